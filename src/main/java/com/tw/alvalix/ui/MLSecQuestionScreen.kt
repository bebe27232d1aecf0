/*
 * Runs one survey form on the device. It loads the selected survey, building, member and questions
 * through local view models, groups the questions into sections, and hands them to a RecyclerView
 * adapter for answering. Adapter clicks come back through onDataClick, which stores each answer,
 * starts camera or signature capture, and inserts or removes linked questions before the list is
 * rebuilt. Two lists hold the state: mExpandableList holds the sections as shown, and
 * questionListdata is a flat copy without repeated question text that carries focus flags. Save
 * and Submit turn every shown question into an AnswerTable row plus one SurveySubmittedTable row,
 * so the survey and building rows must already have arrived through observerListeners. Most
 * redraws go through main-thread handlers delayed by 300 or 500 ms, so later steps read state that
 * earlier posted blocks have already changed.
 */
package com.tw.alvalix.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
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
import android.view.Window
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
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.tw.alvalix.ui.adapters.SectionAdapter
import com.tw.alvalix.ui.adapters.SectionItemAdapter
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
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONArray

/**
 * Activity that also acts as the click listener for both SectionAdapter and SectionItemAdapter. It
 * passes itself to SectionAdapter in setResponse, and the adapters report back through
 * onSectionClicked, onDataClick and showDependedQuestions. Of these three callbacks, only
 * onDataClick changes any state; the other two just log.
 */
class MLSecQuestionScreen : AppCompatActivity(), SectionAdapter.OnItemClickListener, SectionItemAdapter.OnItemClickListener {

    private var TAG = javaClass.simpleName
    lateinit var sessionManager: SessionManager
    lateinit var token: String
    lateinit var binding: QuestionScreenBinding
    /**
     * Both ids are read from intent extras in observerListeners and default to 0 when absent. A
     * value of 0 means no building or member was passed, and in that case the matching row is
     * never observed.
     */
    private var memberIdFromIntent: Int = 0
    private var buildingIdFromIntent: Int = 0
    /**
     * Each of these stays null until its LiveData delivers a row. Save, Submit and every
     * QuestionData builder read surveyTable with !!, and the answer rows read buildingTable with
     * !!. These rows must therefore have arrived before those paths run.
     */
    private var surveyTable: SurveyTable? = null
    private var buildingTable: BuildingsTable? = null
    private var membersTable: MembersTable? = null
    /**
     * Name written into every answer row. It is the member's memberName when a member id was
     * passed, otherwise the building's hoh, and it stays empty until one of those observers fires.
     */
    private var memberName: String = ""
    private var title: String = ""
    /**
     * Copied from the CLICKED_DT extra. Calling toString() on a missing extra yields the text
     * "null", which is then stored as clickedDt on every answer row and on the summary row.
     */
    private var selectedDate: String = ""
    /**
     * Adapter position of the camera question that is waiting for a photo. onDataClick sets it,
     * and onActivityResult reads it with !!.
     */
    private var imagePos: Int? = 0
    /**
     * The user's session coordinates, filled in onResume, which runs before the user can press any
     * button. They go into userLatitude and userLongitude of each answer row.
     */
    lateinit var currentLatitude : String
    lateinit var currentLongitude : String

    /**
     * Each view model is created lazily on first access and scoped to this activity, so it
     * survives configuration changes. Any other viewModels() delegate in this activity for the
     * same class gets the same instance.
     */
    private val mSurveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
    private val mMembersDBVM: MembersDBVM by viewModels()
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    private val mQuestionDBVM: QuestionDBVM by viewModels()
    private val mAnswerDBVM: AnswerDBVM by viewModels()
    private val mSurveyDBVM: SurveyDBVM by viewModels()

    /**
     * The sections as built from the database; each SurveyExpandableModel holds one section's
     * QuestionData list and its title. The question observer refills it, onDataClick and resetData
     * write answers into it and add or remove linked questions, and validation, Save and Submit
     * read answers from it. It keeps the build order; the adapter gets a copy sorted by section
     * position that holds the same section objects.
     */
    val mExpandableList: MutableList<SurveyExpandableModel> = mutableListOf()

    /**
     * Coordinates parsed from the building's geom in observerListeners. They stay 0.0 when no
     * building id was passed, and each answer row stores them as text, e.g. 22.5 becomes "22.5".
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    lateinit var btnSubmit: Button
    lateinit var btnSave: Button

    /**
     * The question waiting for a photo (imageModel) or a signature (signatureModel). onDataClick
     * sets it before asking for permissions. Once capture ends, the question receives the base64
     * answer and the file path.
     */
    private var imageModel: QuestionData? = null
    private var signatureModel: QuestionData? = null
    private var signaturePos: Int? = 0

    /**
     * Request code that onActivityResult matches to recognise the camera's result.
     */
    private val REQUEST_IMAGE_CAPTURE = 65

