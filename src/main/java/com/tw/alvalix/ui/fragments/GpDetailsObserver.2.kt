package com.tw.alvalix.ui.fragments

import android.widget.TextView
import com.tw.alvalix.data.models.GPTable

internal class GpDetailsObserver(
    private val tvGP: TextView,
    private val fragment: NewMapFragment5,
    private val tvBlock: TextView,
    private val tvDistrict: TextView,
    private val tvState: TextView
) : (GPTable) -> Unit {

    /**
     * Labels fill from GP up to state; each lookup needs the ID from the previous result, so the
     * observers are nested.
     */
    override fun invoke(it: GPTable) {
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
