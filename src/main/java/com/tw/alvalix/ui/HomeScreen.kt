/*
 * Runs the home screen shown after login. It shows a greeting, a clock and a two-column grid of
 * tiles built from the permissions stored in the local database, and each tile opens another
 * screen or starts the upload, refresh or pass book flow. onCreate sets up the ViewModels, the
 * Play in-app update check and two server checks. Each onResume then repeats the server update
 * check, derives the next member id, registers the download receiver that onPause removes, and
 * posts the pending offline counts. A server-announced update can download an APK through
 * DownloadManager, and logout wipes every local table and session field before returning to login.
 */
package com.tw.alvalix.ui

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.tw.alvalix.R
import com.tw.alvalix.data.BmmsDatabase
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.models.SectorTable
import com.tw.alvalix.data.viewmodel.AnswerDBVM
import com.tw.alvalix.data.viewmodel.BlockDBVM
import com.tw.alvalix.data.viewmodel.BuildingTypeCountDBVM
import com.tw.alvalix.data.viewmodel.BuildingTypeDBVM
import com.tw.alvalix.data.viewmodel.BuildingsDBVM
import com.tw.alvalix.data.viewmodel.CountryDBVM
import com.tw.alvalix.data.viewmodel.DisttDBVM
import com.tw.alvalix.data.viewmodel.GPDBVM
import com.tw.alvalix.data.viewmodel.MemberNewDBVM
import com.tw.alvalix.data.viewmodel.MembersDBVM
import com.tw.alvalix.data.viewmodel.PassbookDBVM
import com.tw.alvalix.data.viewmodel.PermissionDBVM
import com.tw.alvalix.data.viewmodel.QuestionDBVM
import com.tw.alvalix.data.viewmodel.SectorDBVM
import com.tw.alvalix.data.viewmodel.StateDBVM
import com.tw.alvalix.data.viewmodel.SurveyDBVM
import com.tw.alvalix.data.viewmodel.SurveySubmittedDBVM
import com.tw.alvalix.data.viewmodel.VillageDBVM
import com.tw.alvalix.databinding.ActivityHomeScreenBinding
import com.tw.alvalix.factories.AddMemberExistBuildingVMF
import com.tw.alvalix.factories.MainViewModelFactory
import com.tw.alvalix.factories.PostAnswersVMF
import com.tw.alvalix.factories.PostBuildingVMF
import com.tw.alvalix.factories.UpdateVMFactory
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.HomeIteam
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.retrofit.UpdateRetrofitClient
import com.tw.alvalix.ui.adapters.BookletTypeListAdapter
import com.tw.alvalix.ui.adapters.HomeItemsAdapter
import com.tw.alvalix.ui.booklet.BookletMembers
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.UserPermissions
import com.tw.alvalix.viewmodels.AddMemberExistBuildVM
import com.tw.alvalix.viewmodels.MainViewModel
import com.tw.alvalix.viewmodels.PostAnswersVM
import com.tw.alvalix.viewmodels.PostBuildingVM
import com.tw.alvalix.viewmodels.UpdateVM

import java.util.Locale

import kotlinx.coroutines.launch

/**
 * Home activity built on LocationFetch. token overrides a member declared there and is filled from
 * the session in onCreate, before any server call reads it.
 */
class HomeScreen : LocationFetch() {
    val TAG = javaClass.simpleName


    /**
     * Inflated in onCreate; every listener and helper below that touches views runs after that
     * point.
     */
    lateinit var mBinding: ActivityHomeScreenBinding

    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    private val mPermissionDBVM: PermissionDBVM by viewModels()

    var buildingTableList: MutableList<BuildingsTable> = ArrayList<BuildingsTable>()
    val membersTableList: MutableList<MembersTable> = ArrayList<MembersTable>()

    /**
     * Tiles for the home grid. initializeHomeList clears and refills this list, sorts it by id
     * descending and passes it to HomeItemsAdapter.
     */
    val recyclerDataArrayList: ArrayList<HomeIteam> = ArrayList<HomeIteam>()

    /**
     * Session store read for language, token, names, email, profile image and user id. It is
     * created first in onCreate, so everything after can use it.
     */
    lateinit var sessionManagerr: SessionManager

    /**
     * Sent as the Bearer credential in callOfflineCountAPI. It is read from the session key_token
     * in onCreate; being lateinit, any read before then throws.
     */
    override lateinit var token: String

    /**
     * Holds the device ANDROID_ID; it is set only when the version label is tapped.
     */
    lateinit var myUUID: String


/**
 * Tracks the booklet-type dialog: true when it is shown or closed with the header icon, false when
 * a booklet is picked.
 */
var dialogShownOnce = false

    private lateinit var postBuildingVM: PostBuildingVM
    private lateinit var addMemberExistBuildVM: AddMemberExistBuildVM

    private lateinit var postAnswersVM: PostAnswersVM
    /**
     * Next member id, written to the session on each resume; onResume shows how it is derived.
     */
    var memberID = 0
    val mMemberNewDBVM: MemberNewDBVM by viewModels()
    private lateinit var mainViewModel: MainViewModel

