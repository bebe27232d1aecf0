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
import com.tw.alvalix.data.models.MemberNewTable
import com.tw.alvalix.responses.survey.QuestionData
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.observeOnce
import java.util.ArrayList
import java.util.Locale

/**
 * Filters the static option list in a search dialog; picking an option stores the answer and
 * reloads any dependent questions for it. Serves the member rows (MemberNewAdapter) and the
 * survey question rows (ParentItemAdapter).
 */
class SpinnerTextWatcher private constructor(private val items: MutableList<EditMember.StaticData>, private val memberAdapter: MemberNewAdapter?, private val adapter: ParentItemAdapter?, private val plansListRecycler: RecyclerView, private val member: MemberNewTable?, private val questionData: QuestionData?, val dialog : Dialog, val tvOption : TextView, val pos : Int ) : TextWatcher {

    /**
     * Member path: adapter and questionData stay null, so resetAdapter wires clicks to the member
     * branch and member is always set there.
     */
    constructor(items: MutableList<EditMember.StaticData>, memberAdapter: MemberNewAdapter, plansListRecycler: RecyclerView, member: MemberNewTable, dialog : Dialog, tvOption : TextView, pos : Int) : this(items, memberAdapter, null, plansListRecycler, member, null, dialog, tvOption, pos)

    /**
     * Question path: memberAdapter and member stay null, so resetAdapter sends every click to
     * onQuestionOptionClick with this questionData.
     */
    constructor(
        staticData: MutableList<EditMember.StaticData>,
        adapter: ParentItemAdapter,
        plansListRecycler: RecyclerView,
        questionData: QuestionData,
        dialog: Dialog,
        tvOption: TextView,
        pos: Int
    ) : this(staticData, null, adapter, plansListRecycler, null, questionData, dialog, tvOption, pos)

    /**
     * Exactly one of the two adapters is non-null through the public constructors, so the activity
     * comes from whichever one was passed.
     */
    private val activity get() = if (memberAdapter != null) memberAdapter.activity else adapter!!.activity

    /**
     * Same two-character threshold as the checkbox watcher. Shorter text shows the full list
     * again.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.toString().length > 1) {
            // An empty items list cannot be filtered, so an alert is shown instead and the
            // recycler keeps its current adapter.
            if (items.size > 0)
                filterOptionList(s.toString())
            else
                Constants.showAlertForValidation(activity!!, "No Gender List is initialized.")
        } else if (items.size > 0) {
            // A copy is handed to the adapter, so the list the adapter holds is separate from
            // items.
            resetAdapter(ArrayList(items))
        }
    }


    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable) {}

    /**
     * Matching is a case-insensitive substring test; for example "ma" keeps both "Male" and
     * "Female", while "fe" keeps only "Female". Matches keep their order from items, and no match
     * gives an empty list.
     */
    private fun filterOptionList(searchTxt: String) {
        val stateListFiltered = ArrayList<EditMember.StaticData>()
        if (items.size > 0) {
            for (subLine in items) {
                if (subLine.name.lowercase().contains(searchTxt.lowercase())) {
                    stateListFiltered.add(subLine)
                }
            }
            resetAdapter(stateListFiltered)
        }
    }

    /**
     * Every call installs a new layout manager and a new StaticListAdapter, so the click handler
     * has to be set again each time; the code below does that.
     */
    fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.layoutManager = LinearLayoutManager(activity)

        val adapter = StaticListAdapter(filteredList)
        plansListRecycler.adapter = adapter

