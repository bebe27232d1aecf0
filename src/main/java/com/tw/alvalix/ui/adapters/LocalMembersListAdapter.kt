/*
 * Shows saved MembersTable records as cards and forwards button taps to an OnItemClickListener
 * with a numeric action code. setAdapterData should run first, because bound rows reach the stored
 * Context and listener through !! and lateinit. Each bind sets text, photo and button visibility
 * from the record's hhCode and isSaved fields. It then wires five buttons, each passing the
 * record, its position and a code from 1 to 5 to the listener. updateList refills the same list in
 * place and redraws every row.
 */
package com.tw.alvalix.ui.adapters

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.databinding.SavedMemberRowBinding
import com.tw.alvalix.ui.DynamicMemberScreen
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.PathUtil

class LocalMembersListAdapter : RecyclerView.Adapter<LocalMembersListAdapter.CustomVH>() {

    var todosList = mutableListOf<MembersTable>()
    var tempList = mutableListOf<MembersTable>()

    private var activity: Context? = null
    private var lastPosition = -1
    lateinit var mListener: OnItemClickListener

    /**
     * Copies auditList with toMutableList, so later changes to the caller's list do not reach the
     * adapter until setAdapterData or updateList runs again.
     */
    fun setAdapterData(
        auditList: ArrayList<MembersTable>,
        activity: Context?,
        mListener: DynamicMemberScreen
    ) {
        this.todosList = auditList.toMutableList()
        this.activity = activity
        this.mListener = mListener
        notifyDataSetChanged()
    }

    class CustomVH(val binding: SavedMemberRowBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The buttons send these codes: 1 delete, 2 email, 3 update, 4 upload, 5 answers.
     */
    interface OnItemClickListener {
        fun onDataClick(data: MembersTable, pos: Int, type: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomVH {
        val view = SavedMemberRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomVH(view)
    }

    override fun onBindViewHolder(holder: CustomVH, position: Int) {


        val table: MembersTable? = todosList[position]
        holder.binding.tvHoh.text = table?.hoh
        // An empty hhCode hides the code and makes upload invisible; the isSaved block below may
        // then override the upload visibility.
        if (table?.hhCode == "") {
            holder.binding.tvHhCode.visibility = View.GONE
            holder.binding.btnUpload.visibility = View.INVISIBLE
        } else {
            holder.binding.tvHhCode.visibility = View.VISIBLE
            holder.binding.tvHhCode.text = table?.hhCode
            holder.binding.btnUpload.visibility = View.VISIBLE
        }
        holder.binding.tvName.text = table?.memberName
        holder.binding.tvFather.text = table?.fatherName
        holder.binding.tvRespodent.text = table?.relationWithHoh
        holder.binding.tvState.text=": ${table?.stateName}"
        holder.binding.tvDistt.text=": ${table?.districtName}"
        holder.binding.tvBlock.text=": ${table?.blockName}"
        holder.binding.tvGp.text=": ${table?.gpName}"
        holder.binding.tvVillage.text=": ${table?.villageName}"
        // The !! makes a null element throw here. A null or empty photo shows no_image, "na" sets
        // no image at all, and any other value is decoded from base64.
        if (table!!.photo.isNullOrEmpty()) {
            holder.binding.logo.setImageDrawable(activity!!.getDrawable(R.drawable.no_image))
        } else {
            if (table.photo!="na") {
            val bitmap: Bitmap = PathUtil.base64ToBitmap(table.photo)
            holder.binding.logo.setImageBitmap(bitmap)
            }
        }

        // Upload is offered only for unsaved records with a non-empty hhCode. If isSaved is true,
        // update shows and upload and the submitted icon hide. If isSaved is false and hhCode is
        // "H1", the submitted icon and upload show.
        if (!table.isSaved) {
            holder.binding.btnUpdate.visibility = View.INVISIBLE
            holder.binding.ivSubmitted.visibility = View.VISIBLE
            if (table.hhCode == "") {
                holder.binding.btnUpload.visibility = View.GONE
            } else {
                holder.binding.btnUpload.visibility = View.VISIBLE
            }
        } else {
            holder.binding.btnUpdate.visibility = View.VISIBLE
            holder.binding.ivSubmitted.visibility = View.GONE
            holder.binding.btnUpload.visibility = View.GONE
        }

        holder.binding.btnDelete.setOnClickListener {

            val table: MembersTable = todosList[position]
            // A member whose relationWithHoh is exactly "Self" cannot be deleted; the alert is
            // shown instead of calling the listener.
            if (table.relationWithHoh == "Self") {
                Constants.showAlertForValidation(activity!!,activity!!.resources.getString(R.string.cant_delete_hoh))
            } else {
                mListener.onDataClick(table, position, 1)
            }


        }
        holder.binding.btnEmail.setOnClickListener {

            val table: MembersTable = todosList[position]
            mListener.onDataClick(table, position, 2)
        }
        holder.binding.btnUpdate.setOnClickListener {

            val table: MembersTable = todosList[position]
            mListener.onDataClick(table, position, 3)
        }
        holder.binding.btnUpload.setOnClickListener {
            // Clearing its own listener first makes repeated taps on this row's upload do nothing
            // until the row is bound again.
            holder.binding.btnUpload.setOnClickListener(null)
            val table: MembersTable = todosList[position]
            mListener.onDataClick(table, position, 4)

        }
        holder.binding.btnAnswers.setOnClickListener {

            val table: MembersTable = todosList[position]
            mListener.onDataClick(table, position, 5)

        }
    }

    override fun getItemCount(): Int {
        return todosList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a holder is only reused for the row it was created
     * for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun updateList(dataList: ArrayList<MembersTable>) {
        todosList.clear()
        todosList.addAll(dataList)
        notifyDataSetChanged()
    }

    private fun setAnimation(viewToAnimate: View, position: Int) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            val animation: Animation =
                AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left)
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }

}
