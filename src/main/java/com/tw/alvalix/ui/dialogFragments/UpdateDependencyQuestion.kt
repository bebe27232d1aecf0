/*
 * Shows the follow-up questions that depend on one answer in a survey and stores the user's
 * answers to them in the local database. The intent supplies the parent question id, the chosen
 * answer, the question type and the building and member ids. Observers on the activity-scoped view
 * models then load the survey name, the building, the member and the dependent questions into
 * fields. The questions are shown through AnswerListAdapter, which reports each edited row back
 * through onDataClick so that questionTableList stays current. Submit and Save check the required
 * answers, stamp each answer with building, member and location data, and insert the answers plus
 * one survey-submitted header row.
 */
package com.tw.alvalix.ui.dialogFragments

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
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
import com.tw.alvalix.data.models.SurveySubmittedTable
import com.tw.alvalix.data.viewmodel.AnswerDBVM
import com.tw.alvalix.data.viewmodel.BuildingsDBVM
import com.tw.alvalix.data.viewmodel.MembersDBVM
import com.tw.alvalix.data.viewmodel.QuestionDBVM
import com.tw.alvalix.data.viewmodel.SurveyDBVM
import com.tw.alvalix.data.viewmodel.SurveySubmittedDBVM
import com.tw.alvalix.databinding.DependencyQuestionScreenBinding
import com.tw.alvalix.factories.PostAnswersVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.adapters.AnswerListAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.viewmodels.PostAnswersVM

/**
 * Implements the adapter's click listener so that AnswerListAdapter can report edited rows
 * straight back to this activity.
 */
class UpdateDependencyQuestion : AppCompatActivity(), AnswerListAdapter.OnItemClickListener {
    val TAG = javaClass.simpleName
    lateinit var binding: DependencyQuestionScreenBinding
    private lateinit var mAdapter: AnswerListAdapter
    /**
     * Filled from the session on every onResume. That runs before any button can be tapped, so the
     * lateinit fields are already set when the handlers copy them into userLatitude and
     * userLongitude.
     */
    lateinit var currentLatitude: String
    lateinit var currentLongitude: String
    lateinit var token: String
    lateinit var sessionManager: SessionManager
    /**
     * Zero means the intent carried no id, and observerListeners then skips the matching lookup.
     */
    private var buildingIdFromIntent: Int = 0
    private var memberIdFromIntent: Int = 0
    /**
     * Id of the parent question whose answer decides which dependent questions are loaded; zero
     * when the extra is absent.
     */
    private var PQID: Int = 0
    /**
     * Written by both the building and the member observers (the head of household or the member's
     * name), so the value from whichever emits last is the one that gets saved.
     */
    private var memberName = ""
    lateinit var btnSubmit: Button
    lateinit var btnSave: Button
    lateinit var btnCancel: Button
    private lateinit var postAnswersVM: PostAnswersVM
    /**
     * Both stay null until their LiveData emits. If a button is tapped before then, the saved rows
     * fall back to 0 and empty strings for the building fields.
     */
    private var membersTable: MembersTable? = null
    private var buildingTable: BuildingsTable? = null

    /**
     * The raw answer and its question type from the intent; QUESTION_TYPE picks the query branch
     * in observerListeners.
     */
    private var ANSWER = ""
    private var QUESTION_TYPE = ""
    private var title = ""
    /**
     * viewModels() creates each view model lazily on first access, scoped to this activity, so it
     * survives configuration changes.
     */
    private val mSurveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
    private val mMembersDBVM: MembersDBVM by viewModels()
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    private val mQuestionDBVM: QuestionDBVM by viewModels()
    private val mAnswerDBVM: AnswerDBVM by viewModels()
    private val mSurveyDBVM: SurveyDBVM by viewModels()
    /**
     * Stays 0 unless the member observer fires, and is copied into memberId on every saved answer.
     */
    private var memberID = 0;
    /**
     * Working list of dependent questions. The observer replaces its contents, onDataClick
     * replaces single items, and validation and both save handlers read it. It is handed to the
     * adapter as the same instance.
     */
    private val questionTableList: MutableList<AnswerTable> =
        ArrayList<AnswerTable>()

