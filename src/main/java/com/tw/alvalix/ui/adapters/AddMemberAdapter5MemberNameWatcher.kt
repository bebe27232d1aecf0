/*
 * Keeps a member's name in step with an edit box by writing the text to memberName after each
 * edit.
 */
package com.tw.alvalix.ui.adapters

import android.text.Editable
import android.text.TextWatcher
import com.tw.alvalix.data.models.MembersTable

class AddMemberAdapter5MemberNameWatcher(private val member: MembersTable?) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null member makes every edit a no-op. Null text is stored as an empty string, and
        // surrounding whitespace is trimmed off.
        member?.let {
            it.memberName = s?.toString()?.trim()?.toString().orEmpty()
        }
    }
}
