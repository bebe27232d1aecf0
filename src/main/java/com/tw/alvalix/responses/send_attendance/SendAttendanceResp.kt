package com.tw.alvalix.responses.send_attendance

import com.google.gson.annotations.SerializedName

/**
 * data holds the attendance mark just stored.
 */
data class SendAttendanceResp(
    @SerializedName("data")
    val data: List<DataItem>,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String
)
