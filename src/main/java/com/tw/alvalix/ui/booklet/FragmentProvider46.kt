/*
 * Returns the Fragment given at construction, the same instance on each call.
 */
package com.tw.alvalix.ui.booklet

import androidx.fragment.app.Fragment

class FragmentProvider46(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
