/*
 * Loads one building record by the id passed in the intent and, 250 ms later, starts a list of
 * blank member rows copied from it. The rows are edited in a RecyclerView through
 * AddMemberAdapter5, which calls back into this activity to save, submit, add, remove or
 * photograph a row. Saving and submitting run one of two validation paths, chosen by state name,
 * then a duplicate check, then insert every row through MembersDBVM and return to HomeScreen.
 * Photo capture asks for permissions through Dexter, has the camera write to a FileProvider temp
 * file, then compresses it and stores it as base64 on the chosen row. membersList, mAdapter,
 * mBuildingTable and the coordinate fields are shared by all these paths, and mBuildingTable must
 * be loaded before any row is built.
 */
package com.tw.alvalix.ui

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
import androidx.core.view.updatePadding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputEditText
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.viewmodel.BlockDBVM
import com.tw.alvalix.data.viewmodel.BuildingsDBVM
import com.tw.alvalix.data.viewmodel.GPDBVM
import com.tw.alvalix.data.viewmodel.MembersDBVM
import com.tw.alvalix.data.viewmodel.PermissionDBVM
import com.tw.alvalix.databinding.ActivityNewMemberHardoiBinding
import com.tw.alvalix.ui.adapters.AddMemberAdapter5
import com.tw.alvalix.ui.adapters.MemberOnlyExistBuildingAdapter4
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.Constants.FROM_LOCAL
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
 * Acts as the adapter's click listener: each row button calls one of the overrides below with the
 * row's current model and its index in membersList.
 */
class NewMemberOnlyExistingBuildingHardoi : AppCompatActivity() , AddMemberAdapter5.OnItemClickListener {
    lateinit var binding: ActivityNewMemberHardoiBinding
    val TAG: String = javaClass.simpleName
    lateinit var token: String
    /**
     * Set from SessionManager in onResume and addInitialHohMember. addNewMember and updateMember
     * read it; reading it before either has run throws UninitializedPropertyAccessException.
     */
    lateinit var currentLatitude: String
    lateinit var currentLongitude: String
    /**
     * Building id read from the intent, 0 when the extra is absent. It is used both to look up the
     * building and as the buildingId written on every saved row.
     */
    private var createdBuildingID = 0
    /**
     * Member count taken from the intent and handed to every adapter that resetAdapter builds.
     */
    private var membersSize = 0
    /**
     * Assigned only inside the getBuildingByID observer; the row builders and onAddClick
     * dereference it, so they must not run before the first emission.
     */
    private lateinit var mBuildingTable: BuildingsTable
    private lateinit var sessionManager: SessionManager
    /**
     * Replaced by a fresh instance on each resetAdapter call, so every notify call goes to
     * whichever adapter was installed last.
     */
    private lateinit var mAdapter: AddMemberAdapter5
    /**
     * Holds the stored rows that share the building's hhCode, refreshed each time that query
     * emits.
     */
    internal var membersListValidation: MutableList<MembersTable> = ArrayList()
    /**
     * The rows on screen, in adapter order; a row's index here is the pos the adapter reports. It
     * must stay an ArrayList because resetAdapter casts it to one.
     */
    internal var membersList: MutableList<MembersTable> = ArrayList()
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    private val mMembersDBVM: MembersDBVM by viewModels()
    /**
     * Passed unchanged into each adapter rebuild; nothing here assigns it after initialisation.
     */
    internal var blockQuestionsList: List<String> = emptyList()
    private var selectedBlockID = ""
    /**
     * Request code for the camera activity. It is also the type value that makes createImageFile
     * record its path and makes dispatchTakePictureIntent launch the camera.
     */
    internal val REQUEST_IMAGE = 60
    /**
     * Starts false and is only ever turned on by the permission observer; each row builder and
     * adapter rebuild takes its current value.
     */
    var moreInfo = false
    /**
     * First holds the absolute path of the temp file the camera writes to, then the path returned
     * by compression in onActivityResult.
     */
    var currentImagePath: String? = ""

