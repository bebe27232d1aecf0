package com.tw.alvalix.ui

import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.viewmodel.BuildingsDBVM

internal class BuildingsDeleteCallback(private val buildingsDbvmLazy: Lazy<BuildingsDBVM>) :
    (List<BuildingsTable>) -> Unit {
    override fun invoke(data: List<BuildingsTable>) {
        // An empty list returns without fetching the view model or deleting anything.
        if (data.isNotEmpty()) {
            buildingsDbvmFrom(buildingsDbvmLazy).deleteBuildings(data)
        }
    }
}

/**
 * The view model behind the lazy delegate, created on first use.
 */
private fun buildingsDbvmFrom(dbvmLazy: Lazy<BuildingsDBVM>): BuildingsDBVM = dbvmLazy.value
