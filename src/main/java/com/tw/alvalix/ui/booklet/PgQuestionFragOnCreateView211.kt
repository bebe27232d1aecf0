/*
 * Stores the list's first PassbookTable in the shared bookFound reference. When the list is empty,
 * whatever bookFound already held is kept.
 */
package com.tw.alvalix.ui.booklet

import com.tw.alvalix.data.models.PassbookTable
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

internal class PgQuestionFragOnCreateView211(private val bookFound: Ref.ObjectRef<PassbookTable>): Function1<List<PassbookTable>, Unit> {
    override fun invoke(list: List<PassbookTable>) {
        if (!list.isEmpty()){
            bookFound.element = list[0]

        }
    }

}
