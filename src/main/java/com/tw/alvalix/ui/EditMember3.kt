/*
 * Edits one stored member record and writes it back to the local database through MembersDBVM.
 * onCreate reads the member ID from the intent, and getIntentmemberData observes that row. On its
 * first emission it keeps the row in memberSearched, installs every click listener and fills the
 * form, so no listener can run before memberSearched is set. Pickers are built from dialogs with a
 * RecyclerView: single-choice lists write one name into a field, and multi-choice lists write a
 * comma-joined string. Save and Submit validate to different depths, then updateMemberInLocal
 * builds a new MembersTable from memberSearched plus the field texts. A camera photo is stored on
 * the record as soon as it is taken, and the logout dialog empties every local table and the
 * session.
 */
package com.tw.alvalix.ui

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.icu.text.SimpleDateFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.tw.alvalix.R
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
import com.tw.alvalix.data.viewmodel.RelationshipDBVM
import com.tw.alvalix.data.viewmodel.SectorDBVM
import com.tw.alvalix.data.viewmodel.StateDBVM
import com.tw.alvalix.data.viewmodel.SurveyDBVM
import com.tw.alvalix.data.viewmodel.SurveySubmittedDBVM
import com.tw.alvalix.data.viewmodel.VillageDBVM
import com.tw.alvalix.databinding.EditMember3Binding
import com.tw.alvalix.responses.TestModel
import com.tw.alvalix.ui.adapters.MultiAdapter3
import com.tw.alvalix.ui.adapters.StaticListAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.PathUtil
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.Utill
import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.Locale

class EditMember3 : AppCompatActivity(), CameraPermissionScreen {
    /**
     * View binding inflated in onCreate. Every field that is read or written during save,
     * validation and the pickers is reached through it.
     */
    lateinit var mBinding: EditMember3Binding
    private lateinit var sessionManager: SessionManager
    val TAG: String = this.javaClass.simpleName
    /**
     * One Calendar shared by every opening of the date picker. The picker both starts from it and
     * writes the chosen date into it, so reopening the dialog starts at the last picked date, not
     * at today.
     */
    val now: Calendar = Calendar.getInstance()
    private val mMembersDBVM: MembersDBVM by viewModels()
    /**
     * Set to true when a dialog is shown or closed from its header icon, and to false when an item
     * is picked from a single-choice list.
     */
    internal var dialogShownOnce: Boolean = false

    /**
     * The selected* fields below are copied from the loaded record in setSelectedMemberFields. Of
     * these, only selectedGender, selectedRelationShip and selectedOccupation are changed later,
     * by the pickers and by the validators.
     */
    private var selectedHOH_Name: String = ""
    private var selectedHOH_Code: String = ""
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
     * Holds the loaded record's buildingId. It stays 0 until setSelectedMemberFields runs.
     */
    private var createdBuildingID: Int = 0
    private var selectedBuildingCode: String = ""
    private var selectedRelationShip: String = ""
    /**
     * Written by the gender picker, by the relationship click handler from tvGender, and by both
     * validators. The validators turn the "Select Gender" placeholder into an empty string before
     * updateMemberInLocal stores this value as the member's gender.
     */
    internal var selectedGender: String = ""
    private var selectedOccupation: String = ""
    /**
     * Raw MEMBER_ID extra, kept as text. getIntentmemberData parses it to Int for the database
     * lookup.
     */
    private lateinit var memberIDFromIntent: String
    /**
     * Assigned only once, on the first LiveData emission. Its isInitialized check is what makes
     * later emissions be ignored. Also changed in place by onActivityResult when a photo is taken.
     */
    private lateinit var memberSearched: MembersTable
    private lateinit var fromDateSetListener: DatePickerDialog.OnDateSetListener
    /**
     * Reused by the gender, married and bank-account pickers. Each click clears it before adding
     * its own options, so no options from an earlier picker remain.
     */
    private var genderList: MutableList<EditMember.StaticData> = mutableListOf()
    /**
     * Cleared before each relationship query, so results from an earlier gender choice do not pile
     * up. The Relationship callbacks are handed this activity.
     */
    internal var relationshipList: MutableList<EditMember.StaticData> = mutableListOf()
    private var occupationList: MutableList<EditMember.StaticData> = mutableListOf()
    private val mRelationshipDBVM: RelationshipDBVM by viewModels()
    private val mPermissionDBVM: PermissionDBVM by viewModels()

