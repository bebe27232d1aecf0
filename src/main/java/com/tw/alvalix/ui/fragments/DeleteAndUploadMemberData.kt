/*
 * Reloads a member from the local database by id, serializes it as a one-element JSON array with
 * Gson, then posts it with the bearer token on the main thread.
 */
package com.tw.alvalix.ui.fragments

import android.util.Log
import com.google.gson.Gson
import com.tw.alvalix.data.models.MembersTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MembersDataFragment.uploadMemberData(memberData: MembersTable) {
    val memberDataDB: MembersTable? = mMembersDBVM.getMemberByIdSync(memberData.id)

    // A missing row is still added, as null.
    val memberList: MutableList<MembersTable?> = mutableListOf()
    memberList.add(memberDataDB)

    val finalJson = Gson().toJson(memberList)
    Log.e("FINAL_JSON", finalJson)
    Log.e("CHECK", "uplq1 = ${memberDataDB?.uplq1}")


    withContext(Dispatchers.Main) {
        addMemberExistBuildVM.postMemberExistingBuilding("Bearer $token", finalJson)
    }
}
