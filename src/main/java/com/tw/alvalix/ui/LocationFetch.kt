/*
 * Downloads the reference data used for surveys and copies it into local tables behind a blocking
 * progress dialog, then either hides the dialog or moves on to PIN setup. onCreate builds one
 * network-backed ViewModel per list, all sharing one MainRepository, and reads the session token.
 * The database ViewModels come separately through viewModels(). fetchServerLocations must run
 * after onCreate: it clears several tables, shows the dialog, schedules the network call on an IO
 * coroutine after a delay, and attaches one LiveData observer per list that maps each response
 * into table rows and inserts them. Only the member-questions observer ends the flow, through
 * savingInLocalDB, which waits again before hiding the dialog or opening PinSetupActivity.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Window
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BlockTable
import com.tw.alvalix.data.models.BuildingTypeTable
import com.tw.alvalix.data.models.DisttTable
import com.tw.alvalix.data.models.GPTable
import com.tw.alvalix.data.models.PermissionTable
import com.tw.alvalix.data.models.QuestionTable
import com.tw.alvalix.data.models.RelationshipTable
import com.tw.alvalix.data.models.SectorTable
import com.tw.alvalix.data.models.StateTable
import com.tw.alvalix.data.models.SurveySubmittedTable
import com.tw.alvalix.data.models.SurveyTable
import com.tw.alvalix.data.models.VillageTable
import com.tw.alvalix.data.viewmodel.BlockDBVM
import com.tw.alvalix.data.viewmodel.BuildingTypeDBVM
import com.tw.alvalix.data.viewmodel.DisttDBVM
import com.tw.alvalix.data.viewmodel.GPDBVM
import com.tw.alvalix.data.viewmodel.PermissionDBVM
import com.tw.alvalix.data.viewmodel.QuestionDBVM
import com.tw.alvalix.data.viewmodel.RelationshipDBVM
import com.tw.alvalix.data.viewmodel.SectorDBVM
import com.tw.alvalix.data.viewmodel.StateDBVM
import com.tw.alvalix.data.viewmodel.SurveyDBVM
import com.tw.alvalix.data.viewmodel.SurveySubmittedDBVM
import com.tw.alvalix.data.viewmodel.VillageDBVM
import com.tw.alvalix.factories.BlockListVMF
import com.tw.alvalix.factories.BuildingTypeListVMF
import com.tw.alvalix.factories.DisttListVMF
import com.tw.alvalix.factories.GPListVMF
import com.tw.alvalix.factories.MultipleApisVMF
import com.tw.alvalix.factories.ProfileVMF
import com.tw.alvalix.factories.RelationshipListVMF
import com.tw.alvalix.factories.StatesListVMF
import com.tw.alvalix.factories.StaticBuildingQuestionVMF
import com.tw.alvalix.factories.StaticMemberQuestionVMF
import com.tw.alvalix.factories.SurveyListVMF
import com.tw.alvalix.factories.VillageListVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.block.BlockData
import com.tw.alvalix.responses.block.BlockResponse
import com.tw.alvalix.responses.booklet.BookletData
import com.tw.alvalix.responses.buildingType.BuildingTypeData
import com.tw.alvalix.responses.buildingType.BuildingTypeResponse
import com.tw.alvalix.responses.distt.DisttData
import com.tw.alvalix.responses.distt.DisttResponse
import com.tw.alvalix.responses.gp.GPData
import com.tw.alvalix.responses.gp.GPResponse
import com.tw.alvalix.responses.profile.ProfileResponse
import com.tw.alvalix.responses.profile.RolePermissionsItem
import com.tw.alvalix.responses.relationship.RelationshipItem
import com.tw.alvalix.responses.relationship.RelationshipListResp
import com.tw.alvalix.responses.states.StateData
import com.tw.alvalix.responses.states.StatesResponse
import com.tw.alvalix.responses.staticQuestions.StaticQuestionResponse
import com.tw.alvalix.responses.survey.SurveyData
import com.tw.alvalix.responses.survey.SurveyListResponse
import com.tw.alvalix.responses.survey_submit_data.SurveySubmitData
import com.tw.alvalix.responses.village.VillageData
import com.tw.alvalix.responses.village.VillageResponse
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.viewmodels.BlockListVM
import com.tw.alvalix.viewmodels.BuildingTypeListVM
import com.tw.alvalix.viewmodels.DisttListVM
import com.tw.alvalix.viewmodels.GPListVM
import com.tw.alvalix.viewmodels.MultipleApisVM
import com.tw.alvalix.viewmodels.ProfileViewModel
import com.tw.alvalix.viewmodels.RelationshipListVM
import com.tw.alvalix.viewmodels.StateListVM
import com.tw.alvalix.viewmodels.StaticBuildingQuestionsVM
import com.tw.alvalix.viewmodels.StaticMemberQuestionsVM
import com.tw.alvalix.viewmodels.SurveyListVM
import com.tw.alvalix.viewmodels.VillageListVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Open so other screens can extend it and call fetchServerLocations. A subclass must let this
 * onCreate run through super before any fetch, because every network ViewModel and the token are
 * assigned there and nowhere else.
 */
