package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * Returns the fragment given at construction, the same instance every call.
 */
class LogoutAlertFragmentProvider6(
	private val fragment: Fragment,
) : Lambda<Fragment>(0),
	(() -> Fragment)
{
	override operator fun invoke(): Fragment = fragment
}
