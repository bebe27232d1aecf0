package com.tw.alvalix.ui.fragments

import android.widget.TextView
import com.tw.alvalix.data.models.DisttTable
import kotlin.jvm.internal.Lambda

internal class DistrictBinder(
    private val tvDistrict: TextView,
    private val mapFragment: VillageProfileFragment,
    private val tvState: TextView,
) : Lambda<Unit>(1), Function1<DisttTable, Unit> {
    override fun invoke(disttTable: DisttTable) {
        tvDistrict.text = disttTable.name
        // Each call adds a new observer tied to the activity's lifecycle, not the fragment's view
        // lifecycle.
        mapFragment.mStateDBVM.getStateById(disttTable.stateId).observe(
            mapFragment.requireActivity(),
            ObserverAdapter(StateNameSetter(tvState)),
        )
    }
}
