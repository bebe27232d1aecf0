package com.tw.alvalix.ui.fragments

import android.widget.TextView
import androidx.lifecycle.Observer
import com.tw.alvalix.data.models.GPTable

internal class GpTableHandler(
    private val fragment: NewMapFragment,
    private val tvGP: TextView,
    private val tvBlock: TextView,
    private val tvDistrict: TextView,
    private val tvState: TextView,
) : (GPTable) -> Unit {

    /**
     * Each lookup is nested because it needs the id from the previous result: GP gives the block,
     * block gives the district, district gives the state.
     */
    override fun invoke(gpTable: GPTable) {
        tvGP.text = gpTable.name
        // These observers follow the activity's lifecycle, so later emissions overwrite the shown
        // names.
        fragment.mBlockDBVM.getBlocksById(gpTable.blockId)
            .observe(fragment.requireActivity(), Observer { blocksTable ->
                tvBlock.text = blocksTable.name
                fragment.mDisttDBVM.getDisttByID(blocksTable.disttId)
                    .observe(fragment.requireActivity(), Observer { disttTable ->
                        tvDistrict.text = disttTable.name
                        fragment.mStateDBVM.getStateById(disttTable.stateId)
                            .observe(fragment.requireActivity(), Observer { stateTable ->
                                tvState.text = stateTable.name
                            })
                    })
            })
    }
}
