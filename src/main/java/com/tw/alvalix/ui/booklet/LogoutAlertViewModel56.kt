/*
 * Hands back the wrapped fragment unchanged whenever it is invoked.
 */
package com.tw.alvalix.ui.booklet

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class LogoutAlertViewModel56(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment

}
