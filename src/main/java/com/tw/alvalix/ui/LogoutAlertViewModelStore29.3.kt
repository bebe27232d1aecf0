package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** Supplies the activity's [ComponentActivity.viewModelStore]. */
class LogoutAlertViewModelStore29(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    /**
     * The store is fetched from the activity on each call, not cached here.
     */
    override fun invoke() = activity.viewModelStore
}
