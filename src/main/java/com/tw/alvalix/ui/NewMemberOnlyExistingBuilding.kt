/*
 * Collects new member rows for a building already stored locally and writes them to the members
 * table. On create it reads a building id and a member count from the intent and loads that
 * building. A short delay later it adds a first blank row filled from the building's location and
 * household fields, and a permissions LiveData can switch the adapter to its extra-field mode. The
 * adapter then reports add, remove, save, submit and photo clicks back through the listener
 * methods, all of which edit the shared membersList and rebuild or notify the adapter. Save and
 * submit validate every row, store them all, and return to the home screen.
 */
package com.tw.alvalix.ui

import android.Manifest
import android.annotation.SuppressLint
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
import androidx.lifecycle.LiveData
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
import com.tw.alvalix.ui.adapters.MemberOnlyExistBuildingAdapter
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

class NewMemberOnlyExistingBuilding : AppCompatActivity(),
    MemberOnlyExistBuildingAdapter.OnItemClickListener {
    lateinit var binding: NewMemberOnlyExistingBuildingBinding
    private lateinit var mAdapter: MemberOnlyExistBuildingAdapter
    private lateinit var sessionManager: SessionManager
    val TAG:String = javaClass.simpleName
    /**
     * Members already stored under this building's household code, refreshed on every emission of
     * the query in getIntentData; onAddClick checks new names against these rows for duplicates.
     */
    internal val membersListValidation: MutableList<MembersTable> = ArrayList()
    /**
     * The rows shown on screen, in adapter order. Adapter callbacks give back a position that
     * indexes this list, and resetAdapter hands this same list to each new adapter, so edits here
     * are what the adapter shows.
     */
    private val membersList: MutableList<MembersTable> = ArrayList()
    lateinit var token: String
    lateinit var currentLatitude: String
    lateinit var currentLongitude: String
    /**
     * Building id from the intent, default 0. It is written as buildingId on every member row
     * saved by updateMember, whatever buildingId the row held.
     */
    private var createdBuildingID : Int = 0
    private lateinit var mBuildingTable: BuildingsTable
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    private val mMembersDBVM: MembersDBVM by viewModels()
    /**
     * Member and adapter position captured by onPhotoClick; onActivityResult writes the encoded
     * photo into this object and puts it back at photoPosition, so both must still point at the
     * same row when the camera returns.
     */
    var photoModel: MembersTable? = null
    var photoPosition: Int = 0
    /**
     * Turns true once the permissions list contains MEMBER_MORE_INFO and never goes back to false;
     * every adapter built afterwards gets it.
     */
    private var moreInfo: Boolean = false
    /**
     * Member count from the intent, default 0, passed unchanged to every adapter built by
     * resetAdapter.
     */
    private var membersSize: Int = 0

    /**
     * Request code shared by the camera launch, createImageFile and onActivityResult; the three
     * only act together when they use this same value.
     */
    internal val REQUEST_IMAGE = 60
    /**
     * Absolute path of the file the camera writes to, set in createImageFile and replaced by the
     * compressed file's path in onActivityResult.
     */
    var currentImagePath: String? = ""
    /**
     * Base64 text of the compressed photo, reset to empty before each encoding so a failed encode
     * does not carry over the previous photo.
     */
    var base64StringImage: String? = ""
    private val mPermissionDBVM: PermissionDBVM by viewModels()

    /**
     * The permissions observer is registered before getIntentData, so an early permissions result
     * can set moreInfo before the first row is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewMemberOnlyExistingBuildingBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // With edge-to-edge drawing on, the view with id main is padded by the system bar insets
        // so its content is not drawn under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        sessionManager = SessionManager(this)

        // The version label is built from fixed text here, not read from the installed package.
        binding.bottomLayout.tvVersion.text = String.format(resources.getString(R.string.app_version), "2.4 v") + "  (19)"

        // The loop scans every permission row, trimming each name before comparing. Only the first
        // match while moreInfo is false rebuilds the list, and only if an adapter already exists;
        // before that, the first adapter built picks up the flag itself.
        mPermissionDBVM.getAllPermissions.observe(this) { itData ->
            if (itData.isNotEmpty()) {
                for (i in itData.indices) {
                    if (itData[i].name.trim() == UserPermissions.MEMBER_MORE_INFO) {
                        if (!moreInfo && ::mAdapter.isInitialized) resetAdapter(membersList, true)
                        moreInfo = true
                    }
                }
            }
        }
        getIntentData()
    }

    /**
     * Builds the first row for the screen. It also reads the last stored latitude and longitude
     * from the session, so currentLatitude and currentLongitude are set before addNewMember, which
     * only reads them.
     */
    private fun addInitialHohMember(moreInfo: Boolean) {
        currentLatitude = sessionManager.getLatitude()["key_latitude"].toString()
        currentLongitude = sessionManager.getLongitude()["key_longitude"].toString()
        val table = MembersTable(
            id = 0,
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
            source = Constants.FROM_LOCAL,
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
            isMarried = "", hasBank = "", education = "", educationStatus = "", anyDisability = "", disabilityType = "", hospitalVisit3Mth = "", migrationType = "", occupationInVillage = "", occupation2 = "",
            seasonalMigration = "", sectorAssociation = "", groupMembership = "", groupNames = "", dairyGroup = "", shgGroup = "", alcGroup = "", sugGroup = "", tourismSelected = "", maritalStatus = "",
            educationQualification = "", monthlyIncome = "", beneficiaryCategory = "", incomeSource = "", houseType = "", houseOwnership = "", landHoldingCap = "", livelihoodOption = "", sanitationStatus = "", electricityConn = "",
            isSaved = true,
            isChecked = false,
            isSync = false
        )
        // The row is appended, not inserted, so with an empty list it becomes position 0, the row
        // that onRemoveClick never takes as pos.
        membersList.add(table)
        resetAdapter(membersList, moreInfo)
    }

    /**
     * Appends another blank row that copies the building's location and household fields. It
     * reuses currentLatitude and currentLongitude without reading the session, so
     * addInitialHohMember or onResume must have set them first.
     */
    private fun addNewMember(moreInfo: Boolean) {
        val table = MembersTable(
            id = 0,
            buildingId = mBuildingTable.id,
            buildingCode = mBuildingTable.buildingCode,
            hoh = mBuildingTable.hoh,
            hhCode = mBuildingTable.hhCode,
            state = mBuildingTable.state,
            stateName = mBuildingTable.stateName,
            district = mBuildingTable.district,
            districtName = mBuildingTable.districtName,
            block =  mBuildingTable.block,
            blockName = mBuildingTable.blockName,
            gp =  mBuildingTable.gp,
            gpName =  mBuildingTable.gpName,
            village =  mBuildingTable.village,
            villageName =  mBuildingTable.villageName,
            buildingType =  mBuildingTable.buildingType,
            buildingTypeName =  mBuildingTable.buildingTypeName,
            memberId = "",
            memberName = "",
            dob = "",
            gender = "",
            relationWithHoh = "",
            occupation = "",
            fatherName = "",
            source = Constants.FROM_LOCAL,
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
            isMarried = "", hasBank = "", education = "", educationStatus = "", anyDisability = "", disabilityType = "", hospitalVisit3Mth = "", migrationType = "", occupationInVillage = "", occupation2 = "",
            seasonalMigration = "", sectorAssociation = "", groupMembership = "", groupNames = "", dairyGroup = "", shgGroup = "", alcGroup = "", sugGroup = "", tourismSelected = "", maritalStatus = "",
            educationQualification = "", monthlyIncome = "", beneficiaryCategory = "", incomeSource = "", houseType = "", houseOwnership = "", landHoldingCap = "", livelihoodOption = "", sanitationStatus = "", electricityConn = "",
            isSaved = true,
            isChecked = false,
            isSync = false
        )
        membersList.add(table)
        resetAdapter(membersList, moreInfo)
    }

    /**
     * Builds a fresh adapter on every call instead of notifying the old one, so any state held
     * only inside the previous adapter is lost; the field mAdapter always points at the newest
     * one.
     */
    private fun resetAdapter(membersList: MutableList<MembersTable>, moreInfo: Boolean, ) {
        // A viewModels delegate returns the activity-scoped instance, so each call gets the same
        // relationship view model rather than a new one.
        val mRelationshipDBVM : RelationshipDBVM by viewModels()
        mAdapter = MemberOnlyExistBuildingAdapter()
        // The cast holds because membersList is created as an ArrayList. The activity is passed
        // both as context and as the click listener.
        mAdapter.setAdapterData(membersSize, membersList as ArrayList<MembersTable>, this, this, moreInfo, mRelationshipDBVM)
        binding.plantsListRecycler.adapter = mAdapter
    }

    /**
     * Sets up the header, then reads the intent extras and starts the LiveData queries that fill
     * mBuildingTable and membersListValidation. Nothing that reads mBuildingTable may run before
     * the building observer has fired, since it is lateinit.
     */
    private fun getIntentData() {
        binding.include.title.text = resources.getString(R.string.new_member)
        // Set header various icons
        binding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }
        binding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(this, resources.getString(R.string.logout_confirmation))
        }
        binding.include.ivHome.visibility = View.GONE

        // A missing extra gives id 0, which is then used both for the building lookup and as the
        // buildingId of every saved row.
        createdBuildingID = intent.getIntExtra(Constants.SELECTED_BUILDING_ID, 0)
        membersSize  = intent.getIntExtra(Constants.MEMBERS_SIZE, 0)
        Log.e(TAG, "getIntentData membersSize : $membersSize", )

        // The member query below is started inside this observer because it needs the building's
        // hhCode.
        val mDBCallBuilding : LiveData<BuildingsTable> = mBuildingsDBVM.getBuildingByID(createdBuildingID)
        mDBCallBuilding.observe(this) { itData ->

            mBuildingTable = itData
            val selectedHOH_Name = mBuildingTable.hoh
            val selectedStateID = mBuildingTable.state
            val selectedDisttID = mBuildingTable.district
            val selectedBlockID = mBuildingTable.block
            val selectedGpID = mBuildingTable.gp
            val selectedVillageID = mBuildingTable.village
            val selectedBuildingID = mBuildingTable.buildingType

            Log.e(
                TAG, "getIntentData: \n" +
                        "selectedHOH_Name $selectedHOH_Name\n" +
                        "selectedStateID $${selectedStateID}\n" +
                        "selectedDisttID $selectedDisttID\n" +
                        "selectedBlockID $selectedBlockID\n" +
                        "selectedGpID $selectedGpID\n" +
                        "selectedVillageID $selectedVillageID\n" +
                        "selectedBuildingID $selectedBuildingID\n" +
                        "createdBuildingID $createdBuildingID"
            )

            // moreInfo is read when the runnable runs, 250 ms later, not when it is posted. A
            // permissions result that lands within that delay is therefore used for the first row;
            // a later one makes the permissions observer rebuild the list.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    addInitialHohMember(moreInfo)
                }, 250
            )

            // Existing household members are kept for the duplicate-name check
            mMembersDBVM.getMembersByHHCode(mBuildingTable.hhCode).observe(this) { itMembers ->
                membersListValidation.clear()
                // The list is cleared before it is filled, so each emission replaces the previous
                // contents instead of adding to them.
                membersListValidation.addAll(itMembers)
            }
        }
    }

    /**
     * Shown after a save or submit. It cannot be dismissed by tapping outside, so OK is the only
     * way on, and OK always leaves this screen.
     */
    private fun showSuccessAlert(context: Context, msg:String) {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setCancelable(false)
        alertDialog.setTitle(context.resources.getString(R.string.app_name))
        alertDialog.setMessage(msg)
        alertDialog.setPositiveButton(
            resources.getString(R.string._ok)
        ) { dialog: DialogInterface?, _: Int ->
            if (dialog != null) {
                dialog.dismiss()

                val intent = Intent(context, HomeScreen::class.java)
                // CLEAR_TASK together with NEW_TASK removes every activity in the task, so back
                // from the home screen cannot return to this form.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
                finish()
            }
        }
        val alert11 = alertDialog.create()
        alert11.show()
    }

    /**
     * Writes every row on screen, not only the one whose button was pressed, each through
     * updateMember with the same flag and building id. With three rows and isSaved true, three
     * inserts are issued, all with isSaved true.
     */
    @Synchronized
    private fun saveMemberInLocal(isSaved: Boolean, buildingID: Int) {
        Log.e(TAG, "saveMemberInLocal buildingID : $buildingID  membersList list size${membersList.size}")

        // The rows are not removed from membersList after saving; the success dialog then closes
        // the activity.
        membersList.forEach {
            updateMember(it, isSaved, buildingID)
        }
    }

    /**
     * Copies a row positionally into a new MembersTable, changing only what saving needs: the
     * building id, both dates set to now, the current latitude and longitude, and the three
     * trailing flags.
     */
    @Synchronized
    private fun updateMember(it: MembersTable, saved: Boolean, buildingID: Int) {
        // The arguments are positional, so their order has to follow the MembersTable constructor
        // exactly; the named calls elsewhere in this activity give the same order.
        val table: MembersTable = MembersTable(
            it.id,
            buildingID,
            it.buildingCode,
            it.hoh,
            it.hhCode,
            it.state,
            it.stateName,
            it.district,
            it.districtName,
            it.block,
            it.blockName,
            it.gp,
            it.gpName,
            it.village,
            it.villageName,
            it.buildingType,
            it.buildingTypeName,
            it.memberId,
            it.memberName,
            it.dob,
            it.gender,
            it.relationWithHoh,
            it.occupation,
            it.fatherName,
            it.source,
            DateUtill.getCurrentDate().toString(),
            DateUtill.getCurrentDate().toString(),
            it.deletedAt,
            it.photo,
            currentLatitude,
            currentLongitude,
            it.usedFor,
            it.need_to_update,
            it.q1,
            it.q2,
            it.q3,
            it.q4,
            it.q5,
            it.q6,
            it.isMarried, it.hasBank, it.education, it.educationStatus, it.anyDisability, it.disabilityType, it.hospitalVisit3Mth, it.migrationType, it.occupationInVillage, it.occupation2,
            it.seasonalMigration, it.sectorAssociation, it.groupMembership, it.groupNames, it.dairyGroup, it.shgGroup, it.alcGroup, it.sugGroup, it.tourismSelected, it.maritalStatus,
            it.educationQualification, it.monthlyIncome, it.beneficiaryCategory, it.incomeSource, it.houseType, it.houseOwnership, it.landHoldingCap, it.livelihoodOption, it.sanitationStatus, it.electricityConn,
            saved,
            false,
            true
            )
        // The row is passed with its existing id, which is 0 for rows made on this screen; how an
        // id of 0 or a repeated id is stored depends on insertData.
        mMembersDBVM.insertData(table);
        Log.e(TAG, "onCreate member : $table", )
    }

    /**
     * Refreshed on every resume, so rows saved after returning from the camera or settings carry
     * the latest stored location.
     */
    override fun onResume() {
        super.onResume()
        currentLatitude = sessionManager.getLatitude()["key_latitude"].toString()
        currentLongitude = sessionManager.getLongitude()["key_longitude"].toString()
    }

    /**
     * Light check used by Save: each row needs only a head-of-household name and a member name. It
     * stops at the first failing row and shows one alert for it.
     */
    private fun validationSave(): Boolean {
        membersList.forEach {
            if (it.hoh.isNullOrEmpty()) {
                Constants.showAlertForValidation(this, resources.getString(R.string.hoh_name_req))
                return false
            } else if (it.memberName.isNullOrEmpty()) {
                Constants.showAlertForValidation(this, resources.getString(R.string.member_name_req))
                return false
            }
        }
        return true
    }

    /**
     * Full check used by Submit. For each row, in order: head-of-household name, member name,
     * father's name, gender, relation, date of birth, occupation. A field fails when it is null,
     * empty, or still equal to its placeholder string. Only the first failure in the first failing
     * row is reported.
     */
    private fun validation(): Boolean {

        membersList.forEach {
            if (it.hoh.isNullOrEmpty()) {
                Constants.showAlertForValidation(this, resources.getString(R.string.hoh_name_req))
                return false
            } else if (it.memberName.isNullOrEmpty()) {
                Constants.showAlertForValidation(this, resources.getString(R.string.member_name_req))
                return false
            } else if (it.fatherName.isNullOrEmpty()) {
                Constants.showAlertForValidation(this, resources.getString(R.string.member_fname_req))
                return false
            } else if (it.gender.isNullOrEmpty() || it.gender == resources.getString(R.string.gender)) {
                // A gender still showing the placeholder text counts as not chosen.
                Constants.showAlertForValidation(this, resources.getString(R.string.member_gender_req))
                return false
            } else if (it.relationWithHoh.isNullOrEmpty() || it.relationWithHoh == resources.getString(
                    R.string.relation_with_hoh
                ) || it.relationWithHoh == resources.getString(R.string.relation_with_hoh_)
            ) {
                Constants.showAlertForValidation(this, resources.getString(R.string.member_relation_req))
                return false
            } else if (it.dob.isNullOrEmpty() || it.dob == resources.getString(R.string.select_dob)) {
                Constants.showAlertForValidation(this, resources.getString(R.string.member_dob_req))
                return false
            } else if (it.occupation.isNullOrEmpty() || it.occupation == resources.getString(R.string.select_Occupation)) {
                Constants.showAlertForValidation(this, resources.getString(R.string.member_occup_req))
                return false
            }
        }
        return true
    }

    /**
     * Asks before logging out. OK wipes local tables and session fields, then opens the login
     * screen; Cancel only closes the dialog.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val alertDialog: androidx.appcompat.app.AlertDialog.Builder = androidx.appcompat.app.AlertDialog.Builder(context)
        alertDialog.setTitle(context.getString(R.string.app_name))
        alertDialog.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        alertDialog.setMessage(message)
        alertDialog.setCancelable(false)
        alertDialog.setPositiveButton(
            resources.getString(R.string._ok)
        ) { dialog: DialogInterface, which: Int ->
            val mAnswerDBVM: AnswerDBVM by viewModels()
            // These local delegates resolve to the same activity-scoped instances as the fields of
            // the same name, which they shadow inside this lambda.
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

            // Each table is cleared through its own view model; no step waits for another, so the
            // calls only start the deletes.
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

            // The token, user id, name and role are set to empty strings and the PIN, disclaimer
            // and login flags to false, so a new login is needed.
            sessionManager.setToken("")
            sessionManager.setUserId("")
            sessionManager.setName("")
            sessionManager.setRoleType("")
            sessionManager.setIsPinSetup(false)
            sessionManager.setInitialDisclaimer(false)
            sessionManager.createLoginStatus(false)

            // The dialog is closed before navigating, because logoutNav finishes this activity.
            dialog.dismiss()
            logoutNav(context)
        }
        alertDialog.setNegativeButton(resources.getString(R.string._cancel)) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
        alertDialog.show()
    }

    /**
     * Clears the whole task before opening the login screen, so back cannot reach any screen that
     * was open before logout.
     */
    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        context.finish()
    }

    /**
     * Save path: the edited row replaces the one at pos before any check, so it stays on screen
     * even when validation fails.
     */
    override fun onSaveClick(member: MembersTable, pos: Int) {
        Log.e(TAG, "onSaveClick pos: ${membersList[pos]}")
        Log.e(TAG, "\nlist size: ${membersList.size}")
        Log.e(TAG, "\nlist data: $membersList")
        Log.e(TAG, "\nreceived data: $member")
        membersList[pos] = member
        // The duplicate check here sees only the rows on screen, not the stored members that
        // onAddClick also checks.
        if (validationSave()) {
            if (duplicateValidation(member, membersList.toMutableList())){
                // Rows are saved with isSaved true; Submit uses false for the same call.
                saveMemberInLocal(true, createdBuildingID)
                val msg = getString(R.string.member_created)
                showSuccessAlert(this, msg)
            }
        }
    }

    /**
     * Same as onSaveClick except that the full validation runs and rows are saved with isSaved
     * false.
     */
    override fun onSubmitClick(member: MembersTable, pos: Int) {
        Log.e(TAG, "onSubmitClick pos: ${membersList[pos]}")
        Log.e(TAG, "\nlist size: ${membersList.size}")
        Log.e(TAG, "\nlist data: $membersList")
        Log.e(TAG, "\nreceived data: $member")
        membersList[pos] = member
        if (validation()) {
            if (duplicateValidation(member, membersList.toMutableList())){
                saveMemberInLocal(false, createdBuildingID)
                val msg = getString(R.string.member_created)
                showSuccessAlert(this, msg)
            }
        }
    }

    /**
     * Add path: builds a copy of the edited row, checks its fields and its name against existing
     * members, and only then stores it and appends a new blank row.
     */
    override fun onAddClick(dataModel: MembersTable, pos: Int) {

        // The building code is taken from the loaded building rather than from the row. Both dates
        // are reset to now and isSync is set true; the other fields come from dataModel unchanged.
        val tempModel = MembersTable(
            id = dataModel.id,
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
            isMarried = dataModel.isMarried, hasBank = dataModel.hasBank, education = dataModel.education, educationStatus = dataModel.educationStatus, anyDisability = dataModel.anyDisability, disabilityType = dataModel.disabilityType, hospitalVisit3Mth = dataModel.hospitalVisit3Mth, migrationType = dataModel.migrationType, occupationInVillage = dataModel.occupationInVillage, occupation2 = dataModel.occupation2,
            seasonalMigration = dataModel.seasonalMigration, sectorAssociation = dataModel.sectorAssociation, groupMembership = dataModel.groupMembership, groupNames = dataModel.groupNames, dairyGroup = dataModel.dairyGroup, shgGroup = dataModel.shgGroup, alcGroup = dataModel.alcGroup, sugGroup = dataModel.sugGroup, tourismSelected = dataModel.tourismSelected, maritalStatus = dataModel.maritalStatus,
            educationQualification = dataModel.educationQualification, monthlyIncome = dataModel.monthlyIncome, beneficiaryCategory = dataModel.beneficiaryCategory, incomeSource = dataModel.incomeSource, houseType = dataModel.houseType, houseOwnership = dataModel.houseOwnership, landHoldingCap = dataModel.landHoldingCap, livelihoodOption = dataModel.livelihoodOption, sanitationStatus = dataModel.sanitationStatus, electricityConn = dataModel.electricityConn,
            isSaved = dataModel.isSaved,
            isChecked = dataModel.isChecked,
            isSync = true
        )
        // addValidation does not check the head-of-household name, unlike the two whole-list
        // checks.
        if (addValidation(tempModel)) {

            val tempList : MutableList<MembersTable> = ArrayList()
            // The duplicate check here runs against the household members already stored and
            // the rows on screen, with the edited row in place.
            if (membersListValidation.size > 0) {
                tempList.addAll(membersListValidation)
            }
            // A copy is used so the edited row sits at pos for the duplicate check while
            // membersList itself stays unchanged until the check passes.
            val screenList = membersList.toMutableList()
            screenList[pos] = tempModel
            tempList.addAll(screenList)
            Log.e(TAG, "onAddClick tempList : $tempList", )

            // The check list holds stored members followed by the on-screen rows. For example, two
            // stored members and three on-screen rows give five entries checked together.
            if (duplicateValidation(tempModel, tempList)){
                membersList[pos] = tempModel
                // addNewMember rebuilds the adapter, so the notify that follows acts on the new
                // adapter.
                addNewMember(moreInfo)
                mAdapter.notifyItemChanged(pos)
            }
        }

    }

    /**
     * The verdict depends only on the list passed in; when Constants.isDuplicateMember reports a
     * duplicate, an alert is shown and false is returned.
     */
    private fun duplicateValidation(dataUpdated: MembersTable, tempList: MutableList<MembersTable>): Boolean {
        if (Constants.isDuplicateMember(tempList)) {
            val msg = getString(R.string.duplicate_member_name)
            Constants.showAlertForValidation(this, msg)
            return false
        }
        return true
    }

    /**
     * Checks one row in order: member name, father's name, gender, relation, date of birth and
     * occupation. A field fails when it is null, empty, or still equal to its placeholder text.
     * Only the first failure is shown.
     */
    private fun addValidation(dataUpdated: MembersTable): Boolean{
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
        } else if (dataUpdated.relationWithHoh.isNullOrEmpty() || dataUpdated.relationWithHoh == resources.getString(R.string.relation_with_hoh)
            || dataUpdated.relationWithHoh == resources.getString(R.string.relation_with_hoh_)) {
            val msg = resources.getString(R.string.member_relation_req)
            Constants.showAlertForValidation(this, msg)
            return false
        } else if (dataUpdated.dob.isNullOrEmpty() || dataUpdated.dob == resources.getString(R.string.select_dob)) {
            val msg = resources.getString(R.string.member_dob_req)
            Constants.showAlertForValidation(this, msg)
            return false
        } else if (dataUpdated.occupation.isNullOrEmpty() || dataUpdated.occupation == resources.getString(R.string.select_Occupation)) {
            val msg = resources.getString(R.string.member_occup_req)
            Constants.showAlertForValidation(this, msg)
            return false
        }
        return true
    }

    /**
     * Removes the row at pos and writes a fresh copy of the row above it. pos must be at least 1
     * and less than the list size, since both pos - 1 and pos are read. For pos 2 in a three-row
     * list, row 1 is replaced and row 2 removed, leaving two rows.
     */
    override fun onRemoveClick(member: MembersTable, pos: Int) {
        // The copy keeps the row's data but resets both dates to now, isChecked to false and
        // isSync to false.
        val tempModel: MembersTable = MembersTable(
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
            isMarried = membersList[pos - 1].isMarried, hasBank = membersList[pos - 1].hasBank, education = membersList[pos - 1].education, educationStatus = membersList[pos - 1].educationStatus, anyDisability = membersList[pos - 1].anyDisability, disabilityType = membersList[pos - 1].disabilityType, hospitalVisit3Mth = membersList[pos - 1].hospitalVisit3Mth, migrationType = membersList[pos - 1].migrationType, occupationInVillage = membersList[pos - 1].occupationInVillage, occupation2 = membersList[pos - 1].occupation2,
            seasonalMigration = membersList[pos - 1].seasonalMigration, sectorAssociation = membersList[pos - 1].sectorAssociation, groupMembership = membersList[pos - 1].groupMembership, groupNames = membersList[pos - 1].groupNames, dairyGroup = membersList[pos - 1].dairyGroup, shgGroup = membersList[pos - 1].shgGroup, alcGroup = membersList[pos - 1].alcGroup, sugGroup = membersList[pos - 1].sugGroup, tourismSelected = membersList[pos - 1].tourismSelected, maritalStatus = membersList[pos - 1].maritalStatus,
            educationQualification = membersList[pos - 1].educationQualification, monthlyIncome = membersList[pos - 1].monthlyIncome, beneficiaryCategory = membersList[pos - 1].beneficiaryCategory, incomeSource = membersList[pos - 1].incomeSource, houseType = membersList[pos - 1].houseType, houseOwnership = membersList[pos - 1].houseOwnership, landHoldingCap = membersList[pos - 1].landHoldingCap, livelihoodOption = membersList[pos - 1].livelihoodOption, sanitationStatus = membersList[pos - 1].sanitationStatus, electricityConn = membersList[pos - 1].electricityConn,
            isSaved = membersList[pos - 1].isSaved,
            isChecked = false,
            isSync = false
        )
        // The row above is replaced before the removal, so pos - 1 still points at the same row.
        membersList[pos - 1] = tempModel
        // removeAt shifts every later row down by one place.
        membersList.removeAt(pos)
        mAdapter.notifyItemChanged(pos)
        // The adapter is rebuilt from the shortened list, so the positions it reports match
        // membersList again.
        resetAdapter(membersList, moreInfo)
    }

    /**
     * Back always shows the exit confirmation instead of closing the screen right away.
     */
    override fun onBackPressed() {
        exitEditModeConformationAlert(this,resources.getString(R.string.sure_to_exit_form_screen))
    }

    /**
     * Unlike the logout dialog this one can be cancelled by tapping outside. OK finishes the
     * activity without saving; rows that were not saved are lost.
     */
    private fun exitEditModeConformationAlert(context: Activity, message: String) {
        val alertDialog: androidx.appcompat.app.AlertDialog.Builder = androidx.appcompat.app.AlertDialog.Builder(context)
        alertDialog.setTitle(context.getString(R.string.app_name))
        alertDialog.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        alertDialog.setMessage(message)
        alertDialog.setCancelable(true)
        alertDialog.setPositiveButton(
            resources.getString(R.string._ok)
        ) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
            finish()
        }
        alertDialog.setNegativeButton(
            resources.getString(R.string._cancel)
        ) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }
        alertDialog.show()
    }

    override fun onPhotoClick(member: MembersTable, pos: Int) {

        val zipPathList: ArrayList<String> = ArrayList()
        // Both are stored before any permission check, because the camera result arrives later in
        // onActivityResult, which has no other way to find the row.
        photoModel = member
        photoPosition = pos
        //Permission Check
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above, image reading uses READ_MEDIA_IMAGES; older versions ask for
            // the external storage permissions instead.
            myPermissions33Above(REQUEST_IMAGE)
        } else {
            myPermissions(REQUEST_IMAGE)
        }
    }

    /**
     * Requests camera and media-image permissions. The camera opens only when all of them are
     * granted; a denial that is not permanent shows nothing further.
     */
    private fun myPermissions33Above(type: Int) {
        Dexter.withContext(applicationContext)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES
            ).withListener(object : MultiplePermissionsListener {
                // Both checks run on every result. A report with some permissions granted and one
                // permanently denied opens the settings dialog and no camera.
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        dispatchTakePictureIntent(type)
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialogAll(report.deniedPermissionResponses)
                    }
                }

                // The request continues without showing any explanation to the user.
                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }
            }
            ).withErrorListener { dexterError -> Utill.showLog("permissions", "dexterError :" + dexterError.name) }
            .onSameThread()
            .check()
    }

    /**
     * Same flow as myPermissions33Above, for versions below API 33, with read and write external
     * storage in place of media images.
     */
    private fun myPermissions(type: Int) {
        Dexter.withContext(applicationContext)
            .withPermissions(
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
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }
            })
            .withErrorListener { dexterError -> Utill.showLog("permissions", "dexterError :" + dexterError.name) }
            .onSameThread()
            .check()
    }

    /**
     * Opens the camera only when some activity can handle the capture intent and an output file
     * could be created. If createImageFile throws, the error is logged and nothing is launched.
     */
    internal fun dispatchTakePictureIntent(type: Int) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(applicationContext.packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            // createImageFile also sets currentImagePath, which onActivityResult reads when the
            // camera returns.
            try {
                photoFile = createImageFile(type)
            } catch (ex: IOException) {
                Log.e(TAG, "dispatchTakePictureIntent: $ex")
            }
            if (photoFile != null && type == REQUEST_IMAGE) {
                // The authority string must match a FileProvider declared for this app, or
                // getUriForFile throws.
                val photoURI = FileProvider.getUriForFile(
                    applicationContext,
                    "com.tw.alvalix.provider",
                    photoFile
                )
                // With EXTRA_OUTPUT set, the camera writes the full image to this file instead of
                // returning it in the result intent.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, REQUEST_IMAGE)
            }
        }
    }

    /**
     * Creates an empty jpg file in the app's external pictures directory. The prefix is JPEG_ plus
     * a timestamp in the pattern yyyyMMdd_HHmmss and an underscore, and createTempFile adds a
     * unique part, so two captures in the same second still get different files.
     */
    @SuppressLint("SimpleDateFormat")
    @Throws(IOException::class)
    private fun createImageFile(type: Int): File {
        val timeStamp: String =
            SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        // getExternalFilesDir can return null; createTempFile then falls back to the default
        // temporary directory.
        val storageDir: File? =
            applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )

        // The path is only recorded for the image request code, which is the only value passed in
        // from this activity.
        if (type == REQUEST_IMAGE) {
            currentImagePath = ""
            currentImagePath = image.absolutePath
        }
        return image
    }


    /**
     * Handles the camera result: compresses the saved photo, encodes it as Base64 and stores it in
     * the row chosen by onPhotoClick. Any other request code or a cancelled capture is only
     * logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            Utill.showLoge("onActivityResult currentImagePath: ",currentImagePath)

            // The compressed path replaces the camera file's path; the result of compressImage is
            // asserted non-null.
            currentImagePath = PathUtil.compressImage(this, currentImagePath)!!
            // An empty path ends the handling here, so the row keeps its previous photo.
            if (currentImagePath!!.isEmpty()) {
                return
            }
            // photoURI : conversion to photo uri
            val photoURI = FileProvider.getUriForFile(
                this,
                "com.tw.alvalix.provider", File(
                    currentImagePath!!
                )
            )
            // The URI is built and logged but not passed on; the file path is what is encoded
            // below.
            Log.i(TAG, "onActivityResult photoURI : $photoURI")

            base64StringImage = ""
            Log.e(TAG, "currentImagePath --> $currentImagePath")
            if (!currentImagePath?.isEmpty()!!) {
                base64StringImage = PathUtil.getBase64StringFile(
                    File(currentImagePath!!)
                )
                Log.e(TAG, "tv_done onClick: " + (base64StringImage!!.isNotEmpty()))

                // photoModel is the object passed to onPhotoClick, so the photo is also set on
                // that object before it is put back into the list.
                photoModel!!.photo = base64StringImage.toString()
                membersList[photoPosition] = photoModel!!
                mAdapter.notifyItemChanged(photoPosition)

                // An empty encoding is still written to the row before this alert asks the user to
                // take the photo again.
                if (base64StringImage!!.isNotEmpty()) {
                    Log.e(TAG, "onActivityResult base64StringImage : $base64StringImage")
                } else {
                    Constants.showAlertForValidation(this, "Select Image Again")
                }
            }

            PathUtil.base64ToBitmap(base64StringImage!!)
        } else {
            Utill.showLoge("onActivityResult", "Not OK")
        }
    }

    /**
     * Only the first denied permission's name is shown, however many were denied. The dialog has a
     * single button, which opens the app's settings page.
     */
    fun showSettingsDialogAll(deniedPermissionResponses: MutableList<PermissionDeniedResponse>) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Need Permissions")
        builder.setMessage(deniedPermissionResponses[0].permissionName)
        builder.setPositiveButton("GOTO SETTINGS") { dialog, which ->
            dialog.cancel()
            openSettings()
        }
        builder.show()
    }

    private fun openSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package name is fixed text here rather than read from the context.
        val uri = Uri.fromParts("package", "com.tw.alvalix", null)
        intent.data = uri
        // NEW_TASK starts the system settings page in its own task rather than on top of this
        // activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
