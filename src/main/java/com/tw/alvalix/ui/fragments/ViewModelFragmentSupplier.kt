/*
 * Returns the same fragment it was constructed with on every call.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

class ViewModelFragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
