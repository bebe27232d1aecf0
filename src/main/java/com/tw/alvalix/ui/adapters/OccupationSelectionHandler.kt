/*
 * Handles a tap on an occupation entry. It logs it, closes the dialog, clears
 * memberAdapter.dialogShownOnce and shows the chosen name in tvOccupation. The watcher is used
 * only for the log tag.
 */
package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.util.Log
import android.widget.TextView
import com.tw.alvalix.ui.EditMember

internal class OccupationSelectionHandler(
    val watcher: OccupationSearchWatcher,
    private val dialog: Dialog,
    private val memberAdapter: AddMemberAdapter3,
    private val tvOccupation: TextView
) : Function1<EditMember.StaticData, Unit> {
    override fun invoke(selectedOccupation: EditMember.StaticData) {
        Log.e(watcher.javaClass.getSimpleName(), " selectedOccupation  " + selectedOccupation.name)
        dialog.dismiss()
        memberAdapter.dialogShownOnce = false
        // The name is written as it is, replacing any earlier occupation.
        tvOccupation.text = selectedOccupation.name

    }
}
