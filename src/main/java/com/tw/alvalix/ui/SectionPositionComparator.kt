package com.tw.alvalix.ui

import com.tw.alvalix.responses.expandable.SurveyExpandableModel
import kotlin.jvm.internal.Ref

/**
 * Compare section position from nested SurveyExpandableModel list
 */
class SectionPositionComparator(private val sectionPos: Ref.IntRef) :
    Comparator<SurveyExpandableModel> {
    /**
     * The index is read from the shared ref on every call. Each nestedList must hold an item
     * there, or the lookup throws.
     */
    override fun compare(a: SurveyExpandableModel, b: SurveyExpandableModel): Int {
        return compareValues(
            a.nestedList[sectionPos.element].sectionPosition,
            b.nestedList[sectionPos.element].sectionPosition
        )
    }
}
