package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class UpdateMemberViewModelStore(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    /**
     * Fetched per call, since the store throws before the activity attaches.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
