/*
 * Shows the upload hub screen: it loads the signed-in user's profile, keeps cached copies of
 * locally saved buildings, members and answers, and opens the three upload screens from its
 * buttons. onCreate builds the ViewModels over one shared MainRepository, starts the profile
 * request behind a blocking progress dialog and registers the observer that closes it. Database
 * queries feed the activity's mutable lists through LiveData observers. Answer queries are
 * re-subscribed on every resume, while building and member queries are subscribed once. The
 * toolbar menu offers back navigation and a logout that wipes the local ViewModel data and session
 * before returning to LoginActivity.
 */
package com.tw.alvalix.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.Window
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.gson.Gson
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
import com.tw.alvalix.databinding.UploadScreenBinding
import com.tw.alvalix.factories.AddMemberExistBuildingVMF
import com.tw.alvalix.factories.PostAnswersBulkVMF
import com.tw.alvalix.factories.PostBuildingVMF
import com.tw.alvalix.factories.ProfileVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.MyContextWrapper
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.viewmodels.AddMemberExistBuildVM
import com.tw.alvalix.viewmodels.PostAnswersBulkVM
import com.tw.alvalix.viewmodels.PostBuildingVM
import com.tw.alvalix.viewmodels.ProfileViewModel

class UploadScreen : AppCompatActivity() {
    lateinit var mBinding: UploadScreenBinding
    private lateinit var postAnswersBulkVM: PostAnswersBulkVM
    private lateinit var addMemberExistBuildVM: AddMemberExistBuildVM
    private lateinit var postBuildingVM: PostBuildingVM
    lateinit var sessionManagerr: SessionManager
    val TAG = javaClass.simpleName
    var answerTableList = mutableListOf<AnswerTable>()
    var savedAnswerTableList = mutableListOf<AnswerTable>()
    /**
     * Keeps the LiveData from the previous resume so its observer can be removed before a new
     * query is observed. Without this, every onResume would stack another observer on the same
     * lists.
     */
    private var savedAnswersLiveData: LiveData<*>? = null
    private var answersLiveData: LiveData<*>? = null
    lateinit var token: String
    private val mBuildingsDBVM by viewModels<BuildingsDBVM>()
    private val mMembersDBVM by viewModels<MembersDBVM>()
    var buildingTableList = mutableListOf<BuildingsTable>()
    val membersTableList = mutableListOf<MembersTable>()
    /**
     * Assigned only in showProgress. hideProgress runs from the profile observer, which can fire
     * only after getMyProfile has called showProgress.
     */
    lateinit var dialog: Dialog
    private lateinit var profileViewModel: ProfileViewModel
    /**
     * Wraps the base context with the "en" locale before any resources load. onCreate then applies
     * the language stored in the session on top of it.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase!!, "en"))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionManagerr = SessionManager(this)
        Log.e(
            TAG,
            "onCreate language : ${sessionManagerr.getSelectedLanguage()["key_select_language"].toString()}"
        )
        Constants.setAppLocale(
            this@UploadScreen,
            sessionManagerr.getSelectedLanguage()["key_select_language"].toString()
        )
        mBinding = UploadScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(mBinding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        val api = RetrofitService.getInstance()
        val mainRepository = MainRepository(api)
        postAnswersBulkVM = ViewModelProvider(
            this,
            PostAnswersBulkVMF(this, mainRepository)
        )[PostAnswersBulkVM::class.java]
        addMemberExistBuildVM = ViewModelProvider(
            this,
            AddMemberExistBuildingVMF(this, mainRepository)
        )[AddMemberExistBuildVM::class.java]
        postBuildingVM = ViewModelProvider(
            this,
            PostBuildingVMF(this, mainRepository)
        )[PostBuildingVM::class.java]
        profileViewModel = ViewModelProvider(
            this,
            ProfileVMF(
                this, mainRepository
            )
        )[ProfileViewModel::class.java]
        sessionManagerr = SessionManager(this)
        // The stored token is used without its prefix here. getMyProfile adds "Bearer " when it
        // sends the request.
        token = sessionManagerr.getToken()["key_token"].toString()
        setSupportActionBar(mBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The profile request is issued before observeData attaches its observer. LiveData still
        // delivers the latest value once this activity is started, so the response and the
        // progress dismissal are not lost.
        getOfflineSavedBuildings()
        getMyProfile()
        observeData()
        mBinding.btnBuildings.setOnClickListener {
            startActivity(Intent(this, UploadNwBuildingsMembers::class.java))
        }
        mBinding.btnExistingBuildings.setOnClickListener {
            startActivity(Intent(this, UploadExBuildingsMembers::class.java))
        }
        mBinding.btnSurvey.setOnClickListener {
            startActivity(Intent(this, UploadSurveyAnswers::class.java))
        }
    }

    /**
     * On success, only the first entry of response.data is used. Its name, role, account name,
     * customer care value and image are copied into the session, and then the image is read back
     * from the session for the tap-to-view action. A failed response just closes the progress
     * dialog and leaves the session unchanged.
     */
    private fun observeData() {
        profileViewModel.todoList.observe(this, Observer { response ->
            if (response.success) {
                hideProgress()
                Log.e(TAG, "Response : ${Gson().toJson(response)}")
                sessionManagerr.setName(response.data[0].name)
                sessionManagerr.setRole(response.data[0].roleName)
                sessionManagerr.setAccountName(response.data[0].accountName)
                sessionManagerr.setCustomerCare(response.data[0].customerCare)
                sessionManagerr.setProfieImg(response.data[0].profileImg)

                val profileImg = sessionManagerr.getProfieImg()["key_profile_img"]
                    .toString()

                // The click handler captures the session value read just above. A later profile
                // response replaces the handler with a new one.
                mBinding.img.setOnClickListener {
                    startActivity(
                        Intent(this, ViewUrlImage::class.java)
                            .putExtra("URL_IMG", profileImg)
                    )
                }
                // Loads the image straight from the response. If loading fails, the user_new
                // drawable is shown instead.
                Glide
                    .with(this)
                    .load(response.data[0].profileImg)
                    .error(R.drawable.user_new)
                    .into(mBinding.img)
            } else if (!response.success) {
                hideProgress()
            }
        })
    }