    /**
     * Binds the layout and pads the root for the system bars. It then reads the title and date
     * extras, starts the database observers when a survey is selected, and wires the header icons
     * and the Save and Submit buttons.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = QuestionScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.getRoot())
        // With edge-to-edge drawing, the content would sit under the status and navigation bars,
        // so the root view R.id.main takes their insets as padding. The insets are returned
        // unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        sessionManager = SessionManager(this)

        btnSubmit = findViewById(R.id.btnSubmitAnswers)
        btnSave = findViewById(R.id.btnSaveAnswers)

        selectedDate = intent.getStringExtra("CLICKED_DT").toString()

        title = intent.getStringExtra(Constants.TITLE).toString()
        Log.e(TAG, "onCreate Constants.TITLE : " + intent.getStringExtra(Constants.TITLE))
        Log.e(TAG, "onCreate Constants.SELECTED_SURVEY_ID : " + Constants.SELECTED_SURVEY_ID)
        Log.e(TAG, "onCreate Constants.SELECTED_SURVEY_TARGET : " + Constants.SELECTED_SURVEY_TARGET)

        // observerListeners converts SELECTED_SURVEY_ID with toInt(), which throws
        // NumberFormatException on an empty string. With no survey selected, nothing is loaded and
        // the list stays empty.
        if (!Constants.SELECTED_SURVEY_ID.isEmpty())
            observerListeners()

        // The right header icon opens the logout confirmation, which wipes the local tables and
        // the session values.
        binding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(this, resources.getString(R.string.logout_confirmation))
        }

        // The home icon, the left header icon set in onResume and the back key all open the same
        // exit confirmation.
        binding.include.ivHome.setOnClickListener {
            exitEditModeConformationAlert(this, resources.getString(R.string.sure_to_exit_form_screen))
        }


        // Submit runs validation first, so a required question without an answer stops it with an
        // alert before anything is written. It then walks the sections in mExpandableList order,
        // and each section's questions in order, building one AnswerTable per question. These rows
        // differ from Save's only in the trailing positional flags: false, false here and false,
        // true in Save.
        btnSubmit.setOnClickListener {
            var listAnswerTable: MutableList<AnswerTable> = mutableListOf()
            listAnswerTable.clear()
            if (validation()) {

                if (mExpandableList.size > 0) {
                    for (i in mExpandableList.indices) {
                        for (k in mExpandableList[i].nestedList.indices) {
                            Log.e(TAG, "validation: " + mExpandableList[i].nestedList[k].question + "  - " + mExpandableList[i].nestedList[k].answer)
                            // Building fields are read with !!, so this needs a non-zero
                            // BUILDING_ID whose row has loaded. hhId takes the building id, and
                            // the member id goes in positionally as memberIdFromIntent, which is 0
                            // when no member was passed. Question text, answer, imgURI, positions
                            // and mobilePos come from the section's QuestionData.
                            val model = AnswerTable(
                                    id = 0,
                                    questionId = mExpandableList[i].nestedList[k].id,
                                    surveyId = mExpandableList[i].nestedList[k].surveyId,
                                    surveyType = surveyTable!!.surveyType,
                                    surveyName = Constants.SELECTED_SURVEY_NAME,
                                    surveyReach = Constants.SELECTED_SURVEY_TARGET,
                                    buildingId = buildingTable?.id!!,
                                    memberIdFromIntent,
                                    memberName,
                                    buildingCode=buildingTable?.buildingCode!!,
                                    hhId=buildingTable?.id!!,
                                    hhCode=buildingTable?.hhCode!!,
                                    state=buildingTable?.state!!,stateName=buildingTable?.stateName!!,
                                    district=buildingTable?.district!!,districtName=buildingTable?.districtName!!,
                                    block=buildingTable?.block!!,blockName=buildingTable?.blockName!!,
                                    gp=buildingTable?.gp!!,gpName=buildingTable?.gpName!!,
                                    village=buildingTable?.village!!,villageName=buildingTable?.villageName!!,
                                    buildingType=buildingTable?.buildingType!!,buildingTypeName=buildingTable?.buildingTypeName!!,
                                    question=mExpandableList[i].nestedList[k].question,
                                    questionType=mExpandableList[i].nestedList[k].questionType,
                                    questionHint=mExpandableList[i].nestedList[k].hint,
                                    isRequired=    mExpandableList[i].nestedList[k].isRequired,
                                    optionValues=mExpandableList[i].nestedList[k].optionValue,
                                    answer=mExpandableList[i].nestedList[k].answer,
                                    questionFor=mExpandableList[i].nestedList[k].questionFor,
                                    helperText= mExpandableList[i].nestedList[k].helperText,
                                    source = Constants.FROM_LOCAL,
                                    createdAt = mExpandableList[i].nestedList[k].createdAt,
                                    updatedAt = mExpandableList[i].nestedList[k].updatedAt,
                                    latitude = latitude.toString(),
                                    longitude = longitude.toString(),
                                    userLatitude = currentLatitude,
                                    userLongitude = currentLongitude,
                                    url = mExpandableList[i].nestedList[k].url,
                                    pqid= mExpandableList[i].nestedList[k].pqid,
                                    hasDepended = mExpandableList[i].nestedList[k].hasDepended,
                                    isFocus = mExpandableList[i].nestedList[k].isFocus,
                                    isSelected = mExpandableList[i].nestedList[k].isSelected,
                                    selectedOption = mExpandableList[i].nestedList[k].selectedOption,
                                    dependencyQuestion = mExpandableList[i].nestedList[k].dependencyQuestion,
                                    imgURI = mExpandableList[i].nestedList[k].imgURI,
                                    clickedDt = selectedDate,
                                    question_section_id = mExpandableList[i].nestedList[k].questionSectionId,
                                    section_name = mExpandableList[i].nestedList[k].sectionName,
                                    position= mExpandableList[i].nestedList[k].position,
                                    sectionPosition = mExpandableList[i].nestedList[k].sectionPosition,
                                    mobilePos= mExpandableList[i].nestedList[k].mobilePos,
                                    false,
                                    false,
                            )
                            listAnswerTable.add(model)
                            Log.e(TAG, "onCreate model : " + model)
                        }

                    }
                }
                else
                {
                    // Reached when no sections were built. listAnswerTable stays empty, so nothing
                    // is written below.
                    Constants.showAlertForValidation(this, "No Question is found.")
                }

                // Writes only when at least one question produced a row. The answers are inserted
                // first, then one summary row. The summary row copies its building, member,
                // household, survey and location fields from the first answer row.
                if (listAnswerTable.size > 0) {

                    // The session user id as text. createdBy converts it with toInt(), so the
                    // stored value must be numeric text or NumberFormatException is thrown.
                    val user_id = sessionManager.getUserId()["user_id"].toString()
                    mAnswerDBVM.insertAnswers(listAnswerTable)
                    // Submit's summary row: deletedAt is "No" and both timestamps take the current
                    // date. Its trailing positional flags are false, true, where Save passes true,
                    // true.
                    val survey = SurveySubmittedTable(
                        id = 0,
                        surveyReach = Constants.SELECTED_SURVEY_TARGET,
                        buildingId = listAnswerTable[0].buildingId,
                        memberId = listAnswerTable.get(0).memberId,
                        hhId = listAnswerTable.get(0).hhId,
                        hhCode = listAnswerTable.get(0).hhCode,
                        surveyId = listAnswerTable.get(0).surveyId,
                        createdBy = user_id.toInt(),
                        latitude = listAnswerTable.get(0).latitude,
                        longitude = listAnswerTable.get(0).longitude,
                        createdAt = DateUtill.getCurrentDate().toString(),
                        updatedAt = DateUtill.getCurrentDate().toString(),
                        deletedAt = "No",
                        source = Constants.FROM_LOCAL,
                        clickedDt = this.selectedDate,
                        false,
                        true,
                    )
                    mSurveySubmittedDBVM.insertSingleSurveySubmitted(survey)
                    // The success dialog finishes the activity on either button, so the form
                    // closes once the inserts have been requested.
                    successAlert(this, resources.getString(R.string.your_ans_submitted))
                }

            }
        }

        // Save builds the same rows as Submit but skips validation, so unanswered required
        // questions are stored with an empty answer. The last flag of each answer row is true
        // here, and so is the summary row's first flag.
        btnSave.setOnClickListener {
            var listAnswerTable: MutableList<AnswerTable> = mutableListOf()
            listAnswerTable.clear()
                if (mExpandableList.size > 0) {
                  for (i in mExpandableList.indices) {
                    for (k in mExpandableList[i].nestedList.indices) {
                        Log.e(TAG, "validation: " + mExpandableList[i].nestedList[k].question + "  - " + mExpandableList[i].nestedList[k].answer)
                        val model = AnswerTable(
                            id = 0,
                            questionId = mExpandableList[i].nestedList[k].id,
                            surveyId = mExpandableList[i].nestedList[k].surveyId,
                            surveyType = surveyTable!!.surveyType,
                            surveyName = Constants.SELECTED_SURVEY_NAME,
                            surveyReach = Constants.SELECTED_SURVEY_TARGET,
                            buildingId = buildingTable?.id!!,
                            memberIdFromIntent,
                            memberName,
                            buildingCode=buildingTable?.buildingCode!!,
                            hhId=buildingTable?.id!!,
                            hhCode=buildingTable?.hhCode!!,
                            state=buildingTable?.state!!,stateName=buildingTable?.stateName!!,
                            district=buildingTable?.district!!,districtName=buildingTable?.districtName!!,
                            block=buildingTable?.block!!,blockName=buildingTable?.blockName!!,
                            gp=buildingTable?.gp!!,gpName=buildingTable?.gpName!!,
                            village=buildingTable?.village!!,villageName=buildingTable?.villageName!!,
                            buildingType=buildingTable?.buildingType!!,buildingTypeName=buildingTable?.buildingTypeName!!,
                            question=mExpandableList[i].nestedList[k].question,
                            questionType=mExpandableList[i].nestedList[k].questionType,
                            questionHint=mExpandableList[i].nestedList[k].hint,
                            isRequired=    mExpandableList[i].nestedList[k].isRequired,
                            optionValues=mExpandableList[i].nestedList[k].optionValue,
                            answer=mExpandableList[i].nestedList[k].answer,
                            questionFor=mExpandableList[i].nestedList[k].questionFor,
                            helperText= mExpandableList[i].nestedList[k].helperText,
                            source = Constants.FROM_LOCAL,
                            createdAt = mExpandableList[i].nestedList[k].createdAt,
                            updatedAt = mExpandableList[i].nestedList[k].updatedAt,
                            latitude = latitude.toString(),
                            longitude = longitude.toString(),
                            userLatitude = currentLatitude,
                            userLongitude = currentLongitude,
                            url = mExpandableList[i].nestedList[k].url,
                            pqid= mExpandableList[i].nestedList[k].pqid,
                            hasDepended = mExpandableList[i].nestedList[k].hasDepended,
                            isFocus = mExpandableList[i].nestedList[k].isFocus,
                            isSelected = mExpandableList[i].nestedList[k].isSelected,
                            selectedOption = mExpandableList[i].nestedList[k].selectedOption,
                            dependencyQuestion = mExpandableList[i].nestedList[k].dependencyQuestion,
                            imgURI = mExpandableList[i].nestedList[k].imgURI,
                            clickedDt = selectedDate,
                            question_section_id = mExpandableList[i].nestedList[k].questionSectionId,
                            section_name = mExpandableList[i].nestedList[k].sectionName,
                            position= mExpandableList[i].nestedList[k].position,
                            sectionPosition = mExpandableList[i].nestedList[k].sectionPosition,
                            mobilePos= mExpandableList[i].nestedList[k].mobilePos,
                            false,
                            true,
                        )
                        listAnswerTable.add(model)
                        Log.e(TAG, "onCreate model : " + model)
                    }
                }
            } else {
                // The same empty-form case as in Submit: the alert is shown and nothing is
                // written.
                Constants.showAlertForValidation(this, "No Question is found.")
            }
            if (listAnswerTable.size > 0) {
                val user_id = sessionManager.getUserId()["user_id"].toString()

                mAnswerDBVM.insertAnswers(listAnswerTable)

                // The same summary row as Submit except for its first trailing flag, which is true
                // here. Its values again come from the first answer row.
                val survey = SurveySubmittedTable(
                    id = 0,
                    surveyReach = Constants.SELECTED_SURVEY_TARGET,
                    buildingId = listAnswerTable.get(0).buildingId,
                    memberId = listAnswerTable.get(0).memberId,
                    hhId = listAnswerTable.get(0).hhId,
                    hhCode = listAnswerTable.get(0).hhCode,
                    surveyId = listAnswerTable.get(0).surveyId,
                    createdBy = user_id.toInt(),
                    latitude = listAnswerTable.get(0).latitude,
                    longitude = listAnswerTable.get(0).longitude,
                    createdAt = DateUtill.getCurrentDate().toString(),
                    updatedAt = DateUtill.getCurrentDate().toString(),
                    deletedAt = "No",
                    source = Constants.FROM_LOCAL,
                    clickedDt = selectedDate,
                    true,
                    true,
                )
                mSurveySubmittedDBVM.insertSingleSurveySubmitted(survey)
                successAlert(this, resources.getString(R.string.your_ans_saved))
            }

        }
    }

    /**
     * Scans every section in mExpandableList and returns false at the first question whose
     * isRequired is exactly "Yes" and whose answer is empty, naming that question in the alert.
     * Any other isRequired text, such as "yes" or "No", never blocks. With no sections, it shows
     * the empty-form alert and still returns true.
     */
    private fun validation(): Boolean {

        if (mExpandableList.size>0) {
            for (i in mExpandableList.indices) {
                for (k in mExpandableList[i].nestedList.indices) {
                    Log.e(TAG, "validation: "+mExpandableList[i].nestedList[k].question +"  - "+ mExpandableList[i].nestedList[k].answer)
                    if (mExpandableList[i].nestedList[k].isRequired == "Yes" && mExpandableList[i].nestedList[k].answer.isEmpty()) {
                        Constants.showValidationForQuestion(this, resources.getString(R.string.plz_answer_all_mandatory_ques), mExpandableList[i].nestedList[k].question)
                        return false
                    }
                }
            }
        }
         else {
            Constants.showAlertForValidation(this, "No Question is found.")
        }

        return true
    }

