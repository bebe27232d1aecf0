/*
 * Lists SectorTable names, one per row, and passes a tapped row's record to the optional
 * onItemClick callback. filterList swaps the list that both binding and click lookup use, then
 * redraws every row.
 */
package com.tw.alvalix.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tw.alvalix.R
import com.tw.alvalix.data.models.SectorTable

class BookletTypeListAdapter(list: List<SectorTable>) :
    RecyclerView.Adapter<BookletTypeListAdapter.ExampleViewHolder>() {

    private var mList = list

    var onItemClick: ((SectorTable) -> Unit)? = null

    inner class ExampleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView = itemView.findViewById(R.id.name)

        init {
            itemView.setOnClickListener {
                // Taps during a pending layout or on a removed row give NO_POSITION and are
                // dropped. Otherwise the record comes from the current mList, so after filterList
                // it is the filtered entry.
                if (adapterPosition != RecyclerView.NO_POSITION) onItemClick?.invoke(mList[adapterPosition])
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExampleViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.state_row, parent, false)
        return ExampleViewHolder(view)
    }

    override fun onBindViewHolder(holder: ExampleViewHolder, position: Int) {
        val states = mList[position]
        holder.name.text = states.name

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * The given list is kept as is and a full refresh follows.
     */
    fun filterList(filteredList: List<SectorTable>) {
        mList = filteredList
        notifyDataSetChanged()
    }

    interface OnItemClickListener1 {
        fun onItemClicked(position: Int, view: View)
    }

}
