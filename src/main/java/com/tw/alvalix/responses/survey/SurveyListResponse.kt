package com.tw.alvalix.responses.survey

import com.google.gson.annotations.SerializedName

/**
 * Each entry pairs one survey with its questions.
 */
data class SurveyListResponse(
    @SerializedName("data")
    val data: List<DataItem>,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String
)
