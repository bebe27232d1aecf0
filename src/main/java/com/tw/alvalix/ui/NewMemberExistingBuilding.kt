/*
 * Collects the members of one household for a building whose location and type arrive as intent
 * extras, and stores the building and its members in the local database. Each member is an
 * editable row in a RecyclerView. The rows are backed by membersList, and
 * AddMemberExistBuildingAdapter reports user actions back through the OnItemClickListener
 * overrides, which carry the row and its index. On save or submit, the whole list is validated and
 * saveBuildingInLocal inserts the building row. insertBuildingMembers then finds that row through
 * the buildings LiveData and writes every member with its id. Photo capture checks permissions and
 * launches the camera into a temp file, then onActivityResult base64-encodes the image into the
 * row remembered in photoModel and photoPosition.
 */
package com.tw.alvalix.ui

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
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
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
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
import com.tw.alvalix.ui.adapters.AddMemberExistBuildingAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.Constants.FROM_LOCAL
import com.tw.alvalix.utils.Constants.MEMBERS_SIZE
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
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.PathUtil
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.UserPermissions
import com.tw.alvalix.utils.Utill
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * Serves as its adapter's listener. Every callback position indexes membersList directly, so the
 * adapter and this list must stay in the same order; resetAdapter keeps them aligned by rebuilding
 * the adapter whenever rows are added or removed.
 */
class NewMemberExistingBuilding : AppCompatActivity(), AddMemberExistBuildingAdapter.OnItemClickListener {

    /**
     * Inflated in onCreate before any view is touched. Every method that reaches a view relies on
     * onCreate having run first.
     */
    lateinit var binding: NewMemberExistingBuildingBinding

    private lateinit var sessionManager: SessionManager
    /**
     * Read from the MEMBERS_SIZE extra, with 0 when the extra is missing, and handed unchanged to
     * the adapter on every rebuild.
     */
    private var membersSize = 0
    /**
     * Starts as the SELECTED_BUILDING_ID extra, or 0 if it is absent, and becomes the id of the
     * inserted building row. insertBuildingMembers then overwrites it with the id of each matching
     * stored building.
     */
    private var createdBuildingID = 0
    lateinit var token: String
    /**
     * Assigned from SessionManager in onResume and again when the first row is built. New rows and
     * the building row copy whatever value it holds at that moment.
     */
    lateinit var currentLatitude: String
    lateinit var currentLongitude: String
    /**
     * The row whose photo button was tapped. It is kept across the camera activity so
     * onActivityResult knows which member receives the image.
     */
    var photoModel: MembersTable? = null
    /**
     * Index in membersList that onActivityResult writes the photographed row back to.
     */
    var photoPosition = 0
    val TAG: String = javaClass.simpleName
    private lateinit var mAdapter: AddMemberExistBuildingAdapter
    /**
     * Created as an ArrayList, which is what lets resetAdapter cast it to ArrayList. The same
     * instance goes to each new adapter, so edits made by index here are what the adapter shows.
     */
    private var membersList: MutableList<MembersTable> = ArrayList()
    /**
     * All selected* strings are filled once in getIntentData. They are copied into every new row,
     * into the building row, and into the name match in insertBuildingMembers.
     */
    private var selectedHOH_Name: String = ""
    private var selectedHOH_Code: String = ""
    /**
     * Starts false and flips to true once a permission named MEMBER_MORE_INFO arrives. No shown
     * code sets it back to false, and it is passed to every adapter rebuild.
     */
    private var moreInfo = false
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
    /**
     * Holds the SELECTED_BUILDING_TYPE_ID extra and is written to the buildingType field of rows
     * and the building.
     */
    private var selectedBuildingID: String = ""
    /**
     * Holds the SELECTED_BUILDING_TYPE_NAME extra. It fills buildingTypeName and is also one of
     * the fields insertBuildingMembers compares.
     */
    private var selectedBuildingName: String = ""
    private var selectedBuildingCode: String = ""
    /**
     * Used only for the geom field of the building row.
     */
    private var selectedGeom: String = ""
    /**
     * Written to the building's respondant field and compared in insertBuildingMembers to find the
     * stored building again.
     */
    private var selectedRespodent: String = ""

