package com.tw.alvalix.ui.sidemenu

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as the owner. */
class AddNewFragLogoutConformationAlertLambda36ViewModelsDefault36(private val fragment: Fragment) : Function0<Fragment>
    {
  /**
   * Returns the same fragment on every call, so models are scoped to it.
   */
  override operator fun invoke(): Fragment = fragment
}
