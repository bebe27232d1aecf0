/*
 * Hands back its stored fragment on each call, never creating one.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

class SpecialFragmentLambda2(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
