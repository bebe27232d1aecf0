/*
 * Lets the user edit one stored survey answer, picked by an id passed in the launching intent. It
 * observes that record, shows its question, and chooses an editor by question type: a
 * single-choice list dialog for dropdown and radio, a multi-select dialog for checkbox, a date
 * picker for "calendor", and a bottom input dialog for anything else. Every editor funnels into
 * updateMyAnswer. That method writes a copy of the record with the new answer and shows an alert
 * whose OK closes the screen. Header icons are wired in onResume: back finishes, and the right
 * icon offers a logout that wipes local tables and session values.
 */
package com.tw.alvalix.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputLayout
import com.tw.alvalix.R
import com.tw.alvalix.data.models.AnswerTable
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
import com.tw.alvalix.databinding.EditAnswerBinding
import com.tw.alvalix.ui.adapters.CheckedAdapter
import com.tw.alvalix.ui.adapters.StaticListAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager

import java.util.Calendar
import java.util.Locale

import org.json.JSONArray

/**
 * Holds the view binding, the answer view model and the session helper; the dialogs built by the
 * private methods all write back through updateMyAnswer.
 */
class EditAnswer : AppCompatActivity() {

    lateinit var binding: EditAnswerBinding
    var TAG = javaClass.simpleName
    /**
     * Activity-scoped view model that supplies the observed answer record and performs the update.
     */
    private val answerDBVM by viewModels<AnswerDBVM>()
    /**
     * Latest record from the observer, replaced on every emission; it is null when no row matched
     * the id.
     */
    private var data: AnswerTable? = null
    /**
     * Id text taken from the intent; it is parsed to an Int before the lookup.
     */
    private var answerIdFromIntent: String = ""
    lateinit var sessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EditAnswerBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        sessionManager = SessionManager(this)

        binding.include.ivHome.visibility = View.GONE

