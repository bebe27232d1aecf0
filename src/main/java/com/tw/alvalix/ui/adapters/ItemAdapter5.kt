/*
 * Shows one expandable row per ExpandableModel with its building's hoh, id and hhCode, plus an
 * inner RecyclerView that NestedAdapter5 fills from the model's nestedList. Tapping a row's parent
 * layout flips the model's isExpandable flag and calls notifyDataSetChanged. The rebind then reads
 * that flag to show or hide the inner list and to swap the arrow icon. Expand state therefore
 * lives in the models in mList, not in the holders. Each bind also hides a start-survey view whose
 * tap handler launches NewMemberOnlyExistingBuilding with the building's fields as Intent extras.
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

@Suppress("DEPRECATION")
class ItemAdapter5(
    private val mList: List<ExpandableModel>,
    private val activity: Activity
) : RecyclerView.Adapter<ItemAdapter5.ItemViewHolder>() {
    private var list: List<MembersTable> = listOf()
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.each_item_new, parent, false)
        return ItemViewHolder(view)
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only hands a
     * recycled holder back to the same position and never reuses it for a different row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Reads the model through holder.adapterPosition rather than the position argument. The
        // local is named after the ExpandableModel class, so every later use of ExpandableModel in
        // this method means this item, not the type.
        val ExpandableModel = mList[holder.adapterPosition]
        Log.e(javaClass.simpleName, "onBindViewHolder: $ExpandableModel")

        // The title joins hoh and the building id: hoh "A" with id 12 shows "A ( 12)".
        holder.tvHHCode.text = ExpandableModel.building.hoh+" ( ${ExpandableModel.building.id})"
        holder.tvFamilyCode.text =ExpandableModel.building.hhCode

        holder.tvStartSurvey.visibility=View.GONE
        holder.tvHHCode.setOnClickListener { }
        val isExpandable: Boolean = ExpandableModel.isExpandable
        // Visibility and arrow both follow the flag: true shows the inner list with arrow_up, and
        // false hides it with arrow_down.
        holder.expandableLayout.visibility = if (isExpandable) View.VISIBLE else View.GONE
        if (isExpandable) {
            holder.mArrowImage.setImageResource(R.drawable.arrow_up);
        } else {
            holder.mArrowImage.setImageResource(R.drawable.arrow_down)
        }
        // A fresh NestedAdapter5 and layout manager are set on every bind, so the inner list
        // always reflects this model's current nestedList.
        val adapter = NestedAdapter5(ExpandableModel.nestedList, activity)
        holder.nestedRecyclerView.layoutManager = LinearLayoutManager(holder.itemView.context)
        holder.nestedRecyclerView.setHasFixedSize(true);

        holder.nestedRecyclerView.adapter = adapter
        // The click changes no view directly; mutating the model and refreshing the whole adapter
        // is what redraws the row in its new state.
        holder.llParent.setOnClickListener {
            ExpandableModel.isExpandable = !ExpandableModel.isExpandable
            list=ExpandableModel.nestedList
            notifyDataSetChanged()
        }
        // Each extra is read from mList at the holder's adapter position at tap time, so the
        // values match the row as it is then, not as it was when bound.
        holder.tvStartSurvey.setOnClickListener {
            val intent = Intent(holder.itemView.context, NewMemberOnlyExistingBuilding::class.java)
            intent.putExtra(Constants.SELECTED_BUILDING_ID,mList[holder.adapterPosition].building.id)
            intent.putExtra(Constants.MEMBERS_SIZE,mList[holder.adapterPosition].nestedList.size)
            intent.putExtra(Constants.SELECTED_BUILDING_CODE,mList[holder.adapterPosition].building.buildingCode)
            intent.putExtra(Constants.SELECTED_HOH_NAME,mList[holder.adapterPosition].building.hoh)
            intent.putExtra(Constants.SELECTED_HH_CODE,mList[holder.adapterPosition].building.hhCode)
            intent.putExtra(Constants.SELECTED_STATE_ID,mList[holder.adapterPosition].building.state)
            intent.putExtra(Constants.SELECTED_STATE_NAME,mList[holder.adapterPosition].building.stateName)

            intent.putExtra(Constants.SELECTED_DISTT_ID, mList[holder.adapterPosition].building.district)
            intent.putExtra(Constants.SELECTED_DISTT_NAME,mList[holder.adapterPosition].building.districtName)

            intent.putExtra(Constants.SELECTED_BLOCK_ID, mList[holder.adapterPosition].building.block)
            intent.putExtra(Constants.SELECTED_BLOCK_NAME,mList[holder.adapterPosition].building.blockName)

            intent.putExtra(Constants.SELECTED_GP_ID, mList[holder.adapterPosition].building.gp)
            intent.putExtra(Constants.SELECTED_GP_NAME,mList[holder.adapterPosition].building.gpName)
            intent.putExtra(Constants.SELECTED_VILLAGE_ID, mList[holder.adapterPosition].building.village)
            intent.putExtra(Constants.SELECTED_VILLAGE_NAME,mList[holder.adapterPosition].building.villageName)

            intent.putExtra(Constants.SELECTED_BUILDING_TYPE_ID, mList[holder.adapterPosition].building.buildingType)
            intent.putExtra(Constants.SELECTED_BUILDING_TYPE_NAME,mList[holder.adapterPosition].building.buildingTypeName)
            intent.putExtra(Constants.SELECTED_GEOM, mList[holder.adapterPosition].building.geom)
            intent.putExtra(Constants.SELECTED_RESPODENT, mList[holder.adapterPosition].building.respondant)

            holder.itemView.context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        Log.e(javaClass.simpleName, "getItemCount: mList.size "+mList.size, )
        return mList.size
    }

    /**
     * Looks up the row's views once by id from each_item_new. child_rv hosts the nested list, and
     * expandable_layout is the part that is shown or hidden.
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
