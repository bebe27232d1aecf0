/*
 * Shows saved BuildingsTable records with household head, building type, respondent and location
 * names, and sends delete, email, update and upload taps to an OnItemClickListener with an action
 * code. isSaved chooses whether a row offers update or upload. setAdapterData must run first,
 * since it supplies the listener and copies the list that updateList later clears and refills.
 * Click handlers capture the bind-time position, so they rely on notifyDataSetChanged rebinding
 * every row after the list changes.
 */
package com.tw.alvalix.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.databinding.SavedBuildingRowBinding

class SavedBuildingListAdapter : RecyclerView.Adapter<SavedBuildingListAdapter.CustomVH>() {
    var todosList: MutableList<BuildingsTable> = mutableListOf()
    var tempList :  List<BuildingsTable> = mutableListOf()
    lateinit var mListener: OnItemClickListener
    private var activity: Context? = null
    private var lastPosition = -1
    /**
     * Copies auditList with toMutableList, so updateList's clear and addAll do not touch the
     * caller's list.
     */
    fun setAdapterData(auditList: ArrayList<BuildingsTable>, activity: Context?, mListener: OnItemClickListener) {
        todosList = auditList.toMutableList()
        this.activity = activity
        this.mListener = mListener
        notifyDataSetChanged()
    }

    class CustomVH(val binding: SavedBuildingRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomVH {
        return CustomVH(SavedBuildingRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
    override fun onBindViewHolder(holder: CustomVH, position: Int) {
        // Uses the bind-time position, which every click handler below also captures.
        val currentTodo = todosList[position]
        holder.binding.tvHoh.text = currentTodo?.hoh
        holder.binding.tvBuildingType.text = currentTodo?.buildingTypeName
        holder.binding.tvRespodent.text = currentTodo?.respondant
        // Each location value gets a ": " prefix; a null name shows as ": null".
        holder.binding.tvState.text = ": "+currentTodo?.stateName
        holder.binding.tvDistt.text = ": "+currentTodo?.districtName
        holder.binding.tvBlock.text = ": "+currentTodo?.blockName
        holder.binding.tvGp.text = ": "+currentTodo?.gpName
        holder.binding.tvVillage.text = ": "+currentTodo?.villageName

        // For a record whose isSaved is false, the row shows the submitted icon and the upload
        // button. A saved record shows only update.
        if (currentTodo != null && !currentTodo.isSaved) {
            // INVISIBLE, unlike GONE, keeps the button's space so the row layout does not shift.
            holder.binding.btnUpdate.visibility = View.INVISIBLE //disabled button
            holder.binding.ivSubmitted.visibility = View.VISIBLE
            holder.binding.btnUpload.visibility = View.VISIBLE
        }else{
            holder.binding.btnUpdate.visibility = View.VISIBLE
            holder.binding.ivSubmitted.visibility = View.GONE
            holder.binding.btnUpload.visibility = View.GONE
        }

        // Action codes are 1 delete, 2 email, 3 update, 4 upload, passed with the captured
        // position.
        holder.binding.btnDelete.setOnClickListener {
            val item = todosList[position]
            mListener.onDataClick(item, position, 1)
        }
        holder.binding.btnEmail.setOnClickListener {
            val item = todosList[position]
            mListener.onDataClick(item, position, 2)
        }
        holder.binding.btnUpdate.setOnClickListener {
            val item = todosList[position]
            mListener.onDataClick(item, position, 3)
        }
        holder.binding.btnUpload.setOnClickListener {
            // Drops this listener on the first tap so a repeat tap sends nothing; the next bind of
            // the row sets it again.
            holder.binding.btnUpload.setOnClickListener(null)//onclick disable
            val item = todosList[position]
            mListener.onDataClick(item, position, 4)
        }


    }

    override fun getItemCount(): Int {
        return todosList.size
    }
    /**
     * Clears and refills the adapter's list in place, then rebinds so that handlers capture the
     * new positions.
     */
    fun updateList(dataList: ArrayList<BuildingsTable>) {
        todosList.clear()
        todosList.addAll(dataList)
        notifyDataSetChanged()
    }
    /**
     * Animates a row only when its position exceeds the highest one animated so far; e.g. after
     * row 8, rows 0 to 8 never animate again.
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
     * Stable ids equal positions, so an id follows the slot rather than the building record.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position is its own view type, so holders are not shared between different positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    interface OnItemClickListener {
        fun onDataClick(data: BuildingsTable, pos: Int, type: Int)
    }


}
