/*
 * Requests states through the LocationFetch's view model, with a Bearer token and "STATE".
 */
package com.tw.alvalix.ui

import com.tw.alvalix.viewmodels.StateListVM

internal class StateFetch(private val fetch: LocationFetch) {
    operator fun invoke() = fetch.stateListVM.getStatesList("Bearer ${fetch.token}", "STATE")
}
