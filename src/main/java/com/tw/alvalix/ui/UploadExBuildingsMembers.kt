/*
 * Shows the members saved locally (FROM_LOCAL) as a selectable list and uploads a chosen batch to
 * the server as one JSON array, then deletes the uploaded rows from the local store. onCreate sets
 * the locale and builds the upload view model, then initViews wires the header and
 * getOfflineSubmittedMembers starts observing the stored members. Each emission rebuilds the
 * adapter and rebinds the upload icon. An upload filters the selection, calls the view model after
 * a one-second delay and, on a response, deletes those rows, which makes the observer refresh the
 * list. Logout clears every local table and session value before opening the login screen.
 */
package com.tw.alvalix.ui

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
import android.view.View
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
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
import com.tw.alvalix.data.viewmodel.PermissionDBVM
import com.tw.alvalix.data.viewmodel.QuestionDBVM
import com.tw.alvalix.data.viewmodel.SectorDBVM
import com.tw.alvalix.data.viewmodel.StateDBVM
import com.tw.alvalix.data.viewmodel.SurveyDBVM
import com.tw.alvalix.data.viewmodel.SurveySubmittedDBVM
import com.tw.alvalix.data.viewmodel.VillageDBVM
import com.tw.alvalix.databinding.UploadNwBuildingsMembersBinding
import com.tw.alvalix.factories.AddMemberExistBuildingVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.adapters.UploadNwMembersAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.MyContextWrapper
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.viewmodels.AddMemberExistBuildVM

class UploadExBuildingsMembers : AppCompatActivity() {
    lateinit var binding: UploadNwBuildingsMembersBinding

    lateinit var sessionManager: SessionManager
    lateinit var token: String
    val TAG = javaClass.simpleName
    private lateinit var mAdapter: UploadNwMembersAdapter
    private lateinit var addMemberExistBuildVM: AddMemberExistBuildVM

    private val mMembersDBVM: MembersDBVM by viewModels()


    /**
     * Backing list handed to the adapter; it is cleared and refilled on every database emission,
     * so the adapter always shows the latest stored members.
     */
    val membersTableList: MutableList<MembersTable> = mutableListOf()
    /**
     * Snapshot of the adapter's selection taken when upload is tapped; it is cleared first, so a
     * batch never carries members from an earlier tap.
     */
    val selectedMembersList: MutableList<MembersTable> = mutableListOf()

    /**
     * Holds only the most recent progress dialog; showProgress replaces the reference each time,
     * and hideProgress can only dismiss the one it points to.
     */
    private var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sessionManager = SessionManager(this)
        Log.e(TAG, "onCreate language : " + sessionManager.getSelectedLanguage().get("key_select_language").toString())
        // The saved language is applied before the layout is inflated, after attachBaseContext has
        // already wrapped the base context in "en".
        Constants.setAppLocale(this@UploadExBuildingsMembers, sessionManager.getSelectedLanguage().get("key_select_language").toString())

        binding = UploadNwBuildingsMembersBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // With edge-to-edge enabled, content draws under the system bars, so the root is padded by
        // their insets; the insets are returned so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        val api = RetrofitService.getInstance()
        val mRepository = MainRepository(api)
        // The factory passes this activity and a repository over the Retrofit instance;
        // ViewModelProvider returns the same instance for this activity on later lookups.
        addMemberExistBuildVM = ViewModelProvider(
                this,
                AddMemberExistBuildingVMF(this@UploadExBuildingsMembers, mRepository)
        ).get(AddMemberExistBuildVM::class.java)

        sessionManager = SessionManager(this@UploadExBuildingsMembers)
        // Read once here and later sent as a Bearer header; a token changed while the screen is
        // open is not picked up.
        token = sessionManager.getToken().get("key_token").toString()

