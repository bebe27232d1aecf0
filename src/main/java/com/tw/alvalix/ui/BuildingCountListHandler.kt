/*
 * Takes a list of building-type counts, puts it into the NewBuildingMap's table list, builds one
 * BuildingsCountData per entry into its data list, and opens the details dialog with that list. An
 * empty input shows a no-data validation alert instead. The handler keeps no state of its own, and
 * both lists it fills belong to the passed NewBuildingMap.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingTypeCountTable
import com.tw.alvalix.responses.buildingTypeCount.BuildingsCountData
import com.tw.alvalix.utils.Constants

internal class BuildingCountListHandler(private val newBuildingMap: NewBuildingMap) :
    Function1<List<BuildingTypeCountTable?>, Unit> {
    override fun invoke(buildings: List<BuildingTypeCountTable?>) {
        if (buildings.isNotEmpty()) {
            // Clearing both lists first makes a repeated call replace the earlier results instead
            // of appending to them.
            newBuildingMap.buildingsCountTableList!!.clear()
            newBuildingMap.buildingsCountDataList!!.clear()
            newBuildingMap.buildingsCountTableList!!.addAll(buildings)
            if (newBuildingMap.buildingsCountTableList!!.size > 0) {
                val buildingsCountDataResponse: MutableList<BuildingsCountData?> = ArrayList()
                for (building in newBuildingMap.buildingsCountTableList!!) {
                    val buildingsCountData =
                        BuildingsCountData(building!!.buildingCount, building.buildingType)
                    newBuildingMap.buildingsCountDataList!!.add(buildingsCountData)
                }
                newBuildingMap.showDetailsDialog(newBuildingMap.buildingsCountDataList)
            }
        } else {
            Constants.showAlertForValidation(
                newBuildingMap,
                newBuildingMap.resources.getString(R.string.no_data)
            )
        }
    }
}
