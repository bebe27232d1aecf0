/*
 * Stores the received string as the member's uplq5 answer.
 */
package com.tw.alvalix.ui.adapters

import com.tw.alvalix.data.models.MembersTable

class AddMemberAdapter5Uplq5Select(private val data: MembersTable) : (String) -> Unit {
    override fun invoke(selected: String) {
        data.uplq5 = selected
    }
}
