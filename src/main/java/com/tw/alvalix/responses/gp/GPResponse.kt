package com.tw.alvalix.responses.gp

import com.google.gson.annotations.SerializedName

/**
 * One of the five get-location answers: the gram panchayat list sits under "data", beside success and message.
 */
data class GPResponse(
    @SerializedName("data")
    val data: List<GPData>,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String? = null
)
