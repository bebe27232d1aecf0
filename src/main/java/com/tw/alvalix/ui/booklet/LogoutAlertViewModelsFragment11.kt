/*
 * Exposes the held fragment as a no-argument function that returns it.
 */
package com.tw.alvalix.ui.booklet

import androidx.fragment.app.Fragment

class LogoutAlertViewModelsFragment11(private val fragment:Fragment) : Function0<Fragment> {
	override fun invoke():Fragment {
		return fragment
	}
}
