package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

class `AnswersDataFragment$logoutConformationAlert$lambda$55$$inlined$viewModels$default$21`(@JvmField val thisViewModels: Fragment) : () -> Fragment {
  /**
   * Always yields the captured fragment, the same instance on each call.
   */
  override operator fun invoke(): Fragment = thisViewModels

}
