package com.tw.alvalix.ui.booklet

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * Returns the same fragment instance on every call and holds no other state.
 */
class LogoutAlertViewModelsFragment1(private val fragment:Fragment) : Lambda<Fragment>(0),
	Function0<Fragment> {
	override fun invoke():Fragment {
		// The result is never null, because fragment is a non-null constructor argument.
		return fragment
	}
}
