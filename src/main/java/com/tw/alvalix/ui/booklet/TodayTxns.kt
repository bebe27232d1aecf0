/*
 * Shows one day's passbook answer rows for the selected booklet target, grouped by question in a
 * list of expandable groups. The user can step the day within a window around today and can
 * update, delete or upload a row. onCreateView builds the upload view model and reads the token,
 * then initView sets the day and getIntentData starts the first load through observerListeners.
 * observerListeners is the single reload path: the arrows, Save, Delete and a successful upload
 * all call it again with currentDate. The dialog field is shared by showProgress and hideProgress,
 * so each hide closes the most recent progress dialog.
 */
package com.tw.alvalix.ui.booklet

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.tw.alvalix.R
import com.tw.alvalix.data.models.PassbookTable
import com.tw.alvalix.data.viewmodel.PassbookDBVM
import com.tw.alvalix.databinding.TodayTxnsBinding
import com.tw.alvalix.factories.UploadBookletVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.expandable.BookletExpandableModel
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.BookletMap
import com.tw.alvalix.ui.adapters.BookletItemAdapter
import com.tw.alvalix.ui.adapters.BookletQtyAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtil
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.QuestionTypes
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.Utill
import com.tw.alvalix.utils.observeOnce
import com.tw.alvalix.viewmodels.UploadBookletVM

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A simple [Fragment] subclass.
 */
class TodayTxns : Fragment(), View.OnClickListener, BookletItemAdapter.OnItemClickListener, BookletQtyAdapter.OnItemClickListener {
    val TAG = this::class.java.simpleName
    lateinit var binding: TodayTxnsBinding
    /**
     * Holds the selected day as the text that createdAt prefixes are compared against; initView
     * sets it, and it must be set before observerListeners first reads it.
     */
    lateinit var currentDate: String
    /**
     * The day being shown; only the arrow handlers move it, one day per press.
     */
    lateinit var cal: Calendar
    /**
     * Used here only for its pattern string, which formats the first date label.
     */
    var yyyyMMddHmmssDateFormate = SimpleDateFormat("yyyy-MM-dd H:mm:ss")
    /**
     * calMin and calMax both start at the current time; initView moves calMin two months back and
     * calMax two months ahead, so from April they reach February and June before DateUtil adjusts
     * them within the month.
     */
    var calMin = Calendar.getInstance(Locale.ENGLISH)
    var calMax = Calendar.getInstance(Locale.ENGLISH)
    // Passbook db view model
    private val mPassbookDBVM: PassbookDBVM by viewModels()

    /**
     * One group per question that has rows on currentDate; BookletItemAdapter is built over this
     * list, and each reload clears it first.
     */
    val mExpandableList: MutableList<BookletExpandableModel> = ArrayList()
    /**
     * Rows for the selected booklet, target and member that were created on currentDate.
     */
    private var familyTableList: MutableList<PassbookTable> = ArrayList()
    /**
     * Reused by every question callback, so it holds only the rows of the latest callback and
     * serves the size check.
     */
    internal var membersTableList: MutableList<PassbookTable> = ArrayList()

    lateinit var targetFromIntent: String
    lateinit var targetCodeFromIntent: String
    lateinit var question: String
    lateinit var bookletIDFromIntent: String
    /**
     * These ids stay 0 until getIntentData copies them from Constants.
     */
    var memberIDFromIntent = 0
    var targetIDFromIntent = 0

    lateinit var sessionManager: SessionManager
    lateinit var token: String
    private lateinit var uploadBookletVM: UploadBookletVM
    lateinit var dialog: Dialog
    private var dialogShownOnce = false

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflated from the fragment's own layoutInflater, without attaching to the container.
        binding = TodayTxnsBinding.inflate(layoutInflater)

        // To prevent landscape mode in devices
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        val retroService = RetrofitService.getInstance()
        val mainRepository = MainRepository(retroService)
        // The factory supplies the context and the repository, and the view model is scoped to
        // this fragment.
        val factory: ViewModelProvider.Factory = UploadBookletVMF(requireContext(), mainRepository)

        uploadBookletVM = ViewModelProvider(this, factory)[UploadBookletVM::class.java]

        sessionManager = SessionManager(requireContext())
        // The token is read from the session map under "key_token"; toString on a missing entry
        // produces the text "null", which is later sent after "Bearer ".
        token = sessionManager.getToken()["key_token"].toString()

