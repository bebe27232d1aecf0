/*
 * Lists the buildings saved on the device but not yet uploaded, and lets the user delete, report
 * by email, edit or upload any of them. A LiveData query from BuildingsDBVM fills a RecyclerView
 * through SavedBuildingListAdapter, whose row clicks come back to onDataClick. Delete and upload
 * first pass through a confirmation dialog. Uploading builds a one-element JSON array for the
 * building, with its members when the type name is Residential, and posts it through
 * PostBuildingVM with the session token. A successful response deletes the building and its
 * members locally and reloads the list, while a separate logout dialog clears the data of fourteen
 * database view models and the session, then restarts at the login screen.
 */
package com.tw.alvalix.ui.fragments

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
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
import com.tw.alvalix.data.viewmodel.QuestionDBVM
import com.tw.alvalix.data.viewmodel.StateDBVM
import com.tw.alvalix.data.viewmodel.SurveyDBVM
import com.tw.alvalix.data.viewmodel.VillageDBVM
import com.tw.alvalix.databinding.BuildingsDataBinding
import com.tw.alvalix.factories.PostBuildingVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.EditBuilding
import com.tw.alvalix.ui.LoginActivity
import com.tw.alvalix.ui.adapters.SavedBuildingListAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.UserPermissions
import com.tw.alvalix.utils.observeOnce
import com.tw.alvalix.viewmodels.PostBuildingVM

import org.json.JSONArray
import org.json.JSONObject

/**
 * Passed as the click listener to every adapter it creates, so every row action returns to
 * onDataClick on this fragment.
 */
