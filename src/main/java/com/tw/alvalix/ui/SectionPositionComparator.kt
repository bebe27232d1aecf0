package com.tw.alvalix.ui

import com.tw.alvalix.responses.expandable.SurveyExpandableModel
import com.tw.alvalix.responses.survey.QuestionData
import kotlin.jvm.internal.Ref

/**
 * Compare section position from nested SurveyExpandableModel list
 */
class SectionPositionComparator(private val sectionPos: Ref.IntRef) :
    Comparator<SurveyExpandableModel> {
    /**
     * The index is read from the shared ref on every call. Each nestedList must hold a
     * QuestionData there, or the cast throws.
     */
    override fun compare(a: SurveyExpandableModel, b: SurveyExpandableModel): Int {
        return compareValues(
            (a.nestedList[sectionPos.element] as QuestionData).sectionPosition,
            (b.nestedList[sectionPos.element] as QuestionData).sectionPosition
        )
    }
}
