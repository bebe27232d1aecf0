/*
 * Returns the Fragment passed at construction, unchanged, each time it is invoked.
 */
package com.tw.alvalix.ui.booklet

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class PgQuestionFragShowDependedViewModels6(private val thisViewModels: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }

}
