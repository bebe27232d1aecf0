package com.tw.alvalix.ui.booklet

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class LogoutAlertViewModelsFragment26(private val fragment:Fragment) : Lambda<Fragment>(0),
	Function0<Fragment> {
	/**
	 * There is no side effect: the stored fragment reference is returned directly.
	 */
	override fun invoke():Fragment {
		return fragment
	}
}
