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

internal class UploadAlertResponseHandler(
    private val mtn: MonthlyTxnsNew,
    private val newData: Ref.ObjectRef<PassbookTable>,
    private val oldData: PassbookTable
): (UploadBookletAnsResp) -> Unit {

    override fun invoke(resp: UploadBookletAnsResp) {
        Log.e(mtn.TAG, "uploaded booklet  : " + Gson().toJson(resp))

        // A null success is handled as a failure.
        if (resp.success == true) {
            mtn.hideProgress()

            // The first returned questionId becomes both id and pbId. A null data list throws
            // NullPointerException, and an empty one throws IndexOutOfBoundsException.
            newData.element.id = resp.data?.get(0)?.questionId!!
            newData.element.pbId = resp.data?.get(0)?.questionId!!
            newData.element.source = Constants.FROM_SERVER

            // The delete is posted 300 ms ahead of the insert on the main looper, so the old row
            // is queued for removal before the server-keyed row is inserted.
            Handler(Looper.getMainLooper()).postDelayed({
                val passbookDb: PassbookDBVM by mtn.viewModels()
                passbookDb.deleteAnswer(oldData)
            }, 200)

            Handler(Looper.getMainLooper()).postDelayed({
                val passbookDb: PassbookDBVM by mtn.viewModels()
                passbookDb.insertAnswer(newData.element)
            }, 500)


            val startDateFormat = mtn.firstDate
            val endDateFormat = mtn.endDate

            mtn.observerListeners(startDateFormat, endDateFormat)
            Constants.showAlertForValidation(mtn.requireActivity(), resp.message!!)

        } else {
            mtn.hideProgress()
            Constants.showAlertForValidation(mtn.requireActivity(), resp.message!!)
        }
    }
}
