/*
 * Returns the fragment passed to the constructor, the same object on each call.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

class NewMapFragmentSpecialInlinedViewModelsDefault6(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
