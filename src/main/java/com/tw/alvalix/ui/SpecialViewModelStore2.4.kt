package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class SpecialViewModelStore2(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {

    /**
     * Fetches the activity's store on every call instead of holding it.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
