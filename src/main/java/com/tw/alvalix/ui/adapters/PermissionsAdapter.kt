/*
 * Shows a list of PermissionTable rows in a RecyclerView, with each row's name and its 1-based
 * position, and passes the tapped row's item to onItemClick when that callback is set. The list is
 * held by reference, from the constructor or from filterList. Every row gets its own view type and
 * is marked non-recyclable, so holders are not shared between rows.
 */
package com.tw.alvalix.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.PermissionTable

class PermissionsAdapter(activity: Context, list: List<PermissionTable>) :
    RecyclerView.Adapter<PermissionsAdapter.ExampleViewHolder>() {
    private var mList: MutableList<PermissionTable> = ArrayList()
    var context: Context = activity
    var onItemClick: ((PermissionTable) -> Unit)? = null
    fun filterList(filteredList: List<PermissionTable>) {
        mList = filteredList as MutableList<PermissionTable>
    }

init {
    mList = list as MutableList<PermissionTable>
}
    inner class ExampleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // init the item view's

        var count: TextView = itemView.findViewById(R.id.count)
        var name: TextView = itemView.findViewById(R.id.name)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExampleViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.permission_row, parent, false)
        ExampleViewHolder(v).setIsRecyclable(false)

        return ExampleViewHolder(v)
    }

    override fun onBindViewHolder(holder: ExampleViewHolder, position: Int) {
        holder.setIsRecyclable(false)
        val ItemsViewModel = mList[position]
        holder.name.setText(ItemsViewModel.name)
        // Numbering is position plus one, so the first row reads 1.
        holder.count.setText((position + 1).toString())
        // The lambda captures the item bound here; while onItemClick is unset, taps do nothing.
        holder.itemView.setOnClickListener { onItemClick?.invoke(ItemsViewModel) }



    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }


    interface OnItemClickListener12 {
        fun onItemClicked(position: Int, view: View)
    }
}
