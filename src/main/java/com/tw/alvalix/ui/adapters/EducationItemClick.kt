package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.util.Log
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.tw.alvalix.ui.EditMember

/**
 * Education level pick in a member row: closes the dialog, shows the level, stores it on the
 * row's member and shows Q1 (tilLayout) as bind does, only when the block asks uplq1 and the
 * level is not "None".
 */
class EducationItemClick(
    private val adapter: AddMemberAdapter5,
    private val dialog: Dialog,
    private val tvGender: TextView,
    private val pos: Int,
    private val tilLayout: TextInputLayout
) : (EditMember.StaticData) -> Unit {
    override fun invoke(model: EditMember.StaticData) {
        Log.e(javaClass.simpleName, " selectedEducation  " + model.name)
        dialog.dismiss()
        adapter.dialogShownOnce = false
        tvGender.text = model.name
        adapter.todosList[pos].education = model.name
        tilLayout.visibility =
            if (adapter.blockQuestions.contains("uplq1") && !model.name.equals("None", true)) View.VISIBLE else View.GONE
    }
}
