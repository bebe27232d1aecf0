/*
 * Presents a fixed fragment as a no-argument function returning that same instance.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

class AnswersDataFragmentDeleteAlert19ViewModelsFragment36(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
