/*
 * Returns on every call the same fragment it was built with.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

class FragmentProvider21(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
