/*
 * Turns a GPTable's noOfQuestions JSON string array into the block question list of the screen
 * this handler was built for, then rebuilds that screen's adapter. The two public constructors set
 * exactly one of the two private fields, and invoke checks screen first, otherwise using
 * editMember. A value such as ["a","b"] becomes the list [a, b]. An empty string gives an empty
 * list. A null value leaves the current list unchanged.
 */
package com.tw.alvalix.ui

import android.util.Log

import com.google.gson.Gson
import com.tw.alvalix.data.models.GPTable

import kotlin.jvm.functions.Function1

class BlockQuestionsHandler private constructor(
    private val editMember: EditMemberHardoi?,
    private val screen: NewMemberOnlyExistingBuildingHardoi?,
) : Function1<GPTable, Unit> {
    constructor(editMember: EditMemberHardoi) : this(editMember, null)

    constructor(screen: NewMemberOnlyExistingBuildingHardoi) : this(null, screen)

    override fun invoke(table: GPTable): Unit {
        if (screen != null) {
            invokeScreen(table, screen)
            return
        }
        // The !! holds because a handler made without a screen was always given an editMember by
        // its constructor.
        val editMember = editMember!!
        // When noOfQuestions is null, the old list is kept, but the adapter is still set up below.
        if (table.noOfQuestions != null) {
            val noOfQuestions = table.noOfQuestions
            // noOfQuestions holds a JSON array of strings
            editMember.blockQuestionsList = if (noOfQuestions == null || noOfQuestions.isEmpty())
                emptyList<String>()
            else Gson().fromJson(noOfQuestions, Array<String>::class.java).toList()
            Log.e("BLOCK_Q", editMember.blockQuestionsList.toString())
        }
        editMember.setupAdapter()
    }

    /**
     * Unlike the editMember path, this one logs even when noOfQuestions is null. It passes the
     * screen's own membersList and moreInfo back into resetAdapter.
     */
    private fun invokeScreen(gpTable: GPTable, screen: NewMemberOnlyExistingBuildingHardoi) {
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
