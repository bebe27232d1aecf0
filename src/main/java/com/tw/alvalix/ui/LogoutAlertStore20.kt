/*
 * Provides the activity's view model store, so view models made with it stay in that activity's
 * store.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class LogoutAlertStore20(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    @Override
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
