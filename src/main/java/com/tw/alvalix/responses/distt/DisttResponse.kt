package com.tw.alvalix.responses.distt

import com.google.gson.annotations.SerializedName

/**
 * One of the five get-location answers: the district list sits under "data", beside success and message.
 */
data class DisttResponse(
    @SerializedName("data")
    val data: List<DisttData>,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String? = null
)
