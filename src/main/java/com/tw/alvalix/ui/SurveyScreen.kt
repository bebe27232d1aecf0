/*
 * Shows the locally stored surveys in a searchable list and sends a tapped survey to the screen
 * that matches its target and its GIS and existing-building flags. The survey table is observed
 * through SurveyDBVM, and each row is turned into a SurveyData that the list adapter shows. The
 * refresh action clears the survey table, fetches surveys and questions through SurveyListVM, and
 * hands them to DownloadSurveysCallback, which writes them back. The observed table then
 * repopulates the list. Logout clears every local table and the session, then restarts at the
 * login screen as a new task.
 */
package com.tw.alvalix.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.tw.alvalix.R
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
import com.tw.alvalix.databinding.SurveyScreenBinding
import com.tw.alvalix.factories.SurveyListVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.survey.QuestionData
import com.tw.alvalix.responses.survey.SurveyData
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.adapters.SurveyListAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.SurveyReach
import com.tw.alvalix.viewmodels.SurveyListVM
import java.util.ArrayList
import java.util.Locale

/**
 * Receives list taps through SurveyListAdapter.OnItemClickListener; this activity is passed to the
 * adapter as the listener when the list is built.
 */
class SurveyScreen : AppCompatActivity(),
    SurveyListAdapter.OnItemClickListener {
    private lateinit var binding: SurveyScreenBinding

    /**
     * Each DB view model is created lazily on first access and scoped to this activity. The survey
     * one feeds the list and is cleared before a refresh; all of them are cleared on logout.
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


    private lateinit var surveyListVM: SurveyListVM
    private lateinit var sessionManager: SessionManager
    private lateinit var dialog: Dialog

    private lateinit var mAdapter: SurveyListAdapter
    private lateinit var nextButton: AppCompatButton
    /**
     * Uses the runtime class's simple name, so log lines carry this activity's name.
     */
    var TAG = this.javaClass.simpleName
    /**
     * Assigned only in onDataClick; reading it before any tap would throw because it is lateinit.
     */
    private lateinit var selectedSurvey: SurveyData
    /**
     * Holds the rows converted for display. The adapter is given this same list instance, and
     * filterList searches it.
     */
    private val surveyListdata: MutableList<SurveyData> = ArrayList()
    private val surveyTableList: MutableList<SurveyTable> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SurveyScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Pads the root view by the system bar insets so content is not drawn under the status or
        // navigation bars once edge-to-edge is on. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        val apiService = RetrofitService.getInstance()
        val mainRepository = MainRepository(apiService)
        // The factory supplies the context and repository. ViewModelProvider keeps the same
        // SurveyListVM across configuration changes, so a response it already holds can be
        // delivered again.
        surveyListVM = ViewModelProvider(
            this,
            SurveyListVMF(this, mainRepository)
        )[SurveyListVM::class.java]
        sessionManager = SessionManager(this)
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        nextButton = findViewById(R.id.nextButton)


        observerListeners()
    }


    /**
     * Runs from both onCreate and onResume. Each emission of the survey table clears both lists
     * before refilling them, so the lists hold one copy of the latest rows, not an accumulation.
     */
    private fun observerListeners() {
        mSurveyDBVM.getAllSurvey.observe(this) { data ->
            Log.e(TAG, "Response : ${Gson().toJson(data)}")
            surveyTableList.clear()
            surveyListdata.clear()
            surveyTableList.addAll(data)

            for (list in surveyTableList) {
                // Builds each SurveyData by position from the table row. A few arguments are
                // constants (0, two empty strings, false) rather than row fields, so the order
                // must match the SurveyData constructor exactly.
                surveyListdata.add(
                    SurveyData(
                        list.id,
                        list.name,
                        list.orgCode,
                        list.surveyCode,
                        list.surveyType,
                        list.surveyPlatform,
                        list.surveyGIS,
                        list.surveyExistingBuilding,
                        list.surveyStatus,
                        list.surveyStartDt,
                        list.surveyEndDt,
                        list.surveyQuestType,
                        list.surveyTotalQuestion,
                        list.surveyMode,
                        0,
                        "",
                        "",
                        list.targetDts,
                        list.state,
                        list.district,
                        list.block,
                        list.gp,
                        list.village,
                        list.buildingType,
                        list.surveyTarget,
                        list.isPublish,
                        list.surveyDatesOnwards,
                        list.onlySurveyDates,
                        list.restrictionOn,
                        list.beneficiaryCategory,
                        false
                    )
                )
            }

            // An empty table, for example right after a refresh clears it, shows the error text
            // instead of rebuilding the list. The previous adapter, if any, is left in place.
            if (surveyListdata.isNotEmpty()) {
                setCustomersResponse(surveyListdata)
            } else {
                binding.errorText.visibility = View.VISIBLE
            }
        }

    }

    //RecyclerView
    private fun setCustomersResponse(dataList: List<SurveyData>) {

        Log.e(TAG, "setCustomersResponse data.size : ${dataList.size}")

        // Hides the error text again when rows arrive. A new adapter is created on every call, so
        // search filtering always starts from the full current list.
        if (dataList.isNotEmpty()) {
            binding.errorText.visibility = View.GONE
            binding.plantsListRecycler
                .layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.plantsListRecycler.isNestedScrollingEnabled = false
            binding.plantsListRecycler.setHasFixedSize(true)

            mAdapter = SurveyListAdapter()
            // The cast succeeds because surveyListdata is created as an ArrayList. The adapter
            // receives the live list object, not a copy.
            mAdapter.setAdapterData(surveyListdata as ArrayList<SurveyData>, this, this)
            binding.plantsListRecycler.adapter = mAdapter

        }
    }

    override fun onResume() {
        super.onResume()
        observerListeners()
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap, so only OK or Cancel closes it.
     * Only OK clears data.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
        //set title for alert dialog
        builder.setTitle(context.getString(R.string.app_name))
        //set icon for alert dialog
        builder.setIcon(ContextCompat.getDrawable(this, R.mipmap.ic_launcher))
        //set message for alert dialog
        builder.setMessage(message)
        builder.setCancelable(false)
        //performing positive action
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialogInterface, _ ->

            mPermissionDBVM.deleteAllPermissions()
            // Every local table is emptied through its view model, so the next login starts with
            // no cached surveys, answers or location data.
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


            // Session values are reset after the tables are cleared, and the login status is set
            // to false before navigating. That way the app will not treat the user as logged in.
            sessionManager.setToken("")
            sessionManager.setUserId("")
            sessionManager.setName("")
            sessionManager.setRoleType("")
            sessionManager.setInitialDisclaimer(false)
            sessionManager.setIsPinSetup(false)
            sessionManager.createLoginStatus(false)
            dialogInterface.dismiss()
            logoutNav(context)
        }
        //performing negative action
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        // Create the AlertDialog
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes every activity in the current task, so LoginActivity
        // becomes the only one and back cannot return here.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        context.finish()
    }

    /**
     * Routes by surveyTarget plus the exact, case-sensitive strings "Yes" and "No" in the GIS and
     * existing-building fields. For example, OPEN with GIS "No" and existing-building "Yes"
     * matches none of the first four branches, since the second excludes OPEN. It is not both "No"
     * either, so it falls to the final else and shows the admin alert.
     */
    override fun onDataClick(modelData: SurveyData, pos: Int) {

        selectedSurvey = modelData

        Log.e(TAG,"onDataClick survey :"+ Gson().toJson(modelData))
        Log.e(TAG,"onDataClick surveyId : ${modelData.id}")

        // The selection is copied into shared Constants fields before routing, so these fields are
        // updated even when the tap only ends in an alert.
        Constants.SELECTED_SURVEY_ID = selectedSurvey.id.toString()
        Constants.SELECTED_SURVEY_TARGET = selectedSurvey.surveyTarget
        Constants.SELECTED_SURVEY_NAME = selectedSurvey.surveyName
        Constants.SELECTED_SURVEY_TYPE = selectedSurvey.surveyType

        // ---------------- Open && GIS && Existing-Building: not supported
        if (modelData.surveyTarget == SurveyReach.OPEN && modelData.surveyTypeGis == "Yes" && modelData.surveyTypeExistingBuilding == "Yes") {
            Constants.showAlertForValidation(
                this,
                getString(R.string.contact_admin_survey_validation)
            )
        }

        // ---------------- HH && Non-GIS && Existing-Building
        else if ((modelData.surveyTarget == SurveyReach.BUILDING || modelData.surveyTarget == SurveyReach.HH || modelData.surveyTarget == SurveyReach.MEMBER) && modelData.surveyTypeGis == "No" && modelData.surveyTypeExistingBuilding == "Yes") {
            val intent = Intent(this, NonGisScreen::class.java)
            intent.putExtra(Constants.SELECTED_SURVEY_ID, modelData.id)
            intent.putExtra(Constants.SURVEY_TARGET, modelData.surveyTarget)
            startActivity(intent)
        }

        // ---------------- Open && GIS && New-Building
        else if (modelData.surveyTarget == SurveyReach.OPEN && modelData.surveyTypeGis == "Yes" && modelData.surveyTypeExistingBuilding == "No") {

            val intent = Intent(this, OpenSurveyScreenMap::class.java)
            intent.putExtra(Constants.SELECTED_SURVEY_ID, modelData.id)
            intent.putExtra(Constants.SURVEY_TARGET, modelData.surveyTarget)
            startActivity(intent)


        }

        // ---------------- HH && GIS && Existing-Building
        else if ((modelData.surveyTarget == SurveyReach.BUILDING || modelData.surveyTarget == SurveyReach.HH || modelData.surveyTarget == SurveyReach.MEMBER) && modelData.surveyTypeGis == "Yes" && modelData.surveyTypeExistingBuilding == "Yes") {
            val intent = Intent(this, TabScreen::class.java)
            // This branch passes the id converted to text, while the two other launching branches
            // pass modelData.id unchanged.
            intent.putExtra(Constants.SELECTED_SURVEY_ID, modelData.id.toString())
            intent.putExtra(Constants.SURVEY_TARGET, modelData.surveyTarget)
            startActivity(intent)


        }

        // ---------------- Non-GIS && New-Building: nothing to open
        else if ((modelData.surveyTarget == SurveyReach.OPEN || modelData.surveyTarget == SurveyReach.BUILDING || modelData.surveyTarget == SurveyReach.HH || modelData.surveyTarget == SurveyReach.MEMBER) && modelData.surveyTypeGis == "No" && modelData.surveyTypeExistingBuilding == "No") {
        } else {
            Constants.showAlertForValidation(
                this,
                getString(R.string.contact_admin_survey_validation)
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.booklet_menu, menu)
        val searchItem = menu.findItem(R.id.action_search)
        val searchView = searchItem.actionView as SearchView
        searchView.queryHint = this.getString(R.string.search);

        // listening to search query text change
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                Log.e(TAG, "onQueryTextSubmit: $query")
                // Filtering runs only when the list has data. A non-empty surveyListdata implies
                // setCustomersResponse has run, so mAdapter is initialized before updateList is
                // called.
                if (surveyListdata.size > 0)
                    filterList(query)
                // Returning false lets SearchView also apply its default submit handling.
                return false
            }

            override fun onQueryTextChange(searchText: String): Boolean {
                Log.e(TAG, "onQueryTextChange: $searchText")
                if (surveyListdata.size > 0)
                    filterList(searchText)
                return false
            }
        })

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Does a case-insensitive substring match on the name, then the type, then the mode. The
     * else-if chain adds an item at most once even if several fields match. An empty query matches
     * every item, because every string contains the empty string. Locale.ROOT keeps lowercasing
     * independent of the device language.
     */
    private fun filterList(query: String) {
        val filteredList = ArrayList<SurveyData>()
        for (item in surveyListdata) {
            if (item.surveyName.lowercase(Locale.ROOT)
                    .contains(query.lowercase(Locale.ROOT))
            ) {
                filteredList.add(item)
            } else if (item.surveyType.lowercase(Locale.ROOT)
                    .contains(query.lowercase(Locale.ROOT))
            ) {
                filteredList.add(item)
            } else if (item.surveyMode.lowercase(Locale.ROOT)
                    .contains(query.lowercase(Locale.ROOT))
            ) {
                filteredList.add(item)
            }
        }
        // Only the adapter's list changes; surveyListdata is left whole, so clearing the query
        // restores every survey.
        mAdapter.updateList(filteredList)
    }

    /**
     * Home closes this screen. The other actions log out, share, or refresh, and every case then
     * falls through to the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        } else if (item.itemId == R.id.action_logout) {
            logoutConformationAlert(this, getString(R.string.logout_confirmation))
        } else if (item.itemId == R.id.action_share) {
            shareMyApp()
        } else if (item.itemId == R.id.action_refresh) {
            downloadSurveys()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Refresh needs a connection; offline, only a styled Snackbar is shown and the table is left
     * untouched.
     */
    private fun downloadSurveys() {
        val isConnected = Constants.isOnline(this)
        if (isConnected) {
            showProgress(this)
            val surveyList = ArrayList<SurveyData>()
            val questionListdata: ArrayList<QuestionData> = ArrayList() // always array list

            val sharedPreferenceDetails = sessionManager.getToken()
            val token: String? = sharedPreferenceDetails["key_token"] as String?
            surveyList.clear()
            questionListdata.clear()

            // Clearing the table first makes the observed survey list emit an empty result, so the
            // error text shows until the downloaded surveys are written back.
            mSurveyDBVM.deleteAll()

            // The request starts one second after the progress dialog appears, on the main thread,
            // where LiveData observers must be added.
            Handler(Looper.getMainLooper()).postDelayed({
                // Any earlier response is remembered so it is not handled again.
                val staleResponse = surveyListVM.todoList.value
                // Removing earlier observers keeps one observer per refresh, so a response is not
                // handled once for each past refresh.
                surveyListVM.todoList.removeObservers(this)
                // call api
                surveyListVM.getSurveyList("Bearer $token")
                //call here response

                surveyListVM.todoList.observe(this, Observer { response ->
                    if (response === staleResponse) return@Observer
                    // The progress dialog is hidden for any new response. When success is null or
                    // false, nothing is written and the table stays empty.
                    hideProgress()
                    val success = response.success
                    if (success != null && success) {
                        val dataArray = response.data
                        // Each data item carries one survey and its questions.
                        val surveyArray = dataArray.flatMap { it.questionData }
                        if (dataArray.size > 0) {
                            for (i in 0 until dataArray.size) {
                                surveyList.add(dataArray[i].surveyData)
                            }
                        }
                        if (surveyArray!!.size > 0) {
                            for (i in 0 until surveyArray.size) {
                                questionListdata.add(surveyArray[i])
                            }
                        }
                        // The surveys and questions are written to the local tables; the survey list shows them from there.
                        DownloadSurveysCallback(this, surveyList, questionListdata)(response)
                    }
                })

            }, 1000)
        } else {
            val snack =
                Snackbar.make(
                    binding.root,
                    resources.getString(R.string.no_internet),
                    Snackbar.LENGTH_LONG
                )
                    .setAction("Action", null)
            // The Snackbar's colours are set by hand; its message view is found by the Material
            // library's snackbar_text id so the text can be made white.
            snack.setActionTextColor(Color.WHITE)
            val snackView = snack.view
            snackView.setBackgroundColor(Color.DKGRAY)
            val textView =
                snackView.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
            textView.setTextColor(Color.WHITE)
            snack.show()
        }
    }

    private fun shareMyApp() {
        try {
            // Sends plain text through the system chooser so the user picks the target app.
            val intent = Intent(android.content.Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(
                android.content.Intent.EXTRA_SUBJECT,
                resources.getString(R.string.app_name)
            )
            var shareMessage = "\n"
            shareMessage =
                """
                ${shareMessage}Hey!! Let me recommend you this application

https://play.google.com/store/apps/details?id=com.tw.alvalix
                """.trimIndent()
            intent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage)
            startActivity(Intent.createChooser(intent, "choose one"))
        } catch (e: Exception) {
        }
    }

    /**
     * Creates a new non-cancelable, untitled dialog with a transparent background on each call and
     * stores it in dialog, replacing any earlier reference.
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
     * Must follow showProgress, since dialog is lateinit. Checking isShowing keeps a second call
     * from dismissing an already closed dialog.
     */
    fun hideProgress() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
