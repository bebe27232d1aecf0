/*
 * Shows a Google map of the buildings for the area selected in the session, tracks the device
 * location, and offers building search, map-layer changes, a village profile dialog and a member
 * download. onCreateView reads the token and area IDs from SessionManager, builds the
 * fused-location objects in init, asks for location permissions through Dexter and requests the
 * map asynchronously. Location fixes flow from mLocationCallback into mCurrentLocation and then
 * into updateLocationUI. The first fix drawn while the map type is still normal calls resetMarker,
 * which recentres the map and observes the buildings-with-members query. Each emission of that
 * query refills buildingsWithMemberTableList and adds markers through generateBuildingMarkers;
 * search filters the same list, and tapping a marker's info window opens BuildingDetails. mMap is
 * lateinit and is assigned only in onMapReady, and updateLocationUI checks isInitialized before it
 * touches the map.
 */
package com.tw.alvalix.ui.fragments

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Build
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

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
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
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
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
import com.tw.alvalix.databinding.MapScreenBinding
import com.tw.alvalix.factories.MembersListVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.BuildingWithMembers
import com.tw.alvalix.responses.buildingTypeCount.BuildingsCountData
import com.tw.alvalix.responses.members.MemberData
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.BuildingDetails
import com.tw.alvalix.ui.adapters.BuildingTypeCountsAdapter
import com.tw.alvalix.utils.BuildingTypes
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.viewmodels.MembersListVM

import java.text.DateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import org.json.JSONArray

/**
 * The overridden view-model properties are declared by VillageProfileFragment; here each comes
 * from by viewModels(), so it is scoped to this fragment instance.
 */
class MapFragment : Fragment(), OnMapReadyCallback, VillageProfileFragment {
    val TAG = javaClass.simpleName

    /**
     * Text copies of the latest fix, written by updateLocationUI just before they are saved in the
     * session; both stay empty until the first fix arrives.
     */
    private var longitude = ""
    private var latitude = ""

    /**
     * 60,000 ms, the desired update interval given to LocationRequest.Builder in init; the product
     * is computed as an Int and then widened to Long.
     */
    private val UPDATE_INTERVAL_IN_MILLISECONDS = (1000 * 60).toLong()

    private val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = (1000 * 100).toLong()

    /**
     * Request code for the location-settings resolution started in startLocationUpdates;
     * onActivityResult matches on it to read the user's answer.
     */
    private val REQUEST_CHECK_SETTINGS = 100

    /**
     * Assigned only in onMapReady, so code that reaches the map before that callback has no map to
     * use; updateLocationUI checks isInitialized before it touches the map.
     */
    private lateinit var mMap: GoogleMap

    /**
     * Observed by the info button in fabClickListeners; its building-type rows go to
     * MapFragmentFabClickListener7.
     */
    private val mBuildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()

    override val mStateDBVM: StateDBVM by viewModels()

    override val mDisttDBVM: DisttDBVM by viewModels()

    override val mBlockDBVM: BlockDBVM by viewModels()

    override val mGPDBVM: GPDBVM by viewModels()

    /**
     * Queried by village id in showDetailsDialog; the result goes to a VillageBinder.
     */
    private val mVillageDBVM: VillageDBVM by viewModels()

    /**
     * Inflated in onCreateView; every button listener, visibility change and animation in this
     * class goes through it.
     */
    lateinit var mBinding: MapScreenBinding

    /**
     * Latest fix delivered by the location callback. It stays null until a fix arrives, and while
     * it is null the layer, refresh and my-location actions do nothing. It is internal, so code
     * given this fragment can read or set it.
     */
    internal var mCurrentLocation: Location? = null

    var buildingsCountDataList: MutableList<BuildingsCountData> = ArrayList()

    var buildingsCountTableList: MutableList<BuildingTypeCountTable> = ArrayList()

    /**
     * Created in init from the activity; it serves both the one-off lastLocation read and the
     * repeating updates in startLocationUpdates.
     */
    private var mFusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Checks the device location settings against mLocationSettingsRequest before any updates are
     * requested.
     */
    private lateinit var mSettingsClient: SettingsClient

    /**
     * Built once in init and reused on every start. The same request is wrapped into
     * mLocationSettingsRequest, so the settings check matches the updates that are then requested.
     */
    private lateinit var mLocationRequest: LocationRequest

    private lateinit var mLocationSettingsRequest: LocationSettingsRequest

    /**
     * Receives every fix. The same instance goes to requestLocationUpdates and
     * removeLocationUpdates, which is how stopLocationUpdates picks out the subscription to
     * cancel.
     */
    private lateinit var mLocationCallback: LocationCallback

    /**
     * Time of the last fix, formatted with the default locale's time format when the callback
     * fires.
     */
    private var mLastUpdateTime: String? = null

    /**
     * Created in onCreateView from the activity. It supplies the token and the selected area IDs
     * and stores each fix's latitude and longitude.
     */
    lateinit var sessionManagerr: SessionManager

    /**
     * True while location updates are wanted. init sets it false, and a full permission grant sets
     * it true. onPause puts it back to true after stopping, and a declined settings dialog clears
     * it.
     */
    var mRequestingLocationUpdates = false

    /**
     * Copied from Constants in onCreateView; in this class it is only logged, like
     * selectedSurveyReach below.
     */
    private var selectedSurveyID: String = ""

    private var selectedSurveyReach: String = ""

    /**
     * False while the secondary buttons are hidden. onAddButtonClicked reads it before flipping
     * it, so during a tap it holds the state from before that tap.
     */
    private var addButtonClicked = false

    /**
     * Read from the session in onCreateView and sent as a Bearer header with the member download.
     */
    lateinit var token: String


    /**
     * Source of two queries: getAllBuildings, which decides whether the download button shows, and
     * the buildings-with-members query that supplies the markers.
     */
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    // One query for resetMarker, so each reset replaces its observer instead of adding another.
    private val buildingsWithMembersLive by lazy { mBuildingsDBVM.getBuildingsWithMembers() }

    /**
     * Cleared before each member download and observed so that the download button can hide once
     * members exist.
     */
    private val mMembersDBVM: MembersDBVM by viewModels()

    /**
     * Copy of the latest buildings-with-members emission, refilled in resetMarker. Search filters
     * this list, and an empty list makes search show the no-buildings alert instead.
     */
    private val buildingsWithMemberTableList: MutableList<BuildingWithMembers> = ArrayList()

    /**
     * Copy of the members table, refilled by the observer in checkMemberButtonVisibility; while it
     * is empty, the download button can appear.
     */
    internal val memberTablesList: MutableList<MembersTable> = ArrayList()

    private var dialogShownOnce = false

