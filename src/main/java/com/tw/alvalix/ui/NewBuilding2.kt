/*
 * Runs a form screen that records one building at a map marker position, either as a saved or
 * submitted local row or by passing its details on to a member screen. On creation it reads the
 * marker coordinates from the launching intent, turns them into an address label on a worker
 * thread and, given a building ID, copies that row's place names into the selection fields. Each
 * picker (state, district, block, GP, village, building type) reads its rows from a view model and
 * shows a searchable dialog. A choice there writes the shared selected ID and name fields, and
 * these are later read by validation, the insert and the next-screen intent. The building type
 * decides whether Next or Save/Submit is shown.
 */
package com.tw.alvalix.ui

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.location.Address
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

import java.util.Locale

/**
 * Activity state lives in plain fields that the pickers write and that the Next, Save and Submit
 * handlers read. There is no saved-instance handling, so a recreated activity starts again with
 * empty selections.
 */
class NewBuilding2 : AppCompatActivity() {
    val TAG: String = javaClass.simpleName
    lateinit var mBinding: NewBuildingBinding
    lateinit var sessionManager: SessionManager
    /**
     * Filled from the session in onCreate, and these are the values written into the building
     * row's latitude and longitude slots. The local values named the same in setLocation, the Next
     * handler and insertBuildingData come from the intent marker extras instead.
     */
    lateinit var currentLatitude: String
    lateinit var currentLongitude: String
    /**
     * Zero means no building ID came with the intent. setLocation then skips the database lookup.
     */
    private var buildingIdFromIntent: Int = 0
    /**
     * Both codes are set in setLocation from getStringExtra(...).toString(), so an absent extra
     * becomes the four-letter text "null", not an empty string.
     */
    private var buildingCodeFromIntent: String = ""
    private var hhCodeFromIntent: String = ""

    /**
     * Each ID/name pair stays an empty string until its picker is used or setLocation fills it.
     * The validators check only the ID half, so an empty ID means "not chosen".
     */
    var selectedStateID = ""
    var selectedStateName = ""
    var selectedDisttID = ""
    var selectedDisttName = ""
    var selectedBlockID = ""
    var selectedBlockName = ""
    var selectedGpID = ""
    var selectedGpName = ""
    var selectedVillageID = ""
    var selectedVillageName = ""
    var selectedBuildingID = ""
    var selectedBuildingName = ""

    private val mStateDBVM: StateDBVM by viewModels()
    private val mDisttDBVM: DisttDBVM by viewModels()
    private val mBlockDBVM: BlockDBVM by viewModels()
    private val mGPDBVM: GPDBVM by viewModels()
    private val mVillageDBVM: VillageDBVM by viewModels()
    private val mBuildingTypeDBVM: BuildingTypeDBVM by viewModels()
    private val mBuildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
    var buildingsDataCountList: List<BuildingsCountData> = arrayListOf()

    private val mBuildingsDBVM: BuildingsDBVM by viewModels()

    var buildingsDataList: List<BuildingData> = arrayListOf()

    /**
     * Caches that the get*Data methods clear and refill on every delivery from the view model
     * before passing them to the matching picker dialog.
     */
    private var stateTableList: MutableList<StateTable> = mutableListOf()
    private var disttTableList: MutableList<DisttTable> = mutableListOf()
    private var blockTableList: MutableList<BlockTable> = mutableListOf()
    private var gpTableList: MutableList<GPTable> = mutableListOf()
    private var villageTableList: MutableList<VillageTable> = mutableListOf()
    private var buildingTableList: MutableList<BuildingTypeTable> = mutableListOf()
    private var buildingTableCountList: MutableList<BuildingTypeCountTable> = mutableListOf()

    /**
     * Reused buffer for the geometry text. It is cleared before each use and then holds exactly
     * the latitude and longitude strings, in that order.
     */
    val geomDatalist: MutableList<String?> = mutableListOf()

