/*
 * Last step of the lookup chain: shows a non-null state's name, and a null result leaves the field
 * unchanged.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.data.models.StateTable

class StateTableObserver(private val screen: SettingsScreen) :
    (StateTable?) -> Unit {
    override fun invoke(table: StateTable?) {
        if (table != null) {
            screen.mBinding.tvState.text = table.name
        }
    }
}
