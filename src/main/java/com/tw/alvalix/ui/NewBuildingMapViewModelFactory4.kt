/*
 * Supplies the activity's default ViewModelProvider.Factory, reading it again on each call.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class NewBuildingMapViewModelFactory4(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    /**
     * The factory is returned exactly as the activity provides it.
     */
    override fun invoke() = activity.defaultViewModelProviderFactory
}
