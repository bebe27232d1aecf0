/*
 * Lets the user add household members to a building record that already exists, then write all of
 * them to the local members table. The building is loaded by the id passed in the intent, and one
 * pre-filled row is built from its location fields. The row adapter then calls back into this
 * activity to add, remove, validate, save or submit rows, all held in membersList. Member photos
 * are taken with the camera, compressed, and stored on the row as a base64 string. Logout from the
 * header clears the local tables and the session, then restarts at login.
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

import com.google.android.material.textfield.TextInputEditText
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
import com.tw.alvalix.databinding.NewMemberOnlyExistingBuildingBinding
import com.tw.alvalix.ui.adapters.MemberOnlyExistBuildingAdapter4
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
 * Acts as the adapter's OnItemClickListener. Each callback receives the edited row and its
 * position, and that position is used directly as an index into membersList.
 */
class NewMemberOnlyExistingBuilding4 : AppCompatActivity(), MemberOnlyExistBuildingAdapter4.OnItemClickListener {
    lateinit var binding: NewMemberOnlyExistingBuildingBinding
    /**
     * Holds the building id from the intent, or 0 if the extra is absent. saveMemberInLocal writes
     * this id into every saved row.
     */
    private var createdBuildingID = 0
    /**
     * Read from the intent and only passed on to the adapter on every rebuild. Nothing in this
     * activity uses it otherwise.
     */
    private var membersSize = 0
    internal var membersListValidation: MutableList<MembersTable> = ArrayList()
    private var moreInfo = false
    val TAG: String = javaClass.simpleName
    lateinit var currentLatitude: String
    lateinit var currentLongitude: String
    private  lateinit var mBuildingTable: BuildingsTable
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    private val mMembersDBVM: MembersDBVM by viewModels()
    /**
     * The rows currently on screen, in display order. It must stay an ArrayList because
     * resetAdapter casts it to java.util.ArrayList before handing it to the adapter.
     */
    private var membersList: MutableList<MembersTable> = arrayListOf()
    lateinit var token: String
    private lateinit var sessionManager: SessionManager
    private lateinit var mAdapter: MemberOnlyExistBuildingAdapter4
    val REQUEST_IMAGE: Int = 60
    /**
     * Set by createImageFile when the camera file is made, and replaced in onActivityResult by the
     * compressed file's path.
     */
    var currentImagePath: String? = ""
    var base64StringImage: String? = ""
    /**
     * photoModel and photoPosition are stored by onPhotoClick and read back in onActivityResult. A
     * photo result therefore applies to whichever row was tapped last.
     */
    var photoModel: MembersTable? = null
    var photoPosition: Int = 0

    private val mPermissionDBVM: PermissionDBVM by viewModels()

    /**
     * The binding must be inflated and set as content before the insets listener looks up
     * R.id.main. getIntentData runs last, so the header views and observers it wires up already
     * exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewMemberOnlyExistingBuildingBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Pads the root view by the system bar insets. Without this, enableEdgeToEdge would draw
        // content under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        sessionManager = SessionManager(this@NewMemberOnlyExistingBuilding4)

        val text = String.format(resources.getString(R.string.app_version), "2.4 v")
        binding.bottomLayout.tvVersion.text = "$text  (19)"

        // moreInfo is only ever set to true here and is never reset. Rows built before it is set
        // are rebuilt with it.
        mPermissionDBVM.getAllPermissions.observe(this) {
           // An empty permission list leaves moreInfo as it was. A matching permission anywhere in
           // the list turns it on.
           if (!it.isEmpty()){
               for (  permissionTable in it!!) {
                   if (permissionTable.name.trim() == UserPermissions.MEMBER_MORE_INFO){
                       if (!moreInfo && ::mAdapter.isInitialized) resetAdapter(membersList, true)
                       moreInfo = true
                   }
               }
           }
        }

        getIntentData()
    }

    /**
     * Builds the first row of the form from the loaded building. It also refreshes currentLatitude
     * and currentLongitude from the session, and addNewMember later reuses those values.
     */
    private fun addInitialHohMember(more: Boolean) {
        currentLatitude = sessionManager.getLatitude()["key_latitude"].toString()
        currentLongitude = sessionManager.getLongitude()["key_longitude"].toString()
        val myMembersTable = MembersTable.CREATOR

        // Uses id 0, copies the building's ids, codes, location names and hoh, and leaves every
        // member-specific field empty. Source is FROM_LOCAL, both timestamps are the current date,
        // and the trailing flags are true, false, false.
        val memberTable = MembersTable(
            0,
            mBuildingTable.id,
            mBuildingTable.buildingCode,
            mBuildingTable.hoh,
            mBuildingTable.hhCode,
            mBuildingTable.state,
            mBuildingTable.stateName,
            mBuildingTable.district,
            mBuildingTable.districtName,
            mBuildingTable.block,
            mBuildingTable.blockName,
            mBuildingTable.gp,
            mBuildingTable.gpName,
            mBuildingTable.village,
            mBuildingTable.villageName,
            mBuildingTable.buildingType,
            mBuildingTable.buildingTypeName,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            Constants.FROM_LOCAL, 
            DateUtill.getCurrentDate().toString(),
            DateUtill.getCurrentDate().toString(),
            mBuildingTable.deletedAt,
            "",
             currentLatitude,
             currentLongitude,
            "",
            "Yes",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "",
            true,
            false,
            false
        )
        membersList.add(memberTable)
        resetAdapter(membersList, more)
    }

