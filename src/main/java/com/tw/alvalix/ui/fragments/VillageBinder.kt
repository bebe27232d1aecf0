package com.tw.alvalix.ui.fragments

import android.widget.TextView
import com.tw.alvalix.data.models.VillageTable

/**
 * Starts the chain village, GP, block, district, state; each level fills its own view and observes
 * its parent's record.
 */
internal class VillageBinder private constructor(
    private val tvVillage: TextView,
    private val mapFragment: MapFragment?,
    private val viewMapFragment: ViewMapFragment?,
    private val tvGP: TextView,
    private val tvBlock: TextView,
    private val tvDistrict: TextView,
    private val tvState: TextView,
) : Function1<VillageTable, Unit> {
    constructor(tvVillage: TextView, mapFragment: MapFragment, tvGP: TextView, tvBlock: TextView, tvDistrict: TextView, tvState: TextView) : this(tvVillage, mapFragment, null, tvGP, tvBlock, tvDistrict, tvState)

    constructor(tvVillage: TextView, viewMapFragment: ViewMapFragment, tvGP: TextView, tvBlock: TextView, tvDistrict: TextView, tvState: TextView) : this(tvVillage, null, viewMapFragment, tvGP, tvBlock, tvDistrict, tvState)

    override fun invoke(villageTable: VillageTable) {
        tvVillage.text = villageTable.name
        val mapFragment = mapFragment
        if (mapFragment != null) {
            mapFragment.mGPDBVM.getGPById(villageTable.gpId).observe(
                mapFragment.requireActivity(),
                ObserverAdapter(GPBinder(tvGP, mapFragment, tvBlock, tvDistrict, tvState)),
            )
            return
        }
        val viewMapFragment = viewMapFragment!!
        viewMapFragment.mGPDBVM.getGPById(villageTable.gpId)
            .observe(viewMapFragment.requireActivity(), FunctionObserver(GpBinder(tvGP, viewMapFragment, tvBlock, tvDistrict, tvState)))
    }
}
