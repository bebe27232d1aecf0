/*
 * Returns the label of a Chip view. The casts throw ClassCastException for other views or
 * non-String text.
 */
package com.tw.alvalix.ui.adapters

import android.view.View
import com.google.android.material.chip.Chip

object ChipOccupationText12: (View) -> CharSequence {
    override fun invoke(it: View): CharSequence {
        val chip = it as Chip
        return chip.text as String
    }
}
