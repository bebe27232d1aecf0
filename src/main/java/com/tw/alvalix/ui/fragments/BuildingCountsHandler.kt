/*
 * Receives building-type counts as a function value, copies them into the fragment's two lists and
 * opens the fragment's details dialog. An empty list shows the no_data alert instead. Both lists
 * are cleared first, so each call replaces the earlier counts rather than adding to them.
 */
package com.tw.alvalix.ui.fragments

import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingTypeCountTable
import com.tw.alvalix.responses.buildingTypeCount.BuildingsCountData
import com.tw.alvalix.utils.Constants

class BuildingCountsHandler(
    private val fragment: NewMapFragment3
) : (List<BuildingTypeCountTable>) -> Unit {
    override fun invoke(counts: List<BuildingTypeCountTable>) {
        if(counts.isNotEmpty()) {
            fragment.buildingsCountTableList.clear()
            fragment.buildingsCountDataList.clear()
            fragment.buildingsCountTableList.addAll(counts)
            if(fragment.buildingsCountTableList.size > 0) {
                for(buildingTypeCount in fragment.buildingsCountTableList) {
                    // Each table row becomes one BuildingsCountData holding its count and type,
                    // kept in list order.
                    val countData = BuildingsCountData(
                        buildingTypeCount.buildingCount,
                        buildingTypeCount.buildingType
                    )
                    fragment.buildingsCountDataList.add(countData)
                }
                fragment.showDetailsDialog(fragment.buildingsCountDataList)
            }
        } else {
            Constants.showAlertForValidation(fragment.requireActivity(),fragment.resources.getString(R.string.no_data))
        }
    }
}
