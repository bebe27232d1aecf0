/*
 * Exposes the given fragment as a () -> Fragment function that returns the same instance on every
 * call.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

    class NewMapFragment5SpecialFragmentProvider11(
        private val thisViewModels: Fragment
    ) : () -> Fragment {
        override fun invoke(): Fragment {
            return thisViewModels
        }
    }
