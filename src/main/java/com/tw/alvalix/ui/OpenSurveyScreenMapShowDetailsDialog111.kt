/*
 * Third link in the details chain: fed a BlockTable by the GP step, it passes the district
 * lookup's result on to OpenSurveyScreenMapShowDetailsDialog1111.
 */
package com.tw.alvalix.ui

import android.widget.TextView
import com.tw.alvalix.data.models.BlockTable

internal class OpenSurveyScreenMapShowDetailsDialog111(
    private val tvBlock: TextView,
    private val screen: OpenSurveyScreenMap,
    private val tvDistrict: TextView,
    private val tvState: TextView
) : Function1<BlockTable, Unit> {
    // Shows the block name, then looks up its district
    override fun invoke(table: BlockTable) {
        tvBlock.text = table.name
        // The district is looked up by the block's disttId and observed for as long as the
        // screen's lifecycle allows.
        screen.mDisttDBVM.getDisttByID(table.disttId)
            .observe(screen, OpenSurveyScreenMapSamAndroidxLifecycleObserver0(
                OpenSurveyScreenMapShowDetailsDialog1111(tvDistrict, screen, tvState)
            ))
    }
}
