package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/**
 * Scopes ViewModels to the activity's own store, read only when invoked, not at construction.
 */
class NewMember5LogoutConformationAlertLambda32InlinedViewModelsDefault32(
    private val `$this_viewModels`: ComponentActivity,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return `$this_viewModels`.viewModelStore
    }
}
