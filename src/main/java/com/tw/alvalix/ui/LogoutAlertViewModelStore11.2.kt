package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class LogoutAlertViewModelStore11(
    private val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * Reads the activity's store on every call; no value is kept here.
     */
    public override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
