/*
 * Fills the village label, then looks up the village's GP and passes each GP result to one
 * GpDetailsObserver, which is built from the GP, block, district and state labels.
 */
package com.tw.alvalix.ui.fragments

import android.widget.TextView
import androidx.lifecycle.LiveData
import com.tw.alvalix.data.models.VillageTable

class VillageDetailsUpdater(private val tvVillage: TextView , private val fragment: NewMapFragment3, private val tvGP: TextView, private val tvBlock: TextView, private val tvDistrict: TextView, private val tvState: TextView) : (VillageTable) -> Unit{
    private val gpObserver = GpDetailsObserver(tvGP, fragment, tvBlock, tvDistrict, tvState)
    /**
     * Kept so the next call can detach the previous lookup's observers first.
     */
    private var gpData: LiveData<*>? = null

    override fun invoke(village: VillageTable) {
        tvVillage.text = village.name
        // The GP lookup follows the fragment's view and replaces the previous one.
        val owner = fragment.viewLifecycleOwner
        gpData?.removeObservers(owner)
        fragment.mGPDBVM.getGPById(village.gpId).also { gpData = it }.observe(owner, gpObserver)
    }

}
