/*
 * Requests villages through the LocationFetch's view model, with a Bearer token and "VILLAGE".
 */
package com.tw.alvalix.ui

import com.tw.alvalix.viewmodels.VillageListVM

internal class VillageFetch(private val fetch: LocationFetch) {
    operator fun invoke() = fetch.villageListVM.getVillageList("Bearer ${fetch.token}", "VILLAGE")
}
