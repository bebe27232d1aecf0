/*
 * Callback for a last-known location: it stores a non-null location on the map screen, then
 * refreshes the screen's location UI.
 */
package com.tw.alvalix.ui

import android.location.Location
import android.util.Log

internal class NewBuildingMapStartLocationUpdates(
    private val map: NewBuildingMap,
) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        // A null location is ignored, so the previous current location stays.
        if (location != null) {
            map.mCurrentLocation = location
            map.updateLocationUI()
            Log.e(map.TAG, "LastKnownLocation used with accuracy " + location.accuracy)
        }
    }
}
