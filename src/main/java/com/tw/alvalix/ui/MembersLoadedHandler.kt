/*
 * Takes a loaded member list, logs it as JSON and its size, and makes it the model's validation
 * list.
 */
package com.tw.alvalix.ui

import android.util.Log
import com.google.gson.Gson
import com.tw.alvalix.data.models.MembersTable

class MembersLoadedHandler(private val BuildingModel: NewMemberOnlyExistingBuilding3) : (List<MembersTable>) -> Unit {

    override fun invoke(it: List<MembersTable>) {
        val memList = ArrayList<MembersTable>()
        Log.e(BuildingModel.TAG, "Response members Gson : " + Gson().toJson(it))
        // Clearing before adding keeps only the latest response, so an empty list leaves the
        // validation list empty.
        BuildingModel.membersListValidation.clear()
        BuildingModel.membersListValidation.addAll(it)
        Log.e(BuildingModel.TAG, "Response members : " + it.size)
    }
}
