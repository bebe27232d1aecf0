/*
 * Orders SurveyExpandableModel items by the section position of their first nested entry, so each
 * needs a non-empty nestedList.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.responses.expandable.SurveyExpandableModel
import kotlin.comparisons.compareValues

class OnDataClickLambda29SectionComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as SurveyExpandableModel).nestedList[0].sectionPosition, (b as SurveyExpandableModel).nestedList[0].sectionPosition)
}
