package com.tw.alvalix.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Window
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.tw.alvalix.R
import com.tw.alvalix.data.models.AnswerTable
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
import com.tw.alvalix.databinding.UploadNwBuildingsMembersBinding
import com.tw.alvalix.factories.PostAnswersBulkVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.adapters.UploadBulkAnswersAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.MyContextWrapper
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.viewmodels.PostAnswersBulkVM

/**
 * The activity owns one progress dialog field, shared by showProgress and hideProgress, and one
 * adapter that is rebuilt whenever the stored answers change.
 */
@Suppress("DEPRECATION", "SENSELESS_COMPARISON")
@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
class UploadSurveyAnswers : AppCompatActivity() {

    val TAG: String = UploadSurveyAnswers::class.java.simpleName

    lateinit var binding: UploadNwBuildingsMembersBinding

    @SuppressLint("StaticFieldLeak")
    private lateinit var mAdapter: UploadBulkAnswersAdapter
    private lateinit var postAnswersBulkVM: PostAnswersBulkVM

    lateinit var dialog: Dialog
    lateinit var sessionManager: SessionManager
    lateinit var token: String

    /**
     * Cleared and refilled on each emission and handed to the adapter as its data, so the adapter
     * and this list always hold the same object; the cast to ArrayList holds because it is created
     * as one.
     */
    var answerTableList: MutableList<AnswerTable> = ArrayList()
    /**
     * Copy of the adapter's selection taken at click time, so later checkbox changes do not alter
     * an upload already started.
     */
    val selectedAnswersList: MutableList<AnswerTable> = ArrayList()

    /**
     * These view models are created lazily by viewModels(); apart from mAnswerDBVM, they are only
     * used by the logout handler to clear their tables.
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
     * Wrapping with "en" happens before the activity is attached; onCreate then applies the
     * language saved in the session.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase!!, "en"))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sessionManager = SessionManager(this)
        Log.e(TAG, "onCreate language : " + sessionManager.getSelectedLanguage()["key_select_language"].toString())
        Constants.setAppLocale(this, sessionManager.getSelectedLanguage()["key_select_language"].toString())

        binding = UploadNwBuildingsMembersBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)

        // Edge-to-edge drawing puts content under the system bars, so the root view is padded by
        // their insets; returning the insets passes them on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // The factory builds the view model on a repository over the shared Retrofit instance;
        // ViewModelProvider hands back the same instance while this activity's store lives.
        postAnswersBulkVM = ViewModelProvider(this, PostAnswersBulkVMF(this, MainRepository(
            RetrofitService.getInstance()))
        )[PostAnswersBulkVM::class.java]

        sessionManager = SessionManager(this)
        // The token is read once here and sent with the Bearer prefix on every upload from this
        // screen.
        token  = sessionManager.getToken()["key_token"].toString()

        // Header listeners are set before the answers are observed, so they work even when nothing
        // is stored.
        initViews()
        getOfflineSavedAnswers()
    }

    private fun getOfflineSavedAnswers() {
        answerTableList.clear()
        binding.recView.removeAllViews()

        // The observer is bound to this activity's lifecycle and runs again on each new emission,
        // including the one caused by deleting uploaded rows.
        mAnswerDBVM.getAllAnswers3().observe(this) { answerTables ->
            Log.e(TAG, "getOfflineSavedAnswers size: " + answerTables.size)
            answerTableList.clear()
            // With no stored answers, no adapter is made and the upload icon gets no listener; an
            // adapter made on an earlier emission is only told that its rows are gone.
            if (answerTables.isNotEmpty()) {
                answerTableList.addAll(answerTables)
                Log.e(TAG, "getOfflineSavedAnswers: " + Gson().toJson(answerTableList))

                binding.recView.setHasFixedSize(true)
                val layoutManager = LinearLayoutManager(this)
                binding.recView.layoutManager = layoutManager

                // A new adapter is made on each emission, so any selection made on the previous
                // adapter is dropped.
                mAdapter = UploadBulkAnswersAdapter(this, answerTableList as ArrayList<AnswerTable>)
                binding.recView.adapter = mAdapter
                mAdapter.getSelected().clear()
                // The listener is replaced on each emission, so it always reads the selection of
                // the newest adapter.
                binding.include.ivUpload.setOnClickListener {
                    if (mAdapter.getSelected().size > 0) {
                        // A selection exactly at UPLOAD_LIMIT is accepted; one row more shows the
                        // alert and nothing is sent.
                        if (mAdapter.getSelected().size <= Constants.UPLOAD_LIMIT) {
                            selectedAnswersList.clear()
                            selectedAnswersList.addAll(mAdapter.getSelected())
                            uploadBulkAnswers(selectedAnswersList)
                        } else {
                            Constants.showAlertForValidation(this, "You cannot select more than ${Constants.UPLOAD_LIMIT} records.")
                        }
                    } else {
                        Constants.showAlertForValidation(this, "No Selection")
                    }
                }
            } else if (this::mAdapter.isInitialized) {
                // The adapter still holds answerTableList, which was just cleared, so this
                // notification empties the visible list.
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Turns the selected rows into the full set of matching stored rows and posts them in one
     * request.
     */
    private fun uploadBulkAnswers(selectedAnswersList: List<AnswerTable>) {
        val bulkAnswerTables = ArrayList<AnswerTable>()
        bulkAnswerTables.clear()
        // The click handler only calls this with a non-empty selection, so the alert branch is
        // reached only by other callers.
        if (selectedAnswersList.isNotEmpty()) {
            showProgress(this@UploadSurveyAnswers)
            // Posts once every answer query below has delivered its rows
            val postGathered = Runnable {
                Log.e(TAG, "Response answerTableList : " + bulkAnswerTables.size)
                val postAnswers = Gson().toJson(bulkAnswerTables)
                Log.e(TAG, "post answers : $postAnswers")
                // Observers left from an earlier attempt are removed so one response is not
                // handled twice.
                postAnswersBulkVM.todoList.removeObservers(this)
                var awaitingResponse = false
                // LiveData replays its latest value to a new observer at once; awaitingResponse is
                // still false then, so that replay is skipped and only the reply to the post below
                // is handled.
                postAnswersBulkVM.todoList.observe(this) { response ->
                    // A response held from an earlier attempt is ignored.
                    if (!awaitingResponse) return@observe
                    awaitingResponse = false
                    hideProgress()
                    if (response != null) {
                        for (uploadedAnswer in bulkAnswerTables) {
                            // Every gathered row is deleted, which can be more rows than were
                            // selected when a query matched several.
                            mAnswerDBVM.deleteAnswer(uploadedAnswer)
                        }
                        showAnswersSuccessMsg(response.message)
                    } else {
                        // A null response keeps all rows stored so the user can select and send
                        // them again.
                        Constants.showAlertForValidation(this, "Upload failed. Please try again.")
                    }
                }
                awaitingResponse = true
                postAnswersBulkVM.postAnswers("Bearer " + token, postAnswers)
            }
            // One flag per selected row; for example, with three rows the post runs when the third
            // first delivery arrives, whatever order the queries finish in.
            val delivered = BooleanArray(selectedAnswersList.size)
            var deliveredCount = 0
            for ((index, answerTable) in selectedAnswersList.withIndex()) {
                // Rows are matched on all nine fields of the selected answer, from survey and
                // building through member, time, type and location.
                mAnswerDBVM.getAllAnswers4(
                    answerTable.surveyId,
                    answerTable.buildingId,
                    answerTable.hhId,
                    answerTable.surveyReach,
                    answerTable.memberId,
                    answerTable.clickedDt,
                    answerTable.surveyType,
                    answerTable.latitude,
                    answerTable.longitude
                ).observe(this) { answerTable1 ->
                    // Only the first delivery of each query is gathered.
                    if (!delivered[index]) {
                        delivered[index] = true
                        // A null delivery throws here, and the post is then never made.
                        bulkAnswerTables.addAll(answerTable1!!)
                        deliveredCount++
                        if (deliveredCount == selectedAnswersList.size) {
                            // Posting to the main looper runs the upload after this observer
                            // callback has returned rather than inside it.
                            Handler(Looper.getMainLooper()).post(postGathered)
                        }
                    }
                }
            }
        } else {
            Constants.showAlertForValidation(this@UploadSurveyAnswers, resources.getString(R.string.some_answers_not_submitted))
        }
    }

