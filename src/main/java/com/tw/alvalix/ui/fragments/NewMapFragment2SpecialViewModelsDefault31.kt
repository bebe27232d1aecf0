/*
 * Returns the fragment given at construction each time it is invoked.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

class NewMapFragment2SpecialViewModelsDefault31(
    private val thisViewModels: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return thisViewModels
    }
}