    /**
     * Order matters here. The session and language come first so inflated strings use the chosen
     * language, and the binding is set before any view is touched. appUpdateManager and updateVM
     * are created here, before onResume dereferences both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionManagerr = SessionManager(this)

        Log.e(TAG, "onCreate language : ${sessionManagerr.getSelectedLanguage()["key_select_language"]}")
        // The stored language is applied before the layout is inflated, so its strings resolve in
        // that language.
        Constants.setAppLocale(this, sessionManagerr.getSelectedLanguage()["key_select_language"].toString())

        mBinding = ActivityHomeScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(mBinding.root)
        // Pads the root by the system bar insets, because edge-to-edge drawing otherwise places
        // content under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // One repository on the shared Retrofit service backs the three posting ViewModels below;
        // each factory also receives this activity.
        val retrofitService = RetrofitService.getInstance()
        val mainRepository = MainRepository(retrofitService)

        postBuildingVM = ViewModelProvider(
            this,
            PostBuildingVMF(this, mainRepository)
        )[PostBuildingVM::class.java]

        addMemberExistBuildVM = ViewModelProvider(
            this, AddMemberExistBuildingVMF(this, mainRepository)
        )[AddMemberExistBuildVM::class.java]

        postAnswersVM = ViewModelProvider(
            this,
            PostAnswersVMF(this, mainRepository)
        )[PostAnswersVM::class.java]

        sessionManagerr = SessionManager(this)

        Constants.applyLanguage(this, sessionManagerr.getSelectedLanguage()["key_select_language"].toString())

        // The token is kept from here on for the Bearer header built in callOfflineCountAPI.
        token = sessionManagerr.getToken()["key_token"].toString()

        setAccountProfileImage()
        Log.e(TAG, "onCreate token loaded: ${token.isNotEmpty()}")

        // 12-hour pattern with seconds and an AM/PM marker, for example 03:07:45 PM.
        mBinding.idTCClock.setFormat12Hour("hh:mm:ss a")
        setSupportActionBar(mBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Fills the _hi format with the user's name and, in parentheses, the account name; the
        // email is appended after a space.
        val strToday =
            String.format(resources.getString(R.string._hi), sessionManagerr.getName()["key_name"] + ", (" + sessionManagerr.getAccountName()["key_account_name"]+")")
        mBinding.tvName.text = strToday + " " + sessionManagerr.getEmail()["key_email"]
        // Shows the 2.4 text plus 19 in parentheses. The same 2.4 is what checkForUpdate sends and
        // what observeUpdate compares against.
        mBinding.bottomLayout.tvVersion.text =
            String.format(resources.getString(R.string.app_version), "2.4 v") + "  (" + 19 + ")"

        // Tapping the version label reads the device ANDROID_ID and shows it with a build label.
        // The label is chosen by which substring Constants.BASE_URL contains, and the first check
        // is tried before the demo check.
        mBinding.bottomLayout.tvVersion.setOnClickListener {
            myUUID = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            println("Android UDID:: $myUUID")

            if (Constants.BASE_URL.contains("246") || Constants.BASE_URL.contains("upbmms")) {
                Constants.showAlertForValidation(
                    this, "${resources.getString(R.string.device_uuid)} $myUUID\n\nBASE URL: T-DRAFT"
                )
            } else if (Constants.BASE_URL.contains("demo")) {
                Constants.showAlertForValidation(
                    this,"${resources.getString(R.string.device_uuid)} $myUUID\n\nBASE URL: D-DRAFT")
            }
            else{
                Constants.showAlertForValidation(
                    this,
                    "${resources.getString(R.string.device_uuid)} $myUUID\n\nBASE URL: P-DRAFT"
                )
            }
        }


        // Opens the users list after a 200 ms delay on the main looper.
        mBinding.ivDashboard.setOnClickListener {
            Handler(Looper.getMainLooper()).postDelayed({
                val intent = Intent(this, UsersListScreen::class.java)
                startActivity(intent)
            }, 200)
        }


        // The tiles are built here, but the grid appears only after the 700 ms delay inside
        // initializeHomeList.
        initializeHomeList()
        registerClickListeners()


        // Creates appUpdateManager, registers the Play install listener and registers the result
        // launcher. onResume and onStop both use appUpdateManager, so this must run in onCreate.
        checkForInAppUpdate()

        pendingRepository = PendingUploadRepository(this)
        Log.e("HomeScreen","HomeScreen")
        // updateVM must exist before observeUpdate attaches to it, and mainViewModel before
        // observeOfflineAPI does; onResume later triggers both requests.
        initUpdateVM()
        observeUpdate()
        initOfflineDataVM()

        observeOfflineAPI()

        OfflineCountRepository(this)

    }
    /**
     * Builds mainViewModel on the default Retrofit service; it carries the offline-count POST and
     * the LiveData observed in observeOfflineAPI.
     */
    private fun initOfflineDataVM() {
        val retrofitService = RetrofitService.getInstance()
        val mainRepository = MainRepository(retrofitService)

        val factory = MainViewModelFactory(mainRepository)
        mainViewModel = ViewModelProvider(this, factory)[MainViewModel::class.java]
    }
    /**
     * Results of the offline-count POST are only logged: the body on success, the HTTP code
     * otherwise, and transport errors through errorMessage. Both observers follow this activity's
     * lifecycle.
     */
    private fun observeOfflineAPI() {

        mainViewModel.offlineDataResponse.observe(this) { response ->
            if (response.isSuccessful) {
                Log.e(TAG, "Offline API Success: ${response.body()}")
            } else {
                Log.e(TAG, "Offline API Failed: ${response.code()}")
            }
        }

        mainViewModel.errorMessage.observe(this) { message ->
            Log.e(TAG, "Offline API Error: $message")
        }
    }
    /**
     * Runs on every onResume. The three pending counts are read inside lifecycleScope because the
     * DAO calls suspend, then posted to the server. The coroutine is cancelled if the activity is
     * destroyed first.
     */
    private fun sendOfflineCountsToAPI() {

        lifecycleScope.launch {

            val repo = OfflineCountRepository(this@HomeScreen)

            // Destructured in the Triple's order: buildings, members, surveys.
            val (buildingsCount, membersCount, surveyCount) =
                repo.getOfflineCounts()

            Log.e(TAG, "Buildings Count = $buildingsCount")
            Log.e(TAG, "Members Count = $membersCount")
            Log.e(TAG, "Survey Count = $surveyCount")

            callOfflineCountAPI(buildingsCount, membersCount, surveyCount)
        }
    }

