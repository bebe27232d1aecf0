/*
 * Shows a block's name, then follows the block's district id and passes each district record to
 * one reused DistrictBinder, which fills the district and state views.
 */
package com.tw.alvalix.ui.fragments

import android.widget.TextView
import androidx.lifecycle.LiveData
import com.tw.alvalix.data.models.BlockTable

internal class BlockBinder(
    private val tvBlock: TextView,
    private val mapFragment: VillageProfileFragment,
    private val tvDistrict: TextView,
    private val tvState: TextView,
) : Function1<BlockTable, Unit> {
    private val districtBinder = DistrictBinder(tvDistrict, mapFragment, tvState)
    private var districtData: LiveData<*>? = null

    override fun invoke(blockTable: BlockTable) {
        tvBlock.text = blockTable.name
        val owner = mapFragment.getViewLifecycleOwner()
        // Detaches the earlier block's lookup so its late updates cannot overwrite the district
        // now shown.
        districtData?.removeObservers(owner)
        districtData = mapFragment.mDisttDBVM.getDisttByID(blockTable.disttId)
            .also { it.observe(owner, ObserverAdapter(districtBinder)) }
    }
}
