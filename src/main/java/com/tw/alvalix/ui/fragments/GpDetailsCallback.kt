package com.tw.alvalix.ui.fragments

import android.widget.TextView
import androidx.lifecycle.Observer
import com.tw.alvalix.data.models.GPTable

class GpDetailsCallback(
    val tvGP: TextView,
    val mapFragment: NewMapFragment3,
    val tvBlock: TextView,
    val tvDistrict: TextView,
    val tvState: TextView
) : Function1<GPTable,Unit> {
    override fun invoke(it: GPTable) {
        tvGP.setText(it.name)
        // Each level is fetched only after its parent row arrives: the GP's blockId, then the
        // block's disttId, then the district's stateId.
        mapFragment.mBlockDBVM.getBlocksById(it.blockId).observe(mapFragment.requireActivity(), Observer {
            tvBlock.setText(it.name)
            mapFragment.mDisttDBVM.getDisttByID(it.disttId).observe(mapFragment.requireActivity(), Observer {
                tvDistrict.setText(it.name)
                mapFragment.mStateDBVM.getStateById(it.stateId).observe(mapFragment.requireActivity(), Observer {
                    tvState.setText(it.name)
                })
            })
        })
    }
}
