/*
 * Shows a check list of TestModel rows and stores each row's selection in the model's iconRes
 * field rather than in the views. setData takes over the list and zeroes every flag, bind draws
 * the box from the flag and flips it on taps, and selected gathers the rows whose flag is 1.
 */
package com.tw.alvalix.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.responses.TestModel
import com.tw.alvalix.utils.AnimatedCheckBox

class MultiAdapter3(private val context: Context, var all: ArrayList<TestModel>) :
    RecyclerView.Adapter<MultiAdapter3.MultiViewHolder>() {

    fun setData(employees: ArrayList<TestModel>) {
        // Adopts the passed list as is and sets iconRes to 0 on each item, so flags set before the
        // call are dropped.
        all = ArrayList<TestModel>()
        all = employees
        resetAllList()
        notifyDataSetChanged()
    }

    var onItemClick: ((TestModel) -> Unit)? = null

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
         * Unlike the generic adapter, the name is shown as stored, without upper-casing.
         */
        fun bind(employee: TestModel) {

            textView.text = employee.name

            // iconRes serves as the selection flag: 1 = selected, 0 = not selected
            if (employee.iconRes == 1)
                imageView.setChecked(true)
            else
                imageView.setChecked(false)

            itemView.setOnClickListener {

                // Any value other than 0 turns into 0: an item with iconRes 2 is drawn unchecked,
                // its first tap sets 0 and leaves it unchecked, and only the second tap sets 1 and
                // checks it.
                if(employee.iconRes == 0)
                {
                    imageView.setChecked(true)
                    employee.iconRes = 1
                }
                else
                {
                    imageView.setChecked(false)
                    employee.iconRes = 0
                }

            }

            imageView.setOnClickListener {

                if(employee.iconRes == 0)
                {
                    imageView.setChecked(true)
                    employee.iconRes = 1
                }
                else
                {
                    imageView.setChecked(false)
                    employee.iconRes = 0
                }

            }
        }}

    /**
     * Only iconRes exactly 1 counts as selected. The result keeps list order, is empty when
     * nothing matches, and is worked out afresh on each read.
     */
    val selected : ArrayList<TestModel>
        get() {
            val list = ArrayList<TestModel>()

            for (i in all.indices)
            {
                if (all[i].iconRes == 1)
                {
                    list.add(all[i])
                }
            }
            return list
        }

    fun resetAllList()
    {
        for (i in all)
            i.iconRes = 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * One view type per position, so holders are pooled per position and never move to another
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Declares a callback that takes an adapter position and the clicked view.
     */
    interface OnItemClickListener7 {

        fun onItemClicked(position: Int, view: View)
    }
}
