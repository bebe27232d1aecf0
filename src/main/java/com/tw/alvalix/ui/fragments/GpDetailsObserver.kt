package com.tw.alvalix.ui.fragments

import android.widget.TextView
import com.tw.alvalix.data.models.GPTable

/**
 * Copies GP name, block, district and state into their views each time a GPTable arrives.
 */
class GpDetailsObserver private constructor(private val tvGP: TextView, private val fragment: NewMapFragment3?, private val fragment5: NewMapFragment5?, private val tvBlock: TextView, private val tvDistrict: TextView, private val tvState: TextView) : (GPTable) -> Unit {
    constructor(tvGP: TextView, fragment: NewMapFragment3, tvBlock: TextView, tvDistrict: TextView, tvState: TextView) : this(tvGP, fragment, null, tvBlock, tvDistrict, tvState)

    constructor(tvGP: TextView, fragment: NewMapFragment5, tvBlock: TextView, tvDistrict: TextView, tvState: TextView) : this(tvGP, null, fragment, tvBlock, tvDistrict, tvState)

    override fun invoke(p1: GPTable) {
        if (fragment5 != null) {
            invoke5(p1, fragment5)
            return
        }
        // GPTable holds only its block's id: the block, district and state names are looked up
        // from it as GpDetailsCallback does for NewMapFragment3.
        GpDetailsCallback(tvGP, fragment!!, tvBlock, tvDistrict, tvState).invoke(p1)
    }

    /**
     * Labels fill from GP up to state; each lookup needs the ID from the previous result, so the
     * observers are nested.
     */
    private fun invoke5(it: GPTable, fragment: NewMapFragment5) {
        tvGP.text = it.name
        fragment.mBlockDBVM.getBlocksById(it.blockId)
            .observe(fragment.requireActivity()) { t ->
                tvBlock.text = t.name
                fragment.mDisttDBVM.getDisttByID(t.disttId)
                    .observe(fragment.requireActivity()) { t ->
                        tvDistrict.text = t.name
                        fragment.mStateDBVM.getStateById(t.stateId)
                            .observe(fragment.requireActivity()) { t ->
                                tvState.text = t.name
                            }
                    }
            }
    }
}
