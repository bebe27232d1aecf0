package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument provider of the activity's default ViewModel factory, read when invoked, not at
 * construction.
 */
class NewMember5LogoutConformationAlertLambda32InlinedViewModelsDefault34(
    private val `$this_viewModels`: ComponentActivity,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return `$this_viewModels`.defaultViewModelProviderFactory
    }
}
