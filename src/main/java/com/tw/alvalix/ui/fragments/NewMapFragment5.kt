/*
 * Shows a Google map of stored buildings, tracks the device position and lets the user open an
 * existing building or start a new one from the map. onCreateView reads the selected area IDs from
 * the session, builds the location request in init and asks for location permissions through
 * Dexter; once they are granted, the location settings are checked and fused updates start. Each
 * update lands in mCurrentLocation and goes through updateLocationUI, which saves it to the
 * session and, while the map still has its normal type, calls resetMarker. resetMarker switches
 * the layer, installs the tap and info-window handlers and observes the stored buildings, which
 * generateBuildingMarkers draws. mMap is assigned only in onMapReady, and the drawing methods
 * assume it is set; new-building screens open only for points within
 * Constants.DISTANCE_USER_LOCATION metres of mCurrentLocation.
 */
package com.tw.alvalix.ui.fragments

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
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
import androidx.lifecycle.Observer
import com.google.android.gms.tasks.OnSuccessListener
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
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingTypeCountTable
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.models.VillageTable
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
import com.tw.alvalix.ui.NewBuilding5
import com.tw.alvalix.ui.adapters.BuildingTypeCountsAdapter
import com.tw.alvalix.utils.BuildingTypes.CATTLE_SHED
import com.tw.alvalix.utils.BuildingTypes.ELECTRIC_STATION
import com.tw.alvalix.utils.BuildingTypes.GOVT_SCHOOL
import com.tw.alvalix.utils.BuildingTypes.OTHERS
import com.tw.alvalix.utils.BuildingTypes.PETROL_PUMP
import com.tw.alvalix.utils.BuildingTypes.POLICE_OFFICE
import com.tw.alvalix.utils.BuildingTypes.POND
import com.tw.alvalix.utils.BuildingTypes.POST_OFFICE
import com.tw.alvalix.utils.BuildingTypes.PRIVATE_SCHOOL
import com.tw.alvalix.utils.BuildingTypes.PUBLIC_TOILET
import com.tw.alvalix.utils.BuildingTypes.PUBLIC_WATER_SUPPLY
import com.tw.alvalix.utils.BuildingTypes.RELIGIOUS_BUILDING
import com.tw.alvalix.utils.BuildingTypes.RESIDENTIAL
import com.tw.alvalix.utils.BuildingTypes.SAMUDAY
import com.tw.alvalix.utils.BuildingTypes.SAMUDAY_KENDRA
import com.tw.alvalix.utils.BuildingTypes.SHOP
import com.tw.alvalix.utils.BuildingTypes.UNDER_CONSTRUCTION
import com.tw.alvalix.utils.BuildingTypes.VACANT
import com.tw.alvalix.utils.BuildingTypes.VETERINARY_HOSPITAL
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.Constants.FROM_LOCAL
import com.tw.alvalix.utils.Constants.MARKER_LATITUDE
import com.tw.alvalix.utils.Constants.MARKER_LONGITUDE
import com.tw.alvalix.utils.Constants.SELECTED_BUILDING_CODE
import com.tw.alvalix.utils.Constants.SELECTED_BUILDING_ID
import com.tw.alvalix.utils.Constants.SELECTED_HH_CODE
import com.tw.alvalix.utils.Constants.SELECTED_SURVEY_ID
import com.tw.alvalix.utils.MyApp
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.observeOnce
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
 * Receives two kinds of location callbacks. Fused-provider updates come through the Google
 * LocationCallback object built in init. onLocationFound comes from the app's own LocationCallback
 * interface, which LocationModel calls after the GPS dialog asks for a reading. The interface is
 * written with its full name because its simple name matches the Google class.
 */
