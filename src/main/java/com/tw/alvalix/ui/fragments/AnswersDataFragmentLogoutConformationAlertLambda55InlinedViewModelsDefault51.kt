/*
 * Returns the stored fragment itself on every invoke.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

class AnswersDataFragmentLogoutConformationAlertLambda55InlinedViewModelsDefault51(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
