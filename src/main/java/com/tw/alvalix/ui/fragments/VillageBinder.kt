package com.tw.alvalix.ui.fragments

import android.widget.TextView
import androidx.lifecycle.LiveData
import com.tw.alvalix.data.models.VillageTable

/**
 * Starts the chain village, GP, block, district, state; each level fills its own view and observes
 * its parent's record with the fragment's view lifecycle, replacing its previous lookup.
 */
internal class VillageBinder(
    private val tvVillage: TextView,
    private val mapFragment: VillageProfileFragment,
    private val tvGP: TextView,
    private val tvBlock: TextView,
    private val tvDistrict: TextView,
    private val tvState: TextView,
) : Function1<VillageTable, Unit> {
    private val gpBinder = GPBinder(tvGP, mapFragment, tvBlock, tvDistrict, tvState)
    private var gpData: LiveData<*>? = null

    override fun invoke(villageTable: VillageTable) {
        tvVillage.text = villageTable.name
        val owner = mapFragment.getViewLifecycleOwner()
        gpData?.removeObservers(owner)
        gpData = mapFragment.mGPDBVM.getGPById(villageTable.gpId)
            .also { it.observe(owner, ObserverAdapter(gpBinder)) }
    }
}
