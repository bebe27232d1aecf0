/*
 * Shows EditMember.StaticData names using the state_row layout and hands the tapped item to
 * onItemClick. filterList replaces the backing list outright and refreshes all rows, so the
 * filtering happens in the caller.
 */
package com.tw.alvalix.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.ui.EditMember

class StaticListAdapter(list: List<EditMember.StaticData>) :
    RecyclerView.Adapter<StaticListAdapter.ExampleViewHolder>() {

    /**
     * While this is null, taps are ignored.
     */
    var onItemClick: ((EditMember.StaticData) -> Unit)? = null

    private var mList: List<EditMember.StaticData> = list

    inner class ExampleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView = itemView.findViewById(R.id.name)
        init {
            itemView.setOnClickListener {
                // The item is taken from the current list at tap time, so after filterList a tap
                // yields the filtered item; taps that report NO_POSITION are dropped.
                if (adapterPosition != RecyclerView.NO_POSITION) onItemClick?.invoke(mList[adapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExampleViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.state_row, parent, false)
        return ExampleViewHolder(view)
    }

    override fun onBindViewHolder(holder: ExampleViewHolder, position: Int) {
        val itemsViewModel = mList[position]
        holder.name.text = itemsViewModel.name
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun filterList(filteredList: List<EditMember.StaticData>) {
        // Every row is refreshed because no diff is computed between the old and new lists.
        mList = filteredList
        notifyDataSetChanged()
    }
}
