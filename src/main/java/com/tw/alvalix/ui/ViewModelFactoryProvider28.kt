/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// by viewModels()
class ViewModelFactoryProvider28(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // The factory is read on each call and is not cached in this object.
        val factory = this.activity.defaultViewModelProviderFactory
        return factory
    }
}
