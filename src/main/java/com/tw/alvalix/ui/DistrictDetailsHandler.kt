package com.tw.alvalix.ui

import android.widget.TextView
import com.tw.alvalix.data.models.DisttTable

/** District observer closure: sets the district name and chains state lookup. */
internal class DistrictDetailsHandler(
    private val tvDistrict: TextView,
    private val map: ViewBuildingMap,
    private val tvState: TextView
) : Function1<DisttTable, Unit> {
    override fun invoke(table: DisttTable) {
        tvDistrict.text = table.name
        // Last lookup of the chain: the state is fetched by this district's stateId.
        map.mStateDBVM.getStateById(table.stateId).observe(map, LifecycleObserverAdapter(StateNameHandler(tvState)))
    }
}
