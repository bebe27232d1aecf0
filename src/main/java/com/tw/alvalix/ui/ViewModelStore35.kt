/*
 * Supplies the activity's view-model store whenever invoked.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStore35(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Read per call, not cached here.
        return activity.viewModelStore
    }

}
