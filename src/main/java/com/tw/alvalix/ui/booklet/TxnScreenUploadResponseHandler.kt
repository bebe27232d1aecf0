/*
 * Reacts to a booklet upload response for TxnScreen. On success it hides progress, logs the
 * response as JSON, deletes the uploaded answers 200 ms later on the main thread, asks the
 * submit-list view model to reload for the first family row's location, then shows the server
 * message. On failure it only hides progress and shows the message.
 */
package com.tw.alvalix.ui.booklet

import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.ViewModelLazy

import com.google.gson.Gson
import com.tw.alvalix.data.models.PassbookTable
import com.tw.alvalix.data.viewmodel.PassbookDBVM
import com.tw.alvalix.responses.booklet.UploadBookletAnsResp
import com.tw.alvalix.utils.Constants

internal class TxnScreenUploadResponseHandler(
    private val screen: TxnScreen,
    private val data: List<PassbookTable>
) : (UploadBookletAnsResp) -> Unit {

    override fun invoke(resp: UploadBookletAnsResp) {
        // A null success flag is treated the same as false.
        if (resp.success == true) {
            screen.hideProgress()
            Log.e(screen.TAG, "uploaded booklet  : ${Gson().toJson(resp)}")
            // Remove the uploaded answers from the local database shortly after
            Handler(Looper.getMainLooper()).postDelayed(
                { deleteAnswerRef.value.deleteAnswer(data) },
                200L
            )
            // Reads only index 0, so an empty familyTableList throws here, after the deletion has
            // already been scheduled.
            screen.bookletSubmitListVM.bookletSubmittedData(
                "Bearer ${screen.token}",
                screen.familyTableList[0].state,
                screen.familyTableList[0].district,
                screen.familyTableList[0].block,
                screen.familyTableList[0].gp,
                screen.familyTableList[0].village,
                screen.familyTableList[0].buildingType
            )
            // A null message throws on either branch.
            Constants.showAlertForValidation(screen, resp.message!!)
        } else {
            screen.hideProgress()
            Constants.showAlertForValidation(screen, resp.message!!)
        }
    }

    /**
     * Created on first use inside the delayed task, from the screen's own store, so it shares the
     * screen's PassbookDBVM instance.
     */
    private val deleteAnswerRef: Lazy<PassbookDBVM> =
        ViewModelLazy(
            PassbookDBVM::class,
            { screen.viewModelStore },
            { screen.defaultViewModelProviderFactory },
            { screen.defaultViewModelCreationExtras }
        )
}
