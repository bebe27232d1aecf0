/*
 * Collects household survey answers for a new family living in a building already stored in the
 * local database, which is identified by an id passed in the launching intent. setLocation loads
 * that building from BuildingsDBVM as LiveData, copies its location and type fields into the
 * selected* fields and labels, and picks the footer: Residential buildings get only Next, while
 * other types get Save and Submit. Option fields open picker dialogs that write the chosen names
 * back as text, and multi-choice fields store comma-joined names that are marked again when the
 * picker reopens. Next validates the form and forwards the answers and the building's location to
 * NewMemberExistingBuilding3. Save and Submit insert a new BuildingsTable row that copies the
 * loaded building and adds the form answers, and logout clears every listed local table and
 * session value before restarting at LoginActivity.
 */
package com.tw.alvalix.ui

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.CheckBox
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
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingsTable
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
import com.tw.alvalix.ui.adapters.MultiAdapter3
import com.tw.alvalix.ui.adapters.TestAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.SessionManager

/**
 * Screen state lives in fields: the building loaded from the database, copies of its location
 * fields, two intent extras, the stored coordinates and the adapter of whichever multi-choice
 * picker is open.
 */
class NewFamilyExistingBuilding3 : AppCompatActivity() {
    /**
     * Assigned first in onCreate, before setContentView; every view access in this class goes
     * through this binding.
     */
    lateinit var mBinding: NewBuilding3Binding
    val TAG: String = javaClass.simpleName
    /**
     * Set to true when a picker opens or is closed from its header icon or Done, and set to false
     * after a single-choice pick.
     */
    var dialogShownOnce = false
    /**
     * Activity-scoped ViewModel that the viewModels delegate creates lazily on first access. The
     * logout handler declares a local delegate of the same type, which resolves to this same
     * instance from the activity's ViewModelStore.
     */
    private val mBuildingsDBVM by viewModels<BuildingsDBVM>()
    /**
     * Stays null until the LiveData in setLocation delivers a row. Validation and insertion
     * dereference it with !!, so Save, Submit and Next all require the building to have loaded.
     */
    private var buildingsTable: BuildingsTable? = null

    /**
     * These fields are filled only by setSelectedBuildingFields and start as empty strings, so the
     * labels stay blank until the lookup delivers.
     */
    private var selectedStateID: String = ""
    private var selectedStateName: String = ""
    private var selectedDisttID: String = ""
    private var selectedDisttName: String = ""
    private var selectedBlockID: String = ""
    private var selectedBlockName: String = ""
    private var selectedGpID: String = ""
    private var selectedGpName: String = ""
    private var selectedVillageID: String = ""
    private var selectedVillageName: String = ""
    private var selectedBuildingID: String = ""
    private var selectedBuildingName: String = ""
    private var selectedGeom: String = ""

    /**
     * The default is 0 when the extra is missing, and in that case setLocation skips the lookup
     * entirely.
     */
    private var buildingIdFromIntent: Int = 0
    /**
     * Read from the intent and passed on unchanged to the member screen.
     */
    private var membersSize: Int = 0

    /**
     * Updated from the observer in insertBuildingData with the id of the first row in the
     * descending building list. Next sends whatever value it holds at click time, which is 0 until
     * that observer has delivered.
     */
    private var newCreatedBuildingID : Int = 0

    /**
     * Created in onCreate; onResume reads the stored coordinates from it.
     */
    private lateinit var sessionManager: SessionManager

    /**
     * Assigned in onResume, which always runs after onCreate and before any button can be tapped,
     * so insertBuilding finds them initialised.
     */
    lateinit var currentLatitude: String
    lateinit var currentLongitude: String

    /**
     * Replaced each time the multi-choice picker opens, its search text changes or select-all is
     * toggled. Done reads selected from whichever adapter was assigned last.
     */
    lateinit var mAdapter: MultiAdapter3

    /**
     * Inflates the binding, pads the root for system bars, fills the header and version label,
     * hides the location input layouts and the home icon, then starts the building lookup and
     * wires the listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = NewBuilding3Binding.inflate(layoutInflater);
        enableEdgeToEdge()
        setContentView(mBinding.root)
        // enableEdgeToEdge lets content draw behind the status and navigation bars. Padding the
        // view with id main by the bar insets keeps the form out from under them, and returning
        // insets passes them on unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        sessionManager = SessionManager(this)
        // Formats the app_version string resource with a fixed label, then appends a fixed suffix
        // outside the format call.
        mBinding.bottomLayout.tvVersion.text = String.format(
            getString(R.string.app_version), "2.4 v"
        ) + "  (19)"
        mBinding.include.title.text = getString(R.string.new_family)

        // Location comes from the stored building rather than user input, so all six location
        // input layouts stay hidden.
        mBinding.tilState.visibility = View.GONE
        mBinding.tilDistt.visibility = View.GONE
        mBinding.tilBlock.visibility = View.GONE
        mBinding.tilGP.visibility = View.GONE
        mBinding.tilVillage.visibility = View.GONE
        mBinding.tilBuilding.visibility = View.GONE

        mBinding.include.ivHome.visibility = View.GONE

        // Closes the screen directly, without the confirmation that the back button asks for.
        mBinding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }

        // Opens the logout confirmation, which wipes local data if the user confirms.
        mBinding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(this, getString(R.string.logout_confirmation))
        }

            // Only starts the lookup here; the building arrives later through the LiveData
            // observer.
            setLocation()


        setClickListeners()
    }

    /**
     * Re-reads the coordinates on every resume, so a row inserted after the user returns from
     * another screen carries the latest stored position.
     */
    override fun onResume() {
        super.onResume()
        currentLatitude = sessionManager.getLatitude().get("key_latitude").toString()
        currentLongitude = sessionManager.getLongitude().get("key_longitude").toString()
    }

