package com.tw.alvalix.ui.adapters

import android.view.View

import com.google.android.material.chip.Chip

/** Maps a selected occupation chip to its label text. */
@JvmSuppressWildcards
internal object OccupationTextProvider10 : (View) -> CharSequence {
    /**
     * Throws ClassCastException unless view is a Chip whose text is a String.
     */
    override fun invoke(view: View): CharSequence {
        val chip = (view as Chip)
        return chip.text as String
    }
}
