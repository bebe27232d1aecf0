package com.tw.alvalix.responses.expandable

import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.models.MembersTable

/**
 * One family row of an expandable list: the family's building record and its members.
 * isExpandable is the row's open state, flipped by the adapter on a tap.
 */
data class ExpandableModel(
    val nestedList: List<MembersTable>,
    val building: BuildingsTable,
    var isExpandable: Boolean = false
)
