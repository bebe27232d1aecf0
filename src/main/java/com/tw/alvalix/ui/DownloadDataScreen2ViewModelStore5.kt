/*
 * Zero-argument function returning the activity's own view model store, where the view models it
 * yields are kept.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class DownloadDataScreen2ViewModelStore5(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