    /**
     * Cancelable confirmation. OK finishes the activity without writing anything, so unsaved
     * answers are lost. Cancel, or a tap outside, just closes the dialog.
     */
    private fun exitEditModeConformationAlert(context: Activity, message: String) {

        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(true)

        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
            finish()
        }

        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Runs after onCreate and on every return to the screen. It resets the header title and icons
     * and points the left icon at the exit confirmation. It also reloads the token and the user
     * coordinates from the session, so Save and Submit use the latest values.
     */
    override fun onResume() {
        super.onResume()
        binding.include.title.setText(resources.getString(R.string.question_screen))
        binding.include.leftHeaderIcon.visibility = View.VISIBLE
        binding.include.rightHeaderIcon.visibility = View.VISIBLE
        binding.include.leftHeaderIcon.setOnClickListener {
            exitEditModeConformationAlert(this, resources.getString(R.string.sure_to_exit_form_screen))
        }
        token = sessionManager.getToken().get("key_token").toString()
        currentLatitude = sessionManager.getLatitude().get("key_latitude").toString()
        currentLongitude = sessionManager.getLongitude().get("key_longitude").toString()
    }

    /**
     * Registers the LiveData observers that fill the screen's state. The survey row sets
     * surveyTable and the header title, the building row sets buildingTable and the coordinates,
     * the member row sets memberName, and the question list rebuilds the sections. Each observer
     * runs again whenever its data changes, so these fields can be replaced while the form is
     * open.
     */
    private fun observerListeners() {

        buildingIdFromIntent = intent.getIntExtra(Constants.BUILDING_ID, 0)
        memberIdFromIntent = intent.getIntExtra(Constants.MEMBER_ID, 0)
        Log.e(TAG, "setData buildinId : " + buildingIdFromIntent)
        Log.e(TAG, "setData memberIdFromIntent : " + memberIdFromIntent)

        // The header shows the survey name, a line break, the running label, " : " and the TITLE
        // extra. For example, name Health and title Ward 4 give "Health" on one line and the label
        // followed by " : Ward 4" on the next.
        val mSurveyTable: LiveData<SurveyTable> = mSurveyDBVM.searchByID(Constants.SELECTED_SURVEY_ID.toInt())
        mSurveyTable.observe(this) {

            if (it != null) {
                this.surveyTable = it
                binding.tvTitle.setText(it.name +"\n"+ resources.getString(R.string.survey_running)+" : "+intent.getStringExtra(Constants.TITLE))
            }
        }

        if(buildingIdFromIntent!=0)
        {
            val buildingTable: LiveData<BuildingsTable> = mBuildingsDBVM.getBuildingByID(buildingIdFromIntent)
            buildingTable.observe(this) {

                this.buildingTable = it
                // The head of household names the answers only when no member id was passed;
                // otherwise the member observer sets memberName.
                if (memberIdFromIntent == 0) memberName = it.hoh

                Log.e(TAG, "observerListeners buildingTable : " + this.buildingTable.toString())

                // geom holds base64 text that decodes to JSON. The org.json JSONArray constructor
                // throws JSONException when the decoded text is not an array, and getDouble throws
                // when an index is missing or not numeric.
                val geompointsDecode = Constants.decodeBase64StringToString(this.buildingTable!!.geom)
                val jsonArray = JSONArray(geompointsDecode)
                Log.e("QuestionAdapter","body: "+ jsonArray.toString())
                // The decoded geometry must be a JSON array whose first element is latitude and
                // second longitude, both read as floating values. For example, "[22.5, 88.3]"
                // gives latitude 22.5. A whole number such as 88 is read as a Double as well.
                latitude = jsonArray.getDouble(0)
                longitude = jsonArray.getDouble(1)
            }
        }

        if(memberIdFromIntent!=0)
        {
            val membersTable: LiveData<MembersTable> = mMembersDBVM.getMemberByID(memberIdFromIntent)
            membersTable.observe(this) {

                this.membersTable = it
                memberName = it.memberName

                Log.e(TAG, "observerListeners membersTable : " + this.membersTable.toString())
            }
        }

        // Every emission of this LiveData rebuilds mExpandableList from empty, while
        // questionListdata drops repeats by text.
        val mQuestionTable: LiveData<List<QuestionTable>> = mQuestionDBVM.getAllQuestionBySurvey(Constants.SELECTED_SURVEY_ID.toInt())
        // For each emission, the survey is fetched once more and then, 500 ms later, the flat and
        // sectioned lists are built. After another 500 ms the sorted sections go to the adapter,
        // so the first draw comes about a second after the survey lookup answers.
        mQuestionTable.observe(this) {

            Log.e(TAG, "Response surveyID : " + Constants.SELECTED_SURVEY_ID.toInt())
            Log.e(TAG, "Response : " + Gson().toJson(it))

            // Keyed by section_name. Each put replaces the earlier question with the same name, so
            // the map ends with one representative question per section name, in no defined order.
            val questionBySection = HashMap<String, QuestionTable>()

            val handler = android.os.Handler(Looper.getMainLooper())
            // The QuestionData built below reads surveyTable!!, so the block is posted only
            // after the survey lookup has delivered it.
            mSurveyDBVM.searchByID(Constants.SELECTED_SURVEY_ID.toInt()).observeOnce(this) { survey ->
            if (survey != null) surveyTable = survey
            // This block reads the question list captured by this emission, not any later one, and
            // runs on the main thread.
            handler.postDelayed({
                if (it.size > 0) {
                    for (i in it.indices) {

                        Log.e(TAG, "commonList.put(" + it[i].section_name + ", " + it[i] + ") ")
                        questionBySection.put(it[i].section_name, it[i])

                        // Flat-list copy of the row with a blank answer and current-date
                        // timestamps. mobilePos is read with !!, so a row without it throws. These
                        // objects are separate from the ones placed in sections below, so answers
                        // written to sections do not reach them.
                        val model1 = QuestionData(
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
                        // questionListdata is never cleared, so on a later emission any question
                        // whose text is already held is skipped. For example, with "Age" and
                        // "Name" stored, a new "Age" is refused and "Gender" is added.
                        if(validateDuplicate(questionListdata,model1)) {
                            questionListdata.add(model1)
                        }
                    }

                    if(questionBySection.size>0)
                        Log.e(TAG, "observerListeners commonList size "+questionBySection.size+" data : "+Gson().toJson(questionBySection))

                    val list: List<QuestionTable> = questionBySection.values.toList()
                    // Cleared only after the flat list is done, then refilled with one section per
                    // representative.
                    mExpandableList.clear()
                    Log.e(TAG, "observerListeners newList : " + list)

                    for (p in list.indices) {

                        // For each representative, every question of this emission with the same
                        // question_section_id goes into that section in emission order. Sections
                        // are chosen by name but filled by id.
                        val datas: MutableList<QuestionData> = mutableListOf()
                        datas.clear()
                        for (i in it.indices) {

                            if (it[i].question_section_id == list.get(p).question_section_id) {

                                val model = QuestionData(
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

                                datas.add(model)
                            }
                        }
                        // A section's title is the sectionName of its first question.
                        if(datas.size>0) {
                            mExpandableList.add(
                                    SurveyExpandableModel(
                                            datas,
                                            datas[0].sectionName
                                    )
                            )
                        }
                    }

                    if (mExpandableList.size > 0) {
                        // sortedBy returns a new list ordered by each section's first
                        // sectionPosition; for example, sections at 3, 1, 2 show as 1, 2, 3.
                        // mExpandableList keeps its build order but shares the same section
                        // objects.
                        val tempExpandableList: List<SurveyExpandableModel> = mExpandableList.sortedBy { it.nestedList[0].sectionPosition }
                        Log.e(TAG, "setupExpandableListData mExpandableList : "+mExpandableList.size)
                        Log.e(TAG, "setupExpandableListData families : "+ Gson().toJson(mExpandableList))
                        val handler = android.os.Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            // Passes pos 0. The adapter also receives the current sectionPos and
                            // sectionItemPos, which stay 0 until a click updates them.
                            this.setResponse(tempExpandableList as MutableList<SurveyExpandableModel>,0)
                        },500)
                    }

                } else {
                    // Shown when the survey has no questions at all; the sections are left as they
                    // were.
                    Constants.showAlertForValidation(this, "NO Section is found.")
                }

            }, 500)
            }
        }
    }