        if (memberAdapter == null) {
            // Inside this method the local val adapter shadows the field, so this.adapter is
            // needed to reach the ParentItemAdapter.
            adapter.onItemClick = { option -> onQuestionOptionClick(this.adapter!!, questionData!!, option) }
            return
        }
        // Non-null on this path because the member constructor requires a member.
        val member = member!!
        adapter.onItemClick = {
            var deletedList: ArrayList<MemberNewTable> = ArrayList()
            Log.e(memberAdapter.TAG, " onItemClick option-> length " + it.name.length)
            Log.e(memberAdapter.TAG, " onItemClick option->  " + it.name.trim().toString())
            Log.e(memberAdapter.TAG, " onItemClick data1.hasDepended->  " + member.hasDependent)

            Log.e(memberAdapter.TAG, " onItemClick data1.question->  " + member.question)

            dialog.dismiss()
            memberAdapter.dialogShownOnce = false
            tvOption.text = it.name.trim().toString()
            memberAdapter.todosList[pos]!!.answer = it.name.trim().toString()

            if (member.hasDependent == 1) {

                // drop the dependent questions added for an earlier answer before loading the new ones
                deletedList.clear()
                for (todo in memberAdapter.todosList) {
                    if (todo!!.pqid == member.id) {
                        memberAdapter.addWithDependents(todo, deletedList)

                    }
                }
                // removeAll returns true when at least one row was removed; the result is only
                // logged.
                var areDeleted = memberAdapter.todosList.removeAll(deletedList)
                Log.e(memberAdapter.TAG, "setSpinnerData: areDeleted $areDeleted")
                // Dependent questions are looked up by questionFor, the parent id and the trimmed
                // answer text. The activity is cast to LifecycleOwner for observeOnce, so a
                // non-LifecycleOwner activity throws here.
                memberAdapter.mQuestionDBVMM.getAllDependedQuestionByPqId(member.questionFor!!, member.id, it.name.trim().toString()).observeOnce(memberAdapter.activity as LifecycleOwner) {
                    // Merging runs 300 ms later on the main thread, inside the observer callback.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (it.size > 0) {
                            Log.e(memberAdapter.TAG, "Response depQuestList : ${it.size}")

                            if (it.size > 0) {
                                var depQList: ArrayList<MemberNewTable> = ArrayList()
                                depQList.clear()
                                for (data in it) {
                                    depQList.add(MemberNewTable(data.id, memberAdapter.todosList[0]!!.buildingId, memberAdapter.todosList[0]!!.buildingCode, memberAdapter.todosList[0]!!.hoh, memberAdapter.todosList[0]!!.hhCode, memberAdapter.todosList[0]!!.state, memberAdapter.todosList[0]!!.stateName, memberAdapter.todosList[0]!!.district, memberAdapter.todosList[0]!!.districtName,
                                            memberAdapter.todosList[0]!!.block, memberAdapter.todosList[0]!!.blockName, memberAdapter.todosList[0]!!.gp, memberAdapter.todosList[0]!!.gpName,
                                            memberAdapter.todosList[0]!!.village, memberAdapter.todosList[0]!!.villageName, memberAdapter.todosList[0]!!.buildingType, memberAdapter.todosList[0]!!.buildingTypeName, memberAdapter.todosList[0]!!.memberId,
                                            memberAdapter.todosList[0]!!.memberName, data.id.toString(), data.question,
                                            data.questionType, data.questionHint, data.isRequired, data.optionValues, data.answer, data.dependQues, data.pqid, data.hasDependent, data.selectedOption, data.questionFor, data.helperText, data.url, data.imgURI, data.question_section_id, data.section_name, data.position, data.sectionPosition,
                                            data.ansId, data.mobilePos, data.source, data.isFocus, memberAdapter.todosList[0]!!.isSaved, memberAdapter.todosList[0]!!.isChecked, memberAdapter.todosList[0]!!.isSync
                                    )
                                    )
                                }
                                if (depQList.size > 0) {
                                    memberAdapter.todosList.addAll(depQList)
                                    // Sorting by integer mobilePos slots the new rows in among the
                                    // old ones; for example positions 1, 2 and 5 plus dependents 3
                                    // and 4 become 1, 2, 3, 4, 5. A null mobilePos throws.
                                    var sortedList = memberAdapter.todosList.sortedBy { it!!.mobilePos!!.toInt() }
                                    // Clearing and refilling keeps the same list instance that the
                                    // adapter and the listener work with, rather than replacing
                                    // it.
                                    memberAdapter.todosList.clear()
                                    memberAdapter.todosList.addAll(sortedList)
                                    // The listener receives the section position together with the
                                    // whole merged list.
                                    memberAdapter.mListener.onDependencyAdded(memberAdapter.mNewSectionPosition, memberAdapter.todosList as MutableList<MemberNewTable>)
                                    // The view refresh is delayed a further 100 ms after the
                                    // listener call.
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        memberAdapter.notifyDataSetChanged()
                                    }, 100)


                                }

                            }
                        } else {
                            // With no dependents for the new answer, the refresh still runs so
                            // that rows removed above disappear.
                            memberAdapter.notifyDataSetChanged()
                        }
                    }, 300)
                }

            } else {
                // A question without dependents only needs a redraw to show the new answer, 100 ms
                // later.
                Handler(Looper.getMainLooper()).postDelayed({
                    memberAdapter.notifyDataSetChanged()
                }, 100)


            }


        }
    }

    /**
     * Mirrors the member branch for survey questions: the same dialog handling, answer write,
     * dependent swap and delayed refreshes, but on QuestionData rows.
     */
    private fun onQuestionOptionClick(adapter: ParentItemAdapter, questionData: QuestionData, option: EditMember.StaticData) {
            Log.e(adapter.TAG, " onItemClick option-> length " + option.name.length)
            Log.e(adapter.TAG, " onItemClick option->  " + option.name.trim())
            Log.e(adapter.TAG, " onItemClick data1.hasDepended->  " + questionData.hasDepended)
            Log.e(adapter.TAG, " onItemClick data1.question->  " + questionData.question)
            dialog.dismiss()
            // Resets the adapter's dialogShownOnce flag after the dialog is dismissed.
            adapter.dialogShownOnce = false

            tvOption.text = option.name.trim()
            // pos must point at the row that owns tvOption, or the answer is written onto a
            // different question.
            adapter.todosList[pos]!!.answer = option.name.trim()


            if (questionData.hasDepended == 1) {
                // Drop the previously added dependent questions of this parent question
                val dataList: MutableList<QuestionData> = ArrayList()
                dataList.clear()
                for (item in adapter.todosList) {
                    // Direct children (pqid equal to this question's id) are removed, and with
                    // them the rows that depend on those.
                    if (item!!.pqid == questionData.id) {
                        dataList.add(item)
                    }
                }
                // addNestedDependents receives the direct children, and removeAll then drops
                // whatever dataList holds afterwards.
                adapter.addNestedDependents(dataList)
                val areDeleted = adapter.todosList.removeAll(dataList)
                Log.e(adapter.TAG, "setSpinnerData: areDeleted $areDeleted")

                // Dependent questions are looked up by survey id, parent question id and the
                // trimmed option text. The activity must be non-null and a LifecycleOwner for the
                // cast.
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
                                        // New rows take surveyType from the parent question and
                                        // two current-date strings from DateUtill, plus a fixed
                                        // empty string and a fixed false. item.mobilePos must be
                                        // non-null or the !! throws.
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
                                        val sortedTodosList =
                                            adapter.todosList.sortedBy { q -> q!!.mobilePos.toInt() }
                                        adapter.todosList.clear()
                                        adapter.todosList.addAll(sortedTodosList)
                                        // The listener is told the section position and receives
                                        // the merged, sorted list.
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
                                // With nothing to add, refreshing still shows the removal of the
                                // old dependent rows.
                                adapter.notifyDataSetChanged()
                            }
                        }, 300)
                    }
            } else {
                // Without dependents, only the answer changed, so a delayed redraw is enough.
                Handler(Looper.getMainLooper()).postDelayed({
                    adapter.notifyDataSetChanged()
                }, 100)
            }
    }

}
