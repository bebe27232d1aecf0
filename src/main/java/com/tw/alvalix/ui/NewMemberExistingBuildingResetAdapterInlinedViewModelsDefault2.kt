package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 *
 * A [Function0] that supplies the activity's [ViewModelStore] for a `viewModels()` delegate.
 *
 */
class NewMemberExistingBuildingResetAdapterInlinedViewModelsDefault2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    /**
     * @return The activity's ViewModel store.
     *
     */
    override operator fun invoke(): ViewModelStore {
        // The store is the activity's own, so ViewModels kept in it are cleared with the activity.
        return activity.viewModelStore
    }

}
