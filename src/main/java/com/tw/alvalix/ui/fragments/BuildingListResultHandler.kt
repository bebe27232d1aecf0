/*
 * Handles a loaded list of building-type counts for ViewMapFragment. A non-empty list replaces the
 * fragment's stored tables, is turned into BuildingsCountData entries and is shown in the details
 * dialog. An empty list shows a no-data alert instead. The handler writes directly into the
 * fragment's two shared lists.
 */
package com.tw.alvalix.ui.fragments

import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingTypeCountTable
import com.tw.alvalix.responses.buildingTypeCount.BuildingsCountData
import com.tw.alvalix.utils.Constants

internal class BuildingListResultHandler(private val fragment: ViewMapFragment) :
    (List<BuildingTypeCountTable>) -> Unit {

    override operator fun invoke(buildingsCountTableList: List<BuildingTypeCountTable>) {
        if (buildingsCountTableList.isNotEmpty()) {
            // Both lists are cleared first, so each new result replaces the previous one instead
            // of appending to it.
            fragment.buildingsCountTableList.clear()
            fragment.buildingsCountDataList.clear()
            fragment.buildingsCountTableList.addAll(buildingsCountTableList)
            if (fragment.buildingsCountTableList.size > 0) {
                fragment.buildingsCountTableList.forEach {
                    fragment.buildingsCountDataList.add(
                        BuildingsCountData(
                            it.buildingCount,
                            it.buildingType
                        )
                    )
                }
                fragment.showDetailsDialog(fragment.buildingsCountDataList)
            }
        } else {
            // requireActivity throws if the fragment is not attached to an activity when an empty
            // result arrives.
            Constants.showAlertForValidation(
                fragment.requireActivity(),
                fragment.resources.getString(R.string.no_data)
            )
        }
    }
}
