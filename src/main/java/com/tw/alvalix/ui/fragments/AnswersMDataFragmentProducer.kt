/*
 * Function object that always returns the Fragment given at construction.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

internal class AnswersMDataFragmentProducer(
  private val fragment: Fragment,
) : () -> Fragment {
  public override operator fun invoke(): Fragment = fragment
}
