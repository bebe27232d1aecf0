/*
 * Shows one week of saved passbook answers for the booklet, target and member read from Constants,
 * grouped by question, and lets the user step between weeks and update, delete or upload a single
 * answer. onCreateView builds the upload view model, reads the token and selection, then initView
 * sets the navigation bounds and calls setHeaderText, which derives the week's first and last days
 * and calls observerListeners to query the local store and rebuild the list. Arrow clicks move cal
 * by seven days and rerun setHeaderText. Every edit, delete or successful upload reruns
 * observerListeners with the shared firstDate and endDate, so setHeaderText must already have run.
 */
package com.tw.alvalix.ui.booklet

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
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
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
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
import com.tw.alvalix.ui.adapters.BookletItemAdapter
import com.tw.alvalix.ui.adapters.BookletQtyAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtil
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.QuestionTypes
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.observeOnce
import com.tw.alvalix.viewmodels.UploadBookletVM

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class WeeklyTxns : Fragment(), View.OnClickListener, BookletItemAdapter.OnItemClickListener,
    BookletQtyAdapter.OnItemClickListener {
    val TAG = javaClass.simpleName
    lateinit var appActivity: AppCompatActivity
    lateinit var binding: TodayTxnsBinding
    /**
     * cal is any day inside the shown week; the header text, firstDate and endDate are all derived
     * from it.
     */
    lateinit var cal: Calendar
    lateinit var firstDate: String
    lateinit var endDate: String
    lateinit var token: String
    private var dialogShownOnce = false
    var yyyyMMddHmmssDateFormate = SimpleDateFormat("yyyy-MM-dd H:mm:ss")
    /**
     * calMin and calMax start at the current moment; initView moves them to the outer edges of the
     * two-month window that bounds arrow navigation.
     */
    var calMin = Calendar.getInstance(Locale.ENGLISH)
    var calMax = Calendar.getInstance(Locale.ENGLISH)

    lateinit var targetFromIntent: String
    lateinit var targetCodeFromIntent: String
    var targetIDFromIntent: Int = 0
    var memberIDFromIntent: Int = 0
    lateinit var question: String
    lateinit var bookletIDFromIntent: String
    /**
     * Scoped to this fragment, so the same PassbookDBVM serves every query and write made here.
     */
    private val mPassbookDBVM: PassbookDBVM by viewModels()

    /**
     * Groups shown by the list, one per question with its rows for the week; the adapter is given
     * this same list object, and observerListeners clears and refills it.
     */
    val mExpandableList: MutableList<BookletExpandableModel> = mutableListOf()
    private val familyTableList: MutableList<PassbookTable> = mutableListOf()
    /**
     * Holds only the rows from the most recent per-question callback; it is cleared each time and
     * used to test whether that group has any rows.
     */
    internal val membersTableList: MutableList<PassbookTable> = mutableListOf()
    lateinit var sessionManager: SessionManager
    /**
     * Set by showProgress; calling hideProgress before any showProgress throws
     * UninitializedPropertyAccessException because the property is lateinit.
     */
    lateinit var dialog: Dialog

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity, otherwise this cast throws ClassCastException.
        appActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TodayTxnsBinding.inflate(layoutInflater)
        appActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The factory supplies the context and a repository over the Retrofit service; keyed to
        // this fragment, the view model survives configuration changes.
        uploadBookletVM =
            ViewModelProvider(this, UploadBookletVMF(requireContext(), MainRepository(RetrofitService.getInstance())))[UploadBookletVM::class.java]
        sessionManager = SessionManager(requireActivity())
        // If the map has no "key_token" entry, toString on the null result yields the text "null",
        // which is then sent in the Bearer header.
        token = sessionManager.getToken()["key_token"].toString()
        // getIntentData must run before initView, because initView leads straight into the query
        // that reads these selection fields.
        getIntentData()
        initView()
        clickListeners()
        binding.fabPlus.visibility = View.GONE
        return binding.root
    }

    private fun clickListeners() {
        binding.ivLeft.setOnClickListener(this)
        binding.ivRight.setOnClickListener(this)
    }

    private fun getIntentData() {
        // The selection comes from shared values in Constants, read once per view creation; later
        // changes there are not seen until the view is recreated.
        targetFromIntent = Constants.BOOKLET_TARGET
        targetCodeFromIntent = Constants.BOOKLET_TARGET_CODE
        targetIDFromIntent = Constants.BOOKLET_TARGET_ID
        memberIDFromIntent = Constants.BOOKLET_MEMBER_ID
        question = Constants.BOOKLET_QUESTION
        bookletIDFromIntent = Constants.SELECTED_BOOKLET_ID
    }


    /**
     * Runs in two levels: one query returns all rows for the selection, and then one further query
     * per distinct question supplies that group's rows. Each inner callback appends a group and
     * rebinds the list, so groups appear one by one in the order their callbacks arrive.
     */
    internal fun observerListeners(currentDate: String, endDate: String) {
        Log.e(TAG, "currentDate+dayStartTime : " + currentDate + DateUtil.dayStartTime)
        Log.e(TAG, "currentDate+dayEndTime : " + currentDate + DateUtil.dayEndTime)
        // Clearing first keeps repeated calls (week change, edit, delete, upload) from stacking
        // groups from earlier weeks.
        mExpandableList.clear()
        familyTableList.clear()
        binding.mainRecView.removeAllViews()

        // bookletIDFromIntent must hold an integer string, or toInt throws NumberFormatException.
        // The query filters by booklet, target and member; its rows are then narrowed to the days
        // from currentDate to endDate.
        mPassbookDBVM.getAllByTargetTargeCodeTargetId(
            bookletIDFromIntent.toInt(),
            targetFromIntent,
            targetCodeFromIntent,
            targetIDFromIntent,
            memberIDFromIntent
        ).observeOnce(requireActivity()) {
            Log.e(TAG, "Response : " + Gson().toJson(it))
            // Only rows created on a day from currentDate to endDate, both "yyyy-MM-dd", are kept.
            familyTableList.addAll(it.filter { row -> row.createdAt.take(10) in currentDate..endDate })

            if (familyTableList.isNotEmpty()) {
                // one group per distinct question, the last record of each question wins
                for (data in familyTableList.map { it.question to it }.toMap().values.toMutableList()) {
                    // The inner query is keyed by memberId and questionId. If the view's lifecycle
                    // owner is null, return@observeOnce leaves the outer callback, so the
                    // remaining groups are skipped for this call.
                    mPassbookDBVM.getAllByQuestion(data.memberId, data.questionId).observeOnce(viewLifecycleOwnerLiveData.value ?: return@observeOnce) { rows ->
                        // The question's rows are narrowed to the same days.
                        val child = rows.filter { row -> row.createdAt.take(10) in currentDate..endDate }
                        Log.e(TAG, "Response members child : " + Gson().toJson(child))
                        Log.e(TAG, "Response group Gson  : " + Gson().toJson(data))
                        membersTableList.clear()
                        membersTableList.addAll(child)
                        // A group is added only when its filtered rows are non-empty, so a
                        // question with no answers in this week does not appear.
                        if (membersTableList.size > 0) {
                            mExpandableList.add(BookletExpandableModel(child, data))
                            Log.e(TAG, "setupExpandableListData mExpandableList : " + mExpandableList.size)
                            Log.e(TAG, "setupExpandableListData families : " + Gson().toJson(mExpandableList))
                            // A new adapter and layout manager are set on every group arrival, all
                            // sharing mExpandableList, so the list always shows every group
                            // collected so far.
                            binding.mainRecView.adapter =
                                BookletItemAdapter(mExpandableList, requireActivity(), this, this)
                            binding.mainRecView.layoutManager = LinearLayoutManager(requireContext()).apply {
                                orientation = LinearLayoutManager.VERTICAL
                            }
                            (binding.mainRecView.adapter as BookletItemAdapter).notifyDataSetChanged()
                        }
                    }
                }
            } else {
                // The list was already cleared above, so an empty week leaves the screen empty
                // behind this alert.
                Constants.showAlertForValidation(
                    requireActivity(), resources.getString(R.string.no_survey_found)
                )
            }
        }
    }

    private fun initView() {
        cal = Calendar.getInstance(Locale.ENGLISH)
        // For a current month M, calMax ends up on the last day of M+2 and calMin on the first day
        // of M-2.
        calMax.add(Calendar.MONTH, +2)
        calMax.time = DateUtil.lastDateOfMonth(calMax.time)
        calMin.add(Calendar.MONTH, -2)
        calMin.time = DateUtil.firstDateOfMonth(calMin.time)
        binding.tvDate.text = DateUtil.getStingByDateF(yyyyMMddHmmssDateFormate.toString(), cal.time)
        setHeaderText()
    }

    private fun setHeaderText() {
        // The header shows the week's start and end days as computed by DateUtil, formatted with
        // dd_MMM_yyyy.
        binding.tvDate.text = (DateUtil.dd_MMM_yyyy.format(DateUtil.getWeekStartDate(cal.time))
            + " to " + DateUtil.dd_MMM_yyyy.format(
            DateUtil.getWeekEndDate(
                cal.time
            )
        ))
        // firstDate and endDate are the first and last days of the week in the header.
        firstDate = DateUtill.yyyy_MM_dd_min.format(DateUtil.getWeekStartDate(cal.time))
        endDate = DateUtill.yyyy_MM_dd_min.format(DateUtil.getWeekEndDate(cal.time))

        Log.e(TAG, "initView firstDate : " + firstDate)
        Log.e(TAG, "initView endDate : " + endDate)
        // Every header change triggers a fresh query, so navigation and reloading always go
        // together.
        observerListeners(firstDate, endDate)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_left -> {
                // The check uses the first day of cal's month, not the week start: while cal is in
                // month M-2, that day equals calMin and is not before it, so one more step back is
                // allowed and can land in M-3, after which further left clicks do nothing.
                if (!DateUtil.firstDateOfMonth(cal.time).before(calMin.time)) {
                    cal.add(Calendar.DATE, -7)
                    setHeaderText()

                }
            }

            R.id.iv_right -> {
                // Mirrors the left bound: stepping forward stops once the last day of cal's month
                // is after calMax, so a step from M+2 can still land in M+3.
                if (!DateUtil.lastDateOfMonth(cal.time).after(calMax.time)) {
                    cal.add(Calendar.DATE, 7)
                    setHeaderText()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        appActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Clicks on a group header do nothing here.
     */
    override fun onFamilyClicked(position: Int, data: BookletExpandableModel) {

    }

    //Item Ui Click
    override fun onItemClicked(position: Int, data: PassbookTable) {
        // A click on a single answer row opens the action chooser.
        selectRuralUrban(data)
    }

    private fun selectRuralUrban(data: PassbookTable) {
        // Choices are dispatched by comparing their label text below, so renaming a label requires
        // changing its comparison too.
        val options = arrayOf<CharSequence>("Update", "Delete", "Upload", "Cancel")
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Choose your action!")
        builder.setItems(options) { dialog, choice ->
            if (options[choice] == "Update") {
                updateAnswerQty(requireActivity(), data)
            } else if (options[choice] == "Delete") {
                deleteAlert(resources.getString(R.string.sure_to_delete_record), data)
            } else if (options[choice] == "Upload") {
                uploadAlert(resources.getString(R.string.sure_to_upload), data)
            } else if (options[choice] == "Cancel") {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    private fun deleteAlert(msg: String, data: PassbookTable) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setCancelable(true)
        builder.setTitle(resources.getString(R.string.app_name))
        builder.setMessage(msg)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialogInterface, which ->
            dialogInterface?.dismiss()
            // The dialog is dismissed first, and the delete, the reload and the confirmation all
            // run together on the main thread 100 ms later.
            Handler(Looper.getMainLooper()).postDelayed({
                mPassbookDBVM.deleteAnswer(data)
                observerListeners(firstDate, endDate)
                Constants.showAlertForValidation(requireActivity(), "Booklet updated.")

            }, 100)
        }

        val dialog = builder.create()
        dialog.show()

    }

    //upload to server
    private fun uploadAlert(msg: String, data: PassbookTable) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setCancelable(true)
        builder.setTitle(resources.getString(R.string.app_name))
        builder.setMessage(msg)
        // The payload is a JSON array holding only this row, serialised when the alert is built,
        // so it reflects the row as it was at that moment.
        val mPassbookTableList: MutableList<PassbookTable> = mutableListOf()
        mPassbookTableList.add(data)
        val jsonString = Gson().toJson(mPassbookTableList)
        Log.e(TAG, "uploadAlert jsonString : ${jsonString}")
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialogInterface, which ->
            dialogInterface?.dismiss()
            showProgress(requireActivity())

            // LiveData replays its latest value to a new observer, so the last response is kept
            // here and skipped by identity; removing earlier observers keeps repeated uploads from
            // stacking handlers.
            val previous = uploadBookletVM.todoList.value
            uploadBookletVM.todoList.removeObservers(requireActivity())
            uploadBookletVM.uploadBookletAnswers("Bearer $token", jsonString)
            uploadBookletVM.todoList.observe(requireActivity()) { resp ->
                if (resp === previous) return@observe
                // Only an explicit true counts as success and triggers a reload; false or null
                // just hides the progress. Both branches throw if message is null.
                if (resp.success == true) {
                    hideProgress()
                    observerListeners(firstDate, endDate)
                    Constants.showAlertForValidation(requireActivity(), resp.message!!)
                } else {
                    hideProgress()
                    Constants.showAlertForValidation(requireActivity(), resp.message!!)
                }
            }
        }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Assigned in onCreateView; any use before that throws because it is lateinit.
     */
    private lateinit var uploadBookletVM: UploadBookletVM

    //update ans
    private fun updateAnswerQty(context: Context, data1: PassbookTable) {
        // The answer editor is a plain Dialog pinned to the bottom of the screen with a
        // transparent window background.
        val dDialogAlert = Dialog(requireContext())
        dDialogAlert.setCancelable(true)
        dDialogAlert.setContentView(R.layout.input_dialog_screen)

        dDialogAlert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val wmlp = dDialogAlert.window?.attributes
        wmlp?.gravity = Gravity.BOTTOM
        dDialogAlert.window?.attributes = wmlp

        val tvQuestion = dDialogAlert.findViewById<View>(R.id.tvQuestion) as TextView

        val tvSave: TextView = dDialogAlert.findViewById<View>(R.id.tvSave) as TextView
        val tvCancel: TextView = dDialogAlert.findViewById<View>(R.id.tvCancel) as TextView
        val etInputText = dDialogAlert.findViewById<View>(R.id.etInputText) as EditText
        val til = dDialogAlert.findViewById<View>(R.id.til1) as TextInputLayout

        // Only TEXT, EMAIL and NUMERIC change the keyboard; any other type keeps the input type
        // set by the layout.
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

        tvQuestion.text = data1.question
        etInputText.hint = data1.questionHint
        til.helperText = data1.helperText

        tvSave.setOnClickListener {
            // The answer is stored as raw text for every type. An id of 0 marks a row that is not
            // yet stored, so it is inserted; any other id is updated in place.
            data1.answer = etInputText.text.toString()
            if (data1.id == 0) {
                mPassbookDBVM.insertAnswer(data1)
            } else {
                mPassbookDBVM.updateAnswer(data1)
            }

            // The list is reloaded so the edited row shows up, then the confirmation appears and
            // the editor closes.
            observerListeners(firstDate, endDate)
            Constants.showAlertForValidation(requireActivity(), "Qty Updated.")
            dDialogAlert.dismiss()
            dialogShownOnce = true
        }
        tvCancel.setOnClickListener {
            dDialogAlert.dismiss()
            dialogShownOnce = true
        }
        if (dDialogAlert.isShowing.not()) {
            dDialogAlert.show()
            dialogShownOnce = true
        }
    }


    private fun showProgress(activity: Context) {
        // Each call builds a new dialog and replaces the field; since it cannot be cancelled by
        // back or by an outside touch, only hideProgress closes it.
        dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.progress_bar_layout)
        dialog.show()
    }

    internal fun hideProgress() {
        // The isShowing check makes a second hideProgress call do nothing.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
