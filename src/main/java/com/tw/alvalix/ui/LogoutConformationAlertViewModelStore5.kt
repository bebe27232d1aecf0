/*
 * Supplies the activity's ViewModelStore, which keeps the ViewModels created for it.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0

class LogoutConformationAlertViewModelStore5(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The store is read on each call rather than captured at construction.
        return activity.viewModelStore
    }
}
