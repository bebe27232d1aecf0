package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider32(

    private val activity :  ComponentActivity
) :  () -> ViewModelStore {

    /**
     * Fetched on every call; this class holds no store of its own.
     */
    override fun invoke()
        = activity.viewModelStore
    }
