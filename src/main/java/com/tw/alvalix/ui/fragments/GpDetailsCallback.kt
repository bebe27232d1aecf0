package com.tw.alvalix.ui.fragments

import android.widget.TextView
import androidx.lifecycle.LiveData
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
    private var blockData: LiveData<*>? = null
    private var disttData: LiveData<*>? = null
    private var stateData: LiveData<*>? = null

    constructor(tvGP: TextView, mapFragment: NewMapFragment3, tvBlock: TextView, tvDistrict: TextView, tvState: TextView) : this(tvGP, mapFragment, null, tvBlock, tvDistrict, tvState)

    constructor(tvGP: TextView, mapFragment: NewMapFragment4, tvBlock: TextView, tvDistrict: TextView, tvState: TextView) : this(tvGP, null, mapFragment, tvBlock, tvDistrict, tvState)

    override fun invoke(gp: GPTable) {
        if (mapFragment2 != null) {
            invoke4(gp, mapFragment2)
            return
        }
        val mapFragment = mapFragment!!
        tvGP.setText(gp.name)
        // Each level is fetched only after its parent row arrives: the GP's blockId, then the
        // block's disttId, then the district's stateId. Each lookup follows the fragment's view
        // and replaces the previous one.
        val owner = mapFragment.viewLifecycleOwner
        blockData?.removeObservers(owner)
        mapFragment.mBlockDBVM.getBlocksById(gp.blockId).also { blockData = it }.observe(owner, Observer {
            tvBlock.setText(it.name)
            disttData?.removeObservers(owner)
            mapFragment.mDisttDBVM.getDisttByID(it.disttId).also { disttData = it }.observe(owner, Observer {
                tvDistrict.setText(it.name)
                stateData?.removeObservers(owner)
                mapFragment.mStateDBVM.getStateById(it.stateId).also { stateData = it }.observe(owner, Observer {
                    tvState.setText(it.name)
                })
            })
        })
    }

    private fun invoke4(gp: GPTable, mapFragment: NewMapFragment4) {
        tvGP.text = gp.name
        // Each lookup feeds the next: the block supplies the district id, and the district
        // supplies the state id. All observers follow the fragment's view, and each replaces the
        // previous lookup.
        val owner = mapFragment.viewLifecycleOwner
        blockData?.removeObservers(owner)
        mapFragment.mBlockDBVM.getBlocksById(gp.blockId).also { blockData = it }.observe(owner) {
            tvBlock.text = it.name
            disttData?.removeObservers(owner)
            mapFragment.mDisttDBVM.getDisttByID(it.disttId).also { disttData = it }.observe(owner) {
                tvDistrict.text = it.name
                stateData?.removeObservers(owner)
                mapFragment.mStateDBVM.getStateById(it.stateId).also { stateData = it }.observe(owner){
                    tvState.text = it.name
                }
            }
        }
    }
}
