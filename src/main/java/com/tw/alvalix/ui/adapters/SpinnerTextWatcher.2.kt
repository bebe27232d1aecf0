package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.responses.survey.QuestionData
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.observeOnce
import java.util.Locale

/**
 * Filters the static option list in a search dialog; picking an option stores the answer and
 * reloads any dependent questions for it.
 */
class SpinnerTextWatcher(
    private val staticData: MutableList<EditMember.StaticData>,
    private val adapter: ParentItemAdapter,
    private val plansListRecycler: RecyclerView,
    private val questionData: QuestionData,
    private val dialog: Dialog,
    private val tvOption: TextView,
    private val pos: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        // Two or more characters are needed before filtering; shorter text keeps the current list.
        if (s.toString().length > 1) {
            if (staticData.isNotEmpty()) {
                filterStateList(s.toString())
            } else {
                Constants.showAlertForValidation(adapter.activity!!, "No Gender List is initialized.")
            }
        }
    }

    private fun filterStateList(text: String) {
        val filteredList: ArrayList<EditMember.StaticData> = ArrayList()
        if (staticData.isNotEmpty()) {
            for (item in staticData) {
                if (item.name.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                    filteredList.add(item)
                }
            }
            resetAdapter(filteredList)
        }
    }

    fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
        plansListRecycler.setHasFixedSize(true)
        val layoutManager1: LinearLayoutManager =
            LinearLayoutManager(adapter.activity)
        plansListRecycler.layoutManager = layoutManager1
        val staticListAdapter = StaticListAdapter(filteredList)
        plansListRecycler.adapter = staticListAdapter

        staticListAdapter.setOnItemClick { option ->
            Log.e(adapter.TAG, " onItemClick option-> length " + option.name.length)
            Log.e(adapter.TAG, " onItemClick option->  " + option.name.trim())
            Log.e(adapter.TAG, " onItemClick data1.hasDepended->  " + questionData.hasDepended)
            Log.e(adapter.TAG, " onItemClick data1.question->  " + questionData.question)
            // Clearing dialogShownOnce lets the dialog be opened again for the next pick.
            dialog.dismiss()
            adapter.dialogShownOnce = false

            tvOption.text = option.name.trim()
            // The answer is written to both the visible TextView and the backing question at pos,
            // so a rebind shows the same value.
            adapter.todosList[pos]!!.answer = option.name.trim()


            // Any earlier pick's dependents are removed before this option's dependents are
            // loaded, so switching options never stacks two sets.
            if (questionData.hasDepended == 1) {
                // Drop the previously added dependent questions of this parent question
                val dataList: MutableList<QuestionData> = ArrayList()
                dataList.clear()
                for (item in adapter.todosList) {
                    // Only direct children (pqid equal to this question's id) are removed.
                    if (item!!.pqid == questionData.id) {
                        dataList.add(item)
                    }
                }
                val areDeleted = adapter.todosList.removeAll(dataList)
                Log.e(adapter.TAG, "setSpinnerData: areDeleted $areDeleted")

                // observeOnce takes a single result, so later database emissions cannot add the
                // dependents twice.
                adapter.mQuestionDBVMM.getAllDependedQuestionBySurvey(
                    questionData.surveyId,
                    questionData.id,
                    option.name.trim()
                )
                    .observeOnce(adapter.activity!! as LifecycleOwner) {

                        Handler(Looper.getMainLooper()).postDelayed({

                            if (it.isNotEmpty()) {
                                Log.e(adapter.TAG, "Response depQuestList : " + it.size)
                                if (it.isNotEmpty()) {
                                    val depQuestList: MutableList<QuestionData> = ArrayList()
                                    depQuestList.clear()
                                    for (item in it) {
                                        // Each dependent is copied with the parent's surveyType
                                        // and the current date in both date fields; the final flag
                                        // always starts false.
                                        depQuestList.add(
                                            QuestionData(
                                                item.id,
                                                item.question,
                                                item.questionType,
                                                item.questionFor,
                                                item.isRequired,
                                                item.surveyId,
                                                questionData.surveyType,
                                                item.position,
                                                item.sectionPosition,
                                                item.optionValues,
                                                item.questionHint,
                                                item.helperText,
                                                "",
                                                DateUtill.getCurrentDate().toString(),
                                                item.dependQues,

                                                item.pqid,
                                                item.hasDependent,
                                                item.selectedOption,
                                                DateUtill.getCurrentDate().toString(),
                                                item.url,
                                                item.imgURI,
                                                item.question_section_id,
                                                item.section_name,
                                                item.ansId,
                                                item.mobilePos!!,
                                                false
                                            )
                                        )
                                    }
                                    if (depQuestList.isNotEmpty()) {
                                        adapter.todosList.addAll(depQuestList)
                                        // Dependents are appended at the end, then sorting by
                                        // mobilePos moves them next to their parent. Example:
                                        // positions 1, 2, 5 plus dependents 3, 4 give 1, 2, 3, 4,
                                        // 5.
                                        val sortedTodosList =
                                            adapter.todosList.sortedBy { q -> q!!.mobilePos.toInt() }
                                        // Clearing and refilling keeps the same list object the
                                        // adapter already holds instead of swapping in the sorted
                                        // copy.
                                        adapter.todosList.clear()
                                        adapter.todosList.addAll(sortedTodosList)
                                        adapter.dependencyAddedListener.onDependencyAdded(
                                            adapter.mNewSectionPosition,
                                            adapter.todosList as MutableList<QuestionData>
                                        )
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            adapter.notifyDataSetChanged()
                                        }, 100)

                                    }
                                }
                            } else {
                                // Still refreshed with no dependents, so the ones removed above
                                // disappear from the screen.
                                adapter.notifyDataSetChanged()
                            }
                        }, 300)
                    }
            } else {
                // A question without dependents needs only a refresh to show the new answer.
                Handler(Looper.getMainLooper()).postDelayed({
                    adapter.notifyDataSetChanged()
                }, 100)
            }
        }

    }

    override fun afterTextChanged(s: Editable) {

    }
}