    /**
     * Appends a blank row built the same way as addInitialHohMember. It does not reread the
     * location, so currentLatitude and currentLongitude must already be set, either by onResume or
     * by addInitialHohMember.
     */
    private fun addNewMember(more: Boolean) {
        val myMembersTable = MembersTable.CREATOR

        val memberTable = MembersTable(
            0,
            mBuildingTable.id,
            mBuildingTable.buildingCode,
            mBuildingTable.hoh,
            mBuildingTable.hhCode,
            mBuildingTable.state,
            mBuildingTable.stateName,
            mBuildingTable.district,
            mBuildingTable.districtName,
            mBuildingTable.block,
            mBuildingTable.blockName,
            mBuildingTable.gp,
            mBuildingTable.gpName,
            mBuildingTable.village,
            mBuildingTable.villageName,
            mBuildingTable.buildingType,
            mBuildingTable.buildingTypeName,
            "",
            "",
            "",
            "",
            "",
            "",
            "", Constants.FROM_LOCAL,
            DateUtill.getCurrentDate().toString(),
            DateUtill.getCurrentDate().toString(),
            mBuildingTable.deletedAt,
            "",
            currentLatitude,
            currentLongitude,
            "",
            "Yes",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "",
            true,
            false,
            false)

        membersList.add(memberTable)
        resetAdapter(membersList, more)
    }

    /**
     * Builds a fresh adapter on every call and swaps it into the RecyclerView rather than updating
     * the existing one. Callers that change membersList structurally go through here. The
     * relationship ViewModel comes from the activity's ViewModelStore, so it is the same instance
     * on every call.
     */
    private fun resetAdapter(mList: List<MembersTable>, more: Boolean) {
        val mRelationshipDBVM: RelationshipDBVM by viewModels()
        mAdapter = MemberOnlyExistBuildingAdapter4()
        mAdapter.setAdapterData(
            membersSize,
            mList as java.util.ArrayList<MembersTable>,
            this@NewMemberOnlyExistingBuilding4,
            this@NewMemberOnlyExistingBuilding4,
            more, mRelationshipDBVM
        )

        binding.plantsListRecycler.adapter = mAdapter
    }


    /**
     * Wires the header buttons, reads the intent extras, then observes the building. Everything
     * that needs mBuildingTable runs inside that observer, because the field is lateinit and has
     * no value until the first emission.
     */
    private fun getIntentData() {
        binding.include.title.text = resources.getString(R.string.new_member)
        binding.include.leftHeaderIcon.setOnClickListener { finish() }
        binding.include.rightHeaderIcon.setOnClickListener { logoutConformationAlert(this@NewMemberOnlyExistingBuilding4,resources.getString(R.string.logout_confirmation)) }
        binding.include.ivHome.visibility = View.GONE

        // A missing SELECTED_BUILDING_ID falls back to 0, and that 0 is passed straight to
        // getBuildingByID.
        createdBuildingID = intent.getIntExtra(Constants.SELECTED_BUILDING_ID, 0)
        membersSize = intent.getIntExtra(Constants.MEMBERS_SIZE, 0)
        Log.e(TAG, "getIntentData membersSize : $membersSize")

        // Each emission replaces mBuildingTable and posts another addInitialHohMember. Every
        // emission therefore appends one more pre-filled row.
        mBuildingsDBVM.getBuildingByID(createdBuildingID).observe(this@NewMemberOnlyExistingBuilding4) {
            mBuildingTable = it
            Log.e(
                TAG,
                "getIntentData: \nselectedHOH_Name " + mBuildingTable.hoh
                        + "\nselectedStateID $" + mBuildingTable.state
                        + "\nselectedDisttID " + mBuildingTable.district
                        + "\nselectedBlockID " + mBuildingTable.block
                        + "\nselectedGpID " + mBuildingTable.gp
                        + "\nselectedVillageID " + mBuildingTable.village
                        + "\nselectedBuildingID " + mBuildingTable.buildingType
                        + "\ncreatedBuildingID " + createdBuildingID
            )

            // moreInfo is read when the runnable fires, 250 ms later, not when it is posted. A
            // permission emission that lands in between is picked up here. One that lands
            // afterwards goes through the rebuild in the permission observer.
            Handler(Looper.getMainLooper()).postDelayed({
                addInitialHohMember(moreInfo)
            }, 250)

            // The members already stored under this household code are only logged. They are not
            // merged into membersList.
            mMembersDBVM.getMembersByHHCode(mBuildingTable.hhCode).observe(this@NewMemberOnlyExistingBuilding4) { members ->
                Log.e(TAG, "getMembersByHHCode size : " + members.size)
            }
        }
    }

