/*
 * Lets the user pick a state, district, block, GP and village, plus one or more building types,
 * from lists in the local database, then downloads that selection's server data and stores it
 * locally. A download click requests buildings, the buildings observer requests members, and the
 * members observer starts four more requests: booklet records, monitoring answers, building type
 * counts and submitted surveys. Each observer turns its response into table rows marked
 * Constants.FROM_SERVER and hands them to a database view model off the main thread. The six
 * selected* fields are the shared state: the pickers write them, validation() checks them, and
 * every request sends them. If buildings from the server are already stored, the state picker and
 * the download button are blocked.
 */
package com.tw.alvalix.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.tw.alvalix.R
import com.tw.alvalix.data.models.AnswerTable
import com.tw.alvalix.data.models.BlockTable
import com.tw.alvalix.data.models.BuildingTypeCountTable
import com.tw.alvalix.data.models.BuildingTypeTable
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.models.DisttTable
import com.tw.alvalix.data.models.GPTable
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.models.PassbookTable
import com.tw.alvalix.data.models.StateTable
import com.tw.alvalix.data.models.SurveySubmittedTable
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
import com.tw.alvalix.databinding.DownloadDataScreen2Binding
import com.tw.alvalix.factories.AnswersListVMF
import com.tw.alvalix.factories.BookletSubmitListVMF
import com.tw.alvalix.factories.BuildingTypeCountListVMF
import com.tw.alvalix.factories.BuildingsListVMF
import com.tw.alvalix.factories.MembersListVMF
import com.tw.alvalix.factories.SurveySubmitDataVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.AnswerData
import com.tw.alvalix.responses.buildingTypeCount.BuildingsCountData
import com.tw.alvalix.responses.buildings.BuildingData
import com.tw.alvalix.responses.members.MemberData
import com.tw.alvalix.responses.survey_submit_data.SurveySubmitData
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.adapters.BlockListAdapter
import com.tw.alvalix.ui.adapters.DisttListAdapter
import com.tw.alvalix.ui.adapters.GPListAdapter
import com.tw.alvalix.ui.adapters.MultiAdapter
import com.tw.alvalix.ui.adapters.StatesListAdapter
import com.tw.alvalix.ui.adapters.VillageListAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.viewmodels.AnswersListVM
import com.tw.alvalix.viewmodels.BookletSubmitListVM
import com.tw.alvalix.viewmodels.BuildingTypeCountListVM
import com.tw.alvalix.viewmodels.BuildingsListVM
import com.tw.alvalix.viewmodels.MembersListVM
import com.tw.alvalix.viewmodels.SurveySubmittedDataVM
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DownloadDataScreen2 : AppCompatActivity() {
    /**
     * Log tag for most messages here, taken from the runtime class name.
     */
    val TAG = javaClass.simpleName
    lateinit var sessionManager: SessionManager
    /**
     * Each selected*ID holds the picked row's id as text and is empty until a row is picked. The
     * click guards and validation() treat an empty value as not chosen. All download requests send
     * these values in the order state, district, block, GP, village, buildings.
     */
    var selectedStateID = ""
    var selectedDisttID = ""
    var selectedBlockID = ""
    var selectedGpID = ""
    var selectedVillageID = ""
    /**
     * Comma-joined ids of the building types chosen in the building dialog, e.g. picks with ids 3
     * and 7 give "3,7". It is sent as the last filter argument of every download request.
     */
    private var selectedBuildingID: String = ""
    /**
     * Assigned in onCreate before setContentView; any access before that throws because it is
     * lateinit.
     */
    lateinit var mBinding: DownloadDataScreen2Binding
    /**
     * Filled from the session in onCreate and sent as "Bearer $token" on every request.
     */
    lateinit var token: String
    /**
     * Set to true when a picker is shown or closed from its header icon, and false after a row is
     * picked.
     */
    var dialogShownOnce = false
    /**
     * Guards observerListener() so its observers attach once per activity instance. Without it,
     * every download click would add another observer to each LiveData, and each extra observer
     * would insert the rows again and start the follow-up requests again.
     */
    private var observersRegistered = false
    /**
     * Database view models come from viewModels(), so they belong to this activity and keep the
     * same instance across configuration changes.
     */
    private val mStateDBVM: StateDBVM by viewModels()
    private val mDisttDBVM: DisttDBVM by viewModels()
    private val mBlockDBVM: BlockDBVM by viewModels()
    private val mGPDBVM: GPDBVM by viewModels()
    private val mVillageDBVM: VillageDBVM by viewModels()
    private val mBuildingTypeDBVM: BuildingTypeDBVM by viewModels()

    /**
     * Replaced whenever the building dialog is built, filtered or toggled with select-all. The
     * done button reads the selection from whichever adapter is current.
     */
    lateinit var mAdapter: MultiAdapter<BuildingTypeTable>

    /**
     * Network view models are lateinit because their factories need this activity and the
     * repository, so they can only be built in onCreate.
     */
    private lateinit var buildingsListVM: BuildingsListVM
    private lateinit var membersListVM: MembersListVM
    private lateinit var buildingTypeCountListVM: BuildingTypeCountListVM
    private lateinit var surveySubmittedDataVM: SurveySubmittedDataVM
    private lateinit var bookletSubmitListVM: BookletSubmitListVM
    private lateinit var answersListVM: AnswersListVM

    /**
     * Used by the building-type-count observer to clear the stored counts and then insert the new
     * ones.
     */
    internal val mBuildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
    /**
     * This pair follows the same pattern as the lists below: the first holds the raw response
     * items and the second holds the table rows built from them. Both are cleared at the start of
     * each non-empty emission.
     */
    var buildingsDataCountList: MutableList<BuildingsCountData> = mutableListOf()
    val buildingTypeCountTableList: MutableList<BuildingTypeCountTable> = mutableListOf()

    private val surveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
    /**
     * Raw submitted-survey items from the latest response; the loop converts them into the table
     * list below.
     */
    var surveySubmitDataList: MutableList<SurveySubmitData> = mutableListOf()
    val surveySubmitTableList: MutableList<SurveySubmittedTable> = mutableListOf()

    private val passbookDBVM: PassbookDBVM by viewModels()
    /**
     * Booklet rows built from the latest booklet response; cleared before each refill so earlier
     * rows are not inserted again.
     */
    val passbookTableList: MutableList<PassbookTable> = mutableListOf()

    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    var buildingsDataList: MutableList<BuildingData> = mutableListOf()
    val buildingsTableList: MutableList<BuildingsTable> = mutableListOf()
    /**
     * Filled by checkifServerDownloadedBuildingExist() with buildings already stored from the
     * server. In the code shown it is only tested for being non-empty, which blocks the state
     * picker and the download button.
     */
    val serverBuildingsTableList: MutableList<BuildingsTable> = mutableListOf()

    /**
     * Members and answers follow the same raw-list and table-list pattern as buildings.
     */
    private val mMembersDBVM: MembersDBVM by viewModels()
    var membersDataList: MutableList<MemberData> = mutableListOf()
    val membersTableList: MutableList<MembersTable> = mutableListOf()

    private val mAnswerDBVM: AnswerDBVM by viewModels()
    var answersDataList: MutableList<AnswerData> = mutableListOf()
    val answersTableList: MutableList<AnswerTable> = mutableListOf()

    /**
     * Lookup rows for the pickers; each is cleared and refilled when its database query emits,
     * then passed to the matching dialog builder.
     */
    private var stateTableList: MutableList<StateTable> = mutableListOf()
    private var disttTableList: MutableList<DisttTable> = mutableListOf()
    private var blockTableList: MutableList<BlockTable> = mutableListOf()
    private var gpTableList: MutableList<GPTable> = mutableListOf()
    private var villageTableList: MutableList<VillageTable> = mutableListOf()
    private var buildingTableList: MutableList<BuildingTypeTable> = mutableListOf()

    /**
     * Builds the binding, the six network view models and the header actions. It then loads the
     * list of buildings already downloaded, so the guard in the click listeners is ready before
     * the user taps.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView, which receives its root view.
        mBinding = DownloadDataScreen2Binding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(mBinding.root)
        // With edge-to-edge enabled, content draws behind the system bars. The listener pads the
        // root view by the bar insets and returns the insets unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // One repository instance is shared by all six network view models created below.
        val mainRepository: MainRepository =
            MainRepository(RetrofitService.getInstance())
        // ViewModelProvider returns the stored instance if one exists for this activity, so the
        // factory only builds a new view model when none has been created yet.
        buildingsListVM = ViewModelProvider(
            this, BuildingsListVMF(
                this, mainRepository
            )
        ).get(BuildingsListVM::class.java)
        membersListVM = ViewModelProvider(
            this, MembersListVMF(
                this, mainRepository
            )
        ).get(MembersListVM::class.java)
        buildingTypeCountListVM = ViewModelProvider(
            this, BuildingTypeCountListVMF(
                this, mainRepository
            )
        ).get(BuildingTypeCountListVM::class.java)

        // Submitted-survey data, booklet records and answers are created the same way, each with
        // its own factory and the shared repository.
        surveySubmittedDataVM = ViewModelProvider(
            this, SurveySubmitDataVMF(
                this,
                mainRepository
            )
        ).get(SurveySubmittedDataVM::class.java)

        bookletSubmitListVM = ViewModelProvider(this, BookletSubmitListVMF(this, mainRepository))
            .get(BookletSubmitListVM::class.java)

        answersListVM = ViewModelProvider(this, AnswersListVMF(this, mainRepository))
            .get(AnswersListVM::class.java)


        sessionManager = SessionManager(this)
        // The token is read from the session map under "key_token". If that entry is null,
        // Kotlin's toString() turns it into the text "null".
        token = sessionManager.getToken()["key_token"].toString()

        mBinding.include.title.setText(resources.getString(R.string.download_buildings))
        // The home icon is hidden here, the left icon closes the screen and the right icon asks
        // before logging out.
        mBinding.include.ivHome.visibility = View.GONE
        mBinding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }
        mBinding.include.rightHeaderIcon.setOnClickListener {
            val message = resources.getString(R.string.logout_confirmation)
            logoutConformationAlert(this, message)
        }
        // Listeners are attached before the existing-building check. The check only fills a list
        // that the listeners read later, when the user taps.
        setClickListeners()

        checkifServerDownloadedBuildingExist()


    }

    /**
     * Observes stored buildings whose source is Constants.FROM_SERVER and adds them to
     * serverBuildingsTableList. Each emission appends without clearing first; the list's only role
     * in the code shown is its non-empty test.
     */
    private fun checkifServerDownloadedBuildingExist() {
        val buildingstable = mBuildingsDBVM.getAllBuildingsBySaved(Constants.FROM_SERVER)
        buildingstable.observe(this@DownloadDataScreen2) {
            if (it.size > 0) {
                serverBuildingsTableList.addAll(it)
            }
        }
    }

    /**
     * Attaches observers to the six network view models. Buildings trigger the members request,
     * and members trigger the booklet, answers, count and survey requests. Each observer converts
     * its response into table rows and inserts them on a background thread. The count observer is
     * the one that ends the flow with the success alert. Called only from the download click, and
     * only once per activity instance because of the observersRegistered flag.
     */
    private fun observerListener() {

        // On success with rows, builds one PassbookTable per item. A failed response hides the
        // progress dialog. A successful but empty response does nothing.
        bookletSubmitListVM.todoList.observe(this@DownloadDataScreen2) { resp ->
            if (resp.success) {
                if (resp.data.size > 0) {
                    // Cleared before the loop so rows from an earlier emission are not inserted
                    // again.
                    passbookTableList.clear()
                    if (resp.data.size > 0) {
                        for (syncData in resp.data) {
                            // The response id is passed as both of the first two arguments. The
                            // source is set to Constants.FROM_SERVER and the trailing booleans are
                            // fixed at false, false, true.
                            val table = PassbookTable(
                                syncData.id,
                                syncData.id,
                                syncData.bookletId, syncData.memberName, syncData.gender,
                                syncData.dob, syncData.buildingId, syncData.memberId,
                                syncData.hhId, syncData.bookletReach, syncData.buildingCode,
                                syncData.hhCode, syncData.orgName, syncData.programmeId,
                                syncData.programmeCode, syncData.status, syncData.surveyStartDt,
                                syncData.surveyEndDt, syncData.state, syncData.stateName,
                                syncData.district, syncData.districtName, syncData.block,
                                syncData.blockName, syncData.gp, syncData.gpName,
                                syncData.village, syncData.villageName,
                                syncData.buildingType,
                                syncData.buildingTypeName, syncData.questionId,
                                syncData.question, syncData.questionType,
                                syncData.questionHint, syncData.hasDepended,
                                syncData.isRequired, syncData.optionValues,
                                syncData.answer, syncData.questionFor, syncData.helperText,
                                Constants.FROM_SERVER,
                                syncData.latitude, syncData.longitude, syncData.userLatitude,
                                syncData.userLongitude, syncData.url,
                                syncData.imgURI, syncData.isPublish, syncData.createdAt,
                                syncData.month, syncData.year, syncData.updatedAt, false
                                , false, true
                            )
                            (passbookTableList).add(table)
                        }
                        if (passbookTableList.size > 0) {
                            // The write runs on a new thread so the database call does not block
                            // the main thread while the other responses are still arriving.
                            Thread {
                                Log.e(TAG, "observerListener passbookTableList size : ${passbookTableList.size}")
                                passbookDBVM.insertAnswers(passbookTableList)

                            }.start()
                        }
                    }
                }
            } else {
                hideProgress()
            }


        }
        // On success with rows, builds SurveySubmittedTable rows and inserts them. The progress
        // dialog is hidden on success and on failure alike, even while other requests in the chain
        // may still be pending.
        surveySubmittedDataVM.todoList.observe(this@DownloadDataScreen2) {
            if (it.success) {
                if (it.data.size > 0) {
                    surveySubmitDataList.clear()
                    surveySubmitTableList.clear()
                    surveySubmitDataList.addAll(it.data)
                    if (surveySubmitDataList.size > 0) {
                        for (syncData in surveySubmitDataList) {
                            // Optional text fields fall back to an empty string. deletedAt is
                            // reduced to a flag: null or "" gives "No", and any other text gives
                            // "Yes".
                            val table = SurveySubmittedTable(
                                syncData.id,
                                syncData.surveyReach ?: "",
                                syncData.buildingId,
                                syncData.memberId,
                                syncData.hhId,
                                syncData.hhCode ?: "",
                                syncData.surveyId,
                                syncData.createdBy,
                                syncData.latitude ?: "",
                                syncData.longitude ?: "",
                                syncData.createdAt,
                                syncData.updatedAt ?: "",
                                if (syncData.deletedAt.isNullOrEmpty()) "No" else "Yes",
                                Constants.FROM_SERVER,
                                syncData.clickedDt ?: "",
                                false,
                                true
                            )
                            (surveySubmitTableList).add(table)
                        }
                        if (surveySubmitTableList.size > 0) {
                            Thread {
                                Log.e(TAG, "observerListener surveySubmitTableList size : ${surveySubmitTableList.size}")
                                surveySubmittedDBVM.insertAllSurveySubmitted(surveySubmitTableList)

                            }.start()
                        }
                    }

                }
                hideProgress()
            } else {
                hideProgress()
            }
        }

        // Only the size of data is checked here, not the success flag. A non-empty list is mapped
        // to BuildingsTable rows, after which the members request and the insert start. An empty
        // list hides the progress dialog and shows the no-buildings alert.
        buildingsListVM.todoList.observe(this@DownloadDataScreen2) {
            if (it.data.size > 0) {
                buildingsDataList.clear()
                buildingsTableList.clear()
                buildingsDataList.addAll(it.data)
                if (buildingsDataList.size > 0) {
                    for (syncData in buildingsDataList) {
                        // Every null field becomes "". Both date fields get the current date at
                        // download time, not a server value. Two positional slots get "", and the
                        // trailing booleans are true, false, true.
                        val table = BuildingsTable(
                            syncData.id,
                            syncData.buildingCode ?: "",
                            syncData.hoh ?: "",
                            syncData.hhCode ?: "",
                            syncData.state ?: "",
                            syncData.stateName ?: "",
                            syncData.district ?: "",
                            syncData.districtName ?: "",
                            syncData.block ?: "",
                            syncData.blocktName ?: "",
                            syncData.GP ?: "",
                            syncData.gpName ?: "",
                            syncData.village ?: "",
                            syncData.villageName ?: "",
                            syncData.buildingType ?: "",
                            syncData.buildingtypeName ?: "",
                            syncData.geom ?: "",
                            syncData.respondant ?: "",
                            Constants.FROM_SERVER,
                            DateUtill.getCurrentDate().toString(),
                            DateUtill.getCurrentDate().toString(),
                            if (syncData.deletedAt.isNullOrEmpty()) "No" else "Yes",
                            "",
                            "",
                            syncData.familyId ?: "",
                            syncData.hhCode2 ?: "",
                            syncData.phoneNo ?: "",
                            syncData.smartPhone ?: "",
                            syncData.casteCategory ?: "",
                            syncData.generalAssets ?: "",
                            syncData.liveAssets ?: "",
                            syncData.haveLandHolding ?: "",
                            syncData.landHoldingArea ?: "",
                            syncData.irrigated ?: "",
                            syncData.houseType ?: "",
                            syncData.houseMoreThan500 ?: "",
                            syncData.electrified ?: "",
                            syncData.spaceAvailable ?: "",
                            syncData.spaceArea ?: "",
                            syncData.toilet ?: "",
                            syncData.annualIncome ?: "",
                            syncData.soilFertility ?: "",
                            syncData.kharifCrops ?: "",
                            syncData.rabiCrops ?: "",
                            syncData.zaidCrops ?: "",
                            syncData.irrigationSource ?: "",
                            syncData.floodImpact ?: "",
                            syncData.drainageOptions ?: "",
                            true,
                            false,
                            true
                        )
                        (buildingsTableList).add(table)
                    }

                    if (buildingsTableList.size > 0) {
                        Log.e("DEBUG", "Calling Members API")
                        Log.e("DEBUG", "State: $selectedStateID")
                        Log.e("DEBUG", "Distt: $selectedDisttID")
                        Log.e("DEBUG", "Block: $selectedBlockID")
                        Log.e("DEBUG", "GP: $selectedGpID")
                        Log.e("DEBUG", "Village: $selectedVillageID")
                        Log.e("DEBUG", "Building: $selectedBuildingID")

                        // Members are requested with the same six selection values, so they belong
                        // to the same village and building types as the buildings just received.
                        // Their response arrives through the members observer below.
                        membersListVM.getMembersList(
                            "Bearer $token",
                            selectedStateID,
                            selectedDisttID,
                            selectedBlockID,
                            selectedGpID,
                            selectedVillageID,
                            selectedBuildingID
                        )
                        // The insert runs on a plain background thread so the database write stays
                        // off the main thread. The thread reads a copy of buildingsTableList, so the
                        // next emission can clear and refill the field.
                        val buildingsRows = ArrayList(buildingsTableList)
                        Thread {
                            Log.e(TAG, "observerListener list size buildings : ${buildingsRows.size}")
                            mBuildingsDBVM.insertData(buildingsRows)
                        }.start()

                    } else {
                        Log.e(TAG, "observerListener buildings size : ${buildingsTableList.size}")

                    }

                }
            } else {
                // This uses Constants.showAlertForValidation, not this class's
                // showAlertForValidation, whose OK button would also close the screen.
                hideProgress()
                Constants.showAlertForValidation(
                    this@DownloadDataScreen2,
                    resources.getString(R.string.no_building_found)
                )

            }
        }

        // A null or empty data list only hides the progress dialog. Otherwise the null entries are
        // dropped, each member is mapped to a MembersTable row, and the insert plus four follow-up
        // requests start.
        membersListVM.todoList.observe(this@DownloadDataScreen2) {
            if (!it.data.isNullOrEmpty()) {
                membersDataList.clear()
                membersTableList.clear()
                // filterNotNull removes null items, so a response made only of nulls leaves
                // membersDataList empty and ends in the else branch below.
                membersDataList.addAll(it.data.filterNotNull())

                Log.e("MEMBERS_API", "Success: ${it.success}")
                Log.e("MEMBERS_API", "Message: ${it.message}")
                Log.e("MEMBERS_API", "Data size: ${it.data?.size}")
                if (membersDataList.isNotEmpty()) {
                    for (syncData in membersDataList) {
                        // memberDetail may be null. Every value read from it uses ?. and falls
                        // back to a default, or stays null for the uplq fields.
                        val details = syncData.memberDetail

                        // Log to verify
                        Log.e("UPLQ_DEBUG", "MemberId: ${syncData.memberId}")
                        Log.e("UPLQ_DEBUG", "uplq11: ${details?.uplq11}")
                        Log.e("UPLQ_DEBUG", "uplq12: ${details?.uplq12}")
                        Log.e("UPLQ_DEBUG", "uplq13: ${details?.uplq13}")
                        Log.e("UPLQ_DEBUG", "linkedwithea: ${details?.uplshgLinkedWithEA}")

                        // id falls back to 0 and buildingId is always 0. deletedAt here counts any
                        // non-null value as "Yes", so "" gives "Yes", unlike the buildings mapping
                        // above. maritalStatus copies isMarried. q1 to q6 are converted to text,
                        // and missing coordinates default to "0.0".
                        val table = MembersTable(
                            id = syncData.id ?: 0,
                            buildingId = 0,
                            buildingCode = syncData.buildingCode ?: "",
                            hoh = syncData.hoh ?: "",
                            hhCode = syncData.hhCode ?: "",
                            state = syncData.state ?: "",
                            stateName = syncData.stateName ?: "",
                            district = syncData.district ?: "",
                            districtName = syncData.districtName ?: "",
                            block = syncData.block ?: "",
                            blockName = syncData.blockName ?: "",
                            gp = syncData.GP ?: "",
                            gpName = syncData.GPName ?: "",
                            village = syncData.village ?: "",
                            villageName = syncData.villageName ?: "",
                            buildingType = syncData.buildingType ?: "",
                            buildingTypeName = syncData.buildingTypeName ?: "",
                            memberId = syncData.memberId ?: "",
                            memberName = syncData.memberName ?: "",
                            dob = syncData.dob ?: "",
                            gender = syncData.gender ?: "",
                            relationWithHoh = syncData.relationWithHoh ?: "",
                            occupation = syncData.occupation ?: "",
                            fatherName = syncData.fatherName ?: "",

                            source = Constants.FROM_SERVER,
                            survey_date = DateUtill.getCurrentDate().toString(),
                            updatedAt = DateUtill.getCurrentDate().toString(),
                            deletedAt = if (syncData.deletedAt == null) "No" else "Yes",
                            photo = syncData.photo ?: "",

                            userLatitude = details?.userLatitude ?: "0.0",
                            userLongitude = details?.userLongitude ?: "0.0",
                            usedFor = details?.usedFor ?: "N/A",
                            need_to_update = syncData.needToUpdate ?: "No",

                            q1 = details?.q1?.toString() ?: "",
                            q2 = details?.q2?.toString() ?: "",
                            q3 = details?.q3?.toString() ?: "",
                            q4 = details?.q4?.toString() ?: "",
                            q5 = details?.q5?.toString() ?: "",
                            q6 = details?.q6?.toString() ?: "",

                            isMarried = details?.isMarried ?: "No",
                            hasBank = details?.hasBank ?: "No",
                            education = details?.education ?: "",
                            educationStatus = details?.educationStatus ?: "",
                            anyDisability = details?.anyDisability ?: "No",
                            disabilityType = details?.disabilityType ?: "",
                            hospitalVisit3Mth = details?.hospitalVisit3mth ?: "",
                            migrationType = details?.migrationType ?: "",
                            occupationInVillage = details?.occupationInVillage ?: "",
                            occupation2 = details?.occupation2 ?: "",
                            seasonalMigration = details?.seasonalMigration ?: "",
                            sectorAssociation = details?.sectorAssociation ?: "",
                            groupMembership = details?.groupMembership ?: "",
                            groupNames = details?.groupNames ?: "",
                            dairyGroup = details?.dairyGroup ?: "",
                            shgGroup = details?.shgGroup ?: "",
                            alcGroup = details?.alcGroup ?: "",
                            sugGroup = details?.sugGroup ?: "",
                            tourismSelected = details?.tourismSelected ?: "",
                            maritalStatus = details?.isMarried ?: "No",
                            educationQualification = details?.educationQualification ?: "",
                            monthlyIncome = details?.monthlyIncome ?: "0",
                            beneficiaryCategory = details?.beneficiaryCategory ?: "",
                            incomeSource = details?.incomeSource ?: "",
                            houseType = details?.houseType ?: "",
                            houseOwnership = details?.houseOwnership ?: "",
                            landHoldingCap = details?.landHoldingCap ?: "",
                            livelihoodOption = details?.livelihoodOption ?: "",
                            sanitationStatus = details?.sanitationStatus ?: "",
                            electricityConn = details?.electricityConn ?: "No",
                            isSaved = false,
                            isChecked = false,
                            isSync = false,

                            uplq1 = details?.uplq1,
                            uplq2 = details?.uplq2,
                            uplq3 = details?.uplq3,
                            uplq4 = details?.uplq4,
                            uplq5 = details?.uplq5,
                            uplq6 = details?.uplq6,
                            uplq7 = details?.uplq7,
                            uplq8 = details?.uplq8,
                            uplq9 = details?.uplq9,
                            uplq10 = details?.uplq10,
                            uplq11 = details?.uplq11,
                            uplq12 = details?.uplq12,
                            uplq13 = details?.uplq13,
                            uplq14 = details?.uplq14,
                            uplqeaName = details?.uplqeaName,
                            uplqshgLinkedWithEA = details?.uplshgLinkedWithEA
                        )
                        // One row is added per non-null member, so the table list ends up the same
                        // size as membersDataList.
                        membersTableList.add(table)
                    }

                    // The members insert runs on its own thread while the four requests below are
                    // started one after another. None of them waits for another, so their
                    // observers can fire in any order.
                    if (membersTableList.isNotEmpty()) {
                        Thread {
                            Log.e(
                                TAG,
                                "observerListener list size members : ${membersTableList.size}"
                            )
                            mMembersDBVM.insertData(membersTableList)

                        }.start()
                        // Booklet records for the same selection; handled by the first observer in
                        // this method.
                        bookletSubmitListVM.bookletSubmittedData(
                            "Bearer $token",
                            selectedStateID,
                            selectedDisttID,
                            selectedBlockID,
                            selectedGpID,
                            selectedVillageID,
                            selectedBuildingID
                        )
                        // Monitoring answers for the same selection; handled by the answers
                        // observer at the end of this method.
                        answersListVM.downloadMonitoringAnswers(
                            "Bearer $token",
                            selectedStateID,
                            selectedDisttID,
                            selectedBlockID,
                            selectedGpID,
                            selectedVillageID,
                            selectedBuildingID
                        )

                        // Building type counts; that observer hides the progress dialog and shows
                        // the success alert that closes the screen.
                        buildingTypeCountListVM.getBuildingTypeCounts(
                            "Bearer $token",
                            selectedStateID,
                            selectedDisttID,
                            selectedBlockID,
                            selectedGpID,
                            selectedVillageID,
                            selectedBuildingID
                        )

                        // Submitted surveys; that observer also hides the progress dialog whether
                        // the response succeeds or fails.
                        surveySubmittedDataVM.surveySubmittedData(
                            "Bearer $token",
                            selectedStateID,
                            selectedDisttID,
                            selectedBlockID,
                            selectedGpID,
                            selectedVillageID,
                            selectedBuildingID
                        )
                    }
                } else {
                    // Reached when every entry in data was null. No follow-up request is made from
                    // this branch.
                    Log.e(TAG, "observerListener members size : ${membersTableList.size}")
                }

            } else {
                hideProgress()

            }
        }

        // Clears the stored counts on every emission, even an empty one, then rebuilds them. Ids
        // are assigned in response order starting at 1, so three entries get ids 1, 2 and 3. The
        // insert runs in a coroutine, and the progress dialog is hidden before the success alert
        // appears.
        buildingTypeCountListVM.todoList.observe(this@DownloadDataScreen2) { resp ->
            mBuildingTypeCountDBVM.deleteAll()
            if (resp.data.size > 0) {
                buildingsDataCountList.clear()
                buildingTypeCountTableList.clear()
                buildingsDataCountList.addAll(resp.data)
                Log.e(
                    TAG,
                    "observerListener buildingsDataCountList.size : ${buildingsDataCountList.size}"
                )
                if (buildingsDataCountList.size > 0) {
                    // A local counter supplies the row ids because they are not taken from the
                    // response.
                    var id = 1
                    for (syncData in buildingsDataCountList) {
                        val table = BuildingTypeCountTable(
                            id,
                            syncData.buildingType ?: "",
                            syncData.buildingTypeCount,
                            true
                        )
                        (buildingTypeCountTableList).add(table)

                        id = id + 1

                    }

                    // Store the building type counts off the main thread
                    GlobalScope.launch { mBuildingTypeCountDBVM.insertData(buildingTypeCountTableList) }
                    hideProgress()
                    // This is the class's own alert, whose OK button dismisses it and finishes the
                    // activity, so a successful download ends the screen here.
                    showAlertForValidation(
                        this@DownloadDataScreen2,
                        resources.getString(R.string.building_and_member_download_success)
                    )
                }

            } else {
                hideProgress()
            }
        }

        // Maps monitoring answers to AnswerTable rows and inserts them on a background thread. An
        // empty data list hides the progress dialog.
        answersListVM.todoList.observe(this@DownloadDataScreen2) {
            if (it.data.size > 0) {

                answersDataList.clear()
                answersTableList.clear()

                answersDataList.addAll(it.data)

                if (answersDataList.size > 0) {

                    for (syncData in answersDataList) {

                        // Names, building code, option values, question-for, URL and image fields
                        // are not read from the response and are set to "". pqid and hasDepended
                        // are 0, the flags are fixed, both dates are the current date, and a
                        // missing mobilePos becomes "0".
                        val table = AnswerTable(
                            id = syncData.id,
                            questionId = syncData.questionId,
                            surveyId = syncData.surveyId,
                            surveyType = syncData.surveyType ?: "",
                            surveyName = syncData.surveyName ?: "",
                            surveyReach = syncData.surveyReach ?: "",
                            buildingId = syncData.buildingId,
                            memberId = syncData.memberId,
                            memberName = "",
                            buildingCode = "",
                            hhId = syncData.hhId,
                            hhCode = syncData.hhCode ?: "",
                            state = syncData.state ?: "",
                            stateName = "",
                            district = syncData.district ?: "",
                            districtName = "",
                            block = syncData.block ?: "",
                            blockName = "",
                            gp = syncData.gP ?: "",
                            gpName = "",
                            village = syncData.village ?: "",
                            villageName = "",
                            buildingType = syncData.buildingType ?: "",
                            buildingTypeName = "",
                            question = syncData.question ?: "",
                            questionType = syncData.questionType ?: "",
                            questionHint = syncData.hint ?: "",
                            isRequired = syncData.isRequired ?: "",
                            optionValues = "",
                            answer = syncData.answer ?: "",
                            questionFor = "",
                            helperText = syncData.helperText ?: "",
                            source = Constants.FROM_SERVER,
                            createdAt = DateUtill.getCurrentDate().toString(),
                            updatedAt = DateUtill.getCurrentDate().toString(),
                            latitude = syncData.latitude ?: "",
                            longitude = syncData.longitude ?: "",
                            userLatitude = syncData.userLatitude ?: "",
                            userLongitude = syncData.userLongitude ?: "",
                            url = "",
                            pqid = 0,
                            hasDepended = 0,
                            isFocus = true,
                            isSelected = true,
                            selectedOption = "",
                            dependencyQuestion = "",
                            imgURI = "",
                            clickedDt = syncData.clickedDt ?: "",
                            question_section_id = syncData.questionSectionId,
                            section_name = syncData.sectionName ?: "",
                            position = syncData.position,
                            sectionPosition = syncData.sectionPosition,
                            mobilePos = syncData.mobilePos ?: "0",
                            isChecked = false,
                            isSync = true
                        )
                        answersTableList.add(table)

                    }
                    if (answersTableList.size > 0) {
                        Thread {
                            Log.e(
                                TAG,
                                "  answersTableList : ${answersTableList.size}"
                            )

                            mAnswerDBVM.insertAnswers(
                                answersTableList
                            )

                        }.start()
                    } else {
                        Log.e(
                            TAG,
                            " answersTableList size : ${answersTableList.size}"
                        )

                    }
                }
            } else {
                hideProgress()

            }

        }

    }

    /**
     * Each picker opens only after its parent level is chosen; otherwise the parent's label string
     * is shown as the alert text. The state picker and the download button are blocked while
     * server buildings are already stored.
     */
    private fun setClickListeners() {
        mBinding.llState.setOnClickListener {
            // A non-empty list means buildings from the server are already stored, so a new state
            // cannot be chosen.
            if (serverBuildingsTableList.size > 0) {
                Constants.showAlertForValidation(
                    this@DownloadDataScreen2,
                    resources.getString(R.string.village_data_exists)
                )
            } else {
                gettingStateData()

            }
        }

        // The district, block, GP, village and building pickers all check the parent's id first;
        // each parent id is set by the previous level's dialog.
        mBinding.llDistt.setOnClickListener {
            if (selectedStateID.isNotEmpty()) {
                getDisttData(selectedStateID)
            } else {
                Constants.showAlertForValidation(
                    this@DownloadDataScreen2,
                    resources.getString(R.string.state)
                )
            }
        }

        mBinding.llBlock.setOnClickListener {
            if (selectedDisttID.isNotEmpty()) {
                getBlockData(selectedDisttID)
            } else {
                Constants.showAlertForValidation(
                    this@DownloadDataScreen2,
                    resources.getString(R.string.distt)
                )
            }
        }

        mBinding.llGP.setOnClickListener {
            if (selectedBlockID.isNotEmpty()) {
                getGPData(selectedBlockID)
            } else {
                Constants.showAlertForValidation(
                    this@DownloadDataScreen2,
                    resources.getString(R.string.block)
                )
            }
        }

        mBinding.llVillage.setOnClickListener {
            if (selectedGpID.isNotEmpty()) {
                getVillageData(selectedGpID)
            } else {
                Constants.showAlertForValidation(
                    this@DownloadDataScreen2,
                    resources.getString(R.string.select_gp)
                )
            }
        }

        mBinding.llBuilding.setOnClickListener {
            if (selectedVillageID.isNotEmpty()) {
                getBuildingTypeData()
            } else {
                Constants.showAlertForValidation(
                    this@DownloadDataScreen2,
                    resources.getString(R.string.select_village)
                )
            }
        }

        // Returns silently if server buildings are already stored. It then requires a connection
        // and a complete selection, shows the progress dialog, and requests buildings.
        mBinding.btnDownload.setOnClickListener {
            if (serverBuildingsTableList.size > 0) {
                return@setOnClickListener

            }
            if (Constants.isOnline(this)) {
                if (validation()) {
                    // The progress dialog must be created before the first observer can call
                    // hideProgress(), because hideProgress reads the lateinit dialog1.
                    showProgress(this)
                    deleteBuildingsMembers()
                    // Registering after the request still works, because LiveData hands the latest
                    // value to a new observer when it attaches. Only the first click registers the
                    // observers.
                    if (!observersRegistered) {
                        observersRegistered = true
                        observerListener()
                    }
                    GlobalScope.launch {
                    }

                }
            } else {
                Constants.showAlertForValidation(
                    this@DownloadDataScreen2,
                    resources.getString(R.string.no_internet)
                )
            }
        }
    }

    /**
     * Checks the fields in hierarchy order and alerts only the first empty one; for example, a
     * missing district is reported even when the village is also missing. Returns true only when
     * all six are set.
     */
    private fun validation(): Boolean {
        if (selectedStateID.length == 0) {
            Constants.showAlertForValidation(
                this@DownloadDataScreen2,
                resources.getString(R.string.state)
            )
            return false
        }
        if (selectedDisttID.length == 0) {
            Constants.showAlertForValidation(
                this@DownloadDataScreen2,
                resources.getString(R.string.distt)
            )
            return false
        }
        if (selectedBlockID.length == 0) {
            Constants.showAlertForValidation(
                this@DownloadDataScreen2,
                resources.getString(R.string.block)
            )
            return false
        }

        if (selectedGpID.length == 0) {
            Constants.showAlertForValidation(
                this@DownloadDataScreen2,
                resources.getString(R.string.select_gp)
            )
            return false
        }

        if (selectedVillageID.length == 0) {
            Constants.showAlertForValidation(
                this@DownloadDataScreen2,
                resources.getString(R.string.select_village)
            )
            return false
        }

        // The building ids are set only by the done button of the building dialog after at least
        // one type is picked.
        if (selectedBuildingID.length == 0) {
            Constants.showAlertForValidation(
                this@DownloadDataScreen2,
                resources.getString(R.string.select_building)
            )
            return false
        }
        return true
    }

    /**
     * Observes every stored state and opens the state dialog with the list. Each call attaches
     * another observer, and each emission builds a new dialog through setStateData.
     */
    private fun gettingStateData() {
        val getAllStatesVM = mStateDBVM.getAllStates
        getAllStatesVM.observe(this@DownloadDataScreen2) { answers ->
            stateTableList.clear()
            stateTableList.addAll(answers)
            Log.e(TAG, "gettingData stateTableList.size : ${stateTableList.size}")
            Log.e(TAG, "gettingData getAllStates : ${Gson().toJson(stateTableList)}")

            setStateData(stateTableList)
        }
    }

    /**
     * Builds a non-cancelable list dialog, so it closes only through the header icon or by picking
     * a row. Picking a state saves its id in the field and the session and resets the district
     * label and id. The block, GP and village values are left as they were.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setStateData(data: List<StateTable>) {
        val dialog = Dialog(this@DownloadDataScreen2)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerTV = dialog.findViewById<TextView>(R.id.header_text)
        val searchET = dialog.findViewById<EditText>(R.id.etSearch)
        val rightHeaderIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)

        // The other pickers reuse the dialog_row_list layout with a different header text.
        headerTV.setText(resources.getString(R.string.state))
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this@DownloadDataScreen2)

        val statesListAdapter = StatesListAdapter(data)
        recyclerView.adapter = statesListAdapter

        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        searchET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Show only the states whose name contains the typed text
                val query = s?.toString().orEmpty()
                // The match is a case-insensitive substring test on the name, with a null name
                // treated as "". An empty query matches every row, so clearing the search field
                // shows the full list again.
                val filteredList = data.filter { it.name.orEmpty().contains(query, ignoreCase = true) }
                val filteredAdapter = StatesListAdapter(filteredList)
                recyclerView.adapter = filteredAdapter
                // Each filtered list gets a new adapter, so the click handler has to be set again;
                // it performs the same steps as the handler on the first adapter.
                filteredAdapter.onItemClick = {
                    selectedStateID = it.id.toString()
                    dialog.dismiss()
                    dialogShownOnce = false
                    mBinding.tvState.setText(it.name)
                    sessionManager.setSelectedStateId(it.id.toString())
                    mBinding.tvDistt.setText(resources.getString(R.string.distt))
                    selectedDisttID = ""
                }
            }
        })
        // Example: picking a state whose id is 5 sets selectedStateID to "5", shows its name and
        // empties selectedDisttID, so the district picker and validation() both ask for a new
        // district.
        statesListAdapter.onItemClick = {
            Log.e(this@DownloadDataScreen2.javaClass.simpleName, "selected plans.amount  " + it.name)
            Log.e(this@DownloadDataScreen2.javaClass.simpleName, "selected plans.id  " + it.id)

            selectedStateID = it.id.toString()
            dialog.dismiss()
            dialogShownOnce = false
            mBinding.tvState.setText(it.name)
            sessionManager.setSelectedStateId(it.id.toString())
            mBinding.tvDistt.setText(resources.getString(R.string.distt))
            selectedDisttID = ""
        }
        // The dialog was created a few lines above, so it is never already showing here and is
        // always shown.
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * The id text is parsed with toInt() for the query; the text comes from a picked row's id.
     */
    private fun getDisttData(selectedStateID: String) {
        Log.e(TAG, "getDisttData selectedStateID : $selectedStateID")

        // As with states, each call attaches a new observer to the query's LiveData, and each
        // emission opens a new district dialog.
        val getAllDisttByStateIDVM = mDisttDBVM.getAllDisttByStateID(selectedStateID.toInt())
        getAllDisttByStateIDVM.observe(this@DownloadDataScreen2) { answers ->
            disttTableList.clear()
            disttTableList.addAll(answers)
            Log.e(TAG, "gettingData disttTableList.size : ${disttTableList.size}")
            Log.e(TAG, "gettingData getAllDistricts : ${Gson().toJson(disttTableList)}")

            setDisttData(disttTableList)
        }
    }

    /**
     * Same structure as setStateData. Picking a district resets the block label and id, while the
     * GP and village values stay as they were.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setDisttData(data: List<DisttTable>) {
        val dialog = Dialog(this@DownloadDataScreen2)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerTV = dialog.findViewById<TextView>(R.id.header_text)
        val searchET = dialog.findViewById<EditText>(R.id.etSearch)
        val rightHeaderIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)

        headerTV.setText(resources.getString(R.string.distt))
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this@DownloadDataScreen2)

        val disttListAdapter = DisttListAdapter(data)
        recyclerView.adapter = disttListAdapter

        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        searchET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Show only the districts whose name contains the typed text
                val query = s?.toString().orEmpty()
                // Same filter rule as the state dialog: case-insensitive substring on the name,
                // and an empty query shows every row.
                val filteredList = data.filter { it.name.orEmpty().contains(query, ignoreCase = true) }
                val filteredAdapter = DisttListAdapter(filteredList)
                recyclerView.adapter = filteredAdapter
                // This adapter takes its click handler through setOnItemClick, whereas the state
                // adapter uses an onItemClick property.
                filteredAdapter.setOnItemClick {
                    selectedDisttID = it.id.toString()
                    dialog.dismiss()
                    dialogShownOnce = false
                    mBinding.tvDistt.setText(it.name)
                    sessionManager.setSelectedDisttId(it.id.toString())
                    mBinding.tvBlock.setText(resources.getString(R.string.block))
                    selectedBlockID = ""
                }
            }
        })
        disttListAdapter.setOnItemClick {
            Log.e(this@DownloadDataScreen2.javaClass.simpleName, "selected name  " + it.name)
            Log.e(this@DownloadDataScreen2.javaClass.simpleName, "selected id  " + it.id)
            selectedDisttID = it.id.toString()
            dialog.dismiss()
            dialogShownOnce = false
            mBinding.tvDistt.setText(it.name)
            sessionManager.setSelectedDisttId(it.id.toString())
            mBinding.tvBlock.setText(resources.getString(R.string.block))
            selectedBlockID = ""
        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Loads the blocks for the chosen district and opens the block dialog each time the query
     * emits.
     */
    private fun getBlockData(selectedDisttID: String) {
        Log.e(TAG, "getBlockData selectedDisttID: $selectedDisttID")
        val getAllBlocksByDistrictIdVM =
            mBlockDBVM.getBlocksByDisttId(selectedDisttID.toInt())
        getAllBlocksByDistrictIdVM.observe(this@DownloadDataScreen2) { answers ->
            blockTableList.clear()
            blockTableList.addAll(answers)
            Log.e(TAG, "gettingData blockTableList.size : ${blockTableList.size}")
            Log.e(TAG, "gettingData getAllBlocks : ${Gson().toJson(blockTableList)}")

            setBlockData(blockTableList)
        }
    }

    /**
     * Same structure as the other pickers. Picking a block resets the GP label and id, while the
     * village value stays as it was.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setBlockData(data: List<BlockTable>) {
        val dialog = Dialog(this@DownloadDataScreen2)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerTV = dialog.findViewById<TextView>(R.id.header_text)
        val rightHeaderIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)
        val searchET = dialog.findViewById<EditText>(R.id.etSearch)
        headerTV.setText(resources.getString(R.string.block))
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this@DownloadDataScreen2)
        // Declared with var because the search watcher replaces it with an adapter over the
        // filtered rows.
        var blockListAdapter = BlockListAdapter(data)
        recyclerView.adapter = blockListAdapter
        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }
        searchET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Show only the blocks whose name contains the typed text
                val query = s?.toString().orEmpty()
                val filteredList = data.filter { it.name.orEmpty().contains(query, ignoreCase = true) }
                // Reassigning this variable also changes the adapter that the onItemClick setup
                // below refers to, because the lambda reads the same captured variable.
                blockListAdapter = BlockListAdapter(filteredList)
                recyclerView.adapter = blockListAdapter
                blockListAdapter.onItemClick = {
                    selectedBlockID = it.id.toString()
                    dialog.dismiss()
                    dialogShownOnce = false
                    mBinding.tvBlock.setText(it.name)
                    sessionManager.setSelectedBlockId(it.id.toString())
                    mBinding.tvGP.setText(resources.getString(R.string.select_gp))
                    selectedGpID = ""
                }
            }
        })

        blockListAdapter.onItemClick = {
            Log.e(this@DownloadDataScreen2.javaClass.simpleName, "selected name  " + it.name)
            Log.e(this@DownloadDataScreen2.javaClass.simpleName, "selected id  " + it.id)
            selectedBlockID = it.id.toString()
            dialog.dismiss()
            dialogShownOnce = false
            mBinding.tvBlock.setText(it.name)
            sessionManager.setSelectedBlockId(it.id.toString())
            mBinding.tvGP.setText(resources.getString(R.string.select_gp))
            selectedGpID = ""
        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Loads the GPs for the chosen block and opens the GP dialog each time the query emits.
     */
    private fun getGPData(selectedBlockID: String) {
        Log.e(TAG, "getGPData selectedBlockID : $selectedBlockID")

        val getAllGpsModel = mGPDBVM.getGPsByBlockId(selectedBlockID.toInt())
        getAllGpsModel.observe(this@DownloadDataScreen2) { answers ->
            gpTableList.clear()
            gpTableList.addAll(answers)
            Log.e(TAG, "gettingData gpTableList.size : ${gpTableList.size}")
            Log.e(TAG, "gettingData getAllGps : ${Gson().toJson(gpTableList)}")

            setGPData(gpTableList)
        }
    }

    /**
     * Same structure as the other pickers; picking a GP resets the village label and id.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setGPData(data: List<GPTable>) {
        val dialog = Dialog(this@DownloadDataScreen2)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerTV = dialog.findViewById<TextView>(R.id.header_text)
        val searchET = dialog.findViewById<EditText>(R.id.etSearch)
        val rightHeaderIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)

        headerTV.text = resources.getString(R.string.select_gp)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this@DownloadDataScreen2)

        val gpListAdapter = GPListAdapter(data)
        recyclerView.adapter = gpListAdapter

        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        searchET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Show only the GPs whose name contains the typed text
                val query = s?.toString().orEmpty()
                val filteredList = data.filter { it.name.orEmpty().contains(query, ignoreCase = true) }
                val filteredAdapter = GPListAdapter(filteredList)
                recyclerView.adapter = filteredAdapter
                filteredAdapter.setOnItemClick {
                    // Picking a GP clears the village choice.
                    selectedGpID = it.id.toString()
                    dialog.dismiss()
                    dialogShownOnce = false
                    mBinding.tvGP.setText(it.name)
                    sessionManager.setSelectedGpId(it.id.toString())
                    mBinding.tvVillage.setText(resources.getString(R.string.select_village))
                    selectedVillageID = ""
                }
            }
        })
        gpListAdapter.setOnItemClick {
            Log.e(this@DownloadDataScreen2.javaClass.simpleName, "selected name  " + it.name)
            Log.e(this@DownloadDataScreen2.javaClass.simpleName, "selected id  " + it.id)
            selectedGpID = it.id.toString()
            dialog.dismiss()
            dialogShownOnce = false
            mBinding.tvGP.setText(it.name)
            sessionManager.setSelectedGpId(it.id.toString())
            mBinding.tvVillage.setText(resources.getString(R.string.select_village))
            selectedVillageID = ""
        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Loads the villages for the chosen GP and opens the village dialog each time the query emits.
     */
    private fun getVillageData(selectedGpID: String) {
        Log.e(TAG, "getVillageData selectedGpID : $selectedGpID")

        val getAllVillageByGPVM = mVillageDBVM.getVillagesByGpID(selectedGpID.toInt())
        getAllVillageByGPVM.observe(this@DownloadDataScreen2) { answers ->
            villageTableList.clear()
            villageTableList.addAll(answers)
            Log.e(TAG, "gettingData villageTableList.size : ${villageTableList.size}")
            Log.e(TAG, "gettingData getAllVillages : ${Gson().toJson(villageTableList)}")

            setVillageData(villageTableList)
        }
    }

    /**
     * Picking a village saves its id through both setVillageId and setVillageId1. It does not
     * reset the building selection.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setVillageData(data: List<VillageTable>) {
        val dialog = Dialog(this@DownloadDataScreen2)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerTV = dialog.findViewById<TextView>(R.id.header_text)
        val searchET = dialog.findViewById<EditText>(R.id.etSearch)
        val rightHeaderIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)

        headerTV.text = resources.getString(R.string.select_village)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this@DownloadDataScreen2)

        val getAllGpsListAdapter = VillageListAdapter(data)
        recyclerView.adapter = getAllGpsListAdapter

        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        searchET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Show only the villages whose name contains the typed text
                val query = s?.toString().orEmpty()
                val filteredList = data.filter { it.name.orEmpty().contains(query, ignoreCase = true) }
                val filteredAdapter = VillageListAdapter(filteredList)
                recyclerView.adapter = filteredAdapter
                // Same steps as the handler on the unfiltered adapter below, minus the logging.
                filteredAdapter.onItemClick = {
                    selectedVillageID = it.id.toString()
                    sessionManager.setVillageId(selectedVillageID)
                    sessionManager.setVillageId1(selectedVillageID)
                    dialog.dismiss()
                    dialogShownOnce = false
                    mBinding.tvVillage.setText(it.name)
                }
            }
        })
        getAllGpsListAdapter.onItemClick = {
            Log.e(this@DownloadDataScreen2.javaClass.simpleName, "selected name  " + it.name)
            Log.e(this@DownloadDataScreen2.javaClass.simpleName, "selected id  " + it.id)
            selectedVillageID = it.id.toString()
            sessionManager.setVillageId(selectedVillageID)
            sessionManager.setVillageId1(selectedVillageID)
            Log.e(
                TAG,
                "setVillageData selectedVillageID : ${sessionManager.getVillageId()["key_selected_village_id"]}"
            )
            dialog.dismiss()
            dialogShownOnce = false
            mBinding.tvVillage.setText(it.name)
        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Loads every stored building type, not filtered by village, and opens the multi-select dialog
     * each time the query emits.
     */
    private fun getBuildingTypeData() {
        val getAllBuildingTypeVM = mBuildingTypeDBVM.getGetAllBuildingTypes()
        getAllBuildingTypeVM.observe(this@DownloadDataScreen2) { answers ->
            buildingTableList.clear()
            buildingTableList.addAll(answers)
            Log.e(TAG, "gettingData buildingTableList.size : ${buildingTableList.size}")
            Log.e(TAG, "gettingData getAllBuildingTypes : ${Gson().toJson(buildingTableList)}")

            setBuildingData(buildingTableList)
        }
    }

    /**
     * Multi-select dialog for building types. Rows are picked through MultiAdapter's selected
     * list, select-all marks or clears every row, and the done button turns the selection into
     * selectedBuildingID.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setBuildingData(data: List<BuildingTypeTable>) {
        val dialog = Dialog(this@DownloadDataScreen2)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_building)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerTV = dialog.findViewById<TextView>(R.id.header_text)
        val searchET = dialog.findViewById<EditText>(R.id.etSearch)
        val rightHeaderIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)
        val ivDone = dialog.findViewById<ImageView>(R.id.ivDone)
        val ivSelectAll = dialog.findViewById<CheckBox>(R.id.ivSelectAll)

        headerTV.text = resources.getString(R.string.select_building)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this@DownloadDataScreen2)

        // The caller passes buildingTableList, which mutableListOf created as an ArrayList, so the
        // cast holds for that caller. listData is that same list object.
        val listData = data as ArrayList<BuildingTypeTable>
        mAdapter = MultiAdapter(this, listData)
        recyclerView.adapter = mAdapter
        // Cleared right after the adapter is created, so the dialog starts with no building type
        // picked.
        mAdapter.selected.clear()
        Log.e(TAG, "setBuildingData mAdapter.selected : ${mAdapter.selected.size}")

        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        searchET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Show only the building types whose name contains the typed text
                val query = s?.toString().orEmpty()
                val filteredList = data.filter { it.name.orEmpty().contains(query, ignoreCase = true) }
                // Each keystroke builds a new MultiAdapter over the matching rows and makes it the
                // current mAdapter, which is the one the done button reads.
                mAdapter = MultiAdapter(this@DownloadDataScreen2, ArrayList(filteredList))
                recyclerView.adapter = mAdapter
            }
        })

        // Rebuilds the rows from the full listData as copies whose isChecked follows the box. The
        // selection becomes every copy when checked, or nothing when unchecked. For example, four
        // building types give a selection size of 4 when the box is checked.
        ivSelectAll.setOnCheckedChangeListener { compoundButton, checkState ->
            val itemsList = ArrayList<BuildingTypeTable>()
            itemsList.clear()
            val newsList = checkAllBuildingTypes(listData, checkState)
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(this)
            mAdapter = MultiAdapter(this, newsList)
            recyclerView.adapter = mAdapter
            if (checkState) {
                mAdapter.selected.addAll(newsList)
            } else {
                mAdapter.selected.clear()
            }
        }

        // Joins the selected ids with commas and drops the last comma. For example, ids 2, 5 and 9
        // produce "2,5,9," and then "2,5,9". The result is stored in the field and the session,
        // and the label shows the count. With nothing selected, a message is shown and
        // selectedBuildingID keeps its old value. The dialog closes in both cases.
        ivDone.setOnClickListener {
            if (mAdapter.selected.size > 0) {

                val stringBuilder = StringBuilder()
                for (selectedItem in 0 until mAdapter.selected.size) {
                    stringBuilder.append(mAdapter.selected[selectedItem].id)
                    stringBuilder.append(",")

                }
                var str = stringBuilder.toString()
                if (str.endsWith(",")) {
                    str = str.substring(0, str.length - 1)
                }

                selectedBuildingID = str
                sessionManager.setSelectedBuildings(selectedBuildingID)

                Log.e(TAG, "setBuildingData selectedBuildingID : $selectedBuildingID")

                mBinding.tvBuilding.text =
                    "${mAdapter.selected.size}${resources.getString(R.string.building_selected)}"
            } else {
                showToast(resources.getString(R.string.no_selection))
            }
            dialog.dismiss()
            dialogShownOnce = true
        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Returns new BuildingTypeTable objects with the same id, name and code, isChecked set to the
     * given flag and isSync set to false. The input list and its items are not changed.
     */
    private fun checkAllBuildingTypes(
        data: ArrayList<BuildingTypeTable>,
        check: Boolean
    ): ArrayList<BuildingTypeTable> {
        val dataList = ArrayList<BuildingTypeTable>()
        dataList.clear()
        for (item in data) {
            dataList.add(
                BuildingTypeTable(
                    id = item.id,
                    name = item.name,
                    code = item.code,
                    isChecked = check,
                    isSync = false
                )
            )
        }
        return dataList
    }

    /**
     * Progress dialog shared by showProgress and hideProgress. The observers that call
     * hideProgress are attached only after the first showProgress, so dialog1 is set by then.
     */
    lateinit var dialog1: Dialog

    /**
     * A new dialog replaces dialog1 on each call. It has no title and a transparent background,
     * and neither the back key nor an outside touch can close it.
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
     * The isShowing check means later calls from other observers do nothing once the dialog has
     * been dismissed.
     */
    private fun hideProgress() {
        if (dialog1.isShowing) {
            dialog1.dismiss()
        }
    }

    /**
     * Unlike Constants.showAlertForValidation, the OK button here also finishes the activity. The
     * count observer uses it to end the screen after a successful download.
     */
    fun showAlertForValidation(context: Context, msg: String) {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setCancelable(false)
        alertDialog.setTitle(context.resources.getString(R.string.app_name))
        alertDialog.setMessage(msg)
        alertDialog.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
            if (dialog != null) {
                dialog.dismiss()
                finish()
            }
        }
        alertDialog.create().show()
    }

    /**
     * Despite its name, this shows the message through Constants.showAlertForValidation rather
     * than a toast.
     */
    private fun showToast(msg: String) {
        Constants.showAlertForValidation(this, msg)
    }

    /**
     * Asks for confirmation. On OK it deletes the rows of each local table handled by the view
     * models listed, clears the session's token, user id, name, role, disclaimer, PIN and login
     * flags, and opens the login screen. Cancel only closes the dialog.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
            val mAnswersDBVM: AnswerDBVM by viewModels()
            val mBlocksDBVM: BlockDBVM by viewModels()
            val mBuildingsDBVM: BuildingsDBVM by viewModels()
            val mBuildingsCountDBVM: BuildingTypeCountDBVM by viewModels()
            val mBuildingTypesDBVM: BuildingTypeDBVM by viewModels()
            val mCountriesDBVM: CountryDBVM by viewModels()
            val mDistrictsDBVM: DisttDBVM by viewModels()
            val mGPsDBVM: GPDBVM by viewModels()
            val mMembersDBVM: MembersDBVM by viewModels()
            val mQuestionsDBVM: QuestionDBVM by viewModels()
            val mStatesDBVM: StateDBVM by viewModels()
            val mSurveysDBVM: SurveyDBVM by viewModels()
            val mVillagesDBVM: VillageDBVM by viewModels()
            val mSurveySubmitDBVM: SurveySubmittedDBVM by viewModels()
            val mPassbookDBVM: PassbookDBVM by viewModels()
            val mSectorsDBVM: SectorDBVM by viewModels()
            val mPermissionDBVM: PermissionDBVM by viewModels()

            mPermissionDBVM.deleteAllPermissions()
            mPassbookDBVM.deleteAllAnswers()
            mAnswersDBVM.deleteAllAnswers()
            mBlocksDBVM.deleteAll()
            mBuildingsDBVM.deleteAll()
            mBuildingsCountDBVM.deleteAll()
            mBuildingTypesDBVM.deleteAll()
            mCountriesDBVM.deleteAll()
            mDistrictsDBVM.deleteAll()
            mGPsDBVM.deleteAll()
            mMembersDBVM.deleteAll()
            mQuestionsDBVM.deleteAll()
            mStatesDBVM.deleteAll()
            mSurveysDBVM.deleteAll()
            mVillagesDBVM.deleteAll()
            mSurveySubmitDBVM.deleteAllSurveySubmitted()
            mSectorsDBVM.deleteAll()

            // The session is cleared after the delete calls are issued and before navigation.
            sessionManager.setToken("")
            sessionManager.setUserId("")
            sessionManager.setName("")
            sessionManager.setRoleType("")
            sessionManager.setInitialDisclaimer(false)
            sessionManager.setIsPinSetup(false)
            sessionManager.createLoginStatus(false)
            dialog.dismiss()
            logoutNav(context)
        }
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * CLEAR_TASK together with NEW_TASK starts the login screen in a fresh task with no activity
     * behind it, so the back key cannot return here.
     */
    private fun logoutNav(context: Activity) {
        val mainIntent = Intent(context, LoginActivity::class.java)
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(mainIntent)
        context.finish()
    }

    /**
     * Starts the download chain by requesting buildings for the current selection; nothing in this
     * method deletes rows. The response reaches the buildings observer in observerListener().
     */
    private fun deleteBuildingsMembers() {
        Log.e(TAG, "deleteBuildingsMembers selectedBuildingID : $selectedBuildingID")

        buildingsListVM.getBuildingsList(
            "Bearer $token",
            selectedStateID,
            selectedDisttID,
            selectedBlockID,
            selectedGpID,
            selectedVillageID,
            selectedBuildingID
        )

    }

    /**
     * Only calls the superclass; no state is refreshed on resume.
     */
    override fun onResume() {
        super.onResume()
    }

}
