package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/** @see androidx.activity.ComponentActivity.viewModelStore */
class ViewModelStoreProvider38(private val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * Read on each call; the activity throws if asked before it is attached.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
