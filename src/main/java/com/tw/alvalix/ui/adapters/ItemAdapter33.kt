/*
 * Binds a list of ExpandableModel entries to rows. Each row has a header with the building's hoh,
 * id and hhCode, and an expandable section that holds a nested RecyclerView of the entry's
 * nestedList. Tapping the row's parent layout flips the model's isExpandable flag and rebinds
 * every row, so expansion state lives in the shared models rather than in the views. Tapping start
 * survey opens one of two activities, chosen by whether the building's state name is in
 * Constants.newUIStates, and passes the building's fields as intent extras.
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
import com.tw.alvalix.ui.NewMemberOnlyExistingBuilding4
import com.tw.alvalix.ui.NewMemberOnlyExistingBuildingHardoi
import com.tw.alvalix.utils.Constants

/**
 * mList is only read here, never changed, and activity is handed to each nested adapter this class
 * creates.
 */
class ItemAdapter33(
    private val mList: List<ExpandableModel>,
    private val activity: Activity
) : RecyclerView.Adapter<ItemAdapter33.ItemViewHolder>() {
    lateinit var context: Context
    private var list: List<MembersTable> = ArrayList()

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val llParent: LinearLayout = itemView.findViewById(R.id.llParent)
        val expandableLayout: RelativeLayout = itemView.findViewById(R.id.expandable_layout)
        val tvHHCode: TextView = itemView.findViewById(R.id.tvHHCode)
        val tvFamilyCode: TextView = itemView.findViewById(R.id.tvFamilyCode)
        val tvStartSurvey: TextView = itemView.findViewById(R.id.tvStartSurvey)
        val mArrowImage: ImageView = itemView.findViewById(R.id.arro_imageview)
        val nestedRecyclerView: RecyclerView = itemView.findViewById(R.id.child_rv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.each_item_new, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        val model = mList[holder.adapterPosition]
        Log.e(javaClass.simpleName, "onBindViewHolder: $model")
        val isExpandable: Boolean = model.isExpandable
        // The header reads hoh followed by the id in parentheses, so hoh "ABC" with id 12 gives
        // "ABC ( 12)".
        holder.tvHHCode.text = "${model.building.hoh} ( ${model.building.id})"
        holder.tvFamilyCode.text = model.building.hhCode
        holder.tvHHCode.setOnClickListener {


        }
        // Visibility and the arrow follow the model flag on every bind, so a rebind after a toggle
        // shows the section with arrow_up, or hides it with arrow_down.
        holder.expandableLayout.visibility = if (isExpandable) View.VISIBLE else View.GONE
        if (isExpandable) {
            holder.mArrowImage.setImageResource(R.drawable.arrow_up)
        } else {
            holder.mArrowImage.setImageResource(R.drawable.arrow_down)
        }
        // A new nested adapter and layout manager are set on each bind, so the child list always
        // reflects this model's current nestedList.
        val nestedAdapter = NestedAdapter33(model.nestedList, activity)
        holder.nestedRecyclerView.layoutManager = LinearLayoutManager(holder.itemView.context)
        holder.nestedRecyclerView.setHasFixedSize(true)
        holder.nestedRecyclerView.adapter = nestedAdapter
        // The toggle changes the model itself, and notifyDataSetChanged makes RecyclerView rebind
        // all rows, which is what applies the new visibility and arrow above.
        holder.llParent.setOnClickListener {
            model.isExpandable = !model.isExpandable
            list = model.nestedList
            this@ItemAdapter33.notifyDataSetChanged()

        }
        // The entry is looked up again by the holder's adapterPosition when the click happens,
        // instead of reusing the model captured at bind time.
        holder.tvStartSurvey.setOnClickListener {
            var intentt: Intent?
            var stateName = mList[holder.adapterPosition].building.stateName

            // Only state names listed in Constants.newUIStates open
            // NewMemberOnlyExistingBuildingHardoi, and every other state name opens
            // NewMemberOnlyExistingBuilding4, with the same extras either way.
            intentt = if (Constants.newUIStates.contains(stateName)) {
                Intent(holder.itemView.context, NewMemberOnlyExistingBuildingHardoi::class.java)
            } else {
                Intent(holder.itemView.context, NewMemberOnlyExistingBuilding4::class.java)
            }
            intentt.apply {
                putExtra(Constants.SELECTED_BUILDING_ID, mList[holder.adapterPosition].building.id)
                // MEMBERS_SIZE is the count of nestedList entries, so a building with 3 nested
                // members sends 3.
                putExtra(Constants.MEMBERS_SIZE, mList[holder.adapterPosition].nestedList.size)
                putExtra(
                    Constants.SELECTED_BUILDING_CODE,
                    mList[holder.adapterPosition].building.buildingCode
                )
                putExtra(Constants.SELECTED_HH_CODE, mList[holder.adapterPosition].building.hhCode)
                putExtra(Constants.SELECTED_HOH_NAME, mList[holder.adapterPosition].building.hoh)
                putExtra(Constants.SELECTED_STATE_ID, mList[holder.adapterPosition].building.state)
                putExtra(Constants.SELECTED_STATE_NAME, mList[holder.adapterPosition].building.stateName)
                putExtra(Constants.SELECTED_DISTT_ID, mList[holder.adapterPosition].building.district)
                putExtra(
                    Constants.SELECTED_DISTT_NAME,
                    mList[holder.adapterPosition].building.districtName
                )
                putExtra(Constants.SELECTED_BLOCK_ID, mList[holder.adapterPosition].building.block)
                putExtra(Constants.SELECTED_BLOCK_NAME, mList[holder.adapterPosition].building.blockName)
                putExtra(Constants.SELECTED_GP_ID, mList[holder.adapterPosition].building.gp)
                putExtra(Constants.SELECTED_GP_NAME, mList[holder.adapterPosition].building.gpName)
                putExtra(Constants.SELECTED_VILLAGE_ID, mList[holder.adapterPosition].building.village)
                putExtra(
                    Constants.SELECTED_VILLAGE_NAME,
                    mList[holder.adapterPosition].building.villageName
                )
                putExtra(
                    Constants.SELECTED_BUILDING_TYPE_ID,
                    mList[holder.adapterPosition].building.buildingType
                )
                putExtra(
                    Constants.SELECTED_BUILDING_TYPE_NAME,
                    mList[holder.adapterPosition].building.buildingTypeName
                )
                putExtra(Constants.SELECTED_GEOM, mList[holder.adapterPosition].building.geom)
                putExtra(Constants.SELECTED_RESPODENT, mList[holder.adapterPosition].building.respondant)


            }
            // The activity is started from the row view's context, not from the activity passed to
            // the constructor.
            holder.itemView.context.startActivity(intentt)
        }
    }

    override fun getItemCount(): Int {
        Log.e(javaClass.simpleName, "getItemCount: mList.size ${mList.size}")

        return mList.size
    }

    /**
     * Ids equal the row position, so an id follows the position and not the building at it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives each row its own view type, so onCreateViewHolder runs once per
     * position and a holder is only recycled back into the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
