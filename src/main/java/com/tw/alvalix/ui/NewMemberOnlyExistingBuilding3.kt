/*
 * An Android screen for adding household members to a building that already exists in the local
 * database. It reads the building ID from the launching intent and observes that building. Once
 * the building arrives, it seeds membersList with one blank row that copies the building's
 * location and household fields, and shows the rows through AddMemberAdapter33. The adapter
 * reports add, remove, save, submit and photo taps back to this activity, which writes each edited
 * row into membersList by position, validates the list and then stores every row through
 * MembersDBVM. Permissions observed from PermissionDBVM decide whether rows show extra fields. The
 * header's logout clears the local tables and the session.
 */
package com.tw.alvalix.ui

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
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
import com.tw.alvalix.databinding.NewMemberOnlyExistingBuildingBinding
import com.tw.alvalix.ui.adapters.AddMemberAdapter33
import com.tw.alvalix.utils.Constants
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
 * The activity implements the adapter's click listener. Every row action arrives here with the
 * edited row and its index in membersList, so that index must line up with the list the adapter
 * was built from.
 */
class NewMemberOnlyExistingBuilding3 : AppCompatActivity(), AddMemberAdapter33.OnItemClickListener {
    lateinit var binding: NewMemberOnlyExistingBuildingBinding
     /**
      * Log tag used by every Log call in this activity.
      */
     val TAG: String = javaClass.simpleName
     private lateinit var sessionManager: SessionManager
    private lateinit var mAdapter: AddMemberAdapter33
    /**
     * Taken from the SELECTED_BUILDING_ID extra, or 0 if the extra is missing. It is used to look
     * up the building and is written as buildingId on every member saved from this screen.
     */
    private var createdBuildingID = 0
     /**
      * Both coordinates are set from the session in onResume and in addInitialHohMember. Since
      * onResume follows onCreate, they are set before any row callback can read them in
      * addNewMember or updateMember.
      */
     lateinit var currentLatitude: String
     lateinit var currentLongitude: String
    /**
     * Read from the MEMBERS_SIZE extra with a default of 0. In this activity it is only written to
     * the log.
     */
    private var membersSize = 0
     /**
      * Starts false and flips to true the first time the permission list contains
      * MEMBER_MORE_INFO. Nothing in this activity sets it back to false. Every adapter rebuild
      * receives the current value.
      */
     private var moreInfo = false
     lateinit var token: String
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    private val mMembersDBVM: MembersDBVM by viewModels()
    /**
     * Assigned in the building observer. addInitialHohMember, addNewMember and onAddClick read it,
     * so they may only run after the building has been delivered.
     */
    private lateinit var mBuildingTable: BuildingsTable
    /**
     * Holds the members already stored under this building's hhCode, replaced whole on each
     * emission of the members query. Only onAddClick's duplicate check reads it, and it stays
     * empty until the first emission arrives.
     */
    var membersListValidation: MutableList<MembersTable> = ArrayList()
    /**
     * The rows on screen. resetAdapter hands this same list object to every new adapter, so
     * replacing an index here and then notifying the adapter is how edits reach the view.
     */
    private var membersList: MutableList<MembersTable> = mutableListOf<MembersTable>()
    /**
     * Request code passed to startActivityForResult and matched in onActivityResult. It also
     * serves as the type argument that dispatchTakePictureIntent and createImageFile compare
     * against.
     */
    val REQUEST_IMAGE = 60
    /**
     * Absolute path of the latest capture file. onActivityResult replaces it with the path
     * returned by compression.
     */
    var currentImagePath: String? = ""
    var base64StringImage: String? = ""
    private val mPermissionDBVM: PermissionDBVM by viewModels()
    /**
     * These remember which row asked for a photo and where that row sits. The camera result
     * arrives in a separate callback that carries no row data.
     */
    var photoModel: MembersTable? = null
    var photoPosition = 0
     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewMemberOnlyExistingBuildingBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // With edge-to-edge enabled, the root view is padded by the system bar insets so content
        // is not drawn under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        sessionManager = SessionManager(this)
        var  version = resources.getString(R.string.app_version)
        // Fills the app_version resource template with the version label before it is shown in the
        // footer.
        version = String.format(version,"2.4 v")
        binding.bottomLayout.tvVersion.text = "$version  (19)"
        val getAllPermissions = mPermissionDBVM.getAllPermissions
        // Runs on every change to the stored permissions, and the list is force-unwrapped. An
        // empty list changes nothing, which also covers the emptying done by logout. Names are
        // trimmed before they are compared.
        getAllPermissions.observe(this) { permissionList ->
            if (permissionList!!.isNotEmpty()){
                for (i in permissionList){
                    if (i.name.trim() == UserPermissions.MEMBER_MORE_INFO) {
                        // Rebuilds only on the first match and only once an adapter exists. Before
                        // the delayed first row is added, setting the flag is enough, because
                        // addInitialHohMember reads it when it runs.
                        if (!moreInfo && ::mAdapter.isInitialized) resetAdapter(membersList, true)
                        moreInfo = true
                    }
                }
            }
        }
        // Sets up the header and starts the building lookup that produces the first row.
        getIntentData()
    }

    /**
     * Refreshes the coordinates from the session and builds a blank member from mBuildingTable.
     * Member fields are empty, source is FROM_LOCAL, need_to_update is "Yes", isSaved is true and
     * both dates are now. The row is appended and the adapter rebuilt. On an empty list the new
     * row lands at index 0.
     */
    private fun addInitialHohMember(moreInfo: Boolean) {
        currentLatitude = sessionManager.getLatitude()["key_latitude"].toString()
        currentLongitude = sessionManager.getLongitude()["key_longitude"].toString()
        val hoh = MembersTable(
            id = 0,
            buildingId = mBuildingTable.id,
            buildingCode = mBuildingTable.buildingCode,
            hoh = mBuildingTable.hoh, hhCode = mBuildingTable.hhCode, state = mBuildingTable.state,
            stateName = mBuildingTable.stateName, district = mBuildingTable.district,
            districtName = mBuildingTable.districtName,
            block = mBuildingTable.block, blockName = mBuildingTable.blockName, gp = mBuildingTable.gp,
            gpName = mBuildingTable.gpName, village = mBuildingTable.village, villageName = mBuildingTable.villageName,
            buildingType = mBuildingTable.buildingType, buildingTypeName = mBuildingTable.buildingTypeName,
            memberId = "", memberName = "", dob = "", gender = "", relationWithHoh = "", occupation = "",
            fatherName = "",
            source = Constants.FROM_LOCAL, survey_date = DateUtill.getCurrentDate().toString(),
            updatedAt = DateUtill.getCurrentDate().toString(), deletedAt=  mBuildingTable.deletedAt,
            photo = "", userLatitude = currentLatitude, userLongitude = currentLongitude, usedFor = "",
            need_to_update = "Yes",
            q1 = "", q2 = "", q3 = "", q4 = "", q5 = "", q6 = "", isMarried = "", hasBank = "", education = "",
            educationStatus = "", anyDisability = "", disabilityType = "", hospitalVisit3Mth = "",
            migrationType = "", occupationInVillage = "", occupation2 = "", seasonalMigration = "",
            sectorAssociation = "", groupMembership = "", groupNames = "", dairyGroup = "", shgGroup = "",
            alcGroup = "", sugGroup = "", tourismSelected = "", maritalStatus = "", educationQualification = "",
            monthlyIncome = "", beneficiaryCategory = "", incomeSource = "", houseType = "", houseOwnership = "",
            landHoldingCap = "", livelihoodOption = "", sanitationStatus = "", electricityConn = "",
            isSaved = true, isChecked = false,
            isSync = false
        )
        membersList.add(hoh)
        resetAdapter(membersList, moreInfo)
    }

    /**
     * Builds the same blank row as addInitialHohMember, but reuses the coordinates already held
     * instead of reading the session again. The row is appended, so with two rows on screen the
     * new one takes index 2, and the adapter is rebuilt.
     */
    private fun addNewMember(moreInfo: Boolean) {
        val hoh = MembersTable(
            id = 0,
            buildingId = mBuildingTable.id,
            buildingCode = mBuildingTable.buildingCode,
            hoh = mBuildingTable.hoh, hhCode = mBuildingTable.hhCode, state = mBuildingTable.state,
            stateName = mBuildingTable.stateName, district = mBuildingTable.district,
            districtName = mBuildingTable.districtName,
            block = mBuildingTable.block, blockName = mBuildingTable.blockName, gp = mBuildingTable.gp,
            gpName = mBuildingTable.gpName, village = mBuildingTable.village, villageName = mBuildingTable.villageName,
            buildingType = mBuildingTable.buildingType, buildingTypeName = mBuildingTable.buildingTypeName,
            memberId = "", memberName = "", dob = "", gender = "", relationWithHoh = "", occupation = "",
            fatherName = "",
            source = Constants.FROM_LOCAL, survey_date = DateUtill.getCurrentDate().toString(),
            updatedAt = DateUtill.getCurrentDate().toString(), deletedAt=  mBuildingTable.deletedAt,
            photo = "", userLatitude = currentLatitude, userLongitude = currentLongitude, usedFor = "",
            need_to_update = "Yes",
            q1 = "", q2 = "", q3 = "", q4 = "", q5 = "", q6 = "", isMarried = "", hasBank = "", education = "",
            educationStatus = "", anyDisability = "", disabilityType = "", hospitalVisit3Mth = "",
            migrationType = "", occupationInVillage = "", occupation2 = "", seasonalMigration = "",
            sectorAssociation = "", groupMembership = "", groupNames = "", dairyGroup = "", shgGroup = "",
            alcGroup = "", sugGroup = "", tourismSelected = "", maritalStatus = "", educationQualification = "",
            monthlyIncome = "", beneficiaryCategory = "", incomeSource = "", houseType = "", houseOwnership = "",
            landHoldingCap = "", livelihoodOption = "", sanitationStatus = "", electricityConn = "",
            isSaved = true, isChecked = false,
            isSync = false
        )
        membersList.add(hoh)
        resetAdapter(membersList, moreInfo)
    }

    /**
     * A fresh adapter is made on every call instead of updating the old one, so all rows are
     * rebound with the given moreInfo. The delegated RelationshipDBVM comes from the activity's
     * ViewModel store, so every call gets the same instance. The cast needs a java.util.ArrayList
     * at runtime, which is what mutableListOf produces on the JVM.
     */
    private fun resetAdapter(membersList: MutableList<MembersTable>, moreInfo: Boolean) {
        val mRelationshipDBVM: RelationshipDBVM by viewModels()
        mAdapter = AddMemberAdapter33()
        mAdapter.setAdapterData(membersList as ArrayList<MembersTable>, this, this, moreInfo, mRelationshipDBVM)
        binding.plantsListRecycler.adapter = mAdapter
    }

    /**
     * Sets the title, makes the left icon finish the screen and the right icon open the logout
     * confirmation, and hides the home icon. It then reads the intent extras and observes the
     * building by ID.
     */
    private fun getIntentData() {
        binding.include.title.text = resources.getString(R.string.new_member)
        binding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }
        binding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(this, resources.getString(R.string.logout_confirmation))
        }
        binding.include.ivHome.visibility = View.GONE
        createdBuildingID = intent.getIntExtra(Constants.SELECTED_BUILDING_ID, 0)
        membersSize = intent.getIntExtra(Constants.MEMBERS_SIZE, 0)
        Log.e(TAG, "getIntentData membersSize : $membersSize" )
        val getAllBuildings = mBuildingsDBVM.getBuildingByID(createdBuildingID)
        // This block runs on each emission of the building query. Every run posts one more initial
        // row and registers one more members observer.
        getAllBuildings.observe(this) { selectedBuilding ->
            this.mBuildingTable = selectedBuilding!!
            Log.e(TAG, "getIntentData: \nselectedHOH_Name ${mBuildingTable.hoh}\nselectedStateID $${mBuildingTable.state}\nselectedDisttID ${mBuildingTable.district}\nselectedBlockID ${mBuildingTable.block}\nselectedGpID ${mBuildingTable.gp}\nselectedVillageID ${mBuildingTable.village}\nselectedBuildingID ${mBuildingTable.buildingType}\ncreatedBuildingID $createdBuildingID", )
            // moreInfo is read when this runnable runs, 250 ms after the building arrives, not
            // when it is posted. A value set by the permission observer in that window still
            // reaches the first row's adapter; a later one makes the observer rebuild the list.
            Handler(Looper.getMainLooper()).postDelayed(Runnable {   addInitialHohMember(moreInfo)   }, 250)
            // Keeps membersListValidation in step with the stored members of this household, keyed
            // by the building's hhCode.
            mMembersDBVM.getMembersByHHCode(mBuildingTable.hhCode).observe(this@NewMemberOnlyExistingBuilding3) { members ->
                membersListValidation = members.toMutableList()
            }
        }
    }

    /**
     * Non-cancelable, so the user must press OK. OK starts HomeScreen with CLEAR_TASK and
     * NEW_TASK, which empties the back stack, and then finishes this screen. It is reached only
     * after a successful save or submit.
     */
    private fun showSuccessAlert(context: Context, msg: String) {
        val builder = android.app.AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setTitle(context.resources.getString(R.string.app_name))
        builder.setMessage(msg)
        builder.setPositiveButton(resources.getString(R.string._ok)
        ) { dialog, which ->
            if (dialog != null) {
                dialog.dismiss()
                val intent = Intent(context, HomeScreen::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
                finish()
            }
        }
        builder.create().show()
    }

    @Synchronized
    private fun saveMemberInLocal(isSaved: Boolean, buildingID: Int) {
        Log.e(TAG, "saveMemberInLocal buildingID : $buildingID  membersList list size${membersList.size}")
        for (member in membersList) {
            updateMember(member, isSaved, buildingID)
        }
    }

    /**
     * Copies every field of the row but overrides a few. buildingId becomes the given ID, both
     * dates become now, the coordinates become the current ones, usedFor becomes empty, isSaved
     * becomes the given flag and isChecked becomes false. The result is passed to insertData.
     */
    @Synchronized
    private fun updateMember(member: MembersTable, saved: Boolean, buildingID: Int) {
    val updatedMember =  MembersTable(
            id = member.id,
            buildingId = buildingID,
            buildingCode = member.buildingCode,
            hoh = member.hoh,
            hhCode = member.hhCode,
            state = member.state,
            stateName = member.stateName,
            district = member.district,
            districtName = member.districtName,
            block = member.block,
            blockName = member.blockName,
            gp = member.gp,
            gpName = member.gpName,
            village = member.village,
            villageName = member.villageName,
            buildingType = member.buildingType,
            buildingTypeName = member.buildingTypeName,
            memberId = member.memberId,
            memberName = member.memberName,
            dob = member.dob,
            gender = member.gender,
            relationWithHoh = member.relationWithHoh,
            occupation = member.occupation,
            fatherName = member.fatherName,
            source = member.source,
            survey_date = DateUtill.getCurrentDate().toString(),
            updatedAt = DateUtill.getCurrentDate().toString(),
            deletedAt = member.deletedAt,
            photo = member.photo,
            userLatitude = currentLatitude,
            userLongitude = currentLongitude,
            usedFor = "",
            need_to_update = member.need_to_update,
            q1 = member.q1,
            q2 = member.q2,
            q3 = member.q3,
            q4 = member.q4,
            q5 = member.q5,
            q6 = member.q6,
            isMarried = member.isMarried,
            hasBank = member.hasBank,
            education = member.education,
            educationStatus = member.educationStatus,
            anyDisability = member.anyDisability,
            disabilityType = member.disabilityType,
            hospitalVisit3Mth = member.hospitalVisit3Mth,
            migrationType = member.migrationType,
            occupationInVillage = member.occupationInVillage,
            occupation2 = member.occupation2,
            seasonalMigration = member.seasonalMigration,
            sectorAssociation = member.sectorAssociation,
            groupMembership = member.groupMembership,
            groupNames = member.groupNames,
            dairyGroup = member.dairyGroup,
            shgGroup = member.shgGroup,
            alcGroup = member.alcGroup,
            sugGroup = member.sugGroup,
            tourismSelected = member.tourismSelected,
            maritalStatus = member.maritalStatus,
            educationQualification = member.educationQualification,
            monthlyIncome = member.monthlyIncome,
            beneficiaryCategory = member.beneficiaryCategory,
            incomeSource = member.incomeSource,
            houseType = member.houseType,
            houseOwnership = member.houseOwnership,
            landHoldingCap = member.landHoldingCap,
            livelihoodOption = member.livelihoodOption,
            sanitationStatus = member.sanitationStatus,
            electricityConn = member.electricityConn,
            isSaved = saved, isChecked = false,
        isSync = member.isSync
        )

        mMembersDBVM.insertData(updatedMember)
        Log.e(TAG, "onCreate member : $updatedMember" )
    }

    /**
     * Refreshes the coordinates every time the screen comes to the front, for example after
     * returning from the camera. Rows added or saved after that use the latest session location.
     */
    override fun onResume() {
        super.onResume()
        currentLatitude = sessionManager.getLatitude()["key_latitude"].toString()
        currentLongitude = sessionManager.getLongitude()["key_longitude"].toString()
    }

    /**
     * Checks rows in list order and stops at the first failing field, showing one alert. Fields
     * are checked in this order: hoh, name, father name, gender, relation, date of birth. For
     * example, if row 0 passes and row 1's gender equals the gender prompt text, the gender alert
     * shows, false is returned and later rows are not checked. An empty list returns true.
     */
    private fun validation(): Boolean {
        for (member in membersList) {
            if (member.hoh.isNullOrEmpty()) {
                val msg = resources.getString(R.string.hoh_name_req)
                Constants.showAlertForValidation(this, msg)
                return false
            } else if (member.memberName.isNullOrEmpty()) {
                val msg = resources.getString(R.string.member_name_req)
                Constants.showAlertForValidation(this, msg)
                return false
            } else if (member.fatherName.isNullOrEmpty()) {
                val msg = resources.getString(R.string.member_fname_req)
                Constants.showAlertForValidation(this, msg)
                return false
            } else if (member.gender.isNullOrEmpty() || member.gender == resources.getString(R.string.gender)) {
                val msg = resources.getString(R.string.member_gender_req)
                Constants.showAlertForValidation(this, msg)
                return false
            } else if (member.relationWithHoh.isNullOrEmpty() ||
                member.relationWithHoh == resources.getString(R.string.relation_with_hoh) ||
                member.relationWithHoh == resources.getString(R.string.relation_with_hoh_)
                ) {
                val msg = resources.getString(R.string.member_relation_req)
                Constants.showAlertForValidation(this, msg)
                Log.e("hiii1","hiii1")
                return false
            } else if (member.dob.isNullOrEmpty() || member.dob == resources.getString(R.string.select_dob)) {
                val msg = resources.getString(R.string.member_dob_req)
                Constants.showAlertForValidation(this, msg)
                return false
            }
        }
        return true
    }

    /**
     * A non-cancelable confirmation. OK clears the stored permissions, then every local table
     * through its ViewModel, then the session fields, and finally opens login. Cancel only closes
     * the dialog. The ViewModels delegated here resolve from this activity's store, so buildings
     * and members use the same instances as the fields.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val dialogBuilder = androidx.appcompat.app.AlertDialog.Builder(context)
        dialogBuilder.setTitle(context.getString(R.string.app_name))
        dialogBuilder.setIcon(
            ContextCompat.getDrawable(
                context,
                R.mipmap.ic_launcher
            )
        )
        dialogBuilder.setMessage(message)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setPositiveButton(resources.getString(R.string._ok)
        ) { dialog, which ->
            mPermissionDBVM.deleteAllPermissions()
            val remarkDBVM: PassbookDBVM by viewModels()
            val answerDBVM: AnswerDBVM by viewModels()
            val  blockDBVM: BlockDBVM by viewModels()
            val mBuildingsDBVM: BuildingsDBVM by viewModels()
            val  tableDBVM: BuildingTypeCountDBVM by viewModels()
            val  typeDBVM: BuildingTypeDBVM by viewModels()
            val  countryDBVM: CountryDBVM by viewModels()
            val  districtDBVM: DisttDBVM by viewModels()
            val  gpDBVM: GPDBVM by viewModels()
            val  mMembersDBVM: MembersDBVM by viewModels()
            val  questionDBVM: QuestionDBVM by viewModels()
            val stateDBVM: StateDBVM by viewModels()
            val  surveyMstDBVM: SurveyDBVM by viewModels()
            val  villageDBVM: VillageDBVM by viewModels()
            val  surveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
            val sectorDBVM: SectorDBVM by viewModels()
            remarkDBVM.deleteAllAnswers()
            answerDBVM.deleteAllAnswers()
            blockDBVM.deleteAll()
            mBuildingsDBVM.deleteAll()
            tableDBVM.deleteAll()
            typeDBVM.deleteAll()
            countryDBVM.deleteAll()
            districtDBVM.deleteAll()
            gpDBVM.deleteAll()
            mMembersDBVM.deleteAll()
            questionDBVM.deleteAll()
            stateDBVM.deleteAll()
            surveyMstDBVM.deleteAll()
            villageDBVM.deleteAll()
            surveySubmittedDBVM.deleteAllSurveySubmitted()
            sectorDBVM.deleteAll()

            // Clears the token, user, name and role, and sets the PIN, disclaimer and login flags
            // to false, so the next launch treats the user as logged out.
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
        dialogBuilder.setNegativeButton(resources.getString(R.string._cancel)
        ) { dialog, which -> dialog.dismiss() }
        dialogBuilder.show()
    }

    /**
     * CLEAR_TASK with NEW_TASK starts login as the only activity in a new task, so back cannot
     * return to screens from the old session. The given activity is then finished.
     */
    private fun logoutNav(context: Activity) {
        val `in` = Intent(context, LoginActivity::class.java)
        `in`.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(`in`)
        context.finish()
    }

    /**
     * The edited row is written into the list first so that validation sees it. Every row is then
     * checked, followed by the duplicate check over the on-screen rows only. If all pass, every
     * row is stored with isSaved true and the success alert leads home. On failure the validator
     * has already shown its alert, and the edit stays in the list.
     */
    override fun onSaveClick(memberData: MembersTable, pos: Int) {
        Log.e(TAG, "onSaveClick pos: ${membersList[pos]}")
        Log.e(TAG, "\nlist size: ${membersList.size}")
        Log.e(TAG, "\nlist data: ${membersList}")
        Log.e(TAG, "\nreceived data: ${memberData}")
        membersList[pos] = memberData
        // Unlike onAddClick, this duplicate check does not include the members already stored in
        // membersListValidation.
        if (validation() && duplicateValidation(memberData,membersList.toMutableList())){
            saveMemberInLocal(true, buildingID = createdBuildingID)
            val msg = getString(R.string.member_created)
            showSuccessAlert(this, msg)
        }else{
            return
        }
    }

    /**
     * Same path as onSaveClick, except rows are stored with isSaved false.
     */
    override fun onSubmitClick(memberData: MembersTable, pos: Int) {
        Log.e(TAG, "onSubmitClick pos: ${membersList[pos]}")
        Log.e(TAG, "\nlist size: ${membersList.size}")
        Log.e(TAG, "\nlist data: ${membersList}")
        Log.e(TAG, "\nreceived data: ${memberData}")
        membersList[pos] = memberData
        membersList[pos] = memberData
        if (validation() && duplicateValidation(memberData,membersList.toMutableList())){
            saveMemberInLocal(false, buildingID = createdBuildingID)
            val msg = getString(R.string.member_created)
            showSuccessAlert(this, msg)
        }else{
            return
        }
    }

    /**
     * Rebuilds the row from the adapter's data, taking buildingCode from the loaded building and
     * setting fresh dates. Only that row's fields are checked, and hoh is not among them. It then
     * checks for duplicates across the stored and on-screen members. For example, with 3 stored
     * members and 2 rows, adding at position 1 checks 5 entries.
     */
    override fun onAddClick(dataModel: MembersTable, pos: Int) {
        val  member = MembersTable(
            id =  dataModel.id,
            buildingId = dataModel.buildingId,
            buildingCode = mBuildingTable.buildingCode,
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
            isChecked = dataModel.isChecked,
            isSync = dataModel.isSync
        )
        if(addValidation(member)){
            val tempList = mutableListOf<MembersTable>()
            if (membersListValidation.size > 0) {
                tempList.addAll(membersListValidation)
            }
            // tempList holds the members already stored for this household and the rows on
            // screen, with the new row in place.
            val screenList = membersList.toMutableList()
            // The check runs on a copy so that membersList stays unchanged when a duplicate is
            // found.
            screenList[pos] = member
            tempList.addAll(screenList)
            Log.e(TAG, "onAddClick tempList : $tempList" )
            if (duplicateValidation(member,tempList)){
                // The row is committed only after both checks pass. A blank row is then appended,
                // which rebuilds the adapter, and pos is refreshed on that new adapter.
                membersList[pos] = member
                addNewMember(moreInfo)
                mAdapter.notifyItemChanged(pos)
            }
        }
    }

    /**
     * Returns true when Constants.isDuplicateMember reports no duplicate in the given list.
     * Otherwise it shows the duplicate_member_name message and returns false. What counts as a
     * duplicate is decided in that helper.
     */
    private fun duplicateValidation(dataUpdated: MembersTable, tempList: MutableList<MembersTable>): Boolean {

        val isDuplicate:Boolean = Constants.isDuplicateMember(tempList)

        if(isDuplicate){
            val msg = getString(R.string.duplicate_member_name)
            Constants.showAlertForValidation(this, msg)
            return false
        }
        return true
    }
    /**
     * Checks a single row against the same field order as validation, minus hoh, and alerts on the
     * first field that fails.
     */
    private fun addValidation(dataUpdated: MembersTable): Boolean {
        if (dataUpdated.memberName.isNullOrEmpty()) {
            val msg = resources.getString(R.string.member_name_req)
            Constants.showAlertForValidation(this, msg)
            return false
        } else if (dataUpdated.fatherName.isNullOrEmpty()) {
            val msg = resources.getString(R.string.member_fname_req)
            Constants.showAlertForValidation(this, msg)
            return false
        } else if (dataUpdated.gender.isNullOrEmpty() || dataUpdated.gender == resources.getString(R.string.gender)) {
            val msg = resources.getString(R.string.member_gender_req)
            Constants.showAlertForValidation(this, msg)
            return false
        } else if (
            dataUpdated.relationWithHoh.isNullOrEmpty() ||
            dataUpdated.relationWithHoh == resources.getString(R.string.relation_with_hoh) ||
            dataUpdated.relationWithHoh == resources.getString(R.string.relation_with_hoh_)
        ) {
            val msg = resources.getString(R.string.member_relation_req)
            Constants.showAlertForValidation(this, msg)
            return false
        } else if (dataUpdated.dob.isNullOrEmpty() || dataUpdated.dob  == resources.getString(R.string.select_dob)) {
            val msg = resources.getString(R.string.member_dob_req)
            Constants.showAlertForValidation(this, msg)
            return false
        } else {
            return true
        }
    }
    /**
     * Row pos - 1 is replaced by a copy with fresh dates and isChecked and isSync set to false,
     * then row pos is removed. For example, pos 2 refreshes row 1, removes row 2 and shortens the
     * list by one. pos must be at least 1, because pos 0 reads index -1 and throws.
     */
    override fun onRemoveClick(memberData: MembersTable, pos: Int) {
        val i = pos - 1
        val member =  MembersTable(
            id =   membersList[i].id,
            buildingId =   membersList[i].buildingId,
            buildingCode =   membersList[i].buildingCode,
            hoh =   membersList[i].hoh,
            hhCode =   membersList[i].hhCode,
            state =   membersList[i].state,
            stateName =   membersList[i].stateName,
            district =   membersList[i].district,
            districtName =   membersList[i].districtName,
            block =   membersList[i].block,
            blockName =   membersList[i].blockName,
            gp =   membersList[i].gp,
            gpName =   membersList[i].gpName,
            village =   membersList[i].village,
            villageName =   membersList[i].villageName,
            buildingType =   membersList[i].buildingType,
            buildingTypeName =   membersList[i].buildingTypeName,
            memberId =   membersList[i].memberId,
            memberName =   membersList[i].memberName,
            dob =   membersList[i].dob,
            gender =   membersList[i].gender,
            relationWithHoh =   membersList[i].relationWithHoh,
            occupation =   membersList[i].occupation,
            fatherName =   membersList[i].fatherName,
            source =   membersList[i].source,
            survey_date = DateUtill.getCurrentDate().toString(),
            updatedAt = DateUtill.getCurrentDate().toString(),
            deletedAt =   membersList[i].deletedAt,
            photo =   membersList[i].photo,
            userLatitude =   membersList[i].userLatitude,
            userLongitude =   membersList[i].userLongitude,
            usedFor =   membersList[i].usedFor,
            need_to_update =   membersList[i].need_to_update,
            q1 =   membersList[i].q1,
            q2 =   membersList[i].q2,
            q3 =   membersList[i].q3,
            q4 =   membersList[i].q4,
            q5 =   membersList[i].q5,
            q6 =   membersList[i].q6,
            isMarried =   membersList[i].isMarried,
            hasBank =   membersList[i].hasBank,
            education =   membersList[i].education,
            educationStatus =   membersList[i].educationStatus,
            anyDisability =   membersList[i].anyDisability,
            disabilityType =   membersList[i].disabilityType,
            hospitalVisit3Mth = membersList[i].hospitalVisit3Mth,
            migrationType =   membersList[i].migrationType,
            occupationInVillage =   membersList[i].occupationInVillage,
            occupation2 =   membersList[i].occupation2,
            seasonalMigration =   membersList[i].seasonalMigration,
            sectorAssociation =   membersList[i].sectorAssociation,
            groupMembership =   membersList[i].groupMembership,
            groupNames =   membersList[i].groupNames,
            dairyGroup =   membersList[i].dairyGroup,
            shgGroup =   membersList[i].shgGroup,
            alcGroup =   membersList[i].alcGroup,
            sugGroup =   membersList[i].sugGroup,
            tourismSelected =   membersList[i].tourismSelected,
            maritalStatus =   membersList[i].maritalStatus,
            educationQualification =   membersList[i].educationQualification,
            monthlyIncome =   membersList[i].monthlyIncome,
            beneficiaryCategory =   membersList[i].beneficiaryCategory,
            incomeSource =   membersList[i].incomeSource,
            houseType =   membersList[i].houseType,
            houseOwnership =   membersList[i].houseOwnership,
            landHoldingCap =   membersList[i].landHoldingCap,
            livelihoodOption =   membersList[i].livelihoodOption,
            sanitationStatus =   membersList[i].sanitationStatus,
            electricityConn =   membersList[i].electricityConn,
            isSaved = membersList[i].isSaved,
            isChecked = false,
            isSync = false
                    )
        membersList[i] = member
        membersList.removeAt(pos)
        mAdapter.notifyItemChanged(pos)
        // The adapter is rebuilt so that positions match the shortened list.
        resetAdapter(membersList, moreInfo)
    }

    /**
     * Back opens an exit confirmation instead of finishing, and super is not called.
     */
    override fun onBackPressed() {
        exitEditModeConformationAlert(this, resources.getString(R.string.sure_to_exit_form_screen))
    }

    /**
     * Cancelable. OK finishes the screen without writing any row, so unsaved edits are lost.
     * Cancel or an outside tap keeps the form.
     */
    private fun exitEditModeConformationAlert(context: Activity, message: String) {
        val dialogBuilder = androidx.appcompat.app.AlertDialog.Builder(context)
        dialogBuilder.setTitle(context.getString(R.string.app_name))
        dialogBuilder.setIcon(
            ContextCompat.getDrawable(
                context,
                R.mipmap.ic_launcher
            )
        )
        dialogBuilder.setMessage(message)
        dialogBuilder.setCancelable(true)
        dialogBuilder.setPositiveButton(resources.getString(R.string._ok)
        ) { dialog, which ->
            dialog.dismiss()
            finish()
        }
        dialogBuilder.setNegativeButton(resources.getString(R.string._cancel)
        ) { dialog, which -> dialog.dismiss() }
        dialogBuilder.show()
    }


    /**
     * The row and its position are remembered before asking for permissions. From API 33 on, the
     * request is for camera and media images; below that, for camera and external storage read and
     * write.
     */
    override fun onPhotoClick(memberData: MembersTable, pos: Int) {
        val permissions: MutableList<PermissionDeniedResponse> = ArrayList()
        photoModel = memberData
        photoPosition = pos
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            myPermissions33Above(REQUEST_IMAGE)
        } else {
            myPermissions(REQUEST_IMAGE)
        }
    }

    /**
     * The camera opens only when every permission is granted. Any permanent denial opens the
     * settings dialog, and a plain denial does nothing. A rationale request continues at once, so
     * the system prompt shows again without an explanation screen. onSameThread has Dexter deliver
     * these callbacks on the calling thread.
     */
    private fun myPermissions33Above(type: Int) {
        Dexter.withContext(applicationContext)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES
            )
            .withListener(object : MultiplePermissionsListener {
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
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }
            })
            .withErrorListener { dexterError ->
                Utill.showLog("permissions", "dexterError :" + dexterError.name)
            }
            .onSameThread()
            .check()
    }

    /**
     * Same flow as myPermissions33Above, using the storage permissions needed below API 33.
     */
    private fun myPermissions(type: Int) {
        Dexter.withContext(applicationContext)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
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
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }
            })
            .withErrorListener { dexterError ->
                Utill.showLog("permissions", "dexterError :" + dexterError.name)
            }
            .onSameThread()
            .check()
    }

    /**
     * Runs only if some app can handle the capture intent. An IOException while creating the file
     * is logged and nothing is launched. EXTRA_OUTPUT makes the camera write the full image to the
     * file behind the FileProvider URI. The result returns under REQUEST_IMAGE.
     */
    fun dispatchTakePictureIntent(type: Int) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        if (takePictureIntent.resolveActivity(applicationContext.packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile(type)
            } catch (ex: IOException) {
                Log.e(TAG, "dispatchTakePictureIntent: $ex")
            }

            if (photoFile != null) {
                if (type == REQUEST_IMAGE) {
                    val photoURI = FileProvider.getUriForFile(
                        applicationContext,
                        "com.tw.alvalix.provider", photoFile
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE)
                }
            }
        }
    }

    /**
     * Creates an empty .jpg in the app's external Pictures directory, named JPEG_yyyyMMdd_HHmmss_
     * followed by the random part that createTempFile adds, so two captures in the same second
     * still differ. The path is recorded only for REQUEST_IMAGE.
     */
    @Throws(IOException::class)
    private fun createImageFile(i: Int): File {
        val timeStamp =
            SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir =
            applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
        if (i == REQUEST_IMAGE) {
            currentImagePath = ""
            currentImagePath = image.absolutePath
        }
        return image
    }
    /**
     * Acts only on a successful REQUEST_IMAGE result, so a cancelled capture leaves the row
     * untouched. The file is compressed and its path replaced. An empty path returns early.
     * Otherwise the image is Base64-encoded, stored on the remembered row at photoPosition, and
     * that row is refreshed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            Utill.showLoge("onActivityResult currentImagePath: ", currentImagePath.toString())

            currentImagePath = PathUtil.compressImage(this, currentImagePath)!!
            if (currentImagePath!!.isEmpty()) return

            val photoURI = FileProvider.getUriForFile(
                this,
                "com.tw.alvalix.provider", File(currentImagePath!!)
            )
            Log.i(TAG, "onActivityResult photoURI : $photoURI")

            base64StringImage = ""
            Log.e(TAG, "currentImagePath --> $currentImagePath")
            if (currentImagePath!!.isNotEmpty()) {
                base64StringImage = PathUtil.getBase64StringFile(File(currentImagePath!!))
                Log.e(TAG, "tv_done onClick: " + (base64StringImage!!.isNotEmpty()))

                // The photo is set even when the encoding is empty. In that case the alert below
                // asks the user to pick again.
                photoModel!!.photo = base64StringImage.toString()
                membersList[photoPosition] = photoModel!!
                mAdapter.notifyItemChanged(photoPosition)

                if (base64StringImage!!.isNotEmpty()) {
                    Log.e(TAG, "onActivityResult base64StringImage : $base64StringImage")
                } else {

                    val msg = "Select Image Again"
                    Constants.showAlertForValidation(this, msg)
                }
            }

            PathUtil.base64ToBitmap(base64StringImage!!)

        } else {
            Utill.showLoge("onActivityResult", "Not OK")
        }
    }

    /**
     * Called only when a permission is permanently denied, so the denied list has at least one
     * entry. The message shows the first denied permission's name, and the only button leads to
     * settings.
     */
    fun showSettingsDialogAll(deniedPermissionResponses: List<PermissionDeniedResponse>) {
        val dialog = AlertDialog.Builder(this)
        dialog.setTitle("Need Permissions")
        dialog.setMessage(deniedPermissionResponses[0].permissionName)
        dialog.setPositiveButton(
            "GOTO SETTINGS"
        ) { dialog, _ ->
            dialog.cancel()
            openSettings()
        }
        dialog.show()
    }

    /**
     * Opens this app's details page in system settings. NEW_TASK starts it in its own task. After
     * the user returns, tapping the photo again re-runs the permission check.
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
