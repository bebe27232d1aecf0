package com.tw.alvalix.ui.fragments

import android.widget.TextView
import com.tw.alvalix.data.models.DisttTable

internal class DistrictBinder(private val tvDistrict: TextView, private val viewMapFragment: ViewMapFragment, private val tvState: TextView): Function1<DisttTable, Unit> {
    override fun invoke(table: DisttTable) {
        tvDistrict.text = table.name
        // requireActivity throws if the fragment is detached when the district arrives.
        viewMapFragment.mStateDBVM.getStateById(table.stateId)
            .observe(viewMapFragment.requireActivity(), FunctionObserver(StateNameBinder(tvState)))
    }
}
