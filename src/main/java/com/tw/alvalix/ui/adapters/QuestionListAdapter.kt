package com.tw.alvalix.ui.adapters

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.icu.text.SimpleDateFormat
import android.text.Editable
import android.text.InputFilter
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
import com.tw.alvalix.utils.Utill

import java.util.Calendar
import java.util.Locale

import org.json.JSONArray

class QuestionListAdapter : RecyclerView.Adapter<QuestionListAdapter.CustomVH>() {
    /**
     * Backing rows, read by position; setAdapterData replaces it with a copy and updateList
     * refills it in place.
     */
    var todosList: MutableList<QuestionData> = ArrayList()
    val now = Calendar.getInstance()
     /**
      * Lateinit and assigned only in setAdapterData, so binding an answered question with
      * dependents, tapping an image or saving any answer before that throws
      * UninitializedPropertyAccessException.
      */
     lateinit var mListener: OnItemClickListener
    /**
     * Nullable, yet binding and every dialog dereference it with !!, so it has to be non-null by
     * the time rows bind.
     */
    var activity: Context? = null
     val TAG = javaClass.simpleName
    var tempList: MutableList<QuestionData> = ArrayList()
    private var lastPosition = -1
    private lateinit var fromDateSetListener: DatePickerDialog.OnDateSetListener
     /**
      * Written by the dialogs: set true when one is shown, closed, cancelled or confirmed, and set
      * false only after an item is tapped in the single-choice list.
      */
     var dialogShownOnce : Boolean = false

    /**
     * Copies auditList with toMutableList, so later changes to the caller's list do not reach the
     * adapter, stores the context and listener that binding and dialogs need, then rebinds every
     * row.
     */
    fun setAdapterData(auditList: ArrayList<QuestionData>, activity: Context?,  mListener: OnItemClickListener) {
        this.todosList = auditList.toMutableList()
        this.activity = activity
        this.mListener = mListener
        notifyDataSetChanged()
    }

