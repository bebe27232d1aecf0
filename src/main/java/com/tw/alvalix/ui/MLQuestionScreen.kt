/*
 * Runs one survey's question form for a building, and optionally for one member of it, then stores
 * the answers locally as AnswerTable rows plus one SurveySubmittedTable row. The survey id comes
 * from Constants.SELECTED_SURVEY_ID and the building and member ids come from the intent. Once the
 * survey row arrives, the questions are loaded a single time, converted to QuestionData, kept in
 * questionListdata without repeated question texts and handed to QuestionMLListAdapter. Taps in
 * the adapter come back through onDataClick, which either opens the camera or a signature pad
 * behind a permission check, or appends the follow-up questions that a dropdown, radio or checkbox
 * answer unlocks. resetData writes each changed question back into questionListdata and rebuilds
 * the list, so that list is the shared state that Submit and Save both read. Submit checks
 * required answers first while Save stores whatever is filled, and both need the building row to
 * have loaded.
 */
package com.tw.alvalix.ui

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.Uri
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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.tw.alvalix.responses.survey.QuestionData
import com.tw.alvalix.ui.adapters.QuestionMLListAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.PathUtil
import com.tw.alvalix.utils.QuestionTypes
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.SignatureView
import com.tw.alvalix.utils.Utill
import com.tw.alvalix.utils.observeOnce
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONArray

/**
 * Implements the adapter's OnItemClickListener, so the adapter reports taps through onDataClick.
 * Every database read and write goes through the activity-scoped view models below, and their
 * LiveData results are observed with this activity as the lifecycle owner.
 */
class MLQuestionScreen : AppCompatActivity(), QuestionMLListAdapter.OnItemClickListener {
    private var TAG = MLQuestionScreen::class.java.simpleName
    lateinit var binding: QuestionScreenBinding
    /**
     * Filled from the TITLE extra. Calling toString on a missing extra gives the text "null", not
     * an empty string.
     */
    private var title = ""
    /**
     * Date picked on the calling screen, read from the CLICKED_DT extra in the same way, so an
     * absent extra becomes "null". It is copied into every answer row and into the
     * submitted-survey row.
     */
    private var selectedDate = ""
    private val mSurveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
    private val mMembersDBVM: MembersDBVM by viewModels()
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    private val mQuestionDBVM: QuestionDBVM by viewModels()
    private val mAnswerDBVM: AnswerDBVM by viewModels()
    private val mSurveyDBVM: SurveyDBVM by viewModels()
    /**
     * Device position read from the session in onResume. The answer builders store it next to the
     * building's own latitude and longitude, and onResume runs before any tap can reach them, so
     * these lateinit values are set by then.
     */
    lateinit var currentLatitude: String
    lateinit var currentLongitude: String
    /**
     * Base64 text of the last compressed camera picture, set only in onActivityResult and then
     * stored as that question's answer.
     */
    lateinit var base64StringImage: String
    /**
     * Holds questions that have an empty answer and hasDepended equal to 1, gathered by
     * validation(). Save trims out the entries answered since, but nothing except validation()
     * refills the list, so it holds only what the latest Submit check left.
     */
    private val notFilledDependencyList: MutableList<QuestionData> = ArrayList()
    /**
     * Dependent QuestionTable rows fetched for the ids in notFilledDependencyList, then written
     * out by insertNOT_FILLED_DEPENDENCY_QUESTION.
     */
    internal val notFilledDependencyTableList: MutableList<QuestionTable> = ArrayList()
    /**
     * Questions shown and answered on screen, in display order. The adapter receives this list,
     * resetData replaces entries in it by position, and both buttons turn each entry into one
     * AnswerTable row.
     */
    private val questionListdata: MutableList<QuestionData> = ArrayList()
    /**
     * Raw question rows from the database. onDataClick appends dependent rows here and then
     * converts the whole list again, relying on validateDuplicate to skip questions already shown.
     */
    private val questionTableList: MutableList<QuestionTable> = ArrayList()