    /**
     * Setup order is layout, view models, session token, marker coordinates and buttons. The data
     * observers are registered only when a survey has been selected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DependencyQuestionScreenBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Keeps the screen open when the user touches outside its window, so it can only be left
        // through the dialogs.
        this.setFinishOnTouchOutside(false)
        val mainRepository = MainRepository(RetrofitService.getInstance())
        // Built through PostAnswersVMF because the view model's constructor takes the activity and
        // a repository; the provider returns the same instance across recreation.
        postAnswersVM = ViewModelProvider(
            this,
            PostAnswersVMF(this, mainRepository)
        )[PostAnswersVM::class.java]

        sessionManager = SessionManager(this)
        // The session returns a map, and toString() on a missing entry gives the text "null"
        // rather than throwing.
        token = sessionManager.getToken().get("key_token").toString()

        // Marker coordinates of the surveyed place, as opposed to the device position read in
        // onResume. A missing extra becomes "null". The fields declared lower in the class are
        // initialized during construction, before onCreate runs, so this assignment is not
        // overwritten.
        latitude = intent.getStringExtra(Constants.MARKER_LATITUDE).toString()
        longitude = intent.getStringExtra(Constants.MARKER_LONGITUDE).toString()

        btnSubmit = binding.root.findViewById(R.id.btnSubmitAnswers)
        btnSave = binding.root.findViewById(R.id.btnSaveAnswers)
        btnCancel = binding.root.findViewById(R.id.btnCancel)

        Log.e(TAG, "onCreate Constants.SELECTED_SURVEY_ID : " + Constants.SELECTED_SURVEY_ID)
        Log.e(
            TAG,
            "onCreate Constants.SELECTED_SURVEY_TARGET : " + Constants.SELECTED_SURVEY_TARGET
        )
        // With no survey selected the list stays empty. Validation then passes, tempList stays
        // empty and the buttons insert nothing and show no dialog.
        if (Constants.SELECTED_SURVEY_ID.isNotEmpty()) {
            observerListeners()
        }
        // Submit stores each answer with isSync false and its original updatedAt, and writes the
        // header row with isSaved false.
        btnSubmit.setOnClickListener {
            Log.e(TAG, "onCreate questionListdata : " + questionTableList.size)
            Log.e(TAG, "onCreate buildingTable : " + buildingTable)
            Log.e(TAG, "onCreate membersTable : " + membersTable)
            // A fresh list on each tap, so repeated taps never carry over models from an earlier
            // attempt.
            val tempList = ArrayList<AnswerTable>()
            tempList.clear()
            // Nothing is written unless every required question has an answer; validation stops at
            // the first gap and shows which question it is.
            if (validation(questionTableList)) {
                // Copies each question into a new row. Both id and questionId take the question
                // id, hhId takes the building id, and the row is marked as coming from local
                // storage.
                questionTableList.forEach { item ->
                    val model = AnswerTable(
                        id = item.id,
                        questionId = item.id,
                        surveyId = item.surveyId,
                        surveyType = item.surveyType,
                        surveyName = Constants.SELECTED_SURVEY_NAME,
                        surveyReach = Constants.SELECTED_SURVEY_TARGET,
                        buildingId = buildingTable?.id ?: 0,
                        memberId = memberID,
                        memberName = memberName,
                        buildingCode = buildingTable?.buildingCode ?: "",
                        hhId = buildingTable?.id ?: 0,
                        hhCode = buildingTable?.hhCode ?: "",
                        state = buildingTable?.state ?: "",
                        stateName = buildingTable?.stateName ?: "",
                        district = buildingTable?.district ?: "",
                        districtName = buildingTable?.districtName ?: "",
                        block = buildingTable?.block ?: "",
                        blockName = buildingTable?.blockName ?: "",
                        gp = buildingTable?.gp ?: "",
                        gpName = buildingTable?.gpName ?: "",
                        village = buildingTable?.village ?: "",
                        villageName = buildingTable?.villageName ?: "",
                        buildingType = buildingTable?.buildingType ?: "",
                        buildingTypeName = buildingTable?.buildingTypeName ?: "",
                        question = item.question,
                        questionType = item.questionType,
                        questionHint = item.questionHint,
                        isRequired = item.isRequired,
                        optionValues = item.optionValues,
                        answer = item.answer,
                        questionFor = item.questionFor,
                        helperText = item.helperText,
                        source = Constants.FROM_LOCAL,
                        createdAt = item.createdAt,
                        updatedAt = item.updatedAt,
                        latitude = latitude,
                        longitude = longitude,
                        userLatitude = currentLatitude,
                        userLongitude = currentLongitude,
                        url = item.url,
                        pqid = item.pqid,
                        hasDepended = item.hasDepended,
                        isFocus = item.isFocus,
                        isSelected = item.isSelected,
                        selectedOption = item.selectedOption,
                        dependencyQuestion = item.dependencyQuestion,
                        imgURI = item.imgURI,
                        clickedDt = "",
                        question_section_id = item.question_section_id,
                        section_name = item.section_name,
                        position = item.position,
                        sectionPosition = item.sectionPosition,
                        mobilePos = item.mobilePos,
                        isChecked = false,
                        isSync = false
                    )
                    tempList.add(model)
                    Log.e(TAG, "onCreate model : " + model.toString())
                }

                // Guards the header row, which is built from the first answer and would throw on
                // an empty list.
                if (tempList.size > 0) {
                    // toInt() in the header throws NumberFormatException if the stored user id is
                    // not numeric, including the text "null" from a missing entry.
                    val userID = sessionManager.getUserId().get("user_id").toString()
                    mAnswerDBVM.insertAnswers(tempList)
                    // One header row per submission; its ids and marker coordinates come from the
                    // first answer, and its timestamps are taken now.
                    val surveySubmittedList = SurveySubmittedTable(
                        id = tempList[0].id,
                        surveyReach = Constants.SELECTED_SURVEY_TARGET,
                        buildingId = tempList[0].buildingId,
                        memberId = tempList[0].memberId,
                        hhId = tempList[0].hhId,
                        hhCode = tempList[0].hhCode,
                        surveyId = tempList[0].surveyId,
                        createdBy = userID.toInt(),
                        latitude = tempList[0].latitude,
                        longitude = tempList[0].longitude,
                        createdAt = DateUtill.getCurrentDate().toString(),
                        updatedAt = DateUtill.getCurrentDate().toString(),
                        deletedAt = "",
                        source = Constants.FROM_LOCAL,
                        clickedDt = DateUtill.getCurrentDateDDMMYYYY().toString(),
                        isSaved = false,
                        isSync = true
                    )
                    mSurveySubmittedDBVM.insertSingleSurveySubmitted(surveySubmittedList)

                    // OK in this dialog finishes the activity, while Cancel only closes the dialog
                    // and leaves the screen open with the answers already inserted.
                    successAlert(this, resources.getString(R.string.your_ans_saved))
                }
            }
        }
        // Save runs the same steps as Submit with three differences: each answer is written with
        // isSync true and updatedAt set to now, and the header row has isSaved true.
        btnSave.setOnClickListener {
            Log.e(TAG, "onCreate questionListdata : " + questionTableList.size)
            Log.e(TAG, "onCreate buildingTable : " + buildingTable)
            Log.e(TAG, "onCreate membersTable : " + membersTable)
            val tempList = ArrayList<AnswerTable>()
            tempList.clear()

            if (validation(questionTableList)) {
                questionTableList.forEach { item ->
                    val model = AnswerTable(
                        id = item.id,
                        questionId = item.id,
                        surveyId = item.surveyId,
                        surveyType = item.surveyType,
                        surveyName = Constants.SELECTED_SURVEY_NAME,
                        surveyReach = Constants.SELECTED_SURVEY_TARGET,
                        buildingId = buildingTable?.id ?: 0,
                        memberId = memberID,
                        memberName = memberName,
                        buildingCode = buildingTable?.buildingCode ?: "",
                        hhId = buildingTable?.id ?: 0,
                        hhCode = buildingTable?.hhCode ?: "",
                        state = buildingTable?.state ?: "",
                        stateName = buildingTable?.stateName ?: "",
                        district = buildingTable?.district ?: "",
                        districtName = buildingTable?.districtName ?: "",
                        block = buildingTable?.block ?: "",
                        blockName = buildingTable?.blockName ?: "",
                        gp = buildingTable?.gp ?: "",
                        gpName = buildingTable?.gpName ?: "",
                        village = buildingTable?.village ?: "",
                        villageName = buildingTable?.villageName ?: "",
                        buildingType = buildingTable?.buildingType ?: "",
                        buildingTypeName = buildingTable?.buildingTypeName ?: "",
                        question = item.question,
                        questionType = item.questionType,
                        questionHint = item.questionHint,
                        isRequired = item.isRequired,
                        optionValues = item.optionValues,
                        answer = item.answer,
                        questionFor = item.questionFor,
                        helperText = item.helperText,
                        source = Constants.FROM_LOCAL,
                        createdAt = item.createdAt,
                        updatedAt = DateUtill.getCurrentDate().toString(),
                        latitude = latitude,
                        longitude = longitude,
                        userLatitude = currentLatitude,
                        userLongitude = currentLongitude,
                        url = item.url,
                        pqid = item.pqid,
                        hasDepended = item.hasDepended,
                        isFocus = item.isFocus,
                        isSelected = item.isSelected,
                        selectedOption = item.selectedOption,
                        dependencyQuestion = item.dependencyQuestion,
                        imgURI = item.imgURI,
                        clickedDt = "",
                        question_section_id = item.question_section_id,
                        section_name = item.section_name,
                        position = item.position,
                        sectionPosition = item.sectionPosition,
                        mobilePos = item.mobilePos,
                        isChecked = false,
                        isSync = true
                    )
                    tempList.add(model)
                    Log.e(TAG, "onCreate model : " + model.toString())
                }

                if (tempList.size > 0) {
                    val userID = sessionManager.getUserId().get("user_id").toString()
                    mAnswerDBVM.insertAnswers(tempList)
                    val surveySubmittedList = SurveySubmittedTable(
                        id = tempList[0].id,
                        surveyReach = Constants.SELECTED_SURVEY_TARGET,
                        buildingId = tempList[0].buildingId,
                        memberId = tempList[0].memberId,
                        hhId = tempList[0].hhId,
                        hhCode = tempList[0].hhCode,
                        surveyId = tempList[0].surveyId,
                        createdBy = userID.toInt(),
                        latitude = tempList[0].latitude,
                        longitude = tempList[0].longitude,
                        createdAt = DateUtill.getCurrentDate().toString(),
                        updatedAt = DateUtill.getCurrentDate().toString(),
                        deletedAt = "",
                        source = Constants.FROM_LOCAL,
                        clickedDt = DateUtill.getCurrentDateDDMMYYYY().toString(),
                        isSaved = true,
                        isSync = true
                    )
                    mSurveySubmittedDBVM.insertSingleSurveySubmitted(surveySubmittedList)

                    successAlert(this, resources.getString(R.string.your_ans_saved))
                }
            }
        }
        // Cancel saves nothing and asks for confirmation before closing the screen.
        btnCancel.setOnClickListener {
            Log.e(TAG, "onCreate questionListdata : " + questionTableList.size)
            Log.e(TAG, "onCreate buildingTable : " + buildingTable)
            Log.e(TAG, "onCreate membersTable : " + membersTable)
            showSkipValidation(
                this,
                resources.getString(R.string.sure_to_skip_dependency)
            )
        }
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap, and its only button finishes the
     * activity.
     */
    fun showSkipValidation(context: Context, msg: String) {
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setTitle(context.resources.getString(R.string.app_name))
        builder.setMessage(msg)
        builder.setPositiveButton(
            context.resources.getString(R.string._ok),
            DialogInterface.OnClickListener { dialogInterface, i ->
                if (dialogInterface != null) {
                    dialogInterface.dismiss()
                    finish()
                }
            })
        // Create the Alert dialog
        val alertDialog = builder.create()
        // Show the Alert Dialog box
        alertDialog!!.show()
    }

