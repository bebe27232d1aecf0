/*
 * Creates a TextWatcher that writes the current text into the member's uplq7 after each edit. A
 * null Editable is stored as an empty string, and the other two hooks do nothing.
 */
package com.tw.alvalix.ui.adapters

import android.text.Editable
import android.text.TextWatcher
import com.tw.alvalix.data.models.MembersTable

internal fun watcher7(data: MembersTable): TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

            data.uplq7 = s?.toString() ?: ""

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
