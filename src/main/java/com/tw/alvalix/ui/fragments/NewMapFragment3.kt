/*
 * Shows a map of surveyed buildings around the device and lets the user open an existing building
 * or start a new one at a chosen point. Fixes come from the fused location provider into
 * mCurrentLocation, after a permission check through Dexter and a location-settings check.
 * updateLocationUI saves each fix to the session and then, depending on focusedMyMarker and the
 * map type, either redraws the location pin or calls resetMarker, which sets the map's listeners
 * and observes the buildings-with-members query that generateBuildingMarkers turns into icons. The
 * search box filters the cached buildingsWithMemberTableList and redraws from it, a plus button
 * shows or hides the other action buttons, and a GPS dialog fed through onLocationFound can
 * replace the current fix with one of 20 metres accuracy or better. init has to run before
 * startLocationUpdates, since it creates the settings client and both requests that method
 * dereferences.
 */
package com.tw.alvalix.ui.fragments

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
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
import com.tw.alvalix.data.models.BuildingsTable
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
import com.tw.alvalix.ui.NewBuilding3
import com.tw.alvalix.ui.adapters.BuildingTypeCountsAdapter
import com.tw.alvalix.utils.BuildingTypes
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.MyApp
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.location.LocationCallback
import com.tw.alvalix.utils.location.LocationModel
import com.tw.alvalix.viewmodels.MembersListVM
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Besides the map callback, the class implements the app's LocationCallback, whose onLocationFound
 * receives fixes for the GPS dialog; those arrive separately from the fused-provider callback
 * built in init.
 */
class NewMapFragment3 : Fragment(), OnMapReadyCallback, LocationCallback {

    /**
     * Inflated in onCreateView; the fragment's own views are reached through it, so no method that
     * touches them may run before onCreateView.
     */
    lateinit var mBinding: NewMapScreenBinding
    private lateinit var sessionManagerr: SessionManager
    internal lateinit var membersListVM: MembersListVM
    val TAG = javaClass.simpleName
    /**
     * Text forms of the current fix's coordinates, written by updateLocationUI and saved to the
     * session from there; both stay empty until the first fix.
     */
    private var longitude: String = ""
    private var latitude: String = ""
    /**
     * Null until onMapReady. filterList, resetMarker, drawCurrentLocationMarker and
     * generateBuildingMarkers dereference it with !!, so they depend on onMapReady having run
     * first.
     */
    private var mMap: GoogleMap? = null
    /**
     * Read from the session in onCreateView; a missing key makes the map lookup return null, which
     * toString turns into the text "null".
     */
    lateinit var token: String
    private var loadingDialog: Dialog? = null
    private var qrScanIntegrator: IntentIntegrator? = null
    /**
     * Holds the latest marker added by generateBuildingMarkers; it is reassigned for each building
     * drawn and used right after to attach that building as the marker's tag.
     */
    lateinit var marker: Marker
    /**
     * The user-placed pin; a map tap removes it when present and otherwise places a new one, so at
     * most one such pin exists at a time.
     */
    private var tappedMarker: Marker? = null
    /**
     * False while the action menu is collapsed. onAddButtonClicked passes the current value to the
     * visibility and animation steps and flips it afterwards.
     */
    private var addButtonClicked = false
    /**
     * Created by showProgress; hideProgress reads it, so calling hideProgress before any
     * showProgress throws UninitializedPropertyAccessException.
     */
    lateinit var dialog1: Dialog
    /**
     * These view models are scoped to this fragment through the viewModels delegate and created on
     * first access.
     */
    private val mBuildingTypeCountDBVM by viewModels<BuildingTypeCountDBVM>()
    internal val mStateDBVM by viewModels<StateDBVM>()
    internal val mDisttDBVM by viewModels<DisttDBVM>()
    internal val mBlockDBVM by viewModels<BlockDBVM>()
    internal val mGPDBVM by viewModels<GPDBVM>()
    private val mVillageDBVM by viewModels<VillageDBVM>()

    /**
     * Refilled by the fabInfo observer on each emission of the building-type counts; the data list
     * is the form passed to the village profile dialog.
     */
    var buildingsCountDataList: MutableList<BuildingsCountData> = ArrayList()
    var buildingsCountTableList: MutableList<BuildingTypeCountTable> = ArrayList()
    private var selectedSurveyID: String = ""

    private val mBuildingsDBVM by viewModels<BuildingsDBVM>()
    // One query for resetMarker, so each reset replaces its observer instead of adding another.
    private val buildingsWithMembersLive by lazy { mBuildingsDBVM.getBuildingsWithMembers() }
    private val mMembersDBVM by viewModels<MembersDBVM>()

    private lateinit var mLocationCallback: com.google.android.gms.location.LocationCallback
    private var mLocationRequest: LocationRequest? = null
    private var mLocationSettingsRequest: LocationSettingsRequest? = null
    private lateinit var mSettingsClient: SettingsClient
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    /**
     * The latest fix, from the fused provider or from the GPS dialog's Next button. It is null
     * until the first fix arrives, and the distance checks behind marker taps dereference it with
     * !!, so they rely on a fix existing.
     */
    internal var mCurrentLocation: Location? = null
    /**
     * Set true once both location permissions are granted and cleared by init and
     * stopLocationUpdates; onResume and the refresh button restart updates only while it is true.
     */
    var mRequestingLocationUpdates: Boolean = false
    /**
     * Desired interval of one minute; with the 5000 ms minimum interval set in init, fixes can
     * still arrive as often as every five seconds when they are available sooner.
     */
    private val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 60000
    /**
     * Local time of the last fix, formatted with the default DateFormat time instance whenever a
     * fused fix is stored.
     */
    private var mLastUpdateTime: String? = null
    /**
     * Request code shared by startIntentSenderForResult and onActivityResult.
     */
    private val REQUEST_CHECK_SETTINGS = 100

    /**
     * Cache of the latest emission of buildingsWithMembersLive. The search box filters this list,
     * and an empty list makes searching show an alert instead.
     */
    private var buildingsWithMemberTableList: MutableList<BuildingWithMembers> = ArrayList()
    /**
     * Holds the members from the latest emission, added 300 ms after it arrives by
     * checkMemberButtonVisibility.
     */
    internal var memberTablesList: MutableList<MembersTable> = ArrayList()
    var membersDataList: MutableList<MemberData> = ArrayList()

    /**
     * Administrative ids read from the session in onCreateView; like the token, a missing key
     * becomes the text "null".
     */
    internal var selectedStateID: String = ""
    internal var selectedDisttID = ""
    internal var selectedBlockID = ""
    internal var selectedGpID = ""
    internal var selectedVillageID = ""

    /**
     * True after the my-location button is tapped, which makes updateLocationUI redraw the
     * location pin on each fix; the layer button sets it back to false.
     */
    var focusedMyMarker: Boolean = false

    /**
     * Loaded lazily on first use through requireActivity, so the fragment must be attached when
     * the menu is first toggled.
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

    /**
     * Kept so openLocationSettingScreen can avoid stacking a second dialog and onActivityResult
     * can dismiss it once settings are accepted.
     */
    private var locationDialog: AlertDialog? = null

    /**
     * Shown while the GPS dialog waits for a fix and dismissed in onLocationFound.
     */
    var progressDialog: ProgressDialog? = null
    private var dialogShownOnce = false

    /**
     * Bound by openGpsLocationDialog each time it builds a dialog; onLocationFound writes to them,
     * so it relies on that dialog having been opened first.
     */
    lateinit var tvDate: TextView
    lateinit var ivCancel: AppCompatImageView
    lateinit var btnGPS: AppCompatButton
    lateinit var btnNext: AppCompatButton
    lateinit var gpsDialog: Dialog
    lateinit var tvLatitute: TextView
    lateinit var tvLongitude: TextView
    lateinit var tvAccuracy: TextView

    /**
     * Read from the session in onCreateView; a missing key becomes the text "null".
     */
    internal var selectedBuildingID = ""


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = NewMapScreenBinding.inflate(layoutInflater)

        sessionManagerr = SessionManager(requireActivity())
        // The members view model is built through a factory that receives a repository over the
        // shared Retrofit service, and it is scoped to this fragment.
        membersListVM = ViewModelProvider(this, MembersListVMF(requireContext(), MainRepository(RetrofitService.getInstance()))).get(MembersListVM::class.java)

