/*
 * Starts the location chain: shows the village name, then looks up its GP by gpId. Each level
 * observes the next lookup with the map screen as owner, so the views fill in the order village,
 * GP, block, district, state.
 */
package com.tw.alvalix.ui

import android.widget.TextView
import com.tw.alvalix.data.models.VillageTable

internal class BookletMapShowDetailsVillage(
    private val tvVillage: TextView,
    private val map: BookletMap,
    private val tvGP: TextView,
    private val tvBlock: TextView,
    private val tvDistrict: TextView,
    private val tvState: TextView
) : (VillageTable) -> Unit {
    override fun invoke(village: VillageTable) {
        tvVillage.text = village.name
        map.mGPDBVM.getGPById(village.gpId)
            .observe(
                map, BookletMapObserverAdapter(
                    BookletMapShowDetailsGp(
                        tvGP, map,
                        tvBlock,
                        tvDistrict, tvState
                    )
                )
            )
    }

}
