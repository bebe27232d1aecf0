package com.tw.alvalix.responses.get_member

import com.google.gson.annotations.SerializedName

/**
 * The member asked for is the first data entry.
 */
data class GetMemberResponse(
    @SerializedName("data")
    val data: List<DataItem?>? = null,
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String? = null
)
