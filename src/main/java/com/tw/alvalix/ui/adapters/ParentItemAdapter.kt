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
import android.text.InputFilter
import android.text.InputType
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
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
import com.tw.alvalix.data.viewmodel.QuestionDBVM
import com.tw.alvalix.responses.survey.QuestionData
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.ui.QuestionScreen
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.DecimalDigitsInputFilter
import com.tw.alvalix.utils.PathUtil
import com.tw.alvalix.utils.QuestionTypes
import com.tw.alvalix.utils.SignatureView
import com.tw.alvalix.utils.Utill
import com.tw.alvalix.utils.observeOnce
import org.json.JSONArray
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The constructor requires mlistener to implement OnItemClickListener, and it requires activity to
 * be non-null, usable as a Context and, for dependent lookups, castable to LifecycleOwner. If any
 * of these does not hold, the matching cast or !! throws.
 */
class ParentItemAdapter(
    mList: List<QuestionData>,
    activity: Activity?,
    mlistener: Activity,
    private var sectionItemPos: Int,
    tempList: List<QuestionData>,
    mQuestionDBVM: QuestionDBVM,
    dependencyAddedListener: OnDependencyAddedListener,
    newSectionPosition: Int
) : RecyclerView.Adapter<ParentItemAdapter.NestedViewHolder>() {

    private val mList: List<QuestionData>
    private val tempList: List<QuestionData>
    /**
     * Starts at -1, so setAnimation treats position 0 as new the first time it sees it.
     */
    private var lastPosition = -1
    /**
     * The section index that this adapter reports back through onDependencyAdded.
     */
    internal var mNewSectionPosition = 0
    /**
     * The live row list. getItemCount, every bind, every dialog write and every dependency change
     * go through this one list. Dependency changes replace its contents in place rather than
     * assigning a new list.
     */
    var todosList: MutableList<QuestionData> = ArrayList()
    var mainList: MutableList<QuestionData> = ArrayList()
    var mListener: OnItemClickListener
    var mQuestionDBVMM: QuestionDBVM
    /**
     * Serves as the Context for dialogs and resources, and is cast to LifecycleOwner when
     * dependent questions are observed.
     */
    internal var activity: Context?
    internal val TAG = javaClass.simpleName
    internal val dependencyAddedListener: OnDependencyAddedListener
    /**
     * A single Calendar shared by every date row. After a date is picked, it holds that date, so
     * the next date dialog, on any row, opens on the same day.
     */
    val now: Calendar = Calendar.getInstance()
    /**
     * Replaced each time initializeDateDialog runs, so it always targets the row and TextView of
     * the latest date dialog.
     */
    private lateinit var fromDateSetListener: DatePickerDialog.OnDateSetListener
    /**
     * Assigned when a signature dialog opens. The Clear and Save buttons read this field, so they
     * act on the pad of the most recently opened dialog.
     */
    private lateinit var signatureView: SignatureView
    /**
     * Set to true whenever one of these dialogs opens or closes, and to false when a single-choice
     * option is picked.
     */
    internal var dialogShownOnce = false

    init {
        this.mList = mList
        this.tempList = tempList
        this.dependencyAddedListener = dependencyAddedListener
        this.activity = activity
        mNewSectionPosition = newSectionPosition
        mainList = mList.toMutableList()
        todosList = mList.toMutableList()
        // Throws ClassCastException at construction if the activity does not implement
        // OnItemClickListener.
        mListener = mlistener as OnItemClickListener
        mQuestionDBVMM = mQuestionDBVM
        notifyDataSetChanged()
    }


    /**
     * Every row uses the same layout. onBindViewHolder then shows or hides the parts that fit the
     * question type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NestedViewHolder {
        val view: View
        view = LayoutInflater.from(parent.context)
            .inflate(R.layout.section_nested_item, parent, false)
        return NestedViewHolder(view)
    }

    /**
     * Picks a presentation from questionType, shows the saved answer or a prompt string, wires the
     * click that opens the matching dialog, and finally writes the numbered question title. Each
     * branch sets the visibility of editTxt1, llCheckBox, llSpinner and tvDOB itself, so the views
     * that one type uses do not stay visible for another.
     */
    override fun onBindViewHolder(holder: NestedViewHolder, position: Int) {

        val data = todosList[position]
        Log.e(TAG, "onBindViewHolder todosList.size: " + this.todosList.size)
        Log.e(TAG, "onBindViewHolder data.hasDepended: " + data.question + " " + data.hasDepended)

        // Question numbers are 1-based, so position 0 is shown as question 1.
        val current = position + 1
        // Drop-down and radio questions share the same single-choice picker, which setSpinnerData
        // opens.
        if (data.questionType == QuestionTypes.DROP_DOWN || data!!.questionType == QuestionTypes.RADIO) {
            holder.editTxt1.visibility = View.GONE
            holder.llCheckBox.visibility = View.GONE
            holder.llSpinner.visibility = View.VISIBLE
            holder.tvDOB.visibility = View.GONE

            if(data.url.toString()!=null && data.url.toString().isNotEmpty()){
                holder.ivCamera.visibility=View.VISIBLE
                Picasso.get().load(data.url).placeholder(R.drawable.no_image)
                    .into(holder.ivCamera)
            }else{
                holder.ivCamera.visibility=View.GONE
            }

            // A saved answer replaces the "choose answer" prompt. For example, an answer of "No"
            // shows "No".
            if (data.answer.isNotEmpty()) {
                holder.tvOption.text = data!!.answer
                if (data.isFocus) {
                    data.hasDepended
                }
            } else {
                holder.tvOption.text =
                    this.activity!!.resources.getString(R.string.choose_answer)
            }
            Log.e(TAG, "data: $data")
            Log.e(TAG, "optionValue: " + data.optionValue)
            // optionValue is a comma-separated string. A row with no options gets no click
            // listener, so tapping it does nothing.
            if (data.optionValue != "" && data.optionValue.isNotEmpty()) {
                val staticOptions: MutableList<EditMember.StaticData> = ArrayList()
                // The pieces from splitting on commas pass through a JSONArray and come back as
                // strings. For example, "Yes,No" becomes ["Yes","No"]. Spaces after the commas are
                // kept at this point.
                val jsonArray = JSONArray(data.optionValue.split(","))
                Log.e(TAG, "body::: $jsonArray")
                val list: MutableList<String> = ArrayList()
                for (i in 0 until jsonArray.length()) {
                    Log.e(TAG, "label -> " + jsonArray.getString(i))
                    list.add(jsonArray.getString(i).toString())
                }



                // The listener captures this bind's option list and position. staticOptions is
                // refilled on every tap.
                holder.llSpinner.setOnClickListener {
                    getDataArrayList(staticOptions, list, holder.tvOption, data, position)
                }
            }

        }else if(data.questionType == QuestionTypes.CHECK_BOX){
            holder.editTxt1.visibility = View.GONE
            holder.llCheckBox.visibility = View.VISIBLE
            holder.llSpinner.visibility = View.GONE
            holder.tvDOB.visibility = View.GONE

            if(data.url.toString()!=null && data.url.toString().isNotEmpty()){
                holder.ivCamera.visibility=View.VISIBLE
                Picasso.get().load(data.url).placeholder(R.drawable.no_image)
                    .into(holder.ivCamera)
            }else{
                holder.ivCamera.visibility=View.GONE
            }

            if (data.answer.isNotEmpty()) {
                holder.tvCheckoption.text = data!!.answer
                data.hasDepended
            } else {
                holder.tvCheckoption.text =
                    this.activity!!.resources.getString(R.string.select_options)
            }
            Log.e(TAG, "data: $data")
            if (data.optionValue != "" && data.optionValue.isNotEmpty()) {
                val staticOptions: MutableList<QuestionScreen.CheckBoxClass> = ArrayList()
                val jsonArray = JSONArray(data.optionValue.split(","))
                Log.e(TAG, "body::: $jsonArray")
                val list: MutableList<String> = ArrayList()
                for (i in 0 until jsonArray.length()) {
                    Log.e(TAG, "label -> " + jsonArray.getString(i))
                    list.add(jsonArray.getString(i).toString())
                }


                // Each tap rebuilds the option list with every box unchecked, so earlier choices
                // are not pre-ticked in the dialog.
                holder.llCheckBox.setOnClickListener {
                    getCheckedDataArrayList(staticOptions, list, holder.tvCheckoption, data, position)
                }
            }
        }
        else if(data.questionType == QuestionTypes.CALENDER){
            holder.editTxt1.visibility = View.GONE
            holder.llCheckBox.visibility = View.GONE
            holder.llSpinner.visibility = View.GONE
            holder.tvDOB.visibility = View.VISIBLE

            if(data.url.toString()!=null && data.url.toString().isNotEmpty()){
                holder.ivCamera.visibility=View.VISIBLE
                Picasso.get().load(data.url).placeholder(R.drawable.no_image)
                    .into(holder.ivCamera)
            }else{
                holder.ivCamera.visibility=View.GONE
            }

            if (data.answer.isNotEmpty()) {
                    holder.tvDOB.text=data.answer
            }else{
                holder.tvDOB.text=activity!!.resources.getString(R.string.select_date)
            }

            // initializeDateDialog writes the picked date into both tvDOB and the row's answer.
            holder.tvDOB.setOnClickListener {
                initializeDateDialog(data, position,holder.tvDOB)
            }

            Log.e(TAG, "onBindViewHolder Calender selected : ${holder.tvDOB.text}")
        }
        else if(data.questionType == QuestionTypes.CAMERA){
            holder.editTxt1.visibility = View.GONE
            holder.llCheckBox.visibility = View.GONE
            holder.llSpinner.visibility = View.GONE
            holder.tvDOB.visibility = View.GONE
            holder.ivCamera.visibility = View.VISIBLE

            if (data.answer.isNotEmpty()) {
                holder.tvDOB.text=data.answer
                // PathUtil decodes the stored base64 answer back into a bitmap for the thumbnail.
                val decodedImage = PathUtil.base64ToBitmap(data.answer)
                holder.ivCamera.setImageBitmap(decodedImage)
            }else{
                holder.tvDOB.text=activity!!.resources.getString(R.string.select_date)
            }

            // Taking the photo is handed to the host through onDataClick, which receives the
            // position, the row and the whole live list.
            holder.ivCamera.setOnClickListener {
               mListener.onDataClick(position,data,todosList)
            }

            Log.e(TAG, "onBindViewHolder Calender selected : ${holder.tvDOB.text}")
        }
        else if(data.questionType == QuestionTypes.DIGI_SIGN){
            holder.editTxt1.visibility = View.GONE
            holder.llCheckBox.visibility = View.GONE
            holder.llSpinner.visibility = View.GONE
            holder.tvDOB.visibility = View.GONE
            holder.ivCamera.visibility = View.VISIBLE
            holder.ivCamera.setImageDrawable(activity!!.getDrawable(R.drawable.signature))

            if (data.answer.isNotEmpty()) {
                holder.tvDOB.text=data.answer
                val decodedImage = PathUtil.base64ToBitmap(data.answer)
                holder.ivCamera.setImageBitmap(decodedImage)
            }else{
                holder.tvDOB.text=activity!!.resources.getString(R.string.select_date)
            }

            holder.ivCamera.setOnClickListener {
                // On API 33 and above, storage access is requested as READ_MEDIA_IMAGES. Older
                // versions request read and write external storage. Both paths open the same
                // signature dialog once everything is granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    myPermissions33AboveSign(QuestionTypes.DIGI_SIGN,holder.itemView.context,position,data)
                } else {
                    myPermissionsSign(QuestionTypes.DIGI_SIGN,holder.itemView.context,position,data)
                }
            }

            Log.e(TAG, "onBindViewHolder Calender selected : ${holder.tvDOB.text}")
        }
        else {
            holder.editTxt1.visibility = View.VISIBLE
            holder.llCheckBox.visibility = View.GONE
            holder.llSpinner.visibility = View.GONE
            holder.tvDOB.visibility = View.GONE

            // These checks compare questionType exactly. showEditTextDialog compares the same
            // values without regard to case.
            if (data!!.questionType == QuestionTypes.TEXT) {
                holder!!.editTxt1.inputType = InputType.TYPE_CLASS_TEXT
            } else if (data!!.questionType == QuestionTypes.EMAIL) {
                holder!!.editTxt1.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            } else if (data!!.questionType == QuestionTypes.NUMERIC) {
                holder!!.editTxt1.inputType = InputType.TYPE_CLASS_NUMBER
                // Only numeric rows get this DecimalDigitsInputFilter built with 2.
                val filters = arrayOf<InputFilter>(
                    DecimalDigitsInputFilter(
                        2
                    )
                )
                holder.editTxt1.filters = filters
            }
            else if (data!!.questionType == QuestionTypes.AADHAR) {
                holder!!.editTxt1.inputType = InputType.TYPE_CLASS_NUMBER
            } else if (data!!.questionType == QuestionTypes.MOBILE) {
                holder!!.editTxt1.inputType = InputType.TYPE_CLASS_NUMBER
            }else if (data!!.questionType == QuestionTypes.PIN) {
                holder!!.editTxt1.inputType = InputType.TYPE_CLASS_NUMBER
            }

            if(data.url.toString()!=null && data.url.toString().isNotEmpty()){
                holder.ivCamera.visibility=View.VISIBLE
                Picasso.get().load(data.url).placeholder(R.drawable.no_image)
                    .into(holder.ivCamera)
            }else{
                holder.ivCamera.visibility=View.GONE
            }

            // ContextCompat.getColor is called with activity!!, so a null activity throws here
            // before the null-safe checks below are reached.
            val color = ContextCompat.getColor(activity!!, R.color.darkGray)

            if (activity?.resources != null) {
                holder!!.editTxt1.setTextColor(color)
            }
            if (activity?.resources != null) {
                holder!!.editTxt1.setHintTextColor(color)
            }


            // Tapping the row opens the bottom input dialog for this position.
            holder.editTxt1.setOnClickListener {
                showEditTextDialog(activity,data,position)
            }
            if (data!!.answer.isNotEmpty()) {
                holder.editTxt1.text = data!!.answer
            } else {
                holder.editTxt1.text = this.activity!!.resources.getString(R.string.enter_here)
            }

        }
        // Only the exact string "Yes" marks a question as required. For example, position 0 with
        // question "Age" shows "1. *Age" when required and "1.  Age" when not.
        if (data!!.isRequired == "Yes") {
            holder!!.name.text = "$current. *" + data!!.question
        } else {
            holder!!.name.text = "$current.  " + data!!.question
        }

        // A row flagged isFocus stops any nested scroll that is in progress on its item view.
        if (data.isFocus) {
            holder.itemView.stopNestedScroll()
        }

        activity?.resources?.let {
            holder!!.name.setTextColor(it.getColor(R.color.darkGray))
        }
        activity?.resources?.let {
            holder!!.name.setHintTextColor(it.getColor(R.color.darkGray))
        }

        Handler(Looper.getMainLooper()).postDelayed({
            if (position == sectionItemPos) {
                Log.e(TAG, "onBindViewHolder sectionItemPoss: $sectionItemPos")
                Log.e(TAG, "compare sectionItemPos: $sectionItemPos")
            }
        }, 1000) // 1000 milliseconds = 1 seconds


    }

    /**
     * Wraps each option string in EditMember.StaticData and opens the single-choice dialog. The
     * list is cleared first, so repeated taps on the same row do not pile up duplicate options.
     */
    private fun getDataArrayList(
        staticOptions: MutableList<EditMember.StaticData>,
        list: List<String>,
        tvOption: TextView,
        data: QuestionData,
        pos: Int
    ) {
        staticOptions.clear()
        for (option in list) {
            staticOptions.add(
                EditMember.StaticData(
                    option.toString()
                )
            )
        }

        // An empty option list opens no dialog.
        if (staticOptions.size > 0) {
            setSpinnerData(staticOptions,tvOption,data,pos)
        }
    }

    /**
     * Builds CheckBoxClass entries for the multi-choice dialog. Each entry gets its index, its
     * label and an initial false.
     */
    private fun getCheckedDataArrayList(
        staticOptions: MutableList<QuestionScreen.CheckBoxClass>,
        list: List<String>,
        tvOption: TextView,
        data: QuestionData,
        pos: Int
    ) {
        staticOptions.clear()
        for (i in list.indices) {
            // For example, ["A","B"] becomes entries (0,"A",false) and (1,"B",false).
            staticOptions.add(
                QuestionScreen.CheckBoxClass(
                    i,list[i].toString(),false
                )
            )
        }

        if (staticOptions.size > 0) {
            setCheckBoxData(staticOptions,tvOption,data,pos)
        }
    }

    /**
     * Shows a non-cancelable checkbox dialog. When Done is pressed, it joins the checked labels
     * into the row's answer and, for questions with dependents, swaps in the dependent rows that
     * match every selected label.
     */
    private fun setCheckBoxData(data: List<QuestionScreen.CheckBoxClass>, tvOption: TextView,data1: QuestionData, pos:Int):String{
        var selectedOptions=""
        val dialog = Dialog(activity!!)
        // Back and outside touches are ignored. Only the header icon or Done closes the dialog.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_checkbox)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val recycler_list = dialog.findViewById(R.id.plans_list_recycler) as androidx.recyclerview.widget.RecyclerView
        val header_text = dialog.findViewById(R.id.header_text) as TextView
        val etSearch = dialog.findViewById(R.id.etSearch) as EditText
        val right_header_icon = dialog.findViewById(R.id.right_header_icon) as ImageView

        val ivDone = dialog.findViewById(R.id.ivDone) as ImageView
        val flCheckbox = dialog.findViewById(R.id.flCheckbox) as FrameLayout
        // The flCheckbox container is hidden for this dialog.
        flCheckbox.visibility = View.GONE
        header_text.text = activity!!.resources.getString(R.string.select_options)

        recycler_list.setHasFixedSize(true)
        recycler_list.layoutManager = LinearLayoutManager(activity!!)
        // The cast requires the caller to pass an ArrayList. getCheckedDataArrayList always does
        // this with its staticOptions list.
        val checkedAdapter = CheckedAdapter(activity!!,data as ArrayList)
        recycler_list.adapter = checkedAdapter
        // Clears any previous selection, so the dialog opens with nothing checked.
        checkedAdapter.getSelected().clear()

        Log.e(TAG, "setBuildingData mAdapter.selected : ${checkedAdapter.getSelected().size}")

        right_header_icon.setOnClickListener {
            dialog.dismiss()
            this!!.dialogShownOnce = true
        }



        // Search text is handed to CheckBoxTextWatcher, together with the full option list, this
        // adapter and the dialog's RecyclerView.
        etSearch.addTextChangedListener(CheckBoxTextWatcher(data, this, recycler_list))

        // With nothing checked, Done only closes the dialog and the saved answer stays as it was.
        ivDone.setOnClickListener {

            if (checkedAdapter.getSelected().size > 0) {
                // The names of the checked entries are joined with commas, and the trailing comma
                // is then cut. For example, checking "A" and "B" builds "A,B," and then "A,B".
                val sb = StringBuilder()
                for (i in 0 until checkedAdapter.getSelected().size) {
                    val property = checkedAdapter.getSelected()[i]
                    sb.append(property.name)
                    sb.append(",")
                }
                var data = sb.toString()
                if (data.endsWith(",")) {
                    data = data.substring(0, data.length - 1)
                }
                selectedOptions=data
                // The row itself shows a count, such as "2" followed by the option_selected
                // string, rather than the joined labels.
                tvOption.text =checkedAdapter.getSelected().size.toString()+" "+ activity!!.resources.getString(
                    R.string.option_selected)

                // The joined labels are stored on the live row at pos. This is the value that
                // later binds and the dependency query read.
                val model = todosList[pos]
                model.answer=selectedOptions

                // data1.answer is read after the assignment above. When data1 is the row at pos,
                // it splits the new selection, so "A, B" gives the trimmed list ["A","B"].
                val answersList = data1.answer.trim().split(",").toTypedArray()
                val answersListt: MutableList<String> = java.util.ArrayList<String>()

                for (str in answersList) {
                    answersListt.add(str.trim())
                }

                Log.e(
                    TAG,
                    "showDependedQuestions Constants.SELECTED_SURVEY_ID: ${Constants.SELECTED_SURVEY_ID}"
                )
                Log.e(
                    TAG,
                    "showDependedQuestions model.id: ${data1.id}"
                )
                Log.e(TAG, "showDependedQuestions answersListt: ${answersList}")
                Log.e(TAG, "showDependedQuestions answersListt.toList(): ${answersListt.toList()}")

                // Rows whose pqid equals this question's id are removed, together with any row
                // whose pqid points at one of the removed rows.
                if (data1.hasDepended == 1) {
                    // Drop this question's current dependents and load the ones matching the new answers
                    val dataRemove: MutableList<QuestionData> = ArrayList()
                    dataRemove.clear()
                    for (d1 in todosList) {
                        if (d1.pqid == data1.id) {
                            dataRemove.add(d1)
                        }
                    }
                    addNestedDependents(dataRemove)

                    // Old dependents are removed before the lookup. If the lookup finds nothing,
                    // they stay removed.
                    val areDeleted: Boolean = todosList.removeAll(dataRemove)

                    Log.e(TAG, "setSpinnerData: areDeleted $areDeleted")


                    // Asks the view model for dependents of this question whose trigger matches
                    // any of the selected labels. A null result skips the lookup, and the
                    // dependents removed above are not restored.
                    val getAllDependedQuestionResponse = mQuestionDBVMM
                                .getAllDependedQuestionBySurveyChecked(
                                    data1.surveyId,
                                    data1.id,
                                    answersListt.toList()
                                )
                        getAllDependedQuestionResponse?.let {
                            // observeOnce needs the activity to be a LifecycleOwner. If it is not,
                            // the cast throws.
                            it.observeOnce(
                                activity!! as LifecycleOwner,
                                { depQuestList ->
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        // Processing waits 300 ms after the result arrives. An
                                        // empty result only refreshes the label and the list.
                                        if (depQuestList.isNotEmpty()) {
                                            Log.e(
                                                TAG,
                                                "Response depQuestList : ${depQuestList.size}"
                                            )
                                            if (depQuestList != null) {
                                                if (depQuestList.isNotEmpty()) {
                                                    val questionDataList: MutableList<QuestionData> =
                                                        java.util.ArrayList<QuestionData>()
                                                    questionDataList.clear()

                                                    // Each looked-up row is copied into a fresh
                                                    // QuestionData with an empty answer and the current
                                                    // date in both date slots, and false is passed as
                                                    // the last argument. A null mobilePos throws here
                                                    // because of the !!.
                                                    for (i in depQuestList.indices) {
                                                        questionDataList.add(
                                                            QuestionData(
                                                                depQuestList.get(
                                                                    i
                                                                ).id,
                                                                depQuestList.get(
                                                                    i
                                                                ).question,
                                                                depQuestList.get(
                                                                    i
                                                                ).questionType,
                                                                depQuestList.get(
                                                                    i
                                                                ).questionFor,
                                                                depQuestList.get(
                                                                    i
                                                                ).isRequired,
                                                                depQuestList.get(
                                                                    i
                                                                ).surveyId,
                                                                data1.surveyType,
                                                                depQuestList.get(
                                                                    i
                                                                ).position,
                                                                depQuestList.get(
                                                                    i
                                                                ).sectionPosition,
                                                                depQuestList.get(
                                                                    i
                                                                ).optionValues,
                                                                depQuestList.get(
                                                                    i
                                                                ).questionHint,
                                                                depQuestList.get(
                                                                    i
                                                                ).helperText,
                                                                "",
                                                                DateUtill.getCurrentDate().toString(),
                                                                depQuestList.get(
                                                                    i
                                                                ).dependQues,
                                                                depQuestList.get(
                                                                    i
                                                                ).pqid,
                                                                depQuestList.get(
                                                                    i
                                                                ).hasDependent,
                                                                depQuestList.get(
                                                                    i
                                                                ).selectedOption,
                                                                DateUtill.getCurrentDate()
                                                                    .toString(),
                                                                depQuestList.get(
                                                                    i
                                                                ).url,
                                                                depQuestList.get(
                                                                    i
                                                                ).imgURI,
                                                                depQuestList.get(
                                                                    i
                                                                ).question_section_id,
                                                                depQuestList.get(
                                                                    i
                                                                ).section_name,
                                                                depQuestList.get(
                                                                    i
                                                                ).ansId,
                                                                depQuestList.get(
                                                                    i
                                                                ).mobilePos!!,
                                                                false
                                                            )
                                                        )

                                                    }
                                                    if (questionDataList.size > 0) {
                                                        // New dependents are appended and the whole list is
                                                        // then re-sorted, so they end up in the order that
                                                        // CheckBoxDataComparator defines, not at the end.
                                                        todosList.addAll(questionDataList)

                                                        val sortedList =
                                                            todosList.sortedWith(
                                                                CheckBoxDataComparator()
                                                            )
                                                        todosList.clear()
                                                        todosList.addAll(sortedList)

                                                        // Posted 200 ms later so that it runs after the
                                                        // rebind started by notifyDataSetChanged. That
                                                        // rebind writes the joined answer, such as "A,B",
                                                        // into this view, and this call puts the count label
                                                        // back.
                                                        Handler(Looper.getMainLooper()).postDelayed({
                                                            tvOption.text =checkedAdapter.getSelected().size.toString()+" "+ activity!!.resources.getString(
                                                                R.string.option_selected)

                                                        },200)
                                                        // The host receives this live list together with the
                                                        // section index.
                                                        dependencyAddedListener.onDependencyAdded(
                                                            mNewSectionPosition, todosList
                                                        )
                                                        notifyDataSetChanged()
                                                    }
                                                }
                                            }
                                        } else {
                                        // The same count label is restored when no dependents were
                                        // found.
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            tvOption.text =checkedAdapter.getSelected().size.toString()+" "+ activity!!.resources.getString(
                                                R.string.option_selected)

                                        },200)
                                            notifyDataSetChanged()
                                        }
                                    },300)
                                })
                        }

                }else{
                    // Without dependents, the list is refreshed after 100 ms so that the row
                    // redraws with its new answer.
                    Handler(Looper.getMainLooper()).postDelayed({
                        notifyDataSetChanged()
                    },100)
                }
            }

            // Done always closes the dialog, whether or not anything was checked.
            dialog.dismiss()
            this!!.dialogShownOnce = true
        }

        // Guards against showing the same dialog twice.
        if (!dialog.isShowing) {
            dialog.show()
            this!!.dialogShownOnce = true
        }

        Log.e(TAG, "setCheckBoxData: $selectedOptions")
        return selectedOptions
    }

    /**
     * Shows a non-cancelable single-choice list. Tapping an option stores its trimmed name as the
     * answer and, for questions with dependents, replaces the dependent rows with those that match
     * that option.
     */
    private fun setSpinnerData(data: List<EditMember.StaticData>, tvOption: TextView,data1: QuestionData,pos:Int) {
        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val recycler_list = dialog.findViewById(R.id.plans_list_recycler) as androidx.recyclerview.widget.RecyclerView
        val header_text = dialog.findViewById(R.id.header_text) as TextView
        val etSearch = dialog.findViewById(R.id.etSearch) as EditText
        val right_header_icon = dialog.findViewById(R.id.right_header_icon) as ImageView

        header_text.text = activity!!.resources.getString(R.string.choose_options)

        recycler_list.setHasFixedSize(true)
        recycler_list.layoutManager = LinearLayoutManager(activity!!)
        // StaticListAdapter renders the options and reports a tap through onItemClick.
        val staticListAdapter = StaticListAdapter(data)
        recycler_list.adapter = staticListAdapter

        right_header_icon.setOnClickListener {
            dialog.dismiss()
            this!!.dialogShownOnce = true
        }


        // The cast relies on getDataArrayList passing its mutable staticOptions list. The watcher
        // also receives the dialog, the row and its position.
        etSearch.addTextChangedListener(SpinnerTextWatcher(data as MutableList, this, recycler_list,data1,dialog,tvOption,pos))

        // Picking an option closes the dialog at once. The trimmed name then becomes both the
        // label and the answer, so " No" is stored as "No".
        staticListAdapter.onItemClick = {model ->
                        Log.e(TAG, " onItemClick option-> length ${model.name.length}")
                        Log.e(TAG, " onItemClick option->  ${model.name.trim()}")
                Log.e(TAG, " onItemClick data1.hasDepended->  ${data1.hasDepended}")
                Log.e(TAG, " onItemClick data1.question->  ${data1.question}")
                        dialog.dismiss()
                this!!.dialogShownOnce = false

                        tvOption.text =model.name.trim()

            val model_update = todosList[pos]
            model_update.answer=model.name.trim()

            if (data1.hasDepended == 1) {
                // Drop this question's current dependents and load the ones matching the chosen option
                val dataRemove: MutableList<QuestionData> = ArrayList()
                dataRemove.clear()
                for (d1 in todosList) {
                    if (d1.pqid == data1.id) {
                        dataRemove.add(d1)
                    }
                }
                addNestedDependents(dataRemove)

                // As in the checkbox path, the old dependents are removed before the new ones are
                // looked up.
                val areDeleted: Boolean = todosList.removeAll(dataRemove)

                Log.e(TAG, "setSpinnerData: areDeleted $areDeleted")


                // Looks up the dependents whose trigger matches this single trimmed option.
                val getAllDependedQuestionResponse = mQuestionDBVMM
                            .getAllDependedQuestionBySurvey(
                                data1.surveyId,
                                data1.id,
                                model.name.trim()
                            )
                    // A null result skips the lookup, so the removed dependents are not replaced.
                    getAllDependedQuestionResponse?.let {
                        it.observeOnce(
                            activity!! as LifecycleOwner,
                            { depQuestList ->
                                Handler(Looper.getMainLooper()).postDelayed({
                                    if (depQuestList.isNotEmpty()) {
                                        Log.e(
                                            TAG,
                                            "Response depQuestList : ${depQuestList.size}"
                                        )
                                        if (depQuestList != null) {
                                            if (depQuestList.isNotEmpty()) {
                                                val questionDataList: MutableList<QuestionData> =
                                                    java.util.ArrayList<QuestionData>()
                                                questionDataList.clear()

                                                // Builds the new rows the same way as the checkbox
                                                // path: empty answer, current date in both date
                                                // slots, false as the last argument, and a throw if
                                                // mobilePos is null.
                                                for (i in depQuestList.indices) {
                                                    questionDataList.add(
                                                        QuestionData(
                                                            depQuestList.get(
                                                                i
                                                            ).id,
                                                            depQuestList.get(
                                                                i
                                                            ).question,
                                                            depQuestList.get(
                                                                i
                                                            ).questionType,
                                                            depQuestList.get(
                                                                i
                                                            ).questionFor,
                                                            depQuestList.get(
                                                                i
                                                            ).isRequired,
                                                            depQuestList.get(
                                                                i
                                                            ).surveyId,
                                                            data1.surveyType,
                                                            depQuestList.get(
                                                                i
                                                            ).position,
                                                            depQuestList.get(
                                                                i
                                                            ).sectionPosition,
                                                            depQuestList.get(
                                                                i
                                                            ).optionValues,
                                                            depQuestList.get(
                                                                i
                                                            ).questionHint,
                                                            depQuestList.get(
                                                                i
                                                            ).helperText,
                                                            "",
                                                            DateUtill.getCurrentDate().toString(),
                                                            depQuestList.get(
                                                                i
                                                            ).dependQues,
                                                            depQuestList.get(
                                                                i
                                                            ).pqid,
                                                            depQuestList.get(
                                                                i
                                                            ).hasDependent,
                                                            depQuestList.get(
                                                                i
                                                            ).selectedOption,
                                                            DateUtill.getCurrentDate()
                                                                .toString(),
                                                            depQuestList.get(
                                                                i
                                                            ).url,
                                                            depQuestList.get(
                                                                i
                                                            ).imgURI,
                                                            depQuestList.get(
                                                                i
                                                            ).question_section_id,
                                                            depQuestList.get(
                                                                i
                                                            ).section_name,
                                                            depQuestList.get(
                                                                i
                                                            ).ansId,
                                                            depQuestList.get(
                                                                i
                                                            ).mobilePos!!,
                                                            false
                                                        )
                                                    )

                                                }
                                                if (questionDataList.size > 0) {
                                                    todosList.addAll(questionDataList)

                                                    // Merged rows are ordered by SpinnerDataComparator.
                                                    // The list instance stays the same through clear and
                                                    // addAll.
                                                    val sortedList =
                                                        todosList.sortedWith(
                                                            SpinnerDataComparator()
                                                        )
                                                    todosList.clear()
                                                    todosList.addAll(sortedList)

                                                        // The host is told about the change before the
                                                        // adapter refreshes.
                                                        dependencyAddedListener.onDependencyAdded(
                                                            mNewSectionPosition, todosList
                                                        )

                                                    // No label repair is needed here, because a rebind
                                                    // shows the stored answer, and that answer is the
                                                    // chosen option itself.
                                                    Handler(Looper.getMainLooper()).postDelayed({
                                                        notifyDataSetChanged()
                                                    },100)
                                                }
                                            }
                                        }
                                    } else {
                                        // No dependents matched, so the adapter only refreshes,
                                        // which also drops the rows that were removed earlier.
                                        notifyDataSetChanged()
                                    }

                                },300)

                            })
                    }

                } else {

                           // Questions without dependents only redraw, 100 ms later, to show the
                           // new answer.
                           val handler = Handler(Looper.getMainLooper())
                           handler.postDelayed({
                               notifyDataSetChanged()
                           }, 100)

            }
        }

        if (!dialog.isShowing) {
            dialog.show()
            this!!.dialogShownOnce = true
        }
    }

    /**
     * Opens a bottom-anchored dialog with an input field configured for the question type. On Save
     * it checks the value and writes it into the row at position. If the check fails, an alert is
     * shown and the dialog stays open.
     */
    private fun showEditTextDialog(context: Context?,data1:QuestionData,position:Int) {
        val dialog = Dialog(context!!)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.input_dialog_screen)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The window attributes are changed and then assigned back, so the bottom gravity takes
        // effect.
        val lp: WindowManager.LayoutParams? = dialog.window?.attributes
        lp?.gravity= Gravity.BOTTOM

        dialog.window?.attributes = lp

        val tvQuestion = dialog.findViewById(R.id.tvQuestion) as TextView
        val tvSave = dialog.findViewById(R.id.tvSave) as TextView
        val tvCancel = dialog.findViewById(R.id.tvCancel) as TextView

        val etInputText = dialog.findViewById(R.id.etInputText) as EditText
        val til1 = dialog.findViewById(R.id.til1) as TextInputLayout

        // Each type check lowercases both sides with Locale.ROOT, so types that differ only in
        // letter case still match.
        if(data1.questionType.lowercase(Locale.ROOT)==(QuestionTypes.TEXT.lowercase(Locale.ROOT))){
            etInputText!!.inputType = InputType.TYPE_CLASS_TEXT
        }
        if(data1.questionType.lowercase(Locale.ROOT)==(QuestionTypes.EMAIL.lowercase(Locale.ROOT))){
            etInputText!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        if(data1.questionType.lowercase(Locale.ROOT)==(QuestionTypes.NUMERIC.lowercase(Locale.ROOT))){
            etInputText!!.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            val filters = arrayOf<InputFilter>(
                DecimalDigitsInputFilter(
                    2
                )
            )
            etInputText!!.filters = filters
        }
        // The length filters stop typing beyond the required length: 12 for Aadhar, 10 for mobile,
        // 6 for PIN and 10 for PAN.
        if(data1.questionType.lowercase(Locale.ROOT)==(QuestionTypes.AADHAR.lowercase(Locale.ROOT))){
            etInputText!!.inputType = InputType.TYPE_CLASS_NUMBER
            val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(12))
            etInputText!!.filters = filters
        }
        if(data1.questionType.lowercase(Locale.ROOT)==(QuestionTypes.MOBILE.lowercase(Locale.ROOT))){
            etInputText!!.inputType = InputType.TYPE_CLASS_NUMBER
            val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
            etInputText!!.filters = filters
        }
        if(data1.questionType.lowercase(Locale.ROOT)==(QuestionTypes.PIN.lowercase(Locale.ROOT))){
            etInputText!!.inputType = InputType.TYPE_CLASS_NUMBER
            val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
            etInputText!!.filters = filters
        }
        if(data1.questionType.lowercase(Locale.ROOT)==(QuestionTypes.PAN.lowercase(Locale.ROOT))){
            etInputText!!.inputType = InputType.TYPE_CLASS_TEXT
            // All-caps changes only how the text is shown. The answer is uppercased when saved.
            etInputText!!.setAllCaps(true)
            val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
            etInputText!!.filters = filters
        }
        // The dialog shows the question text and the row's helper text.
        tvQuestion.text=data1.question
        // An existing answer is placed in the field, so saving without typing keeps it.
        etInputText!!.hint=data1.hint
        if (data1.answer.isNotEmpty()) {
            etInputText!!.setText(data1.answer)
        }
        til1.helperText=data1.helperText

        // Save checks the value by type. PAN and email use Utill checks, while Aadhar, mobile and
        // PIN require an exact length. All other types are saved as typed, including an empty
        // string.
        tvSave.setOnClickListener {
            if(data1.questionType.lowercase(Locale.ROOT)==(QuestionTypes.PAN.lowercase(Locale.ROOT))){
                // The uppercased copy is validated and saved, so "abcde1234f" is checked and
                // stored as "ABCDE1234F".
                val panNo=etInputText!!.text.toString().uppercase(Locale.ROOT)
                // A PAN value that fails Utill.isValidPanNumber shows an alert and is not saved.
                val isPANNumber= Utill.isValidPanNumber(panNo)

                if(!isPANNumber){
                    Constants.showAlertForValidation(context,
                        "Invalid PAN number!")
                }else{
                    // Only a valid value is written to the live row, and only that row is rebound.
                    val model = todosList[position]
                    model.answer=panNo

                    notifyItemChanged(position)
                    dialog.dismiss()
                }

            }else if(data1.questionType.lowercase(Locale.ROOT)==(QuestionTypes.EMAIL.lowercase(Locale.ROOT))){
                val email=etInputText!!.text.toString()
                val isEmail: Boolean = Utill.isValidEmail(email)

                if(!isEmail){
                    Constants.showAlertForValidation(context,
                        "Invalid Email address!")
                }else{
                    val model = todosList[position]
                    model.answer=etInputText!!.text.toString()

                    notifyItemChanged(position)
                    dialog.dismiss()
                }

            }else if(data1.questionType.lowercase(Locale.ROOT)==(QuestionTypes.AADHAR.lowercase(Locale.ROOT))){

                // The two comparisons together require exactly 12 characters. Because the filter
                // blocks a 13th character, only short input fails: 11 digits show the alert and
                // keep the dialog open.
                if(etInputText!!.text.toString().length>12 || etInputText!!.text.toString().length<12 ){
                    Constants.showAlertForValidation(context,
                        "Invalid Aadhar number!")
                }else{
                    val model = todosList[position]
                    model.answer=etInputText!!.text.toString()

                    notifyItemChanged(position)
                    dialog.dismiss()
                }

            }else if(data1.questionType.lowercase(Locale.ROOT)==(QuestionTypes.MOBILE.lowercase(Locale.ROOT))){

                // The mobile value must be exactly 10 characters long.
                if(etInputText!!.text.toString().length>10 || etInputText!!.text.toString().length<10 ){
                    Constants.showAlertForValidation(context,
                        "Invalid Mobile number!")
                }else{
                    val model = todosList[position]
                    model.answer=etInputText!!.text.toString()

                    notifyItemChanged(position)
                    dialog.dismiss()
                }

            }else if(data1.questionType.lowercase(Locale.ROOT)==(QuestionTypes.PIN.lowercase(Locale.ROOT))){

                // The PIN value must be exactly 6 characters long.
                if(etInputText!!.text.toString().length>6 || etInputText!!.text.toString().length<6 ){
                    Constants.showAlertForValidation(context,
                        "Invalid Pincode number!")
                }else{
                    val model = todosList[position]
                    model.answer=etInputText!!.text.toString()

                    notifyItemChanged(position)
                    dialog.dismiss()
                }

            }else{
                // Any type not listed above is saved without a check.
                val model = todosList[position]
                model.answer=etInputText!!.text.toString()

                notifyItemChanged(position)
                dialog.dismiss()
            }

            // This is set even when validation failed and the dialog is still open.
            this!!.dialogShownOnce = true
        }

        // Cancel closes the dialog without changing the row.
        tvCancel.setOnClickListener {
            dialog.dismiss()
            this!!.dialogShownOnce = true
        }

        if (!dialog.isShowing) {
            dialog.show()
            this!!.dialogShownOnce = true
        }
    }

    override fun getItemCount(): Int {
        return todosList.size
    }

    /**
     * Grows dataRemove in place until it holds every transitive dependent. Each entry added is
     * itself scanned later, because the loop reads the size again on every pass. For example,
     * starting from [B] where C has pqid B and D has pqid C, pass 0 adds C, pass 1 adds D, and
     * pass 2 adds nothing.
     */
    internal fun addNestedDependents(dataRemove: MutableList<QuestionData>) {
        var i = 0
        while (i < dataRemove.size) {
            val parentId = dataRemove[i].id
            for (d in todosList) {
                // The contains check keeps each row to a single entry, so the loop ends even if
                // the pqid links form a cycle.
                if (d.pqid == parentId && !dataRemove.contains(d)) {
                    dataRemove.add(d)
                }
            }
            i++
        }
    }

    /**
     * The host activity implements this interface. Within this adapter, only onDataClick is
     * called, when a photo row is tapped.
     */
    interface OnItemClickListener {
        fun showDependedQuestions(
            data: QuestionData,
            pos: Int
        )

        fun onDataClick(position: Int,data: QuestionData,todosList: List<QuestionData>)
    }

    /**
     * Called after dependent rows have been merged and sorted. updatedQuestions is the adapter's
     * own live list.
     */
    interface OnDependencyAddedListener {
        fun onDependencyAdded(sectionPosition: Int, updatedQuestions: List<QuestionData>)
    }

    /**
     * Replaces the rows without notifying the RecyclerView, so the caller must trigger a refresh
     * afterwards.
     */
    fun updateList(dataList: List<QuestionData>) {
        todosList.clear()
        todosList.addAll(dataList)
    }

    /**
     * Slides a view in only when its position is beyond the furthest position animated so far, so
     * scrolling back up does not replay the animation.
     */
    private fun setAnimation(viewToAnimate: View, position: Int) {
        if (position > lastPosition) {
            val anim: Animation = AnimationUtils.loadAnimation(
                activity,
                android.R.anim.slide_in_left
            )
            viewToAnimate.startAnimation(anim)
            lastPosition = position
        }
    }

    /**
     * Looks up each child view once when the holder is created, and onBindViewHolder toggles them
     * by question type.
     */
    class NestedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.name)
        val editTxt1: TextView = itemView.findViewById(R.id.editTxt1)
        val root: LinearLayout =
            itemView.findViewById(R.id.root)
        val llCheckBox: LinearLayout =itemView.findViewById(R.id.llCheckBox)
        val llSpinner: LinearLayout =itemView.findViewById(R.id.llSpinner)
        val ivCamera: ImageView =itemView.findViewById(R.id.ivCamera)
        val tvOption: TextView = itemView.findViewById(R.id.tvOption)
        val tvCheckoption: TextView = itemView.findViewById(R.id.tvCheckoption)
        val tvDOB: TextView = itemView.findViewById(R.id.tvDOB)

    }

    /**
     * Opens a DatePickerDialog on the date held in the shared now Calendar. The picked date is
     * written into now, into tvDOB and into the row's answer, and the row is then rebound.
     */
    fun initializeDateDialog(data1:QuestionData?,position:Int,tvDOB:TextView) {
        // monthOfYear is zero-based, like Calendar.MONTH, so it can be stored directly. A month
        // value of 2 formats as "03".
        fromDateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            now[Calendar.YEAR] = year
            now[Calendar.MONTH] = monthOfYear
            now[Calendar.DAY_OF_MONTH] = dayOfMonth
            // Dates are stored as zero-padded year-month-day text, with US locale digits.
            val dateFormatUserInput = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            tvDOB.text = dateFormatUserInput.format(now.time).toString()

            // The answer is copied from the TextView just set, so the stored string and the
            // displayed string are identical.
            val model = todosList[position]
            model.answer=tvDOB.text.toString()

            notifyItemChanged(position)
        }
        // The dialog starts on whatever date now holds, which is today until a date has first been
        // picked.
        val year = now[Calendar.YEAR]
        val month = now[Calendar.MONTH]
        val day = now[Calendar.DAY_OF_MONTH]
        val dialog = DatePickerDialog(activity!!, fromDateSetListener, year, month, day)
        dialog.show()
    }

    /**
     * Swaps in new rows and applies only the changes that DiffUtil finds.
     */
    fun setNewData(newData: List<QuestionData>) {
        val diffResult = DiffUtil.calculateDiff(DiffUtilCallback(this!!.todosList, newData))
        todosList.clear()
        this.todosList.addAll(newData)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Compares two lists by runtime class and by hashCode.
     */
    class DiffUtilCallback(private val oldList: List<Any>, private val newList: List<Any>) :
        DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * For two lists of QuestionData, every pair has the same class, so every old item counts
         * as the same item as every new one.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].javaClass == newList[newItemPosition].javaClass
        }

        /**
         * Contents count as unchanged when the hash codes are equal, so this depends on how
         * QuestionData computes hashCode.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].hashCode() == newList[newItemPosition].hashCode()
        }
    }


    /**
     * Requests camera and media-image access through Dexter. Once every permission is granted, the
     * signature pad opens. If any permission is permanently denied, a dialog offering the settings
     * screen is shown instead.
     */
    private fun myPermissions33AboveSign(questionType: String, context: Context,position:Int,data:QuestionData) {
        Dexter.withContext(context.applicationContext)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES
            ).withListener(object : MultiplePermissionsListener {

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // The request goes ahead without showing any rationale first.
                    token.continuePermissionRequest()
                }

                // The two checks are independent. If a permission is denied but not permanently,
                // neither branch runs and nothing visible happens.
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        Utill.showLog("permissions", "Granted")
                        openSignatureDialog(context,position,data)
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                        Utill.showLog("permissions", "Denied")
                        showSettingsDialogAll(context)
                    }
                }
            })
            .withErrorListener { dexterError ->
                Utill.showLog(
                    "permissions",
                    "dexterError :" + dexterError.name
                )
            }
            .onSameThread()
            .check()
    }

    /**
     * This is the same flow for versions before API 33, with read and write external storage in
     * place of media images.
     */
    private fun myPermissionsSign(questionType: String, context: Context,position:Int,data:QuestionData) {
        Dexter.withContext(context.applicationContext)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).withListener(object : MultiplePermissionsListener {

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }

                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        Utill.showLog("permissions", "Granted")
                        openSignatureDialog(context,position,data)
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                        Utill.showLog("permissions", "Denied")
                        showSettingsDialogAll(context)
                    }
                }
            })
            .withErrorListener { dexterError ->
                Utill.showLog(
                    "permissions",
                    "dexterError :" + dexterError.name
                )
            }
            .onSameThread()
            .check()
    }
    /**
     * Shows a single-button alert. Its button closes the alert and opens this app's system
     * settings page.
     */
    fun showSettingsDialogAll(context: Context) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle("Need Permissions")
        builder.setMessage("Camera and Storage permissions are mandatory to access this feature.")
        builder.setPositiveButton(
            "GOTO SETTINGS"
        ) { dialog, which ->
            dialog.cancel()
            openSettings(context)
        }
        builder.show()
    }

    // navigating user to app settings
    private fun openSettings(context: Context) {
        val intent: Intent = Intent()
        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The settings page is chosen by a fixed package name, not by context.packageName.
        val uri: Uri = Uri.fromParts("package", "com.tw.alvalix", null)
        intent.setData(uri)
        // NEW_TASK lets the settings screen start even when context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
    /**
     * Shows a full signature pad. Save writes the drawing to an image file, stores its base64 text
     * as the answer and its file path in imgURI, and rebinds the row so the saved signature
     * appears.
     */
    private fun openSignatureDialog(context: Context,position:Int,data:QuestionData) {
        val dialog = Dialog(context!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.activity_signature)
        // The window background is the light_grey colour resource.
        dialog.window?.setBackgroundDrawable(ColorDrawable(context.resources.getColor(R.color.light_grey)))

        val header_text = dialog.findViewById(R.id.header_text) as TextView
        val clearButton = dialog.findViewById(R.id.buttonClear) as TextView
        val saveButton = dialog.findViewById(R.id.buttonCreate) as TextView
        val frameLayout = dialog.findViewById(R.id.frameLayout) as FrameLayout
        val right_header_icon = dialog.findViewById(R.id.right_header_icon) as ImageView

        header_text.text = context.resources.getString(R.string.signature_pad)
        // A new SignatureView is created for each dialog and also stored in the adapter field,
        // which is what the Clear and Save handlers read.
        val signatureView = SignatureView(context)
        frameLayout.addView(signatureView)

        this.signatureView = signatureView


        // Clear wipes the drawing on the current pad.
        clearButton.setOnClickListener { this.signatureView.clear() }

        // Save is not guarded for an empty pad, so a blank drawing is stored like any other.
        saveButton.setOnClickListener {

            val imageFileName = "JPEG_" + java.text.SimpleDateFormat("yyyyMMdd_HHmmss").format(
                Date()
            ) + "_"
            // createTempFile adds a random part between the timestamp prefix and ".jpg". If
            // getExternalFilesDir returns null, Java falls back to its default temp directory.
            val imageFile = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",  /* suffix */
                context!!.applicationContext.getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES
                )
            ) /* directory */

            val objectPhotosPath = imageFile.absolutePath


            var outputSteam: FileOutputStream
            // drawToBitmap throws if the view has not been laid out. That has already happened by
            // the time the visible dialog's Save button can be tapped.
            val signatureBitmap: Bitmap =
                this.signatureView.drawToBitmap(Bitmap.Config.ARGB_8888)

            outputSteam = FileOutputStream(imageFile)
            val baos = ByteArrayOutputStream()
            // The bitmap is PNG-encoded, even though the file name ends in .jpg. PNG ignores the
            // quality value of 100.
            signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
            outputSteam.write(baos.toByteArray())
            outputSteam.flush()
            outputSteam.close()
            baos.close()

            val signatureUri = imageFile.toURI()

            Log.e(TAG, "openSignatureDialog signatureUri : $signatureUri")

            // The file is read back and base64-encoded by PathUtil. This string is what
            // onBindViewHolder decodes for the thumbnail.
            val img_str =
                PathUtil.getBase64StringFile(File(objectPhotosPath))


            // The base64 image is stored on the live row, followed by the file path, and then only
            // that row is rebound.
            val model = todosList[position]
            model.answer=img_str

            val model1 = todosList[position]
            model1.imgURI=objectPhotosPath!!

            notifyItemChanged(position)

            dialog.dismiss()
            this!!.dialogShownOnce = true
        }

        right_header_icon.setOnClickListener {
            dialog.dismiss()
            this!!.dialogShownOnce = true
        }

        if (!dialog.isShowing) {
            dialog.show()
            this!!.dialogShownOnce = true
        }
    }

    fun getSelected(): ArrayList<QuestionData?>? {
        val grouplistModels: ArrayList<QuestionData?> = ArrayList<QuestionData?>()
        for (i in todosList.indices) {
            val property: QuestionData =
                todosList.get(i)
            grouplistModels.add(property)
        }
        return grouplistModels
    }



    /**
     * The item id is the position, so an id follows a position rather than a particular question.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position gets its own view type, so RecyclerView reuses a holder only for the position
     * it was first bound to.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
