package com.tw.alvalix.ui.adapters

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.icu.text.SimpleDateFormat
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.squareup.picasso.Picasso
import com.tw.alvalix.R
import com.tw.alvalix.data.models.MemberNewTable
import com.tw.alvalix.data.viewmodel.QuestionDBVM
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.ui.QuestionScreen
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.PathUtil
import com.tw.alvalix.utils.QuestionTypes
import com.tw.alvalix.utils.SignatureView
import com.tw.alvalix.utils.Utill
import com.tw.alvalix.utils.observeOnce
import org.json.JSONArray
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URI
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MemberNewAdapter(
    private val mList: List<MemberNewTable>,
    activity: Activity?,
    mlistener: Activity,
    sectionItemPos: Int,
    mQuestionDBVM: QuestionDBVM,
    newSectionPosition: Int
) : RecyclerView.Adapter<MemberNewAdapter.NestedViewHolder>() {
    private var lastPosition = -1
    /**
     * Working list that getItemCount, every bind and every answer write use. Dependent rows are
     * inserted into it and removed from it in place with clear and addAll, so anyone holding this
     * reference, including the host after onDependencyAdded, sees the current rows.
     */
    var todosList: MutableList<MemberNewTable> = mList.toMutableList()
    var mainList: MutableList<MemberNewTable> = mList.toMutableList()
    /**
     * Used as the Context for every dialog and resource lookup. The dependency queries also cast
     * it to LifecycleOwner to observe their results.
     */
    internal var activity: Context? = activity
    private var sectionItemPos: Int = sectionItemPos
    /**
     * Passed back in onDependencyAdded so the host knows which section's list was rebuilt.
     */
    internal var mNewSectionPosition: Int = newSectionPosition
    /**
     * The unchecked cast runs at construction, so a listener that does not implement
     * OnItemClickListener throws ClassCastException right away, not later on a click.
     */
    var mListener: OnItemClickListener = mlistener as OnItemClickListener
    /**
     * Source of the follow-up questions loaded after a choice answer on a row whose hasDependent
     * is 1.
     */
    var mQuestionDBVMM: QuestionDBVM = mQuestionDBVM
    /**
     * Replaced on each initializeDateDialog call; the picker is always given the listener created
     * in that same call.
     */
    private lateinit var fromDateSetListener: DatePickerDialog.OnDateSetListener
    /**
     * One Calendar shared by every date row. The picker opens at its current value and the set
     * listener writes the chosen day back into it, so the date picked on one row becomes the
     * starting date for the next date row opened.
     */
    val now = Calendar.getInstance()
    /**
     * Points at the pad created by the most recent openSignatureDialog call; the Clear and Create
     * buttons read the pad through this field.
     */
    private lateinit var signatureView: SignatureView
    internal val TAG: String = javaClass.simpleName
    internal var dialogShownOnce = false
    interface OnItemClickListener {
        fun onDataClick(position: Int, data: MemberNewTable, todosList: List<MemberNewTable>)
        fun onDependencyAdded(sectionPosition: Int, updatedQuestions: List<MemberNewTable>?)
    }

    init {
        notifyDataSetChanged()
    }

    /**
     * Because getItemViewType returns the position, this runs once per row index the first time it
     * is shown. All question types share one layout, and onBindViewHolder switches parts of it on
     * or off.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NestedViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.section_nested_item, parent, false)
        return NestedViewHolder(v)

    }
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position is its own view type, so a recycled holder is only ever rebound to the same
     * index.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    override fun onBindViewHolder(holder: NestedViewHolder, position: Int) {
        var data: MemberNewTable = todosList[position]

        Log.e(TAG, "onBindViewHolder todosList.size: " + todosList.size)
        Log.e(
            TAG,
            "onBindViewHolder data.hasDepended: " + data.question + " " + data.hasDependent
        )
        // One-based number shown in the title: position 0 is shown as "1.".
        val pos = position + 1
        // Single choice (drop down or radio): the answer is shown as plain text in tvOption, and a
        // tap opens a list dialog.
        if (data.questionType == QuestionTypes.DROP_DOWN || data.questionType == QuestionTypes.RADIO
        ) {
            holder.editTxt1.visibility = View.GONE
            holder.llCheckBox.visibility = View.GONE
            holder.llSpinner.visibility = View.VISIBLE
            holder.tvDOB.visibility = View.GONE
            // A non-empty url makes ivCamera visible and loads the image with the no_image
            // placeholder until Picasso finishes; an empty url hides it.
            var f = data.url.toString()
            if (f.isNotEmpty()) {
                holder.ivCamera.visibility = View.VISIBLE
                Picasso.get().load(data.url).placeholder(R.drawable.no_image)
                    .into(holder.ivCamera)
            } else {
                holder.ivCamera.visibility = View.GONE
            }
            // answer is read with !!, so every row must carry a non-null answer (an empty string
            // means unanswered); the same holds in every branch below.
            if (data.answer!!.isNotEmpty()) {
                holder.tvOption.text = data.answer
                if (data.isFocus!!) {
                    if (data.hasDependent != null) {
                        if (data.hasDependent!!.toInt() == 1) {
                        }
                    }

                }

            } else {
                // Unanswered rows show the choose_answer prompt in place of an answer.
                holder.tvOption.text = activity!!.resources.getString(R.string.choose_answer)
            }
            Log.e(TAG, "data: $data")
            Log.e(TAG, "optionValue: ${data.optionValues}")
            // Options are read only when optionValues is non-empty. Otherwise no click listener is
            // attached in this bind, and tapping llSpinner does nothing.
            if (data.optionValues != "") {
                if (data.optionValues!!.isNotEmpty()) {
                    var optionAL = mutableListOf<EditMember.StaticData>()
                    // The comma-separated string is split and wrapped in a JSONArray of strings.
                    // For example "Yes,No" gives two labels, "Yes" and "No", but "Yes, No" keeps
                    // the leading space of " No" until the pick handler trims it.
                    val jsonArray  = JSONArray((data.optionValues.toString()).split(","))
                    Log.e(TAG, "body::: $jsonArray")
                    val list: MutableList<String> = mutableListOf()
                    for (index in 0 until jsonArray.length()) {
                        var label: String = jsonArray.getString(index)
                        Log.e(TAG, "label -> $label")
                        list.add(label.toString())
                    }
                    // The click captures this bind's data and position, and it rebuilds the option
                    // models from the labels on each tap before opening the dialog.
                    holder.llSpinner.setOnClickListener {
                        getDataArrayList(optionAL, list, holder.tvOption, data, position)
                    }


                }
            }

        } else if (data.questionType == QuestionTypes.CHECK_BOX) {
            holder.editTxt1.visibility = View.GONE
            holder.llCheckBox.visibility = View.VISIBLE
            holder.llSpinner.visibility = View.GONE
            holder.tvDOB.visibility = View.GONE
            var f = data.url.toString()
            if (f.isNotEmpty()) {
                holder.ivCamera.visibility = View.VISIBLE
                Picasso.get().load(data.url).placeholder(R.drawable.no_image)
                    .into(holder.ivCamera)
            } else {
                holder.ivCamera.visibility = View.GONE
            }
            if (data.answer!!.isNotEmpty()) {
                holder.tvCheckoption.text = data.answer
                if (data.hasDependent != null) {
                    if (data.hasDependent!!.toInt() == 1) {
                    }
                }

            } else {
                holder.tvCheckoption.text =
                    activity!!.resources.getString(R.string.select_options)
            }
            Log.e(TAG, "data: ${data}")
            if (data.optionValues != "") {
                if (data.optionValues!!.isNotEmpty()) {
                    // Each option is modelled with its index and label and starts unchecked every
                    // time the dialog opens, so earlier picks are not pre-ticked.
                    var optionAL = mutableListOf<QuestionScreen.CheckBoxClass>()
                    val jsonArray  = JSONArray((data.optionValues.toString()).split(","))
                    Log.e(TAG, "body::: $jsonArray")
                    val list: MutableList<String> = mutableListOf()
                    for (index in 0 until jsonArray.length()) {
                        var label: String = jsonArray.getString(index)
                        Log.e(TAG, "label -> $label")
                        list.add(label.toString())
                    }
                    holder.llCheckBox.setOnClickListener {
                        getCheckedDataArrayList(optionAL, list, holder.tvCheckoption, data, position)
                    }


                }
            }
        } else if (data.questionType == QuestionTypes.CALENDER || data.questionType == QuestionTypes.DATE) {
            holder.editTxt1.visibility = View.GONE
            holder.llCheckBox.visibility = View.GONE
            holder.llSpinner.visibility = View.GONE
            holder.tvDOB.visibility = View.VISIBLE
            var f = data.url.toString()
            if (f.isNotEmpty()) {
                holder.ivCamera.visibility = View.VISIBLE
                Picasso.get().load(data.url).placeholder(R.drawable.no_image)
                    .into(holder.ivCamera)
            } else {
                holder.ivCamera.visibility = View.GONE
            }
            if (data.answer!!.isNotEmpty()) {
                holder.tvDOB.text = data.answer
            } else {
                holder.tvDOB.text = activity!!.resources.getString(R.string.select_date)
            }
            holder.tvDOB.setOnClickListener {
                initializeDateDialog(data, position, holder.tvDOB )
            }

            Log.e(TAG, "onBindViewHolder Calender selected : ${holder.tvDOB.text}")
        } else if (data.questionType == QuestionTypes.CAMERA) {
            holder.editTxt1.visibility = View.GONE
            holder.llCheckBox.visibility = View.GONE
            holder.llSpinner.visibility = View.GONE
            holder.tvDOB.visibility = View.GONE
            holder.ivCamera.visibility = View.VISIBLE
            if (data.answer!!.isNotEmpty()) {
                holder.tvDOB.text = data.answer
                val bitmap = PathUtil.base64ToBitmap(data.answer!!)
                holder.ivCamera.setImageBitmap(bitmap)
            } else {
                holder.tvDOB.text = activity!!.resources.getString(R.string.select_date)
            }
            holder.ivCamera.setOnClickListener {
                mListener.onDataClick( position,data,todosList)
            }
            Log.e(TAG, "onBindViewHolder Calender selected : ${holder.tvDOB.text}")
        }  else if (data.questionType == QuestionTypes.DIGI_SIGN) {
            holder.editTxt1.visibility = View.GONE
            holder.llCheckBox.visibility = View.GONE
            holder.llSpinner.visibility = View.GONE
            holder.tvDOB.visibility = View.GONE
            holder.ivCamera.visibility = View.VISIBLE
            holder.ivCamera.setImageDrawable(activity!!.getDrawable(R.drawable.signature))
            if (data.answer!!.isNotEmpty()) {
                holder.tvDOB.text = data.answer
                val bitmap = PathUtil.base64ToBitmap(data.answer!!)
                holder.ivCamera.setImageBitmap(bitmap)
            } else {
                holder.tvDOB.text = activity!!.resources.getString(R.string.select_date)
            }
            holder.ivCamera.setOnClickListener {
                // From API 33 (TIRAMISU) the request is for CAMERA and READ_MEDIA_IMAGES; below
                // that it is for CAMERA and the external storage read and write permissions. Both
                // paths open the same signature dialog once every permission is granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    myPermissions33AboveSign(
                        QuestionTypes.DIGI_SIGN,
                        holder.itemView.context,
                        position, data
                    )
                } else {
                    myPermissionsSign(
                        QuestionTypes.DIGI_SIGN,
                        holder.itemView.context,
                        position, data
                    )
                }


            }
            Log.e(TAG, "onBindViewHolder Calender selected : ${holder.tvDOB.text}")
        }else {
            holder.editTxt1.visibility = View.VISIBLE
            holder.tvDOB.visibility = View.GONE
            holder.llCheckBox.visibility = View.GONE
            holder.llSpinner.visibility = View.GONE
            if (data.questionType == QuestionTypes.TEXT){
                holder.editTxt1.setInputType(InputType.TYPE_CLASS_TEXT);
            }else if (data.questionType == QuestionTypes.EMAIL){
                holder.editTxt1.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            }else if (data.questionType == QuestionTypes.NUMERIC){
                holder.editTxt1.setInputType(InputType.TYPE_CLASS_NUMBER)
            }else if (data.questionType == QuestionTypes.AADHAR){
                holder.editTxt1.setInputType(InputType.TYPE_CLASS_NUMBER)
            }else if (data.questionType == QuestionTypes.MOBILE){
                holder.editTxt1.setInputType(InputType.TYPE_CLASS_NUMBER)
            }else if (data.questionType == QuestionTypes.PIN){
                holder.editTxt1.setInputType(InputType.TYPE_CLASS_NUMBER)
            }
            // Unlike the branches above, this one checks url for null before testing emptiness.
            var f = data.url
            if (!f.isNullOrEmpty()) {
                holder.ivCamera.visibility = View.VISIBLE
                Picasso.get().load(data.url).placeholder(R.drawable.no_image)
                    .into(holder.ivCamera)
            } else {
                holder.ivCamera.visibility = View.GONE
            }
            val myColor = ContextCompat.getColor(activity!!, R.color.darkGray)
            if (activity?.resources != null) {
                holder.editTxt1.setTextColor(myColor)
            }
            if (activity?.resources != null) {
                holder.editTxt1.setHintTextColor(myColor)
            }
            // The row's text view only opens the dialog; the typed value is edited and checked
            // there, not in the row.
            holder.editTxt1.setOnClickListener {
                showEditTextDialog(activity, data, position)
            }
            // Unanswered text rows show the enter_here prompt in place of an answer.
            if (data.answer!!.isNotEmpty()) {
                holder.editTxt1.text = data.answer
            } else {
                holder.editTxt1.text = activity!!.resources.getString(R.string.enter_here)
            }
        }
        // Only the exact string "Yes" marks a question as required. For example, position 2 with
        // question "Name" is shown as "3. *Name" when required and "3.  Name" (two spaces) when
        // not.
        if (data.isRequired == "Yes") {
            val info = "$pos" + ". *" + data.question
            holder.name.text = info
        } else {
            val info = "$pos" + ".  " + data.question
            holder.name.text = info
        }
        // isFocus is read with !!, so it must be non-null for every row, whatever its type.
        if (data.isFocus!!) {
            holder.itemView.stopNestedScroll()
        }
        activity?.resources?.let {
            holder.name.setTextColor(it.getColor(R.color.darkGray))
        }
        activity?.resources?.let {
            holder.name.setHintTextColor(it.getColor(R.color.darkGray))
        }

        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            if (position == sectionItemPos) {
                Log.e(TAG, "onBindViewHolder sectionItemPoss: $sectionItemPos")
                Log.e(TAG, "compare sectionItemPos: ${sectionItemPos}")
            }
        }, 1000)
    }

    /**
     * Turns each label into a StaticData model in a freshly cleared list and opens the
     * single-choice dialog. When called from onBindViewHolder the list holds at least one label,
     * because a non-empty string split on commas always yields at least one part.
     */
    private fun getDataArrayList(optionAL: MutableList<EditMember.StaticData>, jsonArray: MutableList<String>, tvOption: TextView, data: MemberNewTable, position: Int) {
        optionAL.clear()
        for (index in jsonArray) {
            var model = EditMember.StaticData(index)
            optionAL.add(model)

        }


        if (optionAL.size>0) {
            setSpinnerData(optionAL, tvOption, data, position)
        }

    }
    /**
     * Builds unchecked CheckBoxClass models, each carrying its index in the label list and its
     * label text, then opens the multiple-choice dialog.
     */
    private fun getCheckedDataArrayList(optionAL: MutableList<QuestionScreen.CheckBoxClass>, jsonArray: MutableList<String>, tvOption: TextView, data: MemberNewTable, position: Int) {
        optionAL.clear()
        for (index in jsonArray.indices) {
            var model = QuestionScreen.CheckBoxClass(index, jsonArray[index],false)
            optionAL.add(model)

        }


        if (optionAL.size>0) {
            setCheckBoxData(optionAL, tvOption, data, position)
        }

    }
    /**
     * Opens the multiple-choice dialog. Tapping Done joins the checked labels into the row's
     * answer and, when hasDependent is 1, swaps the dependent rows to match the new answers. The
     * answer is stored inside the Done handler, after this method has already returned.
     */
    private fun setCheckBoxData(
        data: MutableList<QuestionScreen.CheckBoxClass>,
        tvOption: TextView,
        data1: MemberNewTable,
        position: Int
    ): String {
        var selectedOptions = ""
        val dialog = Dialog(activity!!)
        // Not cancelable, so back or an outside tap do not close it; only the close icon and Done
        // dismiss it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_checkbox)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val recyclerView: RecyclerView = dialog.findViewById(R.id.plans_list_recycler)
        val header_text: TextView = dialog.findViewById(R.id.header_text)
        val etSearch: EditText = dialog.findViewById(R.id.etSearch)
        val right_header_icon: ImageView = dialog.findViewById(R.id.right_header_icon)
        val ivDone: ImageView = dialog.findViewById(R.id.ivDone)
        val flCheckbox: FrameLayout = dialog.findViewById(R.id.flCheckbox)
        flCheckbox.setVisibility(View.GONE)
        header_text.text = activity!!.resources.getString(R.string.select_options)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity!!)
        // The cast holds because the list comes from mutableListOf, which builds a
        // java.util.ArrayList.
        var mAdapter = CheckedAdapter(activity!!, data as ArrayList<QuestionScreen.CheckBoxClass>)
        recyclerView.adapter = mAdapter

        // Clears the selection so the dialog opens with nothing ticked, matching the unchecked
        // models.
        mAdapter.getSelected().clear()

        Log.e(TAG, "setBuildingData mAdapter.getSelected() : ${mAdapter.getSelected().size}")
        right_header_icon.setOnClickListener(View.OnClickListener { v: View? ->
            dialog.dismiss()
            dialogShownOnce = true
        })
        // Search typing is handed to CheckBoxTextWatcher along with the full option list, this
        // adapter and the dialog's list view.
        etSearch.addTextChangedListener(CheckBoxTextWatcher(data, this, recyclerView))
        ivDone.setOnClickListener(View.OnClickListener {
            // Done with nothing ticked leaves the stored answer as it was and only closes the
            // dialog.
            if (mAdapter.getSelected().isNotEmpty()) {
                var cList = ""
                val sb = StringBuilder()
                // Builds the answer from the ticked labels: ticking "A" and "C" gives "A,C,", and
                // the trailing comma is then cut to give "A,C".
                for (i in 0 until mAdapter.getSelected().size) {
                    sb.append(mAdapter.getSelected()[i].name).append(",")
                }
                cList = sb.toString()
                if (cList.endsWith(",")) {
                    cList = cList.substring(0, cList.length - 1)
                }
                selectedOptions = cList
                // Shows a count, for example "2" followed by the option_selected string, in place
                // of the labels themselves.
                val info = "${mAdapter.getSelected().size} ${activity!!.resources.getString(R.string.option_selected)}"
                tvOption.text = info
                todosList[position].answer = selectedOptions
                val answersList = data1.answer!!.trim().split(",").toTypedArray()
                val answersListt: MutableList<String> = mutableListOf()
                for (index in answersList.indices) {
                    answersListt.add(answersList[index].trim())
                }
                Log.e(
                    TAG,
                    "showDependedQuestions Constants.SELECTED_SURVEY_ID: ${Constants.SELECTED_SURVEY_ID}"
                )
                Log.e(TAG, "showDependedQuestions model.id: ${data1.id}")

                Log.e(TAG, "showDependedQuestions answersListt: ${answersList}")
                Log.e(TAG, "showDependedQuestions answersListt.toList(): ${answersListt.toList()}")


                // Changing a parent answer first drops every row whose pqid is this question's id,
                // and in turn the rows that depend on those.
                if (data1.hasDependent != null) {
                    if (data1.hasDependent == 1) {

                        // Collects every row under this question: direct children by pqid, plus
                        // their own descendants through addWithDependents.
                        val tempList = ArrayList<MemberNewTable>()
                        tempList.clear()
                        todosList.forEach {
                            if (it.pqid == data1.id) {
                                addWithDependents(it, tempList)
                            }
                        }

                        // Old follow-up rows are removed before the query runs, so if nothing
                        // matches the new answers the section simply loses them. removeAll matches
                        // rows with MemberNewTable's equals.
                        val areDeleted = todosList.removeAll(tempList)
                        Log.e(TAG, "setSpinnerData: areDeleted $areDeleted")
                        // Asks for the follow-up questions of this question id that match any of
                        // the chosen answers. observeOnce runs the block for a single result, with
                        // activity serving as the LifecycleOwner.
                        mQuestionDBVMM.getAllDependedQuestionByPqId(
                            data1.questionFor!!,
                            data1.id,
                            answersListt.toList()
                        ).observeOnce(activity!! as LifecycleOwner,
                            {
                                // The result is handled 300 ms after it arrives, on the main
                                // looper.
                                val handler = Handler(Looper.getMainLooper())
                                handler.postDelayed({
                                    if (it.size > 0) {
                                        Log.e(TAG, "Response depQuestList : ${it.size}")
                                        if (it.size > 0) {
                                            val tempList = ArrayList<MemberNewTable>()
                                            tempList.clear()
                                            it.forEach {
                                                tempList.add(
                                                    MemberNewTable(
                                                       it.id,
                                                        todosList.get(0).buildingId,
                                                        todosList.get(0).buildingCode,
                                                        todosList.get(0).hoh,
                                                        todosList.get(0).hhCode,
                                                        todosList.get(0).state,
                                                        todosList.get(0).stateName,
                                                        todosList.get(0).district,
                                                        todosList.get(0).districtName,
                                                        todosList.get(0).block,
                                                        todosList.get(0).blockName,
                                                        todosList.get(0).gp,
                                                        todosList.get(0).gpName,
                                                        todosList.get(0).village,
                                                        todosList.get(0).villageName,
                                                        todosList.get(0).buildingType,
                                                        todosList.get(0).buildingTypeName,
                                                        todosList.get(0).memberId,
                                                        todosList.get(0).memberName,
                                                        it.id.toString(),
                                                        it.question,
                                                        it.questionType,
                                                        it.questionHint,
                                                        it.isRequired,
                                                        it.optionValues,
                                                        it.answer,
                                                        it.dependQues,
                                                        it.pqid,
                                                        it.hasDependent,
                                                        it.selectedOption,
                                                        it.questionFor,
                                                        it.helperText,
                                                        it.url,
                                                        it.imgURI,
                                                        it.question_section_id,
                                                        it.section_name,
                                                        it.position,
                                                        it.sectionPosition,
                                                        it.ansId,
                                                        it.mobilePos,
                                                        it.source,
                                                        it.isFocus,
                                                        todosList.get(0).isSaved,
                                                        todosList.get(0).isChecked,
                                                        todosList.get(0).isSync,

                                                    )
                                                )
                                            }
                                            if (tempList.size > 0) {
                                                todosList.addAll(
                                                    tempList

                                                )

                                                val sortedList = todosList.sortedWith(CheckBoxMobilePosComparator<MemberNewTable>())
                                                todosList.clear()
                                                todosList.addAll(sortedList)
                                                // Posted 200 ms later so it runs after the rebind
                                                // requested by notifyDataSetChanged below. That
                                                // rebind puts the raw comma-joined answer back in
                                                // the text view, so without this step the count
                                                // would be replaced.
                                                handler.postDelayed({
                                                    val count = mAdapter.getSelected().size
                                                    val info = "$count ${
                                                        activity!!.resources.getString(R.string.option_selected)
                                                    }"
                                                    tvOption.text = info

                                                }, 200)
                                                // The host receives the adapter's own mutable list,
                                                // not a copy.
                                                mListener.onDependencyAdded(mNewSectionPosition, todosList)
                                                notifyDataSetChanged()
                                            }
                                        }
                                    } else {
                                        // No follow-up questions match: only the earlier removal
                                        // applies, and the count is restored after the rebind in
                                        // the same way as above.
                                        handler.postDelayed({
                                            val count = mAdapter.getSelected().size
                                            val info = "$count ${
                                                activity!!.resources.getString(R.string.option_selected)
                                            }"
                                            tvOption.text = info

                                        }, 200)
                                        notifyDataSetChanged()

                                    }
                                }
                                    , 300)
                            })
                    }else{
                        // hasDependent is set but is not 1: no rows change, and the row is only
                        // rebound after 100 ms.
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            notifyDataSetChanged()

                        }, 100)

                    }
                } else {
                    // hasDependent is null, so only the answer changed; the row is rebound after
                    // the same 100 ms delay.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        notifyDataSetChanged()

                    }, 100)

                }
            }
            // The dialog closes on Done in every case, including when nothing was ticked.
            dialog.dismiss()
            dialogShownOnce = true
        })
        // Shown only if not already showing; each tap builds a new Dialog, so this check applies
        // to that new instance.
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
        Log.e(TAG, "setCheckBoxData: $selectedOptions")
        return selectedOptions
    }
    /**
     * Opens the single-choice dialog. One tap on an option stores it, closes the dialog and, when
     * hasDependent is 1, replaces the dependent rows with the ones linked to that option.
     */
    private fun setSpinnerData(
        data: MutableList<EditMember.StaticData>,
        tvOption: TextView,
        data1: MemberNewTable,
        position: Int
    ) {
        val dialog = Dialog(activity!!)
        // Not cancelable; it closes only through the close icon or by picking an option.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val recyclerView: RecyclerView = dialog.findViewById(R.id.plans_list_recycler)
        val header_text: TextView = dialog.findViewById(R.id.header_text)
        val etSearch: EditText = dialog.findViewById(R.id.etSearch)
        val right_header_icon: ImageView = dialog.findViewById(R.id.right_header_icon)
        header_text.text = activity!!.resources.getString(R.string.choose_options)

        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity!!)
        val mAdapter = StaticListAdapter(data)
        recyclerView.adapter = mAdapter
        right_header_icon.setOnClickListener(View.OnClickListener { v: View? ->
            dialog.dismiss()
            dialogShownOnce = true
        })
        // Search typing goes to SpinnerTextWatcher, which is given the same options, this adapter,
        // the dialog, the row's text view and its position.
        etSearch.addTextChangedListener(
            SpinnerTextWatcher(
                data, this,
                recyclerView, data1, dialog, tvOption, position
            )
        )
        // The picked label is trimmed before it is shown and stored, so " No" from an option
        // string with spaces is saved as "No". dialogShownOnce is set to false here, while the
        // other close paths set it to true.
        mAdapter.onItemClick = { model ->
            Log.e(TAG, " onItemClick option-> length ${model.name.length}")
            Log.e(TAG, " onItemClick option->  ${model.name.trim()}")
            Log.e(TAG, " onItemClick data1.hasDepended->  ${data1.hasDependent}")
            Log.e(TAG, " onItemClick data1.question->  ${data1.question}")
            dialog.dismiss()
            dialogShownOnce = false
            tvOption.text = model.name.trim()
            todosList[position].answer = model.name.trim()

            if (data1.hasDependent != null && data1.hasDependent == 1) {
                    // Same pruning as in the multiple-choice Done handler: the descendants of this
                    // question are gathered and removed before the new answer's follow-ups are
                    // loaded.
                    val tempList = ArrayList<MemberNewTable>()
                    tempList.clear()
                    todosList.forEach {
                        if (it.pqid == data1.id) {
                            addWithDependents(it, tempList)
                        }
                    }

                        val areDeleted = todosList.removeAll(tempList)
                        Log.e(TAG, "setSpinnerData: areDeleted $areDeleted")
                        // Here the query gets the single trimmed label, not a list of answers.
                        mQuestionDBVMM.getAllDependedQuestionByPqId(
                            data1.questionFor!!,
                            data1.id,
                            model.name.trim()
                        ).observeOnce(activity!! as LifecycleOwner,
                            {
                                val handler = Handler(Looper.getMainLooper())
                                // The result is handled 300 ms after it arrives, as in the
                                // multiple-choice path.
                                handler.postDelayed({
                                    if (it.size > 0) {
                                        Log.e(TAG, "Response depQuestList : ${it.size}")
                                        val tempList2 = ArrayList<MemberNewTable>()
                                        tempList2.clear()
                                        it.forEach {
                                            tempList2.add(
                                                MemberNewTable(
                                                    it.id,
                                                    todosList.get(0).buildingId,
                                                    todosList.get(0).buildingCode,
                                                    todosList.get(0).hoh,
                                                    todosList.get(0).hhCode,
                                                    todosList.get(0).state,
                                                    todosList.get(0).stateName,
                                                    todosList.get(0).district,
                                                    todosList.get(0).districtName,
                                                    todosList.get(0).block,
                                                    todosList.get(0).blockName,
                                                    todosList.get(0).gp,
                                                    todosList.get(0).gpName,
                                                    todosList.get(0).village,
                                                    todosList.get(0).villageName,
                                                    todosList.get(0).buildingType,
                                                    todosList.get(0).buildingTypeName,
                                                    todosList.get(0).memberId,
                                                    todosList.get(0).memberName,
                                                    it.id.toString(),
                                                    it.question,
                                                    it.questionType,
                                                    it.questionHint,
                                                    it.isRequired,
                                                    it.optionValues,
                                                    it.answer,
                                                    it.dependQues,
                                                    it.pqid,
                                                    it.hasDependent,
                                                    it.selectedOption,
                                                    it.questionFor,
                                                    it.helperText,
                                                    it.url,
                                                    it.imgURI,
                                                    it.question_section_id,
                                                    it.section_name,
                                                    it.position,
                                                    it.sectionPosition,
                                                    it.ansId,
                                                    it.mobilePos,
                                                    it.source,
                                                    it.isFocus,
                                                    todosList.get(0).isSaved,
                                                    todosList.get(0).isChecked,
                                                    todosList.get(0).isSync,

                                                )
                                            )
                                        }
                                        if (tempList2.size > 0) {
                                            todosList.addAll(
                                                tempList2
                                            )
                                            val sortedList = todosList.sortedWith(SpinnerMobilePosComparator<MemberNewTable>())
                                            todosList.clear()
                                            todosList.addAll(sortedList)
                                            // The host is told about the new list before the
                                            // rebind, which follows 100 ms later.
                                            mListener.onDependencyAdded(mNewSectionPosition, todosList)
                                            handler.postDelayed({
                                                notifyDataSetChanged()
                                            }, 100)
                                        }
                                    } else {
                                        // No follow-ups exist for this option, so the list just
                                        // loses the pruned rows and is rebound at once.
                                        notifyDataSetChanged()

                                    }
                                },300)

                            })

            } else {
                // The row has no dependents: the answer is already stored, and only a rebind
                // follows after 100 ms.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    notifyDataSetChanged()
                }, 100)
            }
        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Depth-first walk of the rows whose pqid is item's id. Because of the contains check, a row
     * is added only once and a loop of pqid links still ends. For example, if B's parent is A and
     * C's parent is B, calling this with B adds B and then C, but not A.
     */
    internal fun addWithDependents(item: MemberNewTable, out: MutableList<MemberNewTable>) {
        if (out.contains(item)) return
        out.add(item)
        todosList.forEach { if (it.pqid == item.id) addWithDependents(it, out) }
    }

    override fun getItemCount(): Int {
        return todosList.size
    }

    fun updateList(dataList: List<MemberNewTable>) {
        todosList.clear()
        todosList.addAll(dataList)

    }
    private fun setAnimation(viewToAnimate: View, position: Int) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            val animations =
                AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left)
            viewToAnimate.startAnimation(animations)
            lastPosition = position
        }
    }
    /**
     * The picker starts at the shared now Calendar. Its listener stores the chosen day back into
     * now and writes it as yyyy-MM-dd. The month passed in is zero-based, so month index 2 and day
     * 5 come out as 03 and 05.
     */
    fun initializeDateDialog(
        data1: MemberNewTable?,
        position: Int,
        tvDOB: TextView
    ) {
        fromDateSetListener =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                now[Calendar.YEAR] = year
                now[Calendar.MONTH] = monthOfYear
                now[Calendar.DATE] = dayOfMonth


                val fromDate: String =
                    SimpleDateFormat("yyyy-MM-dd", Locale.US ).format(now.time).toString()
                tvDOB.setText(fromDate)
                // The answer is read back from the text view just set, so it is exactly the
                // formatted string.
                todosList[position].answer = tvDOB.text.toString()
                notifyItemChanged(position)
            }
        DatePickerDialog(
            activity!!,
            fromDateSetListener,
            now[Calendar.YEAR],
            now[Calendar.MONTH],
            now[Calendar.DATE]
        ).show()
    }
    /**
     * Bottom-aligned, cancelable input dialog. The keyboard type and maximum length are set from
     * questionType, compared case-insensitively, and Save checks the text in the same way before
     * storing it.
     */
    private fun showEditTextDialog(context: Context?, data1: MemberNewTable, position: Int) {
        val dialog = Dialog(context!!)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.input_dialog_screen)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val sWindowLP = window?.attributes
        sWindowLP?.gravity = Gravity.BOTTOM
        window?.attributes = sWindowLP
        var tvQuestion: TextView = dialog.findViewById(R.id.tvQuestion)
        var tvSave: TextView = dialog.findViewById(R.id.tvSave)
        var tvCancel: TextView = dialog.findViewById(R.id.tvCancel)
        var etInputText: EditText = dialog.findViewById(R.id.etInputText)
        var til1: TextInputLayout = dialog.findViewById(R.id.til1)
        if (data1.questionType!!.lowercase() ==  QuestionTypes.TEXT.lowercase()
        ){
            etInputText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        if (data1.questionType!!.lowercase() == QuestionTypes.EMAIL.lowercase()
            ){
            etInputText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
        if (data1.questionType!!.lowercase() == QuestionTypes.NUMERIC.lowercase()
            ){
            etInputText.setInputType(InputType.TYPE_CLASS_NUMBER)
        }
        if (data1.questionType!!.lowercase() == QuestionTypes.AADHAR.lowercase()
        ){
            etInputText.setInputType(InputType.TYPE_CLASS_NUMBER);
            // setFilters replaces any filters the layout set. The length caps are 12 characters
            // here, 10 for MOBILE and PAN, and 6 for PIN, so typing stops at the limit and only
            // input that is too short can fail the checks on Save.
            etInputText.setFilters(arrayOf<InputFilter>(LengthFilter(12)))

        }
        if (data1.questionType!!.lowercase() == QuestionTypes.MOBILE.lowercase()
        ){
            etInputText.setInputType(InputType.TYPE_CLASS_NUMBER);
            etInputText.setFilters(arrayOf<InputFilter>(LengthFilter(10)))
        }
        if (data1.questionType!!.lowercase() == QuestionTypes.PIN.lowercase() ){
            etInputText.setInputType(InputType.TYPE_CLASS_NUMBER);
            etInputText.setFilters(arrayOf<InputFilter>(LengthFilter(6)))
        }
        if (data1.questionType!!.lowercase() ==  QuestionTypes.PAN.lowercase()
        ){
            etInputText.setInputType(InputType.TYPE_CLASS_TEXT);
            // setAllCaps only changes how the text is drawn; the value is uppercased separately in
            // the Save handler.
            etInputText.setAllCaps(true)
            etInputText.setFilters(arrayOf<InputFilter>(LengthFilter(10)))
        }

        tvQuestion.text = data1.question
        etInputText.setHint(data1.questionHint)
        if (data1.answer!!.isNotEmpty()) {
            // A previous answer is placed in the field, so saving without typing keeps it.
            etInputText.setText(data1.answer)
        }
        // The helper text under the field comes from the row's helperText.
        til1.setHelperText(data1.helperText)


        // A failed check shows an alert and leaves the dialog open with the text still in it. On
        // success the answer is stored, the row is rebound and the dialog closes.
        tvSave.setOnClickListener(View.OnClickListener { it: View? ->

            if (data1.questionType!!.lowercase() == QuestionTypes.PAN.lowercase()
                ){
                // The text is uppercased before validation, so lower-case input is accepted and
                // stored in upper case.
                val panNumber = etInputText.text.toString().uppercase()
                if(!Utill.isValidPanNumber(panNumber)){
                    Constants.showAlertForValidation(context,"Invalid PAN number!")
                }else{
                    // The raw text is stored first, and updateMyAnswer then overwrites it with the
                    // uppercased form; the rebind runs on a later frame, so it shows the
                    // upper-case value.
                    todosList[position].answer = etInputText.text.toString()
                    notifyItemChanged(position)
                    val ansStr = etInputText.text.toString().uppercase()
                    updateMyAnswer(data1, position, ansStr)

                    dialog.dismiss()
                }
            }
            else if (data1.questionType!!.lowercase() == QuestionTypes.EMAIL.lowercase()
                ){
                // Email text is passed unchanged both to Utill.isValidEmail and to storage.
                if(!Utill.isValidEmail(etInputText.text.toString())){
                    Constants.showAlertForValidation(context,"Invalid Email address!")
                }else{
                    todosList[position].answer = etInputText.text.toString()
                    notifyItemChanged(position)
                    updateMyAnswer(data1, position, etInputText.text.toString())
                    dialog.dismiss()
                }
            }
            else if (data1.questionType!!.lowercase() == QuestionTypes.AADHAR.lowercase()
                ){
                // Exactly 12 characters are required, so an 11-character entry is rejected. The
                // number keyboard limits what can be typed, but the characters themselves are not
                // checked here.
                if(etInputText.text.toString().length>12 || etInputText.text.toString().length<12){
                    Constants.showAlertForValidation(context,"Invalid Aadhar number!")
                }else{
                    todosList[position].answer = etInputText.text.toString()
                    notifyItemChanged(position)
                    updateMyAnswer(data1, position, etInputText.text.toString())
                    dialog.dismiss()
                }
            }
            else if (data1.questionType!!.lowercase() == QuestionTypes.MOBILE.lowercase()
                ){
                // Exactly 10 characters are required; for example, 9 digits shows the mobile
                // alert.
                if(etInputText.text.toString().length>10 || etInputText.text.toString().length<10){
                    Constants.showAlertForValidation(context,"Invalid Mobile number!")
                }else{
                    todosList[position].answer = etInputText.text.toString()
                    notifyItemChanged(position)
                    updateMyAnswer(data1, position, etInputText.text.toString())

                    dialog.dismiss()
                }
            }
            else if (data1.questionType!!.lowercase() == QuestionTypes.PIN.lowercase()
                ){
                // Exactly 6 characters are required.
                if(etInputText.text.toString().length>6 || etInputText.text.toString().length<6){
                    Constants.showAlertForValidation(context,"Invalid Pincode number!")
                }else{
                    todosList[position].answer = etInputText.text.toString()
                    notifyItemChanged(position)
                    updateMyAnswer(data1, position, etInputText.text.toString())
                    dialog.dismiss()
                }
            }else{
                // Other types are stored without checks; saving an empty field stores "" and the
                // row goes back to the enter_here prompt.
                todosList[position].answer = etInputText.text.toString()
                notifyItemChanged(position)
                updateMyAnswer(data1, position, etInputText.text.toString())
                dialog.dismiss()
            }

            dialogShownOnce = true

        })
        // Cancel leaves the stored answer untouched.
        tvCancel.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true

        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true

        }

    }
    private fun updateMyAnswer(data1: MemberNewTable, position: Int, ansString: String) {
        Log.e(TAG, "updateMyAnswer answer : ${ansString}")
        val updateTable = MemberNewTable(
            data1.id,
            data1.buildingId, data1.buildingCode, data1.hoh, data1.hhCode,
            data1.state, data1.stateName, data1.district, data1.districtName,
            data1.block, data1.blockName, data1.gp, data1.gpName,
            data1.village, data1.villageName, data1.buildingType,
            data1.buildingTypeName,
            data1.memberId, data1.memberName, data1.id.toString(),
            data1.question, data1.questionType, data1.questionHint, data1.isRequired,
            data1.optionValues, data1.answer, data1.dependQues, data1.pqid, data1.hasDependent,
            data1.selectedOption, data1.questionFor, data1.helperText, data1.url, data1.imgURI,
            data1.question_section_id, data1.section_name, data1.position, data1.sectionPosition,
            data1.ansId, data1.mobilePos, data1.source, data1.isFocus,
            data1.isSaved, data1.isChecked, data1.isSync

        )
        todosList[position].answer = ansString
    }
    /**
     * Dexter asks for the API 33+ permission set. The pad opens only when all of them are granted,
     * and if any is permanently denied the settings prompt appears. A plain denial that is not
     * permanent does nothing.
     */
    private fun myPermissions33AboveSign(
        questionType: String,
        context: Context,
        position: Int, data: MemberNewTable
    ) {

        // Dexter is built from the application context, while the signature dialog uses the
        // original context, because a Dialog needs an Activity's window.
        Dexter.withContext(context.applicationContext)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        Utill.showLog("permissions", "Granted")
                        openSignatureDialog(context, position, data)

                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                        Utill.showLog("permissions", "Denied")
                        showSettingsDialogAll(
                            context
                        )
                    }
                }

                // The request continues without showing any explanation first.
                override fun onPermissionRationaleShouldBeShown(
                    list: List<PermissionRequest>,
                    permissionToken: PermissionToken
                ) {
                    permissionToken.continuePermissionRequest()
                }
            }).withErrorListener { error ->
                Utill.showLog(
                    "permissions",
                    "dexterError :" + error.name
                )
            }
            .onSameThread()
            .check()
    }

    /**
     * Same flow as myPermissions33AboveSign, but for older API levels it asks for CAMERA and both
     * external storage permissions.
     */
    private fun myPermissionsSign(
        questionType: String,
        context: Context,
        position: Int, data: MemberNewTable
    ) {

        Dexter.withContext(context.applicationContext)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        Utill.showLog("permissions", "Granted")
                        openSignatureDialog(context, position, data)

                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                        Utill.showLog("permissions", "Denied")
                        showSettingsDialogAll(
                            context
                        )
                    }
                }

                // The request continues without an explanation, as in the API 33+ path.
                override fun onPermissionRationaleShouldBeShown(
                    list: List<PermissionRequest>,
                    permissionToken: PermissionToken
                ) {
                    permissionToken.continuePermissionRequest()
                }
            }).withErrorListener { error ->
                Utill.showLog(
                    "permissions",
                    "dexterError :" + error.name
                )
            }
            .onSameThread()
            .check()
    }
    /**
     * Prompt with a single button that opens the app's system settings page; the permissions can
     * then only be granted there.
     */
    fun showSettingsDialogAll(context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Need Permissions")
        builder.setMessage("Camera and Storage permissions are mandatory to access this feature.")
        builder.setPositiveButton("GOTO SETTINGS") { dialog, which ->
            dialog.cancel()
            openSettings(context)
        }
        builder.show()
    }

    // navigating user to app settings
    private fun openSettings(context: Context) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package name is written out here and not read from the context.
        val uri = Uri.fromParts("package", "com.tw.alvalix", null)
        intent.data = uri
        // NEW_TASK is needed because the context passed in may not be an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * Each call makes a new SignatureView inside the dialog's frame. Create renders the pad to a
     * bitmap, writes it to a file in the app's external pictures directory, and stores that file's
     * string form as the answer and its path as imgURI.
     */
    private fun openSignatureDialog(
        context: Context,
        position: Int,
        data: MemberNewTable
    ) {
        val dialog = Dialog(context)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.activity_signature)
        val window = dialog.window
        // The dialog window gets the light_grey background here, unlike the other dialogs, which
        // are transparent.
        window?.setBackgroundDrawable(
            ColorDrawable(
                context.resources.getColor(
                    R.color.light_grey
                )
            )
        )

        val header_text: TextView = dialog.findViewById(R.id.header_text)
        val buttonClear: TextView = dialog.findViewById(R.id.buttonClear)
        val buttonCreate: TextView = dialog.findViewById(R.id.buttonCreate)
        val flFrameview: FrameLayout = dialog.findViewById(R.id.frameLayout)
        val right_header_icon: ImageView = dialog.findViewById(R.id.right_header_icon)


        header_text.text = context.resources.getString(R.string.signature_pad)
        val sView = SignatureView(context)
        flFrameview.addView(sView)
        // The field is updated before the buttons are wired, so Clear and Create act on this pad.
        signatureView = sView
        buttonClear.setOnClickListener {
            signatureView.clear()
        }
        buttonCreate.setOnClickListener {
            val timeStamp: String =
                java.text.SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            // The name starts with JPEG_ and ends in .jpg, but the bytes written are PNG. If
            // getExternalFilesDir returns null, createTempFile falls back to the default temporary
            // directory.
            var imageFile: File = File.createTempFile(
                "JPEG_" + timeStamp + "_",
                ".jpg", /* suffix */
                context.applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) /* directory */
            )
            var capturedImagePath = imageFile.absolutePath
            // drawToBitmap requires the pad to be laid out, so Create only works once the dialog
            // has been shown and measured.
            val b = signatureView.drawToBitmap(
                Bitmap.Config.ARGB_8888
            )
            val fos = FileOutputStream(imageFile)
            val baos = ByteArrayOutputStream()
            // PNG is lossless, so the quality value of 100 has no effect.
            b.compress(Bitmap.CompressFormat.PNG, 100, baos)
            val array: ByteArray = baos.toByteArray()
            fos.write(array)
            fos.flush()
            fos.close()
            baos.close()
            val signatureUri: URI = imageFile.toURI()
            Log.e(TAG, "openSignatureDialog signatureUri : $signatureUri")
            // The answer is built from the file just written, not straight from the bitmap.
            var base64String = PathUtil.getBase64StringFile(File(capturedImagePath))

            todosList[position].answer = base64String
            todosList[position].imgURI = capturedImagePath
            // Rebinds the row, which decodes the new answer into ivCamera.
            notifyItemChanged(position)
            dialog.dismiss()
            dialogShownOnce = true
        }
        right_header_icon.setOnClickListener(View.OnClickListener { v ->
            dialog.dismiss()
            dialogShownOnce = true
        })
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }

    }

    fun setNewData(newData: List<MemberNewTable>) {

        val diffResult = DiffUtil.calculateDiff(
            DiffUtilCallback(todosList, newData)
        )
        todosList.clear()
        todosList.addAll(newData)
        diffResult.dispatchUpdatesTo(this)


    }
    /**
     * Returns a new list holding every current row in display order; the list is separate, but the
     * rows are the same objects.
     */
    fun getSelected(): ArrayList<MemberNewTable> {
        val stateList: ArrayList<MemberNewTable> = ArrayList()
        for (i in todosList.indices) {
            val state: MemberNewTable = todosList[i]
            stateList.add(state)
        }
        return stateList
    }
    /**
     * Any two MemberNewTable rows count as the same item, since only their classes are compared.
     * The diff therefore matches rows by position: rows with a different hashCode are reported as
     * changed, and rows past the shorter list's end are reported as inserted or removed.
     */
    class DiffUtilCallback(private val oldList: List<Any>, private val newList: List<Any>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldList[oldItemPosition].javaClass == newList[newItemPosition].javaClass

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldList[oldItemPosition].hashCode() == newList[newItemPosition].hashCode()
    }
    /**
     * Holds the parts of the shared row layout; each bind shows one input view (editTxt1,
     * llSpinner, llCheckBox or tvDOB) and hides the rest.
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
}
