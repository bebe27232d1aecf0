/*
 * Shows a block's name, then loads its district by ID and observes it with the map screen as
 * lifecycle owner. The district step continues the chain up to the state.
 */
package com.tw.alvalix.ui

import android.widget.TextView
import com.tw.alvalix.data.models.BlockTable

internal class BookletMapShowDetailsBlock(
    private val tvBlock: TextView,
    private val map: BookletMap,
    private val tvDistrict: TextView,
    private val tvState: TextView
) : (BlockTable) -> Unit {
    override fun invoke(block: BlockTable) {
        tvBlock.text = block.name
        // Every call attaches a fresh observer, so the district text follows each later emission
        // of this lookup.
        map.mDisttDBVM.getDisttByID(block.disttId)
            .observe(
                map, BookletMapObserverAdapter(
                    BookletMapShowDetailsDistrict(
                        tvDistrict,
                        map, tvState
                    )
                )
            )
    }

}
