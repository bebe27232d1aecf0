/*
 * Lists sectors as cards and marks those whose survey date has already passed. setAdapterData
 * stores a copy of the rows, the context used to resolve colors and the click listener, and must
 * run before rows are bound or clicked. updateList can replace the rows later. Each bind first
 * resets the card to the colors captured when its holder was created, then compares the survey
 * date with today to the day.
 */
package com.tw.alvalix.ui.adapters

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.SectorTable
import com.tw.alvalix.databinding.SectorRowBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SectorListAdapter : RecyclerView.Adapter<SectorListAdapter.CustomVHolder>() {

    private var todosList: List<SectorTable> = ArrayList()
    /**
     * Only ever cleared, on each row click.
     */
    private var tempList: MutableList<SectorTable> = ArrayList()
    private var activity: Context? = null
    /**
     * Set by setAdapterData; a click before that call throws UninitializedPropertyAccessException.
     */
    private lateinit var mListener: OnItemClickListener

    fun setAdapterData(
        auditList: ArrayList<SectorTable>,
        activity: Context?,
        mListener: OnItemClickListener
    ) {
        this.todosList = auditList.toMutableList()
        this.activity = activity
        this.mListener = mListener
        notifyDataSetChanged()
    }

    class CustomVHolder(val binding: SectorRowBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Read at creation, before any bind recolors the card, so these serve as the reset values.
         */
        val defaultCardColor = binding.cdRoot.cardBackgroundColor
        val defaultLogoFilter = binding.logo.colorFilter
    }

    interface OnItemClickListener {
        fun onDataClick(sector: SectorTable, pos: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomVHolder {
        val view = SectorRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CustomVHolder(view)
    }

    override fun onBindViewHolder(holder: CustomVHolder, position: Int) {
        // Today is formatted and parsed back in the same pattern to drop the time of day, so a
        // survey dated today compares equal rather than earlier. A survey_date in another pattern
        // makes parse throw ParseException.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        val model = todosList[position]
        val currentDate: String = sdf.format(calendar.time)
        val date1: Date = sdf.parse(currentDate)
        val date2 = sdf.parse(model.survey_date)
        // Defaults are restored before comparing because holders are recycled; otherwise a
        // future-dated row reusing a past row's holder would stay orange.
        holder.binding.logo.setColorFilter(holder.defaultLogoFilter)
        holder.binding.cdRoot.setCardBackgroundColor(holder.defaultCardColor)
        if (date2 != null) {
            when {
                // A survey date before today, such as yesterday, gives a dark logo tint and an
                // orange card; activity must be non-null here.
                date1.compareTo(date2) > 0 -> {
                    print(String.format("%s is after %s", date2, date1))
                    holder.binding.logo.setColorFilter(
                        ContextCompat.getColor(
                            activity!!,
                            R.color.main_dark
                        ), PorterDuff.Mode.SRC_IN
                    )
                    holder.binding.cdRoot.setCardBackgroundColor(
                        ContextCompat.getColor(
                            activity!!,
                            R.color.card_orange
                        )
                    );
                }
                // Later or equal dates keep the default colors; these branches only print.
                date1.compareTo(date2) < 0 -> {
                    print(String.format("%s is before %s", date2, date1))
                }
                date1.compareTo(date2) == 0 -> {
                    print("Both dates are equal")
                }
            }
        }
        holder.binding.name.text = model.name
        holder.binding.surveyCode.text = ": " + model.surveyCode
        holder.binding.surveyReach.text = ": " + model.target
        holder.binding.tvBuildingType.text = ": " + model.buildingType
        holder.binding.tvExistinBuilding.text = ": " + model.surveyExistingBuilding
        holder.binding.period.text = ": ( " + model.surveyStartDt + " - " + model.surveyEndDt + " )"
        // Passes the row at the position captured during this bind to the listener.
        holder.itemView.setOnClickListener {
            if (this@SectorListAdapter.todosList.size > 0) {
                tempList.clear()
                val surveyYear = this@SectorListAdapter.todosList[position]
                mListener.onDataClick(surveyYear, position)

            }
        }
    }

    override fun getItemCount(): Int {
        return todosList.size
    }

    fun updateList(dataList: ArrayList<SectorTable>) {
        // Keeps the caller's list itself, unlike setAdapterData, which copies it.
        this.todosList = dataList
        notifyDataSetChanged()
    }

}
