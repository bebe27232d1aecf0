/*
 * Fills in a district's name, then observes its state record by id and writes the state name
 * through StateNameListener.
 */
package com.tw.alvalix.ui.booklet

import android.widget.TextView
import androidx.lifecycle.LiveData

import com.tw.alvalix.data.models.DisttTable

class DistrictDetailsListener(
    private val tvDistrict: TextView,
    private val fragment: BookletMapFragment,
    private val tvState: TextView,
) : (DisttTable) -> Unit {
    private var stateData: LiveData<*>? = null

    override fun invoke(data: DisttTable) {
        tvDistrict.text = data.name

        val owner = fragment.viewLifecycleOwner
        // Removes observers from the previous state lookup so only the current district's state
        // reaches the text.
        stateData?.removeObservers(owner)
        stateData = fragment.mStateDBVM.getStateById(data.stateId)
            .also { it.observe(owner, BookletMapObserver(StateNameListener(tvState))) }
    }
}
