/*
 * Returns the fragment it was built with, unchanged, on each call.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

internal class ViewModelsFragment36(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
