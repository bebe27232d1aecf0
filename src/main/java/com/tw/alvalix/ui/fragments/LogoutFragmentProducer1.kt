package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

/**
 * Returns the captured fragment on every call and creates nothing new.
 */
class `AnswersDataFragment$logoutConformationAlert$lambda$55$$inlined$viewModels$default$1`(@JvmField val thisViewModels: Fragment) : () -> Fragment {
  override operator fun invoke(): Fragment = thisViewModels

}
