/*
 * Adapts the activity into a no-argument function that yields its view-model store when called.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** [ViewModelStore] of the given activity. */
class StoreProducer11<ME : ComponentActivity> constructor(
    private val activity: ME
) : Function0<ViewModelStore> {
    /**
     * Nothing is cached here: each call reads the activity's current store.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
