/*
 * Handles a tap on a gender row: closes the dialog, sets member.dialogShownOnce to false, and
 * writes the chosen name into tvGender before giving it focus.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.util.Log
import android.widget.TextView

class EditMemberGenderPickListener(
    private val watcher: EditMemberGenderFilterWatcher,
    private val dialog: Dialog,
    private val member: EditMember,
    private val tvGender: TextView
) : (EditMember.StaticData) -> Unit {
    override fun invoke(model: EditMember.StaticData) {
        // The watcher is used here only for its class name, as the log tag.
        Log.e(watcher.javaClass.simpleName, " selectedGender  " + model.name)
        dialog.dismiss()
        member.dialogShownOnce = false
        tvGender.text = model.name
        tvGender.requestFocus()
    }
}
