/*
 * Returns the same fragment it was built with on every call.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

class OnCreateViewFragmentLambda(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
