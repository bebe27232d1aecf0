/*
 * Shows households as rows with head of household, building type name and household code, and lets
 * the caller react to the add-member button through onAddMemberClicked. filterList swaps the shown
 * list and redraws it. The button handler reads mList at tap time, so it always targets the item
 * in the list currently shown. The constructor's context is kept for loading the row icon.
 */
package com.tw.alvalix.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.utils.Constants

class ViewFamilyListAdapter(activity: Context, private var mList: List<BuildingsTable>) :
    RecyclerView.Adapter<ViewFamilyListAdapter.BuildingsVH>() {

    lateinit var context: Context

    init {
        context = activity
    }

    var onAddMemberClicked: ((BuildingsTable) -> Unit)? = null
    var onDetailClicked: ((BuildingsTable) -> Unit)? = null
    var onItemClick: ((BuildingsTable) -> Unit)? = null

    interface OnItemClickListener8 {
        fun onItemClicked(position: Int, view: View)
        fun onAddMemberClicked(position: Int, view: View)
        fun onDetailClicked(position: Int, view: View)
    }

    inner class BuildingsVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var logo: ImageView = itemView.findViewById(R.id.logo)
        var tvHoh: TextView = itemView.findViewById(R.id.tvHoh)
        var tvBuildingType: TextView = itemView.findViewById(R.id.tvBuildingType)
        var tvHHCode: TextView = itemView.findViewById(R.id.tvHHCode)
        var btnAddMember: AppCompatButton = itemView.findViewById(R.id.btnAddMember)

        init {
            btnAddMember.setOnClickListener {
                // adapterPosition is NO_POSITION while a row is being removed or before layout, so
                // this check keeps mList from being indexed with -1.
                if (adapterPosition != RecyclerView.NO_POSITION) onAddMemberClicked?.invoke(mList[adapterPosition])
            }

        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuildingsVH {
        return BuildingsVH(
            LayoutInflater.from(parent.context).inflate(R.layout.view_family_data_row, parent, false)
        )
    }

    override fun onBindViewHolder(holder: BuildingsVH, position: Int) {
        val currentItem = mList[position]
        holder.tvHoh.text = currentItem.hoh
        holder.tvBuildingType.text = currentItem.buildingTypeName
        holder.tvHHCode.text = currentItem.hhCode


        // Residential, shop and cattle shed all get the same outline icon. Any other type leaves
        // the logo unchanged, keeping whatever the layout or an earlier binding of this holder
        // set.
        if (currentItem.buildingType == Constants.RESIDENTIAL) {
            holder.logo.setImageDrawable(context.getDrawable(R.drawable.home_outline))
        } else if (currentItem.buildingType == Constants.SHOP) {
            holder.logo.setImageDrawable(context.getDrawable(R.drawable.home_outline))
        } else if (currentItem.buildingType == Constants.CATTLE_SHED) {
            holder.logo.setImageDrawable(context.getDrawable(R.drawable.home_outline))
        }

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * The given list is kept by reference, without a copy, and every row is redrawn; an empty list
     * shows no rows.
     */
    fun filterList(filteredList: List<BuildingsTable>) {
        mList = filteredList
        notifyDataSetChanged()
    }
}
