/*
 * Converts building-type count rows into the fragment's shared table and data lists, then opens
 * the details dialog. An empty result shows a no-data alert instead.
 */
package com.tw.alvalix.ui.fragments

import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingTypeCountTable
import com.tw.alvalix.responses.buildingTypeCount.BuildingsCountData
import com.tw.alvalix.utils.Constants

class BuildingCountResultHandler(private val fragment: NewMapFragment4) : (List<BuildingTypeCountTable>) -> Unit {
    override fun invoke(list: List<BuildingTypeCountTable>) {
        if (list.isNotEmpty()) {
            // Both lists are cleared first, so each call replaces earlier results rather than
            // appending to them.
            fragment.buildingsCountTableList.clear()
            fragment.buildingsCountDataList.clear()
            fragment.buildingsCountTableList.addAll(list)
            if (fragment.buildingsCountTableList.isNotEmpty()) {
                for (buildingTypeCount in fragment.buildingsCountTableList) {
                    // Each table row maps to exactly one BuildingsCountData, in the same order.
                    val data = BuildingsCountData(buildingTypeCount.buildingCount, buildingTypeCount.buildingType)
                    fragment.buildingsCountDataList.add(data)
                }
                // The dialog receives the fragment's own list instance, not a copy.
                fragment.showDetailsDialog(fragment.buildingsCountDataList)
            }
        } else {
            Constants.showAlertForValidation(fragment.requireActivity(), fragment.resources.getString(R.string.no_data))
        }
    }
}
