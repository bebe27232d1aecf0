package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class NewMapFragmentSpecialInlinedViewModelsDefault6(private val fragment: Fragment) :
    Lambda<Fragment>(0), Function0<Fragment> {
    /**
     * Always returns the fragment it was built with.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
