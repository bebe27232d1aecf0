/*
 * Returns the same wrapped fragment on every call, serving as owner producer.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

class ViewModelFragmentSource1(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
