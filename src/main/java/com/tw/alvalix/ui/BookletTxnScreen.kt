/*
 * Shows the passbook records stored for the target passed in through the intent and lets the user
 * update, delete, upload or log out. onCreate reads the TARGET, TARGET_CODE and TARGET_ID extras
 * before calling observerListeners, which queries PassbookDBVM with them. Each LiveData emission
 * refills passbookTableList, which feeds the header fields and both lists. Taps from
 * TxnListAdapter arrive in onDataClick and open an action menu. Updates and deletes go through
 * PassbookDBVM, and uploads go through UploadBookletVM with the session token, under a shared
 * progress dialog.
 */
package com.tw.alvalix.ui

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.tw.alvalix.R
import com.tw.alvalix.data.models.PassbookTable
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
import com.tw.alvalix.databinding.BookletTxnScreenBinding
import com.tw.alvalix.factories.UploadBookletVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.booklet.UploadBookletAnsResp
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.adapters.TxnListAdapter
import com.tw.alvalix.ui.adapters.TxnListAdapter1
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.QuestionTypes
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.viewmodels.UploadBookletVM

/**
 * Screen that registers itself as the TxnListAdapter click listener, so row taps from the lower
 * list reach onDataClick.
 */
class BookletTxnScreen : AppCompatActivity(), TxnListAdapter.OnItemClickListener {

    lateinit var mbinding: BookletTxnScreenBinding
    private lateinit var mAdapter: TxnListAdapter
    private lateinit var mItemsAdapter: TxnListAdapter1
    private val TAG = javaClass.simpleName
    /**
     * Set from intent extras in onCreate; a missing string extra becomes the text "null" through
     * toString, so this is never null.
     */
    lateinit var targetFromIntent: String
    lateinit var targetCodeFromIntent: String
    var targetIDFromIntent = 0
    /**
     * Read once in onCreate and sent as a "Bearer" header when uploading; toString makes it a
     * non-null string even when the entry is absent.
     */
    lateinit var token:String
    lateinit var sessionManagerr: SessionManager
    private lateinit var uploadBookletVM:UploadBookletVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mbinding = BookletTxnScreenBinding.inflate(layoutInflater)
        // Built through the factory so the ViewModel gets a repository over the shared Retrofit
        // service; ViewModelProvider returns the same instance after a configuration change.
        uploadBookletVM = ViewModelProvider(this,
            UploadBookletVMF(this,
                MainRepository(RetrofitService.getInstance())
            )
        )[UploadBookletVM::class.java]
        enableEdgeToEdge()
        setContentView(mbinding.root)
        // Needed because enableEdgeToEdge lets content draw under the system bars; padding the
        // root by the bar insets keeps the header and lists clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        sessionManagerr = SessionManager(this)
        token = sessionManagerr.getToken().get("key_token").toString()
        mbinding.include.title.text = "Booklet View"
        mbinding.include.ivHome.visibility = View.GONE

        mbinding.include.leftHeaderIcon.setOnClickListener(View.OnClickListener {
            finish()
        })

        mbinding.include.rightHeaderIcon.setOnClickListener(View.OnClickListener {
            logoutConformationAlert(
                this,
                resources.getString(R.string.logout_confirmation)
            )
        })

        // Must run before observerListeners, which passes these three values to the database
        // query.
        targetFromIntent = intent.getStringExtra("TARGET").toString()
        targetCodeFromIntent = intent.getStringExtra("TARGET_CODE").toString()
        // A missing TARGET_ID falls back to 0, which is then queried like any other id.
        targetIDFromIntent = intent.getIntExtra("TARGET_ID", 0)

        observerListeners()