    /**
     * Copies the location, building type and geom fields from the loaded row. The names fill the
     * labels in setLocation, and selectedStateName is also read by the Next handler.
     */
    private fun setSelectedBuildingFields(data: BuildingsTable) {
        selectedStateID = data.state
        selectedStateName = data.stateName
        selectedDisttID = data.district
        selectedDisttName = data.districtName
        selectedBlockID = data.block
        selectedBlockName = data.blockName
        selectedGpID = data.gp
        selectedGpName = data.gpName
        selectedVillageID = data.village
        selectedVillageName = data.villageName
        selectedBuildingID = data.buildingType
        selectedBuildingName = data.buildingTypeName
        selectedGeom = data.geom
    }

    /**
     * Reads the building id and member count from the intent. For a nonzero id it observes
     * getBuildingByID with this activity as lifecycle owner, so the block runs on every emission
     * while the screen is started, including later changes to that row.
     */
    private fun setLocation() {
        buildingIdFromIntent = intent.getIntExtra(Constants.SELECTED_BUILDING_ID, 0)
        membersSize = intent.getIntExtra(Constants.MEMBERS_SIZE, 0)
        if (buildingIdFromIntent != 0) {
            mBuildingsDBVM.getBuildingByID(buildingIdFromIntent).observe(this) {
                buildingsTable = it
                Log.e(TAG, "setLocation buildingsTable : " + buildingsTable)
                if (buildingsTable != null) {
                    // The comparison is exact and case-sensitive. For example, "residential" in
                    // lower case falls to the else branch and shows Save and Submit instead of
                    // Next.
                    if (buildingsTable!!.buildingTypeName == "Residential") {
                        // Residential buildings continue to member entry, so the direct save
                        // buttons are hidden.
                        mBinding.llNext.visibility = View.VISIBLE
                        mBinding.btnSave.visibility = View.GONE
                        mBinding.btnSubmit.visibility = View.GONE
                    } else {
                        mBinding.llNext.visibility = View.GONE
                        mBinding.btnSave.visibility = View.VISIBLE
                        mBinding.btnSubmit.visibility = View.VISIBLE
                    }
                }
                // The labels are refreshed on each emission from these copied fields.
                setSelectedBuildingFields(it)
                mBinding.tvState.setText(selectedStateName)
                mBinding.tvDistt.setText(selectedDisttName)
                mBinding.tvBlock.setText(selectedBlockName)
                mBinding.tvGP.setText(selectedGpName)
                mBinding.tvVillage.setText(selectedVillageName)
                mBinding.tvBuilding.setText(selectedBuildingName)


            }

        }
    }

