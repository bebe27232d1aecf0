/*
 * Shows the questions of one survey as a list, collects an answer for each, and stores the answers
 * locally as AnswerTable rows plus one SurveySubmittedTable row. onCreate calls observerListeners,
 * which reads the marker position and ids, starts reverse geocoding on a background thread, and
 * observes the survey, building and member rows. When the survey row arrives, observeQuestions
 * builds questionListdata and setResponse binds it to a QuestionListAdapter. The adapter reports
 * clicks back through onDataClick and showDependedQuestions; photo and signature answers come back
 * through onActivityResult and the signature dialog, and each ends in resetData. Submit validates
 * before writing and Save does not; both map every entry of questionListdata to an AnswerTable row
 * and also store the dependent questions of unanswered parents through
 * insertNOT_FILLED_DEPENDENCY_QUESTION.
 */
package com.tw.alvalix.ui

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.os.Environment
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
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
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
import com.tw.alvalix.databinding.OpenSurveyQuestionScreenBinding
import com.tw.alvalix.responses.survey.QuestionData
import com.tw.alvalix.ui.adapters.QuestionListAdapter
import com.tw.alvalix.ui.dialogFragments.DependencyQuestionScreen
import com.tw.alvalix.utils.Constants.BUILDING_ID
import com.tw.alvalix.utils.Constants.FROM_LOCAL
import com.tw.alvalix.utils.Constants.MARKER_LATITUDE
import com.tw.alvalix.utils.Constants.MARKER_LONGITUDE
import com.tw.alvalix.utils.Constants.MEMBER_ID
import com.tw.alvalix.utils.Constants.SELECTED_SURVEY_ID
import com.tw.alvalix.utils.Constants.SELECTED_SURVEY_NAME
import com.tw.alvalix.utils.Constants.SELECTED_SURVEY_TARGET
import com.tw.alvalix.utils.Constants.showAlertForValidation
import com.tw.alvalix.utils.DateUtill.getCurrentDate
import com.tw.alvalix.utils.PathUtil
import com.tw.alvalix.utils.QuestionTypes.CAMERA
import com.tw.alvalix.utils.QuestionTypes.DIGI_SIGN
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.SignatureView
import com.tw.alvalix.utils.Utill.showLog
import com.tw.alvalix.utils.Utill.showLoge
import com.tw.alvalix.utils.observeOnce
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Implements QuestionListAdapter.OnItemClickListener, so the adapter built in setResponse calls
 * back into onDataClick and showDependedQuestions with the clicked QuestionData and its list
 * position.
 */
class OpenSurveyQuestionScreen : AppCompatActivity(), QuestionListAdapter.OnItemClickListener {

    /**
     * Inflated in onCreate before setContentView. Being lateinit, any access before onCreate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: OpenSurveyQuestionScreenBinding
    private lateinit var mAdapter: QuestionListAdapter
    /**
     * Each view model is created lazily by viewModels() and scoped to this activity. Eleven of the
     * seventeen (block, building type count, building type, country, district, GP, state, village,
     * passbook, sector, permission) are used only by logoutConformationAlert to wipe their tables.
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
     * Log tag for every Log.e call in this class, equal to the class's simple name.
     */
    var TAG = javaClass.simpleName
    /**
     * Despite the name, this is filled from the global SELECTED_SURVEY_ID in observerListeners,
     * not from an intent extra. A value of 0 skips the survey observer that loads the questions.
     */
    private var surveyIdFromIntent = 0
    private var surveyTargetFromIntent: String = ""
    /**
     * Read from the BUILDING_ID extra with default 0. Submit and Save test it against 0 to choose
     * between geocoded location names and the fields of buildingTable.
     */
    private var buildingIdFromIntent = 0
    /**
     * Read from the MEMBER_ID extra with default 0. A value of 0 means no member is observed and
     * membersTable stays null.
     */
    private var memberIdFromIntent = 0
    /**
     * Filled asynchronously by LiveData observers in observerListeners. Each stays null until its
     * row is delivered, and also when the query emits null.
     */
    private var membersTable: MembersTable? = null
    private var buildingTable: BuildingsTable? = null
    private var surveyTable: SurveyTable? = null
    lateinit var btnSave: Button
    lateinit var btnSubmit: Button
    /**
     * Device position stored in the session, as opposed to the marker position in
     * latitude/longitude. Both pairs go into every AnswerTable row. If the session map lacks the
     * key, the string template turns the null into the text "null".
     */
    lateinit var currentLatitude: String
    lateinit var currentLongitude: String
    private var latitude: String = ""
    private var longitude: String = ""
    /**
     * Geocoded location names written by convertLocationToString2 on a background thread. They
     * stay empty until geocoding succeeds, and only the rows built without a building read them.
     */
    private var selectedState: String = ""
    private var selectedDistt = ""
    private var selectedBlock = ""
    private var selectedGP = ""
    private var selectedVillage = ""
    lateinit var sessionManager: SessionManager
    // Constants
    private val REQUEST_IMAGE_CAPTURE = 65
    /**
     * Remembered by onDataClick so that onActivityResult knows which question receives the photo
     * and at which list position.
     */
    private var imageModel: QuestionData?=null
    /**
     * Remembered by onDataClick so the signature dialog's Create button knows which question
     * receives the signature and at which position.
     */
    private var signatureModel: QuestionData?=null
    /**
     * Set by createImageFile to the temp file the camera writes into, and replaced in
     * onActivityResult by the path that PathUtil.compressImage returns.
     */
    var currentPhotoPath: String? = ""
    /**
     * Assigned only in onActivityResult; reading it before a photo result arrives throws because
     * it is lateinit.
     */
    lateinit var base64StringImage: String
    var dialogShownOnce = false
    /**
     * A new SignatureView is built and attached each time openSignatureDialog runs, so Clear and
     * Create act on the most recently opened dialog.
     */
    private lateinit var signatureView: SignatureView
    private var imagePos: Int? = 0
    private var signaturePos: Int? = 0


    /**
     * Questions left unanswered whose hasDepended is 1. validation clears and refills it on each
     * Submit; Save only removes entries from it.
     */
    private var notFilledDependencyList: MutableList<QuestionData> = mutableListOf()
    internal var notFilledDependencyTableList: MutableList<QuestionTable> = mutableListOf()




