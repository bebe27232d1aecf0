/*
 * Runs a form that records one new household member for a building, then opens
 * DynamicMemberScreen. Member questions from the database become one MemberNewTable row each,
 * stamped with the building and place fields read from the intent, and are shown through
 * MemberNewAdapter. Submit and Save both check required answers and store a BuildingsTable row,
 * then work through a chain of LiveData observers: the buildings list yields the building id, the
 * member lookup yields the stored member, and the answers lookup decides whether the "member_info"
 * answers still need inserting. The success dialog's OK stays disabled until that chain ends, then
 * opens the next screen with the same place extras. Camera questions go through a runtime
 * permission check and a capture into a temporary file, and the photo is written back into its row
 * as Base64 text.
 */
package com.tw.alvalix.ui

import android.Manifest
import android.app.Activity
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
import android.widget.Button
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.R
import com.tw.alvalix.data.models.AnswerTable
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.models.MemberNewTable
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.models.QuestionTable
import com.tw.alvalix.data.viewmodel.AnswerDBVM
import com.tw.alvalix.data.viewmodel.BlockDBVM
import com.tw.alvalix.data.viewmodel.BuildingTypeCountDBVM
import com.tw.alvalix.data.viewmodel.BuildingTypeDBVM
import com.tw.alvalix.data.viewmodel.BuildingsDBVM
import com.tw.alvalix.data.viewmodel.CountryDBVM
import com.tw.alvalix.data.viewmodel.DisttDBVM
import com.tw.alvalix.data.viewmodel.GPDBVM
import com.tw.alvalix.data.viewmodel.MemberNewDBVM
import com.tw.alvalix.data.viewmodel.MembersDBVM
import com.tw.alvalix.data.viewmodel.PassbookDBVM
import com.tw.alvalix.data.viewmodel.PermissionDBVM
import com.tw.alvalix.data.viewmodel.QuestionDBVM
import com.tw.alvalix.data.viewmodel.SectorDBVM
import com.tw.alvalix.data.viewmodel.StateDBVM
import com.tw.alvalix.data.viewmodel.SurveyDBVM
import com.tw.alvalix.data.viewmodel.SurveySubmittedDBVM
import com.tw.alvalix.data.viewmodel.VillageDBVM
import com.tw.alvalix.databinding.QuestionScreenBinding
import com.tw.alvalix.ui.adapters.MemberNewAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.PathUtil
import com.tw.alvalix.utils.QuestionTypes
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.SignatureView
import com.tw.alvalix.utils.UserPermissions
import com.tw.alvalix.utils.Utill
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch

/**
 * The activity is also the adapter's click listener; onDataClick sends camera and signature rows
 * into the permission and capture flow.
 */
class NewMember2 : AppCompatActivity(), MemberNewAdapter.OnItemClickListener {
    /**
     * Starts from the intent's MEMBER_ID, then addInitialHohMember overwrites it with the
     * session's last member id, and that value is written into every form row.
     */
    var memberID = 0
    /**
     * Read from the session in onResume and again when the form is built. Saving reads them, and
     * onResume always runs before any button can be tapped.
     */
    lateinit var currentLatitude: String
    lateinit var currentLongitude: String
    var dialogShownOnce = false
    /**
     * Created only once questions arrive. The button handlers return early while it is
     * uninitialized, and the save chain reads the selected rows from it.
     */
    private lateinit var mAdapter: MemberNewAdapter
    lateinit var binding: QuestionScreenBinding
    /**
     * Building id from the intent, 0 when absent. insertBuildingMembers replaces it with the id of
     * the stored building that matches this form's fields.
     */
    var createdBuildingID: Int = 0
    /**
     * Set by insertBuildingMembers to the Submit or Save flag; updateMember reads it when it hands
     * the flag to saveAnswerInLocal.
     */
    var saved: Boolean = false
    val TAG: String = javaClass.simpleName
    /**
     * Rows behind the adapter, one per member question. onActivityResult writes a captured photo
     * back into this list at the clicked position.
     */
    private var membersList: MutableList<MemberNewTable> = mutableListOf()


    /**
     * Filled by the question observer; addInitialHohMember turns each entry into one form row.
     */
    private var questionList: MutableList<QuestionTable> = ArrayList()


    lateinit var token: String

    /**
     * Context copied from the intent in getIntentData. It is stamped onto every form row and the
     * building row, and passed on to the next screen.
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
    /**
     * Stored on the building row as it came from the intent. The next screen instead gets a
     * geometry built from the marker extras in showSuccessAlert.
     */
    private var selectedGeom = ""
    private var selectedRespodent = ""


    private val mQuestionDBVM: QuestionDBVM by viewModels()
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    private val mMemberNewDBVM: MemberNewDBVM by viewModels()