    /**
     * Replaced on every setResponse call, so it always refers to the adapter currently attached to
     * the RecyclerView.
     */
    private lateinit var adapter: SectionAdapter

    /**
     * Builds a fresh SectionAdapter and a vertical LinearLayoutManager on each call, passing the
     * last located sectionPos and sectionItemPos, then gives the same list to setNewData. Callers
     * pass a sorted copy of mExpandableList whose section objects are shared, so later edits to
     * sections change what this adapter holds.
     */
    private fun setResponse(mExpandableList: MutableList<SurveyExpandableModel>, pos : Int) {

        adapter = SectionAdapter(mExpandableList,this,this,sectionPos,sectionItemPos)
        binding.plantsListRecycler.adapter = adapter
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.plantsListRecycler.layoutManager = layoutManager
        binding.plantsListRecycler.setHasFixedSize(true)
        adapter.setNewData(mExpandableList)

    }
    /**
     * Returns false when any two questions in the list plus newData share the same question text,
     * and true otherwise; an empty list always accepts. Because every pair is compared, a repeat
     * already inside the list makes every new item fail; for example, ["Age", "Age"] refuses even
     * "Name". The cost grows with the square of the list size.
     */
    private fun validateDuplicate(questionListdata: List<QuestionData>,newData: QuestionData): Boolean {

        val newList: MutableList<QuestionData> = mutableListOf()
        newList.addAll(questionListdata)
        newList.add(newData)
        for (i in newList.indices) {
            for (j in i + 1 until newList.size) {
                    if (newList[i].question  == newList[j].question )
                        return false
            }
        }
        return true
    }

