/*
 * Returns the fragment given at construction every time it is invoked.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

class AnswersMDataFragmentSpecialFragment1(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = this.fragment
}
