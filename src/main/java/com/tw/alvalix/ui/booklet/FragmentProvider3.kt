/*
 * Returns the fragment given at construction on every call.
 */
package com.tw.alvalix.ui.booklet

import androidx.fragment.app.Fragment

class FragmentProvider3(private val thisViewModels: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = thisViewModels
}
