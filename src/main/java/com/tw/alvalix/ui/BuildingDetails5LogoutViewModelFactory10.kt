/*
 * Hands back the activity's default view-model factory whenever it is invoked.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class BuildingDetails5LogoutViewModelFactory10(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Read on each call rather than captured at construction.
        return activity.defaultViewModelProviderFactory
    }
}
