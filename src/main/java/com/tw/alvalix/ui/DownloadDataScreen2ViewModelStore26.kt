package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DownloadDataScreen2ViewModelStore26(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    /**
     * Reads the activity's store on every call; nothing is cached here.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
