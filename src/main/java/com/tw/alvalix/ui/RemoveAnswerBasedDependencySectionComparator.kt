/*
 * Orders survey expandable groups by the section position of each group's first nested question.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.responses.expandable.SurveyExpandableModel
import com.tw.alvalix.responses.survey.QuestionData
import java.util.Comparator
import kotlin.comparisons.compareValues

class RemoveAnswerBasedDependencySectionComparator<T> : Comparator<Any> {
    /**
     * Each argument must be a SurveyExpandableModel whose nested list starts with a QuestionData;
     * section 1 against 3 gives a negative result.
     */
    override fun compare(a: Any, b: Any): Int = compareValues(
        (((a as SurveyExpandableModel).nestedList?.get(0) as QuestionData).sectionPosition),
        (((b as SurveyExpandableModel).nestedList?.get(0) as QuestionData).sectionPosition)
    )
}
