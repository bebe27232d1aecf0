/*
 * Shows the questions of the survey whose id is in Constants.SELECTED_SURVEY_ID, grouped into
 * sections, and stores the user's answers locally. onCreate calls observerListeners, which reads
 * the building, member and marker coordinates from the intent and observes the survey, building,
 * member and question rows. After two posted 500 ms waits, it hands a list of sections sorted by
 * position to setResponse, which builds a new ParentAdapter. The adapter calls back through
 * onDataClick, which keeps mExpandableList, questionListdata and sectionListdata in step: photo
 * and signature questions pass a Dexter permission check first, questions with dependents load
 * their child questions from the database, and changes appear when setResponse is posted again.
 * The save and submit buttons turn the adapter's selected questions into AnswerTable rows plus one
 * SurveySubmittedTable row, with validation only on submit, and the logout alert empties the local
 * tables and session before opening the login screen.
 */
package com.tw.alvalix.ui

import android.Manifest
import android.app.Activity
import android.app.Dialog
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
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.drawToBitmap
import androidx.lifecycle.Observer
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
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import org.json.JSONArray

/**
 * Both adapter listener interfaces are implemented here, and setResponse passes this activity to
 * ParentAdapter twice. onSectionClicked and showDependedQuestions only log, while onDataClick
 * carries all of the answer handling.
 */
