/*
 * Each invocation yields the same stored fragment instance.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

class AnswersMDataFragmentUploadAlertLambda40ViewModelsDefault16(
  private val thisViewModels: Fragment
): () -> Fragment {
  override operator fun invoke(): Fragment = thisViewModels
}
