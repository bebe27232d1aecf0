/*
 * Lets the user add a new family to an existing building. It reads a building ID and member count
 * from the launching Intent, loads that building's row through BuildingsDBVM, and shows either
 * Next or Save/Submit depending on the row's type name. Next forwards the building's location
 * fields and the typed head-of-household and respondent names to NewMemberExistingBuilding. Save
 * and Submit instead insert a copy of the building row as a new local record, differing only in
 * the saved flag. The loaded buildingsTable is shared state that every validation and insert
 * reads, so those actions depend on the observer having delivered it first.
 */
package com.tw.alvalix.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingsTable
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
import com.tw.alvalix.databinding.NewFamilyExistingBuildingBinding
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.SessionManager

class NewFamilyExistingBuilding : AppCompatActivity() {
    lateinit var mBinding: NewFamilyExistingBuildingBinding
    val TAG = javaClass.simpleName
    /**
     * Zero means the Intent carried no building ID; setLocation then starts no query and
     * buildingsTable stays null.
     */
    private var buildingIdFromIntent: Int = 0
    /**
     * Filled asynchronously by the observer in setLocation. Both validations dereference its
     * location fields with !!, so it must be loaded, with those fields non-null, before any button
     * is pressed.
     */
    private var buildingsTable: BuildingsTable? = null

    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    /**
     * Stays 0 unless insertBuildingData has run in this activity. Its observer then sets it to the
     * ID of the first row of getAllBuildingsDesc, and the Next button forwards it as
     * SELECTED_BUILDING_ID.
     */
    private var newCreatedBuildingID: Int = 0
    /**
     * Taken from the Intent (default 0) and forwarded unchanged to the next screen; this class
     * does not change it.
     */
    private var membersSize: Int = 0
    private lateinit var sessionManager: SessionManager

