/*
 * Shows a Google map centred on the device's fix and draws the locally stored buildings as typed,
 * coloured markers. It also lets the user search them, switch the map layer, view per-type counts
 * for the selected village, and place a point that opens the new-building screen when it lies
 * within the allowed distance. onCreateView reads the selected area ids from SessionManager,
 * builds the location request in init, asks for location permissions and requests the map;
 * onMapReady then styles the map and passes any fix to updateLocationUI. The first fix on a map
 * still of normal type runs resetMarker, which clears the map, sets satellite view, installs the
 * tap and info-window handlers, and observes the buildings query so each emission refills
 * buildingsWithMemberTableList and redraws markers through generateBuildingMarkers. mMap,
 * mCurrentLocation, tappedMarker and that cached list are shared state; mMap is usable only after
 * onMapReady, and the location request and callback only after init.
 */
package com.tw.alvalix.ui.fragments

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
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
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
import androidx.annotation.DrawableRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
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
import com.tw.alvalix.ui.BuildingDetails2
import com.tw.alvalix.ui.NewBuilding2
import com.tw.alvalix.ui.adapters.BuildingTypeCountsAdapter
import com.tw.alvalix.utils.MyApp
import com.tw.alvalix.utils.BuildingTypes
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.NetworkResults
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.observeOnce
import com.tw.alvalix.viewmodels.MembersListVM
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.text.DateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as its own OnMapReadyCallback: getMapAsync in onCreateView hands the GoogleMap to
 * onMapReady. Clicks, LiveData observers, Task listeners and location callbacks are all handled on
 * the main thread; the one explicit background thread is the geocoder lookup in
 * drawCurrentLocationMarker.
 */
