/*
 * Returns the stored fragment each time it is invoked, unchanged.
 */
package com.tw.alvalix.ui.booklet

import androidx.fragment.app.Fragment

class LogoutAlertViewModelsFragment21(private val fragment:Fragment) : Function0<Fragment> {
	override fun invoke():Fragment {
		return fragment
	}
}
