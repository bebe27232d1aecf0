/*
 * Adds answer rows delivered as a nullable list to the shared upload list, posting the add to the
 * main thread 100 ms later.
 */
package com.tw.alvalix.ui

import android.os.Handler
import android.os.Looper

import com.tw.alvalix.data.models.AnswerTable

private class UploadBulkAnswersResultHandler(
    private val finalAnswersList: MutableList<AnswerTable>
) : Function1<List<AnswerTable>?, Unit> {
    override fun invoke(data: List<AnswerTable>?) {
        Handler(Looper.getMainLooper()).postDelayed({
            finalAnswersList.addAll(data!!)
        }, 100)
    }
}