    /**
     * A question counts as required only when isRequired equals "Yes" exactly; for example, "yes"
     * passes unchecked. An empty answer fails, but one made only of spaces passes because isEmpty
     * is used. The check returns false at the first failure, after showing one dialog.
     */
    private fun validation(questionListdata: List<AnswerTable>): Boolean {
        questionListdata.forEach { question ->
            if (question.isRequired.equals("Yes") && question.answer.isEmpty()) {
                Constants.showValidationForQuestion(
                    this,
                    resources.getString(R.string.plz_answer_all_mandatory_ques),
                    question.question
                )
                return false
            }
        }
        return true
    }

    /**
     * Reads every intent extra into fields and then registers the observers. Each observer writes
     * its field whenever its LiveData emits, not at a fixed point in time.
     */
    private fun observerListeners() {
        buildingIdFromIntent = intent.getIntExtra(Constants.BUILDING_ID, 0)
        memberIdFromIntent = intent.getIntExtra(Constants.MEMBER_ID, 0)
        // A missing title extra becomes the text "null" through toString().
        title = intent.getStringExtra("TITLE").toString()
        PQID = intent.getIntExtra("PQID", 0)
        ANSWER = intent.getStringExtra("SELECTED_ANSWER").toString()
        QUESTION_TYPE = intent.getStringExtra("QUESTION_TYPE").toString()

        Log.e(TAG, "setData buildinId : " + buildingIdFromIntent)
        Log.e(TAG, "setData memberIdFromIntent : " + memberIdFromIntent)
        Log.e(TAG, "setData PQID : " + PQID)
        Log.e(TAG, "setData ANSWER : " + ANSWER)
        Log.e(TAG, "setData title : " + title)
        // The caller has already checked that the survey id is not empty; toInt() still throws if
        // it is not numeric.
        mSurveyDBVM.searchByID(Constants.SELECTED_SURVEY_ID.toInt())
            .observe(this, Observer { model ->
                if (model != null) {
                    // Heading is the survey name, then a new line, then the running-survey label
                    // and the title from the intent.
                    binding.tvTitle.text =
                        model.name + "\n" + resources.getString(R.string.survey_running) + " : " + title
                }
            })
        if (buildingIdFromIntent != 0) {
            mBuildingsDBVM.getBuildingByID(buildingIdFromIntent)
                .observe(this, Observer { model ->
                    buildingTable = model
                    // Sets the head of household as the default name, which the member observer
                    // overwrites when a member id was given.
                    memberName = buildingTable!!.hoh
                    Log.e(TAG, "observerListeners buildingTable : " + buildingTable.toString())
                })
        }
        if (memberIdFromIntent != 0) {
            mMembersDBVM.getMemberByID(memberIdFromIntent).observe(this, Observer { model ->
                membersTable = model
                memberID = membersTable!!.id
                memberName = membersTable!!.memberName
                Log.e(TAG, "observerListeners membersTable : " + membersTable.toString())
            })
        }
        // Dependent questions are loaded only for dropdown and radio parents; any other type
        // leaves the list empty.
        when (QUESTION_TYPE) {
            "dropdown", "radio" -> {
                // Matches dependent questions by survey id, parent question id and the trimmed
                // answer, so stray spaces in the answer still match.
                val data = mAnswerDBVM.getAllDependedQuestionBySurvey(
                    Constants.SELECTED_SURVEY_ID.toInt(),
                    PQID,
                    ANSWER.trim()
                )
                data.observe(this) { response ->
                    Log.e(TAG, "Response surveyID : " + Constants.SELECTED_SURVEY_ID.toInt())
                    Log.e(TAG, "Response : " + Gson().toJson(response))
                    // Each emission replaces the contents in place instead of assigning a new
                    // list, so anything still holding questionTableList sees the update.
                    questionTableList.clear()
                    questionTableList.addAll(response)
                    Log.e(TAG, "Response questionTableList : " + questionTableList.size)
                    // Submit is made visible when questions arrive; this code never hides it
                    // again.
                    if (questionTableList.size > 0) {
                        btnSubmit.visibility = View.VISIBLE
                    }
                    if (questionTableList.size > 0) {
                        setResponse(questionTableList, 0)
                    } else {
                        // Shown when the parent answer has no dependent questions.
                        Constants.showAlertForValidation(
                            this,
                            resources.getString(R.string.no_question_found)
                        )
                    }
                }
            }

            "checkbox" -> {
                val rawAnswers = ANSWER.split(",").toTypedArray()
                val answersList = ArrayList<String>()
                for (i in rawAnswers.indices) {
                    answersList.add(rawAnswers[i].trim())
                }
                Log.e(TAG, "showDependedQuestions answersListt: $answersList")
            }
        }
    }

