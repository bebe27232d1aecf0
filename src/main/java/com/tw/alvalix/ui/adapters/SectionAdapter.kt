/*
 * Shows survey sections as expandable rows, each holding a child RecyclerView that gets that
 * section's nested list. Rows bind from mListt, a mutable copy of the constructor list that holds
 * the same element objects. Toggling isExpandable on a row therefore changes the shared model, and
 * rebinding that position redraws it. setNewData diffs the current copy against new data, swaps
 * the contents and dispatches the changes. The Activity passed as itemClickListener must implement
 * OnItemClickListener, or construction fails.
 */
package com.tw.alvalix.ui.adapters

import android.app.Activity
import android.content.Context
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
import com.tw.alvalix.responses.expandable.SurveyExpandableModel
import com.tw.alvalix.responses.survey.QuestionData
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SurveyReach

class SectionAdapter(
    private val mList: List<SurveyExpandableModel>,
    activity: Activity,
    itemClickListener: Activity,
    var sectionPos: Int,
    var sectionItemPos: Int
) : RecyclerView.Adapter<SectionAdapter.ItemViewHolder>() {

    /**
     * Callback for a section's start action; it receives the holder's adapter position and the
     * section at that position in the constructor list.
     */
    interface OnItemClickListener {
        fun onSectionClicked(position: Int, data: SurveyExpandableModel?)
    }

    val TAG = javaClass.simpleName

    var mListener: OnItemClickListener
    private var list: List<QuestionData> = ArrayList()
    var context: Context = activity
    var mListt: MutableList<SurveyExpandableModel>

    init {
        // The cast is unchecked at compile time and throws ClassCastException when the Activity
        // does not implement OnItemClickListener.
        mListener = itemClickListener as OnItemClickListener
        // A separate list lets setNewData clear and refill it without touching the caller's list,
        // while the section objects themselves stay shared.
        mListt = mList.toMutableList()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.section_each_item,
            parent, false
        )
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        var model = mListt[position]

        Log.e(TAG, "onBindViewHolder: ${Gson().toJson(model)}")
        // A title over 30 characters, for example one of 31, also shows tvMore; the full title is
        // set in both branches.
        if (model.title.length > 30) {
            holder.tvMore.visibility = View.VISIBLE
            holder.tvHHCode.setText(model.title)
        } else {
            holder.tvMore.visibility = View.GONE
            holder.tvHHCode.setText(model.title)
        }

        if (Constants.SELECTED_SURVEY_TARGET == SurveyReach.HH) {
            holder.tvStartSurvey.visibility = View.GONE
        } else {
            holder.tvStartSurvey.visibility = View.GONE
        }
        holder.tvHHCode.setOnClickListener {
        }

        // Only the stored flag decides whether the nested block shows and which arrow appears, so
        // every rebind, including one on a recycled holder, restores the section's own state.
        val isExpandable: Boolean = model.isExpandable
        holder.expandableLayout.setVisibility(if (isExpandable) View.VISIBLE else View.GONE)

        if (isExpandable) {
            holder.mArrowImage.setImageResource(R.drawable.arrow_up_white)
        } else {
            holder.mArrowImage.setImageResource(R.drawable.arrow_down_white)
        }
        // Each section shows its nested question list in a child RecyclerView
        val sectionitemAdapter = SectionItemAdapter(
            model.nestedList,
            holder.itemView.context,
            holder.itemView.context as Activity,
            sectionItemPos
        )
        // A new child adapter and layout manager are attached on every bind, so a recycled holder
        // does not keep another section's nested items.
        holder.nestedRecyclerView.layoutManager =
            LinearLayoutManager(holder.itemView.context, LinearLayoutManager.VERTICAL, false)
        holder.nestedRecyclerView.setHasFixedSize(true)
        holder.nestedRecyclerView.adapter = sectionitemAdapter
        sectionitemAdapter.setNewData(model.nestedList)

        // Tapping the row or the title flips the flag on the shared model and rebinds only this
        // row; position is the value captured when this bind ran.
        holder.llParent.setOnClickListener(View.OnClickListener {
            model.isExpandable = (!model.isExpandable)
            list = model.nestedList
            notifyItemChanged(position)
        })
        holder.tvHHCode.setOnClickListener(View.OnClickListener {
            model.isExpandable = (!model.isExpandable)
            list = model.nestedList
            notifyItemChanged(position)
        })

        // Reads from mList, the constructor list, not from mListt, using the holder's adapter
        // position at tap time.
        holder.tvStartSurvey.setOnClickListener {
            mListener.onSectionClicked(
                holder.adapterPosition,
                mList[holder.adapterPosition]
            )
        }
    }

    override fun getItemCount(): Int {
        Log.e(javaClass.simpleName, "getItemCount: mList.size " + mListt!!.size)
        return mListt.size
    }

    fun setNewData(newData: List<SurveyExpandableModel>) {
        // The diff is computed before mListt is cleared because the callback reads mListt
        // directly; clearing first would diff against an empty list.
        val diffResult = DiffUtil.calculateDiff(DiffUtilCallback(mListt, newData))
        mListt.clear()
        mListt.addAll(newData)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Any two items of the same class count as the same item, and contents are compared by
     * hashCode only. For example, old [A, B] against new [A, B', C], all of one class, gives an
     * in-place change for B and an insert for C.
     */
    class DiffUtilCallback(
        private val oldList: List<Any>,
        private val newList: List<Any>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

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

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Views of a section row; the child RecyclerView holds the nested items
        val llParent: LinearLayout
        val llSubParent: ConstraintLayout
        val mArrowImage: ImageView
        val tvHHCode: TextView
        val tvMore: TextView
        val tvStartSurvey: TextView
        val expandableLayout: RelativeLayout
        val nestedRecyclerView: RecyclerView

        init {
            llParent = itemView.findViewById(R.id.llParent)
            llSubParent = itemView.findViewById(R.id.llSubParent)
            expandableLayout =
                itemView.findViewById(R.id.expandable_layout)
            tvHHCode = itemView.findViewById(R.id.tvHHCode)
            tvMore = itemView.findViewById(R.id.tvMore)
            tvStartSurvey = itemView.findViewById(R.id.tvStartSurvey)
            mArrowImage = itemView.findViewById(R.id.arro_imageview)
            nestedRecyclerView = itemView.findViewById(R.id.child_rv)
        }

    }


    /**
     * Ids are the row positions themselves.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a holder is reused only for the row at the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
