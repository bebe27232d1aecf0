/*
 * Lets the user reopen and change the saved answers of a sectioned survey, then write them back to
 * the local database. onCreate reads the survey, reach, building, member, marker and date extras
 * and calls observerListeners. That method runs one answer query chosen by reach and groups the
 * returned rows into SurveyExpandableModel sections. After two 500 ms delays it hands a
 * title-sorted copy to setResponse, which installs a fresh ParentAdapter. Answer clicks come back
 * through onDataClick, which edits the shared mExpandableList in place, may load or remove
 * dependent questions, or starts the camera or signature flow through the Dexter permission
 * listeners; most paths end by rebuilding the adapter after a short delay. Submit and Save read
 * mExpandableList as it stands at the click, so the building record and sections must have arrived
 * before either is pressed.
 */
package com.tw.alvalix.ui

import android.widget.Button
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.viewmodel.AnswerDBVM
import com.tw.alvalix.data.viewmodel.BuildingsDBVM
import com.tw.alvalix.data.viewmodel.MembersDBVM
import com.tw.alvalix.data.viewmodel.QuestionDBVM
import com.tw.alvalix.data.viewmodel.SurveyDBVM
import com.tw.alvalix.data.viewmodel.SurveySubmittedDBVM
import com.tw.alvalix.databinding.QuestionScreenBinding
import com.tw.alvalix.responses.expandable.SurveyExpandableModel
import com.tw.alvalix.responses.survey.QuestionData
import com.tw.alvalix.ui.adapters.ParentAdapter
import com.tw.alvalix.ui.adapters.ParentItemAdapter
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.SignatureView


import android.os.Bundle
import android.util.Log
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.tw.alvalix.R
import com.tw.alvalix.data.models.AnswerTable
import com.tw.alvalix.data.models.SurveySubmittedTable
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.SurveyReach

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.google.gson.Gson
import org.json.JSONArray

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.data.viewmodel.BlockDBVM
import com.tw.alvalix.data.viewmodel.BuildingTypeCountDBVM
import com.tw.alvalix.data.viewmodel.BuildingTypeDBVM
import com.tw.alvalix.data.viewmodel.CountryDBVM
import com.tw.alvalix.data.viewmodel.DisttDBVM
import com.tw.alvalix.data.viewmodel.GPDBVM
import com.tw.alvalix.data.viewmodel.PassbookDBVM
import com.tw.alvalix.data.viewmodel.PermissionDBVM
import com.tw.alvalix.data.viewmodel.SectorDBVM
import com.tw.alvalix.data.viewmodel.StateDBVM
import com.tw.alvalix.data.viewmodel.VillageDBVM
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import com.karumi.dexter.Dexter
import com.tw.alvalix.BuildConfig
import com.tw.alvalix.utils.PathUtil
import com.tw.alvalix.utils.Utill
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date


import android.os.Build
import com.tw.alvalix.utils.QuestionTypes
import com.tw.alvalix.utils.observeOnce
import kotlin.jvm.internal.Ref

/**
 * This screen edits a multi-section survey. Answer clicks from the section and item adapters
 * arrive here.
 *
 * It lists the saved answers of one survey as expandable sections sorted by section name. The
 * answers shown are those for the building, member or coordinates given in the intent.
 *
 * Submit and Save both rebuild one answer row per question, write them through updateAnswer, and
 * insert a SurveySubmittedTable record. Submit runs validation() first and Save does not.
 */
