package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class SpecialFragmentLambda(private val fragment: Fragment) : Lambda<Fragment>(0),
    Function0<Fragment> {
    /**
     * Returns the fragment given at construction, the same instance on every call.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
