/*
 * Orders expandable survey models by the sectionPosition found in each model's first nested entry.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.responses.expandable.SurveyExpandableModel

class ResetDataSectionComparator : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        // Both arguments are cast to SurveyExpandableModel, so any other type throws
        // ClassCastException.
        return compareValues((a as SurveyExpandableModel).nestedList[0].sectionPosition,
                (b as SurveyExpandableModel).nestedList[0].sectionPosition)
    }
}
