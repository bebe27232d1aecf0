package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

public class ViewModelFactoryProducer4(
    private val activity: ComponentActivity
) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    public override operator fun invoke(): ViewModelProvider.Factory {
        // Always the activity's default factory; this producer takes no custom factory to
        // substitute.
        return activity.defaultViewModelProviderFactory
    }
}