    /**
     * The dialog cannot be cancelled, so the only way out is OK, which also reloads the screen.
     */
    internal fun showAnswersSuccessMsg(message: String?) {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitle(resources.getString(R.string.app_name))
        builder.setMessage(message)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialogInterface, which ->
            if (dialogInterface != null) {
                dialogInterface.dismiss()
                refreshTheScreen()
            }
        }
        builder.create().show()
    }

    private fun initViews() {
        binding.include.title.text = "Upload Survey's Responses"
        binding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }

        binding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(this, resources.getString(R.string.logout_confirmation))
        }
    }

    /**
     * Each call makes a new dialog and overwrites the field, so hideProgress dismisses only the
     * latest one.
     */
    private fun showProgress(activity: Context) {
        dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window: Window? = dialog.window
        // A transparent window background leaves only the progress layout visible.
        window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.progress_bar_layout)
        dialog.show()
    }

    internal fun hideProgress() {
        // Guards against dismissing before any upload has shown a dialog.
        if (this::dialog.isInitialized) {
            dialog.dismiss()
        }
    }

    /**
     * The activity restarts itself so the list is rebuilt from the stored answers; both transition
     * overrides suppress the animation.
     */
    private fun refreshTheScreen() {
        val intent = Intent(this, UploadSurveyAnswers::class.java)
        overridePendingTransition(0, 0)
        startActivity(intent)
        overridePendingTransition(0, 0)
        finish()
    }

    /**
     * Asks for confirmation; on OK all local tables and the session are cleared, then the login
     * screen replaces this task.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val alertDialog = androidx.appcompat.app.AlertDialog.Builder(context)
        alertDialog.setTitle(context.getString(R.string.app_name))
        alertDialog.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        alertDialog.setMessage(message)
        alertDialog.setCancelable(false)

        alertDialog.setPositiveButton(resources.getString(R.string._ok)) { dialogInterface: DialogInterface, which: Int ->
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
            // Session values are blanked after the tables, and the login status is set to false
            // last, before navigating.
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
        alertDialog.setNegativeButton(resources.getString(R.string._cancel)) { dialogInterface: DialogInterface, which -> dialogInterface.dismiss() }
        alertDialog.show()
    }

    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        // Clearing the task means back navigation cannot return to any screen opened before
        // logout.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        context.finish()
    }
}
