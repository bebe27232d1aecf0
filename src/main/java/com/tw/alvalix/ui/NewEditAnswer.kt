/*
 * Lets a user edit survey answers already saved on the device and then save or submit them again.
 * It loads the selected survey's questions and the saved answer rows from ViewModel LiveData,
 * copies each saved answer onto the question with the same text, and shows the result in a
 * RecyclerView through QuestionListAdapter. Both observers and the adapter callbacks share
 * questionListdata, and every click handler reads it back. getIntentData must run before the
 * observers because it fills the ids they query and writes Constants.SELECTED_SURVEY_ID. Camera
 * and signature questions first go through a Dexter permission request, then store the image as a
 * Base64 answer plus a file path.
 */
package com.tw.alvalix.ui

import android.Manifest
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
import com.tw.alvalix.responses.survey.QuestionData
import com.tw.alvalix.ui.adapters.QuestionListAdapter
import com.tw.alvalix.ui.dialogFragments.DependencyQuestionScreen
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.PathUtil
import com.tw.alvalix.utils.QuestionTypes
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.SignatureView
import com.tw.alvalix.utils.SurveyReach
import com.tw.alvalix.utils.Utill
import com.tw.alvalix.utils.observeOnce

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Date

class NewEditAnswer : AppCompatActivity(), QuestionListAdapter.OnItemClickListener {

    var TAG = this.javaClass.simpleName
    lateinit var token: String
    /**
     * Zero means the intent carried no building id; then no building row is observed and
     * buildingTable stays null.
     */
    private var buildinId = 0
    private var buildingCode = ""
    /**
     * Zero means no member; the member row is then never observed, and memberName falls back to
     * the building's head of household in observerListeners.
     */
    private var memberIdFromIntent = 0
    /**
     * Used only by the OPEN-reach answer query, where the saved rows are found by survey id plus
     * these coordinates rather than by building or member.
     */
    private var latitudeFromIntent: String? = ""
    private var longitudeFromIntent: String? = ""
    private var surveyIdFromIntent = 0
    /**
     * Chooses which saved-answer query answerObserverListeners runs; a value matching none of the
     * four SurveyReach branches loads no saved answers at all.
     */
    private var surveyReachFromIntent = ""
    lateinit var binding : QuestionScreenBinding
    /**
     * Filled from the session in every onResume, which runs before the user can tap Submit or
     * Save; both handlers copy these into each answer row.
     */
    lateinit var currentLatitude: String
    lateinit var currentLongitude: String
    private var title: String = ""
    private var memberID: Int = 0
    private var memberName: String = ""
    lateinit var sessionManager: SessionManager
    private var buildingTable: BuildingsTable? = null
    private var membersTable: MembersTable? = null
    private val mSurveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
    private val mMembersDBVM: MembersDBVM by viewModels()
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    private val mQuestionDBVM: QuestionDBVM by viewModels()
    private val mAnswerDBVM: AnswerDBVM by viewModels()
    var dialogShownOnce = false
    private val mSurveyDBVM: SurveyDBVM by viewModels()
    /**
     * The list the adapter displays and edits in place; rebuilt by the question observer, filled
     * with saved answers by setMyAnswersResponse and read back by the Submit and Save handlers.
     */
    private val questionListdata: MutableList<QuestionData> = ArrayList()
    /**
     * Raw question rows from the latest emission of the question query, before they are turned
     * into QuestionData and de-duplicated.
     */
    private val questionTableList: MutableList<QuestionTable> = ArrayList()
    private val answerListdata: MutableList<AnswerTable> = ArrayList()
    /**
     * Saved answer rows from the latest emission of the answer query; the question observer reads
     * it so answers can be merged again after the questions are rebuilt.
     */
    private val answerTableList: MutableList<AnswerTable> = ArrayList()

    private lateinit var mAdapter: QuestionListAdapter
    private var surveyTable: SurveyTable? = null
    lateinit var base64StringImage: String

    /**
     * Request code that onActivityResult compares against to recognise the camera's result.
     */
    private val REQUEST_IMAGE_CAPTURE = 65
    lateinit var btnSubmit: Button
    lateinit var btnSave: Button
    /**
     * Holds the camera or signature question, with its list position, between the click, the
     * permission request and the capture result, which writes the answer back into it.
     */
    private var imageModel: QuestionData? = null
    private var signatureModel: QuestionData? = null
    private lateinit var signatureView: SignatureView
    /**
     * Absolute path of the photo file the camera writes to; createImageFile sets it and
     * onActivityResult reads and replaces it.
     */
    var currentPhotoPath: String? = ""
    private var imagePos: Int? = 0
    private var signaturePos: Int? = 0


