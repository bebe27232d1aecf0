/*
 * Binds each GPTable's name into a state_row layout and passes row taps to an optional callback.
 * The list is set once at construction and read by position both when a row is bound and when it
 * is tapped.
 */
package com.tw.alvalix.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.GPTable

/**
 * Lists GP names; a row tap hands the chosen GPTable to the listener set by setOnItemClick.
 */
class GPListAdapter(list: List<GPTable>) :
    RecyclerView.Adapter<GPListAdapter.ExampleViewHolder>() {

    /**
     * Null until setOnItemClick is called, so taps before then are ignored.
     */
    private var onItemClick: ((GPTable) -> Unit)? = null

    private var mList: List<GPTable> = list

    inner class ExampleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView = itemView.findViewById(R.id.name)

        init {
            itemView.setOnClickListener {
                // The position is read at tap time, so the callback gets the item this row shows
                // now.
                onItemClick?.invoke(mList[adapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExampleViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.state_row, parent, false)
        return ExampleViewHolder(view)
    }

    override fun onBindViewHolder(holder: ExampleViewHolder, position: Int) {
        holder.name.text = mList[position].name
    }

    fun setOnItemClick(listener: (GPTable) -> Unit) {
        onItemClick = listener
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
