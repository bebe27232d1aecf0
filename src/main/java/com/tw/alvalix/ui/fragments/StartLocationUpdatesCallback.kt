/*
 * Stores each non-null location passed to it on the map fragment, then has the fragment refresh
 * its location UI.
 */
package com.tw.alvalix.ui.fragments

import android.location.Location
import android.util.Log

internal class StartLocationUpdatesCallback(private val fragment: NewMapFragment5) : (Location?) -> Unit {

    override fun invoke(location: Location?) {

        // A null location is ignored, so the fragment's previous location stays set.
        if (location != null) {
            Log.d(fragment.TAG, "Fresh location received")
            fragment.mCurrentLocation = location
            fragment.updateLocationUI()
        }
    }
}
