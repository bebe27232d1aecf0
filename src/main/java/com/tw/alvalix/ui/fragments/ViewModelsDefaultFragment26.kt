/*
 * Returns the same fragment it was built with on every call.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

class ViewModelsDefaultFragment26(private val fragment: Fragment) : () -> Fragment {

    override fun invoke() = fragment

}
