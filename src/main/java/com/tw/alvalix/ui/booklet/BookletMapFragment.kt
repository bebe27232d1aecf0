package com.tw.alvalix.ui.booklet

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingTypeCountTable
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.viewmodel.BlockDBVM
import com.tw.alvalix.data.viewmodel.BuildingTypeCountDBVM
import com.tw.alvalix.data.viewmodel.BuildingsDBVM
import com.tw.alvalix.data.viewmodel.DisttDBVM
import com.tw.alvalix.data.viewmodel.GPDBVM
import com.tw.alvalix.data.viewmodel.StateDBVM
import com.tw.alvalix.data.viewmodel.VillageDBVM
import com.tw.alvalix.databinding.FragmentBookletMapBinding
import com.tw.alvalix.responses.buildingTypeCount.BuildingsCountData
import com.tw.alvalix.ui.BuildingDetails4
import com.tw.alvalix.ui.adapters.BuildingTypeCountsAdapter
import com.tw.alvalix.utils.BuildingTypes
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager

import java.text.DateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException

/**
 * Registered as the callback in getMapAsync, so onMapReady is where mMap first gets a value.
 * Methods that use mMap without checking ::mMap.isInitialized depend on the map having been
 * delivered first.
 */
class BookletMapFragment : Fragment(), OnMapReadyCallback {

    val TAG = BookletMapFragment::class.java.simpleName
    /**
     * Inflated in onCreateView before any listener is wired. fabClickListeners and the menu
     * helpers read the floating buttons from it.
     */
    lateinit var mBinding: FragmentBookletMapBinding
    /**
     * Created in onCreateView from the hosting activity. updateLocationUI writes each fix's
     * coordinates into it as text, and showDetailsDialog reads the selected village id from it.
     */
    private lateinit var sessionManagerr: SessionManager
    /**
     * The requested interval between fixes, in milliseconds. 100000 ms is 100 seconds. The fastest
     * interval below divides this by 1, so both intervals are the same 100 seconds.
     */
    private val UPDATE_INTERVAL_IN_MILLISECONDS = 100000L

    /**
     * The fastest rate for active location updates. Updates will never be more frequent
     * than this value, but they may be less frequent.
     */
    private val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 1

    /**
     * Provides access to the Fused Location Provider API.
     */
    private var mFusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Provides access to the Location Settings API.
     */
    private lateinit var mSettingsClient: SettingsClient

    /**
     * Stores parameters for requests to the FusedLocationProviderApi.
     */
    private lateinit var mLocationRequest: LocationRequest

    /**
     * Stores the types of location services the client is interested in using. Used for checking
     * settings to determine if the device has optimal location settings.
     */
    private lateinit var mLocationSettingsRequest: LocationSettingsRequest

    /**
     * Callback for Location events.
     */
    private lateinit var mLocationCallback: LocationCallback

    /**
     * Represents a geographical location.
     */
    private var mCurrentLocation: Location? = null

    /**
     * Tracks whether location updates have been requested.
     */
    var mRequestingLocationUpdates = false
    /**
     * Both coordinate strings start empty. Once updateLocationUI has run with a fix, they hold
     * that fix's values as decimal text, for example 28.61 becomes "28.61".
     */
    private var longitude = ""
    private var latitude = ""
    /**
     * Time of the latest fix, formatted with the default time format at the moment the location
     * callback fires.
     */
    private var mLastUpdateTime: String? = null

    /**
     * Request code passed to startIntentSenderForResult for the settings-resolution dialog.
     * onActivityResult matches the same value to recognise that result.
     */
    private val REQUEST_CHECK_SETTINGS = 100

    /**
     * Every view model here is scoped to this fragment through viewModels(). Their LiveData is
     * observed with the activity as lifecycle owner, so those observers stay registered until they
     * are removed or the activity is destroyed.
     */
    private val mBuildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
    internal val mStateDBVM: StateDBVM by viewModels()
    internal val mDisttDBVM: DisttDBVM by viewModels()
    internal val mBlockDBVM: BlockDBVM by viewModels()
    internal val mGPDBVM: GPDBVM by viewModels()
    private val mVillageDBVM: VillageDBVM by viewModels()
    /**
     * Set to true both when the village-profile dialog is shown and when it is closed.
     */
    private var dialogShownOnce = false
    /**
     * Rebuilt from the building-type table on every emission observed by the info button, then
     * passed to the dialog's adapter.
     */
    var buildingsCountDataList: MutableList<BuildingsCountData> = ArrayList()
    var buildingsCountTableList: MutableList<BuildingTypeCountTable> = ArrayList()
    /**
     * Copied from Constants.SELECTED_BOOKLET_ID each time resetMarker runs.
     */
    private var selectedSurveyID = ""
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    /**
     * Holds the latest emission of getAllBuildings. It is cleared and refilled before each marker
     * pass.
     */
    private var buildingsTableList: MutableList<BuildingsTable> = ArrayList()

    /**
     * The last building marker that generateBuildingMarkers added. It stays uninitialised until
     * the first building whose type matches a branch. Each pass compares it with the marker held
     * before that building, to learn whether a branch added a new one.
     */
    lateinit var marker: Marker

