/*
 * Orders survey expandable models by the section position of the question at one shared index in
 * each model's nested list.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.responses.expandable.SurveyExpandableModel
import com.tw.alvalix.responses.survey.QuestionData
import java.util.Comparator
import kotlin.comparisons.compareValues
import kotlin.jvm.internal.Ref

class CopyResetDataSectionComparator(private val sectionPos: Ref.IntRef) : Comparator<SurveyExpandableModel> {

    override fun compare(o1: SurveyExpandableModel, o2: SurveyExpandableModel): Int {
        // The index is read on every comparison, so changing the shared holder changes later
        // sorts; compareValues puts a null position first.
        return compareValues((o1.nestedList[sectionPos.element] as QuestionData).sectionPosition, (o2.nestedList[sectionPos.element] as QuestionData).sectionPosition)
    }

}
