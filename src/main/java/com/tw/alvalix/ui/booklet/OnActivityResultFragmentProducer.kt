/*
 * Returns the fragment supplied at construction each time it is invoked.
 */
package com.tw.alvalix.ui.booklet

import androidx.fragment.app.Fragment

class OnActivityResultFragmentProducer(
    private val fragment: Fragment
) : Function0<Fragment?> {
    override fun invoke(): Fragment? {
        return this.fragment
    }
}
