/*
 * Sorts SurveyExpandableModel items by the sectionPosition of the first nestedList entry only.
 * Later entries never affect the order, and an empty nestedList makes indexing throw.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.responses.expandable.SurveyExpandableModel
import java.util.Comparator

class OnDataClick52SectionComparator<T> : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        return kotlin.comparisons.compareValues(
            (a as SurveyExpandableModel).nestedList[0].sectionPosition,
            (b as SurveyExpandableModel).nestedList[0].sectionPosition
        )
    }
}