    internal val mMembersDBVM: MembersDBVM by viewModels()
    private val mAnswerDBVM: AnswerDBVM by viewModels()
    private val mBlockDBVM: BlockDBVM by viewModels()
    private val mBuildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
    private val mBuildingTypeDBVM: BuildingTypeDBVM by viewModels()
    private val mCountryDBVM: CountryDBVM by viewModels()
    private val mDisttDBVM: DisttDBVM by viewModels()
    private val mGPDBVM: GPDBVM by viewModels()
    private val mStateDBVM: StateDBVM by viewModels()
    private val mSurveyDBVM: SurveyDBVM by viewModels()
    private val mVillageDBVM: VillageDBVM by viewModels()
    private val mSurveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
    private val mPassbookDBVM: PassbookDBVM by viewModels()
    private val mSectorDBVM: SectorDBVM by viewModels()

    /**
     * Request code that links the capture started in dispatchTakePictureIntent to its result in
     * onActivityResult.
     */
    val REQUEST_IMAGE = 60

    /**
     * Path of the latest capture file. After capture it is replaced by the path that compressImage
     * returns.
     */
    var currentImagePath: String? = ""
    /**
     * Base64 text of the compressed photo, stored as the camera row's answer.
     */
    var base64StringImage: String? = ""


    private var signatureView: SignatureView? = null
    /**
     * Set together with signaturePos when a DIGI_SIGN row is clicked.
     */
    private var signatureModel: MemberNewTable? = null
    private var signaturePos: Int? = 0


    private lateinit var sessionManager: SessionManager
    private val mPermissionDBVM: PermissionDBVM by viewModels()
    /**
     * Selected rows whose questionFor is "member"; getAnswer reads the member's name, DOB, gender
     * and the like from them.
     */
    var memberAnswers: MutableList<MemberNewTable> = ArrayList()
    /**
     * Selected rows whose questionFor is "member_info"; each becomes one AnswerTable row in
     * saveAnswerInLocal.
     */
    var memberDyamicAnswers: MutableList<MemberNewTable> = ArrayList()
    var building_ID = ""
    lateinit var btnSubmit: Button
    lateinit var btnSave: Button
    /**
     * Set by the permissions observer. The form reads it only when it is built, so a value that
     * arrives later does not change a form that already exists.
     */
    private var moreInfo: Boolean = false
    /**
     * The success dialog's positive button, kept so saveAnswerInLocal can enable it once the
     * answers are stored or none are needed.
     */
    private var okButton: Button? = null


