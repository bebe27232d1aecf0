/*
 * Orders QuestionData items by their position field, smallest first.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.responses.survey.QuestionData
import java.util.Comparator
import kotlin.comparisons.compareValues

class OnDataClickLambda58PositionComparator<T> : Comparator<Any?> {
    /**
     * Each argument must be a QuestionData; position 2 against 5 returns negative.
     */
    override fun compare(a: Any?, b: Any?): Int = compareValues(
        (a as QuestionData).position,
        (b as QuestionData).position
    )
}
