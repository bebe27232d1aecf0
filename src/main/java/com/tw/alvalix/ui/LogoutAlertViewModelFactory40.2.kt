package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Supplies this [ComponentActivity]'s default [ViewModelProvider.Factory]. */
public class LogoutAlertViewModelFactory40(private val activity: ComponentActivity) :
  kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
  /**
   * Looked up on each call rather than captured when this object is built.
   */
  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
