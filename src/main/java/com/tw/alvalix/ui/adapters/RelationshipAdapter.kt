/*
 * Shows a list of RelationShipData items as state_row rows, each showing the item's name, and
 * passes a tapped row's item to the optional onItemClick callback. The tap handler reads mList
 * when the tap happens, so after filterList swaps the list, taps resolve against the new list.
 */
package com.tw.alvalix.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tw.alvalix.R
import com.tw.alvalix.responses.static_resp.RelationShipData

class RelationshipAdapter(list: List<RelationShipData>) :
    RecyclerView.Adapter<RelationshipAdapter.ExampleViewHolder>() {
    private var mList: List<RelationShipData> = list
    var onItemClick: ((RelationShipData) -> Unit)? = null


    inner class ExampleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var name: TextView

        init {
            name = itemView.findViewById(R.id.name)

            itemView.setOnClickListener {
                // adapterPosition is RecyclerView.NO_POSITION (-1) while a row is being removed or
                // not yet laid out; getOrNull turns that, or an index past a shorter list, into no
                // callback instead of an exception.
                mList.getOrNull(adapterPosition)?.let { onItemClick?.invoke(it) }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExampleViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.state_row, parent, false)
        return ExampleViewHolder(view)
    }

    override fun onBindViewHolder(holder: ExampleViewHolder, position: Int) {
        val data = mList[position]

        holder.name.text = data.name

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Keeps the given list reference as it is and rebinds every row.
     */
    fun filterList(filteredList: List<RelationShipData>) {
        mList = filteredList
        notifyDataSetChanged()
    }
}
