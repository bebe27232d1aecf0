/*
 * Shows the signed-in user's profile, stores that user's role permissions in the local database,
 * and offers logout. onCreate applies the saved language, builds the binding and the
 * ProfileViewModel through ProfileVMF, then calls getMyProfile before observeData. The LiveData
 * observer in observeData fills the views, writes profile fields back to SessionManager, and maps
 * each RolePermissionsItem to a PermissionTable. That one list goes both to PermissionDBVM and to
 * the RecyclerView adapter. A confirmed logout calls a delete method on each of the seventeen
 * database view models, resets session fields and restarts the task at LoginActivity, while
 * showProgress and hideProgress share the dialog field.
 */
package com.tw.alvalix.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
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
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.tw.alvalix.R
import com.tw.alvalix.data.models.PermissionTable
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
import com.tw.alvalix.databinding.ProfileScreenBinding
import com.tw.alvalix.factories.ProfileVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.profile.RolePermissionsItem
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.adapters.PermissionsAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.viewmodels.ProfileViewModel

class ProfileScreen : AppCompatActivity() {

    lateinit var mbinding: ProfileScreenBinding
    /**
     * Taken from the runtime class name, so log lines carry the activity's simple name.
     */
    private val TAG: String = javaClass.simpleName

    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var sessionManager: SessionManager

    /**
     * Read once from the session in onCreate before getMyProfile runs, and sent with a "Bearer "
     * prefix.
     */
    lateinit var token: String
    /**
     * Assigned only by showProgress; hideProgress would throw UninitializedPropertyAccessException
     * if it ran first, which observeData avoids by calling showProgress before it attaches the
     * observer.
     */
    lateinit var dialog: Dialog