class NewMapFragment2 : Fragment(), OnMapReadyCallback {
    lateinit var mBinding: NewMapScreenBinding
    /**
     * Holds the marker most recently added by generateBuildingMarkers. Each building overwrites
     * it, so after a draw it refers to the last one only; its tag is the BuildingWithMembers it
     * shows.
     */
    lateinit var marker: Marker
    lateinit var token: String
    val TAG = javaClass.simpleName
    /**
     * Created once in init and passed both to requestLocationUpdates and to removeLocationUpdates.
     * The removal only cancels updates registered with this same instance, so it must not be
     * replaced once updates have started.
     */
    private lateinit var mLocationCallback: LocationCallback
    private lateinit var mMap: GoogleMap
    /**
     * Latest fix, set by getLastLocation or by the update callback; null until the first one
     * arrives. The refresh and layer handlers skip their work while it is null, while the distance
     * checks in the tap and info-window handlers read it with !!.
     */
    internal var mCurrentLocation: Location? = null
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var qrScanIntegrator: IntentIntegrator? = null
    private var mLastUpdateTime: String? = null
    /**
     * Decimal text of the latest fix, e.g. 12.5 becomes "12.5", written to the session by
     * updateLocationUI.
     */
    private var longitude = ""
    private var latitude = ""
    /**
     * True while location updates are wanted. init clears it, a full permission grant sets it, a
     * cancelled settings dialog clears it, and onPause keeps it true across the stop so onResume
     * can restart updates. startLocationButtonClick also reads it to decide whether a refusal
     * opens the settings dialog.
     */
    var mRequestingLocationUpdates: Boolean = false
    /**
     * Interval for the request built in init: 60000 ms, so a new fix is asked for about once a
     * minute.
     */
    private val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 60000
    private val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 100000L
    private lateinit var mLocationRequest: LocationRequest
    private lateinit var mLocationSettingsRequest: LocationSettingsRequest
    private lateinit var mSettingsClient: SettingsClient
    /**
     * Request code for the location-settings resolution started in startLocationUpdates;
     * onActivityResult recognises that result by it.
     */
    private val REQUEST_CHECK_SETTINGS = 100;
    /**
     * Every view model declared with viewModels() is scoped to this fragment and kept across
     * configuration changes with it.
     */
    private val mBuildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
    internal val mStateDBVM: StateDBVM by viewModels()
    internal val mDisttDBVM: DisttDBVM by viewModels()
    internal val mBlockDBVM: BlockDBVM by viewModels()
    internal val mGPDBVM: GPDBVM by viewModels()
    private val mVillageDBVM: VillageDBVM by viewModels()
    var buildingsCountDataList: MutableList<BuildingsCountData> = ArrayList()
    /**
     * Replaced with each emission of the building-type counts observed from the info button, then
     * turned into display rows.
     */
    var buildingsCountTableList: MutableList<BuildingTypeCountTable> = ArrayList()
    /**
     * Set when a tap places a marker. The next map tap removes that marker and sets this back to
     * null instead of placing another one.
     */
    private var tappedMarker: Marker? = null
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    // One query for resetMarker, so each reset replaces its observer instead of adding another.
    private val buildingsWithMembersLive by lazy { mBuildingsDBVM.getBuildingsWithMembers() }
    /**
     * Copy of the last emission of buildingsWithMembersLive. filterList searches only this copy,
     * so search finds nothing until resetMarker has run and the query has emitted.
     */
    private val buildingsWithMemberTableList: MutableList<BuildingWithMembers> = ArrayList()
    /**
     * Copied from Constants.SELECTED_SURVEY_ID each time resetMarker runs.
     */
    private var selectedSurveyID = ""
    /**
     * Progress dialog, built anew by each showProgress call. hideProgress reads it, so
     * showProgress must have run first.
     */
    lateinit var dialog1: Dialog
    var membersDataList: MutableList<MemberData> = ArrayList()
    /**
     * Filled from the members table after a 300 ms delay in checkMemberButtonVisibility. If it is
     * still empty after that delay, the member-download button is made visible.
     */
    internal val memberTablesList: MutableList<MembersTable> = ArrayList()
    /**
     * The four animations load on first use through requireActivity, so they must first be used
     * while the fragment is attached.
     */
    private val rotateOpenAnimation: Animation by lazy { AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_open_animation) }
    private val rotateCloseAnimation: Animation by lazy { AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_close_animation) }
    private val fromBottomAnimation: Animation by lazy { AnimationUtils.loadAnimation(requireActivity(), R.anim.from_bottom_animation) }
    private val toBottomAnimation: Animation by lazy { AnimationUtils.loadAnimation(requireActivity(), R.anim.to_bottom_animation) }
    /**
     * False while the secondary FABs are hidden. onAddButtonClicked reads it before flipping it,
     * so the false state is the one that opens the menu.
     */
    private var addButtonClicked = false
    /**
     * Area ids read from SessionManager in onCreateView. A missing key reads as null, and toString
     * turns that into the text "null", not an empty value.
     */
    internal var selectedStateID: String = ""
    internal var selectedDisttID: String = ""
    internal var selectedBlockID: String = ""
    internal var selectedGpID: String = ""
    internal var selectedVillageID: String = ""
    internal var selectedBuildingID: String = ""
    private val mMembersDBVM: MembersDBVM by viewModels()
    private lateinit var sessionManagerr: SessionManager
    /**
     * Gets the context and a MainRepository over the Retrofit service through MembersListVMF, so
     * it is created with ViewModelProvider rather than viewModels().
     */
    lateinit var membersListVM: MembersListVM
    /**
     * Set to true when the village dialog is shown, and again when it is closed.
     */
    private var dialogShownOnce = false

    /**
     * Order matters here. The session ids are read first. init must run before
     * startLocationButtonClick, because a grant calls startLocationUpdates, which reads
     * mSettingsClient, mLocationSettingsRequest and mLocationCallback. The map is requested once
     * these are in place. mBinding is inflated again on each call, so every listener below is
     * attached to the new views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = NewMapScreenBinding.inflate(layoutInflater)
        sessionManagerr = SessionManager(requireActivity())
        val membersListRepo = MainRepository(RetrofitService.getInstance())
        membersListVM = ViewModelProvider(this, MembersListVMF(requireContext(), membersListRepo)).get(MembersListVM::class.java)
        token = sessionManagerr.getToken()["key_token"].toString()
        selectedStateID = sessionManagerr.getSelectedStateId()["key_selected_state_id"].toString()
        selectedDisttID = sessionManagerr.getSelectedDisttId()["key_selected_district_id"].toString()
        selectedBlockID = sessionManagerr.getSelectedBlockId()["key_selected_block_id"].toString()
        selectedGpID = sessionManagerr.getSelectedGpId()["key_selected_gp_id"].toString()
        selectedVillageID = sessionManagerr.getVillageId1()["key_selected_village_id1"].toString()
        selectedBuildingID = sessionManagerr.getSelectedBuildings()["key_selected_buildings_id"].toString()
        init()
        startLocationButtonClick()
        fabClickListeners()
        // The map is a child fragment of this layout. If it is not found, getMapAsync is skipped,
        // onMapReady never runs and mMap stays uninitialised.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
        // Search runs only once the query has three or more characters: "ab" does nothing and
        // leaves the map as it is, while "abc" redraws it with the matches. Deleting text back
        // below three characters does not restore the full set. With nothing cached, every
        // keystroke past two characters raises the no-buildings alert.
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().length > 2) {
                    if (buildingsWithMemberTableList.size > 0) {
                        filterList(s.toString())
                    } else {
                        Constants.showAlertForValidation(requireActivity(), resources.getString(R.string.no_building_downloaded))
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        // Starts watching the members table so the download button appears when the table is
        // empty; onResume calls this again.
        checkMemberButtonVisibility()
        mBinding.fabDownloadMember.setOnClickListener {
            // BuildingsListHandler fetches the members for the selected area from the buildings
            // list read once per tap; later changes to the buildings fetch nothing.
            mBuildingsDBVM.getAllBuildings.removeObservers(requireActivity())
            mBuildingsDBVM.getAllBuildings.observeOnce(requireActivity(), Observer(BuildingsListHandler(this)))
        }
        return mBinding.root
    }

    /**
     * Removing the activity's observers before adding one keeps the calls from onCreateView and
     * onResume from stacking observers on the same LiveData. The observer is owned by the
     * activity, not the view, so it can outlive this fragment's view.
     */
    private fun checkMemberButtonVisibility() {
        mMembersDBVM.getAllMembers.removeObservers(requireActivity())
        mMembersDBVM.getAllMembers.observe(requireActivity()) { list ->
            memberTablesList.clear()

            // The list is cleared at once but refilled only after 300 ms on the main looper, so it
            // is empty during that window. This method only turns the button on; it never sets it
            // back to hidden.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(
                {
                    memberTablesList.addAll(list)
                    if (memberTablesList.size == 0) {
                        mBinding.fabDownloadMember.visibility = View.VISIBLE
                    }
                }, 300
            )
        }
    }

    /**
     * The match is a case-insensitive substring on head of household, then member names, then
     * building code. The else-if chain adds each building at most once. A null memberNames does
     * not match.
     */
    private fun filterList(query: String) {

        // mMap.clear removes every marker before the matches are drawn, including the location pin
        // and any tapped marker. tappedMarker keeps its old reference, so the next map tap only
        // resets it.
        val filtered: MutableList<BuildingWithMembers> = ArrayList()
        mMap.clear()
        if (buildingsWithMemberTableList.size > 0) {

            for (item in buildingsWithMemberTableList) {
                Log.e(TAG, "filterList item.memberNames!!: " + item.memberNames)
                // Both sides are lowercased, so "RAM" matches a head of household "Ramesh". A
                // building that matches on both hoh and member names is added once, by this first
                // branch.
                if (item.hoh.lowercase().contains(query.lowercase())) {
                    filtered.add(item)
                } else if (item.memberNames?.lowercase()?.contains(query.lowercase()) == true) {
                    filtered.add(item)

                } else if (item.buildingCode.lowercase().contains(query.lowercase())) {
                    filtered.add(item)
                }
            }
            // The helper text gives the match count, e.g. "Searched 3 Building", with the same
            // wording for any count.
            mBinding.tilEditText.helperText = "Searched " + filtered.size + " Building"
            // generateBuildingMarkers moves the camera to the last match. With no matches, nothing
            // is drawn and the camera stays where it was, over a map left empty.
            generateBuildingMarkers(filtered)
        }
    }


    /**
     * Reads a GeoJSON file from raw resources and adds it as a layer on mMap, so the map must
     * already be set. A read or parse failure is printed and no layer is added.
     */
    private fun generateLayer() {
        try {
            val text = readRawFile(R.raw.hardoi_gps)
            val geoJson = JSONObject(text)
            val layer = GeoJsonLayer(mMap, geoJson)
            layer.addLayerToMap()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Reads the resource line by line and appends a newline after each line, so two lines "x" and
     * "y" come back as "x\ny\n". On an IOException, the text read so far is returned.
     */
    private fun readRawFile(resourceId: Int): String {
        val inputStream = resources.openRawResource(resourceId)
        val reader = BufferedReader(InputStreamReader(inputStream))
        val sb = StringBuilder()
        try {
            var line: String? = null
            while (reader.readLine().also { line = it } != null) sb.append(line).append("\n")
            reader.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return sb.toString()
    }

    /**
     * Clearing removes building markers until the next emission redraws them. Without a location
     * nothing happens. The title gets its address from a blocking geocoder call on its own thread,
     * and an empty address if that fails.
     */
    private fun drawCurrentLocationMarker() {
        if (mCurrentLocation != null) {
            mMap.clear()
            val currentLocationLatLng = LatLng(mCurrentLocation!!.latitude, mCurrentLocation!!.longitude)
            val locationTitle = resources.getString(R.string._location)
            val markerOptions = MarkerOptions().position(currentLocationLatLng).title(locationTitle)
            val locationMarker = mMap.addMarker(markerOptions)
            locationMarker?.setIcon(bitmapFromVector(requireActivity(), R.drawable.purple_user_pin))
            // The fix is captured here so the thread geocodes the location that was drawn, even if
            // a newer fix replaces mCurrentLocation in the meantime.
            val fixLocation = mCurrentLocation!!
            Thread {
                val address = convertLocationToString(fixLocation)
                // Marker changes have to happen on the main thread, so the title update is posted
                // back to it. With an empty address, the title stays the plain label.
                Handler(Looper.getMainLooper()).post { locationMarker?.title = locationTitle + address }
            }.start()
            // newLatLng keeps the current zoom; only the centre moves.
            mMap.moveCamera(CameraUpdateFactory.newLatLng(currentLocationLatLng))
        }
    }

    /**
     * Matches the chosen item by its text and passes 2, 3 or 4 to resetMarker for hybrid, terrain
     * or satellite. Without a fix, the dialog just closes and the map is left unchanged. With one,
     * the choice also clears and rebuilds the map through resetMarker.
     */
    private fun changeMapLayerView() {

        val listItems = arrayOf<CharSequence>(
            resources.getString(R.string._hybrid),
            resources.getString(R.string._terrain),
            resources.getString(R.string._satellite)
        )
        val mBuilder = androidx.appcompat.app.AlertDialog.Builder(requireActivity())
        mBuilder.setTitle(resources.getString(R.string.change_map_layer))
        mBuilder.setCancelable(true)
        mBuilder.setItems(listItems) { dialog, which ->
            if (listItems[which] == resources.getString(R.string._hybrid)) {
                dialog.dismiss()
                if (mCurrentLocation != null) {
                    resetMarker(mCurrentLocation!!, 2)
                }
            } else if (listItems[which] == resources.getString(R.string._terrain)) {
                dialog.dismiss()
                if (mCurrentLocation != null) {
                    resetMarker(mCurrentLocation!!, 3)
                }
            } else if (listItems[which] == resources.getString(R.string._satellite)) {
                dialog.dismiss()
                if (mCurrentLocation != null) {
                    resetMarker(mCurrentLocation!!, 4)
                }

            }
        }
        mBuilder.show()
    }

    /**
     * Asks for fine and coarse location through Dexter. A full grant sets
     * mRequestingLocationUpdates and starts updates. Otherwise the flag decides: while it is
     * false, as after init, any refusal opens the settings dialog; while it is true, only a
     * permanent refusal does, and a plain refusal does nothing. onSameThread delivers the result
     * on the thread that called check.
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
                        mRequestingLocationUpdates = true
                        startLocationUpdates()
                    } else if (!mRequestingLocationUpdates) {
                        showSettingsDialogAll()
                    } else if (report.isAnyPermissionPermanentlyDenied) {
                        // check for permanent denial of any permission
                        Log.e(TAG, "permissions Denied")
                        // show alert dialog navigating to Settings
                        showSettingsDialogAll()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Continuing without showing a rationale lets the system permission prompt
                    // appear again at once.
                    token.continuePermissionRequest()
                }
            }).withErrorListener { dexterError -> Log.e(TAG, "permissionsdexterError :" + dexterError.name) }
            .onSameThread()
            .check()
    }

    // region -> Show Dialog
    internal fun showDetailsDialog(dataList: List<BuildingsCountData>) {

        val selectedVillageId = sessionManagerr.getVillageId()["key_selected_village_id"]
        val plansDialog = Dialog(requireActivity())
        plansDialog.setCancelable(false)
        plansDialog.setContentView(R.layout.dialog_village_profile)
        val window = plansDialog.window
        // The window is fixed at 1100 by 1500 pixels, whatever the screen size.
        window!!.setLayout(1100, 1500)
        val recyclerView = plansDialog.findViewById<View>(R.id.plans_list_recycler) as RecyclerView

        val headerText = plansDialog.findViewById<View>(R.id.header_text) as TextView
        val tv_state = plansDialog.findViewById<View>(R.id.tvState) as TextView
        val tv_stredil = plansDialog.findViewById<View>(R.id.tvDistrict) as TextView
        val tv_block = plansDialog.findViewById<View>(R.id.tvBlock) as TextView
        val tv_gp = plansDialog.findViewById<View>(R.id.tvGP) as TextView
        val tv_village = plansDialog.findViewById<View>(R.id.tvVillage) as TextView
        val okButtonPlansList = plansDialog.findViewById<View>(R.id.right_header_icon) as ImageView

        headerText.text = resources.getString(R.string.village_profile)

        // Every LiveData observed for this dialog is collected here so OK can detach them all. The
        // observers are owned by the activity and would otherwise outlive the dialog.
        val dialogLiveData = ArrayList<LiveData<*>>()
        if (selectedVillageId?.toIntOrNull() == null) {
            Constants.showAlertForValidation(requireActivity(), resources.getString(R.string.plz_downloa_village_data))
        } else {
            // toInt cannot fail here, because toIntOrNull has already succeeded on the same text.
            mVillageDBVM.getVillagesByID(selectedVillageId.toInt()).also { dialogLiveData.add(it) }.observe(requireActivity(), {
                // All five fields are blanked first, so a new village emission leaves no names
                // from the last one. The village name is set at once; the others arrive as their
                // queries emit.
                tv_state.text = ""
                tv_stredil.text = ""
                tv_block.text = ""
                tv_gp.text = ""
                tv_village.text = ""
                if (it != null) {
                    // The names above the village come through the ids each row holds.
                    mGPDBVM.getGPById(it.gpId).also { dialogLiveData.add(it) }.observe(requireActivity()) { gp -> tv_gp.text = gp.name
                    // Each emission at one level adds a new observer on the level below, so a
                    // village that emits twice ends with two observers per level until OK removes
                    // them.
                    mBlockDBVM.getBlocksById(gp.blockId).also { dialogLiveData.add(it) }.observe(requireActivity()) { block -> tv_block.text = block.name
                    mDisttDBVM.getDisttByID(block.disttId).also { dialogLiveData.add(it) }.observe(requireActivity()) { distt -> tv_stredil.text = distt.name
                    mStateDBVM.getStateById(distt.stateId).also { dialogLiveData.add(it) }.observe(requireActivity()) { state -> tv_state.text = state.name } } } }
                    tv_village.text = it.name
                }
            })
        }

        // The recycler lists the counts passed in, one row per building type, with a divider
        // between rows.
        recyclerView.removeAllViews()
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        val pdfFilesAdapter = BuildingTypeCountsAdapter(requireActivity(), dataList)
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, (recyclerView.layoutManager as LinearLayoutManager).orientation))
        recyclerView.adapter = pdfFilesAdapter
        // Dismissing also detaches every query collected in dialogLiveData, so later database
        // changes no longer reach this dialog's views.
        okButtonPlansList.setOnClickListener {
            plansDialog.dismiss()
            dialogLiveData.forEach { it.removeObservers(requireActivity()) }
            dialogShownOnce = true
        }
        // plansDialog is created on each call, so it is shown every time this method runs.
        if (!plansDialog.isShowing) {
            plansDialog.show()
            dialogShownOnce = true
        }

    }

    // endregion


    fun openLocationSettingScreen() {

        val dialog = android.app.AlertDialog.Builder(requireActivity())
        dialog.setTitle(resources.getString(R.string.location_seems_off))
        dialog.setMessage(resources.getString(R.string.location_mandatory))
        dialog.setPositiveButton(
            resources.getString(R.string.go_to_locations),
            DialogInterface.OnClickListener { dialogBox, id ->
                dialogBox.cancel()
                openLocationSettings()
            })
        dialog.show()
    }

    private fun openLocationSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    fun showSettingsDialogAll() {
        val builder = android.app.AlertDialog.Builder(requireActivity())
        builder.setTitle(resources.getString(R.string.needs_permissions))
        builder.setMessage(resources.getString(R.string.location_mandatory))
        builder.setPositiveButton(
            resources.getString(R.string.goto_settings),
            DialogInterface.OnClickListener { dialog, which ->
                dialog.cancel()
                openSettings()
            })
        builder.show()
    }

    /**
     * Opens this app's details page in system settings, where location permission can be granted
     * after a permanent refusal. The package name is written out as a literal.
     */
    private fun openSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", "com.tw.alvalix", null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Re-observing here is harmless, because checkMemberButtonVisibility removes its earlier
        // observer first.
        checkMemberButtonVisibility()
        // Hiding Next does not remove the tapped marker, and tappedMarker stays set, so the next
        // map tap removes that marker rather than bringing Next back.
        mBinding.llNext.visibility=View.GONE
        // stopLocationUpdates in onPause clears mRequestingLocationUpdates, and onPause sets it
        // back, so updates stopped by a pause restart here.
        if (mRequestingLocationUpdates && checkPermissions()) {
            // With permission held, the Dexter check also calls startLocationUpdates on a full
            // grant, so updates can be requested twice with the same callback. The fused client
            // then keeps only the latest request for that callback.
            startLocationButtonClick()
            startLocationUpdates()
        }
    }

    /**
     * Only fine location is checked; coarse permission alone counts as not granted here.
     */
    private fun checkPermissions(): Boolean {
        return ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    }

    /**
     * Must run before any call to startLocationUpdates, since it sets the settings client, the
     * callback and both requests that method uses.
     */
    private fun init() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        mSettingsClient = LocationServices.getSettingsClient(requireActivity())
        // Each fix is stored, timestamped and written to the session; the first is drawn.
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                locationResult.lastLocation
                mCurrentLocation = locationResult.lastLocation
                mLastUpdateTime = DateFormat.getTimeInstance().format(Date())
                updateLocationUI()
            }
        }
        // Starting false means that a refusal in the first permission check opens the settings
        // dialog (see startLocationButtonClick).
        mRequestingLocationUpdates = false
        /**** Location Request new Setup*/
        val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_IN_MILLISECONDS)
            .setMinUpdateDistanceMeters(0f)
            .setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
            .setWaitForAccurateLocation(true)
            .setMaxUpdates(Int.MAX_VALUE)
            .build()

        // The settings request wraps this same request, so checkLocationSettings tests the device
        // against high-accuracy location.
        mLocationRequest = locationRequest
        val settingsRequestBuilder = LocationSettingsRequest.Builder()
        settingsRequestBuilder.addLocationRequest(mLocationRequest)
        mLocationSettingsRequest = settingsRequestBuilder.build()
    }

    /**
     * Checks the device settings against mLocationSettingsRequest first. On success, it draws the
     * last known fix, if there is one and fine permission is held, and registers mLocationCallback
     * for periodic fixes. Both run side by side, so either may set mCurrentLocation first. On
     * RESOLUTION_REQUIRED, the system dialog is started from this fragment with
     * REQUEST_CHECK_SETTINGS; other failure codes are only logged or ignored.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        mSettingsClient
            .checkLocationSettings(mLocationSettingsRequest)
            .addOnSuccessListener(requireActivity()) {
                Log.e(TAG, "All location settings are satisfied.")
                if (mFusedLocationClient != null) {
                    mFusedLocationClient!!.getLastLocation()?.addOnSuccessListener { location ->
                        if (location != null) {
                            if (checkPermissions()) {
                                mCurrentLocation = location
                                updateLocationUI()
                            } else {
                                Log.e(TAG, "Location permissions not granted.")
                            }
                        } else {
                            Log.e(TAG, "Last location is null. Requesting location updates.")
                        }
                    }
                }
                // Listeners bound to an activity run on the main thread, so Looper.myLooper() is
                // the main looper and the callback fires there.
                mFusedLocationClient!!.requestLocationUpdates(
                    mLocationRequest,
                    mLocationCallback,
                    Looper.myLooper()!!
                )
            }
            .addOnFailureListener(requireActivity()) { e ->
                val statusCode = (e as ApiException).statusCode
                // The status code of the ApiException picks the branch. With any code not listed,
                // nothing happens and no updates are requested.
                when (statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                        // Location settings are not satisfied, but this can be fixed by showing the user a dialog.
                        try {
                            // Show the dialog from this fragment, and check the result
                            // in onActivityResult().
                            val rae = e as ResolvableApiException
                            // The fragment's own startIntentSenderForResult sends the result to
                            // this fragment's onActivityResult rather than to the activity's.
                            startIntentSenderForResult(rae.resolution.intentSender, REQUEST_CHECK_SETTINGS, null, 0, 0, 0, null)
                        } catch (sie: IntentSender.SendIntentException) {
                            Log.e(TAG, "PendingIntent unable to execute request.")
                        }
                    // When the settings cannot be changed from the app, only a log line results
                    // and no updates are requested.
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        Log.e(TAG, "Location settings inadequate. Fix in Settings.")
                    }
                }
            }
    }

    /**
     * This clears the flag, so onResume does not restart updates on its own; onPause sets it back.
     */
    fun stopLocationUpdates() {
        // Removing location updates
        mRequestingLocationUpdates = false
        // The completion listener does nothing; updates stop once the client has processed the
        // removal.
        mFusedLocationClient?.removeLocationUpdates(mLocationCallback)?.addOnCompleteListener(
            requireActivity()
        ) { }
    }

    internal fun updateLocationUI() {
        if (mCurrentLocation != null) {
            latitude = mCurrentLocation!!.latitude.toString()
            longitude = mCurrentLocation!!.longitude.toString()
            // Saved on every fix, not only the first, so the session holds the latest position
            // this fragment received.
            sessionManagerr.setLatitude(latitude)
            sessionManagerr.setLongitude(longitude)
            // The first fix the map gets (its type still normal) clears it, switches it to
            // satellite and moves the camera to the user at zoom 18. Later ones, about every 60 s,
            // leave the layer, search, tapped marker and camera the user set.
            if (::mMap.isInitialized && mMap.mapType == GoogleMap.MAP_TYPE_NORMAL) resetMarker(mCurrentLocation!!, 4)
            Log.e(TAG, "Location updated: lat=$latitude, lon=$longitude, accuracy=${mCurrentLocation!!.accuracy} meters")
        } else {
            Log.e(TAG, "Location is null in updateLocationUI")
        }
    }

    override fun onPause() {
        super.onPause()
        // This also runs when the settings resolution dialog covers the fragment, so updates are
        // off while it is up.
        if (mRequestingLocationUpdates) {
            // pausing location updates
            stopLocationUpdates()
            // stopLocationUpdates clears the flag; it is set back so onResume restarts updates.
            mRequestingLocationUpdates = true
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var scanningResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_CHECK_SETTINGS -> when (resultCode) {
                Activity.RESULT_OK -> Log.e(TAG, "User agreed to make required location settings changes.")
                Activity.RESULT_CANCELED -> {
                    Log.e(TAG, "User chose not to make required location settings changes.")
                    mRequestingLocationUpdates = false
                }
            }
        }
        // parseActivityResult returns null for requests that are not scans, so they go to the else
        // branch. A scan with no contents, such as a cancelled one, shows the not-found alert;
        // otherwise the raw contents are shown as they are.
        if (scanningResult != null) {
            if (scanningResult.contents == null) {
                Constants.showAlertForValidation(requireActivity(), getString(R.string.result_not_found))
            } else {
                //qr code contains data
                try {
                    Log.e(TAG, "onActivityResult  scan : " + scanningResult.contents)

                    Constants.showAlertForValidation(requireActivity(), scanningResult.contents)


                } catch (e: JSONException) {
                    e.printStackTrace()
                    Constants.showAlertForValidation(requireActivity(), scanningResult.contents)
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Uses the first Geocoder result only, and the lookup blocks the calling thread. Any missing
     * field, for example no subLocality, is null and becomes "". The format is "addressLine,
     * featureName, locality, subLocality, adminArea, postalCode".
     */
    private fun convertLocationToString(mLastLocation: Location): String {
        // If only addressLine "A" and featureName "B" are found, the result is "A, B, , , , ".
        // When nothing is found or the lookup throws, an empty string is returned.
        var mStrAddress = ""
        try {
            val geocoder = Geocoder(requireContext(), Locale.getDefault())
            val addresses: List<Address> = geocoder.getFromLocation(
                mLastLocation.latitude, mLastLocation.longitude,
                1
            ) as List<Address>
            if (!addresses.isEmpty()) {
                val addressLine: String = addresses[0].getAddressLine(0) ?: ""
                val city: String = addresses[0].locality ?: ""
                val sub_city: String = addresses[0].subLocality ?: ""
                val state: String = addresses[0].adminArea ?: ""
                val country: String = addresses[0].countryName ?: ""
                val postalCode: String = addresses[0].postalCode ?: ""
                val knownName: String = addresses[0].featureName ?: ""
                mStrAddress = "$addressLine, $knownName, $city, $sub_city, $state, $postalCode"
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return mStrAddress
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        // The style is loaded from a raw JSON resource, and the map type stays normal. That is
        // what lets the first fix in updateLocationUI switch the map to satellite.
        val styleJson = R.raw.first_style
        mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), styleJson))
        // A fix that came before the map is drawn now.
        updateLocationUI()
    }

    /**
     * mapType 2, 3 or 4 selects hybrid, terrain or satellite; any other value keeps the current
     * type. The map is cleared, the UI controls are enabled, the camera is set on the location at
     * zoom 18, the tap and info-window handlers are replaced, and the buildings query is
     * re-observed, which redraws the building markers. Callers pass mCurrentLocation, and mMap
     * must already be set.
     */
    private fun resetMarker(location: Location,mapType:Int) {
        mMap.clear()
        if (mapType==2) mMap.mapType = GoogleMap.MAP_TYPE_HYBRID
        if (mapType==3)  mMap.mapType = GoogleMap.MAP_TYPE_TERRAIN
        if (mapType==4)  mMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
        mMap.isBuildingsEnabled = true
        mMap.uiSettings?.isMyLocationButtonEnabled = true
        mMap.uiSettings?.isZoomGesturesEnabled = true
        mMap.uiSettings?.isZoomControlsEnabled = true
        mMap.uiSettings?.isScrollGesturesEnabledDuringRotateOrZoom = true
        mMap.uiSettings?.isCompassEnabled = true
        // With the map toolbar off, tapping a marker does not show the toolbar that links to the
        // maps app.
        mMap.uiSettings?.isMapToolbarEnabled = false
        /**** define user current location */
        mMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    location.latitude,
                    location.longitude
                ), 18F
            )
        )

        /**** make marker and their click listener */
        mMap.setOnInfoWindowClickListener { clickedMarker ->
            Log.e(TAG, "works when no buuilding downloaded")
            // This listener serves markers without a building, such as the location pin or a
            // tapped marker. generateBuildingMarkers replaces it as soon as it draws a building,
            // because the map keeps only one info-window listener. A latitude of exactly 0.0 is
            // taken to mean there is no fix.
            if (clickedMarker.position?.latitude == 0.0) {
                Constants.showAlertForValidation(requireContext(), "Unable to fetch location \nmarker location: " + clickedMarker.position)
            } else {


                Constants.MARKER_LATITUDE = clickedMarker.position?.latitude.toString()
                Constants.MARKER_LONGITUDE = clickedMarker.position?.longitude.toString()
                val markerName = clickedMarker.title
                val markerLatLng = LatLng(clickedMarker.position.latitude, clickedMarker.position.longitude)
                // Great-circle distance in metres from the current fix to the marker;
                // mCurrentLocation must be set. A distance equal to DISTANCE_USER_LOCATION is
                // still allowed; only a greater one is refused.
                val distanceMeter = mCurrentLocation!!.latitude.let {
                    SphericalUtil.computeDistanceBetween(
                        LatLng(it, mCurrentLocation!!.longitude),
                        markerLatLng
                    )
                }
                Log.e(TAG, "setOnInfoWindowClickListener distanceMeter : $distanceMeter")
                if (distanceMeter > Constants.DISTANCE_USER_LOCATION) {
                    Constants.showAlertForValidation(
                        requireContext(),
                        "" + "You are not allowed to create or update more than ${Constants.DISTANCE_USER_LOCATION} mts"
                    )
                } else {
                    // Id 0 and empty building and household codes are sent with the position.
                    // Every new-building path in this class passes these same values.
                    val intent = Intent(requireContext(), NewBuilding2::class.java)
                    intent.putExtra(Constants.SELECTED_BUILDING_CODE, "")
                    intent.putExtra(Constants.SELECTED_BUILDING_ID, 0)
                    intent.putExtra(Constants.SELECTED_HH_CODE, "")
                    intent.putExtra(Constants.MARKER_LATITUDE, clickedMarker.position?.latitude.toString())
                    intent.putExtra(Constants.MARKER_LONGITUDE, clickedMarker.position?.longitude.toString())
                    startActivity(intent)
                }
            }
        }
        // Taps alternate. With no tapped marker, a tap places a draggable one and shows Next. With
        // one already placed, any tap removes it and hides Next without placing another, so moving
        // the point takes two taps.
        mMap.setOnMapClickListener { latlng ->
            if (tappedMarker != null) {
                tappedMarker!!.remove()
                tappedMarker = null
                mBinding.llNext.visibility = View.GONE
            } else {
                // Set the position of the marker to the tapped location.
                val point = LatLng(latlng.latitude, latlng.longitude)
                // Add a new marker at the tapped position.
                tappedMarker = mMap.addMarker(
                    MarkerOptions()
                        .position(point)
                        .title(resources.getString(R.string.add_building))
                )
                tappedMarker!!.setIcon(bitmapFromVector(requireContext(), R.drawable.purple_home))
                tappedMarker!!.isDraggable = true

                // Show a "Next" button when the user taps on the map and
                // a new marker is added.
                mBinding.llNext.visibility = View.VISIBLE
                Log.e(TAG, "resetMarker: latlng.latitude " + latlng.latitude)
                Log.e(TAG, "resetMarker: latlng.longitude " + latlng.longitude)
                // The listener is replaced on every placing tap and captures that tap's latlng.
                // Dragging the marker afterwards therefore changes neither the position sent nor
                // the distance check; only the log lines read the dragged position.
                mBinding.llNext.setOnClickListener {
                    if (latlng.latitude == 0.0) {
                        Constants.showAlertForValidation(requireContext(), "Unable to fetch location \nmarker location: " + latlng.toString())
                    } else {


                        Constants.MARKER_LATITUDE = latlng.latitude.toString()
                        Constants.MARKER_LONGITUDE = latlng.longitude.toString()
                        Log.e(TAG, "tappedMarker .latitude : " + tappedMarker!!.position.latitude)
                        Log.e(TAG, "tappedMarker longitude : " + tappedMarker!!.position.longitude)
                        val markerLatLng = LatLng(point.latitude, point.longitude)
                        val distanceMeter = mCurrentLocation!!.latitude.let {
                            SphericalUtil.computeDistanceBetween(
                                LatLng(it, mCurrentLocation!!.longitude),
                                markerLatLng
                            )
                        }
                        Log.e(TAG, "setOnInfoWindowClickListener distanceMeter : $distanceMeter")
                        if (distanceMeter > Constants.DISTANCE_USER_LOCATION) {
                            Constants.showAlertForValidation(
                                requireContext(),
                                "" + "You are not allowed to create or update more than ${Constants.DISTANCE_USER_LOCATION} mts"
                            )
                        } else {
                            val intent = Intent(requireContext(), NewBuilding2::class.java)
                            intent.putExtra(Constants.SELECTED_BUILDING_ID,0)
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

        /**** make Building markers and their click listener if downloaded*/
        selectedSurveyID = Constants.SELECTED_SURVEY_ID
        // Every emission replaces the cached list used by search and adds markers without clearing
        // the map first. Each call to resetMarker replaces the observer owned by the activity.
        buildingsWithMembersLive.removeObservers(requireActivity())
        // A LiveData that already holds a value delivers it to a newly active observer, so this
        // redraws the building markers straight after the clear above.
        buildingsWithMembersLive.observe(requireActivity()) { list ->
            buildingsWithMemberTableList.clear()
            buildingsWithMemberTableList.addAll(list)
            generateBuildingMarkers(buildingsWithMemberTableList)
        }

    }

    /**
     * Draws one marker per building and adds it to whatever is already on the map; callers clear
     * the map first when they need to. An exception inside the per-building try, e.g. geom text
     * that is not a JSON array, skips only that building. Each marker is titled with hoh and
     * tagged with its building. Its snippet is hhCode as text, so a null code shows as "null".
     * Finally, the camera goes to the last building in the list.
     */
    private fun generateBuildingMarkers(buildingsTableList: List<BuildingWithMembers>) {
        if (buildingsTableList.size > 0) {

            for (buildingsTable in buildingsTableList) {
                Log.e(TAG, "generateBuildingMarkers hoh: " + buildingsTable.hoh)
                Log.e(TAG, "generateBuildingMarkers geom: " + Constants.decodeBase64StringToString(buildingsTable.geom!!))
                try {
                    val strData = Constants.decodeBase64StringToString(buildingsTable.geom!!)
                    val latLngArray = JSONArray(strData)
                    Log.e("QuestionAdapter", "body: $latLngArray")
                    // geom decodes to a JSON array read as [latitude, longitude]. For example,
                    // "[12.5, 77.25]" gives LatLng(12.5, 77.25). An integral value such as 12
                    // parses as an Integer, which getDouble also reads.
                    val markerLatLng = LatLng(latLngArray.getDouble(0), latLngArray.getDouble(1))

                    // Local rows get the red icon set. Any other source value gets the green set
                    // below, which mirrors this one type for type.
                    if (buildingsTable.source == Constants.FROM_LOCAL) {
                        if (buildingsTable.buildingTypeName == BuildingTypes.RESIDENTIAL)
                            // Residential is the only type loaded with fromResource as a bitmap.
                            // Every other icon is drawn from a drawable through bitmapFromVector.
                            // Unknown type names fall to the others icon at the end.
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(markerLatLng)
                                    .title(buildingsTable.hoh)
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.red_home))
                                    .snippet("" + buildingsTable.hhCode)
                            )!!
                        else if (buildingsTable.buildingTypeName == BuildingTypes.SHOP) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(markerLatLng)
                                    .title(buildingsTable.hoh)
                                    .icon(bitmapFromVector(requireActivity(), R.drawable.shop_red))
                                    .snippet("" + buildingsTable.hhCode)
                            )!!
                        } else if (buildingsTable.buildingTypeName == BuildingTypes.PETROL_PUMP) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(markerLatLng)
                                    .title(buildingsTable.hoh)
                                    .icon(bitmapFromVector(requireActivity(), R.drawable.petrol_red))
                                    .snippet("" + buildingsTable.hhCode)
                            )!!
                        } else if (buildingsTable.buildingTypeName == BuildingTypes.PUBLIC_TOILET) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(markerLatLng)
                                    .title(buildingsTable.hoh)
                                    .icon(bitmapFromVector(requireActivity(), R.drawable.toilet_red))
                                    .snippet("" + buildingsTable.hhCode)
                            )!!
                        } else if (buildingsTable.buildingTypeName == BuildingTypes.PRIVATE_SCHOOL || buildingsTable.buildingTypeName == BuildingTypes.GOVT_SCHOOL)
                            // Private and government schools share one icon, as do the two samuday
                            // names further down.
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(markerLatLng)
                                    .title(buildingsTable.hoh)
                                    .icon(bitmapFromVector(requireActivity(), R.drawable.school_red))
                                    .snippet("" + buildingsTable.hhCode)
                            )!!
                        else if (buildingsTable.buildingTypeName == BuildingTypes.POLICE_OFFICE) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(markerLatLng)
                                    .title(buildingsTable.hoh)
                                    .icon(bitmapFromVector(requireActivity(), R.drawable.police_stn_red))
                                    .snippet("" + buildingsTable.hhCode)
                            )!!
                        } else if (buildingsTable.buildingTypeName == BuildingTypes.POST_OFFICE) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(markerLatLng)
                                    .title(buildingsTable.hoh)
                                    .icon(bitmapFromVector(requireActivity(), R.drawable.post_office_red))
                                    .snippet("" + buildingsTable.hhCode)
                            )!!
                        } else if (buildingsTable.buildingTypeName == BuildingTypes.CATTLE_SHED) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(markerLatLng)
                                    .title(buildingsTable.hoh)
                                    .icon(bitmapFromVector(requireActivity(), R.drawable.pet_red))
                                    .snippet("" + buildingsTable.hhCode)
                            )!!
                        } else if (buildingsTable.buildingTypeName == BuildingTypes.RELIGIOUS_BUILDING) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(markerLatLng)
                                    .title(buildingsTable.hoh)
                                    .icon(bitmapFromVector(requireActivity(), R.drawable.temple_red))
                                    .snippet("" + buildingsTable.hhCode)
                            )!!
                        } else if (buildingsTable.buildingTypeName == BuildingTypes.ELECTRIC_STATION) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(markerLatLng)
                                    .title(buildingsTable.hoh)
                                    .icon(bitmapFromVector(requireActivity(), R.drawable.electric_red))
                                    .snippet("" + buildingsTable.hhCode)
                            )!!
                        } else if (buildingsTable.buildingTypeName == BuildingTypes.POND) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(markerLatLng)
                                    .title(buildingsTable.hoh)
                                    .icon(bitmapFromVector(requireActivity(), R.drawable.pond_red))
                                    .snippet("" + buildingsTable.hhCode)
                            )!!
                        } else if (buildingsTable.buildingTypeName == BuildingTypes.OTHERS) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(markerLatLng)
                                    .title(buildingsTable.hoh)
                                    .icon(bitmapFromVector(requireActivity(), R.drawable.others_red))
                                    .snippet("" + buildingsTable.hhCode)
                            )!!
                        } else if (buildingsTable.buildingTypeName == BuildingTypes.VACANT) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(markerLatLng)
                                    .title(buildingsTable.hoh)
                                    .icon(bitmapFromVector(requireActivity(), R.drawable.vacant_red))
                                    .snippet("" + buildingsTable.hhCode)
                            )!!
                        } else if (buildingsTable.buildingTypeName == BuildingTypes.PUBLIC_WATER_SUPPLY) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(markerLatLng)
                                    .title(buildingsTable.hoh)
                                    .icon(bitmapFromVector(requireActivity(), R.drawable.water_red))
                                    .snippet("" + buildingsTable.hhCode)
                            )!!
                        } else if (buildingsTable.buildingTypeName == BuildingTypes.VETERINARY_HOSPITAL) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(markerLatLng)
                                    .title(buildingsTable.hoh)
                                    .icon(bitmapFromVector(requireActivity(), R.drawable.clinic_red))
                                    .snippet("" + buildingsTable.hhCode)
                            )!!
                        } else if (buildingsTable.buildingTypeName == BuildingTypes.UNDER_CONSTRUCTION) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(markerLatLng)
                                    .title(buildingsTable.hoh)
                                    .icon(bitmapFromVector(requireActivity(), R.drawable.construction_red))
                                    .snippet("" + buildingsTable.hhCode)
                            )!!
                        } else if (buildingsTable.buildingTypeName == BuildingTypes.SAMUDAY_KENDRA || buildingsTable.buildingTypeName == BuildingTypes.SAMUDAY) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(markerLatLng)
                                    .title(buildingsTable.hoh)
                                    .icon(bitmapFromVector(requireActivity(), R.drawable.samuday_red))
                                    .snippet("" + buildingsTable.hhCode)
                            )!!
                        } else {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(markerLatLng)
                                    .title(buildingsTable.hoh)
                                    .icon(bitmapFromVector(requireActivity(), R.drawable.others_red))
                                    .snippet("" + buildingsTable.hhCode)
                            )!!
                        }
                        // The tag carries the building to the info-window listener, which decides
                        // what to open from its codes.
                        marker.tag = buildingsTable
                    } else {
                        if (buildingsTable.buildingTypeName == BuildingTypes.RESIDENTIAL)
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(markerLatLng)
                                    .title(buildingsTable.hoh)
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.green_home))
                                    .snippet("" + buildingsTable.hhCode)
                            )!!
                        else if (buildingsTable.buildingTypeName == BuildingTypes.SHOP) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(markerLatLng)
                                    .title(buildingsTable.hoh)
                                    .icon(bitmapFromVector(requireActivity(), R.drawable.shop_green))
                                    .snippet("" + buildingsTable.hhCode)
                            )!!
                        } else if (buildingsTable.buildingTypeName == BuildingTypes.PETROL_PUMP) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(markerLatLng)
                                    .title(buildingsTable.hoh)
                                    .icon(bitmapFromVector(requireActivity(), R.drawable.petrol_green))
                                    .snippet("" + buildingsTable.hhCode)
                            )!!
                        } else if (buildingsTable.buildingTypeName == BuildingTypes.PUBLIC_TOILET) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(markerLatLng)
                                    .title(buildingsTable.hoh)
                                    .icon(bitmapFromVector(requireActivity(), R.drawable.toilet_green))
                                    .snippet("" + buildingsTable.hhCode)
                            )!!
                        } else if (buildingsTable.buildingTypeName == BuildingTypes.PRIVATE_SCHOOL || buildingsTable.buildingTypeName == BuildingTypes.GOVT_SCHOOL)
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(markerLatLng)
                                    .title(buildingsTable.hoh)
                                    .icon(bitmapFromVector(requireActivity(), R.drawable.school_green))
                                    .snippet("" + buildingsTable.hhCode)
                            )!!
                        else if (buildingsTable.buildingTypeName == BuildingTypes.POLICE_OFFICE) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(markerLatLng)
                                    .title(buildingsTable.hoh)
                                    .icon(bitmapFromVector(requireActivity(), R.drawable.police_stn_green))
                                    .snippet("" + buildingsTable.hhCode)
                            )!!
                        } else if (buildingsTable.buildingTypeName == BuildingTypes.POST_OFFICE) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(markerLatLng)
                                    .title(buildingsTable.hoh)
                                    .icon(bitmapFromVector(requireActivity(), R.drawable.post_office_green))
                                    .snippet("" + buildingsTable.hhCode)
                            )!!
                        } else if (buildingsTable.buildingTypeName == BuildingTypes.CATTLE_SHED) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(markerLatLng)
                                    .title(buildingsTable.hoh)
                                    .icon(bitmapFromVector(requireActivity(), R.drawable.pet_green))
                                    .snippet("" + buildingsTable.hhCode)
                            )!!
                        } else if (buildingsTable.buildingTypeName == BuildingTypes.RELIGIOUS_BUILDING) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(markerLatLng)
                                    .title(buildingsTable.hoh)
                                    .icon(bitmapFromVector(requireActivity(), R.drawable.temple_green))
                                    .snippet("" + buildingsTable.hhCode)
                            )!!
                        } else if (buildingsTable.buildingTypeName == BuildingTypes.ELECTRIC_STATION) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(markerLatLng)
                                    .title(buildingsTable.hoh)
                                    .icon(bitmapFromVector(requireActivity(), R.drawable.electric_green))
                                    .snippet("" + buildingsTable.hhCode)
                            )!!
                        } else if (buildingsTable.buildingTypeName == BuildingTypes.POND) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(markerLatLng)
                                    .title(buildingsTable.hoh)
                                    .icon(bitmapFromVector(requireActivity(), R.drawable.pond_green))
                                    .snippet("" + buildingsTable.hhCode)
                            )!!
                        } else if (buildingsTable.buildingTypeName == BuildingTypes.OTHERS) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(markerLatLng)
                                    .title(buildingsTable.hoh)
                                    .icon(bitmapFromVector(requireActivity(), R.drawable.others_green))
                                    .snippet("" + buildingsTable.hhCode)
                            )!!
                        } else if (buildingsTable.buildingTypeName == BuildingTypes.VACANT) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(markerLatLng)
                                    .title(buildingsTable.hoh)
                                    .icon(bitmapFromVector(requireActivity(), R.drawable.vacant_green))
                                    .snippet("" + buildingsTable.hhCode)
                            )!!
                        } else if (buildingsTable.buildingTypeName == BuildingTypes.PUBLIC_WATER_SUPPLY) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(markerLatLng)
                                    .title(buildingsTable.hoh)
                                    .icon(bitmapFromVector(requireActivity(), R.drawable.water_green))
                                    .snippet("" + buildingsTable.hhCode)
                            )!!
                        } else if (buildingsTable.buildingTypeName == BuildingTypes.VETERINARY_HOSPITAL) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(markerLatLng)
                                    .title(buildingsTable.hoh)
                                    .icon(bitmapFromVector(requireActivity(), R.drawable.clinic_green))
                                    .snippet("" + buildingsTable.hhCode)
                            )!!
                        } else if (buildingsTable.buildingTypeName == BuildingTypes.UNDER_CONSTRUCTION) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(markerLatLng)
                                    .title(buildingsTable.hoh)
                                    .icon(bitmapFromVector(requireActivity(), R.drawable.construction_green))
                                    .snippet("" + buildingsTable.hhCode)
                            )!!
                        } else if (buildingsTable.buildingTypeName == BuildingTypes.SAMUDAY_KENDRA || buildingsTable.buildingTypeName == BuildingTypes.SAMUDAY) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(markerLatLng)
                                    .title(buildingsTable.hoh)
                                    .icon(bitmapFromVector(requireActivity(), R.drawable.samuday_green))
                                    .snippet("" + buildingsTable.hhCode)
                            )!!
                        } else {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(markerLatLng)
                                    .title(buildingsTable.hoh)
                                    .icon(bitmapFromVector(requireActivity(), R.drawable.others_green))
                                    .snippet("" + buildingsTable.hhCode)
                            )!!
                        }
                        marker.tag = buildingsTable
                    }
                    // This is set again for every building, and the map keeps only the last
                    // listener, which replaces the one from resetMarker for all markers, building
                    // or not. It routes by tag. A non-empty hhCode opens BuildingDetails2 with the
                    // building id, and a non-empty hoh alone does nothing. A marker with neither,
                    // including the location pin and a tapped marker whose tag is null, goes
                    // through the zero-latitude and distance checks before NewBuilding2 opens.
                    mMap.setOnInfoWindowClickListener { clickedMarker ->
                        Constants.MARKER_LATITUDE = clickedMarker.position?.latitude.toString()
                        Constants.MARKER_LONGITUDE = clickedMarker.position?.longitude.toString()
                        val buildingsTableData = clickedMarker.tag as BuildingWithMembers?
                        if (buildingsTableData?.hhCode!=null && buildingsTableData.hhCode!!.isNotEmpty()){
                            val intent = Intent(requireActivity(), BuildingDetails2::class.java)
                            intent.putExtra(Constants.SELECTED_BUILDING_ID, buildingsTableData!!.id)
                            intent.putExtra(Constants.MARKER_LATITUDE, clickedMarker.position?.latitude.toString())
                            intent.putExtra(Constants.MARKER_LONGITUDE, clickedMarker.position?.longitude.toString())
                            startActivity(intent)
                        } else if (buildingsTableData?.hoh!=null &&  buildingsTableData.hoh!!.isNotEmpty()){
                            // a building with a head of household but no household code opens nothing
                        } else
                        if (clickedMarker.position?.latitude == 0.0) {
                            Constants.showAlertForValidation(requireActivity(), "Unable to fetch location \nmarker location: " + clickedMarker.position)
                        } else {
                            val markerLatLng = LatLng(clickedMarker.position.latitude, clickedMarker.position.longitude)
                            val distanceMeter = mCurrentLocation!!.latitude.let {
                                SphericalUtil.computeDistanceBetween(
                                    LatLng(it, mCurrentLocation!!.longitude),
                                    markerLatLng
                                )
                            }
                            Log.e(TAG, "setOnInfoWindowClickListener distanceMeter : $distanceMeter")
                            if (distanceMeter > Constants.DISTANCE_USER_LOCATION) {
                                Constants.showAlertForValidation(
                                    requireActivity(),
                                    "" + "You are not allowed to create or update more than ${Constants.DISTANCE_USER_LOCATION} mts"
                                )
                            } else {
                                val intent = Intent(requireActivity(), NewBuilding2::class.java)
                                intent.putExtra(Constants.SELECTED_BUILDING_ID, 0)
                                intent.putExtra(Constants.SELECTED_BUILDING_CODE, "")
                                intent.putExtra(Constants.SELECTED_HH_CODE, "")
                                intent.putExtra(Constants.MARKER_LATITUDE, clickedMarker.position?.latitude.toString())
                                intent.putExtra(Constants.MARKER_LONGITUDE, clickedMarker.position?.longitude.toString())
                                startActivity(intent)
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

            }
            // The camera ends on the last building in the list at zoom 18, overriding the
            // user-centred view that resetMarker just set. This is tried even when that building's
            // own marker was skipped, and it fails quietly in the same way.
            moveCameraToDownloadBuildingLocation(buildingsTableList[buildingsTableList.size - 1])
        }
    }

    /**
     * Decodes geom the same way as the markers and centres on it at zoom 18. A bad geom is printed
     * and the camera stays where it is.
     */
    private fun moveCameraToDownloadBuildingLocation(buildingsTable: BuildingWithMembers) {
        Log.e(TAG, "moveCameraToDownloadBuildingLocation geom: " + Constants.decodeBase64StringToString(buildingsTable.geom!!))
        try {
            val latLngArray = JSONArray(Constants.decodeBase64StringToString(buildingsTable.geom))
            Log.e("QuestionAdapter", "body: $latLngArray")
            val value = LatLng(latLngArray.getDouble(0), latLngArray.getDouble(1))
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(value, 18F))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Renders the drawable at its intrinsic size into an ARGB_8888 bitmap, which is how vector
     * drawables become marker icons, since fromResource needs a bitmap resource. A drawable
     * without an intrinsic size (-1 or 0) makes createBitmap throw.
     */
    private fun bitmapFromVector(ctx: Context, @DrawableRes vectorResId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(requireActivity(), vectorResId)
        vectorDrawable!!.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Wires up the FAB set. The secondary buttons respond only while the menu is open (see
     * buttonSetClickable).
     */
    private fun fabClickListeners() {
        mBinding.fabPlus.setOnClickListener { onAddButtonClicked() }
        mBinding.fabLayer.setOnClickListener { changeMapLayerView() }
        mBinding.fabMyLocation.setOnClickListener { drawCurrentLocationMarker() }
        // Toggles the input field and its layout together, based on the field's visibility. Hiding
        // them leaves the last filter result drawn on the map.
        mBinding.fabSearch.setOnClickListener {
            if (mBinding.etSearch.visibility == View.VISIBLE) {
                mBinding.tilEditText.visibility = View.GONE
                mBinding.etSearch.visibility = View.GONE
            } else {
                mBinding.tilEditText.visibility = View.VISIBLE
                mBinding.etSearch.visibility = View.VISIBLE
            }
        }
        // Needs a fix. It hides Next and rebuilds the map in satellite view at the user's
        // position, which re-observes the buildings and redraws them. tappedMarker keeps its
        // reference after the clear, so the first map tap afterwards only resets it.
        mBinding.fabRefresh.setOnClickListener {
            if (mCurrentLocation != null) {
                mMap.clear()
                mBinding.llNext.visibility = View.GONE

                resetMarker(mCurrentLocation!!,4)
            }
        }

        // Each tap replaces the activity-owned observer, and a query that already has a value
        // emits on observe, so the dialog opens at once. The observer stays after the dialog
        // closes, so every later change to the counts table opens a new dialog until the next tap
        // replaces the observer.
        mBinding.fabInfo.setOnClickListener {
            mBuildingTypeCountDBVM.getAllBuildingTypes.removeObservers(requireActivity())
            mBuildingTypeCountDBVM.getAllBuildingTypes.observe(requireActivity()) { list ->
                buildingsCountTableList = list.toMutableList()
                // Rows are matched by id, 1 to 17, to a label and an icon; ids outside that range
                // are dropped. Counts are shown as text, e.g. 5 becomes "5". This local list hides
                // the field of the same name.
                val buildingsCountDataList: MutableList<BuildingsCountData> = mutableListOf()
                for (buildingTypeCountTable in buildingsCountTableList) {
                    when (buildingTypeCountTable.id) {
                        1 -> {
                            buildingsCountDataList.add(
                                BuildingsCountData(
                                    resources.getString(R.string.residential), R.drawable.home_icon,
                                    "" + buildingTypeCountTable.buildingCount
                                )
                            )
                        }
                        2 -> {
                            buildingsCountDataList.add(
                                BuildingsCountData(
                                    resources.getString(R.string.shop), R.drawable.shop,
                                    "" + buildingTypeCountTable.buildingCount
                                )
                            )
                        }
                        3 -> {
                            buildingsCountDataList.add(
                                BuildingsCountData(
                                    resources.getString(R.string.petrol_pump), R.drawable.petrol_pump,
                                    "" + buildingTypeCountTable.buildingCount
                                )
                            )
                        }
                        4 -> {
                            buildingsCountDataList.add(
                                BuildingsCountData(
                                    resources.getString(R.string.pub_toilet), R.drawable.toilet,
                                    "" + buildingTypeCountTable.buildingCount
                                )
                            )
                        }
                        5 -> {
                            buildingsCountDataList.add(
                                BuildingsCountData(
                                    resources.getString(R.string.police_Stn), R.drawable.police_stn,
                                    "" + buildingTypeCountTable.buildingCount
                                )
                            )
                        }
                        6 -> {
                            buildingsCountDataList.add(
                                BuildingsCountData(
                                    resources.getString(R.string.govt_sch), R.drawable.goverment_school,
                                    "" + buildingTypeCountTable.buildingCount
                                )
                            )
                        }
                        7 -> {
                            buildingsCountDataList.add(
                                BuildingsCountData(
                                    resources.getString(R.string.pvt_sch), R.drawable.private_school,
                                    "" + buildingTypeCountTable.buildingCount
                                )
                            )
                        }
                        8 -> {
                            buildingsCountDataList.add(
                                BuildingsCountData(
                                    resources.getString(R.string.religious_building), R.drawable.temple,
                                    "" + buildingTypeCountTable.buildingCount
                                )
                            )
                        }
                        9 -> {
                            buildingsCountDataList.add(
                                BuildingsCountData(
                                    resources.getString(R.string.post_office), R.drawable.post_office,
                                    "" + buildingTypeCountTable.buildingCount
                                )
                            )
                        }
                        10 -> {
                            buildingsCountDataList.add(
                                BuildingsCountData(
                                    resources.getString(R.string.samuday), R.drawable.samuday,
                                    "" + buildingTypeCountTable.buildingCount
                                )
                            )
                        }
                        11 -> {
                            buildingsCountDataList.add(
                                BuildingsCountData(
                                    resources.getString(R.string.elec_station), R.drawable.electric,
                                    "" + buildingTypeCountTable.buildingCount
                                )
                            )
                        }
                        12 -> {
                            buildingsCountDataList.add(
                                BuildingsCountData(
                                    resources.getString(R.string.public_water_supply), R.drawable.water,
                                    "" + buildingTypeCountTable.buildingCount
                                )
                            )
                        }
                        13 -> {
                            buildingsCountDataList.add(
                                BuildingsCountData(
                                    resources.getString(R.string.pond), R.drawable.pond,
                                    "" + buildingTypeCountTable.buildingCount
                                )
                            )
                        }
                        14 -> {
                            buildingsCountDataList.add(
                                BuildingsCountData(
                                    resources.getString(R.string.vacant), R.drawable.vacant,
                                    "" + buildingTypeCountTable.buildingCount
                                )
                            )
                        }
                        15 -> {
                            buildingsCountDataList.add(
                                BuildingsCountData(
                                    resources.getString(R.string.under_construction), R.drawable.construction,
                                    "" + buildingTypeCountTable.buildingCount
                                )
                            )
                        }
                        16 -> {
                            buildingsCountDataList.add(
                                BuildingsCountData(
                                    resources.getString(R.string.veterinary_hos), R.drawable.clinic_hospital,
                                    "" + buildingTypeCountTable.buildingCount
                                )
                            )
                        }
                        17 -> {
                            buildingsCountDataList.add(
                                BuildingsCountData(
                                    resources.getString(R.string.others), R.drawable.others,
                                    "" + buildingTypeCountTable.buildingCount
                                )
                            )
                        }
                    }
                }
                // Called once per emission, with the rows in table order.
                showDetailsDialog(buildingsCountDataList)
            }
        }
    }

    //region -> FrabicONClickAnimations
    private fun onAddButtonClicked() {
        // setVisibility and setAnimation get the state from before the toggle, and
        // buttonSetClickable reads the field, also before the toggle; false opens the menu. For
        // example, on the first tap the state is false, so the five buttons show, slide up and
        // become clickable, and the flag turns true.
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
     * INVISIBLE keeps the buttons' layout space, so nothing around them shifts when the menu
     * closes.
     */
    private fun setVisibility(buttonClicked: Boolean) {
        if (!buttonClicked) {
            mBinding.fabLayer.visibility = View.VISIBLE
            mBinding.fabMyLocation.visibility = View.VISIBLE
            mBinding.fabRefresh.visibility = View.VISIBLE
            mBinding.fabInfo.visibility = View.VISIBLE
            mBinding.fabSearch.visibility = View.VISIBLE
        } else {
            mBinding.fabLayer.visibility = View.INVISIBLE
            mBinding.fabMyLocation.visibility = View.INVISIBLE
            mBinding.fabRefresh.visibility = View.INVISIBLE
            mBinding.fabInfo.visibility = View.INVISIBLE
            mBinding.fabSearch.visibility = View.INVISIBLE
        }
    }

    /**
     * The plus button rotates in the same direction, open or close, as the slide of the other
     * buttons.
     */
    private fun setAnimation(buttonClicked: Boolean) {
        if (!buttonClicked) {
            mBinding.fabLayer.startAnimation(fromBottomAnimation)
            mBinding.fabMyLocation.startAnimation(fromBottomAnimation)
            mBinding.fabRefresh.startAnimation(fromBottomAnimation)
            mBinding.fabInfo.startAnimation(fromBottomAnimation)
            mBinding.fabSearch.startAnimation(fromBottomAnimation)
            mBinding.fabPlus.startAnimation(rotateOpenAnimation)
        } else {
            mBinding.fabLayer.startAnimation(toBottomAnimation)
            mBinding.fabMyLocation.startAnimation(toBottomAnimation)
            mBinding.fabRefresh.startAnimation(toBottomAnimation)
            mBinding.fabInfo.startAnimation(toBottomAnimation)
            mBinding.fabSearch.startAnimation(toBottomAnimation)
            mBinding.fabPlus.startAnimation(rotateCloseAnimation)
        }
    }

    /**
     * Kept in step with setVisibility, so hidden buttons cannot be clicked.
     */
    private fun buttonSetClickable() {
        if (!addButtonClicked) {
            mBinding.fabLayer.isClickable = true
            mBinding.fabMyLocation.isClickable = true
            mBinding.fabRefresh.isClickable = true
            mBinding.fabSearch.isClickable = true
            mBinding.fabInfo.isClickable = true
        } else {
            mBinding.fabLayer.isClickable = false
            mBinding.fabMyLocation.isClickable = false
            mBinding.fabRefresh.isClickable = false
            mBinding.fabSearch.isClickable = false
            mBinding.fabInfo.isClickable = false
        }
    }

    //endregion

    //region -> CUSTOM PROGRESS_BAR
    internal fun showProgress(activity: Context) {
        // Each call builds a new untitled dialog with a transparent background that cannot be
        // cancelled, and replaces dialog1 with it.
        dialog1 = Dialog(activity)
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog1.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog1.setCanceledOnTouchOutside(false)
        dialog1.setCancelable(false)
        dialog1.setContentView(R.layout.progress_bar_layout)
        dialog1.show()
    }

    internal fun hideProgress() {
        // Dismisses dialog1 only while it is showing, so a second call does nothing.
        if (dialog1.isShowing)
            dialog1.dismiss()
    }
    //endregion

}
