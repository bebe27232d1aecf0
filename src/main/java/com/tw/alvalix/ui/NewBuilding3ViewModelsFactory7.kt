/*
 * Supplies the activity's default ViewModelProvider.Factory, read from the activity again on every
 * call.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class NewBuilding3ViewModelsFactory7(private val activity: ComponentActivity) : (() -> ViewModelProvider.Factory) {
    public override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
