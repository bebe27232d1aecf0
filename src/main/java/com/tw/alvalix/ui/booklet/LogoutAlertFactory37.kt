/*
 * Returns the activity's default view model factory, read from the activity on each call rather
 * than stored.
 */
package com.tw.alvalix.ui.booklet

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class LogoutAlertFactory37(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
