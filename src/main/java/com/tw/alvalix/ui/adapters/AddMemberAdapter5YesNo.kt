/*
 * Handles a pick for uplqshgLinkedWithEA. It records and shows the answer, closes the dialog,
 * saves the holder's fields through the owner, and then refreshes the whole list.
 */
package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.widget.TextView
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.responses.TestModelOne

class AddMemberAdapter5YesNo(private val data: MembersTable, private val tvSHGEA: TextView,private val dialog: Dialog, private val owner: AddMemberAdapter5, private val holder: AddMemberAdapter5.CustomVH) : (TestModelOne) -> Unit{
    override fun invoke(value: TestModelOne) {
        data.uplqshgLinkedWithEA = value.name
        tvSHGEA.setText(value.name)
        // Only the exact text "No" clears uplqeaName. Any other answer keeps it.
        if (value.name == "No") {
            data.uplqeaName = ""
        }
        dialog.dismiss()
        owner.saveAllFields(holder, data, false, false)
        owner.notifyDataSetChanged()
    }
}