        // Set current date
        initView()
        // This has to run after initView, because the load it starts reads currentDate.
        getIntentData()

        // On clicks
        clickListeners()

        // The floating button opens BookletMap as a new activity and leaves this list as it is.
        binding.fabPlus.setOnClickListener {
            Intent(requireContext(), BookletMap::class.java).also {
                startActivity(it)
            }
        }

        return binding.root
    }


    /**
     * The selection is copied from static Constants fields rather than read from an Intent, and
     * then the first load runs for currentDate.
     */
    private fun getIntentData() {
        targetFromIntent = Constants.BOOKLET_TARGET
        targetCodeFromIntent = Constants.BOOKLET_TARGET_CODE
        targetIDFromIntent = Constants.BOOKLET_TARGET_ID
        memberIDFromIntent = Constants.BOOKLET_MEMBER_ID
        question = Constants.BOOKLET_QUESTION
        bookletIDFromIntent = Constants.SELECTED_BOOKLET_ID

        observerListeners(currentDate)
    }

    // Get data from db
    internal fun observerListeners(currentDate: String) {
        Log.e(TAG, "currentDate+dayStartTime : " + currentDate + DateUtil.dayStartTime)
        Log.e(TAG, "currentDate+dayEndTime : " + currentDate + DateUtil.dayEndTime)

        // The old groups and day rows are cleared, and the adapter is told before new data
        // arrives, so a day with no rows shows an empty list.
        mExpandableList.clear()
        familyTableList.clear()
        binding.mainRecView.removeAllViews()
        binding.mainRecView.adapter?.notifyDataSetChanged()

        // bookletIDFromIntent must hold an integer, or toInt throws NumberFormatException; the
        // query also filters by target, target code, target id and member id.
        mPassbookDBVM.getAllByTargetTargeCodeTargetId(
                bookletIDFromIntent.toInt(), targetFromIntent, targetCodeFromIntent,
                targetIDFromIntent,
                memberIDFromIntent
        ).observeOnce(requireActivity(), Observer { response ->
            Log.e(TAG, "Response : " + Gson().toJson(response))
            // Only rows created on currentDate, compared as "yyyy-MM-dd", are kept.
            familyTableList.addAll(response.filter { row -> row.createdAt.take(10) == currentDate })
            if (familyTableList.isNotEmpty()) {
                // toMap keeps the last row for each question text in first-seen order: rows A and
                // B for q1 and C for q2 give the representatives B and C, so two groups at most.
                val pairs = familyTableList.map { listData ->
                    listData.question to listData
                }
                for (keys in pairs.toMap().values) {
                    // Each group's children come from that representative row's memberId and
                    // questionId. The first emission appends one group and rebuilds the adapter
                    // over the whole list gathered so far.
                    mPassbookDBVM.getAllByQuestion(keys.memberId, keys.questionId).observeOnce(this, Observer { rows ->
                        // The question's rows are narrowed to the same day.
                        val memberData = rows.filter { row -> row.createdAt.take(10) == currentDate }
                        Log.e(TAG, "Response members child : " + Gson().toJson(memberData))
                        Log.e(TAG, "Response group Gson  : " + Gson().toJson(keys))
                        // Each question's callback overwrites this list, so it never mixes rows
                        // from two questions.
                        membersTableList.clear()
                        membersTableList.addAll(memberData)
                        // A question with no rows on currentDate adds no group.
                        if (membersTableList.size > 0) {
                            // Add child and parent data to list
                            mExpandableList.add(BookletExpandableModel(memberData, keys))
                            // Set list data to adapter
                            Log.e(TAG, "setupExpandableListData mExpandableList : " + mExpandableList.size)
                            Log.e(TAG, "setupExpandableListData families : " + Gson().toJson(mExpandableList))
                            // A new adapter and layout manager are made for each group that
                            // arrives, and groups are shown in the order their callbacks come in;
                            // this fragment receives both row and group clicks.
                            val adapter = BookletItemAdapter(mExpandableList, requireActivity(), this, this)
                            binding.mainRecView.adapter = adapter
                            val layoutManager = LinearLayoutManager(requireContext())
                            layoutManager.orientation = LinearLayoutManager.VERTICAL
                            binding.mainRecView.layoutManager = layoutManager
                        }
                    })
                }
            } else {
                // Shown only when no row for the target matches currentDate, after the list has
                // been cleared.
                Constants.showAlertForValidation(
                        requireActivity(), resources.getString(R.string.no_survey_found)
                )
            }
        })
    }

    /**
     * Both arrows go to onClick, which tells them apart by view id.
     */
    private fun clickListeners() {
        binding.ivLeft.setOnClickListener(this)
        binding.ivRight.setOnClickListener(this)
    }

    private fun initView() {
        cal = Calendar.getInstance(Locale.ENGLISH)
        calMax.add(Calendar.MONTH, 2)
        calMax.time = DateUtil.lastDateOfMonth(calMax.time)
        calMin.add(Calendar.MONTH, -2)
        calMin.time = DateUtil.firstDateOfMonth(calMin.time)

        // The first label uses DateUtil with the date-time pattern, while later labels come from
        // Utill.getStrDate.
        binding.tvDate.text = DateUtil.getStingByDateF(yyyyMMddHmmssDateFormate.toPattern(), cal.time)

        // currentDate comes from the same formatter that the right arrow uses for its bound check.
        currentDate = DateUtill.yyyy_MM_dd_min.format(cal.time)
        Log.e(TAG, "initView currentDate : " + currentDate)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_left -> {
                // The date one step away is checked against the bound, so cal never goes past it.
                // The right arrow compares the day text, so cal stops on calMax's day whatever the times.
                if (!(cal.clone() as Calendar).apply { add(Calendar.DATE, -1) }.time.before(calMin.time)) {
                    cal.add(Calendar.DATE, -1)
                    binding.tvDate.text = Utill.getStrDate(cal.time)
                    currentDate = DateUtill.yyyy_MM_dd_min.format(cal.time)
                    // Each step reloads the list for the new day.
                    observerListeners(currentDate)
                }
            }
            R.id.iv_right -> {
                // If cal's day text already matches calMax's day text, the comparison fails and
                // the right arrow does nothing.
                if (DateUtill.yyyy_MM_dd_min.format(cal.time) < DateUtill.yyyy_MM_dd_min.format(calMax.time)) {
                    cal.add(Calendar.DATE, 1)
                    binding.tvDate.text = Utill.getStrDate(cal.time)
                    currentDate = DateUtill.yyyy_MM_dd_min.format(cal.time)
                    observerListeners(currentDate)
                }
            }
        }
    }

    /**
     * Portrait is requested again on resume, because another activity may have changed the
     * orientation.
     */
    override fun onResume() {
        super.onResume()
        // To prevent landscape mode in devices
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * A tap on a row opens the action menu for that row.
     */
    override fun onItemClicked(position: Int, data: PassbookTable) {
        selectRuralUrban(position, data)
    }

    /**
     * A tap on a group header does nothing here.
     */
    override fun onFamilyClicked(position: Int, data: BookletExpandableModel) {
    }

    private fun selectRuralUrban(position: Int, data: PassbookTable) {
        // Branches below match these labels by text, so a label and its branch must be changed
        // together.
        val options = arrayOf<CharSequence>("Update", "Delete", "Upload", "Cancel")
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Choose your action!")
        builder.setItems(options) { dialog, item ->
            if (options[item] == "Update") {
                // refreshCurrentFragment runs as soon as the edit dialog opens, before Save; Save
                // then reloads again with the new answer.
                updateAnswerQty(requireActivity(), position, data)
                refreshCurrentFragment()
            } else if (options[item] == "Delete") {
                val msgStr = resources.getString(R.string.sure_to_delete_record)
                deleteAlert(msgStr, data)
            } else if (options[item] == "Upload") {
                val msgStr = resources.getString(R.string.sure_to_upload)
                uploadAlert(msgStr, data)
            } else if (options[item] == "Cancel") {
                // Cancel only dismisses the menu; a list dialog closes by itself when any other
                // item is chosen.
                dialog.dismiss()
            }
        }
        builder.show()
    }

    // Refresh current fragment
    private fun refreshCurrentFragment() {
        // This reloads the same day as observerListeners does.
        observerListeners(currentDate)
    }

    // Delete alert
    private fun deleteAlert(msg: String, data: PassbookTable) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setCancelable(true)
        builder.setTitle(resources.getString(R.string.app_name))
        builder.setMessage(msg)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, _ ->
            dialog?.dismiss()
            // After a 100 ms delay on the main thread, the row is deleted, the day is reloaded and
            // the message is shown.
            Handler(Looper.getMainLooper()).postDelayed({
                // Delete selected item
                mPassbookDBVM.deleteAnswer(data)
                // Update views in recyclerView
                observerListeners(currentDate)
                // Show delete message
                Constants.showAlertForValidation(requireActivity(), "Booklet updated.")
            }, 100)
        }
        builder.create().show()
    }

    // Upload alert
    private fun uploadAlert(msg: String, data: PassbookTable) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setCancelable(true)
        builder.setTitle(resources.getString(R.string.app_name))
        builder.setMessage(msg)
        // The progress dialog is shown as soon as the confirmation is built. It cannot be
        // cancelled, and it closes through hideProgress() when an upload response arrives or
        // when the confirmation is cancelled.
        showProgress(requireActivity())
        builder.setOnCancelListener { hideProgress() }
        // The single row goes into a list, so the request body is a JSON array with one element.
        var params = ArrayList<PassbookTable>()
        params.add(data)
        val gson = Gson().toJson(params)
        Log.e(TAG, "uploadAlert jsonString : " + gson)

        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, _ ->
            dialog?.dismiss()
            // LiveData gives a new observer its current value at once, so the old response is kept
            // and skipped by identity below, or a past upload's message would appear again.
            val previousResponse = uploadBookletVM.todoList.value
            // Earlier observers from previous uploads are removed, so each response triggers one
            // alert only.
            uploadBookletVM.todoList.removeObservers(requireActivity())
            uploadBookletVM.uploadBookletAnswers("Bearer $token", gson)
            uploadBookletVM.todoList.observe(requireActivity(), Observer { responseData ->
                if (responseData === previousResponse) return@Observer
                hideProgress()
                // Only a true success flag reloads the list; a false or null flag only shows the
                // server message.
                if (responseData.success == true) {
                    observerListeners(currentDate)
                }
              Constants.showAlertForValidation(requireActivity(), responseData.message!!)
            })
        }
        builder.create().show()
    }

    // Editable alert box
    private fun updateAnswerQty(context: Context, position: Int, data1: PassbookTable) {
        lateinit var dialog: Dialog
        dialog = Dialog(requireContext())
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.input_dialog_screen)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val wlp: WindowManager.LayoutParams? = dialog.window?.attributes
        wlp?.gravity = Gravity.BOTTOM
        dialog.window?.attributes = wlp

        val tvQuestion = dialog.findViewById<TextView>(R.id.tvQuestion)
        val tvSave = dialog.findViewById<TextView>(R.id.tvSave)
        val tvCancel = dialog.findViewById<TextView>(R.id.tvCancel)
        val etInputText = dialog.findViewById<EditText>(R.id.etInputText)
        val til1 = dialog.findViewById<TextInputLayout>(R.id.til1)

        when {
            data1.questionType == QuestionTypes.TEXT -> {
                etInputText.inputType = InputType.TYPE_CLASS_TEXT
            }
            data1.questionType == QuestionTypes.EMAIL -> {
                etInputText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
            data1.questionType == QuestionTypes.NUMERIC -> {
                etInputText.inputType = InputType.TYPE_CLASS_NUMBER
            }
        }

        // Question, hint and helper text come from the row itself.
        tvQuestion.text = data1.question
        etInputText.hint = data1.questionHint
        til1.helperText = data1.helperText

        tvSave.setOnClickListener {
            data1.answer = etInputText.text.toString()
            // An id of 0 means the row has not been stored yet, so it is inserted; any other id
            // updates the stored row.
            if (data1.id == 0) {
                mPassbookDBVM.insertAnswer(data1)
            } else {
                mPassbookDBVM.updateAnswer(data1)
            }
            // The reload runs right after the write is requested, and the dialog closes after the
            // message.
            observerListeners(currentDate)

            // Show message
            Constants.showAlertForValidation(requireActivity(), "Qty Updated.")

            dialog.dismiss()
            dialogShownOnce = true
        }
        tvCancel.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        // show is called only when the new dialog is not already showing.
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

     // Show progress
    private fun showProgress(mActivity: Context) {
        dialog = Dialog(mActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.progress_bar_layout)
        dialog.show()
    }

    // Hide  progress
    internal fun hideProgress() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
