/*
 * Shows the passbook rows of one booklet, target and member for a single calendar month, and lets
 * the user step between months within two months either side of the current one. onCreateView
 * builds the upload view model, reads the session token and copies the selection from Constants.
 * It then sets the month bounds, and setHeaderText loads the current month. Each arrow tap moves
 * cal by one month and calls setHeaderText, which recomputes firstDate and endDate and runs
 * observerListeners again. Row actions come back through onDataClick as delete, edit or upload
 * dialogs, and each of these reloads the month from the stored firstDate and endDate.
 */
package com.tw.alvalix.ui.booklet

import android.annotation.SuppressLint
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
import com.tw.alvalix.databinding.AllTxnsBinding
import com.tw.alvalix.factories.UploadBookletVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.expandable.BookletExpandableModel
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.adapters.AllTxnListAdapter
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
 * The fragment listens to its own arrow clicks through onClick and to row actions from
 * AllTxnListAdapter through onDataClick.
 */
@SuppressLint("SetTextI18n", "SimpleDateFormat")
class AllTxns : Fragment(), View.OnClickListener, AllTxnListAdapter.OnItemClickListener {

    val TAG = javaClass.simpleName
    lateinit var binding: AllTxnsBinding
    /**
     * getIntentData fills these selection fields from Constants, not from an intent.
     * bookletIDFromIntent must hold digits, because observerListeners parses it with toInt.
     */
    lateinit var targetFromIntent: String
    lateinit var targetCodeFromIntent: String
    var targetIDFromIntent: Int = 0
    lateinit var bookletIDFromIntent: String
    var memberIDFromIntent: Int = 0
    lateinit var question: String
    /**
     * The month on screen. Only its year and month matter for navigation and for the date range of
     * the query.
     */
    lateinit var cal: Calendar
    private lateinit var mAdapter: AllTxnListAdapter
    /**
     * Both fields are set by setHeaderText, which runs from initView. Every later reload after a
     * delete, edit or upload passes them back to observerListeners.
     */
    lateinit var firstDate: String
    lateinit var endDate: String
    var yyyyMMddHmmssDateFormate = SimpleDateFormat("yyyy-MM-dd H:mm:ss")

    /**
     * The navigation bounds start at the current time and are moved by initView. They are compared
     * only by year and month through monthIndex.
     */
    var calMin = Calendar.getInstance(Locale.ENGLISH)
    var calMax = Calendar.getInstance(Locale.ENGLISH)
    lateinit var sessionManager: SessionManager
    lateinit var token: String
    private lateinit var uploadBookletVM: UploadBookletVM
    lateinit var dialog: Dialog
    private val mPassbookDBVM: PassbookDBVM by viewModels()
    /**
     * mExpandableList is cleared on each load but is not filled in this class. familyTableList
     * holds the rows of the month that was loaded last.
     */
    val mExpandableList: MutableList<BookletExpandableModel> = ArrayList()
    private var familyTableList = mutableListOf<PassbookTable>()
    private var membersTableList = mutableListOf<PassbookTable>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AllTxnsBinding.inflate(layoutInflater)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        val apiService = RetrofitService.getInstance()
        val mainRepository = MainRepository(apiService)
        // The factory needs both a context and the repository built over the Retrofit service.
        uploadBookletVM = ViewModelProvider(this, UploadBookletVMF(requireContext(), mainRepository))[UploadBookletVM::class.java]

        sessionManager = SessionManager(requireActivity())
        val user: HashMap<String, String> = sessionManager.getToken()
        // If the map has no "key_token" entry, Kotlin's toString on null makes the token the text
        // "null".
        token = user["key_token"].toString()

        // The order matters here. initView ends in a query that reads the selection fields, so
        // getIntentData must run first.
        getIntentData()
        initView()
        clickListeners()