    /**
     * False while the extra floating buttons are hidden, true while they are shown.
     * onAddButtonClicked flips it only after its helpers have read the old value.
     */
    private var addButtonClicked = false
    /**
     * The four animations load on first use through requireActivity(), so they must not be touched
     * before the fragment is attached. They are first needed on the first tap of the plus button.
     */
    private val rotateOpenAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            requireActivity(),
            R.anim.rotate_open_animation
        )
    }
    private val rotateCloseAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            requireActivity(),
            R.anim.rotate_close_animation
        )
    }
    private val fromBottomAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            requireActivity(),
            R.anim.from_bottom_animation
        )
    }
    private val toBottomAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            requireActivity(),
            R.anim.to_bottom_animation
        )
    }


    /**
     * Set only in onMapReady. updateLocationUI checks isInitialized before using it; resetMarker,
     * drawCurrentLocationMarker, generateBuildingMarkers and the refresh button use it directly.
     */
    private lateinit var mMap: GoogleMap
    /**
     * Scanner launcher bound to the host activity, built in setupScanner.
     */
    private var qrScanIntegrator: IntentIntegrator? = null

    /**
     * The order of these calls matters. init creates the settings client, the location request and
     * the callback that startLocationUpdates needs, and it clears mRequestingLocationUpdates
     * before startLocationButtonClick can set it. The map is requested after that, so a fix can
     * arrive before mMap exists; onMapReady catches up by calling updateLocationUI.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mBinding = FragmentBookletMapBinding.inflate(layoutInflater)
        sessionManagerr = SessionManager(requireActivity())
        init()
        startLocationButtonClick()
        fabClickListeners()

        // The map lives in a child fragment of this layout, so it is found through
        // childFragmentManager. The cast throws if the R.id.map entry is not a SupportMapFragment.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // onMapReady runs later. Until then mMap is uninitialised, and the floating buttons that
        // use it directly must not run before it.
        mapFragment.getMapAsync(this)
        setupScanner()
        return mBinding.root
    }

    /**
     * setOrientationLocked(false) lets the scan screen rotate with the device instead of staying
     * fixed.
     */
    private fun setupScanner() {
        qrScanIntegrator = IntentIntegrator(requireActivity())
        qrScanIntegrator?.setOrientationLocked(false)
    }


    /**
     * Clears every building marker and leaves only the user pin. The pin's title is the label
     * followed by the geocoded address once the lookup returns on its own thread, so nothing
     * follows the label when geocoding fails.
     */
    private fun drawCurrentLocationMarker() {
        // Does nothing until the first fix arrives. It also needs mMap, which is set in
        // onMapReady.
        if (mCurrentLocation != null) {
            // clear also removes the building markers. They come back only on the next
            // resetMarker, or on the next emission of the building list that resetMarker observes.
            mMap.clear()
            val currentLocation = LatLng(mCurrentLocation!!.latitude, mCurrentLocation!!.longitude)
            val marker = mMap.addMarker(
                MarkerOptions().position(currentLocation)
                    .title(resources.getString(R.string._location))
            )
            // The pin icon is a vector drawable, so it goes through BitmapFromVector. addMarker
            // may return null, and the safe calls then skip both the icon and the later title
            // update.
            marker?.setIcon(BitmapFromVector(requireActivity(), R.drawable.purple_user_pin))
            // The geocoder blocks, so the address is looked up off the main thread and appended to
            // the title when it returns.
            val locationTitle = resources.getString(R.string._location)
            // A local snapshot for the thread. If a new fix arrives meanwhile, it does not change
            // which point is geocoded.
            val myCurrentLocation = mCurrentLocation!!
            Thread {
                val address = convertLocationToString(myCurrentLocation)
                // Marker changes have to happen on the main thread, so the title is posted back
                // through a main-looper Handler. The label and the address are joined with no
                // separator: label L and address "A, F, C, , , " give "LA, F, C, , , ".
                Handler(Looper.getMainLooper()).post { marker?.title = locationTitle + address }
            }.start()
            // Only pans the camera and keeps the current zoom, unlike resetMarker, which zooms to
            // 18.
            mMap.moveCamera(CameraUpdateFactory.newLatLng(currentLocation))
        }
    }

    /**
     * Items are matched by their label text and mapped to resetMarker's codes: hybrid is 2,
     * terrain is 3, satellite is 4. Every pick dismisses the dialog, but the layer changes only
     * when a fix exists, because resetMarker needs a location to centre on.
     */
    private fun changeMapLayerView() {
        val layersArray: Array<CharSequence> = arrayOf(
            resources.getString(R.string._hybrid),
            resources.getString(R.string._terrain),
            resources.getString(R.string._satellite)
        )
        val alertDialog = AlertDialog.Builder(requireActivity())
        alertDialog.setTitle(resources.getString(R.string.change_map_layer))
        alertDialog.setCancelable(true)
        alertDialog.setItems(layersArray) { dialog, which ->
            if (layersArray[which] == resources.getString(R.string._hybrid)) {
                dialog.dismiss()
                if (mCurrentLocation != null) resetMarker(mCurrentLocation!!, 2)
            } else if (layersArray[which] == resources.getString(R.string._terrain)) {
                dialog.dismiss()
                if (mCurrentLocation != null) resetMarker(mCurrentLocation!!, 3)
            } else if (layersArray[which] == resources.getString(R.string._satellite)) {
                dialog.dismiss()
                if (mCurrentLocation != null) resetMarker(mCurrentLocation!!, 4)
            }
        }
        alertDialog.show()
    }

    /**
     * Dexter asks for fine and coarse location together, and onSameThread delivers the listener on
     * the calling thread. Only a report with both permissions granted starts updates. Any other
     * report opens the app-settings dialog while the flag is still false, as it is right after
     * init. Once the flag is true, the dialog appears only when some permission was permanently
     * denied.
     */
    private fun startLocationButtonClick() {
        Dexter.withContext(requireActivity())
            .withPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        Log.e(TAG, "permissions Granted")
                        // The flag is set before startLocationUpdates, so onPause and onResume
                        // treat updates as running even if the settings check later fails.
                        mRequestingLocationUpdates = true
                        startLocationUpdates()
                    } else if (!mRequestingLocationUpdates) {
                        showSettingsDialogAll()
                    } else if (report.isAnyPermissionPermanentlyDenied) {
                        // check for permanent denial of any permission
                        Log.e(TAG, "permissions Denied")
                        showSettingsDialogAll()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Continuing the request without showing a rationale lets the system
                    // permission prompt appear again.
                    token.continuePermissionRequest()
                }
            }).withErrorListener { dexterError ->
                Log.e(
                    TAG,
                    "permissionsdexterError :" + dexterError.name
                )
            }.onSameThread()
            .check()
    }


    /**
     * Shows a dialog whose single button leads to the system location-source screen. No negative
     * button is set.
     */
    fun openLocationSettingScreen() {
        val alertDialog: android.app.AlertDialog.Builder =
            android.app.AlertDialog.Builder(requireActivity())
        alertDialog.setTitle(resources.getString(R.string.location_seems_off))
        alertDialog.setMessage(resources.getString(R.string.location_mandatory))
        val positiveLabel = resources.getString(R.string.go_to_locations)
        alertDialog.setPositiveButton(positiveLabel) { dialog, which ->
            dialog.cancel()
            openLocationSettings()
        }
        alertDialog.show()
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK starts the settings screen as a task of its own.
     */
    private fun openLocationSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Same shape as openLocationSettingScreen, but its button opens this app's details page, where
     * the user can grant the denied location permissions.
     */
    fun showSettingsDialogAll() {
        val alertDialog: android.app.AlertDialog.Builder =
            android.app.AlertDialog.Builder(requireActivity())
        alertDialog.setTitle(resources.getString(R.string.needs_permissions))
        alertDialog.setMessage(resources.getString(R.string.location_mandatory))
        val positiveLabel = resources.getString(R.string.goto_settings)
        alertDialog.setPositiveButton(positiveLabel) { dialog, which ->
            dialog.cancel()
            openSettings()
        }
        alertDialog.show()
    }

    // navigating user to app settings
    private fun openSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package name is a literal here. It has to match the installed application id for the
        // details page to show this app.
        val uri = Uri.fromParts("package", "com.tw.alvalix", null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }


    /**
     * Needs both the flag and the fine-location permission. It runs the Dexter check again, whose
     * granted branch calls startLocationUpdates, and then calls startLocationUpdates directly, so
     * both routes lead to a new settings check and request.
     */
    override fun onResume() {
        super.onResume()
        // Within {@code onPause()}, we remove location updates. Here, we resume receiving
        // location updates if the user has requested them.
        if (mRequestingLocationUpdates && checkPermissions()) {
            startLocationButtonClick()
            startLocationUpdates()
        }
    }

    /**
     * Checks only ACCESS_FINE_LOCATION, so a grant of coarse location alone counts as not granted
     * here.
     */
    private fun checkPermissions(): Boolean {
        val permissionState = ActivityCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        return permissionState == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Builds everything startLocationUpdates needs: the fused client, the settings client, the
     * callback, a high-accuracy request and a settings request that wraps it. It must run before
     * startLocationUpdates, which reads these lateinit fields.
     */
    private fun init() {
        // Initialize the FusedLocationClient.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(
            requireActivity()
        )
        mSettingsClient = LocationServices.getSettingsClient(requireActivity())

        // Every fix overwrites mCurrentLocation and the update time, then goes through
        // updateLocationUI, which calls resetMarker with type 4 only for the first fix the map
        // gets; later fixes leave the map as the user set it.
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // location is received.
                mCurrentLocation = locationResult.lastLocation
                mLastUpdateTime = DateFormat.getTimeInstance().format(Date())
                updateLocationUI()
            }
        }

        // Cleared here so updates count as not running until the permission listener sets the
        // flag.
        mRequestingLocationUpdates = false
        // setMaxWaitTime(100) is 100 ms, far below the 100-second interval.
        mLocationRequest = LocationRequest.create().setInterval(UPDATE_INTERVAL_IN_MILLISECONDS)
            .setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setMaxWaitTime(100)
        // The settings request holds only mLocationRequest, so the settings check asks whether the
        // device can serve high-accuracy location.
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequest)
        mLocationSettingsRequest = builder.build()
    }

    /**
     * Asks the settings client first; only on success does the fused client start delivering fixes
     * to mLocationCallback. Both listeners are registered with the activity, so they run on the
     * main thread and are removed when the activity stops.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // Begin by checking if the device has the necessary location settings.
        mSettingsClient.checkLocationSettings(mLocationSettingsRequest).addOnSuccessListener(
            requireActivity()
        ) {
            Log.e(TAG, "All location settings are satisfied.")
            // Inside the success listener this is the main looper, so fixes arrive on the main
            // thread, where the map can be changed.
            mFusedLocationClient!!.requestLocationUpdates(
                mLocationRequest,
                mLocationCallback, Looper.myLooper()!!
            )
            // Shows the last known fix at once instead of waiting up to one interval for the next
            // callback.
            updateLocationUI()
        }.addOnFailureListener(requireActivity()) { e ->
            when ((e as ApiException).statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                    Log.e(
                        TAG,
                        "Location settings are not satisfied. Attempting to upgrade location settings "
                    )
                    try {
                        // Show the dialog from this fragment, and check the
                        // result in onActivityResult().
                        val rae = e as ResolvableApiException
                        // The trailing arguments mean no fill-in intent, no flag changes and no
                        // options bundle.
                        startIntentSenderForResult(rae.resolution.intentSender, REQUEST_CHECK_SETTINGS, null, 0, 0, 0, null)
                    } catch (sie: IntentSender.SendIntentException) {
                        Log.e(TAG, "PendingIntent unable to execute request.")
                    }
                }
                // Nothing is retried here and the flag stays true, so the next onResume runs the
                // same settings check again.
                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                    val errorMessage =
                        "Location settings are inadequate, and cannot be fixed here. Fix in Settings."
                    Log.e(TAG, errorMessage)
                }
            }
        }
    }

    /**
     * Clearing the flag here also makes onResume skip its restart, since that restart requires the
     * flag to be true; onPause sets it back after calling this.
     */
    fun stopLocationUpdates() {
        mRequestingLocationUpdates = false
        // It is a good practice to remove location requests when the activity is in a paused or
        // stopped state. Doing so helps battery performance and is especially
        // recommended in applications that request frequent location updates.
        // The final argument to {@code requestLocationUpdates()} is a LocationCallback.
        if (mFusedLocationClient != null) mFusedLocationClient!!.removeLocationUpdates(
            mLocationCallback
        )?.addOnCompleteListener(
            requireActivity()
        ) { }
    }

    /**
     * Called from the location callback, after a successful settings check, and from onMapReady.
     * Coordinates are stored as decimal text both in the fields and in the session, so code
     * reading them gets strings, not doubles.
     */
    private fun updateLocationUI() {
        if (mCurrentLocation != null) {
            latitude = mCurrentLocation!!.latitude.toString()
            longitude = mCurrentLocation!!.longitude.toString()
            Log.e(TAG, "latitude -- $latitude")
            Log.e(TAG, "longitude --$longitude")
            // The session receives the same text as the fields. Before the first fix these calls
            // are never reached, so the session keeps whatever it held earlier.
            sessionManagerr.setLatitude("" + latitude)
            sessionManagerr.setLongitude("" + longitude)
            // The first fix switches the map to satellite and recentres it; later fixes leave the
            // layer picked in the layer dialog, the location pin and the camera.
            if (::mMap.isInitialized && mMap.mapType == GoogleMap.MAP_TYPE_NORMAL) resetMarker(mCurrentLocation!!, 4)
        } else {
            // Without a fix the fields still hold their previous values, which are empty before
            // the first fix.
            Log.e("latitude->", "" + latitude)
            Log.e("longitude->", "" + longitude)
        }
    }

    override fun onPause() {
        super.onPause()
        // Remove location updates to save battery.
        if (mRequestingLocationUpdates) {
            stopLocationUpdates()
            // stopLocationUpdates clears the flag; it is set back so onResume restarts updates.
            mRequestingLocationUpdates = true
        }
    }

    /**
     * Handles two kinds of result. The location-settings resolution is matched by
     * REQUEST_CHECK_SETTINGS. Scanner results are recognised by
     * IntentIntegrator.parseActivityResult, which returns null for request codes other than its
     * own.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val result: IntentResult? =
            IntentIntegrator.parseActivityResult(requestCode, resultCode, data)

        // Check for the request code, we might be usign multiple startActivityForReslut
        when (requestCode) {
            REQUEST_CHECK_SETTINGS -> when (resultCode) {
                Activity.RESULT_OK -> {
                    Log.e(TAG, "User agreed to make required location settings changes.")
                    // Nothing to do. startLocationupdates() gets called in onResume again.
                }
                Activity.RESULT_CANCELED -> {
                    Log.e(TAG, "User chose not to make required location settings changes.")
                    // Clearing the flag stops onResume from restarting updates and running the
                    // settings check again.
                    mRequestingLocationUpdates = false
                }
            }
        }

        if (result != null) {
            // contents is null when the scan was cancelled or produced nothing, and the not-found
            // message is shown instead.
            if (result.contents == null) {
                Constants.showAlertForValidation(
                    requireActivity(),
                    getString(R.string.result_not_found)
                )
            } else {
                try {
                    // The raw scanned text is shown to the user as it is, and then logged.
                    Constants.showAlertForValidation(requireActivity(), result.contents)
                    Log.e(TAG, "onActivityResult  scan : " + result.contents)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Constants.showAlertForValidation(requireActivity(), result.contents)
                }
            }
        } else super.onActivityResult(requestCode, resultCode, data)
    }


    private fun convertLocationToString2(fromLocation: LatLng): String {
        val geocoder = Geocoder(requireActivity(), Locale.getDefault())
        try {
            val addresses: List<Address> =
                geocoder.getFromLocation(fromLocation.latitude, fromLocation.longitude, 1)!!
            if (addresses.isNotEmpty()) {
                val address: Address = addresses[0]

                // a missing part becomes an empty string
                val add: String = address.getAddressLine(0) ?: ""
                val city: String = address.locality ?: ""
                val subLocality: String = address.subLocality ?: ""
                val area: String = address.adminArea ?: ""
                val country: String = address.countryName ?: ""
                val pinCode: String = address.postalCode ?: ""
                val featureName: String = address.featureName ?: ""
                return "$add, $featureName, $city, $subLocality, $area, $pinCode"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Takes the first of at most one geocoder result. getFromLocation blocks the calling thread
     * while it looks the address up. A missing address part becomes "", and any exception ends in
     * "".
     */
    private fun convertLocationToString(fromLocation: Location): String {
        try {
            // The geocoder is built inside the try, so a failure there also ends in "".
            // requireActivity throws once the fragment is detached, for example while the thread
            // from drawCurrentLocationMarker is still running, and the catch turns that into ""
            // too.
            val geocoder = Geocoder(requireActivity(), Locale.getDefault())
            val addresses: List<Address> =
                geocoder.getFromLocation(fromLocation.latitude, fromLocation.longitude, 1)!!
            if (addresses.isNotEmpty()) {
                val address: Address = addresses[0]

                // a missing part becomes an empty string
                val add: String = address.getAddressLine(0) ?: ""
                val city: String = address.locality ?: ""
                val subLocality: String = address.subLocality ?: ""
                val area: String = address.adminArea ?: ""
                val country: String = address.countryName ?: ""
                val pinCode: String = address.postalCode ?: ""
                val featureName: String = address.featureName ?: ""
                // Parts are joined in a fixed order with commas, so empty parts keep their
                // separators. For example, address line A, feature F and city C with the rest
                // missing give "A, F, C, , , ".
                return "$add, $featureName, $city, $subLocality, $area, $pinCode"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }


    /**
     * Builds a non-cancelable dialog of fixed size, 1100 by 1500 pixels, that lists data through
     * BuildingTypeCountsAdapter. The village's place names are filled in as each lookup returns.
     * Only the header icon closes it, and closing removes the observers this method added.
     */
    internal fun showDetailsDialog(data: List<BuildingsCountData>) {
        // The id is read from the session's map under key_selected_village_id and turned into
        // text; a missing entry gives null.
        val villageId = sessionManagerr.getVillageId()["key_selected_village_id"]?.toString()
        val dialog = Dialog(requireActivity())
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_village_profile)
        val window = dialog.window!!
        window.setLayout(1100, 1500)
        val listRecycler = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val tvDialogTitle = dialog.findViewById<TextView>(R.id.header_text)
        val tvState = dialog.findViewById<TextView>(R.id.tvState)
        val tvDistrict = dialog.findViewById<TextView>(R.id.tvDistrict)
        val tvBlock = dialog.findViewById<TextView>(R.id.tvBlock)
        val tvGP = dialog.findViewById<TextView>(R.id.tvGP)
        val tvVillage = dialog.findViewById<TextView>(R.id.tvVillage)
        val tvDialogCancel = dialog.findViewById<ImageView>(R.id.right_header_icon)

        tvDialogTitle.text = resources.getString(R.string.village_profile)

        // set StateName, block name,GP, Village
        val dialogLiveData = ArrayList<LiveData<*>>()
        // A missing or non-numeric id shows an alert, but the dialog with the counts list is still
        // built and shown below, with its name fields left empty.
        if (villageId?.toIntOrNull() == null) {
            Constants.showAlertForValidation(
                requireActivity(),
                resources.getString(R.string.plz_downloa_village_data)
            )
        } else mVillageDBVM.getVillagesByID(Integer.parseInt(villageId))
            .also { dialogLiveData.add(it) }.observe(requireActivity()) { village ->
                tvVillage.text = village.name
                // Each level is found by its parent's id: the village's gp, the gp's block, the
                // block's district, the district's state.
                mGPDBVM.getGPById(village.gpId).also { dialogLiveData.add(it) }.observe(requireActivity()) { gp ->
                    tvGP.text = gp.name
                    mBlockDBVM.getBlocksById(gp.blockId).also { dialogLiveData.add(it) }.observe(requireActivity()) { block ->
                        tvBlock.text = block.name
                        mDisttDBVM.getDisttByID(block.disttId).also { dialogLiveData.add(it) }.observe(requireActivity()) { distt ->
                            tvDistrict.text = distt.name
                            mStateDBVM.getStateById(distt.stateId).also { dialogLiveData.add(it) }.observe(requireActivity()) { state ->
                                tvState.text = state.name
                            }
                        }
                    }
                }
            }

        // The adapter gets data as passed, with a vertical divider from the linear layout's
        // orientation between rows.
        listRecycler.removeAllViews()
        listRecycler.setHasFixedSize(true)
        listRecycler.layoutManager = LinearLayoutManager(requireActivity())
        val mAdapter = BuildingTypeCountsAdapter(requireActivity(), data)
        listRecycler.addItemDecoration(
            DividerItemDecoration(
                listRecycler.context,
                (listRecycler.layoutManager as LinearLayoutManager?)!!.orientation
            )
        )
        listRecycler.adapter = mAdapter

        // Observers are removed with the activity as owner. That drops every observer the activity
        // holds on those LiveData objects, not only the ones added here.
        tvDialogCancel.setOnClickListener {
            dialog.dismiss()
            dialogLiveData.forEach { it.removeObservers(requireActivity()) }
            dialogShownOnce = true
        }
        // The dialog was created just above and is not showing yet, so this branch shows it.
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Keeps the map, applies the style from R.raw.first_style, then draws any fix that arrived
     * before the map was ready.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // apply the custom map style
        googleMap.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                requireActivity(), R.raw.first_style
            )
        )
        // A fix that came before the map is drawn now.
        updateLocationUI()
    }

    /**
     * Clears the map, sets the layer from type, turns on buildings, indoor maps, zoom, compass and
     * the location button, centres on location at zoom 18, then observes the building list. A type
     * other than 2, 3 or 4 leaves the layer unchanged. It does not draw the user pin, so only
     * buildings are on the map until drawCurrentLocationMarker runs.
     */
    private fun resetMarker(
        location: Location,
        type: Int  // 2-HYBRID, 3-TERRAIN, 4-SATELLITE
    ) {
        mMap.clear()

        if (type == 2) mMap.mapType = GoogleMap.MAP_TYPE_HYBRID
        if (type == 3) mMap.mapType = GoogleMap.MAP_TYPE_TERRAIN
        if (type == 4) mMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
        mMap.isBuildingsEnabled = true
        mMap.isIndoorEnabled = true
        mMap.uiSettings.isMyLocationButtonEnabled = true
        mMap.uiSettings.isZoomGesturesEnabled = true
        mMap.uiSettings.isZoomControlsEnabled = true
        mMap.uiSettings.isScrollGesturesEnabledDuringRotateOrZoom = true
        mMap.uiSettings.isCompassEnabled = true
        mMap.uiSettings.isMapToolbarEnabled = false

        // Zoom 18 shows single streets. The camera may move again once the building markers are
        // drawn, to the last building in the list.
        mMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(location.latitude, location.longitude),
                18f
            )
        )

        selectedSurveyID = Constants.SELECTED_BOOKLET_ID
        // Removing the activity's earlier observers first means repeated resets keep one observer
        // on getAllBuildings instead of adding another on each call. A new observer receives the
        // current list right away if one is already loaded, so the markers appear just after the
        // clear above.
        mBuildingsDBVM.getAllBuildings.removeObservers(requireActivity())
        mBuildingsDBVM.getAllBuildings.observe(requireActivity()) { buildingTableList ->
            buildingsTableList.clear()
            buildingsTableList.addAll(buildingTableList)
            generateBuildingMarkers(buildingsTableList)

        }

    }

    /**
     * For each building, decodes geom, places a marker whose icon depends on source and building
     * type, and tags it with the building; then it moves the camera to the last building. An empty
     * list adds nothing and leaves the camera where resetMarker put it. Markers are added on top
     * of what the map already shows, because only resetMarker clears it first.
     */
    private fun generateBuildingMarkers(
        buildingsTableList: List<BuildingsTable>
    ) {
        // Each building's geometry is logged before the try, then decoded again inside it to build
        // the position.
        if (buildingsTableList.isNotEmpty()) {
            for (building in buildingsTableList) {
                Log.e(
                    TAG,
                    "generateBuildingMarkers geom: " + Constants.decodeBase64StringToString(
                        building.geom!!
                    )
                )
                // The try covers a single building, so a bad geometry or a failed marker skips
                // only that building and the loop goes on.
                try {
                    val jsonArray =
                        JSONArray(Constants.decodeBase64StringToString(building.geom!!))

                    Log.e("QuestionAdapter", "body: $jsonArray")
                    // The decoded geometry is a JSON array whose first entry is the latitude and
                    // second the longitude. For example, [28.61, 77.2] gives latitude 28.61 and
                    // longitude 77.2. getDouble also reads a whole number such as 28, which comes
                    // back as an Integer.
                    val latitude = jsonArray.getDouble(0)
                    val longitude = jsonArray.getDouble(1)
                    // The position comes straight from the two decoded numbers, with no range
                    // check on either value.
                    val wayPoint = LatLng(latitude, longitude)
                    // A building whose source equals Constants.FROM_LOCAL gets the _red drawables;
                    // a building with any other source gets the _green set.
                    val isFromLocal = building.source == Constants.FROM_LOCAL
                    // Kept to tell whether any of the type branches below added a marker for this
                    // building.
                    val previousMarker = if (::marker.isInitialized) marker else null
                    if (isFromLocal) {

                        // Residential uses a bitmap resource through fromResource; the other types
                        // are vector drawables drawn by BitmapFromVector. The title is hoh and the
                        // snippet is hhCode as text, so a null hhCode becomes the text "null". The
                        // two school types share one icon, and so do the two samuday types.
                        if (building.buildingTypeName == BuildingTypes.RESIDENTIAL) marker =
                            mMap.addMarker(
                                MarkerOptions().position(wayPoint)
                                    .title(building.hoh)
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.red_home))
                                    .snippet(building.hhCode.toString())
                            )!!
                        else if (building.buildingTypeName == BuildingTypes.SHOP) marker =
                            mMap.addMarker(
                                MarkerOptions().position(wayPoint)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(),
                                            R.drawable.shop_red
                                        )
                                    )
                                    .snippet(building.hhCode.toString())
                            )!!
                        else if (building.buildingTypeName == BuildingTypes.PETROL_PUMP) marker =
                            mMap.addMarker(
                                MarkerOptions().position(wayPoint)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(),
                                            R.drawable.petrol_red
                                        )
                                    )
                                    .snippet(building.hhCode.toString())
                            )!!
                        else if (building.buildingTypeName == BuildingTypes.PUBLIC_TOILET) marker =
                            mMap.addMarker(
                                MarkerOptions().position(wayPoint)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(),
                                            R.drawable.toilet_red
                                        )
                                    )
                                    .snippet(building.hhCode.toString())
                            )!!
                        else if (building.buildingTypeName == BuildingTypes.PRIVATE_SCHOOL || building.buildingTypeName == BuildingTypes.GOVT_SCHOOL) marker =
                            mMap.addMarker(
                                MarkerOptions().position(wayPoint)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(),
                                            R.drawable.school_red
                                        )
                                    )
                                    .snippet(building.hhCode.toString())
                            )!!
                        else if (building.buildingTypeName == BuildingTypes.POLICE_OFFICE) marker =
                            mMap.addMarker(
                                MarkerOptions().position(wayPoint)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(),
                                            R.drawable.police_stn_red
                                        )
                                    )
                                    .snippet(building.hhCode.toString())
                            )!!
                        else if (building.buildingTypeName == BuildingTypes.POST_OFFICE) marker =
                            mMap.addMarker(
                                MarkerOptions().position(wayPoint)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(),
                                            R.drawable.post_office_red
                                        )
                                    )
                                    .snippet(building.hhCode.toString())
                            )!!
                        else if (building.buildingTypeName == BuildingTypes.CATTLE_SHED) marker =
                            mMap.addMarker(
                                MarkerOptions().position(wayPoint)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(),
                                            R.drawable.pet_red
                                        )
                                    )
                                    .snippet(building.hhCode.toString())
                            )!!
                        else if (building.buildingTypeName == BuildingTypes.RELIGIOUS_BUILDING) marker =
                            mMap.addMarker(
                                MarkerOptions().position(wayPoint)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(),
                                            R.drawable.temple_red
                                        )
                                    )
                                    .snippet(building.hhCode.toString())
                            )!!
                        else if (building.buildingTypeName == BuildingTypes.ELECTRIC_STATION) marker =
                            mMap.addMarker(
                                MarkerOptions().position(wayPoint)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(),
                                            R.drawable.electric_red
                                        )
                                    )
                                    .snippet(building.hhCode.toString())
                            )!!
                        else if (building.buildingTypeName == BuildingTypes.POND) marker =
                            mMap.addMarker(
                                MarkerOptions().position(wayPoint)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(),
                                            R.drawable.pond_red
                                        )
                                    )
                                    .snippet(building.hhCode.toString())
                            )!!
                        else if (building.buildingTypeName == BuildingTypes.OTHERS) marker =
                            mMap.addMarker(
                                MarkerOptions().position(wayPoint)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(),
                                            R.drawable.others_red
                                        )
                                    )
                                    .snippet(building.hhCode.toString())
                            )!!
                        else if (building.buildingTypeName == BuildingTypes.VACANT) marker =
                            mMap.addMarker(
                                MarkerOptions().position(wayPoint)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(),
                                            R.drawable.vacant_red
                                        )
                                    )
                                    .snippet(building.hhCode.toString())
                            )!!
                        else if (building.buildingTypeName == BuildingTypes.PUBLIC_WATER_SUPPLY) marker =
                            mMap.addMarker(
                                MarkerOptions().position(wayPoint)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(),
                                            R.drawable.water_red
                                        )
                                    )
                                    .snippet(building.hhCode.toString())
                            )!!
                        else if (building.buildingTypeName == BuildingTypes.VETERINARY_HOSPITAL) marker =
                            mMap.addMarker(
                                MarkerOptions().position(wayPoint)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(),
                                            R.drawable.clinic_red
                                        )
                                    )
                                    .snippet(building.hhCode.toString())
                            )!!
                        else if (building.buildingTypeName == BuildingTypes.UNDER_CONSTRUCTION) marker =
                            mMap.addMarker(
                                MarkerOptions().position(wayPoint)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(),
                                            R.drawable.construction_red
                                        )
                                    )
                                    .snippet(building.hhCode.toString())
                            )!!
                        else if (building.buildingTypeName == BuildingTypes.SAMUDAY_KENDRA || building.buildingTypeName == BuildingTypes.SAMUDAY) marker =
                            mMap.addMarker(
                                MarkerOptions().position(wayPoint)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(),
                                            R.drawable.samuday_red
                                        )
                                    )
                                    .snippet(building.hhCode.toString())
                            )!!
                        // When no branch matched, marker is still the previous building's marker,
                        // and the identity check keeps that marker's tag from being overwritten. A
                        // new marker gets this building as its tag, which the info-window listener
                        // reads.
                        if (marker !== previousMarker) marker.tag = building
                    } else {
                        // show Green marker for Server data
                        if (building.buildingTypeName == BuildingTypes.RESIDENTIAL) {
                            // Same type-to-icon mapping as the local branch, using the _green
                            // drawables.
                            marker = mMap.addMarker(
                                MarkerOptions().position(wayPoint)
                                    .title(building.hoh)
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.green_home))
                                    .snippet(building.hhCode.toString())
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.SHOP) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(wayPoint)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(),
                                            R.drawable.shop_green
                                        )
                                    )
                                    .snippet(building.hhCode.toString())
                            )!!

                        } else if (building.buildingTypeName == BuildingTypes.PETROL_PUMP) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(wayPoint)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(),
                                            R.drawable.petrol_green
                                        )
                                    )
                                    .snippet(building.hhCode.toString())
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.PUBLIC_TOILET) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(wayPoint)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(),
                                            R.drawable.toilet_green
                                        )
                                    )
                                    .snippet(building.hhCode.toString())
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.PRIVATE_SCHOOL || building.buildingTypeName == BuildingTypes.GOVT_SCHOOL) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(wayPoint)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(),
                                            R.drawable.school_green
                                        )
                                    )
                                    .snippet(building.hhCode.toString())
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.POLICE_OFFICE) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(wayPoint)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(),
                                            R.drawable.police_stn_green
                                        )
                                    )
                                    .snippet(building.hhCode.toString())
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.POST_OFFICE) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(wayPoint)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(),
                                            R.drawable.post_office_green
                                        )
                                    )
                                    .snippet(building.hhCode.toString())
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.CATTLE_SHED) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(wayPoint)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(),
                                            R.drawable.pet_green
                                        )
                                    )
                                    .snippet(building.hhCode.toString())
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.RELIGIOUS_BUILDING) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(wayPoint)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(),
                                            R.drawable.temple_green
                                        )
                                    )
                                    .snippet(building.hhCode.toString())
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.ELECTRIC_STATION) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(wayPoint)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(),
                                            R.drawable.electric_green
                                        )
                                    )
                                    .snippet(building.hhCode.toString())
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.POND) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(wayPoint)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(),
                                            R.drawable.pond_green
                                        )
                                    )
                                    .snippet(building.hhCode.toString())
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.OTHERS) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(wayPoint)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(),
                                            R.drawable.others_green
                                        )
                                    )
                                    .snippet(building.hhCode.toString())
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.VACANT) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(wayPoint)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(),
                                            R.drawable.vacant_green
                                        )
                                    )
                                    .snippet(building.hhCode.toString())
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.PUBLIC_WATER_SUPPLY) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(wayPoint)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(),
                                            R.drawable.water_green
                                        )
                                    )
                                    .snippet(building.hhCode.toString())
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.VETERINARY_HOSPITAL) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(wayPoint)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(),
                                            R.drawable.clinic_green
                                        )
                                    )
                                    .snippet(building.hhCode.toString())
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.UNDER_CONSTRUCTION) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(wayPoint)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(),
                                            R.drawable.construction_green
                                        )
                                    )
                                    .snippet(building.hhCode.toString())
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.SAMUDAY_KENDRA || building.buildingTypeName == BuildingTypes.SAMUDAY) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(wayPoint)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(),
                                            R.drawable.samuday_green
                                        )
                                    )
                                    .snippet(building.hhCode.toString())
                            )!!
                        }
                        // The same identity check as in the local branch, so an unmatched type
                        // leaves the previous marker's tag alone.
                        if (marker !== previousMarker) marker.tag = building
                    }
                    // Each building in the loop sets this listener again, replacing the previous
                    // one. The map keeps a single listener that serves every marker.
                    mMap.setOnInfoWindowClickListener { clickedMarker ->
                        Constants.MARKER_LATITUDE = clickedMarker.position.latitude.toString()
                        Constants.MARKER_LONGITUDE = clickedMarker.position.longitude.toString()
                        // A marker without a tag, such as the user pin, gives null and opens
                        // nothing.
                        val tableObject = clickedMarker.tag as BuildingsTable?
                        if (tableObject != null) {
                            val hhCode = tableObject.hhCode
                            // only buildings with a household code open the details screen
                            if (hhCode != null && hhCode.length > 0) {
                                startActivity(
                                    Intent(requireActivity(), BuildingDetails4::class.java)
                                        .putExtra(
                                            Constants.SELECTED_BUILDING_ID,
                                            tableObject.id
                                        )
                                        .putExtra(
                                            Constants.MARKER_LATITUDE,
                                            clickedMarker.position.latitude.toString()
                                        )
                                        .putExtra(
                                            Constants.MARKER_LONGITUDE,
                                            clickedMarker.position.longitude.toString()
                                        )
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Runs after every marker is placed and centres on the last building in list order,
            // whatever position the others have.
            moveCameraToDownloadBuildingLocation(buildingsTableList[buildingsTableList.size - 1])
        }
    }

    /**
     * Reads the same geometry format as generateBuildingMarkers and moves the camera there at zoom
     * 18. A geometry that fails to decode or parse leaves the camera where it was.
     */
    private fun moveCameraToDownloadBuildingLocation(it: BuildingsTable) {
        Log.e(
            TAG,
            "generateBuildingMarkers geom: " + Constants.decodeBase64StringToString(
                it.geom!!
            )
        )
        try {
            val jsonArray =
                JSONArray(Constants.decodeBase64StringToString(it.geom!!))

            Log.e("QuestionAdapter", "body: $jsonArray")
            // Index 0 is the latitude and index 1 the longitude, the same as in
            // generateBuildingMarkers.
            val latitude = jsonArray.getDouble(0)
            val longitude = jsonArray.getDouble(1)
            mMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(latitude, longitude),
                    18f
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Draws the drawable at its intrinsic size onto a new ARGB_8888 bitmap and wraps the bitmap as
     * a marker icon, because a marker icon needs a bitmap. A missing drawable makes the !! throw,
     * and a drawable whose intrinsic width or height is not positive makes createBitmap throw.
     */
    private fun BitmapFromVector(applicationContext: Context, vectorResId: Int): BitmapDescriptor {

        // below line is use to generate a drawable.
        val vectorDrawable =
            ContextCompat.getDrawable(requireActivity(), vectorResId)

        // below line is use to set bounds to our vector drawable.
        vectorDrawable!!.setBounds(
            0,
            0,
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight
        )

        // below line is use to create a bitmap for our
        // drawable which we have added.
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )

        // below line is use to add bitmap in our canvas.
        val canvas = Canvas(bitmap)

        // below line is use to draw our
        // vector drawable in canvas.
        vectorDrawable.draw(canvas)

        // after generating our bitmap we are returning our bitmap.
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Wires the floating buttons once, from onCreateView. The plus button toggles the menu; the
     * others act on the map or on the database.
     */
    private fun fabClickListeners() {
        mBinding.fabPlus.setOnClickListener {
            onAddButtonClicked()
        }

        mBinding.fabLayer.setOnClickListener {
            changeMapLayerView()
        }

        mBinding.fabMyLocation.setOnClickListener {
            // Draws the user pin only when a fix exists, and removes the building markers while
            // doing so.
            drawCurrentLocationMarker()
        }

        mBinding.fabNavigate.setOnClickListener {

        }

        mBinding.fabRefresh.setOnClickListener {
            // This clear needs mMap, so the refresh button relies on onMapReady having run.
            mMap.clear()
            // Redraws only with a location fix; mCurrentLocation stays null until the first
            // location callback.
            mCurrentLocation?.let { resetMarker(it, 4) }
        }
        mBinding.fabInfo.setOnClickListener {
            // Each emission turns the table rows into BuildingsCountData with count and type,
            // rebuilds both lists and calls showDetailsDialog, which creates a new dialog each
            // time.
            mBuildingTypeCountDBVM.getGetAllBuildingTypes().removeObservers(requireActivity())
            mBuildingTypeCountDBVM.getGetAllBuildingTypes()
                .observe(requireActivity()) { buildingTypes ->
                    buildingsCountTableList = buildingTypes.toMutableList()
                    buildingsCountDataList = buildingTypes.map { BuildingsCountData(it.buildingCount, it.buildingType) }.toMutableList()
                    showDetailsDialog(buildingsCountDataList)
                }
        }
    }

    /**
     * All three helpers read the old value of addButtonClicked, so the toggle has to come last.
     * Traced from closed (false): the buttons become visible, slide in from the bottom, the plus
     * rotates open, they become clickable, and then the flag becomes true. The next tap runs the
     * reverse with true.
     */
    private fun onAddButtonClicked() {
        setVisibility(addButtonClicked)
        setAnimation(addButtonClicked)
        buttonSetClickable()
        addButtonClicked = !addButtonClicked
    }

    /**
     * false shows the five menu buttons and true hides them. INVISIBLE keeps their space in the
     * layout.
     */
    private fun setVisibility(boolean: Boolean) {
        if (!boolean) {
            mBinding.fabLayer.visibility = View.VISIBLE
            mBinding.fabMyLocation.visibility = View.VISIBLE
            mBinding.fabNavigate.visibility = View.VISIBLE
            mBinding.fabRefresh.visibility = View.VISIBLE
            mBinding.fabInfo.visibility = View.VISIBLE
        } else {
            mBinding.fabLayer.visibility = View.INVISIBLE
            mBinding.fabMyLocation.visibility = View.INVISIBLE
            mBinding.fabNavigate.visibility = View.INVISIBLE
            mBinding.fabRefresh.visibility = View.INVISIBLE
            mBinding.fabInfo.visibility = View.INVISIBLE
        }
    }

    /**
     * false plays the slide-in and the open rotation; true plays the slide-out and the close
     * rotation. The same lazily loaded Animation objects are shared by all five buttons.
     */
    private fun setAnimation(boolean: Boolean) {
        if (!boolean) {
            mBinding.fabLayer.startAnimation(fromBottomAnimation)
            mBinding.fabMyLocation.startAnimation(fromBottomAnimation)
            mBinding.fabNavigate.startAnimation(fromBottomAnimation)
            mBinding.fabRefresh.startAnimation(fromBottomAnimation)
            mBinding.fabInfo.startAnimation(fromBottomAnimation)
            mBinding.fabPlus.startAnimation(rotateOpenAnimation)
        } else {
            mBinding.fabLayer.startAnimation(toBottomAnimation)
            mBinding.fabMyLocation.startAnimation(toBottomAnimation)
            mBinding.fabNavigate.startAnimation(toBottomAnimation)
            mBinding.fabRefresh.startAnimation(toBottomAnimation)
            mBinding.fabInfo.startAnimation(toBottomAnimation)
            mBinding.fabPlus.startAnimation(rotateCloseAnimation)
        }
    }

    /**
     * Reads the field itself rather than an argument, so it must run before onAddButtonClicked
     * flips it. Its branches match setVisibility: the buttons are clickable exactly while they are
     * visible.
     */
    private fun buttonSetClickable() {
        if (!addButtonClicked) {
            mBinding.fabLayer.isClickable = true
            mBinding.fabMyLocation.isClickable = true
            mBinding.fabNavigate.isClickable = true
            mBinding.fabRefresh.isClickable = true
            mBinding.fabInfo.isClickable = true
        } else {
            mBinding.fabLayer.isClickable = false
            mBinding.fabMyLocation.isClickable = false
            mBinding.fabNavigate.isClickable = false
            mBinding.fabRefresh.isClickable = false
            mBinding.fabInfo.isClickable = false
        }
    }

    private fun performAction() {
        qrScanIntegrator?.initiateScan()
    }

}