    /**
     * A fresh binding is inflated per call; because getItemViewType returns the position, each
     * position needs its own holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomVH {
        val binding = QuestionCardRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return CustomVH(binding)
    }

    /**
     * Every position is its own view type, so RecyclerView only hands a holder back to the
     * position it was created for.
     */
    override fun getItemViewType(position: Int): Int = position
    /**
     * Item IDs follow the row position, not the question.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onBindViewHolder(holder: CustomVH, position: Int) {
        val data: QuestionData? = todosList[position]
        if (data != null) {
            // Drop-down and radio questions both use the same single-choice picker row.
            if (data.questionType == QuestionTypes.DROP_DOWN || data.questionType == QuestionTypes.RADIO) {
                holder.binding.editTxt1.visibility = View.GONE
                holder.binding.llCheckBox.visibility = View.GONE
                holder.binding.llSpinner.visibility = View.VISIBLE
                // A null or empty url hides the image; otherwise Picasso loads it with the
                // no_image placeholder.
                if(data.url?.isNotEmpty() == true) {
                    holder.binding.ivCamera.visibility = View.VISIBLE
                    Picasso.get().load(data.url).placeholder(R.drawable.no_image)
                        .into(holder.binding.ivCamera)
                } else{
                    holder.binding.ivCamera.visibility = View.GONE
                }
                if (data.answer.isNotEmpty()) {
                    holder.binding.tvOption.text = data.answer
                    // This runs on every bind of the row, so an answered, focused question with
                    // hasDepended equal to 1 asks the listener for its dependent questions again
                    // each time it is rebound.
                    if(data.isFocus && data.hasDepended == 1) {
                        mListener.showDependedQuestions(data, position)
                    }
                } else {
                    // Unanswered rows show the choose_answer prompt.
                    holder.binding.tvOption.text =
                        activity!!.resources.getString(R.string.choose_answer)
                }
                Log.e(TAG, "data: " + data)
                Log.e(TAG, "optionValue: " + data.optionValue)
                if (data.optionValue != "") {
                    if (data.optionValue.isNotEmpty()) {
                        // Stays empty until the picker is opened; getDataArrayList refills it on
                        // each tap.
                        val optionAL = ArrayList<StaticData>()
                        // Options come from splitting optionValue on commas and wrapping the
                        // pieces in a JSONArray; reading them back yields the same strings, spaces
                        // included, so "Yes, No" gives "Yes" and " No".
                        val body = JSONArray(data.optionValue.split(","))
                        Log.e(TAG, "body::: $body")
                        val list = ArrayList<String>()
                        for (item in 0 until body.length()) {
                            Log.e(TAG, "label -> " + body.getString(item))
                            list.add(body.getString(item).toString())
                        }
                        // holder.adapterPosition is read at tap time, so the answer is reported
                        // for the row's current position rather than the one it was bound at.
                        holder.binding.llSpinner.setOnClickListener {
                            getDataArrayList(
                                optionAL,
                                list,
                                holder.binding.tvOption,
                                data,
                                holder.adapterPosition
                            )
                        }
                    }
                }
            }else if(data.questionType == QuestionTypes.CHECK_BOX){
                // Checkbox questions show the multi-select row; the label holds the saved answer
                // or a select_options prompt.
                holder.binding.editTxt1.visibility = View.GONE
                holder.binding.llCheckBox.visibility = View.VISIBLE
                holder.binding.llSpinner.visibility = View.GONE
                if(data.url?.isNotEmpty() == true) {
                    holder.binding.ivCamera.visibility = View.VISIBLE
                    Picasso.get().load(data.url).placeholder(R.drawable.no_image)
                        .into(holder.binding.ivCamera)
                } else{
                    holder.binding.ivCamera.visibility = View.GONE
                }
                if (data.answer.isNotEmpty()) {
                    holder.binding.tvCheckoption.text = data.answer
                    // Unlike the single-choice branch, isFocus is not checked: any answered
                    // checkbox question with hasDepended equal to 1 calls showDependedQuestions on
                    // every bind.
                    if(data.hasDepended == 1) {
                        mListener.showDependedQuestions(data, position)
                    }
                } else {
                    holder.binding.tvCheckoption.text =
                        activity!!.resources.getString(R.string.select_options)
                }
                Log.e(TAG, "data: " + data)
                if (data.optionValue != "") {
                    if (data.optionValue.isNotEmpty()) {
                        val optionAl = ArrayList<CheckBoxClass>()
                        val body = JSONArray(data.optionValue.split(","))
                        Log.e(TAG, "body::: $body")
                        val list = ArrayList<String>()
                        for (item in 0 until body.length()) {
                            Log.e(TAG, "label -> " + body.getString(item))
                            list.add(body.getString(item).toString())
                        }
                        // Each tap rebuilds the options unchecked, using the same comma split as
                        // the single-choice branch.
                        holder.binding.llCheckBox.setOnClickListener {
                            getCheckedDataArrayList(
                                optionAl,
                                list,
                                holder.binding.tvCheckoption,
                                data,
                                holder.adapterPosition
                            )
                        }
                    }
                }
            }else if (data.questionType == QuestionTypes.CALENDER) {
                // Calendar questions are the only branch that makes tvDOB visible; it shows the
                // saved date or a select_date prompt.
                holder.binding.editTxt1.visibility = View.GONE
                holder.binding.llCheckBox.visibility = View.GONE
                holder.binding.llSpinner.visibility = View.GONE
                holder.binding.tvDOB.visibility = View.VISIBLE
                if(data.url?.isNotEmpty() == true) {
                    holder.binding.ivCamera.visibility = View.VISIBLE
                    Picasso.get().load(data.url).placeholder(R.drawable.no_image)
                        .into(holder.binding.ivCamera)
                } else{
                    holder.binding.ivCamera.visibility = View.GONE
                }
                if (data.answer.isNotEmpty()) {
                    holder.binding.tvDOB.text = data.answer
                } else {
                    holder.binding.tvDOB.text =
                        activity!!.resources.getString(R.string.select_date)
                }
                // The picked date is written into tvDOB and reported as yyyy-MM-dd through
                // initializeDateDialog.
                holder.binding.tvDOB.setOnClickListener {
                    initializeDateDialog(data, holder.adapterPosition, holder.binding.tvDOB)
                }
                Log.e(TAG, "onBindViewHolder Calender selected : ${holder.binding.tvDOB.text}")
            }  else if (data.questionType == QuestionTypes.CAMERA) {
                // Camera questions always show the image; a saved answer is treated as base64
                // image data and decoded into it by PathUtil.base64ToBitmap.
                holder.binding.editTxt1.visibility = View.GONE
                holder.binding.llCheckBox.visibility = View.GONE
                holder.binding.llSpinner.visibility = View.GONE
                holder.binding.tvDOB.visibility = View.GONE
                holder.binding.ivCamera.visibility = View.VISIBLE
                if (data.answer.isNotEmpty()) {
                    holder.binding.tvDOB.text = data.answer
                    val bitmap = PathUtil.base64ToBitmap(data.answer)
                    holder.binding.ivCamera.setImageBitmap(bitmap)
                } else {
                    holder.binding.tvDOB.text =
                        activity!!.resources.getString(R.string.select_date)
                }
                // A tap passes the unchanged question to onDataClick, the same callback
                // updateMyAnswer uses for new answers, so the listener receives both kinds of
                // call.
                holder.binding.ivCamera.setOnClickListener {
                    mListener.onDataClick(data, holder.adapterPosition)
                }
                Log.e(TAG, "onBindViewHolder Calender selected : ${holder.binding.tvDOB.text}")
            } else if (data.questionType == QuestionTypes.DIGI_SIGN) {
                holder.binding.editTxt1.visibility = View.GONE
                holder.binding.llCheckBox.visibility = View.GONE
                holder.binding.llSpinner.visibility = View.GONE
                holder.binding.tvDOB.visibility = View.GONE
                holder.binding.ivCamera.visibility = View.VISIBLE
                // The signature drawable is the default image and is replaced by the decoded
                // bitmap when an answer is saved.
                holder.binding.ivCamera.setImageDrawable(activity!!.getDrawable(R.drawable.signature
                ))
                if (data.answer.isNotEmpty()) {
                    holder.binding.tvDOB.text = data.answer
                    val bitmap = PathUtil.base64ToBitmap(data.answer)
                    holder.binding.ivCamera.setImageBitmap(bitmap)
                } else {
                    holder.binding.tvDOB.text =
                        activity!!.resources.getString(R.string.select_date)
                }
                holder.binding.ivCamera.setOnClickListener {
                    mListener.onDataClick(data, holder.adapterPosition)
                }
                Log.e(TAG, "onBindViewHolder Calender selected : ${holder.binding.tvDOB.text}")
            } else {
                // All remaining types share the free-text row; only TEXT, EMAIL and NUMERIC set an
                // input type here, and other types keep whatever input type the field already has.
                holder.binding.editTxt1.visibility = View.VISIBLE
                holder.binding.llCheckBox.visibility = View.GONE
                holder.binding.llSpinner.visibility = View.GONE
                if(data.questionType == QuestionTypes.TEXT) {
                    holder.binding.editTxt1.inputType = InputType.TYPE_CLASS_TEXT
                } else if(data.questionType == QuestionTypes.EMAIL) {
                    holder.binding.editTxt1.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                }  else if(data.questionType == QuestionTypes.NUMERIC) {
                    holder.binding.editTxt1.inputType = InputType.TYPE_CLASS_NUMBER
                }
                if(data.url?.isNotEmpty() == true) {
                    holder.binding.ivCamera.visibility = View.VISIBLE
                    Picasso.get().load(data.url).placeholder(R.drawable.no_image)
                        .into(holder.binding.ivCamera)
                } else{
                    holder.binding.ivCamera.visibility = View.GONE
                }

                    val color = ContextCompat.getColor(activity!!, R.color.darkGray)
                    if (activity != null && activity!!.resources != null) {
                        holder.binding.editTxt1.setTextColor(color)
                    }
                    if (activity != null && activity!!.resources != null) {
                        holder.binding.editTxt1.setHintTextColor(color)
                    }
                // Answers are typed in showEditTextDialog, opened by this tap; the row itself only
                // displays them.
                holder.binding.editTxt1.setOnClickListener {
                    showEditTextDialog(activity, data, holder.adapterPosition)
                }

                // Without an answer, the enter_here string is set as the field's text, not as its
                // hint.
                if (data.answer.isNotEmpty()) {
                    holder.binding.editTxt1.setText(data.answer)
                } else {
                    holder.binding.editTxt1.setText(activity!!.resources.getString(R.string.enter_here))
                }
            }
        }
        // Serial numbers are 1-based; with isRequired exactly "Yes" (case-sensitive), position 0
        // and question "Name" show "1. *Name", otherwise "1.  Name".
        val serialNo = position + 1
        if (data != null) {
            if(data.isRequired == "Yes")
                holder.binding.name.text = "$serialNo. *" + data.question
            else
                holder.binding.name.text = "$serialNo.  " + data.question
        }
        if (activity != null && activity!!.resources != null) {
            holder.binding.name.setTextColor(activity!!.resources.getColor(R.color.darkGray))
        }
        if (activity != null && activity!!.resources != null) {
            holder.binding.name.setHintTextColor(activity!!.resources.getColor(R.color.darkGray))
        }
    }

    /**
     * Rebuilds optionAL from the option strings on every open, so the picker lists optionValue as
     * it was at bind time; an empty list opens no dialog.
     */
    private fun getDataArrayList(
        optionAL: MutableList<StaticData>,
        list: List<String>,
        tvOption: TextView,
        data: QuestionData,
        position: Int
    ) {
        optionAL.clear()
        list.forEach {
            optionAL.add(StaticData(it.toString()))
        }
        if (optionAL.size > 0) {
            setSpinnerData(optionAL, tvOption, data, position)
        }
    }