        // The extra must hold a decimal integer. A missing extra turns into the text "null", and
        // toInt on the next call then throws NumberFormatException.
        answerIdFromIntent = intent.getStringExtra(Constants.ANSWER_ID).toString()
        Log.e(TAG, "onCreate answerIdFromIntent : $answerIdFromIntent")
        // The lambda runs on every emitted value, so views, texts and click listeners are bound
        // again each time the record is delivered.
        answerDBVM.getAnswerById(answerIdFromIntent.toInt()).observe(this) { data ->
            this.data = data
            Log.e(TAG, "onCreate: $data")
            if (data != null) {
                // Single-choice types share one path: only the spinner row is visible, and picking
                // an option saves it at once.
                if (data.questionType == "dropdown" || data.questionType == "radio") {
                    binding.editTxt1.visibility = View.GONE
                    binding.llCheckBox.visibility = View.GONE
                    binding.llSpinner.visibility = View.VISIBLE

                    // An empty stored answer shows the choose_answer prompt instead of a blank
                    // label.
                    if (data.answer.length > 0){
                        binding.tvOption.text = data.answer
                    }else{
                        binding.tvOption.text =
                            resources.getString(R.string.choose_answer)
                    }


                    Log.e("QuestionAdapter", "data: $data")
                    Log.e("QuestionAdapter", "optionValue: ${data.optionValues}")

                    // Options come from one comma-separated string with no trimming. For example
                    // "Yes, No" becomes the two labels "Yes" and " No", the second with a leading
                    // space; a label that itself holds a comma is split in two.
                    if (data.optionValues != "") {
                        if (data.optionValues.length > 0) {
                            // This list is handed to the click listener, and getDataArrayList
                            // clears and refills it on every tap, so opening the dialog repeatedly
                            // does not duplicate entries.
                            val questionOptions = ArrayList<EditMember.StaticData>()
                            val body: Any?
                            body = JSONArray(data.optionValues.toString().split(","))
                            Log.e("QuestionAdapter", "body::: $body")
                            val optionAL = ArrayList<String>()

                            for (i in 0 until body.length()) {
                                Log.e("TAG", "label -> ${body.getString(i)}")
                                optionAL.add(body.getString(i).toString())
                            }


                            // Each tap builds and shows a fresh list dialog for these option
                            // labels.
                            binding.llSpinner.setOnClickListener {
                                getDataArrayList(
                                    questionOptions,
                                    optionAL,
                                    binding.tvOption,
                                    data
                                )
                            }
                        }
                    }


                } else if (data.questionType == "checkbox") {
                    // Checkbox answers use the multi-select row; the text and spinner editors are
                    // hidden.
                    binding.editTxt1.visibility = View.GONE
                    binding.llCheckBox.visibility = View.VISIBLE
                    binding.llSpinner.visibility = View.GONE

                    // After a save the row shows the count text set by the Done button, but on a
                    // later bind it shows the stored comma-joined answer.
                    if(data.answer.length > 0){
                        binding.tvCheckoption.text = data.answer
                    }else{
                        binding.tvCheckoption.text =
                            resources.getString(R.string.select_options)
                    }


                    Log.e("QuestionAdapter", "data: $data")

                    if (data.optionValues != "") {
                        if (data.optionValues.length > 0) {
                            // Same split as the dropdown path; the option items are rebuilt on
                            // each tap by getCheckedDataArrayList.
                            val questionOptions = ArrayList<QuestionScreen.CheckBoxClass>()
                            val body: Any?

                            body = JSONArray(data.optionValues.toString().split(","))
                            Log.e("QuestionAdapter", "body::: $body")
                            val optionAL = ArrayList<String>()

                            for (i in 0 until body.length()) {
                                Log.e("TAG", "label -> ${body.getString(i)}")
                                optionAL.add(body.getString(i).toString())
                            }

                            // Every tap opens a new multi-select dialog with all options
                            // unchecked.
                            binding.llCheckBox.setOnClickListener {
                                getCheckedDataArrayList(
                                    questionOptions,
                                    optionAL,
                                    binding.tvCheckoption,
                                    data
                                )
                            }


                        }
                    }

                } else if (data.questionType == "calendor") {
                    // Date questions show only the date text view; tapping it opens the picker.
                    binding.editTxt1.visibility = View.GONE
                    binding.llCheckBox.visibility = View.GONE
                    binding.llSpinner.visibility = View.GONE
                    binding.tvDOB.visibility = View.VISIBLE
                    if (data.answer.length > 0){
                        binding.tvDOB.text = data.answer
                    }else{
                        binding.tvDOB.text = resources.getString(R.string.select_date)
                    }

                    // The picker writes the formatted date into this view and saves it.
                    binding.tvDOB.setOnClickListener {
                        initializeDateDialog(data, binding.tvDOB)
                    }
                    Log.e(
                        TAG,
                        "onBindViewHolder Calender selected : ${binding.tvDOB.text}"
                    )

                } else {
                    binding.editTxt1.visibility = View.VISIBLE
                    binding.llCheckBox.visibility = View.GONE
                    binding.llSpinner.visibility = View.GONE

                    // Only "text" and "email" get text keyboards; every other remaining type,
                    // whatever its name, gets a numeric input type.
                    if (data.questionType == "text"){
                        binding.editTxt1.inputType = InputType.TYPE_CLASS_TEXT
                    }else if (data.questionType == "email"){
                        binding.editTxt1.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    }else{
                        binding.editTxt1.inputType = InputType.TYPE_CLASS_NUMBER
                    }
                    binding.editTxt1.setTextColor(
                        resources.getColor(
                            R.color.darkGray
                        )
                    )
                    binding.editTxt1.setHintTextColor(
                        resources.getColor(
                            R.color.darkGray
                        )
                    )

                    // Tapping the field opens the bottom input dialog, and only that dialog's Save
                    // button stores a value.
                    binding.editTxt1.setOnClickListener {
                        showEditTextDialog(this, data)
                    }
                    // The placeholder is set as real text, not as a hint, so an unanswered field
                    // shows enter_here as its content.
                    if(data.answer.length > 0){
                        binding.editTxt1.setText(data.answer)
                    }else{
                        binding.editTxt1.setText(resources.getString(R.string.enter_here))
                    }


                }

            }

            // The question header is filled only when a record exists; for a null record the
            // screen keeps its layout defaults.
            if (data == null) return@observe
            binding.name.text = "Q: " + data.question
            binding.name.setTextColor(
                resources.getColor(
                    R.color.darkGray
                )
            )
            binding.name.setHintTextColor(
                resources.getColor(
                    R.color.darkGray
                )
            )
        }


    }

    /**
     * Rebuilds the option items from the labels and opens the single-choice dialog; an empty label
     * list opens nothing.
     */
    private fun getDataArrayList(
        optionAL: MutableList<EditMember.StaticData>,
        list: List<String>,
        tvOption: TextView,
        data: AnswerTable
    ) {
        // The same list object is reused across taps, so it is emptied first.
        optionAL.clear()

        for (items in list) {
            optionAL.add(EditMember.StaticData(items.toString()))
        }
        if (optionAL.size > 0) {
            setSpinnerData(optionAL, tvOption, data)
        }
    }

    /**
     * Wraps each label with its position as id (0, 1, 2 …) and false as its third argument, then
     * opens the multi-select dialog only if there is at least one option. The stored answer is not
     * used to pre-check anything.
     */
    private fun getCheckedDataArrayList(
        optionAL: MutableList<QuestionScreen.CheckBoxClass>,
        list: List<String>,
        tvOption: TextView,
        data: AnswerTable
    ) {
        optionAL.clear()

        for (items in 0 until list.size) {
            optionAL.add(
                QuestionScreen.CheckBoxClass(
                    items,
                    list[items].toString(),
                    false
                )
            )
        }
        if (optionAL.size > 0) {
            setCheckBoxData(optionAL, tvOption, data)
        }
    }

    /**
     * Set by the dialog methods on show and on dismiss.
     */
    var dialogShownOnce = false
    /**
     * show() returns at once, so the method returns before any Done tap can run. The answer is
     * saved inside the Done listener, and the returned string is the value held at that moment.
     */
    private fun setCheckBoxData(
        data: MutableList<QuestionScreen.CheckBoxClass>,
        tvOption: TextView,
        answerTable: AnswerTable
    ): String {
        var selectedBuilding = ""
        val dialog = Dialog(this)
        // Not cancelable, so back or an outside tap does not close it; only the close icon or Done
        // does.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_building)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val tv_headerText = dialog.findViewById<TextView>(R.id.header_text)
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        val rightHeaderIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)
        val ivDone = dialog.findViewById<ImageView>(R.id.ivDone)
        tv_headerText.text =
            resources.getString(R.string.select_options)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this)

        // The cast needs a real ArrayList, which getCheckedDataArrayList supplies.
        val mAdapter = CheckedAdapter(this, data as ArrayList<QuestionScreen.CheckBoxClass>)
        recyclerView.adapter = mAdapter
        // Empties the adapter's selection collection before the dialog is shown, so no item starts
        // as selected.
        mAdapter.getSelected().clear()
        Log.e(
            TAG,
            "setBuildingData mAdapter.getSelected() : ${mAdapter.getSelected().size}"
        )
        // Closing through the header icon discards the choices without saving.
        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Matching is a case-insensitive substring test, and an empty query keeps every item.
            // Each keystroke installs a new CheckedAdapter over the matches, while Done keeps
            // reading mAdapter.getSelected().
            override fun afterTextChanged(s: Editable?) {
                // Show only the options matching the typed text
                val filtered = ArrayList<QuestionScreen.CheckBoxClass>()
                for (item in data) {
                    if (item.name.toString().lowercase().contains(s.toString().lowercase())) {
                        filtered.add(item)
                    }
                }
                recyclerView.adapter = CheckedAdapter(this@EditAnswer, filtered)
            }
        })

        // With at least one selection, names are joined by commas and saved; for example picking
        // "A" then "B" stores "A,B", and the label shows "2" followed by option_selected. With no
        // selection the dialog just closes.
        ivDone.setOnClickListener {
            if (mAdapter.getSelected().size > 0) {
                val list = StringBuilder()
                for (i in 0 until mAdapter.getSelected().size) {
                    list.append(mAdapter.getSelected()[i].name.toString() + ",")
                }
                var text = list.toString()
                // Every name is appended with a trailing comma, so the final one is cut off here.
                if (text.endsWith(",")) {
                    text = text.substring(0, text.length - 1)
                }
                selectedBuilding = text

                updateMyAnswer(answerTable, selectedBuilding)

                tvOption.text =
                    mAdapter.getSelected().size.toString() + resources.getString(R.string.option_selected)
            }
            dialog.dismiss()
            dialogShownOnce = true
        }

        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
        Log.e(TAG, "setCheckBoxData: $selectedBuilding")
        return selectedBuilding
    }

    /**
     * Single-choice dialog: one tap on an item saves it and closes the dialog; there is no
     * separate Done button.
     */
    private fun setSpinnerData(
        data: MutableList<EditMember.StaticData>,
        tvOption: TextView,
        answerTable: AnswerTable
    ) {
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val tv_headerText = dialog.findViewById<TextView>(R.id.header_text)
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        val rightHeaderIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)
        tv_headerText.text =
            resources.getString(R.string.select_options)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this)

        // Full, unfiltered list shown when the dialog opens.
        val spinnerAdapter = StaticListAdapter(data)
        recyclerView.adapter = spinnerAdapter
        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Same case-insensitive substring filter as the checkbox dialog. The new adapter needs
            // its own click handler, because the handler set on spinnerAdapter does not carry over
            // to it.
            override fun afterTextChanged(s: Editable?) {
                // Show only the options matching the typed text
                val filtered = ArrayList<EditMember.StaticData>()
                for (item in data) {
                    if (item.name.toString().lowercase().contains(s.toString().lowercase())) {
                        filtered.add(item)
                    }
                }
                val filteredAdapter = StaticListAdapter(filtered)
                recyclerView.adapter = filteredAdapter
                filteredAdapter.onItemClick = { model ->
                    dialog.dismiss()
                    dialogShownOnce = false
                    tvOption.text = model.name
                    updateMyAnswer(answerTable, model.name)
                }
            }
        })

        // Picking an item updates the visible label and stores the chosen name right away.
        spinnerAdapter.onItemClick = { model ->
            Log.d(
                javaClass.simpleName,
                "selectedGender  ${model.name}"
            )
            dialog.dismiss()
            dialogShownOnce = false

            tvOption.text = model.name
            updateMyAnswer(answerTable, model.name)

        }

        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Bottom-anchored free-text editor. The context is force-unwrapped, so a null context throws;
     * the only caller passes the activity.
     */
    private fun showEditTextDialog(
        mContext: Context?,
        answerTable: AnswerTable
    ) {

        val dialog = Dialog(mContext!!)
        // Cancelable, so back or an outside tap closes it without saving.
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.input_dialog_screen)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Window attributes are read, changed and written back; setting gravity alone on the copy
        // would not move the dialog.
        val wmlp = dialog.window?.attributes
        wmlp?.gravity = Gravity.BOTTOM
        dialog.window?.attributes = wmlp
        val tvQuestion = dialog.findViewById<TextView>(R.id.tvQuestion)
        val tvSave = dialog.findViewById<TextView>(R.id.tvSave)
        val tvCancel = dialog.findViewById<TextView>(R.id.tvCancel)
        val etInputText = dialog.findViewById<EditText>(R.id.etInputText)
        val textInputLayout1 = dialog.findViewById<TextInputLayout>(R.id.til1)

        // The question, hint and helper text come from the record; the input box starts empty
        // rather than holding the current answer.
        tvQuestion.text = answerTable.question
        etInputText.hint = answerTable.questionHint
        textInputLayout1.helperText = answerTable.helperText



        tvSave.setOnClickListener {
            // Stores whatever is typed, including an empty string.
            updateMyAnswer(answerTable, etInputText.text.toString())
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
     * Builds a new AnswerTable from every field of the given record, with updatedAns in the answer
     * slot. The arguments are positional, so they must follow AnswerTable's constructor order
     * exactly. A null mobilePos is stored as "0".
     */
    internal fun updateMyAnswer(
        answerTable: AnswerTable,
        updatedAns: String
    ) {
        val updatedData = AnswerTable(answerTable.id,answerTable.questionId,answerTable.surveyId,answerTable.surveyType,answerTable.surveyName,answerTable.surveyReach,answerTable.buildingId,answerTable.memberId,answerTable.memberName,answerTable.buildingCode,answerTable.hhId,answerTable.hhCode,answerTable.state,answerTable.stateName,answerTable.district,answerTable.districtName,answerTable.block,answerTable.blockName,answerTable.gp,answerTable.gpName,answerTable.village,answerTable.villageName,answerTable.buildingType,answerTable.buildingTypeName,answerTable.question,answerTable.questionType,answerTable.questionHint,answerTable.isRequired,answerTable.optionValues,updatedAns,answerTable.questionFor,answerTable.helperText,answerTable.source,answerTable.createdAt,answerTable.updatedAt,answerTable.latitude,answerTable.longitude,answerTable.userLatitude,answerTable.userLongitude,answerTable.url,answerTable.pqid,answerTable.hasDepended,answerTable.isFocus,answerTable.isSelected,answerTable.selectedOption,answerTable.dependencyQuestion,answerTable.imgURI,answerTable.clickedDt,answerTable.question_section_id,answerTable.section_name,answerTable.position,answerTable.sectionPosition,answerTable.mobilePos ?: "0",answerTable.isChecked,answerTable.isSync)
        // The confirmation alert is shown right after the update call; its OK button closes this
        // screen.
        answerDBVM.updateAnswer(updatedData)
        successAlert(this, resources.getString(R.string.your_ans_saved))
    }

    /**
     * Shared calendar: it starts at the current time, and every picked date is written into it.
     * Later pickers on this screen therefore open on the last chosen date.
     */
    val now: Calendar = Calendar.getInstance()
    private lateinit var fromDateSetListener: DatePickerDialog.OnDateSetListener

    @SuppressLint("SetTextI18n")
    private fun initializeDateDialog(answerTable: AnswerTable?, tvDOB: TextView) {
        fromDateSetListener =
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                now[Calendar.YEAR] = year
                now[Calendar.MONTH] = month
                now[Calendar.DAY_OF_MONTH] = dayOfMonth
                val fromDateFormat: String = "yyyy-MM-dd"
                tvDOB.text =
                    SimpleDateFormat(fromDateFormat, Locale.US).format(now.time).toString()
                updateMyAnswer(answerTable!!, tvDOB.text.toString())

            }

        val datePickerDialog = DatePickerDialog(
            this,
            fromDateSetListener,
            now[Calendar.YEAR],
            now[Calendar.MONTH],
            now[Calendar.DAY_OF_MONTH]
        )

        datePickerDialog.show()
    }


    /**
     * OK finishes the activity and returns to the previous screen; Cancel only closes the alert
     * and keeps the editor open.
     */
    private fun successAlert(context: Activity, message: String) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(true)
        builder.setPositiveButton(
            resources.getString(R.string._ok)
        ) { dialog, _ ->
            finish()
            dialog.dismiss()
        }
        builder.setNegativeButton(
            resources.getString(R.string._cancel)
        ) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    /**
     * Runs on every resume, so the header title and both icon listeners are set again each time
     * the screen comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        binding.include.title.text = resources.getString(R.string.edit_answers)
        binding.include.leftHeaderIcon.visibility = View.VISIBLE
        binding.include.rightHeaderIcon.visibility = View.VISIBLE

        binding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }

        binding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(this, resources.getString(R.string.logout_confirmation))
        }
    }

    /**
     * Not cancelable; only OK or Cancel closes it. OK clears every local table listed here and the
     * stored session values, then starts the login screen.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(
            resources.getString(R.string._ok)
        ) { dialog, _ ->
            val answerDB by viewModels<AnswerDBVM>()
            val blockDB by viewModels<BlockDBVM>()
            val buildingsDB by viewModels<BuildingsDBVM>()
            val buildingTypeCountDB by viewModels<BuildingTypeCountDBVM>()
            val buildingTypeDB by viewModels<BuildingTypeDBVM>()
            val countryDB by viewModels<CountryDBVM>()
            val disttDB by viewModels<DisttDBVM>()
            val gpDB by viewModels<GPDBVM>()
            val membersDB by viewModels<MembersDBVM>()
            val questionDB by viewModels<QuestionDBVM>()
            val stateDB by viewModels<StateDBVM>()
            val surveyDB by viewModels<SurveyDBVM>()
            val villageDB by viewModels<VillageDBVM>()
            val surveySubmittedDB by viewModels<SurveySubmittedDBVM>()
            val passbookDB by viewModels<PassbookDBVM>()
            val sectorDB by viewModels<SectorDBVM>()
            val permissionDB by viewModels<PermissionDBVM>()
            permissionDB.deleteAllPermissions()
            passbookDB.deleteAllAnswers()
            answerDB.deleteAllAnswers()
            blockDB.deleteAll()
            buildingsDB.deleteAll()
            buildingTypeCountDB.deleteAll()
            buildingTypeDB.deleteAll()
            countryDB.deleteAll()
            disttDB.deleteAll()
            gpDB.deleteAll()
            membersDB.deleteAll()
            questionDB.deleteAll()
            stateDB.deleteAll()
            surveyDB.deleteAll()
            villageDB.deleteAll()
            surveySubmittedDB.deleteAllSurveySubmitted()
            sectorDB.deleteAll()
            // Token, user id, name and role are blanked, and the disclaimer, PIN and login flags
            // are reset, so the next launch sees a logged-out user.
            this.sessionManager.setToken("")
            sessionManager.setUserId("")
            sessionManager.setName("")
            sessionManager.setRoleType("")
            sessionManager.setInitialDisclaimer(false)
            sessionManager.setIsPinSetup(false)
            sessionManager.createLoginStatus(false)
            dialog.dismiss()
            logoutNav(context)
        }
        builder.setNegativeButton(
            resources.getString(R.string._cancel)
        ) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so back from the
        // login screen cannot return here.
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        context.finish()
    }

}
