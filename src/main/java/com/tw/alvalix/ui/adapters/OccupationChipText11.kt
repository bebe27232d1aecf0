package com.tw.alvalix.ui.adapters

import android.view.View
import com.google.android.material.chip.Chip

object OccupationChipText11: (View) -> CharSequence {
    /**
     * Invoked when a function instance is called.
     */
    override fun invoke(view: View): CharSequence {
        // Access the properties of the Chip and return required data
        var chip = view as Chip
        // Throws ClassCastException unless the view is a Chip holding plain String text.
        return chip.text as String
    }
}
