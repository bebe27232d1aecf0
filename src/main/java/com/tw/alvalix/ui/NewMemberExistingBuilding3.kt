/*
 * Collects household members for one building in an editable list, then writes the building and
 * its member rows to the local database. getIntentData copies the chosen location, building and
 * household values from the launching intent into fields. Those fields seed every new row, and
 * resetAdapter shows membersList through one of two adapters, chosen by state name. The adapters
 * call back into this activity to add, remove, save, submit or photograph a row, and each callback
 * edits membersList by position. Save and submit validate the list, insert the building row, then
 * wait for the stored building's id before writing each member under that id.
 */
package com.tw.alvalix.ui

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.models.MembersTable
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
import com.tw.alvalix.data.viewmodel.RelationshipDBVM
import com.tw.alvalix.data.viewmodel.SectorDBVM
import com.tw.alvalix.data.viewmodel.StateDBVM
import com.tw.alvalix.data.viewmodel.SurveyDBVM
import com.tw.alvalix.data.viewmodel.SurveySubmittedDBVM
import com.tw.alvalix.data.viewmodel.VillageDBVM
import com.tw.alvalix.databinding.ActivityNewMemberBinding
import com.tw.alvalix.responses.SurveyMoreData
import com.tw.alvalix.ui.adapters.AddMemberAdapter3
import com.tw.alvalix.ui.adapters.AddMemberAdapter5
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.Constants.FROM_LOCAL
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
import com.tw.alvalix.utils.Constants.isDuplicateMember
import com.tw.alvalix.utils.Constants.showAlertForValidation
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.PathUtil
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.UserPermissions
import com.tw.alvalix.utils.Utill
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Implements the listener of both adapters because resetAdapter installs one or the other. Each
 * callback repeats the same newUIStates test to reach whichever adapter field was set.
 */
