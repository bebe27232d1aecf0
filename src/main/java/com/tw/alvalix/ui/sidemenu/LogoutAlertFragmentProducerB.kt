/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class LogoutAlertFragmentProducerB(
  private val fragment: Fragment
) : Function0<Fragment> {
  public override operator fun invoke(): Fragment = fragment
}
