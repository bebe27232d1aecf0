/*
 * Takes a QuestionTable list and posts work to the main looper that, 500 ms later, refills the
 * screen's notFilledDependencyTableList with it and inserts them if non-empty.
 */
package com.tw.alvalix.ui

import android.os.Handler
import android.os.Looper
import com.tw.alvalix.data.models.QuestionTable

class NotFilledDependencies4Callback6 (private val screen : OpenSurveyQuestionScreen) : (List<QuestionTable>?)->Unit {
    override fun invoke(list: List<QuestionTable>?) {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({

            // Clearing first leaves only this call's entries.
            screen.notFilledDependencyTableList.clear()
            screen. notFilledDependencyTableList.addAll(list!!)

            if (screen. notFilledDependencyTableList.size > 0) {

                screen. insertNOT_FILLED_DEPENDENCY_QUESTION(screen. notFilledDependencyTableList)
            }


        }, 500)
    }

}