    private fun validateDuplicate(
        questionListdata: List<AnswerTable>,
        newData: AnswerTable
    ): Boolean {
        val newQuestionList = ArrayList<AnswerTable>()
        newQuestionList.addAll(questionListdata)
        newQuestionList.add(newData)
        for (i in 0 until newQuestionList.size) {
            for (j in i + 1 until newQuestionList.size) {
                if (newQuestionList[i].question == newQuestionList[j].question) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Rebuilds the layout manager and a new adapter on every call and then scrolls to pos: 0 after
     * a load, or the edited row after onDataClick.
     */
    private fun setResponse(data: List<AnswerTable>, pos: Int) {
        Log.e(TAG, "setCustomersResponse data.size : " + data.size)
        if (data.isNotEmpty()) {
            binding.errorText.visibility = View.GONE
            binding.plantsListRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.plantsListRecycler.isNestedScrollingEnabled = false
            binding.plantsListRecycler.setHasFixedSize(true)
            mAdapter = AnswerListAdapter()
            // The cast does not copy, so the adapter gets the activity's own list object.
            mAdapter.setAdapterData(data as ArrayList, this, this)
            // Adds the divider only once; without this check every rebuild would stack another
            // divider under each row.
            if (binding.plantsListRecycler.itemDecorationCount == 0) {
                binding.plantsListRecycler.addItemDecoration(
                    DividerItemDecoration(
                        binding.plantsListRecycler.context,
                        (binding.plantsListRecycler.layoutManager as LinearLayoutManager).orientation
                    )
                )
            }
            binding.plantsListRecycler.adapter = mAdapter
            binding.plantsListRecycler.smoothScrollToPosition(pos)
        }
    }

    /**
     * Re-reads the token and the device location each time the screen returns, so saved rows carry
     * the latest position the session holds.
     */
    override fun onResume() {
        super.onResume()
        token = sessionManager.getToken().get("key_token").toString()
        currentLatitude = sessionManager.getLatitude().get("key_latitude").toString()
        currentLongitude = sessionManager.getLongitude().get("key_longitude").toString()
    }

    /**
     * Non-cancelable confirmation with the launcher icon. OK finishes the activity, and Cancel
     * only dismisses the dialog.
     */
    fun successAlert(
        context: Activity,
        message: String
    ) {
        val builder: androidx.appcompat.app.AlertDialog.Builder
        builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setPositiveButton(
            resources.getString(R.string._ok),
            DialogInterface.OnClickListener { dialogInterface, i ->
                if (dialogInterface != null) {
                    dialogInterface.dismiss()
                    finish()
                }
            })
        builder.setNegativeButton(
            resources.getString(R.string._cancel),
            DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() }).show()
    }

    /**
     * Adapter callback for an edited row: the model replaces the item at pos, so pos must be a
     * valid index or set() throws. The list is then redrawn and scrolled back to that row.
     */
    override fun onDataClick(model: AnswerTable, pos: Int) {
        Log.e(TAG, "onDataClick questionType : " + model)
        Log.e(TAG, "onDataClick answer : " + model.answer.toString())
        questionTableList[pos] = model
        setResponse(questionTableList, pos)
        Log.e(TAG, "onDataClick questionTableList : " + questionTableList)
    }

    override fun showDependedQuestions(question: AnswerTable, pos: Int) {
        val mQuestionDBVM: QuestionDBVM by viewModels()
        Log.e(TAG, "showDependedQuestions: " + question)
        mQuestionDBVM.getAllDependedQuestionBySurvey(
            Constants.SELECTED_SURVEY_ID.toInt(),
            pqid = question.id,
            selectedAnswer = question.answer.trim()
        ).observe(this, Observer { questionlist ->
            if (questionlist.size > 0) {
                for (j in questionlist.indices) {
                    Log.e(TAG, "showDependedQuestions: " + questionlist[j])
                }
            }
        })
    }

    var answerTableList: List<AnswerTable> =
        ArrayList<AnswerTable>()

    var sortedAnswerTableList: List<AnswerTable> =
        ArrayList<AnswerTable>()

    /**
     * Marker coordinates from the intent, copied into each saved answer and the header row.
     */
    private var latitude = ""
    private var longitude = ""

    // Back press only runs the validation; the screen is left through the dialogs.
    override fun onBackPressed() {
        validation(questionTableList)
    }

    data class CheckBoxClass(
        var id: Int,
        var name: String,
        var isChecked : Boolean
    )
}
