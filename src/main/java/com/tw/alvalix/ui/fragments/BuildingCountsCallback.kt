/*
 * Turns building-type count rows into BuildingsCountData models and shows them in a details dialog
 * on one of two map fragments, or shows a no-data alert when the list is empty. The private
 * constructor lets each public constructor set exactly one fragment field; invoke hands the
 * NewMapFragment2 case to invoke2 and handles NewMapFragment itself.
 */
package com.tw.alvalix.ui.fragments

import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingTypeCountTable
import com.tw.alvalix.responses.buildingTypeCount.BuildingsCountData
import com.tw.alvalix.utils.Constants

internal class BuildingCountsCallback private constructor(
    private val mapFragment: NewMapFragment?,
    private val fragment: NewMapFragment2?,
) : (List<BuildingTypeCountTable>) -> Unit {
    constructor(mapFragment: NewMapFragment) : this(mapFragment, null)

    constructor(fragment: NewMapFragment2) : this(null, fragment)

    override fun invoke(list: List<BuildingTypeCountTable>) {
        if (fragment != null) {
            invoke2(list, fragment)
            return
        }
        // The !! holds because fragment was null and every instance has exactly one fragment set.
        val mapFragment = mapFragment!!
        if (list.isNotEmpty()) {
            // Both fragment lists are emptied first, so a call with 2 rows after one with 3 leaves
            // 2, not 5.
            mapFragment.buildingsCountTableList.clear()
            mapFragment.buildingsCountDataList.clear()
            mapFragment.buildingsCountTableList.addAll(list)
            if (mapFragment.buildingsCountTableList.size > 0) {
                for (buildingTypeCountTable in mapFragment.buildingsCountTableList) {
                    val model = BuildingsCountData(
                        buildingTypeCountTable.buildingCount,
                        buildingTypeCountTable.buildingType
                    )
                    mapFragment.buildingsCountDataList.add(model)
                }
                // The dialog gets the fragment's own list, which holds one model per row in input
                // order.
                mapFragment.showDetailsDialog(mapFragment.buildingsCountDataList)
            }
        } else {
            Constants.showAlertForValidation(mapFragment.requireActivity(), mapFragment.resources.getString(R.string.no_data))
        }
    }

    /**
     * Does the same as the NewMapFragment path of invoke, but for NewMapFragment2.
     */
    private fun invoke2(list: List<BuildingTypeCountTable>, fragment: NewMapFragment2) {
        if (list.isNotEmpty()) {
            fragment.buildingsCountTableList.clear()
            fragment.buildingsCountDataList.clear()
            fragment.buildingsCountTableList.addAll(list)
            if (fragment.buildingsCountTableList.size > 0) {
                for (item in fragment.buildingsCountTableList) {
                    fragment.buildingsCountDataList.add(BuildingsCountData(item.buildingCount, item.buildingType))
                }
                fragment.showDetailsDialog(fragment.buildingsCountDataList)
            }
        } else {
            Constants.showAlertForValidation(fragment.requireActivity(), fragment.resources.getString(R.string.no_data))
        }
    }
}
