package com.tw.alvalix.ui

import android.os.Handler
import android.os.Looper
import com.tw.alvalix.data.models.QuestionTable

/**
 * Replaces the screen's not-filled list 500 ms later on the main thread, whichever thread invokes
 * it.
 */
internal  class NotFilledDependencyListenerA(private val screen : MLQuestionScreen) :
    Function1<List<QuestionTable>?, Unit> {
    override fun invoke(list: List<QuestionTable>?) {
        // replace notFilledDependencyTableList with the received list
        /**
         * use handler to delay insert to notFilledDependencyTableList by 500ms
         */
        val handlerNotFilledQuestion = Handler(Looper.getMainLooper())
        val rnnotfilledQuestion = Runnable {
            screen.notFilledDependencyTableList.clear()
            // A null list throws here when the runnable runs, not at invoke.
            screen.notFilledDependencyTableList.addAll(list!!)

            // insert the not-filled dependency questions
            if (screen.notFilledDependencyTableList.size > 0) {
                screen.insertNOT_FILLED_DEPENDENCY_QUESTION(screen.notFilledDependencyTableList)
            }
        }
        handlerNotFilledQuestion.postDelayed(rnnotfilledQuestion, 500)
    }

}