open class LocationFetch : AppCompatActivity() {

    /**
     * Taken from the runtime class, so a subclass logs under its own name rather than
     * LocationFetch.
     */
    private val TAG = javaClass.simpleName
    /**
     * The network ViewModels below are lateinit and assigned only in onCreate. Reading any of them
     * before that throws UninitializedPropertyAccessException, and fetchServerLocations reads
     * every one of them.
     */
    lateinit var profileViewModel: ProfileViewModel
    private lateinit var multipleApisVM : MultipleApisVM
    lateinit var buildingTypeListVM: BuildingTypeListVM
    lateinit var stateListVM: StateListVM
    lateinit var disttListVM: DisttListVM
    lateinit var blockListVM: BlockListVM
    lateinit var gpListVM: GPListVM
    lateinit var villageListVM: VillageListVM
    lateinit var surveyListVM: SurveyListVM
    lateinit var staticBuildingQuestionsVM: StaticBuildingQuestionsVM
    lateinit var staticMemberQuestionsVM: StaticMemberQuestionsVM
    lateinit var relationshipListVM: RelationshipListVM
    /**
     * Used only by onCreate to read the token. fetchServerLocations builds its own SessionManager
     * instead of reusing this one.
     */
    private lateinit var sessionManager1: SessionManager
    /**
     * Written in onCreate and again at the start of every fetchServerLocations call, so it holds
     * whatever the session held at the latest of those two moments. It is open so subclasses may
     * override it.
     */
    open var token = ""



    /**
     * Obtained lazily through viewModels() without a custom factory and scoped to this activity.
     * Every observer in fetchServerLocations therefore writes through the same instance per table,
     * and the instance is created on first use, at the first deleteAll call.
     */
    private val mBuildingTypeDBVM: BuildingTypeDBVM by viewModels()
    private val mStateDBVM: StateDBVM by viewModels()
    private val mDisttDBVM: DisttDBVM by viewModels()
    private val mBlockDBVM: BlockDBVM by viewModels()
    private val mGPDBVM: GPDBVM by viewModels()
    private val mVillageDBVM: VillageDBVM by viewModels()
    private val mSurveyDBVM: SurveyDBVM by viewModels()
    private val mQuestionDBVM: QuestionDBVM by viewModels()
    private val mSurveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
    private val mPermissionDBVM: PermissionDBVM by viewModels()
    private val mPassbookDBVM: SectorDBVM by viewModels()
    private val mRelationshipDBVM: RelationshipDBVM by viewModels()

    /**
     * Each list below holds the latest emission of its response. The matching observer clears it
     * and refills it before mapping rows, so rows from two emissions never mix in one insert.
     */
    var buildingTypeList: MutableList<BuildingTypeData> = ArrayList()
    var statesList: MutableList<StateData> = ArrayList()
    var disttList: MutableList<DisttData> = ArrayList()
    var blockList: MutableList<BlockData> = ArrayList()
    var gpList: MutableList<GPData> = ArrayList()
    var villageList: MutableList<VillageData> = ArrayList()

    var surveyList: MutableList<SurveyData> = ArrayList()
    var bookletTypeList: MutableList<BookletData> = ArrayList()