    /**
     * Two write paths are set up here. Submit writes answers with the final AnswerTable flag
     * false, and Save writes them with the flag true. Both paths also write one
     * SurveySubmittedTable row and then show successAlert.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OpenSurveyQuestionScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // enableEdgeToEdge lets content draw behind the system bars. This listener pads the root
        // view R.id.main by the bar insets so the content stays visible, and it returns the insets
        // unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Must be created before the session reads below and before onResume reads the token.
        sessionManager = SessionManager(this)

        btnSubmit = findViewById(R.id.btnSubmitAnswers)
        btnSave = findViewById(R.id.btnSaveAnswers)

        // Starts every database observer. Their results arrive later, after onCreate returns, so
        // the lateinit buttons assigned above are already set when observeQuestions uses
        // btnSubmit.
        observerListeners()

        // The session returns maps; the value is looked up by key and turned into text. This pair
        // is written as the current position next to the marker position in every answer row.
        currentLatitude = "${sessionManager.getLatitude()["key_latitude"]}"
        currentLongitude = "${sessionManager.getLongitude()["key_longitude"]}"



        // The right header icon offers logout. The home icon offers a return to HomeScreen, which
        // drops any answers that have not been saved.
        binding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(this, resources.getString(R.string.logout_confirmation))
        }
        binding.include.ivHome.setOnClickListener {
            exitEditModeConformationAlert(this, resources.getString(R.string.sure_to_go_home))
        }

        // Flow on tap: validate, build one AnswerTable per question, queue storage of the
        // dependents of unanswered parents, then insert the answers and one submitted-survey row.
        // Example: three questions where the required third is empty show an alert naming that
        // question, and nothing is stored.
        btnSubmit.setOnClickListener {
            Log.e(TAG, "onCreate questionListdata : " + questionListdata.size)
            Log.e(TAG, "onCreate buildingTable : " + buildingTable)
            Log.e(TAG, "onCreate membersTable : " + membersTable)

            // A new list is built for each tap, so rows from an earlier tap are never inserted
            // again by this one.
            var answersListt: MutableList<AnswerTable> = mutableListOf()
            answersListt.clear()
            // Besides gating submit, validation appends every unanswered question that has
            // dependents to notFilledDependencyList. Validation empties that list first.
            var validation = validation(questionListdata)
            if (validation) {
                // With no building, the household fields are 0 or empty and the location names
                // come from the geocoded selected* fields, which are still empty if geocoding has
                // not finished.
                if (buildingIdFromIntent == 0) {
                    for (data in questionListdata) {

                        // Argument order follows the AnswerTable constructor. updatedAt is taken
                        // from the question here, while the building branch stamps the current
                        // date. The last boolean is false for Submit; Save and
                        // insertNOT_FILLED_DEPENDENCY_QUESTION pass true.
                        var model = AnswerTable(
                            0,
                            data.id,
                            data.surveyId,
                            data.surveyType,
                            SELECTED_SURVEY_NAME,
                            SELECTED_SURVEY_TARGET,
                            buildingIdFromIntent, 0, "", "", 0, "", "", selectedState, "",
                            selectedDistt, "", selectedBlock, "", selectedGP, "", selectedVillage, "",
                            "",
                            data.question,
                            data.questionType,
                            data.hint,
                            data.isRequired,
                            data.optionValue,
                            data.answer,
                            data.questionFor,
                            data.helperText,
                            FROM_LOCAL,
                            data.createdAt,
                            data.updatedAt,
                            latitude,
                            longitude,
                            currentLatitude, currentLongitude,
                            data.url,
                            data.pqid,
                            data.hasDepended,
                            data.isFocus,
                            data.isSelected,
                            data.selectedOption,
                            data.dependencyQuestion,
                            data.imgURI,
                            "",
                            data.questionSectionId,
                            data.sectionName,
                            data.position,
                            data.sectionPosition,
                            data.mobilePos,
                            false,
                            false
                        )
                        answersListt.add(model)
                        Log.e(TAG, "onCreate model : " + model)
                    }
                    // Dependents are fetched by parent id, sent as strings. The query result
                    // arrives asynchronously, so these rows can be inserted after the success
                    // dialog is already showing. The observer stays registered with this activity
                    // and runs on each emission.
                    if (notFilledDependencyList.size > 0) {
                        var answersListtt: MutableList<String> = mutableListOf()
                        for (data in notFilledDependencyList) {
                            answersListtt.add(data.id.toString())
                        }

                        Log.e(TAG, "showDependedQuestions answersListt: " + answersListtt)
                        // SELECTED_SURVEY_ID is parsed with toInt, so it must hold numeric text.
                        // The parsed value is the same one that observerListeners put into
                        // surveyIdFromIntent.
                        mQuestionDBVM.getAllDependedQuestionByQuestionArray(
                            SELECTED_SURVEY_ID.toInt(),
                            answersListtt
                        ).observe(
                            this,
                            Observer { questionTable ->
                                if (questionTable.isNotEmpty()) {
                                    insertNOT_FILLED_DEPENDENCY_QUESTION(questionTable)
                                }
                            }
                        )

                    }
                }else{
                    // This branch needs buildingTable to have been delivered by its observer. A
                    // member id of 0 in the intent leaves membersTable null, and the member
                    // fields then fall back to buildingTable or empty values.
                    for (data in questionListdata) {

                        // Each location or household field prefers membersTable and falls back to
                        // buildingTable. buildingTable's id fills both the building id and the
                        // household id positions. Example: with a member row whose stateName is
                        // set, that value is used, and buildingTable's stateName is not read.
                        var model = AnswerTable(
                            0,
                            data.id,
                            data.surveyId,
                            data.surveyType,
                            SELECTED_SURVEY_NAME,
                            SELECTED_SURVEY_TARGET,
                            buildingTable?.id!!,
                            membersTable?.id ?: memberIdFromIntent,
                            membersTable?.memberName ?: "",
                            membersTable?.buildingCode ?: buildingTable?.buildingCode!!,
                            buildingTable?.id!!,
                            membersTable?.hhCode ?: buildingTable?.hhCode!!,
                            membersTable?.state ?: buildingTable?.state!!,
                            membersTable?.stateName ?: buildingTable?.stateName!!,
                            membersTable?.district ?: buildingTable?.district!!,
                            membersTable?.districtName ?: buildingTable?.districtName!!,
                            membersTable?.block ?: buildingTable?.block!!,
                            membersTable?.blockName ?: buildingTable?.blockName!!,
                            membersTable?.gp ?: buildingTable?.gp!!,
                            membersTable?.gpName ?: buildingTable?.gpName!!,
                            membersTable?.village ?: buildingTable?.village!!,
                            membersTable?.villageName ?: buildingTable?.villageName!!,
                            membersTable?.buildingType ?: buildingTable?.buildingType!!,
                            membersTable?.buildingTypeName ?: buildingTable?.buildingTypeName!!,
                            data.question,
                            data.questionType,
                            data.hint,
                            data.isRequired,
                            data.optionValue,
                            data.answer,
                            data.questionFor,
                            data.helperText,
                            FROM_LOCAL,
                            data.createdAt,
                            getCurrentDate().toString(),
                            latitude,
                            longitude,
                            currentLatitude, currentLongitude,
                            data.url,
                            data.pqid,
                            data.hasDepended,
                            data.isFocus,
                            data.isSelected,
                            data.selectedOption,
                            data.dependencyQuestion,
                            data.imgURI,
                            "",
                            data.questionSectionId,
                            data.sectionName,
                            data.position,
                            data.sectionPosition,
                            data.mobilePos,
                            false,
                            false
                        )

                        answersListt.add(model)
                        Log.e(TAG, "onCreate model : " + model)
                    }

                    // Same dependent lookup as the building-less branch. The resulting rows take
                    // their location fields from buildingTable and not from membersTable.
                    if (notFilledDependencyList.size > 0) {
                        var answersListtt: MutableList<String> = mutableListOf()
                        for (data in notFilledDependencyList) {
                            answersListtt.add(data.id.toString())
                        }

                        Log.e(TAG, "showDependedQuestions answersListt: " + answersListtt)
                        mQuestionDBVM.getAllDependedQuestionByQuestionArray(
                            SELECTED_SURVEY_ID.toInt(),
                            answersListtt
                        ).observe(
                            this,
                            Observer { questionTable ->
                                if (questionTable.isNotEmpty()) {
                                    insertNOT_FILLED_DEPENDENCY_QUESTION(questionTable)
                                }
                            }
                        )

                    }
                }

                // Empty only when questionListdata is empty, and then nothing is written and no
                // dialog appears. The session user id is parsed with toInt, so it must be numeric
                // text.
                if (answersListt.size > 0) {
                    var userId = "${sessionManager.getUserId()["user_id"]}"
                    // Answers are inserted before the submitted-survey row. The submitted row
                    // copies its building, member, household, survey and marker fields from the
                    // first answer, since these are the same on every answer built in one tap.
                    mAnswerDBVM.insertAnswers(answersListt)
                    // The last two flags are false and true here, and true and true in Save. This
                    // pair is the only difference between the summary rows the two buttons write.
                    var submittedTable = SurveySubmittedTable(
                        0,
                        SELECTED_SURVEY_TARGET,
                        answersListt.get(0).buildingId,
                        answersListt.get(0).memberId,
                        answersListt.get(0).hhId,
                        answersListt.get(0).hhCode,
                        answersListt.get(0).surveyId,
                        userId.toInt(),
                        answersListt.get(0).latitude,
                        answersListt.get(0).longitude,
                        getCurrentDate().toString(),
                        getCurrentDate().toString(), "No",
                        FROM_LOCAL, "", false, true
                    )
                    mSurveySubmittedDBVM.insertSingleSurveySubmitted(submittedTable)
                    successAlert(this, resources.getString(R.string.your_ans_saved))
                }

            }
        }



        // Save skips validation, so required questions may be empty. notFilledDependencyList is
        // therefore only filled by an earlier Submit press; questions answered since then are
        // taken out of it.
        btnSave.setOnClickListener {
            Log.e(TAG, "onCreate questionListdata : " + questionListdata.size)
            Log.e(TAG, "onCreate buildingTable : " + buildingTable)
            Log.e(TAG, "onCreate membersTable : " + membersTable)
            var answersListt: MutableList<AnswerTable> = mutableListOf()
            answersListt.clear()
            // Drops parents answered since the last Submit. Example: the list holds question ids 5
            // and 9 and question 5 now has an answer, so only 9 is left and only its dependents
            // are stored below.
            notFilledDependencyList.removeAll { q -> questionListdata.any { it.id == q.id && it.answer.length > 0 } }
            // Same branch choice as Submit. With a building id, buildingTable must already be
            // delivered or the !! on its fields throws.
            if (buildingIdFromIntent == 0) {
                for (data in questionListdata) {

                    // Identical to Submit's building-less row except for the final flag, which is
                    // true.
                    var model = AnswerTable(
                        0,
                        data.id,
                        data.surveyId,
                        data.surveyType,
                        SELECTED_SURVEY_NAME,
                        SELECTED_SURVEY_TARGET,
                        buildingIdFromIntent, 0, "", "", 0, "", "", selectedState, "",
                        selectedDistt, "", selectedBlock, "", selectedGP, "", selectedVillage, "",
                        "",
                        data.question,
                        data.questionType,
                        data.hint,
                        data.isRequired,
                        data.optionValue,
                        data.answer,
                        data.questionFor,
                        data.helperText,
                        FROM_LOCAL,
                        data.createdAt,
                        data.updatedAt,
                        latitude,
                        longitude,
                        currentLatitude, currentLongitude,
                        data.url,
                        data.pqid,
                        data.hasDepended,
                        data.isFocus,
                        data.isSelected,
                        data.selectedOption,
                        data.dependencyQuestion,
                        data.imgURI,
                        "",
                        data.questionSectionId,
                        data.sectionName,
                        data.position,
                        data.sectionPosition,
                        data.mobilePos,
                        false,
                        true
                    )
                    answersListt.add(model)
                    Log.e(TAG, "onCreate model : " + model)
                }
                if (notFilledDependencyList.size > 0) {
                    var answersListtt: MutableList<String> = mutableListOf()
                    for (data in notFilledDependencyList) {
                        answersListtt.add(data.id.toString())
                    }

                    Log.e(TAG, "showDependedQuestions answersListt: " + answersListtt)
                    mQuestionDBVM.getAllDependedQuestionByQuestionArray(
                        SELECTED_SURVEY_ID.toInt(),
                        answersListtt
                    ).observe(
                        this,
                        Observer { questionTable ->
                            if (questionTable.isNotEmpty()) {
                                insertNOT_FILLED_DEPENDENCY_QUESTION(questionTable)
                            }
                        }
                    )

                }
            } else {
                for (data in questionListdata) {

                    // Identical to Submit's building row except for the final flag, which is true.
                    // The member fields still prefer membersTable over buildingTable.
                    var model = AnswerTable(
                        0,
                        data.id,
                        data.surveyId,
                        data.surveyType,
                        SELECTED_SURVEY_NAME,
                        SELECTED_SURVEY_TARGET,
                        buildingTable?.id!!,
                        membersTable?.id ?: memberIdFromIntent,
                        membersTable?.memberName ?: "",
                        membersTable?.buildingCode ?: buildingTable?.buildingCode!!,
                        buildingTable?.id!!,
                        membersTable?.hhCode ?: buildingTable?.hhCode!!,
                        membersTable?.state ?: buildingTable?.state!!,
                        membersTable?.stateName ?: buildingTable?.stateName!!,
                        membersTable?.district ?: buildingTable?.district!!,
                        membersTable?.districtName ?: buildingTable?.districtName!!,
                        membersTable?.block ?: buildingTable?.block!!,
                        membersTable?.blockName ?: buildingTable?.blockName!!,
                        membersTable?.gp ?: buildingTable?.gp!!,
                        membersTable?.gpName ?: buildingTable?.gpName!!,
                        membersTable?.village ?: buildingTable?.village!!,
                        membersTable?.villageName ?: buildingTable?.villageName!!,
                        membersTable?.buildingType ?: buildingTable?.buildingType!!,
                        membersTable?.buildingTypeName ?: buildingTable?.buildingTypeName!!,
                        data.question,
                        data.questionType,
                        data.hint,
                        data.isRequired,
                        data.optionValue,
                        data.answer,
                        data.questionFor,
                        data.helperText,
                        FROM_LOCAL,
                        data.createdAt,
                        getCurrentDate().toString(),
                        latitude,
                        longitude,
                        currentLatitude, currentLongitude,
                        data.url,
                        data.pqid,
                        data.hasDepended,
                        data.isFocus,
                        data.isSelected,
                        data.selectedOption,
                        data.dependencyQuestion,
                        data.imgURI,
                        "",
                        data.questionSectionId,
                        data.sectionName,
                        data.position,
                        data.sectionPosition,
                        data.mobilePos,
                        false,
                        true
                    )

                    answersListt.add(model)
                    Log.e(TAG, "onCreate model : " + model)
                }

                if (notFilledDependencyList.size > 0) {
                    var answersListtt: MutableList<String> = mutableListOf()
                    for (data in notFilledDependencyList) {
                        answersListtt.add(data.id.toString())
                    }

                    Log.e(TAG, "showDependedQuestions answersListt: " + answersListtt)
                    mQuestionDBVM.getAllDependedQuestionByQuestionArray(
                        SELECTED_SURVEY_ID.toInt(),
                        answersListtt
                    ).observe(
                        this,
                        Observer { questionTable ->
                            if (questionTable.isNotEmpty()) {
                                insertNOT_FILLED_DEPENDENCY_QUESTION(questionTable)
                            }
                        }
                    )

                }
            }

            // Unlike Submit, this runs without validation, so rows with empty required answers are
            // stored.
            if (answersListt.size > 0) {
                var userId = "${sessionManager.getUserId()["user_id"]}"
                mAnswerDBVM.insertAnswers(answersListt)
                var submittedTable = SurveySubmittedTable(
                    0,
                    SELECTED_SURVEY_TARGET,
                    answersListt.get(0).buildingId,
                    answersListt.get(0).memberId,
                    answersListt.get(0).hhId,
                    answersListt.get(0).hhCode,
                    answersListt.get(0).surveyId,
                    userId.toInt(),
                    answersListt.get(0).latitude,
                    answersListt.get(0).longitude,
                    getCurrentDate().toString(),
                    getCurrentDate().toString(), "No",
                    FROM_LOCAL, "", true, true
                )
                mSurveySubmittedDBVM.insertSingleSurveySubmitted(submittedTable)
                successAlert(this, resources.getString(R.string.your_ans_saved))
            }
        }
    }


    /**
     * Converts dependent QuestionTable rows into AnswerTable rows. Location names come from
     * buildingTable rather than membersTable, or from the geocoded selected* fields without a
     * building, marker coordinates are left empty, isSelected is
     * forced to false, and the last flag is always true. Requires surveyTable to be non-null.
     */
    internal fun insertNOT_FILLED_DEPENDENCY_QUESTION(
        notFilledDependencyTableList: List<QuestionTable>
    ) {
        // Called from the query observers in Submit and Save, which can run again on a later
        // emission; each call inserts its own new rows.
        var answersListtTo: MutableList<AnswerTable> = mutableListOf()
        answersListtTo.clear()
        // Rows are built from the stored QuestionTable, so hint, options and dependency fields use
        // the QuestionTable names, such as questionHint, optionValues and dependQues. The answer
        // is whatever the question row already holds.
        for (data in notFilledDependencyTableList) {

            // Unlike Submit and Save, memberId comes straight from the intent and is never taken
            // from membersTable; only the member name is read from membersTable.
            var model = AnswerTable(
                0,
                data.id,
                data.surveyId,
                surveyTable!!.surveyType,
                SELECTED_SURVEY_NAME,
                SELECTED_SURVEY_TARGET,
                buildingTable?.id ?: buildingIdFromIntent,
                memberIdFromIntent,
                membersTable?.memberName ?: "",
                buildingTable?.buildingCode ?: "",
                buildingTable?.id ?: 0,
                buildingTable?.hhCode ?: "",
                buildingTable?.state ?: "",
                buildingTable?.stateName ?: selectedState,
                buildingTable?.district ?: "",
                buildingTable?.districtName ?: selectedDistt,
                buildingTable?.block ?: "",
                buildingTable?.blockName ?: selectedBlock,
                buildingTable?.gp ?: "",
                buildingTable?.gpName ?: selectedGP,
                buildingTable?.village ?: "",
                buildingTable?.villageName ?: selectedVillage,
                buildingTable?.buildingType ?: "",
                buildingTable?.buildingTypeName ?: "",
                data.question,
                data.questionType,
                data.questionHint,
                data.isRequired,
                data.optionValues,
                data.answer,
                data.questionFor,
                data.helperText,
                FROM_LOCAL,
                data.createdAt,
                getCurrentDate().toString(),
                "",
                "",
                currentLatitude, currentLongitude,
                data.url,
                data.pqid,
                data.hasDependent,
                data.isFocus,
                false,
                data.selectedOption,
                data.dependQues,
                data.imgURI,
                "",
                data.question_section_id,
                data.section_name,
                data.position,
                data.sectionPosition,
                data.mobilePos,
                false,
                true
            )

            answersListtTo.add(model)

            Log.e(TAG, "onCreate model : " + model)
        }

        // No insert is made when the query returned no rows; the callers already skip an empty
        // result.
        if (answersListtTo.size > 0) {
            mAnswerDBVM.insertAnswers(answersListtTo)
        }


    }