    private var surveyTable: SurveyTable? = null
    private var buildingTable: BuildingsTable? = null
    private var membersTable: MembersTable? = null
    private var memberName = ""
    /**
     * Ids from the intent; 0 means the extra was absent, and that skips the matching database
     * lookup in observerListeners.
     */
    private var buildingIdFromIntent = 0
    private var memberIdFromIntent = 0
    private lateinit var mAdapter: QuestionMLListAdapter
    lateinit var token: String
    lateinit var btnSubmit: Button
    lateinit var btnSave: Button
    /**
     * Request code that onActivityResult matches to recognise the camera's result.
     */
    private val REQUEST_IMAGE_CAPTURE = 65
    /**
     * First holds the file the camera writes into, then the compressed copy's path. It is kept in
     * the saved state so a recreated screen can still find the picture.
     */
    var currentPhotoPath: String? = ""
    /**
     * Adapter position of the camera question waiting for a picture; imageModel is the matching
     * entry.
     */
    private var imagePos: Int? = 0
    private var imageModel: QuestionData? = null
    /** Set when the camera's picture comes back before a recreated screen has loaded its questions. */
    private var photoPending = false
    /**
     * Position and entry of the signature question. openSignatureDialog dereferences both with !!,
     * so onDataClick must set them first, and neither is kept in the saved instance state.
     */
    private var signaturePos: Int? = 0
    private var signatureModel: QuestionData? = null
    var dialogShownOnce = false
    private lateinit var signatureView: SignatureView
    /**
     * Building position parsed from its geom. It stays 0.0 when no building id was given or when
     * the building has not loaded yet.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    lateinit var sessionManager: SessionManager

    /**
     * Sets up the view and buttons and, only when a survey is selected, starts the database
     * observers that fill the form.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the system recreated the screen while the camera app was in front, the picture's
        // file and question come back from the saved state.
        currentPhotoPath = savedInstanceState?.getString("currentPhotoPath") ?: currentPhotoPath
        imagePos = savedInstanceState?.getInt("imagePos") ?: imagePos
        binding = QuestionScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Pads the root view by the system bar insets, because enableEdgeToEdge lets content draw
        // under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Created before onResume and before any button tap, since both read the session through
        // it.
        sessionManager = SessionManager(this)
        btnSubmit = findViewById(R.id.btnSubmitAnswers)
        btnSave = findViewById(R.id.btnSaveAnswers)
        title = (intent.getStringExtra(Constants.TITLE) as String?).toString()
        selectedDate = (intent.getStringExtra("CLICKED_DT") as String?).toString()
        Log.e(TAG, "onCreate Constants.TITLE : " + intent.getStringExtra(Constants.TITLE))
        Log.e(TAG, "onCreate Constants.SELECTED_SURVEY_ID : " + Constants.SELECTED_SURVEY_ID)
        Log.e(
            TAG,
            "onCreate Constants.SELECTED_SURVEY_TARGET : " + Constants.SELECTED_SURVEY_TARGET
        )
        // With an empty survey id no observers start and questionListdata stays empty. Submit then
        // passes validation with no questions, builds no rows and inserts nothing; Save does the
        // same.
        if (Constants.SELECTED_SURVEY_ID.length > 0) {
            observerListeners()
        }

        // Logout asks for confirmation first, then wipes the local tables and the session.
        binding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(this@MLQuestionScreen,
                    resources.getString(R.string.logout_confirmation))
        }

        // Leaving for the home screen also asks first; answers not yet saved are not stored.
        binding.include.ivHome.setOnClickListener {
            exitEditModeConformationAlert(this@MLQuestionScreen,
                    resources.getString(R.string.sure_to_exit_form_screen))
        }

        // Submit validates, builds one row per shown question, stores rows for dependent questions
        // left blank, then records the submission and closes through successAlert.
        btnSubmit.setOnClickListener {
            Log.e(TAG, "onCreate questionListdata : " + questionListdata.size);
            Log.e(TAG, "onCreate buildingTable : " + buildingTable);
            Log.e(TAG, "onCreate membersTable : " + membersTable);
            val answersList: MutableList<AnswerTable> = java.util.ArrayList<AnswerTable>()
            answersList.clear()
            // validation stops at the first required question without an answer, shows its text
            // and returns false, so nothing below runs and nothing is inserted.
            if (validation(questionListdata)) {
                for (data in questionListdata) {
                    // Building columns come from buildingTable with !!, so the building observer
                    // must have delivered first. buildingTable.id is passed twice, and
                    // memberIdFromIntent stays 0 when no member was given. Submit keeps each
                    // question's own updatedAt and ends with false, false, while Save stamps the
                    // current date and ends with false, true.
                    val model = AnswerTable(
                        0,
                        data.id,
                        data.surveyId,
                        data.surveyType,
                        Constants.SELECTED_SURVEY_NAME,
                        Constants.SELECTED_SURVEY_TARGET,
                        buildingTable?.id!!,
                        memberIdFromIntent,
                        memberName,
                        buildingTable?.buildingCode!!,
                        buildingTable?.id!!,
                        buildingTable?.hhCode!!,
                        buildingTable?.state!!,
                        buildingTable?.stateName!!,
                        buildingTable?.district!!,
                        buildingTable?.districtName!!, buildingTable?.block!!,
                        buildingTable?.blockName!!, buildingTable?.gp!!,
                        buildingTable?.gpName!!,
                        buildingTable?.village!!,
                        buildingTable?.villageName!!,
                        buildingTable?.buildingType!!,
                        buildingTable?.buildingTypeName!!,
                        data.question,
                        data.questionType,
                        data.hint,
                        data.isRequired,
                        data.optionValue,
                        data.answer,
                        data.questionFor,
                        data.helperText,
                        Constants.FROM_LOCAL,
                        data.createdAt,
                        data.updatedAt,
                        latitude.toString(),
                        longitude.toString(),
                        currentLatitude,
                        currentLongitude,
                        data.url,
                        data.pqid,
                        data.hasDepended,
                        data.isFocus,
                        data.isSelected,
                        data.selectedOption,
                        data.dependencyQuestion,
                        data.imgURI,
                        selectedDate,
                        data.questionSectionId,
                        data.sectionName,
                        data.position,
                        data.sectionPosition,
                        data.mobilePos,
                        false,
                        false
                    )
                    answersList.add(model)
                    Log.e(TAG, "onCreate model : " + model)
                }
                // The ids of blank questions that have dependents, as found by validation, are
                // sent as strings to the dependency query. This inner answersList shadows the row
                // list, which the size check below still sees once this block ends.
                if (notFilledDependencyList.size > 0) {
                    val answersList: MutableList<String> = java.util.ArrayList<String>()
                    for (data in notFilledDependencyList) {
                        answersList.add(data.id.toString())
                    }
                    Log.e(TAG, "showDependedQuestions answersListt: " + answersList)
                    // The query answers asynchronously, and each emission clears and refills
                    // notFilledDependencyTableList and then writes those rows. observe, unlike
                    // observeOnce, keeps listening for the activity's lifetime, so any later
                    // emission writes them again.
                    mQuestionDBVM.getAllDependedQuestionByQuestionArray(
                        Constants.SELECTED_SURVEY_ID.toInt(),
                        answersList
                    )
                        .observe(this@MLQuestionScreen) {
                            notFilledDependencyTableList.clear()
                            notFilledDependencyTableList.addAll(it)
                            insertNOT_FILLED_DEPENDENCY_QUESTION(notFilledDependencyTableList)
                        }
                }
                // Rows exist only when at least one question is shown. The submitted-survey row
                // copies the ids, the survey and the building position from the first answer row.
                // userId.toInt() throws NumberFormatException unless the session's user_id holds a
                // whole number.
                if (answersList.size > 0) {
                    var userId = sessionManager.getUserId().get("user_id").toString()
                    mAnswerDBVM.insertAnswers(answersList)
                    // The created and updated dates are both the current date. Submit passes
                    // false, true as the closing flags, and Save passes true, true.
                    val surveySubmittedTable = SurveySubmittedTable(
                        0,
                        Constants.SELECTED_SURVEY_TARGET,
                        answersList[0].buildingId,
                        answersList[0].memberId,
                        answersList[0].hhId,
                        answersList[0].hhCode,
                        answersList[0].surveyId,
                        userId.toInt(),
                        answersList[0].latitude,
                        answersList[0].longitude,
                        DateUtill.getCurrentDate().toString(),
                        DateUtill.getCurrentDate().toString(),
                        "No",
                        Constants.FROM_LOCAL,
                        selectedDate,
                        false,
                        true
                    )
                    mSurveySubmittedDBVM.insertSingleSurveySubmitted(surveySubmittedTable)
                    successAlert(
                        this@MLQuestionScreen,
                        resources.getString(R.string.your_ans_saved)
                    )
                }
            }
        }
        // Save builds the same rows as Submit but skips validation, so required questions may be
        // stored empty.
        btnSave.setOnClickListener {
            Log.e(TAG, "onCreate questionListdata : " + questionListdata.size);
            Log.e(TAG, "onCreate buildingTable : " + buildingTable);
            Log.e(TAG, "onCreate membersTable : " + membersTable);
            val answersList: MutableList<AnswerTable> = java.util.ArrayList<AnswerTable>()
            answersList.clear()
            for (data in questionListdata) {
                // Same mapping as Submit's, except that updatedAt is the current date and the last
                // flag is true.
                val model = AnswerTable(
                    0,
                    data.id,
                    data.surveyId,
                    data.surveyType,
                    Constants.SELECTED_SURVEY_NAME,
                    Constants.SELECTED_SURVEY_TARGET,
                    buildingTable?.id!!,
                    memberIdFromIntent,
                    memberName,
                    buildingTable?.buildingCode!!,
                    buildingTable?.id!!,
                    buildingTable?.hhCode!!,
                    buildingTable?.state!!,
                    buildingTable?.stateName!!,
                    buildingTable?.district!!,
                    buildingTable?.districtName!!, buildingTable?.block!!,
                    buildingTable?.blockName!!, buildingTable?.gp!!,
                    buildingTable?.gpName!!,
                    buildingTable?.village!!,
                    buildingTable?.villageName!!,
                    buildingTable?.buildingType!!,
                    buildingTable?.buildingTypeName!!,
                    data.question,
                    data.questionType,
                    data.hint,
                    data.isRequired,
                    data.optionValue,
                    data.answer,
                    data.questionFor,
                    data.helperText,
                    Constants.FROM_LOCAL,
                    data.createdAt,
                    DateUtill.getCurrentDate().toString(),
                    latitude.toString(),
                    longitude.toString(),
                    currentLatitude,
                    currentLongitude,
                    data.url,
                    data.pqid,
                    data.hasDepended,
                    data.isFocus,
                    data.isSelected,
                    data.selectedOption,
                    data.dependencyQuestion,
                    data.imgURI,
                    selectedDate,
                    data.questionSectionId,
                    data.sectionName,
                    data.position,
                    data.sectionPosition,
                    data.mobilePos,
                    false,
                    true
                )
                answersList.add(model)
                Log.e(TAG, "onCreate model : " + model)
            }
            // Drops entries whose question now has a non-empty answer. For example, if a Submit
            // that failed at question 5 left blank dependents 2 and 4 here, and question 2 has
            // been answered since, only question 4's dependents are fetched and stored.
            notFilledDependencyList.removeAll { q -> questionListdata.any { it.id == q.id && it.answer.length > 0 } }
            if (notFilledDependencyList.size > 0) {
                val answersList: MutableList<String> = java.util.ArrayList<String>()
                for (data in notFilledDependencyList) {
                    answersList.add(data.id.toString())
                }
                Log.e(TAG, "showDependedQuestions answersListt: " + answersList)
                mQuestionDBVM.getAllDependedQuestionByQuestionArray(
                    Constants.SELECTED_SURVEY_ID.toInt(),
                    answersList
                )
                    .observe(this@MLQuestionScreen) {
                        notFilledDependencyTableList.clear()
                        notFilledDependencyTableList.addAll(it)
                        insertNOT_FILLED_DEPENDENCY_QUESTION(notFilledDependencyTableList)
                    }
            }
            if (answersList.size > 0) {
                var userId = sessionManager.getUserId().get("user_id").toString()
                mAnswerDBVM.insertAnswers(answersList)
                val surveySubmittedTable = SurveySubmittedTable(
                    0,
                    Constants.SELECTED_SURVEY_TARGET,
                    answersList[0].buildingId,
                    answersList[0].memberId,
                    answersList[0].hhId,
                    answersList[0].hhCode,
                    answersList[0].surveyId,
                    userId.toInt(),
                    answersList[0].latitude,
                    answersList[0].longitude,
                    DateUtill.getCurrentDate().toString(),
                    DateUtill.getCurrentDate().toString(),
                    "No",
                    Constants.FROM_LOCAL,
                    selectedDate,
                    true,
                    true
                )
                mSurveySubmittedDBVM.insertSingleSurveySubmitted(surveySubmittedTable)
                successAlert(
                    this@MLQuestionScreen,
                    resources.getString(R.string.your_ans_saved)
                )
            }
        }
    }

    /**
     * Turns dependent QuestionTable rows into AnswerTable rows, taking each row's stored answer
     * and the survey type from surveyTable. The slot the other builders fill with isSelected gets
     * false, and the closing flags are false, true as in Save. It is called from the Submit and
     * Save observers, and an empty list inserts nothing.
     */
    internal fun insertNOT_FILLED_DEPENDENCY_QUESTION(notFilledDependencyTableList: List<QuestionTable>) {
        val answersList: MutableList<AnswerTable> = java.util.ArrayList<AnswerTable>()
        answersList.clear()
        for (data in notFilledDependencyTableList) {
            val model = AnswerTable(
                0,
                data.id,
                data.surveyId,
                surveyTable?.surveyType!!,
                Constants.SELECTED_SURVEY_NAME,
                Constants.SELECTED_SURVEY_TARGET,
                buildingTable?.id!!,
                memberIdFromIntent,
                memberName,
                buildingTable?.buildingCode!!,
                buildingTable?.id!!,
                buildingTable?.hhCode!!,
                buildingTable?.state!!,
                buildingTable?.stateName!!,
                buildingTable?.district!!,
                buildingTable?.districtName!!, buildingTable?.block!!,
                buildingTable?.blockName!!, buildingTable?.gp!!,
                buildingTable?.gpName!!,
                buildingTable?.village!!,
                buildingTable?.villageName!!,
                buildingTable?.buildingType!!,
                buildingTable?.buildingTypeName!!,
                data.question,
                data.questionType,
                data.questionHint,
                data.isRequired,
                data.optionValues,
                data.answer,
                data.questionFor,
                data.helperText,
                Constants.FROM_LOCAL,
                data.createdAt,
                DateUtill.getCurrentDate().toString(),
                latitude.toString(),
                longitude.toString(),
                currentLatitude,
                currentLongitude,
                data.url,
                data.pqid,
                data.hasDependent,
                data.isFocus,
                false,
                data.selectedOption,
                data.dependQues,
                data.imgURI,
                selectedDate,
                data.question_section_id,
                data.section_name,
                data.position,
                data.sectionPosition,
                data.mobilePos,
                false,
                true
            )
            answersList.add(model)
            Log.e(TAG, "onCreate model : " + model)
        }
        if (answersList.size > 0) {
            mAnswerDBVM.insertAnswers(answersList)
        }
    }

