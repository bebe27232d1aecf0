/*
 * Shows a map of the selected village's buildings, tracks the device location and downloads
 * household members into the local database. onCreateView reads the session selections, builds the
 * location objects, asks for location permission, wires the buttons and requests the map. Location
 * fixes pass through updateLocationUI into resetMarker, which observes the local
 * buildings-with-members query and hands each emission to generateBuildingMarkers. Each marker's
 * colour depends on the building's source and its icon on the building type, and tapping its info
 * window opens BuildingDetails5. mMap, mCurrentLocation and the building list are shared state.
 * Location updates stop in onPause and restart in onResume while mRequestingLocationUpdates is
 * set.
 */
package com.tw.alvalix.ui.fragments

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

import androidx.appcompat.app.AlertDialog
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
import com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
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
import com.tw.alvalix.ui.BuildingDetails5
import com.tw.alvalix.ui.adapters.BuildingTypeCountsAdapter
import com.tw.alvalix.utils.BuildingTypes
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.viewmodels.MembersListVM

import java.text.DateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import org.json.JSONArray

/**
 * Serves as the map's OnMapReadyCallback and as a VillageProfileFragment. The four place view
 * models overridden below are the ones that interface declares, and showDetailsDialog walks them
 * to name the village's GP, block, district and state. Most fields are written by one method and
 * read by others, so the order in which onCreateView, onMapReady and the location callbacks run
 * decides what the map shows.
 */
class ViewMapFragment : Fragment(), OnMapReadyCallback, VillageProfileFragment {
    /**
     * Log tag built from the runtime class's simple name.
     */
    val TAG = javaClass.simpleName
    /**
     * latitude and longitude hold the last fix as decimal text written by updateLocationUI. Both
     * start empty, and a later call that finds no location only logs them.
     */
    internal var latitude = ""
    internal var longitude = ""
    /**
     * Formatted time of the latest fix; both the update callback and the last-location task set
     * it.
     */
    private var mLastUpdateTime: String? = null
    /**
     * These four lateinit objects are created in init(). startLocationUpdates reads them, so
     * init() must run first, or the first access throws UninitializedPropertyAccessException.
     */
    private lateinit var mLocationRequest: LocationRequest
    private lateinit var mLocationCallback: LocationCallback
    private lateinit var mSettingsClient: SettingsClient
    private lateinit var mLocationSettingsRequest: LocationSettingsRequest

    // used for receiving notifications from the FusedLocationProviderApi when location updates are requested.
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    /**
     * 20000 * 3 = 60000 ms. This is the interval passed to LocationRequest.Builder, so while
     * updates run the fused provider aims for about one fix a minute.
     */
    private val UPDATE_INTERVAL_IN_MILLISECONDS: Long = (20000 * 3).toLong();
    private val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 100000L;
    /**
     * Request code for the location-settings dialog. startLocationUpdates sends it and
     * onActivityResult matches it, so both must use this value.
     */
    private val REQUEST_CHECK_SETTINGS = 100
    /**
     * Every view model here comes from viewModels(), so it is scoped to this fragment and survives
     * recreation of the view.
     */
    private val mBuildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
    /**
     * These overrides supply the view models that VillageProfileFragment declares.
     * showDetailsDialog looks up the GP, then the block, then the district and then the state
     * through them.
     */
    override val mStateDBVM: StateDBVM by viewModels()
    override val mDisttDBVM: DisttDBVM by viewModels()
    override val mBlockDBVM: BlockDBVM by viewModels()
    override val mGPDBVM: GPDBVM by viewModels()
    private val mVillageDBVM: VillageDBVM by viewModels()
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    // One query for resetMarker, so each reset replaces its observer instead of adding another.
    private val buildingsWithMembersLive by lazy { mBuildingsDBVM.getBuildingsWithMembers() }
    /**
     * Gives access to the local members table. getAllMembers feeds the download button's
     * visibility check, and the download flow empties the table and refills it.
     */
    private val mMembersDBVM: MembersDBVM by viewModels()
    /**
     * Needs a context and a repository, so onCreateView builds it through ViewModelProvider with
     * MembersListVMF.
     */
    private lateinit var membersListVM: MembersListVM
    /**
     * Holds the latest buildings-with-members rows, replaced in full by each emission observed in
     * resetMarker. The search box and filterList read it. It stays empty until resetMarker has run
     * and the query has emitted.
     */
    private var buildingsWithMemberTableList: MutableList<BuildingWithMembers> = ArrayList()
    /**
     * Copy of the local members table, refreshed on each emission in checkMemberButtonVisibility.
     * An empty list is what lets the download button show.
     */
    internal val memberTablesList: MutableList<MembersTable> = ArrayList()
    /**
     * Rows shown by the village profile dialog. The list is replaced only when the count table has
     * rows, so an empty table reuses the last list.
     */
    var buildingsCountDataList: MutableList<BuildingsCountData> = ArrayList()
    /**
     * Members from the latest server response. It is replaced before each save loop and read on
     * the IO dispatcher while that loop runs.
     */
    var membersDataList: MutableList<MemberData> = ArrayList()
    var buildingsCountTableList: MutableList<BuildingTypeCountTable> = ArrayList()
    /**
     * True while location updates are wanted. init() clears it and granted permissions set it.
     * stopLocationUpdates and a cancelled settings dialog clear it again. onPause sets it back
     * after stopping, so onResume can restart updates.
     */
    var mRequestingLocationUpdates: Boolean = false
    /**
     * Latest fix, from either the last-known-location task or the update callback. It is null
     * until the first fix. While it is null, the layer, refresh and my-location buttons leave the
     * map as it is.
     */
    internal var mCurrentLocation: Location? = null
    /**
     * Set in onMapReady. Fixes can arrive before the map is ready, so updateLocationUI checks
     * isInitialized before using it.
     */
    private lateinit var mMap: GoogleMap
    /**
     * Progress dialog for the member download. showProgress replaces it with a new instance, and
     * hideProgress dismisses whichever instance it holds last.
     */
    lateinit var dialog1: Dialog
    /**
     * View binding inflated in onCreateView. Every button listener and the search box are reached
     * through it.
     */
    lateinit var mBinding: MapScreenBinding
    /**
     * False while the extra floating buttons are hidden. onAddButtonClicked uses the old value and
     * then flips it.
     */
    private var addButtonClicked = false
    /**
     * Last marker added by generateBuildingMarkers. Each marker gets its BuildingWithMembers as a
     * tag before the next one overwrites this field. The info-window listener reads the tag from
     * the clicked marker, not from this field.
     */
    lateinit var marker: Marker
    /**
     * All four animations are lazy because loading them needs requireActivity(), which throws
     * before the fragment is attached. They load on the first tap of the plus button and are then
     * reused by all six buttons.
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
     * Session token, read once in onCreateView and sent as "Bearer " + token with the member
     * request.
     */
    lateinit var token: String
    lateinit var sessionManagerr: SessionManager
    /**
     * The six selected IDs are copied from the session only in onCreateView, so a selection
     * changed elsewhere is seen here only after the view is created again. Together they filter
     * the member download.
     */
    private var selectedStateID: String = ""
    private var selectedDisttID: String = ""
    private var selectedBlockID: String = ""
    private var selectedGpID: String = ""
    private var selectedVillageID: String = ""
    private var selectedBuildingID: String = ""
    private var dialogShownOnce = false

