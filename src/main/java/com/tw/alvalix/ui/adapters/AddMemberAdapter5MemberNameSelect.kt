/*
 * Callback that writes each string it receives straight into the wrapped MembersTable's
 * memberName.
 */
package com.tw.alvalix.ui.adapters

import com.tw.alvalix.data.models.MembersTable

class AddMemberAdapter5MemberNameSelect(private val data: MembersTable) : (String) -> Unit{
    override fun invoke(text: String) {
        data.memberName = text
    }
}
