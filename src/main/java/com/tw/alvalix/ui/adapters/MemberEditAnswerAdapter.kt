package com.tw.alvalix.ui.adapters

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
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
import com.tw.alvalix.data.models.QuestionTable
import com.tw.alvalix.data.viewmodel.QuestionDBVM
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.ui.QuestionScreen
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.PathUtil
import com.tw.alvalix.utils.QuestionTypes
import com.tw.alvalix.utils.SignatureView
import com.tw.alvalix.utils.Utill
import com.tw.alvalix.utils.observeOnce

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.json.JSONArray

/**
 * The activity argument serves as the Context for dialogs and resources and as the LifecycleOwner
 * for database lookups, so most paths require it to be non-null. newSectionPosition is handed back
 * unchanged in onDependencyAdded so the host knows which section's list changed.
 */
class MemberEditAnswerAdapter(mList: List<QuestionTable>,
                              activity: Activity?,
                              mlistener: Activity,
                              sectionItemPos:Int,
                              mQuestionDBVM: QuestionDBVM,
                              newSectionPosition: Int): RecyclerView.Adapter<MemberEditAnswerAdapter.NestedViewHolder>() {

    private val mList: List<QuestionTable> = mList
    /**
     * One calendar shared by every date row. Each pick overwrites it, so the next date dialog
     * opens on the last picked date instead of today.
     */
    val now: Calendar = Calendar.getInstance()
    internal val TAG = javaClass.simpleName
    private var lastPosition = -1
    /**
     * The rows actually shown and edited. The element type is nullable, but every read
     * dereferences with !!, so a null entry would throw on bind, on save or in getSelected.
     */
    var todosList: MutableList<QuestionTable?> = mutableListOf()
    var mainList = mutableListOf<QuestionTable>()
    internal var activity: Context? = activity
    private var sectionItemPos:Int = sectionItemPos
    internal var mNewSectionPosition: Int = newSectionPosition
    /**
     * The cast runs at construction, so a host that does not implement OnItemClickListener fails
     * with ClassCastException before any row is bound.
     */
    var mListener: OnItemClickListener = mlistener as OnItemClickListener
    /**
     * Replaced each time a date dialog opens, so it always captures the row and TextView of the
     * latest tap.
     */
    private lateinit var fromDateSetListener: DatePickerDialog.OnDateSetListener
    var mQuestionDBVMM: QuestionDBVM
    /**
     * Recreated by every signature dialog; the Create button reads whichever instance the current
     * dialog added.
     */
    private lateinit var signatureView: SignatureView
    /**
     * Set to true whenever one of the adapter's own dialogs is shown or closed, and reset to false
     * only when a single-choice option is picked. The date picker does not touch it.
     */
    internal var dialogShownOnce = false

    init {
        mainList = mList.toMutableList()
        todosList = mList.toMutableList()
        this.mQuestionDBVMM = mQuestionDBVM
        notifyDataSetChanged()
    }

    /**
     * Caches the views of one section_nested_item row; which of them are visible is decided per
     * question type in onBindViewHolder.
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

    interface OnItemClickListener {
        fun onDataClick(position: Int, data: QuestionTable, todosList: List<QuestionTable>)
        fun onDependencyAdded(sectionPosition: Int, updatedQuestions: List<QuestionTable>)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NestedViewHolder {
        return NestedViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.section_nested_item,
                parent, false)
        )
    }

    /**
     * Picks the input control for the row's questionType, shows the stored answer or a prompt
     * string, wires the tap that opens the matching editor, then writes the numbered question
     * title.
     */
    override fun onBindViewHolder(holder: NestedViewHolder, position: Int) {

        val data = todosList[position]

        Log.e(TAG, "onBindViewHolder todosList.size: " + todosList.size)
        Log.e(TAG, "onBindViewHolder question: " + data!!.question)
        Log.e(TAG, "onBindViewHolder answer: " + data.answer)
        Log.e(TAG, "onBindViewHolder hasDepended: " + data.question + " " + data.hasDependent)

        // setting answer value
        holder.editTxt1.text = data.answer

        // Exactly one of editTxt1, llCheckBox, llSpinner and tvDOB is made visible per type.
        // ivCamera shows the reference image from url for most types, but for CAMERA and DIGI_SIGN
        // it shows the answer image itself.
        when (data.questionType) {
            QuestionTypes.DROP_DOWN, QuestionTypes.RADIO -> {
                holder.editTxt1.visibility = View.GONE
                holder.llCheckBox.visibility = View.GONE
                holder.llSpinner.visibility = View.VISIBLE
                holder.tvDOB.visibility = View.GONE

                // A non-empty url is loaded by Picasso with no_image shown until the download
                // finishes; an empty url hides the image.
                if (data.url.toString().isNotEmpty()) {
                    holder.ivCamera.visibility = View.VISIBLE
                    Picasso.get()
                        .load(data.url)
                        .placeholder(R.drawable.no_image)
                        .into(holder.ivCamera)
                } else {
                    holder.ivCamera.visibility = View.GONE
                }

                // answer must be non-null for choice, date, camera and signature rows, because of
                // the !! dereference. An empty answer shows the choose_answer prompt instead.
                if (data.answer!!.isNotEmpty()) {
                    holder.tvOption.text = data.answer
                } else {
                    holder.tvOption.text = activity!!.resources.getString(R.string.choose_answer)
                }
                Log.e(TAG, "data: " + data)
                Log.e(TAG, "optionValue: " + data.optionValues)
                // optionValues is split on commas with no trimming, and each piece becomes one
                // option. For example "Yes,No" gives "Yes" and "No", while "Yes, No" gives "Yes"
                // and " No"; the single-choice pick trims the chosen name before saving it. A null
                // optionValues passes the != "" test and then throws at !!.
                if (data.optionValues != "" && data.optionValues!!.isNotEmpty()) {

                    // A fresh list per bind; getDataArrayList clears and refills it on every tap,
                    // so repeated taps never stack duplicate options.
                    var optionAL = mutableListOf<EditMember.StaticData>()

                    val body = JSONArray(data.optionValues.toString().split(",").toList())
                    Log.e(TAG, "body::: " + body)

                    val list: MutableList<String> = ArrayList()
                    for (i in 0 until body.length()) {
                        Log.e(TAG, "label -> " + body.getString(i))
                        list.add(body.getString(i).toString())
                    }

                    // The click listener is set only when options exist, so a question with empty
                    // optionValues never opens the chooser.
                    holder.llSpinner.setOnClickListener {
                        getDataArrayList(optionAL,list,holder.tvOption,
                            data, position)
                    }

                }
            }

            // Multi-choice rows: the saved answer is the selected labels joined by commas, and the
            // same comma parsing of optionValues supplies the checklist.
            QuestionTypes.CHECK_BOX -> {
                holder.editTxt1.visibility = View.GONE
                holder.llCheckBox.visibility = View.VISIBLE
                holder.llSpinner.visibility = View.GONE
                holder.tvDOB.visibility = View.GONE

                if (data.url.toString().isNotEmpty()) {
                    holder.ivCamera.visibility = View.VISIBLE
                    Picasso.get()
                        .load(data.url)
                        .placeholder(R.drawable.no_image)
                        .into(holder.ivCamera)
                } else {
                    holder.ivCamera.visibility = View.GONE
                }
                // A stored answer shows as its raw comma-joined text; only after Done in the
                // dialog does the label switch to the "N option_selected" form.
                if (data.answer!!.isNotEmpty()) {
                    holder.tvCheckoption.text = data.answer
                } else {
                    holder.tvCheckoption.text = activity!!.resources.getString(R.string.select_options)
                }
                Log.e(TAG, "data: " + data)
                if (data.optionValues != "" && data.optionValues!!.isNotEmpty()) {
                    // Same comma parsing as the single-choice branch; the list is rebuilt into
                    // CheckBoxClass entries on each tap.
                    var optionAL = mutableListOf<QuestionScreen.CheckBoxClass>()
                    val body = JSONArray(data.optionValues.toString().split(",").toList())
                    Log.e(TAG, "body::: $body")

                    val list: MutableList<String> = ArrayList()
                    for (i in 0 until body.length()) {
                        Log.e(TAG, "label -> " + body.getString(i))
                        list.add(body.getString(i).toString())
                    }

                    holder.llCheckBox.setOnClickListener {
                        getCheckedDataArrayList(
                            optionAL, list,
                            holder.tvCheckoption, data, position
                        )
                    }
                }
            }

            // Date rows show the stored yyyy-MM-dd text or the select_date prompt, and open a
            // DatePickerDialog on tap.
            QuestionTypes.CALENDER -> {
                holder.editTxt1.visibility = View.GONE
                holder.llCheckBox.visibility = View.GONE
                holder.llSpinner.visibility = View.GONE
                holder.tvDOB.visibility = View.VISIBLE

                if (data.url.toString().isNotEmpty()) {
                    holder.ivCamera.visibility = View.VISIBLE
                    Picasso.get()
                        .load(data.url)
                        .placeholder(R.drawable.no_image)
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
                    initializeDateDialog(data, position, holder.tvDOB)
                }
                Log.e(TAG, "onBindViewHolder Calender selected : " + holder.tvDOB.text)

            }

            // Camera rows delegate capture to the host through onDataClick; the adapter only
            // displays a stored answer.
            QuestionTypes.CAMERA -> {
                holder.editTxt1.visibility = View.GONE
                holder.llCheckBox.visibility = View.GONE
                holder.llSpinner.visibility = View.GONE
                holder.tvDOB.visibility = View.GONE
                holder.ivCamera.visibility = View.VISIBLE


                // The answer holds a base64-encoded image, which is decoded for display. tvDOB
                // receives text here but stays hidden in this branch.
                if (data.answer!!.isNotEmpty()) {
                    holder.tvDOB.text = data.answer
                    val bitmap1 = PathUtil.base64ToBitmap(data.answer!!)
                    holder.ivCamera.setImageBitmap(bitmap1)
                } else {
                    holder.tvDOB.text = activity!!.resources.getString(R.string.select_date)
                }

                holder.ivCamera.setOnClickListener {
                    mListener.onDataClick(position, data, todosList as List<QuestionTable>)
                }
                Log.e(TAG, "onBindViewHolder Calender selected : " + holder.tvDOB.text)

            }

            // Signature rows start with the signature drawable and replace it with the decoded
            // answer image when one is stored.
            QuestionTypes.DIGI_SIGN -> {
                holder.editTxt1.visibility = View.GONE
                holder.llCheckBox.visibility = View.GONE
                holder.llSpinner.visibility = View.GONE
                holder.tvDOB.visibility = View.GONE
                holder.ivCamera.visibility = View.VISIBLE
                holder.ivCamera.setImageDrawable(activity!!.getDrawable(R.drawable.signature))

                if (data.answer!!.isNotEmpty()) {
                    holder.tvDOB.text = data.answer
                    val bitmap1 = PathUtil.base64ToBitmap(data.answer!!)
                    holder.ivCamera.setImageBitmap(bitmap1)
                } else {
                    holder.tvDOB.text = activity!!.resources.getString(R.string.select_date)
                }

                holder.ivCamera.setOnClickListener {
                    // On API 33 and above the media-images permission is requested; below it, the
                    // external storage pair is requested. Either path opens the signature pad only
                    // after all requested permissions are granted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        myPermissions33AboveSign(
                            QuestionTypes.DIGI_SIGN,
                            holder.itemView.context,
                            position,
                            data
                        )
                    } else {
                        myPermissionsSign(
                            QuestionTypes.DIGI_SIGN,
                            holder.itemView.context,
                            position,
                            data
                        )
                    }
                }
                Log.e(TAG, "onBindViewHolder Calender selected : " + holder.tvDOB.text)

            }


            else -> {

                // Covers every remaining type (TEXT, EMAIL, NUMERIC, AADHAR, MOBILE, PIN, PAN and
                // any unknown type): a tappable text field that opens the bottom input dialog.
                holder.editTxt1.visibility = View.VISIBLE
                holder.llCheckBox.visibility = View.GONE
                holder.llSpinner.visibility = View.GONE
                holder.tvDOB.visibility = View.GONE


                // These exact-match checks only shape the row's own keyboard. Length limits and
                // validation live in showEditTextDialog, which compares types case-insensitively.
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

                if (data.url.isNotEmpty()) {
                    holder.ivCamera.visibility = View.VISIBLE
                    Picasso.get()
                        .load(data.url)
                        .placeholder(R.drawable.no_image)
                        .into(holder.ivCamera)
                } else {
                    holder.ivCamera.visibility = View.GONE
                }

                // ContextCompat.getColor is called with activity!!, so a null activity throws here
                // before the following null checks are reached.
                val grayColor: Int = ContextCompat.getColor(activity!!, R.color.darkGray)
                if (activity?.resources != null) {
                    holder.editTxt1.setTextColor(grayColor)
                }
                if (activity?.resources != null) {
                    holder.editTxt1.setHintTextColor(grayColor)
                }

                // The row text is not edited in place; a tap opens showEditTextDialog, which
                // writes the answer back and rebinds this position.
                holder.editTxt1.setOnClickListener {
                    showEditTextDialog(activity, data, position)
                }
                // An empty answer shows the enter_here prompt as the field's text, not as its
                // hint.
                if (data.answer!!.isNotEmpty()) {
                    holder.editTxt1.text = data.answer
                } else {
                    holder.editTxt1.text = activity!!.resources.getString(R.string.enter_here)
                }
            }
        }

        // Numbering is the adapter position plus one, so it shifts when dependent rows are
        // inserted above. For example, position 0 with isRequired "Yes" shows "1. *Name", and
        // without it shows "1.  Name".
        if (data.isRequired == "Yes") {
            holder.name.text = "${position + 1}. " + "*" + data.question
        } else {
            holder.name.text = "${position + 1}.  " + data.question
        }
        // Rows flagged isFocus stop any nested scroll in progress on their item view when bound.
        if (data.isFocus )
            holder.itemView.stopNestedScroll()

        activity?.resources?.let { holder.name.setTextColor(it.getColor(R.color.darkGray)) }
        activity?.resources?.let { holder.name.setHintTextColor(it.getColor(R.color.darkGray)) }

        Handler(Looper.getMainLooper()).postDelayed({
            if (position == sectionItemPos) {
                Log.e(TAG, "onBindViewHolder sectionItemPoss: $sectionItemPos")
                Log.e(TAG, "compare sectionItemPos: $sectionItemPos")

            }
        }, 1000)
    }

    /**
     * Turns the parsed labels into StaticData entries and opens the single-choice dialog; with no
     * labels nothing is shown.
     */
    private fun getDataArrayList(
        optionAL: MutableList<EditMember.StaticData>,
        list: MutableList<String>,
        tvOption: TextView,
        data: QuestionTable,
        pos: Int,
    ) {
        optionAL.clear()
        for (i in list) {
            optionAL.add(EditMember.StaticData(i))
        }

        if (optionAL.size > 0) {
            setSpinnerData(optionAL, tvOption, data, pos)
        }
    }

    /**
     * Each entry gets its index and label and starts unchecked, so the dialog never pre-selects
     * the options already saved in the answer.
     */
    private fun getCheckedDataArrayList(
        optionAL: MutableList<QuestionScreen.CheckBoxClass>,
        list: MutableList<String>,
        tvOption: TextView,
        data: QuestionTable,
        pos: Int,
    ) {
        optionAL.clear()
        for (i in list.indices) {
            optionAL.add(QuestionScreen.CheckBoxClass(i, list[i], false))
        }

        if (optionAL.size > 0) {
            setCheckBoxData(optionAL, tvOption, data, pos)
        }
    }

    /**
     * Opens the multi-choice dialog. Done saves the selected labels as one comma-joined answer
     * and, for questions with dependents, replaces the dependent rows with those matching every
     * selected label.
     */
    private fun setCheckBoxData(
        data: MutableList<QuestionScreen.CheckBoxClass>,
        tvOption: TextView,
        data1: QuestionTable,
        pos: Int,
    ): String {
        val dialog = Dialog(activity!!)
        var selectedBuilding = ""
        // Not cancelable, so the dialog closes only through the header close icon (answer
        // unchanged) or Done.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_checkbox)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val recyclerView = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        val rightHeaderIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)

        val ivDone = dialog.findViewById<ImageView>(R.id.ivDone)
        val flCheckbox = dialog.findViewById<FrameLayout>(R.id.flCheckbox)
        // The flCheckbox area of the dialog layout is hidden in this dialog.
        flCheckbox.visibility = View.GONE

        headerText.text = activity!!.resources.getString(R.string.select_options)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity!!)
        val mAdapter = CheckedAdapter(
            activity!!, data as ArrayList<QuestionScreen.CheckBoxClass>
        )
        recyclerView.adapter = mAdapter
        // Clear the selected items from the adapter when the dialog is opened
        mAdapter.getSelected().clear()

        Log.e(TAG, "setBuildingData mAdapter.getSelected() : ${mAdapter.getSelected().size}")

        // Closing through the header icon discards the selection and leaves the stored answer as
        // it was.
        rightHeaderIcon.setOnClickListener {
             dialog.dismiss()
            dialogShownOnce = true
        }
        // Filters the shown options by the typed text
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val filtered = data.filter { it.name.contains(s.toString(), ignoreCase = true) }
                recyclerView.adapter = CheckedAdapter(activity!!, ArrayList(filtered))
            }
        })



        // With no option selected, Done only dismisses the dialog; the answer, the label and the
        // dependent rows stay as they were.
        ivDone.setOnClickListener {
            if (mAdapter.getSelected().size > 0) {
                val builder = StringBuilder()

                // Joins the selected names and strips the trailing comma. For example, A and B
                // selected gives "A,B," and then "A,B", and the label reads "2 option_selected".
                for (position in 0 until mAdapter.getSelected().size) {
                    builder.append(mAdapter.getSelected()[position].name).append(",")
                }
                selectedBuilding = builder.toString()
                if (selectedBuilding.endsWith(","))
                    selectedBuilding =
                        selectedBuilding.substring(0, selectedBuilding.length - 1)
                tvOption.text =
                    "${mAdapter.getSelected().size} ${activity!!.resources.getString(R.string.option_selected)}"
                todosList[pos]!!.answer = selectedBuilding

                // Splits data1's answer on commas and trims each piece, giving the list of answer
                // values used as the dependency key. For example " A , B" becomes A and B.
                val answersListt = data1.answer!!.trim().split(",").toTypedArray()


                val answersArr = mutableListOf<String>()
                for (result in answersListt) {
                    answersArr.add(result.trim())
                }
                Log.e(
                    TAG,
                    "showDependedQuestions Constants.SELECTED_SURVEY_ID: ${Constants.SELECTED_SURVEY_ID}"
                )
                Log.e(TAG, "showDependedQuestions model.id: ${data1.id}")
                Log.e(TAG, "showDependedQuestions answersListt: $answersListt")
                Log.e(TAG, "showDependedQuestions answersListt.toList(): ${answersArr.toList()}")

                // Only questions flagged hasDependent equal to 1 trigger the lookup; others just
                // rebind after 100 ms.
                if (data1.hasDependent == 1) {


                    val newList1 = mutableListOf<QuestionTable>()
                    newList1.clear()
                    // Gathers every row whose pqid is this question's id, plus all rows that hang
                    // off those rows, so a whole dependent subtree is removed, not just its first
                    // level.
                    for (i in todosList) {
                        if (i!!.pqid == data1.id) {
                            addWithDependents(i, newList1)
                        }
                    }

                    val areDeleted = todosList.removeAll(newList1)
                    Log.e(TAG, "setSpinnerData: areDeleted $areDeleted")

                    // The query receives all selected values at once, so the result holds the
                    // follow-ups of every chosen option. observeOnce delivers a single result to
                    // the activity as LifecycleOwner.
                    mQuestionDBVMM.getAllDependedQuestionByPqId(
                        data1.questionFor!!,
                        data1.id,
                        answersArr.toList()
                    ).observeOnce(
                        activity!! as LifecycleOwner
                    ) { depQuestList ->
                        Handler(Looper.getMainLooper()).postDelayed({

                            // Processing waits 300 ms after the result arrives; an empty result
                            // leaves the old dependents removed and only refreshes the label and
                            // the list.
                            if (depQuestList.size > 0) {
                                Log.e(
                                    TAG,
                                    "Response depQuestList : " + depQuestList.size
                                )

                                if (depQuestList.size > 0) {
                                    val newList: MutableList<QuestionTable> = java.util.ArrayList()
                                    newList.clear()
                                    for (i in depQuestList.indices) {
                                        val managersTable = QuestionTable(
                                            depQuestList[i].id,
                                            depQuestList[i].surveyId,
                                            depQuestList[i].question,
                                            depQuestList[i].questionType,
                                            depQuestList[i].questionHint,
                                            depQuestList[i].isRequired,
                                            depQuestList[i].optionValues,
                                            depQuestList[i].answer,
                                            depQuestList[i].dependQues,
                                            depQuestList[i].pqid,
                                            depQuestList[i].hasDependent,
                                            depQuestList[i].selectedOption,
                                            depQuestList[i].questionFor,
                                            depQuestList[i].helperText,
                                            depQuestList[i].source,
                                            depQuestList[i].createdAt,
                                            depQuestList[i].updatedAt,
                                            depQuestList[i].url,
                                            depQuestList[i].imgURI,
                                            question_section_id = depQuestList[i].question_section_id,
                                            section_name = depQuestList[i].section_name,
                                            position = depQuestList[i].position,
                                            sectionPosition = depQuestList[i].sectionPosition,
                                            ansId = depQuestList[i].ansId,
                                            mobilePos = depQuestList[i].mobilePos,
                                            isFocus = depQuestList[i].isFocus,
                                            isSync = depQuestList[i].isSync)

                                        newList.add(managersTable)
                                    }

                                    if (newList.size > 0) {
                                        // New rows are appended and the whole list is re-sorted by
                                        // position, which slots each dependent next to its parent
                                        // according to the stored position values.
                                        todosList.addAll(newList)

                                        val sortedList = todosList.sortedBy { it?.position }

                                        todosList.clear()
                                        todosList.addAll(sortedList)

                                        // The label is set again after 200 ms, following the
                                        // notifyDataSetChanged below, so the "N option_selected"
                                        // text is shown on the rebound row rather than the raw
                                        // answer.
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            tvOption.text =
                                                "${mAdapter.getSelected().size} ${activity!!.resources.getString(R.string.option_selected)}"
                                        }, 200)

                                        mListener.onDependencyAdded(
                                            mNewSectionPosition,
                                            todosList as MutableList<QuestionTable>
                                        )
                                        notifyDataSetChanged()

                                    }
                                }
                            } else {
                                Handler(Looper.getMainLooper()).postDelayed({
                                    tvOption.text =
                                        "${mAdapter.getSelected().size} ${activity!!.resources.getString(R.string.option_selected)}"
                                }, 200)
                                notifyDataSetChanged()
                            }
                        }, 300)
                    }
                } else {
                    Handler(Looper.getMainLooper()).postDelayed({
                        notifyDataSetChanged()
                    }, 100)
                }
            }
            // Runs on every Done tap, including when nothing was selected.
            dialog.dismiss()
            dialogShownOnce = true
        }

        // dialog.show is guarded by isShowing; the dialog is new here, so it is always shown.
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
        Log.e(TAG, "setCheckBoxData: $selectedBuilding")
        return selectedBuilding
    }

    /**
     * Opens the single-choice dialog. Picking an option saves its trimmed name as the answer and,
     * for questions with dependents, swaps in the dependent rows for that option.
     */
    private fun setSpinnerData(
        data: MutableList<EditMember.StaticData>,
        tvOption: TextView,
        data1: QuestionTable,
        pos: Int,
    ) {

        val dialog = Dialog(activity!!)
        // Not cancelable: only the close icon (no change) or picking an option closes it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val recyclerView = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        val rightHeaderIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)


        headerText.text = activity!!.resources.getString(R.string.choose_options)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity!!)
        val mAdapter = StaticListAdapter(
            data
        )
        recyclerView.adapter = mAdapter

        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }
        // Filters the shown options by the typed text; picking a filtered option answers the question
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val filtered = data.filter { it.name.contains(s.toString(), ignoreCase = true) }.toMutableList()
                val filteredAdapter = StaticListAdapter(filtered)
                recyclerView.adapter = filteredAdapter
                // onItemClick is copied when text is typed, which happens only after the
                // assignment below has run, so every filtered adapter carries the same pick
                // handler.
                filteredAdapter.onItemClick = mAdapter.onItemClick
            }
        })

        mAdapter.onItemClick = { model ->

            Log.e(TAG, " onItemClick option-> length ${model.name.length}")
            Log.e(TAG, " onItemClick option->  ${model.name.trim()}")
            Log.e(TAG, " onItemClick data1.hasDepended->  ${data1.hasDependent}")
            Log.e(TAG, " onItemClick data1.question->  ${data1.question}")


            dialog.dismiss()
            dialogShownOnce = false
            tvOption.text = model.name.trim()
            todosList[pos]!!.answer = model.name.trim()

            if (data1.hasDependent == 1) {


                val newList = mutableListOf<QuestionTable>()
                newList.clear()
                // addWithDependents walks pqid links recursively, so removing Q2 (pqid = this id)
                // also removes Q3 whose pqid is Q2's id.
                for (i in todosList) {
                    if (i!!.pqid == data1.id) {
                        addWithDependents(i, newList)
                    }
                }

                // The dependents of the previous answer (rows whose pqid is this question's id,
                // and the rows that depend on those) are removed before the lookup. Changing the answer therefore replaces them
                // instead of stacking a second set. If the lookup returns nothing, they stay
                // removed.
                val areDeleted = todosList.removeAll(newList)
                Log.e(TAG, "setSpinnerData: areDeleted $areDeleted")

                // Unlike the multi-choice path, the key here is the single trimmed option name.
                mQuestionDBVMM.getAllDependedQuestionByPqId(
                    data1.questionFor!!,
                    data1.id,
                    model.name.trim()
                ).observeOnce(
                    activity!! as LifecycleOwner
                ) { depQuestList ->
                    Handler(Looper.getMainLooper()).postDelayed({
                        // An empty result still rebinds the list right away, so the removed
                        // dependents disappear from the screen.
                        if (depQuestList.size > 0) {


                            Log.e(
                                TAG,
                                "Response depQuestList : " + depQuestList.size
                            )

                            val newList: MutableList<QuestionTable> = java.util.ArrayList()
                            newList.clear()
                            for (i in depQuestList.indices) {
                                // Copies each result row into a new QuestionTable with every field
                                // unchanged, as in the multi-choice path.
                                val managersTable = QuestionTable(
                                    depQuestList[i].id,
                                    depQuestList[i].surveyId,
                                    depQuestList[i].question,
                                    depQuestList[i].questionType,
                                    depQuestList[i].questionHint,
                                    depQuestList[i].isRequired,
                                    depQuestList[i].optionValues,
                                    depQuestList[i].answer,
                                    depQuestList[i].dependQues,
                                    depQuestList[i].pqid,
                                    depQuestList[i].hasDependent,
                                    depQuestList[i].selectedOption,
                                    depQuestList[i].questionFor,
                                    depQuestList[i].helperText,
                                    depQuestList[i].source,
                                    depQuestList[i].createdAt,
                                    depQuestList[i].updatedAt,
                                    depQuestList[i].url,
                                    depQuestList[i].imgURI,
                                    question_section_id = depQuestList[i].question_section_id,
                                    section_name = depQuestList[i].section_name,
                                    position = depQuestList[i].position,
                                    sectionPosition = depQuestList[i].sectionPosition,
                                    ansId = depQuestList[i].ansId,
                                    mobilePos = depQuestList[i].mobilePos,
                                    isFocus = depQuestList[i].isFocus,
                                    isSync = depQuestList[i].isSync)

                                newList.add(managersTable)
                            }

                            if (newList.size > 0) {
                                // Appends and sorts by position, so the new dependents appear
                                // among the existing rows according to their stored position.
                                todosList.addAll(newList)

                                val sortedList = todosList.sortedBy { it?.position }

                                todosList.clear()
                                todosList.addAll(sortedList)

                                // The host is told before the list is redrawn; the redraw follows
                                // after a further 100 ms.
                                mListener.onDependencyAdded(
                                    mNewSectionPosition,
                                    todosList as MutableList<QuestionTable>
                                )
                                Handler(Looper.getMainLooper()).postDelayed({
                                    notifyDataSetChanged()
                                }, 100)
                            }
                        } else {
                            notifyDataSetChanged()
                        }
                    }, 300)
                }
            } else {
                // Questions without dependents just rebind after 100 ms to show the picked value.
                Handler(Looper.getMainLooper()).postDelayed({
                    notifyDataSetChanged()
                }, 100)
            }
        }
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    private fun showEditTextDialog(mActivity: Context?, data: QuestionTable, pos: Int) {
        val dialog = Dialog(mActivity!!)
        // Cancelable, so back or a tap outside closes it without saving, like Cancel.
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.input_dialog_screen)

        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val wlp: WindowManager.LayoutParams? = window?.attributes
        // Gravity BOTTOM places the dialog at the bottom edge of the screen.
        wlp?.gravity = Gravity.BOTTOM
        window?.attributes = wlp

        val view = dialog.findViewById<TextView>(R.id.tvQuestion)
        val tvSave = dialog.findViewById<TextView>(R.id.tvSave)
        val tvCancel = dialog.findViewById<TextView>(R.id.tvCancel)
        val inputText = dialog.findViewById<EditText>(R.id.etInputText)
        val til1 = dialog.findViewById<TextInputLayout>(R.id.til1)

        // Types are compared in lowercase, so a questionType stored in a different case still gets
        // the right keyboard here, unlike the exact match used in onBindViewHolder.
        if (data.questionType!!.lowercase(Locale.ROOT) == QuestionTypes.TEXT.lowercase(Locale.ROOT)) {
            inputText.inputType = InputType.TYPE_CLASS_TEXT
        }
        if (data.questionType!!.lowercase(Locale.ROOT) == QuestionTypes.EMAIL.lowercase(Locale.ROOT)) {
            inputText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        if (data.questionType!!.lowercase(Locale.ROOT) == QuestionTypes.NUMERIC.lowercase(Locale.ROOT)) {
            inputText.inputType = InputType.TYPE_CLASS_NUMBER
        }
        if (data.questionType!!.lowercase(Locale.ROOT) == QuestionTypes.AADHAR.lowercase(Locale.ROOT)) {
            inputText.inputType = InputType.TYPE_CLASS_NUMBER
            // LengthFilter caps what can be typed, and save then demands exactly that length: 12
            // for AADHAR, 10 for MOBILE, 6 for PIN.
            inputText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(12))
        }
        if (data.questionType!!.lowercase(Locale.ROOT) == QuestionTypes.MOBILE.lowercase(Locale.ROOT)) {
            inputText.inputType = InputType.TYPE_CLASS_NUMBER
            inputText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        }
        if (data.questionType!!.lowercase(Locale.ROOT) == QuestionTypes.PIN.lowercase(Locale.ROOT)) {
            inputText.inputType = InputType.TYPE_CLASS_NUMBER
            inputText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
        }
        if (data.questionType!!.lowercase(Locale.ROOT) == QuestionTypes.PAN.lowercase(Locale.ROOT)) {
            inputText.inputType = InputType.TYPE_CLASS_TEXT
            // PAN accepts letters, shown in capitals, up to 10 characters; the saved value is
            // upper-cased before validation.
            inputText.setAllCaps(true)
            inputText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        }

        view.text = data.question
        inputText.hint = data.questionHint
        // The current answer is placed in the field, so saving without typing keeps it.
        if (data.answer!!.isNotEmpty()) {
            inputText.setText(data.answer)
        }
        til1.helperText = data.helperText

        // On a validation failure an alert is shown and the dialog stays open with the typed text.
        // On success the row is updated, rebound and the dialog closed.
        tvSave.setOnClickListener {

            if (data.questionType!!.lowercase(Locale.ROOT) == QuestionTypes.PAN.lowercase(Locale.ROOT)) {
                // Validation runs on the upper-cased text, and updateMyAnswer stores that
                // upper-cased text, replacing the raw text written just before.
                val pan = inputText.text.toString().uppercase(Locale.ROOT)
                val validPan = Utill.isValidPanNumber(pan)
                if (!validPan) {
                    Constants.showAlertForValidation(
                        mActivity,
                        "Invalid PAN number!"
                    )
                } else {
                    todosList[pos]!!.answer = inputText.text.toString()
                    notifyItemChanged(pos)

                    updateMyAnswer(
                        data, pos, inputText.text.toString().uppercase(Locale.ROOT)
                    )
                    dialog.dismiss()
                }
            } else if (data.questionType!!.lowercase(Locale.ROOT) == QuestionTypes.EMAIL.lowercase(Locale.ROOT)) {
                val validEmail = Utill.isValidEmail(inputText.text.toString())
                if (!validEmail) {
                    Constants.showAlertForValidation(
                        mActivity,
                        "Invalid Email address!"
                    )
                } else {
                    todosList[pos]!!.answer = inputText.text.toString()
                    notifyItemChanged(pos)

                    updateMyAnswer(data, pos, inputText.text.toString())
                    dialog.dismiss()
                }
            } else if (data.questionType!!.lowercase(Locale.ROOT) == QuestionTypes.AADHAR.lowercase(Locale.ROOT)) {
                // The length must be exactly 12; for example 11 digits fail. Content is not
                // checked beyond the numeric keyboard.
                if (inputText.text.toString().length > 12 || inputText.text.toString().length < 12) {
                    Constants.showAlertForValidation(
                        mActivity,
                        "Invalid Aadhar number!"
                    )
                } else {
                    todosList[pos]!!.answer = inputText.text.toString()
                    notifyItemChanged(pos)

                    updateMyAnswer(data, pos, inputText.text.toString())
                    dialog.dismiss()
                }
            } else if (data.questionType!!.lowercase(Locale.ROOT) == QuestionTypes.MOBILE.lowercase(Locale.ROOT)) {
                // Exactly 10 characters are required, so "98765" raises the alert and keeps the
                // dialog open.
                if (inputText.text.toString().length > 10 || inputText.text.toString().length < 10) {
                    Constants.showAlertForValidation(
                        mActivity,
                        "Invalid Mobile number!"
                    )
                } else {
                    todosList[pos]!!.answer = inputText.text.toString()
                    notifyItemChanged(pos)
                    updateMyAnswer(data, pos, inputText.text.toString())
                    dialog.dismiss()
                }
            } else if (data.questionType!!.lowercase(Locale.ROOT) == QuestionTypes.PIN.lowercase(Locale.ROOT)) {
                // Exactly 6 characters are required.
                if (inputText.text.toString().length > 6 || inputText.text.toString().length < 6) {
                    Constants.showAlertForValidation(
                        mActivity,
                        "Invalid Pincode number!"
                    )
                } else {
                    todosList[pos]!!.answer = inputText.text.toString()
                    notifyItemChanged(pos)

                    updateMyAnswer(data, pos, inputText.text.toString())
                    dialog.dismiss()
                }
            } else {
                // Any other type is saved as typed, including an empty string, with no validation.
                todosList[pos]!!.answer = inputText.text.toString()
                notifyItemChanged(pos)

                updateMyAnswer(data, pos, inputText.text.toString())
                dialog.dismiss()
            }

            // Set after every Save tap, whether or not the input passed validation.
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

    private fun updateMyAnswer(data: QuestionTable, pos: Int, answer: String) {
        Log.e(TAG, "updateMyAnswer answer : " + answer)
        val questionTable = QuestionTable(
            data.id,
            data.surveyId,
            data.question,
            data.questionType,
            data.questionHint,
            data.isRequired,
            data.optionValues,
            data.answer,
            data.dependQues,
            data.pqid,
            data.hasDependent,
            data.selectedOption,
            data.questionFor,
            data.helperText,
            data.source,
            data.createdAt,
            data.updatedAt,
            data.url,
            data.imgURI,
            question_section_id = data.question_section_id,
            section_name = data.section_name,
            position = data.position,
            sectionPosition = data.sectionPosition,
            ansId = data.ansId,
            mobilePos = data.mobilePos,
            isFocus = data.isFocus,
            isSync = data.isSync
        )

        todosList[pos]!!.answer = answer
    }

    /**
     * Depth-first collection of item and every row whose pqid points to it, transitively. The
     * contains check skips rows already collected, so shared descendants are added once and a pqid
     * cycle cannot recurse forever.
     */
    private fun addWithDependents(item: QuestionTable, out: MutableList<QuestionTable>) {
        if (out.contains(item)) return
        out.add(item)
        todosList.forEach { if (it!!.pqid == item.id) addWithDependents(it, out) }
    }

    override fun getItemCount(): Int {
        return todosList.size
    }

    /**
     * Replaces the rows without any notify call, so the caller must call a notify method
     * afterwards for the screen to update.
     */
    fun updateList(dataList: List<QuestionTable>) {
        todosList.clear()
        todosList.addAll(dataList)
    }

    private fun setAnimation(viewToAnimate: View, position: Int) {
        if (position > lastPosition) {
            val animation = AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left)
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }

    /**
     * Opens a date picker starting at the shared calendar's date. A pick is stored as yyyy-MM-dd
     * in the row's answer and the row is rebound.
     */
    fun initializeDateDialog(data: QuestionTable?, position: Int, tvDOB: TextView) {
        fromDateSetListener =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                now.set(Calendar.YEAR, year)
                // monthOfYear is zero-based, so month index 2 is formatted as 03.
                now.set(Calendar.MONTH, monthOfYear)
                now.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                // The Locale.US formatter keeps the digits ASCII whatever the device locale.
                val myFormat = "yyyy-MM-dd"
                val sidf = SimpleDateFormat(
                    myFormat,
                    Locale.US
                )
                tvDOB.text = sidf.format(now.time).toString()

                todosList[position]!!.answer = tvDOB.text.toString()
                notifyItemChanged(position)
            }
        // DATE and DAY_OF_MONTH are the same Calendar field, so the dialog opens on the calendar's
        // current day.
        DatePickerDialog(
            activity!!,
            fromDateSetListener,
            now.get(Calendar.YEAR),
            now.get(Calendar.MONTH),
            now.get(Calendar.DATE)
        ).show()
    }

    /**
     * Swaps in newData and lets DiffUtil dispatch granular updates instead of a full refresh.
     */
    fun setNewData(newData: MutableList<QuestionTable>) {
        val diffCallback = DiffUtilCallback(todosList as MutableList<QuestionTable>, newData)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        todosList.clear()
        todosList.addAll(newData)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Compares two snapshots for DiffUtil using only each element's class and hashCode.
     */
    class DiffUtilCallback(private val oldList: List<Any>, private val newList: List<Any>) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Any two QuestionTable rows count as the same item, so the diff matches rows by order and
         * reports content changes rather than moves.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition]::class.java == newList[newItemPosition]::class.java
        }

        /**
         * Contents are equal when hash codes are equal.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].hashCode() == newList[newItemPosition].hashCode()
        }

    }


    /**
     * Requests the camera and media-image permissions used on API 33 and above, then opens the
     * signature pad for the row at pos.
     */
    private fun myPermissions33AboveSign(
        questionCode: String,
        context: Context,
        pos: Int,
        data: QuestionTable,
    ) {
        // Dexter is given the application context. onSameThread delivers the listener callbacks on
        // the calling thread, which here is the main thread of the click.
        Dexter.withContext(context.applicationContext)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
                    // Only a full grant opens the pad; a partial grant that is not permanent does
                    // nothing until the user taps again.
                    if (multiplePermissionsReport.areAllPermissionsGranted()) {
                        Utill.showLog("permissions", "Granted")
                        openSignatureDialog(context, pos, data)
                    }
                    // A permanent denial of any requested permission routes the user to the app's
                    // settings screen, since the system will no longer prompt.
                    if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
                        Utill.showLog("permissions", "Denied")
                        showSettingsDialogAll(context)
                    }
                }

                // The request continues straight away without showing any explanation first.
                override fun onPermissionRationaleShouldBeShown(
                    list: List<PermissionRequest>,
                    permissionToken: PermissionToken,
                ) {
                    permissionToken.continuePermissionRequest()
                }
            }).withErrorListener { dexterError ->
                Utill.showLog("permissions", "dexterError :${dexterError.name}")
            }.onSameThread()
            .check()
    }


    /**
     * Same flow as the API 33 variant, but requests camera plus the read and write external
     * storage permissions used below API 33.
     */
    private fun myPermissionsSign(
        questionCode: String,
        context: Context,
        pos: Int,
        data: QuestionTable,
    ) {
        Dexter.withContext(context.applicationContext)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
                    if (multiplePermissionsReport.areAllPermissionsGranted()) {
                        Utill.showLog("permissions", "Granted")
                        openSignatureDialog(context, pos, data)
                    }
                    if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
                        Utill.showLog("permissions", "Denied")
                        showSettingsDialogAll(context)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    list: List<PermissionRequest>,
                    permissionToken: PermissionToken,
                ) {
                    permissionToken.continuePermissionRequest()
                }
            }).withErrorListener { dexterError ->
                Utill.showLog("permissions", "dexterError :${dexterError.name}")
            }.onSameThread()
            .check()
    }

    /**
     * Explains why the permissions are needed and offers one button that opens the app's system
     * settings page.
     */
    fun showSettingsDialogAll(context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Need Permissions")
        builder.setMessage("Camera and Storage permissions are mandatory to access this feature.")
        builder.setPositiveButton("GOTO SETTINGS") { dialog: DialogInterface, _: Int ->
            dialog.cancel()
            openSettings(context)
        }

        builder.show()
    }

    /**
     * Opens the system app-details screen so the user can grant permissions there.
     */
    private fun openSettings(context: Context) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package URI is built from the fixed name com.tw.alvalix rather than read from the
        // context.
        val uri = Uri.fromParts("package", "com.tw.alvalix", null)
        intent.data = uri
        // NEW_TASK allows the start from a context that is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * Shows a full-window signature pad. Create saves the drawing to a file, stores its base64
     * text as the row's answer and the file path in imgURI, then rebinds the row.
     */
    private fun openSignatureDialog(context: Context, pos: Int, data: QuestionTable) {
        val dialog = Dialog(context)
        // Only Create or the close icon dismisses the pad; closing leaves the answer unchanged.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.activity_signature)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(context.resources.getColor(R.color.light_grey)))

        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val buttonClear = dialog.findViewById<TextView>(R.id.buttonClear)
        val buttonCreate = dialog.findViewById<TextView>(R.id.buttonCreate)
        val frameLayout = dialog.findViewById<FrameLayout>(R.id.frameLayout)
        val rightHeaderIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)
        headerText.text = context.resources.getString(R.string.signature_pad)

        // A new SignatureView is added to the frame each time, so a reopened pad starts blank.
        signatureView = SignatureView(context)
        frameLayout.addView(signatureView)

        buttonClear.setOnClickListener {
            signatureView.clear()
        }

        // Each Create writes a new uniquely named temporary file; earlier signature files are not
        // removed here.
        buttonCreate.setOnClickListener {
            // If getExternalFilesDir returns null, File.createTempFile falls back to the default
            // temporary directory.
            val file = File.createTempFile(
                "JPEG_" + java.text.SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()) + "_",
                ".jpg",
                context.applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            )
            val path = file.absolutePath
            // The bitmap is the view's drawn content at its current size; the byte stream below
            // holds it encoded as PNG.
            val bitmap: Bitmap = signatureView.drawToBitmap(Bitmap.Config.ARGB_8888)
            val fileOutputStream = FileOutputStream(file)
            val bytearrayoutputstream = ByteArrayOutputStream()
            bitmap.compress(
                Bitmap.CompressFormat.PNG,
                100,
                bytearrayoutputstream
            )

            fileOutputStream.write(bytearrayoutputstream.toByteArray())
            fileOutputStream.flush()
            fileOutputStream.close()
            bytearrayoutputstream.close()

            val uri = file.toURI()
            Log.e(TAG, "openSignatureDialog signatureUri : $uri")

            // The answer is re-read from the saved file and base64-encoded, the same form the bind
            // code decodes for display.
            val bitmaps1 = PathUtil.getBase64StringFile(File(path))
            todosList[pos]!!.answer = bitmaps1

            // imgURI keeps the file path next to the base64 answer.
            todosList[pos]!!.imgURI = path
            notifyItemChanged(pos)
            dialog.dismiss()
            dialogShownOnce = true
        }
        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }

    }

    /**
     * Returns a new list holding every row in display order, including inserted dependents, not
     * only answered ones; a null row would throw here.
     */
    fun getSelected(): ArrayList<QuestionTable> {
        val selectedStrList = ArrayList<QuestionTable>()

        for (i in todosList.indices) {

            selectedStrList.add(todosList[i]!!)

        }
        return selectedStrList
    }

    /**
     * The id is the position, so it changes for every row below a point where dependents are
     * inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a holder is only ever reused for the same position
     * and no row is rebound into another row's holder.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
