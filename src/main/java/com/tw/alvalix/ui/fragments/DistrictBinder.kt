/*
 * Shows a district's name, then looks up the district's state and observes it with the fragment's
 * view lifecycle so a StateNameSetter writes the state name.
 */
package com.tw.alvalix.ui.fragments

import android.widget.TextView
import androidx.lifecycle.LiveData
import com.tw.alvalix.data.models.DisttTable

internal class DistrictBinder(
    private val tvDistrict: TextView,
    private val mapFragment: VillageProfileFragment,
    private val tvState: TextView,
) : Function1<DisttTable, Unit> {
    private var stateData: LiveData<*>? = null

    override fun invoke(disttTable: DisttTable) {
        tvDistrict.text = disttTable.name
        // Each call replaces the previous state observer; it ends with the fragment's view.
        val owner = mapFragment.getViewLifecycleOwner()
        // A null field means no earlier lookup, so the first call detaches nothing.
        stateData?.removeObservers(owner)
        stateData = mapFragment.mStateDBVM.getStateById(disttTable.stateId)
            .also { it.observe(owner, ObserverAdapter(StateNameSetter(tvState))) }
    }
}