    /**
     * Cancellable, so back or an outside touch just closes it. OK opens HomeScreen and finishes
     * this activity, which discards any answers held only in questionListdata.
     */
    private fun exitEditModeConformationAlert(context: Activity, message: String) {

        val builder1: AlertDialog.Builder = AlertDialog.Builder(context)
        builder1.setTitle(context.getString(R.string.app_name))
        builder1.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder1.setMessage(message)
        builder1.setCancelable(true)

        builder1.setPositiveButton(resources.getString(R.string._ok),
            { dialog, id ->
                dialog.dismiss()
                startActivity(Intent(this, HomeScreen::class.java))
                finish()
            })

        builder1.setNegativeButton(resources.getString(R.string._cancel),
            { dialog, id ->
                dialog.dismiss()
            })

        val alert11: AlertDialog = builder1.create()
        alert11.show()

    }

    /**
     * Stops at the first required question with an empty answer, shows its text in the alert and
     * returns false. Example: A required and answered, B optional and empty with hasDepended 1, C
     * required and empty gives an alert for C, and the list holds B.
     */
    private fun validation(questionListdata: MutableList<QuestionData>): Boolean {
        notFilledDependencyList.clear()
        for (data in questionListdata) {
            // Only the exact text "Yes" marks a question as required; any other value, including a
            // different case, is treated as optional.
            if (data.isRequired == "Yes") {
                if (data.answer.length == 0) {
                    showAlertForValidation(
                        this,
                        resources.getString(R.string.plz_answer_all_mandatory_ques) + data.question
                    )
                    return false
                }
            }
            // Only empty answers on questions with dependents are collected. A required empty
            // question never gets here, because the method has already returned.
            if (data.answer.length == 0 && data.hasDepended == 1) {
                notFilledDependencyList.add(data)
            }
        }
        return true
    }


