/*
 * Wraps a fixed Fragment as a producer that always returns it.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

class AnswersDataFragmentUploadAlertFragment11(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