    /**
     * These lateinit fields are assigned in onResume, which runs before any click can happen, so
     * insertBuilding can read them without an uninitialised-property error.
     */
    lateinit var currentLatitude: String
    lateinit var currentLongitude: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = NewFamilyExistingBuildingBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(mBinding.root)
        // With edge-to-edge enabled, content would draw under the status and navigation bars;
        // padding the root by the system-bar insets keeps it inside them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        sessionManager = SessionManager(this@NewFamilyExistingBuilding)
        mBinding.bottomLayout.tvVersion.text =
            String.format(resources.getString(R.string.app_version), "2.4 v") + "  (19)"
        mBinding.include.title.text = resources.getString(R.string.new_family)
        mBinding.include.ivHome.visibility = View.GONE
        mBinding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }
        mBinding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(
                this@NewFamilyExistingBuilding,
                resources.getString(R.string.logout_confirmation)
            )
        }
        // This call only starts the async building load. The click listeners are installed
        // straight after, but their validations need buildingsTable to have arrived.
        setLocation()
        setClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume, so coordinates stored while this screen was paused are picked
        // up. If a key is missing, the map returns null and toString() yields the text "null",
        // which is what gets stored.
        currentLatitude = sessionManager.getLatitude()["key_latitude"].toString()
        currentLongitude = sessionManager.getLongitude()["key_longitude"].toString()
    }


    private fun setLocation() {
        buildingIdFromIntent = intent.getIntExtra(Constants.SELECTED_BUILDING_ID, 0)
        membersSize = intent.getIntExtra(Constants.MEMBERS_SIZE, 0)

        // The default value 0 from getIntExtra is treated as "no building".
        if (buildingIdFromIntent != 0) {
            val buildingType = mBuildingsDBVM.getBuildingByID(buildingIdFromIntent)
            // LiveData calls this again whenever the row changes, so button visibility follows the
            // latest stored building type.
            buildingType.observe(this) {
                buildingsTable = it
                Log.e(TAG, "setLocation buildingsTable : " + buildingsTable.toString())
                if (buildingsTable != null) {
                    // This is an exact, case-sensitive match. "Residential" continues to member
                    // entry via Next; any other name, including a null one, shows Save and Submit
                    // instead.
                    if (buildingsTable?.buildingTypeName == "Residential") {
                        mBinding.llNext.visibility = View.VISIBLE
                        mBinding.btnSave.visibility = View.GONE
                        mBinding.btnSubmit.visibility = View.GONE
                    } else {
                        mBinding.llNext.visibility = View.GONE
                        mBinding.btnSave.visibility = View.VISIBLE
                        mBinding.btnSubmit.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun setClickListeners() {
        mBinding.btnNext.setOnClickListener {
            // Next writes nothing to the database itself. It validates, hands every location field
            // of the loaded building plus the typed names to the member screen, and finishes so
            // Back skips this form.
            if (validation()) {
                val intent = Intent(this@NewFamilyExistingBuilding, NewMemberExistingBuilding::class.java)
                intent.putExtra(Constants.MEMBERS_SIZE, membersSize)
                intent.putExtra(Constants.SELECTED_BUILDING_ID, newCreatedBuildingID)
                intent.putExtra(Constants.SELECTED_BUILDING_CODE, buildingsTable?.buildingCode)
                intent.putExtra(Constants.SELECTED_HOH_NAME, mBinding.etHohName.text.toString())
                // No household code exists yet at this point, so an empty string is passed.
                intent.putExtra(Constants.SELECTED_HH_CODE, "")
                intent.putExtra(Constants.SELECTED_STATE_ID, buildingsTable?.state)
                intent.putExtra(Constants.SELECTED_STATE_NAME, buildingsTable?.stateName)
                intent.putExtra(Constants.SELECTED_DISTT_ID, buildingsTable?.district)
                intent.putExtra(Constants.SELECTED_DISTT_NAME, buildingsTable?.districtName)
                intent.putExtra(Constants.SELECTED_BLOCK_ID, buildingsTable?.block)
                intent.putExtra(Constants.SELECTED_BLOCK_NAME, buildingsTable?.blockName)
                intent.putExtra(Constants.SELECTED_GP_ID, buildingsTable?.gp)
                intent.putExtra(Constants.SELECTED_GP_NAME, buildingsTable?.gpName)
                intent.putExtra(Constants.SELECTED_VILLAGE_ID, buildingsTable?.village)
                intent.putExtra(Constants.SELECTED_VILLAGE_NAME, buildingsTable?.villageName)
                intent.putExtra(Constants.SELECTED_BUILDING_TYPE_ID, buildingsTable?.buildingType)
                intent.putExtra(Constants.SELECTED_BUILDING_TYPE_NAME, buildingsTable?.buildingTypeName)
                intent.putExtra(Constants.SELECTED_GEOM, buildingsTable?.geom)
                intent.putExtra(Constants.SELECTED_RESPODENT, mBinding.etRespodent.text.toString())
                startActivity(intent)
                finish()
            }

        }

        mBinding.btnSave.setOnClickListener {
            // Save checks the same fields as Submit but marks the record as saved (isSaved =
            // true). The success alert is shown right after the insert is requested, without
            // waiting for it to complete.
            if (validationSave()) {
                insertBuildingData(true)
                showSuccessAlert(this@NewFamilyExistingBuilding, resources.getString(R.string.family_created))
            }
        }

        mBinding.btnSubmit.setOnClickListener {
            // Submit inserts the same copied record but with isSaved = false.
            if (validation()) {
                insertBuildingData(false)
                showSuccessAlert(this@NewFamilyExistingBuilding, resources.getString(R.string.family_created))
            }
        }
    }

    private fun showSuccessAlert(context: Context, msg: String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        // The dialog is non-cancelable, so only OK closes it, and OK also finishes the activity.
        builder.setCancelable(false)
        builder.setTitle(context.resources.getString(R.string.app_name))
        builder.setMessage(msg)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
            if (dialog != null) {
                dialog.dismiss()
                finish()
            }
        }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    private fun insertBuildingData(isSaved: Boolean) {
        // An insert happens only when the building row has loaded; the copy reuses that row's
        // geom.
        buildingsTable?.let {
            insertBuilding(it.geom, isSaved)
        }
        // Each call registers another observer. It takes element 0 of the returned list as the
        // newly created record's ID, which holds only if the list puts the newest row first. An
        // empty list would make get(0) throw.
        mBuildingsDBVM.getAllBuildingsDesc.observe(this@NewFamilyExistingBuilding) {
            Log.e(TAG, "onCreated building data : " + it.get(0).toString())
            newCreatedBuildingID = it.get(0).id
        }
    }

    /**
     * Locks on the activity instance, so two quick taps cannot build and insert records
     * concurrently.
     */
    @Synchronized
    private fun insertBuilding(geom: String, isSaved: Boolean) {
        var createBuildingTable: BuildingsTable? = null
        buildingsTable?.let {
            // The new row copies the building's code and all location and type fields. It takes
            // the head-of-household and respondent names from the form, leaves the household code
            // empty, and sets both date columns to the current date. It uses session coordinates,
            // fills the trailing string columns with empty strings, and ends with isSaved followed
            // by two false flags.
            createBuildingTable = BuildingsTable(
                0,
                it.buildingCode!!,
                mBinding.etHohName.text.toString(),
                "",
                it.state,
                it.stateName,
                it.district,
                it.districtName,
                it.block, it.blockName,
                it.gp,
                it.gpName,
                it.village,
                it.villageName,
                it.buildingType,
                it.buildingTypeName,
                geom,
                mBinding.etRespodent.text.toString(),
                Constants.FROM_LOCAL,
                DateUtill.getCurrentDate().toString(),
                DateUtill.getCurrentDate().toString(),
                it.deletedAt,
                currentLatitude,
                currentLongitude,"","","","","","","","","","","",
                "","","","","","","","","","","","","",
                isSaved,false,false)
        }

        Log.e(TAG, "onCreate building : " + createBuildingTable)
        // The !! holds here because insertBuildingData calls this only inside buildingsTable?.let.
        // A null buildingsTable would leave createBuildingTable null and throw.
        mBuildingsDBVM.insertData(createBuildingTable!!)
    }

    /**
     * Checks run in a fixed order and stop at the first failure. Empty text fields get an inline
     * error on the field; empty location or type fields raise an alert naming the missing item.
     * Example: HoH name filled but respondent empty gives a respondent error and returns false,
     * without touching buildingsTable.
     */
    private fun validationSave(): Boolean {
        if (mBinding.etHohName.text.toString().isEmpty()) {
            mBinding.etHohName.error = resources.getString(R.string.field_required)
            return false
        }
        if (mBinding.etRespodent.text.toString().isEmpty()) {
            mBinding.etRespodent.error = resources.getString(R.string.field_required)
            return false
        }
        // The !! requires both buildingsTable and its state to be non-null; only an empty string
        // counts as a validation failure.
        if (buildingsTable?.state!!.isEmpty()) {
            Constants.showAlertForValidation(
                this,
                resources.getString(R.string.state))
            return false
        }
        if (buildingsTable?.district!!.isEmpty()) {
            Constants.showAlertForValidation(
                this,
                resources.getString(R.string.distt)
            )
            return false
        }
        if (buildingsTable?.block!!.isEmpty()) {
            Constants.showAlertForValidation(
                this,
                resources.getString(R.string.block)
            )
            return false
        }
        if (buildingsTable?.gp!!.isEmpty()) {
            Constants.showAlertForValidation(
                this,
                resources.getString(R.string.select_gp)
            )
            return false
        }
        if (buildingsTable?.village!!.isEmpty()) {
            Constants.showAlertForValidation(
                this,
                resources.getString(R.string.select_village)
            )
            return false
        }
        if (buildingsTable?.buildingType!!.isEmpty()) {
            Constants.showAlertForValidation(
                this,
                resources.getString(R.string.select_building)
            )
            return false
        }
        return true
    }

    /**
     * Performs the same checks in the same order as validationSave; it is used by Next and Submit,
     * while Save uses validationSave.
     */
    private fun validation(): Boolean {
        if (mBinding.etHohName.text.toString().isEmpty()) {
            mBinding.etHohName.error = resources.getString(R.string.field_required)
            return false
        }

        if (mBinding.etRespodent.text.toString().isEmpty()) {
            mBinding.etRespodent.error = resources.getString(R.string.field_required)
            return false
        }

        if (buildingsTable?.state!!.isEmpty()) {
            Constants.showAlertForValidation(
                this,
                resources.getString(R.string.state)
            )
            return false
        }
        if (buildingsTable?.district!!.isEmpty()) {
            Constants.showAlertForValidation(
                this,
                resources.getString(R.string.distt)
            )
            return false
        }
        if (buildingsTable?.block!!.isEmpty()) {
            Constants.showAlertForValidation(
                this,
                resources.getString(R.string.block)
            )
            return false
        }
        if (buildingsTable?.gp!!.isEmpty()) {
            Constants.showAlertForValidation(
                this,
                resources.getString(R.string.select_gp)
            )
            return false
        }
        if (buildingsTable?.village!!.isEmpty()) {
            Constants.showAlertForValidation(
                this,
                resources.getString(R.string.select_village)
            )
            return false
        }
        if (buildingsTable?.buildingType!!.isEmpty()) {
            Constants.showAlertForValidation(
                this,
                resources.getString(R.string.select_building)
            )
            return false
        }
        return true
    }

    /**
     * Despite the name, this shows a dialog through Constants.showAlertForValidation rather than a
     * toast.
     */
    private fun showToast(msg: String) {
        Constants.showAlertForValidation(
            this@NewFamilyExistingBuilding,
            msg
        )
    }

    /**
     * The dialog is non-cancelable, so the user must choose OK (full local wipe and logout) or
     * Cancel (just dismiss).
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->

            // Wipe all local tables and session data before returning to login
            val mAnsDBVM: AnswerDBVM by viewModels()
            // viewModels() resolves from this activity's ViewModelStore by class, so this local
            // BuildingsDBVM is the same instance as the field of the same name.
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

            // Every table with a ViewModel listed above is cleared, so the next user starts with
            // no leftover survey, building, member or master data.
            mPermissionDBVM.deleteAllPermissions()
            mPassbookDBVM.deleteAllAnswers()
            mAnsDBVM.deleteAllAnswers()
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

            // Clearing the token and flags, including PIN setup, disclaimer and login status,
            // means the next launch goes through full login and setup again.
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
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which -> dialog.dismiss() }
        builder.show()
    }

    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        // CLEAR_TASK with NEW_TASK empties the back stack, so Back from the login screen cannot
        // return to this form.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        context.finish()
    }

    /**
     * The framework's default back handling is not invoked; the activity closes only if the user
     * confirms in the dialog.
     */
    override fun onBackPressed() {
        exitEditModeConformationAlert(this@NewFamilyExistingBuilding,resources.getString(R.string.sure_to_exit_form_screen))
    }

    private fun exitEditModeConformationAlert(context: Activity, message: String) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        // Unlike the logout dialog, this one is cancelable: tapping outside or pressing Back
        // dismisses it and keeps the form open.
        builder.setCancelable(true)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
            finish()
        }
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which -> dialog.dismiss() }
        builder.show()
    }
}
