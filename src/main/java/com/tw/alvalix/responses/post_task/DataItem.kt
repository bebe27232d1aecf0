/*
 * Models one task entry listed in PostTaskResponse.data, decoded by Gson.
 */
package com.tw.alvalix.responses.post_task

import com.google.gson.annotations.SerializedName

/**
 * Only taskDate is declared nullable, and the timestamps stay raw strings.
 */
data class DataItem(
    @SerializedName("task")
    val task: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("task_date")
    val taskDate: String?,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("created_by")
    val createdBy: Int
)
