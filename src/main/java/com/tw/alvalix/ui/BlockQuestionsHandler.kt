package com.tw.alvalix.ui

import android.util.Log

import com.google.gson.Gson
import com.tw.alvalix.data.models.GPTable

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class BlockQuestionsHandler(private val editMember: EditMemberHardoi) : Lambda<Unit>(1), Function1<GPTable, Unit> {

    /**
     * When noOfQuestions is null the previous blockQuestionsList is kept, yet setupAdapter still
     * runs and rebuilds the adapter.
     */
    override fun invoke(table: GPTable): Unit {
        if (table.noOfQuestions != null) {
            val string = table.noOfQuestions
            // noOfQuestions holds a JSON array of strings
            this.editMember.blockQuestionsList = if (string == null || string.isEmpty())
                // An empty string becomes an empty list and is never passed to Gson.
                emptyList<String>()
            else Gson().fromJson(string, Array<String>::class.java).toList()
            Log.e("BLOCK_Q", this.editMember.blockQuestionsList.toString())
        }
        this.editMember.setupAdapter()
    }
}
