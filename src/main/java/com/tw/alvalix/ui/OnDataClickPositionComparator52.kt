/*
 * Orders QuestionData items by ascending position.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.responses.survey.QuestionData

class OnDataClickPositionComparator52 : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        // For positions 3 and 1, the result is positive, so b sorts first.
        return compareValues((a as QuestionData).position, (b as QuestionData).position)
    }
}
