package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class LogoutConformationAlertViewModelsStore29(
    private val activity: ComponentActivity,
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    /**
     * Reads the activity's store at each call; nothing is cached here.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
