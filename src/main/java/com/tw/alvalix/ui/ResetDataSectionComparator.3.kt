package com.tw.alvalix.ui

import com.tw.alvalix.responses.expandable.SurveyExpandableModel
import java.util.Comparator

class ResetDataSectionComparator<T> : Comparator<Any?> {
        override fun compare(a: Any?, b: Any?): Int {
            // Orders models by the first nested item's sectionPosition, so each model needs a
            // non-empty nestedList.
            return kotlin.comparisons.compareValues(
                (a as SurveyExpandableModel).nestedList[0].sectionPosition,
                (b as SurveyExpandableModel).nestedList[0].sectionPosition
            )
        }
    }
