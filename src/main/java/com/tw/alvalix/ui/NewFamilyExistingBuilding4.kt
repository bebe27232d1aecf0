/*
 * Lets a surveyor add a new family to a building already on record. It loads the building by the
 * ID passed in the intent, then builds a new building row from that building's location and type
 * fields, the head-of-household and respondent names typed on the form, and the latitude and
 * longitude held in the session. Residential buildings continue to the member screen through Next,
 * with the building's fields sent as extras. Other building types are saved or submitted from this
 * screen. The loaded buildingsTable is shared state that the validators, the insert and the Next
 * handler all read, so they need the observer in setLocation to have delivered a row first.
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
import androidx.lifecycle.Observer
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
import com.tw.alvalix.responses.SurveyMoreData
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.SessionManager
import java.util.Objects

/**
 * Reads the building ID and members count from its launching intent, and passes data on to
 * NewMemberExistingBuilding4 or writes through BuildingsDBVM.
 */
class NewFamilyExistingBuilding4 : AppCompatActivity() {

    val TAG = javaClass.simpleName
    lateinit var mBinding: NewFamilyExistingBuildingBinding

    /**
     * Building ID from the intent extras; 0 means none was passed and no building is loaded.
     */
    private var buildingIdFromIntent: Int = 0
    /**
     * Set from the first row of getAllBuildingsDesc after insertBuildingData runs, and stays 0
     * until that observer fires.
     */
    private var newCreatedBuildingID: Int = 0
    /**
     * Received from the launching intent and passed unchanged to the member screen.
     */
    private var membersSize: Int = 0
    /**
     * Source building row, null until the LiveData observer in setLocation delivers it.
     */
    private var buildingsTable: BuildingsTable? = null

    /**
     * Filled in onResume, which runs before any click can reach insertBuilding; reading them
     * earlier would throw because they are lateinit.
     */
    lateinit var currentLatitude: String
    lateinit var currentLongitude: String

    private lateinit var sessionManager: SessionManager
    private val mBuildingsDBVM: BuildingsDBVM  by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = NewFamilyExistingBuildingBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(mBinding.root)
        // Edge-to-edge drawing puts content under the system bars, so the root view is padded by
        // their insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        sessionManager = SessionManager(this)

        mBinding.bottomLayout.tvVersion.text = String.format(resources.getString(R.string.app_version), "2.4 v") + "  (19)"

        mBinding.include.title.text = resources.getString(R.string.new_family)
        mBinding.include.ivHome.visibility = View.GONE

