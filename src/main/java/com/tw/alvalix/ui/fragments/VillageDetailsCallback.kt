package com.tw.alvalix.ui.fragments

import android.widget.TextView
import com.tw.alvalix.data.models.VillageTable

internal class VillageDetailsCallback(
    private val tvVillage: TextView,
    private val fragment: NewMapFragment2,
    private val tvGP: TextView,
    private val tvBlock: TextView,
    private val tvDistrict: TextView,
    private val tvState: TextView
) : (VillageTable) -> Unit {

    override fun invoke(village: VillageTable) {
        tvVillage.text = village.name
        // requireActivity throws if the fragment is detached. The GP lookup's observer is tied to
        // the activity's lifecycle and fills the remaining four views.
        fragment.mGPDBVM.getGPById(village.gpId).observe(
            fragment.requireActivity(),
            GpDetailsCallback(tvGP, fragment, tvBlock, tvDistrict, tvState)
        )
    }

}
