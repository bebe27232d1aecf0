/*
 * Gives back the activity's viewModelStore each call, placing any ViewModels it serves in that
 * store.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class LogoutConformationAlertStoreProducer14(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