    /**
     * Activity-scoped ViewModels. The local `by viewModels()` delegates declared inside methods
     * further down resolve to these same instances, because the provider keys each ViewModel by
     * its class within this activity.
     */
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    private val mMembersDBVM: MembersDBVM by viewModels()
    private val mPermissionDBVM: PermissionDBVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewMemberExistingBuildingBinding.inflate(layoutInflater)
        // Lets the layout draw behind the system bars. The insets listener below then pads the
        // root view so content is not covered by them.
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // The insets are returned unconsumed, so child views can still read them.
            insets
        }

        sessionManager = SessionManager(this@NewMemberExistingBuilding)
        // The version label is built from fixed text formatted into a string resource, not read
        // from the package.
        binding.bottomLayout.tvVersion.text =
            String.format(resources.getString(R.string.app_version), "2.4 v") + "  (19)"

        // Runs on every emission of the permission list. Names are trimmed before comparison, and
        // an empty list leaves moreInfo as it was.
        mPermissionDBVM.getAllPermissions.observe(this) {
            if (it.isNotEmpty()) {
                for (i in it) {
                    if (i.name.trim() == UserPermissions.MEMBER_MORE_INFO) {
                        // The adapter is rebuilt only on the first switch to true, and only if the
                        // adapter already exists. Before the delayed first row, mAdapter is still
                        // uninitialized, so the isInitialized check keeps this from touching it.
                        if (!moreInfo && ::mAdapter.isInitialized) resetAdapter(membersList, true)
                        moreInfo = true
                    }
                }
            }
        }
        // Must run before the delayed first row is built, because that row copies the selected*
        // values read here.
        getIntentData()

        // The head-of-household row is added 200 ms later so the permissions observer above can
        // set moreInfo first. The value read at that moment is what the adapter gets. A later
        // emission that turns moreInfo on rebuilds the adapter if it already exists.
        Handler(Looper.getMainLooper()).postDelayed({
            addInitialHohMember(moreInfo)
        }, 200)
    }

    /**
     * Builds the head-of-household row from the intent selections, with relationWithHoh set to
     * "Self", source FROM_LOCAL, need_to_update "Yes", isSaved true and every answer empty. It
     * appends this row and rebuilds the adapter, so right after onCreate, membersList holds
     * exactly one row, at index 0.
     */
    private fun addInitialHohMember(moreInfo: Boolean) {
        // Location is read again here because this runs from a delayed post. New rows take these
        // values at creation time.
        currentLatitude = "${sessionManager.getLatitude()["key_latitude"]}"
        currentLongitude = "${sessionManager.getLongitude()["key_longitude"]}"
        // buildingId takes createdBuildingID as received from the intent. updateMember later
        // replaces it with the id found for the stored building.
        val memberModel = MembersTable(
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
            relationWithHoh = "Self",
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
            isSaved = true,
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
            isChecked = false,
            isSync = false,
        )
        membersList.add(memberModel)
        // The adapter is rebuilt rather than notified, so it starts with the full list, including
        // the row just added.
        resetAdapter(membersList, moreInfo)
    }

    /**
     * Adds a blank member row. It matches the first row except that relationWithHoh is empty and
     * location is not re-read, so it reuses the last values set by onResume or
     * addInitialHohMember. onAddClick calls it only after the current row has passed validation.
     */
    private fun addNewMember(moreInfo: Boolean) {
        val memberModel = MembersTable(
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
            isSaved = true,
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
            isChecked = false,
            isSync = false,
        )
        membersList.add(memberModel)
        // Rebuilding replaces mAdapter. Any notify call made after this reaches the new adapter.
        resetAdapter(membersList, moreInfo)
    }

    /**
     * Creates a fresh adapter on every call and attaches it to the RecyclerView, so all rows are
     * bound again from the list. The parameter shadows the field, but every caller passes the
     * field itself.
     */
    private fun resetAdapter(membersList: MutableList<MembersTable>, moreInfo: Boolean) {
        // Resolves to the activity-scoped RelationshipDBVM, which is handed to the adapter.
        val mRelationshipDBVM: RelationshipDBVM by viewModels()
        mAdapter = AddMemberExistBuildingAdapter()
        mAdapter.setAdapterData(
            membersSize,
            membersList as ArrayList<MembersTable>,
            this,
            this,
            moreInfo,
            mRelationshipDBVM
        )
        binding.plantsListRecycler.adapter = mAdapter
    }


    /**
     * Sets up the header and then copies all selections from the intent. In the header, back
     * finishes the screen, the home icon is hidden, and the right icon asks for logout.
     */
    private fun getIntentData() {
        binding.include.title.text = resources.getString(R.string.new_member)
        binding.include.ivHome.visibility = View.GONE
        binding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }

        binding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(
                this@NewMemberExistingBuilding,
                resources.getString(R.string.logout_confirmation)
            )
        }
        // getIntExtra falls back to 0 when the extra is absent.
        membersSize = intent.getIntExtra(MEMBERS_SIZE, 0)
        createdBuildingID = intent.getIntExtra(SELECTED_BUILDING_ID, 0)
        // getStringExtra returns null for a missing key, and Kotlin's toString on a null String?
        // yields the text "null". A missing extra therefore leaves the four letters "null" in the
        // field, not an empty string.
        selectedBuildingCode = intent.getStringExtra(SELECTED_BUILDING_CODE).toString()
        selectedHOH_Name = intent.getStringExtra(SELECTED_HOH_NAME).toString()
        selectedHOH_Code = intent.getStringExtra(SELECTED_HH_CODE).toString()
        selectedStateID = intent.getStringExtra(SELECTED_STATE_ID).toString()
        selectedStateName = intent.getStringExtra(SELECTED_STATE_NAME).toString()
        selectedDisttID = intent.getStringExtra(SELECTED_DISTT_ID).toString()
        selectedDisttName = intent.getStringExtra(SELECTED_DISTT_NAME).toString()
        selectedBlockID = intent.getStringExtra(SELECTED_BLOCK_ID).toString()
        selectedBlockName = intent.getStringExtra(SELECTED_BLOCK_NAME).toString()
        selectedGpID = intent.getStringExtra(SELECTED_GP_ID).toString()
        selectedGpName = intent.getStringExtra(SELECTED_GP_NAME).toString()
        selectedVillageID = intent.getStringExtra(SELECTED_VILLAGE_ID).toString()
        selectedVillageName = intent.getStringExtra(SELECTED_VILLAGE_NAME).toString()
        selectedBuildingID = intent.getStringExtra(SELECTED_BUILDING_TYPE_ID).toString()
        selectedBuildingName = intent.getStringExtra(SELECTED_BUILDING_TYPE_NAME).toString()
        selectedGeom = intent.getStringExtra(SELECTED_GEOM).toString()
        selectedRespodent = intent.getStringExtra(SELECTED_RESPODENT).toString()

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
     * A non-cancelable dialog. OK is its only way out: it opens HomeScreen and finishes this
     * screen. It is shown right after the save call returns and does not wait for the member
     * writes that insertBuildingMembers schedules.
     */
    private fun showSuccessAlert(context: Context, msg: String) {
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setTitle(context.resources.getString(R.string.app_name))
        builder.setMessage(msg)
        // The listener declares a nullable dialog, so navigation happens only when a dialog
        // instance is passed in.
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog: DialogInterface?, which: Int ->
            if (dialog != null) {
                dialog.dismiss()
                val intent = Intent(context, HomeScreen::class.java)
                // CLEAR_TASK together with NEW_TASK empties the task before HomeScreen starts, so
                // back cannot return to this form.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
                finish()
            }
        }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    @Synchronized
    private fun saveMemberInLocal(
        isSaved: Boolean,
        buildingID: Int,
    ) {
        Log.e(
            TAG,
            "saveMemberInLocal buildingID : "
                    + buildingID + "  membersList list size"
                    + membersList.size
        )

        for (i in membersList) {
            updateMember(
                i,
                isSaved,
                buildingID
            )
        }
    }

    /**
     * Copies every field of the row unchanged except buildingId, isSaved, survey_date and
     * updatedAt, which take the matched building id, the flag and the current date. The row's own
     * id is kept as it is.
     */
    @Synchronized
    private fun updateMember(
        it: MembersTable,
        isSaved: Boolean,
        buildingID: Int
    ) {
        // The same activity-scoped MembersDBVM as the field mMembersDBVM.
        val mMembersDBVM: MembersDBVM by viewModels()
        val memberModel = MembersTable(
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
            userLatitude = it.userLatitude,
            userLongitude = it.userLongitude,
            usedFor = it.usedFor,
            need_to_update = it.need_to_update,
            q1 = it.q1,
            q2 = it.q2,
            q3 = it.q3,
            q4 = it.q4,
            q5 = it.q5,
            q6 = it.q6,
            isSaved = isSaved,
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
            isChecked = it.isChecked,
            isSync = it.isSync,
        )
        mMembersDBVM.insertData(memberModel)
        Log.e(TAG, "onCreate member : $memberModel")
    }

    /**
     * Builds the building row from the intent selections, the current location and buildingStatus,
     * with every survey answer empty. It inserts that row and then starts insertBuildingMembers.
     * onSaveClick passes true and onSubmitClick passes false.
     */
    @Synchronized
    private fun saveBuildingInLocal(buildingStatus: Boolean) {
        val buildingModel: BuildingsTable = BuildingsTable(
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
            isSaved = buildingStatus,
            familyId = "",
            hhCode2 = "",
            phoneNo = "",
            smartPhone = "",
            casteCategory = "",
            generalAssets = "",
            liveAssets = "",
            haveLandHolding = "",
            landHoldingArea = "",
            irrigated = "",
            houseType = "",
            houseMoreThan500 = "",
            electrified = "",
            spaceAvailable = "",
            spaceArea = "",
            toilet = "",
            annualIncome = "",
            soilFertility = "",
            kharifCrops = "",
            rabiCrops = "",
            zaidCrops = "",
            irrigationSource = "",
            floodImpact = "",
            drainageOptions = "",
            isChecked = false,
            isSync = false
        )
        // Nothing from the insert is used here. insertBuildingMembers finds the stored row
        // afterwards by comparing names in the buildings list.
        mBuildingsDBVM.insertData(buildingModel)

        insertBuildingMembers(buildingStatus)
    }

    /**
     * Re-reads location whenever the screen returns to the foreground, including after the camera
     * activity. Rows already in the list keep the values they were created with.
     */
    override fun onResume() {
        super.onResume()
        currentLatitude = "${sessionManager.getLatitude()["key_latitude"]}"
        currentLongitude = "${sessionManager.getLongitude()["key_longitude"]}"
    }

    /**
     * The building row is looked up by matching its names, HOH and respondent, not by id. The list
     * is copied when each emission arrives and scanned 1000 ms later on the main thread. Only the
     * first match with a non-zero id triggers a full save of membersList, once per call, and
     * createdBuildingID ends up as the id of the last match.
     */
    private fun insertBuildingMembers(buildingStatus: Boolean) {
        // The same activity-scoped BuildingsDBVM as the field mBuildingsDBVM.
        val mBuildingsDBVM: BuildingsDBVM by viewModels()
        // The observer stays registered for the activity's lifecycle. Each new emission of the
        // buildings list runs the matching again, but the members are saved only once.
        var membersSaved = false
        mBuildingsDBVM.getAllBuildingsDesc.observe(this) {
            // Copies the emission, so the delayed scan runs over the list as it was when it
            // arrived.
            val temp = ArrayList<BuildingsTable>()
            temp.addAll(it)
            // The scan runs 1000 ms after each emission, on the main thread.
            Handler(Looper.getMainLooper()).postDelayed({
                if (temp.size > 0) {
                    for (i in temp) {
                        // Compares against the same selected* values that saveBuildingInLocal
                        // wrote, so the row just inserted matches. Any other stored building with
                        // identical names, HOH and respondent matches as well. For example,
                        // matches with ids 7 and then 3 save the members under 7 and leave
                        // createdBuildingID at 3.
                        if (i.hoh == selectedHOH_Name &&
                            i.respondant == selectedRespodent &&
                            i.gpName == selectedGpName &&
                            i.stateName == selectedStateName &&
                            i.districtName == selectedDisttName &&
                            i.blockName == selectedBlockName &&
                            i.villageName == selectedVillageName &&
                            i.buildingTypeName == selectedBuildingName
                        ) {
                            createdBuildingID = i.id
                            // A match with id 0 is passed over, and the next non-zero match still
                            // triggers the save.
                            if (createdBuildingID != 0 && !membersSaved) {
                                membersSaved = true
                                Log.e(TAG, "newly added building id : $createdBuildingID")
                                saveMemberInLocal(buildingStatus, createdBuildingID)
                            }
                        }
                    }
                }
            }, 1000)
        }
    }

    /**
     * The check used by onSaveClick. For each row in order it requires only hoh and memberName,
     * and the first gap it finds shows one alert and returns false.
     */
    private fun validationSave(): Boolean {
        for (i in membersList) {
            // hoh is copied from the intent, so the text "null" from a missing extra counts as
            // filled here.
            if (i.hoh.isNullOrEmpty()) {
                Constants.showAlertForValidation(
                    this@NewMemberExistingBuilding, resources.getString(R.string.hoh_name_req)
                )
                return false
            }
            if (i.memberName.isNullOrEmpty()) {
                Constants.showAlertForValidation(
                    this@NewMemberExistingBuilding,
                    resources.getString(R.string.member_name_req)
                )
                return false
            }
        }
        return true
    }

    /**
     * The full check used by onSubmitClick. Rows are checked in list order, and within a row the
     * fields are checked as hoh, name, father's name, gender, relation, date of birth, then
     * occupation. Only the first failing field produces an alert.
     */
    private fun validation(): Boolean {
        for (i in membersList) {
            if (i.hoh.isNullOrEmpty()) {
                Constants.showAlertForValidation(
                    this@NewMemberExistingBuilding, resources.getString(R.string.hoh_name_req)
                )
                return false
            }
            if (i.memberName.isNullOrEmpty()) {
                Constants.showAlertForValidation(
                    this@NewMemberExistingBuilding,
                    resources.getString(R.string.member_name_req)
                )
                return false
            }
            if (i.fatherName.isNullOrEmpty()) {
                Constants.showAlertForValidation(
                    this@NewMemberExistingBuilding,
                    resources.getString(R.string.member_fname_req)
                )
                return false
            }
            // A gender equal to the R.string.gender prompt text counts as unselected, the same as
            // an empty value.
            if (i.gender.isNullOrEmpty() || i.gender == resources.getString(R.string.gender)) {
                Constants.showAlertForValidation(
                    this@NewMemberExistingBuilding,
                    resources.getString(R.string.member_gender_req)
                )
                return false
            }
            // Two different prompt strings count as no relation chosen.
            if (i.relationWithHoh.isNullOrEmpty() || i.relationWithHoh == resources.getString(R.string.relation_with_hoh) || i.relationWithHoh == resources.getString(
                    R.string.relation_with_hoh_
                )
            ) {
                Constants.showAlertForValidation(
                    this@NewMemberExistingBuilding,
                    resources.getString(R.string.member_relation_req)
                )
                return false
            }
            // A dob still showing the R.string.select_dob prompt counts as missing.
            if (i.dob.isNullOrEmpty() || i.dob == resources.getString(R.string.select_dob)) {
                Constants.showAlertForValidation(
                    this@NewMemberExistingBuilding,
                    resources.getString(R.string.member_dob_req)
                )
                return false
            }
            if (i.occupation.isNullOrEmpty() || i.occupation == resources.getString(R.string.select_Occupation)) {
                Constants.showAlertForValidation(
                    this@NewMemberExistingBuilding,
                    resources.getString(R.string.member_occup_req)
                )
                return false
            }
        }
        return true
    }

    /**
     * Logout confirmation, which cannot be dismissed by tapping outside. OK clears every local
     * table through its ViewModel, resets the session values, then opens the login screen. Cancel
     * only closes the dialog.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(
            ContextCompat.getDrawable(
                context,
                R.mipmap.ic_launcher
            )
        )
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog: DialogInterface, which: Int ->
            val mAnswerDBVM: AnswerDBVM by viewModels()
            val mBlockDBVM: BlockDBVM by viewModels()
            val mBuildingDBVM: BuildingsDBVM by viewModels()
            val mCountTypeDBVM: BuildingTypeCountDBVM by viewModels()
            val mBuildingTypeDBVM: BuildingTypeDBVM by viewModels()
            val mCountryDBVM: CountryDBVM by viewModels()
            val mDisttDBVM: DisttDBVM by viewModels()
            val mGpDBVM: GPDBVM by viewModels()
            val mMemberDBVM: MembersDBVM by viewModels()
            val mQuestionDBVM: QuestionDBVM by viewModels()
            val mStateDBVM: StateDBVM by viewModels()
            val mSurveyDBVM: SurveyDBVM by viewModels()
            val mVillageDBVM: VillageDBVM by viewModels()
            val mSurveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
            val mPassbookDBVM: PassbookDBVM by viewModels()
            val mSectorDBVM: SectorDBVM by viewModels()
            val mPermissionDBVM: PermissionDBVM by viewModels()
            mPermissionDBVM.deleteAllPermissions()
            mPassbookDBVM.deleteAllAnswers()
            mAnswerDBVM.deleteAllAnswers()
            mBlockDBVM.deleteAll()
            mBuildingDBVM.deleteAll()
            mCountTypeDBVM.deleteAll()
            mBuildingTypeDBVM.deleteAll()
            mCountryDBVM.deleteAll()
            mDisttDBVM.deleteAll()
            mGpDBVM.deleteAll()
            mMemberDBVM.deleteAll()
            mQuestionDBVM.deleteAll()
            mStateDBVM.deleteAll()
            mSurveyDBVM.deleteAll()
            mVillageDBVM.deleteAll()
            mSurveySubmittedDBVM.deleteAllSurveySubmitted()
            mSectorDBVM.deleteAll()
            // The session is reset to empty strings and false flags, and createLoginStatus(false)
            // marks the user as logged out.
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
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * CLEAR_TASK together with NEW_TASK leaves LoginActivity as the only activity in the task. The
     * calling activity is finished as well.
     */
    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        context.finish()
    }

    /**
     * Stores the adapter's version of the row before validating, so the list keeps the edit even
     * when validation fails. It then runs the light check over all rows and the duplicate check on
     * a copy. Only if both pass does it save the building with buildingStatus true and show the
     * success dialog.
     */
    override fun onSaveClick(data: MembersTable, pos: Int) {
        Log.e(TAG, "onSaveClick pos: " + membersList[pos])
        Log.e(TAG, "\nlist size: " + membersList.size)
        Log.e(TAG, "\nlist data: " + membersList)
        Log.e(TAG, "\nreceived data: " + data)
        membersList[pos] = data

        if (!validationSave()) return
        // Passes a copy, so the duplicate check cannot change membersList.
        if (duplicateValidation(data, membersList.toMutableList()).not()) return

        saveBuildingInLocal(true)
        showSuccessAlert(
            this@NewMemberExistingBuilding, getString(R.string.member_created)
        )
    }

    /**
     * Follows the same path as onSaveClick, but uses the full validation and saves the building
     * with buildingStatus false.
     */
    override fun onSubmitClick(member: MembersTable, pos: Int) {
        Log.e(TAG, "onSubmitClick pos: " + membersList[pos])
        Log.e(TAG, "\nlist size: " + membersList.size)
        Log.e(TAG, "\nlist data: " + membersList)
        Log.e(TAG, "\nreceived data: " + member)
        Log.e(TAG, "onSubmitClick pos: " + membersList[pos])
        Log.e(TAG, "list size: " + membersList.size)
        Log.e(TAG, "list data: " + membersList)
        Log.e(TAG, "received data: " + member)
        // The row is replaced before validation, so a rejected submit still keeps the user's edits
        // in the list.
        membersList[pos] = member

        if (!validation()) return
        if (duplicateValidation(member, membersList.toMutableList()).not()) return

        saveBuildingInLocal(false)
        showSuccessAlert(
            this@NewMemberExistingBuilding, getString(R.string.member_created)
        )
    }

    /**
     * Copies the adapter row with buildingCode taken from selectedBuildingCode and fresh dates. It
     * checks that row alone, then tests for duplicates on a temporary list with the row
     * substituted. Only after both pass does it store the row and append a blank one.
     */
    override fun onAddClick(dataModel: MembersTable, pos: Int) {
        val member = MembersTable(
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
            isSaved = dataModel.isSaved,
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
            isChecked = dataModel.isChecked,
            isSync = dataModel.isSync,
        )

        // addValidation skips the hoh check, which the save and submit checks still apply to every
        // row.
        if (!addValidation(member)) return
        // With the temporary copy, a rejected duplicate leaves membersList unchanged.
        val tempList = ArrayList<MembersTable>()
        tempList.addAll(membersList)
        tempList[pos] = member
        if (duplicateValidation(member, tempList) == false) return

        membersList[pos] = member

        // addNewMember rebuilds the adapter, so the notify below reaches the adapter that was just
        // bound with the longer list.
        addNewMember(moreInfo)
        mAdapter.notifyItemChanged(pos)
    }

    /**
     * Shows the duplicate-name alert and returns false when Constants.isDuplicateMember reports a
     * duplicate in the given list. Otherwise it returns true.
     */
    private fun duplicateValidation(
        dataUpdated: MembersTable, mutableList: MutableList<MembersTable>,
    ): Boolean {
        return if (Constants.isDuplicateMember(mutableList)) {
            Constants.showAlertForValidation(
                this@NewMemberExistingBuilding,
                getString(R.string.duplicate_member_name)
            )
            false
        } else {
            true
        }
    }

    /**
     * Checks a single row in the same order and with the same prompt-string rules as validation,
     * starting from the member name.
     */
    private fun addValidation(dataUpdated: MembersTable): Boolean {
        if (dataUpdated.memberName.isNullOrEmpty()) {
            Constants.showAlertForValidation(
                this@NewMemberExistingBuilding,
                resources.getString(R.string.member_name_req)
            )
            return false
        }
        if (dataUpdated.fatherName.isNullOrEmpty()) {
            Constants.showAlertForValidation(
                this@NewMemberExistingBuilding,
                resources.getString(R.string.member_fname_req)
            )
            return false
        }
        if (dataUpdated.gender.isNullOrEmpty() || dataUpdated.gender == resources.getString(R.string.gender)) {
            Constants.showAlertForValidation(
                this@NewMemberExistingBuilding,
                resources.getString(R.string.member_gender_req)
            )
            return false
        }
        if (dataUpdated.relationWithHoh.isNullOrEmpty() || dataUpdated.relationWithHoh == resources.getString(
                R.string.relation_with_hoh
            ) || dataUpdated.relationWithHoh == resources.getString(R.string.relation_with_hoh_)
        ) {
            Constants.showAlertForValidation(
                this@NewMemberExistingBuilding,
                resources.getString(R.string.member_relation_req)
            )
            return false
        }
        if (dataUpdated.dob.isNullOrEmpty() || dataUpdated.dob == resources.getString(R.string.select_dob)) {
            Constants.showAlertForValidation(
                this@NewMemberExistingBuilding,
                resources.getString(R.string.member_dob_req)
            )
            return false
        }
        if (dataUpdated.occupation.isNullOrEmpty() || dataUpdated.occupation == resources.getString(R.string.select_Occupation)) {
            Constants.showAlertForValidation(
                this@NewMemberExistingBuilding,
                resources.getString(R.string.member_occup_req)
            )
            return false
        }
        return true
    }

    /**
     * Requires pos to be at least 1, since it reads membersList[pos - 1]. It rebuilds the row
     * above with fresh dates and isChecked and isSync cleared, then deletes row pos.
     */
    override fun onRemoveClick(member: MembersTable, pos: Int) {
        val updateData = MembersTable(
            id = membersList[pos - 1].id,
            buildingId = membersList[pos - 1].buildingId,
            buildingCode = membersList[pos - 1].buildingCode,
            hoh = membersList[pos - 1].hoh,
            hhCode = membersList[pos - 1].hhCode,
            state = membersList[pos - 1].state,
            stateName = membersList[pos - 1].stateName,
            district = membersList[pos - 1].district,
            districtName = membersList[pos - 1].districtName,
            block = membersList[pos - 1].block,
            blockName = membersList[pos - 1].blockName,
            gp = membersList[pos - 1].gp,
            gpName = membersList[pos - 1].gpName,
            village = membersList[pos - 1].village,
            villageName = membersList[pos - 1].villageName,
            buildingType = membersList[pos - 1].buildingType,
            buildingTypeName = membersList[pos - 1].buildingTypeName,
            memberId = membersList[pos - 1].memberId,
            memberName = membersList[pos - 1].memberName,
            dob = membersList[pos - 1].dob,
            gender = membersList[pos - 1].gender,
            relationWithHoh = membersList[pos - 1].relationWithHoh,
            occupation = membersList[pos - 1].occupation,
            fatherName = membersList[pos - 1].fatherName,
            source = membersList[pos - 1].source,
            survey_date = DateUtill.getCurrentDate().toString(),
            updatedAt = DateUtill.getCurrentDate().toString(),
            deletedAt = membersList[pos - 1].deletedAt,
            photo = membersList[pos - 1].photo,
            userLatitude = membersList[pos - 1].userLatitude,
            userLongitude = membersList[pos - 1].userLongitude,
            usedFor = membersList[pos - 1].usedFor,
            need_to_update = membersList[pos - 1].need_to_update,
            q1 = membersList[pos - 1].q1,
            q2 = membersList[pos - 1].q2,
            q3 = membersList[pos - 1].q3,
            q4 = membersList[pos - 1].q4,
            q5 = membersList[pos - 1].q5,
            q6 = membersList[pos - 1].q6,
            isSaved = membersList[pos - 1].isSaved,
            isMarried = membersList[pos - 1].isMarried,
            hasBank = membersList[pos - 1].hasBank,
            education = membersList[pos - 1].education,
            educationStatus = membersList[pos - 1].educationStatus,
            anyDisability = membersList[pos - 1].anyDisability,
            disabilityType = membersList[pos - 1].disabilityType,
            hospitalVisit3Mth = membersList[pos - 1].hospitalVisit3Mth,
            migrationType = membersList[pos - 1].migrationType,
            occupationInVillage = membersList[pos - 1].occupationInVillage,
            occupation2 = membersList[pos - 1].occupation2,
            seasonalMigration = membersList[pos - 1].seasonalMigration,
            sectorAssociation = membersList[pos - 1].sectorAssociation,
            groupMembership = membersList[pos - 1].groupMembership,
            groupNames = membersList[pos - 1].groupNames,
            dairyGroup = membersList[pos - 1].dairyGroup,
            shgGroup = membersList[pos - 1].shgGroup,
            alcGroup = membersList[pos - 1].alcGroup,
            sugGroup = membersList[pos - 1].sugGroup,
            tourismSelected = membersList[pos - 1].tourismSelected,
            maritalStatus = membersList[pos - 1].maritalStatus,
            educationQualification = membersList[pos - 1].educationQualification,
            monthlyIncome = membersList[pos - 1].monthlyIncome,
            beneficiaryCategory = membersList[pos - 1].beneficiaryCategory,
            incomeSource = membersList[pos - 1].incomeSource,
            houseType = membersList[pos - 1].houseType,
            houseOwnership = membersList[pos - 1].houseOwnership,
            landHoldingCap = membersList[pos - 1].landHoldingCap,
            livelihoodOption = membersList[pos - 1].livelihoodOption,
            sanitationStatus = membersList[pos - 1].sanitationStatus,
            electricityConn = membersList[pos - 1].electricityConn,
            isChecked = false,
            isSync = false,
        )
        // The row above is replaced before row pos is removed. Removal shifts only later rows, so
        // pos - 1 still points to the intended row. That row keeps its fields, with isChecked and
        // isSync false.
        membersList[pos - 1] = updateData
        // For example, with rows 0, 1 and 2 and pos 2, row 1 is refreshed, row 2 is removed, and
        // the list size becomes 2.
        membersList.removeAt(pos)
        mAdapter.notifyItemChanged(pos)
        // The adapter is rebuilt from the shortened list, which makes the removal visible
        // regardless of the notify just above.
        resetAdapter(membersList, moreInfo)
    }

    /**
     * super is not called, so back only shows the dialog. Leaving happens through its OK button.
     */
    override fun onBackPressed() {
        exitEditModeConformationAlert(
            this@NewMemberExistingBuilding, resources.getString(R.string.sure_to_exit_form_screen)
        )
    }

    /**
     * This dialog can be cancelled by tapping outside. OK finishes the screen without writing
     * anything from membersList.
     */
    private fun exitEditModeConformationAlert(context: Activity, message: String) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(
            ContextCompat.getDrawable(
                context,
                R.mipmap.ic_launcher
            )
        )
        builder.setMessage(message)
        builder.setCancelable(true)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which -> run { finish() } }
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Remembers the row and its index for onActivityResult, then asks for the permissions that
     * match the API level. The camera opens only if they are granted.
     */
    override fun onPhotoClick(member: MembersTable, pos: Int) {
        val mList: ArrayList<SurveyDBVM> = ArrayList()
        photoModel = member
        photoPosition = pos
        // From API 33, media reads use READ_MEDIA_IMAGES. Below that, the request covers the
        // external storage read and write permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            myPermissions33Above(REQUEST_IMAGE)
        } else {
            myPermissions(REQUEST_IMAGE)
        }
    }

    /**
     * Uses Dexter to request camera and media-image access. When all are granted it launches the
     * camera, and when any is permanently denied it offers the settings screen. Both branches can
     * run for the same report.
     */
    private fun myPermissions33Above(type: Int) {
        Dexter.withContext(applicationContext)
            .withPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        dispatchTakePictureIntent(type)
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialogAll(report.deniedPermissionResponses)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    permissionToken: PermissionToken
                ) {
                    // The request continues straight away, with no rationale shown to the user.
                    permissionToken.continuePermissionRequest()
                }
            })
            .withErrorListener { dexterError: DexterError? ->
                Utill.showLog(
                    "permissions",
                    "dexterError :" + dexterError!!.name
                )
            }.onSameThread().check()
    }

    /**
     * The same flow as myPermissions33Above, but for devices below API 33.
     */
    private fun myPermissions(type: Int) {
        Dexter.withContext(applicationContext).withPermissions(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                if (report.areAllPermissionsGranted()) {
                    dispatchTakePictureIntent(type)
                }
                if (report.isAnyPermissionPermanentlyDenied) {
                    showSettingsDialogAll(report.deniedPermissionResponses)
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: MutableList<PermissionRequest>,
                permissionToken: PermissionToken
            ) {
                permissionToken.continuePermissionRequest()
            }
        })
            .withErrorListener { dexterError: DexterError? ->
                Utill.showLog(
                    "permissions",
                    "dexterError :" + dexterError!!.name
                )
            }.onSameThread().check()
    }

    /**
     * Serves both as the type argument for the capture helpers and as the request code that
     * onActivityResult matches.
     */
    val REQUEST_IMAGE = 60

    /**
     * Set to the temp file's absolute path before the camera starts, then replaced by the
     * compressed file's path in onActivityResult.
     */
    var currentImagePath: String? = ""
    var base64StringImage: String? = ""
    /**
     * Starts the camera only if an app can handle the capture intent and the temp file was
     * created. The camera writes the full-size image to the FileProvider URI, and the returned
     * Intent data is not used.
     */
    internal fun dispatchTakePictureIntent(type: Int) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // Ensure that there's a camera activity to handle the intent

        if ((takePictureIntent.resolveActivity(applicationContext.packageManager) != null)) {

            // Create the File where the photo should go

            var photoFile: File? = null

            try {
                // If file creation fails, the IOException is logged and no camera is launched.
                photoFile = createImageFile(type)
            } catch (ex: IOException) {
                // Error occurred while creating the File
                Log.e(TAG, "dispatchTakePictureIntent: $ex")
            }

            // Continue only if the File was successfully created

            if (photoFile != null) {
                if (type == REQUEST_IMAGE) {
                    // The authority string must match a FileProvider declared for the app, or
                    // getUriForFile throws.
                    val photoURI = FileProvider.getUriForFile(
                        applicationContext, "com.tw.alvalix.provider", photoFile
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE)
                }
            }
        }
    }

    /**
     * Creates an empty .jpg in the app's external Pictures directory. Its name starts with "JPEG_"
     * plus a timestamp and an underscore, and createTempFile adds a unique suffix. If
     * getExternalFilesDir returns null, createTempFile falls back to the system temp directory.
     */
    @Throws(IOException::class)
    private fun createImageFile(type: Int): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image: File = File.createTempFile(imageFileName, ".jpg", storageDir)

        // Keep the file path for the capture result

        if (type == REQUEST_IMAGE) {
            // The path is stored only for REQUEST_IMAGE, which is the only type the callers pass.
            currentImagePath = ""
            currentImagePath = image.absolutePath
        }
        return image
    }

    /**
     * On a successful capture, compresses the file, base64-encodes it, and stores the result in
     * photoModel.photo. It then puts that row back at photoPosition and refreshes it. Any other
     * result is only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            Utill.showLoge("onActivityResult currentImagePath: ", currentImagePath.toString())
            // The compressed file's path replaces the original one, and an empty path stops
            // processing here.
            currentImagePath =
                PathUtil.compressImage(this@NewMemberExistingBuilding, currentImagePath)!!

            if (currentImagePath!!.isEmpty()) return
            // This URI is only logged.
            val photoURI = FileProvider.getUriForFile(
                this@NewMemberExistingBuilding,
                "com.tw.alvalix.provider",
                File(currentImagePath!!)
            )
            Log.i(TAG, "onActivityResult photoURI : $photoURI")

            base64StringImage = ""
            Log.e(TAG, "currentImagePath --> $currentImagePath")
            if (currentImagePath!!.isNotEmpty()) {

                val base64StringFile = PathUtil.getBase64StringFile(File(currentImagePath!!))
                base64StringImage = base64StringFile
                Log.e(TAG, "tv_done onClick: " + (base64StringFile!!.isNotEmpty()))
                photoModel!!.photo = base64StringImage.toString()
                // The row at photoPosition is replaced with photoModel, which now carries the
                // image string.
                membersList[photoPosition] = photoModel as MembersTable
                mAdapter.notifyItemChanged(photoPosition)
                if (base64StringImage!!.isNotEmpty()) {
                    Log.e(TAG, "onActivityResult base64StringImage : $base64StringImage")
                } else {
                    // An empty encoding leaves photo empty and asks the user to take the picture
                    // again.
                    Constants.showAlertForValidation(
                        this@NewMemberExistingBuilding, "Select Image Again"
                    )
                }
            }
            PathUtil.base64ToBitmap(base64StringImage!!)
        } else {
            Utill.showLoge("onActivityResult", "Not OK")
        }
    }

    /**
     * Shows only the first denied permission's name. Its single button leads to the app settings
     * screen.
     */
    fun showSettingsDialogAll(deniedPermissionResponses: MutableList<PermissionDeniedResponse>) {
        // we are here because one or more permissions are denied.
        val builder: AlertDialog.Builder = AlertDialog.Builder(this@NewMemberExistingBuilding)
        builder.setTitle("Need Permissions")
        builder.setMessage(deniedPermissionResponses[0].permissionName)

        builder.setPositiveButton(
            "GOTO SETTINGS"
        ) { dialog, which ->
            // when permission is permanently denied we here naviagte to the app settings so the users can allow it.
            dialog.cancel()
            openSettings()
        }
        builder.show()
    }

    // helper to navigate the users to the app settings
    private fun openSettings() {
        // An explicit app-details settings intent, built from an action plus a package URI.
        val intent: Intent = Intent()
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The settings screen opens for the fixed package name "com.tw.alvalix", not for the value
        // of packageName.
        val uri: Uri = Uri.fromParts(
            "package",
            "com.tw.alvalix",
            null
        )
        intent.setData(uri)
        // NEW_TASK opens the settings screen in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent)
    }
}
