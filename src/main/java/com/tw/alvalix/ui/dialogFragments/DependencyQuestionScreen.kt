/*
 * Shows the follow-up questions that depend on the answer chosen for a parent question, collects
 * the user's answers and writes them, with one submission record, to the local database. onCreate
 * reads the session and the intent, and when a survey is selected observerListeners observes the
 * survey, building and member rows. The first survey row starts observeQuestions, which picks one
 * query by question type, turns the rows into QuestionData, skips repeated question text and hands
 * the list to QuestionListAdapter through setResponse. The adapter reports edits through
 * onDataClick, which replaces entries in questionListdata, the single list that the adapter,
 * validation and both write buttons read. Submit and the hidden Save map each entry, joined with
 * the building, member and location state, into AnswerTable rows; currentLatitude and
 * currentLongitude come from onResume, which runs before any click.
 */
package com.tw.alvalix.ui.dialogFragments

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.tw.alvalix.R
import com.tw.alvalix.data.models.AnswerTable
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.models.QuestionTable
import com.tw.alvalix.data.models.SurveySubmittedTable
import com.tw.alvalix.data.models.SurveyTable
import com.tw.alvalix.data.viewmodel.AnswerDBVM
import com.tw.alvalix.data.viewmodel.BuildingsDBVM
import com.tw.alvalix.data.viewmodel.MembersDBVM
import com.tw.alvalix.data.viewmodel.QuestionDBVM
import com.tw.alvalix.data.viewmodel.SurveyDBVM
import com.tw.alvalix.data.viewmodel.SurveySubmittedDBVM
import com.tw.alvalix.databinding.DependencyQuestionScreenBinding
import com.tw.alvalix.factories.PostAnswersVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.survey.QuestionData
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.adapters.QuestionListAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.viewmodels.PostAnswersVM
import org.json.JSONArray

class DependencyQuestionScreen : AppCompatActivity(), QuestionListAdapter.OnItemClickListener {
    lateinit var binding: DependencyQuestionScreenBinding
    lateinit var btnSubmit: Button
    lateinit var btnSave: Button
    lateinit var btnCancel: Button
    val TAG = javaClass.simpleName
    private var title = ""
    /**
     * Id of the parent question whose answer selects the follow-up questions; 0 when the intent
     * carries no "PQID".
     */
    private var PQID = 0
    /**
     * The parent's chosen answer; for checkbox questions this is a comma-separated list that
     * observeQuestions splits and trims.
     */
    private var ANSWER = ""
    private val mSurveySubmittedDBVM : SurveySubmittedDBVM by viewModels()
    private var buildingIdFromIntent = 0
    private var memberIdFromIntent = 0
    /**
     * Stays 0 unless a member row loads, and is written into every answer row.
     */
    private var memberID = 0
    private var memberName = ""
    private var  buildingTable : BuildingsTable? = null
    private var  membersTable : MembersTable? = null
    private val mMembersDBVM : MembersDBVM by viewModels()
    private val mBuildingsDBVM : BuildingsDBVM by viewModels()
    private val  mQuestionDBVM : QuestionDBVM by viewModels()
    private val  mAnswerDBVM : AnswerDBVM by viewModels()
    private val  mSurveyDBVM : SurveyDBVM by viewModels()
    /**
     * Rebuilt from scratch on each question query emission and edited in place by onDataClick, so
     * the adapter, validation and the write buttons all see the same entries.
     */
    private val questionListdata = ArrayList<QuestionData>()
    /**
     * Raw rows from the latest question query emission, copied before they are mapped to
     * QuestionData.
     */
    private val  questionTableList : MutableList<QuestionTable> = ArrayList<QuestionTable>()
    private lateinit var mAdapter: QuestionListAdapter
    /**
     * Device position read from the session in onResume; being lateinit, it must be set before
     * Submit or Save reads it, which the activity lifecycle guarantees.
     */
    lateinit var currentLatitude: String
    lateinit var currentLongitude: String
    /**
     * Start as the map marker passed in the intent and are replaced by the building's stored
     * coordinates once that row loads.
     */
    private  var latitude = ""
    private var longitude = ""
    private lateinit var postAnswersVM: PostAnswersVM
    lateinit var sessionManager: SessionManager
    lateinit var token: String
    /**
     * Null until the first survey emission; its being set is what lets observeQuestions start and
     * what makes surveyTable!! succeed in the question mapping.
     */
    private var surveyTable : SurveyTable? = null
    /**
     * Selects the query in observeQuestions: "dropdown" and "radio" match one answer, "checkbox"
     * matches a list, and any other value runs no query.
     */
    private var QUESTION_TYPE = ""

