package com.tw.alvalix.ui.adapters

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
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
import com.tw.alvalix.data.models.AnswerTable
import com.tw.alvalix.databinding.QuestionCardRowBinding
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.ui.QuestionScreen
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.PathUtil
import com.tw.alvalix.utils.QuestionTypes
import org.json.JSONArray
import java.util.Calendar
import java.util.Locale

/**
 * Adapter over AnswerTable records. It never writes answers back into its own list; every change
 * leaves through mListener.
 */
class AnswerListAdapter() :
    RecyclerView.Adapter<AnswerListAdapter.CustomVH>() {
    /**
     * Callback the host implements. onDataClick receives two things: an updated copy from
     * updateMyAnswer, or the current row when a camera or signature image is tapped.
     * showDependedQuestions fires while an answered dropdown, radio or checkbox row with
     * dependants is being bound.
     */
    interface OnItemClickListener {
        fun onDataClick(data: AnswerTable, pos: Int)
        fun showDependedQuestions(
            data: AnswerTable,
            pos: Int,
        )
    }

    /**
     * lateinit, so binding a row before either setAdapterData overload runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mListener: OnItemClickListener

    /**
     * Source for getItemCount and binding. setAdapterData replaces it with a copy of the caller's
     * list, while updateList refills this same object in place.
     */
    var todosList: MutableList<AnswerTable> = mutableListOf()

    var tempList: MutableList<AnswerTable> = mutableListOf()
    /**
     * Used with !! for resources, dialogs and pickers, so it must be non-null before rows bind or
     * any dialog opens.
     */
    var activity: Context? = null
    /**
     * One Calendar shared by every date row. Each pick writes into it, so the next picker on any
     * row opens at the last chosen date, or at the current date before any pick.
     */
    val now: Calendar = Calendar.getInstance()
    /**
     * Set true whenever a dialog is shown or closed with its buttons, and false after an item is
     * picked in the single-choice dialog.
     */
    var dialogShownOnce = false

    /**
     * Highest position animated so far by setAnimation. It starts at -1 so position 0 is the first
     * to animate.
     */
    private var lastPosition = -1
    val TAG: String = javaClass.simpleName
    fun setAdapterData(
        buildingIdFromIntent: Int,
        auditList: ArrayList<AnswerTable>,
        activity: Context?,
        mListener: OnItemClickListener,
    ) {
        // A copy, so later edits to the caller's list do not reach the adapter until the list is
        // passed in again.
        todosList = auditList.toMutableList()
        this.activity = activity
        this.mListener = mListener
        notifyDataSetChanged()
    }

    /**
     * For callers with no building: the rows are shown the same way.
     */
    fun setAdapterData(
        auditList: ArrayList<AnswerTable>,
        activity: Context?,
        mListener: OnItemClickListener,
    ) {
        // Same steps as the other overload: copy the list, store the context and listener, redraw
        // everything.
        todosList = auditList.toMutableList()
        this.activity = activity
        this.mListener = mListener
        notifyDataSetChanged()
    }

    /**
     * Every view type inflates the same card layout. The type only keeps each holder tied to one
     * position (see getItemViewType).
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CustomVH {
        val binding =
            QuestionCardRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomVH(binding)
    }

    /**
     * Binds one card in two passes. First, by questionType, it shows one input area (editTxt1,
     * llSpinner, llCheckBox or tvDOB), hides the others, fills it from data.answer or a prompt
     * string, and sets its tap action. Then it builds the title with numbering and a required
     * marker. Dropdown and checkbox labels are parsed here on each bind, and the option objects
     * are rebuilt from them on each tap.
     */
    override fun onBindViewHolder(
        holder: CustomVH,
        position: Int,
    ) {
        val data = todosList.get(position)
        if (data != null) {
            // Dropdown and radio share one single-choice picker, opened from llSpinner.
            if (data.questionType == QuestionTypes.DROP_DOWN || data.questionType == QuestionTypes.RADIO) {
                holder.binding.editTxt1.visibility = View.GONE
                holder.binding.llCheckBox.visibility = View.GONE
                holder.binding.llSpinner.visibility = View.VISIBLE

                // The image appears only when a url is present, with Picasso showing no_image
                // until the load finishes.
                if (data.url.toString().isEmpty()) {
                    holder.binding.ivCamera.visibility = View.GONE
                } else {
                    holder.binding.ivCamera.visibility = View.VISIBLE
                    Picasso.get().load(data.url).placeholder(R.drawable.no_image)
                        .into(holder.binding.ivCamera)
                }
                if (data.answer.isNotEmpty()) {
                    holder.binding.tvOption.text = data.answer

                    // An answered row with isFocus set and hasDepended equal to 1 asks the host
                    // for its dependent questions, and it does so on every bind of that row.
                    if (data.isFocus && data.hasDepended == 1) {
                        mListener.showDependedQuestions(data, position)
                    }
                } else {
                    holder.binding.tvOption.text =
                        activity!!.resources.getString(R.string.choose_answer)
                }

                Log.e(TAG, "data: $data")
                Log.e(TAG, "optionValue: ${data.optionValues}")

                // Wraps the comma-split pieces in a JSONArray and reads them back as strings. For
                // example, "Red,Green,Blue" gives ["Red","Green","Blue"]. Spaces after commas are
                // kept, so "Red, Green" gives "Red" and " Green".
                if (data.optionValues != "" && data.optionValues.isNotEmpty()) {
                    // Starts empty; getDataArrayList clears and refills it on each tap.
                    var optionAL: ArrayList<EditMember.StaticData> = arrayListOf()
                    val body = JSONArray(data.optionValues.toString().split(","))

                    Log.e(TAG, "body::: $body")

                    val list = ArrayList<String>()
                    val labelsArray = body
                    for (i in 0 until labelsArray.length()) {
                        Log.e(TAG, "label -> " + labelsArray.getString(i))
                        list.add(labelsArray.getString(i).toString())
                    }

                    // Reads holder.adapterPosition when tapped rather than the bound position, so
                    // the reported index is the row's current place.
                    holder.binding.llSpinner.setOnClickListener {
                        getDataArrayList(
                            optionAL,
                            list,
                            holder.binding.tvOption,
                            data,
                            holder.adapterPosition,
                        )
                    }
                }
            } else if (data.questionType == QuestionTypes.CHECK_BOX) {
                holder.binding.editTxt1.visibility = View.GONE
                holder.binding.llCheckBox.visibility = View.VISIBLE
                holder.binding.llSpinner.visibility = View.GONE

                // Same image rule as the dropdown branch: shown only when a url exists.
                if (data.url.toString().isEmpty()) {
                    holder.binding.ivCamera.visibility = View.GONE
                } else {
                    holder.binding.ivCamera.visibility = View.VISIBLE
                    Picasso.get().load(data.url).placeholder(R.drawable.no_image)
                        .into(holder.binding.ivCamera)
                }
                if (data.answer.isNotEmpty()) {
                    holder.binding.tvCheckoption.text = data.answer

                    // Unlike the dropdown branch, isFocus is not checked, so any answered row with
                    // hasDepended equal to 1 triggers the callback on bind.
                    if (data.hasDepended == 1) {
                        mListener.showDependedQuestions(data, position)
                    }
                } else {
                    holder.binding.tvCheckoption.text =
                        activity!!.resources.getString(R.string.select_options)
                }

                Log.e(TAG, "data: $data")

                if (data.optionValues != "" && data.optionValues.isNotEmpty()) {
                    // Refilled on each tap with every option unchecked, so the dialog does not
                    // pre-tick earlier choices.
                    var optionAL: ArrayList<QuestionScreen.CheckBoxClass> = arrayListOf()
                    val body = JSONArray(data.optionValues.toString().split(","))

                    Log.e(TAG, "body::: $body")

                    val list = ArrayList<String>()
                    val labelsArray = body
                    for (i in 0 until labelsArray.length()) {
                        Log.e(TAG, "label -> " + labelsArray.getString(i))
                        list.add(labelsArray.getString(i).toString())
                    }

                    holder.binding.llCheckBox.setOnClickListener {
                        getCheckedDataArrayList(
                            optionAL,
                            list,
                            holder.binding.tvCheckoption,
                            data,
                            holder.adapterPosition,
                        )
                    }
                }
            } else if (data.questionType == QuestionTypes.CALENDER) {
                holder.binding.editTxt1.visibility = View.GONE
                holder.binding.llCheckBox.visibility = View.GONE
                holder.binding.llSpinner.visibility = View.GONE
                holder.binding.tvDOB.visibility = View.VISIBLE
                if (data.url.toString().isEmpty()) {
                    holder.binding.ivCamera.visibility = View.GONE
                } else {
                    holder.binding.ivCamera.visibility = View.VISIBLE
                    Picasso.get().load(data.url).placeholder(R.drawable.no_image)
                        .into(holder.binding.ivCamera)
                }
                // The stored date string is shown as is; a tap opens the picker through
                // initializeDateDialog.
                if (data.answer.isNotEmpty()) {
                    holder.binding.tvDOB.text = data.answer
                } else {
                    holder.binding.tvDOB.text =
                        activity!!.resources.getString(R.string.select_date)
                }

                holder.binding.tvDOB.setOnClickListener {
                    initializeDateDialog(data, holder.adapterPosition, holder.binding.tvDOB)
                }
                Log.e(TAG, "onBindViewHolder Calender selected : ${holder.binding.tvDOB.text}")
            } else if (data.questionType == QuestionTypes.CAMERA) {
                holder.binding.editTxt1.visibility = View.GONE
                holder.binding.llCheckBox.visibility = View.GONE
                holder.binding.llSpinner.visibility = View.GONE
                holder.binding.tvDOB.visibility = View.GONE
                holder.binding.ivCamera.visibility = View.VISIBLE

                // The answer is passed to PathUtil.base64ToBitmap and the result is shown in
                // ivCamera. Tapping the image hands the row to onDataClick for the host to act on.
                if (data.answer.isNotEmpty()) {
                    holder.binding.tvDOB.text = data.answer
                    val decodedBitmap = PathUtil.base64ToBitmap(data.answer)
                    holder.binding.ivCamera.setImageBitmap(decodedBitmap)
                } else {
                    holder.binding.tvDOB.text =
                        activity!!.resources.getString(R.string.select_date)
                }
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
                // Signature rows start with the signature drawable. It is replaced by the decoded
                // answer image when an answer exists.
                holder.binding.ivCamera.setImageDrawable(
                    activity!!.getDrawable(R.drawable.signature)
                )
                if (data.answer.isNotEmpty()) {
                    holder.binding.tvDOB.text = data.answer
                    val decodedBitmap = PathUtil.base64ToBitmap(data.answer)
                    holder.binding.ivCamera.setImageBitmap(decodedBitmap)
                } else {
                    holder.binding.tvDOB.text =
                        activity!!.resources.getString(R.string.select_date)
                }
                holder.binding.ivCamera.setOnClickListener {
                    mListener.onDataClick(data, holder.adapterPosition)
                }
                Log.e(TAG, "onBindViewHolder Calender selected : ${holder.binding.tvDOB.text}")
            } else {
                // Every remaining type, including TEXT, EMAIL and NUMERIC, uses editTxt1. Other
                // types keep whatever inputType the layout gives. The field only opens
                // showEditTextDialog when tapped, and the inputType set here matches the one that
                // dialog uses.
                holder.binding.editTxt1.visibility = View.VISIBLE
                holder.binding.llCheckBox.visibility = View.GONE
                holder.binding.llSpinner.visibility = View.GONE

                if (data.questionType == QuestionTypes.TEXT) {
                    holder.binding.editTxt1.inputType = InputType.TYPE_CLASS_TEXT
                } else if (data.questionType == QuestionTypes.EMAIL) {
                    holder.binding.editTxt1.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                } else if (data.questionType == QuestionTypes.NUMERIC) {
                    holder.binding.editTxt1.inputType = InputType.TYPE_CLASS_NUMBER
                }

                if (data.url.isNullOrEmpty()) {
                    holder.binding.ivCamera.visibility = View.GONE
                } else {
                    holder.binding.ivCamera.visibility = View.VISIBLE
                    Picasso.get().load(data.url).placeholder(R.drawable.no_image)
                        .into(holder.binding.ivCamera)
                }
                // Value text and hint both use darkGray.
                val hintColorText: Int = ContextCompat.getColor(activity!!, R.color.darkGray)

                if (activity != null && activity!!.resources != null) {
                    holder.binding.editTxt1.setTextColor(hintColorText)
                }
                if (activity != null && activity!!.resources != null) {
                    holder.binding.editTxt1.setHintTextColor(hintColorText)
                }
                holder.binding.editTxt1.setOnClickListener {
                    showEditTextDialog(activity!!, data, holder.adapterPosition)
                }
                // With no answer, the field shows the enter_here string as real text, not as a
                // hint.
                if (data.answer.isNotEmpty()) {
                    holder.binding.editTxt1.setText(data.answer)
                } else {
                    holder.binding.editTxt1.setText(
                        activity!!.resources.getString(R.string.enter_here),
                    )
                }
            }
        }

        if (data != null) {
            // Required rows are numbered position + 1 with a star: a required "Age" at position 2
            // reads "3. *Age". Rows with pqid above zero get no number and the white gradient
            // background, whether required or not.
            if (data.isRequired == "Yes") {
                if (data.pqid > 0) {
                    holder.binding.cdRoot.background =
                        (
                            ContextCompat.getDrawable(
                                activity!!,
                                R.drawable.background_gradient_white,
                            )
                            )
                    holder.binding.name.text = data.question
                } else {
                    holder.binding.name.text = "${position + 1}. *${data.question}"
                }
            } else {
                if (data.pqid > 0) {
                    holder.binding.cdRoot.background =
                        (
                            ContextCompat.getDrawable(
                                activity!!,
                                R.drawable.background_gradient_white,
                            )
                            )
                    holder.binding.name.text = data.question
                } else {
                    holder.binding.name.text = "${position + 1}. ${data.question}"
                }
            }
        }

        // The title is recolored darkGray on every bind, whatever the layout sets.
        this.activity?.resources?.let {
            holder.binding.name.setTextColor(it.getColor(R.color.darkGray))
        }
        this.activity?.resources?.let {
            holder.binding.name.setHintTextColor(it.getColor(R.color.darkGray))
        }
    }

    /**
     * Rebuilds optionAL from the parsed labels on each tap. The picker opens only when at least
     * one option exists, so an empty label list makes the tap do nothing.
     */
    private fun getDataArrayList(
        optionAL: MutableList<EditMember.StaticData>,
        list: MutableList<String>,
        tvOption: TextView,
        data: AnswerTable,
        pos: Int,
    ) {
        optionAL.clear()
        for (s: String in list) {
            val listData = EditMember.StaticData(s)
            optionAL.add(listData)
        }
        if (optionAL.isNotEmpty()) {
            setSpinnerData(optionAL, tvOption, data, pos)
        }
    }

    /**
     * Gives each option its index as id, its label as name, and false as checked. Labels ["A","B"]
     * yield (0,"A",false) and (1,"B",false). An empty list makes the range 0..-1, which runs no
     * iterations and opens no dialog.
     */
    private fun getCheckedDataArrayList(
        optionAL: MutableList<QuestionScreen.CheckBoxClass>,
        list: MutableList<String>,
        tvOption: TextView,
        data: AnswerTable,
        pos: Int,
    ) {
        optionAL.clear()
        for (i in 0..list.size - 1) {
            val list1 = QuestionScreen.CheckBoxClass(i, list[i], false)
            optionAL.add(list1)
        }
        if (optionAL.size > 0) {
            setCheckBoxData(optionAL, tvOption, data, pos)
        }
    }

    override fun getItemCount(): Int = todosList.size

    /**
     * Refills the existing list object rather than replacing it, then redraws every row.
     */
    fun updateList(dataList: ArrayList<AnswerTable>) {
        todosList.clear()
        todosList.addAll(dataList)
        notifyDataSetChanged()
    }

    class CustomVH(val binding: QuestionCardRowBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Slides a row in from the left only the first time a position beyond lastPosition appears, so
     * scrolling back up does not replay it.
     */
    private fun setAnimation(
        viewToAnimate: View,
        position: Int,
    ) {
        if (position > lastPosition) {
            val animation =
                AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left)
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }

    /**
     * Ids equal positions, so an id follows a place in the list, not a record.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each position is its own view type. RecyclerView therefore reuses a holder only for that
     * same position, and rows never share holders.
     */
    override fun getItemViewType(position: Int): Int = position

    private lateinit var fromDateSetListener: DatePickerDialog.OnDateSetListener

    /**
     * Replaces fromDateSetListener on each call. data1 must be non-null, because the callback
     * reads it with !!.
     */
    fun initializeDateDialog(
        data1: AnswerTable?,
        position: Int,
        tvDOB: TextView,
    ) {
        // DatePicker months are zero-based like Calendar.MONTH, so the value is stored unchanged.
        // The pattern prints the month one-based with two digits, and Locale.US keeps the digits
        // ASCII.
        fromDateSetListener =
            DatePickerDialog.OnDateSetListener { datePicker, mYear, mMonth, mDay ->
                now[Calendar.YEAR] = mYear
                now[Calendar.MONTH] = mMonth
                now[Calendar.DAY_OF_MONTH] = mDay

                val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                tvDOB.text = format.format(now.time).toString()

                // The card text is set before updateMyAnswer, so the row shows the date even
                // before the host refreshes the list.
                updateMyAnswer(data1!!, position, tvDOB.text.toString())
            }
        // Opens at the shared calendar's fields, which is today or the last date picked on any
        // row.
        DatePickerDialog(
            activity!!,
            fromDateSetListener,
            now[Calendar.YEAR],
            now[Calendar.MONTH],
            now[Calendar.DAY_OF_MONTH],
        ).show()
    }

    /**
     * Shows a multi-select dialog. The chosen names reach the host only through updateMyAnswer in
     * the Done handler. The returned string is read right after show(), which does not wait for
     * the user.
     */
    private fun setCheckBoxData(
        data: MutableList<QuestionScreen.CheckBoxClass>,
        tvOption: TextView,
        data1: AnswerTable,
        pos: Int,
    ): String {
        var selectedOptions = ""
        val dialog: Dialog = Dialog(activity!!)
        // Not cancelable, so back presses and outside taps do nothing; only the close icon and
        // Done dismiss it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_checkbox)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val plansListRecycler: RecyclerView =
            dialog.findViewById(R.id.plans_list_recycler) as RecyclerView
        val header_text = dialog.findViewById(R.id.header_text) as TextView
        val etSearch = dialog.findViewById(R.id.etSearch) as EditText
        val right_header_icon: ImageView? =
            dialog.findViewById(R.id.right_header_icon) as ImageView
        val ivDone = dialog.findViewById(R.id.ivDone) as ImageView
        val flCheckbox = dialog.findViewById(R.id.flCheckbox) as FrameLayout
        // The frame with id flCheckbox is hidden in this dialog.
        flCheckbox.visibility = View.GONE
        header_text.text = activity!!.resources.getString(R.string.select_options)
        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.layoutManager =
            LinearLayoutManager(activity!!)
        // The cast needs a java.util.ArrayList; the list built by getCheckedDataArrayList comes
        // from arrayListOf, which is one.
        val mAdapter = CheckedAdapter(activity!!, data as java.util.ArrayList)
        plansListRecycler.adapter = mAdapter
        // Clears any selection held by the new adapter before the dialog appears.
        mAdapter.getSelected().clear()

        Log.e(TAG, "setBuildingData mAdapter.getSelected() : ${mAdapter!!.getSelected().size}")

        // Closing with the icon sends no answer, even if boxes were ticked.
        right_header_icon!!.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // Filtering starts at two characters. With one character or none, the list stays
                // as it was last filtered.
                if (s.toString().length > 1) {
                    if (data.size > 0) {
                        filterOptionList(s.toString())
                    } else {
                        Constants.showAlertForValidation(
                            activity!!,
                            activity!!.resources.getString(R.string.no_option_available),
                        )
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

            // Case-insensitive substring match: "gr" keeps "Green" and "Agree" but drops "Red".
            private fun filterOptionList(text: String) {
                val filteredList: ArrayList<QuestionScreen.CheckBoxClass> = arrayListOf()

                if (data.size > 0) {
                    for (state in data) {
                        if (state.name.lowercase().contains(text.lowercase())) {
                            filteredList.add(state)
                        }
                    }
                    resetAdapter(filteredList)
                }
            }

            // Installs a new CheckedAdapter over the matches, in place of whatever adapter the
            // recycler had.
            fun resetAdapter(filteredList: ArrayList<QuestionScreen.CheckBoxClass>) {
                plansListRecycler.setHasFixedSize(true)
                val mLayoutManager =
                    LinearLayoutManager(activity!!)
                plansListRecycler.layoutManager = mLayoutManager
                val mAdapter = CheckedAdapter(activity!!, filteredList)
                plansListRecycler.adapter = mAdapter
            }
        })

        // Done joins the selected names with commas and drops the trailing comma: "A" and "B" give
        // "A,B," and then "A,B". The label shows the count 2 followed by option_selected. With
        // nothing selected, the dialog just closes and no answer is sent.
        ivDone.setOnClickListener {
            if (mAdapter.getSelected().size > 0) {
                val stringBuilder = java.lang.StringBuilder()
                for (i in 0 until mAdapter.getSelected().size) {
                    stringBuilder.append(mAdapter.getSelected()[i].name).append(",")
                }
                selectedOptions = stringBuilder.toString()

                if (selectedOptions.endsWith(",")) {
                    selectedOptions = selectedOptions.substring(0, selectedOptions.length - 1)
                }

                updateMyAnswer(data1, pos, selectedOptions)
                tvOption.text = "${mAdapter.getSelected().size}${
                    activity!!.resources.getString(R.string.option_selected)
                }"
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
     * Single-choice picker. Tapping an item closes the dialog, writes the label onto the card, and
     * sends it through updateMyAnswer.
     */
    private fun setSpinnerData(
        data: MutableList<EditMember.StaticData>,
        tvOption: TextView,
        data1: AnswerTable,
        pos: Int,
    ) {
        val dialog: Dialog = Dialog(activity!!)
        // Not cancelable, so only the close icon or an item tap dismisses it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val plansListRecycler: RecyclerView =
            dialog.findViewById(R.id.plans_list_recycler) as RecyclerView
        val header_text = dialog.findViewById(R.id.header_text) as TextView
        val etSearch = dialog.findViewById(R.id.etSearch) as EditText
        val right_header_icon: ImageView? =
            dialog.findViewById(R.id.right_header_icon) as ImageView
        header_text.text = activity!!.resources.getString(R.string.choose_options)
        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.layoutManager =
            LinearLayoutManager(activity!!)
        val mAdapter = StaticListAdapter(data)
        plansListRecycler.adapter = mAdapter

        right_header_icon!!.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // Same two-character threshold as the checkbox search. With no options, an alert
                // is shown instead of filtering.
                if (s.toString().length > 1) {
                    if (data.size > 0) {
                        filterOptionList(s.toString())
                    } else {
                        Constants.showAlertForValidation(
                            activity!!,
                            "No Gender List is initialized.",
                        )
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

            // Keeps options whose lowercased name contains the lowercased query, in original
            // order.
            private fun filterOptionList(text: String) {
                val filteredList: ArrayList<EditMember.StaticData> = arrayListOf()

                if (data.size > 0) {
                    for (state in data) {
                        if (state.name.lowercase().contains(text.lowercase())) {
                            filteredList.add(state)
                        }
                    }
                    resetAdapter(filteredList)
                }
            }

            // Filtered results get a new StaticListAdapter with its own click handler, installed
            // below.
            fun resetAdapter(filteredList: java.util.ArrayList<EditMember.StaticData>) {
                plansListRecycler.setHasFixedSize(true)
                val mLayoutManager =
                    LinearLayoutManager(activity)
                plansListRecycler.layoutManager = mLayoutManager
                val mAdapter = StaticListAdapter(filteredList)
                plansListRecycler.adapter = mAdapter

                // Does what the unfiltered handler does, then also reads the row's
                // dependencyQuestion JSON.
                mAdapter.onItemClick = { model ->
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

                    Log.e(TAG, " selectedGender  ${model.name}")
                    dialog.dismiss()
                    dialogShownOnce = false
                    tvOption.text = model.name
                    updateMyAnswer(data1, pos, model.name)

                    if (!data1.dependencyQuestion.isNullOrEmpty()) {
                        // Each object in data1.dependencyQuestion becomes a DependencyQuestion.
                        // optString returns empty text for missing keys instead of throwing, but
                        // text that is not a JSON array makes the JSONArray constructor throw.
                        val data =
                            java.util.ArrayList<DependencyQuestion>().apply {
                                val body = JSONArray(data1.dependencyQuestion)
                                val intRange = 0 until body.length()
                                for (index in intRange) {
                                    Log.e(TAG, "label -> " + body.getString(index))
                                    val item = body.getJSONObject(index)
                                    add(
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
                                            item.optString("updated_at"),
                                        ),
                                    )
                                }
                            }
                        // Shows one alert for every dependency whose dependency_option equals the
                        // picked label exactly.
                        if (data.size > 0) {
                            for (index in data.indices) {
                                Log.e(TAG, "label -> " + data.get(index))
                                if (data.get(index).dependency_option == model.name) {
                                    Constants.showAlertForValidation(
                                        activity!!,
                                        "Focused : ${data.get(index).dependency_option}",
                                    )
                                }
                            }
                        }
                    }
                }
            }
        })
        // Handler for the unfiltered list. It sets the label and the answer but does not look at
        // dependencyQuestion.
        mAdapter.onItemClick = { model ->
            Log.e(TAG, "selectedGender  ${model.name}")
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

    fun updateMyAnswer(
        it: AnswerTable,
        position: Int,
        answer: String,
    ) {
        val data =
            AnswerTable(
                it.id,
                it.questionId,
                it.surveyId,
                it.surveyType,
                it.surveyName,
                it.surveyReach,
                it.buildingId,
                it.memberId,
                it.memberName,
                it.buildingCode,
                it.hhId,
                it.hhCode,
                it.state,
                it.stateName,
                it.district,
                it.districtName,
                it.block,
                it.blockName,
                it.gp,
                it.gpName,
                it.village,
                it.villageName,
                it.buildingType,
                it.buildingTypeName,
                it.question,
                it.questionType,
                it.questionHint,
                it.isRequired,
                it.optionValues,
                answer,
                it.questionFor,
                it.helperText,
                it.source,
                it.createdAt,
                DateUtill.getCurrentDate().toString(),
                it.latitude,
                it.longitude,
                it.userLatitude,
                it.userLongitude,
                it.url,
                it.pqid,
                it.hasDepended,
                it.isFocus,
                it.isSelected,
                it.selectedOption,
                it.dependencyQuestion,
                it.imgURI,
                it.clickedDt,
                it.question_section_id,
                it.section_name,
                it.position,
                it.sectionPosition,
                it.mobilePos,
                false,
                false,
            )
        mListener.onDataClick(data, position)
    }

    /**
     * Text entry dialog pinned to the bottom of the window. It is cancelable, so back or outside
     * taps close it without saving.
     */
    private fun showEditTextDialog(
        context: Context,
        data1: AnswerTable,
        position: Int,
    ) {
        val dialog: Dialog = Dialog(context)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.input_dialog_screen)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams: android.view.WindowManager.LayoutParams? = dialog.window?.attributes
        layoutParams?.gravity = Gravity.BOTTOM
        dialog.window?.attributes = layoutParams
        val tvQuestion = dialog.findViewById<TextView>(R.id.tvQuestion) as TextView
        val tvSave = dialog.findViewById<TextView>(R.id.tvSave) as TextView
        val tvCancel = dialog.findViewById<TextView>(R.id.tvCancel) as TextView
        val etInputText = dialog.findViewById<EditText>(R.id.etInputText) as EditText
        val til1 = dialog.findViewById<TextInputLayout>(R.id.til1) as TextInputLayout
        // Mirrors the inputType chosen in onBindViewHolder. Other types keep the layout's default.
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
        // Save sends the text as typed, empty or not, then closes the dialog.
        tvSave.setOnClickListener {
            updateMyAnswer(data1, position, etInputText.text.toString())
            dialog.dismiss()
            dialogShownOnce = true
        }

        tvCancel.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }
        // show() does not block, so this method returns while the dialog is still open.
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }
}
