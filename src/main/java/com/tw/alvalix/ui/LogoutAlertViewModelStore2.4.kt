package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/** Returns the view model store of the hosting activity. */
class LogoutAlertViewModelStore2(private val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0),
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Fetched from the activity on every call; no store is kept here.
        return activity.viewModelStore
    }
}
