package com.tw.alvalix.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.tw.alvalix.databinding.CalendarCardViewBinding
import org.joda.time.LocalDate

/**
 * Months of the vertical attendance calendar (the calendar list of SendAttendanceScreen), one
 * HRCalendarCard each, titled with its month. updateSelection keeps the chosen day and marks its
 * cell; update redraws the cards after an event was added.
 */
class HRCalendarListAdapter(private val context: Context, private val months: List<LocalDate>) :
    BaseAdapter() {

    var selectedDate: LocalDate? = null
    private var selectedCell: View? = null

    override fun getCount(): Int = months.size

    override fun getItem(position: Int): LocalDate = months[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = if (convertView == null) {
            CalendarCardViewBinding.inflate(LayoutInflater.from(context), parent, false)
        } else {
            CalendarCardViewBinding.bind(convertView)
        }
        binding.cardTitle.text = months[position].toString("MMMM yyyy")
        return binding.root
    }

    /**
     * The cell of the earlier selection, if any, is unmarked before the new one is marked.
     */
    fun updateSelection(date: LocalDate, cell: View?) {
        selectedCell?.isSelected = false
        selectedDate = date
        selectedCell = cell
        cell?.isSelected = true
        notifyDataSetChanged()
    }

    fun update() {
        notifyDataSetChanged()
    }
}
