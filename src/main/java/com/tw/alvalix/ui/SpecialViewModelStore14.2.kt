package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class SpecialViewModelStore14(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {

    /**
     * Reads the activity's ViewModelStore at each call rather than holding it.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
