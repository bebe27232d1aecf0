/*
 * Wraps an activity as a function returning its ViewModelStore, read from the activity on every
 * call.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class LogoutConformationAlertStore(
    private val thisViewModels : ComponentActivity
)  : () -> ViewModelStore{

    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }

}
