/*
 * Maps a View to its Chip label as a (View) -> CharSequence function value.
 */
package com.tw.alvalix.ui

import android.view.View
import com.google.android.material.chip.Chip

internal object ValidationSaveChipText : Function1<View, CharSequence> {
  /**
   * Both casts fail with ClassCastException if the view is not a Chip or its text is not a String.
   */
  public override operator fun invoke(it: View): CharSequence = (it as Chip).text as String
}