class MyOpenQuestionScreen : AppCompatActivity(),
    ParentAdapter.OnItemClickListener,
    ParentItemAdapter.OnItemClickListener {

    /**
     * Set only in setResponse, which replaces it with a new instance on each call; the save and
     * submit handlers read getSelected from whichever adapter was set last.
     */
    private lateinit var adapter: ParentAdapter

    lateinit var binding: QuestionScreenBinding
    lateinit var btnSubmit: Button
    lateinit var btnSave: Button
    /**
     * Created in onCreate before any listener can run; onResume reads the token and stored device
     * coordinates from it, the buttons read the user id, and logout clears it.
     */
    lateinit var sessionManager: SessionManager
    lateinit var token: String
    private var TAG: String = javaClass.simpleName
    /**
     * Filled by the building observer, whose geom replaces the marker coordinates; it stays null
     * when the intent carries no building id.
     */
    private var buildingTable: BuildingsTable? = null
    private var membersTable: MembersTable? = null
    /**
     * Read with !! wherever surveyType is copied: in question building, dependent questions and
     * both button handlers. Those paths therefore need the survey row to have loaded first.
     */
    private var surveyTable: SurveyTable? = null
    /**
     * An extra of 0, which is also the default when the extra is missing, means there is no
     * building or member: the matching lookup is skipped, and 0 goes into each answer's building
     * id.
     */
    private var buildingIdFromIntent: Int = 0
    private var memberIdFromIntent: Int = 0
    private var memberName: String = ""
    private var title: String = ""

    /**
     * These start as the intent marker position and are overwritten by the building geometry when
     * that row arrives. The values in effect when a button is pressed are written as text into
     * each answer.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Lazy view model delegates scoped to this activity. The local delegates declared inside
     * methods resolve to these same instances, because they share the activity's ViewModelStore.
     */
    private val mSurveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
    private val mMembersDBVM: MembersDBVM by viewModels()

    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    private val mQuestionDBVM: QuestionDBVM by viewModels()
    private val mAnswerDBVM: AnswerDBVM by viewModels()
    private val mSurveyDBVM: SurveyDBVM by viewModels()
    /**
     * Read from the session in onResume, which runs before any button can be tapped, so both are
     * set by the time the answer rows copy them. They hold the stored device position, which is
     * separate from the marker or building position.
     */
    lateinit var currentLatitude: String
    lateinit var currentLongitude: String

    /**
     * Set in onActivityResult to the base64 text of the captured photo, which then becomes the
     * photo question's answer.
     */
    lateinit var base64StringImage: String

    /**
     * Working model behind the list: one SurveyExpandableModel per section, each with its own
     * mutable nestedList. sortedBy copies only the outer list, so the sorted lists handed to
     * setResponse share these section objects, and in-place edits to a nestedList reach the next
     * render through them.
     */
    val mExpandableList: MutableList<SurveyExpandableModel> = ArrayList()

    /**
     * Flat list of questions. The first load keeps one entry per question text, and dependents are
     * appended later; resetData uses it to track which question has focus. The loaded entries are
     * objects separate from those in mExpandableList, while dependents are the same object in both
     * lists.
     */
    private var questionListdata: MutableList<QuestionData> = ArrayList()

    /**
     * Filled by convertLocationToString2 on its background thread and copied into each answer.
     * They stay empty if the geocode fails or has not returned by the time a button is pressed.
     */
    private var selectedState: String = ""
    private var selectedDistt: String = ""
    private var selectedBlock: String = ""
    private var selectedGP: String = ""
    private var selectedVillage: String = ""
    /**
     * Id of the question last passed to onDataClick. setResponse searches the sections for it to
     * give ParentAdapter its section and item positions; it is 0 until the first click.
     */
    private var questionId: Int = 0

    /**
     * Replaced by a fresh SignatureView each time the signature dialog opens, so an earlier
     * drawing does not carry over.
     */
    private lateinit var signatureView: SignatureView


    var dialogShownOnce = false

    /**
     * The question waiting on a signature or photo, and its position, are stored by onDataClick
     * before the permission check. openSignatureDialog and onActivityResult read them back with !!
     * after the user finishes.
     */
    private var signatureModel: QuestionData? = null
    private var imageModel: QuestionData? = null

    /**
     * Request code for the camera intent, checked in onActivityResult to tell this result apart
     * from others.
     */
    private val REQUEST_IMAGE_CAPTURE = 65
    /**
     * Path of the file the camera writes into. createImageFile sets it, and onActivityResult
     * replaces it with the path returned by PathUtil.compressImage.
     */
    var currentPhotoPath: String? = ""
    private var imagePos: Int? = 0
    private var signaturePos: Int? = 0

    @RequiresApi(Build.VERSION_CODES.S)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = QuestionScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Pads the root view by the system bar insets so content drawn edge to edge stays clear of
        // the status and navigation bars. Returning the insets unconsumed lets child views receive
        // them too.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        sessionManager = SessionManager(this)
        btnSubmit = findViewById(R.id.btnSubmitAnswers)
        btnSave = findViewById(R.id.btnSaveAnswers)

        // getStringExtra gives null for a missing extra, and toString turns that into the text
        // "null" rather than throwing.
        title = intent.getStringExtra(Constants.TITLE).toString()

        Log.e(TAG, "onCreate Constants.TITLE : " + intent.getStringExtra(Constants.TITLE))
        Log.e(TAG, "onCreate Constants.SELECTED_SURVEY_ID : " + Constants.SELECTED_SURVEY_ID)
        Log.e(
            TAG,
            "onCreate Constants.SELECTED_SURVEY_TARGET : " + Constants.SELECTED_SURVEY_TARGET
        )

        // With no selected survey id nothing is observed and no adapter is built, so both buttons
        // stay inert.
        if (Constants.SELECTED_SURVEY_ID.length > 0) {
            observerListeners()
        }

        // The right header icon asks to log out and the home icon asks to leave; both act only
        // after the user confirms.
        binding.include.rightHeaderIcon.setOnClickListener {
            val errorMsg = resources.getString(R.string.logout_confirmation)
            logoutConformationAlert(this, errorMsg)
        }
        binding.include.ivHome.setOnClickListener {
            val errorMsg = resources.getString(R.string.sure_to_exit_form_screen)
            exitEditModeConformationAlert(this, errorMsg)
        }

        // Submit path: validate required answers, turn each question the adapter reports as
        // selected into an AnswerTable row, insert the rows, insert one SurveySubmittedTable row,
        // then show an alert that closes the screen.
        btnSubmit.setOnClickListener {
            // adapter exists only after the question rows load and two posted delays run
            // setResponse; until then a tap is ignored.
            if (!::adapter.isInitialized) return@setOnClickListener
            Log.e(TAG, "btnSubmit All responses : " + Gson().toJson(adapter.getSelected().size))
            Log.e(TAG, "btnSubmit All responses : " + Gson().toJson(adapter.getSelected()))

            val answerModelList: MutableList<AnswerTable> = ArrayList()
            answerModelList.clear()
            // validation stops at the first required question without an answer and names it, so
            // nothing below runs until that question is answered.
            if (validation()) {
                if (adapter.getSelected().size > 0) {
                    for (i in adapter.getSelected().indices) {
                        Log.e(
                            TAG,
                            "validation: " + adapter.getSelected()[i].question + "  - " + adapter.getSelected()[i].answer
                        )

                        // Positional constructor: the survey id and question fields come from the
                        // adapter's item, the building id from the intent, the member id is the
                        // literal 0, and the selected* values fill their slots. The last two flags
                        // are false, false here, against false, true in the save handler.
                        val model = AnswerTable(
                            0,
                            adapter.getSelected()[i].id,
                            adapter.getSelected()[i].surveyId,
                            surveyTable!!.surveyType,
                            Constants.SELECTED_SURVEY_NAME,
                            Constants.SELECTED_SURVEY_TARGET,
                            buildingIdFromIntent,
                            0,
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
                            adapter.getSelected()[i].question,
                            adapter.getSelected()[i].questionType,
                            adapter.getSelected()[i].hint,
                            adapter.getSelected()[i].isRequired,
                            adapter.getSelected()[i].optionValue,
                            adapter.getSelected()[i].answer,
                            adapter.getSelected()[i].questionFor,
                            adapter.getSelected()[i].helperText,
                            Constants.FROM_LOCAL,
                            adapter.getSelected()[i].createdAt,
                            adapter.getSelected()[i].updatedAt,
                            latitude.toString(),
                            longitude.toString(),
                            currentLatitude,
                            currentLongitude,
                            adapter.getSelected()[i].url,
                            adapter.getSelected()[i].pqid,
                            adapter.getSelected()[i].hasDepended,
                            adapter.getSelected()[i].isFocus,
                            adapter.getSelected()[i].isSelected,
                            adapter.getSelected()[i].selectedOption,
                            adapter.getSelected()[i].dependencyQuestion,
                            adapter.getSelected()[i].imgURI,
                            "",
                            adapter.getSelected()[i].questionSectionId,
                            adapter.getSelected()[i].sectionName,
                            adapter.getSelected()[i].position,
                            adapter.getSelected()[i].sectionPosition,
                            adapter.getSelected()[i].mobilePos,
                            false,
                            false,
                        )
                        answerModelList.add(model)
                        Log.e(TAG, "onCreate model : " + model)
                    }
                } else {
                    Constants.showAlertForValidation(this, "No Response is found.")
                }
                // Nothing is written when the adapter reported no questions.
                if (answerModelList.size > 0) {
                    // The session map value becomes text and is parsed with toInt below, so the
                    // stored user id must be numeric. A missing id becomes "null", and the parse
                    // then throws.
                    val userId = sessionManager.getUserId()["user_id"].toString()
                    mAnswerDBVM.insertAnswers(answerModelList)

                    // One summary row per press, taken from the first answer row. All rows in
                    // answerModelList share the same building, member and household values and
                    // coordinates, so row 0 stands for all of them. Its two flags are false, true
                    // here and true, true in the save handler.
                    val surveySubmittedModel = SurveySubmittedTable(
                        0,
                        Constants.SELECTED_SURVEY_TARGET,
                        answerModelList[0].buildingId,
                        answerModelList[0].memberId,
                        answerModelList[0].hhId,
                        answerModelList[0].hhCode,
                        answerModelList[0].surveyId,
                        userId.toInt(),
                        answerModelList[0].latitude,
                        answerModelList[0].longitude,
                        DateUtill.getCurrentDate().toString(),
                        DateUtill.getCurrentDate().toString(),
                        "No",
                        Constants.FROM_LOCAL,
                        "",
                        false,
                        true,
                    )
                    mSurveySubmittedDBVM.insertSingleSurveySubmitted(surveySubmittedModel)

                    val successMsg = resources.getString(R.string.your_ans_submitted)
                    // Both button handlers end in successAlert, whose OK finishes this activity.
                    successAlert(this, successMsg)
                }

            }
        }
        // Save path: builds the same rows as submit but does not call validation, so required
        // questions may stay empty. Only the flags differ, as noted at each constructor.
        btnSave.setOnClickListener {
            if (!::adapter.isInitialized) return@setOnClickListener
            Log.e(TAG, "btnSubmit All responses : " + Gson().toJson(adapter.getSelected().size))
            Log.e(TAG, "btnSubmit All responses : " + Gson().toJson(adapter.getSelected()))

            val answerModelList: MutableList<AnswerTable> = ArrayList()
            answerModelList.clear()
            if (adapter.getSelected().size > 0) {
                for (i in adapter.getSelected().indices) {
                    Log.e(
                        TAG,
                        "validation: " + adapter.getSelected()[i].question + "  - " + adapter.getSelected()[i].answer
                    )

                    val model = AnswerTable(
                        0,
                        adapter.getSelected()[i].id,
                        adapter.getSelected()[i].surveyId,
                        surveyTable!!.surveyType,
                        Constants.SELECTED_SURVEY_NAME,
                        Constants.SELECTED_SURVEY_TARGET,
                        buildingIdFromIntent,
                        0,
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
                        adapter.getSelected()[i].question,
                        adapter.getSelected()[i].questionType,
                        adapter.getSelected()[i].hint,
                        adapter.getSelected()[i].isRequired,
                        adapter.getSelected()[i].optionValue,
                        adapter.getSelected()[i].answer,
                        adapter.getSelected()[i].questionFor,
                        adapter.getSelected()[i].helperText,
                        Constants.FROM_LOCAL,
                        adapter.getSelected()[i].createdAt,
                        adapter.getSelected()[i].updatedAt,
                        latitude.toString(),
                        longitude.toString(),
                        currentLatitude,
                        currentLongitude,
                        adapter.getSelected()[i].url,
                        adapter.getSelected()[i].pqid,
                        adapter.getSelected()[i].hasDepended,
                        adapter.getSelected()[i].isFocus,
                        adapter.getSelected()[i].isSelected,
                        adapter.getSelected()[i].selectedOption,
                        adapter.getSelected()[i].dependencyQuestion,
                        adapter.getSelected()[i].imgURI,
                        "",
                        adapter.getSelected()[i].questionSectionId,
                        adapter.getSelected()[i].sectionName,
                        adapter.getSelected()[i].position,
                        adapter.getSelected()[i].sectionPosition,
                        adapter.getSelected()[i].mobilePos,
                        false,
                        true,
                    )
                    answerModelList.add(model)
                    Log.e(TAG, "onCreate model : " + model)
                }
            } else {
                Constants.showAlertForValidation(this, "No Response is found.")
            }
            if (answerModelList.size > 0) {
                val userId = sessionManager.getUserId()["user_id"].toString()
                mAnswerDBVM.insertAnswers(answerModelList)

                // Summary row for a save; its first flag is true, where the submit handler passes
                // false.
                val surveySubmittedModel = SurveySubmittedTable(
                    0,
                    Constants.SELECTED_SURVEY_TARGET,
                    answerModelList[0].buildingId,
                    answerModelList[0].memberId,
                    answerModelList[0].hhId,
                    answerModelList[0].hhCode,
                    answerModelList[0].surveyId,
                    userId.toInt(),
                    answerModelList[0].latitude,
                    answerModelList[0].longitude,
                    DateUtill.getCurrentDate().toString(),
                    DateUtill.getCurrentDate().toString(),
                    "No",
                    Constants.FROM_LOCAL,
                    "",
                    true,
                    true
                )
                mSurveySubmittedDBVM.insertSingleSurveySubmitted(surveySubmittedModel)
                val successMsg = resources.getString(R.string.your_ans_saved)
                successAlert(this, successMsg)
            }
        }


    }

    /**
     * Returns false at the first question whose isRequired is exactly "Yes" and whose answer is
     * empty, after naming that question in an alert. Example: selected A ("Yes", answer "3") and B
     * ("Yes", answer "") gives false and names B; once B is answered it gives true. Other
     * isRequired text, such as "yes" or "No", is not checked.
     */
    private fun validation(): Boolean {

        if (adapter.getSelected().size > 0) {
            for (i in adapter.getSelected().indices) {
                Log.e(
                    TAG,
                    "validation: " + adapter.getSelected()[i].question + "  - " + adapter.getSelected()[i].answer
                )
                if (adapter.getSelected()[i].isRequired == "Yes") {
                    if (adapter.getSelected()[i].answer.length == 0) {
                        val msg = resources.getString(R.string.plz_answer_all_mandatory_ques)
                        Constants.showValidationForQuestion(
                            this,
                            msg,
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
     * Leaving drops the on-screen answers, since only the save and submit handlers write them. OK
     * opens HomeScreen with FLAG_ACTIVITY_CLEAR_TOP, which reuses an existing HomeScreen in the
     * task and closes the activities above it, then finishes this one.
     */
    private fun exitEditModeConformationAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.app_name))
            .setIcon(
                ContextCompat.getDrawable(
                    context,
                    R.mipmap.ic_launcher
                )
            )
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(
                resources.getString(R.string._ok)
            ) { dialog, which ->

                dialog.dismiss()
                val myIntent = Intent(this, HomeScreen::class.java)
                myIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(myIntent)
                finish()

            }.setNegativeButton(
                resources.getString(R.string._cancel)
            ) { dialog, which ->
                dialog.dismiss()
            }.show()
    }

    /**
     * Reads the intent, starts the reverse geocode and wires the observers whose results build
     * mExpandableList. It runs once, from onCreate. The LiveData observers stay attached for the
     * activity's lifetime, so a later change to the question rows rebuilds the sections.
     */
    private fun observerListeners() {

        buildingIdFromIntent = intent.getIntExtra(Constants.BUILDING_ID, 0)
        memberIdFromIntent = intent.getIntExtra(Constants.MEMBER_ID, 0)
        latitude = intent.getStringExtra(Constants.MARKER_LATITUDE).toString().toDouble()
        longitude = intent.getStringExtra(Constants.MARKER_LONGITUDE).toString().toDouble()

        val latLo = LatLng(latitude, longitude)
        Log.e(TAG, "onCreate latitude : " + latitude)
        Log.e(TAG, "onCreate longitude : " + longitude)

        // Runs on its own thread, so the blocking geocode does not hold up onCreate. It uses the
        // intent marker, not the building geometry that may replace latitude and longitude later.
        // The returned address string is discarded; only the selected* fields it sets are used.
        Thread { convertLocationToString2(latLo) }.start()
        Log.e(TAG, "setData buildinId : " + buildingIdFromIntent)
        Log.e(TAG, "setData memberIdFromIntent : " + memberIdFromIntent)

        // Sets the screen title from the survey row and keeps surveyTable current; a null row
        // leaves both unchanged.
        val singleSurveyById = mSurveyDBVM.searchByID(Constants.SELECTED_SURVEY_ID.toInt())
        singleSurveyById.observe(this) { survey ->
            if (survey != null) {
                surveyTable = survey
                binding.tvTitle.text =
                    survey.name.toString() + "\n" + resources.getString(R.string.survey_running)
            }
        }

        if (buildingIdFromIntent != 0) {
            val buildingByIdData = mBuildingsDBVM.getBuildingByID(buildingIdFromIntent)
            // Each emission replaces the working coordinates with the building's own; a button
            // press before the first emission uses the marker values.
            buildingByIdData.observe(this, Observer { buildingData ->
                buildingTable = buildingData
                // memberName is also set by the member observer, so whichever row arrives last
                // decides its value.
                memberName = buildingData.hoh.toString()
                Log.e(TAG, "observerListeners buildingTable : " + buildingTable.toString())
                // geometry is stored as a base64 encoded JSON array [latitude, longitude]
                val geometryString: String =
                    Constants.decodeBase64StringToString(buildingTable!!.geom)
                val coordinateArray = JSONArray(geometryString)
                Log.e("QuestionAdapter", "body: " + coordinateArray)
                // Index 0 is read as latitude and index 1 as longitude. JSONArray throws
                // JSONException if the decoded text is not a JSON array.
                latitude = coordinateArray.getDouble(0)
                longitude = coordinateArray.getDouble(1)
            })
        }
        // The member lookup runs only when a member id was passed, and it only sets membersTable
        // and memberName.
        if (memberIdFromIntent != 0) {
            val memberAnswerByIdData = mMembersDBVM.getMemberByID(memberIdFromIntent)
            memberAnswerByIdData.observe(this, Observer { memberData ->
                membersTable = memberData
                memberName = memberData.memberName.toString()
                Log.e(TAG, "observerListeners membersTable : " + membersTable.toString())
            })
        }
        // Every emission of the question rows reruns the block below, which rebuilds the sections
        // from scratch.
        val allQuestionsBySurveyByID = mQuestionDBVM.getAllQuestionBySurvey(
            Constants.SELECTED_SURVEY_ID.toInt()
        )
        allQuestionsBySurveyByID.observe(this) { tables ->
            Log.e(
                TAG, "Response surveyID : " + Constants.SELECTED_SURVEY_ID.toInt(),
            )
            Log.e(
                TAG, "Response : " + Gson().toJson(tables),
            )
            // Keyed by section name, so it keeps one question per section, the last one seen; only
            // that question's section id is used afterwards to gather the section's members.
            // Example: rows in sections "A", "A", "B" give two entries.
            var questionBySection = HashMap<String, QuestionTable>()

            val handler = Handler(Looper.getMainLooper())
            // surveyTable!! below needs the survey row, so the block is posted only after the
            // survey lookup has delivered it.
            mSurveyDBVM.searchByID(Constants.SELECTED_SURVEY_ID.toInt()).observeOnce(this) { survey ->
            if (survey != null) surveyTable = survey
            // The 500 ms wait is posted on the main looper, so the sections are built on the main
            // thread after the survey row has been read.
            handler.postDelayed({
                if (tables.size > 0) {
                    for (i in tables.indices) {
                        Log.e(
                            TAG,
                            "commonList.put(" + tables[i].section_name + ", " + tables[i] + ") "
                        )
                        questionBySection.put(tables[i].section_name, tables[i])

                        // The answer starts empty for each question. mobilePos is read with !!, so
                        // each question row needs it set.
                        val tempQuestion = QuestionData(
                            id = tables[i].id,
                            question = tables[i].question,
                            questionType = tables[i].questionType,
                            questionFor = tables[i].questionFor,
                            isRequired = tables[i].isRequired,
                            surveyId = tables[i].surveyId,
                            surveyType = surveyTable!!.surveyType,
                            position = tables[i].position,
                            sectionPosition = tables[i].sectionPosition,
                            optionValue = tables[i].optionValues,
                            hint = tables[i].questionHint,
                            helperText = tables[i].helperText,
                            answer = "",
                            createdAt = DateUtill.getCurrentDate().toString(),
                            dependencyQuestion = tables[i].dependQues,
                            pqid = tables[i].pqid,
                            hasDepended = tables[i].hasDependent,
                            selectedOption = tables[i].selectedOption,
                            updatedAt = DateUtill.getCurrentDate().toString(),
                            url = tables[i].url,
                            imgURI = tables[i].imgURI,
                            questionSectionId = tables[i].question_section_id,
                            sectionName = tables[i].section_name,
                            ansId = tables[i].ansId,
                            mobilePos = tables[i].mobilePos!!,
                            isFocus = false,
                        )
                        // Compares by question text, and questionListdata is not cleared here, so
                        // on a re-emission questions already present are not added again. Example:
                        // with [Age, Name] present, a new Age is skipped and a new Town is added.
                        if (validateDuplicate(questionListdata, tempQuestion)) {
                            questionListdata.add(tempQuestion)
                        }
                    }
                    if (questionBySection.size > 0) {

                        Log.e(TAG, "observerListeners commonList size : " + questionBySection.size)
                        Log.e(
                            TAG,
                            "observerListeners commonList size : " + Gson().toJson(questionBySection)
                        )
                    }
                    // HashMap values come out in no defined order; the sort by sectionPosition
                    // below sets the order shown.
                    val newList = questionBySection.values.toList()
                    // Cleared before rebuilding so that a re-emission does not duplicate sections.
                    mExpandableList.clear()
                    Log.e(TAG, "observerListeners newList : " + newList)

                    for (i in newList.indices) {

                        // Gathers, in row order, each question whose section id matches the
                        // representative's. They are new QuestionData objects, separate from those
                        // added to questionListdata.
                        val singleSectionList: MutableList<QuestionData> = ArrayList()
                        singleSectionList.clear()
                        for (j in tables.indices) {
                            if (tables[j].question_section_id == newList[i].question_section_id) {
                                val tempQuestion = QuestionData(
                                    id = tables[j].id,
                                    question = tables[j].question,
                                    questionType = tables[j].questionType,
                                    questionFor = tables[j].questionFor,
                                    isRequired = tables[j].isRequired,
                                    surveyId = tables[j].surveyId,
                                    surveyType = surveyTable!!.surveyType,
                                    position = tables[j].position,
                                    sectionPosition = tables[j].sectionPosition,
                                    optionValue = tables[j].optionValues,
                                    hint = tables[j].questionHint,
                                    helperText = tables[j].helperText,
                                    answer = "",
                                    createdAt = DateUtill.getCurrentDate().toString(),
                                    dependencyQuestion = tables[j].dependQues,
                                    pqid = tables[j].pqid,
                                    hasDepended = tables[j].hasDependent,
                                    selectedOption = tables[j].selectedOption,
                                    updatedAt = DateUtill.getCurrentDate().toString(),
                                    url = tables[j].url,
                                    imgURI = tables[j].imgURI,
                                    questionSectionId = tables[j].question_section_id,
                                    sectionName = tables[j].section_name,
                                    ansId = tables[j].ansId,
                                    mobilePos = tables[j].mobilePos!!,
                                    isFocus = false,
                                )
                                singleSectionList.add(tempQuestion)
                            }
                        }
                        // A section's title is the section name of its first question.
                        if (singleSectionList.size > 0) {
                            mExpandableList.add(
                                SurveyExpandableModel(
                                    singleSectionList, singleSectionList[0].sectionName
                                )
                            )
                        }
                    }
                    if (mExpandableList.size > 0) {
                        // Sections are ordered by the sectionPosition of their first question; for
                        // example, first positions 2, 1, 3 display as 1, 2, 3.
                        val expandableList =
                            mExpandableList.sortedBy { it.nestedList.firstOrNull()?.sectionPosition }
                        Log.e(
                            TAG,
                            "setupExpandableListData mExpandableList : " + mExpandableList.size
                        )
                        Log.e(
                            TAG,
                            "setupExpandableListData families : " + Gson().toJson(mExpandableList)
                        )
                        val handler = Handler(Looper.getMainLooper())
                        // A second 500 ms wait before the first render, so the list appears about
                        // a second after the question rows arrive.
                        handler.postDelayed({
                            setResponse(expandableList as MutableList<SurveyExpandableModel>, 0, 0)
                        }, 500)
                    }

                } else {
                    // An empty question list shows an alert and builds no adapter, which leaves
                    // both buttons inert.
                    Constants.showAlertForValidation(this, "NO Section is found.")
                }
            }, 500)
            }
        }
    }

    /**
     * Blocking reverse geocode for a single result, called on a background thread from
     * observerListeners. On success it fills the selected* fields and returns a comma-joined
     * address. With no result, a null result (which fails at addresses!!) or any exception, it
     * returns an empty string and leaves the selected* fields as they were.
     */
    fun convertLocationToString2(location: LatLng): String {
        // Geocoder uses the device locale, so the place names stored in the selected* fields
        // follow it.
        val geocoder = Geocoder(this, Locale.getDefault())
        try {
            val addresses = geocoder.getFromLocation(
                location.latitude,
                location.longitude,
                1
            )
            if (addresses!!.size > 0) {
                // All fields are read into non-null String before any selected* value is stored.
                // A missing field (for example, no subLocality) is read as an empty string.
                val address: String = addresses[0].getAddressLine(0) ?: ""
                val city: String = addresses[0].locality ?: ""
                val subLocality: String = addresses[0].subLocality ?: ""
                val state: String = addresses[0].adminArea ?: ""
                val subAdminArea: String = addresses[0].subAdminArea ?: ""
                val country = addresses[0].countryName
                val postalCode: String = addresses[0].postalCode ?: ""
                val knownName: String = addresses[0].featureName ?: ""
                // Both selectedDistt and selectedBlock take subAdminArea, selectedGP takes
                // subLocality and selectedVillage takes locality.
                selectedState = state
                selectedDistt = subAdminArea
                selectedBlock = subAdminArea
                selectedGP = subLocality
                selectedVillage = city
                return address + ", " + knownName + ",  " + state + ", " + subAdminArea + ", " + subLocality + ", " + city + ", " + postalCode
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Renders the given sections. The section and item positions given to ParentAdapter are found
     * here by searching for questionId. If no question has that id both stay 0, and with a
     * repeated id the last match wins.
     */
    private fun setResponse(
        expandableList: MutableList<SurveyExpandableModel>,
        sectionItemPos: Int,
        sectionPos: Int,
    ) {
        // locate the last clicked question so the adapter can restore its position
        var sectionPos = 0
        var sectionItemPos = 0
        for (i in expandableList.indices) {
            for (k in expandableList[i].nestedList.indices) {
                if (expandableList[i].nestedList.get(k).id== questionId) {
                    sectionPos = i
                    sectionItemPos = k
                }
            }
        }
        Log.e(TAG, "sectionPos : $sectionPos   sectionItemPos : $sectionItemPos")

        // Resolves to the same QuestionDBVM as the field of that name, and is handed to the
        // adapter.
        val mQuestionDBVM: QuestionDBVM by viewModels()

        // A new adapter and a new LinearLayoutManager are set on every call, so the whole list is
        // rebuilt, and the buttons read from the newest adapter.
        adapter = ParentAdapter(expandableList, this, this, sectionItemPos, sectionPos,mQuestionDBVM)

        binding.plantsListRecycler.setAdapter(adapter)
        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.setOrientation(RecyclerView.VERTICAL)
        binding.plantsListRecycler.setLayoutManager(mLayoutManager)
        binding.plantsListRecycler.setHasFixedSize(true)
    }


    /**
     * Returns true only when no two questions among the list plus newData share the same question
     * text. It also returns false when the list already holds a duplicate, whatever newData is.
     */
    private fun validateDuplicate(
        questionListdata: List<QuestionData>,
        newData: QuestionData
    ): Boolean {

        var allData: MutableList<QuestionData> = ArrayList()
        allData.addAll(questionListdata)
        allData.add(newData)

        for (i in 0 until allData.size) {
            for (j in i + 1 until allData.size) {
                // Example: [Age, Name] plus Age matches at i = 0, j = 2 and returns false; [Age,
                // Name] plus Town finds no pair and returns true.
                if (allData[i].question == allData[j].question) {
                    return false // duplicate question found
                }
            }
        }
        return true
    }

    /**
     * Refreshes the header, then reloads the token and stored device coordinates each time the
     * screen returns to the foreground, for example after the camera or the settings page.
     */
    override fun onResume() {
        super.onResume()

        binding.include.title.text = resources.getString(R.string.question_screen)
        binding.include.leftHeaderIcon.visibility = View.VISIBLE
        binding.include.rightHeaderIcon.visibility = View.VISIBLE
        binding.include.leftHeaderIcon.setOnClickListener {
            val errorMsg = resources.getString(R.string.sure_to_exit_form_screen)
            exitEditModeConformationAlert(this, errorMsg)
        }
        token = sessionManager.getToken()["key_token"].toString()
        currentLatitude = sessionManager.getLatitude()["key_latitude"].toString()
        currentLongitude = sessionManager.getLongitude()["key_longitude"].toString()
    }

    /**
     * Not cancelable, so the only way out is OK, which finishes this activity.
     */
    fun successAlert(context: Activity, message: String) {
        val dialog = AlertDialog.Builder(context)
        dialog.setTitle(context.getString(R.string.app_name))
        dialog.setIcon(
            ContextCompat.getDrawable(
                context,
                R.mipmap.ic_launcher
            )
        )
        dialog.setMessage(message)
        dialog.setCancelable(false)

        dialog.setPositiveButton(
            resources.getString(R.string._ok)
        )

        { dialog, which ->
            finish()
            dialog.dismiss()
        }.show()
    }

    /**
     * On OK, deletes the contents of each table listed below through its view model, clears the
     * session fields and the login flag, then opens the login screen. Cancel only closes the
     * alert.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.app_name))
            .setIcon(ContextCompat.getDrawable(this, R.mipmap.ic_launcher))
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(
                resources.getString(R.string._ok)
            ) { dialog, which ->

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

            }.setNegativeButton(
                resources.getString(R.string._cancel)
            ) { dialog, which ->
                dialog.dismiss()
            }.show()
    }

    private fun logoutNav(context: Activity) {
        val myIntent = Intent(context, LoginActivity::class.java)
        // CLEAR_TASK with NEW_TASK empties the task before starting LoginActivity, so Back cannot
        // return to any earlier screen.
        myIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(myIntent)
        context.finish()
    }

    /**
     * Permission check before Android 13, for the camera and both storage permissions. It counts
     * the granted responses and continues to the camera or the signature dialog only when all
     * three are granted; any other count opens the settings dialog. Example: camera granted and
     * storage denied gives c = 1 and the settings dialog. onSameThread runs the listener on the
     * calling thread, which is the main thread here.
     */
    private fun myPermissions(questionType: String) {
        Dexter.withContext(applicationContext)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
                    Utill.showLog("permissions", "multiplePermissionsReport:" + "")
                    var c = 0
                    for (gr in multiplePermissionsReport.grantedPermissionResponses) {
                        c++
                        Utill.showLog(
                            "permissions",
                            "gr : " + gr.permissionName + " ----> " + gr.requestedPermission
                        )
                    }
                    if (c == 3) { //CAMERA,READ_EXTERNAL_STORAGE,WRITE_EXTERNAL_STORAGE

                        // questionType is one of the two values onDataClick passes; any other
                        // value does nothing, even with all permissions granted.
                        if (questionType.equals(QuestionTypes.CAMERA)) {

                            dispatchTakePictureIntent()

                        } else if (questionType.equals(QuestionTypes.DIGI_SIGN)) {

                            openSignatureDialog()
                        }
                    } else {
                        showSettingsDialogAll()
                    }

                    // check for permanent denial of any permission
                    if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
                        Utill.showLog("permissions", "isAnyPermissionPermanentlyDenied")
                        // permission is denied permanently, navigate user to app settings
                        showSettingsDialogAll()
                    }
                }

                // continuePermissionRequest lets the system prompt go ahead without showing a
                // rationale first.
                override fun onPermissionRationaleShouldBeShown(
                    list: List<PermissionRequest?>?,
                    permissionToken: PermissionToken
                ) {
                    Utill.showLog("permissions", "onPermissionRationaleShouldBeShown")
                    permissionToken.continuePermissionRequest()
                }
            }).withErrorListener { dexterError ->
                Utill.showLog("permissions", "dexterError :" + dexterError.name)
            }.onSameThread().check()
    }

    /**
     * Variant for Android 13 and later: storage access is requested as READ_MEDIA_IMAGES, so two
     * grants are needed instead of three, and otherwise it behaves like myPermissions. onDataClick
     * picks it when SDK_INT is at least TIRAMISU, as the annotation requires.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun myPermissions33Above(questionType: String) {
        Dexter.withContext(applicationContext)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
                    Utill.showLog("permissions", "multiplePermissionsReport:" + "")
                    var c = 0
                    for (gr in multiplePermissionsReport.grantedPermissionResponses) {
                        c++
                        Utill.showLog(
                            "permissions",
                            "gr : " + gr.permissionName + " ----> " + gr.requestedPermission
                        )
                    }
                    if (c == 2) { //CAMERA,READ_MEDIA_IMAGES
                        if (questionType.equals(QuestionTypes.CAMERA)) {

                            dispatchTakePictureIntent()

                        } else if (questionType.equals(QuestionTypes.DIGI_SIGN)) {
                            openSignatureDialog()
                        }
                    } else {
                        showSettingsDialogAll()
                    }

                    // check for permanent denial of any permission
                    if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
                        Utill.showLog("permissions", "isAnyPermissionPermanentlyDenied")
                        // permission is denied permanently, navigate user to app settings
                        showSettingsDialogAll()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    list: List<PermissionRequest?>?,
                    permissionToken: PermissionToken
                ) {
                    Utill.showLog("permissions", "onPermissionRationaleShouldBeShown")
                    permissionToken.continuePermissionRequest()
                }
            }).withErrorListener { dexterError ->
                Utill.showLog("permissions", "dexterError :" + dexterError.name)
            }.onSameThread().check()
    }

    /**
     * Shows a non-cancelable signature pad. Create saves the drawing to a new file in the app's
     * external pictures directory, stores its base64 text and path on signatureModel, and hands it
     * to resetData with signaturePos. Close dismisses without touching the answer. signatureModel
     * must already have been set by onDataClick.
     */
    internal fun openSignatureDialog() {
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.activity_signature)
        val window: Window? = dialog.getWindow()
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.light_grey)))
        }
        //get the Refferences of views
        val textHeader = dialog.findViewById(R.id.header_text) as TextView
        val buttonClear = dialog.findViewById(R.id.buttonClear) as TextView
        val buttonCreate = dialog.findViewById(R.id.buttonCreate) as TextView
        val canvasContainer = dialog.findViewById(R.id.frameLayout) as FrameLayout

        val closeButton = dialog.findViewById(R.id.right_header_icon) as ImageView
        textHeader.setText(resources.getString(R.string.signature_pad))
        signatureView = SignatureView(this)
        //Adding the signature view (canvas) at the run time to the frame layout
        canvasContainer.addView(signatureView)

        //Onclick listener for clear button
        buttonClear.setOnClickListener(View.OnClickListener {
            signatureView.clear()
        })

        buttonCreate.setOnClickListener {
            // createTempFile adds its own random part after this prefix, so two saves within the
            // same second get different names.
            val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val file = File.createTempFile(
                "JPEG_${timeStamp}_",  /* prefix */
                ".jpg", /* suffix */
                applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)  /* directory */
            )

            val path = file.absolutePath
            // drawToBitmap needs the view to be laid out, which holds because the dialog is
            // already showing when Create can be tapped.
            val bitmap: Bitmap = signatureView.drawToBitmap(Bitmap.Config.ARGB_8888)
            val imageOut = FileOutputStream(file)
            val stream = ByteArrayOutputStream()
            // The bitmap is compressed into memory first and then written to the file in a single
            // write; PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            imageOut.write(stream.toByteArray())
            imageOut.flush()
            imageOut.close()
            stream.close()

            val signatureUri = file.toURI()
            Log.e(TAG, "openSignatureDialog signatureUri : " + signatureUri)
            // convert image to base 64 string
            val base64StringFile =
                PathUtil.getBase64StringFile(File(path))
            // The answer is the base64 text of the saved file, read back by PathUtil, and imgURI
            // is the file path.
            signatureModel?.answer = base64StringFile
            signatureModel?.imgURI = path.toString()
            // resetData writes the answer into mExpandableList and re-renders; nothing is stored
            // in the database until a button is pressed.
            resetData(signatureModel!!, signaturePos!!)
            dialog.dismiss()
            dialogShownOnce = true
        }
        closeButton.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        if (!dialog.isShowing()) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Framework AlertDialog with a single button that leads to the app's settings page.
     */
    fun showSettingsDialogAll() {
        val builder = android.app.AlertDialog.Builder(this@MyOpenQuestionScreen)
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

    private fun openSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // Targets the app details page for the package named in this literal.
        val uri: Uri = Uri.fromParts("package", "com.tw.alvalix", null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Starts the camera app, which writes the full-size photo into a file this app created, passed
     * as a FileProvider content URI in EXTRA_OUTPUT. If no camera app resolves or the file cannot
     * be created, nothing happens and the answer is unchanged.
     */
    internal fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(applicationContext.packageManager) != null) {
            // Create the File where the photo should go
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
                Log.e(TAG, "dispatchTakePictureIntent: $ex")

                null
            }
            // Continue only if the File was successfully created
            photoFile?.also {
                // The authority must match a FileProvider declared for the app; a file outside its
                // configured roots makes getUriForFile throw IllegalArgumentException.
                val photoURI: Uri = FileProvider.getUriForFile(
                    applicationContext,
                    "com.tw.alvalix.provider",
                    it
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // The result comes back through onActivityResult with REQUEST_IMAGE_CAPTURE.
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // Cleared first so that a failing createTempFile leaves an empty path rather than the
        // previous photo's path.
        currentPhotoPath = ""
        return File.createTempFile(
            "JPEG_${timeStamp}_",  /* prefix */
            ".jpg", /* suffix */
            applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)  /* directory */
        ).apply {
            // apply sets the path as the file is returned, so currentPhotoPath names the same file
            // the camera is given.
            currentPhotoPath = absolutePath
        }
    }

    /**
     * Handles the camera result: compresses the photo, encodes it to base64, stores the text and
     * path on imageModel, and passes it to copyResetData with imagePos. A cancel or any other
     * result code only logs, so the question keeps its earlier answer.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            Utill.showLoge("onActivityResult currentPhotoPath: ", currentPhotoPath.toString())

            // The result of compressImage is used with !!, so it must return a path; an empty path
            // stops the handler before any answer changes.
            currentPhotoPath =
                PathUtil.compressImage(this, currentPhotoPath)!!
            Utill.showLoge("onActivityResult", currentPhotoPath.toString())
            if (currentPhotoPath!!.length == 0) {
                return
            }
            val photoURI: Uri = FileProvider.getUriForFile(
                this,
                "com.tw.alvalix.provider",
                File(currentPhotoPath!!)
            )
            Log.i(TAG, "onActivityResult photoURI : " + photoURI)
            // Reset so that a failed encoding cannot leave the previous photo's text in place.
            base64StringImage = ""
            // convert image to base 64 string
            Log.e(
                TAG,
                "currentPhotoPath --> " + currentPhotoPath
            )
            if (currentPhotoPath!!.length != 0) {
                base64StringImage =
                    PathUtil.getBase64StringFile(File(currentPhotoPath!!))

                Log.e(TAG, "tv_done onClick: " + (base64StringImage.length > 0))
                if (base64StringImage.length > 0) {
                    Log.e(
                        TAG,
                        "onActivityResult base64StringImage : " + base64StringImage
                    )
                } else {
                    // The alert does not stop the method, so an empty encoding is still written as
                    // the answer below.
                    Constants.showAlertForValidation(this, "Select Image Again")
                }
            }

            imageModel?.answer = base64StringImage
            imageModel?.imgURI = currentPhotoPath.toString()
            // Unlike the signature path's resetData, copyResetData replaces the whole section with
            // sectionListdata from the click that opened the camera.
            copyResetData(imageModel!!, imagePos!!)
        } else {
            Utill.showLoge("onActivityResult", "Not OK")

        }
    }

    /**
     * Copy of the section list the adapter passed to the last onDataClick; copyResetData uses it
     * to rebuild that section after a photo.
     */
    var sectionListdata: MutableList<QuestionData> = ArrayList()

    /**
     * Writes the new answer into the matching sectionListdata entry, finds the section holding
     * newModel, replaces that section's questions with sectionListdata, and re-renders after 500
     * ms. Example: a section [Q7, Q8] where Q8 took a photo becomes [Q7, Q8 with the base64
     * answer]. It depends on sectionListdata still being the list from the click that started the
     * camera.
     */
    private fun copyResetData(newModel: QuestionData, focusPos: Int) {
        var sectionPos = 0
        var sectionItemPos = 0

        if (sectionListdata.size > 0) {
            for (i in sectionListdata.indices) {
                if (newModel.id == sectionListdata.get(i).id) {
                    sectionListdata.get(i).answer = newModel.answer
                }
            }
        }
        if (mExpandableList.size > 0) {

            for (i in mExpandableList.indices) {
                Log.e(TAG, "mExpandableList " + mExpandableList[i].title + " ")
                for (k in mExpandableList[i].nestedList.indices) {
                    if (mExpandableList[i].nestedList.get(k).id == newModel.id) {
                        sectionPos = i
                        sectionItemPos = k
                    }
                }
            }
            Log.e(TAG, "resetData sectionPos : " + sectionPos)
            Log.e(TAG, "resetData sectionItemPos : " + sectionItemPos)

            // replace the section's questions with the ones last reported by the adapter
            mExpandableList.get(sectionPos).nestedList.clear()

            if (sectionListdata.size > 0) {
                for (i in sectionListdata.indices) {
                    mExpandableList.get(sectionPos).nestedList.add(sectionListdata.get(i))
                }
            }
            if (mExpandableList.size > 0) {

                val expandableList =
                    mExpandableList.sortedBy { it.nestedList.firstOrNull()?.sectionPosition }

                Log.e(
                    TAG,
                    "setupExpandableListData mExpandableList : " + mExpandableList.size
                )
                Log.e(
                    TAG,
                    "setupExpandableListData it.nestedList 0 : " + mExpandableList.get(0).nestedList.size
                )
                Log.e(
                    TAG,
                    "setupExpandableListData families : " + Gson().toJson(mExpandableList)
                )

                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    setResponse(
                        expandableList as MutableList<SurveyExpandableModel>,
                        sectionItemPos,
                        sectionPos
                    )
                }, 500)
            }
        }
    }

    /**
     * Only logs the section; it changes no state.
     */
    override fun onSectionClicked(
        position: Int,
        data: SurveyExpandableModel,
        nestedRecyclerView: RecyclerView
    ) {
        Log.e(TAG, "onSectionClicked position: " + position)
        Log.e(TAG, "onSectionClicked data: " + Gson().toJson(data))
    }

    /**
     * Central answer handler, called by the adapter with the question, its position and its
     * section's list. Branches in order: photo questions, signature questions, unfocused dropdown
     * or radio or checkbox questions with hasDepended 1, then resetData for the cases noted below,
     * then unfocused choice questions without dependents. Example: an unfocused radio with
     * hasDepended 1 and answer "Yes" loads the questions tied to "Yes".
     */
    override fun onDataClick(pos: Int, model: QuestionData, todosList: List<QuestionData>) {
        // The adapter's list for the clicked question's section is kept for copyResetData and
        // replaced on each click.
        sectionListdata.clear()
        sectionListdata.addAll(todosList)
        Log.e(TAG, "onDataClick sectionListdata.size : " + sectionListdata.size)
        questionId= model.id
        Log.e(TAG, "onDataClick position : " + pos)
        Log.e(TAG, "onDataClick questionType : " + model.questionType)
        Log.e(TAG, "onDataClick answer : " + model.answer)
        Log.e(TAG, "onDataClick model.isFocus : " + model.isFocus)
        Log.e(TAG, "onDataClick model.hasDepended : " + model.hasDepended)

        // The model and position are stored before asking for permissions, because the camera
        // result and the signature dialog arrive later and read them back.
        if (model.questionType == QuestionTypes.CAMERA) {
            imageModel = model
            imagePos = pos
            // SDK 33 and later requests the camera and READ_MEDIA_IMAGES; older versions request
            // the camera and the two storage permissions.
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
        } else if (!model.isFocus && model.hasDepended == 1) {
            // Only dropdown and radio take this path, and checkbox is handled below; any other
            // type that reaches here with hasDepended 1 and no focus does nothing.
            if (model.questionType.equals("dropdown") || model.questionType.equals("radio")) {
                var sectionPos = 0
                var sectionItemPos = 0

                val mQuestionDBVM: QuestionDBVM by viewModels()
                // Fetches the questions that depend on this one for the trimmed answer; the work
                // below is posted 300 ms later on the main thread.
                observeOnce(
                    mQuestionDBVM.getAllDependedQuestionBySurvey(
                        Constants.SELECTED_SURVEY_ID.toInt(), model.id, model.answer.trim()
                    ), this@MyOpenQuestionScreen
                ) { depQuestList ->

                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        // Finds the clicked question in the working sections by id. With a
                        // repeated id the last match wins, and with no match both positions stay
                        // 0.
                        for (i in mExpandableList.indices) {
                            Log.e(TAG, "mExpandableList " + mExpandableList[i].title + " ")
                            for (k in mExpandableList[i].nestedList.indices) {
                                if (mExpandableList[i].nestedList.get(k).id == model.id) {
                                    sectionPos = i
                                    sectionItemPos = k
                                }
                            }
                        }
                        // Copies the new answer into the working list so the next render and the
                        // dependency checks below see it.
                        mExpandableList.get(sectionPos).nestedList.get(sectionItemPos).answer =
                            model.answer
                        // collect dependent questions whose answer no longer matches the parent
                        var singleDeactiveList: MutableList<QuestionData> = ArrayList()
                        for (i in mExpandableList.indices) {
                            Log.e(TAG, "mExpandableList " + mExpandableList[i].title + " ")
                            for (k in mExpandableList[i].nestedList.indices) {
                                if (mExpandableList[i].nestedList.get(k).pqid == model.id && mExpandableList[i].nestedList.get(
                                        k
                                    ).answer != model.answer
                                ) {
                                    singleDeactiveList.add(mExpandableList[i].nestedList.get(k))
                                }
                            }
                        }
                        // Extends the list one level: it adds questions whose parent is the first
                        // collected question and whose answer differs from that question's answer.
                        // Example: parent 5 answered "No"; child 9 (pqid 5, answer "Yes") is
                        // collected, then 12 (pqid 9, answer "") is added because it differs from
                        // "Yes".
                        if (singleDeactiveList.size > 0) {
                            for (i in mExpandableList.indices) {
                                Log.e(TAG, "mExpandableList " + mExpandableList[i].title + " ")
                                for (k in mExpandableList[i].nestedList.indices) {
                                    if (mExpandableList[i].nestedList.get(k).pqid == singleDeactiveList.get(
                                            0
                                        ).id && mExpandableList[i].nestedList.get(k).answer != singleDeactiveList.get(
                                            0
                                        ).answer
                                    ) {
                                        singleDeactiveList.add(mExpandableList[i].nestedList.get(k))
                                    }
                                }
                            }
                            val handler = Handler(Looper.getMainLooper())
                            // Removal waits 300 ms and applies only to the clicked question's
                            // section. It still runs before the setResponse posted with a 500 ms
                            // delay below, so the next render no longer lists these questions;
                            // removeAll matches with equals.
                            handler.postDelayed({
                                mExpandableList.get(sectionPos).nestedList.removeAll(
                                    singleDeactiveList
                                )
                            }, 300)
                        }
                        // Each returned dependent is built with an empty answer and added to the
                        // clicked question's section, unless that section already holds its
                        // question text.
                        if (depQuestList.size > 0) {
                            Log.e(TAG, "Response depQuestList : " + depQuestList.size)
                            if (depQuestList.size > 0) {
                                for (i in depQuestList.indices) {

                                    val tempQuestion = QuestionData(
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
                                    // Checks against the section, not the flat list. Example: a
                                    // section [Q1, Q2] accepts a dependent Q3 but rejects a second
                                    // Q2.
                                    if (validateDuplicate(
                                            mExpandableList[sectionPos].nestedList,
                                            tempQuestion
                                        )
                                    ) {
                                        // The same object goes into both lists, so a later focus
                                        // change made by resetData on questionListdata also shows
                                        // in the section.
                                        questionListdata.add(tempQuestion)
                                        mExpandableList[sectionPos].nestedList.add(tempQuestion)
                                    }
                                }

                                if (mExpandableList.size > 0) {

                                    val expandableList =
                                        mExpandableList.sortedBy { it.nestedList.firstOrNull()?.sectionPosition }
                                    val expandableList1 =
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
                                    val expandableList2 =
                                        mExpandableList.get(sectionPos).nestedList.sortedBy { it.position }
                                    // The section is re-sorted by position so new dependents sit
                                    // among their siblings. Example: positions 1, 2, 5 with
                                    // dependent 3 appended become 1, 2, 3, 5.
                                    val expandableList3 =
                                        mExpandableList.get(sectionPos).nestedList.sortedBy { it.position }
                                    // clear and addAll keep the same nestedList object that the
                                    // sorted outer lists already point to, so the render sees the
                                    // new order.
                                    mExpandableList.get(sectionPos).nestedList.clear()
                                    mExpandableList.get(sectionPos).nestedList.addAll(expandableList3)

                                    val handler = Handler(Looper.getMainLooper())
                                    // Renders after 500 ms, once the posted 300 ms removal above
                                    // has run.
                                    handler.postDelayed({
                                        setResponse(
                                            expandableList1 as MutableList<SurveyExpandableModel>,
                                            pos,
                                            sectionPos
                                        )
                                    }, 500)
                                }
                            }
                        } else {
                            // No dependents for this answer, so this question's unanswered
                            // dependents are removed before the alert.
                            removeAnswerBasedDependency(mExpandableList, model, pos)
                            Constants.showAlertForValidation(this, "No Dependency question is found.")
                        }
                    }, 300)
                }
            } else if (model.questionType.equals("checkbox")) {
                val mQuestionDBVM: QuestionDBVM by viewModels()

                // A checkbox answer is comma-separated and each part is trimmed, so " Red, Blue "
                // gives Red and Blue; an empty answer gives one empty string.
                val arrayOfString: List<String> = model.answer.trim().split(",")
                var answersListt: MutableList<String> = ArrayList()
                var sectionPos = 0
                var sectionItemPos = 0

                for (i in arrayOfString.indices) {
                    answersListt.add(arrayOfString[i].trim())
                }
                Log.e(TAG, "showDependedQuestions answersListt: " + answersListt)

                // Looks up dependents for any of the checked values; the steps that follow mirror
                // the dropdown and radio path.
                observeOnce(
                    mQuestionDBVM.getAllDependedQuestionBySurveyChecked(
                        Constants.SELECTED_SURVEY_ID.toInt(),
                        model.id,
                        answersListt.toList()
                    ),
                    this@MyOpenQuestionScreen
                ) { depQuestList ->

                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        for (i in mExpandableList.indices) {
                            Log.e(TAG, "mExpandableList " + mExpandableList[i].title + " ")
                            for (k in mExpandableList[i].nestedList.indices) {
                                if (mExpandableList[i].nestedList.get(k).id == model.id) {
                                    sectionPos = i
                                    sectionItemPos = k
                                }
                            }
                        }
                        mExpandableList.get(sectionPos).nestedList.get(sectionItemPos).answer =
                            model.answer
                        // collect dependent questions whose answer no longer matches the parent
                        var singleDeactiveList: MutableList<QuestionData> = ArrayList()
                        for (i in mExpandableList.indices) {
                            Log.e(TAG, "mExpandableList " + mExpandableList[i].title + " ")
                            for (k in mExpandableList[i].nestedList.indices) {
                                if (mExpandableList[i].nestedList.get(k).pqid == model.id && mExpandableList[i].nestedList.get(
                                        k
                                    ).answer != model.answer
                                ) {
                                    singleDeactiveList.add(mExpandableList[i].nestedList.get(k))
                                }
                            }
                        }
                        if (singleDeactiveList.size > 0) {
                            for (i in mExpandableList.indices) {
                                Log.e(TAG, "mExpandableList " + mExpandableList[i].title + " ")
                                for (k in mExpandableList[i].nestedList.indices) {
                                    if (mExpandableList[i].nestedList.get(k).pqid == singleDeactiveList.get(
                                            0
                                        ).id && mExpandableList[i].nestedList.get(k).answer != singleDeactiveList.get(
                                            0
                                        ).answer
                                    ) {
                                        singleDeactiveList.add(mExpandableList[i].nestedList.get(k))
                                    }
                                }
                            }
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed({
                                mExpandableList.get(sectionPos).nestedList.removeAll(
                                    singleDeactiveList
                                )
                            }, 300)
                        }
                        if (depQuestList.size > 0) {
                            Log.e(TAG, "Response depQuestList : " + depQuestList.size)
                            if (depQuestList.size > 0) {
                                // Only this path sets the submit button's visibility, making it
                                // visible when checkbox dependents are found.
                                btnSubmit.visibility = View.VISIBLE
                                for (i in depQuestList.indices) {

                                    val tempQuestion = QuestionData(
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
                                    if (validateDuplicate(
                                            mExpandableList[sectionPos].nestedList,
                                            tempQuestion
                                        )
                                    ) {
                                        questionListdata.add(tempQuestion)
                                        mExpandableList[sectionPos].nestedList.add(tempQuestion)
                                    }
                                }

                                if (mExpandableList.size > 0) {

                                    val expandableList =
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
                                    // Same re-sort by position as in the dropdown and radio path,
                                    // so new dependents sit among their siblings.
                                    val expandableList2 =
                                        mExpandableList.get(sectionPos).nestedList.sortedBy { it.position }
                                    mExpandableList.get(sectionPos).nestedList.clear()
                                    mExpandableList.get(sectionPos).nestedList.addAll(expandableList2)
                                    val handler = Handler(Looper.getMainLooper())
                                    handler.postDelayed({
                                        setResponse(
                                            expandableList as MutableList<SurveyExpandableModel>,
                                            pos,
                                            sectionPos
                                        )
                                    }, 500)
                                }
                            }
                        } else {
                            // Same cleanup as the dropdown and radio path when the lookup returns
                            // nothing.
                            removeAnswerBasedDependency(mExpandableList, model, pos)
                            Constants.showAlertForValidation(this, "No Dependency question is found.")
                        }
                    }, 300)
                }
            }
        } else if (model.isFocus || model.hasDepended != 0 || (!model.questionType.equals(
                QuestionTypes.DROP_DOWN
            ) && !model.questionType.equals(
                QuestionTypes.RADIO
            ) && !model.questionType.equals(
                QuestionTypes.CHECK_BOX
            ))
        ) {
            // Reached by focused questions, by questions whose hasDepended is not 0, and by types
            // other than QuestionTypes.DROP_DOWN, RADIO and CHECK_BOX. Example: a text question
            // with hasDepended 0 lands here whether or not it has focus.
            resetData(model, pos)
        } else if (!model.isFocus && model.hasDepended == 0 && (model.questionType.equals(
                QuestionTypes.DROP_DOWN
            ) || model.questionType.equals(
                QuestionTypes.RADIO
            ) || model.questionType.equals(
                QuestionTypes.CHECK_BOX
            ))
        ) {
            // Unfocused choice questions without dependents: the answer is written straight into
            // the working list, with no database lookup and no 300 ms wait, and the list
            // re-renders after 500 ms.
            if (model.questionType.equals("dropdown") || model.questionType.equals("radio") || model.questionType.equals(
                    QuestionTypes.CHECK_BOX
                )
            ) {
                Log.e(
                    TAG,
                    "onDataClick no dependency "
                )
                var sectionPos = 0
                var sectionItemPos = 0
                for (i in mExpandableList.indices) {
                    Log.e(TAG, "mExpandableList " + mExpandableList[i].title + " ")
                    for (k in mExpandableList[i].nestedList.indices) {
                        if (mExpandableList[i].nestedList.get(k).id == model.id) {
                            sectionPos = i
                            sectionItemPos = k
                        }
                    }
                }
                Log.e(TAG, "onDataClick sectionPos : " + sectionPos)
                Log.e(TAG, "onDataClick sectionItemPos : " + sectionItemPos)
                mExpandableList.get(sectionPos).nestedList.get(sectionItemPos).answer = model.answer

                if (mExpandableList.size > 0) {

                    val expandableList =
                        mExpandableList.sortedBy { it.nestedList.firstOrNull()?.sectionPosition }

                    Log.e(
                        TAG,
                        "setupExpandableListData mExpandableList : " + mExpandableList.size
                    )
                    Log.e(
                        TAG,
                        "setupExpandableListData families : " + Gson().toJson(mExpandableList)
                    )

                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        setResponse(
                            expandableList as MutableList<SurveyExpandableModel>,
                            pos,
                            sectionPos
                        )
                    }, 500)
                }
            }
        }
    }

    /**
     * Removes model's unanswered dependent questions, those with pqid equal to model's id and an
     * empty answer, from the section named like model. For example, with model id 5, Q1 (pqid 0),
     * Q2 (pqid 5, answer "") and Q3 (pqid 5, answer "Yes") leave Q1 and Q3. The parameter hides
     * the field of the same name; callers pass the field.
     */
    private fun removeAnswerBasedDependency(
        mExpandableList: MutableList<SurveyExpandableModel>,
        model: QuestionData,
        pos: Int,
    ) {

        // sectionPos ends as the index of the last section that contains a question with model's
        // section name, and removal happens only in that section.
        var sectionPos = 0
        Log.e(TAG, "removeAnswerBasedDependency mExpandableList.size : " + mExpandableList.size)
        // Copies only the outer list. Its sections are the same objects, so reading through the
        // copy sees the live nestedLists.
        var tempExpandableList = ArrayList<SurveyExpandableModel>()
        var markedList = ArrayList<QuestionData>()
        tempExpandableList.clear()
        tempExpandableList.addAll(mExpandableList)
        if (tempExpandableList.size > 0) {
            for (i in tempExpandableList.indices) {
                if (tempExpandableList.get(i).nestedList.size > 0) {
                    for (k in tempExpandableList[i].nestedList.indices) {
                        Log.e(TAG, "removeAnswerBasedDependency i : " + i)
                        Log.e(TAG, "removeAnswerBasedDependency k : " + k)
                        if (tempExpandableList.get(i).nestedList.get(k).sectionName == model.sectionName) {
                            sectionPos = i
                            // pqid must be positive and equal to model's id, so a pqid of 0 does
                            // not match even when model's id is 0.
                            if (tempExpandableList.get(i).nestedList.get(k).pqid > 0 && tempExpandableList.get(i).nestedList.get(k).pqid == model.id) {
                                markedList.add(tempExpandableList.get(i).nestedList.get(k))
                            }
                        }
                    }
                }
            }
            // drop unanswered dependent questions of the section
            if (markedList.size > 0) {

                var deleteList = ArrayList<QuestionData>()
                for (i in markedList) {
                    if (i.answer.length == 0) {
                        deleteList.add(i)
                    }
                }
                mExpandableList.get(sectionPos).nestedList.removeAll(deleteList)
            }
            Log.e(
                TAG,
                "removeAnswerBasedDependency markedList : " + Gson().toJson(markedList)
            )

            // Re-renders after 500 ms even when nothing was removed.
            if (mExpandableList.size > 0) {

                val expandableList =
                    mExpandableList.sortedBy { it.nestedList.firstOrNull()?.sectionPosition }

                Log.e(
                    TAG,
                    "setupExpandableListData tempExpandableList : " + mExpandableList.size
                )
                Log.e(
                    TAG,
                    "setupExpandableListData families : " + Gson().toJson(mExpandableList)
                )

                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    setResponse(
                        expandableList as MutableList<SurveyExpandableModel>,
                        pos,
                        sectionPos
                    )
                }, 500)
            }
        }
    }

    /**
     * Writes the answer into the section, re-renders, then moves focus to newModel in
     * questionListdata, replacing the entry that has newModel's id.
     */
    private fun resetData(newModel: QuestionData, focusPos: Int) {
        var sectionPos = 0
        var sectionItemPos = 0

        // If there are no sections, only the focus bookkeeping below runs.
        if (mExpandableList.size > 0) {

            for (i in mExpandableList.indices) {
                Log.e(TAG, "mExpandableList " + mExpandableList[i].title + " ")
                for (k in mExpandableList[i].nestedList.indices) {
                    if (mExpandableList[i].nestedList.get(k).id == newModel.id) {
                        sectionPos = i
                        sectionItemPos = k
                    }
                }
            }
            Log.e(TAG, "resetData sectionPos : " + sectionPos)
            Log.e(TAG, "resetData sectionItemPos : " + sectionItemPos)
            // The located question takes newModel's answer, which is how signature and non-choice
            // answers reach the rendered list.
            mExpandableList.get(sectionPos).nestedList.get(sectionItemPos).answer = newModel.answer

            if (mExpandableList.size > 0) {

                val expandableList =
                    mExpandableList.sortedBy { it.nestedList.firstOrNull()?.sectionPosition }

                Log.e(
                    TAG,
                    "setupExpandableListData mExpandableList : " + mExpandableList.size
                )
                Log.e(
                    TAG,
                    "setupExpandableListData families : " + Gson().toJson(mExpandableList)
                )

                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    setResponse(expandableList as MutableList<SurveyExpandableModel>, 0, sectionPos)
                }, 500)
            }
        }


        // Only entries with newModel's id get isFocus true. The initially loaded questions in
        // mExpandableList are separate objects, so their isFocus is not changed here, while
        // dependents shared with the sections are.
        for (i in questionListdata.indices) {
            if (questionListdata.get(i).id == newModel.id) {
                questionListdata.get(i).isFocus = true
            } else {
                questionListdata.get(i).isFocus = false
            }
        }
        newModel.isFocus = true
        // The entry with newModel's id is replaced by newModel itself, so later reads see its
        // answer; if no entry matches, questionListdata is unchanged.
        val focusIndex = questionListdata.indexOfFirst { it.id == newModel.id }
        if (focusIndex >= 0) questionListdata.set(focusIndex, newModel)
        Log.e(
            TAG,
            "onDataClick questionListdata : " + questionListdata
        )
    }

    /**
     * Only logs the question and position; it changes no state.
     */
    override fun showDependedQuestions(data: QuestionData, pos: Int) {
        Log.e(TAG, "showDependedQuestions position : " + pos)
        Log.e(TAG, "showDependedQuestions data : " + Gson().toJson(data))
    }

    /**
     * Back never closes the screen directly: super is not called, so the only way out is the
     * confirmation's OK.
     */
    override fun onBackPressed() {
        val errorMsg = resources.getString(R.string.sure_to_exit_form_screen)
        exitEditModeConformationAlert(this, errorMsg)
    }

    data class CheckBoxClass(
        var id: Int,
        var name: String,
        var isChecked: Boolean,
    )


}
