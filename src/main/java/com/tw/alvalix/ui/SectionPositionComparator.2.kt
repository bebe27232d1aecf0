package com.tw.alvalix.ui

import com.tw.alvalix.responses.expandable.SurveyExpandableModel
import com.tw.alvalix.responses.survey.QuestionData

import kotlin.comparisons.compareValues
import kotlin.jvm.internal.Ref

/**
 * Orders survey items by the section position of the question at the given index.
 */
class SectionPositionComparator<T>(private val sectionPos: Ref.IntRef) :
    Comparator<SurveyExpandableModel> {
    override fun compare(first: SurveyExpandableModel, second: SurveyExpandableModel): Int {
        // Reads the index from the shared ref on every call, so a later change affects later
        // sorts; a non-QuestionData element throws ClassCastException.
        return compareValues(
            (first.nestedList.get(sectionPos.element) as QuestionData).sectionPosition,
            (second.nestedList.get(sectionPos.element) as QuestionData).sectionPosition
        )
    }
}
