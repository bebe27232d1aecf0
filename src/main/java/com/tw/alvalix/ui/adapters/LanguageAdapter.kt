/*
 * Lists languages by name and reports a tapped row through the onItemClick lambda. filterList
 * swaps in a new list and redraws everything, and clicks always read from whichever list is
 * current at tap time.
 */
package com.tw.alvalix.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.ui.ChangeLanguage

class LanguageAdapter(
    list: List<ChangeLanguage.LanguageData>
) : RecyclerView.Adapter<LanguageAdapter.ExampleViewHolder>() {

    private var mList: List<ChangeLanguage.LanguageData> = list
    /**
     * While this is null, taps are ignored; set it to receive the LanguageData of the tapped row.
     */
    var onItemClick: ((ChangeLanguage.LanguageData) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExampleViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.language_row, parent, false)
        return ExampleViewHolder(v)
    }

    override fun onBindViewHolder(holder: ExampleViewHolder, position: Int) {
        val ItemsViewModel = mList[position]
        holder.name.text = ItemsViewModel.name
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    // Holds the name view of a language row and forwards clicks
    inner class ExampleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var name: TextView = itemView.findViewById(R.id.name)


        init {
            itemView.setOnClickListener {
                // The NO_POSITION check skips taps while the holder has no valid adapter position,
                // such as during a pending data change, so mList is never indexed with -1.
                if (adapterPosition != RecyclerView.NO_POSITION) onItemClick?.invoke(mList[adapterPosition])
            }
        }
    }

    /**
     * Stores the given reference rather than a copy, so the caller's list becomes the adapter's
     * data source.
     */
    fun filterList(filteredList: List<ChangeLanguage.LanguageData>) {
        mList = filteredList
        notifyDataSetChanged()
    }

    interface OnItemClick {
        fun onItemClicked(position: Int, view: View)
    }
}
