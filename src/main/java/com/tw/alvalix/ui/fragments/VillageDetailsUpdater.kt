package com.tw.alvalix.ui.fragments

import android.widget.TextView
import com.tw.alvalix.data.models.VillageTable

/**
 * Shows a village's name, then loads its GP by gpId to fill the other four views.
 */
class VillageDetailsUpdater(private val tv: TextView , private val fragment: NewMapFragment3, private val tvGP: TextView, private val tvBlock: TextView, private val tvDistrict: TextView, private val tvState: TextView) : (VillageTable) -> Unit{
    override fun invoke(p1: VillageTable) {
        tv.text = p1.name
        fragment.mGPDBVM.getGPById(p1.gpId).observe(fragment.requireActivity(), GpDetailsObserver(tvGP, fragment, tvBlock, tvDistrict, tvState))
    }

}
