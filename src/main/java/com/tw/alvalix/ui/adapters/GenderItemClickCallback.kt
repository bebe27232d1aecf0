/*
 * Handles a pick from the gender list dialog: it logs the chosen name under the owner's class
 * name, closes the dialog, resets the adapter's flag, and fills and focuses the gender field.
 */
package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.util.Log
import android.widget.TextView
import com.tw.alvalix.ui.EditMember

internal class GenderItemClickCallback(
    private val owner: Any,
    private val dialog: Dialog,
    private val adapter: AddMemberExistBuildingAdapter4,
    private val tvGender: TextView,
) : (EditMember.StaticData) -> Unit {
    override fun invoke(model: EditMember.StaticData) {
        Log.e(owner.javaClass.simpleName, " selectedGender  " + model.name)
        dialog.dismiss()
        adapter.dialogShownOnce = false
        tvGender.text = model.name
        tvGender.requestFocus()
    }
}
