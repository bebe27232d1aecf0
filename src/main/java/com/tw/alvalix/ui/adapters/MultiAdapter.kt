package com.tw.alvalix.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingTypeTable
import com.tw.alvalix.utils.AnimatedCheckBox

class MultiAdapter(private val context: Context, var all: ArrayList<BuildingTypeTable>) :
    RecyclerView.Adapter<MultiAdapter.MultiViewHolder>() {

    /**
     * Replaces the list and clears isChecked on every incoming item, so any selection the caller
     * passes in is dropped before the redraw.
     */
    fun setData(employees: ArrayList<BuildingTypeTable>)
    {
        all = ArrayList<BuildingTypeTable>()
        all = employees
        resetAllList()
        notifyDataSetChanged()
    }


    var onItemClick : ((BuildingTypeTable) -> Unit)? = null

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
        fun bind(employee: BuildingTypeTable) {

            textView.text = employee.name.uppercase()

            if(employee.isChecked)
                imageView.setChecked(true)
            else
                imageView.setChecked(false)

            // The row and the checkbox both toggle the same model object in place, so getSelected
            // sees the change without a rebind.
            itemView.setOnClickListener {

                employee.isChecked = !employee.isChecked

                if(employee.isChecked)
                    imageView.setChecked(true)
                else
                    imageView.setChecked(false)
            }

            imageView.setOnClickListener {

                employee.isChecked = !employee.isChecked

                if(employee.isChecked)
                    imageView.setChecked(true)
                else
                    imageView.setChecked(false)

            }
        }
    }

    /**
     * Returns checked items in list order, or an empty list when nothing is checked.
     */
    fun getSelected() : ArrayList<BuildingTypeTable>
    {
        val list = ArrayList<BuildingTypeTable>()

        for (i in all.indices)
        {
            if (all[i].isChecked)
            {
                list.add(all[i])
            }
        }
        return list
    }

    fun resetAllList()
    {
        for (i in all)
            i.isChecked = false
    }

    /**
     * Ids equal positions, so an item's id changes when it moves.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a holder is only reused for the same position and
     * never shows another row's check state.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
