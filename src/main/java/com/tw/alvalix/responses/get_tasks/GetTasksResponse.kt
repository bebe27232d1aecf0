package com.tw.alvalix.responses.get_tasks

import com.google.gson.annotations.SerializedName
import com.tw.alvalix.responses.post_task.DataItem

/**
 * The tasks of the asked date, in the same item shape the task post answers with.
 */
data class GetTasksResponse(
    @SerializedName("data")
    val data: List<DataItem>,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String
)
