package com.tw.alvalix.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

/**
 * Base fragment that keeps the device location while it is in the foreground, as
 * LocationUpdatesScreen does for screens: with the location permission held it asks the
 * LocationManager for updates from every enabled provider and stores each fix in the session
 * (SessionManager latitude and longitude). mRequestingLocationUpdates is true while updates are
 * running; the permission is asked for once, when the fragment is created.
 */
open class LocationUpdatesFrag : Fragment() {
    private val MyTAG = javaClass.simpleName
    lateinit var sessionManagerr: SessionManager
    var mRequestingLocationUpdates: Boolean = false
    private lateinit var mLocationManager: LocationManager
    private val mLocationListener = LocationListener { location -> updateLocation(location) }

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (checkPermissions()) {
                startLocationUpdates()
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        sessionManagerr = SessionManager(context)
        mLocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!checkPermissions()) {
            permissionLauncher.launch(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        if (checkPermissions()) {
            startLocationUpdates()
        }
    }

    override fun onPause() {
        super.onPause()
        if (mRequestingLocationUpdates) {
            stopLocationUpdates()
        }
    }

    fun checkPermissions(): Boolean {
        val permissionState =
            ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
        return permissionState == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The last known fix of each provider is stored at once, so the fragment has a location before
     * the first update arrives. With no provider enabled nothing is requested and the flag stays
     * false.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { mLocationManager.isProviderEnabled(it) }
        mRequestingLocationUpdates = providers.isNotEmpty()
        for (provider in providers) {
            mLocationManager.getLastKnownLocation(provider)?.let { updateLocation(it) }
            mLocationManager.requestLocationUpdates(
                provider, UPDATE_INTERVAL_IN_MILLISECONDS, MIN_DISTANCE_IN_METERS, mLocationListener, Looper.getMainLooper()
            )
        }
        Log.e(MyTAG, "startLocationUpdates providers: $providers")
    }

    fun stopLocationUpdates() {
        mRequestingLocationUpdates = false
        mLocationManager.removeUpdates(mLocationListener)
    }

    private fun updateLocation(location: Location) {
        Log.e(MyTAG, "latitude -- ${location.latitude}")
        Log.e(MyTAG, "longitude -- ${location.longitude}")
        sessionManagerr.setLatitude(location.latitude.toString())
        sessionManagerr.setLongitude(location.longitude.toString())
    }

    companion object {
        private const val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 60000
        private const val MIN_DISTANCE_IN_METERS = 1f
    }
}
