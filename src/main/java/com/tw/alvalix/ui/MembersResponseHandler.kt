/*
 * Copies a received list of MembersTable rows into the membersListValidation list of one of two
 * screens, logging the list as JSON and its size. Each public constructor sets exactly one target,
 * and invoke chooses the path by checking which target is non-null.
 */
package com.tw.alvalix.ui

import android.util.Log
import com.google.gson.Gson
import com.tw.alvalix.data.models.MembersTable

/**
 * The two public constructors call this one with exactly one target set, so the other is always
 * null.
 */
class MembersResponseHandler private constructor(
    private val building: NewMemberOnlyExistingBuilding?,
    private val screen: NewMemberOnlyExistingBuildingHardoi?,
) :
Function1<List<MembersTable>?, Unit> {
    constructor(building: NewMemberOnlyExistingBuilding) : this(building, null)

    constructor(screen: NewMemberOnlyExistingBuildingHardoi) : this(null, screen)

    override fun invoke(membersList: List<MembersTable>?) {
        if (screen != null) {
            invokeHardoi(membersList!!, screen)
            return
        }
        val building = building!!
        val tempList: List<MembersTable> = java.util.ArrayList()
        Log.e(building.TAG, "Response members Gson : " + Gson().toJson(membersList))
        // Clearing before addAll replaces the contents instead of appending: 3 rows arriving after
        // 5 leave 3 entries, and an empty list leaves it empty.
        building.membersListValidation.clear()
        building.membersListValidation.addAll(membersList!!)
        Log.e(building.TAG, "Response members : " + membersList.size)
        return
    }

    private fun invokeHardoi(members: List<MembersTable>, screen: NewMemberOnlyExistingBuildingHardoi) {
        val membersList: MutableList<MembersTable> = ArrayList()
        Log.e(screen.TAG, "Response members Gson : ${Gson().toJson(members)}")
        screen.apply {
            membersListValidation.clear()
            membersListValidation.addAll(members)
        }
        Log.e(screen.TAG, "Response members : ${members.size}")
    }
}
