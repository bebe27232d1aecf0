/*
 * Returns the same fragment it was built with on every invoke.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

class ViewModelFragment21(val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
