/*
 * Wraps the activity's default ViewModelProvider.Factory in a zero-argument function so it can be
 * supplied lazily.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class OpenMLSecQuestionScreenFactoryProvider43(private val activity: ComponentActivity) : kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
  /**
   * The property is read on every call, and nothing is stored here.
   */
  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
