/*
 * Wraps a Fragment as a no-argument function that always returns that same instance.
 */
package com.tw.alvalix.ui.booklet

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class BookletMemberListViewModelFragment26(private val thisViewModels: Fragment) :
    Function0<Fragment> {
    override fun invoke() = thisViewModels
}
