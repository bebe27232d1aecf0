/*
 * Lets the user review and change answers already stored for one survey target, then write them
 * back. observerListeners reads the target from intent extras, picks one AnswerDBVM query by
 * survey reach, and on each emission refills two lists: questionTableList with the rows as stored
 * and questionListdata with fresh copies. rearrangeDependencyQuestions orders the rows and
 * AnswerListAdapter shows them. Edits come back through onDataClick, where camera and signature
 * questions first pass a permission check and a capture step, and resetData writes them into
 * questionListdata. Save and Submit check that every answer is filled, then insert copies of
 * questionListdata, while the header's logout button wipes local tables and the session.
 */
package com.tw.alvalix.ui

import android.Manifest
import android.app.Activity
import android.app.Dialog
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
import com.tw.alvalix.databinding.EditMyAnswersBinding
import com.tw.alvalix.ui.adapters.AnswerListAdapter
import com.tw.alvalix.ui.dialogFragments.UpdateDependencyQuestion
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
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Implements AnswerListAdapter.OnItemClickListener because rearrangeDependencyQuestions passes
 * this activity to setAdapterData as the listener. The adapter then reports answer edits through
 * onDataClick and parent-answer changes through showDependedQuestions.
 */
class EditMyAnswers : AppCompatActivity(), AnswerListAdapter.OnItemClickListener {
    lateinit var binding: EditMyAnswersBinding
    lateinit var sessionManager: SessionManager
    /**
     * Tag used by every Log call in this class; it is the class's simple name.
     */
    var TAG:String = EditMyAnswers::class.java.simpleName;

    /**
     * Looked up by id in onCreate rather than through binding. Submit is made visible only when a
     * query returns at least one row, while Save's visibility is left as the layout sets it.
     */
    lateinit var btnSubmit: Button
    lateinit var btnSave: Button

    /**
     * Parsed to Int from the SELECTED_SURVEY_ID string extra, which every query below filters on.
     */
    private var surveyIdFromIntent: Int = 0
    /**
     * Compared with SurveyReach.OPEN, BUILDING, MEMBER and HH to choose the query. Any other value
     * runs no query, so the list stays empty and Submit stays as the layout sets it.
     */
    private var surveyReachFromIntent: String = ""
    /**
     * Used, with the longitude below, only by the OPEN query. Because a null extra becomes the
     * text "null" through toString, a missing marker gives that literal value.
     */
    private var latitudeFromIntent: String = ""
    private var longitudeFromIntent: String = ""
    /**
     * Key for both the BUILDING and HH queries.
     */
    private var buildingCodeFromIntent: String = ""
    /**
     * Zero means no building, so the building lookup is skipped. The value is also handed to the
     * adapter.
     */
    private var buildingIdFromIntent: Int =0
    /**
     * Filled asynchronously by the building lookup, so it can still be null when a dependent
     * question opens, in which case building id 0 is sent.
     */
    private var buildingTable: BuildingsTable?=null

    /**
     * Zero skips the member lookup. Otherwise this id drives both the member lookup and the MEMBER
     * query.
     */
    private var memberIdFromIntent:Int = 0
    /**
     * Set only when the lookup emits a non-null member. Its id is forwarded to
     * UpdateDependencyQuestion, or 0 is sent while it is still null.
     */
    private var membersTable: MembersTable? =null
    private var memberID = 0
    private var memberName = ""

    /**
     * Activity-scoped view models. A viewModels() delegate declared inside a method below, for the
     * same class, resolves to the same instance as these fields.
     */
    private val mMembersDBVM: MembersDBVM by viewModels()
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    private val mAnswerDBVM: AnswerDBVM by viewModels()

    private lateinit var mAdapter: AnswerListAdapter
    /**
     * The editable working copy. It is rebuilt on every query emission, updated in place by
     * resetData, and is the list that Save and Submit validate and insert.
     */
    private var questionListdata:MutableList<AnswerTable> = mutableListOf()
    /**
     * Rows exactly as the query last emitted them. They are what the screen shows on first load;
     * later redraws use questionListdata.
     */
    private var questionTableList:MutableList<AnswerTable> = mutableListOf()

