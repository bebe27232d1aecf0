/*
 * Exposes one Fragment through a public field and returns that same instance from every invoke.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

class AnswersDataFragmentLogoutConformationAlertLambda55InlinedViewModelsDefault1(@JvmField val thisViewModels: Fragment) : () -> Fragment {
  override operator fun invoke(): Fragment = thisViewModels

}