    /**
     * The dialog is cancelable, so Back or a tap outside dismisses it the same way Cancel does. OK
     * opens HomeScreen and finishes this screen without storing any answer.
     */
    private fun exitEditModeConformationAlert(
        context: Activity,
        message: String
    ) {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setTitle(context.getString(R.string.app_name))
        alertDialog.setIcon(
            ContextCompat.getDrawable(
                context,
                R.mipmap.ic_launcher
            )
        )
        alertDialog.setMessage(message)
        alertDialog.setCancelable(true)
        alertDialog.setPositiveButton(
            resources.getString(R.string._ok)
        ) { dialog, which ->
            dialog.dismiss()
            val i = Intent(this, HomeScreen::class.java)
            startActivity(i)
            finish()
        }
        alertDialog.setNegativeButton(
            resources.getString(R.string._cancel)
        ) { dialog, which -> dialog.dismiss() }
        alertDialog.show()
    }

    /**
     * Clears notFilledDependencyList, then walks the questions in order; isRequired must equal
     * "Yes" exactly. Example: q1 is required and answered, q2 is optional, blank and has
     * hasDepended 1, and q3 is required and blank. q2 is added to the list, then q3's text is
     * shown and false is returned, leaving q2 in the list.
     */
    private fun validation(it: List<QuestionData>): Boolean {
        notFilledDependencyList.clear()
        for (data in it) {
            if (data.isRequired == "Yes" && data.answer.length == 0) {
                Constants.showValidationForQuestion(
                    this@MLQuestionScreen,
                    resources.getString(
                        R.string.plz_answer_all_mandatory_ques
                    ),
                    data.question
                )
                return false
            } else if (data.answer.length == 0 && data.hasDepended == 1) {
                notFilledDependencyList.add(data)
            }
        }
        return true
    }