        mbinding.fabPlus.setOnClickListener(View.OnClickListener {
            val intent = Intent(this, BookletMap::class.java)
            startActivity(intent)
        })
    }

    /**
     * Activity-scoped; any other viewModels() lookup of PassbookDBVM in this activity, including
     * the one in the logout handler, gets this same instance.
     */
    private val mPassbookDBVM: PassbookDBVM by viewModels()

    /**
     * Holds the LiveData currently observed so that a later call can detach it first.
     */
    private var passbookLiveData: LiveData<*>? = null

    internal fun observerListeners(){
        // observerListeners is called again after each delete; without removing the old observers,
        // every emission would run the callback once per earlier call.
        passbookLiveData?.removeObservers(this)
        val liveData = mPassbookDBVM.getAllByTargetTargeCodeTargetId(
            targetFromIntent,
            targetCodeFromIntent,
            targetIDFromIntent
        )
        passbookLiveData = liveData
        // Each emission replaces the list contents completely; an empty result leaves the previous
        // adapters on screen and only shows the no-survey alert.
        liveData.observe(this) { response ->
            Log.e(TAG, "Response : ${(Gson().toJson(response))}")
            passbookTableList.clear()
            passbookTableList.addAll(response)
            if (passbookTableList.isNotEmpty()) {
                setItemsAdapter(passbookTableList)
                setCustomersResponse(passbookTableList)
            } else Constants.showAlertForValidation(
                this,
                resources.getString(R.string.no_survey_found)
            )
        }
    }

    /**
     * Shared buffer filled by the observer; the cast at the adapter call works because
     * mutableListOf returns an ArrayList on the JVM.
     */
    private var passbookTableList = mutableListOf<PassbookTable>()

    private fun setItemsAdapter(dataList: List<PassbookTable>) {
        Log.e(TAG, "setCustomersResponse data.size : ${dataList.size}")
        if (dataList.isNotEmpty() && dataList.size > 0) {
            // The header is filled from the first record here and again in setCustomersResponse;
            // both use the same list, so the values match.
            setDetailData(dataList[0])
            // Keys by question text, and a later record overwrites an earlier one with the same
            // question while the key keeps its first position. For example, questions A, B, A give
            // two entries, and A maps to the third record.
            val distinctByQuestion = dataList.map { it.question to it }.toMap()
            mbinding.rvItems.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            mbinding.rvItems.isNestedScrollingEnabled = false
            // Fixed size is set because the list is rebuilt as a whole on each emission instead of
            // growing item by item.
            mbinding.rvItems.setHasFixedSize(true)
            mItemsAdapter = TxnListAdapter1()
            mItemsAdapter.setAdapterData(distinctByQuestion, this)
            mbinding.rvItems.adapter = mItemsAdapter
        }
    }

    private fun setCustomersResponse(dataList: List<PassbookTable>) {
        Log.e(TAG, "setCustomersResponse data.size : ${dataList.size}")
        if (dataList.isNotEmpty() && dataList.size > 0) {
            setDetailData(dataList[0])

            for (position in 0 until dataList.size) {
            }

            // Assumes the text has a space after the date part and dash-separated year then month;
            // if there is no dash, index 1 throws.
            var currentDate = DateUtill.getCurrentDate().toString()

            // first two "-" parts of the date portion of the current timestamp
            var month = currentDate.split(" ")[0].split("-")[1]
            var year = currentDate.split(" ")[0].split("-")[0]

            mbinding.rvLegends.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            mbinding.rvLegends.isNestedScrollingEnabled = false
            mbinding.rvLegends.setHasFixedSize(true)
            mAdapter = TxnListAdapter()
            // Receives every record, not the de-duplicated map, together with the month and year
            // taken from the current date.
            mAdapter.setAdapterData(dataList as ArrayList<PassbookTable>, this,this, month, year)
            mbinding.rvLegends.adapter = mAdapter
        }
    }

    /**
     * Copies location and member fields from one record into the header; the callers always pass
     * index 0.
     */
    private fun setDetailData(data: PassbookTable) {
        mbinding .tvName.text = data.memberName
        mbinding.tvTargetName.text = data.bookletReach

        mbinding.tvTargetCode.text = data.buildingCode

        mbinding.tvState.text = data.state
        mbinding.tvDistrict.text = data.district
        mbinding.tvBlock.text = data.block
        mbinding.tvGP.text = data.gp
        mbinding.tvVillage.text = data.village
    }

    /**
     * pos and action are ignored; every tap opens the same menu for the tapped record.
     */
    override fun onDataClick(
        data: PassbookTable,
        pos: Int,
        action: Int
    ) {
        Log.e(TAG, "onDataClick: $data")
            selectRuralUrban(data)
    }

    private fun selectRuralUrban(data: PassbookTable) {
        // The chosen item is matched by comparing its text, so renaming an option also requires
        // changing the matching branch below.
        val options = arrayOf<CharSequence>("Update", "Delete","Upload", "Cancel")
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Select location type!")
        builder.setItems(options) { dialog, item ->
            if (options[item] == "Update") {
                updateAnswerQty(this,data)
            }else if (options[item] == "Delete") {
                deleteAlert(resources.getString(R.string.sure_to_delete_record),data)
            }else if (options[item] == "Upload") {
                uploadAlert(resources.getString(R.string.sure_to_upload),data)
            } else if (options[item] == "Cancel") {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    private fun deleteAlert(msg:String,data: PassbookTable){
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(true)
        builder.setTitle(resources.getString(R.string.app_name))
        builder.setMessage(msg)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialogInterface, _ ->
            dialogInterface?.dismiss()
            // The delete runs 100 ms after the confirmation closes. It then re-subscribes, so the
            // list reflects the removal through the new observer.
            Handler(Looper.getMainLooper()).postDelayed({
                mPassbookDBVM.deleteAnswer(data)
                observerListeners()
                Constants.showAlertForValidation(this,"Booklet updated.")
            }, 100)
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    private fun uploadAlert(msg:String,data: PassbookTable){
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(true)
        builder.setTitle(resources.getString(R.string.app_name))
        builder.setMessage(msg)
        // The progress dialog appears as soon as the confirmation is built, before the user
        // answers; the cancel listener below hides it if the confirmation is dismissed.
        showProgress(this)

        // Only the tapped record is sent, wrapped in a one-element list.
        val jsonString = Gson().toJson(arrayListOf(data))
        Log.e(TAG, "uploadAlert jsonString : $jsonString")

        builder.setPositiveButton(resources.getString(R.string._ok)) { dialogInterface, _ ->
            dialogInterface?.dismiss()
            // Earlier upload observers are removed so that repeated uploads do not stack callbacks
            // on the same LiveData.
            uploadBookletVM.todoList.removeObservers(this)
            // Captured before the call because a new observer immediately receives the LiveData's
            // current value; the identity check below ignores that replay, so only a fresh
            // response hides the progress dialog.
            val previousResponse = uploadBookletVM.todoList.value
            uploadBookletVM.uploadBookletAnswers("Bearer $token", jsonString)
            // Any new emission hides the progress dialog; the response content is not checked.
            uploadBookletVM.todoList.observe(this) { response: UploadBookletAnsResp ->
                if (response !== previousResponse) hideProgress()
            }
        }
        val alertDialog = builder.create()
        // Covers back presses and outside taps on the confirmation. Pressing OK dismisses rather
        // than cancels, so the progress dialog then stays until a response arrives.
        alertDialog.setOnCancelListener { hideProgress() }
        alertDialog.show()
    }

    /**
     * Progress dialog shared by showProgress and hideProgress; calling hideProgress before any
     * showProgress throws because this is never set.
     */
    lateinit var dialog:Dialog
    private fun updateAnswerQty(
        context: Context?, passbookTable: PassbookTable
    ) {
        // A null context throws here. This local dialog shadows the field, so the progress helpers
        // never touch it.
        val dialog = Dialog(context!!)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.input_dialog_screen)
        // A transparent background and bottom gravity make the input sheet sit at the bottom of
        // the screen.
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        val layoutParams: WindowManager.LayoutParams? = dialog.window?.attributes
        layoutParams?.gravity = Gravity.BOTTOM
        dialog.window?.attributes = layoutParams
        val tvQuestion: TextView = dialog.findViewById(R.id.tvQuestion)
        val tvSave: TextView = dialog.findViewById(R.id.tvSave)
        val tvCancel: TextView = dialog.findViewById(R.id.tvCancel)
        val etInputText: EditText = dialog.findViewById(R.id.etInputText)
        val til1: TextInputLayout = dialog.findViewById(R.id.til1)
            // Only these three question types change the keyboard; any other type keeps the input
            // type defined in the layout.
            if (passbookTable.questionType == QuestionTypes.TEXT) {
                etInputText.inputType = InputType.TYPE_CLASS_TEXT
            } else if (passbookTable.questionType == QuestionTypes.EMAIL) {
                etInputText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            } else if (passbookTable.questionType == QuestionTypes.NUMERIC) {
                etInputText.inputType = InputType.TYPE_CLASS_NUMBER
            }
        tvQuestion.text = passbookTable.question
        etInputText.hint = passbookTable.questionHint
        til1.helperText = passbookTable.helperText

        tvSave.setOnClickListener {
            // Writes the typed text into the record passed in and saves it, with no validation. An
            // id of 0 is treated as a new row and inserted, and any other id is updated.
            passbookTable.answer = etInputText.text.toString()
            if (passbookTable!!.id == 0) {
                mPassbookDBVM.insertAnswer(passbookTable)
            } else {
                mPassbookDBVM.updateAnswer(passbookTable!!)
            }

            Constants.showAlertForValidation(this,"Qty Updated.")
            dialog.dismiss()
            dialogShownOnce = true
        }
        tvCancel.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }
        if (!dialog.isShowing){
            dialog.show()
            dialogShownOnce = true
        }
    }

    private var dialogShownOnce: Boolean = false

    /**
     * Uses the passed activity for the dialog and navigation, but this activity's resources for
     * button labels; it cannot be dismissed by tapping outside.
     */
    fun logoutConformationAlert(
        context: Activity, message: String
    ) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        val icon = ContextCompat.getDrawable(context, R.mipmap.ic_launcher)
        builder.setIcon(icon)
        builder.setMessage(message)
        builder.setCancelable(false)

        builder.setPositiveButton(
            resources.getString(R.string._ok)
        ) { dialog, which ->
            // clear all local tables and the session before returning to login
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
            val mSurveySubmittedVM: SurveySubmittedDBVM by viewModels()
            val mPassbookVM: PassbookDBVM by viewModels()
            val mSectorVM: SectorDBVM by viewModels()
            val mPermissionDBVM: PermissionDBVM by viewModels()

            // Every local table reachable through these ViewModels is emptied before the session
            // fields are reset and navigation starts.
            mPermissionDBVM.deleteAllPermissions()
            mPassbookVM.deleteAllAnswers()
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
            mSurveySubmittedVM.deleteAllSurveySubmitted()
            mSectorVM.deleteAll()

            // Clears the stored credentials and flags so the login screen starts without a token,
            // user, role, PIN setup or accepted disclaimer.
            sessionManagerr.setToken("")
            sessionManagerr.setUserId("")
            sessionManagerr.setName("")
            sessionManagerr.setRoleType("")
            sessionManagerr.setIsPinSetup(false)
            sessionManagerr.setInitialDisclaimer(false)
            sessionManagerr.createLoginStatus(false)
            dialog.dismiss()
            logoutNav(
                context
            )
        }
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * NEW_TASK with CLEAR_TASK removes every screen in the task, so pressing back after logout
     * cannot return here; finish also ends this activity.
     */
    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        context.finish()
    }

    /**
     * Replaces the shared field with a new dialog each call; a dialog from an earlier call that is
     * still showing can no longer be hidden through hideProgress.
     */
    private fun showProgress(activity: Context) {
        dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        dialog.setCanceledOnTouchOutside(false)
        // Not cancelable by back or outside taps, so only hideProgress closes it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.progress_bar_layout)
        dialog.show()
    }

    internal fun hideProgress() {
        // The isShowing check makes repeated calls harmless once the dialog exists.
        if (dialog.isShowing) dialog.dismiss()
    }
}