    /**
     * Builds the view and prepares everything the screen needs before returning the root. It reads
     * the session selections, creates the member view model, starts the location setup, wires the
     * buttons and the search box, and requests the map. It also sets up the download button, which
     * replaces the local members table with the server's members for the selected area.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with the fragment's own layoutInflater and not attached to container. The root
        // is returned at the end of this method.
        mBinding = MapScreenBinding.inflate(layoutInflater)
        // Built on the activity. It supplies the token and the selected IDs, and later receives
        // coordinates from updateLocationUI.
        sessionManagerr = SessionManager(requireActivity())

        // Repository over the shared Retrofit service. It goes to the factory below and is used
        // here only through MembersListVM.
        val mainRepository = MainRepository(RetrofitService.getInstance())
        membersListVM = ViewModelProvider(
            this,
            MembersListVMF(requireContext(), mainRepository)
        )[MembersListVM::class.java]

        // Each session getter is indexed by its key and the value is converted with toString();
        // these keys must match the ones SessionManager writes.
        token = sessionManagerr.getToken()["key_token"].toString()
        selectedStateID = sessionManagerr.getSelectedStateId()["key_selected_state_id"].toString()
        selectedDisttID = sessionManagerr.getSelectedDisttId()["key_selected_district_id"].toString()
        selectedBlockID = sessionManagerr.getSelectedBlockId()["key_selected_block_id"].toString()
        selectedGpID = sessionManagerr.getSelectedGpId()["key_selected_gp_id"].toString()
        selectedVillageID = sessionManagerr.getVillageId1()["key_selected_village_id1"].toString()
        selectedBuildingID = sessionManagerr.getSelectedBuildings()["key_selected_buildings_id"].toString()
        // init() must come before startLocationButtonClick(). A granted permission leads to
        // startLocationUpdates, which reads the settings client and the requests that init()
        // creates.
        init()
        startLocationButtonClick()
        // Wires the floating buttons. Their listeners read mMap and mCurrentLocation when tapped,
        // not now.
        fabClickListeners()

        // The map lives in a child SupportMapFragment. getMapAsync later calls onMapReady on this
        // fragment. If no fragment has the id map, the call is skipped and mMap is never set.
        val mapFragment: SupportMapFragment? =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
        // Search reacts to every text change. Three or more characters filter the markers: "ram"
        // searches, while "ra" does nothing. Shortening the text to two characters or fewer leaves
        // the map as the last filter left it.
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().length > 2) {
                    // With no buildings loaded yet, every keystroke past two characters shows the
                    // alert again.
                    if (buildingsWithMemberTableList.size > 0) {
                        filterList(s.toString())
                    }else{
                        Constants.showAlertForValidation(
                            requireActivity(),
                            resources.getString(R.string.no_building_downloaded)
                        )
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        // Registers the observers that decide whether the download button shows; onResume calls
        // this again.
        checkMemberButtonVisibility()
        // Download flow: show progress, empty the members table, request members for the selected
        // area, then store each returned member locally.
        mBinding.fabDownloadMember.setOnClickListener { view: View? ->
            // Check if the user is online and member download button is clicked
            if (Constants.isOnline(requireActivity())) {
                showProgress(requireActivity())
                // The table is emptied before the request, so after a response it holds only
                // server rows. A response with no members leaves it empty.
                mMembersDBVM.deleteAll()
                membersListVM.getMembersList(
                    "Bearer " + token,
                    selectedStateID, selectedDisttID, selectedBlockID,
                    selectedGpID, selectedVillageID, selectedBuildingID
                )
                // Each click replaces the previous observer, which follows the fragment's view.
                membersListVM.todoList.removeObservers(viewLifecycleOwner)
                // Progress is hidden on any emission, before the member count is checked.
                membersListVM.todoList.observe(viewLifecycleOwner, Observer {
                    hideProgress()
                    // Only a non-empty list is saved. With zero members nothing is inserted and
                    // the table stays empty.
                    if (it.data!!.size > 0) {
                        // The response list is copied into a new mutable list, replacing the
                        // previous download.
                        membersDataList = it.data.toMutableList()
                        // runBlocking keeps the calling main thread waiting until the IO child
                        // finishes the loop. Each insertData call is made from the IO dispatcher,
                        // one member at a time, in response order.
                        runBlocking {
                            launch(Dispatchers.IO) {
                                for (member in membersDataList) {
                                    // Each member is stored with its own fields in the table's
                                    // columns; missing values become "" (0 for the id).
                                    // Saved members are marked as coming from the server. Their
                                    // survey and update dates start blank.
                                    val membersTable = MembersTable(
                                        member.id ?: 0, 0, member.buildingCode ?: "",
                                        member.hoh ?: "", member.hhCode ?: "",
                                        member.state ?: "", member.stateName ?: "",
                                        member.district ?: "", member.districtName ?: "",
                                        member.block ?: "", member.blockName ?: "",
                                        member.GP ?: "", member.GPName ?: "",
                                        member.village ?: "", member.villageName ?: "",
                                        member.buildingType ?: "", member.buildingTypeName ?: "",
                                        member.memberId ?: "", member.memberName ?: "",
                                        member.dob ?: "", member.gender ?: "",
                                        member.relationWithHoh ?: "", member.occupation ?: "",
                                        member.fatherName ?: "", Constants.FROM_SERVER, "", "",
                                        if (member.deletedAt == null) "No" else "Yes",
                                        member.photo ?: "",
                                        member.memberDetail?.userLatitude ?: "",
                                        member.memberDetail?.userLongitude ?: "",
                                        member.memberDetail?.usedFor ?: "",
                                        member.needToUpdate ?: "",
                                        member.memberDetail?.q1?.toString() ?: "",
                                        member.memberDetail?.q2?.toString() ?: "",
                                        member.memberDetail?.q3?.toString() ?: "",
                                        member.memberDetail?.q4?.toString() ?: "",
                                        member.memberDetail?.q5?.toString() ?: "",
                                        member.memberDetail?.q6?.toString() ?: "",
                                        member.memberDetail?.isMarried ?: "",
                                        member.memberDetail?.hasBank ?: "",
                                        member.memberDetail?.education ?: "",
                                        member.memberDetail?.educationStatus ?: "",
                                        member.memberDetail?.anyDisability ?: "",
                                        member.memberDetail?.disabilityType ?: "",
                                        member.memberDetail?.hospitalVisit3mth ?: "",
                                        member.memberDetail?.migrationType ?: "",
                                        member.memberDetail?.occupationInVillage ?: "",
                                        member.memberDetail?.occupation2 ?: "",
                                        member.memberDetail?.seasonalMigration ?: "",
                                        member.memberDetail?.sectorAssociation ?: "",
                                        member.memberDetail?.groupMembership ?: "",
                                        member.memberDetail?.groupNames ?: "",
                                        member.memberDetail?.dairyGroup ?: "",
                                        member.memberDetail?.shgGroup ?: "",
                                        member.memberDetail?.alcGroup ?: "",
                                        member.memberDetail?.sugGroup ?: "",
                                        member.memberDetail?.tourismSelected ?: "",
                                        member.memberDetail?.maritalStatus ?: "",
                                        member.memberDetail?.educationQualification ?: "",
                                        member.memberDetail?.monthlyIncome ?: "",
                                        member.memberDetail?.beneficiaryCategory ?: "",
                                        member.memberDetail?.incomeSource ?: "",
                                        member.memberDetail?.houseType ?: "",
                                        member.memberDetail?.houseOwnership ?: "",
                                        member.memberDetail?.landHoldingCap ?: "",
                                        member.memberDetail?.livelihoodOption ?: "",
                                        member.memberDetail?.sanitationStatus ?: "",
                                        member.memberDetail?.electricityConn ?: "",
                                        false, false, false,
                                    )

                                    // Save the data to local database
                                    mMembersDBVM.insertData(membersTable)
                                }
                            }
                        }
                    }
                })
            } else {
                // Offline: nothing is deleted or requested, and only the alert is shown.
                Constants.showAlertForValidation(
                    requireActivity(),
                    resources.getString(R.string.no_internet)
                )
            }
        }
        return mBinding.root
    }

    /**
     * The download button shows only when the buildings table has rows and the members table is
     * empty. Both observers are removed and added again, so repeated calls from onCreateView and
     * onResume keep one observer per query. A change to members alone does not re-run the check.
     * The check runs again on the next buildings emission or the next call of this method, because
     * observing again delivers the current value.
     */
    private fun checkMemberButtonVisibility() {
        // check if member are available on the local database to make download button visible and invisible
        mMembersDBVM.getAllMembers.removeObservers(viewLifecycleOwner)
        mMembersDBVM.getAllMembers.observe(viewLifecycleOwner) {
            // Clearing and then adding keeps the same list object that the delayed check reads.
            memberTablesList.clear()
            memberTablesList.addAll(it)
        }
        mBuildingsDBVM.getAllBuildings.removeObservers(viewLifecycleOwner)
        mBuildingsDBVM.getAllBuildings.observe(viewLifecycleOwner) {
            // The check reads memberTablesList, which the members observer fills. Posting the
            // check 200 ms later gives that observer, registered first, time to update the list.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    // Example: 40 buildings and 0 members shows the button. 40 buildings and 120
                    // members hides it, and so does an empty buildings table. INVISIBLE keeps the
                    // button's space in the layout.
                    if (it.size > 0 && memberTablesList.size == 0) {
                        mBinding.fabDownloadMember.visibility = View.VISIBLE
                    } else {
                        mBinding.fabDownloadMember.visibility = View.INVISIBLE
                    }
                },
                200
            )
        }
    }

    /**
     * Clears every marker, including the current-location pin, then redraws only the buildings
     * whose hoh, memberNames or buildingCode contains the text, ignoring case. Lowercasing with
     * Locale.ROOT keeps the match independent of the device language. The else-if chain adds each
     * building at most once, even if several fields match. With no match the list is empty,
     * nothing is drawn, and the map stays blank with the camera where it was.
     */
    private fun filterList(text: String) {
        // Matches go into a new list, so buildingsWithMemberTableList keeps every building for the
        // next search.
        val list: MutableList<BuildingWithMembers> = ArrayList()
        mMap.clear()
        // Callers already check for buildings; when there are none, the map is still cleared.
        if (buildingsWithMemberTableList.size>0) {
            for (building in buildingsWithMemberTableList) {
                if (building.hoh.lowercase(Locale.ROOT)
                        .contains(text.lowercase(Locale.ROOT))
                ) {
                    list.add(building)
                } else if (building.memberNames.lowercase(Locale.ROOT)
                        .contains(text.lowercase(Locale.ROOT))
                ) {
                    list.add(building)
                } else if (building.buildingCode.lowercase(Locale.ROOT)
                        .contains(text.lowercase(Locale.ROOT))
                ) {
                    list.add(building)
                }
            }
            // display the buildings on the map
            generateBuildingMarkers(list)
        }
    }

    /**
     * Opens a non-cancelable dialog that lists the given count rows under the village's chain of
     * place names. The village ID is read from the session on every call. An ID that is not a
     * number shows the download alert, but the dialog still opens with the counts and without
     * place names. Only the header icon closes the dialog, and it also removes the lookup
     * observers collected in dialogLiveData.
     */
    internal fun showDetailsDialog(data: List<BuildingsCountData>) {

        // selected village id from the session
        val selectedVillageID =
            sessionManagerr.getVillageId()["key_selected_village_id"].toString()
        // A plain Dialog on the fragment's context. dialog_village_profile supplies the header,
        // the five place labels and the list.
        val dialog = Dialog(requireContext())
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_village_profile)
        // 1100 by 1500 are raw pixels, so the dialog's physical size depends on screen density.
        dialog.window!!.setLayout(1100, 1500)
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val tvState = dialog.findViewById<TextView>(R.id.tvState)
        val tvDistrict = dialog.findViewById<TextView>(R.id.tvDistrict)
        val tvBlock = dialog.findViewById<TextView>(R.id.tvBlock)
        val tvGP = dialog.findViewById<TextView>(R.id.tvGP)
        val tvVillage = dialog.findViewById<TextView>(R.id.tvVillage)
        val imageView = dialog.findViewById<ImageView>(R.id.right_header_icon)
        headerText.text = resources.getString(R.string.village_profile)
        // Every lookup LiveData observed for this dialog is added here, so the close icon can
        // remove their observers.
        val dialogLiveData = ArrayList<LiveData<*>>()
        // toIntOrNull returns null for text that is not an integer, such as "12a". Only then is
        // the alert shown instead of the lookups.
        if (selectedVillageID.toIntOrNull() == null) {
            Constants.showAlertForValidation(
                requireActivity(),
                resources.getString(R.string.plz_downloa_village_data)
            )
        } else {
            // Each level is looked up only after its parent emits. The village gives gpId, the GP
            // gives blockId, the block gives disttId and the district gives stateId. The labels
            // get the prefixes V, G, B, D and S.
            mVillageDBVM.getVillagesByID(selectedVillageID.toInt()).also { dialogLiveData.add(it) }.observe(viewLifecycleOwner) {
                tvVillage.text = "V: " + it.name
                // All lookups follow the fragment's view and are removed when the dialog closes.
                mGPDBVM.getGPById(it.gpId).also { dialogLiveData.add(it) }.observe(viewLifecycleOwner) {
                    tvGP.text = "G: " + it.name
                    mBlockDBVM.getBlocksById(it.blockId).also { dialogLiveData.add(it) }.observe(viewLifecycleOwner) {
                        tvBlock.text = "B: " + it.name
                        mDisttDBVM.getDisttByID(it.disttId).also { dialogLiveData.add(it) }.observe(viewLifecycleOwner) {
                            tvDistrict.text = "D: " + it.name
                            mStateDBVM.getStateById(it.stateId).also { dialogLiveData.add(it) }.observe(viewLifecycleOwner) {
                                tvState.text = "S: " + it.name
                            }
                        }
                    }
                }
            }
        }
        // Item changes do not change the RecyclerView's own size, so layout skips remeasuring it.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter gets the list as passed. With an empty list, the dialog shows only the
        // header and place labels.
        val adapter = BuildingTypeCountsAdapter(requireActivity(), data)
        // The divider follows the layout manager's orientation, which is vertical for this default
        // LinearLayoutManager.
        val dividerItemDecoration = DividerItemDecoration(
            recyclerView.context,
            (recyclerView.layoutManager as LinearLayoutManager).orientation
        )
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.adapter = adapter

        // setCancelable(false) blocks the back button and outside taps, so this icon is the only
        // way to close the dialog. Removing observers here stops the lookup chain from writing to
        // a closed dialog's labels.
        imageView.setOnClickListener {
            dialog.dismiss()
            dialogLiveData.forEach { it.removeObservers(viewLifecycleOwner) }
            dialogShownOnce = true
        }

        // A newly built dialog is never showing yet, so this branch always runs.
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Builds what startLocationUpdates needs: the fused client, the settings client, the callback,
     * a high-accuracy request every 60000 ms, and a settings request that wraps that same request.
     * The settings check therefore tests exactly what is requested later. It also clears
     * mRequestingLocationUpdates, which only a granted permission sets again.
     */
    private fun init() {
        // initialize the necessary libraries
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        mSettingsClient = LocationServices.getSettingsClient(requireActivity())
        // Each batch of fixes keeps only its latest location, stamps the time and refreshes the
        // map and the session.
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // location is received
                locationResult.lastLocation
                // lastLocation is the most recent fix of the batch: with three fixes delivered at
                // once, the third one is kept.
                mCurrentLocation = locationResult.lastLocation
                // Time only, formatted in the default locale, with no date.
                mLastUpdateTime = DateFormat.getTimeInstance().format(Date())

                updateLocationUI()
            }
        }
        mRequestingLocationUpdates = false
        // High-accuracy priority with the 60000 ms interval from UPDATE_INTERVAL_IN_MILLISECONDS.
        val builder = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            UPDATE_INTERVAL_IN_MILLISECONDS
        )
            .apply {
                // 0 meters means no distance filter. Permission-level granularity gives coarse
                // fixes when only coarse location is granted. Waiting for an accurate location may
                // delay the first fix until an accurate one is available. Int.MAX_VALUE puts no
                // practical limit on the number of updates.
                setMinUpdateDistanceMeters(0F)
                setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
                setWaitForAccurateLocation(true)
                setMaxUpdates(Int.MAX_VALUE)
            }
        // requestLocationUpdates uses this same request, so a change to the builder affects both
        // the settings check and the updates.
        mLocationRequest = builder.build()
        val settingsRequestBuilder = LocationSettingsRequest.Builder()
        settingsRequestBuilder.addLocationRequest(mLocationRequest)
        mLocationSettingsRequest = settingsRequestBuilder.build()
    }

    /**
     * Clears the map, so building markers disappear until the next redraw, then places a pin at
     * the latest fix and centres on it. With no fix, nothing changes.
     */
    private fun drawCurrentLocationMarker() {
        // draws a marker at the current location
        if (mCurrentLocation != null) {
            mMap.clear()
            val latLng = LatLng(mCurrentLocation!!.latitude, mCurrentLocation!!.longitude)
            // The title appends the reverse-geocoded address, which is empty when the lookup finds
            // nothing or fails. The geocoder blocks, so the address is looked up off the main
            // thread and appended to the title when it returns.
            val marker = mMap.addMarker(
                MarkerOptions().position(latLng)
                    .title(resources.getString(R.string._location))
            )
            // The pin icon is a vector resource, converted to a bitmap by BitmapFromVector.
            marker?.setIcon(BitmapFromVector(requireActivity(), R.drawable.purple_user_pin))
            val locationTitle = resources.getString(R.string._location)
            // The fix is copied, so the background thread geocodes the location of this tap even
            // if a newer fix arrives in the meantime.
            val myCurrentLocation = mCurrentLocation!!
            Thread {
                val address = convertLocationToString(myCurrentLocation)
                // The title change goes through the main looper because map objects are changed on
                // the main thread.
                Handler(Looper.getMainLooper()).post { marker?.title = locationTitle + address }
            }.start()
            // newLatLng keeps the current zoom and moves only the centre.
            mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng))
        }
    }

    /**
     * Offers hybrid, terrain and satellite and maps the choice to resetMarker codes 2, 3 and 4.
     * Example: tapping Terrain gives which = 1, its label matches _terrain, and
     * resetMarker(location, 3) sets MAP_TYPE_TERRAIN. Without a fix the picker closes and the
     * layer stays. Choices are matched by their label text, so the three strings must differ.
     */
    private fun changeMapLayerView() {
        // here user can change map style
        val mapStyles = arrayOf<CharSequence>(
            resources.getString(R.string._hybrid),
            resources.getString(R.string._terrain),
            resources.getString(R.string._satellite)
        )
        val mapDialog = AlertDialog.Builder(requireContext())
        mapDialog.setTitle(resources.getString(R.string.change_map_layer))
        // Back or an outside tap closes the picker without changing the layer.
        mapDialog.setCancelable(true)
        mapDialog.setItems(
            mapStyles
        ) { dialog, which ->
            if (mapStyles[which] == resources.getString(R.string._hybrid)) {
                dialog.dismiss()
                if (mCurrentLocation != null)
                    resetMarker(mCurrentLocation!!, 2)
            } else if (mapStyles[which] == resources.getString(R.string._terrain)) {
                dialog.dismiss()
                if (mCurrentLocation != null)
                    resetMarker(mCurrentLocation!!, 3)
            } else if (mapStyles[which] == resources.getString(R.string._satellite)) {
                dialog.dismiss()
                if (mCurrentLocation != null)
                    resetMarker(mCurrentLocation!!, 4)
            }
        }
        mapDialog.show()
    }

    /**
     * Asks for fine and coarse location through Dexter. The result decides between starting
     * updates and showing the app-settings prompt. onSameThread delivers the callbacks on the
     * calling thread. startLocationUpdates is reached only from a grant here, or from onResume
     * after checkPermissions.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationButtonClick() {
        Dexter.withContext(requireContext())
            .withPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {

                    // When all permissions are granted, updates are flagged and started.
                    // Otherwise, on the first refusal (flag still false), the user is sent to the
                    // app-settings prompt, where the permission can be granted. It is also shown
                    // when updates were already flagged and a permission is permanently denied.
                    if (multiplePermissionsReport.areAllPermissionsGranted()) {
                        // check if all permissions are granted
                        Log.e(TAG, "permissions Granted")
                        // Set before starting, so a later pause and resume restarts updates.
                        mRequestingLocationUpdates = true
                        startLocationUpdates()
                    } else {
                        if (!mRequestingLocationUpdates) {
                            showSettingsDialogAll()
                        } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
                            // check for permanent denial of any permission show alert dialog
                            Log.e(TAG, "permissions Denied")
                            showSettingsDialogAll()
                        }
                    }

                }

                override fun onPermissionRationaleShouldBeShown(
                    list: MutableList<PermissionRequest>,
                    permissionToken: PermissionToken
                ) {
                    // No explanation of its own is shown; the request goes straight on to the
                    // system prompt.
                    permissionToken.continuePermissionRequest()
                }
            }).withErrorListener {
                // Dexter errors are only logged, and updates do not start.
                Log.e(TAG, "permissionsdexterError :${it.name}")
            }
            .onSameThread()
            .check()
    }

    /**
     * Shows an alert with a single positive button; tapping it closes the alert and opens the
     * system location settings. With no negative button, the builder's default cancelable setting
     * still lets back close it.
     */
    fun openLocationSettingScreen() {
        // shows an alert asking the user to turn on location
        val dialog = android.app.AlertDialog.Builder(requireContext())
        dialog.setTitle(resources.getString(R.string.location_seems_off))
        dialog.setMessage(resources.getString(R.string.location_mandatory))
        dialog.setPositiveButton(
            resources.getString(R.string.go_to_locations)
        ) { dialog, id ->
            dialog.cancel()
            openLocationSettings()
        }
        dialog.show()
    }

    private fun openLocationSettings() {
        // this function is used to open location setting to make user allow the gps service
        val intent = Intent()
        intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
        // NEW_TASK starts the settings screen in its own task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Showing Alert Dialog with Settings option
     * Navigates user to app settings
     */
    fun showSettingsDialogAll() {
        // Uses the location-mandatory message under a permissions title; the button leads to
        // openSettings.
        val builder = android.app.AlertDialog.Builder(requireContext())
        builder.setTitle(resources.getString(R.string.needs_permissions))
        builder.setMessage(resources.getString(R.string.location_mandatory))
        builder.setPositiveButton(
            resources.getString(R.string.goto_settings)
        ) { dialog, id ->
            dialog.cancel()
            // cancel() closes the alert before the settings screen opens.
            openSettings()
        }
        builder.show()
    }

    // navigating user to app settings
    private fun openSettings() {
        // Opens the system app-details page for the package in the URI, package:com.tw.alvalix,
        // where permissions can be granted. On return, onResume restarts updates only if the flag
        // is already set and fine location is now granted.
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri: Uri = Uri.fromParts(
            "package",
            "com.tw.alvalix",
            null
        )
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Registers the button-visibility observers again, which delivers the current tables again.
     * Restarts updates if they were running before onPause and fine location is still granted.
     * startLocationUpdates checks the device settings again each time.
     */
    override fun onResume() {
        super.onResume()
        checkMemberButtonVisibility()
        if (mRequestingLocationUpdates && checkPermissions()) {
            startLocationUpdates()
        }
    }

    /**
     * Only fine location counts. With only coarse location granted this returns false, and
     * onResume does not restart updates.
     */
    private fun checkPermissions(): Boolean {
        val permissionState = ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        return permissionState == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Adds one marker per building and does not clear the map itself. Each geom is base64 text
     * decoding to a JSON pair of numbers. The marker's colour depends on the building's source and
     * its icon on the type, and each marker is tagged with its building so the info window can
     * open the details. After the loop, the camera jumps to the last building at zoom 18. An empty
     * list draws nothing and leaves the camera where it is.
     */
    private fun generateBuildingMarkers(buildingsTableList: List<BuildingWithMembers>) {
        // this function is used to generate markers on map
        if (buildingsTableList.size > 0) {               // check if we have buildings
            // iterate over the building lists where we have coordinates of building
            for (building in buildingsTableList) {
                Log.e(TAG, "generateBuildingMarkers geom: ${Constants.decodeBase64StringToString(
                            building.geom!!
                        )}")
                try {
                    // decode the base64 coordinates of the building
                    val geom = Constants.decodeBase64StringToString(building.geom!!)
                    // The decoded geom is a JSON array of [latitude, longitude], for example
                    // "[28.61,77.2]" gives latitude 28.61 and longitude 77.2. org.json reads a
                    // whole number such as 28 as an Integer, which getDouble also reads.
                    val latLngArray = JSONArray(geom)
                    Log.e("QuestionAdapter", "body: ${latLngArray}")
                    val latitude = latLngArray.getDouble(0)
                    val longitude = latLngArray.getDouble(1)
                    // LatLng clamps latitude to -90..90 and wraps longitude into -180..180, so
                    // swapped values still give a point, just in the wrong place.
                    val latLng = LatLng(latitude, longitude)

                    // here we colour marker on map one is red for offline saved and other is green for online saved building
                    if (building.source == Constants.FROM_LOCAL) {
                        // Residential loads red_home directly with fromResource; every other type
                        // draws a vector through BitmapFromVector. Types are compared by exact
                        // equality with the BuildingTypes constants.
                        if (building.buildingTypeName == BuildingTypes.RESIDENTIAL) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(fromResource(R.drawable.red_home))
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.SHOP) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(), R.drawable.shop_red
                                        )
                                    )
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.PETROL_PUMP) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(), R.drawable.petrol_red
                                        )
                                    )
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.PUBLIC_TOILET) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(), R.drawable.toilet_red
                                        )
                                    )
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.PRIVATE_SCHOOL
                            ||
                            building.buildingTypeName == BuildingTypes.GOVT_SCHOOL
                        ) {
                            // Private and government schools share one icon, as do the two samuday
                            // names further down.
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(), R.drawable.school_red
                                        )
                                    )
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.POLICE_OFFICE) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(), R.drawable.police_stn_red
                                        )
                                    )
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.POST_OFFICE) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(), R.drawable.post_office_red
                                        )
                                    )
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.CATTLE_SHED) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(), R.drawable.pet_red
                                        )
                                    )
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.RELIGIOUS_BUILDING) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(), R.drawable.temple_red
                                        )
                                    )
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.ELECTRIC_STATION) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(), R.drawable.electric_red
                                        )
                                    )
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.POND) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(), R.drawable.pond_red
                                        )
                                    )
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.OTHERS) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(), R.drawable.others_red
                                        )
                                    )
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.VACANT) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(), R.drawable.vacant_red
                                        )
                                    )
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.PUBLIC_WATER_SUPPLY) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(), R.drawable.water_red
                                        )
                                    )
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.VETERINARY_HOSPITAL) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(), R.drawable.clinic_red
                                        )
                                    )
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.UNDER_CONSTRUCTION) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(), R.drawable.construction_red
                                        )
                                    )
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.SAMUDAY_KENDRA ||
                            building.buildingTypeName == BuildingTypes.SAMUDAY
                        ) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(), R.drawable.samuday_red
                                        )
                                    )
                                    .snippet("${building.hhCode}")
                            )!!
                        } else {
                            // Any type not matched above, including a null or unknown name, gets
                            // the same icon as OTHERS.
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(), R.drawable.others_red
                                        )
                                    )
                                    .snippet("${building.hhCode}")
                            )!!
                        }
                        // The tag carries the building to the info-window listener.
                        marker.tag = building
                    } else {
                        // Same type-to-icon table as above, with green drawables, used for every
                        // source other than FROM_LOCAL.
                        if (building.buildingTypeName == BuildingTypes.RESIDENTIAL) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(fromResource(R.drawable.green_home))
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.SHOP) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(), R.drawable.shop_green
                                        )
                                    )
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.PETROL_PUMP) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(), R.drawable.petrol_green
                                        )
                                    )
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.PUBLIC_TOILET) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(), R.drawable.toilet_green
                                        )
                                    )
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.PRIVATE_SCHOOL
                            ||
                            building.buildingTypeName == BuildingTypes.GOVT_SCHOOL
                        ) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(), R.drawable.school_green
                                        )
                                    )
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.POLICE_OFFICE) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(), R.drawable.police_stn_green
                                        )
                                    )
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.POST_OFFICE) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(), R.drawable.post_office_green
                                        )
                                    )
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.CATTLE_SHED) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(), R.drawable.pet_green
                                        )
                                    )
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.RELIGIOUS_BUILDING) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(), R.drawable.temple_green
                                        )
                                    )
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.ELECTRIC_STATION) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(), R.drawable.electric_green
                                        )
                                    )
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.POND) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(), R.drawable.pond_green
                                        )
                                    )
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.OTHERS) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(), R.drawable.others_green
                                        )
                                    )
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.VACANT) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(), R.drawable.vacant_green
                                        )
                                    )
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.PUBLIC_WATER_SUPPLY) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(), R.drawable.water_green
                                        )
                                    )
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.VETERINARY_HOSPITAL) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(), R.drawable.clinic_green
                                        )
                                    )
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.UNDER_CONSTRUCTION) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(), R.drawable.construction_green
                                        )
                                    )
                                    .snippet("${building.hhCode}")
                            )!!
                        } else if (building.buildingTypeName == BuildingTypes.SAMUDAY_KENDRA ||
                            building.buildingTypeName == BuildingTypes.SAMUDAY
                        ) {
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(), R.drawable.samuday_green
                                        )
                                    )
                                    .snippet("${building.hhCode}")
                            )!!
                        } else {
                            // Unmatched types again fall back to the OTHERS icon.
                            marker = mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(building.hoh)
                                    .icon(
                                        BitmapFromVector(
                                            requireActivity(), R.drawable.others_green
                                        )
                                    )
                                    .snippet("${building.hhCode}")
                            )!!
                        }
                        marker.tag = building
                    }
                    // Set on the map once per building, each time replacing the previous listener
                    // with an identical one. It reads the clicked marker's tag, so it works for
                    // every marker. The current-location pin has no tag, so hhCode is empty and
                    // nothing opens. A building with an empty hhCode is not opened either.
                    mMap.setOnInfoWindowClickListener { m: Marker ->
                        val buildingsTable: BuildingWithMembers? =
                            m.tag as BuildingWithMembers?
                        val hhCode: String = buildingsTable?.hhCode ?: ""
                        if (hhCode.isNotEmpty()) {
                            // BuildingDetails5 receives the building id, or 0 when it is null, and
                            // the marker position as decimal text: latitude 28.61 is sent as
                            // "28.61".
                            val intent = Intent(requireActivity(), BuildingDetails5::class.java)
                            intent.putExtra(
                                Constants.SELECTED_BUILDING_ID,
                                buildingsTable?.id ?: 0)
                            intent.putExtra(
                                Constants.MARKER_LATITUDE,
                                m.position.latitude.toString())
                            intent.putExtra(
                                Constants.MARKER_LONGITUDE,
                                m.position.longitude.toString())
                            startActivity(intent)
                        }
                    }
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }

            // The last building in the list decides the camera position. After a search, that is
            // the last match.
            moveCameraToDownloadBuildingLocation(buildingsTableList.get(buildingsTableList.size-1))
        }
    }

    /**
     * Decodes the building's geom the same way as generateBuildingMarkers and moves the camera
     * there at zoom 18, with no animation. A geom that is not a two-number JSON array leaves the
     * camera where it is.
     */
    private fun moveCameraToDownloadBuildingLocation(buildingsTable: BuildingWithMembers) {
        Log.e(TAG, "generateBuildingMarkers geom: ${Constants.decodeBase64StringToString(
                    buildingsTable.geom!!
                )}")
        try {
            val geom = Constants.decodeBase64StringToString(buildingsTable.geom!!)
            val latLngArray = JSONArray(geom)
            Log.e("QuestionAdapter", "body: ${latLngArray}")
            val latitude = latLngArray.getDouble(0)
            val longitude = latLngArray.getDouble(1)
            val latLng = LatLng(latitude, longitude)
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))

        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    /**
     * First asks the settings client whether the device settings meet the request. On success it
     * shows the cached last location at once, if there is one, then starts periodic updates into
     * mLocationCallback. On a resolvable failure it opens the system dialog so the user can turn
     * location on, and the answer arrives in onActivityResult. Both listeners are tied to the
     * activity, so they are dropped if it stops before the check completes.
     */
    private fun startLocationUpdates() {
        // this function is used to start receiving location updates
        mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
            .addOnSuccessListener(requireActivity(),
                object :
                    OnSuccessListener<LocationSettingsResponse?> {
                    @SuppressLint("MissingPermission")
                    override fun onSuccess(locationSettingsResponse: LocationSettingsResponse?) {
                        Log.e(TAG, "All location settings are satisfied.")

                        // The client is created in init(), so it is non-null once init() has run.
                        if (mFusedLocationClient != null) {
                            val lastLocation: Task<Location> =
                                mFusedLocationClient!!.lastLocation
                            // A device with no cached fix gives null here, and the map waits for
                            // the first callback.
                            lastLocation.addOnSuccessListener {
                                if (it != null) {
                                    Log.e(TAG, "All location settings are lastLocation.")
                                    mCurrentLocation = it!!
                                    mLastUpdateTime =
                                        DateFormat.getTimeInstance().format(Date())

                                    updateLocationUI()
                                }
                            }
                        }
                        // The success listener is bound to the activity and runs on the main
                        // thread, so Looper.myLooper() is the main looper. The callbacks, and
                        // updateLocationUI, therefore also run there.
                        mFusedLocationClient!!.requestLocationUpdates(
                            mLocationRequest, mLocationCallback,
                            Looper.myLooper()!!
                        )
                    }
                })
            .addOnFailureListener(requireActivity(), object : OnFailureListener {
                override fun onFailure(e: Exception) {
                    // A failed checkLocationSettings task carries its status code in an
                    // ApiException.
                    val statusCode = (e as ApiException).statusCode
                    when (statusCode) {
                        // RESOLUTION_REQUIRED means the user can fix the setting from a system
                        // dialog carried in the exception.
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                            try {
                                // Show the dialog from this fragment, and check the
                                // result in onActivityResult()
                                val rae = e as ResolvableApiException
                                startIntentSenderForResult(rae.resolution.intentSender, REQUEST_CHECK_SETTINGS, null, 0, 0, 0, null)
                            } catch (sie: IntentSender.SendIntentException) {
                                Log.e(
                                    TAG,
                                    "PendingIntent unable to execute request."
                                )
                            }
                        }
                        // No dialog can fix this case, so it is only logged and no updates start.
                        // Other status codes are ignored in the same way.
                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                            val errorMessage =
                                "Location settings inadequate. Fix in Settings."
                            Log.e(TAG, errorMessage)
                        }
                    }
                }
            })
    }

    /**
     * Clears the flag and unregisters the callback; onPause sets the flag back afterwards. The
     * completion listener is bound to the activity and does nothing.
     */
    fun stopLocationUpdates() {
        // Removing location updates
        mRequestingLocationUpdates = false
        // here user can stop receiving location updates

        if (mFusedLocationClient != null) {
            mFusedLocationClient!!.removeLocationUpdates(mLocationCallback)?.addOnCompleteListener(
                requireActivity()
            ) {

            }
        }
    }

    /**
     * Copies the latest fix into the text fields and the session, then hands it to the map. It is
     * called from the update callback, from the last-location task and from onMapReady. A null fix
     * only logs the stored text.
     */
    internal fun updateLocationUI() {
        if (mCurrentLocation != null) {
            // Double.toString gives plain decimal text: 28.6139 becomes "28.6139".
            latitude = mCurrentLocation!!.latitude.toString()
            longitude = mCurrentLocation!!.longitude.toString()
            Log.e(TAG, "latitude -- $latitude")
            Log.e(TAG, "longitude --$longitude")

            // The session gets the same text on every fix.
            sessionManagerr.setLatitude(latitude.toString())
            sessionManagerr.setLongitude(longitude.toString())
            // The first location fix switches the map to satellite view and recentres it; later
            // fixes leave the layer picked in changeMapLayerView, the search and the camera.
            if (::mMap.isInitialized && mMap.mapType == GoogleMap.MAP_TYPE_NORMAL) resetMarker(mCurrentLocation!!, 4)
        } else {
            // With no fix, the text from the previous fix, or the initial values, is logged.
            Log.e("latitude->", "" + latitude)
            Log.e("longitude->", "" + longitude)
        }
    }

    /**
     * Stops updates while the fragment is paused, but only if they were running, so no fixes
     * arrive in the background.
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
     * Handles only the settings dialog started by startLocationUpdates. onActivityResult runs
     * before onResume, so the flag left here decides what that onResume does. On RESULT_OK nothing
     * starts here; the flag is still true, so onResume requests updates again.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CHECK_SETTINGS -> when (resultCode) {
                Activity.RESULT_OK ->               // All required changes were successfully made
                    Log.e(TAG, "User agreed to make required location settings changes.")
                Activity.RESULT_CANCELED -> {
                    Log.e(TAG, "User chose not to make required location settings changes.")
                    // Clearing the flag keeps the following onResume from checking the settings
                    // and showing the dialog again.
                    mRequestingLocationUpdates = false
                }
            }
        }
    }

    /**
     * This works like convertLocationToString but takes a LatLng. A null address list also ends
     * in the catch and returns ""; a null field becomes "".
     */
    fun convertLocationToString2(location: LatLng): String {
        val addressToSend: String
        // Results use the device locale. getFromLocation asks for at most one match and blocks the
        // calling thread while it looks it up.
        val geocoder = Geocoder(requireContext(), Locale.getDefault())
        try {
            val addresses = geocoder.getFromLocation(
                location.latitude,
                location.longitude,
                1
            )

            if (addresses!!.size > 0) {
                val adr = addresses[0]
                val addressLine: String = adr.getAddressLine(0) ?: ""
                val locality: String = addresses[0].locality ?: ""
                val subLocality: String = addresses[0].subLocality ?: ""
                val adminArea: String = addresses[0].adminArea ?: ""
                val countryName: String = addresses[0].countryName ?: ""
                val postalCode: String = addresses[0].postalCode ?: ""
                val knownName: String = addresses[0].featureName ?: ""
                // Example: line A, feature B, locality C, no subLocality, admin area E and postal
                // code F give "A, B, C, , E, F". A missing part keeps its separators.
                addressToSend = "$addressLine, $knownName, $locality, $subLocality, $adminArea, $postalCode"

                return addressToSend
            } else {
                return ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * This returns "line, feature, locality, subLocality, adminArea, postalCode" for the first
     * match. A null in any of these fields becomes "". countryName is read but not included.
     */
    private fun convertLocationToString(location: Location): String {
        val addressToSend: String
        try {
            // Creating the geocoder inside the try means that a detached fragment, where
            // requireContext() throws, also returns "". This matters because
            // drawCurrentLocationMarker calls this method from a background thread.
            val geocoder = Geocoder(requireContext(), Locale.getDefault())
            // A null result fails the cast to a non-null list and returns "" through the catch.
            val addresses: List<Address> = geocoder.getFromLocation(
                location.latitude,
                location.longitude,
                1
            ) as List<Address>

            // Only the first address is used, since one was requested.
            if (addresses.isNotEmpty()) {
                val adr = addresses[0]
                val addressLine: String = adr.getAddressLine(0) ?: ""
                val locality: String = addresses[0].locality ?: ""
                val subLocality: String = addresses[0].subLocality ?: ""
                val adminArea: String = addresses[0].adminArea ?: ""
                val countryName: String = addresses[0].countryName ?: ""
                val postalCode: String = addresses[0].postalCode ?: ""
                val knownName: String = addresses[0].featureName ?: ""
                // Same field order and separators as convertLocationToString2.
                addressToSend =
                    "$addressLine, $knownName, $locality, $subLocality, $adminArea, $postalCode"

                return addressToSend
            } else {
                return ""
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * mMap is set before updateLocationUI, so its isInitialized check passes. With no fix yet, the
     * map keeps its default view until the first fix arrives.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // A fix that came before the map is drawn now.
        updateLocationUI()
    }

    /**
     * Clears the map and sets the layer for code i: 2 is hybrid, 3 is terrain, 4 is satellite, and
     * any other value keeps the current type. It turns on traffic, buildings, indoor maps and the
     * standard controls, centres on the location at zoom 18, then observes the buildings query
     * again. Each emission replaces the stored list and draws the markers. When buildings exist,
     * the camera ends on the last one rather than on the location.
     */
    private fun resetMarker(location: Location, i: Int) {
        // Clearing drops every marker, including search results and the current-location pin,
        // before the buildings are drawn again.
        mMap.clear()
        if (i == 2)
            mMap.mapType = GoogleMap.MAP_TYPE_HYBRID
        if (i == 3)
            mMap.mapType = GoogleMap.MAP_TYPE_TERRAIN
        if (i == 4)
            mMap.mapType = GoogleMap.MAP_TYPE_SATELLITE

        mMap.isTrafficEnabled = true
        mMap.isBuildingsEnabled = true
        mMap.isIndoorEnabled = true
        mMap.uiSettings.isMyLocationButtonEnabled = true  //my location button
        mMap.uiSettings.isZoomGesturesEnabled = true  //zoom button

        // Show zoom + - buttons to the user
        mMap.uiSettings.isZoomControlsEnabled = true

        // Scroll map even during pinch-to-zoom and keep the map rotated
        // when the user has finished pinch-to-zoom
        mMap.uiSettings.isScrollGesturesEnabledDuringRotateOrZoom = true
        // The compass appears only while the map is rotated or tilted.
        mMap.uiSettings.isCompassEnabled = true
        mMap.isTrafficEnabled = true
        // Turning the toolbar off hides the quick-access buttons the map shows after a marker tap.
        mMap.uiSettings.isMapToolbarEnabled = false

        val latLng = LatLng(location.latitude, location.longitude)
        // newLatLngZoom moves at once, with no animation.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))
        // An empty click listener replaces any earlier one, so taps on the map itself do nothing.
        mMap.setOnMapClickListener { latLng: LatLng? -> }
        // Removing first keeps a single observer however often the layer or refresh buttons call
        // this method.
        buildingsWithMembersLive.removeObservers(viewLifecycleOwner)
        // Observed with viewLifecycleOwner, so the observer goes away when the view is destroyed.
        buildingsWithMembersLive.observe(viewLifecycleOwner) {
            buildingsWithMemberTableList.clear()
            buildingsWithMemberTableList.addAll(it)
            generateBuildingMarkers(buildingsWithMemberTableList)
        }
    }

    /**
     * Turns a drawable resource into a marker icon by drawing it at its intrinsic size into a new
     * ARGB_8888 bitmap: a 48 by 48 drawable gives a 48 by 48 bitmap. The drawable is read through
     * requireContext(), which throws if the fragment is detached. Each call makes a new bitmap, so
     * each marker gets its own.
     */
    private fun BitmapFromVector(applicationContext: Context, vectorResId: Int): BitmapDescriptor {
        // below line is use to generate a drawable.
        val vectorDrawable = ContextCompat.getDrawable(requireContext(), vectorResId)!!

        // below line is use to set bounds to our vector drawable.
        vectorDrawable.setBounds(
            0,
            0,
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight
        )

        // below line is use to create a bitmap for our
        // drawable which we have added.

        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )

        // below line is use to add bitmap in our canvas.
        val canvas = Canvas(bitmap)

        // below line is use to draw our
        // vector drawable in canvas.
        vectorDrawable.draw(canvas)

        // after generating our bitmap we are returning our bitmap.
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Wires the plus button's toggle and the actions of the buttons it shows and hides.
     */
    private fun fabClickListeners() {
        // this function contains all the click listeners which float on map screen
        mBinding.fabPlus.setOnClickListener {
            // Shows or hides the six secondary buttons.
            onAddButtonClicked()
        }
        mBinding.fabLayer.setOnClickListener {
            // Opens the layer picker; the layer changes only when a fix exists.
            changeMapLayerView()
        }
        mBinding.fabMyLocation.setOnClickListener {
            // Replaces all markers with a single pin at the latest fix.
            drawCurrentLocationMarker()
        }
        mBinding.fabNavigate.setOnClickListener {

        }
        // Redraws from the latest fix in satellite view; with no fix it does nothing.
        mBinding.fabRefresh.setOnClickListener {
            if (mCurrentLocation != null) {
                mMap.clear()
                resetMarker(mCurrentLocation!!, 4)
            }
        }
        // Toggles only the search box's visibility. Hiding it keeps its text and the filtered
        // markers.
        mBinding.fabSearch.setOnClickListener {
            if (mBinding.etSearch.visibility == View.VISIBLE)
                mBinding.etSearch.visibility = View.GONE
            else
                mBinding.etSearch.visibility = View.VISIBLE
        }
        mBinding.fabInfo.setOnClickListener {
            // Each count row becomes one entry of the shown list. With no rows, the previously
            // held list, empty at first, is shown.
            mBuildingTypeCountDBVM!!.getAllBuildingTypes.removeObservers(viewLifecycleOwner)
            // Each count row becomes a BuildingsCountData with buildingCount first and
            // buildingType second.
            mBuildingTypeCountDBVM!!.getAllBuildingTypes.observe(viewLifecycleOwner, Observer {
                if (it.size > 0) {
                    buildingsCountDataList = it.map { BuildingsCountData(it.buildingCount, it.buildingType) }.toMutableList()
                }
                // Runs on every emission of the observed table, including the one delivered right
                // after observing.
                showDetailsDialog(buildingsCountDataList)
            })
        }
    }

    /**
     * Uses the old flag for visibility, animation and clickability, then flips it. Trace: starting
     * from false, the six buttons appear, slide up and become clickable while plus rotates open,
     * and the flag becomes true. The next tap reverses all of this and sets the flag back to
     * false.
     */
    private fun onAddButtonClicked() {
        setVisibility(addButtonClicked)
        setAnimation(addButtonClicked)
        buttonSetClickable()
        addButtonClicked = !addButtonClicked
    }

    /**
     * INVISIBLE rather than GONE, so the buttons keep their layout space and nothing shifts.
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
     * One Animation instance per direction is shared by all six buttons, so they move together.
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
     * Reads the field directly. It runs before the flip in onAddButtonClicked, so it sees the same
     * value that the other two methods received.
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
     * Each call creates a new dialog and replaces dialog1. The dialog has no title and a
     * transparent window, and neither back nor outside taps cancel it, so only hideProgress closes
     * it.
     */
    private fun showProgress(activity: Context) {
        dialog1 = Dialog(activity)
        // requestWindowFeature must run before setContentView, which this order keeps.
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog1.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog1.setCanceledOnTouchOutside(false)
        dialog1.setCancelable(false)
        dialog1.setContentView(R.layout.progress_bar_layout)
        dialog1!!.show()
    }

    /**
     * Dismisses only the most recently created dialog, and only while it is showing, so a second
     * call does nothing.
     */
    internal fun hideProgress() {
        if (dialog1!!.isShowing) dialog1!!.dismiss()
    }
}
