package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** Supplies this [ComponentActivity]'s [ViewModelStore]. */
public class LogoutAlertViewModelStore41(private val activity: ComponentActivity) :
  kotlin.jvm.functions.Function0<ViewModelStore> {
  /**
   * Fetched on each call; nothing is cached in this object.
   */
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
