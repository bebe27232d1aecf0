/*
 * Shows survey sections in an outer RecyclerView, where each row has a title, an expand arrow and
 * a nested RecyclerView of that section's questions run by a ParentItemAdapter. All binding works
 * on mListt, a mutable copy of the constructor list. A tap on a row flips its isExpandable flag
 * and rebinds it. Child adapters send question changes back through onDependencyAdded, getSelected
 * joins every section's questions into one list, and setNewData swaps in a whole new list through
 * a DiffUtil pass.
 */
package com.tw.alvalix.ui.adapters

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.tw.alvalix.R
import com.tw.alvalix.data.viewmodel.QuestionDBVM
import com.tw.alvalix.responses.expandable.SurveyExpandableModel
import com.tw.alvalix.responses.survey.QuestionData
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SurveyReach

/**
 * The activity passed as itemClickListener must implement OnItemClickListener, or the cast on
 * mListener throws ClassCastException during construction.
 */
class ParentAdapter(
    private val mList: List<SurveyExpandableModel>,
    activity: Activity,
    itemClickListener: Activity,
    var sectionPos: Int,
    var sectionItemPos: Int,
    mQuestionDBVM: QuestionDBVM
) :
    RecyclerView.Adapter<ParentAdapter.ItemViewHolder>(), ParentItemAdapter.OnDependencyAddedListener {

    /**
     * Holds only the most recently built child adapter, since each delayed bind replaces it.
     */
    lateinit var parentItemAdapter: ParentItemAdapter
    val TAG = javaClass.simpleName
    private var list: List<QuestionData> = ArrayList<QuestionData>()

    /**
     * A new list holding the same SurveyExpandableModel objects as mList, so edits to a section's
     * nestedList show through both lists, while clearing or refilling mListt does not change
     * mList.
     */
    var mListt= mutableListOf<SurveyExpandableModel>()

    var context: Activity
    var mListener = itemClickListener as OnItemClickListener
    var mQuestionDBVMM: QuestionDBVM = mQuestionDBVM


    init {
        context = activity
        mListt = mList.toMutableList()
    }

    /**
     * Items count as the same whenever they share a runtime class, so for a list of
     * SurveyExpandableModel every pair matches and only the hashCode check decides whether a row
     * changed. For example, old [A, B] and new [A, C] give a change at position 1 when B and C
     * hash differently.
     */
    class DiffUtilCallback(
        private val oldList: List<Any>,
        private val newList: List<Any>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return oldItem.javaClass == newItem.javaClass
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            return oldItem.hashCode() == newItem.hashCode()
        }
    }

    interface OnItemClickListener {
        fun onSectionClicked(
            position: Int,
            data: SurveyExpandableModel,
            nestedRecyclerView: RecyclerView
        )
    }


    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val llParent: LinearLayout = itemView.findViewById(R.id.llParent)
        val llSubParent: ConstraintLayout = itemView.findViewById(R.id.llSubParent)
        val expandableLayout: RelativeLayout = itemView.findViewById(R.id.expandable_layout)
        val tvHHCode: TextView = itemView.findViewById(R.id.tvHHCode)
        val tvMore: TextView = itemView.findViewById(R.id.tvMore)


        val tvStartSurvey: TextView = itemView.findViewById(R.id.tvStartSurvey)


        val mArrowImage: ImageView = itemView.findViewById(R.id.arro_imageview)
        val nestedRecyclerView: RecyclerView = itemView.findViewById(R.id.child_rv)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflatedView: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.section_each_item, parent, false)
        return ItemViewHolder(inflatedView)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        val mRecyclerViewItem: SurveyExpandableModel = mListt[position]

        Log.e(TAG, "onBindViewHolder: " + Gson().toJson(mRecyclerViewItem))
        // Titles over 30 characters also show tvMore, and the full title is set in both branches.
        if (mRecyclerViewItem.title.length > 30) {
            holder.tvMore.visibility = View.VISIBLE
            holder.tvHHCode.text = mRecyclerViewItem.title
        } else {
            holder.tvHHCode.text = mRecyclerViewItem.title
        }


        if (Constants.SELECTED_SURVEY_TARGET == SurveyReach.HH) {
            holder.tvStartSurvey.visibility = View.GONE
        } else {
            holder.tvStartSurvey.visibility = View.GONE
        }


        holder.tvHHCode.setOnClickListener {

        }

        // The flag controls both the nested list's visibility and the arrow, which points up when
        // expanded and down when collapsed.
        val isExpandable: Boolean = mRecyclerViewItem.isExpandable
        holder.expandableLayout.visibility = if (isExpandable) View.VISIBLE else View.GONE
        if (isExpandable) {
            holder.mArrowImage.setImageResource(R.drawable.arrow_up_white)
        } else {
            holder.mArrowImage.setImageResource(R.drawable.arrow_down_white)
        }
        // A separate list of the same question objects, taken at bind time and passed to the child
        // adapter next to nestedList.
        val myList: MutableList<QuestionData> =
            ArrayList<QuestionData>()
        for (question in mRecyclerViewItem.nestedList) {
            myList.add(question)
        }

        // Runs 150 ms later on the main thread. If a child adapter exists and has selections, the
        // first selection's questionSectionId is matched against the first question of each
        // section. For example, if the selection has section id 7 and mListt[2].nestedList[0] also
        // has id 7, section 2's questions become the non-null selected ones. Every section needs
        // at least one question here, because nestedList[0] is read.
        Handler(Looper.getMainLooper()).postDelayed({

            var sectionPositionFoundToUpdate = 0
            if (this::parentItemAdapter.isInitialized && parentItemAdapter.getSelected()!!.size > 0){


                //to get section id from selected item in child recycler view
                val sectionId = parentItemAdapter.getSelected()!![0]!!.questionSectionId

                // to check whether this section id matches with any other RV's section id in Parent RV
                // if match found: replace that section's questions with the selected ones from child RV
                for (i in 0 .. mListt.size - 1){
                    if (sectionId == mListt[i].nestedList[0].questionSectionId){
                        mListt[i].nestedList.clear()
                        mListt[i].nestedList.addAll(parentItemAdapter.getSelected()!!.filterNotNull())
                        sectionPositionFoundToUpdate = i
                    }
                }

                Log.e(TAG, " sectionPositionFoundToUpdate -> ${sectionPositionFoundToUpdate}" )
            }

            // Passing this adapter and the row position lets the child call onDependencyAdded with
            // its own section index.
            parentItemAdapter = ParentItemAdapter(
                mRecyclerViewItem.nestedList, context,
                holder.itemView.context as Activity, sectionItemPos,
                myList, mQuestionDBVMM, this@ParentAdapter, position
            )


            holder.nestedRecyclerView.layoutManager = LinearLayoutManager(
                holder.itemView.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            holder.nestedRecyclerView.setHasFixedSize(true)
            holder.nestedRecyclerView.setAdapter(parentItemAdapter)
            // Every section's nested list scrolls to the same sectionItemPos.
            holder.nestedRecyclerView.scrollToPosition(sectionItemPos)


        }, 150)


        // adding on click listener to each parent item, we will implement shrink and expand functionality here
        holder.llParent.setOnClickListener {
            // notifyItemChanged makes this row bind again, which also schedules a new delayed
            // child adapter for it. The position used is the one captured when the row was bound.
            mRecyclerViewItem.isExpandable = !mRecyclerViewItem.isExpandable
            list = mRecyclerViewItem.nestedList
            notifyItemChanged(position)
        }

        // This replaces the empty listener set above, because a view keeps only its last click
        // listener.
        holder.tvHHCode.setOnClickListener {
            mRecyclerViewItem.isExpandable = !mRecyclerViewItem.isExpandable
            list = mRecyclerViewItem.nestedList
            notifyItemChanged(position)
        }


        holder.tvStartSurvey.setOnClickListener {

            mListener.onSectionClicked(
                holder.adapterPosition,
                mList[holder.adapterPosition],
                holder.nestedRecyclerView
            )


        }


    }


    override fun getItemCount(): Int {
        Log.e(javaClass.simpleName, "getItemCount: mList.size ${mListt.size}")
        return mListt.size
    }

    fun setNewData(newData: List<SurveyExpandableModel>) {

        // The callback keeps a reference to mListt itself, so the diff must be calculated before
        // mListt is cleared. Clearing it first would leave nothing of the old contents to compare
        // against.
        val diffCallback = ParentAdapter.DiffUtilCallback(mListt, newData)

        val diffResult = DiffUtil.calculateDiff(diffCallback)
        mListt.clear()
        mListt.addAll(newData)
        diffResult.dispatchUpdatesTo(this)
    }


    /**
     * Ids and view types both equal the position, so each row gets its own view type and
     * RecyclerView reuses a holder only for that same position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    // to return the questions of all sections in one list
    fun getSelected(): ArrayList<QuestionData> {
        // Sections are added in list order and each section's questions keep their order. An empty
        // mListt gives an empty list.
        val selectedItemsList = ArrayList<QuestionData>()

        for (i in 0 .. mListt.size - 1) {
            selectedItemsList.addAll(mListt[i].nestedList)
        }

        return selectedItemsList
    }

    // replaces the questions of the given section with the updated ones and refreshes that section
    override fun onDependencyAdded(sectionPosition: Int, updatedQuestions: List<QuestionData>) {
        // sectionPosition must be a valid index into mListt. The section's question list is
        // replaced in place and only that row is bound again.
        mListt[sectionPosition].nestedList.clear()
        mListt[sectionPosition].nestedList.addAll(updatedQuestions)
        notifyItemChanged(sectionPosition)
    }
}
