/*
 * Returns the fragment passed to the constructor, the same instance on every call.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

class NewMapFragmentSpecialInlinedViewModelsDefault36(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
