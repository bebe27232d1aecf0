package com.tw.alvalix.ui

import com.tw.alvalix.data.models.BuildingsTable

/** Callback for inserted buildings; it ignores the result. */
object InsertBuildingDataCallback : (List<BuildingsTable>) -> Unit {
    /**
     * The list is never read, so an empty list is handled like any other.
     */
    override fun invoke(buildings: List<BuildingsTable>) {
    }


}
