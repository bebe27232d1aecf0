/*
 * Handles a delivered list of building type counts. When the list has rows, it replaces the
 * fragment's table list and data list, turns each row into a count and type pair, and opens the
 * details dialog. When the list is empty, it shows a no-data alert instead.
 */
package com.tw.alvalix.ui.fragments

import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingTypeCountTable
import com.tw.alvalix.responses.buildingTypeCount.BuildingsCountData
import com.tw.alvalix.utils.Constants

internal class MapFragmentFabClickListener7(
    private val mapFragment: MapFragment
) : (
    List<BuildingTypeCountTable>
) -> Unit {
    override
    fun invoke(list: List<BuildingTypeCountTable>) {
        if (list.isNotEmpty()) {
            // Both shared lists are cleared before they are refilled, so a second delivery
            // replaces the first one rather than adding to it.
            mapFragment.buildingsCountTableList.clear()
            mapFragment.buildingsCountDataList.clear()
            mapFragment.buildingsCountTableList.addAll(list)
            if (mapFragment.buildingsCountTableList.isNotEmpty()) {
                mapFragment.buildingsCountTableList.forEach {
                    val bData = BuildingsCountData(
                        it.buildingCount, it.buildingType
                    )
                    mapFragment.buildingsCountDataList.add(bData)
                }
                mapFragment.showDetailsDialog(mapFragment.buildingsCountDataList)
            }
        } else {
            Constants.showAlertForValidation(
                mapFragment.requireActivity(), mapFragment.resources.getString(
                    R.string.no_data
                )
            )
        }
    }
}