    private fun observerListeners() {

        // Ids come from the global constants and the intent, and must be set before the observers
        // below are registered, because the observers use them.
        surveyIdFromIntent = SELECTED_SURVEY_ID.toInt()
        surveyTargetFromIntent = SELECTED_SURVEY_TARGET
        buildingIdFromIntent = intent.getIntExtra(BUILDING_ID, 0)
        memberIdFromIntent = intent.getIntExtra(MEMBER_ID, 0)
        // getStringExtra returns null for a missing extra, and toString turns that into the text
        // "null".
        latitude = intent.getStringExtra(MARKER_LATITUDE).toString()
        longitude = intent.getStringExtra(MARKER_LONGITUDE).toString()
        Log.e(TAG, "onCreate Constants.surveyIdFromIntent : " + surveyIdFromIntent)
        Log.e(TAG, "onCreate latitude : " + latitude)
        Log.e(TAG, "onCreate longitude : " + longitude)

        // Fills selectedState, selectedDistt, selectedBlock, selectedGP and selectedVillage, which
        // only the building-less answer rows use. Geocoder.getFromLocation blocks, so this runs on
        // its own thread, not the main thread. The returned address string is discarded.
        val markerLatLng = LatLng(latitude.toDouble(), longitude.toDouble())
        Thread { convertLocationToString2(markerLatLng) }.start()



        Log.e(TAG, "setData buildinId : " + buildingIdFromIntent)
        Log.e(TAG, "setData memberIdFromIntent : " + memberIdFromIntent)

        // These observers assign their rows asynchronously. Until each delivers, surveyTable,
        // buildingTable and membersTable stay null, and anything that uses them with !! throws.
        // The question rows carry the survey's type, so the questions are observed only once the
        // survey row is here.
        if (surveyIdFromIntent != 0) {
            // questionsObserved records whether a survey row was already here before this
            // emission, so observeQuestions is registered only once even when the survey row emits
            // again. Later emissions still refresh surveyTable.
            mSurveyDBVM.searchByID(surveyIdFromIntent).observe(this, Observer {
                val questionsObserved = surveyTable != null
                surveyTable = it
                if (it != null && !questionsObserved) observeQuestions()
            })
        }

        if (buildingIdFromIntent != 0) {
            // buildingTable feeds the building branch of Submit and Save and the location fields
            // of insertNOT_FILLED_DEPENDENCY_QUESTION.
            mBuildingsDBVM.getBuildingByID(buildingIdFromIntent).observe(this, Observer {
                buildingTable = it
            })
        }

        if (memberIdFromIntent != 0) {
            // membersTable feeds the member name and id and overrides the building's location
            // fields in Submit and Save.
            mMembersDBVM.getMemberByID(memberIdFromIntent).observe(this, Observer {
                membersTable = it
            })
        }





        // A second observer on the same survey query, registered whatever surveyIdFromIntent is.
        // It sets the screen heading to the survey name followed by the running label.
        mSurveyDBVM.searchByID(surveyIdFromIntent).observe(this, Observer { survey ->
            binding.tvTitle.text =
                survey.name + " " + resources.getString(R.string.survey_running) + "..."
        })

    }

