/*
 * Lists TestModel names, one state_row TextView per item. A row tap passes the tapped model to the
 * onItemClick lambda. filterList replaces the list reference and redraws, and later click lookups
 * read from that current list.
 */
package com.tw.alvalix.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.responses.TestModel

class TestAdapter(private var mList: List<TestModel>) :
    RecyclerView.Adapter<TestAdapter.ExampleViewHolder>() {

    // create Listeners for RecyclerView
    interface OnItemClickListener5{
        fun onItemClicked(position: Int, view:View)
    }

    // variable for Onclick listener
    var onItemClick: ((TestModel) -> Unit)? = null

    /**
     * Swaps the reference and redraws every row; nothing is diffed.
     */
    fun filterList(filteredList: List<TestModel>) {
        mList = filteredList
        notifyDataSetChanged()
    }

    // ViewHolder Class
    inner class ExampleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView = itemView.findViewById(R.id. name)
        init {
            // The listener is attached once per holder. It reads adapterPosition at click time, so
            // it finds the item currently bound, and taps that report NO_POSITION are ignored.
            itemView.setOnClickListener {
                // triggers click upwards to the adapter on click
                val pos = adapterPosition
                if (pos != RecyclerView.NO_POSITION) onItemClick?.invoke(mList[pos])
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestAdapter.ExampleViewHolder {
        // Inflate the row layout
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.state_row, parent, false)
        return ExampleViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: TestAdapter.ExampleViewHolder, position: Int) {
        var model= mList[position]

        holder.name.text = model.name

    }

    override fun getItemCount(): Int {
        return mList.size
    }


}
