package com.tw.alvalix.ui.fragments

import android.widget.TextView
import androidx.lifecycle.LiveData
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

    private val gpHandler by lazy { GpDetailsHandler(tvGP, fragment!!, tvBlock, tvDistrict, tvState) }
    private val gpObserver by lazy { GpDetailsObserver(tvGP, fragment2!!, tvBlock, tvDistrict, tvState) }
    private var gpData: LiveData<*>? = null


    override fun invoke(village: VillageTable) {
        if (fragment2 != null) {
            invoke5(village, fragment2)
            return
        }
        val fragment = fragment!!
        tvVillage.text = village.name
        // The GP lookup's observer follows the fragment's view, replaces the previous lookup and
        // fills the remaining four views.
        val owner = fragment.viewLifecycleOwner
        gpData?.removeObservers(owner)
        fragment.mGPDBVM.getGPById(village.gpId).also { gpData = it }.observe(
            owner,
            gpHandler
        )
    }

    private fun invoke5(village: VillageTable, fragment: NewMapFragment5) {
        tvVillage.text = village.name
        // The remaining fields are filled in once the village's GP has been loaded; the lookup
        // follows the fragment's view and replaces the previous one.
        val owner = fragment.viewLifecycleOwner
        gpData?.removeObservers(owner)
        fragment.mGPDBVM.getGPById(village.gpId).also { gpData = it }.observe(owner, gpObserver)
    }
}
