/*
 * Collects the members of one household for a building, starting from the location and building
 * details in the launching intent, and shows one editable row per member in a RecyclerView through
 * AddMemberAdapter4, whose row buttons call back into the on...Click overrides. membersList is the
 * shared state: its index matches adapter positions, and each callback writes the edited row back
 * into it before validating. Save and Submit validate every row, reject duplicates, insert a
 * building record, then watch the stored buildings list until that building is found and write
 * every row as a member against its id. The success dialog's OK button stays disabled until that
 * member write has happened. Photos go through a Dexter permission check, a camera capture into a
 * FileProvider file, compression and Base64 encoding into the row, while the header's logout wipes
 * local tables and session values.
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
import com.tw.alvalix.databinding.ActivityNewMemberBinding
import com.tw.alvalix.ui.adapters.AddMemberAdapter4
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
 * Every row button (save, submit, add, remove, photo) arrives in one of the overrides below with
 * the row's current model and its adapter position, and that position is used directly as an index
 * into membersList.
 */
class NewMember4 : AppCompatActivity(), AddMemberAdapter4.OnItemClickListener {
    lateinit var binding: ActivityNewMemberBinding
    /**
     * The runtime simple class name, used as the tag for the Log calls here.
     */
    val TAG = javaClass.simpleName

    private lateinit var sessionManager: SessionManager
    lateinit var token: String
    /**
     * Replaced on each resetAdapter call. It is lateinit, so nothing may use it before the first
     * row is built, which happens 200 ms after onCreate.
     */
    private lateinit var mAdapter: AddMemberAdapter4
    /**
     * Set to true by the permissions observer in onCreate when a stored permission named
     * UserPermissions.MEMBER_MORE_INFO exists; nothing here sets it back to false. It is handed to
     * the adapter on every rebuild.
     */
    private var moreInfo=false
    /**
     * Read from SessionManager in onResume and again when the first row is built. A missing map
     * entry becomes the text "null" through toString. These values are copied into new rows, the
     * building record and each written member.
     */
    lateinit var currentLatitude: String
    lateinit var currentLongitude: String
    /**
     * Row i is adapter position i, and row 0 is the one built by addInitialHohMember. resetAdapter
     * passes this same list object to each new adapter.
     */
    private val membersList: MutableList<MembersTable> = ArrayList()

    /**
     * The selected* fields are filled once in getIntentData. They are then copied into every new
     * row and into the BuildingsTable written on save, and they serve again as the match keys that
     * find the stored building.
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
    private var selectedGeom: String = ""
    private var selectedRespodent: String = ""
    /**
     * Starts as the intent's SELECTED_BUILDING_ID, or 0 when that extra is absent. It is
     * overwritten with the id of the stored building that insertBuildingMembers matches, and
     * members are only written when it is non-zero.
     */
    private var createdBuildingID: Int = 0

    /**
     * Permission rows from the local database, used here only to decide moreInfo.
     */
    private val mPermissionDBVM by viewModels<PermissionDBVM>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewMemberBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // enableEdgeToEdge draws behind the system bars, so the root view R.id.main is padded by
        // the bar insets to keep content clear of them. The insets are returned unchanged, so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        sessionManager = SessionManager(this@NewMember4)
        binding.bottomLayout.tvVersion.text =
            String.format(resources.getString(R.string.app_version), "2.4 v") + "  (19)"

        val getAllPermissions = mPermissionDBVM.getAllPermissions
        // Runs on each emission while the activity is alive. Any row whose trimmed name equals
        // MEMBER_MORE_INFO turns moreInfo on, and an empty list leaves it as it was.
        getAllPermissions.observe(this) {
            if (it.isNotEmpty()) {
                for (table in it) {
                    if (table.name.trim() == UserPermissions.MEMBER_MORE_INFO) {
                        moreInfo = true
                    }
                }
            }
        }

        // This must run before the first row is built, because addInitialHohMember copies the
        // selected* fields filled here.
        getIntentData()


