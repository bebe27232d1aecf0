/*
 * Hands back the fragment it was built with, unchanged, on every call.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

class LogoutFragmentProvider16(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
