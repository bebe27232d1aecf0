/*
 * Shows saved household members as a RecyclerView list, one row per MembersTable, with a photo,
 * location fields and buttons that depend on the member's state, and sends button taps to a
 * listener. setAdapterData must run before rows are bound or tapped, since it supplies the
 * listener and the context used for the placeholder image and alerts. Each bound row decides from
 * isSaved and hhCode which of update, upload and the submitted mark appear. Each button calls
 * onDataClick with its own fixed type code, and updateList replaces the rows in place.
 */
package com.tw.alvalix.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import com.tw.alvalix.R
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.databinding.SavedMemberRowBinding
import com.tw.alvalix.ui.fragments.MembersDataFragment
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.PathUtil

class SavedMembersListAdapter : RecyclerView.Adapter<SavedMembersListAdapter.CustomVH>() {

    private var activity: Context? = null
    lateinit var mListener: OnItemClickListener
    private var lastPosition = -1
    var todosList: MutableList<MembersTable?> = mutableListOf()
    var tempList: MutableList<MembersTable> = mutableListOf()



    /**
     * The listener argument is a MembersDataFragment, assigned as the OnItemClickListener; the
     * incoming list is copied, so updateList later edits the copy.
     */
    fun setAdapterData(auditList: ArrayList<MembersTable>, activity: Context?, mListener: MembersDataFragment) {
        this.todosList = auditList.toMutableList<MembersTable?>()
        this.activity = activity
        this.mListener = mListener
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CustomVH {

        return CustomVH( SavedMemberRowBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false) )
    }


    override fun onBindViewHolder(holder: CustomVH, position: Int) {

        val myModel=todosList[position]

        holder.binding.tvHoh.text=myModel?.hoh

        // An empty household code hides the code text; the upload visibility set in this block is
        // always reset by the isSaved block below.
        if(myModel?.hhCode==""){
            holder.binding.tvHhCode.visibility= View.GONE
            holder.binding.btnUpload.visibility=View.INVISIBLE
        }else{
            holder.binding.tvHhCode.text=myModel?.hhCode
            holder.binding.tvHhCode.visibility=View.VISIBLE
            holder.binding.btnUpload.visibility=View.VISIBLE
        }

        holder.binding.tvName.text=myModel?.memberName
        holder.binding.tvFather.text=myModel?.fatherName
        holder.binding.tvRespodent.text=myModel?.relationWithHoh
        // Location fields carry a ": " prefix, e.g. stateName "North" is shown as ": North".
        holder.binding.tvState.text=": "+myModel?.stateName
        holder.binding.tvDistt.text=": "+myModel?.districtName
        holder.binding.tvBlock.text=": "+myModel?.blockName
        holder.binding.tvGp.text=": "+myModel?.gpName
        holder.binding.tvVillage.text=": "+myModel?.villageName

        // Asserts the entry is non-null; from here on myModel is used without safe calls.
        myModel!!

        // A photo stored as "na" leaves the current image untouched
        if(!myModel.photo.isNullOrEmpty()){
            if(myModel.photo != "na"){
                // Passes the photo text to PathUtil.base64ToBitmap and shows the resulting bitmap
                // in the logo view.
                val bitmap = PathUtil.base64ToBitmap(myModel.photo)
                holder.binding.logo.setImageBitmap(bitmap)
            }
        }else{
            // A null or empty photo shows the no_image drawable, which needs the context set by
            // setAdapterData.
            holder.binding.logo.setImageDrawable(activity!!.getDrawable(R.drawable.no_image))
        }

        // Unsaved members show the submitted mark and no update button, and upload appears only
        // when hhCode is non-empty. Saved members show update and hide both upload and the mark.
        if(!myModel.isSaved){
            holder.binding.btnUpdate.visibility=View.GONE
            holder.binding.ivSubmitted.visibility=View.VISIBLE

            if(myModel.hhCode==""){
                holder.binding.btnUpload.visibility=View.GONE
            }else{
                holder.binding.btnUpload.visibility=View.VISIBLE
            }
        }else{
            holder.binding.btnUpdate.visibility=View.VISIBLE
            holder.binding.ivSubmitted.visibility=View.GONE
            holder.binding.btnUpload.visibility=View.GONE
        }

        holder.binding.btnDelete.setOnClickListener {
            val myModel=todosList[position]
            // The head of household, whose relationWithHoh is "Self", cannot be deleted: an alert
            // is shown and the listener is not called.
            if(myModel!!.relationWithHoh=="Self"){
                Constants.showAlertForValidation(activity!!,activity!!.resources.getString(R.string.cant_delete_hoh))
                return@setOnClickListener
            }
            mListener.onDataClick(myModel, position,1)
        }

        // Type codes sent to the listener are 1 delete, 2 email, 3 update and 4 upload.
        holder.binding.btnEmail.setOnClickListener {
            val myModel=todosList[position]
            mListener.onDataClick(myModel!!, position,2)
        }

        holder.binding.btnUpdate.setOnClickListener {
            val myModel=todosList[position]
            mListener.onDataClick(myModel!!, position,3)
        }

        holder.binding.btnUpload.setOnClickListener {
            // Removes this handler before dispatching, so further taps do nothing until the row is
            // bound again, which sets the handler anew.
            holder.binding.btnUpload.setOnClickListener(null)
            val myModel=todosList[position]
            mListener.onDataClick(myModel!!, position, 4)
        }

    }


    override fun getItemCount(): Int =  todosList.size


    /**
     * Clears and refills the current list in place, then redraws every row.
     */
    fun updateList(dataList: ArrayList<MembersTable>) {
        this.todosList.clear()
        this.todosList.addAll(dataList)
        notifyDataSetChanged()
    }


    private fun setAnimation(viewToAnimate: View, position: Int) {
        if (position > lastPosition) {
            val animation: Animation = AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left)
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }


    class CustomVH(val binding:  SavedMemberRowBinding) : RecyclerView.ViewHolder(binding.root)


    interface OnItemClickListener {
        fun onDataClick(data: MembersTable , pos: Int, type: Int)
    }


    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /**
     * One view type per position, so a recycled holder only returns to the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
