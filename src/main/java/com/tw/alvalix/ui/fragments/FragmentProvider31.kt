/*
 * Adapts a fragment to a no-argument function that yields the same instance on every call.
 */
package com.tw.alvalix.ui.fragments

import kotlin.jvm.functions.Function0
import androidx.fragment.app.Fragment

/**
 * Returns the captured [fragment].
 */
class FragmentProvider31(private val fragment: Fragment) : Function0<Fragment> {
  override fun invoke(): Fragment = fragment
}