    /**
     * Each emission rebuilds questionListdata from the stored question rows and replaces every
     * QuestionData object, so any state held only in the old objects is discarded. It then rebinds
     * the list from the top.
     */
    private fun observeQuestions() {
        mQuestionDBVM.getAllQuestionBySurvey(surveyIdFromIntent).observe(
            this,
            Observer { responseQuestionList ->
                Log.e(TAG, "Response surveyID : " + surveyIdFromIntent)
                Log.e(TAG, "Response : " + Gson().toJson(responseQuestionList))
                questionTableList.clear()
                questionTableList.addAll(responseQuestionList)
                Log.e(TAG, "Response questionTableList : " + questionTableList.size)
                // The list is cleared only when rows arrive. An empty emission leaves the previous
                // questionListdata in place, and that list is shown again if it is not empty.
                if (questionTableList.size > 0) {
                    // Only Submit's visibility is changed here; Save keeps whatever visibility the
                    // layout gives it.
                    btnSubmit.visibility = View.VISIBLE
                    questionListdata.clear()
                    for (data in questionTableList) {
                        // surveyTable is set before the questions are observed; mobilePos!! needs
                        // every question row to carry a mobilePos, otherwise this throws.
                        val model = QuestionData(
                            data.id, data.question, data.questionType, data.questionFor,
                            data.isRequired, data.surveyId, surveyTable!!.surveyType, data.position, data.sectionPosition,
                            data.optionValues, data.questionHint, data.helperText, "",
                            getCurrentDate().toString(),
                            data.dependQues,
                            data.pqid,
                            data.hasDependent,
                            data.selectedOption,
                            getCurrentDate().toString(),
                            data.url,
                            data.imgURI,
                            data.question_section_id,
                            data.section_name,
                            data.ansId,
                            data.mobilePos!!,
                            false,
                            false

                        )
                        // Questions are deduplicated by their text and the first one wins.
                        // Example: rows "Age?", "Name?", "Age?" keep only the first two. Each call
                        // checks all pairs, so n rows cost (n-1)n(n+1)/6 comparisons, which is
                        // 166,650 for 100 rows.
                        if (validateDuplicate(questionListdata, model)) {
                            questionListdata.add(model)
                        }

                    }
                }
                if (questionListdata.size > 0) {
                    // Position 0 scrolls the freshly bound list to its first question.
                    setResponse(questionListdata, 0)
                } else
                    showAlertForValidation(
                        this,
                        resources.getString(R.string.no_question_found)
                    )

            })
    }


