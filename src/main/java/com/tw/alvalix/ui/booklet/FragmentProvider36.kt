/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.tw.alvalix.ui.booklet

import androidx.fragment.app.Fragment

/**
 * Provides the given fragment.
 */
class FragmentProvider36(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
