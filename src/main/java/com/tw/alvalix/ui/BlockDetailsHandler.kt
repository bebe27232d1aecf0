/*
 * Shows a block's name once its BlockTable arrives, then observes that block's district so the
 * district and state labels fill in turn.
 */
package com.tw.alvalix.ui

import android.widget.TextView
import com.tw.alvalix.data.models.BlockTable

/** Block observer closure: sets the block name and chains district lookup. */
internal class BlockDetailsHandler(
    private val tvBlock: TextView,
    private val map: ViewBuildingMap,
    private val tvDistrict: TextView,
    private val tvState: TextView
) : Function1<BlockTable, Unit> {
    override fun invoke(table: BlockTable) {
        tvBlock.text = table.name
        // The district observer is bound to map as lifecycle owner, so updates stop when map's
        // lifecycle ends.
        map.mDisttDBVM.getDisttByID(table.disttId).observe(map, LifecycleObserverAdapter(DistrictDetailsHandler(tvDistrict, map, tvState)))
    }
}
