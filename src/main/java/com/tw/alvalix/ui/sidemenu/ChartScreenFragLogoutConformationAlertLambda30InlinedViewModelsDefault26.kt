/*
 * Returns the same fragment reference it was given whenever it is invoked.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.fragment.app.Fragment

class ChartScreenFragLogoutConformationAlertLambda30InlinedViewModelsDefault26(
    private val thisViewModels: Fragment
) : kotlin.jvm.functions.Function0<Fragment> {
    override fun invoke(): Fragment = this.thisViewModels
}
