/*
 * Shows the questions of one booklet for a building, and optionally one of its members, and stores
 * the answers as passbook rows. observerListeners loads the sector, building, member and question
 * rows from Room-backed view models into fields. The question rows become a de-duplicated
 * QuestionData list that QuestionListAdapter renders, and the adapter reports taps and answers
 * back through onDataClick and showDependedQuestions. Camera and signature questions first pass a
 * permission check, then get their answer as a base64 string of a saved image file. Submit and
 * Save look up each question's existing row for the current month, build the new rows once every
 * lookup has answered, and insert them in one batch.
 */
package com.tw.alvalix.ui

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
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
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.models.PassbookTable
import com.tw.alvalix.data.models.QuestionTable
import com.tw.alvalix.data.models.SectorTable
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
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * The adapter receives this activity as its listener, so taps on a question arrive in onDataClick
 * and dependency checks in showDependedQuestions.
 */
class BookletQuestionScreen : AppCompatActivity(),
    QuestionListAdapter.OnItemClickListener {

    lateinit var sessionManager: SessionManager
    /**
     * Refreshed from the session on every onResume.
     */
    lateinit var token: String

    lateinit var binding: QuestionScreenBinding
    lateinit var btnSubmit: Button
    lateinit var btnSave: Button
    /**
     * Both are set from the session in onResume and copied into every passbook row as both the row
     * and user coordinates; being lateinit, they must be assigned before Submit or Save builds a
     * row.
     */
    lateinit var currentLatitude: String
    lateinit var currentLongitude: String
    var TAG: String? = this.javaClass.simpleName
    /**
     * The question waiting for a signature or a photo, stored by onDataClick before the permission
     * request so the dialog or camera result knows which answer to fill; signaturePos and imagePos
     * hold its list index.
     */
    private var signatureModel: QuestionData? = null
    private var imageModel: QuestionData? = null
    private var title: String = ""
    /**
     * Intent values default to 0 when absent, and observerListeners only looks up a building or
     * member when the id is non-zero.
     */
    private var buildingIdFromIntent: Int = 0
    private var memberIdFromIntent: Int = 0
    private var bookletIdFromIntent: Int = 0
    /**
     * getStringExtra gives null for a missing extra and toString turns that into the text "null".
     */
    private var targetFromIntent: String = ""
    /**
     * These tables arrive asynchronously from the observers in observerListeners and stay null
     * until their LiveData emits. The row builders use buildingTable and sectorTable with !!, so
     * both must have loaded before a row is built.
     */
    private var buildingTable: BuildingsTable? = null
    private var membersTable: MembersTable? = null
    private var memberName: String = ""
    /**
     * Stays 0 unless a member was loaded; used as the target id when looking up existing passbook
     * rows.
     */
    private var memberID: Int = 0
    private var sectorTable: SectorTable? = null
    /**
     * Holds the latest row from getAnswerById for the booklet id; the Submit and Save handlers use
     * their own local of the same name instead.
     */
    private var passbookTable: PassbookTable? = null
    /**
     * Created lazily on first use and scoped to this activity, so they survive configuration
     * changes.
     */
    private val mMembersDBVM: MembersDBVM by viewModels()
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    private val mQuestionDBVM: QuestionDBVM by viewModels()
    private val mPassbookDBVM: PassbookDBVM by viewModels()
    private val mSectorDBVM: SectorDBVM by viewModels()
    /**
     * The list shown on screen. It is cast to ArrayList for the adapter, which holds because
     * mutableListOf creates an ArrayList on the JVM.
     */
    private var questionListdata: MutableList<QuestionData> = mutableListOf()
    /**
     * Raw question rows from the last emission, cleared and refilled each time.
     */
    private var questionTableList: MutableList<QuestionTable> = mutableListOf()
    /**
     * Request code passed to the camera and matched in onActivityResult.
     */
    private val REQUEST_IMAGE_CAPTURE = 65
    /**
     * Path of the file the camera writes to, set by createImageFile and replaced by the compressed
     * file's path in onActivityResult.
     */
    var currentPhotoPath: String? = ""
    private lateinit var mAdapter: QuestionListAdapter
    /**
     * Replaced with a fresh view each time the signature dialog opens, so Clear and Create act on
     * the pad that is showing.
     */
    private lateinit var signatureView: SignatureView

    /**
     * Assigned in onActivityResult before use; empty when the encoding produced nothing.
     */
    lateinit var base64StringImage: String
    var dialogShownOnce = false
    /**
     * A new progress dialog is created on every showProgress call and kept here so hideProgress
     * can close it.
     */
    lateinit var dialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setContentView so its root becomes the content view.
        binding = QuestionScreenBinding.inflate(getLayoutInflater())
        enableEdgeToEdge()
        setContentView(binding.getRoot())
        // enableEdgeToEdge lets content draw under the status and navigation bars, so the root
        // view is padded by the system bar insets to keep the form clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        sessionManager = SessionManager(this)
        // Both buttons are looked up by id under the binding root instead of through binding
        // properties.
        btnSubmit = binding.root.findViewById<Button>(R.id.btnSubmitAnswers)
        btnSave = binding.root.findViewById<Button>(R.id.btnSaveAnswers)

        // With no TITLE extra this becomes "null", which then shows in the header text built from
        // the sector name.
        title = intent.getStringExtra(Constants.TITLE).toString()
        buildingIdFromIntent = intent.getIntExtra(Constants.BUILDING_ID, 0)
        memberIdFromIntent = intent.getIntExtra(Constants.MEMBER_ID, 0)
        bookletIdFromIntent = intent.getIntExtra(Constants.SELECTED_BOOKLET_ID, 0)
        targetFromIntent = intent.getStringExtra(Constants.BOOKLET_TARGET).toString()
        Log.e(TAG, "onCreate title : ${title}")
        Log.e(TAG, "onCreate buildingIdFromIntent : ${buildingIdFromIntent}")
        Log.e(TAG, "onCreate memberIdFromIntent : ${memberIdFromIntent}")
        Log.e(TAG, "onCreate bookletIdFromIntent : ${bookletIdFromIntent}")
        Log.e(TAG, "onCreate targetFromIntent : ${targetFromIntent}")

        // Only registers observers; the fields they fill stay empty until each LiveData emits.
        observerListeners()



        // Submit stores one row per shown question with all three survey flags false; the save
        // flow itself is described at the Save handler.
        btnSubmit.setOnClickListener {
            Log.e(TAG, "onCreate questionListdata : ${this.questionListdata.size}")
            Log.e(TAG, "onCreate buildingTable : ${buildingTable}")
            Log.e(TAG, "onCreate membersTable : ${membersTable}")
            val mutableListOf: MutableList<PassbookTable> = mutableListOf()
            mutableListOf.clear()
            // Takes the text before the first space of the current date string, splits it on "-",
            // and uses piece 1 as the month and piece 0 as the year, so the value must start with
            // year-month-day.
            val _monthYear = DateUtill.getCurrentDate().toString().split(" ")[0].split("-")[1]
            val _year = DateUtill.getCurrentDate().toString().split(" ")[0].split("-")[0]

            // When a required question is empty, an alert names it and nothing is looked up or
            // saved.
            if (validation(questionListdata)) {
                // Shown before the asynchronous lookups and closed in insertRows once the batch is
                // handed to the view model.
                showProgress(this@BookletQuestionScreen)
                // insertRows and each buildRow are lateinit locals assigned after the observer is
                // registered, so this flow relies on every lookup answering after the click
                // handler has finished.
                lateinit var insertRows: Runnable
                for (questionData in questionListdata) {
                    // A separate mutable holder per question lets that question's observer pass
                    // its found row to its own buildRow; element stays null when nothing matched.
                    val passbookTable = Ref.ObjectRef<PassbookTable>()
                    lateinit var buildRow: Runnable

                    // The lookup matches target "member", the member's memberId text (empty when
                    // no member), memberID, this month and year, and the question text, not its
                    // id.
                    mPassbookDBVM.getAllByTargetTargeCodeTargetIdMonthYearItemName(
                        "member",
                        membersTable?.memberId ?: "",
                        memberID,
                        _monthYear,
                        _year,
                        questionData.question,
                    ).observeOnce(this) {
                        // When several rows match, only the first is used.
                        if (it.isNotEmpty()) {
                            passbookTable.element = it[0]
                        }
                        // Runs the builder for this question as soon as its own lookup answers,
                        // without waiting for the other questions.
                        buildRow.run()
                    }
                    // Run by the observer above once the lookup has answered, with its first row in
                    // passbookTable.element. If it found none, the row is built as new, with id 0
                    // and the answer kept as typed.
                    buildRow = Runnable {
                        // id and pbId both take the found row's id, or 0 when none was found.
                        // Location comes from sectorTable and buildingTable, hhId repeats the
                        // building id, and memberId is 0 without a member. When both the stored
                        // and the typed answer parse as integers they are summed, so a stored "3"
                        // plus a typed "2" is saved as "5". Month and year are recomputed from the
                        // current date the same way as the lookup keys.
                        val newModel = PassbookTable(
                            id = passbookTable.element?.id ?: 0,
                            pbId = passbookTable.element?.id ?: 0,
                            bookletId = sectorTable!!.id,
                            memberName = memberName,
                            gender = membersTable?.gender ?: "",
                            dob = membersTable?.dob ?: "",
                            buildingId = buildingTable!!.id,
                            memberId = membersTable?.id ?: 0,
                            hhId = buildingTable!!.id,
                            bookletReach = sectorTable!!.target,
                            buildingCode = buildingTable!!.buildingCode,
                            hhCode = buildingTable!!.hhCode,
                            orgName = "",
                            programmeId = 0,
                            programmeCode = "",
                            status = sectorTable!!.status,
                            surveyStartDt = sectorTable!!.surveyStartDt,
                            surveyEndDt = sectorTable!!.surveyEndDt,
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
                            questionId = questionData.id,
                            question = questionData.question,
                            questionType = questionData.questionType,
                            questionHint = questionData.hint,
                            hasDepended = questionData.hasDepended.toString(),
                            isRequired = questionData.isRequired,
                            optionValues = questionData.optionValue,
                            answer = if (passbookTable.element != null && questionData.answer.toIntOrNull() != null && passbookTable.element!!.answer.toIntOrNull() != null) {
                                ((questionData.answer.toInt()) + (passbookTable.element!!.answer.toInt())).toString()
                            } else {
                                // Taken when no row was found or either answer is not an integer,
                                // so a typed "2a" is saved as "2a" even over a stored "3".
                                questionData.answer
                            },
                            questionFor = questionData.questionFor,
                            helperText = questionData.helperText,
                            source = Constants.FROM_LOCAL,
                            latitude = currentLatitude,
                            longitude = currentLongitude,
                            userLatitude = currentLatitude,
                            userLongitude = currentLongitude,
                            url = questionData.url,
                            imgURI = questionData.imgURI,
                            isPublish = sectorTable!!.isPublish,
                            createdAt = DateUtill.getCurrentDate().toString(),
                            month = DateUtill.getCurrentDate().toString().split(" ")[0]
                                .split("-")[1],
                            year = DateUtill.getCurrentDate().toString().split(" ")[0].split("-")[0],
                            updatedAt = DateUtill.getCurrentDate().toString(),
                            isSelected = false,
                            isFocus = false,
                            isSync = false,
                        )
                        // Rows join the list in the order their lookups answer, which need not
                        // match question order.
                        mutableListOf.add(newModel)
                        Log.e(TAG, "onCreate newModel : ${newModel}")
                        // With four questions, the fourth row built, whichever question it belongs
                        // to, starts the insert; each lookup answers once, so the size reaches the
                        // question count exactly once.
                        if (mutableListOf.size == questionListdata.size) insertRows.run()
                    }
                }
                // Run by the last row built, so every question's row is in the list and the
                // whole batch is inserted in one call. With no questions, no insert happens
                // and the progress dialog stays up.
                insertRows = Runnable {
                    if (mutableListOf.size > 0) {
                        var user_id = sessionManager.getUserId().get("user_id").toString()
                        // The whole batch goes to the view model in a single call.
                        mPassbookDBVM.insertAnswers(mutableListOf)
                        // The success alert cannot be dismissed without finishing the screen, so
                        // the same answers are not inserted twice from here.
                        hideProgress()
                        successAlert(
                            this@BookletQuestionScreen,
                            resources.getString(R.string.your_ans_saved)
                        )
                    }
                }
            }

        }


        btnSave.setOnClickListener {
            Log.e(TAG, "onCreate questionListdata : ${this.questionListdata.size}")
            Log.e(TAG, "onCreate buildingTable : ${buildingTable}")
            Log.e(TAG, "onCreate membersTable : ${membersTable}")
            val mutableListOf: MutableList<PassbookTable> = mutableListOf()
            // Same flow as Submit: validate, look up the existing row per question, build each
            // row once its lookup has answered, then insert once all are built. Only the three
            // survey flags differ.
            mutableListOf.clear()
            // Month and year keys for the lookup, taken from the current date as in Submit.
            val _monthYear = DateUtill.getCurrentDate().toString().split(" ")[0].split("-")[1]
            val _year = DateUtill.getCurrentDate().toString().split(" ")[0].split("-")[0]
            if (validation(questionListdata)) {
                // Closed only by insertRows; a lookup that never answers leaves it showing.
                showProgress(this@BookletQuestionScreen)
                lateinit var insertRows: Runnable
                for (questionData in questionListdata) {
                    // Per-question holder for the found row, read by that question's buildRow.
                    val passbookTable = Ref.ObjectRef<PassbookTable>()
                    lateinit var buildRow: Runnable
                    // Same keys as in Submit: "member", the member's memberId text, memberID,
                    // month, year and question text.
                    mPassbookDBVM.getAllByTargetTargeCodeTargetIdMonthYearItemName(
                        "member",
                        membersTable?.memberId ?: "",
                        memberID,
                        _monthYear,
                        _year,
                        questionData.question
                    ).observeOnce(this) {
                        // Only the first matching row is used.
                        if (it.isNotEmpty()) {
                            passbookTable.element = it[0]
                        }
                        buildRow.run()
                    }
                    // Built only after this question's lookup has answered.
                    buildRow = Runnable {
                        // The same row as in Submit, but isSelected, isFocus and isSync are all
                        // true here.
                        val newModel = PassbookTable(
                            id = passbookTable.element?.id ?: 0,
                            pbId = passbookTable.element?.id ?: 0,
                            bookletId = sectorTable!!.id,
                            memberName = memberName,
                            gender = membersTable?.gender ?: "",
                            dob = membersTable?.dob ?: "",
                            buildingId = buildingTable!!.id,
                            memberId = membersTable?.id ?: 0,
                            hhId = buildingTable!!.id,
                            bookletReach = sectorTable!!.target,
                            buildingCode = buildingTable!!.buildingCode,
                            hhCode = buildingTable!!.hhCode,
                            orgName = "",
                            programmeId = 0,
                            programmeCode = "",
                            status = sectorTable!!.status,
                            surveyStartDt = sectorTable!!.surveyStartDt,
                            surveyEndDt = sectorTable!!.surveyEndDt,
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
                            questionId = questionData.id,
                            question = questionData.question,
                            questionType = questionData.questionType,
                            questionHint = questionData.hint,
                            hasDepended = questionData.hasDepended.toString(),
                            isRequired = questionData.isRequired,
                            optionValues = questionData.optionValue,
                            answer = if (passbookTable.element != null && questionData.answer.toIntOrNull() != null && passbookTable.element!!.answer.toIntOrNull() != null) {
                                ((questionData.answer.toInt()) + (passbookTable.element!!.answer.toInt())).toString()
                            } else {
                                // Typed answer kept as is when no stored row exists or either
                                // value is not an integer.
                                questionData.answer
                            },
                            questionFor = questionData.questionFor,
                            helperText = questionData.helperText,
                            source = Constants.FROM_LOCAL,
                            latitude = currentLatitude,
                            longitude = currentLongitude,
                            userLatitude = currentLatitude,
                            userLongitude = currentLongitude,
                            url = questionData.url,
                            imgURI = questionData.imgURI,
                            isPublish = sectorTable!!.isPublish,
                            createdAt = DateUtill.getCurrentDate().toString(),
                            month = DateUtill.getCurrentDate().toString().split(" ")[0]
                                .split("-")[1],
                            year = DateUtill.getCurrentDate().toString().split(" ")[0].split("-")[0],
                            updatedAt = DateUtill.getCurrentDate().toString(),
                            isSelected = true,
                            isFocus = true,
                            isSync = true,
                        )
                        mutableListOf.add(newModel)
                        Log.e(TAG, "onCreate newModel : ${newModel}")
                        // The last row built, in whatever order they arrive, triggers the single
                        // insert.
                        if (mutableListOf.size == questionListdata.size) insertRows.run()
                    }
                }
                insertRows = Runnable {
                    // An empty list means there were no questions, so nothing is inserted and no
                    // alert is shown.
                    if (mutableListOf.size > 0) {
                        var user_id = sessionManager.getUserId().get("user_id").toString()
                        mPassbookDBVM.insertAnswers(mutableListOf)
                        hideProgress()
                        successAlert(
                            this@BookletQuestionScreen,
                            resources.getString(R.string.your_ans_saved)
                        )
                    }
                }
            }


        }

    }


    /**
     * Only questions whose isRequired is exactly "Yes" are checked, so "yes" or "YES" is treated
     * as optional. An answer of spaces counts as given because only its length is tested. Checking
     * stops at the first empty required question, and the alert names that question.
     */
    private fun validation(questionListdata2: MutableList<QuestionData>): Boolean {
        for (questionData in questionListdata2) {
            if (questionData.isRequired == "Yes") {
                if (questionData.answer.length == 0) {
                    Constants.showValidationForQuestion(
                        this,
                        resources.getString(R.string.plz_answer_all_mandatory_ques),
                        questionData.question
                    )
                    return false
                }
            }
        }
        return true
    }

    /**
     * Each observer stays registered for the life of the activity, so a later change to any row
     * emits again and replaces the matching field or rebuilds the question list.
     */
    private fun observerListeners() {
        // Looks up by the booklet id and keeps the latest non-null row.
        mPassbookDBVM.getAnswerById(bookletIdFromIntent).observe(this) {
            if (it != null) {
                passbookTable = it
            }
        }
        // sectorTable is assigned even when null, but the header is only rewritten for a found
        // sector, as its name, a line break, the running-survey label, " : " and the title.
        mSectorDBVM.searchByID(
            bookletIdFromIntent
        ).observe(this) { it ->
            sectorTable = it
            if (it != null) {
                binding.tvTitle.text = it.name + "\n${
                    resources.getString(
                        R.string.survey_running
                    )
                } : ${title}"
            }
        }
        // buildingTable is only loaded when a building id was passed. memberName is the head of
        // household when no member id was passed, and the member's own name otherwise.
        if (buildingIdFromIntent != 0) {
            // Only one of the two memberName writers can run in a given launch, since the building
            // one writes only when the member id is 0 and the member observer is registered only
            // when it is non-zero.
            mBuildingsDBVM.getBuildingByID(
                buildingIdFromIntent
            ).observe(this) { it ->
                buildingTable = it
                if (memberIdFromIntent == 0) memberName = it.hoh
                Log.e(TAG, "observerListeners buildingTable : ${buildingTable.toString()}")
            }
        }

        if (memberIdFromIntent != 0) {
            // Fills the member table, its numeric id used for lookups and rows, and the display
            // name.
            mMembersDBVM.getMemberByID(memberIdFromIntent)
                .observe(this) { it ->
                    membersTable = it
                    memberID = it.id
                    memberName = it.memberName
                    Log.e(TAG, "observerListeners membersTable : ${membersTable.toString()}")
                }
        }

        // The booklet id serves as the survey id. Each emission rebuilds the shown list from
        // scratch, so every QuestionData starts with the empty and current-date values given here,
        // and each emission replaces the adapter.
        mQuestionDBVM.getAllQuestionBySurvey(surveyId = bookletIdFromIntent)
            .observe(this) {
                Log.e(TAG, "Response : " + Gson().toJson(it))
                questionTableList.clear()
                questionTableList.addAll(it!!)
                Log.e(TAG, "Response questionTableList : ${questionTableList.size}")

                // Submit is made visible only when questions exist; the Save button's visibility
                // is not changed here.
                if (questionTableList.size > 0) {
                    btnSubmit.setVisibility(View.VISIBLE)
                    questionListdata.clear()

                    for (questionTable in questionTableList) {
                        val newModel = QuestionData(
                            questionTable.id,
                            questionTable.question,
                            questionTable.questionType,
                            questionTable.questionFor,
                            questionTable.isRequired,
                            questionTable.surveyId,
                            "",
                            questionTable.position,
                            questionTable.sectionPosition,
                            questionTable.optionValues,
                            questionTable.questionHint,
                            questionTable.helperText,
                            "",
                            DateUtill.getCurrentDate().toString(),
                            questionTable.dependQues,
                            questionTable.pqid,
                            questionTable.hasDependent,
                            questionTable.selectedOption,
                            DateUtill.getCurrentDate().toString(),
                            questionTable.url,
                            questionTable.imgURI,
                            questionTable.question_section_id,
                            questionTable.section_name,
                            questionTable.ansId,
                            questionTable.mobilePos!!,
                            isFocus = false
                        )

                        // Keeps the first question with a given text and drops later ones, so rows
                        // with texts A, B, A become A, B.
                        if (validateDuplicate(questionListdata, newModel)) {
                            questionListdata.add(newModel)
                        }

                    }
                }

                // The list is shown scrolled to the top, or an alert reports that the booklet has
                // no questions.
                if (questionListdata.size > 0) {
                    setResponse(questionListdata, 0)
                } else {
                    Constants.showAlertForValidation(
                        this,
                        resources.getString(R.string.no_question_found)!!
                    )
                }
            }
    }

    /**
     * Copies the current list, appends the candidate and compares every pair by question text,
     * returning false on any match. The list passed in holds only entries that already passed this
     * check, so a match can only involve the candidate. For three kept questions and one candidate
     * there are four items and six pairs to compare.
     */
    private fun validateDuplicate(
        questionListdata: MutableList<QuestionData>,
        newModel: QuestionData
    ): Boolean {
        val questList = mutableListOf<QuestionData>()
        questList.addAll(questionListdata)
        questList.add(newModel)

        var dataAbsent = true
        for (i in 0..<questList.size) {
            for (j in i + 1..<questList.size) {
                if (questList.get(i).question == questList.get(j).question) {
                    dataAbsent = false
                }
            }
        }
        return dataAbsent
    }

    /**
     * Each call builds a new layout manager and adapter and scrolls to pos, so the list redraws
     * fully after every focus change or captured answer. The adapter is given the questionListdata
     * field, not data, which is only checked for emptiness. With empty data nothing changes and
     * the error text keeps its current visibility.
     */
    private fun setResponse(data: MutableList<QuestionData>, pos: Int) {
        Log.e(TAG, "setCustomersResponse data.size : ${data.size}")
        if (data.isNotEmpty()) {
            binding.errorText.visibility = View.GONE
            binding.plantsListRecycler.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.plantsListRecycler.isNestedScrollingEnabled = false
            binding.plantsListRecycler.setHasFixedSize(true)
            mAdapter = QuestionListAdapter()
            mAdapter.setAdapterData(questionListdata as ArrayList<QuestionData>, this, this)
            // The decoration count check adds the divider on the first call only, so repeated
            // rebuilds do not stack dividers.
            if (binding.plantsListRecycler.itemDecorationCount == 0) binding.plantsListRecycler.addItemDecoration(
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
     * Session values are re-read on every resume, including after returning from the camera or the
     * settings screen, so rows get the latest stored coordinates.
     */
    override fun onResume() {
        super.onResume()
        token = sessionManager.getToken().get("key_token").toString()
        currentLatitude = sessionManager.getLatitude().get("key_latitude").toString()
        currentLongitude = sessionManager.getLongitude().get("key_longitude").toString()
        binding.include.title.text = resources.getString(R.string.question_screen)
        binding.include.leftHeaderIcon.visibility = View.VISIBLE
        binding.include.rightHeaderIcon.visibility = View.VISIBLE

        // The back icon asks for confirmation before leaving; leaving this way saves nothing.
        binding.include.leftHeaderIcon.setOnClickListener {
            exitEditModeConformationAlert(this, resources.getString(R.string.sure_to_exit_form_screen))
        }

    }

    /**
     * OK finishes the screen and Cancel only closes the dialog, which can also be dismissed by
     * back or an outside tap.
     */
    private fun exitEditModeConformationAlert(context: Activity, s: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(s)
        builder.setCancelable(true)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
            dialog.dismiss()
            this.finish()
        }

        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which ->
            dialog.dismiss()
        }
        builder.show()

    }
    /**
     * Not cancelable; OK and Cancel both finish this screen after a save, so no further tap on
     * Submit or Save can store the rows again.
     */
    fun successAlert(context: Activity, s: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(s)
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
            this.finish()
            dialog.dismiss()
        }

        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which ->
            this.finish()
            dialog.dismiss()
        }
        builder.show()

    }
    /**
     * OK deletes the local data through the listed view models, clears the session values and
     * opens the login screen; Cancel only closes the dialog, which cannot otherwise be dismissed.
     */
    fun logoutConformationAlert(context: Activity, s: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(this, R.mipmap.ic_launcher))
        builder.setMessage(s)
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
            val mAnswerViewModel: AnswerDBVM by viewModels()
            val mBlockViewModel: BlockDBVM by viewModels()
            val mBuildingsViewModel: BuildingsDBVM by viewModels()
            val mBuildingTypeCountViewModel: BuildingTypeCountDBVM by viewModels()
            val mBuildingTypeViewModel: BuildingTypeDBVM by viewModels()
            val mCountryViewModel: CountryDBVM by viewModels()
            val mDistrictViewModel: DisttDBVM by viewModels()
            val mGPViewModel: GPDBVM by viewModels()
            val mMembersViewModel: MembersDBVM by viewModels()
            val mQuestionViewModel: QuestionDBVM by viewModels()
            val mStateViewModel: StateDBVM by viewModels()
            val mSurveyViewModel: SurveyDBVM by viewModels()
            val mVillageViewModel: VillageDBVM by viewModels()
            val mSurveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
            val mPassbookDBVM: PassbookDBVM by viewModels()
            val mSectorDBVM: SectorDBVM by viewModels()
            val mPermissionnDBVM: PermissionDBVM by viewModels()

            mPermissionnDBVM.deleteAllPermissions()
            mPassbookDBVM.deleteAllAnswers()
            mAnswerViewModel.deleteAllAnswers()
            mBlockViewModel.deleteAll()
            mBuildingsViewModel.deleteAll()
            mBuildingTypeCountViewModel.deleteAll()
            mBuildingTypeViewModel.deleteAll()
            mCountryViewModel.deleteAll()
            mDistrictViewModel.deleteAll()
            mGPViewModel.deleteAll()
            mMembersViewModel.deleteAll()
            mQuestionViewModel.deleteAll()
            mStateViewModel.deleteAll()
            mSurveyViewModel.deleteAll()
            mVillageViewModel.deleteAll()
            mSurveySubmittedDBVM.deleteAllSurveySubmitted()
            mSectorDBVM.deleteAll()
            // The token, user id, name and role are set to empty strings, and the disclaimer, PIN
            // setup and login status flags are set to false.
            sessionManager.setToken("")
            sessionManager.setUserId("")
            sessionManager.setName("")
            sessionManager.setRoleType("")
            sessionManager.setInitialDisclaimer(false)
            sessionManager.setIsPinSetup(false)
            sessionManager.createLoginStatus(false)
            dialog.dismiss()
            logoutNav(context)
        }

        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which ->

            dialog.dismiss()
        }
        builder.show()

    }

    /**
     * CLEAR_TASK with NEW_TASK starts login as the only activity of a fresh task, so back cannot
     * return to this screen.
     */
    private fun logoutNav(context: Activity) {
        var intent = Intent(context, LoginActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        context.finish()
    }

    /**
     * Camera and signature questions are remembered with their index and wait for the permission
     * check; every other type only moves focus to the tapped question.
     */
    override fun onDataClick(model: QuestionData, pos: Int) {
        Log.e(TAG, "onDataClick questionType : ${model}")
        Log.e(TAG, "onDataClick answer : ${model.answer}")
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
    }

    /**
     * Marks focused every entry whose id matches the model's and unfocuses the rest, writes the
     * model back at pos, then rebuilds the list scrolled to pos. pos must be a valid index in
     * questionListdata. Tapping the question at index 2 focuses it and scrolls the rebuilt list to
     * index 2.
     */
    private fun resetData(model: QuestionData, pos: Int) {
        questionListdata.forEach {
            if (it.id == model.id) {
                it.isFocus = true
            } else {
                it.isFocus = false
            }
        }
        model.isFocus = true
        questionListdata.set(pos, model)
        setResponse(questionListdata, pos)
        Log.e(TAG, "onDataClick questionListdata : ${questionListdata}")
    }

    /**
     * Acts only for a focused question with hasDepended equal to 1 and of type dropdown, radio or
     * checkbox; any other type or state leaves the screen as it is.
     */
    override fun showDependedQuestions(question: QuestionData, pos: Int) {
        Log.e(TAG, "showDependedQuestions: ${bookletIdFromIntent}")
        Log.e(TAG, "showDependedQuestions: ${question.id}")
        Log.e(TAG, "showDependedQuestions: ${question.answer}")
        if (question.isFocus) {
            if (question.hasDepended == 1) {
                if (question.questionType == "dropdown" || question.questionType == "radio") {
                    // The screen opens from inside the observer, which removes itself after the
                    // first result, so it is launched once per answer.
                    val dependedLive = mQuestionDBVM.getAllDependedQuestionBySurvey(
                        surveyId = bookletIdFromIntent,
                        pqid = question.id,
                        selectedAnswer = question.answer.trim()
                    )
                    dependedLive.observe(this) {
                        dependedLive.removeObservers(this)
                        if (it.size > 0) {
                            // Extras carry the title, the parent question id, the raw answer, its
                            // type, the building id and the member id, or 0 when no member was
                            // loaded; buildingTable must already be loaded here.
                            var intent = Intent(this, DependencyQuestionScreen::class.java)
                            intent.putExtra("TITLE", title)
                            intent.putExtra("PQID", question.id)
                            intent.putExtra("SELECTED_ANSWER", question.answer)
                            intent.putExtra("QUESTION_TYPE", question.questionType)
                            intent.putExtra(Constants.BUILDING_ID, buildingTable!!.id)
                            if (membersTable == null) {
                                intent.putExtra(Constants.MEMBER_ID, 0)
                            } else {
                                intent.putExtra(Constants.MEMBER_ID, membersTable!!.id)
                            }
                            // With SINGLE_TOP and CLEAR_TOP, an existing DependencyQuestionScreen
                            // in the task has the activities above it cleared and receives this
                            // intent instead of a second copy starting.
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                        }
                    }
                } else if (question.questionType == "checkbox") {
                    // A checkbox answer is comma-separated text, so "A, B ,C" becomes the list A,
                    // B, C after trimming each part.
                    val answersList = question.answer.trim().split(",").toTypedArray()
                    val answersListt = mutableListOf<String>()
                    for (answer in answersList) {
                        answersListt.add(answer.trim())
                    }
                    Log.e(TAG, "showDependedQuestions answersListt: ${answersListt}")

                    val dependedCheckedLive = mQuestionDBVM.getAllDependedQuestionBySurveyChecked(
                        surveyId = bookletIdFromIntent,
                        pqid = question.id,
                        selectedAnswer = answersListt.toList()
                    )
                    // Removed after the first result, as in the dropdown branch, so one answer
                    // opens the dependency screen at most once.
                    dependedCheckedLive.observe(this) {
                        dependedCheckedLive.removeObservers(this)
                        if (it.size > 0) {
                            var intent = Intent(this, DependencyQuestionScreen::class.java)
                            intent.putExtra("TITLE", title)
                            intent.putExtra("PQID", question.id)
                            intent.putExtra("SELECTED_ANSWER", question.answer)
                            intent.putExtra("QUESTION_TYPE", question.questionType)
                            intent.putExtra(Constants.BUILDING_ID, buildingTable!!.id)
                            if (membersTable == null) {
                                intent.putExtra(Constants.MEMBER_ID, 0)
                            } else {
                                intent.putExtra(Constants.MEMBER_ID, membersTable!!.id)
                            }
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                        }
                    }

                }
            }
        }

    }

    /**
     * Before Android 10 camera and signature need all three permissions, from Android 10 only the
     * camera. The action only runs when every one requested is granted, and a permanent denial of
     * any sends the user to app settings.
     */
    private fun myPermissions(questionType: String) {
        Dexter.withContext(applicationContext)
            .withPermissions(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) listOf(Manifest.permission.CAMERA) else listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
            .withListener(object : MultiplePermissionsListener {
                // The two checks are independent: a full grant opens the camera or signature pad,
                // and a permanent denial of any permission offers the settings page. A plain
                // denial with no permanent one does nothing.
                override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
                    // check if all permissions are granted
                    if (multiplePermissionsReport.areAllPermissionsGranted()) {
                        if (questionType == QuestionTypes.CAMERA) {
                            dispatchTakePictureIntent()
                        } else if (questionType == QuestionTypes.DIGI_SIGN) {
                            openSignatureDialog()
                        }
                    }
                    // check for permanent denial of any permission
                    if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
                        // show alert dialog navigating to Settings
                        showSettingsDialogAll()
                    }
                }

                // Asks the system again without showing any explanation first, and only when the
                // list is not null.
                override fun onPermissionRationaleShouldBeShown(
                    list: List<PermissionRequest?>?,
                    permissionToken: PermissionToken?
                ) {
                    list?.let { permissionToken?.continuePermissionRequest() }
                }
            }).withErrorListener { dexterError ->
                Utill.showLog(
                    "permissions",
                    "dexterError :" + dexterError.name
                )
            }
            .onSameThread()
            .check()
    }


    /**
     * Each call builds a new dialog with a new pad that only Create or the close icon can dismiss.
     * Create saves the drawing to a file, stores its base64 text as the answer and the file path
     * as imgURI, then refreshes the list at the stored index.
     */
    internal fun openSignatureDialog() {
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.activity_signature)
        val window = dialog.window
        if (window != null) {
            // Gives the dialog window a light grey background instead of the theme default.
            window.setBackgroundDrawable(ColorDrawable(getResources().getColor(R.color.light_grey)))
        }
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val buttonClear = dialog.findViewById<TextView>(R.id.buttonClear)
        val buttonCreate = dialog.findViewById<TextView>(R.id.buttonCreate)
        val frameLayout = dialog.findViewById<FrameLayout>(R.id.frameLayout)
        val cancel = dialog.findViewById<ImageView>(R.id.right_header_icon)

        headerText.text = resources.getString(R.string.signature_pad)

        // Added to the dialog's frame, then also kept in the field read by the Clear and Create
        // handlers.
        val signatureView = SignatureView(this)
        frameLayout.addView(signatureView)
        this@BookletQuestionScreen.signatureView = signatureView

        buttonClear.setOnClickListener {
            this@BookletQuestionScreen.signatureView.clear()
        }

        buttonCreate.setOnClickListener {
            // createTempFile inserts random characters between the prefix and the ".jpg" suffix,
            // so two signatures in the same second still get different files in the app's own
            // pictures directory.
            val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val imageFileName = "JPEG_" + timeStamp + "_"
            val storageDir = applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",  /* suffix */
                storageDir /* directory */
            )
            val absolutePath = image.absolutePath
            // drawToBitmap needs a laid-out view, which the pad is by the time the dialog's button
            // can be tapped.
            val bitmap = this@BookletQuestionScreen.signatureView.drawToBitmap()

            val output = FileOutputStream(image)
            val baos = ByteArrayOutputStream()
            // The bitmap is encoded as PNG, for which the quality value has no effect; the .jpg
            // ending comes only from the temp file name.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
            val data = baos.toByteArray()
            output.write(data)
            output.flush()
            output.close()
            baos.close()
            // The file URI is only logged; the answer is built from the path below.
            val signatureUri = image.toURI()
            Log.e(TAG, "openSignatureDialog signatureUri : $signatureUri")
            // The file is read back from its path and encoded; signatureModel and signaturePos
            // were set by onDataClick before the dialog opened.
            val base64StringFile = PathUtil.getBase64StringFile(File(absolutePath))
            signatureModel?.answer = base64StringFile
            signatureModel?.imgURI = absolutePath
            resetData(signatureModel!!, signaturePos!!)
            dialog.dismiss()
            dialogShownOnce = true
        }
        cancel.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }
        // A newly built dialog is never already showing, so it is shown on every call.
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * One button only; the fixed English title and message do not come from string resources.
     */
    fun showSettingsDialogAll() {
        val builder = android.app.AlertDialog.Builder(this)
        builder.setTitle("Need Permissions")
        builder.setMessage(
            "Camera and Storage permissions are mandatory to access this feature."
        )
        builder.setPositiveButton("GOTO SETTINGS") { dialog, which ->
            dialog.cancel()
            openSettings()
        }
        builder.show()
    }

    /**
     * Opens this app's system details page, where denied permissions can be granted by hand.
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
     * Does nothing when no app can handle the capture intent or the file cannot be created.
     * Otherwise the camera is told to write the full-size picture to the file's content URI, which
     * is why onActivityResult reads the picture from currentPhotoPath and ignores the returned
     * intent.
     */
    internal fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(applicationContext.packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                Log.e(TAG, "dispatchTakePictureIntent: $ex")
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority must match a FileProvider declared by the app, or getUriForFile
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

    /**
     * currentPhotoPath is reset before the file is created, so a failed createTempFile leaves it
     * empty instead of pointing at an older photo.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        currentPhotoPath = ""
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
        currentPhotoPath = image.absolutePath
        return image
    }


    /**
     * Only a successful result for REQUEST_IMAGE_CAPTURE is handled; a cancelled capture is only
     * logged and leaves the answer unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            Utill.showLoge("onActivityResult currentPhotoPath: ", currentPhotoPath)
            // The compressed copy's path replaces currentPhotoPath; an empty path stops here
            // without touching the answer.
            currentPhotoPath = PathUtil.compressImage(this, currentPhotoPath)!!
            Utill.showLoge("onActivityResult", currentPhotoPath)
            if (currentPhotoPath!!.isEmpty()) {
                return
            }
            // Built from the compressed file and only logged.
            val photoURI = FileProvider.getUriForFile(
                this@BookletQuestionScreen,
                "com.tw.alvalix.provider",
                File(currentPhotoPath!!)
            )
            Log.i(TAG, "onActivityResult photoURI : $photoURI")

            // Reset first so a failed encoding leaves an empty string rather than an earlier
            // image.
            base64StringImage = ""
            Log.e(TAG, "currentPhotoPath --> $currentPhotoPath")
            if (!currentPhotoPath?.isEmpty()!!) {
                base64StringImage = PathUtil.getBase64StringFile(File(currentPhotoPath!!))
                Log.e(TAG, "tv_done onClick: " + (base64StringImage.length > 0))
                if (base64StringImage.length > 0) {
                    Log.e(TAG, "onActivityResult base64StringImage : $base64StringImage")
                } else {
                    // An alert is shown when encoding gave nothing, but the empty answer and the
                    // path are still written below.
                    Constants.showAlertForValidation(this, "Select Image Again")
                }
            }
            // Fills the question saved by onDataClick and rebuilds the list scrolled to its index.
            imageModel?.answer = base64StringImage
            imageModel?.imgURI = currentPhotoPath.toString()
            resetData(imageModel!!, imagePos!!)

        } else {
            Utill.showLoge("onActivityResult", "Not OK")
        }
    }

    /**
     * List index of the question waiting for a photo or signature, set together with imageModel or
     * signatureModel in onDataClick.
     */
    private var imagePos: Int? = 0
    private var signaturePos: Int? = 0


    /**
     * Not cancelable by back or outside taps, so only hideProgress closes it; its transparent
     * background shows only the progress layout.
     */
    private fun showProgress(activity: Context) {
        dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.progress_bar_layout)
        dialog.show()
    }

    /**
     * Closes the dialog only when it is showing; it must have been created by showProgress first,
     * because the field is lateinit.
     */
    private fun hideProgress() {
        if (dialog.isShowing) dialog.dismiss()
    }

    /**
     * A data class, so equality, hashCode and copy use all three constructor properties.
     */
    data class CheckBoxClass(var id: Int, var name: String, var isChecked: Boolean)

}