    var answerTableList: List<AnswerTable> = arrayListOf()
    var sortedAnswerTableList: List<AnswerTable> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DependencyQuestionScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Touches outside the window do not close the activity, so it can be left only through the
        // dialogs, Back or Cancel.
        setFinishOnTouchOutside(false)
        val postAnswersRepository = MainRepository(RetrofitService.getInstance())
        postAnswersVM = ViewModelProvider(this, PostAnswersVMF(this, postAnswersRepository)).get(
            PostAnswersVM::class.java)
        sessionManager = SessionManager(this)
        // Session values come back as maps keyed by strings; toString on a missing entry gives the
        // text "null", not an empty string.
        token = sessionManager.getToken()["key_token"].toString()
        // An absent extra becomes the text "null", because Kotlin's toString on a null reference
        // returns "null".
        latitude  = (intent.getStringExtra(Constants.MARKER_LATITUDE) as String?).toString()
        longitude  = (intent.getStringExtra(Constants.MARKER_LONGITUDE) as String?).toString()

        btnSubmit = binding.root.findViewById<Button>(R.id.btnSubmitAnswers)
        btnSave = binding.root.findViewById<Button>(R.id.btnSaveAnswers)
        btnCancel = binding.root.findViewById<Button>(R.id.btnCancel)
        btnSave.visibility = View.GONE
        Log.e(TAG,"onCreate Constants.SELECTED_SURVEY_ID : "+ Constants.SELECTED_SURVEY_ID)
        Log.e(TAG,"onCreate Constants.SELECTED_SURVEY_TARGET : "+ Constants.SELECTED_SURVEY_TARGET)

        // With no survey id nothing is observed, the question list stays empty, validation passes
        // and Submit writes nothing, because of the size check further down.
        if(Constants.SELECTED_SURVEY_ID.length > 0){
            observerListeners()
        }

