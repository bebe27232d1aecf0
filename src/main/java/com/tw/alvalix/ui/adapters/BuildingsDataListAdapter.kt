/*
 * Shows building records as rows of head-of-household, building type name and household code, with
 * a logo picked by building type. Taps on the row, its details button and its map button go to
 * three optional callbacks, and a callback left null makes that tap do nothing. Each holder wires
 * its listeners once, when it is created, and reads the item from mList by adapter position at tap
 * time. Because of that, every callback gets the record now at that row, even after filterList has
 * swapped the list.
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

class BuildingsDataListAdapter(activity: Context, list: List<BuildingsTable>) :
    RecyclerView.Adapter<BuildingsDataListAdapter.BuildingsVH>() {

    /**
     * filterList replaces this list as a whole. The holders' click listeners index into it, so it
     * must match what RecyclerView was last notified of.
     */
    private var mList: List<BuildingsTable> = list
    lateinit var context: Context
    var onItemClick: ((BuildingsTable) -> Unit)? = null
    var onDetailClicked: ((BuildingsTable) -> Unit)? = null
    var onViewMapClicked: ((BuildingsTable) -> Unit)? = null

    init {
        this.context = activity
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuildingsVH {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.building_data_row, parent, false)
        return BuildingsVH(v)
    }

    inner class BuildingsVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var logo: ImageView = itemView.findViewById(R.id.logo)
        var tvHoh: TextView = itemView.findViewById(R.id.tvHoh)
        var tvBuildingType: TextView = itemView.findViewById(R.id.tvBuildingType)
        var tvHHCode: TextView = itemView.findViewById(R.id.tvHHCode)
        var btnDetails: AppCompatButton = itemView.findViewById(R.id.btnDetails)
        var btnMap: AppCompatButton = itemView.findViewById(R.id.btnMap)

        init {
            itemView.setOnClickListener {
                // adapterPosition is NO_POSITION (-1) while the row is being removed or before a
                // pending data change is laid out. The check keeps mList from being indexed with
                // -1.
                if (adapterPosition != RecyclerView.NO_POSITION) onItemClick?.invoke(mList[adapterPosition])
            }
            btnDetails.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) onDetailClicked?.invoke(mList[adapterPosition])
            }
            btnMap.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) onViewMapClicked?.invoke(mList[adapterPosition])
            }
        }
    }

    override fun onBindViewHolder(holder: BuildingsVH, position: Int) {

        val ItemsViewModel = mList[position]

        holder.tvHoh.text = ItemsViewModel.hoh

        holder.tvBuildingType.text = ItemsViewModel.buildingTypeName

        holder.tvHHCode.text = ItemsViewModel.hhCode

        // RESIDENTIAL, SHOP and CATTLE_SHED each set the home_outline drawable. Any other
        // buildingType does not set the logo here.
        if (ItemsViewModel.buildingType == Constants.RESIDENTIAL) {
            holder.logo.setImageDrawable(
                context.getDrawable(
                    R.drawable.home_outline
                )
            )
        } else if (ItemsViewModel.buildingType == Constants.SHOP) {

            holder.logo.setImageDrawable(
                context.getDrawable(
                    R.drawable.home_outline
                )
            )
        } else if (ItemsViewModel.buildingType == Constants.CATTLE_SHED) {

            holder.logo.setImageDrawable(
                context.getDrawable(
                    R.drawable.home_outline
                )
            )
        }

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * This signals a full data change, so every visible row is rebound and no per-item animations
     * run.
     */
    fun filterList(filteredList: List<BuildingsTable>) {
        mList = filteredList
        notifyDataSetChanged()
    }
}
