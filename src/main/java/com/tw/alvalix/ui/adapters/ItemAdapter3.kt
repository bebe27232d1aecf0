/*
 * Shows the same expandable building rows, with each building's members nested inside through
 * NestedAdapter3. Button taps are not handled here but passed to the host through
 * OnItemClickListener. The constructor casts itemClickListener to that interface, so a host that
 * does not implement it makes construction fail with ClassCastException. Expansion state is kept
 * in each model's isExpandable flag, and a tap on the header redraws every row.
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

class ItemAdapter3(
    private val mList: List<ExpandableModel>,
    private val activity: Activity,
    private val itemClickListener:Activity
) :
    RecyclerView.Adapter<ItemAdapter3.ItemViewHolder>() {
    private var list: List<MembersTable> = ArrayList()

    lateinit var context: Context
    /**
     * Holds the same list reference as mList. Binding and counting read mListt, while the two
     * click handlers read mList.
     */
    var mListt: List<ExpandableModel> = ArrayList()
    var mListener: OnItemClickListener
    /**
     * context is set to the activity here, which is why onBindViewHolder can later cast it back to
     * Activity.
     */
    init {
        context = activity
        mListt = mList
        // The hosting activity must implement OnItemClickListener
        mListener = itemClickListener as OnItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val v: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.each_item_3, parent, false)
        return ItemViewHolder(v)
    }

    /**
     * The model is fetched by holder.adapterPosition, the holder's current place in the adapter,
     * so rows stay correct after notifyDataSetChanged.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val data = mListt[holder.adapterPosition]
        Log.e(javaClass.simpleName, "onBindViewHolder: $data")
        holder.tvHHCode.text = data.building.hoh+" ( "+data.building.id+")"
        holder.tvFamilyCode.text = data.building.hhCode
        holder.tvHHCode.setOnClickListener {
        }

        val expandable: Boolean = data.isExpandable
        holder.expandableLayout.visibility = if (expandable) View.VISIBLE else View.GONE
        if (expandable) {
            holder.mArrowImage.setImageResource(R.drawable.arrow_up)
        } else {
            holder.mArrowImage.setImageResource(R.drawable.arrow_down)
        }
        list = data.nestedList
        // The cast holds because context only ever receives the constructor's activity.
        val nestedadaadapter = NestedAdapter3(data.nestedList, context as Activity)
        holder.nestedRecyclerView.layoutManager = LinearLayoutManager(holder.itemView.context)
        holder.nestedRecyclerView.setHasFixedSize(true)

        holder.nestedRecyclerView.adapter = nestedadaadapter

        // Toggling the model and rebinding every row is what shows or hides the body on the next
        // bind.
        holder.llParent.setOnClickListener {
            data.isExpandable = !data.isExpandable
            notifyDataSetChanged()
        }

        // The booklet button sends action 0 and start survey sends 1, and the host tells them
        // apart only by this number.
        holder.tvViewBooklet.setOnClickListener {
            mListener.onFamilyClicked(holder.adapterPosition,mList.get(holder.adapterPosition),0)
        }

        holder.tvStartSurvey.setOnClickListener {
            mListener.onFamilyClicked(holder.adapterPosition,mList.get(holder.adapterPosition),1)
        }


    }

    override fun getItemCount(): Int {
        Log.e(javaClass.simpleName, "getItemCount: mList.size " + mListt.size)
        return mListt.size
    }

    /**
     * Ids equal positions, so they change whenever rows move.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * One view type per position keeps holders from being reused across rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val llParent: LinearLayout = itemView.findViewById(R.id.llParent)
        val expandableLayout: RelativeLayout = itemView.findViewById(R.id.expandable_layout)
        val tvHHCode: TextView = itemView.findViewById(R.id.tvHHCode)
        val tvFamilyCode: TextView = itemView.findViewById(R.id.tvFamilyCode)
        val tvStartSurvey: TextView = itemView.findViewById(R.id.tvStartSurvey)
        val tvViewBooklet: TextView = itemView.findViewById(R.id.tvViewBooklet)
        val mArrowImage: ImageView = itemView.findViewById(R.id.arro_imageview)
        val nestedRecyclerView: RecyclerView = itemView.findViewById(R.id.child_rv)
    }
    /**
     * position is the adapter position at tap time, data is the model at that position in mList,
     * and action is 0 for booklet or 1 for survey.
     */
    interface OnItemClickListener {
        fun onFamilyClicked(position: Int, data: ExpandableModel, action: Int)
    }

}