        token = sessionManagerr.getToken()["key_token"].toString()

        selectedStateID = sessionManagerr.getSelectedStateId()["key_selected_state_id"].toString()
        selectedDisttID = sessionManagerr.getSelectedDisttId()["key_selected_district_id"].toString()
        selectedBlockID = sessionManagerr.getSelectedBlockId()["key_selected_block_id"].toString()
        selectedGpID = sessionManagerr.getSelectedGpId()["key_selected_gp_id"].toString()
        selectedVillageID = sessionManagerr.getVillageId1()["key_selected_village_id1"].toString()

        selectedBuildingID = sessionManagerr.getSelectedBuildings()["key_selected_buildings_id"].toString()

        // init runs first because a permission grant inside startLocationButtonClick calls
        // startLocationUpdates, which needs the settings client, location request and settings
        // request that init creates.
        init()
        startLocationButtonClick()
        fabClickListeners()

        // The map is a child fragment of this layout; getMapAsync calls onMapReady later, and
        // until then mMap stays null.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?

        mapFragment?.getMapAsync(this)

        // Filtering starts at three characters: typing "ab" changes nothing, while "abc" clears
        // the map and draws only matching buildings. Deleting back below three characters leaves
        // the last filtered markers on the map.
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().length > 2) {
                    if (buildingsWithMemberTableList.size > 0) {
                        filterList(s.toString())
                    } else {
                        // With no cached buildings this alert appears again for each keystroke
                        // past the second character.
                        Constants.showAlertForValidation(requireActivity(), resources.getString(R.string.no_building_downloaded))
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        // Called here and again in onResume; the observer it registers decides whether the
        // download button appears.
        checkMemberButtonVisibility()

        mBinding.fabDownloadMember.setOnClickListener { view ->

            val it = mBuildingsDBVM.getAllBuildings

            // removeObservers with the activity as owner drops observers left by earlier taps, so
            // one observer stays; it only logs how many buildings the query holds.
            it.removeObservers(requireActivity())
            it.observe(requireActivity(), Observer<List<BuildingsTable>> { buildingsList ->
                Log.e(TAG, "fabDownloadMember buildings: ${buildingsList.size}")
            })
        }

        mBinding.ivBestAccuracy.setOnClickListener { view ->
            val accuracy = mCurrentLocation?.accuracy
            // Without a fix the tap does nothing. The accuracy shown is in metres.
            if (accuracy != null) badAccuracyReceivedAlert(accuracy)
        }

        return mBinding.root
    }

    private fun checkMemberButtonVisibility() {

        // Observers are owned by the activity, not the fragment view, and earlier ones are removed
        // first so calls from onCreateView and onResume keep a single observer. The list is
        // cleared at once but refilled 300 ms later on the main looper, so it reads empty in
        // between. This method makes the download button visible when the refilled list is empty;
        // it does not hide it otherwise.
        mMembersDBVM.getAllMembers.removeObservers(requireActivity())
        mMembersDBVM.getAllMembers.observe(requireActivity(), Observer { memberList ->

            memberTablesList.clear()

            Handler(Looper.getMainLooper()).postDelayed({
                // memberList!! throws if the query emits null.
                memberTablesList.addAll(memberList!!)

                if (memberTablesList.size == 0) {
                    mBinding.fabDownloadMember.visibility = View.VISIBLE
                }
            }, 300)

        })
    }

    /**
     * Matching is a lowercase substring test on the head of household, then the member names, then
     * the building code; the else-if chain adds a building once even when several fields match.
     * Example: the query "Ram" becomes "ram", matches hoh "Ramesh" and stops there. The map is
     * cleared first, so the location pin and any tapped pin disappear with the old markers.
     */
    private fun filterList(query: String) {

        val filteredList = ArrayList<BuildingWithMembers>()

        mMap!!.clear()

        if (buildingsWithMemberTableList.size > 0) {
            for (item in buildingsWithMemberTableList) {

                Log.e(TAG, "filterList item.memberNames!!: ${item.memberNames}")

                if (item.hoh.lowercase().contains(query.lowercase(Locale.ROOT), ignoreCase = false)) {
                    filteredList.add(item)
                } else if (item.memberNames.lowercase().contains(query.lowercase(Locale.ROOT), ignoreCase = false)) {
                    filteredList.add(item)
                } else if (item.buildingCode.lowercase().contains(query.lowercase(Locale.ROOT), ignoreCase = false)) {
                    filteredList.add(item)
                }
            }
            // The helper text shows the match count, such as "Searched 4 Building"; with zero
            // matches the map stays empty and the camera does not move.
            mBinding.tilEditText.helperText = "Searched ${filteredList.size} Building"
            generateBuildingMarkers(filteredList)
        }
    }

    private fun generateLayer() {
        // Adds the GPS boundary layer read from the raw GeoJSON file
        try {

            // A read or parse failure is printed and leaves the map without the layer.
            val geoJsonString = readRawFile(R.raw.hardoi_gps)

            GeoJsonLayer(mMap!!, JSONObject(geoJsonString)).addLayerToMap()


        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Each line is appended with a trailing "\n", so a two-line file "a" and "b" comes back as
     * "a\nb\n". On an IOException the text read so far is returned and the reader is not closed.
     */
    private fun readRawFile(rawResourceId: Int): String {
        val inputStream = this.resources.openRawResource(rawResourceId)
        val reader = BufferedReader(InputStreamReader(inputStream))
        val stringBuilder = StringBuilder()
        var line: String?

        try {
            while (reader.readLine().also { line = it } != null) {
                stringBuilder.append(line).append("\n")
            }
            reader.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return stringBuilder.toString()
    }

    private fun drawCurrentLocationMarker() {
        // Without a fix nothing happens. Clearing the map removes the building markers and the
        // tapped pin, which come back when resetMarker or the search redraws them.
        if (mCurrentLocation != null) {
            mMap!!.clear()
            val latLng = LatLng(mCurrentLocation!!.latitude, mCurrentLocation!!.longitude)
            // The title is the location label, followed by the geocoded address, which may be
            // empty, once the lookup returns. The lookup blocks, so it runs on its own thread.
            val locationTitle = resources.getString(R.string._location)
            val locationMarker = mMap!!.addMarker(MarkerOptions().position(latLng).title(locationTitle))
            locationMarker?.setIcon(bitmapFromVector(requireActivity(), R.drawable.purple_user_pin))
            // The fix is copied into a local so the background lookup uses this fix even if
            // mCurrentLocation changes meanwhile.
            val fixLocation = mCurrentLocation!!
            Thread {
                val address = convertLocationToString(fixLocation)
                // The title is set back on the main looper, since map markers must be changed on
                // the UI thread.
                Handler(Looper.getMainLooper()).post { locationMarker?.title = "$locationTitle$address" }
            }.start()
            mMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 21f))
        }
    }

    private fun changeMapLayerView() {

        // The chosen item is matched by its text and mapped to resetMarker's type code: hybrid 2,
        // terrain 3, satellite 4. Without a fix the dialog closes and the map is left unchanged.
        val options = arrayOf<CharSequence>(
            resources.getString(R.string._hybrid),
            resources.getString(R.string._terrain),
            resources.getString(R.string._satellite)
        )

        val builder =
            androidx.appcompat.app.AlertDialog.Builder(requireActivity())
        builder.setTitle(resources.getString(R.string.change_map_layer))
        builder.setCancelable(true)
        builder.setItems(options) { dialog, item ->
            if (options[item] == resources.getString(R.string._hybrid)) {
                dialog.dismiss()
                if (mCurrentLocation != null) {
                    resetMarker(mCurrentLocation!!, 2)
                }
            } else if (options[item] == resources.getString(R.string._terrain)) {
                dialog.dismiss()
                if (mCurrentLocation != null) {
                    resetMarker(mCurrentLocation!!, 3)
                }
            } else if (options[item] == resources.getString(R.string._satellite)) {
                dialog.dismiss()
                if (mCurrentLocation != null) {
                    resetMarker(mCurrentLocation!!, 4)
                }
            }
        }
        builder.show()
    }

    private fun startLocationButtonClick() {
        // onSameThread delivers the listener on the calling thread. A denial that is not permanent
        // leaves location off without a message, a rationale request goes straight on to the
        // system prompt, and Dexter errors are only logged.
        Dexter.withContext(requireActivity()).withPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                // Fine and coarse location must both be granted before updates start. The settings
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

            override fun onPermissionRationaleShouldBeShown(
                permissions: List<PermissionRequest?>?,
                token: PermissionToken
            ) {
                token.continuePermissionRequest()
            }
        }).withErrorListener { dexterError ->
            Log.e(
                TAG,
                "permissionsdexterError :" + dexterError.name
            )
        }.onSameThread().check()
    }

    /**
     * The village id comes from a different session key than the one onCreateView reads, and the
     * dialog size is fixed at 1100 by 1500 pixels. An id that is not a number shows an alert, but
     * the dialog still opens with the counts and blank place names. Each LiveData the chain
     * observes is collected in dialogLiveData so the close icon can remove them together.
     */
    internal fun showDetailsDialog(buildings_count_list: List<BuildingsCountData>) {

        val selectedID = sessionManagerr.getVillageId()["key_selected_village_id"].toString()

        val dialog = Dialog(requireActivity())
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_village_profile)

        val window: Window = dialog.window!!
        window.setLayout(1100, 1500)

        val plansListRecycler: RecyclerView = dialog.findViewById(R.id.plans_list_recycler)
        val headerText: TextView = dialog.findViewById(R.id.header_text)
        val tvStateName: TextView = dialog.findViewById(R.id.tvState)
        val tvDistrictName: TextView = dialog.findViewById(R.id.tvDistrict)
        val tvBlockName: TextView = dialog.findViewById(R.id.tvBlock)
        val tvGP: TextView = dialog.findViewById(R.id.tvGP)
        val tvVillageName: TextView = dialog.findViewById(R.id.tvVillage)
        val rightHeaderIcon: ImageView = dialog.findViewById(R.id.right_header_icon)

        headerText.text = resources.getString(R.string.village_profile)

        val dialogLiveData = ArrayList<LiveData<*>>()
        if (selectedID.toIntOrNull() == null) {
            Constants.showAlertForValidation(requireActivity(), resources.getString(R.string.plz_downloa_village_data))
        } else {
            // Village names fill in whenever the query emits, which may be after the dialog is
            // already showing; each name above the village is found through the id the row below
            // it holds.
            mVillageDBVM.getVillagesByID(selectedID.toInt()).also { dialogLiveData.add(it) }.observe(requireActivity()) { village: VillageTable ->
                tvVillageName.text = village.name
                // Each level is looked up inside the observer of the level below it, so every new
                // emission of a lower level registers another observer on the level above;
                // collecting them lets the close icon clear them all.
                mGPDBVM.getGPById(village.gpId).also { dialogLiveData.add(it) }.observe(requireActivity()) { gp -> tvGP.text = gp.name
                mBlockDBVM.getBlocksById(gp.blockId).also { dialogLiveData.add(it) }.observe(requireActivity()) { block -> tvBlockName.text = block.name
                mDisttDBVM.getDisttByID(block.disttId).also { dialogLiveData.add(it) }.observe(requireActivity()) { distt -> tvDistrictName.text = distt.name
                mStateDBVM.getStateById(distt.stateId).also { dialogLiveData.add(it) }.observe(requireActivity()) { tvStateName.text = it.name } } } }
            }
        }

        plansListRecycler.removeAllViews()

        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.layoutManager = LinearLayoutManager(requireActivity())
        // The adapter shows the building-type counts passed in, one row each, with dividers along
        // the vertical list.
        val buildingTypeCountsAdapter = BuildingTypeCountsAdapter(requireActivity(), buildings_count_list)
        plansListRecycler.addItemDecoration(DividerItemDecoration(plansListRecycler.context, (plansListRecycler.layoutManager as LinearLayoutManager).orientation))
        plansListRecycler.adapter = buildingTypeCountsAdapter

        // Closing removes the activity-owned observers from the collected queries so later
        // database changes stop writing into the closed dialog's views.
        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogLiveData.forEach { it.removeObservers(requireActivity()) }
            dialogShownOnce = true
        }
        // The dialog is created in this method, so it is not showing yet here and is shown on
        // every call.
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    fun openLocationSettingScreen() {

        // A dialog already on screen is kept rather than stacked. Otherwise a non-cancellable
        // dialog appears whose one button opens the location settings; AlertDialog buttons dismiss
        // the dialog when clicked.
        if (locationDialog?.isShowing == true) {
            return
        }

        // Show an AlertDialog using AlertDialog.Builder
        locationDialog = AlertDialog.Builder(requireActivity())
            .setTitle(getString(R.string.location_seems_off)) // Set the dialog title
            .setMessage(getString(R.string.location_mandatory)) // Set the dialog message
            .setCancelable(false)
            .setPositiveButton(getString(R.string.go_to_locations)) { _, _ ->
                openLocationSettings()
            }
            .create()

        locationDialog?.show()
    }

    private fun openLocationSettings() {
        // Open the device's location settings
        val intent = Intent()
        // FLAG_ACTIVITY_NEW_TASK starts the settings screen as its own task.
        intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    fun showSettingsDialogAll() {
        // Shown when a location permission is permanently denied; the button opens this app's
        // details screen in the system settings.
        val builder =
            AlertDialog.Builder(requireActivity())
        builder.setTitle(resources.getString(R.string.needs_permissions))
        builder.setMessage(resources.getString(R.string.location_mandatory))
        builder.setPositiveButton(
            resources.getString(R.string.goto_settings)
        ) { dialog, which ->
            dialog.cancel()
            openSettings()
        }
        builder.show()
    }

    private fun openSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The details screen is picked by package name through a "package" scheme URI.
        val uri = Uri.fromParts("package", "com.tw.alvalix", null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Resuming hides the Next button of a tapped pin. If updates were running when the
        // fragment paused, init rebuilds the clients and request and clears the flag, the
        // permission check sets it again on grant, and updates restart.
        checkMemberButtonVisibility()
        mBinding.llNext.visibility = View.GONE
        if (mRequestingLocationUpdates && checkPermissions()) {
            init()
            startLocationButtonClick()
            startLocationUpdates()
        }
    }

    private fun checkPermissions(): Boolean {
        // Fine location is the one permission checked; coarse location alone does not count as
        // granted here.
        return ActivityCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }


    private fun init() {
        // Each call replaces the clients and the callback; stopLocationUpdates removes whichever
        // callback is current at that time.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        mSettingsClient = LocationServices.getSettingsClient(requireActivity())
        mLocationCallback = object : com.google.android.gms.location.LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Fixes that arrive after the fragment is detached are dropped, since
                // updateLocationUI and the pin drawing need the activity and its resources.
                if (isAdded) {
                    val location = locationResult.lastLocation
                    if (location != null) {
                        mCurrentLocation = location
                        mLastUpdateTime = DateFormat.getTimeInstance().format(Date())
                        updateLocationUI()
                    }
                }
            }
        }
        mRequestingLocationUpdates = false
        // High-accuracy request: desired interval one minute, fastest 5 s and no minimum distance,
        // so fixes come even when the device has not moved. waitForAccurateLocation holds back an
        // early imprecise fix, a maximum delay of 15 s lets the provider batch fixes for up to
        // that long, and Int.MAX_VALUE removes any practical cap on the number of updates.
        val builder = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_IN_MILLISECONDS
        )
        builder.setMinUpdateIntervalMillis(5000)
        builder.setMinUpdateDistanceMeters(0f)
        builder.setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
        builder.setWaitForAccurateLocation(true)
        builder.setMaxUpdates(Int.MAX_VALUE)
        builder.setMaxUpdateDelayMillis(15000)
        mLocationRequest = builder.build()

        // The settings request wraps this location request so checkLocationSettings can tell
        // whether the device settings can serve it.
        val settingsRequestBuilder = LocationSettingsRequest.Builder()
        settingsRequestBuilder.addLocationRequest(mLocationRequest!!)
        mLocationSettingsRequest = settingsRequestBuilder.build()
    }

    private fun startLocationUpdates() {

        // The settings check comes first. On success a one-shot current location is requested so
        // the map gets a fix without waiting for the first periodic update, then periodic updates
        // start. Listeners registered with the activity are removed when it stops.
        mSettingsClient.checkLocationSettings(mLocationSettingsRequest!!).addOnSuccessListener(requireActivity()) { locationSettingsResponse: LocationSettingsResponse? ->
            Log.e(
                TAG, "All location settings are satisfied."
            )

            // Get the current location immediately when location settings are resolved
            if (mFusedLocationClient != null) {

                // The null cancellation token means this one-shot request is not cancelled from
                // here.
                val currentLocationTask = mFusedLocationClient!!.getCurrentLocation(
                    Priority.PRIORITY_HIGH_ACCURACY,
                    null
                )

                currentLocationTask?.addOnSuccessListener { location: Location? ->
                    if (location != null) {
                        mCurrentLocation = location
                        mLastUpdateTime = DateFormat.getTimeInstance().format(Date())
                        updateLocationUI()
                    }
                }
            }
            // Continue with requesting location updates
            mFusedLocationClient!!.requestLocationUpdates(
                mLocationRequest!!, mLocationCallback, Looper.myLooper()!!
            )
        }.addOnFailureListener(requireActivity()) { e: Exception ->

            when ((e as ApiException).statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                    // Show the dialog from this fragment, and check the
                    // result in onActivityResult().
                    val rae = e as ResolvableApiException
                    // The result comes back to onActivityResult with request code 100, where
                    // RESULT_OK calls this method again.
                    startIntentSenderForResult(rae.resolution.intentSender, REQUEST_CHECK_SETTINGS, null, 0, 0, 0, null)
                } catch (sie: IntentSender.SendIntentException) {
                    Log.e(TAG, "PendingIntent unable to execute request.")
                }

                // This status means no dialog can change the settings, so updates stay off and
                // only a log line records it.
                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                    Log.e(TAG, "Location settings inadequate. Fix in Settings.")
                }
            }
        }
    }


    fun stopLocationUpdates() {

        // Clearing the flag here means onResume and the refresh button skip restarting updates
        // until a permission grant sets it again, or onPause sets it back.
        mRequestingLocationUpdates = false
        if (mFusedLocationClient != null) {
            // The completion listener is empty; the outcome of the removal is not checked.
            mFusedLocationClient!!.removeLocationUpdates(mLocationCallback)?.addOnCompleteListener(
                requireActivity()
            ) { task -> }
        }
    }

    /**
     * Each fix is stored in the session as strings. Then either the location pin is redrawn, which
     * clears the map, or, on the first fix the map gets (its type still normal), the map is reset to
     * satellite. Later fixes leave the layer, search and camera the user set.
     */
    internal fun updateLocationUI() {
        // Example: a fix at 26.5, 80.25 is stored as the strings "26.5" and "80.25". Before
        // onMapReady only the session is updated, and onMapReady calls this method again to draw.
        if (mCurrentLocation != null) {

            latitude = mCurrentLocation!!.latitude.toString()
            longitude = mCurrentLocation!!.longitude.toString()

            Log.e(TAG, "latitude -- $latitude")
            Log.e(TAG, "longitude --$longitude")

            sessionManagerr.setLatitude("" + latitude)
            sessionManagerr.setLongitude("" + longitude)

            if (focusedMyMarker == true) {
                drawCurrentLocationMarker()
            } else if (mMap != null && mMap!!.mapType == GoogleMap.MAP_TYPE_NORMAL) {
                // Type 4 sets satellite, so the next fix finds a non-normal map and leaves the
                // view alone unless focusedMyMarker is set.
                resetMarker(mCurrentLocation!!, 4)
            }

        } else {
            Log.e("latitude->", "" + latitude)
            Log.e("longitude->", "" + longitude)
        }
    }

    override fun onPause() {
        super.onPause()
        if (mRequestingLocationUpdates) {
            stopLocationUpdates()
            // stopLocationUpdates clears the flag; it is set back so onResume restarts updates.
            mRequestingLocationUpdates = true
        }
    }

    /**
     * Handles two results: the location-settings dialog started by startLocationUpdates, and a
     * barcode scan read through the ZXing integrator. parseActivityResult returns null for request
     * codes that are not its own, including 100, so those fall through to the final super call.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val scanningResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)

        // 100 matches the code passed to startIntentSenderForResult. Cancelling leaves location
        // updates off until they are requested again.
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    locationDialog?.dismiss()
                    Log.e(TAG, "User agreed to make required location settings changes.")
                    // Now you can proceed with location updates
                    startLocationUpdates()
                }

                Activity.RESULT_CANCELED -> {
                    Log.e(
                        TAG, "User chose not to make required location settings changes."
                    )
                    mRequestingLocationUpdates = false
                }
            }
        }

        // A scan with no contents shows a not-found alert; otherwise the scanned text is shown as
        // it is.
        if (scanningResult != null) {
            if (scanningResult.contents == null) {
                Constants.showAlertForValidation(requireActivity(), getString(R.string.result_not_found))
            } else {
                try {

                    Log.e(TAG, "onActivityResult  scan : ${scanningResult.contents}")
                    Constants.showAlertForValidation(requireActivity(), scanningResult.contents!!)

                } catch (e: JSONException) {
                    e.printStackTrace()
                    Constants.showAlertForValidation(requireActivity(), scanningResult.contents!!)
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun convertLocationToString(location: Location): String {
        try {
            // Runs on the worker thread started by drawCurrentLocationMarker. Any exception,
            // including requireContext failing after detach or a geocoder I/O error, is printed
            // and yields "". Example: address line "A", feature "B", no locality, sub-locality
            // "C", admin area "D" and postal code "E" return "A, B, , C, D, E".
            val geocoder = Geocoder(requireContext(), Locale.getDefault())
            // Only one result is asked for. A missing locality, postal code or other part becomes
            // "". The lookup blocks the calling thread.
            val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)!!
            if (addresses.isNotEmpty()) {
                // Get the first address from the list
                val addressLine: String = addresses[0].getAddressLine(0) ?: ""
                val city: String = addresses[0].locality ?: ""
                val subLocality: String = addresses[0].subLocality ?: ""
                val admin_name: String = addresses[0].adminArea ?: ""
                val country: String = addresses[0].countryName ?: ""
                val postal_code: String = addresses[0].postalCode ?: ""
                val feature_name: String = addresses[0].featureName ?: ""
                // Construct a formatted address string
                return "$addressLine, $feature_name, $city, $subLocality, $admin_name, $postal_code"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // The map style is read from a raw resource before the first fix is drawn.
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.first_style))
        // A fix that came before the map is drawn now.
        updateLocationUI()
    }

    // Clears the map, applies the map type and moves the camera to the given location
    private fun resetMarker(location: Location, type: Int) {

        // Type codes other than 2, 3 and 4 leave the map type unchanged. Clearing removes every
        // marker, so the observer at the end redraws the buildings. The info-window listener set
        // here serves the pins until generateBuildingMarkers draws a non-empty list and installs
        // its own listener in its place.
        mMap!!.clear()

        if (type == 2) {
            mMap!!.mapType = GoogleMap.MAP_TYPE_HYBRID
        }
        if (type == 3) {
            mMap!!.mapType = GoogleMap.MAP_TYPE_TERRAIN
        }
        if (type == 4) {
            mMap!!.mapType = GoogleMap.MAP_TYPE_SATELLITE
        }

        mMap!!.setBuildingsEnabled(true)


        mMap!!.uiSettings.isMyLocationButtonEnabled = true
        mMap!!.uiSettings.isZoomGesturesEnabled = true
        mMap!!.uiSettings.isZoomControlsEnabled = true
        mMap!!.uiSettings.isScrollGesturesEnabledDuringRotateOrZoom = true
        mMap!!.uiSettings.isCompassEnabled = true
        mMap!!.uiSettings.isMapToolbarEnabled = false
        mMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 21f))


        mMap!!.setOnInfoWindowClickListener { marker ->
            Log.e(TAG, "works when no buuilding downloaded")
            // An exact latitude of 0.0 is treated as no location and refused.
            if (marker.position.latitude == 0.0) {
                Constants.showAlertForValidation(requireContext(), "Unable to fetch location \nmarker location: ${marker.position}")
                return@setOnInfoWindowClickListener
            }
            // The chosen point is stored in the shared Constants fields as text and also passed as
            // extras.
            Constants.MARKER_LATITUDE = marker.position.latitude.toString()
            Constants.MARKER_LONGITUDE = marker.position.longitude.toString()
            val markerTitle = marker.title

            val newmarkerPosition = LatLng(marker.position.latitude, marker.position.longitude)

            // SphericalUtil gives the great-circle distance in metres; for example, points 0.001
            // degrees of latitude apart are about 111 m apart, which is refused if larger than
            // Constants.DISTANCE_USER_LOCATION.
            val distance = SphericalUtil.computeDistanceBetween(LatLng(mCurrentLocation!!.latitude, mCurrentLocation!!.longitude), newmarkerPosition)
            Log.e(TAG, "setOnInfoWindowClickListener distanceMeter : $distance")

            if (distance > Constants.DISTANCE_USER_LOCATION) {
                Constants.showAlertForValidation(requireContext(), "You are not allowed to create or update more than ${Constants.DISTANCE_USER_LOCATION} mts")
            } else {

                // A new building is opened with id 0 and empty building and household codes, plus
                // the marker position as text.
                val intent = Intent(requireContext(), NewBuilding3::class.java)

                intent.putExtra(Constants.SELECTED_BUILDING_CODE, "")
                intent.putExtra(Constants.SELECTED_BUILDING_ID, 0)
                intent.putExtra(Constants.SELECTED_HH_CODE, "")
                intent.putExtra(Constants.MARKER_LATITUDE, marker.position.latitude.toString())
                intent.putExtra(Constants.MARKER_LONGITUDE, marker.position.longitude.toString())

                startActivity(intent)
            }
        }

        mMap!!.setOnMapClickListener { latLng ->


            if (tappedMarker != null) {
                // A tap while a pin exists only removes it and hides Next, so moving the pin takes
                // one tap to clear it and another to place it.
                tappedMarker?.remove()
                tappedMarker = null
                mBinding.llNext.visibility = View.GONE
                return@setOnMapClickListener
            }


            val newmarkerPosition = LatLng(latLng.latitude, latLng.longitude)

            tappedMarker = mMap!!.addMarker(
                MarkerOptions().position(newmarkerPosition).title(resources.getString(R.string.add_building))
            )

            tappedMarker!!.setIcon(bitmapFromVector(requireContext(), R.drawable.purple_home))
            // The pin can be dragged, but the Next handler below sends the original tap
            // coordinates; the dragged position is only logged.
            tappedMarker!!.isDraggable = true
            mBinding.llNext.visibility = View.VISIBLE

            Log.e(TAG, "resetMarker: latlng.latitude ${latLng.latitude}")
            Log.e(TAG, "resetMarker: latlng.longitude ${latLng.longitude}")

            // Each new pin replaces the Next listener, which captures that tap's coordinates.
            mBinding.llNext.setOnClickListener { View ->

                if (latLng.latitude == 0.0) {
                    Constants.showAlertForValidation(requireContext(), "Unable to fetch location \nmarker location: $latLng")
                    return@setOnClickListener
                }

                Constants.MARKER_LATITUDE = latLng.latitude.toString()
                Constants.MARKER_LONGITUDE = latLng.longitude.toString()

                Log.e(TAG, "tappedMarker .latitude : ${tappedMarker!!.position.latitude}")
                Log.e(TAG, "tappedMarker longitude : ${tappedMarker!!.position.longitude}")

                val newmarkerPosition = LatLng(newmarkerPosition.latitude, newmarkerPosition.longitude)


                // The same rule as the info window applies: a point farther than
                // Constants.DISTANCE_USER_LOCATION metres from the current fix is refused with an
                // alert.
                val distance = SphericalUtil.computeDistanceBetween(LatLng(mCurrentLocation!!.latitude, mCurrentLocation!!.longitude), newmarkerPosition)
                Log.e(TAG, "setOnInfoWindowClickListener distanceMeter : $distance")

                if (distance > Constants.DISTANCE_USER_LOCATION) {
                    Constants.showAlertForValidation(requireContext(), "You are not allowed to create or update more than ${Constants.DISTANCE_USER_LOCATION} mts")
                } else {

                    val intent = Intent(requireContext(), NewBuilding3::class.java)

                    intent.putExtra(Constants.SELECTED_BUILDING_ID, 0)
                    intent.putExtra(Constants.SELECTED_BUILDING_CODE, "")
                    intent.putExtra(Constants.SELECTED_HH_CODE, "")
                    intent.putExtra(Constants.MARKER_LATITUDE, latLng.latitude.toString())
                    intent.putExtra(Constants.MARKER_LONGITUDE, latLng.longitude.toString())

                    startActivity(intent)
                }
            }
        }

        selectedSurveyID = Constants.SELECTED_SURVEY_ID

        // LiveData hands its current value to a new observer once the activity is started, so the
        // buildings are drawn right after the map is cleared. Each later emission refreshes the
        // search cache and draws the markers again.
        buildingsWithMembersLive.removeObservers(requireActivity())
        buildingsWithMembersLive.observe(requireActivity(), Observer { buildingsWithMembers ->
            buildingsWithMemberTableList.clear()
            buildingsWithMemberTableList.addAll(buildingsWithMembers!!)
            generateBuildingMarkers(buildingsWithMemberTableList)
        })


    }

    private fun generateBuildingMarkers(buildingsTableList: List<BuildingWithMembers>) {

        // Icons follow source and type: buildings whose source is Constants.FROM_LOCAL get red
        // icons, the rest green, and an unknown type falls back to the others icon. Residential
        // icons come straight from a resource; the rest are rendered from vector drawables. An
        // empty list draws nothing and leaves the camera where it is.
        if (buildingsTableList.size > 0) {

            for (building in buildingsTableList) {

                Log.e(TAG, "generateBuildingMarkers hoh: ${building.hoh}")
                Log.e(TAG, "generateBuildingMarkers geom: ${Constants.decodeBase64StringToString(building.geom!!)}")

                // A failure for one building, such as bad Base64, malformed JSON or addMarker
                // returning null, is printed and skips that building while the loop goes on.
                try {

                    // geom is Base64 text of a JSON array with latitude first and longitude
                    // second, for example [12.5, 77.25]. getDouble also reads a whole number, which
                    // parses as Integer.
                    val decodeBase64String = Constants.decodeBase64StringToString(building.geom!!)
                    val decodedDataArray = JSONArray(decodeBase64String)
                    Log.e("QuestionAdapter", "body: $decodedDataArray")
                    val latitude = decodedDataArray.getDouble(0)
                    val longitude = decodedDataArray.getDouble(1)
                    val latLng = LatLng(latitude, longitude)



                    if (building.source == Constants.FROM_LOCAL) {
                        if (building.buildingTypeName == BuildingTypes.RESIDENTIAL) {
                            marker = mMap!!.addMarker(MarkerOptions().position(latLng).title(building.hoh).icon(BitmapDescriptorFactory.fromResource(R.drawable.red_home)).snippet("${building.hhCode}"))!!
                        } else if (building.buildingTypeName == BuildingTypes.SHOP) {
                            marker = mMap!!.addMarker(MarkerOptions().position(latLng).title(building.hoh).icon(bitmapFromVector(requireActivity(), R.drawable.shop_red)).snippet("${building.hhCode}"))!!
                        } else if (building.buildingTypeName == BuildingTypes.PETROL_PUMP) {
                            marker = mMap!!.addMarker(MarkerOptions().position(latLng).title(building.hoh).icon(bitmapFromVector(requireActivity(), R.drawable.petrol_red)).snippet("${building.hhCode}"))!!
                        } else if (building.buildingTypeName == BuildingTypes.PUBLIC_TOILET) {
                            marker = mMap!!.addMarker(MarkerOptions().position(latLng).title(building.hoh).icon(bitmapFromVector(requireActivity(), R.drawable.toilet_red)).snippet("${building.hhCode}"))!!
                        } else if (building.buildingTypeName == BuildingTypes.PRIVATE_SCHOOL || building.buildingTypeName == BuildingTypes.GOVT_SCHOOL) {
                            marker = mMap!!.addMarker(MarkerOptions().position(latLng).title(building.hoh).icon(bitmapFromVector(requireActivity(), R.drawable.school_red)).snippet("${building.hhCode}"))!!
                        } else if (building.buildingTypeName == BuildingTypes.POLICE_OFFICE) {
                            marker = mMap!!.addMarker(MarkerOptions().position(latLng).title(building.hoh).icon(bitmapFromVector(requireActivity(), R.drawable.police_stn_red)).snippet("${building.hhCode}"))!!
                        } else if (building.buildingTypeName == BuildingTypes.POST_OFFICE) {
                            marker = mMap!!.addMarker(MarkerOptions().position(latLng).title(building.hoh).icon(bitmapFromVector(requireActivity(), R.drawable.post_office_red)).snippet("${building.hhCode}"))!!
                        } else if (building.buildingTypeName == BuildingTypes.CATTLE_SHED) {
                            marker = mMap!!.addMarker(MarkerOptions().position(latLng).title(building.hoh).icon(bitmapFromVector(requireActivity(), R.drawable.pet_red)).snippet("${building.hhCode}"))!!
                        } else if (building.buildingTypeName == BuildingTypes.RELIGIOUS_BUILDING) {
                            marker = mMap!!.addMarker(MarkerOptions().position(latLng).title(building.hoh).icon(bitmapFromVector(requireActivity(), R.drawable.temple_red)).snippet("${building.hhCode}"))!!
                        } else if (building.buildingTypeName == BuildingTypes.ELECTRIC_STATION) {
                            marker = mMap!!.addMarker(MarkerOptions().position(latLng).title(building.hoh).icon(bitmapFromVector(requireActivity(), R.drawable.electric_red)).snippet("${building.hhCode}"))!!
                        } else if (building.buildingTypeName == BuildingTypes.POND) {
                            marker = mMap!!.addMarker(MarkerOptions().position(latLng).title(building.hoh).icon(bitmapFromVector(requireActivity(), R.drawable.pond_red)).snippet("${building.hhCode}"))!!
                        } else if (building.buildingTypeName == BuildingTypes.OTHERS) {
                            marker = mMap!!.addMarker(MarkerOptions().position(latLng).title(building.hoh).icon(bitmapFromVector(requireActivity(), R.drawable.others_red)).snippet("${building.hhCode}"))!!
                        } else if (building.buildingTypeName == BuildingTypes.VACANT) {
                            marker = mMap!!.addMarker(MarkerOptions().position(latLng).title(building.hoh).icon(bitmapFromVector(requireActivity(), R.drawable.vacant_red)).snippet("${building.hhCode}"))!!
                        } else if (building.buildingTypeName == BuildingTypes.PUBLIC_WATER_SUPPLY) {
                            marker = mMap!!.addMarker(MarkerOptions().position(latLng).title(building.hoh).icon(bitmapFromVector(requireActivity(), R.drawable.water_red)).snippet("${building.hhCode}"))!!
                        } else if (building.buildingTypeName == BuildingTypes.VETERINARY_HOSPITAL) {
                            marker = mMap!!.addMarker(MarkerOptions().position(latLng).title(building.hoh).icon(bitmapFromVector(requireActivity(), R.drawable.clinic_red)).snippet("${building.hhCode}"))!!
                        } else if (building.buildingTypeName == BuildingTypes.UNDER_CONSTRUCTION) {
                            marker = mMap!!.addMarker(MarkerOptions().position(latLng).title(building.hoh).icon(bitmapFromVector(requireActivity(), R.drawable.construction_red)).snippet("${building.hhCode}"))!!
                        } else if (building.buildingTypeName == BuildingTypes.SAMUDAY_KENDRA || building.buildingTypeName == BuildingTypes.SAMUDAY) {
                            marker = mMap!!.addMarker(MarkerOptions().position(latLng).title(building.hoh).icon(bitmapFromVector(requireActivity(), R.drawable.samuday_red)).snippet("${building.hhCode}"))!!
                        } else {
                            marker = mMap!!.addMarker(MarkerOptions().position(latLng).title(building.hoh).icon(bitmapFromVector(requireActivity(), R.drawable.others_red)).snippet("${building.hhCode}"))!!
                        }
                        // The building is stored as the tag so the info-window listener can tell
                        // building markers from the location pin and the tapped pin, which have no
                        // tag.
                        marker.tag = building
                    } else {
                        if (building.buildingTypeName == BuildingTypes.RESIDENTIAL) {
                            marker = mMap!!.addMarker(MarkerOptions().position(latLng).title(building.hoh).icon(BitmapDescriptorFactory.fromResource(R.drawable.green_home)).snippet("${building.hhCode}"))!!
                        } else if (building.buildingTypeName == BuildingTypes.SHOP) {
                            marker = mMap!!.addMarker(MarkerOptions().position(latLng).title(building.hoh).icon(bitmapFromVector(requireActivity(), R.drawable.shop_green)).snippet("${building.hhCode}"))!!
                        } else if (building.buildingTypeName == BuildingTypes.PETROL_PUMP) {
                            marker = mMap!!.addMarker(MarkerOptions().position(latLng).title(building.hoh).icon(bitmapFromVector(requireActivity(), R.drawable.petrol_green)).snippet("${building.hhCode}"))!!
                        } else if (building.buildingTypeName == BuildingTypes.PUBLIC_TOILET) {
                            marker = mMap!!.addMarker(MarkerOptions().position(latLng).title(building.hoh).icon(bitmapFromVector(requireActivity(), R.drawable.toilet_green)).snippet("${building.hhCode}"))!!
                        } else if (building.buildingTypeName == BuildingTypes.PRIVATE_SCHOOL || building.buildingTypeName == BuildingTypes.GOVT_SCHOOL) {
                            marker = mMap!!.addMarker(MarkerOptions().position(latLng).title(building.hoh).icon(bitmapFromVector(requireActivity(), R.drawable.school_green)).snippet("${building.hhCode}"))!!
                        } else if (building.buildingTypeName == BuildingTypes.POLICE_OFFICE) {
                            marker = mMap!!.addMarker(MarkerOptions().position(latLng).title(building.hoh).icon(bitmapFromVector(requireActivity(), R.drawable.police_stn_green)).snippet("${building.hhCode}"))!!
                        } else if (building.buildingTypeName == BuildingTypes.POST_OFFICE) {
                            marker = mMap!!.addMarker(MarkerOptions().position(latLng).title(building.hoh).icon(bitmapFromVector(requireActivity(), R.drawable.post_office_green)).snippet("${building.hhCode}"))!!
                        } else if (building.buildingTypeName == BuildingTypes.CATTLE_SHED) {
                            marker = mMap!!.addMarker(MarkerOptions().position(latLng).title(building.hoh).icon(bitmapFromVector(requireActivity(), R.drawable.pet_green)).snippet("${building.hhCode}"))!!
                        } else if (building.buildingTypeName == BuildingTypes.RELIGIOUS_BUILDING) {
                            marker = mMap!!.addMarker(MarkerOptions().position(latLng).title(building.hoh).icon(bitmapFromVector(requireActivity(), R.drawable.temple_green)).snippet("${building.hhCode}"))!!
                        } else if (building.buildingTypeName == BuildingTypes.ELECTRIC_STATION) {
                            marker = mMap!!.addMarker(MarkerOptions().position(latLng).title(building.hoh).icon(bitmapFromVector(requireActivity(), R.drawable.electric_green)).snippet("${building.hhCode}"))!!
                        } else if (building.buildingTypeName == BuildingTypes.POND) {
                            marker = mMap!!.addMarker(MarkerOptions().position(latLng).title(building.hoh).icon(bitmapFromVector(requireActivity(), R.drawable.pond_green)).snippet("${building.hhCode}"))!!
                        } else if (building.buildingTypeName == BuildingTypes.OTHERS) {
                            marker = mMap!!.addMarker(MarkerOptions().position(latLng).title(building.hoh).icon(bitmapFromVector(requireActivity(), R.drawable.others_green)).snippet("${building.hhCode}"))!!
                        } else if (building.buildingTypeName == BuildingTypes.VACANT) {
                            marker = mMap!!.addMarker(MarkerOptions().position(latLng).title(building.hoh).icon(bitmapFromVector(requireActivity(), R.drawable.vacant_green)).snippet("${building.hhCode}"))!!
                        } else if (building.buildingTypeName == BuildingTypes.PUBLIC_WATER_SUPPLY) {
                            marker = mMap!!.addMarker(MarkerOptions().position(latLng).title(building.hoh).icon(bitmapFromVector(requireActivity(), R.drawable.water_green)).snippet("${building.hhCode}"))!!
                        } else if (building.buildingTypeName == BuildingTypes.VETERINARY_HOSPITAL) {
                            marker = mMap!!.addMarker(MarkerOptions().position(latLng).title(building.hoh).icon(bitmapFromVector(requireActivity(), R.drawable.clinic_green)).snippet("${building.hhCode}"))!!
                        } else if (building.buildingTypeName == BuildingTypes.UNDER_CONSTRUCTION) {
                            marker = mMap!!.addMarker(MarkerOptions().position(latLng).title(building.hoh).icon(bitmapFromVector(requireActivity(), R.drawable.construction_green)).snippet("${building.hhCode}"))!!
                        } else if (building.buildingTypeName == BuildingTypes.SAMUDAY_KENDRA || building.buildingTypeName == BuildingTypes.SAMUDAY) {
                            marker = mMap!!.addMarker(MarkerOptions().position(latLng).title(building.hoh).icon(bitmapFromVector(requireActivity(), R.drawable.samuday_green)).snippet("${building.hhCode}"))!!
                        } else {
                            marker = mMap!!.addMarker(MarkerOptions().position(latLng).title(building.hoh).icon(bitmapFromVector(requireActivity(), R.drawable.others_green)).snippet("${building.hhCode}"))!!
                        }
                        marker.tag = building
                    }

                    // The listener is installed again for each building, with the same code every
                    // time, so the last install stands.
                    mMap!!.setOnInfoWindowClickListener { marker ->
                        Constants.MARKER_LATITUDE = marker.position.latitude.toString()
                        Constants.MARKER_LONGITUDE = marker.position.longitude.toString()

                        // Three cases: a building with a household code opens its details by id;
                        // one with a head of household but no code does nothing; anything else,
                        // including untagged pins, goes through the new-building flow with the
                        // latitude and distance checks.
                        val selectedBuilding: BuildingWithMembers? = marker.tag as BuildingWithMembers?

                        if (selectedBuilding != null && !selectedBuilding.hhCode.isNullOrEmpty()) {

                            val intent = Intent(requireActivity(), BuildingDetails33::class.java)
                            intent.putExtra(Constants.SELECTED_BUILDING_ID, selectedBuilding.id)
                            intent.putExtra(Constants.MARKER_LATITUDE, marker.position.latitude.toString())
                            intent.putExtra(Constants.MARKER_LONGITUDE, marker.position.longitude.toString())
                            startActivity(intent)

                        } else if (selectedBuilding != null && !selectedBuilding.hoh.isNullOrEmpty()) {
                            // A building with a head of household but no household code opens nothing
                        } else {

                            // As in resetMarker, an exact latitude of 0.0 counts as no location.
                            if (marker.position.latitude == 0.0) {
                                Constants.showAlertForValidation(requireActivity(), "Unable to fetch location \nmarker location: ${marker.position}")
                                return@setOnInfoWindowClickListener
                            }


                            val newmarkerPosition = LatLng(marker.position.latitude, marker.position.longitude)

                            val distance = SphericalUtil.computeDistanceBetween(LatLng(mCurrentLocation!!.latitude, mCurrentLocation!!.longitude), newmarkerPosition)
                            Log.e(TAG, "setOnInfoWindowClickListener distanceMeter : $distance")

                            if (distance > Constants.DISTANCE_USER_LOCATION) {
                                Constants.showAlertForValidation(requireActivity(), "You are not allowed to create or update more than ${Constants.DISTANCE_USER_LOCATION} mts")
                            } else {

                                val intent = Intent(requireActivity(), NewBuilding3::class.java)

                                intent.putExtra(Constants.SELECTED_BUILDING_ID, 0)
                                intent.putExtra(Constants.SELECTED_BUILDING_CODE, "")
                                intent.putExtra(Constants.SELECTED_HH_CODE, "")
                                intent.putExtra(Constants.MARKER_LATITUDE, marker.position.latitude.toString())
                                intent.putExtra(Constants.MARKER_LONGITUDE, marker.position.longitude.toString())

                                startActivity(intent)
                            }


                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }



            // The camera moves to the last building in the list at zoom 18, so after a search it
            // lands on the last match.
            moveCameraToDownloadBuildingLocation(buildingsTableList.get(buildingsTableList.size - 1))
        }

    }

    private fun moveCameraToDownloadBuildingLocation(it: BuildingWithMembers) {
        // The geom is decoded once for the log and again inside the try; a failure inside only
        // leaves the camera where it was.
        Log.e(TAG, "moveCameraToDownloadBuildingLocation geom: ${Constants.decodeBase64StringToString(it.geom!!)}")
        try {
            val decodedGeom = Constants.decodeBase64StringToString(it.geom!!)
            val decodedDataArray = JSONArray(decodedGeom)
            Log.e("QuestionAdapter", "body: $decodedDataArray")
            val latitude = decodedDataArray.getDouble(0)
            val longitude = decodedDataArray.getDouble(1)
            mMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 18f))
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // method to get the vector image marker.
    private fun bitmapFromVector(ctx: Context, vectorResId: Int): BitmapDescriptor {

        // The drawable is loaded through the activity and drawn at its intrinsic size into an
        // ARGB_8888 bitmap, which keeps the transparency around the icon.
        val vectorDrawable = ContextCompat.getDrawable(requireActivity(), vectorResId)!!

        vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // below line is use to add
        // bitmap in our canvas.
        vectorDrawable.draw(canvas)

        // after generating our bitmap
        // we are returning our bitmap.
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    private fun fabClickListeners() {

        // The plus button toggles the five other action buttons.
        mBinding.fabPlus.setOnClickListener {
            onAddButtonClicked()
        }

        // Clearing focusedMyMarker stops later fixes redrawing the pin; the layer picked redraws
        // the map.
        mBinding.fabLayer.setOnClickListener {
            focusedMyMarker = false
            changeMapLayerView()
        }

        mBinding.fabMyLocation.setOnClickListener {
            focusedMyMarker = true
            drawCurrentLocationMarker()
        }

        mBinding.fabSearch.setOnClickListener {
            if (mBinding.etSearch.visibility == View.VISIBLE) {
                mBinding.tilEditText.visibility = View.GONE
                mBinding.etSearch.visibility = View.GONE
            } else {
                mBinding.tilEditText.visibility = View.VISIBLE
                mBinding.etSearch.visibility = View.VISIBLE
            }
        }

        // Refresh restarts location only while the flag is set and fine location is granted;
        // otherwise a tap just logs both values.
        mBinding.fabRefresh.setOnClickListener {
            Log.e(TAG, " mRequestingLocationUpdates: $mRequestingLocationUpdates")
            Log.e(TAG, " checkPermissions(): ${checkPermissions()}")
            if (mRequestingLocationUpdates && checkPermissions()) {
                startLocationButtonClick()
                startLocationUpdates()

            }
        }

        mBinding.fabInfo.setOnClickListener {
            // Each emission of the building-type counts rebuilds both lists and calls
            // showDetailsDialog, which creates a new dialog; the earlier observer is removed first
            // so repeated taps do not add observers.
            mBuildingTypeCountDBVM.getAllBuildingTypes.removeObservers(requireActivity())
            mBuildingTypeCountDBVM.getAllBuildingTypes.observe(requireActivity(), Observer { buildingsCountList ->
                buildingsCountTableList = buildingsCountList.toMutableList()
                buildingsCountDataList = buildingsCountList.map { BuildingsCountData(it.buildingCount, it.buildingType) }.toMutableList()
                showDetailsDialog(buildingsCountDataList)
            })
        }

    }

    /**
     * Example: with the flag false, the first tap shows the five buttons, slides them in, rotates
     * the plus open and makes them clickable, then sets the flag to true; the next tap hides them,
     * rotates it closed and sets the flag to false.
     */
    private fun onAddButtonClicked() {
        setVisibility(addButtonClicked)
        setAnimation(addButtonClicked)
        buttonSetClickable()
        addButtonClicked = !addButtonClicked
    }

    private fun setVisibility(buttonClicked: Boolean) {
        if (!buttonClicked) {
            mBinding.fabLayer.visibility = View.VISIBLE
            mBinding.fabMyLocation.visibility = View.VISIBLE
            mBinding.fabRefresh.visibility = View.VISIBLE
            mBinding.fabInfo.visibility = View.VISIBLE
            mBinding.fabSearch.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the buttons' space in the layout while they are
            // hidden.
            mBinding.fabLayer.visibility = View.INVISIBLE
            mBinding.fabMyLocation.visibility = View.INVISIBLE
            mBinding.fabRefresh.visibility = View.INVISIBLE
            mBinding.fabInfo.visibility = View.INVISIBLE
            mBinding.fabSearch.visibility = View.INVISIBLE
        }
    }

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

    private fun buttonSetClickable() {
        // It reads addButtonClicked directly; because it runs before the flip, false means the
        // menu is opening.
        if (!addButtonClicked) {
            mBinding.fabLayer.setClickable(true)
            mBinding.fabMyLocation.setClickable(true)
            mBinding.fabRefresh.setClickable(true)
            mBinding.fabSearch.setClickable(true)
            mBinding.fabInfo.setClickable(true)
        } else {
            mBinding.fabLayer.setClickable(false)
            mBinding.fabMyLocation.setClickable(false)
            mBinding.fabRefresh.setClickable(false)
            mBinding.fabSearch.setClickable(false)
            mBinding.fabInfo.setClickable(false)
        }
    }

    internal fun showProgress(activity: Context) {
        // Each call replaces dialog1, so hideProgress can close just the most recent one. The
        // transparent background leaves the layout's progress view alone on screen, and neither a
        // back press nor an outside touch closes it.
        dialog1 = Dialog(activity)
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog1.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog1.setCanceledOnTouchOutside(false)
        dialog1.setCancelable(false)
        dialog1.setContentView(R.layout.progress_bar_layout)
        dialog1.show()
    }

    internal fun hideProgress() {
        // The isShowing check avoids dismissing a dialog that is already gone.
        if (dialog1.isShowing()) {
            dialog1.dismiss()
        }
    }

    /**
     * Accuracy is in metres, shown as text such as "Receiving 35.0 meter accuracy". Yes opens the
     * GPS dialog; Cancel just closes this one.
     */
    private fun badAccuracyReceivedAlert(accuracy: Float) {

        val builder =
            AlertDialog.Builder(requireActivity())
        builder.setTitle("Required High Accuracy!!")
        builder.setMessage("Receiving ${accuracy} meter accuracy, Do you need more accurate location!!")

        builder.setPositiveButton(
            "Yes"
        ) { dialog, which ->
            dialog.cancel()
            openGpsLocationDialog()
        }
        builder.setNegativeButton(
            "Cancel",
        ) { dialog, which -> dialog.cancel() }
        builder.show()
    }


    private fun openGpsLocationDialog() {
        // Each call builds a new dialog and rebinds the view fields, so onLocationFound writes
        // into the newest one. The close icon dismisses it without touching location state.
        gpsDialog = Dialog(requireActivity())
        gpsDialog.setCancelable(true)
        gpsDialog.setContentView(R.layout.gps_locationdialog)



        tvLatitute = gpsDialog.findViewById<TextView>(R.id.tvLatitude)
        tvLongitude = gpsDialog.findViewById<TextView>(R.id.tvLongitude)
        tvAccuracy = gpsDialog.findViewById<TextView>(R.id.tvAccuracy)
        tvDate = gpsDialog.findViewById<TextView>(R.id.tvDate)
        ivCancel = gpsDialog.findViewById<AppCompatImageView>(R.id.ivCancel)
        btnGPS = gpsDialog.findViewById<AppCompatButton>(R.id.btnGPS)
        btnNext = gpsDialog.findViewById<AppCompatButton>(R.id.btnNext)

        ivCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                gpsDialog.dismiss()
                dialogShownOnce = true
            }
        })

        btnGPS.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialogShownOnce = true
                try {

                    val manager =
                        requireActivity()
                            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    // With GPS on, a blocking progress dialog appears and a LocationModel is
                    // created and initialised with this fragment as its callback; the callback is
                    // also set on the app-wide locationModel if one exists. With GPS off an alert
                    // asks the user to turn it on. Exceptions are printed.
                    if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

                        progressDialog = ProgressDialog.show(
                            requireActivity(),
                            "",
                            "Getting Your Location.....",
                            false
                        )
                        LocationModel(
                            requireActivity(),
                            this@NewMapFragment3
                        ).initialize()



                        var locationModel = MyApp.getInstance().locationModel
                        locationModel?.setLocationCallback(this@NewMapFragment3)
                    } else {
                        val builder =
                            AlertDialog.Builder(requireActivity())
                        builder.setMessage("Please start GPS sensor manually.")
                        builder.setTitle("Alert")
                            .setPositiveButton("OK", null)
                            .setCancelable(true)
                        builder.create().show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        if (gpsDialog.isShowing() == false) {
            gpsDialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * The dialog fields are filled from the app-wide locationModel, not from the latitude and
     * longitude parameters; the accuracy parameter is used for the Next check. Each call replaces
     * the Next listener, so the check uses the latest accuracy.
     */
    override fun onLocationFound(latitude: Double, longitude: Double, accuracy: Float) {
        // Handle the location update

        progressDialog?.let {
            if (progressDialog!!.isShowing()) {
                progressDialog!!.dismiss()
            }
        }
        tvLatitute.setText(MyApp.getInstance().locationModel!!.latitude.toString())
        tvLongitude.setText(MyApp.getInstance().locationModel!!.longitude.toString())
        tvAccuracy.setText(MyApp.getInstance().locationModel!!.accuracy.toString())

        // The predicate strips characters at or below a space, as Java's trim does; an empty
        // latitude labels the button GET LOCATION and sets no Next listener.
        if (tvLatitute.text.toString().trim({ it <= ' ' })
                .equals("")
        ) {
            btnNext.visibility
            btnGPS.setText("GET LOCATION")

        } else {
            btnNext.visibility
            btnGPS.setText("REFRESH LOCATION")

            btnNext.setOnClickListener {
                Log.e(TAG, "onLocationFound accuracy : $accuracy")
                // Fixes of 20 metres or better are accepted: 18.5 passes, while 25.0 shows the
                // toast and leaves mCurrentLocation as it was.
                if (accuracy <= 20) {
                    if (gpsDialog.isShowing == false) {
                        gpsDialog.show()
                        dialogShownOnce = true
                    }

                    Constants.MARKER_LATITUDE = MyApp.getInstance().locationModel!!.latitude.toString()
                    Constants.MARKER_LONGITUDE = MyApp.getInstance().locationModel!!.longitude.toString()

                    val newmarkerPosition =
                        LatLng(MyApp.getInstance().locationModel!!.latitude, MyApp.getInstance().locationModel!!.longitude)

                    // The distance from the old fix is computed before the fix is replaced; it is
                    // logged and does not change the outcome.
                    val distance = SphericalUtil.computeDistanceBetween(LatLng(mCurrentLocation!!.latitude, mCurrentLocation!!.longitude), newmarkerPosition)
                    Log.e(TAG, "select distanceMeter : $distance")

                    // The replacement Location holds only latitude and longitude; accuracy and
                    // time are not copied. updateLocationUI then saves it.
                    mCurrentLocation = Location("")
                    mCurrentLocation!!.latitude = MyApp.getInstance().locationModel!!.latitude
                    mCurrentLocation!!.longitude =
                        MyApp.getInstance().locationModel!!.longitude
                    updateLocationUI()

                } else {
                    Toast.makeText(requireActivity(), "Accuracy upto 15 meters is allowed only.", Toast.LENGTH_LONG).show()
                }
            }

        }
        // The time shown uses the device's default locale and time zone, as year-month-day
        // followed by 24-hour time.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val currentDate = Date()
        val formattedDate = dateFormat.format(currentDate)
        tvDate.setText(formattedDate)

    }
}
