/*
 * Supplies the activity's ViewModelStore whenever invoked, so any view model requested through
 * this producer is held by that activity's store.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class NewBuilding5LogoutConformationAlertLambda110InlinedViewModelsDefault8(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val store: ViewModelStore = this.activity.viewModelStore
        return store
    }
}
