/*
 * Collects the members of one household in a list form, takes a photo for any member, and stores
 * the household's building row and its members in the local database through view models. onCreate
 * copies the location and building context from the launching intent, watches the permissions
 * table for the more-info flag, and seeds the first row after a short delay. The adapter reports
 * add, remove, save, submit and photo actions back here, and these handlers change the shared
 * membersList and rebuild the adapter. Save and submit validate the list, insert the building,
 * then watch the buildings table to find the new row's id and insert every member under that id.
 * The header's right icon logs out by clearing every listed table and the session before opening
 * the login screen.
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
import androidx.lifecycle.Observer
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
import com.tw.alvalix.ui.adapters.AddMemberAdapter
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

@Suppress("NAME_SHADOWING", "DEPRECATION")
class NewMember : AppCompatActivity(), AddMemberAdapter.OnItemClickListener {
    /**
     * Log tag for every Log call in this activity, taken from the runtime class name.
     */
    val TAG = javaClass.simpleName
    lateinit var binding: ActivityNewMemberBinding;
    private lateinit var mAdapter: AddMemberAdapter
    /**
     * One entry per form row. resetAdapter hands this same instance to the adapter rather than a
     * copy, so the pos values in adapter callbacks index straight into this list.
     */
    private val membersList: MutableList<MembersTable> = ArrayList()

    /**
     * HOH name and code from the intent; every new row and the building row carry them, and
     * insertBuildingMembers matches on the name.
     */
    private var selectedHOH_Name: String = ""
    private var selectedHOH_Code: String = ""

    /**
     * Location context from the intent, copied into every new member row and into the building
     * row. The names also serve as match keys when insertBuildingMembers searches for the stored
     * building.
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
    /**
     * Starts as the intent's building id, or 0 when that extra is absent. insertBuildingMembers
     * overwrites it with the id of the matching row found in the buildings table.
     */
    private var createdBuildingID: Int = 0
    private var selectedBuildingCode: String = ""
    /**
     * Geometry and respondent appear only in the building row; the respondent is also one of the
     * keys used to find that row again.
     */
    private var selectedGeom: String = ""
    private var selectedRespodent: String = ""


    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    private val mRelationshipDBVM: RelationshipDBVM by viewModels()

    /**
     * Turned on once the permissions table lists UserPermissions.MEMBER_MORE_INFO and never turned
     * off here. It is passed to the adapter on every rebuild.
     */
    private var moreInfo = false

    private lateinit var sessionManager: SessionManager
    /**
     * Read from the session in onResume and again in addInitialHohMember. Written into new rows
     * and into every member and building saved.
     */
    lateinit var currentLatitude: String
    lateinit var currentLongitude: String
    lateinit var token: String

    /**
     * Serves as the request code for the camera activity and as the type value that
     * dispatchTakePictureIntent and createImageFile check before acting.
     */
    val REQUEST_IMAGE = 60
    /**
     * Set in onPhotoClick so onActivityResult knows which row gets the photo. Only the most
     * recently tapped row is remembered.
     */
    var photoModel: MembersTable? = null
    var photoPosition: Int = 0
    /**
     * Absolute path of the temp file the camera writes to. onActivityResult replaces it with the
     * path returned by compression.
     */
    var currentImagePath: String? = ""
    /**
     * Base64 text of the compressed image, stored into the row's photo field.
     */
    var base64StringImage: String? = ""

    private val mPermissionDBVM: PermissionDBVM by viewModels()

    /**
     * Builds the screen, reads the intent, starts watching permissions and schedules the first
     * row. getIntentData must run before the delayed seed because that row copies the selected
     * fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewMemberBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Edge-to-edge drawing puts content under the system bars, so the root view is padded by
        // their insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        sessionManager = SessionManager(this)
        val version = resources.getString(R.string.app_version)
        // Fills the app_version format string with a fixed version label and appends a fixed build
        // number.
        val versionText = String.format(version, "2.4 v")
        binding.bottomLayout.tvVersion.setText("${versionText}  (19)")
        // The observer can fire again whenever the table changes. Each emission scans trimmed
        // names and only ever sets moreInfo to true, so an empty list leaves the current value as
        // it is.
        mPermissionDBVM.getAllPermissions.observe(this, Observer {
            if (it.isNotEmpty()) {
                for (item in it) {
                    if (item.name.trim() == UserPermissions.MEMBER_MORE_INFO) {
                        moreInfo = true
                    }
                }
            }
        })
        getIntentData()
        // The seed row runs 200 ms later and reads moreInfo at that moment. If the permissions
        // emission comes later than that, the first adapter is built with false, and the flag only
        // takes effect at the next resetAdapter.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            addInitialHohMember(moreInfo)
        }, 200)
    }

    /**
     * Refreshes the location on every return to the foreground. Rows added after this use the new
     * values, and updateMember stamps them again on save.
     */
    override fun onResume() {
        super.onResume()
        // String templates turn a missing map entry into the text "null" rather than an empty
        // string.
        currentLatitude = "${sessionManager.getLatitude()["key_latitude"]}"
        currentLongitude = "${sessionManager.getLongitude()["key_longitude"]}"
    }

    /**
     * Seeds row 0. When the intent's building code is empty, the row is prefilled as the head of
     * household, with member name equal to the HOH name and relation "Self". Otherwise both fields
     * stay empty for the user to fill in.
     */
    private fun addInitialHohMember(moreInfo: Boolean) {
        // Read again here because this runs from the delayed runnable, and rows built now need the
        // latest stored values.
        currentLatitude = "${sessionManager.getLatitude()["key_latitude"]}"
        currentLongitude = "${sessionManager.getLongitude()["key_longitude"]}"
        // Id 0 marks a row not yet stored. The need_to_update field is set to "Yes", and the three
        // trailing flags are true, false and false.
        val initialMembersTable = MembersTable(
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
            "${DateUtill.getCurrentDate()}",
            "${DateUtill.getCurrentDate()}",
            "",
            "",
            currentLatitude,
            currentLongitude,
            "",
            "Yes",
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            true,
            false,
            false
        )
        // The list starts empty, so this row always lands at index 0.
        membersList.add(initialMembersTable)

        resetAdapter(membersList, moreInfo)
    }

    /**
     * Appends a blank row with the same context as the seed row but without the head-of-household
     * prefill. It uses the location last read, not a fresh one.
     */
    private fun addNewMember() {
        val initialMembersTable = MembersTable(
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
            "${DateUtill.getCurrentDate()}",
            "${DateUtill.getCurrentDate()}",
            "",
            "",
            currentLatitude,
            currentLongitude,
            "",
            "Yes",
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            true,
            false,
            false
        )
        membersList.add(initialMembersTable)

        // The adapter is rebuilt 300 ms later. onAddClick calls notifyItemChanged on the current
        // adapter right after this method returns, before the rebuild replaces it.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            resetAdapter(membersList, moreInfo)

        }, 300)
    }

    /**
     * Builds a brand new adapter on every call, so every item view is recreated from the list. The
     * cast succeeds because membersList was created as an ArrayList, and the adapter receives that
     * same instance.
     */
    private fun resetAdapter(membersList: List<MembersTable>, moreInfo: Boolean) {
        Log.e(TAG, "resetAdapter data : " + Gson().toJson(membersList) + " ")
        mAdapter = AddMemberAdapter()
        // This activity is passed twice, once as context and once as the click listener, together
        // with the more-info flag and the relationship view model.
        mAdapter.setAdapterData(
            membersList as ArrayList<MembersTable>,
            this,
            this,
            moreInfo,
            mRelationshipDBVM,
        )
        binding.plantsListRecycler.adapter = mAdapter
        // The new adapter already holds the data, so this refresh triggers a full bind.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Sets up the header and copies every context extra from the intent into fields.
     */
    private fun getIntentData() {
        binding.include.title.setText(resources.getString(R.string.new_member))
        binding.include.ivHome.visibility = View.GONE
        // The left icon closes the screen without the exit confirmation that back presses get.
        binding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }
        binding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(
                this,
                resources.getString(R.string.logout_confirmation)
            )
        }
        // getIntExtra falls back to 0 when the extra is missing. A 0 building id later stops
        // member rows from being written unless a building match replaces it.
        createdBuildingID = intent.getIntExtra(Constants.SELECTED_BUILDING_ID, 0)
        // Each string extra goes through a template, so a missing extra becomes the text "null".
        // That text then takes part in the empty-code check in addInitialHohMember and in the
        // building match.
        selectedBuildingCode = "${intent.getStringExtra(Constants.SELECTED_BUILDING_CODE)}"
        selectedHOH_Code = "${intent.getStringExtra(Constants.SELECTED_HH_CODE)}"

        selectedStateID = "${intent.getStringExtra(Constants.SELECTED_STATE_ID)}"
        selectedStateName = "${intent.getStringExtra(Constants.SELECTED_STATE_NAME)}"
        selectedDisttID = "${intent.getStringExtra(Constants.SELECTED_DISTT_ID)}"
        selectedDisttName = "${intent.getStringExtra(Constants.SELECTED_DISTT_NAME)}"
        selectedBlockID = "${intent.getStringExtra(Constants.SELECTED_BLOCK_ID)}"
        selectedBlockName = "${intent.getStringExtra(Constants.SELECTED_BLOCK_NAME)}"
        selectedGpID = "${intent.getStringExtra(Constants.SELECTED_GP_ID)}"
        selectedGpName = "${intent.getStringExtra(Constants.SELECTED_GP_NAME)}"
        selectedVillageID = "${intent.getStringExtra(Constants.SELECTED_VILLAGE_ID)}"
        selectedVillageName = "${intent.getStringExtra(Constants.SELECTED_VILLAGE_NAME)}"
        selectedBuildingID = "${intent.getStringExtra(Constants.SELECTED_BUILDING_TYPE_ID)}"
        selectedBuildingName = "${intent.getStringExtra(Constants.SELECTED_BUILDING_TYPE_NAME)}"
        selectedGeom = "${intent.getStringExtra(Constants.SELECTED_GEOM)}"
        selectedHOH_Name = "${intent.getStringExtra(Constants.SELECTED_HOH_NAME)}"
        selectedRespodent = "${intent.getStringExtra(Constants.SELECTED_RESPODENT)}"

        Log.e(
            TAG,
            "getIntentData: " +
                    "\nselectedHOH_Name " + selectedHOH_Name +
                    "\nselectedStateID " + selectedStateID +
                    "\nselectedDisttID " + selectedDisttID +
                    "\nselectedBlockID " + selectedBlockID +
                    "\nselectedGpID " + selectedGpID +
                    "\nselectedVillageID " + selectedVillageID +
                    "\nselectedBuildingID " + selectedBuildingID +
                    "\ncreatedBuildingID " + (createdBuildingID)
        )

    }

    /**
     * Shows a non-cancelable message whose OK button opens HomeScreen on a fresh task and finishes
     * this activity. The save handlers show it right after starting the save.
     */
    private fun showSuccessAlert(context: Context, msg: String) {
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setTitle(context.resources.getString(R.string.app_name))
        builder.setMessage(msg)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
            if (dialog != null) {
                dialog.dismiss()
                val intent = Intent(context, HomeScreen::class.java)
                // NEW_TASK with CLEAR_TASK empties the back stack, so back from HomeScreen cannot
                // return to this form.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                context.startActivity(intent)
                finish()
            }
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Inserts the building row built from the activity's context, then starts the member save.
     * isSaved is true when called from onSaveClick and false when called from onSubmitClick.
     */
    @SuppressLint("SuspiciousIndentation")
    @Synchronized
    private fun saveBuildingInLocal(isSaved: Boolean) {

        // The building takes createdBuildingID as its id, along with the selected context,
        // geometry, respondent, local source, current timestamps and location. The extra columns
        // are blank.
        val newBuilding = BuildingsTable(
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
            "${DateUtill.getCurrentDate()}",
            "${DateUtill.getCurrentDate()}",
            "",
            currentLatitude,
            currentLongitude,
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            isSaved,
            false,
            false
        )
        // Runs before insertBuildingMembers starts observing, so the new row can appear in the
        // list that the observer matches against.
        mBuildingsDBVM.insertData(newBuilding)

        //==== get last inserted building id
        insertBuildingMembers(isSaved)
    }

    /**
     * Attaches the members to the building just inserted. It finds that building's id through a
     * live observer, and the existing comments inside describe how.
     */
    private fun insertBuildingMembers(isSaved: Boolean) {

        // insertData returns nothing here, so the new building's id is recovered by watching the
        // table and matching the row on HOH name, respondent, location names and building type
        // name. The observer stays attached for the activity's life, so every later emission of
        // the list schedules another save pass, dropping the pass still waiting on an older list.
        val handler = Handler(Looper.getMainLooper())
        mBuildingsDBVM.getAllBuildingsDesc.observe(this, Observer { allBuildings ->
            val tempBuildingList = mutableListOf<BuildingsTable>()
            tempBuildingList.addAll(allBuildings)
            // The list is copied before the 1000 ms delay, so the delayed pass works on the
            // snapshot from this emission. The first matching row with a nonzero id, the newest in
            // the descending list, triggers a full save of all members. Older matching buildings
            // are skipped.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(Runnable {
                // When the table is empty, members are saved with the current createdBuildingID.
                // updateMember then writes nothing if that id is 0.
                if (tempBuildingList.size > 0) {
                    for (item in tempBuildingList) {
                        if (item.hoh == selectedHOH_Name
                            && item.respondant == selectedRespodent
                            && item.gpName == selectedGpName
                            && item.stateName == selectedStateName
                            && item.districtName == selectedDisttName
                            && item.blockName == selectedBlockName
                            && item.villageName == selectedVillageName
                            && item.buildingTypeName == selectedBuildingName
                        ) {
                            // The field is overwritten even when the matching row has id 0, and
                            // the loop then goes on to older rows. For example, if rows with ids
                            // 12 and 7 both match, the descending order reaches 12 first, members
                            // are saved with 12, and the loop breaks.
                            createdBuildingID = item.id
                            if (createdBuildingID != 0) {
                                Log.e(
                                    TAG,
                                    "newly added building id : " + createdBuildingID
                                )
                                saveMemberInLocal(isSaved, createdBuildingID)
                                break
                            }
                        }
                    }
                } else {
                    saveMemberInLocal(isSaved, createdBuildingID)
                }
            }, 1000)
        })
    }

    /**
     * Writes every row in membersList under buildingID, in list order, including rows the user
     * never filled.
     */
    @Synchronized
    private fun saveMemberInLocal(isSaved: Boolean, buildingID: Int) {
        Log.e(
            TAG,
            "saveMemberInLocal buildingID : " + (buildingID) +
                    "  membersList size" + membersList.size
        )
        for (item in membersList) {
            updateMember(
                item,
                isSaved,
                buildingID
            )
        }
    }

    /**
     * Builds the stored form of one row. It gets the given building id, fresh timestamps, the
     * current location, need_to_update set to "Yes" and the saved flag. Of the extra question
     * columns only q1 to q6 are kept and the rest are blanked. The last flag is set to true.
     */
    @SuppressLint("SuspiciousIndentation")
    @Synchronized
    private fun updateMember(
        member: MembersTable,
        saved: Boolean,
        buildingID: Int
    ) {

        val updatedMember = MembersTable(
            member.id,
            buildingID,
            member.buildingCode,
            member.hoh,
            member.hhCode,
            member.state,
            member.stateName,
            member.district,
            member.districtName,
            member.block,
            member.blockName,
            member.gp,
            member.gpName,
            member.village,
            member.villageName,
            member.buildingType,
            member.buildingTypeName,
            member.memberId,
            member.memberName,
            member.dob,
            member.gender,
            member.relationWithHoh,
            member.occupation,
            member.fatherName,
            member.source,
            "${DateUtill.getCurrentDate()}",
            "${DateUtill.getCurrentDate()}",
            member.deletedAt,
            member.photo,
            currentLatitude,
            currentLongitude,
            member.usedFor,
            "Yes",
            member.q1,
            member.q2,
            member.q3,
            member.q4,
            member.q5,
            member.q6,
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            saved,
            false,
            true
        )
        // The viewModels delegate resolves through this activity's ViewModelProvider, so every
        // call gets the same MembersDBVM instance.
        val mMembersDBVM: MembersDBVM by viewModels()
        // Rows whose building id is 0 are skipped entirely, so nothing is stored until a real
        // building id is known.
        if (updatedMember.buildingId != 0) {
            mMembersDBVM.insertData(updatedMember)
            Log.e(TAG, "onCreate member: " + Gson().toJson(updatedMember))
        }
    }

    /**
     * The lighter check used by save. Every row needs a HOH name and a member name, and the first
     * row that fails shows one alert and stops the check. Any row whose member name is still empty
     * blocks saving.
     */
    private fun validationSave(): Boolean {
        for (member in membersList) {
            if (member.hoh.isNullOrEmpty()) {
                Constants.showAlertForValidation(
                    this,
                    resources.getString(R.string.hoh_name_req)
                )
                return false
            } else if (member.memberName.isNullOrEmpty()) {
                Constants.showAlertForValidation(
                    this,
                    resources.getString(R.string.member_name_req)
                )
                return false
            }
        }
        return true
    }

    /**
     * The full check used by submit, applied to every row in order. A field counts as missing when
     * it is null, empty or equal to its picker's placeholder string. For example, a gender equal
     * to R.string.gender fails just as an empty one does.
     */
    private fun validation(): Boolean {

        for (member in membersList) {
            if (member.hoh.isNullOrEmpty()) {
                Constants.showAlertForValidation(
                    this,
                    resources.getString(R.string.hoh_name_req)
                )
                return false
            } else if (member.memberName.isNullOrEmpty()) {
                Constants.showAlertForValidation(
                    this,
                    resources.getString(R.string.member_name_req)
                )
                return false
            } else if (member.fatherName.isNullOrEmpty()) {
                Constants.showAlertForValidation(
                    this,
                    resources.getString(R.string.member_fname_req)
                )
                return false
            } else if (member.gender.isNullOrEmpty() || member.gender == resources.getString(R.string.gender)) {
                Constants.showAlertForValidation(
                    this,
                    resources.getString(R.string.member_gender_req)
                )
                return false
            } else if (member.relationWithHoh.isNullOrEmpty() || member.relationWithHoh == resources.getString(
                    R.string.relation_with_hoh
                ) || member.relationWithHoh == resources.getString(R.string.relation_with_hoh_)
            ) {
                Constants.showAlertForValidation(
                    this,
                    resources.getString(R.string.member_relation_req)
                )
                return false
            } else if (member.dob.isNullOrEmpty() || member.dob == resources.getString(R.string.select_dob)) {
                Constants.showAlertForValidation(
                    this,
                    resources.getString(R.string.member_dob_req)
                )
                return false
            } else if (member.occupation.isNullOrEmpty() || member.occupation == resources.getString(
                    R.string.select_Occupation
                )
            ) {
                Constants.showAlertForValidation(
                    this,
                    resources.getString(R.string.member_occup_req)
                )
                return false
            }

        }
        return true
    }

    /**
     * Asks before logging out. OK deletes every listed table, blanks the token, user id, name and
     * role, resets the PIN and disclaimer flags, marks the user logged out, and then opens the
     * login screen.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
            //clear all the tables data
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
            // Session values are cleared after the table deletes are issued and before navigation,
            // so the login screen starts with no token.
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
     * Opens the login screen on a cleared task, so back cannot return to any screen of the
     * logged-in session.
     */
    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        context.finish()
    }

    /**
     * Stores the row's edited data at pos, then runs the light validation and a duplicate check
     * over a copy of the list. Only when both pass does it save with isSaved true and show the
     * success alert.
     */
    override fun onSaveClick(data: MembersTable, pos: Int) {
        Log.e(TAG, "onSaveClick pos: " + membersList[pos])
        Log.e(TAG, "\nlist size: " + membersList.size)
        Log.e(TAG, "\nlist data: " + membersList)
        Log.e(TAG, "\nreceived data: " + data)

        // The row is written before validation, so edits stay in the list even when validation
        // fails.
        membersList[pos] = data
        if (validationSave()) {
            if (duplicateValidation(data, membersList.toMutableList())) {
                saveBuildingInLocal(true)
                showSuccessAlert(
                    this,
                    getString(R.string.member_created)
                )
            }
        }
    }

    /**
     * Same flow as onSaveClick, but it uses the full validation and saves with isSaved false.
     */
    override fun onSubmitClick(data: MembersTable, pos: Int) {
        Log.e(TAG, "onSubmitClick pos: " + membersList[pos])
        Log.e(TAG, "\nlist size: " + membersList.size)
        Log.e(TAG, "\nlist data: " + membersList)
        Log.e(TAG, "\nreceived data: " + data)

        membersList[pos] = data

        if (validation()) {
            if (duplicateValidation(data, membersList.toMutableList())) {
                saveBuildingInLocal(false)
                showSuccessAlert(
                    this,
                    getString(R.string.member_created)
                )
            }
        }
    }

    /**
     * Confirms the row at pos and opens a new blank row. The copy takes the activity's building
     * code and fresh timestamps and sets the last flag to true. The row must pass addValidation,
     * and the list with it in place must have no duplicates.
     */
    override fun onAddClick(dataModel: MembersTable, pos: Int) {
        val dataUpdated = MembersTable(
            dataModel.id,
            dataModel.buildingId,
            selectedBuildingCode,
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
            "${DateUtill.getCurrentDate()}",
            "${DateUtill.getCurrentDate()}",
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
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            dataModel.isSaved,
            false,
            true
        )

        // addValidation does not check the HOH name, unlike validationSave and validation.
        if (addValidation(dataUpdated)) {
            Log.e(TAG, "onAddClick: addValidation(dataUpdated")
            Log.e(TAG, "onAddClick: membersList.size " + membersList.size + " ")

            // The duplicate check runs on a copy with the updated row in place, so membersList
            // stays untouched when a duplicate is found.
            var tempList = mutableListOf<MembersTable>()
            tempList.addAll(membersList)
            tempList[pos] = dataUpdated
            if (duplicateValidation(dataUpdated, tempList)) {
                Log.e(TAG, "onAddClick: duplicateValidation( dataUpdated, tempList )")

                // Committed only after both checks pass. A blank row is then appended and a
                // refresh is requested for the old position.
                membersList[pos] = dataUpdated
                addNewMember()
                mAdapter.notifyItemChanged(pos)
            }
        }
    }

    /**
     * Delegates the duplicate test on the whole list to Constants.isDuplicateMember. When that
     * finds a duplicate, it shows one alert and returns false.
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
     * Checks a single row for the same fields and placeholders as validation, except the HOH name.
     * The first failure shows its alert and returns false.
     */
    private fun addValidation(
        dataUpdated: MembersTable
    ): Boolean {
        Log.e(TAG, "addValidation  dataUpdated : " + dataUpdated)
        Log.e(TAG, "addValidation  membersList : " + Gson().toJson(membersList))

        if (dataUpdated.memberName.isNullOrEmpty()) {
            Constants.showAlertForValidation(
                this,
                resources.getString(R.string.member_name_req)
            )
            return false
        } else if (dataUpdated.fatherName.isNullOrEmpty()) {
            Constants.showAlertForValidation(
                this,
                resources.getString(R.string.member_fname_req)
            )
            return false
        } else if (dataUpdated.gender.isNullOrEmpty() || dataUpdated.gender == resources.getString(
                R.string.gender
            )
        ) {
            Constants.showAlertForValidation(
                this,
                resources.getString(R.string.member_gender_req)
            )
            return false
        } else if (dataUpdated.relationWithHoh.isNullOrEmpty() || dataUpdated.relationWithHoh == resources.getString(
                R.string.relation_with_hoh
            ) || dataUpdated.relationWithHoh == resources.getString(R.string.relation_with_hoh_)
        ) {
            Log.e("hiii5", "hiii5")
            Constants.showAlertForValidation(
                this,
                resources.getString(R.string.member_relation_req)
            )
            return false
        } else if (dataUpdated.dob.isNullOrEmpty() || dataUpdated.dob == resources.getString(R.string.select_dob)) {
            Constants.showAlertForValidation(
                this,
                resources.getString(R.string.member_dob_req)
            )
            return false
        } else if (dataUpdated.occupation.isNullOrEmpty() || dataUpdated.occupation == resources.getString(
                R.string.select_Occupation
            )
        ) {
            Constants.showAlertForValidation(
                this,
                resources.getString(R.string.member_occup_req)
            )
            return false
        }
        return true
    }

    /**
     * Removes the row at pos after rebuilding the row before it with fresh timestamps and its last
     * flag set to false, then rebuilds the adapter. For example, with rows [A, B, C] and pos 2, B
     * is refreshed, C is removed, and the list becomes [A, B].
     */
    override fun onRemoveClick(data: MembersTable, pos: Int) {
        val oldData = MembersTable(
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
            "${DateUtill.getCurrentDate()}",
            "${DateUtill.getCurrentDate()}",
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
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            membersList[pos - 1].isSaved,
            false,
            false
        )
        membersList[pos - 1] = oldData
        membersList.removeAt(pos)
        // This notifies the old adapter, which the next line replaces with a freshly built one.
        mAdapter.notifyItemChanged(pos)
        resetAdapter(membersList, moreInfo)
    }
    /**
     * Replaces the default back action with a confirmation. super is never called, so the screen
     * closes only through the dialog's OK button.
     */
    override fun onBackPressed() {
        exitEditModeConformationAlert(this, resources.getString(R.string.sure_to_exit_form_screen))
    }

    /**
     * Cancelable, so tapping outside or pressing back dismisses the dialog and keeps the form
     * open.
     */
    private fun exitEditModeConformationAlert(context: Activity, message: String) {

        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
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
     * Remembers the tapped row and position for onActivityResult, then requests camera and image
     * permissions suited to the running API level.
     */
    override fun onPhotoClick(member: MembersTable, pos: Int) {

        val paths: List<String> = ArrayList()
        photoModel = member
        photoPosition = pos
        // From API 33 (TIRAMISU), image access uses READ_MEDIA_IMAGES. Older releases use the
        // external storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            myPermissions33Above(REQUEST_IMAGE)
        } else {
            myPermissions(REQUEST_IMAGE)
        }
    }

    /**
     * Requests the camera and media-image permissions through Dexter. When all are granted it
     * launches the camera. When any is permanently denied it offers the settings screen.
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

                // Continues the request straight away without showing any rationale to the user.
                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    permissionToken: PermissionToken
                ) {
                    permissionToken.continuePermissionRequest()
                }
            }).withErrorListener {
                Utill.showLog(
                    "permissions",
                    "dexterError :" + it.name
                )
            }
            .onSameThread().check()
    }

    /**
     * Same flow as myPermissions33Above, but for releases below API 33, where the camera is paired
     * with the external storage read and write permissions.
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
                    permissionToken: PermissionToken
                ) {
                    permissionToken.continuePermissionRequest()
                }
            }).withErrorListener {
                Utill.showLog(
                    "permissions",
                    "dexterError :" + it.name
                )
            }
            .onSameThread().check()
    }

    /**
     * Launches the camera only when some activity can handle ACTION_IMAGE_CAPTURE and a temp file
     * could be created. The camera writes the full image to that file through a FileProvider URI,
     * and onActivityResult reads it back through currentImagePath.
     */
    fun dispatchTakePictureIntent(type: Int) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(this.applicationContext.packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                // An IOException leaves photoFile null, so nothing is launched and only a log line
                // remains.
                photoFile = createImageFile(type)
            } catch (ex: IOException) {
                Log.e(TAG, "dispatchTakePictureIntent: $ex")
            }
            // Continue only if the File was successfully created

            if (photoFile != null) {
                if (type == REQUEST_IMAGE) {
                    // The authority string must match the provider declared for this package, or
                    // getUriForFile throws.
                    val photoURI = FileProvider.getUriForFile(
                        this.applicationContext,
                        "com.tw.alvalix.provider",
                        photoFile
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)

                    startActivityForResult(takePictureIntent, REQUEST_IMAGE)
                }
            }
        }
    }

    /**
     * create a temp image file
     */
    private fun createImageFile(type: Int): File {

        // Create an image file name
        @SuppressLint("SimpleDateFormat") val timeStamp: String =
            SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        // getExternalFilesDir can return null. createTempFile then falls back to the default
        // temporary directory.
        val storageDir: File? = applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )

        // Remember the file path for onActivityResult
        if (type == REQUEST_IMAGE) {
            // Only the REQUEST_IMAGE type records the path. Each new capture replaces the previous
            // one.
            currentImagePath = ""
            currentImagePath = image.absolutePath

        }
        return image
    }

    /**
     * On a successful capture, compresses the file and encodes it as Base64. It then stores the
     * result on the remembered row, writes that row to the database, puts it back into the list
     * and refreshes its item. Cancelled or failed captures are only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            Utill.showLoge("onActivityResult currentImagePath: ", currentImagePath.toString())
            // Compression returns the path to use from here on. An empty result stops handling,
            // and the row is left unchanged.
            currentImagePath = PathUtil.compressImage(this, currentImagePath)
            if (currentImagePath!!.isEmpty())
                return

            val mMembersDBVM: MembersDBVM by viewModels()
            // This URI is only logged. The image is read from the file path.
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
                Log.e(TAG, "tv_done onClick: " + (base64StringImage!!.length > 0))
                // The photo is set on the model remembered in onPhotoClick, which must not be null
                // here. The same object is then written to the database and placed at
                // photoPosition.
                photoModel!!.photo = base64StringImage.toString()
                mMembersDBVM.updateData(photoModel!!)
                membersList[photoPosition] = photoModel!!
                mAdapter.notifyItemChanged(photoPosition)
                if (base64StringImage!!.length > 0) {
                    Log.e(TAG, "onActivityResult base64StringImage : $base64StringImage")

                } else {
                    Constants.showAlertForValidation(this, "Select Image Again")
                }
            }
            PathUtil.base64ToBitmap(base64StringImage!!)
        } else {

            // Failed to take picture

            Utill.showLoge("onActivityResult", "Not OK")
        }
    }

    /**
     * Explains that permissions are needed, naming only the first denied permission. Its single
     * button opens this app's settings page.
     */
    fun showSettingsDialogAll(deniedPermissionResponses: MutableList<PermissionDeniedResponse>) {
        val builder = AlertDialog.Builder(this@NewMember)
        builder.setTitle("Need Permissions")
        builder.setMessage(deniedPermissionResponses[0].permissionName.toString())
        builder.setPositiveButton("GOTO SETTINGS",
            DialogInterface.OnClickListener { dialog, which ->
                dialog.cancel()
                openSettings()
            })
        builder.show()
    }

    // navigating user to app settings
    private fun openSettings() {
        // Opens the system app-details screen for the fixed package name "com.tw.alvalix".
        // NEW_TASK starts settings as its own task.
        val intent: Intent = Intent()
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri =
            Uri.fromParts("package", "com.tw.alvalix", null)
        intent.setData(uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

}
