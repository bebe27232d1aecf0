package com.tw.alvalix.utils.location

/**
 * Told by LocationModel when a GPS fix has come in.
 */
interface LocationCallback {
    fun onLocationFound(latitude: Double, longitude: Double, accuracy: Float)
}
