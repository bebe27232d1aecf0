/*
 * Supplies the activity's default ViewModelProvider.Factory, reading it from the activity on every
 * invocation rather than storing it.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class EditBuildingViewModelsFactory4(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
