/*
 * Gson maps a reply with keys data, success, data2 and message onto these declared non-null
 * fields.
 */
package com.tw.alvalix.responses

import com.google.gson.annotations.SerializedName

data class AnswersResponse(
    @SerializedName("data")
    val `data`: List<AnswerData>,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data2")
    val data2: Data2,
    @SerializedName("message")
    val message : String
)