    /**
     * Survey questions flattened out of every survey item in the latest survey response. They are
     * the only source of survey question rows.
     */
    var questionListdata : MutableList<com.tw.alvalix.responses.survey.QuestionData> = ArrayList()
    var bookletQuestionListdata : MutableList<com.tw.alvalix.responses.booklet.QuestionData> = ArrayList()
    /**
     * Copies of the latest static building and static member question responses. Both are mapped
     * to question rows with surveyId 0.
     */
    var staticQuestionbuildingList : MutableList<com.tw.alvalix.responses.survey.QuestionData> = ArrayList()
    var staticQuestionMemberList : MutableList<com.tw.alvalix.responses.survey.QuestionData> = ArrayList()


    var surveySubmitDataList : MutableList<SurveySubmitData> = ArrayList()
    val surveySubmitTableList : MutableList<SurveySubmittedTable> = ArrayList()
    /**
     * Permission rows and their source items from the profile response. They are cleared only when
     * a profile carries permissions, so a profile with none leaves the previous emission's
     * contents here, although nothing is inserted from them.
     */
    val permissionTableList: MutableList<PermissionTable> =  ArrayList()
    val rolePermissionsList: MutableList<RolePermissionsItem> =  ArrayList()
    val passbookList: MutableList<SectorTable> =  ArrayList()

    /**
     * Assigned by showProgress and read by hideProgress. Calling hideProgress before any
     * showProgress throws UninitializedPropertyAccessException.
     */
    lateinit var dialog1 : Dialog


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // One network instance and one repository are built here and handed to every factory
        // below, so all the lists go through the same MainRepository object.
        val mNetworkApi = RetrofitService.getInstance();
        val mainRepository = MainRepository(mNetworkApi)
        // ViewModelProvider keys each ViewModel by class within this activity, so the factory only
        // runs when no instance exists yet. After a configuration change, get() returns the
        // existing instance with its LiveData still holding the last value.
        profileViewModel = ViewModelProvider(
            this,
            ProfileVMF(this, mainRepository)
        ).get(ProfileViewModel::class.java)

        // Unlike the other factories, this one also receives the network API itself alongside the
        // repository.
        multipleApisVM = ViewModelProvider(
            this,
            MultipleApisVMF(this, mainRepository,mNetworkApi)
        ).get(MultipleApisVM::class.java)


        buildingTypeListVM = ViewModelProvider(
            this,
            BuildingTypeListVMF(this,mainRepository)
        ).get(BuildingTypeListVM::class.java)


        stateListVM = ViewModelProvider(
            this,
            StatesListVMF(this,mainRepository)
        ).get(StateListVM::class.java)


        disttListVM = ViewModelProvider(
            this,
            DisttListVMF(this,mainRepository)
        ).get(DisttListVM::class.java)

        blockListVM = ViewModelProvider(
            this,
            BlockListVMF(this,mainRepository)
        ).get(BlockListVM::class.java)

        gpListVM = ViewModelProvider(
            this,
            GPListVMF(this,mainRepository)
        ).get(GPListVM::class.java)
        villageListVM = ViewModelProvider(
            this,
            VillageListVMF(this,mainRepository)
        ).get(VillageListVM::class.java)

        surveyListVM = ViewModelProvider(
            this,
            SurveyListVMF(this,mainRepository)
        ).get(SurveyListVM::class.java)

        staticBuildingQuestionsVM = ViewModelProvider(
            this,
            StaticBuildingQuestionVMF(this,mainRepository)
        ).get(StaticBuildingQuestionsVM::class.java)

        staticMemberQuestionsVM = ViewModelProvider(
            this,
            StaticMemberQuestionVMF(this,mainRepository)
        ).get(StaticMemberQuestionsVM::class.java)

        relationshipListVM = ViewModelProvider(
            this,
            RelationshipListVMF(this,mainRepository)
        ).get(RelationshipListVM::class.java)