    /**
     * Shown after a successful save or submit. It cannot be dismissed without pressing OK, so the
     * user always leaves through the home screen.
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
                val intent =
                    Intent(context, HomeScreen::class.java)
                // CLEAR_TASK together with NEW_TASK drops every activity in the task, so back from
                // HomeScreen does not return to this form.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
                finish()
            }
        }
        builder.create().show()
    }

    /**
     * Writes every row in membersList, not just the one whose button was pressed. All rows receive
     * the same isSaved value and buildingID.
     */
    @Synchronized
    private fun saveMemberInLocal(isSaved: Boolean, buildingID: Int) {
        Log.e(TAG, "saveMemberInLocal buildingID : $buildingID  membersList list size" + membersList.size)
        for (member in membersList) updateMember(member, isSaved, buildingID)

    }

    /**
     * Rebuilds the row with its own id and member fields, but with buildingId replaced, source set
     * to FROM_LOCAL, fresh timestamps, the current latitude and longitude, and usedFor cleared.
     * The last two flags are false, true, the same pair onAddClick uses.
     */
    @Synchronized
    private fun updateMember(member: MembersTable, isSaved: Boolean, buildingID: Int) {
        val memberTable = MembersTable(
            member.id, buildingID,
            member.buildingCode, member.hoh, member.hhCode,
            member.state, member.stateName, member.district,
            member.districtName, member.block, member.blockName, member.gp,
            member.gpName, member.village, member.villageName,
            member.buildingType, member.buildingTypeName,
            member.memberId, member.memberName,
            member.dob, member.gender, member.relationWithHoh, member.occupation,
            member.fatherName, Constants.FROM_LOCAL, DateUtill.getCurrentDate().toString(),
            DateUtill.getCurrentDate().toString(),
            member.deletedAt, member.photo, currentLatitude, currentLongitude,
            "", member.need_to_update, member.q1, member.q2, member.q3,member.q4,member.q5,
            member.q6, member.isMarried, member.hasBank, member.education,
            member.educationStatus, member.anyDisability, member.disabilityType, member.hospitalVisit3Mth, member.migrationType,
            member.occupationInVillage, member.occupation2, member.seasonalMigration, member.sectorAssociation, member.groupMembership,
            member.groupNames, member.dairyGroup,
            member.shgGroup, member.alcGroup, member.sugGroup, member.tourismSelected, member.maritalStatus,
            member.educationQualification, member.monthlyIncome, member.beneficiaryCategory, member.incomeSource,member.houseType,
            member.houseOwnership, member.landHoldingCap, member.livelihoodOption, member.sanitationStatus, member.electricityConn, isSaved, false, true)
        // Every row goes through insertData, including rows created here with id 0.
        mMembersDBVM.insertData(memberTable)
        Log.e(TAG, "onCreate member : $memberTable")


    }

    /**
     * Refreshes the location from the session each time the screen resumes. onResume runs after
     * onCreate, so both lateinit fields are set before the delayed addInitialHohMember or any
     * adapter callback can use them.
     */
    override fun onResume() {
        super.onResume()
        currentLatitude = sessionManager.getLatitude()["key_latitude"].toString()
        currentLongitude = sessionManager.getLongitude()["key_longitude"].toString()
    }

