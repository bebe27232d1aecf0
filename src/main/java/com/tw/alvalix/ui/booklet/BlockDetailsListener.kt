/*
 * Fills in a block's name, then observes its district record by id on the fragment's view
 * lifecycle and passes each emission to DistrictDetailsListener.
 */
package com.tw.alvalix.ui.booklet

import android.widget.TextView
import androidx.lifecycle.LiveData

import com.tw.alvalix.data.models.BlockTable

class BlockDetailsListener(
    private val tvBlock: TextView,
    private val fragment: BookletMapFragment,
    private val tvDistrict: TextView,
    private val tvState: TextView,
) : (BlockTable) -> Unit {
    private val districtListener = DistrictDetailsListener(tvDistrict, fragment, tvState)
    private var districtData: LiveData<*>? = null

    override fun invoke(data: BlockTable) {
        tvBlock.text = data.name

        val owner = fragment.viewLifecycleOwner
        // Clears observers from the previous district lookup first, so a stale district cannot
        // overwrite the text after the block changes.
        districtData?.removeObservers(owner)
        districtData = fragment.mDisttDBVM.getDisttByID(data.disttId)
            .also { it.observe(owner, BookletMapObserver(districtListener)) }
    }
}
