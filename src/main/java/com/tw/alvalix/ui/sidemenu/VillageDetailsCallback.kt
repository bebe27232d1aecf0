/*
 * Fills a fragment's village, GP, block, district and state labels from a chosen VillageTable by
 * chaining LiveData lookups, each started from the id in the previous result. The four held
 * LiveData references let a later call detach the previous chain before it observes the new one.
 */
package com.tw.alvalix.ui.sidemenu

import android.widget.TextView
import androidx.lifecycle.LiveData
import com.tw.alvalix.data.models.VillageTable

class VillageDetailsCallback(
    val tvVillage: TextView, val frag: AddNewFrag,
    val tvGP: TextView, val tvBlock: TextView,
    val tvDistrict: TextView, val tvState: TextView,
) : (Any?) -> Unit {
    /**
     * Latest LiveData at each lookup level, kept so the next invoke can remove its observers.
     */
    private var gpData: LiveData<*>? = null
    private var blockData: LiveData<*>? = null
    private var disttData: LiveData<*>? = null
    private var stateData: LiveData<*>? = null

    /**
     * Observers use the fragment's view lifecycle as owner, so they are removed when this
     * fragment's view goes.
     */
    override fun invoke(value: Any?) {
        // Any value other than a non-null VillageTable makes this cast throw.
        val table = value as VillageTable
        tvVillage.text = table.name
        // Looks up the GP, block, district and state names one after another
        val owner = frag.viewLifecycleOwner
        // Detaching the earlier GP source first stops a stale lookup from overwriting the labels
        // after a new village is picked.
        gpData?.removeObservers(owner)
        frag.mGPDBVM.getGPById(table.gpId).also { gpData = it }
            .observe(owner, { gp ->
                tvGP.text = gp.name
                blockData?.removeObservers(owner)
                frag.mBlockDBVM.getBlocksById(gp.blockId).also { blockData = it }
                    .observe(owner, { block ->
                        tvBlock.text = block.name
                        disttData?.removeObservers(owner)
                        frag.mDisttDBVM.getDisttByID(block.disttId).also { disttData = it }
                            .observe(owner, { distt ->
                                tvDistrict.text = distt.name
                                stateData?.removeObservers(owner)
                                frag.mStateDBVM.getStateById(distt.stateId).also { stateData = it }
                                    .observe(owner, { state ->
                                        tvState.text = state.name
                                    })
                            })
                    })
            })
    }
}
