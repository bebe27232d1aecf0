/*
 * Turns building-type count rows into the dialog data held by ViewBuildingMap and shows it: the
 * rows are cached, each is converted to a BuildingsCountData in order, and the details dialog
 * opens. An empty input shows a no-data alert and leaves the cached lists untouched.
 */
package com.tw.alvalix.ui

import android.content.Context
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingTypeCountTable
import com.tw.alvalix.responses.buildingTypeCount.BuildingsCountData
import com.tw.alvalix.utils.Constants

internal class BuildingTypeCountHandler(private val viewBuildingMap: ViewBuildingMap) :
    (List<BuildingTypeCountTable>) -> Unit {

    override fun invoke(buildingsCountTableList: List<BuildingTypeCountTable>) {
        if (buildingsCountTableList.isNotEmpty()) {
            // Clearing both lists first keeps repeated invocations from piling up earlier results.
            viewBuildingMap.buildingsCountTableList.clear()
            viewBuildingMap.buildingsCountDataList.clear()
            viewBuildingMap.buildingsCountTableList.addAll(buildingsCountTableList)
            if (viewBuildingMap.buildingsCountTableList.size > 0) {
                for (buildingsCountTable in viewBuildingMap.buildingsCountTableList) {
                    // One entry per row in input order, so three rows produce three dialog
                    // entries.
                    viewBuildingMap.buildingsCountDataList.add(
                        BuildingsCountData(
                            buildingsCountTable.buildingCount,
                            buildingsCountTable.buildingType
                        )
                    )
                }
                viewBuildingMap.showDetailsDialog(viewBuildingMap.buildingsCountDataList)
            }
        } else {
            Constants.showAlertForValidation(
                viewBuildingMap as Context,
                viewBuildingMap.resources.getString(R.string.no_data)
            )
        }
    }
}
