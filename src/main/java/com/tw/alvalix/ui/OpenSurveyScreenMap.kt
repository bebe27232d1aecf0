package com.tw.alvalix.ui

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
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Granularity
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
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingTypeCountTable
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.viewmodel.AnswerDBVM
import com.tw.alvalix.data.viewmodel.BlockDBVM
import com.tw.alvalix.data.viewmodel.BuildingTypeCountDBVM
import com.tw.alvalix.data.viewmodel.BuildingTypeDBVM
import com.tw.alvalix.data.viewmodel.BuildingsDBVM
import com.tw.alvalix.data.viewmodel.CountryDBVM
import com.tw.alvalix.data.viewmodel.DisttDBVM
import com.tw.alvalix.data.viewmodel.GPDBVM
import com.tw.alvalix.data.viewmodel.MembersDBVM
import com.tw.alvalix.data.viewmodel.PassbookDBVM
import com.tw.alvalix.data.viewmodel.PermissionDBVM
import com.tw.alvalix.data.viewmodel.QuestionDBVM
import com.tw.alvalix.data.viewmodel.SectorDBVM
import com.tw.alvalix.data.viewmodel.StateDBVM
import com.tw.alvalix.data.viewmodel.SurveyDBVM
import com.tw.alvalix.data.viewmodel.SurveySubmittedDBVM
import com.tw.alvalix.data.viewmodel.VillageDBVM
import com.tw.alvalix.databinding.NewBuildingMapBinding
import com.tw.alvalix.responses.buildingTypeCount.BuildingsCountData
import com.tw.alvalix.ui.adapters.BuildingTypeCountsAdapter
import com.tw.alvalix.utils.BuildingTypes
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager

import java.text.DateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONArray

/**
 * Implements OnMapReadyCallback so that the getMapAsync(this) call at the end of onCreate hands
 * the GoogleMap to onMapReady; mMap is lateinit, so touching it before then throws, which is why
 * updateLocationUI checks ::mMap.isInitialized first.
 */
class OpenSurveyScreenMap : AppCompatActivity(), OnMapReadyCallback {
    /**
     * Uses the runtime class's simple name as the tag for the Log.e calls in this class.
     */
    val TAG: String = this::class.java.simpleName
    /**
     * Survey id taken from the launching intent, 0 when the extra is absent; it is passed on
     * unchanged to the question screens opened from marker info windows.
     */
    private var surveyIdFromIntent: Int = 0
    /**
     * Survey target text from the launching intent, null when the extra is absent; it travels
     * alongside surveyIdFromIntent to the question screens.
     */
    private var surveyTargetFromIntent: String? = null

    lateinit var mBinding: NewBuildingMapBinding
    /**
     * Assigned only in onMapReady; as a lateinit property, any read before the map is ready throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMap: GoogleMap
    private lateinit var sessionManagerr: SessionManager
    /**
     * State of the floating-button menu: false means the five secondary buttons are hidden, true
     * that they are shown. onAddButtonClicked reads it before flipping it.
     */
    private var addButtonClicked = false
    /**
     * Last latitude and longitude as text, "" until updateLocationUI sees a fix; the same text is
     * written to the session.
     */
    private var latitude = ""
    private var longitude = ""

