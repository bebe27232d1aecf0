package com.tw.alvalix.ui.fragments

import android.widget.TextView
import com.tw.alvalix.data.models.BlockTable

internal class BlockBinder(private val tvBlock: TextView, private val viewMapFragment: ViewMapFragment, private val tvDistrict: TextView, private val tvState: TextView): Function1<BlockTable, Unit> {
    override fun invoke(table: BlockTable) {
        tvBlock.text = table.name
        // Resolves the parent district, whose binder then fills the state; tvDistrict and tvState
        // pass down unchanged.
        viewMapFragment.mDisttDBVM.getDisttByID(table.disttId)
            .observe(viewMapFragment.requireActivity(), FunctionObserver(DistrictBinder(tvDistrict, viewMapFragment, tvState)))
    }
}
