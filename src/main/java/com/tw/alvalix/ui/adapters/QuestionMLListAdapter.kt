package com.tw.alvalix.ui.adapters

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.icu.text.SimpleDateFormat
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.Picasso
import com.tw.alvalix.R
import com.tw.alvalix.databinding.QuestionCardRowBinding
import com.tw.alvalix.responses.survey.QuestionData
import com.tw.alvalix.ui.EditMember.StaticData
import com.tw.alvalix.ui.QuestionScreen.CheckBoxClass
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.PathUtil
import com.tw.alvalix.utils.QuestionTypes

import java.util.Calendar
import java.util.Locale

import org.json.JSONArray

class QuestionMLListAdapter() : RecyclerView.Adapter<QuestionMLListAdapter.CustomVH>() {

    /**
     * Tag used by every Log.e call in this adapter.
     */
    val TAG = javaClass.simpleName

    /**
     * Rows shown by the adapter; getItemCount and onBindViewHolder read it, and setAdapterData and
     * updateList replace its contents.
     */
    var todosList: MutableList<QuestionData> = mutableListOf()
    var tempList: MutableList<QuestionData> = mutableListOf()
    /**
     * Context used with !! for resources, dialogs and colours, so it must be non-null before any
     * row is bound or any dialog opens.
     */
    var activity: Context? = null
    /**
     * Receives every answer and dependency update; lateinit, so setAdapterData must run before a
     * bind reaches updateDependencyAnswer or a row is tapped.
     */
    lateinit var mListener: OnItemClickListener
    /**
     * Written when the dialogs open or close (true) and after a list pick (false); nothing inside
     * this class reads it.
     */
    var dialogShownOnce = false
    /**
     * Highest position that setAnimation has animated so far; starting at -1 lets position 0
     * animate.
     */
    private var lastPosition = -1

    private lateinit var fromDateSetListener: DatePickerDialog.OnDateSetListener
    /**
     * One Calendar shared by all date rows, so each new date picker opens on the last date picked
     * in any row.
     */
    val now = Calendar.getInstance()

    /**
     * Copies the incoming list with toMutableList, so later clear/addAll in updateList do not
     * touch the caller's list. It also stores the context and listener needed by binding and
     * dialogs, then redraws every row.
     */
    fun setAdapterData(auditList: List<QuestionData>, activity: Context?, mListener: OnItemClickListener) {
        this.todosList = auditList.toMutableList()
        this.activity = activity
        this.mListener = mListener
        notifyDataSetChanged()
    }


