/*
 * Top-level body of a task post reply: task entries, attendance statuses, a success flag and
 * message.
 */
package com.tw.alvalix.responses.post_task

import com.google.gson.annotations.SerializedName

data class PostTaskResponse(
    @SerializedName("data")
    val data: List<DataItem>,
    @SerializedName("data2")
    val data2: Data2,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String
)
