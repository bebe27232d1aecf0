/*
 * Shows MembersTable records from the nested_item4 layout and sends survey actions for a member to
 * the host activity. The Activity passed in must implement OnItemClickListener, and it is cast
 * once when the adapter is built. Binding fills the text fields from mList. It shows the start and
 * view survey links only when Constants.BOOKLET_TARGET is SurveyReach.MEMBER. Each link reports
 * the tapped position and record together with an action code.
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
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SurveyReach

class NestedAdapter4(
    private val mList: List<MembersTable>,
    mlistener: Activity
): RecyclerView.Adapter<NestedAdapter4.NestedViewHolder>() {

    private var lastPosition = -1
    var todosList: List<MembersTable> = mutableListOf()

    /**
     * Throws ClassCastException at construction if the Activity does not implement this adapter's
     * OnItemClickListener.
     */
    var mListener = mlistener as OnItemClickListener

    init {
        todosList = mList.toMutableList()
    }

    class NestedViewHolder (itemView: View): RecyclerView.ViewHolder(itemView){


        val tvMemberName: TextView
        val tvHohCode: TextView
        val tvMemberId: TextView
        val tvRelationship: TextView
        val tvGender: TextView
        val tvOccupation: TextView
        val tvDob: TextView
        val tvStartSurvey: TextView
        val tvViewSurvey: TextView


        init {

            tvMemberName        = itemView.findViewById(R.id.tvMemberName)
            tvHohCode           = itemView.findViewById(R.id.tvHohCode)
            tvMemberId          = itemView.findViewById(R.id.tvMemberId)
            tvRelationship      = itemView.findViewById(R.id.tvRelationship)
            tvGender            = itemView.findViewById(R.id.tvGender)
            tvOccupation        = itemView.findViewById(R.id.tvOccupation)
            tvDob               = itemView.findViewById(R.id.tvDob)
            tvStartSurvey        = itemView.findViewById(R.id.tvStartSurvey)
            tvViewSurvey      = itemView.findViewById(R.id.tvViewSurvey)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NestedViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.nested_item4, parent, false)
        return NestedViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: NestedViewHolder, position: Int) {
        holder.tvMemberName.text    = mList[position].memberName
        holder.tvHohCode.text       = mList[position].hhCode
        holder.tvMemberId.text      = mList[position].memberId
        holder.tvRelationship.text  = mList[position].relationWithHoh
        holder.tvGender.text        = mList[position].gender
        // This field shows occupation, not the beneficiaryCategory that the other adapter puts in
        // the same view.
        holder.tvOccupation.text    = mList[position].occupation
        holder.tvDob.text    = mList[position].dob

        // Both links are hidden together unless surveys target individual members, and visibility
        // is set in both branches so rebound holders stay correct.
        if(Constants.BOOKLET_TARGET == SurveyReach.MEMBER) {
            holder.tvStartSurvey.visibility=View.VISIBLE
            holder.tvViewSurvey.visibility=View.VISIBLE
        } else{
            holder.tvStartSurvey.visibility=View.GONE
            holder.tvViewSurvey.visibility=View.GONE
        }


        // Action code 1 stands for starting a survey. The position is read when the tap happens,
        // so the host gets the record currently in that slot.
        holder.tvStartSurvey.setOnClickListener {
               mListener.onItemClicked(holder.adapterPosition, mList[holder.adapterPosition],1)

        }
        // Action code 2 stands for viewing a survey, and it is sent through the same callback as
        // code 1.
        holder.tvViewSurvey.setOnClickListener {
            mListener.onItemClicked(holder.adapterPosition, mList[holder.adapterPosition],2)

        }

    }
    /**
     * The host tells the two survey links apart only by the action argument, 1 or 2.
     */
    interface OnItemClickListener
    {
        fun onItemClicked(
            position: Int,
            data: MembersTable,
            action:Int
        )

    }

    override fun getItemCount(): Int {
        return  mList.size
    }

    /**
     * The id is the position itself, so it stays with the slot rather than with the record.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so holders are reused only for the row at that same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }




}