    /**
     * Host callbacks. onDataClick gets answered copies and camera/signature taps;
     * showDependedQuestions gets copies of answered questions that have dependants.
     */
    interface OnItemClickListener {
        fun onDataClick(data: QuestionData, pos: Int)
        fun showDependedQuestions(data: QuestionData, pos: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomVH {
        val binding = QuestionCardRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomVH(binding)
    }

    /**
     * Chooses which input widgets the row shows from questionType. Because getItemViewType returns
     * the position, a holder is only reused for the same position, so visibility left over from
     * another question type does not leak into a row. A row that matches no listed type falls into
     * the text branch.
     */
    override fun onBindViewHolder(holder: CustomVH, position: Int) {
        val data = todosList[position]
        data?.let {
            // Drop-down and radio questions share the single-choice list dialog opened from
            // llSpinner.
            if (data.questionType == QuestionTypes.DROP_DOWN || data.questionType == QuestionTypes.RADIO) {
                holder.binding.editTxt1.visibility = View.GONE
                holder.binding.llCheckBox.visibility = View.GONE
                holder.binding.llSpinner.visibility = View.VISIBLE
                // The reference image under ivCamera is loaded with Picasso, with no_image shown
                // while it loads or if loading fails.
                if (data.url.toString().isNullOrEmpty()) {
                    holder.binding.ivCamera.visibility = View.GONE
                } else{
                    holder.binding.ivCamera.visibility = View.VISIBLE
                    Picasso.get().load(data.url).placeholder(R.drawable.no_image).into(holder.binding.ivCamera)
                }

                if (data.answer.isNotEmpty()) {
                    holder.binding.tvOption.text = data.answer

                    // Reporting happens during binding, so the host gets showDependedQuestions
                    // again on every rebind of this row while isFocus stays true and hasDepended
                    // is 1.
                    if (data.isFocus && data.hasDepended == 1) {
                        data.isFocus = true
                        updateDependencyAnswer(data, position, data.answer)
                    }
                } else
                    holder.binding.tvOption.text = activity!!.resources.getString(R.string.choose_answer)

                Log.e(TAG, "data: " + data)
                Log.e(TAG, "optionValue: " + data.optionValue)

                // optionValue is a comma-separated label list. For example, "Yes,No" is split into
                // ["Yes","No"] and wrapped in a JSONArray, then read back as the strings "Yes" and
                // "No".
                if (!data.optionValue.equals("") && data.optionValue.isNotEmpty()) {

                    // This empty list is captured by the click lambda and refilled on each tap by
                    // getDataArrayList.
                    val gendersArrayList: MutableList<StaticData> = ArrayList()
                    val body = JSONArray(data.optionValue.toString().split(","))
                    Log.e(TAG, "body::: $body")
                    val optionAL: MutableList<String> = ArrayList()
                    for (i in 0 until body.length()) {
                        Log.e(TAG, "label -> " + body.getString(i))
                        optionAL.add(body.getString(i).toString())
                    }
                    // getAdapterPosition is read at click time, so the position sent with the
                    // answer matches the row's current place.
                    holder.binding.llSpinner.setOnClickListener { getDataArrayList(gendersArrayList, optionAL, holder.binding.tvOption, data, holder.getAdapterPosition()) }
                }

            } else if (data.questionType == QuestionTypes.CHECK_BOX) {
                holder.binding.editTxt1.visibility = View.GONE
                holder.binding.llCheckBox.visibility = View.VISIBLE
                holder.binding.llSpinner.visibility = View.GONE
                if (data.url.toString().isNullOrEmpty()) {
                    holder.binding.ivCamera.visibility = View.GONE
                } else{
                    holder.binding.ivCamera.visibility = View.VISIBLE
                    Picasso.get().load(data.url).placeholder(R.drawable.no_image).into(holder.binding.ivCamera)
                }
                if (data.answer.isNotEmpty() && data.answer.isNotEmpty()) {
                    holder.binding.tvCheckoption.text = data.answer
                    if (data.hasDepended == 1) {
                        updateDependencyAnswer(data, position, data.answer)
                    }
                } else
                    holder.binding.tvCheckoption.text = activity!!.resources.getString(R.string.select_options)

                Log.e(TAG, "data: " + data)

                if (!data.optionValue.equals("") && data.optionValue.isNotEmpty()) {
                    // Captured by the click lambda; getCheckedDataArrayList clears and refills it
                    // on each tap.
                    val gendersArrayList: ArrayList<CheckBoxClass> = ArrayList()
                    val body = JSONArray(data.optionValue.toString().split(","))
                    Log.e(TAG, "body::: $body")
                    val optionAL: MutableList<String> = ArrayList()
                    for (i in 0 until body.length()) {
                        Log.e(TAG, "label -> " + body.getString(i))
                        optionAL.add(body.getString(i).toString())
                    }
                    holder.binding.llCheckBox.setOnClickListener {
                        getCheckedDataArrayList(gendersArrayList, optionAL,
                                holder.binding.tvCheckoption, data, holder.getAdapterPosition())
                    }
                }

            } else if (data.questionType == QuestionTypes.CALENDER) {
                holder.binding.editTxt1.visibility = View.GONE
                holder.binding.llCheckBox.visibility = View.GONE
                holder.binding.llSpinner.visibility = View.GONE
                holder.binding.tvDOB.visibility = View.VISIBLE
                if (data.url.toString().isNullOrEmpty()) {
                    holder.binding.ivCamera.visibility = View.GONE
                } else{
                    holder.binding.ivCamera.visibility = View.VISIBLE
                    Picasso.get().load(data.url).placeholder(R.drawable.no_image).into(holder.binding.ivCamera)
                }

                if (data.answer.isNotEmpty()) {
                    holder.binding.tvDOB.text = data.answer
                } else
                    holder.binding.tvDOB.text = activity!!.resources.getString(R.string.select_date)

                holder.binding.tvDOB.setOnClickListener {
                    initializeDateDialog(data, holder.adapterPosition, holder.binding.tvDOB)
                }
                Log.e(TAG, "onBindViewHolder Calender selected : ${holder.binding.tvDOB.text}")
            }else if (data.questionType == QuestionTypes.CAMERA) {
                holder.binding.editTxt1.visibility = View.GONE
                holder.binding.llCheckBox.visibility = View.GONE
                holder.binding.llSpinner.visibility = View.GONE
                holder.binding.tvDOB.visibility = View.GONE
                holder.binding.ivCamera.visibility = View.VISIBLE
                if (data.answer.isNotEmpty()) {
                    holder.binding.tvDOB.text = data.answer
                    val bitmap: Bitmap? = PathUtil.base64ToBitmap(data.answer)
                    holder.binding.ivCamera.setImageBitmap(bitmap)
                } else
                    holder.binding.tvDOB.text = activity!!.resources.getString(R.string.select_date)

                holder.binding.ivCamera.setOnClickListener {
                    mListener.onDataClick(data, holder.adapterPosition)
                }
                Log.e(TAG, "onBindViewHolder Calender selected : ${holder.binding.tvDOB.text}")
            }else if (data.questionType == QuestionTypes.DIGI_SIGN) {
                holder.binding.editTxt1.visibility = View.GONE
                holder.binding.llCheckBox.visibility = View.GONE
                holder.binding.llSpinner.visibility = View.GONE
                holder.binding.tvDOB.visibility = View.GONE
                holder.binding.ivCamera.visibility = View.VISIBLE
                holder.binding.ivCamera.setImageDrawable(activity!!.getDrawable(R.drawable.signature))
                if (data.answer.isNotEmpty()) {
                    holder.binding.tvDOB.text = data.answer
                    val bitmap: Bitmap? = PathUtil.base64ToBitmap(data.answer)
                    holder.binding.ivCamera.setImageBitmap(bitmap)
                } else
                    holder.binding.tvDOB.text = activity!!.resources.getString(R.string.select_date)

                holder.binding.ivCamera.setOnClickListener {
                    mListener.onDataClick(data, holder.adapterPosition)
                }
                Log.e(TAG, "onBindViewHolder Calender selected : ${holder.binding.tvDOB.text}")
            } else {
                // Remaining types use editTxt1 as a tap target; typing happens in
                // showEditTextDialog, not in the row.
                holder.binding.editTxt1.visibility = View.VISIBLE
                holder.binding.llCheckBox.visibility = View.GONE
                holder.binding.llSpinner.visibility = View.GONE

                // Only TEXT, EMAIL and NUMERIC set an input type here; any other type keeps the
                // view's existing input type.
                if (data.questionType == QuestionTypes.TEXT) {
                    holder.binding.editTxt1.inputType = InputType.TYPE_CLASS_TEXT
                } else if (data.questionType == QuestionTypes.EMAIL) {
                    holder.binding.editTxt1.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                } else if (data.questionType == QuestionTypes.NUMERIC) {
                    holder.binding.editTxt1.inputType = InputType.TYPE_CLASS_NUMBER
                }
                if (data.url.isNullOrEmpty()) {
                    holder.binding.ivCamera.visibility = View.GONE
                } else{
                    holder.binding.ivCamera.visibility = View.VISIBLE
                    Picasso.get().load(data.url).placeholder(R.drawable.no_image).into(holder.binding.ivCamera)
                }

                val darkGrayColor = ContextCompat.getColor(activity!!, R.color.darkGray)

                if (activity != null && activity!!.resources != null) {
                    holder.binding.editTxt1.setTextColor(darkGrayColor)
                }

                if (activity != null && activity!!.resources != null) {
                    holder.binding.editTxt1.setHintTextColor(darkGrayColor)
                }
                holder.binding.editTxt1.setOnClickListener {
                    showEditTextDialog(activity, data, holder.adapterPosition)
                }
                // With no answer, the enter_here prompt is placed as real text rather than as a
                // hint.
                if (data.answer.isNotEmpty()) {
                    holder.binding.editTxt1.setText(data.answer)
                } else
                    holder.binding.editTxt1.setText(activity!!.resources.getString(R.string.enter_here))

            }
        }

        // Question numbers are 1-based. At position 2 a required question shows as "3. *" followed
        // by the question, and an optional one shows "3.  " with two spaces instead of the star.
        val pos = position + 1
        data?.let {
            if (data.isRequired == "Yes"){
                holder.binding.name.text = pos.toString() + ". *" + data.question
            }else{
                holder.binding.name.text = pos.toString() + ".  " + data.question
            }
        }
        if (activity != null && activity!!.resources != null) {
            holder.binding.name.setTextColor(activity!!.resources.getColor(R.color.darkGray))
        }

        if (activity != null && activity!!.resources != null) {
            holder.binding.name.setHintTextColor(activity!!.resources.getColor(R.color.darkGray))
        }

    }

    /**
     * Rebuilds optionAL from the label strings on every tap, clearing first so repeated taps do
     * not add the labels twice. No dialog opens when there are no labels.
     */
    private fun getDataArrayList(optionAL: MutableList<StaticData>, list: List<String>, tvOption: TextView,
                                 question: QuestionData, pos: Int) {

        optionAL.clear()
        for (s in list) {
            optionAL.add(StaticData(s.toString()))
        }
        if (optionAL.size > 0) {
            setSpinnerData(optionAL, tvOption, question, pos)
        }
    }

    /**
     * Wraps each label with its index and an unchecked state, e.g. ["A","B"] becomes (0,"A",false)
     * and (1,"B",false), so the dialog always opens with nothing ticked.
     */
    private fun getCheckedDataArrayList(optionAL: ArrayList<CheckBoxClass>, list: List<String>, tvOption: TextView,
                                        question: QuestionData, pos: Int) {

        optionAL.clear()
        for (i in list.indices) {
            optionAL.add(CheckBoxClass(i, list[i].toString(), false))
        }
        if (optionAL.size > 0) {
            setCheckBoxData(optionAL, tvOption, question, pos)
        }
    }

    /**
     * Opens a non-cancellable checkbox dialog with a search box. Show does not block, so this
     * returns selectedOptions before the user acts, while it still holds its initial value. The
     * chosen options reach the host only through updateMyAnswer in the Done handler.
     */
    private fun setCheckBoxData(data: ArrayList<CheckBoxClass>, tvOption: TextView,
                                question: QuestionData, pos: Int): String {
        val dialog = Dialog(activity!!)
        var selectedOptions = ""
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_checkbox)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val rootList = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val searchText: EditText = dialog.findViewById(R.id.etSearch)
        val rightHeaderIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)
        val ivDone = dialog.findViewById<ImageView>(R.id.ivDone)
        val flCheckbox = dialog.findViewById<FrameLayout>(R.id.flCheckbox)
        flCheckbox.visibility = View.GONE
        headerText.text = activity!!.resources.getString(R.string.select_options)
        rootList.setHasFixedSize(true)
        rootList.layoutManager = LinearLayoutManager(activity!!)
        val mAdapter = CheckedAdapter(activity!!, data)
        rootList.adapter = mAdapter
        // Clears the new adapter's selection store so the dialog starts with no selected options
        // counted.
        mAdapter.getSelected().clear()
        Log.e(TAG, "setBuildingData mAdapter.getSelected() : ${mAdapter.getSelected().size}")

        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }
        searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Filtering starts from the second typed character; a one-character query leaves
                // the list as it is.
                if (s.toString().length > 1) {
                    if (data.size > 0)
                        filterOptionList(s.toString())
                    else {
                        Constants.showAlertForValidation(activity!!, activity!!.resources.getString(R.string.no_option_available))
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
            // Case-insensitive substring match on the option name using Locale.ROOT, so "ye"
            // matches "Yes".
            private fun filterOptionList(text: String) {
                val filteredList = ArrayList<CheckBoxClass>()
                if (data.size > 0) {
                    for (cbc in data) {
                        if (cbc.name.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                            filteredList.add(cbc)
                        }
                    }
                    resetAdapter(filteredList)
                }
            }

            // Replaces the list with a new CheckedAdapter over the matching options, without the
            // selection clearing done when the dialog opened.
            fun resetAdapter(filteredList: ArrayList<CheckBoxClass>) {
                rootList.setHasFixedSize(true)
                val layoutManager = LinearLayoutManager(activity!!)
                rootList.layoutManager = layoutManager
                val mAdapter = CheckedAdapter(activity!!, filteredList)
                rootList.adapter = mAdapter
            }
        })

