package com.tw.alvalix.ui.fragments

import android.widget.TextView
import com.tw.alvalix.data.models.VillageTable

class VillageSelectedHandler(
    private val tvVillage: TextView,
    private val fragment: NewMapFragment4,
    private val tvGP: TextView,
    private val tvBlock: TextView,
    private val tvDistrict: TextView,
    private val tvState: TextView
) : (VillageTable) -> Unit {
    /**
     * The village name shows at once; GP, block, district and state are filled in later by the
     * observer.
     */
    override fun invoke(village: VillageTable) {
        tvVillage.text = village.name

        // The activity is the lifecycle owner, so this observer lasts as long as the activity, and
        // each selection registers another one.
        fragment.mGPDBVM.getGPById(village.gpId).observe(
            fragment.requireActivity(),
            GpDetailsCallback(tvGP, fragment, tvBlock, tvDistrict, tvState))
    }
}
