/*
 * Runs the settings screen, which shows counts of locally stored buildings, members and building
 * types. From it the user can re-download those records and the location lists, clear the stored
 * village data, clear a UUID by email, pick a theme, add a customer-care contact or log out.
 * onCreate restores language and theme from SessionManager, builds the network list ViewModels
 * over one MainRepository, copies the saved location and building IDs into fields and wires the
 * handlers. Each download handler opens the progress dialog held in dialog1, attaches its response
 * handler through observeFresh, then fires the request with a bearer token. Local data is read and
 * deleted through activity-scoped DB ViewModels whose LiveData drives the on-screen counts.
 */
package com.tw.alvalix.ui

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingTypeCountTable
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
import com.tw.alvalix.databinding.SettingsScreenNewBinding
import com.tw.alvalix.factories.BlockListVMF
import com.tw.alvalix.factories.BuildingTypeCountListVMF
import com.tw.alvalix.factories.BuildingsListVMF
import com.tw.alvalix.factories.DisttListVMF
import com.tw.alvalix.factories.GPListVMF
import com.tw.alvalix.factories.MembersListVMF
import com.tw.alvalix.factories.UuidVMF
import com.tw.alvalix.factories.VillageListVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.buildingTypeCount.BuildingsCountData
import com.tw.alvalix.responses.block.BlockData
import com.tw.alvalix.responses.buildings.BuildingData
import com.tw.alvalix.responses.distt.DisttData
import com.tw.alvalix.responses.gp.GPData
import com.tw.alvalix.responses.members.MemberData
import com.tw.alvalix.responses.village.VillageData
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.adapters.BuildingTypeCountsAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.UserPermissions
import com.tw.alvalix.utils.customercare.CustomerHelp
import com.tw.alvalix.viewmodels.BlockListVM
import com.tw.alvalix.viewmodels.BuildingTypeCountListVM
import com.tw.alvalix.viewmodels.BuildingsListVM
import com.tw.alvalix.viewmodels.DisttListVM
import com.tw.alvalix.viewmodels.GPListVM
import com.tw.alvalix.viewmodels.MembersListVM
import com.tw.alvalix.viewmodels.UuidVM
import com.tw.alvalix.viewmodels.VillageListVM
import java.util.ArrayList
import java.util.HashMap

/**
 * Holds two kinds of ViewModel: network list ViewModels built from factories and local DB
 * ViewModels from the default factory. Most screen state lives in the views and in the selected-ID
 * fields filled from SessionManager in onCreate.
 */
class SettingsScreen : AppCompatActivity() {
    val TAG = this.javaClass.simpleName
    /**
     * Current progress dialog. showProgress replaces it with a new Dialog on each call, so
     * hideProgress only closes the most recent one. hideProgress must not run before the first
     * showProgress, since reading an unset lateinit throws.
     */
    lateinit var dialog1: Dialog
    lateinit var mBinding: SettingsScreenNewBinding
    /**
     * Village ID from session key key_selected_village_id, used for the local village lookup in
     * callObservers. It is separate from selectedVillageID, which comes from another key and is
     * sent with download requests.
     */
    lateinit var villageId: String
    lateinit var sessionManagerr: SessionManager

    /**
     * Raw session token; every request here prefixes it with "Bearer ".
     */
    lateinit var token: String

    private lateinit var buildingsListVM: BuildingsListVM
    private lateinit var membersListVM: MembersListVM
    private lateinit var buildingTypeCountListVM: BuildingTypeCountListVM
    private lateinit var uuidViewModel: UuidVM
    private lateinit var disttListVM: DisttListVM
    private lateinit var blockListVM: BlockListVM
    private lateinit var gpListVM: GPListVM
    private lateinit var villageListVM: VillageListVM

    /**
     * Activity-scoped DB ViewModels. A local `by viewModels()` delegate of the same class
     * elsewhere in this class resolves to this same instance, because the ViewModelStore keys
     * default entries by class.
     */
    private val mBuildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
    private val mBuildingTypeDBVM: BuildingTypeDBVM by viewModels()
    internal val mStateDBVM: StateDBVM by viewModels()
    internal val mDisttDBVM: DisttDBVM by viewModels()
    internal val mBlockDBVM: BlockDBVM by viewModels()
    internal val mGPDBVM: GPDBVM by viewModels()
    internal val mVillageDBVM: VillageDBVM by viewModels()
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    private val mMembersDBVM: MembersDBVM by viewModels()
    private val mPermissionDBVM: PermissionDBVM by viewModels()


