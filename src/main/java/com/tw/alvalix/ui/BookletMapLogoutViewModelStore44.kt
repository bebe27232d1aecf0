/*
 * Wraps an activity as a no-argument function returning the activity's own ViewModelStore, looked
 * up on each call.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class BookletMapLogoutViewModelStore44(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
