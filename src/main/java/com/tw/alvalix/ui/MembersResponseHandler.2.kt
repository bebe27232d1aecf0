package com.tw.alvalix.ui

import android.util.Log
import com.google.gson.Gson
import com.tw.alvalix.data.models.MembersTable

internal class MembersResponseHandler(
    private val screen: NewMemberOnlyExistingBuildingHardoi,
) : (List<MembersTable>) -> Unit {
    override fun invoke(members: List<MembersTable>) {
        val membersList: MutableList<MembersTable> = ArrayList()
        Log.e(screen.TAG, "Response members Gson : ${Gson().toJson(members)}")

        screen.apply {
            // Replaces rather than appends, so the list holds exactly this response and an empty
            // response empties it.
            membersListValidation.clear()
            membersListValidation.addAll(members)
        }

        Log.e(screen.TAG, "Response members : ${members.size}")
    }
}
