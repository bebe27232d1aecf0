/*
 * Shows saved survey answers as a RecyclerView list, one row per AnswerTable, and reports button
 * taps to a listener supplied by the caller. setAdapterData must run first, because it installs
 * the list, the context and the listener, then redraws all rows. onBindViewHolder fills each row
 * and wires four buttons, each of which calls onDataClick with its own fixed type code. updateList
 * later replaces the contents in place.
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
import com.tw.alvalix.databinding.SavedMAnswersRowBinding

class SavedMAnswerListAdapter : RecyclerView.Adapter<SavedMAnswerListAdapter.CustomVH>() {

    private var activity: Context? = null
    /**
     * Set only through setAdapterData; a button tap before that call throws because the property
     * is lateinit.
     */
    lateinit var mListener: OnItemClickListener
    private var lastPosition = -1
    var todosList: MutableList<AnswerTable?> = mutableListOf()
    var tempList: MutableList<AnswerTable> = mutableListOf()



    fun setAdapterData(auditList: List<AnswerTable>, activity: Context?, mListener: OnItemClickListener) {
        // toMutableList builds a new list, so later updateList calls clear and refill this copy,
        // not the caller's list.
        this.todosList = auditList.toMutableList<AnswerTable?>()
        this.activity = activity
        this.mListener = mListener
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CustomVH {
        return CustomVH( SavedMAnswersRowBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false) )
    }


    override fun onBindViewHolder(holder: CustomVH, position: Int) {

        val myModel=todosList[holder.adapterPosition]
        // Shows the name with the id in parentheses, e.g. surveyName "Health" and surveyId 7 give
        // "Health (7)".
        holder.binding.tvSurveyName.text=myModel?.surveyName+" (${myModel?.surveyId})"
        holder.binding.tvHoh.text=myModel?.memberName
        holder.binding.tvHHCode.text=myModel?.hhCode
        holder.binding.tvSurveyReach.text=myModel?.surveyReach
        holder.binding.tvTargetDt.text=myModel?.clickedDt

        // A synced answer offers update only, while an unsynced or null entry offers upload only,
        // so exactly one of the two buttons shows.
        if(myModel != null && myModel.isSync){
            holder.binding.btnUpdate.visibility=View.VISIBLE
            holder.binding.btnUpload.visibility=View.GONE
        }else{
            holder.binding.btnUpdate.visibility=View.GONE
            holder.binding.btnUpload.visibility=View.VISIBLE
        }


        /*************************************************************
         Listeners
         **************************************************************/


        holder.binding.btnDelete.setOnClickListener {
            // Reads the row again at click time through adapterPosition, so the model matches the
            // row's current place; the entry must be non-null. Type codes are 1 delete, 2 email, 3
            // update and 4 upload.
            val myModel=todosList[holder.adapterPosition]
            mListener.onDataClick(myModel!!, holder.adapterPosition,1)
        }

        holder.binding.btnEmail.setOnClickListener {
            val myModel=todosList[holder.adapterPosition]
            mListener.onDataClick(myModel!!, holder.adapterPosition,2)
        }

        holder.binding.btnUpdate.setOnClickListener {
            val myModel=todosList[holder.adapterPosition]
            mListener.onDataClick(myModel!!, holder.adapterPosition,3)
        }

        holder.binding.btnUpload.setOnClickListener {
            val myModel=todosList[holder.adapterPosition]
            mListener.onDataClick(myModel!!, holder.adapterPosition, 4)
        }
    }


    override fun getItemCount(): Int =  todosList.size


    /**
     * Refills the existing list in place and redraws every row.
     */
    fun updateList(dataList: ArrayList<AnswerTable>) {
        this.todosList.clear()
        this.todosList.addAll(dataList)
        notifyDataSetChanged()


    }


    private fun setAnimation(viewToAnimate: View, position: Int) {
        if (position > lastPosition) {
            val animation: Animation = AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left)
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }


    class CustomVH(val binding:  SavedMAnswersRowBinding) : RecyclerView.ViewHolder(binding.root)


    /**
     * type tells which row button was tapped, from 1 to 4 as set in onBindViewHolder.
     */
    interface OnItemClickListener {
        fun onDataClick(model: AnswerTable , pos: Int, type: Int)
    }


    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
