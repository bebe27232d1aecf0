/*
 * Shows household member records as cards from nested_item_new in a RecyclerView and sends card
 * actions back to the hosting activity. The constructor casts the activity to OnItemClickListener,
 * so creating the adapter throws a ClassCastException if the activity does not implement it.
 * Binding fills the text fields, picks the photo label, and shows the update frame only for
 * records whose need_to_update is "Yes". Camera taps go to the activity through onPhotoClicked,
 * while update taps start EditMember directly with the record's id.
 */
package com.tw.alvalix.ui.adapters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.utils.Constants

class NestedAdapter2(
    private val mList: List<MembersTable>,
    mlistener: Activity
) :
    RecyclerView.Adapter<NestedAdapter2.NestedViewHolder>() {

    private var lastPosition = -1
    var todosList: MutableList<MembersTable> = mList.toMutableList()
    // The hosting activity is expected to implement OnItemClickListener
    var mListener: OnItemClickListener = mlistener as OnItemClickListener


    /**
     * Looks up each view once per holder; the !! makes holder creation fail at once if the
     * inflated layout lacks any of these ids.
     */
    class NestedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvMemberName = itemView.findViewById<TextView>(R.id.tvMemberName)!!
        val tvHohCode = itemView.findViewById<TextView>(R.id.tvHohCode)!!
        val tvMemberId = itemView.findViewById<TextView>(R.id.tvMemberId)!!
        val tvRelationship = itemView.findViewById<TextView>(R.id.tvRelationship)!!
        val tvGender = itemView.findViewById<TextView>(R.id.tvGender)!!
        val tvOccupation = itemView.findViewById<TextView>(R.id.tvOccupation)!!
        val tvDob = itemView.findViewById<TextView>(R.id.tvDob)!!
        val tvPhoto = itemView.findViewById<TextView>(R.id.tvPhoto)!!
        val flCamera = itemView.findViewById<FrameLayout>(R.id.flCamera)!!
        val flUpdate = itemView.findViewById<FrameLayout>(R.id.flUpdate)!!
    }

    /**
     * Of these two callbacks, this adapter only ever calls onPhotoClicked.
     */
    interface OnItemClickListener {
        fun onItemClicked(position: Int,data: MembersTable)
        fun onPhotoClicked(position: Int,data: MembersTable)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NestedViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.nested_item_new, parent, false)
        return NestedViewHolder(view)
    }

    override fun onBindViewHolder(holder: NestedViewHolder, position: Int) {
        holder.tvMemberName.text = mList[position].memberName
        holder.tvHohCode.text = mList[position].hhCode
        holder.tvMemberId.text = mList[position].memberId
        holder.tvRelationship.text = mList[position].relationWithHoh
        holder.tvGender.text = mList[position].gender
        holder.tvOccupation.text = mList[position].beneficiaryCategory
        holder.tvDob.text = mList[position].dob

        // A null or empty photo string counts as no photo, so the label asks for one to be taken.
        if(!mList[position].photo.isNullOrEmpty()){
            holder.tvPhoto.text = "View Photo"
        }else{
            holder.tvPhoto.text = "Click Photo"
        }

        // The match is exact and case-sensitive, so "yes", null or any other value hides the
        // update frame.
        if(mList[holder.adapterPosition].need_to_update == "Yes"){
            holder.flUpdate.visibility = View.VISIBLE
        }else{
            holder.flUpdate.visibility = View.GONE
        }


        // The position is read from the holder at tap time rather than captured here, so the
        // callback gets the item's current place in the list.
        holder.flCamera.setOnClickListener { mListener.onPhotoClicked(holder.adapterPosition, mList[holder.adapterPosition]) }


        holder.flUpdate.setOnClickListener {
            // The flag is checked again on tap, and the record's numeric id is passed as a string
            // under Constants.MEMBER_ID.
            if (mList[holder.adapterPosition].need_to_update == "Yes"){
                val intent = Intent(it.context, EditMember::class.java)
                intent.putExtra(Constants.MEMBER_ID, mList[holder.adapterPosition].id.toString())
                it.context.startActivity(intent)
            }else{
                Constants.showAlertForValidation(it.context,"This record is already updated.")
            }
        }

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Ids equal positions, e.g. the third item has id 2; RecyclerView only uses them when stable
     * ids are turned on.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    // Every position gets its own view type
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
