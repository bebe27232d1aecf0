/*
 * A function object that stores one Fragment in a public field and returns it unchanged on each
 * call.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

class AnswersDataFragmentLogoutConformationAlertLambda55InlinedViewModelsDefault11(@JvmField val thisViewModels: Fragment) : () -> Fragment {
  override operator fun invoke(): Fragment = thisViewModels

}