    private fun getMyProfile() {
        Log.e(TAG, "getMyProfile")
        showProgress(this)
        profileViewModel.getProfile("Bearer " + token)
    }

    override fun onResume() {
        super.onResume()
        getOfflineSavedAnswers()
    }

    /**
     * The viewModels() delegate resolves to the activity-scoped AnswerDBVM, so each resume reuses
     * one instance. The two lists are emptied once per resume, and each one is then filled only by
     * its own query: the true flag fills savedAnswerTableList and the false flag fills
     * answerTableList.
     */
    private fun getOfflineSavedAnswers() {

        val answerDBVM: AnswerDBVM by viewModels()

        answerTableList.clear()
        savedAnswerTableList.clear()
        savedAnswersLiveData?.removeObservers(this)
        answersLiveData?.removeObservers(this)
        val savedLiveData = answerDBVM.getAllAnswersBySavedOnly(
            Constants.FROM_LOCAL,
            true
        )
        savedAnswersLiveData = savedLiveData
        savedLiveData.observe(this, Observer { data ->
            Log.e(TAG, "getOfflineSavedAnswers size: ${data.size}")
            // An empty or null result adds nothing, so the list stays empty after the clear above.
            if (data != null && data.size > 0) {
                savedAnswerTableList.addAll(data)
                Log.e(TAG, "getOfflineSavedAnswers: ${Gson().toJson(savedAnswerTableList)}")
            }
        })

        val unsavedLiveData = answerDBVM.getAllAnswersBySavedOnly(Constants.FROM_LOCAL, false)
        answersLiveData = unsavedLiveData
        unsavedLiveData
            .observe(this) { data ->
                Log.e(TAG, "getOfflineSavedAnswers size: ${data.size}")
                if (data != null && data.size > 0) {
                    answerTableList.addAll(data)
                    Log.e(TAG, "getOfflineSavedAnswers: ${Gson().toJson(answerTableList)}")
                }
            }
    }

    /**
     * Runs once from onCreate, so both observers stay attached for the activity's lifetime and
     * follow later database changes.
     */
    private fun getOfflineSavedBuildings() {
        mBuildingsDBVM.getAllBuildingsBySavedOnly(Constants.FROM_LOCAL, false)
            .observe(this, Observer { data ->
                Log.e(TAG, "getAllBuildingsBySaved size: ${data.size}")
                Log.e(TAG, "getAllBuildingsBySaved: ${Gson().toJson(data)}")
                // The list is replaced only by a non-empty result. An empty emission keeps the
                // previous buildings.
                if (data != null && data.size > 0) {
                    buildingTableList.clear()
                    buildingTableList.addAll(data)
                    Log.e(TAG, "getAllBuildingsBySaved ${Gson().toJson(buildingTableList)}")
                }
            })

        mMembersDBVM.getAllMembersBySavedOnly(Constants.FROM_LOCAL, true, false)
            .observe(this, Observer { data ->
                membersTableList.clear()
                membersTableList.addAll(data)
                Log.e(TAG, "getAllMembersBySaved : ${Gson().toJson(membersTableList)}")
            })
    }


