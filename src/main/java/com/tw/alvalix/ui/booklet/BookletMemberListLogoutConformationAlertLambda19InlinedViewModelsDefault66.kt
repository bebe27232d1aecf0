package com.tw.alvalix.ui.booklet

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

public class BookletMemberListLogoutConformationAlertLambda19InlinedViewModelsDefault66(
        private val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
    /**
     * Returns the fragment given at construction on every call, with no lookup or lifecycle check.
     */
    public override operator fun invoke(): Fragment {
        return fragment
    }
}
