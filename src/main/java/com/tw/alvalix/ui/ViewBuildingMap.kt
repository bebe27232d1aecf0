/*
 * Shows the user's live location on a map together with locally stored buildings, plus a village
 * profile dialog with counts per building type. onCreate builds the location objects, asks for
 * location permissions through Dexter, wires the floating buttons and requests the map
 * asynchronously. Fixes from the fused provider land in mCurrentLocation and pass through
 * updateLocationUI. Once the map exists, resetMarker sets the layer and camera and observes the
 * buildings LiveData, whose every emission is drawn by generateBuildingMarkers. mMap is set only
 * in onMapReady, so any path that touches it needs the map to be ready first; search and refresh
 * redraw from the same buildingsTableList, and logout empties the tables and session before going
 * to LoginActivity.
 */
package com.tw.alvalix.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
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
import com.google.zxing.integration.android.IntentIntegrator
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingTypeCountTable
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.models.VillageTable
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
import com.tw.alvalix.utils.Constants.decodeBase64StringToString
import com.tw.alvalix.utils.Constants.showAlertForValidation
import com.tw.alvalix.utils.SessionManager

import java.text.DateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException

/**
 * Implementing OnMapReadyCallback lets onCreate pass this activity to getMapAsync, so onMapReady
 * receives the map.
 */
class ViewBuildingMap : AppCompatActivity(), OnMapReadyCallback {
    /**
     * Inflated at the top of onCreate, before any listener or inset code reads it.
     */
    lateinit var mBinding: NewBuildingMapBinding
    val TAG: String = javaClass.simpleName
    /**
     * The latest fix, from the last known location or from the update callback. It stays null
     * until the first fix, which is why the layer, refresh and my-location actions check it first.
     */
    internal var mCurrentLocation: Location? = null
    /**
     * Created in init; the calls made through it use safe calls, except the one in
     * startLocationUpdates.
     */
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private lateinit var mSettingsClient: SettingsClient
    private lateinit var mLocationRequest: LocationRequest
    private lateinit var mLocationSettingsRequest: LocationSettingsRequest
    private lateinit var mLocationCallback: LocationCallback
    /**
     * Assigned only in onMapReady. Reading it earlier throws UninitializedPropertyAccessException,
     * which is why updateLocationUI tests isInitialized first.
     */
    private lateinit var mMap: GoogleMap
    /**
     * latitude and longitude hold the last fix as text, for example 12.5 becomes "12.5". They are
     * empty until the first fix and are copied into the session.
     */
    private var longitude = ""
    private var latitude = ""
    /**
     * Set to the formatted wall-clock time on each callback fix, not on a fix from lastLocation.
     */
    private var mLastUpdateTime: String? = null
    /**
     * 60000 ms, that is 60 seconds, passed to LocationRequest.Builder as the interval for updates.
     */
    private val UPDATE_INTERVAL_IN_MILLISECONDS = 60000.toLong()
    /**
     * True once both permissions are granted. stopLocationUpdates clears it, onPause sets it back,
     * and a cancelled settings dialog clears it. onResume restarts updates only while it is true.
     */
    var mRequestingLocationUpdates = false
    /**
     * Request code for the location settings resolution dialog; onActivityResult matches on it.
     */
    private val REQUEST_CHECK_SETTINGS = 100
    private lateinit var sessionManagerr: SessionManager
    /**
     * Built in setupScanner; performAction starts a scan through it.
     */
    private var qrScanIntegrator: IntentIntegrator? = null
    /**
     * These delegates are created on first use and scoped to this activity, so each one returns
     * the same instance every time it is read.
     */
    private val mBuildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
    internal val mStateDBVM: StateDBVM by viewModels()
    internal val mDisttDBVM: DisttDBVM by viewModels()
    internal val mBlockDBVM: BlockDBVM by viewModels()
    internal val mGPDBVM: GPDBVM by viewModels()
    private val mVillageDBVM: VillageDBVM by viewModels()
    /**
     * Both lists are reused by the info button's observer, which clears and refills them on each
     * emission.
     */
    var buildingsCountDataList: MutableList<BuildingsCountData> = ArrayList()
    var buildingsCountTableList: MutableList<BuildingTypeCountTable> = ArrayList()
    /**
     * Set when the profile dialog is shown and when it is closed.
     */
    private var dialogShownOnce = false
    /**
     * A copy of Constants.SELECTED_SURVEY_ID taken each time resetMarker runs.
     */
    private var selectedSurveyID = ""
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    /**
     * The full set of buildings from the last emission. Search filters it into a separate list, so
     * the full set survives a search and an empty query draws it all again.
     */
    private var buildingsTableList: MutableList<BuildingsTable> = ArrayList()
    /**
     * The marker added most recently by generateBuildingMarkers; it is lateinit and set only while
     * a building is being drawn.
     */
    lateinit var marker: Marker

    /**
     * The four animations are lazy, so they load on first use in setAnimation, once the activity
     * has its resources.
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
     * False means the small buttons are closed and the next tap on the plus button opens them;
     * true means they are open.
     */
    private var addButtonClicked = false

    /*----------------------------------------------------------Lifecycle Methods-------------------------------------------------------------------*/
    override fun onCreate(savedInstanceState: Bundle?) {
        // Calling super first lets the activity restore its state before the binding is created.
        super.onCreate(savedInstanceState)
        // The binding is inflated before setContentView so that its root view becomes the content.
        mBinding = NewBuildingMapBinding.inflate(layoutInflater)
        // Edge to edge lets the content draw behind the system bars, so the listener below pads
        // the root to keep it clear of them.
        enableEdgeToEdge()
        setContentView(mBinding.root)

        // The root view's padding is set to the system bar insets each time insets arrive. The
        // insets are returned unconsumed, so child views still get them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Created before the location flow starts, since updateLocationUI writes each fix into the
        // session.
        sessionManagerr = SessionManager(this)
        /*set the toolbar*/
        setSupportActionBar(mBinding.toolbar)
        // The up arrow arrives in onOptionsItemSelected as android.R.id.home, which finishes the
        // activity.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // init must run first, because startLocationUpdates reads the settings client and the
        // settings request, both of which init assigns.
        init()
        // Starts the permission check. Once both permissions are granted, updates begin even
        // before the map exists.
        startLocationButtonClick()
        // Wires the buttons; their handlers reach mMap only when tapped, not here.
        fabClickListeners()
        // The layout must hold a SupportMapFragment with the id map, or the cast throws.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        // The scanner is bound to this activity, so its result comes back through
        // onActivityResult.
        setupScanner()
    }

