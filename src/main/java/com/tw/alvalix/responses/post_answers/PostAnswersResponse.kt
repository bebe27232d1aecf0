package com.tw.alvalix.responses.post_answers

import com.google.gson.annotations.SerializedName

/**
 * Answer to one posted batch of survey answers; message is shown to the user either way.
 */
data class PostAnswersResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String
)
