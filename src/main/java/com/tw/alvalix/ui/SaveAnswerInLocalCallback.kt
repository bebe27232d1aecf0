/*
 * Given the answers already stored, inserts only those pending answers whose question has no
 * stored answer yet.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.data.models.AnswerTable
import com.tw.alvalix.data.viewmodel.AnswerDBVM
import kotlin.Lazy
import kotlin.jvm.internal.Ref

class SaveAnswerInLocalCallback(
    private val answerTableList: Ref.ObjectRef<List<AnswerTable>>,
    private val mAnswerDBVMDelegate: Lazy<AnswerDBVM>,
) : Function1<List<AnswerTable>?, Unit> {

    override fun invoke(list: List<AnswerTable>?) {
        // A null stored list throws here.
        list!!.run {
            val storedQuestionIds = map { it.questionId }

            // Example: stored questions 1 and 2 with pending answers for 2 and 3 leave only
            // question 3's answer.
            val newAnswers = answerTableList.element.filter { it.questionId !in storedQuestionIds }

            // The lazy view model is only created when something needs inserting.
            if (newAnswers.isNotEmpty()) {
                mAnswerDBVMDelegate.value
                    .insertAnswers(newAnswers)
            }
        }
    }
}
