package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class NewMemberExistingBuilding3LogoutConformationAlertLambda33InlinedViewModelsDefault41(
    @JvmField val activity: ComponentActivity,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * The activity's store keeps models across configuration changes until the activity finishes.
     */
    public override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
