package com.tw.alvalix.ui.booklet

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Always returns the fragment it was built with, unchanged.
 */
class PgQuestionFragShowDependedViewModels6(private val thisViewModels: Fragment): Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }

}
