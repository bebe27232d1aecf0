package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider26(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
  /**
   * Reads activity.viewModelStore on every call; nothing is cached at construction.
   */
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
