/*
 * Shows a non-null district's name, then observes its state by stateId so StateTableObserver can
 * fill the state field.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.data.models.DisttTable

class DisttTableObserver(private val screen: SettingsScreen) :
    (DisttTable?) -> Unit {
    override fun invoke(table: DisttTable?) {
        if (table != null) {
            screen.mBinding.tvDistrict.text = table.name
            screen.mStateDBVM.getStateById(table.stateId).observe(screen, StateTableObserver(screen))
        }
    }
}