    /**
     * Request code that onActivityResult matches to recognise the camera result.
     */
    private val REQUEST_IMAGE_CAPTURE: Int = 65
    /**
     * File the camera writes into. It is set by createImageFile before launch and must survive
     * until onActivityResult, because EXTRA_OUTPUT captures return no path; there it is replaced
     * by the compressed file's path.
     */
    var currentPhotoPath: String? = ""
    /**
     * Row position saved when a camera or signature question is clicked, and handed to resetData
     * once the capture finishes.
     */
    private var imagePos: Int? = 0
    private var signaturePos: Int? = 0
    var dialogShownOnce: Boolean = false
    /**
     * The clicked rows waiting for a signature or photo. The capture callbacks write the Base64
     * answer and the file path into them and assert with !! that they are set.
     */
    private var signatureModel: AnswerTable? = null
    private var imageModel: AnswerTable? = null
    /**
     * Replaced each time the signature dialog opens, so Clear and Create act on the pad currently
     * shown.
     */
    private lateinit var signatureView : SignatureView
    /**
     * Refreshed from the key_token entry of the session in every onResume.
     */
    lateinit var token:String
    /**
     * Set in onActivityResult to the Base64 text of the compressed photo, or left empty when
     * encoding yields nothing.
     */
    lateinit var base64StringImage:String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EditMyAnswersBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Pads the root by the system-bar insets so that, with edge-to-edge enabled, content is
        // not drawn under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        sessionManager = SessionManager(this@EditMyAnswers)
        btnSubmit = findViewById(R.id.btnSubmitAnswers)
        btnSave = findViewById(R.id.btnSaveAnswers)


        // Must run after btnSubmit is assigned, because the query callbacks change its visibility.
        observerListeners()

