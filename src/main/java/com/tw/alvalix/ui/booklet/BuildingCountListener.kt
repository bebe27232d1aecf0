/*
 * Receives building-type counts, copies them into the fragment's two shared lists and opens the
 * details dialog; an empty result shows a no-data alert instead.
 */
package com.tw.alvalix.ui.booklet

import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingTypeCountTable
import com.tw.alvalix.responses.buildingTypeCount.BuildingsCountData
import com.tw.alvalix.utils.Constants

import java.util.ArrayList

class BuildingCountListener(private val fragment: BookletMapFragment) :
    (List<BuildingTypeCountTable>) -> Unit {

    override fun invoke(buildingCountTable: List<BuildingTypeCountTable>) {
        if (buildingCountTable.isNotEmpty()) {
            // Both lists are cleared before refilling, so rows from an earlier result never mix
            // with new ones; on empty input they are left untouched.
            fragment.buildingsCountTableList.clear()
            fragment.buildingsCountDataList.clear()
            fragment.buildingsCountTableList.addAll(buildingCountTable)

            if (fragment.buildingsCountTableList.size > 0) {

                // Convert each BuildingTypeCountTable into BuildingsCountData
                for (buildingTypeCount in fragment.buildingsCountTableList) {
                    // Each row becomes one entry with its count and type, in the same order, so
                    // three rows give three dialog entries.
                    val buildingsCountData =
                        BuildingsCountData(buildingTypeCount!!.buildingCount, buildingTypeCount.buildingType)

                    // Add the converted entry to the data list
                    fragment.buildingsCountDataList.add(buildingsCountData)
                }

                // Show the collected counts in the details dialog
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