    /**
     * The row and index captured in onPhotoClick, kept until the camera result arrives so the
     * photo is written back to the same row.
     */
    var photoModel: MembersTable? = null
    var photoPosition = 0
    var base64StringImage: String? = ""
    /**
     * Read from the intent with toString(), so a missing extra gives the text "null". Upper-cased,
     * it decides which validation path is used.
     */
    lateinit var selectedStateName : String
    val mBlockDBVM: BlockDBVM by viewModels()
    val mGPDBVM: GPDBVM by viewModels()
    private val mPermissionDBVM: PermissionDBVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewMemberHardoiBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // With edge-to-edge enabled, the root view is padded by the system bar insets so content
        // does not sit under the status or navigation bar. The insets are returned unconsumed for
        // child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(left = systemBars.left, top = systemBars.top, right = systemBars.right, bottom = systemBars.bottom)
            insets
        }
        sessionManager = SessionManager(this)
        // Fills the app_version format string with a fixed text, and a fixed build number is
        // appended in parentheses.
        val version = String.format(resources.getString(R.string.app_version), "2.4 v")
        binding.bottomLayout.tvVersion.text = "$version  (19)"

        // Only ever sets moreInfo to true, after comparing the trimmed permission name. Rows added
        // before this observer delivers are rebuilt with it.
        mPermissionDBVM.getAllPermissions.observe(this, Observer { permissionList ->
            if (permissionList.isNotEmpty()) {
                for (permission in permissionList) {

                    if (permission.name.trim() == UserPermissions.MEMBER_MORE_INFO) {
                        // The literal true is passed because the field is still false at this
                        // point. The flag check means the rebuild happens at most once, and only
                        // if an adapter already exists.
                        if (!moreInfo && ::mAdapter.isInitialized) resetAdapter(membersList, true)
                        moreInfo = true
                    }
                }
            }
        })

        // Sets up the header, reads the extras and starts the building query, which in turn
        // creates the first row.
        getIntentData()
    }
    /**
     * Refreshes the coordinates from SessionManager, then appends a blank row that copies the
     * building's ids, code, household code, location names and type from mBuildingTable. A missing
     * map key makes the template produce the text "null" rather than failing.
     */
    private fun addInitialHohMember(moreInfo: Boolean) {
        currentLatitude = "${sessionManager.getLatitude()["key_latitude"]}"
        currentLongitude = "${sessionManager.getLongitude()["key_longitude"]}"
        // id 0, empty member fields, need_to_update "Yes", isSaved true, and both timestamps set
        // to now; the remaining answer fields start as empty strings.
        val newMember = MembersTable(
            id = 0, // 0 if auto-generated
            buildingId = mBuildingTable.id,
            buildingCode = mBuildingTable.buildingCode,
            hoh = mBuildingTable.hoh,
            hhCode = mBuildingTable.hhCode,
            state = mBuildingTable.state,
            stateName = mBuildingTable.stateName,
            district = mBuildingTable.district,
            districtName = mBuildingTable.districtName,
            block = mBuildingTable.block,
            blockName = mBuildingTable.blockName,
            gp = mBuildingTable.gp,
            gpName = mBuildingTable.gpName,
            village = mBuildingTable.village,
            villageName = mBuildingTable.villageName,
            buildingType = mBuildingTable.buildingType,
            buildingTypeName = mBuildingTable.buildingTypeName,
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
            isSaved = true,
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
        membersList.add(newMember)
        // Rebuilds the whole adapter rather than notifying an insertion, so every row is bound
        // again.
        resetAdapter(membersList, moreInfo)
    }

    /**
     * Builds the same blank row as addInitialHohMember but does not refresh the coordinates; it
     * relies on them having been set earlier by onResume or the first row.
     */
    private fun addNewMember(moreInfo: Boolean) {
        val newMember = MembersTable(
            id = 0, // 0 if auto-generated
            buildingId = mBuildingTable.id,
            buildingCode = mBuildingTable.buildingCode,
            hoh = mBuildingTable.hoh,
            hhCode = mBuildingTable.hhCode,
            state = mBuildingTable.state,
            stateName = mBuildingTable.stateName,
            district = mBuildingTable.district,
            districtName = mBuildingTable.districtName,
            block = mBuildingTable.block,
            blockName = mBuildingTable.blockName,
            gp = mBuildingTable.gp,
            gpName = mBuildingTable.gpName,
            village = mBuildingTable.village,
            villageName = mBuildingTable.villageName,
            buildingType = mBuildingTable.buildingType,
            buildingTypeName = mBuildingTable.buildingTypeName,
            memberId = "",
            memberName = "",
            dob = "",
            gender = "",
            relationWithHoh = "",
            occupation = "",
            fatherName = "",
            source = FROM_LOCAL,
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
            isSaved = true,
            survey_date = DateUtill.getCurrentDate().toString(),
            updatedAt = DateUtill.getCurrentDate().toString(),
            deletedAt = "",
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
        // Add the new member to the membersList
        membersList.add(newMember)
        resetAdapter(membersList,moreInfo)
    }

    /**
     * Installs a new AddMemberAdapter5 on each call instead of updating the existing one. Setting
     * a new adapter makes the RecyclerView drop its old view holders and bind every row again.
     */
    internal fun resetAdapter(membersList: List<MembersTable>, moreInfo: Boolean) {
        // A local viewModels delegate is resolved against this activity's ViewModelStore, so
        // repeated calls get the same RelationshipDBVM instance.
        val relationshipDBVM: com.tw.alvalix.data.viewmodel.RelationshipDBVM by viewModels()

        mAdapter = AddMemberAdapter5()
        mAdapter.setAddNewMember(true)
        mAdapter.setMemberSize(membersSize)
        Log.e("memberSIZEEEEE", "memberSIZEEEEE" + membersSize)
        // The cast holds only while the caller passes an ArrayList; the membersList field is one,
        // and any other list type would throw ClassCastException here.
        mAdapter.setAdapterData(membersList as ArrayList<MembersTable>, this, this, moreInfo, relationshipDBVM, blockQuestionsList,"New Member")
        binding.plantsListRecycler.adapter = mAdapter
    }

    /**
     * Wires the back and logout header icons, reads the building id, member count and state name
     * extras, then observes the building. Every emission of that query reassigns mBuildingTable
     * and schedules another initial row, so a second emission appends a second blank row.
     */
    private fun getIntentData() {
        binding.include.title.text = resources.getString(R.string.new_member)
        binding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }
        binding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(this@NewMemberOnlyExistingBuildingHardoi, resources.getString(R.string.logout_confirmation))
        }
        binding.include.ivHome.visibility = View.GONE
        // An absent extra gives 0, which the building query then looks up like any other id.
        createdBuildingID = intent.getIntExtra(Constants.SELECTED_BUILDING_ID, 0)
        membersSize = intent.getIntExtra(Constants.MEMBERS_SIZE, 0)
        selectedStateName = intent.getStringExtra(Constants.SELECTED_STATE_NAME).toString()
        Log.e(TAG, "getIntentData membersSize : " + membersSize)
        mBuildingsDBVM.getBuildingByID(createdBuildingID).observe(this) { selectedBuildingTable ->
            mBuildingTable = selectedBuildingTable
            // Stores the block id as text in the field; the local of the same name declared below
            // shadows it for the rest of the lambda.
            selectedBlockID = "${selectedBuildingTable.block}"
            val selectedGPID = "${selectedBuildingTable.gp}"
            val selectedHOH_Name = selectedBuildingTable.hoh
            val selectedStateID = selectedBuildingTable.state
            val selectedDisttID = selectedBuildingTable.district
            val selectedBlockID = selectedBuildingTable.block
            val selectedGpID = selectedBuildingTable.gp
            val selectedVillageID = selectedBuildingTable.village

            val createdBuildingID = createdBuildingID
            Log.e(
                TAG,
                "getIntentData: \n" +
                        "selectedHOH_Name $selectedHOH_Name\n" +
                        "selectedStateID $$selectedStateID\n" +
                        "selectedDisttID $selectedDisttID\n" +
                        "selectedBlockID $selectedBlockID\n" +
                        "selectedGpID $selectedGpID\n" +
                        "selectedVillageID $selectedVillageID\n" +
                        "selectedBuildingID ${selectedBuildingTable.buildingType}\n" +
                        "createdBuildingID $createdBuildingID"
            )

            // The row is added on the main thread 250 ms after the building arrives. Because
            // moreInfo is read when the runnable runs, a permission result that lands inside that
            // delay is already reflected in the first row.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                addInitialHohMember(moreInfo)

            }, 250)

            // Each building emission registers another observer on the household query; every
            // observer overwrites membersListValidation with the latest list.
            mMembersDBVM.getMembersByHHCode(selectedBuildingTable.hhCode)
                .observe(this@NewMemberOnlyExistingBuildingHardoi) { members ->
                    membersListValidation = members.toMutableList()
                }

            // Safely convert selectedGPID to Int
            selectedGPID.toIntOrNull()?.let { gpId ->
                mGPDBVM.getGPById(gpId).observe(this@NewMemberOnlyExistingBuildingHardoi) { }
            } ?: run {
                // Handle the case where selectedGPID cannot be converted to Int
                Log.e("ERROR", "Invalid selectedGPID: $selectedGPID")
            }

        }
    }

    /**
     * Non-cancellable dialog. OK starts HomeScreen with NEW_TASK and CLEAR_TASK, which empties the
     * back stack, and then finishes this activity as well.
     */
    private fun showSuccessAlert(context: Context, msg: String) {
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setTitle(context.resources.getString(R.string.app_name))
        builder.setMessage(msg)

        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, _ ->
            dialog?.let {
                it.dismiss()

                val intent = Intent(context, HomeScreen::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                context.startActivity(intent)
                finish()
            }
        }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }


    @Synchronized
    private fun saveMemberInLocal(isSaved: Boolean,buildingID: Int){
        Log.e(TAG, "saveMemberInLocal buildingID : "+buildingID+
                "  "+
                "membersList list size${membersList.size}")
        for (i in membersList.indices) {
            updateMember(membersList[i],isSaved,buildingID)
        }
    }

    /**
     * Copies the row while overriding buildingId, source, both timestamps, coordinates, usedFor,
     * isSaved and the two trailing flags. The positional arguments must stay in MembersTable's
     * declared constructor order; only the named uplq arguments at the end are independent of
     * position.
     */
    @Synchronized
    private fun updateMember(
        mMembersTable: MembersTable,
        isSaved: Boolean,
        buildingID: Int
    ) {
        val model = MembersTable(
            mMembersTable.id,
            buildingID,
            mMembersTable.buildingCode,
            mMembersTable.hoh,
            mMembersTable.hhCode,
            mMembersTable.state,
            mMembersTable.stateName,
            mMembersTable.district,
            mMembersTable.districtName,
            mMembersTable.block,
            mMembersTable.blockName,
            mMembersTable.gp,
            mMembersTable.gpName,
            mMembersTable.village,
            mMembersTable.villageName,
            mMembersTable.buildingType,
            mMembersTable.buildingTypeName,
            mMembersTable.memberId,
            mMembersTable.memberName,
            mMembersTable.dob,
            mMembersTable.gender,
            mMembersTable.relationWithHoh,
            mMembersTable.occupation,
            mMembersTable.fatherName,
            FROM_LOCAL, // Assign the source
            DateUtill.getCurrentDate().toString(), // Assign the creation date
            DateUtill.getCurrentDate().toString(), // Assign the update date
            mMembersTable.deletedAt,
            mMembersTable.photo,
            currentLatitude, // Assign the user's latitude
            currentLongitude, // Assign the user's longitude
            "", // Assign the purpose of usage
            mMembersTable.need_to_update,
            mMembersTable.q1,
            mMembersTable.q2,
            mMembersTable.q3,
            mMembersTable.q4,
            mMembersTable.q5,
            mMembersTable.q6,
            mMembersTable.isMarried,
            mMembersTable.hasBank,
            mMembersTable.education,
            mMembersTable.educationStatus,
            mMembersTable.anyDisability,
            mMembersTable.disabilityType,
            mMembersTable.hospitalVisit3Mth,
            mMembersTable.migrationType,
            mMembersTable.occupationInVillage,
            mMembersTable.occupation2,
            mMembersTable.seasonalMigration,
            mMembersTable.sectorAssociation,
            mMembersTable.groupMembership,
            mMembersTable.groupNames,
            mMembersTable.dairyGroup,
            mMembersTable.shgGroup,
            mMembersTable.alcGroup,
            mMembersTable.sugGroup,
            mMembersTable.tourismSelected,
            mMembersTable.maritalStatus,
            mMembersTable.educationQualification,
            mMembersTable.monthlyIncome,
            mMembersTable.beneficiaryCategory,
            mMembersTable.incomeSource,
            mMembersTable.houseType,
            mMembersTable.houseOwnership,
            mMembersTable.landHoldingCap,
            mMembersTable.livelihoodOption,
            mMembersTable.sanitationStatus,
            mMembersTable.electricityConn,
            isSaved, // Assign isSaved value
            false, // Assign isMemberRemoved
            true,  // Assign need_to_send value
            uplq1 = mMembersTable.uplq1,
            uplq2 = mMembersTable.uplq2,
            uplq3 = mMembersTable.uplq3,
            uplq4 = mMembersTable.uplq4,
            uplq5 = mMembersTable.uplq5,
            uplq6 = mMembersTable.uplq6,
            uplq7 = mMembersTable.uplq7,
            uplq8 = mMembersTable.uplq8,
            uplq9 = mMembersTable.uplq9,
            uplq10 = mMembersTable.uplq10,
            uplq11 = mMembersTable.uplq11,
            uplq12 = mMembersTable.uplq12,
            uplq13 = mMembersTable.uplq13,
            uplq14 = mMembersTable.uplq14,
            uplqeaName = mMembersTable.uplqeaName,
            uplqshgLinkedWithEA = mMembersTable.uplqshgLinkedWithEA
        )
        // Whether a row with id 0 becomes a new record or replaces an existing one depends on
        // MembersDBVM.insertData and its DAO.
        mMembersDBVM.insertData(model)
        Log.e(TAG, "onCreate member : " + model)

    }

    /**
     * Reloads the stored coordinates each time the activity returns to the foreground, so rows
     * saved afterwards carry the latest stored location.
     */
    override fun onResume() {
        super.onResume()
        currentLatitude = "${sessionManager.getLatitude()["key_latitude"]}"
        currentLongitude = "${sessionManager.getLongitude()["key_longitude"]}"
    }

    /**
     * Non-cancellable logout confirmation. OK empties the listed local tables, blanks the session
     * values and login status, then opens LoginActivity with a cleared task; Cancel only closes
     * the dialog.
     */
    fun logoutConformationAlert(
        context: Activity, message: String
    ) {

        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)

        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, _ ->
            val answerDBVM: com.tw.alvalix.data.viewmodel.AnswerDBVM by viewModels()
            val blockDBVM: com.tw.alvalix.data.viewmodel.BlockDBVM by viewModels()
            val buildingsDBVM: com.tw.alvalix.data.viewmodel.BuildingsDBVM by viewModels()
            val buildingTypeCountDBVM: com.tw.alvalix.data.viewmodel.BuildingTypeCountDBVM by viewModels()
            val buildingTypeDBVM: com.tw.alvalix.data.viewmodel.BuildingTypeDBVM by viewModels()
            val countryDBVM: com.tw.alvalix.data.viewmodel.CountryDBVM by viewModels()
            val disttDBVM: com.tw.alvalix.data.viewmodel.DisttDBVM by viewModels()
            val gpDBVM: com.tw.alvalix.data.viewmodel.GPDBVM by viewModels()
            val membersDBVM: com.tw.alvalix.data.viewmodel.MembersDBVM by viewModels()
            val questionDBVM: com.tw.alvalix.data.viewmodel.QuestionDBVM by viewModels()
            val stateDBVM: com.tw.alvalix.data.viewmodel.StateDBVM by viewModels()
            val surveyDBVM: com.tw.alvalix.data.viewmodel.SurveyDBVM by viewModels()
            val villageDBVM: com.tw.alvalix.data.viewmodel.VillageDBVM by viewModels()
            val surveySubmittedDBVM: com.tw.alvalix.data.viewmodel.SurveySubmittedDBVM by viewModels()
            val passbookDBVM: com.tw.alvalix.data.viewmodel.PassbookDBVM by viewModels()
            val sectorDBVM: com.tw.alvalix.data.viewmodel.SectorDBVM by viewModels()
            val permissionDBVM: com.tw.alvalix.data.viewmodel.PermissionDBVM by viewModels()

            // The delete calls are started in sequence, but navigation does not wait for any
            // completion signal from them.
            permissionDBVM.deleteAllPermissions()
            passbookDBVM.deleteAllAnswers()
            answerDBVM.deleteAllAnswers()
            blockDBVM.deleteAll()
            buildingsDBVM.deleteAll()
            buildingTypeCountDBVM.deleteAll()
            buildingTypeDBVM.deleteAll()
            countryDBVM.deleteAll()
            disttDBVM.deleteAll()
            gpDBVM.deleteAll()
            membersDBVM.deleteAll()
            questionDBVM.deleteAll()
            stateDBVM.deleteAll()
            surveyDBVM.deleteAll()
            villageDBVM.deleteAll()
            surveySubmittedDBVM.deleteAllSurveySubmitted()
            sectorDBVM.deleteAll()

            // The token, user id, name and role are cleared to empty strings, and the PIN and
            // disclaimer flags are reset to false.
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

        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()

    }
    /**
     * NEW_TASK with CLEAR_TASK removes every activity in the task, so back from the login screen
     * cannot return here.
     */
    private fun logoutNav(context: Activity) {

        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        context.finish()
    }

    /**
     * Writes the edited row back to its index and validates. States in Constants.newUIStates use
     * the adapter's validateFamily; all others run validateAndFocus over every row. The duplicate
     * check follows, then all rows are inserted with isSaved true and the success dialog is shown.
     * Any failed check returns with nothing inserted. For example, a state name of "abc" is
     * compared as "ABC".
     */
    override fun onSaveClick(member: MembersTable, pos: Int) {
        // Log for debugging purposes
        Log.e(TAG, "onSaveClick pos: ${membersList[pos]}")
        Log.e(TAG, "\nlist size: ${membersList.size}")
        Log.e(TAG, "\nlist data: $membersList")
        Log.e(TAG, "\nreceived data: $member")

        // Update the member data at the correct position
        membersList[pos] = member

        if (Constants.newUIStates.contains(selectedStateName.uppercase())){
            if (!mAdapter.validateFamily(binding.plantsListRecycler)) return
            // Validate for unique member name
            if (!duplicateValidationExcludingSelf(membersList.toMutableList(), pos)) return

            // If validation passes, save the member list
            saveMemberInLocal(true, createdBuildingID)

        }else{
            if (!validateAndFocus()) return

            // Validate for unique member name
            if (!duplicateValidationExcludingSelf(membersList.toMutableList(), pos)) return

            // If validation passes, save the member list
            saveMemberInLocal(true, createdBuildingID)
        }


        showSuccessAlert(this@NewMemberOnlyExistingBuildingHardoi, getString(R.string.member_created))
    }

    /**
     * Follows the same steps as onSaveClick. The only difference is that every row is inserted
     * with isSaved false instead of true.
     */
    override fun onSubmitClick(member: MembersTable, pos: Int) {
        // Log for debugging purposes
        Log.e(TAG, "onSubmitClick pos: ${membersList[pos]}")
        Log.e(TAG, "\nlist size: ${membersList.size}")
        Log.e(TAG, "\nlist data: $membersList")
        Log.e(TAG, "\nreceived data: $member")

        // Update the member data at the correct position
        membersList[pos] = member

        if (Constants.newUIStates.contains(selectedStateName.uppercase())){
            if (!mAdapter.validateFamily(binding.plantsListRecycler)) return
            // Validate for unique member name
            if (!duplicateValidationExcludingSelf(membersList.toMutableList(), pos)) return

            // If validation passes, save the member list
            saveMemberInLocal(false, createdBuildingID)

        }else{
            if (!validateAndFocus()) return

            // Validate for unique member name
            if (!duplicateValidationExcludingSelf(membersList.toMutableList(), pos)) return

            // If validation passes, save the member list
            saveMemberInLocal(false, createdBuildingID)
        }

        showSuccessAlert(this@NewMemberOnlyExistingBuildingHardoi, getString(R.string.member_created))
    }

    /**
     * Rebuilds the clicked row with buildingCode taken from mBuildingTable, both timestamps set to
     * now and the trailing flags false and true. It validates that row, appends a blank row, then
     * scrolls to it and focuses it. Unlike save, the other-state path checks only this row, not
     * the whole list.
     */
    override fun onAddClick(dataModel: MembersTable, pos: Int) {
        val model = MembersTable(
            dataModel.id,
            dataModel.buildingId,
            mBuildingTable.buildingCode,
            dataModel.hoh,
            dataModel.hhCode,
            dataModel.state,
            dataModel.stateName,
            dataModel.district,
            dataModel.districtName,
            dataModel.block,
            dataModel.blockName,
            dataModel.gp,
            dataModel.gpName,
            dataModel.village,
            dataModel.villageName,
            dataModel.buildingType,
            dataModel.buildingTypeName,
            dataModel.memberId,
            dataModel.memberName,
            dataModel.dob,
            dataModel.gender,
            dataModel.relationWithHoh,
            dataModel.occupation,
            dataModel.fatherName,
            dataModel.source,
            DateUtill.getCurrentDate().toString(),
            DateUtill.getCurrentDate().toString(),
            dataModel.deletedAt,
            dataModel.photo,
            dataModel.userLatitude,
            dataModel.userLongitude,
            dataModel.usedFor,
            dataModel.need_to_update,
            dataModel.q1,
            dataModel.q2,
            dataModel.q3,
            dataModel.q4,
            dataModel.q5,
            dataModel.q6,
            dataModel.isMarried,
            dataModel.hasBank,
            dataModel.education,
            dataModel.educationStatus,
            dataModel.anyDisability,
            dataModel.disabilityType,
            dataModel.hospitalVisit3Mth,
            dataModel.migrationType,
            dataModel.occupationInVillage,
            dataModel.occupation2,
            dataModel.seasonalMigration,
            dataModel.sectorAssociation,
            dataModel.groupMembership,
            dataModel.groupNames,
            dataModel.dairyGroup,
            dataModel.shgGroup,
            dataModel.alcGroup,
            dataModel.sugGroup,
            dataModel.tourismSelected,
            dataModel.maritalStatus,
            dataModel.educationQualification,
            dataModel.monthlyIncome,
            dataModel.beneficiaryCategory,
            dataModel.incomeSource,
            dataModel.houseType,
            dataModel.houseOwnership,
            dataModel.landHoldingCap,
            dataModel.livelihoodOption,
            dataModel.sanitationStatus,
            dataModel.electricityConn,
            dataModel.isSaved,
            false,
            true,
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
            uplqshgLinkedWithEA = dataModel.uplqshgLinkedWithEA
        )

        // Validation logic
        if (Constants.newUIStates.contains(selectedStateName.uppercase())) {
            // For newUIStates, use the existing family validation
            if (!mAdapter.validateFamily(binding.plantsListRecycler)) return
        } else {
            // For other states, validate the individual member
            if (!validateSingleMemberAndFocus(model, pos)) return
        }

        // Validate for unique member name
        val tempList = membersList.toMutableList()
        // The candidate model goes into a temporary copy, so a failed duplicate check leaves
        // membersList unchanged.
        tempList[pos] = model
        if (!duplicateValidationExcludingSelf(tempList, pos)) return

        // Update the original list
        membersList[pos] = model

        // Add a new member
        addNewMember(moreInfo)

        // Calculate the position of the newly added member
        val newPos = membersList.size - 1

        // Sent to the adapter that resetAdapter has just installed.
        mAdapter.notifyItemInserted(newPos) // Notify adapter of item insertion

        scrollToNewMemberAndFocus(newPos)
    }
    /**
     * Ignores its argument and targets the adapter's last item. The first post waits for the new
     * adapter to be laid out before scrolling. The second waits for the scroll's layout, so the
     * holder can be found. If the holder is absent or not a
     * MemberOnlyExistBuildingAdapter4.CustomVH, nothing is focused.
     */
    private fun scrollToNewMemberAndFocus(position: Int) {
        val recyclerView = binding.plantsListRecycler
        // The hard cast throws ClassCastException if the recycler is given a layout manager other
        // than LinearLayoutManager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        recyclerView.post {
            // Ensure the new item is visible
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val lastPosition = mAdapter.itemCount - 1
            layoutManager.scrollToPosition(lastPosition)
            recyclerView.post {
                // Find the ViewHolder for the new member and focus on its member number view
                val newMemberViewHolder = recyclerView.findViewHolderForAdapterPosition(lastPosition) as? MemberOnlyExistBuildingAdapter4.CustomVH
                newMemberViewHolder?.let {
                    val memberNameEditText = it.itemView.findViewById<TextView>(R.id.tvMemberNo)
                    // Making the view focusable in touch mode lets requestFocus take effect on a
                    // touch screen.
                    memberNameEditText.isFocusableInTouchMode = true
                    memberNameEditText.requestFocus()
                }
            }
        }
    }

    /**
     * Returns false and shows an alert when another row has the same trimmed name and relation,
     * both compared ignoring case. For example, "Ram " / "Son" matches "ram" / "son", but not
     * "ram" / "Daughter". Two rows with empty names and empty relations also match.
     */
    private fun duplicateValidationExcludingSelf(
        list: MutableList<MembersTable>,
        selfPos: Int
    ): Boolean {
        // A null name on the edited row skips the whole check and passes.
        val reqName = list[selfPos].memberName?.trim()?.toString() ?: return true
        val relationWithHoh = list[selfPos].relationWithHoh?.trim()?.toString() ?: ""
        for (i in list.indices) {
            // Skip the member being edited
            if (i == selfPos) continue
            val currentMemberName = list[i].memberName?.trim()?.toString()
            val curentRelationWithHoh = list[i].relationWithHoh?.trim()?.toString()
            // Kotlin's nullable equals is true for null only against null. So another row with a
            // null relation never matches this row's relation, which is at least an empty string.
            if (currentMemberName.equals(reqName, ignoreCase = true)&& curentRelationWithHoh.equals(relationWithHoh, ignoreCase = true)) {
                Constants.showAlertForValidation(this, getString(R.string.duplicate_member_name))
                return false
            }

        }
        return true
    }


    /**
     * Rebuilds the row just above the removed one, then drops the row at pos. This needs pos of at
     * least 1, because pos - 1 must be a valid index, so the first row cannot be removed through
     * here. The uplq fields are carried over from the previous row. need_to_send becomes true, and
     * both timestamps are reset to now.
     */
    override fun onRemoveClick(member: MembersTable, pos: Int) {
        val prevModel = MembersTable(
            membersList[pos - 1].id,
            membersList[pos - 1].buildingId,
            membersList[pos - 1].buildingCode,
            membersList[pos - 1].hoh,
            membersList[pos - 1].hhCode,
            membersList[pos - 1].state,
            membersList[pos - 1].stateName,
            membersList[pos - 1].district,
            membersList[pos - 1].districtName,
            membersList[pos - 1].block,
            membersList[pos - 1].blockName,
            membersList[pos - 1].gp,
            membersList[pos - 1].gpName,
            membersList[pos - 1].village,
            membersList[pos - 1].villageName,
            membersList[pos - 1].buildingType,
            membersList[pos - 1].buildingTypeName,
            membersList[pos - 1].memberId,
            membersList[pos - 1].memberName,
            membersList[pos - 1].dob,
            membersList[pos - 1].gender,
            membersList[pos - 1].relationWithHoh,
            membersList[pos - 1].occupation,
            membersList[pos - 1].fatherName,
            membersList[pos - 1].source,
            DateUtill.getCurrentDate().toString(),
            DateUtill.getCurrentDate().toString(),
            membersList[pos - 1].deletedAt,
            membersList[pos - 1].photo,
            membersList[pos - 1].userLatitude,
            membersList[pos - 1].userLongitude,
            membersList[pos - 1].usedFor,
            membersList[pos - 1].need_to_update,
            membersList[pos - 1].q1,
            membersList[pos - 1].q2,
            membersList[pos - 1].q3,
            membersList[pos - 1].q4,
            membersList[pos - 1].q5,
            membersList[pos - 1].q6,
            membersList[pos - 1].isMarried,
            membersList[pos - 1].hasBank,
            membersList[pos - 1].education,
            membersList[pos - 1].educationStatus,
            membersList[pos - 1].anyDisability,
            membersList[pos - 1].disabilityType,
            membersList[pos - 1].hospitalVisit3Mth,
            membersList[pos - 1].migrationType,
            membersList[pos - 1].occupationInVillage,
            membersList[pos - 1].occupation2,
            membersList[pos - 1].seasonalMigration,
            membersList[pos - 1].sectorAssociation,
            membersList[pos - 1].groupMembership,
            membersList[pos - 1].groupNames,
            membersList[pos - 1].dairyGroup,
            membersList[pos - 1].shgGroup,
            membersList[pos - 1].alcGroup,
            membersList[pos - 1].sugGroup,
            membersList[pos - 1].tourismSelected,
            membersList[pos - 1].maritalStatus,
            membersList[pos - 1].educationQualification,
            membersList[pos - 1].monthlyIncome,
            membersList[pos - 1].beneficiaryCategory,
            membersList[pos - 1].incomeSource,
            membersList[pos - 1].houseType,
            membersList[pos - 1].houseOwnership,
            membersList[pos - 1].landHoldingCap,
            membersList[pos - 1].livelihoodOption,
            membersList[pos - 1].sanitationStatus,
            membersList[pos - 1].electricityConn,
            membersList[pos - 1].isSaved,
            false,
            true,
            uplq1 = membersList[pos - 1].uplq1,
            uplq2 = membersList[pos - 1].uplq2,
            uplq3 = membersList[pos - 1].uplq3,
            uplq4 = membersList[pos - 1].uplq4,
            uplq5 = membersList[pos - 1].uplq5,
            uplq6 = membersList[pos - 1].uplq6,
            uplq7 = membersList[pos - 1].uplq7,
            uplq8 = membersList[pos - 1].uplq8,
            uplq9 = membersList[pos - 1].uplq9,
            uplq10 = membersList[pos - 1].uplq10,
            uplq11 = membersList[pos - 1].uplq11,
            uplq12 = membersList[pos - 1].uplq12,
            uplq13 = membersList[pos - 1].uplq13,
            uplq14 = membersList[pos - 1].uplq14,
            uplqeaName = membersList[pos - 1].uplqeaName,
            uplqshgLinkedWithEA = membersList[pos - 1].uplqshgLinkedWithEA
        )

        // The previous row is replaced by a copy with fresh timestamps, then the clicked row is
        // dropped. Its successors shift down by one index.
        membersList[pos - 1] = prevModel
        membersList.removeAt(pos)
        mAdapter.notifyItemChanged(pos)

        // The full adapter rebuild is what makes the screen match the shortened list.
        resetAdapter(membersList,moreInfo)
    }

    /**
     * super is not called, so back does not close the screen on its own; only OK in the
     * confirmation dialog finishes it.
     */
    override fun onBackPressed() {
        exitEditModeConformationAlert(
            this@NewMemberOnlyExistingBuildingHardoi, resources.getString(R.string.sure_to_exit_form_screen)
        )
    }

    /**
     * Cancelable, so tapping outside or pressing back again just closes the dialog and keeps the
     * form open.
     */
    private fun exitEditModeConformationAlert(
        context: Activity, message: String
    ) {

        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(true)

        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, _ ->
            dialog.dismiss()
            finish()
        }

        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Remembers the row object and its index for onActivityResult. Android 13 (TIRAMISU) and later
     * request CAMERA with READ_MEDIA_IMAGES; older versions request CAMERA with read and write
     * external storage.
     */
    override fun onPhotoClick(member: MembersTable, pos: Int) {
        val memberPhotoList = ArrayList<MembersTable>()
        photoModel = member
        this.photoPosition = pos
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            myPermissions33Above(REQUEST_IMAGE)
        }else{
            myPermissions(REQUEST_IMAGE)
        }
    }


    /**
     * The camera opens only when every permission is granted, and the settings dialog appears only
     * when one is permanently denied. A plain denial therefore ends silently. Rationale requests
     * are continued without an explanation, and onSameThread delivers the callbacks on the calling
     * thread.
     */
    private fun myPermissions33Above(type: Int) {
        Dexter.withContext(applicationContext).withPermissions(
            android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES,
        ).withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                report?.let {
                    if (it.areAllPermissionsGranted()) {
                        dispatchTakePictureIntent(type)
                    }
                    if (it.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialogAll(it.deniedPermissionResponses)
                    }
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: MutableList<PermissionRequest>?,
                permissionToken: PermissionToken?
            ) {
                permissionToken?.continuePermissionRequest()
            }
        }).withErrorListener { dexterError ->
            Utill.showLog("permissions", "dexterError :${dexterError.name}")
        }.onSameThread().check()
    }

    /**
     * Same flow as the Android 13 variant, but it asks for the storage permissions used on older
     * versions.
     */
    private fun myPermissions(type: Int ) {
        Dexter.withContext(applicationContext).withPermissions(
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                report?.let {
                    if (it.areAllPermissionsGranted()) {
                        dispatchTakePictureIntent(type)
                    }
                    if (it.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialogAll(it.deniedPermissionResponses)
                    }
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
                Utill.showLog("permissions", "dexterError :${dexterError.name}")
            }.onSameThread().check()
    }

    /**
     * Nothing happens if no activity can handle image capture or the temp file cannot be created.
     * The FileProvider authority must match the provider declared for the app. Because
     * EXTRA_OUTPUT is set, the camera writes the full image to that URI, and the result is later
     * read from currentImagePath rather than the returned intent.
     */
    internal fun dispatchTakePictureIntent(type: Int) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        takePictureIntent.resolveActivity(applicationContext.packageManager)?.also {
            // Create the File where the photo should go
            val photoFile: File? = try {
                createImageFile(type)
            }catch (ex: IOException) {
                Log.e(TAG, "dispatchTakePictureIntent: $ex", )
                // Error occurred while creating the File
                null
            }

            // Continue only if the File was successfully created
            photoFile?.also {
                if (type==REQUEST_IMAGE) {
                    val photoURI: Uri = FileProvider.getUriForFile(
                        applicationContext, "com.tw.alvalix.provider", it
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE)
                }
            }
        }
    }
    /**
     * Creates a uniquely named file in the app's external Pictures directory; createTempFile adds
     * random digits between the prefix and ".jpg". A capture at 14:05:09 gives a name starting
     * with JPEG_, the date, then _140509_. If that directory is unavailable (null), the default
     * temp directory is used.
     */
    @Throws(IOException::class)
    private fun createImageFile(type: Int): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            // Save a file: path for use with ACTION_VIEW intents
            if (type==REQUEST_IMAGE){
                // The path is recorded only for the photo request type; any other type leaves the
                // previous path in place.
                currentImagePath = ""
                currentImagePath =  absolutePath
            }
        }
    }

    /**
     * Handles only a successful capture for REQUEST_IMAGE. The captured file is compressed, and
     * the !! throws if compression returns null. The compressed file is then encoded as base64 and
     * stored as the photo of the remembered row, and that row is refreshed. An empty compressed
     * path ends the handler early.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            Utill.showLoge("onActivityResult currentImagePath: ", currentImagePath.toString())
            currentImagePath =
                PathUtil.compressImage(this@NewMemberOnlyExistingBuildingHardoi, currentImagePath)!!
            if (currentImagePath!!.isEmpty()) return
            // The URI is built only so it can be logged.
            val photoURI: Uri = FileProvider.getUriForFile(
                this@NewMemberOnlyExistingBuildingHardoi,
                "com.tw.alvalix.provider",
                File(currentImagePath!!)
            )
            Log.i(TAG, "onActivityResult photoURI : $photoURI")

            base64StringImage = ""
            Log.e(TAG, "currentImagePath --> $currentImagePath")
            if (currentImagePath!!.isNotEmpty()) {
                base64StringImage =
                    PathUtil.getBase64StringFile(File(currentImagePath!!))
                Log.e(TAG, "tv_done onClick: ${base64StringImage!!.isNotEmpty()}")
                // The row object is changed in place and then stored back at its index. An empty
                // encoding still overwrites the photo with an empty string before the alert below
                // is shown.
                photoModel!!.photo = base64StringImage.toString()
                membersList[photoPosition] = photoModel!!
                mAdapter.notifyItemChanged(photoPosition)
                if (base64StringImage!!.isNotEmpty()) {
                    Log.e(TAG, "onActivityResult base64StringImage : $base64StringImage")
                } else {
                    Constants.showAlertForValidation(
                        this@NewMemberOnlyExistingBuildingHardoi,
                        "Select Image Again"
                    )
                }
            }
            PathUtil.base64ToBitmap(base64StringImage!!)

        } else {
            Utill.showLoge("onActivityResult", "Not OK")
        }

    }


    /**
     * The message names only the first denied permission, for example android.permission.CAMERA.
     * Its single button closes the dialog and opens the app settings page.
     */
    fun showSettingsDialogAll(deniedPermissionResponses: MutableList<PermissionDeniedResponse>) {
        val builder = AlertDialog.Builder(this@NewMemberOnlyExistingBuildingHardoi)
        builder.setTitle("Need Permissions")
        builder.setMessage(deniedPermissionResponses[0].permissionName)
        builder.setPositiveButton(
            "GOTO SETTINGS"
        ) { dialog, which ->
            dialog.cancel()
            openSettings()

        }
        builder.show()

    }
    private fun openSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // Uses the literal package name, so this opens this app's details page only while the
        // application id is com.tw.alvalix.
        val uri: Uri = Uri.fromParts("package", "com.tw.alvalix", null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    // Validate each member in the RecyclerView and focus on the error
    private fun validateAndFocus(): Boolean {
        membersList.forEachIndexed { index, member ->
            when {
                // Member Name validation
                member.memberName.isNullOrEmpty() -> {
                    showRecyclerFieldError(index, MemberError.NAME, getString(R.string.member_name_req))
                    return false
                }
                // Father's Name validation
                member.fatherName.isNullOrEmpty() -> {
                    showRecyclerFieldError(index, MemberError.FATHER, getString(R.string.member_fname_req))
                    return false
                }
                // Gender validation
                member.gender.isNullOrEmpty() || member.gender == getString(R.string.gender) -> {
                    showRecyclerFieldError(index, MemberError.GENDER, getString(R.string.member_gender_req))
                    return false
                }
                // Relation with HOH validation
                member.relationWithHoh.isNullOrEmpty() || member.relationWithHoh == getString(R.string.relation_with_hoh_) ||  member.relationWithHoh == getString(R.string.relation_with_hoh) -> {
                    Log.e("hiii3","hiii3"+member.relationWithHoh)
                    showRecyclerFieldError(index, MemberError.RELATION, getString(R.string.member_relation_req))
                    return false
                }
                // DOB validation
                member.dob.isNullOrEmpty() || member.dob == getString(R.string.select_dob) -> {
                    showRecyclerFieldError(index, MemberError.DOB, getString(R.string.member_dob_req))
                    return false
                }
                // Beneficiary Category validation
                member.beneficiaryCategory.isNullOrEmpty() || member.beneficiaryCategory == getString(R.string.beneficiary_category) -> {
                    showRecyclerFieldError(index, MemberError.BENEFICIARY, getString(R.string.select_beneficiary_category))
                    return false
                }
            }
        }
        return true
    }

    // Helper function to show error and focus on a specific RecyclerView field
    private fun showRecyclerFieldError(position: Int, fieldType: MemberError, errorMsg: String) {
        binding.plantsListRecycler.post {
            binding.plantsListRecycler.scrollToPosition(position)
            binding.plantsListRecycler.postDelayed({
                val viewHolder = binding.plantsListRecycler.findViewHolderForAdapterPosition(position) as? MemberOnlyExistBuildingAdapter4.CustomVH
                viewHolder?.let {
                    val editText: TextInputEditText? = when (fieldType) {
                        MemberError.NAME -> it.binding.etName
                        MemberError.FATHER -> it.binding.etFatherName
                        MemberError.GENDER -> it.binding.tvGender
                        MemberError.RELATION -> it.binding.tvRelationship
                        MemberError.DOB -> it.binding.tvDOB
                        MemberError.BENEFICIARY -> it.binding.tvBeneficiaryCategory
                        else ->null
                    }
                    editText?.requestFocus()
                    Constants.showAlertForValidation(
                        this@NewMemberOnlyExistingBuildingHardoi,
                        errorMsg,
                        editText as View?
                    )
                }
            }, 300)
        }
    }

    /**
     * Selects which input field showRecyclerFieldError focuses; NONE focuses no field.
     */
    enum class MemberError {
        NAME, FATHER, GENDER, RELATION, DOB, BENEFICIARY, NONE
    }


    /**
     * Runs the same field checks as validateAndFocus on one model only, which may not yet be
     * stored in membersList. The position is used only to scroll to and focus the failing row.
     */
    private fun validateSingleMemberAndFocus(member: MembersTable, position: Int): Boolean {
        // Member Name validation
        if (member.memberName.isNullOrEmpty()) {
            showRecyclerFieldError(position, MemberError.NAME, getString(R.string.member_name_req))
            return false
        }
        // Father's Name validation
        if (member.fatherName.isNullOrEmpty()) {
            showRecyclerFieldError(position, MemberError.FATHER, getString(R.string.member_fname_req))
            return false
        }
        // Gender validation
        if (member.gender.isNullOrEmpty() || member.gender == getString(R.string.gender)) {
            showRecyclerFieldError(position, MemberError.GENDER, getString(R.string.member_gender_req))
            return false
        }
        // Relation with HOH validation
        if (member.relationWithHoh.isNullOrEmpty() || member.relationWithHoh == getString(R.string.relation_with_hoh) || member.relationWithHoh == getString(R.string.relation_with_hoh_)) {
            showRecyclerFieldError(position, MemberError.RELATION, getString(R.string.member_relation_req))
            return false
        }
        // DOB validation
        if (member.dob.isNullOrEmpty() || member.dob == getString(R.string.select_dob)) {
            showRecyclerFieldError(position, MemberError.DOB, getString(R.string.member_dob_req))
            return false
        }
        // Beneficiary Category validation
        if (member.beneficiaryCategory.isNullOrEmpty() || member.beneficiaryCategory == getString(R.string.beneficiary_category)) {
            showRecyclerFieldError(position, MemberError.BENEFICIARY, getString(R.string.select_beneficiary_category))
            return false
        }
        return true
    }


}
