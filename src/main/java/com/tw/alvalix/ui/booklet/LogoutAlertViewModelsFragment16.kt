/*
 * Wraps a fragment so a no-argument call returns that same fragment.
 */
package com.tw.alvalix.ui.booklet

import androidx.fragment.app.Fragment

class LogoutAlertViewModelsFragment16(private val fragment:Fragment) : Function0<Fragment> {
	override fun invoke():Fragment {
		return fragment
	}
}
