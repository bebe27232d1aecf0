package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

/**
 * Producer that always returns the fragment it was built with.
 */
class FragmentProducer(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
