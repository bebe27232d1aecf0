package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the [ViewModelStore] of the given activity.
 *
 * @property activity The activity whose store is returned.
 */
class DefaultViewModelStore44(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    /**
     * Read per call, not held; construction touches only the activity reference.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
