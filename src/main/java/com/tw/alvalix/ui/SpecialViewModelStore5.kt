/*
 * Yields the activity's own view model store, read anew on every call.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SpecialViewModelStore5(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override operator fun invoke() =
        activity.viewModelStore
}
