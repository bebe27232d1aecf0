/*
 * Collects the location and details of a new building from a survey worker, then either stores it
 * as a local row or passes it on to the member entry screen. onCreate reads the marker coordinates
 * and an optional building ID from the launching Intent, looks up a readable address on a
 * background thread, and wires the buttons. Each of the six selection rows opens a searchable list
 * dialog fed by a ViewModel LiveData. District, block, GP and village each need the ID chosen one
 * level up, and picking any of the first four location levels resets the level directly below. The
 * selected* fields are the shared state: the pickers write them, and validation, the database
 * insert and the Next Intent read them. The chosen building type decides whether Next or
 * Save/Submit is visible, and both logout and back ask for confirmation first.
 */
package com.tw.alvalix.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Geocoder
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BlockTable
import com.tw.alvalix.data.models.BuildingTypeCountTable
import com.tw.alvalix.data.models.BuildingTypeTable
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.models.DisttTable
import com.tw.alvalix.data.models.GPTable
import com.tw.alvalix.data.models.StateTable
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
import com.tw.alvalix.databinding.NewBuildingBinding
import com.tw.alvalix.responses.buildingTypeCount.BuildingsCountData
import com.tw.alvalix.responses.buildings.BuildingData
import com.tw.alvalix.ui.adapters.BlockListAdapter
import com.tw.alvalix.ui.adapters.BuildingListAdapter
import com.tw.alvalix.ui.adapters.DisttListAdapter
import com.tw.alvalix.ui.adapters.GPListAdapter
import com.tw.alvalix.ui.adapters.StatesListAdapter
import com.tw.alvalix.ui.adapters.VillageListAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.SessionManager

import java.util.ArrayList
import java.util.Locale

/**
 * Selections are held in plain fields and this class has no saved-state handling. After the
 * Activity is recreated they are empty until chosen again or refilled from the database by
 * setLocation.
 */
class NewBuilding4 : AppCompatActivity() {

    val TAG: String = javaClass.simpleName
    lateinit var mBinding: NewBuildingBinding
    /**
     * Set to true when a picker dialog is shown or closed with its header icon, and to false when
     * a row is picked.
     */
    var dialogShownOnce: Boolean = false
    lateinit var sessionManager: SessionManager
    /**
     * Device coordinates read from the session in onCreate. They are stored with the building
     * apart from the marker position, which goes into the encoded geom. A missing session value
     * becomes the text "null" through the string template.
     */
    lateinit var currentLatitude: String
    lateinit var currentLongitude: String

    /**
     * Carried unchanged into the stored row and the Next Intent. The empty defaults are
     * overwritten by setLocation from the Intent.
     */
    private var buildingCodeFromIntent: String = ""
    private var hhCodeFromIntent: String = ""
    /**
     * Zero means no existing building was passed. Any other value makes setLocation prefill the
     * selections from that stored building.
     */
    private var buildingIdFromIntent: Int = 0

    /**
     * Shared by the pickers, both validations, insertBuilding and the Next Intent. An empty string
     * means nothing is chosen at that level. IDs are kept as the text of the row's id and turned
     * back into Int when the next level is queried.
     */
    var selectedStateID: String = ""
    var selectedStateName: String = ""
    var selectedDisttID: String = ""
    var selectedDisttName: String = ""
    var selectedBlockID: String = ""
    var selectedBlockName: String = ""
    var selectedGpID: String = ""
    var selectedGpName: String = ""
    var selectedVillageID: String = ""
    var selectedVillageName: String = ""
    var selectedBuildingID: String = ""
    var selectedBuildingName: String = ""

    /**
     * These ViewModels are Activity-scoped and created lazily on first access. The logout dialog
     * gets the same instances of these classes through its own viewModels delegates.
     */
    private val mStateDBVM: StateDBVM by viewModels()
    private val mDisttDBVM: DisttDBVM by viewModels()
    private val mBlockDBVM: BlockDBVM by viewModels()
    private val mGPDBVM: GPDBVM by viewModels()
    private val mVillageDBVM: VillageDBVM by viewModels()
    private val mBuildingTypeDBVM: BuildingTypeDBVM by viewModels()
    private val mBuildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
    var buildingsDataCountList: List<BuildingsCountData> = ArrayList()
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    var buildingsDataList: List<BuildingData> = ArrayList()

    /**
     * Refilled from LiveData on each emission. The same list instance is handed to the picker
     * dialog, so a later emission changes the data its search filter reads.
     */
    private val stateTableList: MutableList<StateTable> = mutableListOf()
    private val disttTableList: MutableList<DisttTable> = mutableListOf()
    private val blockTableList: MutableList<BlockTable> = mutableListOf()
    private val gpTableList: MutableList<GPTable> = mutableListOf()
    private val villageTableList: MutableList<VillageTable> = mutableListOf()
    private val buildingTableList: MutableList<BuildingTypeTable> = mutableListOf()
    private val buildingTableCountList: MutableList<BuildingTypeCountTable> = mutableListOf()
    /**
     * Scratch list, rebuilt before each encoding from the marker latitude and then the longitude.
     * Its toString, for example "[12.5, 77.1]", is the text that gets encoded.
     */
    val geomDatalist = mutableListOf<String?>()


