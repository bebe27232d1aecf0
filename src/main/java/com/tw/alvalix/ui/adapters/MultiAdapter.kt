/*
 * Shows a check list of building rows and keeps each row's checked state on the item objects
 * themselves, in the isChecked field of BuildingTypeTable or BuildingTypeItem. The private helpers
 * nameOf, checkedOf and setCheckedOf are the one place that tells these types apart, so binding,
 * toggling, resetting and the selected getter all go through them. setData clears every flag
 * before the refresh, and callers read the choice from selected after the user has toggled rows.
 */
package com.tw.alvalix.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingTypeTable
import com.tw.alvalix.responses.BuildingTypeItem
import com.tw.alvalix.utils.AnimatedCheckBox

/**
 * The check list of the selection dialogs. Its rows are building types from the database
 * (BuildingTypeTable) or the fixed items the screens build in code (BuildingTypeItem, e.g. assets).
 */
class MultiAdapter<T>(private val context: Context, var all: ArrayList<T>) :
    RecyclerView.Adapter<MultiAdapter<T>.MultiViewHolder>() {

    /**
     * Keeps the caller's list itself, not a copy, and clears the checked flag on each of its
     * items, so any earlier selection held in those objects is lost.
     */
    fun setData(employees: ArrayList<T>)
    {
        all = ArrayList<T>()
        all = employees
        resetAllList()
        notifyDataSetChanged()
    }


    var onItemClick : ((T) -> Unit)? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MultiViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.building_row, viewGroup, false)
        return MultiViewHolder(view)
    }
    override fun onBindViewHolder(multiViewHolder: MultiViewHolder, position: Int) {
        multiViewHolder.bind(all[position])
    }

    override fun getItemCount(): Int {
        return all.size
    }

    inner class MultiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val textView: TextView = itemView.findViewById(R.id.name)
        private val imageView: AnimatedCheckBox = itemView.findViewById(R.id.imageView)

        init {
            imageView.setOnClickListener {
                onItemClick?.invoke(all[adapterPosition])
            }
        }
        /**
         * Tapping either the row or the box flips the flag on the bound item and then redraws the
         * box from that flag, so the item, not the view, holds the state that a recycled row reads
         * back on its next bind.
         */
        fun bind(employee: T) {

            textView.text = nameOf(employee).uppercase()

            if(checkedOf(employee))
                imageView.setChecked(true)
            else
                imageView.setChecked(false)

            itemView.setOnClickListener {

                setCheckedOf(employee, !checkedOf(employee))

                if(checkedOf(employee))
                    imageView.setChecked(true)
                else
                    imageView.setChecked(false)
            }

            imageView.setOnClickListener {

                setCheckedOf(employee, !checkedOf(employee))

                if(checkedOf(employee))
                    imageView.setChecked(true)
                else
                    imageView.setChecked(false)

            }
        }
    }

    /**
     * The checked items in list order, or an empty list when nothing is checked. It is worked out
     * afresh on each read.
     */
    val selected : ArrayList<T>
        get() {
            val list = ArrayList<T>()

            for (i in all.indices)
            {
                if (checkedOf(all[i]))
                {
                    list.add(all[i])
                }
            }
            return list
        }

    fun resetAllList()
    {
        for (i in all)
            setCheckedOf(i, false)
    }

    /**
     * Any other T shows its toString; checkedOf reports it unchecked and setCheckedOf ignores it,
     * so such items never appear in selected.
     */
    private fun nameOf(item: T): String = when (item) {
        is BuildingTypeTable -> item.name
        is BuildingTypeItem -> item.name
        else -> item.toString()
    }

    private fun checkedOf(item: T): Boolean = when (item) {
        is BuildingTypeTable -> item.isChecked
        is BuildingTypeItem -> item.isChecked
        else -> false
    }

    private fun setCheckedOf(item: T, checked: Boolean) {
        when (item) {
            is BuildingTypeTable -> item.isChecked = checked
            is BuildingTypeItem -> item.isChecked = checked
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a holder is reused only for the position it was
     * made for and every distinct position inflates its own row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
