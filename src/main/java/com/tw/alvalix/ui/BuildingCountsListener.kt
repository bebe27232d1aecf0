/*
 * Callback for the survey screen: it alerts when no building type counts arrive, otherwise refills
 * the screen's lists and opens the details dialog.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingTypeCountTable
import com.tw.alvalix.responses.buildingTypeCount.BuildingsCountData
import com.tw.alvalix.utils.Constants

internal class BuildingCountsListener(
    private val map: OpenSurveyScreenMap
) : (List<BuildingTypeCountTable>) -> Unit {

    override fun invoke(list: List<BuildingTypeCountTable>) {
        // An empty list keeps the screen's previous lists untouched.
        if (list.isEmpty()) {
            map.resources.getString(R.string.no_data).let { Constants.showAlertForValidation(map, it) }
            return
        }

        // Clearing first makes each call replace earlier results, so three old rows followed by
        // two new ones leaves two.
        map.buildingsCountTableList.clear()
        map.buildingsCountDataList.clear()

        map.buildingsCountTableList.addAll(list)

        if (map.buildingsCountTableList.isNotEmpty()) {
            map.buildingsCountTableList.forEach {
                // Each row becomes one display entry, in the same order.
                val countDataList = BuildingsCountData(
                    it.buildingCount,
                    it.buildingType
                )
                map.buildingsCountDataList.add(countDataList)
            }
            map.showDetailsDialog(map.buildingsCountDataList)
        }
    }
}