class NewMemberExistingBuilding3 : AppCompatActivity(), AddMemberAdapter3.OnItemClickListener,
    AddMemberAdapter5.OnItemClickListener {

    lateinit var binding: ActivityNewMemberBinding
    /**
     * Log tag taken from the runtime class name.
     */
    val TAG = this.javaClass.simpleName
    /**
     * Starts as the SELECTED_BUILDING_ID extra, or 0 when it is absent. insertBuildingMembers
     * overwrites it with the id of the stored building row it matches. updateMember writes no
     * member whose building id is 0.
     */
    private var createdBuildingID = 0
    /**
     * The one list behind the adapter. resetAdapter casts it to ArrayList and passes that same
     * object on; a cast never copies. The callbacks replace, append or remove entries by adapter
     * position.
     */
    private val membersList = mutableListOf<MembersTable>()
    /**
     * Each of these is filled by getIntentData from an intent extra through a string template. A
     * missing extra therefore becomes the text "null" rather than an empty string.
     */
    private var selectedHOH_Name = ""
    private var selectedHOH_Code = ""
    private var selectedStateID = ""
    private var selectedStateName = ""
    private var selectedDisttID = ""
    private var selectedDisttName = ""
    private var selectedBlockID = ""
    private var selectedBlockName = ""
    private var selectedGpID = ""
    private var selectedGpName = ""
    private var selectedVillageID = ""
    private var selectedVillageName = ""
    private var selectedBuildingID = ""
    private var selectedBuildingCode = ""
    private var selectedBuildingName = ""
    private var selectedGeom = ""
    private var selectedRespodent = ""

    /**
     * Only one of these two adapters is ever assigned, as resetAdapter decides. Touching the other
     * one before it is set throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: AddMemberAdapter3
    private lateinit var adapter5: AddMemberAdapter5
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    /**
     * Set from the session in onResume and addInitialHohMember. Stamped on new rows, on the
     * building row and on every member row written by updateMember.
     */
    lateinit var currentLatitude: String
    lateinit var currentLongitude: String
    /**
     * Becomes true once the permission list contains MEMBER_MORE_INFO, and nothing sets it back to
     * false. It decides whether the adapters are built with the extra member fields.
     */
    private var moreInfo = false
    /**
     * A parcelable extra that must be present; getIntentData fails with a NullPointerException
     * otherwise. Its fields are copied into the building row in saveBuildingInLocal.
     */
    lateinit var mSurveyMoreData: SurveyMoreData

    val mGPDBVM: GPDBVM by viewModels()
    val mBlockDBVM: BlockDBVM by viewModels()
    /**
     * Question keys parsed from the GP row in onCreate. Only AddMemberAdapter5 receives them.
     */
    private var blockQuestionsList: List<String> = emptyList()
    private lateinit var sessionManager: SessionManager

    /**
     * Request code for the camera intent. createImageFile and dispatchTakePictureIntent also
     * compare their type argument against it.
     */
    val REQUEST_IMAGE: Int = 60
    /**
     * First the path of the empty temp file handed to the camera, then the path returned by
     * PathUtil.compressImage in onActivityResult.
     */
    var currentImagePath: String? = ""
    var base64StringImage: String? = ""
    /**
     * The row and list position from the last onPhotoClick. They are kept in memory until the
     * camera result arrives in onActivityResult.
     */
    var photoModel: MembersTable? = null
    var photoPosition: Int = 0
    private val mPermissionDBVM: PermissionDBVM by viewModels()
    lateinit var token: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNewMemberBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Because enableEdgeToEdge lets content draw under the system bars, the root view is
        // padded by the bar insets on every insets pass. The insets are then returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        sessionManager = SessionManager(this@NewMemberExistingBuilding3)

        val version = "${resources.getString(R.string.app_version)}"
        binding.bottomLayout.tvVersion.text = String.format(version, "2.4 v") + "  (19)"

        // Scans every permission row on each emission. If MEMBER_MORE_INFO arrives after the list
        // is already showing, the adapter is rebuilt once with extra fields. Before any adapter is
        // attached, only the flag is set, and the delayed first row picks it up.
        mPermissionDBVM.getAllPermissions.observe(this) { permissions ->
            if (permissions.isNotEmpty()) {
                for (i in permissions) {
                    // Names are trimmed before comparing, so stored padding such as " name " still
                    // matches.
                    if (i.name.trim() == UserPermissions.MEMBER_MORE_INFO) {
                        if (!moreInfo && binding.plantsListRecycler.adapter != null) resetAdapter(membersList, true)
                        moreInfo = true
                    }
                }
            }
        }

        // Must run before the delayed first row and before the GP lookup below. Both read the
        // fields it fills.
        getIntentData()
        // The first row is built 200 ms later so the permissions observer can set moreInfo first.
        // If the query delivers later, the observer rebuilds the list with the extra fields.
        // moreInfo only ever moves from false to true.
        Handler(Looper.getMainLooper()).postDelayed({
            addInitialHohMember(moreInfo = moreInfo)
        }, 200)

        Log.e("selectedGpID", selectedGpID)
        // selectedGpID must parse as an Int. An absent extra gives "null" and an empty one gives
        // "", and either makes toInt throw NumberFormatException here.
        mGPDBVM.getGPById(selectedGpID.toInt())
            .observe(this@NewMemberExistingBuilding3) { gpTable ->
                // The block question keys are stored as a JSON string array
                gpTable.noOfQuestions?.let { noOfQuestions ->
                    blockQuestionsList =
                        if (noOfQuestions.isNullOrEmpty()) {
                            emptyList()
                        } else {
                            val gson = Gson()
                            val jsonArray = gson.fromJson(noOfQuestions, Array<String>::class.java)
                            jsonArray.toList()
                        }
                    Log.e("BLOCK_Q", blockQuestionsList.toString())
                }
                // Runs on every emission of the GP row, even when noOfQuestions is null. The
                // rebuilt adapter carries the current question keys and the current moreInfo.
                resetAdapter(membersList, moreInfo)
            }
    }

    /**
     * Re-reads the coordinates on each resume, including the return from the camera. Later rows
     * and database writes then carry the latest session values.
     */
    override fun onResume() {
        super.onResume()
        // The lookup result goes through toString, so a missing key yields the text "null", not a
        // null field.
        currentLatitude = sessionManager.getLatitude()["key_latitude"].toString()
        currentLongitude = sessionManager.getLongitude()["key_longitude"].toString()
    }

    /**
     * Builds the first row of the form. It reads the coordinates again itself because it runs from
     * a delayed handler, possibly before anything else has set them.
     */
    private fun addInitialHohMember(moreInfo: Boolean) {
        currentLatitude = sessionManager.getLatitude()["key_latitude"].toString()
        currentLongitude = sessionManager.getLongitude()["key_longitude"].toString()
        // id 0 marks a row created in this screen. updateMember passes this id on unchanged.
        val newlyAddMember = MembersTable(
            id = 0,
            buildingId = createdBuildingID,
            buildingCode = selectedBuildingCode,
            hoh = selectedHOH_Name,
            hhCode = selectedHOH_Code,
            state = selectedStateID,
            stateName = selectedStateName,
            district = selectedDisttID,
            districtName = selectedDisttName,
            block = selectedBlockID,
            blockName = selectedBlockName,
            gp = selectedGpID,
            gpName = selectedGpName,
            village = selectedVillageID,
            villageName = selectedVillageName,
            buildingType = selectedBuildingID,
            buildingTypeName = selectedBuildingName,
            memberId = "",
            memberName = if (selectedBuildingCode == "") selectedHOH_Name else "",
            dob = "",
            gender = "",
            relationWithHoh = if (selectedBuildingCode == "") "Self" else "",
            occupation = "",
            fatherName = "",
            source = FROM_LOCAL,
            survey_date = DateUtill.getCurrentDate().toString(),
            updatedAt = DateUtill.getCurrentDate().toString(),
            deletedAt = "",
            photo = "",
            userLatitude = currentLatitude,
            userLongitude = currentLongitude,
            usedFor = "",
            need_to_update = "Yes",
            q1 = "",
            q2 = "",
            q3 = "",
            q4 = "",
            q5 = "",
            q6 = "",
            isMarried = "",
            hasBank = "",
            education = "",
            educationStatus = "",
            anyDisability = "",
            disabilityType = "",
            hospitalVisit3Mth = "",
            migrationType = "",
            occupationInVillage = "",
            occupation2 = "",
            seasonalMigration = "",
            sectorAssociation = "",
            groupMembership = "",
            groupNames = "",
            dairyGroup = "",
            shgGroup = "",
            alcGroup = "",
            sugGroup = "",
            tourismSelected = "",
            maritalStatus = "",
            educationQualification = "",
            monthlyIncome = "",
            beneficiaryCategory = "",
            incomeSource = "",
            houseType = "",
            houseOwnership = "",
            landHoldingCap = "",
            livelihoodOption = "",
            sanitationStatus = "",
            electricityConn = "",
            isSaved = true,
            isChecked = false,
            isSync = false
        )
        // Appends, not replaces, so a second call would add a second first row.
        membersList.add(newlyAddMember)
        resetAdapter(membersList, moreInfo)
    }

    /**
     * Adds an empty row with the same location and building values as the first row, but with
     * blank name and relation. It uses the coordinates last set by onResume instead of reading the
     * session again.
     */
    private fun addNewMember() {
        val newlyAddMember = MembersTable(
            id = 0,
            buildingId = createdBuildingID,
            buildingCode = selectedBuildingCode,
            hoh = selectedHOH_Name,
            hhCode = selectedHOH_Code,
            state = selectedStateID,
            stateName = selectedStateName,
            district = selectedDisttID,
            districtName = selectedDisttName,
            block = selectedBlockID,
            blockName = selectedBlockName,
            gp = selectedGpID,
            gpName = selectedGpName,
            village = selectedVillageID,
            villageName = selectedVillageName,
            buildingType = selectedBuildingID,
            buildingTypeName = selectedBuildingName,
            memberId = "",
            memberName = "",
            dob = "",
            gender = "",
            relationWithHoh = "",
            occupation = "",
            fatherName = "",
            source = FROM_LOCAL,
            survey_date = DateUtill.getCurrentDate().toString(),
            updatedAt = DateUtill.getCurrentDate().toString(),
            deletedAt = "",
            photo = "",
            userLatitude = currentLatitude,
            userLongitude = currentLongitude,
            usedFor = "",
            need_to_update = "Yes",
            q1 = "",
            q2 = "",
            q3 = "",
            q4 = "",
            q5 = "",
            q6 = "",
            isMarried = "",
            hasBank = "",
            education = "",
            educationStatus = "",
            anyDisability = "",
            disabilityType = "",
            hospitalVisit3Mth = "",
            migrationType = "",
            occupationInVillage = "",
            occupation2 = "",
            seasonalMigration = "",
            sectorAssociation = "",
            groupMembership = "",
            groupNames = "",
            dairyGroup = "",
            shgGroup = "",
            alcGroup = "",
            sugGroup = "",
            tourismSelected = "",
            maritalStatus = "",
            educationQualification = "",
            monthlyIncome = "",
            beneficiaryCategory = "",
            incomeSource = "",
            houseType = "",
            houseOwnership = "",
            landHoldingCap = "",
            livelihoodOption = "",
            sanitationStatus = "",
            electricityConn = "",
            isSaved = true,
            isChecked = false,
            isSync = false
        )
        // The row is in the list at once, but the adapter is rebuilt only 300 ms later.
        // onAddClick's notify calls therefore run first, against the adapter that is attached at
        // that moment.
        membersList.add(newlyAddMember)
        Handler(Looper.getMainLooper()).postDelayed({
            resetAdapter(membersList, moreInfo)
            // Posting defers the scroll until the new adapter has been given to the RecyclerView.
            binding.plantsListRecycler.post {
                val layoutManager =
                    binding.plantsListRecycler.layoutManager as LinearLayoutManager
                // Index of the row just appended; with three rows, newPosition is 2.
                val newPosition = membersList.size - 1
                // Offset 0 places the top of the new row at the top of the list.
                layoutManager.scrollToPositionWithOffset(newPosition, 0)

                // Focus the name field of the new row once it has been laid out
                binding.plantsListRecycler.post {
                    // The holder is null if the row has not been laid out yet. The safe calls then
                    // skip focusing and the keyboard.
                    val holder = binding.plantsListRecycler.findViewHolderForAdapterPosition(newPosition)
                    val editText = holder?.itemView?.findViewById<TextInputEditText>(R.id.etName)
                    editText?.let {
                        // The field is made focusable before requestFocus, because requestFocus
                        // has no effect on a view that cannot take focus.
                        it.isFocusable = true
                        it.isFocusableInTouchMode = true
                        it.requestFocus()
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        // SHOW_IMPLICIT asks for the keyboard without forcing it. The system may
                        // leave it hidden.
                        imm.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }
        }, 300)
    }

    /**
     * Creates a new adapter on every call, so all rows are bound again from the list passed in.
     * The local viewModels delegate resolves through this activity's ViewModelStore, so every call
     * gets the same RelationshipDBVM instance.
     */
    private fun resetAdapter(membersList: MutableList<MembersTable>, moreInfo: Boolean) {
        val relationshipDBVM: RelationshipDBVM by viewModels()
        // The state name is upper-cased here as in the click handlers. Each handler calls the
        // adapter of its own branch (adapter5 or mAdapter), so both lookups have to pick the same
        // branch for that lateinit adapter to be set.
        if (Constants.newUIStates.contains(selectedStateName.uppercase())) {
            adapter5 = AddMemberAdapter5()
            // The new-UI adapter receives the block question keys as well. Its own validateFamily
            // is used later by the save, submit and add callbacks.
            adapter5.setAdapterData(
                membersList as ArrayList<MembersTable>,
                this@NewMemberExistingBuilding3,
                this@NewMemberExistingBuilding3,
                moreInfo,
                relationshipDBVM,
                blockQuestionsList,
                "0"
            )
            binding.plantsListRecycler.adapter = adapter5
        } else {
            mAdapter = AddMemberAdapter3()
            // The older adapter receives only the list, the activity as context and listener, the
            // moreInfo flag and the relationship view model.
            mAdapter.setAdapterData(
                auditList = membersList as ArrayList<MembersTable>,
                activity = this@NewMemberExistingBuilding3,
                mListener = this@NewMemberExistingBuilding3,
                moreInfo = moreInfo,
                mRelationshipDBVM = relationshipDBVM,
            )
            binding.plantsListRecycler.adapter = mAdapter
        }
    }

    /**
     * Sets up the header as well as reading the extras. It must run before anything that reads the
     * selected fields or mSurveyMoreData.
     */
    private fun getIntentData() {
        binding.include.title.text = resources.getString(R.string.new_member)
        binding.include.ivHome.visibility = View.GONE
        // The header back icon finishes at once. The system back gesture goes through the
        // confirmation in onBackPressed instead.
        binding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }
        binding.include.rightHeaderIcon.setOnClickListener {
            val cond = "${resources.getString(R.string.logout_confirmation)}"
            logoutConformationAlert(this@NewMemberExistingBuilding3, cond)
        }
        // 0 when the extra is missing; insertBuildingMembers may replace it later.
        createdBuildingID = intent.getIntExtra(SELECTED_BUILDING_ID, 0)
        // The template turns a null extra into the text "null". From here on every selected field
        // is a non-null String.
        selectedBuildingCode = "${intent.getStringExtra(SELECTED_BUILDING_CODE)}"
        selectedHOH_Code = "${intent.getStringExtra(SELECTED_HH_CODE)}"
        selectedStateID = "${intent.getStringExtra(SELECTED_STATE_ID)}"
        selectedStateName = "${intent.getStringExtra(SELECTED_STATE_NAME)}"
        selectedDisttID = "${intent.getStringExtra(SELECTED_DISTT_ID)}"
        selectedDisttName = "${intent.getStringExtra(SELECTED_DISTT_NAME)}"
        selectedBlockID = "${intent.getStringExtra(SELECTED_BLOCK_ID)}"
        selectedBlockName = "${intent.getStringExtra(SELECTED_BLOCK_NAME)}"
        selectedGpID = "${intent.getStringExtra(SELECTED_GP_ID)}"
        selectedGpName = "${intent.getStringExtra(SELECTED_GP_NAME)}"
        selectedVillageID = "${intent.getStringExtra(SELECTED_VILLAGE_ID)}"
        selectedVillageName = "${intent.getStringExtra(SELECTED_VILLAGE_NAME)}"
        selectedBuildingID = "${intent.getStringExtra(SELECTED_BUILDING_TYPE_ID)}"
        selectedBuildingName = "${intent.getStringExtra(SELECTED_BUILDING_TYPE_NAME)}"
        selectedGeom = "${intent.getStringExtra(SELECTED_GEOM)}"
        selectedHOH_Name = "${intent.getStringExtra(SELECTED_HOH_NAME)}"
        selectedRespodent = "${intent.getStringExtra(SELECTED_RESPODENT)}"

        // On API 33 and later the typed overload is used. Older releases use the untyped one with
        // a cast. In both cases the !! makes the extra required.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mSurveyMoreData = intent.getParcelableExtra(
                "surveyMoreData",
                SurveyMoreData::class.java
            )!!
        } else {
            mSurveyMoreData = intent.getParcelableExtra<Parcelable>("surveyMoreData")!! as SurveyMoreData
        }
        Log.e(
            TAG,
            "getIntentData: " +
                    "\nselectedHOH_Name $selectedHOH_Name" +
                    "\nselectedStateID $selectedStateID" +
                    "\nselectedDisttID $selectedDisttID" +
                    "\nselectedBlockID $selectedBlockID" +
                    "\nselectedGpID $selectedGpID" +
                    "\nselectedVillageID $selectedVillageID" +
                    "\nselectedBuildingID $selectedBuildingID" +
                    "\ncreatedBuildingID $createdBuildingID"
        )
    }

    /**
     * Not cancelable, so the user must press OK. OK clears the task, opens HomeScreen and finishes
     * this screen, so nobody can navigate back into the finished form.
     */
    private fun showSuccessAlert(context: Context, msg: String) {
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setTitle(context.resources.getString(R.string.app_name))
        builder.setMessage(msg)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialogInterface, i ->
            if (dialogInterface != null) {
                dialogInterface.dismiss()
                val intent = Intent(context, HomeScreen::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
                finish()
            }
        }
        builder.create().show()
    }

    @Synchronized
    private fun saveBuildingInLocal(isSaved: Boolean) {
        // The building row takes createdBuildingID as its id and the selected location values. Its
        // extra household fields come from mSurveyMoreData. isSaved is true for Save and false for
        // Submit.
        val buildingsTable = BuildingsTable(
            id = createdBuildingID,
            buildingCode = selectedBuildingCode,
            hoh = selectedHOH_Name,
            hhCode = selectedHOH_Code,
            state = selectedStateID,
            stateName = selectedStateName,
            district = selectedDisttID,
            districtName = selectedDisttName,
            block = selectedBlockID,
            blockName = selectedBlockName,
            gp = selectedGpID,
            gpName = selectedGpName,
            village = selectedVillageID,
            villageName = selectedVillageName,
            buildingType = selectedBuildingID,
            buildingTypeName = selectedBuildingName,
            geom = selectedGeom,
            respondant = selectedRespodent,
            source = FROM_LOCAL,
            survey_date = DateUtill.getCurrentDate().toString(),
            updatedAt = DateUtill.getCurrentDate().toString(),
            deletedAt = "",
            userLatitude = currentLatitude,
            userLongitude = currentLongitude,
            familyId = mSurveyMoreData.familyId,
            hhCode2 = mSurveyMoreData.hhCode2,
            phoneNo = mSurveyMoreData.phoneNo,
            smartPhone = mSurveyMoreData.smartPhone,
            casteCategory = mSurveyMoreData.castCategory,
            generalAssets = mSurveyMoreData.generalAssets,
            liveAssets = mSurveyMoreData.liveStock,
            haveLandHolding = mSurveyMoreData.haveLandHolding,
            landHoldingArea = mSurveyMoreData.landAreaInBigha,
            irrigated = mSurveyMoreData.irrigated,
            houseType = mSurveyMoreData.houseType,
            houseMoreThan500 = mSurveyMoreData.houseArea500,
            electrified = mSurveyMoreData.electrified,
            spaceAvailable = mSurveyMoreData.spaceAvailable,
            spaceArea = mSurveyMoreData.spaceAreaSqFeet,
            toilet = mSurveyMoreData.toiletAvailability,
            annualIncome = mSurveyMoreData.annualIncome,
            soilFertility = mSurveyMoreData.soilFertilityCropProtection,
            kharifCrops = mSurveyMoreData.kharifCrops,
            rabiCrops = mSurveyMoreData.rabiCrops,
            zaidCrops = mSurveyMoreData.zaidCrops,
            irrigationSource = mSurveyMoreData.irrigationSource,
            floodImpact = mSurveyMoreData.floodImpact,
            drainageOptions = mSurveyMoreData.drainageOptions,
            isSaved = isSaved,
            isChecked = false,
            isSync = false,
        )
        // Members are not written here. insertBuildingMembers waits for the building list to show
        // this row and learns its id from there.
        mBuildingsDBVM.insertData(buildingsTable)
        insertBuildingMembers(isSaved)
    }

    /**
     * Registers a new observer on every call. A second Save or Submit adds another observer with
     * its own membersSaved flag, and that observer writes the members again.
     */
    private fun insertBuildingMembers(isSaved: Boolean) {
        val buildingsDBVM: BuildingsDBVM by viewModels()
        // Set once a pass has written the members, so passes from later emissions write nothing.
        var membersSaved = false
        // Each emission of the building table schedules another delayed save pass. The observer is
        // bound to the activity lifecycle and is never removed here, but only the first pass that
        // writes the members has any effect.
        buildingsDBVM.getAllBuildingsDesc.observe(this@NewMemberExistingBuilding3) {
            // Snapshots the emitted list so the delayed pass scans the rows of this emission. The
            // copy is a new ArrayList; its elements are the same objects.
            val copy = ArrayList<BuildingsTable>()
            copy.addAll(it)

            val handler = Handler(Looper.getMainLooper())
            // The 1000 ms delay lets a later emission of the building list arrive first. The
            // membersSaved check then stops the passes from earlier emissions from writing the
            // members again.
            handler.postDelayed({
                if (membersSaved) return@postDelayed
                // Find the stored building by its identifying fields to pick up its generated id
                if (copy.size > 0) {
                    // The loop does not break. If several stored buildings match the fields, every
                    // match with a non-zero id writes all members, and createdBuildingID ends as
                    // the id of the last match. Matches at ids 7 and 9 write the members under 7
                    // and then under 9.
                    for ((tempIndex, i) in copy.withIndex()) {
                        // Matching compares the HOH name, the respondent and the location and
                        // building type names. It does not compare codes or ids.
                        if (
                            i.hoh == selectedHOH_Name &&
                            i.respondant == selectedRespodent &&
                            i.gpName == selectedGpName &&
                            i.stateName == selectedStateName &&
                            i.districtName == selectedDisttName &&
                            i.blockName == selectedBlockName &&
                            i.villageName == selectedVillageName &&
                            i.buildingTypeName == selectedBuildingName
                        ) {
                            createdBuildingID = i.id
                            // An id of 0 is not used, and membersSaved stays false, so a later
                            // emission can still complete the save.
                            if (createdBuildingID != 0) {
                                Log.e(TAG, "newly added building id : $createdBuildingID")
                                saveMemberInLocal(isSaved, createdBuildingID)
                                membersSaved = true
                            }
                        }
                    }
                } else {
                    saveMemberInLocal(isSaved, createdBuildingID)
                    if (createdBuildingID != 0) membersSaved = true
                }
            }, 1000)
        }
    }

    /**
     * Writes every row in membersList under the given building id, in list order.
     */
    @Synchronized
    private fun saveMemberInLocal(isSaved: Boolean, buildingID: Int) {
        Log.e(TAG, "saveMemberInLocal buildingID : $buildingID  membersList size" + membersList.size)
        membersList.forEach { updateMember(it, isSaved, buildingID) }
    }

    /**
     * Rebuilds the row with the given building id. survey_date and updatedAt become today, the
     * coordinates become the current ones, need_to_update is "Yes" and isSaved is the save flag.
     * All other fields, including id, are copied from the row.
     */
    @Synchronized
    private fun updateMember(it: MembersTable, saved: Boolean, buildingID: Int) {
        val mMembersDBVM: MembersDBVM by viewModels()
        val member = MembersTable(
            id = it.id,
            buildingId = buildingID,
            buildingCode = it.buildingCode,
            hoh = it.hoh,
            hhCode = it.hhCode,
            state = it.state,
            stateName = it.stateName,
            district = it.district,
            districtName = it.districtName,
            block = it.block,
            blockName = it.blockName,
            gp = it.gp,
            gpName = it.gpName,
            village = it.village,
            villageName = it.villageName,
            buildingType = it.buildingType,
            buildingTypeName = it.buildingTypeName,
            memberId = it.memberId,
            memberName = it.memberName,
            dob = it.dob,
            gender = it.gender,
            relationWithHoh = it.relationWithHoh,
            occupation = it.occupation,
            fatherName = it.fatherName,
            source = it.source,
            survey_date = DateUtill.getCurrentDate().toString(),
            updatedAt = DateUtill.getCurrentDate().toString(),
            deletedAt = it.deletedAt,
            photo = it.photo,
            userLatitude = currentLatitude,
            userLongitude = currentLongitude,
            usedFor = it.usedFor,
            need_to_update = "Yes",
            q1 = it.q1,
            q2 = it.q2,
            q3 = it.q3,
            q4 = it.q4,
            q5 = it.q5,
            q6 = it.q6,
            isMarried = it.isMarried,
            hasBank = it.hasBank,
            education = it.education,
            educationStatus = it.educationStatus,
            anyDisability = it.anyDisability,
            disabilityType = it.disabilityType,
            hospitalVisit3Mth = it.hospitalVisit3Mth,
            migrationType = it.migrationType,
            occupationInVillage = it.occupationInVillage,
            occupation2 = it.occupation2,
            seasonalMigration = it.seasonalMigration,
            sectorAssociation = it.sectorAssociation,
            groupMembership = it.groupMembership,
            groupNames = it.groupNames,
            dairyGroup = it.dairyGroup,
            shgGroup = it.shgGroup,
            alcGroup = it.alcGroup,
            sugGroup = it.sugGroup,
            tourismSelected = it.tourismSelected,
            maritalStatus = it.maritalStatus,
            educationQualification = it.educationQualification,
            monthlyIncome = it.monthlyIncome,
            beneficiaryCategory = it.beneficiaryCategory,
            incomeSource = it.incomeSource,
            houseType = it.houseType,
            houseOwnership = it.houseOwnership,
            landHoldingCap = it.landHoldingCap,
            livelihoodOption = it.livelihoodOption,
            sanitationStatus = it.sanitationStatus,
            electricityConn = it.electricityConn,
            isSaved = saved,

            uplq1 = it.uplq1,
            uplq2 = it.uplq2,
            uplq3 = it.uplq3,
            uplq4 = it.uplq4,
            uplq5 = it.uplq5,
            uplq6 = it.uplq6,
            uplq7 = it.uplq7,
            uplq8 = it.uplq8,
            uplq9 = it.uplq9,
            uplq10 = it.uplq10,
            uplq11 = it.uplq11,
            uplq12 = it.uplq12,
            uplq13 = it.uplq13,
            uplq14 = it.uplq14,
            uplqeaName = it.uplqeaName,
            uplqshgLinkedWithEA = it.uplqshgLinkedWithEA,
            isChecked = it.isChecked,
            isSync = it.isSync
        )
        // A row whose building id is 0 is not written. A building id of 12 writes the row; 0 only
        // skips it, with no message.
        if (member.buildingId != 0) {
            mMembersDBVM.insertData(member)
            Log.e(TAG, "onCreate member: ${Gson().toJson(member)}")
        }
    }

    /**
     * Looks up existing members by name and building id, and inserts in a coroutine only when the
     * lookup returns nothing. The observer stays registered for the activity's lifecycle, so every
     * empty emission can start another insert.
     */
    private fun insertMemberSafely(member: MembersTable) {
        val mMembersDBVM: MembersDBVM by viewModels()
        mMembersDBVM.isMemberExists(
            member.memberName,
            member.buildingId
        ).observe(this@NewMemberExistingBuilding3) { existing ->
            if (existing.isNullOrEmpty()) {
                lifecycleScope.launch {
                    mMembersDBVM.insertMemberSafely(member)
                }
                Log.e("===>", "Inserted new member: ${member.memberName}")
            } else {
                Log.e("===>", "Duplicate member found, skipping: ${member.memberName}")
            }
        }
    }

    /**
     * The lighter check used by Save: each row needs a head of household and a member name. The
     * first row that fails shows one alert and ends the check.
     */
    private fun validationSave(): Boolean {
        for (i in membersList) {
            if (i.hoh.isNullOrEmpty()) {
                val cond = "${resources.getString(R.string.hoh_name_req)}"
                showAlertForValidation(this@NewMemberExistingBuilding3, cond)
                return false
            }
            if (i.memberName.isNullOrEmpty()) {
                val cond = "${resources.getString(R.string.member_name_req)}"
                showAlertForValidation(this@NewMemberExistingBuilding3, cond)
                return false
            }
        }
        return true
    }

    /**
     * The full check used by Submit, in the older layout only. Each row also needs father name,
     * gender, relation and date of birth, checked in that order. The first missing value shows its
     * alert and returns false.
     */
    private fun validation(): Boolean {
        for (i in membersList) {
            if (i.hoh.isNullOrEmpty()) {
                val cond = "${resources.getString(R.string.hoh_name_req)}"
                showAlertForValidation(this@NewMemberExistingBuilding3, cond)
                return false
            }
            if (i.memberName.isNullOrEmpty()) {
                val cond = "${resources.getString(R.string.member_name_req)}"
                showAlertForValidation(this@NewMemberExistingBuilding3, cond)
                return false
            }
            if (i.fatherName.isNullOrEmpty()) {
                val cond = "${resources.getString(R.string.member_fname_req)}"
                showAlertForValidation(this@NewMemberExistingBuilding3, cond)
                return false
            }
            // A gender equal to the R.string.gender text is the unselected placeholder and fails
            // like an empty one.
            if (i.gender.isNullOrEmpty() || i.gender == "${resources.getString(R.string.gender)}") {
                val cond = "${resources.getString(R.string.member_gender_req)}"
                showAlertForValidation(this@NewMemberExistingBuilding3, cond)
                return false
            }
            // Either of the two relation placeholder strings counts as no relation chosen.
            if (i.relationWithHoh.isNullOrEmpty() ||
                i.relationWithHoh == "${resources.getString(R.string.relation_with_hoh)}" ||
                i.relationWithHoh == "${resources.getString(R.string.relation_with_hoh_)}"
            ) {
                val cond = "${resources.getString(R.string.member_relation_req)}"
                showAlertForValidation(this@NewMemberExistingBuilding3, cond)
                return false
            }
            // The select_dob prompt text means no date was picked.
            if (i.dob.isNullOrEmpty() || i.dob == resources.getString(R.string.select_dob)) {
                val cond = "${resources.getString(R.string.member_dob_req)}"
                showAlertForValidation(this@NewMemberExistingBuilding3, cond)
                return false
            }
        }
        return true
    }

    /**
     * Asks before logging out. On OK it calls delete on the view model of each local table listed
     * here, blanks the session values and opens the login screen with a cleared task.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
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
            val passbookDBVM: PassbookDBVM by viewModels()
            val sectorDBVM: SectorDBVM by viewModels()

            mPermissionDBVM.deleteAllPermissions()
            passbookDBVM.deleteAllAnswers()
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
            sectorDBVM.deleteAll()

            // Clearing the token, ids and flags and setting the login status to false comes before
            // the navigation below.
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
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TASK with NEW_TASK empties the back stack, so back from the login screen
     * does not return here.
     */
    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        context.finish()
    }

    /**
     * Stores the adapter's copy of the row at pos first, so validation and the duplicate check see
     * the latest edits. Then it validates and saves the building with isSaved true.
     */
    override fun onSaveClick(data: MembersTable, pos: Int) {
        Log.e(TAG, "onSaveClick pos: ${membersList[pos]}")
        Log.e(TAG, "\nlist size: ${membersList.size}")
        Log.e(TAG, "\nlist data: ${membersList}")
        Log.e(TAG, "\nreceived data: $data")
        membersList[pos] = data
        if (Constants.newUIStates.contains(selectedStateName.uppercase())) {
            // In the new UI, validation is done by adapter5 over the views in the RecyclerView,
            // not by validationSave.
            val validateFamily1 = adapter5.validateFamily(binding.plantsListRecycler)
            // The duplicate check runs on a copy of the list, so it cannot change membersList.
            if (validateFamily1 && duplicateValidation(data, membersList.toMutableList())) {
                saveBuildingInLocal(isSaved = true)
            } else {
                return
            }
        } else {
            val mValidation = validationSave()
            if (mValidation && duplicateValidation(data, membersList.toMutableList())) {
                saveBuildingInLocal(isSaved = true)
            } else {
                return
            }
        }
        // Reached only after a successful validation. The dialog appears as soon as
        // saveBuildingInLocal returns, while member rows are written later by the delayed pass in
        // insertBuildingMembers.
        showSuccessAlert(this@NewMemberExistingBuilding3, resources.getString(R.string.member_created))
    }

    /**
     * Follows the same path as onSaveClick. The older layout uses the full validation, and the
     * building and members are stored with isSaved false.
     */
    override fun onSubmitClick(data: MembersTable, pos: Int) {
        Log.e(TAG, "onSubmitClick pos: ${membersList[pos]}")
        Log.e(TAG, "\nlist size: ${membersList.size}")
        Log.e(TAG, "\nlist data: ${membersList}")
        Log.e(TAG, "\nreceived data: $data")
        membersList[pos] = data
        if (Constants.newUIStates.contains(selectedStateName.uppercase())) {
            val validateFamily1 = adapter5.validateFamily(binding.plantsListRecycler)
            if (validateFamily1 && duplicateValidation(data, membersList.toMutableList())) {
                saveBuildingInLocal(isSaved = false)
            } else {
                return
            }
        } else {
            val mValidation = validation()
            if (mValidation && duplicateValidation(data, membersList.toMutableList())) {
                saveBuildingInLocal(isSaved = false)
            } else {
                return
            }
        }
        showSuccessAlert(this@NewMemberExistingBuilding3, resources.getString(R.string.member_created))
    }

    /**
     * Builds a copy of the row from the adapter. buildingCode is forced to the screen's selected
     * code, and survey_date and updatedAt are set to today. A new blank row is appended only if
     * this copy passes validation and the duplicate check.
     */
    override fun onAddClick(dataModel: MembersTable, pos: Int) {
        val dataUpdated = MembersTable(
            id = dataModel.id,
            buildingId = dataModel.buildingId,
            buildingCode = selectedBuildingCode,
            hoh = dataModel.hoh,
            hhCode = dataModel.hhCode,
            state = dataModel.state,
            stateName = dataModel.stateName,
            district = dataModel.district,
            districtName = dataModel.districtName,
            block = dataModel.block,
            blockName = dataModel.blockName,
            gp = dataModel.gp,
            gpName = dataModel.gpName,
            village = dataModel.village,
            villageName = dataModel.villageName,
            buildingType = dataModel.buildingType,
            buildingTypeName = dataModel.buildingTypeName,
            memberId = dataModel.memberId,
            memberName = dataModel.memberName,
            dob = dataModel.dob,
            gender = dataModel.gender,
            relationWithHoh = dataModel.relationWithHoh,
            occupation = dataModel.occupation,
            fatherName = dataModel.fatherName,
            source = dataModel.source,
            survey_date = DateUtill.getCurrentDate().toString(),
            updatedAt = DateUtill.getCurrentDate().toString(),
            deletedAt = dataModel.deletedAt,
            photo = dataModel.photo,
            userLatitude = dataModel.userLatitude,
            userLongitude = dataModel.userLongitude,
            usedFor = dataModel.usedFor,
            need_to_update = dataModel.need_to_update,
            q1 = dataModel.q1,
            q2 = dataModel.q2,
            q3 = dataModel.q3,
            q4 = dataModel.q4,
            q5 = dataModel.q5,
            q6 = dataModel.q6,
            isMarried = dataModel.isMarried,
            hasBank = dataModel.hasBank,
            education = dataModel.education,
            educationStatus = dataModel.educationStatus,
            anyDisability = dataModel.anyDisability,
            disabilityType = dataModel.disabilityType,
            hospitalVisit3Mth = dataModel.hospitalVisit3Mth,
            migrationType = dataModel.migrationType,
            occupationInVillage = dataModel.occupationInVillage,
            occupation2 = dataModel.occupation2,
            seasonalMigration = dataModel.seasonalMigration,
            sectorAssociation = dataModel.sectorAssociation,
            groupMembership = dataModel.groupMembership,
            groupNames = dataModel.groupNames,
            dairyGroup = dataModel.dairyGroup,
            shgGroup = dataModel.shgGroup,
            alcGroup = dataModel.alcGroup,
            sugGroup = dataModel.sugGroup,
            tourismSelected = dataModel.tourismSelected,
            maritalStatus = dataModel.maritalStatus,
            educationQualification = dataModel.educationQualification,
            monthlyIncome = dataModel.monthlyIncome,
            beneficiaryCategory = dataModel.beneficiaryCategory,
            incomeSource = dataModel.incomeSource,
            houseType = dataModel.houseType,
            houseOwnership = dataModel.houseOwnership,
            landHoldingCap = dataModel.landHoldingCap,
            livelihoodOption = dataModel.livelihoodOption,
            sanitationStatus = dataModel.sanitationStatus,
            electricityConn = dataModel.electricityConn,
            isSaved = dataModel.isSaved,

            uplq1 = dataModel.uplq1,
            uplq2 = dataModel.uplq2,
            uplq3 = dataModel.uplq3,
            uplq4 = dataModel.uplq4,
            uplq5 = dataModel.uplq5,
            uplq6 = dataModel.uplq6,
            uplq7 = dataModel.uplq7,
            uplq8 = dataModel.uplq8,
            uplq9 = dataModel.uplq9,
            uplq10 = dataModel.uplq10,
            uplq11 = dataModel.uplq11,
            uplq12 = dataModel.uplq12,
            uplq13 = dataModel.uplq13,
            uplq14 = dataModel.uplq14,
            uplqeaName = dataModel.uplqeaName,
            uplqshgLinkedWithEA = dataModel.uplqshgLinkedWithEA,
            isChecked = dataModel.isChecked,
            isSync = dataModel.isSync
        )

        if (Constants.newUIStates.contains(selectedStateName.uppercase())) {
            val validateFamily1 = adapter5.validateFamily(binding.plantsListRecycler)
            if (validateFamily1) {
                Log.e(TAG, "onAddClick: adapter5 validation passed")
                // The check runs on a copy with the edited row swapped in, so membersList stays as
                // it was when the check fails.
                val tempList = ArrayList<MembersTable>()
                tempList.addAll(membersList)
                tempList[pos] = dataUpdated
                if (duplicateValidation(dataUpdated, tempList)) {
                    Log.e(TAG, "onAddClick: duplicateValidation passed")
                    // The edited row goes into membersList before addNewMember appends the blank
                    // one. The new row's index is then membersList.size - 1.
                    membersList[pos] = dataUpdated
                    addNewMember()
                    adapter5.notifyItemChanged(pos)
                    adapter5.notifyItemInserted(membersList.size - 1)
                } else {
                    return
                }
            } else {
                return
            }
        } else {
            // The older layout only requires a member name before adding. A failed duplicate check
            // shows its alert in duplicateValidation and adds nothing.
            if (addValidation(dataUpdated)) {
                Log.e(TAG, "onAddClick: addValidation(dataUpdated)")
                Log.e(TAG, "onAddClick: membersList.size " + membersList.size)
                val tempList = ArrayList<MembersTable>()
                tempList.addAll(membersList)
                tempList[pos] = dataUpdated
                if (duplicateValidation(dataUpdated, tempList)) {
                    Log.e(TAG, "onAddClick: duplicateValidation passed")
                    membersList[pos] = dataUpdated
                    addNewMember()
                    mAdapter.notifyItemChanged(pos)
                    mAdapter.notifyItemInserted(membersList.size - 1)
                }
            } else {
                return
            }
        }
    }

    /**
     * Takes its result from Constants.isDuplicateMember over the whole list. It shows the
     * duplicate-name alert and returns false when a duplicate is reported.
     */
    private fun duplicateValidation(dataUpdated: MembersTable, tempList: MutableList<MembersTable>): Boolean {
        if (isDuplicateMember(tempList)) {
            showAlertForValidation(this, getString(R.string.duplicate_member_name))
            return false
        }
        return true
    }

    /**
     * Only a missing or empty member name blocks adding a row in the older layout. Other fields
     * are checked later, at submit.
     */
    private fun addValidation(dataUpdated: MembersTable): Boolean {
        Log.e(TAG, "addValidation  dataUpdated : $dataUpdated")
        Log.e(TAG, "addValidation  membersList : ${Gson().toJson(membersList)}")
        if (dataUpdated.memberName.isNullOrEmpty()) {
            showAlertForValidation(this@NewMemberExistingBuilding3, resources.getString(R.string.member_name_req))
            return false
        }
        return true
    }

    /**
     * Reads the row at pos - 1, so pos must be at least 1; pos 0 throws IndexOutOfBoundsException.
     * For rows [A, B, C] and pos 2, B becomes a fresh copy with today's dates and C is removed,
     * leaving [A, B'].
     */
    override fun onRemoveClick(data: MembersTable, pos: Int) {
        val dummyPos = pos - 1
        val previous = membersList[dummyPos]
        val model = MembersTable(
            id = previous.id,
            buildingId = previous.buildingId,
            buildingCode = previous.buildingCode,
            hoh = previous.hoh,
            hhCode = previous.hhCode,
            state = previous.state,
            stateName = previous.stateName,
            district = previous.district,
            districtName = previous.districtName,
            block = previous.block,
            blockName = previous.blockName,
            gp = previous.gp,
            gpName = previous.gpName,
            village = previous.village,
            villageName = previous.villageName,
            buildingType = previous.buildingType,
            buildingTypeName = previous.buildingTypeName,
            memberId = previous.memberId,
            memberName = previous.memberName,
            dob = previous.dob,
            gender = previous.gender,
            relationWithHoh = previous.relationWithHoh,
            occupation = previous.occupation,
            fatherName = previous.fatherName,
            source = previous.source,
            survey_date = DateUtill.getCurrentDate().toString(),
            updatedAt = DateUtill.getCurrentDate().toString(),
            deletedAt = previous.deletedAt,
            photo = previous.photo,
            userLatitude = previous.userLatitude,
            userLongitude = previous.userLongitude,
            usedFor = previous.usedFor,
            need_to_update = previous.need_to_update,
            q1 = previous.q1,
            q2 = previous.q2,
            q3 = previous.q3,
            q4 = previous.q4,
            q5 = previous.q5,
            q6 = previous.q6,
            isMarried = previous.isMarried,
            hasBank = previous.hasBank,
            education = previous.education,
            educationStatus = previous.educationStatus,
            anyDisability = previous.anyDisability,
            disabilityType = previous.disabilityType,
            hospitalVisit3Mth = previous.hospitalVisit3Mth,
            migrationType = previous.migrationType,
            occupationInVillage = previous.occupationInVillage,
            occupation2 = previous.occupation2,
            seasonalMigration = previous.seasonalMigration,
            sectorAssociation = previous.sectorAssociation,
            groupMembership = previous.groupMembership,
            groupNames = previous.groupNames,
            dairyGroup = previous.dairyGroup,
            shgGroup = previous.shgGroup,
            alcGroup = previous.alcGroup,
            sugGroup = previous.sugGroup,
            tourismSelected = previous.tourismSelected,
            maritalStatus = previous.maritalStatus,
            educationQualification = previous.educationQualification,
            monthlyIncome = previous.monthlyIncome,
            beneficiaryCategory = previous.beneficiaryCategory,
            incomeSource = previous.incomeSource,
            houseType = previous.houseType,
            houseOwnership = previous.houseOwnership,
            landHoldingCap = previous.landHoldingCap,
            livelihoodOption = previous.livelihoodOption,
            sanitationStatus = previous.sanitationStatus,
            electricityConn = previous.electricityConn,
            isSaved = previous.isSaved,

            uplq1 = previous.uplq1,
            uplq2 = previous.uplq2,
            uplq3 = previous.uplq3,
            uplq4 = previous.uplq4,
            uplq5 = previous.uplq5,
            uplq6 = previous.uplq6,
            uplq7 = previous.uplq7,
            uplq8 = previous.uplq8,
            uplq9 = previous.uplq9,
            uplq10 = previous.uplq10,
            uplq11 = previous.uplq11,
            uplq12 = previous.uplq12,
            uplq13 = previous.uplq13,
            uplq14 = previous.uplq14,
            uplqeaName = previous.uplqeaName,
            uplqshgLinkedWithEA = previous.uplqshgLinkedWithEA,
            isChecked = previous.isChecked,
            isSync = previous.isSync
        )
        // The copy is stored before the removal, so index dummyPos is still the row before pos.
        membersList[dummyPos] = model
        membersList.removeAt(pos)
        // Sends the removal notice to the adapter in use. resetAdapter then replaces that adapter
        // with a new one built from the shortened list.
        if (Constants.newUIStates.contains(selectedStateName.uppercase())) {
            adapter5.notifyItemRemoved(pos)
        } else {
            mAdapter.notifyItemRemoved(pos)
        }
        resetAdapter(membersList, moreInfo)
    }

    /**
     * super.onBackPressed is not called. Back only opens the confirmation, and the screen closes
     * only when the user confirms.
     */
    override fun onBackPressed() {
        exitEditModeConformationAlert(
            this@NewMemberExistingBuilding3,
            resources.getString(R.string.sure_to_exit_form_screen)
        )
    }

    /**
     * Cancelable, so tapping outside or pressing back again dismisses the dialog and keeps the
     * form. OK finishes the screen without saving.
     */
    private fun exitEditModeConformationAlert(context: Activity, text: String) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(text)
        builder.setCancelable(true)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
            finish()
        }
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Keeps the row and its position for onActivityResult. On API 33 and later it asks for
     * READ_MEDIA_IMAGES, which took over from the external storage permissions on that release.
     */
    override fun onPhotoClick(member: MembersTable, pos: Int) {
        val images = ArrayList<MembersTable>()
        photoModel = member
        photoPosition = pos
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            myPermissions33Above(REQUEST_IMAGE)
        } else {
            myPermissions(REQUEST_IMAGE)
        }
    }

    /**
     * Requests camera and media-image permissions together. The camera starts only when all are
     * granted. A permanently denied permission also opens the settings prompt; the two checks are
     * independent.
     */
    private fun myPermissions33Above(type: Int) {
        Dexter.withContext(applicationContext)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    if (report?.areAllPermissionsGranted() == true) {
                        dispatchTakePictureIntent(type)
                    }
                    if (report?.isAnyPermissionPermanentlyDenied == true) {
                        showSettingsDialogAll(report.deniedPermissionResponses)
                    }
                }

                // The request continues without showing a rationale first.
                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    permissionToken: PermissionToken?
                ) {
                    permissionToken?.continuePermissionRequest()
                }
            })
            .withErrorListener { dexterError ->
                Utill.showLog("permissions", "dexterError :" + dexterError.name)
            }
            .onSameThread()
            .check()
    }

    /**
     * The variant for releases before API 33. It asks for camera and external storage read and
     * write, and handles the result the same way as myPermissions33Above.
     */
    private fun myPermissions(type: Int) {
        Dexter.withContext(applicationContext)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    if (report?.areAllPermissionsGranted() == true) {
                        dispatchTakePictureIntent(type)
                    }
                    if (report?.isAnyPermissionPermanentlyDenied == true) {
                        showSettingsDialogAll(report.deniedPermissionResponses)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    permissionToken: PermissionToken?
                ) {
                    permissionToken?.continuePermissionRequest()
                }
            })
            .withErrorListener { dexterError ->
                Utill.showLog("permissions", "dexterError :" + dexterError.name)
            }
            .onSameThread()
            .check()
    }

    /**
     * Continues only if some app can handle ACTION_IMAGE_CAPTURE. An IOException from
     * createImageFile is logged and nothing is launched, as is any type other than REQUEST_IMAGE.
     */
    fun dispatchTakePictureIntent(type: Int) {
        var photoFile: File? = null
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(applicationContext.packageManager) != null) {
            try {
                photoFile = createImageFile(type)
            } catch (ex: IOException) {
                Log.e(TAG, "dispatchTakePictureIntent: $ex")
            }
            if (photoFile != null) {
                if (type == REQUEST_IMAGE) {
                    // The FileProvider content URI lets the camera app write into this app's
                    // private file without a raw file path.
                    val photoURI = FileProvider.getUriForFile(
                        applicationContext,
                        "com.tw.alvalix.provider",
                        photoFile!!
                    )
                    // With EXTRA_OUTPUT the camera writes the full image to the file.
                    // onActivityResult reads it from currentImagePath, not from the returned
                    // intent.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE)
                }
            }
        }
    }

    /**
     * createTempFile adds a unique number between the prefix and ".jpg". Two captures in the same
     * second still get different files.
     */
    @Throws(IOException::class)
    private fun createImageFile(type: Int): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        // The app's own external pictures directory needs no storage permission on API 19 and
        // later.
        val storageDir = applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(imageFileName, ".jpg", storageDir)
        // The path is recorded only for REQUEST_IMAGE, and onActivityResult reads it later.
        if (type == REQUEST_IMAGE) {
            currentImagePath = ""
            currentImagePath = image.absolutePath
        }
        return image
    }

    /**
     * Handles only a successful REQUEST_IMAGE result. It compresses the captured file, encodes it
     * as base64 into the remembered row's photo, updates that row in the database and in
     * membersList, then refreshes its list item.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            Utill.showLoge("onActivityResult currentImagePath: ", currentImagePath.toString())
            // The path is replaced by the compressed file's path, and the !! fails if
            // compressImage returns null. An empty path stops the handling here.
            currentImagePath = PathUtil.compressImage(this, currentImagePath)!!
            if (currentImagePath!!.isEmpty()) {
                return
            }
            val mMembersDBVM: MembersDBVM by viewModels()
            // This URI is only logged; the photo is stored as base64 text.
            val photoURI = FileProvider.getUriForFile(
                this,
                "com.tw.alvalix.provider",
                File(currentImagePath!!)
            )
            Log.i(TAG, "onActivityResult photoURI : $photoURI")
            base64StringImage = ""
            Log.e(TAG, "currentImagePath --> $currentImagePath")
            if (currentImagePath!!.isNotEmpty()) {
                base64StringImage = PathUtil.getBase64StringFile(File(currentImagePath!!))
                Log.e(TAG, "tv_done onClick: " + (base64StringImage!!.isNotEmpty()))
                // photoModel is set only by onPhotoClick in this same instance. If the activity
                // was recreated while the camera was open, this line throws.
                photoModel!!.photo = base64StringImage.toString()
                mMembersDBVM.updateData(photoModel!!)
                // The same row object goes back into membersList at its stored position, so a
                // later save writes the photo too.
                membersList[photoPosition] = photoModel!!
                binding.plantsListRecycler.adapter?.notifyItemChanged(photoPosition)
                if (base64StringImage!!.isNotEmpty()) {
                    Log.e(TAG, "onActivityResult base64StringImage : $base64StringImage")
                } else {
                    // An empty encoding still updates the row, with an empty photo, and then asks
                    // the user to take the picture again.
                    showAlertForValidation(this, "Select Image Again")
                }
            }
            PathUtil.base64ToBitmap(base64StringImage!!)
        } else {
            Utill.showLoge("onActivityResult", "Not OK")
        }
    }

    /**
     * Shows only the first denied permission's name. The callers only call this when a permission
     * is permanently denied, so the list has an entry.
     */
    fun showSettingsDialogAll(deniedPermissionResponses: List<PermissionDeniedResponse>) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Need Permissions")
        builder.setMessage(deniedPermissionResponses.get(0).getPermissionName())
        builder.setPositiveButton("GOTO SETTINGS") { dialog, which ->
            dialog.cancel()
            openSettings()
        }
        builder.show()
    }

    /**
     * Opens the system details page for this app's package, where the user can grant the denied
     * permissions. NEW_TASK starts settings as its own task.
     */
    private fun openSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", "com.tw.alvalix", null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
