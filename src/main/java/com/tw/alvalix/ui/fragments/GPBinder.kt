/*
 * Shows a GP record's name and follows its block id to one reused BlockBinder, which carries the
 * chain on through the district and state views.
 */
package com.tw.alvalix.ui.fragments

import android.widget.TextView
import androidx.lifecycle.LiveData
import com.tw.alvalix.data.models.GPTable

internal class GPBinder(
    private val tvGP: TextView,
    private val mapFragment: VillageProfileFragment,
    private val tvBlock: TextView,
    private val tvDistrict: TextView,
    private val tvState: TextView,
) : Function1<GPTable, Unit> {
    /**
     * Created once, so the block binder keeps its own district lookup across GP changes and can
     * replace it.
     */
    private val blockBinder = BlockBinder(tvBlock, mapFragment, tvDistrict, tvState)
    private var blockData: LiveData<*>? = null

    override fun invoke(gpTable: GPTable) {
        tvGP.text = gpTable.name
        val owner = mapFragment.getViewLifecycleOwner()
        blockData?.removeObservers(owner)
        blockData = mapFragment.mBlockDBVM.getBlocksById(gpTable.blockId)
            .also { it.observe(owner, ObserverAdapter(blockBinder)) }
    }
}
