/*
 * Returns the activity's view-model store, read afresh on every invocation rather than captured
 * when constructed.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class BuildingDetails5LogoutViewModelStore11(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
