package com.tw.alvalix.ui.fragments

import android.widget.TextView
import com.tw.alvalix.data.models.DisttTable

internal class DistrictBinder private constructor(
    private val tvDistrict: TextView,
    private val mapFragment: MapFragment?,
    private val viewMapFragment: ViewMapFragment?,
    private val tvState: TextView,
) : Function1<DisttTable, Unit> {
    constructor(tvDistrict: TextView, mapFragment: MapFragment, tvState: TextView) : this(tvDistrict, mapFragment, null, tvState)

    constructor(tvDistrict: TextView, viewMapFragment: ViewMapFragment, tvState: TextView) : this(tvDistrict, null, viewMapFragment, tvState)

    override fun invoke(disttTable: DisttTable) {
        tvDistrict.text = disttTable.name
        val mapFragment = mapFragment
        if (mapFragment != null) {
            // Each call adds a new observer tied to the activity's lifecycle, not the fragment's view
            // lifecycle.
            mapFragment.mStateDBVM.getStateById(disttTable.stateId).observe(
                mapFragment.requireActivity(),
                ObserverAdapter(StateNameSetter(tvState)),
            )
            return
        }
        val viewMapFragment = viewMapFragment!!
        // requireActivity throws if the fragment is detached when the district arrives.
        viewMapFragment.mStateDBVM.getStateById(disttTable.stateId)
            .observe(viewMapFragment.requireActivity(), FunctionObserver(StateNameBinder(tvState)))
    }
}