    /**
     * Working copies rebuilt on every building-type-count emission in callObservers: table rows
     * are copied in, then mapped to BuildingsCountData for the adapter. Both are cleared first so
     * rows from earlier emissions do not pile up.
     */
    var buildingsCountTableList: MutableList<BuildingTypeCountTable> = mutableListOf()
    var buildingsCountDataList: MutableList<BuildingsCountData> = mutableListOf()

    /**
     * Location and building filters that start empty, are read from SessionManager in onCreate,
     * and are passed unchanged as query arguments of the buildings, members and
     * building-type-count downloads.
     */
    private var selectedStateID: String = ""
    private var selectedDisttID: String = ""
    private var selectedBlockID: String = ""
    private var selectedGpID: String = ""
    internal var selectedVillageID: String = ""
    private var selectedBuildingID: String = ""

    /**
     * Request code for the contacts permission request; onRequestPermissionsResult only acts on
     * this value.
     */
    private val REQUEST_ID_MULTIPLE_PERMISSIONS = 1


    var buildingsDataList: MutableList<BuildingData> = mutableListOf()
    val buildingsTableList: MutableList<BuildingsTable> = mutableListOf()

    var membersDataList: MutableList<MemberData> = mutableListOf()
    val membersTableList: MutableList<MembersTable> = mutableListOf()

    var buildingsDataCountList: MutableList<BuildingsCountData> = mutableListOf()
    val buildingTypeCountTableList: MutableList<BuildingTypeCountTable> = mutableListOf()

    companion object {
        // Labels shown in the theme dialog; their array positions 0, 1 and 2 are the values stored
        // by setDarkMode and read back by checkToTheme.
        private const val LIGHT = "Light Theme"
        private const val DARK = "Dark Theme"
        private const val DEFAULT = "System Default Theme"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The session manager must exist first, because the language, token and every ID read
        // below come from it.
        sessionManagerr =SessionManager(this)
        Log.e(TAG,"onCreate language : " + sessionManagerr
            .getSelectedLanguage()
            .get("key_select_language").toString())
        // The locale is applied before inflation so that strings resolved while inflating, and by
        // later getString calls, use the stored language.
        setAppLocale(this,sessionManagerr
            .getSelectedLanguage()
            .get("key_select_language").toString())
        mBinding = SettingsScreenNewBinding.inflate(layoutInflater)
        // Edge-to-edge lets content draw under the system bars. The listener below therefore pads
        // the main view by the bar insets and returns the insets unconsumed.
        enableEdgeToEdge()
        setContentView(mBinding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // One repository over the shared Retrofit service backs all eight list ViewModels. On
        // recreation, ViewModelProvider returns the stored instances instead of calling the
        // factories again.
        val apiService = RetrofitService.getInstance()
        val mainRepository = MainRepository(apiService)
        buildingsListVM = ViewModelProvider(
            this,
            BuildingsListVMF(this, mainRepository)
        )[BuildingsListVM::class.java]
        membersListVM = ViewModelProvider(
            this,
            MembersListVMF(this, mainRepository)
        )[MembersListVM::class.java]
        buildingTypeCountListVM = ViewModelProvider(
            this,
            BuildingTypeCountListVMF(this, mainRepository)
        )[BuildingTypeCountListVM::class.java]
        uuidViewModel = ViewModelProvider(
            this,
            UuidVMF(this, mainRepository)
        )[UuidVM::class.java]

        disttListVM = ViewModelProvider(
            this,
            DisttListVMF(this, mainRepository)
        )[DisttListVM::class.java]

        blockListVM = ViewModelProvider(
            this,
            BlockListVMF(this, mainRepository)
        )[BlockListVM::class.java]

        gpListVM = ViewModelProvider(
            this,
            GPListVMF(this, mainRepository)
        )[GPListVM::class.java]

        villageListVM = ViewModelProvider(
            this,
            VillageListVMF(this, mainRepository)
        )[VillageListVM::class.java]
        // Reapplies the stored night mode; runs after setContentView, so a mode change may
        // recreate the activity.
        checkToTheme()

        mBinding.include.title.text = resources.getString(R.string.settings_)
        // Read once here; a token changed later in the session is not seen by this instance until
        // it is recreated.
        token = sessionManagerr.getToken().get("key_token").toString()
        mBinding.include.ivHome.visibility = View.GONE
        mBinding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }
        // Each getter returns a map that is read by one key. The IDs stay strings throughout, and
        // only villageId is parsed to a number, in callObservers.
        villageId = sessionManagerr.getVillageId().get("key_selected_village_id").toString()
        selectedStateID = sessionManagerr.getSelectedStateId().get("key_selected_state_id").toString()
        selectedDisttID = sessionManagerr.getSelectedDisttId().get("key_selected_district_id").toString()
        selectedBlockID = sessionManagerr.getSelectedBlockId().get("key_selected_block_id").toString()
        selectedGpID = sessionManagerr.getSelectedGpId().get("key_selected_gp_id").toString()
        selectedVillageID = sessionManagerr.getVillageId1().get("key_selected_village_id1").toString()
        selectedBuildingID = sessionManagerr.getSelectedBuildings().get("key_selected_buildings_id").toString()

        // Handlers and observers are wired before refreshDeleteButton runs. The two count
        // observers below fill the counts at once, whether or not the location switch is on.
        clickListeners()

        refreshDeleteButton()

        // Counts only rows saved with Constants.FROM_SERVER; callObservers later adds observers
        // that write the same values into these same text views.
        mMembersDBVM.getAllMembersBySaved(Constants.FROM_SERVER).observe(this) { tableList ->
            Log.e(TAG,"Members count: " + tableList.size)
            mBinding.tvMembersDataCount.text = tableList.size.toString()
        }
        mBuildingsDBVM.getAllBuildingsBySaved(Constants.FROM_SERVER).observe(this) { tableList ->
            Log.e(TAG,"Buildings count: " + tableList.size)
            mBinding.tvBuildingsDataCount.text = tableList.size.toString()
        }
    }

