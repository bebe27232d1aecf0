package com.tw.alvalix.ui.sidemenu

import android.widget.TextView
import com.tw.alvalix.data.models.VillageTable

class VillageDetailsCallback(
    val tvVillage: TextView, val frag: AddNewFrag,
    val tvGP: TextView, val tvBlock: TextView,
    val tvDistrict: TextView, val tvState: TextView,
) : (Any?) -> Unit {
    /**
     * Observers use the activity as lifecycle owner, so they are removed when the activity is
     * destroyed, not when this fragment's view goes.
     */
    override fun invoke(value: Any?) {
        // Any other value type throws ClassCastException.
        val table = value as VillageTable
        tvVillage.text = table.name
        // Looks up the GP, block, district and state names one after another
        frag.mGPDBVM.getGPById(table.gpId)
            .observe(frag.requireActivity(), { gp ->
                tvGP.text = gp.name
                // Runs only once the GP arrives, since blockId comes from it.
                frag.mBlockDBVM.getBlocksById(gp.blockId)
                    .observe(frag.requireActivity(), { block ->
                        tvBlock.text = block.name
                        // Needs disttId from the block result.
                        frag.mDisttDBVM.getDisttByID(block.disttId)
                            .observe(frag.requireActivity(), { distt ->
                                tvDistrict.text = distt.name
                                // Needs stateId from the district result.
                                frag.mStateDBVM.getStateById(distt.stateId)
                                    .observe(frag.requireActivity(), { state ->
                                        tvState.text = state.name
                                    })
                            })
                    })
            })
    }
}
