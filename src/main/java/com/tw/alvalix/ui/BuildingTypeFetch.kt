/*
 * Requests building types through the LocationFetch's view model, sending only a Bearer token.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.viewmodels.BuildingTypeListVM

internal class BuildingTypeFetch(private val fetch: LocationFetch) {
    operator fun invoke() = fetch.buildingTypeListVM.getBuildingTypeList("Bearer ${fetch.token}")
}
