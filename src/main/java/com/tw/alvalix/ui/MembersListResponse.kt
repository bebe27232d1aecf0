/*
 * Callback that logs a members list as JSON and replaces the building's membersListValidation
 * contents with it.
 */
package com.tw.alvalix.ui

import android.util.Log
import com.google.gson.Gson
import com.tw.alvalix.data.models.MembersTable

internal class MembersListResponse(private val building: NewMemberOnlyExistingBuilding4) : (List<MembersTable>?) -> Unit {
    override fun invoke(membersResponse: List<MembersTable>?) {

        var memberList = ArrayList<MembersTable>()
        var members = Gson().toJson(membersResponse)
        Log.e(building.TAG, "Response members Gson : $members")
        building.membersListValidation.clear()
        // A null response throws NullPointerException here, after the list has already been
        // cleared.
        building.membersListValidation.addAll(membersResponse!!)
        Log.e(building.TAG, "Response members : " + membersResponse.size)
    }

}
