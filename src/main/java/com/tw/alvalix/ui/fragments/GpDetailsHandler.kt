package com.tw.alvalix.ui.fragments

import android.widget.TextView
import androidx.lifecycle.LiveData
import com.tw.alvalix.data.models.GPTable

internal class GpDetailsHandler(
    private val tvGP: TextView,
    private val fragment: NewMapFragment2,
    private val tvBlock: TextView,
    private val tvDistrict: TextView,
    private val tvState: TextView,
) : (GPTable) -> Unit {
    private var blockData: LiveData<*>? = null
    private var disttData: LiveData<*>? = null
    private var stateData: LiveData<*>? = null

    /**
     * Fills the labels up the hierarchy: GP, block, district, then state. Each lookup needs the id
     * from the previous result, hence the nesting. The lookups follow the fragment's view.
     */
    override fun invoke(table: GPTable) {
        tvGP.text = table.name

        val owner = fragment.viewLifecycleOwner
        blockData?.removeObservers(owner)
        fragment.mBlockDBVM.getBlocksById(table.blockId).also { blockData = it }
            .observe(owner) { blocks ->
                tvBlock.text = blocks.name
                // Every block emission replaces the district lookup. The same holds for state.
                disttData?.removeObservers(owner)
                fragment.mDisttDBVM.getDisttByID(blocks.disttId).also { disttData = it }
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