    /**
     * Sets up the layout and buttons, reads the intent, starts the question and saved-answer
     * observers, and wires Submit and Save to write the edited answers back.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = QuestionScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // With edge-to-edge drawing the root view would sit under the status and navigation bars,
        // so the system-bar insets are applied as padding.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        sessionManager = SessionManager(this)
        btnSubmit = findViewById(R.id.btnSubmitAnswers)
        btnSave = findViewById(R.id.btnSaveAnswers)
        getIntentData()
        // getIntentData has just written this global from an Int, so it is never empty here and
        // the question observers always start.
        if(Constants.SELECTED_SURVEY_ID.isNotEmpty()) observerListeners()
        answerObserverListeners()

        binding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(
                this,
                resources.getString(R.string.logout_confirmation)
            )
        }
        binding.include.ivHome.setOnClickListener {
            exitEditModeConformationAlert(
                this,
                resources.getString(R.string.sure_to_exit_form_screen)
            )
        }

        // Submit: after validation, every displayed question becomes one AnswerTable row, and a
        // single submission record is written for the whole form.
        btnSubmit.setOnClickListener {
            Log.e(TAG, "onCreate questionListdata : ${questionListdata.size}")
            Log.e(TAG, "onCreate buildingTable : $buildingTable")
            Log.e(TAG, "onCreate membersTable : $membersTable")
            val answersList: MutableList<AnswerTable> = ArrayList()
            answersList.clear()
            // Stops at the first required question left empty; nothing is written in that case.
            if (validation(questionListdata)) {
                for(data in questionListdata){
                    // The question id fills both leading id slots, and all location fields come
                    // from buildingTable, so the building row must already have arrived from its
                    // observer. The empty string after imgURI is the row's clickedDt.
                    val model = AnswerTable(data.id,data.id,
                        data.surveyId,data.surveyType,Constants.SELECTED_SURVEY_NAME,
                        Constants.SELECTED_SURVEY_TARGET,buildingTable!!.id!!,memberIdFromIntent,memberName,
                        buildingTable!!.buildingCode!!,buildingTable!!.id!!,buildingTable!!.hhCode!!,
                        buildingTable!!.state!!,buildingTable!!.stateName!!,buildingTable!!.district!!,
                        buildingTable!!.districtName!!,buildingTable!!.block!!, buildingTable!!.blockName!!,
                        buildingTable!!.gp!!,buildingTable!!.gpName!!, buildingTable!!.village!!,
                        buildingTable!!.villageName!!,buildingTable!!.buildingType!!,buildingTable!!.buildingTypeName!!,
                        data.question,data.questionType,data.hint,data.isRequired,
                        data.optionValue,data.answer,data.questionFor,
                        data.helperText,Constants.FROM_LOCAL,data.createdAt,data.updatedAt,"","",
                        currentLatitude,currentLongitude,
                        data.url,data.pqid,data.hasDepended,data.isFocus,data.isSelected,data.selectedOption,data.dependencyQuestion,
                        data.imgURI,"",data.questionSectionId,
                        data.sectionName,data.position,data.sectionPosition,data.mobilePos,
                        false, false)
                    answersList.add(model)
                    Log.e(TAG, "onCreate model : $model")
                }
                // Non-empty whenever validation passed on a non-empty list, since each question
                // adds exactly one row.
                if (answersList.size > 0) {
                    val userId: String = sessionManager.getUserId()?.get("user_id").toString()
                    // The submission record takes building, member, survey and coordinates from
                    // the first answer row; every row shares those values, so any row would give
                    // the same record.
                    mAnswerDBVM.insertAnswers(answersList)
                    val surveySubmittedTable = SurveySubmittedTable(
                        0,
                        Constants.SELECTED_SURVEY_TARGET,
                        answersList[0].buildingId,
                        answersList[0].memberId,
                        answersList[0].hhId,
                        answersList[0].hhCode,
                        answersList[0].surveyId,userId.toInt(),
                        answersList[0].latitude,
                        answersList[0].longitude,
                        DateUtill.getCurrentDate().toString(),
                        DateUtill.getCurrentDate().toString(),
                        "No",
                        Constants.FROM_LOCAL,
                        DateUtill.getCurrentDateDDMMYYYY().toString(),
                        false, true
                    )
                    mSurveySubmittedDBVM.insertSingleSurveySubmitted(surveySubmittedTable)
                    // The success dialog appears after the insert calls are issued; its OK button
                    // closes the screen.
                    successAlert(this, resources.getString(R.string.your_ans_saved))
                }
            }
        }

        // Save builds the same rows as Submit with three differences: updatedAt is set to the
        // current date, the last answer flag is true, and the submission record's first flag is
        // true.
        btnSave.setOnClickListener {
            Log.e(TAG, "onCreate questionListdata : ${questionListdata.size}")
            Log.e(TAG, "onCreate buildingTable : $buildingTable")
            Log.e(TAG, "onCreate membersTable : $membersTable")
            val answersList: MutableList<AnswerTable> = ArrayList()
            answersList.clear()
            if (validation(questionListdata)) {
                for(data in questionListdata){
                    val model = AnswerTable(data.id,data.id,
                        data.surveyId,data.surveyType,Constants.SELECTED_SURVEY_NAME,
                        Constants.SELECTED_SURVEY_TARGET,buildingTable!!.id!!,memberIdFromIntent,memberName,
                        buildingTable!!.buildingCode!!,buildingTable!!.id!!,buildingTable!!.hhCode!!,
                        buildingTable!!.state!!,buildingTable!!.stateName!!,buildingTable!!.district!!,
                        buildingTable!!.districtName!!,buildingTable!!.block!!, buildingTable!!.blockName!!,
                        buildingTable!!.gp!!,buildingTable!!.gpName!!, buildingTable!!.village!!,
                        buildingTable!!.villageName!!,buildingTable!!.buildingType!!,buildingTable!!.buildingTypeName!!,
                        data.question,data.questionType,data.hint,data.isRequired,
                        data.optionValue,data.answer,data.questionFor,
                        data.helperText,Constants.FROM_LOCAL,data.createdAt,DateUtill.getCurrentDate().toString(),"","",
                        currentLatitude,currentLongitude,
                        data.url,data.pqid,data.hasDepended,data.isFocus,data.isSelected,data.selectedOption,data.dependencyQuestion,
                        data.imgURI,"",data.questionSectionId,
                        data.sectionName,data.position,data.sectionPosition,data.mobilePos,
                        false, true)
                    answersList.add(model)
                    Log.e(TAG, "onCreate model : $model")
                }
                if (answersList.size > 0) {
                    val userId: String = sessionManager.getUserId()?.get("user_id").toString()
                    mAnswerDBVM.insertAnswers(answersList)
                    // The date slot here takes answersList[0].clickedDt, which the loop above set
                    // to an empty string, whereas Submit stamps the current DD-MM-YYYY date.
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
                        answersList[0].clickedDt,
                        true, true
                    )
                    mSurveySubmittedDBVM.insertSingleSurveySubmitted(surveySubmittedTable)
                    successAlert(this, resources.getString(R.string.your_ans_saved))
                }
            }
        }
    }

    /**
     * Copies the launch extras into fields. A string extra that is absent becomes the text "null"
     * through toString, because getStringExtra returns null for missing keys.
     */
    private fun getIntentData() {
        buildinId = intent.getIntExtra(Constants.BUILDING_ID, 0)
        buildingCode = intent.getStringExtra(Constants.SELECTED_BUILDING_CODE).toString()
        memberIdFromIntent = intent.getIntExtra(Constants.MEMBER_ID,0)
        latitudeFromIntent = intent.getStringExtra(Constants.MARKER_LATITUDE).toString()
        longitudeFromIntent = intent.getStringExtra(Constants.MARKER_LONGITUDE).toString()
        // This key is a literal rather than a Constants entry, and the extra must be present and
        // numeric, or the !! and toInt calls throw.
        surveyIdFromIntent = intent.getStringExtra("SELECTED_SURVEY_ID")!!.toInt()
        surveyReachFromIntent = intent.getStringExtra(Constants.SELECTED_SURVEY_TARGET).toString()
        // Writes the process-wide survey id that observerListeners and showDependedQuestions read
        // later.
        Constants.SELECTED_SURVEY_ID = surveyIdFromIntent.toString()
        title = intent.getStringExtra(Constants.TITLE).toString()
        Log.e(TAG, "onCreate Constants.TITLE : ${intent.getStringExtra(Constants.TITLE)}")
        Log.e(TAG, "onCreate Constants.SELECTED_SURVEY_ID : ${Constants.SELECTED_SURVEY_ID}")
        Log.e(TAG, "onCreate Constants.SELECTED_SURVEY_TARGET : ${Constants.SELECTED_SURVEY_TARGET}")
        Log.e(TAG, "setData buildinId : $buildinId")
        Log.e(TAG, "setData memberIdFromIntent : $memberIdFromIntent")
        Log.e(TAG, "setData surveyIdFromIntent : $surveyIdFromIntent")
        Log.e(TAG, "setData surveyReachFromIntent : $surveyReachFromIntent")
        Log.e(TAG, "setData latitudeFromIntent : $latitudeFromIntent")
        Log.e(TAG, "setData longitudeFromIntent : $longitudeFromIntent")

    }

