/*
 * Each time it is invoked, it returns the fragment captured at construction, unchanged.
 */
package com.tw.alvalix.ui.booklet

import androidx.fragment.app.Fragment

class PgQuestionFragFragment41(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
