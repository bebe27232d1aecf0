/*
 * Returns the fragment it was built with, unchanged, each time it is invoked.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class NewMapFragment5FragmentProvider36(private val fragment: Fragment) : Function0<Fragment> {
    override operator fun invoke(): Fragment {
        return fragment
    }
}
