/*
 * Takes building-type count rows, copies them into the fragment's table list, turns each row into
 * a BuildingsCountData of count and type, and opens the fragment's details dialog with the result.
 * An empty result shows a no-data validation alert instead.
 */
package com.tw.alvalix.ui.sidemenu

import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingTypeCountTable
import com.tw.alvalix.responses.buildingTypeCount.BuildingsCountData
import com.tw.alvalix.utils.Constants

internal class BuildingCountsCallback(private val frag: AddNewFrag) :
    (List<BuildingTypeCountTable>?) -> Unit {
    override fun invoke(countTables: List<BuildingTypeCountTable>?) {
        // The list must not be null. Both fragment lists are cleared first, so a repeated result
        // replaces the earlier rows rather than adding to them.
        if (countTables!!.isNotEmpty()) {
            frag.buildingsCountTableList.clear()
            frag.buildingsCountDataList.clear()
            frag.buildingsCountTableList.addAll(countTables)
            if (frag.buildingsCountTableList.size > 0) {
                for (i in frag.buildingsCountTableList.indices) {
                    // Order is kept: the i-th row becomes the i-th dialog entry, count first, then
                    // type.
                    val countData = BuildingsCountData(
                        frag.buildingsCountTableList[i].buildingCount,
                        frag.buildingsCountTableList[i].buildingType
                    )
                    frag.buildingsCountDataList.add(countData)
                }
                frag.showDetailsDialog(frag.buildingsCountDataList)
            }
        } else {
            Constants.showAlertForValidation(frag.requireActivity(), frag.resources.getString(R.string.no_data))
        }
    }
}
