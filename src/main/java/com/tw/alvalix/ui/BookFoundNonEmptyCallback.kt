/*
 * Writes the first passbook of a received list into a shared Ref cell that the caller reads
 * afterward.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.data.models.PassbookTable
import kotlin.jvm.internal.Ref

internal class BookFoundNonEmptyCallback(
    private val bookFound: Ref.ObjectRef<PassbookTable>
) : Function1<List<PassbookTable>, Unit> {

    override fun invoke(list: List<PassbookTable>) {
        // An empty list keeps whatever value the cell already held.
        if (list.isNotEmpty())
            bookFound.element = list[0]
    }
}
