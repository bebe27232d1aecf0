/*
 * Edits one building record, chosen by the ID passed in the launching intent.
 * getIntentBuildingData observes that building and copies its location IDs and names into the
 * selected* fields, then fills the views. Save and Submit validate the form, then rewrite every
 * member of the building and the building row itself from those fields and the two edited texts.
 * The two buttons differ only in the boolean flag they pass down and in their success message. The
 * header icons and the back key lead to a logout that wipes local tables and session values, or to
 * closing the screen.
 */
package com.tw.alvalix.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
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
import com.tw.alvalix.data.models.BlockTable
import com.tw.alvalix.data.models.BuildingTypeTable
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.models.DisttTable
import com.tw.alvalix.data.models.GPTable
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.models.StateTable
import com.tw.alvalix.data.models.VillageTable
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
import com.tw.alvalix.databinding.EditBuildingBinding
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.SessionManager
import java.util.ArrayList

class EditBuilding: AppCompatActivity() {

    /**
     * Tag for the Log.e calls in insertBuildingData.
     */
    val TAG : String = EditBuilding::class.java.simpleName

    lateinit var mBinding: EditBuildingBinding
    /**
     * Most recent building row emitted for the intent ID, assigned only inside the
     * getIntentBuildingData observer. insertBuildingData copies every field this screen does not
     * edit from it, so a button press must come after the first emission.
     */
    lateinit var buildinSearched : BuildingsTable
    /**
     * These selected* values stay empty until the building loads. After that they hold the
     * building's stored values as strings, and validation checks only the six IDs.
     */
    private var selectedStateID: String = ""
    private var selectedStateName: String = ""
    private var selectedDisttID: String = ""
    private var selectedDisttName: String = ""
    private var selectedBlockID: String = ""
    private var selectedBlockName: String = ""
    private var selectedGpID: String = ""
    private var selectedGpName: String = ""
    private var selectedVillageID: String = ""
    private var selectedVillageName: String = ""
    private var selectedBuildingID: String = ""
    private var selectedBuildingName: String = ""
    /**
     * Geometry text carried unchanged into the rewritten building row. Neither validation checks
     * it.
     */
    private var selectedGeom: String = ""

    private val mStateDBVM: StateDBVM by viewModels()
    private val mDisttDBVM: DisttDBVM by viewModels()
    private val mBlockDBVM: BlockDBVM by viewModels()
    private val mGPDBVM: GPDBVM by viewModels()
    private val mVillageDBVM: VillageDBVM by viewModels()
    private val mBuildingTypeDBVM: BuildingTypeDBVM by viewModels()
    /**
     * Source of the building LiveData and the target of its update. Activity-scoped, so the same
     * instance serves every call here.
     */
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    /**
     * Supplies the member list for the building and receives each rewritten member.
     */
    private val mMembersDBVM: MembersDBVM by viewModels()

    private var stateTableList: List<StateTable> = ArrayList()
    private var disttTableList: List<DisttTable> = ArrayList()
    private var blockTableList: List<BlockTable> = ArrayList()
    private var gpTableList: List<GPTable> = ArrayList()
    private var villageTableList: List<VillageTable> = ArrayList()
    private var buildingTableList: List<BuildingTypeTable> = ArrayList()

    /**
     * Kept as a string and converted with toInt() at each use. getStringExtra returns null when
     * the extra is absent, toString() turns that into the text "null", and toInt() then throws
     * NumberFormatException.
     */
    private lateinit var buildingIDFromIntent : String

    private lateinit var sessionManager: SessionManager
    private var dialogShownOnce = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = EditBuildingBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(mBinding.root)
        // Edge-to-edge drawing lets content sit under the system bars, so the root view is padded
        // by their insets to keep controls reachable.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        sessionManager = SessionManager(this)

