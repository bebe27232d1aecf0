/*
 * Wraps a fragment as a no-argument function that always returns that fragment.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

class FragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
