/*
 * Sorts question items ascending by mobilePos converted to Int; a null item throws.
 */
package com.tw.alvalix.ui.adapters

import com.tw.alvalix.responses.survey.QuestionData

class CheckBoxDataComparator : Comparator<QuestionData?> {
    override fun compare(o1: QuestionData?, o2: QuestionData?): Int {
        return compareValues(o1!!.mobilePos.toInt(), o2!!.mobilePos.toInt())
    }

}