    /**
     * Builds a Locale from the stored language code, makes it the JVM default and pushes it into
     * this activity's resource configuration, so resources loaded afterwards use it. For example,
     * "fr" makes getString return French values wherever locale-qualified resources exist.
     */
    fun setAppLocale(context: Context, language: String) {
        val locale = java.util.Locale(language)

        java.util.Locale.setDefault(locale)
        val config = context.resources.configuration
        config.setLocale(locale)
        context.createConfigurationContext(config)
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }

    /**
     * Shows the delete-village-data card only while server-saved buildings exist, and shows the
     * UUID clear row when the user holds CLEAR_UUID. Each call adds new observers to both sources,
     * so a later call, such as the one from showAlertForValidation, runs alongside the earlier
     * ones.
     */
    private fun refreshDeleteButton() {
        mBuildingsDBVM.getAllBuildingsBySaved(Constants.FROM_SERVER).observe(this) { tableList ->
            val handler = Handler(Looper.getMainLooper())
            // The visibility change lands 500 ms after each emission: an emission of 3 rows shows
            // the card half a second later, and an emission of 0 rows hides it.
            handler.postDelayed({
                if (tableList.isNotEmpty()){
                    mBinding.cvDeleteVillageData.visibility = View.VISIBLE
                }else{
                    mBinding.cvDeleteVillageData.visibility = View.GONE
                }

            }, 500)
        }

        // Scans every permission row. There is no branch that hides llUUIDClear, so once it is
        // shown this code never hides it again.
        mPermissionDBVM.getAllPermissions.observe(this) { permissionsList ->
            if (permissionsList.isNotEmpty()) {
                for (i in permissionsList.indices) {
                    when (permissionsList[i].name) {
                        UserPermissions.CLEAR_UUID -> {
                            mBinding.llUUIDClear.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Wires every tap target on the screen. The refresh handlers share one pattern: check
     * connectivity, show progress, clear the local table where there is one, attach the response
     * handler with observeFresh, then fire the request. When offline they only show the
     * no-internet alert.
     */
    private fun clickListeners() {
        mBinding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(this,resources.getString(R.string.logout_confirmation))
        }
        // Not a click listener: it keeps tvBuildings showing how many building types are stored
        // locally.
        mBuildingTypeDBVM.getGetAllBuildingTypes().observe(this, Observer { buildingList ->
            mBinding.tvBuildings.text = ("" + buildingList.size)
        })
        mBinding.llProfile.setOnClickListener {
            val i = Intent(this, ProfileScreen::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(i)
        }
        mBinding.llLanguage.setOnClickListener {
            val i = Intent(this, ChangeLanguage::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(i)
        }
        // Checking the switch calls callObservers, which registers its observers again on every
        // check. Unchecking only hides the location panel and restores the label.
        mBinding.mySwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                callObservers()
                mBinding.mySwitch.text = resources.getString(R.string.hide_locations)
                mBinding.llVillageProfile.visibility = View.VISIBLE
                mBinding.mySwitch.setTextColor(resources.getColor(R.color.main_dark))
            } else {
                mBinding.mySwitch.text = resources.getString(R.string.show_locations)
                mBinding.llVillageProfile.visibility = View.GONE
                mBinding.mySwitch.setTextColor(resources.getColor(R.color.main_dark))
            }
        }
        // The progress dialog opened here is closed by either button of the confirmation built in
        // showAlertForValidation.
        mBinding.btnClear.setOnClickListener {
            showProgress(this)
            showAlertForValidation(this,resources.getString(R.string.sure_to_delete_village_data))
        }

        mBinding.llHelp.setOnClickListener {
            addCustomerCareNumber()
        }
        mBinding.llUUIDClear.setOnClickListener {
            showAlertUuidClear(this,resources.getString(R.string.clear_uuid))
        }
        mBinding.llDarkMode.setOnClickListener {
            chooseThemeDialog()
        }

        mBinding.tvBuildingsDataCount.setOnClickListener {
            // Both delegates, and the field mBuildingsDBVM, resolve to one activity-scoped
            // instance. The second is handed to the listener as a Lazy, so it is only resolved
            // when the listener first reads it.
            val buildingsDBVM: BuildingsDBVM by viewModels()
            val buildingsDBVM1: BuildingsDBVM by viewModels()
            if (Constants.isOnline(this)) {
                showProgress(this)
                // Local buildings are deleted before the download is requested. observeFresh is
                // attached before the request so that only this request's result reaches the
                // listener.
                buildingsDBVM.deleteAll()
                observeFresh(
                    buildingsListVM.todoList,
                    BuildingsResponseListener(this, lazy { buildingsDBVM1 })
                )
                // Sends the seven IDs read in onCreate in the order state, district, block, GP,
                // village, building.
                buildingsListVM.getBuildingsList(
                    "Bearer $token",
                    selectedStateID,
                    selectedDisttID,
                    selectedBlockID,
                    selectedGpID,
                    selectedVillageID,
                    selectedBuildingID
                )

            } else {
                Constants.showAlertForValidation(this, resources.getString(R.string.no_internet))
            }
        }
        mBinding.tvMembersDataCount.setOnClickListener {
            // Same flow as the buildings refresh, applied to members.
            val membersDBVM: MembersDBVM by viewModels()
            val membersDBVM1: MembersDBVM by viewModels()
            if (Constants.isOnline(this)) {
                showProgress(this)
                membersDBVM.deleteAll()
                observeFresh(
                    membersListVM.todoList,
                    SettingsScreenMembersListener(this, lazy { membersDBVM1 })
                )
                membersListVM.getMembersList(
                    "Bearer $token",
                    selectedStateID,
                    selectedDisttID,
                    selectedBlockID,
                    selectedGpID,
                    selectedVillageID,
                    selectedBuildingID
                )

            } else {
                Constants.showAlertForValidation(this, resources.getString(R.string.no_internet))
            }
        }
        mBinding.tvBuildingInfo.setOnClickListener {
            // Same flow again, applied to building-type counts.
            val buildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
            val buildingTypeCountDBVM1: BuildingTypeCountDBVM by viewModels()
            if (Constants.isOnline(this)) {
                showProgress(this)
                buildingTypeCountDBVM.deleteAll()
                observeFresh(
                    buildingTypeCountListVM.todoList,
                    SettingsScreenBuildingTypeCountListener(this, lazy { buildingTypeCountDBVM1 })
                )
                buildingTypeCountListVM.getBuildingTypeCounts(
                    "Bearer $token",
                    selectedStateID,
                    selectedDisttID,
                    selectedBlockID,
                    selectedGpID,
                    selectedVillageID,
                    selectedBuildingID
                )

            } else {
                Constants.showAlertForValidation(this, resources.getString(R.string.no_internet))
            }
        }
        mBinding.tvDistrict.setOnClickListener {
            // Each location-list tap starts with a new, empty list and passes it to its handler.
            // The second request argument ("DISTRICT", "BLOCK", "GP" or "VILLAGE") names the level
            // to fetch.
            val disttTableList = ArrayList<DisttData>()
            if (Constants.isOnline(this)) {
                showProgress(this)
                disttTableList.clear()
                observeFresh(
                    disttListVM.todoList,
                    SettingsScreenDisttListener(this, disttTableList)
                )
                disttListVM.getDisttList("Bearer $token", "DISTRICT")
            } else {
                Constants.showAlertForValidation(this, resources.getString(R.string.no_internet))
            }
        }
        mBinding.tvBlockk.setOnClickListener {
            val blockTableList = ArrayList<BlockData>()
            if (Constants.isOnline(this)) {
                showProgress(this)
                blockTableList.clear()
                observeFresh(
                    blockListVM.todoList,
                    BlockResponseHandler(this, blockTableList)
                )
                blockListVM.getBlockList("Bearer $token", "BLOCK")
            } else {
                Constants.showAlertForValidation(this, resources.getString(R.string.no_internet))
            }
        }
        mBinding.tvGPP.setOnClickListener {
            val gpTableList = ArrayList<GPData>()
            if (Constants.isOnline(this)) {
                showProgress(this)
                gpTableList.clear()
                observeFresh(
                    gpListVM.todoList,
                    GPResponseHandler(this, gpTableList)
                )
                gpListVM.getGPList("Bearer $token", "GP")
            } else {
                Constants.showAlertForValidation(this, resources.getString(R.string.no_internet))
            }
        }
        mBinding.tvVillagee.setOnClickListener {
            val villageTableList = ArrayList<VillageData>()
            if (Constants.isOnline(this)) {
                showProgress(this)
                villageTableList.clear()
                observeFresh(
                    villageListVM.todoList,
                    VillageResponseHandler(this, villageTableList)
                )
                villageListVM.getVillageList("Bearer $token", "VILLAGE")
            } else {
                Constants.showAlertForValidation(this, resources.getString(R.string.no_internet))
            }
        }
    }

    /**
     * Adds the stored customer-care number as a contact, but only when the number is set and both
     * contact permissions are already held. If a permission is missing, the request is raised and
     * nothing is added on this tap. After granting, the user must tap again, since the permission
     * callback only logs success.
     */
    private fun addCustomerCareNumber() {
        val ccNumber = sessionManagerr.getCustomerCare().get("key_cc").toString()
        Log.e(TAG,"addCustomerCareNumber ccNumber : " + ccNumber)
        if (ccNumber.isNotEmpty()) {
            if (checkAndRequestPermissions()) {
                CustomerHelp(this).addContact(ccNumber)
            }
        } else {
            // An empty number never reaches the permission check, so no permission prompt appears
            // in that case.
            showSnackbar(this, "No Customer care is assigned yet.")
        }
    }

    /**
     * Shows msg for LENGTH_LONG over the root view with a dark grey background and white text. The
     * text view is looked up by the Material library's snackbar_text ID.
     */
    private fun showSnackbar(context: SettingsScreen?, msg: String) {
        val snackbar = Snackbar.make(
            mBinding.root,
            msg, Snackbar.LENGTH_LONG
        )
            .setAction("Action", null)
        snackbar.setActionTextColor(Color.WHITE)
        val snackBarView = snackbar.view
        snackBarView.setBackgroundColor(Color.DKGRAY)
        val textView =
            snackBarView.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
        textView.setTextColor(Color.WHITE)
        snackbar.show()
    }

    /**
     * Returns true only when both contact permissions are already granted. Otherwise it requests
     * just the missing ones under REQUEST_ID_MULTIPLE_PERMISSIONS and returns false. Example:
     * write granted and read denied gives a request for READ_CONTACTS alone and a false result.
     */
    private fun checkAndRequestPermissions(): Boolean {
        val writeContactPermission =
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS)
        val readContactPermission =
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
        val listPermissionsNeeded: MutableList<String> = ArrayList()
        if (writeContactPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_CONTACTS)
        }
        if (readContactPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_CONTACTS)
        }
        if (listPermissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                this,
                listPermissionsNeeded.toTypedArray(),
                REQUEST_ID_MULTIPLE_PERMISSIONS
            )
            return false
        }
        return true
    }

    /**
     * Handles only the contacts request code; any other code passes through with nothing but the
     * log line.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.e("msg", "Permission callback called-------")
        when (requestCode) {
            REQUEST_ID_MULTIPLE_PERMISSIONS -> {
                // Both entries are prefilled as granted, so a permission absent from this request
                // because it was already held still passes the check below. For example, a request
                // for READ_CONTACTS alone leaves WRITE_CONTACTS at granted.
                val perms: MutableMap<String, Int> = HashMap()
                // Initialize the map with both permissions
                perms[Manifest.permission.READ_CONTACTS] = PackageManager.PERMISSION_GRANTED
                perms[Manifest.permission.WRITE_CONTACTS] = PackageManager.PERMISSION_GRANTED

                // Fill with actual results from user
                if (grantResults.isNotEmpty()) {
                    // Reached only with non-empty results; an interrupted request delivers empty
                    // arrays and ends with no action. Results are copied in by position and
                    // override the prefilled values.
                    for (i in permissions.indices) {
                        perms[permissions[i]] = grantResults[i]
                    }
                    // Check for both permissions
                    if (perms[Manifest.permission.WRITE_CONTACTS] == PackageManager.PERMISSION_GRANTED
                        && perms[Manifest.permission.READ_CONTACTS] == PackageManager.PERMISSION_GRANTED
                    ) {
                        Log.e(TAG, "All Permissions granted")
                    } else {
                        Log.e(TAG, "Some permissions are not granted ask again ")
                        // The rationale dialog appears only when the system says both permissions
                        // deserve an explanation. Otherwise, as after a "don't ask again" denial,
                        // the user is told to use system settings.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                Manifest.permission.WRITE_CONTACTS
                            )
                            && ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                Manifest.permission.READ_CONTACTS
                            )
                        ) {
                            showDialogOK(
                                resources.getString(R.string.contact_permission_req)
                            ) { dialog, which ->
                                when (which) {
                                    // OK re-runs checkAndRequestPermissions, which asks again for
                                    // whatever is still missing; Cancel closes this screen.
                                    DialogInterface.BUTTON_POSITIVE -> checkAndRequestPermissions()
                                    DialogInterface.BUTTON_NEGATIVE ->
                                        finish()
                                }
                            }
                        } else {
                            Constants.showAlertForValidation(
                                this,
                                "Go to settings and enable permissions"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Both buttons share okListener, which tells them apart through its which argument,
     * BUTTON_POSITIVE or BUTTON_NEGATIVE.
     */
    private fun showDialogOK(
        message: String,
        okListener: DialogInterface.OnClickListener
    ) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton("OK", okListener)
            .setNegativeButton("Cancel", okListener)
            .create()
            .show()
    }

