/*
 * Handles a tap on an occupation row by storing the name in member.selectedOccupation, closing the
 * dialog, resetting dialogShownOnce and showing the name in tvOccupation.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.util.Log

class EditMemberOccupationPickListener(
    private val watcher: EditMemberOccupationFilterWatcher,
    private val member: EditMember,
    private val dialog: Dialog
) : (EditMember.StaticData) -> Unit {
    override fun invoke(model: EditMember.StaticData) {
        Log.e(watcher.javaClass.simpleName, " selectedOccupation  " + model.name)
        member.selectedOccupation = model.name
        dialog.dismiss()
        member.dialogShownOnce = false
        member.mBinding.tvOccupation.text = model.name
    }
}
