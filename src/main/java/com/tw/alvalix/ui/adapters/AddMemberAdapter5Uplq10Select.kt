/*
 * Records the answer to question 10 on the member and shows or hides the follow-up rows for
 * questions 11 and 12 to match.
 */
package com.tw.alvalix.ui.adapters

import android.view.View
import com.tw.alvalix.data.models.MembersTable

class AddMemberAdapter5Uplq10Select(private val data: MembersTable, private val holder: AddMemberAdapter5.CustomVH) : (String) -> Unit {
    override fun invoke(selected: String) {
        data.uplq10 = selected
        // Questions 11 and 12 apply only when question 10 is answered "Yes"
        if (selected.equals("Yes", ignoreCase = true)) {
            holder.binding.llQ11?.visibility = View.VISIBLE
            holder.binding.llQ12?.visibility = View.VISIBLE
        } else {
            holder.binding.llQ11?.visibility = View.GONE
            holder.binding.llQ12?.visibility = View.GONE
            // Clearing the edit boxes and the stored answers together means hidden follow-ups keep
            // no stale value, for example after switching from Yes to No.
            holder.binding.etq11.setText("")
            holder.binding.etq12.setText("")
            data.uplq11 = ""
            data.uplq12 = ""
        }
    }
}
