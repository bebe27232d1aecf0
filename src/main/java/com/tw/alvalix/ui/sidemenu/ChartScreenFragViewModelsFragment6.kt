/*
 * Wraps a fragment as a no-argument function that returns that same fragment.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.fragment.app.Fragment

class ChartScreenFragViewModelsFragment6(
    private val fragment: Fragment
) : Function0<Fragment> {
   override fun invoke(): Fragment {
        return fragment
    }
}
