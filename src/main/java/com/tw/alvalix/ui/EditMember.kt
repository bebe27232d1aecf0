/*
 * Edits one stored household member. The member id comes from the launching intent, and the
 * activity observes that row through MembersDBVM. On the first emission it fills the form, checks
 * the matching occupation chips and attaches the click listeners. Gender, relationship and
 * occupation are picked in searchable list dialogs that write into the shared selected* fields and
 * the text views. Save and Submit validate to different depths and then rebuild a MembersTable
 * from the stored row plus the form, while a camera flow stores a compressed Base64 photo on the
 * row and logout empties every local table and the session.
 */
package com.tw.alvalix.ui

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.icu.text.SimpleDateFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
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
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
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
import com.tw.alvalix.databinding.EditMemberBinding
import com.tw.alvalix.ui.adapters.StaticListAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.Constants.FROM_LOCAL
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.PathUtil
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.UserPermissions
import com.tw.alvalix.utils.Utill
import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.Locale

class EditMember : AppCompatActivity() {
    val TAG: String = this.javaClass.simpleName
    /**
     * Inflated in onCreate before setContentView, and every other method reads views only through
     * this binding.
     */
    lateinit var mBinding: EditMemberBinding
    private lateinit var sessionManager: SessionManager
    /**
     * The latest stored row for the member being edited. updateMemberInLocal copies its location,
     * building and extended survey fields unchanged into the rebuilt row, and onActivityResult
     * changes its photo in place and writes it straight back.
     */
    private lateinit var memberSearched: MembersTable

    /**
     * One calendar serves as both the date picker's starting day and the place the picked day is
     * written. Reopening the picker therefore starts at the last chosen day, and on the first open
     * it starts at today, not at the stored dob.
     */
    val now: Calendar  = Calendar.getInstance()
    private val mMembersDBVM: MembersDBVM by viewModels()
    /**
     * This and the selected* location and building fields below are copied from the loaded row by
     * setSelectedMemberFields, with the ids turned into strings.
     */
    private var createdBuildingID: Int = 0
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
    private var selectedBuildingCode: String = ""
    /**
     * Built by string interpolation, so a missing extra becomes the text "null". The toInt call in
     * getIntentmemberData cannot parse that and throws NumberFormatException.
     */
    private lateinit var memberIDFromIntent: String

    /**
     * Set from the stored row and by the relationship dialog. The relationship tap handler reads
     * it to refuse changes once it is Self, while the saved row takes the relationship from
     * tvRelationship instead.
     */
    var selectedRelationShip: String = ""
    /**
     * Written into the saved row as is. The stored value is the start, the gender dialog replaces
     * it, and the relationship tap replaces it with tvGender's text when that is not blank or the
     * placeholder.
     */
    var selectedGender: String = ""
    /**
     * Written into the saved row. Both validation methods replace it with the checked chips when
     * any are checked, so a pick from the list dialog only survives when no chip is checked.
     */
    var selectedOccupation: String = ""

    /**
     * Set true when a picker dialog opens or is closed with its close icon, and false after an
     * item is picked. It is read only before the "No Data" toasts in the relationship tap handler.
     */
    var dialogShownOnce: Boolean = false

    /**
     * Rebuilt on each relationship tap. The relationship dialog's search box also reads it to
     * decide whether to restore the full list.
     */
    var relationshipList: MutableList<StaticData> = mutableListOf()
    private var genderList: MutableList<StaticData> = mutableListOf()
    private var occupationList: MutableList<StaticData> = mutableListOf()

    private val mRelationshipDBVM: RelationshipDBVM by viewModels()

