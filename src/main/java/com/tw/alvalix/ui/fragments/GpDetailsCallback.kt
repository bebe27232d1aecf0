package com.tw.alvalix.ui.fragments

import android.widget.TextView
import androidx.lifecycle.Observer
import com.tw.alvalix.data.models.GPTable

class GpDetailsCallback private constructor(
    val tvGP: TextView,
    val mapFragment: NewMapFragment3?,
    private val mapFragment2: NewMapFragment4?,
    val tvBlock: TextView,
    val tvDistrict: TextView,
    val tvState: TextView,
) : Function1<GPTable,Unit> {
    constructor(tvGP: TextView, mapFragment: NewMapFragment3, tvBlock: TextView, tvDistrict: TextView, tvState: TextView) : this(tvGP, mapFragment, null, tvBlock, tvDistrict, tvState)

    constructor(tvGP: TextView, mapFragment: NewMapFragment4, tvBlock: TextView, tvDistrict: TextView, tvState: TextView) : this(tvGP, null, mapFragment, tvBlock, tvDistrict, tvState)

    override fun invoke(it: GPTable) {
        if (mapFragment2 != null) {
            invoke4(it, mapFragment2)
            return
        }
        val mapFragment = mapFragment!!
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

    private fun invoke4(vGp: GPTable, mapFragment: NewMapFragment4) {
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
