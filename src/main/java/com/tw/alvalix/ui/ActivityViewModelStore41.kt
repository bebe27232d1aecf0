package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import kotlin.jvm.internal.Lambda

class ActivityViewModelStore41(val activity: ComponentActivity) : Lambda<androidx.lifecycle.ViewModelStore>(0), kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStore> {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        // Looked up per call; the activity, not this object, owns the store.
        return activity.viewModelStore
    }
}
