/*
 * Records one building at a map marker and either stores it or passes it on to NewMember3. It
 * reads the marker coordinates, and optionally an existing building ID, from the launching intent
 * and shows a reverse-geocoded address. The user picks state, district, block, GP, village and
 * building type through searchable dialogs fed by view-model queries. Each location level is
 * queried with the ID chosen one level up, and every choice is kept in the selected* string fields
 * that the dialogs, both validators and all save paths share. Household answers come from fixed
 * option lists and are written as text into bound fields. A Residential type moves on to
 * NewMember3 with everything as intent extras, and any other type is inserted directly as a
 * BuildingsTable row through Save or Submit.
 */
package com.tw.alvalix.ui

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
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
import com.tw.alvalix.databinding.NewBuilding3Binding
import com.tw.alvalix.responses.SurveyMoreData
import com.tw.alvalix.responses.TestModel
import com.tw.alvalix.ui.adapters.BlockListAdapter
import com.tw.alvalix.ui.adapters.BuildingListAdapter
import com.tw.alvalix.ui.adapters.DisttListAdapter
import com.tw.alvalix.ui.adapters.GPListAdapter
import com.tw.alvalix.ui.adapters.MultiAdapter3
import com.tw.alvalix.ui.adapters.StatesListAdapter
import com.tw.alvalix.ui.adapters.TestAdapter
import com.tw.alvalix.ui.adapters.VillageListAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.Constants.FROM_LOCAL
import com.tw.alvalix.utils.Constants.MARKER_LATITUDE
import com.tw.alvalix.utils.Constants.MARKER_LONGITUDE
import com.tw.alvalix.utils.Constants.SELECTED_BLOCK_ID
import com.tw.alvalix.utils.Constants.SELECTED_BLOCK_NAME
import com.tw.alvalix.utils.Constants.SELECTED_BUILDING_CODE
import com.tw.alvalix.utils.Constants.SELECTED_BUILDING_ID
import com.tw.alvalix.utils.Constants.SELECTED_BUILDING_TYPE_ID
import com.tw.alvalix.utils.Constants.SELECTED_BUILDING_TYPE_NAME
import com.tw.alvalix.utils.Constants.SELECTED_DISTT_ID
import com.tw.alvalix.utils.Constants.SELECTED_DISTT_NAME
import com.tw.alvalix.utils.Constants.SELECTED_GEOM
import com.tw.alvalix.utils.Constants.SELECTED_GP_ID
import com.tw.alvalix.utils.Constants.SELECTED_GP_NAME
import com.tw.alvalix.utils.Constants.SELECTED_HH_CODE
import com.tw.alvalix.utils.Constants.SELECTED_HOH_NAME
import com.tw.alvalix.utils.Constants.SELECTED_RESPODENT
import com.tw.alvalix.utils.Constants.SELECTED_STATE_ID
import com.tw.alvalix.utils.Constants.SELECTED_STATE_NAME
import com.tw.alvalix.utils.Constants.SELECTED_VILLAGE_ID
import com.tw.alvalix.utils.Constants.SELECTED_VILLAGE_NAME
import com.tw.alvalix.utils.Constants.dpToPx
import com.tw.alvalix.utils.Constants.encodeStringToBase64String
import com.tw.alvalix.utils.Constants.showAlertForValidation
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.SessionManager
import java.util.Locale

/**
 * The selected* strings and the bound text fields are what the Next, Save and Submit paths read. A
 * new household question therefore has to be added to the layout binding, to the SurveyMoreData
 * call and to the BuildingsTable call in the same positional place, or the answers shift into the
 * wrong columns.
 */
class NewBuilding3 : AppCompatActivity() {

    val TAG = NewBuilding3::class.java.simpleName
    lateinit var mBinding: NewBuilding3Binding

    lateinit var sessionManager     : SessionManager
    /**
     * Device coordinates taken from the session in onCreate and stored in the row next to the
     * marker geometry. When the session map has no entry, toString on the missing value yields the
     * four-letter text "null" instead of an empty string.
     */
    lateinit var currentLatitude    : String
    lateinit var currentLongitude   : String
    var dialogShownOnce             : Boolean = false

    /**
     * Zero means a new building. Any other value makes setLocation load that record to prefill the
     * location and type choices, and the value is forwarded unchanged to NewMember3.
     */
    private var buildingIdFromIntent = 0
    /**
     * Both codes are read with getStringExtra(...).toString(), so a missing extra becomes the
     * literal text "null" rather than an empty string. Code that compares these values against
     * empty will not see a missing extra as empty.
     */
    private var buildingCodeFromIntent  = ""
    private var hhCodeFromIntent        = ""

    /**
     * Each delegate returns the activity-scoped instance for its class. Any other viewModels()
     * lookup of the same class in this activity, including the ones inside the logout handler,
     * gets the same object.
     */
    private val mStateDBVM: StateDBVM by viewModels()
    private val mDisttDBVM: DisttDBVM by viewModels()
    private val mBlockDBVM: BlockDBVM by viewModels()
    private val mGPDBVM: GPDBVM by viewModels()
    private val mVillageDBVM: VillageDBVM by viewModels()
    private val mBuildingTypeDBVM: BuildingTypeDBVM by viewModels()
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()

    /**
     * These caches are cleared and refilled on every emission of the matching query before they
     * are handed to a dialog builder. They only mirror the latest result and are not read anywhere
     * else.
     */
    private var stateTableList = ArrayList<StateTable>()
    private var disttTableList = ArrayList<DisttTable>()
    private var blockTableList = ArrayList<BlockTable>()
    private var gpTableList = ArrayList<GPTable>()
    private var villageTableList = ArrayList<VillageTable>()
    private var buildingTableList = ArrayList<BuildingTypeTable>()

    /**
     * IDs are kept as strings. An empty string means "not chosen", and both validators and the
     * child-level click guards test for it. The child queries convert the parent ID with toInt, so
     * a chosen ID must always be numeric text.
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

    /**
     * A buffer reused by the Next handler and by insertBuildingData. It is cleared and then filled
     * with exactly two entries, the marker latitude followed by the marker longitude, before being
     * turned into the encoded geometry.
     */
    val geomDatalist = ArrayList<String?>()

    /**
     * Points at the adapter currently shown in the multi-selection dialog. Search and Select all
     * both replace it with a new adapter, and the Done button reads whichever one is current, so
     * selections made before a rebuild are not carried into the new adapter's selected list.
     */
    lateinit var mAdapter: MultiAdapter3


    /**
     * Inflates the binding, wires the header, hides the conditional fields and then reads the
     * intent. setLocation has to run after setContentView because its background thread writes to
     * tvLocation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = NewBuilding3Binding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(mBinding.root)
        // With edge-to-edge on, content draws behind the system bars, so the root view is padded
        // by the bar insets. The insets are returned unconsumed so child views can still react to
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        sessionManager      = SessionManager(this@NewBuilding3)
        // The session getters return maps keyed by these names, and the value is turned into text
        // whether or not the key exists.
        currentLatitude     = sessionManager.getLatitude()["key_latitude"].toString()
        currentLongitude    = sessionManager.getLongitude()["key_longitude"].toString()

        mBinding.include.title.text = resources.getString(R.string._new_building)
        mBinding.bottomLayout.tvVersion.text = "App Version: 2.4 v  (19)"
        mBinding.include.ivHome.visibility = View.GONE

        // This closes the screen directly and skips the exit confirmation that onBackPressed
        // shows.
        mBinding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }

        // The right header icon leads to the logout confirmation, which wipes local data when
        // confirmed.
        mBinding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(this, resources.getString(R.string.logout_confirmation))
        }

        // These three sub-questions apply only after a Yes answer. getLandHoldingList shows the
        // first two and getSpaceOptionList shows the third when the parent question is answered
        // Yes.
        mBinding.tilLandAreaInBigha.visibility = View.GONE
        mBinding.tilIrrigated.visibility = View.GONE
        mBinding.tilSpaceAreaSqFeet.visibility = View.GONE

        setLocation()
        setClickListeners()

    }

    private fun setLocation(){
        buildingIdFromIntent = intent.getIntExtra(SELECTED_BUILDING_ID, 0)

        // For an existing building, its stored IDs and names are copied into the twelve selected*
        // fields once the LiveData emits, which happens after onCreate returns. Until then the
        // fields stay empty and either validator would reject a save. Only the fields are filled
        // here; the picker labels keep their layout text.
        if(buildingIdFromIntent != 0){
            val oneBulding = mBuildingsDBVM.getBuildingByID(buildingIdFromIntent)
            oneBulding.observe(this, { buildingData ->
                selectedStateID = buildingData.state
                selectedStateName = buildingData.stateName
                selectedDisttID = buildingData.district
                selectedDisttName = buildingData.districtName
                selectedBlockID = buildingData.block
                selectedBlockName = buildingData.blockName
                selectedGpID = buildingData.gp
                selectedGpName = buildingData.gpName
                selectedVillageID = buildingData.village
                selectedVillageName = buildingData.villageName
                selectedBuildingID = buildingData.buildingType
                selectedBuildingName = buildingData.buildingTypeName
            })
        }

        // The marker coordinates are read again from the intent by the Next handler and by
        // insertBuildingData, so the intent stays the only source of the stored position.
        val mLatitude = intent.getStringExtra(MARKER_LATITUDE)
        val mLongitude = intent.getStringExtra(MARKER_LONGITUDE)
        buildingCodeFromIntent  = intent.getStringExtra(SELECTED_BUILDING_CODE).toString()
        hhCodeFromIntent        = intent.getStringExtra(SELECTED_HH_CODE).toString()

        Log.e(TAG, "intent location : latitude  "+mLatitude+"    longitude  "+mLongitude)
        // For example, the extras "26.1" and "91.7" give LatLng(26.1, 91.7). The parsed values are
        // used only for the address label. The stored geometry is built later from the raw
        // strings, not from these doubles.
        val latLng = LatLng(mLatitude!!.toDouble(), mLongitude!!.toDouble())
        // The blocking geocoder lookup runs off the main thread
        Thread {
            val addressText = convertLocationToString2(latLng)
            // Views may be changed only on the main thread, hence runOnUiThread. When the lookup
            // finds nothing or fails, the label is set to an empty string.
            runOnUiThread { mBinding.tvLocation.text = addressText }
        }.start()
    }

    /**
     * Reverse-geocodes the point and asks for at most one match. It returns an empty string when
     * there is no match or when any exception occurs. That includes the NullPointerException from
     * !! when the geocoder returns null, because the catch covers every Exception.
     */
    private fun convertLocationToString2(location:LatLng):String {
        var completeAddressString = ""
        val geoCoder = Geocoder(this, Locale.getDefault())
        try {
            // A maximum of one result means only the best match is ever considered.
            val addresses: List<Address> = geoCoder.getFromLocation(location.latitude, location.longitude, 1)!!
            if(addresses.isNotEmpty()){
                val returnAddress: Address = addresses[0]

                // a missing address part becomes an empty string, so a partial address is still
                // returned
                val strReturnAddress: String = returnAddress.getAddressLine(0)
                val locality: String = returnAddress.locality ?: ""
                val subLocality: String = returnAddress.subLocality ?: ""
                val state: String = returnAddress.adminArea ?: ""
                val postalCode: String = returnAddress.postalCode ?: ""
                val knownName: String = returnAddress.featureName ?: ""

                // The six parts are always joined with ", " whatever their content, so empty parts
                // leave visible gaps. For example, with feature name "X", no locality,
                // sub-locality "Y", state "S" and postal code "P", the result is "line, X, , Y, S,
                // P".
                completeAddressString = "$strReturnAddress, $knownName, $locality, $subLocality, $state, $postalCode"
            }
        }
        catch (e: Exception){
            e.printStackTrace()
        }
        return completeAddressString
    }