    /**
     * Request code shared by startActivityForResult and onActivityResult. It is also passed as the
     * type, and createImageFile and dispatchTakePictureIntent act only when the type equals it.
     */
    val REQUEST_IMAGE = 60
    /**
     * Path of the file the camera writes into. onActivityResult then replaces it with the path
     * PathUtil.compressImage returns.
     */
    var currentImagePath: String? = ""
    var base64StringImage: String? = ""
    private val mPermissionDBVM: PermissionDBVM by viewModels()
    /**
     * The binding and content view are set up before anything touches views. The member
     * observation starts next, and the form listeners are only attached once the first row
     * arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = EditMemberBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(mBinding.root)
        // Edge-to-edge lets content draw under the system bars, so the root view is padded by
        // their insets. The insets are returned unconsumed for child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        sessionManager = SessionManager(this@EditMember)
        mBinding.include.title.text = resources.getString(R.string._update_member)

        mBinding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(
                this@EditMember,
                resources.getString(R.string.logout_confirmation)
            )
        }
        mBinding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }
        mBinding.include.ivHome.visibility = View.GONE
        val version: String = resources.getString(R.string.app_version)
        // Fills the app_version string resource with a fixed label and appends a fixed build
        // suffix in brackets.
        mBinding.bottomLayout.tvVersion.text =
            "${String.format(version, "2.4 v")}" + "  (19)"

        getIntentmemberData()

        // Shows the more-info section when any stored permission name, trimmed, equals
        // MEMBER_MORE_INFO. The observer only ever sets it visible, so an empty list or no match
        // leaves llMoreInfo as the layout had it.
        mPermissionDBVM.getAllPermissions.observe(this@EditMember) {
            if (it.isNotEmpty()) {
                for (item in it) {
                    if (item.name.trim() == UserPermissions.MEMBER_MORE_INFO) {
                        mBinding.llMoreInfo.visibility = View.VISIBLE

                    }
                }
            }
        }


    }

    /**
     * Called once, from the first emission of the member row, so memberSearched is set before any
     * of these handlers run. The gender, relationship, DOB and occupation pickers check source ==
     * FROM_LOCAL at tap time and do nothing for rows from other sources, while camera, Save and
     * Submit are not gated.
     */
    private fun setOnClickListeners() {
        if (memberSearched.source == FROM_LOCAL) {
        }
        // From Android 13 (TIRAMISU) the image read permission is READ_MEDIA_IMAGES. Older
        // versions ask for the external storage read and write permissions with the camera.
        mBinding.flCamera.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                myPermissions33Above(REQUEST_IMAGE)
            } else {
                myPermissions(REQUEST_IMAGE)
            }
        }
        mBinding.llGender.setOnClickListener {
            if (memberSearched.source == FROM_LOCAL) {
                getGenderListData()
            }
        }
        mBinding.tvRelationship.setOnClickListener {
            Log.e(TAG, "setOnClickListeners selectedGender: $selectedGender")
            // The gender shown on screen takes over from selectedGender when it is not blank and
            // not the "Select Gender" placeholder. A gender that matches neither Male nor Female
            // falls through to searchWithoutSelf.
            if (mBinding.tvGender.text.toString().isNotEmpty() && mBinding.tvGender.text.toString() != "Select Gender") {
                selectedGender = mBinding.tvGender.text.toString()
            }
            // Once the relationship is Self, stored or picked, a tap does nothing. Otherwise the
            // effective gender decides which relationship query feeds the dialog.
            if (memberSearched.source == FROM_LOCAL) {
                if (selectedRelationShip.lowercase() != "Self".lowercase()
                ) {
                    if (selectedGender.lowercase() == "Male".lowercase()) {

                        // The list is cleared here and again inside the observer, so a late
                        // emission from an earlier tap cannot leave old rows mixed in.
                        relationshipList.clear()
                        // Queries relationships with the literal key "Male". The LiveData result
                        // is read once by the observer below.
                        val relationshipData = mRelationshipDBVM.searchDatabase("Male")
                        relationshipData.observe(this@EditMember) {
                                // Removing the observer on the first emission makes this a
                                // one-shot read. A later change to the relationship table will not
                                // reopen the dialog.
                                relationshipData.removeObservers(this@EditMember)
                                relationshipList.clear()
                                // Self always heads the list, ahead of the queried names: two
                                // returned relationships give a three-row dialog with Self first.
                                val selfStatic = StaticData("Self")
                                relationshipList.add(selfStatic)

                                // A null or empty result opens no dialog and shows no toast,
                                // because these two checks guard the whole block.
                                if (it != null) {
                                    if (it.isNotEmpty()) {
                                        for (item in it) {
                                            val rel = StaticData("${item.name}")
                                            relationshipList.add(rel)
                                        }

                                        if (relationshipList.isNotEmpty()) {
                                            setRelationShipData(this@EditMember.relationshipList)
                                        } else {
                                            if (!dialogShownOnce) {
                                                Utill.showShortToast(
                                                    this@EditMember,
                                                    "No Data"
                                                )
                                            }
                                        }
                                    }
                                }
                            }

                    } else if (selectedGender.lowercase() == "Female".lowercase()) {

                        relationshipList.clear()
                        // Same one-shot read as the Male branch, with the literal key "Female".
                        val relationshipData = mRelationshipDBVM.searchDatabase("Female")
                        relationshipData.observe(this@EditMember) {
                                relationshipData.removeObservers(this@EditMember)
                                relationshipList.clear()
                                val selfStatic = StaticData("Self")
                                relationshipList.add(selfStatic)

                                if (it != null) {
                                    if (it.isNotEmpty()) {
                                        for (item in it) {
                                            val rel = StaticData("${item.name}")
                                            relationshipList.add(rel)
                                        }
                                        if (relationshipList.isNotEmpty()) {
                                            setRelationShipData(this@EditMember.relationshipList)
                                        } else {
                                            if (!dialogShownOnce) {
                                                Utill.showShortToast(
                                                    this@EditMember,
                                                    "No Data"
                                                )
                                            }
                                        }
                                    }
                                }
                            }

                    } else {
                        relationshipList.clear()
                        // Used for any other gender text, for example Others, or a blank gender
                        // when tvGender still shows its placeholder.
                        val relationshipData = mRelationshipDBVM.searchWithoutSelf()
                        relationshipData.observe(this@EditMember) {
                            relationshipData.removeObservers(this@EditMember)
                            relationshipList.clear()
                            val selfStatic = StaticData("Self")
                            relationshipList.add(selfStatic)
                            if (it != null) {
                                if (it.isNotEmpty()) {
                                    for (item in it) {
                                        val rel = StaticData("${item.name}")
                                        relationshipList.add(rel)
                                    }
                                    if (relationshipList.isNotEmpty()) {
                                        setRelationShipData(this@EditMember.relationshipList)
                                    } else {
                                        if (!dialogShownOnce) {
                                            Utill.showShortToast(
                                                this@EditMember,
                                                "No Data"
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


        mBinding.llDOB.setOnClickListener {
            if (memberSearched.source == FROM_LOCAL) {
                // The picked date goes only into tvDOB's text, which updateMemberInLocal and
                // validation then read.
                initializeDateDialog(mBinding.tvDOB)
            }
        }
        mBinding.llOccupation.setOnClickListener {
            if (memberSearched.source == FROM_LOCAL) {
                getOccupationListData()
            }
        }
        // Save needs only a name and passes isSaved = true. Submit runs the full validation and
        // passes false, and both end in the success dialog, whose OK closes the screen.
        mBinding.btnSave.setOnClickListener {
            if (validationSave()) {
                updateMemberInLocal(true)
            }
        }
        mBinding.btnSubmit.setOnClickListener {
            if (validation()) {
                updateMemberInLocal(false)
            }
        }
    }

    /**
     * This overload writes the picked name only into the given TextView and the given title into
     * the header. Unlike the one-argument setGenderData, it leaves selectedGender and the
     * relationship text untouched.
     */
    fun setGenderData(data: List<StaticData>, tvGender: TextView, title: String) {
        val ctx: Context = this@EditMember

        val dialog: Dialog
        dialog = Dialog(ctx)

        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val ibClose: ImageView = dialog.findViewById(R.id.right_header_icon)
        val rvRelationShip: RecyclerView = dialog.findViewById(R.id.plans_list_recycler)
        val tvHeaderText: TextView = dialog.findViewById(R.id.header_text)
        val etSearch: EditText = dialog.findViewById(R.id.etSearch)
        tvHeaderText.text = title
        rvRelationShip.setHasFixedSize(true)
        val staticListAdapter = StaticListAdapter(data)
        rvRelationShip.layoutManager = LinearLayoutManager(ctx)
        rvRelationShip.adapter = staticListAdapter
        ibClose.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // An empty query restores the original adapter. The check reads the genderList
                // field rather than data, so with genderList empty the last filtered list stays on
                // screen.
                if (p0!!.isEmpty()) {
                    if (genderList.isNotEmpty()) {
                        rvRelationShip.adapter = staticListAdapter
                        // Hides the list when the restored adapter has no rows and shows it
                        // otherwise, undoing any earlier hide.
                        if (rvRelationShip.adapter!!.itemCount == 0) {
                            rvRelationShip.visibility = View.GONE
                        } else {
                            rvRelationShip.visibility = View.VISIBLE
                        }
                    }
                } else {
                    // Case-insensitive substring match: typing "ma" keeps both Male and Female,
                    // and typing "fe" keeps only Female.
                    val filteredList =
                        data.filter { item -> item.name.lowercase().contains(p0.toString().lowercase()) }
                    val filteredAdapter = StaticListAdapter(filteredList)
                    rvRelationShip.adapter = filteredAdapter
                    // Each keystroke builds a new adapter, so the pick handler has to be attached
                    // to it again. Otherwise taps on filtered rows would do nothing.
                    filteredAdapter.onItemClick = {
                        dialog.dismiss()
                        dialogShownOnce = false
                        tvGender.text = it.name
                        tvGender.requestFocus()
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
        staticListAdapter.onItemClick = {

            Log.d(this@EditMember::class.java.simpleName, "selectedGender  " + "${it.name}")
            dialog.dismiss()
            dialogShownOnce = false
            tvGender.text = it.name
            tvGender.requestFocus()


        }
        // Opening marks dialogShownOnce true. Only a pick sets it back to false; the close icon
        // leaves it true.
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Builds a new listener and picker on each call. The listener writes the picked day into the
     * shared now calendar and shows it in tvDOB as yyyy-MM-dd.
     */
    fun initializeDateDialog(tvDOB: TextView) {
        fromDateSetListener =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                now.set(Calendar.YEAR, year)
                // monthOfYear is zero-based, as Calendar.MONTH is, so it is stored as is. The
                // formatter prints it one higher, so month 2 prints as 03.
                now.set(Calendar.MONTH, monthOfYear)
                now.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                val myFormat = "yyyy-MM-dd"
                // Formats with Locale.US so the digits and separators stay ASCII whatever the
                // device locale is.
                val sdf = SimpleDateFormat(myFormat, Locale.US)
                tvDOB.text = sdf.format(now.time)

            }

        val c = Calendar.getInstance()
        val dpDialog =
            DatePickerDialog(
                this,
                fromDateSetListener,
                now[Calendar.YEAR],
                now[Calendar.MONTH],
                now[Calendar.DAY_OF_MONTH]
            )
        // The upper bound is the moment the picker opens, so future birth dates cannot be chosen.
        dpDialog.datePicker.maxDate = c.timeInMillis

        dpDialog.show()
    }

    /**
     * Assigned at the start of every initializeDateDialog call, before the DatePickerDialog
     * receives it.
     */
    private lateinit var fromDateSetListener: DatePickerDialog.OnDateSetListener

    private fun updateMemberInLocal(isSaved: Boolean) {
        // Builds a whole new row with the stored id instead of editing memberSearched. Identity,
        // location, building, survey date and every extended survey field are copied from the
        // stored row. Name, dob, relationship, father's name and q1 to q6 come from the form,
        // while gender and occupation come from the selected fields. source is forced to
        // FROM_LOCAL, the current date, PUT and the caller's isSaved fill their positional slots,
        // and an empty or null stored photo becomes "na".
        val membersTableObj =
            MembersTable(
                id = memberSearched.id,
                buildingId = memberSearched.buildingId,
                buildingCode = memberSearched.buildingCode,
                hoh = memberSearched.hoh,
                hhCode = memberSearched.hhCode,
                state = memberSearched.state,
                stateName = memberSearched.stateName,
                district = memberSearched.district,
                districtName = memberSearched.districtName,
                block = memberSearched.block,
                blockName = memberSearched.blockName,
                gp = memberSearched.gp,
                gpName = memberSearched.gpName,
                village = memberSearched.village,
                villageName = memberSearched.villageName,
                buildingType = memberSearched.buildingType,
                buildingTypeName = memberSearched.buildingTypeName,
                memberId = memberSearched.memberId,
                memberName = mBinding.etName.text.toString(),
                dob = "${mBinding.tvDOB.text.toString()}",
                gender = selectedGender,
                relationWithHoh = "${mBinding.tvRelationship.text.toString()}",
                occupation = selectedOccupation,
                fatherName = mBinding.etFatherName.text.toString(),

                source = FROM_LOCAL,
                survey_date = memberSearched.survey_date,
                DateUtill.getCurrentDate().toString(),
                deletedAt = memberSearched.deletedAt,
                photo = if (memberSearched.photo.isNullOrEmpty()) "na" else memberSearched.photo,
                "",
                "",
                Constants.METHOD_PUT,
                "No",
                q1 = mBinding.etField1.text.toString(),
                q2 = mBinding.etField2.text.toString(),
                q3 = mBinding.etField3.text.toString(),
                q4 = mBinding.etField4.text.toString(),
                q5 = mBinding.etField5.text.toString(),
                q6 = mBinding.etField6.text.toString(),
                isMarried = memberSearched.isMarried,
                hasBank = memberSearched.hasBank,
                education = memberSearched.education,
                educationStatus = memberSearched.educationStatus,
                anyDisability = memberSearched.anyDisability,
                disabilityType = memberSearched.disabilityType,
                hospitalVisit3Mth = memberSearched.hospitalVisit3Mth,
                migrationType = memberSearched.migrationType,
                occupationInVillage = memberSearched.occupationInVillage,
                occupation2 = memberSearched.occupation2,
                seasonalMigration = memberSearched.seasonalMigration,
                sectorAssociation = memberSearched.sectorAssociation,
                groupMembership = memberSearched.groupMembership,
                groupNames = memberSearched.groupNames,
                dairyGroup = memberSearched.dairyGroup,
                shgGroup = memberSearched.shgGroup,
                alcGroup = memberSearched.alcGroup,
                sugGroup = memberSearched.sugGroup,
                tourismSelected = memberSearched.tourismSelected,
                maritalStatus = memberSearched.maritalStatus,
                educationQualification = memberSearched.educationQualification,
                monthlyIncome = memberSearched.monthlyIncome,
                beneficiaryCategory = memberSearched.beneficiaryCategory,
                incomeSource = memberSearched.incomeSource,
                houseType = memberSearched.houseType,
                houseOwnership = memberSearched.houseOwnership,
                landHoldingCap = memberSearched.landHoldingCap,
                livelihoodOption = memberSearched.livelihoodOption,
                sanitationStatus = memberSearched.sanitationStatus,
                electricityConn = memberSearched.electricityConn,
                isSaved,
                false,
                true,

                )

        // The success dialog is shown as soon as updateData is called. This method neither waits
        // for nor checks the write.
        mMembersDBVM.updateData(membersTableObj)

        showSuccessAlert(
            this,
            resources.getString(R.string.member_updated)
        )

    }

    /**
     * Only OK finishes the activity. The dialog is cancelable, so back or an outside tap dismisses
     * it and leaves the form open.
     */
    private fun showSuccessAlert(ctx: Context, msg: String) {

        val builder = AlertDialog.Builder(ctx)
        builder.setCancelable(true)
        builder.setTitle(ctx.resources.getString(R.string.app_name))
        builder.setMessage(msg)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialogInterface, which ->
            if (dialogInterface != null) {
                dialogInterface.dismiss()
                finish()
            }
        }
        builder.create().show()
    }

    /**
     * Lighter check used by Save: only the member name must be non-empty. The occupation chips are
     * folded into selectedOccupation first, so Save also stores them.
     */
    private fun validationSave(): Boolean {
        Log.e(TAG, "save onBindViewHolder gender : $selectedGender")
        mBinding.apply {
            // Checked chips overwrite selectedOccupation: Farmer and Student checked give
            // "Farmer, Student". With none checked it keeps the occupation picked in the list
            // dialog or the stored one.
            chipOccupation.children.toList().filter { (it as Chip).isChecked }.also {
                selectedOccupation = it.joinToString(", ") { (it as Chip).text }.ifEmpty { selectedOccupation }
            }
            Log.e(TAG, "save onBindViewHolder occupation : $selectedOccupation")
            // Marks the field, focuses it and shows an alert, then returns false so nothing is
            // written.
            if (etName.text.toString().isEmpty()) {
                etName.error = resources.getString(R.string.field_required)

                etName.requestFocus()
                Constants.showAlertForValidation(this@EditMember, "Member's name is required")
                return false
            }
            return true
        }
    }

    /**
     * Full check used by Submit. The checks run in order, and the first failure focuses its
     * control, shows one alert and returns false, so only one missing field is reported per tap.
     */
    private fun validation(): Boolean {

        Log.e(TAG, "save onBindViewHolder gender : $selectedGender")
        Log.e(TAG, "save onBindViewHolder gender hii44 : $mBinding.tvRelationship.text")
        mBinding.apply {
            // This reads the checked chips as in validationSave. With nothing checked and no
            // occupation picked or stored it is "", which the occupation check below rejects.
            chipOccupation.children.toList().filter { (it as Chip).isChecked }.also {
                selectedOccupation = it.joinToString(", ") { (it as Chip).text }.ifEmpty { selectedOccupation }
            }
            Log.e(TAG, "save onBindViewHolder occupation : $selectedOccupation")
            if (etName.text.toString().isEmpty()) {
                etName.error = resources.getString(R.string.field_required)
                etName.requestFocus()
                Constants.showAlertForValidation(this@EditMember, "Member's name is required")
                return false
            }
            // Father's name is required only here; Save accepts it empty.
            if (etFatherName.text.toString().isEmpty()) {
                etFatherName.error = resources.getString(R.string.field_required)
                etFatherName.requestFocus()
                Constants.showAlertForValidation(this@EditMember, "Father's name is required")
                return false
            }
            // "Select DOB" is the placeholder getIntentmemberData shows for a missing dob, so it
            // counts as empty.
            if (tvDOB.text.toString().isEmpty() || tvDOB.text.toString() == "Select DOB") {
                tvDOB.error = resources.getString(R.string.field_required)
                tvDOB.requestFocus()
                Constants.showAlertForValidation(this@EditMember, "DOB is required")
                return false
            }
            // Tests selectedGender, not tvGender's text. A gender shown on screen only reaches
            // this field through the gender dialog, the stored row, or a relationship tap that
            // copies the text over.
            if (selectedGender.isEmpty()) {
                llGender.requestFocus()
                Constants.showAlertForValidation(this@EditMember, "Gender is required")
                return false
            }
            if (selectedOccupation.isEmpty()) {
                llOccupation.requestFocus()
                Constants.showAlertForValidation(
                    this@EditMember,
                    resources.getString(R.string.member_occup_req)
                )
                return false
            }
            // Rejects an empty relationship, the placeholder the gender dialog writes, and either
            // relation_with_hoh string resource.
            if (mBinding.tvRelationship.text.isEmpty() || mBinding.tvRelationship.text == "Select Relationship with HOH*" || mBinding.tvRelationship.text.equals(
                    resources.getString(R.string.relation_with_hoh)
                ) || mBinding.tvRelationship.text.equals(
                    resources.getString(R.string.relation_with_hoh_)
                )
            ) {
                mBinding.tvRelationship.requestFocus()
                Log.e("hiii4", "hiii4${mBinding.tvRelationship.text}")
                Constants.showAlertForValidation(
                    this@EditMember,
                    resources.getString(R.string.member_relation_req)
                )
                return false
            }
            return true
        }
    }

    /**
     * Fixed list of eight occupations, cleared first so repeated taps do not add duplicates before
     * the dialog opens.
     */
    private fun getOccupationListData() {
        occupationList.clear()
        occupationList.add(StaticData("Farmer"))
        occupationList.add(StaticData("Business"))
        occupationList.add(StaticData("Private Job"))
        occupationList.add(StaticData("Govt. Job"))
        occupationList.add(StaticData("Daily Labour"))
        occupationList.add(StaticData("House Wife"))
        occupationList.add(StaticData("Student"))
        occupationList.add(StaticData("Others"))

        if (occupationList.isNotEmpty()) {
            setOccupationData(occupationList)
        }
    }

    /**
     * Fixed list of three genders, cleared first for the same reason before the gender dialog
     * opens.
     */
    private fun getGenderListData() {
        genderList.clear()
        genderList.add(StaticData("Male"))
        genderList.add(StaticData("Female"))
        genderList.add(StaticData("Others"))

        if (genderList.isNotEmpty()) {
            setGenderData(genderList)
        }
    }

    /**
     * Picker used by the gender tap. A pick sets selectedGender and tvGender. It also resets the
     * relationship to its placeholder unless it is Self, because the relationship options depend
     * on gender: a relationship chosen under the old gender must be chosen again.
     */
    private fun setGenderData(data: List<StaticData>) {
        val ctx: Context = this@EditMember

        val dialog: Dialog
        dialog = Dialog(ctx)


        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val ibClose: ImageView = dialog.findViewById(R.id.right_header_icon)
        val rvRelationShip: RecyclerView = dialog.findViewById(R.id.plans_list_recycler)
        val tvHeaderText: TextView = dialog.findViewById(R.id.header_text)
        val etSearch: EditText = dialog.findViewById(R.id.etSearch)
        tvHeaderText.text = resources.getString(R.string.gender)
        rvRelationShip.setHasFixedSize(true)
        val staticListAdapter = StaticListAdapter(data)
        rvRelationShip.layoutManager = LinearLayoutManager(ctx)
        rvRelationShip.adapter = staticListAdapter
        ibClose.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Restoring the full list is gated on genderList, which is the list this dialog
                // was opened with.
                if (p0!!.isEmpty()) {
                    if (genderList.isNotEmpty()) {
                        rvRelationShip.adapter = staticListAdapter
                        if (rvRelationShip.adapter!!.itemCount == 0) {
                            rvRelationShip.visibility = View.GONE
                        } else {
                            rvRelationShip.visibility = View.VISIBLE
                        }
                    }
                } else {
                    val filteredList =
                        data.filter { item -> item.name.lowercase().contains(p0.toString().lowercase()) }
                    val filteredAdapter = StaticListAdapter(filteredList)
                    rvRelationShip.adapter = filteredAdapter
                    // Filtered picks follow the same rules as the main handler below, including
                    // the relationship reset.
                    filteredAdapter.onItemClick = {
                        selectedGender = it.name
                        dialog.dismiss()
                        dialogShownOnce = false
                        mBinding.tvGender.text = it.name
                        if (mBinding.tvRelationship.text.toString().lowercase() != "Self".lowercase()) {
                            mBinding.tvRelationship.text = "Select Relationship with HOH*"
                        }
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
        staticListAdapter.onItemClick = {

            Log.d(this@EditMember::class.java.simpleName, "selectedGender  " + "${it.name}")
            selectedGender = "${it.name}"
            dialog.dismiss()
            dialogShownOnce = false
            mBinding.tvGender.text = it.name
            if (mBinding.tvRelationship.text.toString().lowercase() != "Self".lowercase()) {
                mBinding.tvRelationship.text = "Select Relationship with HOH*"
            }

        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Picker fed by the relationship tap. A pick sets selectedRelationShip and tvRelationship, and
     * once Self is picked, later relationship taps do nothing.
     */
    private fun setRelationShipData(data: List<StaticData>) {
        val ctx: Context = this@EditMember

        val dialog: Dialog
        dialog = Dialog(ctx)


        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val ibClose: ImageView = dialog.findViewById(R.id.right_header_icon)
        val rvRelationShip: RecyclerView = dialog.findViewById(R.id.plans_list_recycler)
        val tvHeaderText: TextView = dialog.findViewById(R.id.header_text)
        val etSearch: EditText = dialog.findViewById(R.id.etSearch)
        tvHeaderText.text = resources.getString(R.string.relation_with_hoh)
        rvRelationShip.setHasFixedSize(true)
        val staticListAdapter = StaticListAdapter(data)
        rvRelationShip.layoutManager = LinearLayoutManager(ctx)
        rvRelationShip.adapter = staticListAdapter
        ibClose.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0!!.isEmpty()) {
                    // Gated on the relationshipList field, which is the same list passed in as
                    // data.
                    if (relationshipList.isNotEmpty()) {
                        rvRelationShip.adapter = staticListAdapter
                        if (rvRelationShip.adapter!!.itemCount == 0) {
                            rvRelationShip.visibility = View.GONE
                        } else {
                            rvRelationShip.visibility = View.VISIBLE
                        }
                    }
                } else {
                    val filteredList =
                        data.filter { item -> item.name.lowercase().contains(p0.toString().lowercase()) }
                    val filteredAdapter = StaticListAdapter(filteredList)
                    rvRelationShip.adapter = filteredAdapter
                    filteredAdapter.onItemClick = {
                        selectedRelationShip = it.name
                        dialog.dismiss()
                        dialogShownOnce = false
                        mBinding.tvRelationship.text = it.name
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
        staticListAdapter.onItemClick = {

            Log.d(this@EditMember::class.java.simpleName, "selectedRelationShip  " + "${it.name}")
            selectedRelationShip = "${it.name}"
            dialog.dismiss()
            dialogShownOnce = false
            mBinding.tvRelationship.text = it.name

        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Picker for the occupation tap. A pick sets selectedOccupation and tvOccupation, but both
     * validation methods replace selectedOccupation with the checked chips when any are checked.
     */
    private fun setOccupationData(data: List<StaticData>) {
        val ctx: Context = this@EditMember

        val dialog: Dialog
        dialog = Dialog(ctx)


        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val ibClose: ImageView = dialog.findViewById(R.id.right_header_icon)
        val rvRelationShip: RecyclerView = dialog.findViewById(R.id.plans_list_recycler)
        val tvHeaderText: TextView = dialog.findViewById(R.id.header_text)
        val etSearch: EditText = dialog.findViewById(R.id.etSearch)
        tvHeaderText.text = resources.getString(R.string.select_Occupation)
        rvRelationShip.setHasFixedSize(true)
        val staticListAdapter = StaticListAdapter(data)
        rvRelationShip.layoutManager = LinearLayoutManager(ctx)
        rvRelationShip.adapter = staticListAdapter
        ibClose.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0!!.isEmpty()) {
                    // Gated on occupationList, which is the list passed in as data.
                    if (occupationList.isNotEmpty()) {
                        rvRelationShip.adapter = staticListAdapter
                        if (rvRelationShip.adapter!!.itemCount == 0) {
                            rvRelationShip.visibility = View.GONE
                        } else {
                            rvRelationShip.visibility = View.VISIBLE
                        }
                    }
                } else {
                    val filteredList =
                        data.filter { item -> item.name.lowercase().contains(p0.toString().lowercase()) }
                    val filteredAdapter = StaticListAdapter(filteredList)
                    rvRelationShip.adapter = filteredAdapter
                    filteredAdapter.onItemClick = {
                        selectedOccupation = it.name
                        dialog.dismiss()
                        dialogShownOnce = false
                        mBinding.tvOccupation.text = it.name
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
        staticListAdapter.onItemClick = {

            Log.d(this@EditMember::class.java.simpleName, "selectedOccupation  " + "${it.name}")
            selectedOccupation = "${it.name}"
            dialog.dismiss()
            dialogShownOnce = false
            mBinding.tvOccupation.text = it.name
        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    private fun getIntentmemberData() {
        // The id extra is read as a string and parsed to Int for the query.
        memberIDFromIntent = "${intent.getStringExtra(Constants.MEMBER_ID)}"
        mMembersDBVM.getMemberByID("$memberIDFromIntent".toInt())
            .observe(this@EditMember) {
                // This runs on every emission for this member id, not only once. memberSearched
                // follows the stored row, but the listeners are attached and the fields filled
                // only on the first emission, so later row changes do not replace what is on
                // screen. memberSearched is first
                // set here, and the listeners that read it are attached only after it, so none of
                // them can see it uninitialised.
                val firstLoad = !::memberSearched.isInitialized
                memberSearched = it
                if (!firstLoad) return@observe
                setOnClickListeners()
                setSelectedMemberFields(memberSearched)
                mBinding.apply {
                    etName.setText(it.memberName)
                    etFatherName.setText(it.fatherName)
                    // These placeholders are the same texts that validation and the relationship
                    // tap treat as empty.
                    if (it.dob.isNullOrEmpty()) {
                        tvDOB.text = "Select DOB"
                    } else {
                        tvDOB.text = it.dob
                    }
                    if (it.gender.isNullOrEmpty()) {
                        tvGender.text = "Select Gender"
                    } else {
                        tvGender.text = it.gender
                    }
                    // No placeholder is set for the relationship, so a row without one shows empty
                    // text, which validation also rejects.
                    tvRelationship.text = it.relationWithHoh
                    tvOccupation.text = it.occupation

                    Log.e(TAG, "memberSearched : ${Gson().toJson(memberSearched)}")
                    etField1.setText(it.q1)
                    etField2.setText(it.q2)
                    etField3.setText(it.q3)
                    etField4.setText(it.q4)
                    etField5.setText(it.q5)
                    etField6.setText(it.q6)

                        // This runs after setOnClickListeners, so for a stored Self relationship
                        // the nulls replace the tap handler and the relationship cannot be opened
                        // at all.
                        if (it.relationWithHoh.lowercase() == "Self".lowercase()) {
                            mBinding.llRelationship.setOnClickListener(null)
                            mBinding.tvRelationship.setOnClickListener(null)
                        }

                }
            }
    }

    /**
     * Copies the stored row into the selected* fields and shows the photo. A null or empty photo
     * shows no_image, "na" (the marker updateMemberInLocal writes) leaves the image view as the
     * layout set it, and anything else is decoded as Base64.
     */
    private fun setSelectedMemberFields(it: MembersTable) {
        if (it.photo.isNullOrEmpty()) {
            mBinding.ivPhoto.setImageDrawable(resources.getDrawable(R.drawable.no_image))
        } else {
            if (it.photo != "na") {
                val bitmap = PathUtil.base64ToBitmap(it.photo)
                mBinding.ivPhoto.setImageBitmap(bitmap)
            }
        }
        selectedHOH_Name = it.hoh
        selectedHOH_Code = it.hhCode
        selectedStateID = it.state.toString()
        selectedStateName = it.stateName.toString()
        selectedDisttID = it.district.toString()
        selectedDisttName = it.districtName.toString()
        selectedBlockID = it.block.toString()
        selectedBlockName = it.blockName.toString()
        selectedGpID = it.gp.toString()
        selectedGpName = it.gpName.toString()
        selectedVillageID = it.village.toString()
        selectedVillageName = it.villageName.toString()
        selectedBuildingID = it.buildingType.toString()
        selectedBuildingName = it.buildingTypeName.toString()
        createdBuildingID = it.buildingId
        selectedBuildingCode = it.buildingCode
        // These three seed the values the pickers and validation work on, so an untouched field
        // keeps its stored value when saved.
        selectedRelationShip = it.relationWithHoh
        selectedGender = it.gender
        selectedOccupation = it.occupation
        // Checks every chip whose text matches a comma-separated part of the stored occupation,
        // ignoring case, spaces and padding: "Farmer, Private Job" checks chips reading "Farmer"
        // and "Private Job".
        mBinding.chipOccupation.children.forEach { item ->
            val chip = item as Chip
            if (it.occupation.split(",").any { o -> (chip.text as String).lowercase().trim().replace(" ","") == o.lowercase().trim().replace(" ","") }) {
                mBinding.chipOccupation.check(chip.id)
            }
        }
    }


    /**
     * Asks for confirmation without letting an outside tap dismiss it. OK empties every listed
     * local table through its view model, blanks the session token, user id, name and role, clears
     * the pin, disclaimer and login flags, and then opens login.
     */
    fun logoutConformationAlert(
        context: Activity,
        message: String
    ) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialogInterface, which ->
            val mAnswserDBVM: AnswerDBVM by viewModels()
            val mBlockDBVM: BlockDBVM by viewModels()
            val mBuildingsDBVM: BuildingsDBVM by viewModels()
            val mBuildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
            val mBuildingTypeDBVM: BuildingTypeDBVM by viewModels()
            val mCountryDBVM: CountryDBVM by viewModels()
            val mDisttDBVM: DisttDBVM by viewModels()
            val mGPDBVM: GPDBVM by viewModels()
            val mMembersDBVM: MembersDBVM by viewModels()
            val mQuestionsDBVM: QuestionDBVM by viewModels()
            val mStateDBVM: StateDBVM by viewModels()
            val mSurveyDBVM: SurveyDBVM by viewModels()
            val mVillageDBVM: VillageDBVM by viewModels()
            val mSurveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
            val visitedPassbookDBVM: PassbookDBVM by viewModels()
            val memberSectorDBVM: SectorDBVM by viewModels()
            val mPermissionDBVM: PermissionDBVM by viewModels()
            mPermissionDBVM.deleteAllPermissions()
            visitedPassbookDBVM.deleteAllAnswers()
            mAnswserDBVM.deleteAllAnswers()
            mBlockDBVM.deleteAll()
            mBuildingsDBVM.deleteAll()
            mBuildingTypeCountDBVM.deleteAll()
            mBuildingTypeDBVM.deleteAll()
            mCountryDBVM.deleteAll()
            mDisttDBVM.deleteAll()
            mGPDBVM.deleteAll()
            mMembersDBVM.deleteAll()
            mQuestionsDBVM.deleteAll()
            mStateDBVM.deleteAll()
            mSurveyDBVM.deleteAll()
            mVillageDBVM.deleteAll()
            mSurveySubmittedDBVM.deleteAllSurveySubmitted()
            memberSectorDBVM.deleteAll()
            sessionManager.setToken("")
            sessionManager.setUserId("")
            sessionManager.setName("")
            sessionManager.setRoleType("")
            sessionManager.setIsPinSetup(false)
            sessionManager.setInitialDisclaimer(false)
            sessionManager.createLoginStatus(false)
            dialogInterface.dismiss()
            logoutNav(context)
        }
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialogInterface, which ->
            dialogInterface.dismiss()
        }
        builder.show()
    }

    /**
     * CLEAR_TASK together with NEW_TASK makes login the only activity in a fresh task, so back
     * cannot return to this screen or anything under it.
     */
    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        context.finish()

    }

    /**
     * super is not called, so back never closes the screen directly. It always goes through the
     * confirmation, and confirming discards unsaved edits.
     */
    @Suppress("MissingSuperCall")
    override fun onBackPressed() {
        exitEditModeConformationAlert(
            this@EditMember, resources.getString(R.string.sure_to_exit_form_screen)
        )
    }


    /**
     * OK finishes without saving. Cancel, back or an outside tap only dismisses the dialog.
     */
    fun exitEditModeConformationAlert(
        context: Activity,
        message: String
    ) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(true)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialogInterface, which ->

            finish()
        }
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialogInterface, which ->
            dialogInterface.dismiss()
        }
        builder.show()

    }

    /**
     * Asks for the camera and media permissions together. All granted launches the camera, and any
     * permanently denied opens the settings prompt. Denied but askable leaves the tap with no
     * visible effect, and a rationale request continues straight away without explaining.
     */
    private fun myPermissions33Above(type: Int) {
        Dexter.withContext(applicationContext)
            .withPermissions(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES
            )


            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    if (report?.areAllPermissionsGranted() == true) {
                        dispatchTakePictureIntent(type)
                    } else if (report?.isAnyPermissionPermanentlyDenied == true) {
                        showSettingsDialogAll(report.deniedPermissionResponses)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    token?.continuePermissionRequest()
                }
            })

            .withErrorListener { dexterError ->
                Utill.showLog("permissions", "dexterError :" + dexterError.name)
            }.onSameThread().check()        // to check on same thread
    }

    //Permission for camera and media
    private fun myPermissions(type: Int) {
        // Pre-Android 13 set: camera plus external storage read and write, with the same outcome
        // handling as the Android 13 version.
        Dexter.withContext(applicationContext).withPermissions(
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                if (report?.areAllPermissionsGranted() == true) {
                    dispatchTakePictureIntent(type)
                } else if (report?.isAnyPermissionPermanentlyDenied == true) {
                    showSettingsDialogAll(report.deniedPermissionResponses)
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: MutableList<PermissionRequest>?,
                token: PermissionToken?
            ) {
                token?.continuePermissionRequest()
            }
        })
            .withErrorListener { dexterError ->
                Utill.showLog("permissions", "dexterError :" + dexterError.name)
            }.onSameThread().check()        // to check on same thread
    }

    /**
     * Launches the camera only when an app can handle the capture intent and the target file could
     * be made. Passing the FileProvider URI as EXTRA_OUTPUT makes the camera write the full image
     * into that file, which onActivityResult reads back by path.
     */
    fun dispatchTakePictureIntent(type: Int) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(applicationContext.packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile(type)
            } catch (ex: IOException) {
                // A failed file creation is only logged, and photoFile stays null so no camera is
                // started.
                Log.e(TAG, "dispatchTakePictureIntent: $ex")
            }
            if (photoFile != null) {
                if (type == REQUEST_IMAGE) {
                    val photoURI = FileProvider.getUriForFile(
                        applicationContext,
                        "com.tw.alvalix.provider",
                        photoFile
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE)
                }
            }
        }
    }

    /**
     * createTempFile adds a unique part between the JPEG_timestamp_ prefix and .jpg, so two
     * captures in the same second still get separate files. The path is kept in currentImagePath
     * because the camera result carries no file location.
     */
    @Throws(IOException::class)
    private fun createImageFile(type: Int): File {
        val timeStamp: String = java.text.SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir: File? =
            applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // With a null storage directory, File.createTempFile falls back to the default
        // temporary-file directory.
        val image: File = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
        if (type == REQUEST_IMAGE) {
            currentImagePath = ""
            currentImagePath = image.absolutePath
        }

        return image
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Anything other than a successful capture for REQUEST_IMAGE is only logged, and the photo
        // stays as it was.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            //add image to basic data
            Utill.showLoge("onActivityResult currentImagePath: ", currentImagePath)
            // Replaces the raw capture path with the compressed file's path. An empty result
            // aborts before anything is stored.
            currentImagePath =
                PathUtil.compressImage(this@EditMember,
                    currentImagePath
                )!!

            if (currentImagePath!!.isEmpty()) {
                return
            }
            // This URI is only logged; the Base64 conversion below reads the file by path.
            val photoURI = FileProvider.getUriForFile(
                this@EditMember,
                "com.tw.alvalix.provider",
                File(currentImagePath!!)
            )
            Log.i(TAG, "onActivityResult photoURI : $photoURI")
            base64StringImage = ""
            Log.e(TAG, "currentImagePath --> $currentImagePath")
            if (!currentImagePath?.isEmpty()!!) {
                val base64 = PathUtil.getBase64StringFile(
                    File(currentImagePath!!)

                )
                base64StringImage = base64
                Log.e(TAG, "tv_done onClick: ${base64!!.length > 0}")

                // The photo is written to the stored row at once through updateData, independent
                // of Save or Submit. updateMemberInLocal later copies it from memberSearched.
                memberSearched.photo = base64StringImage.toString()
                mMembersDBVM.updateData(memberSearched)
            }
            // Decodes the stored Base64 back into a bitmap for the preview, so the preview shows
            // what was saved.
            val bitmap = PathUtil.base64ToBitmap(base64StringImage!!)
            mBinding.ivPhoto.setImageBitmap(bitmap)

        } else
            Utill.showLoge("onActivityResult", "Not OK")

    }

    /**
     * Shows the first denied permission's name and offers the app's system settings page, where
     * the user can grant what is permanently denied.
     */
    fun showSettingsDialogAll(deniedPermissions: MutableList<PermissionDeniedResponse>) {

        val builder = AlertDialog.Builder(this)
        builder.setTitle("Need Permissions")
        builder.setMessage(deniedPermissions[0].permissionName)
        builder.setPositiveButton("GOTO SETTINGS") { dialog, which ->
            dialog.cancel()
            openSettings()
        }
        builder.show()
    }

    /**
     * Opens the application details settings screen for the package named in the package: URI.
     * NEW_TASK starts it as its own task.
     */
    private fun openSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", "com.tw.alvalix", null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
    /**
     * One-field row type shared by the gender, relationship and occupation lists and
     * StaticListAdapter. Picks and filters read only its name.
     */
    data class StaticData(val name: String)
}
