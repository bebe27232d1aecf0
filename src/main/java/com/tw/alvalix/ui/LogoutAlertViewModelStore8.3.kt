package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

/**
 * Read on each call, not cached; throws if the activity isn't yet attached.
 */
class LogoutAlertViewModelStore8(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    @Override
    override fun invoke(): ViewModelStore {
        return this.activity.getViewModelStore()
    }
}
