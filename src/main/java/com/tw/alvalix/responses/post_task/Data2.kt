/*
 * Holds the attendance_status string list nested under data2 in PostTaskResponse.
 */
package com.tw.alvalix.responses.post_task

import com.google.gson.annotations.SerializedName

data class Data2(
    @SerializedName("attendance_status")
    val attendanceStatus: List<String>
)
