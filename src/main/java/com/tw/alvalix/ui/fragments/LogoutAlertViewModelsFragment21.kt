/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

class LogoutAlertViewModelsFragment21(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
