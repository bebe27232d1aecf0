/*
 * Fills the village label, then observes the village's GP by its gpId; each later step does
 * likewise for GP, block, district and state.
 */
package com.tw.alvalix.ui

import android.widget.TextView
import com.tw.alvalix.data.models.VillageTable

internal class OpenSurveyScreenMapShowDetailsDialog1(
    private val tvVillage: TextView,
    private val screen: OpenSurveyScreenMap,
    private val tvGP: TextView,
    private val tvBlock: TextView,
    private val tvDistrict: TextView,
    private val tvState: TextView
) : Function1<VillageTable, Unit> {
    // Shows the village name, then looks up its GP
    override fun invoke(table: VillageTable) {
        tvVillage.text = table.name
        // Observing with the screen as owner ties this update to the screen's lifecycle and runs
        // it again whenever the GP data changes.
        screen.mGPDBVM.getGPById(table.gpId)
            .observe(screen, OpenSurveyScreenMapSamAndroidxLifecycleObserver0(
                OpenSurveyScreenMapShowDetailsDialog11(tvGP, screen, tvBlock, tvDistrict, tvState)
            ))
    }
}
