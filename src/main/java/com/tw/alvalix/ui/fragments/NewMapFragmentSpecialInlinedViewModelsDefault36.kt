package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class NewMapFragmentSpecialInlinedViewModelsDefault36(private val fragment: Fragment) :
    Lambda<Fragment>(0), Function0<Fragment> {
    /**
     * Returns the same fragment instance each time.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