    /**
     * The observers are registered before getIntentData runs, but LiveData delivers values only
     * once the activity is started. Because of that, the selected* fields are always filled before
     * any row is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = QuestionScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()

        setContentView(binding.root)
        // Pads the root by the system bar insets, because edge-to-edge drawing is enabled above.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        sessionManager = SessionManager(this)
        btnSubmit = findViewById(R.id.btnSubmitAnswers)
        btnSave = findViewById(R.id.btnSaveAnswers)
        binding.tvTitle.visibility = View.GONE
        binding.fabPlus.visibility = View.GONE


        // Each non-empty emission appends to questionList, but the form is built only on the first
        // one. Later emissions add list entries without adding rows.
        mQuestionDBVM.getAllMemberQuestions().observe(this) { allQuestions ->

            if (allQuestions.isNotEmpty()) {
                questionList.addAll(allQuestions)
                if (!::mAdapter.isInitialized) addInitialHohMember(moreInfo)
            }


        }


        // Scans every stored permission. moreInfo becomes true if any trimmed name equals
        // MEMBER_MORE_INFO, and nothing here sets it back to false.
        mPermissionDBVM.getAllPermissions.observe(this) { plansDBData ->
            if (plansDBData.isNotEmpty()) {
                for (permission in plansDBData) {

                    if (permission.name.trim() == UserPermissions.MEMBER_MORE_INFO) {
                        moreInfo = true
                    }

                }
            }

        }

        getIntentData()

        // The question observer above builds the form when its questions arrive. This delayed
        // call builds it only if questions are loaded and the form has not been built yet, and
        // moreInfo is passed as it stands at that moment.
        Handler(Looper.getMainLooper()).postDelayed({
            if (questionList.isNotEmpty() && !::mAdapter.isInitialized) addInitialHohMember(moreInfo);
        }, 200)


        // Submit stores the records with isSaved true. Save below runs the same steps with isSaved
        // false.
        btnSubmit.setOnClickListener {

            Log.e(TAG, "btnSubmit membersList : " + membersList.size)
            // Taps made before the form exists do nothing.
            if (!::mAdapter.isInitialized) return@setOnClickListener
            val gson = Gson()
            val data = gson.toJson(membersList)
            Log.e(TAG, "btnSubmit data : $data")


            ArrayList<Any>().clear()
            // Only a full pass of validation goes on to saving; a failure has already shown its
            // alert.
            if (validation()) {
                memberAnswers.clear()

                // The selected rows are split by questionFor. "member" rows supply the member
                // record's fields through getAnswer, and "member_info" rows become stored answers.
                // Rows with any other value go to neither list.
                memberAnswers = mAdapter.getSelected().filter { it.questionFor == "member" }.toMutableList()

                memberDyamicAnswers.clear()
                memberDyamicAnswers = mAdapter.getSelected().filter { it.questionFor == "member_info" }.toMutableList()


                // Starts the save chain, which runs through observers and delays. The alert below
                // opens at once, and its OK stays disabled until the chain ends.
                saveBuildingInLocal(true)
                showSuccessAlert(this, resources.getString(R.string.member_created))
            }

        }

        // Same steps as Submit, except that every record is stored with isSaved false.
        btnSave.setOnClickListener {

            Log.e(TAG, "btnSave membersList : " + membersList.size)
            if (!::mAdapter.isInitialized) return@setOnClickListener
            val gson = Gson()
            val data = gson.toJson(membersList)
            Log.e(TAG, "btnSave data : $data")

            ArrayList<Any>().clear()
            if (validation()) {
                memberAnswers.clear()

                memberAnswers = mAdapter.getSelected().filter { it.questionFor == "member" }.toMutableList()

                memberDyamicAnswers.clear()
                memberDyamicAnswers = mAdapter.getSelected().filter { it.questionFor == "member_info" }.toMutableList()

                saveBuildingInLocal(false)
                showSuccessAlert(this, resources.getString(R.string.member_created))
            }


        }


    }

    /**
     * Not cancelable. OK finishes the activity, and Cancel only closes the dialog.
     */
    fun successAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)


        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, _ ->
            finish()
            dialog.dismiss()

        }

        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, _ ->
            dialog.dismiss()

        }
        builder.show()
    }


    /**
     * Refreshes the coordinates from the session each time the screen comes back to the front, for
     * example after the camera returns.
     */
    override fun onResume() {
        super.onResume()


        currentLatitude = sessionManager.getLatitude()["key_latitude"].toString()
        currentLongitude = sessionManager.getLongitude()["key_longitude"].toString()

    }

    /**
     * Needs questionList loaded and the selected* fields read. toInt throws if the session's last
     * member id is not an integer string. The method appends to membersList, so it must run only
     * once; both callers first check that the adapter is not yet built.
     */
    private fun addInitialHohMember(moreInfo: Boolean) {
        currentLatitude = sessionManager.getLatitude()["key_latitude"].toString()
        currentLongitude = sessionManager.getLongitude()["key_longitude"].toString()
        memberID = sessionManager.getLastMemberId()["key_last_member_id"].toString().toInt()


        Toast.makeText(this, "Question memberID: " + memberID, Toast.LENGTH_LONG).show()

        for (member in questionList) {

            // Row id is 0. The building, place and building-type fields come from the intent, the
            // member id and HOH name from above, and every question field is copied as it stands,
            // including any answer or selectedOption already present.
            val item = MemberNewTable(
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

                memberID.toString(),
                selectedHOH_Name,
                member.id.toString(),
                member.question,
                member.questionType,
                member.questionHint,
                member.isRequired,
                member.optionValues,
                member.answer,
                member.dependQues,
                member.pqid,
                member.hasDependent,
                member.selectedOption,
                member.questionFor,
                member.helperText,
                member.url,
                member.imgURI,
                member.question_section_id,
                member.section_name,
                member.position,
                member.sectionPosition,
                member.ansId,
                member.mobilePos,
                Constants.FROM_LOCAL,
                isSaved = false,
                isSync = false

            )
            membersList.add(item)


        }


        resetAdapter(membersList, moreInfo)


    }

    /**
     * Builds a new adapter over the given list, with this activity as both the context and the
     * click listener, and attaches it to the recycler.
     */
    private fun resetAdapter(membersList: List<MemberNewTable>, moreInfo: Boolean) {

        val gson = Gson()
        val data = gson.toJson(membersList)
        Log.e(TAG, "resetAdapter data : $data ")
        mAdapter = MemberNewAdapter(membersList, this, this, 0, mQuestionDBVM, 0)
        binding.plantsListRecycler.adapter = mAdapter
        mAdapter.notifyDataSetChanged()

    }

    /**
     * Also wires the header: the left icon finishes the screen, and the right icon asks whether to
     * log out.
     */
    private fun getIntentData() {

        binding.include.title.text = resources.getString(R.string.new_member)
        binding.include.ivHome.visibility = View.GONE
        binding.include.leftHeaderIcon.setOnClickListener {

            finish()
        }
        binding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(this@NewMember2, resources.getString(R.string.logout_confirmation))

        }


        createdBuildingID = getIntent().getIntExtra(Constants.SELECTED_BUILDING_ID, 0)
        // getStringExtra returns null for a missing extra, and null.toString() gives the text
        // "null". So every selected* field is non-null, but it may hold "null".
        selectedBuildingCode = getIntent().getStringExtra(Constants.SELECTED_BUILDING_CODE).toString()
        selectedHOH_Code = getIntent().getStringExtra(Constants.SELECTED_HH_CODE).toString()
        selectedStateID = getIntent().getStringExtra(Constants.SELECTED_STATE_ID).toString()
        selectedStateName = getIntent().getStringExtra(Constants.SELECTED_STATE_NAME).toString()
        selectedDisttID = getIntent().getStringExtra(Constants.SELECTED_DISTT_ID).toString()
        selectedDisttName = getIntent().getStringExtra(Constants.SELECTED_DISTT_NAME).toString()
        selectedBlockID = getIntent().getStringExtra(Constants.SELECTED_BLOCK_ID).toString()
        selectedBlockName = getIntent().getStringExtra(Constants.SELECTED_BLOCK_NAME).toString()
        selectedGpID = getIntent().getStringExtra(Constants.SELECTED_GP_ID).toString()
        selectedGpName = getIntent().getStringExtra(Constants.SELECTED_GP_NAME).toString()
        selectedVillageID = getIntent().getStringExtra(Constants.SELECTED_VILLAGE_ID).toString()
        selectedVillageName = getIntent().getStringExtra(Constants.SELECTED_VILLAGE_NAME).toString()
        selectedBuildingID = getIntent().getStringExtra(Constants.SELECTED_BUILDING_TYPE_ID).toString()
        selectedBuildingName = getIntent().getStringExtra(Constants.SELECTED_BUILDING_TYPE_NAME).toString()
        selectedGeom = getIntent().getStringExtra(Constants.SELECTED_GEOM).toString()
        selectedHOH_Name = getIntent().getStringExtra(Constants.SELECTED_HOH_NAME).toString()
        selectedRespodent = getIntent().getStringExtra(Constants.SELECTED_RESPODENT).toString()
        // Default is 0. addInitialHohMember overwrites this later from the session.
        memberID = getIntent().getIntExtra("MEMBER_ID", 0)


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
     * Shown right after a save starts, with OK disabled. Dismissing the dialog without OK is
     * impossible because it is not cancelable.
     */
    private fun showSuccessAlert(
        context: Context,
        msg: String?,
    ) {
        val builder = android.app.AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setTitle(context.resources.getString(R.string.app_name))

        builder.setMessage(msg)

        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, _ ->
            dialog?.let {
                it.dismiss()
                // Only logs the last stored member; the navigation below does not wait for it.
                val lastMember = mMembersDBVM.getLastMember()
                lastMember.observe(this@NewMember2) { lastMemberData ->
                    Log.e(TAG, "lastMember id : " + lastMemberData?.id)
                }


                val encodeList: MutableList<String?> = ArrayList()
                encodeList.clear()

                // The marker coordinates come from this activity's own intent. They are forwarded
                // both as they are and inside the encoded geometry.
                val lati = intent.getStringExtra(Constants.MARKER_LATITUDE)

                val longi = intent.getStringExtra(Constants.MARKER_LONGITUDE)

                encodeList.add(lati)
                encodeList.add(longi)



                // toString on the list gives "[lati, longi]"; for example "12.5" and "77.1" become
                // "[12.5, 77.1]", and a missing extra appears as null inside the brackets. That
                // text is what gets encoded.
                val encodedString = Constants.encodeStringToBase64String(encodeList.toString())

                val dIntent = Intent(context, DynamicMemberScreen::class.java)
                // NEW_TASK with CLEAR_TASK removes this activity and everything below it.
                // DynamicMemberScreen becomes the task root, so back does not return here.
                dIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                dIntent.putExtra(Constants.SELECTED_BUILDING_ID, createdBuildingID)
                dIntent.putExtra(Constants.SELECTED_BUILDING_CODE, selectedBuildingCode)
                dIntent.putExtra(Constants.SELECTED_HH_CODE, selectedHOH_Code)
                dIntent.putExtra(Constants.SELECTED_STATE_ID, selectedStateID)
                dIntent.putExtra(Constants.SELECTED_STATE_NAME, selectedStateName)
                dIntent.putExtra(Constants.SELECTED_DISTT_ID, selectedDisttID)
                dIntent.putExtra(Constants.SELECTED_DISTT_NAME, selectedDisttName)
                dIntent.putExtra(Constants.SELECTED_BLOCK_ID, selectedBlockID)
                dIntent.putExtra(Constants.SELECTED_BLOCK_NAME, selectedBlockName)
                dIntent.putExtra(Constants.SELECTED_GP_ID, selectedGpID)
                dIntent.putExtra(Constants.SELECTED_GP_NAME, selectedGpName)
                dIntent.putExtra(Constants.SELECTED_VILLAGE_ID, selectedVillageID)
                dIntent.putExtra(Constants.SELECTED_VILLAGE_NAME, selectedVillageName)
                dIntent.putExtra(Constants.SELECTED_BUILDING_TYPE_ID, selectedBuildingID)
                dIntent.putExtra(Constants.SELECTED_BUILDING_TYPE_NAME, selectedBuildingName)
                dIntent.putExtra(Constants.SELECTED_GEOM, encodedString)
                dIntent.putExtra(Constants.MARKER_LATITUDE, lati)
                dIntent.putExtra(Constants.MARKER_LONGITUDE, longi)
                dIntent.putExtra(Constants.SELECTED_HOH_NAME, selectedHOH_Name)
                dIntent.putExtra(Constants.SELECTED_RESPODENT, selectedRespodent)



                context.startActivity(dIntent)
                finish()

            }
        }

        // The dialog is created and shown before the OK button is fetched, because getButton
        // returns the button only once the dialog has been shown.
        val alertDialog = builder.create()
        alertDialog.show()
        // OK, which finishes this screen and its lifecycle-bound writes, waits for saveAnswerInLocal.
        okButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).apply { isEnabled = false }
    }


    /**
     * Stores a building row that uses createdBuildingID as its id (0 when the intent gave none)
     * and the current date for both date fields. It then starts the member step, which finds the
     * stored row by its fields instead of relying on that id.
     */
    @Synchronized
    private fun saveBuildingInLocal(isSaved: Boolean) {

        val buildingsDB = BuildingsTable(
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
            currentLatitude.toString(),
            currentLongitude.toString(),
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
            false
        )

        // The stored row is found afterwards through the buildings LiveData, not taken from this
        // call.
        mBuildingsDBVM.insertData(buildingsDB)

        insertBuildingMembers(isSaved)


    }

    /**
     * Each save attaches a new observer. The first match removes every observer this activity
     * holds on that LiveData. For example, with emissions at 0 ms and 300 ms, the match posted for
     * the first emission is dropped and the second runs at 1300 ms.
     */
    private fun insertBuildingMembers(isSaved: Boolean) {

        // Kept in the field for updateMember, which passes it on to saveAnswerInLocal.
        saved = isSaved

        val getAllBuildingsDesc = mBuildingsDBVM.getAllBuildingsDesc
        // The pass that saves the member removes this observer, so later changes to the buildings
        // table do not save the member and its answers again.
        val handler = Handler(Looper.getMainLooper())
        getAllBuildingsDesc.observe(this) { allBuildings ->
            val buildingsTableList = ArrayList<BuildingsTable>()
            buildingsTableList.addAll(allBuildings)

            // Matching waits 1000 ms after the latest emission and works on a copy of the emitted
            // list; a newer emission drops the match still waiting on an older list.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({

                // A non-empty list with no match saves nothing and keeps the observer attached, so
                // a later emission can still match.
                if (buildingsTableList.size > 0) {

                    for (i in buildingsTableList.indices) {
                        val buildingsTable = buildingsTableList[i]
                        // Buildings are matched by head-of-household, respondent and the place and
                        // building-type names, never by id. Only the first match with a non-zero
                        // id in this descending list triggers a member save, and createdBuildingID
                        // becomes that match's id.
                        if (buildingsTable.hoh == selectedHOH_Name && buildingsTable.respondant == selectedRespodent &&
                            buildingsTable.gpName == selectedGpName && buildingsTable.stateName == selectedStateName && buildingsTable.districtName == selectedDisttName
                            && buildingsTable.blockName == selectedBlockName && buildingsTable.villageName == selectedVillageName && buildingsTable.buildingTypeName == selectedBuildingName
                        ) {
                            // Overwritten on every field match, even when the matched id is 0;
                            // only a non-zero id goes on to the member save.
                            createdBuildingID = buildingsTable.id
                            if (createdBuildingID != 0) {
                                Log.e(TAG, "newly added building id : $createdBuildingID")

                                saveMemberInLocal(isSaved, createdBuildingID)
                                getAllBuildingsDesc.removeObservers(this@NewMember2)
                                break
                            }
                        }
                    }


                } else if (createdBuildingID != 0) {

                    // With an empty table the members fall back to the building id taken from the
                    // intent. A new building (id 0) waits for the emission that holds its stored row.
                    saveMemberInLocal(isSaved, createdBuildingID)
                    getAllBuildingsDesc.removeObservers(this@NewMember2)


                }
            }, 1000)

        }


    }


    /**
     * With no selected rows, no member is stored, saveAnswerInLocal never runs and OK stays
     * disabled.
     */
    @Synchronized
    private fun saveMemberInLocal(isSaved: Boolean, buildingID: Int) {

        Log.e(
            TAG,
            "saveMemberInLocal buildingID : " + buildingID + "  membersList size" + mAdapter.getSelected().size
        )

        // Only the first selected row calls updateMember. The member's name, DOB, gender and so on
        // come from memberAnswers, not from the row; the row supplies only the location fields.
        mAdapter.getSelected().firstOrNull()?.let { memberTable ->
            updateMember(memberTable, isSaved, buildingID)


        }


    }

    /**
     * Builds the member row with id 0 and reads the member id text from the session again. The
     * name, DOB, gender, relation, occupation and father name come from getAnswer, which gives
     * empty text when no question matches. Each !! on a location field throws if the row holds
     * null there.
     */
    @Synchronized
    private fun updateMember(
        memberTable: MemberNewTable,
        saved: Boolean,
        buildingID: Int
    ) {
        val membersTable = MembersTable(
            0,
            buildingID,
            memberTable.buildingCode!!,
            memberTable.hoh!!,
            memberTable.hhCode!!,
            memberTable.state!!,
            memberTable.stateName!!,
            memberTable.district!!,
            memberTable.districtName!!,
            memberTable.block!!,
            memberTable.blockName!!,
            memberTable.gp!!,
            memberTable.gpName!!,
            memberTable.village!!,
            memberTable.villageName!!,
            memberTable.buildingType!!,
            memberTable.buildingTypeName!!,


            sessionManager.getLastMemberId()["key_last_member_id"].toString(),
            getAnswer("Member Name"),
            getAnswer("DOB"),
            getAnswer("Gender"),
            getAnswer("relation with HoH"),
            getAnswer("Occupation"),
            getAnswer("Father Name"),
            Constants.FROM_LOCAL,
            DateUtill.getCurrentDate().toString(),
            DateUtill.getCurrentDate().toString(),
            "",
            "",
            currentLatitude.toString(),
            currentLongitude.toString(),
            "",
            "No",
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
            saved,
            false,
            false
        )

        lifecycleScope.launch {
            // Looks up the stored member by the building id, member name and DOB of the row built
            // above.
            val existingMember =
                mMembersDBVM.getExistingMember(membersTable.buildingId, membersTable.memberName, membersTable.dob)
            // This observer is never removed, so every emission that holds the member calls
            // saveAnswerInLocal again. The answers check in that method keeps a repeat call from
            // inserting again once answers are stored.
            existingMember.observe(this@NewMember2) { existingData ->
                // The member is stored while no matching member exists yet; its answers are
                // stored once it is, under its id
                if (existingData == null) {
                    mMembersDBVM.insertData(membersTable)
                } else {
                    // Passes the stored member, so the answers carry the member's stored id and
                    // name, not the unsaved row's id 0.
                    saveAnswerInLocal(this@NewMember2.saved, membersTable.buildingId, existingData)
                }
            }
        }


    }


    /**
     * Builds one AnswerTable per "member_info" row. Each one gets the stored member's id and name,
     * and buildingID fills both building-id positions. quesId!!.toInt() throws if a row's question
     * id is missing or not numeric, and every other !! throws on a null field.
     */
    @Synchronized
    fun saveAnswerInLocal(isSaved: Boolean, buildingID: Int, member: MembersTable) {

        val answersList: MutableList<AnswerTable> = ArrayList()
        answersList.clear()

        for (item in memberDyamicAnswers) {
            val model = AnswerTable(
                0,
                item.quesId!!.toInt(),
                0 ,
                "",
                "",
                "",
                buildingID,
                member.id,
                member.memberName,
                item.buildingCode!!,
                buildingID,
                item.hhCode!!,
                item.state!!,
                item.stateName!!,
                item.district!!,
                item.districtName!!,
                item.block!!,
                item.blockName!!,
                item.gp!!,
                item.gpName!!,
                item.village!!,
                item.villageName!!,
                item.buildingType!!,
                item.buildingTypeName!!,
                item.question!!,
                item.questionType!!,
                item.questionHint!!,
                item.isRequired!!, item.optionValues!!,
                item.answer!!,
                item.questionFor!!,
                item.helperText!!,
                item.source!!,
                DateUtill.getCurrentDate().toString(),
                DateUtill.getCurrentDate().toString(),
                currentLatitude.toString(),
                currentLongitude.toString(),
                currentLatitude.toString(),
                currentLongitude.toString(),
                item.url!!,
                item.pqid!!,
                item.hasDependent!!,
                item.isFocus!!,
                item.isChecked!!,
                item.selectedOption!!,
                item.dependQues!!,
                item.imgURI!!,
                "",
                item.question_section_id!!,
                item.section_name!!,
                item.position!!,
                item.sectionPosition!!,
                item.mobilePos,
                isChecked = false,
                isSync = false

            )



            answersList.add(model)
            Log.e(TAG, "onCreate model : " + model + "")
        }



        // Inserts are queued 250 ms later and happen only when no "member_info" answers are stored
        // yet for this member id. Once they are saved, further emissions skip and enable the
        // success alert's OK.
        Handler(Looper.getMainLooper()).postDelayed({
            // With no "member_info" rows there is nothing to insert, so the else branch enables OK
            // at once.
            if (answersList.size > 0) {

                // viewModels() for the same type as mAnswerDBVM resolves through this activity's
                // ViewModel store with the default key, so it gives the activity's shared
                // instance.
                val answerDBVM: AnswerDBVM by viewModels()
                val answersByMemberId = answerDBVM.getAnswersByMemberId(member.id, "member_info")
                // This observer also stays attached. After the inserts, a non-empty emission for
                // this member takes the else branch and enables OK.
                answersByMemberId.observe(this) { savedAnswers ->
                    if (savedAnswers.isNullOrEmpty()) {
                        for (answer in answersList) {
                            answerDBVM.insertAnswer(answer)
                        }
                    } else okButton?.isEnabled = true
                }


            } else okButton?.isEnabled = true


        }, 250)


    }


    /**
     * Returns the answer of the first "member" row whose question text contains key, ignoring
     * case, or empty text when nothing matches or the answer is null. For example, key "DOB"
     * matches "Date of birth (DOB)", because "date of birth (dob)" contains "dob". A row with a
     * null question throws on !!.
     */
    fun getAnswer(key: String): String {
        val listItem = memberAnswers.find { it.question!!.lowercase().contains(key.lowercase()) }

        return listItem?.answer.orEmpty()


    }


    /**
     * A row fails when isRequired is exactly "Yes" and its answer is null or empty. Only the first
     * failing row is reported: two empty required rows give one alert, naming the first.
     */
    private fun validation(): Boolean {
        val filteredList: List<MemberNewTable> =
            mAdapter.getSelected().filter { it.answer.isNullOrEmpty() && it.isRequired == "Yes" }
        filteredList.forEach { item ->
            Constants.showAlertForValidation(this, item.question + " is required")
            return false

        }

        return true
    }

    /**
     * OK clears every local table listed here and the session's login fields, then opens login in
     * a fresh task. Cancel only closes the dialog.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)


        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, _ ->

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
     * NEW_TASK with CLEAR_TASK empties the back stack, so back from the login screen cannot reach
     * this screen.
     */
    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        context.finish()

    }

    /**
     * super is not called, so back never closes the form directly. It only asks first, and the
     * dialog's OK finishes the activity.
     */
    @Suppress("MissingSuperCall")
    override fun onBackPressed() {
        exitEditModeConformationAlert(this@NewMember2, resources.getString(R.string.sure_to_exit_form_screen))

    }

    /**
     * Cancelable, so tapping outside the dialog also keeps the user on the form.
     */
    private fun exitEditModeConformationAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(true)


        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, _ ->

            finish()


        }

        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, _ ->
            dialog.dismiss()

        }
        builder.show()
    }


    /**
     * Used below API 33 and asks for camera and both storage permissions. Capture starts only when
     * all are granted, a permanent denial opens the settings dialog, a rationale request simply
     * continues, and errors are only logged.
     */
    private fun myPermissions(type: String) {
        Dexter.withContext(applicationContext).withPermissions(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).withListener(object : MultiplePermissionsListener {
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
        }).withErrorListener { dexterError: DexterError ->
            Utill.showLog(
                "permissions",
                "dexterError :" + dexterError.name
            )
        }.onSameThread().check()
    }

    /**
     * Does nothing when no app can handle the capture intent or the file cannot be created.
     */
    fun dispatchTakePictureIntent(type: String) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(applicationContext.packageManager) != null) {
            // Create the File where the photo should go
            var file: File? = null
            try {
                file = createImageFile(type)
            } catch (ex: IOException) {
                Log.e(TAG, "dispatchTakePictureIntent: $ex")
            }

            // Continue only if the File was successfully created
            if (file != null) {
                // The capture is launched only for CAMERA. The file is shared through the app's
                // FileProvider authority so the camera app can write into it.
                if (type == QuestionTypes.CAMERA) {
                    val photoURI: Uri? =
                        FileProvider.getUriForFile(applicationContext, "com.tw.alvalix.provider", file)
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE)
                }

            }
        }
    }

    /**
     * Creates an empty .jpg named JPEG_, then a yyyyMMdd_HHmmss stamp, an underscore and a random
     * part added by createTempFile. currentImagePath is set only for CAMERA.
     */
    @Throws(IOException::class)
    private fun createImageFile(type: String): File {

        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        // If this returns null, createTempFile falls back to the system temporary directory.
        val storageDir: File? = applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )


        if (type == QuestionTypes.CAMERA) {
            currentImagePath = ""
            currentImagePath = image.absolutePath
        }
        return image
    }

    /**
     * Only a successful REQUEST_IMAGE result is handled. Cancelled or failed captures are only
     * logged.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            Utill.showLoge("onActivityResult currentImagePath: ", currentImagePath.toString())
            // Replaces the path with the one compressImage returns. !! throws if that is null, and
            // an empty path ends the handling on the next line.
            currentImagePath = PathUtil.compressImage(this@NewMember2, currentImagePath)!!
            if (currentImagePath!!.isEmpty()) return

            val photoURI: Uri? =
                FileProvider.getUriForFile(this@NewMember2, "com.tw.alvalix.provider", File(currentImagePath!!))
            Log.i(TAG, "onActivityResult photoURI : $photoURI")
            base64StringImage = ""
            Log.e(TAG, "currentImagePath --> $currentImagePath")
            if (currentImagePath!!.isNotEmpty()) {

                base64StringImage = PathUtil.getBase64StringFile(File(currentImagePath!!))
                Log.e(TAG, "tv_done onClick: " + (base64StringImage!!.isNotEmpty()))


                // photoModel throws here if no camera row was clicked first. The clicked model takes
                // the image path and encoded data, is written back at its row and only that row is
                // refreshed.
                photoModel!!.imgURI = currentImagePath
                photoModel!!.answer = base64StringImage
                membersList[photoPosition] = photoModel!!
                mAdapter.notifyItemChanged(photoPosition)

                if (base64StringImage!!.isNotEmpty()) {

                    Log.e(TAG, "onActivityResult base64StringImage : $base64StringImage")
                } else {
                    Constants.showAlertForValidation(this@NewMember2, "Select Image Again")
                }


            }

            PathUtil.base64ToBitmap(base64StringImage!!)


        } else {
            Utill.showLoge("onActivityResult", "Not OK")
        }
    }

    /**
     * Set in onDataClick for a camera row and read when the capture returns; it must already be
     * set when a result arrives.
     */
    var photoModel: MemberNewTable? = null
    var photoPosition: Int = 0

    /**
     * Shows only the first denied permission's name. The list is never empty here, because both
     * callers call this only after a permanent denial.
     */
    fun showSettingsDialogAll(deniedPermissionResponses: List<PermissionDeniedResponse>) {
        val builder = android.app.AlertDialog.Builder(this)
        builder.setTitle("Need Permissions")
        builder.setMessage(deniedPermissionResponses[0].permissionName)
        builder.setPositiveButton("GOTO SETTINGS") { dialog, _ ->
            dialog.cancel()
            openSettings()
        }
        builder.show()
    }

    /**
     * Opens this app's system details page, by its fixed package name, so the user can grant the
     * denied permissions there.
     */
    private fun openSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", "com.tw.alvalix", null)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Only camera and signature rows react to clicks; a click on any other type is only logged.
     */
    override fun onDataClick(pos: Int, model: MemberNewTable, todosList: List<MemberNewTable>) {
        Log.e(TAG, "onDataClick position : $pos")
        Log.e(TAG, "onDataClick optionValue : ${model.optionValues}")
        Log.e(TAG, "onDataClick questionType : ${model.questionType}")
        Log.e(TAG, "onDataClick answer : ${model.answer}")
        Log.e(TAG, "onDataClick model.isFocus : ${model.isFocus}")
        Log.e(TAG, "onDataClick model.hasDepended : ${model.hasDependent}")
        if (model.questionType == QuestionTypes.CAMERA) {
            photoModel = model
            photoPosition = pos

            // On API 33 and up, READ_MEDIA_IMAGES is requested instead of the storage permissions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) myPermissions33Above(QuestionTypes.CAMERA)
            else myPermissions(QuestionTypes.CAMERA)


        } else if (model.questionType == QuestionTypes.DIGI_SIGN) {
            signatureModel = model
            signaturePos = pos
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) myPermissions33Above(QuestionTypes.DIGI_SIGN)
            else myPermissions(QuestionTypes.DIGI_SIGN)

        }
    }


    /**
     * Same flow as myPermissions, but with the camera and READ_MEDIA_IMAGES permissions.
     */
    private fun myPermissions33Above(questionType: String) {
        Dexter.withContext(applicationContext).withPermissions(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES
        ).withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                if (report?.areAllPermissionsGranted() == true) {
                    dispatchTakePictureIntent(questionType)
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
        }).withErrorListener { dexterError: DexterError ->
            Utill.showLog(
                "permissions",
                "dexterError :" + dexterError.name
            )
        }.onSameThread().check()

    }

    override fun onDependencyAdded(sectionPosition: Int, updatedQuestions: List<MemberNewTable>?) {


    }

}
