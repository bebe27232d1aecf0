/*
 * Orders MemberNewTable rows ascending by mobilePos as an integer; any other argument type or a
 * null mobilePos throws.
 */
package com.tw.alvalix.ui.adapters

import com.tw.alvalix.data.models.MemberNewTable
import java.util.Comparator

class CheckBoxMobilePosComparator<T> : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        compareValues(
            (a as MemberNewTable).mobilePos!!.toInt(),
            (b as MemberNewTable).mobilePos!!.toInt()
        )
}
