package com.tw.alvalix.ui.fragments

import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.tw.alvalix.data.models.VillageTable

/**
 * Sets the village name at once; the GP, block, district and state views go to GpTableHandler
 * for each GP lookup emission.
 */
internal class VillageDetailsHandler(val tvVillage: TextView, val fragment: NewMapFragment, val tvGP: TextView, val tvBlock: TextView, val tvDistrict: TextView, val tvState: TextView) : (VillageTable) -> Unit {
    private val gpHandler = GpTableHandler(fragment, tvGP, tvBlock, tvDistrict, tvState)
    private var gpLive: LiveData<*>? = null

    override fun invoke(selectedVillage: VillageTable) {
        tvVillage.text = selectedVillage.name
        gpLive?.removeObservers(fragment.viewLifecycleOwner)
        gpLive = fragment.mGPDBVM.getGPById(selectedVillage.gpId)
            .also { it.observe(fragment.viewLifecycleOwner, Observer(gpHandler)) }
    }
}
