/*
 * Shows PassbookTable question-and-answer records as rows with their creation time, question and
 * answer. Binding reads the constructor list mList directly and decides per row whether the answer
 * appears as text or as a tappable media frame that opens ViewImage. Two static values in
 * Constants tie it to the rest of the app: SELECTED_SURVEY_TARGET is read on each bind, and
 * VIEW_IMAGE_INTENT_DATA is written just before ViewImage starts.
 */
package com.tw.alvalix.ui.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.tw.alvalix.R
import com.tw.alvalix.data.models.PassbookTable
import com.tw.alvalix.ui.ViewImage
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.QuestionTypes
import com.tw.alvalix.utils.SurveyReach

class BookletQtyAdapter(
        private val mList: List<PassbookTable>,
        mlistener: OnItemClickListener
) :
        RecyclerView.Adapter<BookletQtyAdapter.NestedViewHolder>() {
    /**
     * A separate mutable copy of mList taken at construction; binding and the item count read
     * mList, so changes to this copy do not reach the rows.
     */
    var todosList: List<PassbookTable> = mList.toMutableList()
    private var lastPosition = -1
    /**
     * Click handlers read this field when tapped, so assigning a new listener also affects rows
     * that are already bound.
     */
    var mListener: OnItemClickListener = mlistener

    init {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NestedViewHolder {
        val view =
                LayoutInflater.from(parent.context).inflate(R.layout.booklet_qty_item, parent, false)
        return NestedViewHolder(view)
    }

    // Every position gets its own view type, so rows are never recycled across positions
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Ids equal positions, so an id names a slot in the list rather than a particular record.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class NestedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvMemberName: TextView = itemView.findViewById(R.id.tvMemberName)
        val tvHohCode: TextView = itemView.findViewById(R.id.tvHohCode)
        val tvMemberId: TextView = itemView.findViewById(R.id.tvMemberId)
        val tvStartSurvey: TextView = itemView.findViewById(R.id.tvStartSurvey)
        val ivAction: AppCompatImageView = itemView.findViewById(R.id.ivAction)
        val ivMedia: AppCompatImageView = itemView.findViewById(R.id.ivMedia)
        val flMedia: FrameLayout = itemView.findViewById(R.id.flMedia)
    }

    override fun onBindViewHolder(holder: NestedViewHolder, position: Int) {

        // The creation time goes into the view named tvMemberName, the question into tvHohCode and
        // the answer into tvMemberId.
        holder.tvMemberName.text = mList?.get(position)?.createdAt
        holder.tvHohCode.text = mList?.get(position)?.question
        holder.tvMemberId.text = mList?.get(position)?.answer

        // Signature and camera answers hide the answer text and show the media frame; all other
        // types do the reverse. Both branches set both views, so a reused holder never keeps an
        // earlier row's visibility.
        if (mList.get(position).questionType == QuestionTypes.DIGI_SIGN || mList.get(position).questionType == QuestionTypes.CAMERA) {
            holder.tvMemberId.visibility = View.GONE
            holder.flMedia.visibility = View.VISIBLE
        } else {
            holder.tvMemberId.visibility = View.VISIBLE
            holder.flMedia.visibility = View.GONE
        }
        // The answer reaches ViewImage through a static field rather than an intent extra, so it
        // must be written before startActivity runs.
        holder.flMedia.setOnClickListener {
            Constants.VIEW_IMAGE_INTENT_DATA = mList.get(holder.adapterPosition).answer
            val intent = Intent(it.context, ViewImage::class.java)
            it.context.startActivity(intent)
        }

        // The target is read at bind time, so a change only shows on rows bound afterwards.
        if (Constants.SELECTED_SURVEY_TARGET == SurveyReach.MEMBER) {
            holder.tvStartSurvey.visibility = View.VISIBLE
        } else {
            holder.tvStartSurvey.visibility = View.GONE
        }

        // The position is read when the icon is tapped, not captured at bind time, so the listener
        // gets the row's current place and record.
        holder.ivAction.setOnClickListener {
            mListener.onItemClicked(
                    holder.adapterPosition,
                    mList.get(holder.adapterPosition)
            )
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    interface OnItemClickListener {
        fun onItemClicked(position: Int, data: PassbookTable)
    }
}
