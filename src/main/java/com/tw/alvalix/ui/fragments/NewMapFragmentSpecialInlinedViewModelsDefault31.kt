package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * by viewModels() 里 ownerProducer 的默认值，返回 Fragment 自身。
 */
class NewMapFragmentSpecialInlinedViewModelsDefault31(private val fragment: Fragment) :
    Lambda<Fragment>(0), Function0<Fragment> {
    /**
     * Hands back the fragment it was built with, on every call.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
