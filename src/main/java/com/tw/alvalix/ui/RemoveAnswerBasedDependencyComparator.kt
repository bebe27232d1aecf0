/*
 * Orders SurveyExpandableModel elements ascending by their first nested item's section position,
 * so each needs a non-empty nested list.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.responses.expandable.SurveyExpandableModel

class RemoveAnswerBasedDependencyComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        (a as SurveyExpandableModel).nestedList[0].sectionPosition,
        (b as SurveyExpandableModel).nestedList[0].sectionPosition
    )
}
