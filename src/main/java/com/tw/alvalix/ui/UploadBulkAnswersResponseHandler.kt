/*
 * Handles the server reply to a bulk answer upload. On success it hides progress, deletes the sent
 * answers from the local database and shows the server message; otherwise it hides progress and
 * shows the message as an alert.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.data.models.AnswerTable
import com.tw.alvalix.data.viewmodel.AnswerDBVM
import com.tw.alvalix.responses.post_answer_bulk.PostAnswersBulkResponse
import com.tw.alvalix.utils.Constants

private class UploadBulkAnswersResponseHandler(
    private val uploadSurveyAnswers: UploadSurveyAnswers,
    private val finalAnswersList: MutableList<AnswerTable>,
    private val answerDBVMDelegate: Lazy<AnswerDBVM>
) : Function1<PostAnswersBulkResponse, Unit> {
    override fun invoke(response: PostAnswersBulkResponse) {
        uploadSurveyAnswers.apply {
            if (response.success) {
                hideProgress()
                // Reading value creates the lazily delegated view model if nothing has read it
                // yet.
                answerDBVMDelegate.value.deleteAnswer(finalAnswersList)
                showAnswersSuccessMsg(response.message)
            } else {
                hideProgress()
                Constants.showAlertForValidation(uploadSurveyAnswers, response.message)
            }
        }
    }
}