    /**
     * Wires the three footer buttons and every option field. Single-choice fields share
     * getSmartPhoneList, the two Yes/No fields that gate other inputs have their own pickers, and
     * multi-choice fields mark their current values before opening getMultiSelectionList.
     */
    private fun setClickListeners() {
        mBinding.btnNext.setOnClickListener {
            // Next needs the full validation, which also guarantees that buildingsTable is
            // non-null, because validation dereferences it with !!.
            if (validation()) {
                // Arguments are positional, so their order must match the SurveyMoreData
                // constructor. It is the same order the answers take in insertBuilding.
                val data = SurveyMoreData(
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
                Constants.newUIStates.contains(selectedStateName)
                // These extras come straight from buildingsTable. After validation has passed, the
                // ?. reads return the stored values rather than null.
                val intent = Intent(this, NewMemberExistingBuilding3::class.java)
                intent.putExtra(Constants.MEMBERS_SIZE, membersSize)
                // Sends the id last recorded by insertBuildingData, or 0 if no insert has been
                // observed on this screen.
                intent.putExtra(Constants.SELECTED_BUILDING_ID, newCreatedBuildingID)
                intent.putExtra(
                    Constants.SELECTED_BUILDING_CODE, buildingsTable?.buildingCode
                )
                intent.putExtra(
                    Constants.SELECTED_HOH_NAME, mBinding.etHohName.text.toString()
                )
                // The HH code extra is always an empty string; the typed HH code travels inside
                // surveyMoreData instead.
                intent.putExtra(
                    Constants.SELECTED_HH_CODE, ""
                )
                intent.putExtra(Constants.SELECTED_STATE_ID, buildingsTable?.state)
                intent.putExtra(Constants.SELECTED_STATE_NAME, buildingsTable?.stateName)
                intent.putExtra(Constants.SELECTED_DISTT_ID, buildingsTable?.district)
                intent.putExtra(Constants.SELECTED_DISTT_NAME, buildingsTable?.districtName)
                intent.putExtra(Constants.SELECTED_BLOCK_ID, buildingsTable?.block)
                intent.putExtra(Constants.SELECTED_BLOCK_NAME, buildingsTable?.blockName)
                intent.putExtra(Constants.SELECTED_GP_ID, buildingsTable?.gp)
                intent.putExtra(Constants.SELECTED_GP_NAME, buildingsTable?.gpName)
                intent.putExtra(Constants.SELECTED_VILLAGE_ID, buildingsTable?.village)
                intent.putExtra(Constants.SELECTED_VILLAGE_NAME, buildingsTable?.villageName)
                intent.putExtra(
                    Constants.SELECTED_BUILDING_TYPE_ID, buildingsTable?.buildingType
                )
                intent.putExtra(
                    Constants.SELECTED_BUILDING_TYPE_NAME, buildingsTable?.buildingTypeName
                )
                intent.putExtra(Constants.SELECTED_GEOM, buildingsTable?.geom)
                intent.putExtra(Constants.SELECTED_RESPODENT, mBinding.etRespodent.text.toString())
                // putExtra accepts this object only as a Parcelable or Serializable, so
                // SurveyMoreData has to be one of them.
                intent.putExtra("surveyMoreData", data)
                startActivity(intent)
                // Finishing here removes this screen, so going back from the member screen does
                // not land on this form again.
                finish()

            }
        }

        // validationSave runs the same checks as validation but does not move focus to an empty
        // name or respondent field.
        mBinding.btnSave.setOnClickListener {
            if (validationSave()) {
                // Save passes isSaved true and Submit passes false; that flag is the only
                // difference in the stored row. The success alert appears at once without waiting
                // for the insert, and its OK button finishes the screen.
                insertBuildingData(true)
                showSuccessAlert(this, getString(R.string.family_created))
            }
        }

        mBinding.btnSubmit.setOnClickListener {
            if (validation()) {
                insertBuildingData(false)
                showSuccessAlert(this, getString(R.string.family_created))
            }
        }

        // Every option handler hides the keyboard first. When nothing has focus it passes a fresh
        // View instead, because currentFocus is null.
        mBinding.tvSmartPhone.setOnClickListener {
            Constants.hideKeyboard(this, currentFocus ?: View(this))
            // Each option list is rebuilt on every click, with ids counting from 1 and iconRes 0
            // for unmarked.
            val list = ArrayList<TestModel>()
            list.add(TestModel(1, "Yes", 0))
            list.add(TestModel(2, "No", 0))
            getSmartPhoneList(mBinding.tvSmartPhone, list)
        }

        mBinding.tvCastCategory.setOnClickListener {
            Constants.hideKeyboard(this, currentFocus ?: View(this))
            val list = ArrayList<TestModel>()
            list.add(TestModel(1, "SC", 0))
            list.add(TestModel(2, "ST", 0))
            list.add(TestModel(3, "OBC", 0))
            list.add(TestModel(4, "General", 0))

            getSmartPhoneList(mBinding.tvCastCategory, list)
        }

        mBinding.tvGeneralAssets.setOnClickListener {
            Constants.hideKeyboard(this, currentFocus ?: View(this))
            val list = ArrayList<TestModel>()
            list.add(TestModel(1, "Bicycle", 0))
            list.add(TestModel(2, "Motor Cycle/Scooter", 0))
            list.add(TestModel(3, "Car/Jeep", 0))
            list.add(TestModel(4, "Tractor/Trolley", 0))
            list.add(TestModel(5, "Truck", 0))
            list.add(TestModel(6, "Tempo", 0))
            list.add(TestModel(7, "Television", 0))
            list.add(TestModel(8, "Refrigerator", 0))
            list.add(TestModel(9, "Washing Machine", 0))
            list.add(TestModel(10, "Cooler", 0))
            list.add(TestModel(11, "Fan", 0))
            list.add(TestModel(12, "Sewing Machine", 0))
            // Marks options that are already chosen: the field text is split on commas and
            // trimmed, and each option whose name matches exactly gets iconRes 1. For example,
            // "Bicycle,Fan" marks ids 1 and 11. This round trip works because Done joins names
            // with "," and none of the multi-choice names contain a comma.
            if (mBinding.tvGeneralAssets.text.toString().isNotEmpty()) {
                val arr: List<String> =
                    mBinding.tvGeneralAssets.text.toString().split(",").map { it.trim() }
                for (model in list) {
                    for (string in arr) {
                        if (string == model.name) {
                            model.iconRes = 1
                        }
                    }
                }
            }
            getMultiSelectionList(mBinding.tvGeneralAssets, list)
        }

        // The livestock field uses the same mark-then-open pattern as general assets.
        mBinding.tvLiveStock.setOnClickListener {
            Constants.hideKeyboard(this, currentFocus ?: View(this))
            val list = ArrayList<TestModel>()
            list.add(TestModel(1, "Cow", 0))
            list.add(TestModel(2, "Buffalo", 0))
            list.add(TestModel(3, "Goat", 0))
            list.add(TestModel(4, "Poultry", 0))
            list.add(TestModel(5, "Pig", 0))
            if (mBinding.tvLiveStock.text.toString().isNotEmpty()) {
                val arr: List<String> =
                    mBinding.tvLiveStock.text.toString().split(",").map { it.trim() }
                for (model in list) {
                    for (string in arr) {
                        if (string == model.name) {
                            model.iconRes = 1
                        }
                    }
                }
            }
            getMultiSelectionList(mBinding.tvLiveStock, list)
        }

        // The answer here also decides whether the irrigated and land-area inputs are visible.
        mBinding.tvHaveLandHolding.setOnClickListener {
            Constants.hideKeyboard(this, currentFocus ?: View(this))
            val list = ArrayList<TestModel>()
            list.add(TestModel(1, "Yes", 0))
            list.add(TestModel(2, "No", 0))
            getLandHoldingList(
                mBinding.tvHaveLandHolding,
                list,
                mBinding.tilIrrigated,
                mBinding.tilLandAreaInBigha
            )
        }

        // Reachable only while tilIrrigated is visible, which happens after a Yes for land
        // holding.
        mBinding.tvIrrigated.setOnClickListener {
            Constants.hideKeyboard(this, currentFocus ?: View(this))
            val list = ArrayList<TestModel>()
            list.add(TestModel(1, "Yes", 0))
            list.add(TestModel(2, "No", 0))
            getSmartPhoneList(mBinding.tvIrrigated, list)
        }

        mBinding.tvHouseArea500.setOnClickListener {
            Constants.hideKeyboard(this, currentFocus ?: View(this))
            val list = ArrayList<TestModel>()
            list.add(TestModel(1, "Yes", 0))
            list.add(TestModel(2, "No", 0))
            getSmartPhoneList(mBinding.tvHouseArea500, list)
        }

        mBinding.tvElectrified.setOnClickListener {
            Constants.hideKeyboard(this, currentFocus ?: View(this))
            val list = ArrayList<TestModel>()
            list.add(TestModel(1, "Yes", 0))
            list.add(TestModel(2, "No", 0))
            getSmartPhoneList(mBinding.tvElectrified, list)
        }

        mBinding.tvToiletAvailability.setOnClickListener {
            Constants.hideKeyboard(this, currentFocus ?: View(this))
            val list = ArrayList<TestModel>()
            list.add(TestModel(1, "Yes", 0))
            list.add(TestModel(2, "No", 0))
            getSmartPhoneList(mBinding.tvToiletAvailability, list)
        }

        // Several of these names contain commas. That causes no harm here, because single-choice
        // pickers store the whole name as the field text and never split it.
        mBinding.tvAnnualIncome.setOnClickListener {
            Constants.hideKeyboard(this, currentFocus ?: View(this))
            val list = ArrayList<TestModel>()
            list.add(TestModel(1, "Below \u20b960,000", 0))
            list.add(TestModel(2, "\u20b960,001 \u2013 \u20b92,00,000", 0))
            list.add(TestModel(3, "\u20b92,00,001 \u2013 \u20b95,00,000", 0))
            list.add(TestModel(4, "\u20b95,00,001 \u2013 \u20b97,00,000", 0))
            list.add(TestModel(5, "\u20b97,00,001 \u2013 \u20b912,00,000", 0))
            list.add(TestModel(6, "Above \u20b912,00,000", 0))

            getSmartPhoneList(mBinding.tvAnnualIncome, list)
        }

        // Reachable only while tilSpaceAreaSqFeet is visible, which happens after a Yes for space
        // available.
        mBinding.tvSpaceAreaSqFeet.setOnClickListener {
            Constants.hideKeyboard(this, currentFocus ?: View(this))
            val list = ArrayList<TestModel>()
            list.add(TestModel(1, "Less than 500 Sq ft.", 0))
            list.add(TestModel(2, "501-1000 Sq ft.", 0))
            list.add(TestModel(3, "1000Sq ft. and above", 0))
            list.add(TestModel(4, "No space available", 0))

            getSmartPhoneList(mBinding.tvSpaceAreaSqFeet, list)
        }

        // This is a single choice, so the field keeps one house type name.
        mBinding.tvHouseType.setOnClickListener {
            Constants.hideKeyboard(this, currentFocus ?: View(this))
            val list = ArrayList<TestModel>()
            list.add(TestModel(1, "Pakka", 0))
            list.add(TestModel(2, "Kaccha", 0))
            list.add(TestModel(3, "Aadha pakka", 0))

            getSmartPhoneList(mBinding.tvHouseType, list)
        }

        // Reachable only while the land-area layout is visible, which happens after a Yes for land
        // holding.
        mBinding.tvLandAreaInBigha.setOnClickListener {
            Constants.hideKeyboard(this, currentFocus ?: View(this))
            val list = ArrayList<TestModel>()
            list.add(TestModel(1, "Nil", 0))
            list.add(TestModel(2, "Less than 1 Kacha Bigha", 0))
            list.add(TestModel(3, "1 \u2013 2 Kacha Bigha", 0))
            list.add(TestModel(4, "2.1 \u2013 5 Kacha Bigha", 0))
            list.add(TestModel(5, "5.1 \u2013 10 Kacha Bigha", 0))
            list.add(TestModel(6, "10.1 \u2013 20 Kacha Bigha", 0))
            list.add(TestModel(7, "More than 20 Kacha Bigha", 0))

            getSmartPhoneList(mBinding.tvLandAreaInBigha, list)
        }

        // The answer here also decides whether the area-in-square-feet input is visible.
        mBinding.tvSpaceAvailable.setOnClickListener {
            Constants.hideKeyboard(this, currentFocus ?: View(this))
            val list = ArrayList<TestModel>()
            list.add(TestModel(1, "Yes", 0))
            list.add(TestModel(2, "No", 0))
            getSpaceOptionList(mBinding.tvSpaceAvailable, list, mBinding.tilSpaceAreaSqFeet)
        }

        // Soil and crop-protection practices use the same mark-then-open multi-choice pattern.
        mBinding.tvSoilFertilityCropProtection.setOnClickListener {
            Constants.hideKeyboard(this, currentFocus ?: View(this))
            val list = ArrayList<TestModel>()
            list.add(TestModel(1, "Farm Yard Manure", 0))
            list.add(TestModel(2, "Green Manure", 0))
            list.add(TestModel(3, "Chemical Fertilizers", 0))
            list.add(TestModel(4, "Weedicide", 0))
            list.add(TestModel(5, "Pesticides", 0))
            list.add(TestModel(6, "Micronutrient", 0))
            list.add(TestModel(7, "Organic pest control", 0))
            list.add(TestModel(8, "Mulching", 0))

            if (mBinding.tvSoilFertilityCropProtection.text.toString().isNotEmpty()) {
                val arr: List<String> =
                    mBinding.tvSoilFertilityCropProtection.text.toString().split(",")
                        .map { it.trim() }
                for (model in list) {
                    for (string in arr) {
                        if (string == model.name) {
                            model.iconRes = 1
                        }
                    }
                }
            }
            getMultiSelectionList(mBinding.tvSoilFertilityCropProtection, list)
        }

        // Kharif crops use the multi-choice pattern. "Others" is stored as a plain name, just like
        // the other options.
        mBinding.tvKharifCrops.setOnClickListener {
            Constants.hideKeyboard(this, currentFocus ?: View(this))
            val list = ArrayList<TestModel>()
            list.add(TestModel(1, "Maize", 0))
            list.add(TestModel(2, "Paddy", 0))
            list.add(TestModel(3, "Urad", 0))
            list.add(TestModel(4, "Mung", 0))
            list.add(TestModel(5, "Bazra", 0))
            list.add(TestModel(6, "Groundnut", 0))
            list.add(TestModel(7, "Vegetable", 0))
            list.add(TestModel(8, "Others", 0))

            if (mBinding.tvKharifCrops.text.toString().isNotEmpty()) {
                val arr: List<String> =
                    mBinding.tvKharifCrops.text.toString().split(",").map { it.trim() }
                for (model in list) {
                    for (string in arr) {
                        if (string == model.name) {
                            model.iconRes = 1
                        }
                    }
                }
            }
            getMultiSelectionList(mBinding.tvKharifCrops, list)
        }

        // Rabi crops use the multi-choice pattern; the bracketed name round-trips because it
        // contains no comma.
        mBinding.tvRabiCrops.setOnClickListener {
            Constants.hideKeyboard(this, currentFocus ?: View(this))
            val list = ArrayList<TestModel>()
            list.add(TestModel(1, "Wheat", 0))
            list.add(TestModel(2, "Mustard", 0))
            list.add(TestModel(3, "Barley", 0))
            list.add(TestModel(4, "Chana (Gram)", 0))
            list.add(TestModel(5, "Mashur", 0))
            list.add(TestModel(6, "Vegetable", 0))
            list.add(TestModel(7, "Others", 0))

            if (mBinding.tvRabiCrops.text.toString().isNotEmpty()) {
                val arr: List<String> =
                    mBinding.tvRabiCrops.text.toString().split(",").map { it.trim() }
                for (model in list) {
                    for (string in arr) {
                        if (string == model.name) {
                            model.iconRes = 1
                        }
                    }
                }
            }
            getMultiSelectionList(mBinding.tvRabiCrops, list)
        }

        // Zaid crops use the multi-choice pattern, with names matched exactly as written here.
        mBinding.tvZaidCrops.setOnClickListener {
            Constants.hideKeyboard(this, currentFocus ?: View(this))
            val list = ArrayList<TestModel>()
            list.add(TestModel(1, "Maize", 0))
            list.add(TestModel(2, "Urad", 0))
            list.add(TestModel(3, "Mung", 0))
            list.add(TestModel(4, "Groundnut", 0))
            list.add(TestModel(5, "Sugercane", 0))
            list.add(TestModel(6, "Vegetable", 0))
            list.add(TestModel(7, "Others", 0))

            if (mBinding.tvZaidCrops.text.toString().isNotEmpty()) {
                val arr: List<String> =
                    mBinding.tvZaidCrops.text.toString().split(",").map { it.trim() }
                for (model in list) {
                    for (string in arr) {
                        if (string == model.name) {
                            model.iconRes = 1
                        }
                    }
                }
            }
            getMultiSelectionList(mBinding.tvZaidCrops, list)
        }

        // Irrigation sources use the multi-choice pattern.
        mBinding.tvIrrigationSource.setOnClickListener {
            Constants.hideKeyboard(this, currentFocus ?: View(this))
            val list = ArrayList<TestModel>()
            list.add(TestModel(1, "Govt. Bore well", 0))
            list.add(TestModel(2, "Bore well", 0))
            list.add(TestModel(3, "River", 0))
            list.add(TestModel(4, "Pond", 0))
            list.add(TestModel(5, "Canal", 0))

            if (mBinding.tvIrrigationSource.text.toString().isNotEmpty()) {
                val arr: List<String> =
                    mBinding.tvIrrigationSource.text.toString().split(",").map { it.trim() }
                for (model in list) {
                    for (string in arr) {
                        if (string == model.name) {
                            model.iconRes = 1
                        }
                    }
                }
            }
            getMultiSelectionList(mBinding.tvIrrigationSource, list)
        }

        // Flood impact is a plain single Yes/No choice that gates nothing.
        mBinding.tvFloodImpact.setOnClickListener {
            Constants.hideKeyboard(this, currentFocus ?: View(this))
            val list = ArrayList<TestModel>()
            list.add(TestModel(1, "Yes", 0))
            list.add(TestModel(2, "No", 0))
            getSmartPhoneList(mBinding.tvFloodImpact, list)
        }

        // Drainage options use the multi-choice pattern.
        mBinding.tvDrainageOptions.setOnClickListener {
            Constants.hideKeyboard(this, currentFocus ?: View(this))
            val list = ArrayList<TestModel>()
            list.add(TestModel(1, "Canal", 0))
            list.add(TestModel(2, "River", 0))
            list.add(TestModel(3, "Soak Pit", 0))
            list.add(TestModel(4, "Pond", 0))
            list.add(TestModel(5, "Open", 0))
            if (mBinding.tvDrainageOptions.text.toString().isNotEmpty()) {
                val arr: List<String> =
                    mBinding.tvDrainageOptions.text.toString().split(",").map { it.trim() }
                for (model in list) {
                    for (string in arr) {
                        if (string == model.name) {
                            model.iconRes = 1
                        }
                    }
                }
            }
            getMultiSelectionList(mBinding.tvDrainageOptions, list)
        }
    }

    /**
     * Picker for the land-holding question. Choosing "Yes" shows the irrigated and land-area
     * inputs. Any other choice hides them and clears their text, so a stale irrigation or area
     * answer is never stored with a No.
     */
    private fun getLandHoldingList(
        tvLandHolding: TextView,
        data: List<TestModel>,
        llIrrigated: View,
        tvLandAreaBigha: View
    ) {
        val dialog = Dialog(this)
        // With cancelable false, back presses and outside taps do not close the dialog. The header
        // icon is the only way out without choosing an option.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        // A transparent window background lets the layout's own background shape show without the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        val plansListRecycler = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val searchEditText = dialog.findViewById<EditText>(R.id.etSearch)
        val rightHeaderIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)

        headerText.text = "Select option"

        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.layoutManager = LinearLayoutManager(this)
        // The adapter reports taps through onItemClick, which is assigned further down.
        val planAdapter = TestAdapter(data)
        plansListRecycler.adapter = planAdapter

        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }
        // Each text change builds a fresh TestAdapter over the matching options, so that adapter
        // needs its own onItemClick repeating the handler below. Matching uses contains with
        // ignoreCase, so an empty search shows every option and typing "y" keeps only "Yes".
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Show only the options matching the search text
                val filtered = data.filter {
                    it.name.toString().contains(s?.toString().orEmpty(), true)
                }
                val searchAdapter = TestAdapter(filtered)
                plansListRecycler.adapter = searchAdapter
                searchAdapter.onItemClick = { holdingOption ->
                    tvLandHolding.text = holdingOption.name
                    if (holdingOption.name == "Yes") {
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
            }
        })

        // This handler serves the unfiltered list shown when the dialog opens and does the same
        // work as the search handler above.
        planAdapter.onItemClick = { holdingOption ->
            Log.e(TAG, "selected landholdingOption  " + holdingOption.name)
            Log.e(TAG, "selected id  " + holdingOption.id)
            tvLandHolding.text = holdingOption.name
            if (holdingOption.name == "Yes") {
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
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Multi-choice picker. MultiAdapter3 tracks chosen items in its selected list, and Done writes
     * their names into the field joined by commas. The cast requires data to be an ArrayList at
     * runtime; every caller in this file passes one.
     */
    private fun getMultiSelectionList(tvCurrentView: EditText, data: List<TestModel>) {
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_building)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        val plansListRecycler = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val searchEditText = dialog.findViewById<EditText>(R.id.etSearch)
        val rightHeaderIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)
        val doneIcon = dialog.findViewById<ImageView>(R.id.ivDone)
        val selectAll = dialog.findViewById<CheckBox>(R.id.ivSelectAll)

        headerText.text = "Select Option"

        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.layoutManager = LinearLayoutManager(this)
        mAdapter = MultiAdapter3(this, data as ArrayList<TestModel>)
        plansListRecycler.adapter = mAdapter

        // Empties the adapter's selected list before the dialog is shown.
        mAdapter.selected.clear()
        Log.e(TAG, "setBuildingData mAdapter.selected : " + mAdapter.selected.size)

        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // A search swaps in a new MultiAdapter3 over a copy of the matching items. Done then
            // reads selected from that new adapter, not from the one the dialog opened with.
            override fun afterTextChanged(s: Editable?) {
                // Show only the options matching the search text
                val filtered = data.filter {
                    it.name.toString().contains(s?.toString().orEmpty(), true)
                }
                mAdapter = MultiAdapter3(this@NewFamilyExistingBuilding3, ArrayList(filtered))
                plansListRecycler.adapter = mAdapter
            }
        })
        // Select-all always rebuilds from the full data, not the current search result, using
        // copies from checkAllBuildingTypes with every item marked or unmarked. Checking it fills
        // selected with every copy, and unchecking it empties selected.
        selectAll.setOnCheckedChangeListener { view, isChecked ->
            val copyItems: ArrayList<TestModel> = ArrayList<TestModel>()
            copyItems.clear()
            if (isChecked) {
                val updatedList = checkAllBuildingTypes(data as ArrayList<TestModel>, true)
                plansListRecycler.setHasFixedSize(true)
                plansListRecycler.layoutManager = LinearLayoutManager(this)
                mAdapter = MultiAdapter3(this, updatedList)
                plansListRecycler.adapter = mAdapter
                mAdapter.selected.addAll(updatedList)
            } else {
                val updatedList = checkAllBuildingTypes(data as ArrayList<TestModel>, false)
                plansListRecycler.setHasFixedSize(true)
                plansListRecycler.layoutManager = LinearLayoutManager(this)
                mAdapter = MultiAdapter3(this, updatedList)
                plansListRecycler.adapter = mAdapter
                mAdapter.selected.clear()
            }
        }
        // Names are appended with a trailing comma, which is then removed. For example, Cow and
        // Goat give "Cow,Goat," and then "Cow,Goat". With nothing selected, the field keeps its
        // old text and a message appears; the dialog closes in both cases.
        doneIcon.setOnClickListener {
            if (mAdapter.selected.size > 0) {

                val sbFamilyID = StringBuilder()
                for (i in 0 until mAdapter.selected.size) {
                    sbFamilyID.append(mAdapter.selected[i].name).append(",")
                }
                var selectedData = sbFamilyID.toString()
                if (selectedData.endsWith(",")) {
                    selectedData = selectedData.substring(0, selectedData.length - 1)
                }
                Log.e(TAG, "multi selectedData : " + selectedData)
                tvCurrentView.setText(selectedData)
            } else {
                showToast(getString(R.string.no_selection))
            }

            dialog.dismiss()
            dialogShownOnce = true
        }

        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Returns new TestModel copies with iconRes set to 1 when b is true and 0 otherwise, leaving
     * the input models and their marks untouched. An empty input returns an empty list.
     */
    private fun checkAllBuildingTypes(
        data: ArrayList<TestModel>, b: Boolean
    ): ArrayList<TestModel> {
        val copyItems: ArrayList<TestModel> = ArrayList<TestModel>()
        copyItems.clear()
        for (model in data) {
            copyItems.add(
                TestModel(
                    model.id, model.name, if (b) 1 else 0
                )
            )
        }
        return copyItems
    }

    /**
     * Generic single-choice picker that writes the tapped option's name into the given EditText
     * and closes. The search path rebuilds the adapter and repeats the click handler, as in the
     * land-holding picker.
     */
    private fun getSmartPhoneList(tvCurrentView: EditText, data: List<TestModel>) {
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        val plansListRecycler = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val searchEditText = dialog.findViewById<EditText>(R.id.etSearch)
        val rightHeaderIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)

        headerText.text = "Select Option"

        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.layoutManager = LinearLayoutManager(this)
        val planAdapter = TestAdapter(data)
        plansListRecycler.adapter = planAdapter

        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Show only the options matching the search text
                val filtered = data.filter {
                    it.name.toString().contains(s?.toString().orEmpty(), true)
                }
                val searchAdapter = TestAdapter(filtered)
                plansListRecycler.adapter = searchAdapter
                searchAdapter.onItemClick = { holdingOption ->
                    tvCurrentView.setText(holdingOption.name)
                    dialog.dismiss()
                    dialogShownOnce = false
                }
            }
        })

        // Handles taps on the unfiltered list shown when the dialog opens.
        planAdapter.onItemClick = { holdingOption ->
            Log.e(TAG, "selected spaceOption  " + holdingOption.name)
            Log.e(TAG, "selected id  " + holdingOption.id)
            tvCurrentView.setText(holdingOption.name)

            dialog.dismiss()
            dialogShownOnce = false
        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Picker for the space-available question. "Yes" shows the area input, and any other choice
     * hides it and clears tvSpaceAreaSqFeet, so an old area answer is not stored.
     */
    private fun getSpaceOptionList(
        tvSpaceAvailable: TextView, data: List<TestModel>, llAreaInSqFeet: View
    ) {
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        val plansListRecycler = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val searchEditText = dialog.findViewById<EditText>(R.id.etSearch)
        val rightHeaderIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)

        headerText.text = "Select Option"

        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.layoutManager = LinearLayoutManager(this)
        val planAdapter = TestAdapter(data)
        plansListRecycler.adapter = planAdapter

        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Show only the options matching the search text
                val filtered = data.filter {
                    it.name.toString().contains(s?.toString().orEmpty(), true)
                }
                val searchAdapter = TestAdapter(filtered)
                plansListRecycler.adapter = searchAdapter
                searchAdapter.onItemClick = { holdingOption ->
                    tvSpaceAvailable.text = holdingOption.name
                    if (holdingOption.name == "Yes") {
                        llAreaInSqFeet.visibility = View.VISIBLE
                    } else {
                        llAreaInSqFeet.visibility = View.GONE
                        mBinding.tvSpaceAreaSqFeet.setText("")
                    }
                    dialog.dismiss()
                    dialogShownOnce = false
                }
            }
        })

        // This handler serves the unfiltered list and mirrors the search handler above.
        planAdapter.onItemClick = { holdingOption ->
            Log.e(TAG, "selected spaceOption  " + holdingOption.name)
            Log.e(TAG, "selected id  " + holdingOption.id)
            tvSpaceAvailable.text = holdingOption.name
            if (holdingOption.name == "Yes") {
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
     * The alert cannot be cancelled, so the user must press OK, and OK both dismisses the alert
     * and finishes the screen.
     */
    private fun showSuccessAlert(context: Context, msg: String) {
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setTitle(context.resources.getString(R.string.app_name))
        builder.setMessage(msg)
        builder.setPositiveButton(getString(R.string._ok)) { dialog, id ->
            if (dialog != null) {
                dialog.dismiss()
                finish()
            }

        }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Inserts only when the building has loaded, then observes the descending building list and
     * takes the id of its first row as the newly created row. The observer stays registered for
     * the activity's lifetime and runs again on every change to the table.
     */
    private fun insertBuildingData(isSaved: Boolean) {

        if (buildingsTable != null) {
            insertBuilding(buildingsTable!!.geom, isSaved)
        }
        mBuildingsDBVM.getAllBuildingsDesc.observe(this) {
            Log.e(TAG, "onCreated building data : " + it[0])
            newCreatedBuildingID =it[0].id
        }
    }

    @Synchronized
    private fun insertBuilding(encrypt: String, isSaved: Boolean) {
        var buildingInfo: BuildingsTable? = null
        if (buildingsTable != null) {
            buildingInfo = BuildingsTable(
                0,
                buildingsTable?.buildingCode!!,
                mBinding.etHohName.text.toString(),
                "",
                buildingsTable!!.state,
                buildingsTable!!.stateName,
                buildingsTable!!.district,
                buildingsTable!!.districtName,
                buildingsTable!!.block,
                buildingsTable!!.blockName,
                buildingsTable!!.gp,
                buildingsTable!!.gpName,
                buildingsTable!!.village,
                buildingsTable!!.villageName,
                buildingsTable!!.buildingType,
                buildingsTable!!.buildingTypeName,
                encrypt,
                mBinding.etRespodent.text.toString(),
                Constants.FROM_LOCAL,
                DateUtill.getCurrentDate().toString(),
                DateUtill.getCurrentDate().toString(),
                buildingsTable!!.deletedAt,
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
                isSaved, false, false
            )
        }
        Log.e(TAG, "onCreate building : $buildingInfo")
        // It is reached only through insertBuildingData, which checks that buildingsTable is
        // non-null, so buildingInfo has been built by this point.
        mBuildingsDBVM.insertData(buildingInfo!!)
    }

    /**
     * Checks run in order and stop at the first failure. Name and respondent get an inline error,
     * and missing location parts trigger an alert naming the field.
     */
    private fun validationSave(): Boolean {
        if (mBinding.etHohName.text.toString().isEmpty()) {
            mBinding.etHohName.error = getString(R.string.field_required)
            return false
        }
        if (mBinding.etRespodent.text.toString().isEmpty()) {
            mBinding.etRespodent.error = getString(R.string.field_required)
            return false
        }

        // The !! requires the building to have loaded and its state to be non-null; the same
        // applies to each location check below.
        if (buildingsTable?.state!!.isEmpty()) {
            Constants.showAlertForValidation(this, getString(R.string.state))
            return false
        }

        if (buildingsTable?.district!!.isEmpty()) {
            Constants.showAlertForValidation(this, getString(R.string.distt))
            return false
        }

        if (buildingsTable?.block!!.isEmpty()) {
            Constants.showAlertForValidation(this, getString(R.string.block))
            return false
        }

        if (buildingsTable?.gp!!.isEmpty()) {
            Constants.showAlertForValidation(this, getString(R.string.select_gp))
            return false
        }
        if (buildingsTable?.village!!.isEmpty()) {
            Constants.showAlertForValidation(this, getString(R.string.select_village))
            return false
        }
        if (buildingsTable?.buildingType!!.isEmpty()) {
            Constants.showAlertForValidation(this, getString(R.string.select_building))
            return false
        }
        // The phone number is optional but must have at least 10 characters if given. For example,
        // "" passes, "98765" fails and 12 digits pass, since there is no upper limit.
        if (mBinding.etPhoneNo.text.toString().length > 0 && mBinding.etPhoneNo.text.toString().length < 10) {
            Constants.showAlertForValidation(this, "Enter valid phone number")
            mBinding.etPhoneNo.requestFocus()
            return false
        }
        return true
    }

    /**
     * Same checks and order as validationSave. It also moves focus to an empty name or respondent
     * field so the user lands on it.
     */
    private fun validation(): Boolean {
        if (mBinding.etHohName.text.toString().isEmpty()) {
            mBinding.etHohName.error = getString(R.string.field_required)
            mBinding.etHohName.requestFocus()
            return false
        }
        if (mBinding.etRespodent.text.toString().isEmpty()) {
            mBinding.etRespodent.error = getString(R.string.field_required)
            mBinding.etRespodent.requestFocus()
            return false
        }
        if (buildingsTable?.state!!.isEmpty()) {
            Constants.showAlertForValidation(this, getString(R.string.state))
            return false
        }

        if (buildingsTable?.district!!.isEmpty()) {
            Constants.showAlertForValidation(this, getString(R.string.distt))
            return false
        }

        if (buildingsTable?.block!!.isEmpty()) {
            Constants.showAlertForValidation(this, getString(R.string.block))
            return false
        }

        if (buildingsTable?.gp!!.isEmpty()) {
            Constants.showAlertForValidation(this, getString(R.string.select_gp))
            return false
        }
        if (buildingsTable?.village!!.isEmpty()) {
            Constants.showAlertForValidation(this, getString(R.string.select_village))
            return false
        }
        if (buildingsTable?.buildingType!!.isEmpty()) {
            Constants.showAlertForValidation(this, getString(R.string.select_building))
            return false
        }
        // The same optional phone rule applies: empty passes, and fewer than 10 characters fails.
        if (mBinding.etPhoneNo.text.toString().length > 0 && mBinding.etPhoneNo.text.toString().length < 10) {
            Constants.showAlertForValidation(this, "Enter valid phone number")
            mBinding.etPhoneNo.requestFocus()
            return false
        }
        return true

    }

    /**
     * Shows the message through Constants.showAlertForValidation, the same call the validation
     * checks use.
     */
    private fun showToast(msg: String) {
        Constants.showAlertForValidation(this, msg)
    }

    /**
     * The confirmation cannot be cancelled by tapping outside. OK empties each listed local table,
     * resets the session fields and then restarts at login; Cancel only closes the dialog.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val alertDialog = androidx.appcompat.app.AlertDialog.Builder(context)
        alertDialog.setTitle(context.getString(R.string.app_name))
        alertDialog.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        alertDialog.setMessage(message)
        alertDialog.setCancelable(false)
        alertDialog.setPositiveButton(getString(R.string._ok)) { dialog, which ->

            val mAnswersDBVM by viewModels<AnswerDBVM>()
            val mBlockDBVM by viewModels<BlockDBVM>()
            val mBuildingsDBVM by viewModels<BuildingsDBVM>()
            val mBuildingTypeCountDBVM by viewModels<BuildingTypeCountDBVM>()
            val mBuildingTypeDBVM by viewModels<BuildingTypeDBVM>()
            val mCountryDBVM by viewModels<CountryDBVM>()
            val mDisttDBVM by viewModels<DisttDBVM>()
            val mGpDBVM by viewModels<GPDBVM>()
            val mMembersDBVM by viewModels<MembersDBVM>()
            val mQuestionsDBVM by viewModels<QuestionDBVM>()
            val mStateDBVM by viewModels<StateDBVM>()
            val mSurveyDBVM by viewModels<SurveyDBVM>()
            val mVillageDBVM by viewModels<VillageDBVM>()
            val mSurveySubmittedDBVM by viewModels<SurveySubmittedDBVM>()
            val mPassbookDBVM by viewModels<PassbookDBVM>()
            val mSectorDBVM by viewModels<SectorDBVM>()
            val mPermissionDBVM by viewModels<PermissionDBVM>()

            // Each listed repository is cleared, including permissions, passbook, answers,
            // location tables, buildings, members, questions, surveys and submitted surveys.
            mPermissionDBVM.deleteAllPermissions()
            mPassbookDBVM.deleteAllAnswers()
            mAnswersDBVM.deleteAllAnswers()
            mBlockDBVM.deleteAll()
            mBuildingsDBVM.deleteAll()
            mBuildingTypeCountDBVM.deleteAll()
            mBuildingTypeDBVM.deleteAll()
            mCountryDBVM.deleteAll()
            mDisttDBVM.deleteAll()
            mGpDBVM.deleteAll()
            mMembersDBVM.deleteAll()
            mQuestionsDBVM.deleteAll()
            mStateDBVM.deleteAll()
            mSurveyDBVM.deleteAll()
            mVillageDBVM.deleteAll()
            mSurveySubmittedDBVM.deleteAllSurveySubmitted()
            mSectorDBVM.deleteAll()

            // Blanks the token, user id, name and role, and sets the PIN-setup, disclaimer and
            // login flags to false.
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
        alertDialog.setNegativeButton(getString(R.string._cancel)) { dialog, which -> dialog.dismiss() }
        alertDialog.show()
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK with CLEAR_TASK removes every activity in the task before
     * LoginActivity starts, so back from login cannot return to any earlier screen.
     */
    private fun logoutNav(context: Activity) {
        // Clear the activity stack and start LoginActivity
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK // Add flags to clear the stack
        context.startActivity(intent)
        context.finish() // Finish the current activity
    }

    /**
     * Replaces the default back behaviour without calling super, so back closes the screen only
     * after the user confirms.
     */
    override fun onBackPressed() {
        exitEditModeConformationAlert(this, getString(R.string.sure_to_exit_form_screen))
    }

    /**
     * This confirmation can be cancelled. OK finishes the screen without saving, so anything typed
     * into the form is lost.
     */
    private fun exitEditModeConformationAlert(context: Activity, message: String) {
        val alertDialog = androidx.appcompat.app.AlertDialog.Builder(context)
        alertDialog.setTitle(context.getString(R.string.app_name))
        alertDialog.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        alertDialog.setMessage(message)
        alertDialog.setCancelable(true)
        alertDialog.setPositiveButton(getString(R.string._ok)) { dialog, which ->
            finish()
        }
        alertDialog.setNegativeButton(getString(R.string._cancel)) { dialog, which -> dialog.dismiss() }
        alertDialog.show()
    }
}
