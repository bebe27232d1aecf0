/*
 * Shows expandable building rows like ItemAdapter33, but it does not launch activities itself.
 * Instead it reports start and view survey taps to the hosting activity through
 * OnItemClickListener, using type 1 and type 2. Both survey buttons appear only while
 * Constants.BOOKLET_TARGET equals SurveyReach.HH. Expansion state is kept in each ExpandableModel
 * and applied on the rebind triggered by notifyDataSetChanged. init sets context, mListt and
 * mListener from the constructor arguments before any binding happens.
 */
package com.tw.alvalix.ui.adapters

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.responses.expandable.ExpandableModel
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SurveyReach

class ItemAdapter4(
    private val mList: List<ExpandableModel>,
    activity: Activity,
    itemClickListener: Activity
) :
    RecyclerView.Adapter<ItemAdapter4.ItemViewHolder>() {
    lateinit var context: Context
    private var list: List<MembersTable> = ArrayList()
    var mListt: List<ExpandableModel> = ArrayList()
    /**
     * This field is assigned in init from the third constructor argument, and every survey click
     * goes through it.
     */
    var mListener: OnItemClickListener

    /**
     * Callers tell the two buttons apart by type, where 1 comes from start survey and 2 from view
     * survey.
     */
    interface OnItemClickListener {
        // taking model class as argument
        // to determine which item has been clicked by user
        fun onFamilyClicked(position: Int, data: ExpandableModel, type: Int)
    }

    init {
        context = activity
        mListt = mList
        // If itemClickListener does not implement OnItemClickListener, this cast throws
        // ClassCastException and construction fails.
        mListener = itemClickListener as OnItemClickListener
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val llParent: LinearLayout = itemView.findViewById(R.id.llParent)
        val expandableLayout: RelativeLayout = itemView.findViewById(R.id.expandable_layout)
        val tvHHCode: TextView = itemView.findViewById(R.id.tvHHCode)
        val tvFamilyCode: TextView = itemView.findViewById(R.id.tvFamilyCode)
        val tvStartSurvey: TextView = itemView.findViewById(R.id.tvStartSurvey)
        val tvViewSurvey: TextView = itemView.findViewById(R.id.tvViewSurvey)
        val mArrowImage: ImageView = itemView.findViewById(R.id.arro_imageview)
        val nestedRecyclerView: RecyclerView = itemView.findViewById(R.id.child_rv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.each_item_4, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        val model = mListt[holder.adapterPosition]
        Log.e(javaClass.simpleName, "onBindViewHolder: $model")
        val isExpandable: Boolean = model.isExpandable
        holder.tvHHCode.text = "${model.building.hoh} ( ${model.building.id})"
        holder.tvFamilyCode.text = model.building.hhCode
        // BOOKLET_TARGET is checked on every bind, so the buttons follow its value at the time
        // each row is drawn.
        if (Constants.BOOKLET_TARGET == SurveyReach.HH) {
            holder.tvStartSurvey.visibility = View.VISIBLE
            holder.tvViewSurvey.visibility = View.VISIBLE
        } else {
            holder.tvStartSurvey.visibility = View.GONE
            holder.tvViewSurvey.visibility = View.GONE
        }
        holder.tvHHCode.setOnClickListener {


        }
        holder.expandableLayout.visibility = if (isExpandable) View.VISIBLE else View.GONE
        if (isExpandable) {
            holder.mArrowImage.setImageResource(R.drawable.arrow_up)
        } else {
            holder.mArrowImage.setImageResource(R.drawable.arrow_down)
        }
        // Casting context to Activity works here because init stored the activity argument in it.
        val nestedAdapter = NestedAdapter4(model.nestedList, context as Activity)
        holder.nestedRecyclerView.layoutManager = LinearLayoutManager(holder.itemView.context)
        holder.nestedRecyclerView.setHasFixedSize(true)
        holder.nestedRecyclerView.adapter = nestedAdapter
        // As in the other adapter, flipping the model flag and rebinding everything is what
        // expands or collapses the row.
        holder.llParent.setOnClickListener {
            model.isExpandable = !model.isExpandable
            list = model.nestedList
            this@ItemAdapter4.notifyDataSetChanged()

        }
        holder.tvStartSurvey.setOnClickListener {
            // The current adapterPosition and the entry at that position in mList are passed, and
            // init made mListt the same list.
            mListener.onFamilyClicked(holder.adapterPosition, mList.get(holder.adapterPosition), 1)
        }
        holder.tvViewSurvey.setOnClickListener {
            mListener.onFamilyClicked(holder.adapterPosition, mList.get(holder.adapterPosition), 2)
        }
    }

    override fun getItemCount(): Int {
        Log.e(javaClass.simpleName, "getItemCount: mList.size ${mListt.size}")

        return mListt.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so holders are recycled only within the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