    /**
     * Non-cancelable notice shown after Save or Submit. Both buttons finish the activity and close
     * the dialog, so the user always leaves the form.
     */
    fun successAlert(context: Activity, message: String) {

        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)

        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog: DialogInterface, which: Int ->
            finish()
            dialog.dismiss()
        }
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog: DialogInterface, which: Int ->
            finish()
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Non-cancelable logout confirmation. OK deletes the data behind each listed view model and
     * blanks the session token, user id, name and role. It also resets the PIN, disclaimer and
     * login flags before opening the login screen. The deletes are requested without waiting for
     * them; Cancel only closes the dialog.
     */
    fun logoutConformationAlert(context: Activity, message: String) {

        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(this, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)

        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog: DialogInterface, which: Int ->
            val mPermissionDBVM: PermissionDBVM by viewModels()
            mPermissionDBVM.deleteAllPermissions()
            val mPassbookDBVM: PassbookDBVM by viewModels()
            mPassbookDBVM.deleteAllAnswers()
            val mAnswerDBVM: AnswerDBVM by viewModels()
            mAnswerDBVM.deleteAllAnswers()
            val mBlockDBVM: BlockDBVM by viewModels()
            mBlockDBVM.deleteAll()
            val mBuildingDBVM: BuildingsDBVM by viewModels()
            mBuildingDBVM.deleteAll()
            val mBuildingTCDBVM: BuildingTypeCountDBVM by viewModels()
            mBuildingTCDBVM.deleteAll()
            val mBuildingTDBVM: BuildingTypeDBVM by viewModels()
            mBuildingTDBVM.deleteAll()
            val mCountryDBVM: CountryDBVM by viewModels()
            mCountryDBVM.deleteAll()
            val mDisttDBVM: DisttDBVM by viewModels()
            mDisttDBVM.deleteAll()
            val mGPDBVM: GPDBVM by viewModels()
            mGPDBVM.deleteAll()
            val mMembersDBVM: MembersDBVM by viewModels()
            mMembersDBVM.deleteAll()
            val mQuestionDBVM: QuestionDBVM by viewModels()
            mQuestionDBVM.deleteAll()
            val mStateDBVM: StateDBVM by viewModels()
            mStateDBVM.deleteAll()
            val mSurveyDBVM: SurveyDBVM by viewModels()
            mSurveyDBVM.deleteAll()
            val mVillageDBVM: VillageDBVM by viewModels()
            mVillageDBVM.deleteAll()
            val mSurveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
            mSurveySubmittedDBVM.deleteAllSurveySubmitted()
            val mSectorDBVM: SectorDBVM by viewModels()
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
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * CLEAR_TASK together with NEW_TASK starts the login activity in a fresh task and drops every
     * activity of the current one, so back cannot return to the form.
     */
    private fun logoutNav(context: Activity)
    {
        val mNavigateStartActivity = Intent(context, LoginActivity::class.java)
        mNavigateStartActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(mNavigateStartActivity)
        context.finish()
    }

    /**
     * Permission request used from API 33 on, where READ_MEDIA_IMAGES covers image access. When
     * every permission is granted, it opens the camera or the signature pad according to
     * questionType; when any is permanently denied, it offers the app settings. A denial that is
     * not permanent does nothing, so the user must tap the question again.
     */
    private fun myPermissions33Above(questionType:String) {
        Dexter.withContext(applicationContext)
                .withPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES")
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        if (report != null && report.areAllPermissionsGranted()) {
                            if (questionType == QuestionTypes.CAMERA) {
                                dispatchTakePictureIntent()
                            } else if (questionType == QuestionTypes.DIGI_SIGN) {
                                openSignatureDialog()
                            }
                        }
                        if (report != null && report.isAnyPermissionPermanentlyDenied) {
                            showSettingsDialogAll()
                        }
                    }

                    // Continues the request without showing a rationale, so the system dialog
                    // appears straight away.
                    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                        token?.continuePermissionRequest()
                    }
                })
                .withErrorListener { dexterError: DexterError ->
                    Utill.showLog("permissions", "dexterError :" + dexterError.name)
                }
                .onSameThread()
                .check()
    }

    /**
     * The same flow for versions below API 33, asking for the camera plus external storage read
     * and write.
     */
    private fun myPermissions(questionType:String) {
        Dexter.withContext(applicationContext)
                .withPermissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        if (report != null && report.areAllPermissionsGranted()) {
                            if (questionType == QuestionTypes.CAMERA) {
                                dispatchTakePictureIntent()
                            } else if (questionType == QuestionTypes.DIGI_SIGN) {
                                openSignatureDialog()
                            }
                        }
                        if (report != null && report.isAnyPermissionPermanentlyDenied) {
                            showSettingsDialogAll()
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                        token?.continuePermissionRequest()
                    }
                })
                .withErrorListener { dexterError: DexterError ->
                    Utill.showLog("permissions", "dexterError :" + dexterError.name)
                }
                .onSameThread()
                .check()
    }


    /**
     * Pad created by the latest openSignatureDialog; the Clear and Create buttons read this field.
     */
    private lateinit var signatureView: SignatureView
    var dialogShownOnce = false


    /**
     * Shows a non-cancelable dialog holding a new SignatureView. Create renders the drawing to a
     * new file in the app's external pictures folder and stores that file's base64 text as
     * signatureModel's answer, with the path as imgURI. It then passes the model to resetData. The
     * top-right icon closes the dialog without saving.
     */
    internal fun openSignatureDialog() {

        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.activity_signature)

        val window: Window? = dialog.getWindow()
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.light_grey)))
        }

        val headerText: TextView = dialog.findViewById(R.id.header_text)
        val buttonClear: TextView = dialog.findViewById(R.id.buttonClear)
        val buttonCreate: TextView = dialog.findViewById(R.id.buttonCreate)
        val parentLayout: FrameLayout = dialog.findViewById(R.id.frameLayout)
        val cancelBtn: ImageView = dialog.findViewById(R.id.right_header_icon)

        headerText.setText(resources.getString(R.string.signature_pad))
        // A new SignatureView is made for every dialog, so no strokes carry over from an earlier
        // signature.
        val signature = SignatureView(this)
        parentLayout.addView(signature)
        signatureView = signature
        buttonClear.setOnClickListener { signatureView.clear() }
        buttonCreate.setOnClickListener {
            var mediaPath = ""
            var uri: URI
            // createTempFile inserts random characters between the timestamp prefix and the .jpg
            // suffix, so each call gets a new, unique file. If getExternalFilesDir returns null,
            // the file goes to the default temp directory.
            val imageFile =
                File.createTempFile(
                    "JPEG_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()) + "_",  /* prefix */
                    ".jpg",  /* suffix */
                    getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                )
            mediaPath = imageFile.getAbsolutePath()
            // drawToBitmap needs the view to be laid out, which holds once the dialog is showing.
            // PNG is lossless, so compress ignores the quality value 100.
            val img = signatureView.drawToBitmap(Bitmap.Config.ARGB_8888)
            val osw = FileOutputStream(imageFile)
            val os  = ByteArrayOutputStream()
            img.compress(Bitmap.CompressFormat.PNG,100,os)
            val data: ByteArray = os.toByteArray()
            osw.write(data)
            osw.flush()
            osw.close()
            os.close()
            uri = imageFile.toURI()
            Log.e(TAG, "openSignatureDialog signatureUri : " + uri)
            // The answer is encoded from the file on disk, not from the bitmap in memory.
            val base64StringFile = PathUtil.getBase64StringFile(desFile = File(mediaPath))
            signatureModel?.answer =base64StringFile
            signatureModel?.imgURI =mediaPath
            // onDataClick set signatureModel and signaturePos before the permission request, so
            // both are non-null here.
            resetData(signatureModel!!,signaturePos!!)
            dialog.dismiss()
            dialogShownOnce = true
        }

        cancelBtn.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }
        // The dialog was just created, so isShowing() is false and it is always shown here.
        if (!dialog.isShowing()) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Framework AlertDialog with a single button that closes it and opens this app's settings
     * page.
     */
    fun showSettingsDialogAll() {
        val builder = android.app.AlertDialog.Builder(this)
        builder.setTitle("Need Permissions")
        builder.setMessage("Camera and Storage permissions are mandatory to access this feature.")
        builder.setPositiveButton("GOTO SETTINGS") { dialog, which ->
            dialog.cancel()
            openSettings()
        }
        builder.show()
    }

    /**
     * Opens the app details page for package com.tw.alvalix as a new task. The package name is
     * written out rather than read from the context.
     */
    private fun openSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", "com.tw.alvalix", null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Path of the file the camera writes to. createImageFile sets it, and onActivityResult
     * replaces it with the compressed copy's path.
     */
    var currentPhotoPath: String? = ""

    /**
     * Opens the camera app with EXTRA_OUTPUT pointing at a content URI for a new file, so the
     * full-size photo lands in that file and the result Intent's data is not needed. If no app
     * resolves the capture intent, or the file cannot be made, nothing happens.
     */
    internal fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(getApplicationContext().getPackageManager()) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                Log.e(TAG, "dispatchTakePictureIntent: " + ex)
            }
            if (photoFile != null) {
                // FileProvider throws IllegalArgumentException unless the authority
                // com.tw.alvalix.provider is declared and its paths cover the pictures folder.
                val photoURI = FileProvider.getUriForFile(
                    getApplicationContext(),
                    "com.tw.alvalix.provider", photoFile
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            }
        }
    }

    /**
     * Creates an empty file for the camera in the app's external pictures folder and records its
     * path. Any IOException from createTempFile goes to the caller, which logs it.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        currentPhotoPath = ""
        val imageFile =
            File.createTempFile(
                "JPEG_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()) + "_",  /* prefix */
                ".jpg",  /* suffix */
                getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            )
        currentPhotoPath = imageFile.getAbsolutePath()
        return imageFile
    }



    /**
     * Handles only the camera request with RESULT_OK. The captured file is compressed through
     * PathUtil, and its base64 text becomes imageModel's answer, with its path as imgURI.
     * resetData then stores the answer in its section and redraws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            Utill.showLoge("onActivityResult currentPhotoPath: ", currentPhotoPath.toString())
            // compressImage's result is read with !!. An empty path means compression gave no
            // file, so the method returns and the question keeps its earlier answer.
            currentPhotoPath = PathUtil.compressImage(this, currentPhotoPath)!!
            Utill.showLoge("onActivityResult", currentPhotoPath.toString())
            if (currentPhotoPath!!.length == 0)
                return
            val photoURI =
                FileProvider.getUriForFile(this, "com.tw.alvalix.provider", File(currentPhotoPath!!))
            Log.i(TAG, "onActivityResult photoURI : " + photoURI)
            base64StringImage = ""
            Log.e(
                TAG,
                "currentPhotoPath --> " + currentPhotoPath
            )
            if (currentPhotoPath!!.length != 0) {
                base64StringImage = PathUtil.getBase64StringFile(desFile = File(currentPhotoPath!!))
                Log.e(TAG, "tv_done onClick: " + (base64StringImage.length > 0))
                // An empty encoding shows "Select Image Again", but the empty text is still stored
                // below as the answer.
                if (base64StringImage.length > 0) {
                    Log.e(
                        TAG,
                        "onActivityResult base64StringImage : $base64StringImage"
                    )
                } else {
                    Constants.showAlertForValidation(this, "Select Image Again")
                }
            }

            imageModel?.answer =base64StringImage
            //to display image
            imageModel?.imgURI =currentPhotoPath.toString()
            // onDataClick set imageModel and imagePos before the permission request.
            resetData(imageModel!!,imagePos!!)
        } else {
            // A cancelled or failed capture only logs, and the question keeps its previous answer.
            Utill.showLoge("onActivityResult", "Not OK")
        }
    }

    /**
     * Assigned in onActivityResult before it is read; as a lateinit, reading it earlier would
     * throw.
     */
    lateinit var base64StringImage: String

    /*************
     * Click Listener to get Dynamic Question answer.
     *************/

    override fun onSectionClicked(position: Int, data: SurveyExpandableModel?) {
        // Section header taps only log; no state changes.
        Log.e(TAG, "onSectionClicked position: "+position)
        Log.e(TAG, "onSectionClicked data: "+Gson().toJson(data))
    }

    /**
     * Indices of the question most recently located by id. The lookups in onDataClick, resetData
     * and removeAnswerBasedDependency write them, and each new SectionAdapter receives them.
     */
    var sectionPos: Int = 0
    var sectionItemPos : Int =0

    /**
     * Main handler for answers coming back from the adapter. Camera and signature questions start
     * capture. An unfocused choice question with hasDepended 1 stores its answer and loads or
     * drops linked questions, while an unfocused choice question without dependents just stores
     * its answer and redraws. Anything else goes to resetData.
     */
    override fun onDataClick(pos: Int, model: QuestionData) {
        Log.e(TAG, "onDataClick position : " + pos)

        Log.e(TAG, "onDataClick optionValue : " + model.optionValue)
        Log.e(TAG, "onDataClick questionType : " + model.questionType)
        Log.e(TAG, "onDataClick answer : " + model.answer)
        Log.e(TAG, "onDataClick model.isFocus : " + model.isFocus)
        Log.e(TAG, "onDataClick model.hasDepended : " + model.hasDepended)

        // The model and position are kept in fields because the answer arrives later, from
        // onActivityResult or the signature dialog. The return skips the choice handling below.
        if (model.questionType.equals(QuestionTypes.CAMERA)) {
            imageModel = model
            imagePos = pos
            // API 33 replaced storage reads of images with READ_MEDIA_IMAGES, so the permission
            // set depends on the running version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                myPermissions33Above(QuestionTypes.CAMERA)
            } else {
                myPermissions(QuestionTypes.CAMERA)
            }
            return
        }
        if (model.questionType.equals(QuestionTypes.DIGI_SIGN)) {
            signatureModel = model
            signaturePos = pos
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                myPermissions33Above(QuestionTypes.DIGI_SIGN)
            } else {
                myPermissions(QuestionTypes.DIGI_SIGN)
            }
            return
        }

        // resetData sets isFocus, so a question that has already gone through resetData skips the
        // dependency queries and falls to the last branch.
        if (!model.isFocus && model.hasDepended == 1)
        {
            if (model.questionType == "dropdown"  || model.questionType == "radio") {

                // Looks up once the questions linked to this one for the trimmed answer; for
                // example, " Yes " is queried as "Yes". observeOnce stops after the first result.
                mQuestionDBVM.getAllDependedQuestionBySurvey(Constants.SELECTED_SURVEY_ID.toInt(),model.id,model.answer.trim()).observeOnce( this,
                   Observer { data ->

                        Handler(Looper.getMainLooper()).postDelayed({

                            // Finds the clicked question by id across all sections, and a later
                            // match overwrites an earlier one. If none matches, both indices stay
                            // 0, so the first question of the first section gets the answer.
                            var sectionPosition : Int = 0
                            var sectionItemPosition : Int =0
                            for (i in mExpandableList.indices)
                            {
                                Log.e(TAG, "mExpandableList "+mExpandableList.get(i).title +" "  )

                                for (k in mExpandableList.get(i).nestedList.indices)
                                {
                                    if(mExpandableList.get(i).nestedList.get(k).id == model.id)
                                    {
                                        sectionPos = i
                                        sectionItemPos = k
                                        sectionPosition  = sectionPos
                                        sectionItemPosition  = sectionItemPos

                                    }
                                }

                            }

                            // The answer is copied into the section's own QuestionData, since the
                            // passed model may be a different object.
                            mExpandableList.get(sectionPosition).nestedList.get(sectionItemPosition).answer = model.answer

                            // Collects the questions linked to this one (pqid equal to its id)
                            // whose own answer differs from the new parent answer; these are the
                            // ones to drop.
                            val notLinkedquestionList : MutableList<QuestionData> = mutableListOf()
                            for (i in mExpandableList.indices)
                            {
                                Log.e(TAG, "mExpandableList "+mExpandableList.get(i).title +" "  )
                                for(k in mExpandableList[i].nestedList.indices) {
                                    if (mExpandableList[i].nestedList[k].pqid == model.id && mExpandableList[i].nestedList[k].answer != model.answer) {
                                        notLinkedquestionList.add(mExpandableList[i].nestedList[k])
                                    }
                                }
                            }

                            // Extends the drop list one level: it adds questions linked to the
                            // first collected question whose answer differs from that question's
                            // answer. Deeper levels, and the links of other collected questions,
                            // are not followed.
                            if(notLinkedquestionList.size>0)
                            {
                                for (i in mExpandableList.indices)
                                {
                                    Log.e(TAG, "mExpandableList "+mExpandableList.get(i).title +" "  )
                                    for(k in mExpandableList[i].nestedList.indices) {
                                        if (mExpandableList[i].nestedList[k].pqid == notLinkedquestionList.get(0).id && mExpandableList[i].nestedList[k].answer != notLinkedquestionList.get(0).answer) {
                                            notLinkedquestionList.add(mExpandableList[i].nestedList[k])
                                        }
                                    }
                                }

                                // Removal happens 300 ms later and only from the clicked
                                // question's section; linked questions in other sections stay.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    mExpandableList.get(sectionPosition).nestedList.removeAll(notLinkedquestionList.toList())
                                },300)
                            }

                            // When linked questions exist, each is built with a blank answer and
                            // added to both the flat list and the clicked question's section,
                            // unless its text is already in that section.
                            if (data.size > 0) {

                                Log.e(TAG, "Response depQuestList : " + data.size)

                                if (data.size > 0) {
                                    for (i in data.indices) {
                                        val model1 = QuestionData(
                                                id = data[i].id,
                                                question = data[i].question,
                                                questionType = data[i].questionType,
                                                questionFor = data[i].questionFor,
                                                isRequired = data[i].isRequired,
                                                surveyId = data[i].surveyId,
                                                surveyType = surveyTable!!.surveyType,
                                                position = data[i].position,
                                                sectionPosition = data[i].sectionPosition,
                                                optionValue = data[i].optionValues,
                                                hint = data[i].questionHint,
                                                helperText = data[i].helperText,
                                                answer = "",
                                                createdAt = DateUtill.getCurrentDate().toString(),
                                                dependencyQuestion = data[i].dependQues,
                                                pqid = data[i].pqid,
                                                hasDepended = data[i].hasDependent,
                                                selectedOption = data[i].selectedOption,
                                                updatedAt = DateUtill.getCurrentDate().toString(),
                                                url = data[i].url,
                                                imgURI = data[i].imgURI,
                                                questionSectionId = data[i].question_section_id,
                                                sectionName = data[i].section_name,
                                                ansId = data[i].ansId,
                                                mobilePos = data[i].mobilePos!!,
                                                isFocus = false,
                                        )
                                        // The text check runs before the delayed removal above, so
                                        // a linked question still shown from an earlier answer
                                        // blocks re-adding one with the same text.
                                        if(validateDuplicate(mExpandableList.get(sectionPosition).nestedList,model1)) {
                                            questionListdata.add(model1)
                                            mExpandableList.get(sectionPosition).nestedList.add(model1)
                                        }
                                    }

                                    if (mExpandableList.size > 0) {
                                        // Taken before the section is re-sorted, but it holds the
                                        // same section objects, so the redraw shows the new order.
                                        val tempExpandableList: List<SurveyExpandableModel> = mExpandableList.sortedBy { it.nestedList[0].sectionPosition }
                                        Log.e(TAG, "setupExpandableListData mExpandableList : "+mExpandableList.size)
                                        Log.e(TAG, "setupExpandableListData families : "+ Gson().toJson(mExpandableList))

                                        // sortList is the same list as nestedList, but sortedBy
                                        // copies it first, so clearing and refilling keeps every
                                        // item. For example, positions 1, 5, 3 come back as 1, 3,
                                        // 5, which puts new linked questions beside their parent.
                                        val sortList = mExpandableList.get(sectionPosition).nestedList
                                        val sortedList = sortList.sortedBy { it.position }
                                        mExpandableList.get(sectionPosition).nestedList.clear()
                                        mExpandableList.get(sectionPosition).nestedList.addAll(sortedList)

                                        Handler(Looper.getMainLooper()).postDelayed({
                                            // Posted for 500 ms, so the redraw follows the 300 ms
                                            // removal queued above.
                                            setResponse(tempExpandableList as MutableList<SurveyExpandableModel>,pos)
                                        },500)
                                    }

                                }

                            } else {

                                // No linked questions exist for this answer, so unanswered linked
                                // questions in the same-named section are removed and the list is
                                // redrawn. The alert is shown afterwards.
                                removeAnswerBasedDependency(mExpandableList,model,pos)
                                Constants.showAlertForValidation(this,"No Dependency question is found.")
                            }
                        },300)


                    })

            }
            else if(model.questionType == "checkbox")
            {
                // A checkbox answer is one comma-separated string, and each part is trimmed; for
                // example, "A, B ,C" becomes A, B and C. An empty answer gives a single empty
                // string.
                val inputated_checkbox = model.answer.trim().split(",").toTypedArray()
                var inputList: MutableList<String> = mutableListOf()
                for (j in inputated_checkbox.indices) {
                    inputList.add(inputated_checkbox[j].trim())
                }

                Log.e(TAG, "showDependedQuestions Constants.SELECTED_SURVEY_ID: " + Constants.SELECTED_SURVEY_ID)
                Log.e(TAG, "showDependedQuestions model.id: " +  model.id)
                Log.e(TAG, "showDependedQuestions answers: " +  inputList.toList().toString())

                // The same flow as dropdown and radio, except that the query takes the list of
                // selected options instead of one answer.
                mQuestionDBVM.getAllDependedQuestionBySurveyChecked(Constants.SELECTED_SURVEY_ID.toInt(),model.id,inputList.toList()).observeOnce( this,
                    Observer { data ->
                        Handler(Looper.getMainLooper()).postDelayed({

                            var sectionPosition : Int = 0
                            var sectionItemPosition : Int =0
                            for (i in mExpandableList.indices)
                            {
                                Log.e(TAG, "mExpandableList "+mExpandableList.get(i).title +" "  )

                                for (k in mExpandableList.get(i).nestedList.indices)
                                {
                                    if(mExpandableList.get(i).nestedList.get(k).id == model.id)
                                    {
                                        sectionPos = i
                                        sectionItemPos = k
                                        sectionPosition  = sectionPos
                                        sectionItemPosition  = sectionItemPos

                                    }
                                }

                            }

                            mExpandableList.get(sectionPosition).nestedList.get(sectionItemPosition).answer = model.answer

                            val notLinkedquestionList : MutableList<QuestionData> = mutableListOf()
                            for (i in mExpandableList.indices)
                            {
                                Log.e(TAG, "mExpandableList "+mExpandableList.get(i).title +" "  )
                                for(k in mExpandableList[i].nestedList.indices) {
                                    if (mExpandableList[i].nestedList[k].pqid == model.id && mExpandableList[i].nestedList[k].answer != model.answer) {
                                        notLinkedquestionList.add(mExpandableList[i].nestedList[k])
                                    }
                                }
                            }

                            if(notLinkedquestionList.size>0)
                            {
                                for (i in mExpandableList.indices)
                                {
                                    Log.e(TAG, "mExpandableList "+mExpandableList.get(i).title +" "  )
                                    for(k in mExpandableList[i].nestedList.indices) {
                                        if (mExpandableList[i].nestedList[k].pqid == notLinkedquestionList.get(0).id && mExpandableList[i].nestedList[k].answer != notLinkedquestionList.get(0).answer) {
                                            notLinkedquestionList.add(mExpandableList[i].nestedList[k])
                                        }
                                    }
                                }

                                Handler(Looper.getMainLooper()).postDelayed({
                                    mExpandableList.get(sectionPosition).nestedList.removeAll(notLinkedquestionList.toList())
                                },300)
                            }

                            if (data.size > 0) {
                                Log.e(TAG, "Response depQuestList : " + data.size)

                                if (data.size > 0) {
                                    // This is the only place the submit button is set visible:
                                    // when linked questions are found for a checkbox answer.
                                    btnSubmit.visibility = View.VISIBLE
                                    for (i in data.indices) {
                                        val model1 = QuestionData(
                                                id = data[i].id,
                                                question = data[i].question,
                                                questionType = data[i].questionType,
                                                questionFor = data[i].questionFor,
                                                isRequired = data[i].isRequired,
                                                surveyId = data[i].surveyId,
                                                surveyType = surveyTable!!.surveyType,
                                                position = data[i].position,
                                                sectionPosition = data[i].sectionPosition,
                                                optionValue = data[i].optionValues,
                                                hint = data[i].questionHint,
                                                helperText = data[i].helperText,
                                                answer = "",
                                                createdAt = DateUtill.getCurrentDate().toString(),
                                                dependencyQuestion = data[i].dependQues,
                                                pqid = data[i].pqid,
                                                hasDepended = data[i].hasDependent,
                                                selectedOption = data[i].selectedOption,
                                                updatedAt = DateUtill.getCurrentDate().toString(),
                                                url = data[i].url,
                                                imgURI = data[i].imgURI,
                                                questionSectionId = data[i].question_section_id,
                                                sectionName = data[i].section_name,
                                                ansId = data[i].ansId,
                                                mobilePos = data[i].mobilePos!!,
                                                isFocus = false,
                                        )

                                        // The same text check as the dropdown branch: a linked
                                        // question whose text is already in the section is not
                                        // added again.
                                        if(validateDuplicate(mExpandableList.get(sectionPosition).nestedList,model1)) {
                                            questionListdata.add(model1)
                                            mExpandableList.get(sectionPosition).nestedList.add(model1)
                                        }

                                    }

                                    if (mExpandableList.size > 0) {
                                        val tempExpandableList: List<SurveyExpandableModel> = mExpandableList.sortedBy { it.nestedList[0].sectionPosition }
                                        Log.e(TAG, "setupExpandableListData mExpandableList : "+mExpandableList.size)
                                        Log.e(TAG, "setupExpandableListData families : "+ Gson().toJson(mExpandableList))

                                        val sortList = mExpandableList.get(sectionPosition).nestedList
                                        val sortedList = sortList.sortedBy { it.position }
                                        mExpandableList.get(sectionPosition).nestedList.clear()
                                        mExpandableList.get(sectionPosition).nestedList.addAll(sortedList)

                                        Handler(Looper.getMainLooper()).postDelayed({
                                            setResponse(tempExpandableList as MutableList<SurveyExpandableModel>,pos)
                                        },500)
                                    }
                                }

                            } else {

                                // The same cleanup and alert as the dropdown and radio branch.
                                removeAnswerBasedDependency(mExpandableList,model,pos)
                                Constants.showAlertForValidation(this,"No Dependency question is found.")
                            }
                        },300)

                    })

            }
        }
        else if(!model.isFocus && model.hasDepended==0 && (model.questionType == QuestionTypes.DROP_DOWN || model.questionType == QuestionTypes.RADIO || model.questionType == QuestionTypes.CHECK_BOX))
        {
            // Stores the choice in the section's copy and redraws. The linked questions and the
            // flat list's focus flags are left untouched.
            if (model.questionType == "dropdown"  || model.questionType == "radio" || model.questionType == QuestionTypes.CHECK_BOX) {
                Log.e(TAG, "onDataClick no dependency ")
                var sectionPosition : Int = 0
                var sectionItemPosition : Int =0
                for (i in mExpandableList.indices) {
                    Log.e(TAG, "mExpandableList "+mExpandableList[i].title +" ")
                    for (k in mExpandableList[i].nestedList.indices) {
                        if (mExpandableList[i].nestedList[k].id == model.id) {
                            sectionPos = i
                            sectionItemPos = k
                            sectionPosition = sectionPos
                            sectionItemPosition = sectionItemPos
                        }
                    }
                }
                Log.e(TAG, "onDataClick sectionPos : ${sectionPosition}")
                Log.e(TAG, "onDataClick sectionItemPos : ${sectionItemPosition}")
                mExpandableList.get(sectionPosition).nestedList.get(sectionItemPosition).answer = model.answer
                if (mExpandableList.size > 0) {
                    // Orders sections by the sectionPosition of their first question, the same
                    // order sortedBy gives elsewhere. Every section needs at least one question,
                    // or nestedList[0] throws.
                    val tempExpandableList: List<SurveyExpandableModel> = mExpandableList.sortedWith(object : Comparator<SurveyExpandableModel> {
                        override fun compare(o1: SurveyExpandableModel, o2: SurveyExpandableModel): Int {

                            Log.e(TAG, "onDataClick it.nestedList : "+Gson().toJson(o1.nestedList))
                            val a = o1.nestedList[0].sectionPosition
                            Log.e(TAG, "onDataClick it.nestedList : "+Gson().toJson(o2.nestedList))
                            val b = o2.nestedList[0].sectionPosition

                            return compareValues(a, b)
                        }

                    })
                    Log.e(TAG, "setupExpandableListData mExpandableList : "+mExpandableList.size)
                    Log.e(TAG, "setupExpandableListData families : "+ Gson().toJson(mExpandableList))
                    // Redraws after 500 ms with the clicked position.
                    Handler(Looper.getMainLooper()).postDelayed({ setResponse(tempExpandableList as MutableList<SurveyExpandableModel>,pos) },500)
                }

            }
        }
        else
        {
            // All other cases, including focused questions and types other than the choice kinds,
            // go to resetData, which stores the answer and marks focus.
            resetData(model,pos)
        }
    }

    /**
     * Maps database rows to new QuestionData with blank answers and current-date timestamps, in
     * the same shape the question observer builds. An empty input gives an empty list, and a row
     * with a null mobilePos throws.
     */
    private fun convertQuestionTableToQuestionData(nonLinked: List<QuestionTable>): List<QuestionData> {
        val questionData: MutableList<QuestionData> = mutableListOf()
        questionData.clear()

        if (nonLinked.size > 0) {
            for (i in nonLinked.indices) {
                val model1 = QuestionData(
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
                questionData.add(model1)

            }

            return questionData
        }

        return questionData
    }

    /**
     * Drops from filterQuesList each question sharing model's pqid whose selectedOption differs;
     * for example, with pqid 7 and options A and B, a model on A keeps only A's question. The
     * section then loses every question of the original list and gets the filtered ones back,
     * placed at its end.
     */
    private fun removeLastOptionQuestionAsNewOptionSelected(filterQuesList: MutableList<QuestionData>, model: QuestionData,sectionPosition:Int,sectionItemPosition: Int) {

        val notLinkedquestionList : MutableList<QuestionData> = mutableListOf()
        // The loop walks this copy, so removing items from filterQuesList does not shift the
        // indices being read.
        notLinkedquestionList.addAll(filterQuesList)
        for (i in notLinkedquestionList.indices)
        {
            if (notLinkedquestionList.get(i).pqid == model.pqid  && notLinkedquestionList.get(i).selectedOption != model.selectedOption) {
                filterQuesList.remove(notLinkedquestionList.get(i))
            }
        }

        mExpandableList.get(sectionPosition).nestedList.removeAll(notLinkedquestionList.toList())
        mExpandableList.get(sectionPosition).nestedList.addAll(filterQuesList.toList())

    }

   /**
    * Stores model's answer into the matching section question and schedules a redraw at position 0
    * after 500 ms. It then makes model the single focused question in the flat list.
    */
   private fun resetData(model:QuestionData,pos:Int){

       if (mExpandableList.size > 0)
        {
            var sectionPosition : Int = 0
            var sectionItemPosition : Int =0
            for (i in mExpandableList.indices)
            {   Log.e(TAG, "mExpandableList "+mExpandableList.get(i).title +" "  )
                // The same lookup by id as in onDataClick: the last match wins, and with no match
                // both indices stay 0.
                for (k in mExpandableList.get(i).nestedList.indices)
                {
                    if(mExpandableList.get(i).nestedList.get(k).id == model.id)
                    {
                        sectionPos = i
                        sectionItemPos = k
                        sectionPosition  = sectionPos
                        sectionItemPosition  = sectionItemPos
                    }
                }
            }

            Log.e(TAG, "resetData sectionPos : ${sectionPosition}")
            Log.e(TAG, "resetData sectionItemPos : ${sectionItemPosition}")

            mExpandableList.get(sectionPosition).nestedList.get(sectionItemPosition).answer = model.answer

            if (mExpandableList.size > 0) {
                val tempExpandableList: List<SurveyExpandableModel> = mExpandableList.sortedBy { it.nestedList[0].sectionPosition }
                Log.e(TAG, "setupExpandableListData mExpandableList : "+mExpandableList.size)
                Log.e(TAG, "setupExpandableListData families : "+ Gson().toJson(mExpandableList))
                // The adapter is rebuilt with pos 0 whichever question changed.
                Handler(Looper.getMainLooper()).postDelayed({    setResponse(tempExpandableList as MutableList<SurveyExpandableModel>,0)},500)
            }
        }

        /*****
         * Updated focus flag on question
         * ******/
        for (i in questionListdata.indices) {
            // Only the entry with model's id keeps isFocus; for example, ids 3, 8 and 12 with
            // model 8 give false, true, false.
            questionListdata.get(i).isFocus = questionListdata.get(i).id == model.id
        }
        // This also marks the passed object itself; onDataClick's dependency branches run only
        // while isFocus is false.
        model.isFocus = true
        // The flat questionListdata entry is found by question id, not by adapter position.
        val flatPos = questionListdata.indexOfFirst { it.id == model.id }
        // The flat entry is replaced by model, so the flat list now holds the caller's object with
        // its answer. Nothing happens if the id is absent.
        if (flatPos >= 0) questionListdata.set(flatPos, model)
        Log.e(TAG, "onDataClick questionListdata : $questionListdata")

        val dataMap = HashMap<String, String>()
        val valuesList : MutableList<QuestionData> = ArrayList()
        valuesList.addAll(questionListdata)
    }

    /**
     * Removes the clicked question's unanswered linked questions (pqid == model.id) from its
     * section, matched by section name, then redraws. The parameter shadows the field of the same name, but both
     * refer to the same list when called from onDataClick.
     */
    private fun removeAnswerBasedDependency(mExpandableList: MutableList<SurveyExpandableModel>, model: QuestionData, pos: Int) {

        Log.e(TAG, "removeAnswerBasedDependency mExpandableList.size : "+mExpandableList.size )
        val tempExpandableList : MutableList<SurveyExpandableModel> = mutableListOf()
        val markedList : MutableList<QuestionData> = mutableListOf()

        tempExpandableList.clear()
        // A shallow copy: the sections are the same objects as in mExpandableList, so removals
        // below show through both.
        tempExpandableList.addAll(mExpandableList)

        var tempSectionPos = 0

        if (tempExpandableList.size > 0) {
            for (i in tempExpandableList.indices) {
                if (tempExpandableList.get(i).nestedList.size>0) {
                    for (k in tempExpandableList.get(i).nestedList.indices) {
                        Log.e(TAG, "removeAnswerBasedDependency i : $i")
                        Log.e(TAG, "removeAnswerBasedDependency k : $k")
                        // The indices end at the last question of the last section whose name
                        // matches model's section; tempSectionPos is where the removals happen.
                        if (tempExpandableList.get(i).nestedList[k].sectionName == model.sectionName) {

                            sectionPos = i
                            sectionItemPos = k
                            tempSectionPos = i

                            // Only questions with a positive pqid equal to model's id count as
                            // linked.
                            if (tempExpandableList.get(i).nestedList[k].pqid > 0 && tempExpandableList.get(i).nestedList[k].pqid == model.id)
                                markedList.add(tempExpandableList.get(i).nestedList[k])

                        }
                    }
                }
            }

            if(markedList.size>0)
            {
                val deleteList : MutableList<QuestionData> = mutableListOf()
                for (i in markedList.indices)
                {
                    // Only unanswered linked questions are removed, and a linked question that
                    // already has an answer stays. For example, of two children with answers ""
                    // and "Yes", only the first goes.
                    if(markedList.get(i).answer.isEmpty())
                        deleteList.add(markedList.get(i))
                }
                mExpandableList.get(tempSectionPos).nestedList.removeAll(deleteList)

            }

            Log.e(TAG, "removeAnswerBasedDependency markedList : "+Gson().toJson(markedList) )

            if (mExpandableList.size > 0) {
                // Redraws the sorted sections after 500 ms with the clicked position.
                val tempExpandableList: List<SurveyExpandableModel> = mExpandableList.sortedBy { it.nestedList[0].sectionPosition }
                Log.e(TAG, "setupExpandableListData tempExpandableList : "+mExpandableList.size)
                Log.e(TAG, "setupExpandableListData families : "+ Gson().toJson(mExpandableList))
                Handler(Looper.getMainLooper()).postDelayed({ setResponse(tempExpandableList as MutableList<SurveyExpandableModel>,pos) },500)
            }

        }
    }


    /**
     * Flat list of every question shown so far, without repeated question text and never cleared.
     * It holds the focus flags that resetData updates.
     */
    private var questionListdata: MutableList<QuestionData> = mutableListOf()

    override fun showDependedQuestions(data: QuestionData, pos: Int) {
        // Only logs; linked questions are handled in onDataClick.
        Log.e(TAG, "showDependedQuestions position : " + pos)
        Log.e(TAG, "showDependedQuestions data : " + Gson().toJson(data))
    }

    /**
     * Back goes through the exit confirmation instead of closing straight away; the activity ends
     * only if OK is chosen.
     */
    override fun onBackPressed() {
        exitEditModeConformationAlert(this, resources.getString(R.string.sure_to_exit_form_screen))
    }

    /**
     * Small value holder with a mutable id, name and checked flag; as a data class it compares by
     * those three values.
     */
    data class CheckBoxClass(var id: Int, var name: String, var isChecked: Boolean)

}
