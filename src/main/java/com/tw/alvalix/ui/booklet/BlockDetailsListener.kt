package com.tw.alvalix.ui.booklet

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner

import com.tw.alvalix.data.models.BlockTable

class BlockDetailsListener(
    private val tvBlock: TextView,
    private val fragment: BookletMapFragment,
    private val tvDistrict: TextView,
    private val tvState: TextView,
) : (BlockTable) -> Unit {

    /**
     * Sets the block name, then observes the district by disttId. The district and state views are
     * passed on to the next listener.
     */
    override fun invoke(data: BlockTable) {
        tvBlock.text = data.name

        fragment.mDisttDBVM.getDisttByID(data.disttId).observe(
            fragment.requireActivity() as LifecycleOwner,
            BookletMapObserver(
                DistrictDetailsListener(tvDistrict, fragment, tvState)
            )
        )
    }
}
