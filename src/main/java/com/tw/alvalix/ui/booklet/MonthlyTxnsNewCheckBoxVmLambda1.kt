/*
 * Returns the same fragment every time it is invoked as a zero-argument function.
 */
package com.tw.alvalix.ui.booklet

import androidx.fragment.app.Fragment

class MonthlyTxnsNewCheckBoxVmLambda1(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
