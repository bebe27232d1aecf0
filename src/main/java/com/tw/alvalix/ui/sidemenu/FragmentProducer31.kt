package com.tw.alvalix.ui.sidemenu

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as the default view model store owner. */
class FragmentProducer31(private val fragment: Fragment) : () -> Fragment {
    /**
     * Every call returns the same fragment instance.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
