/*
 * Hands back the fragment it was constructed with, unchanged, on each invocation.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class MapFragmentOwnerFragment6(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
