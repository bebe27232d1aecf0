/*
 * Turns a successful booklet download into local PassbookTable rows and stores them through
 * PassbookDBVM without making the caller wait for the write. The handler is called as a function
 * with the response. It empties the caller-owned passbookTableList and refills it with one row per
 * item, in response order. It then hands a snapshot of those rows to a new thread, which logs the
 * count and calls insertAnswers. The list is shared between calls, so after an accepted response
 * it holds exactly that response's rows.
 */
package com.tw.alvalix.ui.booklet

import android.util.Log
import com.tw.alvalix.data.models.PassbookTable
import com.tw.alvalix.data.viewmodel.PassbookDBVM
import com.tw.alvalix.responses.booklet.BookletItem
import com.tw.alvalix.responses.booklet.DownloadBookletAnswerResp
import com.tw.alvalix.utils.Constants

/**
 * Converts a successful, non-empty [DownloadBookletAnswerResp] into a local [PassbookTable] list
 * and persists it off the main thread.
 */
internal class BookletResponseHandler(
    private val passbookTableList: MutableList<PassbookTable>,
    private val screen: TxnScreen,
    private val passbookDBVMDelegate: Lazy<PassbookDBVM>,
) : (DownloadBookletAnswerResp) -> Unit {

    /**
     * A failed response, or one with no items, is ignored: the list keeps its previous rows and
     * nothing is written. For example, a response with three items gives three rows in the same
     * order, and all three go to a single insert.
     */
    override fun invoke(resp: DownloadBookletAnswerResp) {
        if (resp.success && resp.data.isNotEmpty()) {
            passbookTableList.clear()
            if (resp.data.isNotEmpty()) {
                for (bookletItem: BookletItem in resp.data) {
                    // Each row uses the item's id for both of its first two arguments and the
                    // Constants.FROM_SERVER value in the slot after helperText. It ends with the
                    // fixed flags false, false and true. Every other field is copied straight from
                    // the item.
                    passbookTableList.add(
                        PassbookTable(
                            bookletItem.id,
                            bookletItem.id,
                            bookletItem.bookletId,
                            bookletItem.memberName,
                            bookletItem.gender,
                            bookletItem.dob,
                            bookletItem.buildingId,
                            bookletItem.memberId,
                            bookletItem.hhId,
                            bookletItem.bookletReach,
                            bookletItem.buildingCode,
                            bookletItem.hhCode,
                            bookletItem.orgName,
                            bookletItem.programmeId,
                            bookletItem.programmeCode,
                            bookletItem.status,
                            bookletItem.surveyStartDt,
                            bookletItem.surveyEndDt,
                            bookletItem.state,
                            bookletItem.stateName,
                            bookletItem.district,
                            bookletItem.districtName,
                            bookletItem.block,
                            bookletItem.blockName,
                            bookletItem.gp,
                            bookletItem.gpName,
                            bookletItem.village,
                            bookletItem.villageName,
                            bookletItem.buildingType,
                            bookletItem.buildingTypeName,
                            bookletItem.questionId,
                            bookletItem.question,
                            bookletItem.questionType,
                            bookletItem.questionHint,
                            bookletItem.hasDepended,
                            bookletItem.isRequired,
                            bookletItem.optionValues,
                            bookletItem.answer,
                            bookletItem.questionFor,
                            bookletItem.helperText,
                            Constants.FROM_SERVER,
                            bookletItem.latitude,
                            bookletItem.longitude,
                            bookletItem.userLatitude,
                            bookletItem.userLongitude,
                            bookletItem.url,
                            bookletItem.imgURI,
                            bookletItem.isPublish,
                            bookletItem.createdAt,
                            bookletItem.month,
                            bookletItem.year,
                            bookletItem.updatedAt,
                            false,
                            false,
                            true,
                        ),
                    )
                }
                // This holds whenever the response had items, since the loop adds exactly one row
                // per item.
                if (passbookTableList.isNotEmpty()) {
                    // The insert runs on a newly started thread, so this callback returns without
                    // waiting for the database write. It gets a copy of this response's rows, as the
                    // shared list is cleared and refilled by the next response.
                    val rows = passbookTableList.toList()
                    Thread {
                        // Logs at error level under the screen's TAG, only to report the row
                        // count.
                        Log.e(
                            screen.TAG,
                            "observerListener passbookTableList size : ${rows.size}",
                        )
                        // The view model is first read here, on the worker thread, so if the Lazy
                        // has not been initialized yet, its initializer runs on this thread.
                        passbookDBVMDelegate.value.insertAnswers(rows)
                    }.start()
                }
            }
        }
    }
}
