package com.tw.alvalix.ui.fragments

import android.widget.TextView
import com.tw.alvalix.data.models.VillageTable

/**
 * Shows the village name at once and hands the GP, block, district and state views on to the GP
 * lookup.
 */
internal class VillageDetailsCallback(
    private val tvVillage: TextView,
    private val fragment: NewMapFragment5,
    private val tvGP: TextView,
    private val tvBlock: TextView,
    private val tvDistrict: TextView,
    private val tvState: TextView
) : (VillageTable) -> Unit {
    override fun invoke(village: VillageTable) {
        tvVillage.text = village.name
        // The remaining fields are filled in once the village's GP has been loaded
        fragment.mGPDBVM.getGPById(village.gpId).observe(fragment.requireActivity(), VillageGpCallback(tvGP,fragment,tvBlock, tvDistrict,tvState))
    }

}
