package com.tw.alvalix.ui.fragments

import android.widget.TextView
import com.tw.alvalix.data.models.GPTable

internal class GPBinder(
    private val tvGP: TextView,
    private val mapFragment: VillageProfileFragment,
    private val tvBlock: TextView,
    private val tvDistrict: TextView,
    private val tvState: TextView,
) : Function1<GPTable, Unit> {
    override fun invoke(gpTable: GPTable) {
        tvGP.text = gpTable.name
        // Looks up the block by the GP's blockId; its binder then fills the block, district and
        // state views in turn.
        mapFragment.mBlockDBVM.getBlocksById(gpTable.blockId).observe(
            mapFragment.requireActivity(),
            ObserverAdapter(BlockBinder(tvBlock, mapFragment, tvDistrict, tvState)),
        )
    }
}
