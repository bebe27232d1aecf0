/*
 * Creates a TextWatcher that copies the edited text into the member's uplq6 after every change.
 * When the text is null it stores an empty string, so uplq6 never becomes null.
 */
package com.tw.alvalix.ui.adapters

import android.text.Editable
import android.text.TextWatcher
import com.tw.alvalix.data.models.MembersTable

internal fun watcher6(data: MembersTable): TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

            data.uplq6 = s?.toString() ?: ""

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