    /**
     * Each view model is scoped to this activity and created lazily on first access, so most are
     * built only when logout is confirmed.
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
     * The same list instance is handed to PermissionsAdapter and to insertPermissions, and is
     * cleared and refilled on each successful response that carries permissions.
     */
    val permissionTableList: MutableList<PermissionTable> = mutableListOf()
    val rolePermissionsList: MutableList<RolePermissionsItem> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionManager = SessionManager(this)
        // A missing language key becomes the text "null" in the concatenation below, since Kotlin
        // turns a null into that string.
        Log.e(TAG, "onCreate language : " + sessionManager.getSelectedLanguage()["key_select_language"])
        // Called before the layout is inflated, so any locale change it makes applies to the views
        // and strings created afterwards.
        Constants.setAppLocale(
            this,
            "" + sessionManager.getSelectedLanguage()["key_select_language"],
        )
        mbinding = ProfileScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(mbinding.root)
        // Pads the root by the system bar sizes because edge-to-edge drawing lets content run
        // under them; the insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemBars.left, systemBars.top, systemBars.right, systemBars.bottom,
            )
            insets
        }
        val retrofitService = RetrofitService.getInstance()
        val mainRepository = MainRepository(retrofitService)

        // The provider returns the same ProfileViewModel across configuration changes, built the
        // first time by ProfileVMF with the shared Retrofit service.
        profileViewModel = ViewModelProvider(
            this,
            ProfileVMF(this, mainRepository),
        ).get(ProfileViewModel::class.java)

        sessionManager = SessionManager(this)
        mbinding.include.title.text = resources.getString(R.string.my_profile)
        // toString turns a missing token into the text "null" rather than failing.
        token = sessionManager.getToken()["key_token"].toString()
        mbinding.include.ivHome.visibility = View.GONE
        mbinding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }

        // Logout is never immediate; it always goes through the confirmation alert.
        mbinding.include.rightHeaderIcon.setOnClickListener {
            val message = resources.getString(R.string.logout_confirmation)
            logoutConformationAlert(this@ProfileScreen, message)
        }

        // The request starts before the observer is attached; LiveData hands a new observer its
        // latest value, so a response posted in between is not lost.
        getMyProfile()
        observeData()
    }

    private fun observeData() {
        showProgress(this)
        // Runs on the main thread for every value the view model posts, only while this activity
        // is at least started.
        profileViewModel.todoList.observe(this@ProfileScreen) { response ->
            if (response.success) {
                hideProgress()

                Log.e(TAG, "Response : " + Gson().toJson(response))
                // Only the first entry of data is read, so the response is expected to hold at
                // least one item.
                mbinding.name.text = response.data[0].name + " (" + response.data[0].accountName + ")"
                // The email comes from the session, not from this response.
                mbinding.email.text = sessionManager.getEmail()["key_email"].toString()
                mbinding.role.text = response.data[0].roleName.toString()

                sessionManager.setName(response.data[0].name)
                sessionManager.setRole(response.data[0].roleName)
                sessionManager.setAccountName(response.data[0].accountName)
                sessionManager.setCustomerCare(response.data[0].customerCare)
                sessionManager.setProfieImg(response.data[0].profileImg)

                // The URL is read back from the session right after saving it and captured for the
                // click handler, which opens ViewUrlImage with it as the "URL_IMG" extra.
                val profieImg = sessionManager.getProfieImg()["key_profile_img"].toString()
                mbinding.img.setOnClickListener {
                    val intent = Intent(this@ProfileScreen, ViewUrlImage::class.java)
                    intent.putExtra("URL_IMG", profieImg)
                    startActivity(intent)
                }
                // Glide falls back to the user_new drawable when the URL is null or the load
                // fails.
                Glide.with(this@ProfileScreen).load(response.data[0].profileImg)
                    .error(R.drawable.user_new).into(mbinding.img)

                // With an empty permission list, the earlier list contents, stored rows and
                // adapter are left as they were.
                if (response.data[0].rolePermissions.size > 0) {
                    permissionTableList.clear()

                    rolePermissionsList.clear()
                    rolePermissionsList.addAll(response.data[0].rolePermissions)

                    for (permissionsofModel in rolePermissionsList) {
                        // Null or empty strings become "", the sixth field is always "" and the
                        // flag is always false; for example an item with name null and guardName
                        // "api" yields name "" and guardName "api".
                        val permissionTable =
                            PermissionTable(
                                permissionsofModel.id,
                                permissionsofModel.permissionId,
                                permissionsofModel.roleId,
                                (if (!permissionsofModel.name.isNullOrEmpty()) permissionsofModel.name else "").toString(),
                                (if (!permissionsofModel.guardName.isNullOrEmpty()) permissionsofModel.guardName else "").toString(),
                                "",
                                (if (!permissionsofModel.createdAt.isNullOrEmpty()) permissionsofModel.createdAt else "").toString(),
                                (if (!permissionsofModel.updatedAt.isNullOrEmpty()) permissionsofModel.updatedAt else "").toString(),
                                false,
                            )
                        Log.e(
                            TAG,
                            "building : " + permissionTable.name,
                        )
                        permissionTableList.add(permissionTable)
                    }

                    if (permissionTableList.size > 0) {
                        // The whole list is passed in one call; whether rows with an existing id
                        // are replaced depends on the DAO behind PermissionDBVM.
                        mPermissionDBVM.insertPermissions(permissionTableList)
                        mbinding.recyclerView.removeAllViews()
                        mbinding.recyclerView.setHasFixedSize(true)
                        // The layout manager is set before the divider is built because the
                        // divider reads its orientation, vertical by default.
                        mbinding.recyclerView.layoutManager = LinearLayoutManager(this@ProfileScreen)
                        val mAdapter =
                            PermissionsAdapter(this@ProfileScreen, permissionTableList)
                        mbinding.recyclerView.addItemDecoration(
                            DividerItemDecoration(
                                mbinding.recyclerView.context,
                                (mbinding.recyclerView.layoutManager as LinearLayoutManager).orientation,
                            ),
                        )

                        // The adapter is attached last, after layout manager and decoration are in
                        // place.
                        mbinding.recyclerView.adapter = mAdapter
                    }
                }
            }
            // A failed response only closes the progress dialog; the views keep their current
            // text.
            if (!response.success) {
                hideProgress()
            }
        }
    }

    private fun getMyProfile() {
        Log.e(TAG, "getMyProfile")
        profileViewModel.getProfile(
            "Bearer $token",
        )
    }

    /**
     * Builds a fresh Dialog on every call and overwrites the field; since it cannot be cancelled
     * by back press or outside touch, only hideProgress closes it.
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

    private fun hideProgress() {
        // The isShowing check makes a second call, or a call after dismissal, do nothing.
        if (dialog.isShowing) dialog.dismiss()
    }

    /**
     * The builder and title use the passed context, while the icon and button labels come from
     * this activity.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setTitle(context.getString(R.string.app_name))
        alertDialog.setIcon(
            ContextCompat.getDrawable(
                this,
                R.mipmap.ic_launcher,
            ),
        )
        alertDialog.setMessage(message)
        alertDialog.setCancelable(false)
        // Order matters: tables are cleared, then session values reset, then navigation runs, so
        // the login screen starts with the login status already false.
        alertDialog.setPositiveButton(resources.getString(R.string._ok)) { dialog, whichButton ->
            // Wipe all locally cached data and the session before returning to login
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
            sessionManager.setInitialDisclaimer(false)
            sessionManager.setIsPinSetup(false)

            // createLoginStatus(false) is what marks the user as logged out, separate from
            // clearing the token and id above.
            sessionManager.createLoginStatus(false)

            // This dialog is the alert's DialogInterface parameter, which shadows the progress
            // dialog field.
            dialog.dismiss()
            logoutNav(context)
        }
        alertDialog.setNegativeButton(resources.getString(R.string._cancel)) { dialog, whichButton ->
            dialog.dismiss()
        }
        alertDialog.show()
    }

    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so back from
        // LoginActivity cannot return to this screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        context.finish()
    }
}
