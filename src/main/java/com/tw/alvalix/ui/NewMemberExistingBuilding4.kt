/*
 * Runs a screen for adding members to an existing building, keeping every member row in one
 * in-memory list that is shown through one of two adapters. getIntentData fills the location,
 * building and head-of-household fields from intent extras. onCreate then loads the GP's question
 * list and the user's permissions, and 200 ms later adds the head-of-household row. Adapter
 * callbacks write edited rows back into the list and validate them. On save or submit, a building
 * row is inserted, the stored building is found again through its LiveData, and every member is
 * inserted under that building's id. The same test on the state name, against
 * Constants.newUIStates, picks the adapter, the validation and the member constructor in each
 * path. The photo flow asks for permissions, captures and compresses an image, and stores it as
 * base64 in the row. Logout clears the local tables and the session.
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
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.tw.alvalix.databinding.NewMemberExistingBuildingBinding
import com.tw.alvalix.ui.adapters.AddMemberAdapter5
import com.tw.alvalix.ui.adapters.AddMemberExistBuildingAdapter4
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.PathUtil
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.UserPermissions
import com.tw.alvalix.utils.Utill
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Both adapters report to this activity through their click listeners. Whichever adapter
 * resetAdapter installs, the save, submit, add, remove and photo callbacks land in the same
 * handlers and act on membersList.
 */