    /**
     * Binds the layout, pads the root view by the system bar insets, reads device coordinates from
     * the session and sets up the header. It then calls setLocation before setClickListeners, so
     * the Intent extras are already read by the time the listeners that use them exist.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = NewBuildingBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(mBinding.root)
        // The root padding keeps content out from under the status and navigation bars. Returning
        // the insets unconsumed still passes them on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        sessionManager = SessionManager(this)
        currentLatitude = "${sessionManager.getLatitude()["key_latitude"]}"
        currentLongitude = "${sessionManager.getLongitude()["key_longitude"]}"
        mBinding.include.title.text = resources.getString(R.string._new_building)
        mBinding.bottomLayout.tvVersion.text = "App Version: 2.4 v  (19)"
        mBinding.include.ivHome.visibility = View.GONE
        // The left header icon closes the screen at once, without the confirmation that the back
        // button asks for.
        mBinding.include.leftHeaderIcon.setOnClickListener { finish() }

        // The right header icon starts logout. Local tables and the session are wiped only after
        // the user confirms.
        mBinding.include.rightHeaderIcon.setOnClickListener() {
            val exitAlertMsg = "${resources.getString(R.string.logout_confirmation)}"
            logoutConformationAlert(
                this,
                exitAlertMsg
            )
        }
        setLocation()
        setClickListeners()
    }

    /**
     * Reads every Intent extra the screen needs. If a building ID is given, an observer copies
     * that stored building's location IDs, names and type into the selected fields; the on-screen
     * labels are not updated. The marker extras must be present and numeric: a missing one throws
     * NullPointerException at the !! and malformed text throws NumberFormatException, both during
     * onCreate.
     */
    private fun setLocation() {

        buildingIdFromIntent = intent.getIntExtra(Constants.SELECTED_BUILDING_ID, 0)
        if (buildingIdFromIntent != 0) {
            val buildingByID = mBuildingsDBVM.getBuildingByID(buildingIdFromIntent)
            // Any later emission of this LiveData overwrites the selections again, including any
            // the user has picked since.
            buildingByID.observe(this) {
                selectedStateID = it.state
                selectedStateName = it.stateName
                selectedDisttID = it.district
                selectedDisttName = it.districtName
                selectedBlockID = it.block
                selectedBlockName = it.blockName
                selectedGpID = it.gp
                selectedGpName = it.gpName
                selectedVillageID = it.village
                selectedVillageName = it.villageName
                selectedBuildingID = it.buildingType
                selectedBuildingName = it.buildingTypeName
            }
        }

        val markerLatitude = intent.getStringExtra(Constants.MARKER_LATITUDE)
        val markerLongitude = intent.getStringExtra(Constants.MARKER_LONGITUDE)

        // A missing code extra turns into the text "null" through the template, not an empty
        // string.
        buildingCodeFromIntent = "${intent.getStringExtra(Constants.SELECTED_BUILDING_CODE)}"
        hhCodeFromIntent = "${intent.getStringExtra(Constants.SELECTED_HH_CODE)}"
        Log.e(TAG, "intent location : latitude  $markerLatitude    longitude  $markerLongitude")
        val latitude = markerLatitude!!.toDouble()
        val longitude = markerLongitude!!.toDouble()
        val markerLocation = LatLng(latitude, longitude)
        // The blocking geocoder lookup runs off the main thread
        Thread {
            val currentAddress = convertLocationToString2(markerLocation)
            // View changes must run on the main thread, so the result is posted back. An empty
            // result leaves the label blank.
            runOnUiThread { mBinding.tvLocation.text = currentAddress }
        }.start()

    }

