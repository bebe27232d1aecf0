/*
 * Gives back the fragment passed in at construction, unchanged, each time.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

class NewMapFragment3SpecialInlinedViewModelsDefault36(private val thisViewModels: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