class NewMapFragment5 : Fragment(), OnMapReadyCallback, com.tw.alvalix.utils.location.LocationCallback {
    val TAG = this::class.java.simpleName
    /**
     * Holds whichever building marker generateBuildingMarkers added last. Each new marker
     * overwrites it, and it is read only right afterwards to attach the building as that marker's
     * tag.
     */
    lateinit var marker: Marker
    lateinit var mBinding: NewMapScreenBinding
    internal lateinit var membersListVM: MembersListVM
    lateinit var token: String
    private lateinit var mMap: GoogleMap
    /**
     * Requested update interval of 1 * 1000 * 60 = 60000 ms, one minute.
     * setMinUpdateIntervalMillis in init lets updates arrive as often as every 5000 ms when
     * positions are available sooner.
     */
    private val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 1 * 1000 * 60
    /**
     * Request code for the location-settings resolution dialog started in startLocationUpdates.
     * onActivityResult matches it and restarts updates on RESULT_OK.
     */
    private val REQUEST_CHECK_SETTINGS = 100
    /**
     * Local time of the latest fused update, formatted with the default DateFormat time instance
     * and rewritten on every update.
     */
    private var mLastUpdateTime: String? = null
    /**
     * True once both location permissions are granted and updates have been requested. init resets
     * it to false, a cancelled settings dialog sets it to false, and onPause removes updates only
     * while it is true; the refresh button also requires it. Because onResume calls init before
     * the asynchronous permission check, it stays false until Dexter reports the grant again.
     */
    var mRequestingLocationUpdates = false
    private lateinit var mLocationRequest: LocationRequest
    private lateinit var mLocationSettingsRequest: LocationSettingsRequest
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private lateinit var mSettingsClient: SettingsClient
    /**
     * The Google Play services callback for fused updates, reassigned by each init call;
     * startLocationUpdates registers it and stopLocationUpdates removes it.
     */
    private lateinit var mLocationCallback: com.google.android.gms.location.LocationCallback
    /**
     * Text form of the last position's coordinates, written to the session on every update. Both
     * stay empty strings until the first position arrives.
     */
    private var longitude: String = ""
    private var latitude: String = ""
    /**
     * Latest known position, set by each fused update or by a reading accepted in the GPS dialog.
     * It is null until the first one; while it is null, the layer picker, the accuracy button and
     * the own-position pin do nothing.
     */
    internal var mCurrentLocation: Location? = null
    /**
     * Each database view model is created lazily by viewModels() on first access and scoped to
     * this fragment, so it survives view recreation for as long as the fragment lives.
     */
    private val mBuildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
    internal val mStateDBVM: StateDBVM by viewModels()
    internal val mDisttDBVM: DisttDBVM by viewModels()
    internal val mBlockDBVM: BlockDBVM by viewModels()
    internal val mGPDBVM: GPDBVM by viewModels()
    private val mVillageDBVM: VillageDBVM by viewModels()
    var buildingsCountDataList: MutableList<BuildingsCountData> = ArrayList()
    var buildingsCountTableList: MutableList<BuildingTypeCountTable?> = ArrayList()
    private var selectedSurveyID: String = ""
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    // One query for resetMarker, so each reset replaces its observer instead of adding another.
    private val buildingsWithMembersLive by lazy { mBuildingsDBVM.getBuildingsWithMembers() }
    private val mMembersDBVM: MembersDBVM by viewModels()
    /**
     * The full set of stored buildings as last emitted to the resetMarker observer. Search filters
     * it and the own-position button redraws all of it. While it is empty, the search box shows an
     * alert instead of filtering; it stays empty until resetMarker has run and the query has
     * emitted.
     */
    private val buildingsWithMemberTableList = ArrayList<BuildingWithMembers>()
    /**
     * Stored members, refilled 300 ms after each emission of the members query. Only its size is
     * checked, to decide whether to show the download button.
     */
    internal val memberTablesList = ArrayList<MembersTable>()
    var membersDataList: MutableList<MemberData> = ArrayList()
    /**
     * False while the secondary buttons are collapsed. onAddButtonClicked passes the value before
     * flipping it, so false means the click expands the buttons and true means it collapses them.
     */
    private var addButtonClicked = false
    /**
     * The animations are lazy because requireActivity works only once the fragment is attached.
     * Each is loaded on first use and reused afterwards.
     */
    private val rotateOpenAnimation: Animation by lazy { AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_open_animation) }
    private val rotateCloseAnimation: Animation by lazy { AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_close_animation) }
    private val fromBottomAnimation: Animation by lazy { AnimationUtils.loadAnimation(requireActivity(), R.anim.from_bottom_animation) }
    private val toBottomAnimation: Animation by lazy { AnimationUtils.loadAnimation(requireActivity(), R.anim.to_bottom_animation) }
    /**
     * Session values read once in onCreateView. Each comes from a map lookup followed by toString,
     * so a missing key becomes the text "null" rather than an empty string.
     */
    internal var selectedStateID: String = ""
    internal var selectedDisttID: String = ""
    internal var selectedBlockID: String = ""
    internal var selectedGpID: String = ""
    internal var selectedVillageID: String = ""
    internal var selectedBuildingID: String = ""
    private lateinit var sessionManagerr: SessionManager
    /**
     * Spinner shown while the GPS dialog waits for LocationModel; onLocationFound dismisses it.
     */
    var progressDialog: ProgressDialog? = null
    private var qrScanIntegrator: IntentIntegrator? = null
    /**
     * The one marker the user placed by tapping the map, or null. The map click listener toggles
     * it, and its presence decides whether the Next bar is shown.
     */
    private var tappedMarker: Marker? = null
    /**
     * Set by the own-position button and cleared by the layer button. While it is true, every
     * location update redraws all buildings plus the own-position pin and recentres on it, instead
     * of leaving the map as it is.
     */
    var focusedMyMarker = false
    private var dialogShownOnce = false

    /**
     * Kept so openLocationSettingScreen shows at most one such dialog at a time, and so
     * onActivityResult can dismiss it when the settings dialog returns RESULT_OK.
     */
    private var locationDialog: AlertDialog? = null


    /**
     * Builds the screen in a fixed order: binding, session and view model first, then the stored
     * IDs, then init. init must run before startLocationButtonClick, because a granted permission
     * leads to startLocationUpdates, which reads the settings client and settings request that
     * init assigns. The map itself is requested asynchronously, so onMapReady may come before or
     * after the first location update.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the fragment's own layoutInflater and no parent, leaving the returned root
        // unattached for the fragment system to add.
        mBinding = NewMapScreenBinding.inflate(layoutInflater)
        sessionManagerr = SessionManager(requireActivity())
        val repository = MainRepository(RetrofitService.getInstance())
        // The factory supplies the context and a repository built on the Retrofit service.
        // ViewModelProvider with this fragment as owner returns the same MembersListVM for the
        // whole fragment lifetime.
        membersListVM = ViewModelProvider(this, MembersListVMF(requireContext(), repository))[MembersListVM::class.java]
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
        // Looks up the SupportMapFragment nested in this layout under R.id.map. If it is absent,
        // no map callback ever comes and mMap stays unassigned.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        if (mapFragment != null) {
            mapFragment.getMapAsync(this)

        }
        // Searching starts at three characters: "ram" filters the markers, while "ra" does
        // nothing. Deleting back below three characters leaves the last filtered markers on the
        // map rather than restoring all buildings.
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().length > 2) {
                    if (buildingsWithMemberTableList.size > 0) {
                        filterList(s.toString())
                    } else {
                        // With no buildings loaded, each keystroke past two characters raises this
                        // alert again.
                        Constants.showAlertForValidation(requireActivity(), resources.getString(R.string.no_building_downloaded))
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })


        checkMemberButtonVisibility()

        // removeObservers with the activity as owner drops every observer the activity holds on
        // this LiveData before the new one is added, so repeated taps do not stack handlers.
        mBinding.fabDownloadMember.setOnClickListener {
            val allBuildingsObserver = mBuildingsDBVM.getAllBuildings
            allBuildingsObserver.removeObservers(requireActivity())
            allBuildingsObserver.observeOnce(requireActivity(), Observer(NewMapFragment5OnCreateView2Lambda(this)))
        }
        mBinding.ivBestAccuracy.setOnClickListener {
            // Nothing happens until a fix exists.
            mCurrentLocation?.let { badAccuracyReceivedAlert(it.accuracy) }
        }
        return mBinding.root
    }

    // shows the member download button when no members are stored locally
    private fun checkMemberButtonVisibility() {
        // Runs from onCreateView and again from every onResume. Clearing the activity's observers
        // on this LiveData first keeps a single observer whichever path ran last.
        val memberObserver = mMembersDBVM.getAllMembers
        memberObserver.removeObservers(requireActivity())
        memberObserver.observe(requireActivity()) {
            // The list is emptied at once but refilled only after a 300 ms delay on the main
            // looper, so it reads as empty during that interval. The button is only ever made
            // visible here; a later emission that contains members does not hide it.
            memberTablesList.clear()
            Handler(Looper.getMainLooper()).postDelayed({
                memberTablesList.addAll(it)
                if (memberTablesList.size == 0) {
                    mBinding.fabDownloadMember.visibility = View.VISIBLE
                }
            }, (300).toLong());

        }
    }

    // filters the building markers by head of household, member names or building code
    private fun filterList(text: String) {
        // Matching is a case-insensitive substring test on head of household, then member names,
        // then building code. The else-if chain adds each building at most once, even when several
        // fields match. For example, the text "a12" matches a buildingCode of "BA123" because both
        // sides are lowercased. mMap.clear first removes every marker, including the own-position
        // pin and any tapped marker.
        val filteredList = ArrayList<BuildingWithMembers>()
        mMap.clear()
        if (buildingsWithMemberTableList.size > 0) {
            for (item in buildingsWithMemberTableList) {
                Log.e(TAG, "filterList item.memberNames!!: " + item.memberNames)
                if (item.hoh.lowercase().contains(text.lowercase(Locale.ROOT))) {
                    filteredList.add(item)
                } else if (item.memberNames.lowercase().contains(text.lowercase(Locale.ROOT))) {
                    filteredList.add(item)
                } else if (item.buildingCode.lowercase().contains(text.lowercase(Locale.ROOT))) {
                    filteredList.add(item)
                }

            }
            // Shows how many buildings matched. generateBuildingMarkers then draws them and moves
            // the camera to the last match; with no matches, nothing is drawn and the camera stays
            // where it was.
            mBinding.tilEditText.setHelperText("Searched " + filteredList.size + " Building")
            generateBuildingMarkers(filteredList)
        }
    }


    /**
     * Loads a GeoJSON raw resource and adds it as a layer over mMap. Read or parse errors are
     * printed and no layer is added. readRawFile returns whatever text it read before an I/O
     * error, so a truncated read shows up here as a JSONException.
     */
    private fun generateLayer() {
        try {
            val stringBuilder = readRawFile(R.raw.hardoi_gps)
            val jsonObject = JSONObject(stringBuilder) //Loading GeoJSON File
            val layer = GeoJsonLayer(mMap, jsonObject)
            //add it to our map
            layer.addLayerToMap()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the resource line by line and appends a newline after each line, so a non-empty result
     * ends with one trailing newline. An I/O error stops the reading, and the text read so far is
     * returned.
     */
    private fun readRawFile(rawResource: Int): String {
        val `is` = resources.openRawResource(rawResource)
        val bufferReader = BufferedReader(InputStreamReader(`is`))
        val total = StringBuilder()
        var line: String?
        try {
            while (bufferReader.readLine().also { line = it } != null) {
                total.append(line).append('\n')
            }
            bufferReader.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return total.toString()
    }

    /**
     * Does nothing until a position exists. Otherwise it redraws the map from scratch: clear, then
     * all stored buildings (not the search result), then the purple own-position pin.
     * generateBuildingMarkers moves the camera to the last building at zoom 18, so the final
     * moveCamera to the own position at zoom 21 must stay last, or the view ends on that building.
     */
    private fun drawCurrentLocationMarker() {
        val myCurrentLocation = this.mCurrentLocation ?: return
        mMap.clear()
        val currentLatLng =
            LatLng(myCurrentLocation.latitude, myCurrentLocation.longitude)
        generateBuildingMarkers(buildingsWithMemberTableList)
        val marker: Marker? = mMap.addMarker(
            MarkerOptions()
                .position(currentLatLng).title(resources.getString(R.string._location))
        )
        marker?.setIcon(
            bitmapFromVector(
                requireActivity(),
                R.drawable.purple_user_pin
            )
        );
        // The geocoder blocks, so the address is looked up off the main thread and appended to
        // the title when it returns.
        val locationTitle = resources.getString(R.string._location)
        // If the lookup fails or finds nothing, convertLocationToString returns an empty string
        // and the title stays the plain location label. The title change is posted back to the
        // main looper because map markers must be changed on the main thread.
        Thread {
            val address = convertLocationToString(myCurrentLocation)
            Handler(Looper.getMainLooper()).post { marker?.title = locationTitle + address }
        }.start()

        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 21f))
    }

    /**
     * Offers hybrid, terrain and satellite, and hands the choice to resetMarker as codes 2, 3 and
     * 4. The pick is identified by comparing its label with the string resources. Without a
     * position, choosing a layer only closes the dialog and the map type stays as it was.
     */
    private fun changeMapLayerView() {
        val dialogList = arrayOf<CharSequence>(resources.getString(R.string._hybrid), resources.getString(R.string._terrain), resources.getString(R.string._satellite))
        val builder = androidx.appcompat.app.AlertDialog.Builder(requireActivity())
        builder.setTitle(resources.getString(R.string.change_map_layer))
        builder.setCancelable(true)

        builder.setItems(dialogList) { dialog, which ->

            if (dialogList[which] == resources.getString(R.string._hybrid)) {
                dialog.dismiss()
                mCurrentLocation?.let { resetMarker(it, 2) }
            } else if (dialogList[which] == resources.getString(R.string._terrain)) {
                dialog.dismiss()
                mCurrentLocation?.let { resetMarker(it, 3) }
            } else if (dialogList[which] == resources.getString(R.string._satellite)) {
                dialog.dismiss()
                mCurrentLocation?.let { resetMarker(it, 4) }
            }
        }
        builder.show()
    }

    /**
     * Asks for fine and coarse location through Dexter and delivers the result on the calling
     * thread. The rationale callback continues the request without showing any explanation. If a
     * permission is denied but not permanently, neither branch runs, so no updates start and no
     * dialog appears.
     */
    private fun startLocationButtonClick() {
        Dexter.withContext(requireActivity())
            .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // Both fine and coarse location must be granted to start updates. The settings
                    // dialog appears when a permission is permanently denied.
                    if (report.areAllPermissionsGranted()) {
                        Log.e(TAG, "permissions Granted")
                        mRequestingLocationUpdates = true
                        startLocationUpdates()
                    } else if (report.isAnyPermissionPermanentlyDenied) {
                        Log.e(TAG, "permissions Denied")
                        showSettingsDialogAll()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest?>?, token: PermissionToken) {
                    token.continuePermissionRequest()
                }
            }).withErrorListener { error: DexterError -> Log.e(TAG, "permissionsdexterError :" + error.name) }
            .onSameThread()
            .check()
    }


    /**
     * Shows the village profile dialog with per-type building counts in a list. The village ID
     * comes from the session key "key_selected_village_id", not the "key_selected_village_id1" key
     * read in onCreateView, and this local shadows the field of the same name. A value that is not
     * an integer raises the download alert, but the dialog still opens with the counts and without
     * the village details filled in. The dialog cannot be cancelled by back or an outside tap;
     * only the close icon dismisses it.
     */
    internal fun showDetailsDialog(list: List<BuildingsCountData>) {
        val selectedVillageID = sessionManagerr.getVillageId()["key_selected_village_id"].toString()
        val dialog = Dialog(requireActivity())
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_village_profile)
        val window = dialog.window
        // Sizes the window to 1100 by 1500 pixels, whatever the screen size.
        window!!.setLayout(1100, 1500) //set the width and height for the dialog
        val plansListRecycler = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val tvState = dialog.findViewById<TextView>(R.id.tvState)
        val tvDistrict = dialog.findViewById<TextView>(R.id.tvDistrict)
        val tvBlock = dialog.findViewById<TextView>(R.id.tvBlock)
        val tvGP = dialog.findViewById<TextView>(R.id.tvGP)
        val tvVillage = dialog.findViewById<TextView>(R.id.tvVillage)
        val ivCancel = dialog.findViewById<ImageView>(R.id.right_header_icon)

        headerText.text = resources.getString(R.string.village_profile)
        var villageObserver: LiveData<VillageTable>? = null
        if (selectedVillageID.toIntOrNull() == null) {
            Constants.showAlertForValidation(requireActivity(), resources.getString(R.string.plz_downloa_village_data))
        } else {
            villageObserver = mVillageDBVM.getVillagesByID(Integer.parseInt(selectedVillageID))
            // The village observer is tied to viewLifecycleOwner and removed when the close icon
            // is tapped.
            villageObserver!!.observe(viewLifecycleOwner, VillageDetailsCallback(tvVillage, this, tvGP, tvBlock, tvDistrict, tvState))
        }
        plansListRecycler.removeAllViews()
        // The list gets a vertical linear layout and a divider that follows the layout manager's
        // orientation. setHasFixedSize tells the RecyclerView that its own size does not depend on
        // the adapter contents.
        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.layoutManager = LinearLayoutManager(requireActivity())
        val adapter = BuildingTypeCountsAdapter(requireActivity(), list)
        val dividerItemDecoration = DividerItemDecoration(
            plansListRecycler.context,
            (plansListRecycler.layoutManager as LinearLayoutManager).orientation
        )
        plansListRecycler.addItemDecoration(dividerItemDecoration)
        plansListRecycler.adapter = adapter
        ivCancel.setOnClickListener {
            dialog.dismiss()
            villageObserver?.removeObservers(viewLifecycleOwner)
            dialogShownOnce = true
        }
        // A freshly built dialog is not showing yet, so this check passes and the dialog opens.
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Shows a non-cancellable dialog whose only button opens the system location settings. A
     * second call while it is showing returns early, so these dialogs do not stack.
     * onActivityResult dismisses it once the settings dialog returns RESULT_OK.
     */
    fun openLocationSettingScreen() {
        if (locationDialog != null && locationDialog!!.isShowing) {
            return
        } else {
            locationDialog = AlertDialog.Builder(requireActivity())
                .setTitle(getString(R.string.location_seems_off))
                .setMessage(getString(R.string.location_mandatory))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.go_to_locations)) { dialogInt, i ->
                    openLocationSettings()
                }
                .create()
            locationDialog?.show()
        }
    }
    private fun openLocationSettings() {
        val settingsIntent = Intent()
        // This string is the value of Settings.ACTION_LOCATION_SOURCE_SETTINGS.
        // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task.
        settingsIntent.action = "android.settings.LOCATION_SOURCE_SETTINGS"
        settingsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(settingsIntent)
    }

    /**
     * Reached when a location permission is permanently denied and the system can no longer
     * prompt. The button leads to this app's details page, where the user can grant the permission
     * by hand.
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

    private fun openSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package name is written out rather than taken from the context, so the page opened
        // is the details page of com.tw.alvalix.
        val uri = Uri.fromParts("package", "com.tw.alvalix", null)

        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }



    /**
     * Each resume hides the Next bar and re-checks the member button. When fine location is held,
     * it rebuilds the location objects in init and starts updates both directly and again once
     * Dexter confirms the grant. Both calls register the same new callback object, and the fused
     * provider replaces an earlier request registered with that callback rather than adding a
     * second one.
     */
    public override fun onResume() {
        super.onResume()
        checkMemberButtonVisibility()
        mBinding.llNext.visibility = View.GONE
        if (checkPermissions()) {
            init()
            startLocationButtonClick()
            startLocationUpdates()
        }
    }


    /**
     * Only fine location is checked. Coarse access alone counts as not permitted, so in that case
     * onResume and the refresh button start nothing.
     */
    private fun checkPermissions(): Boolean {
        val permissionState = ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
        return permissionState == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Each call creates a fresh fused client, settings client and update callback, and resets
     * mRequestingLocationUpdates, so the next request uses these new objects. The callback stores
     * the newest location and its time, then hands over to updateLocationUI on the looper passed
     * when the updates were requested.
     */
    private fun init() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        mSettingsClient = LocationServices.getSettingsClient(requireActivity())
        mLocationCallback = object : com.google.android.gms.location.LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                locationResult.lastLocation
                mCurrentLocation = locationResult.lastLocation
                mLastUpdateTime = DateFormat.getTimeInstance().format(Date())
                updateLocationUI()
            }
        }


        mRequestingLocationUpdates=false;

        // Asks for high-accuracy updates every 60 s, but no more often than every 5 s, with no
        // minimum movement. Granularity follows the granted permission, so coarse-only access
        // yields coarse positions. The first update waits for an accurate reading, the number of
        // updates is effectively unlimited, and the provider may hold updates back by up to 15 s.
        mLocationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_IN_MILLISECONDS)
            .setMinUpdateIntervalMillis(5000)
            .setMinUpdateDistanceMeters(0F)
            .setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
            .setWaitForAccurateLocation(true)
            .setMaxUpdates(Int.MAX_VALUE)
            .setMaxUpdateDelayMillis(15000)
            .build()


        // The settings request carries this same location request, so checkLocationSettings tests
        // whether the device can serve these exact parameters.
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequest)
        mLocationSettingsRequest = builder.build()
    }


    /**
     * Starts updates only after the device's location settings pass. SETTINGS_CHANGE_UNAVAILABLE
     * is only logged, and other status codes are ignored; in both cases updates stay off.
     */
    private fun startLocationUpdates() {
        mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
            .addOnSuccessListener(requireActivity()) {
                Log.e(TAG, "All location settings are satisfied.")
                // A one-shot fix is requested alongside the repeating updates; its result goes to
                // StartLocationUpdatesCallback.
                mFusedLocationClient?.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)?.also {
                    it.addOnSuccessListener(OnSuccessListener(StartLocationUpdatesCallback(this@NewMapFragment5)))
                }
                // Looper.myLooper is the main looper here because the success listener runs on the
                // main thread. Location callbacks, and the map work in updateLocationUI, therefore
                // happen there too.
                mFusedLocationClient!!.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper()!!)
            }
            .addOnFailureListener(requireActivity()) { e ->
                when ((e as ApiException).statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        try {
                            val rae = e as ResolvableApiException
                            // Launching the resolution through the fragment, not the activity,
                            // routes the user's answer to this fragment's onActivityResult with
                            // REQUEST_CHECK_SETTINGS.
                            startIntentSenderForResult(rae.resolution.intentSender, REQUEST_CHECK_SETTINGS, null, 0, 0, 0, null)
                        } catch (sie: IntentSender.SendIntentException) {
                            Log.e(TAG, "PendingIntent unable to execute request.")
                        }
                    }

                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        val errorMessage = "Location settings inadequate. Fix in Settings."
                        Log.e(TAG, errorMessage)
                    }
                }
            }
    }

    fun stopLocationUpdates() { // Removing location updates
        mRequestingLocationUpdates = false
        mFusedLocationClient?.removeLocationUpdates(mLocationCallback)?.addOnCompleteListener(requireActivity()) {
        }
    }


    // function called if the location is received
    internal fun updateLocationUI() {
        // Every call stores the coordinates as strings in the session, including a reading
        // accepted from the GPS dialog.
        if (null != mCurrentLocation) {
            latitude = mCurrentLocation!!.latitude.toString()
            longitude = mCurrentLocation!!.longitude.toString()
            Log.e(TAG, "latitude -- $latitude")
            Log.e(TAG, "longitude --$longitude")
            sessionManagerr.setLatitude(latitude)
            sessionManagerr.setLongitude(longitude)
            if (focusedMyMarker) {
                drawCurrentLocationMarker()
            } else if (::mMap.isInitialized && mMap.mapType == GoogleMap.MAP_TYPE_NORMAL) {
                // The first update switches the map to satellite and recentres it; later ones
                // leave the layer, search and camera the user set.
                mCurrentLocation?.let { resetMarker(it, 4) }
            }
        } else {
            // Without a position, only the last stored strings are logged; these are empty before
            // the first update.
            Log.e("latitude->", latitude)
            Log.e("longitude->", longitude)

        }

    }

    /**
     * Updates stop on pause only if the flag says they were requested; onResume requests them
     * again.
     */
    override fun onPause() {
        super.onPause()
        if (mRequestingLocationUpdates) {
            stopLocationUpdates()
        }
    }


    /**
     * Handles two kinds of results: the location-settings dialog, matched by
     * REQUEST_CHECK_SETTINGS, and the ZXing scanner. parseActivityResult returns null for request
     * codes that are not the scanner's, so a settings result also falls into the final else
     * branch.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        Log.e(TAG, "codeee$requestCode")
        when (requestCode) {
            REQUEST_CHECK_SETTINGS -> when (resultCode) {
                // The user turned the location settings on, so the "location seems off" dialog is
                // closed and the settings check and update request run again.
                Activity.RESULT_OK -> {
                    locationDialog?.dismiss()
                    Log.e(TAG, "result_ok")


                    startLocationUpdates()
                }

                Activity.RESULT_CANCELED -> {
                    Log.e(TAG, "User chose not to make required location settings changes.")
                    // The user declined, so the flag is cleared and no updates are requested from
                    // here.
                    mRequestingLocationUpdates = false
                }
            }
        }
        // code to get the scanned data
        if (result != null) {
            // Null contents means the scan ended without a code. Otherwise the raw scanned text is
            // shown in an alert.
            if (result.contents == null) {
             Constants.showAlertForValidation(requireActivity(), getString(R.string.result_not_found))
            } else {
                try {
                    Log.e(TAG, "onActivityResult  scan : " + result.contents)
                    Constants.showAlertForValidation(requireActivity(), result.contents)

                } catch (e: JSONException) {
                    e.printStackTrace()
                    Constants.showAlertForValidation(requireActivity(), result.contents)

                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // function to get current address of location
    private fun convertLocationToString(location: Location): String {
        var addresses: List<Address>? = null
        var answer = ""
        try {
            val geocoder = Geocoder(requireContext(), Locale.getDefault())
            addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
            if (addresses!!.isNotEmpty()) {
                val address: String = addresses[0].getAddressLine(0) ?: ""
                // An address part the address lacks becomes an empty string. The result reads
                // "line, feature, locality, sub-locality, state, postal code".
                val locality: String = addresses[0].locality ?: ""
                val subLocality: String = addresses[0].subLocality ?: ""
                val state: String = addresses[0].adminArea ?: ""
                val country: String = addresses[0].countryName ?: ""
                val postalCode: String = addresses[0].postalCode ?: ""
                val featureName: String = addresses[0].featureName ?: ""
                answer = "$address, $featureName, $locality, $subLocality, $state, $postalCode"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return answer
    }

    /**
     * Stores the map that the drawing methods use and applies the JSON style in R.raw.first_style
     * before anything is drawn.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        googleMap.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                requireContext(),
                R.raw.first_style
            )
        )
        // A fix that came before the map is drawn now.
        updateLocationUI()
    }

    /**
     * Rebuilds the map around a position. It clears every marker, applies the requested type (2
     * hybrid, 3 terrain, 4 satellite; any other code keeps the current type), sets the controls
     * and installs the tap and info-window handlers. The building query then redraws the markers.
     * Each building drawn later installs its own info-window listener, which replaces the one set
     * here, so this one acts only until a building marker has been drawn.
     */
    private fun resetMarker(location: Location, mapType: Int) {
        mMap.clear()
        if (mapType == 2) mMap.mapType = GoogleMap.MAP_TYPE_HYBRID
        if (mapType == 3) mMap.mapType = GoogleMap.MAP_TYPE_TERRAIN
        if (mapType == 4) mMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
        // Buildings, zoom controls and the compass are turned on. The map toolbar is turned off,
        // so tapping a marker does not offer the buttons that open the point in the maps app.
        mMap.isBuildingsEnabled = true
        mMap.uiSettings.isMyLocationButtonEnabled = true
        mMap.uiSettings.isZoomGesturesEnabled = true
        mMap.uiSettings.isZoomControlsEnabled = true
        mMap.uiSettings.isScrollGesturesEnabledDuringRotateOrZoom = true
        mMap.uiSettings.isCompassEnabled = true
        mMap.uiSettings.isMapToolbarEnabled = false
        val currentLatLng = LatLng(location.latitude, location.longitude)
        // This centring on the position at zoom 21 is overridden once the building query emits,
        // because generateBuildingMarkers moves the camera to the last building at zoom 18.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 21f))
        mMap.setOnInfoWindowClickListener { marker ->

            Log.e(TAG, "works when no buuilding downloaded")
            // A latitude of exactly 0.0 is taken as a position that was never obtained, and no
            // screen opens.
            if (marker.position.latitude == 0.0) {
                Constants.showAlertForValidation(requireContext(), "Unable to fetch location " + "\n" + "marker location: " + marker.position)
            } else {
                // The chosen point is written to the Constants fields as text, as well as being
                // passed in the intent extras.
                Constants.MARKER_LATITUDE = marker.position.latitude.toString()
                Constants.MARKER_LONGITUDE = marker.position.longitude.toString()
                var markerName = marker.title

                /***get distance between two 2d  points***/
                val newMarkerPosition = LatLng(marker.position.latitude, marker.position.longitude)
                val currentPosition = LatLng(mCurrentLocation!!.latitude, mCurrentLocation!!.longitude)
                // Great-circle distance in metres from the current position. Only a distance
                // strictly greater than Constants.DISTANCE_USER_LOCATION is refused, so a point
                // exactly at the limit is accepted.
                val distanceMeter = SphericalUtil.computeDistanceBetween(currentPosition, newMarkerPosition)
                Log.e(TAG, "setOnInfoWindowClickListener distanceMeter : $distanceMeter")

                if (distanceMeter > Constants.DISTANCE_USER_LOCATION) {
                    Constants.showAlertForValidation(requireContext(), "You are not allowed to create or update more than " + Constants.DISTANCE_USER_LOCATION + " mts")
                } else {
                    // The new-building screen receives ID 0 and empty building and household codes
                    // together with the point, instead of values taken from a stored building.
                    val intent = Intent(requireContext(), NewBuilding5::class.java)
                    intent.putExtra(SELECTED_BUILDING_CODE, "")
                    intent.putExtra(SELECTED_BUILDING_ID, 0)
                    intent.putExtra(SELECTED_HH_CODE, "")
                    intent.putExtra(MARKER_LATITUDE, marker.position.latitude.toString())
                    intent.putExtra(MARKER_LONGITUDE, marker.position.longitude.toString())
                    startActivity(intent)
                }
            }
        }

        // Taps alternate between placing and removing the single add-building marker. Tap A puts a
        // marker at A and shows the Next bar; tap B then only removes it and hides the bar; a
        // second tap at B places the marker there.
        mMap.setOnMapClickListener(object : GoogleMap.OnMapClickListener {
            override fun onMapClick(latlng: LatLng) {
                if (tappedMarker != null) {
                    tappedMarker?.remove();
                    tappedMarker = null
                    mBinding.llNext.visibility = View.GONE;
                } else {
                    // tap to create new marker added here
                    val selectedLatLang = LatLng(latlng.latitude, latlng.longitude)
                    tappedMarker = mMap.addMarker(
                        MarkerOptions()
                            .position(selectedLatLang)
                            .title(resources.getString(R.string.add_building))
                    )
                    tappedMarker!!.setIcon(
                        bitmapFromVector(
                            requireContext(),
                            R.drawable.purple_home
                        )
                    );

                    tappedMarker!!.setDraggable(true);
                    mBinding.llNext.visibility = View.VISIBLE;

                    Log.e(TAG, "resetMarker: latlng.latitude " + latlng.latitude)
                    Log.e(TAG, "resetMarker: latlng.longitude " + latlng.longitude)
                    // Each new tap marker installs a fresh Next handler bound to that tap's
                    // coordinates, replacing the handler from the previous marker.
                    mBinding.llNext.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {

                            if (latlng.latitude == 0.0) {
                                Constants.showAlertForValidation(requireContext(), "Unable to fetch location " + "\n" + "marker location: " + latlng.toString())
                            } else {
                                Constants.MARKER_LATITUDE = latlng.latitude.toString()
                                Constants.MARKER_LONGITUDE = latlng.longitude.toString()
                                Log.e(TAG, "tappedMarker .latitude : " + tappedMarker!!.position.latitude)
                                Log.e(TAG, "tappedMarker longitude : " + tappedMarker!!.position.longitude)
                                /***get distance between two 2d  points***/
                                val newMarkerPosition = LatLng(selectedLatLang.latitude, selectedLatLang.longitude)
                                val currentPosition = LatLng(mCurrentLocation!!.latitude, mCurrentLocation!!.longitude)
                                val distanceMeter = SphericalUtil.computeDistanceBetween(currentPosition, newMarkerPosition)
                                Log.e(TAG, "setOnInfoWindowClickListener distanceMeter : $distanceMeter")

                                if (distanceMeter > Constants.DISTANCE_USER_LOCATION) {
                                    Constants.showAlertForValidation(requireContext(), "You are not allowed to create or update more than " + Constants.DISTANCE_USER_LOCATION + " mts")
                                } else {
                                    val intent = Intent(requireContext(), NewBuilding5::class.java)
                                    intent.putExtra(SELECTED_BUILDING_ID, 0)
                                    intent.putExtra(SELECTED_BUILDING_CODE, "")
                                    intent.putExtra(SELECTED_HH_CODE, "")
                                    intent.putExtra(MARKER_LATITUDE, latlng.latitude.toString())
                                    intent.putExtra(MARKER_LONGITUDE, latlng.longitude.toString())
                                    startActivity(intent)
                                }
                            }
                        }
                    })
                }
            }
        })
        selectedSurveyID = SELECTED_SURVEY_ID
        val buildingTableObserver = buildingsWithMembersLive
        buildingTableObserver.removeObservers(requireActivity())
        // Each emission refills the list as a whole and passes it to generateBuildingMarkers,
        // which adds markers without clearing the map first.
        buildingTableObserver.observe(requireActivity()) {
            buildingsWithMemberTableList.clear()
            buildingsWithMemberTableList.addAll(it)
            generateBuildingMarkers(buildingsWithMemberTableList)
        }
    }

    // function to draw markers of downloaded building
    private fun generateBuildingMarkers(buildingsTableList: List<BuildingWithMembers>) {
        // Draws one marker per stored building and, when the list is not empty, moves the camera
        // to the last one. An empty list draws nothing and leaves the camera alone. A building
        // whose geometry fails to decode or parse inside the try is skipped by the catch below,
        // and the loop moves on.
        if (buildingsTableList.size > 0) {
            for (i in buildingsTableList.indices) {
                Log.e(TAG, "generateBuildingMarkers hoh: " + buildingsTableList[i].hoh)
                Log.e(TAG, "generateBuildingMarkers geom: " + Constants.decodeBase64StringToString(buildingsTableList[i].geom!!))
                try {
                    //converting JSON string to Jsonarray
                    var jsonArray: JSONArray

                    // getting JSONArray
                    jsonArray = JSONArray(Constants.decodeBase64StringToString(buildingsTableList[i].geom!!))
                    Log.e("QuestionAdapter", "body: $jsonArray")
                    // The decoded geometry is a JSON array with latitude first, then longitude.
                    // For example, [12.5, 77.25] places the marker at latitude 12.5, longitude
                    // 77.25. A whole-number coordinate such as [12, 77] parses as Integer, which
                    // getDouble also reads.
                    val newMarkerPosition = LatLng(jsonArray.getDouble(0), jsonArray.getDouble(1))

                    // Buildings whose source equals FROM_LOCAL get the red icon set; all others
                    // get the matching green icon.
                    if (buildingsTableList[i].source == FROM_LOCAL) {
                        // Icons are chosen by type name. Both school types share one icon,
                        // SAMUDAY_KENDRA and SAMUDAY share another, and OTHERS and any unmatched
                        // name both use the others icon. Residential uses its bitmap resource
                        // directly, while the rest are vector drawables converted by
                        // bitmapFromVector. Every marker shows hoh as its title and hhCode as its
                        // snippet.
                        if (buildingsTableList[i].buildingTypeName == RESIDENTIAL) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(newMarkerPosition)
                                    .title(buildingsTableList[i].hoh)
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.red_home))
                                    .snippet(buildingsTableList[i].hhCode.toString())
                            )!!
                        } else if (buildingsTableList[i].buildingTypeName == SHOP) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(newMarkerPosition)
                                    .title(buildingsTableList[i].hoh)
                                    .icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.shop_red
                                        )
                                    )
                                    .snippet(buildingsTableList[i].hhCode.toString())
                            )!!
                        } else if (buildingsTableList[i].buildingTypeName == PETROL_PUMP) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(newMarkerPosition)
                                    .title(buildingsTableList[i].hoh)
                                    .icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.petrol_red
                                        )
                                    )
                                    .snippet(buildingsTableList[i].hhCode.toString())
                            )!!
                        } else if (buildingsTableList[i].buildingTypeName == PUBLIC_TOILET) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(newMarkerPosition)
                                    .title(buildingsTableList[i].hoh)
                                    .icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.toilet_red
                                        )
                                    )
                                    .snippet(buildingsTableList[i].hhCode.toString())
                            )!!
                        } else if (buildingsTableList[i].buildingTypeName == PRIVATE_SCHOOL ||
                            buildingsTableList[i].buildingTypeName == GOVT_SCHOOL
                        ) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(newMarkerPosition)
                                    .title(buildingsTableList[i].hoh)
                                    .icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.school_red
                                        )
                                    )
                                    .snippet(buildingsTableList[i].hhCode.toString())
                            )!!
                        } else if (buildingsTableList[i].buildingTypeName == POLICE_OFFICE) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(newMarkerPosition)
                                    .title(buildingsTableList[i].hoh)
                                    .icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.police_stn_red
                                        )
                                    )
                                    .snippet(buildingsTableList[i].hhCode.toString())
                            )!!
                        } else if (buildingsTableList[i].buildingTypeName == POST_OFFICE) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(newMarkerPosition)
                                    .title(buildingsTableList[i].hoh)
                                    .icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.post_office_red
                                        )
                                    )
                                    .snippet(buildingsTableList[i].hhCode.toString())
                            )!!
                        } else if (buildingsTableList[i].buildingTypeName == CATTLE_SHED) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(newMarkerPosition)
                                    .title(buildingsTableList[i].hoh)
                                    .icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.pet_red
                                        )
                                    )
                                    .snippet(buildingsTableList[i].hhCode.toString())
                            )!!
                        } else if (buildingsTableList[i].buildingTypeName == RELIGIOUS_BUILDING) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(newMarkerPosition)
                                    .title(buildingsTableList[i].hoh)
                                    .icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.temple_red
                                        )
                                    )
                                    .snippet(buildingsTableList[i].hhCode.toString())
                            )!!
                        } else if (buildingsTableList[i].buildingTypeName == ELECTRIC_STATION) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(newMarkerPosition)
                                    .title(buildingsTableList[i].hoh)
                                    .icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.electric_red
                                        )
                                    )
                                    .snippet(buildingsTableList[i].hhCode.toString())
                            )!!
                        } else if (buildingsTableList[i].buildingTypeName == POND) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(newMarkerPosition)
                                    .title(buildingsTableList[i].hoh)
                                    .icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.pond_red
                                        )
                                    )
                                    .snippet(buildingsTableList[i].hhCode.toString())
                            )!!
                        } else if (buildingsTableList[i].buildingTypeName == OTHERS) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(newMarkerPosition)
                                    .title(buildingsTableList[i].hoh)
                                    .icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.others_red
                                        )
                                    )
                                    .snippet(buildingsTableList[i].hhCode.toString())
                            )!!
                        } else if (buildingsTableList[i].buildingTypeName == VACANT) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(newMarkerPosition)
                                    .title(buildingsTableList[i].hoh)
                                    .icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.vacant_red
                                        )
                                    )
                                    .snippet(buildingsTableList[i].hhCode.toString())
                            )!!
                        } else if (buildingsTableList[i].buildingTypeName == PUBLIC_WATER_SUPPLY) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(newMarkerPosition)
                                    .title(buildingsTableList[i].hoh)
                                    .icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.water_red
                                        )
                                    )
                                    .snippet(buildingsTableList[i].hhCode.toString())
                            )!!
                        } else if (buildingsTableList[i].buildingTypeName == VETERINARY_HOSPITAL) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(newMarkerPosition)
                                    .title(buildingsTableList[i].hoh)
                                    .icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.clinic_red
                                        )
                                    )
                                    .snippet(buildingsTableList[i].hhCode.toString())
                            )!!
                        } else if (buildingsTableList[i].buildingTypeName == UNDER_CONSTRUCTION) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(newMarkerPosition)
                                    .title(buildingsTableList[i].hoh)
                                    .icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.construction_red
                                        )
                                    )
                                    .snippet(buildingsTableList[i].hhCode.toString())
                            )!!
                        } else if (buildingsTableList[i].buildingTypeName == SAMUDAY_KENDRA ||
                            buildingsTableList[i].buildingTypeName == SAMUDAY
                        ) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(newMarkerPosition)
                                    .title(buildingsTableList[i].hoh)
                                    .icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.samuday_red
                                        )
                                    )
                                    .snippet(buildingsTableList[i].hhCode.toString())
                            )!!
                        } else {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(newMarkerPosition)
                                    .title(buildingsTableList[i].hoh)
                                    .icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.others_red
                                        )
                                    )
                                    .snippet(buildingsTableList[i].hhCode.toString())
                            )!!
                        }
                        // The tag carries the whole building, so the info-window listener can tell
                        // stored buildings apart from untagged markers such as the tap marker or
                        // the own-position pin.
                        marker.tag = buildingsTableList[i]

                    } else {
                        // Same type-to-icon mapping as the branch above, with green icons.
                        if (buildingsTableList[i].buildingTypeName == RESIDENTIAL) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(newMarkerPosition)
                                    .title(buildingsTableList[i].hoh)
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.green_home))
                                    .snippet(buildingsTableList[i].hhCode.toString())
                            )!!
                        } else if (buildingsTableList[i].buildingTypeName == SHOP) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(newMarkerPosition)
                                    .title(buildingsTableList[i].hoh)
                                    .icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.shop_green
                                        )
                                    )
                                    .snippet(buildingsTableList[i].hhCode.toString())
                            )!!
                        } else if (buildingsTableList[i].buildingTypeName == PETROL_PUMP) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(newMarkerPosition)
                                    .title(buildingsTableList[i].hoh)
                                    .icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.petrol_green
                                        )
                                    )
                                    .snippet(buildingsTableList[i].hhCode.toString())
                            )!!
                        } else if (buildingsTableList[i].buildingTypeName == PUBLIC_TOILET) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(newMarkerPosition)
                                    .title(buildingsTableList[i].hoh)
                                    .icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.toilet_green
                                        )
                                    )
                                    .snippet(buildingsTableList[i].hhCode.toString())
                            )!!
                        } else if (buildingsTableList[i].buildingTypeName == PRIVATE_SCHOOL ||
                            buildingsTableList[i].buildingTypeName == GOVT_SCHOOL
                        ) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(newMarkerPosition)
                                    .title(buildingsTableList[i].hoh)
                                    .icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.school_green
                                        )
                                    )
                                    .snippet(buildingsTableList[i].hhCode.toString())
                            )!!
                        } else if (buildingsTableList[i].buildingTypeName == POLICE_OFFICE) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(newMarkerPosition)
                                    .title(buildingsTableList[i].hoh)
                                    .icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.police_stn_green
                                        )
                                    )
                                    .snippet(buildingsTableList[i].hhCode.toString())
                            )!!
                        } else if (buildingsTableList[i].buildingTypeName == POST_OFFICE) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(newMarkerPosition)
                                    .title(buildingsTableList[i].hoh)
                                    .icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.post_office_green
                                        )
                                    )
                                    .snippet(buildingsTableList[i].hhCode.toString())
                            )!!
                        } else if (buildingsTableList[i].buildingTypeName == CATTLE_SHED) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(newMarkerPosition)
                                    .title(buildingsTableList[i].hoh)
                                    .icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.pet_green
                                        )
                                    )
                                    .snippet(buildingsTableList[i].hhCode.toString())
                            )!!
                        } else if (buildingsTableList[i].buildingTypeName == RELIGIOUS_BUILDING) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(newMarkerPosition)
                                    .title(buildingsTableList[i].hoh)
                                    .icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.temple_green
                                        )
                                    )
                                    .snippet(buildingsTableList[i].hhCode.toString())
                            )!!
                        } else if (buildingsTableList[i].buildingTypeName == ELECTRIC_STATION) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(newMarkerPosition)
                                    .title(buildingsTableList[i].hoh)
                                    .icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.electric_green
                                        )
                                    )
                                    .snippet(buildingsTableList[i].hhCode.toString())
                            )!!
                        } else if (buildingsTableList[i].buildingTypeName == POND) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(newMarkerPosition)
                                    .title(buildingsTableList[i].hoh)
                                    .icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.pond_green
                                        )
                                    )
                                    .snippet(buildingsTableList[i].hhCode.toString())
                            )!!
                        } else if (buildingsTableList[i].buildingTypeName == OTHERS) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(newMarkerPosition)
                                    .title(buildingsTableList[i].hoh)
                                    .icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.others_green
                                        )
                                    )
                                    .snippet(buildingsTableList[i].hhCode.toString())
                            )!!
                        } else if (buildingsTableList[i].buildingTypeName == VACANT) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(newMarkerPosition)
                                    .title(buildingsTableList[i].hoh)
                                    .icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.vacant_green
                                        )
                                    )
                                    .snippet(buildingsTableList[i].hhCode.toString())
                            )!!
                        } else if (buildingsTableList[i].buildingTypeName == PUBLIC_WATER_SUPPLY) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(newMarkerPosition)
                                    .title(buildingsTableList[i].hoh)
                                    .icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.water_green
                                        )
                                    )
                                    .snippet(buildingsTableList[i].hhCode.toString())
                            )!!
                        } else if (buildingsTableList[i].buildingTypeName == VETERINARY_HOSPITAL) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(newMarkerPosition)
                                    .title(buildingsTableList[i].hoh)
                                    .icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.clinic_green
                                        )
                                    )
                                    .snippet(buildingsTableList[i].hhCode.toString())
                            )!!
                        } else if (buildingsTableList[i].buildingTypeName == UNDER_CONSTRUCTION) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(newMarkerPosition)
                                    .title(buildingsTableList[i].hoh)
                                    .icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.construction_green
                                        )
                                    )
                                    .snippet(buildingsTableList[i].hhCode.toString())
                            )!!
                        } else if (buildingsTableList[i].buildingTypeName == SAMUDAY_KENDRA ||
                            buildingsTableList[i].buildingTypeName == SAMUDAY
                        ) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(newMarkerPosition)
                                    .title(buildingsTableList[i].hoh)
                                    .icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.samuday_green
                                        )
                                    )
                                    .snippet(buildingsTableList[i].hhCode.toString())
                            )!!
                        } else {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(newMarkerPosition)
                                    .title(buildingsTableList[i].hoh)
                                    .icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.others_green
                                        )
                                    )
                                    .snippet(buildingsTableList[i].hhCode.toString())
                            )!!
                        }
                        marker.tag = buildingsTableList[i]

                    }
                    // The map holds a single info-window listener, so setting it inside the loop
                    // replaces it for each building; the last one stays, and every copy behaves
                    // the same. Three cases follow. A tagged building with a household code opens
                    // BuildingDetails33 with its ID. One with only a head of household opens
                    // nothing. Anything else, such as the untagged add-building marker or
                    // own-position pin, goes through the distance check to NewBuilding5.
                    mMap.setOnInfoWindowClickListener { marker ->
                        Constants.MARKER_LATITUDE = marker.position.latitude.toString()
                        Constants.MARKER_LONGITUDE = marker.position.longitude.toString()

                        // A marker without a tag gives null here, which leads to the final case.
                        val tag: BuildingWithMembers? = marker.tag as BuildingWithMembers?
                        if (tag != null && tag.hhCode != null && tag.hhCode.length > 0) {
                            val intent = Intent(requireActivity(), BuildingDetails33::class.java)
                            intent.putExtra(SELECTED_BUILDING_ID, tag.id)
                            intent.putExtra(MARKER_LATITUDE, marker.position.latitude.toString())
                            intent.putExtra(MARKER_LONGITUDE, marker.position.longitude.toString())
                            startActivity(intent)
                        } else if (tag != null && tag.hoh != null && tag.hoh.length > 0) {
                            // a building with a head of household but no household code opens nothing

                        } else {
                            if (marker.position.latitude == 0.0) {
                                Constants.showAlertForValidation(requireActivity(), "Unable to fetch location " + "\n" + "marker location: " + marker.position)
                            } else {

                                /***get distance between two 2d  points***/
                                val newMarkerPosition = LatLng(marker.position.latitude, marker.position.longitude)
                                val currentPosition = LatLng(mCurrentLocation!!.latitude, mCurrentLocation!!.longitude)
                                val distanceMeter = SphericalUtil.computeDistanceBetween(currentPosition, newMarkerPosition)
                                Log.e(TAG, "setOnInfoWindowClickListener distanceMeter : $distanceMeter")

                                if (distanceMeter > Constants.DISTANCE_USER_LOCATION) {
                                    Constants.showAlertForValidation(requireActivity(), "You are not allowed to create or update more than " + Constants.DISTANCE_USER_LOCATION + " mts")
                                } else {

                                    val intent = Intent(requireActivity(), NewBuilding5::class.java)
                                    intent.putExtra(SELECTED_BUILDING_ID, 0)
                                    intent.putExtra(SELECTED_BUILDING_CODE, "")
                                    intent.putExtra(SELECTED_HH_CODE, "")
                                    intent.putExtra(MARKER_LATITUDE, marker.position.latitude.toString())
                                    intent.putExtra(MARKER_LONGITUDE, marker.position.longitude.toString())
                                    startActivity(intent)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The camera goes to the last building in the list at zoom 18; for a search, that is
            // the last match. This also runs when that building's geometry failed to parse, in
            // which case the same error is printed again and the camera stays put.
            moveCameraToDownloadBuildingLocation(buildingsTableList[buildingsTableList.size - 1])
        }
    }

    /**
     * Decodes and parses the building's geometry a second time to get latitude, then longitude.
     * Any failure is printed and the camera does not move.
     */
    private fun moveCameraToDownloadBuildingLocation(latLng: BuildingWithMembers) {
        Log.e(TAG, "moveCameraToDownloadBuildingLocation geom: " + Constants.decodeBase64StringToString(latLng.geom!!))

        try {
            var jsonArray: JSONArray

            // getting JSONArray
            jsonArray = JSONArray(Constants.decodeBase64StringToString(latLng.geom))
            Log.e("QuestionAdapter", "body: $jsonArray")
            val newMarkerPosition = LatLng(jsonArray.getDouble(0), jsonArray.getDouble(1))

            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(newMarkerPosition, 18f))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Renders a drawable into an ARGB_8888 bitmap at its intrinsic pixel size, so that vector
     * resources can serve as marker icons. A drawable without an intrinsic size reports -1, which
     * Bitmap.createBitmap rejects, so only sized drawables work here.
     */
    private fun bitmapFromVector(ctx: Context, vectorResId: Int): BitmapDescriptor {
        val vectorDrawable: Drawable = ContextCompat.getDrawable(requireActivity(), vectorResId)!!
        vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Wires the expandable button menu. Each action button apart from plus is invisible and not
     * clickable until the menu is opened.
     */
    private fun fabClickListeners() {


        mBinding.fabPlus.setOnClickListener {
            onAddButtonClicked()

        }
        mBinding.fabLayer.setOnClickListener {
            // Clearing the focus stops later updates redrawing the own-position pin; the layer
            // picked redraws the map through resetMarker.
            focusedMyMarker = false
            changeMapLayerView()
        }
        // Turns on own-position mode. With no position yet, the draw returns at once, but the mode
        // stays on, so the first update to arrive draws the pin.
        mBinding.fabMyLocation.setOnClickListener {
            focusedMyMarker = true
            drawCurrentLocationMarker()
        }
        // Toggles only the search field. Hiding it keeps the typed text and leaves the filtered
        // markers on the map.
        mBinding.fabSearch.setOnClickListener {
            if (mBinding.etSearch.visibility == View.VISIBLE) {
                mBinding.tilEditText.visibility = View.GONE
                mBinding.etSearch.visibility = View.GONE
            } else {
                mBinding.tilEditText.visibility = View.VISIBLE
                mBinding.etSearch.visibility = View.VISIBLE
            }

        }
        // Restarts the permission check and the updates only when updates were already requested
        // and fine location is held; otherwise the tap does nothing.
        mBinding.fabRefresh.setOnClickListener {
            Log.e(TAG, " mRequestingLocationUpdates: $mRequestingLocationUpdates")
            Log.e(TAG, " checkPermissions(): " + checkPermissions())

            if (mRequestingLocationUpdates && checkPermissions()) {
                startLocationButtonClick();
                startLocationUpdates();

            }
        }
        mBinding.fabInfo.setOnClickListener {
            // function to get buildingTypeCount data
            val buildingCountObserver = mBuildingTypeCountDBVM.getAllBuildingTypes
            buildingCountObserver.removeObservers(requireActivity())
            // The observer is attached with the activity as owner after the activity's earlier
            // observers on this query are cleared, so repeated taps keep a single observer.
            buildingCountObserver.observe(requireActivity(), Observer<List<BuildingTypeCountTable?>>(BuildingTypeCountsHandler(this)))
        }

    }

    /**
     * On the first tap addButtonClicked is false, so the five buttons become visible and slide in,
     * the plus icon rotates open and the buttons become clickable. The flag then turns true, and
     * the next tap reverses each step.
     */
    private fun onAddButtonClicked() {
        setVisibility(addButtonClicked)
        setAnimation(addButtonClicked)
        buttonSetClickable()
        addButtonClicked = !addButtonClicked
    }

    /**
     * INVISIBLE rather than GONE keeps the collapsed buttons' space in the layout.
     */
    private fun setVisibility(clicked: Boolean) {
        if (!clicked) {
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

    private fun setAnimation(clicked: Boolean) {
        if (!clicked) {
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
     * Reads the flag before onAddButtonClicked flips it, matching the state passed to
     * setVisibility and setAnimation.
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

    /**
     * Each call creates a new dialog in dialog1, and hideProgress dismisses only the one made
     * last. dialog1 is lateinit, so hideProgress needs showProgress to have run first.
     */
    internal fun showProgress(activity: Context) {
        dialog1 = Dialog(activity)
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog1.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog1.setCanceledOnTouchOutside(false)
        dialog1.setCancelable(false)
        dialog1.setContentView(R.layout.progress_bar_layout)
        dialog1.show()
    }

    internal fun hideProgress() {
        if (dialog1.isShowing) dialog1.dismiss()
    }

    /**
     * Shows the accuracy radius, in metres, of the current position. Yes opens the GPS dialog for
     * a fresh reading; Cancel only closes the alert.
     */
    private fun badAccuracyReceivedAlert(accuracy: Float) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Required High Accuracy!!")
        builder.setMessage("Receiving " + accuracy.toString() + " meter accuracy, Do you need more accurate location!!")

        builder.setPositiveButton("Yes") { dialog: DialogInterface, which: Int ->
            dialog.cancel()
            openGpsLocationDialog()
        }
        builder.setNegativeButton("Cancel") { dialog, which -> dialog.cancel() }
        builder.show()
    }

    /**
     * These views belong to the latest GPS dialog and are reassigned each time it opens.
     * onLocationFound writes into them, so it expects openGpsLocationDialog to have run.
     */
    lateinit var gpsDialog: Dialog
    lateinit var btnGPS: AppCompatButton
    lateinit var btnNext: AppCompatButton
    lateinit var ivCancel: AppCompatImageView
    lateinit var tvLatitute: TextView
    lateinit var tvLongitude: TextView
    lateinit var tvAccuracy: TextView
    lateinit var tvDate: TextView
    lateinit var dialog1: Dialog

    // function to open location dialog
    private fun openGpsLocationDialog() {
        // Builds a new cancellable dialog on every call. Tapping the GPS button starts a reading
        // only when the GPS provider is on; otherwise an alert asks the user to turn GPS on by
        // hand.
        gpsDialog = Dialog(requireActivity())
        gpsDialog.setCancelable(true)
        gpsDialog.setContentView(R.layout.gps_locationdialog)

        tvLatitute = gpsDialog.findViewById(R.id.tvLatitude)
        tvLongitude = gpsDialog.findViewById(R.id.tvLongitude)
        tvAccuracy = gpsDialog.findViewById(R.id.tvAccuracy)
        tvDate = gpsDialog.findViewById(R.id.tvDate)

        ivCancel = gpsDialog.findViewById(R.id.ivCancel)
        btnGPS = gpsDialog.findViewById(R.id.btnGPS)
        btnNext = gpsDialog.findViewById(R.id.btnNext)

        ivCancel.setOnClickListener {
            gpsDialog.dismiss()
            dialogShownOnce = true
        }
        btnGPS.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialogShownOnce = true
                try {
                    val manager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        // This spinner cannot be cancelled by the user; it stays up until
                        // onLocationFound dismisses it.
                        progressDialog = ProgressDialog.show(requireActivity(), "", "Getting Your Location.....", false)
                        //call constructor of LocationModel Class
                        LocationModel(requireActivity(), this@NewMapFragment5).initialize()
                        val locationModel = MyApp.getInstance().locationModel
                        locationModel?.setLocationCallback(this@NewMapFragment5)
                    } else {
                        val builder = AlertDialog.Builder(requireActivity())
                        builder.setMessage("Please start GPS sensor manually.")
                        builder.setTitle("Alert")
                        builder.setPositiveButton("OK", null)
                        builder.setCancelable(true)
                        builder.create().show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // show location dialog
        if (!gpsDialog.isShowing) {
            gpsDialog.show()
            dialogShownOnce = true
        }


    }

    /**
     * Fills the GPS dialog with the coordinates and accuracy read from MyApp's location model
     * rather than from the parameters, relabels the button and stamps the time. Each call installs
     * a new Next handler that captures this call's accuracy.
     */
    override fun onLocationFound(latitude: Double, longitude: Double, accuracy: Float) {
        if ((progressDialog != null) && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
        tvLatitute.text = MyApp.getInstance().locationModel!!.getLatitude().toString()
        tvLongitude.text = MyApp.getInstance().locationModel!!.getLongitude().toString()
        tvAccuracy.text = MyApp.getInstance().locationModel!!.getAccuracy().toString()
        val latitudeText = tvLatitute.text.toString()
        // The GPS button reads GET LOCATION while the latitude field is blank and REFRESH LOCATION
        // once it holds a value. The Next handler is installed only in the second case.
        if (latitudeText.trim { it <= ' ' } == "") {
            if (btnNext.visibility == View.VISIBLE) {

            }
            btnGPS.text = "GET LOCATION"
        } else {
            if (btnNext.visibility == View.VISIBLE) {

            }
            btnGPS.text = "REFRESH LOCATION"
            btnNext.setOnClickListener {
                Log.e(TAG, "onLocationFound accuracy : $accuracy")

                // Only a reading with an accuracy of 20 m or better is accepted: 12.5 passes,
                // while 25.0 shows the toast and changes nothing.
                if (accuracy <= 20) {

                    if (!gpsDialog.isShowing) {
                        gpsDialog.show()
                        dialogShownOnce = true
                    }
                    Constants.MARKER_LATITUDE = MyApp.getInstance().locationModel!!.getLatitude().toString()
                    Constants.MARKER_LONGITUDE = MyApp.getInstance().locationModel!!.getLongitude().toString()
                    /***get distance between two 2d  points***/
                    val newMarkerPosition = LatLng(MyApp.getInstance().locationModel!!.getLatitude(), MyApp.getInstance().locationModel!!.getLongitude())
                    val currentPosition = LatLng(mCurrentLocation!!.latitude, mCurrentLocation!!.longitude)
                    val distanceMeter = SphericalUtil.computeDistanceBetween(currentPosition, newMarkerPosition)
                    Log.e(TAG, "select distanceMeter : $distanceMeter")


                    // The accepted reading becomes mCurrentLocation as a new Location with only
                    // its coordinates set; the next fused update replaces it.
                    val newLocation = Location("")
                    newLocation.latitude = MyApp.getInstance().locationModel!!.getLatitude()
                    newLocation.longitude = MyApp.getInstance().locationModel!!.getLongitude()
                    mCurrentLocation = newLocation
                    // Saves the accepted position to the session.
                    updateLocationUI()


                } else {
                    Toast.makeText(requireActivity(), "Accuracy upto 15 meters is allowed only.", Toast.LENGTH_LONG).show()
                }
            }
        }
        // The time is shown as year-month-day hours:minutes:seconds in the device's default locale
        // and time zone.
        val date = Date()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val formattedDate = simpleDateFormat.format(date)
        tvDate.text = formattedDate
    }
}
