/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

class LogoutConformationAlertFragmentProducer41(
    val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