        initViews()
        // initViews must run first so the header works even when the stored list is empty.
        getOfflineSubmittedMembers()
    }


    private fun initViews() {
        binding.include.title.text = "Upload New Members on Existing Buildings"

        binding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }

        binding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(
                    this@UploadExBuildingsMembers,
                    resources.getString(R.string.logout_confirmation)
            )
        }

    }

    private fun getOfflineSubmittedMembers() {
        // The observer fires on every change to the locally saved members, including after
        // deleteMembers removes uploaded rows, so the list refreshes itself after each upload.
        mMembersDBVM.getAllMembersBySaved(Constants.FROM_LOCAL).observe(this) { listMembers ->
            membersTableList.clear()
            membersTableList.addAll(listMembers)

            Log.e(TAG, "getAllMembersBySaved : " + Gson().toJson(membersTableList))

            if (listMembers.size > 0) {
                membersTableList.clear()

                binding.recView.removeAllViews()
                membersTableList.addAll(listMembers)


                binding.recView.setHasFixedSize(true)
                val adapterLayoutManager = LinearLayoutManager(this@UploadExBuildingsMembers)
                binding.recView.layoutManager = adapterLayoutManager
                // A new adapter is built on each emission, so any earlier selection is dropped
                // with the old adapter.
                mAdapter = UploadNwMembersAdapter(this@UploadExBuildingsMembers, membersTableList as ArrayList<MembersTable>)
                binding.recView.adapter = mAdapter
                mAdapter.getSelected().clear()

                // The click listener is set again on each emission, replacing the previous one, so
                // it always reads the current adapter's selection.
                binding.include.ivUpload.setOnClickListener {
                    if (mAdapter.getSelected().size > 0) {
                        // The limit is inclusive: selecting exactly UPLOAD_LIMIT members passes,
                        // and one more is refused with a toast.
                        if (mAdapter.getSelected().size <= Constants.UPLOAD_LIMIT) {
                            selectedMembersList.clear()
                            selectedMembersList.addAll(mAdapter.getSelected())
                            uploadExBuildingsNewMembers(selectedMembersList)
                        } else {
                            Toast.makeText(this@UploadExBuildingsMembers, "You cannot select more than " + Constants.UPLOAD_LIMIT + " records.", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this@UploadExBuildingsMembers, "No Selection", Toast.LENGTH_SHORT).show()
                    }
                }

            } else {
                // Reached when the last rows have been uploaded and deleted; it also closes any
                // progress dialog still open from that upload.
                hideProgress()
                binding.recView.visibility = View.GONE
                binding.errorText.visibility = View.VISIBLE

            }
        }
    }

    private fun uploadExBuildingsNewMembers(mMembersList: List<MembersTable>) {
        var builedingArray: MutableList<MembersTable> = mutableListOf()
        builedingArray.clear()
        // An empty list skips the upload and shows a validation alert instead.
        if (mMembersList.size > 0) {
            // Only members that already have a building code are uploaded
            for (i in mMembersList.indices) {
                // Example: with three members selected and one having an empty buildingCode, two
                // are sent and all three stay selected in the adapter.
                if (mMembersList[i].buildingCode.isNotEmpty()) {
                    builedingArray.add(mMembersList[i])
                }
            }

            // The request is posted one second later; the guard stops it from showing a dialog on
            // an activity that has since finished.
            Handler(Looper.getMainLooper()).postDelayed({
                if (isFinishing || isDestroyed) return@postDelayed
                Log.e(TAG, "onCreate jsonArray : " + "Bulk upload " + Gson().toJson(builedingArray))
                // Progress is shown before the size check, so the else branch must hide it again
                // when every selected member lacked a building code.
                showProgress(this@UploadExBuildingsMembers)
                if (builedingArray.size > 0) {
                    val mAuthorization = "Bearer $token"
                    // Removing earlier observers keeps a previous upload's handler from deleting
                    // this batch's rows a second time.
                    addMemberExistBuildVM.todoList.removeObservers(this)
                    // LiveData delivers its current value to a newly added observer, so the value
                    // held before this request is captured and skipped by identity.
                    val previousResponse = addMemberExistBuildVM.todoList.value
                    addMemberExistBuildVM.UpdateMemberExistingBuilding(
                            mAuthorization,
                            Gson().toJson(builedingArray)
                    )
                    // One observer is kept per upload and the previous response is ignored. A
                    // null response only hides the progress and keeps the local rows.
                    addMemberExistBuildVM.todoList.observe(this) { response ->
                        if (previousResponse != null && response === previousResponse) return@observe
                        hideProgress()
                        if (response != null) {
                            // Rows are deleted only after a non-null response; the deletion then
                            // triggers the list observer, which rebuilds the list without them.
                            deleteAssociatedMembers(builedingArray)
                            showSuccessMsg(this@UploadExBuildingsMembers, response.message.toString())
                        }
                    }
                } else {
                    hideProgress()
                }
            }, 1000)


        } else {
            Constants.showAlertForValidation(this@UploadExBuildingsMembers, resources.getString(R.string.no_existing_member_found))
        }

    }


    /**
     * Deletes the given rows from the local members store; the list observer in
     * getOfflineSubmittedMembers then redraws the screen.
     */
    internal fun deleteAssociatedMembers(listMembers: List<MembersTable>) {
        mMembersDBVM.deleteMembers(listMembers)
    }

    private fun showProgress(activity: Context) {
        dialog = Dialog(activity)
        dialog!!.requestWindowFeature(1)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog cannot be dismissed by touch or the back button, so only hideProgress closes
        // it.
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setCancelable(false)
        dialog!!.setContentView(R.layout.progress_bar_layout)
        dialog!!.show()
    }

    internal fun hideProgress() {
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }
    }


    fun showSuccessMsg(context: Context, msg: String) {
        val builder = android.app.AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setTitle(context.resources.getString(R.string.app_name))
        builder.setMessage(msg)
        // The dialog is not cancelable, so OK is the only way out; it both closes the dialog and
        // reopens the screen.
        builder.setPositiveButton(context.resources.getString(R.string._ok)) { dialog, which ->
            if (dialog != null) {
                dialog.dismiss()
                refreshTheScreen()
            }

        }
        val alertDialog: android.app.AlertDialog = builder.create()
        alertDialog.show()
    }

    private fun refreshTheScreen() {
        // Starts a fresh instance of this same activity with transition animations disabled before
        // and after; this instance is not finished here.
        val intent = Intent(this, UploadExBuildingsMembers::class.java)
        overridePendingTransition(0, 0)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }


    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context in "en" before any resources load; onCreate later applies the
        // language saved in the session.
        super.attachBaseContext(MyContextWrapper.wrap(newBase!!, "en"))

    }

    /**
     * Asks for confirmation, then wipes local data and session values and sends the user to the
     * login screen; cancel only closes the dialog.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
        //set title for alert dialog
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        //set message for alert dialog
        builder.setMessage(message)
        builder.setCancelable(false)

        //performing positive action
        builder.setPositiveButton(getResources().getString(R.string._ok)) { dialogInterface, which ->
            val permissionDBVM: PermissionDBVM by viewModels()
            permissionDBVM.deleteAllPermissions()

            val passbookDBVM: PassbookDBVM by viewModels()
            passbookDBVM.deleteAllAnswers()

            val answerDBVM: AnswerDBVM by viewModels()
            answerDBVM.deleteAllAnswers()

            val  blockDBVM: BlockDBVM by viewModels()
            blockDBVM.deleteAll()

            val buildingsDBVM: BuildingsDBVM by viewModels()
            buildingsDBVM.deleteAll()

            val buildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
            buildingTypeCountDBVM.deleteAll()

            val buildingTypeDBVM: BuildingTypeDBVM by viewModels()
            buildingTypeDBVM.deleteAll()

            val countryDBVM: CountryDBVM by viewModels()
            countryDBVM.deleteAll()

            val disttDBVM: DisttDBVM by viewModels()
            disttDBVM.deleteAll()

            val gpDBVM: GPDBVM by viewModels()
            gpDBVM.deleteAll()

            val membersDBVM: MembersDBVM by viewModels()
            membersDBVM.deleteAll()

            val questionDBVM: QuestionDBVM by viewModels()
            questionDBVM.deleteAll()

            val stateDBVM: StateDBVM by viewModels()
            stateDBVM.deleteAll()

            val surveyDBVM: SurveyDBVM by viewModels()
            surveyDBVM.deleteAll()

            val villageDBVM: VillageDBVM by viewModels()
            villageDBVM.deleteAll()

            val surveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
            surveySubmittedDBVM.deleteAllSurveySubmitted()

            val sectorDBVM: SectorDBVM by viewModels()
            sectorDBVM.deleteAll()

            // Clearing the token, user fields and flags and setting the login status to false
            // means the next launch has no stored session.
            sessionManager.setToken("")
            sessionManager.setUserId("")
            sessionManager.setName("")
            sessionManager.setRoleType("")
            sessionManager.setInitialDisclaimer(false)
            sessionManager.setIsPinSetup(false)
            sessionManager.createLoginStatus(false)
            dialogInterface.dismiss()

            // Navigation comes last, after every delete call and session reset has been issued.
            logoutNav(context)
        }

        //performing cancel action
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        builder.show()
    }


    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        // To clean up all activities
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        // Finishing here also ends this activity in case it is still running when the new task
        // starts.
        context.finish()
    }

}
