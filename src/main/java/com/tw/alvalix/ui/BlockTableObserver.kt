/*
 * Shows a non-null block's name, then looks up its district by disttId and observes it to fill the
 * district field.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.data.models.BlockTable

class BlockTableObserver(private val screen: SettingsScreen) :
    (BlockTable?) -> Unit {
    override fun invoke(table: BlockTable?) {
        if (table != null) {
            screen.mBinding.tvBlockk.text = table.name
            screen.mDisttDBVM.getDisttByID(table.disttId)
                .observe(screen, DisttTableObserver(screen))
        }

    }
}
