/*
 * Runs the survey question screen for one building, and optionally one member, and stores the
 * answers in local tables. On creation it reads ids from the intent and observes the survey,
 * building, member and question rows through activity-scoped view models. It groups the questions
 * into SurveyExpandableModel sections sorted by sectionPosition and hands them to a new
 * ParentAdapter. Row taps come back through the listener callbacks: camera questions start a
 * permission and photo flow, while dropdown, radio and checkbox answers load dependent questions
 * into mExpandableList and rebuild the adapter. Submit (after validation) and Save turn the
 * adapter's selected items into AnswerTable rows plus one SurveySubmittedTable row. Many steps are
 * ordered by main-thread Handler delays of 300 to 500 ms rather than by callbacks.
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
import com.tw.alvalix.databinding.QuestionScreenBinding
import com.tw.alvalix.responses.expandable.SurveyExpandableModel
import com.tw.alvalix.responses.survey.QuestionData
import com.tw.alvalix.ui.adapters.ParentAdapter
import com.tw.alvalix.ui.adapters.ParentItemAdapter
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
 * setResponse passes this activity to each new ParentAdapter as itemClickListener, and the
 * overrides below are the callbacks declared by ParentAdapter and ParentItemAdapter.
 */
class MyQuestionScreen : AppCompatActivity(), ParentAdapter.OnItemClickListener,
    ParentItemAdapter.OnItemClickListener {
    lateinit var sessionManager: SessionManager
    private val TAG = javaClass.simpleName
    private lateinit var adapter: ParentAdapter
    private var memberName = ""
    private var title = ""
    private var selectedDate = ""
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * A value of 0 means the extra was absent. With no building id the building lookup never runs,
     * and with no member id the member lookup never runs.
     */
    private var buildingIdFromIntent: Int = 0
    private var memberIdFromIntent: Int = 0

    /* Initialise Table */
    private var buildingTable: BuildingsTable? = null
    /**
     * Filled by the observers in observerListeners. buildingTable supplies every location, code
     * and type field of each AnswerTable row and is read there with !!, so it must have arrived
     * before Submit or Save builds rows.
     */
    private var membersTable: MembersTable? = null
    /**
     * Read with !! for surveyType whenever a QuestionData or AnswerTable is built, so the survey
     * observer must have delivered a row first.
     */
    private var surveyTable: SurveyTable? = null

    /* ViewModels */
    private val mSurveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
    /**
     * All of these are activity-scoped through viewModels(). A local viewModels() delegate for the
     * same class, as in setResponse, returns this same instance.
     */
    private val mMembersDBVM: MembersDBVM by viewModels()
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    private val mQuestionDBVM: QuestionDBVM by viewModels()
    private val mAnswerDBVM: AnswerDBVM by viewModels()
    private val mSurveyDBVM: SurveyDBVM by viewModels()

    lateinit var binding: QuestionScreenBinding
    lateinit var btnSubmit: Button
    lateinit var btnSave: Button

    /**
     * Master list of sections. Each adapter gets a sorted copy of this list that holds the same
     * SurveyExpandableModel objects and the same nestedList lists, so an in-place edit to a
     * nestedList here also changes what the current adapter holds.
     */
    val mExpandableList: MutableList<SurveyExpandableModel> = ArrayList()

    /**
     * Flat list of the questions shown, kept free of repeated question text by validateDuplicate
     * when first built. resetData moves the isFocus flag within it.
     */
    private val questionListdata = ArrayList<QuestionData>()

    /**
     * Matched in onActivityResult to recognise the camera's result.
     */
    private val REQUEST_IMAGE_CAPTURE = 65
    /**
     * createImageFile sets this to the path of the file the camera writes into, before the camera
     * starts. onActivityResult then replaces it with the path returned by PathUtil.compressImage.
     */
    var currentPhotoPath: String? = ""

    /*Location*/
    lateinit var currentLatitude: String
    /**
     * Device coordinates read from the session in onResume and copied into userLatitude and
     * userLongitude of each answer. onResume runs before the activity takes input, so the lateinit
     * reads in Submit and Save find them set.
     */
    lateinit var currentLongitude: String
    /**
     * Base64 text of the last captured photo, assigned in onActivityResult. It is left empty when
     * encoding gives nothing.
     */
    lateinit var base64StringImage: String
    /**
     * Set true whenever the signature dialog is shown, created or closed.
     */
    var dialogShownOnce = false

    /*Camera*/
    private var imageModel: QuestionData? = null
    /**
     * imageModel and imagePos record the camera question tapped in onDataClick, so
     * onActivityResult knows which question receives the photo. Both are read there with !!.
     */
    private var imagePos: Int? = 0

    /*Signature*/
    private lateinit var signatureView: SignatureView
    private var signatureModel: QuestionData? = null
    /**
     * signatureModel and signaturePos name the question that receives the signature.
     * openSignatureDialog reads both with !! when Create is tapped, so they must be set before
     * then.
     */
    private var signaturePos: Int? = 0

    /**
     * Section index and row index of the question most recently located by id. Every new
     * ParentAdapter receives these two values, so the latest search decides what the adapter gets.
     */
    var sectionPos: Int = 0
    var sectionItemPos: Int = 0
    /**
     * Copy of the tapped section's rows, captured in onDataClick. copyResetData writes the photo
     * answer into it and then rebuilds that section from it.
     */
    var sectionListdata: MutableList<QuestionData?> = ArrayList()

    lateinit var token: String
    /**
     * Order matters here: the insets listener pads the root for edge-to-edge drawing, the intent
     * extras are read before observerListeners uses them, and the button handlers are attached
     * last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = QuestionScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)

        /*Initialise*/
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Padding each side by the system bar size keeps content clear of the status and
            // navigation bars that enableEdgeToEdge lets the window draw under.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        sessionManager = SessionManager(this)

        btnSubmit = findViewById<View>(R.id.btnSubmitAnswers) as Button
        btnSave = findViewById<View>(R.id.btnSaveAnswers) as Button
        binding.fabPlus.visibility = View.GONE
        // A missing extra becomes the text "null", because toString on a null String? gives that.
        // The value ends up in clickedDt of every answer and summary row.
        selectedDate = (intent.getStringExtra("CLICKED_DT") as String?).toString()
        title = (intent.getStringExtra(Constants.TITLE) as String?).toString()
        Log.e(TAG, "onCreate Constants.TITLE : " + intent.getStringExtra(Constants.TITLE))
        Log.e(TAG, "onCreate Constants.SELECTED_SURVEY_ID : " + Constants.SELECTED_SURVEY_ID)
        Log.e(TAG, "onCreate Constants.SELECTED_SURVEY_TARGET : " + Constants.SELECTED_SURVEY_TARGET)

        // With no selected survey id nothing is loaded and the adapter is never created, so both
        // buttons stop at their isInitialized check.
        if (Constants.SELECTED_SURVEY_ID.length > 0) {
            observerListeners()
        }

        // The right header icon opens the logout dialog and the home icon opens the exit dialog.
        // Neither path stores answers.
        binding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(this@MyQuestionScreen, resources.getString(R.string.logout_confirmation))
        }

        binding.include.ivHome.setOnClickListener {
            exitEditModeConformationAlert(this, resources.getString(R.string.sure_to_exit_form_screen))
        }

        btnSubmit.setOnClickListener {
            // The adapter exists only after the question data has arrived and about one second of
            // delays has passed, so taps made before then do nothing.
            if (!::adapter.isInitialized) return@setOnClickListener
            Log.e(TAG, "btnSubmit All responses : " + Gson().toJson(adapter.getSelected().size))
            Log.e(TAG, "btnSubmit All responses : " + Gson().toJson(adapter.getSelected()))

            val FinalDataList = ArrayList<AnswerTable>()
            FinalDataList.clear()
            // Submit runs validation first. Save below does not, so incomplete answers can be
            // saved but not submitted.
            if (validation()) {
                if (adapter.getSelected().size > 0) {
                    for (i in adapter.getSelected().indices) {
                        Log.e(
                            TAG,
                            "validation: " + adapter.getSelected()[i].question + "  - " + adapter.getSelected()[i].answer
                        )

                        // Each selected question becomes one row. Survey fields come from
                        // surveyTable, location and code fields from buildingTable, and answer
                        // fields from the QuestionData. Both tables are read with !!, and building
                        // data loads only when a building id was passed in the intent.
                        val model: AnswerTable = AnswerTable(//0
                            id = 0,
                            questionId = adapter.getSelected()[i].id,
                            surveyId = adapter.getSelected()[i].surveyId,
                            surveyType = surveyTable!!.surveyType,
                            surveyName = Constants.SELECTED_SURVEY_NAME,
                            surveyReach = Constants.SELECTED_SURVEY_TARGET,
                            buildingId = buildingTable!!.id,
                            memberId = memberIdFromIntent,
                            memberName = memberName,
                            buildingCode = buildingTable!!.buildingCode,
                            hhId = buildingTable!!.id,
                            hhCode = buildingTable!!.hhCode,
                            state = buildingTable!!.state,
                            stateName = buildingTable!!.stateName,
                            district = buildingTable!!.district,
                            districtName = buildingTable!!.districtName,
                            block = buildingTable!!.block,
                            blockName = buildingTable!!.blockName,
                            gp = buildingTable!!.gp,
                            gpName = buildingTable!!.gpName,
                            village = buildingTable!!.village,
                            villageName = buildingTable!!.villageName,
                            buildingType = buildingTable!!.buildingType,
                            buildingTypeName = buildingTable!!.buildingTypeName,
                            question = adapter.getSelected()[i].question,
                            questionType = adapter.getSelected()[i].questionType,
                            questionHint = adapter.getSelected()[i].hint,
                            isRequired = adapter.getSelected()[i].isRequired,
                            optionValues = adapter.getSelected()[i].optionValue,
                            answer = adapter.getSelected()[i].answer,
                            questionFor = adapter.getSelected()[i].questionFor,
                            helperText = adapter.getSelected()[i].helperText,
                            source = Constants.FROM_LOCAL,
                            createdAt = adapter.getSelected()[i].createdAt,
                            updatedAt = adapter.getSelected()[i].updatedAt,
                            latitude = latitude.toString(),
                            longitude = longitude.toString(),
                            userLatitude = currentLatitude,
                            userLongitude = currentLongitude,
                            url = adapter.getSelected()[i].url,
                            pqid = adapter.getSelected()[i].pqid,
                            hasDepended = adapter.getSelected()[i].hasDepended,
                            isFocus = adapter.getSelected()[i].isFocus,
                            isSelected = adapter.getSelected()[i].isSelected,
                            selectedOption = adapter.getSelected()[i].selectedOption,
                            dependencyQuestion = adapter.getSelected()[i].dependencyQuestion,
                            imgURI = adapter.getSelected()[i].imgURI,
                            clickedDt = selectedDate,
                            question_section_id = adapter.getSelected()[i].questionSectionId,
                            section_name = adapter.getSelected()[i].sectionName,
                            position = adapter.getSelected()[i].position,
                            sectionPosition = adapter.getSelected()[i].sectionPosition,
                            mobilePos = adapter.getSelected()[i].mobilePos,
                            isChecked = false,
                            isSync = false,
                        )

                        FinalDataList.add(model)
                        Log.e(TAG, "onCreate model : " + model)
                    }
                } else {
                    Constants.showAlertForValidation(this, "No Response is found.")
                }

                // Submitted answers carry isSync false, and the summary row below carries isSaved
                // false and isSync true. Save writes isSync true on its answers and isSaved true
                // on its summary. These flags are the only difference between the records the two
                // buttons write.
                if (FinalDataList.size > 0) {
                    // toInt throws NumberFormatException unless the session holds a numeric id. A
                    // missing key gives the text "null", which also throws.
                    val user_id = sessionManager.getUserId()["user_id"].toString()
                    mAnswerDBVM.insertAnswers(FinalDataList)
                    // One summary row per submission. Building, member and household ids and the
                    // coordinates come from the first answer; every answer row holds the same
                    // values for these fields, since all rows are built from the same
                    // buildingTable and memberIdFromIntent.
                    val surveySubmittedTable = SurveySubmittedTable(//0
                        id = 0,
                        surveyReach = Constants.SELECTED_SURVEY_TARGET,
                        buildingId = FinalDataList[0].buildingId,
                        memberId = FinalDataList[0].memberId,
                        hhId = FinalDataList[0].hhId,
                        hhCode = FinalDataList[0].hhCode,
                        surveyId = FinalDataList[0].surveyId,
                        createdBy = user_id.toInt(),
                        latitude = FinalDataList[0].latitude,
                        longitude = FinalDataList[0].longitude,
                        createdAt = DateUtill.getCurrentDate().toString(),
                        updatedAt = DateUtill.getCurrentDate().toString(),
                        deletedAt = "No",
                        source = Constants.FROM_LOCAL,
                        clickedDt = selectedDate,
                        isSaved = false,
                        isSync = true,
                    )
                    mSurveySubmittedDBVM.insertSingleSurveySubmitted(surveySubmittedTable)
                    // The dialog finishes the activity when OK is tapped, so the screen closes
                    // only after the user acknowledges the message.
                    successAlert(this, resources.getString(R.string.your_ans_submitted))
                }
            }
        }

        // Builds the same rows as Submit but without validation, so empty required answers are
        // stored as they are.
        btnSave.setOnClickListener {
            if (!::adapter.isInitialized) return@setOnClickListener
            Log.e(TAG, "btnSave All responses : " + Gson().toJson(adapter.getSelected().size))
            Log.e(TAG, "btnSave All responses : " + Gson().toJson(adapter.getSelected()))

            val FinalDataList = ArrayList<AnswerTable>()
            FinalDataList.clear()

            // An empty selection only shows an alert, and no rows are written.
            if (adapter.getSelected().size > 0) {
                for (i in adapter.getSelected().indices) {
                    Log.e(
                        TAG,
                        "validation: " + adapter.getSelected()[i].question + "  - " + adapter.getSelected()[i].answer
                    )

                    val model: AnswerTable = AnswerTable(//0
                        id = 0,
                        questionId = adapter.getSelected()[i].id,
                        surveyId = adapter.getSelected()[i].surveyId,
                        surveyType = surveyTable!!.surveyType,
                        surveyName = Constants.SELECTED_SURVEY_NAME,
                        surveyReach = Constants.SELECTED_SURVEY_TARGET,
                        buildingId = buildingTable!!.id,
                        memberId = memberIdFromIntent,
                        memberName = memberName,
                        buildingCode = buildingTable!!.buildingCode,
                        hhId = buildingTable!!.id,
                        hhCode = buildingTable!!.hhCode,
                        state = buildingTable!!.state,
                        stateName = buildingTable!!.stateName,
                        district = buildingTable!!.district,
                        districtName = buildingTable!!.districtName,
                        block = buildingTable!!.block,
                        blockName = buildingTable!!.blockName,
                        gp = buildingTable!!.gp,
                        gpName = buildingTable!!.gpName,
                        village = buildingTable!!.village,
                        villageName = buildingTable!!.villageName,
                        buildingType = buildingTable!!.buildingType,
                        buildingTypeName = buildingTable!!.buildingTypeName,
                        question = adapter.getSelected()[i].question,
                        questionType = adapter.getSelected()[i].questionType,
                        questionHint = adapter.getSelected()[i].hint,
                        isRequired = adapter.getSelected()[i].isRequired,
                        optionValues = adapter.getSelected()[i].optionValue,
                        answer = adapter.getSelected()[i].answer,
                        questionFor = adapter.getSelected()[i].questionFor,
                        helperText = adapter.getSelected()[i].helperText,
                        source = Constants.FROM_LOCAL,
                        createdAt = adapter.getSelected()[i].createdAt,
                        updatedAt = adapter.getSelected()[i].updatedAt,
                        latitude = latitude.toString(),
                        longitude = longitude.toString(),
                        userLatitude = currentLatitude,
                        userLongitude = currentLongitude,
                        url = adapter.getSelected()[i].url,
                        pqid = adapter.getSelected()[i].pqid,
                        hasDepended = adapter.getSelected()[i].hasDepended,
                        isFocus = adapter.getSelected()[i].isFocus,
                        isSelected = adapter.getSelected()[i].isSelected,
                        selectedOption = adapter.getSelected()[i].selectedOption,
                        dependencyQuestion = adapter.getSelected()[i].dependencyQuestion,
                        imgURI = adapter.getSelected()[i].imgURI,
                        clickedDt = selectedDate,
                        question_section_id = adapter.getSelected()[i].questionSectionId,
                        section_name = adapter.getSelected()[i].sectionName,
                        position = adapter.getSelected()[i].position,
                        sectionPosition = adapter.getSelected()[i].sectionPosition,
                        mobilePos = adapter.getSelected()[i].mobilePos,
                        isChecked = false,
                        isSync = true,
                    )

                    FinalDataList.add(model)
                    Log.e(TAG, "onCreate model : " + model)
                }
            } else {
                Constants.showAlertForValidation(this, "No Response is found.")
            }

            if (FinalDataList.size > 0) {
                val user_id = sessionManager.getUserId()["user_id"].toString()
                mAnswerDBVM.insertAnswers(FinalDataList)
                val surveySubmittedTable = SurveySubmittedTable(//0
                    id = 0,
                    surveyReach = Constants.SELECTED_SURVEY_TARGET,
                    buildingId = FinalDataList[0].buildingId,
                    memberId = FinalDataList[0].memberId,
                    hhId = FinalDataList[0].hhId,
                    hhCode = FinalDataList[0].hhCode,
                    surveyId = FinalDataList[0].surveyId,
                    createdBy = user_id.toInt(),
                    latitude = FinalDataList[0].latitude,
                    longitude = FinalDataList[0].longitude,
                    createdAt = DateUtill.getCurrentDate().toString(),
                    updatedAt = DateUtill.getCurrentDate().toString(),
                    deletedAt = "No",
                    source = Constants.FROM_LOCAL,
                    clickedDt = selectedDate,
                    isSaved = true,
                    isSync = true,
                )

                mSurveySubmittedDBVM.insertSingleSurveySubmitted(surveySubmittedTable)
                successAlert(this, resources.getString(R.string.your_ans_saved))
            }
        }
    }

    /**
     * Stops at the first required question whose answer is empty, names that question in the alert
     * and returns false. For two required questions answered "A" and "", the second one fails. An
     * empty selection shows an alert but still returns true, so the caller goes on and finds
     * nothing to store.
     */
    private fun validation(): Boolean {
        if (adapter.getSelected().size > 0) {
            for (i in adapter.getSelected().indices) {
                Log.e(
                    TAG,
                    "validation: " + adapter.getSelected()[i].question + "  - " + adapter.getSelected()[i].answer
                )
                // The match is exact and case-sensitive, so "yes" or "YES" count as optional.
                if (adapter.getSelected()[i].isRequired == "Yes") {
                    if (adapter.getSelected()[i].answer.isEmpty()) {
                        Constants.showValidationForQuestion(
                            this,
                            resources.getString(R.string.plz_answer_all_mandatory_ques),
                            adapter.getSelected()[i].question
                        )
                        return false
                    }
                }
            }
        } else {
            Constants.showAlertForValidation(this, "No Response is found.")
        }
        return true
    }

    /**
     * The dialog is cancelable, so Back or an outside tap keeps the screen open. OK finishes the
     * activity without storing anything.
     */
    private fun exitEditModeConformationAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(true)

        // Set the positive button
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
            dialog.dismiss()
            finish()
        }

        // Set the negative button
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which ->
            // Code to execute when "Cancel" is clicked
            dialog.dismiss()
        }
        // Create and show the dialog
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Only registers observers; results arrive asynchronously. The question observer rebuilds the
     * sections each time its data changes, and its work sits behind two 500 ms delays, so the list
     * appears about one second after the data arrives.
     */
    private fun observerListeners() {
        buildingIdFromIntent = intent.getIntExtra(Constants.BUILDING_ID, 0)
        memberIdFromIntent = intent.getIntExtra(Constants.MEMBER_ID, 0)
        Log.e(TAG, "setData buildinId : " + buildingIdFromIntent)
        Log.e(TAG, "setData memberIdFromIntent : " + memberIdFromIntent)

        // Shows the survey name on the first line and the label with the intent title on the
        // second. The observer stays active and refreshes the title on each change.
        mSurveyDBVM.searchByID(Constants.SELECTED_SURVEY_ID.toInt())
            .observe(this) {
                if (it != null) {
                    surveyTable = it
                    binding.tvTitle.text = it.name + "\n" + resources.getString(R.string.survey_running) + " : " + intent.getStringExtra(Constants.TITLE)
                }
            }

        // Besides storing the building, this observer derives the survey point coordinates that
        // are copied into every answer's latitude and longitude.
        if (buildingIdFromIntent != 0) {
            mBuildingsDBVM.getBuildingByID(buildingIdFromIntent).observe(this)
            {
                buildingTable = it
                // memberName comes from the building's hoh only when no member id was passed;
                // otherwise the member lookup below sets it.
                if (memberIdFromIntent == 0) memberName = it.hoh
                Log.e(TAG, "observerListeners buildingTable : " + buildingTable.toString())
                // The geom field is Base64 text of a JSON array holding latitude then longitude,
                // for example [22.57, 88.36], which gives latitude 22.57 and longitude 88.36. A
                // whole number such as 22 is read as a Double as well.
                val jsonArray: String = Constants.decodeBase64StringToString(buildingTable!!.geom)
                // JSONArray throws JSONException if the decoded text is not a JSON array, and
                // getDouble throws if the array has fewer than two numeric entries.
                val geomList: JSONArray = JSONArray(jsonArray)
                Log.e("QuestionAdapter", "body: " + geomList)
                latitude = geomList.getDouble(0)
                longitude = geomList.getDouble(1)
            }
        }
        // Runs independently of the building observer, and the two may deliver in either order.
        if (memberIdFromIntent != 0) {
            mMembersDBVM.getMemberByID(memberIdFromIntent).observe(this)
            {
                membersTable = it
                memberName = it.memberName
                Log.e(TAG, "observerListeners membersTable : " + membersTable.toString())
            }
        }
        // Each delivery of the question list reruns the whole build below. questionListdata is
        // never cleared, so only validateDuplicate keeps it from growing with repeats, while
        // mExpandableList is cleared and rebuilt each time.
        mQuestionDBVM.getAllQuestionBySurvey(
            Constants.SELECTED_SURVEY_ID.toInt()
        ).observe(this)
        {
            Log.e(TAG, "Response surveyID : " + Constants.SELECTED_SURVEY_ID.toInt())
            Log.e(TAG, "Response : " + Gson().toJson(it))

            // Keyed by section_name, so the map keeps the last question seen for each name as one
            // representative per section. Grouping below uses that representative's
            // question_section_id, so when two sections share a name, only the id of the last one
            // seen is grouped.
            val questionBySection = HashMap<String, QuestionTable>()
            val handler = Handler(Looper.getMainLooper())
            // surveyTable is read with !! inside this delayed block, so the block is posted only
            // after the survey lookup has delivered it.
            mSurveyDBVM.searchByID(Constants.SELECTED_SURVEY_ID.toInt()).observeOnce(this) { survey ->
            if (survey != null) surveyTable = survey
            // Runs 500 ms after the survey row arrives. An empty question list shows an alert
            // instead of sections.
            handler.postDelayed({
                if (it.size > 0) {
                    for (i in it.indices) {
                        Log.e(TAG, "commonList.put(" + it[i].section_name + ", " + it[i] + ") ")
                        questionBySection.put(it[i].section_name, it[i])
                        // The answer starts empty and both timestamps are set to now. mobilePos is
                        // read with !!, so every question row must have it set.
                        var questionModel = QuestionData(
                            id = it[i].id,
                            question = it[i].question,
                            questionType = it[i].questionType,
                            questionFor = it[i].questionFor,
                            isRequired = it[i].isRequired,
                            surveyId = it[i].surveyId,
                            surveyType = surveyTable!!.surveyType,
                            position = it[i].position,
                            sectionPosition = it[i].sectionPosition,
                            optionValue = it[i].optionValues,
                            hint = it[i].questionHint,
                            helperText = it[i].helperText,
                            answer = "",
                            createdAt = DateUtill.getCurrentDate().toString(),
                            dependencyQuestion = it[i].dependQues,
                            pqid = it[i].pqid,
                            hasDepended = it[i].hasDependent,
                            selectedOption = it[i].selectedOption,
                            updatedAt = DateUtill.getCurrentDate().toString(),
                            url = it[i].url,
                            imgURI = it[i].imgURI,
                            questionSectionId = it[i].question_section_id,
                            sectionName = it[i].section_name,
                            ansId = it[i].ansId,
                            mobilePos = it[i].mobilePos!!,
                            isFocus = false,
                        )
                        // Only questions whose text is not yet in questionListdata are added. A
                        // second question with the same text, even in another section, is left out
                        // of this flat list, though it still appears in its own section below.
                        if (validateDuplicate(questionListdata, questionModel)) {
                            questionListdata.add(questionModel)
                        }
                    }

                    if (questionBySection.size > 0) {
                        Log.e(
                            TAG,
                            "observerListeners commonList size ${questionBySection.size} data : ${
                                Gson().toJson(
                                    questionBySection
                                )
                            }"
                        )
                    }
                    val commonValues = questionBySection.values

                    val newList = commonValues.toList()
                    mExpandableList.clear()
                    Log.e(TAG, "observerListeners newList : $newList")

                    // For each representative, every question with the same question_section_id is
                    // collected in query order. The section title comes from the first collected
                    // question.
                    for (i in newList.indices) {
                        val familyMember = ArrayList<QuestionData>()
                        familyMember.clear()
                        for (j in it.indices) {
                            if (it[j].question_section_id == newList[i].question_section_id) {
                                val allQuestionData = QuestionData(
                                    id = it[j].id,
                                    question = it[j].question,
                                    questionType = it[j].questionType,
                                    questionFor = it[j].questionFor,
                                    isRequired = it[j].isRequired,
                                    surveyId = it[j].surveyId,
                                    surveyType = surveyTable!!.surveyType,
                                    position = it[j].position,
                                    sectionPosition = it[j].sectionPosition,
                                    optionValue = it[j].optionValues,
                                    hint = it[j].questionHint,
                                    helperText = it[j].helperText,
                                    answer = "",
                                    createdAt = DateUtill.getCurrentDate().toString(),
                                    dependencyQuestion = it[j].dependQues,
                                    pqid = it[j].pqid,
                                    hasDepended = it[j].hasDependent,
                                    selectedOption = it[j].selectedOption,
                                    updatedAt = DateUtill.getCurrentDate().toString(),
                                    url = it[j].url,
                                    imgURI = it[j].imgURI,
                                    questionSectionId = it[j].question_section_id,
                                    sectionName = it[j].section_name,
                                    ansId = it[j].ansId,
                                    mobilePos = it[j].mobilePos!!,
                                    isFocus = false,
                                )
                                familyMember.add(allQuestionData)
                            }
                        }
                        // Sections with no questions are skipped, so firstOrNull in the sort below
                        // finds a value for every section built here.
                        if (familyMember.size > 0) {
                            val familyData = SurveyExpandableModel(
                                familyMember,
                                familyMember[0].sectionName
                            )

                            mExpandableList.add(familyData)
                        }
                    }

                    if (mExpandableList.size > 0) {
                        // Sections are ordered by their first question's sectionPosition: sections
                        // starting at 3, 1 and 2 come out as 1, 2, 3. Rows within a section keep
                        // query order. A null key would sort first.
                        val sortedList = mExpandableList.sortedBy { it.nestedList.firstOrNull()?.sectionPosition }
                        Log.e(
                            TAG,
                            "setupExpandableListData mExpandableList : " + mExpandableList.size
                        )
                        Log.e(
                            TAG,
                            "setupExpandableListData families : " + Gson().toJson(mExpandableList)
                        )
                        // A second 500 ms wait before the adapter is built.
                        Handler(Looper.getMainLooper())
                            .postDelayed({
                                setResponse(sortedList as MutableList<SurveyExpandableModel>, 0)
                            }, 500)
                    }
                } else {
                    // Shown when the survey has no questions at all.
                    Constants.showAlertForValidation(this, "NO Section is found.")
                }
            }, 500)
            }


        }


    }

    /**
     * Builds a fresh ParentAdapter on every call instead of updating the old one, passing in the
     * current sectionPos and sectionItemPos fields. The adapter field is replaced, so later
     * setNewData calls reach only the newest adapter.
     */
    private fun setResponse(mExpandableList: MutableList<SurveyExpandableModel>, pos: Int) {
        val mQuestionDBVM: QuestionDBVM by viewModels()
        adapter =
            ParentAdapter(
                mList = mExpandableList,
                activity = this@MyQuestionScreen,
                itemClickListener = this@MyQuestionScreen,
                sectionPos = sectionPos,
                sectionItemPos = sectionItemPos,
                mQuestionDBVM = mQuestionDBVM,
            )
        binding.plantsListRecycler.adapter = adapter
        val layoutManager = LinearLayoutManager(this@MyQuestionScreen)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.plantsListRecycler.layoutManager = layoutManager
        // Tells the RecyclerView that content changes do not alter its own size.
        binding.plantsListRecycler.setHasFixedSize(true)
    }

    /**
     * Compares question text pair by pair across the existing list plus newData and returns false
     * at the first equal pair. With an existing list of "Age" and "Name", a new "Age" gives false
     * and a new "Sex" gives true. Repeated text already in the list gives false whatever newData
     * is. The cost grows with the square of the list size.
     */
    private fun validateDuplicate(
        questionListdata: List<QuestionData>,
        newData: QuestionData
    ): Boolean {

        // Works on a copy, so the caller's list is never changed.
        val list = ArrayList<QuestionData>()
        list.addAll(questionListdata)
        list.add(newData)
        for (i in list.indices) {
            for (k in i + 1 until list.size) {
                if (list[i].question == list[k].question) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Header and session values are refreshed on every resume, including when the camera activity
     * returns.
     */
    override fun onResume() {
        super.onResume()
        binding.include.title.text = resources.getString(R.string.question_screen)
        binding.include.leftHeaderIcon.visibility = View.VISIBLE
        binding.include.rightHeaderIcon.visibility = View.VISIBLE
        // The left header icon asks for the same exit confirmation as the home icon and the Back
        // button.
        binding.include.leftHeaderIcon.setOnClickListener {
            exitEditModeConformationAlert(
                this,
                resources.getString(R.string.sure_to_exit_form_screen)
            )
        }

        // A missing key gives the text "null" through toString.
        token = sessionManager.getToken()["key_token"].toString()
        currentLatitude = sessionManager.getLatitude()["key_latitude"].toString()
        currentLongitude = sessionManager.getLongitude()["key_longitude"].toString()
    }

    /**
     * Not cancelable, so the only way out is OK, which finishes this activity.
     */
    fun successAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(
            resources.getString(R.string._ok)
        ) { dialog, which ->
            this@MyQuestionScreen.finish()
            dialog.dismiss()
        }
        val confirm = builder.create()
        confirm.show()
    }

    /**
     * Not cancelable. OK wipes all local data and the session and then goes to login; Cancel only
     * closes the dialog.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(
            ContextCompat.getDrawable(
                this@MyQuestionScreen,
                R.mipmap.ic_launcher
            )
        )
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(
            resources.getString(R.string._ok)
        ) { dialog, which ->
            val mPermissionDBVM: PermissionDBVM by viewModels()
            val mPassbookDBVM: PassbookDBVM by viewModels()
            val mBlockDBVM: BlockDBVM by viewModels()
            val mBuildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
            val mBuildingTypeDBVM: BuildingTypeDBVM by viewModels()
            val mCountryDBVM: CountryDBVM by viewModels()
            val mDisttDBVM: DisttDBVM by viewModels()
            val mGPDBVM: GPDBVM by viewModels()
            val mStateDBVM: StateDBVM by viewModels()
            val mVillageDBVM: VillageDBVM by viewModels()
            val mSectorDBVM: SectorDBVM by viewModels()
            // Every local table is cleared through its view model, including unsynced answers and
            // survey records, before the session is reset.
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
            // Empties the token, user id, name and role, turns off the PIN setup and initial
            // disclaimer flags, and marks the user as logged out.
            sessionManager.setToken("")
            sessionManager.setUserId("")
            sessionManager.setName("")
            sessionManager.setRoleType("")
            sessionManager.setIsPinSetup(false)
            sessionManager.setInitialDisclaimer(false)
            sessionManager.createLoginStatus(false)
            dialog.dismiss()
            // Navigation comes last, so all clears and session resets are issued first.
            logoutNav(context)
        }
        builder.setNegativeButton(
            resources.getString(R.string._cancel)
        ) { dialog, which -> dialog.dismiss() }
        val confirm = builder.create()
        confirm.show()
    }

    /**
     * NEW_TASK together with CLEAR_TASK empties the back stack, so Back from the login screen
     * cannot return here. finish also ends this activity.
     */
    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        context.finish()
    }

    /**
     * Used on Android 13 and above, where READ_MEDIA_IMAGES replaces the storage permissions
     * requested in myPermissions. When all are granted, CAMERA starts the camera and DIGI_SIGN
     * opens the signature pad; any other type does nothing.
     */
    private fun myPermissions33Above(questionType: String) {
        Dexter.withContext(applicationContext)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES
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
                    // Checked separately from the grant branch: if any permission is permanently
                    // denied, the user is offered the settings screen, since the system will not
                    // ask again.
                    if (report.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialogAll()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // The request goes on without showing a rationale screen first.
                    token.continuePermissionRequest()
                }
            })
            .withErrorListener { dexterError: DexterError ->
                Utill.showLog(
                    "permissions", "dexterError :" + dexterError.name
                )
            }
            .onSameThread().check()
    }

    /**
     * Used below Android 13. It asks for camera plus read and write storage, with the same
     * outcomes as myPermissions33Above.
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
                    permissions: MutableList<PermissionRequest>,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }
            })
            .withErrorListener { dexterError: DexterError ->
                Utill.showLog(
                    "permissions", "dexterError :" + dexterError.name
                )
            }
            .onSameThread().check()
    }

    /**
     * Shows a non-cancelable dialog holding a SignatureView. Clear wipes the strokes, Create saves
     * the drawing and stores it on signatureModel, and the close icon dismisses the dialog without
     * changing any answer.
     */
    internal fun openSignatureDialog() {
        val signatureDialog = Dialog(this@MyQuestionScreen)
        //Set the view
        signatureDialog.setCancelable(false)
        signatureDialog.setContentView(R.layout.activity_signature)
        val window = signatureDialog.window
        window?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.light_grey)))

        val heading = signatureDialog.findViewById<TextView>(R.id.header_text)
        val buttonClear = signatureDialog.findViewById<TextView>(R.id.buttonClear)
        val buttonCreate = signatureDialog.findViewById<TextView>(R.id.buttonCreate)
        val signatureBoardContainer = signatureDialog.findViewById<FrameLayout>(R.id.frameLayout)
        val closePopup = signatureDialog.findViewById<ImageView>(R.id.right_header_icon)
        heading.text = resources.getString(R.string.signature_pad)
        // A new view is made on each opening, so strokes never carry over from a previous
        // signature.
        signatureView = SignatureView(this@MyQuestionScreen)
        signatureBoardContainer.addView(signatureView)
        buttonClear.setOnClickListener { signatureView.clear() }
        buttonCreate.setOnClickListener {
            // The file is created in the app's external Pictures folder with a JPEG_ prefix, a
            // yyyyMMdd_HHmmss stamp and random digits. No storage permission is needed for that
            // folder.
            val outputFile: File = File.createTempFile(
                ("JPEG_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(
                    Date()
                )) + "_", ".jpg", applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            )
            val path = outputFile.absolutePath

            // drawToBitmap needs the view to be laid out, which holds once the dialog is showing.
            // The bitmap has the view's size.
            val signatureBitmap =
                signatureView.drawToBitmap(Bitmap.Config.ARGB_8888)
            val fos = FileOutputStream(outputFile)
            val bao = ByteArrayOutputStream()
            // The bytes written are PNG although the name ends in .jpg. The quality value 100 is
            // ignored for PNG.
            signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, bao)
            val byteArray: ByteArray = bao.toByteArray()
            fos.write(byteArray)
            fos.flush()
            fos.close()
            bao.close()
            val uri = outputFile.toURI()
            Log.e(
                TAG,
                "openSignatureDialog signatureUri : " + uri
            )
            // The answer becomes the Base64 of the saved file and imgURI its path. resetData then
            // writes the answer into the located section and rebuilds the list.
            val base64StringImage = PathUtil.getBase64StringFile(File(path))
            signatureModel?.answer = base64StringImage
            signatureModel?.imgURI = path
            resetData(signatureModel!!, signaturePos!!)
            signatureDialog.dismiss()
            dialogShownOnce = true
        }

        closePopup.setOnClickListener {
            signatureDialog.dismiss()
            dialogShownOnce = true
        }
        // Avoids calling show on a dialog that is already showing.
        if (!signatureDialog.isShowing) {
            signatureDialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * A platform AlertDialog with one button that opens this app's settings page. It is cancelable
     * by default, so Back dismisses it.
     */
    fun showSettingsDialogAll() {
        val builder = android.app.AlertDialog.Builder(
            this@MyQuestionScreen
        )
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
        // The package name is written out here rather than read from the context.
        val uri = Uri.fromParts("package", "com.tw.alvalix", null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Runs only when some app can handle ACTION_IMAGE_CAPTURE. The target file is created first
     * and passed as EXTRA_OUTPUT through a FileProvider content URI, so the camera writes the full
     * image into it. If the file cannot be created, the IOException is logged and no camera
     * starts.
     */
    internal fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(applicationContext.packageManager) != null) {
            // Create the File where the photo should go
            val photoFile = try {
                createImageFile()
            } catch (exception: IOException) {
                Log.e(
                    TAG,
                    "dispatchTakePictureIntent: " + exception
                )
                null
            }
            // Continue only if the File was successfully created
            photoFile?.also {
                // The authority must match the provider declared for this app, and
                // onActivityResult uses the same one.
                val photoURI: Uri = FileProvider.getUriForFile(
                    applicationContext,
                    "com.tw.alvalix.provider",
                    it
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // The result returns to onActivityResult with request code 65.
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            }
        }
    }

    /**
     * Clears currentPhotoPath first, so a failure leaves it empty rather than pointing at an older
     * photo. On success it holds the new file's absolute path. createTempFile adds random digits
     * between prefix and suffix, so two files made within the same second get different names.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        currentPhotoPath = ""
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir =
            applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${timeStamp}_",  /* prefix */
            ".jpg",  /* suffix */
            storageDir
        ).apply {
            // Keep the path of the captured image
            currentPhotoPath = absolutePath
        }
    }

    /**
     * Handles only request 65 with RESULT_OK; a cancelled capture is just logged and leaves the
     * answer unchanged. Otherwise the photo is compressed, Base64-encoded and stored on
     * imageModel, and copyResetData rebuilds the section.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            Utill.showLoge(
                "onActivityResult currentPhotoPath: ",
                currentPhotoPath
            )
            // The result of compressImage is read with !!, so it must not be null. An empty path
            // is handled by the check below.
            currentPhotoPath = PathUtil.compressImage(this, currentPhotoPath)!!
            Utill.showLoge("onActivityResult", currentPhotoPath.toString())
            if (currentPhotoPath.isNullOrEmpty()) {
                return
            } else {
                // The URI built here is only logged.
                val photoURI: Uri = FileProvider.getUriForFile(
                    this,
                    "com.tw.alvalix.provider",
                    File(currentPhotoPath!!)
                )
                Log.i(
                    TAG,
                    "onActivityResult photoURI : " + photoURI
                )
                base64StringImage = ""
                Log.e(
                    TAG, "currentPhotoPath --> " + currentPhotoPath
                )
                if (!currentPhotoPath?.isEmpty()!!) {
                    base64StringImage = PathUtil.getBase64StringFile(File(currentPhotoPath!!))
                    Log.e(
                        TAG, "tv_done onClick: " + (base64StringImage.isNotEmpty())
                    )
                    // An empty encoding shows an alert, but the flow continues and stores the
                    // empty text as the answer.
                    if (base64StringImage.isNotEmpty()) {
                        Log.e(
                            TAG,
                            "onActivityResult base64StringImage : " + base64StringImage
                        )
                    } else {
                        Constants.showAlertForValidation(this, "Select Image Again")
                    }
                }
                imageModel?.answer = base64StringImage
                imageModel?.imgURI = currentPhotoPath.toString()
                // imageModel and imagePos come from the camera tap in onDataClick and are read
                // with !!.
                copyResetData(imageModel!!, imagePos!!)
            }
        } else {
            Utill.showLoge("onActivityResult", "Not OK")
        }
    }

    /**
     * Only logs; section taps change no state here.
     */
    override fun onSectionClicked(
        position: Int,
        model: SurveyExpandableModel,
        nestedRecyclerView: RecyclerView
    ) {
        Log.e(TAG, "onSectionClicked position: " + position)
        Log.e(TAG, "onSectionClicked data: " + Gson().toJson(model))
    }

    /**
     * Entry point for row taps. It first snapshots the tapped section into sectionListdata, then
     * branches by question type. Camera questions go through the permission flow, signature
     * questions do nothing here, and only unfocused questions with hasDepended 1 load dependents:
     * by the selected answer for dropdown and radio, or by each checked option for checkbox.
     */
    override fun onDataClick(
        pos: Int,
        model: QuestionData,
        todosList: List<QuestionData>
    ) {
        sectionListdata.clear()
        sectionListdata.addAll(todosList)
        Log.e(
            TAG, "onDataClick sectionListdata.size : " + sectionListdata.size
        )
        Log.e(
            TAG, "onDataClick position : " + pos
        )
        Log.e(
            TAG, "onDataClick optionValue : " + model.optionValue
        )
        Log.e(
            TAG, "onDataClick questionType : " + model.questionType
        )
        Log.e(
            TAG, "onDataClick answer : " + model.answer
        )
        Log.e(
            TAG, "onDataClick model.isFocus : " + model.isFocus
        )
        Log.e(
            TAG, "onDataClick model.hasDepended : " + model.hasDepended
        )
        /* Camera Screen */
        if (model.questionType == QuestionTypes.CAMERA) {
            imageModel = model
            imagePos = pos
            // TIRAMISU is Android 13, the release where media permissions replaced the storage
            // ones.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                myPermissions33Above(QuestionTypes.CAMERA)
            } else {
                myPermissions(QuestionTypes.CAMERA)
            }
            // Returning here keeps the dependency logic below from running for a camera question.
            return
        } else if (model.questionType == QuestionTypes.DIGI_SIGN) {

        } else if (
            model.isFocus == false && model.hasDepended == 1
        ) {

            // Dependents are queried with pqid set to this question's id and the trimmed answer,
            // so " Yes " is looked up as "Yes".
            if (model.questionType == "dropdown" || model.questionType == "radio") {
                observeOnce(
                    mQuestionDBVM.getAllDependedQuestionBySurvey(
                        surveyId = Constants.SELECTED_SURVEY_ID.toInt(),
                        pqid = model.id,
                        selectedAnswer = model.answer.trim(),
                    ), this@MyQuestionScreen
                )
                { depQuestList: List<QuestionTable> ->

                    Handler(Looper.getMainLooper())
                        .postDelayed({

                            Log.e(TAG, "onDataClick depQuestList  : " + Gson().toJson(depQuestList))

                            // Finds the tapped question by id in every section, and the last match
                            // wins. When nothing matches both indexes stay 0, so the first row of
                            // the first section is used. The activity fields are updated too, for
                            // the next adapter.
                            var sectionPos = 0
                            var sectionItemPos = 0
                            for (i in 0 until mExpandableList.size) {
                                Log.e(TAG, "mExpandableList ${mExpandableList[i].title} ")
                                for (j in 0 until mExpandableList[i].nestedList.size) {
                                    if (mExpandableList[i].nestedList[j].id == model.id) {
                                        sectionPos = i
                                        sectionItemPos = j
                                        this@MyQuestionScreen.sectionPos = i
                                        this@MyQuestionScreen.sectionItemPos = j
                                    }
                                }
                            }

                            // The new answer is copied into the section list so the comparisons
                            // below see it.
                            mExpandableList[sectionPos].nestedList[sectionItemPos].answer = model.answer
                            /* logic to remove previous late first option question based on second option if second have any question if (exists) */
                            val notLinkedquestionList = ArrayList<QuestionData>()
                            // First pass: collects this question's dependents (pqid equals its id)
                            // whose own answer text differs from the parent's new answer. A
                            // dependent whose answer is "" is collected when the parent's answer
                            // is "Yes".
                            for (i in 0 until mExpandableList.size) {
                                Log.e(TAG, "mExpandableList ${mExpandableList[i].title} ")
                                for (j in 0 until mExpandableList[i].nestedList.size) {
                                    if (
                                        mExpandableList[i].nestedList[j].pqid == model.id
                                        && mExpandableList[i].nestedList[j].answer != model.answer
                                    ) {
                                        notLinkedquestionList.add(mExpandableList[i].nestedList[j])
                                    }
                                }
                            }
                            // Second pass: adds the dependents of the first collected question
                            // only, compared against that question's answer in the same way.
                            // Children of the other collected questions and deeper levels are not
                            // followed.
                            if (notLinkedquestionList.size > 0) {
                                for (i in 0 until mExpandableList.size) {
                                    Log.e(TAG, "mExpandableList ${mExpandableList[i].title} ")
                                    for (j in 0 until mExpandableList[i].nestedList.size) {
                                        if (
                                            mExpandableList[i].nestedList[j].pqid == notLinkedquestionList[0].id
                                            && mExpandableList[i].nestedList[j].answer != notLinkedquestionList[0].answer
                                        ) {
                                            notLinkedquestionList.add(mExpandableList[i].nestedList[j])
                                        }
                                    }
                                }

                                // Removal is posted 300 ms later and applies only to the tapped
                                // question's section, so collected questions in other sections
                                // stay. Timeline after the query result: this block runs at 300
                                // ms, removal at 600 ms and the adapter rebuild at 800 ms.
                                Handler(Looper.getMainLooper())
                                    .postDelayed({
                                        mExpandableList[sectionPos].nestedList.removeAll(
                                            notLinkedquestionList
                                        )
                                    }, 300)
                            }

                            // Each new dependent starts with an empty answer and current
                            // timestamps, and is added to the tapped question's section.
                            if (depQuestList.size > 0) {
                                Log.e(TAG, "Response depQuestList : " + depQuestList.size)
                                if (depQuestList.size > 0) {
                                    for (i in depQuestList.indices) {
                                        val questionModel = QuestionData(
                                            id = depQuestList[i].id,
                                            question = depQuestList[i].question,
                                            questionType = depQuestList[i].questionType,
                                            questionFor = depQuestList[i].questionFor,
                                            isRequired = depQuestList[i].isRequired,
                                            surveyId = depQuestList[i].surveyId,
                                            surveyType = surveyTable!!.surveyType,
                                            position = depQuestList[i].position,
                                            sectionPosition = depQuestList[i].sectionPosition,
                                            optionValue = depQuestList[i].optionValues,
                                            hint = depQuestList[i].questionHint,
                                            helperText = depQuestList[i].helperText,
                                            answer = "",
                                            createdAt = DateUtill.getCurrentDate().toString(),
                                            dependencyQuestion = depQuestList[i].dependQues,
                                            pqid = depQuestList[i].pqid,
                                            hasDepended = depQuestList[i].hasDependent,
                                            selectedOption = depQuestList[i].selectedOption,
                                            updatedAt = DateUtill.getCurrentDate().toString(),
                                            url = depQuestList[i].url,
                                            imgURI = depQuestList[i].imgURI,
                                            questionSectionId = depQuestList[i].question_section_id,
                                            sectionName = depQuestList[i].section_name,
                                            ansId = depQuestList[i].ansId,
                                            mobilePos = depQuestList[i].mobilePos!!,
                                            isFocus = false,
                                        )
                                        // The duplicate check looks only at that section, so the
                                        // same text in another section does not block the add.
                                        // questionListdata then gets the entry without a check of
                                        // its own.
                                        if (
                                            validateDuplicate(
                                                mExpandableList[sectionPos].nestedList,
                                                questionModel
                                            )
                                        ) {
                                            this.questionListdata.add(questionModel)
                                            mExpandableList[sectionPos].nestedList.add(
                                                questionModel
                                            )
                                        }
                                    }
                                    if (mExpandableList.size > 0) {
                                        // This sorted section list is taken before the in-place
                                        // row sort below, but it holds the same section objects,
                                        // so the rebuilt adapter sees the sorted rows.
                                        val mExpandableList2 =
                                            mExpandableList.sortedBy { it.nestedList.firstOrNull()?.sectionPosition }
                                        Log.e(
                                            TAG,
                                            "setupExpandableListData mExpandableList : " + mExpandableList.size
                                        )
                                        Log.e(
                                            TAG,
                                            "setupExpandableListData families : " + Gson().toJson(
                                                mExpandableList
                                            )
                                        )
                                        // Rows of the tapped section are put in position order, so
                                        // rows at 1, 2 and 5 plus a new dependent at 3 become 1,
                                        // 2, 3, 5.
                                        val sortedNestedList =
                                            mExpandableList[sectionPos].nestedList.sortedBy { it.position }
                                        mExpandableList[sectionPos].nestedList.clear()
                                        mExpandableList[sectionPos].nestedList.addAll(sortedNestedList)
                                        Handler(Looper.getMainLooper())
                                            .postDelayed({

                                                setResponse(mExpandableList2 as MutableList<SurveyExpandableModel>, pos)
                                            }, 500)
                                    }
                                }
                            } else {
                                // With no dependents, this question's stale empty dependents are
                                // dropped. setNewData updates the current adapter at once, and
                                // removeAnswerBasedDependency posts a fresh adapter 500 ms later.
                                removeAnswerBasedDependency(mExpandableList, model, pos)
                                adapter.setNewData(mExpandableList)
                                Constants.showAlertForValidation(this, "No Dependency question is found.")
                            }
                        }, 300)

                }
            } else if (model.questionType == "checkbox") {

                // The checkbox answer is a comma-separated list: " A, B " gives "A" and "B". An
                // empty answer gives a single empty string.
                val options = model.answer.trim().split(",")
                val strArray: ArrayList<String> = ArrayList()
                options.forEach { strArray.add(it.trim()) }

                Log.e(
                    TAG,
                    "showDependedQuestions Constants.SELECTED_SURVEY_ID: " + Constants.SELECTED_SURVEY_ID
                )
                Log.e(TAG, "showDependedQuestions model.id: " + model.id)
                Log.e(TAG, "showDependedQuestions answers: " + strArray.toList())
                // All checked options are queried at once. The result is handled like the dropdown
                // and radio branch.
                observeOnce(
                    mQuestionDBVM.getAllDependedQuestionBySurveyChecked(
                        surveyId = Constants.SELECTED_SURVEY_ID.toInt(),
                        pqid = model.id,
                        selectedAnswer = strArray.toList(),
                    ), this@MyQuestionScreen
                )
                { depQuestList ->

                    Handler(Looper.getMainLooper())
                        .postDelayed({
                            // Same locate, prune and add steps as the dropdown branch, with the
                            // same 300, 600 and 800 ms timing.
                            var sectionPos = 0
                            var sectionItemPos = 0
                            for (i in 0 until mExpandableList.size) {
                                Log.e(TAG, "mExpandableList ${mExpandableList[i].title} ")
                                for (j in 0 until mExpandableList[i].nestedList.size) {
                                    if (mExpandableList[i].nestedList[j].id == model.id) {
                                        sectionPos = i
                                        sectionItemPos = j
                                        this@MyQuestionScreen.sectionPos = i
                                        this@MyQuestionScreen.sectionItemPos = j
                                    }
                                }
                            }
                            mExpandableList[sectionPos].nestedList[sectionItemPos].answer = model.answer
                            /* logic to remove previous late first option question based on second option if second have any question if (exists) */
                            val notLinkedquestionList = ArrayList<QuestionData>()
                            for (i in 0 until mExpandableList.size) {
                                Log.e(TAG, "mExpandableList ${mExpandableList[i].title} ")
                                for (j in 0 until mExpandableList[i].nestedList.size) {
                                    if (
                                        mExpandableList[i].nestedList[j].pqid == model.id
                                        && mExpandableList[i].nestedList[j].answer != model.answer
                                    ) {
                                        notLinkedquestionList.add(mExpandableList[i].nestedList[j])
                                    }
                                }
                            }
                            if (notLinkedquestionList.size > 0) {
                                for (i in 0 until mExpandableList.size) {
                                    Log.e(TAG, "mExpandableList ${mExpandableList[i].title} ")
                                    for (j in 0 until mExpandableList[i].nestedList.size) {
                                        if (
                                            mExpandableList[i].nestedList[j].pqid == notLinkedquestionList[0].id
                                            && mExpandableList[i].nestedList[j].answer != notLinkedquestionList[0].answer
                                        ) {
                                            notLinkedquestionList.add(mExpandableList[i].nestedList[j])
                                        }
                                    }
                                }

                                Handler(Looper.getMainLooper())
                                    .postDelayed({
                                        mExpandableList[sectionPos].nestedList.removeAll(
                                            notLinkedquestionList
                                        )
                                    }, 300)
                            }
                            if (depQuestList.size > 0) {
                                Log.e(TAG, "Response depQuestList : " + depQuestList.size)
                                if (depQuestList.size > 0) {
                                    // Submit is made visible here; the dropdown branch does not
                                    // change its visibility.
                                    btnSubmit.visibility = View.VISIBLE
                                    for (i in depQuestList.indices) {
                                        val questionModel = QuestionData(
                                            id = depQuestList[i].id,
                                            question = depQuestList[i].question,
                                            questionType = depQuestList[i].questionType,
                                            questionFor = depQuestList[i].questionFor,
                                            isRequired = depQuestList[i].isRequired,
                                            surveyId = depQuestList[i].surveyId,
                                            surveyType = surveyTable!!.surveyType,
                                            position = depQuestList[i].position,
                                            sectionPosition = depQuestList[i].sectionPosition,
                                            optionValue = depQuestList[i].optionValues,
                                            hint = depQuestList[i].questionHint,
                                            helperText = depQuestList[i].helperText,
                                            answer = "",
                                            createdAt = DateUtill.getCurrentDate().toString(),
                                            dependencyQuestion = depQuestList[i].dependQues,
                                            pqid = depQuestList[i].pqid,
                                            hasDepended = depQuestList[i].hasDependent,
                                            selectedOption = depQuestList[i].selectedOption,
                                            updatedAt = DateUtill.getCurrentDate().toString(),
                                            url = depQuestList[i].url,
                                            imgURI = depQuestList[i].imgURI,
                                            questionSectionId = depQuestList[i].question_section_id,
                                            sectionName = depQuestList[i].section_name,
                                            ansId = depQuestList[i].ansId,
                                            mobilePos = depQuestList[i].mobilePos!!,
                                            isFocus = false,
                                        )
                                        if (
                                            validateDuplicate(
                                                mExpandableList[sectionPos].nestedList,
                                                questionModel
                                            )
                                        ) {
                                            this.questionListdata.add(questionModel)
                                            mExpandableList[sectionPos].nestedList.add(
                                                questionModel
                                            )
                                        }
                                    }

                                    if (mExpandableList.size > 0) {
                                        val mExpandableList2 =
                                            mExpandableList.sortedBy { it.nestedList.firstOrNull()?.sectionPosition }
                                        Log.e(
                                            TAG,
                                            "setupExpandableListData mExpandableList : " + mExpandableList.size
                                        )
                                        Log.e(
                                            TAG,
                                            "setupExpandableListData families : " + Gson().toJson(
                                                mExpandableList
                                            )
                                        )
                                        val sortedNestedList =
                                            mExpandableList[sectionPos].nestedList.sortedBy { it.position }
                                        mExpandableList[sectionPos].nestedList.clear()
                                        mExpandableList[sectionPos].nestedList.addAll(sortedNestedList)
                                        Handler(Looper.getMainLooper())
                                            .postDelayed({

                                                setResponse(mExpandableList2 as MutableList<SurveyExpandableModel>, pos)
                                            }, 500)
                                    }
                                }
                            } else {
                                // Same fallback as the dropdown branch: stale empty dependents are
                                // dropped and the adapter is refreshed.
                                removeAnswerBasedDependency(mExpandableList, model, pos)
                                adapter.setNewData(mExpandableList)
                                Constants.showAlertForValidation(this, "No Dependency question is found.")
                            }
                        }, 300)
                }
            }
        }
    }

    /**
     * Maps question rows to new QuestionData objects with empty answers and current timestamps, in
     * input order. An empty input gives an empty list. surveyTable and each mobilePos are read
     * with !!.
     */
    private fun convertQuestionTableToQuestionData(nonLinked: List<QuestionTable>): List<QuestionData> {
        val newList = ArrayList<QuestionData>()
        newList.clear()
        if (nonLinked.size > 0) {
            for (i in nonLinked.indices) {
                val questionModel = QuestionData(
                    id = nonLinked[i].id,
                    question = nonLinked[i].question,
                    questionType = nonLinked[i].questionType,
                    questionFor = nonLinked[i].questionFor,
                    isRequired = nonLinked[i].isRequired,
                    surveyId = nonLinked[i].surveyId,
                    surveyType = surveyTable!!.surveyType,
                    position = nonLinked[i].position,
                    sectionPosition = nonLinked[i].sectionPosition,
                    optionValue = nonLinked[i].optionValues,
                    hint = nonLinked[i].questionHint,
                    helperText = nonLinked[i].helperText,
                    answer = "",
                    createdAt = DateUtill.getCurrentDate().toString(),
                    dependencyQuestion = nonLinked[i].dependQues,
                    pqid = nonLinked[i].pqid,
                    hasDepended = nonLinked[i].hasDependent,
                    selectedOption = nonLinked[i].selectedOption,
                    updatedAt = DateUtill.getCurrentDate().toString(),
                    url = nonLinked[i].url,
                    imgURI = nonLinked[i].imgURI,
                    questionSectionId = nonLinked[i].question_section_id,
                    sectionName = nonLinked[i].section_name,
                    ansId = nonLinked[i].ansId,
                    mobilePos = nonLinked[i].mobilePos!!,
                    isFocus = false,
                )
                newList.add(questionModel)
            }
        }
        return newList
    }

    /**
     * Removes from list every entry that shares newData's pqid but has a different selectedOption.
     * It then removes from section secPos every entry that was in list and appends the kept ones
     * at the end. If children are tagged A and B and newData is tagged B, only the B children
     * remain.
     */
    private fun removeLastOptionQuestionAsNewOptionSelected(
        list: MutableList<QuestionData>,
        newData: QuestionData,
        secPos: Int,
        secItemPos: Int
    ) {
        // The loop reads a snapshot, so removing from list does not shift the indexes being
        // visited.
        val tempList = ArrayList<QuestionData>()
        tempList.addAll(list)
        for (index in 0 until tempList.size) {
            if (
                tempList[index].pqid == newData.pqid
                && tempList[index].selectedOption != newData.selectedOption
            ) {
                list.remove(tempList[index])
            }
        }
        mExpandableList[secPos].nestedList.removeAll(tempList)

        mExpandableList[secPos].nestedList.addAll(list)
    }

    /**
     * Holds one option's id, label and checked state, all mutable.
     */
    data class CheckBoxClass(var id: Int, var name: String, var isChecked: Boolean)

    /**
     * Used after a photo. It writes the answer into the snapshot taken at the tap, replaces the
     * located section's rows with that snapshot, and rebuilds the adapter after 500 ms. The
     * snapshot must come from the same section as the one located, or that section receives
     * another section's rows.
     */
    private fun copyResetData(model: QuestionData, pos: Int) {
        if (sectionListdata.size > 0) {
            for (data in sectionListdata) {
                if (model.id == data!!.id) {
                    data.answer = model.answer
                }
            }
        }

        var sectionPos: Int = 0
        if (mExpandableList.size > 0) {
            var sectionItemPos: Int = 0
            for (i in 0 until mExpandableList.size) {
                Log.e(TAG, "mExpandableList ${mExpandableList[i].title} ")
                for (j in 0 until mExpandableList[i].nestedList.size) {
                    if (mExpandableList[i].nestedList[j].id == model.id) {
                        sectionPos = i
                        this@MyQuestionScreen.sectionPos = i
                        this@MyQuestionScreen.sectionItemPos = j
                        sectionItemPos = j
                    }
                }
            }

            Log.e(TAG, "resetData sectionPos : $sectionPos")
            Log.e(TAG, "resetData sectionItemPos : $sectionItemPos")

            // Clearing and refilling from the snapshot drops any rows added to this section after
            // the tap, such as dependents loaded since.
            mExpandableList[sectionPos].nestedList.clear()
            for (data in sectionListdata) {
                mExpandableList[sectionPos].nestedList.add(data!!)
            }

            if (mExpandableList.size > 0) {
                // An empty section sorts by the located section index instead of null.
                val mExpandableList2 =
                    mExpandableList.sortedBy { it.nestedList.firstOrNull()?.sectionPosition ?: sectionPos }

                Log.e(TAG, "setupExpandableListData mExpandableList : " + mExpandableList.size)
                Log.e(TAG, "setupExpandableListData it.nestedList 0 : ${mExpandableList[0].nestedList.size}")
                Log.e(TAG, "setupExpandableListData families : " + Gson().toJson(mExpandableList))
                Handler(Looper.getMainLooper())
                    .postDelayed({
                        // The located section index is passed on here, where resetData passes 0.
                        setResponse(mExpandableList2 as MutableList<SurveyExpandableModel>, sectionPos)
                    }, 500)
            }
        }
    }

    /**
     * Writes the answer into the located section and rebuilds the adapter after 500 ms. It then
     * moves focus in questionListdata to model.id, replacing the entry that has model's id.
     */
    private fun resetData(model: QuestionData, pos: Int) {
        if (mExpandableList.size > 0) {
            var sectionPos: Int = 0
            var sectionItemPos: Int = 0
            for (i in 0 until mExpandableList.size) {
                Log.e(TAG, "mExpandableList ${mExpandableList[i].title} ")
                for (j in 0 until mExpandableList[i].nestedList.size) {
                    if (mExpandableList[i].nestedList[j].id == model.id) {
                        this@MyQuestionScreen.sectionPos = i
                        this@MyQuestionScreen.sectionItemPos = j
                        sectionPos = i
                        sectionItemPos = j
                    }
                }
            }

            Log.e(TAG, "resetData sectionPos : $sectionPos")
            Log.e(TAG, "resetData sectionItemPos : $sectionItemPos")

            // If model.id is not found, both indexes stay 0 and the answer goes to the first row
            // of the first section.
            mExpandableList[sectionPos].nestedList[sectionItemPos].answer = model.answer
            if (mExpandableList.size > 0) {
                val mExpandableList2 =
                    mExpandableList.sortedBy { it.nestedList.firstOrNull()?.sectionPosition }

                Log.e(TAG, "setupExpandableListData mExpandableList : " + mExpandableList.size)
                Log.e(TAG, "setupExpandableListData families : " + Gson().toJson(mExpandableList))
                Handler(Looper.getMainLooper())
                    .postDelayed({
                        setResponse(mExpandableList2 as MutableList<SurveyExpandableModel>, 0)
                    }, 500)
            }
        }

        // With no matching id, every flag ends up false.
        for (i in questionListdata.indices) {
            if (questionListdata[i].id == model.id) {
                questionListdata[i].isFocus = true
            } else {
                questionListdata[i].isFocus = false
            }
        }
        model.isFocus = true
        // The list size never changes: a model that is not in the list is not added.
        val flatPos = questionListdata.indexOfFirst { it.id == model.id }
        if (flatPos >= 0) questionListdata[flatPos] = model
        Log.e(TAG, "onDataClick questionListdata : " + questionListdata)
        HashMap<String, Any>()
        ArrayList<QuestionData>().addAll(questionListdata)
    }

    /**
     * Scans every row of every section whose sectionName equals the tapped question's. The
     * activity's sectionPos and sectionItemPos fields end at the last such row, which the next
     * adapter receives, and markedPositionI ends at its section. Rows that depend on the tapped
     * question are marked, and the list is rebuilt after 500 ms.
     */
    private fun removeAnswerBasedDependency(
        mExpandableList: MutableList<SurveyExpandableModel>,
        model: QuestionData,
        pos: Int
    ) {
        Log.e(TAG, "removeAnswerBasedDependency mExpandableList.size : " + mExpandableList.size)
        val tempExpandableList = ArrayList<SurveyExpandableModel>()
        val markedList = ArrayList<QuestionData>()
        tempExpandableList.clear()
        // The scan runs over a shallow copy of the section list, while the removal below edits the
        // sections of the caller's list.
        tempExpandableList.addAll(mExpandableList)
        if (tempExpandableList.size > 0) {
            var markedPositionI = 0
            for (i in 0 until tempExpandableList.size) {
                if (tempExpandableList[i].nestedList.size > 0) {
                    for (k in 0 until tempExpandableList[i].nestedList.size) {
                        Log.e(TAG, "removeAnswerBasedDependency i : $i")
                        Log.e(TAG, "removeAnswerBasedDependency k : $k")
                        if (tempExpandableList[i].nestedList[k].sectionName == model.sectionName) {
                            sectionPos = i
                            sectionItemPos = k
                            // A pqid of 0 or below never counts as a link to the tapped question
                            // here.
                            if (tempExpandableList[i].nestedList[k].pqid > 0 && tempExpandableList[i].nestedList[k].pqid == model.id) {
                                markedList.add(tempExpandableList[i].nestedList[k])
                            }
                            markedPositionI = i
                        }

                    }
                }
            }

            // Only the tapped question's dependent questions (pqid == model.id) with an empty
            // answer are removed, and only from section markedPositionI. In a section whose children pqid 10 have answers "" and
            // "3", only the "" one goes.
            if (markedList.size > 0) {
                val removeList = ArrayList<QuestionData>()

                for (i in markedList.indices) {
                    if (markedList[i].answer.isEmpty()) {
                        removeList.add(markedList[i])
                    }
                }
                mExpandableList[markedPositionI].nestedList.removeAll(removeList)
            }
            Log.e(TAG, "removeAnswerBasedDependency markedList : " + Gson().toJson(markedList))

            if (mExpandableList.size > 0) {
                val mExpandableList2 =
                    mExpandableList.sortedBy { it.nestedList.firstOrNull()?.sectionPosition }

                Log.e(
                    TAG,
                    "setupExpandableListData tempExpandableList : " + mExpandableList.size
                )
                Log.e(TAG, "setupExpandableListData families : " + Gson().toJson(mExpandableList))
                Handler(Looper.getMainLooper())
                    .postDelayed({

                        setResponse(mExpandableList2 as MutableList<SurveyExpandableModel>, pos)
                    }, 500)
            }
        }
    }

    /**
     * Only logs; dependents are handled in onDataClick.
     */
    override fun showDependedQuestions(data: QuestionData, pos: Int) {
        Log.e(TAG, "showDependedQuestions position : " + pos)
        Log.e(TAG, "showDependedQuestions data : " + Gson().toJson(data))
    }

    /**
     * super is not called, so Back never closes the screen directly. It asks for confirmation, and
     * only OK finishes the activity.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        exitEditModeConformationAlert(
            this@MyQuestionScreen,
            resources.getString(R.string.sure_to_exit_form_screen)
        )
    }
}
