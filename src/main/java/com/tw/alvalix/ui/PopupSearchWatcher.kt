package com.tw.alvalix.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.tw.alvalix.responses.TestModel

import kotlin.jvm.internal.Ref

/**
 * Filters by name only and rebuilds the option rows through refreshOptions. popupWindow is passed
 * on unchanged.
 */
class PopupSearchWatcher (
    private val originalOptions: List<TestModel>,
    private val optionContainer: LinearLayout,
    private val context: Context,
    private val anchorView: TextView,
    private val popupWindow: Ref.ObjectRef<PopupWindow>
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No action needed before text changes
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No action needed during text change
    }

    /**
     * Runs after every edit, including a single character. Input is trimmed and lowercased, so "
     * Ab " searches "ab". Blank input shows every option.
     */
    override fun afterTextChanged(s: Editable?) {
        val searchText = s.toString().trim().lowercase()

        val filteredOptions = if (searchText.isEmpty()) {
            originalOptions // Show all if input is empty
        } else {
            originalOptions.filter {
                it.name.lowercase().contains(searchText)
            }
        }

        refreshOptions(
            optionContainer, context, anchorView, popupWindow, filteredOptions
        )
    }
}
