package com.tw.alvalix.ui.fragments

import android.widget.TextView
import androidx.lifecycle.LiveData
import com.tw.alvalix.data.models.VillageTable

class VillageSelectedHandler(
    private val tvVillage: TextView,
    private val fragment: NewMapFragment4,
    private val tvGP: TextView,
    private val tvBlock: TextView,
    private val tvDistrict: TextView,
    private val tvState: TextView
) : (VillageTable) -> Unit {
    private var gpLiveData: LiveData<*>? = null
    private val gpCallback = GpDetailsCallback(tvGP, fragment, tvBlock, tvDistrict, tvState)

    /**
     * The village name shows at once; GP, block, district and state are filled in later by the
     * observer.
     */
    override fun invoke(village: VillageTable) {
        tvVillage.text = village.name

        // The fragment's view is the lifecycle owner, so this observer lasts as long as the view, and
        // each selection replaces the previous one.
        gpLiveData?.removeObservers(fragment.viewLifecycleOwner)
        val liveData = fragment.mGPDBVM.getGPById(village.gpId)
        gpLiveData = liveData
        liveData.observe(
            fragment.viewLifecycleOwner,
            gpCallback)
    }
}
