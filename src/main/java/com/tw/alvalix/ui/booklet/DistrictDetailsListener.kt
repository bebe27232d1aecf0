package com.tw.alvalix.ui.booklet

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner

import com.tw.alvalix.data.models.DisttTable

class DistrictDetailsListener(
    private val tvDistrict: TextView,
    private val fragment: BookletMapFragment,
    private val tvState: TextView,
) : (DisttTable) -> Unit {

    /**
     * Sets the district name, then observes the state by stateId to fill the last view.
     */
    override fun invoke(data: DisttTable) {
        tvDistrict.text = data.name

        fragment.mStateDBVM.getStateById(data.stateId).observe(
            fragment.requireActivity() as LifecycleOwner,
            BookletMapObserver(StateNameListener(tvState))
        )
    }
}
