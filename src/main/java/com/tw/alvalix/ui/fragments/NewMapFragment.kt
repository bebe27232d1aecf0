package com.tw.alvalix.ui.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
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
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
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
import com.google.android.material.snackbar.Snackbar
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
import com.tw.alvalix.responses.members.Building
import com.tw.alvalix.responses.members.MemberData
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.BuildingDetails2
import com.tw.alvalix.ui.NewBuilding
import com.tw.alvalix.ui.adapters.BuildingTypeCountsAdapter
import com.tw.alvalix.utils.BuildingTypes
import com.tw.alvalix.utils.Constants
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
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class NewMapFragment : Fragment(), OnMapReadyCallback, LocationCallback {

    /**
     * Inflated in onCreateView. Every view access goes through it, so nothing that touches views
     * may run before onCreateView.
     */
    lateinit var mBinding: NewMapScreenBinding
    /**
     * Created in onCreateView. It supplies the token and selected area ids, and updateLocationUI
     * writes each new position into it.
     */
    private lateinit var sessionManagerr: SessionManager
    /**
     * Assigned only in onMapReady. updateLocationUI, onResume and
     * moveCameraToDownloadBuildingLocation check isInitialized first. resetMarker, filterList and
     * drawCurrentLocationMarker are reached only after the map exists, through those guarded paths
     * or through user actions.
     */
    private lateinit var mMap: GoogleMap
    /**
     * Holds the building marker most recently added by generateBuildingMarkers. Each one also gets
     * its BuildingWithMembers row as its tag, which the info-window listener reads back.
     */
    lateinit var marker: Marker
    /**
     * Built once in init. The same object is used for the settings check and for requesting
     * updates, so both agree on priority and interval.
     */
    private lateinit var mLocationRequest: LocationRequest

    /**
     * Provides access to the Fused Location Provider API.
     */
    private var mFusedLocationClient: FusedLocationProviderClient? = null


    /**
     * Provides access to the Location Settings API.
     */
    private lateinit var mSettingsClient: SettingsClient
    /**
     * Wraps mLocationRequest so that checkLocationSettings tests exactly the accuracy the later
     * update request will ask for.
     */
    private lateinit var mLocationSettingsRequest: LocationSettingsRequest
    /**
     * Set to true whenever the village profile dialog or the GPS dialog is shown or closed. No
     * code in this class sets it back to false.
     */
    private var dialogShownOnce = false

    /**
     * Represents a geographical location.
     */
    internal var mCurrentLocation: Location? = null

    /**
     * When true, each new position redraws only the user pin, which clears the building markers.
     * The my-location button sets it and the layer button clears it.
     */
    var focusedMyMarker = false
    /**
     * Records whether the floating button menu is open. onAddButtonClicked passes the old value to
     * the helpers and only then flips it.
     */
    private var addButtonClicked = false
    /**
     * Wall-clock time of the latest callback result, formatted with the default locale's time
     * format.
     */
    private var mLastUpdateTime: String? = null
    //..For Location Callback
    private lateinit var mLocationCallback: com.google.android.gms.location.LocationCallback

    /**
     * Evaluated at runtime, so the log tag follows the actual class name.
     */
    val TAG = this.javaClass.simpleName
    /**
     * String forms of the latest coordinates. updateLocationUI rewrites both and saves them in the
     * session.
     */
    private var longitude = ""
    private var latitude = ""

    /**
     * Turned true only after all location permissions are granted. onResume and the refresh button
     * restart updates only while it is true. onPause keeps it true across the pause, and a
     * cancelled settings dialog turns it false.
     */
    var mRequestingLocationUpdates: Boolean = false
    /**
     * The single marker placed by a map tap. A second tap removes it rather than adding another,
     * so at most one tapped marker exists at a time.
     */
    private var tappedMarker: Marker? = null
    /**
     * 30000 ms, which is 30 seconds. It is also used as the longest batching delay, so results are
     * never held back for more than one interval.
     */
    private val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 30000
    /**
     * Request code 100 ties the settings-resolution dialog to its answer in onActivityResult.
     */
    private val REQUEST_CHECK_SETTINGS = 100

    /**
     * Each by viewModels() delegate is scoped to this fragment and created on first access, after
     * the fragment is attached.
     */
    private val mBuildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
    internal val mStateDBVM: StateDBVM by viewModels()
    internal val mDisttDBVM: DisttDBVM by viewModels()
    internal val mBlockDBVM: BlockDBVM by viewModels()
    internal val mGPDBVM: GPDBVM by viewModels()
    private val mVillageDBVM: VillageDBVM by viewModels()
    /**
     * Rebuilt from the counts table each time the info button's observer fires, then handed to
     * showDetailsDialog.
     */
    var buildingsCountDataList = mutableListOf<BuildingsCountData>()
    /**
     * Copy of the latest building-type count rows, kept in step with buildingsCountDataList.
     */
    var buildingsCountTableList = mutableListOf<BuildingTypeCountTable>()
    /**
     * Position of the building that moveCameraToDownloadBuildingLocation last parsed. It is
     * lateinit, so it is unset until a building has been parsed.
     */
    lateinit var latLng: LatLng
    /**
     * Copied from Constants.SELECTED_SURVEY_ID on each resetMarker.
     */
    private var selectedSurveyID: String = ""
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    // One query for resetMarker, so each reset replaces its observer instead of adding another.
    private val buildingsWithMembersLive by lazy { mBuildingsDBVM.getBuildingsWithMembers() }
    private val mMembersDBVM: MembersDBVM by viewModels()
    /**
     * Latest snapshot from the buildings observer. The search box filters this list, and an empty
     * list makes each search keystroke show the no-building alert instead.
     */
    private var buildingsWithMemberTableList = mutableListOf<BuildingWithMembers>()
    /**
     * Created through MembersListVMF because the view model needs a context and a repository. It
     * is scoped to this fragment.
     */
    internal lateinit var membersListVM: MembersListVM

    /**
     * Cleared on every members-table change and refilled 300 ms later. An empty refill makes the
     * member download button visible.
     */
    internal var memberTablesList = mutableListOf<MembersTable>()

    /**
     * The member download observer hands a response on only while this list is empty.
     */
    var membersDataList = mutableListOf<MemberData>()

    /**
     * Session token, sent as "Bearer <token>" with the members request.
     */
    lateinit var token: String
    /**
     * The GPS dialog and the views below are rebound each time openGpsLocationDialog runs.
     * onLocationFound writes into these views, so that dialog must have been opened first.
     */
    lateinit var gpsDialog: Dialog
    lateinit var tvLatitute: TextView
    lateinit var tvLongitude: TextView
    lateinit var tvAccuracy: TextView
    lateinit var tvDate: TextView
    lateinit var ivCancel: AppCompatImageView
    lateinit var btnGPS: AppCompatButton
    lateinit var btnNext: AppCompatButton
    /**
     * Progress dialog replaced on every showProgress call. hideProgress reads it, so showProgress
     * must have run at least once before hideProgress.
     */
    lateinit var dialog1: Dialog
    /**
     * Shown while the GPS button waits for a position and dismissed in onLocationFound. It stays
     * null until the GPS button is first used.
     */
    var progressDialog: ProgressDialog? = null

    /**
     * The lazy delegate defers requireActivity until the first use, when the fragment is attached.
     * Each animation is loaded once and then reused.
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
     * Filled from the session in onCreateView. Each value comes from a map lookup followed by
     * toString(), so a missing key gives the text "null" rather than an empty id.
     */
    internal var selectedStateID: String = ""
    internal var selectedDisttID: String = ""
    internal var selectedBlockID: String = ""
    internal var selectedGpID: String = ""
    internal var selectedVillageID: String = ""
    internal var selectedBuildingID: String = ""


    /**
     * Wires up everything that does not need the map. It reads the saved ids, creates the location
     * objects, starts the permission request, sets the button listeners and asks for the map
     * asynchronously. Drawing waits for onMapReady and for the first location result.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with the fragment's own layoutInflater and without a parent, so the container
        // passed in is not used.
        mBinding = NewMapScreenBinding.inflate(layoutInflater)

        sessionManagerr = SessionManager(requireActivity())
        val repository = MainRepository(RetrofitService.getInstance())
        // The factory is needed because MembersListVM takes constructor arguments. Passing this
        // fragment scopes the view model to it.
        membersListVM =
            ViewModelProvider(this, MembersListVMF(requireContext(), repository)).get(MembersListVM::class.java)

        // The token and ids are read once per view creation. A session change made while this view
        // is alive is not seen until the view is created again.
        token = sessionManagerr.getToken()["key_token"].toString()
        selectedStateID = sessionManagerr.getSelectedStateId()["key_selected_state_id"].toString()
        selectedDisttID = sessionManagerr.getSelectedDisttId()["key_selected_district_id"].toString()
        selectedBlockID = sessionManagerr.getSelectedBlockId()["key_selected_block_id"].toString()
        selectedGpID = sessionManagerr.getSelectedGpId()["key_selected_gp_id"].toString()
        selectedVillageID = sessionManagerr.getVillageId1()["key_selected_village_id1"].toString()
        selectedBuildingID = sessionManagerr.getSelectedBuildings()["key_selected_buildings_id"].toString()

        // init must come first, because a permission grant calls startLocationUpdates, which uses
        // mSettingsClient, mLocationSettingsRequest and mLocationCallback, all built in init.
        init()
        startLocationButtonClick()
        fabClickListeners()

        // The map fragment is looked up in the child fragment manager. If it is missing, the safe
        // call skips getMapAsync, onMapReady never runs and no markers are drawn.
        val mMapFragment: SupportMapFragment? = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mMapFragment?.getMapAsync(this)

        // Searching starts at three characters. Typing "ram" filters the markers, while "ra" does
        // nothing, so deleting back to two characters leaves the last filtered markers on the map.
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().length > 2) {
                    // With no buildings loaded, every keystroke past two characters raises the
                    // alert again.
                    if (buildingsWithMemberTableList.size > 0) {
                        filterList(s.toString())
                    } else {
                        Constants.showAlertForValidation(requireActivity(), resources.getString(R.string.no_building_downloaded))
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })


        // Starts the members-table observer, which makes the download button visible when the
        // table is empty.
        checkMemberButtonVisibility()
        // Members are requested for the selected area and building types once buildings are
        // stored. Each tap reads the buildings once; later changes to them request nothing.
        mBinding.fabDownloadMember.setOnClickListener {
            // Earlier observers on the same LiveData are removed before the one-shot observer is
            // added, so repeated taps do not stack handlers.
            mBuildingsDBVM.getAllBuildings.removeObservers(requireActivity())
            mBuildingsDBVM.getAllBuildings.observeOnce(requireActivity(), Observer {
                if (it.isEmpty()) {
                    Constants.showAlertForValidation(requireActivity(), "No building downloaded to download members.")
                } else {
                    val buildingList = mutableListOf<Building>()
                    for (item in it) {
                        buildingList.add(Building(item.id))
                    }
                    showProgress(requireActivity())
                    membersListVM.getMembersList(
                        "Bearer $token", selectedStateID, selectedDisttID, selectedBlockID, selectedGpID, selectedVillageID, selectedBuildingID,
                    )
                    hideProgress()
                    membersListVM.todoList.removeObservers(requireActivity())
                    membersListVM.todoList.observe(requireActivity(), Observer {
                        hideProgress()
                        if (it != null) {
                            // A response is passed on with a lazy wrapper around mMembersDBVM, so
                            // that view model is reached only if the callback uses it.
                            if (membersDataList.isEmpty()) {
                                MembersResponseCallback(this, lazy { mMembersDBVM }).invoke(it)

                                // The snackbar is moved to the top centre by editing its layout
                                // params. The cast requires its view to sit in a FrameLayout; any
                                // other parent type would throw.
                                var snackBar = Snackbar.make(requireView(), "Members Download Success", Snackbar.LENGTH_SHORT)
                                snackBar.setBackgroundTint(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                                val view: View = snackBar.view
                                val params = view.layoutParams as FrameLayout.LayoutParams
                                params.gravity = Gravity.CENTER or Gravity.TOP
                                view.layoutParams = params
                                snackBar.show()

                                // Dismisses the snackbar after 3000 ms, which is 3 seconds, posted
                                // on the activity's main looper.
                                Handler(
                                    requireActivity().mainLooper
                                ).postDelayed({
                                    snackBar.dismiss()
                                }, 3000)
                            }
                        } else {
                            // This branch runs only when the value is null, so the message ends
                            // with the text "null".
                            Constants.showAlertForValidation(requireActivity(), "Unable to fetch\n$it")
                        }
                    })
                }
            })
        }

        // The accuracy icon starts hidden. Its click handler below needs a position, because it
        // reads mCurrentLocation with !!.
        mBinding.ivBestAccuracy.hide()

        mBinding.ivBestAccuracy.setOnClickListener {
            // Throws if no location has arrived yet, because of the !! on mCurrentLocation.
            badAccuracyReceivedAlert(mCurrentLocation?.accuracy!!)
        }
        return mBinding.root
    }

    /**
     * The extension is declared inside the fragment, so it can be used only from this class.
     */
    fun View.hide() {
        this.visibility = View.GONE
    }

    /**
     * Observes the whole members table with the activity as owner, after removing earlier
     * observers so onResume and onCreateView do not stack them. The button is only ever made
     * visible here; a non-empty table leaves its visibility as it was.
     */
    private fun checkMemberButtonVisibility() {
        mMembersDBVM.getAllMembers.removeObservers(requireActivity())
        mMembersDBVM.getAllMembers.observe(requireActivity()) {
            memberTablesList.clear()
            // The list is cleared at once but refilled 300 ms later, so for that window
            // memberTablesList is empty even when the table has rows.
            Handler(Looper.getMainLooper()).postDelayed({

                memberTablesList.addAll(it)
                if (memberTablesList.size == 0) {
                    mBinding.fabDownloadMember.visibility = View.VISIBLE
                }
            }, 300)
        }
    }


    /**
     * Shows only the building markers whose head of household, member names or building code contain the given text
     */
    private fun filterList(text: String) {
        // Each building is kept if the search text appears in its head of household, its member
        // names or its building code, compared in lower case with Locale.ROOT. For example "RAM"
        // matches a head of household "Ramesh". A building matching several fields is still added
        // once.
        val filteredlist: MutableList<BuildingWithMembers> = ArrayList()
        // Clearing removes the user pin and the tapped marker from the map. tappedMarker still
        // holds its reference, so the next map tap removes that marker and places nothing new.
        mMap.clear()

        if (buildingsWithMemberTableList.size > 0) {
            for (item in buildingsWithMemberTableList) {
                Log.e(TAG, "filterList item.memberNames!!: " + item.memberNames)
                // geom is read with !! outside any try block, so a building with a null geom ends
                // the search with an exception.
                Log.e(
                    TAG, "filterList geom: " + Constants.decodeBase64StringToString(item.geom!!)
                )
                if (item.hoh.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))
                ) {
                    filteredlist.add(item)

                } else if (item.memberNames.lowercase(Locale.ROOT)
                        .contains(text.lowercase(Locale.ROOT))
                ) {
                    filteredlist.add(item)
                } else if (item.buildingCode.lowercase(Locale.ROOT)
                        .contains(text.lowercase(Locale.ROOT))
                ) {
                    filteredlist.add(item)
                }
            }

            // The helper text reports the match count, for example "Searched 4 Building" for four
            // matches.
            mBinding.tilEditText.setHelperText("Searched ${filteredlist.size} Building")
            // With matches, the markers are redrawn and the camera moves to the last match. With
            // none, the map stays empty and the camera does not move.
            generateBuildingMarkers(filteredlist)
        }
    }

    /**
     * Parses the raw resource R.raw.hardoi_gps as one GeoJSON object and adds it to the map. An IO
     * or JSON error is printed and no layer is added.
     */
    private fun generateLayer() {
        try {
            val layer = GeoJsonLayer(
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
     * Reads the resource line by line and appends "\n" after each line, so the result always ends
     * with a newline when the resource has any content. On an IOException, the text read so far is
     * returned.
     */
    private fun readRawFile(rawResourceId: Int): String {
        val inputStream = resources.openRawResource(rawResourceId)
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

    /**
     * The map is cleared, so only the user pin remains until the buildings observer draws again.
     * The title appends the geocoded address once the lookup returns on its own thread; it is
     * empty when lookup fails.
     */
    private fun drawCurrentLocationMarker() {
        if (mCurrentLocation != null) {
            mMap.clear()
            // The marker and camera both use the same latitude and longitude taken from
            // mCurrentLocation.
            val sydney = LatLng(mCurrentLocation!!.latitude, mCurrentLocation!!.longitude)
            val locationTitle = resources.getString(R.string._location)
            val markerOptions = MarkerOptions().position(sydney)
                .title(locationTitle)
            val marker: Marker? = mMap.addMarker(markerOptions)

            // Set a custom icon for the marker
            marker?.setIcon(bitmapFromVector(requireActivity(), R.drawable.purple_user_pin))
            // The position is copied so the background thread geocodes the location drawn here,
            // even if mCurrentLocation changes meanwhile.
            val fixLocation = mCurrentLocation!!
            // Geocoding runs on a plain thread because Geocoder lookups can block. The marker
            // title is then updated through the main looper, since map objects must be changed on
            // the UI thread.
            Thread {
                val address = convertLocationToString(fixLocation)
                Handler(Looper.getMainLooper()).post { marker?.title = locationTitle + address }
            }.start()

            // The second camera move replaces the first, so the view ends centred on the user at
            // zoom 21.
            mMap.moveCamera(CameraUpdateFactory.newLatLng(sydney))
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(mCurrentLocation!!.latitude, mCurrentLocation!!.longitude), 21f))
        }
    }


    /**
     * Offers three layers and compares the chosen label with the same string resources, so
     * localised labels still match. Hybrid, terrain and satellite become codes 2, 3 and 4 for
     * resetMarker. Without a location, the dialog just closes and the map keeps its layer.
     */
    private fun changeMapLayerView() {
        val Hybrid = resources.getString(R.string._hybrid)
        val Terrain = resources.getString(R.string._terrain)
        val Satellite = resources.getString(R.string._satellite)
        val items = arrayOf<CharSequence>(Hybrid, Terrain, Satellite)
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(resources.getString(R.string.change_map_layer))
        builder.setCancelable(true)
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

        builder.show()
    }


    /**
     * Start getting the location updates
     */
    private fun startLocationButtonClick() {
        // Asks for both fine and coarse location through Dexter. onSameThread makes the listener
        // run on the calling thread, and dexter errors are only logged.
        Dexter.withContext(requireActivity())
            .withPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .withListener(object : MultiplePermissionsListener {
                // When all permissions are granted, updates start and the flag becomes true. If
                // the flag is still false afterwards, the app-settings prompt is shown. The
                // app-settings prompt for permanent denial is only reachable while the flag is
                // already true.
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // check if all permissions are granted
                    if (report.areAllPermissionsGranted()) {
                        // Updates start only when both permissions are granted. If only coarse is
                        // granted, the flag stays false and the settings prompt follows.
                        Log.e(TAG, "permissions Granted")
                        mRequestingLocationUpdates = true
                        startLocationUpdates()
                    }

                    // check for permanent denial of any permission
                    if (!mRequestingLocationUpdates) {
                        // show alert dialog navigating to Settings
                        showSettingsDialogAll()
                    } else if (report.isAnyPermissionPermanentlyDenied) {
                        Log.e(TAG, "permissions Denied")
                        showSettingsDialogAll()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Goes on to the system prompt without showing any explanation first.
                    token.continuePermissionRequest()
                }
            })
            .withErrorListener { dexterError -> Log.e(TAG, "permissionsdexterError :" + dexterError.name) }
            .onSameThread()
            .check()
    }


    /**
     * Opens the village profile with the building-type counts. The village id comes from
     * key_selected_village_id, a different session key from the one onCreateView reads. The dialog
     * is fixed at 1100 by 1500 pixels and can be closed only with the cross icon.
     */
    internal fun showDetailsDialog(data: List<BuildingsCountData>) {
        val villageId = sessionManagerr.getVillageId()["key_selected_village_id"]?.toString()

        val dialog = Dialog(requireActivity())
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_village_profile)
        dialog.window!!.setLayout(1100, 1500)
        val planListRecyclerView = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val tvHeaderText: TextView = dialog.findViewById(R.id.header_text)

        val tvState: TextView = dialog.findViewById(R.id.tvState)
        val tvDistrict: TextView = dialog.findViewById(R.id.tvDistrict)
        val tvBlock: TextView = dialog.findViewById(R.id.tvBlock)
        val tvGP: TextView = dialog.findViewById(R.id.tvGP)
        val tvVillage: TextView = dialog.findViewById(R.id.tvVillage)

        val ivCross = dialog.findViewById<ImageView>(R.id.right_header_icon)

        tvHeaderText.text = resources.getString(R.string.village_profile)

        val dialogLiveData = ArrayList<LiveData<*>>()
        // A missing or non-numeric id, such as "null", shows the alert. The dialog still opens
        // below, with empty names and only the counts list.
        if (villageId?.toIntOrNull() == null) {
            Constants.showAlertForValidation(
                requireActivity(),
                resources.getString(R.string.plz_downloa_village_data),
            )
        } else {
            // Each LiveData is collected so the cross icon can remove its observers. Observers are
            // tied to the activity, so without that removal they would keep firing after the
            // dialog closes.
            mVillageDBVM.getVillagesByID(villageId.toInt()).also { dialogLiveData.add(it) }.observe(requireActivity(), Observer {
                if (it != null) {
                    // The names above the village come through the ids each row holds.
                    mGPDBVM.getGPById(it.gpId).also { dialogLiveData.add(it) }.observe(requireActivity()) { gp -> tvGP.text = gp.name
                    // Each level is looked up from the id held by the level below it: village
                    // gives the GP id, GP gives the block id, block gives the district id, and
                    // district gives the state id. Every emission adds another nested observer to
                    // the chain.
                    mBlockDBVM.getBlocksById(gp.blockId).also { dialogLiveData.add(it) }.observe(requireActivity()) { block -> tvBlock.text = block.name
                    mDisttDBVM.getDisttByID(block.disttId).also { dialogLiveData.add(it) }.observe(requireActivity()) { distt -> tvDistrict.text = distt.name
                    mStateDBVM.getStateById(distt.stateId).also { dialogLiveData.add(it) }.observe(requireActivity()) { state -> tvState.text = state.name } } } }
                    // The village name is set at once; the names of the higher levels fill in as
                    // their queries emit.
                    tvVillage.text = it.name
                }
            })

        }
        // The recycler is reset, given a vertical linear layout and divider lines, then bound to
        // the counts passed in.
        planListRecyclerView.removeAllViews()
        planListRecyclerView.setHasFixedSize(true)
        planListRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        val adapter = BuildingTypeCountsAdapter(requireActivity(), data)

        planListRecyclerView.addItemDecoration(
            DividerItemDecoration(
                planListRecyclerView.context,
                (planListRecyclerView.layoutManager as LinearLayoutManager).orientation
            )
        )
        planListRecyclerView.adapter = adapter

        // Closing removes every observer collected for this dialog, including the nested ones
        // added later.
        ivCross.setOnClickListener { // Close dialog
            dialog.dismiss()
            dialogLiveData.forEach { it.removeObservers(requireActivity()) }
            dialogShownOnce = true
        }
        // A new Dialog is created on every call, so this check passes each time it is reached.
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Showing Alert Dialog with Settings option
     * Navigates user to location settings
     * to enable Location
     */
    fun openLocationSettingScreen() {
        // Has no cancel button, but it can still be dismissed with back or an outside tap because
        // the builder default is cancelable.
        val builder = android.app.AlertDialog.Builder(requireActivity())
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
        // FLAG_ACTIVITY_NEW_TASK opens the system location screen as its own task.
        val intent = Intent()
        intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Showing Alert Dialog with Settings option
     * Navigates user to app settings
     * to enable permissions
     */
    fun showSettingsDialogAll() {
        // Shown when the location permissions are not all granted, or when any is permanently
        // denied. The positive button leads to this app's settings page.
        val builder = android.app.AlertDialog.Builder(requireActivity())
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
        // Uses the literal package name "com.tw.alvalix" instead of the context's package, so the
        // settings page shown is for that package.
        val uri = Uri.fromParts("package", "com.tw.alvalix", null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Each time the screen returns, it refreshes the members observer, hides the Next bar and
     * restarts updates when they were running. The tapped marker stays on the map while its Next
     * bar is hidden.
     */
    override fun onResume() {
        super.onResume()
        checkMemberButtonVisibility()
        mBinding.llNext.visibility = View.GONE
        // Both the permission check and a direct start run here, so startLocationUpdates can be
        // reached twice on one resume.
        if (mRequestingLocationUpdates && checkPermissions()) {
            startLocationButtonClick()
            startLocationUpdates()
        }
        if (::mMap.isInitialized) {
            Log.e("ZoomLevel", "Current zoom level: " + mMap.cameraPosition.zoom)
        }
    }


    /**
     * Only fine location is checked. With coarse location alone this returns false, and updates
     * are not restarted.
     */
    private fun checkPermissions(): Boolean {
        val permissionState =
            ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
        return permissionState == PackageManager.PERMISSION_GRANTED
    }

    private fun init() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        mSettingsClient = LocationServices.getSettingsClient(requireActivity())

        // Each result replaces mCurrentLocation with the newest fix and stamps mLastUpdateTime in
        // the default locale's time format. updateLocationUI then stores it (and draws the first).
        mLocationCallback = object : com.google.android.gms.location.LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {

                super.onLocationResult(locationResult)

                // location is received
                mCurrentLocation = locationResult.lastLocation
                mLastUpdateTime = DateFormat.getTimeInstance().format(Date())

                updateLocationUI()
            }
        }

        // Updates are not marked as running until the permission callback succeeds.
        mRequestingLocationUpdates = false

        // High accuracy, every 30 seconds, never more often than every 10 seconds, and only after
        // moving at least 5 metres. It waits for an accurate first result, places no limit on the
        // number of updates and delays batched results by at most 30 seconds.
        mLocationRequest = LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_IN_MILLISECONDS)
            .apply {
                setMinUpdateIntervalMillis(10000)
                setMinUpdateDistanceMeters(5f)
                setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
                setWaitForAccurateLocation(true)
                setMaxUpdates(Integer.MAX_VALUE)
                setMaxUpdateDelayMillis(UPDATE_INTERVAL_IN_MILLISECONDS)
            }.build()


        // The settings request is built from the same location request, so checkLocationSettings
        // tests what the updates will need.
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequest)
        mLocationSettingsRequest = builder.build()
    }

    /**
     * Starting location updates
     * Check whether location settings are satisfied and then
     * location updates will be requested
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // On success, the last known location is delivered first and then the ongoing updates run
        // on the main looper. On failure, the settings-resolution dialog is offered when the
        // system can resolve the problem.
        mSettingsClient.checkLocationSettings(mLocationSettingsRequest).addOnSuccessListener(requireActivity()) {
            Log.e(TAG, "All location settings are satisfied.")

            // Fetch last known location
            mFusedLocationClient?.lastLocation?.let { task ->
                task.addOnSuccessListener { location ->
                    location?.let {
                        mCurrentLocation = it
                        updateLocationUI()
                    }
                }
            }

            mFusedLocationClient?.requestLocationUpdates(
                mLocationRequest,
                mLocationCallback,
                Looper.getMainLooper()
            )

        }.addOnFailureListener(requireActivity()) { e ->
            when ((e as ApiException).statusCode) {
                // The resolution is started from this fragment, not the activity, so the answer
                // arrives in this fragment's onActivityResult.
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                    try {
                        // Show the dialog from this fragment, and check the result in
                        // onActivityResult()
                        val rae = e as ResolvableApiException
                        // The user's answer comes back to this fragment with request code
                        // REQUEST_CHECK_SETTINGS (100) and is read in onActivityResult.
                        startIntentSenderForResult(rae.resolution.intentSender, REQUEST_CHECK_SETTINGS, null, 0, 0, 0, null)
                    } catch (sie: IntentSender.SendIntentException) {
                        Log.e(TAG, "PendingIntent unable to execute request.")
                    }

                // Only logged. Updates stay off and mRequestingLocationUpdates stays as it was.
                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                    val errorMessage = "Location settings inadequate. Fix in Settings."
                    Log.e(TAG, errorMessage)
                }
            }
        }
    }

    /**
     * Removing location updates
     */
    fun stopLocationUpdates() {
        // Clearing the flag means onResume and the refresh button will not restart updates. They
        // stay off until startLocationButtonClick sets the flag again after a permission grant,
        // or onPause sets it back.
        mRequestingLocationUpdates = false
        // Remove location updates
        mFusedLocationClient?.removeLocationUpdates(mLocationCallback)?.addOnCompleteListener(requireActivity()) {
        }
    }

    /**
     * Update the UI displaying the location data
     */

    internal fun updateLocationUI() {
        // Every fix is stored in the session as latitude and longitude strings before the map is
        // redrawn. With focusedMyMarker set, only the user pin is drawn. Otherwise the first fix
        // the map gets (its type still normal) goes through resetMarker, which clears the map,
        // switches to satellite and redraws the buildings; later ones leave the layer, search and
        // camera the user set.
        mCurrentLocation?.let { location ->

            latitude = location.latitude.toString()
            // Coordinates are stored as Double.toString text, for example "26.123456".
            longitude = location.longitude.toString()

            // The session copy lets other screens read the latest coordinates without this
            // fragment.
            sessionManagerr.setLatitude(latitude)
            sessionManagerr.setLongitude(longitude)

            // In focus mode only the pin is drawn. Otherwise resetMarker runs only while the map
            // type is still normal, that is, before the first redraw switches it to satellite.
            if (focusedMyMarker) {
                drawCurrentLocationMarker()
            } else if (::mMap.isInitialized && mMap.mapType == GoogleMap.MAP_TYPE_NORMAL) {
                // Code 4 selects the satellite layer in resetMarker.
                resetMarker(location, 4)
            }

            // Logs the accuracy in metres, the value the accuracy alert reports.
            Log.e(TAG, "Location updated: lat=$latitude, lon=$longitude, accuracy=${location.accuracy} meters")
        } ?: run {
            Log.e(TAG, "Location is null in updateLocationUI")
        }
    }

    /**
     * Stops updates while the screen is paused, so the location callback does not keep running in
     * the background.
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
     * Handles two kinds of results: the answer from the location settings dialog, and any barcode
     * scan result. IntentIntegrator.parseActivityResult gives a result only for the scanner's own
     * request code, so a settings answer reaches the else branch.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val result: IntentResult? = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_CHECK_SETTINGS -> when (resultCode) {
                // Agreement is only logged. The dialog paused the screen, so onResume restarts the updates.
                Activity.RESULT_OK ->
                    // All required changes were successfully made
                    Log.e(TAG, "User agreed to make required location settings changes.")

                // A refusal clears the flag, so neither onResume nor the refresh button restarts
                // updates until permissions are granted again.
                Activity.RESULT_CANCELED -> {
                    Log.e(TAG, "User chose not to make required location settings changes.")
                    mRequestingLocationUpdates = false
                }
            }

        }
        if (result != null) {
            // A scan that returned no contents, for example one the user backed out of, shows the
            // not-found alert.
            if (result.contents == null) {
                Constants.showAlertForValidation(
                    requireActivity(),
                    getString(R.string.result_not_found)
                )
            } else {
                // If QRCode contains data.
                try {
                    // The scanned text is logged and shown as it is, without being parsed.
                    Log.e(TAG, "onActivityResult  scan : " + result.contents)
                    Constants.showAlertForValidation(
                        requireActivity(),
                        result.contents
                    )

                } catch (e: JSONException) {
                    // Data not in the expected format, so show the raw contents.
                    e.printStackTrace()
                    Constants.showAlertForValidation(
                        requireActivity(),
                        result.contents
                    )
                }
            }
        } else {
            // For results that are not scans, super.onActivityResult runs here once more after the
            // call at the top.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Called off the main thread from drawCurrentLocationMarker, because the Geocoder lookup can
     * block.
     */
    private fun convertLocationToString(
        location: Location
    ): String {
        // Only the first address is requested. A field that is null becomes "", and if the
        // lookup throws, the catch returns an empty string.
        var result = ""
        try {
            val geocoder = Geocoder(requireContext(), Locale.getDefault())
            // The !! turns a null address list into an exception, which the catch below turns into
            // an empty result.
            val addresses: List<Address> = geocoder.getFromLocation(
                location.latitude, location.longitude, 1
            )!!
            if (addresses.isNotEmpty()) {
                val address: Address = addresses[0]
                val fullAddress: String = address.getAddressLine(0) ?: "" // 0 to obtain first possible address
                val city: String = address.locality ?: ""
                val subLocality: String = address.subLocality ?: ""
                val state: String = address.adminArea ?: ""
                val country: String = address.countryName ?: ""
                val postalCode: String = address.postalCode ?: ""
                val knownName: String = address.featureName ?: ""

                // The order is address line, feature name, locality, sub-locality, admin area,
                // postal code. Missing parts stay as empty slots, so a result holding only an
                // address line "A" becomes "A, , , , , ".
                result = "$fullAddress, $knownName, $city, $subLocality, $state, $postalCode"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }


    /**
     * Called once the map is ready. The style is loaded from R.raw.first_style before anything is
     * drawn.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.first_style))
        // A fix that came before the map is drawn now.
        updateLocationUI()
    }


    /**
     * Rebuilds the whole map view: it clears all markers, sets the layer from the code, turns on
     * gestures and controls, centres on the location at zoom 21, installs the marker and tap
     * listeners, and observes the buildings query that redraws the markers. Codes other than 2, 3
     * and 4 leave the map type unchanged.
     */
    private fun resetMarker(location: Location, type: Int) {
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
        // The same controls are reapplied on every reset: the toolbar is turned off, and the other
        // listed controls and gestures are turned on.
        mMap.isBuildingsEnabled = true
        mMap.uiSettings.isMyLocationButtonEnabled = true
        mMap.uiSettings.isZoomGesturesEnabled = true
        mMap.uiSettings.isZoomControlsEnabled = true
        mMap.uiSettings.isScrollGesturesEnabledDuringRotateOrZoom = true
        mMap.uiSettings.isCompassEnabled = true
        mMap.uiSettings.isMapToolbarEnabled = false
        mMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    location.latitude, location.longitude
                ), 21f
            )
        )

        // This listener handles markers with no building row. generateBuildingMarkers installs its
        // own listener over it once any building is drawn.
        mMap.setOnInfoWindowClickListener { marker ->
            Log.e(TAG, "works when no buuilding downloaded")
            Constants.MARKER_LATITUDE = marker.position.latitude.toString()
            Constants.MARKER_LONGITUDE = marker.position.longitude.toString()
            marker.title
            val newguy = LatLng(marker.position.latitude, marker.position.longitude)
            // The distance is only logged. It needs mCurrentLocation, which resetMarker's callers
            // already require.
            val distanceMeter = SphericalUtil.computeDistanceBetween(
                LatLng(mCurrentLocation!!.latitude, mCurrentLocation!!.longitude), newguy
            )
            Log.e(TAG, "setOnInfoWindowClickListener distanceMeter : $distanceMeter")
            val intent = Intent(requireContext(), NewBuilding::class.java)
            intent.putExtra(Constants.SELECTED_BUILDING_CODE, "")
            // Building id 0 and empty building and HH codes tell NewBuilding that it is creating a
            // building at the marker position.
            intent.putExtra(Constants.SELECTED_BUILDING_ID, 0)
            intent.putExtra(Constants.SELECTED_HH_CODE, "")
            intent.putExtra(Constants.MARKER_LATITUDE, marker.position.latitude.toString())
            intent.putExtra(Constants.MARKER_LONGITUDE, marker.position.longitude.toString())
            startActivity(intent)
        }

        // A tap toggles a single marker. The first tap places it and shows the Next bar, and the
        // next tap anywhere removes it and hides the bar.
        mMap.setOnMapClickListener { latlng ->
            // Used to show marker when tapped on map
            if (tappedMarker != null) {
                tappedMarker!!.remove()
                tappedMarker = null
                mBinding.llNext.visibility = View.GONE
            } else {
                val newguy = LatLng(latlng.latitude, latlng.longitude)
                // The marker gets the vector icon through bitmapFromVector and can be dragged.
                tappedMarker = mMap.addMarker(MarkerOptions().position(newguy).title(resources.getString(R.string.add_building)))
                tappedMarker!!.setIcon(bitmapFromVector(requireContext(), R.drawable.purple_home))
                tappedMarker!!.isDraggable = true
                mBinding.llNext.visibility = View.VISIBLE
                Log.e(TAG, "resetMarker: latlng.latitude " + latlng.latitude)
                Log.e(TAG, "resetMarker: latlng.longitude " + latlng.longitude)

                // The click listener is replaced on every tap, so Next always uses the coordinates
                // of the latest tap.
                mBinding.llNext.setOnClickListener { view ->
                    if (latlng.latitude == 0.0) {
                        Constants.showAlertForValidation(
                            requireContext(),
                            "Unable to fetch location \nmarker location: $latlng"
                        )
                    } else {
                        // The coordinates go both into the shared Constants fields and into the
                        // intent extras.
                        Constants.MARKER_LATITUDE = latlng.latitude.toString()
                        Constants.MARKER_LONGITUDE = latlng.longitude.toString()

                        Log.e(TAG, "tappedMarker .latitude : " + tappedMarker!!.position.latitude)
                        Log.e(TAG, "tappedMarker longitude : " + tappedMarker!!.position.longitude)

                        val newguy = LatLng(newguy.latitude, newguy.longitude)
                        val distanceMeter = SphericalUtil.computeDistanceBetween(
                            LatLng(mCurrentLocation!!.latitude, mCurrentLocation!!.longitude), newguy
                        )
                        Log.e(TAG, "setOnInfoWindowClickListener distanceMeter : $distanceMeter")

                        val intent = Intent(requireContext(), NewBuilding::class.java)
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

        // Read fresh on each reset, so a survey chosen elsewhere is picked up the next time the
        // map resets.
        selectedSurveyID = Constants.SELECTED_SURVEY_ID

            // The owner is the activity, so the observer lasts beyond this fragment's view. That
            // is why it is removed before being added again.
            buildingsWithMembersLive.removeObservers(requireActivity())
            buildingsWithMembersLive.observe(requireActivity()) {

                // The list is replaced, not merged, so search always sees the latest stored rows.
                // The markers are drawn on top of whatever the map already shows.
                buildingsWithMemberTableList.clear()
                buildingsWithMemberTableList.addAll(it)
                generateBuildingMarkers(buildingsWithMemberTableList)
            }
    }

    /**
     * Each building's geom is Base64 text decoded into a JSON array of latitude then longitude,
     * for example [26.1, 80.2]. Local rows get red icons and all others get green ones, and the
     * building type picks the icon. Residential uses a raster resource; the other types go through
     * bitmapFromVector; unknown types use the others icon. Parse errors are caught per building,
     * so one bad geom skips only that marker.
     */
    @SuppressLint("MissingPermission")
    private fun generateBuildingMarkers(buildingsTableList: List<BuildingWithMembers>) {
        if (buildingsTableList.isNotEmpty()) {
            for (item in buildingsTableList) {
                Log.e(TAG, "generateBuildingMarkers hoh: " + item.hoh)
                // The log decodes geom with !! outside the try, so a null geom ends the whole
                // call, not just this building.
                Log.e(
                    TAG, "generateBuildingMarkers geom: " + Constants.decodeBase64StringToString(item.geom!!)
                )
                try {
                    val jsonArray = JSONArray(Constants.decodeBase64StringToString(item.geom!!))
                    Log.e("QuestionAdapter", "body: $jsonArray")
                    // getDouble also reads a whole-number element such as 34, which comes back as
                    // Integer.
                    val latLng = LatLng(jsonArray.getDouble(0), jsonArray.getDouble(1))

                    // Red icons mark rows whose source equals Constants.FROM_LOCAL. Every other
                    // source gets green.
                    if (item.source == Constants.FROM_LOCAL) {
                        if (item.buildingTypeName == BuildingTypes.RESIDENTIAL) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(latLng).title(item.hoh).icon(
                                    BitmapDescriptorFactory.fromResource(R.drawable.red_home)
                                ).snippet("" + item.hhCode)
                            )!!
                        } else if (item.buildingTypeName == BuildingTypes.SHOP) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(latLng).title(item.hoh).icon(
                                    bitmapFromVector(
                                        requireActivity(), R.drawable.shop_red
                                    )
                                ).snippet("" + item.hhCode)
                            )!!
                        } else if (item.buildingTypeName == BuildingTypes.PETROL_PUMP) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(latLng).title(item.hoh).icon(
                                    bitmapFromVector(
                                        requireActivity(), R.drawable.petrol_red
                                    )
                                ).snippet("" + item.hhCode)
                            )!!
                        } else if (item.buildingTypeName == BuildingTypes.PUBLIC_TOILET) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(latLng).title(item.hoh).icon(
                                    bitmapFromVector(
                                        requireActivity(), R.drawable.toilet_red
                                    )
                                ).snippet("" + item.hhCode)
                            )!!
                        } else if (item.buildingTypeName == BuildingTypes.PRIVATE_SCHOOL || item.buildingTypeName == BuildingTypes.GOVT_SCHOOL) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(latLng).title(item.hoh).icon(
                                    bitmapFromVector(
                                        requireActivity(), R.drawable.school_red
                                    )
                                ).snippet("" + item.hhCode)
                            )!!
                        } else if (item.buildingTypeName == BuildingTypes.POLICE_OFFICE) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(latLng).title(item.hoh).icon(
                                    bitmapFromVector(
                                        requireActivity(), R.drawable.police_stn_red
                                    )
                                ).snippet("" + item.hhCode)
                            )!!
                        } else if (item.buildingTypeName == BuildingTypes.POST_OFFICE) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(latLng).title(item.hoh).icon(
                                    bitmapFromVector(
                                        requireActivity(), R.drawable.post_office_red
                                    )
                                ).snippet("" + item.hhCode)
                            )!!
                        } else if (item.buildingTypeName == BuildingTypes.CATTLE_SHED) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(latLng).title(item.hoh).icon(
                                    bitmapFromVector(
                                        requireActivity(), R.drawable.pet_red
                                    )
                                ).snippet("" + item.hhCode)
                            )!!
                        } else if (item.buildingTypeName == BuildingTypes.RELIGIOUS_BUILDING) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(latLng).title(item.hoh).icon(
                                    bitmapFromVector(
                                        requireActivity(), R.drawable.temple_red
                                    )
                                ).snippet("" + item.hhCode)
                            )!!
                        } else if (item.buildingTypeName == BuildingTypes.ELECTRIC_STATION) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(latLng).title(item.hoh).icon(
                                    bitmapFromVector(
                                        requireActivity(), R.drawable.electric_red
                                    )
                                ).snippet("" + item.hhCode)
                            )!!
                        } else if (item.buildingTypeName == BuildingTypes.POND) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(latLng).title(item.hoh).icon(
                                    bitmapFromVector(
                                        requireActivity(), R.drawable.pond_red
                                    )
                                ).snippet("" + item.hhCode)
                            )!!
                        } else if (item.buildingTypeName == BuildingTypes.OTHERS) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(latLng).title(item.hoh).icon(
                                    bitmapFromVector(
                                        requireActivity(), R.drawable.others_red
                                    )
                                ).snippet("" + item.hhCode)
                            )!!
                        } else if (item.buildingTypeName == BuildingTypes.VACANT) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(latLng).title(item.hoh).icon(
                                    bitmapFromVector(
                                        requireActivity(), R.drawable.vacant_red
                                    )
                                ).snippet("" + item.hhCode)
                            )!!
                        } else if (item.buildingTypeName == BuildingTypes.PUBLIC_WATER_SUPPLY) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(latLng).title(item.hoh).icon(
                                    bitmapFromVector(
                                        requireActivity(), R.drawable.water_red
                                    )
                                ).snippet("" + item.hhCode)
                            )!!
                        } else if (item.buildingTypeName == BuildingTypes.VETERINARY_HOSPITAL) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(latLng).title(item.hoh).icon(
                                    bitmapFromVector(
                                        requireActivity(), R.drawable.clinic_red
                                    )
                                ).snippet("" + item.hhCode)
                            )!!
                        } else if (item.buildingTypeName == BuildingTypes.UNDER_CONSTRUCTION) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(latLng).title(item.hoh).icon(
                                    bitmapFromVector(
                                        requireActivity(), R.drawable.construction_red
                                    )
                                ).snippet("" + item.hhCode)
                            )!!
                        } else if (item.buildingTypeName == BuildingTypes.SAMUDAY_KENDRA || item.buildingTypeName == BuildingTypes.SAMUDAY) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(latLng).title(item.hoh).icon(
                                    bitmapFromVector(
                                        requireActivity(), R.drawable.samuday_red
                                    )
                                ).snippet("" + item.hhCode)
                            )!!
                        } else {
                            marker = mMap.addMarker(
                                MarkerOptions().position(latLng).title(item.hoh).icon(
                                    bitmapFromVector(
                                        requireActivity(), R.drawable.others_red
                                    )
                                ).snippet("" + item.hhCode)
                            )!!
                        }
                        // The row is stored as the marker's tag, so the info-window listener can
                        // find which building was opened.
                        marker.tag = item
                    } else {
                        if (item.buildingTypeName == BuildingTypes.RESIDENTIAL) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(latLng).title(item.hoh).icon(
                                    BitmapDescriptorFactory.fromResource(R.drawable.green_home)
                                ).snippet("" + item.hhCode)
                            )!!
                        } else if (item.buildingTypeName == BuildingTypes.SHOP) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(latLng).title(item.hoh).icon(
                                    bitmapFromVector(
                                        requireActivity(), R.drawable.shop_green
                                    )
                                ).snippet("" + item.hhCode)
                            )!!
                        } else if (item.buildingTypeName == BuildingTypes.PETROL_PUMP) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(latLng).title(item.hoh).icon(
                                    bitmapFromVector(
                                        requireActivity(), R.drawable.petrol_green
                                    )
                                ).snippet("" + item.hhCode)
                            )!!
                        } else if (item.buildingTypeName == BuildingTypes.PUBLIC_TOILET) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(latLng).title(item.hoh).icon(
                                    bitmapFromVector(
                                        requireActivity(), R.drawable.toilet_green
                                    )
                                ).snippet("" + item.hhCode)
                            )!!
                        } else if (item.buildingTypeName == BuildingTypes.PRIVATE_SCHOOL || item.buildingTypeName == BuildingTypes.GOVT_SCHOOL) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(latLng).title(item.hoh).icon(
                                    bitmapFromVector(
                                        requireActivity(), R.drawable.school_green
                                    )
                                ).snippet("" + item.hhCode)
                            )!!
                        } else if (item.buildingTypeName == BuildingTypes.POLICE_OFFICE) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(latLng).title(item.hoh).icon(
                                    bitmapFromVector(
                                        requireActivity(), R.drawable.police_stn_green
                                    )
                                ).snippet("" + item.hhCode)
                            )!!
                        } else if (item.buildingTypeName == BuildingTypes.POST_OFFICE) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(latLng).title(item.hoh).icon(
                                    bitmapFromVector(
                                        requireActivity(), R.drawable.post_office_green
                                    )
                                ).snippet("" + item.hhCode)
                            )!!
                        } else if (item.buildingTypeName == BuildingTypes.CATTLE_SHED) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(latLng).title(item.hoh).icon(
                                    bitmapFromVector(
                                        requireActivity(), R.drawable.pet_green
                                    )
                                ).snippet("" + item.hhCode)
                            )!!
                        } else if (item.buildingTypeName == BuildingTypes.RELIGIOUS_BUILDING) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(latLng).title(item.hoh).icon(
                                    bitmapFromVector(
                                        requireActivity(), R.drawable.temple_green
                                    )
                                ).snippet("" + item.hhCode)
                            )!!
                        } else if (item.buildingTypeName == BuildingTypes.ELECTRIC_STATION) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(latLng).title(item.hoh).icon(
                                    bitmapFromVector(
                                        requireActivity(), R.drawable.electric_green
                                    )
                                ).snippet("" + item.hhCode)
                            )!!
                        } else if (item.buildingTypeName == BuildingTypes.POND) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(latLng).title(item.hoh).icon(
                                    bitmapFromVector(
                                        requireActivity(), R.drawable.pond_green
                                    )
                                ).snippet("" + item.hhCode)
                            )!!
                        } else if (item.buildingTypeName == BuildingTypes.OTHERS) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(latLng).title(item.hoh).icon(
                                    bitmapFromVector(
                                        requireActivity(), R.drawable.others_green
                                    )
                                ).snippet("" + item.hhCode)
                            )!!
                        } else if (item.buildingTypeName == BuildingTypes.VACANT) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(latLng).title(item.hoh).icon(
                                    bitmapFromVector(
                                        requireActivity(), R.drawable.vacant_green
                                    )
                                ).snippet("" + item.hhCode)
                            )!!
                        } else if (item.buildingTypeName == BuildingTypes.PUBLIC_WATER_SUPPLY) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(latLng).title(item.hoh).icon(
                                    bitmapFromVector(
                                        requireActivity(), R.drawable.water_green
                                    )
                                ).snippet("" + item.hhCode)
                            )!!
                        } else if (item.buildingTypeName == BuildingTypes.VETERINARY_HOSPITAL) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(latLng).title(item.hoh).icon(
                                    bitmapFromVector(
                                        requireActivity(), R.drawable.clinic_green
                                    )
                                ).snippet("" + item.hhCode)
                            )!!
                        } else if (item.buildingTypeName == BuildingTypes.UNDER_CONSTRUCTION) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(latLng).title(item.hoh).icon(
                                    bitmapFromVector(
                                        requireActivity(), R.drawable.construction_green
                                    )
                                ).snippet("" + item.hhCode)
                            )!!
                        } else if (item.buildingTypeName == BuildingTypes.SAMUDAY_KENDRA || item.buildingTypeName == BuildingTypes.SAMUDAY) {
                            marker = mMap.addMarker(
                                MarkerOptions().position(latLng).title(item.hoh).icon(
                                    bitmapFromVector(
                                        requireActivity(), R.drawable.samuday_green
                                    )
                                ).snippet("" + item.hhCode)
                            )!!
                        } else {
                            marker = mMap.addMarker(
                                MarkerOptions().position(latLng).title(item.hoh).icon(
                                    bitmapFromVector(
                                        requireActivity(), R.drawable.others_green
                                    )
                                ).snippet("" + item.hhCode)
                            )!!
                        }

                        // Green markers carry their row in the tag too, so both colours follow the
                        // same routing when opened.
                        marker.tag = item
                    }

                    // Installed on every pass through the loop, but the map keeps only one
                    // listener, so the last one installed replaces resetMarker's. Routing: a
                    // non-empty HH code opens BuildingDetails2; a head of household with no HH
                    // code does nothing; anything else opens NewBuilding unless its latitude is
                    // 0.0.
                    mMap.setOnInfoWindowClickListener { marker ->
                        Constants.MARKER_LATITUDE = marker.position.latitude.toString()
                        Constants.MARKER_LONGITUDE = marker.position.longitude.toString()
                        // Markers with no tag, such as the user pin or the tapped marker, give
                        // null here. They fall through to the NewBuilding branch.
                        val items = marker.tag as BuildingWithMembers?

                        if (items?.hhCode != null && items.hhCode!!.isNotEmpty()) {
                            val intent = Intent(requireActivity(), BuildingDetails2::class.java)

                            // Only the building id and marker coordinates are passed.
                            // BuildingDetails2 gets nothing else about the row.
                            intent.putExtra(Constants.SELECTED_BUILDING_ID, items.id)
                            intent.putExtra(Constants.MARKER_LATITUDE, marker.position.latitude.toString())
                            intent.putExtra(Constants.MARKER_LONGITUDE, marker.position.longitude.toString())
                            startActivity(intent)
                        } else if (items?.hoh != null && items.hoh!!.isNotEmpty()) {
                            // Building has a head of household but no HH code: nothing to open
                        } else {
                            if (marker.position.latitude == 0.0) {
                                Constants.showAlertForValidation(
                                    requireActivity(),
                                    "Unable to fetch location \nmarker location: ${marker.position}"
                                )
                            } else {
                                val newguy = LatLng(marker.position.latitude, marker.position.longitude)
                                // The distance is only logged. It reads mCurrentLocation with !!,
                                // so a position must exist.
                                val distanceMeter = SphericalUtil.computeDistanceBetween(
                                    LatLng(mCurrentLocation!!.latitude, mCurrentLocation!!.longitude), newguy
                                )
                                Log.e(TAG, "setOnInfoWindowClickListener distanceMeter : $distanceMeter")

                                val intent = Intent(requireActivity(), NewBuilding::class.java)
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
            // The camera goes to the last row in the list, so three buildings move it to the
            // third. This runs even if every row failed to parse, and then the same parse fails
            // quietly again.
            moveCameraToDownloadBuildingLocation(buildingsTableList[buildingsTableList.size - 1])
        }
    }


    /**
     * Parses the building's geom the same way as the marker code and moves the camera there at
     * zoom 18. That is wider than the 21 used for the user's own position. If the map is not ready
     * yet, only latLng is updated.
     */
    private fun moveCameraToDownloadBuildingLocation(it: BuildingWithMembers) {
        Log.e(
            TAG, "moveCameraToDownloadBuildingLocation geom: " + Constants.decodeBase64StringToString(it.geom!!)
        )
        try {
            // A geom that is not a JSON array, or has fewer than two numbers, is caught below and
            // leaves the camera where it was.
            val jsonArray = JSONArray(Constants.decodeBase64StringToString(it.geom!!))
            Log.e("QuestionAdapter", "body: $jsonArray")
            // getDouble also accepts whole numbers and numeric strings, as when drawing markers.
            latLng = LatLng(jsonArray.getDouble(0), jsonArray.getDouble(1))

            if (::mMap.isInitialized) {
                mMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            latLng.latitude, latLng.longitude
                        ), 18f
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Renders a drawable at its intrinsic size into an ARGB_8888 bitmap that the map can use as an
     * icon. The drawable is loaded through requireActivity, not through ctx.
     */
    private fun bitmapFromVector(ctx: Context, vectorResId: Int): BitmapDescriptor {

        val vectorDrawable = ContextCompat.getDrawable(requireActivity(), vectorResId)
        // setBounds is required, because Drawable.draw paints only within its bounds, and the
        // default bounds are empty.
        vectorDrawable?.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        // The !! throws if the resource id gives no drawable.
        val bitmap = Bitmap.createBitmap(
            vectorDrawable!!.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }


    private fun fabClickListeners() {

        // The plus button opens or closes the menu of the other floating buttons.
        mBinding.fabPlus.setOnClickListener {
            onAddButtonClicked()
        }
        mBinding.fabLayer.setOnClickListener {
            // Leaving focus mode stops later fixes drawing the user pin; the layer picked redraws
            // the map through resetMarker.
            focusedMyMarker = false
            changeMapLayerView()
        }
        mBinding.fabMyLocation.setOnClickListener {
            // Turning on focus mode also makes later location results redraw only the pin, which
            // clears the building markers each time.
            focusedMyMarker = true
            drawCurrentLocationMarker()
        }

        // Visibility of the search field toggles the search row. Hiding it leaves any filtered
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

        // Restarts updates only under the same condition as onResume. After a refused settings
        // dialog, the flag is false, so this does nothing.
        mBinding.fabRefresh.setOnClickListener {
            Log.e(TAG, " mRequestingLocationUpdates: $mRequestingLocationUpdates")
            Log.e(TAG, " checkPermissions(): " + checkPermissions())
            if (mRequestingLocationUpdates && checkPermissions()) {
                startLocationButtonClick()
                startLocationUpdates()
            }
        }


        // The observer stays registered after the first result. Any later change to the counts
        // table opens the dialog again, until the next tap replaces the observer.
        mBinding.fabInfo.setOnClickListener {

            mBuildingTypeCountDBVM.getAllBuildingTypes.removeObservers(requireActivity())
            mBuildingTypeCountDBVM.getAllBuildingTypes.observe(requireActivity(), Observer {
                // A null or empty counts table shows the no-data alert, and no dialog is opened.
                if (it.isNullOrEmpty()) {
                    Constants.showAlertForValidation(
                        requireActivity(),
                        resources.getString(R.string.no_data)
                    )
                } else {
                    // Each count row becomes a BuildingsCountData holding the same count and type.
                    buildingsCountTableList = it.toMutableList()
                    buildingsCountDataList = mutableListOf()
                    for (item in buildingsCountTableList) {
                        (buildingsCountDataList as MutableList<BuildingsCountData>).add(
                            BuildingsCountData(
                                buildingTypeCount = item.buildingCount, buildingType = item.buildingType
                            )
                        )
                    }
                    showDetailsDialog(buildingsCountDataList)
                }
            })
        }

    }

    /**
     * The helpers all see the state from before the tap. On the first tap, addButtonClicked is
     * false, so the buttons appear, animate up and become clickable, and then the flag becomes
     * true.
     */
    private fun onAddButtonClicked() {
        setVisibility(addButtonClicked)
        setAnimation(addButtonClicked)
        buttonSetClickable()
        // Flips the flag so the next tap runs the closing branch.
        addButtonClicked = if (!addButtonClicked) {
            true
        } else {
            false
        }
    }

    /**
     * false shows the five secondary buttons and true hides them. INVISIBLE keeps their layout
     * space, so the plus button does not move.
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
     * The same false/true meaning as setVisibility. The plus icon rotates open or closed along
     * with the buttons sliding in or out.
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
     * Reads the field itself, not a parameter. It runs before the flip, so it matches the
     * visibility just set.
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
     * Each call replaces dialog1 with a new dialog. hideProgress can then dismiss only the newest,
     * and any earlier one stays on screen.
     */
    internal fun showProgress(activity: Context) {
        dialog1 = Dialog(activity)
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog1.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog1.setCanceledOnTouchOutside(false)
        dialog1.setCancelable(false)
        dialog1.setContentView(R.layout.progress_bar_layout)
        dialog1.show()
    }

    /**
     * Dismisses only if showing, so calling it twice in a row is harmless. It still needs dialog1
     * to have been set.
     */
    internal fun hideProgress() {
        if (dialog1.isShowing) {
            dialog1.dismiss()
        }
    }

    /**
     * Reports the accuracy in metres, for example "Receiving 12.5 meter accuracy". Yes opens the
     * GPS dialog, and Cancel only closes the alert.
     */
    private fun badAccuracyReceivedAlert(accuracy: Float) {
        val builder = android.app.AlertDialog.Builder(requireActivity())
        builder.setTitle("Required High Accuracy!!")
        builder.setMessage("Receiving $accuracy meter accuracy, Do you need more accurate location!!")
        builder.setPositiveButton("Yes") { dialog, which ->
            dialog.cancel()
            openGpsLocationDialog()
        }
        builder.setNegativeButton("Cancel") { dialog, which -> dialog.cancel() }
        builder.show()
    }

    /**
     * Builds a new GPS dialog and binds its views to the fields that onLocationFound later writes
     * to. The GPS button checks that the GPS provider is on, shows a progress dialog, starts a
     * LocationModel and registers this fragment as the callback of MyApp's location model.
     */
    private fun openGpsLocationDialog() {
        gpsDialog = Dialog(requireActivity())
        gpsDialog!!.setCancelable(true)
        gpsDialog!!.setContentView(R.layout.gps_locationdialog)
        tvLatitute = gpsDialog!!.findViewById(R.id.tvLatitude)
        tvLongitude = gpsDialog!!.findViewById(R.id.tvLongitude)
        tvAccuracy = gpsDialog!!.findViewById(R.id.tvAccuracy)
        tvDate = gpsDialog!!.findViewById(R.id.tvDate)
        ivCancel = gpsDialog!!.findViewById(R.id.ivCancel)
        btnGPS = gpsDialog!!.findViewById(R.id.btnGPS)
        btnNext = gpsDialog!!.findViewById(R.id.btnNext)

        ivCancel.setOnClickListener {
            gpsDialog.dismiss()
            dialogShownOnce = true
        }

        btnGPS.setOnClickListener {
            dialogShownOnce = true
            try {
                // Only the GPS provider is checked. Network location being on does not count, and
                // the manual-start alert is shown instead.
                val manager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    progressDialog = ProgressDialog.show(requireActivity(), "", "Getting Your Location.....", false)
                    // This LocationModel is created with a null second argument. The callback is
                    // set on MyApp's model below, not on this object.
                    val fetchLocation = LocationModel(requireActivity(), null)
                    fetchLocation.initialize()

                    // The callback is registered on MyApp.getInstance().locationModel. onLocationFound
                    // reads its coordinates from that same object.
                    val locationCallback = MyApp.getInstance().locationModel
                    locationCallback?.setLocationCallback(this)
                } else {
                    val builder = android.app.AlertDialog.Builder(requireContext())
                    builder.setMessage("Please start GPS sensor manually.")
                    builder.setTitle("Alert")
                    builder.setPositiveButton("OK", null)
                    builder.setCancelable(true)
                    val alert = builder.create()
                    alert.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // A new Dialog is created on every call, so this check passes and the dialog is shown.
        if (!gpsDialog.isShowing) {
            gpsDialog.show()
            dialogShownOnce = true
        }

    }

    /**
     * Dismisses the waiting progress dialog, then shows the coordinates and accuracy held by
     * MyApp's location model rather than the parameters. The accuracy parameter is what decides
     * whether Next accepts the position.
     */
    override fun onLocationFound(latitude: Double, longitude: Double, accuracy: Float) {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        }

        // Throws if MyApp's locationModel is null, because of the !!.
        tvLatitute.text = MyApp.getInstance().locationModel!!.latitude.toString()
        tvLongitude.text = MyApp.getInstance().locationModel!!.longitude.toString()
        tvAccuracy.text = MyApp.getInstance().locationModel!!.accuracy.toString()

        var currentString = tvLatitute.text.toString()

        var tvAddress: String = currentString.trim { it <= ' ' }
        // The GPS button label depends on whether latitude text was filled in.
        if (tvAddress == "") {
            btnNext.visibility
            btnGPS.text = "GET LOCATION"
        } else {
            btnNext.visibility
            btnGPS.text = "REFRESH LOCATION"
            // The listener is replaced on each callback, so Next always acts on the latest
            // accuracy.
            btnNext.setOnClickListener {
                Log.e(TAG, "onLocationFound accuracy : $accuracy")
                // Accepts a position whose accuracy parameter is at most 20, for example 18.0. A
                // value of 25.0 shows the toast instead.
                if (accuracy <= 20) {
                    if (!gpsDialog.isShowing) {
                        gpsDialog.show()
                        dialogShownOnce = true
                    }

                    // The accepted coordinates go into the shared Constants fields that
                    // NewBuilding flows also use.
                    Constants.MARKER_LATITUDE = MyApp.getInstance().locationModel!!.latitude.toString()
                    Constants.MARKER_LONGITUDE = MyApp.getInstance().locationModel!!.longitude.toString()

                    val newguy = LatLng(
                        MyApp.getInstance().locationModel!!.latitude, MyApp.getInstance().locationModel!!.longitude
                    )
                    // The distance from the previous position is only logged. It needs
                    // mCurrentLocation, which !! requires to be non-null.
                    val distanceMeter = SphericalUtil.computeDistanceBetween(
                        LatLng(mCurrentLocation!!.latitude, mCurrentLocation!!.longitude), newguy
                    )
                    Log.e(TAG, "select distanceMeter : $distanceMeter")
                    // mCurrentLocation is replaced with a new Location carrying only these
                    // coordinates. updateLocationUI then saves them and redraws according to focus
                    // mode and map type.
                    mCurrentLocation = Location("")
                    mCurrentLocation!!.latitude = MyApp.getInstance().locationModel!!.latitude
                    mCurrentLocation!!.longitude = MyApp.getInstance().locationModel!!.longitude
                    updateLocationUI()
                } else {
                    Toast.makeText(
                        requireActivity(), "Accuracy upto 15 meters is allowed only.", Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
        // The timestamp uses pattern yyyy-MM-dd HH:mm:ss in the device's default locale and time
        // zone.
        val date: String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        tvDate.text = date
    }
}
