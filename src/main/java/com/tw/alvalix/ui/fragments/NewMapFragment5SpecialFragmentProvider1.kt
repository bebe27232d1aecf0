/*
 * Wraps a fragment as a () -> Fragment function that returns it unchanged on each call.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

    class NewMapFragment5SpecialFragmentProvider1(
        private val thisViewModels: Fragment
    ) : () -> Fragment {
        override fun invoke(): Fragment {
            return thisViewModels
        }
    }
