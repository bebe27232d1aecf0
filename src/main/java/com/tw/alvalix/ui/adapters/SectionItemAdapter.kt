package com.tw.alvalix.ui.adapters

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.icu.text.SimpleDateFormat
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.Picasso
import com.tw.alvalix.R
import com.tw.alvalix.responses.survey.QuestionData
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.ui.QuestionScreen
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.PathUtil
import com.tw.alvalix.utils.QuestionTypes
import com.tw.alvalix.utils.Utill

import java.util.Calendar
import java.util.Locale

import org.json.JSONArray

class SectionItemAdapter(
    private val mList: List<QuestionData>,
    activity: Context?,
    mlistener: Activity,
    private val sectionItemPos: Int,
) : RecyclerView.Adapter<SectionItemAdapter.NestedViewHolder>() {
    /**
     * Holds the Context passed in. Nearly all UI calls unwrap it with !!, so a null here fails at
     * the first string lookup or dialog.
     */
    internal var activity: Context? = null
    /**
     * Receives answer updates and dependency requests. It is assigned by casting the constructor's
     * Activity.
     */
    var mListener: OnItemClickListener
    /**
     * The list read by binding, getItemCount and the date picker callback. It starts as a copy
     * made in init and is later replaced by updateList or setNewData.
     */
    var todosList: MutableList<QuestionData> = ArrayList()
    var tempList: MutableList<QuestionData> = ArrayList()
    /**
     * Log tag taken from the runtime class name.
     */
    internal val TAG = javaClass.simpleName

    /**
     * One Calendar shared by every date row. Each pick writes its year, month and day here, so the
     * next picker opens on the last date chosen in any row, not on that row's own answer.
     */
    val now: Calendar = Calendar.getInstance()
    /**
     * Replaced on each initializeDateDialog call, so only the latest picker's callback is held
     * here.
     */
    private lateinit var fromDateSetListener: DatePickerDialog.OnDateSetListener

    init {
        this.activity = activity
        this.todosList = mList.toMutableList()
        // The cast throws ClassCastException if the Activity does not implement
        // OnItemClickListener, so construction fails immediately instead of at the first click.
        this.mListener = mlistener as OnItemClickListener
    }

    /**
     * Every view type inflates the same layout. All type-specific setup happens in
     * onBindViewHolder by toggling visibility.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NestedViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.section_nested_item, parent, false)
        return NestedViewHolder(view)
    }

    /**
     * Set to true whenever a dialog is shown, closed or saved, and set to false after a
     * single-choice pick.
     */
    internal var dialogShownOnce = false
    /**
     * Each branch first hides the controls it doesn't use, then fills the visible one from
     * data.answer or a placeholder string and wires its click. The numbering and required-star
     * prefix are applied after the branches and overwrite the plain question text set on the first
     * line.
     */
    override fun onBindViewHolder(holder: NestedViewHolder, position: Int) {
        holder.name.text = todosList[position].question
        val data: QuestionData? = todosList[position]
        if (data != null) {
            if (data.questionType == QuestionTypes.DROP_DOWN || data.questionType == QuestionTypes.RADIO) {
                holder.editTxt1.visibility = View.GONE
                holder.llCheckBox.visibility = View.GONE
                holder.llSpinner.visibility = View.VISIBLE
                holder.tvDOB.visibility = View.GONE
                if (data.url.toString().isNotEmpty()) {
                    holder.ivCamera.visibility = View.VISIBLE
                    Picasso.get().load(data.url).placeholder(R.drawable.no_image)
                        .into(holder.ivCamera)
                } else {
                    holder.ivCamera.visibility = View.GONE
                }
                // A saved answer is shown as the chosen label. If the row is also focused and has
                // dependents, binding itself asks the host to show the dependent questions, so
                // every rebind of such a row repeats that call.
                if (data.answer.isNotEmpty()) {
                    holder.tvOption.text = data.answer
                    if (data.isFocus && data.hasDepended == 1) {
                        mListener.showDependedQuestions(data, position)
                    }
                } else {
                    // With no answer yet, the row shows the choose_answer prompt.
                    holder.tvOption.text =
                        activity!!.resources.getString(R.string.choose_answer)
                }
                Log.e(TAG, "data: $data")
                Log.e(TAG, "optionValue: ${data.optionValue}")

                // optionValue is a comma-separated label string. split turns "Red,Green,Blue" into
                // three strings, which JSONArray wraps and the loop reads back into stringList,
                // keeping any spaces around each label. Without option values the row gets no
                // click listener, so tapping it does nothing.
                if (data.optionValue != "" && data.optionValue.isNotEmpty()) {
                    val optionAL: ArrayList<EditMember.StaticData> = ArrayList()
                    val body: JSONArray = JSONArray(data.optionValue.toString().split(","))
                    Log.e(TAG, "body::: $body")
                    val stringList: MutableList<String> = ArrayList()
                    for (index in 0 until body.length()) {
                        Log.e(TAG, "label -> " + body.getString(index))
                        stringList.add(body.getString(index).toString())
                    }
                    // optionAL starts empty and is refilled by getDataArrayList on every tap, so
                    // each opening starts from the same labels.
                    holder.llSpinner.setOnClickListener {
                        getDataArrayList(optionAL, stringList, holder.tvOption, data, position)
                    }
                }
            } else if (data.questionType == QuestionTypes.CHECK_BOX) {
                holder.editTxt1.visibility = View.GONE
                holder.llCheckBox.visibility = View.VISIBLE
                holder.llSpinner.visibility = View.GONE
                holder.tvDOB.visibility = View.GONE
                if (data.url.toString().isNotEmpty()) {
                    holder.ivCamera.visibility = View.VISIBLE
                    Picasso.get().load(data.url).placeholder(R.drawable.no_image)
                        .into(holder.ivCamera)
                } else {
                    holder.ivCamera.visibility = View.GONE
                }
                // Unlike the single-choice branch, a saved checkbox answer asks for dependents
                // whenever hasDepended is 1, without checking isFocus.
                if (data.answer.isNotEmpty()) {
                    // After loading, the row shows the saved comma-joined names, e.g. "A,B". A
                    // fresh pick in setCheckBoxData shows a count instead.
                    holder.tvCheckoption.text = data.answer
                    if (data.hasDepended == 1) {
                        mListener.showDependedQuestions(data, position)
                    }
                } else {
                    holder.tvCheckoption.text =
                        activity!!.resources.getString(R.string.select_options)
                }
                Log.e(TAG, "data: $data")
                // Labels are parsed the same way as in the single-choice branch. Each tap rebuilds
                // the CheckBoxClass entries all unchecked, so earlier picks are not pre-ticked in
                // the dialog.
                if (data.optionValue != "" && data.optionValue.isNotEmpty()) {
                    val optionAL: ArrayList<QuestionScreen.CheckBoxClass> = ArrayList()
                    val body: JSONArray = JSONArray(data.optionValue.toString().split(","))
                    Log.e(TAG, "body::: $body")
                    val stringList: MutableList<String> = ArrayList()
                    for (index in 0 until body.length()) {
                        Log.e(TAG, "label -> " + body.getString(index))
                        stringList.add(body.getString(index).toString())
                    }
                    holder.llCheckBox.setOnClickListener {
                        getCheckedDataArrayList(
                            optionAL,
                            stringList,
                            holder.tvCheckoption,
                            data,
                            position
                        )
                    }
                }
            } else if (data.questionType == QuestionTypes.CALENDER) {
                holder.editTxt1.visibility = View.GONE
                holder.llCheckBox.visibility = View.GONE
                holder.llSpinner.visibility = View.GONE
                holder.tvDOB.visibility = View.VISIBLE
                if (data.url.toString().isNotEmpty()) {
                    holder.ivCamera.visibility = View.VISIBLE
                    Picasso.get().load(data.url).placeholder(R.drawable.no_image)
                        .into(holder.ivCamera)
                } else {
                    holder.ivCamera.visibility = View.GONE
                }
                // The stored answer is the yyyy-MM-dd string written by initializeDateDialog.
                // Without one, the select_date prompt is shown.
                if (data.answer.isNotEmpty()) {
                    holder.tvDOB.text = data.answer
                } else {
                    holder.tvDOB.text =
                        activity!!.resources.getString(R.string.select_date)
                }

                holder.tvDOB.setOnClickListener {
                    initializeDateDialog(data, position, holder.tvDOB)
                }
                Log.e(TAG, "onBindViewHolder Calender selected : " + holder.tvDOB.text)
            } else if (data.questionType == QuestionTypes.CAMERA) {
                holder.editTxt1.visibility = View.GONE
                holder.llCheckBox.visibility = View.GONE
                holder.llSpinner.visibility = View.GONE
                holder.tvDOB.visibility = View.GONE
                // For camera questions the image is always visible. tvDOB is filled below but
                // stays hidden.
                holder.ivCamera.visibility = View.VISIBLE
                // A non-empty answer is turned into a bitmap by PathUtil.base64ToBitmap, and that
                // bitmap replaces whatever the image showed.
                if (data.answer.isNotEmpty()) {
                    holder.tvDOB.text = data.answer
                    val bitmap = PathUtil.base64ToBitmap(data.answer)
                    holder.ivCamera.setImageBitmap(bitmap)
                } else {
                    holder.tvDOB.text =
                        activity!!.resources.getString(R.string.select_date)
                }

                // Tapping forwards the unchanged item through onDataClick, the same host method
                // that updateMyAnswer uses for answer updates.
                holder.ivCamera.setOnClickListener {
                    mListener.onDataClick(position, data)
                }
                Log.e(TAG, "onBindViewHolder Calender selected : " + holder.tvDOB.text)
            } else if (data.questionType == QuestionTypes.DIGI_SIGN) {
                holder.editTxt1.visibility = View.GONE
                holder.llCheckBox.visibility = View.GONE
                holder.llSpinner.visibility = View.GONE
                holder.tvDOB.visibility = View.GONE
                holder.ivCamera.visibility = View.VISIBLE
                // The signature drawable is set first as the default. It is replaced below when an
                // answer bitmap exists.
                holder.ivCamera.setImageDrawable(activity!!.getDrawable(R.drawable.signature))
                if (data.answer.isNotEmpty()) {
                    holder.tvDOB.text = data.answer
                    val bitmap = PathUtil.base64ToBitmap(data.answer)
                    holder.ivCamera.setImageBitmap(bitmap)
                } else {
                    holder.tvDOB.text =
                        activity!!.resources.getString(R.string.select_date)
                }

                // As with camera rows, the tap passes the unchanged item to onDataClick.
                holder.ivCamera.setOnClickListener {
                    mListener.onDataClick(position, data)
                }
                Log.e(TAG, "onBindViewHolder Calender selected : " + holder.tvDOB.text)
            } else {
                // All remaining types use the read-only text row that opens the input dialog. This
                // includes TEXT, EMAIL, NUMERIC, AADHAR, MOBILE, PIN and any unlisted value.
                holder.editTxt1.visibility = View.VISIBLE
                holder.llCheckBox.visibility = View.GONE
                holder.llSpinner.visibility = View.GONE
                holder.tvDOB.visibility = View.GONE

                // These inputType settings apply to editTxt1, which is only tapped to open the
                // dialog. The dialog sets its own input type and length limits in
                // showEditTextDialog. A type not listed here keeps whatever input type the view
                // already has.
                if (data.questionType == QuestionTypes.TEXT) {
                    holder.editTxt1.inputType = InputType.TYPE_CLASS_TEXT
                } else if (data.questionType == QuestionTypes.EMAIL) {
                    holder.editTxt1.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                } else if (data.questionType == QuestionTypes.NUMERIC) {
                    holder.editTxt1.inputType = InputType.TYPE_CLASS_NUMBER
                } else if (data.questionType == QuestionTypes.AADHAR) {
                    holder.editTxt1.inputType = InputType.TYPE_CLASS_NUMBER
                } else if (data.questionType == QuestionTypes.MOBILE) {
                    holder.editTxt1.inputType = InputType.TYPE_CLASS_NUMBER
                } else if (data.questionType == QuestionTypes.PIN) {
                    holder.editTxt1.inputType = InputType.TYPE_CLASS_NUMBER
                }

                if (!data.url.isNullOrEmpty()) {
                    holder.ivCamera.visibility = View.VISIBLE
                    Picasso.get().load(data.url).placeholder(R.drawable.no_image)
                        .into(holder.ivCamera)
                } else {
                    holder.ivCamera.visibility = View.GONE
                }

                // The same darkGray is used for both the answer text and the hint.
                val color = ContextCompat.getColor(activity!!, R.color.darkGray)
                if (activity != null && activity!!.resources != null) {
                    holder.editTxt1.setTextColor(color)
                }
                if (activity != null && activity!!.resources != null) {
                    holder.editTxt1.setHintTextColor(color)
                }

                // Tapping opens the bottom input dialog. Editing never happens in the row itself.
                holder.editTxt1.setOnClickListener {
                    showEditTextDialog(activity!!, data, position)
                }
                if (data.answer.isNotEmpty()) {
                    holder.editTxt1.text = data.answer
                } else {
                    holder.editTxt1.text =
                        activity!!.resources.getString(R.string.enter_here)
                }
            }
            // Questions are numbered from 1. For example, position 2 with isRequired "Yes" shows
            // "3. *Question", and otherwise "3.  Question" with two spaces. The check is an exact,
            // case-sensitive match on "Yes".
            val pos: Int = position + 1
            if (data.isRequired == "Yes") {
                holder.name.text = pos.toString() + ". *" + data.question
            } else {
                holder.name.text = pos.toString() + ".  " + data.question
            }
        }
        // A focused row stops any nested scroll on its item view.
        if (data!!.isFocus) {
            holder.itemView.stopNestedScroll()

        }
        // Title text and hint colours are set to darkGray on every bind when a Context is present.
        activity?.let {
            it.resources?.let { it1 ->
                holder.name.setTextColor(
                    it1.getColor(R.color.darkGray)
                )
            }
        }
        activity?.let {
            it.resources?.let { it1 ->
                holder.name.setHintTextColor(
                    it1.getColor(R.color.darkGray)
                )
            }
        }

        // Highlight the row at sectionItemPos once the list has settled
        Handler(Looper.getMainLooper()).postDelayed({
            // The position captured at bind time is compared one second later. Only the row whose
            // index equals sectionItemPos turns green, and no code here clears it. Because
            // getItemViewType returns the position, a holder is only rebound to the same position,
            // so the green never moves to another row.
            if (position == sectionItemPos) {
                Log.e(TAG, "onBindViewHolder sectionItemPoss: $sectionItemPos")
                Log.e(TAG, "compare sectionItemPos: $sectionItemPos")
                holder.root.setBackgroundColor(holder.itemView.context.getColor(R.color.green))
            }
        }, 1000)
    }

    /**
     * Rebuilds optionAL from the labels on every tap. The single-choice dialog opens only if at
     * least one label exists; with an empty list nothing is shown.
     */
    private fun getDataArrayList(
        optionAL: MutableList<EditMember.StaticData>,
        list: MutableList<String>,
        tvOption: TextView,
        data: QuestionData,
        pos: Int,
    ) {
        optionAL.clear()
        for (item in list) {
            optionAL.add(EditMember.StaticData(item.toString()))
        }

        if (optionAL.size > 0) {
            setSpinnerData(optionAL, tvOption, data, pos)
        }
    }

    /**
     * Builds one CheckBoxClass per label, with its index as the first argument and false as the
     * starting state. The multi-select dialog opens only if any were built.
     */
    private fun getCheckedDataArrayList(
        optionAL: MutableList<QuestionScreen.CheckBoxClass>,
        list: MutableList<String>,
        tvOption: TextView,
        data: QuestionData,
        pos: Int,
    ) {
        optionAL.clear()
        for (i in 0 until list.size) {
            optionAL.add(QuestionScreen.CheckBoxClass(i, list[i].toString(), false))
        }

        if (optionAL.size > 0) {
            setCheckBoxData(optionAL, tvOption, data, pos)
        }
    }

    /**
     * Builds a fresh, non-cancelable dialog listing the options through CheckedAdapter.
     * selectedOptions is assigned only inside the done handler, which runs after this method has
     * returned, so the returned value is the one set on its first line.
     */
    private fun setCheckBoxData(
        data: List<QuestionScreen.CheckBoxClass>,
        tvOption: TextView,
        data1: QuestionData,
        pos: Int,
    ): String {
        var selectedOptions: String = ""
        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_checkbox)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val recyclerView = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        val buttonClose = dialog.findViewById<ImageView>(R.id.right_header_icon)
        val ivDone = dialog.findViewById<ImageView>(R.id.ivDone)
        val flCheckbox = dialog.findViewById<FrameLayout>(R.id.flCheckbox)
        // flCheckbox is hidden in this dialog.
        flCheckbox.visibility = View.GONE
        headerText.text = activity!!.resources.getString(R.string.select_options)
        recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity!!)
        recyclerView.layoutManager = layoutManager
        // The cast needs data to be an ArrayList at runtime. getCheckedDataArrayList passes its
        // ArrayList, so the cast holds for that caller.
        val mAdapter = CheckedAdapter(activity!!, data as ArrayList<QuestionScreen.CheckBoxClass>)
        recyclerView.adapter = mAdapter
        // Clears the adapter's selection list so the dialog opens with nothing selected.
        mAdapter!!.getSelected().clear()
        Log.e(TAG, "setBuildingData mAdapter.getSelected() : " + mAdapter!!.getSelected().size + "")
        buttonClose.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Filtering starts at two characters. Typing "r" leaves the list unchanged, while "re"
            // keeps only names containing "re" in any case. Deleting back below two characters
            // does not restore the full list.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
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

            // Names are matched case-insensitively with Locale.ROOT, so results don't depend on
            // the device language. An empty option list skips the reset.
            private fun filterOptionList(text: String) {
                val filteredlist = ArrayList<QuestionScreen.CheckBoxClass>()
                if (data.isNotEmpty()) {
                    for (item in data) {
                        if (item.name!!.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                            filteredlist.add(item)
                        }
                    }
                    resetAdapter(filteredlist)
                }
            }

            // Each filter pass installs a new CheckedAdapter over the matching items.
            fun resetAdapter(filteredList: ArrayList<QuestionScreen.CheckBoxClass>) {
                recyclerView.setHasFixedSize(true)
                val layoutManager = LinearLayoutManager(activity!!)
                recyclerView.layoutManager = layoutManager
                val mAdapter = CheckedAdapter(activity!!, filteredList)
                recyclerView.adapter = mAdapter
            }
        })

        // With at least one selection, names are joined with commas and the trailing comma is cut,
        // so picks "A" and "B" build "A,B," and save "A,B". Selections are read from mAdapter, the
        // adapter created when the dialog opened. The row then shows the count followed by
        // option_selected, while the full names go to the host through updateMyAnswer. With no
        // selection, the dialog just closes and the answer is left unchanged.
        ivDone.setOnClickListener {
            if (mAdapter!!.getSelected().size > 0) {
                val builder = StringBuilder()
                for (i in 0 until mAdapter!!.getSelected().size) {
                    builder.append(
                        mAdapter!!.getSelected()[i].name
                    )
                    builder.append(",")
                }
                var selectedNames = builder.toString()
                if (selectedNames.endsWith(",")) {
                    selectedNames = selectedNames.substring(0, selectedNames.length - 1)
                }

                selectedOptions = selectedNames
                updateMyAnswer(data1, pos, selectedOptions)
                tvOption.text =
                    mAdapter!!.getSelected().size.toString() + activity!!.resources.getString(R.string.option_selected)
            }
            dialog.dismiss()
            dialogShownOnce = true
        }
        // The Dialog was created a few lines above and is not showing yet, so this always shows
        // it.
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
        Log.e(TAG, "setCheckBoxData: " + selectedOptions)
        return selectedOptions
    }

    /**
     * Opens a non-cancelable single-choice dialog over StaticListAdapter. Picking an item closes
     * the dialog, puts the label in tvOption and sends it to the host through updateMyAnswer.
     * Closing with the header icon leaves the answer unchanged.
     */
    private fun setSpinnerData(
        data: List<EditMember.StaticData>,
        tvOption: TextView,
        data1: QuestionData,
        pos: Int,
    ) {
        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val recyclerView = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        val buttonClose = dialog.findViewById<ImageView>(R.id.right_header_icon)

        headerText.text = activity!!.resources.getString(R.string.choose_options)
        recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity!!)
        recyclerView.layoutManager = layoutManager
        val mAdapter = StaticListAdapter(data)
        recyclerView.adapter = mAdapter

        buttonClose.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Uses the same two-character threshold as the checkbox dialog. An empty option list
            // shows an alert instead of filtering.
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

            private fun filterOptionList(text: String) {
                val filteredlist = ArrayList<EditMember.StaticData>()
                if (data.isNotEmpty()) {
                    for (item in data) {
                        if (item.name!!.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                            filteredlist.add(item)
                        }
                    }
                    resetAdapter(filteredlist)
                }
            }

            // Filtered results get a new StaticListAdapter with its own click handler. Picks from
            // a filtered list therefore run the handler below, not the one set at the end of this
            // method.
            fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
                recyclerView.setHasFixedSize(true)
                val layoutManager = LinearLayoutManager(activity)
                recyclerView.layoutManager = layoutManager
                val mAdapter = StaticListAdapter(filteredList)
                recyclerView.adapter = mAdapter
                // A pick from the filtered list first does what the unfiltered handler does. It
                // then reads data1.dependencyQuestion as a JSON array of objects and builds one
                // DependencyQuestion per entry with optString, where missing keys become empty
                // strings. Finally, it shows a "Focused" alert for each entry whose
                // dependency_option equals the picked label.
                mAdapter.onItemClick = {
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
                        var isSelected: Boolean = false,
                    )

                    Log.e(TAG, " selectedGender  " + it.name)
                    dialog.dismiss()
                    dialogShownOnce = false
                    tvOption.text = it.name
                    updateMyAnswer(data1, pos, it.name!!)
                    val dependencyData = data1.dependencyQuestion
                    if (!dependencyData.isNullOrEmpty()) {
                        // The JSONArray constructor throws JSONException when dependencyQuestion
                        // is not JSON array text.
                        val body: JSONArray = JSONArray(dependencyData)
                        val dyList: ArrayList<DependencyQuestion> = ArrayList()
                        for (index in 0 until body.length()) {
                            Log.e(TAG, "label -> " + body.getString(index))
                            val item = body.getJSONObject(index)
                            dyList.add(
                                DependencyQuestion(
                                    item.optString("question"),
                                    item.optString("question_type"),
                                    item.optString("answer"),
                                    item.optString("is_required"),
                                    item.optString("option_value"),
                                    item.optString("question_for"),
                                    item.optString("survey_id"),
                                    item.optString("hint"),
                                    item.optString("helper_text"),
                                    item.optString("dependency_option"),
                                    item.optString("created_at"),
                                    item.optString("updated_at")
                                )
                            )
                        }
                        // Matching is an exact string comparison. Several entries with the same
                        // option each raise their own alert.
                        if (dyList.size > 0) {
                            for (i in 0 until dyList.size) {
                                Log.e(TAG, "label -> " + dyList[i])
                                if (dyList[i].dependency_option == it.name!!.toString()) {
                                    Constants.showAlertForValidation(
                                        activity!!,
                                        "Focused : " + dyList[i].dependency_option.toString()
                                    )
                                }
                            }
                        }
                    }
                }
            }
        })
        // Handler for the unfiltered list: it dismisses the dialog, clears dialogShownOnce, shows
        // the label and sends it through updateMyAnswer. The item's name is unwrapped with !!.
        mAdapter.onItemClick = {
            Log.e(TAG, "selectedGender  " + it.name)
            dialog.dismiss()
            dialogShownOnce = false
            tvOption.text = it.name
            updateMyAnswer(data1, pos, it.name!!)
        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Opens a bottom-anchored, cancelable input dialog whose keyboard type and maximum length
     * follow the question type, matched case-insensitively. Save validates PAN, email and the
     * fixed-length numbers before calling updateMyAnswer. A failed check shows an alert and keeps
     * the dialog open.
     */
    private fun showEditTextDialog(context: Context, data1: QuestionData, position: Int) {
        val dialog = Dialog(context)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.input_dialog_screen)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // All three reads of dialog.window return the same window. Gravity BOTTOM is written back
        // through attributes so the dialog sits at the bottom of the screen.
        val window1 = dialog.window
        var wlp: WindowManager.LayoutParams? = null
        if (window1 != null) {
            wlp = window1.attributes
        }
        if (wlp != null) {
            wlp.gravity = Gravity.BOTTOM
        }
        val window2 = dialog.window
        if (window2 != null) {
            window2.attributes = wlp
        }
        val tvQuestion = dialog.findViewById<TextView>(R.id.tvQuestion)
        val tvSave = dialog.findViewById<TextView>(R.id.tvSave)
        val tvCancel = dialog.findViewById<TextView>(R.id.tvCancel)
        val etInputText = dialog.findViewById<EditText>(R.id.etInputText)
        val layout_1 = dialog.findViewById<TextInputLayout>(R.id.til1)
        if (data1.questionType.lowercase(Locale.ROOT) == QuestionTypes.TEXT.lowercase(Locale.ROOT)) {
            etInputText.inputType = InputType.TYPE_CLASS_TEXT
        }
        if (data1.questionType.lowercase(Locale.ROOT) == QuestionTypes.EMAIL.lowercase(Locale.ROOT)) {
            etInputText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        if (data1.questionType.lowercase(Locale.ROOT) == QuestionTypes.NUMERIC.lowercase(Locale.ROOT)) {
            etInputText.inputType = InputType.TYPE_CLASS_NUMBER
        }
        // LengthFilter caps typed input: AADHAR at 12, MOBILE at 10, PIN at 6 and PAN at 10
        // characters. Assigning filters replaces any filters the layout set.
        if (data1.questionType.lowercase(Locale.ROOT) == QuestionTypes.AADHAR.lowercase(Locale.ROOT)) {
            etInputText.inputType = InputType.TYPE_CLASS_NUMBER
            etInputText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(12))
        }
        if (data1.questionType.lowercase(Locale.ROOT) == QuestionTypes.MOBILE.lowercase(Locale.ROOT)) {
            etInputText.inputType = InputType.TYPE_CLASS_NUMBER
            etInputText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        }
        if (data1.questionType.lowercase(Locale.ROOT) == QuestionTypes.PIN.lowercase(Locale.ROOT)) {
            etInputText.inputType = InputType.TYPE_CLASS_NUMBER
            etInputText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
        }
        if (data1.questionType.lowercase(Locale.ROOT) == QuestionTypes.PAN.lowercase(Locale.ROOT)) {
            etInputText.inputType = InputType.TYPE_CLASS_TEXT
            // isAllCaps changes only how the text is displayed. The saved PAN is uppercased
            // separately in the save handler.
            etInputText.isAllCaps = true
            etInputText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        }

        tvQuestion.text = data1.question
        etInputText.hint = data1.hint
        // An existing answer is placed in the field, so saving without typing keeps it.
        if (data1.answer.isNotEmpty()) {
            etInputText.setText(data1.answer)
        }
        layout_1.helperText = data1.helperText

        tvSave.setOnClickListener {
            // PAN input is validated and saved upper-cased, so lower-case typing is accepted and
            // stored in capitals.
            if (data1.questionType.lowercase(Locale.ROOT) == QuestionTypes.PAN.lowercase(Locale.ROOT)) {
                if (!Utill.isValidPanNumber(etInputText.text.toString().uppercase(Locale.ROOT))) {
                    Constants.showAlertForValidation(
                        context,
                        "Invalid PAN number!"
                    )
                } else {
                    updateMyAnswer(data1, position, etInputText.text.toString().uppercase(Locale.ROOT))
                    dialog.dismiss()
                }
            } else if (data1.questionType.lowercase(Locale.ROOT) == QuestionTypes.EMAIL.lowercase(Locale.ROOT)) {
                if (!Utill.isValidEmail(etInputText.text.toString())) {
                    Constants.showAlertForValidation(
                        context,
                        "Invalid Email address!"
                    )
                } else {
                    updateMyAnswer(data1, position, etInputText.text.toString())
                    dialog.dismiss()
                }
            } else if (data1.questionType.lowercase(Locale.ROOT) == QuestionTypes.AADHAR.lowercase(Locale.ROOT)) {
                // The two bounds together accept exactly 12 characters. With the 12-character
                // filter, the full length must be typed, so 11 digits show the alert. MOBILE
                // requires exactly 10 and PIN exactly 6 in the same way.
                if (etInputText.text.toString().length <= 12 && etInputText.text.toString().length >= 12) {
                    updateMyAnswer(data1, position, etInputText.text.toString())
                    dialog.dismiss()
                } else {
                    Constants.showAlertForValidation(
                        context,
                        "Invalid Aadhar number!"
                    )
                }
            } else if (data1.questionType.lowercase(Locale.ROOT) == QuestionTypes.MOBILE.lowercase(Locale.ROOT)) {
                if (etInputText.text.toString().length <= 10 && etInputText.text.toString().length >= 10) {
                    updateMyAnswer(data1, position, etInputText.text.toString())
                    dialog.dismiss()
                } else {
                    Constants.showAlertForValidation(
                        context,
                        "Invalid Mobile number!"
                    )
                }
            } else if (data1.questionType.lowercase(Locale.ROOT) == QuestionTypes.PIN.lowercase(Locale.ROOT)) {
                if (etInputText.text.toString().length <= 6 && etInputText.text.toString().length >= 6) {
                    updateMyAnswer(data1, position, etInputText.text.toString())
                    dialog.dismiss()
                } else {
                    Constants.showAlertForValidation(
                        context,
                        "Invalid Pincode number!"
                    )
                }
            } else {
                // Other types, including TEXT and NUMERIC, save whatever was typed without checks,
                // even an empty string.
                updateMyAnswer(data1, position, etInputText.text.toString())
                dialog.dismiss()
            }
            // This runs after every save tap, including taps that failed validation and left the
            // dialog open.
            dialogShownOnce = true
        }
        // Cancel closes without saving. The back key can also close the dialog because it is
        // cancelable.
        tvCancel.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    fun updateMyAnswer(data1: QuestionData, position: Int, answer: String) {
        Log.e(TAG, "updateMyAnswer answer : $answer")
        val data = QuestionData(
            data1.id, data1.question, data1.questionType,
            data1.questionFor, data1.isRequired, data1.surveyId, data1.surveyType,
            data1.position, data1.sectionPosition, data1.optionValue, data1.hint,
            data1.helperText, answer, data1.createdAt, data1.dependencyQuestion, data1.pqid,
            data1.hasDepended, data1.selectedOption, data1.updatedAt, data1.url, data1.imgURI,
            data1.questionSectionId, data1.sectionName, data1.ansId, data1.mobilePos,
            data1.isFocus, data1.isSelected
        )
        mListener.onDataClick(position, data)
    }

    override fun getItemCount(): Int {
        return todosList.size
    }

    /**
     * Holds lookups for every control in the layout. onBindViewHolder decides which of them are
     * visible.
     */
    class NestedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.name)
        val editTxt1: TextView = itemView.findViewById(R.id.editTxt1)
        val root: LinearLayout = itemView.findViewById(R.id.root)

        val llCheckBox: LinearLayout = itemView.findViewById(R.id.llCheckBox)
        val llSpinner: LinearLayout = itemView.findViewById(R.id.llSpinner)
        val ivCamera: ImageView = itemView.findViewById(R.id.ivCamera)
        val tvOption: TextView = itemView.findViewById(R.id.tvOption)
        val tvCheckoption: TextView = itemView.findViewById(R.id.tvCheckoption)
        val tvDOB: TextView = itemView.findViewById(R.id.tvDOB)
    }

    /**
     * Replaces the contents in place without any notify call. The RecyclerView shows the new items
     * only after a separate notify.
     */
    fun updateList(dataList: ArrayList<QuestionData>) {
        todosList.clear()
        todosList.addAll(dataList)
    }

    /**
     * Implemented by the hosting Activity. onDataClick receives both answer updates from
     * updateMyAnswer and camera or signature taps. showDependedQuestions is called during binding
     * for answered rows that have dependents.
     */
    interface OnItemClickListener {
        fun onDataClick(position: Int, data: QuestionData)
        fun showDependedQuestions(data: QuestionData, pos: Int)

    }

    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate first.
     */
    private var lastPosition = -1

    /**
     * Slides in a row only the first time a new highest position is bound, so scrolling back up
     * does not animate.
     */
    private fun setAnimation(viewToAnimate: View, position: Int) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            val animation = AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left)
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }

    /**
     * Compares the old and new lists for setNewData. areItemsTheSame checks only the runtime
     * class, so any two QuestionData count as the same item and no moves are reported. Size
     * differences appear as inserts or removals, and other differences as changes detected by
     * comparing hashCode values.
     */
    class DiffUtilCallback(
        private val oldList: List<Any>,
        private val newList: List<Any>,
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].javaClass == newList[newItemPosition].javaClass
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].hashCode() == newList[newItemPosition].hashCode()
        }

    }

    fun initializeDateDialog(data1: QuestionData?, position: Int, tvDOB: TextView) {
        fromDateSetListener =
            DatePickerDialog.OnDateSetListener { arg0, year, monthOfYear, dayOfMonth ->
                now.set(Calendar.YEAR, year)
                now.set(Calendar.MONTH, monthOfYear)
                now.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                tvDOB.text =
                    SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now.time).toString()
                // position is the index captured at bind time. The entry is changed in place, so
                // it must still be at that index when the date is picked.
                val updateModule = todosList[position]
                updateModule.answer = tvDOB.text.toString()
                notifyItemChanged(position)
            }

        DatePickerDialog(
            activity!!,
            fromDateSetListener,
            now.get(Calendar.YEAR),
            now.get(Calendar.MONTH),
            now.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    fun setNewData(newData: List<QuestionData>) {
        val diffResult: DiffUtil.DiffResult =
            DiffUtil.calculateDiff(DiffUtilCallback(todosList, newData))
        todosList.clear()
        todosList.addAll(newData)
        diffResult.dispatchUpdatesTo(this)

    }

    /**
     * Item ids are simply positions.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for the same
     * position. onCreateViewHolder therefore runs once for every distinct position shown.
     */
    override fun getItemViewType(position: Int): Int = position
}
