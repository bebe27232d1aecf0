/*
 * Keeps a single Fragment and gives back that same reference on every invoke, acting as a constant
 * Fragment producer.
 */
package com.tw.alvalix.ui.booklet

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class PgQuestionFragLogoutConformationAlertLambda28InlinedViewModelsDefault71(
    private val fragment: Fragment
) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
