/*
 * Collects a survey's answers for one building, or for one member of it, from questions stored in
 * the local database. Survey, building and member rows are observed first, and the survey's
 * arrival starts the question query that fills questionListdata and binds it to
 * QuestionListAdapter. Adapter callbacks change entries of that shared list in place: camera and
 * signature answers pass a runtime permission check and come back as Base64 strings, while radio,
 * dropdown and checkbox answers can open DependencyQuestionScreen. Submit checks required answers
 * and Save does not; both write one answer row per question plus a submission row, and both need
 * the building row loaded.
 */
package com.tw.alvalix.ui

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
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
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.tw.alvalix.ui.adapters.QuestionListAdapter
import com.tw.alvalix.ui.dialogFragments.DependencyQuestionScreen
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.PathUtil
import com.tw.alvalix.utils.QuestionTypes
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.SignatureView
import com.tw.alvalix.utils.Utill
import com.tw.alvalix.utils.observeOnce
import org.json.JSONArray
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Acts as the adapter's click listener, so onDataClick and showDependedQuestions receive the
 * tapped QuestionData and its list position. Most state lives in fields because results arrive
 * asynchronously: LiveData observers, the camera result and the signature dialog write into fields
 * that the Submit and Save handlers read later.
 */
class QuestionScreen : AppCompatActivity(), QuestionListAdapter.OnItemClickListener {

    lateinit var binding: QuestionScreenBinding
    lateinit var sessionManager: SessionManager
    lateinit var token: String
    /**
     * Filled from the session in onResume, which runs before the user can tap Submit or Save;
     * every answer row stores these current-location strings next to the building's own
     * coordinates.
     */
    lateinit var currentLatitude: String
    lateinit var currentLongitude: String
    private val TAG = javaClass.simpleName
    private var memberName: String = ""
    /**
     * Zero is the default when the extra is missing; observerListeners then skips the building
     * query, leaving buildingTable null.
     */
    private var buildingIdFromIntent: Int = 0
    /**
     * Zero means a building-level survey: no member row is loaded, and the building's head of
     * household supplies memberName instead.
     */
    private var memberIdFromIntent: Int = 0
    /**
     * Null until the building observer fires. Every answer builder dereferences it with !!, so
     * tapping Submit or Save before the row arrives, or with no building id, throws a
     * NullPointerException.
     */
    private var buildingTable: BuildingsTable? = null
    private var membersTable: MembersTable? = null
    /**
     * Besides giving the survey type to questions and to unfilled dependency rows, its nullness
     * tells the survey observer whether observeQuestions has already been started.
     */
    private var surveyTable: SurveyTable? = null
    /**
     * Parsed from the building's geom column; both stay 0.0 until the building observer runs, and
     * answer rows store them as strings such as "0.0".
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Set to true whenever the signature dialog is shown, saved or closed.
     */
    var dialogShownOnce: Boolean = false
    private lateinit var signatureView: SignatureView
    lateinit var btnSubmit: Button
    lateinit var btnSave: Button
    /**
     * Assigned in onActivityResult before it is read, either to the Base64 text of the compressed
     * photo or to an empty string.
     */
    lateinit var base64StringImage: String
    /**
     * Hold the question that started a camera or signature request, because the picture arrives
     * later through onActivityResult or the dialog's Create button and must be written back into
     * that same entry.
     */
    private var imageModel: QuestionData? = null
    private var signatureModel: QuestionData? = null
    private var title: String = ""
    private var selectedDate: String = ""

    /**
     * Each delegate creates its ViewModel on first access and keeps it for the activity's
     * lifetime; most of them are used only by logoutConformationAlert to wipe their tables.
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
     * Parent questions with hasDepended == 1 that were left blank. validation() rebuilds it on
     * Submit; Save only prunes it, so on Save it holds whatever the last Submit attempt collected,
     * or nothing.
     */
    private var notFilledDependencyList: MutableList<QuestionData> = ArrayList()
    /**
     * Dependent question rows fetched for those parents; cleared and refilled on each query
     * emission before being stored as answer rows.
     */
    var notFilledDependencyTableList: MutableList<QuestionTable> = ArrayList()
    /**
     * The list the adapter shows and the one saved as answers. This same list object is passed to
     * the adapter, and camera, signature and focus updates replace or edit its entries before the
     * list is rebound.
     */
    private var questionListdata: MutableList<QuestionData> = ArrayList()
    /**
     * Raw question rows from the latest query emission, converted into questionListdata.
     */
    private var questionTableList: MutableList<QuestionTable> = ArrayList()

