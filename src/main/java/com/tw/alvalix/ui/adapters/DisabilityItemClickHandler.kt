/*
 * Handles a pick from the disability dialog by closing the dialog, clearing the adapter's
 * dialogShownOnce flag and copying the picked name into tvAnyDisability. The disability type field
 * is shown only when that name is exactly "Yes".
 */
package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.util.Log
import android.view.View
import android.widget.TextView
import com.tw.alvalix.databinding.NewMemberView3Binding
import com.tw.alvalix.ui.EditMember

class DisabilityItemClickHandler(
    private val owner: DisabilityTextWatcher,
    private val dialog: Dialog,
    private val adapter: AddMemberAdapter33,
    private val tvAnyDisability: TextView,
    private val binding: NewMemberView3Binding
) : (EditMember.StaticData) -> Unit {

    override fun invoke(selectedGender: EditMember.StaticData) {

        Log.e(owner::class.java.simpleName, " selectedGender  " + selectedGender.name)

        dialog.dismiss()
        // Cleared right after dismissing, so the adapter's flag no longer records this dialog as
        // shown.
        adapter.dialogShownOnce = false

        tvAnyDisability.text = selectedGender.name
        // show disability type dropdown

        if (selectedGender.name == "Yes") {
            binding.tilDisabilityType.visibility = View.VISIBLE
            binding.tvDisabilityType.requestFocus()
        } else {
            // Any other answer hides the type field and wipes its text, so a stale type cannot
            // stay behind a "No".
            binding.tilDisabilityType.visibility = View.GONE
            binding.tvDisabilityType.setText("")
            binding.tvDisabilityType.requestFocus()
        }

    }
}
