package com.tw.alvalix.ui.fragments

import android.widget.TextView
import com.tw.alvalix.data.models.VillageTable
import kotlin.jvm.internal.Lambda

/**
 * Starts the chain village, GP, block, district, state; each level fills its own view and observes
 * its parent's record.
 */
internal class VillageBinder(
    private val tvVillage: TextView,
    private val mapFragment: VillageProfileFragment,
    private val tvGP: TextView,
    private val tvBlock: TextView,
    private val tvDistrict: TextView,
    private val tvState: TextView,
) : Lambda<Unit>(1), Function1<VillageTable, Unit> {
    override fun invoke(villageTable: VillageTable) {
        tvVillage.text = villageTable.name
        mapFragment.mGPDBVM.getGPById(villageTable.gpId).observe(
            mapFragment.requireActivity(),
            ObserverAdapter(GPBinder(tvGP, mapFragment, tvBlock, tvDistrict, tvState)),
        )
    }
}
