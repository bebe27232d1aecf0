/*
 * Lists surveyed buildings as rows, each with a checkbox, and allows at most
 * Constants.UPLOAD_LIMIT of them to be checked at once. Each BuildingsTable carries its own
 * isChecked flag, and the adapter reads those flags back through getSelected both to report the
 * choice and to enforce the cap on each tap. setData replaces the backing list and unchecks every
 * entry before redrawing. Tapping the row and tapping the checkbox apply one identical rule.
 */
package com.tw.alvalix.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.utils.AnimatedCheckBox
import com.tw.alvalix.utils.Constants

class UploadNwBuildingAdapter(
    private val context: Context,
    var all: ArrayList<BuildingsTable>,
) : RecyclerView.Adapter<UploadNwBuildingAdapter.MViewHolder>() {
    /**
     * Optional callback that receives one building; while it is null, invoking it is skipped.
     */
    var onItemClick: ((s: BuildingsTable) -> Unit?)? = null

    fun setData(employees: ArrayList<BuildingsTable>){
        all = ArrayList()
        // The caller's list object is kept directly, so clearing the flags below also changes the
        // entries the caller holds.
        all =employees
        // Flags are cleared before notifyDataSetChanged so that the rebound rows all appear
        // unchecked.
        resetAllList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(
                R.layout.upload_building_row,
                viewGroup,
                false
            )
        return MViewHolder(view)
    }

    override fun onBindViewHolder(multiViewHolder: MViewHolder, position: Int) {
        val employee = all[position]
        multiViewHolder.bind(employee)
    }

    override fun getItemCount(): Int {
        return all.size
    }

    /**
     * The result is a fresh list of the checked entries in display order. For example, if rows 0
     * and 2 of three are checked, it holds two items. Each call walks the whole list.
     */
    fun getSelected(): ArrayList<BuildingsTable> {
        val list=ArrayList<BuildingsTable>()
        for(i in all.indices){
                if(all[i].isChecked) {
                    list.add(all[i])
                }
        }

        return list
    }

    /**
     * This mutates the model flags only, with no notify. Rows already on screen keep their old
     * checkbox state until they are rebound.
     */
    fun resetAllList(){
        for(i in all.indices){
            all[i].isChecked =false
        }
    }


    inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvHoh: TextView = itemView.findViewById(R.id.tvHoh)
        private val tvBuildingType: TextView = itemView.findViewById(R.id.tvBuildingType)
        private val tvRespodent: TextView = itemView.findViewById(R.id.tvRespodent)
        private val tvState: TextView = itemView.findViewById(R.id.tvState)
        private val tvDistt: TextView = itemView.findViewById(R.id.tvDistt)
        private val tvBlock: TextView = itemView.findViewById(R.id.tvBlock)
        private val tvGp: TextView = itemView.findViewById(R.id.tvGp)
        private val tvVillage: TextView = itemView.findViewById(R.id.tvVillage)
        private val imageView: AnimatedCheckBox = itemView.findViewById(R.id.imageView)

        init {
            imageView.setOnClickListener{
                onItemClick?.invoke(all[adapterPosition])
            }


        }



        fun bind(employee: BuildingsTable) {
            tvHoh.text = employee.hoh
            tvBuildingType.text = employee.buildingTypeName
            tvRespodent.text = employee.respondant
            tvState.text = ": ${employee.stateName}"
            tvDistt.text = ": ${employee.districtName}"
            tvBlock.text = ": ${employee.blockName}"
            tvGp.text = ": ${employee.gpName}"
            tvVillage.text = ": ${employee.villageName}"
            // The checkbox state is restored from the model on each bind so that a rebound holder
            // never shows a stale tick.
            imageView.isChecked= employee.isChecked

            // The row listener is set during bind so that it acts on this row's building.
            itemView.setOnClickListener {
                // The limit test applies only when the tap would check the row. With a limit of 3
                // and 3 checked, a tap on an unchecked row shows the alert and leaves it
                // unchecked.
                if (!employee.isChecked && getSelected().size + 1 > Constants.UPLOAD_LIMIT) {
                    Constants.showAlertForValidation(
                        context,
                        "You cannot select more than " + Constants.UPLOAD_LIMIT + " records."
                    )
                    if(employee.isChecked){
                        imageView.isChecked = false
                    }
                    employee.isChecked = false
                } else {
                    // The model is toggled first, then the checkbox is set to match. A checked row
                    // tapped again becomes unchecked, and the limit never blocks that.
                    employee.isChecked = !employee.isChecked
                    if (employee.isChecked) {
                        imageView.isChecked = true
                    } else {
                        imageView.isChecked = false
                    }
                }

            }

            imageView.setOnClickListener {
                // This is the same limit rule as the row tap. The cap holds whichever part of the
                // row is touched.
                if (!employee.isChecked && getSelected().size + 1 > Constants.UPLOAD_LIMIT) {
                    Constants.showAlertForValidation(
                        context,
                        "You cannot select more than " + Constants.UPLOAD_LIMIT + " records."
                    )
                    if(employee.isChecked){
                        imageView.isChecked = false
                    }
                    employee.isChecked = false
                } else {
                    employee.isChecked = !employee.isChecked
                    if (employee.isChecked) {
                        imageView.isChecked = true
                    } else {
                        imageView.isChecked = false
                    }
                }
            }
        }
    }

    /**
     * Ids equal positions, so a building's id shifts when earlier rows are inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /**
     * Each position is its own view type, so a holder is only ever reused for the row at that same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
