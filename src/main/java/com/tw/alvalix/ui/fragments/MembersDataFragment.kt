/*
 * Shows the member records saved on the device and lets the user delete, upload, edit, report or
 * open answers for each one. onCreateView builds the binding and two upload view models from a
 * shared repository, reads the token and edit mode, then starts the local-list observer, the
 * empty-state animation and the upload-result observers. Adapter clicks arrive in onDataClick as a
 * numeric type; delete and upload first pass through a confirmation dialog. An upload stores its
 * record in currentMember and shows a progress dialog, and the result observers hide the dialog
 * and remove that record from the local database on success. A separate confirmation clears every
 * local table and the session, then returns to the login screen.
 */
package com.tw.alvalix.ui.fragments

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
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
import com.tw.alvalix.data.viewmodel.QuestionDBVM
import com.tw.alvalix.data.viewmodel.StateDBVM
import com.tw.alvalix.data.viewmodel.SurveyDBVM
import com.tw.alvalix.data.viewmodel.VillageDBVM
import com.tw.alvalix.databinding.BuildingsDataBinding
import com.tw.alvalix.factories.AddMemberExistBuildingVMF
import com.tw.alvalix.factories.UpdateMemberPhotoVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.ui.EditMember3
import com.tw.alvalix.ui.EditMember4
import com.tw.alvalix.ui.EditMemberAnswers
import com.tw.alvalix.ui.EditMemberHardoi
import com.tw.alvalix.ui.LoginActivity
import com.tw.alvalix.ui.adapters.SavedMembersListAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.UserPermissions
import com.tw.alvalix.viewmodels.AddMemberExistBuildVM
import com.tw.alvalix.viewmodels.UpdateMemberPhotoVM
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MembersDataFragment : Fragment(), SavedMembersListAdapter.OnItemClickListener {
    /**
     * Log tag for every Log call in this class that uses TAG; it is the runtime simple class name.
     */
    val TAG = javaClass.simpleName
    /**
     * Assigned in onCreateView, so every method that touches a view relies on onCreateView having
     * run first.
     */
    lateinit var binding: BuildingsDataBinding
    /**
     * Replaced by a new adapter on each non-empty emission of the local member list.
     */
    private var mAdapter: SavedMembersListAdapter? = null
    /**
     * Read from the arguments under Constants.EDIT_FOR. If the bundle or key is missing, toString
     * on null yields the text "null" rather than null.
     */
    lateinit var editFor: String
    /**
     * Taken from the session map under "key_token". A missing value becomes the text "null", which
     * would then be sent after "Bearer ".
     */
    lateinit var token: String
    /**
     * Set only by showProgress and closed by hideProgress once an upload result arrives.
     */
    lateinit var dialog: Dialog
    lateinit var sessionManager: SessionManager
    private lateinit var updateMemberPhotoVM: UpdateMemberPhotoVM

    /**
     * Fragment-scoped source of the saved list and of every local deletion this screen makes.
     */
    internal val mMembersDBVM: MembersDBVM by viewModels()
    internal lateinit var addMemberExistBuildVM: AddMemberExistBuildVM
    /**
     * The record of the most recent upload. Both result observers delete whatever this holds, so
     * each result is matched to the upload that set it last.
     */
    private var currentMember: MembersTable? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the root is returned as the fragment's view.
        binding = BuildingsDataBinding.inflate(layoutInflater)

        // One repository is shared by both factories below.
        val repository = MainRepository(RetrofitService.getInstance())
        val vmFactory = AddMemberExistBuildingVMF(requireContext(), repository)
        // Using the fragment as owner keeps the view model, and its pending result, across
        // configuration changes.
        addMemberExistBuildVM =
            ViewModelProvider(this, vmFactory).get(AddMemberExistBuildVM::class.java)

        val photoVmFactory = UpdateMemberPhotoVMF(context = requireContext(), repository)
        updateMemberPhotoVM = ViewModelProvider(this, photoVmFactory)[UpdateMemberPhotoVM::class.java]

        // Needed here for the token and later for the user id during upload and the session reset
        // on logout.
        sessionManager = SessionManager(requireActivity())
        token = sessionManager.getToken()["key_token"].toString()
        val bundle = arguments
        editFor = bundle?.getString(Constants.EDIT_FOR).toString()
        // The observers use viewLifecycleOwner, so they stop when the view is destroyed;
        // observeApi must run after both view models above exist.
        getOfflineSavedMembers()
        startAnimation()
        observeApi()
        return binding.root
    }

    /**
     * Runs each time the view is created, whether or not the list turns out empty; ivNoData and
     * tvNoData are not hidden when records exist.
     */
    private fun startAnimation() {
        val ivNoData = binding.ivNoData
        val tvNoData = binding.tvNoData

        // The text starts 800 px below its place and fully transparent; animatorFromBottom gives
        // only an end value, so it moves from this 800 back to 0.
        tvNoData.translationY = 800f
        tvNoData.alpha = 0f

        // The image falls from 1000 px above its resting place down to 0 over 2500 ms, slowing as
        // it lands.
        val animatorDrop = ObjectAnimator.ofFloat(ivNoData, "translationY", -1000f, 0f).apply {
            duration = 2500
            interpolator = DecelerateInterpolator()
        }

        // Two rebounds of 240 px and then 120 px in 800 ms, ending at rest.
        val animatorBounce = ObjectAnimator.ofFloat(ivNoData, "translationY", 0f, -240f, 0f, -120f, 0f).apply {
            duration = 800
            interpolator = AccelerateDecelerateInterpolator()
        }

        // This and the next animator lift the image 40 px and set it back down, 600 ms each.
        val animatorSquashUp = ObjectAnimator.ofFloat(ivNoData, "translationY", 0f, -40f).apply {
            duration = 600
            interpolator = DecelerateInterpolator()
        }

        val animatorSquashDown = ObjectAnimator.ofFloat(ivNoData, "translationY", -40f, 0f).apply {
            duration = 600
            interpolator = AccelerateDecelerateInterpolator()
        }

        val animatorFromBottom = ObjectAnimator.ofFloat(tvNoData, "translationY", 0f).apply {
            duration = 1500
            interpolator = DecelerateInterpolator()
        }

        val animatorFadeIn = ObjectAnimator.ofFloat(tvNoData, "alpha", 0f, 1f).apply {
            duration = 1000
        }

        // Slide (1500 ms) and fade (1000 ms) start together, so the text is fully visible before
        // it stops moving.
        val animatorSet = AnimatorSet().apply {
            playTogether(animatorFromBottom, animatorFadeIn)
        }

        // Steps run one after another: 2500 + 800 + 600 + 600 + 1500 = 6000 ms in total.
        val finalAnimatorSet = AnimatorSet().apply {
            playSequentially(animatorDrop, animatorBounce, animatorSquashUp, animatorSquashDown, animatorSet)
        }

        finalAnimatorSet.start()
    }

    /**
     * Observes records stored with Constants.FROM_LOCAL; every change to that data re-runs the
     * block and rebuilds the adapter.
     */
    private fun getOfflineSavedMembers() {
        mMembersDBVM.getAllMembersBySaved(Constants.FROM_LOCAL)
            .observe(viewLifecycleOwner) {
                // Each emission logs the count and the full list as JSON at error level.
                Log.e(TAG, "getAllMembersBySaved size: " + it.size)
                Log.e(TAG, "getAllMembersBySaved: " + Gson().toJson(it))
                if (it.size > 0) {
                    mAdapter = SavedMembersListAdapter()
                    // The cast throws ClassCastException unless the emitted list is an ArrayList
                    // at runtime.
                    mAdapter!!.setAdapterData(it as ArrayList<MembersTable>, requireActivity(), this)
                    // The observer fires on each change, so the check stops a new divider being
                    // stacked every time. The cast requires the layout manager to be a
                    // LinearLayoutManager.
                    if (binding.plantsListRecycler.itemDecorationCount == 0) binding.plantsListRecycler.addItemDecoration(
                        DividerItemDecoration(
                            binding.plantsListRecycler.context,
                            (binding.plantsListRecycler.layoutManager as LinearLayoutManager).orientation
                        )
                    )
                    binding.plantsListRecycler.adapter = mAdapter
                    if (mAdapter == null) {
                        mAdapter = SavedMembersListAdapter()
                        binding.plantsListRecycler.adapter = mAdapter
                    }
                    // Passes a copy, so later changes to the emitted list do not reach the
                    // adapter.
                    mAdapter!!.updateList(ArrayList(it))
                    binding.plantsListRecycler.visibility = View.VISIBLE
                    binding.errorText.visibility = View.GONE
                } else {
                    // On an empty list only the recycler and errorText are toggled.
                    binding.plantsListRecycler.visibility = View.GONE
                    binding.errorText.visibility = View.VISIBLE
                }
            }
    }

    /**
     * Type codes from the adapter: 1 delete, 2 email, 3 edit, 4 upload, 5 open answers. Any other
     * value does nothing.
     */
    override fun onDataClick(memberData: MembersTable, pos: Int, type: Int) {
        when (type) {
            1 -> {
                // Action 0 tells deleteAndUploadAlert to delete on confirmation.
                deleteAndUploadAlert(
                    0,
                    requireContext(),
                    resources.getString(R.string.sure_to_delete_record),
                    memberData
                )
            }

            2 -> {
                sendEmail(memberData)
            }

            3 -> {
                startEditMemberScreen(memberData)
            }

            4 -> {
                // Action 1 tells deleteAndUploadAlert to upload on confirmation.
                deleteAndUploadAlert(
                    1,
                    requireContext(),
                    resources.getString(R.string.sure_to_upload),
                    memberData
                )

            }
            5 -> {
                // Builds a two-item list [latitude, longitude]. Its toString text, for example
                // "[28.6, 77.2]", goes through Constants.encodeStringToBase64String and is sent as
                // SELECTED_GEOM; a null coordinate appears as "null".
                val newList = ArrayList<String?>()
                newList.clear()
                val latitude = memberData.userLatitude
                val longitude = memberData.userLongitude
                newList.add(latitude)
                newList.add(longitude)
                val geom = Constants.encodeStringToBase64String(newList.toString())

                val intent = Intent(requireActivity(), EditMemberAnswers::class.java)
                // This key is the literal "MEMBER_ID", and the id is passed unconverted, while the
                // edit screens receive Constants.MEMBER_ID as a String. The answers screen must
                // read it with this key and type.
                intent.putExtra("MEMBER_ID",memberData.id)
                intent.putExtra(Constants.SELECTED_BUILDING_ID,memberData.buildingId)
                intent.putExtra(Constants.SELECTED_BUILDING_CODE,memberData.buildingCode)
                intent.putExtra(Constants.SELECTED_HH_CODE,memberData.hhCode)
                intent.putExtra(Constants.SELECTED_STATE_ID,memberData.state)
                intent.putExtra(Constants.SELECTED_STATE_NAME,memberData.stateName)
                intent.putExtra(Constants.SELECTED_DISTT_ID,memberData.district)
                intent.putExtra(Constants.SELECTED_DISTT_NAME,memberData.districtName)
                intent.putExtra(Constants.SELECTED_BLOCK_ID,memberData.block)
                intent.putExtra(Constants.SELECTED_BLOCK_NAME,memberData.blockName)
                intent.putExtra(Constants.SELECTED_GP_ID,memberData.gp)
                intent.putExtra(Constants.SELECTED_GP_NAME,memberData.gpName)
                intent.putExtra(Constants.SELECTED_VILLAGE_ID,memberData.village)
                intent.putExtra(Constants.SELECTED_VILLAGE_NAME,memberData.villageName)
                intent.putExtra(Constants.SELECTED_BUILDING_TYPE_ID,memberData.buildingType)
                intent.putExtra(Constants.SELECTED_BUILDING_TYPE_NAME,memberData.buildingTypeName)
                intent.putExtra(Constants.SELECTED_GEOM,geom)
                intent.putExtra(Constants.SELECTED_HOH_NAME,memberData.hoh)
                intent.putExtra(Constants.SELECTED_RESPODENT,"")
                startActivity(intent)
            }
        }
    }

    /**
     * editFor is tested in order: EDIT_DATA_SANDI opens EditMember3, EDIT_DATA_TN opens
     * EditMember4, EDIT_NEW_HD opens EditMemberHardoi. Any other value chooses by the record's
     * state name. Every branch passes the member id as a String.
     */
    private fun startEditMemberScreen(memberData: MembersTable) {
        if (editFor == UserPermissions.EDIT_DATA_SANDI) {
            val intent = Intent(requireActivity(), EditMember3::class.java)
            intent.putExtra(Constants.MEMBER_ID, memberData.id.toString())
            requireActivity().startActivity(intent)

        } else if (editFor == UserPermissions.EDIT_DATA_TN) {
            val intent = Intent(requireActivity(), EditMember4::class.java)
            intent.putExtra(Constants.MEMBER_ID, memberData.id.toString())
            requireActivity().startActivity(intent)

        }else if(editFor == UserPermissions.EDIT_NEW_HD){
            val intent = Intent(requireActivity(), EditMemberHardoi::class.java)
            Log.e("memberId", "memberid" + memberData.id)
            Log.e("FROM_LOCAL_DATA_SCREEN", "Value: from_local_data_screen")
            // Only the Hardoi screen also gets SCREEN_TYPE "LOCAL" plus the block and village ids.
            intent.putExtra("SCREEN_TYPE", "LOCAL")
            intent.putExtra(Constants.MEMBER_ID, memberData.id.toString())
            intent.putExtra(Constants.SELECTED_BLOCK_ID, memberData.block)
            intent.putExtra(Constants.SELECTED_VILLAGE_ID, memberData.village)
            requireActivity().startActivity(intent)
        }
        else {
            // Exact match of stateName against Constants.newUIStates; a state outside that
            // collection falls to EditMember.
            if(Constants.newUIStates.contains(memberData.stateName)){
                val intent = Intent(requireActivity(), EditMemberHardoi::class.java)
                Log.e("memberId", "memberid" + memberData.id)
                Log.e("FROM_LOCAL_DATA_SCREEN", "Value: from_local_data_screen")
                intent.putExtra("SCREEN_TYPE", "LOCAL")
                intent.putExtra(Constants.MEMBER_ID, memberData.id.toString())
                intent.putExtra(Constants.SELECTED_BLOCK_ID, memberData.block)
                intent.putExtra(Constants.SELECTED_VILLAGE_ID, memberData.village)
                requireActivity().startActivity(intent)

            }else{
                val intent = Intent(requireActivity(), EditMember::class.java)
                intent.putExtra(Constants.MEMBER_ID, memberData.id.toString())
                requireActivity().startActivity(intent)
            }
        }
    }

    /**
     * ACTION_SEND with type message/rfc822, so the chooser offers mail apps. The body holds the
     * record's string form, then the literal ".buildingType" and the village value.
     */
    private fun sendEmail(buildingData: MembersTable) {
        val sendIntent: Intent = Intent("android.intent.action.SEND").apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
            putExtra(Intent.EXTRA_SUBJECT, "Data Problem while uploading.");
            putExtra(
                Intent.EXTRA_TEXT,
                "Testing" + "\n\n\n\n\n" + buildingData + ".buildingType  " + buildingData.village
            )
            type = "message/rfc822"
        }
        // The chooser lets the user pick a client each time, even when a default exists.
        startActivity(Intent.createChooser(sendIntent, "Choose an Email client :"))
    }


    /**
     * Action 0 deletes the record and action 1 uploads it; any other action only dismisses. The
     * dialog is cancelable and has no negative button, so back or an outside tap closes it with no
     * action.
     */
    private fun deleteAndUploadAlert(
        action: Int,
        context: Context,
        msg: String,
        memberData: MembersTable,
    ) {
        val db = AlertDialog.Builder(context)
        db.setCancelable(true)
        db.setTitle(context.resources.getString(R.string.app_name))
        db.setMessage(msg)
        // The builder uses the passed context, but the button label comes from the fragment's
        // resources, so the fragment must still be attached.
        db.setPositiveButton(resources.getString(R.string._ok)) { di, _ ->
            if (di != null) {
                di.dismiss()
            }
            when (action) {
                0 -> {
                    // Removes only the local row; the list observer then refreshes the screen.
                    mMembersDBVM.deleteItem(memberData)
                }
                1 -> {
                    // The progress dialog cannot be cancelled; only hideProgress closes it, when a
                    // non-null result reaches observeApi.
                    showProgress(requireActivity())
                    val memberDataList = arrayListOf<MembersTable>()
                    memberDataList.add(memberData)
                    Log.e(TAG, "deleteAndUploadAlert usedFor : ${memberData.usedFor}")
                    // toInt throws NumberFormatException if the stored user id is missing or not
                    // numeric, for example the text "null". This happens after the progress dialog
                    // is already shown.
                    val user_id = sessionManager.getUserId()["user_id"].toString().toInt()
                    // Device local time, as year-month-day and 24-hour hour:minute:second.
                    val updatedDate = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                    Log.e("updateby", "updatedby" +user_id)
                    Log.e("updatedDate", "updatedDate" +updatedDate)
                    // Set before either request starts, so a result cannot arrive before its
                    // record is known.
                    currentMember = memberData
                    Log.e(TAG, "currentMembercurrentMember : ${memberData}")



                    val usedForRecord = memberData.usedFor

                    // Records marked METHOD_PUT go through updateMemberPhotoVM; any other record
                    // goes to uploadMemberData.
                    if (usedForRecord == Constants.METHOD_PUT) {
                        // Mirrors the record as string pairs. The uplq fields use ?: so null
                        // becomes an empty string; every other value is stored as is, and only
                        // buildingId is converted with toString.
                        val metaData: HashMap<String, String> = HashMap()
                        metaData["buildingId"] = memberData.buildingId.toString()
                        metaData["buildingCode"] = memberData.buildingCode
                        metaData["hoh"] = memberData.hoh
                        metaData["hhCode"] = memberData.hhCode
                        metaData["state"] = memberData.state
                        metaData["stateName"] = memberData.stateName
                        metaData["district"] = memberData.district
                        metaData["districtName"] = memberData.districtName
                        metaData["block"] = memberData.block
                        metaData["blockName"] = memberData.blockName
                        metaData["gp"] = memberData.gp
                        metaData["gpName"] = memberData.gpName
                        metaData["village"] = memberData.village
                        metaData["villageName"] = memberData.villageName
                        metaData["buildingType"] = memberData.buildingType
                        metaData["buildingTypeName"] = memberData.buildingTypeName
                        metaData["memberId"] = memberData.memberId
                        metaData["memberName"] = memberData.memberName
                        metaData["dob"] = memberData.dob
                        metaData["gender"] = memberData.gender
                        metaData["relationWithHoh"] = memberData.relationWithHoh
                        metaData["occupation"] = memberData.occupation
                        metaData["fatherName"] = memberData.fatherName
                        metaData["source"] = memberData.source
                        metaData["survey_date"] = memberData.survey_date
                        metaData["updatedAt"] = memberData.updatedAt
                        metaData["deletedAt"] = memberData.deletedAt
                        metaData["photo"] = memberData.photo
                        metaData["userLatitude"] = memberData.userLatitude
                        metaData["userLongitude"] = memberData.userLongitude
                        metaData["usedFor"] = memberData.usedFor
                        metaData["need_to_update"] = memberData.need_to_update
                        metaData["q1"] = memberData.q1
                        metaData["q2"] = memberData.q2
                        metaData["q3"] = memberData.q3
                        metaData["q4"] = memberData.q4
                        metaData["q5"] = memberData.q5
                        metaData["q6"] = memberData.q6
                        metaData["isMarried"] = memberData.isMarried
                        metaData["hasBank"] = memberData.hasBank
                        metaData["education"] = memberData.education
                        metaData["educationStatus"] = memberData.educationStatus
                        metaData["anyDisability"] = memberData.anyDisability
                        metaData["disabilityType"] = memberData.disabilityType
                        metaData["hospitalVisit3Mth"] = memberData.hospitalVisit3Mth
                        metaData["migrationType"] = memberData.migrationType
                        metaData["occupationInVillage"] = memberData.occupationInVillage
                        metaData["occupation2"] = memberData.occupation2
                        metaData["seasonalMigration"] = memberData.seasonalMigration
                        metaData["sectorAssociation"] = memberData.sectorAssociation
                        metaData["groupMembership"] = memberData.groupMembership
                        metaData["groupNames"] = memberData.groupNames
                        metaData["dairyGroup"] = memberData.dairyGroup
                        metaData["shgGroup"] = memberData.shgGroup
                        metaData["alcGroup"] = memberData.alcGroup
                        metaData["sugGroup"] = memberData.sugGroup
                        metaData["tourismSelected"] = memberData.tourismSelected
                        metaData["maritalStatus"] = memberData.maritalStatus
                        metaData["educationQualification"] = memberData.educationQualification
                        metaData["monthlyIncome"] = memberData.monthlyIncome
                        metaData["beneficiaryCategory"] = memberData.beneficiaryCategory
                        metaData["incomeSource"] = memberData.incomeSource
                        metaData["houseType"] = memberData.houseType
                        metaData["houseOwnership"] =memberData.houseOwnership
                        metaData["landHoldingCap"] = memberData.landHoldingCap
                        metaData["livelihoodOption"] =memberData.livelihoodOption
                        metaData["sanitationStatus"] = memberData.sanitationStatus
                        metaData["electricityConn"] =memberData.electricityConn
                        metaData["uplq1"] =memberData.uplq1 ?: ""
                        metaData["uplq2"] =memberData.uplq2 ?: ""
                        metaData["uplq3"] =memberData.uplq3 ?: ""
                        metaData["uplq4"] =memberData.uplq4 ?: ""
                        metaData["uplq5"] =memberData.uplq5 ?: ""
                        metaData["uplq6"] =memberData.uplq6 ?: ""
                        metaData["uplq7"] =memberData.uplq7 ?: ""
                        metaData["uplq8"] =memberData.uplq8 ?: ""
                        metaData["uplq9"] =memberData.uplq9 ?: ""
                        metaData["uplq10"] =memberData.uplq10 ?: ""
                        metaData["uplq11"] =memberData.uplq11 ?: ""
                        metaData["uplq12"] =memberData.uplq12 ?: ""
                        metaData["uplq13"] =memberData.uplq13 ?: ""
                        metaData["uplq14"] =memberData.uplq14 ?: ""
                        metaData["uplqeaName"] =memberData.uplqeaName ?: ""
                        metaData["uplqshgLinkedWithEA"] =memberData.uplqshgLinkedWithEA ?: ""

                        updateMemberPhotoVM.updateMemberPhoto(
                            "Bearer $token",
                            memberData.id.toString(),
                            memberData.photo,
                            memberData.q1,
                            memberData.q2,
                            memberData.q3,
                            memberData.q4,
                            memberData.q5,
                            memberData.q6,
                            metaData,
                            memberData.maritalStatus,
                            memberData.educationQualification,
                            memberData.monthlyIncome,
                            memberData.beneficiaryCategory,
                            memberData.incomeSource,
                            memberData.houseType,
                            memberData.houseOwnership,
                            memberData.landHoldingCap,
                            memberData.livelihoodOption,
                            memberData.sanitationStatus,
                            memberData.electricityConn,
                            user_id,updatedDate
                        )
                    } else {
                        // The upload runs on the IO dispatcher in a scope that is not tied to this
                        // fragment, so it is not cancelled when the fragment goes away.
                        CoroutineScope(Dispatchers.IO).launch {
                            uploadMemberData(memberData)
                        }
                    }

                }
            }
        }
        // The listener above runs only after the user confirms this dialog.
        val al = db.create()
        al.show()
    }

    /**
     * The dialog is not cancelable, so the user must choose OK or Cancel. OK clears the local
     * tables, resets the session and goes to the login screen.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val db = androidx.appcompat.app.AlertDialog.Builder(context)
        db.setTitle(context.getString(R.string.app_name))
        db.setIcon(ContextCompat.getDrawable(requireActivity(), R.mipmap.ic_launcher))
        db.setMessage(message)
        db.setCancelable(false)
        db.setPositiveButton(resources.getString(R.string._ok)) { di, _ ->
            run {
                // These delegates are fragment-scoped and keyed by class, so membersDBVM is the
                // same instance as mMembersDBVM; each is created or fetched on first use below.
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
                val passbookDBVM: PassbookDBVM by viewModels()

                // The passbook and answer models clear through deleteAllAnswers; the rest use
                // deleteAll.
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

                // Blanks the token, user id, name and role and clears the PIN and login flags, so
                // the next launch needs a fresh login.
                sessionManager.setToken("")
                sessionManager.setUserId("")
                sessionManager.setName("")
                sessionManager.setRoleType("")
                sessionManager.setIsPinSetup(false)
                sessionManager.createLoginStatus(false)

                di?.dismiss()
                // Navigation runs last, after the deletions are requested and the session is
                // reset.
                logoutNav(context)
            }
        }
        db.setNegativeButton(resources.getString(R.string._cancel)) { di, _ ->
            run {
                di?.dismiss()
            }
        }
        val al = db.create()
        al.show()
    }

    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes the existing task's activities, so back cannot return
        // to this screen; the passed activity is also finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        context.finish()
    }
    /**
     * Makes a new dialog on every call. A second call before hideProgress replaces the reference,
     * and hideProgress then closes only the newest one.
     */
    private fun showProgress(activity: Context) {
        dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A Dialog has a window once it is constructed, so the non-null assertion holds here.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.progress_bar_layout)
        dialog.show()
    }
    /**
     * dialog is lateinit and only showProgress assigns it. Calling this before any showProgress
     * does nothing.
     */
    private fun hideProgress() {
        if (::dialog.isInitialized && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * Both observers use the same steps: ignore null, hide progress, delete currentMember from the
     * local database on success, then show the server message.
     */
    private fun observeApi() {
        updateMemberPhotoVM.todoList.observe(viewLifecycleOwner) {
            // A null result is skipped, so the progress dialog stays up.
            if (it != null) {
                hideProgress()
                // success is nullable here, and a null value counts as failure.
                if (it.success == true) {
                    currentMember?.let { member ->
                       mMembersDBVM.deleteItem(member)
                    }

                }
                // The message appears whether or not the upload succeeded; !! throws if the server
                // sends no message.
                Constants.showAlertForValidation(requireActivity(), it.message!!)
            }
        }

        addMemberExistBuildVM.todoList.observe(viewLifecycleOwner) {
            if (it != null) {
                hideProgress()
                // Here success is a plain Boolean and message is passed without a null check.
                if (it.success) {
                    // Deleting the local copy fires the list observer, which removes the record
                    // from the screen.
                    currentMember?.let { member ->
                       mMembersDBVM.deleteItem(member)
                    }
                }
                Constants.showAlertForValidation(requireActivity(), it.message)
            }
        }
    }
}
