/*
 * Handles a tap on a relationship entry. It logs it, closes the dialog, clears
 * memberAdapter.dialogShownOnce and shows the chosen name in tvRelationship. The watcher is used
 * only for the log tag.
 */
package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.util.Log
import android.widget.TextView
import com.tw.alvalix.ui.EditMember

internal class RelationshipSelectionHandler(
    val watcher: RelationShipTextWatcher,
    private val dialog: Dialog,
    private val memberAdapter: MemberDialogAdapter,
    private val tvRelationship: TextView
) : Function1<EditMember.StaticData, Unit> {
    override fun invoke(selectedRelationShip: EditMember.StaticData) {
        Log.e(watcher.javaClass.getSimpleName(), " selectedRelationShip  " + selectedRelationShip.name)
        dialog.dismiss()
        memberAdapter.dialogShownOnce = false
        // Unlike the gender handlers, this changes no other field.
        tvRelationship.text = selectedRelationShip.name

    }
}
