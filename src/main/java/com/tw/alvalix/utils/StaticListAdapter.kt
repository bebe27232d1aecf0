/*
 * Shows a list of TestModelOne items in a RecyclerView, using one state_row layout per item with
 * the item's name in a TextView. Taps are reported through the optional onItemClick callback.
 * filterList swaps the whole backing list and redraws, so binding and the click handler always
 * index into the list set last.
 */
package com.tw.alvalix.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.responses.TestModelOne

class StaticListAdapter(list: List<TestModelOne>) :
    RecyclerView.Adapter<StaticListAdapter.ExampleViewHolder>() {
    /**
     * Replaced by filterList; binding and click handling both read it by position.
     */
    private var mList: List<TestModelOne> = list
    // use for using onclick on adapter item
    var onItemClick: ((TestModelOne) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExampleViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.state_row, parent, false)
        return ExampleViewHolder(view)
    }

    override fun onBindViewHolder(holder: ExampleViewHolder, position: Int) {
        val item = mList[position]
        holder.name.text = item.name


    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class ExampleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Holds the TextView that shows the item name
        var name: TextView = itemView.findViewById(R.id.name)

        init {
            itemView.setOnClickListener {
                // adapterPosition is NO_POSITION (-1) while a row is being removed or rebound, so
                // this check keeps mList from being indexed with -1.
                if (adapterPosition != RecyclerView.NO_POSITION) onItemClick?.invoke(mList[adapterPosition])
            }

        }
    }

    fun filterList(filteredList: List<TestModelOne>) {
        mList = filteredList
        // Redraws every row, because the old and new lists are not compared item by item.
        notifyDataSetChanged()
    }
}
