/*
 * Supplies the activity's own ViewModelStore, so ViewModels created through it are held in the
 * activity's store.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

public  class OnDataClickViewModelStore2(activity: ComponentActivity
) : Function0<ViewModelStore> {
    private val activity: ComponentActivity = activity

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
