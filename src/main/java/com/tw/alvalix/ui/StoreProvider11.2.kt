package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

/**
 * Returns the [ViewModelStore] owned by the backing [ComponentActivity].
 */
class StoreProvider11(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    /**
     * Reads the store per call, so the provider holds only the activity reference.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