    /**
     * The dialog cannot be cancelled, so only OK or Cancel closes it. OK makes 17 delete calls
     * through activity-scoped ViewModels. It then blanks the token, user id, name and role type,
     * resets the PIN and disclaimer flags and the login status, and navigates to login. The dialog
     * parameter in each button lambda shadows the progress-dialog field.
     */
    fun logoutConformationAlert(context: Activity, message: String) {

        val builder = AlertDialog.Builder(
            context
        )

        builder.setTitle(context.resources.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(this, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, whichButton ->

            val answerDB by viewModels<AnswerDBVM>()
            val blockDB by viewModels<BlockDBVM>()
            val buildingsDB by viewModels<BuildingsDBVM>()
            val buildingTypeCountDB by viewModels<BuildingTypeCountDBVM>()
            val buildingTypeDB by viewModels<BuildingTypeDBVM>()
            val countryDB by viewModels<CountryDBVM>()
            val disttDB by viewModels<DisttDBVM>()
            val gpDB by viewModels<GPDBVM>()
            val membersDB by viewModels<MembersDBVM>()
            val questionDB by viewModels<QuestionDBVM>()
            val stateDB by viewModels<StateDBVM>()
            val surveyDB by viewModels<SurveyDBVM>()
            val villageDB by viewModels<VillageDBVM>()
            val surveySubmittedDB by viewModels<SurveySubmittedDBVM>()
            val passbookDB by viewModels<PassbookDBVM>()
            val sectorDB by viewModels<SectorDBVM>()
            val permissionDB by viewModels<PermissionDBVM>()

            permissionDB.deleteAllPermissions()
            passbookDB.deleteAllAnswers()
            answerDB.deleteAllAnswers()
            blockDB.deleteAll()
            buildingsDB.deleteAll()
            buildingTypeCountDB.deleteAll()
            buildingTypeDB.deleteAll()
            countryDB.deleteAll()
            disttDB.deleteAll()
            gpDB.deleteAll()
            membersDB.deleteAll()
            questionDB.deleteAll()
            stateDB.deleteAll()
            surveyDB.deleteAll()
            villageDB.deleteAll()
            surveySubmittedDB.deleteAllSurveySubmitted()
            sectorDB.deleteAll()

            // The session is reset after the delete calls, so the next start sees a logged-out
            // user with no PIN or disclaimer set up.
            sessionManagerr.setToken("")
            sessionManagerr.setUserId("")
            sessionManagerr.setName("")
            sessionManagerr.setRoleType("")
            sessionManagerr.setIsPinSetup(false)
            sessionManagerr.setInitialDisclaimer(false)
            sessionManagerr.createLoginStatus(false)
            dialog.dismiss()
            logoutNav(context)
        }
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, whichButton ->
            dialog.dismiss()
        }
        builder.show()
    }

    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        // CLEAR_TASK together with NEW_TASK starts LoginActivity in a fresh task with no back
        // stack, so Back cannot return to this screen after logout.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        context.finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)
        // Search and share come from the shared menu resource but are hidden on this screen, so
        // logout is the only visible menu action.
        menu.findItem(R.id.action_search).isVisible = false
        menu.findItem(R.id.action_share).isVisible = false
        return super.onCreateOptionsMenu(menu);
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow, enabled in onCreate, just closes this activity.
            android.R.id.home -> {
                finish()
            }

            R.id.action_logout -> {
                logoutConformationAlert(this@UploadScreen, resources.getString(R.string.logout_confirmation))
            }

            R.id.action_share -> {
                shareMyApp()
            }

            else -> {}
        }
        // Falls through to the default handling for every item, including those handled above.
        return super.onOptionsItemSelected(item)
    }

    private fun shareMyApp() {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
            // trimIndent strips the blank first and last lines of the literal, so the message
            // starts with its surrounding blank lines and indentation removed.
            val shareMessage =
                "\n                \nHey!! Let me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.tw.alvalix\n                ".trimIndent()
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            // Wraps the send intent in a chooser so the user picks the target app. Any exception
            // thrown while starting it is swallowed, so a failed share does nothing.
            startActivity(Intent.createChooser(shareIntent, "choose one"))
        } catch (e: Exception) {
        }
    }

    /**
     * Creates a new Dialog on every call and overwrites the field. It has no title and a
     * transparent background, and it ignores outside touches and Back, so it stays up until
     * hideProgress dismisses it.
     */
    private fun showProgress(activity: Context) {
        dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.progress_bar_layout)
        dialog.show()
    }

    private fun hideProgress() {
        // The isShowing check makes repeated calls harmless, for example when several profile
        // responses arrive.
        if (dialog.isShowing) dialog.dismiss()
    }

}