        return binding.root
    }

    private fun getIntentData() {
        targetFromIntent = Constants.BOOKLET_TARGET
        targetCodeFromIntent = Constants.BOOKLET_TARGET_CODE
        targetIDFromIntent = Constants.BOOKLET_TARGET_ID
        memberIDFromIntent = Constants.BOOKLET_MEMBER_ID
        question = Constants.BOOKLET_QUESTION
        bookletIDFromIntent = Constants.SELECTED_BOOKLET_ID

        Log.e(TAG, "getIntentData: targetFromIntent $targetFromIntent")
        Log.e(TAG, "getIntentData: targetCodeFromIntent $targetCodeFromIntent")
        Log.e(TAG, "getIntentData: targetIDFromIntent $targetIDFromIntent")
        Log.e(TAG, "getIntentData: memberIDFromIntent $memberIDFromIntent")
        Log.e(TAG, "getIntentData: question $question")
    }

    private fun clickListeners() {
        binding.ivLeft.setOnClickListener(this)
        binding.ivRight.setOnClickListener(this)
    }

    private fun initView() {

        cal = Calendar.getInstance(Locale.ENGLISH)

        // calMax moves forward two months and then to the last day of that month, as given by
        // DateUtil. calMin moves back two months and then to the first day. If the current month
        // is index 5, the allowed months are 3 through 7.
        calMax.add(Calendar.MONTH, +2)
        calMax.time = DateUtil.lastDateOfMonth(calMax.time)

        calMin.add(Calendar.MONTH, -2)
        calMin.time = DateUtil.firstDateOfMonth(calMin.time)

        binding.tvDate.text = DateUtil.getStingByDateF(yyyyMMddHmmssDateFormate.toString(), cal.time)


        setHeaderText()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_left -> {
                // The bound is checked by calendar month before stepping one month.
                if (monthIndex(cal) > monthIndex(calMin)) {
                    cal.add(Calendar.MONTH, -1)
                    binding.tvDate.text = Utill.getStrDate(cal.time)
                    setHeaderText()
                }
            }

            R.id.iv_right -> {
                // This is the upper bound, mirroring the left arrow. When cal is already in
                // calMax's month, the tap does nothing.
                if (monthIndex(cal) < monthIndex(calMax)) {
                    cal.add(Calendar.MONTH, 1)
                    binding.tvDate.text = Utill.getStrDate(cal.time)
                    setHeaderText()
                }
            }
        }
    }

    /**
     * Months are flattened into one increasing number so that crossing a year compares correctly.
     * Calendar.MONTH is zero-based, so year 10 month 11 gives 131 and year 11 month 0 gives 132.
     */
    private fun monthIndex(c: Calendar): Int = c.get(Calendar.YEAR) * 12 + c.get(Calendar.MONTH)

    private fun setHeaderText() {

        // This replaces whatever text the caller just put in tvDate, so the header always shows
        // the month name and year.
        binding.tvDate.text =
            "${DateUtil.getMonthName(cal.time)} - ${DateUtil.getYear(cal.time)}"

        // The range covers the whole month of cal. The filter in observerListeners compares the
        // first ten characters of createdAt against these strings.
        firstDate = DateUtill.yyyy_MM_dd_min.format(DateUtil.firstDateOfMonth(cal.time))
        endDate = DateUtill.yyyy_MM_dd_min.format(DateUtil.lastDateOfMonth(cal.time))

        Log.e(TAG, "initView firstDate : $firstDate")
        Log.e(TAG, "initView endDate : $endDate")

        observerListeners(firstDate, endDate)

    }


    /**
     * The query filters by booklet, target, target code, target id and member id; its rows are then
     * narrowed to the days from currentDate to endDate, so each month shows its own rows.
     */
    fun observerListeners(currentDate: String, endDate: String) {

        Log.e(TAG, "currentDate+dayStartTime : ${currentDate + DateUtil.dayStartTime}")
        Log.e(TAG, "currentDate+dayEndTime : ${currentDate + DateUtil.dayEndTime}")

        // The old rows are dropped before the query, so a month with no rows ends up showing
        // errorText rather than the previous month's list.
        mExpandableList.clear()
        familyTableList.clear()

        binding.mainRecView.removeAllViews()
        // The DAO-backed query returns every matching row of the selection regardless of date. The
        // month is applied afterwards, in the callback.
        mPassbookDBVM.getAllByTargetTargeCodeTargetId(
            bookletIDFromIntent.toInt(),
            targetFromIntent,
            targetCodeFromIntent,
            targetIDFromIntent,
            memberIDFromIntent
        ).observeOnce(
            requireActivity()
        ) { rows ->
            // Only rows created on a day from currentDate to endDate, both "yyyy-MM-dd", are kept.
            val response = rows.filter { row -> row.createdAt.take(10) in currentDate..endDate }
            Log.e(TAG, "Response : ${Gson().toJson(response)}")

            familyTableList.addAll(response)
            // With no rows in range, the list is hidden and errorText is shown instead.
            if (response.isNotEmpty()) {

                // A new adapter is built on every load and receives this fragment as its click
                // listener. That is how onDataClick gets row actions.
                mAdapter = AllTxnListAdapter()
                mAdapter.setAdapterData(response as ArrayList<PassbookTable>, requireActivity(), this)
                // The rows scroll horizontally.
                val lLayout = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
                binding.mainRecView.layoutManager = lLayout
                binding.mainRecView.adapter = mAdapter
                binding.mainRecView.visibility = View.VISIBLE
                binding.errorText.visibility = View.GONE
            }else{
                binding.mainRecView.visibility = View.GONE
                binding.errorText.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // If the fragment is detached, activity is null and the orientation is left alone.
        if (activity == null) return
        activity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    // action: 1 = delete, 2 = edit answer, 3 = upload
    override fun onDataClick(data: PassbookTable, pos: Int, action: Int) {
        when (action) {
            1 -> {
                // On confirmation, the delete dialog removes the row and reloads the month.
                val msg = resources?.getString(R.string.sure_to_delete_record)
                deleteAlert(msg.toString(), data)
            }
            2 -> {
                updateAnswerQty(requireActivity(), data)
            }
            3 -> {
                val msg = resources?.getString(R.string.sure_to_upload)
                uploadAlert(msg.toString(),data)
            }
        }
    }

    private fun selectRuralUrban(data:PassbookTable) {

        val options = arrayOf<CharSequence>("Update","Delete", "Upload", "Cancel")

        val builder = AlertDialog.Builder(requireActivity())

        builder.setTitle("Choose your action!")

        builder.setItems(
            options
        ) { dialog, item ->
            when {
                options[item] == "Update" -> {

                }

                options[item] == "Delete" -> {

                }

                options[item] == "Upload" -> {

                }

                options[item] == "Cancel" -> {
                    dialog.dismiss()
                }
            }
        }
        builder.show()
    }

    /**
     * Confirming posts the delete to the main looper 100 ms after the dialog is dismissed. The
     * same runnable then reloads the current month's rows and shows a message.
     */
    private fun deleteAlert(msg: String,data:PassbookTable) {

        val builder = AlertDialog.Builder(requireActivity())
        builder.setCancelable(true)
        builder.setTitle(resources?.getString(R.string.app_name))
        builder.setMessage(msg)

        builder.setPositiveButton(resources?.getString(R.string._ok)) { dialog, _ ->
            dialog?.dismiss()
            Handler(Looper.getMainLooper()).postDelayed({

                mPassbookDBVM.deleteAnswer(data)

                observerListeners(firstDate, endDate)

                Constants.showAlertForValidation(requireActivity(), "Booklet updated.")

            }, 100)
        }
        builder.create().show()
    }

    private fun uploadAlert(msg: String, data:PassbookTable) {

        val builder = AlertDialog.Builder(requireActivity())
        builder.setCancelable(true)
        builder.setTitle(resources?.getString(R.string.app_name))
        builder.setMessage(msg)

        // The single row is wrapped in a list, so the body sent for upload is a JSON array with
        // one element.
        val uploadList = mutableListOf<PassbookTable>()
        uploadList.add(data)
        val jsonString=Gson().toJson(uploadList)
        Log.e(TAG, "uploadAlert jsonString : $jsonString" )

        builder.setPositiveButton(resources?.getString(R.string._ok)) { dialog, _ ->
            dialog?.dismiss()
            requireActivity().showProgress()
            // LiveData hands its latest value to a new observer at once. The value held before
            // this upload is kept so the observer below can skip that stale delivery and react
            // only to the new response.
            val previous = uploadBookletVM.todoList.value
            uploadBookletVM.uploadBookletAnswers("Bearer $token", jsonString)

            // Observers from earlier uploads are removed first, so repeated uploads do not stack
            // callbacks that each reload and alert.
            uploadBookletVM.todoList.removeObservers(viewLifecycleOwner)
            uploadBookletVM.todoList.observe(viewLifecycleOwner, Observer { resp ->
                if (resp === previous) return@Observer

                // Only a successful response reloads the month. Both branches close the progress
                // dialog and show the server message. A null message throws because of the
                // non-null assertion.
                if (resp.success == true) {
                    hideProgress()
                    observerListeners(firstDate, endDate)
                    Constants.showAlertForValidation(requireActivity(), resp.message!!)

                } else {
                    hideProgress()
                    Constants.showAlertForValidation(requireActivity(), resp.message!!)
                }
            })

        }
        builder.create().show()
    }

    private var dialogShownOnce = false

    private fun updateAnswerQty(
        context: Context,
        data1: PassbookTable
    ) {
        // The dialog is anchored to the bottom of the screen with a transparent window background.
        val dialog = Dialog(requireContext())
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.input_dialog_screen)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lp = dialog?.window?.attributes
        lp?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes = lp
        val tvQuestion = dialog.findViewById<TextView>(R.id.tvQuestion)
        val tvSave = dialog.findViewById<TextView>(R.id.tvSave)
        val tvCancel = dialog.findViewById<TextView>(R.id.tvCancel)
        val etInputText = dialog.findViewById<EditText>(R.id.etInputText)
        val til1 = dialog.findViewById<TextInputLayout>(R.id.til1)

        // The keyboard type follows the question type. Any other type keeps the input type set in
        // the layout.
        if (data1.questionType == QuestionTypes.TEXT) {
            etInputText.inputType = InputType.TYPE_CLASS_TEXT
        } else if (data1.questionType == QuestionTypes.EMAIL) {
            etInputText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        } else if (data1.questionType == QuestionTypes.NUMERIC) {
            etInputText.inputType = InputType.TYPE_CLASS_NUMBER
        }

        tvQuestion.text = data1.question
        etInputText.hint = data1.questionHint
        til1.helperText = data1.helperText

        // Save writes the typed text into the same row object, stores it, reloads the month and
        // then closes the dialog.
        tvSave.setOnClickListener {
            data1.answer = etInputText.text.toString()
            // A row whose id is 0 is inserted as new. Any other id updates the existing row.
            if(data1.id==0){
                mPassbookDBVM.insertAnswer(data1)
            }else{
                mPassbookDBVM.updateAnswer(data1)
            }

            observerListeners(firstDate, endDate)

            Constants.showAlertForValidation(requireActivity(), "Qty Updated.")

            dialog.dismiss()
            dialogShownOnce = true
        }
        tvCancel.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        // The dialog is shown only if it is not already showing.
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Progress is an extension on Context that stores its dialog in the shared dialog field. It
     * can't be dismissed by the user, so hideProgress must be called to close it.
     */
    private fun Context.showProgress() {
        dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.progress_bar_layout)
        dialog.show()
    }

    /**
     * Calling this before showProgress has ever run throws, because the lateinit dialog field is
     * still unset.
     */
    fun hideProgress() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }


}
