package com.tw.alvalix.responses.get_range_attendance

import com.google.gson.annotations.SerializedName

/**
 * present_date is yyyy-MM-dd; value is "P" for a day present, anything else for absent.
 */
data class DataItem(
    @SerializedName("present_date")
    val presentDate: String,
    @SerializedName("value")
    val value: String? = null
)
