package com.tw.alvalix.ui

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority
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
import com.google.android.gms.tasks.Task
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
import com.tw.alvalix.utils.SessionManager

import java.text.DateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException

class BookletMap : AppCompatActivity(), OnMapReadyCallback {

    /**
     * Log tag, the simple class name, used by the Log.e calls that pass TAG.
     */
    val TAG = javaClass.simpleName

    // Location manager
    private var mCurrentLocation: Location? = null
    private var mLastUpdateTime: String? = null
    /**
     * Created in init; it is nullable, so stopLocationUpdates checks it before removing the
     * callback, while startLocationUpdates dereferences it with !! after init has run.
     */
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    /**
     * This field and the next three lateinit fields are all assigned in init. onCreate calls init
     * before startLocationButtonClick, whose grant path reads them in startLocationUpdates, so any
     * use before init throws UninitializedPropertyAccessException.
     */
    private lateinit var mSettingsClient: SettingsClient
    private lateinit var mLocationRequest: com.google.android.gms.location.LocationRequest
    private lateinit var mLocationSettingsRequest: LocationSettingsRequest
    private lateinit var mLocationCallback: LocationCallback
    /**
     * 60 000 ms (1000 × 60), the one-minute interval handed to LocationRequest.Builder in init.
     */
    private val UPDATE_INTERVAL_IN_MILLISECONDS = (1000 * 60).toLong()
    private val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = (1000 * 100).toLong()
    /**
     * Request code passed to startResolutionForResult; onActivityResult matches it to learn
     * whether the user accepted the location settings change.
     */
    private val REQUEST_CHECK_SETTINGS = 100

    /**
     * Set to true once location permissions are granted and cleared when updates are stopped
     * outside onPause or the settings change is declined. onResume and onPause use it to decide
     * whether to restart or
     * stop updates.
     */
    var mRequestingLocationUpdates = false
    private var dialogShownOnce = false

    /**
     * Null until onMapReady. updateLocationUI checks it, while the button handlers, filterList and
     * resetMarker dereference it with !! and so assume the map has loaded.
     */
    private var mMap: GoogleMap? = null

    /**
     * Last fix as decimal strings, written by updateLocationUI and mirrored into the session; both
     * keep their old values when the fix is null.
     */
    private var longitude = ""
    private var latitude = ""

    /**
     * Activity-scoped view models created lazily on first access. A later viewModels() call for
     * the same class in this activity, as in logoutConformationAlert, returns the same instance.
     */
    private val mBuildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()

    /**
     * Read by showDetailsDialog to climb from a village to its GP, block, district and state.
     */
    internal val mStateDBVM by viewModels<StateDBVM>()
    internal val mDisttDBVM by viewModels<DisttDBVM>()
    internal val mBlockDBVM by viewModels<BlockDBVM>()
    internal val mGPDBVM by viewModels<GPDBVM>()

    private val mVillageDBVM: VillageDBVM by viewModels()
    /**
     * Rebuilt from the count table rows on each info-button tap and handed to the details dialog's
     * adapter; buildingsCountTableList keeps the raw rows of the same emission.
     */
    var buildingsCountDataList: MutableList<BuildingsCountData> =
        mutableListOf<BuildingsCountData>()
    var buildingsCountTableList: MutableList<BuildingTypeCountTable> = ArrayList()
    private var selectedSurveyID:String = ""

    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    /**
     * In-memory copy of every stored building, refilled on each emission of the buildings
     * LiveData. Search filters against it without changing it, so a later query still sees all
     * rows.
     */
    private var buildingsTableList = mutableListOf<BuildingsTable>()

    /**
     * The four animations load on first use in setAnimation and are reused on every toggle.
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
    /**
     * Toggle state of the plus button: false before the first tap and after every even number of
     * taps, true after an odd number, when the last tap made the five secondary buttons visible.
     */
    private var addButtonClicked = false
    /**
     * Holds the marker most recently added by generateBuildingMarkers; it is overwritten for every
     * building, so it refers to one marker at a time.
     */
    lateinit var marker: Marker

    lateinit var mBinding: NewBuildingMapBinding
    private var tappedMarker: Marker? = null
    /**
     * Set by setupScanner in onCreate; performAction calls it through ?., so a menu tap before
     * setup does nothing.
     */
    private var qrScanIntegrator: IntentIntegrator? = null

    /**
     * Created in onCreate before init and the permission request, because location fixes write
     * latitude and longitude through it.
     */
    private lateinit var sessionManagerr: SessionManager

    /**
     * Order matters here. The binding must be set as content before the inset listener looks up
     * R.id.main and before fabClickListeners touches the buttons. init must run before
     * startLocationButtonClick, so that a grant finds the settings client, request and callback
     * ready. The map itself arrives later through getMapAsync.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = NewBuildingMapBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(mBinding.root)
        // Pads the root by the system bar insets so that, with edge-to-edge on, the toolbar and
        // map are not drawn under the status or navigation bar; the insets are returned unchanged
        // rather than consumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        sessionManagerr = SessionManager(this)

        // The toolbar becomes the action bar, so the menu items from onCreateOptionsMenu and the
        // up arrow appear on it; onOptionsItemSelected answers the arrow with finish.
        setSupportActionBar(mBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        init()
        startLocationButtonClick()
        fabClickListeners()

        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment
        // onMapReady is called later on the main thread with the map; until then mMap stays null.
        mapFragment.getMapAsync(this)

        setupScanner()

    }

    /**
     * Keeps one ZXing integrator bound to this activity so scan results come back to
     * onActivityResult; unlocking orientation lets the scanner follow device rotation.
     */
    private fun setupScanner() {
        qrScanIntegrator = IntentIntegrator(this)
        qrScanIntegrator?.setOrientationLocked(false)
    }

    /**
     * Clears the map, which also removes the building markers, drops a purple pin at the latest
     * fix and recenters on it. Geocoding blocks, so it runs on a worker thread and the pin title
     * is extended afterwards. Without a fix the call does nothing.
     */
    private fun drawCurrentLocationMarker() {
        if (mCurrentLocation != null) {
            mMap!!.clear()
            val currentlocation = LatLng(mCurrentLocation!!.latitude, mCurrentLocation!!.longitude)

            // The title starts as the label. The geocoded address is appended once the background
            // lookup returns, or never when geocoding fails.
            val markerOptions =
                MarkerOptions().position(currentlocation).title(
                    resources.getString(R.string._location)
                )
            val locationMarker =
                mMap!!.addMarker(markerOptions)
            // The pin gets no tag, so the info-window handler set in generateBuildingMarkers finds
            // a null tag for it and opens nothing.
            locationMarker?.setIcon(BitmapFromVector(this, R.drawable.purple_user_pin))
            // A local copy of the reference, so the worker thread geocodes this fix even if the
            // location callback replaces mCurrentLocation meanwhile.
            val fixLocation = mCurrentLocation!!
            Thread {
                val address = convertLocationToString(fixLocation)
                // Marker changes must happen on the main thread, hence runOnUiThread. The label
                // and address are concatenated with no separator between them.
                runOnUiThread { locationMarker?.title = resources.getString(R.string._location) + address }
            }.start()
            // moveCamera keeps the current zoom, unlike resetMarker, which zooms to 18.
            mMap!!.moveCamera(CameraUpdateFactory.newLatLng(currentlocation))
        }
    }

