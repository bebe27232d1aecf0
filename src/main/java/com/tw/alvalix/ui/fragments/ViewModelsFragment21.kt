/*
 * Returns the fragment it was built with, on every call.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

class ViewModelsFragment21<F : Fragment>(private val fragment: F) : () -> F {
  override operator fun invoke()  = fragment
}
