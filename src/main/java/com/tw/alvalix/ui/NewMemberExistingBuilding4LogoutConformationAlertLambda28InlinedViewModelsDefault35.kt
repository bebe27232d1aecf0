package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class NewMemberExistingBuilding4LogoutConformationAlertLambda28InlinedViewModelsDefault35(
    private val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    /**
     * Scopes view models to the activity, so same-key lookups share one instance.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
