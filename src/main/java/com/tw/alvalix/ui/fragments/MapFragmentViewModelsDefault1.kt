package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

/**
 * Owner producer that returns the fragment itself.
 */
class MapFragmentViewModelsDefault1(
    private val thisViewModels: Fragment
) : Function0<Fragment> {
    /**
     * Returning the fragment itself scopes the view models to this fragment.
     */
    override
    fun invoke() = thisViewModels
}
