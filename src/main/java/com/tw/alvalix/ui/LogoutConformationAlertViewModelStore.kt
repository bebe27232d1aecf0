/*
 * Returns the activity's ViewModelStore on each call, so view models fetched through it share that
 * activity's store.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class LogoutConformationAlertViewModelStore(private val activity: ComponentActivity) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
