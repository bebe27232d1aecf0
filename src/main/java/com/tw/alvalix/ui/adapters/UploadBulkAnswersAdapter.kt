/*
 * Lists saved survey answers as rows, each with a checkbox, and caps the number selected at
 * Constants.UPLOAD_LIMIT. The selection lives in each AnswerTable's isChecked flag rather than in
 * the adapter. getSelected therefore rebuilds the chosen set by scanning the whole list, and both
 * the row and checkbox click handlers consult it before they allow a new check. setData swaps in a
 * new list and clears every flag, so the selection starts empty after each load.
 */
package com.tw.alvalix.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.AnswerTable
import com.tw.alvalix.utils.AnimatedCheckBox
import com.tw.alvalix.utils.Constants

class UploadBulkAnswersAdapter(
    private val context: Context,
    var all: ArrayList<AnswerTable>,
) : RecyclerView.Adapter<UploadBulkAnswersAdapter.MViewHolder>() {
    /**
     * Optional callback that receives one answer; while it is null, invoking it is skipped.
     */
    var onItemClick: ((s: AnswerTable) -> Unit?)? = null

    fun setData(employees: ArrayList<AnswerTable>){
        all = ArrayList()
        // The passed list becomes the backing list as is, so the reset below clears the flags on
        // the caller's own objects.
        all =employees
        // The reset runs before the notify, so the redraw shows every checkbox cleared.
        resetAllList()
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(
                R.layout.upload_bulk_answers_row,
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
     * This builds a new list on each call, in display order, and its cost grows with the list
     * size. The click handlers call it on every tap that would check a row.
     */
    fun getSelected(): ArrayList<AnswerTable> {
        val list=ArrayList<AnswerTable>()
        for(i in all.indices){
                if(all[i].isChecked) {
                    list.add(all[i])
                }
        }
        return list
    }

    /**
     * Only the flags change here and no notify is sent. A caller other than setData has to refresh
     * the rows itself before the cleared boxes show.
     */
    fun resetAllList(){
        for(i in all.indices){
            all[i].isChecked =false
        }
    }


    inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvName: TextView = itemView.findViewById(R.id.tvName)
        private val tvHhcode: TextView = itemView.findViewById(R.id.tvHhcode)
        private val tvSurveyReach: TextView = itemView.findViewById(R.id.tvSurveyReach)
        private val tvSurveyType: TextView = itemView.findViewById(R.id.tvSurveyType)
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

        fun bind(employee: AnswerTable) {
            tvName.text = employee.surveyName
            tvHhcode.text = employee.hhCode
            tvSurveyReach.text = employee.surveyReach
            tvSurveyType.text = employee.surveyType
            tvState.text = ": ${employee.stateName}"
            tvDistt.text = ": ${employee.districtName}"
            tvBlock.text = ": ${employee.blockName}"
            tvGp.text = ": ${employee.gpName}"
            tvVillage.text = ": ${employee.villageName}"
            // The checkbox is set from the model on every bind because a holder can be bound again
            // and would otherwise keep an earlier state.
            imageView.isChecked= employee.isChecked

            // The listeners are attached in bind, so each one captures the model of the row
            // currently shown.
            itemView.setOnClickListener {
                // The check counts the current selection plus one, only when the tap would
                // check. With a limit of 5: at 4 checked, tapping an unchecked row makes 5. At 5
                // checked, tapping an unchecked row shows the alert, and tapping a checked row
                // unchecks it.
                if (!employee.isChecked && getSelected().size  + 1 > Constants.UPLOAD_LIMIT) {
                    Constants.showAlertForValidation(
                        context,
                        "You cannot select more than " + Constants.UPLOAD_LIMIT + " records."
                    )
                    if(employee.isChecked){
                        imageView.isChecked = false
                    }
                    employee.isChecked = false
                } else {
                    // The flag flips first and the checkbox then mirrors the new value, which
                    // keeps the view and the model in step.
                    employee.isChecked = !employee.isChecked
                    if (employee.isChecked) {
                        imageView.isChecked = true
                    } else {
                        imageView.isChecked = false
                    }
                }

            }

            imageView.setOnClickListener {
                // This applies the same rule as the row tap, so tapping the checkbox itself and
                // tapping elsewhere on the row give the same result.
                if (!employee.isChecked && getSelected().size  + 1> Constants.UPLOAD_LIMIT) {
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
     * Ids equal positions, so an answer's id changes whenever rows before it are added or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }



}