    /**
     * Overwritten by each marker that generateBuildingMarkers adds. Each marker also gets its own
     * BuildingWithMembers as its tag, which the info-window listener reads back.
     */
    lateinit var marker: Marker

    /**
     * Progress dialog created by showProgress. Because the property is lateinit, hideProgress
     * needs showProgress to have run first.
     */
    lateinit var dialog1: Dialog

    var membersDataList: MutableList<MemberData> = ArrayList()

    /**
     * Built in onCreateView through ViewModelProvider with MembersListVMF, which is given a
     * context and a MainRepository over the Retrofit service.
     */
    private lateinit var membersListVM: MembersListVM

    /**
     * Loaded on first use through requireActivity, so it only works once the fragment is attached;
     * the four FAB animations open and close the button menu.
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
     * Area IDs read from the session in onCreateView and sent with the member download. toString()
     * turns a null lookup into the text "null", so the value can be that text rather than empty.
     */
    private var selectedStateID: String = ""

    private var selectedDisttID: String = ""

    private var selectedBlockID: String = ""

    private var selectedGpID: String = ""

    private var selectedVillageID: String = ""

    private var selectedBuildingID: String = ""

    /**
     * Order matters here. The binding and the session values are set up first. init then creates
     * the location objects that startLocationUpdates needs once the permission callback reaches
     * it. The map is requested after the listeners are in place.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = MapScreenBinding.inflate(layoutInflater)

        membersListVM = ViewModelProvider(
            this,
            MembersListVMF(requireContext(), MainRepository(RetrofitService.getInstance()))
        ).get(MembersListVM::class.java)

        sessionManagerr = SessionManager(requireActivity())
        selectedSurveyID = Constants.SELECTED_SURVEY_ID
        selectedSurveyReach = Constants.SELECTED_SURVEY_TARGET
        // The "key_token" entry of the token map; if the entry is null, the token becomes the text
        // "null".
        token = sessionManagerr.getToken()["key_token"].toString()

        selectedStateID =
            sessionManagerr.getSelectedStateId()["key_selected_state_id"].toString()

        selectedDisttID =
            sessionManagerr.getSelectedDisttId()["key_selected_district_id"].toString()

        selectedBlockID =
            sessionManagerr.getSelectedBlockId()["key_selected_block_id"].toString()

        selectedGpID = sessionManagerr.getSelectedGpId()["key_selected_gp_id"]
            .toString()

        // This reads getVillageId1's entry; showDetailsDialog reads a different entry through
        // getVillageId.
        selectedVillageID =
            sessionManagerr.getVillageId1()["key_selected_village_id1"].toString()

        selectedBuildingID =
            sessionManagerr.getSelectedBuildings()["key_selected_buildings_id"]
                .toString()

        Log.e(TAG, "onCreateView selectedSurveyID : $selectedSurveyID")
        Log.e(TAG, "onCreateView selectedSurveyReach : $selectedSurveyReach")

        // init must run before startLocationButtonClick: a grant there calls startLocationUpdates,
        // which uses the settings client, the request and the callback that init creates.
        init()
        startLocationButtonClick()
        fabClickListeners()
        // The map lives in a child SupportMapFragment. If that fragment is found, getMapAsync
        // calls onMapReady once the map is ready; if it is not found, no map is ever set.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Filtering starts at three characters. For example, typing "b-1" filters the
                // list, while "b-" leaves the current markers as they are.
                if (s.toString().length > 2) {
                    // An empty list means the buildings query has not emitted any rows yet, so the
                    // user is told to download buildings instead.
                    if (buildingsWithMemberTableList.size > 0) {
                        filterList(s.toString())
                    } else {
                        Constants.showAlertForValidation(
                            requireActivity(),
                            resources.getString(R.string.no_building_downloaded)
                        )
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // Also called from onResume; it removes its own observers before adding new ones, so
        // repeated calls do not stack observers.
        checkMemberButtonVisibility()
        mBinding.fabDownloadMember.setOnClickListener {
            if (Constants.isOnline(requireActivity())) {
                // Shows a non-cancelable progress dialog that stays up until hideProgress is
                // called.
                showProgress(requireActivity())
                //Download Members
                mMembersDBVM.deleteAll()
                // Local members are deleted just before this request, so the downloaded list
                // replaces them instead of merging with them. All seven area IDs come from the
                // session, and any of them may be the text "null".
                membersListVM.getMembersList(
                    "Bearer $token",
                    selectedStateID,
                    selectedDisttID,
                    selectedBlockID,
                    selectedGpID,
                    selectedVillageID,
                    selectedBuildingID,
                )

                // Bound to the fragment view's lifecycle; each click replaces the previous
                // observer.
                membersListVM.todoList.removeObservers(viewLifecycleOwner)
                // MapFragmentOnCreateViewListener receives this fragment and a lazy handle on the
                // members view model.
                membersListVM.todoList.observe(
                    viewLifecycleOwner,
                    Observer(MapFragmentOnCreateViewListener(this, lazy { mMembersDBVM }))
                )
            } else {
                // Without a connection, nothing is deleted or requested.
                Constants.showAlertForValidation(
                    requireActivity(),
                    resources.getString(R.string.no_internet)
                )
            }
        }
        return mBinding.root
    }

    /**
     * Shows the download-members button only when buildings exist locally and no members do. Both
     * observers are removed before they are added again, because this runs from onCreateView and
     * from every onResume.
     */
    private fun checkMemberButtonVisibility() {
        //Download Member Button Visibility
        mMembersDBVM.getAllMembers.removeObservers(viewLifecycleOwner)
        mMembersDBVM.getAllMembers.observe(viewLifecycleOwner) {
            memberTablesList.clear()
            memberTablesList.addAll(it)
        }
        mBuildingsDBVM.getAllBuildings.removeObservers(viewLifecycleOwner)
        mBuildingsDBVM.getAllBuildings.observe(viewLifecycleOwner) {
            // The check runs 200 ms after the buildings emission and reads whatever
            // memberTablesList holds by then, since the members query emits on its own. For
            // example, 5 buildings and 0 members make the button visible; 5 buildings and 12
            // members, or no buildings at all, make it invisible.
            Handler(Looper.getMainLooper()).postDelayed({
                if (it.size > 0 && memberTablesList.size == 0) {
                    mBinding.fabDownloadMember.visibility = View.VISIBLE
                } else {
                    mBinding.fabDownloadMember.visibility = View.INVISIBLE
                }
            }, 200)
        }
    }

