package com.tw.alvalix.ui.booklet

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner

import com.tw.alvalix.data.models.VillageTable

/**
 * First link of a chain. The village name is set first, then the GP, block, district and state
 * names, each loaded by observing the next lookup.
 */
class VillageDetailsListener(
    private val tvVillage: TextView,
    private val fragment: BookletMapFragment,
    private val tvGP: TextView,
    private val tvBlock: TextView,
    private val tvDistrict: TextView,
    private val tvState: TextView,
) : (VillageTable) -> Unit {

    override fun invoke(villageTable: VillageTable) {
        tvVillage.text = villageTable.name

        // Each emission adds a new observer tied to the activity's lifecycle.
        fragment.mGPDBVM.getGPById(villageTable.gpId).observe(
            fragment.requireActivity() as LifecycleOwner,
            BookletMapObserver(
                GpDetailsListener(tvGP, fragment, tvBlock, tvDistrict, tvState)
            )
        )
    }
}
