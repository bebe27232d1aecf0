package com.tw.alvalix.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.VillageTable

/**
 * Lists villages by name, and a row tap hands the chosen VillageTable to onItemClick.
 */
class VillageListAdapter(
    private var mList: List<VillageTable>
) : RecyclerView.Adapter<VillageListAdapter.ExampleViewHolder>() {

    var onItemClick: ((VillageTable) -> Unit)? = null

    inner class ExampleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView = itemView.findViewById(R.id.name)

        init {
            itemView.setOnClickListener {
                // Looks up mList when the tap happens, so after filterList the callback receives
                // the item from the filtered list.
                if (adapterPosition != RecyclerView.NO_POSITION) onItemClick?.invoke(mList[adapterPosition])
            }
        }
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ExampleViewHolder, position: Int) {
        val currentItem = mList[position]
        holder.name.text = currentItem.name
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }


    // create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExampleViewHolder {

        return ExampleViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.state_row, parent, false)
        )
    }

    // method for filtering our recyclerview items.
    fun filterList(filteredList: List<VillageTable>) {
        // Holds the given list by reference, and an empty list shows no rows.
        mList = filteredList
        notifyDataSetChanged()
    }


}