    /**
     * Attaches every click handler. The location-chain and building-type pickers query a view
     * model first. Household questions build fixed option lists inline and open one of four
     * dialogs: plain single choice, multiple choice, or one of two single-choice dialogs that also
     * show or hide dependent fields.
     */
    private fun setClickListeners(){

        // The Next path is used for Residential buildings. Nothing is written to the database
        // here; every answer travels as extras to NewMember3, and this screen stays open
        // underneath.
        mBinding.btnNext.setOnClickListener {
            if (validationSave()){
                geomDatalist.clear()
                val mLatitude = intent.getStringExtra(MARKER_LATITUDE)
                val mLongitude = intent.getStringExtra(MARKER_LONGITUDE)

                geomDatalist.add(mLatitude)
                geomDatalist.add(mLongitude)

                // ArrayList.toString produces the bracketed form, so latitude "26.1" and longitude
                // "91.7" become "[26.1, 91.7]" before encoding. insertBuildingData builds the same
                // string, so both paths store identical geometry for the same marker.
                val resultGeom = encodeStringToBase64String(geomDatalist.toString())

                // The comparison is on the exact string, so only "0.0" is refused and values such
                // as "0" or "0.00" pass. It runs after encoding but before the intent is built, so
                // nothing is sent for a zero marker.
                if(mLatitude == "0.0"){
                    showAlertForValidation(this@NewBuilding3,
                        "Unable to fetch location \nmarker location: "+mLatitude+", "+mLongitude)
                    return@setOnClickListener
                }

                // The arguments are positional and follow the same 24-field order as the household
                // block of the BuildingsTable call in insertBuilding. Reordering one list without
                // the other mixes up the answers.
                val surveyMoreData = SurveyMoreData(
                    mBinding.etFamilyId.text.toString(),
                    mBinding.etHhCode.text.toString(),
                    mBinding.etPhoneNo.text.toString(),
                    mBinding.tvSmartPhone.text.toString(),
                    mBinding.tvCastCategory.text.toString(),
                    mBinding.tvGeneralAssets.text.toString(),
                    mBinding.tvLiveStock.text.toString(),
                    mBinding.tvHaveLandHolding.text.toString(),
                    mBinding.tvLandAreaInBigha.text.toString(),
                    mBinding.tvIrrigated.text.toString(),
                    mBinding.tvHouseType.text.toString(),
                    mBinding.tvHouseArea500.text.toString(),
                    mBinding.tvElectrified.text.toString(),
                    mBinding.tvSpaceAvailable.text.toString(),
                    mBinding.tvSpaceAreaSqFeet.text.toString(),
                    mBinding.tvToiletAvailability.text.toString(),
                    mBinding.tvAnnualIncome.text.toString(),
                    mBinding.tvSoilFertilityCropProtection.text.toString(),
                    mBinding.tvKharifCrops.text.toString(),
                    mBinding.tvRabiCrops.text.toString(),
                    mBinding.tvZaidCrops.text.toString(),
                    mBinding.tvIrrigationSource.text.toString(),
                    mBinding.tvFloodImpact.text.toString(),
                    mBinding.tvDrainageOptions.text.toString()
                )

                // The building ID, building code and HH code are passed through exactly as they
                // were received from this screen's own intent.
                val intent = Intent(this, NewMember3::class.java).apply {
                    putExtra(SELECTED_BUILDING_ID, buildingIdFromIntent)
                    putExtra(SELECTED_BUILDING_CODE, buildingCodeFromIntent)
                    putExtra(SELECTED_HH_CODE, hhCodeFromIntent)

                    putExtra(SELECTED_STATE_ID, selectedStateID)
                    putExtra(SELECTED_STATE_NAME, selectedStateName)
                    putExtra(SELECTED_DISTT_ID, selectedDisttID)
                    putExtra(SELECTED_DISTT_NAME, selectedDisttName)
                    putExtra(SELECTED_BLOCK_ID, selectedBlockID)
                    putExtra(SELECTED_BLOCK_NAME, selectedBlockName)
                    putExtra(SELECTED_GP_ID, selectedGpID)
                    putExtra(SELECTED_GP_NAME, selectedGpName)
                    putExtra(SELECTED_VILLAGE_ID, selectedVillageID)
                    putExtra(SELECTED_VILLAGE_NAME, selectedVillageName)

                    putExtra(SELECTED_BUILDING_TYPE_ID, selectedBuildingID)
                    putExtra(SELECTED_BUILDING_TYPE_NAME, selectedBuildingName)

                    // This is the same encoded "[lat, lon]" string that insertBuildingData would
                    // store.
                    putExtra(SELECTED_GEOM, resultGeom)
                    putExtra(SELECTED_HOH_NAME, mBinding.etHohName.text.toString())
                    putExtra(SELECTED_RESPODENT, mBinding.etRespodent.text.toString())

                    // putExtra accepts this object only if SurveyMoreData is Serializable or
                    // Parcelable, because those are the only object overloads of putExtra.
                    putExtra("surveyMoreData", surveyMoreData)

                }
                // The screen is not finished here. Only the success alert, the back confirmation
                // and the header back icon close it.
                startActivity(intent)
            }
        }

        // The state is the top of the cascade and has no parent, so this picker is always
        // available.
        mBinding.tvState.setOnClickListener {
            gettingStateData()
        }
        mBinding.tvDistt.setOnClickListener {
            // Each lower level opens only once its parent ID is non-empty. That also guarantees
            // the toInt in the child query receives a non-empty value. If the parent is missing,
            // the user is told which level to pick first.
            if(selectedStateID.isNotEmpty()){
                getDisttData(selectedStateID)
            } else {
                showAlertForValidation(this@NewBuilding3, resources.getString(R.string._plz_select_state))
            }
        }
        mBinding.tvBlock.setOnClickListener {
            if(selectedDisttID.isNotEmpty()){
                getBlockData(selectedDisttID)
            } else {
                showAlertForValidation(this@NewBuilding3, resources.getString(R.string._plz_select_distt))
            }
        }
        mBinding.tvGP.setOnClickListener {
            if(selectedBlockID.isNotEmpty()){
                getGPData(selectedBlockID)
            } else {
                showAlertForValidation(this@NewBuilding3, resources.getString(R.string._plz_select_block))
            }
        }
        mBinding.tvVillage.setOnClickListener {
            if(selectedGpID.isNotEmpty()){
                getVillageData(selectedGpID)
            } else {
                showAlertForValidation(this@NewBuilding3, resources.getString(R.string._plz_select_gp))
            }
        }
        // The building type list is not tied to any location level, so it can be picked at any
        // time.
        mBinding.tvBuilding.setOnClickListener {
            getBuildingData()
        }

        mBinding.tvSmartPhone.setOnClickListener {
            // currentFocus is null when no view holds focus. In that case a new unattached View is
            // passed so that hideKeyboard always gets a non-null view.
            Constants.hideKeyboard(this@NewBuilding3, currentFocus ?: View(this@NewBuilding3))

            // The option IDs only appear in log lines. The text written into the field, and later
            // stored, is the option name, so renaming a label changes the stored answer.
            val smartPhoneList = ArrayList<TestModel>().apply {
                add(TestModel(1, "Yes", 0))
                add(TestModel(2, "No", 0))
            }
            getSmartPhoneList(mBinding.tvSmartPhone, smartPhoneList)
        }

        mBinding.tvCastCategory.setOnClickListener {
            Constants.hideKeyboard(this@NewBuilding3, currentFocus ?: View(this@NewBuilding3))

            // This is single choice through the same dialog as the yes/no questions.
            // getSmartPhoneList works with any list, because it only writes the picked name into
            // the field it is given.
            val castCatList = ArrayList<TestModel>().apply {
                add(TestModel(1, "SC", 0))
                add(TestModel(2, "ST", 0))
                add(TestModel(3, "OBC", 0))
                add(TestModel(4, "General", 0))
            }
            getSmartPhoneList(mBinding.tvCastCategory, castCatList)
        }

        mBinding.tvGeneralAssets.setOnClickListener {
            Constants.hideKeyboard(this@NewBuilding3, currentFocus ?: View(this@NewBuilding3))

            val generalAssetsList = ArrayList<TestModel>().apply {
                add(TestModel(1, "Bicycle", 0))
                add(TestModel(2, "Motor Cycle/Scooter", 0))
                add(TestModel(3, "Car/Jeep", 0))
                add(TestModel(4, "Tractor/Trolley", 0))
                add(TestModel(5, "Truck", 0))
                add(TestModel(6, "Tempo", 0))
                add(TestModel(7, "Television", 0))
                add(TestModel(8, "Refrigerator", 0))
                add(TestModel(9, "Washing Machine", 0))
                add(TestModel(10, "Cooler", 0))
                add(TestModel(11, "Fan", 0))
                add(TestModel(12, "Sewing Machine", 0))
            }

            // Reopening restores earlier picks. The field text is split on commas and trimmed, and
            // each option whose name equals one part gets iconRes 1. For example, "Bicycle,Fan"
            // marks Bicycle and Fan. Because matching depends on that split, option names in
            // multi-select lists must not contain commas.
            if(mBinding.tvGeneralAssets.text.toString().isNotEmpty()){
                val alreadySelectedList = mBinding.tvGeneralAssets.text.toString().split(",").map { it.trim() }
                for(generalAssets in generalAssetsList){
                    for(item in alreadySelectedList){
                        if(item == generalAssets.name){
                            generalAssets.iconRes = 1
                        }
                    }
                }
            }

            getMultiSelectionList(mBinding.tvGeneralAssets, generalAssetsList)
        }

        mBinding.tvLiveStock.setOnClickListener {
            Constants.hideKeyboard(this@NewBuilding3, currentFocus ?: View(this@NewBuilding3))

            val liveStockList = ArrayList<TestModel>().apply {
                add(TestModel(1, "Cow", 0))
                add(TestModel(2, "Buffalo", 0))
                add(TestModel(3, "Goat", 0))
                add(TestModel(4, "Poultry", 0))
                add(TestModel(5, "Pig", 0))
            }

            // This uses the same preselection as general assets. The match is exact and
            // case-sensitive after trimming, so a field reading "cow" would leave Cow unmarked.
            if(mBinding.tvLiveStock.text.toString().isNotEmpty()){
                val alreadySelectedList = mBinding.tvLiveStock.text.toString().split(",").map { it.trim() }
                for(liveStock in liveStockList){
                    for(item in alreadySelectedList){
                        if(item == liveStock.name){
                            liveStock.iconRes = 1
                        }
                    }
                }
            }

            getMultiSelectionList(mBinding.tvLiveStock, liveStockList)
        }

        // Land holding has its own dialog because the answer decides whether the irrigated and
        // land-area containers are shown, and it clears their text when the answer is not Yes.
        mBinding.tvHaveLandHolding.setOnClickListener {
            Constants.hideKeyboard(this@NewBuilding3, currentFocus ?: View(this@NewBuilding3))

            val haveLandHoldingList = ArrayList<TestModel>().apply {
                add(TestModel(1, "Yes", 0))
                add(TestModel(2, "No", 0))
            }
            getLandHoldingList(mBinding.tvHaveLandHolding, haveLandHoldingList,
                mBinding.tilIrrigated, mBinding.tilLandAreaInBigha)
        }

        // This is reachable only after a Yes on land holding, because its container starts hidden
        // in onCreate.
        mBinding.tvIrrigated.setOnClickListener {
            Constants.hideKeyboard(this@NewBuilding3, currentFocus ?: View(this@NewBuilding3))

            val irrigatedList = ArrayList<TestModel>().apply {
                add(TestModel(1, "Yes", 0))
                add(TestModel(2, "No", 0))
            }
            getSmartPhoneList(mBinding.tvIrrigated, irrigatedList)
        }

        // This is a plain yes/no question with no dependent fields; it is stored as the picked
        // name.
        mBinding.tvHouseArea500.setOnClickListener {
            Constants.hideKeyboard(this@NewBuilding3, currentFocus ?: View(this@NewBuilding3))

            val houseArea500List = ArrayList<TestModel>().apply {
                add(TestModel(1, "Yes", 0))
                add(TestModel(2, "No", 0))
            }
            getSmartPhoneList(mBinding.tvHouseArea500, houseArea500List)
        }

        mBinding.tvElectrified.setOnClickListener {
            Constants.hideKeyboard(this@NewBuilding3, currentFocus ?: View(this@NewBuilding3))

            val electrifiedList = ArrayList<TestModel>().apply {
                add(TestModel(1, "Yes", 0))
                add(TestModel(2, "No", 0))
            }
            getSmartPhoneList(mBinding.tvElectrified, electrifiedList)
        }

        mBinding.tvToiletAvailability.setOnClickListener {
            Constants.hideKeyboard(this@NewBuilding3, currentFocus ?: View(this@NewBuilding3))

            val toiletAvailabilityList = ArrayList<TestModel>().apply {
                add(TestModel(1, "Yes", 0))
                add(TestModel(2, "No", 0))
            }
            getSmartPhoneList(mBinding.tvToiletAvailability, toiletAvailabilityList)
        }

        mBinding.tvAnnualIncome.setOnClickListener {
            Constants.hideKeyboard(this@NewBuilding3, currentFocus ?: View(this@NewBuilding3))

            val annualIncomeList = ArrayList<TestModel>().apply {
                // These labels contain commas. That is harmless only because this is a
                // single-choice field whose text is never split back into options.
                add(TestModel(1, "Below ₹60,000", 0))
                add(TestModel(2, "₹60,001 – ₹2,00,000", 0))
                add(TestModel(3, "₹2,00,001 – ₹5,00,000", 0))
                add(TestModel(4, "₹5,00,001 – ₹7,00,000", 0))
                add(TestModel(5, "₹7,00,001 – ₹12,00,000", 0))
                add(TestModel(6, "Above ₹12,00,000", 0))
            }
            getSmartPhoneList(mBinding.tvAnnualIncome, annualIncomeList)
        }

        // This question is shown only after Yes on space available, and its text is cleared
        // whenever that answer becomes something else.
        mBinding.tvSpaceAreaSqFeet.setOnClickListener {
            Constants.hideKeyboard(this@NewBuilding3, currentFocus ?: View(this@NewBuilding3))

            val spaceAreaSqFeetList = ArrayList<TestModel>().apply {
                add(TestModel(1, "Less than 500 Sq ft.", 0))
                add(TestModel(2, "501-1000 Sq ft.", 0))
                add(TestModel(3, "1000Sq ft. and above", 0))
                add(TestModel(4, "No space available", 0))
            }
            getSmartPhoneList(mBinding.tvSpaceAreaSqFeet, spaceAreaSqFeetList)
        }

        mBinding.tvHouseType.setOnClickListener {
            Constants.hideKeyboard(this@NewBuilding3, currentFocus ?: View(this@NewBuilding3))

            val houseTypeList = ArrayList<TestModel>().apply {
                add(TestModel(1, "Pakka", 0))
                add(TestModel(2, "Kaccha", 0))
                add(TestModel(3, "Aadha pakka", 0))
            }
            getSmartPhoneList(mBinding.tvHouseType, houseTypeList)
        }

        // This text is cleared together with the irrigated answer whenever land holding is
        // answered with anything other than Yes.
        mBinding.tvLandAreaInBigha.setOnClickListener {
            Constants.hideKeyboard(this@NewBuilding3, currentFocus ?: View(this@NewBuilding3))

            val landAreaBighaList = ArrayList<TestModel>().apply {
                add(TestModel(1, "Nil", 0))
                add(TestModel(2, "Less than 1 Kacha Bigha", 0))
                add(TestModel(3, "1 – 2 Kacha Bigha", 0))
                add(TestModel(4, "2.1 – 5 Kacha Bigha", 0))
                add(TestModel(5, "5.1 – 10 Kacha Bigha", 0))
                add(TestModel(6, "10.1 – 20 Kacha Bigha", 0))
                add(TestModel(7, "More than 20 Kacha Bigha", 0))
            }
            getSmartPhoneList(mBinding.tvLandAreaInBigha, landAreaBighaList)
        }

        // The space-available answer controls the visibility of the area question, so it goes
        // through getSpaceOptionList and not the plain dialog.
        mBinding.tvSpaceAvailable.setOnClickListener {
            Constants.hideKeyboard(this@NewBuilding3, currentFocus ?: View(this@NewBuilding3))

            val spaceAvailableList = ArrayList<TestModel>().apply {
                add(TestModel(1, "Yes", 0))
                add(TestModel(2, "No", 0))
            }
            getSpaceOptionList(mBinding.tvSpaceAvailable, spaceAvailableList,
                mBinding.tilSpaceAreaSqFeet)
        }

        // This is a multi-select question: the picks are stored comma-joined in
        // tvSoilFertilityCropProtection and restored the same way when the dialog reopens.
        mBinding.tvSoilFertilityCropProtection.setOnClickListener {
            Constants.hideKeyboard(this@NewBuilding3, currentFocus ?: View(this@NewBuilding3))

            val soilFertilityCropProtectionList = ArrayList<TestModel>().apply {
                add(TestModel(1, "Farm Yard Manure", 0))
                add(TestModel(2, "Green Manure", 0))
                add(TestModel(3, "Chemical Fertilizers", 0))
                add(TestModel(4, "Weedicide", 0))
                add(TestModel(5, "Pesticides", 0))
                add(TestModel(6, "Micronutrient", 0))
                add(TestModel(7, "Organic pest control", 0))
                add(TestModel(8, "Mulching", 0))
            }
            // Earlier picks are marked by exact name, just as for general assets.
            if(mBinding.tvSoilFertilityCropProtection.text.toString().isNotEmpty()){
                val alreadySelectedList = mBinding.tvSoilFertilityCropProtection.text.toString().split(",").map { it.trim() }
                for(soilFertilityCropProtection in soilFertilityCropProtectionList){
                    for(item in alreadySelectedList){
                        if(item == soilFertilityCropProtection.name){
                            soilFertilityCropProtection.iconRes = 1
                        }
                    }
                }
            }
            getMultiSelectionList(mBinding.tvSoilFertilityCropProtection,
                soilFertilityCropProtectionList)
        }

        // The Kharif, Rabi and Zaid fields are independent. The same name, such as Maize, can be
        // chosen in several seasons, because each list is matched only against its own field.
        mBinding.tvKharifCrops.setOnClickListener {
            Constants.hideKeyboard(this@NewBuilding3, currentFocus ?: View(this@NewBuilding3))

            val kharifCropsList = ArrayList<TestModel>().apply {
                add(TestModel(1, "Maize", 0))
                add(TestModel(2, "Paddy", 0))
                add(TestModel(3, "Urad", 0))
                add(TestModel(4, "Mung", 0))
                add(TestModel(5, "Bazra", 0))
                add(TestModel(6, "Groundnut", 0))
                add(TestModel(7, "Vegetable", 0))
                add(TestModel(8, "Others", 0))
            }
            // The flag is set on the newly built list items on every opening, so each opening
            // starts unmarked and then reflects only the current field text.
            if(mBinding.tvKharifCrops.text.toString().isNotEmpty()){
                val alreadySelectedList = mBinding.tvKharifCrops.text.toString().split(",").map { it.trim() }
                for(kharifCrops in kharifCropsList){
                    for(item in alreadySelectedList){
                        if(item == kharifCrops.name){
                            kharifCrops.iconRes = 1
                        }
                    }
                }
            }
            getMultiSelectionList(mBinding.tvKharifCrops, kharifCropsList)
        }

        // Rabi crops use the same multi-select flow, with their own option names.
        mBinding.tvRabiCrops.setOnClickListener {
            Constants.hideKeyboard(this@NewBuilding3, currentFocus ?: View(this@NewBuilding3))

            val rabiCropsList = ArrayList<TestModel>().apply {
                add(TestModel(1, "Wheat", 0))
                add(TestModel(2, "Mustard", 0))
                add(TestModel(3, "Barley", 0))
                add(TestModel(4, "Chana (Gram)", 0))
                add(TestModel(5, "Mashur", 0))
                add(TestModel(6, "Vegetable", 0))
                add(TestModel(7, "Others", 0))
            }
            if(mBinding.tvRabiCrops.text.toString().isNotEmpty()){
                val alreadySelectedList = mBinding.tvRabiCrops.text.toString().split(",").map { it.trim() }
                for(rabiCrops in rabiCropsList){
                    for(item in alreadySelectedList){
                        if(item == rabiCrops.name){
                            rabiCrops.iconRes = 1
                        }
                    }
                }
            }
            getMultiSelectionList(mBinding.tvRabiCrops, rabiCropsList)
        }

        // Zaid crops use the same multi-select flow as the other seasons.
        mBinding.tvZaidCrops.setOnClickListener {
            Constants.hideKeyboard(this@NewBuilding3, currentFocus ?: View(this@NewBuilding3))

            val zaidCropsList = ArrayList<TestModel>().apply {
                add(TestModel(1, "Maize", 0))
                add(TestModel(2, "Urad", 0))
                add(TestModel(3, "Mung", 0))
                add(TestModel(4, "Groundnut", 0))
                add(TestModel(5, "Sugercane", 0))
                add(TestModel(6, "Vegetable", 0))
                add(TestModel(7, "Others", 0))
            }
            if(mBinding.tvZaidCrops.text.toString().isNotEmpty()){
                val alreadySelectedList = mBinding.tvZaidCrops.text.toString().split(",").map { it.trim() }
                for(zaidCrops in zaidCropsList){
                    for(item in alreadySelectedList){
                        if(item == zaidCrops.name){
                            zaidCrops.iconRes = 1
                        }
                    }
                }
            }
            getMultiSelectionList(mBinding.tvZaidCrops, zaidCropsList)
        }

        // Irrigation source is multi-select, so a household can report several sources, stored
        // comma-joined.
        mBinding.tvIrrigationSource.setOnClickListener {
            Constants.hideKeyboard(this@NewBuilding3, currentFocus ?: View(this@NewBuilding3))

            val irrigationSourceList = ArrayList<TestModel>().apply {
                add(TestModel(1, "Govt. Bore well", 0))
                add(TestModel(2, "Bore well", 0))
                add(TestModel(3, "River", 0))
                add(TestModel(4, "Pond", 0))
                add(TestModel(5, "Canal", 0))
            }
            if(mBinding.tvIrrigationSource.text.toString().isNotEmpty()){
                val alreadySelectedList = mBinding.tvIrrigationSource.text.toString().split(",").map { it.trim() }
                for(irrigationSource in irrigationSourceList){
                    for(item in alreadySelectedList){
                        if(item == irrigationSource.name){
                            irrigationSource.iconRes = 1
                        }
                    }
                }
            }
            getMultiSelectionList(mBinding.tvIrrigationSource, irrigationSourceList)
        }

        mBinding.tvFloodImpact.setOnClickListener {
            Constants.hideKeyboard(this@NewBuilding3, currentFocus ?: View(this@NewBuilding3))

            val floodImpactList = ArrayList<TestModel>().apply {
                add(TestModel(1, "Yes", 0))
                add(TestModel(2, "No", 0))
            }
            getSmartPhoneList(mBinding.tvFloodImpact, floodImpactList)
        }

        // Drainage options are multi-select as well; here "Canal", "River" and "Pond" repeat names
        // used in the irrigation list but live in a different field.
        mBinding.tvDrainageOptions.setOnClickListener {
            Constants.hideKeyboard(this@NewBuilding3, currentFocus ?: View(this@NewBuilding3))

            val drainageOptionsList = ArrayList<TestModel>().apply {
                add(TestModel(1, "Canal", 0))
                add(TestModel(2, "River", 0))
                add(TestModel(3, "Soak Pit", 0))
                add(TestModel(4, "Pond", 0))
                add(TestModel(5, "Open", 0))
            }
            if(mBinding.tvDrainageOptions.text.toString().isNotEmpty()){
                val alreadySelectedList = mBinding.tvDrainageOptions.text.toString().split(",").map { it.trim() }
                for(drainageOptions in drainageOptionsList){
                    for(item in alreadySelectedList){
                        if(item == drainageOptions.name){
                            drainageOptions.iconRes = 1
                        }
                    }
                }
            }
            getMultiSelectionList(mBinding.tvDrainageOptions, drainageOptionsList)
        }

        // Save and Submit differ only in the validator they run and the flag passed to
        // insertBuildingData: true for Save, false for Submit. The alert's OK closes the screen.
        mBinding.btnSave.setOnClickListener {
            if (validationSave()) {
                insertBuildingData(true)
                showSuccessAlert(this@NewBuilding3, resources.getString(R.string.building_created))
            }
        }

        // validation runs the same checks as validationSave, except that a missing name does not
        // move focus to that field.
        mBinding.btnSubmit.setOnClickListener {
            if(validation()){
                insertBuildingData(false)
                showSuccessAlert(this@NewBuilding3,
                    resources.getString(R.string.building_created))
            }
        }


    }

