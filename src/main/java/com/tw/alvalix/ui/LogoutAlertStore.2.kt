package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class LogoutAlertStore(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {

    /**
     * Handing out the activity's own store ties the ViewModels to the activity's lifetime.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
