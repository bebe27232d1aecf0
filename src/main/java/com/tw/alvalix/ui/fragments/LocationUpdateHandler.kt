/*
 * Location callback that stores a non-null fix on the map fragment, refreshes its location UI and
 * logs the accuracy.
 */
package com.tw.alvalix.ui.fragments

import android.location.Location
import android.util.Log

internal class LocationUpdateHandler(
    private val fragment: NewMapFragment
) : (Location?) -> Unit {

    override fun invoke(location: Location?) {
        // A null location is ignored, so the fragment keeps its previous location.
        if (location != null) {
            fragment.mCurrentLocation = location
            fragment.updateLocationUI()
            Log.e(fragment.TAG, "LastKnownLocation used with accuracy ${location.accuracy}")
        }
    }
}
