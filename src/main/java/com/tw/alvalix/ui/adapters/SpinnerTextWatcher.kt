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
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.observeOnce
import java.util.ArrayList

class SpinnerTextWatcher(private val items: MutableList<EditMember.StaticData>, private val memberAdapter: MemberNewAdapter, private val plansListRecycler: RecyclerView, private val member: MemberNewTable, val dialog : Dialog, val tvOption : TextView, val pos : Int ) : TextWatcher {
    /**
     * Same two-character threshold as the checkbox watcher. Shorter text leaves the list
     * unchanged.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.toString().length > 1) {
            if (items.size > 0)
                filterStateList(s.toString())
            else
                Constants.showAlertForValidation(memberAdapter.activity!!, "No Gender List is initialized.")
        }
    }


    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable) {}

    private fun filterStateList(searchTxt: String) {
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
     * Swaps in an adapter over the filtered items. A click writes the chosen option back to the
     * question at pos.
     */
    fun resetAdapter(filteredList: ArrayList<EditMember.StaticData>) {
        plansListRecycler.setHasFixedSize(true)
        plansListRecycler.layoutManager = LinearLayoutManager(memberAdapter.activity)

        val adapter = StaticListAdapter(filteredList)
        plansListRecycler.adapter = adapter

        adapter.setOnItemClick {
            var deletedList: ArrayList<MemberNewTable> = ArrayList()
            Log.e(memberAdapter.TAG, " onItemClick option-> length " + it.name.length)
            Log.e(memberAdapter.TAG, " onItemClick option->  " + it.name.trim().toString())
            Log.e(memberAdapter.TAG, " onItemClick data1.hasDepended->  " + member.hasDependent)

            Log.e(memberAdapter.TAG, " onItemClick data1.question->  " + member.question)

            dialog.dismiss()
            memberAdapter.dialogShownOnce = false
            // The chosen name is trimmed before it is shown and stored as the answer.
            tvOption.text = it.name.trim().toString()
            memberAdapter.todosList[pos]!!.answer = it.name.trim().toString()

            // Rows whose pqid equals this question's id are removed before the new answer's
            // dependents are fetched, so switching answers never leaves both sets in the list.
            if (member.hasDependent == 1) {

                // drop the dependent questions added for an earlier answer before loading the new ones
                deletedList.clear()
                for (todo in memberAdapter.todosList) {
                    if (todo!!.pqid == member.id) {
                        deletedList.add(todo)

                    }
                }
                var areDeleted = memberAdapter.todosList.removeAll(deletedList)
                Log.e(memberAdapter.TAG, "setSpinnerData: areDeleted $areDeleted")
                // observeOnce takes only the first emission for this answer. The result is handled
                // 300 ms later on the main thread.
                memberAdapter.mQuestionDBVMM.getAllDependedQuestionByPqId(member.questionFor!!, member.id, it.name.trim().toString()).observeOnce(memberAdapter.activity as LifecycleOwner) {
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
                                    // Re-sorting by mobilePos moves appended dependents into
                                    // place. For example, rows at 1, 2 and 5 plus dependents at 3
                                    // and 4 become 1, 2, 3, 4, 5.
                                    var sortedList = memberAdapter.todosList.sortedBy { it!!.mobilePos!!.toInt() }
                                    memberAdapter.todosList.clear()
                                    memberAdapter.todosList.addAll(sortedList)
                                    // The listener gets the merged list first. The adapter refresh
                                    // follows 100 ms later.
                                    memberAdapter.mListener.onDependencyAdded(memberAdapter.mNewSectionPosition, memberAdapter.todosList as MutableList<MemberNewTable>)
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        memberAdapter.notifyDataSetChanged()
                                    }, 100)


                                }

                            }
                        } else {
                            // This answer has no dependents. The refresh still runs so that any
                            // removed rows disappear.
                            memberAdapter.notifyDataSetChanged()
                        }
                    }, 300)
                }

            } else {
                // Without dependents only the answer text changed. The list refreshes after 100
                // ms.
                Handler(Looper.getMainLooper()).postDelayed({
                    memberAdapter.notifyDataSetChanged()
                }, 100)


            }


        }
    }

}
