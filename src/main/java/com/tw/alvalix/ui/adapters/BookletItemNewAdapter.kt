/*
 * Shows expandable groups, one per BookletExpandableModel, with the text built by
 * DateUtill.getYYYYmmDD_DDmmYYYY from the building's createdAt value and its hhCode as the two
 * labels. Each group's nested PassbookTable rows are listed by a BookletQtyNewAdapter in a child
 * RecyclerView. The expanded flag lives on each model, and a tap on the parent layout flips it and
 * rebinds the whole list. That rebind shows or hides the child area and sets the arrow icon to
 * match.
 */
package com.tw.alvalix.ui.adapters

import android.annotation.SuppressLint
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
import com.tw.alvalix.data.models.PassbookTable
import com.tw.alvalix.responses.expandable.BookletExpandableModel
import com.tw.alvalix.utils.DateUtill

class BookletItemNewAdapter(
    mList: List<BookletExpandableModel>,
    activity: Activity,
    childClickListener: BookletQtyNewAdapter.OnItemClickListener,
    itemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<BookletItemNewAdapter.ItemViewHolder>() {

    private val mList: List<BookletExpandableModel>
   private var list: List<PassbookTable>
    lateinit var childClickListener: BookletQtyNewAdapter.OnItemClickListener
     var mListt: List<BookletExpandableModel>
    lateinit var context: Context

    var mListener: OnItemClickListener

    interface OnItemClickListener {
        fun onFamilyClicked(position: Int, data: BookletExpandableModel)
    }
    /**
     * mListt ends up pointing at the caller's list itself, not a copy, so later changes to it show
     * after a notify call.
     */
    init {
        this.mList = mList
        list = ArrayList<PassbookTable>()
        mListt = java.util.ArrayList()
       context = activity
        mListt = mList
        mListener=itemClickListener
        this.childClickListener = childClickListener
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.booklet_group_item, parent, false)
        return ItemViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Uses the holder's current adapter position to pick the model.
        val model =
            mListt[holder.adapterPosition]
        Log.e(this.javaClass.simpleName, "onBindViewHolder: "+model )
        Log.e(this.javaClass.simpleName, "onBindViewHolder createdAt : "+model.building.createdAt)
        // The label shows whatever DateUtill.getYYYYmmDD_DDmmYYYY returns for createdAt, not the
        // raw stored value.
        holder.tvHHCode.setText(DateUtill.getYYYYmmDD_DDmmYYYY(model.building.createdAt))
        holder.tvFamilyCode.setText(model.building.hhCode)
        holder.tvHHCode.setOnClickListener(View.OnClickListener {

        })

        // Visibility and icon are both set on every bind, so a recycled view cannot carry over the
        // previous group's expanded look.
        val isExpandable: Boolean = model.isExpandable()
        holder.expandableLayout.visibility =
            if (isExpandable) View.VISIBLE else View.GONE
        if (isExpandable) {
            holder.mArrowImage.setImageResource(R.drawable.arrow_up)
        } else {
            holder.mArrowImage.setImageResource(R.drawable.arrow_down)
        }

        // Replaced on each bind, so it holds only the most recently bound group's nested list.
        list = model.getNestedList()

        // Creates a vertical Layout Manager
        val childLayoutManager= LinearLayoutManager(holder.itemView.context)
        // A new child adapter is created per bind, passing the shared child listener, so child
        // taps from every group reach the same handler.
        val childItemAdapter = BookletQtyNewAdapter(list,childClickListener)

        holder.nestedRecyclerView.layoutManager = childLayoutManager
        // It has nested Recyclerview, if we know the size of the
        // RecyclerView, it will be good to improve RecyclerView performance
        holder.nestedRecyclerView.setHasFixedSize(true)

        // Set the Adapter to nestedRecyclerView
        holder.nestedRecyclerView.adapter = childItemAdapter

        // Example: tapping an expanded group sets its flag to false; after notifyDataSetChanged
        // its child area is GONE and arrow_down is shown.
        holder.llParent.setOnClickListener(View.OnClickListener {
            model.setExpandable(!model.isExpandable())
            notifyDataSetChanged()

        })
    }



    override fun getItemCount(): Int {
        Log.e(this.javaClass.simpleName, "getItemCount: mList.size "+mListt.size )
        return  mListt.size
    }
    /**
     * Ids mirror positions, so the item at index 5 has id 5.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position as view type gives every index its own holder pool, so holders are
     * only reused for that same index.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Caches the six child views of booklet_group_item once per inflation.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val llParent: LinearLayout
        val expandableLayout: RelativeLayout
        val tvHHCode: TextView
        val tvFamilyCode: TextView
        val mArrowImage: ImageView
        val nestedRecyclerView: RecyclerView

        init {

            llParent = itemView.findViewById(R.id.llParent)
            expandableLayout = itemView.findViewById(R.id.expandable_layout)
            tvHHCode = itemView.findViewById(R.id.tvHHCode)
            tvFamilyCode = itemView.findViewById(R.id.tvFamilyCode)
            mArrowImage = itemView.findViewById(R.id.arro_imageview)
            nestedRecyclerView = itemView.findViewById(R.id.child_rv)


        }
    }


}
