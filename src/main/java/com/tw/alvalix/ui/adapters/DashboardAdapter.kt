/*
 * Shows dashboard entries as rows with a name as the title and a value as the subtitle. Taps go to
 * the hosting activity through OnItemClickListener. The constructor casts the activity to that
 * interface, so an activity that does not implement it fails with ClassCastException when the
 * adapter is built.
 */
package com.tw.alvalix.ui.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tw.alvalix.R
import com.tw.alvalix.responses.dashboard.DashboardData

class DashboardAdapter(
    list: List<DashboardData>,
    itemClickListener: Activity
) : RecyclerView.Adapter<DashboardAdapter.CustomersViewHolder>() {

    private var mList: List<DashboardData> = list
    /**
     * This is set once from the constructor argument, and every row's tap goes to this single
     * listener.
     */
    var mListener: OnItemClickListener = itemClickListener as OnItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomersViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.dash_row_adapter, parent, false)
        return CustomersViewHolder(v)
    }

    inner class CustomersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var tvSubTitle: TextView = itemView.findViewById(R.id.tvSubTitle)
    }

    interface OnItemClickListener {
        fun onItemClicked(position: Int, customer: DashboardData)
    }

    override fun onBindViewHolder(holder: CustomersViewHolder, position: Int) {

        val data = mList[position]

        holder.tvTitle.text = data.name
        holder.tvSubTitle.text = data.value

        // The listener captures position and data at bind time instead of reading adapterPosition
        // on tap. notifyDataSetChanged in filterList rebinds the rows, so the captured values
        // follow the new list.
        holder.itemView.setOnClickListener {
            mListener.onItemClicked(position, data)
        }

    }

    fun filterList(filteredList: List<DashboardData>) {
        mList = filteredList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
