/*
 * Shows a list of TestModelOne items in a RecyclerView, one inflated state_row per item with the
 * item's name in its name TextView. The list in mList drives binding, the item count and clicks,
 * and filterList replaces it and redraws all rows.
 */
package com.tw.alvalix.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tw.alvalix.R
import com.tw.alvalix.responses.TestModelOne

class TestAdapter(list: List<TestModelOne>) :
    RecyclerView.Adapter<TestAdapter.ExampleViewHolder>() {
    private var mList: List<TestModelOne> = list
    /**
     * Set by the caller; while it is null, tapping a row does nothing.
     */
    var onItemClick: ((TestModelOne) -> Unit)? = null

    interface OnItemClickListener5 {
        fun onItemClicked(position: Int, view: View?)
    }

    inner class ExampleViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var name: TextView

        init {
            name = itemView.findViewById(R.id.name)
            itemView.setOnClickListener { onItemClick?.let {
                // adapterPosition is NO_POSITION (-1) during removal or before layout, so the
                // check keeps mList from being indexed with -1.
                if (adapterPosition != RecyclerView.NO_POSITION) it(mList[adapterPosition])
            } }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ExampleViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.state_row,
                parent, false
            )
        return ExampleViewHolder(v)
    }

    override fun onBindViewHolder(holder: ExampleViewHolder, position: Int) {
        val item: TestModelOne = mList[position]
        holder.name.text = item.name
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun filterList(filteredList: List<TestModelOne>) {
        mList = filteredList
        // No per-item difference is computed, so every visible row is rebound from the new list.
        notifyDataSetChanged()
    }
}
