/*
 * Handles the response to a booklet answer upload for one of two screens, and both paths follow
 * the same steps. On success it hides the progress, stamps the pending row with the first returned
 * questionId and the server source, and then swaps rows in the local store on the main looper: the
 * old row is deleted after 200 ms and the new one inserted after 500 ms. It then re-runs the
 * screen's observers for its date range and shows the response message. On failure it only hides
 * the progress and shows the message.
 */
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

/**
 * The upload answer of one passbook row, for MonthlyTxns or for MonthlyTxnsNew: each has its own
 * constructor, and the answer is handled as that screen handles it.
 */
internal class UploadAlertResponseHandler private constructor(
    private val txns: MonthlyTxns?,
    private val mtn: MonthlyTxnsNew?,
    private val newData: Ref.ObjectRef<PassbookTable>,
    private val table: PassbookTable
) : (UploadBookletAnsResp) -> Unit {

    constructor(
        txns: MonthlyTxns,
        newData: Ref.ObjectRef<PassbookTable>,
        table: PassbookTable
    ) : this(txns, null, newData, table)

    constructor(
        mtn: MonthlyTxnsNew,
        newData: Ref.ObjectRef<PassbookTable>,
        oldData: PassbookTable
    ) : this(null, mtn, newData, oldData)

    /**
     * The public constructors set exactly one of txns and mtn, so when mtn is null, txns is
     * non-null and the !! cannot fail.
     */
    override fun invoke(resp: UploadBookletAnsResp) {
        if (mtn != null) {
            invokeNew(mtn, resp, table)
        } else {
            invokeMonthly(txns!!, resp)
        }
    }

    private fun invokeMonthly(txns: MonthlyTxns, resp: UploadBookletAnsResp) {
        // A null success counts as failure and takes the else branch.
        if (resp.success == true) {
            txns.hideProgress()
            Log.e(txns.TAG, "uploaded booklet  : " + Gson().toJson(resp))

            // Null data, an empty list or a null questionId throws here, before any row is
            // changed.
            newData.element.id = resp.data?.get(0)?.questionId!!
            newData.element.pbId = resp.data!!.get(0)?.questionId!!
            newData.element.source = Constants.FROM_SERVER
            val handler = Handler(Looper.getMainLooper())
            // Remove the locally stored answer once the server copy is in place
            handler.postDelayed({
                // Both blocks share one handler, so the 200 ms and 500 ms delays run the delete
                // before the insert.
                txns.viewModels<PassbookDBVM>().value
                    .deleteAnswer(table)
            }, 200)
            handler.postDelayed({
                txns.viewModels<PassbookDBVM>().value
                    .insertAnswer(newData.element)
            }, 500)

            // The observers start right away, before either delayed database change has run.
            txns.observerListeners(txns.firstDate, txns.endDate)
            // A null message throws in both branches.
            Constants.showAlertForValidation(txns.requireActivity(), resp.message!!)
        } else {
            txns.hideProgress()
            Constants.showAlertForValidation(txns.requireActivity(), resp.message!!)
        }
    }

    private fun invokeNew(mtn: MonthlyTxnsNew, resp: UploadBookletAnsResp, oldData: PassbookTable) {
        // This path logs before checking success, so failed responses are logged too.
        Log.e(mtn.TAG, "uploaded booklet  : " + Gson().toJson(resp))

        if (resp.success == true) {
            mtn.hideProgress()

            newData.element.id = resp.data?.get(0)?.questionId!!
            newData.element.pbId = resp.data?.get(0)?.questionId!!
            newData.element.source = Constants.FROM_SERVER

            Handler(Looper.getMainLooper()).postDelayed({
                // The view model is resolved from mtn inside each posted block, when the block
                // runs.
                val passbookDb: PassbookDBVM by mtn.viewModels()
                passbookDb.deleteAnswer(oldData)
            }, 200)

            Handler(Looper.getMainLooper()).postDelayed({
                val passbookDb: PassbookDBVM by mtn.viewModels()
                passbookDb.insertAnswer(newData.element)
            }, 500)


            mtn.observerListeners(mtn.firstDate, mtn.endDate)
            Constants.showAlertForValidation(mtn.requireActivity(), resp.message!!)

        } else {
            mtn.hideProgress()
            Constants.showAlertForValidation(mtn.requireActivity(), resp.message!!)
        }
    }
}
