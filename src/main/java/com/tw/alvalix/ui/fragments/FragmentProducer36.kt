/*
 * Every call returns the Fragment given at construction, as a no-argument function.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

class FragmentProducer36(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