    /**
     * Observes the building and member rows, then loads the saved answers for this survey using
     * the query that matches the survey's reach, and merges them into the questions.
     */
    private fun answerObserverListeners() {
        if (buildinId != 0){
            // observerListeners observes the same building id, so both observers write
            // buildingTable; each emission replaces it.
            mBuildingsDBVM.getBuildingByID(buildinId).observe(this){
                buildingTable = it
                Log.e(TAG, "observerListeners buildingTable : ${buildingTable.toString()}")
            }
        }

        if (memberIdFromIntent != 0){
            mMembersDBVM.getMemberByID(memberIdFromIntent).observe(this){
                // Unlike the member observer in observerListeners, this one ignores a null row, so
                // it never clears a member already loaded.
                if (it != null){
                    membersTable = it
                    memberID = membersTable!!.id!!
                    memberName = membersTable!!.memberName.toString()
                    Log.e(TAG, "observerListeners membersTable : ${membersTable.toString()}")
                }
            }
        }

        // OPEN surveys are found by survey id plus the map marker's coordinates passed in the
        // intent.
        if (surveyReachFromIntent == SurveyReach.OPEN){
            mAnswerDBVM.getAllQuestionBySurveyIdAndLatitudeLongitude(surveyIdFromIntent,latitudeFromIntent!!,longitudeFromIntent!!,"").observe(this) {
                Log.e(TAG, "Response surveyID : $surveyIdFromIntent")
                Log.e(TAG, "Response : ${Gson().toJson(it)}")
                answerTableList.clear()
                // Each emission replaces the whole list, so a database change reloads every saved
                // answer instead of appending to the old ones.
                answerTableList.addAll(it!!)
                Log.e(TAG, "Response questionTableList : ${questionTableList.size}")
                if (answerTableList.size > 0){
                    // The submit button appears only once saved answers exist.
                    btnSubmit.visibility = View.VISIBLE
                    answerListdata.clear()
                    for (data in answerTableList){
                        // Each copy keeps every saved field except updatedAt, which is set to the
                        // current date; hhId and hhCode must be non-null.
                        val model = AnswerTable(data.id,data.questionId,
                            data.surveyId,data.surveyType,data.surveyName,
                            data.surveyReach,data.buildingId,data.memberId,data.memberName,
                            data.buildingCode,data.hhId!!,data.hhCode!!,
                            data.state,data.stateName,data.district,
                            data.districtName,data.block,data.blockName,
                            data.gp,data.gpName, data.village,
                            data.villageName,data.buildingType,data.buildingTypeName,
                            data.question,data.questionType,data.questionHint,data.isRequired,
                            data.optionValues,data.answer,data.questionFor,
                            data.helperText,data.source,data.createdAt,DateUtill.getCurrentDate().toString(),data.latitude,data.longitude,
                            data.userLatitude,data.userLongitude,
                            data.url,data.pqid,data.hasDepended,data.isFocus,data.isSelected,data.selectedOption,data.dependencyQuestion,
                            data.imgURI,data.clickedDt,data.question_section_id,
                            data.section_name,data.position,data.sectionPosition,data.mobilePos,
                            false, false)
                        answerListdata.add(model)
                    }
                }
                // The merge uses the raw saved rows, not the copies; with no rows, an alert
                // reports that nothing was found.
                if (answerTableList.size > 0) setMyAnswersResponse(answerTableList, questionListdata)
                else Constants.showAlertForValidation(this, "No Question is Found.")
            }
        }else if (surveyReachFromIntent == SurveyReach.BUILDING){
            // BUILDING and HH reach both look up saved answers by building code, and this branch
            // blanks the user coordinates in its copies.
            mAnswerDBVM.getAllQuestionBySurveyIdAndBuildingCode(surveyIdFromIntent,buildingCode,"").observe(this) {
                Log.e(TAG, "Response surveyID : $surveyIdFromIntent")
                Log.e(TAG, "Response : ${Gson().toJson(it)}")
                answerTableList.clear()
                answerTableList.addAll(it!!)
                Log.e(TAG, "Response questionTableList : ${answerTableList.size}")
                if (answerTableList.size > 0){
                    btnSubmit.visibility = View.VISIBLE
                    answerListdata.clear()
                    for (data in answerTableList){
                        val model = AnswerTable(data.id,data.questionId,
                            data.surveyId,data.surveyType,data.surveyName,
                            data.surveyReach,data.buildingId,data.memberId,data.memberName,
                            data.buildingCode,data.hhId!!,data.hhCode!!,
                            data.state,data.stateName,data.district,
                            data.districtName,data.block,data.blockName,
                            data.gp,data.gpName, data.village,
                            data.villageName,data.buildingType,data.buildingTypeName,
                            data.question,data.questionType,data.questionHint,data.isRequired,
                            data.optionValues,data.answer,data.questionFor,
                            data.helperText,data.source,data.createdAt,DateUtill.getCurrentDate().toString(),data.latitude,data.longitude,
                            "","",
                            data.url,data.pqid,data.hasDepended,data.isFocus,data.isSelected,data.selectedOption,data.dependencyQuestion,
                            data.imgURI,data.clickedDt,data.question_section_id,
                            data.section_name,data.position,data.sectionPosition,data.mobilePos,
                            false, false)
                        answerListdata.add(model)
                    }
                }
                if (answerTableList.size > 0) setMyAnswersResponse(answerTableList, questionListdata)
                else Constants.showAlertForValidation(this, "No Question is Found.")
            }
        }else if (surveyReachFromIntent == SurveyReach.MEMBER){
            // MEMBER reach looks up saved answers by the member id from the intent.
            mAnswerDBVM.getAllQuestionBySurveyIdAndMemberId(surveyIdFromIntent, memberIdFromIntent, "").observe(this) {
                Log.e(TAG, "Response surveyID : $surveyIdFromIntent")
                Log.e(TAG, "Response : ${Gson().toJson(it)}")
                answerTableList.clear()
                answerTableList.addAll(it!!)
                Log.e(TAG, "Response questionTableList : ${answerTableList.size}")
                if (answerTableList.size > 0){
                    btnSubmit.visibility = View.VISIBLE
                    answerListdata.clear()
                    for (data in answerTableList){
                        val model = AnswerTable(data.id,data.questionId,
                            data.surveyId,data.surveyType,data.surveyName,
                            data.surveyReach,data.buildingId,data.memberId,data.memberName,
                            data.buildingCode,data.hhId!!,data.hhCode!!,
                            data.state,data.stateName,data.district,
                            data.districtName,data.block,data.blockName,
                            data.gp,data.gpName, data.village,
                            data.villageName,data.buildingType,data.buildingTypeName,
                            data.question,data.questionType,data.questionHint,data.isRequired,
                            data.optionValues,data.answer,data.questionFor,
                            data.helperText,data.source,data.createdAt,DateUtill.getCurrentDate().toString(),data.latitude,data.longitude,data.userLatitude,data.userLongitude,
                            data.url,data.pqid,data.hasDepended,data.isFocus,data.isSelected,data.selectedOption,data.dependencyQuestion,
                            data.imgURI,data.clickedDt,data.question_section_id,
                            data.section_name,data.position,data.sectionPosition,data.mobilePos,
                            false, false)
                        answerListdata.add(model)
                    }
                }
                if (answerTableList.size > 0) setMyAnswersResponse(answerTableList, questionListdata)
                else Constants.showAlertForValidation(this, "No Question is Found.")
            }
        }else if (surveyReachFromIntent == SurveyReach.HH){
            mAnswerDBVM.getAllQuestionBySurveyIdAndBuildingCode(surveyIdFromIntent,buildingCode,"").observe(this) {
                Log.e(TAG, "Response surveyID : $surveyIdFromIntent")
                Log.e(TAG, "Response : ${Gson().toJson(it)}")
                answerTableList.clear()
                answerTableList.addAll(it!!)
                Log.e(TAG, "Response questionTableList : ${answerTableList.size}")
                if (answerTableList.size > 0){
                    btnSubmit.visibility = View.VISIBLE
                    answerListdata.clear()
                    for (data in answerTableList){
                        val model = AnswerTable(data.id,data.questionId,
                            data.surveyId,data.surveyType,data.surveyName,
                            data.surveyReach,data.buildingId,data.memberId,data.memberName,
                            data.buildingCode,data.hhId!!,data.hhCode!!,
                            data.state,data.stateName,data.district,
                            data.districtName,data.block,data.blockName,
                            data.gp,data.gpName, data.village,
                            data.villageName,data.buildingType,data.buildingTypeName,
                            data.question,data.questionType,data.questionHint,data.isRequired,
                            data.optionValues,data.answer,data.questionFor,
                            data.helperText,data.source,data.createdAt,DateUtill.getCurrentDate().toString(),data.latitude,data.longitude,data.userLatitude,data.userLongitude,
                            data.url,data.pqid,data.hasDepended,data.isFocus,data.isSelected,data.selectedOption,data.dependencyQuestion,
                            data.imgURI,data.clickedDt,data.question_section_id,
                            data.section_name,data.position,data.sectionPosition,data.mobilePos,
                            false, false)
                        answerListdata.add(model)
                    }
                }
                if (answerTableList.size > 0) setMyAnswersResponse(answerTableList, questionListdata)
                else Constants.showAlertForValidation(this, "No Question is Found.")
            }
        }
    }