    /**
     * Fills the location panel and the counts from local data. A villageId that is empty, or is
     * the text "null" that toString() yields for a null, gets the download-village-data alert
     * instead of a lookup. Any other value must be numeric, because toInt throws otherwise.
     */
    internal fun callObservers() {
      Log.e(TAG,"callObservers villageId : " +  villageId)
        if (villageId.isNotEmpty() && villageId != "null") {

            mVillageDBVM.getVillagesByID(villageId.toInt()).observe(this) { village ->
                if (village != null) {
                    mBinding.tvVillagee.text = village.name
                    // The GP lookup is nested, so each village emission adds another GP observer.
                    // The block, district and state names are looked up level by level from the
                    // GP row, not from the village.
                    mGPDBVM.getGPById(village.gpId).observe(this@SettingsScreen, GPTableObserver(this@SettingsScreen))
                }
            }
        } else {
            Constants.showAlertForValidation(this, resources.getString(R.string.plz_downloa_village_data))
        }

        // These observers live for the activity's lifetime, so each call to this method adds
        // another set beside the ones from onCreate and from earlier calls.
        mMembersDBVM.getAllMembersBySaved(Constants.FROM_SERVER).observe(this) { tableList ->
            mBinding.tvMembersDataCount.text = tableList.size.toString()
            Log.d("SettingsScreen", "Members count: " + tableList.size)
        }

        mBuildingsDBVM.getAllBuildingsBySaved(Constants.FROM_SERVER).observe(this) { tableList ->
            mBinding.tvBuildingsDataCount.text = tableList.size.toString()
            Log.d("SettingsScreen", "Buildings count: " + tableList.size)
        }
        // Each emission rebuilds both working lists from scratch. A row with buildingCount 9 and
        // buildingType House becomes BuildingsCountData(9, House). An empty table still resets the
        // adapter, with an empty list, so stale rows disappear.
        mBuildingTypeCountDBVM.getGetAllBuildingTypes().observe(this) { tableList ->
            buildingsCountTableList.clear()
            buildingsCountDataList.clear()
            if (tableList.isNotEmpty()) {
                buildingsCountTableList.addAll(tableList)
                if (buildingsCountTableList.size > 0) {
                    setBuildingTypesCounts(buildingsCountTableList)
                }
            } else {
                setBuildingTypesCounts(buildingsCountTableList)
            }
        }

    }
    /**
     * Appends one BuildingsCountData per row, count first and then type, to buildingsCountDataList
     * and rebinds the adapter. It does not clear that list, so callers must do so first, as
     * callObservers does.
     */
    private fun setBuildingTypesCounts(buildingsCountTableList: List<BuildingTypeCountTable>) {
        for (buildingsCountTable in buildingsCountTableList) {
            val buildingsCountData = BuildingsCountData(buildingsCountTable.buildingCount, buildingsCountTable.buildingType)
            buildingsCountDataList.add(buildingsCountData)
        }
        resetAdapterData(buildingsCountDataList)
    }


