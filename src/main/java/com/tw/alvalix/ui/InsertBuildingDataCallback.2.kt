package com.tw.alvalix.ui

import com.tw.alvalix.data.models.BuildingsTable

object InsertBuildingDataCallback : (List<BuildingsTable>) -> Unit {
    /**
     * Receives the list and does nothing with it.
     */
    override fun invoke(list: List<BuildingsTable>) {

    }
}
