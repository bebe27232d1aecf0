package com.tw.alvalix.ui

import android.util.Log
import com.google.gson.Gson
import com.tw.alvalix.data.models.GPTable

internal class BlockQuestionsHandler (
    private val screen: NewMemberOnlyExistingBuildingHardoi
) : (GPTable) -> Unit {
    override fun invoke(gpTable: GPTable) {
        // A null field keeps the previous question list, an empty string clears it, and anything
        // else is parsed as a JSON string array.
        if (gpTable.noOfQuestions != null) {
            val noOfQuestions: String? = gpTable.noOfQuestions
            screen.blockQuestionsList =
                if (!noOfQuestions.isNullOrEmpty())
                    Gson().fromJson(noOfQuestions, Array<String>::class.java).toList()
                else
                    emptyList()
        }
        Log.e("BLOCK_Q", screen.blockQuestionsList.toString())
        screen.resetAdapter(screen.membersList, screen.moreInfo)
    }
}
