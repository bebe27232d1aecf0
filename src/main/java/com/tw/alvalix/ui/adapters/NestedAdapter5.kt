/*
 * Shows a list of member records in rows inflated from nested_item_new. Each row gets seven text
 * fields from a MembersTable entry, and its photo label depends on whether a photo is stored. The
 * constructor takes the hosting Activity and casts it to the nested OnItemClickListener, which
 * receives camera-frame taps with the row's position and record. Taps on the update frame open
 * EditMember for records still flagged for update and show an alert otherwise. Rows are read from
 * the list passed to the constructor, and NestedViewHolder caches each row's views.
 */
package com.tw.alvalix.ui.adapters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.ui.EditMember
import com.tw.alvalix.utils.Constants

class NestedAdapter5(private val mList: List<MembersTable>, mlistener: Activity) :
    RecyclerView.Adapter<NestedAdapter5.NestedViewHolder>() {
    private var lastPosition = -1
    var mListener: OnItemClickListener
    var todosList: MutableList<MembersTable> = ArrayList()

    init {
        todosList = mList.toMutableList()
        // The Activity passed in must implement OnItemClickListener, or this cast throws
        // ClassCastException when the adapter is built.
        mListener = mlistener as OnItemClickListener
    }

    /**
     * Uses the position itself as the item id, so an id follows the row's place in the list rather
     * than the record.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position returns its own view type, and RecyclerView only reuses a holder for rows
        // of the same type, so no holder is shared between positions.
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NestedViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.nested_item_new, parent, false)
        return NestedViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: NestedViewHolder, position: Int) {
        holder.tvMemberName.text = mList[position].memberName
        holder.tvHohCode.text = mList[position].hhCode
        holder.tvMemberId.text = mList[position].memberId
        holder.tvRelationship.text = mList[position].relationWithHoh
        holder.tvGender.text = mList[position].gender
        holder.tvOccupation.text = mList[position].occupation
        holder.tvDob.text = mList[position].dob

        // Both action frames are hidden on every bind, but their click listeners are still
        // attached below.
        holder.flCamera.isVisible = false
        holder.flUpdate.isVisible = false

        // A null or empty photo value shows Click Photo, and any stored value shows View Photo.
        if(!mList[position].photo.isNullOrEmpty()) {
            holder.tvPhoto.text = "View Photo"
        } else {
            holder.tvPhoto.text = "Click Photo"
        }

        // Reads adapterPosition when the tap happens, so the callback gets the row's current
        // position and matching record.
        holder.flCamera.setOnClickListener {
            mListener.onPhotoClicked(holder.adapterPosition, mList[holder.adapterPosition])
        }

        holder.flUpdate.setOnClickListener {
            // Only the exact string Yes opens EditMember, with the record id converted to a string
            // under Constants.MEMBER_ID. Any other value, null included, shows the already-updated
            // alert.
            if (mList[holder.adapterPosition].need_to_update == "Yes") {
                val mintent = Intent(it.context, EditMember::class.java)
                mintent.putExtra(Constants.MEMBER_ID, mList[holder.adapterPosition].id.toString())
                it.context.startActivity(mintent)
            } else {
                Constants.showAlertForValidation(it.context, "This record is already updated.")
            }
        }
    }

    /**
     * Looks up each row's views once, when the holder is created, so binding only sets text and
     * visibility.
     */
    class NestedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvMemberName: TextView = itemView.findViewById(R.id.tvMemberName)
        val tvHohCode: TextView = itemView.findViewById(R.id.tvHohCode)
        val tvMemberId: TextView = itemView.findViewById(R.id.tvMemberId)
        val tvRelationship: TextView = itemView.findViewById(R.id.tvRelationship)
        val tvGender: TextView = itemView.findViewById(R.id.tvGender)
        val tvOccupation: TextView = itemView.findViewById(R.id.tvOccupation)
        val tvDob: TextView = itemView.findViewById(R.id.tvDob)
        val tvPhoto: TextView = itemView.findViewById(R.id.tvPhoto)
        val flCamera: FrameLayout = itemView.findViewById(R.id.flCamera)
        val flUpdate: FrameLayout = itemView.findViewById(R.id.flUpdate)
    }

    /**
     * The host Activity must implement this contract. In this adapter only onPhotoClicked is
     * called, from the camera frame.
     */
    interface OnItemClickListener {
        fun onItemClicked(position: Int, data: MembersTable)
        fun onPhotoClicked(position: Int, data: MembersTable)
    }
}
