package com.tw.alvalix.responses.expandable

import com.tw.alvalix.responses.survey.QuestionData

/**
 * One section of a survey: its questions and the section's title. The screens add, remove and
 * reorder questions in nestedList in place. isExpandable is the section's open state.
 */
data class SurveyExpandableModel(
    val nestedList: MutableList<QuestionData>,
    val title: String,
    var isExpandable: Boolean = false
)
