package com.tw.alvalix.ui

import com.tw.alvalix.responses.expandable.SurveyExpandableModel
import com.tw.alvalix.responses.survey.QuestionData

class ObserverListeners4Comparator<T> : Comparator<T> {
    /**
     * Orders by the first nested item's sectionPosition; an empty list or other type throws.
     */
    override fun compare(a: T, b: T): Int = compareValues(
        (((a as SurveyExpandableModel).nestedList[0]) as QuestionData).sectionPosition,
        (((b as SurveyExpandableModel).nestedList[0]) as QuestionData).sectionPosition
    )
}
