/*
 * Shows one year of passbook rows for the booklet, target and member held in Constants. Arrow
 * buttons move the year up to two years either side of the current one. onCreateView sets up the
 * upload view model and token, then initView and setHeaderText compute the year's bounds into
 * firstDate and endDate and call observerListeners. That method reads matching rows from
 * PassbookDBVM, keeps those created within the year, and fills the header, a per-question list and
 * a legend list. The update, delete and upload dialogs each change one row and then call
 * observerListeners again with the stored bounds, so those fields must already be set.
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
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.tw.alvalix.R
import com.tw.alvalix.data.models.PassbookTable
import com.tw.alvalix.data.viewmodel.PassbookDBVM
import com.tw.alvalix.databinding.YearlyTxnsBinding
import com.tw.alvalix.factories.UploadBookletVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.BookletMap
import com.tw.alvalix.ui.adapters.TxnListAdapter
import com.tw.alvalix.ui.adapters.TxnListAdapter1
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
 * Acts as click listener for both arrow buttons through onClick, and as TxnListAdapter's item
 * listener through onDataClick.
 */
class YearlyTxns : Fragment(), View.OnClickListener, TxnListAdapter.OnItemClickListener {
    /**
     * Set by setHeaderText for the shown year and reused by every refresh after an update, delete
     * or upload.
     */
    lateinit var firstDate: String
    lateinit var endDate: String
    lateinit var binding: YearlyTxnsBinding
    /**
     * Holds the year on screen; onClick moves it by one year at a time.
     */
    lateinit var cal: Calendar
    private var dialogShownOnce = false
    private var uploadPending = false
    /**
     * Its year part, before the first "-", is what setHeaderText reads.
     */
    var yyyyMMddHmmssDateFormate = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
    val TAG = YearlyTxns::class.java.simpleName
    lateinit var sessionManager: SessionManager
    private lateinit var uploadBookletVM: UploadBookletVM
    /**
     * Sent by uploadAlert as "Bearer " followed by this value.
     */
    lateinit var token: String
    /**
     * These selection values come from Constants in onCreateView, not from an intent or the
     * fragment's arguments.
     */
    lateinit var bookletIDFromIntent: String
    lateinit var targetFromIntent: String
    lateinit var targetCodeFromIntent: String
    var targetIDFromIntent: Int = 0
    var memberIDFromIntent: Int = 0
    lateinit var question:String
    lateinit var dialog: Dialog
    /**
     * Scoped to this fragment; serves the row query and all insert, update and delete calls.
     */
    private val mPassbookDBVM by viewModels<PassbookDBVM>()
    private lateinit var mAdapter: TxnListAdapter
    private lateinit var mItemsAdapter: TxnListAdapter1
    /**
     * Shared by observerListeners and both adapter setups; cleared before each refill.
     */
    private val passbookTableList: MutableList<PassbookTable> = ArrayList()

    /**
     * Both start at the time of construction; initView then moves them two years apart from it to
     * bound the arrow navigation.
     */
    var calMin = Calendar.getInstance(Locale.ENGLISH)
    var calMax = Calendar.getInstance(Locale.ENGLISH)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = YearlyTxnsBinding.inflate(layoutInflater)
        // onResume requests the same landscape orientation again.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        val instance = RetrofitService.getInstance()
        val mainRepository = MainRepository(instance)
        // Built through UploadBookletVMF so the view model gets the context and a MainRepository
        // wrapping the Retrofit instance.
        uploadBookletVM = ViewModelProvider(this, UploadBookletVMF(requireContext(), mainRepository)).get(
            UploadBookletVM::class.java)
        sessionManager= SessionManager(requireContext())
        // Reads the "key_token" entry from the session's token map as a string.
        token="${sessionManager.getToken()["key_token"]}"

        targetFromIntent = Constants.BOOKLET_TARGET
        targetCodeFromIntent = Constants.BOOKLET_TARGET_CODE
        targetIDFromIntent = Constants.BOOKLET_TARGET_ID
        memberIDFromIntent = Constants.BOOKLET_MEMBER_ID
        question = Constants.BOOKLET_QUESTION
        bookletIDFromIntent = Constants.SELECTED_BOOKLET_ID

