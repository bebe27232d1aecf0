/*
 * Takes building type count rows and, when there are any, stores them on the booklet map, turns
 * each into a BuildingsCountData for display and opens the details dialog with them. An empty list
 * leaves the stored lists untouched and shows a validation alert with the no-data string.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingTypeCountTable
import com.tw.alvalix.responses.buildingTypeCount.BuildingsCountData
import com.tw.alvalix.utils.Constants

class BuildingsCountResultHandler (private val bookletMap: BookletMap) : (List<BuildingTypeCountTable>) -> Unit  {
    override fun invoke(buildingsCountTableList: List<BuildingTypeCountTable>) {

        if (buildingsCountTableList.isNotEmpty()){
            // Both lists are cleared first, so the dialog shows only this call's rows and nothing
            // from an earlier result.
            bookletMap.buildingsCountTableList.clear()
            bookletMap.buildingsCountDataList.clear()
            bookletMap.buildingsCountTableList.addAll(buildingsCountTableList)
            if(bookletMap.buildingsCountTableList.size>0){
                for (index in bookletMap.buildingsCountTableList.indices){
                    // Each row maps to one entry, count first and then type, in input order; three
                    // rows give three entries.
                    val buildingsCountData = BuildingsCountData(bookletMap.buildingsCountTableList.get(index).buildingCount, bookletMap.buildingsCountTableList.get(index).buildingType)
                    bookletMap.buildingsCountDataList.add(buildingsCountData)
                }
                // The dialog is given the map's own list.
                bookletMap.showDetailsDialog(bookletMap.buildingsCountDataList)
            }

        }else{
            Constants.showAlertForValidation(
                bookletMap,
                bookletMap.resources.getString(R.string.no_data)
            )
        }
    }

}
