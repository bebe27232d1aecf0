/*
 * Stores the first book of each non-empty list it receives into the shared reference; an empty
 * list leaves the reference's current value unchanged.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.data.models.PassbookTable
import kotlin.jvm.internal.Ref

internal class OnCreate2BookFoundCallback(private val bookFound: Ref.ObjectRef<PassbookTable>) : Function1<List<PassbookTable>?, Unit> {
    override fun invoke(originalBooks: List<PassbookTable>?) {
        if (originalBooks!!.isNotEmpty()) {
            bookFound.element = originalBooks[0]
        }
    }
}