    /**
     * The binding must be inflated before setContentView receives its root. The session-based
     * coordinates must be read before any insert, because insertBuilding reads the lateinit
     * coordinate fields, and reading them before assignment throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = NewBuildingBinding.inflate(layoutInflater)

        enableEdgeToEdge()
        setContentView(mBinding.root)
        // Pads the root view by the system bar insets, so content drawn edge-to-edge does not sit
        // under the status or navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        sessionManager = SessionManager(this)
        // The session getters are read with a fixed key and converted with toString, and the
        // results are kept for the building row.
        currentLatitude = sessionManager.getLatitude().get("key_latitude").toString()
        currentLongitude = sessionManager.getLongitude().get("key_longitude").toString()

        mBinding.include.title.text = resources.getString(R.string._new_building)
        mBinding.bottomLayout.tvVersion.text = "App Version: 2.4 v  (19)"
        mBinding.include.ivHome.visibility = View.GONE
        // The left header icon calls finish directly, so it leaves without the confirmation that
        // onBackPressed shows.
        mBinding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }
        mBinding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(this, resources.getString(R.string.logout_confirmation))
        }
        setLocation()
        setClickListeners()
    }

    /**
     * Reads the launch intent: an optional building ID whose stored row prefills the selections,
     * the marker coordinates and the building and household codes. It then starts the address
     * lookup for the marker.
     */
    private fun setLocation() {
        buildingIdFromIntent = intent.getIntExtra(Constants.SELECTED_BUILDING_ID, 0)
        // With an ID of zero no lookup is made and all selections stay empty until the user picks
        // them.
        if (buildingIdFromIntent != 0) {
            // The observer runs on each emission of the row and overwrites every selected ID and
            // name pair with the stored values. The visible picker labels are not changed here.
            mBuildingsDBVM.getBuildingByID(buildingIdFromIntent).observe(this) { buildingdata ->
                selectedStateID = buildingdata.state
                selectedStateName = buildingdata.stateName
                selectedDisttID = buildingdata.district
                selectedDisttName = buildingdata.districtName
                selectedBlockID = buildingdata.block
                selectedBlockName = buildingdata.blockName
                selectedGpID = buildingdata.gp
                selectedGpName = buildingdata.gpName
                selectedVillageID = buildingdata.village
                selectedVillageName = buildingdata.villageName
                selectedBuildingID = buildingdata.buildingType
                selectedBuildingName = buildingdata.buildingTypeName
            }
        }

        val currentLatitude = intent.getStringExtra(Constants.MARKER_LATITUDE)
        val currentLongitude = intent.getStringExtra(Constants.MARKER_LONGITUDE)
        // Both codes are forwarded unchanged to DynamicMemberScreen, and the building code is also
        // stored in the row by insertBuilding.
        buildingCodeFromIntent = intent.getStringExtra(Constants.SELECTED_BUILDING_CODE).toString()
        hhCodeFromIntent = intent.getStringExtra(Constants.SELECTED_HH_CODE).toString()
        Log.e(
            TAG,
            "intent location : latitude  $currentLatitude    longitude  $currentLongitude"
        )
        val lat = currentLatitude!!.toDouble()
        val lon = currentLongitude!!.toDouble()

        val intentLatLon = LatLng(lat, lon)
        // getFromLocation is a blocking call, so the lookup runs off the main thread and the label
        // is set when it returns.
        Thread {
            val addressText = convertLocationToString2(intentLatLon)
            runOnUiThread { mBinding.tvLocation.text = addressText }
        }.start()
    }

