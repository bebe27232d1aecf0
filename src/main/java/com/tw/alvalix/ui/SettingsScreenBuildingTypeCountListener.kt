/*
 * Handles a building-type count response for SettingsScreen. A non-empty response commits the
 * selected village, refills the screen's shared lists and turns each entry into a
 * BuildingTypeCountTable row. Those rows are written 500 ms later from a new background thread
 * through the lazily obtained BuildingTypeCountDBVM. An empty response only hides the progress
 * indicator and shows an alert. All state lives on settingsScreen, and the delayed insert reads
 * buildingTypeCountTableList when it runs, not when it is posted.
 */
package com.tw.alvalix.ui

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingTypeCountTable
import com.tw.alvalix.data.viewmodel.BuildingTypeCountDBVM
import com.tw.alvalix.responses.buildingTypeCount.BuildingTypeCountResp
import com.tw.alvalix.utils.Constants
import kotlin.Lazy

internal class SettingsScreenBuildingTypeCountListener(
    private val settingsScreen: SettingsScreen,
    private val mBuildingTypeCountDBVMDelegate: Lazy<BuildingTypeCountDBVM>
) : (BuildingTypeCountResp) -> Unit {
    override fun invoke(buildingCountResp: BuildingTypeCountResp) {
        if (buildingCountResp.data.size > 0) {
            settingsScreen.hideProgress()

            // The village id takes the selected value only when the server returns data, so an
            // empty response keeps the previous village on the screen and in the session.
            settingsScreen.villageId = settingsScreen.selectedVillageID
            settingsScreen.callObservers()

            settingsScreen.sessionManagerr.setVillageId(settingsScreen.villageId)

            // Both lists are cleared before refilling, so a repeated response replaces the earlier
            // rows instead of appending to them.
            settingsScreen.buildingsDataCountList.clear()
            settingsScreen.buildingTypeCountTableList.clear()
            settingsScreen.buildingsDataCountList.addAll(buildingCountResp.data)

            Log.e(
                settingsScreen.TAG,
                "observerListener buildingsDataCountList.size : ${settingsScreen.buildingsDataCountList.size}"
            )

            if (settingsScreen.buildingsDataCountList.size > 0) {
                // count gives each row a 1-based sequence number as its first argument: three
                // entries get 1, 2 and 3, starting again at 1 on every response.
                var count = 1

                for (typeCount in settingsScreen.buildingsDataCountList) {
                    // isSync = true marks each row as coming from the server.
                    val table = BuildingTypeCountTable(
                        count,
                        typeCount.buildingType ?: "",
                        if (typeCount.buildingTypeCount == 0) 0 else typeCount.buildingTypeCount,
                        isSync = true
                    )

                    settingsScreen.buildingTypeCountTableList.add(table)
                    count++
                }

                val handler = Handler(Looper.getMainLooper())
                // The 500 ms delay runs on the main looper, and the insert then moves to its own
                // thread so the database write stays off the main thread.
                handler.postDelayed({
                    if (settingsScreen.buildingTypeCountTableList.size > 0) {
                        Thread {
                            Log.e(
                                settingsScreen.TAG,
                                "observerListener list size buildingTypeCounts : ${settingsScreen.buildingTypeCountTableList.size}"
                            )
                            mBuildingTypeCountDBVMDelegate.value
                                .insertData(settingsScreen.buildingTypeCountTableList)
                        }.start()
                    } else {
                        Log.e(
                            settingsScreen.TAG,
                            "observerListener buildingTypeCounts size : ${settingsScreen.buildingTypeCountTableList.size}"
                        )
                    }
                }, 500)
            }
        } else {
            settingsScreen.hideProgress()
            // An empty data list ends here with the no_buildingtype_found message and no database
            // write.
            Constants.showAlertForValidation(
                settingsScreen,
                settingsScreen.resources.getString(R.string.no_buildingtype_found)
            )
        }
    }
}
