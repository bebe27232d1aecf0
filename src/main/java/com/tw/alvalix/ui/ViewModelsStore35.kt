/*
 * Hands out the activity's ViewModelStore, reading the activity's property afresh each time it is
 * invoked.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelsStore35(val activity: ComponentActivity) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