        // The first row is built 200 ms later so the permissions observer has a chance to emit
        // first. moreInfo is read when the delayed block runs, so an emission that arrives later
        // only reaches the adapter at its next rebuild, through addNewMember or onRemoveClick.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            addInitialHohMember(moreInfo)
        }, 200)
    }


    /**
     * Refreshes the stored position each time the screen returns, for example after the camera
     * activity. Rows and members written afterwards then carry the latest values.
     */
    override fun onResume() {
        super.onResume()
        currentLatitude = sessionManager.getLatitude()["key_latitude"].toString()
        currentLongitude = sessionManager.getLongitude()["key_longitude"].toString()
    }

    /**
     * Builds the first row from the intent data and shows it. The row starts with id 0, source
     * FROM_LOCAL, need_to_update "Yes" and isSaved true. When the intent's building code is the
     * empty string, the row is prefilled with the HOH name in the member name slot and "Self" in
     * the relation slot (the slots onRemoveClick fills from memberName and relationWithHoh). A
     * missing code extra arrives as the text "null", so in that case both slots stay blank.
     */
    private fun addInitialHohMember(moreInfo:Boolean) {
        // Read here as well as in onResume so the first row carries the values current when the
        // delayed block runs.
        currentLatitude = sessionManager.getLatitude()["key_latitude"].toString()
        currentLongitude = sessionManager.getLongitude()["key_longitude"].toString()
        val table = MembersTable(
            0,
            createdBuildingID,
            selectedBuildingCode,
            selectedHOH_Name,
            selectedHOH_Code,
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
            "",
            if (selectedBuildingCode == "") selectedHOH_Name else "",
            "",
            "",
            if (selectedBuildingCode == "") "Self" else "",
            "",
            "",
            Constants.FROM_LOCAL,
            DateUtill.getCurrentDate().toString(),
            DateUtill.getCurrentDate().toString(),
            "",
            "",
            currentLatitude,
            currentLongitude,
            "",
            "Yes",
            q1 = "",
            q2 = "",
            q3 = "",
            q4 = "",
            q5 = "",
            q6 = "",
            isMarried = "",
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
            hasBank = "",
            tourismSelected = "",
            isSaved =  true,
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
            maritalStatus = "",
            isChecked = false,
            isSync = false,
        )

        // On a fresh start membersList is empty at this point, so this row becomes index 0.
        membersList.add(table)
        resetAdapter(membersList,moreInfo)
    }


    /**
     * Appends a blank row for the next member. It carries the same building and location fields as
     * the first row, but no member name or relation prefill, and the latitude and longitude last
     * read in onResume. It rebuilds the adapter through resetAdapter.
     */
    private fun addNewMember() {

        val table = MembersTable(
            0,
            createdBuildingID,
            selectedBuildingCode,
            selectedHOH_Name,
            selectedHOH_Code,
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
            "",
            "",
            currentLatitude,
            currentLongitude,
            "",
            "Yes",
            q1 = "",
            q2 = "",
            q3 = "",
            q4 = "",
            q5 = "",
            q6 = "",
            isMarried = "",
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
            hasBank = "",
            tourismSelected = "",
            isSaved =  true,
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
            maritalStatus = "",
            isChecked = false,
            isSync = false,
        )

        membersList.add(table)
        resetAdapter(membersList,moreInfo)
    }

    /**
     * Creates a fresh AddMemberAdapter4 on every call instead of updating the old one, so mAdapter
     * always refers to the newest adapter and anything held by the previous one is dropped. The
     * list is cast to ArrayList, so callers must pass an ArrayList or the cast throws. Every call
     * here passes membersList, which is one.
     */
    private fun resetAdapter(
        membersList1: List<MembersTable>,
        moreInfo: Boolean) {
        // viewModels is scoped to this activity and keyed by class, so every call gets the same
        // RelationshipDBVM instance.
        val mRelationshipDBVM by viewModels<RelationshipDBVM>()
        // Logs the whole list as JSON on every rebuild, including any Base64 photo strings.
        Log.e(
            TAG,
            "resetAdapter data : " + Gson().toJson(membersList1) + " "
        )
        mAdapter = AddMemberAdapter4()
        mAdapter.setAdapterData(
            membersList1 as ArrayList<MembersTable>,
            this,
            this,
            moreInfo,
            mRelationshipDBVM
        )
        binding.plantsListRecycler.adapter = mAdapter
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Sets up the header: the title, a hidden home icon, finish on the left icon and the logout
     * confirmation on the right icon. It then copies the launching intent's extras into the
     * fields. Each string extra passes through toString, so a missing extra is stored as the text
     * "null", not as null or empty, while a missing building id becomes 0.
     */
    private fun getIntentData() {
        binding.include.title.text = resources.getString(R.string.new_member)
        binding.include.ivHome.visibility = View.GONE
        binding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }

        binding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(this@NewMember4, resources.getString(R.string.logout_confirmation))
        }

        createdBuildingID = intent.getIntExtra(Constants.SELECTED_BUILDING_ID, 0)
        selectedBuildingCode = intent.getStringExtra(Constants.SELECTED_BUILDING_CODE).toString()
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
        selectedBuildingName =
            intent.getStringExtra(Constants.SELECTED_BUILDING_TYPE_NAME).toString()
        // selectedGeom and selectedRespodent only go into the BuildingsTable. The respondent is
        // also one of the match keys in insertBuildingMembers.
        selectedGeom = intent.getStringExtra(Constants.SELECTED_GEOM).toString()
        selectedHOH_Name = intent.getStringExtra(Constants.SELECTED_HOH_NAME).toString()
        selectedRespodent = intent.getStringExtra(Constants.SELECTED_RESPODENT).toString()
        // Only the HOH name and the ids are logged; codes, names other than the HOH's, and the
        // geometry are not.
        Log.e(
            TAG,
            "getIntentData: \n" +
                    "selectedHOH_Name " + selectedHOH_Name + "\n" +
                    "selectedStateID " + selectedStateID + "\n" +
                    "selectedDisttID " + selectedDisttID + "\n" +
                    "selectedBlockID " + selectedBlockID + "\n" +
                    "selectedGpID " + selectedGpID + "\n" +
                    "selectedVillageID " + selectedVillageID + "\n" +
                    "selectedBuildingID " + selectedBuildingID + "\n" +
                    "createdBuildingID " + createdBuildingID + ""
        )
    }

    /**
     * Shows the outcome of a save or submit. The dialog cannot be cancelled, and its OK button
     * starts disabled until insertBuildingMembers enables it after writing the members. This runs
     * right after saveBuildingInLocal, so okButton is set before the 1000 ms match pass can try to
     * enable it.
     */
    private fun showSuccessAlert(mContext: Context, msg: String) {
        val builder = AlertDialog.Builder(mContext)
        builder.setCancelable(false)
        builder.setTitle(mContext.resources.getString(R.string.app_name))
        builder.setMessage(msg)
        // OK clears the task and starts HomeScreen as its only activity, then finishes this one.
        // That also ends the lifecycle the buildings observer is bound to.
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, _ ->
            if (dialog != null) {
                dialog.dismiss()
                val i = Intent(mContext, HomeScreen::class.java)
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                mContext.startActivity(i)
                finish()
            }
        }
        // OK, which finishes this screen and its lifecycle-bound write, waits for the members.
        okButton = builder.create().apply { show() }.getButton(AlertDialog.BUTTON_POSITIVE).apply { isEnabled = false }
    }

    @Synchronized
    private fun saveBuildingInLocal(isSaved: Boolean) {
        val table = BuildingsTable(
            createdBuildingID,
            selectedBuildingCode,
            selectedHOH_Name,
            selectedHOH_Code,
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
            selectedGeom,
            selectedRespodent,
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
            false,

        )
        // insertBuildingMembers starts observing right after this call, so its match can see the
        // new row once the database emits a list that includes it.
        mBuildingsDBVM.insertData(table)
        insertBuildingMembers(isSaved)
    }

    /**
     * Also used by insertBuildingMembers for getAllBuildingsDesc and for removing its observer
     * once the members are saved.
     */
    private val mBuildingsDBVM by viewModels<BuildingsDBVM>()
    /**
     * Set once the members have been written for a non-zero building id. Any match pass still
     * queued then does nothing, and the flag is never reset in this activity.
     */
    private var membersWritten = false
    /**
     * The success dialog's positive button, kept so insertBuildingMembers can enable it. It is
     * null until showSuccessAlert runs, and the ?. calls skip it until then.
     */
    private var okButton: android.widget.Button? = null


    /**
     * The building id is not taken from insertData. It is found afterwards by matching the header
     * fields against the stored buildings. The observer is removed once the members have been
     * written, so later emissions of getAllBuildingsDesc do not save them again.
     */
    private fun insertBuildingMembers(isSaved:Boolean) {
        // A new Handler is created per call, so the removeCallbacksAndMessages below cancels only
        // passes queued by this call's observer, not other main-thread work.
        val handler = Handler(Looper.getMainLooper())
        // The observer is bound to this activity's lifecycle, so emissions stop reaching it once
        // the activity is destroyed, for example after OK on the success dialog finishes it.
        mBuildingsDBVM.getAllBuildingsDesc.observe(
            this
        ) { res ->
            val buildingsTables: MutableList<BuildingsTable> =
                java.util.ArrayList()
            buildingsTables.addAll(res)
            // The match runs 1000 ms after the latest emission, on the main thread, against the
            // snapshot copied into buildingsTables at emission time. A newer emission drops the
            // pass still waiting on an older list, which may have been read before the insert.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                // A pass still queued after the members were written exits here, so they are never
                // inserted twice by this observer.
                if (membersWritten) return@postDelayed
                if (buildingsTables.size > 0) {
                    // The first building in this newest-first list that matches on HOH,
                    // respondent, the location names and building type is used, and its id is
                    // left in createdBuildingID.
                    for (dt in buildingsTables) {
                        if (dt.hoh == selectedHOH_Name &&
                            dt.respondant == selectedRespodent &&
                            dt.gpName == selectedGpName &&
                            dt.stateName == selectedStateName &&
                            dt.districtName == selectedDisttName &&
                            dt.blockName == selectedBlockName &&
                            dt.villageName == selectedVillageName &&
                            dt.buildingTypeName == selectedBuildingName
                        ) {
                            createdBuildingID = dt.id
                            // A matching row whose id is 0 stops the search without writing
                            // anything. The observer stays in place, and a later emission can
                            // match again.
                            if (createdBuildingID != 0) {
                                Log.e(TAG, "newly added building id : $createdBuildingID")
                                saveMemberInLocal(isSaved,createdBuildingID)
                                membersWritten = true
                                // Drops every observer this activity holds on getAllBuildingsDesc.
                                mBuildingsDBVM.getAllBuildingsDesc.removeObservers(this@NewMember4)
                                okButton?.isEnabled = true
                            }
                            break
                        }
                    }
                } else {
                    // With no buildings at all, the id taken from the intent is used as is. If
                    // that is 0, updateMember writes nothing and a later emission, holding the new
                    // building, writes the members.
                    saveMemberInLocal(isSaved,createdBuildingID)
                    if (createdBuildingID != 0) {
                        membersWritten = true
                        mBuildingsDBVM.getAllBuildingsDesc.removeObservers(this@NewMember4)
                        okButton?.isEnabled = true
                    }
                }

            }, 1000)
        }
    }


    /**
     * Writes every row of membersList as a member of buildingID through updateMember, in list
     * order. An empty list writes nothing.
     */
    @Synchronized
    private fun saveMemberInLocal(isSaved: Boolean, buildingID: Int) {
        Log.e(TAG, "saveMemberInLocal buildingID : $buildingID  membersList size${membersList.size}")
        for (dt in membersList) {
            updateMember(dt,isSaved,buildingID)
        }
    }


    /**
     * Copies one row into a new MembersTable and inserts it. The copy gets the given buildingId,
     * survey_date and updatedAt set to now, the activity's current latitude and longitude,
     * need_to_update "Yes" and isSaved set to the given flag. Every other field comes from the
     * row, including its own id, so a row with id 0 is passed on with id 0.
     */
    @Synchronized
    private fun updateMember(it: MembersTable, saved: Boolean, buildingID: Int) {
        // The same activity-scoped MembersDBVM instance is returned on every call, since
        // viewModels keys by class.
        val mMembersDBVM by viewModels<MembersDBVM>()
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
            maritalStatus = it.maritalStatus,
            isChecked = it.isChecked,
            isSync = it.isSync,
        )



        // A building id of 0 means no building has been matched yet, so the member is skipped
        // rather than stored without one. Example: with an intent id of 0 and an empty buildings
        // list, saveMemberInLocal runs but writes nothing.
        if (member.buildingId != 0) {
            mMembersDBVM.insertData(member)
            // Logs the full member as JSON, including its photo string.
            Log.e(TAG, "onCreate member: ${Gson().toJson(member)}")
        }
    }




    private fun validationSave(): Boolean {
        membersList.forEachIndexed { index, it ->
            if (it.hoh.isNullOrEmpty()) {
                Constants.showAlertForValidation(
                    this,
                    getString(R.string.hoh_name_req)
                )
                return false
            }
            if (it.memberName.isNullOrEmpty()) {
                Constants.showAlertForValidation(
                    this,
                    getString(R.string.member_name_req)
                )
                return false
            }
        }

        return true
    }

    /**
     * Asks for confirmation before logging out, and Cancel only dismisses. On OK it starts the
     * delete of every local table through its view model and resets the session token, user id,
     * name, role, PIN-setup and disclaimer flags and login status. It then restarts at the login
     * screen.
     */
    fun logoutConformationAlert(
        context: Activity,
       message: String) {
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
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, _ ->
            val mAnswerDBVM by viewModels<AnswerDBVM>()
            val mBlockDBVM by viewModels<BlockDBVM>()
            val mBuildingsDBVM by viewModels<BuildingsDBVM>()
            val mBuildingTypeCountDBVM by viewModels<BuildingTypeCountDBVM>()
            val mBuildingTypeDBVM by viewModels<BuildingTypeDBVM>()
            val mCountryDBVM by viewModels<CountryDBVM>()
            val mDisttDBVM by viewModels<DisttDBVM>()
            val mGPDBVM by viewModels<GPDBVM>()
            val mMembersDBVM by viewModels<MembersDBVM>()
            val mQuestionDBVM by viewModels<QuestionDBVM>()
            val mStateDBVM by viewModels<StateDBVM>()
            val mSurveyDBVM by viewModels<SurveyDBVM>()
            val mVillageDBVM by viewModels<VillageDBVM>()
            val mSurveySubmittedDBVM by viewModels<SurveySubmittedDBVM>()
            val mPassbookDBVM by viewModels<PassbookDBVM>()
            val mSectorDBVM by viewModels<SectorDBVM>()
            val mPermissionDBVM by viewModels<PermissionDBVM>()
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
     * CLEAR_TASK together with NEW_TASK removes every activity in the task, so Back from the login
     * screen cannot return here. finish also ends the passed activity explicitly.
     */
    private fun logoutNav(context: Activity) {
        val i = Intent(context, LoginActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(i)
        context.finish()
    }


    /**
     * Handles Save on a row. It stores the row's edited model at pos, checks only member name and
     * father's name across all rows, and rejects duplicates across the whole list. It then writes
     * the building with isSaved true and shows the success dialog. An early return leaves the edit
     * stored in membersList but writes nothing.
     */
    override fun onSaveClick(data: MembersTable, pos: Int) {
        // pos must be a valid index of membersList, or membersList[pos] throws.
        Log.e(TAG, "onSaveClick pos: ${membersList[pos].toString()}")
        Log.e(TAG, "\nlist size: ${membersList.size}")
        Log.e(TAG, "\nlist data: $membersList")
        Log.e(TAG, "\nreceived data: $data")
        membersList[pos] = data

        // The edit is stored first so that this check, which walks every row, sees it. The first
        // failing row is scrolled to and its field is focused.
        if (!validateAndFocusonSave()) return  // Validate ALL

        // toMutableList passes a copy of the list, and Constants.isDuplicateMember decides what
        // counts as a duplicate.
        if (!duplicateValidation(data,membersList.toMutableList())){
            return
        }
        // The success dialog appears immediately, but its OK button is enabled only after
        // insertBuildingMembers has written the members, at least 1000 ms later.
        saveBuildingInLocal(true)
        showSuccessAlert(this, getString(R.string.member_created))
    }

    /**
     * Handles Submit. The flow matches onSaveClick, except that every row must pass all six field
     * checks in validateAndFocusSubmit, and the building and members are written with isSaved
     * false.
     */
    override fun onSubmitClick(data: MembersTable, pos: Int) {
        Log.e(TAG, "onSubmitClick pos: ${membersList[pos].toString()}")
        Log.e(TAG, "\nlist size: ${membersList.size}")
        Log.e(TAG, "\nlist data: $membersList")
        Log.e(TAG, "\nreceived data: $data")
        membersList[pos] = data
        if (!validateAndFocusSubmit()) return       // Validate ALL
        if (!duplicateValidation(data,membersList.toMutableList())){
            return
        }
        saveBuildingInLocal(false)
        showSuccessAlert(this, getString(R.string.member_created))
    }

    /**
     * Handles Add on a row. It validates that row alone and checks duplicates on a copy of the
     * list that already includes the edit; only when both pass does it store the row and append a
     * blank one. On any failure membersList is left as it was, so the edit is not stored. The copy
     * forces buildingCode to the intent's code and refreshes survey_date and updatedAt, and all
     * other fields come from dataModel.
     */
    override fun onAddClick(dataModel: MembersTable, pos: Int) {
        // Construct current row model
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
            maritalStatus = dataModel.maritalStatus,
            isChecked = dataModel.isChecked,
            isSync = dataModel.isSync,
        )

        // Checks name, father's name, gender, relation, date of birth and beneficiary category in
        // that order, and stops at the first one missing.
        if (!validateSingleMemberAndFocus(member, pos)) return

        // Apply change to list before duplicate check
        val tempList = membersList.toMutableList()
        // Example: rows [A, B] with B edited to B' at pos 1 give tempList [A, B'].
        // isDuplicateMember checks that list while membersList still holds [A, B].
        tempList[pos] = member

        if (duplicateValidation(member, tempList)) {
            // Commit change & add new member
            membersList[pos] = member
            // addNewMember already rebuilds the adapter, so the notify below goes to the new
            // adapter, whose list already contains the new row.
            addNewMember()
            
            val newPos = membersList.size - 1
            mAdapter.notifyItemInserted(newPos)
            scrollToNewMemberAndFocus(newPos)
        }
    }

    /**
     * Scrolls to the last row and focuses its member-number label. The first post waits for the
     * pending layout; the second waits for the scroll to lay out the row so its view holder
     * exists. If the holder is still missing or is not a CustomVH, nothing is focused. The last
     * adapter position is used as the target.
     */
    private fun scrollToNewMemberAndFocus(position: Int) {
        val recycler = binding.plantsListRecycler
        val layoutManager = recycler.layoutManager as LinearLayoutManager

        // 1️⃣ Scroll to newly added row
        recycler.post {
            val lastPos = mAdapter.itemCount - 1
            (recycler.layoutManager as LinearLayoutManager)
                .scrollToPosition(lastPos)

            // 2️⃣ Wait for ViewHolder creation
            recycler.post {
                val holder = recycler.findViewHolderForAdapterPosition(lastPos)
                    as? AddMemberAdapter4.CustomVH ?: return@post

                val tvMemberNo = holder.itemView.findViewById<TextView>(R.id.tvMemberNo)

                // requestFocus does nothing in touch mode on a view that is not focusable in touch
                // mode, so that flag is set first.
                tvMemberNo.isFocusableInTouchMode = true
                tvMemberNo.requestFocus()

            }
        }
    }



    /**
     * Shows the duplicate-name alert and returns false when Constants.isDuplicateMember reports a
     * duplicate in tempList; otherwise it returns true. The whole list is passed to that check.
     */
    private fun duplicateValidation(
        dataUpdated: MembersTable,
        tempList: List<MembersTable>
    ): Boolean {
        if (Constants.isDuplicateMember(tempList)) {
            Constants.showAlertForValidation(
                this,
                getString(R.string.duplicate_member_name)
            )
            return false
        }

        return true
    }


    /**
     * Removes row pos and refreshes the row above it. That row is rebuilt from its own values,
     * with survey_date and updatedAt set to now and the two trailing flags set to false. pos must
     * be at least 1, because pos 0 makes p equal -1 and the indexing throws; the first row
     * therefore cannot be removed through this call. Example: with rows 0 to 2 and pos 2, row 1 is
     * refreshed, row 2 is removed, and two rows remain.
     */
    override fun onRemoveClick(data: MembersTable, pos: Int) {
        val p = pos-1
        val prevModel = MembersTable(
            membersList[p].id,
            membersList[p].buildingId,
            membersList[p].buildingCode,
            membersList[p].hoh,
            membersList[p].hhCode,
            membersList[p].state,
            membersList[p].stateName,
            membersList[p].district,
            membersList[p].districtName,
            membersList[p].block,
            membersList[p].blockName,
            membersList[p].gp,
            membersList[p].gpName,
            membersList[p].village,
            membersList[p].villageName,
            membersList[p].buildingType,
            membersList[p].buildingTypeName,
            membersList[p].memberId,
            membersList[p].memberName,
            membersList[p].dob,
            membersList[p].gender,
            membersList[p].relationWithHoh,
            membersList[p].occupation,
            membersList[p].fatherName,
            membersList[p].source,
            DateUtill.getCurrentDate().toString(),
            DateUtill.getCurrentDate().toString(),
            membersList[p].deletedAt,
            membersList[p].photo,
            membersList[p].userLatitude,
            membersList[p].userLongitude,
            membersList[p].usedFor,
            membersList[p].need_to_update,
            membersList[p].q1,
            membersList[p].q2,
            membersList[p].q3,
            membersList[p].q4,
            membersList[p].q5,
            membersList[p].q6,
            membersList[p].isMarried,
            membersList[p].hasBank,
            membersList[p].education,
            membersList[p].educationStatus,
            membersList[p].anyDisability,
            membersList[p].disabilityType,
            membersList[p].hospitalVisit3Mth,
            membersList[p].migrationType,
            membersList[p].occupationInVillage,
            membersList[p].occupation2,
            membersList[p].seasonalMigration,
            membersList[p].sectorAssociation,
            membersList[p].groupMembership,
            membersList[p].groupNames,
            membersList[p].dairyGroup,
            membersList[p].shgGroup,
            membersList[p].alcGroup,
            membersList[p].sugGroup,
            membersList[p].tourismSelected,
            membersList[p].maritalStatus,
            membersList[p].educationQualification,
            membersList[p].monthlyIncome,
            membersList[p].beneficiaryCategory,
            membersList[p].incomeSource,
            membersList[p].houseType,
            membersList[p].houseOwnership,
            membersList[p].landHoldingCap,
            membersList[p].livelihoodOption,
            membersList[p].sanitationStatus,
            membersList[p].electricityConn,
            membersList[p].isSaved,
            false,
            false,

        )

        membersList[p] = prevModel
        membersList.removeAt(pos)
        // resetAdapter then builds a new adapter over the shortened list, so the view shows the
        // removal whatever the old adapter did with this notify.
        mAdapter.notifyItemChanged(pos)
        resetAdapter(membersList,moreInfo)
    }

    /**
     * Back always asks for confirmation. OK finishes without writing anything, while Cancel or
     * tapping outside keeps the screen.
     */
    override fun onBackPressed() {
        exitEditModeConformationAlert(
            this@NewMember4,
            getString(R.string.sure_to_exit_form_screen)
        )
    }
    private fun exitEditModeConformationAlert(
        context: Activity,
        message: String
    ) {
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
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
            finish()
        }
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Remembers which row asked for a photo, because the result arrives later in onActivityResult.
     * It then requests the permissions the capture needs; on TIRAMISU and later, READ_MEDIA_IMAGES
     * is requested in place of the external storage permissions.
     */
    override fun onPhotoClick(member: MembersTable, pos: Int) {
        val mImageList: MutableList<MembersTable> = ArrayList()
        // Keeps the row object itself, so onActivityResult changes this object's photo field
        // before storing it back at photoPosition.
        photoModel = member
        photoPosition = pos
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            myPermissions33Above(REQUEST_IMAGE)
        } else {
            myPermissions(REQUEST_IMAGE)
        }
    }

    var photoModel: MembersTable? = null
    var photoPosition = 0
    /**
     * Asks for CAMERA and READ_MEDIA_IMAGES through Dexter. The camera opens only if both are
     * granted, and a permanent denial of either shows a dialog leading to the app settings. A
     * denial that is not permanent does nothing further. Rationale requests are continued at once,
     * so the system prompt appears without an extra explanation, and errors are only logged.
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
                    // The two branches never both act, because a permanently denied permission
                    // means not all of them were granted.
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
                Utill.showLog(
                    "permissions",
                    "dexterError :" + dexterError.name
                )
            }
            .onSameThread()
            .check()
    }

    /**
     * Follows the same flow as myPermissions33Above for releases before TIRAMISU, asking for
     * CAMERA plus read and write external storage. All three must be granted for the camera to
     * open.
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
                Utill.showLog(
                    "permissions",
                    "dexterError :" + dexterError.name
                )
            }
            .onSameThread()
            .check()
    }


    /**
     * 60 is both the request code matched in onActivityResult and the type that createImageFile
     * and dispatchTakePictureIntent act on. Any other type produces no capture.
     */
    val REQUEST_IMAGE: Int = 60
    /**
     * Starts a camera app with a FileProvider URI for a new file passed as EXTRA_OUTPUT, so the
     * full image is written to that file and onActivityResult reads it through currentImagePath.
     * It returns without doing anything when no activity can handle the capture intent or the file
     * cannot be created; in that case the IOException is only logged.
     */
    internal fun dispatchTakePictureIntent(type: Int) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(applicationContext.packageManager) == null) return
        // Create the File where the img should go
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
                    "com.tw.alvalix.provider",
                    photoFile
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, REQUEST_IMAGE)
            }
        }
    }

    /**
     * Holds the path of the latest capture file, set by createImageFile and replaced by the
     * compressed file's path in onActivityResult. base64StringImage holds the encoded photo most
     * recently stored.
     */
    var currentImagePath: String? = ""
    var base64StringImage: String? = ""
    /**
     * Creates an empty file in the app's external Pictures directory. Its name is "JPEG_", the
     * yyyyMMdd_HHmmss time, an underscore, digits added by File.createTempFile, then ".jpg", so
     * two captures in the same second still get different names. If getExternalFilesDir returns
     * null, createTempFile uses the default temporary directory. For REQUEST_IMAGE the path is
     * kept in currentImagePath.
     */
    @Throws(IOException::class)
    private fun createImageFile(type: Int): File {
        // Create an img file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_${timeStamp}_"

        val storageDir: File? = applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )
        if (type == REQUEST_IMAGE) {
            currentImagePath = ""
            currentImagePath = image.absolutePath
        }
        return image
    }

    /**
     * Acts only on the camera's RESULT_OK; a cancel or any other request code is only logged. The
     * captured file is compressed, its path replaces currentImagePath, and an empty path ends the
     * handling here. The compressed image is then Base64 encoded into the remembered row's photo
     * field, stored with updateData, written back into membersList at photoPosition, and the row
     * is redrawn.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            Utill.showLoge("onActivityResult currentImagePath: ", currentImagePath.toString())
            // The !! throws if compressImage returns null. An empty string is handled by the check
            // that follows.
            currentImagePath = PathUtil.compressImage(this, currentImagePath)!!
            if (currentImagePath!!.isEmpty()) return
            val mMembersDBVM by viewModels<MembersDBVM>()
            // This URI is only logged.
            val photoURI = FileProvider.getUriForFile(
                this,
                "com.tw.alvalix.provider",
                File(currentImagePath!!)
            )
            Log.i(TAG, "onActivityResult photoURI : $photoURI")
            base64StringImage = ""
            Log.e(TAG, "currentImagePath --> $currentImagePath")
            // currentImagePath is already known to be non-empty at this point, so this branch
            // always runs.
            if (currentImagePath!!.isNotEmpty()) {
                base64StringImage = PathUtil.getBase64StringFile(File(currentImagePath!!))
                Log.e(
                    TAG,
                    "tv_done onClick: " + (base64StringImage!!.isNotEmpty())
                )
                // photoModel was set by onPhotoClick before the camera started.
                photoModel!!.photo = base64StringImage.toString()
                mMembersDBVM.updateData(photoModel!!)
                membersList[photoPosition] = photoModel!!
                mAdapter.notifyItemChanged(photoPosition)
                // By this point the photo has already been written, even when the encoding is
                // empty. The alert only asks the user to choose again.
                if (base64StringImage!!.isNotEmpty()) {
                    Log.e(
                        TAG,
                        "onActivityResult base64StringImage : $base64StringImage"
                    )
                } else {
                    Constants.showAlertForValidation(
                        this,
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
     * Shows the first denied permission's name and a button that opens the app settings. There is
     * no negative button, so Back or tapping outside closes the dialog. The list is never empty
     * here, because this is only called when some permission is permanently denied.
     */
    fun showSettingsDialogAll(deniedPermissionResponses: List<PermissionDeniedResponse>) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Need Permissions")
        val message = deniedPermissionResponses[0].permissionName
        builder.setMessage(message)
        builder.setPositiveButton("GOTO SETTINGS") { dialog, which ->
            dialog.cancel()
            openSettings()
        }
        builder.show()
    }

    /**
     * Opens this app's details page in system settings, where permissions can be granted by hand.
     * NEW_TASK lets that page start in its own task.
     */
    private fun openSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package name is fixed text here rather than taken from packageName.
        val uri = Uri.fromParts("package", "com.tw.alvalix", null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }


    /**
     * One value per checked field. showRecyclerFieldError maps each value to the view in the row's
     * binding that receives focus and the error.
     */
    enum class MemberError {
        NAME,
        FATHER,
        GENDER,
        RELATION,
        DOB,
        BENEFICIARY
    }


    /**
     * Scrolls the list to the row, then after 300 ms, by which time the row should be laid out and
     * bound, focuses the field's view and shows errorMsg anchored to it. If the view holder is
     * still missing or is not a CustomVH, the delayed block returns and no alert appears, although
     * the caller has already returned false.
     */
    private fun showRecyclerFieldError(
        position: Int,
        fieldType: MemberError,
        errorMsg: String
    ) {

        val recycler = binding.plantsListRecycler

        recycler.post {

            recycler.scrollToPosition(position)

            recycler.postDelayed({

                val holder = recycler.findViewHolderForAdapterPosition(position)
                    as? AddMemberAdapter4.CustomVH ?: return@postDelayed

                // when needs no else branch because every MemberError value is listed, so adding a
                // value requires a new case here.
                val targetView = when (fieldType) {
                    MemberError.NAME -> holder.binding.etName
                    MemberError.FATHER -> holder.binding.etFatherName
                    MemberError.GENDER -> holder.binding.tvGender
                    MemberError.RELATION -> holder.binding.tvRelationship
                    MemberError.DOB -> holder.binding.tvDOB
                    MemberError.BENEFICIARY -> holder.binding.tvBeneficiaryCategory
                }

                targetView.requestFocus()

                Constants.showAlertForValidation(this, errorMsg, targetView)

            }, 300)
        }
    }

    /**
     * Checks one row in this order: member name, father's name, gender, relation with HOH, date of
     * birth, beneficiary category. The first missing value is reported at position, and the
     * remaining checks are skipped. A picker's prompt text counts as missing; for example, a
     * gender equal to the R.string.gender text fails just as an empty one does.
     */
    private fun validateSingleMemberAndFocus(
        member: MembersTable,
        position: Int
    ): Boolean {
        Log.e("hiii5","hiii5"+member.relationWithHoh)

        if (member.memberName.isNullOrEmpty()) {
            showRecyclerFieldError(
                position,
                MemberError.NAME,
                getString(R.string.member_name_req)
            )
            return false
        }


        if (member.fatherName.isNullOrEmpty()) {
            showRecyclerFieldError(
                position,
                MemberError.FATHER,
                getString(R.string.member_fname_req)
            )
            return false
        }

        if (member.gender.isNullOrEmpty()||member.gender==getString(R.string.gender)) {
            showRecyclerFieldError(
                position,
                MemberError.GENDER,
                getString(R.string.member_gender_req)
            )
            return false
        }

        // Both relation_with_hoh and relation_with_hoh_ are treated as the unset prompt.
        if (member.relationWithHoh.isNullOrEmpty()||member.relationWithHoh==getString(R.string.relation_with_hoh_)||member.relationWithHoh==getString(R.string.relation_with_hoh)) {
            showRecyclerFieldError(
                position,
                MemberError.RELATION,
                getString(R.string.member_relation_req)
            )
            return false
        }

        if (member.dob.isNullOrEmpty() || member.dob == getString(R.string.select_dob)) {
            showRecyclerFieldError(
                position,
                MemberError.DOB,
                getString(R.string.member_dob_req)
            )
            return false
        }

        if (member.beneficiaryCategory.isNullOrEmpty()||member.beneficiaryCategory==getString(R.string.beneficiary_category)) {
            showRecyclerFieldError(
                position,
                MemberError.BENEFICIARY,
                getString(R.string.select_beneficiary_category)
            )
            return false
        }

        return true
    }


    /**
     * Save-time check over all rows in list order, covering only member name and father's name.
     * The first row missing either value is scrolled to and false is returned. forEachIndexed is
     * inline, so the return inside it leaves the whole function.
     */
    private fun validateAndFocusonSave(): Boolean {

        membersList.forEachIndexed { index, member ->

            if (member.memberName.isNullOrEmpty()) {

                showRecyclerFieldError(
                    index,
                    MemberError.NAME,
                    getString(R.string.member_name_req)
                )
                return false
            }

            if (member.fatherName.isNullOrEmpty()) {

                showRecyclerFieldError(
                    index,
                    MemberError.FATHER,
                    getString(R.string.member_fname_req)
                )
                return false
            }

        }

        return true
    }

    /**
     * Submit-time check over all rows, using the same six checks in the same order as
     * validateSingleMemberAndFocus. Example: if row 0 is complete and row 1 lacks only its date of
     * birth, a DOB error is shown at position 1 and false is returned.
     */
    private fun validateAndFocusSubmit(): Boolean {

        membersList.forEachIndexed { index, member ->

            if (member.memberName.isNullOrEmpty()) {

                showRecyclerFieldError(
                    index,
                    MemberError.NAME,
                    getString(R.string.member_name_req)
                )
                return false
            }

            if (member.fatherName.isNullOrEmpty()) {

                showRecyclerFieldError(
                    index,
                    MemberError.FATHER,
                    getString(R.string.member_fname_req)
                )
                return false
            }

            if (member.gender.isNullOrEmpty()||member.gender==getString(R.string.gender)) {

                showRecyclerFieldError(
                    index,
                    MemberError.GENDER,
                    getString(R.string.member_gender_req)
                )
                return false
            }

            if (member.relationWithHoh.isNullOrEmpty()||member.relationWithHoh==getString(R.string.relation_with_hoh)||member.relationWithHoh==getString(R.string.relation_with_hoh_)) {

                showRecyclerFieldError(
                    index,
                    MemberError.RELATION,
                    getString(R.string.member_relation_req)
                )
                return false
            }

            if (member.dob.isNullOrEmpty() || member.dob == getString(R.string.select_dob)) {

                showRecyclerFieldError(
                    index,
                    MemberError.DOB,
                    getString(R.string.member_dob_req)
                )
                return false
            }

            if (member.beneficiaryCategory.isNullOrEmpty()||member.beneficiaryCategory==getString(R.string.beneficiary_category)) {

                showRecyclerFieldError(
                    index,
                    MemberError.BENEFICIARY,
                    getString(R.string.select_beneficiary_category)
                )
                return false
            }
        }

        return true
    }

}
