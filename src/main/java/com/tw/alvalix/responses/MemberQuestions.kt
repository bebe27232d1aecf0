/*
 * Pairs a member id with a list of MembersTable rows.
 */
package com.tw.alvalix.responses

import com.tw.alvalix.data.models.MembersTable

data class MemberQuestions(
    val memberId: Int,
    val questions: List<MembersTable>
)
