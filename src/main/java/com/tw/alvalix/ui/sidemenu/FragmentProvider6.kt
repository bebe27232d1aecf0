/*
 * Function object that returns the same stored fragment on every call.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.fragment.app.Fragment

class FragmentProvider6(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