    /**
     * Returns a one-line address for the point from the first Geocoder match, or an empty string
     * when there is no match or the lookup throws. It blocks, so it is only called from the worker
     * thread in setLocation.
     */
    private fun convertLocationToString2(location: LatLng): String {
        // Initialize Geocoder
        val geocoder = Geocoder(this, Locale.getDefault())
        try {
            // Get address list from location
            val addresses = geocoder.getFromLocation(
                location.latitude,
                location.longitude, 1
            ) as List<Address>

            if (addresses.isNotEmpty()) {
                // A missing address part becomes an empty string, so a partial address is still
                // returned
                val address_line_zero: String = addresses[0].getAddressLine(0) ?: ""
                val locality: String = addresses[0].locality ?: ""
                val subLocality: String = addresses[0].subLocality ?: ""
                val adminArea: String = addresses[0].adminArea ?: ""
                val postalCode: String = addresses[0].postalCode ?: ""
                val featureName: String = addresses[0].featureName ?: ""
                // Parts are joined in a fixed order with ", ". With an empty feature name and
                // sub-locality, for example, the result reads "line, , city, , state, 110001",
                // because the separators stay in place.
                return "$address_line_zero, $featureName, $locality, $subLocality, $adminArea, $postalCode"
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Wires the picker rows and the three action buttons. The pickers must be used top-down,
     * because each level's row checks that the level above already has an ID.
     */
    private fun setClickListeners() {

        // Next is shown only for the "Residential" building type. It checks the same fields as
        // Save and, instead of writing a row, passes the whole selection to DynamicMemberScreen.
        mBinding.btnNext.setOnClickListener {
            if (validationSave()) {
                // The list is cleared first, so repeated taps do not append to it and it always
                // holds just two entries.
                geomDatalist.clear()
                val currentLatitude = intent.getStringExtra(Constants.MARKER_LATITUDE)
                val currentLongitude = intent.getStringExtra(Constants.MARKER_LONGITUDE)

                geomDatalist.add(currentLatitude)
                geomDatalist.add(currentLongitude)
                // The list's toString gives text such as "[28.61, 77.20]" for latitude "28.61" and
                // longitude "77.20", and that text is what gets encoded. A missing extra shows up
                // as "null" inside the brackets.
                val geom = Constants.encodeStringToBase64String(geomDatalist.toString())

                // This is a string comparison, so only the exact text "0.0" leads to the alert.
                // Any other value, null included, opens the next screen.
                if (currentLatitude != "0.0") {
                    // The extras carry every selection, the codes, the encoded geometry, the raw
                    // marker coordinates and the two typed names, so the next screen can build the
                    // record without reading this activity.
                    val nextIntent = Intent(this, DynamicMemberScreen::class.java)

                    nextIntent.putExtra(Constants.SELECTED_BUILDING_ID, buildingIdFromIntent)
                    nextIntent.putExtra(Constants.SELECTED_BUILDING_CODE, buildingCodeFromIntent)
                    nextIntent.putExtra(Constants.SELECTED_HH_CODE, hhCodeFromIntent)

                    nextIntent.putExtra(Constants.SELECTED_STATE_ID, selectedStateID)
                    nextIntent.putExtra(Constants.SELECTED_STATE_NAME, selectedStateName)

                    nextIntent.putExtra(Constants.SELECTED_DISTT_ID, selectedDisttID)
                    nextIntent.putExtra(Constants.SELECTED_DISTT_NAME, selectedDisttName)

                    nextIntent.putExtra(Constants.SELECTED_BLOCK_ID, selectedBlockID)
                    nextIntent.putExtra(Constants.SELECTED_BLOCK_NAME, selectedBlockName)

                    nextIntent.putExtra(Constants.SELECTED_GP_ID, selectedGpID)
                    nextIntent.putExtra(Constants.SELECTED_GP_NAME, selectedGpName)

                    nextIntent.putExtra(Constants.SELECTED_VILLAGE_ID, selectedVillageID)
                    nextIntent.putExtra(Constants.SELECTED_VILLAGE_NAME, selectedVillageName)

                    nextIntent.putExtra(Constants.SELECTED_BUILDING_TYPE_ID, selectedBuildingID)
                    nextIntent.putExtra(Constants.SELECTED_BUILDING_TYPE_NAME, selectedBuildingName)

                    nextIntent.putExtra(Constants.SELECTED_GEOM, geom)
                    nextIntent.putExtra(Constants.MARKER_LATITUDE, currentLatitude)
                    nextIntent.putExtra(Constants.MARKER_LONGITUDE, currentLongitude)
                    nextIntent.putExtra(
                        Constants.SELECTED_HOH_NAME,
                        mBinding.etHohName.text.toString()
                    )
                    nextIntent.putExtra(
                        Constants.SELECTED_RESPODENT,
                        mBinding.etRespodent.text.toString()
                    )
                    startActivity(nextIntent)
                } else {
                    Constants.showAlertForValidation(
                        this,
                        "Unable to fetch location \n" + "marker location: $currentLatitude, $currentLongitude"
                    )
                }
            }
        }

        // State has no parent level, so its picker opens without a check.
        mBinding.llState.setOnClickListener {
            gettingStateData()
        }
        // The district list is read by the chosen state's ID. Without one, an alert asks for a
        // state first. The block, GP and village rows below follow the same rule with their own
        // parent.
        mBinding.llDistt.setOnClickListener {
            if (selectedStateID.isNotEmpty()) {
                getDisttData(selectedStateID)
            } else {
                Constants.showAlertForValidation(
                    this, resources.getString(R.string._plz_select_state)
                )
            }
        }
        mBinding.llBlock.setOnClickListener {
            if (selectedDisttID.isNotEmpty()) {
                getBlockData(selectedDisttID)
            } else {
                Constants.showAlertForValidation(
                    this, resources.getString(R.string._plz_select_distt)
                )
            }
        }
        mBinding.llGP.setOnClickListener {
            if (selectedBlockID.isNotEmpty()) {
                getGPData(selectedBlockID)
            } else {
                Constants.showAlertForValidation(
                    this, resources.getString(R.string._plz_select_block)
                )
            }
        }
        mBinding.llVillage.setOnClickListener {
            if (selectedGpID.isNotEmpty()) {
                getVillageData(selectedGpID)
            } else {
                Constants.showAlertForValidation(
                    this, resources.getString(R.string._plz_select_gp)
                )
            }
        }
        // The building-type picker has no parent level and can be opened at any time.
        mBinding.llBuilding.setOnClickListener {
            getBuildingData()
        }
        // Save validates, writes the row with the saved flag set to true and shows an alert whose
        // OK button closes the screen.
        mBinding.btnSave.setOnClickListener {
            if (validationSave()) {
                insertBuildingData(true)
                showSuccessAlert(this, resources.getString(R.string.building_created))
            }
        }
        // Submit writes the same row with the saved flag false. The flag is the only difference
        // from Save, because both validators check the same fields in the same order.
        mBinding.btnSubmit.setOnClickListener {
            if (validation()) {
                insertBuildingData(false)
                showSuccessAlert(this, resources.getString(R.string.building_created))
            }
        }
    }

    /**
     * Shows a modal message that cannot be cancelled by tapping outside. Its only button dismisses
     * the alert and finishes the activity, which ends the form after Save or Submit.
     */
    private fun showSuccessAlert(context: Context, msg: String) {
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setTitle(context.resources.getString(R.string.app_name))
        builder.setMessage(msg)
        // The dialog interface is checked for null before it is dismissed, and finish is called
        // only inside that branch.
        builder.setPositiveButton(resources.getString(R.string._ok)) { p0, _ ->
            if (p0 != null) {
                p0.dismiss()
                finish()
            }
        }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Builds the geometry text from the intent marker extras, the same way the Next handler does,
     * and hands it with the flag to insertBuilding. The row itself takes its latitude and
     * longitude slots from the session-based fields.
     */
    private fun insertBuildingData(isSaved: Boolean) {

        val currentLatitude = intent.getStringExtra(Constants.MARKER_LATITUDE)
        val currentLongitude = intent.getStringExtra(Constants.MARKER_LONGITUDE)

        // Cleared and refilled so the encoded text always holds exactly the current latitude and
        // longitude.
        geomDatalist.clear()
        geomDatalist.add(currentLatitude)
        geomDatalist.add(currentLongitude)

        val geom = Constants.encodeStringToBase64String(geomDatalist.toString())

        insertBuilding(
            geom,
            isSaved
        )
        // The attached observer leaves the delivered list unused.
        mBuildingsDBVM.getAllBuildingsDesc.observe(this) { }
    }

    @Synchronized
    private fun insertBuilding(
        geom: String,
        isSaved: Boolean
    ) {

        // The row is built from positional arguments, so the order must match the BuildingsTable
        // constructor exactly. It holds the building code, the typed names, each selected ID and
        // name pair, the geometry, a local-origin marker, the current date in two slots, the
        // session coordinates, a run of empty strings and finally the saved flag followed by two
        // false flags.
        val passbookTable = BuildingsTable(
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
            geom,
            mBinding.etRespodent.text.toString(),
            Constants.FROM_LOCAL,
            DateUtill.getCurrentDate().toString(),
            DateUtill.getCurrentDate().toString(),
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
            false
        )
        // Logs the whole row, typed names and coordinates included, under the class tag.
        Log.e(TAG, "onCreate building : $passbookTable")
        mBuildingsDBVM.insertData(passbookTable)
    }

    /**
     * Loads all states and opens the state picker on each list the view model delivers.
     */
    private fun gettingStateData() {
        // Every tap adds a further observer owned by this activity, and each observer's delivery
        // builds a picker from the freshly refilled cache.
        mStateDBVM.getAllStates.observe(this) { data ->
            stateTableList.clear()
            stateTableList.addAll(data)
            Log.e(TAG, "gettingData stateTableList.size : ${stateTableList.size}")
            Log.e(TAG, "gettingData getAllStates : ${Gson().toJson(stateTableList)}")
            setStateData(stateTableList)
        }
    }

    /**
     * Set true when a picker is shown or closed with its header icon, and false after a choice.
     */
    var dialogShownOnce = false

    /**
     * Builds the picker dialog that the other set*Data methods repeat with their own adapter and
     * labels. It holds a list with a search box, where a choice stores the state and resets the
     * district selection and label.
     */
    private fun setStateData(data: List<StateTable>) {
        val dialog = Dialog(this)
        // Back presses and outside taps do not close the picker. Only a choice or the header icon
        // closes it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        val window = dialog.window
        // A transparent window background lets the layout's own background and corners show
        // instead of the platform dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT));

        val rvList: RecyclerView = dialog.findViewById(R.id.plans_list_recycler)
        val tvHeaderText: TextView = dialog.findViewById(R.id.header_text)
        val etSearch: EditText = dialog.findViewById(R.id.etSearch)
        val rightBackButton: ImageView = dialog.findViewById(R.id.right_header_icon)
        tvHeaderText.text = resources.getString(R.string.state)
        rvList.setHasFixedSize(true)
        rvList.layoutManager = LinearLayoutManager(this)
        val adapter = StatesListAdapter(data)
        rvList.adapter = adapter
        // The header icon closes the picker without changing any selection.
        rightBackButton.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Show only the entries whose name contains the typed text
                val query = s?.toString().orEmpty()
                // Filtering is a case-insensitive substring match over the full list passed in, so
                // typing "pur" keeps both "Raipur" and "Puri". An empty query keeps every row,
                // because every name contains the empty string.
                val filteredAdapter = StatesListAdapter(data.filter { it.name.contains(query, true) })
                rvList.adapter = filteredAdapter
                // Each keystroke creates a new adapter, and a new adapter has no click handler, so
                // the choice handler is attached again here with the same effects as the one on
                // the first adapter.
                filteredAdapter.onItemClick = { model ->
                    selectedStateID = model.id.toString()
                    selectedStateName = model.name
                    dialog.dismiss()
                    dialogShownOnce = false
                    mBinding.tvState.text = model.name
                    mBinding.tvDistt.text = resources.getString(R.string.distt)
                    selectedDisttID = ""
                    selectedDisttName = ""
                }
            }
        })

        // A choice stores the ID as text, because the pickers and the validators work with
        // strings. It also clears the district pair, so a district chosen for the earlier state is
        // no longer kept.
        adapter.onItemClick = { model ->
            Log.d(javaClass.simpleName, "selected selectedStateName  ${model.name}")
            Log.d(javaClass.simpleName, "selected selectedStateID  ${model.id}")
            selectedStateID = model.id.toString()
            selectedStateName = model.name
            dialog.dismiss()
            dialogShownOnce = false
            mBinding.tvState.text = model.name
            mBinding.tvDistt.text = resources.getString(R.string.distt)
            selectedDisttID = ""
            selectedDisttName = ""
        }

        // Shows the dialog only if it is not already showing. Since the dialog was just created,
        // this always shows it.
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * The state ID text is turned back into an Int for the query. An ID that is not a number, for
     * example one set by setLocation from stored data, makes toInt throw.
     */
    private fun getDisttData(selectedStateID: String) {
        Log.e(TAG, "getDisttData selectedStateID : $selectedStateID")
        mDisttDBVM.getAllDisttByStateID(selectedStateID.toInt())
            .observe(this) { data ->
                disttTableList.clear()
                disttTableList.addAll(data)
                Log.e(TAG, "gettingData disttTableList.size : ${disttTableList.size}")
                Log.e(TAG, "gettingData getAllDistricts : ${Gson().toJson(disttTableList)}")
                setDisttData(disttTableList)
            }
    }

    /**
     * Same picker layout as the state picker, with the district adapter. A choice stores the
     * district and resets the block pair and label.
     */
    private fun setDisttData(data: MutableList<DisttTable>) {
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT));

        val rvList: RecyclerView = dialog.findViewById(R.id.plans_list_recycler)
        val tvHeaderText: TextView = dialog.findViewById(R.id.header_text)
        val etSearch: EditText = dialog.findViewById(R.id.etSearch)
        val rightBackButton: ImageView = dialog.findViewById(R.id.right_header_icon)
        tvHeaderText.text = resources.getString(R.string.distt)
        rvList.setHasFixedSize(true)
        rvList.layoutManager = LinearLayoutManager(this)
        val adapter = DisttListAdapter(data)
        rvList.adapter = adapter
        rightBackButton.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Show only the entries whose name contains the typed text
                val query = s?.toString().orEmpty()
                // Same case-insensitive substring filter. The result is copied into a new mutable
                // list because the adapter takes a MutableList.
                val filteredAdapter =
                    DisttListAdapter(data.filter { it.name.contains(query, true) }.toMutableList())
                rvList.adapter = filteredAdapter
                filteredAdapter.setOnItemClick { model ->
                    selectedDisttID = model.id.toString()
                    selectedDisttName = model.name
                    dialog.dismiss()
                    dialogShownOnce = false
                    mBinding.tvDistt.text = model.name
                    mBinding.tvBlock.text = resources.getString(R.string.block)
                    selectedBlockID = ""
                    selectedBlockName = ""
                }
            }
        })

        // This adapter exposes setOnItemClick instead of an onItemClick property, but the effect
        // matches the filtered-list handler above.
        adapter.setOnItemClick { model ->
            Log.d(javaClass.simpleName, "selected selectedDisttname  ${model.name}")
            Log.d(javaClass.simpleName, "selected selectedDisttID  ${model.id}")
            selectedDisttID = model.id.toString()
            selectedDisttName = model.name
            dialog.dismiss()
            dialogShownOnce = false
            mBinding.tvDistt.text = model.name
            mBinding.tvBlock.text = resources.getString(R.string.block)
            selectedBlockID = ""
            selectedBlockName = ""
        }

        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * The district ID text is turned back into an Int for the block query, so it must be numeric.
     */
    private fun getBlockData(selectedDisttID: String) {
        Log.e(TAG, "getBlockData selectedDisttID: $selectedDisttID")
        mBlockDBVM.getBlocksByDisttId(selectedDisttID.toInt()).observe(this) { data ->
            blockTableList.clear()
            blockTableList.addAll(data)
            Log.e(TAG, "gettingData blockTableList.size : ${blockTableList.size}")
            Log.e(TAG, "gettingData getAllBlocks : ${Gson().toJson(blockTableList)}")
            setBlockData(blockTableList)
        }
    }

    /**
     * Block picker built like the state picker. A choice stores the block and resets the GP pair
     * and its label to the select-GP prompt.
     */
    private fun setBlockData(data: MutableList<BlockTable>) {
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT));

        val rvList: RecyclerView = dialog.findViewById(R.id.plans_list_recycler)
        val tvHeaderText: TextView = dialog.findViewById(R.id.header_text)
        val etSearch: EditText = dialog.findViewById(R.id.etSearch)
        val rightBackButton: ImageView = dialog.findViewById(R.id.right_header_icon)
        tvHeaderText.text = resources.getString(R.string.block)
        rvList.setHasFixedSize(true)
        rvList.layoutManager = LinearLayoutManager(this)
        // Declared var because the search listener assigns each filtered adapter to it. The
        // handler set after the listener is registered still lands on this first adapter, because
        // no text has changed at that point.
        var adapter = BlockListAdapter(data)
        rvList.adapter = adapter
        rightBackButton.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Show only the entries whose name contains the typed text
                val query = s?.toString().orEmpty()
                // Replaces the shared reference with an adapter over the matches. Its handler
                // below sets the same state as the initial one.
                adapter = BlockListAdapter(data.filter { it.name.contains(query, true) }.toMutableList())
                rvList.adapter = adapter
                adapter.onItemClick = { model ->
                    selectedBlockID = model.id.toString()
                    selectedBlockName = model.name
                    dialog.dismiss()
                    dialogShownOnce = false
                    mBinding.tvBlock.text = model.name
                    mBinding.tvGP.text = resources.getString(R.string.select_gp)
                    selectedGpID = ""
                    selectedGpName = ""
                }
            }
        })

        // A block choice clears the GP pair, but the village pair keeps its earlier value.
        adapter.onItemClick = { model ->
            Log.d(javaClass.simpleName, "selected selectedBlockname  ${model.name}")
            Log.d(javaClass.simpleName, "selected selectedBlockID  ${model.id}")
            selectedBlockID = model.id.toString()
            selectedBlockName = model.name
            dialog.dismiss()
            dialogShownOnce = false
            mBinding.tvBlock.text = model.name
            mBinding.tvGP.text = resources.getString(R.string.select_gp)
            selectedGpID = ""
            selectedGpName = ""
        }

        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * The block ID text is turned back into an Int for the GP query.
     */
    private fun getGPData(selectedBlockID: String) {
        Log.e(TAG, "getGPData selectedBlockID : $selectedBlockID")
        mGPDBVM.getGPsByBlockId(selectedBlockID.toInt()).observe(this) { data ->
            gpTableList.clear()
            gpTableList.addAll(data)
            Log.e(TAG, "gettingData gpTableList.size : ${gpTableList.size}")
            Log.e(TAG, "gettingData getAllGps : ${Gson().toJson(gpTableList)}")
            setGPData(gpTableList)
        }
    }

    /**
     * GP picker built like the others. A choice stores the GP and resets the village pair and its
     * label.
     */
    private fun setGPData(data: MutableList<GPTable>) {
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT));

        val rvList: RecyclerView = dialog.findViewById(R.id.plans_list_recycler)
        val tvHeaderText: TextView = dialog.findViewById(R.id.header_text)
        val etSearch: EditText = dialog.findViewById(R.id.etSearch)
        val rightBackButton: ImageView = dialog.findViewById(R.id.right_header_icon)
        tvHeaderText.text = resources.getString(R.string.select_gp)
        rvList.setHasFixedSize(true)
        rvList.layoutManager = LinearLayoutManager(this)
        val adapter = GPListAdapter(data)
        rvList.adapter = adapter
        rightBackButton.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Show only the entries whose name contains the typed text
                val query = s?.toString().orEmpty()
                val filteredAdapter =
                    GPListAdapter(data.filter { it.name.contains(query, true) }.toMutableList())
                rvList.adapter = filteredAdapter
                filteredAdapter.setOnItemClick { model ->
                    selectedGpID = model.id.toString()
                    selectedGpName = model.name
                    dialog.dismiss()
                    dialogShownOnce = false
                    mBinding.tvGP.text = model.name
                    mBinding.tvVillage.text = resources.getString(R.string.select_village)
                    selectedVillageID = ""
                    selectedVillageName = ""
                }
            }
        })

        // Handler for the unfiltered list. It has the same effects as the filtered-list handler
        // above, apart from the extra logging.
        adapter.setOnItemClick { model ->
            Log.d(javaClass.simpleName, "selected selectedGpName  ${model.name}")
            Log.d(javaClass.simpleName, "selected selectedGpID  ${model.id}")
            selectedGpID = model.id.toString()
            selectedGpName = model.name
            dialog.dismiss()
            dialogShownOnce = false
            mBinding.tvGP.text = model.name
            mBinding.tvVillage.text = resources.getString(R.string.select_village)
            selectedVillageID = ""
            selectedVillageName = ""
        }

        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * The GP ID text is turned back into an Int for the village query.
     */
    private fun getVillageData(selectedGpID: String) {
        Log.e(TAG, "getVillageData selectedGpID : $selectedGpID")
        mVillageDBVM.getVillagesByGpID(selectedGpID.toInt()).observe(this) { data ->
            villageTableList.clear()
            villageTableList.addAll(data)
            Log.e(TAG, "gettingData villageTableList.size : ${villageTableList.size}")
            Log.e(TAG, "gettingData getAllVillages : ${Gson().toJson(villageTableList)}")
            setVillageData(villageTableList)
        }
    }

    /**
     * Village picker. It is the last level, so a choice clears nothing below it and only stores
     * the village and sets its label.
     */
    private fun setVillageData(data: MutableList<VillageTable>) {
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT));

        val rvList: RecyclerView = dialog.findViewById(R.id.plans_list_recycler)
        val tvHeaderText: TextView = dialog.findViewById(R.id.header_text)
        val etSearch: EditText = dialog.findViewById(R.id.etSearch)
        val rightBackButton: ImageView = dialog.findViewById(R.id.right_header_icon)
        tvHeaderText.text = resources.getString(R.string.select_village)
        rvList.setHasFixedSize(true)
        rvList.layoutManager = LinearLayoutManager(this)
        val adapter = VillageListAdapter(data)
        rvList.adapter = adapter
        rightBackButton.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Show only the entries whose name contains the typed text
                val query = s?.toString().orEmpty()
                val filteredAdapter =
                    VillageListAdapter(data.filter { it.name.contains(query, true) }.toMutableList())
                rvList.adapter = filteredAdapter
                filteredAdapter.onItemClick = { model ->
                    selectedVillageID = model.id.toString()
                    selectedVillageName = model.name
                    dialog.dismiss()
                    dialogShownOnce = false
                    mBinding.tvVillage.text = model.name
                }
            }
        })

        adapter.onItemClick = { model ->
            Log.d(javaClass.simpleName, "selected name  ${model.name}")
            Log.d(javaClass.simpleName, "selected id  ${model.id}")
            selectedVillageID = model.id.toString()
            selectedVillageName = model.name
            Log.e(TAG, "setVillageData selectedVillageID : ${sessionManager.getVillageId().get("key_selected_village_id").toString()}")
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
     * Loads all building types, with no parent filter, and opens the type picker on each delivery.
     */
    private fun getBuildingData() {
        mBuildingTypeDBVM.getGetAllBuildingTypes().observe(this) { data ->
            buildingTableList.clear()
            buildingTableList.addAll(data)
            Log.e(
                TAG, "gettingData buildingTableList.size : ${buildingTableList.size}"
            )
            Log.e(
                TAG, "gettingData getAllBuildingTypes : ${Gson().toJson(buildingTableList)}"
            )
            setBuildingData(buildingTableList)
        }
    }

    /**
     * The building-type picker also decides which action buttons are visible, because the chosen
     * type name selects the flow.
     */
    private fun setBuildingData(data: MutableList<BuildingTypeTable>) {
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT));

        val rvList: RecyclerView = dialog.findViewById(R.id.plans_list_recycler)
        val tvHeaderText: TextView = dialog.findViewById(R.id.header_text)
        val etSearch: EditText = dialog.findViewById(R.id.etSearch)
        val rightBackButton: ImageView = dialog.findViewById(R.id.right_header_icon)
        tvHeaderText.text = resources.getString(R.string.select_building)
        rvList.setHasFixedSize(true)
        rvList.layoutManager = LinearLayoutManager(this)
        val adapter = BuildingListAdapter(data)
        rvList.adapter = adapter
        rightBackButton.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Show only the entries whose name contains the typed text
                val query = s?.toString().orEmpty()
                val filteredAdapter =
                    BuildingListAdapter(data.filter { it.name.contains(query, true) }.toMutableList())
                rvList.adapter = filteredAdapter
                // The handler on the filtered adapter switches the buttons the same way as the
                // unfiltered one, so searching before choosing does not change the flow.
                filteredAdapter.onItemClick = { model ->
                    selectedBuildingID = model.id.toString()
                    selectedBuildingName = model.name
                    if (model.name == "Residential") {
                        // Only the exact, case-sensitive name "Residential" shows Next and hides
                        // Save/Submit. Any other type name shows Save/Submit.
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

        // A choice stores the type ID and name that the insert and the next-screen intent send on.
        adapter.onItemClick = { model ->
            Log.d(javaClass.simpleName, "selected name  ${model.name}")
            Log.d(javaClass.simpleName, "selected id  ${model.id}")
            selectedBuildingID = model.id.toString()
            selectedBuildingName = model.name
            if (model.name == "Residential") {
                // For "Residential" the record continues on DynamicMemberScreen through Next, so
                // Save and Submit are hidden.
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

    // Used by Next and Save
    private fun validationSave(): Boolean {
        // Checks run in a fixed order and stop at the first failure, so only one message appears
        // at a time. Text fields get an inline error, and missing selections get an alert naming
        // the field.
        when {

            // The check uses isEmpty, so a name made only of spaces passes.
            mBinding.etHohName.text.toString().isEmpty() -> {
                mBinding.etHohName.error = resources.getString(R.string.field_required)
                return false
            }

            mBinding.etRespodent.text.toString().isEmpty() -> {
                mBinding.etRespodent.error = resources.getString(R.string.field_required)
                return false
            }

            // The place levels are checked from top to bottom, matching the order in which the
            // pickers must be used.
            selectedStateID.isEmpty() -> {
                showToast(resources.getString(R.string.state))
                return false
            }

            selectedDisttID.isEmpty() -> {
                showToast(resources.getString(R.string.distt))
                return false
            }

            selectedBlockID.isEmpty() -> {
                showToast(resources.getString(R.string.block))
                return false
            }

            selectedGpID.isEmpty() -> {
                showToast(resources.getString(R.string.select_gp))
                return false
            }

            selectedVillageID.isEmpty() -> {
                showToast(resources.getString(R.string.select_village))
                return false
            }

            selectedBuildingID.isEmpty() -> {
                showToast(resources.getString(R.string.select_building))
                return false
            }

            else -> return true
        }
    }

    // Used by Submit
    private fun validation(): Boolean {
        // Runs exactly the same checks in the same order as validationSave.
        when {

            mBinding.etHohName.text.toString().isEmpty() -> {
                mBinding.etHohName.error = resources.getString(R.string.field_required)
                return false
            }

            mBinding.etRespodent.text.toString().isEmpty() -> {
                mBinding.etRespodent.error = resources.getString(R.string.field_required)
                return false
            }

            selectedStateID.isEmpty() -> {
                showToast(resources.getString(R.string.state))
                return false
            }

            selectedDisttID.isEmpty() -> {
                showToast(resources.getString(R.string.distt))
                return false
            }

            selectedBlockID.isEmpty() -> {
                showToast(resources.getString(R.string.block))
                return false
            }

            selectedGpID.isEmpty() -> {
                showToast(resources.getString(R.string.select_gp))
                return false
            }

            selectedVillageID.isEmpty() -> {
                showToast(resources.getString(R.string.select_village))
                return false
            }

            selectedBuildingID.isEmpty() -> {
                showToast(resources.getString(R.string.select_building))
                return false
            }

            else -> return true
        }
    }

    /**
     * Despite its name, this shows the validation alert from Constants, not a toast.
     */
    private fun showToast(msg: String) {
        Constants.showAlertForValidation(this, msg)
    }

    /**
     * Asks for confirmation and on OK empties the local tables and session fields, then opens the
     * login screen as a new task. Cancel only closes the dialog.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, whichButton ->
            val mAnswerDBVM: AnswerDBVM by viewModels()
            val mBlockDBVM: BlockDBVM by viewModels()
            val mBuildingDBVM: BuildingsDBVM by viewModels()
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

            // Each view model's delete call is made here for permissions, passbook, answers,
            // places, buildings, building types and counts, countries, members, questions,
            // surveys, submitted surveys and sectors.
            mPermissionDBVM.deleteAllPermissions()
            mPassbookDBVM.deleteAllAnswers()
            mAnswerDBVM.deleteAllAnswers()
            mBlockDBVM.deleteAll()
            mBuildingDBVM.deleteAll()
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

            // The stored token, user fields and flags are reset, so the next launch is treated as
            // logged out.
            sessionManager.setToken("")
            sessionManager.setUserId("")
            sessionManager.setName("")
            sessionManager.setRoleType("")
            sessionManager.setIsPinSetup(false)
            sessionManager.setInitialDisclaimer(false)
            sessionManager.createLoginStatus(false)

            // The dialog is dismissed before navigating, so it does not stay attached to the
            // finishing activity.
            dialog.dismiss()
            logoutNav(context)
        }
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, whichButton ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Opens the login screen and finishes the given activity.
     */
    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so Back from the
        // login screen cannot return to this form.
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        context.finish()
    }

    /**
     * Back asks for confirmation before leaving. Since super is not called, the screen closes only
     * through the alert's OK.
     */
    override fun onBackPressed() {
        exitEditModeConformationAlert(this, resources.getString(R.string.sure_to_exit_form_screen))
    }

    /**
     * Confirmation shown for Back. OK finishes the activity without saving anything entered, and
     * Cancel keeps the form.
     */
    private fun exitEditModeConformationAlert(context: Activity, message: String) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        // Unlike the logout alert, this one can be dismissed by Back or an outside tap, which
        // keeps the form open.
        builder.setCancelable(true)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, whichButton ->
            finish()
        }
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, whichButton ->
            dialog.dismiss()
        }
        builder.show()
    }

}