    /**
     * Starts the survey, building and member observers. The building and member observers start
     * only for non-zero ids, and their results can arrive in any order.
     */
    private fun observerListeners() {

        buildingIdFromIntent = intent.getIntExtra(Constants.BUILDING_ID, 0)
        memberIdFromIntent = intent.getIntExtra(Constants.MEMBER_ID, 0)
        Log.e(TAG, "setData buildinId : " + buildingIdFromIntent)
        Log.e(TAG, "setData memberIdFromIntent : " + memberIdFromIntent)

        mSurveyDBVM.searchByID(Constants.SELECTED_SURVEY_ID.toInt())
            .observe(this@MLQuestionScreen) {
                it?.let {
                    // firstLoad makes observeQuestions subscribe only on the first survey
                    // emission, and only after surveyTable is set, because building each
                    // QuestionData reads surveyTable.surveyType with !!.
                    val firstLoad = surveyTable == null
                    surveyTable = it
                    // A missing TITLE extra shows as "null" in this heading.
                    binding.tvTitle.text = it.name + "\n" +
                            resources.getString(R.string.survey_running) +
                            " : " + intent.getStringExtra(Constants.TITLE)
                    if (firstLoad) observeQuestions()
                }
            }

        // Without a building id, buildingTable stays null and latitude and longitude stay 0.0,
        // while the answer builders need buildingTable.
        if (buildingIdFromIntent != 0) {
            mBuildingsDBVM.getBuildingByID(buildingIdFromIntent)
                .observe(this@MLQuestionScreen) {
                    buildingTable = it
                    // memberName is the building's hoh only when no member id was passed; the
                    // member observer below sets it otherwise.
                    if (memberIdFromIntent == 0) memberName = it.hoh
                    Log.e(TAG, "observerListeners buildingTable : " + buildingTable.toString())
                    // The building's geom is a base64 string holding a JSON array whose element 0
                    // becomes latitude and element 1 becomes longitude, e.g. [28.61, 77.21]. A
                    // whole number such as 77 is read as a Double as well.
                    val geom = Constants.decodeBase64StringToString(buildingTable?.geom!!)
                    val listItemData = JSONArray(geom)
                    Log.e("QuestionAdapter", "body: " + listItemData)
                    latitude = listItemData.getDouble(0)
                    longitude = listItemData.getDouble(1)
                }
        }
        // The member's name replaces the hoh name only here. Because the building observer leaves
        // memberName alone when a member id is given, the two observers may fire in either order.
        if (memberIdFromIntent != 0) {
            mMembersDBVM.getMemberByID(memberIdFromIntent)
                .observe(this@MLQuestionScreen) {
                    membersTable = it
                    memberName = it.memberName
                    Log.e(TAG, "observerListeners membersTable : " + membersTable.toString())
                }
        }
    }

