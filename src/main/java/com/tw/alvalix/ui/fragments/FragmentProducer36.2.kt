package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

/**
 * Always returns the fragment passed in at construction.
 */
public class FragmentProducer36(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
