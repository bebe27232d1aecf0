/*
 * Shows member records as cards from nested_item_3, each with two text-button actions that report
 * back to the hosting activity. The activity must implement this adapter's own
 * OnItemClickListener, or the cast in the constructor throws a ClassCastException. Binding copies
 * member fields into the text views, with the occupation field taken from occupation. The booklet
 * and survey taps share one callback told apart by an action code. No screen is opened here; the
 * activity decides what each action does.
 */
package com.tw.alvalix.ui.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.MembersTable

class NestedAdapter3(
    private val mList: List<MembersTable>,
    mlistener: Activity
) :
    RecyclerView.Adapter<NestedAdapter3.NestedViewHolder>() {

    private var lastPosition = -1
    var todosList: MutableList<MembersTable> = mList.toMutableList()
    // The hosting activity is expected to implement OnItemClickListener
    var mListener: OnItemClickListener = mlistener as OnItemClickListener


    /**
     * Each view is looked up once; the !! makes holder creation fail at once if nested_item_3
     * lacks any of these ids.
     */
    class NestedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvMemberName = itemView.findViewById<TextView>(R.id.tvMemberName)!!
        val tvHohCode = itemView.findViewById<TextView>(R.id.tvHohCode)!!
        val tvMemberId = itemView.findViewById<TextView>(R.id.tvMemberId)!!
        val tvRelationship = itemView.findViewById<TextView>(R.id.tvRelationship)!!
        val tvGender = itemView.findViewById<TextView>(R.id.tvGender)!!
        val tvOccupation = itemView.findViewById<TextView>(R.id.tvOccupation)!!
        val tvDob = itemView.findViewById<TextView>(R.id.tvDob)!!
        val tvStartSurvey = itemView.findViewById<TextView>(R.id.tvStartSurvey)!!
        val tvViewBooklet = itemView.findViewById<TextView>(R.id.tvViewBooklet)!!
    }

    interface OnItemClickListener {
        // action: 0 = view booklet, 1 = start survey
        fun onItemClicked(position: Int,data: MembersTable,action: Int)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NestedViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.nested_item_3, parent, false)
        return NestedViewHolder(view)
    }

    override fun onBindViewHolder(holder: NestedViewHolder, position: Int) {
        holder.tvMemberName.text = mList[position].memberName
        holder.tvHohCode.text = mList[position].hhCode
        holder.tvMemberId.text = mList[position].memberId
        holder.tvRelationship.text = mList[position].relationWithHoh
        holder.tvGender.text = mList[position].gender
        holder.tvOccupation.text = mList[position].occupation
        holder.tvDob.text = mList[position].dob


        // Both listeners read adapterPosition when tapped, so a holder rebound to another row
        // reports that row's position and record.
        holder.tvViewBooklet.setOnClickListener { mListener.onItemClicked(holder.adapterPosition,mList[holder.adapterPosition],0) }
        holder.tvStartSurvey.setOnClickListener { mListener.onItemClicked(holder.adapterPosition,mList[holder.adapterPosition],1) }

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Ids equal positions, so item 0 has id 0; RecyclerView only uses them when stable ids are
     * turned on.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    // Every position gets its own view type
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
