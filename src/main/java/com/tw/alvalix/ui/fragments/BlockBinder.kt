package com.tw.alvalix.ui.fragments

import android.widget.TextView
import com.tw.alvalix.data.models.BlockTable

internal class BlockBinder private constructor(
    private val tvBlock: TextView,
    private val mapFragment: MapFragment?,
    private val viewMapFragment: ViewMapFragment?,
    private val tvDistrict: TextView,
    private val tvState: TextView,
) : Function1<BlockTable, Unit> {
    constructor(tvBlock: TextView, mapFragment: MapFragment, tvDistrict: TextView, tvState: TextView) : this(tvBlock, mapFragment, null, tvDistrict, tvState)

    constructor(tvBlock: TextView, viewMapFragment: ViewMapFragment, tvDistrict: TextView, tvState: TextView) : this(tvBlock, null, viewMapFragment, tvDistrict, tvState)

    override fun invoke(blockTable: BlockTable) {
        tvBlock.text = blockTable.name
        val mapFragment = mapFragment
        if (mapFragment != null) {
            // Sets the block name first, then looks up the district by the block's disttId, whose
            // binder fills district and state.
            mapFragment.mDisttDBVM.getDisttByID(blockTable.disttId).observe(
                mapFragment.requireActivity(),
                ObserverAdapter(DistrictBinder(tvDistrict, mapFragment, tvState)),
            )
            return
        }
        val viewMapFragment = viewMapFragment!!
        // Resolves the parent district, whose binder then fills the state; tvDistrict and tvState
        // pass down unchanged.
        viewMapFragment.mDisttDBVM.getDisttByID(blockTable.disttId)
            .observe(viewMapFragment.requireActivity(), FunctionObserver(DistrictBinder(tvDistrict, viewMapFragment, tvState)))
    }
}
