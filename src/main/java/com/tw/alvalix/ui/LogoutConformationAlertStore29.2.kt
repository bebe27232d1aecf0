package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Generates the ViewModelStore on demand using the activity.
 */
class LogoutConformationAlertStore29(private val activity: ComponentActivity) : () -> ViewModelStore {

    /**
     * Looked up on each call; view models land in the activity's store.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
