package com.tw.alvalix.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tw.alvalix.databinding.HomeRowAdapterBinding
import com.tw.alvalix.responses.HomeIteam

/**
 * The tiles of the home grid: each row shows an item's icon and title, and a tap hands the item
 * to the listener set through setOnItemClick.
 */
class HomeItemsAdapter(
    list: List<HomeIteam>,
    private val context: Context
) : RecyclerView.Adapter<HomeItemsAdapter.HomeViewHolder>() {

    private var mList: List<HomeIteam> = list
    private var onItemClick: ((HomeIteam) -> Unit)? = null

    fun setOnItemClick(listener: (HomeIteam) -> Unit) {
        onItemClick = listener
    }

    inner class HomeViewHolder(val binding: HomeRowAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The position is read at tap time, so the click reports the item now shown there.
                onItemClick?.invoke(mList[adapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        val binding: HomeRowAdapterBinding =
            HomeRowAdapterBinding.inflate(LayoutInflater.from(context), parent, false)
        return HomeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        val item = mList[position]
        holder.binding.tvTitle.text = item.title
        holder.binding.ivLogo.setImageResource(item.imgid)
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