    /**
     * Builds a searchable option popup entirely in code: a title, a search box, a divider and a
     * container that refreshOptions refills. Tapping an option shows a toast, writes the option
     * name into the anchor view and dismisses the popup.
     */
    private fun showCustomPopup(anchorView: TextView, context: Context, originalOptions: List<TestModel>) {
        // Declared before it is assigned so the row and search closures can capture it. Those
        // closures run only after showAtLocation, by which time the variable is set. They use ?.
        // because the first refreshOptions call happens while it is still null.
        var popupWindow: PopupWindow? = null
        // This mutable copy is used only for the first fill. Later filtering always starts again
        // from originalOptions.
        val filteredOptions = originalOptions.toMutableList()

        val popupLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.popup_bg))
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            setPadding(16, 16, 16, 16)
            elevation = 12f
        }

        // Title
        val titleView = TextView(context).apply {
            text = "Select Option"
            textSize = 18f
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(context, R.color.main_dark))
            setPadding(8, 8, 8, 16)
            gravity = Gravity.CENTER
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
        popupLayout.addView(titleView)

        // Search Box
        val searchBox = EditText(context).apply {
            hint = "Search..."
            setPadding(16, 12, 16, 12)
            background = ContextCompat.getDrawable(context, R.drawable.search_edit_bg)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = 12
            }
        }
        popupLayout.addView(searchBox)

        // Divider line after search
        val searchDivider = View(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                1
            )
            setBackgroundColor(Color.LTGRAY)
        }
        popupLayout.addView(searchDivider)

        val optionsContainer = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
        popupLayout.addView(optionsContainer)

        // Rebuilds every row from scratch on each call. iconRes is passed to setImageResource
        // here, so in this popup it is treated as a drawable resource ID rather than the 0/1 mark
        // used by the multi-select lists.
        fun refreshOptions(
            container: LinearLayout,
            ctx: Context,
            anchor: TextView,
            options: List<TestModel>,
        ) {
            container.removeAllViews()

            // Each row is inflated with the container as parent but not attached at that point, so
            // its layout params come from the container and addView below attaches it.
            options.forEachIndexed { index, item ->
                val itemView = LayoutInflater.from(ctx)
                    .inflate(R.layout.item_popup_menu, container, false)

                itemView.findViewById<TextView>(R.id.title).text = item.name
                itemView.findViewById<ImageView>(R.id.icon).setImageResource(item.iconRes)

                itemView.setBackgroundResource(android.R.drawable.list_selector_background)
                itemView.setPadding(24, 16, 24, 16)
                itemView.setOnClickListener {
                    Toast.makeText(ctx, "Selected: ${item.name}", Toast.LENGTH_SHORT).show()
                    anchor.text = item.name

                    popupWindow?.dismiss()
                }

                container.addView(itemView)

                // Dividers go only between rows. With 3 options, indices 0 and 1 each get one,
                // giving 2 dividers and none after the last row.
                if (index < options.size - 1) {
                    val divider = View(ctx).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            1
                        ).apply {
                            leftMargin = 16
                            rightMargin = 16
                        }
                        setBackgroundColor(Color.LTGRAY)
                    }
                    container.addView(divider)
                }
            }
        }

        // Initial load
        refreshOptions(optionsContainer, context, anchorView, filteredOptions)

        // TextWatcher for search filtering
        searchBox.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Filtering starts from originalOptions every time, so deleting characters brings
                // options back. Both sides are lowercased with the default locale, and an empty
                // query matches every option.
                val query = s.toString().lowercase()
                val filtered = originalOptions.filter {
                    it.name.lowercase().contains(query)
                }
                refreshOptions(optionsContainer, context, anchorView, filtered)

                // Short results wrap their content, and longer ones are capped at half the screen
                // height; for example, a 2400 px tall screen gives 1200 px. update() applies the
                // new height to the popup that is already showing.
                popupWindow?.height = if (filtered.size <= 3) {
                    WindowManager.LayoutParams.WRAP_CONTENT
                } else {
                    context.resources.displayMetrics.heightPixels / 2
                }
                popupWindow?.update()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The same margin is used for the width below and for the x offset, so the popup sits
        // centred horizontally.
        val marginSidePx = dpToPx(context, 10)
        val screenWidth = context.resources.displayMetrics.widthPixels
        // Full screen width minus a 10 dp margin on each side. For example, if dpToPx returns 28
        // on a 1080 px wide screen, the popup is 1080 − 56 = 1024 px wide.
        val popupWidth = screenWidth - 2 * marginSidePx

        // The last constructor argument makes the popup focusable so the search box can take
        // typing. SOFT_INPUT_ADJUST_NOTHING keeps the keyboard from resizing or moving the popup.
        popupWindow = PopupWindow(
            popupLayout,
            popupWidth,
            WindowManager.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            elevation = 12f
            isOutsideTouchable = true
            isFocusable = true
            animationStyle = R.style.PopupAnimation
            setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.popup_bg))
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        }

        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)

        val x = marginSidePx
        // y is computed in screen coordinates: the anchor's top edge plus its height plus 10 px,
        // so the popup opens just below the anchor. TOP|START gravity makes x and y offsets from
        // the top-left corner.
        val y = location[1] + anchorView.height + 10

        popupWindow.showAtLocation(anchorView, Gravity.TOP or Gravity.START, x, y)
    }

    /**
     * A single-choice dialog whose answer also drives two dependent containers. Yes shows the
     * irrigated and land-area containers. Any other answer hides both and empties their text, so
     * an answer that no longer applies is not saved with the row.
     */
    private fun getLandHoldingList(
        tvLandHolding: TextView,
        data: List<TestModel>,
        llIrrigated: View,
        tvLandAreaBigha: View,
    ) {
        val dialog = Dialog(this)
        // The dialog cannot be cancelled by back or an outside tap. It closes only through the
        // header icon, a selection, or a search with no matches.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val recyclerview = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val heading = dialog.findViewById<TextView>(R.id.header_text)
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        val rightHeaderIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)
        heading.text = "Select option"
        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(this)
        val adapter = TestAdapter(data)
        recyclerview.adapter = adapter

        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        // Every edit filters the original data and installs a fresh adapter, so the click handler
        // has to be attached again to that adapter. The handler set at the end of the method
        // belongs only to the first, unfiltered adapter.
        etSearch.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                var tempItem = ArrayList<TestModel>()
                tempItem.clear()
                for(searchData in data){
                    if(searchData.name.lowercase(Locale.getDefault()).contains(s.toString().lowercase(
                            Locale.ROOT))){
                        tempItem.add(searchData)
                    }
                }
                recyclerview.setHasFixedSize(true)
                recyclerview.layoutManager = LinearLayoutManager(this@NewBuilding3)
                val adapter = TestAdapter(tempItem)
                recyclerview.adapter = adapter
                // A search with no matches counts as clearing the answer: the field is emptied,
                // both dependent containers are hidden and the dialog closes.
                if(tempItem.size < 1){
                    tvLandHolding.text = ""
                    tvLandAreaBigha.visibility = View.GONE
                    tvLandAreaBigha.visibility = View.GONE
                    llIrrigated.visibility = View.GONE
                    dialog.dismiss()
                    dialogShownOnce = false
                }
                // The branch compares the picked option's name, so the "Yes" label in the caller's
                // list and the string tested here must stay identical.
                adapter.onItemClick = { data ->
                    Log.e(TAG, "selected landholdingOption  "+data.name)
                    Log.e(TAG, "selected id  "+data.id)
                    tvLandHolding.text = data.name
                    if(data.name == "Yes"){
                        llIrrigated.visibility = View.VISIBLE
                        tvLandAreaBigha.visibility = View.VISIBLE
                    } else {
                        llIrrigated.visibility = View.GONE
                        // The text is read even when the container is hidden, so clearing it on
                        // any non-Yes answer keeps it out of SurveyMoreData and the stored row.
                        mBinding.tvIrrigated.setText("")
                        tvLandAreaBigha.visibility = View.GONE
                        mBinding.tvLandAreaInBigha.setText("")
                    }
                    dialog.dismiss()
                    dialogShownOnce = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // This is the handler for the unfiltered list shown on opening; it performs the same steps
        // as the handler inside the search watcher.
        adapter.onItemClick = {
            Log.e(TAG, "selected landholdingOption  "+it.name)
            Log.e(TAG, "selected id  "+it.id)
            tvLandHolding.text = it.name
            if(it.name == "Yes"){
                llIrrigated.visibility = View.VISIBLE
                tvLandAreaBigha.visibility = View.VISIBLE
            } else {
                llIrrigated.visibility = View.GONE
                mBinding.tvIrrigated.setText("")
                tvLandAreaBigha.visibility = View.GONE
                mBinding.tvLandAreaInBigha.setText("")
            }
            dialog.dismiss()
            dialogShownOnce = false
        }


        // The show call is guarded by the dialog's own isShowing state; since the dialog was
        // created just above, it is shown on every call of this method.
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Opens a checklist over data and, on Done, writes the chosen names into the field as a
     * comma-joined string. The caller must pass an ArrayList, because data is cast to
     * ArrayList<TestModel> here and in the Select all handler; every caller in this class builds
     * one with ArrayList().apply.
     */
    private fun getMultiSelectionList(tvCurrentView: EditText, data: List<TestModel>) {
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_building)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val recyclerview = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val heading = dialog.findViewById<TextView>(R.id.header_text)
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        val rightHeaderIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)
        val done = dialog.findViewById<ImageView>(R.id.ivDone)
        val selectAll = dialog.findViewById<CheckBox>(R.id.ivSelectAll)
        heading.text = "Select Option"
        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(this)
        // The list passed here is the same object the caller prepared, so its iconRes marks from
        // the preselection loop reach the adapter as they are.
        mAdapter = MultiAdapter3(
            this,
            data as ArrayList<TestModel>
        )
        recyclerview.adapter = mAdapter
        // Done reads this list, so it is emptied right after construction. Whatever Done later
        // joins comes only from what is added after this point.
        mAdapter.selected.clear()
        Log.e(TAG, "setBuildingData mAdapter.selected : "+mAdapter.selected.size)

        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        // Searching builds a new MultiAdapter3 over the matching items and makes it the current
        // mAdapter, so Done then reads that adapter's selected list.
        etSearch.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                var tempItem = ArrayList<TestModel>()
                tempItem.clear()
                for(searchData in data){
                    if(searchData.name.lowercase(Locale.getDefault()).contains(s.toString().lowercase(
                            Locale.ROOT))){
                        tempItem.add(searchData)
                    }
                }
                recyclerview.setHasFixedSize(true)
                recyclerview.layoutManager = LinearLayoutManager(this@NewBuilding3)
                mAdapter = MultiAdapter3(
                    this@NewBuilding3,
                    tempItem
                )
                recyclerview.adapter = mAdapter
                // No matches empties the field and closes the dialog, just like the single-choice
                // dialogs.
                if(tempItem.size < 1){
                    tvCurrentView.setText("")
                    dialog.dismiss()
                    dialogShownOnce = true
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // Select all always works on the full data, not on the current search result. It rebuilds
        // the list from copies made by checkAllBuildingTypes and either adds all copies to the new
        // adapter's selected list or leaves it empty.
        selectAll.setOnCheckedChangeListener { buttonView, isChecked ->
            val selectedList = ArrayList<TestModel>()
            selectedList.clear()
            if(isChecked){
                var dataList = checkAllBuildingTypes(data as ArrayList<TestModel>, true)
                recyclerview.setHasFixedSize(true)
                recyclerview.layoutManager = LinearLayoutManager(this)
                mAdapter = MultiAdapter3(
                    this,
                    dataList
                )
                recyclerview.adapter = mAdapter
                mAdapter.selected.addAll(dataList)

            } else {
                var dataList = checkAllBuildingTypes(data as ArrayList<TestModel>, false)
                recyclerview.setHasFixedSize(true)
                recyclerview.layoutManager = LinearLayoutManager(this)
                mAdapter = MultiAdapter3(
                    this,
                    dataList
                )
                recyclerview.adapter = mAdapter
                mAdapter.selected.clear()
            }
        }

        done.setOnClickListener {
            // Names are joined with commas and the trailing comma is dropped. For example, Cow and
            // Goat give "Cow,Goat," and then "Cow,Goat", which the preselection code later splits
            // back. With nothing selected the field keeps its old text and a message is shown.
            if (mAdapter.selected.size > 0){
                val files = StringBuilder()
                val size: Int = mAdapter.selected.size
                for (i in 0 until size) {
                    files.append(mAdapter.selected[i].name).append(",")
                }
                var selectedData = files.toString()
                if (selectedData.endsWith(",")) {
                    selectedData = selectedData.substring(0, selectedData.length - 1)
                }
                Log.e(TAG, "multi selectedData : "+selectedData)
                tvCurrentView.setText(selectedData)
            } else {
                showToast(resources.getString(R.string.no_selection))
            }
            // The dialog closes whether or not anything was selected.
            dialog.dismiss()
            dialogShownOnce = true
        }

        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Returns new TestModel copies with the third argument set to 1 when isChecked and to 0
     * otherwise. The input list and its items are left untouched, and an empty input gives an
     * empty list.
     */
    private fun checkAllBuildingTypes(data: ArrayList<TestModel>, isChecked: Boolean)
            : ArrayList<TestModel> {
        var buildingList = ArrayList<TestModel>()
        buildingList.clear()
        for(item in data){
            buildingList.add(
                TestModel(
                    item.id,
                    item.name,
                    if(isChecked) 1 else 0
                )
            )
        }
        return buildingList
    }

    /**
     * A general single-choice dialog used by most household questions: picking an option writes
     * its name into the given field. A search with no matches empties the field and closes the
     * dialog, and no other fields are affected.
     */
    private fun getSmartPhoneList(
        tvCurrentView: EditText,
        data: List<TestModel>,
    ) {
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val recyclerview = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val heading = dialog.findViewById<TextView>(R.id.header_text)
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        val rightHeaderIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)
        heading.text = "Select Option"
        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(this)
        val adapter = TestAdapter(data)
        recyclerview.adapter = adapter
        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        // Every edit re-filters the original data by case-insensitive substring and installs a
        // fresh adapter, which is why the click handler is attached again inside this watcher.
        etSearch.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                var tempItem = ArrayList<TestModel>()
                tempItem.clear()
                for(searchData in data){
                    if(searchData.name.lowercase(Locale.getDefault()).contains(s.toString().lowercase(
                            Locale.ROOT))){
                        tempItem.add(searchData)
                    }
                }
                recyclerview.setHasFixedSize(true)
                recyclerview.layoutManager = LinearLayoutManager(this@NewBuilding3)
                val adapter = TestAdapter(tempItem)
                recyclerview.adapter = adapter
                // An empty result is treated as the user clearing the answer, not as a "no
                // results" state.
                if(tempItem.size < 1){
                    tvCurrentView.setText("")
                    dialog.dismiss()
                    dialogShownOnce = false
                }

                adapter.onItemClick = { data ->
                    Log.e(TAG, "selected spaceOption  "+data.name)
                    Log.e(TAG, "selected id  "+data.id)
                    tvCurrentView.setText(data.name)
                    dialog.dismiss()
                    dialogShownOnce = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })


        // This is the handler for the list shown when the dialog opens.
        adapter.onItemClick = {
            Log.e(TAG, "selected spaceOption  "+it.name)
            Log.e(TAG, "selected id  "+it.id)
            tvCurrentView.setText(it.name)
            dialog.dismiss()
            dialogShownOnce = false
        }

        // The dialog was created just above, so this guard always passes and the dialog is shown.
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }

    }

    /**
     * A single-choice dialog for space availability. A Yes answer shows the square-feet question;
     * any other answer, or a search with no matches, hides it, and a non-Yes pick also clears its
     * text.
     */
    private fun getSpaceOptionList(
        tvSpaceAvailable: TextView,
        data: List<TestModel>,
        llAreaInSqFeet: View,
    ) {
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val recyclerview = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val heading = dialog.findViewById<TextView>(R.id.header_text)
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        val rightHeaderIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)
        heading.text = "Select Option"
        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(this)
        val adapter = TestAdapter(data)
        recyclerview.adapter = adapter
        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        etSearch.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                var tempItem = ArrayList<TestModel>()
                tempItem.clear()
                for(searchData in data){
                    if(searchData.name.lowercase(Locale.getDefault()).contains(s.toString().lowercase(
                            Locale.ROOT))){
                        tempItem.add(searchData)
                    }
                }
                recyclerview.setHasFixedSize(true)
                recyclerview.layoutManager = LinearLayoutManager(this@NewBuilding3)
                val adapter = TestAdapter(tempItem)
                recyclerview.adapter = adapter
                // A search with no matches clears the answer and hides the area question. Unlike a
                // No pick, it does not empty the area field's text.
                if(tempItem.size < 1){
                    tvSpaceAvailable.setText("")
                    llAreaInSqFeet.visibility = View.GONE
                    dialog.dismiss()
                    dialogShownOnce = false
                }
                // The branch compares the picked name with "Yes", which must match the label the
                // caller builds.
                adapter.onItemClick = { data ->
                    Log.e(TAG, "selected spaceOption  "+data.name)
                    Log.e(TAG, "selected id  "+data.id)
                    tvSpaceAvailable.setText(data.name)
                    if(data.name == "Yes"){
                        llAreaInSqFeet.visibility = View.VISIBLE
                    } else {
                        llAreaInSqFeet.visibility = View.GONE
                        mBinding.tvSpaceAreaSqFeet.setText("")
                    }
                    dialog.dismiss()
                    dialogShownOnce = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        adapter.onItemClick = {
            Log.e(TAG, "selected spaceOption  "+it.name)
            Log.e(TAG, "selected id  "+it.id)
            tvSpaceAvailable.setText(it.name)
            if(it.name == "Yes"){
                llAreaInSqFeet.visibility = View.VISIBLE
            } else {
                llAreaInSqFeet.visibility = View.GONE
                mBinding.tvSpaceAreaSqFeet.setText("")
            }
            dialog.dismiss()
            dialogShownOnce = false
        }

        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }

    }

    /**
     * The confirmation shown after Save or Submit. It cannot be cancelled, so OK is the only way
     * out, and OK finishes the activity.
     */
    private fun showSuccessAlert(context: Context, msg: String) {
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setTitle(context.resources.getString(R.string.app_name))
        builder.setMessage(msg)
        // The success message is shown right after insertBuildingData returns; the row is handed
        // to the view model before the alert appears.
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialogInterface: DialogInterface?, i: Int ->
            if (dialogInterface != null) {
                dialogInterface.dismiss()
                finish()
            }
        }
        builder.create().show()
    }

    /**
     * Encodes the marker position exactly as the Next handler does and then inserts the row.
     */
    private fun insertBuildingData(flag: Boolean) {
        geomDatalist.clear()
        val mLatitude = intent.getStringExtra(MARKER_LATITUDE)
        val mLongitude = intent.getStringExtra(MARKER_LONGITUDE)

        geomDatalist.add(mLatitude)
        geomDatalist.add(mLongitude)

        val resultGeom = encodeStringToBase64String(geomDatalist.toString())
        insertBuilding(resultGeom, flag)

        // The observer has an empty body, so it subscribes to the descending building list without
        // acting on its emissions.
        val buildings = mBuildingsDBVM.getAllBuildingsDesc
        buildings.observe(this, { })
    }

    @Synchronized private fun insertBuilding(resultGeom: String, isSaved: Boolean) {

        // The arguments are positional. The household block must follow the order used for
        // SurveyMoreData. The last three are isSaved (true from Save, false from Submit) and two
        // constant falses. Both date arguments get the same current date, and the empty strings
        // fill columns this screen does not collect.
        val building = BuildingsTable(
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
            resultGeom,
            mBinding.etRespodent.text.toString(),
            FROM_LOCAL,
            DateUtill.getCurrentDate().toString(),
            DateUtill.getCurrentDate().toString(),
            "",

            currentLatitude,
            currentLongitude,

            mBinding.etFamilyId.text.toString(),
            mBinding.etHhCode.text.toString(),
            mBinding.etPhoneNo.text.toString(),
            mBinding.tvSmartPhone.text.toString(),
            mBinding.tvCastCategory.text.toString(),
            mBinding.tvGeneralAssets.text.toString(),
            mBinding.tvLiveStock.text.toString(),
            mBinding.tvHaveLandHolding.text.toString(),
            mBinding.tvLandAreaInBigha.text.toString(),
            mBinding.tvIrrigated.text.toString(),
            mBinding.tvHouseType.text.toString(),
            mBinding.tvHouseArea500.text.toString(),
            mBinding.tvElectrified.text.toString(),
            mBinding.tvSpaceAvailable.text.toString(),
            mBinding.tvSpaceAreaSqFeet.text.toString(),
            mBinding.tvToiletAvailability.text.toString(),
            mBinding.tvAnnualIncome.text.toString(),
            mBinding.tvSoilFertilityCropProtection.text.toString(),
            mBinding.tvKharifCrops.text.toString(),
            mBinding.tvRabiCrops.text.toString(),
            mBinding.tvZaidCrops.text.toString(),
            mBinding.tvIrrigationSource.text.toString(),
            mBinding.tvFloodImpact.text.toString(),
            mBinding.tvDrainageOptions.text.toString(),

            isSaved,
            false,
            false
        )
        Log.e(TAG, "onCreate building : "+building)
        mBuildingsDBVM.insertData(building)
    }

    /**
     * Queries all states and opens the picker from inside the observer, so the dialog appears once
     * the rows are delivered, not at the moment of the tap.
     */
    private fun gettingStateData() {
        val states = mStateDBVM.getAllStates
        states.observe(this, { list ->
            stateTableList.clear()
            stateTableList.addAll(list)
            Log.e(TAG, "gettingData stateTableList.size : "+stateTableList.size)
            Log.e(TAG, "gettingData getAllStates : "+ Gson().toJson(stateTableList))
            setStateData(stateTableList)
        })
    }

    /**
     * A searchable state picker. Picking a state stores its ID and name, shows the name, and
     * resets only the district choice and its label. A search with no matches clears the state and
     * every level below it and restores all five placeholder labels.
     */
    private fun setStateData(data: List<StateTable>) {

       val dialog = Dialog(this@NewBuilding3)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val recyclerview = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val heading = dialog.findViewById<TextView>(R.id.header_text)
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        val rightHeaderIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)
        heading.text = resources.getString(R.string.state)
        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(this@NewBuilding3)
        val adapter = StatesListAdapter(data)
        recyclerview.adapter = adapter
        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        // Names are lowercased with the default locale and the query with the root locale, and
        // then compared as substrings; an empty query keeps every state.
        etSearch.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                var tempItem = ArrayList<StateTable>()
                tempItem.clear()
                for(searchData in data){
                    if(searchData.name.lowercase(Locale.getDefault())
                            .contains(s.toString().lowercase(
                            Locale.ROOT))){
                        tempItem.add(searchData)
                    }
                }
                recyclerview.setHasFixedSize(true)
                recyclerview.layoutManager = LinearLayoutManager(this@NewBuilding3)
                val adapter = StatesListAdapter(tempItem)
                recyclerview.adapter = adapter
                // Clearing all lower levels keeps the cascade consistent: no district, block, GP
                // or village can stay selected without a state.
                if(tempItem.size < 1){
                    selectedStateID = ""
                    selectedStateName = ""
                    selectedDisttID = ""
                    selectedDisttName = ""
                    selectedBlockID = ""
                    selectedBlockName = ""
                    selectedGpID = ""
                    selectedGpName = ""
                    selectedVillageID = ""
                    selectedVillageName = ""
                    mBinding.tvState.setText(resources.getString(R.string.state))
                    mBinding.tvDistt.setText(resources.getString(R.string.distt))
                    mBinding.tvBlock.setText(resources.getString(R.string.block))
                    mBinding.tvGP.setText(resources.getString(R.string.select_gp))
                    mBinding.tvVillage.setText(resources.getString(R.string.select_village))
                    dialog.dismiss()
                    dialogShownOnce = false
                }
                // The filtered adapter is a new object, so it gets its own copy of the selection
                // handler.
                adapter.onItemClick = { data ->
                    Log.d(javaClass.simpleName, "selected selectedStateName  "+data.name)
                    Log.d(javaClass.simpleName, "selected selectedStateID  "+data.id)
                    selectedStateID     = data.id.toString()
                    selectedStateName   = data.name
                    dialog.dismiss()
                    dialogShownOnce = false
                    mBinding.tvState.setText(data.name)

                    mBinding.tvDistt.setText(resources.getString(R.string.distt))

                    selectedDisttID     = ""
                    selectedDisttName   = ""
                }
            }

        })
        // This is the handler for the unfiltered list shown when the dialog opens.
        adapter.onItemClick = {
            Log.d(javaClass.simpleName, "selected selectedStateName  "+it.name)
            Log.d(javaClass.simpleName, "selected selectedStateID  "+it.id)
            selectedStateID     = it.id.toString()
            selectedStateName   = it.name
            dialog.dismiss()
            dialogShownOnce = false
            mBinding.tvState.setText(it.name)

            mBinding.tvDistt.setText(resources.getString(R.string.distt))

            selectedDisttID     = ""
            selectedDisttName   = ""
        }

        if(!dialog.isShowing){
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * selectedStateID must be numeric text. The tvDistt click guard ensures it is non-empty before
     * this runs.
     */
    private fun getDisttData(selectedStateID: String) {
        Log.e(TAG, "getDisttData selectedStateID : "+selectedStateID)

        // The query is keyed by the chosen state, so the list holds only that state's districts.
        val disttByStateId = mDisttDBVM.getAllDisttByStateID(selectedStateID.toInt())
        disttByStateId.observe(this, { list ->
            disttTableList.clear()
            disttTableList.addAll(list)
            Log.e(TAG, "gettingData disttTableList.size : "+disttTableList.size)
            Log.e(TAG, "gettingData getAllDistricts : "+Gson().toJson(disttTableList))
            setDisttData(disttTableList)
        })
    }

    /**
     * A searchable district picker. Picking a district resets only the block choice and its label.
     * A search with no matches clears the district, block, GP and village and restores their
     * placeholder labels.
     */
    private fun setDisttData(data: List<DisttTable>) {

        val dialog = Dialog(this@NewBuilding3)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val recyclerview = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val heading = dialog.findViewById<TextView>(R.id.header_text)
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        val rightHeaderIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)
        heading.text = resources.getString(R.string.distt)
        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(this@NewBuilding3)
        val adapter = DisttListAdapter(data)
        recyclerview.adapter = adapter
        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        etSearch.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                var tempItem = ArrayList<DisttTable>()
                tempItem.clear()
                for(searchData in data){
                    if(searchData.name.lowercase(Locale.getDefault()).contains(
                            s.toString().lowercase(Locale.ROOT))){
                        tempItem.add(searchData)
                    }
                }
                recyclerview.setHasFixedSize(true)
                recyclerview.layoutManager = LinearLayoutManager(this@NewBuilding3)
                val adapter = DisttListAdapter(tempItem)
                recyclerview.adapter = adapter
                // The state choice is kept; only this level and the levels below it are cleared.
                if(tempItem.size < 1){
                    selectedDisttID     = ""
                    selectedDisttName   = ""
                    selectedBlockID     = ""
                    selectedBlockName   = ""
                    selectedGpID        = ""
                    selectedGpName      = ""
                    selectedVillageID   = ""
                    selectedVillageName = ""
                    mBinding.tvDistt.setText(resources.getString(R.string.distt))
                    mBinding.tvBlock.setText(resources.getString(R.string.block))
                    mBinding.tvGP.setText(resources.getString(R.string.select_gp))
                    mBinding.tvVillage.setText(resources.getString(R.string.select_village))
                    dialog.dismiss()
                    dialogShownOnce = false
                }
                // This adapter takes its handler through setOnItemClick instead of an assignable
                // property, but the steps match the state picker.
                adapter.setOnItemClick { data ->
                    Log.d(javaClass.simpleName, "selected selectedDisttname  "+data.name)
                    Log.d(javaClass.simpleName, "selected selectedDisttID  "+data.id)
                    selectedDisttID     = data.id.toString()
                    selectedDisttName   = data.name
                    dialog.dismiss()
                    dialogShownOnce = false
                    mBinding.tvDistt.setText(data.name)
                    mBinding.tvBlock.setText(resources.getString(R.string.block))
                    selectedBlockID     = ""
                    selectedBlockName   = ""
                }
            }

        })

        // This is the handler for the first, unfiltered district list.
        adapter.setOnItemClick {
            Log.d(javaClass.simpleName, "selected selectedDisttname  "+it.name)
            Log.d(javaClass.simpleName, "selected selectedDisttID  "+it.id)
            selectedDisttID     = it.id.toString()
            selectedDisttName   = it.name
            dialog.dismiss()
            dialogShownOnce = false
            mBinding.tvDistt.setText(it.name)
            mBinding.tvBlock.setText(resources.getString(R.string.block))
            selectedBlockID     = ""
            selectedBlockName   = ""
        }

        if(!dialog.isShowing){
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * selectedDisttID must be numeric text. The tvBlock guard ensures it is non-empty.
     */
    private fun getBlockData(selectedDisttID: String) {
        Log.e(TAG, "getBlockData selectedDisttID: $selectedDisttID")

        // Only blocks belonging to the chosen district are loaded.
        val allBlockByDisttId = mBlockDBVM.getBlocksByDisttId(selectedDisttID.toInt())
        allBlockByDisttId.observe(this, { list ->
            blockTableList.clear()
            blockTableList.addAll(list)
            Log.e(TAG, "gettingData blockTableList.size : "+blockTableList.size)
            Log.e(TAG, "gettingData getAllBlocks : "+Gson().toJson(blockTableList))
            setBlockData(blockTableList)
        })
    }

    /**
     * A searchable block picker. Picking a block resets only the GP choice and label. A search
     * with no matches clears the block, GP and village.
     */
    private fun setBlockData(data: List<BlockTable>) {

        val dialog = Dialog(this@NewBuilding3)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val recyclerview = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val heading = dialog.findViewById<TextView>(R.id.header_text)
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        val rightHeaderIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)
        heading.text = resources.getString(R.string.block)
        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(this@NewBuilding3)
        // Declared as var so the filter can replace it. The handler attached at the end of the
        // method binds to the initial adapter, because no search has run when that line executes.
        var adapter = BlockListAdapter(data)
        recyclerview.adapter = adapter
        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        etSearch.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                var tempItem = ArrayList<BlockTable>()
                tempItem.clear()
                for(searchData in data){
                    if(searchData.name.lowercase(Locale.getDefault()).contains(s.toString().lowercase(Locale.ROOT))){
                        tempItem.add(searchData)
                    }
                }
                recyclerview.setHasFixedSize(true)
                recyclerview.layoutManager = LinearLayoutManager(this@NewBuilding3)
                adapter = BlockListAdapter(tempItem)
                recyclerview.adapter = adapter
                // The district and state choices are kept; only the block and the levels below it
                // are reset.
                if(tempItem.size < 1){
                    selectedBlockID     = ""
                    selectedBlockName   = ""
                    selectedGpID        = ""
                    selectedGpName      = ""
                    selectedVillageID   = ""
                    selectedVillageName = ""
                    mBinding.tvBlock.setText(resources.getString(R.string.block))
                    mBinding.tvGP.setText(resources.getString(R.string.select_gp))
                    mBinding.tvVillage.setText(resources.getString(R.string.select_village))
                    dialog.dismiss()
                    dialogShownOnce = false
                }
                adapter.onItemClick = { data ->
                    Log.d(javaClass.simpleName, "selected selectedBlockname  "+data.name)
                    Log.d(javaClass.simpleName, "selected selectedBlockID  "+data.id)
                    selectedBlockID     = data.id.toString()
                    selectedBlockName   = data.name
                    dialog.dismiss()
                    dialogShownOnce = false
                    mBinding.tvBlock.setText(data.name)
                    mBinding.tvGP.setText(resources.getString(R.string.select_gp))
                    selectedGpID    = ""
                    selectedGpName  = ""
                }
            }

        })

        // This is the handler for the first block list shown.
        adapter.onItemClick = {
            Log.d(javaClass.simpleName, "selected selectedBlockname  "+it.name)
            Log.d(javaClass.simpleName, "selected selectedBlockID  "+it.id)
            selectedBlockID     = it.id.toString()
            selectedBlockName   = it.name
            dialog.dismiss()
            dialogShownOnce = false
            mBinding.tvBlock.setText(it.name)
            mBinding.tvGP.setText(resources.getString(R.string.select_gp))
            selectedGpID    = ""
            selectedGpName  = ""
        }

        if(!dialog.isShowing){
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * selectedBlockID must be numeric text, which the tvGP guard ensures is non-empty.
     */
    private fun getGPData(selectedBlockID: String) {
        Log.e(TAG, "getGPData selectedBlockID : "+selectedBlockID)

        val gpByBlockId = mGPDBVM.getGPsByBlockId(selectedBlockID.toInt())
        gpByBlockId.observe(this, { list ->
            gpTableList.clear()
            gpTableList.addAll(list)
            Log.e(TAG, "gettingData gpTableList.size : "+gpTableList.size)
            Log.e(TAG, "gettingData getAllGps : "+Gson().toJson(gpTableList))
            setGPData(gpTableList)
        })
    }

    /**
     * A searchable GP picker. Picking a GP resets the village choice and label. A search with no
     * matches clears both the GP and the village.
     */
    private fun setGPData(data: List<GPTable>) {

        val dialog = Dialog(this@NewBuilding3)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val recyclerview = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val heading = dialog.findViewById<TextView>(R.id.header_text)
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        val rightHeaderIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)
        heading.text = resources.getString(R.string.select_gp)
        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(this@NewBuilding3)
        val adapter = GPListAdapter(data)
        recyclerview.adapter = adapter
        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        etSearch.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                var tempItem = ArrayList<GPTable>()
                tempItem.clear()
                for(searchData in data){
                    if(searchData.name.lowercase(Locale.getDefault()).contains(s.toString().lowercase(Locale.ROOT))){
                        tempItem.add(searchData)
                    }
                }
                recyclerview.setHasFixedSize(true)
                recyclerview.layoutManager = LinearLayoutManager(this@NewBuilding3)
                val adapter = GPListAdapter(tempItem)
                recyclerview.adapter = adapter
                // Everything above the GP level is kept.
                if(tempItem.size < 1){
                    selectedGpID        = ""
                    selectedGpName      = ""
                    selectedVillageID   = ""
                    selectedVillageName = ""
                    mBinding.tvGP.setText(resources.getString(R.string.select_gp))
                    mBinding.tvVillage.setText(resources.getString(R.string.select_village))
                    dialog.dismiss()
                    dialogShownOnce = false
                }
                // The filtered GP adapter gets its own handler because it replaces the one shown
                // on opening.
                adapter.setOnItemClick { data ->
                    Log.d(javaClass.simpleName, "selected selectedGpName  "+data.name)
                    Log.d(javaClass.simpleName, "selected selectedGpID  "+data.id)
                    selectedGpID        = data.id.toString()
                    selectedGpName      = data.name

                    dialog.dismiss()
                    dialogShownOnce = false
                    mBinding.tvGP.setText(data.name)

                    mBinding.tvVillage.setText(resources.getString(R.string.select_village))
                    selectedVillageID       = ""
                    selectedVillageName     = ""
                }
            }

        })

        adapter.setOnItemClick {
            Log.d(javaClass.simpleName, "selected selectedGpName  "+it.name)
            Log.d(javaClass.simpleName, "selected selectedGpID  "+it.id)
            selectedGpID        = it.id.toString()
            selectedGpName      = it.name


            dialog.dismiss()
            dialogShownOnce = false
            mBinding.tvGP.setText(it.name)

            mBinding.tvVillage.setText(resources.getString(R.string.select_village))
            selectedVillageID       = ""
            selectedVillageName     = ""
        }

        if(!dialog.isShowing){
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * selectedGpID must be numeric text, which the tvVillage guard ensures is non-empty.
     */
    private fun getVillageData(selectedGpID: String) {
        Log.e(TAG, "getVillageData selectedGpID : "+selectedGpID)

        val villagesByGpID = mVillageDBVM.getVillagesByGpID(selectedGpID.toInt())
        villagesByGpID.observe(this, { list ->
            villageTableList.clear()
            villageTableList.addAll(list)
            Log.e(TAG, "gettingData villageTableList.size : "+villageTableList.size)
            Log.e(TAG, "gettingData getAllVillages : "+Gson().toJson(villageTableList))
            setVillageData(villageTableList)
        })
    }

    /**
     * A searchable village picker. The village is the last level of the cascade, so picking one
     * clears nothing else. The value logged from the session is read separately from
     * selectedVillageID and does not affect it.
     */
    private fun setVillageData(data: List<VillageTable>) {

        val dialog = Dialog(this@NewBuilding3)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val recyclerview = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val heading = dialog.findViewById<TextView>(R.id.header_text)
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        val rightHeaderIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)
        heading.text = resources.getString(R.string.select_village)
        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(this@NewBuilding3)

        val adapter = VillageListAdapter(data)
        recyclerview.adapter = adapter
        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        etSearch.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                var tempItem = ArrayList<VillageTable>()
                tempItem.clear()
                for(searchData in data){
                    if(searchData.name.lowercase(Locale.getDefault()).contains(s.toString().lowercase(Locale.ROOT))){
                        tempItem.add(searchData)
                    }
                }
                recyclerview.setHasFixedSize(true)
                recyclerview.layoutManager = LinearLayoutManager(this@NewBuilding3)
                val adapter = VillageListAdapter(tempItem)
                recyclerview.adapter = adapter
                // A search with no matches clears only the village choice.
                if(tempItem.size < 1){
                    selectedVillageID   = ""
                    selectedVillageName = ""
                    mBinding.tvVillage.setText(resources.getString(R.string.select_village))
                    dialog.dismiss()
                    dialogShownOnce = false
                }
                // The selection handler for the filtered list stores the village ID and name and
                // shows the name.
                adapter.onItemClick = { data ->
                    Log.d(javaClass.simpleName, "selected name  "+data.name)
                    Log.d(javaClass.simpleName, "selected id  "+data.id)
                    selectedVillageID       = data.id.toString()
                    selectedVillageName     = data.name
                    Log.e(TAG, "setVillageData selectedVillageID : "+
                            sessionManager.getVillageId()["key_selected_village_id"].toString())

                    dialog.dismiss()
                    dialogShownOnce = false
                    mBinding.tvVillage.setText(data.name)
                }
            }

        })
        // This is the handler for the village list shown when the dialog opens.
        adapter.onItemClick = {
            Log.d(javaClass.simpleName, "selected name  "+it.name)
            Log.d(javaClass.simpleName, "selected id  "+it.id)
            selectedVillageID       = it.id.toString()
            selectedVillageName     = it.name
            Log.e(TAG, "setVillageData selectedVillageID : "+
                    sessionManager.getVillageId()["key_selected_village_id"].toString())

            dialog.dismiss()
            dialogShownOnce = false
            mBinding.tvVillage.setText(it.name)
        }

        if(!dialog.isShowing){
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Loads every building type and opens the picker from the observer once the rows are
     * delivered.
     */
    private fun getBuildingData() {
        val buildingTypes = mBuildingTypeDBVM.getGetAllBuildingTypes()
        buildingTypes.observe(this, { list ->
            buildingTableList.clear()
            buildingTableList.addAll(list)
            Log.e(TAG, "gettingData buildingTableList.size : "+buildingTableList.size)
            Log.e(TAG, "gettingData getAllBuildingTypes : "+Gson().toJson(buildingTableList))
            setBuildingData(buildingTableList)
        })
    }

    /**
     * The chosen type decides which buttons appear. Exactly "Residential" reveals the Next row;
     * any other name reveals Save and Submit. A search with no matches clears the type and hides
     * both rows, so no action is possible until a type is picked again.
     */
    private fun setBuildingData(data: List<BuildingTypeTable>) {
        val dialog = Dialog(this@NewBuilding3)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val recyclerview = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val heading = dialog.findViewById<TextView>(R.id.header_text)
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        val rightHeaderIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)
        heading.text = resources.getString(R.string.select_building)
        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(this@NewBuilding3)
        val adapter = BuildingListAdapter(data)
        recyclerview.adapter = adapter
        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        etSearch.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                var tempItem = ArrayList<BuildingTypeTable>()
                tempItem.clear()
                for(searchData in data){
                    if(searchData.name.lowercase(Locale.getDefault()).contains(s.toString().lowercase(Locale.ROOT))){
                        tempItem.add(searchData)
                    }
                }
                recyclerview.setHasFixedSize(true)
                recyclerview.layoutManager = LinearLayoutManager(this@NewBuilding3)
                val adapter = BuildingListAdapter(tempItem)
                recyclerview.adapter = adapter
                // Hiding both button rows here means an empty type can never reach validation
                // through the visible buttons.
                if(tempItem.size < 1){
                    selectedBuildingID   = ""
                    selectedBuildingName = ""
                    mBinding.tvBuilding.setText(resources.getString(R.string.select_building))
                    mBinding.llNext.visibility = View.GONE
                    mBinding.llSaveSubmit.visibility = View.GONE
                    dialog.dismiss()
                    dialogShownOnce = false
                }
                // The name comparison is exact and case-sensitive, so a type stored as
                // "residential" would show Save and Submit instead of Next.
                adapter.onItemClick = { data ->
                    Log.d(javaClass.simpleName, "selected name  "+data.name)
                    Log.d(javaClass.simpleName, "selected id  "+data.id)
                    selectedBuildingID = data.id.toString()
                    selectedBuildingName = data.name

                    if(selectedBuildingName == "Residential"){
                        mBinding.llNext.visibility = View.VISIBLE
                        mBinding.llSaveSubmit.visibility = View.GONE
                    } else {
                        mBinding.llNext.visibility = View.GONE
                        mBinding.llSaveSubmit.visibility = View.VISIBLE
                    }

                    dialog.dismiss()
                    dialogShownOnce = false
                    mBinding.tvBuilding.setText(data.name)
                }
            }

        })
        adapter.onItemClick = {
            Log.d(javaClass.simpleName, "selected name  "+it.name)
            Log.d(javaClass.simpleName, "selected id  "+it.id)
            selectedBuildingID = it.id.toString()
            selectedBuildingName = it.name

            if(selectedBuildingName == "Residential"){
                mBinding.llNext.visibility = View.VISIBLE
                mBinding.llSaveSubmit.visibility = View.GONE
            } else {
                mBinding.llNext.visibility = View.GONE
                mBinding.llSaveSubmit.visibility = View.VISIBLE
            }

            dialog.dismiss()
            dialogShownOnce = false
            mBinding.tvBuilding.setText(it.name)
        }

        if(!dialog.isShowing){
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: etHohName, respondent, then each
     * location level from state down, the building type, and finally the phone number. It returns
     * true only when all of them pass.
     */
    private fun validationSave(): Boolean {
        if(mBinding.etHohName.text.toString().isEmpty()) {
            mBinding.etHohName.error = resources.getString(R.string.field_required)
            mBinding.etHohName.requestFocus()
            return false
        }
        if(mBinding.etRespodent.text.toString().isEmpty()) {
            mBinding.etRespodent.error = resources.getString(R.string.field_required)
            mBinding.etRespodent.requestFocus()
            return false
        }

        // The alert shows only the level's label, such as the state string, as its message.
        if(selectedStateID.isEmpty()){
            showAlertForValidation(this@NewBuilding3, resources.getString(R.string.state))
            return false
        }
        if(selectedDisttID.isEmpty()){
            showAlertForValidation(this@NewBuilding3, resources.getString(R.string.distt))
            return false
        }
        if(selectedBlockID.isEmpty()){
            showAlertForValidation(this@NewBuilding3, resources.getString(R.string.block))
            return false
        }
        if(selectedGpID.isEmpty()){
            showAlertForValidation(this@NewBuilding3, resources.getString(R.string.select_gp))
            return false
        }
        if(selectedVillageID.isEmpty()){
            showAlertForValidation(this@NewBuilding3,
                resources.getString(R.string.select_village))
            return false
        }
        if(selectedBuildingID.isEmpty()){
            showAlertForValidation(this@NewBuilding3, resources.getString(R.string.select_building))
            return false
        }

        // The phone number is optional. When present it must be at least 10 characters long, so
        // "98765" fails and a 12-digit entry passes. Only the length is checked.
        if(mBinding.etPhoneNo.text.toString().isNotEmpty()){
            if(mBinding.etPhoneNo.text.toString().length < 10){
                showAlertForValidation(this@NewBuilding3, "Enter valid phone number")
                mBinding.etPhoneNo.requestFocus()
                return false
            }
        }

        return true
    }

    /**
     * Runs the same checks as validationSave. The difference is that an empty name or respondent
     * field sets the error text without moving focus to it.
     */
    private fun validation(): Boolean {
        if(mBinding.etHohName.text.toString().isEmpty()) {
            mBinding.etHohName.error = resources.getString(R.string.field_required)
            return false
        }
        if(mBinding.etRespodent.text.toString().isEmpty()) {
            mBinding.etRespodent.error = resources.getString(R.string.field_required)
            return false
        }

        if(selectedStateID.isEmpty()){
            showAlertForValidation(this@NewBuilding3, resources.getString(R.string.state))
            return false
        }
        if(selectedDisttID.isEmpty()){
            showAlertForValidation(this@NewBuilding3, resources.getString(R.string.distt))
            return false
        }
        if(selectedBlockID.isEmpty()){
            showAlertForValidation(this@NewBuilding3, resources.getString(R.string.block))
            return false
        }
        if(selectedGpID.isEmpty()){
            showAlertForValidation(this@NewBuilding3, resources.getString(R.string.select_gp))
            return false
        }
        if(selectedVillageID.isEmpty()){
            showAlertForValidation(this@NewBuilding3,
                resources.getString(R.string.select_village))
            return false
        }
        if(selectedBuildingID.isEmpty()){
            showAlertForValidation(this@NewBuilding3, resources.getString(R.string.select_building))
            return false
        }

        if(mBinding.etPhoneNo.text.toString().isNotEmpty()){
            if(mBinding.etPhoneNo.text.toString().length < 10){
                showAlertForValidation(this@NewBuilding3, "Enter valid phone number")
                mBinding.etPhoneNo.requestFocus()
                return false
            }
        }

        return true
    }

    /**
     * Despite its name, this shows the message through showAlertForValidation.
     */
    private fun showToast(msg: String) {
        showAlertForValidation(this@NewBuilding3, msg)
    }

    /**
     * Logout confirmation. OK wipes local tables and the session and returns to login. Cancel only
     * closes the dialog.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)
        // The delegates inside the handler resolve against this activity, so classes also declared
        // as fields, such as BlockDBVM and BuildingsDBVM, resolve to the same instances.
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, id ->
            val answerDB: AnswerDBVM by viewModels()
            val blocksDB: BlockDBVM by viewModels()
            val buldingsDB: BuildingsDBVM by viewModels()
            val buldingTypeCountDB: BuildingTypeCountDBVM by viewModels()
            val buldingTypeDB: BuildingTypeDBVM by viewModels()
            val countryDB: CountryDBVM by viewModels()
            val disttDB: DisttDBVM by viewModels()
            val gPsDB: GPDBVM by viewModels()
            val membersDB: MembersDBVM by viewModels()
            val questionDB: QuestionDBVM by viewModels()
            val stateDB: StateDBVM by viewModels()
            val surveyDB: SurveyDBVM by viewModels()
            val villagesDB: VillageDBVM by viewModels()
            val surveySubmittedDB: SurveySubmittedDBVM by viewModels()
            val passbookDB: PassbookDBVM by viewModels()
            val sectorDB: SectorDBVM by viewModels()
            val permissionDB: PermissionDBVM by viewModels()

            // Seventeen clear calls, one for each view model declared above. Every locally stored
            // survey, location and building row is removed before the session is reset.
            permissionDB.deleteAllPermissions()
            passbookDB.deleteAllAnswers()
            answerDB.deleteAllAnswers()
            blocksDB.deleteAll()
            buldingsDB.deleteAll()
            buldingTypeCountDB.deleteAll()
            buldingTypeDB.deleteAll()
            countryDB.deleteAll()
            disttDB.deleteAll()
            gPsDB.deleteAll()
            membersDB.deleteAll()
            questionDB.deleteAll()
            stateDB.deleteAll()
            surveyDB.deleteAll()
            villagesDB.deleteAll()
            surveySubmittedDB.deleteAllSurveySubmitted()
            sectorDB.deleteAll()

            // The session token, user, name, role, PIN flag, disclaimer flag and login status are
            // reset so the login screen starts from scratch.
            sessionManager.setToken("")
            sessionManager.setUserId("")
            sessionManager.setName("")
            sessionManager.setRoleType("")
            sessionManager.setIsPinSetup(false)
            sessionManager.setInitialDisclaimer(false)
            sessionManager.createLoginStatus(false)
            dialog.dismiss()
            logoutNav(context)
        }

        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, id ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * NEW_TASK combined with CLEAR_TASK empties the task, so back from the login screen cannot
     * return here. The finish call also closes the activity passed in.
     */
    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        context.finish()
    }

    /**
     * super is not called, so a back press alone never closes the screen.
     */
    override fun onBackPressed() {
        // the confirmation dialog finishes the screen on OK
        exitEditModeConformationAlert(this@NewBuilding3, resources.getString(R.string.sure_to_exit_form_screen))
    }

    /**
     * The exit confirmation. OK finishes this activity without saving anything. Cancel only closes
     * the dialog.
     */
    private fun exitEditModeConformationAlert(context: Activity, message: String) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        // Cancelable here, so back or an outside tap dismisses the dialog and the form stays open.
        builder.setCancelable(true)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, id ->
            finish()
        }

        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, id ->
            dialog.dismiss()
        }
        builder.show()
    }
}
