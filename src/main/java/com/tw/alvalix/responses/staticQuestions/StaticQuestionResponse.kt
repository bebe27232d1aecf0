/*
 * Gson fills this envelope: data lists QuestionData items, while success and message are nullable
 * and may be absent.
 */
package com.tw.alvalix.responses.staticQuestions

import com.google.gson.annotations.SerializedName
import com.tw.alvalix.responses.survey.QuestionData

data class StaticQuestionResponse(
    @SerializedName("data")
    val data: List<QuestionData>,
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("message") val message: String? = null
)
