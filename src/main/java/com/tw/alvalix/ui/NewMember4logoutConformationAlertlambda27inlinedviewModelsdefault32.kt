/*
 * Hands out the activity's view model store, read at each invoke rather than at construction.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class NewMember4logoutConformationAlertlambda27inlinedviewModelsdefault32(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
