/*
 * Stores the received string as the member's uplq8 answer.
 */
package com.tw.alvalix.ui.adapters

import com.tw.alvalix.data.models.MembersTable

class AddMemberAdapter5Uplq8Select(private val data: MembersTable) : (String) -> Unit {
    override fun invoke(selected: String) {
        data.uplq8 = selected
    }
}
