package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

/**
 * Uses the activity's default factory; no custom factory is supplied here.
 */
class LogoutAlertViewModelFactory40(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    @Override
    override fun invoke(): ViewModelProvider.Factory {
        return this.activity.getDefaultViewModelProviderFactory()
    }
}
