/*
 * Wraps one fixed fragment as a producer that always returns that instance.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

internal class ViewModelFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