    /**
     * Each emission rebuilds questionListdata from scratch with new QuestionData objects, so
     * anything the adapter had stored in the old ones is dropped. mobilePos is dereferenced with
     * !!, so a row without it throws.
     */
    private fun observeQuestions() {
        mQuestionDBVM.getAllQuestionBySurvey(Constants.SELECTED_SURVEY_ID.toInt())
            .observe(this@MLQuestionScreen) {
                Log.e(TAG, "Response surveyID : " + Constants.SELECTED_SURVEY_ID.toInt());
                Log.e(TAG, "Response : " + Gson().toJson(it));
                questionTableList.clear()
                questionTableList.addAll(it)
                Log.e(TAG, "Response questionTableList : " + questionTableList.size);
                // Only Submit is made visible here; Save keeps the visibility the layout gives it.
                if (questionTableList.size > 0) {
                    btnSubmit.visibility = View.VISIBLE
                    questionListdata.clear()
                    for (data in questionTableList) {
                        val question = QuestionData(
                            data.id,
                            data.question,
                            data.questionType,
                            data.questionFor,
                            data.isRequired,
                            data.surveyId,
                            surveyTable?.surveyType!!,
                            data.position,
                            data.sectionPosition,
                            data.optionValues,
                            data.questionHint,
                            data.helperText,
                            "",
                            DateUtill.getCurrentDate().toString(),
                            data.dependQues,
                            data.pqid,
                            data.hasDependent,
                            data.selectedOption,
                            DateUtill.getCurrentDate().toString(),
                            data.url,
                            data.imgURI,
                            data.question_section_id,
                            data.section_name,
                            data.ansId,
                            data.mobilePos!!,
                            false,
                            false
                        )
                        // Questions are keyed by text, so a second row with the same question text
                        // is skipped even when its id differs.
                        if (validateDuplicate(questionListdata, question))
                            questionListdata.add(question)
                    }
                }
                // After binding, a picture that arrived before the questions is applied. Passing
                // null data works because the camera wrote the file at currentPhotoPath, which
                // onActivityResult reads directly.
                if (questionListdata.size > 0) {
                    setResponse(questionListdata, 0)
                    if (photoPending) {
                        photoPending = false
                        onActivityResult(REQUEST_IMAGE_CAPTURE, RESULT_OK, null)
                    }
                } else {
                    Constants.showAlertForValidation(
                        this@MLQuestionScreen,
                        resources.getString(R.string.no_question_found)
                    )
                }
            }
    }

    /**
     * Returns true when no two entries in the list plus the new item share the same question text.
     * Example: texts Age and Name plus a new Age match at pair 0 and 2, so it returns false. Each
     * call copies the list and compares every pair, and break leaves only the inner loop.
     */
    private fun validateDuplicate(
      plantsList: List<QuestionData>,
      item: QuestionData
  ): Boolean {
      var isValidate = true;
      val oldList: MutableList<QuestionData> = ArrayList<QuestionData>()

      oldList.addAll(plantsList)
      oldList.add(item)
      for (i in 0 until oldList.size)
          for (j in i + 1 until oldList.size) {
              if (oldList[i].question == oldList[j].question) {
                  isValidate = false
                  break
              }
          }
      return isValidate
  }

    /**
     * Builds a new layout manager and a new adapter on every call, including every resetData, then
     * scrolls to pos; an empty list leaves the view untouched. The cast holds because every caller
     * passes questionListdata, an ArrayList.
     */
    private fun setResponse(data: List<QuestionData>, pos: Int) {
      Log.e(TAG, "setCustomersResponse data.size : " + data.size)
      if (data.isNotEmpty()) {
          binding.errorText.visibility = View.GONE
          binding.plantsListRecycler.layoutManager =
              LinearLayoutManager(this@MLQuestionScreen, RecyclerView.VERTICAL, false)
          binding.plantsListRecycler.isNestedScrollingEnabled = false
          binding.plantsListRecycler.setHasFixedSize(true)

          mAdapter = QuestionMLListAdapter()
          mAdapter.setAdapterData(data as MutableList<QuestionData>, this@MLQuestionScreen, this@MLQuestionScreen)

          // The guard means repeated calls add only one divider decoration.
          if (binding.plantsListRecycler.itemDecorationCount == 0)
          binding.plantsListRecycler.addItemDecoration(
              DividerItemDecoration(
                  binding.plantsListRecycler.context,
                  (binding.plantsListRecycler.layoutManager as LinearLayoutManager).orientation
              )
          )
          binding.plantsListRecycler.adapter = mAdapter
          // A fresh layout manager starts at the top, so this scrolls back to the question that
          // just changed.
          binding.plantsListRecycler.smoothScrollToPosition(pos)
          mAdapter.notifyDataSetChanged()
      }
    }

    /**
     * Runs on every return to the screen, including from the camera and the settings page, so the
     * token and device position are read again each time. The left header icon also gets the exit
     * prompt here.
     */
    override fun onResume() {
        super.onResume()
        binding.include.title.text = resources.getString(R.string.question_screen)
        binding.include.leftHeaderIcon.visibility = View.VISIBLE
        binding.include.rightHeaderIcon.visibility = View.VISIBLE
        binding.include.leftHeaderIcon.setOnClickListener {
            exitEditModeConformationAlert(this@MLQuestionScreen,
                    resources.getString(R.string.sure_to_exit_form_screen))
        }
        token = sessionManager.getToken().get("key_token").toString()
        currentLatitude = sessionManager.getLatitude().get("key_latitude").toString()
        currentLongitude = sessionManager.getLongitude().get("key_longitude").toString()
    }

