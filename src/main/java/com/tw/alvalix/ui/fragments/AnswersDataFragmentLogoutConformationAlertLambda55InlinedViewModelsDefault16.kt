/*
 * Holds a Fragment in a public field and returns that exact reference whenever it is invoked.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

class AnswersDataFragmentLogoutConformationAlertLambda55InlinedViewModelsDefault16(@JvmField val thisViewModels: Fragment) : () -> Fragment {
  override operator fun invoke(): Fragment = thisViewModels

}
