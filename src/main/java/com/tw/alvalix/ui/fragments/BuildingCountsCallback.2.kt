package com.tw.alvalix.ui.fragments

import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingTypeCountTable
import com.tw.alvalix.responses.buildingTypeCount.BuildingsCountData
import com.tw.alvalix.utils.Constants

 /**
  * Receives building-type counts and shows them in the fragment's details dialog.
  */
 class BuildingCountsCallback(private val fragment: NewMapFragment2) : (List<BuildingTypeCountTable>) -> Unit  {

    override fun invoke(p1: List<BuildingTypeCountTable>) {
        if (p1.isNotEmpty()) {
            // Both lists are cleared first, so a repeated call replaces the earlier counts instead
            // of appending to them.
            fragment.buildingsCountTableList.clear()
            fragment.buildingsCountDataList.clear()
            fragment.buildingsCountTableList.addAll(p1)
            if (fragment.buildingsCountTableList.size > 0) {
                val buildingCountData = ArrayList<BuildingsCountData>()
                for (item in fragment.buildingsCountTableList) {
                    fragment.buildingsCountDataList.add(BuildingsCountData(item.buildingCount, item.buildingType))
                }
                fragment.showDetailsDialog(fragment.buildingsCountDataList)
            }
        } else {
            // An empty list keeps the previous lists unchanged and only shows an alert.
            Constants.showAlertForValidation(fragment.requireActivity(), fragment.resources.getString(R.string.no_data))
        }
    }
}