    /**
     * Confirms and then performs logout. It cannot be cancelled by tapping outside, only by the
     * Cancel button. OK deletes the local tables listed, resets the session fields, and opens the
     * login screen.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        val mDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_launcher)
        builder.setIcon(mDrawable)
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
            val mPassbookDBVM: PassbookDBVM by viewModels()
            val mSectorDBVM: SectorDBVM by viewModels()

            val mPermissionDBVM: PermissionDBVM by viewModels()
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

            // The token and user identity are blanked, and the PIN, disclaimer and login flags are
            // turned off. The next launch then has to go through login again.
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
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which -> dialog.dismiss() }
        builder.show()
    }

    /**
     * Clears the task before starting LoginActivity, then finishes the calling activity so nothing
     * from this session stays on the back stack.
     */
    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        context.finish()
    }

    /**
     * Save path. It stores the edited row, validates every row, checks that the row at pos does
     * not duplicate another, then writes all rows with isSaved true and shows the success dialog.
     */
    override fun onSaveClick(member: MembersTable, pos: Int) {
        Log.e(TAG, "onSaveClick pos: ${membersList[pos]}")
        Log.e(TAG, "\nlist size: ${membersList.size}")
        Log.e(TAG, "\nlist data: $membersList")
        Log.e(TAG, "\nreceived data: $member")
        // The edit is stored before validation runs. A row that fails validation therefore still
        // keeps what the user typed.
        membersList[pos] = member

        // Stops at the first row and field that fails. showRecyclerFieldError handles the scroll,
        // focus and popup, so nothing is written.
        if (!validateAndFocus()) return

        // ✅ CHECK DUPLICATES EXCLUDING CURRENT POSITION FOR EDIT
        if (!duplicateValidationExcludingSelf(
                membersList.toMutableList(), // pass the full list
                pos
            )) return

        // ===== ALL VALIDATION PASSED =====
        saveMemberInLocal(true, createdBuildingID)
        showSuccessAlert(this, getString(R.string.member_created))
    }

    /**
     * Same flow as onSaveClick, except the rows are written with isSaved false.
     */
    override fun onSubmitClick(member: MembersTable, pos: Int) {
        Log.e(TAG, "onSubmitClick pos: " + membersList[pos].toString())
        Log.e(TAG, "\nlist size: " + membersList.size)
        Log.e(TAG, "\nlist data: $membersList")
        Log.e(TAG, "\nreceived data: $member")
        membersList[pos] = member
        membersList[pos] = member
        // STEP 1: FIELD VALIDATION
        if (!validateAndFocus()) return

        // ✅ CHECK DUPLICATES EXCLUDING CURRENT POSITION FOR EDIT
        if (!duplicateValidationExcludingSelf(
                membersList.toMutableList(), // pass the full list
                pos
            )) return

        // ===== ALL VALIDATION PASSED =====
        saveMemberInLocal(false, createdBuildingID)
        showSuccessAlert(this, getString(R.string.member_created))
    }

    /**
     * Add path. It validates the row at pos as a draft copy with buildingCode taken from the
     * loaded building and fresh timestamps. Only if it passes is the copy committed and a new
     * blank row appended beneath the list.
     */
    override fun onAddClick(dataModel: MembersTable, pos: Int) {
        val myMembersTable = MembersTable.CREATOR
        val currentDraftMember = MembersTable(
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
            dataModel.q1, dataModel.q2,
            dataModel.q3, dataModel.q4, dataModel.q5, dataModel.q6, dataModel.isMarried,
            dataModel.hasBank, dataModel.education, dataModel.educationStatus,
            dataModel.anyDisability, dataModel.disabilityType, dataModel.hospitalVisit3Mth, dataModel.migrationType,
            dataModel.occupationInVillage, dataModel.occupation2, dataModel.seasonalMigration,
            dataModel.sectorAssociation, dataModel.groupMembership, dataModel.groupNames, dataModel.dairyGroup,
            dataModel.shgGroup, dataModel.alcGroup, dataModel.sugGroup,  dataModel.tourismSelected, dataModel.maritalStatus,
            dataModel.educationQualification, dataModel.monthlyIncome,dataModel.beneficiaryCategory,
            dataModel.incomeSource,dataModel.houseType, dataModel.houseOwnership, dataModel.landHoldingCap,
            dataModel.livelihoodOption, dataModel.sanitationStatus, dataModel.electricityConn,
            dataModel.isSaved, false, true
        )

        // STEP 1: SINGLE MEMBER FIELD VALIDATION
        if (!validateSingleMemberAndFocus(currentDraftMember, pos)) return
        // ✅ CHECK DUPLICATES EXCLUDING CURRENT POSITION FOR EDIT
        val tempList = membersList.toMutableList()
        // The duplicate check runs on a copy of the list holding the draft. If it fails,
        // membersList still has the row as it was before this click.
        tempList[pos] = currentDraftMember
        if (!duplicateValidationExcludingSelf(tempList, pos)) return

        // ===== ALL VALIDATION PASSED, ADD NEW MEMBER =====
        membersList[pos] = currentDraftMember
        // addNewMember already rebuilds the adapter. The insert notification below is sent to that
        // new adapter, and newPosition is the index of the row just appended.
        addNewMember(moreInfo)
        val newPosition = membersList.size - 1
        mAdapter.notifyItemInserted(newPosition)

        // AUTO SCROLL + FOCUS NEW MEMBER
        scrollToNewMemberAndFocus(newPosition)
    }

    /**
     * The position argument is not read. The target is always the adapter's last item, which is
     * the newly appended row when called from onAddClick.
     */
    private fun scrollToNewMemberAndFocus(position: Int) {
        val rv = binding.plantsListRecycler
        val layoutManager = rv.layoutManager as LinearLayoutManager
        // The first post waits until the RecyclerView has processed the adapter swap before
        // scrolling.
        rv.post {
            val lm = rv.layoutManager as LinearLayoutManager
            val lastPos = mAdapter.itemCount - 1
            lm.scrollToPosition(lastPos)
            // The second post waits for the scroll's layout pass, so the view holder for the last
            // row exists. If it still is not bound, focus is silently skipped.
            rv.post {
                val holder = rv.findViewHolderForAdapterPosition(lastPos)
                val vh = holder as? (MemberOnlyExistBuildingAdapter4.CustomVH)?: return@post
                val targetView = vh.itemView.findViewById<TextView>(R.id.tvMemberNo)
                targetView.isFocusableInTouchMode = true
                targetView.requestFocus()
            }
        }
    }

    /**
     * Compares only the row at selfPos against every other row, not every pair. For example, name
     * "abc " with relation "Son" matches name "ABC" with relation "son", because both fields are
     * trimmed and compared ignoring case.
     */
    private fun duplicateValidationExcludingSelf(list: List<MembersTable>, selfPos: Int): Boolean {
        val name = list[selfPos].memberName.trim()
        val relation = list[selfPos].relationWithHoh.trim()
        for (i in list.indices) {
            if (i == selfPos) continue
            // A match needs both name and relation to be equal. The same name with a different
            // relation passes.
            if (list[i].memberName.trim().equals(name, true) &&
                list[i].relationWithHoh.trim().equals(relation, true)
            ) {
                Constants.showAlertForValidation(this, getString(R.string.duplicate_member_name))
                return false
            }
        }
        return true
    }

    /**
     * Removes the row at pos, after first rebuilding the row above it with fresh timestamps and
     * its trailing flags set to false, false. pos must be at least 1, because row pos - 1 is read.
     * For example, with three rows and pos 2, row 1 is refreshed and row 2 is dropped, leaving two
     * rows.
     */
    override fun onRemoveClick(member: MembersTable, pos: Int) {
        val memberTable = MembersTable(membersList[pos - 1].id,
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
            membersList[pos - 1].memberId, membersList[pos - 1].memberName,
            membersList[pos - 1].dob, membersList[pos - 1].gender,
            membersList[pos - 1].relationWithHoh, membersList[pos - 1].occupation,
            membersList[pos - 1].fatherName, membersList[pos - 1].source,
            DateUtill.getCurrentDate().toString(), DateUtill.getCurrentDate().toString(),
            membersList[pos - 1].deletedAt,
            membersList[pos - 1].photo, membersList[pos - 1].userLatitude,
            membersList[pos - 1].userLongitude, membersList[pos - 1].usedFor, membersList[pos - 1].need_to_update,
            membersList[pos - 1].q1, membersList[pos - 1].q2, membersList[pos - 1].q3,
            membersList[pos - 1].q4, membersList[pos - 1].q5,
            membersList[pos - 1].q6, membersList[pos - 1].isMarried, membersList[pos - 1].hasBank,
            membersList[pos - 1].education, membersList[pos - 1].educationStatus,
            membersList[pos - 1].anyDisability, membersList[pos - 1].disabilityType, membersList[pos - 1].hospitalVisit3Mth,
            membersList[pos - 1].migrationType, membersList[pos - 1].occupationInVillage, membersList[pos - 1].occupation2,
            membersList[pos - 1].seasonalMigration, membersList[pos - 1].sectorAssociation,
            membersList[pos - 1].groupMembership, membersList[pos - 1].groupNames,
            membersList[pos - 1].dairyGroup, membersList[pos - 1].shgGroup,
            membersList[pos - 1].alcGroup, membersList[pos - 1].sugGroup, membersList[pos - 1].tourismSelected, membersList[pos - 1].maritalStatus,
            membersList[pos - 1].educationQualification, membersList[pos - 1].monthlyIncome,membersList[pos - 1].beneficiaryCategory,
            membersList[pos - 1].incomeSource, membersList[pos - 1].houseType, membersList[pos - 1].houseOwnership, membersList[pos - 1].landHoldingCap,
            membersList[pos - 1].livelihoodOption, membersList[pos - 1].sanitationStatus, membersList[pos - 1].electricityConn,
            membersList[pos - 1].isSaved,false, false)
        membersList[pos - 1] = memberTable
        // The removal happens after row pos - 1 is replaced, so the index still points at the row
        // the user removed.
        membersList.removeAt(pos)
        mAdapter.notifyItemChanged(pos)

        // The full adapter rebuild redraws every row from the shortened list, with the current
        // moreInfo.
        resetAdapter(membersList, moreInfo)

    }

    /**
     * Back never leaves the form directly. It always asks for confirmation first.
     */
    override fun onBackPressed() {
        exitEditModeConformationAlert(this@NewMemberOnlyExistingBuilding4,resources.getString(R.string.sure_to_exit_form_screen))
    }

    private fun exitEditModeConformationAlert(context: Activity, message: String) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        val mDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_launcher)
        builder.setIcon(mDrawable)
        builder.setMessage(message)
        // Unlike the logout dialog, this one can be dismissed by tapping outside, which keeps the
        // user on the form.
        builder.setCancelable(true)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
            dialog.dismiss()
            finish()
        }
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which -> dialog.dismiss() }
        builder.show()
    }

    /**
     * Remembers which row asked for a photo, then requests the permission set that matches the OS
     * level. Android 13 (TIRAMISU) and above use READ_MEDIA_IMAGES instead of the storage
     * permissions.
     */
    override fun onPhotoClick(member: MembersTable, pos: Int) {

        val selectedImageUris = ArrayList<MembersTable>()
        photoModel=member
        photoPosition=pos
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            myPermissions33Above(REQUEST_IMAGE)
        } else {
            myPermissions(REQUEST_IMAGE)
        }

    }

    /**
     * Requests CAMERA and READ_MEDIA_IMAGES. The camera opens only when every one is granted.
     */
    private fun myPermissions33Above(type: Int) {
        Dexter.withContext(getApplicationContext())
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // A partial grant does nothing here unless some permission is permanently
                    // denied.
                    if (report?.areAllPermissionsGranted() == true) {
                        dispatchTakePictureIntent(type)
                    }
                    // Permanently denied permissions cannot be requested again from the app, so
                    // the only path offered is the system settings screen.
                    if (report?.isAnyPermissionPermanentlyDenied == true) {
                        showSettingsDialogAll(report.deniedPermissionResponses)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // No rationale is shown. The request simply continues, and the system dialog
                    // appears again.
                    token?.continuePermissionRequest()
                }
            }).withErrorListener { dexterError: DexterError ->
                Utill.showLog(
                    "permissions",
                    "dexterError :" + dexterError.name
                )
            }.onSameThread().check()
    }

    /**
     * Pre-13 variant of myPermissions33Above, with the same outcomes, but asking for CAMERA plus
     * both external storage permissions.
     */
    private fun myPermissions(type: Int) {
        Dexter.withContext(getApplicationContext())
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
                    token: PermissionToken?
                ) {
                    token?.continuePermissionRequest()
                }
            }).withErrorListener { dexterError: DexterError ->
                Utill.showLog(
                    "permissions",
                    "dexterError :" + dexterError.name
                )
            }.onSameThread().check()
    }

    /**
     * Launches the camera only if some app can handle ACTION_IMAGE_CAPTURE and the output file can
     * be created. Otherwise nothing happens, apart from a log line when file creation throws.
     */
    internal fun dispatchTakePictureIntent(type: Int) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getApplicationContext().getPackageManager()) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile(type)
            } catch (ex: IOException) {
                // Error occurred while creating the File
                Log.e(TAG, "dispatchTakePictureIntent: " + ex)
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // Only REQUEST_IMAGE launches the camera. Any other type creates the file but
                // starts nothing.
                if (type == REQUEST_IMAGE) {
                    // The authority string must match a FileProvider declared in the manifest, or
                    // getUriForFile throws. The same string is used again in onActivityResult.
                    val photoURI = FileProvider.getUriForFile(
                        getApplicationContext(),
                        "com.tw.alvalix.provider",
                        photoFile
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(
                        takePictureIntent,
                        REQUEST_IMAGE
                    )
                }
            }
        }
    }

    /* create a image file format*/
    @Throws(IOException::class)
    private fun createImageFile(type: Int): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // The timestamp has one-second resolution, but createTempFile adds random characters after
        // this prefix, so two captures in the same second still get distinct files.
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir: File? = getApplicationContext().getExternalFilesDir(
            Environment.DIRECTORY_PICTURES
        )
        // The file goes in the app-specific external Pictures directory. If that directory is
        // unavailable and storageDir is null, createTempFile falls back to the default
        // temporary-file directory.
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )

        // Save the file path
        if (type == REQUEST_IMAGE) {
            // The path is remembered only for REQUEST_IMAGE, and onActivityResult reads it back
            // after the camera writes the file.
            currentImagePath = ""
            currentImagePath = image.absolutePath
        }
        return image
    }

    /**
     * Handles only successful camera results. Cancelled or failed captures just log "Not OK" and
     * leave the row unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            Utill.showLoge("onActivityResult currentImagePath: ", currentImagePath.toString())
            // From here on the compressed file replaces the original path. An empty result stops
            // processing before any row is touched.
            currentImagePath = PathUtil.compressImage(this, currentImagePath)!!
            if (currentImagePath!!.isEmpty()) return
            // This URI is only logged. The photo itself is carried on as base64 text.
            val photoURI = FileProvider.getUriForFile(
                this@NewMemberOnlyExistingBuilding4,
                "com.tw.alvalix.provider",
                File(currentImagePath!!)
            )
            Log.i(TAG, "onActivityResult photoURI : $photoURI")
            base64StringImage = ""

            Log.e(TAG, "currentImagePath --> $currentImagePath")
            if (!currentImagePath?.isEmpty()!!) {
                base64StringImage =
                    PathUtil.getBase64StringFile(File(currentImagePath!!))

                        Log.e(TAG,"tv_done onClick: " + base64StringImage!!.isNotEmpty())
                        // The MembersTable object stored by onPhotoClick is changed in place, then
                        // written back at photoPosition so membersList and the redrawn row agree.
                        val mMembersTable = photoModel!!
                mMembersTable.photo=(base64StringImage.toString())
                        membersList.set(photoPosition, mMembersTable)
                        mAdapter.notifyItemChanged(photoPosition)

                        if (base64StringImage!!.isNotEmpty()) {
                            Log.e(TAG,"onActivityResult base64StringImage : $base64StringImage")
                        } else Constants.showAlertForValidation(this, "Select Image Again")

            }
            // Decodes the base64 string again into a bitmap. The result is not kept.
            PathUtil.base64ToBitmap(base64StringImage!!)

        } else {
            Utill.showLoge("onActivityResult", "Not OK")
        }
    }

    /**
     * Shows only the first denied permission's name, even when several were denied. The dialog has
     * a single button, which leads to settings.
     */
    fun showSettingsDialogAll(deniedPermissionResponses: List<PermissionDeniedResponse>) {
        val builder = AlertDialog.Builder(this)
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

    // navigating user to app settings
    private fun openSettings() {
        // Opens the system's app-details page for the fixed package name, where the user can grant
        // permissions by hand. NEW_TASK starts settings as a separate task.
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", "com.tw.alvalix", null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Scrolls to the failing row, then after 300 ms looks up its view holder. If the holder is
     * bound, it focuses the matching input and shows the message. If the row is still not bound
     * after the delay, neither focus nor popup happens.
     */
    private fun showRecyclerFieldError(position: Int, fieldType: MemberError, errorMsg: String) {
        val rv = binding.plantsListRecycler
        rv.post {
            rv.scrollToPosition(position)
            // The delay lets the scroll lay the row out before findViewHolderForAdapterPosition is
            // called.
            rv.postDelayed({
                val holder = rv.findViewHolderForAdapterPosition(position)
                val vh = holder as? (MemberOnlyExistBuildingAdapter4.CustomVH)
                if (vh == null) return@postDelayed

                // ✅ FIELD-WISE FOCUS TARGET (visible to user)
                val targetView: TextInputEditText? = when (fieldType) {
                    // Each error kind maps to one input in the row layout. NONE falls to the else
                    // branch and gets no focus target, so only the popup appears.
                    MemberError.NAME -> vh.binding.etName
                    MemberError.FATHER -> vh.binding.etFatherName
                    MemberError.GENDER -> vh.binding.tvGender
                    MemberError.RELATION -> vh.binding.tvRelationship
                    MemberError.DOB -> vh.binding.tvDOB
                    MemberError.BENEFICIARY -> vh.binding.tvBeneficiaryCategory
                    else -> null
                }

                targetView?.requestFocus()
                Constants.showAlertForValidation(this@NewMemberOnlyExistingBuilding4, errorMsg, targetView) // ✅ POPUP
            }, 300)
        }
    }

    /**
     * Identifies which field failed, so showRecyclerFieldError can focus that input. Neither
     * validator in this activity produces NONE.
     */
    enum class MemberError {
        NAME, FATHER, GENDER, RELATION, DOB, BENEFICIARY, NONE
    }

    /**
     * Checks rows from first to last and stops at the first missing field. Fields are checked in
     * the order name, father, gender, relation, dob, beneficiary. For example, if row 0 is
     * complete and row 1's gender is still the gender placeholder, row 1's gender input is focused
     * and false is returned.
     */
    private fun validateAndFocus(): Boolean {
        for (i in membersList.indices) {
            val m = membersList[i]
            when {
                m.memberName.isNullOrEmpty() -> {
                    showRecyclerFieldError(i, MemberError.NAME, getString(R.string.member_name_req))
                    return false
                }

                m.fatherName.isNullOrEmpty() -> {
                    showRecyclerFieldError(i, MemberError.FATHER, getString(R.string.member_fname_req))
                    return false
                }
                // Spinner-style fields count as empty while they still hold their placeholder
                // text, not only when they are blank.
                m.gender.isNullOrEmpty() || m.gender == getString(R.string.gender) -> {
                    showRecyclerFieldError(i, MemberError.GENDER, getString(R.string.member_gender_req))
                    return false
                }

                // The relation field has two placeholder strings, and either one counts as unset.
                m.relationWithHoh.isNullOrEmpty() || m.relationWithHoh == getString(R.string.relation_with_hoh_)
                        || m.relationWithHoh == getString(R.string.relation_with_hoh)-> {
                    Log.e("hiii3", "hiii3"+m.relationWithHoh)
                    showRecyclerFieldError(i, MemberError.RELATION, getString(R.string.member_relation_req))
                    return false
                }
                m.dob.isNullOrEmpty() || m.dob == getString(R.string.select_dob) -> {
                    showRecyclerFieldError(i, MemberError.DOB, getString(R.string.member_dob_req))
                    return false
                }

                m.beneficiaryCategory.isNullOrEmpty() || m.beneficiaryCategory== getString(R.string.beneficiary_category) -> {
                    showRecyclerFieldError(i, MemberError.BENEFICIARY, getString(R.string.select_beneficiary_category))
                    return false
                }
            }
        }
        return true
    }

    // SINGLE MEMBER VALIDATION WITH FOCUS & POPUP
    private fun validateSingleMemberAndFocus(member: MembersTable, position: Int): Boolean {
        // Same field order and placeholder rules as validateAndFocus, but applied only to the
        // given draft. The error is reported at position, which is the draft's row.
        return when {
            member.memberName.isNullOrEmpty() -> {
                showRecyclerFieldError(position, MemberError.NAME, getString(R.string.member_name_req))
                false
            }
            member.fatherName.isNullOrEmpty() -> {
                showRecyclerFieldError(position, MemberError.FATHER, getString(R.string.member_fname_req))
                false
            }
            member.gender.isNullOrEmpty() || member.gender == getString(R.string.gender) -> {
                showRecyclerFieldError(position, MemberError.GENDER, getString(R.string.member_gender_req))
                false
            }

            member.relationWithHoh.isNullOrEmpty() || member.relationWithHoh == getString(R.string.relation_with_hoh)
                    ||member.relationWithHoh == getString(R.string.relation_with_hoh_)->{
                showRecyclerFieldError(position, MemberError.RELATION, getString(R.string.member_relation_req))
                false
            }
            member.dob.isNullOrEmpty() || member.dob == getString(R.string.select_dob) -> {
                showRecyclerFieldError(position, MemberError.DOB, getString(R.string.member_dob_req))
                false
            }
            member.beneficiaryCategory.isNullOrEmpty() || member.beneficiaryCategory== getString(R.string.beneficiary_category) -> {
                showRecyclerFieldError(position, MemberError.BENEFICIARY, getString(R.string.select_beneficiary_category))
                false
            }

            else -> true
        }
    }
}
