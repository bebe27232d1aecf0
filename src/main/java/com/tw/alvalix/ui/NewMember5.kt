/*
 * Collects the members of one household building and writes the building row and its member rows
 * to the local database. getIntentData copies the location and household context from the
 * launching intent into the selected* fields, and every new MembersTable and BuildingsTable is
 * built from those fields. membersList is the shared state: each adapter callback writes the
 * edited card back into it by position, and resetAdapter pushes it back into AddMemberAdapter5. On
 * save or submit, saveBuildingInLocal runs first, then insertBuildingMembers waits for the
 * building list to find the row id, then saveMemberInLocal and updateMember write each member.
 * Only after that is the success dialog's OK button enabled; the class also handles photo capture
 * and logout.
 */
package com.tw.alvalix.ui

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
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
import com.tw.alvalix.data.viewmodel.RelationshipDBVM
import com.tw.alvalix.data.viewmodel.SectorDBVM
import com.tw.alvalix.data.viewmodel.StateDBVM
import com.tw.alvalix.data.viewmodel.SurveyDBVM
import com.tw.alvalix.data.viewmodel.SurveySubmittedDBVM
import com.tw.alvalix.data.viewmodel.VillageDBVM
import com.tw.alvalix.databinding.ActivityNewMemberHardoiBinding
import com.tw.alvalix.responses.SurveyMoreData
import com.tw.alvalix.ui.adapters.AddMemberAdapter5
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.PathUtil
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.UserPermissions
import com.tw.alvalix.utils.Utill
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * Acts as the adapter's click listener, so every member card's save, submit, add, remove and photo
 * action calls back here with the card's model and its adapter position. Those positions index
 * membersList directly, so the list and the adapter must always hold the same items in the same
 * order.
 */
class NewMember5 : AppCompatActivity() , AddMemberAdapter5.OnItemClickListener {

    // Declare Binding
    lateinit var binding : ActivityNewMemberHardoiBinding
    /**
     * Created once in onCreate and then reused; resetAdapter swaps in new data and rebinds instead
     * of building a new adapter.
     */
    private lateinit var mAdapter: AddMemberAdapter5

    /**
     * Set by onPhotoClick before the camera is launched and read in onActivityResult, so the
     * captured image is attached to the member whose photo button was tapped.
     */
    var photoModel: MembersTable? = null
    /**
     * Index into membersList of the card that asked for a photo; onActivityResult replaces that
     * slot and refreshes only that card.
     */
    var photoPosition = 0

    val TAG: String = javaClass.simpleName
    lateinit var token: String
    private lateinit var sessionManager: SessionManager
    /**
     * Holds every member card in display order, with the head-of-household card at index 0. Saving
     * walks it in this order, and the duplicate checks run over the whole list.
     */
    private var membersList: MutableList<MembersTable> = mutableListOf()
    /**
     * Stays null until showSuccessAlert has run. insertBuildingMembers enables it through a ?.
     * call, so if that call comes first it has no effect.
     */
    private var okButton: android.widget.Button? = null

    /**
     * Each selected* field starts empty and is filled once by getIntentData; all of them are
     * copied into every new member and into the building row.
     */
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
    private var selectedGeom: String = ""
    private var selectedHOH_Name: String = ""
    private var selectedRespodent: String = ""
    /**
     * Starts as the intent's building id (0 when the extra is absent). insertBuildingMembers
     * replaces it with the id of the matching stored building, and members are written only while
     * it is non-zero.
     */
    private var createdBuildingID = 0
    /**
     * Both coordinates are assigned from the session in onResume and in addInitialHohMember.
     * Reading either before its first assignment throws UninitializedPropertyAccessException.
     */
    lateinit var currentLatitude : String
    lateinit var currentLongitude : String
    /**
     * Holds the extra household survey answers from the intent; saveBuildingInLocal copies them
     * field by field into the building row.
     */
    lateinit var mSurveyMoreData: SurveyMoreData

    // Declare ViewModel
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    val mBlockDBVM: BlockDBVM by viewModels()
    val mVillageDBVM: VillageDBVM by viewModels()
    val mGPDBVM: GPDBVM by viewModels()

    /**
     * Used both as the camera's request code and as the flag that tells createImageFile to
     * remember the file path.
     */
    val REQUEST_IMAGE = 60
    /**
     * Holds the absolute path the camera writes to. After the result comes back it is replaced by
     * the path of the compressed copy.
     */
    var currentImagePath: String? = ""
    /**
     * The compressed image encoded as text, which is stored in the member's photo field.
     */
    var base64StringImage: String? = ""
    /**
     * Question keys enabled for this GP, parsed from its noOfQuestions JSON. The list is empty
     * until the GP query delivers, and it is passed to the adapter on every reset.
     */
    private var blockQuestionsList: List<String> = emptyList()
    private val mPermissionDBVM: PermissionDBVM by viewModels()
    /**
     * Only ever switched to true, when the stored permissions contain MEMBER_MORE_INFO. It decides
     * which card layout options the adapter shows.
     */
    private var moreInfo: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is inflated before setContentView so that getIntentData and the adapter
        // setup can reach its views.
        binding = ActivityNewMemberHardoiBinding.inflate(layoutInflater)

        enableEdgeToEdge()
        setContentView( binding.root )
        // Edge-to-edge lets content draw under the system bars, so the root view is padded by the
        // bar insets. The insets are returned unchanged, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        sessionManager = SessionManager(this)

        val version = resources.getString(R.string.app_version)
        // Fills the format argument of the app_version string resource and appends a fixed build
        // label to it.
        binding.bottomLayout.tvVersion.text = String.format( version, "2.4 v" ) + "  (19)"

        // Runs whenever the permission table emits. An empty list leaves moreInfo false, and trim
        // lets names stored with surrounding spaces still match.
        mPermissionDBVM.getAllPermissions.observe( this ){
            if ( it.isNotEmpty() ){
                for ( i in it )
                    if ( i.name.trim() == UserPermissions.MEMBER_MORE_INFO )
                        moreInfo = true
            }
        }
        // The second assignment replaces this manager. Its subclass reports that it does not
        // support predictive item animations, so RecyclerView skips the pre-layout pass that such
        // animations need.
        mAdapter = AddMemberAdapter5()
        binding.plantsListRecycler.layoutManager = LinearLayoutManager(this)
        binding.plantsListRecycler.layoutManager = object : LinearLayoutManager(this) {
            override fun supportsPredictiveItemAnimations(): Boolean = false
        }
        binding.plantsListRecycler.adapter = mAdapter

        // Must run before the GP id is parsed below and before the delayed initial member reads
        // the selected* fields.
        getIntentData()

        // The lambda reads moreInfo only when it runs, 200 ms later, which gives the permission
        // query time to set the flag before the first card is built.
        Handler(Looper.getMainLooper()).postDelayed({
            addInitialHohMember(moreInfo)
        }, 200)

