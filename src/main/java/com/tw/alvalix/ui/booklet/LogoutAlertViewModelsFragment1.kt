/*
 * Wraps a fragment as a no-argument function returning it unchanged.
 */
package com.tw.alvalix.ui.booklet

import androidx.fragment.app.Fragment

class LogoutAlertViewModelsFragment1(private val fragment:Fragment) : Function0<Fragment> {
	override fun invoke():Fragment {
		return fragment
	}
}
