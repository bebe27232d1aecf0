/*
 * Shows a GP table's name, then moves block observation to that table's block id, sending each
 * block to one shared BlockBinder.
 */
package com.tw.alvalix.ui.fragments

import android.widget.TextView
import androidx.lifecycle.LiveData
import com.tw.alvalix.data.models.GPTable

internal class GpBinder(private val tvGP: TextView, private val viewMapFragment: VillageProfileFragment, private val tvBlock: TextView, private val tvDistrict: TextView, private val tvState: TextView): Function1<GPTable, Unit> {
    private val blockBinder = BlockBinder(tvBlock, viewMapFragment, tvDistrict, tvState)
    private var blockData: LiveData<*>? = null

    override fun invoke(table: GPTable) {
        tvGP.text = table.name
        val owner = viewMapFragment.getViewLifecycleOwner()
        // The previous block subscription is dropped first, so only the latest table's block
        // updates reach the binder.
        blockData?.removeObservers(owner)
        blockData = viewMapFragment.mBlockDBVM.getBlocksById(table.blockId)
            .also { it.observe(owner, FunctionObserver(blockBinder)) }
    }
}
