/*
 * Returns the same wrapped fragment on every call, as a producer function.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class ViewModelsFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