class BuildingsDataFragment : Fragment(), SavedBuildingListAdapter.OnItemClickListener {
    /**
     * Log tag taken from the runtime class name.
     */
    val TAG = javaClass.simpleName
    lateinit var binding: BuildingsDataBinding
    /**
     * Set once in onCreateView and sent as the Bearer credential of every upload.
     */
    lateinit var token: String
    lateinit var sessionManager: SessionManager
    /**
     * Replaced by a new adapter on every non-empty emission of the saved-buildings query.
     */
    private lateinit var mAdapter: SavedBuildingListAdapter
    /**
     * Fragment-scoped, so the local lookup of the same class in logoutConformationAlert gets this
     * same instance from the fragment's ViewModelStore.
     */
    private val mBuildingsDBVM: BuildingsDBVM by viewModels<BuildingsDBVM>()
    private val mMembersDBVM: MembersDBVM by viewModels<MembersDBVM>()
    /**
     * Mirror of the rows last shown; it is cleared and refilled along with the adapter, but an
     * empty query result leaves it unchanged.
     */
    var buildingTableList: MutableList<BuildingsTable> = ArrayList()
    /**
     * The progress dialog last built by showProgress; it stays null until the first upload.
     */
    private var dialog: Dialog? = null
    /**
     * Holds the LiveData being observed so getOfflineSavedBuildings can detach it before
     * subscribing to a new one.
     */
    private var savedBuildingsData: LiveData<*>? = null
    /**
     * Read from the fragment arguments; it chooses the branch in startEditBuildingScreen.
     */
    lateinit var editFor: String
    /**
     * token and editFor are lateinit, so they are set here before anything reads them; reading
     * either earlier would throw.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Uses the fragment's own layoutInflater rather than the inflater argument and attaches
        // nothing to container; the root is returned at the end.
        binding = BuildingsDataBinding.inflate(layoutInflater)
        sessionManager = SessionManager(requireActivity())
        // A missing key yields the text "null", because toString on a null value returns that
        // text, so token is not empty in that case.
        token = sessionManager.getToken()["key_token"].toString()
        // Same rule here: with no arguments or no EDIT_FOR entry, editFor becomes the text "null".
        editFor= arguments?.getString(Constants.EDIT_FOR).toString()

        // The animation starts regardless of whether the query later finds any rows.
        getOfflineSavedBuildings()
        startAnimation()
        return binding.root
    }
    // Animate no data views
    private fun startAnimation() {
        val iv = binding.ivNoData
        val tv = binding.tvNoData

        // The text starts 800 px below its place and fully transparent, so it stays unseen until
        // the last step slides it up and fades it in.
        tv.translationY = 800f
        tv.alpha = 0f

        // Drops the image from 1000 px above into place over 2.5 s, slowing as it lands.
        val dropDownToTop = ObjectAnimator.ofFloat(iv, "translationY", -1000f, 0f).apply {
            duration = 2500L
            interpolator = DecelerateInterpolator()
        }

        // Five keyframes over 800 ms give four equal 200 ms segments: up 240, down, up 120, down,
        // which reads as a shrinking bounce.
        val bounce = ObjectAnimator.ofFloat(iv, "translationY", 0f, -240f, 0f, -120f, 0f).apply {
            duration = 800L
            interpolator = AccelerateDecelerateInterpolator()
        }

        // shake1 and shake2 together lift the image 40 px and lower it again, taking 600 ms each
        // way.
        val shake1 = ObjectAnimator.ofFloat(iv, "translationY", 0f, -40f).apply {
            duration = 600L
            interpolator = DecelerateInterpolator()
        }

        val shake2 = ObjectAnimator.ofFloat(iv, "translationY", -40f, 0f).apply {
            duration = 600L
            interpolator = AccelerateDecelerateInterpolator()
        }


        // With a single value the animator starts from the current translation, here the 800 set
        // above, and ends at 0.
        val toBottom = ObjectAnimator.ofFloat(tv, "translationY", 0f).apply {
            duration = 1500L
            interpolator = DecelerateInterpolator()
        }
        val fadeIn = ObjectAnimator.ofFloat(tv, "alpha", 0f, 1f).apply {
            duration = 1000L
        }

        // Both parts start together, so this step lasts as long as the longer one, 1500 ms; the
        // fade finishes 500 ms before the slide.
        val anim2 = AnimatorSet().apply {
            playTogether(toBottom, fadeIn)
        }

        // The steps run one after another: 2500 + 800 + 600 + 600 + 1500 = 6000 ms in total.
        AnimatorSet().apply {
            playSequentially(
                dropDownToTop,
                bounce,
                shake1,
                shake2,
                anim2
            )
            start()
        }
    }

    // Get All records of saved buildings that are not uploaded yet
    private fun getOfflineSavedBuildings() {
        // The observer is tied to the fragment's view. This method runs again after every delete
        // and every successful upload, and each call replaces the previous observer.
        savedBuildingsData?.removeObservers(viewLifecycleOwner)
        // savedBuildingsData is assigned through also before observe, so the next call's
        // removeObservers finds this LiveData.
        mBuildingsDBVM.getAllBuildingsBySaved(Constants.FROM_LOCAL).also { savedBuildingsData = it }.observe(viewLifecycleOwner) {
            Log.e(TAG, "getOfflineSavedBuildings size: ${it.size}")
            Log.e(TAG, "getOfflineSavedBuildings: ${Gson().toJson(it)}")
            // Only a non-empty list rebuilds the adapter; an empty list hides the recycler but
            // keeps the old adapter and buildingTableList.
            if (it.size > 0) {
                buildingTableList.clear()
                // Clears child views left by the previous adapter before the new one is attached.
                binding.plantsListRecycler.removeAllViews()
                buildingTableList.addAll(it)

                mAdapter = SavedBuildingListAdapter()
                // The cast needs the query to deliver an ArrayList; any other List type would
                // throw ClassCastException here.
                mAdapter.setAdapterData(it as ArrayList<BuildingsTable>, requireActivity(), this)
                binding.plantsListRecycler.adapter = mAdapter
                binding.plantsListRecycler.visibility = View.VISIBLE
                binding.errorText.visibility = View.GONE

            } else {
                // Closes any progress dialog still open; the non-empty branch does not touch the
                // dialog.
                hideProgress()
                binding.plantsListRecycler.visibility = View.GONE
                binding.errorText.visibility = View.VISIBLE
            }
        }
    }

    // handle item actions: 1 delete, 2 e-mail, 3 edit, 4 upload
    override fun onDataClick(it: BuildingsTable, pos: Int, type: Int) {
        Log.e(TAG, "onDataClick deleted building id: $it")
        // Delete (1) and upload (4) go through a confirmation with action 0 or 1, email and edit
        // act at once, and any other type does nothing.
        when (type) {
            1 ->{
                deleteAndUploadAlert(0, requireContext(), resources.getString(R.string.sure_to_delete_record), it)
            }
            2 ->{
                sendEmail(it)
            }
            3 -> {
               startEditBuildingScreen(it)
            }
            4 -> {
                deleteAndUploadAlert(1, requireContext(), resources.getString(R.string.sure_to_upload), it)
            }
        }

    }


    //start edit building screen
    private fun startEditBuildingScreen(it: BuildingsTable) {
        // open edit screen according to login permission or role; every role edits in
        // EditBuilding, the one edit building screen
        if (editFor==UserPermissions.EDIT_DATA_SANDI) {
            //open edit sandi
            val intent = Intent(requireActivity(), EditBuilding::class.java)
            // All three branches build the same intent: the id as text under
            // Constants.BUILDING_ID, started from the hosting activity.
            intent.putExtra(Constants.BUILDING_ID, it.id.toString())
            requireActivity().startActivity(intent)
        } else if (editFor==UserPermissions.EDIT_NEW_HD) {
            //open edit hardoi
            val intent = Intent(requireActivity(), EditBuilding::class.java)
            intent.putExtra(Constants.BUILDING_ID, it.id.toString())
            requireActivity().startActivity(intent)
        } else {
            //open edit activity1
            val intent = Intent(
                requireActivity(),
                EditBuilding::class.java
            )
            intent.putExtra(Constants.BUILDING_ID, it.id.toString())
            requireActivity().startActivity(intent)
        }
    }


    //going to start email  activity when data uploading problem occur
    private fun sendEmail(buildingData:BuildingsTable){
        // Prepares a report in an email app that the user picks; nothing is sent until the user
        // sends it there.
        val addresses = arrayOf("dataissues@mail.example")
        val subject = "Data Problem while uploading."
        // The body holds fixed leading text, then the building's toString output, then its village
        // value.
        val message = "Testing"+"\n\n\n\n\n"+"$buildingData"+".buildingType  " + buildingData.village
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_EMAIL, addresses)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, message)
        // message/rfc822 narrows the chooser to apps that handle email messages.
        intent.type = "message/rfc822"
        // A chooser is shown, so the user picks the client on each report.
        startActivity(Intent.createChooser(intent, "Choose an Email client :"))
    }


    //delete members associated with the building
    private fun deleteAssociatedMembersToBuilding(buildingData: BuildingsTable) {
        // Only buildings whose type name is exactly "Residential" have members deleted; the
        // comparison is case-sensitive.
        if (buildingData.buildingTypeName == "Residential") {
            // The observer is bound to the activity's lifecycle, not the fragment's, and is not
            // removed here, so each emission of this query schedules its own delete.
            mMembersDBVM.getMembersByBuildingID(buildingData.id).observe(requireActivity()) {
                // The delete runs 200 ms after the rows arrive, on the main thread; an empty list
                // leads to no delete.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (it.size > 0) {
                        mMembersDBVM.deleteMembers(it)
                    }
                }, 200)
            }
        }
    }
    /**
     * logout alert
     */
     fun logoutConformationAlert(context: Activity, message: String) {
        // Builds a dialog that Back and outside taps cannot close, so only its two buttons end it.
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(this.requireActivity(), R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)

        // OK clears all local data first, then the session, then leaves for the login screen, in
        // that order.
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog1, which ->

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
            val mPassbookDBV: PassbookDBVM by viewModels<PassbookDBVM>()

            // Fourteen view models are cleared here; a data type added to the app is wiped at
            // logout only if its own delete call is added to this list.
            mPassbookDBV.deleteAllAnswers()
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

            // The token, user id, name and role become empty text, and both flags become false.
            sessionManager.setToken("")
            sessionManager.setUserId("")
            sessionManager.setName("")
            sessionManager.setRoleType("")
            sessionManager.setIsPinSetup(false)
            sessionManager.createLoginStatus(false)
            dialog1.dismiss()
            // Navigation comes last, after the dialog is dismissed, because logoutNav finishes the
            // activity passed in.
            logoutNav(context)
        }
        // Cancel only closes the dialog; no data or session value changes.
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which -> dialog.dismiss() }
        builder.show()

    }

    /**
     * open the login screen in a fresh task and close the current activity
     */
    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes the current task's activities, so Back from the login
        // screen cannot return to them.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        context.finish()
    }

    /**
     * Each call builds and shows a new dialog and stores it in dialog; hideProgress closes only
     * the one stored last.
     */
    private fun showProgress( activity:Context) {
        dialog = Dialog(activity)
        // The title feature has to be requested before setContentView, which comes later in this
        // method.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window: Window? = dialog!!.getWindow()
        // A transparent window background leaves only the progress layout visible.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.setCanceledOnTouchOutside(false)
        // Neither outside taps nor Back close it, so only hideProgress ends it, from the response
        // or error observers or an empty list.
        dialog!!.setCancelable(false)
        dialog!!.setContentView(R.layout.progress_bar_layout)
        dialog!!.show()
    }

    /**
     * Does nothing when no dialog was made or it is already closed.
     */
    private fun hideProgress() {
        dialog?.apply { if (isShowing) dismiss() }
    }

    /**
     * Action values other than 0 and 1 only close the dialog.
     */
    private fun deleteAndUploadAlert(action: Int, context: Context, msg: String, buildingData:BuildingsTable) {
        val alert = android.app.AlertDialog.Builder(context)
        // The dialog is cancelable and has no negative button, so the user declines with Back or
        // an outside tap.
        alert.setCancelable(true)
        alert.setTitle(context.resources.getString(R.string.app_name))
        alert.setMessage(msg)
        alert.setPositiveButton(
            requireActivity().resources.getString(R.string._ok)
        ) { dialog, which ->
            dialog?.dismiss()
            when (action) {
                0 -> { // action 0 is for deleting a building and members associated with it.
                    // Members are removed only after their query delivers and 200 ms pass, so the
                    // building's own delete is requested before theirs.
                    deleteAssociatedMembersToBuilding(buildingData)
                    mBuildingsDBVM.deleteItem(buildingData)
                    getOfflineSavedBuildings()
                }
                1 -> { // action 1 is for uploading a building and members associated with it.
                    // Logs only whether a token is present, not its value.
                    Log.e(TAG, "deleteAndUploadAlert token present: ${token.isNotEmpty()}")
                    // Residential buildings are sent with their members and need at least one; any
                    // other type is sent with an empty members value.
                    if (buildingData.buildingTypeName == "Residential"){
                        val api = RetrofitService.getInstance()
                        val mainRepository =
                            MainRepository(api)
                        // ViewModelProvider on this fragment returns the same PostBuildingVM on
                        // every upload and uses the factory only on first creation, so earlier
                        // results stay in its LiveData; the identity checks in uploadBuilding
                        // allow for that.
                        val postBuildingVM =
                            ViewModelProvider(
                                this,
                                PostBuildingVMF(requireContext(), mainRepository)
                            ).get(PostBuildingVM::class.java)
                        Log.e("buildingData.id", "buildingData.id${buildingData.id}")


                        // Each delivery rebuilds membersTableList from scratch, using the members
                        // stored under this building's id.
                        mMembersDBVM.getMembersByBuildingID(buildingData.id).observeOnce(requireActivity()) {

                            // The shared list is emptied first, so members from an earlier upload
                            // are never posted with this building.
                            membersTableList.clear()
                            Log.e("DB_RAW_MEMBERS", Gson().toJson(it))
                            membersTableList.clear()
                            it.forEach {

                                Log.e("DB_SINGLE_MEMBER", it.toString())

                                // Builds a new MembersTable from each stored row, field by field;
                                // a field added to MembersTable reaches the upload only if it is
                                // also copied here.
                                val member = MembersTable(
                                    id = it.id,
                                    buildingId = it.buildingId,
                                    buildingCode = it.buildingCode,
                                    hoh = it.hoh,
                                    hhCode = it.hhCode,
                                    state = it.state,
                                    stateName = it.stateName,
                                    district = it.district,
                                    districtName = it.districtName,
                                    block = it.block,
                                    blockName = it.blockName,
                                    gp = it.gp,
                                    gpName = it.gpName,
                                    village = it.village,
                                    villageName = it.villageName,
                                    buildingType = it.buildingType,
                                    buildingTypeName = it.buildingTypeName,
                                    memberId = it.memberId,
                                    memberName = it.memberName,
                                    dob = it.dob,
                                    gender = it.gender,
                                    relationWithHoh = it.relationWithHoh,
                                    occupation = it.occupation,
                                    fatherName = it.fatherName,
                                    source = it.source,
                                    survey_date = it.survey_date,
                                    updatedAt = it.updatedAt,
                                    deletedAt = it.deletedAt,
                                    photo = it.photo,
                                    userLatitude = it.userLatitude,
                                    userLongitude = it.userLongitude,
                                    usedFor = it.usedFor,
                                    need_to_update = it.need_to_update,
                                    q1=it.q1,
                                    q2=it.q2,
                                    q3=it.q3,
                                    q4=it.q4,
                                    q5=it.q5,
                                    q6=it.q6,
                                    isMarried=it.isMarried,
                                    hasBank=it.hasBank,
                                    education=it.education,
                                    educationStatus=it.educationStatus,
                                    anyDisability=it.anyDisability,
                                    disabilityType=it.disabilityType,
                                    hospitalVisit3Mth=it.hospitalVisit3Mth,
                                    migrationType=it.migrationType,
                                    occupationInVillage=it.occupationInVillage,
                                    occupation2=it.occupation2,
                                    seasonalMigration=it.seasonalMigration,
                                    sectorAssociation= it.sectorAssociation,
                                    groupMembership=it.groupMembership,
                                    groupNames=it.groupNames,
                                    dairyGroup=it.dairyGroup,
                                    shgGroup=it.shgGroup,
                                    alcGroup=it.alcGroup,
                                    sugGroup=it.sugGroup,
                                    tourismSelected =it.tourismSelected ,
                                    maritalStatus =it.maritalStatus,
                                    educationQualification=it.educationQualification,
                                    monthlyIncome=it.monthlyIncome,
                                    beneficiaryCategory=it.beneficiaryCategory,
                                    incomeSource=it.incomeSource,
                                    houseType=it.houseType,
                                    houseOwnership=it.houseOwnership,
                                    landHoldingCap=it.landHoldingCap,
                                    livelihoodOption=it.livelihoodOption,
                                    sanitationStatus=it.sanitationStatus,
                                    electricityConn=it.electricityConn,
                                    isSaved=it.isSaved,
                                    isChecked=it.isChecked,
                                    isSync=it.isSync,
                                    uplq1 = it.uplq1,
                                    uplq2 = it.uplq2,
                                    uplq3 = it.uplq3,
                                    uplq4 = it.uplq4,
                                    uplq5 = it.uplq5,
                                    uplq6 = it.uplq6,
                                    uplq7 = it.uplq7,
                                    uplq8 = it.uplq8,
                                    uplq9 = it.uplq9,
                                    uplq10 = it.uplq10,
                                    uplq11 = it.uplq11,
                                    uplq12 = it.uplq12,
                                    uplq13 = it.uplq13,
                                    uplq14 = it.uplq14,
                                    uplqeaName = it.uplqeaName,
                                    uplqshgLinkedWithEA = it.uplqshgLinkedWithEA,
                                )

                                membersTableList.add(member)
                                Log.e("FINAL_LIST", Gson().toJson(membersTableList))

                            }

                            // With zero members nothing is posted and the building stays saved.
                            if (membersTableList.size > 0) {
                                Log.e("FINAL_API_DATA", Gson().toJson(membersTableList))
                                // uploadBuilding shows the progress dialog and posts the data, and
                                // its observers handle the result.
                                uploadBuilding(postBuildingVM, buildingData, membersTableList)
                                mMembersDBVM.getMembersByBuildingID(buildingData.id)
                                    .removeObservers(requireActivity())
                            } else {
                                // No progress dialog was shown on this path, so there is none to
                                // close.
                                Constants.showAlertForValidation(
                                    requireActivity(),
                                    "Cannot upload residential building with 0 members."
                                )
                            }
                        }

                                        }
                    else{

                        // Same view model lookup as the residential branch, so results from an
                        // earlier upload may still be held in it.
                        val api = RetrofitService.getInstance()
                        val mainRepository =
                            MainRepository(api)
                        val postBuildingVM =
                            ViewModelProvider(
                                this,
                                PostBuildingVMF(requireContext(), mainRepository)
                            ).get(PostBuildingVM::class.java)
                        // The body is a JSON array holding exactly one building object, the same
                        // shape uploadBuilding posts.
                        val jsonArray = JSONArray()
                        val buildingJson = JSONObject()

                        // The fields sent stop at drainageOptions; the counts and the
                        // DoYouHaveAyushmaanCard key that uploadBuilding adds are not in this
                        // payload.
                        buildingJson.put("id", buildingData.id)
                        buildingJson.put("buildingCode", buildingData.buildingCode)
                        buildingJson.put("hoh", buildingData.hoh)
                        buildingJson.put("hhCode", buildingData.hhCode)
                        buildingJson.put("state", buildingData.state)
                        buildingJson.put("stateName", buildingData.stateName)
                        buildingJson.put("district", buildingData.district)
                        buildingJson.put("districtName", buildingData.districtName)
                        buildingJson.put("block", buildingData.block)
                        buildingJson.put("blockName", buildingData.blockName)
                        buildingJson.put("gp", buildingData.gp)
                        buildingJson.put("gpName", buildingData.gpName)
                        buildingJson.put("village", buildingData.village)
                        buildingJson.put("villageName", buildingData.villageName)
                        buildingJson.put("buildingType", buildingData.buildingType)
                        buildingJson.put("buildingTypeName", buildingData.buildingTypeName)
                        buildingJson.put("geom", buildingData.geom)
                        buildingJson.put("respondant", buildingData.respondant)
                        buildingJson.put("source", buildingData.source)
                        buildingJson.put("survey_date", buildingData.survey_date)
                        buildingJson.put("updatedAt", buildingData.updatedAt)
                        buildingJson.put("userLatitude", buildingData.userLatitude)
                        buildingJson.put("userLongitude", buildingData.userLongitude)

                        buildingJson.put("familyId", buildingData.familyId)
                        buildingJson.put("hhCode2", buildingData.hhCode2)
                        buildingJson.put("phoneNo", buildingData.phoneNo)
                        buildingJson.put("smartPhone", buildingData.smartPhone)
                        buildingJson.put("casteCategory", buildingData.casteCategory)
                        buildingJson.put("generalAssets", buildingData.generalAssets)
                        buildingJson.put("liveAssets", buildingData.liveAssets)
                        buildingJson.put("haveLandHolding", buildingData.haveLandHolding)
                        buildingJson.put("landHoldingArea", buildingData.landHoldingArea)
                        buildingJson.put("irrigated", buildingData.irrigated)
                        buildingJson.put("houseType", buildingData.houseType)
                        buildingJson.put("houseMoreThan500", buildingData.houseMoreThan500)
                        buildingJson.put("electrified", buildingData.electrified)
                        buildingJson.put("spaceAvailable", buildingData.spaceAvailable)
                        buildingJson.put("spaceArea", buildingData.spaceArea)
                        buildingJson.put("toilet", buildingData.toilet)
                        buildingJson.put("annualIncome", buildingData.annualIncome)
                        buildingJson.put("soilFertility", buildingData.soilFertility)
                        buildingJson.put("kharifCrops", buildingData.kharifCrops)
                        buildingJson.put("rabiCrops", buildingData.rabiCrops)
                        buildingJson.put("zaidCrops", buildingData.zaidCrops)
                        buildingJson.put("irrigationSource", buildingData.irrigationSource)
                        buildingJson.put("floodImpact", buildingData.floodImpact)
                        buildingJson.put("drainageOptions", buildingData.drainageOptions)
                        // members is the string "[]", not a nested array, which matches the
                        // string-valued form uploadBuilding uses for its member list.
                        buildingJson.put("members", JSONArray().toString()) // Ensure no residents list

                        jsonArray.put(buildingJson)
                        Log.e(TAG, "no member data: $jsonArray")
                        // Progress is shown before the request and hidden only inside the response
                        // and error observers.
                        showProgress(requireActivity())

                        // Observers from any earlier upload on this activity are detached first;
                        // if they stayed attached, a new response would also run their closures
                        // and act on the earlier building.
                        postBuildingVM.todoList.removeObservers(requireActivity())
                        postBuildingVM.errorMessage.removeObservers(requireActivity())
                        // Values are read before postBuilding, so a new object posted for this
                        // request differs from them.
                        val previousResponse = postBuildingVM.todoList.value
                        val previousError = postBuildingVM.errorMessage.value
                        postBuildingVM.postBuilding("Bearer $token", jsonArray.toString())

                        // A refused or failed post closes the progress and shows why; the building stays saved.
                        postBuildingVM.errorMessage.observe(requireActivity()) {
                            // LiveData hands its current value to a new observer at once. For
                            // example, if an earlier failure left error E1, observing delivers E1,
                            // E1 === previousError, and nothing is shown until a new error
                            // arrives.
                            if (it === previousError) return@observe
                            hideProgress()
                            Constants.showAlertForValidation(requireActivity(), it)
                        }

                        // An earlier upload's response, still held by the view model, is skipped.
                        postBuildingVM.todoList.observe(requireActivity()) {
                            if (it === previousResponse) return@observe
                            hideProgress()
                            Log.e(TAG, "post buildings response : ${Gson().toJson(it)}")
                            // Only a success deletes the members and the building locally and
                            // reloads the list.
                            if (it.success) {
                                deleteAssociatedMembersToBuilding(buildingData)
                                mBuildingsDBVM.deleteItem(buildingData)
                                getOfflineSavedBuildings()
                            }
                            // The server's message is shown after a success and after a refusal
                            // alike.
                            Constants.showAlertForValidation(
                                requireActivity(),
                                it.message
                            )
                        }
                    }
                }
            }
        }
        // Nothing happens until the user confirms.
        alert.create().show()

    }

    /**
     * Shared buffer for residential uploads: each members delivery in deleteAndUploadAlert clears
     * and refills it, and then it is passed to uploadBuilding.
     */
    val membersTableList: MutableList<MembersTable> = mutableListOf()

    /**
     * Posts one residential building with its members as a one-element JSON array and reacts to
     * the view model's response or error.
     */
    private fun uploadBuilding(
        postBuildingVM:PostBuildingVM,
        buildingData: BuildingsTable,
        membersTableList: MutableList<MembersTable>

    ) {
        // Ensure membersTableList is populated before continuing
        if (membersTableList.isEmpty()) {
            // Returns before showProgress, so an empty list leaves no dialog open.
            Constants.showAlertForValidation(requireActivity(), "No member data found to upload.")
            return
        }

        // Progress is shown before the request and hidden only by the response or error observers
        // below.
        showProgress(requireActivity())

        val jsonArray = JSONArray()
        val buildingJson = JSONObject()
        buildingJson.put("id", buildingData.id)
        buildingJson.put("buildingCode", buildingData.buildingCode)
        buildingJson.put("hoh", buildingData.hoh)
        buildingJson.put("hhCode", buildingData.hhCode)
        buildingJson.put("state", buildingData.state)
        buildingJson.put("stateName", buildingData.stateName)
        buildingJson.put("district", buildingData.district)
        buildingJson.put("districtName", buildingData.districtName)
        buildingJson.put("block", buildingData.block)
        buildingJson.put("blockName", buildingData.blockName)
        buildingJson.put("gp", buildingData.gp)
        buildingJson.put("gpName", buildingData.gpName)
        buildingJson.put("village", buildingData.village)
        buildingJson.put("villageName", buildingData.villageName)
        buildingJson.put("buildingType", buildingData.buildingType)
        buildingJson.put("buildingTypeName", buildingData.buildingTypeName)
        buildingJson.put("geom", buildingData.geom)
        buildingJson.put("respondant", buildingData.respondant)
        buildingJson.put("source", buildingData.source)
        buildingJson.put("survey_date", buildingData.survey_date)
        buildingJson.put("updatedAt", buildingData.updatedAt)
        buildingJson.put("userLatitude", buildingData.userLatitude)
        buildingJson.put("userLongitude", buildingData.userLongitude)
        buildingJson.put("familyId", buildingData.familyId)
        buildingJson.put("hhCode2", buildingData.hhCode2)
        buildingJson.put("phoneNo", buildingData.phoneNo)
        buildingJson.put("smartPhone", buildingData.smartPhone)
        buildingJson.put("casteCategory", buildingData.casteCategory)
        buildingJson.put("generalAssets", buildingData.generalAssets)
        buildingJson.put("liveAssets", buildingData.liveAssets)
        buildingJson.put("haveLandHolding", buildingData.haveLandHolding)
        buildingJson.put("landHoldingArea", buildingData.landHoldingArea)
        buildingJson.put("irrigated", buildingData.irrigated)
        buildingJson.put("houseType", buildingData.houseType)
        buildingJson.put("houseMoreThan500", buildingData.houseMoreThan500)
        buildingJson.put("electrified", buildingData.electrified)
        buildingJson.put("spaceAvailable", buildingData.spaceAvailable)
        buildingJson.put("spaceArea", buildingData.spaceArea)
        buildingJson.put("toilet", buildingData.toilet)
        buildingJson.put("annualIncome", buildingData.annualIncome)
        buildingJson.put("soilFertility", buildingData.soilFertility)
        buildingJson.put("kharifCrops", buildingData.kharifCrops)
        buildingJson.put("rabiCrops", buildingData.rabiCrops)
        buildingJson.put("zaidCrops", buildingData.zaidCrops)
        buildingJson.put("irrigationSource", buildingData.irrigationSource)
        buildingJson.put("floodImpact", buildingData.floodImpact)
        buildingJson.put("drainageOptions", buildingData.drainageOptions)
        // These counts and the card key below are sent only for residential buildings.
        buildingJson.put("bicycleNumber", buildingData.bicycleNumber)
        buildingJson.put("motorCycleOrScooterNumber", buildingData.motorCycleOrScooterNumber)
        buildingJson.put("carOrJeepNumber", buildingData.carOrJeepNumber)
        buildingJson.put("tractorOrTrolleyNumber", buildingData.tractorOrTrolleyNumber)
        buildingJson.put("truckNumber", buildingData.truckNumber)
        buildingJson.put("tempoNumber", buildingData.tempoNumber)
        buildingJson.put("televisionNumber", buildingData.televisionNumber)
        buildingJson.put("refrigeratorNumber", buildingData.refrigeratorNumber)
        buildingJson.put("washingMachineNumber", buildingData.washingMachineNumber)
        buildingJson.put("coolerNumber", buildingData.coolerNumber)
        buildingJson.put("fanNumber", buildingData.fanNumber)
        buildingJson.put("sewingMachineNumber", buildingData.sewingMachineNumber)
        buildingJson.put("cowNumber", buildingData.cowNumber)
        buildingJson.put("buffaloNumber", buildingData.buffaloNumber)
        buildingJson.put("goatNumber", buildingData.goatNumber)
        buildingJson.put("poultryNumber", buildingData.poultryNumber)
        buildingJson.put("pigNumber", buildingData.pigNumber)
        // The JSON key is sent exactly as written, with its capital letter.
        buildingJson.put("DoYouHaveAyushmaanCard", buildingData.DoYouHaveAyushmaanCard)

        // The member list goes in as a Gson JSON string, so it arrives escaped inside the building
        // object. For example, two members give "members":"[{...},{...}]" rather than a nested
        // array.
        buildingJson.put("members", Gson().toJson(membersTableList)) // Add members here

        jsonArray.put(buildingJson)

        Log.e("FINAL_API_DATA", Gson().toJson(membersTableList))
        Log.e(TAG, "deleteAndUploadAlert jsonArray : $jsonArray")

        // Earlier upload observers are detached here too, so a new response runs only this
        // upload's closures.
        postBuildingVM.todoList.removeObservers(requireActivity())
        postBuildingVM.errorMessage.removeObservers(requireActivity())
        // Captured before posting so the stale values re-delivered to the new observers can be
        // recognised.
        val previousResponse = postBuildingVM.todoList.value
        val previousError = postBuildingVM.errorMessage.value
        postBuildingVM.postBuilding("Bearer $token", jsonArray.toString())

        // A refused or failed post closes the progress and shows why; the building stays saved.
        postBuildingVM.errorMessage.observe(requireActivity()) {
            // Skips the error object left by an earlier request; only an error object different
            // from it is reported.
            if (it === previousError) return@observe
            hideProgress()
            Constants.showAlertForValidation(requireActivity(), it)
        }

        // An earlier upload's response, still held by the view model, is skipped.
        postBuildingVM.todoList.observe(requireActivity()) {
            // For example, if a previous upload left response R1, the new observer receives R1 at
            // once and skips it, then handles R2 when this request completes.
            if (it === previousResponse) return@observe
            hideProgress()
            Log.e(TAG, "post buildings response :${Gson().toJson(it)}")
            // If the uploaded building was the last saved one, the reload takes the empty branch
            // and shows errorText.
            if (it.success) {
                deleteAssociatedMembersToBuilding(buildingData)
                mBuildingsDBVM.deleteItem(buildingData)
                getOfflineSavedBuildings()
            }
            // Shown for both success and failure responses.
            Constants.showAlertForValidation(requireActivity(), it.message)
        }
    }


}
