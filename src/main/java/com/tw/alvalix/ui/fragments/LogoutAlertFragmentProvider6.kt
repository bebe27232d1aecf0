/*
 * Returns the fragment given at construction, unchanged, on every call.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

class LogoutAlertFragmentProvider6(
	private val fragment: Fragment,
) : (() -> Fragment)
{
	override operator fun invoke(): Fragment = fragment
}
