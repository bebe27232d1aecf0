/*
 * Starts the location chain: shows a village's name, then observes its GP by id so the GP, block,
 * district and state texts follow.
 */
package com.tw.alvalix.ui.booklet

import android.widget.TextView
import androidx.lifecycle.LiveData

import com.tw.alvalix.data.models.VillageTable

class VillageDetailsListener(
    private val tvVillage: TextView,
    private val fragment: BookletMapFragment,
    private val tvGP: TextView,
    private val tvBlock: TextView,
    private val tvDistrict: TextView,
    private val tvState: TextView,
) : (VillageTable) -> Unit {
    /**
     * Created once so its stored block lookup survives each new GP emission.
     */
    private val gpListener = GpDetailsListener(tvGP, fragment, tvBlock, tvDistrict, tvState)
    private var gpData: LiveData<*>? = null

    override fun invoke(villageTable: VillageTable) {
        tvVillage.text = villageTable.name

        // Each emission replaces the previous GP observer; it ends with the fragment's view.
        val owner = fragment.viewLifecycleOwner
        gpData?.removeObservers(owner)
        gpData = fragment.mGPDBVM.getGPById(villageTable.gpId)
            .also { it.observe(owner, BookletMapObserver(gpListener)) }
    }
}