    /**
     * Order matters here: the binding is inflated before setContentView, and the member load comes
     * last. The listeners that depend on memberSearched are therefore installed only later, when
     * the LiveData emits.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = EditMember3Binding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(mBinding.root)
        // With edge-to-edge on, content draws under the status and navigation bars. Padding the
        // root view by the system-bar insets keeps the form clear of them, and returning the
        // insets passes them on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Must exist before the logout dialog can run, because its OK handler resets the session
        // through it.
        sessionManager = SessionManager(this)

        mBinding.include.title.setText(resources.getString(R.string._update_member))
        mBinding.include.rightHeaderIcon.setOnClickListener {
            val msg = resources.getString(R.string.logout_confirmation)
            logoutConformationAlert(this, msg)
        }
        // Closes the screen directly, without the exit confirmation that onBackPressed shows.
        mBinding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }
        mBinding.include.ivHome.visibility = View.GONE
        // Builds the footer from the app_version format plus fixed literals, not from package
        // info. The shown version therefore changes only when these literals are edited.
        mBinding.bottomLayout.tvVersion.text = String.format(resources.getString(R.string.app_version), "2.4 v")  + "  (19)"

        // Starts the asynchronous member load. setOnClickListeners is called from its observer,
        // not here.
        getIntentmemberData()
    }

    /**
     * Called only from the first member emission, so every handler below can rely on
     * memberSearched being set. Name, father's name, gender, relationship, occupation, married,
     * bank account and DOB are editable only when the record's source is FROM_LOCAL. For other
     * sources, name and father's name keep whatever enabled state the layout gives them. The
     * education, disability, migration, occupation, sector, group and tourism pickers open for any
     * source.
     */
    private fun setOnClickListeners() {
        if (memberSearched.source == Constants.FROM_LOCAL) {
            mBinding.etName.setEnabled(true)
            mBinding.etFatherName.setEnabled(true)
        }

        // From Android 13 (TIRAMISU) on, the media-images permission is requested. Below that,
        // read and write external storage are requested instead. Both paths pass REQUEST_IMAGE as
        // the type.
        mBinding.flCamera.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                myPermissions33Above(REQUEST_IMAGE)
            } else {
                myPermissions(REQUEST_IMAGE)
            }
        }
        mBinding.tvGender.setOnClickListener {
            if (memberSearched.source == Constants.FROM_LOCAL) {
                getGenderListData()
            }
        }
        // The list offered depends on gender. A non-empty tvGender text overrides selectedGender,
        // so the placeholder "Select Gender" matches neither Male nor Female and falls to
        // searchWithoutSelf. When the current relationship is Self (case-insensitive), no list
        // opens, so Self cannot be changed from here. The comparisons ignore case: "male" and
        // "MALE" both take the Male branch.
        mBinding.tvRelationship.setOnClickListener {
            Log.e(TAG, "setOnClickListeners selectedGender: $selectedGender")
            if (mBinding.tvGender.text.toString().length > 0) {
                selectedGender = mBinding.tvGender.text.toString()
            }
            // selectedRelationShip starts as the loaded value. Only validation() refreshes it from
            // the field, so the Self check uses that value, not the live field text.
            if (memberSearched.source == Constants.FROM_LOCAL) {
                if (selectedRelationShip.lowercase() == "Self".lowercase()) {

                } else if (selectedGender.lowercase() == "Male".lowercase()) {
                    relationshipList.clear()
                    val maleResponse = mRelationshipDBVM.searchDatabase("Male")
                    // The query result is observed with this activity as lifecycle owner, and each
                    // callback receives the activity.
                    maleResponse.observe(this, Observer(RelationshipCallback1(this)))
                } else if (selectedGender.lowercase() == "Female".lowercase()) {
                    relationshipList.clear()
                    val femaleResponse = mRelationshipDBVM.searchDatabase("Female")
                    femaleResponse.observe(this, Observer(RelationshipCallback2(this)))
                } else {
                    relationshipList.clear()
                    val response = mRelationshipDBVM.searchWithoutSelf()
                    response.observe(this, Observer(RelationshipCallback3(this)))
                }
            }
        }

        // The nine options are rebuilt on every click. The two-argument setGenderData writes the
        // chosen name into tvOccupation. Both validators later copy that text into
        // selectedOccupation, which is what gets saved.
        mBinding.tvOccupation.setOnClickListener {
            if (memberSearched.source == Constants.FROM_LOCAL) {

                occupationList.clear()
                occupationList.add(EditMember.StaticData("Unemployed Youth"))
                occupationList.add(EditMember.StaticData("Farmer"))
                occupationList.add(EditMember.StaticData("Business"))
                occupationList.add(EditMember.StaticData("Private Job"))
                occupationList.add(EditMember.StaticData("Govt. Job"))
                occupationList.add(EditMember.StaticData("Daily Labour"))
                occupationList.add(EditMember.StaticData("House Wife"))
                occupationList.add(EditMember.StaticData("Student"))
                occupationList.add(EditMember.StaticData("Others"))
                if (occupationList.size > 0) {
                    setGenderData(occupationList, mBinding.tvOccupation)
                }
            }
        }
        // A Yes/No choice shown through the shared genderList. The pick only sets tvIsMarried's
        // text, which is saved as is.
        mBinding.tvIsMarried.setOnClickListener {
            if (memberSearched.source == Constants.FROM_LOCAL) {
                genderList.clear()
                genderList.add(EditMember.StaticData("Yes"))
                genderList.add(EditMember.StaticData("No"))
                if (genderList.size > 0) {
                    setGenderData(genderList, mBinding.tvIsMarried)
                }
            }
        }
        mBinding.tvHasBankAc.setOnClickListener {
            if (memberSearched.source == Constants.FROM_LOCAL) {
                genderList.clear()
                genderList.add(EditMember.StaticData("Yes"))
                genderList.add(EditMember.StaticData("No"))
                if (genderList.size > 0) {
                    setGenderData(genderList, mBinding.tvHasBankAc)
                }
            }
        }

        // A fresh local list is built per click, and unlike gender or occupation it opens for
        // records of any source.
        mBinding.tvEducationLevel.setOnClickListener {
            var educationLevelList: MutableList<EditMember.StaticData> = mutableListOf()
            educationLevelList.clear()
            educationLevelList.add(EditMember.StaticData("Primary School"))
            educationLevelList.add(EditMember.StaticData("Middle School"))
            educationLevelList.add(EditMember.StaticData("Secondary School"))
            educationLevelList.add(EditMember.StaticData("Senior Secondary School"))
            educationLevelList.add(EditMember.StaticData("Graduation"))
            educationLevelList.add(EditMember.StaticData("Post-Graduation"))
            educationLevelList.add(EditMember.StaticData("Diploma"))
            educationLevelList.add(EditMember.StaticData("Aanganwadi"))
            educationLevelList.add(EditMember.StaticData("Age Below three"))
            educationLevelList.add(EditMember.StaticData("None"))
            if (educationLevelList.size > 0) {
                setGenderData(educationLevelList, mBinding.tvEducationLevel)
            }
        }
        mBinding.tvEducationStatus.setOnClickListener {
            var educationStatus: MutableList<EditMember.StaticData> = mutableListOf()
            educationStatus.clear()
            educationStatus.add(EditMember.StaticData("Completed"))
            educationStatus.add(EditMember.StaticData("Continuing"))
            educationStatus.add(EditMember.StaticData("Dropout"))
            educationStatus.add(EditMember.StaticData("NA"))
            if (educationStatus.size > 0) {
                setGenderData(educationStatus, mBinding.tvEducationStatus)
            }
        }
        mBinding.tvAnyDisability.setOnClickListener {
            var anyDisabilityList: MutableList<EditMember.StaticData> = mutableListOf()
            anyDisabilityList.clear()
            anyDisabilityList.add(EditMember.StaticData("Yes"))
            anyDisabilityList.add(EditMember.StaticData("No"))
            if (anyDisabilityList.size > 0) {
                setGenderData(anyDisabilityList, mBinding.tvAnyDisability)
            }
        }
        mBinding.tvDisabilityType.setOnClickListener {
            var disabilityTypeList: MutableList<EditMember.StaticData> = mutableListOf()
            disabilityTypeList.clear()
            disabilityTypeList.add(EditMember.StaticData("In seeing"))
            disabilityTypeList.add(EditMember.StaticData("In hearing"))
            disabilityTypeList.add(EditMember.StaticData("In speech"))
            disabilityTypeList.add(EditMember.StaticData("In movement"))
            disabilityTypeList.add(EditMember.StaticData("Mental retardation"))
            disabilityTypeList.add(EditMember.StaticData("Mental Illness"))
            disabilityTypeList.add(EditMember.StaticData("Other disability"))
            disabilityTypeList.add(EditMember.StaticData("Multiple disability"))
            if (disabilityTypeList.size > 0) {
                setGenderData(disabilityTypeList, mBinding.tvDisabilityType)
            }
        }
        // Goes through setMigrationTypeData instead of the generic picker, because the chosen type
        // also shows, hides and clears the dependent occupation and seasonal-migration fields.
        mBinding.tvMigrationType.setOnClickListener {
            var disabilityTypeList: MutableList<EditMember.StaticData> = mutableListOf()
            disabilityTypeList.clear()
            disabilityTypeList.add(EditMember.StaticData("Seasonal"))
            disabilityTypeList.add(EditMember.StaticData("Regular"))
            disabilityTypeList.add(EditMember.StaticData("NA"))
            if (disabilityTypeList.size > 0) {
                setMigrationTypeData(
                    disabilityTypeList, mBinding.tvMigrationType,
                    mBinding.tilOccupationInVillage,
                    mBinding.tilOccupation2,  mBinding.tilSeasonalMigration
                )
            }
        }
        // Fourteen options. This list differs from tvOccupation2's, which swaps Pensioner for
        // Rentier and Beggar.
        mBinding.tvOccupationInVillage.setOnClickListener {
            var disabilityTypeList: MutableList<EditMember.StaticData> = mutableListOf()
            disabilityTypeList.clear()
            disabilityTypeList.add(EditMember.StaticData("Agriculture"))
            disabilityTypeList.add(EditMember.StaticData("Farm labour"))
            disabilityTypeList.add(EditMember.StaticData("Skilled labour"))
            disabilityTypeList.add(EditMember.StaticData("Non skilled labour"))
            disabilityTypeList.add(EditMember.StaticData("Govt. servant"))
            disabilityTypeList.add(EditMember.StaticData("Private job"))
            disabilityTypeList.add(EditMember.StaticData("Armed forces"))
            disabilityTypeList.add(EditMember.StaticData("Business"))
            disabilityTypeList.add(EditMember.StaticData("Teacher"))
            disabilityTypeList.add(EditMember.StaticData("Student"))
            disabilityTypeList.add(EditMember.StaticData("Household work"))
            disabilityTypeList.add(EditMember.StaticData("Homemaker"))
            disabilityTypeList.add(EditMember.StaticData("Pensioner"))
            disabilityTypeList.add(EditMember.StaticData("Unemployed"))
            if (disabilityTypeList.size > 0) {
                setGenderData(disabilityTypeList, mBinding.tvOccupationInVillage)
            }
        }
        mBinding.tvOccupation2.setOnClickListener {
            var disabilityTypeList: MutableList<EditMember.StaticData> = mutableListOf()
            disabilityTypeList.clear()
            disabilityTypeList.add(EditMember.StaticData("Agriculture"))
            disabilityTypeList.add(EditMember.StaticData("Farm labour"))
            disabilityTypeList.add(EditMember.StaticData("Skilled labour"))
            disabilityTypeList.add(EditMember.StaticData("Non skilled labour"))
            disabilityTypeList.add(EditMember.StaticData("Govt. servant"))
            disabilityTypeList.add(EditMember.StaticData("Private job"))
            disabilityTypeList.add(EditMember.StaticData("Armed forces"))
            disabilityTypeList.add(EditMember.StaticData("Business"))
            disabilityTypeList.add(EditMember.StaticData("Teacher"))
            disabilityTypeList.add(EditMember.StaticData("Student"))
            disabilityTypeList.add(EditMember.StaticData("Household work"))
            disabilityTypeList.add(EditMember.StaticData("Homemaker"))
            disabilityTypeList.add(EditMember.StaticData("Rentier"))
            disabilityTypeList.add(EditMember.StaticData("Beggar"))
            disabilityTypeList.add(EditMember.StaticData("Unemployed"))
            if (disabilityTypeList.size > 0) {
                setGenderData(disabilityTypeList, mBinding.tvOccupation2)
            }
        }
        // TestModel carries an id, a name and iconRes, where iconRes 1 marks a row as already
        // chosen. The current field text is split on commas and trimmed, and each exact,
        // case-sensitive name match is marked. Example: the text "Agriculture, Teacher" gives
        // ["Agriculture","Teacher"], so models 1 and 9 get iconRes 1 and the rest stay 0. Empty
        // text marks nothing.
        mBinding.tvSeasonalMigration.setOnClickListener {
            var disabilityTypeList: MutableList<TestModel> = mutableListOf()
            disabilityTypeList.clear()
            disabilityTypeList.add(TestModel(1, "Agriculture", 0))
            disabilityTypeList.add(TestModel(2, "Farm labour", 0))
            disabilityTypeList.add(TestModel(3, "Skilled labour", 0))
            disabilityTypeList.add(TestModel(4, "Non skilled labour", 0))
            disabilityTypeList.add(TestModel(5, "Govt. servant", 0))
            disabilityTypeList.add(TestModel(6, "Private job", 0))
            disabilityTypeList.add(TestModel(7, "Armed forces", 0))
            disabilityTypeList.add(TestModel(8, "Business", 0))
            disabilityTypeList.add(TestModel(9, "Teacher", 0))
            disabilityTypeList.add(TestModel(10, "Student", 0))
            disabilityTypeList.add(TestModel(11, "Household work", 0))
            disabilityTypeList.add(TestModel(12, "Homemaker", 0))
            disabilityTypeList.add(TestModel(13, "Rentier", 0))
            disabilityTypeList.add(TestModel(14, "Beggar", 0))
            disabilityTypeList.add(TestModel(15, "Unemployed", 0))
            if (mBinding.tvSeasonalMigration.text.toString().length > 0) {
                val selectionList = mBinding.tvSeasonalMigration.text.toString().split(",").map {
                    it.trim() // Removes any leading or trailing spaces
                }
                for (model in disabilityTypeList) {
                    for (modelSel in selectionList) {
                        if (modelSel == model.name) {
                            model.iconRes = 1
                        }
                    }
                }
            }
            // getMultiSelectionList clears the adapter's selected list when it opens, so these
            // marks reach MultiAdapter3 only through the models' iconRes values.
            getMultiSelectionList(disabilityTypeList, mBinding.tvSeasonalMigration)
        }
        // The same pre-marking as seasonal migration, over seven sector options.
        mBinding.tvSectorAssociation.setOnClickListener {
            var disabilityTypeList: MutableList<TestModel> = mutableListOf()
            disabilityTypeList.clear()
            disabilityTypeList.add(TestModel(1, "Agriculture", 0))
            disabilityTypeList.add(TestModel(2, "Livelihood", 0))
            disabilityTypeList.add(TestModel(3, "Education", 0))
            disabilityTypeList.add(TestModel(4, "WASH", 0))
            disabilityTypeList.add(TestModel(5, "Health", 0))
            disabilityTypeList.add(TestModel(6, "Solar/Infra", 0))
            disabilityTypeList.add(TestModel(7, "PRI", 0))
            if (mBinding.tvSectorAssociation.text.toString().length > 0) {
                val selectionList = mBinding.tvSectorAssociation.text.toString().split(",").map {
                    it.trim() // Removes any leading or trailing spaces
                }
                for (model in disabilityTypeList) {
                    for (modelSel in selectionList) {
                        if (modelSel == model.name) {
                            model.iconRes = 1
                        }
                    }
                }
            }

            getMultiSelectionList(disabilityTypeList, mBinding.tvSectorAssociation)
        }

        // Uses the group variant of the dialog, because confirming a choice also shows a detail
        // field for each chosen group and clears the others.
        mBinding.tvGroupMembership.setOnClickListener {
            var disabilityTypeList: MutableList<TestModel> = mutableListOf()
            disabilityTypeList.clear()
            disabilityTypeList.add(TestModel(1, "Dairy Farmers Association", 0))
            disabilityTypeList.add(TestModel(2, "SHG", 0))
            disabilityTypeList.add(TestModel(3, "ALC", 0))
            disabilityTypeList.add(TestModel(4, "SUG", 0))

            if (mBinding.tvGroupMembership.text.toString().length > 0) {
                val selectionList = mBinding.tvGroupMembership.text.toString().split(",").map {
                    it.trim() // Removes any leading or trailing spaces
                }
                for (model in disabilityTypeList) {
                    for (modelSel in selectionList) {
                        if (modelSel == model.name) {
                            model.iconRes = 1
                        }
                    }
                }
            }

            getGroupMultiSelectionList(disabilityTypeList, mBinding)
        }

        // The same pre-marking pattern as the other multi-choice fields, over four tourism
        // options.
        mBinding.tvTourismSelected.setOnClickListener {
            var disabilityTypeList: MutableList<TestModel> = mutableListOf()
            disabilityTypeList.clear()
            disabilityTypeList.add(
                TestModel(
                    1, "Micro Enterprises (Local Shop, Food Stalls, Cultural Product Shops and other )", 0
                )
            )
            disabilityTypeList.add(TestModel(2, "Herbal Garden", 0))
            disabilityTypeList.add(TestModel(3, "Agroforestry and Horticulture", 0))
            disabilityTypeList.add(TestModel(4, "Tourist Guides", 0))
            if (mBinding.tvTourismSelected.text.toString().length > 0) {
                val selectionList = mBinding.tvTourismSelected.text.toString().split(",").map {
                    it.trim() // Removes any leading or trailing spaces
                }
                for (model in disabilityTypeList) {
                    for (modelSel in selectionList) {
                        if (modelSel == model.name) {
                            model.iconRes = 1
                        }
                    }
                }
            }

            getMultiSelectionList(disabilityTypeList, mBinding.tvTourismSelected)
        }

        // The date picker opens only for FROM_LOCAL records. For other sources the loaded DOB text
        // stays unchanged.
        mBinding.tvDOB.setOnClickListener {
            if (memberSearched.source == Constants.FROM_LOCAL) {
                initializeDateDialog(mBinding.tvDOB)
            }
        }

        // Save needs only a member name and passes true as isSaved.
        mBinding.btnSave.setOnClickListener {
            if (validationSave()) {
                updateMemberInLocal(true)
            }
        }

        // Submit runs the full validation and passes false as isSaved. Both paths then finish the
        // screen through the success alert.
        mBinding.btnSubmit.setOnClickListener {
            if (validation()) {
                updateMemberInLocal(false)
            }
        }
    }

    /**
     * Offers three options through the one-argument setGenderData. That overload is the only
     * picker that also updates selectedGender and resets the relationship field.
     */
    private fun getGenderListData() {
        genderList.clear()
        genderList.add(EditMember.StaticData("Male"))
        genderList.add(EditMember.StaticData("Female"))
        genderList.add(EditMember.StaticData("Others"))
        if (genderList.size > 0) {
            setGenderData(genderList)
        }
    }

    /**
     * The dialog is not cancelable, so only the header icon or a pick closes it. Typing in the
     * search box goes to GenderFilterWatcher along with the list and the dialog. A pick sets both
     * selectedGender and tvGender. Unless the relationship is Self, the relationship field is
     * reset to a placeholder, which forces a new choice from the list that matches the new gender.
     */
    private fun setGenderData(data: List<EditMember.StaticData>) {
        val dialogResponse = Dialog(this)
        dialogResponse.setCancelable(false)
        dialogResponse.setContentView(R.layout.dialog_row_list)
        // ColorDrawable(0) is a fully transparent color, so the window shows only the layout's own
        // background.
        if (dialogResponse.window != null) dialogResponse.window!!.setBackgroundDrawable(
            ColorDrawable(0)
        )
        val recyclerView: RecyclerView =
            dialogResponse.findViewById(R.id.plans_list_recycler) as RecyclerView
        val headerText = dialogResponse.findViewById<TextView>(R.id.header_text) as TextView
        val searchText = dialogResponse.findViewById<EditText>(R.id.etSearch) as EditText
        val rightHeaderIcon = dialogResponse.findViewById<ImageView>(R.id.right_header_icon) as ImageView
        headerText.text = resources.getString(R.string.gender)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this)
        var mAdapter = StaticListAdapter(data)
        recyclerView.adapter = mAdapter
        rightHeaderIcon.setOnClickListener {
            dialogResponse.dismiss()
            dialogShownOnce = true
        }
        searchText.addTextChangedListener(GenderFilterWatcher(data, this, recyclerView, dialogResponse))
        mAdapter.onItemClick = { model ->
            Log.d(javaClass.simpleName, "selectedGender  " + model.name)
            selectedGender = model.name
            dialogResponse.dismiss()
            dialogShownOnce = false
            mBinding.tvGender.setText(model.name)
            if (mBinding.tvRelationship.text.toString().lowercase() != "Self".lowercase()) {
                mBinding.tvRelationship.setText("Select Relationship with HOH*")
            }
        }
        if (!dialogResponse.isShowing) {
            dialogResponse.show()
            dialogShownOnce = true
        }
    }

    /**
     * Works like getMultiSelectionList but writes the joined names into a TextView and routes
     * search text to SectorMultiSelectionWatcher.
     */
    private fun getSectorMultiSelectionList(data: List<TestModel>, tvCurrentView: TextView,
                                            tvDFA: TextInputLayout,
                                            tvSHG:TextInputLayout ,
                                            tvALC: TextInputLayout ,
                                            tvSUG :TextInputLayout
    ) {
        val dialogResponse = Dialog(this)
        dialogResponse.setCancelable(false)
        dialogResponse.setContentView(R.layout.dialog_row_building)
        if (dialogResponse.window != null) dialogResponse.window!!.setBackgroundDrawable(
            ColorDrawable(0)
        )
        val recyclerView: RecyclerView =
            dialogResponse.findViewById(R.id.plans_list_recycler) as RecyclerView
        val headerText = dialogResponse.findViewById<TextView>(R.id.header_text) as TextView
        val searchText = dialogResponse.findViewById<EditText>(R.id.etSearch) as EditText
        val rightHeaderIcon =
            dialogResponse.findViewById<ImageView>(R.id.right_header_icon) as ImageView
        val ivDone = dialogResponse.findViewById<ImageView>(R.id.ivDone) as ImageView
        val ivSelectAll = dialogResponse.findViewById<CheckBox>(R.id.ivSelectAll) as CheckBox
        headerText.text = "Select Option"
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The cast needs data to be an ArrayList at runtime. Lists built with mutableListOf() are
        // ArrayList on the JVM, so this holds for the lists built in this class.
        var mAdapter = MultiAdapter3(this, data as ArrayList<TestModel>)
        recyclerView.adapter = mAdapter
        mAdapter.selected.clear()
        Log.e(TAG, "setBuildingData mAdapter.selected : " + mAdapter.selected.size)
        rightHeaderIcon.setOnClickListener {
            dialogResponse.dismiss()
            dialogShownOnce = true
        }
        searchText.addTextChangedListener(SectorMultiSelectionWatcher(data, this, recyclerView))
        // Select-all rebuilds the rows as copies with iconRes set to 1 or 0, and swaps in a new
        // adapter. mAdapter is reassigned, so the Done handler later reads the newest adapter's
        // selection.
        ivSelectAll.setOnCheckedChangeListener { buttonView, isChecked ->
            val selectedDataList: MutableList<TestModel> = ArrayList()
            selectedDataList.clear()
            if (isChecked) {
                val selectedList = checkAllBuildingTypes(data as ArrayList, true)
                recyclerView.setHasFixedSize(true)
                recyclerView.layoutManager = LinearLayoutManager(this)
                mAdapter = MultiAdapter3(this, selectedList)
                recyclerView.adapter = mAdapter
                mAdapter.selected.addAll(selectedList)
            } else {
                val selectedList = checkAllBuildingTypes(data as ArrayList, false)
                recyclerView.setHasFixedSize(true)
                recyclerView.layoutManager = LinearLayoutManager(this)
                mAdapter = MultiAdapter3(this, selectedList)
                recyclerView.adapter = mAdapter
                mAdapter.selected.clear()
            }
        }
        ivDone.setOnClickListener {
            if (mAdapter.selected.size > 0) {
                val selectedData = StringBuilder()
                for (i in 0 until mAdapter.selected.size) {
                    selectedData.append(mAdapter.selected[i].name)
                    selectedData.append(",")
                }
                var finalStr = selectedData.toString()
                if (finalStr.endsWith(",")) {
                    finalStr = finalStr.substring(0, finalStr.length - 1) // Remove last char (a comma)
                }
                Log.e(TAG, "multi selectedData : $finalStr")
                tvCurrentView.setText(finalStr)
            } else {
                Constants.showAlertForValidation(this, resources.getString(R.string.no_selection))
            }
            dialogResponse.dismiss()
            dialogShownOnce = true
        }
        if (!dialogResponse.isShowing) {
            dialogResponse.show()
            dialogShownOnce = true
        }
    }

    /**
     * Opens a not-cancelable multi-choice dialog over data and writes the confirmed names into
     * tvCurrentView. The selected list starts empty, and the header icon closes the dialog without
     * changing the field. Search text goes to MultiSelectionWatcher with the original data list.
     */
    private fun getMultiSelectionList(data: List<TestModel>, tvCurrentView: EditText) {
        val dialogResponse = Dialog(this)
        dialogResponse.setCancelable(false)
        dialogResponse.setContentView(R.layout.dialog_row_building)
        if (dialogResponse.window != null) dialogResponse.window!!.setBackgroundDrawable(
            ColorDrawable(0))
        val recyclerView: RecyclerView =
            dialogResponse.findViewById(R.id.plans_list_recycler) as RecyclerView
        val headerText = dialogResponse.findViewById<TextView>(R.id.header_text) as TextView
        val searchText = dialogResponse.findViewById<EditText>(R.id.etSearch) as EditText
        val rightHeaderIcon = dialogResponse.findViewById<ImageView>(R.id.right_header_icon) as ImageView
        val ivDone = dialogResponse.findViewById<ImageView>(R.id.ivDone) as ImageView
        val ivSelectAll = dialogResponse.findViewById<CheckBox>(R.id.ivSelectAll) as CheckBox
        headerText.text = "Select Option"
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this)
        var mAdapter = MultiAdapter3(this, data as ArrayList<TestModel>)
        recyclerView.adapter = mAdapter
        // Selection starts empty on every opening. Whatever was pre-marked is known to the adapter
        // only through the models' iconRes.
        mAdapter.selected.clear()
        Log.e(TAG, "setBuildingData mAdapter.selected : " + mAdapter.selected.size)
        rightHeaderIcon.setOnClickListener {
            dialogResponse.dismiss()
            dialogShownOnce = true
        }
        searchText.addTextChangedListener(MultiSelectionWatcher(data, this, recyclerView))
        // When checked, every row becomes a new model with iconRes 1 and all of them are added to
        // selected. When unchecked, the rows are rebuilt with 0 and selected is emptied. The
        // original data models are left unchanged by both branches.
        ivSelectAll.setOnCheckedChangeListener { buttonView, isChecked ->
            val selectedDataList: MutableList<TestModel> = ArrayList()
            selectedDataList.clear()
            if (isChecked) {
                val selectedList = checkAllBuildingTypes(data as ArrayList, true)
                recyclerView.setHasFixedSize(true)
                recyclerView.layoutManager = LinearLayoutManager(this)
                mAdapter = MultiAdapter3(this, selectedList)
                recyclerView.adapter = mAdapter
                mAdapter.selected.addAll(selectedList)
            } else {
                val selectedList = checkAllBuildingTypes(data as ArrayList, false)
                recyclerView.setHasFixedSize(true)
                recyclerView.layoutManager = LinearLayoutManager(this)
                mAdapter = MultiAdapter3(this, selectedList)
                recyclerView.adapter = mAdapter
                mAdapter.selected.clear()
            }
        }
        // Joins the selected names with commas and no spaces, in the order they sit in selected,
        // then drops the trailing comma. Example: Agriculture then Teacher gives
        // "Agriculture,Teacher". Zero selections show the no_selection alert and leave the field
        // unchanged, and the dialog closes either way.
        ivDone.setOnClickListener {
            if (mAdapter.selected.size > 0) {
                val selectedData = StringBuilder()
                for (i in 0 until mAdapter.selected.size) {
                    selectedData.append(mAdapter.selected[i].name)
                    selectedData.append(",")
                }
                var finalStr = selectedData.toString()
                if (finalStr.endsWith(",")) {
                    finalStr = finalStr.substring(0, finalStr.length - 1) // Remove last char (a comma)
                }
                Log.e(TAG, "multi selectedData : $finalStr")
                tvCurrentView.setText(finalStr)
            } else {
                Constants.showAlertForValidation(this, resources.getString(R.string.no_selection))
            }
            dialogResponse.dismiss()
            dialogShownOnce = true
        }
        if (!dialogResponse.isShowing) {
            dialogResponse.show()
            dialogShownOnce = true
        }
    }

    /**
     * The same dialog as getMultiSelectionList, but the result goes to tvGroupMembership and
     * controls the four group detail fields. The mBinding parameter shadows the field, and the
     * caller passes the same binding.
     */
    private fun getGroupMultiSelectionList(data: List<TestModel>, mBinding: EditMember3Binding) {
        val dialogResponse = Dialog(this)
        dialogResponse.setCancelable(false)
        dialogResponse.setContentView(R.layout.dialog_row_building)
        if (dialogResponse.window != null) dialogResponse.window!!.setBackgroundDrawable(
            ColorDrawable(0))
        val recyclerView: RecyclerView =
            dialogResponse.findViewById(R.id.plans_list_recycler) as RecyclerView
        val headerText = dialogResponse.findViewById<TextView>(R.id.header_text) as TextView
        val searchText = dialogResponse.findViewById<EditText>(R.id.etSearch) as EditText
        val rightHeaderIcon = dialogResponse.findViewById<ImageView>(R.id.right_header_icon) as ImageView
        val ivDone = dialogResponse.findViewById<ImageView>(R.id.ivDone) as ImageView
        val ivSelectAll = dialogResponse.findViewById<CheckBox>(R.id.ivSelectAll) as CheckBox
        headerText.text = "Select Option"
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this)
        var mAdapter = MultiAdapter3(this, data as ArrayList<TestModel>)
        recyclerView.adapter = mAdapter
        mAdapter.selected.clear()
        Log.e(TAG, "setBuildingData mAdapter.selected : " + mAdapter.selected.size)
        rightHeaderIcon.setOnClickListener {
            dialogResponse.dismiss()
            dialogShownOnce = true
        }
        searchText.addTextChangedListener(GroupMultiSelectionWatcher(data, this, recyclerView))
        ivSelectAll.setOnCheckedChangeListener { buttonView, isChecked ->
            val selectedDataList: MutableList<TestModel> = ArrayList()
            selectedDataList.clear()
            if (isChecked) {
                val selectedList = checkAllBuildingTypes(data as ArrayList, true)
                recyclerView.setHasFixedSize(true)
                recyclerView.layoutManager = LinearLayoutManager(this)
                mAdapter = MultiAdapter3(this, selectedList)
                recyclerView.adapter = mAdapter
                mAdapter.selected.addAll(selectedList)
            } else {
                val selectedList = checkAllBuildingTypes(data as ArrayList, false)
                recyclerView.setHasFixedSize(true)
                recyclerView.layoutManager = LinearLayoutManager(this)
                mAdapter = MultiAdapter3(this, selectedList)
                recyclerView.adapter = mAdapter
                mAdapter.selected.clear()
            }
        }
        ivDone.setOnClickListener {
            if (mAdapter.selected.size > 0) {
                val selectedData = StringBuilder()
                for (i in 0 until mAdapter.selected.size) {
                    selectedData.append(mAdapter.selected[i].name)
                    selectedData.append(",")
                }
                var finalStr = selectedData.toString()
                if (finalStr.endsWith(",")) {
                    finalStr = finalStr.substring(0, finalStr.length - 1) // Remove last char (a comma)
                }
                Log.e(TAG, "multi selectedData : $finalStr")
                // All four detail fields are hidden and emptied first, then only the named groups
                // are shown again. Example: "SHG,ALC" leaves the SHG and ALC layouts visible and
                // DFA and SUG hidden. Text typed into a detail field is cleared even when that
                // group stays selected. Matching uses trimmed, exact names, so "SHG" matches but
                // "shg" does not.
                mBinding.tvGroupMembership.setText(finalStr)
                mBinding.tilSHG.visibility = View.GONE
                mBinding.tilSUG.visibility = View.GONE
                mBinding.tilDFA.visibility = View.GONE
                mBinding.tilALC.visibility = View.GONE
                mBinding.tvSHG.setText("")
                mBinding.tvSUG.setText("")
                mBinding.tvDFA.setText("")
                mBinding.tvALC.setText("")
                val selectionList = finalStr.split(",")
                for (name in selectionList) {
                    when(name.trim()){
                        "ALC" -> { mBinding.tilALC.visibility = View.VISIBLE
                        }
                        "SHG" -> { mBinding.tilSHG.visibility = View.VISIBLE
                        }
                        "SUG" -> { mBinding.tilSUG.visibility = View.VISIBLE
                        }
                        "Dairy Farmers Association" -> { mBinding.tilDFA.visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                Constants.showAlertForValidation(this, resources.getString(R.string.no_selection))
            }
            dialogResponse.dismiss()
            dialogShownOnce = true
        }
        if (!dialogResponse.isShowing) {
            dialogResponse.show()
            dialogShownOnce = true
        }
    }
    /**
     * Returns new TestModel copies with the same id and name and iconRes set to 1 or 0, so the
     * caller's list is left unchanged. The final cast holds because mutableListOf() builds an
     * ArrayList.
     */
    private fun checkAllBuildingTypes(data: ArrayList<TestModel>, isChecked: Boolean): ArrayList<TestModel> {
        val selectedList = mutableListOf<TestModel>()
        selectedList.clear()
        for (model in data) {
            var checked = if(isChecked) 1 else 0
            var bType =TestModel(
                model.id, model.name,checked
            )
            selectedList.add(bType)
        }
        return selectedList as ArrayList<TestModel>
    }

    /**
     * Single-choice migration picker. The body works on the bound views directly. NA shows
     * occupation-in-village. Regular shows occupation2. Seasonal shows both seasonal-migration
     * layouts. Any other name hides all of them. Each field that gets hidden also has its text
     * cleared, because updateMemberInLocal saves the text of every field whether visible or not,
     * so hidden values would otherwise be stored.
     */
    private fun setMigrationTypeData(
        data: List<EditMember.StaticData>, tvMigrationType: TextView,
        tvOccupationInVillage: TextInputLayout,
        tvOccupation2: TextInputLayout,
        tvSeasonalMigration: TextInputLayout
    ) {
        val dialogResponse = Dialog(this)
        dialogResponse.setCancelable(false)
        dialogResponse.setContentView(R.layout.dialog_row_list)
        if (dialogResponse.window != null) dialogResponse.window!!.setBackgroundDrawable(ColorDrawable(0)
        )
        val recyclerView: RecyclerView =
            dialogResponse.findViewById(R.id.plans_list_recycler) as RecyclerView
        val headerText = dialogResponse.findViewById<TextView>(R.id.header_text) as TextView
        val searchText = dialogResponse.findViewById<EditText>(R.id.etSearch) as EditText
        val rightHeaderIcon = dialogResponse.findViewById<ImageView>(R.id.right_header_icon) as ImageView
        headerText.text = resources.getString(R.string.gender)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this)
        var mAdapter = StaticListAdapter(data)
        recyclerView.adapter = mAdapter
        rightHeaderIcon.setOnClickListener {
            dialogResponse.dismiss()
            dialogShownOnce = true
        }
        // Search text goes to MigrationTypeWatcher together with the dialog and the target field.
        searchText.addTextChangedListener(
            MigrationTypeWatcher(data, this, recyclerView, dialogResponse, tvMigrationType)
        )
        mAdapter.onItemClick = { model ->
            Log.d(javaClass.simpleName, "selectedGender  " + model.name)
            dialogResponse.dismiss()
            dialogShownOnce = false
            tvMigrationType.setText(model.name)
            if (model.name == "NA") {
                mBinding.tilOccupationInVillage.visibility = View.VISIBLE
                mBinding.tilOccupation2.visibility = View.GONE
                mBinding.tvOccupation2.setText("")
                // The NA and Regular branches hide both seasonal layouts, tiltvSeasonalMigration
                // and tilSeasonalMigration, and empty the seasonal field.
                mBinding.tiltvSeasonalMigration.visibility = View.GONE
                mBinding.tilSeasonalMigration.visibility = View.GONE
                mBinding.tvSeasonalMigration.setText("")
            } else if (model.name == "Regular") {
                mBinding.tilOccupationInVillage.visibility = View.GONE
                mBinding.tvOccupationInVillage.setText("")
                mBinding.tilOccupation2.visibility = View.VISIBLE
                mBinding.tiltvSeasonalMigration.visibility = View.GONE
                mBinding.tilSeasonalMigration.visibility = View.GONE
                mBinding.tvSeasonalMigration.setText("")
            } else if(model.name == "Seasonal") {
                mBinding.tilOccupationInVillage.visibility = View.GONE
                mBinding.tvOccupationInVillage.setText("")
                mBinding.tilOccupation2.visibility = View.GONE
                mBinding.tvOccupation2.setText("")

                mBinding.tiltvSeasonalMigration.visibility = View.VISIBLE
                mBinding.tilSeasonalMigration.visibility = View.VISIBLE
            }else{
                mBinding.tilOccupationInVillage.visibility = View.GONE
                mBinding.tvOccupationInVillage.setText("")
                mBinding.tilOccupation2.visibility = View.GONE
                mBinding.tvOccupation2.setText("")
                mBinding.tiltvSeasonalMigration.visibility = View.GONE
                mBinding.tilSeasonalMigration.visibility = View.GONE
                mBinding.tvSeasonalMigration.setText("")
            }
        }
        if (!dialogResponse.isShowing) {
            dialogResponse.show()
            dialogShownOnce = true
        }
    }

    /**
     * A single-choice picker whose pick also clears tvRelationship completely, instead of setting
     * a placeholder. Search text goes to GenderDataWatcher2.
     */
    private fun setGenderData2(data: List<EditMember.StaticData>, tvGender: TextView) {
        val dialogResponse = Dialog(this)
        dialogResponse.setCancelable(false)
        dialogResponse.setContentView(R.layout.dialog_row_list)
        if (dialogResponse.window != null) dialogResponse.window!!.setBackgroundDrawable(ColorDrawable(0)
        )
        val recyclerView: RecyclerView =
            dialogResponse.findViewById(R.id.plans_list_recycler) as RecyclerView
        val headerText = dialogResponse.findViewById<TextView>(R.id.header_text) as TextView
        val searchText = dialogResponse.findViewById<EditText>(R.id.etSearch) as EditText
        val rightHeaderIcon =
            dialogResponse.findViewById<ImageView>(R.id.right_header_icon) as ImageView
        headerText.text = resources.getString(R.string.gender)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this)
        var mAdapter = StaticListAdapter(data)
        recyclerView.adapter = mAdapter
        rightHeaderIcon.setOnClickListener {
            dialogResponse.dismiss()
            dialogShownOnce = true
        }
        searchText.addTextChangedListener(
            GenderDataWatcher2(
                data, this, recyclerView, dialogResponse,
                tvGender
            )
        )
        mAdapter.onItemClick = { model ->
            Log.d(javaClass.simpleName, "selectedGender  " + model.name)
            dialogResponse.dismiss()
            dialogShownOnce = false
            tvGender.setText(model.name)
            tvGender.requestFocus()
            mBinding.tvRelationship.setText("")
        }
        if (!dialogResponse.isShowing) {
            dialogResponse.show()
            dialogShownOnce = true
        }
    }
    /**
     * The one single-choice picker whose header text comes from the caller. A pick sets the field
     * text and moves focus to it, and does not touch selectedGender.
     */
    internal fun setGenderData(data: List<EditMember.StaticData>, tvGender: TextView, title: String) {
        val dialogResponse = Dialog(this)
        dialogResponse.setCancelable(false)
        dialogResponse.setContentView(R.layout.dialog_row_list)
        if (dialogResponse.window != null) dialogResponse.window!!.setBackgroundDrawable(ColorDrawable(0)
        )
        val recyclerView: RecyclerView =
            dialogResponse.findViewById(R.id.plans_list_recycler) as RecyclerView
        val headerText = dialogResponse.findViewById<TextView>(R.id.header_text) as TextView
        val searchText = dialogResponse.findViewById<EditText>(R.id.etSearch) as EditText
        val rightHeaderIcon =
            dialogResponse.findViewById<ImageView>(R.id.right_header_icon) as ImageView
        headerText.text = title
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this)
        var mAdapter = StaticListAdapter(data)
        recyclerView.adapter = mAdapter
        rightHeaderIcon.setOnClickListener {
            dialogResponse.dismiss()
            dialogShownOnce = true
        }
        searchText.addTextChangedListener(
            GenderDataWatcher(
                data, this, recyclerView, dialogResponse,
                tvGender
            )
        )
        mAdapter.onItemClick = { model ->
            Log.d(javaClass.simpleName, "selectedGender  " + model.name)
            dialogResponse.dismiss()
            dialogShownOnce = false
            tvGender.setText(model.name)
            tvGender.requestFocus()
        }
        if (!dialogResponse.isShowing) {
            dialogResponse.show()
            dialogShownOnce = true
        }
    }
    /**
     * Used by occupation, married, bank and the education, disability and occupation pickers. The
     * header always reads the gender string. Only the field text changes, and the validators later
     * copy tvOccupation's text into selectedOccupation.
     */
    private fun setGenderData(data: List<EditMember.StaticData>, tvGender: TextView) {
        val dialogResponse = Dialog(this)
        dialogResponse.setCancelable(false)
        dialogResponse.setContentView(R.layout.dialog_row_list)
        if (dialogResponse.window != null) dialogResponse.window!!.setBackgroundDrawable(ColorDrawable(0)
        )
        val recyclerView: RecyclerView =
            dialogResponse.findViewById(R.id.plans_list_recycler) as RecyclerView
        val headerText = dialogResponse.findViewById<TextView>(R.id.header_text) as TextView
        val searchText = dialogResponse.findViewById<EditText>(R.id.etSearch) as EditText
        val rightHeaderIcon = dialogResponse.findViewById<ImageView>(R.id.right_header_icon) as ImageView
        headerText.text = resources.getString(R.string.gender)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this)
        var mAdapter = StaticListAdapter(data)
        recyclerView.adapter = mAdapter
        rightHeaderIcon.setOnClickListener {
            dialogResponse.dismiss()
            dialogShownOnce = true
        }
        searchText.addTextChangedListener(
            GenderFilterTvWatcher(
                data, this, recyclerView, dialogResponse,
                tvGender
            )
        )
        mAdapter.onItemClick = { model ->
            Log.d(javaClass.simpleName, "selectedGender  " + model.name)
            dialogResponse.dismiss()
            dialogShownOnce = false
            tvGender.setText(model.name)
            tvGender.requestFocus()
        }
        if (!dialogResponse.isShowing) {
            dialogResponse.show()
            dialogShownOnce = true
        }
    }

    /**
     * The listener writes the pick into the shared now Calendar and formats it as yyyy-MM-dd with
     * Locale.US, so the digits stay ASCII whatever the device locale. Months are zero-based:
     * picking month index 2, day 5 of 2001 gives "2001-03-05". maxDate is taken when the dialog
     * opens, so no date after that moment can be picked.
     */
    fun initializeDateDialog(tvDOB: TextView) {
        fromDateSetListener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            now[Calendar.YEAR] = year
            now[Calendar.MONTH] = month
            now[Calendar.DAY_OF_MONTH] = dayOfMonth
            val myFormat = "yyyy-MM-dd"
            val sdf = SimpleDateFormat(myFormat, Locale.US)
            val currentDate = sdf.format(now.getTime()).toString()
            tvDOB.setText(currentDate)
        }
        DatePickerDialog(
            this, fromDateSetListener, now[Calendar.YEAR], now[Calendar.MONTH],
            now[Calendar.DAY_OF_MONTH]
        ).apply {
            // No date after today can be picked
            datePicker.maxDate = Calendar.getInstance().timeInMillis
        }.show()
    }

    /**********************************Local DB**********************************/

    private fun updateMemberInLocal(isSaved: Boolean) {
        // A positional constructor: location, building, household, survey answers q1 to q6 and
        // household-level fields are copied from memberSearched, and member fields come from the
        // views. Source is forced to FROM_LOCAL, the current date is passed after survey_date, and
        // a missing photo becomes "na". Adding or reordering MembersTable columns must be mirrored
        // here argument by argument. A photo taken on this screen is carried over, because
        // onActivityResult already put it in memberSearched.photo.
        val membersTable = MembersTable(
            memberSearched.id,

            memberSearched.buildingId,
            memberSearched.buildingCode,
            memberSearched.hoh,
            memberSearched.hhCode,

            memberSearched.state,
            memberSearched.stateName,
            memberSearched.district,
            memberSearched.districtName,
            memberSearched.block,
            memberSearched.blockName,
            memberSearched.gp,
            memberSearched.gpName,
            memberSearched.village,
            memberSearched.villageName,

            memberSearched.buildingType,
            memberSearched.buildingTypeName,

            memberSearched.memberId,
            mBinding.etName.text.toString(),
            mBinding.tvDOB.text.toString(),
            selectedGender,
            mBinding.tvRelationship.text.toString(),
            selectedOccupation,
            mBinding.etFatherName.text.toString(),

            Constants.FROM_LOCAL,
            memberSearched.survey_date,
            DateUtill.getCurrentDate().toString(),
            memberSearched.deletedAt,
            if (!memberSearched.photo.isNullOrEmpty()) memberSearched.photo else "na",
            "",
            "",
            Constants.METHOD_PUT,
            "No",
            memberSearched.q1,
            memberSearched.q2,
            memberSearched.q3,
            memberSearched.q4,
            memberSearched.q5,
            memberSearched.q6,

            mBinding.tvIsMarried.text.toString(),
            mBinding.tvHasBankAc.text.toString(),
            mBinding.tvEducationLevel.text.toString(),
            mBinding.tvEducationStatus.text.toString(),
            mBinding.tvAnyDisability.text.toString(),
            mBinding.tvDisabilityType.text.toString(),
            mBinding.tvHospitalVisit3Months.text.toString(),
            mBinding.tvMigrationType.text.toString(),
            mBinding.tvOccupationInVillage.text.toString(),
            mBinding.tvOccupation2.text.toString(),
            mBinding.tvSeasonalMigration.text.toString(),
            mBinding.tvSectorAssociation.text.toString(),
            mBinding.tvGroupMembership.text.toString(),
            mBinding.tvGroupMembership.text.toString(),
            mBinding.tvDFA.text.toString(),
            mBinding.tvSHG.text.toString(),
            mBinding.tvALC.text.toString(),
            mBinding.tvSUG.text.toString(),
            mBinding.tvTourismSelected.text.toString(),

            memberSearched.maritalStatus,
            memberSearched.educationQualification,

            memberSearched.monthlyIncome,
            memberSearched.beneficiaryCategory,
            memberSearched.incomeSource,
            memberSearched.houseType,

            memberSearched.houseOwnership,
            memberSearched.landHoldingCap,
            memberSearched.livelihoodOption,
            memberSearched.sanitationStatus,

            memberSearched.electricityConn,
            isSaved,

            false,
            true
        )
        // The alert's OK button is what closes the screen after the update call.
        mMembersDBVM.updateData(membersTable)

        showSuccessAlert(this, resources.getString(R.string.member_updated))
    }

    /**
     * Cancelable, so back or an outside tap dismisses the alert and leaves the form open. Only OK
     * calls finish.
     */
    private fun showSuccessAlert(context: Context, msg: String) {
        val ab = AlertDialog.Builder(context)
        ab.setCancelable(true)
        ab.setTitle(context.resources.getString(R.string.app_name))
        ab.setMessage(msg)
        ab.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
            if (dialog != null) {
                dialog.dismiss()
                finish()
            }
        }
        ab.create().show()
    }

    /**
     * Refreshes selectedGender, with the placeholder turned into empty, and selectedOccupation
     * from their fields before checking anything. updateMemberInLocal relies on those two values.
     * Only a non-empty name is required, and a blank name marks etName, focuses it and alerts.
     */
    private fun validationSave(): Boolean {
        selectedGender = mBinding.tvGender.text.toString()
        if (selectedGender == "Select Gender") selectedGender = ""
        Log.e(TAG, "save onBindViewHolder gender : " + selectedGender)

        selectedOccupation = mBinding.tvOccupation.text.toString()
        Log.e(TAG, "save onBindViewHolder occupation : " + selectedOccupation)

        if (mBinding.etName.text.toString().length == 0) {
            mBinding.etName.setError(resources.getString(R.string.field_required))
            mBinding.etName.requestFocus()
            Constants.showAlertForValidation(this, "Member's name is required")
            return false
        }
        return true
    }

    /**
     * Checks run in a fixed order: name, father's name, DOB, gender, relationship. The first
     * failure marks and focuses its field, shows an alert and returns false, so only one problem
     * is reported per attempt.
     */
    private fun validation(): Boolean {
        selectedGender = mBinding.tvGender.text.toString()
        if (selectedGender == "Select Gender") selectedGender = ""
        Log.e(TAG, "save onBindViewHolder gender hii111 : " + selectedGender)

        selectedOccupation = mBinding.tvOccupation.text.toString()
        Log.e(TAG, "save onBindViewHolder occupation : " + selectedOccupation)

        if (mBinding.etName.text.toString().length == 0) {
            mBinding.etName.setError(resources.getString(R.string.field_required))
            mBinding.etName.requestFocus()
            Constants.showAlertForValidation(this, "Member's name is required")
            return false
        }
        if (mBinding.etFatherName.text.toString().length == 0) {
            mBinding.etFatherName.setError(resources.getString(R.string.field_required))
            mBinding.etFatherName.requestFocus()
            Constants.showAlertForValidation(this, "Father's name is required")
            return false
        }
        // "Select DOB" is the placeholder getIntentmemberData writes for a record with no DOB, so
        // it counts as missing.
        if (mBinding.tvDOB.text.toString().length == 0 || mBinding.tvDOB.text.toString() == "Select DOB") {
            mBinding.tvDOB.setError(resources.getString(R.string.field_required))
            mBinding.tvDOB.requestFocus()
            Constants.showAlertForValidation(this, "DOB is required")
            return false
        }
        // The placeholder "Select Gender" was already turned into empty above, so a record whose
        // gender was never picked fails here.
        if (mBinding.tvGender.text.toString().length == 0 || selectedGender.length == 0) {
            mBinding.tvGender.setError(resources.getString(R.string.field_required))
            mBinding.tvGender.requestFocus()
            Constants.showAlertForValidation(this, "Gender is required")
            return false
        }
        // Fails on an empty field, on the relation_with_hoh_ resource text, or when
        // selectedRelationShip is empty. selectedRelationShip is first refreshed from the field.
        selectedRelationShip = mBinding.tvRelationship.text.toString()
        if (mBinding.tvRelationship.text.toString().length == 0 || selectedRelationShip.length == 0 || mBinding.tvRelationship.text.toString() == resources.getString(
                R.string.relation_with_hoh_
            )) {
            mBinding.tvRelationship.setError(resources.getString(R.string.field_required))
            mBinding.tvRelationship.requestFocus()
            Constants.showAlertForValidation(
                this, resources.getString(R.string.hoh_name_req)
            )
            return false
        }
        return true
    }

    /**********************************END Local DB**********************************/

    private fun getIntentmemberData() {
        // Precondition: the MEMBER_ID extra must hold a numeric string. A missing extra becomes
        // the text "null", and that or any non-number makes toInt throw NumberFormatException.
        memberIDFromIntent = intent.getStringExtra(Constants.MEMBER_ID).toString()
        val memberByID = mMembersDBVM.getMemberByID(memberIDFromIntent.toInt())
        // Only the first emission for this row binds the click listeners and fills the fields from
        // the stored values; later emissions are ignored so on-screen edits are kept.
        memberByID.observe(this) { memberSearched ->
            if (this@EditMember3::memberSearched.isInitialized) return@observe
            // Precondition: the row must exist, because a null emission throws here.
            this.memberSearched = memberSearched!!
            // Listeners and the selected* copies are set before the field texts, and the camera
            // handler needs memberSearched in place by then.
            setOnClickListeners()
            setSelectedMemberFields(memberSearched)

            mBinding.etName.setText(memberSearched.memberName)
            mBinding.etFatherName.setText(memberSearched.fatherName)

            // An empty or null DOB shows the placeholder text, which validation() treats as
            // missing.
            if (memberSearched.dob != null && memberSearched.dob!!.length != 0) {
                mBinding.tvDOB.setText(memberSearched.dob)
            } else {
                mBinding.tvDOB.setText("Select DOB")
            }
            // An empty or null gender shows "Select Gender", which both validators turn back into
            // an empty selectedGender.
            if (memberSearched.gender != null && memberSearched.gender!!.length != 0) {
                mBinding.tvGender.setText(memberSearched.gender)
            } else {
                mBinding.tvGender.setText("Select Gender")
            }

            mBinding.tvRelationship.setText(memberSearched.relationWithHoh)
            mBinding.tvOccupation.setText(memberSearched.occupation)

            Log.e(TAG, "memberSearched : " + Gson().toJson(this.memberSearched))

            // The survey fields are filled straight from the record. The group detail texts are
            // filled here, but their layouts change visibility only when a group selection is
            // confirmed.
            mBinding.tvIsMarried.setText(memberSearched.isMarried)
            mBinding.tvHasBankAc.setText(memberSearched.hasBank)
            mBinding.tvEducationLevel.setText(memberSearched.education)
            mBinding.tvEducationStatus.setText(memberSearched.educationStatus)
            mBinding.tvAnyDisability.setText(memberSearched.anyDisability)
            mBinding.tvDisabilityType.setText(memberSearched.disabilityType)
            mBinding.tvHospitalVisit3Months.setText(memberSearched.hospitalVisit3Mth)
            mBinding.tvMigrationType.setText(memberSearched.migrationType)
            mBinding.tvOccupationInVillage.setText(memberSearched.occupationInVillage)
            mBinding.tvOccupation2.setText(memberSearched.occupation2)
            mBinding.tvSeasonalMigration.setText(memberSearched.seasonalMigration)
            mBinding.tvSectorAssociation.setText(memberSearched.sectorAssociation)
            mBinding.tvGroupMembership.setText(memberSearched.groupMembership)

            mBinding.tvGroupMembership.setText(memberSearched.groupMembership)
            mBinding.tvDFA.setText(memberSearched.dairyGroup)
            mBinding.tvSHG.setText(memberSearched.shgGroup)
            mBinding.tvALC.setText(memberSearched.alcGroup)
            mBinding.tvSUG.setText(memberSearched.sugGroup)
            mBinding.tvTourismSelected.setText(memberSearched.tourismSelected)
        }
    }

    /**
     * A null or empty photo shows the no_image drawable. "na", the marker updateMemberInLocal
     * writes when there is no photo, leaves the image view as the layout set it. Any other value
     * is decoded as base64 into a bitmap.
     */
    private fun setSelectedMemberFields(memberSearched: MembersTable) {
        if (memberSearched.photo == null || memberSearched.photo!!.length == 0) {
            mBinding.ivPhoto.setImageDrawable(resources.getDrawable(R.drawable.no_image))
        } else {
            if (memberSearched.photo != "na") {
                val bitmapRes = PathUtil.base64ToBitmap(memberSearched.photo)
                mBinding.ivPhoto.setImageBitmap(bitmapRes)
            }
        }
        // Copies the location and building values from the record, turning ids and names into
        // strings. The gender, relationship and occupation copies seed the pickers and the
        // relationship gate.
        selectedHOH_Name = memberSearched.hoh
        selectedHOH_Code = memberSearched.hhCode
        selectedStateID = memberSearched.state.toString()
        selectedStateName = memberSearched.stateName.toString()
        selectedDisttID = memberSearched.district.toString()
        selectedDisttName = memberSearched.districtName.toString()
        selectedBlockID = memberSearched.block.toString()
        selectedBlockName = memberSearched.blockName.toString()
        selectedGpID = memberSearched.gp.toString()
        selectedGpName = memberSearched.gpName.toString()
        selectedVillageID = memberSearched.village.toString()
        selectedVillageName = memberSearched.villageName.toString()
        selectedBuildingID = memberSearched.buildingType.toString()
        selectedBuildingName = memberSearched.buildingTypeName.toString()
        createdBuildingID = memberSearched.buildingId
        selectedBuildingCode = memberSearched.buildingCode
        selectedRelationShip = memberSearched.relationWithHoh
        selectedGender = memberSearched.gender
        selectedOccupation = memberSearched.occupation
    }

    data class StaticData(val name: String)

    /**
     * Not cancelable, so the user must choose OK or Cancel. OK deletes all rows from every listed
     * local table, resets the session values, marks the user logged out and opens the login
     * screen. The viewModels() delegates inside the handler resolve against this activity's
     * ViewModelStore, so a type already held as a field, such as MembersDBVM, returns that same
     * instance.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder: androidx.appcompat.app.AlertDialog.Builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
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
            val mPassBookDbvm: PassbookDBVM by viewModels()
            val mSectorDBVM: SectorDBVM by viewModels()
            val mPermissionDBVM: PermissionDBVM by viewModels()
            mPermissionDBVM.deleteAllPermissions()
            mPassBookDbvm.deleteAllAnswers()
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
            // The token, user id, name and role are set to empty strings, and the PIN and
            // disclaimer flags to false, so the next login starts without the earlier session.
            sessionManager.setToken("")
            sessionManager.setUserId("")
            sessionManager.setName("")
            sessionManager.setRoleType("")
            sessionManager.setIsPinSetup(false)
            sessionManager.setInitialDisclaimer(false)

            sessionManager.createLoginStatus(false)
            dialog.dismiss()
            // Navigation runs after the deletes and session reset.
            logoutNav(context)
        }

        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * CLEAR_TASK with NEW_TASK makes the login screen the only activity in a fresh task, so back
     * cannot return to this form.
     */
    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        context.finish()
    }

    /**
     * Back does not call super. It only asks for confirmation, and the screen closes only through
     * that dialog's OK.
     */
    override fun onBackPressed() {
        exitEditModeConformationAlert(this, resources.getString(R.string.sure_to_exit_form_screen))
    }

    /**
     * OK finishes without saving, so unsaved form edits are lost. A photo taken here survives,
     * because onActivityResult stores it at once.
     */
    fun exitEditModeConformationAlert(context: Activity, message: String) {
        val builder: androidx.appcompat.app.AlertDialog.Builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(true)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
            finish()
        }

        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }

    /*****************************Camera ***********************************/

    override val REQUEST_IMAGE = 60
    /**
     * Set by createImageFile to the temp file the camera writes into, then read in
     * onActivityResult and replaced by the compressed file's path. The result intent's data is not
     * used for the image.
     */
    var currentImagePath: String? = ""
    /**
     * Base64 text of the compressed photo. It is copied into memberSearched.photo and decoded
     * again for the preview.
     */
    var base64StringImage: String? = ""

    /**
     * Requests camera and media-image access together. The outcome is handled in
     * PermissionsListener33Above, and Dexter errors are only logged.
     */
    private fun myPermissions33Above(type: Int) {
        // onSameThread makes Dexter deliver the listener callbacks on the thread that calls check,
        // here the main thread, since a click handler starts it.
        Dexter.withContext(applicationContext)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES
            )
            .withListener(PermissionsListener33Above(type, this))
            .withErrorListener { dexterError ->
                Utill.showLog("permissions", "dexterError :" + dexterError.name)
            }.onSameThread().check()
    }

    /**
     * Below Android 13: camera plus read and write external storage. The result goes to
     * PermissionsListener with the same request type and this screen.
     */
    private fun myPermissions(type: Int) {
        Dexter.withContext(applicationContext)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
            .withListener(PermissionsListener(type, this))
            .withErrorListener { dexterError ->
                Utill.showLog("permissions", "dexterError :" + dexterError.name)
            }.onSameThread().check()
    }

    /**
     * Runs only when an app can handle ACTION_IMAGE_CAPTURE. Otherwise nothing happens and no
     * message is shown. If the temp file cannot be created, the IOException is logged and the
     * camera does not open. Only the REQUEST_IMAGE type launches a capture.
     */
    override fun dispatchTakePictureIntent(type: Int) {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            takePictureIntent.resolveActivity(applicationContext.packageManager)?.also {
                val photoFile: File? = try {
                    createImageFile(type)
                } catch (e: IOException) {
                    Log.e(TAG, "dispatchTakePictureIntent: " + e)
                    null
                }
                if (photoFile != null) {
                    if (type == REQUEST_IMAGE) {
                        // The authority must match a FileProvider declared in the manifest, or
                        // getUriForFile throws IllegalArgumentException. Passing the content URI
                        // as EXTRA_OUTPUT makes the camera write full-size output into photoFile.
                        val photoURI: Uri = FileProvider.getUriForFile(
                            applicationContext, "com.tw.alvalix.provider", photoFile
                        )
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        startActivityForResult(takePictureIntent, REQUEST_IMAGE)
                    }
                }
            }
        }
    }

    /**
     * The name combines a yyyyMMdd_HHmmss stamp with the random digits createTempFile adds, so two
     * shots in the same second still get different files. The app-specific pictures directory
     * needs no storage permission. If it is null, createTempFile falls back to the default temp
     * directory.
     */
    private fun createImageFile(type: Int): File {
        val timeStamp: String = java.text.SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir).apply {
            if (type == REQUEST_IMAGE) {
                // The path is recorded only for REQUEST_IMAGE. For any other type,
                // currentImagePath keeps its earlier value.
                currentImagePath = ""
                currentImagePath = absolutePath
            }
        }
    }

    /**
     * On success the saved file is compressed and converted to base64. The result is written to
     * memberSearched.photo and saved through updateData right away, apart from Save or Submit. It
     * is then decoded for the preview. A null path from compressImage throws, and an empty path
     * returns with no change. A canceled capture only logs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            Utill.showLoge("onActivityResult currentImagePath: ", currentImagePath)
            currentImagePath = PathUtil.compressImage(this, currentImagePath)!!
            if (currentImagePath!!.length == 0) return
            // This URI is only logged. The photo is read back from the file path.
            val photoURI: Uri = FileProvider.getUriForFile(
                this, "com.tw.alvalix.provider", File(currentImagePath!!)
            )
            Log.i(TAG, "onActivityResult photoURI : " + photoURI)
            base64StringImage = ""
            Log.e(TAG, "currentImagePath --> " + currentImagePath)
            if (!currentImagePath?.isEmpty()!!) {
                base64StringImage = PathUtil.getBase64StringFile(File(currentImagePath!!))
                Log.e(TAG, "tv_done onClick: " + (base64StringImage!!.length > 0))
                memberSearched.photo = base64StringImage.toString()
                mMembersDBVM.updateData(memberSearched)
            }
            val bitmapRes = PathUtil.base64ToBitmap(base64StringImage!!)
            mBinding.ivPhoto.setImageBitmap(bitmapRes)
        } else {
            Utill.showLoge("onActivityResult", "Not OK")
        }
    }

    /**
     * Shows only the first denied permission's name, so the list must not be empty or indexing
     * throws. The button opens this app's system settings page, where the permission can be
     * granted by hand.
     */
    override fun showSettingsDialogAll(deniedPermissionResponses: List<PermissionDeniedResponse>) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Need Permissions")
        builder.setMessage(deniedPermissionResponses[0].permissionName)
        builder.setPositiveButton("GOTO SETTINGS") { dialog, which ->
            dialog.cancel()
            openSettings()
        }
        builder.show()
    }

    /**
     * The literal package name in the URI picks which app's details page opens. NEW_TASK starts
     * the settings screen in its own task.
     */
    private fun openSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", "com.tw.alvalix", null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

}
