/*
 * Requests districts through the LocationFetch's view model, with a Bearer token and "DISTRICT".
 */
package com.tw.alvalix.ui

import com.tw.alvalix.viewmodels.DisttListVM

internal class DistrictFetch(private val fetch: LocationFetch) {
    operator fun invoke() = fetch.disttListVM.getDisttList("Bearer ${fetch.token}", "DISTRICT")
}
