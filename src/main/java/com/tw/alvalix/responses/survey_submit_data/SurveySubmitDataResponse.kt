/*
 * Wraps the list of surveys already submitted, with a success flag and message.
 */
package com.tw.alvalix.responses.survey_submit_data

import com.google.gson.annotations.SerializedName

data class SurveySubmitDataResponse(
    @SerializedName("data")
    val data: List<SurveySubmitData>,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String
)
