/*
 * Hands back the same fragment instance that was passed to the constructor on every invoke.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

class AnswersMDataFragmentDeleteAlertLambda19ViewModelsDefault11(private val fragment: Fragment) :
    Function0<Fragment> {
  public override fun invoke(): Fragment = fragment
}