        // The header back icon closes the screen directly and skips the exit confirmation that
        // onBackPressed shows.
        mBinding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }

        // The right header icon asks for logout confirmation and does not act at once.
        mBinding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(this, resources.getString(R.string.logout_confirmation))
        }

        setLocation()
        setClickListeners()
    }

    override fun onResume() {
        super.onResume()

        // Reloaded on every resume, so coordinates saved in the session while this screen was in
        // the background are picked up before the next insert.
        currentLatitude = sessionManager.getLatitude()["key_latitude"].toString()
        currentLongitude = sessionManager.getLongitude()["key_longitude"].toString()
    }

    private fun setLocation() {
        buildingIdFromIntent = intent.getIntExtra(Constants.SELECTED_BUILDING_ID, 0)
        membersSize = intent.getIntExtra(Constants.MEMBERS_SIZE, 0)

        // With ID 0 nothing is observed, so buildingsTable stays null and every validator would
        // hit its !! on the first location field.
        if (buildingIdFromIntent != 0) {
            // The observer is tied to this activity's lifecycle and runs again whenever the row
            // changes, re-choosing which buttons are shown each time.
            mBuildingsDBVM.getBuildingByID(buildingIdFromIntent).observe(this, Observer {
                buildingsTable = it
                Log.e(TAG, "setLocation buildingsTable : " + buildingsTable)

                if (buildingsTable != null) {
                    // Exact, case-sensitive comparison: "Residential" shows only Next, while
                    // "residential" or any other type name shows Save and Submit instead.
                    if (buildingsTable!!.buildingTypeName.equals("Residential")) {
                        mBinding.llNext.visibility = View.VISIBLE
                        mBinding.btnSave.visibility = View.GONE
                        mBinding.btnSubmit.visibility = View.GONE
                    } else {
                        mBinding.llNext.visibility = View.GONE
                        mBinding.btnSave.visibility = View.VISIBLE
                        mBinding.btnSubmit.visibility = View.VISIBLE
                    }
                }
            })
        }
    }

    private fun setClickListeners() {
        // Next inserts no row itself; it validates the form and hands the building's fields to the
        // member screen.
        mBinding.btnNext.setOnClickListener {
            if (validation()) {
                val district = buildingsTable?.districtName

                val intent = Intent(this, NewMemberExistingBuilding4::class.java)
                intent.putExtra(Constants.MEMBERS_SIZE, membersSize)
                // Sends whatever value insertBuildingData last stored, which is 0 when no insert
                // has run on this screen.
                intent.putExtra(Constants.SELECTED_BUILDING_ID, newCreatedBuildingID)
                intent.putExtra(Constants.SELECTED_BUILDING_CODE, buildingsTable?.buildingCode)
                intent.putExtra(Constants.SELECTED_HOH_NAME, mBinding.etHohName.text.toString())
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
                // The qualified this@ form is needed because the local val intent shadows the
                // activity's own intent; the incoming surveyMoreData parcelable is forwarded as it
                // is.
                val surveyMoreData = this@NewFamilyExistingBuilding4.intent.getParcelableExtra<SurveyMoreData>("surveyMoreData")
                Log.e("surveyMoreData", "surveyMoreData" + surveyMoreData)
                intent.putExtra("surveyMoreData", surveyMoreData)
                startActivity(intent)
                // Finishing here means pressing back on the member screen does not return to this
                // form.
                finish()
            }
        }

        // Save checks with validationSave and stores isSaved = true, while Submit checks with
        // validation and stores false; both then show the success dialog, whose OK closes the
        // screen.
        mBinding.btnSave.setOnClickListener {
            if (validationSave()) {
                insertBuildingData(true)
                showSuccessAlert(this, resources.getString(R.string.family_created))
            }
        }

        mBinding.btnSubmit.setOnClickListener {
            if (validation()) {
                insertBuildingData(false)
                showSuccessAlert(this, resources.getString(R.string.family_created))
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so only OK dismisses it, and OK also finishes the activity.
     */
    private fun showSuccessAlert(context: Context, msg: String) {
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setTitle(context.resources.getString(R.string.app_name))
        builder.setMessage(msg)

        builder.setPositiveButton(resources.getString(R.string._ok))
        { dialog, which ->
            if (dialog != null) {
                dialog.dismiss()
                finish()
            }
        }
        builder.create().show()
    }

    /**
     * Inserts the copy, then observes the buildings list in descending order and takes the first
     * element's id; for example, newest ids 12, 11, 10 give newCreatedBuildingID = 12.
     */
    private fun insertBuildingData(isSaved: Boolean) {
        if (buildingsTable != null)
            insertBuilding(buildingsTable!!.geom, isSaved)

        // Each call adds another observer, and it.get(0) expects the list to have at least one
        // row.
        mBuildingsDBVM.getAllBuildingsDesc.observe(this) {
            Log.e(TAG, "onCreated building data : " + it.get(0))
            newCreatedBuildingID = it.get(0).id
        }
    }

    @Synchronized
    private fun insertBuilding(geom: String, isSaved: Boolean) {
        var building: BuildingsTable? = null

        if (buildingsTable != null) {
            // Location, type, building code and deletedAt come from the loaded building, the names
            // from the form and the coordinates from the session; every survey-answer field starts
            // as an empty string, and isChecked and isSync start false.
            building = BuildingsTable(
                id = 0,
                buildingCode = buildingsTable?.buildingCode!!,
                hoh = mBinding.etHohName.text.toString(),
                hhCode = "",
                state = buildingsTable!!.state,
                stateName = buildingsTable!!.stateName,
                district = buildingsTable!!.district,
                districtName = buildingsTable!!.districtName,
                block = buildingsTable!!.block,
                blockName = buildingsTable!!.blockName,
                gp = buildingsTable!!.gp,
                gpName = buildingsTable!!.gpName,
                village = buildingsTable!!.village,
                villageName = buildingsTable!!.villageName,
                buildingType = buildingsTable!!.buildingType,
                buildingTypeName = buildingsTable!!.buildingTypeName,
                geom = geom,
                respondant = mBinding.etRespodent.text.toString(),
                deletedAt = buildingsTable!!.deletedAt,
                userLatitude = currentLatitude,
                userLongitude = currentLongitude,
                source = "",
                survey_date = "",
                updatedAt = "",
                familyId = "",
                hhCode2 = "",
                phoneNo = "",
                smartPhone = "",
                casteCategory = "",
                generalAssets = "",
                liveAssets = "",
                haveLandHolding = "",
                landHoldingArea = "",
                irrigated = "",
                houseType = "",
                houseMoreThan500 = "",
                electrified = "",
                spaceAvailable = "",
                spaceArea = "",
                toilet = "",
                annualIncome = "",
                soilFertility = "",
                kharifCrops = "",
                rabiCrops = "",
                zaidCrops = "",
                irrigationSource = "",
                floodImpact = "",
                drainageOptions = "",
                isSaved = isSaved,
                isChecked = false,
                isSync = false
            )
        }

        Log.e(TAG, "onCreate building : " + building)
        // Requires buildingsTable to be loaded; otherwise building is still null here and the !!
        // throws a NullPointerException.
        mBuildingsDBVM.insertData(building!!)
    }

    /**
     * Checks fields in a fixed order and stops at the first failure: an empty text field gets an
     * inline error, and an empty location field shows an alert. Its checks match validation step
     * for step.
     */
    private fun validationSave(): Boolean {
        // Only length zero fails, so a name of two spaces has length 2 and passes.
        if (mBinding.etHohName.text.toString().length == 0) {
            mBinding.etHohName.error = resources.getString(R.string.field_required)
            return false
        } else if (mBinding.etRespodent.text.toString().length == 0) {
            mBinding.etRespodent.error = resources.getString(R.string.field_required)
            return false
        } else if (buildingsTable?.state!!.length == 0) {
            showToast(resources.getString(R.string.state))
            return false
        } else if (buildingsTable?.district!!.length == 0) {
            showToast(resources.getString(R.string.distt))
            return false
        } else if (buildingsTable?.block!!.length == 0) {
            showToast(resources.getString(R.string.block))
            return false
        } else if (buildingsTable?.gp!!.length == 0) {
            showToast(resources.getString(R.string.select_gp))
            return false
        } else if (buildingsTable?.village!!.length == 0) {
            showToast(resources.getString(R.string.select_village))
            return false
        } else if (buildingsTable?.buildingType!!.length == 0) {
            showToast(resources.getString(R.string.select_building))
            return false
        }
        return true
    }

    /**
     * Used by Next and Submit; it applies the same ordered checks as validationSave, and the first
     * failing field returns false.
     */
    private fun validation(): Boolean {
        if (mBinding.etHohName.text.toString().length == 0) {
            mBinding.etHohName.error = resources.getString(R.string.field_required)
            return false
        } else if (mBinding.etRespodent.text.toString().length == 0) {
            mBinding.etRespodent.error = resources.getString(R.string.field_required)
            return false
        } else if (buildingsTable?.state!!.length == 0) {
            showToast(resources.getString(R.string.state))
            return false
        } else if (buildingsTable?.district!!.length == 0) {
            showToast(resources.getString(R.string.distt))
            return false
        } else if (buildingsTable?.block!!.length == 0) {
            showToast(resources.getString(R.string.block))
            return false
        } else if (buildingsTable?.gp!!.length == 0) {
            showToast(resources.getString(R.string.select_gp))
            return false
        } else if (buildingsTable?.village!!.length == 0) {
            showToast(resources.getString(R.string.select_village))
            return false
        } else if (buildingsTable?.buildingType!!.length == 0) {
            showToast(resources.getString(R.string.select_building))
            return false
        }
        return true
    }

    /**
     * Shows an alert and not a toast, by passing this activity and the message to
     * Constants.showAlertForValidation.
     */
    private fun showToast(msg: String) {
        Constants.showAlertForValidation(this, msg)
    }

    /**
     * On OK, clears the local tables through each ViewModel, resets the session fields, then opens
     * the login screen; Cancel only dismisses the dialog.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder: androidx.appcompat.app.AlertDialog.Builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)

        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->

            viewModels<PermissionDBVM>().value.deleteAllPermissions()
            viewModels<PassbookDBVM>().value.deleteAllAnswers()
            viewModels<AnswerDBVM>().value.deleteAllAnswers()
            viewModels<BlockDBVM>().value.deleteAll()
            viewModels<BuildingsDBVM>().value.deleteAll()
            viewModels<BuildingTypeCountDBVM>().value.deleteAll()
            viewModels<BuildingTypeDBVM>().value.deleteAll()
            viewModels<CountryDBVM>().value.deleteAll()
            viewModels<DisttDBVM>().value.deleteAll()
            viewModels<GPDBVM>().value.deleteAll()
            viewModels<MembersDBVM>().value.deleteAll()
            viewModels<QuestionDBVM>().value.deleteAll()
            viewModels<StateDBVM>().value.deleteAll()
            viewModels<SurveyDBVM>().value.deleteAll()
            viewModels<VillageDBVM>().value.deleteAll()
            viewModels<SurveySubmittedDBVM>().value.deleteAllSurveySubmitted()
            viewModels<SectorDBVM>().value.deleteAll()

            // Resets token, user, name and role, along with the PIN and disclaimer flags and the
            // login status, so the next launch treats the user as logged out.
            sessionManager.setToken("")
            sessionManager.setUserId("")
            sessionManager.setName("")
            sessionManager.setRoleType("")
            sessionManager.setIsPinSetup(false)
            sessionManager.setInitialDisclaimer(false)
            sessionManager.createLoginStatus(false)


            dialog.dismiss()
            // Navigation runs right after the delete calls are made.
            logoutNav(context)
        }

        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }

    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes every activity in the current task, so back
        // from login cannot return to screens that belonged to the logged-out session.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        context.finish()
    }

    /**
     * Back asks for confirmation before closing the form and does not call super.
     */
    override fun onBackPressed() {
        exitEditModeConformationAlert(this, resources.getString(R.string.sure_to_exit_form_screen))
    }

    private fun exitEditModeConformationAlert(context: Activity, message: String) {
        val builder: androidx.appcompat.app.AlertDialog.Builder =  androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        // Cancelable, so tapping outside the dialog or pressing back closes it and leaves the form
        // open.
        builder.setCancelable(true)

        // OK finishes the activity without saving anything typed on the form.
        builder.setPositiveButton(
            resources.getString(R.string._ok)
        ) { dialog, which ->
            finish()
        }

        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }
}
