/*
 * Always returns the fragment it was built with, unchanged.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.fragment.app.Fragment

internal class ViewModelFragmentGetter11(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
