package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 *
 * A [Function0] that supplies the activity's default [ViewModelProvider.Factory] for a `viewModels()` delegate.
 *
 */
class NewMemberExistingBuildingResetAdapterInlinedViewModelsDefault1(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    /**
     * @return The activity's default ViewModel factory.
     *
     */
    override operator fun invoke(): ViewModelProvider.Factory {
        // Read on every call; no custom factory is substituted, so the activity's default builds
        // the ViewModel.
        return activity.defaultViewModelProviderFactory
    }

}
