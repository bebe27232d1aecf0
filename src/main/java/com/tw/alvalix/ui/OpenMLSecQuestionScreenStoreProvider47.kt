/*
 * Wraps the activity's ViewModelStore in a zero-argument function so it can be supplied lazily.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class OpenMLSecQuestionScreenStoreProvider47(private val activity: ComponentActivity) : kotlin.jvm.functions.Function0<ViewModelStore> {
  /**
   * The store is read on every call; nothing is kept here.
   */
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
