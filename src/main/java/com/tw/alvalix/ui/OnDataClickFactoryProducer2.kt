/*
 * Returns the activity's default ViewModelProvider.Factory, which builds view models the
 * activity's store does not already hold.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class OnDataClickFactoryProducer2(private val activity : ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
