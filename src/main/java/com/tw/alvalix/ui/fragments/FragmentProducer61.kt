/*
 * Hands back the fragment passed at construction every time it is invoked.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

class FragmentProducer61(
    private val fragment: Fragment
)
    : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