    /**
     * Asks the Geocoder for at most one address at the point. It joins the full address line,
     * feature name, locality, sub-locality, admin area and postal code in that order, separated by
     * ", ". Missing parts leave empty slots: line L, feature F, locality C and admin area S give
     * "L, F, C, , S, ". No result, or any exception such as an IOException from the lookup,
     * returns an empty string.
     */
    private fun convertLocationToString2(location: LatLng): String {
        val geocoder = Geocoder(this, Locale.getDefault())

        try {
            val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
            if (addresses != null && addresses.size > 0) {
                val address = addresses[0]

                // Extract the full address line
                val fullAddress: String = address.getAddressLine(0)

                // Extract other details like locality, admin area, etc.
                val city: String = address.locality ?: ""
                val specificCity: String = address.subLocality ?: ""
                val state: String = address.adminArea ?: ""
                val zipCode: String = address.postalCode ?: ""
                // The value named country is read from featureName, so it holds whatever the
                // geocoder reports there.
                val country: String = address.featureName ?: ""

                // Format the full address
                return "$fullAddress, $country, $city, $specificCity, $state, $zipCode"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }


    /**
     * Wires the Next, Save and Submit buttons and the six picker rows. Each lower location row
     * first checks that the level above has a selected ID. If it does not, the row shows an alert
     * from that level's string resource instead of querying.
     */
    @SuppressLint("ResourceType")
    private fun setClickListeners() {
        // Next is for buildings that continue to member entry. After validationSave passes, it
        // re-encodes the marker position and forwards all selections to NewMember4, and inserts no
        // row here.
        mBinding.btnNext.setOnClickListener {
            if (validationSave()) {
                geomDatalist.clear()
                val markerLatitude = intent.getStringExtra(Constants.MARKER_LATITUDE)
                val markerLongitude = intent.getStringExtra(Constants.MARKER_LONGITUDE)
                geomDatalist.add(markerLatitude)
                geomDatalist.add(markerLongitude)
                val encodedString = Constants.encodeStringToBase64String(geomDatalist.toString())
                // Only the exact text "0.0" counts as having no location, so "0" or "0.00" would
                // pass. Only the latitude is checked, so "0.0" is rejected whatever the longitude
                // is.
                if (markerLatitude == "0.0") {
                    val alertMsg =
                        "Unable to fetch location \n" + "marker location: " + markerLatitude + ", " + markerLongitude
                    Constants.showAlertForValidation(this, alertMsg)
                } else {
                    // This local val shadows the Activity's intent property inside this branch.
                    // The marker extras above were read from the Activity's intent before the
                    // shadowing.
                    val intent = Intent(this, NewMember4::class.java)
                    intent.putExtra(Constants.SELECTED_BUILDING_ID, buildingIdFromIntent)
                    intent.putExtra(Constants.SELECTED_BUILDING_CODE, buildingCodeFromIntent)
                    intent.putExtra(Constants.SELECTED_HH_CODE, hhCodeFromIntent)
                    intent.putExtra(Constants.SELECTED_STATE_ID, selectedStateID)
                    intent.putExtra(Constants.SELECTED_STATE_NAME, selectedStateName)
                    intent.putExtra(Constants.SELECTED_DISTT_ID, selectedDisttID)
                    intent.putExtra(Constants.SELECTED_DISTT_NAME, selectedDisttName)
                    intent.putExtra(Constants.SELECTED_BLOCK_ID, selectedBlockID)
                    intent.putExtra(Constants.SELECTED_BLOCK_NAME, selectedBlockName)
                    intent.putExtra(Constants.SELECTED_GP_ID, selectedGpID)
                    intent.putExtra(Constants.SELECTED_GP_NAME, selectedGpName)
                    intent.putExtra(Constants.SELECTED_VILLAGE_ID, selectedVillageID)
                    intent.putExtra(Constants.SELECTED_VILLAGE_NAME, selectedVillageName)
                    intent.putExtra(Constants.SELECTED_BUILDING_TYPE_ID, selectedBuildingID)
                    intent.putExtra(Constants.SELECTED_BUILDING_TYPE_NAME, selectedBuildingName)
                    intent.putExtra(Constants.SELECTED_GEOM, encodedString)
                    // Both text fields are read at click time, after validationSave has made sure
                    // they are not empty.
                    intent.putExtra(Constants.SELECTED_HOH_NAME, mBinding.etHohName.text.toString())
                    intent.putExtra(Constants.SELECTED_RESPODENT, mBinding.etRespodent.text.toString())
                    startActivity(intent)
                    // Calling finish removes this screen, so going back from NewMember4 does not
                    // return to the building form.
                    finish()
                }
            }

        }

        // State has no parent level, so its picker opens without a check.
        mBinding.llState.setOnClickListener {
            gettingStateData()
        }

        mBinding.llDistt.setOnClickListener {
            if (selectedStateID.isNotEmpty()) {
                getDisttData(selectedStateID)
            } else {
                Constants.showAlertForValidation(this, resources.getString(R.string._plz_select_state))
            }
        }

        mBinding.llBlock.setOnClickListener {
            if (selectedDisttID.isNotEmpty()) {
                getBlockData(selectedDisttID)
            } else {
                Constants.showAlertForValidation(this, resources.getString(R.string._plz_select_distt))
            }
        }

        mBinding.llGP.setOnClickListener {
            if (selectedBlockID.isNotEmpty()) {
                getGPData(selectedBlockID)
            } else {
                Constants.showAlertForValidation(this, resources.getString(R.string._plz_select_block))
            }
        }
        mBinding.llVillage.setOnClickListener {
            if (selectedGpID.isNotEmpty()) {
                getVillageData(selectedGpID)
            } else {
                Constants.showAlertForValidation(this, resources.getString(R.string._plz_select_gp))
            }
        }

        // Building type does not depend on the location chain and can be picked at any time.
        mBinding.llBuilding.setOnClickListener {
            getBuildingData()
        }

        // Save and Submit both insert a row and differ only in the isSaved flag: true for Save,
        // false for Submit. The success alert appears as soon as insertBuildingData returns and
        // closes the screen when acknowledged.
        mBinding.btnSave.setOnClickListener {
            if (validationSave()) {
                val isSaved = true
                insertBuildingData(isSaved)
                val alertMsg = "${resources.getString(R.string.building_created)}"
                showSuccessAlert(
                    this,
                    alertMsg
                )
            }

        }

        mBinding.btnSubmit.setOnClickListener {
            // Submit runs validation, which checks the same fields in the same order as
            // validationSave.
            if (validation()) {
                val isSaved = false
                insertBuildingData(isSaved)
                val alertMsg = "${resources.getString(R.string.building_created)}"
                showSuccessAlert(
                    this,
                    alertMsg
                )
            }
        }
    }

    /**
     * The alert is not cancelable, so back and outside taps cannot dismiss it. OK dismisses it and
     * finishes the Activity, which is how Save and Submit leave the screen.
     */
    private fun showSuccessAlert(context: Context, msg: String) {
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setTitle(context.resources.getString(R.string.app_name))
        builder.setMessage(msg)
        builder.setPositiveButton("${resources.getString(R.string._ok)}") { dialog, _ ->
            if (dialog != null) {
                dialog.dismiss()
                finish()
            }
        }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Builds the geom value the same way Next does. It takes the marker latitude and then the
     * longitude from the Intent, joins them through the list's toString and passes the text to
     * Constants.encodeStringToBase64String. A missing extra shows up as null in that text, as in
     * "[null, null]".
     */
    private fun insertBuildingData(isSaved: Boolean) {
        geomDatalist.clear()
        val markerLatitude = intent.getStringExtra(Constants.MARKER_LATITUDE)
        val markerLongitude = intent.getStringExtra(Constants.MARKER_LONGITUDE)
        geomDatalist.add(markerLatitude)
        geomDatalist.add(markerLongitude)
        val encodedString = Constants.encodeStringToBase64String(geomDatalist.toString())
        insertBuilding(encodedString, isSaved)

        val getAllBuildingsDesc = mBuildingsDBVM.getAllBuildingsDesc
        getAllBuildingsDesc.observe(this) {
        }

    }

    @Synchronized
    private fun insertBuilding(encodedString: String, isSaved: Boolean) {
        val buildingsTable = BuildingsTable(
            0,
            buildingCodeFromIntent,
            mBinding.etHohName.text.toString(),
            "",
            selectedStateID,
            selectedStateName,
            selectedDisttID,
            selectedDisttName,
            selectedBlockID,
            selectedBlockName,
            selectedGpID,
            selectedGpName,
            selectedVillageID,
            selectedVillageName,
            selectedBuildingID,
            selectedBuildingName,
            encodedString,
            mBinding.etRespodent.text.toString(),
            Constants.FROM_LOCAL,
            "${DateUtill.getCurrentDate()}",
            "${DateUtill.getCurrentDate()}",
            "",
            currentLatitude,
            currentLongitude,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            isSaved,
            false,
            false)
        Log.e(TAG, "onCreate building : $buildingsTable")
        mBuildingsDBVM.insertData(buildingsTable)

    }

    /**
     * Registers a new observer on the all-states LiveData each time the state row is tapped. Every
     * emission refills stateTableList and opens a fresh picker dialog with it.
     */
    private fun gettingStateData() {
        val getAllStates = mStateDBVM.getAllStates
        getAllStates.observe(this, Observer { it ->
            stateTableList.clear()
            stateTableList.addAll(it)
            Log.e(TAG, "gettingData stateTableList.size : ${stateTableList.size}")
            Log.e(TAG, "gettingData getAllStates : ${Gson().toJson(stateTableList)}")
            setStateData(stateTableList)
        })
    }

    /**
     * Builds the shared list dialog for states: a fixed-size RecyclerView, a search box and a
     * close icon. The dialog is not cancelable, so it closes only through the close icon or a
     * picked row.
     */
    private fun setStateData(data: List<StateTable>) {
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val recyclerview: RecyclerView = dialog.findViewById(R.id.plans_list_recycler)
        val headerTV: TextView = dialog.findViewById(R.id.header_text)
        val etSearch: EditText = dialog.findViewById(R.id.etSearch)
        val rightHeaderIcon: ImageView = dialog.findViewById(R.id.right_header_icon)
        headerTV.text = "${resources.getString(R.string.state)}"
        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(this)
        val adapter = StatesListAdapter(data)
        recyclerview.adapter = adapter

        // Closing without picking leaves the previous state selection as it was.
        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        // Set up TextWatcher to watch for text changes in EditText
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Filtering is a case-insensitive substring match on name over the full list. Clearing
            // the box shows every entry, and typing "pur" keeps both "Rampur" and "Puri". Each
            // keystroke replaces the adapter with a new one, so the click handler has to be set
            // again here.
            override fun afterTextChanged(s: Editable?) {
                // Show only the entries matching the typed text
                val filteredList = data.filter { it.name.contains(s.toString(), ignoreCase = true) }
                val filteredAdapter = StatesListAdapter(filteredList)
                recyclerview.adapter = filteredAdapter
                // Same effect as the unfiltered handler below, without the logging. It stores the
                // state, updates the label, and resets the district choice and label. Block, GP
                // and village fields keep their earlier values.
                filteredAdapter.onItemClick = { model ->
                    selectedStateID = "${model.id}"
                    selectedStateName = model.name
                    dialog.dismiss()
                    dialogShownOnce = false
                    mBinding.tvState.text = model.name
                    mBinding.tvDistt.text = "${resources.getString(R.string.distt)}"
                    selectedDisttID = ""
                    selectedDisttName = ""
                }
            }
        })

        // Set up click listener for each item
        adapter.onItemClick = { model ->
            Log.d(TAG, "selected selectedStateName  ${model.name}")
            Log.d(TAG, "selected selectedStateID  ${model.id}")

            selectedStateID = "${model.id}"
            selectedStateName = model.name
            dialog.dismiss()
            dialogShownOnce = false
            mBinding.tvState.text = model.name

            mBinding.tvDistt.text = "${resources.getString(R.string.distt)}"
            selectedDisttID = ""
            selectedDisttName = ""
        }

        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * The parameter shadows the field of the same name. toInt needs a numeric ID: IDs set by the
     * pickers are the text of an id, but a non-numeric value prefilled from a stored building
     * would throw NumberFormatException.
     */
    private fun getDisttData(selectedStateID: String) {
        Log.e(TAG, "getDisttData selectedStateID : $selectedStateID")
        val allDisttByStateID = mDisttDBVM.getAllDisttByStateID(selectedStateID.toInt())
        allDisttByStateID.observe(this, Observer { it ->
            disttTableList.clear()
            disttTableList.addAll(it)
            Log.e(TAG, "gettingData disttTableList.size : ${disttTableList.size}")
            Log.e(TAG, "gettingData getAllDistricts : ${Gson().toJson(disttTableList)}")
            setDisttData(disttTableList)
        })
    }

    /**
     * Uses the same dialog pattern as the state picker, listing the districts of the chosen state.
     * Picking one resets the block choice and the block label.
     */
    private fun setDisttData(data: List<DisttTable>) {
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val recyclerview: RecyclerView = dialog.findViewById(R.id.plans_list_recycler)
        val headerTV: TextView = dialog.findViewById(R.id.header_text)
        val etSearch: EditText = dialog.findViewById(R.id.etSearch)
        val rightHeaderIcon: ImageView = dialog.findViewById(R.id.right_header_icon)
        headerTV.text = "${resources.getString(R.string.distt)}"
        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(this)
        val adapter = DisttListAdapter(data)
        recyclerview.adapter = adapter

        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        // Set up TextWatcher to watch for text changes in EditText
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Show only the entries matching the typed text
                val filteredList = data.filter { it.name.contains(s.toString(), ignoreCase = true) }
                val filteredAdapter = DisttListAdapter(filteredList)
                recyclerview.adapter = filteredAdapter
                // The filtered adapter gets the same handler as the unfiltered one, so a pick from
                // search results updates the selection in the same way.
                filteredAdapter.setOnItemClick { model ->
                    selectedDisttID = "${model.id}"
                    selectedDisttName = model.name
                    dialog.dismiss()
                    dialogShownOnce = false
                    mBinding.tvDistt.text = model.name
                    mBinding.tvBlock.text = "${resources.getString(R.string.block)}"
                    selectedBlockID = ""
                    selectedBlockName = ""
                }
            }
        })

