package com.tw.alvalix.ui

import android.widget.TextView
import com.tw.alvalix.data.models.VillageTable

/** Village observer closure: sets the village name and chains GP lookup. */
internal class VillageDetailsHandler(
    private val tvVillage: TextView,
    private val map: ViewBuildingMap,
    private val tvGP: TextView,
    private val tvBlock: TextView,
    private val tvDistrict: TextView,
    private val tvState: TextView
) : Function1<VillageTable, Unit> {
    override fun invoke(table: VillageTable) {
        tvVillage.text = table.name
        // Chained lookup bound to this screen's lifecycle: GP, then block, district and state fill
        // in as each result arrives.
        map.mGPDBVM.getGPById(table.gpId).observe(map, LifecycleObserverAdapter(GpDetailsHandler(tvGP, map, tvBlock, tvDistrict, tvState)))
    }
}
