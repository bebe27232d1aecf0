package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Supplies the activity's [ComponentActivity.defaultViewModelProviderFactory]. */
class LogoutAlertFactory10(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    /**
     * The property is read on every call rather than captured at construction.
     */
    override fun invoke() = activity.defaultViewModelProviderFactory
}
