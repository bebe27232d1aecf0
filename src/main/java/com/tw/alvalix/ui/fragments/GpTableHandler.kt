/*
 * Fills four labels for a GP record: the GP name directly, then the block, district and state
 * names through a chain of LiveData lookups. Each lookup starts from the id found in the previous
 * result. All three lookups are observed with the fragment's view lifecycle owner, and three
 * fields remember the current LiveData at each level.
 */
package com.tw.alvalix.ui.fragments

import android.widget.TextView
import androidx.lifecycle.LiveData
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
     * These are kept so the next emission can detach the previous observer at this level before
     * attaching a new one; each is null until the first lookup at its level.
     */
    private var blockLive: LiveData<*>? = null
    private var disttLive: LiveData<*>? = null
    private var stateLive: LiveData<*>? = null

    override fun invoke(gpTable: GPTable) {
        tvGP.text = gpTable.name
        // These observers follow the fragment's view lifecycle, and each emission replaces the
        // lookup below it, so later emissions overwrite the shown names.
        val owner = fragment.viewLifecycleOwner
        blockLive?.removeObservers(owner)
        fragment.mBlockDBVM.getBlocksById(gpTable.blockId).also { blockLive = it }
            .observe(owner, Observer { blocksTable ->
                tvBlock.text = blocksTable.name
                disttLive?.removeObservers(owner)
                fragment.mDisttDBVM.getDisttByID(blocksTable.disttId).also { disttLive = it }
                    .observe(owner, Observer { disttTable ->
                        tvDistrict.text = disttTable.name
                        stateLive?.removeObservers(owner)
                        fragment.mStateDBVM.getStateById(disttTable.stateId).also { stateLive = it }
                            .observe(owner, Observer { stateTable ->
                                tvState.text = stateTable.name
                            })
                    })
            })
    }
}
