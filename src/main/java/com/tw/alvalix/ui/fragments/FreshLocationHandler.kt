package com.tw.alvalix.ui.fragments

import android.location.Location
import android.util.Log

// Callback for fresh location updates
internal class FreshLocationHandler(private val fragment: NewMapFragment3) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        // A null location is ignored, leaving the previous mCurrentLocation and UI unchanged.
        if (location != null) {
            Log.d(fragment.TAG, "Fresh location received")
            fragment.mCurrentLocation = location
            fragment.updateLocationUI()
        }
    }
}
