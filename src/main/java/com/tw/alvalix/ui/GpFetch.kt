/*
 * Requests the GP list with a Bearer token and "GP", then logs the call, so the Int returned is
 * Log.e's result.
 */
package com.tw.alvalix.ui

import android.util.Log

import com.tw.alvalix.viewmodels.GPListVM

internal class GpFetch(private val fetch: LocationFetch) {
    operator fun invoke(): Int {
        fetch.gpListVM.getGPList("Bearer ${fetch.token}", "GP")
        return Log.e("API_DEBUG", "Calling GP API")
    }
}
