package com.tw.alvalix.ui

import android.util.Log
import com.google.gson.Gson
import com.tw.alvalix.data.models.MembersTable

class MembersResponseHandler(private val building: NewMemberOnlyExistingBuilding) :
Function1<List<MembersTable>?, Unit> {
    override fun invoke(membersList: List<MembersTable>?) {
        val tempList: List<MembersTable> = java.util.ArrayList()

        Log.e(building.TAG, "Response members Gson : " + Gson().toJson(membersList))

        // Clearing first makes each response replace the list rather than append; a null response
        // throws at the next line, after the list is already cleared.
        building.membersListValidation.clear()
        building.membersListValidation.addAll(membersList!!)

        Log.e(building.TAG, "Response members : " + membersList.size)
        return
    }
}
