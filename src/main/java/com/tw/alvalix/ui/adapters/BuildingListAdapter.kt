/*
 * Lists BuildingTypeTable names in upper case and hands a tapped row's record to the optional
 * onItemClick callback. filterList replaces the backing list and refreshes all rows.
 */
package com.tw.alvalix.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingTypeTable
import com.tw.alvalix.utils.AnimatedCheckBox

class BuildingListAdapter(list: List<BuildingTypeTable>) :
    RecyclerView.Adapter<BuildingListAdapter.BuildingViewHolder>() {

    /**
     * While this is null, taps on rows do nothing.
     */
    var onItemClick: ((BuildingTypeTable) -> Unit)? = null


    private var mList = list

    inner class BuildingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView = itemView.findViewById(R.id.name)
        var imageView: AnimatedCheckBox = itemView.findViewById(R.id.imageView)

        init {
            itemView.setOnClickListener {
                // A NO_POSITION check drops taps on rows being removed or not yet laid out. The
                // record comes from whichever list filterList last set.
                if (adapterPosition != RecyclerView.NO_POSITION) onItemClick?.invoke(mList[adapterPosition])
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuildingViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.building_row, parent, false)
        return BuildingViewHolder(view)
    }

    override fun onBindViewHolder(holder: BuildingViewHolder, position: Int) {
        val states = mList[position]
        // uppercase() follows locale-independent rules, so "office" shows as "OFFICE" whatever the
        // device language.
        holder.name.text = states.name.uppercase()
        // Every bind hides the check box, so rows from this adapter are drawn without it.
        holder.imageView.visibility = View.GONE
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun filterList(filteredList: List<BuildingTypeTable>) {
        mList = filteredList
        notifyDataSetChanged()
    }

}
