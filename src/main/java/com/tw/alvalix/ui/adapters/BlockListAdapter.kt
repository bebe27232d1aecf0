/*
 * Shows the name of each BlockTable row and reports a tapped row through the onItemClick lambda.
 * filterList swaps the whole backing list and redraws every row. Click handlers read the current
 * list when a tap happens, so taps after filtering report rows from the filtered list.
 */
package com.tw.alvalix.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BlockTable

class BlockListAdapter(list: List<BlockTable>) :
    RecyclerView.Adapter<BlockListAdapter.ExampleViewHolder>() {
    private var mList: List<BlockTable>

    inner class ExampleViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var name: TextView = itemView.findViewById(R.id.name)

        init {
            itemView.setOnClickListener {
                // adapterPosition is read when the tap happens. It is NO_POSITION while the row is
                // being removed or laid out, and such taps are ignored.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) onItemClick?.invoke(mList[position])
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ExampleViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.state_row, parent, false)
        return ExampleViewHolder(v)
    }

    override fun onBindViewHolder(holder: ExampleViewHolder, position: Int) {
        val model = mList[position]
        holder.name.text = model.name
    }

    /**
     * When this is null, taps on rows do nothing.
     */
    var onItemClick: ((BlockTable) -> Unit)? = null

    override fun getItemCount(): Int {
        return mList.size
    }

    fun filterList(filteredList: List<BlockTable>) {
        // The reference is stored without a copy, so later changes to filteredList by the caller
        // show up here.
        mList = filteredList
        notifyDataSetChanged()
    }

    init {
        mList = list
    }
}
