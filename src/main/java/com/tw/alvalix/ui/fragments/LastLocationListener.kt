/*
 * Acts as a callback that takes a possibly null last-known location and, when one exists, stores
 * it on the fragment and refreshes the fragment's location display.
 */
package com.tw.alvalix.ui.fragments

import android.location.Location
import android.util.Log

internal class LastLocationListener(private val fragment: NewMapFragment2) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        // Null input is ignored, so the fragment keeps its previous location.
        if (location != null) {
            fragment.mCurrentLocation = location
            fragment.updateLocationUI()
            Log.e(fragment.TAG, "LastKnownLocation used with accuracy ${location.accuracy}")
        }
    }
}
