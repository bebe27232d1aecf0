/*
 * A function object that always returns the fragment it was constructed with.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

class FragmentSupplier(
    private val thisViewModels: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