        // Set up click listener for each item
        adapter.setOnItemClick { model ->
            Log.d(TAG, "selected selectedDisttname  ${model.name}")
            Log.d(TAG, "selected selectedDisttID  ${model.id}")

            selectedDisttID = "${model.id}"
            selectedDisttName = model.name
            dialog.dismiss()
            dialogShownOnce = false
            mBinding.tvDistt.text = model.name

            mBinding.tvBlock.text = "${resources.getString(R.string.block)}"
            selectedBlockID = ""
            selectedBlockName = ""
        }

        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Like the state loader, each tap registers another observer, and each emission opens a new
     * dialog. The district ID must parse as Int.
     */
    private fun getBlockData(selectedDisttID: String) {
        Log.e(TAG, "getBlockData selectedDisttID: $selectedDisttID")
        val blocksByDisttId = mBlockDBVM.getBlocksByDisttId(selectedDisttID.toInt())
        blocksByDisttId.observe(this, Observer { it ->
            blockTableList.clear()
            blockTableList.addAll(it)
            Log.e(TAG, "gettingData blockTableList.size : ${blockTableList.size}")
            Log.e(TAG, "gettingData getAllBlocks : ${Gson().toJson(blockTableList)}")
            setBlockData(blockTableList)
        })
    }

    /**
     * Unlike the other pickers, filtering reassigns the adapter variable itself. The handler set
     * after the watcher therefore applies only to the original unfiltered adapter, and each
     * filtered adapter gets its own handler inside the watcher.
     */
    private fun setBlockData(data: List<BlockTable>) {
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val recyclerview: RecyclerView = dialog.findViewById(R.id.plans_list_recycler)
        val headerTV: TextView = dialog.findViewById(R.id.header_text)
        val etSearch: EditText = dialog.findViewById(R.id.etSearch)
        val rightHeaderIcon: ImageView = dialog.findViewById(R.id.right_header_icon)
        headerTV.text = "${resources.getString(R.string.block)}"
        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(this)
        var adapter = BlockListAdapter(data)
        recyclerview.adapter = adapter

        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        // Set up TextWatcher to watch for text changes in EditText
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Show only the entries matching the typed text
                val filteredList = data.filter { it.name.contains(s.toString(), ignoreCase = true) }
                adapter = BlockListAdapter(filteredList)
                recyclerview.adapter = adapter
                // Picking a block resets the GP choice and sets the GP label back to the
                // R.string.select_gp text.
                adapter.onItemClick = { model ->
                    selectedBlockID = "${model.id}"
                    selectedBlockName = model.name
                    dialog.dismiss()
                    dialogShownOnce = false
                    mBinding.tvBlock.text = model.name
                    mBinding.tvGP.text = "${resources.getString(R.string.select_gp)}"
                    selectedGpID = ""
                    selectedGpName = ""
                }
            }
        })

        // Set up click listener for each item
        adapter.onItemClick = { model ->
            Log.d(TAG, "selected selectedBlockname  ${model.name}")
            Log.d(TAG, "selected selectedBlockID  ${model.id}")

            selectedBlockID = "${model.id}"
            selectedBlockName = model.name
            dialog.dismiss()
            dialogShownOnce = false
            mBinding.tvBlock.text = model.name

            mBinding.tvGP.text = "${resources.getString(R.string.select_gp)}"
            selectedGpID = ""
            selectedGpName = ""
        }

        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Loads the GPs of the chosen block. The ID must parse as Int, and each tap adds another
     * observer.
     */
    private fun getGPData(selectedBlockID: String) {
        Log.e(TAG, "getGPData selectedBlockID : $selectedBlockID")
        val gPsByBlockId = mGPDBVM.getGPsByBlockId(selectedBlockID.toInt())
        gPsByBlockId.observe(this, Observer { it ->
            gpTableList.clear()
            gpTableList.addAll(it)
            Log.e(TAG, "gettingData gpTableList.size : ${gpTableList.size}")
            Log.e(TAG, "gettingData getAllGps : ${Gson().toJson(gpTableList)}")
            setGPData(gpTableList)
        })
    }

    /**
     * Lists the GPs of the chosen block. A pick resets the village choice and sets the village
     * label back to its select text.
     */
    private fun setGPData(data: List<GPTable>) {
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val recyclerview: RecyclerView = dialog.findViewById(R.id.plans_list_recycler)
        val headerTV: TextView = dialog.findViewById(R.id.header_text)
        val etSearch: EditText = dialog.findViewById(R.id.etSearch)
        val rightHeaderIcon: ImageView = dialog.findViewById(R.id.right_header_icon)
        headerTV.text = "${resources.getString(R.string.select_gp)}"
        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(this)
        val adapter = GPListAdapter(data)
        recyclerview.adapter = adapter

        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        // Set up TextWatcher to watch for text changes in EditText
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Show only the entries matching the typed text
                val filteredList = data.filter { it.name.contains(s.toString(), ignoreCase = true) }
                val filteredAdapter = GPListAdapter(filteredList)
                recyclerview.adapter = filteredAdapter
                filteredAdapter.setOnItemClick { model ->
                    selectedGpID = "${model.id}"
                    selectedGpName = model.name
                    dialog.dismiss()
                    dialogShownOnce = false
                    mBinding.tvGP.text = model.name
                    mBinding.tvVillage.text = "${resources.getString(R.string.select_village)}"
                    selectedVillageID = ""
                    selectedVillageName = ""
                }
            }
        })

        // Set up click listener for each item
        adapter.setOnItemClick { model ->
            Log.d(TAG, "selected selectedGpName  ${model.name}")
            Log.d(TAG, "selected selectedGpID  ${model.id}")

            selectedGpID = "${model.id}"
            selectedGpName = model.name
            dialog.dismiss()
            dialogShownOnce = false
            mBinding.tvGP.text = model.name

            mBinding.tvVillage.text = "${resources.getString(R.string.select_village)}"
            selectedVillageID = ""
            selectedVillageName = ""
        }

        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Loads the villages of the chosen GP. The ID must parse as Int, and each tap adds another
     * observer.
     */
    private fun getVillageData(selectedGpID: String) {
        Log.e(TAG, "getVillageData selectedGpID : $selectedGpID")
        val villagesByGpID = mVillageDBVM.getVillagesByGpID(selectedGpID.toInt())
        villagesByGpID.observe(this, Observer { it ->
            villageTableList.clear()
            villageTableList.addAll(it)
            Log.e(TAG, "gettingData villageTableList.size : ${villageTableList.size}")
            Log.e(TAG, "gettingData getAllVillages : ${Gson().toJson(villageTableList)}")
            setVillageData(villageTableList)
        })
    }

    /**
     * Village is the last level of the location chain, so a pick resets nothing below it. The
     * unfiltered handler logs the village ID held in the session, not the one just picked.
     */
    private fun setVillageData(data: List<VillageTable>) {
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val recyclerview: RecyclerView = dialog.findViewById(R.id.plans_list_recycler)
        val headerTV: TextView = dialog.findViewById(R.id.header_text)
        val etSearch: EditText = dialog.findViewById(R.id.etSearch)
        val rightHeaderIcon: ImageView = dialog.findViewById(R.id.right_header_icon)
        headerTV.text = "${resources.getString(R.string.select_village)}"
        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(this)
        val adapter = VillageListAdapter(data)
        recyclerview.adapter = adapter

        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        // Set up TextWatcher to watch for text changes in EditText
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Show only the entries matching the typed text
                val filteredList = data.filter { it.name.contains(s.toString(), ignoreCase = true) }
                val filteredAdapter = VillageListAdapter(filteredList)
                recyclerview.adapter = filteredAdapter
                // A filtered pick stores the village ID and name and updates the label, the same
                // as the unfiltered handler.
                filteredAdapter.onItemClick = { model ->
                    selectedVillageID = "${model.id}"
                    selectedVillageName = model.name
                    dialog.dismiss()
                    dialogShownOnce = false
                    mBinding.tvVillage.text = model.name
                }
            }
        })

        // Set up click listener for each item
        adapter.onItemClick = { model ->
            Log.d(TAG, "selected name  ${model.name}")
            Log.d(TAG, "selected id  ${model.id}")

            selectedVillageID = "${model.id}"
            selectedVillageName = model.name

            Log.e(
                TAG,
                "setVillageData selectedVillageID : ${sessionManager.getVillageId()["key_selected_village_id"]}"
            )

            dialog.dismiss()
            dialogShownOnce = false
            mBinding.tvVillage.text = model.name
        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Loads every building type, with no parent selection needed. Each tap adds another observer,
     * and each emission opens a new picker dialog.
     */
    private fun getBuildingData() {
        val getAllBuildingTypes = mBuildingTypeDBVM.getGetAllBuildingTypes()
        getAllBuildingTypes.observe(this, Observer { it ->
            buildingTableList.clear()
            buildingTableList.addAll(it)
            Log.e(TAG, "gettingData buildingTableList.size : ${buildingTableList.size}")
            Log.e(TAG, "gettingData getAllBuildingTypes : ${Gson().toJson(buildingTableList)}")
            setBuildingData(buildingTableList)
        })
    }

    /**
     * The picked type's name decides the action buttons. Exactly "Residential" shows the Next row
     * and hides Save/Submit. Any other name, including "residential" in a different case, does the
     * reverse. Until a type is picked, the layout's own visibility applies.
     */
    private fun setBuildingData(data: List<BuildingTypeTable>) {
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val recyclerview: RecyclerView = dialog.findViewById(R.id.plans_list_recycler)
        val headerTV: TextView = dialog.findViewById(R.id.header_text)
        val etSearch: EditText = dialog.findViewById(R.id.etSearch)
        val rightHeaderIcon: ImageView = dialog.findViewById(R.id.right_header_icon)
        headerTV.text = "${resources.getString(R.string.select_building)}"
        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(this)
        val adapter = BuildingListAdapter(data)
        recyclerview.adapter = adapter

        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        // Set up TextWatcher to watch for text changes in EditText
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Show only the entries matching the typed text
                val filteredList = data.filter { it.name.contains(s.toString(), ignoreCase = true) }
                val filteredAdapter = BuildingListAdapter(filteredList)
                recyclerview.adapter = filteredAdapter
                filteredAdapter.onItemClick = { model ->
                    selectedBuildingID = "${model.id}"
                    selectedBuildingName = model.name
                    if (model.name == "Residential") {
                        // Both handlers apply the same visibility rule, so the buttons match the
                        // pick whether or not the list was filtered.
                        mBinding.llNext.visibility = View.VISIBLE
                        mBinding.llSaveSubmit.visibility = View.GONE
                    } else {
                        mBinding.llNext.visibility = View.GONE
                        mBinding.llSaveSubmit.visibility = View.VISIBLE
                    }
                    dialog.dismiss()
                    dialogShownOnce = false
                    mBinding.tvBuilding.text = model.name
                }
            }
        })

        // Set up click listener for each item
        adapter.onItemClick = { model ->
            Log.d(TAG, "selected name  ${model.name}")
            Log.d(TAG, "selected id  ${model.id}")

            selectedBuildingID = "${model.id}"
            selectedBuildingName = model.name

            if (model.name == "Residential") {
                mBinding.llNext.visibility = View.VISIBLE
                mBinding.llSaveSubmit.visibility = View.GONE
            } else {
                mBinding.llNext.visibility = View.GONE
                mBinding.llSaveSubmit.visibility = View.VISIBLE
            }

            dialog.dismiss()
            dialogShownOnce = false
            mBinding.tvBuilding.text = model.name
        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }


    /**
     * Checks the fields in a fixed order and returns false at the first failure. The two text
     * fields get an inline error, and an empty selection ID shows an alert with that level's
     * label. Example: name filled and respondent blank gives only the respondent error, even if no
     * state is chosen.
     */
    private fun validationSave(): Boolean {
        if (mBinding.etHohName.text.toString().length == 0) {
            mBinding.etHohName.error = resources.getString(R.string.field_required)
            return false
        }
        if (mBinding.etRespodent.text.toString().length == 0) {
            mBinding.etRespodent.error = resources.getString(R.string.field_required)
            return false
        }

        // A level counts as chosen when its ID is non-empty. The matching name field is not
        // checked.
        if (selectedStateID.length == 0) {
            Constants.showAlertForValidation(this, "${resources.getString(R.string.state)}")
            return false
        }
        if (selectedDisttID.length == 0) {
            Constants.showAlertForValidation(this, "${resources.getString(R.string.distt)}")
            return false
        }
        if (selectedBlockID.length == 0) {
            Constants.showAlertForValidation(this, "${resources.getString(R.string.block)}")
            return false
        }
        if (selectedGpID.length == 0) {
            Constants.showAlertForValidation(this, "${resources.getString(R.string.select_gp)}")
            return false
        }
        if (selectedVillageID.length == 0) {
            Constants.showAlertForValidation(this, "${resources.getString(R.string.select_village)}")
            return false
        }
        if (selectedBuildingID.length == 0) {
            Constants.showAlertForValidation(this, "${resources.getString(R.string.select_building)}")
            return false
        }
        return true
    }

    /**
     * Used by Submit. It applies the same checks in the same order as validationSave, so a change
     * to either one must be repeated in the other to keep Save and Submit in step.
     */
    private fun validation(): Boolean {
        if (mBinding.etHohName.text.toString().length == 0) {
            mBinding.etHohName.error = resources.getString(R.string.field_required)
            return false
        }
        if (mBinding.etRespodent.text.toString().length == 0) {
            mBinding.etRespodent.error = resources.getString(R.string.field_required)
            return false
        }

        if (selectedStateID.length == 0) {
            Constants.showAlertForValidation(this, "${resources.getString(R.string.state)}")
            return false
        }
        if (selectedDisttID.length == 0) {
            Constants.showAlertForValidation(this, "${resources.getString(R.string.distt)}")
            return false
        }
        if (selectedBlockID.length == 0) {
            Constants.showAlertForValidation(this, "${resources.getString(R.string.block)}")
            return false
        }
        if (selectedGpID.length == 0) {
            Constants.showAlertForValidation(this, "${resources.getString(R.string.select_gp)}")
            return false
        }
        if (selectedVillageID.length == 0) {
            Constants.showAlertForValidation(this, "${resources.getString(R.string.select_village)}")
            return false
        }
        if (selectedBuildingID.length == 0) {
            Constants.showAlertForValidation(this, "${resources.getString(R.string.select_building)}")
            return false
        }
        return true
    }

    /**
     * Shows msg through Constants.showAlertForValidation, the same alert the validations use.
     */
    private fun showToast(msg: String) {
        Constants.showAlertForValidation(this, msg)
    }

    /**
     * A confirmation that cannot be cancelled by back or outside taps; its Cancel button only
     * dismisses it. OK clears the local tables through their ViewModels, resets the stored token,
     * user, name, role and setup flags in the session, and then goes to login.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle(`context`.getString(R.string.app_name))
        builder.setIcon(
            ContextCompat.getDrawable(
                `context`,
                R.mipmap.ic_launcher
            )
        )
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton("${resources.getString(R.string._ok)}") { dialog, _ ->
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

            // All deletes are issued before the session is reset and before navigating away.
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
            // Blank strings and false flags replace the stored session values.
            sessionManager.apply {
                this.setToken("")
                this.setUserId("")
                this.setName("")
                this.setRoleType("")
                this.setIsPinSetup(false)
                this.setInitialDisclaimer(false)
                this.createLoginStatus(false)
            }
            dialog.dismiss()
            logoutNav(context)
        }

        builder.setNegativeButton("${resources.getString(R.string._cancel)}") { dialog, _ ->
            dialog.dismiss()
        }

        builder.show()
    }

    /**
     * NEW_TASK together with CLEAR_TASK starts LoginActivity as the root of a fresh task and
     * clears the existing task's activities, so back cannot return to the cleared screens.
     */
    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        context.finish()
    }

    // The screen is closed only after the user confirms in the dialog
    @SuppressLint("MissingSuperCall")
    @Deprecated("This method has been deprecated in favor of using the\n      [OnBackPressedDispatcher][androidx.activity.OnBackPressedDispatcher] via\n      [addCallback][androidx.activity.OnBackPressedDispatcher.addCallback]. The\n      OnBackPressedDispatcher controls how back button events are dispatched\n      to one or more [OnBackPressedCallback][androidx.activity.OnBackPressedCallback]\n      objects.")
    override fun onBackPressed() {
        // super is not called, hence the suppressed lint warning, so the system back action does
        // nothing by itself.
        val exitAlertMsg = "${resources.getString(R.string.sure_to_exit_form_screen)}"
        exitEditModeConformationAlert(
            this,
            exitAlertMsg
        )
    }

    /**
     * The dialog is cancelable, so back or an outside tap only dismisses it and keeps the form. OK
     * finishes the Activity, discarding any input not yet saved. Cancel dismisses.
     */
    private fun exitEditModeConformationAlert(context: Activity, message: String) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle(`context`.getString(R.string.app_name))
        builder.setIcon(
            ContextCompat.getDrawable(
                `context`,
                R.mipmap.ic_launcher
            )
        )
        builder.setMessage(message)
        builder.setCancelable(true)
        builder.setPositiveButton("${resources.getString(R.string._ok)}") { dialog, _ ->
            finish()
        }

        builder.setNegativeButton("${resources.getString(R.string._cancel)}") { dialog, _ ->
            dialog.dismiss()
        }

        builder.show()
    }
}
