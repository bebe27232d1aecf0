/*
 * Returns the same fragment passed to the constructor on every call.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.fragment.app.Fragment

class ViewModelFragmentProducer6(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
