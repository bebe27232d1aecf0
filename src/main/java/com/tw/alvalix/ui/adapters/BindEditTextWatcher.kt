package com.tw.alvalix.ui.adapters

import android.text.Editable
import android.text.TextWatcher

/**
 * Passes the field's text to onChanged after every edit; a null Editable passes "".
 */
class BindEditTextWatcher(private val onChanged: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        onChanged(s?.toString() ?: "")
    }
}
