/*
 * Handles building type counts delivered to the map fragment. A non-empty list replaces the
 * fragment's stored table rows, is turned into display data, and opens the details dialog; an
 * empty list shows a "no data" alert instead.
 */
package com.tw.alvalix.ui.fragments

import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingTypeCountTable
import com.tw.alvalix.responses.buildingTypeCount.BuildingsCountData
import com.tw.alvalix.utils.Constants

internal class BuildingTypeCountsHandler(private val fragment: NewMapFragment5) :
    Function1<List<BuildingTypeCountTable?>, Unit> {
    override fun invoke(p1: List<BuildingTypeCountTable?>) {
        if (p1.isNotEmpty()) {
            // Both lists are cleared first, so each call replaces earlier results rather than
            // appending to them.
            fragment.buildingsCountTableList.clear()
            fragment.buildingsCountDataList.clear()
            fragment.buildingsCountTableList.addAll(p1)
            if (fragment.buildingsCountTableList.size > 0) {
                // Each row becomes one BuildingsCountData with its count and type, so three rows
                // give the dialog three entries in the same order.
                for (buildingTypeCountTable: BuildingTypeCountTable? in fragment.buildingsCountTableList) {
                    val buildingsCountData =
                        BuildingsCountData(
                            buildingTypeCountTable!!.buildingCount,
                            buildingTypeCountTable.buildingType
                        )
                    fragment.buildingsCountDataList.add(buildingsCountData)
                }
                fragment.showDetailsDialog(fragment.buildingsCountDataList)
            }
        } else {
            Constants.showAlertForValidation(
                fragment.requireActivity(),
                fragment.resources.getString(R.string.no_data)
            )
        }
    }
}
