/*
 * Returns the same fragment passed in at construction on every invocation.
 */
package com.tw.alvalix.ui.booklet

import androidx.fragment.app.Fragment

class UploadAlertLambda3Fragment(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