    /**
     * Posts the counts with the session user id. toInt() throws NumberFormatException when the
     * stored id is not a whole number, for example an empty string.
     */
    private fun callOfflineCountAPI(buildingsCount: Int, membersCount: Int, surveyCount: Int) {

        val userId = sessionManagerr.getUserId()["user_id"].toString().toInt()

        mainViewModel.sendOfflineData(
            "Bearer $token",
            userId,
            buildingsCount,
            membersCount,
            surveyCount
        )
    }
    lateinit var appUpdateManager: AppUpdateManager
    lateinit var activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>
    /**
     * When a Play flexible update reaches DOWNLOADED, offers the restart snackbar; other install
     * states are ignored.
     */
    val listener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackbarForCompleteUpdate()
        }
    }


    /**
     * Asks Play for update info and starts the FLEXIBLE flow only when an update is available and
     * that type is allowed. The success callback runs after this method returns, so the launcher
     * assigned below is set by then. The launcher is registered during onCreate because the
     * Activity Result API requires registration before the activity starts.
     */
    private fun checkForInAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)

        // Add updates listener
        appUpdateManager.registerListener(listener)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        activityResultLauncher,
                        AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build()
                    )
                }
            }
        }
        // The flow's result code is read and dropped; progress is followed through listener
        // instead.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result: ActivityResult ->
            result.resultCode
        }
    }


    /**
     * The indefinite snackbar stays until RESTART is tapped, which calls completeUpdate to install
     * the downloaded flexible update.
     */
    private fun popupSnackbarForCompleteUpdate() {
        val snackbar = Snackbar.make(
            findViewById(R.id.main),
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction("RESTART") { view: View? -> appUpdateManager.completeUpdate() }
        snackbar.setActionTextColor(getResources().getColor(R.color.colorPrimary))
        snackbar.show()
    }

    override fun onStop() {
        super.onStop()
        // Removes the Play listener registered in checkForInAppUpdate.
        appUpdateManager.unregisterListener(listener)
    }

    /**
     * Each resume reloads the profile image, re-checks for a downloaded Play update, asks the
     * server for updates, registers the download receiver and posts pending counts.
     */
    override fun onResume() {
        super.onResume()

        // Derives the next member id 200 ms later on the main looper: last row id plus one, or 1
        // when there is no member. For example, last id 41 gives 42, saved as "42"; an empty table
        // gives 0 + 1 = 1. A last row with a null id throws at !!.
        mMemberNewDBVM.getLastMember().observe(this) { lastUserId ->
            Handler(Looper.getMainLooper()).postDelayed({
                memberID = 0
                if (lastUserId != null) {
                    memberID = (lastUserId.id!! + 1)
                    sessionManagerr.setLastMemberId(memberID.toString())
                } else {
                    memberID += 1
                    sessionManagerr.setLastMemberId(memberID.toString())
                }
            }, 200)
        }

        Log.e(TAG, "onResume called: ")
        setAccountProfileImage()
        // Catches a flexible update that finished downloading while the app was away, so the
        // restart prompt appears again.
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdate()
                }
            }

        checkForUpdate()

        // On API 33 and later the receiver is registered with RECEIVER_NOT_EXPORTED, so other apps
        // cannot send to it, while system DownloadManager broadcasts still arrive. Older versions
        // use the call without the flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                onDownloadComplete,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                RECEIVER_NOT_EXPORTED
            )
        } else {
            registerReceiver(
                onDownloadComplete,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
        }
        // Reports pending counts on every resume, not only at start.
        sendOfflineCountsToAPI()

    }

    override fun onPause() {
        super.onPause()
        // onResume registers the receiver again, so each registration is undone here.
        unregisterReceiver(onDownloadComplete)
    }


    /**
     * Loads the session's profile image URL into ivPhoto with Glide, showing user_new if loading
     * fails. A tap on the photo opens ViewUrlImage with the same URL under URL_IMG. It runs in
     * onCreate and on each resume, so a changed picture shows on return.
     */
    private fun setAccountProfileImage() {
        val profileImage: String? = "${sessionManagerr.getProfieImg()["key_profile_img"]}"
        Log.e(TAG, "onCreate profileImage : $profileImage")

        if (profileImage != null) {
            Glide.with(this)
                .load(profileImage)
                .error(R.drawable.user_new)
                .into(mBinding.ivPhoto)
        }
        mBinding.ivPhoto.setOnClickListener {
            val intent = Intent(this, ViewUrlImage::class.java)
            intent.putExtra("URL_IMG", profileImage)
            startActivity(intent)
        }
    }

    /**
     * Rebuilds the tile list. Permission tiles come from the database observer, which may fire
     * after this method returns, while pass book, refresh (only when online) and settings are
     * added at once. After 700 ms the list is sorted by id descending and bound, so display order
     * comes from ids, not from insertion order.
     */
    private fun initializeHomeList() {
        recyclerDataArrayList.clear()

        // Each call adds the permitted tiles once: its observer replaces any earlier one and
        // leaves after the first permissions it gets, so a later emission does not add them again.
        mPermissionDBVM.getAllPermissions.removeObservers(this)
        mPermissionDBVM.getAllPermissions.observe(this) { permissionsList ->
            if (permissionsList.size > 0) {
                mPermissionDBVM.getAllPermissions.removeObservers(this)
                val size = permissionsList.size
                // Each permission row is checked against every name below. A name with no match
                // adds nothing, and a name that appears twice adds its tile twice.
                for (i in 0..<size) {


                    // Tile ids double as sort keys: after the descending sort, view details (15)
                    // follows pass book (16), and settings (1) comes last.
                    if (permissionsList.get(i).name == UserPermissions.VIEW_DETAIL) {
                        recyclerDataArrayList.add(
                            HomeIteam(
                                15,
                                getString(R.string.view_details),
                                R.drawable.ic_view
                            )
                        )
                    }
                    if (permissionsList.get(i).name == UserPermissions.ADD_NEW) {
                        recyclerDataArrayList.add(
                            HomeIteam(
                                14,
                                getString(R.string.add_new),
                                R.drawable.ic_add
                            )
                        )
                    }
                    if (permissionsList.get(i).name == UserPermissions.ATTENDANCE) {
                        recyclerDataArrayList.add(
                            HomeIteam(
                                13,
                                getString(R.string.attendance),
                                R.drawable.ic_calendar
                            )
                        )
                    }
                    if (permissionsList.get(i).name == UserPermissions.SURVEY) {
                        recyclerDataArrayList.add(
                            HomeIteam(
                                12,
                                getString(R.string.survey_),
                                R.drawable.ic_survey
                            )
                        )
                    }

                    if (permissionsList.get(i).name == UserPermissions.DATA_COLLECTION_NO_SECTION) {
                        recyclerDataArrayList.add(
                            HomeIteam(
                                11,
                                getString(R.string.data_collection_no_section),
                                R.drawable.ic_survey
                            )
                        )
                    }

                    if (permissionsList.get(i).name == UserPermissions.DATA_COLLECTION) {
                        recyclerDataArrayList.add(
                            HomeIteam(
                                10,
                                getString(R.string.data_collection),
                                R.drawable.ic_survey
                            )
                        )
                    }

                    if (permissionsList.get(i).name == UserPermissions.EDIT_DATA) {
                        recyclerDataArrayList.add(
                            HomeIteam(
                                9,
                                getString(R.string.edit_),
                                R.drawable.ic_pencil
                            )
                        )
                    }
                    if (permissionsList.get(i).name == UserPermissions.DOWNLOAD) {
                        recyclerDataArrayList.add(
                            HomeIteam(
                                8,
                                getString(R.string.download_),
                                R.drawable.ic_c_download
                            )
                        )
                    }
                    if (permissionsList.get(i).name == UserPermissions.UPLOAD) {
                        recyclerDataArrayList.add(
                            HomeIteam(
                                7,
                                getString(R.string.upload_),
                                R.drawable.ic_c_upload
                            )
                        )
                    }

                    if (permissionsList.get(i).name == UserPermissions.ADD_NEW_SANDI) {
                        recyclerDataArrayList.add(
                            HomeIteam(
                                6,
                                getString(R.string.add_new_3),
                                R.drawable.ic_add
                            )
                        )
                    }
                    if (permissionsList.get(i).name == UserPermissions.EDIT_DATA_SANDI) {
                        recyclerDataArrayList.add(
                            HomeIteam(
                                5,
                                getString(R.string.edit_new_3),
                                R.drawable.ic_pencil
                            )
                        )
                    }

                    // ADD_NEW_TN, ADD_NEW_HD and EDIT_NEW_HD all use id 3. sortByDescending is
                    // stable, so those tiles keep the order in which they were added.
                    if (permissionsList.get(i).name == UserPermissions.ADD_NEW_TN) {
                        recyclerDataArrayList.add(
                            HomeIteam(
                                3,
                                getString(R.string.add_new_4),
                                R.drawable.ic_add
                            )
                        )
                    }

                    if (permissionsList.get(i).name == UserPermissions.ADD_NEW_HD) {
                        recyclerDataArrayList.add(
                            HomeIteam(
                                3,
                                getString(R.string.add_new_hd),
                                R.drawable.ic_add
                            )
                        )
                    }

                    if (permissionsList.get(i).name == UserPermissions.EDIT_NEW_HD) {
                        recyclerDataArrayList.add(
                            HomeIteam(
                                3,
                                getString(R.string.edit_new_hd),
                                R.drawable.ic_add
                            )
                        )
                    }

                    if (permissionsList.get(i).name == UserPermissions.EDIT_DATA_TN) {
                        recyclerDataArrayList.add(
                            HomeIteam(
                                4,
                                getString(R.string.edit_new_tn),
                                R.drawable.ic_pencil
                            )
                        )
                    }


                }
            }
        }

        // Pass book is always added and has the highest id, so it heads the sorted grid.
        recyclerDataArrayList.add(
            HomeIteam(16, getString(R.string.pass_book), R.drawable.ic_survey)
        )
        // Refresh is offered only if the device is online when the list is built; a tap on the
        // tile checks connectivity again.
        if (Constants.isOnline(this)) {
            recyclerDataArrayList.add(
                HomeIteam(2, getString(R.string.refresh_), R.drawable.ic_refresh)
            )
        }
        recyclerDataArrayList.add(
            HomeIteam(
                1,
                getString(R.string.settings_),
                R.drawable.ic_settings
            )
        )


        // The delay gives the permission observer time to add its tiles before the sort and bind;
        // anything added after this point is not part of that bind.
        Handler(
            Looper.getMainLooper()
        ).postDelayed({
            if (recyclerDataArrayList.size > 0) {
                recyclerDataArrayList.sortByDescending { it.id }

                resetMyAdapter(recyclerDataArrayList)
            }
        }, 700)
    }

    /**
     * Binds the tiles to a new HomeItemsAdapter in a two-column grid and routes taps by comparing
     * the tapped title with localized strings. Because matching is by text, the stored language is
     * set again on each tap, before the comparisons run.
     */
    private fun resetMyAdapter(recyclerDataArrayList: ArrayList<HomeIteam>) {
        mBinding.homeItemsGrid.removeAllViews()
        val homeItemsAdapter = HomeItemsAdapter(recyclerDataArrayList, this)
        val layoutManager = GridLayoutManager(this, 2)
        mBinding.homeItemsGrid.layoutManager = layoutManager
        mBinding.homeItemsGrid.adapter = homeItemsAdapter
        homeItemsAdapter.notifyDataSetChanged()
        homeItemsAdapter.setOnItemClick { homeItem ->
            Log.e(
                TAG,
                "onCreate language : ${sessionManagerr.getSelectedLanguage()["key_select_language"]}"
            )
            Constants.setAppLocale(
                this,
                sessionManagerr.getSelectedLanguage()["key_select_language"].toString()
            )


            Log.e(TAG, "resetMyAdapter homeItem: $homeItem")
            Log.e(TAG, "resetMyAdapter homeItem2: ${getString(R.string.add_new)}")
            Log.e(TAG, "resetMyAdapter homeItem3: ${getString(R.string.view_details)}")

            // The first matching title wins; a title that matches none of the strings does
            // nothing.
            if (homeItem.title == getString(R.string.add_new)) {
                val intent = Intent(this, NewTabScreen::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            } else if (homeItem.title == getString(R.string.add_new_2)) {
                val intent = Intent(this, NewTabScreen2::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            } else if (homeItem.title == getString(R.string.add_new_3)) {
                val intent = Intent(this, NewTabScreen3::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            } else if (homeItem.title == getString(R.string.add_new_4)) {
                val intent = Intent(this, NewTabScreen4::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            } else if (homeItem.title == getString(R.string.add_new_hd)) {
                val intent = Intent(this, NewTabScreen5::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            } else if (homeItem.title == getString(R.string.view_details)) {
                val intent = Intent(this, ViewTabScreen::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            } else if (homeItem.title == getString(R.string.attendance)) {
                val intent = Intent(this, SendAttendanceScreen2::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            } else if (homeItem.title == getString(R.string.survey_)) {
                Constants.SURVEY_VERSION = 1
                val intent = Intent(this, SurveyScreen::class.java)
                    .putExtra("SURVEY_VERSION", 0).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
            else if (homeItem.title == getString(R.string.data_collection)) {
                Constants.SURVEY_VERSION = 2
                val intent = Intent(this, SurveyScreen::class.java)
                    .putExtra("SURVEY_VERSION", 1).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            } else if (homeItem.title == getString(R.string.data_collection_no_section)) {
                Constants.SURVEY_VERSION = 3
                val intent = Intent(this, SurveyScreen::class.java)
                    .putExtra("SURVEY_VERSION", 1).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            } else if (homeItem.title == getString(R.string.edit_)) {
                val intent = Intent(this, TabOfflineScreens::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra(Constants.EDIT_FOR, UserPermissions.EDIT_DATA)
                startActivity(intent)
            } else if (homeItem.title == getString(R.string.edit_new_3)) {
                val intent = Intent(this, TabOfflineScreens3::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra(Constants.EDIT_FOR, UserPermissions.EDIT_DATA_SANDI)
                startActivity(intent)
            } else if (homeItem.title == getString(R.string.edit_new_tn)) {
                val intent = Intent(this, TabOfflineScreens3::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra(Constants.EDIT_FOR, UserPermissions.EDIT_DATA_TN)
                startActivity(intent)
            } else if (homeItem.title == getString(R.string.edit_new_hd)) {
                val intent = Intent(this, TabOfflineScreens3::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra(Constants.EDIT_FOR, UserPermissions.EDIT_NEW_HD)
                startActivity(intent)
            } else if (homeItem.title == getString(R.string.download_)) {
                val intent = Intent(this, DownloadDataScreen2::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            } else if (homeItem.title == getString(R.string.upload_)) {
                uploadBuildings_Members_SurveyData()
            } else if (homeItem.title == getString(R.string.refresh_)) {
                if (Constants.isOnline(this)) {
                    showAlertForRefresh()
                }
                else{
                    val mString = resources.getString(R.string.no_internet)
                    Constants.showAlertForValidation(this, mString)
                }

            } else if (homeItem.title == getString(R.string.settings_)) {
                val intent = Intent(this, SettingsScreen::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            } else if (homeItem.title == getString(R.string.pass_book)) {
                val intent = Intent(this, BookletScreen::class.java)
                startActivity(intent)
            }
        }
    }


    /**
     * Observes the sector table and opens the booklet-type dialog each time a non-empty list is
     * emitted; viewModels() resolves the activity-scoped SectorDBVM.
     */
    private fun gettingAssignedBookletType() {
        val sectorDBVM: SectorDBVM by viewModels()
        var sectorList: MutableList<SectorTable> = ArrayList<SectorTable>()

        val sectorListT = sectorDBVM.getAll
        sectorListT.observe(this) { sector ->
            sectorList = sector as MutableList<SectorTable>
            if (sectorList.size > 0) {
                setAssignedBookletData(sectorList)
            }
        }
    }

    /**
     * Shows a non-cancelable list of booklet types with a search box. Picking one stores its id,
     * target and name in Constants and opens BookletMembers; the header icon only closes the
     * dialog.
     */
    fun setAssignedBookletData(data: List<SectorTable>) {
        val dialog: Dialog? = Dialog(this)
        dialog!!.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        if (dialog.getWindow() != null) {
            // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
            dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(0))
        }


        val plansListRecycler: RecyclerView = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val etSearch: EditText = dialog.findViewById(R.id.etSearch)
        val rightHeaderIcon: ImageView = dialog.findViewById<ImageView>(R.id.right_header_icon)

        headerText.text = resources.getString(R.string.booklet_type)

        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.layoutManager = LinearLayoutManager(this)
        val mAdapter = BookletTypeListAdapter(data)
        plansListRecycler.adapter = mAdapter

        rightHeaderIcon.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        })

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each keystroke filters the full data list, not the previous result, by
            // case-insensitive substring match in the default locale, then installs a new adapter.
            // Typing "ru" keeps names containing "ru" or "RU", and an empty query keeps every row.
            // A null name throws at !!.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val list: MutableList<SectorTable> = ArrayList<SectorTable>()
                for (i in data.indices) {
                    val name: String? = data[i].name!!.lowercase(Locale.getDefault())
                    if (name != null) {
                        if (name.contains(s.toString().lowercase(Locale.getDefault()))) {
                            list.add(data[i])
                        }
                    }
                }
                val myListAdapter = BookletTypeListAdapter(list)
                plansListRecycler.adapter = myListAdapter
                plansListRecycler.layoutManager = LinearLayoutManager(this@HomeScreen)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Selecting a booklet closes the dialog and writes the booklet id, target and name into
        // Constants before BookletMembers is started.
        mAdapter.onItemClick = { model ->
            Log.e(this@HomeScreen.javaClass.simpleName, "selected plans.amount  " + model.name)
            Log.e(this@HomeScreen.javaClass.simpleName, "selected plans.id  " + model.id)

            Constants.SELECTED_BOOKLET_ID = "${model.id}"

            dialog.dismiss()
            dialogShownOnce = false
            Constants.SELECTED_BOOKLET_ID = "${model.id}"
            Constants.SELECTED_SURVEY_TARGET = model.target
            Constants.SELECTED_SURVEY_NAME = model.name

            val mIntent = Intent(this@HomeScreen, BookletMembers::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(mIntent)
        }

        // The dialog is shown only if it is not already showing, and the flag is set together with
        // it.
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Wires the fixed shortcut layouts. Most open their screen directly, refresh asks first, and
     * upload goes through uploadBuildings_Members_SurveyData. llSurvey starts SurveyScreen without
     * setting SURVEY_VERSION or an extra.
     */
    private fun registerClickListeners() {



        mBinding.llSurvey.setOnClickListener {
            val intent = Intent(this, SurveyScreen::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }

        mBinding.llDownload.setOnClickListener {
            val intent = Intent(this, DownloadDataScreen2::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }

        mBinding.llUpdate.setOnClickListener {
            val intent = Intent(this, TabOfflineScreens::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }

        mBinding.llAttendance.setOnClickListener {
            val intent = Intent(this, SendAttendanceScreen2::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }

        mBinding.llNew.setOnClickListener {
            val intent = Intent(this, NewBuildingMap::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }

        mBinding.llSettings.setOnClickListener {
            val intent = Intent(this, SettingsScreen::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }

        // This shortcut opens the refresh prompt without the connectivity check that the refresh
        // tile makes.
        mBinding.llRefresh.setOnClickListener { showAlertForRefresh() }

        mBinding.llUpload.setOnClickListener { uploadBuildings_Members_SurveyData() }
    }

    /**
     * Upload is handed entirely to UploadScreen; both the upload tile and the upload shortcut end
     * here.
     */
    private fun uploadBuildings_Members_SurveyData() {
        val intent = Intent(this, UploadScreen::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /**
     * Confirms before downloading server data again. Yes starts fetchServerLocations("HOME") and
     * waits on profileViewModel for the outcome; Cancel only closes the dialog.
     */
    private fun showAlertForRefresh() {
        val dialog = AlertDialog.Builder(this)
        dialog.setCancelable(false)
        dialog.setTitle(resources.getString(R.string.app_name))
        dialog.setMessage(resources.getString(R.string.download_again))
        dialog.setPositiveButton(
            resources.getString(R.string.yes),
            DialogInterface.OnClickListener { dialog, id ->
                dialog.dismiss()

                // The delegate resolves the activity-scoped SurveySubmittedDBVM lazily, on first
                // use when a success arrives.
                val mSurveySubmittedDBVM: SurveySubmittedDBVM by viewModels<SurveySubmittedDBVM>()

                // Snapshots the current LiveData values. Observing replays the last value at once,
                // and the identity checks below drop that replay, so only a new result counts.
                val previousProfile = profileViewModel.todoList.value
                val previousError = profileViewModel.errorMessage.value
                fetchServerLocations("HOME")

                // The server's survey records are cleared and success is shown only once the
                // profile comes back accepted; a refused or failed download closes the progress
                // and shows why.
                profileViewModel.errorMessage.removeObservers(this@HomeScreen)
                // Earlier errorMessage observers are removed first, so repeated refreshes leave a
                // single error handler.
                profileViewModel.errorMessage.observe(this@HomeScreen) {
                    if (it === previousError) return@observe
                    dialog1.dismiss()
                    Constants.showAlertForValidation(this@HomeScreen, it)
                }
                // On an accepted profile, server-sourced submitted surveys are deleted, a success
                // message is shown, a new HomeScreen is started and this screen's tiles are
                // rebuilt.
                profileViewModel.todoList.observe(this@HomeScreen) {
                    if (it === previousProfile) return@observe
                    if (!it.success) {
                        dialog1.dismiss()
                        Constants.showAlertForValidation(this@HomeScreen, it.message)
                        return@observe
                    }
                    mSurveySubmittedDBVM.deleteAllSurveySubmittedSource(Constants.FROM_SERVER)
                    val mSurveyMsg =
                        resources.getString(R.string.data_download_success)
                    Constants.showAlertForValidation(this@HomeScreen, mSurveyMsg)

                    refreshTheScreen()
                    initializeHomeList()
                }
            })
        dialog.setNegativeButton(
            resources.getString(R.string._cancel),
            DialogInterface.OnClickListener { dialog, id -> dialog.dismiss() })

        val alert = dialog.create()
        alert.show()
    }

    /**
     * Starts another HomeScreen with zero transition animations. API 34 and later use
     * overrideActivityTransition; older versions use overridePendingTransition. The current
     * instance is not finished here.
     */
    private fun refreshTheScreen() {
        val intent = Intent(this, HomeScreen::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                0,
                0
            )
            startActivity(intent)
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                0,
                0
            )
        } else {
            overridePendingTransition(0, 0)
            startActivity(intent)
        }
    }


    /**
     * Double-back exit. The first press shows click_again_to_exit and arms the flag for 2000 ms,
     * and a second press inside that window finishes the activity. Presses 1.5 s apart exit;
     * presses 2.5 s apart only show the message twice.
     */
    private var doubleBackToExitPressedOnce = false
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
            finish()
            return
        }
        this.doubleBackToExitPressedOnce = true
        val mString = resources.getString(R.string.click_again_to_exit)
        Constants.showAlertForValidation(this, mString)

        Handler(Looper.getMainLooper()).postDelayed({
            doubleBackToExitPressedOnce = false
        }, 2000)
    }

    /**
     * Confirms logout. OK deletes every row in each listed local table, blanks the token, user id,
     * name and role, and clears the PIN, disclaimer and login flags, then opens login. Cancel
     * changes nothing.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(
            ContextCompat.getDrawable(
                this,
                R.mipmap.ic_launcher
            )
        )
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(
            resources.getString(R.string._ok)
        ) { dialog, id ->
            val mAnswerDBVM: AnswerDBVM by viewModels<AnswerDBVM>()
            val mBlockDBVM: BlockDBVM by viewModels<BlockDBVM>()
            val mBuildingsDBVM: BuildingsDBVM by viewModels<BuildingsDBVM>()
            val mBuildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels<BuildingTypeCountDBVM>()
            val mBuildingTypeDBVM: BuildingTypeDBVM by viewModels<BuildingTypeDBVM>()
            val mCountryDBVM: CountryDBVM by viewModels<CountryDBVM>()
            val mDisttDBVM: DisttDBVM by viewModels<DisttDBVM>()
            val mGPDBVM: GPDBVM by viewModels<GPDBVM>()
            val mMembersDBVM: MembersDBVM by viewModels<MembersDBVM>()
            val mQuestionDBVM: QuestionDBVM by viewModels<QuestionDBVM>()
            val mStateDBVM: StateDBVM by viewModels<StateDBVM>()
            val mSurveyDBVM: SurveyDBVM by viewModels<SurveyDBVM>()
            val mVillageDBVM: VillageDBVM by viewModels<VillageDBVM>()
            val mSurveySubmittedDBVM: SurveySubmittedDBVM by viewModels<SurveySubmittedDBVM>()
            val mPassbookDBVM: PassbookDBVM by viewModels<PassbookDBVM>()
            val mSectorDBVM: SectorDBVM by viewModels<SectorDBVM>()
            // Stored permissions are removed as well, so initializeHomeList would then add only
            // the fixed tiles.
            viewModels<PermissionDBVM>().value.deleteAllPermissions()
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
        builder.setNegativeButton(
            resources.getString(R.string._cancel)
        ) { dialog, which ->
            dialog.dismiss()
        }

        builder.show()
    }


    /**
     * CLEAR_TASK together with NEW_TASK empties the back stack, so Back from login cannot return
     * here; the passed activity is also finished.
     */
    private fun logoutNav(context: Activity) {
        val intent = Intent(
            context,
            LoginActivity::class.java
        )
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        context.finish()
    }


    //////All Menu code
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Search and share from search_menu are hidden on this screen.
        menuInflater.inflate(R.menu.search_menu, menu)
        menu.findItem(R.id.action_search).setVisible(false)
        menu.findItem(R.id.action_share).setVisible(false)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Up finishes the screen and logout asks for confirmation first; every branch still returns
     * the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        } else if (item.itemId == R.id.action_logout) {
            val alertMsg = resources.getString(R.string.logout_confirmation)
            logoutConformationAlert(this, alertMsg)
        } else if (item.itemId == R.id.action_share) {
            shareMyApp()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sends a plain-text invitation with the store link through a chooser. Any exception from
     * building or starting it is caught and ignored.
     */
    private fun shareMyApp() {
        try {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                resources.getString(R.string.app_name)
            )
            sharingIntent.putExtra(
                Intent.EXTRA_TEXT,
                "\n                \nHey!! Let me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.tw.alvalix\n                ".trimIndent()
            )

            startActivity(Intent.createChooser(sharingIntent, "choose one"))
        } catch (e: Exception) {
        }
    }

    /**
     * Built by initUpdateVM in onCreate; checkForUpdate calls it on each resume.
     */
    private lateinit var updateVM: UpdateVM


    /**
     * Shows the update dialog only when the server reports an update whose latest_version is newer
     * than 2.4. An optional update whose version the user skipped is suppressed, while a forced
     * one always shows. showUpdateAlert is suspend, so it is launched on lifecycleScope.
     */
    private fun observeUpdate() {
        updateVM.updateResponse.observe(this) { response ->
            Log.d("UPDATE_API", "Update response received: $response")
            if (response.update_available) {
                val currentVersion = "2.4"
                val latestVersion = response.latest_version

                if (isUpdateRequired(currentVersion, latestVersion)) {

                    if (!response.force_update && isUpdateSkipped(latestVersion)) {
                        Log.d("UPDATE_API", "Update dialog skipped by user")
                        return@observe
                    }

                    lifecycleScope.launch {
                        showUpdateAlert(
                            this@HomeScreen,
                            response.message,
                            response.apk_url,
                            response.force_update,
                            currentVersion,
                            latestVersion,
                            response.icon
                        )
                    }
                }
            }
        }
    }

    /**
     * Update checks go through UpdateRetrofitClient, a separate client from the one used in
     * onCreate, wrapped in its own MainRepository and factory.
     */
    private fun initUpdateVM() {
        Log.e("UPDATE_API", "initUpdateVM called")

        val service = UpdateRetrofitClient.instance.create(RetrofitService::class.java)
        val repository = MainRepository(service)
        val factory = UpdateVMFactory(repository)
        updateVM =
            ViewModelProvider(this, factory)[UpdateVM::class.java]
    }

    /**
     * Prevents a second update dialog while one is open; cleared by the dismiss listener.
     */
    private var isDialogShowing = false


    /**
     * Builds the update dialog. A forced update shows no skip and no upload link, Update is
     * enabled, and neither Back nor outside taps close the dialog. An optional update with pending
     * local uploads disables Update at half opacity and shows a button to UploadScreen. An
     * optional update with nothing pending enables Update. Every optional dialog offers skip.
     */
    internal suspend fun showUpdateAlert(context: Context, msg: String, apkUrl: String, forceUpdate: Boolean, currentVersion: String, latestVersion: String, iconUrl: String) {
        if (isDialogShowing) return // prevents showing more than one update dialog
        isDialogShowing = true

        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_update)
        // Only forced dialogs are non-cancelable, but outside taps never dismiss any of them.
        dialog.setCancelable(!forceUpdate)
        dialog.setCanceledOnTouchOutside(false)

        // Full width, centered, transparent background, with the screen behind dimmed to 60
        // percent.
        dialog.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0.6f)
        }

        val txtMessage = dialog.findViewById<TextView>(R.id.txtMessage)
        val txtVersion = dialog.findViewById<TextView>(R.id.txtVersion)
        val btnUpdate = dialog.findViewById<Button>(R.id.btnUpdate)
        val btnGoToDataUpdate = dialog.findViewById<Button>(R.id.btnGoToDataUpdate)
        val imgAppIcon = dialog.findViewById<ImageView>(R.id.imgAppIcon)
        val tvskip = dialog.findViewById<TextView>(R.id.tvskip)

        // The caller suspends here until the pending counts are read, so the dialog appears only
        // after that.
        val pendingRepo = PendingUploadRepository(this)
        val hasPendingUploads = pendingRepo.hasPendingUploads()

        if (forceUpdate) {
            tvskip.visibility = View.GONE
            btnGoToDataUpdate.visibility = View.GONE
            btnUpdate.visibility = View.VISIBLE
            // ✅ Always clickable
            btnUpdate.isEnabled = true
            btnUpdate.alpha = 1f
        } else {

            tvskip.visibility = View.VISIBLE

            btnUpdate.visibility = View.VISIBLE

            if (hasPendingUploads) {
                // Data pending → show Go To Data Update and DISABLE update button
                btnGoToDataUpdate.visibility = View.VISIBLE
                btnUpdate.isEnabled = false
                btnUpdate.alpha = 0.5f
            } else {
                // No pending data → Go To Data Update hidden, Update enabled
                btnGoToDataUpdate.visibility = View.GONE
                btnUpdate.isEnabled = true
                btnUpdate.alpha = 1f
            }
        }

        btnGoToDataUpdate.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(context, UploadScreen::class.java))
        }

        Glide.with(context)
            .load(iconUrl)
            .placeholder(R.mipmap.ic_launcher)
            .error(R.mipmap.ic_launcher)
            .into(imgAppIcon)

        txtMessage.text = msg
        txtVersion.text = "Current: v$currentVersion  |  Latest: v$latestVersion"

        // Skip stores latestVersion. isUpdateSkipped suppresses only that exact version, so
        // skipping 2.5 hides 2.5, but 2.6 prompts again.
        tvskip.setOnClickListener {
            saveSkipUpdate(latestVersion)
            dialog.dismiss()
        }

        // Without the install-unknown-apps grant, the tap only opens that settings page and the
        // dialog stays open. With the grant, the download starts and the dialog closes.
        btnUpdate.setOnClickListener {
            if (!checkInstallPermission()) {
                Toast.makeText(this, "Please allow Install Unknown Apps permission", Toast.LENGTH_LONG).show()
                requestInstallPermission()
            } else {
                // Only spaces are encoded, so "app v2.apk" becomes "app%20v2.apk".
                val cleanUrl = apkUrl.replace(" ", "%20")
                downloadApk(cleanUrl)
                dialog.dismiss()
            }
        }

        // Returning true consumes Back only for forced updates, which keeps that dialog open.
        dialog.setOnKeyListener { _, keyCode, _ ->
            keyCode == android.view.KeyEvent.KEYCODE_BACK && forceUpdate
        }

        dialog.setOnDismissListener { isDialogShowing = false }

        dialog.show()
    }

    /**
     * Private app_prefs file holding the skipped update version; it is opened lazily on the first
     * save or check.
     */
    private val prefs: SharedPreferences by lazy {
        getSharedPreferences("app_prefs", MODE_PRIVATE)
    }

    private fun saveSkipUpdate(version: String) {
        prefs.edit()
            .putString("UPDATE_SKIPPED_VERSION", version)
            .apply()
    }

    private fun isUpdateSkipped(version: String): Boolean {
        // With nothing skipped, the stored value is null and never equals a version string.
        return prefs.getString("UPDATE_SKIPPED_VERSION", null) == version
    }

    private fun checkForUpdate() {
        Log.e("UPDATE_API", "checkForUpdate called")
        // Sends the package name and the same 2.4 that observeUpdate compares against.
        updateVM.checkUpdate("com.tw.alvalix", "2.4")
    }


    /**
     * Compares dot-separated numeric parts from left to right, padding the shorter list with zeros
     * and reading non-numeric parts as 0. 2.4 against 2.10 compares 4 < 10, so it returns true.
     * 2.4 against 2.4.0 is equal, so it returns false. 2.4 against 2.x reads x as 0 and 4 > 0, so
     * it returns false.
     */
    private fun isUpdateRequired(current: String, latest: String): Boolean {
        val currentParts = current.split(".").map { it.toIntOrNull() ?: 0 }
        val latestParts = latest.split(".").map { it.toIntOrNull() ?: 0 }

        val maxLength = maxOf(currentParts.size, latestParts.size)

        for (i in 0 until maxLength) {
            val c = currentParts.getOrElse(i) { 0 }
            val l = latestParts.getOrElse(i) { 0 }

            if (c < l) return true
            if (c > l) return false
        }

        return false // Same version
    }

    /**
     * Id of the APK download queued by downloadApk; both the receiver and the progress poll act
     * only on this id. It stays 0 until a download is queued.
     */
    private var downloadId: Long = 0

    private var progressDialog: AlertDialog? = null

    /**
     * Stops pending progress polls and dismisses the progress dialog so neither outlives the
     * activity; the download itself stays with DownloadManager.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
        progressDialog?.dismiss()
    }

    /**
     * Non-cancelable, so it stays until the poll sees success or failure, or the activity is
     * destroyed.
     */
    private fun showDownloadProgressDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Updating App")
        builder.setMessage("Downloading... 0%")
        builder.setCancelable(false)

        progressDialog = builder.create()
        progressDialog?.show()
    }

    /**
     * Handles DownloadManager completions while registered between onResume and onPause. A
     * different download's id fails the match, and a null intent gives a null id that also fails.
     * On a match, the file goes to installApkFromUri.
     */
    private val onDownloadComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            Log.e("UPDATE_DEBUG", "Receiver triggered")


            val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            Log.e("UPDATE_DEBUG", "Received ID = $id")
            Log.e("UPDATE_DEBUG", "Stored ID = $downloadId")


            if (id == downloadId) {
                Log.e("UPDATE_DEBUG", "Download ID matched")
                val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
                val apkUri = downloadManager.getUriForDownloadedFile(downloadId)

                Log.e("UPDATE_DEBUG", "APK URI = $apkUri")
                if (apkUri != null) {
                    installApkFromUri(apkUri)
                } else {
                    Log.e("UPDATE_DEBUG", "URI is null")
                }
            }
        }
    }

    /**
     * Queues the APK into the public Downloads folder as update.apk, with a notification on
     * completion. It then stores the id, shows the progress dialog and starts polling.
     */
    private fun downloadApk(apkUrl: String) {


        val request = DownloadManager.Request(apkUrl.toUri()).apply {
            setTitle("App Update")
            setDescription("Downloading latest version...")
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "update.apk")
        }

        val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager

        // Must be stored before polling starts, because each poll filters by this id.
        downloadId = downloadManager.enqueue(request)

        showDownloadProgressDialog()
        trackDownloadProgress(downloadManager)
    }

    /**
     * Created by trackDownloadProgress; onDestroy removes its pending callbacks.
     */
    private var handler: Handler? = null
    /**
     * Polls the download's row every 500 ms on the main looper and updates the percentage shown.
     * It stops after success, installing from the downloaded Uri, or after failure. Every other
     * status reschedules the poll.
     */
    private fun trackDownloadProgress(downloadManager: DownloadManager) {

        handler = Handler(Looper.getMainLooper())

        handler?.post(object : Runnable {
            override fun run() {

                val query = DownloadManager.Query().setFilterById(downloadId)

                val cursor = downloadManager.query(query)

                // When the query returns no row, nothing is read and the poll is rescheduled.
                if (cursor.moveToFirst()) {

                    val bytesDownloaded = cursor.getInt(
                        cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                    )

                    val totalBytes = cursor.getInt(
                        cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                    )

                    // Total size is not positive until it is known, so the percentage appears only
                    // after that. 3,000,000 of 12,000,000 bytes gives 300,000,000 / 12,000,000 =
                    // 25 percent; multiplying by 100L keeps the product in Long.
                    if (totalBytes > 0) {
                        val progress = ((bytesDownloaded * 100L) / totalBytes).toInt()
                        progressDialog?.setMessage("Downloading... $progress%")
                    }

                    val status = cursor.getInt(
                        cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)
                    )

                    // Success and failure close the cursor themselves and return without
                    // reposting; other statuses fall through to the close and repost below.
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {

                        progressDialog?.dismiss()
                        cursor.close()

                        val apkUri = downloadManager.getUriForDownloadedFile(downloadId)
                        if (apkUri != null) {
                            installApkFromUri(apkUri)
                        }

                        return
                    }

                    if (status == DownloadManager.STATUS_FAILED) {
                        progressDialog?.dismiss()
                        cursor.close()
                        return
                    }
                }

                cursor.close()

                handler?.postDelayed(this, 500)
            }
        })
    }
    private var isFromInstallPermission = false

    private var pendingApkUri: Uri? = null
    private fun checkInstallPermission(): Boolean {
        // True only when this package is allowed to request package installs.
        return packageManager.canRequestPackageInstalls()
    }

    /**
     * Opens the system page where the user can allow this package to install unknown apps.
     */
    private fun requestInstallPermission() {
        isFromInstallPermission = true
        startActivity(
            Intent(
                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:$packageName")
            )
        )
    }

    /**
     * Hands the downloaded file to the installer through ACTION_VIEW with the package-archive MIME
     * type. Without the install grant it keeps the Uri and opens the settings page instead.
     * NEW_TASK allows the launch from the receiver callback, and the read grant lets the installer
     * open the content Uri.
     */
    private fun installApkFromUri(apkUri: Uri) {

        if (!checkInstallPermission()) {
            pendingApkUri = apkUri
            requestInstallPermission()
            return
        }

        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(
                apkUri,
                "application/vnd.android.package-archive"
            )
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        startActivity(intent)
    }

    /**
     * Assigned in onCreate from this activity.
     */
    private lateinit var pendingRepository: PendingUploadRepository


    /**
     * Reports whether anything local still awaits upload: buildings and members whose source is
     * FROM_LOCAL, and answers counted by their own pending query. Any one count above zero makes
     * the result true; all three at zero means nothing is pending.
     */
    class PendingUploadRepository(context: Context) {

        private val db = BmmsDatabase.getDatabase(context)

        private val buildingsDao = db.buildingsDao()
        private val membersDao = db.membersDao()
        private val answerDao = db.answerDao()

        /**
         * suspend because the DAO counts are suspend calls; showUpdateAlert waits on it.
         */
        suspend fun hasPendingUploads(): Boolean {

            val buildings =
                buildingsDao.getPendingBuildingsCount(Constants.FROM_LOCAL)

            val members =
                membersDao.getPendingMembersCount(Constants.FROM_LOCAL)

            val answers =
                answerDao.getPendingAnswersCount()

            return buildings > 0 || members > 0 || answers > 0
        }
    }



    /**
     * Gathers the three counts sent to the server. It uses the same building and member queries as
     * PendingUploadRepository, but counts surveys where that class counts answers.
     */
    class OfflineCountRepository(context: Context) {

        private val db = BmmsDatabase.getDatabase(context)

        suspend fun getOfflineCounts(): Triple<Int, Int, Int> {

            // 1️⃣ Pending buildings
            val buildingsCount = db.buildingsDao().getPendingBuildingsCount(Constants.FROM_LOCAL)

            // 2️⃣ Pending members
            val membersCount = db.membersDao().getPendingMembersCount(Constants.FROM_LOCAL)

            // 3️⃣ Pending surveys
            val surveyCount = db.surveyDao().getPendingSurveyCount()

            // Triple order is buildings, members, surveys, matching the destructuring in
            // sendOfflineCountsToAPI.
            return Triple(buildingsCount, membersCount, surveyCount)
        }
    }
}
