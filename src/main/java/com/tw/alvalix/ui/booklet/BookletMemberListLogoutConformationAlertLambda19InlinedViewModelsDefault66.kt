/*
 * A no-argument function that holds one Fragment and hands back that exact instance on each call.
 */
package com.tw.alvalix.ui.booklet

import androidx.fragment.app.Fragment

public class BookletMemberListLogoutConformationAlertLambda19InlinedViewModelsDefault66(
        private val fragment: Fragment
) : Function0<Fragment> {
    public override operator fun invoke(): Fragment {
        return fragment
    }
}