    // True when no two entries, including newData, share the same question text
    private fun validateDuplicate(
        questionListdata: MutableList<QuestionData>,
        newData: QuestionData
    ): Boolean {

        // A copy is built so the caller's list is not changed. Pairs already in the list are
        // unique, so in practice only pairs involving newData can match, but every pair is
        // checked.
        val allItems = mutableListOf<QuestionData>().apply {
            addAll(questionListdata)
            add(newData)
        }
        for (i in allItems.indices) {
            for (j in i + 1 until allItems.size) {
                val pesticide1 = allItems[i]
                val pesticide2 = allItems[j]

                // Exact, case-sensitive String comparison; "Age?" and "age?" count as different
                // questions.
                if (pesticide1.question == pesticide2.question) {
                    return false
                }
            }
        }
        return true
    }


    /**
     * Raw question rows from the last emission, kept only as input for building questionListdata.
     */
    private var questionTableList = mutableListOf<QuestionTable>()
    /**
     * The one list that the adapter, validation, Submit and Save all share. mutableListOf returns
     * a java.util.ArrayList, which is why the cast in setResponse succeeds.
     */
    private var questionListdata: MutableList<QuestionData> = mutableListOf()
    /**
     * Builds a new adapter on every call, so each click redraws the whole list. The data parameter
     * is used only for the emptiness check; the adapter always receives the questionListdata
     * field.
     */
    private fun setResponse(data: MutableList<QuestionData>, pos: Int) {
        Log.e(TAG, "setCustomersResponse data.size : " + data.size)
        if (data.isNotEmpty()) {
            binding.errorText.visibility = View.GONE
            binding.plantsListRecycler.layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL, false
            )
            binding.plantsListRecycler.isNestedScrollingEnabled = false
            // The item count and content change, but only the RecyclerView's own size is declared
            // fixed.
            binding.plantsListRecycler.setHasFixedSize(true)
            mAdapter = QuestionListAdapter()

            // Passing this twice hands over the activity both as the context and as the click
            // listener.
            mAdapter.setAdapterData(questionListdata as ArrayList<QuestionData>, this, this)
            val dividerItemDecoration = DividerItemDecoration(
                binding.plantsListRecycler.context,
                (binding.plantsListRecycler.layoutManager as LinearLayoutManager).orientation
            )
            // A new divider object is made on every call but added only once, so repeated rebinds
            // do not stack dividers.
            if (binding.plantsListRecycler.itemDecorationCount == 0) {
                binding.plantsListRecycler.addItemDecoration(
                    dividerItemDecoration
                )
            }
            binding.plantsListRecycler.adapter = mAdapter
            // Keeps the clicked question in view after the rebuild; resetData passes the clicked
            // position.
            binding.plantsListRecycler.smoothScrollToPosition(pos)

        }


    }


    /**
     * Header text and the left icon's handler are set on every resume. The left icon asks before
     * leaving the form, using a different message from the home icon.
     */
    override fun onResume() {
        super.onResume()
        binding.include.title.text = resources.getString(R.string.question_screen)
        binding.include.leftHeaderIcon.visibility = View.VISIBLE
        binding.include.rightHeaderIcon.visibility = View.VISIBLE
        binding.include.leftHeaderIcon.setOnClickListener {
            exitEditModeConformationAlert(
                this,
                resources.getString(R.string.sure_to_exit_form_screen)
            )
        }
        // The session token is read again on every resume.
        token = "${sessionManager.getToken()["key_token"]}"
    }

    /**
     * Not cancellable by back or outside touch. The data is already stored, and OK and Cancel both
     * finish the screen, so no further tap on Submit or Save can store it again.
     */
    fun successAlert(context: Activity, message: String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)

        // finish is requested first and the dialog is then dismissed; both buttons end the screen
        // in the same way.
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
            finish()
            dialog.dismiss()
        }
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which ->
            finish()
            dialog.dismiss()
        }

        val alert1: AlertDialog = builder.create()
        alert1.show()
    }

    /**
     * Not cancellable. OK wipes every local table through the view models and clears the session
     * fields, then goes to LoginActivity. Cancel only closes the dialog.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(this, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)

        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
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
            // Clearing the login status and the pin and disclaimer flags happens together with the
            // token reset, so the session no longer holds the old user's data.
            sessionManager.createLoginStatus(false)
            dialog.dismiss()
            logoutNav(context)

        }
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which ->
            dialog.dismiss()
        }

        val alert1: AlertDialog = builder.create()
        alert1.show()
    }

    /**
     * NEW_TASK together with CLEAR_TASK empties the back stack, so back from LoginActivity cannot
     * return to this screen.
     */
    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        context.finish()
    }



    /**
     * Camera and signature questions first go through myPermissions, and their answer arrives
     * later. Any other type only moves the focus to the clicked question.
     */
    override fun onDataClick(model: QuestionData, pos: Int) {
        Log.e(TAG, "onDataClick questionType : " + model)
        Log.e(TAG, "onDataClick answer : " + model.answer)
        if (model.questionType == CAMERA) {
            imageModel=model
            imagePos=pos
            myPermissions(CAMERA)
        }else if (model.questionType == DIGI_SIGN){
            signatureModel=model
            signaturePos=pos
            myPermissions(DIGI_SIGN)
        } else {
            resetData(model, pos)
        }
    }

    /**
     * Acts only on the focused question that has dependents. Dropdown and radio query by the
     * single trimmed answer; checkbox queries by each comma-separated choice. When matches exist,
     * it opens DependencyQuestionScreen with the parent, the answer and the location ids.
     */
    override fun showDependedQuestions(question: QuestionData, pos: Int) {
        Log.e(TAG, "showDependedQuestions: " + SELECTED_SURVEY_ID)
        Log.e(TAG, "showDependedQuestions: " + question.id)
        Log.e(TAG, "showDependedQuestions: " + question.answer)
        if (question.isFocus && question.hasDepended == 1) {
            // Question types are matched against these exact lowercase strings; any other type
            // opens no dependent screen.
            if (question.questionType == "dropdown" || question.questionType == "radio") {
                mQuestionDBVM.getAllDependedQuestionBySurvey(
                    SELECTED_SURVEY_ID.toInt(),
                    question.id,
                    question.answer.trim()
                ).observeOnce(
                    this,
                    Observer {
                        if (it.size > 0) {
                            var intent = Intent(this, DependencyQuestionScreen::class.java)
                            // title here is the activity's own title, passed on as the TITLE
                            // extra.
                            intent.putExtra("TITLE", title)
                            intent.putExtra("PQID", question.id)
                            intent.putExtra(MARKER_LATITUDE, latitude)
                            intent.putExtra(MARKER_LONGITUDE, longitude)
                            intent.putExtra("SELECTED_ANSWER", question.answer)
                            intent.putExtra("QUESTION_TYPE", question.questionType)
                            intent.putExtra(BUILDING_ID, buildingIdFromIntent)
                            // Without a loaded member row, member id 0 is passed on, even when
                            // memberIdFromIntent is not 0.
                            if (membersTable == null)
                                intent.putExtra(MEMBER_ID, 0)
                            else
                                intent.putExtra(MEMBER_ID, membersTable!!.id)
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            startActivity(intent)
                        }
                    }
                )
            } else if (question.questionType == "checkbox") {
                // Example: "Red, Blue " becomes ["Red", "Blue"]. split always returns at least one
                // element, so an empty answer gives [""] and the size check below still passes.
                var answer = question.answer.trim()
                var localAnswer = answer.split(",")
                var answersListt: MutableList<String> = mutableListOf()
                for (data in localAnswer) {
                    var tempData = data.trim()
                    answersListt.add(tempData)
                }
                Log.e(TAG, "showDependedQuestions answersListt: " + answersListt)
                if (answersListt.size > 0) {

                    mQuestionDBVM.getAllDependedQuestionBySurveyChecked(
                        SELECTED_SURVEY_ID.toInt(),
                        question.id,
                        answersListt.toList()
                    ).observeOnce(
                        this,
                        Observer {
                            if (it.size > 0) {
                                var intent = Intent(this, DependencyQuestionScreen::class.java)
                                intent.putExtra("TITLE", title)
                                intent.putExtra("PQID", question.id)
                                intent.putExtra(MARKER_LATITUDE, latitude)
                                intent.putExtra(MARKER_LONGITUDE, longitude)
                                intent.putExtra("SELECTED_ANSWER", question.answer)
                                intent.putExtra("QUESTION_TYPE", question.questionType)
                                intent.putExtra(BUILDING_ID, buildingIdFromIntent)
                                if (membersTable == null)
                                    intent.putExtra(MEMBER_ID, 0)
                                else
                                    intent.putExtra(MEMBER_ID, membersTable!!.id)
                                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                startActivity(intent)
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Reverse-geocodes the first match only. An Address field that comes back null is taken as "".
     * If geocoding throws, the exception is caught here, the selected* fields
     * keep their previous values and the result is "". District and block both take subAdminArea.
     */
    fun convertLocationToString2(location: LatLng): String {
        // Uses the device's default locale, so the returned area names are in that language.
        val geocoder = Geocoder(this, Locale.getDefault())
        try {
            // maxResults 1 asks for at most one address. The call blocks, which is why
            // observerListeners runs it on a background thread.
            val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
            if (addresses?.isNotEmpty() == true) {
                val address: Address = addresses[0]
                val addressLine: String = address.getAddressLine(0) ?: ""
                val adminArea: String = address.adminArea ?: ""
                val subAdminArea: String = address.subAdminArea ?: ""
                // The country is read but not put into any field or into the returned string.
                val countryName = address.countryName
                val locality: String = address.locality ?: ""
                val subLocality: String = address.subLocality ?: ""
                val postalCode: String = address.postalCode ?: ""
                val featureName: String = address.featureName ?: ""
                // These fields are written from the background thread and read on the main thread
                // when answer rows are built.
                selectedState = "${adminArea}"
                selectedDistt = "${subAdminArea}"
                selectedBlock = "${subAdminArea}"
                selectedGP = "${subLocality}"
                selectedVillage = "${locality}"
                return "$addressLine, $featureName,  $adminArea, $subAdminArea, $subLocality, $locality, $postalCode"
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Only the question whose id matches gets isFocus true. The model is written back at pos,
     * which must be a valid index into questionListdata, and then the list is rebound and scrolled
     * there. Example: clicking position 2 unfocuses all others and scrolls to position 2.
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

    lateinit var token: String



    /**
     * Requests camera and both storage permissions for both the camera and signature questions.
     * Only when all three are granted does it run the action for questionType; any permanent
     * denial opens the settings dialog.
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
                        if (questionType == CAMERA) {
                            dispatchTakePictureIntent()
                        } else if (questionType == DIGI_SIGN) {
                            openSignatureDialog()
                        }
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialogAll()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    permissionToken: PermissionToken
                ) {
                    // Continues the request without showing the user an explanation first.
                    permissionToken.continuePermissionRequest()
                }
            })
            .withErrorListener { dexterError: DexterError ->
                showLog(
                    "permissions", "dexterError :" + dexterError.name
                )
            }
            .onSameThread().check()
    }



    /**
     * Not cancellable, so it closes only through Create or the cross icon. Create saves the
     * drawing to a new file and stores its Base64 text and path on signatureModel.
     */
    internal fun openSignatureDialog() {
        val signatureDialog = Dialog(this@OpenSurveyQuestionScreen)
        signatureDialog.setCancelable(false)
        signatureDialog.setContentView(R.layout.activity_signature)

        val window = signatureDialog.window
        window?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.light_grey)))

        signatureDialog.apply {
            // Initialize views
            val headerText = findViewById<TextView>(R.id.header_text)
            val buttonClear = findViewById<TextView>(R.id.buttonClear)
            val buttonCreate = findViewById<TextView>(R.id.buttonCreate)
            val frameLayout = findViewById<FrameLayout>(R.id.frameLayout)
            // The variable holds the view with id right_header_icon, which acts as the dialog's
            // cross button.
            val leftHeaderIcon = findViewById<ImageView>(R.id.right_header_icon)

            headerText.text = resources.getString(R.string.signature_pad)

            // Initialize SignatureView
            signatureView = SignatureView(this@OpenSurveyQuestionScreen)
            frameLayout.addView(signatureView)

            // Clear button action
            buttonClear.setOnClickListener {
                signatureView.clear()
            }

            buttonCreate.setOnClickListener {
                // Create a file to save the signature
                val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
                val signatureFileName = "JPEG_" + timeStamp + "_"
                val storageDir: File? =
                    this@OpenSurveyQuestionScreen.applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                // File.createTempFile falls back to the system temp directory when storageDir is
                // null.
                val image = File.createTempFile(
                    signatureFileName,
                    ".jpg",
                    storageDir
                )
                val currentSignaturePadPhotoPath: String = image.absolutePath

                // Create bitmap from SignatureView
                val bitmap = signatureView.drawToBitmap(Bitmap.Config.ARGB_8888)

                // Save the bitmap to file
                val fout = FileOutputStream(image)
                val byteArrayOutputStream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                val byteArray = byteArrayOutputStream.toByteArray()
                fout.write(byteArray)
                fout.flush()
                fout.close()
                byteArrayOutputStream.close()
                val signatureUri = image.toURI()
                Log.e(TAG, "openSignatureDialog signatureUri : "+signatureUri)
                // The answer is the Base64 text read back from the saved file, and imgURI keeps
                // the file path.
                val base64String_sign: String =
                    PathUtil.getBase64StringFile(File(currentSignaturePadPhotoPath))

                // Update question data with signature path and Base64 string
                signatureModel?.answer = base64String_sign
                signatureModel?.imgURI = currentSignaturePadPhotoPath.toString()
                // signatureModel and signaturePos come from onDataClick; the !! throws if the
                // dialog is opened without them.
                resetData(signatureModel!!, signaturePos!!)

                // Dismiss the dialog
                signatureDialog.dismiss()
                dialogShownOnce = true
            }

            //Cross Button
            leftHeaderIcon.setOnClickListener {
                signatureDialog.dismiss()
                dialogShownOnce = true
            }


        }


        // Show the dialog if it's not already showing
        if (!signatureDialog.isShowing) {
            signatureDialog.show()

            dialogShownOnce = true
        }
    }



    /**
     * Uses the platform AlertDialog, whose builder is cancellable by default. It has only a
     * positive button, which opens the app's settings page.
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

    // Navigating user to app settings
    private fun openSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package name is written out in full, so it must stay equal to the app's application
        // id for the right settings page to open.
        val uri = Uri.fromParts("package", "com.tw.alvalix", null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Does nothing when no camera app can handle the intent or when the file cannot be created.
     * The camera writes straight into the file through a FileProvider URI, and onActivityResult
     * reads it back from currentPhotoPath.
     */
    internal fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(applicationContext.packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
                Log.e(TAG, "dispatchTakePictureIntent: $ex")
            }

            if (photoFile != null) {
                // The authority must match the provider declared in the manifest, or getUriForFile
                // throws IllegalArgumentException.
                val photoURI = FileProvider.getUriForFile(
                    applicationContext,
                    "com.tw.alvalix.provider",
                    photoFile
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            }
        }
    }


    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        currentPhotoPath = ""
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir: File? = applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // The name has the shape JPEG_yyyyMMdd_HHmmss_ followed by random digits and .jpg.
        // createTempFile needs a prefix of at least three characters, which this one has.
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
        currentPhotoPath = image.absolutePath
        return image
    }



    /**
     * Only a successful result for REQUEST_IMAGE_CAPTURE is handled. The photo is compressed,
     * converted to Base64 and stored on imageModel, and then resetData refreshes the list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            showLoge("onActivityResult currentPhotoPath: ", currentPhotoPath.toString())
            // The compressed file's path replaces the camera file's path. The !! requires
            // compressImage to return a non-null path, and an empty path ends the method early.
            currentPhotoPath =  PathUtil.compressImage(this,currentPhotoPath)!!
            showLoge("onActivityResult", currentPhotoPath.toString())
            if (currentPhotoPath!!.isEmpty()) {
                return
            }
            // This URI is only logged; the answer uses the file path and its Base64 text.
            val photoURI = FileProvider.getUriForFile(
                this, "com.tw.alvalix.provider", File(currentPhotoPath!!)
            )
            Log.i(TAG, "onActivityResult photoURI : $photoURI")
            base64StringImage = ""
            Log.e(TAG, "currentPhotoPath --> $currentPhotoPath")
            if (currentPhotoPath!!.isNotEmpty()) {
                base64StringImage = PathUtil.getBase64StringFile(File(currentPhotoPath!!))
                Log.e(TAG, "tv_done onClick: ${base64StringImage.length > 0}")
                if (base64StringImage.length > 0) {
                    Log.e(TAG, "onActivityResult base64StringImage : $base64StringImage")
                } else {
                    // An empty Base64 result shows this alert, but the empty string is still
                    // stored as the answer below.
                    showAlertForValidation(this, "Select Image Again")
                }
            }
            imageModel?.answer = base64StringImage
            imageModel?.imgURI = currentPhotoPath.toString()
            // imageModel and imagePos were set by onDataClick before the camera opened; the !!
            // throws if they are missing.
            resetData(imageModel!!, imagePos!!)
        } else {
            // Handle other cases here
            showLoge("onActivityResult", "Not OK")
        }
    }

}