        sessionManager1 = SessionManager(this)
        // Reads the key_token entry of the session map. If that entry is absent, toString() on
        // null stores the four-letter text null, not an empty value.
        token = sessionManager1.getToken()["key_token"].toString()
        Log.e(TAG, "onCreate token loaded")


    }

    /**
     * Clears building types, questions, surveys and permissions, then attaches one observer per
     * list that writes each response into its table. screenName decides where savingInLocalDB goes
     * once member questions arrive. Each call first removes the observers this activity attached
     * to these LiveData, then attaches a fresh set.
     */
    fun fetchServerLocations(screenName: String){
        //deleting building type
        mBuildingTypeDBVM.deleteAll()
        // The questions table is cleared once here because three observers (survey, static
        // building and static member) all append to it. Clearing it inside any one of them would
        // wipe rows already written by the others.
        mQuestionDBVM.deleteAll()
        // The state, district, block, GP and village tables are not cleared anywhere in this
        // method; their observers only insert. The relationship table is cleared inside its own
        // observer instead.
        mSurveyDBVM.deleteAll()
        // Permissions are cleared here and again in the profile observer on success, so the table
        // is empty even when the profile call fails.
        mPermissionDBVM.deleteAllPermissions()
        // This local session manager is captured by the profile observer, which writes the user's
        // name, role, account name and customer-care value into it.
        val sessionManager = SessionManager(this)

        token = sessionManager.getToken()["key_token"].toString()
        Log.e(TAG, "fetchServerLocations token loaded")
        // The dialog cannot be cancelled by the user. It stays up until savingInLocalDB's delayed
        // task hides it or leaves the screen.
        showProgress(this)
        // The 1500 ms task runs on the main looper only after this method returns. So although it
        // is posted first, every observer below is attached before the network work starts.
        Handler(Looper.getMainLooper()).postDelayed({

            // Calls the no-argument fetchServerLocations overload on the IO dispatcher, inside a
            // new standalone CoroutineScope rather than an activity-bound one.
            CoroutineScope(Dispatchers.IO).launch {
                fetchServerLocations()
            }
        }, 1500)

        // Removing this activity's earlier observers before observing again keeps one observer per
        // LiveData. Without this, a second call would insert each response twice and schedule
        // savingInLocalDB twice.
        listOf(relationshipListVM.todoList, profileViewModel.todoList, buildingTypeListVM.todoList,
            stateListVM.todoList, disttListVM.todoList, blockListVM.todoList, gpListVM.todoList,
            villageListVM.todoList, surveyListVM.todoList, staticBuildingQuestionsVM.todoList,
            staticMemberQuestionsVM.todoList).forEach { it.removeObservers(this) }
        //======================================================= RELATIONSHIP LIST OBSERVER=======
        relationshipListVM.todoList.observe(this,
            Observer { response: RelationshipListResp ->
                val relationshipList = ArrayList<RelationshipItem>()
                val relationshipDBList = ArrayList<RelationshipTable>()
                // The table is cleared only on a successful response. For example, success with an
                // empty data list leaves the table empty, while a failed response keeps the old
                // rows.
                if (response.success) {
                    mRelationshipDBVM.deleteAll()
                    Log.e(TAG, "Response : " + Gson().toJson(response))
                    if (!response.data.isEmpty()) {
                        relationshipList.clear()
                        relationshipList.addAll(response.data)
                        if (relationshipList.size > 0) {
                            for (i in relationshipList) {
                                // Null names or genders become empty text, and every relationship
                                // row starts with its trailing flag false.
                                val table = RelationshipTable(
                                    i.id,
                                    i.relationShipName.orEmpty(),
                                    i.gender.orEmpty(),
                                    false
                                )
                                Log.e(TAG, "building : " + table.name)
                                relationshipDBList.add(table)
                            }
                            if (relationshipDBList.isNotEmpty())
                                mRelationshipDBVM.insertData(relationshipDBList)
                        }
                    }

                }
            })

        profileViewModel.todoList.observe(this,
            Observer { response: ProfileResponse ->
                if (response.success) {
                    // Deleting again here means a second profile emission replaces the permission
                    // rows rather than adding a duplicate set.
                    mPermissionDBVM.deleteAllPermissions()
                    Log.e(TAG, "Response : " + Gson().toJson(response))

                    // Only the first profile entry is read. When success is true but data is
                    // empty, response.data[0] throws IndexOutOfBoundsException.
                    sessionManager.setName(response.data[0].name)
                    sessionManager.setRole(response.data[0].roleName)
                    sessionManager.setAccountName(response.data[0].accountName)
                    sessionManager.setCustomerCare(response.data[0].customerCare)

                    // With no role permissions nothing is inserted, so after the two deletes the
                    // permissions table stays empty.
                    if(response.data[0].rolePermissions.size > 0){
                        permissionTableList.clear()
                        rolePermissionsList.clear()
                        rolePermissionsList.addAll(response.data[0].rolePermissions)
                        for (i in rolePermissionsList) {
                            // For every permission row, the sixth column is stored as empty text
                            // and the last flag as false. Null name, guard name and timestamps
                            // become empty text.
                            val table = PermissionTable(
                                i.id,
                                i.permissionId,
                                i.roleId,
                                i.name.orEmpty(),
                                i.guardName.orEmpty(),
                                "",
                                i.createdAt.orEmpty(),
                                i.updatedAt.orEmpty(),
                                false
                            )
                            Log.e(TAG, "building : " + table.name)
                            permissionTableList.add(table)
                        }
                        if(permissionTableList.size > 0){
                            if(permissionTableList.isNotEmpty()){
                                mPermissionDBVM.insertPermissions(permissionTableList)
                            }
                        }

                    }


                }

            })

        //======================================================= BUILDING TYPE OBSERVER===========
        buildingTypeListVM.todoList.observe(this,
            Observer { response: BuildingTypeResponse ->
                if (!response.data.isEmpty()) {
                    // This observer has no success check, unlike the relationship and profile
                    // ones, so any response with non-empty data is written to the building type
                    // table.
                    buildingTypeList.clear()
                    buildingTypeList.addAll(response.data)
                    if (buildingTypeList.size > 0) {
                        val buildingList = ArrayList<BuildingTypeTable>()
                        for (i in buildingTypeList) {
                            // The row name is the server's buildingType text. The third column is
                            // empty and both flags start false.
                            val table = BuildingTypeTable(
                                i.id,
                                i.buildingType.orEmpty(),
                                "",
                                false,
                                false
                            )
                            Log.e(TAG, "building : " + table.name)
                            buildingList.add(table)
                        }
                        if (buildingList.size > 0)
                            mBuildingTypeDBVM.insertData(buildingList)
                    }
                }
            })
        //=======================================================STATE OBSERVER==================
        stateListVM.todoList.observe(this, Observer { response: StatesResponse ->
            if (!response.data.isEmpty()) {
                statesList.clear()
                statesList.addAll(response.data)
                if (statesList.size > 0) {
                    val stateList = ArrayList<StateTable>()
                    for (i in statesList) {

                        // id is forced non-null, so a state without an id throws
                        // NullPointerException and stops this observer. A state has no parent, so a
                        // missing parentId is stored as 0.
                        val table = StateTable(
                            i.id!!,
                            i.parentId ?: 0,
                            i.name.orEmpty(),
                            i.locationType.orEmpty(),
                            false
                        )
                        Log.e(TAG, "state : " + table.name)
                        stateList.add(table)
                    }
                    if (stateList.size > 0)
                        // State rows are appended without clearing the table first, either here or
                        // in fetchServerLocations.
                        mStateDBVM.insertData(stateList)
                }
            }
        })
        // ========================================================== DISTT OBSERVER
        disttListVM.todoList.observe(this, Observer { response: DisttResponse ->
            if (response.data.isNotEmpty()) {
                disttList.clear()
                disttList.addAll(response.data)
                if (disttList.size > 0) {
                    val distList = ArrayList<DisttTable>()
                    for (i in disttList) {
                        // Unlike states, parentId is also forced non-null here. A district with no
                        // parent throws NullPointerException instead of being stored as 0.
                        val table = DisttTable(
                            i.id!!,
                            i.parentId!!,
                            i.name.orEmpty(),
                            i.code.orEmpty(),
                            false
                        )
                        Log.e(TAG, "distt : " + table.name)
                        distList.add(table)
                    }
                    if (distList.size > 0)
                        mDisttDBVM.insertData(distList)
                }
            }
        })
        blockListVM.todoList.observe(this, Observer { response: BlockResponse ->
            if (response.data.isNotEmpty()) {
                blockList.clear()
                blockList.addAll(response.data)
                if (blockList.size > 0) {
                    val blkList = ArrayList<BlockTable>()
                    for (i in blockList) {
                        // Blocks, GPs and villages carry no_of_questions as their last column,
                        // which the state and district rows do not have. Their id and parentId are
                        // forced non-null as for districts.
                        val table = BlockTable(
                            i.id!!,
                            i.parentId!!,
                            i.name.orEmpty(),
                            i.code.orEmpty(),
                            false,
                            i.no_of_questions
                        )
                        Log.e(TAG, "Block : " + table.name)
                        blkList.add(table)
                    }
                    if (blkList.size > 0) {
                        mBlockDBVM.insertData(blkList)
                    }
                }
            }
        })
        gpListVM.todoList.observe(this, Observer { response: GPResponse ->
            Log.e("OBSERVINGGGG"," no_of_questionsssssssss: "+response.data.size)
            if (response.data.isNotEmpty()) {
                gpList.clear()
                gpList.addAll(response.data)
                if (gpList.size > 0) {
                    val gpLst = ArrayList<GPTable>()
                    for (i in gpList) {
                        Log.e("TAG"," no_of_questionsssssssss: "+i.no_of_questions)

                        // The mapping is the same as for blocks: forced id and parentId, empty
                        // text for a null name or code, the flag false, then no_of_questions.
                        val table = GPTable(
                            i.id!!,
                            i.parentId!!,
                            i.name.orEmpty(),
                            i.code.orEmpty(),
                            false,
                            i.no_of_questions
                        )
                        Log.e(TAG, "GP : " + table.name)
                        gpLst.add(table)
                    }
                    if (gpLst.size > 0) {
                        mGPDBVM.insertData(gpLst)
                    }
                }
            }
        })
        villageListVM.todoList.observe(this, Observer { response: VillageResponse ->
            if (response.data.isNotEmpty()) {
                villageList.clear()
                villageList.addAll(response.data)
                if (villageList.size > 0) {
                    val villLst = ArrayList<VillageTable>()
                    for (i in villageList) {
                        // The same mapping as blocks and GPs. A village with a null id or parentId
                        // throws NullPointerException before any row of this emission is inserted.
                        val table = VillageTable(
                            i.id!!,
                            i.parentId!!,
                            i.name.orEmpty(),
                            i.code.orEmpty(),
                            false,
                            i.no_of_questions
                        )
                        Log.e(TAG, "village : " + table.name)
                        villLst.add(table)
                    }
                    if (villLst.size > 0) {
                        mVillageDBVM.insertData(villLst)
                    }
                }
            }
        })

        //======================================== SURVEY OBSERVER
        surveyListVM.todoList.observe(this, Observer { response: SurveyListResponse ->
            if (response.data.isNotEmpty()) {
                surveyList.clear()
                // Each response item pairs one survey with its questions, and the two are split
                // into separate lists here. For example, two items holding 3 and 2 questions give
                // 2 surveys and 5 questions.
                for(i in response.data){
                    surveyList.add(i.surveyData)
                }
                // questionListdata is cleared first, so only this emission's questions are
                // inserted below. Questions are written
                // only inside the surveyList check, which always passes when data is non-empty.
                questionListdata.clear()
                for(sublist in response.data){
                    for(i in sublist.questionData){
                        questionListdata.add(i)
                    }
                }
                if (surveyList.size > 0) {
                    val svyList = ArrayList<SurveyTable>()
                    for (i in surveyList) {
                        // A null or empty createdAt or updatedAt falls back to DateUtill's current
                        // date as text, while a non-empty server value is kept as it is. All other
                        // text fields default to empty text, and the last flag starts false.
                        val table = SurveyTable(
                            i.id,
                            i.surveyName.orEmpty(),
                            i.organizationCode.orEmpty(),
                            i.surveyCode.orEmpty(),
                            i.surveyType.orEmpty(),
                            i.surveyPlatform.orEmpty(),
                            i.surveyTypeGis.orEmpty(),
                            i.surveyTypeExistingBuilding.orEmpty(),
                            i.surveyStatus.orEmpty(),
                            i.surveyPeriodStart.orEmpty(),
                            i.surveyPeriodEnd.orEmpty(),
                            i.surveyQuestionTypes.orEmpty(),
                            i.noOfQuestionsInSurvey.orEmpty(),
                            i.surveyMode.orEmpty(),
                            i.state.orEmpty(),
                            i.district.orEmpty(),
                            i.block.orEmpty(),
                            i.gp.orEmpty(),
                            i.village.orEmpty(),
                            i.buildingType.orEmpty(),
                            i.surveyTarget.orEmpty(),
                            i.isPublish,
                            i.createdAt.takeUnless { it.isNullOrEmpty() } ?: DateUtill.getCurrentDate().toString(),
                            i.updatedAt.takeUnless { it.isNullOrEmpty() } ?: DateUtill.getCurrentDate().toString(),
                            i.surveyTargetedDts.orEmpty(),
                            i.surveyDateOnwards.orEmpty(),
                            i.onlySurveyDate.orEmpty(),
                            i.restrictionOn.orEmpty(),
                            i.beneficiaryCategory.orEmpty(),
                            false
                        )
                        svyList.add(table)
                    }
                    if (svyList.size > 0) {
                        // Surveys are inserted before their questions, and both inserts are
                        // requested within the same emission.
                        mSurveyDBVM.insertData(svyList)
                    }
                    if(questionListdata.size > 0){
                        val questionTableList = ArrayList<QuestionTable>()
                        for (i in questionListdata) {
                            // Survey questions keep their server surveyId and are tagged
                            // Constants.FROM_SERVER. A missing mobilePos becomes the text 0, and
                            // the dates fall back as for surveys.
                            val table = QuestionTable(
                                i.id,
                                i.surveyId,
                                i.question.orEmpty(),
                                i.questionType.orEmpty(),
                                i.hint.orEmpty(),
                                i.isRequired.orEmpty(),
                                i.optionValue.orEmpty(),
                                "",
                                i.dependencyQuestion.orEmpty(),
                                i.pqid,
                                i.hasDepended,
                                i.selectedOption.orEmpty(),
                                i.questionFor.orEmpty(),
                                i.helperText.orEmpty(),
                                Constants.FROM_SERVER,
                                i.createdAt.takeUnless { it.isNullOrEmpty() } ?: DateUtill.getCurrentDate().toString(),
                                i.updatedAt.takeUnless { it.isNullOrEmpty() } ?: DateUtill.getCurrentDate().toString(),
                                i.url.orEmpty(),
                                "",
                                i.questionSectionId,
                                i.sectionName.orEmpty(),
                                i.position,
                                i.sectionPosition,
                                i.ansId,
                                i.mobilePos ?: "0",
                                isFocus = false,
                                isSync = false
                            )
                            questionTableList.add(table)
                            Log.e(TAG, "survey question : " + table.question)

                        }
                        if (questionTableList.size > 0) {
                            mQuestionDBVM.insertData(questionTableList)
                        }
                    }
                }
            }
        })
        // ====================================================== Static Building Observer
        staticBuildingQuestionsVM.todoList.observe(this,
            Observer { response: StaticQuestionResponse ->
                if(response.data.size > 0){
                    // Static building questions are stored with surveyId 0, unlike survey
                    // questions. This list is cleared before each emission's questions are added.
                    staticQuestionbuildingList.clear()
                    staticQuestionbuildingList.addAll(response.data)
                    if (staticQuestionbuildingList.size > 0) {
                        val questionTableList = ArrayList<QuestionTable>()
                        for (i in staticQuestionbuildingList) {
                            // Every column except surveyId is mapped as for survey questions,
                            // including the FROM_SERVER tag and the date and mobilePos fallbacks.
                            val table = QuestionTable(
                                i.id,
                                0,
                                i.question.orEmpty(),
                                i.questionType.orEmpty(),
                                i.hint.orEmpty(),
                                i.isRequired.orEmpty(),
                                i.optionValue.orEmpty(),
                                "",
                                i.dependencyQuestion.orEmpty(),
                                i.pqid,
                                i.hasDepended,
                                i.selectedOption.orEmpty(),
                                i.questionFor.orEmpty(),
                                i.helperText.orEmpty(),
                                Constants.FROM_SERVER,
                                i.createdAt.takeUnless { it.isNullOrEmpty() } ?: DateUtill.getCurrentDate().toString(),
                                i.updatedAt.takeUnless { it.isNullOrEmpty() } ?: DateUtill.getCurrentDate().toString(),
                                i.url.orEmpty(),
                                "",
                                i.questionSectionId,
                                i.sectionName.orEmpty(),
                                i.position,
                                i.sectionPosition,
                                i.ansId,
                                i.mobilePos ?: "0",
                                isFocus = false,
                                isSync = false
                            )
                            questionTableList.add(table)
                            Log.e(TAG, "building question : " + table.question)

                        }
                        if (questionTableList.size > 0) {
                            mQuestionDBVM.insertData(questionTableList)
                        }
                    }
                }
            })
        // Only this observer moves the flow on. Because savingInLocalDB runs in both branches, an
        // empty member-question response still ends the loading step, while a response that never
        // arrives leaves the dialog on screen.
        staticMemberQuestionsVM.todoList.observe(this,
            Observer { response: StaticQuestionResponse ->
                if(response.data.size > 0){
                    // Same mapping as building questions, with surveyId 0. The list is likewise
                    // cleared first.
                    staticQuestionMemberList.clear()
                    staticQuestionMemberList.addAll(response.data)
                    if (staticQuestionMemberList.size > 0) {
                        val questionTableList = ArrayList<QuestionTable>()
                        for (i in staticQuestionMemberList) {
                            val table = QuestionTable(
                                i.id,
                                0,
                                i.question.orEmpty(),
                                i.questionType.orEmpty(),
                                i.hint.orEmpty(),
                                i.isRequired.orEmpty(),
                                i.optionValue.orEmpty(),
                                "",
                                i.dependencyQuestion.orEmpty(),
                                i.pqid,
                                i.hasDepended,
                                i.selectedOption.orEmpty(),
                                i.questionFor.orEmpty(),
                                i.helperText.orEmpty(),
                                Constants.FROM_SERVER,
                                i.createdAt.takeUnless { it.isNullOrEmpty() } ?: DateUtill.getCurrentDate().toString(),
                                i.updatedAt.takeUnless { it.isNullOrEmpty() } ?: DateUtill.getCurrentDate().toString(),
                                i.url.orEmpty(),
                                "",
                                i.questionSectionId,
                                i.sectionName.orEmpty(),
                                i.position,
                                i.sectionPosition,
                                i.ansId,
                                i.mobilePos ?: "0",
                                isFocus = false,
                                isSync = false
                            )
                            questionTableList.add(table)
                            Log.e(TAG, "member question : " + table.question)

                        }
                        if (questionTableList.size > 0) {
                            mQuestionDBVM.insertData(questionTableList)
                        }
                    }
                    // No signal comes from the other observers. Ending the flow relies only on
                    // savingInLocalDB's fixed delay after this response.
                    savingInLocalDB(screenName)
                }else{
                    savingInLocalDB(screenName)
                }
            })

    }

    private fun staticPassBookQuestions(questionTableList: MutableList<QuestionTable>) {
    }

    /**
     * Waits 3500 ms on the main looper. Then, for HOME exactly, it only hides the dialog so the
     * current screen stays. Any other value goes to PIN setup; for example, home in lowercase does
     * not match and navigates.
     */
    fun savingInLocalDB(screenName: String){
        android.os.Handler(Looper.getMainLooper()).postDelayed(Runnable {
            if(screenName == "HOME"){
                hideProgress()
            }else{
                gotoPinScreen()
            }
        }, 3500)
    }

    /**
     * The dialog is dismissed before the activity finishes, so it does not outlive it. NEW_TASK
     * together with CLEAR_TASK empties the task, so pressing Back from PIN setup cannot return
     * here.
     */
    private fun gotoPinScreen() {
        hideProgress()
        val intent = Intent(this, PinSetupActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Builds a new dialog at every call and replaces dialog1. A dialog from an earlier call that
     * is still showing can then no longer be reached by hideProgress.
     */
    private fun showProgress(activity: Context) {
        try {

            this.dialog1 = Dialog(activity)
            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // window!! throws if the dialog has no window. The catch below then only logs the
            // error, after dialog1 has already been assigned but before it is shown.
            dialog1.window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            // Neither touches outside the dialog nor Back can dismiss it; only hideProgress can.
            dialog1.setCanceledOnTouchOutside(false)
            dialog1.setCancelable(false)
            // The transparent window background leaves only the progress layout visible.
            dialog1.setContentView(R.layout.progress_bar_layout)
            dialog1.show()

        }catch (e:Exception){
            Log.e(javaClass.simpleName, "showProgress: $e" )
        }
    }
    /**
     * Dismisses only while the dialog is showing, so calling it again after dismissal does
     * nothing. dialog1 must already have been assigned by showProgress.
     */
    private fun hideProgress() {
        if (dialog1.isShowing){
            dialog1.dismiss()

        }
    }
}
