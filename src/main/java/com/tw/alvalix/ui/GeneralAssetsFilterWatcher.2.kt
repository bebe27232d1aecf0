package com.tw.alvalix.ui

import android.text.Editable
import android.text.TextWatcher
import com.tw.alvalix.responses.BuildingTypeItem
import com.tw.alvalix.utils.MultiAdapter
import java.util.Locale

/**
 * Filters items by a case-insensitive substring match on name. Every keystroke replaces the
 * adapter's data.
 */
class GeneralAssetsFilterWatcher(
    private val items: List<BuildingTypeItem>,
    private val mAdapter: MultiAdapter
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // An empty query restores the full list, so clearing the field shows every item again.
        if (s.toString().isEmpty())
            mAdapter.setData(items.toMutableList())
        else {
            // Locale.ROOT makes lowercasing the same on every device locale. For example, "hall"
            // matches "Town Hall".
            val filtered: MutableList<BuildingTypeItem?> = items.toMutableList()
                .filter { it.name.lowercase(Locale.ROOT).contains(s.toString().lowercase(Locale.ROOT)) }
                .toMutableList()
            mAdapter.setData(filtered)
        }
    }

    override fun afterTextChanged(s: Editable) {

    }
}
