/*
 * Returns the activity's ViewModelStore, looked up on every invocation rather than held by this
 * function.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class BuildingDetails4ViewModelStore11(private val activity: ComponentActivity) : Function0<ViewModelStore> {
  public override fun invoke(): ViewModelStore = activity.viewModelStore
}
