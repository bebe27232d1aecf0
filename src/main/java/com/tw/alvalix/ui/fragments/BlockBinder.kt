package com.tw.alvalix.ui.fragments

import android.widget.TextView
import com.tw.alvalix.data.models.BlockTable
import kotlin.jvm.internal.Lambda

internal class BlockBinder(
    private val tvBlock: TextView,
    private val mapFragment: VillageProfileFragment,
    private val tvDistrict: TextView,
    private val tvState: TextView,
) : Lambda<Unit>(1), Function1<BlockTable, Unit> {
    override fun invoke(blockTable: BlockTable) {
        tvBlock.text = blockTable.name
        // Sets the block name first, then looks up the district by the block's disttId, whose
        // binder fills district and state.
        mapFragment.mDisttDBVM.getDisttByID(blockTable.disttId).observe(
            mapFragment.requireActivity(),
            ObserverAdapter(DistrictBinder(tvDistrict, mapFragment, tvState)),
        )
    }
}
