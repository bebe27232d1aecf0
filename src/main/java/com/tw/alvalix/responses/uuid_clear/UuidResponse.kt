package com.tw.alvalix.responses.uuid_clear

import com.google.gson.annotations.SerializedName

/**
 * data holds the account whose device id was cleared.
 */
data class UuidResponse(
    @SerializedName("data")
    val data: List<DataItem>,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String
)
