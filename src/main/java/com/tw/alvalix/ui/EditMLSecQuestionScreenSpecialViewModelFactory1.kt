/*
 * Lazily supplies the activity's default ViewModel provider factory, read when invoked rather than
 * when constructed.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider.Factory

internal class EditMLSecQuestionScreenSpecialViewModelFactory1(
  private val activity: ComponentActivity
) : Function0<Factory> {
  override fun invoke(): Factory = activity.defaultViewModelProviderFactory
}
