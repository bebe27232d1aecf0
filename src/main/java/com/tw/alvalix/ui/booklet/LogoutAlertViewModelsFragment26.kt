/*
 * Wraps a fragment as a function that hands back that fragment.
 */
package com.tw.alvalix.ui.booklet

import androidx.fragment.app.Fragment

class LogoutAlertViewModelsFragment26(private val fragment:Fragment) : Function0<Fragment> {
	override fun invoke():Fragment {
		return fragment
	}
}
