/*
 * Second link in the details chain: fed a GPTable by the village step's observer, it hands the
 * block lookup's result to OpenSurveyScreenMapShowDetailsDialog111.
 */
package com.tw.alvalix.ui

import android.widget.TextView
import com.tw.alvalix.data.models.GPTable

internal class OpenSurveyScreenMapShowDetailsDialog11(
    private val tvGP: TextView,
    private val screen: OpenSurveyScreenMap,
    private val tvBlock: TextView,
    private val tvDistrict: TextView,
    private val tvState: TextView
) : Function1<GPTable, Unit> {
    // Shows the GP name, then looks up its block
    override fun invoke(table: GPTable) {
        tvGP.text = table.name
        // Only tvBlock is used by the next step; tvDistrict and tvState are passed through for the
        // steps after it.
        screen.mBlockDBVM.getBlocksById(table.blockId)
            .observe(screen, OpenSurveyScreenMapSamAndroidxLifecycleObserver0(
                OpenSurveyScreenMapShowDetailsDialog111(tvBlock, screen, tvDistrict, tvState)
            ))
    }
}
