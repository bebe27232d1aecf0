/*
 * Returns the activity's default ViewModelProvider.Factory, read from the activity on each invoke
 * rather than at construction.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class FactoryOfActivity7(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    public override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
