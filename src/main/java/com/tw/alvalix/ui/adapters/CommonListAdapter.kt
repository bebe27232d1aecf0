/*
 * Shows the names of AddUserScreen.CommonData items in state_row rows and passes the tapped item
 * to onItemClick. The item is looked up by the holder's current adapter position. filterList swaps
 * in a new list and rebinds every row.
 */
package com.tw.alvalix.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tw.alvalix.R
import com.tw.alvalix.ui.AddUserScreen

class CommonListAdapter(list: List<AddUserScreen.CommonData>) :
    RecyclerView.Adapter<CommonListAdapter.ExampleViewHolder>() {

    private var mList: List<AddUserScreen.CommonData> = list
    var onItemClick: ((AddUserScreen.CommonData) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExampleViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.state_row, parent, false)
        return ExampleViewHolder(v)
    }

    inner class ExampleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView = itemView.findViewById(R.id.name)

        init {
            itemView.setOnClickListener {
                // Taps are skipped while the holder has no position, such as during removal, so
                // mList is never indexed with -1.
                if (adapterPosition != RecyclerView.NO_POSITION) onItemClick?.invoke(mList[adapterPosition])
            }
        }
    }

    interface OnItemClickListener1 {
        fun onItemClicked(position: Int, view: View)
    }

    override fun onBindViewHolder(holder: ExampleViewHolder, position: Int) {

        val data = mList[position]

        holder.name.text = data.name

    }

    /**
     * Clicks resolve against mList at tap time, so after this call a tap returns the item from the
     * filtered list.
     */
    fun filterList(filteredList: List<AddUserScreen.CommonData>) {
        mList = filteredList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
