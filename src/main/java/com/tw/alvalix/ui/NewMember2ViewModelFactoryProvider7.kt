/*
 * Supplies the activity's default ViewModelProvider.Factory on demand, reading it at each invoke
 * rather than capturing it at construction.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

public class NewMember2ViewModelFactoryProvider7(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    public override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
