/*
 * Gson reads survey_data into SurveyData and question_data into a QuestionData list.
 */
package com.tw.alvalix.responses.survey

import com.google.gson.annotations.SerializedName

data class DataItem(
    @SerializedName("survey_data")
    val surveyData: SurveyData,
    @SerializedName("question_data")
    val questionData: List<QuestionData>
)
