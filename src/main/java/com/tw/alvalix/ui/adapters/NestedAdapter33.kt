/*
 * Shows a list of MembersTable records as cards. Taps on a card go back to the host activity or
 * open an edit screen. The Activity passed in is used twice: it is cast to OnItemClickListener for
 * photo taps and kept as context for starting edit intents. onCreateViewHolder inflates
 * nested_item_new. onBindViewHolder fills the text fields from mList, sets the photo label and
 * shows the update button only for records flagged for update. Tapping that button opens
 * EditMemberHardoi or EditMember4, depending on the record's stateName.
 */
package com.tw.alvalix.ui.adapters

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tw.alvalix.R
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.ui.EditMember4
import com.tw.alvalix.ui.EditMemberHardoi
import com.tw.alvalix.utils.Constants

class NestedAdapter33(
    private val mList: List<MembersTable>,
    mlistener: Activity
): RecyclerView.Adapter<NestedAdapter33.NestedViewHolder>() {

    private var lastPosition = -1
    var todosList: List<MembersTable> = mutableListOf()
    lateinit var context: Activity

    /**
     * The constructor's Activity must implement OnItemClickListener, or this cast throws
     * ClassCastException when the adapter is created.
     */
    var mListener = mlistener as OnItemClickListener

    init {
        todosList = mList.toMutableList()
        context = mlistener

    }

    /**
     * Looks up each child view once per inflated row, so binding only sets values on cached
     * references.
     */
    class NestedViewHolder (itemView: View): RecyclerView.ViewHolder(itemView){


        val tvMemberName: TextView
        val tvHohCode: TextView
        val tvMemberId: TextView
        val tvRelationship: TextView
        val tvGender: TextView
        val tvOccupation: TextView
        val tvOccupationLabel: TextView
        val tvDob: TextView
        val tvPhoto: TextView

        val flCamera: FrameLayout
        val flUpdate: FrameLayout


        init {

            tvMemberName        = itemView.findViewById(R.id.tvMemberName)
            tvHohCode           = itemView.findViewById(R.id.tvHohCode)
            tvMemberId          = itemView.findViewById(R.id.tvMemberId)
            tvRelationship      = itemView.findViewById(R.id.tvRelationship)
            tvGender            = itemView.findViewById(R.id.tvGender)
            tvOccupation        = itemView.findViewById(R.id.tvOccupation)
            tvOccupationLabel   = itemView.findViewById(R.id.tvOccupationLabel)
            tvDob               = itemView.findViewById(R.id.tvDob)
            tvPhoto             = itemView.findViewById(R.id.tvPhoto)

            flCamera            = itemView.findViewById(R.id.flCamera)
            flUpdate             = itemView.findViewById(R.id.flUpdate)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NestedViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.nested_item_new, parent, false)
        return NestedViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: NestedViewHolder, position: Int) {
        holder.tvMemberName.text    = mList[position].memberName
        holder.tvHohCode.text       = mList[position].hhCode
        holder.tvMemberId.text      = mList[position].memberId
        holder.tvRelationship.text  = mList[position].relationWithHoh
        holder.tvGender.text        = mList[position].gender
        holder.tvOccupation.text    = mList[position].beneficiaryCategory
        holder.tvDob.text    = mList[position].dob

        // A null photo and an empty photo both show "Click Photo". Any non-empty value, even one
        // made only of spaces, shows "View Photo".
        if(mList[position].photo?.isEmpty() == true || mList[position].photo == null)
            holder.tvPhoto.text="Click Photo"

        else
            holder.tvPhoto.text="View Photo"


        // The comparison is exact and case-sensitive, so "yes", "YES" or null all hide the button.
        // Visibility is set in both branches so a rebound holder does not keep an earlier bind's
        // state.
        if (mList[holder.adapterPosition].need_to_update == "Yes") {
            holder.flUpdate.visibility = View.VISIBLE
        } else {
            holder.flUpdate.visibility = View.GONE
        }

        // The position is read when the tap happens rather than at bind time, so the host gets the
        // record currently in that slot.
        holder.flCamera.setOnClickListener {
            mListener.onPhotoClicked(holder.adapterPosition, mList[holder.adapterPosition])

        }

        // The first tap installs the listener that opens the edit screen and then runs it
        holder.flUpdate.setOnClickListener {
            if (mList[holder.adapterPosition].need_to_update == "Yes") {
                holder.flUpdate.setOnClickListener {
                    Log.e("CLICK_TEST", "Clicked update button")

                    // NO_POSITION comes back when the row has been removed or an adapter update is
                    // still pending, and the tap is ignored then.
                    val position = holder.bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener

                    val item = mList[position]

                    // The flag is checked again at tap time because the listener was installed on
                    // this or an earlier tap and the item may have changed since.
                    if (item.need_to_update != "Yes") {
                        Constants.showAlertForValidation(it.context, "This record is already updated.")
                        return@setOnClickListener
                    }

                    // Records whose stateName is in Constants.newUIStates open EditMemberHardoi
                    // with SCREEN_TYPE "NOT LOCAL", and all others open EditMember4. Both get the
                    // local row id, not memberId, as a string under MEMBER_ID.
                    val intent: Intent = if (Constants.newUIStates.contains(item.stateName)) {
                        Log.e("FLOW", "Opening Hardoi with memberId: ${item.memberId}, localId: ${item.id}")

                        Intent(context, EditMemberHardoi::class.java).apply {
                            putExtra(Constants.MEMBER_ID, item.id.toString())
                            putExtra("SCREEN_TYPE", "NOT LOCAL")
                        }
                    } else {
                        Log.e("FLOW", "Opening EditMember4 with id: ${item.id}")

                        Intent(context, EditMember4::class.java).apply {
                            putExtra(Constants.MEMBER_ID, item.id.toString())
                        }
                    }

                    context.startActivity(intent)
                }
                // Runs the listener that was just installed, so the first tap opens the screen
                // without a second tap. Later taps go straight to the inner listener.
                holder.flUpdate.performClick()

            } else {
                // This is reached when the record was not flagged on the first tap, for example
                // after a rebind changed the item at this position.
                Constants.showAlertForValidation(
                    it.context, "This record is already updated."
                )
            }
        }
    }
    /**
     * The host activity implements these callbacks. Each one gets the adapter position and the
     * record that was tapped.
     */
    interface OnItemClickListener
    {
        fun onItemClicked(
            position: Int,
            data: MembersTable,
        )

        fun onPhotoClicked(
            position: Int,
            data: MembersTable,
        )


    }

    override fun getItemCount(): Int {
        return  mList.size
    }

    /**
     * The id is the position itself, so it stays with the slot rather than with the record when
     * the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives every row its own view type. RecyclerView then reuses a holder
     * only for the same position, and each position inflates its own holder.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }




}
