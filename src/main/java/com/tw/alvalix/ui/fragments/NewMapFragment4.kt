/*
 * Shows a map of building rows read through BuildingsDBVM around the device's position, and lets
 * the user open a building or start a new one at a tapped point. onCreateView reads the selected
 * region ids from SessionManager, builds the fused-location objects in init, asks for location
 * permission through Dexter and requests the map. Location results and onMapReady both end in
 * updateLocationUI, which stores the coordinates and, while the map type is still normal, hands
 * the position to resetMarker. resetMarker clears the map, sets the layer and controls, installs
 * the click listeners and observes the building query, whose rows feed
 * buildingsWithMemberTableList, generateBuildingMarkers and the search filter. State shared across
 * these paths includes mCurrentLocation, focusedMyMarker, tappedMarker and the Constants fields
 * MARKER_LATITUDE and MARKER_LONGITUDE, and init has to run before startLocationUpdates, which
 * uses the settings client, request and callback that init assigns.
 */
package com.tw.alvalix.ui.fragments

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Granularity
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
import com.google.maps.android.SphericalUtil
import com.google.maps.android.data.geojson.GeoJsonLayer
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingTypeCountTable
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.viewmodel.BlockDBVM
import com.tw.alvalix.data.viewmodel.BuildingTypeCountDBVM
import com.tw.alvalix.data.viewmodel.BuildingsDBVM
import com.tw.alvalix.data.viewmodel.DisttDBVM
import com.tw.alvalix.data.viewmodel.GPDBVM
import com.tw.alvalix.data.viewmodel.MembersDBVM
import com.tw.alvalix.data.viewmodel.StateDBVM
import com.tw.alvalix.data.viewmodel.VillageDBVM
import com.tw.alvalix.databinding.NewMapScreenBinding
import com.tw.alvalix.factories.MembersListVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.BuildingWithMembers
import com.tw.alvalix.responses.buildingTypeCount.BuildingsCountData
import com.tw.alvalix.responses.members.MemberData
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.BuildingDetails33
import com.tw.alvalix.ui.NewBuilding4
import com.tw.alvalix.ui.adapters.BuildingTypeCountsAdapter
import com.tw.alvalix.utils.BuildingTypes
import com.tw.alvalix.utils.Constants.DISTANCE_USER_LOCATION
import com.tw.alvalix.utils.Constants.FROM_LOCAL
import com.tw.alvalix.utils.Constants.MARKER_LATITUDE
import com.tw.alvalix.utils.Constants.MARKER_LONGITUDE
import com.tw.alvalix.utils.Constants.SELECTED_BUILDING_CODE
import com.tw.alvalix.utils.Constants.SELECTED_BUILDING_ID
import com.tw.alvalix.utils.Constants.SELECTED_HH_CODE
import com.tw.alvalix.utils.Constants.SELECTED_SURVEY_ID
import com.tw.alvalix.utils.Constants.decodeBase64StringToString
import com.tw.alvalix.utils.Constants.showAlertForValidation
import com.tw.alvalix.utils.MyApp
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.location.LocationCallback
import com.tw.alvalix.utils.location.LocationModel
import com.tw.alvalix.viewmodels.MembersListVM

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Two location sources feed this fragment: the fused provider, whose results arrive in
 * mLocationCallback, and LocationModel, which reports back through onLocationFound because the
 * fragment implements the app's LocationCallback interface. OnMapReadyCallback is how the
 * SupportMapFragment hands over the GoogleMap that every drawing method here needs.
 */
class NewMapFragment4 : Fragment(), OnMapReadyCallback, LocationCallback {

    val TAG: String = javaClass.simpleName
    /**
     * Assigned only in onMapReady, so any path that touches it first must wait for the map; the
     * search watcher gets this for free because its list is only filled from resetMarker, which
     * itself needs the map.
     */
    private lateinit var mMap: GoogleMap

    lateinit var mBinding: NewMapScreenBinding
    private var qrScanIntegrator: IntentIntegrator? = null
    /**
     * Text copies of the last position, written in updateLocationUI and pushed to SessionManager;
     * both stay empty strings until the first position arrives, which is what the else branch of
     * updateLocationUI logs.
     */
    private var longitude = ""
    private var latitude = ""

    /**
     * Passed to LocationRequest.Builder as the desired interval of 60 s, while
     * setMinUpdateIntervalMillis(5000) in init still lets the provider deliver positions as often
     * as every 5 s when they are available sooner.
     */
    private val UPDATE_INTERVAL_IN_MILLISECONDS = 60000L
    /**
     * Request code for the location-settings resolution dialog started in startLocationUpdates;
     * onActivityResult matches it to decide whether to restart updates or clear
     * mRequestingLocationUpdates.
     */
    private val REQUEST_CHECK_SETTINGS = 100
    private val mBuildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
    /**
     * The state, district, block and GP view models are only read by showDetailsDialog, which
     * walks from the selected village up to its state through the parent id each row holds.
     */
    internal val mStateDBVM: StateDBVM by viewModels()
    internal val mDisttDBVM: DisttDBVM by viewModels()
    internal val mBlockDBVM: BlockDBVM by viewModels()
    internal val mGPDBVM: GPDBVM by viewModels()
    private val mVillageDBVM: VillageDBVM by viewModels()
    /**
     * Rebuilt by the fabInfo observer from BuildingTypeCountTable rows and passed to
     * showDetailsDialog, so it mirrors the latest table contents rather than growing across taps.
     */
    var buildingsCountDataList: MutableList<BuildingsCountData> = ArrayList()
    var buildingsCountTableList: MutableList<BuildingTypeCountTable> = ArrayList()
    private var selectedSurveyID: String = ""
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
    private lateinit var mLocationCallback: com.google.android.gms.location.LocationCallback

    /**
     * Represents a geographical location.
     */
    internal var mCurrentLocation: Location? = null
    /**
     * Holds the single marker dropped by a map tap; while it is non-null the next map tap removes
     * it and hides llNext instead of dropping another, so at most one tapped marker exists at a
     * time.
     */
    private var tappedMarker: Marker? = null

    /**
     * Tracks the status of the location updates request.
     */
    var mRequestingLocationUpdates: Boolean = false

    /**
     * Time when the location was updated represented as a String.
     */
    private var mLastUpdateTime: String? = null

    /**
     * BuildingsDBVM supplies both the full building list used by the download button and the
     * buildings-with-members query drawn on the map.
     */
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    // One query for resetMarker, so each reset replaces its observer instead of adding another.
    private val buildingsWithMembersLive by lazy { mBuildingsDBVM.getBuildingsWithMembers() }
    private val mMembersDBVM: MembersDBVM by viewModels()

