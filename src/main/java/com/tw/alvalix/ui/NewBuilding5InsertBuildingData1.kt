/*
 * Receives a list of BuildingsTable rows and returns Unit without reading or changing them.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.data.models.BuildingsTable

object NewBuilding5InsertBuildingData1 : (List<BuildingsTable>) -> Unit {
    override fun invoke(list: List<BuildingsTable>) {

    }
}
