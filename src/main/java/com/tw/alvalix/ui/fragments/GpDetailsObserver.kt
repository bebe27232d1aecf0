package com.tw.alvalix.ui.fragments

import android.widget.TextView
import androidx.lifecycle.LiveData
import com.tw.alvalix.data.models.GPTable

/**
 * Copies GP name, block, district and state into their views each time a GPTable arrives.
 */
class GpDetailsObserver private constructor(private val tvGP: TextView, private val fragment: NewMapFragment3?, private val fragment5: NewMapFragment5?, private val tvBlock: TextView, private val tvDistrict: TextView, private val tvState: TextView) : (GPTable) -> Unit {
    constructor(tvGP: TextView, fragment: NewMapFragment3, tvBlock: TextView, tvDistrict: TextView, tvState: TextView) : this(tvGP, fragment, null, tvBlock, tvDistrict, tvState)

    constructor(tvGP: TextView, fragment: NewMapFragment5, tvBlock: TextView, tvDistrict: TextView, tvState: TextView) : this(tvGP, null, fragment, tvBlock, tvDistrict, tvState)

    private val gpCallback by lazy { GpDetailsCallback(tvGP, fragment!!, tvBlock, tvDistrict, tvState) }
    private var blockData: LiveData<*>? = null
    private var disttData: LiveData<*>? = null
    private var stateData: LiveData<*>? = null

    override fun invoke(p1: GPTable) {
        if (fragment5 != null) {
            invoke5(p1, fragment5)
            return
        }
        // GPTable holds only its block's id: the block, district and state names are looked up
        // from it as GpDetailsCallback does for NewMapFragment3.
        gpCallback.invoke(p1)
    }

    /**
     * Labels fill from GP up to state; each lookup needs the ID from the previous result, so the
     * observers are nested. They follow the fragment's view, and each replaces the previous lookup.
     */
    private fun invoke5(gp: GPTable, fragment: NewMapFragment5) {
        tvGP.text = gp.name
        val owner = fragment.viewLifecycleOwner
        blockData?.removeObservers(owner)
        fragment.mBlockDBVM.getBlocksById(gp.blockId).also { blockData = it }
            .observe(owner) { block ->
                tvBlock.text = block.name
                disttData?.removeObservers(owner)
                fragment.mDisttDBVM.getDisttByID(block.disttId).also { disttData = it }
                    .observe(owner) { distt ->
                        tvDistrict.text = distt.name
                        stateData?.removeObservers(owner)
                        fragment.mStateDBVM.getStateById(distt.stateId).also { stateData = it }
                            .observe(owner) { state ->
                                tvState.text = state.name
                            }
                    }
            }
    }
}
