/*
 * Shows a Google map centred on the device's fused location, draws each stored building as an icon
 * picked by its source and building type, and lets the user open a new-building screen for a point
 * within an allowed distance. onCreate runs init to build the location request and callback, then
 * asks for permissions; a grant leads to startLocationUpdates, whose fixes flow through
 * updateLocationUI into resetMarker. resetMarker clears the map, recentres it, installs the tap
 * and info-window listeners and re-observes the buildings LiveData, which redraws markers through
 * generateBuildingMarkers. mCurrentLocation, mMap, buildingsTableList and
 * mRequestingLocationUpdates are shared across these paths. The activity also holds a floating
 * button menu, a search filter, a QR scanner and a logout that empties the local tables and
 * session.
 */
package com.tw.alvalix.ui

import androidx.lifecycle.Observer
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
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.Window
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
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DividerItemDecoration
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
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.SphericalUtil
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
import org.json.JSONException

/**
 * The activity is itself the OnMapReadyCallback handed to getMapAsync, so mMap exists only after
 * onMapReady; updateLocationUI checks ::mMap.isInitialized because a location fix can arrive
 * before the map does.
 */
class NewBuildingMap : AppCompatActivity(), OnMapReadyCallback {
    /**
     * Generated view binding, inflated in onCreate; the toolbar, floating buttons and the llNext
     * panel are all reached through it.
     */
    lateinit var mBinding: NewBuildingMapBinding

    /**
     * Set once in init; it is read with ?. when fetching or removing updates and with !! when
     * requesting them.
     */
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    /**
     * These three lateinit fields are assigned only in init, which must run before
     * startLocationUpdates or the first read throws UninitializedPropertyAccessException.
     */
    private lateinit var mLocationCallback: LocationCallback
    private lateinit var mLocationRequest: LocationRequest
    private lateinit var mLocationSettingsRequest: LocationSettingsRequest
    /**
     * Assigned in onMapReady; resetMarker, generateBuildingMarkers and filterList all draw on it.
     */
    private lateinit var mMap: GoogleMap
    /**
     * Created in onCreate; it supplies the selected village id and receives the latest coordinates
     * and the cleared login fields at logout.
     */
    private lateinit var sessionManagerr: SessionManager
    /**
     * viewModels() creates each view model lazily on first access and scopes it to this activity's
     * ViewModelStore, so it survives configuration changes.
     */
    private val mBuildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
    internal val mStateDBVM: StateDBVM by viewModels()
    internal val mDisttDBVM: DisttDBVM by viewModels()
    internal val mBlockDBVM: BlockDBVM by viewModels()
    internal val mGPDBVM: GPDBVM by viewModels()
    private val mVillageDBVM: VillageDBVM by viewModels()
    var buildingsCountDataList: MutableList<BuildingsCountData> = mutableListOf()
    var buildingsCountTableList: MutableList<BuildingTypeCountTable?> = mutableListOf()
    private var selectedSurveyID: String = ""
    /**
     * The single marker placed by tapping the map; while it is non-null the next tap removes it
     * instead of adding a second one.
     */
    private var tappedMarker: Marker? = null
    private var dialogShownOnce: Boolean = false

    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    /**
     * Full list from the latest LiveData emission; search always filters this copy, even when only
     * a filtered subset is drawn on the map.
     */
    private var buildingsTableList = mutableListOf<BuildingsTable>()

