/*
 * Returns the same fragment given at construction, each time it is invoked.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

class ViewMapFragmentViewModelsDefault21(
    private val fragment: Fragment
) : Function0<Fragment> {
  override fun invoke(): Fragment {
    return fragment
  }
}
