/*
 * Acts as a selection callback: given the chosen StaticData, it closes the dialog, resets the
 * adapter's flag and shows the chosen name in the relationship TextView.
 */
package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.util.Log
import android.widget.TextView

import com.tw.alvalix.ui.EditMember

internal class RelationShipItemClick(private val relationShipTextWatcher: RelationShipTextWatcher,
                            private val dialog: Dialog,
                            private val adapter: MemberOnlyExistBuildingAdapter,
                            private val tvRelationship: TextView
) : Function1<EditMember.StaticData, Unit> {

    override fun invoke(model: EditMember.StaticData) {
        Log.e(TAG, " selectedRelationShip  " + model.name)
        dialog.dismiss()
        // Cleared only after the dialog is dismissed.
        adapter.dialogShownOnce = false
        tvRelationship.text = model.name
    }

    companion object {
        /**
         * The tag comes from RelationShipTextWatcher, so these logs share that class's tag.
         */
        private val TAG = RelationShipTextWatcher::class.java.simpleName
    }
}
