/*
 * Stores each non-null location on the fragment, refreshes its location UI, then logs the
 * fragment's coordinates and the fix's accuracy.
 */
package com.tw.alvalix.ui.fragments

import android.location.Location
import android.util.Log

internal class LocationUpdateCallback(private val fragment: ViewMapFragment) :
  Function1<Location?, kotlin.Unit> {
    override fun invoke(location: Location?) {
      // Null locations are dropped with no update or log.
      location?.let { loc ->
          fragment.mCurrentLocation = loc
          fragment.updateLocationUI()
          Log.e(
            fragment.TAG,
            "Location updated: lat=${fragment.latitude}, lon=${fragment.longitude}, accuracy=${loc.accuracy} meters"
          )
        }
    }
  }