    //layers view
    private fun changeMapLayerView() {
        // Offers three layers and maps them to resetMarker codes: hybrid 2, terrain 3, satellite
        // 4. The choice is matched by comparing label text. With no fix yet, resetMarker is not
        // called and the layer stays as it is.
        val list = arrayOf(
            resources.getString(R.string._hybrid),
            resources.getString(R.string._terrain),
            resources.getString(R.string._satellite)
        )
        val dialog = AlertDialog.Builder(this)
        dialog.setTitle(resources.getString(R.string.change_map_layer))
            .setCancelable(true)
            .setItems(list,
                DialogInterface.OnClickListener { dialog, which ->
                    if (list[which] == resources.getString(R.string._hybrid)) {
                        // Picking a layer goes through resetMarker, so besides the map type it
                        // also clears the map, recenters at zoom 18 and redraws the buildings
                        // through a fresh observer.
                        dialog.dismiss()
                        mCurrentLocation?.let { resetMarker(it, 2) }
                    } else if (list[which] == resources.getString(R.string._terrain)) {
                        dialog.dismiss()
                        mCurrentLocation?.let { resetMarker(it, 3) }
                    } else if (list[which] == resources.getString(R.string._satellite)) {
                        dialog.dismiss()
                        mCurrentLocation?.let { resetMarker(it, 4) }
                    }
                })
            .show()
    }


