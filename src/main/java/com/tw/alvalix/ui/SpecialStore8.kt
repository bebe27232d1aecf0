/*
 * Supplies the activity's ViewModelStore, fetched on each invoke so the store is looked up only
 * when needed.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class SpecialStore8 (activity: ComponentActivity) : Function0<ViewModelStore> {
    private val activity = activity
    override fun invoke() : ViewModelStore {
        return activity.viewModelStore

    }
}
