/*
 * Shows saved survey answers (AnswerTable) with survey name and id, member name, household code
 * and reach, and sends delete, email, update and upload taps to an OnItemClickListener with an
 * action code. isSync chooses whether a row offers update or upload. setAdapterData must be called
 * before any tap, since it supplies the listener and copies the list that updateList later clears
 * and refills.
 */
package com.tw.alvalix.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import com.tw.alvalix.data.models.AnswerTable
import com.tw.alvalix.databinding.SavedAnswersRowBinding

class SavedAnswerListAdapter : RecyclerView.Adapter<SavedAnswerListAdapter.CustomVH>() {
    var todosList: MutableList<AnswerTable> = mutableListOf()
    var tempList :  List<AnswerTable> = mutableListOf()
    /**
     * lateinit: a tap before setAdapterData throws UninitializedPropertyAccessException.
     */
    lateinit var mListener: OnItemClickListener
    private var activity: Context? = null
    private var lastPosition = -1

    fun setAdapterData(auditList: List<AnswerTable>, activity: Context?, mListener: OnItemClickListener) {
        todosList = auditList.toMutableList()
        this.activity = activity
        this.mListener = mListener

        notifyDataSetChanged()

    }

    class CustomVH(val binding: SavedAnswersRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomVH {
        return CustomVH(SavedAnswersRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
    override fun onBindViewHolder(holder: CustomVH, position: Int) {
        // Uses the holder's adapter position instead of the position argument.
        val currentTodo = todosList[holder.adapterPosition]
        // String concatenation renders a null surveyName or surveyId as the text "null", e.g.
        // "Census (null)".
        holder.binding.tvSurveyName.text = currentTodo?.surveyName + " ("+currentTodo?.surveyId+")"
        holder.binding.tvHoh.text = currentTodo?.memberName
        holder.binding.tvHHCode.text = currentTodo?.hhCode
        holder.binding.tvSurveyReach.text = currentTodo?.surveyReach

        // Synced answers can only be updated; unsynced ones can only be uploaded.
        if (currentTodo != null && currentTodo.isSync) {
            holder.binding.btnUpdate.visibility = android.view.View.VISIBLE
            holder.binding.btnUpload.visibility = android.view.View.GONE

        }else{
            holder.binding.btnUpdate.visibility = android.view.View.GONE
            holder.binding.btnUpload.visibility = android.view.View.VISIBLE
        }

        // The last argument names the action: 1 delete, 2 email, 3 update, 4 upload. Each handler
        // reads adapterPosition at tap time, so it follows the row if items have shifted.
        holder.binding.btnDelete.setOnClickListener {
            val item = todosList[holder.adapterPosition]
            mListener.onDataClick(item, holder.adapterPosition, 1)
        }
        holder.binding.btnEmail.setOnClickListener {
            val item = todosList[holder.adapterPosition]
            mListener.onDataClick(item, holder.adapterPosition, 2)
        }
        holder.binding.btnUpdate.setOnClickListener {
            val item = todosList[holder.adapterPosition]
            mListener.onDataClick(item, holder.adapterPosition, 3)
        }
        holder.binding.btnUpload.setOnClickListener {
            val item = todosList[holder.adapterPosition]
            mListener.onDataClick(item, holder.adapterPosition, 4)
        }


    }

    override fun getItemCount(): Int {
        return todosList.size
    }
    fun updateList(dataList: ArrayList<AnswerTable>) {
        todosList.clear()
        todosList.addAll(dataList)
        notifyDataSetChanged()
    }
    /**
     * Slides a row in from the left only when its position is higher than any animated before;
     * e.g. after row 10 has animated, returning to row 3 plays nothing.
     */
    private fun setAnimation(viewToAnimate: View, position: Int) {
        if (position > lastPosition) {
            val animation: Animation =
                AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left)
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }

    /**
     * Stable ids equal positions, so an id follows the slot, not the record.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Using the position as the view type gives every row its own type, so a holder is only reused
     * for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    interface OnItemClickListener {
        fun onDataClick(model: AnswerTable, pos: Int, type: Int)
    }


}