        btnSubmit.setOnClickListener(View.OnClickListener {
            Log.e(TAG,"onCreate questionListdata : " + questionListdata.size)
            Log.e(TAG,"onCreate buildingTable : " + buildingTable)
            Log.e(TAG,"onCreate membersTable : " + membersTable)
            // A fresh local list for each click; it hides the field of the same name, so the rows
            // written are only those built in this click.
            val answerTableList : MutableList<AnswerTable> = ArrayList<AnswerTable>()
            answerTableList.clear()
            // Stops at the first required question left empty and shows its text, so no rows are
            // written unless every required answer is present.
            if(validation(questionListdata)){
                for (i in questionListdata.indices){
                    // One row per question: with no building loaded, each building field falls
                    // back to 0 or an empty string. latitude and longitude are the building or
                    // marker position, currentLatitude and currentLongitude are the device
                    // position, and updatedAt is copied from the question.
                    val model = AnswerTable(
                        questionListdata[i].id,
                        questionListdata[i].id,
                        questionListdata[i].surveyId,
                        questionListdata[i].surveyType,
                        Constants.SELECTED_SURVEY_NAME,
                        Constants.SELECTED_SURVEY_TARGET,
                        buildingTable?.id?:0,
                        memberID,
                        memberName,
                        buildingTable?.buildingCode?:"",
                        buildingTable?.id?:0,
                        buildingTable?.hhCode?:"",
                        buildingTable?.state?:"",
                        buildingTable?.stateName?:"",
                        buildingTable?.district?:"",
                        buildingTable?.districtName?:"",
                        buildingTable?.block?:"",
                        buildingTable?.blockName?:"",
                        buildingTable?.gp?:"",
                        buildingTable?.gpName?:"",
                        buildingTable?.village?:"",
                        buildingTable?.villageName?:"",
                        buildingTable?.buildingType?:"",
                        buildingTable?.buildingTypeName?:"",
                        questionListdata[i].question,
                        questionListdata[i].questionType,
                        questionListdata[i].hint,
                        questionListdata[i].isRequired,
                        questionListdata[i].optionValue,
                        questionListdata[i].answer,
                        questionListdata[i].questionFor,
                        questionListdata[i].helperText,
                        Constants.FROM_LOCAL,
                        questionListdata[i].createdAt,
                        questionListdata[i].updatedAt,
                        latitude,
                        longitude,
                        currentLatitude,
                        currentLongitude,
                        questionListdata[i].url,
                        questionListdata[i].pqid,
                        questionListdata[i].hasDepended,
                        questionListdata[i].isFocus,
                        questionListdata[i].isSelected,
                        questionListdata[i].selectedOption,
                        questionListdata[i].dependencyQuestion,
                        questionListdata[i].imgURI, "",
                        questionListdata[i].questionSectionId,
                        questionListdata[i].sectionName,
                        questionListdata[i].position,
                        questionListdata[i].sectionPosition,
                        questionListdata[i].mobilePos,
                        isChecked = false,
                        isSync = false)
                    answerTableList.add(model)
                    Log.e(TAG,"onCreate model : " + model)
                }
                // An empty question list writes nothing and shows no dialog.
                if(answerTableList.size > 0){
                    // The stored user id must be numeric text; toInt throws on anything else,
                    // including the "null" text a missing entry yields.
                    val userId = sessionManager.getUserId()["user_id"].toString()
                    mAnswerDBVM.insertAnswers(answerTableList)
                    // One submission record per click, however many answers there are: it copies
                    // ids, household code and position from the first answer row and stamps the
                    // current date.
                    val surveySubmitModel = SurveySubmittedTable(
                        answerTableList[0].id,
                        Constants.SELECTED_SURVEY_TARGET,
                        answerTableList[0].buildingId,
                        answerTableList[0].memberId,
                        answerTableList[0].hhId,
                        answerTableList[0].hhCode,
                        answerTableList[0].surveyId,
                        userId.toInt(),
                        answerTableList[0].latitude,
                        answerTableList[0].longitude,
                        DateUtill.getCurrentDate().toString(),
                        DateUtill.getCurrentDate().toString(), "",
                        Constants.FROM_LOCAL,
                        DateUtill.getCurrentDateDDMMYYYY().toString(),
                        isSaved = false,
                        isSync = true)
                    mSurveySubmittedDBVM.insertSingleSurveySubmitted(surveySubmitModel)
                    // The rows are already written when the dialog appears, so choosing its Cancel
                    // button and tapping Submit again writes them a second time.
                    successAlert(this,resources.getString(R.string.your_ans_saved))
                }
            }
        });


