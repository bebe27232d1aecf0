/*
 * Wraps a fragment in a function that always returns that same fragment.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

class LogoutAlertFragment36(internal val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
