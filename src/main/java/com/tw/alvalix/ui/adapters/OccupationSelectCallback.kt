/*
 * Handles a pick from the occupation dialog by logging the name, dismissing the dialog, clearing
 * the adapter's dialogShownOnce flag, then showing the name in tvOccupation.
 */
package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.util.Log
import android.widget.TextView

import com.tw.alvalix.ui.EditMember

/** Writes the picked occupation into [tvOccupation] and closes the dialog. */
@JvmSuppressWildcards
internal class OccupationSelectCallback(
    private val watcher: Any,
    private val dialog: Dialog,
    private val adapter: MemberOnlyExistBuildingAdapter,
    private val tvOccupation: TextView,
) : (EditMember.StaticData) -> Unit {
    override fun invoke(model: EditMember.StaticData) {
        // The log tag is the simple class name of watcher's runtime type.
        Log.e(watcher.javaClass.simpleName, " selectedOccupation  " + model.name)
        dialog.dismiss()
        adapter.dialogShownOnce = false
        tvOccupation.text = model.name
    }
}
