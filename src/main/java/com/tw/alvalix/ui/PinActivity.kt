/*
 * Gates a returning user behind a PIN and offers a logout path. onCreate applies the saved
 * language, shows a greeting and version label, and clears any stored skipped-update version. It
 * then reports the app version through MainViewModel. The submit button compares the entered PIN
 * with the one in SessionManager, and on a match opens HomeScreen as a fresh task. The header's
 * right icon asks for confirmation, then calls deleteAll-style methods on every per-table
 * ViewModel, blanks the session fields and returns to LoginActivity; separate helpers run a
 * flexible Play in-app update and offer a restart once it is downloaded.
 */
package com.tw.alvalix.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.tw.alvalix.R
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
import com.tw.alvalix.databinding.ActivityPinBinding
import com.tw.alvalix.factories.MainViewModelFactory
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.MyContextWrapper
import com.tw.alvalix.utils.Pinview
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.viewmodels.MainViewModel

class PinActivity : AppCompatActivity() {

    var TAG=this.javaClass.simpleName
    lateinit var mBinding: ActivityPinBinding
    /**
     * Assigned only when the version label is tapped, so reading it before the first tap throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myUUID:String

    /**
     * Both this and activityResultLauncher are set only inside checkForInAppUpdate, and the
     * snackbar's RESTART action needs appUpdateManager to be set first.
     */
    lateinit var appUpdateManager: AppUpdateManager
    lateinit var activityResultLauncher:ActivityResultLauncher<IntentSenderRequest>
    lateinit var sessionManager:SessionManager
    /**
     * The by viewModels() ViewModels below are scoped to this activity and are called only from
     * the logout confirmation.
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
    /**
     * Created at the end of onCreate, and updateAppVersionAPI uses it, so that call must stay
     * after the assignment.
     */
    lateinit var viewModel: MainViewModel

    val mSectorDBVM: SectorDBVM by viewModels()

    val mPermissionDBVM: PermissionDBVM by viewModels()

    /**
     * lazy defers getSharedPreferences until first use in onCreate, when the base context exists;
     * a plain initializer would run during construction, before attachBaseContext.
     */
    private val prefs by lazy {
        getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
    }