    /**
     * Prepares the QR scanner once; a scan is started later from the options menu.
     */
    private fun setupScanner() {
        qrScanIntegrator = IntentIntegrator(this).apply {
            // With orientation unlocked, the scan screen rotates with the device.
            setOrientationLocked(false)
        }
    }

    /**
     * Replaces everything on the map with a single pin at the current fix and centres on it,
     * keeping the zoom. Without a fix nothing happens.
     */
    private fun drawCurrentLocationMarker() {
        if (mCurrentLocation != null) {
            // Clearing removes the building markers as well; they come back only through refresh,
            // a layer change, search or a new resetMarker.
            mMap.clear()
            val currentLatLng =
                LatLng(mCurrentLocation!!.latitude, mCurrentLocation!!.longitude)
            val markerOptions = currentLatLng.let {
                MarkerOptions().position(it)
                    .title(
                        resources.getString(R.string._location)
                    )
            }
            val marker = mMap.addMarker(markerOptions)
            // The pin icon is a vector drawable rasterized by BitmapFromVector.
            marker?.setIcon(BitmapFromVector(this, com.tw.alvalix.R.drawable.purple_user_pin))
            // The geocoder blocks, so the address is looked up off the main thread and appended to
            // the title when it returns.
            val locationTitle = resources.getString(R.string._location)
            // Copying the fix into a local value gives the thread a fixed snapshot, even if a
            // newer fix replaces mCurrentLocation in the meantime.
            val myCurrentLocation = mCurrentLocation!!
            Thread {
                val address = convertLocationToString(myCurrentLocation)
                // Posting to the main looper changes the marker on the main thread, where the Maps
                // objects must be touched.
                Handler(Looper.getMainLooper()).post { marker?.title = locationTitle + address }
            }.start()
            // newLatLng moves only the centre and keeps the current zoom level.
            mMap.moveCamera(CameraUpdateFactory.newLatLng(currentLatLng))
        }
    }

