package com.tw.alvalix.responses.send_attendance

import com.google.gson.annotations.SerializedName

/**
 * attendance_status is "In" or "Out", as sent.
 */
data class DataItem(
    @SerializedName("attendance_status")
    val attendanceStatus: String? = null
)
