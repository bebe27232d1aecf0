/*
 * Collects the members of one household for a building chosen on an earlier screen, then writes
 * the building and its members to the local database. The household and location fields come from
 * the launch intent and are copied into every member row. Those rows live in membersList, which
 * AddMemberAdapter3 displays; the adapter calls back into this activity for add, remove, save,
 * submit and photo actions. A save or submit inserts the building, watches the building list until
 * a matching row with a non-zero id appears, writes every member under that id, and only then
 * enables the success alert's OK button. A photo goes through the permission check, the camera
 * app, compression and Base64 encoding before it is stored on its member, and the picture's path
 * and row index survive a recreated screen through the saved state.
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
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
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
 * Acts as the adapter's click listener, so each row action comes back to an on...Click method with
 * the row's data and its index in membersList.
 */
class NewMember3 : AppCompatActivity(), AddMemberAdapter3.OnItemClickListener {
    lateinit var binding: ActivityNewMemberBinding
    /**
     * Starts as the intent's SELECTED_BUILDING_ID, or 0 when the extra is absent.
     * insertBuildingMembers replaces it with the id of the matched building row. Members are
     * written only under a non-zero value, because updateMember skips a row whose buildingId is 0.
     */
    private var createdBuildingID = 0
    /**
     * Read from the session map under "key_latitude". String interpolation turns a missing entry
     * into the four-letter text "null", not an empty string.
     */
    lateinit var currentLatitude: String
    lateinit var currentLongitude: String
    private lateinit var mAdapter: AddMemberAdapter3
    lateinit var mSurveyMoreData: SurveyMoreData
    /**
     * Becomes true once the permissions table holds MEMBER_MORE_INFO and never goes back to false.
     * Its value at the moment a row list is built is what the adapter receives.
     */
    private var moreInfo = false
    /**
     * Kept so the delayed member write in insertBuildingMembers can enable the alert's OK button.
     * It stays null until showSuccessAlert runs, and the safe calls allow for that.
     */
    private var okButton: android.widget.Button? = null
    /**
     * The member whose photo button was tapped. It is held across the permission flow and the
     * camera app until onActivityResult stores the picture on it.
     */
    var photoModel: MembersTable? = null
    /**
     * Index of that member in membersList. It is saved in the instance state so the picture still
     * finds its row after the screen is recreated.
     */
    var photoPosition = 0
    /** Set when the camera's picture comes back before a recreated screen has built its rows. */
    private var photoPending = false
    private lateinit var sessionManager: SessionManager
    lateinit var token: String
    val TAG = javaClass.simpleName
    /**
     * The one list behind every row. resetAdapter hands this same object to each new adapter, the
     * click callbacks replace entries by index, and a save or submit writes every entry.
     */
    private val membersList = mutableListOf<MembersTable>()
    /**
     * Each selected* value is filled once in getIntentData. A missing string extra becomes the
     * text "null", so an empty check on these fields only matches an extra that was sent empty.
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
    private var selectedBuildingName = ""
    private var selectedBuildingCode = ""
    private var selectedGeom = ""
    private var selectedRespodent = ""
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    /**
     * Request code for the camera activity. It is also passed as the type argument through the
     * permission helpers to createImageFile, which records the file path only for this code.
     */
    private val REQUEST_IMAGE = 60
    /**
     * Holds the path of the file the camera writes into. onActivityResult replaces it with the
     * path returned by compression.
     */
    var currentImagePath: String? = ""
    /**
     * Base64 text of the compressed picture, which becomes the member's photo field.
     */
    var base64StringImage: String? = ""
    private val mPermissionDBVM: PermissionDBVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the system recreated the screen while the camera app was in front, the picture's
        // file and row come back from the saved state.
        currentImagePath = savedInstanceState?.getString("currentImagePath") ?: currentImagePath
        // On a fresh start the bundle is null, so both fields keep their initial values. When the
        // bundle exists but the key is missing, getInt returns 0.
        photoPosition = savedInstanceState?.getInt("photoPosition") ?: photoPosition
        binding = ActivityNewMemberBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Edge-to-edge drawing places content under the system bars, so the root view is padded by
        // their insets to keep rows and buttons clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        sessionManager = SessionManager(this@NewMember3)
        val appVersion = String.format(resources.getString(R.string.app_version), "2.4 v")
        binding.bottomLayout.tvVersion.text = "$appVersion  (19)"
        // check permissions
        mPermissionDBVM.getAllPermissions.observe(this@NewMember3, {
            if (it.isNotEmpty()) {
                for (item in it) {
                    // The stored name is trimmed before the comparison, so surrounding spaces in
                    // the table still match.
                    if (item.name.trim().toString() == UserPermissions.MEMBER_MORE_INFO) {
                        moreInfo = true
                    }
                }
            }
        })
        // Must run before addInitialHohMember, because the first row copies the selected* fields.
        // It also throws if the surveyMoreData extra is missing.
        getIntentData()
        // Builds the first row after 200 ms rather than at once, which gives the permissions
        // observer a chance to set moreInfo first.
        android.os.Handler(Looper.getMainLooper()).postDelayed({
            addInitialHohMember(moreInfo)
            
        }, 200)
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the location each time the screen comes back, for example after the camera app.
        // Rows created after that and the building record pick up the new values.
        currentLatitude = "${sessionManager.getLatitude()["key_latitude"]}"
        currentLongitude = "${sessionManager.getLongitude()["key_longitude"]}"
       
    }


    /**
     * Builds the first row. When selectedBuildingCode is empty, the row is pre-filled as the head
     * of household: with HOH name "A", memberName is "A" and relationWithHoh is "Self". Any other
     * code, including the text "null", leaves both blank for the user to fill in.
     */
    private fun addInitialHohMember(moreInfo: Boolean) {
        currentLatitude = "${sessionManager.getLatitude()["key_latitude"]}"
        currentLongitude = "${sessionManager.getLongitude()["key_longitude"]}"
        // id 0 marks a row that has not yet been written. need_to_update "Yes", source FROM_LOCAL
        // and the current date are the same defaults that addNewMember uses.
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
            gpName = selectedGpName,
            gp = selectedGpID,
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
            source = Constants.FROM_LOCAL,
            survey_date = "${DateUtill.getCurrentDate()}",
            updatedAt = "${DateUtill.getCurrentDate()}",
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
        // The row is appended to the shared list before the adapter is rebuilt, so the rebuilt
        // adapter sees it.
        membersList.add(memberModel)
        resetAdapter(membersList, moreInfo)
    }

    /**
     * Appends a blank row carrying the same household and location fields. Unlike the first row,
     * it uses the location held in the fields without re-reading the session.
     */
    private fun addNewMember() {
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
            gpName = selectedGpName,
            gp = selectedGpID,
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
            source = Constants.FROM_LOCAL,
            survey_date = "${DateUtill.getCurrentDate()}",
            updatedAt = "${DateUtill.getCurrentDate()}",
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
        // Appends the new row at once, so later code that indexes membersList already sees it.
        membersList.add(memberModel)
        // onAddClick calls notifyItemChanged on the old adapter right after this returns. The full
        // rebuild that shows the new row follows 300 ms later.
        android.os.Handler(Looper.getMainLooper()).postDelayed({
            resetAdapter(membersList, moreInfo)
        }, 300)
    }

    /**
     * Creates a fresh adapter on every call, so whatever state an earlier adapter held is dropped
     * and the rows are redrawn from membersList alone.
     */
    private fun resetAdapter(membersList: MutableList<MembersTable>, moreInfo: Boolean) {
        // Property delegation resolves the activity-scoped view model on first use. The adapter
        // receives it along with the list.
        val mRelationshipDBVM: RelationshipDBVM by viewModels()
        Log.e(TAG, "resetAdapter data : ${Gson().toJson(membersList)} ")
        mAdapter = AddMemberAdapter3()
        mAdapter.setAdapterData(
            membersList as ArrayList<MembersTable>,
            this@NewMember3,
            this@NewMember3, moreInfo, mRelationshipDBVM
        )
        binding.plantsListRecycler.adapter = mAdapter
        mAdapter.notifyDataSetChanged()
        // A camera result that arrived before the rows existed is replayed now. Its data argument
        // is null, which is fine because that path reads the saved file path instead.
        if (photoPending) {
            photoPending = false
            onActivityResult(REQUEST_IMAGE, Activity.RESULT_OK, null)
        }
    }

    /**
     * Only the path and the index are saved, not photoModel. After a recreation, onActivityResult
     * therefore falls back to membersList[photoPosition].
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("currentImagePath", currentImagePath)
        outState.putInt("photoPosition", photoPosition)
    }


    /**
     * Sets up the header (back finishes the screen, the right icon asks to log out) and copies
     * every launch extra into fields. It must run before any row or building record is built.
     */
    private fun getIntentData() {
        binding.include.title.text = resources.getString(R.string.new_member)
        binding.include.ivHome.visibility = View.GONE
        binding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }
        binding.include.rightHeaderIcon.setOnClickListener {
            val errorMsg = resources.getString(R.string.logout_confirmation)
            logoutConformationAlert(this@NewMember3, errorMsg)
        }
        // Defaults to 0 when the extra is absent, which leaves member writes waiting for a
        // building id from the database.
        createdBuildingID = intent.getIntExtra(Constants.SELECTED_BUILDING_ID, 0)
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
        // Android 13 and later use the typed getParcelableExtra, while older releases use the
        // untyped one. In both cases !! throws if the extra is missing.
        mSurveyMoreData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("surveyMoreData", SurveyMoreData::class.java)!!
        } else {
            intent.getParcelableExtra<SurveyMoreData>("surveyMoreData")!!
        }
        Log.e(
            TAG,
            "getIntentData: \n" +
                    "selectedHOH_Name ${selectedHOH_Name}\n" +
                    "selectedStateID ${selectedStateID}\n" +
                    "selectedDisttID ${selectedDisttID}\n" +
                    "selectedBlockID ${selectedBlockID}\n" +
                    "selectedGpID ${selectedGpID}\n" +
                    "selectedVillageID ${selectedVillageID}\n" +
                    "selectedBuildingID ${selectedBuildingID}\n" +
                    "createdBuildingID $createdBuildingID"
        )
    }

    //  ========================= ============ Alerts ============= ========================
    private fun showSuccessAlert(context: Context, msg: String) {
        // Shows the alert that follows a save or submit. It cannot be dismissed by tapping
        // outside; its OK button opens HomeScreen and finishes this screen.
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setTitle(context.resources.getString(R.string.app_name))
        builder.setMessage(msg)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, _ ->
            if (dialog != null) {
                dialog.dismiss()
                // NEW_TASK together with CLEAR_TASK empties the back stack, so back from
                // HomeScreen does not return to this form.
                context.startActivity(
                    Intent(context, HomeScreen::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
                finish()
            }
        }
        // OK, which finishes this screen and its lifecycle-bound write, waits for the members.
        okButton = builder.create().apply { show() }.getButton(AlertDialog.BUTTON_POSITIVE).apply { isEnabled = false }
    }


    /**
     * Runs on the main thread. It builds the building record from the intent fields, the current
     * location and every survey field in mSurveyMoreData, then starts the member write.
     */
    @Synchronized
    private fun saveBuildingInLocal(isSaved: Boolean) {

        // The id is createdBuildingID, the intent's value or 0. isSaved is true for a save and
        // false for a submit.
        val dataModel = BuildingsTable(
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
            gpName = selectedGpName,
            gp = selectedGpID,
            village = selectedVillageID,
            villageName = selectedVillageName,
            buildingType = selectedBuildingID,
            buildingTypeName = selectedBuildingName,
            geom = selectedGeom,
            respondant = selectedRespodent,
            source = Constants.FROM_LOCAL,
            survey_date = "${DateUtill.getCurrentDate()}",
            updatedAt = "${DateUtill.getCurrentDate()}",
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
            deletedAt = "",
            isChecked = false,
            isSync = false
        )
        // ========================= Save in Local DB =========================
        mBuildingsDBVM.insertData(dataModel)
        // Called as soon as insertData returns, without waiting for the insert to finish. The
        // observer in insertBuildingMembers takes care of that wait.
        insertBuildingMembers(isSaved)
    }

    /**
     * isSaved passes through unchanged to every member row, so the members carry the same saved or
     * submitted state as their building.
     */
    private fun insertBuildingMembers(isSaved: Boolean) {
        // Each emission of the building list schedules another delayed pass. A newer emission
        // drops the pass still waiting on an older list, and the pass that writes the members
        // removes the observer, so later table changes do not write them again. The insert in
        // saveBuildingInLocal reaches this list only through the database. The 1000 ms delay lets
        // that insert show up before matching.
        val handler = android.os.Handler(Looper.getMainLooper())
        mBuildingsDBVM.getAllBuildingsDesc.observe(this@NewMember3) {
            val buildingsList: MutableList<BuildingsTable> = mutableListOf()
            buildingsList.addAll(it)
            // Clears every pending task on this handler, so only the newest list emission runs the
            // match after its one-second delay.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                // The match loop runs only when the table has rows. An empty table falls through
                // to the else branch with the id as it stands.
                if (buildingsList.size > 0) {
                    for (i in buildingsList) {
                        // The saved building is found by matching names, head of household and
                        // respondent, not by id. Only the first match with a non-zero id, the
                        // newest in this descending list, triggers a member write and decides
                        // createdBuildingID. Older buildings with the same names are skipped.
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
                            // The id is taken even when it is 0. The loop then keeps going, so a
                            // later match with a real id can still trigger the write.
                            createdBuildingID = i.id
                            if (createdBuildingID != 0) {
                                Log.e(TAG, "newly added building id : ${createdBuildingID}")
                                saveMemberInLocal(isSaved, createdBuildingID)
                                // Removing the observer here means a later change to the buildings
                                // table, such as another insert, does not write the members a
                                // second time.
                                mBuildingsDBVM.getAllBuildingsDesc.removeObservers(this@NewMember3)
                                // OK is enabled only after the member write is issued. Until then
                                // the user cannot leave through the alert while the write is still
                                // pending.
                                okButton?.isEnabled = true
                                break
                            }
                        }
                    }
                } else {
                    // With an empty table, the members are written under the intent's id. For
                    // example, id 12 writes every row with buildingId 12, removes the observer and
                    // enables OK. With id 0 nothing is written, OK stays disabled and the observer
                    // waits for the next emission.
                    saveMemberInLocal(isSaved, createdBuildingID)
                    if (createdBuildingID != 0) mBuildingsDBVM.getAllBuildingsDesc.removeObservers(this@NewMember3)
                    okButton?.isEnabled = createdBuildingID != 0
                }

            }, 1000)
        }
    }

    /**
     * Writes every row in membersList, in list order, under the same buildingID.
     */
    @Synchronized
    private fun saveMemberInLocal(isSaved: Boolean, buildingID: Int) {
        Log.e(TAG, "saveMemberInLocal buildingID : $buildingID  membersList size${membersList.size}")
        for (it in membersList) {
            updateMember(it, isSaved, buildingID)
        }
    }

    /**
     * Copies every field of the row, then replaces the building id, both dates, the location,
     * need_to_update and isSaved. Nothing is inserted while buildingID is 0.
     */
    @Synchronized
    private fun updateMember(it: MembersTable, saved: Boolean, buildingID: Int) {
        // The delegate returns the activity-scoped instance, so each call reuses the same view
        // model rather than creating a new one.
        val mMembersDBVM: MembersDBVM by viewModels()
        val updatedData = MembersTable(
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
            survey_date = "${DateUtill.getCurrentDate()}",
            updatedAt = "${DateUtill.getCurrentDate()}",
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
            educationStatus = it.educationStatus,
            education = it.education,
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
            isChecked = it.isChecked,
            isSync = it.isSync
        )
        // A row with buildingId 0 is skipped without any message.
        if (updatedData.buildingId != 0) {
            mMembersDBVM.insertData(updatedData)
            Log.e(TAG, "onCreate member: ${Gson().toJson(updatedData)}")
        }
    }

    /**
     * The rule for Save. Every row needs a head of household and a member name. The first row that
     * fails shows one alert and stops the check.
     */
    private fun validationSave(): Boolean {
        for (i in membersList) {
            if (i.hoh.isNullOrEmpty()) {
                val errorMsg = resources.getString(R.string.hoh_name_req)
                Constants.showAlertForValidation(this@NewMember3, errorMsg)
                return false
            } else if (i.memberName.isNullOrEmpty()) {
                val errorMsg = resources.getString(R.string.member_name_req)
                Constants.showAlertForValidation(this@NewMember3, errorMsg)
                return false
            }
        }
        return true
    }

    /**
     * The rule for Submit. Each row also needs a father name, gender, relation and date of birth.
     * A field still showing its placeholder text fails: a gender equal to the R.string.gender
     * label counts as unset.
     */
    private fun validation(): Boolean {
        for (i in membersList) {
            if (i.hoh.isNullOrEmpty()) {
                val errorMsg = resources.getString(R.string.hoh_name_req)
                Constants.showAlertForValidation(this@NewMember3, errorMsg)
                return false
            } else if (i.memberName.isNullOrEmpty()) {
                val errorMsg = resources.getString(R.string.member_name_req)
                Constants.showAlertForValidation(this@NewMember3, errorMsg)
                return false
            } else if (i.fatherName.isNullOrEmpty()) {
                val errorMsg = resources.getString(R.string.member_fname_req)
                Constants.showAlertForValidation(this@NewMember3, errorMsg)
                return false
            } else if (i.gender.isNullOrEmpty() || i.gender == resources.getString(R.string.gender)) {
                val errorMsg = resources.getString(R.string.member_gender_req)
                Constants.showAlertForValidation(this@NewMember3, errorMsg)
                return false
            } else if (i.relationWithHoh.isNullOrEmpty() || i.relationWithHoh == resources.getString(
                    R.string.relation_with_hoh
                ) || i.relationWithHoh == resources.getString(R.string.relation_with_hoh_)
            ) {
                val errorMsg = resources.getString(R.string.member_relation_req)
                Constants.showAlertForValidation(this@NewMember3, errorMsg)
                return false
            } else if (i.dob.isNullOrEmpty() || i.dob == resources.getString(R.string.select_dob)) {
                val errorMsg = resources.getString(R.string.member_dob_req)
                Constants.showAlertForValidation(this@NewMember3, errorMsg)
                return false
            }
        }
        return true
    }


    /**
     * Asks the user to confirm the logout. On OK, every listed local table and the session values
     * are cleared, then the login screen opens. The dialog cannot be dismissed by tapping outside.
     */
    fun logoutConformationAlert(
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
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, _ ->

            val mBuildingsDBVM: BuildingsDBVM by viewModels()
            val mAnswerDBVM: AnswerDBVM by viewModels()
            val mBlockDBVM: BlockDBVM by viewModels()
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
            // Each delete is issued in turn, and none is awaited before logoutNav leaves the
            // screen.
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
            // ========================= Session manager ==========================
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
     * CLEAR_TASK removes every screen in the task, so back from the login screen cannot return
     * into the app.
     */
    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        context.finish()
    }

    /**
     * Stores the adapter's row in the list before validating, so the edit stays even when
     * validation fails. The duplicate check then runs on a copy of the whole list, and only when
     * both checks pass are the building and members written with isSaved true.
     */
    override fun onSaveClick(data: MembersTable, pos: Int) {
        Log.e(TAG, "onSaveClick pos: ${membersList[pos].toString()}")
        Log.e(TAG, "\nlist size: ${membersList.size}")
        Log.e(TAG, "\nlist data: $membersList")
        Log.e(TAG, "\nreceived data: $data")
        membersList.set(pos, data)
        if (validationSave()) {
            // Duplicates are checked on a copy, so this check cannot change membersList.
            if (duplicateValidation(data, membersList.toMutableList())) {
                saveBuildingInLocal(true)
                showSuccessAlert(this@NewMember3, getString(R.string.member_created))
            }
        }
    }

    /**
     * Submit applies the fuller validation() and writes with isSaved false. This path does not
     * call duplicateValidation.
     */
    override fun onSubmitClick(data: MembersTable, pos: Int) {
        Log.e(TAG, "onSubmitClick pos: ${membersList[pos].toString()}")
        Log.e(TAG, "\nlist size: ${membersList.size}")
        Log.e(TAG, "\nlist data: $membersList")
        Log.e(TAG, "\nreceived data: $data")
        membersList.set(pos, data)
        if (validation()) {
            saveBuildingInLocal(false)
            showSuccessAlert(this@NewMember3, resources.getString(R.string.member_created))
        }
    }

    /**
     * Rebuilds the edited row with the intent's building code and the current date, then checks
     * the name. Duplicates are tested on a copy where the row is already replaced, so a rejected
     * edit leaves membersList as it was. Only when both checks pass is the row stored and a blank
     * row appended.
     */
    override fun onAddClick(dataModel: MembersTable, pos: Int) {
        val dataUpdated = MembersTable(
            id = dataModel.id,//int
            buildingId = dataModel.buildingId ,//int
            buildingCode = selectedBuildingCode,//string
            hoh = dataModel.hoh,//string
            hhCode = dataModel.hhCode,//string
            state = dataModel.state,//string
            stateName = dataModel.stateName,//string
            district = dataModel.district,//string
            districtName = dataModel.districtName,//string
            block = dataModel.block,//string
            blockName = dataModel.blockName,//string
            gpName = dataModel.gpName,//string
            gp = dataModel.gp,//string
            village = dataModel.village,//string
            villageName = dataModel.villageName,//string
            buildingType = dataModel.buildingType,//string
            buildingTypeName = dataModel.buildingTypeName,//string
            memberId = dataModel.memberId,//string
            memberName = dataModel.memberName,//string
            dob = dataModel.dob,//string
            gender = dataModel.gender,//string
            relationWithHoh = dataModel.relationWithHoh,//string
            occupation = dataModel.occupation,//string
            fatherName = dataModel.fatherName,//string
            source = dataModel.source,//string
            survey_date = "${DateUtill.getCurrentDate()}",//string
            updatedAt = "${DateUtill.getCurrentDate()}",//string
            deletedAt = dataModel.deletedAt,//string
            photo = dataModel.photo,//string
            userLatitude = dataModel.userLatitude,//string
            userLongitude = dataModel.userLongitude,//string
            usedFor = dataModel.usedFor,//string
            need_to_update = dataModel.need_to_update,//string
             q1 = dataModel.q1,//string
             q2 = dataModel.q2,//string
             q3 = dataModel.q3,//string
             q4 = dataModel.q4,//string
             q5 = dataModel.q5,//string
             q6 = dataModel.q6,//string
             isMarried = dataModel.isMarried,//string
             hasBank = dataModel.hasBank,//string
             educationStatus = dataModel.educationStatus,//string
             education = dataModel.education,//string
             anyDisability = dataModel.anyDisability,//string
             disabilityType = dataModel.disabilityType,//string
             hospitalVisit3Mth = dataModel.hospitalVisit3Mth,//string
             migrationType = dataModel.migrationType,//string
             occupationInVillage = dataModel.occupationInVillage,//string
             occupation2 = dataModel.occupation2,//string
             seasonalMigration = dataModel.seasonalMigration,//string
             sectorAssociation = dataModel.sectorAssociation,//string
             groupMembership = dataModel.groupMembership,//string
             groupNames = dataModel.groupNames,//string
             dairyGroup = dataModel.dairyGroup,//string
             shgGroup = dataModel.shgGroup,//string
             alcGroup = dataModel.alcGroup,//string
             sugGroup = dataModel.sugGroup,//string
             tourismSelected = dataModel.tourismSelected,//string
             maritalStatus = dataModel.maritalStatus,//string
             educationQualification = dataModel.educationQualification,//string
             monthlyIncome = dataModel.monthlyIncome,//string
             beneficiaryCategory = dataModel.beneficiaryCategory,//string
             incomeSource = dataModel.incomeSource,//string
             houseType = dataModel.houseType,//string
             houseOwnership = dataModel.houseOwnership,//string
             landHoldingCap = dataModel.landHoldingCap,//string
             livelihoodOption = dataModel.livelihoodOption,//string
             sanitationStatus = dataModel.sanitationStatus,//string
             electricityConn = dataModel.electricityConn,//string
            isSaved = dataModel.isSaved,
            isChecked = dataModel.isChecked,
            isSync = dataModel.isSync,
        )
        // Only memberName is required before a further row can be added.
        if (addValidation(dataUpdated)){
            Log.e(TAG, "onAddClick: addValidation(dataUpdated" )
        Log.e(TAG, "onAddClick: membersList.size ${membersList.size} " )
        // A separate copy of the list, so the duplicate test sees the edited row without touching
        // membersList.
        val tempList: MutableList<MembersTable> = mutableListOf()
        tempList.addAll(membersList)
        tempList[pos] = dataUpdated
        if (duplicateValidation(dataUpdated, tempList)) {
            Log.e(TAG, "onAddClick: duplicateValidation( dataUpdated, tempList )" )
            // The row is replaced before addNewMember, so the edited values are in the list when
            // the adapter is rebuilt after 300 ms.
            membersList[pos] = dataUpdated
            addNewMember()
            mAdapter.notifyItemChanged(pos)
        }}
    }
    /**
     * Reports false and shows the duplicate-name alert when Constants.isDuplicateMember flags the
     * list. Otherwise it returns true without any message.
     */
    private fun duplicateValidation( dataUpdated: MembersTable,tempList: List<MembersTable>):  Boolean{
            if (Constants.isDuplicateMember(tempList)) {
                Constants.showAlertForValidation(
                    this@NewMember3,
                    getString(R.string.duplicate_member_name)
                )
                return false
            }
            else return true
    }
    /**
     * Logs the candidate row and the whole list as JSON, then requires a non-empty member name.
     */
    private fun addValidation( dataUpdated: MembersTable):  Boolean
    {
        Log.e(TAG, "addValidation  dataUpdated : $dataUpdated" )
        Log.e(TAG, "addValidation  membersList : ${Gson().toJson(membersList)}" )
        if (dataUpdated.memberName.isNullOrEmpty()) {
            val errorMsg = resources.getString(R.string.member_name_req)
            Constants.showAlertForValidation(this@NewMember3, errorMsg)
            return false
        }else return true
    }
    /**
     * Rebuilds the row before pos from its own fields with isChecked and isSync reset to false,
     * then removes the row at pos. For example, pos 2 rebuilds row 1, drops row 2 and shortens the
     * list by one. pos must be at least 1, because preIndex is used as a list index.
     */
    override fun onRemoveClick(data: MembersTable, pos: Int) {
        val preIndex = pos - 1
        val dataUpdated = MembersTable(
            id = membersList[preIndex].id,//int
            buildingId = membersList[preIndex].buildingId,//int
            buildingCode = membersList[preIndex].buildingCode,//string
            hoh = membersList[preIndex].hoh,//string
            hhCode = membersList[preIndex].hhCode,//string
            state = membersList[preIndex].state,//string
            stateName = membersList[preIndex].stateName,//string
            district = membersList[preIndex].district,//string
            districtName = membersList[preIndex].districtName,//string
            block = membersList[preIndex].block,//string
            blockName = membersList[preIndex].blockName,//string
            gpName = membersList[preIndex].gpName,//string
            gp = membersList[preIndex].gp,//string
            village = membersList[preIndex].village,//string
            villageName = membersList[preIndex].villageName,//string
            buildingType = membersList[preIndex].buildingType,//string
            buildingTypeName = membersList[preIndex].buildingTypeName,//string
            memberId = membersList[preIndex].memberId,//string
            memberName = membersList[preIndex].memberName,//string
            dob = membersList[preIndex].dob,//string
            gender = membersList[preIndex].gender,//string
            relationWithHoh = membersList[preIndex].relationWithHoh,//string
            occupation = membersList[preIndex].occupation,//string
            fatherName = membersList[preIndex].fatherName,//string
            source = membersList[preIndex].source,//string
            survey_date = "${DateUtill.getCurrentDate()}",//string
            updatedAt = "${DateUtill.getCurrentDate()}",//string
            deletedAt = membersList[preIndex].deletedAt,//string
            photo = membersList[preIndex].photo,//string
            userLatitude = membersList[preIndex].userLatitude,//string
            userLongitude = membersList[preIndex].userLongitude,//string
            usedFor = membersList[preIndex].usedFor,//string
            need_to_update = membersList[preIndex].need_to_update,//string
            q1 = membersList[preIndex].q1,//string
            q2 = membersList[preIndex].q2,//string
            q3 = membersList[preIndex].q3,//string
            q4 = membersList[preIndex].q4,//string
            q5 = membersList[preIndex].q5,//string
            q6 = membersList[preIndex].q6,//string
            isMarried = membersList[preIndex].isMarried,//string
            hasBank = membersList[preIndex].hasBank,//string
            educationStatus = membersList[preIndex].educationStatus,//string
            education =membersList[preIndex].education,//string
            anyDisability =membersList[preIndex].anyDisability,//string
            disabilityType =membersList[preIndex].disabilityType,//string
            hospitalVisit3Mth =membersList[preIndex].hospitalVisit3Mth,//string
            migrationType =membersList[preIndex].migrationType,//string
            occupationInVillage =membersList[preIndex].occupationInVillage,//string
            occupation2 =membersList[preIndex].occupation2,//string
            seasonalMigration =membersList[preIndex].seasonalMigration,//string
            sectorAssociation =membersList[preIndex].sectorAssociation,//string
            groupMembership =membersList[preIndex].groupMembership,//string
            groupNames = membersList[preIndex].groupNames,//string
            dairyGroup = membersList[preIndex].dairyGroup,//string
            shgGroup = membersList[preIndex].shgGroup,//string
            alcGroup = membersList[preIndex].alcGroup,//string
            sugGroup = membersList[preIndex].sugGroup,//string
            tourismSelected = membersList[preIndex].tourismSelected,//string
            maritalStatus = membersList[preIndex].maritalStatus,//string
            educationQualification = membersList[preIndex].educationQualification,//string
            monthlyIncome = membersList[preIndex].monthlyIncome,//string
            beneficiaryCategory = membersList[preIndex].beneficiaryCategory,//string
            incomeSource = membersList[preIndex].incomeSource,//string
            houseType = membersList[preIndex].houseType,//string
            houseOwnership = membersList[preIndex].houseOwnership,//string
            landHoldingCap = membersList[preIndex].landHoldingCap,//string
            livelihoodOption = membersList[preIndex].livelihoodOption,//string
            sanitationStatus = membersList[preIndex].sanitationStatus,//string
            electricityConn = membersList[preIndex].electricityConn,//string
            isSaved = membersList[preIndex].isSaved, //Boolean,
            isChecked = false,
            isSync = false
        )
        // The previous row is replaced before the removal, so preIndex still points at the same
        // member when the list shrinks.
        membersList[preIndex] = dataUpdated
        membersList.removeAt(pos)
        mAdapter.notifyItemChanged(pos)
        // The full rebuild redraws every row from the shortened list, including the rows after the
        // removed one whose indexes moved down.
        resetAdapter(membersList, moreInfo)
    }


    //  ========================= ============ go Back ============= ========================
    override fun onBackPressed()
    {
        // The screen is closed only after the user confirms in the alert
        val errorMsg = resources.getString(R.string.sure_to_exit_form_screen)
        // super is not called, so back does not close the screen by itself. Only the alert's OK
        // finishes it.
        exitEditModeConformationAlert(this@NewMember3, errorMsg)
    }

    /**
     * Confirms leaving the form. OK finishes the screen without saving, and both a tap outside and
     * Cancel keep the form open.
     */
    private fun exitEditModeConformationAlert(context: Activity, message: String?) {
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
        builder.setPositiveButton(resources.getString(R.string._ok)) { _, _ ->
            finish()
        }
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }


    /**
     * Records the member and its index before the permission flow starts, because the picture only
     * comes back later in onActivityResult. Android 13 and later ask for READ_MEDIA_IMAGES in
     * place of the older storage permissions.
     */
    override fun onPhotoClick(member: MembersTable, pos: Int) {
        val selectedArray: MutableList<MembersTable> = mutableListOf()
        photoModel = member
        photoPosition = pos
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)  // Android version is equal 13 or greater
        {
            myPermissions33Above(REQUEST_IMAGE)
        } else {
            myPermissions(REQUEST_IMAGE)
        }
    }

    //@ Permissions >= ANDROID 13 (Tiramisu)(33)
    private fun myPermissions33Above(type: Int) {
        // The camera opens only when every requested permission is granted. If any permission is
        // permanently denied, the settings dialog is shown as well.
        Dexter.withContext(applicationContext).withPermissions(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES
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
                // Continues straight to the system prompt without showing the app's own
                // explanation first.
                token.continuePermissionRequest()
            }
        }).withErrorListener { dexterError -> Utill.showLog("permissions", "dexterError :" + dexterError.name) }.onSameThread().check()
    }

    //@ Permissions < ANDROID 13 (Tiramisu)(33)
    private fun myPermissions(type: Int) {
        // Releases below Android 13 ask for read and write external storage alongside the camera.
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
                token: PermissionToken
            ) {
                token.continuePermissionRequest()
            }
        }).withErrorListener { dexterError -> Utill.showLog("permissions", "dexterError :" + dexterError.name) }.onSameThread().check()
    }
    /**
     * Checks that a camera app can handle the intent, creates the target file, and passes its
     * FileProvider URI as EXTRA_OUTPUT. The camera then writes the full picture into that file,
     * which is why onActivityResult reads currentImagePath instead of the returned intent.
     */
    fun dispatchTakePictureIntent(type: Int) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(applicationContext.packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            // If creating the file fails, photoFile stays null and no camera app is launched. The
            // failure only goes to the log.
            try {
                photoFile = createImageFile(type)
            } catch (ex: IOException) {
                Log.e(TAG, "dispatchTakePictureIntent: $ex")
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                if (type ==  REQUEST_IMAGE) {
                    // The authority string has to match the authority of a FileProvider the app
                    // declares, otherwise getUriForFile throws.
                    val photoURI = FileProvider.getUriForFile(
                        applicationContext,
                        "com.tw.alvalix.provider",
                        photoFile
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent,  REQUEST_IMAGE)
                }
            }
        }
    }
    /**
     * Names the file "JPEG_" plus the yyyyMMdd_HHmmss time and an underscore. createTempFile adds
     * a unique part after that, so two pictures taken in the same second still get different
     * files.
     */
    private fun createImageFile(type: Int): File { // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) /* directory */
        )
        // Only the camera request code records the path that onActivityResult will read.
        if (type == REQUEST_IMAGE ) {  currentImagePath = image.absolutePath
        }
        return image
    }

    /**
     * Handles only a successful camera result. The compressed picture is encoded as Base64, stored
     * on the member, updated in the database and redrawn in its row. Any other request or result
     * code is only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == REQUEST_IMAGE) && resultCode == Activity.RESULT_OK) {
            Utill.showLoge("onActivityResult currentImagePath: ", currentImagePath.toString())
            // A recreated screen builds its rows later, and the picture goes to its row then.
            if (!::mAdapter.isInitialized) {
                photoPending = true
                return
            }
            // After a recreation photoModel is null, so the member is looked up by its saved
            // index. An out-of-range index stops the method without any change.
            photoModel = photoModel ?: membersList.getOrNull(photoPosition) ?: return

            // Compression returns a new path that replaces the original, and an empty result ends
            // the method before anything is stored.
            currentImagePath =  PathUtil.compressImage(this, currentImagePath)!!
            if (currentImagePath!!.isEmpty()) {
                return
            }
            val mMembersDBVM: MembersDBVM by viewModels()
            // The URI is only written to the log below.
            val photoURI = FileProvider.getUriForFile(
                this,
                "com.tw.alvalix.provider",
                File(currentImagePath!!)
            )
            Log.i(TAG, "onActivityResult photoURI : $photoURI")

                base64StringImage = ""
                Log.e(TAG, "currentImagePath --> $currentImagePath")
                if (currentImagePath!!.isNotEmpty()) {
                    // The encoded text of the compressed file becomes the member's photo. The
                    // database row and the list entry are then updated, and only that row is
                    // redrawn.
                    base64StringImage = PathUtil.getBase64StringFile( File( currentImagePath!! ) )
                    Log.e(TAG, "tv_done onClick: ${base64StringImage!!.isNotEmpty()}")
                photoModel!!.photo = "$base64StringImage"
                    mMembersDBVM.updateData(photoModel!!)
                    membersList[photoPosition] = photoModel!!
                    mAdapter.notifyItemChanged(photoPosition)
                    // The empty check comes after the write, so an empty string is already stored
                    // in photo when the alert asking for a new picture appears.
                    if (base64StringImage!!.isNotEmpty()) {
                    Log.e(TAG, "onActivityResult base64StringImage : $base64StringImage")
                    }
                    else
                        Constants.showAlertForValidation(this,"Select Image Again")
                }
                PathUtil.base64ToBitmap(base64StringImage!!)
        } else {
            // With any other result the path from createImageFile stays in currentImagePath until
            // the next picture replaces it.
            Utill.showLoge("onActivityResult", "Not OK")
        }

    }
    //@     Permission Dialog
    fun showSettingsDialogAll(deniedPermissionResponses: List<PermissionDeniedResponse>) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Need Permissions")
        builder.setMessage(deniedPermissionResponses.get(0).permissionName)
        builder.setPositiveButton(
            "GOTO SETTINGS"
        ) { dialog, _ ->
            dialog.cancel()
            openSettings()
        }
        builder.show()
    }
    /**
     * Opens the system detail page for this app's package, where the user can grant the denied
     * permissions by hand. NEW_TASK starts it outside this activity's task.
     */
    private fun openSettings() {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        val uri = Uri.fromParts("package",
            "com.tw.alvalix", null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

}
