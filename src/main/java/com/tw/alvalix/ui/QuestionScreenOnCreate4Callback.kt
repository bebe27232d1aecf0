/*
 * Receives question rows and, 500 ms later on the main thread, replaces the screen's not-filled
 * dependency list with them. It then hands that list to the screen's insert method, but only if it
 * is not empty.
 */
package com.tw.alvalix.ui

import android.os.Handler
import android.os.Looper
import com.tw.alvalix.data.models.QuestionTable

class QuestionScreenOnCreate4Callback(private val questionScreen: QuestionScreen)
    : Function1<List<QuestionTable>?, Unit> {
    override fun invoke(list: List<QuestionTable>?) {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            questionScreen.notFilledDependencyTableList.clear()
            // The list must not be null, because !! throws on null.
            questionScreen.notFilledDependencyTableList.addAll(list!!)
            if (questionScreen.notFilledDependencyTableList.size > 0) {
                questionScreen.insertNOT_FILLED_DEPENDENCY_QUESTION(
                    questionScreen.notFilledDependencyTableList
                )
            }
        }, 500)
    }

}
