package com.tw.alvalix.ui

import android.location.Location
import android.util.Log

// Applies the last known location, when there is one, to the map.
internal class ViewBuildingMapLocationListener(private val map: ViewBuildingMap) : Function1<Location?, Unit> {
	override operator fun invoke(location: Location?) {
		// With null, the current location and the map stay unchanged.
		if (location != null) {
			// Set before updateLocationUI so the refresh sees this location.
			map.mCurrentLocation = location
			map.updateLocationUI()
			Log.e(map.TAG, "LastKnownLocation used with accuracy " + location.accuracy)
		}
	}

}
