/*
 * Copies the answers given to setAdapterData, decodes each answer's base64 text into a bitmap as
 * its row is bound, and sends upload taps to the listener passed with the data. setAdapterData
 * must run first, as mListener is lateinit.
 */
package com.tw.alvalix.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tw.alvalix.data.models.AnswerTable
import com.tw.alvalix.databinding.ImagesRowBinding
import com.tw.alvalix.utils.PathUtil

/**
 * Lists image answers, whose answer holds the picture as base64, for upload. A tap on a row's
 * upload button reports the row to mListener with type 4, the upload code of the answer lists.
 */
class ImageAnswerListAdapter : RecyclerView.Adapter<ImageAnswerListAdapter.CustomVH>() {
    var todosList: MutableList<AnswerTable> = mutableListOf()
    lateinit var mListener: OnItemClickListener
    private var activity: Context? = null

    fun setAdapterData(auditList: List<AnswerTable>, activity: Context?, mListener: OnItemClickListener) {
        // A mutable copy, so later edits to the caller's list don't show here until setAdapterData
        // is called again.
        todosList = auditList.toMutableList()
        this.activity = activity
        this.mListener = mListener

        notifyDataSetChanged()
    }

    class CustomVH(val binding: ImagesRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomVH {
        return CustomVH(ImagesRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: CustomVH, position: Int) {
        val imageAnswer = todosList[holder.adapterPosition]
        holder.binding.image.setImageBitmap(PathUtil.base64ToBitmap(imageAnswer.answer))

        // The click listener is set again on each bind, and the position is read again at tap
        // time, so a recycled row reports the item it shows now.
        holder.binding.upload.setOnClickListener {
            val item = todosList[holder.adapterPosition]
            mListener.onDataClick(item, holder.adapterPosition, 4)
        }
    }

    override fun getItemCount(): Int {
        return todosList.size
    }

    interface OnItemClickListener {
        fun onDataClick(model: AnswerTable, pos: Int, type: Int)
    }
}