class NewMemberExistingBuilding4 : AppCompatActivity(),
    AddMemberExistBuildingAdapter4.OnItemClickListener,
    AddMemberAdapter5.OnItemClickListener {
    /**
     * Log tag taken from the runtime simple class name, so every log line from this screen carries
     * the activity's name.
     */
    val TAG = this.javaClass.simpleName
    /**
     * Inflated at the start of onCreate. All view access, including the header, the recycler and
     * the version label, goes through it, so nothing may touch it before setContentView runs.
     */
    lateinit var binding: NewMemberExistingBuildingBinding
    /**
     * Assigned only by resetAdapter when the upper-cased state name is in Constants.newUIStates.
     * The callbacks use it under that same test, because reading it before its first assignment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter5: AddMemberAdapter5
    /**
     * Assigned only by resetAdapter for states outside Constants.newUIStates. Like adapter5, it is
     * replaced with a fresh instance every time resetAdapter runs.
     */
    private lateinit var adapter4: AddMemberExistBuildingAdapter4

    private lateinit var sessionManager: SessionManager
    /**
     * Holds every member row on the screen, with index 0 as the head-of-household row from
     * addInitialHohMember. Callbacks replace rows by index, and resetAdapter hands this ArrayList
     * to the adapter through a cast, so it must stay an ArrayList.
     */
    private val membersList: MutableList<MembersTable> = ArrayList()
    private var mAdapter: AddMemberExistBuildingAdapter4? = null
    /**
     * Read from the MEMBERS_SIZE extra, 0 when the extra is absent, and passed only to
     * AddMemberExistBuildingAdapter4.setAdapterData.
     */
    private var membersSize: Int = 0
    lateinit var token: String


    /**
     * Each selected field starts empty but is overwritten in getIntentData with
     * getStringExtra(...).toString(). A missing extra therefore becomes the text "null", and that
     * text is then written into member and building rows and used in the building match.
     */
    private var selectedHOH_Name: String = ""
    private var selectedHOH_Code: String = ""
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
    private var selectedBuildingCode: String = ""
    /**
     * Only stored into the building row built by saveBuildingInLocal.
     */
    private var selectedGeom: String = ""
    /**
     * Stored in the building row and later compared with BuildingsTable.respondant when
     * insertBuildingMembers looks for the saved building.
     */
    private var selectedRespodent: String = ""

    /**
     * Filled from the session's key_latitude and key_longitude entries in onResume and again in
     * addInitialHohMember. addNewMember and saveBuildingInLocal read them without refreshing, so
     * one of those two must have run first. onResume does run after onCreate.
     */
    lateinit var currentLatitude: String
    lateinit var currentLongitude: String

    /**
     * Used in onCreate to load the selected GP, whose noOfQuestions JSON supplies
     * blockQuestionsList.
     */
    val mGPDBVM: GPDBVM by viewModels()
    val mBlockDBVM: BlockDBVM by viewModels()
    /**
     * Starts as the SELECTED_BUILDING_ID extra, 0 if absent, and goes into new member rows and the
     * building row. insertBuildingMembers overwrites it with the id of the stored building that
     * matches this screen's selections.
     */
    private var createdBuildingID: Int = 0

    /**
     * Question keys decoded from the GP's noOfQuestions JSON array. They are passed only to
     * AddMemberAdapter5, so they matter only for states in Constants.newUIStates.
     */
    private var blockQuestionsList : List<String> = listOf()
    /**
     * Becomes true once the MEMBER_MORE_INFO permission is found and is never set back to false in
     * this class. Every resetAdapter call passes it to the new adapter.
     */
    private var moreInfo = false

    /**
     * Used by saveBuildingInLocal to insert the building row.
     */
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    private val mMembersDBVM: MembersDBVM by viewModels()

    /**
     * Request code for the camera activity. The same value is also passed as the type argument,
     * which createImageFile and dispatchTakePictureIntent compare against before recording the
     * path or launching.
     */
    val REQUEST_IMAGE = 60
    /**
     * photoPosition and photoModel are set by onPhotoClick and read in onActivityResult to put the
     * captured photo into that exact row, so a capture must follow a photo click.
     */
    var photoPosition = 0
    var photoModel: MembersTable? = null
    /**
     * Absolute path of the temporary capture file. After a capture it is replaced with the path
     * returned by PathUtil.compressImage.
     */
    var currentImagePath: String? = ""
    /**
     * Base64 text of the compressed photo. It is written into the member's photo field and reset
     * to empty before each encoding.
     */
    var base64StringImage: String? = ""

    /**
     * Observed in onCreate to decide whether the extra member-info fields are shown.
     */
    private val mPermissionDBVM: PermissionDBVM by viewModels()
    /**
     * Picks which view in an AddMemberExistBuildingAdapter4 row gets focus in
     * showRecyclerFieldError. NONE maps to no view, so only the alert appears.
     */
    enum class MemberError {
        NAME, FATHER, GENDER, RELATION, DOB, BENEFICIARY, NONE
    }

    /**
     * getIntentData must run before the GP query, because selectedGpID.toInt() needs a numeric
     * SELECTED_GP_ID extra. A missing extra becomes "null" and toInt throws NumberFormatException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewMemberExistingBuildingBinding.inflate(layoutInflater)
        enableEdgeToEdge()

        setContentView(binding.root)


        // With edge-to-edge drawing enabled, the root view is padded by the system bar insets so
        // the header and bottom layout are not hidden behind the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        sessionManager = SessionManager(this)
        binding.bottomLayout.tvVersion.text = String.format(
            resources.getString(R.string.app_version),
            "2.4 v"
        ) + "  (19)"

        // Scans the stored permissions for one whose trimmed name equals
        // UserPermissions.MEMBER_MORE_INFO. An empty list changes nothing, and the flag is only
        // ever turned on here.
        mPermissionDBVM.getAllPermissions.observe(this) {
            if (!it.isEmpty()) {
                for (i in it) {
                    if (i.name.trim().toString() == UserPermissions.MEMBER_MORE_INFO) {
                        // The list is rebuilt only the first time the permission is seen and only
                        // if an adapter is already attached. true is passed directly because
                        // moreInfo is set on the next line. If no adapter exists yet, the later
                        // resetAdapter calls pick up the flag instead.
                        if (!moreInfo && binding.plantsListRecycler.adapter != null) resetAdapter(membersList, true)
                        moreInfo = true
                    }
                }
            }
        }
        // Must come before the GP query and before the delayed head-of-household row, since both
        // read the selected fields filled here.
        getIntentData()


        Log.e("selectedGpID", selectedGpID)
        // fetch the block questions configured for the selected GP
        mGPDBVM.getGPById(selectedGpID.toInt())
            .observe(this) {
                // noOfQuestions is expected to be a JSON array of strings. For example,
                // ["q1","q2"] becomes listOf("q1","q2"), an empty string gives an empty list, and
                // null leaves the previous list unchanged.
                val json = it.noOfQuestions

                if (json != null) {
                    blockQuestionsList = if (json.isNotEmpty()) {
                        val gson = Gson()
                        gson.fromJson(json, Array<String>::class.java).toList()
                    } else {
                        emptyList()
                    }
                    Log.e("BLOCK_Q", blockQuestionsList.toString())
                }
                // Runs on every emission of the GP LiveData, even when json is null. The list may
                // still be empty here, because the head-of-household row is added 200 ms later.
                resetAdapter(membersList, moreInfo)
            }

        // The HOH row is added 200 ms after onCreate. moreInfo is read when this runs; a
        // permission that arrives later makes the observer rebuild the list with it.
        Handler(Looper.getMainLooper()).postDelayed({
            addInitialHohMember(moreInfo)
        }, 200)
    }

    /**
     * Builds the head-of-household row with id 0, "Self" in the relation-to-HOH position, "Yes"
     * for need_to_update and freshly read coordinates. The member name is left empty, so
     * validation makes the user fill it; the HOH name goes into the hoh field.
     */
    private fun addInitialHohMember(moreInfo: Boolean) {
        currentLatitude = sessionManager.getLatitude()["key_latitude"].toString()
        currentLongitude = sessionManager.getLongitude()["key_longitude"].toString()
        var addMembersTable = MembersTable(
            0, createdBuildingID, selectedBuildingCode,
            selectedHOH_Name, selectedHOH_Code,
            selectedStateID, selectedStateName,
            selectedDisttID, selectedDisttName,
            selectedBlockID, selectedBlockName,
            selectedGpID, selectedGpName,
            selectedVillageID, selectedVillageName,
            selectedBuildingID, selectedBuildingName,
            "",
            "", "", "", "Self", "",
            "", Constants.FROM_LOCAL,
            DateUtill.getCurrentDate().toString(), DateUtill.getCurrentDate().toString(),
            "", "",currentLatitude,currentLongitude,"","Yes",
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "", true, false, false
        )

        // The list is expected to be empty at this point, so this row lands at index 0.
        // onRemoveClick depends on that index.
        membersList.add(addMembersTable )
        resetAdapter(membersList, moreInfo)
    }

    /**
     * Same layout as the head-of-household row, but the relation is left empty and the coordinates
     * are the last values from onResume or addInitialHohMember. The row is appended, and the
     * adapter is rebuilt around the whole list.
     */
    private fun addNewMember(moreInfo: Boolean) {
        var addMembersTable = MembersTable(
            0, createdBuildingID, selectedBuildingCode,
            selectedHOH_Name, selectedHOH_Code,
            selectedStateID, selectedStateName,
            selectedDisttID, selectedDisttName,
            selectedBlockID, selectedBlockName,
            selectedGpID, selectedGpName,
            selectedVillageID, selectedVillageName,
            selectedBuildingID, selectedBuildingName,
            "",
            "", "", "", "", "",
            "", Constants.FROM_LOCAL,
            DateUtill.getCurrentDate().toString(), DateUtill.getCurrentDate().toString(),
            "", "",currentLatitude,currentLongitude,"","Yes",
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "", true, false, false
        )

        membersList.add(addMembersTable )
        resetAdapter(membersList, moreInfo)
    }
    /**
     * Each call creates a new adapter and a new LinearLayoutManager and attaches both, replacing
     * whatever was there. Notifications sent after this call reach only the new adapter held in
     * adapter5 or adapter4.
     */
    private fun resetAdapter(membersList: List<MembersTable>, moreInfo: Boolean) {

        //fetch all relation
        val relationshipDBVM: RelationshipDBVM by viewModels()

        // Matches only when Constants.newUIStates holds upper-case names, because the state name
        // is upper-cased before the lookup. The same test appears in each callback, so they always
        // talk to the adapter created here.
        if(Constants.newUIStates.contains(selectedStateName.uppercase())){
            adapter5 = AddMemberAdapter5().apply {
                // The cast succeeds because every caller passes the membersList field. Any other
                // List implementation would throw ClassCastException. AddMemberAdapter5 also
                // receives the decoded block questions.
                setAdapterData(membersList as ArrayList<MembersTable>, this@NewMemberExistingBuilding4, this@NewMemberExistingBuilding4, moreInfo, relationshipDBVM,blockQuestionsList,"0")

            }

            binding.plantsListRecycler.apply {
                layoutManager = LinearLayoutManager(this@NewMemberExistingBuilding4)
                adapter = adapter5
            }
        }else{
            adapter4 = AddMemberExistBuildingAdapter4().apply {
                // AddMemberExistBuildingAdapter4 receives membersSize from the intent but not the
                // block questions.
                setAdapterData(membersSize,membersList as ArrayList<MembersTable>, this@NewMemberExistingBuilding4, this@NewMemberExistingBuilding4, moreInfo, relationshipDBVM)

            }

            binding.plantsListRecycler.apply {
                layoutManager = LinearLayoutManager(this@NewMemberExistingBuilding4)
                adapter = adapter4
            }
        }

    }

    /**
     * Besides reading extras, this sets up the header. The left icon finishes at once without the
     * exit confirmation that onBackPressed shows, and the right icon opens the logout dialog.
     */
    private fun getIntentData() {
        binding.include.title.text = resources.getString(R.string.new_member)
        binding.include.ivHome.visibility = View.GONE
        binding.include.leftHeaderIcon.setOnClickListener {
            this.finish()
        }
        binding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(this, resources.getString(R.string.logout_confirmation));
        }

        // Integer extras fall back to 0 when absent. A createdBuildingID of 0 is later skipped by
        // the building match in insertBuildingMembers.
        membersSize = intent.getIntExtra(Constants.MEMBERS_SIZE, 0)
        createdBuildingID = intent.getIntExtra(Constants.SELECTED_BUILDING_ID, 0)
        selectedBuildingCode = intent.getStringExtra(Constants.SELECTED_BUILDING_CODE).toString()

        selectedHOH_Name = intent.getStringExtra(Constants.SELECTED_HOH_NAME).toString()
        selectedHOH_Code = intent.getStringExtra(Constants.SELECTED_HH_CODE).toString()
        selectedStateID = intent.getStringExtra(Constants.SELECTED_STATE_ID).toString()
        selectedStateName = intent.getStringExtra(Constants.SELECTED_STATE_NAME).toString()
        selectedDisttID = intent.getStringExtra(Constants.SELECTED_DISTT_ID).toString()
        selectedDisttName = intent.getStringExtra(Constants.SELECTED_DISTT_NAME).toString()
        selectedBlockID = intent.getStringExtra(Constants.SELECTED_BLOCK_ID).toString()
        selectedBlockName = intent.getStringExtra(Constants.SELECTED_BLOCK_NAME).toString()
        selectedGpID = intent.getStringExtra(Constants.SELECTED_GP_ID).toString()
        selectedGpName = intent.getStringExtra(Constants.SELECTED_GP_NAME).toString()
        selectedVillageID = intent.getStringExtra(Constants.SELECTED_VILLAGE_ID).toString()
        selectedVillageName = intent.getStringExtra(Constants.SELECTED_VILLAGE_NAME).toString()
        selectedBuildingID = intent.getStringExtra(Constants.SELECTED_BUILDING_TYPE_ID).toString()
        selectedBuildingName = intent.getStringExtra(Constants.SELECTED_BUILDING_TYPE_NAME).toString()
        selectedGeom = intent.getStringExtra(Constants.SELECTED_GEOM).toString()
        selectedRespodent = intent.getStringExtra(Constants.SELECTED_RESPODENT).toString()

        Log.e(
            TAG, "getIntentData: \n" +
                    "selectedHOH_Name " + selectedHOH_Name + "\n" +
                    "selectedStateID " + selectedStateID + "\n" +
                    "selectedDisttID " + selectedDisttID + "\n" +
                    "selectedBlockID " + selectedBlockID + "\n" +
                    "selectedGpID " + selectedGpID + "\n" +
                    "selectedVillageID " + selectedVillageID + "\n" +
                    "selectedBuildingID " + selectedBuildingID + "\n" +
                    "createdBuildingID " + createdBuildingID
        )
    }

    /**
     * The dialog cannot be cancelled, so the user must press OK. OK clears the task, starts
     * HomeScreen and finishes this activity, so the back stack cannot return to the form.
     */
    private fun showSuccessAlert(context: Context, msg: String) {
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setTitle(context.resources.getString(R.string.app_name))
        builder.setMessage(msg)
        builder.setPositiveButton(
            resources.getString(R.string._ok)
        ) { dialog, which ->
            if (dialog != null) {
                dialog.dismiss()
                val intent = Intent(context, HomeScreen::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                context.startActivity(intent)
                finish()
            }
        }
        builder.create().show()
    }

    /**
     * Rewrites every row in membersList under newBuildingID, using the constructor with the uplq
     * answers for states in Constants.newUIStates and the shorter one otherwise. Synchronized on
     * the activity instance.
     */
    @Synchronized
    private fun saveMemberInLocal(isSaved: Boolean, newBuildingID: Int) {
        Log.e(
            TAG, "saveMemberInLocal buildingID : " + newBuildingID +
                    "  membersList list size" + membersList.size
        )
        for (i in membersList) {
            if(Constants.newUIStates.contains(selectedStateName.uppercase())){
                updateMemberUP(i, isSaved, newBuildingID)
            }else{
                updateMember(i,isSaved,newBuildingID)
                }
        }
    }

    /**
     * Copies the row field by field and changes only the building id, both timestamps (set to now)
     * and the three trailing flags (isSaved, false, true). The uplq1 to uplq14, EA name and SHG
     * link answers are carried over too.
     */
    @Synchronized
    private fun updateMemberUP(item: MembersTable, isSaved: Boolean, newBuildingID: Int
    ) {
        val addMembers: MembersDBVM by viewModels()
        val mem = MembersTable(
            item.id, newBuildingID, item.buildingCode,
            item.hoh, item.hhCode, item.state,
            item.stateName, item.district, item.districtName,
            item.block, item.blockName, item.gp, item.gpName,
            item.village, item.villageName, item.buildingType, item.buildingTypeName,
            item.memberId, item.memberName, item.dob, item.gender,
            item.relationWithHoh, item.occupation, item.fatherName, item.source,
            DateUtill.getCurrentDate().toString(), DateUtill.getCurrentDate().toString(),
            item.deletedAt, item.photo, item.userLatitude, item.userLongitude,
            item.usedFor, item.need_to_update, item.q1, item.q2,
            item.q3, item.q4, item.q5, item.q6,
            item.isMarried, item.hasBank, item.education, item.educationStatus,
            item.anyDisability, item.disabilityType, item.hospitalVisit3Mth, item.migrationType,
            item.occupationInVillage, item.occupation2, item.seasonalMigration, item.sectorAssociation,
            item.groupMembership, item.groupNames, item.dairyGroup, item.shgGroup,
            item.alcGroup, item.sugGroup, item.tourismSelected, item.isMarried,
            item.educationQualification, item.monthlyIncome, item.beneficiaryCategory, item.incomeSource,
            item.houseType, item.houseOwnership, item.landHoldingCap, item.livelihoodOption,
            item.sanitationStatus, item.electricityConn, isSaved, false, true,
            item.uplq1, item.uplq2, item.uplq3, item.uplq4, item.uplq5,
            item.uplq6, item.uplq7, item.uplq8, item.uplq9, item.uplq10,
            item.uplq11, item.uplq12, item.uplq13, item.uplq14,item.uplqeaName,
            item.uplqshgLinkedWithEA )

        // The row keeps item.id, so new rows go in with id 0 while rows that already had an id
        // keep it.
        addMembers.insertData(mem)
        Log.e(TAG, "onCreate member : " + mem)
    }
    /**
     * Same copy as updateMemberUP without the uplq fields. It is used for states outside
     * Constants.newUIStates, whose adapter does not collect them.
     */
    @Synchronized
    private fun updateMember(item: MembersTable, isSaved: Boolean, newBuildingID: Int
    ) {
        val addMembers: MembersDBVM by viewModels()
        val mem = MembersTable(
            item.id, newBuildingID, item.buildingCode,
            item.hoh, item.hhCode, item.state,
            item.stateName, item.district, item.districtName,
            item.block, item.blockName, item.gp, item.gpName,
            item.village, item.villageName, item.buildingType, item.buildingTypeName,
            item.memberId, item.memberName, item.dob, item.gender,
            item.relationWithHoh, item.occupation, item.fatherName, item.source,
            DateUtill.getCurrentDate().toString(), DateUtill.getCurrentDate().toString(),
            item.deletedAt, item.photo, item.userLatitude, item.userLongitude,
            item.usedFor, item.need_to_update, item.q1, item.q2,
            item.q3, item.q4, item.q5, item.q6,
            item.isMarried, item.hasBank, item.education, item.educationStatus,
            item.anyDisability, item.disabilityType, item.hospitalVisit3Mth, item.migrationType,
            item.occupationInVillage, item.occupation2, item.seasonalMigration, item.sectorAssociation,
            item.groupMembership, item.groupNames, item.dairyGroup, item.shgGroup,
            item.alcGroup, item.sugGroup, item.tourismSelected, item.isMarried,
            item.educationQualification, item.monthlyIncome, item.beneficiaryCategory, item.incomeSource,
            item.houseType, item.houseOwnership, item.landHoldingCap, item.livelihoodOption,
            item.sanitationStatus, item.electricityConn, isSaved, false, true
        )

        addMembers.insertData(mem)
        Log.e(TAG, "onCreate member : " + mem)
    }

    /**
     * Writes the building from this screen's selections, with createdBuildingID as its id, the
     * geometry, the respondent and both timestamps set to now. It then hands off to
     * insertBuildingMembers, which finds the stored row before any member is written.
     */
    @Synchronized
    private fun saveBuildingInLocal(isSaved: Boolean) {
        var addSaveToLocalModel =
            BuildingsTable(
                createdBuildingID, selectedBuildingCode,
                selectedHOH_Name, selectedHOH_Code,
                selectedStateID, selectedStateName,
                selectedDisttID, selectedDisttName,
                selectedBlockID, selectedBlockName,
                selectedGpID, selectedGpName,
                selectedVillageID, selectedVillageName,
                selectedBuildingID, selectedBuildingName,
                selectedGeom, selectedRespodent, Constants.FROM_LOCAL,
                DateUtill.getCurrentDate().toString(), DateUtill.getCurrentDate().toString(), "", currentLatitude, currentLongitude,
                "", "", "", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", "", "",
                isSaved, false, false)

        mBuildingsDBVM.insertData(addSaveToLocalModel)
        insertBuildingMembers(isSaved)
    }

    /**
     * Refreshes the coordinates every time the screen returns to the front, so new member rows and
     * the building row carry the latest location held in the session.
     */
    override fun onResume() {
        super.onResume()
        currentLatitude = sessionManager.getLatitude()["key_latitude"].toString()
        currentLongitude = sessionManager.getLongitude()["key_longitude"].toString()
    }
    /**
     * Each call registers another observer on getAllBuildingsDesc for the activity's lifetime.
     * Every emission repeats the lookup one second later until the member list has been written
     * once, under the first matching building.
     */
    private fun insertBuildingMembers(isSaved: Boolean) {
        // buildingsDBVM and membersSaved are local to this call and captured by the observer. The
        // guard works within one call but is not shared between calls.
        val buildingsDBVM: BuildingsDBVM by viewModels()
        var membersSaved = false

        buildingsDBVM.getAllBuildingsDesc.observe(this) {
            // Takes a copy of the emitted list now, so the block posted below runs on the rows as
            // they were at this emission.
            val listBuildings: ArrayList<BuildingsTable> = ArrayList()
            listBuildings.addAll(it)
            Handler(Looper.getMainLooper()).postDelayed({
                // An empty building list does nothing, and a later emission schedules another
                // attempt.
                if (!membersSaved && listBuildings!!.size > 0) {
                    for (i in listBuildings!!.indices) {
                        // A building matches only when the HOH, the respondent and all six state,
                        // district, block, GP, village and type names equal the values from the
                        // intent. The first matching row receives the full member list.
                        if (listBuildings!![i].hoh == selectedHOH_Name &&
                            listBuildings!![i].respondant == selectedRespodent &&
                            listBuildings!![i].gpName == selectedGpName &&
                            listBuildings!![i].stateName == selectedStateName &&
                            listBuildings!![i].districtName == selectedDisttName &&
                            listBuildings!![i].blockName == selectedBlockName &&
                            listBuildings!![i].villageName == selectedVillageName &&
                            listBuildings!![i].buildingTypeName == selectedBuildingName
                        ) {
                            // A matching row with id 0 is passed over and the search continues.
                            // The first match with a non-zero id wins and becomes the id for every
                            // member row.
                            createdBuildingID = listBuildings!![i].id
                            if (createdBuildingID != 0) {
                                Log.e(
                                    TAG,
                                    "newly added building id : " + createdBuildingID
                                )
                                // Stores the whole member list under the matched building's id,
                                // not the intent's, then stops the loop and blocks any further
                                // write from this observer.
                                saveMemberInLocal(isSaved, createdBuildingID)
                                membersSaved = true
                                break
                            }
                        }
                    }
                }

            }, 1000)
        }
    }


    private fun validationSave(): Boolean {
        for (item in membersList) {
            if (item.hoh.isNullOrEmpty()){
                Constants.showAlertForValidation(this, resources.getString(R.string.hoh_name_req))
                return false
            } else if (item.memberName.isNullOrEmpty()){
                Constants.showAlertForValidation(this, resources.getString(R.string.member_name_req))
                return false
            }
          }
        return true
    }


    //Logout
    fun logoutConformationAlert(context: Activity, message: String) {
        val alertDialog = androidx.appcompat.app.AlertDialog.Builder(context)
        alertDialog.setTitle(context.getString(R.string.app_name))
        alertDialog.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        alertDialog.setMessage(message)
        alertDialog.setCancelable(false)
        alertDialog.setPositiveButton(
            resources.getString(R.string._ok)
        ) { dialog, which ->

            val mAnserDBVM: AnswerDBVM by viewModels()
            val mBlockDBVM: BlockDBVM by viewModels()
            val mBuildingsDBVM: BuildingsDBVM by viewModels()
            val mBuildingTypeCountMDBVM: BuildingTypeCountDBVM by viewModels()
            val mBuildingTypeMDBVM: BuildingTypeDBVM by viewModels()
            val mCountryDBVM: CountryDBVM by viewModels()
            val mDisttDBVM: DisttDBVM by viewModels()
            val mGpDBVM: GPDBVM by viewModels()
            val mMembersDBVM: MembersDBVM by viewModels()
            val mQuestionDBVM: QuestionDBVM by viewModels()
            val mStateDBVM: StateDBVM by viewModels()
            val mSurveyDBVM: SurveyDBVM by viewModels()
            val mVillageDBVM: VillageDBVM by viewModels()
            val mSurveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
            val mPassbookDBVM: PassbookDBVM by viewModels()
            val mSectorDbvm: SectorDBVM by viewModels()
            val mPermissionsDBVM: PermissionDBVM by viewModels()
            // The session fields are reset only after every table delete has been requested, and
            // navigation happens last, through logoutNav.
            mPermissionsDBVM.deleteAllPermissions()
            mPassbookDBVM.deleteAllAnswers()
            mAnserDBVM.deleteAllAnswers()
            mBlockDBVM.deleteAll()
            mBuildingsDBVM.deleteAll()
            mBuildingTypeCountMDBVM.deleteAll()
            mBuildingTypeMDBVM.deleteAll()
            mCountryDBVM.deleteAll()
            mDisttDBVM.deleteAll()
            mGpDBVM.deleteAll()
            mMembersDBVM.deleteAll()
            mQuestionDBVM.deleteAll()
            mStateDBVM.deleteAll()
            mSurveyDBVM.deleteAll()
            mVillageDBVM.deleteAll()
            mSurveySubmittedDBVM.deleteAllSurveySubmitted()
            mSectorDbvm.deleteAll()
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

        alertDialog.setNegativeButton(
            resources.getString(R.string._cancel)
        ) { dialog, which ->
            dialog.dismiss()
        }
        alertDialog.show()
    }



    /**
     * Clearing the task leaves only the login screen, so back cannot reach screens from the
     * logged-out session.
     */
    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        context.finish()
    }

    /**
     * Stores the adapter's copy of the edited row first. For states in Constants.newUIStates, the
     * visible rows are rebound, the family form is validated from the recycler and duplicates are
     * checked. Other states use validateAndFocus over all rows and do no duplicate check. Passing
     * saves with isSaved set to true.
     */
    override fun onSaveClick(data: MembersTable, pos: Int) {
        Log.e(TAG, "onSaveClick pos: " + membersList[pos])
        Log.e(TAG, "\nlist size: " + membersList.size)
        Log.e(TAG, "\nlist data: " + membersList)
        Log.e(TAG, "\nreceived data: " + data)


        // The row is replaced before validation, so each check below sees the latest data from the
        // adapter.
        membersList!![pos] = data


         if(Constants.newUIStates.contains(selectedStateName.uppercase())){


          for (i in 0 until membersList.size) {
              // findViewHolderForAdapterPosition returns null for rows that are not laid out, so
              // only rows on screen are rebound before validateFamily reads the views.
              val holder = binding.plantsListRecycler.findViewHolderForAdapterPosition(i) as? AddMemberAdapter5.CustomVH
              holder?.let {
                  adapter5.bindAllFields(it, membersList[i],false, false)
              }
          }
          val view = binding.plantsListRecycler
          if (adapter5.validateFamily(view)) {
              // The check runs on a copy of the whole list, which already includes the row stored
              // above.
              if(duplicateValidation(data, membersList.toMutableList())){
                  saveBuildingInLocal(true)
                  showSuccessAlert(this,resources.getString(R.string.member_created))
              }
          }
        }else{
             if (validateAndFocus()){
                 saveBuildingInLocal(true)
                 showSuccessAlert(this,resources.getString(R.string.member_created))
             }
        }
    }

    /**
     * Like onSaveClick, but it saves with isSaved set to false and checks duplicates in both
     * branches. It does not rebind the visible rows first. Either branch returns early on failure,
     * so the success dialog appears only after a save.
     */
    override fun onSubmitClick(member: MembersTable, pos: Int) {
        Log.e(TAG, "onSubmitClick pos: " + membersList[pos])
        Log.e(TAG, "\nlist size: " + membersList.size)
        Log.e(TAG, "\nlist data: " + membersList)
        Log.e(TAG, "\nreceived data: " + member)


        membersList!![pos] = member


        if(Constants.newUIStates.contains(selectedStateName.uppercase())){

            val view = binding.plantsListRecycler
            // The duplicate check is skipped when validateFamily fails, because || stops at the
            // first true operand.
            if (!adapter5.validateFamily(view) || !duplicateValidation(member, membersList.toMutableList())) {
                return
            }
            saveBuildingInLocal(false)
        }else{
            if (!validateAndFocus() || !duplicateValidation(member, membersList.toMutableList())) {
                return
            }
            saveBuildingInLocal(false)
        }
        showSuccessAlert(this,getString(R.string.member_created))
    }



    /**
     * Copies the edited row with the screen's building code, both timestamps set to now and the
     * last two flags set to false and true. The copy is validated, and if it passes it replaces
     * the row, and a blank row is appended for the next member.
     */
    override fun onAddClick(dataModel: MembersTable, pos: Int) {
        val addMember = MembersTable(
            dataModel.id, dataModel!!.buildingId,
            selectedBuildingCode,
            dataModel.hoh, dataModel.hhCode,
            dataModel.state, dataModel.stateName,
            dataModel.district, dataModel.districtName,
            dataModel.block, dataModel.blockName,
            dataModel.gp, dataModel.gpName,
            dataModel.village, dataModel.villageName,
            dataModel.buildingType, dataModel.buildingTypeName,
            dataModel.memberId, dataModel.memberName,
            dataModel.dob, dataModel.gender,
            dataModel.relationWithHoh, dataModel.occupation,
            dataModel.fatherName, dataModel.source,
            DateUtill.getCurrentDate().toString(), DateUtill.getCurrentDate().toString(),
            dataModel.deletedAt, dataModel.photo,
            dataModel.userLatitude, dataModel.userLongitude,
            dataModel.usedFor, dataModel.need_to_update, dataModel.q1, dataModel.q2,
            dataModel.q3, dataModel.q4, dataModel.q5, dataModel.q6,

            // Dynamic Family Members Info
            dataModel.isMarried, dataModel.hasBank, dataModel.education, dataModel.educationStatus,
            dataModel.anyDisability, dataModel.disabilityType, dataModel.hospitalVisit3Mth, dataModel.migrationType,
            dataModel.occupationInVillage, dataModel.occupation2, dataModel.seasonalMigration, dataModel.sectorAssociation,
            dataModel.groupMembership, dataModel.groupNames, dataModel.dairyGroup, dataModel.shgGroup,
            dataModel.alcGroup, dataModel.sugGroup, dataModel.tourismSelected, dataModel.isMarried,

            // General Family Info
            dataModel.educationQualification, dataModel.monthlyIncome, dataModel.beneficiaryCategory, dataModel.incomeSource,
            dataModel.houseType, dataModel.houseOwnership, dataModel.landHoldingCap, dataModel.livelihoodOption,
            dataModel.sanitationStatus, dataModel.electricityConn, dataModel.isSaved, false, true,
            dataModel.uplq1, dataModel.uplq2, dataModel.uplq3, dataModel.uplq4, dataModel.uplq5,
            dataModel.uplq6, dataModel.uplq7, dataModel.uplq8, dataModel.uplq9, dataModel.uplq10,
            dataModel.uplq11, dataModel.uplq12, dataModel.uplq13, dataModel.uplq14,dataModel.uplqeaName,dataModel.uplqshgLinkedWithEA)

        if (Constants.newUIStates.contains(selectedStateName.uppercase())) {

            val recyclerView = binding.plantsListRecycler
            // Validates the form as the recycler currently shows it, before the copy is checked
            // for duplicates.
            if (adapter5.validateFamily(recyclerView)) {

                // The duplicate check runs on a copy with the edited row swapped in, so a failure
                // leaves membersList untouched. For example, with rows [HOH, A] and pos 1, the
                // check sees [HOH, A'] where A' is the edited row.
                val tempList = ArrayList<MembersTable>()
                tempList.addAll(membersList)
                tempList[pos] = addMember

                if (duplicateValidation(addMember, tempList)) {
                    membersList[pos] = addMember
                    // addNewMember rebuilds the adapter, so the two notifications below reach the
                    // new adapter5 instance.
                    addNewMember(moreInfo)
                    adapter5.notifyItemChanged(pos)
                    adapter5.notifyItemInserted(membersList.size - 1)

                    // Scrolls to the blank row just appended.
                    scrollToMember(membersList.size - 1)
                }
            }

        }else{
            // Only the row being added is checked, not the earlier rows.
            if(validateSingleMemberAndFocus(addMember,pos)){
                val tempList = ArrayList<MembersTable>()
                tempList.addAll(membersList)
                tempList[pos] = addMember
                if (duplicateValidation(addMember, tempList)) {
                    membersList[pos] = addMember
                    addNewMember(moreInfo)

                    // Update the changed member
                    if( selectedDisttName.equals("HARDOI" , ignoreCase = true)) {
                        adapter5.notifyItemChanged(pos)
                        adapter5.notifyItemInserted(membersList.size - 1)

                    }else{
                        adapter4.notifyItemChanged(pos)
                        adapter4.notifyItemInserted(membersList.size - 1)
                    }
                    adapter4.notifyItemChanged(pos)
                    // Scroll to the newly added item
                    scrollToMember(pos)
                }
            }
        }
    }


    /**
     * Posts the scroll so it runs after the pending layout pass. It then posts again so the row at
     * the last position has a view holder before its member-number label is made focusable in
     * touch mode and given focus. Focus is taken only when that holder is an
     * AddMemberExistBuildingAdapter4.CustomVH.
     */
    private fun scrollToMember(position: Int) {
        val recyclerView = binding.plantsListRecycler
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

            recyclerView.post {
                // Scroll to the last member
                val lastPosition = membersList.size - 1
                (recyclerView.layoutManager as LinearLayoutManager)
                    .scrollToPosition(lastPosition)

                recyclerView.post {
                    val viewHolder =
                        recyclerView.findViewHolderForAdapterPosition(lastPosition)
                            as? AddMemberExistBuildingAdapter4.CustomVH
                    viewHolder?.let { holder ->
                        val tvNo = holder.itemView.findViewById<TextView>(R.id.tvMemberNo)
                        tvNo.isFocusableInTouchMode = true
                        tvNo.requestFocus()
                    }
                }

            }



    }


    /**
     * The result depends only on Constants.isDuplicateMember over the list passed in. On a
     * duplicate it shows the duplicate-name alert and returns false; otherwise it returns true
     * with no alert.
     */
    private fun duplicateValidation(dataUpdated: MembersTable, tempList: List<MembersTable>): Boolean {
        val isDuplicate = Constants.isDuplicateMember(tempList)

        return if (isDuplicate) {
            Constants.showAlertForValidation(this, getString(R.string.duplicate_member_name))
            false
        } else {
            true
        }
    }


    /**
     * Removing row pos also rebuilds row pos-1, so pos must be at least 1. Index 0 is the HOH row,
     * and pos 0 would index -1 and throw. The rebuilt row keeps its ids, names, q and uplq
     * answers and its thirty family-info fields, and the two flags after isSaved become false.
     */
    override fun onRemoveClick(member: MembersTable, pos: Int) {
        var removeMember = MembersTable(
            membersList[pos-1].id, membersList!![pos-1].buildingId,
            membersList[pos-1].buildingCode,
            membersList[pos-1].hoh, membersList[pos-1].hhCode,
            membersList[pos-1].state, membersList[pos-1].stateName,
            membersList[pos-1].district, membersList[pos-1].districtName,
            membersList[pos-1].block, membersList[pos-1].blockName,
            membersList[pos-1].gp, membersList[pos-1].gpName,
            membersList[pos-1].village, membersList[pos-1].villageName,
            membersList[pos-1].buildingType, membersList[pos-1].buildingTypeName,
            membersList[pos-1].memberId, membersList[pos-1].memberName,
            membersList[pos-1].dob, membersList[pos-1].gender,
            membersList[pos-1].relationWithHoh, membersList[pos-1].occupation,
            membersList[pos-1].fatherName, membersList[pos-1].source,
            DateUtill.getCurrentDate().toString(), DateUtill.getCurrentDate().toString(),
            membersList[pos-1].deletedAt, membersList[pos-1].photo,
            membersList[pos-1].userLatitude, membersList[pos-1].userLongitude,
            membersList[pos-1].usedFor, membersList[pos-1].need_to_update,
            membersList[pos-1].q1, membersList[pos-1].q2, membersList[pos-1].q3,
            membersList[pos-1].q4, membersList[pos-1].q5, membersList[pos-1].q6,
            membersList[pos-1].isMarried, membersList[pos-1].hasBank, membersList[pos-1].education, membersList[pos-1].educationStatus,
            membersList[pos-1].anyDisability, membersList[pos-1].disabilityType, membersList[pos-1].hospitalVisit3Mth, membersList[pos-1].migrationType,
            membersList[pos-1].occupationInVillage, membersList[pos-1].occupation2, membersList[pos-1].seasonalMigration, membersList[pos-1].sectorAssociation,
            membersList[pos-1].groupMembership, membersList[pos-1].groupNames, membersList[pos-1].dairyGroup, membersList[pos-1].shgGroup,
            membersList[pos-1].alcGroup, membersList[pos-1].sugGroup, membersList[pos-1].tourismSelected, membersList[pos-1].isMarried,
            membersList[pos-1].educationQualification, membersList[pos-1].monthlyIncome, membersList[pos-1].beneficiaryCategory, membersList[pos-1].incomeSource,
            membersList[pos-1].houseType, membersList[pos-1].houseOwnership, membersList[pos-1].landHoldingCap, membersList[pos-1].livelihoodOption,
            membersList[pos-1].sanitationStatus, membersList[pos-1].electricityConn,
            membersList[pos-1].isSaved,false,false,
            membersList[pos-1].uplq1,membersList[pos-1].uplq2,membersList[pos-1].uplq3,membersList[pos-1].uplq4,membersList[pos-1].uplq5,
            membersList[pos-1].uplq6,membersList[pos-1].uplq7,membersList[pos-1].uplq8,membersList[pos-1].uplq9,membersList[pos-1].uplq10,
            membersList[pos-1].uplq11,membersList[pos-1].uplq12,membersList[pos-1].uplq13,membersList[pos-1].uplq14,membersList[pos-1].uplqeaName
        ,membersList[pos-1].uplqshgLinkedWithEA)

        // Example: with rows 0 to 3 and pos 2, row 1 is rebuilt with its answers and the old row
        // 2 is dropped, leaving three rows.
        membersList[pos-1] = removeMember
        // Removing row pos shifts every later row up by one. The adapter is told about the removal
        // at pos only, so it moves the rows below on screen without rebuilding the whole list.
        membersList.removeAt(pos)
        if(Constants.newUIStates.contains(selectedStateName.uppercase())){
            adapter5.notifyItemRemoved(pos)
        }else{
            adapter4.notifyItemRemoved(pos)
        }

    }

    /**
     * Back does not call super. The activity closes only when the user presses OK in the
     * confirmation dialog.
     */
    override fun onBackPressed() {
        exitEditModeConformationAlert(this, resources.getString(R.string.sure_to_exit_form_screen))
    }

    /**
     * OK finishes without saving the rows on screen. The dialog can be cancelled, so a tap outside
     * or back closes it just as Cancel does.
     */
    private fun exitEditModeConformationAlert(context: Activity, message: String) {
        val alertDialog = androidx.appcompat.app.AlertDialog.Builder(context)
        alertDialog.setTitle(context.getString(R.string.app_name))
        alertDialog.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        alertDialog.setMessage(message)
        alertDialog.setCancelable(true)
        alertDialog.setPositiveButton(
            resources.getString(R.string._ok)
        ) { dialog, which ->
            finish()
        }

        alertDialog.setNegativeButton(
            resources.getString(R.string._cancel)
        ) { dialog, which ->
            dialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * Remembers which row the photo is for, then requests permissions. On API 33 and above it asks
     * for camera and READ_MEDIA_IMAGES; below that it asks for camera and the storage read and
     * write permissions.
     */
    override fun onPhotoClick(member: MembersTable, pos: Int) {
        val data=ArrayList<MembersTable>()

        photoModel= member
        photoPosition = pos
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            myPermissions33Above(REQUEST_IMAGE);
        } else {
            myPermissions(REQUEST_IMAGE);
        }
    }

    /**
     * The camera opens only when every listed permission is granted. Permanently denied
     * permissions lead to the settings dialog instead. A rationale request is continued at once
     * without showing any explanation.
     */
    private fun myPermissions33Above(type: Int) {
        Dexter.withContext(applicationContext)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    if (report!!.areAllPermissionsGranted()) {
                        dispatchTakePictureIntent(type)
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialogAll(report.deniedPermissionResponses)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    token!!.continuePermissionRequest()
                }
            })
            .withErrorListener { error ->
                Utill.showLog(
                    "permissions",
                    "dexterError :" + error!!.name
                )
            }
            .onSameThread()
            .check()
    }

    /**
     * Same flow as myPermissions33Above, with the storage permissions that apply below API 33.
     */
    private fun myPermissions(type: Int) {
        Dexter.withContext(applicationContext)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    if (report!!.areAllPermissionsGranted()) {
                        dispatchTakePictureIntent(type)
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialogAll(report.deniedPermissionResponses)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    token!!.continuePermissionRequest()
                }
            })
            .withErrorListener { error ->
                Utill.showLog(
                    "permissions",
                    "dexterError :" + error!!.name
                )
            }
            .onSameThread()
            .check()
    }

    /**
     * Launches only when some activity can handle ACTION_IMAGE_CAPTURE and the file was created.
     * The file's FileProvider URI is passed as EXTRA_OUTPUT, so the camera writes the full image
     * to that file, and onActivityResult reads it from currentImagePath.
     */
    fun dispatchTakePictureIntent(type: Int) {// Image Capture
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(applicationContext.packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile(type)
            } catch (ex: IOException) {
                // Error occurred while creating the File
                Log.e(TAG, "dispatchTakePictureIntent: " + ex)
            }
            if (photoFile != null && type == REQUEST_IMAGE) {
                val photoURI = FileProvider.getUriForFile(
                    applicationContext,
                    "com.tw.alvalix.provider",
                    photoFile
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, REQUEST_IMAGE)
            }
        }
    }

    /**
     * Creates a uniquely named file in the app's external Pictures directory. The name is "JPEG_",
     * then the time as yyyyMMdd_HHmmss, then random digits added by createTempFile, then ".jpg".
     * Its path is recorded only when type is REQUEST_IMAGE.
     */
    @Throws(IOException::class)
    private fun createImageFile(type: Int): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val fileName = "JPEG_" + timeStamp + "_"
        val storageDir = applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            fileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
        if (type == REQUEST_IMAGE) {
            currentImagePath = ""
            currentImagePath = image.absolutePath
        }
        return image
    }

    /**
     * Handles only a successful camera result. The image is compressed, and an empty path returns
     * early. Otherwise the file is encoded to base64, stored in the remembered row's photo field,
     * and the matching adapter is told that row changed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            Utill.showLoge("onActivityResult currentImagePath: ", currentImagePath.toString())
            // The compressed path replaces the capture path, so the later encoding reads the
            // compressed file.
            currentImagePath = PathUtil.compressImage(this@NewMemberExistingBuilding4, currentImagePath)!!
            if(currentImagePath!!.isEmpty()){
                return
            }

            val photoURI = FileProvider.getUriForFile(this@NewMemberExistingBuilding4,"com.tw.alvalix.provider",File(currentImagePath!!))
            Log.i(TAG, "onActivityResult photoURI : $photoURI")

            base64StringImage = ""
            Log.e(TAG, "currentImagePath --> $currentImagePath" )
            if (!currentImagePath!!.isEmpty()) {

                base64StringImage = PathUtil.getBase64StringFile(File(currentImagePath!!))
                Log.e(
                    TAG,
                    "tv_done onClick: " + (base64StringImage!!.length > 0)
                )

                // The photo goes into the object saved by onPhotoClick, and that object is put
                // back at photoPosition so the list and the adapter show the same row.
                photoModel!!.photo=base64StringImage.toString()
                membersList[photoPosition] = photoModel!!

                if (Constants.newUIStates.contains(selectedStateName.uppercase())) {
                    adapter5.notifyItemChanged(photoPosition)
                }else{
                    adapter4.notifyItemChanged(photoPosition)
                }

                if (base64StringImage!!.length > 0) {
                    Log.e(TAG, "onActivityResult base64StringImage : $base64StringImage")
                }else{
                    // An empty encoding still replaces the row, because the row is updated above,
                    // and then the user is asked to take the photo again.
                    Constants.showAlertForValidation(this@NewMemberExistingBuilding4,"Select Image Again")
                }
            }

            PathUtil.base64ToBitmap(base64StringImage!!)
        } else {
            Utill.showLoge("onActivityResult", "Not OK")
        }
    }

    /**
     * Called only when at least one permission is permanently denied, so the first entry always
     * exists. Its permission name is shown as the message, and the button opens the app's settings
     * page.
     */
    fun showSettingsDialogAll(list : List<PermissionDeniedResponse>) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Need Permissions")
        builder.setMessage(list[0].permissionName)
        builder.setPositiveButton("GOTO SETTINGS") { dialog, which ->
            dialog.cancel()
            openSettings()
        }
        builder.show()
    }
    /**
     * Opens the system app-details settings page for the package named in the URI. NEW_TASK starts
     * that page in its own task.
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
     * Posts the work so it runs after pending layout, scrolls the row into view, then waits 300 ms
     * before finding its holder. If the row has no AddMemberExistBuildingAdapter4.CustomVH holder
     * by then, neither focus nor the alert happens.
     */
    private fun showRecyclerFieldError(position: Int, fieldType: MemberError, errorMsg: String) {
        val recyclerView = binding.plantsListRecycler

        recyclerView.post {

            // bring the row on screen so it gets a view holder
            recyclerView.scrollToPosition(position)

            recyclerView.postDelayed({

                val holder =
                    recyclerView.findViewHolderForAdapterPosition(position)
                        as? AddMemberExistBuildingAdapter4.CustomVH

                holder?.let {

                    // Maps each error kind to its input in the row. The else branch covers NONE,
                    // which leaves field null so no view is focused.
                    val field = when (fieldType) {
                        MemberError.NAME -> it.binding.etName
                        MemberError.FATHER -> it.binding.etFatherName
                        MemberError.GENDER -> it.binding.tvGender
                        MemberError.RELATION -> it.binding.tvRelationship
                        MemberError.DOB -> it.binding.tvDOB
                        MemberError.BENEFICIARY -> it.binding.tvBeneficiaryCategory
                        else -> null
                    }

                    field?.requestFocus()

                    // The alert is given the field as well as the message, and it is shown only
                    // after focus was requested.
                    Constants.showAlertForValidation(this, errorMsg, field)
                }

            }, 300) // give RecyclerView time to settle
        }
    }

    /**
     * Walks the rows in order and stops at the first failing check of the first failing row. The
     * checks run name, father, gender, relation, date of birth, beneficiary. For example, if row 0
     * is complete and row 1 has no father's name, row 1's father field is focused and false is
     * returned.
     */
    private fun validateAndFocus(): Boolean {

        for ((position, item) in membersList.withIndex()) {

            if (item.memberName.isNullOrEmpty()) {
                showRecyclerFieldError(position, MemberError.NAME,
                    getString(R.string.member_name_req))
                return false
            }

            if (item.fatherName.isNullOrEmpty()) {
                showRecyclerFieldError(position, MemberError.FATHER,
                    getString(R.string.member_fname_req))
                return false
            }

            // A value equal to the spinner's prompt text counts as empty, just as null or "" do.
            if (item.gender.isNullOrEmpty() || item.gender == getString(R.string.gender)) {
                showRecyclerFieldError(position, MemberError.GENDER,
                    getString(R.string.member_gender_req))
                return false
            }

            // Both relation prompt strings are rejected, along with an empty value.
            if (item.relationWithHoh.isNullOrEmpty() ||
                item.relationWithHoh == getString(R.string.relation_with_hoh_) ||
                item.relationWithHoh == getString(R.string.relation_with_hoh)
            ) {
                showRecyclerFieldError(position, MemberError.RELATION,
                    getString(R.string.member_relation_req))
                return false
            }

            if (item.dob.isNullOrEmpty() || item.dob == getString(R.string.select_dob)) {
                showRecyclerFieldError(position, MemberError.DOB,
                    getString(R.string.member_dob_req))
                return false
            }

            if (item.beneficiaryCategory.isNullOrEmpty() ||
                item.beneficiaryCategory == getString(R.string.beneficiary_category)
            ) {
                showRecyclerFieldError(position, MemberError.BENEFICIARY,
                    getString(R.string.select_beneficiary_category))
                return false
            }
        }

        return true
    }

    /**
     * Runs the same six checks as validateAndFocus on one row at the given position, logging each
     * value first. onAddClick uses it to check only the row being added.
     */
    private fun validateSingleMemberAndFocus(item: MembersTable, position: Int): Boolean {

        Log.e("VALIDATION_DEBUG", "Checking member at position: $position")
        Log.e("VALIDATION_DEBUG", "Name: ${item.memberName}")
        Log.e("VALIDATION_DEBUG", "Father: ${item.fatherName}")
        Log.e("VALIDATION_DEBUG", "Gender: ${item.gender}")
        Log.e("VALIDATION_DEBUG", "Relation: ${item.relationWithHoh}")
        Log.e("VALIDATION_DEBUG", "DOB: ${item.dob}")
        Log.e("VALIDATION_DEBUG", "Beneficiary: ${item.beneficiaryCategory}")

        if (item.memberName.isNullOrEmpty()) {
            showRecyclerFieldError(position, MemberError.NAME,
                getString(R.string.member_name_req))
            return false
        }

        if (item.fatherName.isNullOrEmpty()) {
            showRecyclerFieldError(position, MemberError.FATHER,
                getString(R.string.member_fname_req))
            return false
        }

        if (item.gender.isNullOrEmpty() || item.gender == getString(R.string.gender)) {
            showRecyclerFieldError(position, MemberError.GENDER,
                getString(R.string.member_gender_req))
            return false
        }

        if (item.relationWithHoh.isNullOrEmpty() ||
            item.relationWithHoh == getString(R.string.relation_with_hoh_) ||
            item.relationWithHoh == getString(R.string.relation_with_hoh)
        ) {
            showRecyclerFieldError(position, MemberError.RELATION,
                getString(R.string.member_relation_req))
            return false
        }

        if (item.dob.isNullOrEmpty() || item.dob == getString(R.string.select_dob)) {
            showRecyclerFieldError(position, MemberError.DOB,
                getString(R.string.member_dob_req))
            return false
        }

        if (item.beneficiaryCategory.isNullOrEmpty() ||
            item.beneficiaryCategory == getString(R.string.beneficiary_category)
        ) {
            showRecyclerFieldError(position, MemberError.BENEFICIARY,
                getString(R.string.select_beneficiary_category))
            return false
        }

        return true
    }
}
