package com.tw.alvalix.responses.get_attendance

import com.google.gson.annotations.SerializedName

/**
 * attendance_status is "In" or "Out"; work_from is "home" for work from home.
 */
data class DataItem(
    @SerializedName("attendance_status")
    val attendanceStatus: String? = null,
    @SerializedName("work_from")
    val workFrom: String? = null
)