    /**
     * The answers are already inserted before this dialog appears. OK and Cancel both close the
     * screen, so no further tap on Submit or Save can insert them again.
     */
    fun successAlert(context: Activity, message: String) {
      val alertDialog = AlertDialog.Builder(context)
      alertDialog.setTitle(context.getString(R.string.app_name))
      alertDialog.setIcon(
          ContextCompat.getDrawable(
              context,
              R.mipmap.ic_launcher
          )
      )
      alertDialog.setMessage(message)
      // Not cancelable, so the screen closes only through one of the two buttons.
      alertDialog.setCancelable(false)
      alertDialog.setPositiveButton(
          resources.getString(R.string._ok)
      ) { dialog, which ->
          finish()
          dialog.dismiss()
      }
      alertDialog.setNegativeButton(
          resources.getString(R.string._cancel)
      ) { dialog, which ->
          finish()
          dialog.dismiss()
      }
      alertDialog.show()
    }

    /**
     * Not cancelable. OK clears every local table these view models cover and resets the session,
     * then restarts at login.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
      val alertDialog = AlertDialog.Builder(context)
      alertDialog.setTitle(context.getString(R.string.app_name))
      alertDialog.setIcon(
          ContextCompat.getDrawable(
              this@MLQuestionScreen,
              R.mipmap.ic_launcher
          )
      )
      alertDialog.setMessage(message)
      alertDialog.setCancelable(false)
      alertDialog.setPositiveButton(
          resources.getString(R.string._ok)
      ) { dialog, which ->
          val mPermissionDBVM: PermissionDBVM by viewModels()
          val mPassbookDBVM: PassbookDBVM by viewModels()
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
          val mSectorDBVM: SectorDBVM by viewModels()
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

          // Session values are reset after the delete calls are issued; logoutNav then clears the
          // back stack.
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
      alertDialog.setNegativeButton(
          resources.getString(R.string._cancel)
      ) { dialog, which -> dialog.dismiss() }
      alertDialog.show()
    }

    /**
     * The listener callback has an empty body; dependent questions are fetched in onDataClick
     * instead.
     */
    override fun showDependedQuestions(question: QuestionData, pos: Int) {

    }

    /**
     * CLEAR_TASK together with NEW_TASK removes every activity in the task, so Back from the login
     * screen cannot return to this form.
     */
    private fun logoutNav(context: Activity) {
      val activityIntent = Intent(context, LoginActivity::class.java)
      activityIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
      context.startActivity(activityIntent)
      context.finish()
    }

    /**
     * Asks for camera and both storage permissions for camera and signature questions alike. The
     * capture or the signature pad opens only when all three are granted, and a permanent denial
     * of any of them leads to the settings dialog. The rationale callback continues the request
     * without showing an explanation, and onSameThread delivers callbacks on the calling thread.
     */
    private fun myPermissions(questionType: String) {
      Dexter.withContext(applicationContext)
          .withPermissions(
              Manifest.permission.CAMERA,
              Manifest.permission.READ_EXTERNAL_STORAGE,
              Manifest.permission.WRITE_EXTERNAL_STORAGE
          )
          .withListener(object : MultiplePermissionsListener {
              override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                  if (report.areAllPermissionsGranted()) {
                      if (questionType == QuestionTypes.CAMERA) {
                          dispatchTakePictureIntent()
                      } else if (questionType == QuestionTypes.DIGI_SIGN) {
                          openSignatureDialog()
                      }
                  }
                  if (report.isAnyPermissionPermanentlyDenied) {
                      showSettingsDialogAll()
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
              Utill.showLog("permissions", "dexterError :" + dexterError.name)
          }
          .onSameThread()
          .check()
    }

    /**
     * Each opening builds a new dialog and a fresh SignatureView, so strokes never carry over.
     * Create saves the drawing, puts its base64 text in signatureModel's answer and the file path
     * in imgURI, then refreshes through resetData. The close icon dismisses without touching the
     * answer.
     */
    internal fun openSignatureDialog() {
      val dialog = Dialog(this@MLQuestionScreen)
      dialog.setCancelable(false)
      dialog.setContentView(R.layout.activity_signature)
      val window = dialog.window
      window?.setBackgroundDrawable(ColorDrawable(this@MLQuestionScreen.resources.getColor(R.color.light_grey)))

      val header_text = dialog.findViewById(R.id.header_text) as TextView
      val btnClear = dialog.findViewById(R.id.buttonClear) as TextView
      val btnCreate = dialog.findViewById(R.id.buttonCreate) as TextView
      val frameLayout = dialog.findViewById(R.id.frameLayout) as FrameLayout
      val cancel = dialog.findViewById(R.id.right_header_icon) as ImageView
      header_text.text = this@MLQuestionScreen.resources.getString(R.string.signature_pad)
      signatureView = SignatureView(this@MLQuestionScreen)
      frameLayout.addView(signatureView)

      btnClear.setOnClickListener {
          /*Clear the signature*/
          signatureView.clear()
      }

      btnCreate.setOnClickListener {
          // createTempFile adds a random part after the timestamp prefix, so two signatures made
          // in the same second still get separate files.
          val image = File.createTempFile(
              "JPEG_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()) + "_",
              ".jpg",
              applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
          )
          val signaturePath = image.absolutePath

          // drawToBitmap needs the view to be laid out, which holds once the dialog is showing and
          // the user can tap Create.
          val bitmap = signatureView.drawToBitmap(Bitmap.Config.ARGB_8888)
          val ostream = FileOutputStream(image)
          val byteArrayOutputStream = ByteArrayOutputStream()
          // The bytes written are PNG under the .jpg name from createTempFile; PNG is lossless, so
          // the quality value of 100 has no effect.
          bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
          val imageData: ByteArray = byteArrayOutputStream.toByteArray()

          ostream.write(imageData)
          ostream.flush()
          ostream.close()
          byteArrayOutputStream.close()
          val signatureUri = image.toURI()
          Log.e(TAG, "openSignatureDialog signatureUri : " + signatureUri)

          // The answer is read back from the file just written, not taken from the in-memory
          // bytes.
          val signatureBase64 = PathUtil.getBase64StringFile(File(signaturePath))
          signatureModel?.answer = signatureBase64
          signatureModel?.imgURI = signaturePath
          // signatureModel and signaturePos are non-null only after onDataClick has picked a
          // signature question.
          resetData(signatureModel!!, signaturePos!!)
          dialog.dismiss()
          dialogShownOnce = true
      }
      cancel.setOnClickListener {
          dialog.dismiss()
          dialogShownOnce = true
      }
      // A newly built dialog is not showing yet, so this branch always shows it.
      if (!dialog.isShowing) {
          dialog.show()
          dialogShownOnce = true
      }
    }

    /**
     * Offers one button that opens this app's settings page; the dialog itself stays cancelable by
     * the builder's default.
     */
    fun showSettingsDialogAll() {
      val builder = android.app.AlertDialog.Builder(this)
      builder.setTitle("Need Permissions")
      builder.setMessage("Camera and Storage permissions are mandatory to access this feature.")
      builder.setPositiveButton("GOTO SETTINGS") { dialog, _ ->
          dialog.cancel()
          openSettings()
      }
      builder.show()
    }

    /**
     * Builds the app-details settings URI from a fixed package name, which has to equal the
     * installed application id for the right page to open.
     */
    private fun openSettings() {
      val intent = Intent()
      intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
      val uri = Uri.fromParts("package", "com.tw.alvalix", null)
      intent.data = uri
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      startActivity(intent)
    }

    /**
     * Launches the camera only when some app handles ACTION_IMAGE_CAPTURE and a target file could
     * be created; otherwise the tap does nothing visible. The camera writes the full image to the
     * FileProvider URI, so onActivityResult reads currentPhotoPath rather than the result intent.
     */
    internal fun dispatchTakePictureIntent() {
      val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
      if (takePictureIntent.resolveActivity(applicationContext.packageManager) != null) {
          var photoFile: File? = null
          try {
              photoFile = createImageFile()
          } catch (ex: IOException) {
              Log.e(TAG, "dispatchTakePictureIntent: " + ex)
          }
          if (photoFile != null) {
              // This authority string has to equal the one declared for the app's FileProvider,
              // and onActivityResult uses the same string.
              val photoURI = FileProvider.getUriForFile(
                  applicationContext,
                  "com.tw.alvalix.provider",
                  photoFile!!
              )
              takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
              startActivityForResult(
                  takePictureIntent,
                  REQUEST_IMAGE_CAPTURE
              )
          }
      }
    }

    /**
     * Clears currentPhotoPath first, so a failure in createTempFile leaves it empty instead of
     * pointing at an older picture. A null external files directory makes createTempFile fall back
     * to the system temporary directory.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
      // Create an image file name
      currentPhotoPath = ""
      val storageDir: File? =
          applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
      val image = File.createTempFile(
          "JPEG_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()) + "_",
          ".jpg",
          storageDir /* directory */
      )
      currentPhotoPath = image.absolutePath
      return image
    }

