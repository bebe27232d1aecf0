/*
 * Returns, on every call, the same Fragment it received at construction.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.fragment.app.Fragment

class AddNewFragLogoutConformationAlertLambda36InlinedViewModelsDefault46(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
