/*
 * Supplies the activity's viewModelStore on each call, binding the ViewModel to that activity's
 * store.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class SetResponseViewModelStore2(private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
