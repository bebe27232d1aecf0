package com.tw.alvalix.ui.fragments

import android.widget.TextView
import com.tw.alvalix.data.models.GPTable

internal class GpDetailsCallback(
    private val tvGP: TextView,
    private val mapFragment: NewMapFragment4,
    private val tvBlock: TextView,
    private val tvDistrict: TextView,
    private val tvState: TextView,

    ) : Function1<GPTable, Unit> {
    override fun invoke(vGp: GPTable) {
        tvGP.text = vGp.name
        // Each lookup feeds the next: the block supplies the district id, and the district
        // supplies the state id. All observers follow the activity's lifecycle.
        mapFragment.mBlockDBVM.getBlocksById(vGp.blockId).observe(mapFragment.requireActivity()) {
            tvBlock.text = it.name
            mapFragment.mDisttDBVM.getDisttByID(it.disttId).observe(mapFragment.requireActivity()) {
                tvDistrict.text = it.name
                mapFragment.mStateDBVM.getStateById(it.stateId).observe(mapFragment.requireActivity()){
                    tvState.text = it.name
                }
            }
        }
    }
}
