package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** Supplies the activity's [ViewModelStore] to a `viewModels` delegate. */
class SendAttendanceScreenLogoutAlertStore5(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    /**
     * Read on each call rather than at construction, so this can be created before the activity is
     * ready.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
