/*
 * Shows state names in a list and reports the tapped StateTable through onItemClick. filterList
 * swaps the whole backing list and redraws every row, so callers pass a list that is already
 * filtered.
 */
package com.tw.alvalix.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.StateTable

class StatesListAdapter(list: List<StateTable>) :
    RecyclerView.Adapter<StatesListAdapter.ExampleViewHolder>() {

    /**
     * Optional; taps do nothing while it is null.
     */
    var onItemClick: ((StateTable) -> Unit)? = null

    private var mList: List<StateTable> = list

    inner class ExampleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView = itemView.findViewById(R.id.name)
        init {
            itemView.setOnClickListener {
                // The item is looked up when the tap happens, so it matches the current list. Taps
                // on rows with no position, such as rows being removed, are skipped.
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

    fun filterList(filteredList: List<StateTable>) {
        mList = filteredList
        notifyDataSetChanged()
    }
}
