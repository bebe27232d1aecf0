/*
 * Returns the fragment it was built with, unchanged, on every invocation.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.fragment.app.Fragment

class SpecialFragmentProducer11(val fragment: Fragment) : () -> Fragment
{
    override fun invoke(): Fragment {
        return fragment
    }
}
