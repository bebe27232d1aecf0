/*
 * Does the same first-item capture as the non-empty callback, but accepts a nullable list.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.data.models.PassbookTable
import kotlin.jvm.internal.Ref

internal class BookFoundOrNullCallback(
    private val bookFound: Ref.ObjectRef<PassbookTable>
) : Function1<List<PassbookTable>?, Unit> {

    override fun invoke(list: List<PassbookTable>?) {
        // Null and empty lists both leave the cell unchanged, so its earlier value, which may be
        // null, remains.
        if (!list.isNullOrEmpty()) {
            bookFound.element = list[0]
        }
    }
}
