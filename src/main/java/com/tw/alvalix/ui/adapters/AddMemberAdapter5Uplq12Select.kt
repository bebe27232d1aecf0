/*
 * Stores the name of the chosen TestModelOne as the member's uplq12 answer.
 */
package com.tw.alvalix.ui.adapters

import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.responses.TestModelOne

class AddMemberAdapter5Uplq12Select(private val data: MembersTable) : (TestModelOne) -> Unit {
    override fun invoke(selected: TestModelOne) {
        data.uplq12 = selected.name
    }
}