        // Done joins the selected names with commas and drops the trailing comma, so A and B give
        // "A,B,", then "A,B". The row label becomes the count followed by option_selected. With
        // nothing selected, the dialog just closes and the answer stays as it was.
        ivDone.setOnClickListener {
            if (mAdapter.getSelected().size > 0) {
                val sb = StringBuilder()
                for (i in 0 until mAdapter.getSelected().size) {
                    sb.append(mAdapter.getSelected().get(i).name).append(",")
                }
                selectedOptions = sb.toString()
                if (selectedOptions.endsWith(",")) {
                    selectedOptions = selectedOptions.substring(0, selectedOptions.length - 1)
                }
                updateMyAnswer(question, pos, selectedOptions)
                tvOption.text = mAdapter.getSelected().size.toString() + activity!!.resources.getString(R.string.option_selected)
            }
            dialog.dismiss()
            dialogShownOnce = true
        }

        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
        Log.e(TAG, "setCheckBoxData: $selectedOptions")
        return selectedOptions
    }

    /**
     * Opens a non-cancellable single-choice list with a search box. Picking from the full list
     * sets the row text and sends the answer. Picking from a filtered list does the same and also
     * checks the question's dependency JSON.
     */
    private fun setSpinnerData(data: List<StaticData>, tvOption: TextView, data1: QuestionData, pos: Int) {
        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val rootList = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val searchText: EditText = dialog.findViewById(R.id.etSearch)
        val rightHeaderIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)
        headerText.text = activity!!.resources.getString(R.string.choose_options)
        rootList.setHasFixedSize(true)
        rootList.layoutManager = LinearLayoutManager(activity!!)
        val mAdapter = StaticListAdapter(data)
        rootList.adapter = mAdapter

        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // As in the checkbox dialog, filtering begins at two typed characters and matches
                // case-insensitively.
                if (s.toString().length > 1) {
                    if (data.size > 0)
                        filterOptionList(s.toString())
                    else {
                        Constants.showAlertForValidation(activity!!, "No Gender List is initialized.")
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
            private fun filterOptionList(text: String) {
                val filteredList = ArrayList<StaticData>()
                if (data.size > 0) {
                    for (cbc in data) {
                        if (cbc.name.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                            filteredList.add(cbc)
                        }
                    }
                    resetAdapter(filteredList)
                }
            }

            // Each filter pass installs a new StaticListAdapter, so its onItemClick must be set
            // here; the handler set on the first adapter does not carry over.
            fun resetAdapter(filteredList: ArrayList<StaticData>) {
                rootList.setHasFixedSize(true)
                val layoutManager = LinearLayoutManager(activity!!)
                rootList.layoutManager = layoutManager
                val mAdapter = StaticListAdapter(filteredList)
                rootList.adapter = mAdapter
                // Local type holding one parsed dependency entry; only dependency_option is
                // compared below.
                mAdapter.onItemClick = fun(selectedGender) {
                    // Entry of the dependency question list
                    data class DependencyQuestion(
                            val question: String,
                            val question_type: String,
                            var answer: String,
                            val is_required: String,
                            val option_value: String,
                            val question_for: String,
                            val survey_id: String,
                            val hint: String,
                            val helper_text: String,
                            val dependency_option: String,
                            val created_at: String,
                            val updated_at: String,
                            var isSelected: Boolean = false
                    )

                    Log.e(TAG, " selectedGender  ${selectedGender.name}")
                    dialog.dismiss()
                    dialogShownOnce = false
                    tvOption.text = selectedGender.name
                    updateMyAnswer(data1, pos, selectedGender.name!!)

                    // dependencyQuestion is read as a JSON array of objects, and optString yields
                    // an empty string for any missing key. An alert is shown for each entry whose
                    // dependency_option equals the chosen name exactly.
                    if (!data1.dependencyQuestion.isNullOrEmpty()) {
                        val dependencyArray = JSONArray(data1.dependencyQuestion)

                        val optionAL: MutableList<DependencyQuestion> = ArrayList()
                        for (i in 0 until dependencyArray.length()) {
                            Log.e(TAG, "label -> " + dependencyArray.getString(i))
                            val dependency = dependencyArray.getJSONObject(i)
                            optionAL.add(DependencyQuestion(dependency.optString("question"), dependency.optString("question_type"),
                                    dependency.optString("answer"), dependency.optString("is_required"), dependency.optString("option_value"),
                                    dependency.optString("question_for"), dependency.optString("survey_id"), dependency.optString("hint"),
                                    dependency.optString("helper_text"), dependency.optString("dependency_option"),
                                    dependency.optString("created_at"), dependency.optString("updated_at")))
                        }
                        if (optionAL.size > 0) {
                            for (i in 0 until optionAL.size) {
                                Log.e(TAG, "label -> " + optionAL[i])
                                if (optionAL[i].dependency_option == selectedGender.name) {
                                    Constants.showAlertForValidation(activity!!, "Focused : ${optionAL[i].dependency_option}")
                                }
                            }
                        }
                    }

                }
            }
        })


        // Handler for picks from the unfiltered list: it closes the dialog, shows the choice in
        // the row and sends it via updateMyAnswer.
        mAdapter.onItemClick = fun(selectedGender) {
            Log.e(TAG, "selectedGender  ${selectedGender.name}")
            dialog.dismiss()
            dialogShownOnce = false
            tvOption.text = selectedGender.name
            updateMyAnswer(data1, pos, selectedGender.name!!)
        }

        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }

    }

    /**
     * Opens a cancellable input sheet at the bottom of the screen showing the question, its hint
     * and helper text. Save sends the typed text, even when empty, through updateMyAnswer; Cancel
     * only closes the sheet.
     */
    private fun showEditTextDialog(context: Context?, data1: QuestionData, position: Int) {
        val dialog = Dialog(context!!)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.input_dialog_screen)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The window attributes are changed and then assigned back so the BOTTOM gravity takes
        // effect.
        val wlp = dialog.window?.attributes
        wlp?.let {
            wlp.gravity = Gravity.BOTTOM
        }
        dialog.window?.attributes = wlp

        val tvQuestion = dialog.findViewById<TextView>(R.id.tvQuestion)
        val tvSave = dialog.findViewById<TextView>(R.id.tvSave)
        val tvCancel = dialog.findViewById<TextView>(R.id.tvCancel)
        val etInputText = dialog.findViewById<EditText>(R.id.etInputText)
        val textInputLayout = dialog.findViewById<TextInputLayout>(R.id.til1)

        // Uses the same type-to-input mapping as the row in onBindViewHolder, so the keyboard
        // suits the question.
        if (data1.questionType == QuestionTypes.TEXT) {
            etInputText.inputType = InputType.TYPE_CLASS_TEXT
        } else if (data1.questionType == QuestionTypes.EMAIL) {
            etInputText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        } else if (data1.questionType == QuestionTypes.NUMERIC) {
            etInputText.inputType = InputType.TYPE_CLASS_NUMBER
        }

        tvQuestion.text = data1.question
        etInputText.hint = data1.hint
        textInputLayout.helperText = data1.helperText

        tvSave.setOnClickListener {
            updateMyAnswer(data1, position, etInputText.text.toString())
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

    fun updateMyAnswer(question: QuestionData, position: Int, newAnswer: String) {
        val data = QuestionData(question.id, question.question, question.questionType,
                question.questionFor, question.isRequired, question.surveyId, question.surveyType
                , question.position, question.sectionPosition,
                question.optionValue, question.hint, question.helperText, newAnswer, question.createdAt,
                question.dependencyQuestion, question.pqid, question.hasDepended, question.selectedOption
                , question.updatedAt, question.url,
                question.imgURI, question.questionSectionId, question.sectionName, question.ansId, question.mobilePos,question.isFocus,question.isSelected)

        mListener.onDataClick(data, position)
    }

    /**
     * Same copy as updateMyAnswer, but sent to showDependedQuestions so the host can handle
     * questions that depend on this answer; onBindViewHolder calls it.
     */
    private fun updateDependencyAnswer(question: QuestionData, position: Int, newAnswer: String) {
        val data = QuestionData(question.id, question.question, question.questionType,
                question.questionFor, question.isRequired, question.surveyId, question.surveyType
                , question.position, question.sectionPosition,
                question.optionValue, question.hint, question.helperText, newAnswer, question.createdAt,
                question.dependencyQuestion, question.pqid, question.hasDepended, question.selectedOption
                , question.updatedAt, question.url,
                question.imgURI, question.questionSectionId, question.sectionName, question.ansId, question.mobilePos,question.isFocus,question.isSelected)

        mListener.showDependedQuestions(data, position)
    }

    override fun getItemCount(): Int {
        return todosList.size
    }

    /**
     * Ids are plain positions, so an item's id changes when the list is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives every row its own view type, so holders are never shared
     * between positions. This costs view reuse but keeps each row's widget setup separate.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Replaces the rows in place and redraws them all. If dataList is this same list object,
     * clear() empties it before addAll copies from it.
     */
    fun updateList(dataList: ArrayList<QuestionData>) {
        todosList.clear()
        todosList.addAll(dataList)
        notifyDataSetChanged()
    }


    /**
     * Holds the view binding so onBindViewHolder can reach the card's widgets directly.
     */
    class CustomVH(val binding: QuestionCardRowBinding) : RecyclerView.ViewHolder(binding.root)


    /**
     * Slides a row in from the left only the first time a higher position appears. With
     * lastPosition at 3, position 4 animates and 2 does not.
     */
    private fun setAnimation(viewToAnimate: View, position: Int) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            val animation = AnimationUtils.loadAnimation(activity!!, android.R.anim.slide_in_left)
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }


    /**
     * Opens a date picker set to the shared Calendar and, on confirm, writes the date into it, so
     * the next picker starts there. The picked date is shown as yyyy-MM-dd and sent as the answer.
     * Calendar months are 0-based, so month 0 prints as "01". The listener is rebuilt each call so
     * it targets this row's question and TextView.
     */
    fun initializeDateDialog(data1: QuestionData, position: Int, tvDOB: TextView) {
        fromDateSetListener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            now[Calendar.YEAR] = year
            now[Calendar.MONTH] = month
            now[Calendar.DAY_OF_MONTH] = dayOfMonth
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            tvDOB.text = format.format(now.time).toString()
            updateMyAnswer(data1, position, tvDOB.text.toString())
        }
        val datePickerDialog = DatePickerDialog(activity!!, fromDateSetListener,
                now[Calendar.YEAR], now[Calendar.MONTH],
                now[Calendar.DAY_OF_MONTH])
        // The latest selectable date is the current day.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

}
