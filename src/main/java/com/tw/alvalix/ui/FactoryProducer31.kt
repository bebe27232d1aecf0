package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Factory obtained from the owner of this store. */
class FactoryProducer31<ME : ComponentActivity> constructor(
    private val activity: ME
) : Function0<ViewModelProvider.Factory> {
    /**
     * Read on each call rather than stored, so the activity's current factory is returned.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
