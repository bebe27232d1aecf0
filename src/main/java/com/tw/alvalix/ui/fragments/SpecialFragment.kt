/*
 * Wraps a fixed Fragment as a producer that returns that same instance on every call.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

private class SpecialFragment(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
