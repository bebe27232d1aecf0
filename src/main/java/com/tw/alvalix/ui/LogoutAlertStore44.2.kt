package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class LogoutAlertStore44(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    /**
     * Returns the activity's own store, read again on every call.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
