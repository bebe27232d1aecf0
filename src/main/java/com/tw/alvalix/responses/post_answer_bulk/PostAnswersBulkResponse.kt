package com.tw.alvalix.responses.post_answer_bulk

import com.google.gson.annotations.SerializedName

/**
 * Same answer as for a single post; message is shown to the user either way.
 */
data class PostAnswersBulkResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String
)
