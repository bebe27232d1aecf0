/*
 * Stores the received string as the member's uplq13 answer, replacing any earlier value.
 */
package com.tw.alvalix.ui.adapters

import com.tw.alvalix.data.models.MembersTable

class AddMemberAdapter5Uplq13Select(private val data: MembersTable) : (String) -> Unit {
    override fun invoke(selectedOccupation: String) {
        data.uplq13 = selectedOccupation
    }
}
