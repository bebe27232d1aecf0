package com.tw.alvalix.ui.fragments

import android.widget.TextView
import com.tw.alvalix.data.models.VillageTable

/**
 * Shows the village name at once and hands the GP, block, district and state views on to the GP
 * lookup.
 */
internal class VillageDetailsCallback private constructor(
    private val tvVillage: TextView,
    private val fragment: NewMapFragment2?,
    private val fragment2: NewMapFragment5?,
    private val tvGP: TextView,
    private val tvBlock: TextView,
    private val tvDistrict: TextView,
    private val tvState: TextView,
) : (VillageTable) -> Unit {
    constructor(tvVillage: TextView, fragment: NewMapFragment2, tvGP: TextView, tvBlock: TextView, tvDistrict: TextView, tvState: TextView) : this(tvVillage, fragment, null, tvGP, tvBlock, tvDistrict, tvState)

    constructor(tvVillage: TextView, fragment: NewMapFragment5, tvGP: TextView, tvBlock: TextView, tvDistrict: TextView, tvState: TextView) : this(tvVillage, null, fragment, tvGP, tvBlock, tvDistrict, tvState)


    override fun invoke(village: VillageTable) {
        if (fragment2 != null) {
            invoke5(village, fragment2)
            return
        }
        val fragment = fragment!!
        tvVillage.text = village.name
        // requireActivity throws if the fragment is detached. The GP lookup's observer is tied to
        // the activity's lifecycle and fills the remaining four views.
        fragment.mGPDBVM.getGPById(village.gpId).observe(
            fragment.requireActivity(),
            GpDetailsHandler(tvGP, fragment, tvBlock, tvDistrict, tvState)
        )
    }

    private fun invoke5(village: VillageTable, fragment: NewMapFragment5) {
        tvVillage.text = village.name
        // The remaining fields are filled in once the village's GP has been loaded
        fragment.mGPDBVM.getGPById(village.gpId).observe(fragment.requireActivity(), GpDetailsObserver(tvGP, fragment, tvBlock, tvDistrict, tvState))
    }
}
