/*
 * Presents a screen whose header offers back and logout actions, and performs a full local logout
 * when the user confirms it. onCreate inflates the layout, pads the root view by the system bar
 * insets, builds a PostBuildingVM through its factory with a MainRepository, and reads the stored
 * token from SessionManager. Logout starts at the right header icon and goes through
 * logoutConformationAlert. On OK, that method empties the local tables through the activity-scoped
 * view models, blanks the session values, and calls logoutNav to open LoginActivity in a fresh
 * task.
 */
package com.tw.alvalix.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.tw.alvalix.R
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
import com.tw.alvalix.databinding.OfflineDataScreenBinding
import com.tw.alvalix.factories.PostBuildingVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.viewmodels.PostBuildingVM
import kotlinx.coroutines.launch

class OfflineDataScreen : AppCompatActivity() {
    lateinit var mbinding: OfflineDataScreenBinding
    val TAG = this::class.java.simpleName
    lateinit var dialog: Dialog
    private lateinit var postBuildingVM: PostBuildingVM
    lateinit var sessionManager: SessionManager
    lateinit var token: String
    var membersTableList: List<MembersTable> = ArrayList()
    var buildingTableList: List<BuildingsTable> = ArrayList()
    /**
     * Each table view model is obtained with viewModels, so it is scoped to this activity and
     * created lazily on first access, which here happens only inside the logout coroutine.
     */
    val mAnswerDBVM by viewModels<AnswerDBVM>()
    val mBlockDBVM by viewModels<BlockDBVM>()
    val mBuildingsDBVM by viewModels<BuildingsDBVM>()
    val mBuildingTypeCountDBVM by viewModels<BuildingTypeCountDBVM>()
    val mBuildingTypeDBVM by viewModels<BuildingTypeDBVM>()
    val mCountryDBVM by viewModels<CountryDBVM>()
    val mDisttDBVM by viewModels<DisttDBVM>()
    val mGPDBVM by viewModels<GPDBVM>()
    val mMembersDBVM by viewModels<MembersDBVM>()
    val mQuestionDBVM by viewModels<QuestionDBVM>()
    val mStateDBVM by viewModels<StateDBVM>()
    val mSurveyDBVM by viewModels<SurveyDBVM>()
    val mVillageDBVM by viewModels<VillageDBVM>()
    val mSurveySubmittedDBVM by viewModels<SurveySubmittedDBVM>()
    val mPassbookDBVM by viewModels<PassbookDBVM>()
    val mSectorDBVM by viewModels<SectorDBVM>()
    val mPermissionDBVM by viewModels<PermissionDBVM>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mbinding = OfflineDataScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(mbinding.root)
        // On every inset dispatch the root padding is replaced by the system bar insets, keeping
        // content clear of the status and navigation bars under edge-to-edge, and the insets are
        // returned unchanged for child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        val mainRepository = MainRepository(RetrofitService.getInstance())
        // ViewModelProvider keeps the same PostBuildingVM across configuration changes, and the
        // factory is required because the view model takes constructor arguments.
        postBuildingVM = ViewModelProvider(
            this, PostBuildingVMF(
                this, mainRepository
            )
        ).get(
            PostBuildingVM::class.java
        )
        sessionManager = SessionManager(this)
        mbinding.include.title.text = resources.getString(R.string.created_building)
        // Calling toString on the looked-up entry keeps token non-null, so a missing "key_token"
        // entry becomes the text "null" rather than an exception.
        token = sessionManager.getToken()["key_token"].toString()

        mbinding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }
        mbinding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(
                this, resources.getString(
                    R.string.logout_confirmation
                )
            )
        }
    }

    /**
     * The OK handler does all clearing inside lifecycleScope, so the calls run one after another
     * in a coroutine bound to this activity's lifecycle.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val dialog = AlertDialog.Builder(context)
        dialog.setTitle(context.getString(R.string.app_name))
        dialog.setIcon(ContextCompat.getDrawable(this, R.mipmap.ic_launcher))
        dialog.setMessage(message)
        // Back presses and outside taps cannot close the dialog, so only OK or Cancel ends it.
        dialog.setCancelable(false)
        dialog.setPositiveButton(
            resources.getString(R.string._ok)
        ) { dialog1, which ->
            lifecycleScope.launch {
                // The tables are cleared in this fixed order, and the session values below are
                // reset only after every deletion call has returned.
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

                // Each stored session value is reset to an empty string or false, including the
                // login status flag.
                sessionManager.setToken("")
                sessionManager.setUserId("")
                sessionManager.setName("")
                sessionManager.setRoleType("")
                sessionManager.setIsPinSetup(false)
                sessionManager.setInitialDisclaimer(false)
                sessionManager.createLoginStatus(false)
                // The dialog is dismissed only while the activity is not already finishing.
                if (!isFinishing) {
                    dialog1.dismiss()
                }
                // Navigation comes last, so the login screen opens only after both the tables and
                // the session have been cleared.
                logoutNav(context)
            }

        }
        dialog.setNegativeButton(
            resources.getString(R.string._cancel)
        ) { dialog, which ->
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TASK with FLAG_ACTIVITY_NEW_TASK removes every activity of the existing
     * task before LoginActivity starts, so Back cannot return to screens of the ended session, and
     * finish also closes the given activity.
     */
    internal fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        context.finish()
    }
}