    /**
     * Only the camera path and position are saved. imageModel and the signature fields start empty
     * on a recreated screen.
     */
    override fun onSaveInstanceState(outState: Bundle) {
      super.onSaveInstanceState(outState)
      outState.putString("currentPhotoPath", currentPhotoPath)
      outState.putInt("imagePos", imagePos!!)
    }

    /**
     * Only a successful capture with REQUEST_IMAGE_CAPTURE is handled. The compressed file's path
     * replaces currentPhotoPath. imageModel and imagePos are set by onDataClick; on a screen the
     * system recreated, the question is found again at the saved imagePos.
     */
    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
      super.onActivityResult(requestCode, resultCode, data)
      // Any other request code, or a cancelled capture, only writes a log line.
      if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
          Utill.showLoge("onActivityResult currentPhotoPath: ", currentPhotoPath.toString())
          // A recreated screen loads its questions later, and the picture goes to its question then.
          if (!::mAdapter.isInitialized) {
              photoPending = true
              return
          }
          // A live imageModel takes priority; otherwise the entry at the saved position is used,
          // and an out-of-range position ends the handling silently.
          imageModel = imageModel ?: questionListdata.getOrNull(imagePos!!) ?: return
          // compressImage's result replaces the original path. A null result throws here, and an
          // empty one ends the handling on the next check with the question unchanged.
          currentPhotoPath = PathUtil.compressImage(this, currentPhotoPath)!!
          Utill.showLoge("onActivityResult", currentPhotoPath.toString())
          if (currentPhotoPath!!.length == 0) return
          val photoFile = File(currentPhotoPath!!)
          val photoURI: Uri = FileProvider.getUriForFile(
              this,
              "com.tw.alvalix.provider", photoFile
          )
          Log.i(TAG, "onActivityResult photoURI : " + photoURI)
          base64StringImage = ""
          Log.e(TAG, "currentPhotoPath --> $currentPhotoPath")
          if (currentPhotoPath!!.length != 0) {
              base64StringImage = PathUtil.getBase64StringFile(File(currentPhotoPath!!)).toString()
              Log.e(TAG, "tv_done onClick: " + (base64StringImage.length > 0))
              // An empty base64 string shows the retry alert, yet the empty answer and the path
              // are still written to the question below.
              if (base64StringImage.length > 0) {
                  Log.e(TAG, "onActivityResult base64StringImage : " + base64StringImage)
              } else {
                  Constants.showAlertForValidation(
                      this@MLQuestionScreen,
                      "Select Image Again",
                  )
              }
          }
          imageModel?.answer = base64StringImage
          imageModel?.imgURI = currentPhotoPath.toString()
          resetData(imageModel!!, imagePos!!);
      } else Utill.showLoge("onActivityResult", "Not OK")
    }

    /**
     * Marks only questions carrying data's id as focused, puts data at pos and redraws. Example:
     * tapping pos 3 clears isFocus everywhere else. A second tap on it then finds isFocus true,
     * and onDataClick skips the dependency lookup until another question takes focus.
     */
    private fun resetData(
        data: QuestionData,
        pos: Int
    ) {
      for (questionData in questionListdata)
          questionData.isFocus = questionData.id == data.id
      data.isFocus = true
      questionListdata[pos] = data
      setResponse(questionListdata, pos)
      Log.e(TAG, "onDataClick questionListdata : " + questionListdata)
    }

    /**
     * Camera and signature questions return right after the permission request. Other questions
     * either go through the dependency lookup or go straight to resetData. The lookup runs only
     * when the question is not focused and hasDepended is 1; for any other type in that case,
     * nothing is refreshed.
     */
    override fun onDataClick(
      model: QuestionData,
      pos: Int
    ) {
      Log.e(TAG, "onDataClick questionType : " + model)
      Log.e(TAG, "onDataClick answer : " + model.answer)
      Log.e(TAG, "onDataClick model.isFocus : " + model.isFocus)
      Log.e(TAG, "onDataClick model.hasDepended : " + model.hasDepended)
      if (model.questionType == QuestionTypes.CAMERA) {
          imagePos = pos
          imageModel = model
          myPermissions(QuestionTypes.CAMERA)
          return
      } else if (model.questionType == QuestionTypes.DIGI_SIGN) {
          signaturePos = pos
          signatureModel = model
          myPermissions(QuestionTypes.DIGI_SIGN)
          return
      } else {
          if (!model.isFocus && model.hasDepended == 1) {
              // dropdown and radio questions query by the whole trimmed answer, while checkbox
              // questions query by each selected value.
              if (model.questionType == "dropdown" || model.questionType == "radio") {
                  val mQuestionDBVM: QuestionDBVM by viewModels()
                  mQuestionDBVM.getAllDependedQuestionBySurvey(
                      Constants.SELECTED_SURVEY_ID.toInt(),
                      model.id, model.answer.trim()
                  )
                      .observeOnce(this@MLQuestionScreen, Observer {
                          // The 300 ms delay runs on the main thread, and inside it, it still
                          // refers to the query result. Dependents found are appended to
                          // questionTableList and the whole table list is converted again.
                          // validateDuplicate drops questions already shown, so new dependents
                          // land at the end of questionListdata, and questions added for an
                          // earlier answer are not removed here.
                          Handler(Looper.getMainLooper()).postDelayed({
                              if (it.size > 0) {
                                  questionTableList.addAll(it)
                                  Log.e(
                                      TAG,
                                      "Response questionTableList : " + questionTableList.size
                                  )
                                  if (questionTableList.size > 0) {
                                      btnSubmit.visibility = View.VISIBLE
                                      for (data in questionTableList) {
                                          val question = QuestionData(
                                              data.id,
                                              data.question,
                                              data.questionType,
                                              data.questionFor,
                                              data.isRequired,
                                              data.surveyId,
                                              surveyTable?.surveyType!!,
                                              data.position,
                                              data.sectionPosition,
                                              data.optionValues,
                                              data.questionHint,
                                              data.helperText,
                                              "",
                                              DateUtill.getCurrentDate().toString(),
                                              data.dependQues,
                                              data.pqid,
                                              data.hasDependent,
                                              data.selectedOption,
                                              DateUtill.getCurrentDate().toString(),
                                              data.url,
                                              data.imgURI,
                                              data.question_section_id,
                                              data.section_name,
                                              data.ansId,
                                              data.mobilePos!!,
                                              false,
                                              false
                                          )
                                          if (validateDuplicate(questionListdata, question))
                                              questionListdata.add(question)
                                      }
                                      // pos still points at the clicked question, because new
                                      // entries are only ever added at the end.
                                      resetData(model, pos);
                                  }
                              } else {
                                  resetData(model, pos);
                              }
                          }, 300)
                      })
              } else if (model.questionType == "checkbox") {
                  val mQuestionDBVM: QuestionDBVM by viewModels()
                  // Example: the answer "A, B ,C" gives A, B and C, and an empty answer gives one
                  // empty string.
                  val stringList = model.answer.trim().split(",").map { it.trim() }
                  Log.e(TAG, "showDependedQuestions answersListt: " + stringList);
                  mQuestionDBVM.getAllDependedQuestionBySurveyChecked(
                      Constants.SELECTED_SURVEY_ID.toInt(),
                      model.id, stringList.toList()
                  )
                      .observeOnce(this@MLQuestionScreen, Observer {
                          // Same append and rebuild as the dropdown branch, with the checkbox
                          // values as the filter.
                          Handler(Looper.getMainLooper()).postDelayed({
                              if (it.size > 0) {
                                  questionTableList.addAll(it)
                                  Log.e(
                                      TAG,
                                      "Response questionTableList : " + questionTableList.size
                                  )
                                  if (questionTableList.size > 0) {
                                      btnSubmit.visibility = View.VISIBLE
                                      for (data in questionTableList) {
                                          val question = QuestionData(
                                              data.id,
                                              data.question,
                                              data.questionType,
                                              data.questionFor,
                                              data.isRequired,
                                              data.surveyId,
                                              surveyTable?.surveyType!!,
                                              data.position,
                                              data.sectionPosition,
                                              data.optionValues,
                                              data.questionHint,
                                              data.helperText,
                                              "",
                                              DateUtill.getCurrentDate().toString(),
                                              data.dependQues,
                                              data.pqid,
                                              data.hasDependent,
                                              data.selectedOption,
                                              DateUtill.getCurrentDate().toString(),
                                              data.url,
                                              data.imgURI,
                                              data.question_section_id,
                                              data.section_name,
                                              data.ansId,
                                              data.mobilePos!!,
                                              false,
                                              false
                                          )
                                          if (validateDuplicate(questionListdata, question))
                                              questionListdata.add(question)
                                      }
                                      resetData(model, pos);
                                  }
                              } else {
                                  resetData(model, pos);
                              }
                          }, 300)
                      })
              }
          } else resetData(model, pos);
      }
    }
      /**
       * Small holder pairing an id and a name with a checked flag.
       */
      data class CheckBoxClass(
    var id: Int, var name: String,
    var isChecked: Boolean
      )
}
