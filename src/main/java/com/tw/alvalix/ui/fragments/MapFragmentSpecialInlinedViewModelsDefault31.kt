/*
 * Returns the fragment given to the constructor on every call, acting as a () -> Fragment
 * producer.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

public class MapFragmentSpecialInlinedViewModelsDefault31 : Function0<Fragment> {
  private val fragment: Fragment

  public constructor(fragment: Fragment) {
    this.fragment = fragment
  }

  public override operator fun invoke(): Fragment {
    return fragment
  }
}
