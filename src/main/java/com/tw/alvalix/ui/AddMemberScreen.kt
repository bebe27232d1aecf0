/*
 * Shows the member questions of one survey, read from the local database, and offers a logout that
 * wipes stored data. onCreate reads the survey id from the launching intent and starts observing
 * that survey. The first non-null survey starts a second observer on its member questions. Each
 * batch of question rows is turned into QuestionData items in questionListdata, and the adapter
 * built in setResponse gets that same list. The header's right icon opens a confirmation dialog
 * whose OK button clears the local tables and the session, then opens the login screen in a fresh
 * task.
 */
package com.tw.alvalix.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.tw.alvalix.R
import com.tw.alvalix.data.models.QuestionTable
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
import com.tw.alvalix.databinding.AddMemberScreenBinding
import com.tw.alvalix.factories.QuestionListVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.survey.QuestionData
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.adapters.QuestionListAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.viewmodels.QuestionListVM

class AddMemberScreen : AppCompatActivity(), QuestionListAdapter.OnItemClickListener {

    lateinit var binding: AddMemberScreenBinding
    private lateinit var questionListVM: QuestionListVM
    lateinit var sessionManager: SessionManager
    lateinit var token: String
    var TAG = javaClass.simpleName
    private lateinit var mAdapter: QuestionListAdapter
    private val mQuestionDBVM by viewModels<QuestionDBVM>()
    private val surveyDBVM by viewModels<SurveyDBVM>()
    /**
     * This is the list handed to the adapter itself, so refilling it in observeQuestions changes
     * what the adapter holds. It is cleared only when a query returns at least one row.
     */
    private val questionListdata = mutableListOf<QuestionData>()
    /**
     * Holds the raw rows of the latest question emission and is cleared and refilled on each one.
     */
    private val questionTableList = mutableListOf<QuestionTable>()
    private var dialog: Dialog? = null

