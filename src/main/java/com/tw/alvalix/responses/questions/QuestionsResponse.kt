/*
 * Gson-mapped reply holding only a success flag and a server message.
 */
package com.tw.alvalix.responses.questions

import com.google.gson.annotations.SerializedName

data class QuestionsResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String,
)
