/*
 * Stores a non-null location on the fragment and refreshes its location UI; null input is ignored.
 */
package com.tw.alvalix.ui.fragments

import android.location.Location
import android.util.Log
import kotlin.jvm.functions.Function1

internal class MapFragmentLastLocation(private val mapFragment: MapFragment) : Function1<Location?, Unit> {
    override fun invoke(location: Location?) {
        // The last known location may be missing
        location?.apply {
            mapFragment.mCurrentLocation = this
            mapFragment.updateLocationUI()

            // The accuracy value comes from Location.getAccuracy and is in metres.
            Log.e(mapFragment.TAG, "LastKnownLocation used with accuracy ${this.accuracy}")
        }
    }
}
