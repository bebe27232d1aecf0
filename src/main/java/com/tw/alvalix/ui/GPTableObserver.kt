/*
 * Shows a non-null GP row's name, then observes its block by blockId so the block, district and
 * state fields follow.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.data.models.GPTable

class GPTableObserver(private val screen: SettingsScreen) :
    (GPTable?) -> Unit {
    override fun invoke(table: GPTable?) {
        if (table != null) {
            screen.mBinding.tvGPP.text = table.name
            screen.mBlockDBVM.getBlocksById(table.blockId)
                .observe(screen, BlockTableObserver(screen))
        }
    }
}
