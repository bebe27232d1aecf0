/*
 * Hands back the stored fragment each time it is invoked, with no lookup or new object.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.fragment.app.Fragment

class ChartScreenFragLogoutConformationAlertLambda30InlinedViewModelsDefault11(
    private val thisViewModels: Fragment
) : kotlin.jvm.functions.Function0<Fragment> {
    override fun invoke(): Fragment = this.thisViewModels
}