    /**
     * Matches the text case-insensitively as a substring of the head-of-household name, then the
     * member names, then the building code. The else-if chain adds an item at most once even when
     * several fields match. The whole map is cleared first, so the current-location pin goes too
     * and only the matches are redrawn.
     */
    private fun filterList(text: String) {
        val filteredlist = ArrayList<BuildingWithMembers>()
        //Clear All Markers
        mMap.clear()
        if (buildingsWithMemberTableList.size > 0) {
            // running a for loop to compare elements.
            for (item in buildingsWithMemberTableList) {
                // Filter By HOH Name
                if (item.hoh.lowercase().contains(text.lowercase())) {
                    // adding element to list
                    filteredlist.add(item)
                } else if (item.memberNames.lowercase().contains(text.lowercase())) {
                    // adding element to list
                    filteredlist.add(item)
                } else if (item.buildingCode.lowercase().contains(text.lowercase())) {
                    // adding element to list
                    filteredlist.add(item)
                }
            }
            // Reports the match count; 3 matches show "Searched 3 Building". With 0 matches the
            // map stays empty, because generateBuildingMarkers does nothing with an empty list.
            mBinding.tilEditText.helperText = "Searched " + filteredlist.size + " Building"
            generateBuildingMarkers(filteredlist)
        }
    }


    /**
     * Builds the village profile dialog: the given building-type counts fill a vertical list, and
     * the village query result goes to a VillageBinder holding the five place-name views. It is
     * internal so that other code holding this fragment can open it.
     */
    internal fun showDetailsDialog(data: List<BuildingsCountData>) {
        val selectedVillageId =
            sessionManagerr.getVillageId()["key_selected_village_id"].toString()
        val dialog = Dialog(requireContext())
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_village_profile)
        // The window is set to a fixed 1100 x 1500 pixels; setLayout takes raw pixels, so the size
        // does not scale with screen density.
        dialog.window!!.setLayout(1100, 1500)
        val plansRecycler = dialog.findViewById<View>(R.id.plans_list_recycler) as RecyclerView
        val headerText = dialog.findViewById<View>(R.id.header_text) as TextView
        val tvState = dialog.findViewById<View>(R.id.tvState) as TextView
        val tvDistrict = dialog.findViewById<View>(R.id.tvDistrict) as TextView
        val tvBlock = dialog.findViewById<View>(R.id.tvBlock) as TextView
        val tvGP = dialog.findViewById<View>(R.id.tvGP) as TextView
        val tvVillage = dialog.findViewById<View>(R.id.tvVillage) as TextView
        val rightHeaderIcon = dialog.findViewById<View>(R.id.right_header_icon) as ImageView
        headerText.text = resources.getString(R.string.village_profile)

        // A missing or non-numeric village id means the village data was not downloaded
        if (selectedVillageId.toIntOrNull() == null) {
            // After this alert the dialog is still built and shown, just without the village
            // names.
            Constants.showAlertForValidation(
                requireActivity(),
                resources.getString(R.string.plz_downloa_village_data)
            )
        } else {
            mVillageDBVM.getVillagesByID(selectedVillageId.toInt())
                .observe(viewLifecycleOwner, Observer(VillageBinder(tvVillage, this, tvGP, tvBlock, tvDistrict, tvState)))
        }

        plansRecycler.setHasFixedSize(true)
        plansRecycler.layoutManager = LinearLayoutManager(requireContext())
        //Create Adapter Object & pass Data
        val villageDashBoardDailogViewAdapter = BuildingTypeCountsAdapter(requireActivity(), data)
        // Divider lines follow the layout manager's orientation, which LinearLayoutManager makes
        // vertical by default.
        plansRecycler.addItemDecoration(
            DividerItemDecoration(
                plansRecycler.context,
                (plansRecycler
                    .layoutManager as LinearLayoutManager)
                    .orientation
            )
        )

        //Set Adapter into RecyclerView
        plansRecycler.adapter = villageDashBoardDailogViewAdapter

