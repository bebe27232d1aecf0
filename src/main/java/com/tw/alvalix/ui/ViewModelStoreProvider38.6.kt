package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider38(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    /**
     * Read lazily; invoking before the activity is attached to its Application throws.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
