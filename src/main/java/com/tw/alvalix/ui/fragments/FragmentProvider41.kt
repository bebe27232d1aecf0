package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * Always hands back the fragment given at construction, never another instance.
 */
class FragmentProvider41(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