    /**
     * Offers three map layers and maps the chosen label to a type code for resetMarker. For
     * example, choosing the terrain label passes 3, which resetMarker turns into MAP_TYPE_TERRAIN.
     * Without a fix, the choice closes the list and leaves the map as it is.
     */
    private fun changeMapLayerView() {
        val options = arrayOf<CharSequence>(
            resources.getString(R.string._hybrid),
            resources.getString(R.string._terrain),
            resources.getString(R.string._satellite)
        )
        // The layer list is the only content, so tapping an item is the whole choice.
        val builder = AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.change_map_layer))
        builder.setCancelable(true)
        // The chosen label is matched against the same resource strings that built the list, so
        // the list and the branches must use the same string ids.
        builder.setItems(options) { dialog, item ->
            val selectedText = options[item]
            if (selectedText == resources.getString(R.string._hybrid)) {
                dialog.dismiss()
                if (mCurrentLocation != null) {
                    resetMarker(mCurrentLocation!!, 2)
                }
            } else if (selectedText == resources.getString(R.string._terrain)) {
                dialog.dismiss()
                if (mCurrentLocation != null) {
                    resetMarker(mCurrentLocation!!, 3)
                }
            } else if (selectedText == resources.getString(R.string._satellite)) {
                dialog.dismiss()
                if (mCurrentLocation != null) {
                    resetMarker(mCurrentLocation!!, 4)
                }
            }
        }
        builder.show()
    }

    /**
     * Asks for fine and coarse location together. Updates start only when both are granted. If
     * updates were not yet running, or they were running and a permission is permanently denied,
     * the app details prompt is shown, where the permission can be granted.
     */
    private fun startLocationButtonClick() {
        // Dexter asks for both location permissions in one request and reports them together.
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ).withListener(object : MultiplePermissionsListener {
                // The report covers both permissions, so granting only one of them takes the else
                // branch.
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    /*If a user is granted for Permission*/
                    if (report.areAllPermissionsGranted()) {
                        Log.e(TAG, "permissions Granted")
                        // The flag is set before updates start, so onPause and onResume will
                        // manage the updates from here on.
                        mRequestingLocationUpdates = true
                        startLocationUpdates()
                    } else {
                        // init leaves the flag false, so a denial on the first check always leads
                        // to the settings prompt. Later it appears only when a permission is
                        // permanently denied.
                        if (!mRequestingLocationUpdates) {
                            showSettingsDialogAll()
                        } else if (report.isAnyPermissionPermanentlyDenied) {
                            /*If a user is not granted for Permission*/
                            Log.e(TAG, "permissions Denied")
                            showSettingsDialogAll()
                        }
                    }
                }

                // Continuing the token lets the system permission dialog appear again with no
                // rationale screen in between.
                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }

            }).withErrorListener { dexterError -> Log.e(TAG, "permissionsdexterError :" + dexterError.name) }
            .onSameThread().check()
    }

    /**
     * Opens a non-cancelable dialog listing building counts by type and, when a numeric village id
     * is stored, the village's state, district, block, GP and village names. Each call builds and
     * shows a new Dialog.
     */
    internal fun showDetailsDialog(data: List<BuildingsCountData>) {
        // With no village stored the session holds the text "null", which is not a number. In that
        // case the counts still show but the hierarchy labels stay empty.
        val selectedVillageId: String? = sessionManagerr.getVillageId().get("key_selected_village_id")?.toString()
        val dialog = Dialog(this).apply {
            setCancelable(false)
            setContentView(R.layout.dialog_village_profile)
            // The size is set in raw pixels, so the dialog's proportions vary with the screen
            // density.
            window!!.setLayout(1100, 1500)
        }
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val text = dialog.findViewById<TextView>(R.id.header_text)
        val tvState = dialog.findViewById<TextView>(R.id.tvState)
        val tvDistrict = dialog.findViewById<TextView>(R.id.tvDistrict)
        val tvBlock = dialog.findViewById<TextView>(R.id.tvBlock)
        val tvGP = dialog.findViewById<TextView>(R.id.tvGP)
        val tvVillage = dialog.findViewById<TextView>(R.id.tvVillage)
        val rightHeaderIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)
        text.setText(this.resources.getString(R.string.village_profile))

        // Collects every LiveData observed for this dialog, so closing it can detach all of their
        // observers, including the nested ones.
        val dialogLiveData = ArrayList<LiveData<*>>()
        // toIntOrNull returns null for empty or non-numeric text, so this test covers both a
        // missing id and a bad one.
        if (selectedVillageId?.toIntOrNull() == null) {
            showAlertForValidation(
                this, this.resources.getString(R.string.plz_downloa_village_data)
            )
        } else {
            // The stored village id must be numeric, or toInt throws. Every emission of the
            // village starts fresh lookups of its GP, block, district and state names, each
            // found through the id the row above it holds.
            mVillageDBVM.getVillagesByID(selectedVillageId.toInt()).also { dialogLiveData.add(it) }.observe(this) { village: VillageTable ->
                /*fill the village profile hierarchy*/
                tvVillage.text = village.name
                mGPDBVM.getGPById(village.gpId).also { dialogLiveData.add(it) }.observe(this) { gp -> tvGP.text = gp.name
                mBlockDBVM.getBlocksById(gp.blockId).also { dialogLiveData.add(it) }.observe(this) { block -> tvBlock.text = block.name
                mDisttDBVM.getDisttByID(block.disttId).also { dialogLiveData.add(it) }.observe(this) { distt -> tvDistrict.text = distt.name
                mStateDBVM.getStateById(distt.stateId).also { dialogLiveData.add(it) }.observe(this) { tvState.text = it.name } } } }
            }
        }

        // The dialog is always newly built, so removing views only clears whatever the layout
        // inflated into the list.
        recyclerView.removeAllViews()
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // data is the activity's buildingsCountDataList, which the info button's observer clears
        // and refills on every emission.
        val adapter = BuildingTypeCountsAdapter(this, data)
        val dividerItemDecoration =
            DividerItemDecoration(recyclerView.context, (recyclerView.layoutManager as LinearLayoutManager).orientation)
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.adapter = adapter
        // The dialog is not cancelable, so this icon is the only way to close it.
        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            // removeObservers(this) detaches every observer owned by this activity on each
            // collected LiveData, so the name lookups stop writing into the closed dialog.
            dialogLiveData.forEach { it.removeObservers(this) }
            dialogShownOnce = true
        }
        // A newly built dialog is not yet showing, so this branch runs on every call.
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Asks the user to turn location on, with one button that leads to the system location
     * settings.
     */
    fun openLocationSettingScreen() {
        val builder = android.app.AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.location_seems_off))
        builder.setMessage(resources.getString(R.string.location_mandatory))
        builder.setPositiveButton(resources.getString(R.string.go_to_locations))
        { dialog, which ->
            dialog.cancel()
            openLocationSettings()
        }
        builder.show()
    }

    private fun openLocationSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
        // NEW_TASK starts the settings screen in its own task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Explains that location permission is required and offers a button to the app's details
     * screen, where permissions can be granted.
     */
    fun showSettingsDialogAll() {
        val builder = android.app.AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.needs_permissions))
        builder.setMessage(resources.getString(R.string.location_mandatory))
        builder.setPositiveButton(resources.getString(R.string.goto_settings))
        { dialog, which ->
            dialog.cancel()
            openSettings()
        }
        builder.show()
    }

    private fun openSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package scheme names the app whose details screen opens.
        val uri: Uri = Uri.fromParts("package", "com.tw.alvalix", null)
        intent.data = uri
        // NEW_TASK starts the details screen in its own task, as openLocationSettings does.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Resuming hides llNext and, when updates were running before the pause, restarts them.
     */
    override fun onResume() {
        super.onResume()
        mBinding.llNext.visibility = View.GONE
        // Only the fine permission is checked here. Both the Dexter check and the direct call can
        // reach startLocationUpdates, since the check starts updates again once both permissions
        // are granted.
        if (mRequestingLocationUpdates && checkPermissions()) {
            startLocationButtonClick()
            startLocationUpdates()
        }
    }

    /**
     * Returns true only when fine location is granted; coarse location is not checked.
     */
    private fun checkPermissions(): Boolean {
        val permissionState: Int = ActivityCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_FINE_LOCATION
        )
        return permissionState == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Creates the fused client, the settings client, the callback and the request that
     * startLocationUpdates needs. It must run before any update starts.
     */
    private fun init() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        mSettingsClient = LocationServices.getSettingsClient(this)
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                locationResult.lastLocation
                // lastLocation is the newest fix in the batch; the provider may deliver several at
                // once.
                mCurrentLocation = locationResult.lastLocation
                mLastUpdateTime = DateFormat.getTimeInstance().format(Date())
                // Every callback fix goes through updateLocationUI, which saves it and draws it
                // only when the map is still on the normal type.
                updateLocationUI()
            }
        }
        // Starting from false means a permission denial on the first check shows the settings
        // prompt.
        mRequestingLocationUpdates = false
        // High accuracy with a 60 second interval between regular updates.
        mLocationRequest = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            UPDATE_INTERVAL_IN_MILLISECONDS
        ).apply {
            // A new position is reported only after the device moves at least 1 metre.
            setMinUpdateDistanceMeters(1f)
            // Precision follows the granted permission, so with only coarse location granted the
            // fixes are coarse.
            setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
            // The first fix may be held back until an accurate position is available.
            setWaitForAccurateLocation(true)
            // Integer.MAX_VALUE lets the updates run until they are removed.
            setMaxUpdates(Integer.MAX_VALUE)
        }.build()

        // Wrapping the request lets checkLocationSettings test whether the device settings can
        // serve it.
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequest)
        mLocationSettingsRequest = builder.build()
    }

    /**
     * Checks the device location settings first and starts updates only when they pass. Callers
     * reach it only after permissions are granted, which is the basis for the lint suppression.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // Passing this scopes the listeners to the activity, so Play services drops them when the
        // activity stops.
        mSettingsClient.checkLocationSettings(mLocationSettingsRequest).addOnSuccessListener(this) {
            Log.e(TAG, "All location settings are satisfied.")
            // The last known location, when one exists, is drawn right away instead of waiting for
            // the first update.
            mFusedLocationClient?.lastLocation?.let { task ->
                task.addOnSuccessListener { location ->
                    if (location != null) {
                        mCurrentLocation = location
                        updateLocationUI()
                    }
                }
            }
            // Looper.myLooper() is the main looper here, because the success listener runs on the
            // main thread, so the callback also runs on the main thread.
            mFusedLocationClient!!.requestLocationUpdates(
                mLocationRequest, mLocationCallback, Looper.myLooper()!!
            )
        }.addOnFailureListener(this) { e ->
            when ((e as ApiException).statusCode) {
                // The device settings can be changed from a system dialog; its answer returns to
                // onActivityResult with REQUEST_CHECK_SETTINGS.
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                    try {
                        // Show the dialog by calling startResolutionForResult(), and check the
                        // result in onActivityResult().
                        val rae = e as ResolvableApiException
                        rae.startResolutionForResult(this, REQUEST_CHECK_SETTINGS)
                    } catch (sie: IntentSender.SendIntentException) {
                        Log.e(TAG, "PendingIntent unable to execute request.")
                    }
                }

                // Here the settings cannot be changed from a dialog, so the failure is only logged
                // and no updates start. Any other status code is ignored.
                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                    val errorMessage = "Location settings inadequate. Fix in Settings."
                    Log.e(TAG, errorMessage)
                }
            }
        }
    }

    /**
     * The flag is cleared before removal, so onResume will not restart updates after this unless
     * onPause sets it back.
     */
    fun stopLocationUpdates() {
        mRequestingLocationUpdates = false
        mFusedLocationClient?.removeLocationUpdates(mLocationCallback)?.addOnCompleteListener(this) {

        }
    }

    /**
     * Each location fix is saved to the session as text. Only while the map still shows the normal
     * type, i.e. for the first fix, is the map redrawn through resetMarker and switched to
     * satellite. Later fixes keep the layer, search and camera the user set.
     */
    internal fun updateLocationUI() {
        // Without a fix, only the last saved text values are logged.
        if (mCurrentLocation != null) {
            latitude = mCurrentLocation!!.latitude.toString()
            longitude = mCurrentLocation!!.longitude.toString()
            Log.e(TAG, "latitude -- $latitude")
            Log.e(TAG, "longitude --$longitude")
            // The fix is saved as text so that other screens can read the coordinates from the
            // session.
            sessionManagerr.setLatitude("" + latitude)
            sessionManagerr.setLongitude("" + longitude)
            // resetMarker touches mMap, which is assigned only in onMapReady. A fix that arrives
            // earlier is drawn from onMapReady. The first fix switches the map to satellite; later
            // fixes leave the map alone.
            if (::mMap.isInitialized && mMap.mapType == GoogleMap.MAP_TYPE_NORMAL) resetMarker(mCurrentLocation!!, 4)
        } else {
            Log.e("latitude->", "" + latitude)
            Log.e("longitude->", "" + longitude)
        }
    }

    override fun onPause() {
        super.onPause()
        // The branch runs only while updates are active, so a pause with no running updates leaves
        // the flag alone.
        if (mRequestingLocationUpdates) {
            /*to stop updating location*/
            stopLocationUpdates()
            // stopLocationUpdates clears the flag; it is set back so onResume restarts updates.
            mRequestingLocationUpdates = true
        }
    }

    /**
     * Handles both the result of the location settings dialog and the result of a QR scan.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // parseActivityResult returns null when the request code is not the scanner's, so a
        // settings result reaches the else branch below.
        val qrResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // onActivityResult runs before onResume. On OK the flag is still true, so onResume
            // restarts the updates; on cancel the flag becomes false and they stay off.
            REQUEST_CHECK_SETTINGS -> when (resultCode) {
                Activity.RESULT_OK -> Log.e(TAG, "User agreed to make required location settings changes.")
                Activity.RESULT_CANCELED -> {
                    Log.e(TAG, "User chose not to make required location settings changes.")
                    mRequestingLocationUpdates = false
                }
            }
        }
        if (qrResult != null) {
            // The contents are null when the scan screen closes without reading a code.
            if (qrResult.contents == null) {
                showAlertForValidation(this, getString(R.string.result_not_found))
            } else {
                try {
                    Log.e(TAG, "onActivityResult  scan : " + qrResult.contents)
                    // The scanned text is shown as it was read, with no parsing.
                    showAlertForValidation(this, qrResult.contents)

                } catch (e: JSONException) {
                    e.printStackTrace()
                    showAlertForValidation(this, qrResult.contents)
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Reverse-geocodes to a one-line address from the first result only. A missing field such as
     * locality becomes an empty string. A geocoder failure is caught, so the result is an empty
     * string when no address is found.
     */
    private fun convertLocationToString(position: Location): String {
        // The geocoder uses the device's default locale, so the address text comes back in that
        // language.
        val geoCoder = Geocoder(baseContext, Locale.getDefault())
        try {
            val addresses: List<Address> =
                geoCoder.getFromLocation(position.latitude, position.longitude, 1)!!
            if (addresses.isNotEmpty()) {
                val address: String = addresses[0].getAddressLine(0) ?: ""
                val city: String = addresses[0].locality ?: ""
                val subLocality: String = addresses[0].subLocality ?: ""
                val state: String = addresses[0].adminArea ?: ""
                val country: String = addresses[0].countryName ?: ""
                val postalCode: String = addresses[0].postalCode ?: ""
                val knownName: String = addresses[0].featureName ?: ""
                // The parts are joined with commas in a fixed order, so an empty part leaves two
                // commas in a row. With no locality, for example, the text reads "line, feature, ,
                // sublocality, state, postal".
                return "$address, $knownName, $city, $subLocality, $state, $postalCode"
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Called by the map fragment once the map can be used. This is the only place mMap gets its
     * value.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // The style is read from a raw JSON resource and applies to the map's base layer.
        googleMap.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                this, R.raw.first_style
            )
        )
        // A fix that came before the map is drawn now.
        updateLocationUI()
    }

    /**
     * Clears the map, applies a layer code (2 hybrid, 3 terrain, 4 satellite, any other keeps the
     * current layer), sets the UI controls, centres at zoom 18 on the location and then observes
     * the buildings. For example, resetMarker(fix, 4) leaves the map on MAP_TYPE_SATELLITE, after
     * which updateLocationUI stops redrawing on new fixes.
     */
    private fun resetMarker(location: Location, type: Int) {
        val currentLatLng = LatLng(location.latitude, location.longitude)
        // Clearing first keeps the buildings from being drawn twice, since the observer below adds
        // the markers again.
        mMap.clear()
        if (type == 2) {
            mMap.mapType = GoogleMap.MAP_TYPE_HYBRID
        }
        if (type == 3) {
            mMap.mapType = GoogleMap.MAP_TYPE_TERRAIN
        }
        if (type == 4) {
            mMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
        }
        /*Google map*/
        mMap.isBuildingsEnabled = true
        mMap.isIndoorEnabled = true
        mMap.uiSettings.isMyLocationButtonEnabled = true
        mMap.uiSettings.isZoomGesturesEnabled = true
        mMap.uiSettings.isZoomControlsEnabled = true
        mMap.uiSettings.isScrollGesturesEnabledDuringRotateOrZoom = true
        mMap.uiSettings.isCompassEnabled = true
        mMap.uiSettings.isMapToolbarEnabled = false
        // Zoom 18 is close to street level. When buildings exist, generateBuildingMarkers later
        // moves the camera to the last building.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 18f))

        selectedSurveyID = Constants.SELECTED_SURVEY_ID
        /*Load Buildings*/
        mBuildingsDBVM.getAllBuildings.removeObservers(this)
        // A new observer gets the current list at once while the activity is active, so the
        // markers appear right after the clear.
        mBuildingsDBVM.getAllBuildings.observe(this) {
            buildingsTableList.clear()
            buildingsTableList.addAll(it)
            generateBuildingMarkers(buildingsTableList)
        }
    }

    /**
     * Draws one marker per building. Each building's geom is Base64 text that decodes to a JSON
     * array whose first element is the latitude and second the longitude. For example, "[12.5,
     * 76.25]" becomes LatLng(12.5, 76.25). getDouble also reads a whole number such as 12, which
     * parses as an integer. A geom that cannot be read skips that one building while the loop
     * goes on.
     */
    private fun generateBuildingMarkers(buildingsTableList: List<BuildingsTable>) {
        // An empty list draws nothing and leaves the camera where it is.
        if (buildingsTableList.size > 0) {
            for (building in buildingsTableList) {
                // hoh is used as the title of the marker; hhCode becomes its snippet.
                Log.e(TAG, "generateBuildingMarkers hoh: " + building.hoh)
                Log.e(TAG, "generateBuildingMarkers geom: " + decodeBase64StringToString(building.geom))
                try {
                    // The Base64 geom is decoded once for the log and again here for parsing.
                    val jArray = JSONArray(decodeBase64StringToString(building.geom))
                    Log.e("QuestionAdapter", "body: " + jArray)
                    val latlng = LatLng(jArray.getDouble(0), jArray.getDouble(1))
                    var marker: MarkerOptions? = null
                    // Buildings whose source equals Constants.FROM_LOCAL get red icons; every
                    // other source gets green icons of the same shape.
                    if (building.source == Constants.FROM_LOCAL) {
                        // The residential icon is loaded as an image resource, while the other
                        // types go through BitmapFromVector.
                        if (building.buildingTypeName == BuildingTypes.RESIDENTIAL) {
                            marker = MarkerOptions().position(latlng).title(building.hoh)
                                .icon(
                                    BitmapDescriptorFactory.fromResource(
                                        R.drawable.red_home
                                    )
                                )
                                .snippet("" + building.hhCode)
                        } else if (building.buildingTypeName == BuildingTypes.SHOP) {
                            marker = MarkerOptions().position(latlng).title(building.hoh)
                                .icon(BitmapFromVector(this, R.drawable.shop_red)).snippet("" + building.hhCode)
                        } else if (building.buildingTypeName == BuildingTypes.PETROL_PUMP) {
                            marker = MarkerOptions().position(latlng).title(building.hoh)
                                .icon(BitmapFromVector(this, R.drawable.petrol_red)).snippet("" + building.hhCode)
                        } else if (building.buildingTypeName == BuildingTypes.PUBLIC_TOILET) {
                            marker = MarkerOptions().position(latlng).title(building.hoh)
                                .icon(BitmapFromVector(this, R.drawable.toilet_red)).snippet("" + building.hhCode)
                        } else if (building.buildingTypeName == BuildingTypes.PRIVATE_SCHOOL || building.buildingTypeName == BuildingTypes.GOVT_SCHOOL) {
                            marker = MarkerOptions().position(latlng).title(building.hoh)
                                .icon(BitmapFromVector(this, R.drawable.school_red)).snippet("" + building.hhCode)
                        } else if (building.buildingTypeName == BuildingTypes.POLICE_OFFICE) {
                            marker = MarkerOptions().position(latlng).title(building.hoh)
                                .icon(BitmapFromVector(this, R.drawable.police_stn_red)).snippet("" + building.hhCode)
                        } else if (building.buildingTypeName == BuildingTypes.POST_OFFICE) {
                            marker = MarkerOptions().position(latlng).title(building.hoh)
                                .icon(BitmapFromVector(this, R.drawable.post_office_red)).snippet("" + building.hhCode)
                        } else if (building.buildingTypeName == BuildingTypes.CATTLE_SHED) {
                            marker = MarkerOptions().position(latlng).title(building.hoh)
                                .icon(BitmapFromVector(this, R.drawable.pet_red)).snippet("" + building.hhCode)
                        } else if (building.buildingTypeName == BuildingTypes.RELIGIOUS_BUILDING) {
                            marker = MarkerOptions().position(latlng).title(building.hoh)
                                .icon(BitmapFromVector(this, R.drawable.temple_red)).snippet("" + building.hhCode)
                        } else if (building.buildingTypeName == BuildingTypes.ELECTRIC_STATION) {
                            marker = MarkerOptions().position(latlng).title(building.hoh)
                                .icon(BitmapFromVector(this, R.drawable.electric_red)).snippet("" + building.hhCode)
                        } else if (building.buildingTypeName == BuildingTypes.POND) {
                            marker = MarkerOptions().position(latlng).title(building.hoh)
                                .icon(BitmapFromVector(this, R.drawable.pond_red)).snippet("" + building.hhCode)
                        } else if (building.buildingTypeName == BuildingTypes.OTHERS) {
                            marker = MarkerOptions().position(latlng).title(building.hoh)
                                .icon(BitmapFromVector(this, R.drawable.others_red)).snippet("" + building.hhCode)
                        } else if (building.buildingTypeName == BuildingTypes.VACANT) {
                            marker = MarkerOptions().position(latlng).title(building.hoh)
                                .icon(BitmapFromVector(this, R.drawable.vacant_red)).snippet("" + building.hhCode)
                        } else if (building.buildingTypeName == BuildingTypes.PUBLIC_WATER_SUPPLY) {
                            marker = MarkerOptions().position(latlng).title(building.hoh)
                                .icon(BitmapFromVector(this, R.drawable.water_red)).snippet("" + building.hhCode)
                        } else if (building.buildingTypeName == BuildingTypes.VETERINARY_HOSPITAL) {
                            marker = MarkerOptions().position(latlng).title(building.hoh)
                                .icon(BitmapFromVector(this, R.drawable.clinic_red)).snippet("" + building.hhCode)
                        } else if (building.buildingTypeName == BuildingTypes.UNDER_CONSTRUCTION) {
                            marker = MarkerOptions().position(latlng).title(building.hoh)
                                .icon(BitmapFromVector(this, R.drawable.construction_red)).snippet("" + building.hhCode)
                        } else if (building.buildingTypeName == BuildingTypes.SAMUDAY_KENDRA || building.buildingTypeName == BuildingTypes.SAMUDAY) {
                            marker = MarkerOptions().position(latlng).title(building.hoh)
                                .icon(BitmapFromVector(this, R.drawable.samuday_red)).snippet("" + building.hhCode)
                        } else {
                            marker = MarkerOptions().position(latlng).title(building.hoh)
                                .icon(BitmapFromVector(this, R.drawable.others_red)).snippet("" + building.hhCode)
                        }
                        this.marker = marker.let { mMap.addMarker(it) }!!
                        // The tag keeps the building row on the marker, so the info-window click
                        // can recover it without another lookup.
                        this.marker.tag = building
                    } else {
                        if (building.buildingTypeName == BuildingTypes.RESIDENTIAL) {
                            marker = MarkerOptions().position(latlng).title(building.hoh)
                                .icon(
                                    BitmapDescriptorFactory.fromResource(
                                        R.drawable.green_home
                                    )
                                )
                                .snippet("" + building.hhCode)
                        } else if (building.buildingTypeName == BuildingTypes.SHOP) {
                            marker = MarkerOptions().position(latlng).title(building.hoh)
                                .icon(BitmapFromVector(this, R.drawable.shop_green)).snippet("" + building.hhCode)
                        } else if (building.buildingTypeName == BuildingTypes.PETROL_PUMP) {
                            marker = MarkerOptions().position(latlng).title(building.hoh)
                                .icon(BitmapFromVector(this, R.drawable.petrol_green)).snippet("" + building.hhCode)
                        } else if (building.buildingTypeName == BuildingTypes.PUBLIC_TOILET) {
                            marker = MarkerOptions().position(latlng).title(building.hoh)
                                .icon(BitmapFromVector(this, R.drawable.toilet_green)).snippet("" + building.hhCode)
                        } else if (building.buildingTypeName == BuildingTypes.PRIVATE_SCHOOL || building.buildingTypeName == BuildingTypes.GOVT_SCHOOL) {
                            marker = MarkerOptions().position(latlng).title(building.hoh)
                                .icon(BitmapFromVector(this, R.drawable.school_green)).snippet("" + building.hhCode)
                        } else if (building.buildingTypeName == BuildingTypes.POLICE_OFFICE) {
                            marker = MarkerOptions().position(latlng).title(building.hoh)
                                .icon(BitmapFromVector(this, R.drawable.police_stn_green)).snippet("" + building.hhCode)
                        } else if (building.buildingTypeName == BuildingTypes.POST_OFFICE) {
                            marker = MarkerOptions().position(latlng).title(building.hoh)
                                .icon(BitmapFromVector(this, R.drawable.post_office_green)).snippet("" + building.hhCode)
                        } else if (building.buildingTypeName == BuildingTypes.CATTLE_SHED) {
                            marker = MarkerOptions().position(latlng).title(building.hoh)
                                .icon(BitmapFromVector(this, R.drawable.pet_green)).snippet("" + building.hhCode)
                        } else if (building.buildingTypeName == BuildingTypes.RELIGIOUS_BUILDING) {
                            marker = MarkerOptions().position(latlng).title(building.hoh)
                                .icon(BitmapFromVector(this, R.drawable.temple_green)).snippet("" + building.hhCode)
                        } else if (building.buildingTypeName == BuildingTypes.ELECTRIC_STATION) {
                            marker = MarkerOptions().position(latlng).title(building.hoh)
                                .icon(BitmapFromVector(this, R.drawable.electric_green)).snippet("" + building.hhCode)
                        } else if (building.buildingTypeName == BuildingTypes.POND) {
                            marker = MarkerOptions().position(latlng).title(building.hoh)
                                .icon(BitmapFromVector(this, R.drawable.pond_green)).snippet("" + building.hhCode)
                        } else if (building.buildingTypeName == BuildingTypes.OTHERS) {
                            marker = MarkerOptions().position(latlng).title(building.hoh)
                                .icon(BitmapFromVector(this, R.drawable.others_green)).snippet("" + building.hhCode)
                        } else if (building.buildingTypeName == BuildingTypes.VACANT) {
                            marker = MarkerOptions().position(latlng).title(building.hoh)
                                .icon(BitmapFromVector(this, R.drawable.vacant_green)).snippet("" + building.hhCode)
                        } else if (building.buildingTypeName == BuildingTypes.PUBLIC_WATER_SUPPLY) {
                            marker = MarkerOptions().position(latlng).title(building.hoh)
                                .icon(BitmapFromVector(this, R.drawable.water_green)).snippet("" + building.hhCode)
                        } else if (building.buildingTypeName == BuildingTypes.VETERINARY_HOSPITAL) {
                            marker = MarkerOptions().position(latlng).title(building.hoh)
                                .icon(BitmapFromVector(this, R.drawable.clinic_green)).snippet("" + building.hhCode)
                        } else if (building.buildingTypeName == BuildingTypes.UNDER_CONSTRUCTION) {
                            marker = MarkerOptions().position(latlng).title(building.hoh)
                                .icon(BitmapFromVector(this, R.drawable.construction_green)).snippet("" + building.hhCode)
                        } else if (building.buildingTypeName == BuildingTypes.SAMUDAY_KENDRA || building.buildingTypeName == BuildingTypes.SAMUDAY) {
                            marker = MarkerOptions().position(latlng).title(building.hoh)
                                .icon(BitmapFromVector(this, R.drawable.samuday_green)).snippet("" + building.hhCode)
                        } else {
                            marker = MarkerOptions().position(latlng).title(building.hoh)
                                .icon(BitmapFromVector(this, R.drawable.others_green)).snippet("" + building.hhCode)
                        }
                        this.marker = marker.let { mMap.addMarker(it) }!!
                        this.marker.tag = building
                    }

                    // The map holds one info-window listener, so each pass of the loop replaces it
                    // with an identical one.
                    mMap.setOnInfoWindowClickListener(OnInfoWindowClickListener { markerInfo: Marker ->
                        Constants.MARKER_LATITUDE = markerInfo.position.latitude.toString()
                        Constants.MARKER_LONGITUDE = markerInfo.position.longitude.toString()
                        val buildingTable = markerInfo.tag as BuildingsTable?
                        if (buildingTable?.hhCode != null && buildingTable.hhCode.length > 0) {
                            val i = Intent(this, BuildingDetails5::class.java)
                            i.putExtra(Constants.SELECTED_BUILDING_ID, buildingTable.id)
                            i.putExtra(Constants.MARKER_LATITUDE, markerInfo.position.latitude.toString())
                            i.putExtra(Constants.MARKER_LONGITUDE, markerInfo.position.longitude.toString())
                            startActivity(i)
                        } else if (!buildingTable?.hoh.isNullOrEmpty()) {

                        }
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The camera goes to the last building in the list, even when that building was
            // skipped. If its geom cannot be read, the camera stays where it is.
            moveCameraToDownloadBuildingLocation(buildingsTableList[buildingsTableList.size - 1])
        }
    }

    /**
     * Reads the building's geom the same way as generateBuildingMarkers and centres on it at zoom
     * 18. A geom that cannot be read is logged, and the camera does not move.
     */
    private fun moveCameraToDownloadBuildingLocation(it: BuildingsTable) {
        Log.e(TAG, "moveCameraToDownloadBuildingLocation geom: " + decodeBase64StringToString(it.geom))
        try {
            val jArray = JSONArray(decodeBase64StringToString(it.geom))
            Log.e("QuestionAdapter", "body: " + jArray)
            val latlng = LatLng(jArray.getDouble(0), jArray.getDouble(1))
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 18f))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Draws the drawable into an ARGB bitmap of its own intrinsic size, so a vector drawable can
     * serve as a marker icon.
     */
    private fun BitmapFromVector(applicationContext: Context, vectorResId: Int): BitmapDescriptor {
        // retrieve the actual drawable
        val drawable = ContextCompat.getDrawable(this, vectorResId)!!
        // A drawable draws only inside its bounds, so without this the bitmap would stay blank.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        // The intrinsic width and height must be positive, or createBitmap throws.
        val bm = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)

        // draw it onto the bitmap
        val canvas = Canvas(bm)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bm)
    }

    /**
     * Attaches handlers to the plus button and to the five small buttons it opens and closes.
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
        // The markers are redrawn only once a current location is known.
        mBinding.fabRefresh.setOnClickListener {
            // After the clear, resetMarker always sets the satellite layer, so a refresh drops a
            // chosen hybrid or terrain layer.
            mMap.clear()
            mBinding.llNext.visibility = View.GONE
            mCurrentLocation?.let { resetMarker(it, 4) }
        }
        // The info button turns the stored counts per building type into rows for the profile
        // dialog.
        mBinding.fabInfo.setOnClickListener {
            // Removing the earlier observer first means repeated taps leave a single observer.
            mBuildingTypeCountDBVM.getAllBuildingTypes.removeObservers(this)
            // Each emission, including the first one delivered on observe, rebuilds the rows and
            // opens a new dialog.
            mBuildingTypeCountDBVM.getAllBuildingTypes.observe(this) { buildingTypeList ->
                buildingsCountTableList.clear()
                buildingsCountDataList.clear()
                buildingsCountTableList.addAll(buildingTypeList)
                /*Load Building Type Count*/
                if (buildingsCountTableList.size > 0) {
                    for (i in buildingsCountTableList.indices) {
                        val buildingsCountTable = buildingsCountTableList[i]
                        // Each table row becomes one dialog row from its id, type and count.
                        buildingsCountDataList.add(
                            BuildingsCountData(
                                buildingsCountTable.id,
                                buildingsCountTable.buildingType,
                                buildingsCountTable.buildingCount,
                                // the count table keeps no draft count
                                0
                            )
                        )
                    }
                    showDetailsDialog(buildingsCountDataList)
                } else {
                    // When the count table is empty, 18 default types with ids 0 to 17 are shown
                    // with zero counts. SAMUDAY is not among them.
                    buildingsCountDataList.add(BuildingsCountData(0, BuildingTypes.RESIDENTIAL, 0, 0))
                    buildingsCountDataList.add(BuildingsCountData(1, BuildingTypes.SHOP, 0, 0))
                    buildingsCountDataList.add(BuildingsCountData(2, BuildingTypes.PETROL_PUMP, 0, 0))
                    buildingsCountDataList.add(BuildingsCountData(3, BuildingTypes.PUBLIC_TOILET, 0, 0))
                    buildingsCountDataList.add(BuildingsCountData(4, BuildingTypes.PRIVATE_SCHOOL, 0, 0))
                    buildingsCountDataList.add(BuildingsCountData(5, BuildingTypes.GOVT_SCHOOL, 0, 0))
                    buildingsCountDataList.add(BuildingsCountData(6, BuildingTypes.POLICE_OFFICE, 0, 0))
                    buildingsCountDataList.add(BuildingsCountData(7, BuildingTypes.POST_OFFICE, 0, 0))
                    buildingsCountDataList.add(BuildingsCountData(8, BuildingTypes.CATTLE_SHED, 0, 0))
                    buildingsCountDataList.add(BuildingsCountData(9, BuildingTypes.RELIGIOUS_BUILDING, 0, 0))
                    buildingsCountDataList.add(BuildingsCountData(10, BuildingTypes.ELECTRIC_STATION, 0, 0))
                    buildingsCountDataList.add(BuildingsCountData(11, BuildingTypes.POND, 0, 0))
                    buildingsCountDataList.add(BuildingsCountData(12, BuildingTypes.OTHERS, 0, 0))
                    buildingsCountDataList.add(BuildingsCountData(13, BuildingTypes.VACANT, 0, 0))
                    buildingsCountDataList.add(BuildingsCountData(14, BuildingTypes.PUBLIC_WATER_SUPPLY, 0, 0))
                    buildingsCountDataList.add(BuildingsCountData(15, BuildingTypes.VETERINARY_HOSPITAL, 0, 0))
                    buildingsCountDataList.add(BuildingsCountData(16, BuildingTypes.UNDER_CONSTRUCTION, 0, 0))
                    buildingsCountDataList.add(BuildingsCountData(17, BuildingTypes.SAMUDAY_KENDRA, 0, 0))
                    showDetailsDialog(buildingsCountDataList)
                }
            }
        }
    }

    /**
     * The three helpers read the current state, and only then is it flipped. From closed: the
     * buttons become visible, slide in, become clickable, and the state turns to open.
     */
    private fun onAddButtonClicked() {
        setVisibility(addButtonClicked)
        setAnimation(addButtonClicked)
        buttonSetClickable()
        // Flipping last keeps the helpers above working on the same state value.
        addButtonClicked = !addButtonClicked
    }

    /**
     * Receives the current state: closed shows the buttons, open hides them.
     */
    private fun setVisibility(buttonClicked: Boolean) {
        if (!buttonClicked) {
            mBinding.fabLayer.visibility = View.VISIBLE
            mBinding.fabMyLocation.visibility = View.VISIBLE
            mBinding.fabNavigate.visibility = View.VISIBLE
            mBinding.fabRefresh.visibility = View.VISIBLE
            mBinding.fabInfo.visibility = View.VISIBLE
        } else {
            // INVISIBLE hides the buttons but keeps their layout space.
            mBinding.fabLayer.visibility = View.INVISIBLE
            mBinding.fabMyLocation.visibility = View.INVISIBLE
            mBinding.fabNavigate.visibility = View.INVISIBLE
            mBinding.fabRefresh.visibility = View.INVISIBLE
            mBinding.fabInfo.visibility = View.INVISIBLE
        }
    }

    /**
     * Opening slides the buttons in from the bottom and rotates the plus button one way; closing
     * slides them out and rotates it back.
     */
    private fun setAnimation(buttonClicked: Boolean) {
        if (!buttonClicked) {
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
     * Reads the field directly, which at this point still holds the value passed to the two
     * helpers above.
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


    /**
     * Adds the search menu and filters the building markers by name or building code as the user
     * types.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.new_search_menu, menu)
        val search = menu.findItem(R.id.action_search).actionView as SearchView
        search.queryHint = getString(R.string.search)
        search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            // Submitting filters only when the query has more than 2 characters: "ab" is ignored,
            // "abc" filters. With no buildings loaded, it shows a notice.
            override fun onQueryTextSubmit(query: String): Boolean {
                Log.e(TAG, "onQueryTextSubmit: $query")
                if (query.toString().length > 2) {
                    if (buildingsTableList.size > 0) {
                        filterList(query.toString())
                    } else {
                        showAlertForValidation(
                            this@ViewBuildingMap,
                            this@ViewBuildingMap.resources.getString(R.string.no_building_downloaded)
                        )
                    }
                }
                // Returning false leaves the SearchView's own submit handling in place.
                return false
            }

            // Typing filters on every change with no length limit; an empty query matches every
            // building and draws them all again.
            override fun onQueryTextChange(newText: String): Boolean {
                Log.e(TAG, "onQueryTextChange: $newText")
                if (buildingsTableList.size > 0) {
                    filterList(newText)
                }
                return false
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    /*filter Search list*/
    private fun filterList(text: String) {
        val temp: MutableList<BuildingsTable> = ArrayList()
        mMap.clear() // clears entire map
        if (buildingsTableList.size > 0) {
            for (demo in buildingsTableList) {
                // Both sides are lowercased with Locale.ROOT, so the match does not depend on the
                // device's language.
                if (demo.hoh.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                    temp.add(demo)
                } else if (demo.buildingCode.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                    temp.add(demo)
                }
            }
            generateBuildingMarkers(temp)
        }
    }

    /**
     * Home finishes the screen; the logout, share and scan items open their own flows.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        } else if (item.itemId == R.id.action_logout) {
            logoutConformationAlert(this, resources.getString(R.string.logout_confirmation))
        } else if (item.itemId == R.id.action_share) {
            shareMyApp()
        } else if (item.itemId == R.id.action_scan) {
            performAction()
        }
        // The super result is returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(item)
    }

    /*QR Code Scanner*/
    private fun performAction() {
        qrScanIntegrator?.initiateScan()
    }

    /*====================================================Share App===========================================*/
    private fun shareMyApp() {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.setType("text/plain")

            shareIntent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name)) ///  subject line
            val shareMessage =
                ("\n                \n" + "Hey!! Let me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=com.tw.alvalix" + "\n                ").trimIndent()

            shareIntent.putExtra(
                Intent.EXTRA_TEXT, shareMessage
            ) ///  extra_text line

            startActivity(Intent.createChooser(shareIntent, "choose one"))
        } catch (e: Exception) {

        }
    }
    /*==================================Logout=========================================*/
    /*delete all database when logout*/
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)
        //user clicked OK button
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog: DialogInterface, _: Int ->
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
            // The token, user id, name and role are set to empty text, and the PIN and disclaimer
            // flags are reset so that the next user goes through those steps again.
            sessionManagerr.setToken("")
            sessionManagerr.setUserId("")
            sessionManagerr.setName("")
            sessionManagerr.setRoleType("")
            sessionManagerr.setIsPinSetup(false)
            sessionManagerr.setInitialDisclaimer(false)
            // The login status is set to false last, after all the tables and session fields above
            // have been reset.
            sessionManagerr.createLoginStatus(false)
            dialog.dismiss()
            // Navigation happens only after the tables and the session have been reset.
            logoutNav(context)
        }
        //user clicked Cancel button
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }
        builder.show()
    }

    /*navigate to another activity*/
    private fun logoutNav(context: Activity) {
        val i = Intent(context, LoginActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(i)
        context.finish()
    }
}
