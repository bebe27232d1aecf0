package com.tw.alvalix.ui

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.location.Geocoder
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
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.drawToBitmap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.R
import com.tw.alvalix.data.models.AnswerTable
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.models.QuestionTable
import com.tw.alvalix.data.models.SurveySubmittedTable
import com.tw.alvalix.data.models.SurveyTable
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
import com.tw.alvalix.databinding.QuestionScreenBinding
import com.tw.alvalix.responses.expandable.SurveyExpandableModel
import com.tw.alvalix.responses.survey.QuestionData
import com.tw.alvalix.ui.adapters.SectionAdapter
import com.tw.alvalix.ui.adapters.SectionItemAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.Constants.BUILDING_ID
import com.tw.alvalix.utils.Constants.FROM_LOCAL
import com.tw.alvalix.utils.Constants.MARKER_LATITUDE
import com.tw.alvalix.utils.Constants.MARKER_LONGITUDE
import com.tw.alvalix.utils.Constants.MEMBER_ID
import com.tw.alvalix.utils.Constants.SELECTED_SURVEY_ID
import com.tw.alvalix.utils.Constants.SELECTED_SURVEY_NAME
import com.tw.alvalix.utils.Constants.SELECTED_SURVEY_TARGET
import com.tw.alvalix.utils.Constants.TITLE
import com.tw.alvalix.utils.Constants.decodeBase64StringToString
import com.tw.alvalix.utils.Constants.showAlertForValidation
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.PathUtil.compressImage
import com.tw.alvalix.utils.PathUtil.getBase64StringFile
import com.tw.alvalix.utils.QuestionTypes.CAMERA
import com.tw.alvalix.utils.QuestionTypes.CHECK_BOX
import com.tw.alvalix.utils.QuestionTypes.DIGI_SIGN
import com.tw.alvalix.utils.QuestionTypes.DROP_DOWN
import com.tw.alvalix.utils.QuestionTypes.RADIO
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.SignatureView
import com.tw.alvalix.utils.Utill
import com.tw.alvalix.utils.observeOnce

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONArray

/**
 * Acts as the listener for both adapter interfaces, which is where the overridden
 * onSectionClicked, onDataClick and showDependedQuestions come from; setResponse passes this
 * activity to every new SectionAdapter.
 */
