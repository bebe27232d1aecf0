/*
 * Handles a pick from the occupation dialog's list by dismissing the dialog, clearing the
 * adapter's dialogShownOnce flag and writing the chosen name into the occupation view.
 */
package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.util.Log
import android.widget.TextView

import com.tw.alvalix.ui.EditMember.StaticData

class OccupationItemClick(
    val watcher: OccupationTextWatcher,
    val dialog: Dialog,
    val adapter: MemberDialogAdapter,
    val tvOccupation: TextView
) :
    Function1<StaticData, Unit> {
    override fun invoke(model: StaticData) {
        // The watcher only supplies the log tag here.
        Log.e(watcher.javaClass.simpleName, " selectedOccupation  ${model.name}")
        dialog.dismiss()
        adapter.dialogShownOnce = false
        tvOccupation.text = model.name
    }

}