    /**
     * The call order matters: init must run before startLocationButtonClick, because a granted
     * permission leads straight to startLocationUpdates, which reads the lateinit settings client,
     * settings request, location request and callback that init creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = NewBuildingMapBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(mBinding.root)
        // Pads the root view by the system bar insets so that content drawn edge to edge is not
        // covered by the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        sessionManagerr = SessionManager(this)

        setSupportActionBar(mBinding.toolbar)
        if (supportActionBar != null) {
            // The up arrow reaches onOptionsItemSelected as android.R.id.home, where it finishes
            // the activity.
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        surveyIdFromIntent = intent.getIntExtra(Constants.SELECTED_SURVEY_ID, 0)
        surveyTargetFromIntent = intent.getStringExtra(Constants.SURVEY_TARGET)

        Log.e(TAG, "onCreate surveyIdFromIntent : $surveyIdFromIntent")
        init()
        // Permission is asked for as soon as the screen is created, before the map is ready, so a
        // fix can arrive before onMapReady.
        startLocationButtonClick()
        fabClickListeners()
        // The map fragment loads asynchronously; onMapReady receives the map later and then draws
        // any fix that came first.
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)
    }

    /**
     * Clears every marker, building markers included, and places a single pin at the last fix; the
     * camera moves there at the current zoom level. With no fix yet it does nothing.
     */
    private fun drawCurrentLocationMarker() {
        if (mCurrentLocation != null) {
            mMap.clear()
            val latLng = LatLng(mCurrentLocation!!.latitude, mCurrentLocation!!.longitude)
            val markerOptions: MarkerOptions? = MarkerOptions().position(latLng)
                .title(resources.getString(R.string._location))
            val marker = mMap.addMarker(markerOptions!!)
            marker?.setIcon(BitmapFromVector(this, R.drawable.purple_user_pin))
            // The geocoder blocks, so the address is looked up off the main thread and appended to
            // the title when it returns.
            val locationTitle = resources.getString(R.string._location)
            // Copies the fix into a local so the background thread geocodes the position seen at
            // click time, even if a newer fix replaces mCurrentLocation meanwhile.
            val myCurrentLocation = mCurrentLocation!!
            Thread {
                val address = convertLocationToString(myCurrentLocation)
                // Marker titles are changed on the main thread, so the result is posted to the
                // main looper. The address text is appended straight after the title with no
                // separator, and "" leaves the title as it was.
                Handler(Looper.getMainLooper()).post { marker?.title = locationTitle + address }
            }.start()
            mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng))
        }
    }

    /**
     * Offers three layers and maps each choice to the code resetMarker expects: hybrid 2, terrain
     * 3, satellite 4. Choosing terrain with a fix calls resetMarker(fix, 3), which clears the map,
     * sets MAP_TYPE_TERRAIN, recentres at zoom 18 and redraws the buildings. With no fix yet the
     * dialog only closes and the map stays as it was.
     */
    private fun changeMapLayerView() {
        val items = arrayOf<CharSequence?>(
            getString(R.string._hybrid),
            getString(R.string._terrain),
            getString(R.string._satellite)
        )
        val builder = AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.change_map_layer))
        builder.setCancelable(true)
        builder.setItems(items) { dialog, item ->
            if (items[item] == getString(R.string._hybrid)) {
                dialog.dismiss()
                if (mCurrentLocation != null) {
                    resetMarker(mCurrentLocation!!, 2)
                }
            } else if (items[item] == getString(R.string._terrain)) {
                dialog.dismiss()
                if (mCurrentLocation != null) {
                    resetMarker(mCurrentLocation!!, 3)
                }
            } else if (items[item] == getString(R.string._satellite)) {
                dialog.dismiss()
                if (mCurrentLocation != null) {
                    resetMarker(mCurrentLocation!!, 4)
                }
            }
        }
        builder.show()
    }

    /**
     * Requests fine and coarse location in one check; onSameThread makes Dexter deliver the
     * listener calls on the calling thread, here the main thread of onCreate.
     */
    private fun startLocationButtonClick() {
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // Outcomes: with both permissions granted, the flag is set and updates start.
                    // Otherwise, while updates have never been requested, the app-settings dialog
                    // opens at once, whether or not any permission was permanently denied.
                    if (report.areAllPermissionsGranted()) {
                        Log.e(TAG, "permissions Granted")
                        // The flag is set before the settings check, so onPause and onResume treat
                        // updates as requested even if that check fails; only a cancelled
                        // resolution dialog clears it again.
                        mRequestingLocationUpdates = true
                        startLocationUpdates()
                    } else if (!mRequestingLocationUpdates) {
                        showSettingsDialogAll()
                    } else {
                        // The app-settings dialog is also reached when updates had been running
                        // and a permission is now permanently denied.
                        if (report.isAnyPermissionPermanentlyDenied) {
                            Log.e(TAG, "permissions Denied")
                            showSettingsDialogAll()
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Goes straight on to the system prompt without showing any explanation first.
                    token.continuePermissionRequest()
                }
            }).withErrorListener { error ->
                Log.e(
                    TAG,
                    "permissionsdexterError :" + error.name
                )
            }
            .onSameThread()
            .check()
    }

    private var dialogShownOnce = false
    /**
     * Builds a new non-cancelable dialog on every call, with the village profile at the top and
     * one row per entry of the given list; the header icon is the only way to close it. The
     * parameter shadows the BuildingsCountData type name inside this method.
     */
    internal fun showDetailsDialog(BuildingsCountData: List<BuildingsCountData>) {
        // toString turns a missing session entry into the text "null" as well, which the check
        // below treats the same way.
        val villageId = sessionManagerr.getVillageId()["key_selected_village_id"].toString()

        val dialog = Dialog(this)
        dialog.setCancelable(false)

        dialog.setContentView(R.layout.dialog_village_profile)
        val window = dialog.window
        // Fixed window size in pixels, 1100 wide and 1500 high, whatever the screen size or
        // density.
        window!!.setLayout(1100, 1500)

        val recyclerView: RecyclerView = dialog.findViewById(R.id.plans_list_recycler)
        val headerText: TextView = dialog.findViewById(R.id.header_text)
        val tvState: TextView = dialog.findViewById(R.id.tvState)
        val tvDistrict: TextView = dialog.findViewById(R.id.tvDistrict)
        val tvBlock: TextView = dialog.findViewById(R.id.tvBlock)
        val tvGP: TextView = dialog.findViewById(R.id.tvGP)
        val tvVillage: TextView = dialog.findViewById(R.id.tvVillage)

        val rightHeaderIcon: ImageView = dialog.findViewById(R.id.right_header_icon)
        headerText.text = resources.getString(R.string.village_profile)
        // With no village picked the session holds the text "null", which is not a number.
        if (villageId.toIntOrNull() == null) {
            Constants.showAlertForValidation(this, resources.getString(R.string.plz_downloa_village_data))
        } else {
            // Looks the village up by its numeric id. The observer is built from the five location
            // text views and this activity; it stays registered for this activity's lifecycle
            // rather than the dialog's, and each call adds another one.
            mVillageDBVM.getVillagesByID(Integer.parseInt(villageId))
                .observe(this, OpenSurveyScreenMapSamAndroidxLifecycleObserver0(OpenSurveyScreenMapShowDetailsDialog1(tvVillage, this, tvGP, tvBlock, tvDistrict, tvState)))
        }

        // Resets the list before attaching a new adapter built from the passed counts; an empty
        // list gives an empty table under the profile.
        recyclerView.removeAllViews()
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = BuildingTypeCountsAdapter(this, BuildingsCountData)
        // Adds a divider between rows, oriented the same way as the layout manager, which is
        // vertical by default for LinearLayoutManager.
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                recyclerView.context,
                (recyclerView.layoutManager as LinearLayoutManager).orientation
            )
        )
        recyclerView.adapter = adapter

        // Closing through the header icon also records that the dialog has been shown.
        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Asks the user to turn location on; the only action is a button that opens the system
     * location settings, and dismissing the dialog otherwise does nothing.
     */
    fun openLocationSettingScreen(){
        val alertDialogBuilder = android.app.AlertDialog.Builder(this)
        alertDialogBuilder.setTitle(resources.getString(R.string.location_seems_off))
        alertDialogBuilder.setMessage(resources.getString(R.string.location_mandatory))
        alertDialogBuilder.setPositiveButton(resources.getString(R.string.go_to_locations)
        ) { dialog, which ->
            dialog.cancel()
            openLocationSettings()
        }
        alertDialogBuilder.show()
    }

    private fun openLocationSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
        // The settings screen is started with NEW_TASK; when the user comes back, onResume runs
        // again and restarts updates if they are still requested.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Explains that location is required and offers only a button into this app's page in the
     * system settings, where the permissions can be granted by hand.
     */
    fun showSettingsDialogAll() {
        val builder = android.app.AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.needs_permissions))
        builder.setMessage(resources.getString(R.string.location_mandatory))
        builder.setPositiveButton(resources.getString(R.string.goto_settings)) { dialog, which ->
            dialog.cancel()
            openSettings()
        }
        builder.show()
    }

    private fun openSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package name is written out here rather than read from the context, so the details
        // page opened is always the one for this exact package name.
        val uri = Uri.fromParts("package", "com.tw.alvalix", null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Runs after onCreate and after every return to the screen. Restarting here pairs with
     * onPause, which stops updates but leaves mRequestingLocationUpdates true.
     */
    override fun onResume() {
        super.onResume()
        // Resuming location updates depending on button state and
        // allowed permissions
        if (mRequestingLocationUpdates && checkPermissions()) {
            startLocationUpdates()
        }

        // Any existing fix makes resetMarker switch to the satellite layer, recentre at zoom 18
        // and redraw the buildings, so a layer picked in the dialog, a search filter or the
        // location pin does not survive leaving and returning.
        if (mCurrentLocation != null) {
            mMap!!.clear()
            resetMarker(mCurrentLocation!!, 4)
        }
    }

    /**
     * Only fine location is checked; a grant of coarse location alone counts as not granted here,
     * so onResume does not restart updates then.
     */
    private fun checkPermissions(): Boolean {
        val permissionState = ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        return permissionState == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Interval asked of the fused provider, 60000 ms, that is one minute between updates.
     */
    private val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 60000
    /**
     * Request code passed to the settings-resolution dialog and matched in onActivityResult.
     */
    private val REQUEST_CHECK_SETTINGS = 100

    // location last updated time
    private var mLastUpdateTime: String? = null

    // bunch of location related apis
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private lateinit var mSettingsClient: SettingsClient
    private lateinit var mLocationRequest: LocationRequest
    private lateinit var mLocationSettingsRequest: LocationSettingsRequest
    private lateinit var mLocationCallback: LocationCallback
    /**
     * Latest fix, null until the first one arrives; the layer dialog, the location pin and
     * onResume skip their map work while it is null, and the refresh button shows an alert
     * instead.
     */
    internal var mCurrentLocation: Location? = null

    /**
     * Whether updates should be running. init, stopLocationUpdates and a cancelled settings dialog
     * clear it, a permission grant sets it, and onPause sets it back after stopping so onResume
     * restarts.
     */
    var mRequestingLocationUpdates: Boolean = false
    /**
     * Creates the provider and settings clients, the callback that stores each fix, and the single
     * location request used both for the settings check and for the updates themselves.
     */
    private fun init() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        mSettingsClient = LocationServices.getSettingsClient(this)

        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                mCurrentLocation = locationResult.lastLocation
                mLastUpdateTime = DateFormat.getTimeInstance().format(Date())
                // The first fix the map gets goes through updateLocationUI to resetMarker. That
                // clears the map, switches to satellite, recentres at zoom 18 and redraws the
                // buildings; later fixes are only stored.
                updateLocationUI()
            }
        }

        mRequestingLocationUpdates = false

        // High accuracy, a one-minute interval, no update unless the device moved at least 1 m,
        // granularity following the granted permission, a wait for an accurate first fix, and no
        // cap on the number of updates.
        mLocationRequest = LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY,UPDATE_INTERVAL_IN_MILLISECONDS)
            .setMinUpdateDistanceMeters(1.0F)
            .setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
            .setWaitForAccurateLocation(true)
            .setMaxUpdates(Int.MAX_VALUE)
            .build()
        // Creating settings request object
        // which later used by fused location api
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(mLocationRequest)
        // The settings request lists this same location request, so checkLocationSettings tests
        // exactly the settings that requestLocationUpdates will need.
        mLocationSettingsRequest = builder.build()
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        mSettingsClient
            .checkLocationSettings(mLocationSettingsRequest)
            .addOnSuccessListener(this) {
                Log.e(TAG, "All location settings are satisfied.")

                // The cached last fix, if any, goes to LocationUpdateCallback before the
                // first fresh update arrives.
                mFusedLocationClient?.lastLocation?.addOnSuccessListener(OnSuccessListener(LocationUpdateCallback(this)))

                // Task listeners registered with an activity run on the main thread, so
                // Looper.myLooper() is the main looper here and every fix reaches
                // mLocationCallback on the main thread, where the map may be changed.
                mFusedLocationClient!!.requestLocationUpdates(
                    mLocationRequest,
                    mLocationCallback,
                    Looper.myLooper()!!
                )
            }
            .addOnFailureListener(this) { e ->
                when ((e as ApiException).statusCode) {
                    // The system can show a dialog to change the settings; its answer comes back
                    // through onActivityResult with request code 100, and updates are not
                    // registered in the meantime.
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        try {
                            val rae = e as ResolvableApiException
                            rae.startResolutionForResult(
                                this@OpenSurveyScreenMap,
                                REQUEST_CHECK_SETTINGS
                            )
                        } catch (sie: IntentSender.SendIntentException) {
                            Log.e(TAG, "PendingIntent unable to execute request.")
                        }
                    }

                    // The settings cannot be changed from a dialog; the failure is only logged, so
                    // no updates are registered and the flag stays true.
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        val errorMessage =
                            "Location settings inadequate. Fix in Settings."
                        Log.e(TAG, errorMessage)
                    }
                }
            }
    }

    /**
     * Removes the callback and clears the flag; onPause sets the flag back afterwards. The
     * completion listener is empty, so the outcome of the removal is not checked.
     */
    fun stopLocationUpdates() {
        // Removing location updates
        mRequestingLocationUpdates = false
        if (mFusedLocationClient != null) {
            val task: Task<Void>? = mFusedLocationClient!!.removeLocationUpdates(mLocationCallback)
            task?.addOnCompleteListener(this
            ) { }
        }
    }

    /**
     * Called for every fix and once when the map becomes ready. It stores the fix as text in the
     * fields and in the session before deciding whether the map needs a first redraw.
     */
    internal fun updateLocationUI() {
        if (mCurrentLocation != null) {
            latitude = mCurrentLocation!!.latitude.toString()
            longitude = mCurrentLocation!!.longitude.toString()

            Log.e(TAG, "latitude -- $latitude")
            Log.e(TAG, "longitude --$longitude")
            // Prefixing with "" leaves the text unchanged; Double.toString gives values such as
            // "22.5" with a dot whatever the device language.
            sessionManagerr.setLatitude("" + latitude)
            sessionManagerr.setLongitude("" + longitude)
            // The first fix switches the map to satellite and recentres it; later fixes leave the
            // layer picked in the layer dialog, the search and the camera.
            if (::mMap.isInitialized && mMap.mapType == GoogleMap.MAP_TYPE_NORMAL) resetMarker(mCurrentLocation!!, 4)
        } else {
            // With no fix, logs the text the fields still hold, which is "" if no fix has ever
            // been seen.
            Log.e("latitude->", "" + latitude)
            Log.e("longitude->", "" + longitude)
        }
    }

    /**
     * Stops updates while the screen is hidden. stopLocationUpdates clears the flag, so it is set
     * back to true right after; without that, onResume would not restart updates.
     */
    override fun onPause() {
        super.onPause()
        if (mRequestingLocationUpdates) {
            // pausing location updates
            stopLocationUpdates()
            mRequestingLocationUpdates = true
        }
    }

    /**
     * Handles only the settings-resolution result. OK is just logged; updates restart in the next
     * onResume because the flag is still true. Cancel clears the flag, and as onActivityResult
     * runs before onResume, that onResume does not retry and the user is not asked again.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CHECK_SETTINGS) {
            when (resultCode) {
                Activity.RESULT_OK -> Log.e(
                    TAG,
                    "User agreed to make required location settings changes."
                )

                Activity.RESULT_CANCELED -> {
                    Log.e(
                        TAG,
                        "User chose not to make required location settings changes."
                    )
                    mRequestingLocationUpdates = false
                }
            }
        }
    }

    /**
     * Reverse-geocodes a single result on the calling thread, which it blocks; the location pin
     * calls it on a thread of its own. It returns "" when there is no result or on any exception. Null address
     * parts appear as the text "null" in the joined string.
     */
    private fun convertLocationToString(loc: Location): String {
        // Uses the device's default locale, so address parts come back in that language where the
        // geocoder has them.
        val geocoder =
            Geocoder(baseContext, Locale.getDefault())
        try {
            val addresses =
                geocoder.getFromLocation(
                    loc.latitude,
                    loc.longitude, 1
                )
            if (!addresses!!.isEmpty()) {
                val address = addresses[0].getAddressLine(0)
                val city = addresses[0].locality
                val sublocality = addresses[0].subLocality
                val state = addresses[0].adminArea
                val country = addresses[0].countryName
                val postalCode = addresses[0].postalCode
                val knownName = addresses[0].featureName
                // Only the first result is used; its parts are joined with ", " in the order
                // address line, feature name, locality, sub-locality, admin area, postal code,
                // giving text such as "<address line>, <feature>, <city>, <area>, <state>,
                // <postcode>".
                val locationStr =
                    address + ", " + knownName + ", " + city + ", " + sublocality + ", " + state + ", " + postalCode
                return locationStr
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Stores the map; resetMarker, generateBuildingMarkers, filterList and the floating buttons
     * all draw on this instance.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // A fix that came before the map is drawn now.
        updateLocationUI()
    }

    /**
     * i picks the layer: 2 hybrid, 3 terrain, 4 satellite; any other value keeps the current type.
     * Every call then clears all markers, re-enables the map controls, moves the camera to the
     * given location at zoom 18, installs the info-window and map-click listeners and re-observes
     * the building list, so it acts as a full redraw.
     */
    private fun resetMarker(location: Location, i: Int) {
        mMap.clear()
        if (i == 2) {
            mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID)
        }
        if (i == 3) {
            mMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN)
        }
        if (i == 4) {
            mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE)
        }
        mMap.setBuildingsEnabled(true)
        mMap.setIndoorEnabled(true)
        mMap.getUiSettings().setMyLocationButtonEnabled(true)
        mMap.getUiSettings().setZoomGesturesEnabled(true)
        mMap.getUiSettings().setZoomControlsEnabled(true)
        mMap.getUiSettings().setScrollGesturesEnabledDuringRotateOrZoom(true)
        mMap.getUiSettings().setCompassEnabled(true)
        mMap.getUiSettings().setMapToolbarEnabled(false)
        mMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(location.latitude, location.longitude), 18f
            )
        )
        // Info-window handler in force while no building marker is drawn: any marker, such as the
        // tapped pin, starts a new survey. SURVEY_VERSION 1 opens OpenSurveyQuestionScreen, 2 and
        // 3 open MyOpenQuestionScreen with the same extras, and any other version does nothing.
        // generateBuildingMarkers replaces it once one building marker is added.
        mMap.setOnInfoWindowClickListener { clickedMarker ->
            Log.e(TAG, "works when no buuilding downloaded")
            // The marker position is also stored as text in the shared Constants fields before the
            // intent is built.
            Constants.MARKER_LATITUDE = clickedMarker.position.latitude.toString()
            Constants.MARKER_LONGITUDE = clickedMarker.position.longitude.toString()
            val value = clickedMarker.title
            if (Constants.SURVEY_VERSION == 1) {
                val intent = Intent(
                    this@OpenSurveyScreenMap,
                    OpenSurveyQuestionScreen::class.java
                )
                intent.putExtra(Constants.BUILDING_ID, 0)
                intent.putExtra(Constants.MEMBER_ID, 0)
                intent.putExtra(Constants.SURVEY_ID, surveyIdFromIntent)
                intent.putExtra(Constants.SURVEY_TARGET, surveyTargetFromIntent)
                intent.putExtra(Constants.SELECTED_BUILDING_CODE, "")
                intent.putExtra(Constants.SELECTED_HH_CODE, "")
                intent.putExtra(Constants.MARKER_LATITUDE, clickedMarker.position.latitude.toString())
                intent.putExtra(Constants.MARKER_LONGITUDE, clickedMarker.position.longitude.toString())
                startActivity(intent)
            } else if (Constants.SURVEY_VERSION == 2) {
                val intent = Intent(
                    this@OpenSurveyScreenMap,
                    MyOpenQuestionScreen::class.java
                )
                intent.putExtra(Constants.BUILDING_ID, 0)
                intent.putExtra(Constants.MEMBER_ID, 0)
                intent.putExtra(Constants.SURVEY_ID, surveyIdFromIntent)
                intent.putExtra(Constants.SURVEY_TARGET, surveyTargetFromIntent)
                intent.putExtra(Constants.SELECTED_BUILDING_CODE, "")
                intent.putExtra(Constants.SELECTED_HH_CODE, "")
                intent.putExtra(Constants.MARKER_LATITUDE, clickedMarker.position.latitude.toString())
                intent.putExtra(Constants.MARKER_LONGITUDE, clickedMarker.position.longitude.toString())
                startActivity(intent)
            }else if (Constants.SURVEY_VERSION == 3) {
                val intent = Intent(
                    this@OpenSurveyScreenMap,
                    MyOpenQuestionScreen::class.java
                )
                intent.putExtra(Constants.BUILDING_ID, 0)
                intent.putExtra(Constants.MEMBER_ID, 0)
                intent.putExtra(Constants.SURVEY_ID, surveyIdFromIntent)
                intent.putExtra(Constants.SURVEY_TARGET, surveyTargetFromIntent)
                intent.putExtra(Constants.SELECTED_BUILDING_CODE, "")
                intent.putExtra(Constants.SELECTED_HH_CODE, "")
                intent.putExtra(Constants.MARKER_LATITUDE, clickedMarker.position.latitude.toString())
                intent.putExtra(Constants.MARKER_LONGITUDE, clickedMarker.position.longitude.toString())
                startActivity(intent)
            }
        }

        // Taps toggle a single marker: a tap with no tapped marker adds a "start survey" pin
        // there, and the next tap anywhere removes it without adding a new one. For example, a tap
        // at A adds a pin at A, a tap at B removes it, and a tap at C adds a pin at C.
        mMap.setOnMapClickListener {
            if (tappedMarker != null) {
                // Remove the previous marker
                tappedMarker?.remove()
                tappedMarker = null
            } else {
                // Add a new marker at the tapped location
                val markerOptions = MarkerOptions()
                    .position(it)
                    .title(resources.getString(R.string.start_survey))
                tappedMarker = mMap.addMarker(markerOptions)!!
                // Its icon is rasterised from a vector drawable through BitmapFromVector.
                tappedMarker?.setIcon(BitmapFromVector(this, R.drawable.purple_home))
            }
        }
        selectedSurveyID = Constants.SELECTED_SURVEY_ID
        // Each resetMarker call replaces this activity's observer. A new LiveData observer is sent
        // the current value at once, so the buildings are redrawn right after the clear above.
        mBuildingsDBVM.getAllBuildings.removeObservers(this)
        mBuildingsDBVM.getAllBuildings.observe(this) {
            // The cached list is replaced in place rather than reassigned, so the search always
            // filters the newest rows.
            buildingsTableList.clear()
            buildingsTableList.addAll(it)
            generateBuildingMarkers(buildingsTableList)
        }
    }

    /**
     * Draws one marker per building, then moves the camera to the list's last row. Colour shows
     * the source: rows whose source equals Constants.FROM_LOCAL get red icons and any other source
     * green ones; the icon shows the type. An empty list draws nothing and leaves the camera where
     * it is.
     */
    private fun generateBuildingMarkers(buildingsTableList: List<BuildingsTable>) {
        if (buildingsTableList.size > 0) {
            for (building in buildingsTableList) {
                Log.e(TAG, "generateBuildingMarkers geom: ${Constants.decodeBase64StringToString(building.geom)}")
                // A row whose geom fails to decode, parse or supply two numbers loses only its own
                // marker; the exception is printed and the loop goes on to the next row.
                try {
                    val body = JSONArray(Constants.decodeBase64StringToString(building.geom))
                    Log.e("QuestionAdapter", "body: $body")

                    // geom is Base64 text holding a JSON array of [lat, lng]. "[22.5, 88.3]" gives
                    // LatLng(22.5, 88.3). "[22, 88]" parses as Integers, which getDouble also reads.
                    val drivedLat = body.getDouble(0)
                    val drivedLng = body.getDouble(1)
                    val latLng = LatLng(drivedLat, drivedLng)
                    // Each marker's title is the row's hoh and its snippet is hhCode as text; the
                    // string template would turn a null hhCode into the text "null".
                    if (building.source == Constants.FROM_LOCAL) {
                        if (building.buildingTypeName == BuildingTypes.RESIDENTIAL) {
                            // Residential uses BitmapDescriptorFactory.fromResource, which reads
                            // an image resource directly; every other type is rasterised from a
                            // vector drawable through BitmapFromVector.
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.red_home))
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.SHOP) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(BitmapFromVector(this, R.drawable.shop_red))
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.PETROL_PUMP) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(BitmapFromVector(this, R.drawable.petrol_red))
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.PUBLIC_TOILET) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(BitmapFromVector(this, R.drawable.toilet_red))
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.PRIVATE_SCHOOL || building.buildingTypeName == BuildingTypes.GOVT_SCHOOL) {
                            // Private and government schools share one icon.
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(BitmapFromVector(this, R.drawable.school_red))
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.POLICE_OFFICE) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(BitmapFromVector(this, R.drawable.police_stn_red))
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.POST_OFFICE) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(BitmapFromVector(this, R.drawable.post_office_red))
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.CATTLE_SHED) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(BitmapFromVector(this, R.drawable.pet_red))
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.RELIGIOUS_BUILDING) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(BitmapFromVector(this, R.drawable.temple_red))
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.ELECTRIC_STATION) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(BitmapFromVector(this, R.drawable.electric_red))
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.POND) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(BitmapFromVector(this, R.drawable.pond_red))
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.OTHERS) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(BitmapFromVector(this, R.drawable.others_red))
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.VACANT) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(BitmapFromVector(this, R.drawable.vacant_red))
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.PUBLIC_WATER_SUPPLY) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(BitmapFromVector(this, R.drawable.water_red))
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.VETERINARY_HOSPITAL) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(BitmapFromVector(this, R.drawable.clinic_red))
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.UNDER_CONSTRUCTION) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(BitmapFromVector(this, R.drawable.construction_red))
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.SAMUDAY_KENDRA || building.buildingTypeName == BuildingTypes.SAMUDAY) {
                            // Both Samuday type names share one icon.
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(BitmapFromVector(this, R.drawable.samuday_red))
                                    .snippet("${building.hhCode}")
                            )!!
                        } else {
                            // Any type name not matched above, a null one included, falls here and
                            // gets the same icon as OTHERS.
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(BitmapFromVector(this, R.drawable.others_red))
                                    .snippet("${building.hhCode}")
                            )!!
                        }
                        // The row itself is the tag, so the info-window handler can tell building
                        // markers from the location and tapped markers, which carry no tag.
                        marker.tag = building // This can store any object as a tag
                    } else {
                        // Same type-to-icon mapping as above for rows from any other source, with
                        // green icons.
                        if (building.buildingTypeName == BuildingTypes.RESIDENTIAL) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.green_home))
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.SHOP) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(BitmapFromVector(this, R.drawable.shop_green))
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.PETROL_PUMP) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(BitmapFromVector(this, R.drawable.petrol_green))
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.PUBLIC_TOILET) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(BitmapFromVector(this, R.drawable.toilet_green))
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.PRIVATE_SCHOOL || building.buildingTypeName == BuildingTypes.GOVT_SCHOOL) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(BitmapFromVector(this, R.drawable.school_green))
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.POLICE_OFFICE) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(BitmapFromVector(this, R.drawable.police_stn_green))
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.POST_OFFICE) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(BitmapFromVector(this, R.drawable.post_office_green))
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.CATTLE_SHED) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(BitmapFromVector(this, R.drawable.pet_green))
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.RELIGIOUS_BUILDING) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(BitmapFromVector(this, R.drawable.temple_green))
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.ELECTRIC_STATION) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(BitmapFromVector(this, R.drawable.electric_green))
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.POND) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(BitmapFromVector(this, R.drawable.pond_green))
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.OTHERS) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(BitmapFromVector(this, R.drawable.others_green))
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.VACANT) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(BitmapFromVector(this, R.drawable.vacant_green))
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.PUBLIC_WATER_SUPPLY) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(BitmapFromVector(this, R.drawable.water_green))
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.VETERINARY_HOSPITAL) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(BitmapFromVector(this, R.drawable.clinic_green))
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.UNDER_CONSTRUCTION) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(BitmapFromVector(this, R.drawable.construction_green))
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.SAMUDAY_KENDRA || building.buildingTypeName == BuildingTypes.SAMUDAY) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(BitmapFromVector(this, R.drawable.samuday_green))
                                    .snippet("${building.hhCode}")
                            )!!
                        } else {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(BitmapFromVector(this, R.drawable.others_green))
                                    .snippet("${building.hhCode}")
                            )!!
                        }
                        marker.tag = building // This can store any object as a tag
                    }
                    // Replaces the map's single info-window listener; it is set again for each
                    // drawn building and every copy behaves the same. A marker tagged with a
                    // building whose hoh is not empty opens BuildingDetails for that row's id; any
                    // other marker, such as the tapped pin or a building without hoh, starts a new
                    // survey chosen by SURVEY_VERSION as in resetMarker.
                    mMap.setOnInfoWindowClickListener { clickedMarker ->
                        Constants.MARKER_LATITUDE = clickedMarker.position.latitude.toString()
                        Constants.MARKER_LONGITUDE = clickedMarker.position.longitude.toString()
                        // The nullable cast gives null for markers with no tag, which sends them
                        // to the survey branch.
                        val value = clickedMarker.tag as BuildingsTable?
                        if (value != null && !value.hoh.isNullOrEmpty()) {
                            val intent = Intent(
                                this@OpenSurveyScreenMap,
                                BuildingDetails::class.java
                            )
                            intent.putExtra(Constants.SELECTED_BUILDING_ID, value.id)
                            intent.putExtra(Constants.MARKER_LATITUDE, clickedMarker.position.latitude.toString())
                            intent.putExtra(Constants.MARKER_LONGITUDE, clickedMarker.position.longitude.toString())
                            startActivity(intent)
                        } else {
                            if (Constants.SURVEY_VERSION == 1) {
                                val intent = Intent(
                                    this@OpenSurveyScreenMap,
                                    OpenSurveyQuestionScreen::class.java
                                )
                                intent.putExtra(Constants.BUILDING_ID, 0)
                                intent.putExtra(Constants.MEMBER_ID, 0)
                                intent.putExtra(Constants.SURVEY_ID, surveyIdFromIntent)
                                intent.putExtra(Constants.SURVEY_TARGET, surveyTargetFromIntent)
                                intent.putExtra(Constants.SELECTED_BUILDING_CODE, "")
                                intent.putExtra(Constants.SELECTED_HH_CODE, "")
                                intent.putExtra(
                                    Constants.MARKER_LATITUDE,
                                    clickedMarker.position.latitude.toString()
                                )
                                intent.putExtra(
                                    Constants.MARKER_LONGITUDE,
                                    clickedMarker.position.longitude.toString()
                                )
                                startActivity(intent)
                            } else if (Constants.SURVEY_VERSION == 2) {
                                val intent = Intent(
                                    this@OpenSurveyScreenMap,
                                    MyOpenQuestionScreen::class.java
                                )
                                intent.putExtra(Constants.BUILDING_ID, 0)
                                intent.putExtra(Constants.MEMBER_ID, 0)
                                intent.putExtra(Constants.SURVEY_ID, surveyIdFromIntent)
                                intent.putExtra(Constants.SURVEY_TARGET, surveyTargetFromIntent)
                                intent.putExtra(Constants.SELECTED_BUILDING_CODE, "")
                                intent.putExtra(Constants.SELECTED_HH_CODE, "")
                                intent.putExtra(
                                    Constants.MARKER_LATITUDE,
                                    clickedMarker.position.latitude.toString()
                                )
                                intent.putExtra(
                                    Constants.MARKER_LONGITUDE,
                                    clickedMarker.position.longitude.toString()
                                )
                                startActivity(intent)
                            }else if (Constants.SURVEY_VERSION == 3) {
                                val intent = Intent(
                                    this@OpenSurveyScreenMap,
                                    MyOpenQuestionScreen::class.java
                                )
                                intent.putExtra(Constants.BUILDING_ID, 0)
                                intent.putExtra(Constants.MEMBER_ID, 0)
                                intent.putExtra(Constants.SURVEY_ID, surveyIdFromIntent)
                                intent.putExtra(Constants.SURVEY_TARGET, surveyTargetFromIntent)
                                intent.putExtra(Constants.SELECTED_BUILDING_CODE, "")
                                intent.putExtra(Constants.SELECTED_HH_CODE, "")
                                intent.putExtra(
                                    Constants.MARKER_LATITUDE,
                                    clickedMarker.position.latitude.toString()
                                )
                                intent.putExtra(
                                    Constants.MARKER_LONGITUDE,
                                    clickedMarker.position.longitude.toString()
                                )
                                startActivity(intent)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Runs even if the last row's geom was bad, since moveCameraToDownloadBuildingLocation
            // catches its own parse failure and then leaves the camera unchanged. For the full
            // list this is the last stored row; after a search it is the last match.
            moveCameraToDownloadBuildingLocation(buildingsTableList[buildingsTableList.size-1])
        }
    }

    /**
     * Recentres at zoom 18 on one building, decoding its geom the same way generateBuildingMarkers
     * does; a failure only prints the exception.
     */
    private fun moveCameraToDownloadBuildingLocation(it: BuildingsTable) {
        Log.e(TAG, "generateBuildingMarkers geom: ${Constants.decodeBase64StringToString(it.geom)}")
        try {
            val body = JSONArray(Constants.decodeBase64StringToString(it.geom))
            Log.e("QuestionAdapter", "body: $body")

            val drivedLat = body.getDouble(0)
            val drivedLng = body.getDouble(1)
            val latLng = LatLng(drivedLat, drivedLng)

            mMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    latLng, 18f
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The single marker placed by tapping the map, or null; the map-click listener uses it to
     * decide whether a tap adds or removes.
     */
    private var tappedMarker: Marker? = null
    /**
     * Most recently added building marker; reassigned and tagged for each drawn row inside
     * generateBuildingMarkers, so it is never read before assignment there.
     */
    lateinit var marker: Marker
    /**
     * Activity-scoped, so the fabInfo observer and the logout dialog work with the same instance.
     */
    private val mBuildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
    /**
     * Renders a drawable resource into an ARGB_8888 bitmap at its intrinsic size, so a 24 x 24 dp
     * vector on a 3x-density screen becomes 72 x 72 pixels. The resource must exist and report a
     * positive intrinsic size, or the !! or createBitmap throws.
     */
    private fun BitmapFromVector(
        applicationContext: Context,
        vectorResId: Int
    ): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(this, vectorResId)
        vectorDrawable!!.setBounds(
            0,
            0,
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight
        )
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * fabPlus only opens and closes the menu; each of the other buttons acts on the map or the
     * stored data directly.
     */
    private fun fabClickListeners() {
        mBinding.fabPlus.setOnClickListener {
            onAddButtonClicked()
        }
        mBinding.fabLayer.setOnClickListener {
            changeMapLayerView()
        }
        mBinding.fabMyLocation.setOnClickListener {
            drawCurrentLocationMarker()
        }
        mBinding.fabNavigate.setOnClickListener {

        }
        mBinding.fabRefresh.setOnClickListener {
            // Refresh clears the map before looking for a fix, so with no fix the markers are gone
            // and only the alert appears; with a fix, resetMarker switches to satellite and
            // redraws the buildings.
            mMap.clear()
            if (mCurrentLocation != null) {
                resetMarker(mCurrentLocation!!, 4)
            }else{
                Constants.showAlertForValidation(this,"Location service is still fetching location...")
            }

        }
        mBinding.fabInfo.setOnClickListener {
            // Each click replaces this activity's observer instead of adding another.
            mBuildingTypeCountDBVM.getAllBuildingTypes.removeObservers(this)
            // BuildingCountsListener receives this activity and the current list of building type
            // counts, and each later change to it.
            mBuildingTypeCountDBVM.getAllBuildingTypes.observe(this, Observer(BuildingCountsListener(this)))
        }
    }

    /**
     * setVisibility and setAnimation receive the state before the toggle, and buttonSetClickable
     * reads the field before it is flipped. A closed menu (false) is therefore shown, animated in
     * and made clickable, then marked open (true); the next click does the reverse.
     */
    private fun onAddButtonClicked() {
        setVisibility(addButtonClicked)
        setAnimation(addButtonClicked)
        buttonSetClickable()
        if (!addButtonClicked) {
            addButtonClicked = true
        } else {
            addButtonClicked = false
        }
    }

    /**
     * The parameter shadows the field. false shows the five secondary buttons; true hides them
     * with INVISIBLE, so they keep their space in the layout.
     */
    private fun setVisibility(addButtonClicked: Boolean) {
        if (!addButtonClicked) {
            mBinding.fabLayer.setVisibility(View.VISIBLE)
            mBinding.fabMyLocation.setVisibility(View.VISIBLE)
            mBinding.fabNavigate.setVisibility(View.VISIBLE)
            mBinding.fabRefresh.setVisibility(View.VISIBLE)
            mBinding.fabInfo.setVisibility(View.VISIBLE)
        } else {
            mBinding.fabLayer.setVisibility(View.INVISIBLE)
            mBinding.fabMyLocation.setVisibility(View.INVISIBLE)
            mBinding.fabNavigate.setVisibility(View.INVISIBLE)
            mBinding.fabRefresh.setVisibility(View.INVISIBLE)
            mBinding.fabInfo.setVisibility(View.INVISIBLE)
        }
    }

    /**
     * false slides the five buttons in and rotates fabPlus open; true slides them out and rotates
     * it closed. The five buttons share one Animation object per direction.
     */
    private fun setAnimation(addButtonClicked: Boolean) {
        if (!addButtonClicked) {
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
     * Reads the field, which still holds the value from before the toggle, so clickability stays
     * in step with what setVisibility just did.
     */
    private fun buttonSetClickable() {
        if (!addButtonClicked) {
            mBinding.fabLayer.setClickable(true)
            mBinding.fabMyLocation.setClickable(true)
            mBinding.fabNavigate.setClickable(true)
            mBinding.fabRefresh.setClickable(true)
            mBinding.fabInfo.setClickable(true)
        } else {
            mBinding.fabLayer.setClickable(false)
            mBinding.fabMyLocation.setClickable(false)
            mBinding.fabNavigate.setClickable(false)
            mBinding.fabRefresh.setClickable(false)
            mBinding.fabInfo.setClickable(false)
        }
    }

    /**
     * The four animations are loaded on first use through lazy, when the activity already has a
     * context, and then reused for every later click.
     */
    private val rotateOpenAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            this,
            R.anim.rotate_open_animation
        )
    }
    private val rotateCloseAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            this,
            R.anim.rotate_close_animation
        )
    }
    private val fromBottomAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            this,
            R.anim.from_bottom_animation
        )
    }
    private val toBottomAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            this,
            R.anim.to_bottom_animation
        )
    }

    var buildingsCountDataList: MutableList<BuildingsCountData> = ArrayList()
    var buildingsCountTableList: MutableList<BuildingTypeCountTable> = ArrayList()
    private var selectedSurveyID = ""
    /**
     * Activity-scoped source of the stored buildings that resetMarker observes.
     */
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    /**
     * Copy of the latest emission of getAllBuildings, cleared and refilled by the observer; the
     * search filters it without changing it.
     */
    private var buildingsTableList: MutableList<BuildingsTable> = ArrayList()

    /**
     * The search box filters the drawn markers. Submit needs at least three characters and shows
     * an alert when no buildings are stored; typing filters on every change, with no minimum
     * length. Both handlers return false, so the SearchView's own default handling also runs.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)
        val search= menu.findItem(R.id.action_search)
        val searchView = search.actionView as SearchView
        searchView.setQueryHint(getString(R.string.search))

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                Log.e(TAG, "onQueryTextSubmit: $query")
                if (query.toString().length>2){
                    if (buildingsTableList.size>0){
                        filterList(query.toString())
                    }else {
                        Constants.showAlertForValidation(this@OpenSurveyScreenMap, resources.getString(R.string.no_building_downloaded))
                    }
                }
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                Log.e(TAG, "onQueryTextChange: $newText")
                // Clearing the box sends "", which every name contains, so all buildings are
                // redrawn.
                if (buildingsTableList.size>0){
                    filterList(newText)
                }
                return false
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Case-insensitive substring match on hoh first, then on buildingCode, lowercased with
     * Locale.ROOT so the result does not depend on the device language; each building is added at
     * most once. Example: "ram" matches a hoh of "Ramesh" or a code "RAM-12". The map is cleared
     * first, so the location pin and tapped marker vanish, and with no match nothing is redrawn
     * and the camera stays.
     */
    private fun filterList(query: String) {
        val nearByLocationsFiltered: MutableList<BuildingsTable> = java.util.ArrayList()
        mMap.clear()
        if (buildingsTableList.size>0){
            for (item in buildingsTableList) {
                if (item.hoh.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))) {
                    nearByLocationsFiltered.add(item)
                }else if (item.buildingCode.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))) {
                    nearByLocationsFiltered.add(item)
                }
            }
            generateBuildingMarkers(nearByLocationsFiltered)
        }

    }

    /**
     * Home closes the screen, logout asks for confirmation first, and share opens a chooser. The
     * superclass result is returned in every case.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        } else if (item.itemId == R.id.action_logout) {
            logoutConformationAlert(this, resources.getString(R.string.logout_confirmation))
        } else if (item.itemId == R.id.action_share) {
            shareMyApp()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Activity-scoped view models; mVillageDBVM serves the village lookup in showDetailsDialog.
     */
    internal val mStateDBVM: StateDBVM by viewModels()
    internal val mDisttDBVM: DisttDBVM by viewModels()
    internal val mBlockDBVM: BlockDBVM by viewModels()
    internal val mGPDBVM: GPDBVM by viewModels()
    private val mVillageDBVM: VillageDBVM by viewModels()
    /**
     * Sends a plain-text recommendation through the system chooser; any exception is swallowed, so
     * a failure shows nothing to the user.
     */
    private fun shareMyApp() {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
            var shareMessage = ""
            shareMessage =
                "\n                \nHey!! Let me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.tw.alvalix\n                ".trimIndent()
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            startActivity(Intent.createChooser(shareIntent, "choose one"))
        } catch (e: Exception) {
        }
    }

    /**
     * Non-cancelable confirmation: Cancel only closes it. OK deletes the rows of every listed
     * table, overwrites the session token, user id, name and role with empty text, resets the PIN
     * and disclaimer flags, marks the user logged out and opens the login screen.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setTitle(context.getString(R.string.app_name))
        alertDialogBuilder.setIcon(
            ContextCompat.getDrawable(
                context,
                R.mipmap.ic_launcher
            )
        )
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setPositiveButton(
            resources.getString(R.string._ok)
        ) { dialog, which ->
            val mAnswerDBVM: AnswerDBVM by viewModels()
            val mBlockDBVM: BlockDBVM by viewModels()
            val mBuildingsDBVM: BuildingsDBVM by viewModels()
            val mBuildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
            val mBuildingTypeDBVM: BuildingTypeDBVM by viewModels()
            val mCountryDBVM: CountryDBVM by viewModels()
            val mDisttDBVM: DisttDBVM by viewModels()
            val mGPDBVM: GPDBVM by viewModels()
            val mMembersDBVM: MembersDBVM by viewModels()
            val mQuestionDBVM: QuestionDBVM by viewModels()
            val mStateDBVM: StateDBVM by viewModels()
            val mSurveyDBVM: SurveyDBVM by viewModels()
            val mVillageDBVM: VillageDBVM by viewModels()
            val mSurveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
            val mPassbookDBVM: PassbookDBVM by viewModels()
            val mSectorDBVM: SectorDBVM by viewModels()
            val mPermissionDBVM: PermissionDBVM by viewModels()

            mPermissionDBVM.deleteAllPermissions()
            mPassbookDBVM.deleteAllAnswers()
            mAnswerDBVM.deleteAllAnswers()
            mBlockDBVM.deleteAll()
            mBuildingsDBVM.deleteAll()
            mBuildingTypeCountDBVM.deleteAll()
            mBuildingTypeDBVM.deleteAll()
            mCountryDBVM.deleteAll()
            mDisttDBVM.deleteAll()
            mGPDBVM.deleteAll()
            mMembersDBVM.deleteAll()
            mQuestionDBVM.deleteAll()
            mStateDBVM.deleteAll()
            mSurveyDBVM.deleteAll()
            mVillageDBVM.deleteAll()
            mSurveySubmittedDBVM.deleteAllSurveySubmitted()
            mSectorDBVM.deleteAll()

            // Session values are overwritten with empty text and false rather than removed.
            sessionManagerr!!.setToken("")
            sessionManagerr!!.setUserId("")
            sessionManagerr!!.setName("")
            sessionManagerr!!.setRoleType("")
            sessionManagerr!!.setIsPinSetup(false)
            sessionManagerr!!.setInitialDisclaimer(false)
            sessionManagerr.createLoginStatus(false)
            dialog.dismiss()
            logoutNav(context)
        }

        alertDialogBuilder.setNegativeButton(
            resources.getString(R.string._cancel)
        ) { dialog, which ->
            dialog?.dismiss()
        }
        alertDialogBuilder.show()
    }

    /**
     * CLEAR_TASK together with NEW_TASK clears the task the login screen starts in, so Back from
     * it does not return to these screens; finish also closes the passed activity.
     */
    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        context.finish()
    }
}
