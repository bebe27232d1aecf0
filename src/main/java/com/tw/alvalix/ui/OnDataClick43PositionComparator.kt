/*
 * Orders items by ascending QuestionData position. Every compared item must be a QuestionData, or
 * the cast throws.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.responses.survey.QuestionData
import java.util.Comparator

class OnDataClick43PositionComparator<T> : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        return kotlin.comparisons.compareValues(
            (a as QuestionData).position,
            (b as QuestionData).position
        )
    }

}
