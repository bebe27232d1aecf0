package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

/** Provides the fragment hosting the delegated ViewModel. */
class UploadAlertFragmentProvider(
  private val fragment: Fragment,
) : () -> Fragment {
  /**
   * Always returns the same fragment given at construction, on every call.
   */
  override fun invoke(): Fragment = fragment
}