    private lateinit var mAdapter: QuestionListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = QuestionScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)

        // Edge-to-edge drawing lets content run under the system bars, so the root view is padded
        // by the bar insets to keep the header and buttons clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        sessionManager = SessionManager(this)
        btnSubmit = findViewById(R.id.btnSubmitAnswers)
        btnSave = findViewById(R.id.btnSaveAnswers)

        // toString() on a null String? yields the text "null", so a missing extra becomes "null"
        // in the title and in dependency intents instead of throwing.
        title = (intent.getStringExtra(Constants.TITLE) as String?).toString()
        // The date handed in by the caller is stored with each answer row and each submission row;
        // like the title, a missing extra becomes "null".
        selectedDate = (intent.getStringExtra("CLICKED_DT") as String?).toString()
        Log.e(TAG, "onCreate Constants.TITLE : " + intent.getStringExtra(Constants.TITLE))
        Log.e(TAG, "onCreate Constants.SELECTED_SURVEY_ID : " + Constants.SELECTED_SURVEY_ID)
        Log.e(
            TAG,
            "onCreate Constants.SELECTED_SURVEY_TARGET : " + Constants.SELECTED_SURVEY_TARGET
        )
        Log.e(TAG, "onCreate Constants.SELECTED_SURVEY_TARGET : " + Constants.SELECTED_SURVEY_TYPE)

        // Nothing is observed without a selected survey id. The id is parsed with toInt() in
        // several places, so a non-numeric id throws NumberFormatException.
        if (Constants.SELECTED_SURVEY_ID.length > 0) {
            observerListeners()
        }


        // The right header icon offers logout, which wipes local data after confirmation.
        binding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(
                this@QuestionScreen,
                resources.getString(R.string.logout_confirmation)
            )
        }

        // The home icon and the left header icon set in onResume both ask before leaving, because
        // leaving does not store the answers on screen.
        binding.include.ivHome.setOnClickListener {
            exitEditModeConformationAlert(
                this@QuestionScreen,
                resources.getString(R.string.sure_to_exit_form_screen)
            )
        }

        // Submit path: validate, build one AnswerTable per question, store rows for unanswered
        // dependent questions, then store the answers and a submission record and show the closing
        // alert.
        btnSubmit.setOnClickListener {
            Log.e(TAG, "onCreate questionListdata : " + questionListdata.size)
            Log.e(TAG, "onCreate buildingTable : " + buildingTable)
            Log.e(TAG, "onCreate membersTable : " + membersTable)
            val answersList: MutableList<AnswerTable> = ArrayList()
            answersList.clear()
            // On false the blank required question has already been shown to the user, and nothing
            // is stored.
            if (validation(questionListdata)) {
                for (data in questionListdata) {
                    // Argument order must match the AnswerTable constructor. Submit keeps each
                    // question's own updatedAt and passes false, false as the last two flags,
                    // where Save uses the current date and false, true.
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
                        buildingTable?.districtName!!,
                        buildingTable?.block!!,
                        buildingTable?.blockName!!,
                        buildingTable?.gp!!,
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
                // Filled by the validation call above. The dependent rows are inserted from the
                // observer callback whenever the query emits, and that observer stays attached, so
                // a later emission stores the fetched rows again.
                if (notFilledDependencyList.size > 0) {
                    // The lookup takes parent ids as strings, so ids 12 and 15 become ["12",
                    // "15"].
                    val answersListt: MutableList<String> = ArrayList()
                    for (data in notFilledDependencyList) {
                        answersListt.add(data.id.toString())
                    }
                    Log.e(TAG, "showDependedQuestions answersListt: " + answersListt)
                    mQuestionDBVM.getAllDependedQuestionByQuestionArray(
                        Constants.SELECTED_SURVEY_ID.toInt(),
                        answersListt
                    ).observe(this) { dependedQuestions ->
                        notFilledDependencyTableList.clear()
                        notFilledDependencyTableList.addAll(dependedQuestions)
                        insertNOT_FILLED_DEPENDENCY_QUESTION(notFilledDependencyTableList)
                    }
                }
                // With zero questions nothing is stored and no alert appears.
                if (answersList.size > 0) {
                    // The session value is later parsed with toInt(); a missing or non-numeric
                    // user id throws NumberFormatException there, after the answers have already
                    // been handed to insertAnswers.
                    val userID = sessionManager.getUserId()["user_id"].toString()
                    mAnswerDBVM.insertAnswers(answersList)
                    // The submission row copies building, member and location values from the
                    // first answer, since those are the same in every answer row. Both date
                    // arguments get the current date; Submit passes false, true as the last two
                    // flags and Save passes true, true.
                    val surveysubmittedModel = SurveySubmittedTable(
                        0,
                        Constants.SELECTED_SURVEY_TARGET,
                        answersList[0].buildingId,
                        answersList[0].memberId,
                        answersList[0].hhId,
                        answersList[0].hhCode,
                        answersList[0].surveyId,
                        userID.toInt(),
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
                    mSurveySubmittedDBVM.insertSingleSurveySubmitted(surveysubmittedModel)
                    successAlert(this@QuestionScreen, resources.getString(R.string.your_ans_saved))
                }
            }
        }


        // Save stores answers without validation, so required questions may be saved blank.
        btnSave.setOnClickListener {
            Log.e(TAG, "onCreate questionListdata : " + questionListdata.size)
            Log.e(TAG, "onCreate buildingTable : " + buildingTable)
            Log.e(TAG, "onCreate membersTable : " + membersTable)
            val answersList: MutableList<AnswerTable> = ArrayList()
            answersList.clear()
            for (data in questionListdata) {
                // Same fields as on Submit, except that updatedAt is the current date and the
                // final flag is true.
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
                    buildingTable?.districtName!!,
                    buildingTable?.block!!,
                    buildingTable?.blockName!!,
                    buildingTable?.gp!!,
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
                    true,
                )
                answersList.add(model)
                Log.e(TAG, "onCreate model : " + model)
            }
            // Save does not call validation(), so this list still holds what the last Submit
            // attempt collected, and entries answered since then are dropped. If a failed Submit
            // left parents 7 and 9 and question 9 now has an answer, only question 7's dependent
            // questions are fetched and stored.
            notFilledDependencyList.removeAll { q -> questionListdata.any { it.id == q.id && it.answer.length > 0 } }
            if (notFilledDependencyList.size > 0) {
                val answersListt: MutableList<String> = ArrayList()
                for (data in notFilledDependencyList) {
                    answersListt.add(data.id.toString())
                }
                Log.e(TAG, "showDependedQuestions answersListt: " + answersListt)
                mQuestionDBVM.getAllDependedQuestionByQuestionArray(
                    Constants.SELECTED_SURVEY_ID.toInt(),
                    answersListt
                ).observe(this) { dependedQuestions ->
                    notFilledDependencyTableList.clear()
                    notFilledDependencyTableList.addAll(dependedQuestions)
                    insertNOT_FILLED_DEPENDENCY_QUESTION(notFilledDependencyTableList)
                }
            }
            // Same storing step as on Submit, reached even when required answers are blank.
            if (answersList.size > 0) {
                val userID = sessionManager.getUserId()["user_id"].toString()
                mAnswerDBVM.insertAnswers(answersList)
                val surveysubmittedModel = SurveySubmittedTable(
                    0,
                    Constants.SELECTED_SURVEY_TARGET,
                    answersList[0].buildingId,
                    answersList[0].memberId,
                    answersList[0].hhId,
                    answersList[0].hhCode,
                    answersList[0].surveyId,
                    userID.toInt(),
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
                mSurveySubmittedDBVM.insertSingleSurveySubmitted(surveysubmittedModel)
                successAlert(this@QuestionScreen, resources.getString(R.string.your_ans_saved))
            }
        }
    }


    /**
     * Not Filled Dependency Questions will get inserted in Table
     *
     */
    internal fun insertNOT_FILLED_DEPENDENCY_QUESTION(notFilledDependencyTableList: MutableList<QuestionTable>) {
        // These rows are stored with the survey's type instead of a per-question one, and
        // isSelected is forced to false.
        val answersList: MutableList<AnswerTable> = ArrayList()
        answersList.clear()
        // Answer, selected option and image path come straight from the dependent question's table
        // row, and surveyTable!! throws if the survey row has not loaded.
        for (data in notFilledDependencyTableList) {
            val model = AnswerTable(
                0,
                data.id,
                data.surveyId,
                surveyTable!!.surveyType,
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
                buildingTable?.districtName!!,
                buildingTable?.block!!,
                buildingTable?.blockName!!,
                buildingTable?.gp!!,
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
        // Skipped when the query returned no rows.
        if (answersList.size > 0) {
            mAnswerDBVM.insertAnswers(answersList)
        }
    }


    /**
     * Cancelable confirmation: OK opens HomeScreen and finishes this screen without storing
     * anything, and Cancel only closes the dialog.
     */
    private fun exitEditModeConformationAlert(context: Activity, message: String) {
        val dialog: AlertDialog.Builder = AlertDialog.Builder(context)
        dialog.setTitle(context.getString(R.string.app_name))
        dialog.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        dialog.setMessage(message)
        dialog.setCancelable(true)
        dialog.setPositiveButton(resources.getString(R.string._ok)) { dialog1, _ ->

            dialog1.dismiss()
            val intent = Intent(this@QuestionScreen, HomeScreen::class.java)
            startActivity(intent)
            finish()

        }
        dialog.setNegativeButton(resources.getString(R.string._cancel)) { dialog12, _ ->
            dialog12.dismiss()
        }
        dialog.show()
    }

    /**
     * Stops at the first required question with an empty answer, shows its text and returns false,
     * refilling notFilledDependencyList along the way. For A required and answered, B optional and
     * blank with hasDepended 1, and C required and blank, B is collected, C triggers the message,
     * and the result is false with B in the list.
     */
    private fun validation(questionListdata: MutableList<QuestionData>): Boolean {
        notFilledDependencyList.clear()
        for (data in questionListdata) {
            // The required flag must equal "Yes" exactly; any other value, including "yes", counts
            // as optional.
            if (data.isRequired == "Yes" && data.answer.length == 0) {
                Constants.showValidationForQuestion(
                    this,
                    resources.getString(R.string.plz_answer_all_mandatory_ques),
                    data.question
                )
                return false
            }
            // Only blank parents that have dependent questions are collected here.
            if (data.answer.length == 0 && data.hasDepended == 1) {
                notFilledDependencyList.add(data)
            }
        }
        return true
    }

    private fun observerListeners() {
        // Missing extras read as 0, which skips the building or member query below.
        buildingIdFromIntent = intent.getIntExtra(Constants.BUILDING_ID, 0)
        memberIdFromIntent = intent.getIntExtra(Constants.MEMBER_ID, 0)
        Log.e(TAG, "setData buildinId : " + buildingIdFromIntent)
        Log.e(TAG, "setData memberIdFromIntent : " + memberIdFromIntent)

        // Observes the survey row by id; a null emission is ignored.
        mSurveyDBVM.searchByID(Constants.SELECTED_SURVEY_ID.toInt()).observe(
            this@QuestionScreen
        ) { surveyTableData ->
            if (surveyTableData != null) {
                // Read before surveyTable is overwritten, so later emissions of the same survey
                // refresh the title without starting a second question observer.
                val questionsObserved = surveyTable != null
                surveyTable = surveyTableData
                binding.tvTitle.setText(surveyTableData?.name + "\n" + resources.getString(R.string.survey_running) + " : " +
                        (intent.getStringExtra(Constants.TITLE) as String?).toString())
                // The question rows carry the survey's type, so the questions are observed only
                // once the survey row is here.
                if (!questionsObserved) observeQuestions()
            }
        }

        // There are no braces, so the if guards only this observe call.
        if (buildingIdFromIntent != 0)
            mBuildingsDBVM.getBuildingByID(buildingIdFromIntent).observe(this@QuestionScreen) {
                buildingTable = it
                // The member observer may fire before or after this one; because this line runs
                // only when no member id was passed, it cannot overwrite a member's name.
                if (memberIdFromIntent == 0) memberName = it.hoh
                Log.e(TAG, "observerListeners buildingTable : " + buildingTable.toString())
                // The geom column holds a Base64-encoded JSON array read as [latitude, longitude],
                // so "[22.57, 88.36]" gives latitude 22.57 and longitude 88.36. A whole number
                // such as 22 is read as a Double as well.
                val json: String =
                    Constants.decodeBase64StringToString(buildingTable!!.geom)
                // JSONArray throws JSONException if the decoded text is not a JSON array, and
                // getDouble throws if it has fewer than two numeric entries.
                val jsonArray = JSONArray(json)
                Log.e("QuestionAdapter", "body: " + jsonArray)
                latitude = jsonArray.getDouble(0)
                longitude = jsonArray.getDouble(1)
            }

        // Skipped for building-level surveys, so membersTable stays null and dependency screens
        // receive member id 0.
        if (memberIdFromIntent != 0)
            mMembersDBVM.getMemberByID(memberIdFromIntent).observe(this@QuestionScreen) {
                membersTable = it
                // For a member survey, the answers carry the member's own name; the building's
                // head of household names them only when no member id was passed.
                memberName = it.memberName
                Log.e(TAG, "observerListeners membersTable : " + membersTable.toString())
            }
    }

    private fun observeQuestions() {
        // Each emission of this query replaces questionListdata and rebinds the adapter at
        // position 0.
        mQuestionDBVM.getAllQuestionBySurvey(Constants.SELECTED_SURVEY_ID.toInt())
            .observe(this) { response ->
                Log.e(
                    TAG,
                    "Response surveyID : " + Constants.SELECTED_SURVEY_ID.toInt()
                )
                Log.e(TAG, "Response : " + Gson().toJson(response))
                questionTableList.clear()
                questionTableList.addAll(response)
                Log.e(TAG, "Response questionTableList : " + questionTableList.size)
                // Submit is made visible only when the survey has questions.
                if (questionTableList.size > 0) {
                    btnSubmit.visibility = View.VISIBLE
                    questionListdata.clear()
                    for (data in questionTableList) {
                        // data.mobilePos!! throws unless every question row carries a mobile
                        // position. The answer is reset to an empty string and both timestamps to
                        // the current date on every load.
                        val model = QuestionData(
                            data.id,
                            data.question,
                            data.questionType,
                            data.questionFor,
                            data.isRequired,
                            data.surveyId,
                            surveyTable!!.surveyType,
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
                            false
                        )
                        // A row whose question text repeats one already kept is dropped, so the
                        // first one wins: rows "Age", "Name", "Age" keep "Age" and "Name".
                        if (validateDuplicate(questionListdata, model))
                            questionListdata.add(model)
                    }
                }
                // With no question rows, an alert is shown and the list is left unbound.
                if (questionListdata.size > 0) {
                    setResponse(questionListdata, 0)
                } else {
                    Constants.showAlertForValidation(
                        this,
                        resources.getString(R.string.no_question_found)
                    )
                }
            }
    }


    /**
     * Copies the kept list, appends the candidate and compares every pair by question text,
     * returning false on the first match. With ["Name", "Age"] and new "Name", the copy [Name,
     * Age, Name] matches at i = 0, j = 2. With an empty list the copy has one entry, the outer
     * range 0..-1 is empty, and the result is true.
     */
    private fun validateDuplicate(
        questionListdata: MutableList<QuestionData>,
        newData: QuestionData
    ): Boolean {
        val list: MutableList<QuestionData> = ArrayList()
        list.addAll(questionListdata)
        list.add(newData)
        for (i in 0..list.size - 2) {
            for (j in i + 1..list.size - 1) {
                if (list[i].question == list[j].question)
                    return false
            }
        }
        return true
    }

    /**
     * Runs on each question load and on each tap, building a new adapter over questionListdata and
     * scrolling to pos. The data argument is only tested for emptiness; the adapter is always
     * given questionListdata.
     */
    private fun setResponse(data: MutableList<QuestionData>, pos: Int) {
        Log.e(TAG, "setCustomersResponse data.size : " + data.size)
        if (data.isNotEmpty()) {
            binding.errorText.visibility = View.GONE
            binding.plantsListRecycler.layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
            binding.plantsListRecycler.isNestedScrollingEnabled = false
            binding.plantsListRecycler.setHasFixedSize(true)

            mAdapter = QuestionListAdapter()
            // The cast holds because questionListdata is created as an ArrayList; the activity
            // passes itself for both remaining arguments.
            mAdapter.setAdapterData(questionListdata as ArrayList<QuestionData>, this, this)

            // The divider is added only once; without this check every tap would stack another
            // divider on the list.
            if (binding.plantsListRecycler.itemDecorationCount == 0)
            binding.plantsListRecycler.addItemDecoration(
                DividerItemDecoration(
                    binding.plantsListRecycler.context,
                    (binding.plantsListRecycler.layoutManager as LinearLayoutManager).orientation
                )
            )
            binding.plantsListRecycler.adapter = mAdapter
            binding.plantsListRecycler.smoothScrollToPosition(pos)
        }
    }

    /**
     * Runs again after returning from the camera, the settings page or a dependency screen, so
     * header state and session values are refreshed each time.
     */
    override fun onResume() {
        super.onResume()
        binding.include.title.text = resources.getString(R.string.question_screen)
        binding.include.leftHeaderIcon.visibility = View.VISIBLE
        binding.include.rightHeaderIcon.visibility = View.VISIBLE
        binding.include.leftHeaderIcon.setOnClickListener {
            exitEditModeConformationAlert(
                this@QuestionScreen,
                resources.getString(R.string.sure_to_exit_form_screen)
            )
        }
        // The session getters return maps and each value is read by key; a missing key becomes the
        // text "null".
        token = sessionManager.getToken()["key_token"].toString()
        currentLatitude = sessionManager.getLatitude()["key_latitude"].toString()
        currentLongitude = sessionManager.getLongitude()["key_longitude"].toString()

    }

    /**
     * Not cancelable, so a back press or an outside tap cannot dismiss it and leave the screen
     * open.
     */
    fun successAlert(context: Activity, message: String) {
        val dialog: AlertDialog.Builder = AlertDialog.Builder(context)
        dialog.setTitle(context.getString(R.string.app_name))
        dialog.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        dialog.setMessage(message)
        dialog.setCancelable(false)
        // The answers are already stored by then. OK and Cancel both close the screen, so no
        // further tap on Submit or Save can store them again.
        dialog.setPositiveButton(resources.getString(R.string._ok)) { dialog1, _ ->
            finish()
            dialog1.dismiss()
        }
        dialog.setNegativeButton(resources.getString(R.string._cancel)) { dialog12, _ ->
            finish()
            dialog12.dismiss()
        }
        dialog.show()
    }

    /**
     * After confirmation, OK calls the delete methods of all seventeen ViewModels, blanks the
     * session values and the login flag, then restarts at LoginActivity; Cancel only closes the
     * dialog.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val dialog: AlertDialog.Builder = AlertDialog.Builder(context)
        dialog.setTitle(context.getString(R.string.app_name))
        dialog.setIcon(ContextCompat.getDrawable(this, R.mipmap.ic_launcher))
        dialog.setMessage(message)
        dialog.setCancelable(false)
        dialog.setPositiveButton(resources.getString(R.string._ok)) { dialog1, _ ->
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

            dialog1.dismiss()

            // Runs after the dialog is dismissed; logoutNav also finishes this activity.
            logoutNav(context)

        }
        dialog.setNegativeButton(resources.getString(R.string._cancel)) { dialog12, _ ->
            dialog12.dismiss()
        }
        dialog.show()
    }

    /**
     * CLEAR_TASK together with NEW_TASK empties the back stack, so Back from the login screen
     * cannot return to this form.
     */
    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        context.finish()
    }

    /**
     * Camera and signature questions need runtime permissions first, and the tapped model and
     * position are saved because the permission result arrives later. Other types only move focus
     * to the tapped row.
     */
    override fun onDataClick(model: QuestionData, pos: Int) {
        Log.e(TAG, "onDataClick questionType : " + model)
        Log.e(TAG, "onDataClick answer : " + model.answer)
        if (model.questionType == QuestionTypes.CAMERA) {
            imageModel = model
            imagePos = pos
            // From API 33 (TIRAMISU) the storage permissions give way to READ_MEDIA_IMAGES, so the
            // permission set depends on the SDK level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                myPermissions33Above(QuestionTypes.CAMERA)
            } else {
                myPermissions(QuestionTypes.CAMERA)
            }
        } else if (model.questionType == QuestionTypes.DIGI_SIGN) {
            signatureModel = model
            signaturePos = pos
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                myPermissions33Above(QuestionTypes.DIGI_SIGN)
            } else {
                myPermissions(QuestionTypes.DIGI_SIGN)
            }
        } else {
            resetData(model, pos)
        }
    }

    /**
     * Marks only the entry whose id matches as focused, stores the model back at pos and rebinds
     * the list scrolled to that row. Focus gates showDependedQuestions: a tap on question 4 clears
     * focus from question 2, so a later callback for question 2 does nothing.
     */
    private fun resetData(model: QuestionData, pos: Int) {

        for (data in questionListdata) {
            data.isFocus = data.id == model.id
        }
        model.isFocus = true
        questionListdata[pos] = model
        setResponse(questionListdata, pos)
        Log.e(TAG, "onDataClick questionListdata : " + questionListdata)
    }

    /**
     * Launches DependencyQuestionScreen only for the focused question with hasDepended == 1, and
     * only when the database has dependent questions for its current answer. Radio and dropdown
     * answers are matched as one trimmed value, while checkbox answers are split on commas; other
     * types do nothing.
     */
    override fun showDependedQuestions(question: QuestionData, pos: Int) {
        Log.e(TAG, "showDependedQuestions: " + Constants.SELECTED_SURVEY_ID)
        Log.e(TAG, "showDependedQuestions: " + question.id)
        Log.e(TAG, "showDependedQuestions: " + question.answer)
        if (question.isFocus) {
            if (question.hasDepended == 1) {

                if (question.questionType == "radio" || question.questionType == "dropdown") {

                    // viewModels() for the same class returns the activity's existing
                    // QuestionDBVM, the same instance as mQuestionDBVM.
                    val questionDBVM: QuestionDBVM by viewModels()
                    questionDBVM.getAllDependedQuestionBySurvey(
                        Constants.SELECTED_SURVEY_ID.toInt(),
                        question.id,
                        question.answer.trim()
                    ).observeOnce(
                        this
                    ) {
                        // The launch is posted 300 ms later on the main thread, and nothing starts
                        // when the query returns an empty list.
                        android.os.Handler(Looper.getMainLooper()).postDelayed(Runnable {
                            if (it.size > 0) {
                                val intent = Intent(this, DependencyQuestionScreen::class.java)
                                intent.putExtra("TITLE", title)
                                intent.putExtra("PQID", question.id)
                                intent.putExtra("SELECTED_ANSWER", question.answer)
                                intent.putExtra("QUESTION_TYPE", question.questionType)
                                // buildingTable!! throws if the building has not loaded; member id
                                // 0 is sent when no member row was loaded.
                                intent.putExtra(Constants.BUILDING_ID, buildingTable!!.id)
                                if (membersTable == null) intent.putExtra(
                                    Constants.MEMBER_ID,
                                    0
                                ) else intent.putExtra(Constants.MEMBER_ID, membersTable!!.id)
                                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                startActivity(intent)
                            }
                        }, 300)
                    }

                } else if (question.questionType == "checkbox") {

                    val questionDBVM: QuestionDBVM by viewModels()
                    val answersList: MutableList<String> = ArrayList()
                    // A comma-separated answer becomes a trimmed list, so " Rice, Wheat " gives
                    // ["Rice", "Wheat"], and an empty answer gives [""].
                    val items: List<String> = question.answer.trim().split(",")
                    for (data in items) {
                        answersList.add(data.trim())
                    }
                    Log.e(TAG, "showDependedQuestions answersListt: " + answersList)

                    questionDBVM.getAllDependedQuestionBySurveyChecked(
                        Constants.SELECTED_SURVEY_ID.toInt(),
                        question.id,
                        answersList.toList()
                    ).observeOnce(
                        this
                    ) {
                        android.os.Handler(Looper.getMainLooper()).postDelayed(Runnable {
                            if (it.size > 0) {
                                val intent = Intent(this, DependencyQuestionScreen::class.java)
                                intent.putExtra("TITLE", title)
                                intent.putExtra("PQID", question.id)
                                intent.putExtra("SELECTED_ANSWER", question.answer)
                                intent.putExtra("QUESTION_TYPE", question.questionType)
                                intent.putExtra(Constants.BUILDING_ID, buildingTable!!.id)
                                if (membersTable == null) intent.putExtra(
                                    Constants.MEMBER_ID,
                                    0
                                ) else intent.putExtra(Constants.MEMBER_ID, membersTable!!.id)
                                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                startActivity(intent)
                            }
                        }, 300)
                    }
                }

            }
        }
    }

    /**
     * Requests CAMERA and READ_MEDIA_IMAGES together. When both are granted, the camera or the
     * signature pad opens according to the question type; a permanent denial shows the settings
     * dialog, and an ordinary denial does nothing.
     */
    private fun myPermissions33Above(questionType: String) {
        Dexter.withContext(applicationContext)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // A null report ends the callback without any action.
                    if (report == null) return
                    if (report.areAllPermissionsGranted()) {
                        if (questionType == QuestionTypes.CAMERA) {
                            dispatchTakePictureIntent()
                        } else if (questionType == QuestionTypes.DIGI_SIGN) {
                            openSignatureDialog()
                        }
                    }
                    // Checked apart from the grant branch, so a partial grant that includes a
                    // permanent denial still opens the settings dialog.
                    if (report.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialogAll()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    permissionToken: PermissionToken?
                ) {
                    // Continuing the request lets the system prompt appear again instead of
                    // showing a custom rationale.
                    permissionToken?.continuePermissionRequest()
                }
            })
            .withErrorListener { dexterError -> Utill.showLog("permissions", "dexterError :" + dexterError.name) }
            .onSameThread().check()
    }

    /**
     * Same flow as myPermissions33Above, with the two external storage permissions in place of
     * READ_MEDIA_IMAGES for devices below API 33.
     */
    private fun myPermissions(questionType: String) {
        Dexter.withContext(applicationContext)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    if (report == null) return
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
            .withErrorListener { dexterError -> Utill.showLog("permissions", "dexterError :" + dexterError.name) }
            .onSameThread().check()
    }

    /**
     * The signature pad is a SignatureView added to the dialog's frame. Create draws it into a
     * bitmap, writes that to a new file in the app's external pictures directory, reads the file
     * back as Base64 into signatureModel, stores the path as imgURI, then refreshes the list
     * through resetData.
     */
    internal fun openSignatureDialog() {
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.activity_signature)
        dialog.window?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.light_grey)))
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val buttonClear = dialog.findViewById<TextView>(R.id.buttonClear)
        val buttonCreate = dialog.findViewById<TextView>(R.id.buttonCreate)
        val frameLayout = dialog.findViewById<FrameLayout>(R.id.frameLayout)
        val rightHeaderIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)

        headerText.text = resources.getString(R.string.signature_pad)
        signatureView = SignatureView(this)
        frameLayout.addView(signatureView)

        buttonClear.setOnClickListener {
            signatureView.clear()
        }
        buttonCreate.setOnClickListener {
            // createTempFile needs a prefix of at least three characters and inserts a random
            // number before the ".jpg" suffix, so two saves within the same second still get
            // separate files.
            val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val imageFileName = "JPEG_" + timeStamp + "_"

            val storageDir = applicationContext
                .getExternalFilesDir(Environment.DIRECTORY_PICTURES)

            val imageFile: File = File.createTempFile(
                imageFileName, ".jpg", storageDir
            )

            val currentPhotoPath = imageFile.absolutePath

            // drawToBitmap throws IllegalStateException if the view is not laid out; the dialog is
            // already on screen by the time Create can be tapped.
            val signatureBitmap: Bitmap = signatureView.drawToBitmap(Bitmap.Config.ARGB_8888)
            val fosBitmap = FileOutputStream(imageFile)
            val bosBitmap = ByteArrayOutputStream()
            // The bitmap is compressed into memory first, then the whole byte array is written to
            // the file in one call.
            signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, bosBitmap)
            val bitmapdata: ByteArray = bosBitmap.toByteArray()
            fosBitmap.write(bitmapdata)
            fosBitmap.flush()
            fosBitmap.close()
            bosBitmap.close()
            val signatureUri: URI = imageFile.toURI()
            Log.e(TAG, "openSignatureDialog signatureUri : " + signatureUri)

            val base64StringFile = PathUtil.getBase64StringFile(File(currentPhotoPath))
            signatureModel?.answer = base64StringFile
            signatureModel?.imgURI = currentPhotoPath.toString()

            // Both !! hold because onDataClick sets signatureModel and signaturePos before the
            // permission check that opens this dialog.
            resetData(signatureModel!!, signaturePos!!)

            dialog.dismiss()
            dialogShownOnce = true

        }
        // Closing from the header icon leaves the question's answer unchanged.
        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        // The dialog was created just above, so isShowing is false here.
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }


    /**
     * Offers only a button that opens the app's settings page, using the platform AlertDialog
     * rather than the appcompat one used elsewhere.
     */
    fun showSettingsDialogAll() {
        val builder = android.app.AlertDialog.Builder(this)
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

    // navigating user to app settings
    private fun openSettings() {
        // Opens this app's details page in system settings from a fixed package name; NEW_TASK
        // starts it as its own task.
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts(
            "package",
            "com.tw.alvalix", null
        )
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * The camera app writes the full-size photo into a file from createImageFile, reached through
     * a FileProvider content URI. The result comes back to onActivityResult with
     * REQUEST_IMAGE_CAPTURE, and currentPhotoPath links the two. If no camera app resolves or the
     * file cannot be created, nothing starts and the user is not told.
     */
    internal fun dispatchTakePictureIntent() {

        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(applicationContext.packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
                Log.e(TAG, "dispatchTakePictureIntent: $ex")
            }

            if (photoFile != null) {
                // FileProvider requires this authority to match a provider declared for the app,
                // or getUriForFile throws IllegalArgumentException.
                val photoURI: Uri = FileProvider.getUriForFile(
                    applicationContext,
                    "com.tw.alvalix.provider",
                    photoFile
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                @Suppress("DEPRECATION")
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            }
        }
    }


    /**
     * currentPhotoPath is blanked before creation, so when createTempFile throws, the path stays
     * empty and the exception reaches dispatchTakePictureIntent.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        currentPhotoPath = ""
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"

        val storageDir = applicationContext
            .getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        val imageFile: File = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir  /* directory */
        )

        currentPhotoPath = imageFile.absolutePath
        return imageFile
    }


    /**
     * Shared between createImageFile and onActivityResult; it is replaced by the compressed file's
     * path once a photo comes back.
     */
    var currentPhotoPath: String? = ""
    /**
     * Request code passed to startActivityForResult and matched in onActivityResult.
     */
    private val REQUEST_IMAGE_CAPTURE = 65
    /**
     * Positions saved by onDataClick and read with !! when the picture or signature arrives.
     */
    private var imagePos: Int? = 0
    private var signaturePos: Int? = 0

    /**
     * Handles the camera result: compresses the photo, encodes the compressed file as Base64 into
     * imageModel.answer with its path as imgURI, and rebinds the list at the saved position. A
     * cancelled capture is only logged.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {

            Utill.showLoge("onActivityResult currentPhotoPath: ", currentPhotoPath.toString())

            // The !! throws if compressImage returns null, while an empty path returns below
            // without touching imageModel.
            currentPhotoPath =
                PathUtil.compressImage(this@QuestionScreen, currentPhotoPath)!!

            Utill.showLoge("onActivityResult", currentPhotoPath.toString())

            if (currentPhotoPath!!.length == 0) return

            val photoURI: Uri = FileProvider.getUriForFile(
                this@QuestionScreen,
                "com.tw.alvalix.provider", File(currentPhotoPath!!)
            )
            Log.i(TAG, "onActivityResult photoURI : " + photoURI)

            // Reset first so that a failed encoding leaves an empty string rather than an earlier
            // photo's text.
            base64StringImage = ""
            Log.e(TAG, "currentPhotoPath --> " + currentPhotoPath)
            if (!currentPhotoPath?.isEmpty()!!) {
                base64StringImage =
                    PathUtil.getBase64StringFile(File(currentPhotoPath!!))
                Log.e(TAG, "tv_done onClick: " + (base64StringImage.length > 0))

                if (base64StringImage.length > 0) {
                    Log.e(TAG, "onActivityResult base64StringImage : " + base64StringImage)
                } else {
                    // The alert asks for a new photo, but the code below still stores the empty
                    // string as the answer.
                    Constants.showAlertForValidation(this@QuestionScreen, "Select Image Again")
                }
            }

            // imageModel holds the tapped entry because onDataClick sets it before the permission
            // check that launches the camera.
            imageModel?.answer = base64StringImage
            imageModel?.imgURI = currentPhotoPath.toString()
            resetData(imageModel!!, imagePos!!)

        } else {
            Utill.showLoge("onActivityResult", "Not OK")
        }
    }


    /**
     * Holds an option id, its label and a checked flag; as a data class it compares by all three
     * values.
     */
    data class CheckBoxClass(var id: Int, var name: String, var isChecked: Boolean)
}
