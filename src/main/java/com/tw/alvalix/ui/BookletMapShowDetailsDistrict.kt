/*
 * Shows a district's name, then loads its state by ID and observes it with the map screen as
 * lifecycle owner. The state step fills the last text view.
 */
package com.tw.alvalix.ui

import android.widget.TextView
import com.tw.alvalix.data.models.DisttTable

internal class BookletMapShowDetailsDistrict(
    private val tvDistrict: TextView,
    private val map: BookletMap,
    private val tvState: TextView
) : (DisttTable) -> Unit {
    override fun invoke(district: DisttTable) {
        tvDistrict.text = district.name
        map.mStateDBVM.getStateById(district.stateId).observe(
            map, BookletMapObserverAdapter(
                BookletMapShowDetailsState(
                    tvState
                )
            )
        )
    }

}
