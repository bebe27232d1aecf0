/*
 * Lists the household members saved on this device for one building and routes the user to forms
 * that add, edit or upload them. Building, location and administrative context arrive as intent
 * extras, are copied into fields by getIntentData, and are forwarded to NewMember2,
 * EditMemberAnswers or the upload payload. A last-member counter kept in SessionManager is
 * incremented each time a new member form is opened, once on start and again on every FAB tap.
 * getOfflineSavedMembers observes the FROM_LOCAL members and rebuilds the list on each emission.
 * deleteAndUploadAlert either deletes a row or sends it through one of two view models and removes
 * it locally on success, while the logout dialog clears local tables and session values before
 * returning to LoginActivity.
 */
package com.tw.alvalix.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.tw.alvalix.R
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
import com.tw.alvalix.data.viewmodel.SectorDBVM
import com.tw.alvalix.data.viewmodel.StateDBVM
import com.tw.alvalix.data.viewmodel.SurveyDBVM
import com.tw.alvalix.data.viewmodel.SurveySubmittedDBVM
import com.tw.alvalix.data.viewmodel.VillageDBVM
import com.tw.alvalix.databinding.DynamicMemerScreenBinding
import com.tw.alvalix.factories.AddMemberExistBuildingVMF
import com.tw.alvalix.factories.UpdateMemberPhotoVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.MemberQuestions
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.adapters.LocalMembersListAdapter
import com.tw.alvalix.utils.Constants.FROM_LOCAL
import com.tw.alvalix.utils.Constants.MARKER_LATITUDE
import com.tw.alvalix.utils.Constants.MARKER_LONGITUDE
import com.tw.alvalix.utils.Constants.MEMBER_ID
import com.tw.alvalix.utils.Constants.METHOD_PUT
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
import com.tw.alvalix.utils.Constants.encodeStringToBase64String
import com.tw.alvalix.utils.Constants.showAlertForValidation
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.viewmodels.AddMemberExistBuildVM
import com.tw.alvalix.viewmodels.UpdateMemberPhotoVM
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class DynamicMemberScreen : AppCompatActivity(), LocalMembersListAdapter.OnItemClickListener {
    /**
     * Log tag taken from the runtime class name, so it follows the class if it is renamed.
     */
    private val TAG = javaClass.simpleName
    lateinit var binding: DynamicMemerScreenBinding

    /**
     * Building id received as an Int extra. It stays 0 when the launching intent does not carry
     * SELECTED_BUILDING_ID.
     */
    private var createdBuildingID = 0
    /**
     * Despite its name, this is filled from SELECTED_BUILDING_TYPE_ID and forwarded under that
     * same key.
     */
    private var selectedBuildingID = ""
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
    private var selectedBuildingCode = "";
    private var selectedBuildingName = ""
    private var selectedGeom = ""
    private var selectedRespodent = ""
    /**
     * Scratch list that holds latitude then longitude just long enough to build the encoded
     * geometry string. It is cleared before each refill so it never holds more than two entries.
     */
    val geomDatalist: MutableList<String> = ArrayList()

    /**
     * Recreated on every emission of the saved-members query rather than updated in place.
     */
    private lateinit var mAdapter: LocalMembersListAdapter
    private val membersList: MutableList<MembersTable> = ArrayList()

    private lateinit var addMemberExistBuildVM: AddMemberExistBuildVM
    private lateinit var updateMemberPhotoVM: UpdateMemberPhotoVM
    /**
     * Created in onCreate before getIntentData runs, because getIntentData writes the member
     * counter through it.
     */
    lateinit var sessionManager: SessionManager
    /**
     * Bearer token read from the session in onResume. Uploads depend on onResume having run first.
     */
    lateinit var token: String
    /**
     * Holds the most recent progress dialog. hideProgress dismisses only this instance.
     */
    lateinit var dialog: Dialog

    /**
     * Activity-scoped members view model, created lazily on first use. Delete and list refresh
     * both go through it.
     */
    private val mMemberNewDBVM by viewModels<MembersDBVM>()

    /**
     * String form of the last member id stored in the session. It must parse as an Int wherever
     * toInt is applied to it below.
     */
    var memberID: String = ""
    data class CheckBoxClass(var id: Int, var name: String, var isChecked: Boolean)

    /**
     * Builds the view models, applies insets, loads the intent context and wires the FAB.
     * getIntentData also schedules the first new-member form, so that form opens without any tap.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * The binding is inflated before the view models are built, but the view is not attached
         * until setContentView below.
         */
        binding = DynamicMemerScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        /**
         * Both factories share one repository built on the shared Retrofit instance. The providers
         * scope the resulting view models to this activity.
         */
        val retrofitService = RetrofitService.getInstance()
        val mainRepository = MainRepository(retrofitService)

        addMemberExistBuildVM = ViewModelProvider(
            this, AddMemberExistBuildingVMF(this@DynamicMemberScreen, mainRepository)
        )[AddMemberExistBuildVM::class.java]

        updateMemberPhotoVM = ViewModelProvider(
            this, UpdateMemberPhotoVMF(this@DynamicMemberScreen, mainRepository)
        )[UpdateMemberPhotoVM::class.java]
        /**
         * The view is attached only after the view models exist, and before the insets listener
         * looks up R.id.main.
         */
        setContentView(binding.root)
        /**
         * Because edge-to-edge drawing is enabled, the root is padded by the system bar insets so
         * content is not hidden under the status or navigation bars.
         */
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        /**
         * Must be assigned before the member counter is read on the next line and before
         * getIntentData uses it.
         */
        sessionManager = SessionManager(this@DynamicMemberScreen)

        /**
         * If no id is stored, the template yields the text "null", and the later toInt call then
         * throws. A numeric value must already exist in the session.
         */
        memberID = "${sessionManager.getLastMemberId()["key_last_member_id"]}"

        /**
         * Runs after memberID is set, because it derives the next id from that field.
         */
        getIntentData()

        /**
         * The title and button row are hidden, so the header title set in getIntentData and
         * onResume is what the user sees.
         */
        binding.tvTitle.visibility = View.GONE
        binding.llButtons.visibility = View.GONE

        /**
         * Each tap rebuilds the geometry and advances the stored counter, then opens NewMember2
         * after a short delay.
         */
        binding.fabPlus.setOnClickListener { v ->

            geomDatalist.clear()

            // Coordinates are read from the activity's launching intent every time, not from the
            // fields filled in getIntentData.
            val latitude = intent.getStringExtra(MARKER_LATITUDE)
            val longitude = intent.getStringExtra(MARKER_LONGITUDE)

            // A missing extra becomes the text "null" here, so the list always holds exactly two
            // entries.
            geomDatalist.add(latitude.toString())
            geomDatalist.add(longitude.toString())

            // The list's toString gives "[lat, lng]", for example "[12.5, 77.1]", and that text is
            // what gets encoded.
            val geomString = encodeStringToBase64String(geomDatalist.toString())
            // The counter is re-read at tap time, so repeated taps each see the value stored by
            // the previous tap.
            memberID = "${sessionManager.getLastMemberId()["key_last_member_id"]}"
            // Worked example: stored "8" gives newMember "9", which is saved. This form still
            // receives 8, the value read before the increment.
            var newMember = ("${memberID}".toInt() + 1).toString()
            sessionManager.setLastMemberId(newMember)

            // The activity start is deferred by 200 ms on the main looper. The closure captures
            // memberID, geomString and the coordinates as they were at tap time.
            Handler(Looper.getMainLooper()).postDelayed(
                {

                    Toast.makeText(
                        this@DynamicMemberScreen, "main screen memberID: $memberID",
                        Toast.LENGTH_LONG
                    ).show()

                    // The local val shadows the activity's intent property inside this closure.
                    val intent = Intent(this@DynamicMemberScreen, NewMember2::class.java)
                    // Forwards the Int building id together with the string context fields
                    // captured from the launch intent.
                    intent.putExtra(SELECTED_BUILDING_ID, createdBuildingID)
                    intent.putExtra(SELECTED_BUILDING_CODE, selectedBuildingCode)
                    intent.putExtra(SELECTED_HH_CODE, selectedHOH_Code)
                    intent.putExtra(SELECTED_STATE_ID, selectedStateID)
                    intent.putExtra(SELECTED_STATE_NAME, selectedStateName)
                    intent.putExtra(SELECTED_DISTT_ID, selectedDisttID)
                    intent.putExtra(SELECTED_DISTT_NAME, selectedDisttName)
                    intent.putExtra(SELECTED_BLOCK_ID, selectedBlockID)
                    intent.putExtra(SELECTED_BLOCK_NAME, selectedBlockName)
                    intent.putExtra(SELECTED_GP_ID, selectedGpID)
                    intent.putExtra(SELECTED_GP_NAME, selectedGpName)
                    intent.putExtra(SELECTED_VILLAGE_ID, selectedVillageID)
                    intent.putExtra(SELECTED_VILLAGE_NAME, selectedVillageName)
                    intent.putExtra(SELECTED_BUILDING_TYPE_ID, selectedBuildingID)
                    intent.putExtra(SELECTED_BUILDING_TYPE_NAME, selectedBuildingName)
                    intent.putExtra(SELECTED_GEOM, geomString)
                    intent.putExtra(MARKER_LATITUDE, latitude)
                    intent.putExtra(MARKER_LONGITUDE, longitude)
                    intent.putExtra(SELECTED_HOH_NAME, selectedHOH_Name)
                    intent.putExtra(SELECTED_RESPODENT, selectedRespodent)
                    // Sent as an Int, so the field must hold a numeric string at this point.
                    intent.putExtra("MEMBER_ID", memberID.toInt())

                    startActivity(intent)
                }, 200
            )
        }
    }

    /**
     * Besides copying the extras into fields, this sets the header, wires its icons and schedules
     * the automatic new-member launch. It is called only from onCreate.
     */
    private fun getIntentData() {
        binding.include.title.text = "${resources.getString(R.string.new_member)}"
        binding.include.ivHome.visibility = View.GONE

        // This immediate finish on the left icon is replaced in onResume by a confirmation dialog.
        // onResume always runs after onCreate, so the confirmation wins.
        binding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }

        // The right header icon asks for logout confirmation before any local data is wiped.
        binding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(
                this@DynamicMemberScreen, "${resources.getString(R.string.logout_confirmation)}"
            )
        }

        // Unlike the other extras, this is read as an Int with a default of 0.
        createdBuildingID = intent.getIntExtra(SELECTED_BUILDING_ID, 0)
        // String templates turn a missing extra into the literal text "null", not an empty string.
        // Every field below follows this rule.
        selectedBuildingCode = "${intent.getStringExtra(SELECTED_BUILDING_CODE)}"
        selectedHOH_Code = "${intent.getStringExtra(SELECTED_HH_CODE)}"

        selectedStateID = "${intent.getStringExtra(SELECTED_STATE_ID)}"
        selectedStateName = "${intent.getStringExtra(SELECTED_STATE_NAME)}"
        selectedDisttID = "${intent.getStringExtra(SELECTED_DISTT_ID)}"
        selectedDisttName = "${intent.getStringExtra(SELECTED_DISTT_NAME)}"
        selectedBlockID = "${intent.getStringExtra(SELECTED_BLOCK_ID)}"
        selectedBlockName = "${intent.getStringExtra(SELECTED_BLOCK_NAME)}"
        selectedGpID = "${intent.getStringExtra(SELECTED_GP_ID)}"
        selectedGpName = "${intent.getStringExtra(SELECTED_GP_NAME)}"
        selectedVillageID = "${intent.getStringExtra(SELECTED_VILLAGE_ID)}"
        selectedVillageName = "${intent.getStringExtra(SELECTED_VILLAGE_NAME)}"
        selectedBuildingID = "${intent.getStringExtra(SELECTED_BUILDING_TYPE_ID)}"
        selectedBuildingName = "${intent.getStringExtra(SELECTED_BUILDING_TYPE_NAME)}"
        selectedGeom = "${intent.getStringExtra(SELECTED_GEOM)}"
        selectedHOH_Name = "${intent.getStringExtra(SELECTED_HOH_NAME)}"
        selectedRespodent = "${intent.getStringExtra(SELECTED_RESPODENT)}"

        // Logged at error level so the received context is easy to find in logcat.
        Log.e(
            TAG,
            "getIntentData: " + "\n" + "selectedHOH_Name $selectedHOH_Name" + "\n" + "selectedStateID $selectedStateID" + "\n" + "selectedDisttID $selectedDisttID" + "\n" + "selectedBlockID $selectedBlockID" + "\n" + "selectedGpID $selectedGpID" + "\n" + "selectedVillageID $selectedVillageID" + "\n" + "selectedBuildingID $selectedBuildingID" + "\n" + "createdBuildingID $createdBuildingID"
        )

        // Cleared so any earlier coordinates do not remain ahead of the new pair.
        geomDatalist.clear()

        val latitude = intent.getStringExtra(MARKER_LATITUDE)
        val longitude = intent.getStringExtra(MARKER_LONGITUDE)

        geomDatalist.add(latitude.toString())
        geomDatalist.add(longitude.toString())

        // Same "[lat, lng]" text encoding as the FAB path, computed once here for the automatic
        // launch.
        val geomString = encodeStringToBase64String(geomDatalist.toString())
        // Worked example: if onCreate read "7", the session now stores "8", while the form opened
        // below receives "7".
        var newMember = ("${memberID}".toInt() + 1).toString()
        sessionManager.setLastMemberId(newMember)

        // Opens the new member form right away, shortly after this screen starts
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // Runs 200 ms after start and opens NewMember2 with the same extras as the FAB
                // path.
                Toast.makeText(
                    this@DynamicMemberScreen, "main screen memberID: $memberID",
                    Toast.LENGTH_LONG
                ).show()

                val intent = Intent(this@DynamicMemberScreen, NewMember2::class.java)
                intent.putExtra(SELECTED_BUILDING_ID, createdBuildingID)
                intent.putExtra(SELECTED_BUILDING_CODE, selectedBuildingCode)
                intent.putExtra(SELECTED_HH_CODE, selectedHOH_Code)
                intent.putExtra(SELECTED_STATE_ID, selectedStateID)
                intent.putExtra(SELECTED_STATE_NAME, selectedStateName)
                intent.putExtra(SELECTED_DISTT_ID, selectedDisttID)
                intent.putExtra(SELECTED_DISTT_NAME, selectedDisttName)
                intent.putExtra(SELECTED_BLOCK_ID, selectedBlockID)
                intent.putExtra(SELECTED_BLOCK_NAME, selectedBlockName)
                intent.putExtra(SELECTED_GP_ID, selectedGpID)
                intent.putExtra(SELECTED_GP_NAME, selectedGpName)
                intent.putExtra(SELECTED_VILLAGE_ID, selectedVillageID)
                intent.putExtra(SELECTED_VILLAGE_NAME, selectedVillageName)
                intent.putExtra(SELECTED_BUILDING_TYPE_ID, selectedBuildingID)
                intent.putExtra(SELECTED_BUILDING_TYPE_NAME, selectedBuildingName)
                intent.putExtra(SELECTED_GEOM, geomString)
                intent.putExtra(MARKER_LATITUDE, latitude)
                intent.putExtra(MARKER_LONGITUDE, longitude)
                intent.putExtra(SELECTED_HOH_NAME, selectedHOH_Name)
                intent.putExtra(SELECTED_RESPODENT, selectedRespodent)
                intent.putExtra("MEMBER_ID", memberID)

                startActivity(intent)
            }, 200
        )
    }

    /**
     * Asks before leaving the form screen. Only the positive button finishes the activity, and
     * cancel or dismissal keeps it open.
     */
    private fun exitEditModeConformationAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("${context.getString(R.string.app_name)}")
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        // Cancelable, so tapping outside or pressing back simply closes the dialog.
        builder.setCancelable(true)

        // Dismisses the dialog first, then finishes the activity.
        builder.setPositiveButton("${resources.getString(R.string._ok)}") { dialog, which ->
            dialog.dismiss()
            finish()
        }

        builder.setNegativeButton("${resources.getString(R.string._cancel)}") { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Runs on every return to this screen. It restores the header, refreshes the token and
     * re-queries the saved members.
     */
    override fun onResume() {
        super.onResume()

        binding.include.title.text = "${resources.getString(R.string.new_member)}"
        binding.include.leftHeaderIcon.visibility = View.VISIBLE
        binding.include.rightHeaderIcon.visibility = View.VISIBLE

        // Replaces the plain finish listener set in getIntentData with an exit confirmation.
        binding.include.leftHeaderIcon.setOnClickListener {
            exitEditModeConformationAlert(
                this@DynamicMemberScreen, "${resources.getString(R.string.sure_to_exit_form_screen)}"
            )
        }

        // The token is re-read on each resume, so a token changed by another screen is used for
        // the next upload.
        token = "${sessionManager.getToken()["key_token"]}"
        // Each call registers a new observer owned by this activity on a fresh query result.
        getOfflineSavedMembers()
    }

    private fun groupByMember(questions: MutableList<MembersTable>): List<MemberQuestions> {
        return questions.groupBy { it.memberId }
            .map { MemberQuestions(it.key.toInt(), it.value) }
    }

    /**
     * Non-cancelable confirmation. OK finishes the activity and dismisses the dialog, while Cancel
     * only dismisses it.
     */
    fun successAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("${context.getString(R.string.app_name)}")
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)

        builder.setPositiveButton("${resources.getString(R.string._ok)}") { dialog, which ->
            finish()
            dialog.dismiss()
        }

        builder.setNegativeButton("${resources.getString(R.string._cancel)}") { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Non-cancelable logout confirmation. Only OK clears data, and Cancel leaves everything as it
     * is.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("${context.getString(R.string.app_name)}")
        builder.setIcon(ContextCompat.getDrawable(this, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)

        // The view models are obtained through activity-scoped viewModels delegates inside the
        // click handler. They are only created when first used below.
        builder.setPositiveButton("${resources.getString(R.string._ok)}") { dialog, which ->
            val mAnswerDBVM by viewModels<AnswerDBVM>()
            val mBlockDBVM by viewModels<BlockDBVM>()
            val mBuildingsDBVM by viewModels<BuildingsDBVM>()
            val mBuildingCountDBVM by viewModels<BuildingTypeCountDBVM>()
            val mBuildingTypeDBVM by viewModels<BuildingTypeDBVM>()
            val mCountryDBVM by viewModels<CountryDBVM>()
            val mDisttDBVM by viewModels<DisttDBVM>()
            val mGPDBVM by viewModels<GPDBVM>()
            val mMemberNewDBVM by viewModels<MembersDBVM>()
            val mQuestionDBVM by viewModels<QuestionDBVM>()
            val mStateDBVM by viewModels<StateDBVM>()
            val mSurveyDBVM by viewModels<SurveyDBVM>()
            val mVillageDBVM by viewModels<VillageDBVM>()
            val mSurveySubmittedDBVM by viewModels<SurveySubmittedDBVM>()
            val mPassbookDBVM by viewModels<PassbookDBVM>()
            val mSectorDBVM by viewModels<SectorDBVM>()
            val mPermissionsDBVM by viewModels<PermissionDBVM>()

            // Each listed local table is emptied through its view model before the session is
            // reset.
            mPermissionsDBVM.deleteAllPermissions()

            mPassbookDBVM.deleteAllAnswers()
            mAnswerDBVM.deleteAllAnswers()
            mBlockDBVM.deleteAll()
            mBuildingsDBVM.deleteAll()
            mBuildingCountDBVM.deleteAll()
            mBuildingTypeDBVM.deleteAll()
            mCountryDBVM.deleteAll()
            mDisttDBVM.deleteAll()
            mGPDBVM.deleteAll()
            mMemberNewDBVM.deleteAll()
            mQuestionDBVM.deleteAll()
            mStateDBVM.deleteAll()
            mSurveyDBVM.deleteAll()
            mVillageDBVM.deleteAll()
            mSurveySubmittedDBVM.deleteAllSurveySubmitted()
            mSectorDBVM.deleteAll()

            // Session values are blanked and the login and PIN flags are reset, so the next launch
            // starts from login.
            sessionManager.setToken("")
            sessionManager.setUserId("")
            sessionManager.setName("")
            sessionManager.setRoleType("")
            sessionManager.setIsPinSetup(false)
            sessionManager.setInitialDisclaimer(false)
            sessionManager.createLoginStatus(false)

            // The dialog is dismissed before navigating away from the activity that owns it.
            dialog.dismiss()
            logoutNav(context)
        }

        builder.setNegativeButton("${resources.getString(R.string._cancel)}") { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Starts LoginActivity as a new task and clears the existing task, so back cannot return to
     * screens from the ended session.
     */
    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        // Uses setFlags, which replaces any existing flags rather than adding to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        context.finish()
    }

    /**
     * super is not called, so back never closes the screen directly. It only shows the exit
     * confirmation.
     */
    override fun onBackPressed() {
        exitEditModeConformationAlert(
            this@DynamicMemberScreen, "${resources.getString(R.string.sure_to_exit_form_screen)}"
        )
    }

    /**
     * Adapter callback. type selects the action: 1 delete, 2 email, 3 edit member, 4 upload, 5
     * edit answers. Any other value does nothing.
     */
    override fun onDataClick(data: MembersTable, pos: Int, type: Int) {
        when (type) {
            1 -> {
                val msg = "${resources.getString(R.string.sure_to_delete_record)}"
                deleteAndUploadAlert(0, this@DynamicMemberScreen, msg, data)
            }

            2 -> sendEmail(data)
            3 -> startEditMemberScreen(data)
            4 -> {
                val msg = "${resources.getString(R.string.sure_to_upload)}"
                deleteAndUploadAlert(1, this@DynamicMemberScreen, msg, data)
            }

            // Builds a fresh local geometry list here, so the shared field is left untouched.
            5 -> {
                val geomDatalist: MutableList<String> = ArrayList()

                geomDatalist.clear()

                // These reads use the activity's launching intent, because the local intent val is
                // not declared until further down.
                val latitude = intent.getStringExtra(MARKER_LATITUDE)
                val longitude = intent.getStringExtra(MARKER_LONGITUDE)

                geomDatalist.add(latitude.toString())
                geomDatalist.add(longitude.toString())

                val geomString = encodeStringToBase64String(geomDatalist.toString())

                // From here on, intent refers to the new EditMemberAnswers intent.
                val intent = Intent(this, EditMemberAnswers::class.java)
                // The member's row id is passed as the member key, with the same building context
                // as the new-member path.
                intent.putExtra("MEMBER_ID", data.id)
                intent.putExtra(SELECTED_BUILDING_ID, createdBuildingID)
                intent.putExtra(SELECTED_BUILDING_CODE, selectedBuildingCode)
                intent.putExtra(SELECTED_HH_CODE, selectedHOH_Code)
                intent.putExtra(SELECTED_STATE_ID, selectedStateID)
                intent.putExtra(SELECTED_STATE_NAME, selectedStateName)
                intent.putExtra(SELECTED_DISTT_ID, selectedDisttID)
                intent.putExtra(SELECTED_DISTT_NAME, selectedDisttName)
                intent.putExtra(SELECTED_BLOCK_ID, selectedBlockID)
                intent.putExtra(SELECTED_BLOCK_NAME, selectedBlockName)
                intent.putExtra(SELECTED_GP_ID, selectedGpID)
                intent.putExtra(SELECTED_GP_NAME, selectedGpName)
                intent.putExtra(SELECTED_VILLAGE_ID, selectedVillageID)
                intent.putExtra(SELECTED_VILLAGE_NAME, selectedVillageName)
                intent.putExtra(SELECTED_BUILDING_TYPE_ID, selectedBuildingID)
                intent.putExtra(SELECTED_BUILDING_TYPE_NAME, selectedBuildingName)
                intent.putExtra(SELECTED_GEOM, geomString)
                intent.putExtra(SELECTED_HOH_NAME, selectedHOH_Name)
                intent.putExtra(SELECTED_RESPODENT, selectedRespodent)
                startActivity(intent)
            }
        }
    }

    /**
     * EditMember receives only the row id, as a String, under the MEMBER_ID constant key.
     */
    private fun startEditMemberScreen(memberData: MembersTable) {
        val intent = Intent(this@DynamicMemberScreen, EditMember::class.java)
        intent.putExtra(MEMBER_ID, "${memberData.id}")
        startActivity(intent)
    }

    /**
     * Opens an email chooser whose body embeds the member's string form and village. The
     * message/rfc822 type limits the chooser to mail-capable apps.
     */
    private fun sendEmail(buildingData: MembersTable) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Data Problem while uploading.")
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "Testing" + "\n\n\n\n\n" + buildingData + ".buildingType  " + buildingData.village
        )
        intent.type = "message/rfc822"
        startActivity(
            Intent.createChooser(
                intent, "Choose an Email client :"
            )
        )
    }

    /**
     * Shared confirm dialog. action 0 deletes the row locally, 1 uploads it, and any other value
     * only closes the dialog.
     */
    private fun deleteAndUploadAlert(
        action: Int, context: Context, msg: String, memberData: MembersTable
    ) {
        // Uses the framework AlertDialog builder, unlike the other dialogs in this class.
        val builder = android.app.AlertDialog.Builder(context)
        builder.setCancelable(true)
        builder.setTitle(context.resources.getString(R.string.app_name))
        builder.setMessage(msg)
        // The dialog is dismissed before the chosen action runs, so the progress dialog is the
        // only one on screen during an upload.
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialogInterface, _ ->
            dialogInterface?.dismiss()
            when (action) {
                // The local delete is followed by a re-query, so the list reflects the removed
                // row.
                0 -> {
                    mMemberNewDBVM.deleteItem(memberData)
                    getOfflineSavedMembers()
                }

                // The upload goes through one of two paths depending on usedFor. Both paths delete
                // the local row only after the server reports success.
                1 -> {
                    showProgress(this)
                    // The single member is wrapped in a list, so Gson serialises it as a
                    // one-element JSON array.
                    val memebersList: MutableList<MembersTable> = mutableListOf()
                    memebersList.add(memberData)

                    val jsonArray = Gson().toJson(memebersList)
                    Log.e(TAG, "deleteAndUploadAlert usedFor : ${memberData.usedFor}")
                    Log.e(TAG, "sending member jsonString : $jsonArray")

                    // Requires a numeric user_id in the session. A missing value becomes "null",
                    // and toInt then throws.
                    val updateBy = sessionManager.getUserId()["user_id"].toString().toInt()
                    // Local time formatted as zero-padded year-month-day and 24-hour time with
                    // seconds.
                    val updateDate = LocalDateTime.now().format(
                        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                    )

                    Log.e("updateby", "updatedby$updateBy")
                    Log.e("updatedDate", "updatedDate$updateDate")

                    // Rows marked with METHOD_PUT already exist on the server and are sent as an
                    // update with photo and answers. All other rows are posted as new members
                    // through the JSON array.
                    if (memberData.usedFor == METHOD_PUT) {
                        // Field map sent with the update. Every value comes straight from the row,
                        // and buildingId is converted to text.
                        val map = hashMapOf(
                            "buildingId" to "${memberData.buildingId}",
                            "buildingCode" to memberData.buildingCode,
                            "hoh" to memberData.hoh,
                            "hhCode" to memberData.hhCode,
                            "state" to memberData.state,
                            "stateName" to memberData.stateName,
                            "district" to memberData.district,
                            "districtName" to memberData.districtName,
                            "block" to memberData.block,
                            "blockName" to memberData.blockName,
                            "gp" to memberData.gp,
                            "gpName" to memberData.gpName,
                            "village" to memberData.village,
                            "villageName" to memberData.villageName,
                            "buildingType" to memberData.buildingType,
                            "buildingTypeName" to memberData.buildingTypeName,
                            "memberId" to memberData.memberId,
                            "memberName" to memberData.memberName,
                            "dob" to memberData.dob,
                            "gender" to memberData.gender,
                            "relationWithHoh" to memberData.relationWithHoh,
                            "occupation" to memberData.occupation,
                            "fatherName" to memberData.fatherName,
                            "source" to memberData.source,
                            "survey_date" to memberData.survey_date,
                            "updatedAt" to memberData.updatedAt,
                            "deletedAt" to memberData.deletedAt,
                            "photo" to memberData.photo,
                            "userLatitude" to memberData.userLatitude,
                            "userLongitude" to memberData.userLongitude,
                            "usedFor" to memberData.usedFor,
                            "need_to_update" to memberData.need_to_update,
                            "q1" to memberData.q1,
                            "q2" to memberData.q2,
                            "q3" to memberData.q3,
                            "q4" to memberData.q4,
                            "q5" to memberData.q5,
                            "q6" to memberData.q6,
                            "isMarried" to memberData.isMarried,
                            "hasBank" to memberData.hasBank,
                            "education" to memberData.education,
                            "educationStatus" to memberData.educationStatus,
                            "anyDisability" to memberData.anyDisability,
                            "disabilityType" to memberData.disabilityType,
                            "hospitalVisit3Mth" to memberData.hospitalVisit3Mth,
                            "migrationType" to memberData.migrationType,
                            "occupationInVillage" to memberData.occupationInVillage,
                            "occupation2" to memberData.occupation2,
                            "seasonalMigration" to memberData.seasonalMigration,
                            "groupMembership" to memberData.groupMembership,
                            "groupNames" to memberData.groupNames,
                            "dairyGroup" to memberData.dairyGroup,
                            "shgGroup" to memberData.shgGroup,
                            "alcGroup" to memberData.alcGroup,
                            "sugGroup" to memberData.sugGroup,
                            "tourismSelected" to memberData.tourismSelected,
                            "maritalStatus" to memberData.maritalStatus,
                            "educationQualification" to memberData.educationQualification,
                            "monthlyIncome" to memberData.monthlyIncome,
                            "beneficiaryCategory" to memberData.beneficiaryCategory,
                            "incomeSource" to memberData.incomeSource,
                            "houseType" to memberData.houseType,
                            "houseOwnership" to memberData.houseOwnership,
                            "landHoldingCap" to memberData.landHoldingCap,
                            "livelihoodOption" to memberData.livelihoodOption,
                            "sanitationStatus" to memberData.sanitationStatus,
                            "electricityConn" to memberData.electricityConn
                        )

                        // The id goes in as a String, and the photo, q1 to q6 and the survey
                        // fields are passed separately from the map.
                        updateMemberPhotoVM.updateMemberPhoto(
                            "Bearer $token",
                            memberData.id.toString(),
                            memberData.photo,
                            memberData.q1,
                            memberData.q2,
                            memberData.q3,
                            memberData.q4,
                            memberData.q5,
                            memberData.q6,
                            map,
                            memberData.maritalStatus,
                            memberData.educationQualification,
                            memberData.monthlyIncome,
                            memberData.beneficiaryCategory,
                            memberData.incomeSource,
                            memberData.houseType,
                            memberData.houseOwnership,
                            memberData.landHoldingCap,
                            memberData.livelihoodOption,
                            memberData.sanitationStatus,
                            memberData.electricityConn,
                            updateBy,
                            updateDate
                        )
                    } else {
                        // The create path sends the one-element JSON array built above.
                        addMemberExistBuildVM.postMemberExistingBuilding("Bearer $token", jsonArray)
                    }

                    // The current value is kept because LiveData replays its latest value to a new
                    // observer. Without this check, a result from an earlier upload would be
                    // handled as this one's.
                    val previousUpdate = updateMemberPhotoVM.todoList.value
                    // Drops observers from earlier uploads. Otherwise an older observer, holding a
                    // different memberData, would also run and delete that member on the next
                    // result.
                    updateMemberPhotoVM.todoList.removeObservers(this)
                    updateMemberPhotoVM.todoList.observe(this) {
                        // Identity comparison, so only a newly emitted result object is handled.
                        if (it === previousUpdate) return@observe
                        // On success, the progress dialog closes, the uploaded row is deleted
                        // locally, the list is refreshed and the server message is shown.
                        if (it.success) {
                            hideProgress()
                            mMemberNewDBVM.deleteItem(memberData)
                            getOfflineSavedMembers()
                            showAlertForValidation(this, it.message)

                        } else {
                            hideProgress()
                            showAlertForValidation(this, it.message)
                        }
                    }

                    // Same replay guard for the create path. Both observers are registered, but
                    // only the view model that was called emits a new value.
                    val previousAdd = addMemberExistBuildVM.todoList.value
                    addMemberExistBuildVM.todoList.removeObservers(this)
                    addMemberExistBuildVM.todoList.observe(this@DynamicMemberScreen) {
                        if (it === previousAdd) return@observe
                        if (it.success) {
                            hideProgress()
                            mMemberNewDBVM.deleteItem(memberData)
                            getOfflineSavedMembers()
                            showAlertForValidation(this, it.message)

                        } else {
                            hideProgress()
                            showAlertForValidation(this, it.message)
                        }
                    }
                }

                else -> {
                }
            }
        }
        // Built and shown only after the positive handler has been set.
        val alert = builder.create()
        alert.show()
    }

    /**
     * Observes members saved with FROM_LOCAL and swaps between the list and the empty-state text
     * on each emission.
     */
    internal fun getOfflineSavedMembers() {
        // The query result is observed with this activity as owner, so updates stop when the
        // activity is destroyed.
        mMemberNewDBVM.getAllMembersBySaved(FROM_LOCAL).observe(this@DynamicMemberScreen) {
            membersList.clear()
            // A non-empty result shows the list. An empty one hides it and shows errorText.
            if (it.size > 0) {
                // A new adapter is built on each emission. The cast requires the emitted list to
                // be an ArrayList at runtime.
                mAdapter = LocalMembersListAdapter()
                mAdapter.setAdapterData(it as ArrayList<MembersTable>, this, this)
                // The divider is added only once. Without this check, every emission would stack
                // another divider.
                if (binding.recView.itemDecorationCount == 0) binding.recView.addItemDecoration(
                    DividerItemDecoration(
                        binding.recView.context,
                        (binding.recView.layoutManager as LinearLayoutManager).orientation
                    )
                )
                // Replacing the adapter rebinds the whole list, so scroll position is not kept.
                binding.recView.adapter = mAdapter
                binding.recView.visibility = View.VISIBLE
                binding.errorText.visibility = View.GONE
            } else {
                binding.recView.visibility = View.GONE
                binding.errorText.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A new dialog is created on every call and replaces the field. It cannot be cancelled by
     * touch or back, so only hideProgress closes it.
     */
    private fun showProgress(activity: Context) {
        dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        // The window is asserted non-null. The transparent background leaves only the progress
        // layout visible.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.progress_bar_layout)
        dialog.show()
    }

    /**
     * Dismisses the most recent progress dialog. showProgress must have run at least once, or
     * reading the lateinit field throws.
     */
    internal fun hideProgress() {
        if (dialog.isShowing) dialog.dismiss()
    }
}