    /**
     * by lazy defers loadAnimation until first use, when the activity already has a working
     * context; a plain initializer would run during construction.
     */
    private val rotateOpenAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.rotate_open_animation)
    }
    private val rotateCloseAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.rotate_close_animation)
    }
    private val fromBottomAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.from_bottom_animation)
    }
    private val toBottomAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.to_bottom_animation)
    }

    /**
     * false means the child floating buttons are hidden; onAddButtonClicked flips it after each
     * toggle.
     */
    private var addButtonClicked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setContentView so its root becomes the content;
        // enableEdgeToEdge lets content draw under the system bars, which the inset listener below
        // then pads away.
        mBinding = NewBuildingMapBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(mBinding.root)

        // The root is padded by the system bar sizes, so a 63 px status bar gives 63 px of top
        // padding and the toolbar stays clear of it.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        sessionManagerr = SessionManager(this@NewBuildingMap)
        setSupportActionBar(mBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // init has to come first: the permission listener started on the next line can call
        // startLocationUpdates, which reads mSettingsClient and mLocationSettingsRequest set only
        // in init.
        init()
        startLocationButtonClick()
        fabClickListeners()

        // The map loads asynchronously; onMapReady is called back later and only then can markers
        // be drawn.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        setupScanner()
    }

    /**
     * Null until setupScanner runs; performAction uses ?. so a scan request before setup does
     * nothing.
     */
    private var qrScanIntegrator: IntentIntegrator? = null
    private fun setupScanner() {
        // The integrator is bound to this activity, so the scan result returns to onActivityResult
        // here; unlocking orientation lets the scanner follow device rotation.
        qrScanIntegrator = IntentIntegrator(this)
        qrScanIntegrator!!.apply {
            setOrientationLocked(false)
        }
    }

    val TAG = javaClass.simpleName                                  // TAG with class name
    /**
     * Set true once both permissions are granted; init, stopLocationUpdates and a cancelled
     * settings dialog set it false, and onResume restarts updates only while it is true.
     */
    var mRequestingLocationUpdates = false                         // Requesting location updates
    /**
     * Latest fix written by the location callback in init; while it is null the layer picker,
     * refresh and my-location buttons leave the camera where it is.
     */
    internal var mCurrentLocation: Location? = null

    /**
     * Clears every marker, including buildings and the tapped marker, then adds only the user pin;
     * buildings come back when resetMarker runs again, as on the next fix or a refresh tap.
     */
    private fun drawCurrentLocationMarker() {
        mCurrentLocation?.let {
            mMap.clear()
            val latLng = LatLng(it.latitude, it.longitude)
            val marker =
                mMap.addMarker(
                    MarkerOptions().position(latLng)
                        .title(resources.getString(R.string._location))
                )
            // The pin is a vector drawable, so it is rasterised through bitmapFromVector before
            // use as an icon.
            marker?.setIcon(bitmapFromVector(this, R.drawable.purple_user_pin))
            // The geocoder blocks, so the address is looked up off the main thread and appended to
            // the title when it returns.
            val locationTitle = resources.getString(R.string._location)
            Thread {
                val address = convertLocationToString(it)
                Handler(Looper.getMainLooper()).post { marker?.title = locationTitle + address }
            }.start()
            // moveCamera jumps without animation and keeps the current zoom, unlike resetMarker
            // which forces zoom 18.
            mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng))
        }
    }

    /**
     * The chosen label is compared against the same string resources, so the order of the array
     * can change freely; each choice becomes a resetMarker key, with 2 for hybrid, 3 for terrain
     * and 4 for satellite.
     */
    private fun changeMapLayerView() {
        val layerViewList = arrayOf<CharSequence>(
            resources.getString(R.string._hybrid),
            resources.getString(R.string._terrain),
            resources.getString(R.string._satellite)
        )
        val builder = AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.change_map_layer))
        builder.setCancelable(true)
        // With no fix yet the dialog still closes, but resetMarker is not called and the map type
        // stays unchanged.
        builder.setItems(layerViewList) { dialog, item ->
            if (layerViewList[item] == resources.getString(R.string._hybrid)) {
                dialog.dismiss()
                mCurrentLocation?.let { it ->
                    resetMarker(it, 2)
                }
            } else if (layerViewList[item] == resources.getString(R.string._terrain)) {
                dialog.dismiss()
                mCurrentLocation?.let { it ->
                    resetMarker(it, 3)
                }
            } else if (layerViewList[item] == resources.getString(R.string._satellite)) {
                dialog.dismiss()
                mCurrentLocation?.let { it ->
                    resetMarker(it, 4)
                }
            }
        }
        builder.show()
    }

    /**
     * All permission results go to one listener. On a refusal while updates were never requested
     * (the state init() leaves), or when a permission is permanently denied, the app-settings
     * prompt is shown, since only that screen can grant the permission.
     */
    private fun startLocationButtonClick() {
        // Fine and coarse location are requested together, and areAllPermissionsGranted is true
        // only when both are granted; onSameThread delivers the callbacks on the thread that
        // called check.
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // The flag is set before startLocationUpdates so that onPause and onResume
                    // treat updates as running from this point on.
                    if (report.areAllPermissionsGranted()) {
                        Log.e(TAG, "permissions Granted")
                        mRequestingLocationUpdates = true
                        startLocationUpdates()
                    } else {
                        // If updates were already running, as on a recheck from onResume, and the
                        // denial is not permanent, no dialog is shown at all.
                        if (report.isAnyPermissionPermanentlyDenied || !mRequestingLocationUpdates) {
                            Log.e(TAG, "permissions Denied")
                            showSettingsDialogAll()
                        }
                    }
                }

                // Continuing the token moves straight to the system prompt with no custom
                // rationale; Dexter holds the request until the token is either continued or
                // cancelled.
                override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
                    token.continuePermissionRequest()
                }
            }).withErrorListener { error ->
                Log.e(TAG, "permissionsdexterError :" + error.name)
            }
            .onSameThread()
            .check()
    }

    /**
     * Builds a village profile dialog that cannot be dismissed by back or outside taps, so the
     * header icon is the only way to close it.
     */
    internal fun showDetailsDialog(buildingsCountDataList: List<BuildingsCountData>) {
        val villageId = sessionManagerr.getVillageId()["key_selected_village_id"].toString()
        val dialog = Dialog(this@NewBuildingMap)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_village_profile)
        val window: Window? = dialog.window
        // The size is a fixed 1100 by 1500 pixels, whatever the screen density or orientation.
        window!!.setLayout(1100, 1500)
        val recyclerView: RecyclerView = dialog.findViewById(R.id.plans_list_recycler)
        val header: TextView = dialog.findViewById(R.id.header_text)
        val tvState: TextView = dialog.findViewById(R.id.tvState)
        val tvDistrict: TextView = dialog.findViewById(R.id.tvDistrict)
        val tvBlock: TextView = dialog.findViewById(R.id.tvBlock)
        val tvGP: TextView = dialog.findViewById(R.id.tvGP)
        val tvVillage: TextView = dialog.findViewById(R.id.tvVillage)
        val okButton: ImageView = dialog.findViewById(R.id.right_header_icon)
        header.text = resources.getString(R.string.village_profile)

        // With no village picked the session holds the text "null", which is not a number.
        if (villageId.toIntOrNull() == null) {
            Constants.showAlertForValidation(this, resources.getString(R.string.plz_downloa_village_data))
        } else {
            // The village row is observed with this activity as owner, and VillageDetailsHandler
            // receives the five text views to fill once the row arrives.
            mVillageDBVM.getVillagesByID(Integer.parseInt(villageId)).observe(this, Observer(VillageDetailsHandler(
                tvVillage, this, tvGP, tvBlock, tvDistrict, tvState)))
        }

        recyclerView.removeAllViews()
        // Each call builds a new dialog and RecyclerView, so the divider decoration is added only
        // once per list.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = BuildingTypeCountsAdapter(this@NewBuildingMap, buildingsCountDataList)
        // The divider follows the layout manager's orientation, vertical for a default
        // LinearLayoutManager.
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                recyclerView.context,
                (recyclerView.layoutManager as LinearLayoutManager).orientation
            )
        )
        recyclerView.adapter = adapter
        // Dismissing here is the only close path, since setCancelable(false) blocks back and
        // outside taps.
        okButton.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }
        // A freshly built Dialog is never showing yet, so this branch always runs and
        // dialogShownOnce becomes true on every call.
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Offers a single button that opens the system location settings screen.
     */
    fun openLocationSettingScreen() {
        val builder = android.app.AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.location_seems_off))
        builder.setMessage(resources.getString(R.string.location_mandatory))
        builder.setPositiveButton(resources.getString(R.string.go_to_locations)) { dialog, which ->
            dialog.cancel()
            openLocationSettings()
        }
        builder.show()

    }

    // navigating user to location settings
    private fun openLocationSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
        // NEW_TASK starts the settings screen in its own task rather than on top of this
        // activity's task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    // Showing Alert Dialog with Settings option
    fun showSettingsDialogAll() {
        // Shown from the permission listener when location permission is refused; its only button
        // leads to the app details page.
        val builder = android.app.AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.needs_permissions))
        builder.setMessage(resources.getString(R.string.location_mandatory))
        builder.setPositiveButton(resources.getString(R.string.goto_settings)) { dialog, which ->
            dialog.cancel()
            openSettings()
        }
        builder.show()

    }

    // navigating user to app settings
    private fun openSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The details page opened is the one for the package name given here as a literal string.
        intent.data = Uri.fromParts("package", "com.tw.alvalix", null)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // The Next panel is hidden whenever the screen returns, for example from NewBuilding.
        mBinding.llNext.visibility = GONE
        // onActivityResult runs before onResume, so a cancelled settings dialog has already
        // cleared the flag and no restart happens here.
        if (mRequestingLocationUpdates && checkPermissions()) {
            startLocationButtonClick() //call location permission again
            startLocationUpdates()
        }
    }

    /**
     * Only fine location is checked; coarse alone is not enough to count as granted.
     */
    private fun checkPermissions(): Boolean {
        val permissionState = ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        return permissionState == PackageManager.PERMISSION_GRANTED
    }

    /**
     * initializing location services
     */
    private fun init() {
        // Location initialize
        mFusedLocationClient =
            LocationServices.getFusedLocationProviderClient(this)

        // Used by startLocationUpdates to verify device settings before any update is requested.
        mSettingsClient = LocationServices.getSettingsClient(this)

        // As soon as fetched location from fused location
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                mCurrentLocation = locationResult.lastLocation
                mLastUpdateTime = DateFormat.getTimeInstance().format(Date())
                updateLocationUI()
            }
        }

        // Starting false means a first permission refusal leads straight to the settings dialog.
        mRequestingLocationUpdates = false

        // High-accuracy fixes about every 60 s, delivered only after a move of at least 1 m;
        // Int.MAX_VALUE leaves the number of updates effectively unlimited, and
        // setWaitForAccurateLocation holds back the first fix until an accurate one is available.
        mLocationRequest = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            UPDATE_INTERVAL_IN_MILLISECONDS
        ).apply {
            setMinUpdateDistanceMeters(1F)
            setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
            setWaitForAccurateLocation(true)
            setMaxUpdates(Int.MAX_VALUE)
        }.build()

        // The settings request wraps the same location request, so checkLocationSettings tests
        // exactly what requestLocationUpdates will ask for.
        val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequest)
        mLocationSettingsRequest = builder.build()
    }

    /**
     * 60000 ms is 60 s; the initializer runs while the activity is constructed, before onCreate
     * calls init, so init can read it although it is declared below.
     */
    private val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 60000

    private val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS: Long = 100000

    // time of the last location update
    private var mLastUpdateTime: String? = null

    /**
     * Checks device location settings first; updates are requested only on success, and a
     * resolvable failure hands over to the system settings dialog.
     */
    private fun startLocationUpdates() {
        mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
            .addOnSuccessListener(
                this
            ) {
                Log.e(TAG, "All location settings are satisfied.")

                // getLastLocation can succeed with a null Location when no fix is cached; whatever
                // it yields is passed to NewBuildingMapStartLocationUpdates.
                val activity = mFusedLocationClient?.lastLocation
                activity?.addOnSuccessListener {
                    NewBuildingMapStartLocationUpdates(this)(it)
                }
                // Activity-scoped task listeners run on the main thread, so Looper.myLooper() is
                // the main looper and callbacks may touch the map directly.
                mFusedLocationClient!!.requestLocationUpdates(
                    mLocationRequest,
                    mLocationCallback, Looper.myLooper()!!
                )
            }
            .addOnFailureListener(this) { e ->
                val statusCode: Int = (e as ApiException).statusCode
                // Only these two status codes are handled; any other failure is ignored silently.
                when (statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        try {

                            // The system dialog's answer comes back to onActivityResult under
                            // REQUEST_CHECK_SETTINGS; updates are not requested on this path, and
                            // onResume tries again when the flag is still true.
                            val rae = e as ResolvableApiException
                            rae.startResolutionForResult(
                                this,
                                REQUEST_CHECK_SETTINGS
                            )
                        } catch (sie: IntentSender.SendIntentException) {
                            Log.e(TAG, "PendingIntent unable to execute request.")
                        }
                    }

                    // Nothing is shown to the user here; the failure is only logged.
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        val errorMessage = "Location settings inadequate. Fix in Settings."
                        Log.e(TAG, errorMessage)
                    }
                }

            }
    }

    private lateinit var mSettingsClient: SettingsClient
    /**
     * onActivityResult tells the settings result apart from the scanner result by request code, so
     * this value must differ from the scanner's code.
     */
    private val REQUEST_CHECK_SETTINGS = 100

    // stopping location updates
    fun stopLocationUpdates() {
        // Clearing the flag lets callers tell that updates stopped; onPause sets it back so
        // onResume restarts them.
        mRequestingLocationUpdates = false
        val activity = mFusedLocationClient?.removeLocationUpdates(mLocationCallback)
        activity?.addOnCompleteListener(this) {}
    }

    /**
     * String copies of the last coordinates, written by updateLocationUI and logged when no fix
     * exists.
     */
    private var latitude = ""
    private var longitude = ""


    /**
     * Called from the location callback and from onMapReady; whichever of the two arrives second
     * is the one that draws the map.
     */
    internal fun updateLocationUI() {
        if (mCurrentLocation != null) {
            latitude = mCurrentLocation!!.latitude.toString()
            longitude = mCurrentLocation!!.longitude.toString()
            Log.e(TAG, "latitude -- $latitude")
            Log.e(TAG, "longitude --$longitude")
            // Prefixing with "" only converts the values to strings before they are saved in the
            // session.
            sessionManagerr.setLatitude("" + latitude)
            sessionManagerr.setLongitude("" + longitude)
            // Key 0 leaves the map type as it is, so a layer picked in changeMapLayerView stays.
            // Each fix also clears the map and moves the camera back to the user at zoom 18.
            if (::mMap.isInitialized) {
                resetMarker(mCurrentLocation!!, 0)
            }
        } else {
            Log.e("latitude->", "" + latitude)
            Log.e("longitude->", "" + longitude)
        }

    }

    override fun onPause() {
        super.onPause()
        // stopLocationUpdates also resets mRequestingLocationUpdates to false, so the flag is set
        // back here for onResume to restart updates.
        if (mRequestingLocationUpdates) {
            stopLocationUpdates()
            mRequestingLocationUpdates = true
        }
    }

    /**
     * Receives both the location-settings resolution result and the QR scanner result.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // parseActivityResult returns null for any request code other than the scanner's, so a
        // settings result falls through to the else branch.
        val result: IntentResult? = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CHECK_SETTINGS -> when (resultCode) {
                RESULT_OK ->                         // All required changes were successfully made
                    Log.e(TAG, "User agreed to make required location settings changes.")

                RESULT_CANCELED -> {
                    // The user was asked to change settings, but chose not to
                    Log.e(TAG, "User chose not to make required location settings changes.")
                    // Clearing the flag before onResume runs keeps onResume from prompting for
                    // permissions and restarting updates after a refusal.
                    mRequestingLocationUpdates = false
                }
            }
        }

        if (result != null) {
            // Empty contents mean the scan ended without reading a code, for instance when the
            // user backed out.
            if (result.contents == null) {
                Constants.showAlertForValidation(this, getString(R.string.result_not_found))
            } else {
                try {
                    Log.e(TAG, "onActivityResult  scan : ${result.contents}")
                    Constants.showAlertForValidation(this, "" + result.contents)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Constants.showAlertForValidation(this, "" + result.contents)
                }

            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }

    }

    /**
     * This returns "" on any failure. Address getters can return null; a missing field becomes an
     * empty string. The result joins address
     * line, feature, locality, sub-locality, admin area and postal code with ", ".
     */
    private fun convertLocationToString(locationOld: Location): String {
        // The lookup runs on the background thread started in drawCurrentLocationMarker and uses
        // the device's default locale.
        val geocoder = Geocoder(baseContext, Locale.getDefault())
        try {
            // maxResults of 1 means only the first, closest address is ever used.
            val listAddresses = geocoder.getFromLocation(
                locationOld.latitude,
                locationOld.longitude, 1
            )
            if (!listAddresses!!.isEmpty()) {
                val address: String = listAddresses[0].getAddressLine(0) ?: ""
                val localityString: String = listAddresses[0].locality ?: ""
                val sublocal: String = listAddresses[0].subLocality ?: ""
                val countryRegion: String = listAddresses[0].adminArea ?: ""
                val countryName: String = listAddresses[0].countryName ?: ""
                val postal: String = listAddresses[0].postalCode ?: ""
                val featureName: String = listAddresses[0].featureName ?: ""
                return address + ", " + featureName + ", " + localityString + ", " + sublocal + ", " + countryRegion + ", " + postal
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""

    }

    /**
     * The raw style is applied first and satellite is the default layer; updateLocationUI then
     * draws the map at once if a fix came before it.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.first_style))
        mMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
        updateLocationUI()
    }

    /**
     * Holds the most recently added building marker; generateBuildingMarkers reassigns it for each
     * record.
     */
    lateinit var marker: Marker

    @SuppressLint("PotentialBehaviorOverride")
    private fun resetMarker(location: Location, key: Int) {
        // clear removes every marker, including the tapped marker and the user pin; buildings
        // return through the observer re-registered at the end of this method.
        mMap.clear()
        // Keys 2, 3 and 4 pick hybrid, terrain and satellite; any other key, such as the 0 from
        // updateLocationUI, keeps the current layer.
        if (key == 2) {
            mMap.mapType = GoogleMap.MAP_TYPE_HYBRID
        }
        if (key == 3) {
            mMap.mapType = GoogleMap.MAP_TYPE_TERRAIN
        }
        if (key == 4) {
            mMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
        }
        // These settings are applied on every call; repeating them has no further effect.
        mMap.isBuildingsEnabled = true
        mMap.isIndoorEnabled = true
        mMap.uiSettings.isMyLocationButtonEnabled = true
        mMap.uiSettings.isZoomGesturesEnabled = true
        mMap.uiSettings.isZoomControlsEnabled = true
        mMap.uiSettings.isScrollGesturesEnabledDuringRotateOrZoom = true
        mMap.uiSettings.isCompassEnabled = true
        mMap.uiSettings.isMapToolbarEnabled = false
        // Every fix recentres at zoom 18 on the user, so any panning is undone at the next update,
        // roughly every 60 s.
        mMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(location.latitude, location.longitude), 18F
            )
        )
        // This listener serves only until buildings are drawn; generateBuildingMarkers then
        // installs its own, replacing this one.
        mMap.setOnInfoWindowClickListener(OnInfoWindowClickListener { marker ->
            Log.e(TAG,"works when no buuilding downloaded")
            // An exact latitude of 0.0 is treated as a missing location fix rather than a real
            // position.
            if (marker.position.latitude == 0.0) {
                Constants.showAlertForValidation(this, "Unable to fetch location \nmarker location: " + marker.position)
            } else {
                Constants.MARKER_LATITUDE = marker.position.latitude.toString()
                Constants.MARKER_LONGITUDE = marker.position.longitude.toString()
                val title = marker.title
                val pos = marker.position
                val latLngA = LatLng(pos.latitude, pos.longitude)
                val distanceMeter = SphericalUtil.computeDistanceBetween(
                    LatLng(
                        mCurrentLocation!!.latitude,
                        mCurrentLocation!!.longitude
                    ), latLngA
                )
                Log.e(TAG, "setOnInfoWindowClickListener distanceMeter : $distanceMeter")
                // Distance is the great-circle length in metres; with a 50 m limit, a marker 80 m
                // from the user is refused and one 30 m away opens NewBuilding.
                if (distanceMeter > Constants.DISTANCE_USER_LOCATION) {
                    Constants.showAlertForValidation(
                        this,
                        "You are not allowed to create or update more than " + Constants.DISTANCE_USER_LOCATION + " mts"
                    )
                } else{
                    // NewBuilding receives building id 0, empty building and household codes, and
                    // the marker position as text.
                    val intent = Intent(this, NewBuilding::class.java)
                    intent.putExtra(Constants.SELECTED_BUILDING_CODE, "")
                    intent.putExtra(Constants.SELECTED_BUILDING_ID, 0)
                    intent.putExtra(Constants.SELECTED_HH_CODE, "")
                    intent.putExtra(Constants.MARKER_LATITUDE, marker.position.latitude.toString())
                    intent.putExtra(Constants.MARKER_LONGITUDE, marker.position.longitude.toString())
                    startActivity(intent)
                }
            }
        })
        // Each tap toggles: with a marker present it is removed and the Next panel hidden;
        // otherwise a draggable marker is added and the panel shown.
        mMap.setOnMapClickListener { latlng ->
            if (tappedMarker != null) {
                // Remove the existing marker
                tappedMarker?.remove()
                tappedMarker = null // Set to null to allow adding a new marker
                mBinding.llNext.visibility = GONE
            } else {
                // Add a marker at the tapped location
                val latLngA = LatLng(latlng.latitude, latlng.longitude)
                // The purple home icon is a vector drawable, so it passes through bitmapFromVector
                // first.
                tappedMarker = mMap.addMarker(MarkerOptions().position(latLngA).title(resources.getString(R.string.add_building)))
                tappedMarker!!.setIcon(bitmapFromVector(this, R.drawable.purple_home))
                tappedMarker!!.setDraggable(true)
                mBinding.llNext.visibility = VISIBLE

                Log.e(TAG, "resetMarker: latlng.latitude "+latlng.latitude)
                Log.e(TAG, "resetMarker: latlng.longitude "+latlng.longitude)
                // The panel's listener is replaced on every new marker and captures that tap's
                // latlng; the coordinates sent are those of the original tap, while the marker's
                // current position is only logged.
                mBinding.llNext.setOnClickListener {
                    if (latlng.latitude == 0.0) {
                        Constants.showAlertForValidation(this, "Unable to fetch location \nmarker location: " + latlng.toString())
                    } else {
                        Constants.MARKER_LATITUDE = latlng.latitude.toString()
                        Constants.MARKER_LONGITUDE = latlng.longitude.toString()
                        Log.e(TAG, "tappedMarker .latitude : "+tappedMarker!!.position.latitude)
                        Log.e(TAG, "tappedMarker longitude : "+tappedMarker!!.position.longitude)

                        val latLngB = LatLng(latLngA.latitude, latLngA.longitude)
                        val distanceMeter = SphericalUtil.computeDistanceBetween(
                            LatLng(
                                mCurrentLocation!!.latitude,
                                mCurrentLocation!!.longitude
                            ), latLngB
                        )
                        Log.e(TAG, "setOnInfoWindowClickListener distanceMeter : $distanceMeter")
                        // Same distance rule as the info-window path, measured from the last fix
                        // to the tapped point.
                        if (distanceMeter > Constants.DISTANCE_USER_LOCATION) {
                            Constants.showAlertForValidation(
                                this,
                                "You are not allowed to create or update more than " + Constants.DISTANCE_USER_LOCATION + " mts"
                            )
                        } else {
                            val intent = Intent(this, NewBuilding::class.java)
                            intent.putExtra(Constants.SELECTED_BUILDING_ID, 0)
                            intent.putExtra(Constants.SELECTED_BUILDING_CODE, "")
                            intent.putExtra(Constants.SELECTED_HH_CODE, "")
                            intent.putExtra(Constants.MARKER_LATITUDE, latlng.latitude.toString())
                            intent.putExtra(Constants.MARKER_LONGITUDE, latlng.longitude.toString())
                            startActivity(intent)
                        }
                    }
                }
            }
        }
        selectedSurveyID = Constants.SELECTED_SURVEY_ID
        // The same LiveData instance is returned on every call, so the removal below affects
        // observers added by earlier calls.
        val buildingListData: LiveData<List<BuildingsTable>> = mBuildingsDBVM.getAllBuildings
        // resetMarker runs on every fix; removing earlier observers keeps them from piling up and
        // redrawing the markers several times per emission.
        buildingListData.removeObservers(this)

        // A newly registered observer receives the current list at once while the activity is
        // started, which redraws the building markers wiped by clear above.
        buildingListData.observe(this) {
            buildingsTableList.clear()
            buildingsTableList.addAll(it)
            generateBuildingMarkers(buildingsTableList)
        }
    }

    /**
     * Adds one marker per record on top of whatever is already drawn; callers clear the map first,
     * and an empty list leaves the map and camera untouched.
     */
    private fun generateBuildingMarkers(buildingsTableList: List<BuildingsTable>) {
        if (buildingsTableList.isNotEmpty()){
            for (singleRecord in buildingsTableList) {
                Log.e(TAG, "generateBuildingMarkers hoh: " + singleRecord.hoh)
                Log.e(TAG, "generateBuildingMarkers geom: " + Constants.decodeBase64StringToString(singleRecord.geom))
                // The try sits inside the loop, so a record with bad geometry is skipped and the
                // remaining records are still drawn.
                try {
                    // geom is Base64 text that decodes to a JSON array of latitude then longitude;
                    // a decoded "[22.57, 88.36]" gives LatLng(22.57, 88.36).
                    val jsonArray = JSONArray(Constants.decodeBase64StringToString(singleRecord.geom))
                    Log.e("QuestionAdapter", "body: $jsonArray")
                    // JSONArray.get returns an Integer for a value written without a decimal part,
                    // so getDouble is used, which accepts any number.
                    val lat = jsonArray.getDouble(0)
                    val long = jsonArray.getDouble(1)
                    val latLngA = LatLng(lat, long)
                    // Records whose source equals FROM_LOCAL get red icons, and every other source
                    // gets the matching green icon.
                    if (singleRecord.source == Constants.FROM_LOCAL) {
                        // Each type maps to its own icon, both school types share one and both
                        // samuday types share one, and any unmatched type falls back to the others
                        // icon; only the residential icon is loaded with fromResource, the rest go
                        // through bitmapFromVector.
                        if (singleRecord.buildingTypeName == BuildingTypes.RESIDENTIAL) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLngA)
                                    .title(singleRecord.hoh)
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.red_home))
                                    .snippet("" + singleRecord.hhCode)
                            )!!
                        } else if (singleRecord.buildingTypeName == BuildingTypes.SHOP) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLngA)
                                    .title(singleRecord.hoh)
                                    .icon(bitmapFromVector(this, R.drawable.shop_red))
                                    .snippet("" + singleRecord.hhCode)
                            )!!
                        } else if (singleRecord.buildingTypeName == BuildingTypes.PETROL_PUMP) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLngA)
                                    .title(singleRecord.hoh)
                                    .icon(bitmapFromVector(this, R.drawable.petrol_red))
                                    .snippet("" + singleRecord.hhCode)
                            )!!
                        } else if (singleRecord.buildingTypeName == BuildingTypes.PUBLIC_TOILET) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLngA)
                                    .title(singleRecord.hoh)
                                    .icon(bitmapFromVector(this, R.drawable.toilet_red))
                                    .snippet("" + singleRecord.hhCode)
                            )!!
                        } else if (singleRecord.buildingTypeName == BuildingTypes.PRIVATE_SCHOOL ||
                            singleRecord.buildingTypeName == BuildingTypes.GOVT_SCHOOL
                        ) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLngA)
                                    .title(singleRecord.hoh)
                                    .icon(bitmapFromVector(this, R.drawable.school_red))
                                    .snippet("" + singleRecord.hhCode)
                            )!!
                        } else if (singleRecord.buildingTypeName == BuildingTypes.POLICE_OFFICE) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLngA)
                                    .title(singleRecord.hoh)
                                    .icon(bitmapFromVector(this, R.drawable.police_stn_red))
                                    .snippet("" + singleRecord.hhCode)
                            )!!
                        } else if (singleRecord.buildingTypeName == BuildingTypes.POST_OFFICE) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLngA)
                                    .title(singleRecord.hoh)
                                    .icon(bitmapFromVector(this, R.drawable.post_office_red))
                                    .snippet("" + singleRecord.hhCode)
                            )!!
                        } else if (singleRecord.buildingTypeName == BuildingTypes.CATTLE_SHED) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLngA)
                                    .title(singleRecord.hoh)
                                    .icon(bitmapFromVector(this, R.drawable.pet_red))
                                    .snippet("" + singleRecord.hhCode)
                            )!!
                        } else if (singleRecord.buildingTypeName == BuildingTypes.RELIGIOUS_BUILDING) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLngA)
                                    .title(singleRecord.hoh)
                                    .icon(bitmapFromVector(this, R.drawable.temple_red))
                                    .snippet("" + singleRecord.hhCode)
                            )!!
                        } else if (singleRecord.buildingTypeName == BuildingTypes.ELECTRIC_STATION) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLngA)
                                    .title(singleRecord.hoh)
                                    .icon(bitmapFromVector(this, R.drawable.electric_red))
                                    .snippet("" + singleRecord.hhCode)
                            )!!
                        } else if (singleRecord.buildingTypeName == BuildingTypes.POND) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLngA)
                                    .title(singleRecord.hoh)
                                    .icon(bitmapFromVector(this, R.drawable.pond_red))
                                    .snippet("" + singleRecord.hhCode)
                            )!!
                        } else if (singleRecord.buildingTypeName == BuildingTypes.OTHERS) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLngA)
                                    .title(singleRecord.hoh)
                                    .icon(bitmapFromVector(this, R.drawable.others_red))
                                    .snippet("" + singleRecord.hhCode)
                            )!!
                        } else if (singleRecord.buildingTypeName == BuildingTypes.VACANT) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLngA)
                                    .title(singleRecord.hoh)
                                    .icon(bitmapFromVector(this, R.drawable.vacant_red))
                                    .snippet("" + singleRecord.hhCode)
                            )!!
                        } else if (singleRecord.buildingTypeName == BuildingTypes.PUBLIC_WATER_SUPPLY) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLngA)
                                    .title(singleRecord.hoh)
                                    .icon(bitmapFromVector(this, R.drawable.water_red))
                                    .snippet("" + singleRecord.hhCode)
                            )!!
                        } else if (singleRecord.buildingTypeName == BuildingTypes.VETERINARY_HOSPITAL) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLngA)
                                    .title(singleRecord.hoh)
                                    .icon(bitmapFromVector(this, R.drawable.clinic_red))
                                    .snippet("" + singleRecord.hhCode)
                            )!!
                        } else if (singleRecord.buildingTypeName == BuildingTypes.UNDER_CONSTRUCTION) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLngA)
                                    .title(singleRecord.hoh)
                                    .icon(bitmapFromVector(this, R.drawable.construction_red))
                                    .snippet("" + singleRecord.hhCode)
                            )!!
                        } else if (singleRecord.buildingTypeName == BuildingTypes.SAMUDAY_KENDRA ||
                            singleRecord.buildingTypeName == BuildingTypes.SAMUDAY
                        ) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLngA)
                                    .title(singleRecord.hoh)
                                    .icon(bitmapFromVector(this, R.drawable.samuday_red))
                                    .snippet("" + singleRecord.hhCode)
                            )!!
                        } else {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLngA)
                                    .title(singleRecord.hoh)
                                    .icon(bitmapFromVector(this, R.drawable.others_red))
                                    .snippet("" + singleRecord.hhCode)
                            )!!
                        }
                        // The record rides on the marker as its tag so the info-window listener
                        // can read it back on a tap.
                        marker.tag = singleRecord
                    } else {
                        if (singleRecord.buildingTypeName == BuildingTypes.RESIDENTIAL) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLngA)
                                    .title(singleRecord.hoh)
                                    .icon(
                                        BitmapDescriptorFactory.fromResource(
                                            R.drawable.green_home
                                        )
                                    )
                                    .snippet("" + singleRecord.hhCode)
                            )!!
                        } else if (singleRecord.buildingTypeName == BuildingTypes.SHOP) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLngA)
                                    .title(singleRecord.hoh)
                                    .icon(bitmapFromVector(this, R.drawable.shop_green))
                                    .snippet("" + singleRecord.hhCode)
                            )!!
                        } else if (singleRecord.buildingTypeName == BuildingTypes.PETROL_PUMP) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLngA)
                                    .title(singleRecord.hoh)
                                    .icon(bitmapFromVector(this, R.drawable.petrol_green))
                                    .snippet("" + singleRecord.hhCode)
                            )!!
                        } else if (singleRecord.buildingTypeName == BuildingTypes.PUBLIC_TOILET) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLngA)
                                    .title(singleRecord.hoh)
                                    .icon(bitmapFromVector(this, R.drawable.toilet_green))
                                    .snippet("" + singleRecord.hhCode)
                            )!!
                        } else if (singleRecord.buildingTypeName == BuildingTypes.PRIVATE_SCHOOL ||
                            singleRecord.buildingTypeName == BuildingTypes.GOVT_SCHOOL
                        ) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLngA)
                                    .title(singleRecord.hoh)
                                    .icon(bitmapFromVector(this, R.drawable.school_green))
                                    .snippet("" + singleRecord.hhCode)
                            )!!
                        } else if (singleRecord.buildingTypeName == BuildingTypes.POLICE_OFFICE) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLngA)
                                    .title(singleRecord.hoh)
                                    .icon(bitmapFromVector(this, R.drawable.police_stn_green))
                                    .snippet("" + singleRecord.hhCode)
                            )!!
                        } else if (singleRecord.buildingTypeName == BuildingTypes.POST_OFFICE) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLngA)
                                    .title(singleRecord.hoh)
                                    .icon(bitmapFromVector(this, R.drawable.post_office_green))
                                    .snippet("" + singleRecord.hhCode)
                            )!!
                        } else if (singleRecord.buildingTypeName == BuildingTypes.CATTLE_SHED) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLngA)
                                    .title(singleRecord.hoh)
                                    .icon(bitmapFromVector(this, R.drawable.pet_green))
                                    .snippet("" + singleRecord.hhCode)
                            )!!
                        } else if (singleRecord.buildingTypeName == BuildingTypes.RELIGIOUS_BUILDING) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLngA)
                                    .title(singleRecord.hoh)
                                    .icon(bitmapFromVector(this, R.drawable.temple_green))
                                    .snippet("" + singleRecord.hhCode)
                            )!!
                        } else if (singleRecord.buildingTypeName == BuildingTypes.ELECTRIC_STATION) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLngA)
                                    .title(singleRecord.hoh)
                                    .icon(bitmapFromVector(this, R.drawable.electric_green))
                                    .snippet("" + singleRecord.hhCode)
                            )!!
                        } else if (singleRecord.buildingTypeName == BuildingTypes.POND) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLngA)
                                    .title(singleRecord.hoh)
                                    .icon(bitmapFromVector(this, R.drawable.pond_green))
                                    .snippet("" + singleRecord.hhCode)
                            )!!
                        } else if (singleRecord.buildingTypeName == BuildingTypes.OTHERS) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLngA)
                                    .title(singleRecord.hoh)
                                    .icon(bitmapFromVector(this, R.drawable.others_green))
                                    .snippet("" + singleRecord.hhCode)
                            )!!
                        } else if (singleRecord.buildingTypeName == BuildingTypes.VACANT) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLngA)
                                    .title(singleRecord.hoh)
                                    .icon(bitmapFromVector(this, R.drawable.vacant_green))
                                    .snippet("" + singleRecord.hhCode)
                            )!!
                        } else if (singleRecord.buildingTypeName == BuildingTypes.PUBLIC_WATER_SUPPLY) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLngA)
                                    .title(singleRecord.hoh)
                                    .icon(bitmapFromVector(this, R.drawable.water_green))
                                    .snippet("" + singleRecord.hhCode)
                            )!!
                        } else if (singleRecord.buildingTypeName == BuildingTypes.VETERINARY_HOSPITAL) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLngA)
                                    .title(singleRecord.hoh)
                                    .icon(bitmapFromVector(this, R.drawable.clinic_green))
                                    .snippet("" + singleRecord.hhCode)
                            )!!
                        } else if (singleRecord.buildingTypeName == BuildingTypes.UNDER_CONSTRUCTION) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLngA)
                                    .title(singleRecord.hoh)
                                    .icon(bitmapFromVector(this, R.drawable.construction_green))
                                    .snippet("" + singleRecord.hhCode)
                            )!!
                        } else if (singleRecord.buildingTypeName == BuildingTypes.SAMUDAY_KENDRA ||
                            singleRecord.buildingTypeName == BuildingTypes.SAMUDAY
                        ) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLngA)
                                    .title(singleRecord.hoh)
                                    .icon(bitmapFromVector(this, R.drawable.samuday_green))
                                    .snippet("" + singleRecord.hhCode)
                            )!!
                        } else {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLngA)
                                    .title(singleRecord.hoh)
                                    .icon(bitmapFromVector(this, R.drawable.others_green))
                                    .snippet("" + singleRecord.hhCode)
                            )!!
                        }
                        marker.tag = singleRecord
                    }
                    // One info-window listener serves the whole map; it is set again for each
                    // record, and the last assignment wins, replacing the one from resetMarker.
                    mMap.setOnInfoWindowClickListener { marker ->
                        Constants.MARKER_LATITUDE = marker.position.latitude.toString()
                        Constants.MARKER_LONGITUDE = marker.position.longitude.toString()
                        // Markers without a tag, such as the tapped marker and the user pin, give
                        // null here and fall through to the distance check.
                        val tag = marker.tag as BuildingsTable?
                        if (tag != null && !tag.hhCode.isNullOrEmpty()) {
                            // Any marker whose record has a household code opens BuildingDetails2
                            // with that record's id.
                            val intent = Intent(this, BuildingDetails2::class.java)
                            intent.putExtra(Constants.SELECTED_BUILDING_ID, tag.id)
                            intent.putExtra(Constants.MARKER_LATITUDE, marker.position.latitude.toString())
                            intent.putExtra(Constants.MARKER_LONGITUDE, marker.position.longitude.toString())
                            startActivity(intent)
                        } else if (tag != null && !tag.hoh.isNullOrEmpty()) {
                            // a named building without a household code opens nothing
                        } else if (marker.position.latitude == 0.0) {
                            // Untagged markers and records with neither a household code nor a
                            // name follow the same zero-latitude and distance rules as in
                            // resetMarker.
                            Constants.showAlertForValidation(this, "Unable to fetch location \nmarker location: " + marker.position)
                        } else {
                            val pos = marker.position
                            val latLngA = LatLng(pos.latitude, pos.longitude)
                            val distanceMeter = SphericalUtil.computeDistanceBetween(
                                LatLng(
                                    mCurrentLocation!!.latitude,
                                    mCurrentLocation!!.longitude
                                ), latLngA
                            )
                            Log.e(TAG, "setOnInfoWindowClickListener distanceMeter : $distanceMeter")
                            if (distanceMeter > Constants.DISTANCE_USER_LOCATION) {
                                Constants.showAlertForValidation(
                                    this,
                                    "You are not allowed to create or update more than " + Constants.DISTANCE_USER_LOCATION + " mts"
                                )
                            } else{
                                val intent = Intent(this, NewBuilding::class.java)
                                intent.putExtra(Constants.SELECTED_BUILDING_ID, 0)
                                intent.putExtra(Constants.SELECTED_BUILDING_CODE, "")
                                intent.putExtra(Constants.SELECTED_HH_CODE, "")
                                intent.putExtra(
                                    Constants.MARKER_LATITUDE,
                                    marker.position.latitude.toString()
                                )
                                intent.putExtra(
                                    Constants.MARKER_LONGITUDE,
                                    marker.position.longitude.toString()
                                )
                                startActivity(intent)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The camera moves to the last record, which after a search is the last match; the
            // outer isNotEmpty check keeps the index valid.
            moveCameraToDownloadBuildingLocation(buildingsTableList[buildingsTableList.size-1])
        }
    }

    /**
     * Decodes geom the same way as generateBuildingMarkers; a failed parse only prints the stack
     * trace and leaves the camera where it is.
     */
    private fun moveCameraToDownloadBuildingLocation(singleRecord: BuildingsTable) {
        Log.e(TAG, "moveCameraToDownloadBuildingLocation geom: " + Constants.decodeBase64StringToString(singleRecord.geom))
        try {
            val jsonArray = JSONArray(Constants.decodeBase64StringToString(singleRecord.geom))
            Log.e("QuestionAdapter", "body: $jsonArray")

            val lat = jsonArray.getDouble(0)
            val long = jsonArray.getDouble(1)
            val latLngA = LatLng(lat, long)
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngA, 18F))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * BitmapDescriptorFactory.fromResource decodes bitmap resources only, so vector drawables are
     * drawn into a bitmap first; a 48 by 48 drawable becomes a 48 by 48 ARGB_8888 bitmap.
     */
    private fun bitmapFromVector(ctx: Context, vectorResId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(this, vectorResId)
        // A missing drawable fails here on !!; the bounds must be set before draw or nothing is
        // rendered.
        vectorDrawable!!.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        vectorDrawable.draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Wires the floating buttons; the download and navigate buttons have empty handlers.
     */
    private fun fabClickListeners() {
        mBinding.fabPlus.setOnClickListener {
            onAddButtonClicked()
        }
        mBinding.fabDownloadbuilding.setOnClickListener {
        }
        mBinding.fabLayer.setOnClickListener {
            changeMapLayerView()
        }
        // Draws the user pin with the current zoom; buildings stay hidden until the next
        // resetMarker.
        mBinding.fabMyLocation.setOnClickListener {
            drawCurrentLocationMarker()
        }
        mBinding.fabNavigate.setOnClickListener {
        }
        mBinding.fabRefresh.setOnClickListener {
            // The map is cleared and the Next panel hidden even when no fix exists yet.
            mMap.clear()
            mBinding.llNext.visibility = GONE
            // Key 4 switches to satellite, and resetMarker re-observes the buildings so their
            // markers are redrawn.
            mCurrentLocation?.let { loc ->
                resetMarker(loc, 4)
            }
        }
        // Observers from earlier taps are removed first, so each tap leaves only one
        // BuildingCountListHandler attached to the counts.
        mBinding.fabInfo.setOnClickListener {
            val buildingTypeCounts = mBuildingTypeCountDBVM.getGetAllBuildingTypes()
            buildingTypeCounts.removeObservers(this@NewBuildingMap)
            buildingTypeCounts.observe(this@NewBuildingMap, Observer(BuildingCountListHandler(this@NewBuildingMap)))

        }
    }

    /**
     * The current state is passed in and flipped afterwards: on the first press false opens the
     * menu, showing and enabling the child buttons, and then the flag becomes true.
     */
    private fun onAddButtonClicked() {
        setVisibility(addButtonClicked)
        setAnimation(addButtonClicked)
        buttonSetClickable()
        addButtonClicked = !addButtonClicked
    }

    /**
     * INVISIBLE keeps each button's layout space, so the menu does not shift while hidden.
     */
    private fun setVisibility(clicked: Boolean) {
        if (!clicked) {
            mBinding.fabDownloadbuilding.visibility = VISIBLE
            mBinding.fabLayer.visibility = VISIBLE
            mBinding.fabMyLocation.visibility = VISIBLE
            mBinding.fabNavigate.visibility = VISIBLE
            mBinding.fabRefresh.visibility = VISIBLE
            mBinding.fabInfo.visibility = VISIBLE
        } else {
            mBinding.fabDownloadbuilding.visibility = INVISIBLE
            mBinding.fabLayer.visibility = INVISIBLE
            mBinding.fabMyLocation.visibility = INVISIBLE
            mBinding.fabNavigate.visibility = INVISIBLE
            mBinding.fabRefresh.visibility = INVISIBLE
            mBinding.fabInfo.visibility = INVISIBLE
        }
    }

    /**
     * Children slide in or out while the plus button rotates open or closed, matching the
     * visibility set just before.
     */
    private fun setAnimation(clicked: Boolean) {
        if (!clicked) {
            mBinding.fabDownloadbuilding.startAnimation(fromBottomAnimation)
            mBinding.fabLayer.startAnimation(fromBottomAnimation)
            mBinding.fabMyLocation.startAnimation(fromBottomAnimation)
            mBinding.fabNavigate.startAnimation(fromBottomAnimation)
            mBinding.fabRefresh.startAnimation(fromBottomAnimation)
            mBinding.fabInfo.startAnimation(fromBottomAnimation)
            mBinding.fabPlus.startAnimation(rotateOpenAnimation)
        } else {
            mBinding.fabDownloadbuilding.startAnimation(toBottomAnimation)
            mBinding.fabLayer.startAnimation(toBottomAnimation)
            mBinding.fabMyLocation.startAnimation(toBottomAnimation)
            mBinding.fabNavigate.startAnimation(toBottomAnimation)
            mBinding.fabRefresh.startAnimation(toBottomAnimation)
            mBinding.fabInfo.startAnimation(toBottomAnimation)
            mBinding.fabPlus.startAnimation(rotateCloseAnimation)
        }
    }

    /**
     * Reads the field rather than taking a parameter; it still sees the pre-toggle value because
     * onAddButtonClicked flips the flag only after this call.
     */
    private fun buttonSetClickable() {
        if (!addButtonClicked) {
            mBinding.fabDownloadbuilding.isClickable = true
            mBinding.fabLayer.isClickable = true
            mBinding.fabMyLocation.isClickable = true
            mBinding.fabNavigate.isClickable = true
            mBinding.fabRefresh.isClickable = true
            mBinding.fabInfo.isClickable = true
        } else {
            mBinding.fabDownloadbuilding.isClickable = false
            mBinding.fabLayer.isClickable = false
            mBinding.fabMyLocation.isClickable = false
            mBinding.fabNavigate.isClickable = false
            mBinding.fabRefresh.isClickable = false
            mBinding.fabInfo.isClickable = false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.new_search_menu, menu)
        val menuItem = menu.findItem(R.id.action_search)
        val searchView = menuItem.actionView as SearchView

        searchView.queryHint = getString(R.string.search)
        // Both callbacks return false, leaving SearchView's default handling in place.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                Log.e(TAG, "onQueryTextSubmit: $query")
                // Submit filters only when the query has more than two characters and warns when
                // no buildings are loaded.
                if (query.length > 2) {
                    if (buildingsTableList.size > 0) {
                        filterList(query)
                    } else {
                        Constants.showAlertForValidation(this@NewBuildingMap, resources.getString(R.string.no_building_downloaded))
                    }
                }
                return false
            }

            // Every keystroke filters, including one or two characters; an empty query matches
            // every record, since any string contains the empty string, so clearing the box
            // redraws all buildings.
            override fun onQueryTextChange(searchText: String): Boolean {
                Log.e(TAG, "onQueryTextChange: $searchText")
                if (buildingsTableList.size > 0) {
                    filterList(searchText)
                }
                return false
            }
        })

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Clears the whole map, including the user pin and the tapped marker, then draws only matching
     * buildings; with no match nothing is drawn and the camera stays put.
     */
    private fun filterList(text: String) {
        val filteredList: ArrayList<BuildingsTable> = ArrayList()
        mMap.clear()
        if (buildingsTableList.size > 0) {
            for (i in buildingsTableList.indices) {
                // Locale.ROOT keeps case folding independent of the device language, so "ram"
                // matches a head of household named "Ramesh" everywhere.
                if (buildingsTableList[i].hoh.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))
                ) {
                    filteredList.add(buildingsTableList[i])
                } else if (buildingsTableList[i].buildingCode.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))
                ) {
                    // The else-if adds a record only once, even when both its name and its
                    // building code match.
                    filteredList.add(buildingsTableList[i])
                }
            }
            generateBuildingMarkers(filteredList)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            // finish closes this screen for the toolbar's up arrow.
            finish()

        } else if (item.itemId == R.id.action_logout) {
            logoutConformationAlert(this, resources.getString(R.string.logout_confirmation))

        } else if (item.itemId == R.id.action_share) {
            shareMyApp()
        } else if (item.itemId == R.id.action_scan) {
           performAction()
        }
        // The super call runs for every item, including those already handled above.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Opens the scanner; its result comes back through onActivityResult.
     */
    private fun performAction() {
        qrScanIntegrator?.initiateScan()
    }
    /**
     * Sends a plain-text recommendation through the system chooser; any exception while starting
     * it is ignored.
     */
    private fun shareMyApp() {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
            var shareMessage = "                \n" +
                    "Hey!! Let me recommend you this application" + "\n" +
                    "\n" +
                    "https://play.google.com/store/apps/details?id=com.tw.alvalix"
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            startActivity(Intent.createChooser(shareIntent, "choose one"))
        } catch (e: Exception) {
        }
    }

    /**
     * Asks for confirmation, then empties the local tables, resets the session and returns to the
     * login screen.
     */
    fun logoutConformationAlert(context: Activity, message: String) {

        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        // Not cancelable, so only the two buttons close the dialog.
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->

            val mAnswerDBVM: AnswerDBVM by viewModels()
            // These local delegates resolve from the activity's ViewModelStore, so each returns
            // the same instance as a field of the same class.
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

            // Each local table is emptied through its view model before the session is reset.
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

            // Token, user id, name and role are set to empty strings, and the PIN, disclaimer and
            // login flags all become false.
            sessionManagerr.setToken("")
            sessionManagerr.setUserId("")
            sessionManagerr.setName("")
            sessionManagerr.setRoleType("")
            sessionManagerr.setIsPinSetup(false)
            sessionManagerr.setInitialDisclaimer(false)
            sessionManagerr.createLoginStatus(false)
            dialog.dismiss()
            // The dialog is dismissed before navigation, so it is not left attached to the
            // finishing activity.
            logoutNav(context)
        }
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }

    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        // CLEAR_TASK with NEW_TASK drops every activity in the task, so back from the login screen
        // cannot return here; finish closes this activity as well.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        context.finish()
    }
}
