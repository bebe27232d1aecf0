/*
 * Shows a GP's name once its GPTable arrives, then observes the GP's block; the block handler
 * continues the chain to fill the block, district and state labels.
 */
package com.tw.alvalix.ui

import android.widget.TextView
import com.tw.alvalix.data.models.GPTable

/** GP observer closure: sets the GP name and chains block lookup. */
internal class GpDetailsHandler(
    private val tvGP: TextView,
    private val map: ViewBuildingMap,
    private val tvBlock: TextView,
    private val tvDistrict: TextView,
    private val tvState: TextView
) : Function1<GPTable, Unit> {
    override fun invoke(table: GPTable) {
        tvGP.text = table.name
        map.mBlockDBVM.getBlocksById(table.blockId).observe(map, LifecycleObserverAdapter(BlockDetailsHandler(tvBlock, map, tvDistrict, tvState)))
    }
}