        btnSave.setOnClickListener(View.OnClickListener {
            Log.e(TAG,"onCreate questionListdata : " + questionListdata.size)
            Log.e(TAG,"onCreate buildingTable : " + buildingTable)
            Log.e(TAG,"onCreate membersTable : " + membersTable)
            val answerTableList : MutableList<AnswerTable> = ArrayList<AnswerTable>()
            answerTableList.clear()
            if(validation(questionListdata)){
                for (i in questionListdata.indices){
                    // This path differs from Submit in three ways: updatedAt is stamped with the
                    // current date, the answers' last flag (isSync) is true, and the submission row
                    // below sets isSaved to true.
                    val model = AnswerTable(
                        questionListdata[i].id,
                        questionListdata[i].id,
                        questionListdata[i].surveyId,
                        questionListdata[i].surveyType,
                        Constants.SELECTED_SURVEY_NAME,
                        Constants.SELECTED_SURVEY_TARGET,
                        buildingTable?.id?:0,
                        memberID,
                        memberName,
                        buildingTable?.buildingCode?:"",
                        buildingTable?.id?:0,
                        buildingTable?.hhCode?:"",
                        buildingTable?.state?:"",
                        buildingTable?.stateName?:"",
                        buildingTable?.district?:"",
                        buildingTable?.districtName?:"",
                        buildingTable?.block?:"",
                        buildingTable?.blockName?:"",
                        buildingTable?.gp?:"",
                        buildingTable?.gpName?:"",
                        buildingTable?.village?:"",
                        buildingTable?.villageName?:"",
                        buildingTable?.buildingType?:"",
                        buildingTable?.buildingTypeName?:"",
                        questionListdata[i].question,
                        questionListdata[i].questionType,
                        questionListdata[i].hint,
                        questionListdata[i].isRequired,
                        questionListdata[i].optionValue,
                        questionListdata[i].answer,
                        questionListdata[i].questionFor,
                        questionListdata[i].helperText,
                        Constants.FROM_LOCAL,
                        questionListdata[i].createdAt,
                        DateUtill.getCurrentDate().toString(),
                        latitude,
                        longitude,
                        currentLatitude,
                        currentLongitude,
                        questionListdata[i].url,
                        questionListdata[i].pqid,
                        questionListdata[i].hasDepended,
                        questionListdata[i].isFocus,
                        questionListdata[i].isSelected,
                        questionListdata[i].selectedOption,
                        questionListdata[i].dependencyQuestion,
                        questionListdata[i].imgURI,
                        "",
                        questionListdata[i].questionSectionId,
                        questionListdata[i].sectionName,
                        questionListdata[i].position,
                        questionListdata[i].sectionPosition,
                        questionListdata[i].mobilePos,
                        isChecked = false,
                        isSync = true )
                    answerTableList.add(model)
                    Log.e(TAG,"onCreate model : " + model)
                }
                if(answerTableList.size > 0){
                    val userId = sessionManager.getUserId()["user_id"].toString()
                    mAnswerDBVM.insertAnswers(answerTableList)
                    val surveySubmitModel = SurveySubmittedTable(
                        answerTableList[0].id,
                        Constants.SELECTED_SURVEY_TARGET,
                        answerTableList[0].buildingId,
                        answerTableList[0].memberId,
                        answerTableList[0].hhId,
                        answerTableList[0].hhCode,
                        answerTableList[0].surveyId,
                        userId.toInt(),
                        answerTableList[0].latitude,
                        answerTableList[0].longitude,
                        DateUtill.getCurrentDate().toString(),
                        DateUtill.getCurrentDate().toString(), "",
                        Constants.FROM_LOCAL,
                        DateUtill.getCurrentDateDDMMYYYY().toString(),
                        isSaved = true,
                        isSync = true)
                    mSurveySubmittedDBVM.insertSingleSurveySubmitted(surveySubmitModel)
                    successAlert(this,resources.getString(R.string.your_ans_saved))
                }
            }

        });
        btnCancel.setOnClickListener(View.OnClickListener {
            Log.e(TAG,"onCreate questionListdata : " + questionListdata.size)
            Log.e(TAG,"onCreate buildingTable : " + buildingTable)
            Log.e(TAG,"onCreate membersTable : " + membersTable)
            // Cancel writes nothing; after confirming, the screen closes without storing any of
            // the follow-up answers.
            showSkipValidation(this, resources.getString(R.string.sure_to_skip_dependency))

        });

    }

    /**
     * The dialog cannot be cancelled and has only an OK button, so once it is shown the only way
     * out is to finish the activity.
     */
    fun showSkipValidation(context: Context , msg : String) {
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setTitle(context.resources.getString(R.string.app_name))
        dialogBuilder.setMessage(msg)
        dialogBuilder.setPositiveButton(context.resources.getString(R.string._ok)
        ) { dialog, i ->
            if (dialog != null) {
                dialog.dismiss()
                finish()
            }
        }
        val alert = dialogBuilder.create()
        alert.show()
    }

    /**
     * Returns true for an empty list. On the first failure it shows the mandatory-question message
     * with that question's text and returns false.
     */
    private fun validation(questionListdata: List<QuestionData>): Boolean {
        for (i in questionListdata.indices){
            // Only the exact text "Yes" marks a question as required; "yes" or any other value
            // counts as optional.
            if(questionListdata[i].isRequired == "Yes"){
                if(questionListdata[i].answer.length == 0){
                    Constants.showValidationForQuestion(this,
                        resources.getString(R.string.plz_answer_all_mandatory_ques),
                        questionListdata[i].question)
                    return false
                }
            }
        }
        return true

    }

    private fun observerListeners() {
        // 0 is the default for both ids and means "not passed"; the lookups below skip 0.
        buildingIdFromIntent = intent.getIntExtra(Constants.BUILDING_ID,0)
        memberIdFromIntent = intent.getIntExtra(Constants.MEMBER_ID,0)
        title = (intent.getStringExtra("TITLE") as String?).toString()
        PQID = intent.getIntExtra("PQID",0)
        ANSWER = (intent.getStringExtra("SELECTED_ANSWER") as String?).toString()
        QUESTION_TYPE = (intent.getStringExtra("QUESTION_TYPE") as String?).toString()
        Log.e(TAG,"setData buildinId : " + buildingIdFromIntent)
        Log.e(TAG,"setData memberIdFromIntent : " + memberIdFromIntent)
        Log.e(TAG,"setData PQID : " + PQID)
        Log.e(TAG,"setData ANSWER : " + ANSWER)
        Log.e(TAG,"setData title : " + title)

        // SELECTED_SURVEY_ID must be numeric text here, because toInt throws otherwise.
        mSurveyDBVM.searchByID(Constants.SELECTED_SURVEY_ID.toInt())
            .observe(this, Observer { surveyTableResp ->
                if (surveyTableResp != null) {
                    // Captured before surveyTable is assigned, so it is false only on the first
                    // non-null emission and observeQuestions is started once, while the title
                    // still refreshes on every emission.
                    val questionsObserved = surveyTable != null
                    surveyTable = surveyTableResp

                // The title is the survey name, then a line with the "survey running" label, a
                // colon and the TITLE extra.
                binding.tvTitle.setText(surveyTableResp.name
                        + "\n" + resources.getString(R.string.survey_running) +" : "+ title)

                    // The question rows carry the survey's type, so the questions are observed
                    // only once the survey row is here.
                    if (!questionsObserved) observeQuestions()
                }
            })
        // 0 is the getIntExtra default and means no building was passed, so no lookup runs.
        // memberName takes the head of household here only when no member id is given; with
        // one, the member observer below sets it.
        if(buildingIdFromIntent != 0){
            mBuildingsDBVM.getBuildingByID(buildingIdFromIntent)
                .observe(this, Observer { buildingsTableResp ->
                    buildingTable = buildingsTableResp
                    if (memberIdFromIntent == 0) memberName = buildingsTableResp.hoh
                    Log.e(TAG,"observerListeners buildingTable : " +
                            buildingTable.toString())

                    // geom must decode to a JSON array text with at least two entries, and the row
                    // must be non-null, or this observer throws.
                    val decodedGeom = Constants.decodeBase64StringToString(buildingTable!!.geom)
                    val jsonArray = JSONArray(decodedGeom)
                    Log.e("QuestionAdapter", "body: $jsonArray")
                    // Entry 0 is taken as latitude and entry 1 as longitude, replacing the marker
                    // values; a decoded "[22.5,88.3]" gives latitude "22.5" and longitude "88.3".
                    latitude = jsonArray[0].toString()
                    longitude = jsonArray[1].toString()

                })
        }
        if(memberIdFromIntent != 0) {
            mMembersDBVM.getMemberByID(memberIdFromIntent)
                .observe(this, Observer { membersTableResp ->
                    membersTable = membersTableResp
                    // The only place memberID is set, so answers carry member id 0 unless a member
                    // id was passed and its row loaded.
                    memberID = membersTableResp.id
                    memberName = membersTableResp.memberName
                    Log.e(TAG,"observerListeners membersTable : " + membersTable.toString())
                })
        }
    }

    private fun observeQuestions() {
        // Any other question type (including the "null" text of a missing extra) runs no query, so
        // the list stays empty and no alert is shown.
        if(QUESTION_TYPE == "dropdown" || QUESTION_TYPE == "radio"){
            // Matches rows of this survey whose parent is PQID and whose trigger is the trimmed
            // answer text.
            mQuestionDBVM.getAllDependedQuestionBySurvey(
                Constants.SELECTED_SURVEY_ID.toInt(),
                PQID,
                ANSWER.trim()
            ).observe(this,
                Observer { questionTableResp ->
                    Log.e(TAG, "Response surveyID : " + Constants.SELECTED_SURVEY_ID.toInt())
                    Log.e(TAG, "Response : " + Gson().toJson(questionTableResp))
                    questionTableList.clear()
                    questionTableList.addAll(questionTableResp)
                    Log.e(TAG, "Response questionTableList : " + questionTableList.size)
                    // An empty emission leaves questionListdata as it was, so an earlier non-empty
                    // list is shown again.
                    if (questionTableList.size > 0) {
                        btnSubmit.visibility = View.VISIBLE
                        // The list is rebuilt only from the query rows and fixed values, so edits
                        // made through onDataClick are lost whenever the query emits again.
                        questionListdata.clear()
                        for (i in questionTableList.indices){
                            // surveyType comes from the survey row, and both date slots get the
                            // current date; mobilePos!! throws if a row has no mobile position.
                            val qaModelInstance = QuestionData(
                                questionTableList[i].id,
                                questionTableList[i].question,
                                questionTableList[i].questionType,
                                questionTableList[i].questionFor,
                                questionTableList[i].isRequired,
                                questionTableList[i].surveyId,
                                surveyTable!!.surveyType,
                                questionTableList[i].position,
                                questionTableList[i].sectionPosition,
                                questionTableList[i].optionValues,
                                questionTableList[i].questionHint,
                                questionTableList[i].helperText,
                                "",
                                DateUtill.getCurrentDate().toString(),
                                questionTableList[i].dependQues,
                                questionTableList[i].pqid,
                                questionTableList[i].hasDependent,
                                questionTableList[i].selectedOption,
                                DateUtill.getCurrentDate().toString(),
                                questionTableList[i].url,
                                questionTableList[i].imgURI,
                                questionTableList[i].question_section_id,
                                questionTableList[i].section_name,
                                questionTableList[i].ansId,
                                questionTableList[i].mobilePos!!,
                                false)
                            // Question text repeated in the query result is kept only once, first
                            // row wins.
                            if(validateDuplicate(questionListdata,qaModelInstance)){
                                questionListdata.add(qaModelInstance)
                            }

                        }
                    }

                    // The alert shows only when nothing was collected, which includes a first
                    // emission with no matching rows.
                    if (questionListdata.size > 0) {
                        setResponse(questionListdata,0)
                    }else{
                        Constants.showAlertForValidation(this,resources.getString(R.string.no_question_found))
                    }
                })
        }else if(QUESTION_TYPE == "checkbox"){
            // "Red, Blue ,Green" splits on commas and trims to ["Red", "Blue", "Green"], the list
            // the checkbox query matches against.
            val answersList = ANSWER.split(",")
                .toTypedArray()
            val trimmedAnswers : MutableList<String> = ArrayList<String>()
            for (i in answersList.indices){
                trimmedAnswers.add(answersList[i].trim())
            }
            Log.e(TAG, "showDependedQuestions answersListt: " + trimmedAnswers)

            // Same parent id as the radio branch, but the triggers are the trimmed list instead of
            // one answer.
            mQuestionDBVM.getAllDependedQuestionBySurveyChecked(
                Constants.SELECTED_SURVEY_ID.toInt(),
                PQID,
                trimmedAnswers.toList()
            ).observe(this,
                Observer { questionTableResp ->
                    Log.e(TAG, "Response answersList : " + answersList.toList())
                    Log.e(TAG, "Response surveyID : " + Constants.SELECTED_SURVEY_ID.toInt())
                    Log.e(TAG, "Response : " + Gson().toJson(questionTableResp))
                    questionTableList.clear()
                    questionTableList.addAll(questionTableResp)
                    Log.e(TAG, "Response questionTableList : " + questionTableList.size)
                    if (questionTableList.size > 0) {
                        // From here on the handling mirrors the dropdown and radio branch: same
                        // mapping, duplicate check and empty-list alert.
                        btnSubmit!!.visibility = View.VISIBLE
                        questionListdata.clear()
                        for (i in questionTableList.indices){
                            val qaModelInstance = QuestionData(
                                questionTableList[i].id,
                                questionTableList[i].question,
                                questionTableList[i].questionType,
                                questionTableList[i].questionFor,
                                questionTableList[i].isRequired,
                                questionTableList[i].surveyId,
                                surveyTable!!.surveyType,
                                questionTableList[i].position,
                                questionTableList[i].sectionPosition,
                                questionTableList[i].optionValues,
                                questionTableList[i].questionHint,
                                questionTableList[i].helperText,
                                "",
                                DateUtill.getCurrentDate().toString(),
                                questionTableList[i].dependQues,
                                questionTableList[i].pqid,
                                questionTableList[i].hasDependent,
                                questionTableList[i].selectedOption,
                                DateUtill.getCurrentDate().toString(),
                                questionTableList[i].url,
                                questionTableList[i].imgURI,
                                questionTableList[i].question_section_id,
                                questionTableList[i].section_name,
                                questionTableList[i].ansId,
                                questionTableList[i].mobilePos!!,
                                false)
                            if(validateDuplicate(questionListdata,qaModelInstance)){
                                questionListdata.add(qaModelInstance)
                            }

                        }
                    }

                    if (questionListdata.size > 0) {
                        setResponse(questionListdata,0)
                    }else{
                        Constants.showAlertForValidation(this,resources.getString(R.string.no_question_found))
                    }
                })
        }


        }

    /**
     * Returns false when the candidate shares its question text with any entry already in the
     * list. Example: list ["Age", "Name"] with candidate "Age" gives false, so the second "Age" is
     * skipped.
     */
    private fun validateDuplicate(
        questionListdata: MutableList<QuestionData>,
        qaModelInstance: QuestionData
    ): Boolean {
        var isValid = true
        val tempList :  MutableList<QuestionData> = ArrayList<QuestionData>()
        tempList.addAll(questionListdata)
        tempList.add(qaModelInstance)
        // Compares every pair of the list plus the candidate; because entries are added only after
        // passing this check, a false result always traces back to the candidate.
        for (i in 0 until tempList.size){
            for (j in i+1 until tempList.size){
                if(tempList[i].question == tempList[j].question){
                    isValid = false
                    break
                }
            }
        }

        return isValid
    }

    /**
     * Only a non-empty list is displayed; an empty one leaves the recycler and errorText
     * untouched.
     */
    private fun setResponse(questionResponse: List<QuestionData>, pos: Int) {
        Log.e(TAG,"setCustomersResponse data.size : "+ questionResponse.size)
        if (questionResponse.isNotEmpty()) {
            binding.errorText.visibility = View.GONE
            binding.plantsListRecycler.layoutManager =
                LinearLayoutManager(this@DependencyQuestionScreen, RecyclerView.VERTICAL, false)
            binding.plantsListRecycler.isNestedScrollingEnabled = false
            binding.plantsListRecycler.setHasFixedSize(true)
            // A new adapter and layout manager on each call, so every edit rebuilds the whole
            // list; the activity is passed as the click listener.
            mAdapter = QuestionListAdapter()
            // The adapter receives the field questionListdata; every caller here passes that same
            // list as questionResponse.
            mAdapter.setAdapterData(questionListdata, this, this)
            // Without this check every rebuild would stack one more divider between the rows.
            if (binding.plantsListRecycler.itemDecorationCount == 0)
            binding.plantsListRecycler.addItemDecoration(
                DividerItemDecoration(
                    binding.plantsListRecycler.context, (binding.plantsListRecycler.layoutManager as
                            LinearLayoutManager).orientation
                )
            )
            binding.plantsListRecycler.adapter = mAdapter
            // Keeps the edited row in view after the rebuild; pos is 0 for fresh query results.
            binding.plantsListRecycler!!.smoothScrollToPosition(pos)
        }
    }

    /**
     * Runs before the user can tap any button, so the token and the device position used by Submit
     * and Save are refreshed on each return to the screen.
     */
    override fun onResume() {
        super.onResume()
        token = sessionManager.getToken()["key_token"].toString()
        currentLatitude = sessionManager.getLatitude()["key_latitude"].toString()
        currentLongitude = sessionManager.getLongitude()["key_longitude"].toString()
    }

    /**
     * The OK button closes the activity; the Cancel button only closes the dialog and leaves the
     * answers on screen.
     */
    fun successAlert(context: Activity , message : String) {
        val dialogBuilder = androidx.appcompat.app.AlertDialog.Builder(context)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setTitle(context.getString(R.string.app_name))
        dialogBuilder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        dialogBuilder.setMessage(message)
        dialogBuilder.setPositiveButton(resources.getString(R.string._ok)
        ) { dialog, i ->
            if (dialog != null) {
                dialog.dismiss()
                finish()
            }
        }
        dialogBuilder.setNegativeButton(resources.getString(R.string._cancel)
        ) { dialog, i ->
            dialog.dismiss()
        }
        dialogBuilder.show()
    }

    data class CheckBoxClass(var id: Int, var name: String, var isChecked: Boolean)

    /**
     * Called by the adapter with an edited entry; replacing it at pos and rebuilding the adapter
     * keeps the list that validation and Submit read in step with the screen.
     */
    override fun onDataClick(model: QuestionData, pos: Int) {
        Log.e(TAG,"onDataClick questionType : "+model)
        Log.e(TAG,"onDataClick answer : "+model.answer)
        /**
         * pos must be a valid index into questionListdata, or set throws.
         */
        questionListdata.set(pos,model)
        setResponse(questionListdata,pos)
        Log.e(TAG,"onDataClick questionListdata : "+questionListdata)
    }

    /**
     * Looks up the follow-up questions of a question shown on this screen, keyed on its id and
     * trimmed answer; the observer only logs the rows and leaves the list and the adapter
     * unchanged.
     */
    override fun showDependedQuestions(question: QuestionData, pos: Int) {
        // viewModels() returns the ViewModel scoped to this activity, the same instance as the
        // mQuestionDBVM field.
        val mQuestionDBVM : QuestionDBVM by viewModels()
        Log.e(TAG, "showDependedQuestions: " + question)
        // Each call registers one more observer tied to this activity's lifecycle.
        mQuestionDBVM.getAllDependedQuestionBySurvey(
            Constants.SELECTED_SURVEY_ID.toInt(),
            question.id,
            question.answer.trim()
        ).observe(this,
            Observer { questionTableResp ->
                if (questionTableResp.size > 0) {
                    for (i in questionTableResp.indices) {
                        Log.e(TAG, "showDependedQuestions: " + questionTableResp[i])
                    }
                }
            })
    }

    /**
     * validation runs first, and super.onBackPressed() runs only when it passes, so Back leaves
     * the screen only when every required question is answered.
     */
    override fun onBackPressed() {
        if (validation(questionListdata)) {
            super.onBackPressed()
        }
    }
}
