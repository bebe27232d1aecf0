/*
 * Shows passbook entries in a RecyclerView as numbered rows, each row giving its position plus one
 * and the entry's question text. Data arrives either as a map's values through setAdapterData or
 * as a list through updateList. Both replace the whole list and redraw every row.
 */
package com.tw.alvalix.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.data.models.PassbookTable
import com.tw.alvalix.databinding.TxnRow1Binding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TxnListAdapter1 : RecyclerView.Adapter<TxnListAdapter1.CustomVHolder>() {

    private var todosList: MutableList<PassbookTable> = ArrayList()
    private var tempList: MutableList<PassbookTable> = ArrayList()
    private var mListener: OnItemClickListener? = null
    private var activity: Context? = null



    interface OnItemClickListener {
        fun onDataClick(passbookEntry: PassbookTable, pos: Int, type: Int)
    }

    fun setAdapterData(auditList: Map<String, PassbookTable>,activity: Context?) {
        // Rows follow the map's iteration order, and the keys are dropped.
        this.todosList = auditList.values.toMutableList()
        this.activity = activity
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomVHolder {
        val binding = TxnRow1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomVHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomVHolder, position: Int) {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        val model = todosList[position]
        // Parsed dates are not shown; parsing still fails on a malformed createdAt
        simpleDateFormat.format(calendar.time).let { simpleDateFormat.parse(it) }
        val createdDate = model.createdAt.let { simpleDateFormat.parse(it) }
        // Numbering is one-based: position 0 shows "1." and position 9 shows "10.".
        holder.binding.tvNo.text = (position + 1).toString() +"."
        holder.binding.tvItemName.text = model.question
    }

    override fun getItemCount(): Int {
        return todosList.size
    }

    class CustomVHolder(val binding: TxnRow1Binding) : RecyclerView.ViewHolder(binding.root)

    fun updateList(dataList: ArrayList<PassbookTable>) {
        /**
         * The adapter keeps the caller's list itself rather than a copy, so later edits to that
         * list appear only after another notify call.
         */
        this.todosList = dataList
        notifyDataSetChanged()
    }
}
