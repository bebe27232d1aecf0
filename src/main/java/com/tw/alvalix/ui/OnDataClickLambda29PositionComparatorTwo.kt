/*
 * Sorts question entries ascending by position, casting each argument to QuestionData, which fails
 * for any other type.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.responses.survey.QuestionData
import kotlin.comparisons.compareValues

class OnDataClickLambda29PositionComparatorTwo<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as QuestionData).position, (b as QuestionData).position)
}
