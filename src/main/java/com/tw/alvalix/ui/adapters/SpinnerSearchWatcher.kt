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
import com.tw.alvalix.data.models.QuestionTable
import com.tw.alvalix.ui.EditMember.StaticData
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.observeOnce

internal class SpinnerSearchWatcher(
    private val items: List<StaticData>,
    var adapter: MemberEditAnswerAdapter,
    var plansListRecycler: RecyclerView,
    var questionTable: QuestionTable,
    var dialog: Dialog,
    var tvOption: TextView,
    var pos: Int
) :
    TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(editable: Editable) {

    }

    /**
     * Filtering starts only from two characters; shorter input shows the full list again.
     */
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        if (charSequence.toString().length > 1) {
            if (items.size > 0) {
                filterOptionList(charSequence.toString())
            } else {
                Constants.showAlertForValidation(
                    adapter.activity!!,
                    "No Gender List is initialized."
                )
            }
        } else if (items.size > 0) {
            // When fewer than two characters remain, the whole list is shown again as a fresh
            // copy.
            resetAdapter(ArrayList(items))
        }
    }

    private fun filterOptionList(filterText: String) {
        val filteredList = ArrayList<StaticData>()
        if (items.size > 0) {
            for (item in items) {
                // The match ignores case and looks for the text anywhere in the name; for example,
                // "ma" matches both "Male" and "Female".
                if (item.name.lowercase()
                        .contains(filterText.lowercase())
                ) {
                    filteredList.add(item)
                }
            }
            resetAdapter(filteredList)
        }
    }

    /**
     * The click handler is attached to each newly built adapter, so a pick always comes from the
     * list that is currently shown.
     */
    fun resetAdapter(filteredList: kotlin.collections.ArrayList<StaticData>) {
        plansListRecycler.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(adapter.activity)
        plansListRecycler.layoutManager = layoutManager
        val adapterStatesList = StaticListAdapter(filteredList)
        plansListRecycler.adapter = adapterStatesList
        adapterStatesList.onItemClick = { data1: StaticData ->
            Log.e(adapter.TAG, " onItemClick option-> length " + data1.name.length)
            Log.e(adapter.TAG, " onItemClick option->  " + data1.name.trim().toString())
            Log.e(
                adapter.TAG,
                " onItemClick data1.hasDepended->  " + questionTable!!.hasDependent
            )
            Log.e(adapter.TAG, " onItemClick data1.question->  " + questionTable!!.question)
            dialog.dismiss()
            adapter.dialogShownOnce = false
            tvOption.text = data1.name.trim().toString()
            val data: QuestionTable = adapter.todosList[pos]!!
            data.answer = data1.name.trim().toString()
            if (questionTable!!.hasDependent == 1) {
                // Drop the dependent questions of the previous answer before loading the new ones
                val itemsToRemove = ArrayList<QuestionTable>()
                itemsToRemove.clear()
                val questionData = this@SpinnerSearchWatcher.questionTable
                // Rows whose pqid equals this question's id are removed, and with them the rows
                // that depend on those.
                for (item in adapter.todosList) {
                    // This loop matches only direct children, and addWithDependents follows the
                    // chain further down. For example, if B has pqid equal to this question's id
                    // and C has pqid equal to B's id, both B and C are collected.
                    if (item!!.pqid == questionData!!.id) {
                        addWithDependents(item, itemsToRemove)
                    }
                }
                val areDeleted =
                    adapter.todosList.removeAll(itemsToRemove)
                Log.e(adapter.TAG, "setSpinnerData: areDeleted $areDeleted")
                // The query is keyed by questionFor, the parent id and the trimmed answer text.
                // observeOnce delivers a single result, and the activity must be a LifecycleOwner
                // or the cast throws.
                adapter.mQuestionDBVMM.getAllDependedQuestionByPqId(
                    questionData.questionFor!!,
                    questionData.id!!,
                    data1.name.trim().toString()
                ).observeOnce(
                    adapter.activity!! as LifecycleOwner, { depQuestList: List<QuestionTable> ->
                        Handler(Looper.getMainLooper()).postDelayed({
                            // This block runs 300 ms later on the main thread. An empty result
                            // only refreshes the list, which then shows the rows with the removals
                            // applied.
                            if (depQuestList.size > 0) {
                                Log.e(
                                    adapter.TAG,
                                    "Response depQuestList : " + depQuestList.size
                                )
                                if (depQuestList.isNotEmpty()) {
                                    val addData = ArrayList<QuestionTable>()
                                    addData.clear()
                                    for (item in depQuestList) {
                                        addData.add(
                                            QuestionTable(
                                                id = item.id,
                                                surveyId = item.surveyId,
                                                question = item.question,
                                                questionType = item.questionType,
                                                questionHint = item.questionHint,
                                                isRequired = item.isRequired,
                                                optionValues = item.optionValues,
                                                answer = item.answer,
                                                dependQues = item.dependQues,
                                                pqid = item.pqid,
                                                hasDependent = item.hasDependent,
                                                selectedOption = item.selectedOption,
                                                questionFor = item.questionFor,
                                                helperText = item.helperText,
                                                source = item.source,
                                                createdAt = item.createdAt,
                                                updatedAt = item.updatedAt,
                                                url = item.url,
                                                imgURI = item.imgURI,
                                                question_section_id = item.question_section_id,
                                                section_name = item.section_name,
                                                position = item.position,
                                                sectionPosition = item.sectionPosition,
                                                ansId = item.ansId,
                                                mobilePos = item.mobilePos,
                                                isFocus = item.isFocus,
                                                isSync = item.isSync,
                                            )
                                        )
                                    }
                                    if (addData.isNotEmpty()) {
                                        adapter.todosList.addAll(addData)
                                        val sortedByInd =
                                            adapter.todosList.sortedBy { it!!.mobilePos!!.toInt() }
                                        adapter.todosList.clear()
                                        adapter.todosList.addAll(sortedByInd)
                                        // The listener gets the section position and the merged,
                                        // sorted list before the adapter is refreshed.
                                        adapter.mListener.onDependencyAdded(
                                            adapter.mNewSectionPosition,
                                            adapter.todosList as MutableList<QuestionTable>
                                        )
                                        // The refresh waits a further 100 ms after the listener
                                        // has been told.
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            adapter.notifyDataSetChanged()
                                        }, 100)
                                    }
                                }
                            } else {
                                adapter.notifyDataSetChanged()
                            }
                        }, 300)
                    })
            } else {
                // With no dependent questions, the only step left is to refresh the list so the
                // new answer shows.
                Handler(Looper.getMainLooper()).postDelayed({
                    adapter.notifyDataSetChanged()
                }, 100)
            }
        }
    }

    /**
     * Collects item and every row reachable from it through pqid links, depth first. The contains
     * check skips a row that is already collected, which also stops endless recursion if the pqid
     * links form a loop.
     */
    private fun addWithDependents(item: QuestionTable, out: MutableList<QuestionTable>) {
        if (out.contains(item)) return
        out.add(item)
        adapter.todosList.forEach { if (it!!.pqid == item.id) addWithDependents(it, out) }
    }

}
