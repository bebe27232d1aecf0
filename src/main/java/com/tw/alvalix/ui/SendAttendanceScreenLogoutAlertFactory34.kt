package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Supplies the activity's default [ViewModelProvider.Factory] to a `viewModels` delegate. */
class SendAttendanceScreenLogoutAlertFactory34(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    /**
     * Looked up on each call rather than captured, so creating this early never reads the factory.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
