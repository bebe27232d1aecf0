package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

/**
 * Producer that always returns the fragment given at construction.
 */
class ViewModelsFragment26(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