class OpenMLSecQuestionScreen : AppCompatActivity(), SectionAdapter.OnItemClickListener,
    SectionItemAdapter.OnItemClickListener {
    /**
     * Log tag taken from the runtime class name and used by the Log calls throughout.
     */
    private val TAG = javaClass.simpleName
    lateinit var binding: QuestionScreenBinding
    private lateinit var adapter: SectionAdapter
    /**
     * Null until the building observer in observerListeners fires; that observer also parses the
     * building's geom into latitude and longitude.
     */
    private var buildingTable: BuildingsTable? = null
    private var membersTable: MembersTable? = null
    /**
     * Null until a survey lookup delivers a row. Submit, Save and every QuestionData build read
     * surveyType from it with !!, so they throw a NullPointerException if they run before that.
     */
    private var surveyTable: SurveyTable? = null
    /**
     * Both ids default to 0 when the extra is missing, and 0 means no lookup: observerListeners
     * skips the building or member query for it. Both ids are copied into every AnswerTable row.
     */
    private var buildingIdFromIntent = 0
    private var memberIdFromIntent = 0
    /**
     * Filled from the building's hoh when no member id was passed, otherwise from the member row.
     */
    private var memberName = ""
    /**
     * Built with a string template, so a missing TITLE extra becomes the text "null" rather than
     * null.
     */
    private var title = ""

    /**
     * Looked up with findViewById even though a binding exists; the checkbox dependency path in
     * onDataClick sets btnSubmit visible.
     */
    lateinit var btnSubmit: Button
    lateinit var btnSave: Button
    /**
     * Activity-scoped view models from viewModels(). Apart from their individual uses below,
     * logoutConformationAlert calls all seventeen of them to delete their stored data on logout.
     */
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

    /**
     * Created in onCreate before any listener can run. It supplies the user id on Submit and Save
     * and the token and device coordinates in onResume, and it is cleared on logout.
     */
    lateinit var sessionManager: SessionManager

    /**
     * Set on each onResume from the session's key_token entry through a string template, so the
     * value is always a String.
     */
    lateinit var token: String
    /**
     * lateinit and set in onResume. Submit and Save write them into every answer row as the device
     * position, alongside the marker or building coordinates held in latitude and longitude.
     * onResume runs before any button tap, so they are initialised by then.
     */
    lateinit var currentLatitude :String
    lateinit var currentLongitude :String

    /**
     * One SurveyExpandableModel per section, each holding its questions in nestedList. This is the
     * single store of answers: validation, Submit and Save read it, and the click handlers write
     * answers into it and add or remove dependent questions before re-rendering. The sorted lists
     * handed to setResponse are new outer lists, but they share these same nestedList objects.
     */
    val mExpandableList = mutableListOf<SurveyExpandableModel>()
    /**
     * A flat list of every question ever loaded or added, one per distinct question text.
     * resetData finds entries in it by question id.
     */
    private var questionListdata = mutableListOf<QuestionData>()

    /**
     * Area names filled by convertLocationToString2 on a background thread and copied into each
     * answer row. They stay empty if the lookup fails or has not finished when Submit or Save
     * runs.
     */
    private var selectedState = ""
    private var selectedDistt = ""
    private var selectedBlock = ""
    private var selectedGP = ""
    private var selectedVillage = ""

    /**
     * Start as the marker coordinates from the intent and are overwritten by the building's geom
     * when the building observer fires; Submit and Save store whichever values are current.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before setContentView, and the insets listener below looks
        // up R.id.main inside that content.
        binding = QuestionScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // With edge-to-edge drawing enabled, the main view is padded by the system bar insets so
        // content is not drawn under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        sessionManager = SessionManager(this)
        btnSubmit = findViewById(R.id.btnSubmitAnswers)
        btnSave = findViewById(R.id.btnSaveAnswers)
        title = "${intent.getStringExtra(TITLE)}"

        Log.e(TAG, "onCreate Constants.TITLE : " +intent.getStringExtra(TITLE))
        Log.e(TAG, "onCreate Constants.SELECTED_SURVEY_ID : " +SELECTED_SURVEY_ID)
        Log.e(TAG, "onCreate Constants.SELECTED_SURVEY_TARGET : " +SELECTED_SURVEY_TARGET)

        // Only a non-empty survey id loads anything. With an empty id mExpandableList stays empty
        // and no row is stored: Submit shows the "No Question is found." alert twice (once from
        // validation, once in its own handler) and Save shows it once.
        if (SELECTED_SURVEY_ID.isNotEmpty()){
            observerListeners()
        }

        // The right header icon is the logout action, guarded by a confirmation dialog.
        binding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(this@OpenMLSecQuestionScreen,
                resources.getString(R.string.logout_confirmation)
            )
        }
        // The home icon, the left header icon set in onResume and the back button all open the
        // same exit confirmation.
        binding.include.ivHome.setOnClickListener {
            exitEditModeConformationAlert(this@OpenMLSecQuestionScreen,
                this.resources.getString(R.string.sure_to_exit_form_screen)
            )
        }

        // Submit stores answers only after validation passes; if a required question is
        // unanswered, validation names it and nothing is written.
        btnSubmit.setOnClickListener {
            val answerList = mutableListOf<AnswerTable>()
            answerList.clear()
            if (validation()){

                // When mExpandableList is empty, validation has already shown the same alert and
                // returned true, so this is the second alert for that case.
                if (mExpandableList.size>0) {
                    for (i in mExpandableList.indices) {
                        for (k in mExpandableList[i].nestedList.indices) {
                            Log.e(TAG,"validation: "+mExpandableList[i].nestedList[k].question+"  - "+ mExpandableList[i].nestedList[k].answer)

                            // Arguments are positional, so their order must match the AnswerTable
                            // constructor exactly. Every value not read from the question is the
                            // same for all rows: survey name and target, building and member ids,
                            // the area names, the marker or building coordinates and the device
                            // coordinates. surveyTable!! throws if the survey row has not arrived
                            // yet. The call matches Save's except for its final argument, which is
                            // false here and true there.
                            val model = AnswerTable(
                                0,
                                mExpandableList[i].nestedList[k].id,
                                mExpandableList[i].nestedList[k].surveyId,
                                surveyTable!!.surveyType,
                                SELECTED_SURVEY_NAME,
                                SELECTED_SURVEY_TARGET,
                                buildingIdFromIntent,
                                memberIdFromIntent,
                                "",
                                "",
                                0,
                                "",
                                "",
                                selectedState,
                                "",
                                selectedDistt,
                                "",
                                selectedBlock,
                                "",
                                selectedGP,
                                "",
                                selectedVillage,
                                "",
                                "",
                                mExpandableList[i].nestedList[k].question,
                                mExpandableList[i].nestedList[k].questionType,
                                mExpandableList[i].nestedList[k].hint,
                                mExpandableList[i].nestedList[k].isRequired,
                                mExpandableList[i].nestedList[k].optionValue,
                                mExpandableList[i].nestedList[k].answer,
                                mExpandableList[i].nestedList[k].questionFor,
                                mExpandableList[i].nestedList[k].helperText,
                                FROM_LOCAL,
                                mExpandableList[i].nestedList[k].createdAt,
                                mExpandableList[i].nestedList[k].updatedAt,
                                latitude.toString(),
                                longitude.toString(),
                                currentLatitude,
                                currentLongitude,
                                mExpandableList[i].nestedList[k].url,
                                mExpandableList[i].nestedList[k].pqid,
                                mExpandableList[i].nestedList[k].hasDepended,
                                mExpandableList[i].nestedList[k].isFocus,
                                mExpandableList[i].nestedList[k].isSelected,
                                mExpandableList[i].nestedList[k].selectedOption,
                                mExpandableList[i].nestedList[k].dependencyQuestion,
                                mExpandableList[i].nestedList[k].imgURI,
                                "",
                                mExpandableList[i].nestedList[k].questionSectionId,
                                mExpandableList[i].nestedList[k].sectionName,
                                mExpandableList[i].nestedList[k].position,
                                mExpandableList[i].nestedList[k].sectionPosition,
                                mExpandableList[i].nestedList[k].mobilePos,
                                false,
                                false
                            )
                            // One row per question, in section order and then question order, so
                            // the list holds as many rows as there are questions currently shown.
                            answerList.add(model)
                            Log.e(TAG, "onCreate model : "+ model)
                        }
                    }
                }else{
                    Constants.showAlertForValidation(this,"No Question is found.")
                }

                // Reached only when at least one question exists, so answerList[0] below is always
                // present.
                if (answerList.size>0){
                    // The user id is read as a string through a template. createdBy below calls
                    // toInt on it, which throws NumberFormatException unless the stored id is
                    // numeric, for example when it is an empty string.
                    val userId = "${sessionManager.getUserId()["user_id"]}"
                    // Called once with the whole list rather than row by row, before the summary
                    // row below is inserted.
                    mAnswerDBVM.insertAnswers(answerList)

                    // Building, member, hhId, hhCode and coordinate fields are copied from the
                    // first answer row, whose screen-level values every other row repeats;
                    // surveyId is that first question's own survey id. createdAt and updatedAt
                    // both take the current date.
                    val submitModel = SurveySubmittedTable(
                        id = 0,
                        surveyReach = SELECTED_SURVEY_TARGET,
                        buildingId = answerList[0].buildingId,
                        memberId = answerList[0].memberId,
                        hhId = answerList[0].hhId,
                        hhCode = answerList[0].hhCode,
                        surveyId = answerList[0].surveyId,
                        createdBy = userId.toInt(),
                        latitude = answerList[0].latitude,
                        longitude = answerList[0].longitude,
                        createdAt = DateUtill.getCurrentDate().toString(),
                        updatedAt = DateUtill.getCurrentDate().toString(),
                        deletedAt = "No",
                        source = FROM_LOCAL,
                        clickedDt = "",
                        isSaved = false,
                        isSync = true
                    )

                    // deletedAt is "No" and isSync is true for both Submit and Save. Only isSaved
                    // differs: false here, true on Save.
                    mSurveySubmittedDBVM.insertSingleSurveySubmitted(submitModel)
                    // The success dialog finishes the activity on either button, so the screen
                    // closes after a successful Submit.
                    successAlert(
                        this@OpenMLSecQuestionScreen,
                        resources.getString(R.string.your_ans_submitted)
                    )
                }
            }
        }
        // Save writes the same rows as Submit but never calls validation, so unanswered required
        // questions are stored with their empty answers.
        btnSave.setOnClickListener {
            val answerList = mutableListOf<AnswerTable>()
            answerList.clear()

                // An empty list shows the alert here, and the insert step below is skipped because
                // answerList stays empty.
                if (mExpandableList.size>0) {
                    for (i in mExpandableList.indices) {
                        for (k in mExpandableList[i].nestedList.indices) {
                            Log.e(TAG,"validation: "+mExpandableList[i].nestedList[k].question+"  - "+ mExpandableList[i].nestedList[k].answer)

                            // Same positional arguments as in Submit; only the final boolean
                            // differs, being true here. surveyTable!! again needs the survey row
                            // to have arrived.
                            val model = AnswerTable(
                                0,
                                mExpandableList[i].nestedList[k].id,
                                mExpandableList[i].nestedList[k].surveyId,
                                surveyTable!!.surveyType,
                                SELECTED_SURVEY_NAME,
                                SELECTED_SURVEY_TARGET,
                                buildingIdFromIntent,
                                memberIdFromIntent,
                                "",
                                "",
                                0,
                                "",
                                "",
                                selectedState,
                                "",
                                selectedDistt,
                                "",
                                selectedBlock,
                                "",
                                selectedGP,
                                "",
                                selectedVillage,
                                "",
                                "",
                                mExpandableList[i].nestedList[k].question,
                                mExpandableList[i].nestedList[k].questionType,
                                mExpandableList[i].nestedList[k].hint,
                                mExpandableList[i].nestedList[k].isRequired,
                                mExpandableList[i].nestedList[k].optionValue,
                                mExpandableList[i].nestedList[k].answer,
                                mExpandableList[i].nestedList[k].questionFor,
                                mExpandableList[i].nestedList[k].helperText,
                                FROM_LOCAL,
                                mExpandableList[i].nestedList[k].createdAt,
                                mExpandableList[i].nestedList[k].updatedAt,
                                latitude.toString(),
                                longitude.toString(),
                                currentLatitude,
                                currentLongitude,
                                mExpandableList[i].nestedList[k].url,
                                mExpandableList[i].nestedList[k].pqid,
                                mExpandableList[i].nestedList[k].hasDepended,
                                mExpandableList[i].nestedList[k].isFocus,
                                mExpandableList[i].nestedList[k].isSelected,
                                mExpandableList[i].nestedList[k].selectedOption,
                                mExpandableList[i].nestedList[k].dependencyQuestion,
                                mExpandableList[i].nestedList[k].imgURI,
                                "",
                                mExpandableList[i].nestedList[k].questionSectionId,
                                mExpandableList[i].nestedList[k].sectionName,
                                mExpandableList[i].nestedList[k].position,
                                mExpandableList[i].nestedList[k].sectionPosition,
                                mExpandableList[i].nestedList[k].mobilePos,
                                false,
                                true
                            )
                            answerList.add(model)
                            Log.e(TAG, "onCreate model : "+ model)
                        }
                    }
                }else{
                    Constants.showAlertForValidation(this,"No Question is found.")
                }

                // Reached only with at least one question, so answerList[0] below exists.
                if (answerList.size>0){
                    val userId = "${sessionManager.getUserId()["user_id"]}"
                    mAnswerDBVM.insertAnswers(answerList)

                    // isSaved is true here, where Submit sets it false.
                    val submitModel = SurveySubmittedTable(
                        id = 0,
                        surveyReach = SELECTED_SURVEY_TARGET,
                        buildingId = answerList[0].buildingId,
                        memberId = answerList[0].memberId,
                        hhId = answerList[0].hhId,
                        hhCode = answerList[0].hhCode,
                        surveyId = answerList[0].surveyId,
                        createdBy = userId.toInt(),
                        latitude = answerList[0].latitude,
                        longitude = answerList[0].longitude,
                        createdAt = DateUtill.getCurrentDate().toString(),
                        updatedAt = DateUtill.getCurrentDate().toString(),
                        deletedAt = "No",
                        source = FROM_LOCAL,
                        clickedDt = "",
                        isSaved = true,
                        isSync = true
                    )

                    mSurveySubmittedDBVM.insertSingleSurveySubmitted(submitModel)
                    // As with Submit, both dialog buttons finish the activity.
                    successAlert(
                        this@OpenMLSecQuestionScreen,
                        resources.getString(R.string.your_ans_saved)
                    )

                }

        }
    }

    /**
     * Scans every section in order and stops at the first question whose isRequired is exactly
     * "Yes" and whose answer is empty; it names that question in an alert and returns false. For
     * example, with sections [q1 required and answered, q2 required and empty] and [q3 required
     * and empty], only q2 is reported. Any other isRequired value, including "yes", never blocks.
     * An empty list shows the no-question alert yet still returns true.
     */
    private fun validation(): Boolean {
        if (mExpandableList.size>0) {
            for (i in mExpandableList.indices) {
                for (k in mExpandableList[i].nestedList.indices) {
                    Log.e(TAG,"validation: "+mExpandableList[i].nestedList[k].question+"  - "+ mExpandableList[i].nestedList[k].answer)

                    if (mExpandableList[i].nestedList[k].isRequired == "Yes"){
                        // Only a zero-length answer fails; an answer made of spaces counts as
                        // given.
                        if (mExpandableList[i].nestedList[k].answer.isEmpty()){
                            Constants.showValidationForQuestion(
                                this,
                                this.resources.getString(R.string.plz_answer_all_mandatory_ques),
                                mExpandableList[i].nestedList[k].question
                            )
                            return false
                        }
                    }
                }
            }
        }else{
            Constants.showAlertForValidation(this,"No Question is found.")
        }

        return true
    }

    /**
     * Shows a cancellable confirmation. OK goes to HomeScreen and finishes this screen, so answers
     * held only in memory are lost. Cancel, back or a tap outside just closes the dialog.
     */
    private fun exitEditModeConformationAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(true)

        builder.setPositiveButton(this.resources.getString(R.string._ok)){ dialogInterface: DialogInterface, i: Int ->
            dialogInterface.dismiss()
            val intent = Intent(this@OpenMLSecQuestionScreen, HomeScreen::class.java)
            // If HomeScreen is already in the task, every activity above it is closed, this one
            // included.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        }

        builder.setNegativeButton(this.resources.getString(R.string._cancel)){ dialogInterface: DialogInterface, i: Int ->
            dialogInterface.dismiss()
        }

        // Create the alert dialog
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Reads the intent extras, starts the area lookup and registers every data observer. The
     * building, member and question observers may fire in any order, and the question observer
     * waits on its own one-shot survey lookup before building sections.
     */
    private fun observerListeners() {
        buildingIdFromIntent = intent.getIntExtra(BUILDING_ID, 0)
        memberIdFromIntent = intent.getIntExtra(MEMBER_ID, 0)
        latitude = "${intent.getStringExtra(MARKER_LATITUDE)}".toDouble()
        longitude = "${intent.getStringExtra(MARKER_LONGITUDE)}".toDouble()
        val markerLatLng = LatLng(latitude, longitude)

        Log.e(TAG, "onCreate latitude : " +latitude)
        Log.e(TAG, "onCreate longitude : " +longitude)

        // Geocoder.getFromLocation blocks, so it runs on a plain thread. Its String result is
        // discarded; only the selected area fields it sets are used.
        Thread { convertLocationToString2(markerLatLng) }.start()

        Log.e(TAG, "setData buildinId : " +buildingIdFromIntent)
        Log.e(TAG, "setData memberIdFromIntent : " +memberIdFromIntent)
        // Observed for the activity's lifetime. Each emission with a row replaces surveyTable and
        // sets the title to the survey name, with the running label on the next line.
        mSurveyDBVM.searchByID(SELECTED_SURVEY_ID.toInt()).observe(this) {
            if (it!=null){
                surveyTable  = it
                binding.tvTitle.text = "${it.name}" +"\n"+resources.getString(R.string.survey_running)
            }
        }

        // Only a non-zero building id is looked up; with 0 the marker coordinates from the intent
        // stay in use.
        if (buildingIdFromIntent!=0){
            mBuildingsDBVM.getBuildingByID(buildingIdFromIntent).observe(this){
                buildingTable  = it
                // The building's hoh becomes the name only when no member id was passed; otherwise
                // the member observer sets it.
                if (memberIdFromIntent == 0) memberName = it.hoh
                Log.e(TAG, "observerListeners buildingTable : " +buildingTable.toString())

                // The building geometry is Base64 text holding a JSON array read as latitude
                // first, then longitude. For example, the decoded text "[28.61, 77.2]" gives
                // latitude 28.61 and longitude 77.2. A whole number such as 28 is read as a
                // Double as well.
                val decodedString = decodeBase64StringToString(buildingTable!!.geom)
                // JSONArray throws JSONException if the decoded text is not a JSON array, and
                // getDouble throws the same when an element cannot be read as a number.
                val jsonArray = JSONArray(decodedString)
                Log.e("QuestionAdapter", "body: $jsonArray")
                // These overwrite the marker coordinates, so rows saved after this point carry the
                // building's position.
                latitude = jsonArray.getDouble(0)
                longitude = jsonArray.getDouble(1)

            }
        }
        // With a member id, memberName is the member's own name, not the head of household's.
        if (memberIdFromIntent!=0){
            mMembersDBVM.getMemberByID(memberIdFromIntent).observe(this){
                membersTable  = it
                memberName = it.memberName
                Log.e(TAG, "observerListeners membersTable : " +membersTable.toString())
            }
        }

        // Each emission of the survey's questions rebuilds the sections in two steps: commonList
        // keeps one question per section_name, then each kept question collects every row that
        // shares its question_section_id. For example, rows 1 (name A, section id 10), 2 (A, 10)
        // and 3 (B, 11) give commonList {A: row 2, B: row 3}, which yields sections [1, 2] and
        // [3]. Two sections with the same name but different ids end up as one, because only the
        // last row put under that name survives.
        mQuestionDBVM.getAllQuestionBySurvey(SELECTED_SURVEY_ID.toInt()).observe(this) { response ->
            Log.e(TAG, "Response surveyID : " +SELECTED_SURVEY_ID.toInt())
            Log.e(TAG, "Response : " +Gson().toJson(response))

            // A HashMap keeps no order, which is why the sections are sorted by sectionPosition
            // afterwards.
            val commonList = HashMap<String?, QuestionTable>()
            val handler = Handler(Looper.getMainLooper())
            // surveyTable!! inside this block needs the survey row, so the block is posted only
            // after the survey lookup has delivered it.
            mSurveyDBVM.searchByID(SELECTED_SURVEY_ID.toInt()).observeOnce(this) { survey ->
            if (survey != null) surveyTable = survey
            // The section build runs 500 ms later on the main thread, after the survey row has
            // been stored in surveyTable.
            handler.postDelayed({
                // An empty question list shows the "NO Section is found." alert and leaves the
                // previous sections in place.
                if (response.size > 0) {
                    for (i in response.indices) {
                        Log.e(
                            TAG,
                            "commonList.put(" + response[i].section_name + ", " + response[i] + ") "
                        )
                        commonList.put(response[i].section_name, response[i])

                        // Entry for the flat questionListdata. mobilePos!! throws if a question
                        // row has no mobilePos, and the same holds for each QuestionData built
                        // below.
                        val questionData = QuestionData(
                            response[i].id,
                            response[i].question,
                            response[i].questionType,
                            response[i].questionFor,
                            response[i].isRequired,
                            response[i].surveyId,
                            surveyTable!!.surveyType,
                            response[i].position,
                            response[i].sectionPosition,
                            response[i].optionValues,
                            response[i].questionHint,
                            response[i].helperText,
                            "",
                            DateUtill.getCurrentDate().toString(),
                            response[i].dependQues,
                            response[i].pqid,
                            response[i].hasDependent,
                            response[i].selectedOption,
                            DateUtill.getCurrentDate().toString(),
                            response[i].url,
                            response[i].imgURI,
                            response[i].question_section_id,
                            response[i].section_name,
                            response[i].ansId,
                            response[i].mobilePos!!,
                            false
                        )
                        // questionListdata is never cleared, so on a repeated emission this
                        // duplicate-text check keeps the same questions from being added again.
                        if (validateDuplicate(questionListdata, questionData)) {
                            questionListdata.add(questionData)
                        }
                    }

                    if(commonList.size>0){
                        Log.e(TAG, "observerListeners commonList size : " +commonList.size)
                        Log.e(TAG, "observerListeners commonList size : " +Gson().toJson(commonList))
                    }

                    // One representative question per section name, in the map's unspecified
                    // order.
                    val newList: List<QuestionTable> = commonList.values.toList()
                    // Cleared only after the flat list is updated, so each emission replaces all
                    // sections instead of adding to them.
                    mExpandableList.clear()
                    Log.e(TAG, "observerListeners newList : " +newList)
                    for (i in newList.indices) {
                        val data = mutableListOf<QuestionData>()
                        data.clear()

                        for (j in response.indices) {
                            // Matched by section id, not by name, so a section holds every
                            // question with the same id as its representative.
                            if (response[j].question_section_id == newList[i].question_section_id) {
                                data.add(
                                    QuestionData(
                                        response[j].id,
                                        response[j].question,
                                        response[j].questionType,
                                        response[j].questionFor,
                                        response[j].isRequired,
                                        response[j].surveyId,
                                        surveyTable!!.surveyType,
                                        response[j].position,
                                        response[j].sectionPosition,
                                        response[j].optionValues,
                                        response[j].questionHint,
                                        response[j].helperText,
                                        "",
                                        DateUtill.getCurrentDate().toString(),
                                        response[j].dependQues,
                                        response[j].pqid,
                                        response[j].hasDependent,
                                        response[j].selectedOption,
                                        DateUtill.getCurrentDate().toString(),
                                        response[j].url,
                                        response[j].imgURI,
                                        response[j].question_section_id,
                                        response[j].section_name,
                                        response[j].ansId,
                                        response[j].mobilePos!!,
                                        false
                                    )
                                )
                            }
                        }
                        // Never empty here, because the representative question itself is in
                        // response and matches its own section id.
                        if (data.size > 0) {
                            mExpandableList.add(
                                SurveyExpandableModel(
                                    data,
                                    data[0].sectionName
                                )
                            )
                        }
                    }

                    if (mExpandableList.size > 0) {
                        // sortedBy returns a new outer list ordered by each section's first
                        // sectionPosition. It is stable, so sections with equal positions keep
                        // their map order.
                        val newList = mExpandableList.sortedBy { it.nestedList.firstOrNull()?.sectionPosition }
                        Log.e(TAG, "setupExpandableListData mExpandableList : " + mExpandableList.size)
                        Log.e(
                            TAG,
                            "setupExpandableListData families : " + Gson().toJson(mExpandableList)
                        )
                        val mainLooper = Looper.getMainLooper()
                        val handler = Handler(mainLooper)
                        // A second 500 ms delay, so the first render comes about a second after
                        // the survey lookup returns.
                        handler.postDelayed({
                            // Rendering uses the sorted copy while mExpandableList keeps its build
                            // order; both share the same section objects.
                            setResponse(newList as MutableList<SurveyExpandableModel>, 0, 0)
                        }, 500)
                    }
                }else{
                    Constants.showAlertForValidation(this,"NO Section is found.")
                }

            }, 500)
            }
        }
    }

    /**
     * Reverse-geocodes the position to at most one address and stores its parts in the selected
     * area fields. It returns the joined address text, or an empty string when nothing is found or
     * any exception occurs. Because it runs on a worker thread, these fields are written off the
     * main thread.
     */
    fun convertLocationToString2(location: LatLng): String? {
        val geocoder = Geocoder(this, Locale.getDefault())
        try {
            val address = geocoder.getFromLocation(location.latitude, location.longitude, 1)
            // getFromLocation may return null; the !! then throws, and the catch below turns that
            // into an empty result with the area fields untouched.
            if (address!!.size > 0) {
                // The address line is assigned to a non-null String, so a null line throws here
                // and also ends in the catch, before any area field is set.
                val featureName: String = address[0].getAddressLine(0)
                // Address getters are platform types and may return null, so a missing component
                // becomes an empty string.
                val city: String = address[0].locality ?: ""
                val state: String = address[0].subLocality ?: ""
                val stateCode: String = address[0].adminArea ?: ""
                val distName: String = address[0].subAdminArea ?: ""
                val distCode = address[0].countryName
                val block: String = address[0].postalCode ?: ""
                val gp: String = address[0].featureName ?: ""

                // Area fields are set only when an address is found. selectedBlock takes the same
                // subAdminArea value as selectedDistt, and selectedGP takes subLocality.
                selectedState = stateCode
                selectedDistt = distName
                selectedBlock = distName
                selectedGP = state
                selectedVillage = city

                return "$featureName, $gp,  $stateCode, $distName, $state, $city, $block"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reached after an exception as well as when no address is returned.
        return ""
    }

    /**
     * Rebuilds the RecyclerView for the given sections and later scrolls to the section that holds
     * questionId. The two position arguments are replaced by the locals declared next, so only
     * questionId decides the target.
     */
    private fun setResponse(mExpandableList: MutableList<SurveyExpandableModel>, sectionItemPos:Int ,sectionPos:Int) {
        var sectionPos = 0
        var sectionItemPos = 0
        for (i in mExpandableList.indices) {
            for (k in mExpandableList[i].nestedList.indices) {
                // The last matching question wins. Before any click questionId is 0, so unless a
                // question has id 0 the target stays section 0.
                if (mExpandableList[i].nestedList[k].id == questionId){
                    sectionPos = i
                    sectionItemPos = k
                }
            }
        }

        Log.e(TAG, "sectionPos : "+ sectionPos +"   sectionItemPos : "+ sectionItemPos)

        // A fresh adapter and layout manager are created on every call, so the whole list is
        // redrawn from the sections and starts again at the top.
        adapter =
            SectionAdapter(mExpandableList, this@OpenMLSecQuestionScreen,
                this,sectionItemPos,sectionPos
            )
        binding.plantsListRecycler.adapter = adapter
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.plantsListRecycler.layoutManager = layoutManager

        // After a one-second delay the list scrolls to the target section and that row is redrawn.
        Handler(Looper.getMainLooper()).postDelayed({
            Log.e(TAG, "onBindViewHolder sectionPos: " + sectionPos)
            binding.plantsListRecycler.smoothScrollToPosition(sectionPos)
            adapter.notifyItemChanged(sectionPos)
            adapter.notifyItemChanged(sectionPos)
        }, 1000)
    }

    /**
     * Returns false when any two entries in the combined list (the list passed in plus
     * questionData) share the same question text, comparing every pair. For example, an existing
     * [Name, Age] with new Name gives false, while new Village gives true. A list that already
     * holds a duplicate pair makes every call return false. The first parameter shadows the field,
     * and callers pass either the flat list or one section's nestedList; cost grows with the
     * square of the list size.
     */
    private fun validateDuplicate(
        questionListdata: List<QuestionData>,
        questionData: QuestionData
    ): Boolean {
        // Works on a copy, so the list passed in is not changed.
        val mList = mutableListOf<QuestionData>()
        mList.addAll(questionListdata)
        mList.add(questionData)
        for (i in 0 until mList.size) {
            for (j in i + 1 until mList.size) {
                if (mList[i].question == mList[j].question) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Header text and icons are set on every resume; the left icon opens the exit confirmation, as
     * the home icon and the back button do.
     */
    override fun onResume() {
        super.onResume()
        binding.include.title.text = resources.getString(R.string.question_screen)
        binding.include.leftHeaderIcon.visibility=View.VISIBLE
        binding.include.rightHeaderIcon.visibility=View.VISIBLE
        binding.include.leftHeaderIcon.setOnClickListener {
            exitEditModeConformationAlert(this@OpenMLSecQuestionScreen,
                this.resources.getString(R.string.sure_to_exit_form_screen)
            )
        }

        // token and the device coordinates are re-read on every resume, so returning from the
        // camera or the settings screen picks up the session's current values.
        token = "${sessionManager.getToken()["key_token"]}"
        currentLatitude = "${sessionManager.getLatitude()["key_latitude"]}"
        currentLongitude = "${sessionManager.getLongitude()["key_longitude"]}"
    }

    /**
     * Shown after the rows are already inserted. OK and Cancel both finish the activity, so no
     * further tap on Submit or Save can insert the rows again.
     */
    fun successAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        // Not cancellable, so back or a tap outside cannot dismiss it; one of the two finishing
        // buttons must be pressed.
        builder.setCancelable(false)
        builder.setPositiveButton(this.resources.getString(R.string._ok)){ dialogInterface: DialogInterface, i: Int ->
            finish()
            dialogInterface.dismiss()
        }

        builder.setNegativeButton(this.resources.getString(R.string._cancel)){ dialogInterface: DialogInterface, i: Int ->
            finish()
            dialogInterface.dismiss()
        }
        // Create the alert dialog
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Not cancellable. OK deletes the data behind every view model, clears the session and
     * restarts at LoginActivity; Cancel just closes the dialog.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(this, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(this.resources.getString(R.string._ok)){ dialogInterface: DialogInterface, i: Int ->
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

            // Token, user id, name and role type become empty, and the pin and disclaimer flags
            // become false.
            sessionManager.setToken("")
            sessionManager.setUserId("")
            sessionManager.setName("")
            sessionManager.setRoleType("")
            sessionManager.setIsPinSetup(false)
            sessionManager.setInitialDisclaimer(false)

            // Login status false is set last, just before navigation.
            sessionManager.createLoginStatus(false)

            dialogInterface.dismiss()
            logoutNav(context)
        }

        builder.setNegativeButton(this.resources.getString(R.string._cancel)){ dialogInterface: DialogInterface, i: Int ->
            dialogInterface.dismiss()
        }
        // Create the alert dialog
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * NEW_TASK with CLEAR_TASK replaces the whole task with LoginActivity, so back cannot return
     * to any earlier screen; finish also ends this activity directly.
     */
    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        context.finish()
    }

    //permissions
    private fun myPermissions(questionType:String) {
        Dexter.withContext(applicationContext)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
                    if (multiplePermissionsReport.areAllPermissionsGranted()) {
                       if (questionType == CAMERA){
                           dispatchTakePictureIntent()
                       }else if (questionType == DIGI_SIGN){
                           // Skips opening when a pad is already showing, so repeated taps do not
                           // stack dialogs.
                           if (!dialogShownOnce) {
                               openSignatureDialog()
                           }
                       }
                    }
                    if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialogAll()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    list: List<PermissionRequest?>?,
                    permissionToken: PermissionToken
                ) {
                    // No rationale is shown; the request just continues to the system prompt.
                    permissionToken.continuePermissionRequest()
                }
            })
            .withErrorListener { dexterError -> Utill.showLog("permissions", "dexterError :" + dexterError.name) }
            .onSameThread()
            .check()
    }

    /**
     * Used from Android 13 on, where image reads are requested as READ_MEDIA_IMAGES; the granted
     * and denied handling matches myPermissions.
     */
    private fun myPermissions33Above(questionType:String) {
        Dexter.withContext(applicationContext)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
                    if (multiplePermissionsReport.areAllPermissionsGranted()) {
                        if (questionType == CAMERA){
                            dispatchTakePictureIntent()
                        }else if (questionType == DIGI_SIGN){
                            if (!dialogShownOnce) {
                                openSignatureDialog()
                            }
                        }
                    }
                    if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialogAll()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    list: List<PermissionRequest?>?,
                    permissionToken: PermissionToken
                ) {
                    permissionToken.continuePermissionRequest()
                }
            })
            .withErrorListener { dexterError -> Utill.showLog("permissions", "dexterError :" + dexterError.name) }
            .onSameThread()
            .check()
    }

    //Signatures
    private var signaturePos: Int? =0
    private var signatureModel:QuestionData? =null
    /**
     * Recreated for every pad, so an earlier drawing never carries over.
     */
    private lateinit var signatureView: SignatureView
    /**
     * Set when the pad is shown and cleared when it is closed, so only one pad is open at a time.
     */
    var dialogShownOnce:Boolean =false
    /**
     * Builds a non-cancellable dialog around a fresh SignatureView. Clear wipes the drawing, and
     * the close icon dismisses without changing the answer. Create saves the drawing as a file,
     * writes its Base64 text into signatureModel and then calls resetData.
     */
    fun openSignatureDialog(){

        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.activity_signature)
        dialog.window?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.light_grey)));

        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val buttonClear =dialog.findViewById<TextView>(R.id.buttonClear)
        val buttonCreate =dialog.findViewById<TextView>(R.id.buttonCreate)
        val frameLayout =dialog.findViewById<FrameLayout>(R.id.frameLayout)
        val rightHeaderIcon =dialog.findViewById<ImageView>(R.id.right_header_icon)

        headerText.text = resources.getString(R.string.signature_pad)

        signatureView = SignatureView(this)
        // add View in frameLayout here...
        frameLayout.addView(signatureView)

        buttonClear.setOnClickListener {
            signatureView.clear()
        }

        buttonCreate.setOnClickListener {

            // createTempFile inserts a generated string between the timestamp prefix and the
            // suffix, so two signatures in the same second still get different files; the
            // directory is the app's external pictures folder.
            val signatureFile = File.createTempFile(
                "JPEG_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(
                    Date()
                ) + "_", ".jpg", applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            )

            val signatureUri = signatureFile.absolutePath
            // Captures the pad with its strokes at the view's current size.
            val bitmap = signatureView.drawToBitmap(Bitmap.Config.ARGB_8888)

            val fos = FileOutputStream(signatureFile)
            val bos = ByteArrayOutputStream()
            // PNG is lossless, so the quality value is ignored; the bytes are buffered in memory
            // and written to the file in one call.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
            fos.write(bos.toByteArray())
            fos.flush()
            fos.close()
            bos.close()

            val signatureFileUri: URI = signatureFile.toURI()

            Log.e(TAG, "openSignatureDialog signatureUri : "+ signatureFileUri)
            // The stored answer is the Base64 text of the file, and imgURI keeps the file path
            // rather than the URI logged above.
            val base64String = getBase64StringFile(File(signatureUri))
            signatureModel?.answer = base64String
            signatureModel?.imgURI = signatureUri
            // signatureModel is the object the adapter handed to onDataClick, and resetData finds
            // its entry in mExpandableList by id and copies the new answer there. The !! throws if
            // no signature question was recorded.
            resetData(signatureModel!!,signaturePos!!)

            dialog.dismiss()
            // Cleared so the next signature tap may open a new pad.
            dialogShownOnce = false
        }

        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = false
        }
        // A newly built dialog is not yet showing, so this always shows it and raises
        // dialogShownOnce.
        when (dialog.isShowing) {
            false -> {
                dialog.show()
                dialogShownOnce = true
            }
            true -> {}
        }
    }

    /**
     * Uses the framework AlertDialog with fixed English text and no cancel button; back still
     * closes it, since the builder is cancellable by default. Its button leads to the app's system
     * settings.
     */
    fun showSettingsDialogAll() {
        val builder = android.app.AlertDialog.Builder(this@OpenMLSecQuestionScreen)
        builder.setTitle("Need Permissions")
        builder.setMessage("Camera and Storage permissions are mandatory to access this feature.")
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
        // The settings page opened is chosen by the package name written in this URI.
        val uri = Uri.fromParts("package", "com.tw.alvalix", null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Path of the capture target from createImageFile, replaced in onActivityResult by the path
     * that compressImage returns.
     */
    var currentPhotoPath: String? = ""
    private var imagePos: Int? =0
    private var imageModel:QuestionData? =null
    /**
     * Request code used only to recognise the camera result in onActivityResult.
     */
    private val REQUEST_IMAGE_CAPTURE = 65
    /**
     * Starts the camera with a FileProvider content URI for a new file, so the full image lands in
     * that file and onActivityResult reads it from currentPhotoPath rather than from the returned
     * intent. Does nothing when no camera app resolves the intent or the file cannot be created.
     */
    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        if (takePictureIntent.resolveActivity(applicationContext.packageManager) != null) {
            var imageFile: File? = null
            try {
                imageFile = createImageFile()
            } catch (ex: IOException) {
                Log.e(TAG, "dispatchTakePictureIntent: "+ ex )
            }

            if (imageFile != null) {

                // The authority string must equal the authority declared for the app's
                // FileProvider, otherwise getUriForFile throws IllegalArgumentException.
                val photoURI = FileProvider.getUriForFile(
                    applicationContext,
                    "com.tw.alvalix.provider",
                    imageFile)

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Cleared first, so if creating the file fails the path is empty rather than the previous
        // photo's.
        currentPhotoPath = ""
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName: String = "JPEG_" + timeStamp + "_"
        val file = applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // A timestamped temporary .jpg in the app's external pictures folder.
        val image = File.createTempFile(imageFileName, ".jpg", file )
        currentPhotoPath = image.absolutePath
        return image
    }

    lateinit var base64StringImage: String
    /**
     * Handles only a successful camera result. It compresses the photo, encodes the compressed
     * file as Base64 and puts it and the path into imageModel, then resetData writes the answer
     * into mExpandableList.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {

            Utill.showLoge("onActivityResult currentPhotoPath: " , currentPhotoPath.toString())
            // compressImage's result is forced non-null with !!, so a null return throws; an empty
            // return is handled next.
            currentPhotoPath = compressImage(this, currentPhotoPath)!!
            Utill.showLoge("onActivityResult", currentPhotoPath.toString())

            // An empty path leaves the question's answer unchanged.
            if (currentPhotoPath!!.isEmpty()) {
                return
            }

            val photoURI =FileProvider.getUriForFile(
                this,
                "com.tw.alvalix.provider",
                File(currentPhotoPath!!))

            Log.i(TAG, "onActivityResult photoURI : " +photoURI)
            // Reset before encoding, so a previous image's text cannot be stored for this one.
            base64StringImage = ""
            Log.e(TAG, "currentPhotoPath --> " + currentPhotoPath)
            if (currentPhotoPath!!.isNotEmpty()) {
                base64StringImage = getBase64StringFile(File(currentPhotoPath!!))

                Log.e(TAG, "tv_done onClick: " + base64StringImage.isNotEmpty())
                if (base64StringImage.isNotEmpty()) {
                    Log.e(TAG, "onActivityResult base64StringImage : " +base64StringImage)

                } else {
                    // The code continues after this alert, so the question's answer is set to the
                    // empty string and resetData still runs.
                    showAlertForValidation(
                        this@OpenMLSecQuestionScreen,
                        "Select Image Again"
                    )
                }
            }

            // imageModel and imagePos were recorded by onDataClick before the camera opened.
            imageModel?.answer = base64StringImage
            imageModel?.imgURI = currentPhotoPath.toString()

            // !! throws if no camera question was recorded.
            resetData(imageModel!!,imagePos!!)
        }else{
           // A cancelled or failed capture only logs, so the answer stays as it was.
           Utill.showLoge("onActivityResult","Not OK")
        }
    }

    data class CheckBoxClass(var id: Int, var name: String,var isChecked:Boolean)

    /**
     * Section taps are only logged and change no state.
     */
    override fun onSectionClicked(position: Int, data: SurveyExpandableModel?) {
        Log.e(TAG, "onSectionClicked position: "+ position)
        Log.e(TAG, "onSectionClicked data: "+ Gson().toJson(data))
    }

    /**
     * Id of the last question reported through onDataClick; setResponse scrolls to its section. It
     * is 0 until the first report.
     */
    private var questionId: Int =0
    /**
     * Routes each answer report from the adapters, testing in this order. Camera and signature
     * types come first, then unfocused questions whose hasDepended is exactly 1 (dependency
     * lookup). Next come focused questions, any other non-zero hasDepended and non-choice types
     * (plain resetData). Last are unfocused choice questions with hasDepended 0 (answer copy and
     * re-render). For example, a radio question with hasDepended 1 triggers the lookup when
     * isFocus is false but only resetData when it is true; with hasDepended 2 it goes to
     * resetData.
     */
    override fun onDataClick(pos: Int, model: QuestionData) {
        // Recorded first, so the next render scrolls to this question's section whichever branch
        // runs.
        questionId = model.id

        Log.e(TAG, "onDataClick position : "+ pos)
        Log.e(TAG, "onDataClick questionType : "+ model.questionType)
        Log.e(TAG, "onDataClick answer : "+ model.answer)
        Log.e(TAG, "onDataClick model.isFocus : "+ model.isFocus)
        Log.e(TAG, "onDataClick model.hasDepended : "+ model.hasDepended)


        // The question and position are stored before the permission request, because the photo
        // arrives later in onActivityResult.
        if (model.questionType == CAMERA){
            imageModel = model
            imagePos = pos

            // TIRAMISU is Android 13, from which READ_MEDIA_IMAGES is requested in place of the
            // storage permissions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                myPermissions33Above(CAMERA)
            } else {
                myPermissions(CAMERA)
            }
        }else if (model.questionType == DIGI_SIGN ){
            signatureModel = model
            signaturePos = pos

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                myPermissions33Above(DIGI_SIGN)
            } else {
                myPermissions(DIGI_SIGN)
            }

        }else if (!model.isFocus && model.hasDepended == 1 ){
            //// had dependency
            if (model.questionType == "dropdown" || model.questionType == "radio"){
                //// had dependency and radio or dropdown question
                mQuestionDBVM.getAllDependedQuestionBySurvey(SELECTED_SURVEY_ID.toInt(), model.id,model.answer.trim()).observeOnce(this) { depQuestList ->
                    val mainLooper = Looper.getMainLooper()
                    // Runs once with the rows getAllDependedQuestionBySurvey returns for this
                    // survey, this question's id and its trimmed answer; the work is posted 300 ms
                    // later on the main thread.
                    val handler = Handler(mainLooper)
                    handler.postDelayed({
                        var sectionPos =0
                        var sectionItemPos =0
                        // Finds the clicked question by id, and the last match wins. If it is not
                        // found, both positions stay 0 and the answer is written into the first
                        // question of the first section.
                        for (i in mExpandableList.indices) {
                            Log.e(TAG, "mExpandableList " + mExpandableList[i].title + " ")
                            for (k in mExpandableList[i].nestedList.indices) {
                                if (mExpandableList[i].nestedList[k].id== model.id){
                                    sectionPos =i
                                    sectionItemPos =k
                                }
                            }
                        }
                        mExpandableList[sectionPos].nestedList[sectionItemPos].answer = model.answer

                        // Collects, from every section, questions whose pqid is this question's id
                        // and whose own answer differs from the new answer. For example, with the
                        // new answer "Yes", a dependant answered "" or "No" is collected and one
                        // answered "Yes" is kept.
                        val removeList = mutableListOf<QuestionData>()
                        for (i in mExpandableList.indices) {
                            Log.e(TAG, "mExpandableList "+mExpandableList[i].title+" ")
                            for (j in mExpandableList[i].nestedList.indices) {
                                if (mExpandableList[i].nestedList[j].pqid == model.id &&
                                    mExpandableList[i].nestedList[j].answer != model.answer){
                                    removeList.add(mExpandableList[i].nestedList[j])
                                }
                            }
                        }
                        if(removeList.size>0){
                            for (i in mExpandableList.indices) {
                                Log.e(TAG, "mExpandableList "+mExpandableList[i].title+" ")
                                for (j in mExpandableList[i].nestedList.indices) {
                                    // Goes one level deeper, but only for the first collected
                                    // question: its own dependants whose answers differ from its
                                    // answer are added too.
                                    if (mExpandableList[i].nestedList[j].pqid == removeList[0].id &&
                                        mExpandableList[i].nestedList[j].answer != removeList[0].answer){
                                        removeList.add(mExpandableList[i].nestedList[j])
                                    }
                                }
                            }

                            // Removal runs now, before the new dependants below are added and the
                            // section is re-sorted. It removes only from the clicked question's
                            // section.
                            mExpandableList[sectionPos].nestedList.removeAll(removeList)
                        }

                        // A non-empty result adds the dependants to the clicked question's
                        // section, whatever section they name. An empty result falls back to
                        // removeAnswerBasedDependency and an alert.
                        if(depQuestList.isNotEmpty()){
                            Log.e(TAG, "Response depQuestList : " +depQuestList.size)
                            if (depQuestList.isNotEmpty()){
                                for (i in depQuestList.indices) {
                                    // This model shadows the clicked question only inside the
                                    // loop; after the loop, model again means the clicked
                                    // question.
                                    val model = QuestionData(
                                        depQuestList[i].id,
                                        depQuestList[i].question,
                                        depQuestList[i].questionType,
                                        depQuestList[i].questionFor,
                                        depQuestList[i].isRequired,
                                        depQuestList[i].surveyId,
                                        surveyTable!!.surveyType,
                                        depQuestList[i].position,
                                        depQuestList[i].sectionPosition,
                                        depQuestList[i].optionValues,
                                        depQuestList[i].questionHint,
                                        depQuestList[i].helperText,
                                        "",
                                        DateUtill.getCurrentDate().toString(),
                                        depQuestList[i].dependQues,
                                        depQuestList[i].pqid,
                                        depQuestList[i].hasDependent,
                                        depQuestList[i].selectedOption,
                                        DateUtill.getCurrentDate().toString(),
                                        depQuestList[i].url,
                                        depQuestList[i].imgURI,
                                        depQuestList[i].question_section_id,
                                        depQuestList[i].section_name,
                                        depQuestList[i].ansId,
                                        depQuestList[i].mobilePos!!,
                                        false

                                    )


                                    // The duplicate check looks only at the clicked question's
                                    // section, so the flat list can gain a second entry with the
                                    // same text.
                                    if (validateDuplicate(mExpandableList[sectionPos].nestedList,model)) {
                                        questionListdata.add(model)
                                        mExpandableList[sectionPos].nestedList.add(model)
                                    }
                                }

                                if (mExpandableList.size > 0) {
                                    val newList0 = mExpandableList.sortedBy { it.title }
                                    // Section order is taken before the section's items are
                                    // re-sorted; the nested lists are shared, so the re-sort below
                                    // still shows through newList.
                                    val newList = mExpandableList.sortedBy { it.nestedList.firstOrNull()?.sectionPosition }
                                    Log.e(TAG, "setupExpandableListData mExpandableList : " + mExpandableList.size)
                                    Log.e(TAG, "setupExpandableListData families : " + Gson().toJson(mExpandableList))

                                    val newList00 = mExpandableList[sectionPos].nestedList.sortedBy { it.sectionPosition }
                                    // Items of the clicked section are ordered by position, so new
                                    // dependants take their place among the existing questions
                                    // instead of staying at the end.
                                    val newList2 = mExpandableList[sectionPos].nestedList.sortedBy { it.position }

                                    // Cleared and refilled in place, keeping the same list object
                                    // that newList refers to.
                                    mExpandableList[sectionPos].nestedList.clear()
                                    mExpandableList[sectionPos].nestedList.addAll(newList2)

                                    val mainLooper = Looper.getMainLooper()
                                    val handler = Handler(mainLooper)
                                    handler.postDelayed({
                                        setResponse(newList as MutableList<SurveyExpandableModel>, pos,sectionPos)
                                    }, 500)
                                }
                            }
                        }else{
                            // With no dependants for this answer, removeAnswerBasedDependency
                            // drops the question's unanswered dependants and re-renders.
                            removeAnswerBasedDependency(mExpandableList,model,pos)
                            Constants.showAlertForValidation(this,"No Dependency question is found.")
                        }
                    }, 300)

                }
            }else if (model.questionType == "checkbox"){
                // The checkbox answer is a comma-separated list. Trimming the whole string and
                // then each piece turns " A, B ,C" into [A, B, C], and an empty answer gives one
                // empty string. Checkbox is the last type tested in this branch, so an unfocused
                // hasDepended 1 question of any other type reaches no code here.
                val list = model.answer.trim().split(",")
                var answersList = mutableListOf<String>()
                for (k in list.indices){
                    answersList.add(list[k].trim())
                }
                Log.e(TAG, "showDependedQuestions answersListt: " +answersList)
                // Same flow as the dropdown and radio path, except that the lookup takes the list
                // of selected options instead of one answer.
                mQuestionDBVM.getAllDependedQuestionBySurveyChecked(SELECTED_SURVEY_ID.toInt(), model.id,answersList.toList()).observeOnce(this){depQuestList ->
                    val mainLooper = Looper.getMainLooper()
                    val handler = Handler(mainLooper)
                    handler.postDelayed({
                        var sectionPos =0
                        var sectionItemPos =0
                        for (i in mExpandableList.indices) {
                            Log.e(TAG, "mExpandableList " + mExpandableList[i].title + " ")
                            for (k in mExpandableList[i].nestedList.indices) {
                                if (mExpandableList[i].nestedList[k].id== model.id){
                                    sectionPos =i
                                    sectionItemPos =k
                                }
                            }
                        }
                        mExpandableList[sectionPos].nestedList[sectionItemPos].answer = model.answer

                        val removeList = mutableListOf<QuestionData>()
                        for (i in mExpandableList.indices) {
                            Log.e(TAG, "mExpandableList "+mExpandableList[i].title+" ")
                            for (j in mExpandableList[i].nestedList.indices) {
                                if (mExpandableList[i].nestedList[j].pqid == model.id &&
                                    mExpandableList[i].nestedList[j].answer != model.answer){
                                    removeList.add(mExpandableList[i].nestedList[j])
                                }
                            }
                        }
                        if(removeList.size>0){
                            for (i in mExpandableList.indices) {
                                Log.e(TAG, "mExpandableList "+mExpandableList[i].title+" ")
                                for (j in mExpandableList[i].nestedList.indices) {
                                    if (mExpandableList[i].nestedList[j].pqid == removeList[0].id &&
                                        mExpandableList[i].nestedList[j].answer != removeList[0].answer){
                                        removeList.add(mExpandableList[i].nestedList[j])
                                    }
                                }
                            }

                            mExpandableList[sectionPos].nestedList.removeAll(removeList)
                        }

                        if(depQuestList.isNotEmpty()){
                            Log.e(TAG, "Response depQuestList : " +depQuestList.size)
                            if (depQuestList.isNotEmpty()){
                                // Only this path changes Submit's visibility; nothing in this
                                // class hides it.
                                btnSubmit.visibility = View.VISIBLE
                                for (i in depQuestList.indices) {
                                    val model = QuestionData(
                                        depQuestList[i].id,
                                        depQuestList[i].question,
                                        depQuestList[i].questionType,
                                        depQuestList[i].questionFor,
                                        depQuestList[i].isRequired,
                                        depQuestList[i].surveyId,
                                        surveyTable!!.surveyType,
                                        depQuestList[i].position,
                                        depQuestList[i].sectionPosition,
                                        depQuestList[i].optionValues,
                                        depQuestList[i].questionHint,
                                        depQuestList[i].helperText,
                                        "",
                                        DateUtill.getCurrentDate().toString(),
                                        depQuestList[i].dependQues,
                                        depQuestList[i].pqid,
                                        depQuestList[i].hasDependent,
                                        depQuestList[i].selectedOption,
                                        DateUtill.getCurrentDate().toString(),
                                        depQuestList[i].url,
                                        depQuestList[i].imgURI,
                                        depQuestList[i].question_section_id,
                                        depQuestList[i].section_name,
                                        depQuestList[i].ansId,
                                        depQuestList[i].mobilePos!!,
                                        false

                                    )

                                    // Same section-only duplicate check as in the dropdown and
                                    // radio path.
                                    if (validateDuplicate(mExpandableList[sectionPos].nestedList,model)) {
                                        questionListdata.add(model)
                                        mExpandableList[sectionPos].nestedList.add(model)
                                    }
                                }

                                if (mExpandableList.size > 0) {
                                    val newList = mExpandableList.sortedBy { it.nestedList.firstOrNull()?.sectionPosition }

                                    Log.e(TAG, "setupExpandableListData mExpandableList : " + mExpandableList.size)
                                    Log.e(TAG, "setupExpandableListData families : " + Gson().toJson(mExpandableList))
                                    val newList2 = mExpandableList[sectionPos].nestedList.sortedBy { it.position }
                                    mExpandableList[sectionPos].nestedList.clear()
                                    mExpandableList[sectionPos].nestedList.addAll(newList2)

                                    val mainLooper = Looper.getMainLooper()
                                    val handler = Handler(mainLooper)
                                    handler.postDelayed({
                                        setResponse(newList as MutableList<SurveyExpandableModel>, pos,sectionPos)
                                    }, 500)
                                }
                            }
                        }else{
                            // As in the dropdown and radio path: unanswered dependants are
                            // removed, and the alert is shown while the re-render queued by
                            // removeAnswerBasedDependency is still pending.
                            removeAnswerBasedDependency(mExpandableList,model,pos)
                            Constants.showAlertForValidation(this,"No Dependency question is found.")

                        }
                    }, 300)
                }
            }
        }else if(model.isFocus || (model.hasDepended!=0) ||
            (model.questionType != DROP_DOWN && model.questionType != RADIO && model.questionType != CHECK_BOX)){
            // Focused questions, non-zero hasDepended values not handled above and every
            // non-choice type only have their answer copied by resetData.
            resetData(model,pos)
        } else if (!model.isFocus && model.hasDepended==0 &&
            (model.questionType ==DROP_DOWN || model.questionType == RADIO || model.questionType==CHECK_BOX)){
            //// no dependency
            if (model.questionType == "dropdown" || model.questionType == "radio" || model.questionType == CHECK_BOX){
                // Choice questions without dependants: the answer is copied into mExpandableList
                // and the list is re-rendered, with no dependency lookup.
                Log.e(TAG, "onDataClick no dependency ")
                var sectionPos =0
                var sectionItemPos =0
                // Same id search as in the dependency paths; an unknown id writes into section 0,
                // item 0.
                for (i in mExpandableList.indices) {
                    Log.e(TAG, "mExpandableList " + mExpandableList[i].title + " ")
                    for (k in mExpandableList[i].nestedList.indices) {
                        if (mExpandableList[i].nestedList[k].id== model.id){
                            sectionPos =i
                            sectionItemPos =k
                        }
                    }
                }

                Log.e(TAG, "onDataClick sectionPos : " + sectionPos)
                Log.e(TAG, "onDataClick sectionItemPos : " + sectionItemPos)
                mExpandableList[sectionPos].nestedList[sectionItemPos].answer = model.answer

                if (mExpandableList.size > 0) {
                    val newList = mExpandableList.sortedBy { it.nestedList.firstOrNull()?.sectionPosition }
                    Log.e(TAG, "setupExpandableListData mExpandableList : " + mExpandableList.size)
                    Log.e(TAG, "setupExpandableListData families : " + Gson().toJson(mExpandableList))
                    val mainLooper = Looper.getMainLooper()
                    val handler = Handler(mainLooper)
                    handler.postDelayed({
                        setResponse(newList as MutableList<SurveyExpandableModel>, pos,sectionPos)
                    }, 500)
                }
            }

        }
    }

    /**
     * Drops the clicked question's dependent questions (pqid equal to its id) that have no answer,
     * using the clicked question's section name. Matching is by name across all sections, but
     * removal happens only in the last section found with that name.
     */
    private fun removeAnswerBasedDependency(
        mExpandableList: List<SurveyExpandableModel>,
        model: QuestionData,
        pos: Int
    ) {
        // Index of the last section, in list order, that has a question with the clicked
        // question's section name; 0 if there is none.
        var sectionPos =0

        Log.e(TAG, "removeAnswerBasedDependency mExpandableList.size : "+ mExpandableList.size)
        var tempExpandableList = mutableListOf<SurveyExpandableModel>()
        var markedList = mutableListOf<QuestionData>()
        tempExpandableList.clear()
        // A shallow copy: the sections and their nestedList objects are shared, so the removal
        // below edits the same lists that get rendered.
        tempExpandableList.addAll(mExpandableList)

        if (tempExpandableList.isNotEmpty()){
            for (i in tempExpandableList.indices){
                if(tempExpandableList[i].nestedList.size>0 ) {
                    for (k in tempExpandableList[i].nestedList.indices) {
                        Log.e(TAG, "removeAnswerBasedDependency i : "+ i)
                        Log.e(TAG, "removeAnswerBasedDependency k : "+ k)

                        if (tempExpandableList[i].nestedList[k].sectionName == model.sectionName){
                            sectionPos =i

                            var pqid = tempExpandableList[i].nestedList[k].pqid

                            // A pqid above zero marks a question shown because of a parent answer.
                            // Top-level questions have pqid 0 and are never removed here, nor are
                            // dependents of other questions.
                            if (pqid>0 && pqid == model.id){
                                markedList.add(tempExpandableList[i].nestedList[k])
                            }
                        }
                    }
                }
            }

            if (markedList.size>0){
                var removalModelList = mutableListOf<QuestionData>()
                for (i in markedList.indices){
                    if (markedList[i].answer.isEmpty()){
                        removalModelList.add(markedList[i])
                    }
                }
                // The parameter is typed List, but each nestedList is mutable, so removal reaches
                // the shared section even through the read-only view.
                mExpandableList[sectionPos].nestedList.removeAll(removalModelList)
            }

            Log.e(TAG, "removeAnswerBasedDependency markedList : "+ Gson().toJson(markedList))
            // Re-renders whenever there are sections, even if nothing was removed.
            if (mExpandableList.size > 0) {
                val newList = mExpandableList.sortedBy { it.nestedList.firstOrNull()?.sectionPosition }
                Log.e(TAG, "setupExpandableListData tempExpandableList : " + mExpandableList.size)
                Log.e(TAG, "setupExpandableListData families : " + Gson().toJson(mExpandableList))
                val mainLooper = Looper.getMainLooper()
                val handler = Handler(mainLooper)
                handler.postDelayed({
                    setResponse(newList as MutableList<SurveyExpandableModel>, pos,sectionPos)
                }, 500)
            }
        }
    }

    /**
     * Copies model's answer into the matching entry of mExpandableList and schedules a re-render.
     * It then marks model's id as the only focused one in the flat list and puts model in its
     * place there.
     */
    private fun resetData(model: QuestionData, pos: Int) {
        var sectionPos =0
        var sectionItemPos =0
        // With no sections there is nothing to update or render, but the flat list is still
        // updated below.
        if (mExpandableList.size>0) {
            for (i in mExpandableList.indices) {
                Log.e(TAG, "mExpandableList "+mExpandableList[i].title+" ")
                for (j in mExpandableList[i].nestedList.indices) {
                    if (mExpandableList[i].nestedList[j].id== model.id){
                        sectionPos =i
                        sectionItemPos =j
                    }
                }
            }
            Log.e(TAG, "resetData sectionPos : "+ sectionPos)
            Log.e(TAG, "resetData sectionItemPos : "+ sectionItemPos)
            // If the id is not found, the positions stay 0 and the first question of the first
            // section receives the answer.
            mExpandableList[sectionPos].nestedList[sectionItemPos].answer = model.answer

            if (mExpandableList.size > 0) {
                val newList = mExpandableList.sortedBy { it.nestedList.firstOrNull()?.sectionPosition }

                Log.e(TAG, "setupExpandableListData mExpandableList : " + mExpandableList.size)
                Log.e(TAG, "setupExpandableListData families : " + Gson().toJson(mExpandableList))
                val mainLooper = Looper.getMainLooper()
                val handler = Handler(mainLooper)
                handler.postDelayed({
                    // Passes 0 and sectionPos, but setResponse picks its scroll target from
                    // questionId alone.
                    setResponse(newList as MutableList<SurveyExpandableModel>, 0,sectionPos)
                }, 500)
            }
        }

        for (index in questionListdata.indices) {
            // Focus is exclusive in the flat list: entries with model's id become true and all
            // others false.
            questionListdata[index].isFocus = questionListdata[index].id == model.id
        }
        model.isFocus = true
        // The flat questionListdata entry is found by question id, not by adapter position.
        val flatPos = questionListdata.indexOfFirst { it.id == model.id }
        // Replaced only when found; a question missing from the flat list is not added here.
        if (flatPos >= 0) questionListdata[flatPos] = model
        Log.e(TAG, "onDataClick questionListdata : "+questionListdata)

        var newMap = HashMap<Any, Any>()

        var newList = mutableListOf<QuestionData>()
        newList.addAll(questionListdata)
    }

    /**
     * Dependent-question callbacks are only logged; dependency handling runs in onDataClick.
     */
    override fun showDependedQuestions(data: QuestionData, pos: Int) {
        Log.e(TAG, "showDependedQuestions position : "+ pos)
        Log.e(TAG, "showDependedQuestions data : "+ Gson().toJson(data))
    }

    /**
     * super is not called, so back never leaves directly; it always asks first, and only OK in the
     * exit dialog closes the screen.
     */
    override fun onBackPressed() {
        exitEditModeConformationAlert(this@OpenMLSecQuestionScreen,
            this.resources.getString(R.string.sure_to_exit_form_screen)
        )
    }
}
