/*
 * Returns the fragment it was built with, unchanged, on each call.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

class OnCreateViewFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
