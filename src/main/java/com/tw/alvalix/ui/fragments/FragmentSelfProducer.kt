/*
 * Returns the wrapped fragment itself, the same instance on every call.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

class FragmentSelfProducer(private val fragment: Fragment) : ()-> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
