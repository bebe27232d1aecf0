/*
 * Wraps the activity's ViewModelStore in a zero-argument function, so the store is looked up on
 * each call.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class NewBuilding3LogoutViewModelStore23(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