    /**
     * Installs a new layout manager and a new adapter on every call instead of updating the
     * existing adapter. Fixed size tells the RecyclerView that item changes do not alter its own
     * dimensions.
     */
    private fun resetAdapterData(dataList: List<BuildingsCountData>) {
        mBinding.plansListRecycler.removeAllViews()
        mBinding.plansListRecycler.setHasFixedSize(true)
        val llm = LinearLayoutManager(this)
        mBinding.plansListRecycler.layoutManager = llm
        val rcAdapter = BuildingTypeCountsAdapter(this, dataList)
        mBinding.plansListRecycler.setAdapter(rcAdapter)
    }
    /**
     * Non-cancelable confirmation. OK wipes every local table reached through the activity-scoped
     * DB ViewModels, resets the login fields in the session and opens LoginActivity. Cancel only
     * dismisses the dialog.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder: androidx.appcompat.app.AlertDialog.Builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
            val answerDBVM: AnswerDBVM by viewModels()
            val blockDBVM1: BlockDBVM by viewModels()
            val buildingsDBVM1: BuildingsDBVM by viewModels()
            val buildingTypeCountDBVM1: BuildingTypeCountDBVM by viewModels()
            val buildingTypeDBVM1: BuildingTypeDBVM by viewModels()
            val countryDBVM1: CountryDBVM by viewModels()
            val disttDBVM1: DisttDBVM by viewModels()
            val gpDBVM1: GPDBVM by viewModels()
            val membersDBVM1: MembersDBVM by viewModels()
            val questionDBVM1: QuestionDBVM by viewModels()
            val stateDBVM1: StateDBVM by viewModels()
            val surveyDBVM1: SurveyDBVM by viewModels()
            val villageDBVM1: VillageDBVM by viewModels()
            val surveySubmittedDBVM1: SurveySubmittedDBVM by viewModels()
            val passbookDBVM1: PassbookDBVM by viewModels()
            val sectorDBVM1: SectorDBVM by viewModels()
            val permissionDBVM1: PermissionDBVM by viewModels()

            permissionDBVM1.deleteAllPermissions()
            passbookDBVM1.deleteAllAnswers()
            answerDBVM.deleteAllAnswers()
            blockDBVM1.deleteAll()
            buildingsDBVM1.deleteAll()
            buildingTypeCountDBVM1.deleteAll()
            buildingTypeDBVM1.deleteAll()
            countryDBVM1.deleteAll()
            disttDBVM1.deleteAll()
            gpDBVM1.deleteAll()
            membersDBVM1.deleteAll()
            questionDBVM1.deleteAll()
            stateDBVM1.deleteAll()
            surveyDBVM1.deleteAll()
            villageDBVM1.deleteAll()
            surveySubmittedDBVM1.deleteAllSurveySubmitted()
            sectorDBVM1.deleteAll()


            // Only these session fields are reset; the saved location IDs, language and theme
            // choice are left as they are.
            sessionManagerr.setToken("")
            sessionManagerr.setUserId("")
            sessionManagerr.setName("")
            sessionManagerr.setRoleType("")
            sessionManagerr.setInitialDisclaimer(false)
            sessionManagerr.setIsPinSetup(false)
            sessionManagerr.createLoginStatus(false)
            dialog.dismiss()
            logoutNav(context)
        }
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which -> dialog.dismiss() }
        builder.show()
    }
    /**
     * CLEAR_TASK together with NEW_TASK starts LoginActivity as the root of a fresh task, so Back
     * cannot return to the screens of the ended session.
     */
    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        context.finish()
    }
    /**
     * Builds a new untitled progress dialog on each call, with a transparent window background.
     * Touch-outside and Back cannot dismiss it, so it stays up until hideProgress closes it.
     */
    private fun showProgress(activity: Context) {
        dialog1 = Dialog(activity)
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog1.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog1.setCanceledOnTouchOutside(false)
        dialog1.setCancelable(false)
        dialog1.setContentView(R.layout.progress_bar_layout)
        dialog1.show()
    }
    /**
     * Closes the dialog from the latest showProgress if it is still up, so a second call does
     * nothing.
     */
    internal fun hideProgress() {
        if (dialog1.isShowing) {
            dialog1.dismiss()
        }
    }

    /**
     * Attaches observer so that it sees only values posted after registration. All of this
     * activity's observers on data are removed first, so repeated taps do not stack handlers.
     * Because the activity is started when this runs, LiveData hands any held value to the new
     * observer synchronously inside observe, while registering is still true, and that stale value
     * is dropped. Call this before starting the request: a result set before registration would
     * count as stale.
     */
    private fun <T> observeFresh(data: LiveData<T>, observer: Observer<in T>) {
        data.removeObservers(this)
        var registering = true
        data.observe(this) { value -> if (!registering) observer.onChanged(value) }
        // Flipped only after observe returns, so the value delivered during registration is
        // ignored and every later one is forwarded.
        registering = false
    }

    /**
     * Confirms clearing the stored village. OK forgets the session village ID, deletes
     * building-type counts and registers BuildingsDeleteCallback and MembersDeleteCallback on the
     * server-saved buildings and members. It then refreshes the delete card, blanks the location
     * labels, closes progress and relaunches this screen. Cancel only closes progress.
     */
    fun showAlertForValidation(context: Context, msg: String) {
        val buildingTypeCountDBVM1: BuildingTypeCountDBVM by viewModels()
        val buildingsDBVM1: BuildingsDBVM by viewModels()
        val membersDBVM1: MembersDBVM by viewModels()
        val builder = android.app.AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setTitle(context.resources.getString(R.string.app_name))
        builder.setMessage(msg)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
            if (dialog != null) {
                dialog.dismiss()
                sessionManagerr.setVillageId("")
                buildingTypeCountDBVM1.deleteAll()
                // The callbacks get their ViewModels as Lazy values of the same activity-scoped
                // instances used here.
                buildingsDBVM1.getAllBuildingsBySaved(Constants.FROM_SERVER).observe(this, BuildingsDeleteCallback(lazy { buildingsDBVM1 }))
                membersDBVM1.getAllMembersBySaved(Constants.FROM_SERVER).observe(this, MembersDeleteCallback(this, lazy { membersDBVM1 }))
                refreshDeleteButton()
                mBinding.tvVillagee.text = ""
                mBinding.tvGPP.text = ""
                mBinding.tvBlockk.text = ""
                mBinding.tvDistrict.text = ""
                mBinding.tvState.text = ""

                hideProgress()

                // Relaunching runs onCreate again, so the screen reloads its IDs from the session
                // after the village ID has been blanked.
                val i = Intent(this, SettingsScreen::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(i)
                finish()
            }
        }
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which ->
            if (dialog != null) {
                dialog.dismiss()
                hideProgress()
            }
        }
        builder.create().show()
    }

    /**
     * Collects an email in a custom non-cancelable dialog and sends it to removeUUID; an empty
     * field only sets the required-field error. The response callback is attached with
     * observeFresh before the request and is given the dialog. In this code, only the cross icon
     * dismisses the dialog.
     */
    fun showAlertUuidClear(context: Context, msg: String) {
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.uuid_clear_layout)
        val headerText: TextView = dialog.findViewById(R.id.header_text)
        val etEmail: EditText = dialog.findViewById(R.id.etEmail)
        val btnSubmit: Button = dialog.findViewById(R.id.btnSubmit)
        val ivCross: ImageView = dialog.findViewById(R.id.right_header_icon)
        headerText.text = msg
        btnSubmit.setOnClickListener {
            if (etEmail.text.toString().isNotEmpty()) {
                showProgress(this@SettingsScreen)
                observeFresh(
                    uuidViewModel.todoList,
                    UuidClearDialogCallback(this, dialog)
                )
                // The email is read again at send time, so it is the text present when Submit was
                // tapped.
                uuidViewModel.removeUUID("Bearer $token",etEmail.text.toString())
            } else etEmail.error = resources.getString(R.string.field_required)
        }
        ivCross.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }
    /**
     * Set to true whenever the UUID dialog is shown or closed from its cross; nothing in this
     * class resets it to false.
     */
    internal var dialogShownOnce = false
    /**
     * Single-button, non-cancelable message dialog; it uses the passed context for its title and
     * button text.
     */
    internal fun showSuccessAlert(context: Context, msg: String) {
        val builder = android.app.AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setTitle(context.resources.getString(R.string.app_name))
        builder.setMessage(msg)
        builder.setPositiveButton(context.resources.getString(R.string._ok)) { dialog, which ->
            if (dialog != null) {
                dialog.dismiss()
            }
        }
        builder.create().show()
    }


    /**
     * Lists the three themes with the stored choice preselected. Picking position 0, 1 or 2 sets
     * the matching night mode, stores the same number and applies it at once, which may recreate
     * the activity. Position 0 is MODE_NIGHT_NO, 1 is MODE_NIGHT_YES and 2 is follow-system.
     */
    private fun chooseThemeDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.choose_theme_text))
        val styles = arrayOf<CharSequence>(LIGHT, DARK, DEFAULT)
        val checkedItem = SessionManager(this).getDarkMode()
        builder.setSingleChoiceItems(styles, checkedItem) { dialog, which ->
            when (which) {
                0 -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    SessionManager(this).setDarkMode(0)
                    delegate.applyDayNight()
                    dialog.dismiss()
                }

                1 -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    SessionManager(this).setDarkMode(1)
                    delegate.applyDayNight()
                    dialog.dismiss()
                }

                2 -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                    SessionManager(this).setDarkMode(2)
                    delegate.applyDayNight()
                    dialog.dismiss()
                }
            }
        }

        val dialog = builder.create()
        dialog.show()
    }
    /**
     * Maps the stored value 0, 1 or 2 to no-night, night or follow-system and applies it. Any
     * other stored value leaves the current night mode unchanged.
     */
    private fun checkToTheme() {
        val darkMode = SessionManager(this).getDarkMode()
        when (darkMode) {
            0 -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                delegate.applyDayNight()
            }

            1 -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                delegate.applyDayNight()
            }

            2 -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                delegate.applyDayNight()
            }
        }
    }

}
