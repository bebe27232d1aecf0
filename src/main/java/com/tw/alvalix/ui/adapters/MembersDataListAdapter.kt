package com.tw.alvalix.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tw.alvalix.R
import com.tw.alvalix.data.models.MembersTable

/**
 * Shows one row per member. The displayed list changes only through filterList.
 */
class MembersDataListAdapter(activity: Context, list: List<MembersTable>) :
    RecyclerView.Adapter<MembersDataListAdapter.MembersViewHolder>() {

    lateinit var context : Context

    private var mList: List<MembersTable> = list

    init {
        this.context = activity
    }
    var onDetailClicked: ((MembersTable) -> Unit)? = null
    var onViewMapClicked: ((MembersTable) -> Unit)? = null
    var onItemClick: ((MembersTable) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MembersViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.member_data_row, parent, false)
        return MembersViewHolder(itemView)
    }

    // Binds each item in the ArrayList to a view
    override fun onBindViewHolder(holder: MembersViewHolder, position: Int) {
        val member = mList[position]

        // sets the text to the textview from our itemHolder class
        holder.tvHohName.text = member.memberName.toString()
        // Every detail field gets a ": " prefix so it reads as the value after its label.
        holder.tvHohCode.text = ": "+member.hhCode
        holder.tvMemberId.text = ": "+member.memberId
        holder.tvRelationship.text = ": "+member.relationWithHoh
        holder.tvGender.text = ": "+member.gender
        holder.tvOccupation.text = ": "+member.occupation
        holder.tvDob.text = ": "+member.dob


        // Only the exact, case-sensitive string "Male" gets user_new. Any other value, including
        // "male", gets user_female.
        if (member.gender=="Male"){
            holder.logo.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.user_new
                )
            )
        }else{
            holder.logo.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.user_female
                )
            )
        }

        // Rows with an empty household code hide the start-survey action. Both branches set
        // visibility because recycled holders keep the previous row's state.
        if (member.hhCode.isEmpty()){
            holder.tvStartSurvey.visibility = View.GONE

        } else {
            holder.tvStartSurvey.visibility = View.VISIBLE
        }

    }

    /**
     * Swaps in the whole list and rebinds every row. No per-item change is reported.
     */
    fun filterList(filterlist: List<MembersTable>) {
        // below line is to replace our list
        // with the filtered list.
        mList= filterlist
        // below line is to notify our adapter
        // as change in recycler view data.
        notifyDataSetChanged()
    }

    //getItemCount() – Calculates the amount of received data item.

    override fun getItemCount(): Int {
        // returns the number of elements the RecyclerView will display
        return mList.size
    }

    inner class MembersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Holds the views of a single member row
        var logo: ImageView = itemView.findViewById(R.id.logo)
        var tvHohName: TextView = itemView.findViewById(R.id.tvHohName)
        var tvHohCode: TextView = itemView.findViewById(R.id.tvHohCode)
        var tvMemberId: TextView = itemView.findViewById(R.id.tvMemberId)
        var tvRelationship: TextView = itemView.findViewById(R.id.tvRelationship)
        var tvGender: TextView = itemView.findViewById(R.id.tvGender)
        var tvOccupation: TextView = itemView.findViewById(R.id.tvOccupation)
        var tvDob: TextView = itemView.findViewById(R.id.tvDob)
        var tvStartSurvey: TextView = itemView.findViewById(R.id.tvStartSurvey)

        init {
            // Below Line when user click on start survey
            tvStartSurvey.setOnClickListener{
                // The position is read when the tap happens, so the member comes from the list
                // current at that moment, including one set by filterList. With no onItemClick
                // set, the tap does nothing.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onItemClick?.invoke(mList[position])
                }
            }
        }
    }

    interface OnItemClickListener9 {
        // Below Method use, when user click on item
        fun onItemClicked(position: Int, view: View)
        // Below Method use, when user click on detail view.
        fun onDetailClicked(position: Int, view: View)
        // Below Method use, when user click on map view.
        fun onViewMapClicked(position: Int, view: View)
    }
}