    /**
     * Copies each saved answer onto every question whose text matches, together with the saved
     * question id. For example, 3 saved rows against 5 questions make 15 comparisons; if two saved
     * rows share a text, the later one wins.
     */
    private fun setMyAnswersResponse(answersList: List<AnswerTable>,questionsdata: List<QuestionData>) {
        Log.e(TAG, "setMyAnswersResponse questionsdata : ${questionsdata.size}")
        Log.e(TAG, "setMyAnswersResponse answersList : ${answersList.size}")
        for(answer in answersList){
            for(question in questionsdata){
                if (question.question.equals(answer.question)) {
                    question.answer = answer.answer
                    question.id = answer.questionId
                    Log.e(TAG, "setMyAnswersResponse question.answer : ${question.answer}")
                    Log.e(TAG, "setMyAnswersResponse answer.answer : ${answer.answer}")
                }
            }
        }
        // The match above runs against the questions already in the list. The question observer
        // runs it again each time it rebuilds the list, so the saved answers land whichever query
        // answers first. The list itself is read 200 ms later.
        Handler(Looper.getMainLooper()).postDelayed({
            if (questionsdata.size > 0) {
                setResponse(questionsdata, 0)
            }
        }, 200)
    }

    /**
     * OK opens the home screen and closes this one; Cancel only dismisses the dialog.
     */
    private fun exitEditModeConformationAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(true)
        builder.setPositiveButton(
            resources.getString(R.string._ok)
        ) { dialog, _ ->
            dialog.dismiss()
            startActivity(Intent(this, HomeScreen::class.java))
            finish()
        }
        builder.setNegativeButton(
            resources.getString(R.string._cancel)
        ) { dialog, _ ->
            dialog.dismiss()
        }
        val alert: AlertDialog = builder.create()
        alert.show()
    }

    /**
     * Returns false at the first question whose isRequired is exactly "Yes" and whose answer is
     * empty, naming that question in the alert. For example, with questions [A required and
     * answered, B required and empty, C required and empty], only B is reported.
     */
    private fun validation(questionListdata: List<QuestionData>): Boolean {
        for (data in questionListdata) {
            if (data.isRequired == "Yes" && data.answer.isEmpty()) {
                Constants.showValidationForQuestion(this, resources.getString(R.string.plz_answer_all_mandatory_ques),data.question)
                return false
            }
        }
        return true
    }

    /**
     * Reads the ids from the intent again (the same values getIntentData stored), then observes
     * the survey title, the building, the member and the questions.
     */
    private fun observerListeners() {
        buildinId = intent.getIntExtra(Constants.BUILDING_ID, 0)
        memberIdFromIntent = intent.getIntExtra(Constants.MEMBER_ID,0)
        Log.e(TAG, "setData buildinId : $buildinId")
        Log.e(TAG, "setData memberIdFromIntent : $memberIdFromIntent")
        // Shows the survey name and the running title in the header; this observer stays active
        // and refreshes the text on each emission.
        mSurveyDBVM.searchByID(Constants.SELECTED_SURVEY_ID.toInt()).observe(this) {
            if (it != null){
                surveyTable = it
                val surveyTitle = surveyTable!!.name + "\n"+ resources.getString(R.string.survey_running) +" : ${intent.getStringExtra(Constants.TITLE)}"
                binding.tvTitle.text = surveyTitle
            }
        }

        if (buildinId != 0){
            mBuildingsDBVM.getBuildingByID(buildinId).observe(this){
                buildingTable = it
                // memberName comes from the building's head of household only when no member id
                // was passed; otherwise the member observers set it.
                if (memberIdFromIntent == 0) memberName = buildingTable!!.hoh!!
                Log.e(TAG, "observerListeners buildingTable : ${buildingTable.toString()}")
            }
        }

        if (memberIdFromIntent != 0){
            mMembersDBVM.getMemberByID(memberIdFromIntent).observe(this){
                // The !! here requires the member row to exist whenever a member id was passed.
                membersTable = it
                memberName = membersTable!!.memberName.toString()
                Log.e(TAG, "observerListeners membersTable : ${membersTable.toString()}")
            }
        }

        // The question rows carry the survey's type, so the questions are observed only once the
        // survey row is here.
        mSurveyDBVM.searchByID(Constants.SELECTED_SURVEY_ID.toInt()).observeOnce(this) { survey ->
        if (survey != null) surveyTable = survey
        mQuestionDBVM.getAllQuestionBySurvey(Constants.SELECTED_SURVEY_ID.toInt())
            .observe(this) {
            Log.e(TAG, "Response surveyID : ${Constants.SELECTED_SURVEY_ID.toInt()}")
            Log.e(TAG, "Response : ${Gson().toJson(it)}")
            questionTableList.clear()
            questionTableList.addAll(it!!)
            // Each emission clears and rebuilds the whole list. Questions are rebuilt with empty
            // answers, so the saved answers are copied in again once the list is built.
            Log.e(TAG, "Response questionTableList : ${questionTableList.size}")
            if (questionTableList.size > 0){
                btnSubmit.visibility = View.VISIBLE
                questionListdata.clear()
                for (data in questionTableList) {
                    // The survey type comes from surveyTable, and position, section position and
                    // mobile position must be non-null; the creation and update dates are both set
                    // to the current date.
                    val question = QuestionData(
                        data.id,
                        data.question,
                        data.questionType,
                        data.questionFor,
                        data.isRequired,
                        data.surveyId,
                        surveyTable!!.surveyType.toString(),
                        data.position!!,
                        data.sectionPosition!!,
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
                    // Only the first question with a given text is kept, so later rows with the
                    // same text are dropped before the answers are matched by text.
                    if (validateDuplicate(questionListdata,question)){ // removing duplication
                        questionListdata.add(question)
                    }
                }
            }
            // If the saved answers arrived first, they are copied onto the freshly built questions
            // here; otherwise the answer observer does it when its rows arrive.
            if (answerTableList.size > 0) setMyAnswersResponse(answerTableList, questionListdata)
        }
        }
    }

    /**
     * Copies the list, appends the candidate and compares every pair by question text, returning
     * false on any match. For example, with existing texts A and B and a new B, the pair (B, B)
     * matches, so B is rejected.
     */
    private fun validateDuplicate(questionListdata: MutableList<QuestionData>,newData: QuestionData): Boolean {
        val iterator = ArrayList<QuestionData>()
        iterator.addAll(questionListdata)
        iterator.add(newData)
        for (i in 0 until iterator.size) {
            for (j in i + 1 until iterator.size) {
                if (iterator[i].question == iterator[j].question) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Rebuilds the adapter over the given list on every call and scrolls to pos; the list is
     * shared by reference, so the adapter edits questionListdata directly.
     */
    private fun setResponse(questions: List<QuestionData>, pos: Int) {
        Log.e(TAG, "setCustomersResponse data.size : ${questions.size}")
        if (questions.isNotEmpty()) {
            binding.errorText.visibility = View.GONE
            binding.plantsListRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.plantsListRecycler.isNestedScrollingEnabled = false
            binding.plantsListRecycler.setHasFixedSize(true)
            mAdapter = QuestionListAdapter()
            // Every caller passes questionListdata, which is an ArrayList, so this cast holds.
            mAdapter.setAdapterData(questions as ArrayList<QuestionData>, this, this)
            // setResponse runs after every click and merge; without this check each call would add
            // another divider.
            if (binding.plantsListRecycler.itemDecorationCount == 0) {
                binding.plantsListRecycler.addItemDecoration(
                    DividerItemDecoration(
                        binding.plantsListRecycler.context,
                        (binding.plantsListRecycler.layoutManager as LinearLayoutManager).orientation
                    )
                )
            }
            binding.plantsListRecycler.adapter = mAdapter
            // Keeps the clicked or just-answered question in view after the adapter is replaced.
            binding.plantsListRecycler.smoothScrollToPosition(pos)
        }
    }

    /**
     * Resets the header and rereads the token and the device coordinates from the session each
     * time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        binding.include.title.text = resources.getString(R.string.edit_answers)
        binding.include.leftHeaderIcon.visibility = View.VISIBLE
        binding.include.rightHeaderIcon.visibility = View.VISIBLE
        binding.include.leftHeaderIcon.setOnClickListener{
            finish()
        }
        token = sessionManager.getToken()?.get("key_token").toString()
        currentLatitude = sessionManager.getLatitude()?.get("key_latitude").toString()
        currentLongitude = sessionManager.getLongitude()?.get("key_longitude").toString()
    }

    /**
     * Not cancelable by back or outside touch; OK closes the screen and Cancel leaves the user on
     * the form with the answers already written.
     */
    fun successAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(
            resources.getString(R.string._ok)
        ) { dialog, _ ->
            finish()
            dialog.dismiss()
        }
        builder.setNegativeButton(
            resources.getString(R.string._cancel)
        ) { dialog, _ ->
            dialog.dismiss()
        }
        val alert: AlertDialog = builder.create()
        alert.show()
    }

    /*    it is for logout */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(this, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(
            resources.getString(R.string._ok)
        ) { dialog, _ ->
            val answerDBVM: AnswerDBVM by viewModels()
            val blockDBVM: BlockDBVM by viewModels()
            val buildingsDBVM: BuildingsDBVM by viewModels()
            val buildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
            val buildingTypeDBVM: BuildingTypeDBVM by viewModels()
            val countryDBVM: CountryDBVM by viewModels()
            val disttDBVM: DisttDBVM by viewModels()
            val gpDBVM: GPDBVM by viewModels()
            val membersDBVM: MembersDBVM by viewModels()
            val questionDBVM: QuestionDBVM by viewModels()
            val stateDBVM: StateDBVM by viewModels()
            val surveyDBVM: SurveyDBVM by viewModels()
            val villageDBVM: VillageDBVM by viewModels()
            val surveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
            val passbookDBVM: PassbookDBVM by viewModels()
            val sectorDBVM: SectorDBVM by viewModels()
            val permissionDBVM: PermissionDBVM by viewModels()
            permissionDBVM.deleteAllPermissions()
            passbookDBVM.deleteAllAnswers()
            answerDBVM.deleteAllAnswers()
            blockDBVM.deleteAll()
            buildingsDBVM.deleteAll()
            buildingTypeCountDBVM.deleteAll()
            buildingTypeDBVM.deleteAll()
            countryDBVM.deleteAll()
            disttDBVM.deleteAll()
            gpDBVM.deleteAll()
            membersDBVM.deleteAll()
            questionDBVM.deleteAll()
            stateDBVM.deleteAll()
            surveyDBVM.deleteAll()
            villageDBVM.deleteAll()
            surveySubmittedDBVM.deleteAllSurveySubmitted()
            sectorDBVM.deleteAll()
            // Clearing the token, user id, PIN setup and login status makes the app start from the
            // login flow next time.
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
        builder.setNegativeButton(
            resources.getString(R.string._cancel)
        ) { dialog, _ ->
            dialog.dismiss()
        }
        val alert: AlertDialog = builder.create()
        alert.show()
    }

    /**
     * NEW_TASK together with CLEAR_TASK removes every activity in the task, so Back cannot return
     * to this screen after logout.
     */
    private fun logoutNav(activity: Activity) {
        val loginIntent = Intent(activity, LoginActivity::class.java)
        loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(loginIntent)
        activity.finish()
    }

    /**
     * Adapter callback: camera and signature questions are parked in fields and wait for
     * permissions; any other question just receives focus.
     */
    override fun onDataClick(model: QuestionData, pos: Int) {
        Log.e(TAG, "onDataClick questionType : $model")
        Log.e(TAG, "onDataClick answer : ${model.answer}")
        if (model.questionType == QuestionTypes.CAMERA){
            imageModel = model
            imagePos = pos
            myPermissions(QuestionTypes.CAMERA)
        }else if (model.questionType == QuestionTypes.DIGI_SIGN) {
            signatureModel = model
            signaturePos = pos
            myPermissions(QuestionTypes.DIGI_SIGN)
        }else{
            resetData(model,pos)
        }

    }

    /**
     * Gives focus to every list item with the model's id and removes it from the rest, puts the
     * model at pos, and redraws the whole list scrolled to that position.
     */
    private fun resetData(model: QuestionData,pos: Int){
        for (data in questionListdata) {
            data.isFocus = data.id == model.id
        }
        model.isFocus = true
        questionListdata[pos] = model
        setResponse(questionListdata, pos)
        Log.e(TAG, "onDataClick questionListdata : $questionListdata")
    }

    /**
     * For a focused question flagged with dependants, looks up the follow-up questions triggered
     * by its current answer and opens them in DependencyQuestionScreen.
     */
    override fun showDependedQuestions(question: QuestionData, pos: Int) {
        Log.e(TAG, "showDependedQuestions: ${Constants.SELECTED_SURVEY_ID}")
        Log.e(TAG, "showDependedQuestions: ${question.id}")
        Log.e(TAG, "showDependedQuestions: ${question.answer}")
        if (question.isFocus && question.hasDepended == 1) {
            if (question.questionType == "dropdown" ||
                question.questionType == "radio") {
                // Dropdown and radio answers are single values, so the trimmed answer is matched
                // as a whole.
                mQuestionDBVM.getAllDependedQuestionBySurvey(
                    Constants.SELECTED_SURVEY_ID.toInt(),
                    question.id,
                    question.answer.trim()
                ).observeOnce(this) {
                    // The screen opens after a 300 ms delay and only when at least one dependent
                    // question matches the answer.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (it.size > 0) {
                            val i = Intent(this, DependencyQuestionScreen::class.java)
                            i.putExtra("TITLE", title)
                            i.putExtra("PQID", question.id)
                            i.putExtra("SELECTED_ANSWER", question.answer)
                            i.putExtra("QUESTION_TYPE", question.questionType)
                            // buildingTable must have arrived by now; MEMBER_ID falls back to 0
                            // when no member row was loaded.
                            i.putExtra(Constants.BUILDING_ID, buildingTable!!.id)
                            if (membersTable == null) i.putExtra(Constants.MEMBER_ID, 0)
                            else i.putExtra(Constants.MEMBER_ID, membersTable!!.id)
                            i.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            startActivity(i)
                        }
                    }, 300)
                }
            } else if (question.questionType == "checkbox") {
                // Checkbox answers are comma-separated, so each part is trimmed and matched
                // separately. For example, " A, B " is trimmed to "A, B", split into "A" and " B",
                // and passed as ["A", "B"].
                val answersListt: MutableList<String> = ArrayList()
                val s = question.answer.trim()
                val answers = s.split(",").toTypedArray()
                for (answer in answers) answersListt.add(answer.trim())
                Log.e(TAG, "showDependedQuestions answersListt: $answersListt")
                mQuestionDBVM.getAllDependedQuestionBySurveyChecked(
                    Constants.SELECTED_SURVEY_ID.toInt(),
                    question.id,
                    answersListt.toList()
                ).observeOnce(this) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (it.size > 0) {
                            val i = Intent(this, DependencyQuestionScreen::class.java)
                            i.putExtra("TITLE", title)
                            i.putExtra("PQID", question.id)
                            i.putExtra("SELECTED_ANSWER", question.answer)
                            i.putExtra("QUESTION_TYPE", question.questionType)
                            i.putExtra(Constants.BUILDING_ID, buildingTable!!.id)
                            if (membersTable == null) i.putExtra(Constants.MEMBER_ID, 0)
                            else i.putExtra(Constants.MEMBER_ID, membersTable!!.id)
                            i.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            startActivity(i)
                        }
                    }, 300)
                }
            }
        }
    }

    data class CheckBoxClass(var id: Int, var name: String, var isChecked: Boolean)


    /**
     * Requests camera access plus image read access on API 33 and above, or legacy storage read
     * and write below that, and then opens the capture UI that matches questionType.
     */
    private fun myPermissions(questionType: String) {
        Dexter.withContext(applicationContext)
            .withPermissions(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) listOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES) else listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // The camera or signature pad opens only when all requested permissions are
                    // granted. If any is permanently denied, the settings prompt is offered
                    // instead.
                    if (report.areAllPermissionsGranted()) {
                        if (questionType == QuestionTypes.CAMERA) dispatchTakePictureIntent()
                        else if (questionType == QuestionTypes.DIGI_SIGN) openSignatureDialog()
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialogAll()
                    }
                }

                // Continues the request straight away without showing any rationale to the user.
                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    permissionToken: PermissionToken?
                ) {
                    permissionToken?.continuePermissionRequest()
                }
            })
            .withErrorListener { dexterError: DexterError ->
                Utill.showLog(
                    "permissions",
                    "dexterError :" + dexterError.name
                )
            }.onSameThread()
            .check()
    }

    /**
     * Shows a non-cancelable dialog with a new signature pad; Create writes the drawing to a file
     * and stores it as the pending signature question's answer.
     */
    internal fun openSignatureDialog() {
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.activity_signature)
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(resources.getColor(R.color.light_grey)))
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val mClear = dialog.findViewById<TextView>(R.id.buttonClear)
        val mGetSign = dialog.findViewById<TextView>(R.id.buttonCreate)
        val mContent = dialog.findViewById<FrameLayout>(R.id.frameLayout)
        val rightHeader = dialog.findViewById<ImageView>(R.id.right_header_icon)
        headerText.text = resources.getString(R.string.signature_pad)
        // A new SignatureView is added on every open, so a previous signature is never carried
        // over.
        signatureView = SignatureView(this)
        mContent.addView(signatureView)

        mClear.setOnClickListener {
            signatureView.clear()
        }

        // Writes the pad's bitmap into a new temporary file in the app's external pictures
        // directory, then reads that file back as Base64.
        mGetSign.setOnClickListener {
            val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val imageFileName = "JPEG_" + timeStamp + "_"
            val storageDir: File? = applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val image = File.createTempFile(imageFileName, ".jpg", storageDir)
            val path: String = image.absolutePath

            val bitmap = signatureView.drawToBitmap(Bitmap.Config.ARGB_8888)
            val stream = FileOutputStream(image)
            val out = ByteArrayOutputStream()
            // The bytes are PNG even though the file name ends in .jpg; PNG is lossless, so the
            // quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            val bytes: ByteArray = out.toByteArray()
            stream.write(bytes)
            stream.flush()
            stream.close()
            out.close()
            val signatureUri: URI = image.toURI()
            Log.e(TAG, "openSignatureDialog signatureUri : ${signatureUri}")
            val base64StringFile = PathUtil.getBase64StringFile(File(path))
            // The Base64 text becomes the answer, and the file path goes into imgURI for display;
            // signatureModel was set by onDataClick before permissions were requested.
            signatureModel?.answer = base64StringFile
            signatureModel?.imgURI = path.toString()
            resetData(signatureModel!!, signaturePos!!)
            dialog.dismiss()
            dialogShownOnce = true
        }

        // The close icon discards the drawing and leaves the question's answer unchanged.
        rightHeader.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Shown when a permission is permanently denied; its only button sends the user to the app's
     * system settings page.
     */
    fun showSettingsDialogAll() {
        val builder: android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(this)
        builder.setTitle("Need Permissions")
        builder.setMessage("Camera and Storage permissions are mandatory to access this feature.")
        builder.setPositiveButton("GOTO SETTINGS") { dialog: DialogInterface, which: Int ->
            dialog.cancel()
            openSettings()
        }
        builder.show()
    }

    // navigating user to app settings
    private fun openSettings() {
        // Opens the system details page for the fixed package name given here, in a new task.
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        val uri: Uri = Uri.fromParts("package", "com.tw.alvalix", null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Launches the camera only when an app can handle the capture intent and the target file could
     * be created; otherwise nothing happens and the answer is unchanged.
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
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority here must match the one onActivityResult uses when it builds the
                // URI for the compressed file.
                val photoURI = FileProvider.getUriForFile(
                    applicationContext,
                    "com.tw.alvalix.provider", photoFile
                )
                // With EXTRA_OUTPUT set, the camera writes the full image into photoFile, so the
                // result is read from currentPhotoPath rather than from the returned intent.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            }
        }
    }

    /**
     * Creates an empty .jpg in the app's external pictures directory and stores its path in
     * currentPhotoPath for onActivityResult.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        currentPhotoPath = ""
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir: File? = applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds a random part between the prefix and ".jpg", so two captures within
        // the same second still get different files.
        val image = File.createTempFile(  /* prefix */
            imageFileName,  /* suffix */
            ".jpg",  /* directory */
            storageDir
        )
        currentPhotoPath = image.absolutePath
        return image
    }

    /**
     * On a successful capture, compresses the photo, stores it as Base64 in the pending camera
     * question, and redraws the list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            Utill.showLoge("onActivityResult currentPhotoPath: ", currentPhotoPath.toString())
            // resize method
            currentPhotoPath = PathUtil.compressImage(this, currentPhotoPath)!!
            Utill.showLoge("onActivityResult", currentPhotoPath.toString())
            if (currentPhotoPath!!.isNotEmpty()) {
                val photoURI = FileProvider.getUriForFile(
                    this, "com.tw.alvalix.provider",
                    File(currentPhotoPath!!)
                )
                Log.i(TAG, "onActivityResult photoURI : $photoURI")
                // Reset first, so a file that cannot be read leaves an empty answer rather than a
                // previous photo's data.
                base64StringImage = ""
                Log.e(TAG, "currentPhotoPath --> $currentPhotoPath")
                if (currentPhotoPath?.length == 0) {

                } else {
                    base64StringImage = PathUtil.getBase64StringFile(
                        File(
                            currentPhotoPath!!
                        )
                    )
                    Log.e(
                        TAG,
                        "tv_done onClick: " + (base64StringImage.length > 0)
                    )
                    if (base64StringImage.length > 0) {
                        Log.e(
                            TAG,
                            "onActivityResult base64StringImage : $base64StringImage"
                        )
                    } else {
                        // An empty result prompts the user to take the picture again; a required
                        // question then still fails validation.
                        Constants.showAlertForValidation(
                            this,
                            "Select Image Again"
                        )
                    }
                }
                // The answer and path are stored even when the Base64 text is empty, and resetData
                // shows the change at imagePos.
                imageModel?.answer = base64StringImage
                imageModel?.imgURI = currentPhotoPath.toString()
                resetData(imageModel!!, imagePos!!)
            }
        } else {
            // A cancelled or failed capture is only logged; the question keeps its previous
            // answer.
            Utill.showLoge("onActivityResult", "Not OK")
        }
    }

}
