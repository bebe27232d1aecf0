package com.tw.alvalix.ui

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.viewmodel.BuildingsDBVM
import com.tw.alvalix.utils.Constants
import org.json.JSONArray
import org.json.JSONObject

/**
 * Activity that packs the buildings flagged as selected, with their members, into a JSON array and
 * posts it to the server.
 */
class UploadNwBuildingsMembers : AppCompatActivity() {

    fun uploadNwBuildingsMembers() {
        val selectedBuildingList = arrayListOf<BuildingsTable>()
        val allMembers = arrayListOf<MembersTable>()
        val allSelectedMembers = arrayListOf<MembersTable>()

        val buildingsDBVM by viewModels<BuildingsDBVM>()
        // Null or empty emissions leave selectedBuildingList unchanged.
        buildingsDBVM.readAllItems.observe(this) {
            if (it != null && it.isNotEmpty()) {
                for (i in it.indices) {
                    selectedBuildingList.add(it[i])
                }
            }
        }

        // A single object is shared by every building, so each put replaces the value written for
        // the previous building.
        val obj = JSONObject()
        val jsonArray = JSONArray()

        for (i in 0 until selectedBuildingList.size) {
            with(selectedBuildingList[i]) {
                // Only buildings flagged 1 fetch members and reach jsonArray. Others are only
                // logged, though their fields still overwrite obj below.
                if (isSelectedBldg == 1) {
                    getMembersForBuilding(this) { list ->

                        // Collect the members after a short delay on the main thread
                        Handler(Looper.getMainLooper()).postDelayed({
                            // Throws if the callback delivers a null list.
                            allMembers.addAll(list!!)

                            Log.e(TAG, "getMembersForBuilding: ${Gson().toJson(list)}")


                            // Members go in as a JSON string, not a nested array. With none
                            // collected, the value is "[]".
                            if (allMembers.size > 0) {
                                Log.e(TAG, "getAllMembersBySaved : ${Gson().toJson(allMembers)}")
                                obj.put("members", Gson().toJson(allMembers))
                            } else {
                                val jsonarry = JSONArray()
                                obj.put("members", jsonarry.toString())
                            }

                            // This is the only place obj enters jsonArray, and it runs 100 ms
                            // after the members arrive.
                            jsonArray.put(obj)


                        }, 100)
                    }
                } else {
                    Log.e(TAG, "uploadNewBuildingsAndMembers: ")
                }

                obj.put("prj_id", Constants.PRJ_ID)
                obj.put("prj_name", Constants.PRJ_NAME)
                obj.put("apptCode", Constants.APPT_CODE)
                obj.put("town", townName)
                obj.put("street", streetName)
                obj.put("no", no)
                obj.put("type", type)
                obj.put("in_latitude", inLatitude)
                obj.put("in_longitude", inLongitude)
                obj.put("out_latitude", outLatitude)
                obj.put("out_longitude", outLongitude)
                obj.put("geo_location_accuracy", geoLocationAccuracy)
                obj.put("capturedBy", capturedBy)
                obj.put("dateTime", dateTime)
                // A null photo is sent as an empty string.
                if (photos == null) {
                    obj.put("photos1", "")
                } else {
                    obj.put("photos1", photos.toString())
                }
                if (photos2 == null) {
                    obj.put("photos2", "")
                } else {
                    obj.put("photos2", photos2.toString())
                }
                if (photos3 == null) {
                    obj.put("photos3", "")
                } else {
                    obj.put("photos3", photos3.toString())
                }
                obj.put("swName", swName)
                obj.put("swPosition", swPosition)
                obj.put("swNetNum", swNetNum)
                obj.put("swEsuNum", swEsuNum)
                obj.put("swAllMember", swAllMember)

                Log.e(TAG, "jsonData $i: ${obj}")
                Log.e(TAG, "jsonData $i: $jsonArray")
            }
        }

        // The flag is set before posting, so later calls skip the upload while it stays true.
        if (!Constants.UPLOAD) {
            showProgress()
            Constants.UPLOAD = true
            postBuildingData(jsonArray.toString()) { postBuildingResponse ->
                if (postBuildingResponse.success) {
                    hideProgress()

                    // On success, members are deleted before their building row.
                    for (selectedBuildingItem in selectedBuildingList) {
                        deleteAssociatedMembersToBuilding(selectedBuildingItem)
                        val buildingsDBVM by viewModels<BuildingsDBVM>()
                        buildingsDBVM.deleteItem(selectedBuildingItem)
                    }

                    showSuccessMsg(postBuildingResponse.message)

                } else {
                    // On failure, local rows are kept.
                    hideProgress()

                    Constants.showAlertForValidation(this, postBuildingResponse.message)
                }
            }

        }
    }
}