        Log.e("selectedGpID", selectedGpID.toString() )
        // toInt throws NumberFormatException when the GP extra is missing (it then holds the text
        // "null") or is not numeric. The observer runs again on each emission for this GP.
        mGPDBVM.getGPById( selectedGpID.toInt() ).observe( this ){  gp ->

            gp.noOfQuestions?.let { questionString ->

                 blockQuestionsList = if (questionString.isNullOrEmpty()) {
                    emptyList()
                } else {
                    Gson().fromJson(questionString, Array<String>::class.java).toList()
                }
                Log.e("BLOCK_Q", blockQuestionsList.toString() )

            }

            // Rebuilds the cards so they pick up the question list. This runs even when
            // noOfQuestions is null.
            resetAdapter(membersList, moreInfo)
        }
    }

    override fun onResume() {
        super.onResume()

        // The session maps hold the values under these keys. A missing value becomes the text
        // "null" through the string template, so the fields are never null. They are refreshed on
        // every resume, including after returning from the camera.
        currentLatitude = "${sessionManager.getLatitude().get("key_latitude")}"
        currentLongitude = "${sessionManager.getLongitude().get("key_longitude")}"

    }

    /**
     * Builds the first card, for the head of household. It reads the coordinates itself so this
     * member does not depend on onResume having run. When selectedBuildingCode is exactly empty,
     * the name is prefilled with the HOH name and the relation with "Self"; otherwise both are
     * left blank. A missing code extra holds "null", not "", so it takes the blank branch.
     */
    private fun addInitialHohMember(moreInfo: Boolean) {

        currentLatitude = "${sessionManager.getLatitude().get("key_latitude")}"
        currentLongitude = "${sessionManager.getLongitude().get("key_longitude")}"

        // buildingId carries the intent's id for now; updateMember replaces it with the resolved
        // id when saving. All answers start empty, with isSaved true and isSync false.
        val data = MembersTable(
            id = 0,
            buildingId = createdBuildingID,
            buildingCode = selectedBuildingCode,
            hoh = selectedHOH_Name,
            hhCode = selectedHOH_Code,
            state = selectedStateID,
            stateName = selectedStateName,
            district = selectedDisttID,
            districtName = selectedDisttName,
            block = selectedBlockID,
            blockName = selectedBlockName,
            gp = selectedGpID,
            gpName = selectedGpName,
            village = selectedVillageID,
            villageName = selectedVillageName,
            buildingType = selectedBuildingID,
            buildingTypeName = selectedBuildingName,
            memberId = "",
            memberName = if ( selectedBuildingCode == "" ) selectedHOH_Name else "" ,
            dob = "",
            gender = "",
            relationWithHoh = if ( selectedBuildingCode == "" ) "Self" else "",
            occupation = "",
            fatherName = "",
            source = Constants.FROM_LOCAL,
            survey_date = "${DateUtill.getCurrentDate()}",
            updatedAt = "${DateUtill.getCurrentDate()}",
            deletedAt = "",
            photo = "",
            userLatitude = currentLatitude,
            userLongitude = currentLongitude,
            usedFor = "",
            need_to_update = "Yes",
            q1 = "",
            q2 = "",
            q3 = "",
            q4 = "",
            q5 = "",
            q6 = "",
            isMarried = "",
            hasBank = "",
            education = "",
            educationStatus = "",
            anyDisability = "",
            disabilityType = "",
            hospitalVisit3Mth = "",
            migrationType = "",
            occupationInVillage = "",
            occupation2 = "",
            seasonalMigration = "",
            sectorAssociation = "",
            groupMembership = "",
            groupNames = "",
            dairyGroup = "",
            shgGroup = "",
            alcGroup = "",
            sugGroup = "",
            tourismSelected = "",
            maritalStatus = "",
            educationQualification = "",
            monthlyIncome = "",
            beneficiaryCategory = "",
            incomeSource = "",
            houseType = "",
            houseOwnership = "",
            landHoldingCap = "",
            livelihoodOption = "",
            sanitationStatus = "",
            electricityConn = "",
            isSaved = true,
            isChecked = false,
            isSync = false
        )
        // Appended as index 0. onRemoveClick reads the card before the removed one, so this card
        // is never the one removed.
        membersList.add(data)
        resetAdapter(membersList, moreInfo)
    }

    /**
     * Appends a blank card that keeps the household context, with empty name and relation. Unlike
     * the initial card, it uses the coordinates already held in the fields and does not re-read
     * the session.
     */
    private fun addNewMember() {

        val data = MembersTable(
            id = 0,
            buildingId = createdBuildingID,
            buildingCode = selectedBuildingCode,
            hoh = selectedHOH_Name,
            hhCode = selectedHOH_Code,
            state = selectedStateID,
            stateName = selectedStateName,
            district = selectedDisttID,
            districtName = selectedDisttName,
            block = selectedBlockID,
            blockName = selectedBlockName,
            gp = selectedGpID,
            gpName = selectedGpName,
            village = selectedVillageID,
            villageName = selectedVillageName,
            buildingType = selectedBuildingID,
            buildingTypeName = selectedBuildingName,
            memberId = "",
            memberName = "",
            dob = "",
            gender = "",
            relationWithHoh = "",
            occupation = "",
            fatherName = "",
            source = Constants.FROM_LOCAL,
            survey_date = "${DateUtill.getCurrentDate()}",
            updatedAt = "${DateUtill.getCurrentDate()}",
            deletedAt = "",
            photo = "",
            userLatitude = currentLatitude,
            userLongitude = currentLongitude,
            usedFor = "",
            need_to_update = "Yes",
            q1 = "",
            q2 = "",
            q3 = "",
            q4 = "",
            q5 = "",
            q6 = "",
            isMarried = "",
            hasBank = "",
            education = "",
            educationStatus = "",
            anyDisability = "",
            disabilityType = "",
            hospitalVisit3Mth = "",
            migrationType = "",
            occupationInVillage = "",
            occupation2 = "",
            seasonalMigration = "",
            sectorAssociation = "",
            groupMembership = "",
            groupNames = "",
            dairyGroup = "",
            shgGroup = "",
            alcGroup = "",
            sugGroup = "",
            tourismSelected = "",
            maritalStatus = "",
            educationQualification = "",
            monthlyIncome = "",
            beneficiaryCategory = "",
            incomeSource = "",
            houseType = "",
            houseOwnership = "",
            landHoldingCap = "",
            livelihoodOption = "",
            sanitationStatus = "",
            electricityConn = "",
            isSaved = true,
            isChecked = false,
            isSync = false
        )

        membersList.add(data)

        // After 300 ms the adapter is rebuilt. The first post waits for the layout that follows
        // notifyDataSetChanged, so the scroll has items to reach. The nested post waits for the
        // scroll's layout, so the new card's holder is bound before it is looked up.
        Handler(Looper.getMainLooper()).postDelayed({

            resetAdapter(membersList, moreInfo)

            binding.plantsListRecycler.post {
                val layoutManager = binding.plantsListRecycler.layoutManager as LinearLayoutManager
                // Index of the card just added; with three members this is 2. It is read when the
                // post runs.
                val lastPosition = membersList.size - 1
                layoutManager.scrollToPositionWithOffset(lastPosition, 0)

                binding.plantsListRecycler.post {
                    val holder = binding.plantsListRecycler.findViewHolderForAdapterPosition(lastPosition)
                    // If the holder is still not laid out, the lookup returns null and nothing is
                    // focused or shown.
                    holder?.let {
                        // The name field in the card layout is made focusable in both touch and
                        // non-touch modes before requestFocus, then the soft keyboard is asked to
                        // show for it.
                        val editText = it.itemView.findViewById<TextInputEditText>(R.id.etName)
                        editText?.apply {
                            isFocusable = true
                            isFocusableInTouchMode = true
                            requestFocus()
                            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE)
                                    as InputMethodManager
                            inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
                        }
                    }
                }
            }
        }, 300)
    }

    /**
     * Gives the adapter the list, this activity as both context and click listener, the moreInfo
     * flag, the relationship view model, the question keys and a fixed mode label. It then rebinds
     * every card.
     */
    private fun resetAdapter( historyList1: List<MembersTable>, moreInfo: Boolean  ) {
        // viewModels() returns the activity-scoped instance for this class, so each reset reuses
        // the same RelationshipDBVM rather than creating a new one.
        val mRelationshipDBVM: RelationshipDBVM by viewModels()

        Log.e( TAG, "resetAdapter data : ${Gson().toJson( historyList1 )}")

        // The cast succeeds because membersList comes from mutableListOf, which on the JVM is a
        // java.util.ArrayList. Passing any other List implementation would throw
        // ClassCastException.
        mAdapter.setAdapterData( historyList1 as ArrayList<MembersTable>, this, this, moreInfo, mRelationshipDBVM, blockQuestionsList, "New Member" )
        // Lets the card's input fields take focus before the RecyclerView itself, which
        // addNewMember relies on when it focuses the name field.
        binding.plantsListRecycler.descendantFocusability =
            ViewGroup.FOCUS_AFTER_DESCENDANTS
        mAdapter.notifyDataSetChanged()
    }


    /**
     * Sets up the header and copies every intent extra into the selected* fields. The left icon
     * closes the screen directly, skipping the exit confirmation that the back key shows, and the
     * right icon asks to log out.
     */
    private fun getIntentData() {
        binding.include.title.text = resources.getString(R.string.new_member)
        binding.include.ivHome.visibility = View.GONE

        binding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }

        binding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(this, resources.getString(R.string.logout_confirmation))
        }


        // Defaults to 0 when the extra is absent; a zero id is what makes insertBuildingMembers
        // look the building up.
        createdBuildingID =  intent.getIntExtra( Constants.SELECTED_BUILDING_ID, 0 )

        // With the string template, a missing extra becomes the literal text "null". These fields
        // are therefore never null, but they can hold "null".
        selectedBuildingCode = "${intent.getStringExtra(Constants.SELECTED_BUILDING_CODE)}"
        selectedHOH_Code = "${intent.getStringExtra(Constants.SELECTED_HH_CODE)}"

        selectedStateID = "${intent.getStringExtra(Constants.SELECTED_STATE_ID)}"
        selectedStateName = "${intent.getStringExtra(Constants.SELECTED_STATE_NAME)}"

        selectedDisttID = "${intent.getStringExtra(Constants.SELECTED_DISTT_ID)}"
        selectedDisttName = "${intent.getStringExtra(Constants.SELECTED_DISTT_NAME)}"

        selectedBlockID = "${intent.getStringExtra(Constants.SELECTED_BLOCK_ID)}"
        selectedBlockName = "${intent.getStringExtra(Constants.SELECTED_BLOCK_NAME)}"

        selectedGpID = "${intent.getStringExtra(Constants.SELECTED_GP_ID)}"
        selectedGpName = "${intent.getStringExtra(Constants.SELECTED_GP_NAME)}"

        selectedVillageID = "${intent.getStringExtra(Constants.SELECTED_VILLAGE_ID)}"
        selectedVillageName = "${intent.getStringExtra(Constants.SELECTED_VILLAGE_NAME)}"

        selectedBuildingID = "${intent.getStringExtra(Constants.SELECTED_BUILDING_TYPE_ID)}"
        selectedBuildingName = "${intent.getStringExtra(Constants.SELECTED_BUILDING_TYPE_NAME)}"

        selectedGeom = "${intent.getStringExtra(Constants.SELECTED_GEOM)}"

        selectedHOH_Name = "${intent.getStringExtra(Constants.SELECTED_HOH_NAME)}"
        selectedRespodent = "${intent.getStringExtra(Constants.SELECTED_RESPODENT)}"

        // API 33 and later use the typed lookup; older versions use the untyped form. The !!
        // throws NullPointerException when the intent carries no "surveyMoreData", so every caller
        // must supply it.
        mSurveyMoreData = if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ) {
            intent.getParcelableExtra("surveyMoreData", SurveyMoreData::class.java)!!
        } else {
            intent.getParcelableExtra("surveyMoreData")!!
        }

        Log.e( TAG, "getIntentData: \nselectedHOH_Name $selectedHOH_Name" +
                "\nselectedStateID $selectedStateID"  +
                "\nselectedDisttID $selectedDisttID"   +
                "\nselectedBlockID $selectedBlockID"   +
                "\nselectedGpID $selectedGpID"   +
                "\nselectedVillageID $selectedVillageID"   +
                "\nselectedBuildingID $selectedBuildingID"   +
                "\ncreatedBuildingID ${createdBuildingID}")
    }

    /**
     * The dialog cannot be dismissed by back or by touching outside it. Its OK button starts
     * disabled and is enabled by insertBuildingMembers once the members are written.
     */
    private fun showSuccessAlert( mContext: Context, msg : String ) {
        val builder = AlertDialog.Builder( mContext )
        builder.setCancelable( false )

        builder.setTitle( mContext.resources.getString( R.string.app_name ) )
        builder.setMessage( "$msg" )

        builder.setPositiveButton( resources.getString( R.string._ok) ) { dialog, which ->
            if ( dialog != null ) {
                dialog.dismiss()

                val intent = Intent( mContext, HomeScreen::class.java )
                // NEW_TASK together with CLEAR_TASK removes every activity in the task, so
                // pressing back from HomeScreen does not return to this form.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                mContext.startActivity( intent )
                finish()
            }
        }
        // OK, which finishes this screen and its lifecycle-bound write, waits for the members.
        okButton = builder.create().apply { show() }.getButton( AlertDialog.BUTTON_POSITIVE ).apply { isEnabled = false }

    }


    @Synchronized
    private fun saveBuildingInLocal( saved : Boolean ){

        val building = BuildingsTable(

            id = createdBuildingID,
            buildingCode = selectedBuildingCode,
            hoh = selectedHOH_Name,
            hhCode = selectedHOH_Code,
            state = selectedStateID,
            stateName = selectedStateName,
            district = selectedDisttID,
            districtName = selectedDisttName,
            block = selectedBlockID,
            blockName = selectedBlockName,
            gp = selectedGpID,
            gpName = selectedGpName,
            village = selectedVillageID,
            villageName = selectedVillageName,
            buildingType = selectedBuildingID,
            buildingTypeName = selectedBuildingName,
            geom = selectedGeom,
            respondant = selectedRespodent,
            source = Constants.FROM_LOCAL,
            survey_date = "${DateUtill.getCurrentDate()}",
            updatedAt = "${DateUtill.getCurrentDate()}",
            userLatitude = currentLatitude,
            userLongitude = currentLongitude,


            familyId = mSurveyMoreData.familyId,
            hhCode2 = mSurveyMoreData.hhCode2,
            phoneNo = mSurveyMoreData.phoneNo,
            smartPhone = mSurveyMoreData.smartPhone,
            casteCategory = mSurveyMoreData.castCategory,
            generalAssets = mSurveyMoreData.generalAssets,
            liveAssets = mSurveyMoreData.liveStock,
            haveLandHolding = mSurveyMoreData.haveLandHolding,
            landHoldingArea = mSurveyMoreData.landAreaInBigha,
            irrigated = mSurveyMoreData.irrigated,
            houseType = mSurveyMoreData.houseType,
            houseMoreThan500 = mSurveyMoreData.houseArea500,
            electrified = mSurveyMoreData.electrified,
            spaceAvailable = mSurveyMoreData.spaceAvailable,
            spaceArea = mSurveyMoreData.spaceAreaSqFeet,
            toilet = mSurveyMoreData.toiletAvailability,
            annualIncome = mSurveyMoreData.annualIncome,
            soilFertility = mSurveyMoreData.soilFertilityCropProtection,
            kharifCrops = mSurveyMoreData.kharifCrops,
            rabiCrops = mSurveyMoreData.rabiCrops,
            zaidCrops = mSurveyMoreData.zaidCrops,
            irrigationSource = mSurveyMoreData.irrigationSource,
            floodImpact = mSurveyMoreData.floodImpact,
            drainageOptions = mSurveyMoreData.drainageOptions,

            isSaved = saved,

            bicycleNumber = mSurveyMoreData.bicycleCount,
            motorCycleOrScooterNumber = mSurveyMoreData.motorCycleCount,
            carOrJeepNumber = mSurveyMoreData.carJeepCount,
            tractorOrTrolleyNumber = mSurveyMoreData.tractorCount,
            truckNumber = mSurveyMoreData.truckCount,
            tempoNumber = mSurveyMoreData.tempoCount,
            televisionNumber = mSurveyMoreData.televisionCount,
            refrigeratorNumber = mSurveyMoreData.refrigeratorCount,
            washingMachineNumber = mSurveyMoreData.washingMachineCount,
            coolerNumber = mSurveyMoreData.coolerCount,
            fanNumber = mSurveyMoreData.fanCount,
            sewingMachineNumber = mSurveyMoreData.sewingMachineCount,
            cowNumber = mSurveyMoreData.cowCount,
            buffaloNumber = mSurveyMoreData.buffaloCount,
            goatNumber = mSurveyMoreData.goatCount,
            poultryNumber = mSurveyMoreData.poultryCount,
            pigNumber = mSurveyMoreData.pigCount,
            DoYouHaveAyushmaanCard = mSurveyMoreData.doYouHaveAyushmaanCard,
            deletedAt = "",
            isChecked = false,
            isSync = false,
        )

        // The new row's id is not returned here, so insertBuildingMembers reads the building list
        // back to find it.
        mBuildingsDBVM.insertData( building )

        insertBuildingMembers( saved )

    }

    /**
     * Writes the members once the stored building's id is known, then enables the success dialog's
     * OK button.
     */
    private fun insertBuildingMembers(
        saved: Boolean
    ) {

        // LiveData delivers the current list on attach and again on each later emission, and every
        // delivery schedules its own pass, dropping the pass still waiting on an older list. The
        // first pass that writes the members removes the observer, and later passes then do
        // nothing.
        var membersWritten = false
        // A new handler is created on each call, so removeCallbacksAndMessages(null) cancels only
        // the passes scheduled by this call.
        val handler = Handler( Looper.getMainLooper() )
        mBuildingsDBVM.getAllBuildingsDesc.observe( this ){
            val tempBuildingListFromDB: MutableList<BuildingsTable> = mutableListOf()
            // Copies the delivered list so the delayed pass works on that list even if LiveData
            // emits again.
            tempBuildingListFromDB.addAll(it)

            handler.removeCallbacksAndMessages( null )
            // Each delivery restarts a one-second wait, so only the last delivery after a quiet
            // second runs. For example, with deliveries at 0 ms and 400 ms, only the second pass
            // runs, at 1400 ms.
            handler.postDelayed( {
                if ( membersWritten ) return@postDelayed
                if ( tempBuildingListFromDB.size > 0 ){
                    for ( i in tempBuildingListFromDB ){
                        // The building is found by matching HOH, respondent and the location and
                        // type names rather than by id. Only the first matching row, the newest
                        // in this list, is used.
                        if ( i.hoh == selectedHOH_Name &&
                            i.respondant == selectedRespodent &&
                            i.gpName == selectedGpName &&
                            i.stateName == selectedStateName &&
                            i.districtName == selectedDisttName &&
                            i.blockName == selectedBlockName &&
                            i.villageName == selectedVillageName &&
                            i.buildingTypeName == selectedBuildingName
                        ){
                            // The matched id replaces createdBuildingID even when it is 0. In that
                            // case nothing is written, membersWritten stays false and the observer
                            // stays attached, so the next emission tries again.
                            createdBuildingID = i.id

                            if ( createdBuildingID != 0 ){
                                Log.e( TAG, "newly added building id : ${createdBuildingID}")
                                saveMemberInLocal( saved, createdBuildingID )
                                membersWritten = true
                                // removeObservers with this owner detaches every observer the
                                // activity has on this LiveData, including any added by an earlier
                                // save or submit.
                                mBuildingsDBVM.getAllBuildingsDesc.removeObservers( this@NewMember5 )
                                okButton?.isEnabled = true
                            }
                            break
                        }
                    }
                }else{
                    // With no stored buildings, this falls back to the current id. If that id is
                    // 0, updateMember writes nothing and the observer stays attached, waiting for
                    // the next emission.
                    saveMemberInLocal( saved, createdBuildingID )
                    if ( createdBuildingID != 0 ){
                        membersWritten = true
                        mBuildingsDBVM.getAllBuildingsDesc.removeObservers( this@NewMember5 )
                        okButton?.isEnabled = true
                    }
                }

                },
                1000
            )
        }
    }

    /**
     * Writes every card in list order with the same building id; each row is built and inserted by
     * updateMember.
     */
    @Synchronized
    private fun saveMemberInLocal( saved: Boolean, buildingID : Int ){

        Log.e( TAG, "saveMemberInLocal buildingID : ${buildingID}  " +
                "membersList size${membersList.size}" )

        for ( data in membersList ) {

            updateMember( data, saved, buildingID )

        }

    }

    /**
     * Copies the card into a new row with the resolved building id, today's survey and update
     * dates, the current coordinates, need_to_update "Yes" and the caller's isSaved flag. Every
     * other field is kept from the card. Rows whose building id is 0 are not inserted.
     */
    @Synchronized
    private fun updateMember( member: MembersTable, isSaved: Boolean, buildingID : Int ) {


        // Resolves to the same activity-scoped MembersDBVM on every call.
        val mMembersDBVM: MembersDBVM by viewModels()
        val data = MembersTable(

            id = member.id,
            buildingId = buildingID,
            buildingCode = member.buildingCode,
            hoh = member.hoh,
            hhCode = member.hhCode,
            state = member.state,
            stateName = member.stateName,
            district = member.district,
            districtName = member.districtName,
            block = member.block,
            blockName = member.blockName,
            gp = member.gp,
            gpName = member.gpName,
            village = member.village,
            villageName = member.villageName,
            buildingType = member.buildingType,
            buildingTypeName = member.buildingTypeName,
            memberId = member.memberId,
            memberName = member.memberName,
            dob = member.dob,
            gender = member.gender,
            relationWithHoh = member.relationWithHoh,
            occupation = member.occupation,
            fatherName = member.fatherName,
            source = member.source,
            updatedAt = "${DateUtill.getCurrentDate()}",
            survey_date = "${DateUtill.getCurrentDate()}",
            deletedAt = member.deletedAt,
            photo = member.photo,
            userLatitude = currentLatitude,
            userLongitude = currentLongitude,
            usedFor = member.usedFor,
            need_to_update = "Yes",
            q1 = member.q1,
            q2 = member.q2,
            q3 = member.q3,
            q4 = member.q4,
            q5 = member.q5,
            q6 = member.q6,

            isMarried = member.isMarried,
            hasBank = member.hasBank,
            education = member.education,
            educationStatus = member.educationStatus,

            anyDisability = member.anyDisability,
            disabilityType = member.disabilityType,
            hospitalVisit3Mth = member.hospitalVisit3Mth,
            migrationType = member.migrationType,

            occupationInVillage = member.occupationInVillage,
            occupation2 = member.occupation2,
            seasonalMigration = member.seasonalMigration,
            sectorAssociation = member.sectorAssociation,

            groupMembership = member.groupMembership,
            groupNames = member.groupNames,
            dairyGroup = member.dairyGroup,
            shgGroup = member.shgGroup,
            alcGroup = member.alcGroup,
            sugGroup = member.sugGroup,
            tourismSelected = member.tourismSelected,
            maritalStatus = member.maritalStatus,
            educationQualification = member.educationQualification,
            monthlyIncome = member.monthlyIncome,
            beneficiaryCategory = member.beneficiaryCategory,
            incomeSource = member.incomeSource,
            houseType = member.houseType,
            houseOwnership = member.houseOwnership,
            landHoldingCap = member.landHoldingCap,
            livelihoodOption = member.livelihoodOption,
            sanitationStatus = member.sanitationStatus,
            electricityConn = member.electricityConn,

//            ScheduleQuestions
            uplq1 = member.uplq1,
            uplq2 = member.uplq2,
            uplq3 = member.uplq3,
            uplq4 = member.uplq4,
            uplq5 = member.uplq5,
            uplq6 = member.uplq6,
            uplq7 = member.uplq7,
            uplq8 = member.uplq8,
            uplq9 = member.uplq9,
            uplq10 = member.uplq10,
            uplq11 = member.uplq11,
            uplq12 = member.uplq12,
            uplq13 = member.uplq13,
            uplq14 = member.uplq14,
            uplqeaName = member.uplqeaName,
            uplqshgLinkedWithEA = member.uplqshgLinkedWithEA,

            isSaved = isSaved,
            isChecked = member.isChecked,
            isSync = member.isSync
        )

        if ( data.buildingId != 0 ) {
            mMembersDBVM.insertData( data )
            Log.e( TAG, "onCreate member: ${Gson().toJson(data)}")
        }

    }

    /**
     * The lighter check used by save outside the newUIStates group: each member needs a
     * head-of-household name and a member name. The first failure shows one alert and returns
     * false; otherwise it returns true.
     */
    private fun validationSave(): Boolean {

        var validation = true

        for ( i in membersList ){
            when{

                i.hoh.isNullOrEmpty() -> {
                    Constants.showAlertForValidation( this, resources.getString( R.string.hoh_name_req ) )
                    return false
                }
                i.memberName.isNullOrEmpty() -> {
                    Constants.showAlertForValidation(this, resources.getString( R.string.member_name_req ) )
                    return false
                }
            }
        }
        return validation
    }


    /**
     * The full check used by submit outside the newUIStates group. For each member, in order, it
     * checks HOH, name, father's name, gender, relation and date of birth, and stops at the first
     * gap with a single alert.
     */
    private fun validation(): Boolean {

        var validation = true

        for ( i in membersList ){
            when{

                i.hoh.isNullOrEmpty() -> {
                    Constants.showAlertForValidation( this, resources.getString( R.string.hoh_name_req ) )
                    return false
                }
                i.memberName.isNullOrEmpty() -> {
                    Constants.showAlertForValidation(this, resources.getString( R.string.member_name_req ) )
                    return false
                }
                i.fatherName.isNullOrEmpty() -> {
                    Constants.showAlertForValidation(this, resources.getString( R.string.member_fname_req ) )
                    return false
                }
                // A gender equal to the text of the gender resource counts as unset, as do both
                // relation prompt texts and the DOB prompt text below.
                i.gender.isNullOrEmpty() || i.gender == resources.getString( R.string.gender ) -> {
                    Constants.showAlertForValidation( this, resources.getString( R.string.member_gender_req ) )
                    return false
                }
                i.relationWithHoh.isNullOrEmpty()
                        || i.relationWithHoh == resources.getString( R.string.relation_with_hoh )
                        || i.relationWithHoh == resources.getString( R.string.relation_with_hoh_ ) -> {
                    Constants.showAlertForValidation(this, resources.getString( R.string.member_relation_req ) )
                    return false
                }
                i.dob.isNullOrEmpty() || i.dob == resources.getString( R.string.select_dob ) -> {
                    Constants.showAlertForValidation( this, resources.getString( R.string.member_dob_req ) )
                    return false
                }
            }
        }
        return validation
    }

    /**
     * The dialog cannot be cancelled. OK empties every local table through its view model, resets
     * the session fields and login status, and then opens the login screen in a cleared task.
     */
    fun logoutConformationAlert( context: Activity, message: String ) {
        val alertDialog = androidx.appcompat.app.AlertDialog.Builder( context )
        //set title for alert dialog
        alertDialog.setTitle(context.getString(R.string.app_name))

        //set icon for alert dialog
        alertDialog.setIcon(ContextCompat.getDrawable( context, R.mipmap.ic_launcher))
        //set message for alert dialog
        alertDialog.setMessage(message)

        alertDialog.setCancelable(false)
        //performing positive action
        alertDialog.setPositiveButton( resources.getString( R.string._ok ) ) { dialogInterface, which ->

            val mAnswerViewModel: AnswerDBVM  by viewModels()
            val mBlockDBVM: BlockDBVM  by viewModels()
            val mBuildingsDBVM: BuildingsDBVM  by viewModels()
            val mBuildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
            val mBuildingTypeDBVM: BuildingTypeDBVM  by viewModels()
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


            mPermissionDBVM.deleteAllPermissions()

            mPassbookDBVM.deleteAllAnswers()

            mAnswerViewModel.deleteAllAnswers()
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

            // The token, user id, name and role are cleared, and the PIN and disclaimer flags are
            // reset, so the next launch goes through setup again.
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

        // Set a negative button on alert dialog
        alertDialog.setNegativeButton( resources.getString( R.string._cancel ) ) { dialog, which ->
            dialog.dismiss()
        }
        // Display the alert dialog on app interface
        alertDialog.show()
    }

    /**
     * Clears the task so that back from the login screen cannot reach any screen behind it.
     */
    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        context.finish()
    }

    /**
     * Stores the edited card at pos, then validates according to the state group, and on success
     * saves everything with isSaved true. The first log line indexes pos, so pos must be a valid
     * index into membersList.
     */
    override fun onSaveClick(data: MembersTable, pos: Int) {
        Log.e(TAG, "onSaveClick pos: ${membersList[pos]}")
        Log.e(TAG, "\nlist size: ${membersList.size}")
        Log.e(TAG, "\nlist data: ${membersList}")
        Log.e(TAG, "\nreceived data: ${data}")

        membersList[pos] = data

        // The state name is upper-cased before the lookup, so newUIStates must hold upper-case
        // names for a state to match.
        if ( selectedStateName.uppercase() in Constants.newUIStates ){

            // Because && short-circuits, the duplicate check runs only after the adapter's
            // validateFamily passes over the visible cards.
            if ( mAdapter.validateFamily( binding.plantsListRecycler ) &&
                duplicateValidation(data, membersList.toMutableList())){

                saveBuildingInLocal( true )
                showSuccessAlert( this, resources.getString( R.string.member_created ) )
            }

        }else{
            membersList[pos] = data

            // Outside newUIStates, the duplicate check comes first and then validationSave, which
            // requires only the HOH name and member name.
            if (
                duplicateValidation(data, membersList.toMutableList())
                && validationSave()  ){

                saveBuildingInLocal( true )
                showSuccessAlert( this, resources.getString( R.string.member_created ) )
            }
        }

    }

    /**
     * Follows the same path as onSaveClick, but it saves with isSaved false and, outside
     * newUIStates, applies the full validation().
     */
    override fun onSubmitClick(data: MembersTable, pos: Int) {

        Log.e(TAG, "onSubmitClick pos: ${membersList[pos]}")
        Log.e(TAG, "\nlist size: ${membersList.size}")
        Log.e(TAG, "\nlist data: ${membersList}")
        Log.e(TAG, "\nreceived data: ${data}")

        membersList[pos] = data

        if ( selectedStateName.uppercase() in Constants.newUIStates ){

            if ( mAdapter.validateFamily( binding.plantsListRecycler ) &&
                duplicateValidation(data, membersList.toMutableList())){

                saveBuildingInLocal( false )
                showSuccessAlert( this, resources.getString( R.string.member_created ) )
            }

        }else{
            membersList[pos] = data

            if (
                duplicateValidation(data, membersList.toMutableList())
                && validation()  ){

                saveBuildingInLocal( false )
                showSuccessAlert( this, resources.getString( R.string.member_created ) )
            }
        }

    }

    /**
     * Copies the card with buildingCode forced to selectedBuildingCode and the dates refreshed. It
     * then validates, and on success stores the copy and appends a new blank card.
     */
    override fun onAddClick(dataModel: MembersTable, pos: Int) {

        val dataUpdated = MembersTable(

            id = dataModel.id,
            buildingId = dataModel.buildingId,
            buildingCode = selectedBuildingCode,
            hoh = dataModel.hoh,
            hhCode = dataModel.hhCode,
            state = dataModel.state,
            stateName = dataModel.stateName,
            district = dataModel.district,
            districtName = dataModel.districtName,
            block = dataModel.block,
            blockName = dataModel.blockName,
            gp = dataModel.gp,
            gpName = dataModel.gpName,
            village = dataModel.village,
            villageName = dataModel.villageName,
            buildingType = dataModel.buildingType,
            buildingTypeName = dataModel.buildingTypeName,
            memberId = dataModel.memberId,
            memberName = dataModel.memberName,
            dob = dataModel.dob,
            gender = dataModel.gender,
            relationWithHoh = dataModel.relationWithHoh,
            occupation = dataModel.occupation,
            fatherName = dataModel.fatherName,
            source = dataModel.source,
            updatedAt = "${DateUtill.getCurrentDate()}",
            survey_date = "${DateUtill.getCurrentDate()}",
            deletedAt = dataModel.deletedAt,
            photo = dataModel.photo,
            userLatitude = dataModel.userLatitude,
            userLongitude = dataModel.userLongitude,
            usedFor = dataModel.usedFor,
            need_to_update = dataModel.need_to_update,
            q1 = dataModel.q1,
            q2 = dataModel.q2,
            q3 = dataModel.q3,
            q4 = dataModel.q4,
            q5 = dataModel.q5,
            q6 = dataModel.q6,

            isMarried = dataModel.isMarried,
            hasBank = dataModel.hasBank,
            education = dataModel.education,
            educationStatus = dataModel.educationStatus,

            anyDisability = dataModel.anyDisability,
            disabilityType = dataModel.disabilityType,
            hospitalVisit3Mth = dataModel.hospitalVisit3Mth,
            migrationType = dataModel.migrationType,

            occupationInVillage = dataModel.occupationInVillage,
            occupation2 = dataModel.occupation2,
            seasonalMigration = dataModel.seasonalMigration,
            sectorAssociation = dataModel.sectorAssociation,

            groupMembership = dataModel.groupMembership,
            groupNames = dataModel.groupNames,
            dairyGroup = dataModel.dairyGroup,
            shgGroup = dataModel.shgGroup,
            alcGroup = dataModel.alcGroup,
            sugGroup = dataModel.sugGroup,
            tourismSelected = dataModel.tourismSelected,
            maritalStatus = dataModel.maritalStatus,
            educationQualification = dataModel.educationQualification,
            monthlyIncome = dataModel.monthlyIncome,
            beneficiaryCategory = dataModel.beneficiaryCategory,
            incomeSource = dataModel.incomeSource,
            houseType = dataModel.houseType,
            houseOwnership = dataModel.houseOwnership,
            landHoldingCap = dataModel.landHoldingCap,
            livelihoodOption = dataModel.livelihoodOption,
            sanitationStatus = dataModel.sanitationStatus,
            electricityConn = dataModel.electricityConn,

//            ScheduleQuestions
            uplq1 = dataModel.uplq1,
            uplq2 = dataModel.uplq2,
            uplq3 = dataModel.uplq3,
            uplq4 = dataModel.uplq4,
            uplq5 = dataModel.uplq5,
            uplq6 = dataModel.uplq6,
            uplq7 = dataModel.uplq7,
            uplq8 = dataModel.uplq8,
            uplq9 = dataModel.uplq9,
            uplq10 = dataModel.uplq10,
            uplq11 = dataModel.uplq11,
            uplq12 = dataModel.uplq12,
            uplq13 = dataModel.uplq13,
            uplq14 = dataModel.uplq14,
            uplqeaName = dataModel.uplqeaName,
            uplqshgLinkedWithEA = dataModel.uplqshgLinkedWithEA,

            isSaved = dataModel.isSaved,
            isChecked = dataModel.isChecked,
            isSync = dataModel.isSync
        )

        if ( selectedStateName.uppercase() in Constants.newUIStates ){

            if ( mAdapter.validateFamily( binding.plantsListRecycler ) ){
                // The duplicate check runs on a copy with the edit applied, so membersList is left
                // unchanged when the check fails. set throws IndexOutOfBoundsException for a pos
                // outside the list.
                val tempList : MutableList<MembersTable> = mutableListOf()
                tempList.addAll( membersList )
                tempList.set( pos, dataUpdated )

                if ( duplicateValidation( dataUpdated, tempList ) ){
                    Log.e( TAG, "onAddClick: duplicateValidation( dataUpdated, tempList )" )
                    membersList[pos] = dataUpdated

                    // addNewMember rebuilds the adapter only after 300 ms, so notifyItemChanged
                    // refreshes the edited card straight away in the meantime.
                    addNewMember( )
                    mAdapter.notifyItemChanged( pos )
                }
            }
        }else{
            // Outside newUIStates, adding needs only a member name on the current card.
            if ( addValidation( dataUpdated ) ){
                Log.e( TAG, "onAddClick: addValidation(dataUpdated" )
                Log.e( TAG, "onAddClick: membersList.size ${membersList.size} " )
                val tempList : MutableList<MembersTable> = mutableListOf()
                tempList.addAll( membersList )
                tempList.set( pos, dataUpdated )

                if ( duplicateValidation( dataUpdated, tempList ) ){
                    Log.e( TAG, "onAddClick: duplicateValidation( dataUpdated, tempList )" )
                    membersList[pos] = dataUpdated

                    addNewMember( )
                    mAdapter.notifyItemChanged( pos )
                }
            }
        }

    }

    /**
     * Shows the duplicate-name alert and returns false when Constants.isDuplicateMember reports a
     * duplicate in the given list. The decision rests on the list alone.
     */
    private fun duplicateValidation(
        dataUpdated: MembersTable,
        tempList: List<MembersTable>
    ): Boolean {

        if ( Constants.isDuplicateMember( tempList ) ){
            Constants.showAlertForValidation(
                this,
                "${getString( R.string.duplicate_member_name )}"
            )
            return false
        }else return true
    }

    private fun addValidation(dataUpdated: MembersTable): Boolean {

        Log.e( TAG, "addValidation  dataUpdated : $dataUpdated" )
        Log.e( TAG, "addValidation  membersList : ${Gson().toJson( membersList )}")

        when{
            dataUpdated.memberName.isNullOrEmpty() -> {
                Constants.showAlertForValidation(this, resources.getString( R.string.member_name_req ) )
                return false
            }
        }

        return true
    }

    /**
     * Removes the card at pos after rebuilding the card before it as a copy with refreshed dates
     * and isChecked and isSync cleared. pos must be between 1 and size-1; at pos 0, index pos-1
     * throws. For example, [A,B,C] with pos 2 becomes [A,B'].
     */
    override fun onRemoveClick(data: MembersTable, pos: Int) {

        val dataUpdated = MembersTable(

            id = membersList[pos - 1].id,
            buildingId = membersList[pos - 1].buildingId,
            buildingCode = membersList[pos - 1].buildingCode,
            hoh = membersList[pos - 1].hoh,
            hhCode = membersList[pos - 1].hhCode,
            state = membersList[pos - 1].state,
            stateName = membersList[pos - 1].stateName,
            district = membersList[pos - 1].district,
            districtName = membersList[pos - 1].districtName,
            block = membersList[pos - 1].block,
            blockName = membersList[pos - 1].blockName,
            gp = membersList[pos - 1].gp,
            gpName = membersList[pos - 1].gpName,
            village = membersList[pos - 1].village,
            villageName = membersList[pos - 1].villageName,
            buildingType = membersList[pos - 1].buildingType,
            buildingTypeName = membersList[pos - 1].buildingTypeName,
            memberId = membersList[pos - 1].memberId,
            memberName = membersList[pos - 1].memberName,
            dob = membersList[pos - 1].dob,
            gender = membersList[pos - 1].gender,
            relationWithHoh = membersList[pos - 1].relationWithHoh,
            occupation = membersList[pos - 1].occupation,
            fatherName = membersList[pos - 1].fatherName,
            source = membersList[pos - 1].source,
            updatedAt = "${DateUtill.getCurrentDate()}",
            survey_date = "${DateUtill.getCurrentDate()}",
            deletedAt = membersList[pos - 1].deletedAt,
            photo = membersList[pos - 1].photo,
            userLatitude = membersList[pos - 1].userLatitude,
            userLongitude = membersList[pos - 1].userLongitude,
            usedFor = membersList[pos - 1].usedFor,
            need_to_update = membersList[pos - 1].need_to_update,
            q1 = membersList[pos - 1].q1,
            q2 = membersList[pos - 1].q2,
            q3 = membersList[pos - 1].q3,
            q4 = membersList[pos - 1].q4,
            q5 = membersList[pos - 1].q5,
            q6 = membersList[pos - 1].q6,

            isMarried = membersList[pos - 1].isMarried,
            hasBank = membersList[pos - 1].hasBank,
            education = membersList[pos - 1].education,
            educationStatus = membersList[pos - 1].educationStatus,

            anyDisability = membersList[pos - 1].anyDisability,
            disabilityType = membersList[pos - 1].disabilityType,
            hospitalVisit3Mth = membersList[pos - 1].hospitalVisit3Mth,
            migrationType = membersList[pos - 1].migrationType,

            occupationInVillage = membersList[pos - 1].occupationInVillage,
            occupation2 = membersList[pos - 1].occupation2,
            seasonalMigration = membersList[pos - 1].seasonalMigration,
            sectorAssociation = membersList[pos - 1].sectorAssociation,

            groupMembership = membersList[pos - 1].groupMembership,
            groupNames = membersList[pos - 1].groupNames,
            dairyGroup = membersList[pos - 1].dairyGroup,
            shgGroup = membersList[pos - 1].shgGroup,
            alcGroup = membersList[pos - 1].alcGroup,
            sugGroup = membersList[pos - 1].sugGroup,
            tourismSelected = membersList[pos - 1].tourismSelected,
            maritalStatus = membersList[pos - 1].maritalStatus,
            educationQualification = membersList[pos - 1].educationQualification,
            monthlyIncome = membersList[pos - 1].monthlyIncome,
            beneficiaryCategory = membersList[pos - 1].beneficiaryCategory,
            incomeSource = membersList[pos - 1].incomeSource,
            houseType = membersList[pos - 1].houseType,
            houseOwnership = membersList[pos - 1].houseOwnership,
            landHoldingCap = membersList[pos - 1].landHoldingCap,
            livelihoodOption = membersList[pos - 1].livelihoodOption,
            sanitationStatus = membersList[pos - 1].sanitationStatus,
            electricityConn = membersList[pos - 1].electricityConn,

//            ScheduleQuestions
            uplq1 = membersList[pos - 1].uplq1,
            uplq2 = membersList[pos - 1].uplq2,
            uplq3 = membersList[pos - 1].uplq3,
            uplq4 = membersList[pos - 1].uplq4,
            uplq5 = membersList[pos - 1].uplq5,
            uplq6 = membersList[pos - 1].uplq6,
            uplq7 = membersList[pos - 1].uplq7,
            uplq8 = membersList[pos - 1].uplq8,
            uplq9 = membersList[pos - 1].uplq9,
            uplq10 = membersList[pos - 1].uplq10,
            uplq11 = membersList[pos - 1].uplq11,
            uplq12 = membersList[pos - 1].uplq12,
            uplq13 = membersList[pos - 1].uplq13,
            uplq14 = membersList[pos - 1].uplq14,
            uplqeaName = membersList[pos - 1].uplqeaName,
            uplqshgLinkedWithEA = membersList[pos - 1].uplqshgLinkedWithEA,

            isSaved = membersList[pos - 1].isSaved,
            isChecked = false,
            isSync = false
        )

        membersList[pos - 1] = dataUpdated

        membersList.removeAt( pos )
        // Announces the removal, then resetAdapter rebinds every card, so every position shown
        // afterwards matches membersList.
        mAdapter.notifyItemRemoved( pos )
        resetAdapter( membersList, moreInfo )

    }

    /**
     * super is not called, so back only leaves the screen through the dialog's OK button.
     */
    override fun onBackPressed() {
        exitEditModeConformationAlert( this, resources.getString( R.string.sure_to_exit_form_screen ) )
    }

    /**
     * Back or an outside touch dismisses the dialog; OK closes the form without saving anything.
     */
    private fun exitEditModeConformationAlert( context: Activity, message: String ) {
        val alertDialog = androidx.appcompat.app.AlertDialog.Builder( context )
        //set title for alert dialog
        alertDialog.setTitle(context.getString(R.string.app_name))

        //set icon for alert dialog
        alertDialog.setIcon(ContextCompat.getDrawable( context, R.mipmap.ic_launcher))
        //set message for alert dialog
        alertDialog.setMessage(message)

        alertDialog.setCancelable(true)
        //performing positive action
        alertDialog.setPositiveButton( resources.getString( R.string._ok ) ) { dialogInterface, which ->
            finish()
        }

        // Set a negative button on alert dialog
        alertDialog.setNegativeButton( resources.getString( R.string._cancel ) ) { dialog, which ->
            dialog.dismiss()
        }
        // Display the alert dialog on app interface
        alertDialog.show()
    }

    /**
     * Remembers the member and position for onActivityResult. It then requests the camera together
     * with the media permission on API 33 and later, or the storage permissions below that.
     */
    override fun onPhotoClick(member: MembersTable, pos: Int) {
        val list: MutableList<Any> = ArrayList()

        photoModel = member
        photoPosition = pos

        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ){
            myPermissions33Above( REQUEST_IMAGE )
        }else{
            myPermissions(  REQUEST_IMAGE )
        }

    }

    /**
     * The camera opens only when every permission is granted. Any permanent denial opens the
     * settings prompt. A rationale request simply continues without an explanation, and
     * onSameThread delivers the callbacks on the calling thread.
     */
    private fun myPermissions33Above(value: Int) {
        val permissionListener: MultiplePermissionsListener = object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                if ( report.areAllPermissionsGranted() ) {
                    dispatchTakePictureIntent( value )
                }
                if ( report.isAnyPermissionPermanentlyDenied ) {
                    showSettingsDialogAll( report.deniedPermissionResponses )
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: MutableList<PermissionRequest>,
                permissionToken: PermissionToken
            ) {
                permissionToken.continuePermissionRequest()
            }
        }
        Dexter.withContext( applicationContext )
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES
            )
            .withListener( permissionListener )
            .withErrorListener { dexterError ->
                Utill.showLog("permissions", "dexterError :" + dexterError.name
                )
            }
            .onSameThread()
            .check()
    }

    /**
     * Same flow as on API 33 and later, but with the external storage read and write permissions
     * in place of the media permission.
     */
    private fun myPermissions( value: Int) {
        val permissionListener: MultiplePermissionsListener = object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                if ( report.areAllPermissionsGranted() ) {
                    dispatchTakePictureIntent( value )
                }
                if ( report.isAnyPermissionPermanentlyDenied ) {
                    showSettingsDialogAll( report.deniedPermissionResponses )
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: MutableList<PermissionRequest>,
                permissionToken: PermissionToken
            ) {
                permissionToken.continuePermissionRequest()
            }
        }
        Dexter.withContext(applicationContext)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .withListener(permissionListener)
            .withErrorListener { dexterError ->
                Utill.showLog("permissions", "dexterError :" + dexterError.name)
            }
            .onSameThread()
            .check()
    }


    /**
     * Launches the camera only when some app can handle the capture intent and the output file was
     * created. An IOException from createImageFile is logged and no camera opens. The FileProvider
     * authority must match the provider declared for the app.
     */
    fun dispatchTakePictureIntent(value: Int) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(
                applicationContext.packageManager
            ) != null
        ) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile(value)
            } catch (ex: IOException) {
                Log.e( TAG, "dispatchTakePictureIntent: $ex")
            }
            if (photoFile != null && value == REQUEST_IMAGE) {

                val photoURI: Uri =
                    FileProvider.getUriForFile(applicationContext,
                        "com.tw.alvalix.provider",
                        photoFile)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, value)
            }
        }
    }

    /**
     * The name prefix is JPEG_ plus a yyyyMMdd_HHmmss timestamp. createTempFile inserts random
     * characters before .jpg, so two shots in the same second still get different files. If the
     * pictures directory is null, the JVM temp directory is used.
     */
    @Throws(IOException::class)
    private fun createImageFile(value: Int): File {
        // Create an image file name
        val timeStamp =
            SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = applicationContext.getExternalFilesDir(
            Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",         /* suffix */
            storageDir      /* directory */
        )

        if (value == REQUEST_IMAGE) {
            currentImagePath = ""
            currentImagePath = image.absolutePath
        }
        return image
    }

    /**
     * Handles only successful camera results for REQUEST_IMAGE. It compresses the photo, stores it
     * as base64 on the remembered member and in the database, and refreshes that card.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {

            Utill.showLoge("onActivityResult currentImagePath: ", currentImagePath )
            // The !! throws if compressImage returns null; an empty path stops the handling here
            // with no photo stored.
            currentImagePath = PathUtil.compressImage( this, currentImagePath )!!
            if( currentImagePath!!.length <= 0 ) return

            val mMembersDBVM: MembersDBVM by viewModels()
            val photoURI = FileProvider.getUriForFile(
                this,
                "com.tw.alvalix.provider",
                File(currentImagePath!!)
            )
            Log.i( TAG, "onActivityResult photoURI : $photoURI" )
            base64StringImage = ""
            Log.e(TAG, "currentImagePath --> $currentImagePath")

            if ( !currentImagePath?.isEmpty()!! ){
                base64StringImage = PathUtil.getBase64StringFile(File(currentImagePath!!))
                Log.e(TAG, "tv_done onClick: ${base64StringImage!!.isNotEmpty()}")

                // The remembered model is changed in place and also written to membersList, so the
                // card and the stored row share the new photo. An empty encoding stores an empty
                // photo and asks the user to pick again.
                photoModel!!.photo = base64StringImage.toString()
                mMembersDBVM.updateData( photoModel!! )
                membersList[photoPosition] = photoModel!!
                mAdapter.notifyItemChanged( photoPosition )

                if ( base64StringImage!!.isNotEmpty() ) {

                    Log.e( TAG, "onActivityResult base64StringImage : $base64StringImage" )
                }else
                    Constants.showAlertForValidation( this, "Select Image Again" )

            }
            PathUtil.base64ToBitmap( base64StringImage!! )

        } else {
            Utill.showLoge("onActivityResult", "Not OK")
        }
    }

    /**
     * Shows the name of the first denied permission. The callers reach this only when some
     * permission is permanently denied, so that list has at least one entry.
     */
    fun showSettingsDialogAll(deniedPermissionResponses: List<PermissionDeniedResponse>) {
        val builder = AlertDialog.Builder( this )
        builder.setTitle( "Need Permissions" )
        builder.setMessage( deniedPermissionResponses[ 0 ].permissionName )
        builder.setPositiveButton( "GOTO SETTINGS" ) { dialog, which ->
            dialog.cancel()
            openSettings()
        }
        builder.show()
    }

    // navigating user to app settings
    private fun openSettings() {
        // Opens this package's system details page, where permissions can be granted by hand. The
        // package name is fixed text and must equal the app's id.
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri: Uri = Uri.fromParts("package", "com.tw.alvalix", null )
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
