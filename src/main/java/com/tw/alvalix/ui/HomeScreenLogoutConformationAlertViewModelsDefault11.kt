/*
 * Returns the activity's ViewModelStore as a no-argument function. The store is looked up on each
 * invocation, not when the object is built.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** [androidx.activity.ComponentActivity] implements [androidx.lifecycle.ViewModelStoreOwner] */
class HomeScreenLogoutConformationAlertViewModelsDefault11(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
