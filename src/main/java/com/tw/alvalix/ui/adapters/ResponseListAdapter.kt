/*
 * Lists AnswerTable entries in response_row rows, with the question as the title and the answer
 * shown either as text or, for DIGI_SIGN and CAMERA question types, as an image decoded from the
 * answer string. Each bind sets the visibility of both answer views, because a recycled row still
 * carries whatever the previous item left there. filterList replaces the whole list and redraws.
 */
package com.tw.alvalix.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tw.alvalix.R
import com.tw.alvalix.data.models.AnswerTable
import com.tw.alvalix.utils.PathUtil
import com.tw.alvalix.utils.QuestionTypes

class ResponseListAdapter(list: List<AnswerTable>) : RecyclerView.Adapter<ResponseListAdapter.ExampleViewHolder>() {
    private var mList: List<AnswerTable> = list
    var onItemClick: ((AnswerTable) -> Unit)? = null

    inner class ExampleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var tvName : TextView
        lateinit var tvAns : TextView
        lateinit var ivCamera : ImageView

        init {
            tvName = itemView.findViewById(R.id.tvName)
            tvAns = itemView.findViewById(R.id.tvAnswer)
            ivCamera = itemView.findViewById(R.id.ivCamera)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExampleViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.response_row, parent, false)
        return ExampleViewHolder(view)
    }

    override fun onBindViewHolder(holder: ExampleViewHolder, position: Int) {
        val data = mList[position]
        holder.tvName.text = data.question

        // Signature and camera answers are stored as base64 images
        if((data.questionType == QuestionTypes.DIGI_SIGN) || (data.questionType == QuestionTypes.CAMERA)){
            // Hides the text view so that only the image takes the answer's place in the row.
            holder.tvAns.visibility = View.GONE
            holder.ivCamera.visibility = View.VISIBLE

            // The decoded bitmap is set directly, with no placeholder while decoding or on a bad
            // string.
            val bitmap = PathUtil.base64ToBitmap(data.answer)
            holder.ivCamera.setImageBitmap(bitmap)
        }else{
            holder.tvAns.visibility = View.VISIBLE
            holder.ivCamera.visibility = View.GONE
            // Clears any signature or camera image left from an earlier bind of this recycled row.
            holder.ivCamera.setImageBitmap(null)
            holder.tvAns.text = data.answer
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Takes the new list reference and rebinds all rows.
     */
    fun filterList(filteredList: List<AnswerTable>) {
        mList = filteredList
        notifyDataSetChanged()
    }


    /**
     * Callback shape taking a row position and its view.
     */
    interface OnItemClickListener1 {
        fun onItemClicked(position: Int, view: View?)
    }
}
