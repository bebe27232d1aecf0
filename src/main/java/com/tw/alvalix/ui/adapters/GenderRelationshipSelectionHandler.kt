/*
 * Handles a tap on an entry in the gender picker. It logs the choice, closes the dialog and clears
 * memberAdapter.dialogShownOnce. It then writes the chosen name into tvGender and, where needed,
 * resets tvRelationship to its prompt text.
 */
package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.util.Log
import android.widget.TextView
import com.tw.alvalix.ui.EditMember

internal class GenderRelationshipSelectionHandler(
    val watcher: GenderRelationshipSearchWatcher,
    private val dialog: Dialog,
    private val memberAdapter: AddMemberAdapter3,
    private val tvGender: TextView,
    private val tvRelationship: TextView
) : Function1<EditMember.StaticData, Unit> {
    override fun invoke(selectedGender: EditMember.StaticData) {
        Log.e(watcher.javaClass.getSimpleName(), " selectedGender  " + selectedGender.name)
        dialog.dismiss()
        memberAdapter.dialogShownOnce = false
        tvGender.text = selectedGender.name
        // A changed gender invalidates any relationship other than "Self"
        if(tvRelationship.text.toString().lowercase() != "Self".lowercase()){
            // The check ignores case, so "self" or "SELF" is kept. Any other text, including this
            // prompt itself, is overwritten with the prompt.
            tvRelationship.text="Select Relationship with HOH*"
        }

    }
}
