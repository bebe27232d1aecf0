/*
 * Stores any non-null location on the survey map screen, refreshes its location display and logs
 * the fix's accuracy.
 */
package com.tw.alvalix.ui

import android.location.Location
import android.util.Log

internal class LocationUpdateCallback(
	private val screenMap: OpenSurveyScreenMap
) : Function1<Location?, Unit> {
	override fun invoke(loc: Location?) {
		if (loc != null) {
			screenMap.mCurrentLocation = loc
			screenMap.updateLocationUI()
			Log.e(screenMap.TAG, "LastKnownLocation used with accuracy ${loc.accuracy}")
		}
	}
}
