/*
 * Sorts QuestionTable rows in ascending order of mobilePos read as an integer, and throws if a row
 * or its mobilePos is null.
 */
package com.tw.alvalix.ui.adapters

import com.tw.alvalix.data.models.QuestionTable

class CheckBoxSortComparator : Comparator<QuestionTable>{
    override fun compare(
        o1: QuestionTable?,
        o2: QuestionTable?
    ) : Int = compareValues(o1!!.mobilePos!!.toInt(), o2!!.mobilePos!!.toInt())
}
