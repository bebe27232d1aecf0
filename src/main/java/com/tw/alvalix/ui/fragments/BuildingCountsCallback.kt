package com.tw.alvalix.ui.fragments

import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingTypeCountTable
import com.tw.alvalix.responses.buildingTypeCount.BuildingsCountData
import com.tw.alvalix.utils.Constants

/**
 * Replaces the fragment's building count lists with these rows and shows them in the details
 * dialog. An empty list only raises the no-data alert and leaves the previous lists as they were.
 */
internal class BuildingCountsCallback(
    private val mapFragment: NewMapFragment,
) : (List<BuildingTypeCountTable>) -> Unit {
    override fun invoke(list: List<BuildingTypeCountTable>) {
        if (list.isNotEmpty()) {
            mapFragment.buildingsCountTableList.clear()
            mapFragment.buildingsCountDataList.clear()
            mapFragment.buildingsCountTableList.addAll(list)
            if (mapFragment.buildingsCountTableList.size > 0) {
                val buildingsCountTableList = ArrayList<BuildingsCountData>()
                for (buildingTypeCountTable in mapFragment.buildingsCountTableList) {
                    val model = BuildingsCountData(
                        buildingTypeCountTable.buildingCount,
                        buildingTypeCountTable.buildingType
                    )
                    mapFragment.buildingsCountDataList.add(model)
                }
                mapFragment.showDetailsDialog(mapFragment.buildingsCountDataList)
            }
        } else {
            Constants.showAlertForValidation(mapFragment.requireActivity(), mapFragment.resources.getString(R.string.no_data))
        }
    }
}
