/*
 * Handles an answer-upload response: progress is hidden either way, and only on success are the
 * screen's observers registered again before the message alert is shown.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.responses.booklet.UploadBookletAnsResp
import com.tw.alvalix.utils.Constants

internal class BookletTxnScreenUploadHandler(private val screen: BookletTxnScreen) :
    (UploadBookletAnsResp) -> Unit {

    override fun invoke(resp: UploadBookletAnsResp) {
        // A null success flag counts as failure, because only true takes this branch.
        if (resp.success == true) {
            screen.hideProgress()
            screen.observerListeners()
            Constants.showAlertForValidation(screen, resp.message!!)
        } else {
            screen.hideProgress()
            Constants.showAlertForValidation(screen, resp.message!!)
        }
    }
}
