package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

/**
 * Supplies the default [ViewModelProvider.Factory] of the owning [ComponentActivity]
 * to the `viewModels()` delegate.
 */
class FactoryProvider10(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    /**
     * Reads the activity's factory on every call instead of capturing it when the provider is
     * built.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
