/*
 * Narrows the BuildingTypeItem list to names containing the typed text, ignoring case, and hands
 * the result to MultiAdapter.setData. Any non-empty text filters, even one character. An empty
 * field passes a copy of the full list.
 */
package com.tw.alvalix.ui

import android.text.Editable
import android.text.TextWatcher
import com.tw.alvalix.responses.BuildingTypeItem
import com.tw.alvalix.utils.MultiAdapter
import java.util.ArrayList
import java.util.Locale

class GeneralAssetsFilterWatcher(
    private val data: List<BuildingTypeItem>,
    private val mAdapter: MultiAdapter
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // No-op
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val data_b: ArrayList<BuildingTypeItem>
        if (s.toString().isEmpty()) {
            data_b = ArrayList(data)
        } else {
            val data_a = ArrayList<BuildingTypeItem>()
            for (item in data) {
                // For example, "ca" keeps "Cattle Shed" because its lowercase form contains "ca".
                if (item.name.lowercase(Locale.ROOT).contains(s.toString().lowercase(Locale.ROOT))) {
                    data_a.add(item)
                }
            }
            data_b = ArrayList(data_a)
        }
        mAdapter.setData(data_b)
    }

    override fun afterTextChanged(s: Editable) {
        // No-op
    }
}
