/*
 * Returns the same Fragment it was built with, as a no-argument function.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

internal class AnswersMDataFragmentDeleteAlertViewModelsDefault31(
    private val fragment: Fragment,
) : Function0<Fragment> {

    override fun invoke(): Fragment =
        fragment
}