    /**
     * Requests fine and coarse location through Dexter. The listener decides between starting
     * updates and sending the user to app settings. onSameThread delivers the callbacks on the
     * calling thread, which is the main thread from onCreate and onResume.
     */
    private fun startLocationButtonClick() {
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ).withListener(object : MultiplePermissionsListener {
                // init() leaves mRequestingLocationUpdates false. On the first denial the user is
                // therefore shown the app settings dialog. The permanently-denied branch is
                // reached only while updates were already being requested.
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        Log.e(TAG, "permissions Granted")
                        // The flag is raised before startLocationUpdates, so onPause and onResume
                        // treat updates as active from here on.
                        mRequestingLocationUpdates = true
                        startLocationUpdates()
                    } else if (!mRequestingLocationUpdates) {
                        showSettingsDialogAll()
                    } else {
                        // Check for permanently denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied) {
                            Log.e(TAG, "permissions Denied")
                            showSettingsDialogAll()
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>, token: PermissionToken
                ) {
                    // Goes straight on to the system prompt without showing any explanation to the
                    // user.
                    token.continuePermissionRequest()
                }
            }).withErrorListener { dexterError ->
                Log.e(TAG, "permissionsdexterError :" + dexterError.name)
            }
            .onSameThread()
            .check()
    }


    // Dialog showing the village profile and the building type counts
    internal fun showDetailsDialog(data: List<BuildingsCountData>) {
        // Looks up key_selected_village_id in the map returned by the session manager and turns
        // whatever is stored there into text.
        val selectedVillageID =sessionManagerr.getVillageId()["key_selected_village_id"].toString()
        // A new Dialog is built on every call. setCancelable(false) blocks back presses and
        // outside taps, so the cross icon is the only way to close it.
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_village_profile)

        // Fixed size in pixels, 1100 by 1500, whatever the screen density.
        dialog.window!!.setLayout(1100, 1500)

        val recyclerView = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)

        val tvHeader = dialog.findViewById<TextView>(R.id.header_text)
        val tvState = dialog.findViewById<TextView>(R.id.tvState)
        val tvDistrict = dialog.findViewById<TextView>(R.id.tvDistrict)
        val tvBlock = dialog.findViewById<TextView>(R.id.tvBlock)
        val tvGP = dialog.findViewById<TextView>(R.id.tvGP)
        val tvVillage = dialog.findViewById<TextView>(R.id.tvVillage)
        val tvCross = dialog.findViewById<ImageView>(R.id.right_header_icon)


        tvHeader.text = resources.getString(R.string.village_profile)

        // With no village picked the session holds the text "null", which is not a number.
        val dialogLiveData = ArrayList<LiveData<*>>()
        // An invalid id shows a validation alert, but the method still goes on to fill the counts
        // list and show the dialog, with the location fields left as laid out.
        if (selectedVillageID.toIntOrNull() == null) {
            Constants.showAlertForValidation(
                this,
                resources.getString(R.string.plz_downloa_village_data)
            )
        } else {
            val villageIDInt = selectedVillageID.toInt()

            // Each level is fetched only after its parent row arrives, because the child id comes
            // from that row: the village gives gpId, the GP gives blockId, the block gives disttId
            // and the district gives stateId. Every LiveData is kept in dialogLiveData so the
            // cross button can detach all observers.
            mVillageDBVM.getVillagesByID(villageIDInt).also { dialogLiveData.add(it) }.observe(
                this,
                Observer<VillageTable> { village ->
                    if (village != null) {
                        // A null village stops the chain here and leaves the GP, block, district
                        // and state texts unset; a null row stops it the same way at every level
                        // below.
                        tvVillage.text = village.name
                        val gpId = village.gpId.toInt()

                        // If the village row emits again, a fresh GP lookup is started and added
                        // to dialogLiveData next to the earlier one.
                        mGPDBVM.getGPById(gpId).also { dialogLiveData.add(it) }.observe(this
                        ) { gp ->
                            if (gp != null) {
                                tvGP.text = gp.name
                                val blockId = gp.blockId.toInt()

                                mBlockDBVM.getBlocksById(blockId).also { dialogLiveData.add(it) }.observe(this
                                ) { block ->
                                    if (block != null) {
                                        tvBlock.text = block.name
                                        val districtId = block.disttId.toInt()

                                        mDisttDBVM.getDisttByID(districtId).also { dialogLiveData.add(it) }.observe(this
                                        ) { district ->
                                            if (district != null) {
                                                tvDistrict.text = district.name
                                                val stateId = district.stateId.toInt()
                                                mStateDBVM.getStateById(stateId).also { dialogLiveData.add(it) }.observe(this
                                                ) { state ->
                                                    if (state != null)
                                                        tvState.text = state.name
                                                }

                                            }

                                        }

                                    }

                                }

                            }

                        }
                    }

                })
        }

        recyclerView.removeAllViews()
        // Add adapter
        recyclerView.setHasFixedSize(true)
        // A vertical LinearLayoutManager, whose orientation the divider below reuses so that lines
        // are drawn between rows.
        recyclerView.setLayoutManager(LinearLayoutManager(this))
        // The counts list passed in is shown as given and does not depend on the village lookups
        // above.
        val accountsAdapter = BuildingTypeCountsAdapter(this, data)
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                recyclerView.context,
                (recyclerView.layoutManager as LinearLayoutManager).orientation
            )
        )
        recyclerView.adapter = accountsAdapter

        // Dismissing alone would leave the observers alive with the activity as owner, still
        // writing into the closed dialog's views; removing them ends the whole chain.
        tvCross.setOnClickListener { v ->
            dialog.dismiss()
            dialogLiveData.forEach { it.removeObservers(this) }
            dialogShownOnce = true
        }

        // A freshly built dialog is not showing yet, so this branch runs on every call.
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }

    }

    /**
     * Alert with a single button that opens the system location-source settings; back or an
     * outside tap cancels it without any action.
     */
    fun openLocationSettingScreen() {
        val builder = android.app.AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.location_seems_off))
        builder.setMessage(resources.getString(R.string.location_mandatory))
            .setPositiveButton(
                resources.getString(R.string.go_to_locations)
            ) { dialog, id ->
                dialog.cancel()
                openLocationSettings()
            }
        builder.show()
    }

    private fun openLocationSettings() {
        val intent = Intent()
        // ACTION_LOCATION_SOURCE_SETTINGS opens the device's location toggles, and
        // FLAG_ACTIVITY_NEW_TASK starts that screen in its own task.
        intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Shown by the permission listener when location access is missing. Its one button leads to
     * this app's details page in system settings, where permissions can be granted.
     */
    fun showSettingsDialogAll() {
        val builder = android.app.AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.needs_permissions))
        builder.setMessage(resources.getString(R.string.location_mandatory))
            .setPositiveButton(resources.getString(R.string.goto_settings)
            ) { dialog, id ->
                dialog.cancel()
                openSettings()
            }
        builder.show()
    }

    private fun openSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // ACTION_APPLICATION_DETAILS_SETTINGS picks the app whose page it opens from a package:
        // URI naming the app id.
        val uri = Uri.fromParts("package", "com.tw.alvalix", null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Restarts updates only when they were active before onPause and fine location is still
     * granted. startLocationButtonClick starts updates again on a grant, and the direct call below
     * does too. Both use the same callback, and the fused client replaces an earlier request made
     * with that callback.
     */
    override fun onResume() {
        super.onResume()
        // Resuming location updates depending on button state and
        // allowed permissions
        if (mRequestingLocationUpdates && checkPermissions()) {
            startLocationButtonClick()
            startLocationUpdates()
        }
    }

    /**
     * Checks only fine location, so a grant of coarse location alone returns false and onResume
     * does not restart updates.
     */
    private fun checkPermissions(): Boolean {
        val permissionState = ActivityCompat.checkSelfPermission(this,
            Manifest.permission.ACCESS_FINE_LOCATION)
        return permissionState == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Builds what startLocationUpdates needs: a callback that stores each fix and redraws, a
     * high-accuracy request, and a settings request that wraps it. It also resets
     * mRequestingLocationUpdates, so updates count as off until permissions are granted.
     */
    private fun init() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        mSettingsClient = LocationServices.getSettingsClient(this)

        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                locationResult.lastLocation
                // lastLocation is the newest fix in the batch. The callback runs on the looper
                // given to requestLocationUpdates, the main one, so updateLocationUI may touch the
                // map.
                mCurrentLocation = locationResult.lastLocation
                mLastUpdateTime = DateFormat.getTimeInstance().format(Date())
                updateLocationUI()
            }
        }

        mRequestingLocationUpdates = false

        val builder1 = com.google.android.gms.location.LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_IN_MILLISECONDS
        )
        // Updates come only after the device moves at least 1 m. Granularity follows the granted
        // permission, fine or coarse. The first fix may be held back until an accurate one is
        // available, and Int.MAX_VALUE leaves the number of updates effectively unbounded.
        builder1.apply {
            setMinUpdateDistanceMeters(1f)
            setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
            setWaitForAccurateLocation(true)
            setMaxUpdates(Int.MAX_VALUE)
        }

        mLocationRequest = builder1.build()

        // The settings request carries the same location request, so the check in
        // startLocationUpdates tests the device against exactly these requirements.
        val builder: LocationSettingsRequest.Builder =
            LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequest)
        mLocationSettingsRequest = builder.build()
    }

    /**
     * Asks the settings client whether the device can serve mLocationRequest before subscribing.
     * On success, updates start. On RESOLUTION_REQUIRED the system dialog is shown and its outcome
     * comes back in onActivityResult. SETTINGS_CHANGE_UNAVAILABLE is only logged, and other status
     * codes are ignored.
     */
    private fun startLocationUpdates() {
        val result: Task<LocationSettingsResponse> = mSettingsClient
            .checkLocationSettings(mLocationSettingsRequest)

        // Listeners registered with the activity run on the main thread and are removed when the
        // activity stops.
        result.addOnSuccessListener(this) {
            Log.e(TAG, "All location settings are satisfied.")

            mFusedLocationClient!!.requestLocationUpdates(
                mLocationRequest,
                mLocationCallback, Looper.myLooper()!!
            )
            // Redraws at once with the fix already held, if any, without waiting for the first new
            // update.
            updateLocationUI()
        }

        result.addOnFailureListener(this) { ex ->
            val statusCode: Int = (ex as ApiException).statusCode
            when (statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                    Log.e(
                        TAG,
                        "Location settings are not satisfied. Attempting to upgrade " +
                                "location settings "
                    )
                    try {
                        // Show the dialog by calling startResolutionForResult(), and check the
                        // result in onActivityResult().
                        val rae: ResolvableApiException = ex as ResolvableApiException
                        rae.startResolutionForResult(this@BookletMap, REQUEST_CHECK_SETTINGS)
                    } catch (sie: IntentSender.SendIntentException) {
                        Log.e(TAG, "PendingIntent unable to execute request.")
                    }
                }

                // Nothing else happens in this case: mRequestingLocationUpdates keeps its value
                // and no dialog is shown.
                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                    val errorMessage =
                        "Location settings are inadequate, and cannot be " +
                                "fixed here. Fix in Settings."
                    Log.e(TAG, errorMessage)
                }
            }

        }
    }

    /**
     * Clears the flag and unregisters the callback; the completion listener does nothing. onPause
     * raises the flag again straight after, so only other callers leave it off.
     */
    fun stopLocationUpdates() {
        mRequestingLocationUpdates = false
        if (mFusedLocationClient != null) {
            val task = mFusedLocationClient!!
                .removeLocationUpdates(mLocationCallback)
            task?.addOnCompleteListener(this) { task -> }
        }
    }

    /**
     * Stores the fix as strings in the fields and the session, then redraws through resetMarker
     * once the map exists. The layer code is 4 on a normal map and 0 otherwise. resetMarker
     * matches only 2, 3 and 4, so 0 keeps a hybrid, terrain or satellite layer. Each fix therefore
     * redraws all building markers, and once the list arrives the camera ends on the last
     * building.
     */
    private fun updateLocationUI() {
        if (mCurrentLocation != null) {
            latitude = "${mCurrentLocation!!.latitude}"
            longitude = "${mCurrentLocation!!.longitude}"
            Log.e(TAG, "latitude -- $latitude")
            Log.e(TAG, "longitude --$longitude")

            sessionManagerr.setLatitude("" + latitude)
            sessionManagerr.setLongitude("" + longitude)

            // The first location fix switches the map to satellite view. Later fixes keep the
            // layer picked from the layer dialog.
            if (mMap != null) resetMarker(mCurrentLocation!!, if (mMap!!.mapType == GoogleMap.MAP_TYPE_NORMAL) 4 else 0)

        } else {
            // A null fix only logs the values kept from earlier fixes.
            Log.e("latitude->", "" + latitude)
            Log.e("longitude->", "" + longitude)
        }

    }

    /**
     * stopLocationUpdates clears mRequestingLocationUpdates, so it is set back to true right
     * after, and onResume then sees it and restarts. When updates were never started, nothing
     * happens here.
     */
    override fun onPause() {
        super.onPause()
        // stopping locations
        if (mRequestingLocationUpdates) {
            stopLocationUpdates()
            mRequestingLocationUpdates = true
        }
    }

    /**
     * Serves two results: the location settings resolution started with REQUEST_CHECK_SETTINGS,
     * and the ZXing scan.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        // ZXing returns null for request codes that are not its own, so the settings result also
        // reaches the else branch at the bottom.
        val scanningResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        // Check for the request code we're expecting
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    Log.e(TAG, "User agreed to make required location settings changes.")
                    // Nothing to do. startLocationupdates() gets called in onResume again.
                }

                Activity.RESULT_CANCELED -> {
                    Log.e(TAG, "User chose not to make required location settings changes.")
                    // Declining clears the flag, so onResume no longer restarts updates. The flag
                    // is raised again only when the permission listener reports a grant.
                    mRequestingLocationUpdates = false
                }
            }
        }

        // if the result is not null
        if (scanningResult != null) {
            // if the scan result has no content
            // this is most likely when user
            // press back button or close the
            // scanner by some other way
            if (scanningResult.contents == null) {

                Constants.showAlertForValidation(this, getString(R.string.result_not_found))
            } else
            {
                try {
                    // The scanned text is shown as it is, with no parsing of its content.
                    Constants.showAlertForValidation(this, scanningResult.contents)

                    Log.e(TAG, "onActivityResult  scan : ${scanningResult.contents}")
                } catch (e: JSONException) {
                    e.printStackTrace()

                    Constants.showAlertForValidation(this, scanningResult.contents)

                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun convertLocationToString2(location: LatLng?): String {
        val geocoder = Geocoder(baseContext, Locale.getDefault())
        try {
            val addresses = geocoder.getFromLocation(
                location!!.latitude, location.longitude, 1
            )
            if (addresses!!.size > 0) {
                val address: String = addresses[0].getAddressLine(0) ?: ""
                val city: String = addresses[0].locality ?: ""
                val localty: String = addresses[0].subLocality ?: ""
                val state: String = addresses[0].adminArea ?: ""
                val country: String = addresses[0].countryName ?: ""
                val zip: String = addresses[0].postalCode ?: ""
                val knownName: String = addresses[0].featureName ?: ""
                return "$address, $knownName, $city, $localty, $state, $zip"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Blocking reverse geocode of one fix, called from the worker thread in
     * drawCurrentLocationMarker. Only the first result is used. An empty result list, or any
     * exception such as an unreachable geocoding service, yields an empty string.
     */
    private fun convertLocationToString(location: Location): String {
        val geocoder = Geocoder(baseContext, Locale.getDefault())
        try {
            val addresses = geocoder.getFromLocation(
                location.latitude, location.longitude, 1
            )
            // A missing field below becomes an empty string. The result is formatted as
            // "addressLine, featureName, locality, subLocality, adminArea, postalCode".
            if (addresses!!.isNotEmpty()) {
                val address: String = addresses[0].getAddressLine(0) ?: ""
                val city: String = addresses[0].locality ?: ""
                val localty: String = addresses[0].subLocality ?: ""
                val state: String = addresses[0].adminArea ?: ""
                val country: String = addresses[0].countryName ?: ""
                val zip: String = addresses[0].postalCode ?: ""
                val knownName: String = addresses[0].featureName ?: ""
                return "$address, $knownName, $city, $localty, $state, $zip"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // mMap is set first because updateLocationUI and resetMarker read it.
        mMap = googleMap
        // Applies the JSON map style stored as the raw resource first_style.
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.first_style))

        // A fix that came before the map is drawn now.
        updateLocationUI()
    }

    /**
     * Layer codes are 2 for hybrid, 3 for terrain and 4 for satellite; any other value, such as
     * the 0 from updateLocationUI, keeps the current type. Clearing removes every marker, the user
     * pin included. The camera then centers on the location at zoom 18, and the building observer
     * is registered again so the markers are redrawn.
     */
    private fun resetMarker(location: Location, clayer: Int) {
        mMap!!.clear()

        if (clayer == 2) {
            mMap!!.mapType = GoogleMap.MAP_TYPE_HYBRID
        }
        if (clayer == 3) {
            mMap!!.mapType = GoogleMap.MAP_TYPE_TERRAIN
        }
        if (clayer == 4) {
            mMap!!.mapType = GoogleMap.MAP_TYPE_SATELLITE
        }

        // base layer
        mMap!!.isBuildingsEnabled = true
        mMap!!.isIndoorEnabled = true
        mMap!!.uiSettings.isMyLocationButtonEnabled = true

        // Gestures and controls are applied again on every call, and the map toolbar that appears
        // on marker taps is turned off.
        mMap!!.uiSettings.isZoomGesturesEnabled = true
        mMap!!.uiSettings.isZoomControlsEnabled = true
        mMap!!.uiSettings.isScrollGesturesEnabledDuringRotateOrZoom = true
        mMap!!.uiSettings.isCompassEnabled = true
        mMap!!.uiSettings.isMapToolbarEnabled = false

        val latLng = LatLng(location.latitude, location.longitude)

        // Zoom 18 is close enough to tell single buildings apart; generateBuildingMarkers later
        // moves the camera again, to the last building.
        mMap!!.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                        latLng, 18f
                )
        )

          selectedSurveyID = Constants.SELECTED_BOOKLET_ID

        // Each call replaces this activity's observer on the full building list. Every emission
        // clears the copy and redraws all building markers on top of the freshly cleared map.
        mBuildingsDBVM.getAllBuildings.removeObservers(this)
        // observe delivers the current value as soon as the activity is at least started, so the
        // markers come back right after the clear above.
        mBuildingsDBVM.getAllBuildings.observe(this, Observer { list ->
            buildingsTableList.clear()
            buildingsTableList.addAll(list)
            generateBuildingMarkers(buildingsTableList)
        })

    }

    /**
     * Draws one marker per row of the list given, which is either the full building list or a
     * search result. The icon is red for rows whose source equals Constants.FROM_LOCAL and green
     * otherwise, and it is picked by building type. A row whose geometry cannot be read is
     * skipped. An empty list draws nothing and leaves the camera alone.
     */
    private fun generateBuildingMarkers(buildingsTableList: MutableList<BuildingsTable>)  {
        if (buildingsTableList.size > 0) {

            for (bdTable in buildingsTableList) {

                Log.e(
                    TAG,
                    "generateBuildingMarkers geom: ${Constants.decodeBase64StringToString(bdTable.geom)}"
                )
                try {
                    // geom is Base64 text that decodes to a JSON array of [latitude, longitude],
                    // for example "[25.61, 85.14]". getDouble also reads a whole number such as 25,
                    // which JSONArray keeps as an Integer.
                    var jsonArrayy = JSONArray(Constants.decodeBase64StringToString(bdTable.geom))
                    Log.e("QuestionAdapter", "body: $jsonArrayy")
                    // Fewer than two entries or a non-numeric entry makes getDouble throw
                    // JSONException, and a failed decode or parse throws as well; the catch below
                    // turns any of these into a skipped row.
                    val latitude = jsonArrayy.getDouble(0)
                    val longitude = jsonArrayy.getDouble(1)

                    // LatLng clamps latitude to ±90 degrees and wraps longitude, so swapped values
                    // in geom place the marker elsewhere without any error.
                    val coordinates  = LatLng(latitude, longitude)


                        // red markers for locally created buildings, green for the others
                        if (bdTable.source.equals(Constants.FROM_LOCAL)) {

                            // Type names are matched exactly and case-sensitively against
                            // BuildingTypes. Residential uses a bitmap resource through
                            // fromResource, while every other type rasterizes a vector drawable
                            // through BitmapFromVector.
                            if (bdTable.buildingTypeName.equals(BuildingTypes.RESIDENTIAL)) {
                                marker = mMap!!.addMarker(
                                    MarkerOptions().position(coordinates)
                                        .title(bdTable.hoh)
                                        .icon(
                                            BitmapDescriptorFactory.fromResource(
                                                R.drawable.red_home
                                            )
                                        )
                                        .snippet("" + bdTable.hhCode)
                                )!!
                            } else if (bdTable.buildingTypeName.equals(BuildingTypes.SHOP)) {
                                marker = mMap!!.addMarker(
                                    MarkerOptions().position(coordinates)
                                        .title(bdTable.hoh)
                                        .icon(
                                            BitmapFromVector(
                                                this,
                                                R.drawable.shop_red
                                            )
                                        )
                                        .snippet("" + bdTable.hhCode)
                                )!!
                            } else if (bdTable.buildingTypeName.equals(BuildingTypes.PETROL_PUMP)) {
                                marker = mMap!!.addMarker(
                                    MarkerOptions().position(coordinates)
                                        .title(bdTable.hoh)
                                        .icon(
                                            BitmapFromVector(
                                                this,
                                                R.drawable.petrol_red
                                            )
                                        )
                                        .snippet("" + bdTable.hhCode)
                                )!!
                            } else if (bdTable.buildingTypeName.equals(BuildingTypes.PUBLIC_TOILET)) {
                                marker = mMap!!.addMarker(
                                    MarkerOptions().position(coordinates)
                                        .title(bdTable.hoh)
                                        .icon(
                                            BitmapFromVector(
                                                this,
                                                R.drawable.toilet_red
                                            )
                                        )
                                        .snippet("" + bdTable.hhCode)
                                )!!
                            } else if (bdTable.buildingTypeName.equals(BuildingTypes.PRIVATE_SCHOOL) || bdTable.buildingTypeName.equals(BuildingTypes.GOVT_SCHOOL)) {
                                // Private and government schools share one icon.
                                marker = mMap!!.addMarker(
                                    MarkerOptions().position(coordinates)
                                        .title(bdTable.hoh)
                                        .icon(
                                            BitmapFromVector(
                                                this,
                                                R.drawable.school_red
                                            )
                                        )
                                        .snippet("" + bdTable.hhCode)
                                )!!
                            } else if (bdTable.buildingTypeName.equals(BuildingTypes.POLICE_OFFICE)) {
                                marker = mMap!!.addMarker(
                                    MarkerOptions().position(coordinates)
                                        .title(bdTable.hoh)
                                        .icon(
                                            BitmapFromVector(
                                                this,
                                                R.drawable.police_stn_red
                                            )
                                        )
                                        .snippet("" + bdTable.hhCode)
                                )!!
                            } else if (bdTable.buildingTypeName.equals(BuildingTypes.POST_OFFICE)) {
                                marker = mMap!!.addMarker(
                                    MarkerOptions().position(coordinates)
                                        .title(bdTable.hoh)
                                        .icon(
                                            BitmapFromVector(
                                                this,
                                                R.drawable.post_office_red
                                            )
                                        )
                                        .snippet("" + bdTable.hhCode)
                                )!!
                            } else if (bdTable.buildingTypeName.equals(BuildingTypes.CATTLE_SHED)) {
                                marker = mMap!!.addMarker(
                                    MarkerOptions().position(coordinates)
                                        .title(bdTable.hoh)
                                        .icon(
                                            BitmapFromVector(
                                                this,
                                                R.drawable.pet_red
                                            )
                                        )
                                        .snippet("" + bdTable.hhCode)
                                )!!
                            } else if (bdTable.buildingTypeName.equals(BuildingTypes.RELIGIOUS_BUILDING)) {
                                marker = mMap!!.addMarker(
                                    MarkerOptions().position(coordinates)
                                        .title(bdTable.hoh)
                                        .icon(
                                            BitmapFromVector(
                                                this,
                                                R.drawable.temple_red
                                            )
                                        )
                                        .snippet("" + bdTable.hhCode)
                                )!!
                            } else if (bdTable.buildingTypeName.equals(BuildingTypes.ELECTRIC_STATION)) {
                                marker = mMap!!.addMarker(
                                    MarkerOptions().position(coordinates)
                                        .title(bdTable.hoh)
                                        .icon(
                                            BitmapFromVector(
                                                this,
                                                R.drawable.electric_red
                                            )
                                        )
                                        .snippet("" + bdTable.hhCode)
                                )!!
                            } else if (bdTable.buildingTypeName.equals(BuildingTypes.POND)) {
                                marker = mMap!!.addMarker(
                                    MarkerOptions().position(coordinates)
                                        .title(bdTable.hoh)
                                        .icon(
                                            BitmapFromVector(
                                                this,
                                                R.drawable.pond_red
                                            )
                                        )
                                        .snippet("" + bdTable.hhCode)
                                )!!
                            } else if (bdTable.buildingTypeName.equals(BuildingTypes.OTHERS)) {
                                marker = mMap!!.addMarker(
                                    MarkerOptions().position(coordinates)
                                        .title(bdTable.hoh)
                                        .icon(
                                            BitmapFromVector(
                                                this,
                                                R.drawable.others_red
                                            )
                                        )
                                        .snippet("" + bdTable.hhCode)
                                )!!
                            } else if (bdTable.buildingTypeName.equals(BuildingTypes.VACANT)) {
                                marker = mMap!!.addMarker(
                                    MarkerOptions().position(coordinates)
                                        .title(bdTable.hoh)
                                        .icon(
                                            BitmapFromVector(
                                                this,
                                                R.drawable.vacant_red
                                            )
                                        )
                                        .snippet("" + bdTable.hhCode)
                                )!!
                            } else if (bdTable.buildingTypeName.equals(BuildingTypes.PUBLIC_WATER_SUPPLY)) {
                                marker = mMap!!.addMarker(
                                    MarkerOptions().position(coordinates)
                                        .title(bdTable.hoh)
                                        .icon(
                                            BitmapFromVector(
                                                this,
                                                R.drawable.water_red
                                            )
                                        )
                                        .snippet("" + bdTable.hhCode)
                                )!!
                            } else if (bdTable.buildingTypeName.equals(BuildingTypes.VETERINARY_HOSPITAL)) {
                                marker = mMap!!.addMarker(
                                    MarkerOptions().position(coordinates)
                                        .title(bdTable.hoh)
                                        .icon(
                                            BitmapFromVector(
                                                this,
                                                R.drawable.clinic_red
                                            )
                                        )
                                        .snippet("" + bdTable.hhCode)
                                )!!
                            } else if (bdTable.buildingTypeName.equals(BuildingTypes.UNDER_CONSTRUCTION)) {
                                marker = mMap!!.addMarker(
                                    MarkerOptions().position(coordinates)
                                        .title(bdTable.hoh)
                                        .icon(
                                            BitmapFromVector(
                                                this,
                                                R.drawable.construction_red
                                            )
                                        )
                                        .snippet("" + bdTable.hhCode)
                                )!!
                            } else if (bdTable.buildingTypeName.equals(BuildingTypes.SAMUDAY_KENDRA) || bdTable.buildingTypeName.equals(
                                    BuildingTypes.SAMUDAY
                                )
                            ) {
                                // Both the SAMUDAY_KENDRA and SAMUDAY names map to this icon.
                                marker = mMap!!.addMarker(
                                    MarkerOptions().position(coordinates)
                                        .title(bdTable.hoh)
                                        .icon(
                                            BitmapFromVector(
                                                this,
                                                R.drawable.samuday_red
                                            )
                                        )
                                        .snippet("" + bdTable.hhCode)
                                )!!
                            } else {
                                // Any type not matched above falls back to the same icon as
                                // OTHERS.
                                marker = mMap!!.addMarker(
                                    MarkerOptions().position(coordinates)
                                        .title(bdTable.hoh)
                                        .icon(
                                            BitmapFromVector(
                                                this,
                                                R.drawable.others_red
                                            )
                                        )
                                        .snippet("" + bdTable.hhCode)
                                )!!
                            }
                            // The row is stored in the marker tag, so the info-window handler can
                            // read its id and hhCode later.
                            marker!!.tag = bdTable
                        } else {

                            // Rows from any other source follow the same type branches as above,
                            // with green icons.
                            if (bdTable.buildingTypeName.equals(BuildingTypes.RESIDENTIAL)) {
                                marker = mMap!!.addMarker(
                                    MarkerOptions().position(coordinates)
                                        .title(bdTable.hoh)
                                        .icon(
                                            BitmapDescriptorFactory.fromResource(
                                                R.drawable.green_home
                                            )
                                        )
                                        .snippet("" + bdTable.hhCode)
                                )!!
                            } else if (bdTable.buildingTypeName.equals(BuildingTypes.SHOP)) {
                                marker = mMap!!.addMarker(
                                    MarkerOptions().position(coordinates)
                                        .title(bdTable.hoh)
                                        .icon(
                                            BitmapFromVector(
                                                this,
                                                R.drawable.shop_green
                                            )
                                        )
                                        .snippet("" + bdTable.hhCode)
                                )!!
                            } else if (bdTable.buildingTypeName.equals(BuildingTypes.PETROL_PUMP)) {
                                marker = mMap!!.addMarker(
                                    MarkerOptions().position(coordinates)
                                        .title(bdTable.hoh)
                                        .icon(
                                            BitmapFromVector(
                                                this,
                                                R.drawable.petrol_green
                                            )
                                        )
                                        .snippet("" + bdTable.hhCode)
                                )!!
                            } else if (bdTable.buildingTypeName.equals(BuildingTypes.PUBLIC_TOILET)) {
                                marker = mMap!!.addMarker(
                                    MarkerOptions().position(coordinates)
                                        .title(bdTable.hoh)
                                        .icon(
                                            BitmapFromVector(
                                                this,
                                                R.drawable.toilet_green
                                            )
                                        )
                                        .snippet("" + bdTable.hhCode)
                                )!!
                            } else if (bdTable.buildingTypeName.equals(BuildingTypes.PRIVATE_SCHOOL) || bdTable.buildingTypeName.equals(BuildingTypes.GOVT_SCHOOL)) {
                                marker = mMap!!.addMarker(
                                    MarkerOptions().position(coordinates)
                                        .title(bdTable.hoh)
                                        .icon(
                                            BitmapFromVector(
                                                this,
                                                R.drawable.school_green
                                            )
                                        )
                                        .snippet("" + bdTable.hhCode)
                                )!!
                            } else if (bdTable.buildingTypeName.equals(BuildingTypes.POLICE_OFFICE)) {
                                marker = mMap!!.addMarker(
                                    MarkerOptions().position(coordinates)
                                        .title(bdTable.hoh)
                                        .icon(
                                            BitmapFromVector(
                                                this,
                                                R.drawable.police_stn_green
                                            )
                                        )
                                        .snippet("" + bdTable.hhCode)
                                )!!
                            } else if (bdTable.buildingTypeName.equals(BuildingTypes.POST_OFFICE)) {
                                marker = mMap!!.addMarker(
                                    MarkerOptions().position(coordinates)
                                        .title(bdTable.hoh)
                                        .icon(
                                            BitmapFromVector(
                                                this,
                                                R.drawable.post_office_green
                                            )
                                        )
                                        .snippet("" + bdTable.hhCode)
                                )!!
                            } else if (bdTable.buildingTypeName.equals(BuildingTypes.CATTLE_SHED)) {
                                marker = mMap!!.addMarker(
                                    MarkerOptions().position(coordinates)
                                        .title(bdTable.hoh)
                                        .icon(
                                            BitmapFromVector(
                                                this,
                                                R.drawable.pet_green
                                            )
                                        )
                                        .snippet("" + bdTable.hhCode)
                                )!!
                            } else if (bdTable.buildingTypeName.equals(BuildingTypes.RELIGIOUS_BUILDING)) {
                                marker = mMap!!.addMarker(
                                    MarkerOptions().position(coordinates)
                                        .title(bdTable.hoh)
                                        .icon(
                                            BitmapFromVector(
                                                this,
                                                R.drawable.temple_green
                                            )
                                        )
                                        .snippet("" + bdTable.hhCode)
                                )!!
                            } else if (bdTable.buildingTypeName.equals(BuildingTypes.ELECTRIC_STATION)) {
                                marker = mMap!!.addMarker(
                                    MarkerOptions().position(coordinates)
                                        .title(bdTable.hoh)
                                        .icon(
                                            BitmapFromVector(
                                                this,
                                                R.drawable.electric_green
                                            )
                                        )
                                        .snippet("" + bdTable.hhCode)
                                )!!
                            } else if (bdTable.buildingTypeName.equals(BuildingTypes.POND)) {
                                marker = mMap!!.addMarker(
                                    MarkerOptions().position(coordinates)
                                        .title(bdTable.hoh)
                                        .icon(
                                            BitmapFromVector(
                                                this,
                                                R.drawable.pond_green
                                            )
                                        )
                                        .snippet("" + bdTable.hhCode)
                                )!!
                            } else if (bdTable.buildingTypeName.equals(BuildingTypes.OTHERS)) {
                                marker = mMap!!.addMarker(
                                    MarkerOptions().position(coordinates)
                                        .title(bdTable.hoh)
                                        .icon(
                                            BitmapFromVector(
                                                this,
                                                R.drawable.others_green
                                            )
                                        )
                                        .snippet("" + bdTable.hhCode)
                                )!!
                            } else if (bdTable.buildingTypeName.equals(BuildingTypes.VACANT)) {
                                marker = mMap!!.addMarker(
                                    MarkerOptions().position(coordinates)
                                        .title(bdTable.hoh)
                                        .icon(
                                            BitmapFromVector(
                                                this,
                                                R.drawable.vacant_green
                                            )
                                        )
                                        .snippet("" + bdTable.hhCode)
                                )!!
                            } else if (bdTable.buildingTypeName.equals(BuildingTypes.PUBLIC_WATER_SUPPLY)) {
                                marker = mMap!!.addMarker(
                                    MarkerOptions().position(coordinates)
                                        .title(bdTable.hoh)
                                        .icon(
                                            BitmapFromVector(
                                                this,
                                                R.drawable.water_green
                                            )
                                        )
                                        .snippet("" + bdTable.hhCode)
                                )!!
                            } else if (bdTable.buildingTypeName.equals(BuildingTypes.VETERINARY_HOSPITAL)) {
                                marker = mMap!!.addMarker(
                                    MarkerOptions().position(coordinates)
                                        .title(bdTable.hoh)
                                        .icon(
                                            BitmapFromVector(
                                                this,
                                                R.drawable.clinic_green
                                            )
                                        )
                                        .snippet("" + bdTable.hhCode)
                                )!!
                            } else if (bdTable.buildingTypeName.equals(BuildingTypes.UNDER_CONSTRUCTION)) {
                                marker = mMap!!.addMarker(
                                    MarkerOptions().position(coordinates)
                                        .title(bdTable.hoh)
                                        .icon(
                                            BitmapFromVector(
                                                this,
                                                R.drawable.construction_green
                                            )
                                        )
                                        .snippet("" + bdTable.hhCode)
                                )!!
                            } else if (bdTable.buildingTypeName.equals(BuildingTypes.SAMUDAY_KENDRA) || bdTable.buildingTypeName.equals(
                                    BuildingTypes.SAMUDAY
                                )
                            ) {
                                marker = mMap!!.addMarker(
                                    MarkerOptions().position(coordinates)
                                        .title(bdTable.hoh)
                                        .icon(
                                            BitmapFromVector(
                                                this,
                                                R.drawable.samuday_green
                                            )
                                        )
                                        .snippet("" + bdTable.hhCode)
                                )!!
                            } else {
                                marker = mMap!!.addMarker(
                                    MarkerOptions().position(coordinates)
                                        .title(bdTable.hoh)
                                        .icon(
                                            BitmapFromVector(
                                                this,
                                                R.drawable.others_green
                                            )
                                        )
                                        .snippet("" + bdTable.hhCode)
                                )!!
                            }
                            marker!!.tag = bdTable
                        }

                    // Set on the map rather than on the marker, so each row replaces the previous
                    // listener with an equal one and a single handler serves every marker. It
                    // records the tapped position in Constants first. It then opens
                    // BuildingDetails4 only for markers tagged with a row whose hhCode is
                    // non-empty; a row with only hoh, or the untagged user pin, leads nowhere.
                    mMap!!.setOnInfoWindowClickListener { marker ->
                        Constants.MARKER_LATITUDE = marker.position.latitude.toString()
                        Constants.MARKER_LONGITUDE = marker.position.longitude.toString()


                        // Markers without a tag, such as the current-location pin, give null here.
                        val tag = marker.tag as BuildingsTable?
                        if (tag != null && (tag.hhCode?.length ?: 0) > 0) {

                            val buildingDetailsIntent =
                                Intent(this, BuildingDetails4::class.java)
                            buildingDetailsIntent.putExtra(
                                Constants.SELECTED_BUILDING_ID,
                                tag.id
                            )
                            buildingDetailsIntent.putExtra(
                                Constants.MARKER_LATITUDE,
                                marker.position.latitude.toString()
                            )
                            buildingDetailsIntent.putExtra(
                                Constants.MARKER_LONGITUDE,
                                marker.position.longitude.toString()
                            )
                            (this@BookletMap).startActivity(buildingDetailsIntent)

                        } else if (tag != null && (tag.hoh?.length ?: 0) > 0) {


                        } else {

                        }
                    }

                } catch (ex: Exception) {
                    // A failure in one row is printed and the loop moves on; a marker already
                    // added for that row stays on the map.
                    ex.printStackTrace()
                }

            }
            // The camera goes to the last row of the list given, for example the last search
            // match. This runs even if every row failed, in which case the parse fails again and
            // is printed.
            moveCameraToDownloadBuildingLocation(buildingsTableList.get(buildingsTableList.size - 1))
        }
    }

    /**
     * Decodes the row's geom the same way as generateBuildingMarkers and centers the camera there
     * at zoom 18; on any failure the camera stays where it was.
     */
    private fun moveCameraToDownloadBuildingLocation(bdTable: BuildingsTable?) {
        Log.e(TAG, "generateBuildingMarkers geom: ${Constants.decodeBase64StringToString(bdTable!!.geom)}")
        try {
            var jsonArrayy = JSONArray(Constants.decodeBase64StringToString(bdTable!!.geom))
            Log.e("QuestionAdapter", "body: $jsonArrayy")
            val latitude = jsonArrayy.getDouble(0)
            val longitude = jsonArrayy.getDouble(1)

            val coordinates  = LatLng(latitude, longitude)
            mMap!!.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                            coordinates, 18F
                    )
            )

        }catch (ex:java.lang.Exception){

            ex.printStackTrace()
        }
    }


    /**
     * Rasterizes a drawable at its intrinsic size into an ARGB_8888 bitmap, because marker icons
     * take a BitmapDescriptor. It runs once per marker with no cache, and createBitmap rejects a
     * drawable that has no positive intrinsic size.
     */
    private fun BitmapFromVector(context: Context?, vectorResId: Int): BitmapDescriptor {
        // below line is use to generate a drawable.
        val vectorDrawable = ContextCompat.getDrawable(this, vectorResId)

        // below line is use to set bounds to our vector drawable.
        vectorDrawable!!.setBounds(
                0,
                0,
                vectorDrawable!!.intrinsicWidth,
                vectorDrawable!!.intrinsicHeight
        )

        // below line is use to create a bitmap for our
        // drawable which we have added.
        val bitmap = Bitmap.createBitmap(
                vectorDrawable!!.intrinsicWidth,
                vectorDrawable!!.intrinsicHeight,
                Bitmap.Config.ARGB_8888
        )

        // below line is use to add bitmap in our canvas.
        val canvas = Canvas(bitmap)

        // below line is use to draw our
        // vector drawable in canvas.
        vectorDrawable!!.draw(canvas)

        // after generating our bitmap we are returning our bitmap.
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Wires the floating buttons. Plus toggles the others, layer opens the layer dialog,
     * my-location draws the user pin, refresh redraws in satellite view, and info loads the counts
     * for the details dialog.
     */
    private fun fabClickListeners() {
        mBinding!!.fabPlus.setOnClickListener {
            onAddButtonClicked()
        }
        mBinding!!.fabLayer.setOnClickListener {
            changeMapLayerView()
        }
        mBinding!!.fabMyLocation.setOnClickListener {
            drawCurrentLocationMarker()
        }
        mBinding!!.fabNavigate.setOnClickListener {
        }
        // Refresh clears the map and calls resetMarker with code 4, forcing satellite view and
        // redrawing the buildings; without a fix the map is left empty.
        mBinding!!.fabRefresh.setOnClickListener {
            mMap!!.clear()
            mCurrentLocation?.let { resetMarker(it, 4) }
        }

        mBinding!!.fabInfo.setOnClickListener {
            // Each tap adds an observer that opens the details dialog once and then removes
            // itself.
            val countLiveData = mBuildingTypeCountDBVM.getGetAllBuildingTypes()
            countLiveData
                .observe(this, Observer<List<BuildingTypeCountTable>> { list ->
                    countLiveData.removeObservers(this)
                    buildingsCountTableList.clear()
                    buildingsCountTableList.addAll(list)
                    // Each table row becomes BuildingsCountData(buildingCount, buildingType), kept
                    // in table order.
                    buildingsCountDataList = list.map { BuildingsCountData(it.buildingCount, it.buildingType) }.toMutableList()
                    showDetailsDialog(buildingsCountDataList)
                })
        }
    }


    /**
     * Every call passes the state from before the tap to the helpers and then flips it. Trace from
     * false: the buttons become visible, slide in from the bottom, the plus rotates open, the
     * buttons become clickable, and the flag turns true. The next tap reverses each step and sets
     * the flag back to false.
     */
    private fun onAddButtonClicked() {
        setVisibility(addButtonClicked)
        setAnimation(addButtonClicked)
        buttonSetClickable()
        if (addButtonClicked) {
            addButtonClicked = false
        } else {
            addButtonClicked = true
        }
    }

    /**
     * false shows the five secondary buttons and true hides them; INVISIBLE keeps their layout
     * space.
     */
    private fun setVisibility(buttonClicked: Boolean) {
        if (!buttonClicked) {
            mBinding!!.fabLayer.visibility = View.VISIBLE
            mBinding!!.fabMyLocation.visibility = View.VISIBLE
            mBinding!!.fabNavigate.visibility = View.VISIBLE
            mBinding!!.fabRefresh.visibility = View.VISIBLE
            mBinding!!.fabInfo.visibility = View.VISIBLE

        } else {
            mBinding!!.fabLayer.visibility = View.INVISIBLE
            mBinding!!.fabMyLocation.visibility = View.INVISIBLE
            mBinding!!.fabNavigate.visibility = View.INVISIBLE
            mBinding!!.fabRefresh.visibility = View.INVISIBLE
            mBinding!!.fabInfo.visibility = View.INVISIBLE

        }
    }


    /**
     * Same mapping as setVisibility: false slides the buttons in from the bottom and rotates the
     * plus open, while true slides them out and rotates it closed.
     */
    private fun setAnimation(buttonClicked: Boolean) {
        if (!buttonClicked) {
            mBinding!!.fabLayer.startAnimation(fromBottomAnimation)
            mBinding!!.fabMyLocation.startAnimation(fromBottomAnimation)
            mBinding!!.fabNavigate.startAnimation(fromBottomAnimation)
            mBinding!!.fabRefresh.startAnimation(fromBottomAnimation)
            mBinding!!.fabInfo.startAnimation(fromBottomAnimation)
            mBinding!!.fabPlus.startAnimation(rotateOpenAnimation)
        } else {
            mBinding!!.fabLayer.startAnimation(toBottomAnimation)
            mBinding!!.fabMyLocation.startAnimation(toBottomAnimation)
            mBinding!!.fabNavigate.startAnimation(toBottomAnimation)
            mBinding!!.fabRefresh.startAnimation(toBottomAnimation)
            mBinding!!.fabInfo.startAnimation(toBottomAnimation)
            mBinding!!.fabPlus.startAnimation(rotateCloseAnimation)
        }
    }

    /**
     * Reads the field rather than a parameter, so it must run before onAddButtonClicked flips
     * addButtonClicked. false enables the five buttons and true disables them.
     */
    private fun buttonSetClickable() {
        if (!addButtonClicked) {
            mBinding!!.fabLayer.isClickable = true
            mBinding!!.fabMyLocation.isClickable = true
            mBinding!!.fabNavigate.isClickable = true
            mBinding!!.fabRefresh.isClickable = true
            mBinding!!.fabInfo.isClickable = true
        } else {
            mBinding!!.fabLayer.isClickable = false
            mBinding!!.fabMyLocation.isClickable = false
            mBinding!!.fabNavigate.isClickable = false
            mBinding!!.fabRefresh.isClickable = false
            mBinding!!.fabInfo.isClickable = false

        }
    }


    // Search selected data


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflates the search menu and hooks its SearchView up to filter the building markers.
        menuInflater.inflate(R.menu.new_search_menu, menu)

        val searchItem = menu.findItem(R.id.action_search)
        val searchView = searchItem.actionView as SearchView
        if (searchView != null) {
            searchView.queryHint = getString(R.string.search)
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    Log.e(TAG, "onQueryTextSubmit: $query")

                    // Submit needs more than two characters: "ab" is ignored while "abc" filters.
                    // With no buildings loaded, an alert is shown instead.
                    if (query.toString().length > 2) {
                        if (buildingsTableList.size > 0) {
                            filterList(query.toString())
                        } else {
                            Constants.showAlertForValidation(this@BookletMap,resources.getString(R.string.no_building_downloaded))
                        }
                    }
                    // Returning false leaves the SearchView's default submit handling in place.
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {

                    Log.e(TAG, "onQueryTextChange: $newText")


                    // Typing filters on every change with no length limit. String.contains is true
                    // for empty text, so clearing the field matches every row and all markers
                    // return.
                    if (buildingsTableList.size > 0) {
                        filterList(newText)
                    }
                    return false
                }
            })
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Clears the map, the user pin included, and keeps rows whose hoh or buildingCode contains the
     * text, ignoring case; the else-if adds each row at most once. The full list is left intact,
     * and the next location fix redraws everything through resetMarker. With no match the map
     * stays empty and the camera does not move.
     */
    private fun filterList(text: String) {
        val filteredList: MutableList<BuildingsTable> = ArrayList<BuildingsTable>()
        mMap!!.clear()
        if (buildingsTableList.size > 0) {
            for (buildingsTable in buildingsTableList) {

                // Lowercasing with Locale.ROOT keeps the match independent of the device language,
                // for example of the Turkish dotted and dotless i.
                if (buildingsTable.hoh.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                    filteredList.add(buildingsTable)
                } else if (buildingsTable.buildingCode.lowercase(Locale.ROOT)
                        .contains(text.lowercase(Locale.ROOT))
                ) {
                    filteredList.add(buildingsTable)
                }
            }

            generateBuildingMarkers(filteredList)
        }
    }

    // Get menu navigation
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Handle item selection
        when (item.itemId) {

            // The toolbar up arrow closes this screen.
            android.R.id.home -> {
                finish()
            }

            // Logout goes through a confirmation dialog before any data is removed.
            R.id.action_logout -> {
                val logoutMessage = resources.getString(R.string.logout_confirmation)
                logoutConformationAlert(this, logoutMessage)
            }

            R.id.action_share -> {
                shareMyApp()
            }

            R.id.action_scan -> {
                performAction()
            }

        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Launches the ZXing scanner; the result arrives in onActivityResult.
     */
    private fun performAction() {
        // initiate scan
        qrScanIntegrator?.initiateScan()
    }

    /**
     * Sends a plain-text recommendation with the app's store page through a chooser. Any
     * exception, such as having no app that handles ACTION_SEND, is swallowed.
     */
    private fun shareMyApp() {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.setType("text/plain")
            intent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    resources.getString(R.string.app_name)
            )
            val shareMessage = """
                
Hey!! Let me recommend you this application

https://play.google.com/store/apps/details?id=com.tw.alvalix
                """.trimIndent()
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            startActivity(Intent.createChooser(intent, "choose one"))
        } catch (e: Exception) {
        }
    }

    /**
     * Confirms logout in a dialog that cannot be cancelled. OK wipes the local tables through the
     * view models, resets the session values and opens the login screen; Cancel only dismisses.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val dialog = AlertDialog.Builder(context)
        dialog.setTitle(context.getString(R.string.app_name))
        dialog.setIcon(
                ContextCompat.getDrawable(
                        context,
                        R.mipmap.ic_launcher
                )
        )
        dialog.setMessage(message)
        dialog.setCancelable(false)

        dialog.setPositiveButton(
                resources.getString(R.string._ok)
        ) { dialog, which ->

            // Clear all locally stored data

            val permissionDBVM: PermissionDBVM by viewModels()

            // These local delegates resolve to the activity's view models on first use below; the
            // buildings, building-type-count, block, district, GP, state and village ones are the
            // same instances as the fields above.
            val passbookDBVM: PassbookDBVM by viewModels()
            val answerDBVM: AnswerDBVM by viewModels()
            val blockDBVM: BlockDBVM by viewModels()
            val buildingsDBVM: BuildingsDBVM by viewModels()


            val buildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
            val buildingTypeDBVM: BuildingTypeDBVM by viewModels()
            val countryDBVM: CountryDBVM by viewModels()
            val disttDBVM: DisttDBVM by viewModels()
            val gpDBVM: GPDBVM by viewModels()
            val membersDBVM: MembersDBVM by viewModels()
            val questionDBVM: QuestionDBVM by viewModels()
            val stateDBVM: StateDBVM by viewModels()
            val surveyDBVM: SurveyDBVM by viewModels()
            val villageDBVM: VillageDBVM by viewModels()
            val surveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
            val sectorDBVM: SectorDBVM by viewModels()



            // Seventeen delete calls, one per view model, clear the locally stored tables.
            permissionDBVM.deleteAllPermissions()
            passbookDBVM.deleteAllAnswers()
            answerDBVM.deleteAllAnswers()
            blockDBVM.deleteAll()
            buildingsDBVM.deleteAll()

            buildingTypeCountDBVM.deleteAll()
            buildingTypeDBVM.deleteAll()
            countryDBVM.deleteAll()
            disttDBVM.deleteAll()
            gpDBVM.deleteAll()
            membersDBVM.deleteAll()
            questionDBVM.deleteAll()
            stateDBVM.deleteAll()
            surveyDBVM.deleteAll()
            villageDBVM.deleteAll()
            surveySubmittedDBVM.deleteAllSurveySubmitted()
            sectorDBVM.deleteAll()

            // Resets token, user id, name and role to empty text, and the PIN, disclaimer and
            // login flags to false.
            sessionManagerr.setToken("")
            sessionManagerr.setUserId("")
            sessionManagerr.setName("")
            sessionManagerr.setRoleType("")
            sessionManagerr.setIsPinSetup(false)
            sessionManagerr.setInitialDisclaimer(false)
            sessionManagerr.createLoginStatus(false)

            dialog.dismiss()
            logoutNav(context)
        }

        dialog.setNegativeButton(
                resources.getString(R.string._cancel)
        ) { dialog, id ->
            dialog.dismiss()
        }


        dialog.show()
    }

    /**
     * CLEAR_TASK together with NEW_TASK makes LoginActivity the root of a fresh task and removes
     * this screen and any below it from the back stack; finish also ends this activity.
     */
    private fun logoutNav(context: Activity) {
        var nextScreenn: Intent
        nextScreenn = Intent(context, LoginActivity::class.java)
        nextScreenn.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(nextScreenn)
        context.finish()
    }
}
