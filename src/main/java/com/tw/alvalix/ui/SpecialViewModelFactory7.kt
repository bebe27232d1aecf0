/*
 * Hands out the activity's default view model factory, read from the activity on every call rather
 * than kept.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SpecialViewModelFactory7(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke() =
        activity.defaultViewModelProviderFactory
}
