/*
 * Fills in a GP's name, then observes its block record by id and passes each emission to
 * BlockDetailsListener, which continues up the chain.
 */
package com.tw.alvalix.ui.booklet

import android.widget.TextView
import androidx.lifecycle.LiveData

import com.tw.alvalix.data.models.GPTable

class GpDetailsListener(
    private val tvGP: TextView,
    private val fragment: BookletMapFragment,
    private val tvBlock: TextView,
    private val tvDistrict: TextView,
    private val tvState: TextView,
) : (GPTable) -> Unit {
    /**
     * Kept as a field so it retains its own last district lookup across emissions and can remove
     * that observer.
     */
    private val blockListener = BlockDetailsListener(tvBlock, fragment, tvDistrict, tvState)
    private var blockData: LiveData<*>? = null

    override fun invoke(data: GPTable) {
        tvGP.text = data.name

        val owner = fragment.viewLifecycleOwner
        blockData?.removeObservers(owner)
        blockData = fragment.mBlockDBVM.getBlocksById(data.blockId)
            .also { it.observe(owner, BookletMapObserver(blockListener)) }
    }
}
