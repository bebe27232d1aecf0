/*
 * Lists OccupationData entries by name in state_row rows and reports a tapped entry through the
 * optional onItemClick callback. filterList swaps in a new list and redraws every row, so a
 * narrowed list can be shown while taps still resolve against what is displayed.
 */
package com.tw.alvalix.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.responses.static_resp.OccupationData

class OccupationListAdapter(list: List<OccupationData>) : RecyclerView.Adapter<OccupationListAdapter.ExampleViewHolder>() {

    var onItemClick:((OccupationData)->Unit) ?= null
    private var mList: List<OccupationData> = list

    inner class ExampleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView = itemView.findViewById(R.id.name)

        init {
            itemView.setOnClickListener {
                // The entry is looked up at tap time from the current mList, so after filterList
                // it comes from the filtered list. Nothing happens while onItemClick is null.
                onItemClick?.invoke(mList[adapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExampleViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.state_row, parent, false)
        return ExampleViewHolder(itemView)
    }


    override fun onBindViewHolder(holder: ExampleViewHolder, position: Int) {
        val currentItem = mList[position]
        holder.name.text = currentItem.name
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Replaces the list reference without copying it. notifyDataSetChanged then rebinds all rows,
     * since no per-item difference is worked out.
     */
    fun filterList(filteredList: List<OccupationData>) {
        mList = filteredList
        notifyDataSetChanged()
    }

}
