package com.tw.alvalix.ui

import android.app.Dialog
import android.util.Log
import android.widget.TextView
import com.tw.alvalix.data.models.AnswerTable

/**
 * Handles a pick from the filtered list: closes the dialog, shows the chosen name and saves it as
 * the new value of answer.
 */
class SpinnerItemClick(private val owner: SpinnerTextWatcher, private val dialog: Dialog,private val editAnswer: EditAnswer,private val tvOption: TextView,private val answer: AnswerTable): (EditMember.StaticData)-> Unit{

    override fun invoke(selectedGender: EditMember.StaticData) {
        Log.e(owner.javaClass.simpleName," selectedGender  "+selectedGender.name)
        dialog.dismiss()
        editAnswer.dialogShownOnce=false
        tvOption.text= selectedGender.name
        editAnswer.updateMyAnswer(
            answer,
            selectedGender.name
        )

    }

}
