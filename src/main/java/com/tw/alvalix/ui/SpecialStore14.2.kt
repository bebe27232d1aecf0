package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class SpecialStore14(
        val activity: ComponentActivity
) : Function0<ViewModelStore> {
    /**
     * Returns the activity's own store, so ViewModels are scoped to it.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
