/*
 * Handles a gender picked from a list dialog: it logs the name, closes the dialog, clears the
 * adapter's dialogShownOnce flag, shows the name in the gender view and may reset the relationship
 * view.
 */
package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.util.Log
import android.widget.TextView
import com.tw.alvalix.ui.EditMember

internal class GenderSelectionCallback(
    private val owner: GenderTextWatcher,
    private val dialog: Dialog,
    private val adapter: MemberDialogAdapter,
    private val tvGender: TextView,
    private val tvRelationship: TextView
) : (EditMember.StaticData) -> Unit {
    override fun invoke(selectedGender: EditMember.StaticData) {
        Log.e(owner.javaClass.simpleName, " selectedGender  ${selectedGender.name}")
        dialog.dismiss()
        adapter.dialogShownOnce = false
        tvGender.text = selectedGender.name
        /* Reset the relationship to its hint unless it is 'Self' */
        if (tvRelationship.text.toString().lowercase() != "Self".lowercase()) {
            tvRelationship.text = "Select Relationship with HOH*"
        }
    }

}
