/*
 * Shows PassbookTable records as rows of question and answer only, using the booklet_qty_new
 * layout. The answer appears as text, or as a media frame that opens ViewImage for signature and
 * camera questions. The adapter reads the static SELECTED_SURVEY_TARGET on each bind, and it sets
 * VIEW_IMAGE_INTENT_DATA before ViewImage opens. Taps on the action icon go to OnItemClickListener
 * with the current position and record.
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

class BookletQtyNewAdapter(
        private val mList: List<PassbookTable>,
        mlistener: OnItemClickListener
) :
        RecyclerView.Adapter<BookletQtyNewAdapter.NestedViewHolder>() {
    /**
     * A mutable copy made at construction; rows and the count come from mList, so edits here are
     * not displayed.
     */
    var todosList: List<PassbookTable> = mList.toMutableList()
    private var lastPosition = -1
    var mListener: OnItemClickListener = mlistener

    init {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NestedViewHolder {
        val view =
                LayoutInflater.from(parent.context).inflate(R.layout.booklet_qty_new, parent, false)
        return NestedViewHolder(view)
    }

    // Every position gets its own view type, so rows are never recycled across positions
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The id is the position itself, so it follows the slot rather than the record in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class NestedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvHohCode: TextView = itemView.findViewById(R.id.tvHohCode)
        val tvMemberId: TextView = itemView.findViewById(R.id.tvMemberId)
        val tvStartSurvey: TextView = itemView.findViewById(R.id.tvStartSurvey)
        val ivAction: AppCompatImageView = itemView.findViewById(R.id.ivAction)
        val ivMedia: AppCompatImageView = itemView.findViewById(R.id.ivMedia)
        val flMedia: FrameLayout = itemView.findViewById(R.id.flMedia)
    }

    override fun onBindViewHolder(holder: NestedViewHolder, position: Int) {

        holder.tvHohCode.text = mList?.get(position)?.question
        holder.tvMemberId.text = mList?.get(position)?.answer

        // For DIGI_SIGN or CAMERA the text answer is hidden and the media frame shown. Setting
        // both views in each branch keeps a reused holder from carrying stale visibility.
        if (mList.get(position).questionType == QuestionTypes.DIGI_SIGN || mList.get(position).questionType == QuestionTypes.CAMERA) {
            holder.tvMemberId.visibility = View.GONE
            holder.flMedia.visibility = View.VISIBLE
        } else {
            holder.tvMemberId.visibility = View.VISIBLE
            holder.flMedia.visibility = View.GONE
        }
        // ViewImage receives the answer through the static Constants field, so the assignment must
        // come before startActivity.
        holder.flMedia.setOnClickListener {
            Constants.VIEW_IMAGE_INTENT_DATA = mList.get(holder.adapterPosition).answer
            val intent = Intent(it.context, ViewImage::class.java)
            it.context.startActivity(intent)
        }

        // The start-survey label is shown only when the global target is MEMBER at bind time.
        if (Constants.SELECTED_SURVEY_TARGET == SurveyReach.MEMBER) {
            holder.tvStartSurvey.visibility = View.VISIBLE
        } else {
            holder.tvStartSurvey.visibility = View.GONE
        }

        // adapterPosition is looked up on tap, so the listener receives the record now at that
        // row.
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
