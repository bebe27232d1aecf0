package com.tw.alvalix.ui.fragments

import android.location.Location
import android.util.Log

internal class FreshLocationHandler(private val fragment: NewMapFragment4) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        // Null fixes are ignored; the previous location stays.
        location?.let {
            Log.d(fragment.TAG, "Fresh location received")
            // Set before updateLocationUI so it reads this location.
            fragment.mCurrentLocation = it
            fragment.updateLocationUI()
        }
    }
}
