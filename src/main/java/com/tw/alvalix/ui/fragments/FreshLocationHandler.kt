/*
 * Feeds a location callback into one of two map fragments. Each instance wraps exactly one
 * fragment, and each non-null location is stored in that fragment's mCurrentLocation before its
 * location UI is refreshed. Null locations are ignored.
 */
package com.tw.alvalix.ui.fragments

import android.location.Location
import android.util.Log

// Callback for fresh location updates
internal class FreshLocationHandler private constructor(
    private val fragment: NewMapFragment3?,
    private val fragment4: NewMapFragment4?,
) : (Location?) -> Unit {
    constructor(fragment: NewMapFragment3) : this(fragment, null)

    constructor(fragment: NewMapFragment4) : this(null, fragment)

    override fun invoke(location: Location?) {
        val fragment = fragment
        if (fragment == null) {
            // The !! holds because the two public constructors set fragment4 whenever fragment is
            // null.
            val fragment = fragment4!!
            location?.let {
                Log.d(fragment.TAG, "Fresh location received")
                fragment.mCurrentLocation = it
                fragment.updateLocationUI()
            }
            return
        }
        if (location != null) {
            Log.d(fragment.TAG, "Fresh location received")
            fragment.mCurrentLocation = location
            fragment.updateLocationUI()
        }
    }
}
