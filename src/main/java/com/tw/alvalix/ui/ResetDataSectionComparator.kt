package com.tw.alvalix.ui

import com.tw.alvalix.responses.expandable.SurveyExpandableModel
import com.tw.alvalix.responses.survey.QuestionData

class ResetDataSectionComparator : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        // Sorts by the first nested QuestionData's sectionPosition; needs a non-empty nestedList.
        return compareValues(((a as SurveyExpandableModel).nestedList[0] as QuestionData).sectionPosition,
                ((b as SurveyExpandableModel).nestedList[0] as QuestionData).sectionPosition)
    }
}
