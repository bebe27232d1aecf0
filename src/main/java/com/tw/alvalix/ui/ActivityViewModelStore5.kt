/*
 * Exposes the activity's ViewModelStore as a no-argument function, reading it at invoke time, not
 * construction.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity

class ActivityViewModelStore5(val activity: ComponentActivity) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStore> {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return activity.viewModelStore
    }
}
