/*
 * Shows members for upload, each row with name, head of household, father's name, relation and
 * location, and lets the user tick rows up to Constants.UPLOAD_LIMIT. Ticks are stored in each
 * MembersTable's isChecked flag rather than in the adapter. bind redraws the checkbox from that
 * flag, and getSelected collects the ticked rows by scanning the list. setData swaps in a new
 * list, clears every flag through resetAllList and redraws.
 */
package com.tw.alvalix.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.utils.AnimatedCheckBox
import com.tw.alvalix.utils.Constants

class UploadNwMembersAdapter(
    private val context: Context,
    var all: ArrayList<MembersTable>
) : RecyclerView.Adapter<UploadNwMembersAdapter.MViewHolder>() {

    var onItemClick: ((MembersTable) -> Unit)? = null
    /**
     * This clears isChecked on the passed objects themselves, so a list the caller reuses also
     * loses its earlier ticks, and every row redraws unticked.
     */
    fun setData(employees: ArrayList<MembersTable>) {
        all = ArrayList()
        all = employees
        resetAllList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MViewHolder {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.upload_ex_build_members_row, viewGroup, false)
        return MViewHolder(view)
    }

    override fun onBindViewHolder(multiViewHolder: MViewHolder, position: Int) {
        val item = all[position]
        multiViewHolder.bind(item)
    }

    override fun getItemCount() = all.size

    inner class MViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val tvName: TextView = itemView.findViewById(R.id.tvName)
        private val tvHoh: TextView = itemView.findViewById(R.id.tvHoh)
        private val tvFatherName: TextView = itemView.findViewById(R.id.tvFatherName)

        private val tvRelationship: TextView = itemView.findViewById(R.id.tvRelationship)
        private val tvState: TextView = itemView.findViewById(R.id.tvState)
        private val tvDistt: TextView = itemView.findViewById(R.id.tvDistt)
        private val tvBlock: TextView = itemView.findViewById(R.id.tvBlock)
        private val tvGp: TextView = itemView.findViewById(R.id.tvGp)
        private val tvVillage: TextView = itemView.findViewById(R.id.tvVillage)

        private val imageView: AnimatedCheckBox = itemView.findViewById(R.id.imageView)

        init {
            imageView.setOnClickListener {
                onItemClick?.invoke(all[adapterPosition])
            }
        }

        /**
         * The click handlers capture this employee, so they are set again on every bind and a
         * reused holder always acts on its current item.
         */
        fun bind(employee: MembersTable) {

            tvName.text = employee.memberName
            tvHoh.text = employee.hoh
            tvFatherName.text = employee.fatherName
            tvRelationship.text = employee.relationWithHoh
            tvState.text = ": ${employee.stateName}"
            tvDistt.text = ": ${employee.districtName}"
            tvBlock.text = ": ${employee.blockName}"
            tvGp.text = ": ${employee.gpName}"
            tvVillage.text = ": ${employee.villageName}"

            // The box is set from the model flag each time, so a holder never keeps the tick of
            // the item it showed before.
            if (employee.isChecked) {
                imageView.isChecked = true
            } else {
                imageView.isChecked = false
            }
            itemView.setOnClickListener {
                // The count is taken before this tap and includes this row if it is already
                // checked. Once the limit is reached, tapping an unchecked row shows the alert and
                // leaves it unchecked, while tapping a checked row simply deselects it.
                if (!employee.isChecked && getSelected().size + 1 > Constants.UPLOAD_LIMIT) {
                    Constants.showAlertForValidation(
                        context,
                        "You cannot select more than ${Constants.UPLOAD_LIMIT} records."
                    )
                    if (employee.isChecked) imageView.isChecked = false
                    employee.isChecked = false
                } else {
                    // Worked case: with a limit of 3 and two rows ticked, tapping an unticked row
                    // gives 2 + 1 = 3, which is not over 3, so that row becomes ticked. A fourth
                    // tap gives 3 + 1 = 4 and is refused.
                    employee.isChecked = !employee.isChecked
                    if (employee.isChecked) imageView.isChecked = true
                    else imageView.isChecked = false
                }
            }
            // The checkbox applies the same limit rule as the row and replaces the listener set in
            // init, so tapping the box toggles the flag instead of calling onItemClick.
            imageView.setOnClickListener {
                if (!employee.isChecked && getSelected().size + 1 > Constants.UPLOAD_LIMIT) {
                    Constants.showAlertForValidation(
                        context,
                        "You cannot select more than ${Constants.UPLOAD_LIMIT} records."
                    )
                    if (employee.isChecked) imageView.isChecked = false
                    employee.isChecked = false
                } else {
                    employee.isChecked = !employee.isChecked
                    if (employee.isChecked) imageView.isChecked = true
                    else imageView.isChecked = false
                }
            }

        }
    }


    /**
     * This builds a fresh list of ticked members, in list order, on each call. The click handlers
     * call it on every tap to count the current ticks, and it returns an empty list when nothing
     * is ticked.
     */
    fun getSelected(): ArrayList<MembersTable> {
        val list: ArrayList<MembersTable> = arrayListOf()
        for (i in 0 until all.size) {
            if (all[i].isChecked) list.add(all[i])
        }
        return list
    }

    fun resetAllList() {
        for (tb in all) {
            tb.isChecked = false
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position gets its own view type, so RecyclerView reuses a holder only for the same
     * position, and getItemId likewise ties ids to positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
