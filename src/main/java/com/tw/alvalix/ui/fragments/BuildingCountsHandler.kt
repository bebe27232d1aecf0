package com.tw.alvalix.ui.fragments

import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingTypeCountTable
import com.tw.alvalix.responses.buildingTypeCount.BuildingsCountData
import com.tw.alvalix.utils.Constants

/**
 * Turns the stored per-type building counts into dialog rows and shows them in the details dialog
 * on the fragment.
 */
class BuildingCountsHandler(
    private val fragment: NewMapFragment3
) : (List<BuildingTypeCountTable>) -> Unit {
    override fun invoke(it: List<BuildingTypeCountTable>) {
        if(it.isNotEmpty()) {
            // Cleared first so each new emission replaces the previous rows instead of appending
            // to them.
            fragment.buildingsCountTableList.clear()
            fragment.buildingsCountDataList.clear()
            fragment.buildingsCountTableList.addAll(it)
            if(fragment.buildingsCountTableList.size > 0) {
                val typesList: MutableList<Int> = java.util.ArrayList()
                for(e in fragment.buildingsCountTableList) {
                    val d = BuildingsCountData(
                        e.buildingCount,
                        e.buildingType
                    )
                    fragment.buildingsCountDataList.add(d)
                }
                fragment.showDetailsDialog(fragment.buildingsCountDataList)
            }
        } else {
            // An empty list shows a "no data" alert, and the existing rows are left untouched.
            Constants.showAlertForValidation(fragment.requireActivity(),fragment.resources.getString(R.string.no_data))
        }
    }
}
