package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider23(private val activity: ComponentActivity) : Function0<ViewModelStore> {
        /**
         * Read lazily on invoke; the constructor never touches the activity's store.
         */
        override fun invoke(): ViewModelStore = activity.viewModelStore
    }
