/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

class FragmentSource2(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }

}