    /**
     * Only the DOWNLOADED status triggers the restart snackbar; every other install status is
     * ignored.
     */
    val listener: InstallStateUpdatedListener =
        InstallStateUpdatedListener { state ->
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate()
            }
        }

    /**
     * Forces English on the base context before any resource lookup; onCreate then applies the
     * user's saved language on top. The !! throws if the system passes null.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase!!, "en"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionManager = SessionManager(this)
        //language
        Log.e(TAG,"onCreate language : ${sessionManager.getSelectedLanguage()["key_select_language"].toString()}")
        // Applied before the layout is inflated so the binding's strings resolve in the chosen
        // locale; a missing key turns into the text "null" through toString().
        Constants.setAppLocale(
            this@PinActivity,
            sessionManager.getSelectedLanguage()["key_select_language"].toString()
        )
        mBinding = ActivityPinBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(mBinding.root)

        // enableEdgeToEdge lets content draw under the system bars, so the root view is padded by
        // their insets; returning insets unchanged lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        sessionManager = SessionManager(this)
        // The skipped update version is cleared each time this screen is created, so any skip only
        // lasts until the next PIN screen.
        clearSkipUpdate()
        val res = resources
        // The name goes on its own line inside the _hi format; a missing key_name shows as "null".
        mBinding.tvUser.text = String.format(
            res.getString(R.string._hi),
            "\n" + sessionManager.getName()["key_name"]
        )
        mBinding.include.title.text = res.getString(R.string.pin_login)
        mBinding.include.leftHeaderIcon.visibility = View.INVISIBLE
        mBinding.include.ivHome.visibility = View.GONE
        mBinding.include.rightHeaderIcon.visibility = View.VISIBLE
        mBinding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(this@PinActivity, res.getString(R.string.logout_confirmation))
        }

        // app_version is a format string that receives "2.4 v"; the label then appends the same
        // build number that is logged above.
        val mVersionCode= res.getString(R.string.app_version)
        val finalVersion = String.format(
            mVersionCode,
            "2.4 v"
        )

        Log.e("DB_VERSION","Database version: 19")

        mBinding.bottomLayout.tvVersion.text =  "$finalVersion  (19) "
        // ANDROID_ID is read again on every tap and shown in a validation-style alert.
        mBinding.bottomLayout.tvVersion.setOnClickListener{
            myUUID = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            println("Android UDID:: $myUUID")
            Constants.showAlertForValidation(this,res.getString(R.string.device_uuid)+ myUUID)
        }
        // Only a matching PIN proceeds. CLEAR_TASK with NEW_TASK drops this screen and anything
        // below it, so Back cannot return to the PIN prompt.
        mBinding.btnSubmit.setOnClickListener {
            if (validation()) {
                val intent = Intent(this, HomeScreen::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        }
        // MainViewModel needs a repository, so it is built through MainViewModelFactory around the
        // shared Retrofit service.
        viewModel = ViewModelProvider(this, MainViewModelFactory(MainRepository(RetrofitService.getInstance())))[MainViewModel::class.java]
      updateAppVersionAPI()
    }

    //in-app update
    private fun checkForInAppUpdate() {
        // The listener is registered before the update query so a later DOWNLOADED event reaches
        // the snackbar. The query runs asynchronously, and a flow starts only when an update is
        // available and the flexible type is allowed.
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        appUpdateManager.registerListener(listener)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if(appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)){
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    activityResultLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build()
                )
            }
        }
        // This launcher is the one passed to startUpdateFlowForResult above.
        activityResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartIntentSenderForResult()
            ) { result ->
                result.resultCode
            }
    }

    /**
     * LENGTH_INDEFINITE keeps the message up until the user acts; RESTART calls completeUpdate,
     * which installs the downloaded update and restarts the app.
     */
    private fun popupSnackbarForCompleteUpdate() {
        Snackbar.make(
            findViewById(R.id.main),
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        )
            .apply {
                setAction("RESTART") { appUpdateManager.completeUpdate() }
                setActionTextColor(resources.getColor(R.color.colorPrimary))
                show()
            }

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    /** Goes full screen with hidden navigation below Android 11. */
    private fun hideSystemUi() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_IMMERSIVE
        } else {
            // From Android 11 on, the flag path is skipped and the window is told to fit its
            // content inside the system bars instead.
            window.setDecorFitsSystemWindows(true)
        }
    }

    /**
     * Resets the PIN text colour and attaches a listener that only logs. It then compares the
     * entered text as an exact string with key_pin: stored "1234" and entered "1234" returns true,
     * while entered "1243" shows the wrong_pin alert and returns false.
     */
    private fun validation(): Boolean {
        Log.e(TAG,"Checking PIN in session")
        mBinding.pinview.setTextColor(ContextCompat.getColor(this, R.color.mediumdarkGray))
        mBinding.pinview.setTextColor(ContextCompat.getColor(this, R.color.mediumdarkGray))
        mBinding.pinview.setPinViewEventListener(object : Pinview.PinViewEventListener {
            override fun onDataEntered(pinview: Pinview, fromUser: Boolean) {
                Log.e(TAG,"PIN entered")
            }
        })


        return if (mBinding.pinview.value != sessionManager.getPin()["key_pin"].toString()) {
            Constants.showAlertForValidation(this, resources.getString(R.string.wrong_pin))
            false
        } else
            true

    } // Validations End

    /**
     * The dialog is not cancelable, so only OK or Cancel closes it. OK clears the local tables
     * through the ViewModels and resets the session before navigating away.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val logoutDialog = AlertDialog.Builder(context)
        logoutDialog.setTitle(context.getString(R.string.app_name))
        logoutDialog.setIcon(
            ContextCompat.getDrawable(
                this,
                R.mipmap.ic_launcher
            )
        )
        logoutDialog.setMessage(message)
        logoutDialog.setCancelable(false)
        logoutDialog.setPositiveButton(
            resources.getString(R.string._ok)
        ) { dialog, which ->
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


            // Session values are overwritten with empty strings and false flags rather than
            // removed, including the PIN-setup and disclaimer flags.
            sessionManager.setToken("")
            sessionManager.setUserId("")
            sessionManager.setName("")
            sessionManager.setRoleType("")
            sessionManager.setIsPinSetup(false)
            sessionManager.setInitialDisclaimer(false)
            sessionManager.createLoginStatus(false)

            dialog.dismiss()
            logoutNav(context)
        }
        logoutDialog.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which ->
            dialog.dismiss()
        }
        logoutDialog.show()
    }
    /**
     * Starting LoginActivity with CLEAR_TASK and NEW_TASK makes it the only activity in the task;
     * the passed activity is then finished.
     */
    private fun logoutNav(context:Activity){
        val intent= Intent(context, LoginActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        context.finish()
    }

    private fun clearSkipUpdate() {
        // apply() writes asynchronously, so the removal may not be on disk yet when this returns.
        prefs.edit().remove("UPDATE_SKIPPED_VERSION").apply()
    }

    /**
     * Sends the stored email, or an empty string when none is saved, together with "2.4". Any
     * exception thrown directly by the call is logged and swallowed, so the screen still opens.
     */
    private fun updateAppVersionAPI() {
        val saPID =(sessionManager.getEmail()["key_email"] ?: "")
        Log.e(TAG,"SAP ID = $saPID")
        try {
            viewModel.updateAppVersion(saPID, "2.4" )
        } catch (e: Exception) {
            Log.e(TAG,"UpdateAppVersion Error: ${e.message}")
        }
    }

}
