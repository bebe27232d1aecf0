package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

/**
 * by viewModels() 里 ownerProducer 的默认值，返回 Fragment 自身。
 */
class NewMapFragmentSpecialInlinedViewModelsDefault31(private val fragment: Fragment) :
    Function0<Fragment> {
    /**
     * Hands back the fragment it was built with, on every call.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
