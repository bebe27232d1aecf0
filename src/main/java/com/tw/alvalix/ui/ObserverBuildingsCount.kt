/*
 * Starts an IO-dispatcher task that logs the size of the screen's building-type count list and
 * inserts that list through the view model only when it is non-empty.
 */
package com.tw.alvalix.ui

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

private suspend fun CoroutineScope.observeBuildingsCount(screen:DownloadDataScreen2){
    async(Dispatchers.IO) {
        Log.e(screen.TAG,"observerListener list size buildingsCounts : ${screen.buildingTypeCountTableList.size}")
        if (screen.buildingTypeCountTableList.size>0){
            screen.mBuildingTypeCountDBVM.insertData(screen.buildingTypeCountTableList)
        }

    }
}
