package com.tw.alvalix.responses.get_attendance

import com.google.gson.annotations.SerializedName

/**
 * The latest attendance mark comes first in data.
 */
data class GetAttendanceResp(
    @SerializedName("data")
    val data: List<DataItem>,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String
)
