package com.tw.alvalix.responses.get_range_attendance

import com.google.gson.annotations.SerializedName

/**
 * One entry per day of the asked range.
 */
data class GetRangeAttendanceResp(
    @SerializedName("data")
    val data: List<DataItem>,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String
)
