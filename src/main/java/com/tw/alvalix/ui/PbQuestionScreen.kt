/*
 * Shows one booklet's questions for a building or a member, collects the answers and stores them
 * as passbook rows. onCreate reads the booklet id from Constants, and observerListeners loads the
 * sector, building, member and question rows into fields. The question rows become QuestionData
 * items shown by QuestionListAdapter, whose callbacks come back to onDataClick and
 * showDependedQuestions. Camera and signature questions pass a permission check, then open the
 * camera or a signature dialog, and the result is written into the held item as base64 text before
 * the list is redrawn. Submit and Save each look up any earlier passbook row per question for the
 * current month and year, build one new row per question, and insert them all once the last lookup
 * answers. Logout deletes every local table and resets session values.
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
import androidx.recyclerview.widget.RecyclerView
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

class PbQuestionScreen : AppCompatActivity(), QuestionListAdapter.OnItemClickListener {
    /**
     * Log tag taken from the runtime class name.
     */
    var TAG = javaClass.simpleName
    /**
     * Name written into every passbook row. The building observer sets it to the head of household
     * and the member observer sets it to the member's name, so the value from whichever observer
     * delivers last is kept.
     */
    private var memberName: String = ""

    /**
     * Progress dialog. Each showProgress call replaces it, and hideProgress must not run before
     * the first showProgress has set it.
     */
    lateinit var dialog: Dialog

    var dialogShownOnce: Boolean = false
    private lateinit var signatureView: SignatureView

    /**
     * Camera question and its list position. onDataClick sets them, and onActivityResult later
     * writes the photo into this item.
     */
    private var imageModel: QuestionData? = null
    private var imagePos: Int? = 0

    /**
     * Read from the session in onResume, which runs before any button tap copies them into
     * passbook rows.
     */
    lateinit var currentLatitude: String
    lateinit var currentLongitude: String

    /**
     * Base64 text of the last accepted photo. It is reset to empty for each camera result that has
     * a usable path.
     */
    lateinit var base64StringImage: String

    /**
     * Signature question and its list position. onDataClick sets them, and the signature dialog's
     * create button fills the item.
     */
    private var signatureModel: QuestionData? = null
    private var signaturePos: Int? = 0

    lateinit var sessionManager: SessionManager

    private lateinit var mAdapter: QuestionListAdapter
    lateinit var binding: QuestionScreenBinding

    lateinit var btnSubmit: Button
    lateinit var btnSave: Button

    /**
     * Each view model is created lazily by viewModels() on first use and is scoped to this
     * activity. Logout calls a delete method on every one of them.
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
     * Items shown in the list. The adapter edits their answers, and Submit and Save build one
     * passbook row per entry. Each new emission of the question query rebuilds them with empty
     * answers.
     */
    private var questionListdata = ArrayList<QuestionData>()

    data class CheckBoxClass(
        var id: Int,
        var name: String,
        var isChecked: Boolean
    )

    /**
     * Raw question rows from the latest emission of the question query, before conversion and
     * de-duplication.
     */
    private var questionTableList = ArrayList<QuestionTable>()

    /**
     * Ids read from the launching intent. A value of 0 means the extra was absent, and the
     * matching lookup is then skipped.
     */
    private var buildingIdFromIntent = 0
    private var memberIdFromIntent = 0
    /**
     * Id of the loaded member row, used in the passbook lookups. It stays 0 when no member id was
     * given.
     */
    private var memberID = 0
    private var buildingTable: BuildingsTable? = null
    private var membersTable: MembersTable? = null
    private var sectorTable: SectorTable? = null
    /**
     * Title extra. toString turns a missing extra into the text "null", and that text is passed on
     * to the dependency screen.
     */
    private var title = ""

    /**
     * Session token, read in onResume.
     */
    lateinit var token: String

    /**
     * Inflates the layout, wires the header and button listeners, and starts the database
     * observers. The observers and the two button handlers share data only through the fields
     * above.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = QuestionScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Pads the root view by the system-bar insets so content drawn edge to edge stays clear of
        // the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        sessionManager = SessionManager(this@PbQuestionScreen)

        btnSubmit = findViewById(R.id.btnSubmitAnswers)
        btnSave = findViewById(R.id.btnSaveAnswers)

        title = intent.getStringExtra(Constants.TITLE).toString()
        Log.e(TAG, "onCreate Constants.TITLE : ${intent.getStringExtra(Constants.TITLE)}")
        Log.e(TAG, "onCreate Constants.SELECTED_SECTOR_ID : ${Constants.SELECTED_BOOKLET_ID}")
        Log.e(
            TAG,
            "onCreate Constants.SELECTED_SURVEY_TARGET : ${Constants.SELECTED_SURVEY_TARGET}"
        )

        // Data is loaded only when the booklet id is non-empty. observerListeners calls toInt on
        // it, which throws for non-numeric text.
        if (Constants.SELECTED_BOOKLET_ID.isNotEmpty()) {
            observerListeners()
        }


        // The right header icon asks for logout confirmation. The home icon and the left icon,
        // which is wired in onResume, ask to leave the form.
        binding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(
                this@PbQuestionScreen,
                resources.getString(R.string.logout_confirmation)
            )
        }
        binding.include.ivHome.setOnClickListener {
            exitEditModeConformationAlert(
                this@PbQuestionScreen,
                resources.getString(R.string.sure_to_exit_form_screen)
            )
        }


        // Submit checks the required answers, then builds and stores one passbook row per question
        // with isSelected, isFocus and isSync set to false.
        btnSubmit.setOnClickListener {
            Log.e(TAG, "onCreate questionListdata : ${questionListdata.size}")
            Log.e(TAG, "onCreate buildingTable : $buildingTable")
            Log.e(TAG, "onCreate membersTable : $membersTable")

            val passbookList = mutableListOf<PassbookTable>()
            passbookList.clear()
            // Takes the text before the first space of the current date and splits it on "-". The
            // second piece is kept as the month, stored in monthYear, and the first piece as the
            // year, for text that begins with year-month-day.
            val monthYear = DateUtill.getCurrentDate().toString().split(" ")[0].split("-")[1]
            val year = DateUtill.getCurrentDate().toString().split(" ")[0].split("-")[0]
            // If a required answer is missing, validation shows an alert and nothing is stored.
            if (validation(questionListdata)) {
                // The progress dialog is hidden only inside insertRows. It stays up until the last
                // lookup has answered.
                showProgress(this@PbQuestionScreen)
                // Declared lateinit so that each buildRow can refer to it before the assignment
                // below. It must be assigned before the first lookup delivers, otherwise the call
                // throws.
                lateinit var insertRows: Runnable
                for (data in questionListdata) {
                    var bookFound: PassbookTable? = null
                    lateinit var buildRow: Runnable
                    // Runs one lookup per question, with target "member", the member's memberId
                    // text (empty without a member), memberID, the month, the year and the
                    // question text. observeOnce takes only the first result, so a later change to
                    // the table does not build the row a second time.
                    mPassbookDBVM.getAllByTargetTargeCodeTargetIdMonthYearItemName(
                        "member",
                        membersTable?.memberId ?: "", memberID, monthYear, year, data.question
                    ).observeOnce(this@PbQuestionScreen) {
                        if (it.isNotEmpty()) {
                            bookFound = it[0]
                        }
                        buildRow.run()
                    }

                    // The row is built by the observer above once the lookup has delivered. If it
                    // found nothing, bookFound is null and the row is built as a new one with id 0.
                    buildRow = Runnable {
                        // The !! reads require the sector and building rows to have arrived
                        // through observerListeners before the tap, and a null there throws. A
                        // found row's id is reused as both id and pbId. Without a found row both
                        // are 0.
                        val newModel = PassbookTable(
                            id = bookFound?.id ?: 0,
                            pbId = bookFound?.id ?: 0,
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
                            questionId = data.id,
                            question = data.question,
                            questionType = data.questionType,
                            questionHint = data.hint,
                            hasDepended = data.hasDepended.toString(),
                            isRequired = data.isRequired,
                            optionValues = data.optionValue,
                            answer = if (bookFound != null && data.answer.toIntOrNull() != null && bookFound!!.answer.toIntOrNull() != null) {
                                ((data.answer.toInt()) + (bookFound!!.answer.toInt())).toString()
                            } else {
                                // With an earlier row, both answers are parsed as integers and
                                // added: a new answer "3" and a stored "5" give "8". When either
                                // is not integer text, the new answer is kept.
                                data.answer
                            },
                            questionFor = data.questionFor,
                            helperText = data.helperText,
                            source = Constants.FROM_LOCAL,
                            latitude = currentLatitude,
                            longitude = currentLongitude,
                            userLatitude = currentLatitude,
                            userLongitude = currentLongitude,
                            url = data.url,
                            imgURI = data.imgURI,
                            isPublish = sectorTable!!.isPublish,
                            createdAt = DateUtill.getCurrentDate().toString(),
                            month = DateUtill.getCurrentDate().toString().split(" ")[0].split("-")[1],
                            year = DateUtill.getCurrentDate().toString().split(" ")[0].split("-")[0],
                            updatedAt = DateUtill.getCurrentDate().toString(),
                            isSelected = false,
                            isFocus = false,
                            isSync = false
                        )

                        passbookList.add(newModel)
                        Log.e(TAG, "onCreate newModel : $newModel")
                        // Rows are counted, not matched to questions. When the count reaches the
                        // number of questions, for example the fifth row of five, every lookup has
                        // answered and the batch is inserted.
                        if (passbookList.size == questionListdata.size) insertRows.run()
                    }
                }

                // Run by the last row built, so passbookList holds every question's row. With
                // no questions, nothing is inserted and the progress dialog stays up.
                insertRows = Runnable {
                    if (passbookList.size > 0) {
                        val userId = sessionManager.getUserId()["user_id"].toString()
                        // Inserts the whole batch in one call, hides the progress dialog and shows
                        // the success alert, whose buttons close the screen.
                        mPassbookDBVM.insertAnswers(passbookList)
                        hideProgress()
                        successAlert(this@PbQuestionScreen, resources.getString(R.string.your_ans_saved))
                    }
                }
            }
        }


        // Save follows the same flow as Submit. The rows differ only in isSelected, isFocus and
        // isSync, which are true here.
        btnSave.setOnClickListener {
            Log.e(TAG, "onCreate questionListdata : ${questionListdata.size}")
            Log.e(TAG, "onCreate buildingTable : $buildingTable")
            Log.e(TAG, "onCreate membersTable : $membersTable")

            val passbookList = mutableListOf<PassbookTable>()
            passbookList.clear()
            val monthYear = DateUtill.getCurrentDate().toString().split(" ")[0].split("-")[1]
            val year = DateUtill.getCurrentDate().toString().split(" ")[0].split("-")[0]
            if (validation(questionListdata)) {
                showProgress(this@PbQuestionScreen)
                // Same lateinit rule as in Submit: it must be assigned before any lookup delivers.
                lateinit var insertRows: Runnable
                for (data in questionListdata) {
                    var bookFound: PassbookTable? = null
                    lateinit var buildRow: Runnable
                    // Same per-question lookup as in Submit, keyed by member, month, year and
                    // question text.
                    mPassbookDBVM.getAllByTargetTargeCodeTargetIdMonthYearItemName(
                        "member",
                        membersTable?.memberId ?: "", memberID, monthYear, year, data.question
                    ).observeOnce(this@PbQuestionScreen) {
                        if (it.isNotEmpty()) {
                            bookFound = it[0]
                        }
                        buildRow.run()
                    }

                    buildRow = Runnable {
                        // Built field for field like the Submit row. The sector and building rows
                        // must be loaded, and the answer is summed with a found row's answer when
                        // both are integers.
                        val newModel = PassbookTable(
                            id = bookFound?.id ?: 0,
                            pbId = bookFound?.id ?: 0,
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
                            questionId = data.id,
                            question = data.question,
                            questionType = data.questionType,
                            questionHint = data.hint,
                            hasDepended = data.hasDepended.toString(),
                            isRequired = data.isRequired,
                            optionValues = data.optionValue,
                            answer = if (bookFound != null && data.answer.toIntOrNull() != null && bookFound!!.answer.toIntOrNull() != null) {
                                ((data.answer.toInt()) + (bookFound!!.answer.toInt())).toString()
                            } else {
                                data.answer
                            },
                            questionFor = data.questionFor,
                            helperText = data.helperText,
                            source = Constants.FROM_LOCAL,
                            latitude = currentLatitude,
                            longitude = currentLongitude,
                            userLatitude = currentLatitude,
                            userLongitude = currentLongitude,
                            url = data.url,
                            imgURI = data.imgURI,
                            isPublish = sectorTable!!.isPublish,
                            createdAt = DateUtill.getCurrentDate().toString(),
                            month = DateUtill.getCurrentDate().toString().split(" ")[0].split("-")[1],
                            year = DateUtill.getCurrentDate().toString().split(" ")[0].split("-")[0],
                            updatedAt = DateUtill.getCurrentDate().toString(),
                            isSelected = true,
                            isFocus = true,
                            isSync = true
                        )

                        passbookList.add(newModel)
                        Log.e(TAG, "onCreate newModel : $newModel")
                        if (passbookList.size == questionListdata.size) insertRows.run()
                    }
                }

                // Run by the last row built, as in Submit. With no questions the progress dialog
                // stays showing.
                insertRows = Runnable {
                    if (passbookList.size > 0) {
                        val userId = sessionManager.getUserId()["user_id"].toString()
                        mPassbookDBVM.insertAnswers(passbookList)
                        hideProgress()
                        successAlert(this@PbQuestionScreen, resources.getString(R.string.your_ans_saved))
                    }
                }
            }
        }

    }

    /**
     * Exit confirmation. OK opens HomeScreen and finishes this screen, so answers held only in
     * memory are lost. Cancel, or dismissing the dialog because it is cancelable, keeps the screen
     * as it is.
     */
    private fun exitEditModeConformationAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(true)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialogInterface, i ->
            dialogInterface.dismiss()
            startActivity(Intent(this@PbQuestionScreen, HomeScreen::class.java))
            finish()
        }
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialogInterface, i ->
            dialogInterface.dismiss()
        }
        builder.show()
    }

    /**
     * Walks the list in order and stops at the first question whose isRequired is exactly "Yes"
     * and whose answer is empty, then shows an alert naming that question. For example, [optional
     * and empty, "Yes" and empty] returns false with an alert for the second item. Because equals
     * is case-sensitive, a value such as "yes" is not treated as required.
     */
    private fun validation(questionListdata: MutableList<QuestionData>): Boolean {
        for (data in questionListdata) {
            if (data.isRequired.equals("Yes") && data.answer.isEmpty()) {
                Constants.showValidationForQuestion(this@PbQuestionScreen, resources.getString(R.string.plz_answer_all_mandatory_ques), data.question)
                return false
            }
        }
        return true
    }

    /**
     * Registers the observers that fill the fields. They stay registered for the activity's
     * lifetime, so a later change to any of these rows updates the fields again.
     */
    private fun observerListeners() {
        buildingIdFromIntent = intent.getIntExtra(Constants.BUILDING_ID, 0)
        memberIdFromIntent = intent.getIntExtra(Constants.MEMBER_ID, 0)
        Log.e(TAG, "setData buildinId : $buildingIdFromIntent")
        Log.e(TAG, "setData memberIdFromIntent : $memberIdFromIntent")
        // Shows the survey name together with the title extra. The sector observer below writes to
        // the same text view, so the later delivery decides the header.
        mSurveyDBVM.searchByID(500)
            .observe(this@PbQuestionScreen) { surveyTableData ->
                if (surveyTableData != null) {
                    binding.tvTitle.text =
                        surveyTableData.name + "\n" + resources.getString(R.string.survey_running) + " : ${
                            intent.getStringExtra(
                                Constants.TITLE
                            )
                        }"
                }
            }

        // Assigns sectorTable even when null is delivered, and Submit and Save later read it with
        // !!.
        mSectorDBVM.searchByID(Constants.SELECTED_BOOKLET_ID.toInt())
            .observe(this@PbQuestionScreen) { sectorTableData ->
                sectorTable = sectorTableData
                if (sectorTableData != null) {
                    binding.tvTitle.text =
                        sectorTableData.name + "\n" + resources.getString(R.string.survey_running) + " : ${
                            intent.getStringExtra(
                                Constants.TITLE
                            )
                        }"
                }
            }

        // The building lookup runs only for a non-zero id. Otherwise buildingTable stays null.
        if (buildingIdFromIntent != 0) {
            mBuildingsDBVM.getBuildingByID(buildingIdFromIntent)
                .observe(this@PbQuestionScreen) { buildingTableData ->
                    buildingTable = buildingTableData
                    // The head of household is the default name for forms without a member.
                    memberName = buildingTableData.hoh
                    Log.e(TAG, "observerListeners buildingTable : $buildingTable")
                }
        }
        // The member lookup runs only for a non-zero id. Otherwise membersTable stays null and
        // memberID stays 0.
        if (memberIdFromIntent != 0) {
            mMembersDBVM.getMemberByID(memberIdFromIntent)
                .observe(this@PbQuestionScreen) { memberTableData ->
                    membersTable = memberTableData
                    // memberID feeds the passbook lookups, and the member's name replaces the
                    // head-of-household name.
                    memberID = memberTableData.id
                    memberName = memberTableData.memberName
                    Log.e(TAG, "observerListeners membersTable : $membersTable")
                }
        }

        // Each emission rebuilds the list, and any answers entered so far are replaced by empty
        // ones.
        mQuestionDBVM.getAllQuestionBySurvey(Constants.SELECTED_BOOKLET_ID.toInt())
            .observe(this@PbQuestionScreen) {
                Log.e(TAG, "Response surveyID : ${Constants.SELECTED_BOOKLET_ID.toInt()}")
                Log.e(TAG, "Response : ${Gson().toJson(it)}")
                questionTableList.clear()
                questionTableList.addAll(it)
                Log.e(TAG, "Response questionTableList : ${questionTableList.size}")
                // The Submit button is made visible only when at least one question row came back.
                if (questionTableList.size > 0) {
                    btnSubmit.visibility = View.VISIBLE

                    questionListdata.clear()
                    for (data in questionTableList) {
                        // Positional QuestionData constructor. The answer and one other text slot
                        // start empty, two slots get the current date, and the last argument is
                        // false. The !! reads throw if any of those columns is null.
                        val newData = QuestionData(
                            data.id,
                            data.question!!,
                            data.questionType!!,
                            data.questionFor!!,
                            data.isRequired,
                            data.surveyId,
                            "",
                            data.position,
                            data.sectionPosition,
                            data.optionValues!!,
                            data.questionHint!!,
                            data.helperText!!,
                            "",
                            DateUtill.getCurrentDate().toString(),
                            data.dependQues,
                            data.pqid,
                            data.hasDependent,
                            data.selectedOption!!,
                            DateUtill.getCurrentDate().toString(),
                            data.url,
                            data.imgURI,
                            data.question_section_id,
                            data.section_name,
                            data.ansId,
                            data.mobilePos!!,
                            false
                        )
                        // Keeps only the first row for each question text. For example, rows with
                        // ids 4 and 9 that both ask the same question give a single item, the one
                        // with id 4.
                        if (validateDuplicate(questionListdata, newData)) {
                            questionListdata.add(newData)
                        }
                    }
                }

                // With no items, an alert reports that no question was found and the list is left
                // as it was.
                if (questionListdata.size > 0) {
                    setResponse(questionListdata, 0)
                } else {
                    Constants.showAlertForValidation(
                        this@PbQuestionScreen,
                        resources.getString(R.string.no_question_found)
                    )
                }
            }
    }



    /**
     * Returns false when any two entries of the list plus newData share a question text. The list
     * grows only through this check, so its texts are already unique, and false therefore means
     * that newData repeats a text already added. Each call compares every pair, so the work grows
     * with the square of the list size.
     */
    private fun validateDuplicate(
        questionListdata: MutableList<QuestionData>,
        newData: QuestionData,
    ): Boolean {
        val tmp = mutableListOf<QuestionData>()
        tmp.addAll(questionListdata)
        tmp.add(newData)
        for (i in 0 until tmp.size) {
            for (j in i + 1 until tmp.size) {
                if (tmp[i].question == tmp[j].question) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Rebuilds the list view with a new layout manager and a new adapter on every call, then
     * scrolls to pos. The adapter receives the field questionListdata, and the data parameter only
     * decides whether anything is shown.
     */
    private fun setResponse(data: MutableList<QuestionData>, pos: Int) {
        Log.e(TAG, "setCustomersResponse data.size : ${data.size}")
        if (data.isNotEmpty()) {
            binding.errorText.visibility = View.GONE
            binding.plantsListRecycler.layoutManager =
                LinearLayoutManager(this@PbQuestionScreen, RecyclerView.VERTICAL, false)
            binding.plantsListRecycler.isNestedScrollingEnabled = false
            binding.plantsListRecycler.setHasFixedSize(true)
            mAdapter = QuestionListAdapter()
            mAdapter.setAdapterData(questionListdata, this@PbQuestionScreen, this@PbQuestionScreen)
            // The divider is added only while the decoration count is 0, so repeated calls do not
            // stack dividers.
            if (binding.plantsListRecycler.itemDecorationCount == 0) binding.plantsListRecycler.addItemDecoration(
                DividerItemDecoration(
                    binding.plantsListRecycler.context, (binding.plantsListRecycler.layoutManager as LinearLayoutManager).orientation
                )
            )
            binding.plantsListRecycler.adapter = mAdapter
            binding.plantsListRecycler.smoothScrollToPosition(pos)
        }
    }

    /**
     * Runs after onCreate and again on every return to the screen. It refreshes the header, the
     * left icon, the token and the location.
     */
    override fun onResume() {
        super.onResume()

        binding.include.title.text = resources.getString(R.string.question_screen)
        binding.include.leftHeaderIcon.visibility = View.VISIBLE
        binding.include.rightHeaderIcon.visibility = View.VISIBLE

        binding.include.leftHeaderIcon.setOnClickListener {
            exitEditModeConformationAlert(
                this@PbQuestionScreen,
                resources.getString(R.string.sure_to_exit_form_screen)
            )
        }

        // Each value is read by key from a map. toString turns a missing key or a null value into
        // the text "null", which then goes into the passbook rows as location.
        token = sessionManager.getToken()["key_token"].toString()
        currentLatitude = sessionManager.getLatitude()["key_latitude"].toString()
        currentLongitude = sessionManager.getLongitude()["key_longitude"].toString()
    }

    /**
     * OK and Cancel both finish this screen, so no further tap on Submit or Save can store the
     * answers again.
     */
    fun successAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialogInterface, i ->
            finish()
            dialogInterface.dismiss()
        }
        //performing cancel action
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialogInterface, i ->
            finish()
            dialogInterface.dismiss()
        }
        builder.show()
    }

    /*<---------------------------********    Logout Alert    *********-------------------------->*/

    fun logoutConformationAlert(context: Activity, message: String) {
        // Logout confirmation. It cannot be dismissed by tapping outside or pressing back, so only
        // OK or Cancel closes it.
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(
            ContextCompat.getDrawable(
                this@PbQuestionScreen,
                R.mipmap.ic_launcher
            )
        )
        builder.setMessage(message)
        builder.setCancelable(false)
        // OK deletes every local table through the view models, including passbook and answer rows
        // not yet synced. It then resets the session values and opens the login screen.
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialogInterface, i ->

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
            dialogInterface.dismiss()
            logoutNav(context)
        }
        //performing cancel action
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialogInterface, i ->
            dialogInterface.dismiss()
        }
        builder.show()
    }

    /**
     * Starts the login screen in a fresh task and clears the old one, so pressing back cannot
     * return to this screen. The given activity is then finished.
     */
    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        context.finish()
    }

    /**
     * Camera and signature items keep the item and its position and go through the permission
     * check first. Any other type only moves the focus to the tapped item.
     */
    override fun onDataClick(model: QuestionData, pos: Int) {
        Log.e(TAG, "onDataClick questionType : $model")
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
     * Marks only the items with the same id as focused, stores model at pos and redraws the list
     * scrolled to that position. For example, a tap on id 7 at position 2 sets isFocus to (id ==
     * 7) for every item, replaces position 2 with model and scrolls to 2.
     */
    private fun resetData(model: QuestionData, pos: Int) {
        for (data in questionListdata) {
            data.isFocus = data.id == model.id
        }
        model.isFocus = true
        questionListdata[pos] = model
        setResponse(questionListdata, pos)
        Log.e(TAG, "onDataClick questionListdata : $questionListdata")
    }

    /**
     * Adapter callback that may open the dependent questions. It acts only when the item is
     * focused and hasDepended equals 1. Types other than dropdown, radio and checkbox are ignored.
     */
    override fun showDependedQuestions(question: QuestionData, pos: Int) {
        Log.e(TAG, "showDependedQuestions: ${Constants.SELECTED_BOOKLET_ID}")
        Log.e(TAG, "showDependedQuestions: ${question.id}")
        Log.e(TAG, "showDependedQuestions: ${question.answer}")

        if (question.isFocus!! && question.hasDepended == 1) {
            if (question.questionType == "dropdown" || question.questionType == "radio") {
                // Looks up dependent questions for the booklet, this question's id and the trimmed
                // answer text.
                val dependedLive = mQuestionDBVM.getAllDependedQuestionBySurvey(
                    Constants.SELECTED_BOOKLET_ID.toInt(),
                    question.id,
                    question.answer.trim().toString()
                )
                    dependedLive.observe(this@PbQuestionScreen) {
                        // Removing the observers on the first delivery makes this a one-shot
                        // lookup, so a later table change does not open the screen again.
                        dependedLive.removeObservers(this@PbQuestionScreen)
                        // The dependency screen opens only when at least one dependent question
                        // matches.
                        if (it.size > 0) {
                            val intent =
                                Intent(this@PbQuestionScreen, DependencyQuestionScreen::class.java)
                            intent.putExtra("TITLE", title)
                            intent.putExtra("PQID", question.id)
                            intent.putExtra("SELECTED_ANSWER", question.answer)
                            intent.putExtra("QUESTION_TYPE", question.questionType)
                            // The building row must already be loaded. The member id is sent as 0
                            // when the form has no member.
                            intent.putExtra(Constants.BUILDING_ID, buildingTable!!.id)
                            if (membersTable == null) {
                                intent.putExtra(Constants.MEMBER_ID, 0)
                            } else {
                                intent.putExtra(Constants.MEMBER_ID, membersTable!!.id)
                            }
                            // SINGLE_TOP with CLEAR_TOP reuses a DependencyQuestionScreen already
                            // in the task and removes the activities above it, instead of stacking
                            // a new copy.
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                        }
                    }
            } else if (question.questionType == "checkbox") {
                // Checkbox answers are comma-separated, and each piece is trimmed. For example,
                // "Rice, Wheat" becomes ["Rice", "Wheat"], and that list is passed to the lookup.
                var answer = question.answer.trim().toString()
                val answerList = answer.split(",")
                var answersListt = mutableListOf<String>()
                for (answerr in answerList) {
                    answersListt.add(answerr.trim().toString())
                }
                Log.e(TAG, "showDependedQuestions answersListt: ${answersListt}")
                val dependedCheckedLive = mQuestionDBVM.getAllDependedQuestionBySurveyChecked(
                    Constants.SELECTED_BOOKLET_ID.toInt(),
                    question.id, answersListt.toList()
                )
                    // Same one-shot observer and the same launch extras as for dropdown and radio.
                    dependedCheckedLive.observe(this@PbQuestionScreen) {
                        dependedCheckedLive.removeObservers(this@PbQuestionScreen)
                        if (it.size > 0) {
                            val intent =
                                Intent(this@PbQuestionScreen, DependencyQuestionScreen::class.java)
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

    /*<---------------------------********    Permissions    *********-------------------------->*/

    private fun myPermissions(questionType: String) {
        // Before Android 10 the camera and both storage permissions are requested together for
        // both camera and signature questions. From Android 10 only the camera is requested.
        Dexter.withContext(applicationContext)
            .withPermissions(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) listOf(Manifest.permission.CAMERA) else listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // The camera or signature pad opens only when all requested permissions are
                    // granted. If any is refused, nothing opens.
                    if (report.areAllPermissionsGranted()) {
                        if (questionType == QuestionTypes.CAMERA) {
                            dispatchTakePictureIntent()
                        } else {
                            openSignatureDialog()
                        }
                    }
                    // Checked separately from the grant, so a refusal marked permanent sends the
                    // user toward Settings.
                    if (report.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialogAll()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    permissionToken: PermissionToken
                ) {
                    // Continuing lets the system permission prompt appear without first showing an
                    // explanation screen.
                    permissionToken.continuePermissionRequest()
                }
            })
            .withErrorListener {
                // Errors from the permission library are only logged.
                Utill.showLog("permissions", "dexterError :" + it.name)
            }
            .onSameThread().check()
    }

    /*<---------------------------********    Signature Dialog    *********-------------------------->*/

    fun openSignatureDialog() {
        // This local dialog hides the progress dialog field of the same name. It is not
        // cancelable, so only the close icon or the create button dismisses it.
        val dialog = Dialog(this@PbQuestionScreen)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.activity_signature)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.light_grey)))
        val headerText: TextView = dialog.findViewById(R.id.header_text)
        val clearButton: TextView = dialog.findViewById(R.id.buttonClear)
        val createButton: TextView = dialog.findViewById(R.id.buttonCreate)
        val frameLayout: FrameLayout = dialog.findViewById(R.id.frameLayout)
        val closeIcon: ImageView = dialog.findViewById(R.id.right_header_icon)

        headerText.text = resources.getString(R.string.signature_pad)
        // The drawing surface is added to the frame and kept in a field, so that clear and create
        // act on the same view.
        val signatureView = this@PbQuestionScreen.let { SignatureView(it) }
        frameLayout.addView(signatureView)
        this.signatureView = signatureView

        clearButton.setOnClickListener {
            this.signatureView.clear()
        }
        // Saves the drawing to a new file in the app's external pictures folder, turns that file
        // into base64 text and writes it into the held signature item.
        createButton.setOnClickListener {
            val mFileName = "JPEG_" + SimpleDateFormat(
                "yyyyMMdd_HHmmss"
            ).format(Date()) + "_"

            val storageDir =
                applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // createTempFile adds a unique part between prefix and suffix, so two saves in the
            // same second still get different files.
            val file = File.createTempFile(mFileName, ".jpg", storageDir)

            val signatureFile =
                File(file.absolutePath)
            val strImgPath = file.absolutePath

            val tempBitmap = signatureView.drawToBitmap(Bitmap.Config.ARGB_8888)
            val yourOutputStream = FileOutputStream(file)
            val bytesOutputStream = ByteArrayOutputStream()
            // The bitmap is compressed as PNG at quality 100 into memory, and those bytes are
            // written to the .jpg-named file.
            tempBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytesOutputStream)
            val bytes = bytesOutputStream.toByteArray()
            yourOutputStream.write(bytes)
            yourOutputStream.flush()
            yourOutputStream.close()
            bytesOutputStream.close()
            val imageUri = file.toURI()
            Log.e(TAG, "openSignatureDialog signatureUri : $imageUri")
            // The item gets the base64 text of the file as its answer and the absolute path as
            // imgURI. The !! reads rely on onDataClick having set the signature item and its
            // position.
            val encodedImage = PathUtil.getBase64StringFile(signatureFile)
            signatureModel?.answer = encodedImage
            signatureModel?.imgURI = strImgPath
            resetData(signatureModel!!, signaturePos!!)
            dialog.dismiss()
            dialogShownOnce = true
        }
        closeIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Explains why the permissions are needed. Its only button opens the app's settings page.
     */
    fun showSettingsDialogAll() {
        val builder = android.app.AlertDialog.Builder(this@PbQuestionScreen)
        builder.setTitle("Need Permissions")
        builder.setMessage("Camera and Storage permissions are mandatory to access this feature.")
        builder.setPositiveButton("GOTO SETTINGS") { dialog, which ->
            dialog.cancel()
            openSettings()
        }
        builder.show()
    }

    /**
     * Opens the system details page for the package named in the URI. NEW_TASK lets it start in
     * its own task.
     */
    private fun openSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", "com.tw.alvalix", null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }


    /*<---------------------------********    Image   *********-------------------------->*/


    var currentPhotoPath: String? = ""
    /**
     * Request code that onActivityResult matches to recognise the camera result.
     */
    private val REQUEST_IMAGE_CAPTURE = 65



    /**
     * Opens the camera only when some app can handle image capture. The full image is written to a
     * content URI for a file created in advance, and the result arrives in onActivityResult.
     */
    fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(applicationContext.packageManager) != null) {

            var photoFile: File? = null
            try {
                // If creating the file fails, photoFile stays null and the camera is not opened.
                photoFile = createImageFile()
            } catch (ex: IOException) {
                Log.e(TAG, "dispatchTakePictureIntent: $ex")

            }
            if (photoFile != null) {
                // The camera app writes the picture to this content URI rather than to a raw file
                // path.
                val photoURI: Uri = FileProvider.getUriForFile(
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
     * Clears currentPhotoPath first, so a failure leaves it empty. On success it holds the path of
     * a new uniquely named file in the app's external pictures folder.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File? {
        currentPhotoPath = ""
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir: File? =
            applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(imageFileName, ".jpg", storageDir)
        currentPhotoPath = image.getAbsolutePath()
        return image
    }

    /**
     * Handles only a successful camera result. A cancel or another request code is logged and
     * leaves the item unchanged. The compressed image's path replaces currentPhotoPath.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            Utill.showLoge("onActivityResult currentPhotoPath: ", currentPhotoPath)
            currentPhotoPath = PathUtil.compressImage(this, currentPhotoPath)!!
            Utill.showLoge("onActivityResult", currentPhotoPath)

            // An empty path after compression ends handling without touching the item.
            if (currentPhotoPath!!.isEmpty()) {
                return
            } else {
                val photoURI: Uri =
                    FileProvider.getUriForFile(
                        this@PbQuestionScreen,
                        "com.tw.alvalix.provider",
                        File(currentPhotoPath!!)
                    )
                Log.i(TAG, "onActivityResult photoURI : $photoURI")
                base64StringImage = ""
                Log.e(TAG, "currentPhotoPath --> $currentPhotoPath")

                val isPathEmpty = currentPhotoPath?.isEmpty()
                if (!isPathEmpty!!) {

                    base64StringImage =
                        PathUtil.getBase64StringFile(File(currentPhotoPath!!))
                    Log.e(TAG, "tv_done onClick: ${base64StringImage.isNotEmpty()}")
                    // When the file gives no base64 text, an alert asks the user to take the
                    // picture again, and the item then receives the empty text as its answer.
                    if (base64StringImage.isNotEmpty()) {
                        Log.e(TAG, "onActivityResult base64StringImage : $base64StringImage")
                    } else {
                        Constants.showAlertForValidation(
                            this@PbQuestionScreen,
                            "Select Image Again"
                        )
                    }

                }
                // The item gets the base64 answer and the file path. resetData stores it at its
                // position and redraws the list focused on it.
                imageModel?.answer = base64StringImage
                imageModel?.imgURI = currentPhotoPath.toString()
                resetData(imageModel!!, imagePos!!)
            }

        } else Utill.showLoge("onActivityResult", "Not OK")
    }


    /**
     * Shows a borderless progress dialog that cannot be closed by back or by tapping outside, so
     * only hideProgress removes it.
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
     * Dismisses only the dialog created by the most recent showProgress call.
     */
    private fun hideProgress() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