        // initView runs the first query, through setHeaderText, before the arrow listeners are
        // attached.
        initView()
        clickListeners()

        binding.fabPlus.setOnClickListener{
            startActivity(Intent(requireContext(), BookletMap::class.java))
        }

        // The listener is attached but the button is hidden, so it cannot be tapped while GONE.
        binding.fabPlus.visibility = View.GONE
        return binding.root
    }

    private fun initView(){
        cal = Calendar.getInstance(Locale.ENGLISH)

        // Example: if the current year is N, calMax is in year N+2 and calMin in year N-2, giving
        // five reachable years.
        calMax.add(Calendar.YEAR,2)
        calMin.add(Calendar.YEAR,-2)

        // Utill.getYear supplies the label; the query range is computed separately in
        // setHeaderText.
        binding.tvDate.text = Utill.getYear(cal.time)

        setHeaderText(cal)
    }

    private fun setHeaderText(cal: Calendar) {
        val todayDate = yyyyMMddHmmssDateFormate.format(cal.time)

        Log.e(TAG, "onCreateView todayDate : $todayDate")

        // Takes the part before the space, splits it on "-", and uses index 0 as the year.
        val year = todayDate.split(" ")[0].split("-")[0]
        val month = todayDate.split(" ")[0].split("-")[1]

        // For a year Y, firstDate starts with "Y-01-01" and endDate with "Y-12-31"; only these
        // first ten characters are used in the row filter.
        firstDate = "$year-01-01${DateUtil.dayStartTime}"
        endDate = "$year-12-31${DateUtil.dayEndTime}"

        observerListeners(firstDate,endDate)
    }

    private fun clickListeners() {
        binding.ivLeft.setOnClickListener(this)
        binding.ivRight.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
           R.id.iv_left -> {
               // Steps back one year only while cal's year is after calMin's, which initView
               // sets two years before now.
               if (cal.get(Calendar.YEAR) > calMin.get(Calendar.YEAR)) {
                   cal.add(Calendar.YEAR, -1)
                   binding.tvDate.text = Utill.getYear(cal.time)
                   setHeaderText(cal)
               }
           }

            R.id.iv_right -> {
                // Steps forward one year only while cal's year is before calMax's, which initView
                // sets two years after now.
                if (cal.get(Calendar.YEAR) < calMax.get(Calendar.YEAR)) {
                    cal.add(Calendar.YEAR, 1)
                    binding.tvDate.text = Utill.getYear(cal.time)
                    setHeaderText(cal)
                }
            }
        }
    }

    internal fun observerListeners(firstDate: String, endDate: String) {
        Log.e(TAG, "onCreateView firstDate : $firstDate")
        Log.e(TAG, "onCreateView endDate : $endDate")

        // The list is emptied at once and refilled only when the query emits, so the screen shows
        // no rows while the query runs. The query filters by booklet, target, target code, target
        // id and member; its rows are then narrowed to the days from firstDate to endDate.
        passbookTableList.clear()
        binding.rvLegends.removeAllViews()
        // bookletIDFromIntent must hold an integer string, or toInt throws NumberFormatException.
        mPassbookDBVM.getAllByTargetTargeCodeTargetId(
            bookletIDFromIntent.toInt(),
            targetFromIntent,
            targetCodeFromIntent,
            targetIDFromIntent,
            memberIDFromIntent
        )
            .observeOnce(requireActivity()) {
                Log.e(TAG, "Response : ${Gson().toJson(it)}")
                // Clearing here as well means an emission replaces the list rather than adding to
                // it, even if another query has run since the first clear.
                passbookTableList.clear()
                // Only rows created on a day of the year shown, compared as "yyyy-MM-dd", are kept.
                passbookTableList.addAll(it.filter { row -> row.createdAt.take(10) in firstDate.take(10)..endDate.take(10) })
                if (passbookTableList.isNotEmpty()) {
                    setItemsAdapter(passbookTableList)
                    setCustomersResponse(passbookTableList)
                } else {
                    // With no rows left after the filter, the header and lists keep their previous
                    // content and only the alert is shown.
                    Constants.showAlertForValidation(requireActivity(), resources.getString(R.string.no_survey_found))
                }
            }
    }

    private fun setItemsAdapter(dataList: List<PassbookTable>){
        Log.e(TAG, "setCustomersResponse data.size : " + dataList.size)

        if (dataList.isNotEmpty() && dataList.size > 0) {
            // The header fields are taken from the first row only.
            setDetailData(dataList[0])

            // Keyed by question text; where several rows share a question, the last one in list
            // order is the one kept.
            val rowsByQuestion =
                dataList.associateBy({ it.question }, { it })

            binding.rvItems.layoutManager = LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.VERTICAL, false
            )
            binding.rvItems.isNestedScrollingEnabled = false
            binding.rvItems.setHasFixedSize(true)

            // A new adapter is made on each refresh and replaces the previous one.
            mItemsAdapter = TxnListAdapter1()
            mItemsAdapter.setAdapterData(rowsByQuestion, requireActivity())

            binding.rvItems.adapter = mItemsAdapter
        }

    }

    private fun setCustomersResponse(dataList: MutableList<PassbookTable>) {
        Log.e(TAG, "setCustomersResponse data.size : " + dataList.size)

        if (dataList.isNotEmpty() && dataList.size > 0) {
            // Fills the header again from the same first row that setItemsAdapter used.
            setDetailData(dataList[0])
            for (i in dataList.indices) {

            }

            var currentDateTime = "${DateUtill.getCurrentDate()}"
            // Assumes getCurrentDate gives "yyyy-MM-dd" before the first space: index 1 is the
            // month. The year is the one shown, the first four characters of firstDate.
            val cMonth = currentDateTime.split(" ")[0].split("-")[1]
            val cYear = firstDate.take(4)

            binding.rvLegends.layoutManager = LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.VERTICAL, false
            )
            binding.rvLegends.isNestedScrollingEnabled = false
            binding.rvLegends.setHasFixedSize(true)

            mAdapter = TxnListAdapter()
            mAdapter.setAdapterData(
                dataList as ArrayList<PassbookTable>,
                requireActivity(),
                this,
                cMonth,
                cYear
            )

            binding.rvLegends.adapter = mAdapter
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Copies the member and location fields of one row into the header views.
     */
    private fun setDetailData(data:PassbookTable) {
        binding.tvName.text = data.memberName
        binding.tvTargetName.text = data.bookletReach
        binding.tvTargetCode.text = data.buildingCode
        binding.tvState.text = data.state
        binding.tvDistrict.text = data.district
        binding.tvBlock.text = data.block
        binding.tvGP.text = data.gp
        binding.tvVillage.text = data.village
    }

    /**
     * Only logs the tapped row; pos and action are not used.
     */
    override fun onDataClick(data: PassbookTable, pos: Int, action : Int) {
        Log.e(TAG, "onDataClick: $data")
    }

    private fun selectRuralUrban(data: PassbookTable) {
        val items = arrayOf<CharSequence>("Update", "Delete", "Upload", "Cancel")
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Choose your action!")
        // The choice is matched by its label text; Update, Delete and Upload each open a further
        // dialog for the same row.
        builder.setItems(items) { dialog, item ->
            if (items[item] == "Update") {
                updateAnswerQty(requireActivity(), data)
            } else if (items[item] == "Delete") {
                deleteAlert(resources.getString(R.string.sure_to_delete_record), data)
            } else if (items[item] == "Upload") {
                uploadAlert(resources.getString(R.string.sure_to_upload), data)
            } else if (items[item] == "Cancel") {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    private fun deleteAlert(msg: String, data1: PassbookTable) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setCancelable(true)
        builder.setTitle(resources.getString(R.string.app_name))
        builder.setMessage(msg)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->  // which represents the button you clicked.
            dialog?.dismiss()
            // The delete, the refresh and the message run on the main thread 100 ms after the
            // dialog is dismissed.
            Handler(Looper.getMainLooper()).postDelayed({
                mPassbookDBVM.deleteAnswer(data1)
                observerListeners(firstDate, endDate)
                Constants.showAlertForValidation(requireActivity(), "Booklet updated.")
            }, 100)
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    private fun uploadAlert(msg: String, data1: PassbookTable) {

        val builder = AlertDialog.Builder(requireActivity())
        builder.setCancelable(true)
        builder.setTitle(resources.getString(R.string.app_name))
        builder.setMessage(msg)

        // This local list holds only the chosen row, so the upload JSON is a one-element array; it
        // does not touch the field of the same name.
        val passbookTableList: MutableList<PassbookTable> = ArrayList()
        passbookTableList.add(data1)
        val jsonString = Gson().toJson(passbookTableList)

        Log.e(TAG, "uploadAlert jsonString : $jsonString")

        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->  // which represents the button you clicked.
            dialog?.dismiss()
            showProgress(requireActivity())
            uploadBookletVM.todoList.removeObservers(requireActivity())
            uploadBookletVM.todoList.observe(requireActivity()) {
                if (!uploadPending) return@observe
                uploadPending = false

                // Only a successful reply triggers the refresh; both branches close the progress
                // dialog and show the reply's message.
                if (it.success == true) {
                    hideProgress()
                    observerListeners(firstDate, endDate)
                    Constants.showAlertForValidation(requireActivity(), it.message!!)
                } else {
                    hideProgress()
                    Constants.showAlertForValidation(requireActivity(), it.message!!)
                }
            }
            // Set after the observer is attached and before the request, so only the new reply
            // passes the check above.
            uploadPending = true
            uploadBookletVM.uploadBookletAnswers("Bearer $token", jsonString)

        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    private fun updateAnswerQty(context: Context, data1: PassbookTable) {
        val dialog = Dialog(requireContext())
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.input_dialog_screen)

        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        /// set to bottom
        val lp = dialog.window?.attributes
        lp?.gravity = Gravity.BOTTOM
        dialog.window?.attributes = lp

        val tvQuestion = dialog.findViewById(R.id.tvQuestion) as TextView
        val tvSave = dialog.findViewById(R.id.tvSave) as TextView
        val tvCancel = dialog.findViewById(R.id.tvCancel) as TextView
        val etInputText = dialog.findViewById(R.id.etInputText) as EditText
        val til1 = dialog.findViewById(R.id.til1) as TextInputLayout

        // Other question types keep the input type defined in input_dialog_screen.
        if (data1.questionType == QuestionTypes.TEXT) {
            etInputText.setInputType(InputType.TYPE_CLASS_TEXT)
        } else if (data1.questionType == QuestionTypes.EMAIL) {
            etInputText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        } else if (data1.questionType == QuestionTypes.NUMERIC) {
            etInputText.setInputType(InputType.TYPE_CLASS_NUMBER)
        }

        tvQuestion.text = data1.question
        etInputText.hint = data1.questionHint
        til1.helperText = data1.helperText

        tvSave.setOnClickListener {
            data1.answer = etInputText.text.toString()
            // An id of 0 marks a row not yet stored, so it is inserted; any other id updates the
            // stored row.
            if (data1.id == 0) {
                mPassbookDBVM.insertAnswer(data1)
            } else {
                mPassbookDBVM.updateAnswer(data1)
            }

            // The refresh query runs straight after the insert or update call, before the dialog
            // closes.
            observerListeners(firstDate, endDate)
            Constants.showAlertForValidation(requireActivity(), "Qty Updated.")
            dialog.dismiss()
            dialogShownOnce = true
        }

        tvCancel.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Each call makes a new dialog and replaces the dialog field, so hideProgress closes only the
     * most recent one.
     */
    private fun showProgress(activity: Context) {
        /**** shows progressdialog ****/

        dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.progress_bar_layout)
        dialog.show()
    }

    /**
     * Needs showProgress to have run first; dialog is lateinit and reading it earlier throws.
     */
    internal fun hideProgress() {
        if (dialog.isShowing()) {
            dialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }


}
