package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelsDefaultStore32(
    private val activity: ComponentActivity,
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    /**
     * Fetches the activity's view-model store anew on every call; nothing is cached.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