    /**
     * Latest rows from buildingsWithMembersLive, cleared and refilled on every emission;
     * filterList searches it and the search watcher uses its size to decide between filtering and
     * the no-buildings alert.
     */
    private var buildingsWithMemberTableList: MutableList<BuildingWithMembers> = ArrayList()
    /**
     * Refilled 300 ms after each members emission in checkMemberButtonVisibility, so a read just
     * after an emission can still see it empty.
     */
    internal var memberTablesList: MutableList<MembersTable> = ArrayList()
    var membersDataList: MutableList<MemberData> = ArrayList()
    internal lateinit var membersListVM: MembersListVM
    var focusedMyMarker: Boolean = false
    /**
     * False while the secondary FABs are hidden; onAddButtonClicked reads it to pick show or hide
     * and then flips it, so each tap on fabPlus alternates the two states.
     */
    private var addButtonClicked = false
    /**
     * The four animations are lazy because requireActivity only works once the fragment is
     * attached; each is loaded on the first menu toggle and then reused.
     */
    private val rotateOpenAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_open_animation)
    }
    private val rotateCloseAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_close_animation)
    }
    private val fromBottomAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(requireActivity(), R.anim.from_bottom_animation)
    }
    private val toBottomAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(requireActivity(), R.anim.to_bottom_animation)
    }
    private var loadingDialog: Dialog? = null
    /**
     * Filled once in onCreateView from SessionManager lookups converted with toString, so these
     * hold text even when the stored value is numeric.
     */
    internal var selectedStateID: String = ""
    internal var selectedDisttID: String = ""
    internal var selectedBlockID: String = ""
    internal var selectedGpID: String = ""
    internal var selectedVillageID: String = ""
    internal var selectedBuildingID: String = ""
    /**
     * Kept so openLocationSettingScreen can refuse to stack a second copy while one is showing,
     * and so onActivityResult can dismiss it after the user accepts the settings change.
     */
    private var locationDialog: AlertDialog? = null

    lateinit var token: String
    private lateinit var sessionManagerr: SessionManager

    /**
     * Created by the btnGPS listener just before LocationModel starts, and dismissed in
     * onLocationFound when a reading comes back.
     */
    var progressDialog: ProgressDialog? = null
    /**
     * lateinit, so hideProgress may only be called after showProgress has created it; calling it
     * first throws UninitializedPropertyAccessException.
     */
    lateinit var dialog1: Dialog

    /**
     * Reassigned for every building drawn in generateBuildingMarkers, so after a draw it refers to
     * the last building's marker; each marker carries its BuildingWithMembers row as its tag.
     */
    lateinit var marker: Marker

    /**
     * These dialog views are bound in openGpsLocationDialog and written in onLocationFound, so a
     * LocationModel callback must not arrive before that dialog has been opened at least once.
     */
    lateinit var gpsDialog: Dialog
    lateinit var tvLatitute: TextView
    lateinit var tvLongitude: TextView
    lateinit var tvAccuracy: TextView
    lateinit var tvDate: TextView
    lateinit var ivCancel: AppCompatImageView
    lateinit var btnGPS: AppCompatButton
    lateinit var btnNext: AppCompatButton
    private var dialogShownOnce: Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = NewMapScreenBinding.inflate(layoutInflater)
        sessionManagerr = SessionManager(requireActivity())
        // MembersListVM needs a context and a repository, so it is created through MembersListVMF
        // instead of the viewModels delegate; passing this as owner scopes it to the fragment.
        val membersListVMF = MembersListVMF(requireContext(), MainRepository(RetrofitService.getInstance()))
        membersListVM = ViewModelProvider(
            this, membersListVMF
        )[MembersListVM::class.java]

        // Each SessionManager getter returns a keyed lookup, and the key here must match the one
        // the getter fills or the field receives the text of a missing value rather than a real
        // id.
        token = sessionManagerr.getToken()["key_token"].toString()
        selectedStateID = sessionManagerr.getSelectedStateId()["key_selected_state_id"].toString()
        selectedDisttID = sessionManagerr.getSelectedDisttId()["key_selected_district_id"].toString()
        selectedBlockID = sessionManagerr.getSelectedBlockId()["key_selected_block_id"].toString()
        selectedGpID = sessionManagerr.getSelectedGpId()["key_selected_gp_id"].toString()
        selectedVillageID = sessionManagerr.getVillageId1()["key_selected_village_id1"].toString()
        selectedBuildingID = sessionManagerr.getSelectedBuildings()["key_selected_buildings_id"].toString()
        // Order matters: init assigns the settings client, request and callback before the Dexter
        // check, whose grant path calls startLocationUpdates and would otherwise touch
        // uninitialized lateinit fields.
        init()
        startLocationButtonClick()
        fabClickListeners()
        // The map is a child fragment of this layout; getMapAsync calls onMapReady later on the
        // main thread, and until then mMap is not initialized.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)

        mBinding.etSearch.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Filtering starts at three typed characters, so typing "r" and "ra" does nothing and
            // "ram" filters; with no building rows loaded yet the user gets the
            // no_building_downloaded alert instead.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length > 2) {
                    if (buildingsWithMemberTableList.size > 0) {
                        filterList(s.toString())
                    } else {
                        showAlertForValidation(
                            requireActivity(),
                            resources.getString(R.string.no_building_downloaded)
                        )
                    }
                }
            }
        })

        checkMemberButtonVisibility()
        mBinding.fabDownloadMember.setOnClickListener {
            mBuildingsDBVM.getAllBuildings.removeObservers(requireActivity())
            mBuildingsDBVM.getAllBuildings.observe(requireActivity()) {
            }
        }
        mBinding.ivBestAccuracy.setOnClickListener {
            // This needs a fix in mCurrentLocation. Before the first location arrives, the tap
            // does nothing.
            mCurrentLocation?.let { badAccuracyReceivedAlert(it.accuracy) }
        }
        return mBinding.root
    }

    /**
     * Observes the members table on the activity's lifecycle; removeObservers runs first so that
     * calls from both onCreateView and onResume leave a single observer rather than one per call.
     */
    private fun checkMemberButtonVisibility() {
        mMembersDBVM.getAllMembers.removeObservers(requireActivity())
        mMembersDBVM.getAllMembers.observe(requireActivity()) {
            memberTablesList.clear()
            // The list is cleared at once but refilled after a 300 ms delay, and the button is
            // only ever made visible here, for example when the members table is empty; nothing in
            // this method hides it again.
            Handler(Looper.getMainLooper()).postDelayed({
                memberTablesList.addAll(it)
                if (memberTablesList.size == 0) {
                    mBinding.fabDownloadMember.visibility = View.VISIBLE
                }
            }, 300)
        }
    }

    /**
     * Matches case-insensitively with Locale.ROOT against the head of household, then member
     * names, then building code; the else-if chain adds a building once even if several fields
     * match, so "ab" matching both hoh and buildingCode still yields one entry.
     */
    private fun filterList(text: String) {
        val filteredNames: MutableList<BuildingWithMembers> = ArrayList()

        // Clearing first removes every marker, including the user pin and any tapped marker, so
        // only the matches are left on the map after the redraw.
        mMap.clear()

        if (buildingsWithMemberTableList.size > 0) {
            for (item in buildingsWithMemberTableList) {
                Log.e(TAG,"filterList item.memberNames!!: "+item.memberNames)
                if (item.hoh.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                    filteredNames.add(item)
                }else if (item.memberNames.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                    filteredNames.add(item)
                }else if (item.buildingCode.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                    filteredNames.add(item)
                }
            }
            // The helper text reports the match count; with zero matches generateBuildingMarkers
            // draws nothing and leaves the camera where it was, because it skips empty lists.
            mBinding.tilEditText.setHelperText("Searched "+filteredNames.size+" Building")
            generateBuildingMarkers(filteredNames)
        }
    }

    /**
     * Reads a GeoJSON document from a raw resource and adds it as a layer over the current map; an
     * IO or JSON error is printed and the map stays without the layer. mMap must already be
     * initialized.
     */
    private fun generateLayer() {
        try {
            val layer =
                GeoJsonLayer(
                    mMap,
                    JSONObject(readRawFile(R.raw.hardoi_gps))
                )
            layer.addLayerToMap()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the resource line by line and appends a newline after each line, so the result always
     * ends with one; if reading fails partway the text read so far is returned.
     */
    private fun readRawFile(rawResourceId: Int): String {
        val inputStream = resources.openRawResource(rawResourceId)
        val reader = BufferedReader(
            InputStreamReader(
                inputStream
            )
        )
        val stringBuilder = StringBuilder()
        try {
            var line: String? = reader.readLine()
            while (line != null) {
                stringBuilder.append(line).append("\n")
                line = reader.readLine()
            }
            reader.close()
        } catch (ioException: IOException) {
            ioException.printStackTrace()
        }
        return stringBuilder.toString()
    }

    /**
     * Does nothing until a position exists; otherwise it clears the map, places the user pin and
     * zooms to 21, so building markers disappear until resetMarker redraws them.
     */
    private fun drawCurrentLocationMarker() {
        if (mCurrentLocation != null) {
            mMap.clear()
            val location = LatLng(
                mCurrentLocation!!.latitude, mCurrentLocation!!.longitude
            )
            val mark = mMap.addMarker(
                MarkerOptions().position(location)
                    .title(resources.getString(R.string._location))
            )
            if (mark != null) {
                mark.setIcon(bitmapFromVector(requireActivity(), R.drawable.purple_user_pin))
            }
            // The geocoder blocks, so the address is looked up off the main thread and appended
            // to the title when it returns.
            val fixLocation = mCurrentLocation!!
            // The title string and the position are captured on the main thread so the worker
            // thread only needs the captured values plus the geocoder lookup.
            val locationTitle = resources.getString(R.string._location)
            Thread {
                val address = convertLocationToString(fixLocation)
                // Marker properties may only be changed on the main thread, so the result is
                // posted back through a main-looper Handler; an empty lookup result leaves the
                // title as the plain location label.
                Handler(Looper.getMainLooper()).post { mark?.title = locationTitle + address }
            }.start()
            mMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(location.latitude, location.longitude), 21.0f
                )
            )
        }
    }

    /**
     * The item chosen is matched back to its label and mapped to a layer code: hybrid to 2,
     * terrain to 3, satellite to 4, the codes resetMarker switches on. For example, picking
     * terrain with a known position calls resetMarker(position, 3).
     */
    private fun changeMapLayerView() {
        val costumArray = arrayOf<CharSequence>(
            resources.getString(R.string._hybrid),
            resources.getString(R.string._terrain),
            resources.getString(R.string._satellite)
        )

        val cu = androidx.appcompat.app.AlertDialog.Builder(requireActivity())

        cu.setTitle(resources.getString(R.string.change_map_layer))

        cu.setCancelable(true)

        cu.setItems(costumArray) { dialogInterface, which ->
            if (costumArray[which] == resources.getString(R.string._hybrid)) {
                dialogInterface.dismiss()
                // With no position yet the dialog just closes and the map type is left unchanged,
                // since resetMarker needs a location to center on.
                if (mCurrentLocation != null) {
                    resetMarker(mCurrentLocation!!, 2)
                }
            } else if (costumArray[which] == resources.getString(R.string._terrain)) {
                dialogInterface.dismiss()
                if (mCurrentLocation != null) {
                    resetMarker(mCurrentLocation!!, 3)
                }
            } else if (costumArray[which] == resources.getString(R.string._satellite)) {
                dialogInterface.dismiss()
                if (mCurrentLocation != null) {
                    resetMarker(mCurrentLocation!!, 4)
                }
            }
        }
        cu.show()
    }

    /**
     * Requests fine and coarse location together; onSameThread makes Dexter deliver the listener
     * callbacks on the calling thread, which here is the main thread.
     */
    private fun startLocationButtonClick() {
        // Requesting location permissions using Dexter library
        Dexter.withContext(requireActivity())
            .withPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // Only the case where every permission is granted starts updates; a grant of
                    // coarse alone falls through to the denied branch.
                    if (report.areAllPermissionsGranted()) {
                        Log.e(TAG, "permissions Granted")
                        // Setting the flag lets onPause stop updates and lets fabRefresh restart
                        // them; both checks read it.
                        mRequestingLocationUpdates = true
                        startLocationUpdates()
                    } else {
                        // The settings prompt needs a permanent denial. A first denial only logs.
                        if (report.isAnyPermissionPermanentlyDenied) {
                            Log.e(TAG, "permissions Denied")
                            showSettingsDialogAll()
                        }
                    }
                }

                // Continuing without a rationale dialog lets the system prompt appear again
                // straight away.
                override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {
                    token.continuePermissionRequest();
                }
            }).withErrorListener { error -> Log.e(TAG, "permissionsdexterError :" + error.name) }
            .onSameThread()
            .check()
    }

    /**
     * Builds the village profile dialog: the counts list comes from the data argument, while the
     * region names are filled asynchronously by chained observers that start from the village id
     * stored under key_selected_village_id.
     */
    internal fun showDetailsDialog(data: List<BuildingsCountData>) {
        val villageID = sessionManagerr.getVillageId()["key_selected_village_id"].toString()

        val villageDialog = Dialog(requireActivity())
        villageDialog.setCancelable(false)
        villageDialog.setContentView(R.layout.dialog_village_profile)

        val window: Window? = villageDialog.window

        // The window is sized in raw pixels, 1100 by 1500, so it does not scale with screen
        // density.
        window!!.setLayout(1100, 1500)
        val recyclerView: RecyclerView =
            villageDialog.findViewById<View>(R.id.plans_list_recycler) as RecyclerView
        val header: TextView =
            villageDialog.findViewById<View>(R.id.header_text) as TextView
        val tvState: TextView = villageDialog.findViewById<View>(R.id.tvState) as TextView
        val tvDistrict: TextView = villageDialog.findViewById<View>(R.id.tvDistrict) as TextView
        val tvBlock: TextView = villageDialog.findViewById<View>(R.id.tvBlock) as TextView
        val tvGP: TextView = villageDialog.findViewById<View>(R.id.tvGP) as TextView
        val tvVillage: TextView = villageDialog.findViewById<View>(R.id.tvVillage) as TextView
        val imgCross: ImageView = villageDialog.findViewById<View>(R.id.right_header_icon) as ImageView

        header.text = resources.getString(R.string.village_profile)

        // Every LiveData observed for this dialog is collected here so the close icon can remove
        // all of their observers, which are registered on the activity and would otherwise outlive
        // the dialog.
        val dialogLiveData = ArrayList<LiveData<*>>()
        // toIntOrNull rejects both a missing and a non-numeric id, in which case the alert is
        // shown but the dialog still opens with the counts list and blank region names.
        if (villageID.toIntOrNull() == null) {
            showAlertForValidation(
                requireActivity(),
                resources.getString(R.string.plz_downloa_village_data)
            )
        } else {
            mVillageDBVM.getVillagesByID(villageID.toInt()).also { dialogLiveData.add(it) }
                .observe(requireActivity()) {
                    if (it != null) {
                        tvVillage.text = it.name
                        // The names above the village come through the ids each row holds.
                        mGPDBVM.getGPById(it.gpId).also { dialogLiveData.add(it) }.observe(requireActivity()) { gp -> tvGP.text = gp.name
                        mBlockDBVM.getBlocksById(gp.blockId).also { dialogLiveData.add(it) }.observe(requireActivity()) { block -> tvBlock.text = block.name
                        mDisttDBVM.getDisttByID(block.disttId).also { dialogLiveData.add(it) }.observe(requireActivity()) { distt -> tvDistrict.text = distt.name
                        mStateDBVM.getStateById(distt.stateId).also { dialogLiveData.add(it) }.observe(requireActivity()) { state -> tvState.text = state.name } } } }
                    }
                }
        }
        // The dialog and its RecyclerView are new on every call, so the divider decoration is
        // added once per list.
        recyclerView.removeAllViews()
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        val adapter = BuildingTypeCountsAdapter(requireActivity(), data)
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                recyclerView.context,
                (recyclerView.layoutManager as LinearLayoutManager).orientation
            )
        )
        recyclerView.adapter = adapter


        // Closing is the only way out, since the dialog is not cancelable; it also detaches the
        // region observers collected above.
        imgCross.setOnClickListener {
            villageDialog.dismiss()
            dialogLiveData.forEach { it.removeObservers(requireActivity()) }
            dialogShownOnce = true
        }

        // A newly created dialog is never showing yet, so this branch always shows it.
        if (!villageDialog.isShowing) {
            villageDialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Returns early while the previous dialog is still up, so repeated calls produce one prompt;
     * the dialog is not cancelable and its only button opens the system location settings.
     */
    fun openLocationSettingScreen() {
        if(locationDialog?.isShowing == true)
            return

        locationDialog = AlertDialog.Builder(requireActivity())
                .setTitle(getString(R.string.location_seems_off))
                .setMessage(getString(R.string.location_mandatory))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.go_to_locations)) { dialog, id -> openLocationSettings(); }
                .create()
        locationDialog?.show()
    }


    private fun openLocationSettings() {
        val myIntent = Intent()
        myIntent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
        // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task.
        myIntent.flags = FLAG_ACTIVITY_NEW_TASK
        startActivity(myIntent)
    }

    /**
     * Reached only after a permanent denial, when the system permission prompt can no longer
     * appear, so the user is sent to the app's settings page instead.
     */
    fun showSettingsDialogAll() {
        val builder = AlertDialog.Builder(requireActivity())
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
        // The package name is given here as a fixed string, so the details page opened is for that
        // package.
        val uri: Uri = Uri.fromParts("package", "com.tw.alvalix", null)
        intent.data = uri
        intent.flags = FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Runs after onCreateView on first show too, so init and the permission check run twice on
     * startup; llNext is hidden on every return even though tappedMarker may still be on the map.
     */
    override fun onResume() {
        super.onResume()
        checkMemberButtonVisibility()
        mBinding.llNext.visibility = View.GONE

        if (checkPermissions()) {
            // init is repeated because it builds a fresh callback and request before
            // startLocationUpdates registers them; it also resets mRequestingLocationUpdates to
            // false, which the Dexter grant then sets back to true.
            init()
            startLocationButtonClick()
            startLocationUpdates()
        }
    }

    /**
     * Checks fine location only, so a user who granted just approximate location is treated as
     * having no permission here.
     */
    private fun checkPermissions(): Boolean {
        return ActivityCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun init() {
        // The fused client and settings client are created against the activity, and
        // startLocationUpdates relies on both being set.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        mSettingsClient = LocationServices.getSettingsClient(requireActivity())

        // Kick off the process of building the LocationCallback, LocationRequest, and
        // LocationSettingsRequest objects.

        mLocationCallback = object : com.google.android.gms.location.LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Results can still arrive after the fragment detaches; isAdded guards
                // updateLocationUI, which calls requireActivity-dependent code.
                if (isAdded) {
                    // Location is saved here
                    val currentLocation = locationResult.lastLocation
                    if (currentLocation != null) {
                        mCurrentLocation = currentLocation
                        // The time of the latest result is kept as localized display text, not as
                        // a timestamp value.
                        mLastUpdateTime = DateFormat.getTimeInstance().format(Date())
                        updateLocationUI()
                    }
                }
            }
        }

        // Cleared here and set again only by the Dexter grant path, so onPause skips
        // stopLocationUpdates until that path has run.
        mRequestingLocationUpdates = false

        // High accuracy priority with a 60 s target interval; a minimum distance of 0 means
        // results are not filtered by movement, waitForAccurateLocation delays the first result
        // until an accurate one is available, and a 15 s maximum delay lets the provider batch
        // results for up to 15 s.
        mLocationRequest =
                LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_IN_MILLISECONDS)
                    .apply {
                        setMinUpdateIntervalMillis(5000)
                        setMinUpdateDistanceMeters(0f)
                        setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
                        setWaitForAccurateLocation(true)
                        setMaxUpdates(Int.MAX_VALUE)
                        setMaxUpdateDelayMillis(15000)
                    }
                    .build()

        // The settings check uses the same request that is later registered, so the device
        // settings are checked against exactly what will be asked for.
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequest)
        mLocationSettingsRequest = builder.build()
    }

    /**
     * Checks device location settings first; only when they pass does it ask for a one-off current
     * position and register continuous updates, so a device with location off gets the resolution
     * dialog instead of updates.
     */
    private fun startLocationUpdates() {
        // Begin by checking if the device has the necessary location settings.

        mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
            .addOnSuccessListener(requireActivity()) {
                Log.e(TAG, "All location settings are satisfied.")
                // getCurrentLocation gives a quick first position while continuous updates, the
                // first of which may wait for accuracy, are still starting; a null cancellation
                // token means it is never cancelled from here.
                mFusedLocationClient?.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null)
                    ?.addOnSuccessListener { location: Location? ->
                        // Location can be null in rare situations.
                        if (location != null) {
                            mCurrentLocation = location
                            updateLocationUI()
                        }
                    }

                // Updates are delivered on the calling thread's looper, so this must run on a
                // thread with one; the success listener runs on the main thread here.
                mFusedLocationClient!!.requestLocationUpdates(
                    mLocationRequest, mLocationCallback,
                    Looper.myLooper()!!
                )
            }
            .addOnFailureListener(requireActivity()) { e ->
                when ((e as ApiException).statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        // Location settings are not satisfied. But could be fixed by showing the
                        // user a dialog.
                        try {
                            // Show the dialog from this fragment, and check the
                            // result in onActivityResult().
                            val rae = e as ResolvableApiException
                            // Starting the resolution from the fragment routes its result to this
                            // fragment's onActivityResult with REQUEST_CHECK_SETTINGS.
                            startIntentSenderForResult(rae.resolution.intentSender, REQUEST_CHECK_SETTINGS, null, 0, 0, 0, null)
                        } catch (sie: IntentSender.SendIntentException) {
                            Log.e(TAG, "PendingIntent unable to execute request.")
                        }
                    }
                    // When the settings cannot be changed from a dialog nothing more is done here,
                    // so no updates start.
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        Log.e(TAG, "Location settings inadequate. Fix in Settings.")
                    }
                }
            }
    }

    /**
     * Removes location updates from the FusedLocationApi.
     */
    fun stopLocationUpdates() {
        // Clearing the flag first means a second onPause without a new grant does not try to
        // remove the callback again.
        mRequestingLocationUpdates = false
        mFusedLocationClient?.removeLocationUpdates(mLocationCallback)
            ?.addOnCompleteListener(requireActivity()) {
            }
    }

    /**
     * Every position passes through here, from the fused callback, the one-off request, onMapReady
     * and the GPS dialog; it stores the coordinates and then chooses how, or whether, to redraw
     * the map.
     */
    internal fun updateLocationUI() {
        if (mCurrentLocation != null) {
            latitude = mCurrentLocation!!.latitude.toString()
            longitude = mCurrentLocation!!.longitude.toString()

            Log.e(TAG, "latitude -- $latitude")
            Log.e(TAG, "longitude --$longitude")
            // The session copy is written before any map work, so the stored position updates even
            // when the map is not ready yet.
            sessionManagerr.setLatitude(latitude + "")
            sessionManagerr.setLongitude(longitude + "")

            // With focusedMyMarker set, the map is cleared down to the user pin alone, and
            // building markers are not redrawn. Otherwise only the first fix the map gets (its type
            // still normal) goes through resetMarker, which forces satellite and recenters at zoom
            // 21; later fixes leave the layer, search and camera the user set.
            if (focusedMyMarker) {
                drawCurrentLocationMarker()
            } else if (::mMap.isInitialized && mMap.mapType == GoogleMap.MAP_TYPE_NORMAL) {
                resetMarker(mCurrentLocation!!, 4)
            }


        } else {
            // Reached when no position exists, for example from onMapReady before the first
            // result; it only logs the last stored text, which is empty until a position arrives.
            Log.e("latitude->","" + latitude)
            Log.e("longitude->","" + longitude)
        }
    }

    override fun onPause() {
        super.onPause()
        if (mRequestingLocationUpdates) {
            stopLocationUpdates()
        }
    }

    /**
     * Handles two kinds of result: the location-settings resolution, matched by
     * REQUEST_CHECK_SETTINGS, and a ZXing scan, detected by parseActivityResult returning non-null
     * for the scanner's own request code.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val result: IntentResult? = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_CHECK_SETTINGS -> when (resultCode) {
                Activity.RESULT_OK -> {
                    // Accepting the settings change closes any open location-off prompt and runs
                    // the settings check again, which now passes and starts updates.
                    locationDialog?.dismiss()
                    Log.e(TAG, "User agreed to make required location settings changes.")
                    startLocationUpdates()
                }
                Activity.RESULT_CANCELED -> {
                    Log.e(TAG,"User chose not to make required location settings changes.")
                    // Clearing the flag makes fabRefresh do nothing and onPause skip stopping
                    // until the permission grant sets it again, which happens on the next
                    // onResume.
                    mRequestingLocationUpdates = false
                }
            }
        }
        if (result != null) {
            // A scan with no contents, as after backing out of the scanner, shows the
            // result_not_found message; otherwise the raw scanned text is shown in an alert.
            if (result.contents == null) {
                showAlertForValidation(requireActivity(), this.getString(R.string.result_not_found))
            } else {
                try {
                    Log.e(TAG, "onActivityResult  scan : " + result.contents)
                    showAlertForValidation(requireActivity(), result.contents)
                } catch (e: JSONException) {
                    e.printStackTrace();
                    showAlertForValidation(requireActivity(), result.contents)
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Looks up at most one address for the position and joins address line, feature name, city,
     * sublocality, state and postal code with commas; no result or any exception, such as no
     * geocoder backend or network, returns an empty string.
     */
    private fun convertLocationToString(finalLocation: Location): String {
        var addrs: List<Address>?
        try {
            // Geocoder blocks while it looks up the address, which is why
            // drawCurrentLocationMarker calls this from a worker thread.
            val geocoder = Geocoder(requireContext(), Locale.getDefault())
            addrs = geocoder.getFromLocation(
                finalLocation.latitude, finalLocation.longitude, 1
            )
            if (addrs!!.size > 0) {
                val address: String = addrs[0].getAddressLine(0) ?: ""
                // A missing field becomes "", so an incomplete address keeps the parts it has.
                val city: String = addrs[0].locality ?: ""
                val sublocality: String = addrs[0].subLocality ?: ""
                val state: String = addrs[0].adminArea ?: ""
                val country: String = addrs[0].countryName ?: ""
                val zipCode: String = addrs[0].postalCode ?: ""
                val featureName: String = addrs[0].featureName ?: ""
                return "$address, $featureName, $city, $sublocality, $state, $zipCode"
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * The raw style is applied as soon as the map exists; the map type is still normal at this
     * point, which is what lets updateLocationUI send the first position to resetMarker.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.first_style))
        // A fix that came before the map is drawn now.
        updateLocationUI()
    }

    /**
     * Clears the whole map, then applies the layer code: 2 hybrid, 3 terrain, 4 satellite, and any
     * other code keeps the current type. The camera centers on the given position at zoom 21 and
     * building markers come back through the query observer at the end.
     */
    private fun resetMarker(location: Location, layer: Int) {
        mMap.clear()
        when(layer){
            2 ->
                mMap.mapType = GoogleMap.MAP_TYPE_HYBRID
            3 ->
                mMap.mapType= GoogleMap.MAP_TYPE_TERRAIN
            4 ->
                mMap.mapType= GoogleMap.MAP_TYPE_SATELLITE
        }
        // Controls are reset on every call, so a layer change also restores zoom buttons, compass
        // and gestures while the map toolbar stays off.
        mMap.isBuildingsEnabled = true
        mMap.uiSettings.isMyLocationButtonEnabled = true
        mMap.uiSettings.isZoomGesturesEnabled = true
        mMap.uiSettings.isZoomControlsEnabled = true
        mMap.uiSettings.isScrollGesturesEnabledDuringRotateOrZoom = true
        mMap.uiSettings.isCompassEnabled = true
        mMap.uiSettings.isMapToolbarEnabled = false
        mMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(location.latitude, location.longitude), 21f
            )
        )
        //show in case when no building downloaded
        mMap.setOnInfoWindowClickListener{
            Log.e(TAG, "works when no buuilding downloaded")
            // A latitude of exactly 0.0 is treated as no usable position and shows the alert
            // instead of opening NewBuilding4.
            if (it.position.latitude != 0.0) {
                MARKER_LATITUDE = "" + it.position.latitude
                MARKER_LONGITUDE = "" + it.position.longitude
                val title = it.title
                val markerLatLng = LatLng(it.position.latitude, it.position.longitude)
                // SphericalUtil returns meters along the earth's surface between the device
                // position and the marker; the check is strictly greater-than, so a marker exactly
                // DISTANCE_USER_LOCATION meters away still opens NewBuilding4.
                val distanceMeter: Double = SphericalUtil.computeDistanceBetween(
                    LatLng(
                        mCurrentLocation!!.latitude,
                        mCurrentLocation!!.longitude
                    ), markerLatLng
                )
                Log.e(TAG, "setOnInfoWindowClickListener distanceMeter : $distanceMeter")
                if (distanceMeter > DISTANCE_USER_LOCATION) {
                    showAlertForValidation(
                        requireContext(),
                        "You are not allowed to create or update more than $DISTANCE_USER_LOCATION mts"
                    )
                } else {
                    // Opens NewBuilding4 with building id 0 and empty building and household
                    // codes, plus the marker position as text.
                    val intent = Intent(requireContext(), NewBuilding4::class.java)
                    intent.putExtra(SELECTED_BUILDING_CODE, "")
                    intent.putExtra(SELECTED_BUILDING_ID, 0)
                    intent.putExtra(SELECTED_HH_CODE, "")
                    intent.putExtra(MARKER_LATITUDE, "" + it.position.latitude)
                    intent.putExtra(MARKER_LONGITUDE, "" + it.position.longitude)
                    startActivity(intent)
                }
            } else {
                showAlertForValidation(
                    requireContext(),
                    "Unable to fetch location \n" + "marker location: " + it.position
                )
            }
        }
        // Map taps toggle: a tap with no tapped marker drops a draggable one and shows llNext, and
        // the next tap anywhere removes it and hides llNext again.
        mMap.setOnMapClickListener { point ->
            if (tappedMarker != null) {
                tappedMarker?.remove()
                tappedMarker = null
                mBinding.llNext.visibility = View.GONE
            } else {
                val latlng = LatLng(point.latitude, point.longitude)
                tappedMarker =
                    mMap.addMarker(
                        MarkerOptions().position(latlng)
                            .title(resources.getString(R.string.add_building))
                    )
                // addMarker returns a nullable Marker, hence the non-null assertion before styling
                // it.
                tappedMarker!!.setIcon(bitmapFromVector(requireContext(), R.drawable.purple_home))
                tappedMarker!!.isDraggable = true
                mBinding.llNext.visibility = View.VISIBLE
                Log.e(TAG, "resetMarker: latlng.latitude " + point.latitude)
                Log.e(TAG, "resetMarker: latlng.longitude " + point.longitude)

                // The llNext listener is replaced on each drop and captures this tap's point; the
                // coordinates sent come from that point, and tappedMarker's current position, even
                // after a drag, is only logged.
                mBinding.llNext.setOnClickListener{
                    if (point.latitude != 0.0) {
                        MARKER_LATITUDE = point.latitude.toString()
                        MARKER_LONGITUDE = point.longitude.toString()
                        Log.e(TAG, "tappedMarker .latitude : " + tappedMarker!!.position.latitude)
                        Log.e(TAG, "tappedMarker longitude : " + tappedMarker!!.position.longitude)
                        val tappedLatLng = LatLng(latlng.latitude, latlng.longitude)
                        val distanceMeter: Double = SphericalUtil.computeDistanceBetween(
                            LatLng(
                                mCurrentLocation!!.latitude,
                                mCurrentLocation!!.longitude
                            ), tappedLatLng
                        )
                        Log.e(TAG, "setOnInfoWindowClickListener distanceMeter : $distanceMeter")
                        // Same distance rule as the info-window path: beyond
                        // DISTANCE_USER_LOCATION meters from mCurrentLocation the user gets the
                        // alert, otherwise NewBuilding4 opens for the tapped point.
                        if (distanceMeter > DISTANCE_USER_LOCATION) {
                            showAlertForValidation(
                                requireContext(),
                                "You are not allowed to create or update more than $DISTANCE_USER_LOCATION mts"
                            )
                        } else {
                            val intent = Intent(requireContext(), NewBuilding4::class.java)
                            intent.putExtra(SELECTED_BUILDING_ID, 0)
                            intent.putExtra(SELECTED_BUILDING_CODE, "")
                            intent.putExtra(SELECTED_HH_CODE, "")
                            intent.putExtra(MARKER_LATITUDE, "" + point.latitude)
                            intent.putExtra(MARKER_LONGITUDE, "" + point.longitude)
                            startActivity(intent)
                        }
                    } else {
                        showAlertForValidation(
                            requireContext(),
                            "Unable to fetch location \n" + "marker location: " + point.toString()
                        )
                    }
                }
            }
        }
        selectedSurveyID = SELECTED_SURVEY_ID

        // Observing on viewLifecycleOwner ties the observer to the fragment's view, and removing
        // first keeps one observer across repeated resets.
        buildingsWithMembersLive.removeObservers(viewLifecycleOwner)
        // A newly registered active observer receives the current value at once, so the buildings
        // cleared by mMap.clear above are redrawn right after each reset and again on every later
        // database change.
        buildingsWithMembersLive.observe(viewLifecycleOwner) {
            buildingsWithMemberTableList.clear()
            buildingsWithMemberTableList.addAll(it)
            generateBuildingMarkers(buildingsWithMemberTableList)
        }
    }

    /**
     * Draws one marker per row, with the icon chosen by building type and its color by source: red
     * icons when source equals FROM_LOCAL, green otherwise. A row whose geometry fails to decode
     * or parse is printed and skipped while the rest are drawn, and an empty list draws nothing
     * and leaves the camera alone.
     */
    private fun generateBuildingMarkers(list: List<BuildingWithMembers>) {
        if (list.size > 0) {
            for (item in list) {
                Log.e(TAG, "generateBuildingMarkers hoh: "+item.hoh)
                Log.e(TAG, "generateBuildingMarkers geom: "+decodeBase64StringToString(item.geom!!))
                try {
                    val array = JSONArray(decodeBase64StringToString(item.geom!!))
                    Log.e("QuestionAdapter", "body: $array")

                    // geom is Base64 text holding a JSON array whose element 0 is the latitude and
                    // element 1 the longitude. getDouble also reads an element that JSONArray
                    // parses as a whole number.
                    val a = LatLng(array.getDouble(0), array.getDouble(1))

                    // The two when blocks below differ only in icon color, so a new building type
                    // needs a branch in both to get its own icon instead of the others fallback.
                    if (item.source == FROM_LOCAL) {
                        when {
                            // The residential icon is loaded as a resource bitmap with
                            // fromResource, while every other type goes through bitmapFromVector.
                            item.buildingTypeName == BuildingTypes.RESIDENTIAL -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            BitmapDescriptorFactory.fromResource(
                                                R.drawable.red_home
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                            item.buildingTypeName == BuildingTypes.SHOP -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            bitmapFromVector(
                                                requireActivity(),
                                                R.drawable.shop_red
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                            item.buildingTypeName == BuildingTypes.PETROL_PUMP -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            bitmapFromVector(
                                                requireActivity(),
                                                R.drawable.petrol_red
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                            item.buildingTypeName == BuildingTypes.PUBLIC_TOILET -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            bitmapFromVector(
                                                requireActivity(),
                                                R.drawable.toilet_red
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                            item.buildingTypeName == BuildingTypes.PRIVATE_SCHOOL -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            bitmapFromVector(
                                                requireActivity(),
                                                R.drawable.school_red
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                            item.buildingTypeName == BuildingTypes.GOVT_SCHOOL -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            bitmapFromVector(
                                                requireActivity(),
                                                R.drawable.school_red
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                            item.buildingTypeName == BuildingTypes.POLICE_OFFICE -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            bitmapFromVector(
                                                requireActivity(),
                                                R.drawable.police_stn_red
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                            item.buildingTypeName == BuildingTypes.POST_OFFICE -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            bitmapFromVector(
                                                requireActivity(),
                                                R.drawable.post_office_red
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                            item.buildingTypeName == BuildingTypes.CATTLE_SHED -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            bitmapFromVector(
                                                requireActivity(),
                                                R.drawable.pet_red
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                            item.buildingTypeName == BuildingTypes.RELIGIOUS_BUILDING -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            bitmapFromVector(
                                                requireActivity(),
                                                R.drawable.temple_red
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                            item.buildingTypeName == BuildingTypes.ELECTRIC_STATION -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            bitmapFromVector(
                                                requireActivity(),
                                                R.drawable.electric_red
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                            item.buildingTypeName == BuildingTypes.POND -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            bitmapFromVector(
                                                requireActivity(),
                                                R.drawable.pond_red
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                            item.buildingTypeName == BuildingTypes.OTHERS -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            bitmapFromVector(
                                                requireActivity(),
                                                R.drawable.others_red
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                            item.buildingTypeName == BuildingTypes.VACANT -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            bitmapFromVector(
                                                requireActivity(),
                                                R.drawable.vacant_red
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                            item.buildingTypeName == BuildingTypes.PUBLIC_WATER_SUPPLY -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            bitmapFromVector(
                                                requireActivity(),
                                                R.drawable.water_red
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                            item.buildingTypeName == BuildingTypes.VETERINARY_HOSPITAL -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            bitmapFromVector(
                                                requireActivity(),
                                                R.drawable.clinic_red
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                            item.buildingTypeName == BuildingTypes.UNDER_CONSTRUCTION -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            bitmapFromVector(
                                                requireActivity(),
                                                R.drawable.construction_red
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                            // Both SAMUDAY_KENDRA and SAMUDAY names share the same icon.
                            item.buildingTypeName == BuildingTypes.SAMUDAY_KENDRA
                                    || item.buildingTypeName == BuildingTypes.SAMUDAY -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            bitmapFromVector(
                                                requireActivity(),
                                                R.drawable.samuday_red
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                            else -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            bitmapFromVector(
                                                requireActivity(),
                                                R.drawable.others_red
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                        }
                        //to get data
                        marker.tag = item
                    } else {
                        when {
                            item.buildingTypeName == BuildingTypes.RESIDENTIAL -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            BitmapDescriptorFactory.fromResource(
                                                R.drawable.green_home
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                            item.buildingTypeName == BuildingTypes.SHOP -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            bitmapFromVector(
                                                requireActivity(),
                                                R.drawable.shop_green
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                            item.buildingTypeName == BuildingTypes.PETROL_PUMP -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            bitmapFromVector(
                                                requireActivity(),
                                                R.drawable.petrol_green
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                            item.buildingTypeName == BuildingTypes.PUBLIC_TOILET -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            bitmapFromVector(
                                                requireActivity(),
                                                R.drawable.toilet_green
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                            item.buildingTypeName == BuildingTypes.PRIVATE_SCHOOL -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            bitmapFromVector(
                                                requireActivity(),
                                                R.drawable.school_green
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                            item.buildingTypeName == BuildingTypes.GOVT_SCHOOL -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            bitmapFromVector(
                                                requireActivity(),
                                                R.drawable.school_green
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                            item.buildingTypeName == BuildingTypes.POLICE_OFFICE -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            bitmapFromVector(
                                                requireActivity(),
                                                R.drawable.police_stn_green
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                            item.buildingTypeName == BuildingTypes.POST_OFFICE -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            bitmapFromVector(
                                                requireActivity(),
                                                R.drawable.post_office_green
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                            item.buildingTypeName == BuildingTypes.CATTLE_SHED -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            bitmapFromVector(
                                                requireActivity(),
                                                R.drawable.pet_green
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                            item.buildingTypeName == BuildingTypes.RELIGIOUS_BUILDING -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            bitmapFromVector(
                                                requireActivity(),
                                                R.drawable.temple_green
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                            item.buildingTypeName == BuildingTypes.ELECTRIC_STATION -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            bitmapFromVector(
                                                requireActivity(),
                                                R.drawable.electric_green
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                            item.buildingTypeName == BuildingTypes.POND -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            bitmapFromVector(
                                                requireActivity(),
                                                R.drawable.pond_green
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                            item.buildingTypeName == BuildingTypes.OTHERS -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            bitmapFromVector(
                                                requireActivity(),
                                                R.drawable.others_green
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                            item.buildingTypeName == BuildingTypes.VACANT -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            bitmapFromVector(
                                                requireActivity(),
                                                R.drawable.vacant_green
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                            item.buildingTypeName == BuildingTypes.PUBLIC_WATER_SUPPLY -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            bitmapFromVector(
                                                requireActivity(),
                                                R.drawable.water_green
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                            item.buildingTypeName == BuildingTypes.VETERINARY_HOSPITAL -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            bitmapFromVector(
                                                requireActivity(),
                                                R.drawable.clinic_green
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                            item.buildingTypeName == BuildingTypes.UNDER_CONSTRUCTION -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            bitmapFromVector(
                                                requireActivity(),
                                                R.drawable.construction_green
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                            item.buildingTypeName == BuildingTypes.SAMUDAY_KENDRA
                                    || item.buildingTypeName == BuildingTypes.SAMUDAY -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            bitmapFromVector(
                                                requireActivity(),
                                                R.drawable.samuday_green
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                            else -> {
                                marker = mMap.addMarker(
                                    MarkerOptions().position(a)
                                        .title(item.hoh)
                                        .icon(
                                            bitmapFromVector(
                                                requireActivity(),
                                                R.drawable.others_green
                                            )
                                        ).snippet("" + item.hhCode)
                                )!!
                            }
                        }

                        //to get data
                        marker.tag = item
                    }
                    // Installed once per drawn row, each time replacing the previous listener with
                    // the same logic; it routes by the marker's tag. A row with a non-empty
                    // household code opens BuildingDetails33 with the building id, a row with only
                    // a head of household does nothing, and an untagged marker such as the user
                    // pin goes through the distance check to NewBuilding4.
                    mMap.setOnInfoWindowClickListener {
                        MARKER_LATITUDE = it.position.latitude.toString()
                        MARKER_LONGITUDE = it.position.longitude.toString()
                        // The user pin and tapped marker carry no tag, so building is null for
                        // them and both row checks are skipped.
                        val building = it.tag as BuildingWithMembers?
                        if (building != null) {
                            if (!building.hhCode.isNullOrEmpty()) {
                                val intent = Intent(requireActivity(), BuildingDetails33::class.java)
                                intent.putExtra(SELECTED_BUILDING_ID, building.id)
                                intent.putExtra(MARKER_LATITUDE, "" + it.position.latitude)
                                intent.putExtra(MARKER_LONGITUDE, "" + it.position.longitude)
                                startActivity(intent)
                                return@setOnInfoWindowClickListener
                            }
                        }

                        if (building != null) {
                            if (!building.hoh.isNullOrEmpty()) {
                                //if building of user
                                return@setOnInfoWindowClickListener
                            }
                        }
                        if (it.position.latitude != 0.0) {
                            val latlng = LatLng(it.position.latitude, it.position.longitude)
                            // mCurrentLocation is asserted non-null here; markers only exist after
                            // a position reached resetMarker or drawCurrentLocationMarker, and
                            // nothing here sets it back to null.
                            val distanceMeter: Double = SphericalUtil.computeDistanceBetween(
                                LatLng(
                                    mCurrentLocation!!.latitude, mCurrentLocation!!.longitude
                                ), latlng
                            )
                            Log.e(TAG, "setOnInfoWindowClickListener distanceMeter : $distanceMeter")
                            if (distanceMeter > DISTANCE_USER_LOCATION) {
                                showAlertForValidation(
                                    requireActivity(),
                                    "You are not allowed to create or update more than $DISTANCE_USER_LOCATION mts"
                                )
                            } else {
                                val intent = Intent(requireActivity(), NewBuilding4::class.java)
                                intent.putExtra(SELECTED_BUILDING_ID, 0)
                                intent.putExtra(SELECTED_BUILDING_CODE, "")
                                intent.putExtra(SELECTED_HH_CODE, "")
                                intent.putExtra(MARKER_LATITUDE, "" + it.position.latitude)
                                intent.putExtra(MARKER_LONGITUDE, "" + it.position.longitude)
                                startActivity(intent)
                            }
                        } else {
                            showAlertForValidation(
                                requireActivity(),
                                "Unable to fetch location \n" + "marker location: " + it.position
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            // The camera ends on the last row of the list at zoom 18, so with a filtered search it
            // jumps to the last match.
            moveCameraToDownloadBuildingLocation(list[list.size - 1])
        }
    }

    /**
     * Decodes and parses the same geometry format as the marker loop; on any failure the camera
     * stays where it was.
     */
    private fun moveCameraToDownloadBuildingLocation(it: BuildingWithMembers) {
        Log.e(TAG, "moveCameraToDownloadBuildingLocation geom: "+decodeBase64StringToString(it.geom!!))
        try {
            val array = JSONArray(decodeBase64StringToString(it.geom!!))
            Log.e("QuestionAdapter", "body: $array")
            val a = LatLng(array.getDouble(0), array.getDouble(1))
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(a, 18f))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Renders a drawable at its intrinsic size into an ARGB_8888 bitmap for use as a marker icon;
     * a drawable without an intrinsic size reports -1 and makes createBitmap throw, and a missing
     * resource fails the non-null assertion.
     */
    private fun bitmapFromVector(ctx: Context, vectorResId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(requireActivity(), vectorResId)

        vectorDrawable!!.setBounds(
            0, 0,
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


    private fun fabClickListeners() {
        mBinding.fabPlus.setOnClickListener {
            onAddButtonClicked()
        }
        // Choosing a layer is the only path out of the pin-only view besides a later search.
        mBinding.fabLayer.setOnClickListener{
            // Clearing focusedMyMarker stops later fixes redrawing the pin; the layer picked
            // redraws the building markers through resetMarker.
            focusedMyMarker = false
            changeMapLayerView()
        }
        // Setting the flag before drawing makes later location results redraw just the pin, so
        // building markers stay hidden until a layer is picked.
        mBinding.fabMyLocation.setOnClickListener{
            focusedMyMarker = true
            drawCurrentLocationMarker()
        }
        mBinding.fabSearch.setOnClickListener{
            // The search field and its layout are toggled together; hiding them leaves the last
            // search filter on the map.
            if (mBinding.etSearch.visibility == View.VISIBLE){
                mBinding.tilEditText.visibility = View.GONE
                mBinding.etSearch.visibility = View.GONE
            }else{
                mBinding.tilEditText.visibility = View.VISIBLE
                mBinding.etSearch.visibility = View.VISIBLE
            }
        }
        mBinding.fabRefresh.setOnClickListener{
            Log.e(TAG," mRequestingLocationUpdates: " +
                    ""+mRequestingLocationUpdates)
            Log.e(TAG," checkPermissions(): " +
                    ""+checkPermissions())

            // Refresh works only while mRequestingLocationUpdates is true and fine location is
            // granted; after the user declined the settings dialog the flag is false, so a tap
            // does nothing.
            if (mRequestingLocationUpdates) {
                if (checkPermissions()) {
                    startLocationButtonClick()
                    startLocationUpdates()
                }
            }
        }
        // The observer is registered on the activity after removing earlier ones, and each
        // emission opens the dialog with the current counts.
        mBinding.fabInfo.setOnClickListener{
            mBuildingTypeCountDBVM.getAllBuildingTypes.removeObservers(requireActivity())
            mBuildingTypeCountDBVM.getAllBuildingTypes.observe(requireActivity()) {
                buildingsCountTableList.clear()
                buildingsCountTableList.addAll(it)
                // Each table row becomes a BuildingsCountData holding its count and type, which is
                // the shape BuildingTypeCountsAdapter takes.
                buildingsCountDataList = it.map { type -> BuildingsCountData(type.buildingCount, type.buildingType) }.toMutableList()
                showDetailsDialog(buildingsCountDataList)
            }
        }
    }

    /**
     * Show, animate and clickable state are all chosen from the value before it flips: the first
     * tap, with false, shows the FABs, slides them in and enables them, then sets true; the next
     * tap reverses each step and sets false.
     */
    private fun onAddButtonClicked() {
        setVisibility(addButtonClicked)
        setAnimation(addButtonClicked)
        buttonSetClickable()
        // Equivalent to negating the flag.
        addButtonClicked = addButtonClicked != true
    }

    //set visibility of all fabs
    private fun setVisibility(clicked: Boolean) {
        if (!clicked){
            mBinding.fabLayer.visibility = View.VISIBLE
            mBinding.fabMyLocation.visibility = View.VISIBLE
            mBinding.fabRefresh.visibility = View.VISIBLE
            mBinding.fabInfo.visibility = View.VISIBLE
            mBinding.fabSearch.visibility = View.VISIBLE
        }else{
            mBinding.fabLayer.visibility = View.INVISIBLE
            mBinding.fabMyLocation.visibility = View.INVISIBLE
            mBinding.fabRefresh.visibility = View.INVISIBLE
            mBinding.fabInfo.visibility = View.INVISIBLE
            mBinding.fabSearch.visibility = View.INVISIBLE
        }
    }

    //set animation of all fabs
    private fun setAnimation(clicked: Boolean) {
        if (!clicked){
            mBinding.fabLayer.startAnimation(fromBottomAnimation)
            mBinding.fabMyLocation.startAnimation(fromBottomAnimation)
            mBinding.fabRefresh.startAnimation(fromBottomAnimation)
            mBinding.fabInfo.startAnimation(fromBottomAnimation)
            mBinding.fabSearch.startAnimation(fromBottomAnimation)
            mBinding.fabPlus.startAnimation(rotateOpenAnimation)
        }else{
            mBinding.fabLayer.startAnimation(toBottomAnimation)
            mBinding.fabMyLocation.startAnimation(toBottomAnimation)
            mBinding.fabRefresh.startAnimation(toBottomAnimation)
            mBinding.fabInfo.startAnimation(toBottomAnimation)
            mBinding.fabSearch.startAnimation(toBottomAnimation)
            mBinding.fabPlus.startAnimation(rotateCloseAnimation)
        }
    }

    //set clickable of all fabs
    private fun buttonSetClickable() {
        if(!addButtonClicked){
            mBinding.fabLayer.isClickable = true
            mBinding.fabMyLocation.isClickable = true
            mBinding.fabRefresh.isClickable = true
            mBinding.fabSearch.isClickable = true
            mBinding.fabInfo.isClickable = true
        }else{
            mBinding.fabLayer.isClickable = false
            mBinding.fabMyLocation.isClickable = false
            mBinding.fabRefresh.isClickable = false
            mBinding.fabSearch.isClickable = false
            mBinding.fabInfo.isClickable = false
        }
    }

    internal fun showProgress(activity: Context) {
        dialog1 = Dialog(activity)
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A color int of 0 is fully transparent, so only the progress layout itself is visible.
        dialog1.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog1.setCanceledOnTouchOutside(false)
        // The dialog cannot be dismissed by the user; hideProgress is the only way to close it.
        dialog1.setCancelable(false)
        dialog1.setContentView(R.layout.progress_bar_layout)
        dialog1.show()
    }

    internal fun hideProgress() {
        if (dialog1.isShowing) {
            dialog1.dismiss()
        }
    }

    // Show Aleart for Accuracy Gps/Fine
    private fun badAccuracyReceivedAlert(accurecy: Float) {
        val alert = AlertDialog.Builder(requireActivity());
        alert.setTitle("Required High Accuracy!!");
        alert.setMessage("Receiving $accurecy meter accuracy, Do you need more accurate location!!");
        alert.setPositiveButton("Yes") { dialog, whichButton ->
            dialog.cancel();
            openGpsLocationDialog()
        }

        alert.setNegativeButton(
            "Cancel"
        ) { dialog, whichButton -> dialog.cancel() };

        alert.show();
    }

    /**
     * A new dialog is built on each call and its views are stored in the fields that
     * onLocationFound writes, so the latest dialog is the one that gets updated.
     */
    private fun openGpsLocationDialog() {
        gpsDialog = Dialog(requireActivity());
        gpsDialog.setCancelable(true)
        gpsDialog.setContentView(R.layout.gps_locationdialog)
        tvLatitute = gpsDialog.findViewById<View>(R.id.tvLatitude) as TextView
        tvLongitude = gpsDialog.findViewById<View>(R.id.tvLongitude) as TextView
        tvAccuracy = gpsDialog.findViewById<View>(R.id.tvAccuracy) as TextView
        tvDate = gpsDialog.findViewById<View>(R.id.tvDate) as TextView
        ivCancel = gpsDialog.findViewById<View>(R.id.ivCancel) as AppCompatImageView
        btnGPS = gpsDialog.findViewById<View>(R.id.btnGPS) as AppCompatButton
        btnNext = gpsDialog.findViewById<View>(R.id.btnNext) as AppCompatButton
        ivCancel.setOnClickListener {
            gpsDialog.dismiss()
            dialogShownOnce = true
        }
        btnGPS.setOnClickListener {
            dialogShownOnce = true
            try {
                val manager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // Only the GPS provider is checked; when it is off the user is asked to switch it
                // on by hand and no reading is started.
                if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    progressDialog = ProgressDialog.show(
                        requireActivity(),
                        "",
                        "Getting Your Location.....",
                        false
                    )
                    // LocationModel is given this fragment as its callback, so its reading arrives
                    // in onLocationFound, where the progress dialog shown just above is closed.
                    LocationModel(requireActivity(), this).initialize()
                } else {
                    val alertBuilder = AlertDialog.Builder(requireActivity());
                    alertBuilder.setMessage("Please start GPS sensor manually.")
                    alertBuilder.setTitle("Alert")
                    alertBuilder.setPositiveButton("OK", null)
                    alertBuilder.setCancelable(true)
                    alertBuilder.create().show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (!gpsDialog.isShowing) {
            gpsDialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * The text fields are filled from the shared LocationModel held by MyApp rather than from the
     * latitude and longitude parameters; the Next button is wired only once a latitude is shown.
     */
    override fun onLocationFound(latitude: Double, longitude: Double, accuracy: Float) {
        Log.e(TAG, "onLocationFound: ")
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        }
        tvLatitute.text = MyApp.getInstance().locationModel!!.getLatitude().toString()
        tvLongitude.text = MyApp.getInstance().locationModel!!.getLongitude().toString()
        tvAccuracy.text = MyApp.getInstance().locationModel!!.getAccuracy().toString()

        val tvLatString = tvLatitute.text.toString().trim { it <= ' ' }

        // An empty latitude keeps the button labelled for a first request, and any shown value
        // relabels it as refresh.
        if (tvLatString == "") {
            btnGPS.text = "GET LOCATION"
        } else {
            btnGPS.text = "REFRESH LOCATION"
            btnNext.setOnClickListener {
                Log.e(TAG, "onLocationFound accuracy : $accuracy")
                // Fixes with accuracy of 20 m or better are accepted. For example, 12.5 passes and
                // 24.0 shows the toast. The accuracy checked is the callback's parameter, while
                // the displayed values come from MyApp.getInstance().locationModel.
                if (accuracy <= 20) {
                    if (!gpsDialog.isShowing) {
                        gpsDialog.show()
                        dialogShownOnce = true
                    }
                    MARKER_LATITUDE = MyApp.getInstance().locationModel!!.getLatitude().toString()
                    MARKER_LONGITUDE = MyApp.getInstance().locationModel!!.getLongitude().toString()

                    val newLocation = LatLng(
                        MyApp.getInstance().locationModel!!.getLatitude(),
                        MyApp.getInstance().locationModel!!.getLongitude()
                    )
                    // The distance between the old and new position is computed only for the log;
                    // it does not decide whether the new position is accepted.
                    val distanceMeter: Double = SphericalUtil.computeDistanceBetween(
                        LatLng(
                            mCurrentLocation!!.latitude,
                            mCurrentLocation!!.longitude
                        ), newLocation
                    )
                    Log.e(TAG, "select distanceMeter : $distanceMeter")
                    // The accepted fix replaces mCurrentLocation with a Location carrying only
                    // latitude and longitude. updateLocationUI then saves it as the device
                    // position.
                    val cal = Location("")
                    cal.latitude = MyApp.getInstance().locationModel!!.getLatitude()
                    cal.longitude = MyApp.getInstance().locationModel!!.getLongitude()
                    mCurrentLocation = cal
                    // The stored position changes to the dialog's reading, and updateLocationUI
                    // then redraws only if the pin view is active or the map type is still normal.
                    updateLocationUI()
                } else {
                    // Any accuracy above 20 m lands here, so a reading of 24.0 m shows this toast
                    // and leaves mCurrentLocation unchanged.
                    Toast.makeText(
                        requireActivity(), "Accuracy upto 15 meters is allowed only.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
        // The timestamp uses the device's default time zone and marks when this callback ran, not
        // when the reading was taken.
        val timeStamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        tvDate.text = timeStamp
    }
}
