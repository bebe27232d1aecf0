package com.tw.alvalix.ui.fragments

import android.widget.TextView
import com.tw.alvalix.data.models.VillageTable

/**
 * Start of the chain village, GP, block, district, state; each level sets its own text, then
 * observes its parent by id.
 */
internal class VillageBinder(private val tvVillage: TextView, private val viewMapFragment: ViewMapFragment, private val tvGP: TextView, private val tvBlock: TextView, private val tvDistrict: TextView, private val tvState: TextView): Function1<VillageTable, Unit> {
    override fun invoke(table: VillageTable) {
        tvVillage.text = table.name
        viewMapFragment.mGPDBVM.getGPById(table.gpId)
            .observe(viewMapFragment.requireActivity(), FunctionObserver(GpBinder(tvGP, viewMapFragment, tvBlock, tvDistrict, tvState)))
    }
}
