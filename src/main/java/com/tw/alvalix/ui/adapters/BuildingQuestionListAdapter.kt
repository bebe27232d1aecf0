/*
 * Renders survey questions as rows, choosing each row's input by questionType: a spinner for
 * "radio" or "dropdown", checkboxes built at bind time for "check box", and an EditText for every
 * other type. Each answer goes to mListener.onDataClick as a new QuestionData that copies the
 * row's fields, puts the answer in the slot after helperText, and carries the row position.
 * setAdapterData must run before any binding, because binding reads activity with !! and calls the
 * lateinit mListener. Rows slide in the first time their position is shown.
 */
package com.tw.alvalix.ui.adapters

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.SpinnerAdapter

import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView

import com.tw.alvalix.R
import com.tw.alvalix.databinding.BuildingQuestionRow1Binding
import com.tw.alvalix.responses.survey.QuestionData

import org.json.JSONArray

class BuildingQuestionListAdapter: RecyclerView.Adapter<BuildingQuestionListAdapter.CustomVH>() {

    /**
     * Rows being shown; setAdapterData replaces this reference with a copy of the caller's list,
     * while updateList clears and refills the same list object.
     */
    var  todosList: MutableList<QuestionData> = ArrayList()
    /**
     * Read only by getSelected; nothing shown here adds to it.
     */
    var  tempList: MutableList<QuestionData> = ArrayList()
    private var activity: Context? = null
    lateinit var mListener: OnItemClickListener
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate.
     */
    private var lastPosition = -1


    interface OnItemClickListener {
        fun onDataClick(data: QuestionData?, pos: Int)
    }

    /**
     * Stores the context and listener that binding relies on, then redraws every row.
     */
    fun setAdapterData(auditList: ArrayList<QuestionData>, activity: Context?, mListener: OnItemClickListener) {
        todosList = auditList.toMutableList()
        this.activity = activity
        this.mListener = mListener
        notifyDataSetChanged()
    }





    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomVH {
        val binding = BuildingQuestionRow1Binding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return CustomVH(binding)
    }

