/*
 * Handles a buildings response for the settings screen. A non-empty response commits the selected
 * village, refills the screen's building lists and maps each record into a BuildingsTable row. The
 * rows go to the buildings view model for insertion half a second later, on the main thread. An
 * empty response only hides the progress indicator and shows a validation alert.
 */
package com.tw.alvalix.ui

import android.os.Handler
import android.os.Looper
import android.util.Log

import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.viewmodel.BuildingsDBVM
import com.tw.alvalix.responses.buildings.BuildingsResponse
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill

class BuildingsResponseListener(
    private val screen: SettingsScreen,
    private val mBuildingsDBVMDelegate: Lazy<BuildingsDBVM>
) : (BuildingsResponse) -> Unit {
    override fun invoke(response: BuildingsResponse) {
        // Only a non-empty data list counts as success. With zero buildings the village selection
        // is not committed, and the else branch reports the empty result instead.
        if (response.data.size > 0) {
            // The pending selectedVillageID becomes the current villageId and is saved in the
            // session manager, so an earlier village stays in effect whenever this branch is
            // skipped.
            screen.villageId = screen.selectedVillageID
            screen.callObservers()
            screen.sessionManagerr.setVillageId(screen.villageId)
            screen.hideProgress()
            // Both lists are cleared before refilling, so a repeated response replaces the earlier
            // buildings instead of appending duplicates.
            screen.buildingsDataList.clear()
            screen.buildingsTableList.clear()
            screen.buildingsDataList.addAll(response.data)
            if (screen.buildingsDataList.size > 0) {
                for (buildingData in screen.buildingsDataList) {
                    // Each nullable text field maps null to an empty string. Both date fields take
                    // the current date at mapping time, and the trailing string columns start
                    // empty.
                    val buildingsTable = BuildingsTable(
                        buildingData.id,
                        buildingData.buildingCode?.ifEmpty { "" } ?: "",
                        buildingData.hoh?.ifEmpty { "" } ?: "",
                        buildingData.hhCode?.ifEmpty { "" } ?: "",
                        buildingData.state?.ifEmpty { "" } ?: "",
                        buildingData.stateName?.ifEmpty { "" } ?: "",
                        buildingData.district?.ifEmpty { "" } ?: "",
                        buildingData.districtName?.ifEmpty { "" } ?: "",
                        buildingData.block?.ifEmpty { "" } ?: "",
                        buildingData.blocktName?.ifEmpty { "" } ?: "",
                        buildingData.GP?.ifEmpty { "" } ?: "",
                        buildingData.gpName?.ifEmpty { "" } ?: "",
                        buildingData.village?.ifEmpty { "" } ?: "",
                        buildingData.villageName?.ifEmpty { "" } ?: "",
                        buildingData.buildingType?.ifEmpty { "" } ?: "",
                        buildingData.buildingtypeName?.ifEmpty { "" } ?: "",
                        buildingData.geom?.ifEmpty { "" } ?: "",
                        buildingData.respondant?.ifEmpty { "" } ?: "",
                        Constants.FROM_SERVER,
                        DateUtill.getCurrentDate().toString(),
                        DateUtill.getCurrentDate().toString(),
                        buildingData.deletedAt?.ifEmpty { "" } ?: "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        true,
                        false,
                        true
                    )

                    screen.buildingsTableList.add(buildingsTable)
                }

                // The insert is posted to the main looper with a 500 ms delay. The lambda reads
                // buildingsTableList when it runs, so it inserts whatever the list holds at that
                // moment.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    if (screen.buildingsTableList.size > 0) {
                        Log.e(
                            screen.TAG,
                            "observerListener list size buildings : " + screen.buildingsTableList.size
                        )
                        // Reading value creates the lazily initialised view model on first use.
                        // The screen's list object itself is what gets passed.
                        mBuildingsDBVMDelegate.value.insertData(screen.buildingsTableList)
                    } else {
                        Log.e(
                            screen.TAG,
                            "observerListener buildings size : " + screen.buildingsTableList.size
                        )
                    }
                }, 500)


            }

        } else {
            screen.hideProgress()
            Constants.showAlertForValidation(
                screen,
                screen.resources.getString(R.string.no_building_found)
            )
        }
    }
}
