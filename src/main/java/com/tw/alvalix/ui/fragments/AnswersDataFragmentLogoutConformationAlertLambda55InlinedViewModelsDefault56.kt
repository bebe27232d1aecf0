package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

class AnswersDataFragmentLogoutConformationAlertLambda55InlinedViewModelsDefault56(private val `$this_viewModels`: Fragment) : () -> Fragment {
  /**
   * Always returns the same captured fragment; invoking it creates nothing and has no side
   * effects.
   */
  override fun invoke(): Fragment = `$this_viewModels`
}
