/*
 * Provides the activity's own ViewModelStore, so ViewModels kept there share the activity's
 * lifetime.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class UploadExBuildingsMembersStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