class EditMLSecQuestionScreen : AppCompatActivity(), ParentAdapter.OnItemClickListener,
     ParentItemAdapter.OnItemClickListener, MyPermissionsListener.QuestionOwner  {
    /**
     * Logging tag taken from the runtime class name and used by most Log.e calls in the activity.
     */
    private var TAG: String = javaClass.simpleName

    /**
     * Set in onCreate before setContentView. The header icons in onResume and the RecyclerView in
     * setResponse are reached through it, so nothing may touch it before onCreate runs.
     */
    lateinit var binding: QuestionScreenBinding

    /**
     * Refreshed from the session's key_token entry on every onResume.
     */
    lateinit var token: String

    /**
     * Created in onCreate. onResume reads the token and coordinates through it, Submit and Save
     * read the user id, and the logout dialog resets its values.
     */
    lateinit var sessionManager: SessionManager

    /**
     * Set to true when the signature dialog is shown, confirmed or closed.
     */
    var dialogShownOnce : Boolean = false

    /**
     * Activity-scoped view model created lazily on first access. The local by viewModels()
     * declarations in the logout handler resolve to this same instance, because the lookup is by
     * class in this activity's ViewModelStore.
     */
    private val mSurveySubmittedDBVM: SurveySubmittedDBVM by
    viewModels()

    /**
     * Delivers the member record that fills membersTable and memberName when a non-zero member id
     * came in the intent.
     */
    private val mMembersDBVM: MembersDBVM by viewModels()

    /**
     * Delivers the building record. Its fields fill every non-OPEN AnswerTable row, and its geom
     * supplies latitude and longitude.
     */
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()

    /**
     * Observed in observerListeners, where the survey's question list is only logged; the
     * dependent-question lookups in onDataClick get QuestionDBVM through their own delegates.
     */
    private val mQuestionDBVM: QuestionDBVM by viewModels()

    /**
     * Supplies the saved answer rows that become the sections, and receives updateAnswer on Submit
     * and Save.
     */
    private val mAnswerDBVM: AnswerDBVM by viewModels()

    /**
     * Delivers the survey record. Its name becomes surveyNameFromIntent and its surveyTarget picks
     * the title format.
     */
    private val mSurveyDBVM: SurveyDBVM by viewModels()

    /**
     * The sections being edited. The answer observers fill it; onDataClick, resetData,
     * copyResetData and removeAnswerBasedDependency change it in place; validation, Submit and
     * Save read it. The adapter gets a sorted copy of this list, but the SurveyExpandableModel
     * objects inside are shared, so editing a section's nestedList here also changes what the
     * adapter holds.
     */
    val mExpandableList : MutableList<SurveyExpandableModel> = ArrayList()

    /**
     * Flat list of questions kept unique by question text through validateDuplicate. Nothing in
     * the activity clears it, so a repeated answer delivery adds no entry whose text is already
     * present. Its entries start as QuestionData objects separate from those placed in
     * mExpandableList.
     */
    private var questionListdata : MutableList<QuestionData> = ArrayList()

    /**
     * Device latitude read from the session in onResume. onResume runs before any button can be
     * pressed, so Submit and Save can read it into each AnswerTable row.
     */
    lateinit var currentLatitude: String

    /**
     * Longitude counterpart of currentLatitude, set in the same onResume pass.
     */
    lateinit var currentLongitude: String

    /**
     * 0 when the MEMBER_ID extra is missing. 0 skips the member lookup in observerListeners, and
     * non-OPEN rows then store 0 as the member id.
     */
    private var memberIdFromIntent: Int = 0

    /**
     * 0 when the BUILDING_ID extra is missing. 0 skips the building lookup, which leaves
     * buildingTable null.
     */
    private var buildingIdFromIntent: Int = 0

    /**
     * Parsed from the SELECTED_SURVEY_ID string extra. A missing extra throws at the !!, and
     * non-numeric text throws NumberFormatException; both happen before any observer is
     * registered.
     */
    private var surveyIdFromIntent: Int = 0

    /**
     * Key for the BUILDING and HH answer queries. It holds the text "null" when the extra is
     * missing, because toString() is called on a null String?.
     */
    private var buildingCodeFromIntent: String = ""

    /**
     * Chooses which answer query observerListeners runs, and whether each row's building and
     * member fields are blanked (OPEN) or taken from buildingTable. A value equal to none of OPEN,
     * BUILDING, MEMBER and HH registers no answer query, so no sections load.
     */
    private var surveyReachFromIntent: String = ""

    /**
     * Despite the name, it is set from the survey record's name in observerListeners. It stays
     * empty until that record arrives and is copied into every row as the survey name.
     */
    private var surveyNameFromIntent: String = ""

    /**
     * Marker latitude from the intent; it is a key of the OPEN answer query.
     */
    private var latitudeFromIntent: String = ""

    /**
     * Marker longitude, paired with latitudeFromIntent in the OPEN query.
     */
    private var longitudeFromIntent: String = ""

    private var memberID: Int = 0

    /**
     * Written into non-OPEN rows. It is set to the building's head of household when no member id
     * was passed, and otherwise to the member record's name.
     */
    private var memberName: String = ""

    /**
     * Copy of the TITLE extra, or the text "null" when that extra is missing.
     */
    private var title: String = ""

    /**
     * The CLICKED_DT extra. It filters every answer query and is written into each row and into
     * the SurveySubmittedTable record.
     */
    private var selectedDate: String = ""

    /**
     * Last member record delivered by the member observer.
     */
    private var membersTable: MembersTable? = null

    /**
     * Last building record delivered. It stays null when no building id was passed. Every non-OPEN
     * row dereferences it with !!, so Submit or Save on a non-OPEN survey needs it set.
     */
    private var buildingTable: BuildingsTable? = null

    /**
     * Bound in onCreate. The dependent-question paths in onDataClick set it visible whenever
     * dependents arrive.
     */
    lateinit var btnSubmit: Button

    /**
     * Bound in onCreate; its listener writes the rows without running validation.
     */
    lateinit var btnSave: Button

    /**
     * Base64 text of the last captured photo, reset to empty before each encode in
     * onActivityResult.
     */
    lateinit var base64StringImage: String

    // Handle camera capture
    private val REQUEST_IMAGE_CAPTURE = 65

    /**
     * Path of the file the camera writes to. createImageFile sets it before launch, and
     * onActivityResult swaps it for the compressed file's path.
     */
    var currentPhotoPath: String? = ""

    /**
     * Camera question remembered by onDataClick so onActivityResult knows which answer to fill. It
     * is dereferenced with !!, so it must be set before the camera result arrives.
     */
    private var imageModel: QuestionData? = null

    /**
     * Position reported with the camera click, passed on to copyResetData.
     */
    private var imagePos: Int? = 0

    /**
     * Replaced by a new SignatureView each time openSignatureDialog runs, so an earlier drawing is
     * not carried over.
     */
    private lateinit var signatureView: SignatureView

    /**
     * Signature question remembered by onDataClick. The dialog's Create button writes the encoded
     * image into it and dereferences it with !!.
     */
    private var signatureModel: QuestionData? = null

    /**
     * Position reported with the signature click, passed on to resetData.
     */
    private var signaturePos: Int? = 0

    /**
     * Recreated by every setResponse call; the RecyclerView gets a new adapter rather than an
     * update to the old one.
     */
    private var adapter: ParentAdapter? = null

    // GPS latitude and longitude
    private var latitude:Double = 0.0

    /**
     * Set together with latitude from the building's geom. It stays 0.0 for OPEN surveys, or until
     * the building record arrives. Both values are written into each row as text, for example
     * "0.0".
     */
    private var longitude:Double = 0.0

    /**
     * Copy of the item list the adapter passed with the last onDataClick. copyResetData writes the
     * edited answer into it, then uses it as the new contents of the matching section.
     */
    var sectionListdata : MutableList<QuestionData> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView so that its root becomes the content view;
        // the findViewById calls below then search that tree.
        binding = QuestionScreenBinding.inflate(layoutInflater)
        // Edge-to-edge drawing lets content extend under the system bars; the insets listener
        // below makes up for that.
        enableEdgeToEdge()
        setContentView(binding.root)
        // Pads the root view by the system-bar insets so the header and buttons stay clear of the
        // status and navigation bars. The insets are returned unconsumed, so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Must be created here, before onResume reads the token and coordinates through it.
        sessionManager = SessionManager(this)


        // The buttons are bound by id rather than through binding; their listeners are attached
        // further down in onCreate.
        btnSubmit = findViewById(R.id.btnSubmitAnswers)
        btnSave = findViewById(R.id.btnSaveAnswers)
        // getStringExtra returns null for a missing key, and toString() turns that into the text
        // "null", so this field is never null. The same pattern applies to the other String extras
        // below.
        selectedDate = (intent.getStringExtra("CLICKED_DT") as String?).toString()
        title = (intent.getStringExtra(Constants.TITLE) as String?).toString()
        Log.e(TAG, "onCreate Constants.TITLE : " + intent.getStringExtra(Constants.TITLE))
        Log.e(TAG, "onCreate Constants.SELECTED_SURVEY_TARGET : " + Constants.SELECTED_SURVEY_TARGET)

        // getIntExtra falls back to 0, which observerListeners treats as no building or no member.
        buildingIdFromIntent = intent.getIntExtra(Constants.BUILDING_ID,0)
        memberIdFromIntent = intent.getIntExtra(Constants.MEMBER_ID,0)
        latitudeFromIntent = (intent.getStringExtra(Constants.MARKER_LATITUDE) as String?).toString()
        longitudeFromIntent = (intent.getStringExtra(Constants.MARKER_LONGITUDE) as String?).toString()
        surveyIdFromIntent = intent.getStringExtra("SELECTED_SURVEY_ID")!!.toInt()
        surveyReachFromIntent = (intent.getStringExtra(Constants.SELECTED_SURVEY_TARGET) as String?).toString()
        buildingCodeFromIntent = (intent.getStringExtra(Constants.SELECTED_BUILDING_CODE) as String?).toString()

        Log.e(TAG, "setData buildinId : " + buildingIdFromIntent)
        Log.e(TAG, "setData memberIdFromIntent : " + memberIdFromIntent)
        Log.e(TAG, "setData latitudeFromIntent : " + latitudeFromIntent)
        Log.e(TAG, "setData longitudeFromIntent : " + longitudeFromIntent)
        Log.e(TAG, "setData surveyIdFromIntent : " + surveyIdFromIntent)
        Log.e(TAG, "setData surveyReachFromIntent : " + surveyReachFromIntent)
        Log.e(TAG, "setData buildingCodeFromIntent : " + buildingCodeFromIntent)
        Log.e(TAG, "setData selectedDate : " + selectedDate)

        // An Int's decimal text has at least one character, so this test is true every time and
        // observerListeners is called from each onCreate.
        if (surveyIdFromIntent.toString().length > 0) observerListeners()

        // The right header icon asks to log out. Confirming clears every local table and the
        // session.
        binding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(this, resources.getString(R.string.logout_confirmation))
        }

        // The home icon asks before leaving; nothing is written on that exit.
        binding.include.ivHome.setOnClickListener {
            exitEditModeConformationAlert(this,resources.getString(R.string.sure_to_exit_form_screen))
        }
        // Submit builds one AnswerTable per question in every section, writes them all, then
        // records the survey as submitted. Required questions are checked first, and a single
        // unanswered one cancels the whole write.
        btnSubmit.setOnClickListener {
            // A new list on each click, so rows from an earlier click are not sent again.
            var answerModelList: MutableList<AnswerTable> = mutableListOf()
            answerModelList.clear()

            if (validation()) {
                // Rows follow the stored order of mExpandableList, which comes from HashMap
                // iteration, not from the title order shown on screen.
                if (mExpandableList.size > 0) {

                    for (i in 0..mExpandableList.size - 1) {
                        for (j in 0..mExpandableList.get(i).nestedList.size - 1) {

                            // For every reach other than OPEN, the row below reads buildingTable
                            // with !!, so the building record must already have been delivered. A
                            // non-OPEN survey opened with building id 0 has no building record to
                            // read.
                            Log.e(
                                TAG, "validation: "
                                        + mExpandableList[i].nestedList.get(j).question
                                        + "  - "
                                        + mExpandableList[i].nestedList.get(j).answer
                            )

                            // Open surveys are not tied to a building or member, so those fields stay empty
                            val model = AnswerTable(
                                mExpandableList[i].nestedList.get(j).ansId,
                                mExpandableList[i].nestedList.get(j).id,//survey_question_id
                                mExpandableList[i].nestedList.get(j).surveyId,
                                mExpandableList[i].nestedList.get(j).surveyType,
                                surveyNameFromIntent, //surveyName
                                surveyReachFromIntent,
                                if(surveyReachFromIntent == SurveyReach.OPEN)0 else buildingTable?.id!!,//buildingId
                                if(surveyReachFromIntent == SurveyReach.OPEN)0 else memberIdFromIntent,
                                if(surveyReachFromIntent == SurveyReach.OPEN) "" else memberName,
                                if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.buildingCode!!,
                                if(surveyReachFromIntent == SurveyReach.OPEN)0 else buildingTable?.id!!,
                                if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.hhCode!!,
                                if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.state!!,
                                if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.stateName!!,
                                if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.district!!,
                                if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.districtName!!,
                                if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.block!!,
                                if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.blockName!!,
                                if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.gp!!,
                                if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.gpName!!,
                                if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.village!!,
                                if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.villageName!!,
                                if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.buildingType!!,
                                if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.buildingTypeName!!,
                                mExpandableList.get(i).nestedList.get(j).question,
                                mExpandableList.get(i).nestedList.get(j).questionType,
                                mExpandableList.get(i).nestedList.get(j).hint,
                                mExpandableList.get(i).nestedList.get(j).isRequired,
                                mExpandableList.get(i).nestedList.get(j).optionValue,
                                mExpandableList.get(i).nestedList.get(j).answer,
                                mExpandableList.get(i).nestedList.get(j).questionFor,
                                mExpandableList.get(i).nestedList.get(j).helperText,
                                Constants.FROM_LOCAL,
                                mExpandableList.get(i).nestedList.get(j).createdAt,
                                mExpandableList.get(i).nestedList.get(j).updatedAt,
                                latitude.toString(),
                                longitude.toString(),
                                currentLatitude,
                                currentLongitude,
                                mExpandableList.get(i).nestedList.get(j).url,
                                mExpandableList.get(i).nestedList.get(j).pqid,
                                mExpandableList.get(i).nestedList.get(j).hasDepended,
                                mExpandableList.get(i).nestedList.get(j).isFocus,
                                mExpandableList.get(i).nestedList.get(j).isSelected,
                                mExpandableList.get(i).nestedList.get(j).selectedOption,
                                mExpandableList.get(i).nestedList.get(j).dependencyQuestion,
                                mExpandableList.get(i).nestedList.get(j).imgURI,
                                selectedDate,
                                mExpandableList.get(i).nestedList.get(j).questionSectionId,
                                mExpandableList.get(i).nestedList.get(j).sectionName,
                                mExpandableList.get(i).nestedList.get(j).position,
                                mExpandableList.get(i).nestedList.get(j).sectionPosition,
                                mExpandableList.get(i).nestedList.get(j).mobilePos,
                                false,
                                false
                            )
                            // Submit passes false, false as the last two row arguments, where Save
                            // passes false, true. Otherwise the two buttons build identical rows.
                            answerModelList.add(model)
                            Log.e(TAG, "onCreate model : " + model)
                        }//inner loop
                    }//outer loop
                } else {
                    // With no sections, answerModelList stays empty, so the write block below is
                    // skipped.
                    Constants.showAlertForValidation(this, "No Question is found.")
                }


                if (answerModelList.size > 0) {

                    // userId.toInt() below needs the session's user_id to be numeric text; an
                    // empty id throws NumberFormatException.
                    val userId: String = sessionManager.getUserId().get("user_id").toString()

                    // updateAnswer is issued before the submitted record is built, and both calls
                    // are made before the success dialog appears.
                    mAnswerDBVM.updateAnswer(answerModelList) // updating answer

                    // The building, member, household and coordinate values are the same in every
                    // row, so row 0 supplies them. The start and end dates are both the current
                    // date. Submit passes false, true as the final two flags; Save passes true,
                    // true.
                    val surveySubmittedTableModel = SurveySubmittedTable(
                        0, //id
                        Constants.SELECTED_SURVEY_TARGET, //surveyReach
                        answerModelList[0].buildingId,//building id
                        answerModelList[0].memberId,//member id
                        answerModelList[0].hhId,//hh id
                        answerModelList[0].hhCode, //hh code
                        answerModelList[0].surveyId,//surveyId
                        userId.toInt(),//userId
                        answerModelList[0].latitude,//latitude
                        answerModelList[0].longitude,//longitude
                        DateUtill.getCurrentDate().toString(),//startDate
                        DateUtill.getCurrentDate().toString(),//endDate
                        "No",
                        Constants.FROM_LOCAL,//dataFrom
                        selectedDate,
                        false,
                        true
                    )
                    //inserting surveySubmitted in DB
                    mSurveySubmittedDBVM.insertSingleSurveySubmitted(surveySubmittedTableModel)
                    // The success dialog cannot be cancelled by tapping outside. OK leaves for
                    // TabOfflineScreens. Cancel keeps this screen open with the rows already sent,
                    // and pressing Submit again sends them and another submitted record once more.
                    successAlert(this, resources.getString(R.string.your_ans_submitted))
                }
            }
        }
        // Save follows Submit's steps without validation(), so unanswered required questions are
        // written as they stand.
        btnSave.setOnClickListener {
            var answerModelList: MutableList<AnswerTable> = mutableListOf()
            answerModelList.clear()

            if (mExpandableList.size > 0) {

                for (i in 0..mExpandableList.size - 1) {
                    for (j in 0..mExpandableList.get(i).nestedList.size - 1) {

                        Log.e(
                            TAG, "validation: "
                                    + mExpandableList[i].nestedList.get(j).question
                                    + "  - "
                                    + mExpandableList[i].nestedList.get(j).answer
                        )

                        // Built from the same sources as Submit's rows, including the !! reads of
                        // buildingTable for non-OPEN reaches.
                        val model = AnswerTable(
                            mExpandableList[i].nestedList.get(j).ansId,
                            mExpandableList[i].nestedList.get(j).id,//survey_question_id
                            mExpandableList[i].nestedList.get(j).surveyId,
                            mExpandableList[i].nestedList.get(j).surveyType,
                            surveyNameFromIntent, //surveyName
                            surveyReachFromIntent,
                            if(surveyReachFromIntent == SurveyReach.OPEN)0 else buildingTable?.id!!,//buildingId
                            if(surveyReachFromIntent == SurveyReach.OPEN)0 else memberIdFromIntent,
                            if(surveyReachFromIntent == SurveyReach.OPEN) "" else memberName,
                            if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.buildingCode!!,
                            if(surveyReachFromIntent == SurveyReach.OPEN)0 else buildingTable?.id!!,
                            if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.hhCode!!,
                            if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.state!!,
                            if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.stateName!!,
                            if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.district!!,
                            if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.districtName!!,
                            if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.block!!,
                            if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.blockName!!,
                            if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.gp!!,
                            if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.gpName!!,
                            if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.village!!,
                            if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.villageName!!,
                            if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.buildingType!!,
                            if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.buildingTypeName!!,
                            mExpandableList.get(i).nestedList.get(j).question,
                            mExpandableList.get(i).nestedList.get(j).questionType,
                            mExpandableList.get(i).nestedList.get(j).hint,
                            mExpandableList.get(i).nestedList.get(j).isRequired,
                            mExpandableList.get(i).nestedList.get(j).optionValue,
                            mExpandableList.get(i).nestedList.get(j).answer,
                            mExpandableList.get(i).nestedList.get(j).questionFor,
                            mExpandableList.get(i).nestedList.get(j).helperText,
                            Constants.FROM_LOCAL,
                            mExpandableList.get(i).nestedList.get(j).createdAt,
                            mExpandableList.get(i).nestedList.get(j).updatedAt,
                            latitude.toString(),
                            longitude.toString(),
                            currentLatitude,
                            currentLongitude,
                            mExpandableList.get(i).nestedList.get(j).url,
                            mExpandableList.get(i).nestedList.get(j).pqid,
                            mExpandableList.get(i).nestedList.get(j).hasDepended,
                            mExpandableList.get(i).nestedList.get(j).isFocus,
                            mExpandableList.get(i).nestedList.get(j).isSelected,
                            mExpandableList.get(i).nestedList.get(j).selectedOption,
                            mExpandableList.get(i).nestedList.get(j).dependencyQuestion,
                            mExpandableList.get(i).nestedList.get(j).imgURI,
                            selectedDate,
                            mExpandableList.get(i).nestedList.get(j).questionSectionId,
                            mExpandableList.get(i).nestedList.get(j).sectionName,
                            mExpandableList.get(i).nestedList.get(j).position,
                            mExpandableList.get(i).nestedList.get(j).sectionPosition,
                            mExpandableList.get(i).nestedList.get(j).mobilePos,
                            false,
                            true
                        )
                        answerModelList.add(model)
                        Log.e(TAG, "onCreate model : " + model)
                    }//inner loop
                }//outer loop
            } else {
                // Same empty case as Submit: an alert and no write.
                Constants.showAlertForValidation(this, "No Question is found.")
            }


            if (answerModelList.size > 0) {

                // Needs a numeric user_id in the session, as Submit does.
                val userId: String = sessionManager.getUserId().get("user_id").toString()

                // Sends the current answers, empty ones included, to updateAnswer.
                mAnswerDBVM.updateAnswer(answerModelList) // updating answer

                // Differs from Submit's record only in the first of the two final flags: true
                // here, false there.
                val surveySubmittedTableModel = SurveySubmittedTable(
                    0, //id
                    Constants.SELECTED_SURVEY_TARGET, //surveyReach
                    answerModelList[0].buildingId,//building id
                    answerModelList[0].memberId,//member id
                    answerModelList[0].hhId,//hh id
                    answerModelList[0].hhCode, //hh code
                    answerModelList[0].surveyId,//surveyId
                    userId.toInt(),//userId
                    answerModelList[0].latitude,//latitude
                    answerModelList[0].longitude,//longitude
                    DateUtill.getCurrentDate().toString(),//startDate
                    DateUtill.getCurrentDate().toString(),//endDate
                    "No",
                    Constants.FROM_LOCAL,//dataFrom
                    selectedDate,
                    true,
                    true
                )
                //inserting surveySubmitted in DB
                mSurveySubmittedDBVM.insertSingleSurveySubmitted(surveySubmittedTableModel)
                // The same non-cancelable dialog as Submit, showing the saved message.
                successAlert(this, resources.getString(R.string.your_ans_saved))
            }
        }
    }

    // Stops at the first required question that has no answer and tells the user about it.
    private fun validation(): Boolean {
        // Questions are checked section by section in the stored order of mExpandableList, which
        // can differ from the title order on screen. The question named in the alert is therefore
        // the first missing one in that stored order.
        if (mExpandableList!!.isNotEmpty()) {
            for (j in mExpandableList!!.indices) {
                for (i in mExpandableList?.get(j)?.nestedList!!.indices) {
                    Log.e(TAG, "validation: " + (mExpandableList?.get(j)?.nestedList?.get(i) as QuestionData).question + "  - " + (mExpandableList?.get(j)?.nestedList?.get(i) as QuestionData).answer)
                    // Only the exact text "Yes" marks a question as required; any other value,
                    // including "yes", is treated as optional.
                    if ((mExpandableList?.get(j)?.nestedList?.get(i) as QuestionData).isRequired == "Yes") {
                        // Only a zero-length answer fails; an answer made of spaces counts as
                        // given.
                        if ((mExpandableList?.get(j)?.nestedList?.get(i) as QuestionData).answer.isEmpty()) {
                            Constants.showValidationForQuestion(this, resources.getString(R.string.plz_answer_all_mandatory_ques), (mExpandableList?.get(j)?.nestedList?.get(i) as QuestionData).question)
                            return false
                        }
                    }
                }
            }
        } else {
            // With no sections the alert is shown and true is still returned. Submit's own empty
            // check then shows its alert and writes nothing.
            Constants.showAlertForValidation(this, "No Question is found.")
        }
        return true
    }

    /**
     * Asks before leaving the edit. OK opens TabOfflineScreens with FLAG_ACTIVITY_CLEAR_TASK and
     * finishes this activity. Cancel, or tapping outside since the dialog is cancelable, keeps the
     * edit open. Neither path writes any answers.
     */
    private fun exitEditModeConformationAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(true)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
            dialog.dismiss()
            startActivity(Intent(this, TabOfflineScreens::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        }
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }

    // Observes the building, member and survey records for the screen title and
    // loads the saved answers of the survey, grouped into expandable sections.
    private fun observerListeners() {
        // Reads the building and member ids again from the same extras onCreate used, so both
        // reads give the same values.
        buildingIdFromIntent = intent.getIntExtra(Constants.BUILDING_ID, 0)
        memberIdFromIntent = intent.getIntExtra(Constants.MEMBER_ID, 0)
        Log.e(TAG, "setData buildinId : "+buildingIdFromIntent)
        Log.e(TAG, "setData memberIdFromIntent : "+memberIdFromIntent)
        // Each delivery of this query replaces buildingTable and the coordinates, so a later
        // change to the building row is picked up as well.
        if (buildingIdFromIntent != 0){
            mBuildingsDBVM.getBuildingByID(buildingIdFromIntent)
                .observe(this@EditMLSecQuestionScreen, Observer {
                    buildingTable = it
                    // memberName is the building's head of household only when no member id was
                    // passed; otherwise the member observer below sets the member's own name.
                    if (memberIdFromIntent == 0) memberName = it.hoh
                    Log.e(TAG, "observerListeners buildingTable : ${buildingTable}")

                    // geom holds a base64-encoded JSON array: [latitude, longitude]
                    val geomArr =
                        JSONArray(Constants.decodeBase64StringToString(buildingTable!!.geom))
                    Log.e("QuestionAdapter", "body: " + geomArr)
                    // A whole number such as 19 is read as a Double as well.
                    latitude = geomArr.getDouble(0)
                    longitude = geomArr.getDouble(1)
                })
        }

        // The building observer sets memberName only when the member id is 0, so this observer and
        // that one never both write memberName.
        if (memberIdFromIntent != 0){
            mMembersDBVM.getMemberByID(memberIdFromIntent)
                .observe(this@EditMLSecQuestionScreen, Observer {
                    membersTable = it
                    memberName = it.memberName

                    Log.e(TAG, "observerListeners membersTable : $membersTable")
                })
        }



        // Runs on every delivery of the survey record; a null result leaves the name and the title
        // unchanged.
        mSurveyDBVM.searchByID(surveyIdFromIntent).observe(this, Observer { it ->
            if (it != null) {
                surveyNameFromIntent = it.name


                // Each delivery posts its own runnable to the main thread, so two quick deliveries
                // set the title twice, 200 ms after each.
                val handler = Handler(Looper.getMainLooper())
                val runnable = Runnable {
                    // The BUILDING and HH titles read buildingTable and show no name while it is
                    // null. That field is set only when
                    // a non-zero building id came in the intent and its record was delivered
                    // within the 200 ms. Any other reach value leaves the title as it is.
                    if (it.surveyTarget == SurveyReach.BUILDING){
                        binding.tvTitle.text = "${it.name}\n${resources.getString(R.string.survey_running)} : ${buildingTable?.hoh ?: ""}"
                    }else if (it.surveyTarget == SurveyReach.HH){
                        binding.tvTitle.text = "${it.name}\n${resources.getString(R.string.survey_running)} : ${buildingTable?.hoh ?: ""}"
                    }else if (it.surveyTarget == SurveyReach.MEMBER){
                        // For MEMBER this is the member record's name if it has arrived by now,
                        // otherwise still empty.
                        binding.tvTitle.text = "${it.name}\n${resources.getString(R.string.survey_running)} : ${memberName}"
                    }
                }
                handler.postDelayed(runnable, 200)
            }

        })

        // Picks one answer query by reach: OPEN by marker coordinates, BUILDING and HH by building
        // code, MEMBER by member id. Each is also filtered by survey id and selectedDate. Any
        // other reach registers no answer observer, and the list stays empty.
        if (surveyReachFromIntent == SurveyReach.OPEN) {
            mAnswerDBVM.getAllQuestionBySurveyIdAndLatitudeLongitude(
                surveyIdFromIntent,
                latitudeFromIntent,
                longitudeFromIntent,
                selectedDate

            ).observe(
                this@EditMLSecQuestionScreen,
                Observer { answers ->
                    Log.e(TAG, "Response surveyID : ${surveyIdFromIntent}")
                    Log.e(TAG, "Response : ${Gson().toJson(answers)}")




                    // one answer per section name, used to find the distinct sections
                    val answerBySection: MutableMap<String?, AnswerTable> = HashMap()


                    // The rows are processed 500 ms later on the main thread, and each delivery of
                    // the query schedules its own pass.
                    val handler = Handler(Looper.getMainLooper())
                    val runnable = Runnable {
                        // An empty result shows the no-section alert and leaves mExpandableList as
                        // it was.
                        if (answers.size > 0) {
                            for (i in 0 until answers.size){
                                Log.e(TAG, "commonList.put(${(answers[i].section_name).toString()}, ${answers[i]}) ")
                                answerBySection.put(answers[i].section_name, answers[i])
                                // mobilePos!! requires a non-null mobilePos on every row. The two
                                // date positions get the current date rather than the stored
                                // values.
                                var mQuestionData = QuestionData(
                                    answers[i].questionId,
                                    answers[i].question,
                                    answers[i].questionType,
                                    answers[i].questionFor,
                                    answers[i].isRequired,
                                    answers[i].surveyId,
                                    answers[i].surveyType,
                                    answers[i].position,
                                    answers[i].sectionPosition,
                                    answers[i].optionValues,
                                    answers[i].questionHint,
                                    answers[i].helperText,
                                    answers[i].answer,
                                    DateUtill.getCurrentDate().toString(),
                                    answers[i].dependencyQuestion,
                                    answers[i].pqid,
                                    answers[i].hasDepended,
                                    answers[i].selectedOption,
                                    DateUtill.getCurrentDate().toString(),
                                    answers[i].url,
                                    answers[i].imgURI,
                                    answers[i].question_section_id,
                                    answers[i].section_name,
                                    answers[i].id,
                                    answers[i].mobilePos!!,
                                    false
                                )
                                // Adds to questionListdata only when no existing entry has the
                                // same question text, so a second delivery of the same rows adds
                                // nothing.
                                if (validateDuplicate(questionListdata, mQuestionData)) {
                                    questionListdata.add(mQuestionData)
                                }
                            }

                            if (answerBySection.size>0) {
                                Log.e(TAG, "observerListeners commonList size : ${answerBySection.size}")
                                Log.e(TAG, "observerListeners commonList size : ${Gson().toJson(answerBySection)}")
                            }
                            // One representative row per distinct section name: the last row seen
                            // for each name, in HashMap order. Example: rows with section names A,
                            // A, B give two entries, the second A row and the B row.
                            val newList: List<AnswerTable> = answerBySection.values.toList()
                            Log.e(TAG, "observerListeners newList : ${newList}")


                            // Each section gathers every row whose question_section_id equals its
                            // representative's, keeping query order. Rows are matched by section
                            // id, while sections are counted by name.
                            for (i in 0 until newList.size) {
                                val sectionList: MutableList<QuestionData> = ArrayList()
                                sectionList.clear()


                                for (j in 0 until answers.size) {
                                    if (answers[j].question_section_id == newList[i].question_section_id){
                                        // These are new QuestionData objects, separate from those
                                        // added to questionListdata above, but built from the same
                                        // fields.
                                        sectionList.add(
                                            QuestionData(
                                                answers[j].questionId,
                                                answers[j].question,
                                                answers[j].questionType,
                                                answers[j].questionFor,
                                                answers[j].isRequired,
                                                answers[j].surveyId,
                                                answers[j].surveyType,
                                                answers[j].position,
                                                answers[j].sectionPosition,
                                                answers[j].optionValues,
                                                answers[j].questionHint,
                                                answers[j].helperText,
                                                answers[j].answer,
                                                DateUtill.getCurrentDate().toString(),
                                                answers[j].dependencyQuestion,
                                                answers[j].pqid,
                                                answers[j].hasDepended,
                                                answers[j].selectedOption,
                                                DateUtill.getCurrentDate().toString(),
                                                answers[j].url,
                                                answers[j].imgURI,
                                                answers[j].question_section_id,
                                                answers[j].section_name,
                                                answers[j].id,
                                                answers[j].mobilePos!!,
                                                false
                                            )
                                        )
                                    }

                                }

                                // The list is cleared when the first section is built, so each
                                // delivery replaces the old sections instead of adding to them.
                                if (i == 0) mExpandableList.clear()
                                if (sectionList.size > 0){
                                    // The section title is the sectionName of its first question.
                                    mExpandableList.add(SurveyExpandableModel(sectionList, sectionList[0].sectionName))
                                }
                            }


                            if (mExpandableList.size > 0){
                                // Sorted copy for display. mExpandableList keeps its
                                // HashMap-derived order, which validation and Submit walk.
                                val sortedList = mExpandableList.sortedBy { it.title }

                                Log.e(TAG, "setupExpandableListData mExpandableList : ${mExpandableList.size}")
                                Log.e(TAG, "setupExpandableListData families : ${Gson().toJson(mExpandableList)}")
                                val handler = Handler(Looper.getMainLooper())
                                val runnable = Runnable {
                                    setResponse(sortedList as MutableList<SurveyExpandableModel>, 0, 0)
                                }
                                // A second 500 ms wait, so the list appears about 1000 ms after
                                // the query delivers.
                                handler.postDelayed(runnable, 500)

                            }


                        }else{
                            Constants.showAlertForValidation(
                                this@EditMLSecQuestionScreen,
                                "NO Section is found."
                            )
                        }

                    }
                    handler.postDelayed(runnable, 500)
                })
        } else if (surveyReachFromIntent == SurveyReach.BUILDING) {
            // BUILDING answers are looked up by building code, survey id and date; the processing
            // below follows the OPEN branch step for step.
            mAnswerDBVM.getAllQuestionBySurveyIdAndBuildingCode(
                surveyIdFromIntent,
                buildingCodeFromIntent,
                selectedDate
            ).observe(
                this@EditMLSecQuestionScreen,
                Observer {



                    Log.e(TAG, "Response surveyID : ${surveyIdFromIntent}")
                    Log.e(TAG, "Response : ${Gson().toJson(it)}")

                    val answerBySection: MutableMap<String?, AnswerTable> = HashMap()

                    val handler = Handler(Looper.getMainLooper())
                    val runnable = Runnable {
                        // An empty result shows the no-section alert and keeps the current
                        // sections on screen.
                        if (it.size > 0) {
                            for (i in 0 until it.size){
                                Log.e(TAG, "commonList.put(${(it[i].section_name).toString()}, ${it[i]}) ")
                                answerBySection.put(it[i].section_name, it[i])
                                var mQuestionData = QuestionData(
                                    it[i].questionId,
                                    it[i].question,
                                    it[i].questionType,
                                    it[i].questionFor,
                                    it[i].isRequired,
                                    it[i].surveyId,
                                    it[i].surveyType,
                                    it[i].position,
                                    it[i].sectionPosition,
                                    it[i].optionValues,
                                    it[i].questionHint,
                                    it[i].helperText,
                                    it[i].answer,
                                    DateUtill.getCurrentDate().toString(),
                                    it[i].dependencyQuestion,
                                    it[i].pqid,
                                    it[i].hasDepended,
                                    it[i].selectedOption,
                                    DateUtill.getCurrentDate().toString(),
                                    it[i].url,
                                    it[i].imgURI,
                                    it[i].question_section_id,
                                    it[i].section_name,
                                    it[i].id,
                                    it[i].mobilePos!!,
                                    false
                                )
                                // Same text-based de-duplication into questionListdata as in the
                                // OPEN branch.
                                if (validateDuplicate(questionListdata, mQuestionData)) {
                                    questionListdata.add(mQuestionData)
                                }
                            }

                            if (answerBySection.size>0) {
                                Log.e(TAG, "observerListeners commonList size : ${answerBySection.size}")
                                Log.e(TAG, "observerListeners commonList size : ${Gson().toJson(answerBySection)}")
                            }
                            // One representative per section name; sections are then gathered by
                            // section id, as in the OPEN branch.
                            val newList: List<AnswerTable> = answerBySection.values.toList()
                            Log.e(TAG, "observerListeners newList : ${newList}")

                            for (i in 0 until newList.size) {
                                val sectionList: MutableList<QuestionData> = ArrayList()
                                sectionList.clear()

                                for (j in 0 until it.size) {
                                    if (it[j].question_section_id == newList[i].question_section_id){
                                        sectionList.add(
                                            QuestionData(
                                                it[j].questionId,
                                                it[j].question,
                                                it[j].questionType,
                                                it[j].questionFor,
                                                it[j].isRequired,
                                                it[j].surveyId,
                                                it[j].surveyType,
                                                it[j].position,
                                                it[j].sectionPosition,
                                                it[j].optionValues,
                                                it[j].questionHint,
                                                it[j].helperText,
                                                it[j].answer,
                                                DateUtill.getCurrentDate().toString(),
                                                it[j].dependencyQuestion,
                                                it[j].pqid,
                                                it[j].hasDepended,
                                                it[j].selectedOption,
                                                DateUtill.getCurrentDate().toString(),
                                                it[j].url,
                                                it[j].imgURI,
                                                it[j].question_section_id,
                                                it[j].section_name,
                                                it[j].id,
                                                it[j].mobilePos!!,
                                                false
                                            )
                                        )
                                    }

                                }

                                // Building the first section clears the old list, so each delivery
                                // replaces the sections.
                                if (i == 0) mExpandableList.clear()
                                if (sectionList.size > 0){
                                    mExpandableList.add(SurveyExpandableModel(sectionList, sectionList[0].sectionName))
                                }
                            }


                            if (mExpandableList.size > 0){
                                val sortedList = mExpandableList.sortedBy { it.title }

                                Log.e(TAG, "setupExpandableListData mExpandableList : ${mExpandableList.size}")
                                Log.e(TAG, "setupExpandableListData families : ${Gson().toJson(mExpandableList)}")
                                val handler = Handler(Looper.getMainLooper())
                                val runnable = Runnable {
                                    setResponse(sortedList as MutableList<SurveyExpandableModel>, 0, 0)
                                }
                                // Display waits a further 500 ms after processing, about 1000 ms
                                // in all.
                                handler.postDelayed(runnable, 500)

                            }
                        }else{
                            Constants.showAlertForValidation(
                                this@EditMLSecQuestionScreen,
                                "NO Section is found."
                            )
                        }
                    }
                    handler.postDelayed(runnable, 500)

                })

        } else if (surveyReachFromIntent == SurveyReach.MEMBER) {
            // MEMBER answers are looked up by member id instead of building code; with member id 0
            // the query runs with 0.
            mAnswerDBVM.getAllQuestionBySurveyIdAndMemberId(
                surveyIdFromIntent,
                memberIdFromIntent,
                selectedDate
            ).observe(
                this@EditMLSecQuestionScreen,
                Observer {
                    Log.e(TAG, "Response surveyID : ${surveyIdFromIntent}")
                    Log.e(TAG, "Response : ${Gson().toJson(it)}")

                    val answerBySection: MutableMap<String?, AnswerTable> = HashMap()

                    val handler = Handler(Looper.getMainLooper())
                    val runnable = Runnable {
                        // An empty member result alerts and keeps the current sections.
                        if (it.size > 0) {
                            for (i in 0 until it.size){
                                Log.e(TAG, "commonList.put(${(it[i].section_name).toString()}, ${it[i]}) ")
                                answerBySection.put(it[i].section_name, it[i])
                                var mQuestionData = QuestionData(
                                    it[i].questionId,
                                    it[i].question,
                                    it[i].questionType,
                                    it[i].questionFor,
                                    it[i].isRequired,
                                    it[i].surveyId,
                                    it[i].surveyType,
                                    it[i].position,
                                    it[i].sectionPosition,
                                    it[i].optionValues,
                                    it[i].questionHint,
                                    it[i].helperText,
                                    it[i].answer,
                                    DateUtill.getCurrentDate().toString(),
                                    it[i].dependencyQuestion,
                                    it[i].pqid,
                                    it[i].hasDepended,
                                    it[i].selectedOption,
                                    DateUtill.getCurrentDate().toString(),
                                    it[i].url,
                                    it[i].imgURI,
                                    it[i].question_section_id,
                                    it[i].section_name,
                                    it[i].id,
                                    it[i].mobilePos!!,
                                    false
                                )
                                // Duplicates by question text are kept out of questionListdata, as
                                // in the branches above.
                                if (validateDuplicate(questionListdata, mQuestionData)) {
                                    questionListdata.add(mQuestionData)
                                }
                            }

                            if (answerBySection.size>0) {
                                Log.e(TAG, "observerListeners commonList size : ${answerBySection.size}")
                                Log.e(TAG, "observerListeners commonList size : ${Gson().toJson(answerBySection)}")
                            }
                            // Representatives are chosen per section name, with the last row seen
                            // for each name.
                            val newList: List<AnswerTable> = answerBySection.values.toList()
                            Log.e(TAG, "observerListeners newList : ${newList}")

                            for (i in 0 until newList.size) {
                                val sectionList: MutableList<QuestionData> = ArrayList()
                                sectionList.clear()

                                for (j in 0 until it.size) {
                                    if (it[j].question_section_id == newList[i].question_section_id){
                                        sectionList.add(
                                            QuestionData(
                                                it[j].questionId,
                                                it[j].question,
                                                it[j].questionType,
                                                it[j].questionFor,
                                                it[j].isRequired,
                                                it[j].surveyId,
                                                it[j].surveyType,
                                                it[j].position,
                                                it[j].sectionPosition,
                                                it[j].optionValues,
                                                it[j].questionHint,
                                                it[j].helperText,
                                                it[j].answer,
                                                DateUtill.getCurrentDate().toString(),
                                                it[j].dependencyQuestion,
                                                it[j].pqid,
                                                it[j].hasDepended,
                                                it[j].selectedOption,
                                                DateUtill.getCurrentDate().toString(),
                                                it[j].url,
                                                it[j].imgURI,
                                                it[j].question_section_id,
                                                it[j].section_name,
                                                it[j].id,
                                                it[j].mobilePos!!,
                                                false
                                            )
                                        )
                                    }
                                }
                                // The old sections are dropped when the first new section is
                                // built.
                                if (i == 0) mExpandableList.clear()
                                if (sectionList.size > 0){
                                    mExpandableList.add(SurveyExpandableModel(sectionList, sectionList[0].sectionName))
                                }
                            }

                            if (mExpandableList.size > 0){
                                val sortedList = mExpandableList.sortedBy { it.title }
                                Log.e(TAG, "setupExpandableListData mExpandableList : ${mExpandableList.size}")
                                Log.e(TAG, "setupExpandableListData families : ${Gson().toJson(mExpandableList)}")
                                val handler = Handler(Looper.getMainLooper())
                                val runnable = Runnable {
                                    setResponse(sortedList as MutableList<SurveyExpandableModel>, 0, 0)
                                }
                                // Shown after a further 500 ms, as in the other branches.
                                handler.postDelayed(runnable, 500)
                            }
                        }else{
                            Constants.showAlertForValidation(
                                this@EditMLSecQuestionScreen,
                                "NO Section is found."
                            )
                        }
                    }
                    handler.postDelayed(runnable, 500)

                })

        } else if (surveyReachFromIntent == SurveyReach.HH) {
            // HH uses the same building-code query as BUILDING, so both reaches load the same rows
            // for a given code, survey and date.
            mAnswerDBVM.getAllQuestionBySurveyIdAndBuildingCode(
                surveyIdFromIntent,
                buildingCodeFromIntent,
                selectedDate
            ).observe(
                this@EditMLSecQuestionScreen,
                Observer {
                    Log.e(TAG, "Response surveyID : ${surveyIdFromIntent}")
                    Log.e(TAG, "Response : ${Gson().toJson(it)}")

                    val answerBySection: MutableMap<String?, AnswerTable> = HashMap()

                    val handler = Handler(Looper.getMainLooper())
                    val runnable = Runnable {
                        // An empty HH result alerts and keeps the current sections.
                        if (it.size > 0) {
                            for (i in 0 until it.size){
                                Log.e(TAG, "commonList.put(${(it[i].section_name).toString()}, ${it[i]}) ")
                                answerBySection.put(it[i].section_name, it[i])
                                var mQuestionData = QuestionData(
                                    it[i].questionId,
                                    it[i].question,
                                    it[i].questionType,
                                    it[i].questionFor,
                                    it[i].isRequired,
                                    it[i].surveyId,
                                    it[i].surveyType,
                                    it[i].position,
                                    it[i].sectionPosition,
                                    it[i].optionValues,
                                    it[i].questionHint,
                                    it[i].helperText,
                                    it[i].answer,
                                    DateUtill.getCurrentDate().toString(),
                                    it[i].dependencyQuestion,
                                    it[i].pqid,
                                    it[i].hasDepended,
                                    it[i].selectedOption,
                                    DateUtill.getCurrentDate().toString(),
                                    it[i].url,
                                    it[i].imgURI,
                                    it[i].question_section_id,
                                    it[i].section_name,
                                    it[i].id,
                                    it[i].mobilePos!!,
                                    false
                                )
                                // Question texts already in questionListdata are skipped here too.
                                if (validateDuplicate(questionListdata, mQuestionData)) {
                                    questionListdata.add(mQuestionData)
                                }
                            }

                            if (answerBySection.size>0) {
                                Log.e(TAG, "observerListeners commonList size : ${answerBySection.size}")
                                Log.e(TAG, "observerListeners commonList size : ${Gson().toJson(answerBySection)}")
                            }
                            // One representative per section name; the grouping that follows uses
                            // section ids.
                            val newList: List<AnswerTable> = answerBySection.values.toList()
                            Log.e(TAG, "observerListeners newList : ${newList}")

                            for (i in 0 until newList.size) {
                                val sectionList: MutableList<QuestionData> = ArrayList()
                                sectionList.clear()


                                for (j in 0 until it.size) {
                                    if (it[j].question_section_id == newList[i].question_section_id){
                                        sectionList.add(
                                            QuestionData(
                                                it[j].questionId,
                                                it[j].question,
                                                it[j].questionType,
                                                it[j].questionFor,
                                                it[j].isRequired,
                                                it[j].surveyId,
                                                it[j].surveyType,
                                                it[j].position,
                                                it[j].sectionPosition,
                                                it[j].optionValues,
                                                it[j].questionHint,
                                                it[j].helperText,
                                                it[j].answer,
                                                DateUtill.getCurrentDate().toString(),
                                                it[j].dependencyQuestion,
                                                it[j].pqid,
                                                it[j].hasDepended,
                                                it[j].selectedOption,
                                                DateUtill.getCurrentDate().toString(),
                                                it[j].url,
                                                it[j].imgURI,
                                                it[j].question_section_id,
                                                it[j].section_name,
                                                it[j].id,
                                                it[j].mobilePos!!,
                                                false
                                            )
                                        )
                                    }
                                }
                                // The first section built replaces the previous list.
                                if (i == 0) mExpandableList.clear()
                                if (sectionList.size > 0){
                                    mExpandableList.add(SurveyExpandableModel(sectionList, sectionList[0].sectionName))
                                }
                            }

                            if (mExpandableList.size > 0){
                                val sortedList = mExpandableList.sortedBy { it.title }

                                Log.e(TAG, "setupExpandableListData mExpandableList : ${mExpandableList.size}")
                                Log.e(TAG, "setupExpandableListData families : ${Gson().toJson(mExpandableList)}")
                                val handler = Handler(Looper.getMainLooper())
                                val runnable = Runnable {
                                    setResponse(sortedList as MutableList<SurveyExpandableModel>, 0, 0)
                                }
                                // Display follows after another 500 ms.
                                handler.postDelayed(runnable, 500)

                            }
                        }else{
                            Constants.showAlertForValidation(
                                this@EditMLSecQuestionScreen,
                                "NO Section is found."
                            )
                        }


                    }
                    handler.postDelayed(runnable, 500)
                })

        }


        // Observed to log the survey's question list; the result does not change the sections.
        mQuestionDBVM.getAllQuestionBySurvey(surveyIdFromIntent).observe(this, Observer {
            Log.e(TAG, "Response surveyID : ${surveyIdFromIntent}")
            Log.e(TAG, "Response : ${Gson().toJson(it)}")
        })

    }

    /**
     * Shows the given sections by installing a new ParentAdapter built with this activity as both
     * the section and item listener, plus the activity's QuestionDBVM. Callers pass a title-sorted
     * copy whose section objects are shared with mExpandableList.
     */
    private fun setResponse(
        mExpandableList: List<SurveyExpandableModel>,
        mlSectionPosition: Int,
        secPosition: Int
    ) {
        // Resolves to the same activity-scoped QuestionDBVM as mQuestionDBVM, since viewModels()
        // looks models up by class in this activity's store.
        val questionDBVM: QuestionDBVM by viewModels()
        adapter = ParentAdapter(
            mExpandableList, this, this,
            0, 0, questionDBVM
        )
        // Replacing the adapter makes the RecyclerView bind every row again from the new list.
        binding.plantsListRecycler.adapter = adapter
        // A new vertical LinearLayoutManager is installed on each call as well.
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.plantsListRecycler.layoutManager = linearLayoutManager
        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // item changes do not force a relayout of the list view itself.
        binding.plantsListRecycler.setHasFixedSize(true)
    }

    // Returns false when any two questions, including the new one, have the same text.
    private fun validateDuplicate(questionListdata: List<QuestionData>, newData: QuestionData): Boolean {
        // Checks every pair in a copy of the list plus the new item, so the cost grows with the
        // square of the list size. Example: list [Q1, Q2] with new Q1 gives the equal pair (0, 2)
        // and returns false; with new Q3 no pair matches and it returns true.
        val sortedList = ArrayList<QuestionData>()
        sortedList.addAll(questionListdata)
        sortedList.add(newData)

        // The loops also compare pairs already in the list, so a list that itself holds two equal
        // texts rejects every new item.
        for(i in 0 until sortedList.size){
            for(j in (i + 1)until sortedList.size){
                if(sortedList[i].question == sortedList[j].question){
                    return false
                }
            }
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // The header title and icons are set on each resume. The left icon asks before leaving, as
        // the home icon and the back press do.
        binding.include.title.text = resources.getString(R.string.question_screen)
        binding.include.leftHeaderIcon.visibility = View.VISIBLE
        binding.include.rightHeaderIcon.visibility = View.VISIBLE
        binding.include.leftHeaderIcon.setOnClickListener {
           exitEditModeConformationAlert(
               this,
               resources.getString(R.string.sure_to_exit_form_screen))
        }

        // Session values are read again on each resume; a missing entry becomes the text "null"
        // through toString().
        token = sessionManager.getToken()["key_token"].toString()
        // These coordinates go into every row on Submit and Save as the device position, beside
        // the coordinates taken from the building's geom.
        currentLatitude = sessionManager.getLatitude()["key_latitude"].toString()
        currentLongitude =  sessionManager.getLongitude()["key_longitude"].toString()
    }

    /**
     * Reports the result of Submit or Save. The dialog cannot be dismissed by tapping outside. OK
     * opens TabOfflineScreens with FLAG_ACTIVITY_CLEAR_TASK and finishes this screen; Cancel only
     * closes the dialog and leaves the edit open.
     */
    fun successAlert(context: Activity, message: String) {
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setTitle(context.getString(R.string.app_name))
        alertDialogBuilder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setCancelable(false)

        alertDialogBuilder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
            val intent = Intent(this@EditMLSecQuestionScreen, TabOfflineScreens::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
            dialog.dismiss()
        }

        alertDialogBuilder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which ->
            dialog.dismiss()
        }

        alertDialogBuilder.show()
    }

    /**
     * Asks before logging out. OK clears every local table through its view model, blanks the
     * session's token, user id, name and role, and sets the PIN, disclaimer and login flags to
     * false. It then opens the login screen as a new task.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setTitle(context.getString(R.string.app_name))
        alertDialogBuilder.setIcon(ContextCompat.getDrawable(this, R.mipmap.ic_launcher))
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setCancelable(false)

        alertDialogBuilder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->

            val answerDBVM: AnswerDBVM by viewModels()
            // These delegates resolve to the activity's existing view models where the class is
            // already in use, such as BuildingsDBVM and MembersDBVM, and create the others.
            val blockDBVM: BlockDBVM by viewModels()
            val buildingsDBVM: BuildingsDBVM by viewModels()
            val buildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
            val buildingTypeDBVM: BuildingTypeDBVM by viewModels()
            val countryDBVM: CountryDBVM by viewModels()
            val dsttDBVM: DisttDBVM by viewModels()
            val gpdbVm: GPDBVM by viewModels()
            val membersDBVM: MembersDBVM by viewModels()
            val questionDBVM: QuestionDBVM by viewModels()
            val stateDBVM: StateDBVM by viewModels()
            val surveyDBVM: SurveyDBVM by viewModels()
            val villageDBVM: VillageDBVM by viewModels()
            val surveySubmittedDBVM : SurveySubmittedDBVM by viewModels()
            val pbvm : PassbookDBVM by viewModels()
            val svm : SectorDBVM by viewModels()
            val pdbvm: PermissionDBVM by viewModels()

            // The delete calls are issued one after another, and the session is reset straight
            // after them, before logoutNav runs.
            pdbvm.deleteAllPermissions()
            pbvm.deleteAllAnswers()
            answerDBVM.deleteAllAnswers()
            blockDBVM.deleteAll()
            buildingsDBVM.deleteAll()
            buildingTypeCountDBVM.deleteAll()
            buildingTypeDBVM.deleteAll()
            countryDBVM.deleteAll()
            dsttDBVM.deleteAll()
            gpdbVm.deleteAll()
            membersDBVM.deleteAll()
            questionDBVM.deleteAll()
            stateDBVM.deleteAll()
            surveyDBVM.deleteAll()
            villageDBVM.deleteAll()
            surveySubmittedDBVM.deleteAllSurveySubmitted()
            svm.deleteAll()
            // With the token and user id blanked, the session holds no logged-in user for the next
            // screen to read.
            sessionManager.setToken("")
            sessionManager.setUserId("")
            sessionManager.setName("")
            sessionManager.setRoleType("")
            sessionManager.setIsPinSetup(false)
            sessionManager.setInitialDisclaimer(false)
            sessionManager.createLoginStatus(false)
            dialog.dismiss()

            // Navigation uses the dialog's context, which is this activity; logoutNav finishes it.
            logoutNav(context)

        }

        alertDialogBuilder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which ->
            dialog.dismiss()
        }

        alertDialogBuilder.show()
    }

    private fun logoutConformationAlert() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Alert!")
        builder.setMessage("Are you sure want to logout?")
        builder.setPositiveButton("Yes",
            { dialogInterface, i ->
                try {
                    val answerDBVM: AnswerDBVM by viewModels()
                    answerDBVM.deleteAllAnswers()

                    val blockDBVM: BlockDBVM by viewModels()
                    blockDBVM.deleteAll()

                    val buildingsDBVM: BuildingsDBVM by viewModels()
                    buildingsDBVM.deleteAll()

                    val buildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
                    buildingTypeCountDBVM.deleteAll()

                    val buildingTypeDBVM: BuildingTypeDBVM by viewModels()
                    buildingTypeDBVM.deleteAll()

                    val countryDBVM: CountryDBVM by viewModels()
                    countryDBVM.deleteAll()

                    val disttDBVM: DisttDBVM by viewModels()
                    disttDBVM.deleteAll()

                    val gpDBVM: GPDBVM by viewModels()
                    gpDBVM.deleteAll()

                    val membersDBVM: MembersDBVM by viewModels()
                    membersDBVM.deleteAll()

                    val questionDBVM: QuestionDBVM by viewModels()
                    questionDBVM.deleteAll()

                    val stateDBVM: StateDBVM by viewModels()
                    stateDBVM.deleteAll()

                    val surveyDBVM: SurveyDBVM by viewModels()
                    surveyDBVM.deleteAll()

                    val villageDBVM: VillageDBVM by viewModels()
                    villageDBVM.deleteAll()

                    val surveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
                    surveySubmittedDBVM.deleteAllSurveySubmitted()

                    val passbookDBVM: PassbookDBVM by viewModels()
                    passbookDBVM.deleteAllAnswers()

                    val sectorDBVM: SectorDBVM by viewModels()
                    sectorDBVM.deleteAll()

                    val permissionDBVM: PermissionDBVM by viewModels()
                    permissionDBVM.deleteAllPermissions()
                } catch (e: Exception) {
                    if (BuildConfig.DEBUG) {
                        e.printStackTrace()
                    }
                }
                sessionManager.createLoginStatus(false)
                logoutNav(context = this)
            })
        builder.setNegativeButton("No", { dialogInterface, i ->
            dialogInterface.cancel()
        })
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Starts LoginActivity with CLEAR_TASK and NEW_TASK, which removes every activity in the task
     * so Back cannot return to the survey, then finishes the given activity.
     */
    private fun logoutNav(context: Activity) {
        val loginRedirectingIntent = Intent(context, LoginActivity::class.java)
        loginRedirectingIntent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(loginRedirectingIntent)
        context.finish()
    }

    /**
     * On API 33 and above, media access is covered by READ_MEDIA_IMAGES, so camera and media-image
     * permission are requested together. The listener receives the question type and this activity
     * as its QuestionOwner, whose overrides here are openSignatureDialog,
     * dispatchTakePictureIntent and showSettingsDialogAll. onSameThread makes Dexter report on the
     * calling thread.
     */
    private fun myPermissions33Above(questionType: String) {
        Dexter.withContext(applicationContext)
            .withPermissions(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES
            )
            .withListener(MyPermissions33AboveListener(questionType, this))
            .withErrorListener { dexterError ->
                Utill.showLog("permissions", "dexterError :" + dexterError.name)
            }
            .onSameThread()
            .check()
    }

    /**
     * Variant for API levels below 33: it asks for camera plus read and write external storage,
     * with the same question type and owner handed to MyPermissionsListener.
     */
    private fun myPermissions(questionType: String) {
        Dexter.withContext(applicationContext)
            .withPermissions(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .withListener(MyPermissionsListener(questionType, this))
            .withErrorListener { dexterError ->
                Utill.showLog("permissions", "dexterError :" + dexterError.name)
            }
            .onSameThread()
            .check()
    }

    /**
     * Opens a non-cancelable pad for a signature question. Create saves the drawing to a new file
     * in the app's external pictures directory, stores the file's base64 text as signatureModel's
     * answer and its path as imgURI, then refreshes through resetData. The close icon only
     * dismisses, leaving the answer as it was. signatureModel and signaturePos must have been set
     * by onDataClick first.
     */
    override fun openSignatureDialog() {
        val dialog = Dialog(this@EditMLSecQuestionScreen)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.activity_signature)
        val window = dialog.window
        // The grey drawable replaces the window's default dialog background.
        window?.setBackgroundDrawable(
            ColorDrawable(
                resources.getColor(R.color.light_grey)
            )
        )
        val headerTxt: TextView = dialog.findViewById(R.id.header_text)
        val buttonClear: TextView = dialog.findViewById(R.id.buttonClear)
        val buttonCreate: TextView = dialog.findViewById(R.id.buttonCreate)
        val container: FrameLayout = dialog.findViewById(R.id.frameLayout)
        val close: ImageView = dialog.findViewById(R.id.right_header_icon)
        headerTxt.text = resources.getString(R.string.signature_pad)
        // A new pad each time the dialog opens, so the container starts with a blank signature.
        signatureView = SignatureView(this@EditMLSecQuestionScreen)
        container.addView(signatureView)
        // Clear wipes the pad without closing the dialog.
        buttonClear.setOnClickListener { view -> signatureView.clear() }
        buttonCreate.setOnClickListener { view ->
            var storageDir: File? = null
            var imageFile: File? = null
            // The timestamp keeps names readable. createTempFile adds random digits before the
            // suffix, so two files made in the same second still get different names.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val imageFileName = "JPEG_" + timeStamp + "_"
            // getExternalFilesDir can return null when shared storage is unavailable;
            // createTempFile then falls back to the system temp directory.
            storageDir = applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            imageFile = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",  /* suffix */
                storageDir /* directory */
            )
            val mCurrentPhotoPath = imageFile.absolutePath

            // The drawn signature is written as PNG data into the temp file
            val mBitmap: Bitmap =
                signatureView.drawToBitmap(Bitmap.Config.ARGB_8888)
            val fileOutputStream = FileOutputStream(imageFile)
            val byteArrayOutputStream = ByteArrayOutputStream()
            // Quality 100 has no effect here, because PNG is lossless.
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
            fileOutputStream.write(byteArrayOutputStream.toByteArray())
            fileOutputStream.flush()
            fileOutputStream.close()
            byteArrayOutputStream.close()
            // This URI is only logged; the answer uses the file path and its base64 text.
            val signatureUri = imageFile.toURI()
            Log.e(TAG, "openSignatureDialog signatureUri : $signatureUri")

            // The file is read back and encoded, so the answer holds the bytes that were actually
            // saved.
            val base64StringFile = PathUtil.getBase64StringFile(File(mCurrentPhotoPath))
            this.signatureModel?.answer = base64StringFile
            this.signatureModel?.imgURI = mCurrentPhotoPath
            // resetData matches the question by text, writes the answer into mExpandableList and
            // schedules a refresh.
            resetData(signatureModel!!, signaturePos!!)
            dialog.dismiss()
            dialogShownOnce = true

        }
        close.setOnClickListener { view ->
            dialog.dismiss()
            dialogShownOnce = true

        }
        // A newly built dialog is not showing yet, so this branch shows it.
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }

    }

    /**
     * Shown when permissions are refused. The only button leads to the app's system settings page,
     * and the dialog can still be dismissed with Back or by tapping outside.
     */
    override fun showSettingsDialogAll() {
        val builder: android.app.AlertDialog.Builder =
            android.app.AlertDialog.Builder(this@EditMLSecQuestionScreen)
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

    /**
     * Opens the system details page for the app's package. FLAG_ACTIVITY_NEW_TASK starts it as a
     * separate task.
     */
    private fun openSettings() {
        val intent: Intent = Intent()
        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.fromParts(
            "package",
            "com.tw.alvalix", null
        )
        intent.setData(uri)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Launches a camera app that writes the full-size photo into a file created here; the result
     * returns to onActivityResult under REQUEST_IMAGE_CAPTURE. Nothing happens if no app resolves
     * the intent or the file cannot be created.
     */
    override fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(applicationContext.packageManager) != null) {
            val photoFile: File? = try {
                createImageFile()
            } catch (e: IOException) {
                Log.e(TAG, "dispatchTakePictureIntent: $e")
                null
            }
            if (photoFile != null) {
                // EXTRA_OUTPUT gets a content URI from the app's FileProvider so the camera app
                // can write into this app-private file.
                takePictureIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(applicationContext, "com.tw.alvalix.provider", photoFile)
                )
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            }
        }
    }

    /**
     * Creates an empty temp .jpg in the app's external pictures directory and records its path in
     * currentPhotoPath. The path is cleared first, so a failed creation leaves it empty rather
     * than pointing at an older photo.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        currentPhotoPath = ""
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir = applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val imageFile = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir)
        currentPhotoPath = imageFile.absolutePath
        return imageFile
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful camera result is handled. A cancelled capture or any other request
        // code logs and leaves the image answer unchanged.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            Utill.showLoge("onActivityResult currentPhotoPath: ", currentPhotoPath.toString())
            // compressImage replaces the path with that of the compressed file. A null return
            // throws at the !!, and an empty one returns below without touching the answer.
            currentPhotoPath = PathUtil.compressImage(this, currentPhotoPath)!!
            Utill.showLoge("onActivityResult", currentPhotoPath.toString())
            if (currentPhotoPath!!.isEmpty()) {
                return
            }
            // This URI is only logged.
            val photoURI = FileProvider.getUriForFile(this, "com.tw.alvalix.provider", File(currentPhotoPath!!))
            Log.i(TAG, "onActivityResult photoURI : $photoURI")
            base64StringImage = ""
            Log.e(TAG, "currentPhotoPath --> $currentPhotoPath")
            if (!currentPhotoPath?.isEmpty()!!) {
                base64StringImage = PathUtil.getBase64StringFile(File(currentPhotoPath!!))
                Log.e(TAG, "tv_done onClick: ${base64StringImage.isNotEmpty()}")
                if (base64StringImage.isNotEmpty()) {
                    Log.e(TAG, "onActivityResult base64StringImage : $base64StringImage")
                } else {
                    // An empty encoding shows this alert, yet the empty text is still written as
                    // the answer below.
                    Constants.showAlertForValidation(this, "Select Image Again")
                }
            }
            imageModel?.answer = base64StringImage
            imageModel?.imgURI = currentPhotoPath.toString()
            // copyResetData finds the question by id and rebuilds its section from
            // sectionListdata. imageModel and imagePos must come from the camera click in
            // onDataClick.
            copyResetData(imageModel!!, imagePos!!)
            return
        }
        Utill.showLoge("onActivityResult", "Not OK")
    }

    // Copies the edited answer into the section list, rebuilds the section holding the
    // question and hands the sorted list back to setResponse after a short delay.
    private fun copyResetData(model: QuestionData, pos: Int) {
        // Writes the new answer into every entry of sectionListdata that has the same id.
        if (sectionListdata.size > 0) {
            for (data in sectionListdata) {
                if (model.id == data!!.id) {
                    data.answer = model.answer
                }
            }
        }
        // Both positions start at 0 and keep that value when no question in mExpandableList has
        // the model's id.
        var sectionPos = 0
        var sectionItemPos = 0
        if (mExpandableList.size > 0) {
            for (i in 0 until mExpandableList.size) {
                Log.e(TAG, "mExpandableList ${mExpandableList[i].title} ")
                for (j in 0 until mExpandableList[i].nestedList.size) {
                    // When an id appears more than once, the last match wins.
                    if (mExpandableList[i].nestedList[j].id == model.id) {
                        sectionPos = i
                        sectionItemPos = j
                    }
                }
            }
            Log.e(TAG, "resetData sectionPos : $sectionPos")
            Log.e(TAG, "resetData sectionItemPos : $sectionItemPos")
            // sectionListdata is a separate list filled by addAll in onDataClick, so clearing
            // nestedList does not empty the list being copied back into it. Afterwards the section
            // holds the QuestionData objects the adapter passed.
            mExpandableList[sectionPos].nestedList.clear()
            for (data in sectionListdata) {
                mExpandableList[sectionPos].nestedList.add(data!!)
            }
            if (mExpandableList.size > 0) {
                // Sections are ordered by title, as on the other refreshes. Only the returned copy
                // is sorted; mExpandableList keeps its order.
                val sortedList = mExpandableList.sortedBy { it.title }
                Log.e(TAG, "setupExpandableListData mExpandableList : ${mExpandableList.size}")
                Log.e(TAG, "setupExpandableListData it.nestedList 0 : ${mExpandableList[0].nestedList.size}")
                Log.e(TAG, "setupExpandableListData families : ${Gson().toJson(mExpandableList)}")
                Handler(Looper.getMainLooper()).postDelayed({
                    // Refreshes after 500 ms, passing the item and section positions that were
                    // found.
                    setResponse(sortedList as MutableList<SurveyExpandableModel>, sectionItemPos, sectionPos)
                }, 500L)
            }
        }
    }

    /**
     * Only logs the clicked section and its data.
     */
    override fun onSectionClicked(
        position: Int,
        data: SurveyExpandableModel,
        nestedRecyclerView: RecyclerView
    ) {
        Log.e(TAG, "onSectionClicked position: $position")
        Log.e(TAG, "onSectionClicked data: ${Gson().toJson(data)}")
    }

    // Camera and signature questions go through the permission flow; dropdown, radio and
    // checkbox answers load their dependent questions and refresh the section list.
    override fun onDataClick(pos: Int, model: QuestionData, todosList: List<QuestionData>) {
        // Keeps a copy of the clicked section's items for copyResetData, replacing the copy from
        // any earlier click.
        sectionListdata.clear()
        sectionListdata.addAll(todosList)
        Log.e(TAG, "onDataClick sectionListdata.size : " + sectionListdata.size)
        Log.e(TAG, "onDataClick position : " + pos)
        Log.e(TAG, "onDataClick questionType : " + model.questionType)
        Log.e(TAG, "onDataClick answer : " + model.answer)
        Log.e(TAG, "onDataClick model.isFocus : " + model.isFocus)
        Log.e(TAG, "onDataClick model.hasDepended : " + model.hasDepended)

        // Camera and signature clicks only remember the model and position and then ask for
        // permissions. The answer is filled in later by onActivityResult or by the signature
        // dialog.
        if (model.questionType == QuestionTypes.CAMERA) {
            imagePos = pos
            imageModel = model
            // TIRAMISU is API 33, where the media-image permission takes the place of the
            // external-storage pair.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                myPermissions33Above(QuestionTypes.CAMERA)
            } else {
                myPermissions(QuestionTypes.CAMERA)
            }
        } else if (model.questionType == QuestionTypes.DIGI_SIGN) {
            signaturePos = pos
            signatureModel = model
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                myPermissions33Above(QuestionTypes.DIGI_SIGN)
            } else {
                myPermissions(QuestionTypes.DIGI_SIGN)
            }
        } else {
            // A question that is not focused and has dependents loads them by its answer. A
            // question with hasDepended 1 and isFocus false whose type is none of "dropdown",
            // "radio" and "checkbox" matches no branch below, so nothing changes.
            if(!model.isFocus && model.hasDepended == 1) {
                // IntRef holders let the delayed lambda below store the positions it finds.
                val sectionPos = Ref.IntRef()
                val sectionItemPos = Ref.IntRef()

                // Dropdown and radio answers are trimmed and sent as one value to the dependency
                // lookup.
                if (model.questionType == "dropdown" || model.questionType == "radio") {
                    val dbViewModel: QuestionDBVM by viewModels()
                    dbViewModel.getAllDependedQuestionBySurvey(
                        surveyIdFromIntent,
                        model.id,
                        model.answer.trim()
                    ).observeOnce(this@EditMLSecQuestionScreen, Observer { depQuestList ->
                        Handler(Looper.getMainLooper()).postDelayed({
                            // After 300 ms the clicked question is located by text. The last match
                            // wins, and 0, 0 is used if nothing matches.
                            for (i in 0 until mExpandableList.size) {
                                Log.e(TAG, "mExpandableList " + mExpandableList[i].title + " ")
                                for (j in 0 until mExpandableList[i].nestedList.size) {
                                    val model1 = mExpandableList[i].nestedList[j] as QuestionData
                                    if (model1.question == model.question) {
                                        sectionPos.element = i
                                        sectionItemPos.element = j
                                    }
                                }
                            }
                            val model1 =
                                mExpandableList[sectionPos.element].nestedList[sectionItemPos.element] as QuestionData
                            // Writes the chosen answer into the object mExpandableList holds,
                            // which is what Submit and Save read.
                            model1.answer = model.answer

                            if (depQuestList.size > 0) {
                                Log.e(TAG, "Response depQuestList : " + depQuestList.size)
                                if (depQuestList.size > 0) {
                                    // Submit is made visible whenever dependents arrive.
                                    btnSubmit.visibility = View.VISIBLE
                                    for (item in depQuestList) {
                                        // Each dependent starts with an empty answer and an empty
                                        // survey type, and is placed in the section where the
                                        // clicked question was found.
                                        val data = QuestionData(
                                            item.id,
                                            item.question,
                                            item.questionType,
                                            item.questionFor,
                                            item.isRequired,
                                            item.surveyId,
                                            "",
                                            item.position,
                                            item.sectionPosition,
                                            item.optionValues,
                                            item.questionHint,
                                            item.helperText,
                                            "",
                                            DateUtill.getCurrentDate().toString(),
                                            item.dependQues,
                                            item.pqid,
                                            item.hasDependent,
                                            item.selectedOption,
                                            DateUtill.getCurrentDate().toString(),
                                            item.url,
                                            item.imgURI,
                                            item.question_section_id,
                                            item.section_name,
                                            item.ansId,
                                            item.mobilePos!!,
                                            false
                                        )
                                        // A dependent is appended only if its text is not already
                                        // in that section. Example: section [Q1, Q2] with
                                        // dependents [Q3, Q2] appends only Q3. It also goes into
                                        // questionListdata, without a text check against that
                                        // list.
                                        if (validateDuplicate(
                                                mExpandableList[sectionPos.element].nestedList,
                                                data
                                            )
                                        ) {
                                            questionListdata.add(data)
                                            mExpandableList[sectionPos.element].nestedList.add(data)
                                        }
                                    }
                                    if (mExpandableList.size > 0) {
                                        val families = mExpandableList.sortedBy { it.title }
                                        Log.e(TAG, "setupExpandableListData mExpandableList : " + mExpandableList.size)
                                        Log.e(TAG, "setupExpandableListData families : " + Gson().toJson(mExpandableList))
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            // Refreshes 500 ms later, about 800 ms after the
                                            // lookup delivered.
                                            setResponse(families as MutableList<SurveyExpandableModel>, pos, sectionPos.element)
                                        }, 500)
                                    }

                                }
                            } else {
                                // This answer has no dependents, so empty dependents left from an
                                // earlier answer are removed and the user is told.
                                removeAnswerBasedDependency(mExpandableList, model, pos)
                                Constants.showAlertForValidation(this@EditMLSecQuestionScreen, "No Dependency question is found.")
                            }
                        }, 300)
                    })

                } else if (model.questionType == "checkbox") {
                    val checkedDbViewModel: QuestionDBVM by viewModels()
                    // The checkbox answer is split on commas and each part trimmed. Example: "A, B
                    // ,C" gives [A, B, C]; an empty answer gives one empty string.
                    val answerList = model.answer.trim().split(",").toTypedArray()
                    val answers = ArrayList<String>()
                    for (answer in answerList) {
                        answers.add(answer.trim())
                    }
                    Log.e(TAG, "showDependedQuestions answersList: $answers")
                    // All checked values go to the lookup together; the result is handled the same
                    // way as in the dropdown branch.
                    checkedDbViewModel.getAllDependedQuestionBySurveyChecked(
                        surveyIdFromIntent,
                        model.id,
                        answers.toList()
                    ).observeOnce(this@EditMLSecQuestionScreen, Observer { depQuestList ->
                        Handler(Looper.getMainLooper()).postDelayed({
                            for (i in 0 until mExpandableList.size) {
                                Log.e(TAG, "mExpandableList " + mExpandableList[i].title + " ")
                                for (j in 0 until mExpandableList[i].nestedList.size) {
                                    val model1 = mExpandableList[i].nestedList[j] as QuestionData
                                    if (model1.question == model.question) {
                                        sectionPos.element = i
                                        sectionItemPos.element = j
                                    }
                                }
                            }
                            val model1 =
                                mExpandableList[sectionPos.element].nestedList[sectionItemPos.element] as QuestionData
                            model1.answer = model.answer

                            if (depQuestList.size > 0) {
                                Log.e(TAG, "Response depQuestList : " + depQuestList.size)
                                if (depQuestList.size > 0) {
                                    // As for dropdowns, Submit becomes visible once dependents are
                                    // found.
                                    btnSubmit.visibility = View.VISIBLE
                                    for (item in depQuestList) {
                                        val data = QuestionData(
                                            item.id,
                                            item.question,
                                            item.questionType,
                                            item.questionFor,
                                            item.isRequired,
                                            item.surveyId,
                                            "",
                                            item.position,
                                            item.sectionPosition,
                                            item.optionValues,
                                            item.questionHint,
                                            item.helperText,
                                            "",
                                            DateUtill.getCurrentDate().toString(),
                                            item.dependQues,
                                            item.pqid,
                                            item.hasDependent,
                                            item.selectedOption,
                                            DateUtill.getCurrentDate().toString(),
                                            item.url,
                                            item.imgURI,
                                            item.question_section_id,
                                            item.section_name,
                                            item.ansId,
                                            item.mobilePos!!,
                                            false
                                        )
                                        // Dependents whose text is already in the section are
                                        // skipped, as in the dropdown branch.
                                        if (validateDuplicate(
                                                mExpandableList[sectionPos.element].nestedList,
                                                data
                                            )
                                        ) {
                                            questionListdata.add(data)
                                            mExpandableList[sectionPos.element].nestedList.add(data)
                                        }
                                    }
                                    if (mExpandableList.size > 0) {
                                        val families = mExpandableList.sortedBy { it.title }
                                        Log.e(TAG, "setupExpandableListData mExpandableList : " + mExpandableList.size)
                                        Log.e(TAG, "setupExpandableListData families : " + Gson().toJson(mExpandableList))
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            setResponse(families as MutableList<SurveyExpandableModel>, pos, sectionPos.element)
                                        }, 500)
                                    }

                                }
                            } else {
                                // No dependents for this combination of checked values: unanswered
                                // dependents are removed and the user is alerted.
                                removeAnswerBasedDependency(mExpandableList, model, pos)
                                Constants.showAlertForValidation(this@EditMLSecQuestionScreen, "No Dependency question is found.")
                            }
                        }, 300)
                    })
                }
            }
            else {
                // Choice questions without dependents only copy the answer into mExpandableList
                // and refresh; nothing is loaded.
                if (!model.isFocus && model.hasDepended == 0 && (model.questionType == QuestionTypes.DROP_DOWN || model.questionType == QuestionTypes.RADIO || model.questionType == QuestionTypes.CHECK_BOX)) {
                    val sectionPos = Ref.IntRef()
                    val sectionItemPos = Ref.IntRef()

                    if (model.questionType == "dropdown" || model.questionType == "radio" || model.questionType == QuestionTypes.CHECK_BOX) {
                        Log.e(TAG, "onDataClick no dependency ")
                        for (i in 0 until mExpandableList.size) {
                            Log.e(TAG,"mExpandableList " + mExpandableList[i].title + " ")
                            for (j in 0 until mExpandableList[i].nestedList.size) {
                                val model1 = mExpandableList[i].nestedList[j] as QuestionData
                                if (model1.question == model.question) {
                                    sectionPos.element = i
                                    sectionItemPos.element = j
                                }
                            }
                        }

                        Log.e(TAG, "onDataClick sectionPos : " + sectionPos.element)
                        Log.e(TAG, "onDataClick sectionItemPos : " + sectionItemPos.element)

                        // Located by question text as in the dependency branches; 0, 0 is used if
                        // nothing matches.
                        val model1 = mExpandableList[sectionPos.element].nestedList[sectionItemPos.element]  as QuestionData
                        model1.answer = model.answer

                        if (mExpandableList.size > 0) {
                            val families = mExpandableList.sortedBy { it.title }
                            Log.e(TAG, "setupExpandableListData mExpandableList : " + mExpandableList.size)
                            Log.e(TAG, "setupExpandableListData families : " + Gson().toJson(mExpandableList))
                            Handler(Looper.getMainLooper()).postDelayed({
                                setResponse(families as MutableList<SurveyExpandableModel>, pos, sectionPos.element)
                            }, 500)
                        }
                    }
                } else {
                    // Focused questions and questions of other types go to resetData, which also
                    // moves focus to this question.
                    resetData(model, pos)
                }
            }
        }
    }

    /**
     * Copies a question's answer into mExpandableList, schedules a refresh and moves focus to that
     * question in questionListdata. The question is found by text: the last match wins, and
     * section 0, item 0 is used when none matches. With no sections, only the focus update runs.
     */
    private fun resetData(model: QuestionData, pos: Int) {
        var sectionPos = 0; var innerPos = 0
        if (mExpandableList.size > 0) {
            for (i in 0 until mExpandableList.size) {
                Log.e(TAG, "mExpandableList "+mExpandableList[i].title + " ")
                for (k in 0 until mExpandableList[i].nestedList.size) {
                    if (mExpandableList[i].nestedList[k].question == model.question) {
                        sectionPos = i; innerPos = k
                    }
                }
            }
            Log.e(TAG, "resetData sectionPos : $sectionPos")
            Log.e(TAG, "resetData sectionItemPos : $innerPos")
            // Writes into the shared section object, which the adapter's sorted list also holds.
            mExpandableList[sectionPos].nestedList[innerPos].answer = model.answer
            if (mExpandableList.size > 0) {
                val tempExpandableList: List<SurveyExpandableModel> =
                    mExpandableList.sortedBy { it.title }
                Log.e(
                    TAG,
                    "setupExpandableListData mExpandableList : " + mExpandableList.size
                )
                Log.e(
                    TAG,
                    "setupExpandableListData families : " + Gson().toJson(mExpandableList)
                )
                Handler(Looper.getMainLooper()).postDelayed({
                    // Refreshes after 500 ms, passing the section that was found.
                    setResponse(tempExpandableList as MutableList<SurveyExpandableModel>, 0, sectionPos)
                }, 500)
            }
        }

        // Focus is matched by id, while the replacement below matches by text. isFocus is the flag
        // onDataClick checks before loading dependents.
        for (question in questionListdata) question.isFocus = question.id == model.id
        model.isFocus = true
        // The entry with the same question text is replaced; nothing is replaced if none matches.
        val listPos = questionListdata.indexOfFirst { it.question == model.question }
        if (listPos >= 0) questionListdata[listPos] = model

        Log.e(TAG, "onDataClick questionListdata : $questionListdata")
        val dbEncodedValues = HashMap<String, String>()
        val encodedValues = ArrayList<QuestionData>()
        encodedValues.addAll(questionListdata)

    }

    /**
     * Removes the unanswered dependents of a question whose new answer has none. It marks
     * questions under the clicked question's section name whose pqid equals the question's id,
     * drops the marked ones with empty answers from the last section carrying that name, and
     * refreshes after 500 ms. Example: for model id 12, dependents Q20 with answer "" and Q21 with
     * answer "Yes" leave Q21 in place and remove Q20.
     */
    private fun removeAnswerBasedDependency(mExpandableList : MutableList<SurveyExpandableModel>, model: QuestionData, pos:Int) {
        var sectionPos = 0
        Log.e(TAG, "removeAnswerBasedDependency mExpandableList.size : "+mExpandableList.size)
        val tempExpandableList = ArrayList<SurveyExpandableModel>()
        var markedList = ArrayList<QuestionData>()
        tempExpandableList.clear()
        // A shallow copy: the section objects are shared. Only the scan uses the copy; removal
        // happens on the list passed in, which onDataClick passes as mExpandableList.
        tempExpandableList.addAll(mExpandableList)
        if (tempExpandableList.size > 0) {
            for (i in 0 until tempExpandableList.size) {
                if (tempExpandableList[i].nestedList.size > 0) {
                    for (k in 0 until tempExpandableList[i].nestedList.size) {
                        Log.e(TAG,"removeAnswerBasedDependency i : $i")
                        Log.e(TAG,"removeAnswerBasedDependency k : $k")
                        if (tempExpandableList[i].nestedList[k].sectionName == model.sectionName) {
                            // sectionPos ends as the last section holding a question under the
                            // clicked section name; with none it stays 0.
                            sectionPos = i
                            // Only dependents of the clicked question are candidates for removal.
                            if (tempExpandableList[i].nestedList[k].pqid > 0 && tempExpandableList[i].nestedList[k].pqid == model.id) markedList.add(
                                tempExpandableList[i].nestedList[k]
                            )
                        }
                    }
                }
            }

            if (markedList.size > 0) {
                var markedForRemovalanswerList = ArrayList<QuestionData>()
                for (markedAns in markedList) {
                    if(markedAns.answer.isEmpty()) markedForRemovalanswerList.add(markedAns)
                }
                // Removed questions stay in questionListdata. onDataClick's re-add check looks
                // only at the section's nestedList, so a later answer can append them again.
                mExpandableList[sectionPos].nestedList.removeAll(markedForRemovalanswerList)
            }
            Log.e(TAG, "removeAnswerBasedDependency markedList : "+Gson().toJson(markedList))
            if (mExpandableList.size > 0) {
                val sortedExpandableList: List<SurveyExpandableModel> =
                    mExpandableList.sortedBy { it.title }

                Log.e(
                    TAG,
                    "setupExpandableListData tempExpandableList : " + mExpandableList.size
                )
                Log.e(
                    TAG,
                    "setupExpandableListData families : " + Gson().toJson(mExpandableList)
                )
                Handler(Looper.getMainLooper()).postDelayed({
                    // Refreshes after 500 ms with the clicked position and the section that was
                    // scanned.
                    setResponse(sortedExpandableList as MutableList<SurveyExpandableModel>, pos, sectionPos)
                }, 500)
            }
        }
    }

    /**
     * A data class, so equals, hashCode and copy are built from its id, name and checked flag.
     */
    data class CheckBoxClass(
        var id:Int,
        var name:String,
        var isChecked:Boolean
    )

    /**
     * An override that only logs the question and position; dependents are loaded in onDataClick.
     */
    override fun showDependedQuestions(data: QuestionData, pos: Int) {
        Log.e(TAG,"showDependedQuestions position : "+pos)
        Log.e(TAG,"showDependedQuestions data : "+Gson().toJson(data))

    }

    /**
     * Back asks for confirmation instead of closing. super is not called, so the activity stays
     * open until OK is chosen.
     */
    override fun onBackPressed() {
        exitEditModeConformationAlert(this@EditMLSecQuestionScreen, resources.getString(R.string.sure_to_exit_form_screen))

    }
}
