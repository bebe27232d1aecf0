package com.tw.alvalix.ui.booklet

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.tw.alvalix.data.models.PassbookTable
import com.tw.alvalix.data.viewmodel.PassbookDBVM
import com.tw.alvalix.responses.booklet.UploadBookletAnsResp
import com.tw.alvalix.utils.Constants
import kotlin.jvm.internal.Ref

private class UploadAlertResponseHandler(
    private val txns: MonthlyTxns,
    private val newData: Ref.ObjectRef<PassbookTable>,
    private val table: PassbookTable
) : (UploadBookletAnsResp) -> Unit {

    override fun invoke(it: UploadBookletAnsResp) {
        // A null success counts as failure: the alert shows but nothing is updated.
        if (it.success == true) {
            val response = it
            txns.hideProgress()
            Log.e(txns.TAG, "uploaded booklet  : " + Gson().toJson(response))

            // Both id and pbId take the first entry's questionId; an empty data list or a null
            // questionId throws here.
            newData.element.id = it.data?.get(0)?.questionId!!
            newData.element.pbId = it.data!!.get(0)?.questionId!!
            newData.element.source = Constants.FROM_SERVER
            // The delete runs 200 ms later on the main thread, after the observers below are
            // re-registered.
            val handler = Handler(Looper.getMainLooper())
            // Remove the locally stored answer once the server copy is in place
            handler.postDelayed({
                txns.viewModels<PassbookDBVM>().value
                    .deleteAnswer(table)
            }, 200)

            txns.observerListeners(txns.firstDate, txns.endDate)
            Constants.showAlertForValidation(txns.requireActivity(), it.message!!)
        } else {
            txns.hideProgress()
            Constants.showAlertForValidation(txns.requireActivity(), it.message!!)
        }
    }
}