    /**
     * Set from the intent in onCreate. It stays 0 when the extra is absent, and the survey lookup
     * then runs with 0.
     */
    var surveyID  = 0
    /**
     * Stays null until the survey observer first delivers a row. While null, it marks that
     * observeQuestions has not been started yet. Once set, it supplies surveyType for every mapped
     * question.
     */
    private var surveyTable : SurveyTable? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = AddMemberScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge drawing puts content under the system bars, so the root view is padded by
        // the bar insets on each inset change.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        val viewModelFactory = QuestionListVMF(
            this,
            MainRepository(
                RetrofitService.getInstance()
            )
        )
        // The factory gives the view model this activity and a repository built on the shared
        // Retrofit service instance.
        questionListVM = ViewModelProvider(this, viewModelFactory)[QuestionListVM::class.java]

        sessionManager = SessionManager(this)

        surveyID = intent.getIntExtra(Constants.SURVEY_ID,0)


        // surveyID must already be read at this point, because the survey lookup captures its
        // value when it is called.
        observerListeners()

        binding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(
                this, resources.getString(R.string.logout_confirmation)
            )
        }
    }

    private fun observerListeners() {
        // The survey LiveData can emit more than once. The firstSurvey check starts the question
        // observer only on the first non-null row, so callbacks don't multiply. Later rows only
        // replace surveyTable.
        surveyDBVM.searchByID(surveyID).observe(this) {
            if (it!=null) {
                val firstSurvey = surveyTable == null
                surveyTable = it
                if (firstSurvey) {
                    observeQuestions()
                }
            }
        }
    }

    private fun observeQuestions() {
        // Only questions stored for the "member" building type of this survey are loaded. Each
        // emission rebuilds the lists from scratch.
        mQuestionDBVM.getAllQuestionBySurveyIdAndBuildingType(surveyID,
            "member"
        ).observe(this) {
            Log.e(TAG, "Response : ${Gson().toJson(it)}")
            questionTableList.clear()
            questionTableList.addAll(it!!)
            Log.e(TAG, "Response questionTableList : ${questionTableList.size}")
            // With zero rows, questionListdata keeps its earlier items. The empty-list alert below
            // then appears only if nothing was loaded before.
            if (questionTableList.size > 0) {
                questionListdata.clear()
                for (model in questionTableList) {
                    val item_Id: Int = model.id
                    val question: String = model.question
                    val questionType: String = model.questionType
                    val questionFor: String = model.questionFor
                    val required: String = model.isRequired
                    val survey_id: Int =
                        model.surveyId
                    // The survey type comes from the stored survey, not from the question row. It
                    // is non-null here because this observer starts only after surveyTable is set.
                    val survey_type = surveyTable!!.surveyType
                    val position: Int =
                        model.position
                    val sectionPosition: Int = model.sectionPosition
                    val optionValues:String = model.optionValues
                    val questionHint: String = model.questionHint
                    val helperText: String = model.helperText
                    // createdAt, updatedAt and optionValue start empty and isEnabled starts false
                    // for every item, whatever the row holds.
                    val createdAt = ""
                    val updatedAt = ""
                    val dependQues: String = model.dependQues
                    val pqid: Int = model.pqid
                    val hasDependent: Int = model.hasDependent
                    val selectedOption: String = model.selectedOption
                    val optionValue = ""
                    val url: String = model.url
                    val imgURI: String = model.imgURI
                    val question_section_id : Int = model.question_section_id
                    val section_name = model.section_name
                    val ansId = model.ansId
                    val mobilePos = model.mobilePos!!
                    val isEnabled = false

                    val data = QuestionData(
                        item_Id,
                        question,
                        questionType,
                        questionFor,
                        required,
                        survey_id,
                        survey_type,
                        position,
                        sectionPosition,
                        optionValues,
                        questionHint,
                        helperText,
                        createdAt,
                        updatedAt,
                        dependQues,
                        pqid,
                        hasDependent,
                        selectedOption,
                        optionValue,
                        url,
                        imgURI,
                        question_section_id,
                        section_name,
                        ansId,
                        mobilePos,
                        isEnabled
                    )
                    questionListdata.add(data)
                }
            }

            // When there are items, they are passed as the same list object, so the identity check
            // in setResponse skips adding them a second time.
            if (questionListdata.isEmpty()) {
                Constants.showAlertForValidation(
                    this,
                    resources.getString(R.string.no_question_found)
                )
            } else {
                setResponse(questionListdata)
            }
        }
    }


    private fun setResponse(data: MutableList<QuestionData>) {
        Log.e(TAG, "setCustomersResponse data.size : ${data.size}")
        if (data.isNotEmpty()) {
            // data may already be the backing list; adding it again would duplicate every question
            if (data !== questionListdata) {
                questionListdata.addAll(data)
            }
            binding.errorText.visibility = View.GONE
            // Each call installs a new layout manager and a new adapter, so every question
            // emission redraws the whole list.
            binding.plantsListRecycler.layoutManager = LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false
            )
            binding.plantsListRecycler.isNestedScrollingEnabled = false
            binding.plantsListRecycler.setHasFixedSize(true)
            mAdapter = QuestionListAdapter()
            // mutableListOf yields an ArrayList on the JVM, so this cast succeeds. The activity is
            // passed both as context and as the item click listener.
            mAdapter.setAdapterData(
                questionListdata as ArrayList<QuestionData>, this,
                this
            )
            // Without this check, each repeated setResponse call would stack another divider onto
            // the RecyclerView.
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
        // The header is set up on every resume, so the title, icons and back action are applied
        // again whenever the screen returns to the front.
        binding.include.title.text = resources.getString(R.string.question_screen)
        binding.include.leftHeaderIcon.visibility = View.VISIBLE
        binding.include.rightHeaderIcon.visibility = View.VISIBLE
        binding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }
        // The token is read from the session again on each resume, so it follows any session
        // change made while the screen was in the background.
        token = sessionManager.getToken().get("key_token").toString()
    }

    /**
     * Builds the logout confirmation. OK wipes local data and the session, and Cancel only closes
     * the dialog.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(this, R.mipmap.ic_launcher))
        builder.setMessage(message)
        // With cancelling turned off, back presses and outside touches don't close the dialog.
        // Only the two buttons do.
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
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
            val permissionVM: PermissionDBVM by viewModels()

            // The tables are cleared first, then the session fields are reset, and navigation to
            // login comes last.
            permissionVM.deleteAllPermissions()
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

            sessionManager.setToken("")
            sessionManager.setUserId("")
            sessionManager.setName("")
            sessionManager.setRoleType("")
            sessionManager.setIsPinSetup(false)
            sessionManager.setInitialDisclaimer(false)
            // Once the login status is false and the token is empty, the session holds no
            // signed-in user.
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
        // CLEAR_TASK together with NEW_TASK drops every activity in the current task, so Back from
        // the login screen cannot return to these screens.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        context.finish()
    }

    /**
     * Both adapter callbacks only log the tapped question; neither changes the list or the
     * answers.
     */
    override fun onDataClick(model: QuestionData, pos: Int) {
        Log.e(TAG,"onDataClick questionType : ${model.questionType}")
        Log.e(TAG,"onDataClick optionValue : ${model.optionValue}")
    }

    override fun showDependedQuestions(question: QuestionData, pos: Int) {
        Log.e(TAG,"showDependedQuestions: ${question}")
    }

}
