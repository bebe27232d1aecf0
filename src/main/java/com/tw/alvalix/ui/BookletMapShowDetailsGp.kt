/*
 * Shows a gram panchayat's name, then loads its block by blockId and observes it with the map
 * screen as lifecycle owner. The block step goes on to fill the district and state views.
 */
package com.tw.alvalix.ui

import android.widget.TextView
import com.tw.alvalix.data.models.GPTable

internal class BookletMapShowDetailsGp(
    private val tvGP: TextView,
    private val map: BookletMap,
    private val tvBlock: TextView,
    private val tvDistrict: TextView,
    private val tvState: TextView
) : (GPTable) -> Unit {
    override fun invoke(gp: GPTable) {
        tvGP.text = gp.name
        map.mBlockDBVM.getBlocksById(gp.blockId)
            .observe(
                map, BookletMapObserverAdapter(
                    BookletMapShowDetailsBlock(
                        tvBlock,
                        map, tvDistrict, tvState
                    )
                )
            )
    }

}
