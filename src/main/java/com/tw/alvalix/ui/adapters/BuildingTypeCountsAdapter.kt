/*
 * Shows one row per building type, with its name and its count. The adapter keeps the list it is
 * given (a cast, not a copy), and filterList swaps in a new list the same way. Holders are marked
 * non-recyclable, and each position has its own view type.
 */
package com.tw.alvalix.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tw.alvalix.R
import com.tw.alvalix.responses.buildingTypeCount.BuildingsCountData

class BuildingTypeCountsAdapter(activity: Context,
    list: List<BuildingsCountData>
) : RecyclerView.Adapter<BuildingTypeCountsAdapter.ExampleViewHolder>() {
    var onItemClick: ((BuildingsCountData) -> Unit)? = null
    private var mList: MutableList<BuildingsCountData> = ArrayList()

    init {
        // A cast, not a copy: later changes the caller makes to this list show up here.
        mList = list as MutableList<BuildingsCountData>
    }

    var context = activity



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExampleViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.building_count_row, parent, false)
        ExampleViewHolder(itemView).setIsRecyclable(false)
        return ExampleViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ExampleViewHolder, position: Int) {
        // Holders marked this way are not returned to the recycled pool.
        holder.setIsRecyclable(false)
        val itemsViewModel = mList[position]
        holder.name.text =  itemsViewModel.buildingType
        // The count is converted to text, because setting an Int would be read as a string
        // resource id.
        holder.count.text = itemsViewModel.buildingTypeCount.toString()
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun filterList(filteredList: List<BuildingsCountData>) {
        // No notify call is made here, so the rows change only once the caller triggers a refresh.
        mList = filteredList as MutableList<BuildingsCountData>
    }

    inner class ExampleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView = itemView.findViewById(R.id.name)
        var count: TextView = itemView.findViewById(R.id.count)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
