/*
 * Returns the activity's ViewModelStore, looked up on each invoke rather than captured at
 * construction.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class StoreOfActivity50(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    public override fun invoke(): ViewModelStore = activity.viewModelStore
}
