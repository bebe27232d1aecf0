package com.tw.alvalix.ui.adapters

import android.text.InputFilter
import android.widget.EditText

/**
 * Replaces every existing filter on this EditText with a single length limit.
 */
private fun EditText.setMaxLength(maxLength: Int) {
    val fArray = arrayOfNulls<InputFilter>(1)
    fArray[0] = InputFilter.LengthFilter(maxLength)
    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
}
