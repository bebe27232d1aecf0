/*
 * Hands back the same fragment given at construction on every call.
 */
package com.tw.alvalix.ui.booklet

import androidx.fragment.app.Fragment

class MonthlyTxnsObserverListenersFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
