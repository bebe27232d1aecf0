package com.tw.alvalix.ui

import com.tw.alvalix.responses.expandable.SurveyExpandableModel
import com.tw.alvalix.responses.survey.QuestionData
import java.util.Comparator
import kotlin.comparisons.compareValues

class ResetDataSectionComparator<T> : Comparator<Any> {
    /**
     * Ranks sections by the first nested QuestionData's sectionPosition; null or empty lists
     * throw.
     */
    override fun compare(a: Any, b: Any): Int = compareValues(
        (((a as SurveyExpandableModel).nestedList?.get(0) as QuestionData).sectionPosition),
        (((b as SurveyExpandableModel).nestedList?.get(0) as QuestionData).sectionPosition)
    )
}
