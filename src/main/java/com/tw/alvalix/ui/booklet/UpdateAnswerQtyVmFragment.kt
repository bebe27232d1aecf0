/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.tw.alvalix.ui.booklet

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class UpdateAnswerQtyVmFragment(private val fragment: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment = fragment

}
