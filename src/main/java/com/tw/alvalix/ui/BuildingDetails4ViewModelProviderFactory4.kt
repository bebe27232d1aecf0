/*
 * Returns the activity's default ViewModelProvider.Factory, read from the activity on every
 * invocation and never cached here.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class BuildingDetails4ViewModelProviderFactory4(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
  public override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