        // The label is a fixed version string formatted into the app_version resource, with a
        // fixed suffix appended.
        mBinding.bottomLayout.tvVersion.setText( String.format(resources.getString(R.string.app_version), "2.4 v") + "  (19)")
        // Home is hidden on this screen; the left icon closes it and the right icon starts logout.
        mBinding.include.ivHome.visibility = View.GONE
        mBinding.include.title.setText(resources.getString(R.string.update_building))
        mBinding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(this,resources.getString(R.string.logout_confirmation))
        }
        mBinding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }

        // Loading is asynchronous through LiveData, so the listeners are attached before the
        // building data has necessarily arrived.
        getIntentBuildingData()

        setOnClickListeners()

    }

    private fun setOnClickListeners() {

        // The success dialog is shown straight away, without waiting for the member rewrite, which
        // runs only when its LiveData emits.
        mBinding.btnSave.setOnClickListener {
            if (validationSave()){

                updateMembersData(true)
                insertBuildingData(true)
                showSuccessAlert(this,resources.getString(R.string.building_created))
            }
        }


        // Same flow as Save, but it passes false as the flag and uses validation() and the
        // building_updated message.
        mBinding.btnSubmit.setOnClickListener {

            if (validation()){
                updateMembersData(false)
                insertBuildingData(false)
                showSuccessAlert(this,resources.getString(R.string.building_updated))
            }
        }

    }

    private fun updateMembersData(isSave: Boolean) {

        // Every member of the building is rewritten from the first emission of this LiveData.
        // The observer removes itself on the first emission, so the members are rewritten only once
        // per button press.
        val membersList = mMembersDBVM.getMembersByBuildingID(buildingIDFromIntent.toInt())
        // Observed with this activity as lifecycle owner, so no update runs once the activity is
        // destroyed.
        membersList.observe(this) {
            membersList.removeObservers(this)
            // An empty list rewrites nothing. The building row is still updated by the caller.
            if(it.size > 0){
                for (i in it.indices){
                    updateMember(it.get(i), isSave)
                }
            }
        }
    }

    /**
     * Holds this activity's monitor, so two updateMember calls never build and send rows at the
     * same time.
     */
    @Synchronized
    private fun updateMember(it: MembersTable, isSave:Boolean) {
        // Builds a new row from the stored member but replaces the building ID and all six
        // location ID/name pairs with this screen's values. The update date is set to today and a
        // null or empty photo becomes "". The two arguments after the coordinates are fixed to ""
        // and "Yes" whatever was stored, and the isSave flag is stored as given, while isChecked
        // and isSync are kept.
        val members = MembersTable(
            it.id,
            buildingIDFromIntent.toInt(),
            it.buildingCode,
            it.hoh,
            it.hhCode,
            selectedStateID,
            selectedStateName,
            selectedDisttID,
            selectedDisttName,
            selectedBlockID,
            selectedBlockName,
            selectedGpID,
            selectedGpName,
            selectedVillageID,
            selectedVillageName,
            selectedBuildingID,
            selectedBuildingName,
            it.memberId,
            it.memberName,
            it.dob,
            it.gender,
            it.relationWithHoh,
            it.occupation,
            it.fatherName,
            it.source,
            it.survey_date,
            DateUtill.getCurrentDate().toString(),
            it.deletedAt,
            if(it.photo.isNullOrEmpty()) "" else it.photo,
            it.userLatitude,
            it.userLongitude,
            "",
            "Yes",
            it.q1,
            it.q2,
            it.q3,
            it.q4,
            it.q5,
            it.q6,
            it.isMarried,
            it.hasBank,
            it.education,
            it.educationStatus,
            it.anyDisability,
            it.disabilityType,
            it.hospitalVisit3Mth,
            it.migrationType,
            it.occupationInVillage,
            it.occupation2,
            it.seasonalMigration,
            it.sectorAssociation,
            it.groupMembership,
            it.groupNames,
            it.dairyGroup,
            it.shgGroup,
            it.alcGroup,
            it.sugGroup,
            it.tourismSelected,
            it.maritalStatus,
            it.educationQualification,
            it.monthlyIncome,
            it.beneficiaryCategory,
            it.incomeSource,
            it.houseType,
            it.houseOwnership,
            it.landHoldingCap,
            it.livelihoodOption,
            it.sanitationStatus,
            it.electricityConn,
            isSave,
            it.isChecked,
            it.isSync
        )

        mMembersDBVM.updateData(members)

    }

    /**
     * The observer is never removed, so each later emission reloads the selected fields and
     * overwrites the two edit boxes, discarding text the user typed.
     */
    private fun getIntentBuildingData() {
        buildingIDFromIntent = intent.getStringExtra(Constants.BUILDING_ID).toString()
        val buildingList = mBuildingsDBVM.getBuildingByID(buildingIDFromIntent.toInt())
        buildingList.observe(this) {
            // Keeps the whole row so insertBuildingData can copy its unedited fields.
            buildinSearched = it

            setSelectedBuildingFields(it)

            mBinding.etHohName.setText(it.hoh)
            mBinding.etRespodent.setText(it.respondant)

            mBinding.tvState.setText(it.stateName)
            mBinding.tvDistt.setText(it.districtName)
            mBinding.tvBlock.setText(it.blockName)
            mBinding.tvGP.setText(it.gpName)
            mBinding.tvVillage.setText(it.villageName)
            mBinding.tvBuilding.setText(it.buildingTypeName)


        }
    }

    /**
     * Each value goes through Kotlin's toString(), so a null ID becomes the text "null". That text
     * is not empty and passes validation; for example, a null gp is stored as selectedGpID =
     * "null".
     */
    private fun setSelectedBuildingFields(it: BuildingsTable) {
        this.selectedStateID = it.state.toString()
        this.selectedStateName = it.stateName.toString()
        this.selectedDisttID = it.district.toString()
        this.selectedDisttName = it.districtName.toString()
        this.selectedBlockID = it.block.toString()
        this.selectedBlockName = it.blockName.toString()
        this.selectedGpID = it.gp.toString()
        this.selectedGpName = it.gpName.toString()
        this.selectedVillageID = it.village.toString()
        this.selectedVillageName = it.villageName.toString()
        this.selectedBuildingID = it.buildingType.toString()
        this.selectedBuildingName = it.buildingTypeName.toString()
        this.selectedGeom = it.geom
    }

    /**
     * Cancelable, so dismissing with back or an outside tap keeps the activity open. Only OK
     * closes it.
     */
    fun showSuccessAlert(context: Context, msg:String) {

        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setCancelable(true)
        dialogBuilder.setTitle(context.resources.getString(R.string.app_name))
        dialogBuilder.setMessage(msg)
        // positive button text and action
        dialogBuilder.setPositiveButton(resources.getString(R.string._ok), DialogInterface.OnClickListener {
                dialog, id ->
            if(dialog!= null) {
                dialog.dismiss()
                finish()
            }
        })
        val alert = dialogBuilder.create()
        alert.show()

    }

    /**
     * Despite the name, this updates the existing row keyed by the intent ID rather than inserting
     * one. Head of household and respondent come from the edit boxes, location from the selected
     * fields, and source is Constants.FROM_LOCAL. Both date columns get today's date and every
     * other column is copied from buildinSearched. The trailing three arguments are the isSaved
     * flag and two fixed false values.
     */
    private fun insertBuildingData(isSaved: Boolean) {

        val mBuildingTable: BuildingsTable = BuildingsTable(
            buildingIDFromIntent.toInt(),
            buildinSearched.buildingCode,
            mBinding.etHohName.text.toString(),
            buildinSearched.hhCode,
            selectedStateID,
            selectedStateName,
            selectedDisttID,
            selectedDisttName,
            selectedBlockID,
            selectedBlockName,
            selectedGpID,
            selectedGpName,
            selectedVillageID,
            selectedVillageName,
            selectedBuildingID,
            selectedBuildingName,
            selectedGeom,
            mBinding.etRespodent.text.toString(),
            Constants.FROM_LOCAL,
            DateUtill.getCurrentDate().toString(),
            DateUtill.getCurrentDate().toString(),
            buildinSearched.deletedAt,
            buildinSearched.userLatitude,
            buildinSearched.userLongitude,
            buildinSearched.familyId,
            buildinSearched.hhCode2,
            buildinSearched.phoneNo,
            buildinSearched.smartPhone,
            buildinSearched.casteCategory,
            buildinSearched.generalAssets,
            buildinSearched.liveAssets,
            buildinSearched.haveLandHolding,
            buildinSearched.landHoldingArea,
            buildinSearched.irrigated,
            buildinSearched.houseType,
            buildinSearched.houseMoreThan500,
            buildinSearched.electrified,
            buildinSearched.spaceAvailable,
            buildinSearched.spaceArea,
            buildinSearched.toilet,
            buildinSearched.annualIncome,
            buildinSearched.soilFertility,
            buildinSearched.kharifCrops,
            buildinSearched.rabiCrops,
            buildinSearched.zaidCrops,
            buildinSearched.irrigationSource,
            buildinSearched.floodImpact,
            buildinSearched.drainageOptions,
            isSaved,
            false,
            false
        )

        Log.e(TAG, "onCreate building : "+mBuildingTable)

        mBuildingsDBVM.updateData(mBuildingTable)
        // Each call registers another observer that lasts for the activity's lifetime. It only
        // logs the first row of the descending list.
        mBuildingsDBVM.getAllBuildingsDesc.observe(this){
            Log.e(TAG, "onCreated building data : "+it.firstOrNull())
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure. The two text fields get an inline
     * error, while a missing location ID raises an alert naming it. For example, with head of
     * household filled and respondent empty, only the respondent error shows and false is returned
     * before the state check.
     */
    private fun validationSave(): Boolean {

        if (mBinding.etHohName.text.toString().isEmpty()) {
            mBinding.etHohName.error = resources.getString(R.string.field_required)
            return false

        } else if (mBinding.etRespodent.text.toString().isEmpty()) {
            mBinding.etRespodent.error = resources.getString(R.string.field_required)
            return false

        } else if (selectedStateID.isEmpty()){
            Constants.showAlertForValidation(this, resources.getString(R.string.state))
            return false
        } else if (selectedDisttID.isEmpty()){
            Constants.showAlertForValidation(this, resources.getString(R.string.distt))
            return false
        } else if (selectedBlockID.isEmpty()){
            Constants.showAlertForValidation(this, resources.getString(R.string.block))
            return false
        } else if (selectedGpID.isEmpty()){
            Constants.showAlertForValidation(this, resources.getString(R.string.select_gp))
            return false
        } else if (selectedVillageID.isEmpty()){
            Constants.showAlertForValidation(this, resources.getString(R.string.select_village))
            return false
        } else if (selectedBuildingID.isEmpty()){
            Constants.showAlertForValidation(this, resources.getString(R.string.select_building))
            return false
        }

        return true

    }

    /**
     * Runs the same checks in the same order as validationSave. Submit calls this one and Save
     * calls validationSave.
     */
    private fun validation(): Boolean {

        if (mBinding.etHohName.text.toString().isEmpty()) {
            mBinding.etHohName.error = resources.getString(R.string.field_required)
            return false

        }  else if (mBinding.etRespodent.text.toString().isEmpty()) {
            mBinding.etRespodent.error = resources.getString(R.string.field_required)
            return false

        } else if (selectedStateID.isEmpty()){
            Constants.showAlertForValidation(this, resources.getString(R.string.state))
            return false

        } else if (selectedDisttID.isEmpty()){
            Constants.showAlertForValidation(this, resources.getString(R.string.distt))
            return false

        } else if (selectedBlockID.isEmpty()){
            Constants.showAlertForValidation(this, resources.getString(R.string.block))
            return false

        } else if (selectedGpID.isEmpty()){
            Constants.showAlertForValidation(this, resources.getString(R.string.select_gp))
            return false

        } else if (selectedVillageID.isEmpty()){
            Constants.showAlertForValidation(this, resources.getString(R.string.select_village))
            return false

        } else if (selectedBuildingID.isEmpty()){
            Constants.showAlertForValidation(this, resources.getString(R.string.select_building))
            return false

        }
        return true

    }

    /**
     * Not cancelable, so the user must pick OK or Cancel. OK wipes local data and session state,
     * then returns to login.
     */
    fun logoutConformationAlert(context: Activity,message:String){

        val alert = androidx.appcompat.app.AlertDialog.Builder(context)
        alert.setTitle(context.getString(R.string.app_name))
        alert.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        alert.setMessage(message)
        alert.setCancelable(false)
        alert.setPositiveButton(resources.getString(R.string._ok)) { dialog, whichButton ->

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
            val permissionsDBVM: PermissionDBVM by viewModels()

            // All these tables are cleared, in this order, before the session values are reset.
            permissionsDBVM.deleteAllPermissions()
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

            // Token, user ID, name and role become empty, and the PIN-setup, disclaimer and login
            // flags become false. A later launch therefore treats the user as logged out.
            sessionManager?.setToken("")
            sessionManager?.setUserId("")
            sessionManager?.setName("")
            sessionManager?.setRoleType("")
            sessionManager?.setIsPinSetup(false)
            sessionManager?.setInitialDisclaimer(false)
            sessionManager?.createLoginStatus(false)

            dialog.dismiss()
            logoutNav(context)

        }
        alert.setNegativeButton(resources.getString(R.string._cancel)) { dialog, whichButton ->
            dialog.dismiss()
        }
        alert.show()
    }

    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        // CLEAR_TASK with NEW_TASK starts login in a fresh task and removes every existing
        // activity in it, so back cannot return to this screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        context.finish()
    }

    /**
     * super is not called, so the back key only opens the exit confirmation and leaving happens
     * through its OK.
     */
    override fun onBackPressed() {

        exitEditModeConformationAlert(this,resources.getString(R.string.sure_to_exit_form_screen))

    }

    /**
     * OK closes the screen without saving anything. Cancel, or dismissing the cancelable dialog,
     * keeps the edits on screen.
     */
    private fun exitEditModeConformationAlert(context:Activity, message:String){

        val alert = androidx.appcompat.app.AlertDialog.Builder(context)
        alert.setTitle(context.getString(R.string.app_name))
        alert.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        alert.setMessage(message)
        alert.setCancelable(true)
        alert.setPositiveButton(resources.getString(R.string._ok)) { dialog, whichButton ->
            finish()
        }
        alert.setNegativeButton(resources.getString(R.string._cancel)) { dialog, whichButton ->
            dialog.dismiss()
        }
        alert.show()
    }

}
