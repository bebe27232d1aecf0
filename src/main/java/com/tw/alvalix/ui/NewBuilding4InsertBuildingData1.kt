package com.tw.alvalix.ui

import com.tw.alvalix.data.models.BuildingsTable

/**
 * Used where a callback for inserted building rows is required; it ignores them.
 */
object NewBuilding4InsertBuildingData1 : (List<BuildingsTable>) -> Unit {
    // The inserted rows need no further handling.
    override fun invoke(it: List<BuildingsTable>) {
    }
}
