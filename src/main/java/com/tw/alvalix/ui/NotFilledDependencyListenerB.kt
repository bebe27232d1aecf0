package com.tw.alvalix.ui

import android.os.Handler
import android.os.Looper
import com.tw.alvalix.data.models.QuestionTable

/**
 * Same as NotFilledDependencyListenerA: the work is posted 500 ms later on the main looper.
 */
internal class NotFilledDependencyListenerB(private val screen : MLQuestionScreen) :
    Function1<List<QuestionTable>?, Unit> {
    override fun invoke(list: List<QuestionTable>?) {
            // replace notFilledDependencyTableList with the received list
            /**
             * use handler to delay insert to notFilledDependencyTableList by 500ms
             */
            val handlerNotFilledQuestion = Handler(Looper.getMainLooper())
            val rnnotfilledQuestion = Runnable {
                screen.notFilledDependencyTableList.clear()
                // A null list throws here, on the main thread, when the runnable runs. An empty
                // list leaves the table empty.
                screen.notFilledDependencyTableList.addAll(list!!)

                // insert the not-filled dependency questions
                if (screen.notFilledDependencyTableList.size > 0) {
                    screen.insertNOT_FILLED_DEPENDENCY_QUESTION(screen.notFilledDependencyTableList)
                }
            }
            handlerNotFilledQuestion.postDelayed(rnnotfilledQuestion, 500)
        }
}