        // The right header icon is the logout control; it asks for confirmation before anything is
        // deleted.
        binding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(this@EditMyAnswers,resources.getString(R.string.logout_confirmation))
        }

        // Submit runs validation first, so nothing is written while any answer is empty. An empty
        // list passes validation but builds no copies, so nothing is inserted and no alert
        // appears.
        btnSubmit.setOnClickListener{
            Log.e(TAG, "onCreate questionListdata : "+questionListdata.size )
            Log.e(TAG, "onCreate buildingTable : "+buildingTable )
            Log.e(TAG, "onCreate membersTable : "+membersTable )
            val submittedData = ArrayList<AnswerTable>()
            submittedData.clear()
            if (validation(questionListdata)){
                for (i in questionListdata){
                    // Field-for-field copy of the row. Only the argument after createdAt is
                    // recomputed, to the current date, and the last two arguments are fixed at
                    // false.
                    val model:AnswerTable =AnswerTable(
                        i.id,i.questionId,i.surveyId,i.surveyType,i.surveyName,
                        i.surveyReach, i.buildingId,i.memberId,i.memberName,
                        i.buildingCode,
                        i.hhId, i.hhCode, i.state,i.stateName,
                        i.district, i.districtName,i.block,
                        i.blockName,i.gp,i.gpName,
                        i.village,i.villageName,i.buildingType,i.buildingTypeName,
                        i.question,i.questionType,i.questionHint,i.isRequired,i.optionValues,i.answer,
                        i.questionFor,
                        i.helperText, i.source, i.createdAt, DateUtill.getCurrentDate().toString(), i.latitude, i.longitude,
                        i.userLatitude, i.userLongitude, i.url, i.pqid, i.hasDepended,
                        i.isFocus, i.isSelected, i.selectedOption, i.dependencyQuestion, i.imgURI,
                        i.clickedDt, i.question_section_id, i.section_name,
                        i.position, i.sectionPosition, i.mobilePos, false, false
                    )
                    submittedData.add(model)
                    Log.e(TAG, "onCreate model : "+model )
                }
                if(submittedData.size > 0){
                    // All rows go in one call, followed by an alert whose OK closes the screen.
                    mAnswerDBVM.insertAnswers(submittedData)
                    successAlert(this@EditMyAnswers,resources.getString(R.string.your_ans_saved))
                }
            }
        }

        // Save follows the same path as Submit. Its copies differ only in the last constructor
        // argument, which is true here instead of false.
        btnSave.setOnClickListener{
            Log.e(TAG, "onCreate questionListdata : "+questionListdata.size )
            Log.e(TAG, "onCreate buildingTable : "+buildingTable )
            Log.e(TAG, "onCreate membersTable : "+membersTable )
            val submittedData = ArrayList<AnswerTable>()
            submittedData.clear()
            if (validation(questionListdata)){
                for (i in questionListdata){
                    val model:AnswerTable =AnswerTable(
                        i.id,i.questionId,i.surveyId,i.surveyType,i.surveyName,
                        i.surveyReach, i.buildingId,i.memberId,i.memberName,
                        i.buildingCode,
                        i.hhId, i.hhCode, i.state,i.stateName,
                        i.district, i.districtName,i.block,
                        i.blockName,i.gp,i.gpName,
                        i.village,i.villageName,i.buildingType,i.buildingTypeName,
                        i.question,i.questionType,i.questionHint,i.isRequired,i.optionValues,i.answer,
                        i.questionFor,
                        i.helperText, i.source, i.createdAt, DateUtill.getCurrentDate().toString(), i.latitude, i.longitude,
                        i.userLatitude, i.userLongitude, i.url, i.pqid, i.hasDepended,
                        i.isFocus, i.isSelected, i.selectedOption, i.dependencyQuestion, i.imgURI,
                        i.clickedDt, i.question_section_id, i.section_name,
                        i.position, i.sectionPosition, i.mobilePos, false, true
                    )
                    submittedData.add(model)
                    Log.e(TAG, "onCreate model : "+model )
                }
                if(submittedData.size > 0){
                    mAnswerDBVM.insertAnswers(submittedData)
                    successAlert(this@EditMyAnswers,resources.getString(R.string.your_ans_saved))
                }
            }
        }
    }

    /**
     * Walks rows in list order and stops at the first empty answer, alerting with that question's
     * text. For example, with answers "Yes", "" and "", only the second question is named. The
     * answer is not trimmed, so a single space counts as answered, and an empty list returns true.
     */
    private fun validation(submittedData: MutableList<AnswerTable>): Boolean {

        for (j in 0 until submittedData.size) {
            val answertable = submittedData[j]
            if (answertable.answer.isEmpty()) {
                Constants.showAlertForValidation(this@EditMyAnswers,
                    resources.getString(R.string.question_not_answered)+"\n"
                            + answertable.question)
                return false
            }
        }
        return true
    }

    private fun observerListeners() {
        // getIntExtra returns 0 when the extra is absent, and the checks below treat 0 as "none".
        buildingIdFromIntent = intent.getIntExtra(Constants.BUILDING_ID, 0)!!
        memberIdFromIntent = intent.getIntExtra(Constants.MEMBER_ID, 0)!!
        latitudeFromIntent = intent.getStringExtra(Constants.MARKER_LATITUDE).toString()
        longitudeFromIntent = intent.getStringExtra(Constants.MARKER_LONGITUDE).toString()
        // The survey id extra must be present and numeric: a missing one fails at !!, and
        // non-digit text fails in toInt.
        surveyIdFromIntent = intent.getStringExtra("SELECTED_SURVEY_ID")!!.toInt()
        surveyReachFromIntent = intent.getStringExtra(Constants.SELECTED_SURVEY_TARGET).toString()
        buildingCodeFromIntent = intent.getStringExtra(Constants.SELECTED_BUILDING_CODE).toString()

        Log.e(TAG, "setData buildinId : "+buildingIdFromIntent )
        Log.e(TAG, "setData memberIdFromIntent : "+memberIdFromIntent )
        Log.e(TAG, "setData latitudeFromIntent : "+latitudeFromIntent )
        Log.e(TAG, "setData longitudeFromIntent : "+longitudeFromIntent )
        Log.e(TAG, "setData surveyIdFromIntent : "+surveyIdFromIntent )
        Log.e(TAG, "setData surveyReachFromIntent : "+surveyReachFromIntent )
        Log.e(TAG, "setData buildingCodeFromIntent : "+buildingCodeFromIntent )

        if (buildingIdFromIntent!=0){
            // This observer stays active for the activity's life and stores every emission, null
            // included.
            mBuildingsDBVM.getBuildingByID(buildingIdFromIntent).observe(this, Observer {
                buildingTable = it
                Log.e(TAG, "observerListeners buildingTable : "+buildingTable )
            })
        }
        if (memberIdFromIntent!=0){

            // Null emissions are ignored, so the last member found is kept.
            mMembersDBVM.getMemberByID(memberIdFromIntent).observe(this, Observer {
                if (it != null){
                    membersTable = it
                    memberID = it.id
                    memberName = it.memberName
                    Log.e(TAG, "observerListeners membersTable : " + membersTable)
                }
            })
        }
        // Each branch observes one query and, on every emission, clears and refills both lists.
        // Submit is shown only when rows exist, and an empty result shows the "No Question is
        // Found." alert.
        if (surveyReachFromIntent == SurveyReach.OPEN){
            // OPEN surveys are matched by survey id plus the marker's latitude and longitude.
            mAnswerDBVM.getAllQuestionBySurveyIdAndLatitudeLongitude(surveyIdFromIntent,latitudeFromIntent,longitudeFromIntent,"").observe(this, Observer {
                Log.e(TAG, "Response surveyID : "+surveyIdFromIntent  )
                Log.e(TAG, "Response : "+ Gson().toJson(it)  )
                questionTableList.clear()
                questionTableList.addAll(it)
                Log.e(TAG, "Response questionTableList : "+questionTableList.size  )
                if (questionTableList.size>0){
                    btnSubmit.visibility = View.VISIBLE

                    questionListdata.clear()
                    for (i in questionTableList){
                        // questionListdata holds new objects, so resetData's edits change these
                        // copies and never the rows kept in questionTableList.
                        val model:AnswerTable =AnswerTable(
                            i.id,i.questionId,i.surveyId,i.surveyType,i.surveyName,
                            i.surveyReach, i.buildingId,i.memberId,i.memberName,i.buildingCode,
                            i.hhId, i.hhCode, i.state,i.stateName,
                            i.district, i.districtName,i.block,
                            i.blockName,i.gp,i.gpName,
                            i.village,i.villageName,i.buildingType,i.buildingTypeName,
                            i.question,i.questionType,i.questionHint,i.isRequired,i.optionValues, i.answer,i.questionFor,
                            i.helperText, i.source, i.createdAt, DateUtill.getCurrentDate().toString(), i.latitude, i.longitude,
                            i.userLatitude, i.userLongitude, i.url, i.pqid, i.hasDepended,
                            i.isFocus, i.isSelected, i.selectedOption, i.dependencyQuestion, i.imgURI,
                            i.clickedDt, i.question_section_id, i.section_name,
                            i.position, i.sectionPosition, i.mobilePos, false, false
                        )
                        questionListdata.add(model)
                    }
                }

                // The stored rows, not the copies, are drawn here; the copies reach the screen
                // only after the first edit calls resetData.
                if (questionTableList.isNotEmpty()) {
                    setResponse(questionTableList)
                }else{
                    Constants.showAlertForValidation(this@EditMyAnswers,"No Question is Found.")
                }
            })
        }else if (surveyReachFromIntent == SurveyReach.BUILDING){
            // BUILDING surveys are matched by survey id and building code.
            mAnswerDBVM.getAllQuestionBySurveyIdAndBuildingCode(surveyIdFromIntent,buildingCodeFromIntent,"").observe(this, Observer {
                Log.e(TAG, "Response surveyID : "+surveyIdFromIntent  )
                Log.e(TAG, "Response : "+ Gson().toJson(it)  )
                questionTableList.clear()
                questionTableList.addAll(it)
                Log.e(TAG, "Response questionTableList : "+questionTableList.size  )
                if (questionTableList.size>0){
                    btnSubmit.visibility = View.VISIBLE

                    questionListdata.clear()
                    for (i in questionTableList){
                        // Unlike the other three branches, this copy blanks the user latitude and
                        // longitude instead of keeping the stored ones.
                        val model:AnswerTable =AnswerTable(
                            i.id,i.questionId, i.surveyId,i.surveyType,i.surveyName,
                            i.surveyReach, i.buildingId,i.memberId,i.memberName,i.buildingCode,
                            i.hhId, i.hhCode, i.state,i.stateName,
                            i.district, i.districtName,i.block,
                            i.blockName,i.gp,i.gpName,
                            i.village,i.villageName,i.buildingType,i.buildingTypeName,
                            i.question,i.questionType,i.questionHint,i.isRequired,i.optionValues,i.answer,i.questionFor,
                            i.helperText, i.source, i.createdAt, DateUtill.getCurrentDate().toString(), i.latitude, i.longitude,
                            "", "", i.url, i.pqid, i.hasDepended,
                            i.isFocus, i.isSelected, i.selectedOption, i.dependencyQuestion, i.imgURI, i.clickedDt,
                            i.question_section_id, i.section_name,
                            i.position, i.sectionPosition, i.mobilePos, false , false
                        )
                        questionListdata.add(model)
                    }
                }

                if (questionTableList.isNotEmpty()) {
                    setResponse(questionTableList)
                }else{
                    Constants.showAlertForValidation(this@EditMyAnswers,"No Question is Found.")
                }
            })
        }else if (surveyReachFromIntent == SurveyReach.MEMBER){
            // MEMBER surveys are matched by survey id and the member id from the intent.
            mAnswerDBVM.getAllQuestionBySurveyIdAndMemberId(surveyIdFromIntent,memberIdFromIntent,"").observe(this, Observer {
                Log.e(TAG, "Response surveyID : "+surveyIdFromIntent  )
                Log.e(TAG, "Response : "+ Gson().toJson(it)  )
                questionTableList.clear()
                questionTableList.addAll(it)
                Log.e(TAG, "Response questionTableList : "+questionTableList.size  )
                if (questionTableList.size>0){
                    btnSubmit.visibility = View.VISIBLE

                    questionListdata.clear()
                    for (i in questionTableList){
                        val model:AnswerTable =AnswerTable(
                            i.id,i.questionId, i.surveyId,i.surveyType,i.surveyName,
                            i.surveyReach, i.buildingId,i.memberId,i.memberName,i.buildingCode,
                            i.hhId, i.hhCode, i.state,i.stateName,
                            i.district, i.districtName,i.block,
                            i.blockName,i.gp,i.gpName,
                            i.village,i.villageName,i.buildingType,i.buildingTypeName,
                            i.question,i.questionType,i.questionHint,i.isRequired,i.optionValues,i.answer,i.questionFor,
                            i.helperText, i.source, i.createdAt, DateUtill.getCurrentDate().toString(), i.latitude, i.longitude,
                            i.userLatitude, i.userLongitude, i.url, i.pqid, i.hasDepended,
                            i.isFocus, i.isSelected, i.selectedOption, i.dependencyQuestion, i.imgURI, i.clickedDt,
                            i.question_section_id, i.section_name,
                            i.position, i.sectionPosition, i.mobilePos, false , false
                        )
                        questionListdata.add(model)
                    }
                }

                if (questionTableList.isNotEmpty()) {
                    setResponse(questionTableList)
                }else{
                    Constants.showAlertForValidation(this@EditMyAnswers,"No Question is Found.")
                }
            })
        }else if (surveyReachFromIntent == SurveyReach.HH){
            // HH uses the same building-code query as BUILDING, but its copies keep the stored
            // user coordinates.
            mAnswerDBVM.getAllQuestionBySurveyIdAndBuildingCode(surveyIdFromIntent,buildingCodeFromIntent,"").observe(this, Observer {
                Log.e(TAG, "Response surveyID : "+surveyIdFromIntent  )
                Log.e(TAG, "Response : "+ Gson().toJson(it)  )
                questionTableList.clear()
                questionTableList.addAll(it)
                Log.e(TAG, "Response questionTableList : "+questionTableList.size  )
                if (questionTableList.size>0){
                    btnSubmit.visibility = View.VISIBLE

                    questionListdata.clear()
                    for (i in questionTableList){
                        val model:AnswerTable =AnswerTable(
                            i.id,i.questionId, i.surveyId,i.surveyType,i.surveyName,
                            i.surveyReach, i.buildingId,i.memberId,i.memberName,i.buildingCode,
                            i.hhId, i.hhCode, i.state,i.stateName,
                            i.district, i.districtName,i.block,
                            i.blockName,i.gp,i.gpName,
                            i.village,i.villageName,i.buildingType,i.buildingTypeName,
                            i.question,i.questionType,i.questionHint,i.isRequired,i.optionValues,i.answer,i.questionFor,
                            i.helperText, i.source, i.createdAt, DateUtill.getCurrentDate().toString(), i.latitude, i.longitude,
                            i.userLatitude, i.userLongitude, i.url, i.pqid, i.hasDepended,
                            i.isFocus, i.isSelected, i.selectedOption, i.dependencyQuestion,i.imgURI, i.clickedDt,
                            i.question_section_id, i.section_name,
                            i.position, i.sectionPosition, i.mobilePos, false, false
                        )
                        questionListdata.add(model)
                    }
                }

                if (questionTableList.isNotEmpty()) {
                    setResponse(questionTableList)
                }else{
                    Constants.showAlertForValidation(this@EditMyAnswers,"No Question is Found.")
                }
            })

        }
    }

    /**
     * With empty data, neither the error text nor the list is touched, so the previous rows stay
     * on screen.
     */
    private fun setResponse(data: List<AnswerTable>) {
        Log.e(TAG, "setCustomersResponse data.size : " + data.size)

        if (data.isNotEmpty()) {
            binding.errorText.visibility = View.GONE
            rearrangeDependencyQuestions(data)
        }
    }

    // Lists every top-level question, each followed by the questions that depend on it
    private fun rearrangeDependencyQuestions(data: List<AnswerTable>) {
        // Each top-level row (pqid 0) is followed by every row whose pqid equals its questionId.
        // For example, with A(questionId 1, pqid 0), B(2, 1) and C(3, 0) the result is A, B, C. A
        // child whose parent is absent is dropped. A grandchild follows the list's position of its
        // own parent's iteration, not the child itself.
        val dependedQuestions = ArrayList<AnswerTable>()
        val newList = ArrayList<AnswerTable>()
        dependedQuestions.addAll(data)
        for (i in data){
            if (i.pqid == 0) {
                newList.add(i)
            }
            // Scans the whole list for every row, so the work grows with the square of the row
            // count.
            for (j in dependedQuestions){
                if (i.questionId == j.pqid){
                    newList.add(j)
                }
            }
        }
        if (newList.isNotEmpty()){
            // Every call builds a new layout manager and adapter, so the list is laid out afresh
            // after each edit.
            binding.plantsListRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.plantsListRecycler.isNestedScrollingEnabled = false
            binding.plantsListRecycler.setHasFixedSize(true)
            mAdapter = AnswerListAdapter()
            mAdapter.setAdapterData(buildingIdFromIntent, newList, this,this)
            // The recycler keeps its decorations across adapter swaps, so the divider is added
            // only on the first call to avoid stacked lines.
            if (binding.plantsListRecycler.itemDecorationCount == 0) {
                binding.plantsListRecycler.addItemDecoration(
                    DividerItemDecoration(
                        binding.plantsListRecycler.context,
                        (binding.plantsListRecycler.layoutManager as LinearLayoutManager).orientation
                    )
                )
            }
            binding.plantsListRecycler.adapter = mAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // The header is reset on every resume; its back icon closes this screen without saving.
        binding.include.title.text = resources.getString(R.string.question_screen)
        binding.include.leftHeaderIcon.visibility = View.VISIBLE
        binding.include.rightHeaderIcon.visibility = View.VISIBLE
        binding.include.ivHome.visibility = View.GONE

        binding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }

        // Reads the key_token entry of what getToken returns; a missing entry becomes the text
        // "null".
        token = sessionManager.getToken()["key_token"].toString()

    }

    /**
     * The dialog cannot be dismissed by tapping outside. OK closes the screen, while Cancel only
     * closes the dialog and keeps the screen open with the answers already inserted.
     */
    fun successAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context,R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
            dialog.dismiss()
            finish()
        }
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Confirms logout. Only OK deletes data and signs out; Cancel leaves everything untouched.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(this@EditMyAnswers,R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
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
            // Deletes the rows of every local table, then clears the token, user id, name, role,
            // PIN and disclaimer flags and the login status before navigating away.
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
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }

    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the task, so Back cannot return to this or any
        // earlier screen after logout.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        context.finish()
    }

    /**
     * Camera and signature rows are parked in imageModel/signatureModel with their position until
     * the capture finishes. Every other type is written straight into questionListdata.
     */
    override fun onDataClick(model: AnswerTable, pos: Int) {
        Log.e(TAG, "onDataClick questionType : " + model)
        Log.e(TAG, "onDataClick answer : " + model.answer)
        if (model.questionType == QuestionTypes.CAMERA) {
            imageModel = model
            imagePos = pos
            myPermissions(QuestionTypes.CAMERA)
        } else if (model.questionType == QuestionTypes.DIGI_SIGN) {
            signatureModel = model
            signaturePos = pos
            myPermissions(QuestionTypes.DIGI_SIGN)
        } else {
            resetData(model, pos)
        }
        Log.e(TAG, "onDataClick questionListdata : " + questionListdata)
    }

    /**
     * Rows are matched by id, not position, so pos is unused here. A click whose id matches no row
     * leaves the data unchanged but still redraws the list.
     */
    private fun resetData(model: AnswerTable, pos: Int) {
        for (i in questionListdata) {
            // Rows are matched by id, so only the edited row gets the answer. The list is then
            // redrawn from questionListdata, so these edited copies are what Save and Submit write.
            if (i.id == model.id) {
                i.answer = model.answer
            }
        }
        // Redraws from the edited copies; this swaps the screen over from questionTableList to
        // questionListdata.
        setResponse(questionListdata)
        Log.e(TAG, "onDataClick questionListdata : " + questionListdata)
    }

    private fun myPermissions(questionType: String) {
        // Asks for camera and both storage permissions together, whichever capture is wanted; the
        // same three are required for the signature pad.
        Dexter.withContext(applicationContext)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // The capture starts only when all three are granted. A plain denial does
                    // nothing further, so the next click asks again.
                    if (report.areAllPermissionsGranted()) {
                        if (questionType == QuestionTypes.CAMERA) {
                            dispatchTakePictureIntent()
                        } else if (questionType == QuestionTypes.DIGI_SIGN) {
                            openSignatureDialog()
                        }
                    }
                    // Checked separately from the grant test. Since a permanently denied
                    // permission means not all were granted, at most one of the two branches acts.
                    if (report.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialogAll()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    permissionToken: PermissionToken
                ) {
                    // Continues the system request without showing any explanation first.
                    permissionToken.continuePermissionRequest()
                }
            })
            .withErrorListener { error ->
                Utill.showLog("permissions", "dexterError :" + error.name)
            }
            .onSameThread()
            .check()
    }

    /**
     * The dialog cannot be cancelled by Back or an outside tap; it closes only through Create or
     * the close icon.
     */
    internal fun openSignatureDialog() {
        val dialog = Dialog(this@EditMyAnswers)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.activity_signature)
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(resources.getColor(R.color.light_grey))
        )
        val textHeader = dialog.findViewById<TextView>(R.id.header_text)
        val buttonClear = dialog.findViewById<TextView>(R.id.buttonClear)
        val buttonCreate = dialog.findViewById<TextView>(R.id.buttonCreate)
        val mContentView = dialog.findViewById<FrameLayout>(R.id.frameLayout)
        val rightHeaderIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)

        textHeader.text = resources.getString(R.string.signature_pad)
        // A fresh pad is added on each opening, so earlier strokes never carry over.
        val signatureView = SignatureView(this@EditMyAnswers)
        mContentView.addView(signatureView)
        this.signatureView = signatureView

        buttonClear.setOnClickListener {
            this.signatureView.clear()
        }
        buttonCreate.setOnClickListener {
            // The file name is JPEG_ plus a yyyyMMdd_HHmmss timestamp and an underscore.
            // createTempFile adds random digits and .jpg, so two files made in the same second
            // still differ.
            val name = "JPEG_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()) + "_"
            val storageDir = applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val imageFile = File.createTempFile(name, ".jpg", storageDir)
            val imagePath = imageFile.absolutePath
            val bitmap = this.signatureView.drawToBitmap(Bitmap.Config.ARGB_8888)
            val os = FileOutputStream(imageFile)
            val bos = ByteArrayOutputStream()
            // The pad is encoded as PNG, where the quality value 100 is ignored because PNG is
            // lossless. The bytes are buffered, then written to the temp file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
            val bitmapdata = bos.toByteArray()
            os.write(bitmapdata)
            os.flush()
            os.close()
            bos.close()
            val signatureUri = imageFile.toURI()
            Log.e(TAG, "openSignatureDialog signatureUri : $signatureUri")
            // The answer becomes the Base64 text of the file just written, and imgURI holds its
            // absolute path.
            val encodedBitmap = PathUtil.getBase64StringFile(File(imagePath))
            signatureModel?.answer = encodedBitmap
            signatureModel?.imgURI = imagePath
            // Needs signatureModel and signaturePos from onDataClick; resetData then copies the
            // answer into the row with the same id.
            resetData(signatureModel!!, signaturePos!!)

            dialog.dismiss()
            dialogShownOnce = true
        }
        // Closes without saving; the clicked row keeps its previous answer.
        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }
        // The dialog was created in this call and not yet shown, so this check always passes.
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Shown when a permission is permanently denied; its only button leads to the app's system
     * settings page.
     */
    fun showSettingsDialogAll() {
        val builder = android.app.AlertDialog.Builder(this@EditMyAnswers)
        builder.setTitle("Need Permissions")
        builder.setMessage("Camera and Storage permissions are mandatory to access this feature.")
        builder.setPositiveButton("GOTO SETTINGS")
        { dialog, which ->
            dialog.cancel()
            openSettings()
        }
        builder.show()
    }

    // navigating user to app settings
    private fun openSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package name is written out here instead of being read from the context.
        val uri = Uri.fromParts("package", "com.tw.alvalix", null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    internal fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // When no app can handle the capture intent, nothing happens and no message is shown.
        if (takePictureIntent.resolveActivity(applicationContext.packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                Log.e(TAG, "dispatchTakePictureIntent: $ex")
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority must match the FileProvider declared for the app, or getUriForFile
                // throws.
                val photoURI = FileProvider.getUriForFile(applicationContext, "com.tw.alvalix.provider", photoFile)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // The camera writes the full image into photoFile, and the result arrives in
                // onActivityResult under REQUEST_IMAGE_CAPTURE.
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Cleared first, so if createTempFile throws the path stays empty instead of pointing at
        // an older photo.
        currentPhotoPath = ""
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(imageFileName, ".jpg", storageDir)

        currentPhotoPath = image.absolutePath
        return image
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled capture or any other request code only logs, leaving the row's answer
        // unchanged.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            Utill.showLoge("onActivityResult currentPhotoPath: ", currentPhotoPath.toString())
            // The compressed file's path replaces the camera's path; a null return fails at !!.
            currentPhotoPath = PathUtil.compressImage(this@EditMyAnswers, currentPhotoPath)!!
            Utill.showLoge("onActivityResult", currentPhotoPath.toString())
            // An empty path ends handling here, before the row is touched.
            if (currentPhotoPath!!.isEmpty()) {
                return
            }
            // This URI is only logged; the answer is built from the file path.
            val photoURI = FileProvider.getUriForFile(this@EditMyAnswers, "com.tw.alvalix.provider", File(currentPhotoPath!!))
            Log.i(TAG, "onActivityResult photoURI : $photoURI")

            base64StringImage = ""
            Log.e(TAG, "currentPhotoPath --> $currentPhotoPath")
            if (!currentPhotoPath?.isEmpty()!!) {
                base64StringImage = PathUtil.getBase64StringFile(File(currentPhotoPath!!))
                Log.e(TAG, "tv_done onClick: " + (base64StringImage.isNotEmpty()))
                if (base64StringImage.isNotEmpty()) {
                    Log.e(TAG, "onActivityResult base64StringImage : " + base64StringImage)
                } else {
                    // Even when encoding yields nothing, the empty text is still stored below, so
                    // validation will then reject that question on Save or Submit.
                    Constants.showAlertForValidation(this@EditMyAnswers,
                        "Select Image Again")
                }
            }
            imageModel?.answer = base64StringImage
            imageModel?.imgURI = currentPhotoPath.toString()
            // Needs imageModel and imagePos from onDataClick. The row with the same id receives
            // the Base64 answer and the path.
            resetData(imageModel!!, this.imagePos!!)
        } else {
            Utill.showLoge("onActivityResult", "Not OK")
        }
    }

    /**
     * Acts only for a focused question whose hasDepended is 1 and whose type is dropdown, radio or
     * checkbox; every other call only logs.
     */
    override fun showDependedQuestions(question: AnswerTable, pos: Int) {

        Log.e(TAG, "showDependedQuestions: " + question.surveyId)
        Log.e(TAG, "showDependedQuestions: " + question.id)
        Log.e(TAG, "showDependedQuestions: " + question.answer)


        if (question.isFocus) {

            if (question.hasDepended == 1) {

                if (question.questionType == "dropdown" || question.questionType == "radio") {
                    val mQuestionDBVM: QuestionDBVM by viewModels()
                    // Looks up dependent questions by survey, this row's id and its trimmed
                    // answer. observeOnce takes a single emission, so later database changes do
                    // not reopen the screen.
                    mQuestionDBVM.getAllDependedQuestionBySurvey(
                        question.surveyId, question.id, question.answer.trim().toString()
                    ).observeOnce(this) {
                        // Opening is delayed by 300 ms on the main thread, and happens only when
                        // at least one dependent question exists.
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (it.isNotEmpty()) {
                                val intent =
                                    Intent(
                                        this,
                                        UpdateDependencyQuestion::class.java
                                    )

                                // title is this activity's title. PQID carries the parent row's id
                                // and SELECTED_ANSWER its untrimmed answer.
                                intent.putExtra("TITLE", title)
                                intent.putExtra("PQID", question.id)
                                intent.putExtra("SELECTED_ANSWER", question.answer)
                                intent.putExtra(
                                    "QUESTION_TYPE",
                                    question.questionType
                                )
                                // Falls back to 0 while the building lookup has not delivered a
                                // row.
                                intent.putExtra(
                                    Constants.BUILDING_ID,
                                    buildingTable?.id ?: 0
                                )
                                if (membersTable == null) {
                                    intent.putExtra(Constants.MEMBER_ID, 0)
                                } else {
                                    intent.putExtra(
                                        Constants.MEMBER_ID,
                                        membersTable!!.id
                                    )
                                }
                                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                                startActivity(intent)
                            }
                        }, 300L)
                    }
                } else if (question.questionType == "checkbox") {
                    val mQuestionDBVM: QuestionDBVM by viewModels()
                    // The checkbox answer is split on commas and each part trimmed. For example,
                    // "Yes, No" becomes ["Yes", "No"], and an empty answer becomes one empty
                    // string.
                    val str = question.answer.trim().toString()
                    val strArr = str.split(",").toTypedArray()
                    val answersListt = arrayListOf<String>()
                    for (i in strArr) {
                        answersListt.add(i.trim().toString())
                    }
                    Log.e(TAG, "showDependedQuestions answersListt: $answersListt")

                    // Same flow as the dropdown branch, except that the dependent questions are
                    // matched against the list of selected options.
                    mQuestionDBVM.getAllDependedQuestionBySurveyChecked(
                        question.surveyId,
                        question.id,
                        answersListt.toList()
                    ).observeOnce(this) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (it.isNotEmpty()) {
                                val intent =
                                    Intent(
                                        this,
                                        UpdateDependencyQuestion::class.java
                                    )

                                intent.putExtra("TITLE", title)
                                intent.putExtra("PQID", question.id)
                                intent.putExtra("SELECTED_ANSWER", question.answer)
                                intent.putExtra(
                                    "QUESTION_TYPE",
                                    question.questionType
                                )
                                intent.putExtra(
                                    Constants.BUILDING_ID,
                                    buildingTable?.id ?: 0
                                )
                                if (membersTable == null) {
                                    intent.putExtra(Constants.MEMBER_ID, 0)
                                } else {
                                    intent.putExtra(
                                        Constants.MEMBER_ID,
                                        membersTable!!.id
                                    )
                                }
                                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                                startActivity(intent)
                            }
                        }, 300L)

                    }
                }
            }


        }
    }

}
