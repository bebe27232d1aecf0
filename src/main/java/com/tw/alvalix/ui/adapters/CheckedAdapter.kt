/*
 * Lists checkable options from QuestionScreen, each row showing a name and an AnimatedCheckBox
 * whose state lives in the item's own isChecked flag. Tapping the row or the checkbox flips that
 * flag and redraws the box, but only the checkbox tap also reports the item through onItemClick.
 * The flags sit on the shared CheckBoxClass objects, so getSelected reads the current choices
 * straight from them. setData clears every flag of the new list before showing it.
 */
package com.tw.alvalix.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tw.alvalix.R
import com.tw.alvalix.ui.QuestionScreen
import com.tw.alvalix.utils.AnimatedCheckBox

class CheckedAdapter(
    private val context: Context,
    var all: ArrayList<QuestionScreen.CheckBoxClass>
) : RecyclerView.Adapter<CheckedAdapter.MultiViewHolder> () {

    var onItemClick: ((QuestionScreen.CheckBoxClass) -> Unit)? = null

    fun setData(employees: ArrayList<QuestionScreen.CheckBoxClass>) {
        ArrayList<QuestionScreen.CheckBoxClass>()
        // resetAllList clears isChecked in place on the new list's items, so the caller's objects
        // lose any earlier state too.
        all = employees
        resetAllList()
        notifyDataSetChanged()
    }

    inner class MultiViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val textView: TextView = itemView.findViewById(R.id.name)
        private val imageView: AnimatedCheckBox = itemView.findViewById(R.id.imageView)

        fun bind(employee: QuestionScreen.CheckBoxClass) {
            textView.text = employee.name
            imageView.setChecked(employee.isChecked)

            // Handle item click
            itemView.setOnClickListener {
                // Toggle the checked state
                employee.isChecked = !employee.isChecked
                // Update the checkbox based on the checked state
                if(employee.isChecked) {
                    imageView.setChecked(true)
                } else {
                    imageView.setChecked(false)
                }
            }

            // Handle checkbox click
            imageView.setOnClickListener {
                // This flips the same object that all holds, so the choice survives rebinding and
                // shows up in getSelected.
                employee.isChecked = !employee.isChecked
                // Update the checkbox based on the checked state
                if(employee.isChecked) {
                    imageView.setChecked(true)
                } else {
                    imageView.setChecked(false)
                }
                // The report comes after the flag is flipped, so the callback sees the new
                // isChecked value.
                onItemClick?.invoke(employee)
            }
        }

        init {
            imageView.setOnClickListener {
                onItemClick?.invoke(all[adapterPosition])
            }
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MultiViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.building_row, viewGroup, false)
        return MultiViewHolder(view)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(multiViewHolder: MultiViewHolder, position: Int) {
        multiViewHolder.bind(all[position])
    }

    override fun getItemCount(): Int {
        return all.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for that same
     * position and creates a new holder for each position shown.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    /**
     * Returns the checked items in list order, or an empty list if none are checked.
     */
    fun getSelected(): ArrayList<QuestionScreen.CheckBoxClass> {
        val list: ArrayList<QuestionScreen.CheckBoxClass> = ArrayList<QuestionScreen.CheckBoxClass>()
        for (i in all.indices) {
            if (all[i].isChecked) {
                list.add(all[i])
            }
        }
        return list
    }

    fun resetAllList() {
        for(classchk in all) {
            classchk.isChecked = false
        }
    }

    interface OnItemClickListener7 {
        fun onItemClicked(position: Int, view: View)
    }

}
