/*
 * Stores the received string as the member's uplq9 answer.
 */
package com.tw.alvalix.ui.adapters

import com.tw.alvalix.data.models.MembersTable

class AddMemberAdapter5Uplq9Select(private val data: MembersTable) : (String) -> Unit {
    override fun invoke(selected: String) {
        data.uplq9 = selected
    }
}