    /**
     * Every branch sets the visibility of the widgets it uses, because a rebound holder keeps
     * whatever visibility an earlier bind left.
     */
    override fun onBindViewHolder(holder: CustomVH, position: Int) {
        val data = todosList[position]

        if (data.questionType=="radio" || data.questionType=="dropdown")
        {
            holder.binding.editTxt1.visibility = View.GONE
            holder.binding.til1.visibility = View.GONE
            holder.binding.llCheckBox.visibility=View.GONE
            holder.binding.rGroup.visibility=View.VISIBLE
            holder.binding.spinner.visibility=View.VISIBLE
            Log.e(
                "QuestionAdapter",
                "body: " + data.optionValue
            )
            // With an empty optionValue no spinner adapter is set; otherwise JSONArray throws
            // JSONException if the string is not a JSON array.
            if (data.optionValue.isNotEmpty())
            {
                val jsonArray = JSONArray(data.optionValue)
                val list: MutableList<String> = ArrayList()
                // Index 0 is a prompt, so each option sits one past its JSON index: optionValue
                // ["Yes","No"] with question "Floors" gives ["Select Floors","Yes","No"].
                list.add("Select "+data.question)
                for (i in 0 until jsonArray.length()) {
                    Log.e("TAG", "label -> " + jsonArray.getString(i))
                    list.add(jsonArray.getString(i).toString())
                }
                holder.binding.spinner.setAdapter(
                    ArrayAdapter(
                        holder.itemView.context,
                        android.R.layout.simple_spinner_dropdown_item, list
                    )as SpinnerAdapter?
                )
                holder.binding.spinner.setOnItemSelectedListener(object :
                    AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(parent: AdapterView<*>) {
                    }

                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View,
                        poss: Int,
                        id: Long
                    ) {
                        Log.e(
                            javaClass.simpleName,
                            "onItemSelected list[position].toString() : " + poss
                        )
                        Log.e(
                            javaClass.simpleName,
                            "onItemSelected list[position].toString() : " + list[poss].toString()
                        )

                        // A spinner reports its first item when the adapter is attached, so index
                        // 0 is ignored to keep the prompt from being reported as an answer.
                        if (poss == 0) return
                        // position is the bind-time value captured by this listener. The reported
                        // answer is list[poss], e.g. poss 2 gives "No" in the example above.
                        val questionData = todosList[position]
                        mListener.onDataClick(QuestionData(
                            questionData.id,
                            questionData.question,

                            questionData.questionType,
                            questionData.questionFor,
                            questionData.isRequired,
                            questionData.surveyId,
                            questionData.surveyType,
                            questionData.position,
                            questionData.sectionPosition,
                            questionData.optionValue,
                            questionData.hint,
                            questionData.helperText,
                            list[poss].toString(),
                            questionData.createdAt ,
                            questionData.dependencyQuestion,
                            questionData.pqid,
                            questionData.hasDepended,
                            questionData.selectedOption,
                            questionData.updatedAt,
                            questionData.url,
                            questionData.imgURI,
                            questionData.questionSectionId,
                            questionData.sectionName,
                            questionData.ansId,
                            questionData.mobilePos,
                            questionData.isSelected

                        ),position)

                    }
                })

            }


        }else if (data.questionType=="check box"){
            holder.binding.editTxt1.visibility = View.GONE
            holder.binding.til1.visibility = View.GONE
            holder.binding.llCheckBox.visibility=View.VISIBLE
            holder.binding.rGroup.visibility=View.GONE
            holder.binding.spinner.visibility=View.GONE
            val jsonArray = JSONArray(data.optionValue)
            Log.e(
                "QuestionAdapter",
                "body: " + jsonArray
            )
            // Clears boxes from an earlier bind, since they are rebuilt below and would otherwise
            // pile up.
            holder.binding.llCheckBox.removeAllViews()

            for (i in 0 until jsonArray.length()) {
                Log.e("TAG", "label -> " + jsonArray.getString(i))
                val cb = CheckBox(activity)
                // The option label is shown as the hint, not the text, and the same string is what
                // gets reported.
                cb.hint = jsonArray.getString(i).toString()
                cb.setTextColor(ContextCompat.getColor(activity!!, R.color.darkGray))
                cb.setHintTextColor(ContextCompat.getColor(activity!!, R.color.darkGray))
                cb.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                cb.setPadding(20,20,20,20)
                // The id is the option's index in jsonArray, which is how the listener finds the
                // label again.
                cb.id=i
                holder.binding.llCheckBox.addView(cb)
                // Fires on both checking and unchecking, and reports the same label either way;
                // the report does not say which of the two happened.
                cb.setOnCheckedChangeListener { buttonView, isChecked ->
                    val message: String

                    message = if (isChecked) {
                        "You have checked this Checkbox."
                    } else
                    {
                        "You have unchecked this Checkbox."
                    }
                    Log.e("TAG", "selected id  "+buttonView.id)
                    Log.e("TAG", "selected "+jsonArray.get(buttonView.id))
                    val c=jsonArray.get(buttonView.id)
                    // The row is read through holder.adapterPosition, but the report sends the
                    // bind-time position.
                    val questionData = todosList[holder.adapterPosition]
                    mListener.onDataClick(QuestionData(
                        questionData.id,
                        questionData.question,

                        questionData.questionType,
                        questionData.questionFor,
                        questionData.isRequired,
                        questionData.surveyId,
                        questionData.surveyType,
                        questionData.position,
                        questionData.sectionPosition,
                        questionData.optionValue,
                        questionData.hint,
                        questionData.helperText,
                        c.toString(),
                        questionData.createdAt ,
                        questionData.dependencyQuestion,
                        questionData.pqid,
                        questionData.hasDepended,
                        questionData.selectedOption,
                        questionData.updatedAt,
                        questionData.url,
                        questionData.imgURI,
                        questionData.questionSectionId,
                        questionData.sectionName,
                        questionData.ansId,
                        questionData.mobilePos,
                        questionData.isSelected

                    ),position)

                }
            }


        }
        else {
            holder.binding.editTxt1.visibility = View.VISIBLE
            holder.binding.llCheckBox.visibility=View.GONE
            holder.binding.rGroup.visibility=View.GONE
            // "text" gives plain text, "email" gives the email variation, and any other type, such
            // as "number", gets the numeric keyboard.
            if(data.questionType=="text")
            {
                holder.binding.editTxt1.inputType= InputType.TYPE_CLASS_TEXT
            }else if(data.questionType=="email")
            {
                holder.binding.editTxt1.inputType= InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }else {
                holder.binding.editTxt1.inputType= InputType.TYPE_CLASS_NUMBER
            }
            holder.binding.editTxt1.setTextColor(ContextCompat.getColor(activity!!, R.color.darkGray))
            holder.binding.editTxt1.setHintTextColor(ContextCompat.getColor(activity!!, R.color.darkGray))

            // Detaches the watcher added by this holder's previous bind; otherwise a reused
            // EditText would keep reporting through every old watcher as well.
            holder.textWatcher?.let { holder.binding.editTxt1.removeTextChangedListener(it) }
            val watcher = object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    val value = s.toString()
                    // Reports every change, so a short answer such as "12", or a cleared field,
                    // reaches the listener too.
                        val dv=todosList[position]
                        // The answer is re-read from editTxt1, which holds the same content as s.
                        mListener.onDataClick(QuestionData(
                            dv.id,
                            dv.question,

                            dv.questionType,
                            dv.questionFor,
                            dv.isRequired,
                            dv.surveyId,
                            dv.surveyType,
                            dv.position,
                            dv.sectionPosition,
                            dv.optionValue,
                            dv.hint,
                            dv.helperText,
                            holder.binding.editTxt1.text.toString(),
                            dv.createdAt ,
                            dv.dependencyQuestion,
                            dv.pqid,
                            dv.hasDepended,
                            dv.selectedOption,
                            dv.updatedAt,
                            dv.url,
                            dv.imgURI,
                            dv.questionSectionId,
                            dv.sectionName,
                            dv.ansId,
                            dv.mobilePos,
                            dv.isSelected

                        ),position)
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }
            }
            holder.binding.editTxt1.addTextChangedListener(watcher)
            // Saved so the next bind of this holder can remove it.
            holder.textWatcher = watcher
        }



        // Numbering is 1-based from the adapter position: position 0 shows "1. " followed by the
        // question.
        val qnum=position+1
        val question=""+qnum +". "+data.question
        holder.binding.name.setText(question)
        val helperText = data.helperText
        holder.binding.til1.setHelperText(helperText)
        holder.binding.name.setTextColor(ContextCompat.getColor(activity!!, R.color.darkGray))
        holder.binding.name.setHintTextColor(ContextCompat.getColor(activity!!, R.color.darkGray))


        // Only logs the checked radio button; nothing is reported to mListener.
        holder.binding.rGroup.setOnCheckedChangeListener { _, checkedId ->
            val selectedId = holder.binding.rGroup.checkedRadioButtonId
            val radioButton = holder.binding.rGroup[checkedId] as RadioButton
            Log.e("TAG", "selected radio selectedId --> "+selectedId)
            Log.e("TAG", "selected radio checkedId --> "+checkedId)
            Log.e("TAG", "selected value --> "+radioButton.text)

        }


        holder.itemView.setOnClickListener {
            todosList[holder.adapterPosition]
        }
        setAnimation(holder.itemView, position)

    }

    override fun getItemCount(): Int {
        return todosList.size
    }

    /**
     * Wraps the row binding and remembers the EditText watcher between binds.
     */
    class CustomVH( val binding: BuildingQuestionRow1Binding) : RecyclerView.ViewHolder(binding.root) {
        var textWatcher: TextWatcher? = null
    }






    fun updateList(dataList: ArrayList<QuestionData>) {
        todosList.clear()
        todosList.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * Scrolling back up does not replay the animation. With rows 0 to 5 shown, lastPosition is 5,
     * so rebinding 3 does nothing, while binding 6 animates and sets it to 6.
     */
    private fun setAnimation(viewToAnimate: View, position: Int) {
        if (position > lastPosition) {
            val animation: Animation = AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left)
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }

    /**
     * Returns a new list holding the same QuestionData objects as tempList, so adding or removing
     * entries does not change tempList.
     */
    fun getSelected(): ArrayList<QuestionData> {
        val selectedItems = ArrayList<QuestionData>()
        for (auditData in tempList) {
            selectedItems.add(auditData)
        }
        return selectedItems
    }

    /**
     * The id is the position itself, so it names a slot in the list rather than a question.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so RecyclerView hands a holder back only to the position
     * it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
