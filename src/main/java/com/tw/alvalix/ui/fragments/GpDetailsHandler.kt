package com.tw.alvalix.ui.fragments

import android.widget.TextView
import com.tw.alvalix.data.models.GPTable

internal class GpDetailsHandler(
    private val tvGP: TextView,
    private val fragment: NewMapFragment2,
    private val tvBlock: TextView,
    private val tvDistrict: TextView,
    private val tvState: TextView,
) : (GPTable) -> Unit {
    /**
     * Fills the labels up the hierarchy: GP, block, district, then state. Each lookup needs the id
     * from the previous result, hence the nesting.
     */
    override fun invoke(table: GPTable) {
        tvGP.text = table.name

        fragment.mBlockDBVM.getBlocksById(table.blockId)
            .observe(fragment.requireActivity()) { blocks ->
                tvBlock.text = blocks.name
                // Every block emission adds another district observer. The same holds for state.
                fragment.mDisttDBVM.getDisttByID(blocks.disttId)
                    .observe(fragment.requireActivity()) { distt ->
                        tvDistrict.text = distt.name
                        fragment.mStateDBVM.getStateById(distt.stateId)
                            .observe(fragment.requireActivity()) { state ->
                                tvState.text = state.name
                            }
                    }
            }
    }
}
