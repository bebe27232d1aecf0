/*
 * Fourth link: fed a DisttTable by the block step, it passes the state lookup's result to
 * OpenSurveyScreenMapShowDetailsDialog11111, the last link.
 */
package com.tw.alvalix.ui

import android.widget.TextView
import com.tw.alvalix.data.models.DisttTable

internal class OpenSurveyScreenMapShowDetailsDialog1111(
    private val tvDistrict: TextView,
    private val screen: OpenSurveyScreenMap,
    private val tvState: TextView
) : Function1<DisttTable, Unit> {
    // Shows the district name, then looks up its state
    override fun invoke(table: DisttTable) {
        tvDistrict.text = table.name
        // Only the state label is carried further, since that step writes a single field.
        screen.mStateDBVM.getStateById(table.stateId)
            .observe(screen, OpenSurveyScreenMapSamAndroidxLifecycleObserver0(
                OpenSurveyScreenMapShowDetailsDialog11111(tvState)
            ))
    }
}