    /**
     * Each option becomes a CheckBoxClass with its index and an unchecked state, e.g. ["A","B"]
     * gives (0,"A",false) and (1,"B",false); the saved answer does not pre-tick anything.
     */
    private fun getCheckedDataArrayList(
        optionAL: MutableList<CheckBoxClass>,
        list: List<String>,
        tvCheckOption: TextView,
        data: QuestionData,
        position: Int
    ) {
        optionAL.clear()
        for (i in 0 until list.size) {
            optionAL.add(CheckBoxClass(i,list[i].toString(), false))
        }
        if (optionAL.size > 0) {
            setCheckBoxData(optionAL, tvCheckOption, data, position)
        }
    }

    /**
     * Shows the multi-select dialog and returns at once: show() does not wait, so the choice
     * reaches the caller only through updateMyAnswer in the Done handler, and the returned value
     * is whatever selectedOptions holds before any tap.
     */
    private fun setCheckBoxData(
        data: List<CheckBoxClass>,
        tvOption: TextView,
        data1: QuestionData,
        pos: Int
    ): String {
        var selectedOptions = ""
        val dialog = Dialog(activity!!)
        // Not cancelable: the close icon and Done are the only ways out.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_checkbox)
        val window = dialog.window
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background shows.
        window?.setBackgroundDrawable(ColorDrawable(0))
        val recyclerView = dialog.findViewById(R.id.plans_list_recycler) as RecyclerView
        val tv_title = dialog.findViewById(R.id.header_text) as TextView
        val et_search = dialog.findViewById(R.id.etSearch) as EditText
        val ivClose = dialog.findViewById(R.id.right_header_icon) as ImageView
        val ivDone = dialog.findViewById(R.id.ivDone) as ImageView
        val flcheckbox = dialog.findViewById(R.id.flCheckbox) as FrameLayout
        flcheckbox.visibility = View.GONE
        tv_title.text = activity!!.resources.getString(R.string.select_options)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity!!)
        // The cast needs an ArrayList at runtime; getCheckedDataArrayList passes one, and any
        // other List would throw ClassCastException.
        val buildingData = data as ArrayList<CheckBoxClass>
        val mAdapter = CheckedAdapter(activity!!, buildingData)
        recyclerView.adapter = mAdapter
        // Empties the list getSelected() returns before the dialog shows, so Done starts from an
        // empty selection.
        mAdapter.getSelected().clear()
        Log.e(TAG, "setBuildingData mAdapter.getSelected() : ${mAdapter.getSelected().size}")
        ivClose.setOnClickListener { dialog.dismiss()
                                    dialogShownOnce = true}
        et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Filtering starts at two characters; shorter text leaves the list as it is, so
                // deleting back to one character keeps the last filtered list.
                if (s.toString().length > 1) {
                    if (data.size > 0) {
                        filterOptionList(s.toString())
                    } else {
                        Constants.showAlertForValidation(
                            activity!!,
                            activity!!.resources.getString(R.string.no_option_available)
                        )
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}

            // Matching is a case-insensitive substring test under Locale.ROOT, so "ye" keeps both
            // "Yes" and "Eye".
            private fun filterOptionList(text: String) {
                val filteredList = ArrayList<CheckBoxClass>()
                if (data.size > 0) {
                    for (item in data) {
                        if (item.name.lowercase(Locale.ROOT)
                                .contains(text.lowercase(Locale.ROOT))
                        ) {
                            filteredList.add(item)
                        }
                    }
                    resetAdapter(filteredList)
                }
            }

            // Installs a new CheckedAdapter over just the matching items, with a new layout
            // manager.
            fun resetAdapter(filteredList: ArrayList<CheckBoxClass>) {
                recyclerView.setHasFixedSize(true)
                val layoutManager = LinearLayoutManager(activity!!)
                recyclerView.layoutManager = layoutManager
                val mAdapter = CheckedAdapter(activity!!, filteredList)
                recyclerView.adapter = mAdapter
            }
        })
        // Selected names are joined with commas and the trailing comma is cut, e.g. A and C give
        // "A,C" and the label reads "2" followed by option_selected; with nothing selected the
        // dialog closes and no answer is reported.
        ivDone.setOnClickListener {
            if(mAdapter.getSelected().size > 0) {
                val str = StringBuilder()
                for (index in 0 until mAdapter.getSelected().size) {
                    val datum = mAdapter.getSelected()[index]
                    str.append(datum.name).append(",")
                }
                selectedOptions = str.toString()
                if (selectedOptions.endsWith(",")) {
                    selectedOptions = selectedOptions.substring(0, selectedOptions.length - 1)
                }
                updateMyAnswer(data1, pos, selectedOptions)
                tvOption.text = mAdapter.getSelected().size.toString()+ activity!!.resources.getString(R.string.option_selected)
            }
            dialog.dismiss()
            dialogShownOnce = true
        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
        Log.e(TAG, "setCheckBoxData: " + selectedOptions)
        return selectedOptions
    }


    /**
     * Shows the single-choice dialog; tapping an item closes it, writes the name into tvOption and
     * reports it through updateMyAnswer.
     */
    private fun setSpinnerData(
        data: List<StaticData>,
        tvOption: TextView,
         data1: QuestionData,
         pos : Int
    ) {
        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(0))
        val recyclerView = dialog.findViewById(R.id.plans_list_recycler) as RecyclerView
        val tv_title = dialog.findViewById(R.id.header_text) as TextView
        val et_search = dialog.findViewById(R.id.etSearch) as EditText
        val ivClose = dialog.findViewById(R.id.right_header_icon) as ImageView
        tv_title.text = activity!!.resources.getString(R.string.choose_options)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity!!)
        val mAdapter = StaticListAdapter(data)
        recyclerView.adapter = mAdapter
        ivClose.setOnClickListener { dialog.dismiss()
                                    dialogShownOnce = true }
        et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // As in the checkbox dialog, filtering needs at least two characters; an empty option
            // list shows an alert instead.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().length > 1) {
                    if (data.size > 0) {
                        filterOptionList(s.toString())
                    } else {
                        Constants.showAlertForValidation(
                            activity!!,
                            "No Gender List is initialized."
                        )
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}

            // Uses the same case-insensitive substring match as the checkbox filter.
            private fun filterOptionList(text: String) {
                val filteredList = ArrayList<StaticData>()
                if (data.size > 0) {
                    for (item in data) {
                        if (item.name.lowercase(Locale.ROOT)
                                .contains(text.lowercase(Locale.ROOT))
                        ) {
                            filteredList.add(item)
                        }
                    }
                    resetAdapter(filteredList)
                }
            }

            // The filtered adapter gets its own onItemClick, which saves the pick and also reads
            // the question's dependency list; picks from the unfiltered list, handled further
            // down, skip that step.
            fun resetAdapter(filteredList: ArrayList<StaticData>) {
                recyclerView.setHasFixedSize(true)
                val layoutManager = LinearLayoutManager(activity)
                recyclerView.layoutManager = layoutManager
                val mAdapter = StaticListAdapter(filteredList)
                recyclerView.adapter = mAdapter
                mAdapter.onItemClick = { model: StaticData ->
                    // Shape of one entry of the question's dependency list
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
                    Log.e(TAG, " selectedGender  " + model.name)
                    dialog.dismiss()
                    dialogShownOnce = false
                    tvOption.text = model.name
                    updateMyAnswer(data1, pos, model.name)
                    if(!data1.dependencyQuestion.isNullOrEmpty()) {
                        // Parsed dependency entries, one for each element of dependencyQuestion.
                        val completedDepQues: ArrayList<DependencyQuestion> = ArrayList()
                        var i: Int
                        // dependencyQuestion must be JSON array text of objects: JSONArray throws
                        // on other text and getJSONObject throws on a non-object element, while
                        // optString turns a missing key into an empty string.
                        val body = JSONArray(data1.dependencyQuestion)
                        for (item in 0 until body.length()) {
                            Log.e(TAG, "label -> ${body.getString(item)}")
                            val dependency = body.getJSONObject(item)
                            completedDepQues.add(DependencyQuestion(
                                dependency.optString("question"), dependency.optString("question_type"), dependency.optString("answer"),
                                dependency.optString("is_required"), dependency.optString("option_value"), dependency.optString("question_for"),
                                dependency.optString("survey_id"), dependency.optString("hint"), dependency.optString("helper_text"),
                                dependency.optString("dependency_option"), dependency.optString("created_at"), dependency.optString("updated_at")
                            ))
                        }
                        if(completedDepQues.size > 0) {
                            val len = completedDepQues.size
                            i = 0
                            while (i < len) {
                                Log.e(TAG, "label -> ${completedDepQues[i]}")
                                // The comparison is exact and case-sensitive, so an entry with
                                // dependency_option "Yes" alerts "Focused : Yes" when "Yes" is
                                // picked but not when "yes" is.
                                if (completedDepQues[i].dependency_option == model.name) {
                                    Constants.showAlertForValidation(
                                        activity!!,
                                        "Focused : ${completedDepQues[i].dependency_option}"
                                    )
                                }
                                i++
                            }
                        }
                    }

                }
            }
        })
        // Handles taps while no search has run; the handler is set before the dialog shows.
        mAdapter.onItemClick = { model: StaticData ->
            Log.e(TAG, "selectedGender  " + model.name)
            dialog.dismiss()
            dialogShownOnce = false
            tvOption.text = model.name
            updateMyAnswer(data1, pos, model.name)
        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Opens a cancelable dialog at the bottom of the screen for typed answers; the input type and
     * length cap follow the question type, compared in lower case on both sides, and the save
     * button validates the text before reporting it through updateMyAnswer.
     */
    private fun showEditTextDialog(
        context: Context?,
        data1: QuestionData,
        position: Int
    ) {
        val dialog = Dialog(context!!)
        // Unlike the pickers, back or an outside tap closes this dialog without saving and without
        // touching dialogShownOnce.
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.input_dialog_screen)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(0))
        val params = dialog.window?.attributes
        // Gravity.BOTTOM anchors the dialog window to the bottom of the screen.
        params?.gravity = Gravity.BOTTOM
        dialog.window?.attributes = params
        val tv_title = dialog.findViewById(R.id.tvQuestion) as TextView
        val tv_done = dialog.findViewById(R.id.tvSave) as TextView
        val tv_cancel = dialog.findViewById(R.id.tvCancel) as TextView
        val et_input = dialog.findViewById(R.id.etInputText) as EditText
        val til1 = dialog.findViewById(R.id.til1) as TextInputLayout
        if(data1.questionType.lowercase() == QuestionTypes.TEXT.lowercase()) {
            et_input.inputType = InputType.TYPE_CLASS_TEXT
        } else if(data1.questionType.lowercase() == QuestionTypes.EMAIL.lowercase()) {
            et_input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }  else if(data1.questionType.lowercase() == QuestionTypes.NUMERIC.lowercase()) {
            et_input.inputType = InputType.TYPE_CLASS_NUMBER
        } else if(data1.questionType.lowercase() == QuestionTypes.AADHAR.lowercase()) {
            // Aadhaar input is numeric and capped at 12 characters by the length filter.
            et_input.inputType = InputType.TYPE_CLASS_NUMBER
            setMaxLength(et_input, 12)
        } else if(data1.questionType.lowercase() == QuestionTypes.MOBILE.lowercase()) {
            et_input.inputType = InputType.TYPE_CLASS_NUMBER
        } else if(data1.questionType.lowercase() == QuestionTypes.PIN.lowercase()) {
            et_input.inputType = InputType.TYPE_CLASS_NUMBER
            // PIN input is capped at six characters.
            setMaxLength(et_input, 6)
        }  else if(data1.questionType.lowercase() == QuestionTypes.PAN.lowercase()) {
            et_input.inputType = InputType.TYPE_CLASS_TEXT
            // PAN input is capped at ten characters and checked by Utill.isValidPanNumber on save.
            setMaxLength(et_input, 10)
        }
        // The input field starts empty, because the saved answer is not put back into it; the
        // question, hint and helper text come from data1.
        tv_title.text = data1.question
        et_input.hint = data1.hint
        til1.helperText = data1.helperText
        // On a failed check an alert shows and the dialog stays open; dialogShownOnce is set true
        // whether or not the answer was saved.
        tv_done.setOnClickListener {
            if(data1.questionType.lowercase() == QuestionTypes.PAN.lowercase()) {
                val isIN = Utill.isValidPanNumber(et_input.text.toString())
                if(!isIN) {
                    Constants.showAlertForValidation(context, "Invalid PAN number!")
                } else {
                    updateMyAnswer(data1, position, et_input.text.toString())
                    dialog.dismiss()
                }
            } else if(data1.questionType.lowercase() == QuestionTypes.EMAIL.lowercase()) {
                val isIN = Utill.isValidEmail(et_input.text.toString())
                if(!isIN) {
                    Constants.showAlertForValidation(context, "Invalid Email address!")
                } else {
                    updateMyAnswer(data1, position, et_input.text.toString())
                    dialog.dismiss()
                }
            }  else if(data1.questionType.lowercase() == QuestionTypes.AADHAR.lowercase()) {
                // Aadhaar needs exactly 12 characters, so with the 12 cap any shorter entry, e.g.
                // 11 digits, is rejected.
                if(et_input.text.toString().length != 12) {
                    Constants.showAlertForValidation(context, "Invalid Aadhar number!")
                } else {
                    updateMyAnswer(data1, position, et_input.text.toString())
                    dialog.dismiss()
                }
            } else if(data1.questionType.lowercase() == QuestionTypes.MOBILE.lowercase()) {
                // Mobile has no length filter; more than 10 characters is rejected, while 0 to 10,
                // empty included, is saved.
                if(et_input.text.toString().length > 10) {
                    Constants.showAlertForValidation(context, "Invalid Mobile number!")
                } else {
                    updateMyAnswer(data1, position, et_input.text.toString())
                    dialog.dismiss()
                }
            }  else if(data1.questionType.lowercase() == QuestionTypes.PIN.lowercase()) {
                // With the six-character filter in place, any length from 0 to 6 reaches the save.
                if(et_input.text.toString().length > 6) {
                    Constants.showAlertForValidation(context, "Invalid Pincode number!")
                } else {
                    updateMyAnswer(data1, position, et_input.text.toString())
                    dialog.dismiss()
                }
            }  else {
                // Other types save the text as typed, empty included.
                updateMyAnswer(data1, position, et_input.text.toString())
                dialog.dismiss()
            }
            dialogShownOnce = true
        }
        tv_cancel.setOnClickListener { dialog.dismiss()
                                        dialogShownOnce = true}
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    fun updateMyAnswer(
        data1: QuestionData,
        position: Int,
        answer: String
    ) {
        // Arguments are positional, so their order must match QuestionData's constructor; answer
        // is the 13th.
        val survey = QuestionData (
            data1.id,
            data1.question,
            data1.questionType,
            data1.questionFor,
            data1.isRequired,
            data1.surveyId,
            data1.surveyType,
            data1.position,
            data1.sectionPosition,
            data1.optionValue,
            data1.hint,
            data1.helperText,
            answer,
            data1.createdAt,
            data1.dependencyQuestion,
            data1.pqid,
            data1.hasDepended,
            data1.selectedOption,
            data1.updatedAt,
            data1.url,
            data1.imgURI,
            data1.questionSectionId,
            data1.sectionName,
            data1.ansId,
            data1.mobilePos,
            data1.isFocus,
            data1.isSelected,
        )
        // position is the adapterPosition read when the dialog was opened.
        mListener.onDataClick(survey, position)
    }

    override fun getItemCount(): Int = todosList.size
    fun updateList(dataList: ArrayList<QuestionData>) {
        todosList.clear()
        todosList.addAll(dataList)
        notifyDataSetChanged()
    }


    /**
     * Animates a row only when its position is above lastPosition and then raises lastPosition, so
     * positions 0 to 5 slide in once on the way down and scrolling back to 3 plays nothing.
     */
    private fun setAnimation(viewToAnimate: View, position: Int) {
        if (position > lastPosition) {
            val animation =
                AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left)
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }

    /**
     * onDataClick receives both the answer copies from updateMyAnswer and taps on camera or
     * signature images; showDependedQuestions is called while binding answered questions that have
     * dependents.
     */
    interface OnItemClickListener {
        fun onDataClick(data: QuestionData, pos : Int)
        fun showDependedQuestions(data: QuestionData, pos : Int)
    }

    /**
     * Holds the row's view binding, through which onBindViewHolder reaches every widget.
     */
    class CustomVH(val binding: QuestionCardRowBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The listener field is replaced each time a picker opens. Each pick writes into the shared
     * now, and that value later seeds the initial date.
     */
    fun initializeDateDialog(data1: QuestionData?, position: Int, tvDOB : TextView) {
        //Calendar.MONTH starts with 0 for January to 11 for December
        fromDateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth -> // set day of month , month and year value in the edit text
            now[Calendar.YEAR] = year
            now[Calendar.MONTH] = monthOfYear
            now[Calendar.DAY_OF_MONTH] = dayOfMonth
            // monthOfYear is 0-based, as Calendar.MONTH expects, so a pick of day 5 in the third
            // month formats with month 03 and day 05 in Locale.US digits.
            tvDOB.text = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now.time).toString()
            // data1 must be non-null here; the bind passes a non-null question.
            updateMyAnswer(data1!!, position, tvDOB.text.toString())
        }
        /**
         * The picker opens on the date held in now.
         */
        val dialog = DatePickerDialog(
            activity!!,
            fromDateSetListener,
            now[Calendar.YEAR],
            now[Calendar.MONTH],
            now[Calendar.DAY_OF_MONTH]
        )
        /**
         * The upper limit is the current time, so no future date can be picked. The shared now,
         * which every pick overwrites, only sets the date that later pickers, for any calendar
         * question, open on.
         */
        dialog.datePicker.maxDate = System.currentTimeMillis()
        dialog.show()
    }

}

/**
 * Replaces every existing InputFilter on the field with a single LengthFilter, so with max_length
 * 6 a seventh character is refused and any filter set earlier is dropped.
 */
fun setMaxLength(editText: EditText, max_length: Int) {
    val FilterArray = arrayOfNulls<InputFilter>(1)
    FilterArray[0] = InputFilter.LengthFilter(max_length)
    editText.filters = FilterArray
}

/**
 * Both setMaxLength versions compile to static methods taking an EditText and an int in the same
 * file class, so JvmName gives this one a distinct JVM name; like the other, it replaces all
 * filters.
 */
@JvmName("setMaxLengthOf")
private fun EditText.setMaxLength(maxLength: Int) {
    val fArray = arrayOfNulls<InputFilter>(1)
    fArray[0] = InputFilter.LengthFilter(maxLength)
    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
}
