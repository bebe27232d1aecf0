package com.tw.alvalix.ui.booklet

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class LogoutAlertViewModelsFragment16(private val fragment:Fragment) : Lambda<Fragment>(0),
	Function0<Fragment> {
	/**
	 * Always yields the captured fragment and performs no lookup or check.
	 */
	override fun invoke():Fragment {
		return fragment
	}
}
