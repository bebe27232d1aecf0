/*
 * Serves as a one-argument callback for a picked StaticData entry, updating the dialog, adapter
 * and TextView it was built with.
 */
package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.util.Log
import android.widget.TextView

import com.tw.alvalix.ui.EditMember.StaticData

class RelationshipItemClick(
    val watcher: RelationshipTextWatcher,
    val dialog: Dialog,
    val adapter: MemberDialogAdapter,
    val tvRelationship: TextView
) :
    Function1<StaticData, Unit> {
    /**
     * Closes the picker and resets dialogShownOnce before copying the chosen name into
     * tvRelationship.
     */
    override fun invoke(model: StaticData) {
        // The watcher's class name is only used here, as the log tag.
        Log.e(watcher.javaClass.simpleName, " selectedRelationShip  ${model.name}")
        dialog.dismiss()
        adapter.dialogShownOnce = false
        tvRelationship.text = model.name
    }

}