        // setCancelable(false) means back presses and outside touches do not close the dialog;
        // this icon closes it.
        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }
        // A Dialog created a few lines above is not yet showing, so this branch runs on every
        // call.
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Clears the map, including building markers, and drops a pin at the last fix, titled with the
     * geocoded address once the lookup returns on its own thread. With no fix yet it does nothing,
     * and the address part is empty when geocoding fails.
     */
    private fun drawCurrentLocationMarker() {
        if (mCurrentLocation != null) {
            mMap.clear()
            val locationCentre =
                LatLng(mCurrentLocation!!.latitude, mCurrentLocation!!.longitude)
            val marker = mMap.addMarker(
                MarkerOptions().position(locationCentre).title(
                    resources.getString(R.string._location)
                )
            )
            // The pin icon comes from BitmapFromVector, which rasterises the drawable at its
            // intrinsic size.
            marker?.setIcon(BitmapFromVector(requireActivity(), R.drawable.purple_user_pin))
            // The geocoder blocks, so the address is looked up off the main thread and appended to
            // the title when it returns.
            val locationTitle = resources.getString(R.string._location)
            // Copied into a val so the background thread geocodes this fix even if
            // mCurrentLocation is replaced meanwhile.
            val myCurrentLocation = mCurrentLocation!!
            Thread {
                val address = convertLocationToString(myCurrentLocation)
                // Marker properties are changed on the main thread, so the title update is posted
                // back to the main looper.
                Handler(Looper.getMainLooper()).post { marker?.title = locationTitle + address }
            }.start()
            // Recentres on the fix without changing the current zoom.
            mMap.moveCamera(CameraUpdateFactory.newLatLng(locationCentre))
        }
    }

    /**
     * Offers three layers, and each one goes through resetMarker, which also clears the map,
     * recentres it and re-observes the buildings. Before the first fix, a choice only closes the
     * dialog.
     */
    private fun changeMapLayerView() {
        // setup the alert builder
        val items = arrayOfNulls<CharSequence>(3)
        items[0] = resources.getString(R.string._hybrid);
        items[1] = resources.getString(R.string._terrain);
        items[2] = resources.getString(R.string._satellite);
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(resources.getString(R.string.change_map_layer))
        builder.setCancelable(true)

        // The tapped row is matched by comparing its label with the string resources, not by its
        // index.
        builder.setItems(items) { dialog, item ->
            if (items[item] == resources.getString(R.string._hybrid)) {
                dialog.dismiss()
                if (mCurrentLocation != null) {
                    resetMarker(mCurrentLocation!!, 2)
                }
            } else if (items[item] == resources.getString(R.string._terrain)) {
                dialog.dismiss()
                if (mCurrentLocation != null) {
                    resetMarker(mCurrentLocation!!, 3)
                }
            } else if (items[item] == resources.getString(R.string._satellite)) {
                dialog.dismiss()
                if (mCurrentLocation != null) {
                    resetMarker(mCurrentLocation!!, 4)
                }
            }
        }
        // create and show the alert dialog
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Requests fine and coarse location through Dexter; the listener either starts updates or
     * sends the user to the app's settings page.
     */
    private fun startLocationButtonClick() {
        Dexter.withContext(requireContext())
            .withPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // Both permissions must be granted; coarse location alone counts as a refusal
                    // here.
                    if (report.areAllPermissionsGranted()) {
                        Log.e(TAG, "permissions Granted")
                        mRequestingLocationUpdates = true
                        startLocationUpdates()
                        return
                    }

                    // When called from onCreateView the flag is still false from init(), so a
                    // refused permission on that path leads to the app-settings prompt, the only
                    // place it can be granted. The permanent-denial check below is reached only
                    // while updates were already requested.
                    if (!mRequestingLocationUpdates) {
                        showSettingsDialogAll()
                        return
                    }

                    // check for permanent denial of any permission
                    if (report.isAnyPermissionPermanentlyDenied) {
                        Log.e(TAG, "permissions Denied")
                        // show alert dialog navigating to Settings
                        showSettingsDialogAll()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest?>?,
                    token: PermissionToken
                ) {
                    // Continuing the request lets the system permission prompt appear again,
                    // without a custom rationale.
                    token.continuePermissionRequest()
                }
            })
            .withErrorListener { dexterError ->
                Log.e(
                    TAG,
                    "permissionsdexterError :" + dexterError.name
                )
            }
            .onSameThread().check()
    }

    /**
     * Tells the user that device location is off and opens the system location settings when they
     * confirm; the builder's default lets the dialog be dismissed without choosing.
     */
    fun openLocationSettingScreen() {
        val builder = android.app.AlertDialog.Builder(requireContext())
        builder.setTitle(resources.getString(R.string.location_seems_off))
        builder.setMessage(resources.getString(R.string.location_mandatory))
        builder.setPositiveButton(resources.getString(R.string.go_to_locations)) { dialog, which ->
            dialog.cancel()
            openLocationSettings()
        }
        builder.show()
    }

    private fun openLocationSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
        // NEW_TASK starts the settings screen in a task of its own.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Shown when permissions were refused; its only button leads to the app details page through
     * openSettings.
     */
    fun showSettingsDialogAll() {
        val builder = android.app.AlertDialog.Builder(requireContext())
        builder.setTitle(resources.getString(R.string.needs_permissions))
        builder.setMessage(resources.getString(R.string.location_mandatory))
        builder.setPositiveButton(resources.getString(R.string.goto_settings)) { dialog, which ->
            dialog.cancel()
            openSettings()
        }
        builder.show()
    }

    /**
     * Opens this package's app details page, where location permissions can be granted after a
     * refusal; the package name is written out here rather than read from the context.
     */
    private fun openSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", "com.tw.alvalix", null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Updates restart here only if they were wanted before the pause and fine location is still
     * granted. The member-button observers are also set up again.
     */
    override fun onResume() {
        super.onResume()
        checkMemberButtonVisibility()
        if (mRequestingLocationUpdates && checkPermissions()) startLocationUpdates()
    }

    /**
     * Checks only fine location, so a coarse-only grant returns false.
     */
    private fun checkPermissions(): Boolean {
        val permissionState = ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        return permissionState == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Creates the location and settings clients and the callback, resets the requesting flag, and
     * builds the request and its settings request. startLocationUpdates relies on all of these.
     */
    private fun init() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        mSettingsClient = LocationServices.getSettingsClient(requireActivity())

        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                locationResult.lastLocation
                // lastLocation can be null; in that case updateLocationUI logs and draws nothing.
                mCurrentLocation = locationResult.lastLocation
                mLastUpdateTime = DateFormat.getTimeInstance().format(Date())
                updateLocationUI()
            }
        }
        // Starts false; only a full permission grant in startLocationButtonClick sets it to true.
        mRequestingLocationUpdates = false


        // High accuracy at a 60 s desired interval. There is no distance threshold, granularity
        // follows whatever precision was granted, and the first fix may wait for an accurate
        // location. Integer.MAX_VALUE as the update count sets no practical limit.
        mLocationRequest =
            LocationRequest
                .Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_IN_MILLISECONDS)
                .apply {
                    setMinUpdateDistanceMeters(0F)
                    setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
                    setWaitForAccurateLocation(true)
                    setMaxUpdates(Integer.MAX_VALUE)
                }
                .build()

        // Wraps the same request, so checkLocationSettings tests exactly what
        // requestLocationUpdates will ask for.
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequest)
        mLocationSettingsRequest = builder.build()
    }

    /**
     * Adds one marker per building and does not clear the map first, so it adds to whatever is
     * already shown. geom is Base64 text that decodes to a JSON array of latitude, then longitude.
     * FROM_LOCAL records get the *_red drawables and the rest get *_green, with the image chosen
     * by building type. A building whose geom fails to decode or parse is skipped by the catch.
     * Afterwards the camera jumps to the list's last building.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun generateBuildingMarkers(it: List<BuildingWithMembers>) {
        if (it.size > 0) {
            for (item in it) {
                Log.e(TAG, "generateBuildingMarkers geom: "+Constants.decodeBase64StringToString(item.geom!!))
                try {
                    // For example, a geom that decodes to [26.85, 80.95] gives a latitude of 26.85
                    // and a longitude of 80.95.
                    val body = JSONArray(Constants.decodeBase64StringToString(item.geom!!))
                    Log.e("QuestionAdapter", "body: $body")
                    // JSONArray returns a whole number such as 80 as an Integer, which getDouble
                    // also reads.
                    val latitude = body.getDouble(0)
                    val longitude = body.getDouble(1)
                    val locationCentre =
                        LatLng(latitude.toDouble(), longitude.toDouble())
                    // The source decides which drawable set is used; the building-type chain
                    // inside picks the image.
                    if (item.source == Constants.FROM_LOCAL) {
                        // Residential is loaded with fromResource; the other types are drawn
                        // through bitmapFromVector.
                        if (item.buildingTypeName == BuildingTypes.RESIDENTIAL) {
                            marker =
                                mMap.addMarker(
                                    MarkerOptions().position(locationCentre).title(item.hoh).icon(
                                        BitmapDescriptorFactory.fromResource(R.drawable.red_home)
                                    ).snippet("" + item.hhCode)
                                )!!
                        } else if (item.buildingTypeName == BuildingTypes.SHOP) {
                            marker =
                                mMap.addMarker(
                                    MarkerOptions().position(locationCentre).title(item.hoh).icon(
                                        bitmapFromVector(requireActivity(), R.drawable.shop_red)
                                    ).snippet("" + item.hhCode)
                                )!!
                        } else if (item.buildingTypeName == BuildingTypes.PETROL_PUMP) {
                            marker =
                                mMap.addMarker(
                                    MarkerOptions().position(locationCentre).title(item.hoh).icon(
                                        bitmapFromVector(requireActivity(), R.drawable.petrol_red)
                                    ).snippet("" + item.hhCode)
                                )!!
                        } else if (item.buildingTypeName == BuildingTypes.PUBLIC_TOILET) {
                            marker =
                                mMap.addMarker(
                                    MarkerOptions().position(locationCentre).title(item.hoh).icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.toilet_red
                                        )
                                    ).snippet("" + item.hhCode)
                                )!!
                        } else if (item.buildingTypeName == BuildingTypes.PRIVATE_SCHOOL || item.buildingTypeName == BuildingTypes.GOVT_SCHOOL) {
                            // Private and government schools share one icon.
                            marker =
                                mMap.addMarker(
                                    MarkerOptions().position(locationCentre).title(item.hoh).icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.school_red
                                        )
                                    ).snippet("" + item.hhCode)
                                )!!
                        } else if (item.buildingTypeName == BuildingTypes.POLICE_OFFICE) {
                            marker =
                                mMap.addMarker(
                                    MarkerOptions().position(locationCentre).title(item.hoh).icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.police_stn_red
                                        )
                                    ).snippet("" + item.hhCode)
                                )!!
                        } else if (item.buildingTypeName == BuildingTypes.POST_OFFICE) {
                            marker =
                                mMap.addMarker(
                                    MarkerOptions().position(locationCentre).title(item.hoh).icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.post_office_red
                                        )
                                    ).snippet("" + item.hhCode)
                                )!!
                        } else if (item.buildingTypeName == BuildingTypes.CATTLE_SHED) {
                            marker =
                                mMap.addMarker(
                                    MarkerOptions().position(locationCentre).title(item.hoh).icon(
                                        bitmapFromVector(requireActivity(), R.drawable.pet_red)
                                    ).snippet("" + item.hhCode)
                                )!!
                        } else if (item.buildingTypeName == BuildingTypes.RELIGIOUS_BUILDING) {
                            marker =
                                mMap.addMarker(
                                    MarkerOptions().position(locationCentre).title(item.hoh).icon(
                                        bitmapFromVector(requireActivity(), R.drawable.temple_red)
                                    ).snippet("" + item.hhCode)
                                )!!
                        } else if (item.buildingTypeName == BuildingTypes.ELECTRIC_STATION) {
                            marker =
                                mMap.addMarker(
                                    MarkerOptions().position(locationCentre).title(item.hoh).icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.electric_red
                                        )
                                    ).snippet("" + item.hhCode)
                                )!!
                        } else if (item.buildingTypeName == BuildingTypes.POND) {
                            marker =
                                mMap.addMarker(
                                    MarkerOptions().position(locationCentre).title(item.hoh).icon(
                                        bitmapFromVector(requireActivity(), R.drawable.pond_red)
                                    ).snippet("" + item.hhCode)
                                )!!
                        } else if (item.buildingTypeName == BuildingTypes.OTHERS) {
                            marker =
                                mMap.addMarker(
                                    MarkerOptions().position(locationCentre).title(item.hoh).icon(
                                        bitmapFromVector(requireActivity(), R.drawable.others_red)
                                    ).snippet("" + item.hhCode)
                                )!!
                        } else if (item.buildingTypeName == BuildingTypes.VACANT) {
                            marker =
                                mMap.addMarker(
                                    MarkerOptions().position(locationCentre).title(item.hoh).icon(
                                        bitmapFromVector(requireActivity(), R.drawable.vacant_red)
                                    ).snippet("" + item.hhCode)
                                )!!
                        } else if (item.buildingTypeName == BuildingTypes.PUBLIC_WATER_SUPPLY) {
                            marker =
                                mMap.addMarker(
                                    MarkerOptions().position(locationCentre).title(item.hoh).icon(
                                        bitmapFromVector(requireActivity(), R.drawable.water_red)
                                    ).snippet("" + item.hhCode)
                                )!!
                        } else if (item.buildingTypeName == BuildingTypes.VETERINARY_HOSPITAL) {
                            marker =
                                mMap.addMarker(
                                    MarkerOptions().position(locationCentre).title(item.hoh).icon(
                                        bitmapFromVector(requireActivity(), R.drawable.clinic_red)
                                    ).snippet("" + item.hhCode)
                                )!!
                        } else if (item.buildingTypeName == BuildingTypes.UNDER_CONSTRUCTION) {
                            marker =
                                mMap.addMarker(
                                    MarkerOptions().position(locationCentre).title(item.hoh).icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.construction_red
                                        )
                                    ).snippet("" + item.hhCode)
                                )!!
                        } else if (item.buildingTypeName == BuildingTypes.SAMUDAY_KENDRA || item.buildingTypeName == BuildingTypes.SAMUDAY) {
                            // Both samuday constants share one icon.
                            marker =
                                mMap.addMarker(
                                    MarkerOptions().position(locationCentre).title(item.hoh).icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.samuday_red
                                        )
                                    ).snippet("" + item.hhCode)
                                )!!
                        } else {
                            // Any type not matched above gets the others icon, so an unknown type
                            // still gets a marker.
                            marker =
                                mMap.addMarker(
                                    MarkerOptions().position(locationCentre).title(item.hoh).icon(
                                        bitmapFromVector(requireActivity(), R.drawable.others_red)
                                    ).snippet("" + item.hhCode)
                                )!!
                        }
                        // The tag carries the whole record, so the info-window listener can read
                        // the id and code back without a lookup.
                        marker.tag = item
                    } else {
                        if (item.buildingTypeName == BuildingTypes.RESIDENTIAL) {
                            marker =
                                mMap.addMarker(
                                    MarkerOptions().position(locationCentre).title(item.hoh).icon(
                                        BitmapDescriptorFactory.fromResource(R.drawable.green_home)
                                    ).snippet("" + item.hhCode)
                                )!!
                        } else if (item.buildingTypeName == BuildingTypes.SHOP) {
                            marker =
                                mMap.addMarker(
                                    MarkerOptions().position(locationCentre).title(item.hoh).icon(
                                        bitmapFromVector(requireActivity(), R.drawable.shop_green)
                                    ).snippet("" + item.hhCode)
                                )!!
                        } else if (item.buildingTypeName == BuildingTypes.PETROL_PUMP) {
                            marker =
                                mMap.addMarker(
                                    MarkerOptions().position(locationCentre).title(item.hoh).icon(
                                        bitmapFromVector(requireActivity(), R.drawable.petrol_green)
                                    ).snippet("" + item.hhCode)
                                )!!
                        } else if (item.buildingTypeName == BuildingTypes.PUBLIC_TOILET) {
                            marker =
                                mMap.addMarker(
                                    MarkerOptions().position(locationCentre).title(item.hoh).icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.toilet_green
                                        )
                                    ).snippet("" + item.hhCode)
                                )!!
                        } else if (item.buildingTypeName == BuildingTypes.PRIVATE_SCHOOL || item.buildingTypeName == BuildingTypes.GOVT_SCHOOL) {
                            marker =
                                mMap.addMarker(
                                    MarkerOptions().position(locationCentre).title(item.hoh).icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.school_green
                                        )
                                    ).snippet("" + item.hhCode)
                                )!!
                        } else if (item.buildingTypeName == BuildingTypes.POLICE_OFFICE) {
                            marker =
                                mMap.addMarker(
                                    MarkerOptions().position(locationCentre).title(item.hoh).icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.police_stn_green
                                        )
                                    ).snippet("" + item.hhCode)
                                )!!
                        } else if (item.buildingTypeName == BuildingTypes.POST_OFFICE) {
                            marker =
                                mMap.addMarker(
                                    MarkerOptions().position(locationCentre).title(item.hoh).icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.post_office_green
                                        )
                                    ).snippet("" + item.hhCode)
                                )!!
                        } else if (item.buildingTypeName == BuildingTypes.CATTLE_SHED) {
                            marker =
                                mMap.addMarker(
                                    MarkerOptions().position(locationCentre).title(item.hoh).icon(
                                        bitmapFromVector(requireActivity(), R.drawable.pet_green)
                                    ).snippet("" + item.hhCode)
                                )!!
                        } else if (item.buildingTypeName == BuildingTypes.RELIGIOUS_BUILDING) {
                            marker =
                                mMap.addMarker(
                                    MarkerOptions().position(locationCentre).title(item.hoh).icon(
                                        bitmapFromVector(requireActivity(), R.drawable.temple_green)
                                    ).snippet("" + item.hhCode)
                                )!!
                        } else if (item.buildingTypeName == BuildingTypes.ELECTRIC_STATION) {
                            marker =
                                mMap.addMarker(
                                    MarkerOptions().position(locationCentre).title(item.hoh).icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.electric_green
                                        )
                                    ).snippet("" + item.hhCode)
                                )!!
                        } else if (item.buildingTypeName == BuildingTypes.POND) {
                            marker =
                                mMap.addMarker(
                                    MarkerOptions().position(locationCentre).title(item.hoh).icon(
                                        bitmapFromVector(requireActivity(), R.drawable.pond_green)
                                    ).snippet("" + item.hhCode)
                                )!!
                        } else if (item.buildingTypeName == BuildingTypes.OTHERS) {
                            marker =
                                mMap.addMarker(
                                    MarkerOptions().position(locationCentre).title(item.hoh).icon(
                                        bitmapFromVector(requireActivity(), R.drawable.others_green)
                                    ).snippet("" + item.hhCode)
                                )!!
                        } else if (item.buildingTypeName == BuildingTypes.VACANT) {
                            marker =
                                mMap.addMarker(
                                    MarkerOptions().position(locationCentre).title(item.hoh).icon(
                                        bitmapFromVector(requireActivity(), R.drawable.vacant_green)
                                    ).snippet("" + item.hhCode)
                                )!!
                        } else if (item.buildingTypeName == BuildingTypes.PUBLIC_WATER_SUPPLY) {
                            marker =
                                mMap.addMarker(
                                    MarkerOptions().position(locationCentre).title(item.hoh).icon(
                                        bitmapFromVector(requireActivity(), R.drawable.water_green)
                                    ).snippet("" + item.hhCode)
                                )!!
                        } else if (item.buildingTypeName == BuildingTypes.VETERINARY_HOSPITAL) {
                            marker =
                                mMap.addMarker(
                                    MarkerOptions().position(locationCentre).title(item.hoh).icon(
                                        bitmapFromVector(requireActivity(), R.drawable.clinic_green)
                                    ).snippet("" + item.hhCode)
                                )!!
                        } else if (item.buildingTypeName == BuildingTypes.UNDER_CONSTRUCTION) {
                            marker =
                                mMap.addMarker(
                                    MarkerOptions().position(locationCentre).title(item.hoh).icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.construction_green
                                        )
                                    ).snippet("" + item.hhCode)
                                )!!
                        } else if (item.buildingTypeName == BuildingTypes.SAMUDAY_KENDRA || item.buildingTypeName == BuildingTypes.SAMUDAY) {
                            marker =
                                mMap.addMarker(
                                    MarkerOptions().position(locationCentre).title(item.hoh).icon(
                                        bitmapFromVector(
                                            requireActivity(),
                                            R.drawable.samuday_green
                                        )
                                    ).snippet("" + item.hhCode)
                                )!!
                        } else {
                            marker =
                                mMap.addMarker(
                                    MarkerOptions().position(locationCentre).title(item.hoh).icon(
                                        bitmapFromVector(requireActivity(), R.drawable.others_green)
                                    ).snippet("" + item.hhCode)
                                )!!
                        }
                        marker.tag = item
                    }
                    // Assigned again for each building. A GoogleMap holds a single info-window
                    // listener, so each assignment replaces the one before with an identical
                    // listener.
                    mMap.setOnInfoWindowClickListener { marker ->
                        val item = marker.tag as BuildingWithMembers?
                        if (item?.hhCode?.isNotEmpty() == true) {
                            val intent = Intent(requireActivity(), BuildingDetails::class.java)
                            // A null id is sent as 0.
                            intent.putExtra(Constants.SELECTED_BUILDING_ID, (item?.id) ?: 0)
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
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The camera follows the last item in the list, not the last one that was drawn; if
            // that item's geom fails to parse, the camera stays where it is.
            moveCameraToDownloadBuildingLocation(it[it.size - 1])
        }
    }

    /**
     * Draws the drawable into an ARGB_8888 bitmap at its intrinsic width and height, using the
     * activity to load it; a 48 x 48 pixel drawable gives a 48 x 48 icon.
     */
    private fun bitmapFromVector(ctx: Context, vectorResId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(requireActivity(), vectorResId)
        vectorDrawable!!.setBounds(
            0,
            0,
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight
        )
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Parses geom the same way as generateBuildingMarkers and jumps the camera there at zoom 18
     * without animation; a parse failure is printed and leaves the camera where it was.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun moveCameraToDownloadBuildingLocation(it: BuildingWithMembers) {
        Log.e(TAG, "generateBuildingMarkers geom: "+Constants.decodeBase64StringToString(it.geom!!))
        try {
            val body = JSONArray(Constants.decodeBase64StringToString(it.geom))
            Log.e("QuestionAdapter", "body: $body")
            val latitude = body.getDouble(0)
            val longitude = body.getDouble(1)
            val locationCentre =
                LatLng(latitude.toDouble(), longitude.toDouble())
            mMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        locationCentre.latitude,
                        locationCentre.longitude
                    ), 18f
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Checks the device location settings first. On success it reads the last known location once
     * and then registers the callback for repeating updates on the calling thread's looper. On
     * failure, a resolvable error opens the system dialog, whose answer returns to
     * onActivityResult with REQUEST_CHECK_SETTINGS.
     */
    private fun startLocationUpdates() {
        val task = mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
        task.addOnSuccessListener(requireActivity()) {
            Log.e(TAG, "All location settings are satisfied.")
            mFusedLocationClient?.lastLocation?.apply {
                // MapFragmentLastLocation is given this fragment and the last known location,
                // which Play services returns as null when there is no recent fix.
                addOnSuccessListener { location ->
                    MapFragmentLastLocation(this@MapFragment).invoke(location)
                }
            }
            mFusedLocationClient!!
                .requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper()!!)
        }.addOnFailureListener(requireActivity()) { e ->
            when ((e as ApiException).statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                    try {
                        val rae = e as ResolvableApiException
                        // Started from the fragment, so the result comes back to this fragment's
                        // onActivityResult.
                        startIntentSenderForResult(rae.resolution.intentSender, REQUEST_CHECK_SETTINGS, null, 0, 0, 0, null)
                    } catch (sie: IntentSender.SendIntentException) {
                        Log.e(TAG, "PendingIntent unable to execute request.")
                    }

                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                    val errorMessage =
                        "Location settings inadequate. Fix in Settings."
                    Log.e(TAG, errorMessage)
                }
            }
        }
    }

    /**
     * Clears the requesting flag and unregisters mLocationCallback from the fused client; the
     * completion listener does nothing.
     */
    fun stopLocationUpdates() {
        mRequestingLocationUpdates = false
        val task = mFusedLocationClient?.removeLocationUpdates(mLocationCallback)
        task?.addOnCompleteListener(requireActivity()) { task ->
        }
    }

    /**
     * Each fix is stored in the session as text. The first one the map gets (its type still normal)
     * draws it through resetMarker: satellite, cleared, recentred at zoom 18 with the buildings;
     * later ones leave the layer, search and camera the user set.
     */
    internal fun updateLocationUI() {
        mCurrentLocation?.apply {
            // Stored as text built with "" +, so a latitude of 26.85 is saved as "26.85".
            this@MapFragment.latitude = "" + this.latitude
            this@MapFragment.longitude = "" + this.longitude
            sessionManagerr.setLatitude(this@MapFragment.latitude)
            sessionManagerr.setLongitude(this@MapFragment.longitude)
            // isInitialized covers fixes that arrive before onMapReady; onMapReady calls this
            // method again once mMap is set.
            if (::mMap.isInitialized && mMap.mapType == GoogleMap.MAP_TYPE_NORMAL) resetMarker(this, 4)
            Log.e(
                TAG,
                "Location updated: lat=${this@MapFragment.latitude}, lon=${this@MapFragment.longitude}, accuracy=${accuracy} meters"
            )
        } ?: Log.e(TAG, "Location is null in updateLocationUI")
    }

    /**
     * Stops updates while the fragment is not in the foreground, so no fixes are delivered to a
     * paused screen.
     */
    override fun onPause() {
        super.onPause()
        if (mRequestingLocationUpdates) {
            stopLocationUpdates()
            // stopLocationUpdates clears the flag; it is set back so onResume restarts updates.
            mRequestingLocationUpdates = true
        }
    }

    /**
     * Handles the answer from the location-settings dialog. Agreeing only logs, while declining
     * clears the flag, so onResume no longer starts updates.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CHECK_SETTINGS -> when (resultCode) {
                Activity.RESULT_OK ->
                    Log.e(TAG, "User agreed to make required location settings changes.")

                Activity.RESULT_CANCELED -> {
                    Log.e(TAG, "User chose not to make required location settings changes.")
                    mRequestingLocationUpdates = false
                }
            }
        }
    }

    /**
     * Same address format as convertLocationToString, but for a LatLng. The geocoder call blocks,
     * so it belongs off the main thread.
     */
    fun convertLocationToString2(location: LatLng): String {
        val geoCoder = Geocoder(requireContext(), Locale.getDefault())
        try {
            val addresses = geoCoder.getFromLocation(
                location.latitude,
                location!!.longitude, 1
            )
            if (addresses!!.size > 0) {
                val address: String = addresses[0].getAddressLine(0) ?: ""
                val city: String = addresses[0].locality ?: ""
                val subLocality: String = addresses[0].subLocality ?: ""
                val state: String = addresses[0].adminArea ?: ""
                val country: String = addresses[0].countryName ?: ""
                val postalCode: String = addresses[0].postalCode ?: ""
                val knownName: String = addresses[0].featureName ?: ""
                return address +
                        ", " + knownName +
                        ", " + city +
                        ", " + subLocality +
                        ", " + state +
                        ", " + postalCode
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        return ""
    }

    /**
     * Returns the first geocoder result as address line, feature name, locality, sub-locality,
     * admin area and postal code, joined by ", ". Any of these getters may return null, which
     * becomes "". No match or a geocoder failure gives an empty result.
     */
    private fun convertLocationToString(location: Location): String {
        try {
            val geoCoder = Geocoder(requireContext(), Locale.getDefault())
            val addresses = geoCoder.getFromLocation(
                location.latitude,
                location.longitude,
                1
            )
            // A match with only an address line "X" set gives "X, , , , , ", because each missing
            // field still gets its separator.
            if (addresses!!.isNotEmpty()) {
                val address: String = addresses[0].getAddressLine(0) ?: ""
                val city: String = addresses[0].locality ?: ""
                val subLocality: String = addresses[0].subLocality ?: ""
                val state: String = addresses[0].adminArea ?: ""
                val country: String = addresses[0].countryName ?: ""
                val postalCode: String = addresses[0].postalCode ?: ""
                val knownName: String = addresses[0].featureName ?: ""
                return address +
                        ", " + knownName +
                        ", " + city +
                        ", " + subLocality +
                        ", " + state +
                        ", " + postalCode
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        return ""
    }

    /**
     * Only stores the map here; layer, UI settings and markers are applied later by resetMarker.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // A fix that came before the map is drawn now.
        updateLocationUI()
    }

    // type: 2 = hybrid, 3 = terrain, 4 = satellite
    private fun resetMarker(mCurrentLocation: Location, type: Int) {
        // Clears every marker, including the current-location pin, before the layer is applied;
        // any type other than 2, 3 or 4 keeps the current layer.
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
        // UI options are applied on every call; the map toolbar is switched off.
        mMap.isTrafficEnabled = true
        mMap.isBuildingsEnabled = true
        mMap.uiSettings.isMyLocationButtonEnabled = true
        mMap.uiSettings.isZoomGesturesEnabled = true
        mMap.uiSettings.isZoomControlsEnabled = true
        mMap.uiSettings.isScrollGesturesEnabledDuringRotateOrZoom = true
        mMap.uiSettings.isCompassEnabled = true
        mMap.isTrafficEnabled = true
        mMap.uiSettings.isMapToolbarEnabled = false
        // Recentres on the given fix at zoom 18 without animation.
        mMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    mCurrentLocation!!.getLatitude(),
                    mCurrentLocation!!.getLongitude()
                ), 18f
            )
        )
        mMap.setOnMapClickListener {
        }
        buildingsWithMembersLive.removeObservers(viewLifecycleOwner)
        // Each emission refills the list that search uses and adds markers for it. If the query
        // already holds a value, the first emission arrives as soon as the observer is attached.
        buildingsWithMembersLive.observe(viewLifecycleOwner) { it ->
            buildingsWithMemberTableList.clear()
            buildingsWithMemberTableList.addAll(it)
            generateBuildingMarkers(buildingsWithMemberTableList)
        }


    }

    /**
     * Same rasterising as bitmapFromVector, but loads the drawable through requireContext; the
     * current-location pin uses it.
     */
    private fun BitmapFromVector(context: Context?, vectorResId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(requireContext(), vectorResId)
        vectorDrawable!!.setBounds(
            0, 0, vectorDrawable.intrinsicWidth,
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
     * Wires the floating action buttons. Most of them act on mCurrentLocation or mMap, so their
     * effect depends on a fix and the map being ready.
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
        // Redraws around the last fix in satellite view, reloading the building markers; before
        // the first fix nothing happens.
        mBinding.fabRefresh.setOnClickListener {
            if (mCurrentLocation != null) {
                mMap.clear()
                resetMarker(mCurrentLocation!!, 4)
            }
        }
        // Toggles the search box between visible and gone; a gone view takes up no space in the
        // layout.
        mBinding.fabSearch.setOnClickListener {
            if (mBinding.etSearch.visibility == View.VISIBLE) {
                mBinding.etSearch.visibility = View.GONE
            } else {
                mBinding.etSearch.visibility = View.VISIBLE
            }
        }
        // The observer is removed before it is added again, so repeated taps keep one observer;
        // MapFragmentFabClickListener7 is given this fragment.
        mBinding.fabInfo.setOnClickListener {
            mBuildingTypeCountDBVM.getAllBuildingTypes.removeObservers(viewLifecycleOwner)
            mBuildingTypeCountDBVM.getAllBuildingTypes.observe(viewLifecycleOwner, Observer(MapFragmentFabClickListener7(this)))
        }
    }

    /**
     * Toggles the button menu. The three helpers all see the value from before the tap. On the
     * first tap, false opens the menu: buttons become visible, animate in from the bottom and
     * become clickable, and then the flag becomes true.
     */
    private fun onAddButtonClicked() {
        setVisibility(addButtonClicked)
        setAnimation(addButtonClicked)
        buttonSetClickable()
        addButtonClicked = !addButtonClicked
    }

    /**
     * false opens the menu (VISIBLE); true closes it (INVISIBLE, which still keeps the buttons'
     * space in the layout).
     */
    private fun setVisibility(clicked: Boolean) {
        if (!clicked) {
            mBinding.fabLayer.visibility = View.VISIBLE
            mBinding.fabMyLocation.visibility = View.VISIBLE
            mBinding.fabNavigate.visibility = View.VISIBLE
            mBinding.fabRefresh.visibility = View.VISIBLE
            mBinding.fabInfo.visibility = View.VISIBLE
            mBinding.fabSearch.visibility = View.VISIBLE
        } else {
            mBinding.fabLayer.visibility = View.INVISIBLE
            mBinding.fabMyLocation.visibility = View.INVISIBLE
            mBinding.fabNavigate.visibility = View.INVISIBLE
            mBinding.fabRefresh.visibility = View.INVISIBLE
            mBinding.fabInfo.visibility = View.INVISIBLE
            mBinding.fabSearch.visibility = View.INVISIBLE
        }
    }

    /**
     * Opening slides the buttons in from the bottom and rotates the plus button open; closing
     * plays the reverse animations.
     */
    private fun setAnimation(clicked: Boolean) {
        if (!clicked) {
            mBinding.fabLayer.startAnimation(fromBottomAnimation)
            mBinding.fabMyLocation.startAnimation(fromBottomAnimation)
            mBinding.fabNavigate.startAnimation(fromBottomAnimation)
            mBinding.fabRefresh.startAnimation(fromBottomAnimation)
            mBinding.fabInfo.startAnimation(fromBottomAnimation)
            mBinding.fabSearch.startAnimation(fromBottomAnimation)
            mBinding.fabPlus.startAnimation(rotateOpenAnimation)
        } else {
            mBinding.fabLayer.startAnimation(toBottomAnimation)
            mBinding.fabMyLocation.startAnimation(toBottomAnimation)
            mBinding.fabNavigate.startAnimation(toBottomAnimation)
            mBinding.fabRefresh.startAnimation(toBottomAnimation)
            mBinding.fabInfo.startAnimation(toBottomAnimation)
            mBinding.fabSearch.startAnimation(toBottomAnimation)
            mBinding.fabPlus.startAnimation(rotateCloseAnimation)
        }
    }

    /**
     * Reads the field directly; it is called before the flip, so it sees the same value as the
     * other two helpers.
     */
    private fun buttonSetClickable() {
        if (!addButtonClicked) {
            mBinding.fabLayer.isClickable = true
            mBinding.fabMyLocation.isClickable = true
            mBinding.fabNavigate.isClickable = true
            mBinding.fabRefresh.isClickable = true
            mBinding.fabInfo.isClickable = true
            mBinding.fabSearch.isClickable = true
        } else {
            mBinding.fabLayer.isClickable = false
            mBinding.fabMyLocation.isClickable = false
            mBinding.fabNavigate.isClickable = false
            mBinding.fabRefresh.isClickable = false
            mBinding.fabInfo.isClickable = false
            mBinding.fabSearch.isClickable = false
        }
    }

    /**
     * Each call creates a new dialog and replaces dialog1, so hideProgress can reach only the
     * latest one.
     */
    private fun showProgress(activity: Context) {
        dialog1 = Dialog(activity)
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog1.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog1.setCanceledOnTouchOutside(false)
        dialog1.setCancelable(false)
        dialog1.setContentView(R.layout.progress_bar_layout)
        dialog1.show()
    }

    /**
     * Dismisses only if the dialog is showing, so a second call does nothing; calling it before
     * showProgress throws, because dialog1 is lateinit.
     */
    internal fun hideProgress() {
        if (dialog1.isShowing) {
            dialog1.dismiss()
        }
    }

}
