/*
 * Defers reading the activity's default ViewModel factory until invoked.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactory46(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {

    /**
     * Nothing is cached here, so each call reads the activity again.
     */
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory

}
