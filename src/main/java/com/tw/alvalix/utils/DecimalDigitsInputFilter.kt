package com.tw.alvalix.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Refuses an edit that would leave more than digitsAfterZero digits after the decimal point.
 */
class DecimalDigitsInputFilter(private val digitsAfterZero: Int) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = dest.subSequence(0, dstart).toString() +
                source.subSequence(start, end).toString() +
                dest.subSequence(dend, dest.length).toString()
        val dot = result.indexOf('.')
        if (dot >= 0 && result.length - dot - 1 > digitsAfterZero) {
            return ""
        }
        // null keeps the edit as it is
        return null
    }
}
