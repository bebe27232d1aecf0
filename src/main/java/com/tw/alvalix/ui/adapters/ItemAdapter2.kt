/*
 * Shows one expandable row per ExpandableModel, headed by the building's household head, id and
 * household code, with the building's members listed inside through NestedAdapter2. Tapping the
 * row header flips the model's isExpandable flag and redraws the whole list, so the expanded state
 * lives in the models and not in the views. The start-survey button copies the building's fields
 * into an Intent and opens NewMemberOnlyExistingBuilding. The list is taken once in the
 * constructor and is never replaced here.
 */
package com.tw.alvalix.ui.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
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
import com.tw.alvalix.ui.NewMemberOnlyExistingBuilding
import com.tw.alvalix.utils.Constants

/**
 * Rows are looked up in mList by adapter position, so the order of mList is the order shown.
 * activity is handed on to every NestedAdapter2 this adapter creates.
 */
class ItemAdapter2(private val mList: List<ExpandableModel>, private val activity: Activity) :
    RecyclerView.Adapter<ItemAdapter2.ItemViewHolder>() {
    private var list: List<MembersTable> = ArrayList()

    lateinit var context: Context

    /**
     * Every row inflates each_item_new whatever viewType is, even though getItemViewType returns a
     * different value for each position.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val v: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.each_item_new, parent,false)
        return ItemViewHolder(v)
    }

    /**
     * Reads the model through holder.adapterPosition, the holder's current place in the adapter,
     * instead of the position argument.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val data = mList[holder.adapterPosition]
        Log.e(javaClass.simpleName, "onBindViewHolder: $data" )
        // For hoh "Ram" and id 12 the header reads "Ram ( 12)".
        holder.tvHHCode.text = data.building.hoh+" ( "+data.building.id+")"
        holder.tvFamilyCode.text = data.building.hhCode
        holder.tvHHCode.setOnClickListener {
        }
        val expandable: Boolean = data.isExpandable
        // Visibility and arrow come only from the model flag, so a rebound holder shows the saved
        // state: expanded shows the body with an up arrow, and collapsed removes it with GONE and
        // shows a down arrow.
        holder.expandableLayout.visibility = if (expandable) View.VISIBLE else View.GONE
        if (expandable) {
            holder.mArrowImage.setImageResource(R.drawable.arrow_up)
        } else {
            holder.mArrowImage.setImageResource(R.drawable.arrow_down)
        }
        // A fresh NestedAdapter2 and layout manager are built on every bind, so the inner list
        // always shows this row's current nestedList.
        val nestedadaadapter = NestedAdapter2(data.nestedList,activity)
        holder.nestedRecyclerView.layoutManager = LinearLayoutManager(holder.itemView.context)
        holder.nestedRecyclerView.setHasFixedSize(true)

        holder.nestedRecyclerView.adapter = nestedadaadapter

        // The flag is written into the shared model, and notifyDataSetChanged rebinds every row,
        // which is what applies the new visibility and arrow above.
        holder.llParent.setOnClickListener {
            data.isExpandable = !data.isExpandable
            list = data.nestedList
            notifyDataSetChanged()
        }

        // The row is read again at click time through adapterPosition, so the extras match the
        // row's current position. Every extra is a building field except MEMBERS_SIZE, which is
        // the size of nestedList, so three nested members send 3.
        holder.tvStartSurvey.setOnClickListener {
            val intent = Intent(
                holder.itemView.context,
                NewMemberOnlyExistingBuilding::class.java
            )
            intent.putExtra(
                Constants.SELECTED_BUILDING_ID,
                this.mList[holder.adapterPosition].building.id
            )
            intent.putExtra(
                Constants.MEMBERS_SIZE,
                this.mList[holder.adapterPosition].nestedList.size
            )
            intent.putExtra(
                Constants.SELECTED_BUILDING_CODE,
                this.mList[holder.adapterPosition].building.buildingCode
            )
            intent.putExtra(
                Constants.SELECTED_HOH_NAME,
                this.mList[holder.adapterPosition].building.hoh
            )
            intent.putExtra(
                Constants.SELECTED_HH_CODE,
                this.mList[holder.adapterPosition].building.hhCode
            )
            intent.putExtra(
                Constants.SELECTED_STATE_ID,
                this.mList[holder.adapterPosition].building.state
            )
            intent.putExtra(
                Constants.SELECTED_STATE_NAME,
                this.mList[holder.adapterPosition].building.stateName
            )
            intent.putExtra(
                Constants.SELECTED_DISTT_ID,
                this.mList[holder.adapterPosition].building.district
            )
            intent.putExtra(
                Constants.SELECTED_DISTT_NAME,
                this.mList[holder.adapterPosition].building.districtName
            )
            intent.putExtra(
                Constants.SELECTED_BLOCK_ID,
                this.mList[holder.adapterPosition].building.block
            )
            intent.putExtra(
                Constants.SELECTED_BLOCK_NAME,
                this.mList[holder.adapterPosition].building.blockName
            )
            intent.putExtra(
                Constants.SELECTED_GP_ID,
                this.mList[holder.adapterPosition].building.gp
            )
            intent.putExtra(
                Constants.SELECTED_GP_NAME,
                this.mList[holder.adapterPosition].building.gpName
            )
            intent.putExtra(
                Constants.SELECTED_VILLAGE_ID,
                this.mList[holder.adapterPosition].building.village
            )
            intent.putExtra(
                Constants.SELECTED_VILLAGE_NAME,
                this.mList[holder.adapterPosition].building.villageName
            )
            intent.putExtra(
                Constants.SELECTED_BUILDING_TYPE_ID,
                this.mList[holder.adapterPosition].building.buildingType
            )
            intent.putExtra(
                Constants.SELECTED_BUILDING_TYPE_NAME,
                this.mList[holder.adapterPosition].building.buildingTypeName
            )
            intent.putExtra(
                Constants.SELECTED_GEOM,
                this.mList[holder.adapterPosition].building.geom
            )
            intent.putExtra(
                Constants.SELECTED_RESPODENT,
                this.mList[holder.adapterPosition].building.respondant
            )
            // The screen is started from the row view's own context, not from the activity field.
            holder.itemView.context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        Log.e(javaClass.simpleName, "getItemCount: mList.size "+mList.size )
        return mList.size
    }

    /**
     * Ids are only positions, so an item's id changes when it moves; they matter only if stable
     * ids are switched on.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so RecyclerView pools holders per position instead of
     * sharing them between rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * All child views are looked up once when the holder is built, so binding never calls
     * findViewById.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val llParent: LinearLayout = itemView.findViewById(R.id.llParent)
        val expandableLayout: RelativeLayout = itemView.findViewById(R.id.expandable_layout)
        val tvHHCode: TextView = itemView.findViewById(R.id.tvHHCode)
        val tvFamilyCode: TextView = itemView.findViewById(R.id.tvFamilyCode)
        val tvStartSurvey: TextView = itemView.findViewById(R.id.tvStartSurvey)
        val mArrowImage: ImageView = itemView.findViewById(R.id.arro_imageview)
        val nestedRecyclerView: RecyclerView = itemView.findViewById(R.id.child_rv)
    }

}
